/*
 * Supplies the live-collection hooks. Relationships and events pass through unchanged, the
 * collection result is left alone, and the kind-to-tag map is empty. Two hooks do work. The first
 * adds the SAP HANA VM tag resource to the resource keys whenever it is missing. The second marks
 * a vanished resource as not existing only if it was also absent from the previous collection.
 */
package com.garterel.vrealize.adapter.saphana.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.saphana.generated.interfaces.ICustomLiveCollectorLogic;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomLiveCollectorLogic implements ICustomLiveCollectorLogic {
    private final SuiteAPIClient suiteAPIClient;
    private final AdapterLoggerFactory instanceLoggerFactory;


    public CustomLiveCollectorLogic(SuiteAPIClient suiteAPIClient, AdapterLoggerFactory instanceLoggerFactory) {
        this.suiteAPIClient = suiteAPIClient;
        this.instanceLoggerFactory = instanceLoggerFactory;
    }

    @Override
    public ResourceCollection addCustomRelationships(ResourceCollection collection) {
        return collection;
    }

    @Override
    public ResourceCollection addCustomEvents(ResourceCollection collection) {
        return collection;
    }

    @Override
    public void adjustCollectionResult(ConnectionInfo connectionInfo, ResourceCollection resourceCollection, ICollectionResult liveResult) {

    }

    @Override
    public void adjustResourceCollections(ResourceConfig resourceConfig, ResourceCollection resourceKeys, ResourceCollection resources) {
        // Keys that must always be among the resource keys; the only one listed is the VM tag.
        ArrayList<ResourceKey> list = new ArrayList<>();
        //Add the SAP HANA tag so it gets created if it is not present yet
        list.add(new ResourceKey(CustomConstantsLogic.VM_TAG, "sap_hana_tag", "SAPHANA_ADAPTER"));
        for (ResourceKey kind: list){
            // Checking contains first keeps the tag resource from being added twice when it is
            // already there.
            if (!resourceKeys.contains(kind)){
                resourceKeys.add(new Resource(kind));
            }
        }
    }

    @Override
    public HashMap<String, ArrayList<Resource>> getKindToTagMap() {
        // Builds a new empty map on each call, so no kind is mapped to any tag resource.
        return new HashMap<>();
    }

    @Override
    public void processNotExistingResource(Resource notExistingResource, ResourceCollection notExistingResources, ResourceCollection previousResources) {
        // A resource that was in previousResources is left untouched. Only one missing from it is
        // flagged as not existing.
        if (!previousResources.contains(notExistingResource.getResourceKey())) {
            notExistingResource.setNotExisting();
        }
    }
}
