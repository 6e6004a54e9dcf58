/*
 * Declares the hooks a live collector delegates to: adding relationships and events to a resource
 * collection and returning it, reshaping a collection result against the resources built from it,
 * reconciling discovered with previous resources, supplying a kind-to-tags map, and handling a
 * resource given with the current and discovered collections.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.MicrosoftSQLServerLiveCollector;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;

import java.util.ArrayList;
import java.util.HashMap;

public interface ICustomLiveCollectorLogic {
    ResourceCollection addCustomRelationships(ResourceConfig resourceConfig, ResourceCollection resourceCollection);

    ResourceCollection addCustomEvents(ResourceCollection resources);

    ICollectionResult adjustCollectionResult(ConnectionInfo connectionInfo, ResourceCollection resultResources, ICollectionResult collectionResult);

    /**
     * Receives the calling collector as thisPointer and may throw CollectionException or
     * InterruptedException, so callers must handle both.
     */
    void adjustResourceCollections(ResourceConfig resourceConfig, ResourceCollection discoveredResources, ResourceCollection previousResources, MicrosoftSQLServerLiveCollector thisPointer) throws CollectionException, InterruptedException;

    HashMap<String, ArrayList<TagResource>> getKindToTagMap();

    void processNotExistingResource(Resource resource, ResourceCollection resourceCollection, ResourceCollection discoveredResources, ResourceConfig resourceConfig);
}
