package com.garterel.vrealize.adapter.jboss.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.jboss.generated.interfaces.ICustomDiscovererLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

public class CustomDiscovererLogic implements ICustomDiscovererLogic {

    // DiscoveredResource Custom Logic
    /**
     * This method allows you to make changes to the Discovered Resource Collection.
     *    - Examples: Changing the names of the adapter kind or resource kinds.
     * 
     * @param resourceCollection Resource Collection
     * @param resourceConfig Resource Configuration Info
     */
    @Override
    public void adjustResourceCollection(ResourceCollection resourceCollection, ResourceConfig resourceConfig) {
    }

    // Collection Result Custom Logic
    /**
     * This method allows you to filter out resources from the discovery.
     *
     * @param collectionResult The {@link ICollectionResult} generated from the Discovery collection. The {@link ICollectionResult#getResources()} returns all the Resources already.
     * @param connectionInfo The {@link ConnectionInfo} in which the Resources in the CollectionResult were discovered.
     * @param resourceConfig The {@link ResourceConfig} for the Discovery collection.
     */
    @Override
    public void filterDiscoveredResources(ICollectionResult collectionResult, ConnectionInfo connectionInfo, ResourceConfig resourceConfig) {
    }
}
