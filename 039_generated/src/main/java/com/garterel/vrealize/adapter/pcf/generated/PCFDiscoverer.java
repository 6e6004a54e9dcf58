/*
 * Discovers PCF resources by converting one collection result fetched through the shared cache,
 * and clears that cache entry afterwards whether or not the fetch succeeded.
 */
package com.garterel.vrealize.adapter.pcf.generated;

import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class PCFDiscoverer implements Discoverer {
    private final AdapterLoggerFactory loggerFactory;
    private final CollectionResultCache collectionResultCache;

    public PCFDiscoverer(AdapterLoggerFactory loggerFactory, CollectionResultCache collectionResultCache) {
        this.loggerFactory = loggerFactory;
        this.collectionResultCache = collectionResultCache;
    }

    @Override
    public ResourceCollection getResources(DiscoveryParam discoveryParam) {
        ResourceConfig adapterInstance = discoveryParam.getAdapterInstResource();
        try {
            // A new CounterMetricCache is used here, separate from the live collector's, so
            // discovery leaves the live collector's stored counter values untouched.
            return ExUnoUtils.exUnoToCore(adapterInstance, collectionResultCache.getResult(
                    ExUnoUtils.getConnectionInfo(loggerFactory, adapterInstance), adapterInstance), new CounterMetricCache());
        } catch (CollectionException e) {
            // A failed collection is logged and answered with an empty collection instead of an
            // exception.
            loggerFactory.getLogger(getClass()).error("Error running Discovery: " + e.getMessage(), e);
            return new ResourceCollection();
        } finally {
            // The finally clears the entry on success and on any exception, so the next discovery
            // or collection does not reuse this result.
            collectionResultCache.invalidateCache(adapterInstance);
        }
    }
}
