/*
 * Keeps the injected Suite API client and logger factory; both discovery hooks have empty bodies,
 * so discovered resources and the resource collection pass through unchanged.
 */
package com.garterel.vrealize.adapter.cohesity.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.cohesity.generated.interfaces.ICustomDiscovererLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class CustomDiscovererLogic implements ICustomDiscovererLogic
{
    private final SuiteAPIClient suiteAPIClient;

    private final AdapterLoggerFactory loggerFactory;

    public CustomDiscovererLogic(SuiteAPIClient suiteAPIClient, AdapterLoggerFactory loggerFactory)
    {
        this.suiteAPIClient = suiteAPIClient;
        this.loggerFactory = loggerFactory;
    }

    @Override
    public void filterDiscoveredResources(ICollectionResult collectionResult, ConnectionInfo connectionInfo, ResourceConfig resourceConfig)
    {
    }

    @Override
    public void adjustResourceCollection(ResourceCollection resourceCollection, ResourceConfig resourceConfig)
    {
    }
}
