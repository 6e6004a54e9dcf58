package com.garterel.vrealize.adapter.hpcompute;

import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricKey;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;
import com.vmware.tvs.vrealize.adapter.core.data.IdentifierNotFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Adds parents found outside the HP adapter: HostSystems and EP Ops agents for blades and racks,
 * VMs for their ports, and Cisco switches for interconnect ports. Keeps a VM cursor across calls,
 * so one instance should serve a single collection pass.
 */
public class ExternalRelationshipCreator
{
    private Logger                     logger;
    private SuiteAPIClient             suiteAPIClient;
    private List<ResourceDto>          virtualMachines;

    private static final String        HOST_SYSTEM                     = "HostSystem";
    private static final MetricKey     UUID_METRIC_KEY                 = MetricKey.parseMetricKey("general|uuid");
    private static final MetricKey     HOSTNAME_METRIC_KEY             = MetricKey.parseMetricKey("general|hostname");
    private static final MetricKey     ALTERNATE_HOSTNAME_METRIC_KEY   = MetricKey.parseMetricKey("Details|hostname");
    private static final MetricKey     MAC_ADDRESS_METRIC_KEY          = MetricKey.parseMetricKey("general|mac_address");
    private static final MetricKey     IP_ADDRESSES_METRIC_KEY         = MetricKey.parseMetricKey("general|ip_addresses");
    private static final MetricKey     CONNECTED_TO_METRIC_KEY         = MetricKey.parseMetricKey("Details|connected_to");

    /**
     * The given list is held without copying and serves as the first VM pool. Later batches are
     * sublist views of it, so the caller must not structurally change it while this object is in
     * use.
     */
    public ExternalRelationshipCreator(AdapterLoggerFactory adapterLoggerFactory, SuiteAPIClient suiteAPIClient, List<ResourceDto> allResources) {
        logger = adapterLoggerFactory.getLogger(getClass());
        this.suiteAPIClient = suiteAPIClient;
        this.virtualMachines = allResources;
    }

    /**
     * First removes the HostSystem parent relationships of hp_blade and hp_rack resources, then attempts to make
     * external relationships for hp_blade and hp_rack hardware to their hosts, for their ports to their VMs, and
     * for hp_interconnect_port resources to nexus switches.
     *
     * @param collection    The collected resources
     */
    public void makeRelationships(ResourceCollection collection) {
        // HostSystem parents are removed before new links are made, so hosts matched in earlier
        // cycles do not linger when the match changes. Any exception ends all remaining steps and
        // is only logged.
        try {
            // remove existing HostSystem relationships of HP blades and racks
            removeRelationships(collection);

            // get connections from HP blades and racks to their hosts
            getExternalRelationshipsForHosts(collection.getResourcesOfKind("hp_blade"));
            // Blades are processed before racks, and both draw from the same VM cursor.
            getExternalRelationshipsForHosts(collection.getResourcesOfKind("hp_rack"));

            // get connections between HP interconnect ports and nexus network switches
            getNexusRelationships(collection.getResourcesOfKind("hp_interconnect_port"));
        } catch (Exception e) {
            logger.error("Unexpected exception while attempting to get external relationships.", e);
        }
    }

    /**
     * Removes any Host parent relationships established between the blade or rack resources and the HostSystem
     * object that they found relationships to previously.
     *
     * @param collection    The collected resources
     */
    private void removeRelationships(ResourceCollection collection) {
        // get the SuiteAPI objects of the HP blades and racks
        List<ResourceDto> parentResources = getResourcesOfType(Collections.singletonList("HPComputeAdapter"),
                                                               Arrays.asList("hp_blade", "hp_rack"));

        // checks parent relationships between blades/racks and HostSystems, and removes them if found
        List<Resource> bladesAndRacks = getBladeAndRackResources(collection);
        removeRelationshipsForType(bladesAndRacks, HOST_SYSTEM, parentResources);
    }

