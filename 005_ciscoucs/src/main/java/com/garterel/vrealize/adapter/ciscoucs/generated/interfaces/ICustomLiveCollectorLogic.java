/*
 * Declares the hooks a custom class supplies to the CiscoUCS live collector. They add
 * relationships and events to a resource collection and adjust the raw collection result. They
 * also adjust the previous and new resource collections with access to the collector, map strings
 * to lists of tag resources, and handle a resource that no longer exists.
 */
package com.garterel.vrealize.adapter.ciscoucs.generated.interfaces;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.ciscoucs.generated.CiscoUCSLiveCollector;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;

import java.util.HashMap;
import java.util.List;

public interface ICustomLiveCollectorLogic {
    ResourceCollection addCustomRelationships(ResourceConfig resourceConfig, ResourceCollection resourceCollection);
    ResourceCollection addCustomEvents(ResourceCollection resourceCollection);
    ICollectionResult adjustCollectionResult(ConnectionInfo connectionInfo, ResourceCollection resourceCollection, ICollectionResult collectionResult);
    /**
     * May throw CollectionException or InterruptedException, so every implementation's caller must
     * propagate or handle both.
     */
    void adjustResourceCollections(ResourceConfig resourceConfig, ResourceCollection previousResourceCollection, ResourceCollection newResourceCollection, CiscoUCSLiveCollector liveCollector) throws CollectionException, InterruptedException;
    HashMap<String, List<TagResource>> getKindToTagMap();
    void processNotExistingResource(Resource resource, ResourceCollection resourceCollection, ResourceCollection currentResourceCollection);
}
