package com.garterel.vrealize.adapter.sap.generated.interfaces;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Interface defines logic to extend how the LiveCollector class adds
 * relationships and manipulate collected results and data
 */
public interface ICustomLiveCollectorLogic {

	/********************************************************************************************
	 ****** (Pre-Existing) Functions that extend how the LiveCollector
	 ****** works.
	 ********************************************************************************************/

	/**
	 * Method generates Custom Relationships.
	 * 
	 * @param resourceCollection List of resources to be subjected to Custom
	 *                           relationships
	 */
	ResourceCollection addCustomRelationships(ResourceCollection resourceCollection);

	/**
	 * Method generates Events.
	 * 
	 * @param resourceCollection List of resources to be subjected to the Event
	 *                           logic
	 */
	ResourceCollection addCustomEvents(ResourceCollection resourceCollection);

	/**
	 * Method used to adjust collection results.
	 * 
	 * @param connectionInfo     Connection information of the adapter instance
	 * @param resourceCollection List of collected resources
	 * @param collectionResult   Collection result that contains the resources
	 *                           pulled from API queries
	 */
	void adjustCollectionResult(ConnectionInfo connectionInfo, ResourceCollection resourceCollection,
			ICollectionResult collectionResult);

	/**
	 * Method used to adjust resource collections between collection job runs.
	 * 
	 * @param adapterInstance          ResourceConfig representation of the adapter
	 *                                 instance settings
	 * @param resourcesInPreviousRuns  List of resources from the previous collection
	 *                                 run
	 * @param resourcesInCurrentRun    List of resources from the current collection
	 *                                 run
	 */
	void adjustResourceCollections(ResourceConfig adapterInstance, ResourceCollection resourcesInPreviousRuns,
			ResourceCollection resourcesInCurrentRun);

	/**
	 * Method used to handle a resource that is not present in the current
	 * collection run.
	 * 
	 * @param simpleResource       Resource from previous collection run
	 * @param resourcesInPreviousRuns  List of resources from the previous collection
	 *                             run
	 * @param resourcesInCurrentRun    List of resources from the current collection
	 *                             run
	 */
	void processNotExistingResource(Resource simpleResource, ResourceCollection resourcesInPreviousRuns,
			ResourceCollection resourcesInCurrentRun);
	
	/********************************************************************************************
	 ****** Custom Functions that extend how the LiveCollector creates
	 ****** relationships
	 ********************************************************************************************/
	public HashMap<String, ArrayList<Resource>> getKindToTagMap();

}
