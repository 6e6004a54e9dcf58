package com.garterel.vrealize.adapter.dellemcisilon.generated;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.dellemcisilon.generated.interfaces.ICustomLiveCollectorLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * This {@code DellEMCIsilonLiveCollector} class implements the Core {@link LiveCollector} interface for an Adapter. This will be used for all of the checks at an interval, to
 * collect data on the vRealize Ops environment.
 *
 */
public class DellEMCIsilonLiveCollector implements LiveCollector {

    /** {@link AdapterLoggerFactory} */
    private final AdapterLoggerFactory loggerFactory;
    /** {@link SuiteAPIClient} */
    private final SuiteAPIClient suiteAPIClient;

    /** {@link com.integrien.alive.common.adapter3.Logger} */
    private final Logger logger;

    /** Cache for counter metrics. Used in order to convert cumulative values to delta values */
    private final CounterMetricCache counterMetricCache;

    /** {@link SuperDuperMetrics} */
    private final SuperDuperMetrics superDuperMetrics;

    /** ExUno {@link CollectionResultCache} */
    private final CollectionResultCache collectionResultCache;

    /**
     * Counter of the collected samples.
     */
    private Integer collectionCounter;

    /**
     * Records the max observed metric values of the adapter instance.
     */
    private MaxObservationRecorder maxObservationRecorder;

    /**
     * Custom logic class for collection - it can be used for logic that would be used by LiveCollector only and that will not be
     * used by Disvoverer.  It can also be used to override default collection logic.
     */
    private final ICustomLiveCollectorLogic customLiveCollectorLogic;

    /**
     * Used to manage external relationships.
     */
    private ExternalRelationshipCreator externalRelationshipCreator;

    /**
     * Constructor for {@code DellEMCIsilonLiveCollector}
     *
     * @param loggerFactory {@link AdapterLoggerFactory}
     * @param suiteAPIClient {@link SuiteAPIClient}
     */
    public DellEMCIsilonLiveCollector(AdapterLoggerFactory loggerFactory,
                          SuiteAPIClient suiteAPIClient,
                          CollectionResultCache collectionResultCache,
                          Integer collectionCounter,
                          ICustomLiveCollectorLogic customLiveCollectorLogic) {
        this.loggerFactory = loggerFactory;
        this.suiteAPIClient = suiteAPIClient;
        this.collectionResultCache = collectionResultCache;
        this.logger = loggerFactory.getLogger(getClass());
        this.collectionCounter = collectionCounter;
        this.counterMetricCache = new CounterMetricCache();
        DellEMCIsilonProperties.reload(this.loggerFactory);
        this.superDuperMetrics = new SuperDuperMetrics(
                        this.loggerFactory,
                        this.suiteAPIClient,
                        new HashSet<>(DellEMCIsilonConstants.RESOURCE_KINDS),
                        DellEMCIsilonProperties.getInstance().getInitialMaxScriptsPerExecution()
                    );
        this.superDuperMetrics.read(DellEMCIsilonConstants.SCRIPTS_PATH);

        this.customLiveCollectorLogic = customLiveCollectorLogic;

        this.externalRelationshipCreator = new ExternalRelationshipCreator(this.loggerFactory, this.suiteAPIClient);
    }

    /* (non-Javadoc)
     * @see com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector#getCurrentMetrics(com.integrien.alive.common.adapter3.config.ResourceConfig, com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection)
     */
    @Override
    public ResourceCollection getCurrentMetrics(ResourceConfig adapterInstance, ResourceCollection resourceCollection)
        throws CollectionException, InterruptedException {

        // Replace tag resources with TagResource instances
        for (Resource resource : resourceCollection) {
            if (DellEMCIsilonConstants.TAG_RESOURCE_KINDS.contains(resource.getResourceKind())) {
                TagResource tagResource = new TagResource(resource.getResourceKey());

                resourceCollection.addReplace(tagResource);
            }
        }

        ResourceCollection resourceCollectionToReturn = new ResourceCollection();

        this.maxObservationRecorder = new MaxObservationRecorder(this.loggerFactory, adapterInstance.getResourceId());

        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, adapterInstance);

        ICollectionResult exUnoResult = this.collectionResultCache.getResult(connectionInfo, adapterInstance);

        //reload the properties for each collection
        DellEMCIsilonProperties.reload(loggerFactory);

        // update max metrics on the exUno result if needed
        maxObservationRecorder.updateMaxObservedMetrics(exUnoResult);

        exUnoResult = customLiveCollectorLogic.adjustCollectionResult(connectionInfo, resourceCollection, exUnoResult);

        // convert ExUno result to Core resources
        ResourceCollection exUnoResultCollection = ExUnoUtils.exUnoToCore(loggerFactory, adapterInstance, logger, exUnoResult, counterMetricCache);

        // Invalidate the ExUno collection result cache as it is no longer needed by any sub-collectors
        this.collectionResultCache.invalidateCache(adapterInstance);

        //add adapter instance in case it is not yet available in resource collection group
        this.addAdapterInstanceResource(adapterInstance, resourceCollection);

        //do customization with the calculated resource collection entities
        customLiveCollectorLogic.adjustResourceCollections(adapterInstance, resourceCollection, exUnoResultCollection, this);

