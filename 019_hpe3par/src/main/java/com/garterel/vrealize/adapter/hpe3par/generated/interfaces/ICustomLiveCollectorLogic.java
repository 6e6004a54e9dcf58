/*
 * Hooks a live collection can plug custom behavior into: extra relationships and events on a
 * resource collection, an adjusted collection result, adjustment of resource collections, handling
 * of not-existing resources, and a map from kind to tag resources.
 */
package com.garterel.vrealize.adapter.hpe3par.generated.interfaces;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.hpe3par.generated.HPE3PARLiveCollector;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

import java.util.ArrayList;
import java.util.HashMap;

public interface ICustomLiveCollectorLogic {
	ResourceCollection addCustomRelationships(ResourceConfig resourceConfig, ResourceCollection resourceCollection);
	ResourceCollection addCustomEvents(ResourceCollection resourceCollection);
	ICollectionResult adjustCollectionResult(ConnectionInfo connectionInfo, ResourceCollection resourceCollection, ICollectionResult collectionResult);
	/**
	 * Receives the live collector itself along with two collections, and may stop the work with
	 * CollectionException or InterruptedException.
	 */
	void adjustResourceCollections(ResourceConfig resourceConfig, ResourceCollection resourceCollection, ResourceCollection collection,	HPE3PARLiveCollector liveCollector) throws CollectionException, InterruptedException;
	/**
	 * Receives one resource together with both the existing and the not-existing collections, so
	 * an implementation sees both sides at once.
	 */
	void processNotExistingResource(Resource resource, ResourceCollection existingResources, ResourceCollection notExistingResources, ResourceConfig resourceConfig);
	HashMap<String, ArrayList<Resource>> getKindToTagMap();
}
