package com.garterel.vrealize.adapter.paloaltonetworks.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.paloaltonetworks.custom.helpers.CustomMetricHelpers;
import com.garterel.vrealize.adapter.paloaltonetworks.custom.helpers.EventHelpers;
import com.garterel.vrealize.adapter.paloaltonetworks.custom.helpers.LightweightRelationshipCreator;
import com.garterel.vrealize.adapter.paloaltonetworks.generated.interfaces.ICustomLiveCollectorLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

/**
 * Custom Logic for Palo Alto Networks Adapter
 */
public class CustomLiveCollectorLogic implements ICustomLiveCollectorLogic {

    private final SuiteAPIClient suiteAPIClient;
    private final AdapterLoggerFactory instanceLoggerFactory;
    private ICollectionResult previousResult;

    /**
     * Constructor
     *
     * @param suiteAPIClient Client for the Suite API.
     * @param instanceLoggerFactory Logger factory for the adapter instance.
     */
    public CustomLiveCollectorLogic(SuiteAPIClient suiteAPIClient, AdapterLoggerFactory instanceLoggerFactory) {
        this.suiteAPIClient = suiteAPIClient;
        this.instanceLoggerFactory = instanceLoggerFactory;
        this.previousResult = null;
    }

    /**
     * Adds lightweight relationships between high availability firewall peers.
     */
    @Override
    public ResourceCollection addCustomRelationships(ResourceConfig adapterInstance, ResourceCollection collection)
    {
        //Handle Peering
        new LightweightRelationshipCreator(this.instanceLoggerFactory, this.suiteAPIClient).createLightweightRelationships(collection);

        return collection;
    }

    /**
     * Handle custom changes to the collection
     *
     * @param connectionInfo
     * @param resourceCollection
     * @param collectionResult
     */
    @Override
    public ICollectionResult adjustCollectionResult(ConnectionInfo connectionInfo, ResourceCollection resourceCollection, ICollectionResult collectionResult) {
        CustomMetricHelpers.createSinceLastMetrics(collectionResult, this.previousResult);
        EventHelpers.reconcileThreatEvents(connectionInfo, collectionResult, this.previousResult);
        EventHelpers.moveInstanceResourcesEventsToParent(this.instanceLoggerFactory, collectionResult);
        this.previousResult = collectionResult;
        return collectionResult;
    }

    /**
     * Marks the resource as not existing when it is not among the existing resources.
     * @param resourceInVrops The resource from previous cycles that was not found on the most recent collection
     * @param resultsFromCollection The newly collected results
     * @param existingResourcesInVrops The resources that already existed in vrops prior to this collection
     * @param adapterInstance The adapter instance
     */
    @Override
    public void processNotExistingResource(Resource resourceInVrops, ResourceCollection resultsFromCollection, ResourceCollection existingResourcesInVrops, ResourceConfig adapterInstance)
    {
        if (!existingResourcesInVrops.contains(resourceInVrops.getResourceKey())) {
            resourceInVrops.setNotExisting();
        }
    }
}
