package com.garterel.vrealize.adapter.scom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.scom.ExUno.ExUnoUtils;
import com.garterel.vrealize.adapter.scom.ExUno.RelationshipCreation.NoRelationshipCreator;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceCollectionCreator;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.EventCreation.NoEventCreator;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.MetricCreation.NoMetricsCreator;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.SimpleResourceCreator;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

/**
 * Discoverer for SCOM Adapter, <br>
 * discovers resources from the cached collection result, named with a fixed "SCOM - " prefix
 */
public class SCOMDiscoverer implements Discoverer {

  private final AdapterLoggerFactory loggerFactory;
  private final Logger logger;
  private final CollectionResultCache collectionResultCache;
  private Integer collectionCounter;

  public SCOMDiscoverer(
      final AdapterLoggerFactory loggerFactory,
      final CollectionResultCache collectionResultCache,
      final Integer collectionCounter) {

    this.loggerFactory = loggerFactory;
    logger = loggerFactory.getLogger(getClass());
    this.collectionResultCache = collectionResultCache;
    this.collectionCounter = collectionCounter;
  }

  /**
   * Main Discovery method. Runs discovery and returns an empty collection if it fails.
   *
   * @param discoveryParam The parameter is from Integration SDK.
   * @return {@link ResourceCollection}
   * @throws InterruptedException Thrown when the Adapter Thread is interrupted
   */
  @Override
  public ResourceCollection getResources(final DiscoveryParam discoveryParam)
      throws InterruptedException {

    try {
      return discover(discoveryParam);
    } catch (CollectionException ex) {

      logger.error("Error running Discovery: " + ex.getLocalizedMessage(), ex);

      return new ResourceCollection();
    }
  }

  /**
   * Builds the discovered resources from the cached collection result.
   *
   * <p>Current design creates the resource keys without metrics, events or relationships, then
   * passes them to {@link ResourceCollectionCreator} so that it can generate an instance of {@link
   * ResourceCollection}
   *
   * @param discoveryParam The parameter is from Integration SDK.
   * @return {@link ResourceCollection}
   * @throws CollectionException Thrown when the collection result cannot be obtained
   */
  private ResourceCollection discover(final DiscoveryParam discoveryParam)
      throws CollectionException {

    final ResourceConfig adapterInstResource = discoveryParam.getAdapterInstResource();

    final SCOMProperties props = new SCOMProperties(adapterInstResource, loggerFactory);

    final ConnectionInfo connectionInfo =
        ExUnoUtils.getConnectionInfo(loggerFactory, adapterInstResource, props);

    final ICollectionResult collectionResult = collectionResultCache.getResult(connectionInfo);

    final ScomKeyCreators keyCreators =
        new ScomKeyCreators(
            loggerFactory,
            connectionInfo.get(SCOMConstants.HOST),
            props.getResourceNamePrefix(),
            collectionResult);

    keyCreators.setNameBasedIdentification(props.useNameBasedIdentification());

    final ResourceCollectionCreator resourceCollectionCreator =
        new ResourceCollectionCreator(
            loggerFactory,
            new SimpleResourceCreator(
                loggerFactory,
                new NoMetricsCreator(loggerFactory),
                keyCreators,
                new NoEventCreator(loggerFactory),
                "SCOM - "),
            new NoRelationshipCreator());

    return resourceCollectionCreator.convert(collectionResult);
  }
}