    /**
     * Queries SuiteAPI for resources of a certain kind.
     *
     * @param sourceKinds   The adapter kinds of the resources
     * @param destKinds     The resource kinds of the resources
     * @return  All resources meeting the given constraints
     */
    private List<ResourceDto> getResourcesOfType(List<String> sourceKinds, List<String> destKinds) {
        return suiteAPIClient.getResources(sourceKinds, destKinds, null, null,
                                           null, null);
    }

    /**
     * For each of the given resources, finds its matching dto object and removes its parent relationships
     * that have the objectType indicated in 'parentKind'. Stops at the first resource without a matching dto.
     *
     * @param resources         The list of resources whose parent relationships are removed
     * @param parentKind        The type of parent relationship to remove
     * @param parentsToCheck    The dto objects to match against the resources
     */
    private void removeRelationshipsForType(List<Resource> resources, String parentKind, List<ResourceDto> parentsToCheck) {
        for (Resource resource : resources) {
            logger.debug("Attempting to remove relationship for resource: " + resource.getResourceName());

            // get dto object for the same resource (with identifiers) to make REST calls
            ResourceDto resourceDto = getMatchingDtoResource(resource, parentsToCheck);
            if (resourceDto == null) { return; }

            // exclude any parents that don't match the parentKind
            List<ResourceDto> parents = suiteAPIClient.getParentResources(resourceDto.getIdentifier())
                    .stream().filter(parent -> parent.getResourceKey().getResourceKindKey().equals(parentKind))
                    .collect(Collectors.toList());

            List<String> parentNames = parents.stream().map(parent -> parent.getResourceKey().getName())
                    .collect(Collectors.toList());
            logger.debug("Attempting to remove parent " + parentKind + " relationships for " + resourceDto.getResourceKey().getName() + " with parents: " + parentNames.toString());

            // remove parent relationships for the resource if applicable
            removeParentResources(resourceDto, parents);
        }
    }

    /**
     * Gets all resources that have the ResourceKind of hp_blade or hp_rack, and returns them.
     *
     * @param collection    The collected resources
     * @return  hp_blade and hp_rack Resources in the collection
     */
    private List<Resource> getBladeAndRackResources(ResourceCollection collection) {
        return collection.getResources().stream()
                .filter(resource -> resource.getResourceKind().equals("hp_blade") || resource.getResourceKind().equals("hp_rack"))
                .collect(Collectors.toList());
    }

    /**
     * Returns the ResourceDto for the given DataCollector Resource object.
     *
     * @param resource  The collected resource to match
     * @param dtos      The potential matched dto objects
     * @return          The dto resource with matching identifiers
     */
    private ResourceDto getMatchingDtoResource(Resource resource, List<ResourceDto> dtos) {
        // If several dtos match, the first in list order is used.
        Optional<ResourceDto> resourceDto = dtos.stream().filter(dto -> identifiersMatch(resource, dto)).findFirst();

        if (resourceDto.isPresent()) { return resourceDto.get(); }
        else { return null; }
    }

    /**
     * Returns true if all of the identifiers for a resource match with those of a ResourceDto Object
     *
     * @return  Whether the Resource and Dto object have matching identifiers
     */
    private boolean identifiersMatch(Resource resource, ResourceDto resourceDto) {
        for (ResourceIdentifier identifier : resourceDto.getResourceKey().getResourceIdentifiers()) {
            try {
                String resourceValue = resource.getIdentifierValue(identifier.getName());
                // Every identifier on the dto must exist on the resource with an equal value. A
                // missing identifier means no match, and a dto with no identifiers matches any
                // resource.
                if (!resourceValue.equals(identifier.getValue())) { return false; }
            } catch (IdentifierNotFoundException e) { return false; }
        }

        return true;
    }

    /**
     * Removes the relationships between the given child and each of the given parents in SuiteAPI.
     *
     * @param childResource The child dto Object whose parent relationships are removed
     * @param parents       The parent resources to remove
     */
    private void removeParentResources(ResourceDto childResource, List<ResourceDto> parents) {
        for (ResourceDto parent : parents) {
            logger.debug("Removing parent [" + parent.getResourceKey().getName() + "] from child: " + childResource.getResourceKey().getName());
            suiteAPIClient.removeParentRelationship(childResource, parent);
        }
    }

