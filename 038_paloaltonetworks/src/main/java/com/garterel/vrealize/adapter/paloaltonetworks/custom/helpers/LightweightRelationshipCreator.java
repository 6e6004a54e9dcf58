/*
 * Links high-availability firewall pairs by adding a relationship property to the local firewall.
 * It reads each collected firewall's peer IPv4 and IPv6 metrics and asks the Suite API for
 * firewall resources of the adapter kind, indexing them by their management IP property. For every
 * peer IP that matches a management IP, it writes a connectedTo property whose value describes the
 * peer. The logger and Suite API client set in the constructor are used by every step.
 */
package com.garterel.vrealize.adapter.paloaltonetworks.custom.helpers;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LightweightRelationshipCreator {

    SuiteAPIClient suiteAPIClient;
    Logger logger;
    public LightweightRelationshipCreator(AdapterLoggerFactory instanceLoggerFactory, SuiteAPIClient suiteAPIClient) {
        this.suiteAPIClient = suiteAPIClient;
        this.logger = instanceLoggerFactory.getLogger(this.getClass());
    }

    public void createLightweightRelationships(ResourceCollection collectionResult) {
        Collection<Resource> firewalls = collectionResult.getResourcesOfKind("palo_alto_networks_firewall");

        Map<String, Resource> firewallIPv4ToFirewall = mapMetricToResource(
                firewalls,
                "High Availability|high_availability_peer_ip"
        );

        Map<String, Resource> firewallIPv6ToFirewall = mapMetricToResource(
                firewalls,
                "High Availability|high_availability_peer_ipv6"
        );

        // The management IP map is built from Suite API resources rather than from the collected
        // firewalls, so it can hold firewalls beyond this collection result.
        Map<String, Resource> firewallMgmtIPToFirewall = createExternalMetricToResourceMap(
                this.suiteAPIClient.getResources(
                        Arrays.asList("PALOALTONETWORKS_ADAPTER"),
                        Arrays.asList("palo_alto_networks_firewall"),
                        null,
                        null,
                        null,
                        null
                )
        );

        createLightweightRelationship(firewallIPv4ToFirewall, firewallMgmtIPToFirewall);
        createLightweightRelationship(firewallIPv6ToFirewall, firewallMgmtIPToFirewall);
    }

    private void createLightweightRelationship(Map<String, Resource> firewallIPToFirewallResource, Map<String, Resource> firewallMgmtIPToFirewallResource) {
        long now = System.currentTimeMillis();

        for (String peerIP : firewallIPToFirewallResource.keySet()) {
            if (!firewallMgmtIPToFirewallResource.containsKey(peerIP)) {
                continue;
            }

            Resource localNode = firewallIPToFirewallResource.get(peerIP);
            Resource peerNode = firewallMgmtIPToFirewallResource.get(peerIP);

            // A firewall whose peer IP equals its own management IP would otherwise be related to
            // itself, so matches with the same resource key are skipped.
            if (localNode.getResourceKey().equals(peerNode.getResourceKey())) {
                continue;
            }

            // The key is marked as a property, and its last segment names the HA data link port.
            // For a port value ethernet1/3 this gives relationships|connectedTo|PNET|Data Link
            // Port:ethernet1/3, or Data Link Port:unknown when that metric is missing.
            MetricKey key = MetricKey.parseMetricKey("relationships|connectedTo|PNET|Data Link Port:" + getRelatedDataLinkPort(localNode));
            key.setProperty(true);

            MetricData metricData = new MetricData(key, now, getRelationValue(peerNode, "Firewall:" + peerNode.getResourceName()));

            logger.info("Adding Lightweight Relationship Data " + metricData.getMetricKey().toString() + ": " + metricData.getStringValue());

            localNode.addData(metricData);
        }
    }

    private String getRelatedDataLinkPort(Resource localNode) {
        try {
            return localNode.getLatestStringDataValue(
                    MetricKey.parseMetricKey("High Availability|high_availability_port2")
            );
        } catch (NoMatchingMetricKeyFoundException e) {
            logger.info("Could not find matching data link port");
            return "unknown";
        }
    }

    /**
     * Builds a bracketed text with the resource name, kind and adapter kind, then each identifier
     * as key=value:uniqueness joined by commas, then the peer label. A firewall fw2 with one
     * unique identifier serial=123 gives
     * [{resName=fw2,resKind=palo_alto_networks_firewall,adKind=PALOALTONETWORKS_ADAPTER,ids={serial=123:true}}Firewall:fw2].
     */
    private static String getRelationValue(Resource resource, String peerResourceName) {
        String resourceIdentifiers = "";
        String results = "[{resName=" + resource.getResourceName() + ",resKind=" + resource.getResourceKind() + ",adKind=" + resource.getAdapterKind() + ",ids={";
        for (ResourceIdentifierConfig id : resource.getIdentifiers()) {
            if (!resourceIdentifiers.isEmpty()) {
                resourceIdentifiers = resourceIdentifiers + ",";
            }
            resourceIdentifiers = resourceIdentifiers + id.getKey() + "=" + id.getValue() + ":" + id.isPartOfUniqueness();
        }
        results = results + resourceIdentifiers + "}}" + peerResourceName + "]";
        return results;
    }

    private Map<String, Resource>createExternalMetricToResourceMap(List<ResourceDto> externalResources) {
        Map<String, Resource> ipv4PeerIPToResourceData = new HashMap<>();

        for (ResourceDto resourceDto : externalResources) {
            for (Map.Entry<String, String> property : this.suiteAPIClient.getPropertiesForResource(resourceDto).entrySet()) {
                // Any property whose key contains |high_availability_management_ip and whose value
                // is non-empty is used. If two resources report the same IP, the later one
                // replaces the earlier in the map.
                if (property.getKey().contains("|high_availability_management_ip") && !property.getValue().isEmpty()) {
                    ipv4PeerIPToResourceData.put(property.getValue(), this.suiteAPIClient.convertResourceDtoToResource(resourceDto));
                }
            }
        }
        return ipv4PeerIPToResourceData;
    }

    /**
     * Resources without the metric are logged and left out. When two resources report the same
     * value, the later one replaces the earlier.
     */
    private Map<String, Resource> mapMetricToResource(Collection<Resource> resources, String metricName) {
        MetricKey highAvailabilityPeerIPKey = MetricKey.parseMetricKey(metricName);
        Map<String, Resource> resourceData = new HashMap<>();
        for (Resource resource : resources) {
            String value;
            try {
                value = resource.getLatestStringDataValue(highAvailabilityPeerIPKey);
            }
            catch (NoMatchingMetricKeyFoundException e) {
                this.logger.info("Could not find data for key " + metricName + "for resource " + resource.getResourceKindName() + ": " + resource.getResourceName());
                continue;
            }
            resourceData.put(value, resource);
        }
        return resourceData;
    }
}
