/*
 * Adjusts what the adapter discovers. Filtering of raw collection results does nothing, while each
 * adjustment of the core resource collection hands it to ResourceHelper to remove session
 * resources. The Suite API client and logger factory are fixed at construction and passed to a new
 * helper on every adjustment call.
 */
package com.garterel.vrealize.adapter.xendesktop.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.xendesktop.custom.helpers.ResourceHelper;
import com.garterel.vrealize.adapter.xendesktop.generated.interfaces.ICustomDiscovererLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class CustomDiscovererLogic implements ICustomDiscovererLogic {

    final private SuiteAPIClient suiteAPIClient;
    final private AdapterLoggerFactory loggerFactory;

    public CustomDiscovererLogic(SuiteAPIClient suiteAPIClient, AdapterLoggerFactory loggerFactory) {
        this.suiteAPIClient = suiteAPIClient;
        this.loggerFactory = loggerFactory;
    }

    /**
     * Leaves the collection result exactly as it arrived.
     */
    @Override
    public void filterDiscoveredResources(ICollectionResult collectionResult, ConnectionInfo connectionInfo, ResourceConfig resourceConfig) {
    }

    @Override
    public void adjustResourceCollection(ResourceCollection resourceCollection, ResourceConfig resourceConfig) {
        new ResourceHelper(loggerFactory, suiteAPIClient).removeSessionResources(resourceCollection);
    }

}