    /**
     * For each of the given Resources (hp_interconnect_port objects), attempt to find a cisco_networking_switch
     * parent relationship on cisco.
     *
     * @param hpPortsWithExternalCon    The collected hp_interconnect_port objects
     */
    private void getNexusRelationships(Collection<Resource> hpPortsWithExternalCon) {
        // No interconnect ports means the switch query to SuiteAPI is skipped entirely.
        if (hpPortsWithExternalCon.size() == 0) { return; }

        // map cisco resources by their name
        List<ResourceDto> networkSwitches = getResourcesOfType(Arrays.asList("CiscoNetworkingAdapter"),
                                                               Arrays.asList("cisco_networking_switch"));
        Map<String, ResourceDto> switchNameToDto = nameToSwitchMap(networkSwitches);

        // for each hp port, attempt to create a relationship between it and a cisco switch
        for (Resource resource : hpPortsWithExternalCon) {
            String portConnectedMetric = getConnectToMetric(resource);
            // Ports without a connected_to metric have no known external link and get no switch
            // parent.
            if (portConnectedMetric == null) { continue; }

            logger.debug("Found 'connected to' metric " + portConnectedMetric + " for port " + resource.getResourceKey().getResourceName());

            // Short names must match exactly, including case.
            if (switchNameToDto.containsKey(portConnectedMetric)) {
                logger.debug("Nexus switch map contains the connected to value");
                // if the connected_to metric indicates a connection and the switch map contains the metric, add
                // that relationship
                suiteAPIClient.addGeneralParentRelationship(switchNameToDto.get(portConnectedMetric), resource);
            }
        }
    }

    /**
     * Retrieves the metric value from the "connected_to" metric. Should contain a value if the port has an external
     * connection.
     *
     * @return  The first part of the connected switch name, or null if the metric is missing
     */
    private String getConnectToMetric(Resource hpPort) {
        try {
            String rawVal = hpPort.getLatestStringDataValue(CONNECTED_TO_METRIC_KEY);
            // Keeps the text before the first space, then before the first dot. For example,
            // "sw1.lab Eth1/5" becomes "sw1", to match the short switch names built in
            // nameToSwitchMap.
            return rawVal.split(" ")[0].split("\\.")[0];
        } catch (NoMatchingMetricKeyFoundException e) {
            logger.trace("Interconnect port [" + hpPort.getResourceName() + "] does not indicate a known external connection");
            return null;
        }
    }

    /**
     * Maps network switches by their name.
     *
     * @param dtoSwitches   A list of switch ResourceDto objects to map by name
     * @return  A map of names to switch objects
     */
    private Map<String, ResourceDto> nameToSwitchMap(List<ResourceDto> dtoSwitches) {
        Map<String, ResourceDto> returnMap = new HashMap<>();
        for (ResourceDto dtoSwitch : dtoSwitches) {
            // Keys are switch names cut at the first dot. Two switches with the same short name
            // share one key, and the later one overwrites the earlier.
            String switchName = suiteAPIClient.convertResourceDtoToResource(dtoSwitch).getResourceName().split("\\.")[0];
            returnMap.put(switchName, dtoSwitch);
        }

        return returnMap;
    }

    /**
     * Attempts to make external relationships between the ports of the given hp blade or hp rack and virtual
     * machines, and between the host itself and HostSystem objects.
     *
     * @param resource  The hp blade or hp rack Resource
     */
    private void getExternalRelationshipsForHost(Resource resource) {
        logger.debug("Attempting to make external relationship for ports on HP host [" + resource.getResourceName() + "]");

        Set<Resource> networkAdaptersOnHost = getNetworkAdaptersOnHost(resource);

        getExternalRelationshipsBasedOnMacAddress(networkAdaptersOnHost);

        logger.debug("Attempting to make external relationship for HP host [" + resource.getResourceName() + "]");

        // Fallback order is UUID, then hostname, then IP, and the first success ends the search.
        // Port-to-VM matching above runs whatever the outcome here.
        if (getExternalRelationshipsBasedOnUuid(resource)) { return; }
        if (getExternalRelationshipsBasedOnHostname(resource)) { return; }
        if (getExternalRelationshipsBasedOnIpAddress(resource, networkAdaptersOnHost)) { return; }

        logger.debug("No external relationship made for HP host [" + resource.getResourceName() + "]");
    }

