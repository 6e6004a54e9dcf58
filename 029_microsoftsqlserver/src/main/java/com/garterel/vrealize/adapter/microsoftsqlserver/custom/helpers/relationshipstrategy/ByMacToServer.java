/*
 * Links a resource to parent VMs by matching its MAC addresses against a prebuilt map from MAC to
 * VM resource. Each comma-separated value of the mac_addrs|mac_addr metric is looked up, and the
 * names of the VMs found are passed together to the Suite API client to attach as parent. A
 * missing metric, no matches, or an unsuccessful Suite API result each raise the package
 * Exception.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.custom.helpers.relationshipstrategy;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricKey;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.helpers.LogFormat;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ByMacToServer implements IStrategy {
    private final SuiteAPIClient suiteAPIClient;
    /**
     * Supplied by the caller; keys must equal the metric's comma-separated pieces exactly, because
     * the pieces are not trimmed or case-folded.
     */
    private final Map<String, Resource> vmsByMac;
    private final Logger logger;

    public ByMacToServer(SuiteAPIClient suiteAPIClient, Map<String, Resource> vmsByMac, AdapterLoggerFactory loggerFactory) {
        this.suiteAPIClient = suiteAPIClient;
        this.vmsByMac = vmsByMac;
        this.logger = loggerFactory.getLogger(ByMacToServer.class);
    }

    @Override
    public String description() {
        return "MAC address";
    }

    private static final MetricKey metricKey = MetricKey.parseMetricKey("mac_addrs|mac_addr");

    @Override
    public void makeRelationships(Resource resource) throws Exception {
        final List<String> vmNames = new ArrayList<>();

        try {
            // Example: m1,m2 with only m2 in the map yields one VM name, and the unmatched MAC is
            // only logged.
            for (String mac: resource.getLatestStringDataValue(metricKey).split(",")) {
                final Resource vm = vmsByMac.get(mac);

                if (vm == null) {
                    logger.debug("Parent VM of resource " + LogFormat.repr(resource.getResourceName()) + " could not be found via MAC Address. No matching VM.");
                    continue;
                }

                vmNames.add(vm.getResourceName());
                logger.debug("Set relationship of resource " + LogFormat.repr(resource.getResourceName()) + " to " + LogFormat.repr(vm.getResourceName()) + " via MAC Address.");
            }
        } catch (NoMatchingMetricKeyFoundException e) {
            throw new Exception("Parent VM of resource " + LogFormat.repr(resource.getResourceName()) + " could not be found via MAC Address. No MAC Address metric present.");
        }

        if (vmNames.isEmpty()) {
            // No MAC matched a VM, so there is nothing to link; the exception carries no message.
            throw new Exception();
        }

        final ResourceDto relatedVM = suiteAPIClient.addVmParentByNames(vmNames, resource);

        // A null result, or a result without a resource key, counts as failure.
        if (relatedVM == null || relatedVM.getResourceKey() == null) {
            throw new Exception("Call to SuiteAPIClient#addVmParentByNames failed");
        }
    }
}
