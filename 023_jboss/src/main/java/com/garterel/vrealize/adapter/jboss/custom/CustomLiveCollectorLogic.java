package com.garterel.vrealize.adapter.jboss.custom;

import com.garterel.customlogic.JBossTomcatCustomLiveCollector;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.jboss.generated.JBossLiveCollector;
import com.garterel.vrealize.adapter.jboss.generated.interfaces.ICustomLiveCollectorLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomLiveCollectorLogic implements ICustomLiveCollectorLogic {
    private ICollectionResult previousCollectionResult = null;

    /**
     * This method is used for advanced scenarios and does not have built in tools to help with the creation of these relationships.
     * You will need to to create the parent relationship and child relationship separately.
     *
     * @param resourceConfig Configuration Info for the active resource
     * @param resources      ResourceCollection containing the resources to be modified. You will need to create an additional
     *                       resource collection if relationships are made across adapter instances.
     *
     * @return The ResourceCollection with the new relationships.
     */
    @Override
    public ResourceCollection addCustomRelationships(ResourceConfig resourceConfig, ResourceCollection resources) {
        return resources;
    }

    /**
     * This method is a self managed way to add events to built in resource collections.
     *
     * @param resources ResourceCollection containing the resources to be modified.
     *
     * @return The ResourceCollection with the new events.
     */
    @Override
    public ResourceCollection addCustomEvents(ResourceCollection resources) {
        return resources;
    }

    /**
     * This method adjusts the collection result before it is parsed, applying the since-last-collection
     * transforms against the previous collection result.
     *
     * @param connectionInfo  The connection info used for the collection
     * @param resourceCollection The resource collection representing the resources produced by the most recent collection.
     * @param collectionResult The unparsed collection result
     *
     * @return The collection result with any adjustments to be performed before parsing
     */
    @Override
    public ICollectionResult adjustCollectionResult(ConnectionInfo connectionInfo, ResourceCollection resourceCollection, ICollectionResult collectionResult) {
        // Wrap in ExUno Collection Result
        ExUnoCollectionResult exUnoCollectionResult = new ExUnoCollectionResult(collectionResult);

        ICollectionResult result = JBossTomcatCustomLiveCollector.adjustCollectionResult(collectionResult,
                                                          previousCollectionResult,
                                                          CustomConstantsLogic.CHILD_SINGLETON_TO_PARENT_MAP,
                                                          CustomConstantsLogic.TRANSFORM_TO_SINCE_LAST_COLLECTION_MAP);

        previousCollectionResult = exUnoCollectionResult;

        return result;
    }

    /**
     * This method is used for resource collection remodeling after the collection is completed.
     *
     * @param resourceConfig      Configuration Info for the active resource
     * @param resourceCollection  The ResourceCollection representing the resources produced by the most recent collection.
     * @param resourceCollection1 A second ResourceCollection passed by the collector.
     * @param jBossLiveCollector  The LiveCollector that actually performed the collection.
     */
    @Override
    public void adjustResourceCollections(ResourceConfig resourceConfig, ResourceCollection resourceCollection, ResourceCollection resourceCollection1, JBossLiveCollector jBossLiveCollector) throws CollectionException, InterruptedException {

    }

    /**
     * This method allows you to attach tags to multiple resource types by kind key.
     *
     * @return Map linking a KindKey to a Tag to be put on that Kindkey(s) resources.
     */
    @Override
    public HashMap<String, ArrayList<TagResource>> getKindToTagMap() {
        return new HashMap<String, ArrayList<TagResource>>();
    }
    /**
     * Marks the resource as not existing if its key is not contained in previousCollectionResources.
     *
     * @param resource ResourceToCheck for
     * @param allResources All Resources from Collection
     * @param previousCollectionResources Resources from previous Collection
     * @param resourceConfig ResourceConfiguration info
     */
    @Override
    public void processNotExistingResource(Resource resource, ResourceCollection allResources, ResourceCollection previousCollectionResources, ResourceConfig resourceConfig) {
        if (!previousCollectionResources.contains(resource.getResourceKey())){
            resource.setNotExisting();
        }
    }
}
