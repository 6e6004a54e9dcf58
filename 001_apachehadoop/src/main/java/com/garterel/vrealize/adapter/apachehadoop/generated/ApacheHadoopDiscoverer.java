/*
 * Discovers Hadoop resources for an adapter instance. getResources takes the result for the
 * instance's connection info from the shared CollectionResultCache, which collects only on a miss.
 * It keeps resources whose type is in RESOURCE_KINDS, converts them to core resources, then
 * invalidates the cached result so the next caller collects anew. A CollectionException is logged
 * and turned into an empty collection instead of being thrown.
 */
package com.garterel.vrealize.adapter.apachehadoop.generated;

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

public class ApacheHadoopDiscoverer implements Discoverer {

   private final AdapterLoggerFactory loggerFactory;
   private final Logger logger;
   private final CollectionResultCache collectionResultCache;
   private Integer collectionCounter;

   public ApacheHadoopDiscoverer(
           AdapterLoggerFactory loggerFactory, CollectionResultCache collectionResultCache,
           Integer collectionCounter) {
      this.loggerFactory = loggerFactory;
       logger = loggerFactory.getLogger(getClass());
       this.collectionResultCache = collectionResultCache;
      this.collectionCounter = collectionCounter;
   }

   @Override
   public ResourceCollection getResources(DiscoveryParam param) throws InterruptedException {
      // Returned only when collection fails, so the host sees no resources rather than an
      // exception.
      ResourceCollection resources = new ResourceCollection();
      try {
         return singleHost(param);
      } catch (CollectionException e) {
         logger.error("Error running Discovery: " + e.getLocalizedMessage(), e);
         return resources;
      }
   }

   private ResourceCollection singleHost(DiscoveryParam param) throws CollectionException {
      ResourceCollection resources = new ResourceCollection();
      ResourceConfig adapterInstance = param.getAdapterInstResource();

       ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, adapterInstance);
       ICollectionResult collectionResult = collectionResultCache.getResult(connectionInfo, adapterInstance);

       addResources(param, collectionResult, resources);
       // Reached only on success. On failure, getResult leaves a null entry, which its next call
       // treats as a miss.
       collectionResultCache.invalidateCache(adapterInstance);
       return resources;
   }

   private void addResources(DiscoveryParam param, ICollectionResult collectionResult, ResourceCollection resources) {
       for(IResource resource : collectionResult.getResources()) {
           // Resources whose type is not listed in RESOURCE_KINDS are dropped and never reach the
           // host.
           if(ApacheHadoopConstants.RESOURCE_KINDS.contains(ExUnoUtils.getType(resource))){
               resources.add(ExUnoUtils.exUnoToCoreResource(loggerFactory, param.getAdapterInstResource(), logger, resource));
           }
       }
   }
}
