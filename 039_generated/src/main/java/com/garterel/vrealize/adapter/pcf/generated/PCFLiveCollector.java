/*
 * Each cycle fetches a collection result through the shared cache, converts it with this
 * collector's own counter cache, flags requested resources that were not collected and merges the
 * collected ones into the requested collection. Events and relationships pass through unchanged.
 */
package com.garterel.vrealize.adapter.pcf.generated;

import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.vrops.logging.AdapterLoggerFactory;

/**
 * Collects through the shared cache each cycle; counter metrics are rates from the previous cycle's values, which
 * the counter cache keeps for four days. Resources no longer collected are not existing.
 */
public class PCFLiveCollector implements LiveCollector {
    private final AdapterLoggerFactory loggerFactory;
    private final CollectionResultCache collectionResultCache;
    private final CounterMetricCache counterMetricCache = new CounterMetricCache();
    /**
     * Counts the getCurrentMetrics calls that get past the collection; drives the purge every
     * tenth call.
     */
    private int collectionCounter = 0;

    public PCFLiveCollector(AdapterLoggerFactory loggerFactory, CollectionResultCache collectionResultCache) {
        this.loggerFactory = loggerFactory;
        this.collectionResultCache = collectionResultCache;
    }

    @Override
    public ResourceCollection getCurrentMetrics(ResourceConfig adapterInstance, ResourceCollection resourceCollection)
            throws CollectionException {
        ResourceCollection collected;
        try {
            collected = ExUnoUtils.exUnoToCore(adapterInstance, collectionResultCache.getResult(
                    ExUnoUtils.getConnectionInfo(loggerFactory, adapterInstance), adapterInstance), counterMetricCache);
        } finally {
            collectionResultCache.invalidateCache(adapterInstance);
        }
        for (Resource resource : resourceCollection) {
            // Only the adapter instance kind is exempt; any other requested resource whose key was
            // not collected this cycle is marked.
            if (!resource.getResourceKind().equals(PCFConstants.ADAPTER_INSTANCE_RESOURCE_KIND) && !collected.contains(resource.getResourceKey())) {
                resource.setNotExisting();
            }
        }
        // Post-increment: the test sees 0, 10, 20, so the 1st, 11th, 21st calls purge, each with
        // the argument 96.
        if (collectionCounter++ % 10 == 0) {
            counterMetricCache.purgeOldValues(96);
        }
        // Merges through addAllWithoutRelatives and returns the requested collection itself;
        // getRelationships returns its input unchanged.
        resourceCollection.addAllWithoutRelatives(collected.getResources());
        return resourceCollection;
    }

    @Override
    public ResourceCollection getEvents(ResourceConfig adapterInstance, ResourceCollection resourceCollection) {
        return resourceCollection;
    }

    @Override
    public ResourceCollection getRelationships(ResourceConfig adapterInstance, ResourceCollection resourceCollection) {
        return resourceCollection;
    }

    @Override
    public boolean shouldForceUpdateRelationships() {
        return false;
    }
}