    /**
     * Attempts to retrieve the UUID for the Resource, either as an identifier or as a metric, to match
     * the UUID with the "summary|hostuuid" property of a HostSystem object in SuiteAPI.
     *
     * @return  Whether a relationship was made
     */
    private boolean getExternalRelationshipsBasedOnUuid(Resource resource) {
        String uuid = null;
        // Only blades try the uuid identifier. Racks, and blades without one, go straight to the
        // general|uuid metric.
        if (resource.getResourceKind().equals("hp_blade")) {
            uuid = getUuidIdentifier(resource);
        }

        if (uuid == null) { uuid = getUuidMetric(resource); }

        // An empty UUID is treated the same as a missing one.
        if (uuid == null || uuid.length() == 0) {
            logger.debug("No UUID found for HP host [" + resource.getResourceName() + "]");
            return false;
        }

        logger.debug("Attempting to create an external relationship for HP host [" + resource.getResourceName() + "] based on UUID [" + uuid + "].");

        // The lower-case query runs only if the first one fails. A UUID that is already lower case
        // gets the same query twice.
        boolean successful = suiteAPIClient.addParentRelationship(resource, HOST_SYSTEM, "summary|hostuuid", uuid);
        // handle case where ESXi hostuuid is lower case
        successful = successful || suiteAPIClient.addParentRelationship(resource, HOST_SYSTEM, "summary|hostuuid", uuid.toLowerCase());

        if (successful) {
            logger.debug("Created an external relationship for HP host [" + resource.getResourceName() + "] based on UUID [" + uuid + "].");
            return true;
        } else {
            logger.debug("No external relationship for HP host [" + resource.getResourceName() + "] based on UUID [" + uuid + "].");
            return false;
        }
    }

    /**
     * Attempts to retrieve the value of the UUID identifier.
     *
     * @return              The UUID of the Resource as an identifier, or null
     */
    private String getUuidIdentifier(Resource resource) {
        try {
            return resource.getIdentifierValue("uuid");
        } catch (IdentifierNotFoundException e) {
            logger.debug("Could not find UUID as identifier for host " + resource.getResourceKey().toString());
            return null;
        }
    }

    /**
     * Attempts to retrieve the "general|uuid" metric.
     *
     * @return          The value of the metric, or null
     */
    private String getUuidMetric(Resource resource) {
        try {
            return resource.getLatestStringDataValue(UUID_METRIC_KEY);
        } catch(NoMatchingMetricKeyFoundException e) {
            logger.debug("No UUID found for HP host [" + resource.getResourceName() + "]");
            return null;
        }
    }

    private boolean getExternalRelationshipsBasedOnHostname(Resource resource) {
        // collect any available hostnames from the metrics, then try to find host systems using that value
        Set<MetricKey> hostnameMetrics = new HashSet<>(Arrays.asList(HOSTNAME_METRIC_KEY, ALTERNATE_HOSTNAME_METRIC_KEY));
        ArrayList<String> hostnames = new ArrayList<>();
        for (MetricKey metricKey : hostnameMetrics) {
            String hostname;
            try {
                hostname = resource.getLatestStringDataValue(metricKey);
            } catch(NoMatchingMetricKeyFoundException e) {
                logger.debug("No hostname found for key [" + metricKey.getMetric() + "] on HP host [" + resource.getResourceName() + "]");
                continue;
            }

            hostnames.add(hostname);
        }

        if (hostnames.size() < 1) {
            logger.debug("No hostname found for HP host [" + resource.getResourceName() + "]");
            return false;
        }

        logger.debug("Found " + hostnames.size() + " hostname value(s): " + String.join(", ", hostnames));

        // query suite api based on hostname identifier
        List<ResourceDto> hostDtos = suiteAPIClient.getResources(null, Arrays.asList(HOST_SYSTEM), hostnames, null,
                                                                 null, null);

        if (hostDtos == null || hostDtos.size() == 0) {
            logger.debug("Unable to make an external relationship for HP host [" + resource.getResourceName() + "]");
            return false;
        }

        logger.debug("Found " + hostDtos.size() + " host system(s). External relationships will be made.");

        // add relationships to the hosts we found
        List<Resource> hosts = suiteAPIClient.convertResourceDtosToResources(hostDtos);
        // Every HostSystem returned becomes a parent, so a hostname matching several hosts links
        // to all of them.
        resource.addAllParents(hosts);

        return true;
    }

