// Stand-in for the vROps adapter SDK: the adapter's metric data cache, sized by the query windows (minutes) that
// the adapter asks the host for.
package com.integrien.alive.common.adapter3;

public class MetricDataCache {
    private final int maxQueryWindow;
    private final int minQueryWindow;

    public MetricDataCache(AdapterBase adapter, int maxQueryWindow, int minQueryWindow) {
        this.maxQueryWindow = maxQueryWindow;
        this.minQueryWindow = minQueryWindow;
    }
}
