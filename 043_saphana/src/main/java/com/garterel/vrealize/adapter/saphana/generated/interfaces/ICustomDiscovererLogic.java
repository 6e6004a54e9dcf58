package com.garterel.vrealize.adapter.saphana.generated.interfaces;

import com.garterel.exuno.result.ICollectionResult;

/**
 * Interface defines logic to extend how the Discoverer class handles discovered
 * resources
 */
public interface ICustomDiscovererLogic {

	/**
	 * Method filters the results if certain users of resources should not be added
	 * to adapter collection
	 * 
	 * @param collectionResult List of discovered resources from SAPHANA server
	 *                         results.
	 */
	void filterDiscoveredResources(ICollectionResult collectionResult);

}
