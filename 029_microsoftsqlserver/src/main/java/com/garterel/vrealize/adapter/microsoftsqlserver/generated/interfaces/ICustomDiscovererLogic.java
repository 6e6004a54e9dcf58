/*
 * Declares discovery hooks that return nothing, so any effect is made on their arguments: one
 * works on a collection result with its connection and discovery cycle config, the other on a
 * built resource collection.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

public interface ICustomDiscovererLogic {
    void filterDiscoveredResources(ICollectionResult collectionResult, ConnectionInfo connectionInfo, ResourceConfig discoverCycleConfig);

    void adjustResourceCollection(ResourceCollection resourceCollection, ResourceConfig discoveryResourceConfig);
}
