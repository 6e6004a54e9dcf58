/*
 * Builds the set of resources for discovery from a collection result obtained through the cache it
 * shares with the live collector. It derives connection info from the adapter instance resource,
 * gets the result for it, keeps only resources whose type is in
 * EMCXtremIOConstants.RESOURCE_KINDS, and converts each one to a core resource. A
 * CollectionException is logged and not rethrown, so the caller then gets only the resources added
 * before the failure, which may be none.
 */
package com.garterel.vrealize.adapter.emcxtremio;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class EMCXtremIODiscoverer implements Discoverer {

    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;

    private final CollectionResultCache collectionResultCache;

    private Integer collectionCounter;

    public EMCXtremIODiscoverer(
            final AdapterLoggerFactory loggerFactory,
            final CollectionResultCache collectionResultCache,
            Integer collectionCounter) {

        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(this.getClass());
        this.collectionResultCache = collectionResultCache;
        this.collectionCounter = collectionCounter;
    }

    @Override
    public ResourceCollection getResources(DiscoveryParam discoveryParam) throws InterruptedException {

        // Created before the try block so it can be returned even when collection fails.
        ResourceCollection resourceCollection = new ResourceCollection();

        try {

            ConnectionInfo info = ExUnoUtils.getConnectionInfo(loggerFactory, discoveryParam.getAdapterInstResource());
            ICollectionResult result = collectionResultCache.getResult(info);

            for (IResource neptuneResource : result.getResources()) {
                // Resources of any other type in the result are skipped silently; for example,
                // with two kinds listed and a result holding three types, only resources of those
                // two listed types are added.
                if (EMCXtremIOConstants.RESOURCE_KINDS.contains(neptuneResource.getType())) {
                    resourceCollection.add(
                            ExUnoUtils.exUnoToCoreResource(
                                    loggerFactory,
                                    discoveryParam.getAdapterInstResource(),
                                    logger,
                                    neptuneResource)
                    );
                }
            }

        } catch (CollectionException e) {
            // Only CollectionException is caught here; InterruptedException and unchecked
            // exceptions propagate to the caller.
            logger.error("Error running Discovery: " + e.getLocalizedMessage(), e);
        }

        return resourceCollection;
    }

}
