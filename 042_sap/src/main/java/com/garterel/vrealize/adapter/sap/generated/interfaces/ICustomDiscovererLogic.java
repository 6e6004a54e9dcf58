package com.garterel.vrealize.adapter.sap.generated.interfaces;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

/**
 * Interface defines logic to extend how the Discoverer class handles discovered
 * resources
 */
public interface ICustomDiscovererLogic {

	/**
	 * Method filters or adjusts the collection result before its resources are discovered.
	 *
	 * @param collectionResult Collection result of the SAP host.
	 * @param connectionInfo   Connection information it was collected with.
	 */
	void filterDiscoveredResources(ICollectionResult collectionResult, ConnectionInfo connectionInfo);

	/**
	 * Method used to adjust the discovered resources.
	 *
	 * @param resourceCollection The discovered resources.
	 * @param adapterInstance    ResourceConfig of the adapter instance.
	 */
	void adjustResourceCollection(ResourceCollection resourceCollection, ResourceConfig adapterInstance);
}
