/*
 * Builds the discovery result by turning a cached collection result into framework resources.
 * getResources resolves connection info from the adapter instance config, then singleHost fetches
 * the result from the cache shared with the live collector. singleHost applies the custom filter,
 * converts each resource whose type is an allowed kind, and lets the custom logic adjust the final
 * collection. A CollectionException at any step is logged, and an empty collection is returned.
 */
package com.garterel.vrealize.adapter.microsoftazure.generated;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.microsoftazure.generated.interfaces.ICustomDiscovererLogic;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.List;

public class MicrosoftAzureDiscoverer implements Discoverer
{
   private final AdapterLoggerFactory loggerFactory;
   private final Logger logger;
   private final CollectionResultCache collectionResultCache;
   private Integer collectionCounter;
   private final ICustomDiscovererLogic customDiscovererLogic;

   public MicrosoftAzureDiscoverer(final AdapterLoggerFactory loggerFactory,
                                   final CollectionResultCache collectionResultCache,
                                   final Integer collectionCounter,
                                   final ICustomDiscovererLogic customDiscovererLogic)
   {
      this.loggerFactory             = loggerFactory;
      this.logger                    = loggerFactory.getLogger(getClass());
      this.collectionResultCache     = collectionResultCache;
      this.collectionCounter         = collectionCounter;
      this.customDiscovererLogic     = customDiscovererLogic;
   }

   @Override
   public ResourceCollection getResources(DiscoveryParam discoveryParam) throws InterruptedException
   {
      final ResourceCollection resourceCollection = new ResourceCollection();
      try
      {
         final ResourceConfig adapterResourceConfig = discoveryParam.getAdapterInstResource();
         // ExUnoUtils can throw CollectionException here; the catch below handles it.
         final ConnectionInfo connectionInfo       = ExUnoUtils.getConnectionInfo(loggerFactory, adapterResourceConfig);

         return singleHost(discoveryParam, connectionInfo);
      }
      catch (CollectionException e)
      {
         logger.error("Error running Discovery: " + e.getLocalizedMessage(), e);
      }
      // Reached only after a CollectionException, so the framework then receives an empty
      // collection.
      return resourceCollection;
   }

   private ResourceCollection singleHost(final DiscoveryParam discoveryParam, final ConnectionInfo connectionInfo)
           throws CollectionException
   {
      final ResourceCollection resourceCollection = new ResourceCollection();
      final ResourceConfig      adapterResourceConfig = discoveryParam.getAdapterInstResource();
      // The third argument is passed as null in the discovery path.
      final ICollectionResult   collectionResult      = collectionResultCache.getResult(connectionInfo, adapterResourceConfig, null);
      // The filter runs before addResources, so any change it makes to collectionResult is seen by
      // the conversion.
      customDiscovererLogic.filterDiscoveredResources(collectionResult, connectionInfo);
      addResources(discoveryParam, collectionResult, resourceCollection);
      // The adjustment runs after conversion and works on the core collection with the adapter
      // config.
      customDiscovererLogic.adjustResourceCollection(resourceCollection, adapterResourceConfig);
      return resourceCollection;
   }

   /**
    * Converts ExUno resources to Core resources.
    *
    * @param discoveryParam     framework parameters funneled in
    * @param collectionResult   ExUno collectionResult
    * @param core               Core resource collection that is built up internally and returned to framework
    */
   private void addResources(final DiscoveryParam discoveryParam, final ICollectionResult collectionResult, final ResourceCollection core)
   {
      List<? extends IResource> exUnoResourcesList = collectionResult.getResources();
      for (IResource resource : exUnoResourcesList)
      {
          // Resources whose type is not in RESOURCE_KINDS, the same set the adapter reports as
          // allowable, are skipped without logging.
          if(MicrosoftAzureConstants.RESOURCE_KINDS.contains(ExUnoUtils.getType(resource)))
         {
            // Each kept resource is converted against the adapter instance config from the
            // discovery parameters.
            core.add(ExUnoUtils.exUnoToCoreResource(loggerFactory, discoveryParam.getAdapterInstResource(), logger, resource));
         }
          
      }
   }
}
