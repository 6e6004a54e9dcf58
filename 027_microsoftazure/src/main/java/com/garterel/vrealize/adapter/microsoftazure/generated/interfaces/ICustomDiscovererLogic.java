package com.garterel.vrealize.adapter.microsoftazure.generated.interfaces;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;

/**
 * Create custom logic for the Discoverer for this Adapter
 *
 */
public interface ICustomDiscovererLogic
{

    /**
     * filterDiscoveredResources enables custom logic for to removing any unwanted
     * resources from the discovered ICollectionResult prior to parsing through
     * that ICollectionResult during the discovery process.
     * <p>
     * If No custom logic is needed for this then simply leave the method blank.
     *
     * @param collectionResult The ICollectionResult returned by querying the vendor for resources
     */
    void filterDiscoveredResources(ICollectionResult collectionResult, ConnectionInfo connectionInfo);

    /**
     * This method allows adding additional resource relationships.
     *
     * @param discoveredResources The ResourceCollection returned after all resources have been discovered.
     * @param resourceConfig      The compiled adapter configurations
     */
    void adjustResourceCollection(ResourceCollection discoveredResources, ResourceConfig resourceConfig);
}
