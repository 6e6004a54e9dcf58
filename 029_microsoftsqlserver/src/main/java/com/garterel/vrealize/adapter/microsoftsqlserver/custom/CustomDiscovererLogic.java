/*
 * Shapes what discovery reports. Query resource names in the raw ExUno result are shortened first.
 * The built resource collection is then trimmed by two limiting passes, one for queries and one
 * for wait times. Both passes receive the logger factory, the resource config and the Suite API
 * client that this object holds.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.QueryNameAdjuster;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.ResourceLimiting;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces.ICustomDiscovererLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class CustomDiscovererLogic implements ICustomDiscovererLogic {

    private final SuiteAPIClient suiteAPIClient;
    private final AdapterLoggerFactory loggerFactory;

    public CustomDiscovererLogic(final SuiteAPIClient suiteAPIClient, final AdapterLoggerFactory loggerFactory) {
        this.suiteAPIClient = suiteAPIClient;
        this.loggerFactory = loggerFactory;
    }

    /**
     * Edits the ExUno result in place and returns nothing, so later stages, including the limiting
     * passes, see the shortened names.
     */
    @Override
    public void filterDiscoveredResources(final ICollectionResult exUnoResult, final ConnectionInfo connectionInfoInternal, final ResourceConfig resourceConfig) {
        // Shorten the query resources name before Resource Limiting.
        QueryNameAdjuster.adjustQueryResourceNames(exUnoResult);
    }

    /**
     * Query limiting runs before wait-time limiting, and both passes work in turn on the same
     * collection.
     */
    @Override
    public void adjustResourceCollection(final ResourceCollection resources, final ResourceConfig resourceConfig) {
        // Limit the queries that are discovered
        ResourceLimiting.limitQueryDiscovery(loggerFactory, resourceConfig, resources, this.suiteAPIClient);

        // Limit the wait times that are discovered
        ResourceLimiting.limitWaitTimeDiscovery(loggerFactory, resourceConfig, resources, this.suiteAPIClient);
    }
}
