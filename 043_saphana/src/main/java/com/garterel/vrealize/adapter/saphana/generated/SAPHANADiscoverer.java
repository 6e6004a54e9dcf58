/*
 * Builds the discovery resource list for an adapter instance from cached collection results,
 * keeping only resources whose type is one of the adapter's known resource kinds. Connection
 * details come from the adapter instance resource. A comma-separated host value is split, and each
 * host is looked up in turn through the same connection info object, whose host entry is rewritten
 * on each pass. Custom logic filters each collection result before conversion, and collection
 * failures are logged rather than thrown.
 */
package com.garterel.vrealize.adapter.saphana.generated;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.saphana.generated.interfaces.ICustomDiscovererLogic;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class SAPHANADiscoverer implements Discoverer {

   private final AdapterLoggerFactory loggerFactory;
   private final Logger logger;
   /**
    * Discovery reads every collection result through this cache, looked up with the connection
    * info as it stands at the time of the call.
    */
   private final CollectionResultCache collectionResultCache;
   private Integer collectionCounter;
   private final ICustomDiscovererLogic customDiscovererLogic;

   public SAPHANADiscoverer(AdapterLoggerFactory loggerFactory, CollectionResultCache collectionResultCache, Integer collectionCounter, ICustomDiscovererLogic customDiscovererLogic) {
        this.loggerFactory = loggerFactory;
        this.collectionResultCache = collectionResultCache;
        this.logger = loggerFactory.getLogger(getClass());
        this.collectionCounter = collectionCounter;
        this.customDiscovererLogic = customDiscovererLogic;
   }
  
   public ResourceCollection getResources(DiscoveryParam discoveryParam) throws InterruptedException {
      ResourceCollection discoveredResources = new ResourceCollection();

      try {
         ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, discoveryParam.getAdapterInstResource());

         String host = connectionInfo.get("host");
         // A value such as "h1, h2" is treated as several hosts. A value without a comma, or no
         // host entry at all, takes the single-lookup path below.
         if ((host != null) && (host.contains(","))) {
        	 String[] hosts = host.split(",");
        	 for(String h : hosts) {
        		 // The entry is removed before the add so the connection info holds only the
        		 // current host. Because the same object is reused, it keeps the last host after
        		 // the loop. Splitting "h1, h2" gives "h1" and " h2", and trim turns the second
        		 // into "h2".
        		 connectionInfo.remove("host");
        		 connectionInfo.add("host", h.trim());
        		 
        		 ICollectionResult collectionResult = collectionResultCache.getResult(connectionInfo);
        		 // Filtering runs on the result before the kind check, so anything the custom
        		 // logic drops is never converted.
        		 customDiscovererLogic.filterDiscoveredResources(collectionResult);
        		 for(IResource exUnoResource : collectionResult.getResources()) {
        			 if (SAPHANAConstants.RESOURCE_KINDS.contains(ExUnoUtils.getType(exUnoResource))) {
        			     discoveredResources.add(ExUnoUtils.exUnoToCoreResource(loggerFactory, discoveryParam.getAdapterInstResource(), logger, exUnoResource));
        			 }
        		 }
        	 }
        	 // Returns early so the single-host lookup below does not run again with the last host
        	 // left from the loop.
        	 return discoveredResources;
         }

         ICollectionResult collectionResult = collectionResultCache.getResult(connectionInfo);
         
         customDiscovererLogic.filterDiscoveredResources(collectionResult);

         for(IResource exUnoResource : collectionResult.getResources()) {
            if (SAPHANAConstants.RESOURCE_KINDS.contains(ExUnoUtils.getType(exUnoResource))) {
               discoveredResources.add(ExUnoUtils.exUnoToCoreResource(loggerFactory, discoveryParam.getAdapterInstResource(), logger, exUnoResource));
            }
         }
      } catch (CollectionException e) {
         // Resources gathered before the failure, including those from hosts already processed,
         // are still returned.
         logger.error("Error running Discovery: " + e.getLocalizedMessage(), e);
      }
      return discoveredResources;
   }

}
