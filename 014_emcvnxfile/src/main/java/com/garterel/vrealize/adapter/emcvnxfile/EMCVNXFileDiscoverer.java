/*
 * Builds the discovery list for an adapter instance from the collection result that the given
 * CollectResultCache holds for that instance. It keeps only results whose type is listed in
 * EMCVNXFileConstants.RESOURCE_KINDS and converts each one to a core resource through ExUnoUtils.
 * A CollectionException is logged instead of thrown, so discovery returns whatever it built before
 * the failure.
 */
package com.garterel.vrealize.adapter.emcvnxfile;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;

public class EMCVNXFileDiscoverer implements Discoverer {
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    private final CollectResultCache collectResultCache;

    public EMCVNXFileDiscoverer(AdapterLoggerFactory loggerFactory, CollectResultCache collectResultCache) {
        this.loggerFactory = loggerFactory;
        this.logger = this.loggerFactory.getLogger(this.getClass());
        this.collectResultCache = collectResultCache;
    }

    @Override
    public ResourceCollection getResources(DiscoveryParam discoveryInstance) throws InterruptedException {
        ResourceCollection resources = new ResourceCollection();

        try {
            // This reads from the cache that the live collector also takes in its constructor;
            // this class does not invalidate it.
            ICollectionResult collectionResult = this.collectResultCache.getResult(discoveryInstance.getAdapterInstResource());
            ArrayList<IResource> exunoResources = collectionResult.getResources();
            for (IResource exunoResource : exunoResources) {
                // Types not listed in RESOURCE_KINDS are skipped without any log entry.
                if (EMCVNXFileConstants.RESOURCE_KINDS.contains(exunoResource.getType())) {
                    resources.add(ExUnoUtils.exUnoToCoreResource(logger, exunoResource));
                }
            }
        } catch (CollectionException e) {
            // If getResult fails, the collection is empty; otherwise it holds the resources added
            // before the exception.
            this.logger.error("Error running Discovery: " + e.getLocalizedMessage(), e);
        }

        return resources;
    }
}
