package com.garterel.vrealize.adapter.hpe3par.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.hpe3par.generated.interfaces.ICustomDiscovererLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

public class CustomDiscovererLogic implements ICustomDiscovererLogic {

    /**
     * Use the collection result here to determine if any specific resources need to be removed/altered before the creating resource collection.
     *
     * @param collectionResult
     * @param connectionInfo
     * @param adapterInstance
     */
    @Override
    public void filterDiscoveredResources(ICollectionResult collectionResult, ConnectionInfo connectionInfo, ResourceConfig adapterInstance) {

    }

    /**
     * Adjust core resources that were generated from RC results
     * @param resourceCollection
     * @param adapterInstance
     */
    @Override
    public void adjustResourceCollection(ResourceCollection resourceCollection, ResourceConfig adapterInstance) {

    }
}
