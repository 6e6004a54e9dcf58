/*
 * Applies the discovery hooks for this adapter. Discovered ports are filtered out of the
 * collection result using the given connection info. Each resource collection is then passed on so
 * the adapter instance name can be added. Both steps are delegated to helper objects created fresh
 * on every call.
 */
package com.garterel.vrealize.adapter.ciscoucs.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.ciscoucs.custom.helpers.PortFilter;
import com.garterel.vrealize.adapter.ciscoucs.custom.helpers.ResourceAdjuster;
import com.garterel.vrealize.adapter.ciscoucs.generated.interfaces.ICustomDiscovererLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class CustomDiscovererLogic implements ICustomDiscovererLogic
{
    /**
     * Kept only so it can be handed to each PortFilter that is created.
     */
    private final AdapterLoggerFactory adapterLoggerFactory;

    public CustomDiscovererLogic(AdapterLoggerFactory adapterLoggerFactory)
    {
        this.adapterLoggerFactory = adapterLoggerFactory;
    }

    @Override
    public void filterDiscoveredResources(ICollectionResult collectionResult, ConnectionInfo connectionInfo)
    {
        // A new PortFilter is built on every call, so no filter state carries over between
        // collections.
        PortFilter portFilter = new PortFilter(adapterLoggerFactory);
        portFilter.filterPorts(collectionResult, connectionInfo);
    }

    @Override
    public void adjustResourceCollection(ResourceCollection resourceCollection, ResourceConfig resourceConfig)
    {
        // Delegates to a throwaway ResourceAdjuster that receives both the collection and the
        // adapter instance config.
        new ResourceAdjuster().addInstanceName(resourceCollection, resourceConfig);
    }
}