        // process every resource except the adapter instance and tag resources
        for (Resource resource : resourceCollection) {

            if (!resource.getResourceKind().equalsIgnoreCase(DellEMCIsilonConstants.ADAPTER_INSTANCE_RESOURCE_KIND)
                    && !DellEMCIsilonConstants.TAG_RESOURCE_KINDS.contains(resource.getResourceKind())) {

                customLiveCollectorLogic.processNotExistingResource(resource, resourceCollection, exUnoResultCollection, adapterInstance);
            }
        }
        // this happens once every 10th cycle
        if(this.collectionCounter % 10 == 0) {
            // remove old Counter values
            this.counterMetricCache.purgeOldValues(96);
        }

        //add all resources
        resourceCollection.addAllWithoutRelatives(exUnoResultCollection.getResources());

        this.collectionCounter++;
        return resourceCollection;
    }


    /* (non-Javadoc)
     * @see com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector#getEvents(com.integrien.alive.common.adapter3.config.ResourceConfig, com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection)
     */
    @Override
    public ResourceCollection getEvents(ResourceConfig resource, ResourceCollection resourceCollection)
                throws CollectionException, InterruptedException {

        return customLiveCollectorLogic.addCustomEvents(resourceCollection);
    }
    /* (non-Javadoc)
     * @see com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector#getRelationships(com.integrien.alive.common.adapter3.config.ResourceConfig, com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection)
     */
    @Override
    public ResourceCollection getRelationships(ResourceConfig resource, ResourceCollection resourceCollection)
                throws CollectionException, InterruptedException {

        // Create external relationships
        for(Resource res : resourceCollection)
        {
            if(!DellEMCIsilonConstants.EXTERNAL_RELATIONSHIP_MAPPING.containsKey(res.getResourceKind()))
            {
                continue;
            }

            List<ExUnoUtils.ExternalRelationship> relationships = DellEMCIsilonConstants.EXTERNAL_RELATIONSHIP_MAPPING.get(res.getResourceKind());

            for (ExUnoUtils.ExternalRelationship relationship : relationships) {
                try {
                    if (relationship.isVMRelationship || relationship.isEpOpsRelationship) {
                        this.externalRelationshipCreator.createVmOrEpopsRelationship(res, relationship);
                    } else {
                        this.externalRelationshipCreator.createNonVmOrEpopsRelationship(res, relationship);
                    }
                } catch(Exception e) {
                    logger.error("Could not create an external relationship for resource " + res.getResourceKind() + " [" + res.getResourceName() + "] : " + e.getMessage());
                    logger.debug(e.getMessage(), e);
                }
            }
        }

        try {
            superDuperMetrics.run(resourceCollection, true);

            //switch to the subsequent max scripts per execution after the first run
            superDuperMetrics.setMaxScriptsPerExecution(DellEMCIsilonProperties.getInstance().getSubsequentMaxScriptsPerExecution());
        } catch (InterruptedException e) {
            logger.error("Failed to create tags due to an InterruptedException.");
            logger.debug(e.getMessage(), e);
        }

        // Attach resources to their tag resources
        HashMap<String, ArrayList<TagResource>> kindToTagMap = customLiveCollectorLogic.getKindToTagMap();
        if(kindToTagMap.size() > 0)
        {
            for(Resource res : resourceCollection)
            {
                List<TagResource> tags = kindToTagMap.get(res.getResourceKind());
                if(tags != null)
                {
                    for(Resource tag : tags)
                    {
                        tag.addChild(res);
                    }
                }
            }

            // Override existing Super Duper Tagging with our own
            for(List<TagResource> tagResourceList : kindToTagMap.values())
            {
                for(Resource tagResource : tagResourceList)
                {
                    if(tagResource.hasChildren())
                    {
                        tagResource.setOverridesAutoDiscovery(true);
                        resourceCollection.addReplace(tagResource);
                    }
                }
            }
        }

        return customLiveCollectorLogic.addCustomRelationships(resource, resourceCollection);
    }

    /* (non-Javadoc)
     * @see com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector#shouldForceUpdateRelationships()
     */
    @Override
    public boolean shouldForceUpdateRelationships() {
        int relationshipSyncInterval;

        try {
            relationshipSyncInterval = DellEMCIsilonProperties.getInstance().getRelationshipSyncInterval();
        } catch (IllegalArgumentException ex) {
            logger.info("No properties file found using default values.");
            relationshipSyncInterval = 10; //Use default value
        }

        return this.collectionCounter % relationshipSyncInterval == 0; //Update relationships every relationshipSyncInterval collections
    }

    /**
     * Adds the adapter instance resource to the resource collection if it is not present yet
     *
     * @param config for adapter instance
     * @param resourceCollection List of resources {@link ResourceCollection}
     */
    private void addAdapterInstanceResource(ResourceConfig config, ResourceCollection resourceCollection) {
        Resource adapterInstance = (Resource) resourceCollection.getResourcesOfKind(DellEMCIsilonConstants.ADAPTER_INSTANCE_RESOURCE_KIND).stream().findFirst().orElse(null);
        if (adapterInstance == null) {
            resourceCollection.add(new Resource(config));
        }
    }
}