    /**
     * Reads the IP addresses of the given network adapters and adds the hosts and EP Ops agents with those
     * IP addresses as parents of the hp resource.
     *
     * @param resource hp resource which will have external relationship added to.
     */
    private boolean getExternalRelationshipsBasedOnIpAddress(Resource resource, Set<Resource> networkAdapters) {
        boolean relationshipCreated = false;
        logger.debug("Attempting to make external relationships for host [" + resource.getResourceName() + "] based on IP address.");

        for (Resource networkAdapter : networkAdapters) {
            String ipAddresses;
            try {
                ipAddresses = networkAdapter.getLatestStringDataValue(IP_ADDRESSES_METRIC_KEY);
            } catch (NoMatchingMetricKeyFoundException e) {
                logger.debug("No IP addresses found on network adapter [" + networkAdapter.getResourceName() + "].");
                continue;
            }

            // Empty pieces, such as one between two adjacent commas, are skipped. Pieces are not
            // trimmed, so a space after a comma stays part of the address.
            String[] ipAddressArray = ipAddresses.split(",");

            for (String ipAddress : ipAddressArray) {
                if (ipAddress != null && !ipAddress.isEmpty()) {
                    logger.debug("Found IP address [" + ipAddress + "] on network adapter [" + networkAdapter.getResourceName() + "].");
                    suiteAPIClient.addHostParentsByIp(ipAddress, resource);
                    suiteAPIClient.addEpopsAgentParentByIp(ipAddress, resource);
                    // Set once any non-empty address has been passed to the lookups, whether or
                    // not they attached a parent. This stops the fallback chain even when nothing
                    // was linked.
                    relationshipCreated = true;
                }
            }
        }
        return relationshipCreated;
    }

    /**
     * Attempts to create relationships between the next group of virtual machines and the ports on the given
     * network adapters.
     *
     * @param networkAdapters
     */
    private void getExternalRelationshipsBasedOnMacAddress(Set<Resource> networkAdapters) {
        // Each host takes the next batch, so its ports are compared only with the VMs in that
        // batch, not with all VMs.
        List<ResourceDto> virtualMachines = getNextVirtualMachines();

        Map<Resource, Set<String>> vmMacAddresses = suiteAPIClient.getPropertyValuesPerResource(virtualMachines,
                                                                                            "mac_address");

        boolean relationshipFound = false;
        for (Resource networkAdapter : networkAdapters) {
            // Every adapter on the host is checked against the same batch.
            boolean foundPortToVmForAdapter = getPortToVmRelationships(vmMacAddresses, getPortsOnNetworkAdapter(networkAdapter));
            relationshipFound = relationshipFound || foundPortToVmForAdapter;
        }
    }

    /**
     * Returns true if any port to VM relationships are found.
     */
    private boolean getPortToVmRelationships(Map<Resource, Set<String>> vmMacAddresses, Set<Resource> ports) {
        boolean relationshipFound = false;
        for (Resource port : ports) {
            boolean relationshipFoundForPort = getPortToVmRelationship(vmMacAddresses, port);
            relationshipFound = relationshipFound || relationshipFoundForPort;
        }

        return relationshipFound;
    }

