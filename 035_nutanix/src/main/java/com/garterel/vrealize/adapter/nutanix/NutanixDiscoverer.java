/*
 * Turns the cached collection result of an adapter instance into core resources, keeping only
 * resources whose type is one of the adapter's resource kinds. It then clears that instance's
 * cache entry so the next request does not reuse the result.
 */
package com.garterel.vrealize.adapter.nutanix;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

/**
 * Discovers the Nutanix resources of the kinds the adapter knows, from the (cached) collection result.
 */
public class NutanixDiscoverer implements Discoverer {
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    private final CollectionResultCache collectionResultCache;

    public NutanixDiscoverer(AdapterLoggerFactory loggerFactory, CollectionResultCache collectionResultCache) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());
        this.collectionResultCache = collectionResultCache;
    }

    @Override
    public ResourceCollection getResources(DiscoveryParam discoveryParam) throws InterruptedException {
        ResourceCollection discoveredResources = new ResourceCollection();
        try {
            ICollectionResult collectionResult = collectionResultCache.getResult(discoveryParam.getAdapterInstResource());
            for (IResource resource : collectionResult.getResources()) {
                // Resource types outside RESOURCE_KINDS are skipped, not converted.
                if (NutanixConstants.RESOURCE_KINDS.contains(resource.getType())) {
                    discoveredResources.add(ExUnoUtils.exUnoToCoreResource(logger, resource));
                }
            }
            // Reached only when the whole loop succeeded; a CollectionException jumps past it and
            // leaves any cached entry in place.
            collectionResultCache.invalidateCache(discoveryParam.getAdapterInstResource());
        } catch (CollectionException e) {
            // The error is logged, not rethrown, so the host receives whatever was added before
            // the failure, and an empty collection when the result could not be obtained.
            logger.error("Error running Discovery: " + e.getLocalizedMessage(), e);
        }
        return discoveredResources;
    }
}
