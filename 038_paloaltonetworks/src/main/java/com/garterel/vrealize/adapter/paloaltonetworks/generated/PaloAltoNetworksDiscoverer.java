/*
 * Discovers the adapter's resources by reading connection info from the adapter instance
 * configuration, fetching an ExUno collection result from the shared CollectionResultCache, and
 * converting each result resource whose type is in RESOURCE_KINDS into a core resource. A host
 * value containing commas is treated as a list: each trimmed address is queried in turn, and the
 * results are merged into one collection. A CollectionException during the lookup is logged, and
 * an empty collection is returned instead of the exception propagating.
 */
package com.garterel.vrealize.adapter.paloaltonetworks.generated;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

/**
 * Discoverer built on ExUno collection results.
 */
public class PaloAltoNetworksDiscoverer implements Discoverer
{
    private final Logger logger;
    private final AdapterLoggerFactory loggerFactory;
    private final CollectionResultCache collectionResultCache;
    
    private Integer collectionCounter;

    public PaloAltoNetworksDiscoverer(AdapterLoggerFactory adapterLoggerFactoryParam, CollectionResultCache collectionResultCacheParam, Integer collectionCounter)
    {
        loggerFactory = adapterLoggerFactoryParam;
        logger = loggerFactory.getLogger(getClass());
        this.collectionResultCache = collectionResultCacheParam;
        this.collectionCounter = collectionCounter;
    }

    @Override
    public ResourceCollection getResources(DiscoveryParam discoveryParamParam) throws InterruptedException
    {
        // Starts empty and is replaced only when a branch returns, so a CollectionException leaves
        // this empty collection to be returned.
        ResourceCollection resources = new ResourceCollection();

        try {
            ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, discoveryParamParam.getAdapterInstResource());
            String host = connectionInfo.get("host");
            
            // A comma is the only sign of several hosts: "fw1, fw2" goes to multipleHosts, while
            // "fw1" or a missing host value goes to singleHost.
            if (host != null && host.contains(",")) {
                resources = multipleHosts(discoveryParamParam, connectionInfo);
            } else {
                resources = singleHost(discoveryParamParam);
            }
            
        } catch (CollectionException e) {
            logger.error("Error running Discovery: " + e.getLocalizedMessage(), e);
        }

        return resources;
    }

    private ResourceCollection singleHost(DiscoveryParam discoveryParamParam) throws CollectionException {
        ResourceCollection resources = new ResourceCollection();
        ResourceConfig classResourceConfig = discoveryParamParam.getAdapterInstResource();
        // Connection info is read again here from the same config rather than passed in from
        // getResources.
        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, classResourceConfig);
        ICollectionResult collectionResult = collectionResultCache.getResult(connectionInfo, classResourceConfig);
        addResources(discoveryParamParam, collectionResult, resources);
        return resources;
    }
    
    private ResourceCollection multipleHosts(DiscoveryParam discoveryParamParam, ConnectionInfo connectionInfo) throws CollectionException {        
        String hosts = connectionInfo.get("host");
        
        if (hosts == null) return null;
        
        ResourceCollection allResources = new ResourceCollection();
        
        String[] hostsArr = hosts.split(",");
        for (String hostAddress : hostsArr) {
            // The same ConnectionInfo object is reused, with the trimmed address put under the
            // host key before each cache lookup ("fw1, fw2" gives "fw1" and then "fw2"), so each
            // lookup is made for one host.
            connectionInfo.add("host", hostAddress.trim());
            
            ICollectionResult collectionResult = collectionResultCache.getResult(connectionInfo, discoveryParamParam.getAdapterInstResource());
            // Every host adds into the one shared collection, in the order the addresses appear in
            // the host string.
            addResources(discoveryParamParam, collectionResult, allResources);
        }
        
        return allResources;        
    }
    
    private void addResources(DiscoveryParam discoveryParamParam, ICollectionResult collectionResult, ResourceCollection allResources) {
        for (IResource exUnoResource : collectionResult.getResources()) {
            // Resources whose ExUno type is not one of the adapter's resource kinds are dropped
            // rather than converted.
            if (PaloAltoNetworksConstants.RESOURCE_KINDS.contains(ExUnoUtils.getType(exUnoResource))) {
                allResources.add(ExUnoUtils.exUnoToCoreResource(loggerFactory, discoveryParamParam.getAdapterInstResource(), logger, exUnoResource));
            }
        }        
    }
}
