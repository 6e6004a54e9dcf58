package com.garterel.vrealize.adapter.cohesity.generated;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.cohesity.generated.interfaces.ICustomDiscovererLogic;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

/**
 * This class implements the Core {@link Discoverer} interface that will run the discovery (describe) logic
 * that will be executed and will return {@link ResourceCollection} that will contain all discovered resources.
 *
 */
public class CohesityDiscoverer implements Discoverer {

    /** The Logger Factory */
    private final AdapterLoggerFactory loggerFactory;
    /**
     * Adapter's logger instance
     */
    private final Logger logger;

    /**
     * Class that has cache on the Collection Results per adapter instance.
     */
    private final CollectionResultCache collectionResultCache;

    /**
     * Counter of the collected samples.
     */
    private Integer collectionCounter;

    /**
     * Custom logic class for discovery - it may be used for logic that would be used by Discoverer only and that will not be
     * used by Live Collector.
     */
    private final ICustomDiscovererLogic customDiscovererLogic;

    /**
     * Constructor for {@code CohesityDiscoverer}
     *
     * @param loggerFactory {@link AdapterLoggerFactory}
     */
    public CohesityDiscoverer(AdapterLoggerFactory loggerFactory, CollectionResultCache collectionResultCache,Integer collectionCounter, ICustomDiscovererLogic customDiscovererLogic) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());
        this.collectionResultCache = collectionResultCache;
        this.collectionCounter = collectionCounter;
        this.customDiscovererLogic = customDiscovererLogic;
    }

    /* (non-Javadoc)
    * @see com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer#getResources(com.integrien.alive.common.adapter3.DiscoveryParam)
    */
    @Override
    public ResourceCollection getResources(DiscoveryParam resourceGroup) throws InterruptedException {

        ResourceCollection resourceCollection = new ResourceCollection();

        try {
            return this.singleHost(resourceGroup);
        } catch (CollectionException e) {
            logger.error("Error running Discovery: " + e.getLocalizedMessage(), e);
        }
        return resourceCollection;
    }

    /**
     * Builds and returns one Resource Collection for 1 host.
     *
     * @param resourceGroup {@link DiscoveryParam}
     * @return {@link ResourceCollection}
     * @throws CollectionException
     */
    private ResourceCollection singleHost(DiscoveryParam resourceGroup) throws CollectionException {

        ResourceCollection resourceCollection = new ResourceCollection();

        ResourceConfig config = resourceGroup.getAdapterInstResource();

        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, config);

        ICollectionResult result = collectionResultCache.getResult(connectionInfo, config);

        //Update filtered resources accordingly
        customDiscovererLogic.filterDiscoveredResources(result, connectionInfo, config);

        addResources(resourceGroup, result, resourceCollection);

        // custom adjustments of the discovered resource collection
        customDiscovererLogic.adjustResourceCollection(resourceCollection, config);

        return resourceCollection;
    }

    /**
     * Adds a list of Resources to the Resource Collection.
     *
     * @param resourceGroup {@link DiscoveryParam}
     * @param result from ExUno
     * @param resourceCollection for Core
     */
    private void addResources(
            DiscoveryParam resourceGroup,
            ICollectionResult result,
            ResourceCollection resourceCollection) {

        for (IResource iRes : result.getResources()) {
            if (CohesityConstants.RESOURCE_KINDS.contains(ExUnoUtils.getType(iRes))) {
                resourceCollection.add(ExUnoUtils.exUnoToCoreResource(loggerFactory, resourceGroup.getAdapterInstResource(), logger, iRes));
            }
        }
    }
}
