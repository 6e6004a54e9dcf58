/*
 * Supplies the adapter's custom hooks for live collection, and most of them hand their input back
 * unchanged. Relationship building is handed to CustomExternalRelationshipLogic, which is built
 * from the suite API client and logger factory that the constructor stores. Resources that have
 * disappeared are handled by checking each resource's key against the live delta collection.
 */
package com.garterel.vrealize.adapter.dellemcisilon.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.dellemcisilon.generated.DellEMCIsilonLiveCollector;
import com.garterel.vrealize.adapter.dellemcisilon.generated.interfaces.ICustomLiveCollectorLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomLiveCollectorLogic implements ICustomLiveCollectorLogic
{
    private final SuiteAPIClient suiteAPIClient;
    private final AdapterLoggerFactory loggerFactory;

    public CustomLiveCollectorLogic(SuiteAPIClient suiteAPIClient, AdapterLoggerFactory adapterLoggerFactory) {
        this.suiteAPIClient = suiteAPIClient;
        this.loggerFactory = adapterLoggerFactory;
    }

    @Override
    public ResourceCollection addCustomRelationships(
        @SuppressWarnings("unused") ResourceConfig resourceConfig,
        ResourceCollection resourceCollection
    ) {
        // A new helper is built on every call, so no helper state carries over from one collection
        // to the next. The collection that was passed in is returned itself, so anything the
        // helper adds has to go into that same instance.
        CustomExternalRelationshipLogic customExternalRelationshipLogic =
            new CustomExternalRelationshipLogic(this.suiteAPIClient, this.loggerFactory);

        customExternalRelationshipLogic.addCustomExternalRelationships(resourceCollection);

        return resourceCollection;
    }

    @Override
    public ResourceCollection addCustomEvents(ResourceCollection resourceCollection)
    {
        // No events are added, and the collection is returned as it was given.
        return resourceCollection;
    }

    @Override
    public ICollectionResult adjustCollectionResult(@SuppressWarnings("unused") ConnectionInfo connectionInfo, @SuppressWarnings("unused") ResourceCollection resourceCollection, ICollectionResult result)
    {
        // The collection result is passed through with no changes.
        return result;
    }

    /**
     * This hook is deliberately empty, so the collections and the collector are not changed.
     */
    @Override
    public void adjustResourceCollections(@SuppressWarnings("unused") ResourceConfig resourceConfig, @SuppressWarnings("unused") ResourceCollection resourceCollection, @SuppressWarnings("unused") ResourceCollection resourceCollection1, @SuppressWarnings("unused") DellEMCIsilonLiveCollector dellEMCIsilonLiveCollector) throws CollectionException, InterruptedException
    {

    }

    @Override
    public HashMap<String, ArrayList<TagResource>> getKindToTagMap()
    {
        // A fresh empty map is returned on each call, so no resource kind gets tags from here, and
        // a caller that changes the map does not affect later calls.
        return new HashMap<>();
    }

    @Override
    public void processNotExistingResource(Resource resource, ResourceCollection loadDeltaCollection, ResourceCollection liveDeltaCollection, @SuppressWarnings("unused") ResourceConfig resourceConfig) {
        // Default behavior, set resource as "not existing" if it no longer exists!
        if (!liveDeltaCollection.contains(resource.getResourceKey())) {
            // Only the live delta is checked, by resource key, and loadDeltaCollection plays no
            // part. A resource whose key is missing from the live delta is flagged even if the
            // load delta still holds it.
            resource.setNotExisting();
        }
    }
}
