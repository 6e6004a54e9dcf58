/*
 * Discovers resources for one adapter instance. It builds connection info from the instance config
 * and fetches the collection result from the shared cache. Custom logic then filters that result,
 * and each resource that passes shouldDiscoverResource is converted to a core resource. Custom
 * logic then adjusts the finished collection, and the instance's cache entry is invalidated. A
 * CollectionException anywhere in that path is logged and yields an empty collection.
 */
package com.garterel.vrealize.adapter.ciscoucs.generated;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.ciscoucs.generated.interfaces.ICustomDiscovererLogic;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;

public class CiscoUCSDiscoverer implements Discoverer {

  private final AdapterLoggerFactory loggerFactory;
  private final Logger logger;
  private final CollectionResultCache collectionResultCache;
  private Integer collectionCounter;
  private final ICustomDiscovererLogic customDiscovererLogic;

  public CiscoUCSDiscoverer(final AdapterLoggerFactory loggerFactory,
                            final CollectionResultCache collectionResultCache,
                            final Integer collectionCounter,
                            final ICustomDiscovererLogic customDiscovererLogic) {
    this.loggerFactory = loggerFactory;
    this.logger = loggerFactory.getLogger(getClass());
    this.collectionResultCache = collectionResultCache;
    this.collectionCounter = collectionCounter;
    this.customDiscovererLogic = customDiscovererLogic;
  }

  @Override
  public ResourceCollection getResources(final DiscoveryParam discoveryParam)
      throws InterruptedException {

    // Returned only when singleHost throws a CollectionException; other runtime exceptions still
    // propagate to the caller.
    final ResourceCollection resourceCollection = new ResourceCollection();

    try {
      return singleHost(discoveryParam);
    } catch (final CollectionException e) {
      logger.error("Error running Discovery: " + e.getLocalizedMessage(), e);
    }

    return resourceCollection;
  }

  private ResourceCollection singleHost(final DiscoveryParam discoveryParam)
      throws CollectionException {
    final ResourceCollection resourceCollection = new ResourceCollection();

    final ResourceConfig adapterInstResource = discoveryParam.getAdapterInstResource();
    final ConnectionInfo connectionInfo =
        ExUnoUtils.getConnectionInfo(loggerFactory, adapterInstResource);
    final ICollectionResult collectionResult =
        collectionResultCache.getResult(connectionInfo, adapterInstResource);

    // Runs before addResources, so whatever the filter changes in the result is what the
    // conversion loop sees.
    customDiscovererLogic.filterDiscoveredResources(collectionResult, connectionInfo);

    addResources(discoveryParam, collectionResult, resourceCollection);
    // Runs after all conversions, so the custom logic sees the complete collection.
    customDiscovererLogic.adjustResourceCollection(resourceCollection, adapterInstResource);

    // Done last, after the result has been consumed. If an earlier step throws, this line is
    // skipped and the entry stays in the cache.
    collectionResultCache.invalidateCache(adapterInstResource);

    return resourceCollection;
  }

  private void addResources(final DiscoveryParam discoveryParam,
                            final ICollectionResult collectionResult,
                            final ResourceCollection resourceCollection) {
    // The double cast reinterprets the raw list as ArrayList<IResource>. It fails with
    // ClassCastException if getResources returns any other list type.
    for (final IResource exUnoResource : (ArrayList<IResource>) (ArrayList) collectionResult.getResources()) {
      if (shouldDiscoverResource(discoveryParam, exUnoResource, collectionResult)) {
        resourceCollection.add(
            ExUnoUtils.exUnoToCoreResource(loggerFactory, discoveryParam.getAdapterInstResource(),
                logger, exUnoResource));
      }
    }
  }

  private boolean shouldDiscoverResource(final DiscoveryParam discoveryParam,
                                         final IResource exUnoResource,
                                         final ICollectionResult collectionResult) {
    // Resources of instanced kinds are never discovered here, whatever their other settings.
    final boolean instancedResourceKind =
        CiscoUCSConstants.INSTANCED_RESOURCE_KINDS.contains(ExUnoUtils.getType(exUnoResource));

    // if object is supposed to be collapsed, do not discover
    final boolean objectIsCollapsed = ExUnoUtils
        .objectIsCollapsed(discoveryParam.getAdapterInstResource(),
            ExUnoUtils.getType(exUnoResource));
    final boolean objectIsTurnedOff = ExUnoUtils
        .objectIsTurnedOff(discoveryParam.getAdapterInstResource(),
            ExUnoUtils.getType(exUnoResource));

    // All four conditions must hold. For example, a resource whose type is marked collapsed is
    // skipped even if its ancestors are on. Because && short-circuits, the ancestor check only
    // runs when the other three pass.
    return !objectIsCollapsed
        && !instancedResourceKind
        && !objectIsTurnedOff
        && ExUnoUtils
        .hasTurnedOnAncestors(discoveryParam.getAdapterInstResource(), exUnoResource,
            collectionResult);
  }
}
