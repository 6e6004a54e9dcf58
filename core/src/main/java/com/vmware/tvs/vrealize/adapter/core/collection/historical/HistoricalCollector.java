package com.vmware.tvs.vrealize.adapter.core.collection.historical;

import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

/** Collection of past data; adapters that have none return null for it. */
public interface HistoricalCollector {
    /** The data of the resources between startTime and endTime (epoch milliseconds). */
    ResourceCollection getHistoricMetrics(ResourceConfig resourceConfig, ResourceCollection collection, long startTime, long endTime)
            throws CollectionException, InterruptedException;
}
