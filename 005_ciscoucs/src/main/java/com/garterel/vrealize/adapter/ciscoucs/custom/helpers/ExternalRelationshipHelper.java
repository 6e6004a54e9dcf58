/*
 * Links UCS fabric interconnects in a new collection to Cisco Nexus switches that already exist on
 * the platform, through the Suite API client. The client fetches all cisco_nexus_switch resources
 * of adapter kind CiscoNexusAdapter and reads each switch's attached CDP IP address property.
 * NexusIpAddressMap indexes those values by address. Each fabric interconnect's oobIfIp values are
 * then looked up in that index, and addParentToChild is called for every switch found.
 */
package com.garterel.vrealize.adapter.ciscoucs.custom.helpers;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExternalRelationshipHelper {
    private final Logger logger;
    private SuiteAPIClient suiteAPIClient;

    public ExternalRelationshipHelper(AdapterLoggerFactory adapterLoggerFactory, SuiteAPIClient suiteAPIClient) {
        logger = adapterLoggerFactory.getLogger(ExternalRelationshipHelper.class);
        this.suiteAPIClient = suiteAPIClient;
    }

    public void addAllNexusRelationship(ResourceCollection resourceCollection) {
        logger.info("Looking for connected Cisco Nexus devices.");
        // The property values come back as a set of strings per switch. Each string may hold
        // several comma-separated addresses, which the conversion splits.
        final Map<Resource, Set<String>> ipsOfConnectedCiscoDevices = getIpsOfConnectedCiscoDevices(suiteAPIClient);
        addRelationships(resourceCollection, NexusIpAddressMap.convertMapToNexusIpAddressMap(ipsOfConnectedCiscoDevices), suiteAPIClient);
    }

    // retrieve all nexus devices
    private Map<Resource, Set<String>> getIpsOfConnectedCiscoDevices(SuiteAPIClient suiteAPIClient) {
        final List<Resource> allResources = suiteAPIClient.convertResourceDtosToResources(suiteAPIClient.getResources(Arrays.asList("CiscoNexusAdapter"), Arrays.asList("cisco_nexus_switch"), null, null, null, null));
        return suiteAPIClient.getPropertyValuesPerResource(allResources, "general|attached_cdp_ip_addresses");
    }

    /**
     * Matching is exact string equality between an oobIfIp value and an indexed address. A fabric
     * interconnect with several oobIfIp data points is checked once for each of them, so the same
     * switch can be linked more than once.
     */
    private void addRelationships(ResourceCollection newResources, NexusIpAddressMap nexusIpAddressMap, SuiteAPIClient suiteAPIClient) {
        Collection<Resource> fabricInterconnects = newResources.getResourcesOfKind("bm_ucs_fabric_interconnect");
        for (Resource fabricInterconnect : fabricInterconnects) {
            final Collection<MetricData> metricData = fabricInterconnect.getData(MetricKey.parseMetricKey("general|oobIfIp"));
            for (MetricData data : metricData) {
                if (nexusIpAddressMap.containsIpAddress(data.getStringValue())) {
                    final List<Resource> nexusResources = nexusIpAddressMap.getResourcesByIp(data.getStringValue());
                    for (Resource matchedResource : nexusResources) {
                        logger.debug("Found match on <" + data.getStringValue() + ">.");
                        // The fabric interconnect is always passed as the first argument and the
                        // matched switch as the second.
                        suiteAPIClient.addParentToChild(fabricInterconnect, matchedResource);
                    }
                }
            }
        }
    }

}
