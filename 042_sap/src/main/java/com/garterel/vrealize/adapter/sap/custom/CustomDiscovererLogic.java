/*
 * Hooks into discovery so that the discovered resources passed to filterDiscoveredResources have
 * their host name prefixed to their names by ExUnoAdjuster. The later resource collection step is
 * left as it is, and the stored client and logger factory are not read here.
 */
package com.garterel.vrealize.adapter.sap.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.sap.generated.interfaces.ICustomDiscovererLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class CustomDiscovererLogic implements ICustomDiscovererLogic
{
    private final SuiteAPIClient suiteAPIClient;
    private final AdapterLoggerFactory loggerFactory;

    public CustomDiscovererLogic(final SuiteAPIClient suiteAPIClient, final AdapterLoggerFactory loggerFactory)
    {
        this.suiteAPIClient = suiteAPIClient;
        this.loggerFactory = loggerFactory;
    }

    @Override
    public void filterDiscoveredResources(ICollectionResult iCollectionResult, ConnectionInfo connectionInfo)
    {
        // Renames the matching instances in place on the result object. connectionInfo is not
        // consulted, so every connection gets the same treatment.
        ExUnoAdjuster.addHostnameToInstances(iCollectionResult);
    }

    /**
     * The empty body leaves the resource collection and config unchanged.
     */
    @Override
    public void adjustResourceCollection(ResourceCollection resourceCollection, ResourceConfig resourceConfig)
    {
    }
}
