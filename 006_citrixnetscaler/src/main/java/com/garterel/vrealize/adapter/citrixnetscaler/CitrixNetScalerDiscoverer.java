/*
 * Discovery pass that collects from the configured primary node and, if that throws
 * CollectionException, from each cached HA address in turn. Each returned resource whose type is
 * in RESOURCE_KINDS is converted and returned. Each appliance resource with an ip_address metric
 * also adds that address to the shared HA set, so later discoveries and live collections can fall
 * back to it. An ExUnoException is logged, and whatever was gathered up to that point is returned
 * instead of being thrown.
 */
package com.garterel.vrealize.adapter.citrixnetscaler;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.HashSet;

public class CitrixNetScalerDiscoverer implements Discoverer {
    private AdapterLoggerFactory loggerFactory;
    private Logger logger;
    /**
     * The same set object as the adapter's serviceIpCache, so addresses added here are visible to
     * live collectors.
     */
    private HashSet<String> haIpCache;

    public CitrixNetScalerDiscoverer(AdapterLoggerFactory adapterLoggerFactory, HashSet<String> serviceIpCache) {
        this.loggerFactory = adapterLoggerFactory;
        this.logger = adapterLoggerFactory.getLogger(this.getClass());
        this.haIpCache = serviceIpCache;
    }

    @Override
    public ResourceCollection getResources(DiscoveryParam discoveryParam) throws InterruptedException {
        ResourceCollection discoveredResources = new ResourceCollection();

        try {
            DataProvider dataProvider = ExUnoUtils.getDataProvider(loggerFactory, discoveryParam.getAdapterInstResource());
            ICollectionResult collectionResult;
            try {
                collectionResult = ExUnoUtils.collect(dataProvider, logger);
            }
            catch(CollectionException collectionException) {
                logger.debug("Collection failed on primary node. Attempting to use cached nodes.");
                CollectionHelpers helper = new CollectionHelpers(loggerFactory, haIpCache);
                // While the shared set is still empty this throws ExUnoException at once, because
                // the helper's loop has no addresses to try; that exception is caught below.
                collectionResult = helper.getCollectionResultFromCache(discoveryParam.getAdapterInstResource());
            }

            for (IResource exunoResource : collectionResult.getResources()) {
                if (CitrixNetScalerConstants.RESOURCE_KINDS.contains(exunoResource.getType())) {
                    discoveredResources.add(ExUnoUtils.exUnoToCoreResource(logger, exunoResource));
                }

                // Checked apart from the kind filter above, so an appliance contributes its IP
                // address whether or not its type is in RESOURCE_KINDS.
                if (exunoResource.getType().equals("appliance") && exunoResource.hasMetric("ip_address")) {
                    String ipAddress = exunoResource.getMetricStringValue("ip_address");
                    logger.debug("Added IP Address " + ipAddress + " as a known HA address.");
                    // The set ignores an address it already holds, so repeated discoveries do not
                    // grow it.
                    haIpCache.add(ipAddress);
                }
            }
        }
        catch(ExUnoException exUnoException) {
            // Discovery does not fail outward; the caller gets an empty or partial collection.
            logger.error("Error running Discovery: " + exUnoException.getLocalizedMessage(), exUnoException);
        }

        return discoveredResources;
    }
}
