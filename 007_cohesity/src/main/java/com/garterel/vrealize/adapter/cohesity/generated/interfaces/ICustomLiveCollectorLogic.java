/*
 * Declares the hooks through which per-adapter code shapes a Cohesity live collection: custom
 * relationships and events, changes to the raw collection result, adjustments to the converted
 * resource collections, handling of resources that are missing from a collection, and the tags
 * that resources are grouped under.
 */
package com.garterel.vrealize.adapter.cohesity.generated.interfaces;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.cohesity.generated.CohesityLiveCollector;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;

import java.util.ArrayList;
import java.util.HashMap;

public interface ICustomLiveCollectorLogic {
	ResourceCollection addCustomRelationships(ResourceConfig resourceConfig, ResourceCollection resourceCollection);
	ResourceCollection addCustomEvents(ResourceCollection resourceCollection);
	ICollectionResult adjustCollectionResult(ConnectionInfo connectionInfo, ResourceCollection resourceCollection, ICollectionResult collectionResult);
	/**
	 * Receives two resource collections plus the live collector itself, so an implementation can
	 * call back into it; it may fail with CollectionException or InterruptedException.
	 */
	void adjustResourceCollections(ResourceConfig resourceConfig, ResourceCollection resourceCollection, ResourceCollection collection,	CohesityLiveCollector liveCollector) throws CollectionException, InterruptedException;
	void processNotExistingResource(Resource resource, ResourceCollection existingResources, ResourceCollection notExistingResources, ResourceConfig resourceConfig);
	/**
	 * Keys are resource kinds and values are the tag resources for that kind.
	 */
	HashMap<String, ArrayList<TagResource>> getKindToTagMap();
}
