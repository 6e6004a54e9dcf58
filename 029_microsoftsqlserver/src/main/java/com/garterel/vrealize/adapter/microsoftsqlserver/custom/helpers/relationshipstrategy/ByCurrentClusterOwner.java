/*
 * Links a resource to its parent virtual machine by using the latest string value of the metric
 * whose key nodes are general and current_owner as the VM name. makeRelationships reads that one
 * value, turns a missing metric into the package Exception, and hands the name to Utils, which
 * asks the Suite API client to attach the matching VM as parent.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.relationshipstrategy;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricKey;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.helpers.LogFormat;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Collections;

public class ByCurrentClusterOwner implements IStrategy {
    private final SuiteAPIClient suiteAPIClient;
    private final Logger logger;

    public ByCurrentClusterOwner(SuiteAPIClient suiteAPIClient, AdapterLoggerFactory loggerFactory) {
        this.suiteAPIClient = suiteAPIClient;
        this.logger = loggerFactory.getLogger(ByCurrentClusterOwner.class);
    }

    private static final MetricKey metricKey = new MetricKey(true, new String[]{"general", "current_owner"});

    @Override
    public String description() {
        return LogFormat.repr(metricKey.toString()) + " metric";
    }

    @Override
    public void makeRelationships(Resource resource) throws Exception {
        final String vmName;

        try {
            vmName = resource.getLatestStringDataValue(metricKey);
        } catch (NoMatchingMetricKeyFoundException e) {
            throw new Exception("Metric " + LogFormat.repr(metricKey.toString()) + " not found on resource with name " + LogFormat.repr(resource.getResourceName()), e);
        }

        logger.debug("Found metric " + LogFormat.repr(metricKey.toString()) + " with value " + LogFormat.repr(vmName) + " on resource with name " + LogFormat.repr(resource.getResourceName()) + "; attempting to form relationship");

        // Wrapped in a one-element set because the Utils helper takes a set of candidate names; a
        // Suite API failure comes back as the package Exception.
        Utils.addVmParentByNamesWithIpLookup(suiteAPIClient, Collections.singleton(vmName), resource);
    }
}