    /**
     * Returns true or false based on whether this method was able to retrieve a virtual machine which was related
     * to the given port.
     *
     * @param vmMacAddresses    The macAddresses found on the VMs
     * @param port              The port to attempt to create relationships
     * @return                  Whether a relationship was made
     */
    private boolean getPortToVmRelationship(Map<Resource, Set<String>> vmMacAddresses, Resource port) {
        logger.debug("Attempting to make external relationships for port [" + port.getResourceName() + "] based on MAC address.");

        String macAddress = "";
        try {
            macAddress = port.getLatestStringDataValue(MAC_ADDRESS_METRIC_KEY);
            logger.debug("Found MAC address [" + macAddress + "] on port [" + port.getResourceName() + "].");
        } catch (NoMatchingMetricKeyFoundException e) {
            logger.debug("No MAC address found on port [" + port.getResourceName() + "].");
            return false;
        }

        // try to find a VM with the mac address of this port
        Resource parentVm = getMatchingVmBasedOnMacAddress(vmMacAddresses, macAddress);

        if (parentVm == null) {
            logger.debug("Failed to make external relationships for port [" + port.getResourceName() + "] based on MAC address [" + macAddress + "].");
            return false;
        }

        logger.debug("Found VM-Port match for VM [" + parentVm.getResourceName() + "] and port [" + port.getResourceName() + "].");

        // add the matched VM to the port as a parent
        port.addParent(parentVm);

        return true;
    }

    private Resource getMatchingVmBasedOnMacAddress(Map<Resource, Set<String>> vmMacAddresses, String macAddress) {
        for (Resource vm : vmMacAddresses.keySet()) {
            for (String vmMac : vmMacAddresses.get(vm)) {
                logger.debug("Found MAC address [" + vmMac + "] on vm [" + vm.getResourceName() + "].");
                // MAC addresses are compared ignoring case. If several VMs carry the address, the
                // first in map iteration order wins.
                if (macAddress.equalsIgnoreCase(vmMac)) {
                    return vm;
                }
            }
        }

        return null;
    }

    /**
     * Retrieves a group of 20 virtual machines from the list given by getResourcesOfType. If there are not 20
     * virtual machines left in that list, retrieves all remaining virtual machines in the list.
     */
    private List<ResourceDto> getNextVirtualMachines() {
        // An empty pool is refilled from SuiteAPI, so the VMs are walked in batches and restart
        // after the last one. If the refill is also empty, an empty batch is returned and no port
        // gets a VM.
        if (virtualMachines.size() == 0) {
            virtualMachines = getResourcesOfType(Collections.singletonList("VMWARE"), Collections.singletonList("VirtualMachine"));
        }

        // Example: 45 VMs give batches of 20, 20 and 5; the next call refetches. With exactly 20
        // left, the else branch leaves an empty view, which also triggers a refetch.
        if (virtualMachines.size() < 20) {
            // if fewer than 20 remaining, return all remaining
            List<ResourceDto> retList = virtualMachines;

            // no machines left
            virtualMachines = new ArrayList<>();
            return retList;
        }
        else {
            // return a subset of the remaining machines
            List<ResourceDto> retList = virtualMachines.subList(0, 20);

            // keep the remaining ones for the next call
            virtualMachines = virtualMachines.subList(20, virtualMachines.size());

            return retList;
        }
    }

    private Set<Resource> getPortsOnNetworkAdapter(Resource networkAdapter) {
        return getChildrenOfKind(networkAdapter, "hp_port");
    }

    private Set<Resource> getNetworkAdaptersOnHost(Resource host) {
        return getChildrenOfKind(host, "hp_network_adapter");
    }

    private Set<Resource> getChildrenOfKind(Resource parent, String resourceKind) {
        return parent.getChildren().stream().filter(child -> child.getResourceKind().equals(resourceKind))
                .collect(Collectors.toSet());
    }

    /**
     * Attempts to make external relationships for each of the given hosts.
     *
     * @param hosts  The hp blades and racks in the collection
     */
    private void getExternalRelationshipsForHosts(Collection<Resource> hosts) {
        hosts.forEach(this::getExternalRelationshipsForHost);
    }

}
