package com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter;

/** What a resource limiter ranks: the resources of one kind, by the latest value of one metric, in one order. */
public class SortDefinition {
    private final String resourceKind;
    private final String metricKey;
    private final SortType sortType;

    public SortDefinition(String resourceKind, String metricKey, SortType sortType) {
        this.resourceKind = resourceKind;
        this.metricKey = metricKey;
        this.sortType = sortType;
    }

    public String getResourceKind() { return resourceKind; }
    public String getMetricKey() { return metricKey; }
    public SortType getSortType() { return sortType; }
}
