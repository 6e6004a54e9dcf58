package com.garterel.vrealize.adapter.emcvmax;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;

/**
 * Discovers the resources of an EMC VMAX instance.
 *
 * @see Discoverer
 */
class EMCVMAXDiscoverer implements Discoverer {

    private final AdapterLoggerFactory loggerFactory;
	private final Logger logger;
	private final CollectionResultCache collectionResultCache;
	private final CollectionCounter collectionCounter;

	/**
	 * Constructor
	 * 
	 * @param loggerFactory
	 * @param collectionResultCache
	 * @param collectionCounter
	 */
	EMCVMAXDiscoverer(AdapterLoggerFactory loggerFactory, CollectionResultCache collectionResultCache, CollectionCounter collectionCounter) {
	    this.loggerFactory = loggerFactory;
		this.logger = loggerFactory.getLogger(getClass());

		this.collectionResultCache = collectionResultCache;
		this.collectionCounter = collectionCounter;
	}

	@Override
	public ResourceCollection getResources(DiscoveryParam param) throws InterruptedException {
	    ResourceCollection resources = new ResourceCollection();
	    
		try {
			ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(this.loggerFactory, param.getAdapterInstResource());

			// Add the instance to be managed by the collectionCounter;
			collectionCounter.addIfAbsent(connectionInfo);
			
			String hosts = connectionInfo.get("host");
			
			if (hosts != null && hosts.contains(",")) {
			    // The host field lists several hosts, so each one is collected separately
			    
			    for (String hostName : hosts.split(",")) {
			        // Remove the old host name
			        connectionInfo.remove("host");
			        
			        // Add the new host name
			        connectionInfo.add("host", hostName.trim());
			        
			        ICollectionResult hostResult = this.collectionResultCache.getResult(connectionInfo);
			        
			        // Loop through our resources and add any that we care about
			        for (IResource iResource : (ArrayList<IResource>) (ArrayList) hostResult.getResources() ) {
			            if(EMCVMAXConstants.RESOURCE_KINDS.contains(iResource.getType())){
			                resources.add(ExUnoUtils.exUnoToCoreResource(loggerFactory, param.getAdapterInstResource(), iResource));
			            }
			        }
			    }
			} else {
			    // Retrieve the collectionResult from the cache
	            ICollectionResult collectionResult = this.collectionResultCache.getResult(connectionInfo);
	            
	            // Loop through our resources and add any that we care about
	            for (IResource iResource : (ArrayList<IResource>) (ArrayList) collectionResult.getResources() ) {
	                if(EMCVMAXConstants.RESOURCE_KINDS.contains(iResource.getType())){
	                    resources.add(ExUnoUtils.exUnoToCoreResource(loggerFactory, param.getAdapterInstResource(), iResource));
	                }
	            }
			}
		} catch (CollectionException e) {
		    this.logger.error("Error running Discovery: " + e.getLocalizedMessage(), e);
		}
		
		return resources;
	}
}
