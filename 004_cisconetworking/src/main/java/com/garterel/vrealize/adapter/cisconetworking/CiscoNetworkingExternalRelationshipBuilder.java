/*
 * Builds relationships between monitored Cisco networking switches and ports and resources that
 * other adapters report: EPOps agents, virtual machines, Cisco UCS fibre-channel ports, started
 * HostSystem resources and other Cisco switches, plus those made by a vSphere-client helper.
 * addRelationshipsToMonitoredResources is the entry point and runs every step in a fixed order. It
 * first indexes, per switch, which ports report which attached MAC or CDP IP address, and later
 * steps look discovered addresses up in that index. Links become either parent relationships, set
 * through the suite API or on in-memory resources, or bracketed connectedTo property values
 * written on switch resources. Two fields outlast a call: a queue of VM DTOs, and a per-switch
 * cache that keeps VM connections on a switch for one cycle after they were last re-added.
 */
package com.garterel.vrealize.adapter.cisconetworking;

import com.google.common.collect.Iterators;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceState;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * State in vmQueue and vmRelationshipCache carries over between calls on the same instance, so VM
 * cache ageing depends on one builder being reused for successive collections.
 */
public class CiscoNetworkingExternalRelationshipBuilder {

    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    private final SuiteAPIClient suiteAPIClient;
    /**
     * VM DTOs whose MAC addresses are still to be read. The queue is refilled from the suite API
     * only when empty, and getMacAddressPerVM empties it again after reading.
     */
    private List<ResourceDto> vmQueue;
    /**
     * Maps switch resource key to port name to the custom key of a connected VM to a swept flag.
     * false means the entry was added or re-added since the last sweep; true means it already
     * passed one sweep and is dropped by the next. Example: an entry added in cycle 1 is flipped
     * to true by that cycle's sweep; if cycle 2 does not re-add it, cycle 2 still re-emits it from
     * the cache, and then cycle 2's sweep removes it.
     */
    private HashMap<ResourceKey, HashMap<String, HashMap<String, Boolean>>> vmRelationshipCache;
    /**
     * Maps switch resource key to external address (attached MAC or CDP IP) to the local port
     * names that report it. The constructor does not set it, so it is null until
     * populateExternalAddrToPort runs, and the EPOps, VM and switch-to-switch steps all read it.
     */
    private HashMap<ResourceKey, HashMap<String, List<String>>> externalAddrToPort;
    private RelationshipUtils relationshipUtils;

    /**
     * Creates the empty VM queue and VM cache; externalAddrToPort is left for
     * addRelationshipsToMonitoredResources to fill.
     */
    public CiscoNetworkingExternalRelationshipBuilder(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());
        this.suiteAPIClient = suiteAPIClient;
        this.vmQueue = new ArrayList<>();
        this.vmRelationshipCache = new HashMap<>();
        this.relationshipUtils = new RelationshipUtils(loggerFactory);
    }

    /**
     * Runs every relationship step for one collection cycle, and the order matters. The address
     * index is built first because later steps look addresses up in it. Cached VM properties are
     * re-added after all discovery, so entries not rediscovered are still emitted. The sweep and
     * the empty-edge defaults run last, so they see every connectedTo property written earlier.
     * Any exception ends the remaining steps and is logged by message only.
     */
    public void addRelationshipsToMonitoredResources(ResourceCollection resourceCollection, IdentifierCredentialProperties adapterConfiguration) {
        try {
            logger.debug("Adding relationships to monitored resources.");
            Collection<Resource> switches = resourceCollection.getResourcesOfKind("cisco_networking_switch");
            populateExternalAddrToPort(resourceCollection);
            createEPOpsRelationships(resourceCollection);

            logger.debug("Using vSphereRelationshipCreator to create relationships.");
            // The vSphere step has its own handler, so its failure is only a warning and the later
            // steps still run.
            try {
                VSphereRelationshipCreator vSphereRelationshipCreator = new VSphereRelationshipCreator(loggerFactory, suiteAPIClient, adapterConfiguration);
                vSphereRelationshipCreator.createVsphereClientRelationships(resourceCollection);
            } catch (Exception e) {
                logger.warn("Caught exception when trying to make external relationships via the vSphere Client: " + e.getMessage());
                logger.debug(e.getMessage(), e);
            }

            // VM matching is off unless create_vm_relationships is set; when it is off, vmQueue
            // stays empty and the sweep below still runs every cycle.
            if (adapterConfiguration.getBooleanIdentifier("create_vm_relationships", false)) {
                // Can be null when the suite API call fails; createVmRelationship then returns at
                // once for every resource.
                Map<Resource, Set<String>> macAddrPerVM = getMacAddressPerVM();
                createSwitchVmRelationships(resourceCollection, macAddrPerVM);
                createPortVmRelationships(resourceCollection, macAddrPerVM);

                List<Resource> vmAttachedSwitches = findVmAttachedSwitches(switches);
                logVmAttachedSwitches(vmAttachedSwitches);
            }

            // discoverPorts chooses whether UCS links go to port resources or to instanced port
            // properties on switches.
            boolean portsEnabled = adapterConfiguration.getBooleanIdentifier("discoverPorts");
            addCiscoUcsFcPortRelationships(resourceCollection, portsEnabled);
            createInstancedPortHostRelationship(switches);
            createSwitchToSwitchPortInstancedRelationships(resourceCollection);
            // Runs after all discovery, so cached VM connections that were not rediscovered this
            // cycle still appear on their switch.
            getCachedVMLightWeightRelationships(switches);
            // Empty here unless an exception inside getMacAddressPerVM left a refilled queue in
            // place, in which case this cycle skips the sweep and the defaults.
            if (vmQueue.isEmpty()) {
                removeCachedVMLightWeightRelationships();
                // Empty edges are written only after the real connectedTo properties, so a port
                // that already got one is not also given a blank value.
                defaultPortInstancedRelationships(resourceCollection);
            }
        } catch (Exception e) {
            logger.error("Unexpected exception while adding relationships to monitored resources. Relationships may be incomplete.");
            logger.error(e.getMessage());
        }
    }

    /**
     * Add a parent relationship between Cisco Networking fc_port and Cisco UCS fc_port if they share a WWN.
     */
    private void addCiscoUcsFcPortRelationships(ResourceCollection resourceCollection, boolean portsEnabled) {
        logger.debug("Starting UCS FC Port relationships");

        // Keys are lowercased WWNs; an empty map means there is no UCS port to link, so both
        // branches are skipped.
        Map<String, ResourceDto> allCiscoUcsFcPorts = getAllCiscoUcsFcPortsByWwn();
        logger.debug("Retrieved " + allCiscoUcsFcPorts.size() + " WWNs for UCS ports");
        if (allCiscoUcsFcPorts.size() == 0) {
            return;
        }

        if (portsEnabled) {
            // Iterate over the ports and check their wwn property for a match
            Collection<Resource> ciscoPorts = resourceCollection.getResourcesOfKind("cisco_networking_port");
            createUcsRelationshipsWithWwns(allCiscoUcsFcPorts, ciscoPorts);
        } else {
            Collection<Resource> ciscoSwitches = resourceCollection.getResourcesOfKind("cisco_networking_switch");
            createUcsInstanceRelationshipsWithWwns(allCiscoUcsFcPorts, ciscoSwitches);
        }
    }

    private void createUcsRelationshipsWithWwns(Map<String, ResourceDto> allCiscoUcsFcPorts, Collection<Resource> ciscoPorts) {
        // Each port's connected_wwpn is lowercased to match the lowercased keys from
        // getAllCiscoUcsFcPortsByWwn; ports without that metric are skipped.
        MetricKey metricKey = MetricKey.parseMetricKey("properties|connected_wwpn");
        for (Resource ciscoPort : ciscoPorts) {

            String ciscoWwn;
            try {
                ciscoWwn = ciscoPort.getLatestStringDataValue(metricKey).toLowerCase();
            } catch (NoMatchingMetricKeyFoundException e) {
                continue;
            }
            if (allCiscoUcsFcPorts.containsKey(ciscoWwn)) {
                // The UCS port DTO becomes the parent of the monitored Cisco port through the
                // suite API.
                suiteAPIClient.addGeneralParentRelationship(allCiscoUcsFcPorts.get(ciscoWwn), ciscoPort);
            }
        }
    }

    /**
     * Creates Instanced relationships between an instanced UCS FC port (a parent) and an instanced
     * Cisco networking port (child).
     * @param ciscoSwitches Cisco switches holding the instanced ports
     */
    private void createUcsInstanceRelationshipsWithWwns(Map<String, ResourceDto> allCiscoUcsFcPorts, Collection<Resource> ciscoSwitches) {
        for (Resource ciscoSwitch : ciscoSwitches) {
            // Each key of the map that getInstanceMetrics returns for the switch's connected_wwpn
            // values is compared, lowercased, against the UCS index.
            for (String ciscoWwn : relationshipUtils.getInstanceMetrics(ciscoSwitch, "cisco_networking_port", "connected_wwpn").keySet()) {

                if (allCiscoUcsFcPorts.containsKey(ciscoWwn.toLowerCase())) {
                    // The matching DTO is wrapped as a Resource only to derive its custom key,
                    // which is then written as a relation property on the switch, with the key
                    // from getInstanceMetrics as the list argument.
                    Resource ucsPort = new Resource(allCiscoUcsFcPorts.get(ciscoWwn.toLowerCase()));
                    String customKey = LightweightRelationshipUtils.getCustomKey(ucsPort, "");
                    LightweightRelationshipUtils.addRelationProperty(ciscoSwitch,
                            Arrays.asList(ciscoWwn),
                            "bm_ucs_fiber_channel_port",
                            customKey);
                }
            }
        }
    }

    /**
     * Sweeps the VM cache. Entries already flagged true were not re-added since the previous sweep
     * and are removed through the iterator. All other entries are flagged true, so they are
     * removed next time unless re-added. Emptied port and switch maps stay in place.
     */
    private void removeCachedVMLightWeightRelationships() {
        for (HashMap<String, HashMap<String, Boolean>> toRemove : vmRelationshipCache.values()) {
            for (Map.Entry<String, HashMap<String, Boolean>> entry : toRemove.entrySet()) {
                Iterator<Map.Entry<String, Boolean>> mappings = entry.getValue().entrySet().iterator();
                while (mappings.hasNext()) {
                    Map.Entry<String, Boolean> mapping = mappings.next();
                    if (mapping.getValue()) {
                        logger.debug("Removing <" + mapping.getKey() + "> from VM cache");
                        mappings.remove();
                    } else {
                        logger.debug("Cleaning <" + mapping.getKey() + "> in VM cache");
                        // put on a key that already exists does not change the map's structure, so
                        // the iteration continues normally.
                        entry.getValue().put(mapping.getKey(), true);
                    }
                }
            }
        }
    }

    /**
     * Re-emits every cached VM entry as a relation property on its switch, whether or not it was
     * rediscovered this cycle; only switches in the current collection are visited.
     */
    private void getCachedVMLightWeightRelationships(Collection<Resource> ciscoSwitches) {
        for (Resource ciscoSwitch : ciscoSwitches) {
            if (vmRelationshipCache.containsKey(ciscoSwitch.getResourceKey())) {
                for (Map.Entry<String, HashMap<String, Boolean>> portToVM : vmRelationshipCache.get(ciscoSwitch.getResourceKey()).entrySet()) {
                    for (String guid : portToVM.getValue().keySet()) {
                        logger.debug("Adding <" + guid + "> property because it was in the VM cache");
                        LightweightRelationshipUtils.addRelationProperty(
                                ciscoSwitch,
                                Arrays.asList(portToVM.getKey()),
                                "cisco_networking_port",
                                guid);
                    }
                }
            }
        }
    }

    /**
     * Creates a data set containing, per switch, a mapping between an external address and the switch ports it's connected to.
     */
    public HashMap<ResourceKey, HashMap<String, List<String>>> createExternalAddrToPort(ResourceCollection resourceCollection) {
        // Every switch gets an entry, even an empty map, so a containsKey lookup on any switch key
        // from this collection succeeds.
        HashMap<ResourceKey, HashMap<String, List<String>>> data = new HashMap<>();
        for (Resource ciscoSwitch : resourceCollection.getResourcesOfKind("cisco_networking_switch")) {
            HashMap<String, List<String>> portToMac = new HashMap<>();

            for (MetricData metricData : ciscoSwitch.getData()) {
                String metricName = metricData.getMetricKey().toString();
                // Only port-scoped address metrics with a non-empty value count, and the port name
                // is the text between the first ':' and the first '|'. Example: key
                // 'cisco_networking_port:Eth1/1|directly_attached_mac_addresses' with value
                // 'aa,bb' yields aa -> [Eth1/1] and bb -> [Eth1/1].
                if ((metricName.contains("|attached_cdp_ip_addresses") || metricName.contains("|directly_attached_mac_addresses"))
                        && metricName.contains("cisco_networking_port:")
                        && !metricData.getStringValue().isEmpty()) {

                    String portName = metricName.substring(metricName.indexOf(":") + 1, metricName.indexOf("|"));
                    String macsString = metricData.getStringValue();
                    // Values are split on commas without trimming, so any spaces around entries
                    // stay part of the address.
                    List<String> allMacs = macsString.contains(",")
                            ? Arrays.asList(macsString.split(","))
                            : Arrays.asList(macsString);
                    // An address seen on several ports, or on both metrics of one port, collects
                    // every such port name, duplicates included.
                    for (String mac : allMacs) {
                        if (!portToMac.containsKey(mac)) {
                            portToMac.put(mac, new ArrayList<>());
                        }
                        portToMac.get(mac).add(portName);
                    }
                }
            }
            data.put(ciscoSwitch.getResourceKey(), portToMac);
        }
        return data;
    }

    private void populateExternalAddrToPort(ResourceCollection resourceCollection) {
        externalAddrToPort = createExternalAddrToPort(resourceCollection);
    }

    /**
     * Adds connectedTo properties between ports of the monitored switches and other Cisco networking switches.
     */
    private void createSwitchToSwitchPortInstancedRelationships(ResourceCollection resourceCollection) {
        for (Resource ciscoSwitch : resourceCollection.getResourcesOfKind("cisco_networking_switch")) {
            if (!externalAddrToPort.containsKey(ciscoSwitch.getResourceKey())) {
                continue;
            }
            HashMap<String, List<String>> macToPort = externalAddrToPort.get(ciscoSwitch.getResourceKey());
            // Every switch known to the suite API is fetched again for each local switch, not only
            // the switches in this collection.
            List<ResourceDto> switches = getAllSwitches();
            for (ResourceDto otherSwitch : switches) {
                Resource otherSwitchResource = suiteAPIClient.convertResourceDtoToResource(otherSwitch);
                // Skips the switch itself by comparing resource keys.
                if (otherSwitchResource.getResourceKey().equals(ciscoSwitch.getResourceKey())) {
                    continue;
                }
                Collection<String> usedPorts = new ArrayList<>();
                for (Map.Entry<String, String> entry : suiteAPIClient.getPropertiesForResource(otherSwitch).entrySet()) {
                    String metricName = entry.getKey();
                    // Candidates are non-empty port-level ip_address or mac_addr properties of the
                    // other switch. Example: remote 'cisco_networking_port:Gi0/1|mac_addr' = X,
                    // with local X -> [Eth1], links Eth1 to that switch with guid
                    // '|cisco_networking_port:Gi0/1'.
                    if (!(metricName.contains("|ip_address") || metricName.contains("|mac_addr"))
                            || !metricName.contains("cisco_networking_port:")
                            || entry.getValue().isEmpty()) {
                        continue;
                    }
                    String addr = entry.getValue();
                    if (macToPort.containsKey(addr)) {
                        String connectedPort = metricName.substring(metricName.indexOf(":") + 1, metricName.indexOf("|"));
                        String guid = "|cisco_networking_port:" + connectedPort;
                        logger.info("Found external port " + guid + " (" + addr + ") "
                                + "connected to " + ciscoSwitch.getResourceName() + "'s port(s): " + macToPort.get(addr));
                        addRelationPropertyWithVmCache(ciscoSwitch, macToPort.get(addr), otherSwitchResource, guid);
                        // Records local ports already linked at port level, so the management-IP
                        // match below does not add a second entry on them.
                        usedPorts.addAll(macToPort.get(addr));
                    }
                }
                //search for matching ip instead
                for (ResourceIdentifierConfig ric : otherSwitchResource.getIdentifiers()) {
                    if (ric.getKey().equalsIgnoreCase("management_ip")) {
                        String addr = ric.getValue();
                        if (macToPort.containsKey(addr)) {
                            logger.info("Found external switch " + otherSwitchResource.getResourceName() + " (" + addr + ") "
                                    + "connected to " + ciscoSwitch.getResourceName() + "'s port(s): " + macToPort.get(addr));
                            // removeAll changes the list held in externalAddrToPort itself, so the
                            // removed ports are gone from that address for the rest of this cycle.
                            List<String> existing = macToPort.get(addr);
                            existing.removeAll(usedPorts);
                            // Uses an empty guid, unlike the port-level match above.
                            addRelationPropertyWithVmCache(ciscoSwitch, existing, otherSwitchResource, "");
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates an empty connectedTo property for each switch port with a MAC address
     * that has no connection detected yet.
     */
    private void defaultPortInstancedRelationships(ResourceCollection resourceCollection) {
        for (Resource ciscoSwitch : resourceCollection.getResourcesOfKind("cisco_networking_switch")) {
            Collection<MetricData> metricData = new ArrayList<>();
            for (MetricData data : ciscoSwitch.getData()) {
                String metricName = data.getMetricKey().toString();
                // Only ports with a mac_addr metric are candidates. expectedMatches counts the
                // connectedTo data already on the switch for that port, under the same key that
                // createEmptyRelationProperty builds.
                if (metricName.contains("cisco_networking_port:") && metricName.contains("|mac_addr")) {
                    String portName = metricName.substring(metricName.indexOf(":") + 1, metricName.indexOf("|"));
                    int expectedMatches = Iterators.size(
                            ciscoSwitch.getData(
                                    MetricKey.parseMetricKey("relationships|connectedTo|PNET|cisco_networking_port:" + portName)
                            ).iterator());
                    if (expectedMatches == 0) {
                        logger.debug("About to add empty relation prop for " + portName);
                        // Collected here and added only after the scan over getData has finished.
                        metricData.add(createEmptyRelationProperty(portName));
                    }
                }
            }
            ciscoSwitch.addAllData(metricData);
        }
    }

    /**
     * Filters by adapter kind and resource kind only, with the other filters passed as null, so
     * switches outside this collection are returned too.
     */
    private List<ResourceDto> getAllSwitches() {
        return suiteAPIClient.getResources(
                Arrays.asList("CiscoNetworkingAdapter"),
                Arrays.asList("cisco_networking_switch"),
                null, null, null, null);
    }

    /**
     * Builds a lowercased WWN -> UCS fc port DTO index. Ports without a general|wwn property are
     * left out, and when two ports share a WWN the later one wins.
     */
    private Map<String, ResourceDto> getAllCiscoUcsFcPortsByWwn() {
        List<ResourceDto> allCiscoUcsFcPorts = suiteAPIClient.getResources(
                Arrays.asList("CiscoUcsAdapter"),
                Arrays.asList("bm_ucs_fiber_channel_port"),
                null, null, null, null
        );
        logger.debug("Retrieved " + allCiscoUcsFcPorts.size() + "bm_ucs_fiber_channel_port resource DTOs");
        Map<String, ResourceDto> wwnMap = new HashMap<>();
        for (ResourceDto resourceDto : allCiscoUcsFcPorts) {
            Map<String, String> propertiesForResource = suiteAPIClient.getPropertiesForResource(resourceDto);
            String wwn = propertiesForResource.get("general|wwn");
            logger.debug("WWN for UCS port " + resourceDto.getIdentifier() + " is " + wwn);
            if (wwn == null) {
                continue;
            }
            wwnMap.put(wwn.toLowerCase(), resourceDto);
        }
        return wwnMap;
    }

    private void logVmAttachedSwitches(List<Resource> vmAttachedSwitches) {
        logger.info("Found " + vmAttachedSwitches.size() + " VM-attached switch(es).");
        for (Resource vmAttachedSwitch : vmAttachedSwitches) {
            try {
                logger.debug("  " + vmAttachedSwitch.getIdentifierValue("management_ip"));
            } catch (IdentifierNotFoundException e) {
                logger.debug("Identifier management_ip not found for switch: [" + vmAttachedSwitch.getResourceName() + "]");
            }
        }
    }

    /**
     * A switch qualifies when any of its in-memory parents has kind VirtualMachine;
     * createSwitchVmRelationships may have added such parents earlier in the same cycle.
     */
    private List<Resource> findVmAttachedSwitches(Collection<Resource> ciscoNetworkingSwitches) {
        ArrayList<Resource> vmAttachedSwitches = new ArrayList<>();
        for (Resource ciscoNetworkingSwitch : ciscoNetworkingSwitches) {
            for (Resource parent : ciscoNetworkingSwitch.getParents()) {
                if (parent.getResourceKind().equals("VirtualMachine")) {
                    vmAttachedSwitches.add(ciscoNetworkingSwitch);
                }
            }
        }
        return vmAttachedSwitches;
    }

    /**
     * Search for {@code cisco_networking_switch} resources that are directly attached to virtual machines,
     * and create a parent-child relationship between switch and VM.
     * The algorithm looks for MAC addresses that are directly attached to the given switch, and compares
     * them to the MAC addresses retrieved from vCenter.
     *
     * @param resourceCollection collection of resources that has already been queried and processed by Cisco networking adapter
     * @param macAddrPerVM       map of resource to its MAC addresses, populated by {@link CiscoNetworkingExternalRelationshipBuilder#getMacAddressPerVM()}
     */
    private void createSwitchVmRelationships(ResourceCollection resourceCollection, Map<Resource, Set<String>> macAddrPerVM) {
        Collection<Resource> switchResources = resourceCollection.getResourcesOfKind("cisco_networking_switch");
        for (Resource ciscoNetworkingSwitch : switchResources) {
            createVmRelationships(ciscoNetworkingSwitch, macAddrPerVM);
        }
    }

    /**
     * Search for {@code cisco_networking_port} resources that are directly attached to virtual machines,
     * and create a parent-child relationship between port and VM.
     * The algorithm looks for MAC addresses that are directly attached to the given port, and compares
     * them to the MAC addresses retrieved from vCenter.
     *
     * @param resourceCollection collection of resources that has already been queried and processed by Cisco networking adapter
     * @param macAddrPerVM       map of resource to its MAC addresses, populated by {@link CiscoNetworkingExternalRelationshipBuilder#getMacAddressPerVM()}
     */
    private void createPortVmRelationships(ResourceCollection resourceCollection, Map<Resource, Set<String>> macAddrPerVM) {
        Collection<Resource> portResources = resourceCollection.getResourcesOfKind("cisco_networking_port");
        for (Resource ciscoNetworkingPort : portResources) {
            createVmRelationships(ciscoNetworkingPort, macAddrPerVM);
        }
    }

    /**
     * Marks the key as a property before reading it, then passes each directly-attached MAC
     * string, still comma-joined, to createVmRelationship.
     */
    private void createVmRelationships(Resource networkResource, Map<Resource, Set<String>> macAddrPerVM) {
        MetricKey directlyAttachedMacs = MetricKey.parseMetricKey("properties|directly_attached_mac_addresses");
        directlyAttachedMacs.setProperty(true);
        Collection<MetricData> directlyAttachedMacsData = networkResource.getData(directlyAttachedMacs);
        for (MetricData attachedMacsData : directlyAttachedMacsData) {
            logger.debug("Found these MAC addresses directly attached to [" + networkResource.getResourceName() + "]: " + attachedMacsData.getStringValue() + "");
            createVmRelationship(networkResource, attachedMacsData.getStringValue(), macAddrPerVM);
        }
    }

    /**
     * Search for VMs that are directly attached to the given networkResource with the given MAC address,
     * and create a parent-child relationship between network resource and VM.
     * The algorithm compares the {@code macAddr} to the MAC addresses retrieved from vCenter.
     *
     * @param networkResource cisco networking resource (switch or port)
     * @param macAddr         MAC addresses that are directly attached to networkResource
     * @param macAddrPerVM    map of resource to its MAC addresses, populated by {@link CiscoNetworkingExternalRelationshipBuilder#getMacAddressPerVM()}
     */
    private void createVmRelationship(Resource networkResource, String macAddr, Map<Resource, Set<String>> macAddrPerVM) {
        // Returns early on a blank address string, or when getMacAddressPerVM returned null.
        if (macAddr == null || macAddr.length() == 0 || macAddrPerVM == null) {
            return;
        }

        for (Map.Entry<Resource, Set<String>> vmMacAddrs : macAddrPerVM.entrySet()) {
            for (String vmMac : vmMacAddrs.getValue()) {
                // A substring test against the whole comma-joined string, so a VM MAC that matches
                // any listed address makes that VM a parent of this switch or port.
                if (macAddr.contains(vmMac)) {
                    logger.debug("Found a VM attached to [" + networkResource.getResourceName() + "]: [" + vmMacAddrs.getKey().getResourceName() + "]");
                    networkResource.addParent(vmMacAddrs.getKey());

                    // Look for external connections to External VM's
                    HashMap<String, List<String>> macToPort;
                    // Only switch keys exist in externalAddrToPort, so for a port resource this
                    // skips the connectedTo step and only the parent link is made.
                    if (!externalAddrToPort.containsKey(networkResource.getResourceKey())) {
                        continue;
                    }
                    macToPort = externalAddrToPort.get(networkResource.getResourceKey());
                    if (macToPort.containsKey(vmMac)) {
                        logger.info("Found VM " + vmMacAddrs.getKey().getResourceName() + " (" + vmMac + ") "
                                + "connected to " + networkResource.getResourceName() + "'s port(s): " + macToPort.get(vmMac));
                        // Connects each local port that reports this MAC to the VM; because the
                        // child is a VM, the entry also goes into vmRelationshipCache.
                        addRelationPropertyWithVmCache(networkResource, macToPort.get(vmMac), vmMacAddrs.getKey(), "");
                    }
                }
            }
        }
    }

    private void createEPOpsRelationships(ResourceCollection resourceCollection) {
        Collection<Resource> resources = resourceCollection.getResourcesOfKind("cisco_networking_switch");
        Collection<Resource> portresources = resourceCollection.getResourcesOfKind("cisco_networking_port");
        logger.debug("Gathering epops for switches and ports(if enabled). ");
        // Switches and ports both get EPOps agent parents, but only switches get connectedTo
        // entries for agents.
        for (Resource resource : resources) {
            createEPOpsRelationship(resource);
        }
        for (Resource resource : portresources) {
            createEPOpsRelationship(resource);
        }
    }

    private void createEPOpsRelationship(Resource resource) {
        MetricKey agentMac = MetricKey.parseMetricKey("properties|directly_attached_mac_addresses");
        Collection<MetricData> agentMacs = resource.getData(agentMac);
        // only the first directly attached MAC addresses entry is used
        Iterator<MetricData> agentMacIterator = agentMacs.iterator();
        if (agentMacIterator.hasNext()) {
            String directlyAttachedMacAddresses = agentMacIterator.next().getStringValue();
            // The comma-joined MACs are rejoined with '|' and uppercased for the network_config
            // query; for example 'aa:bb,cc:dd' becomes 'AA:BB|CC:DD'.
            List<ResourceDto> epopsAgents = suiteAPIClient.getEpopsAgentsByPropertyNameAndPropertyValue("network_config", directlyAttachedMacAddresses.replace(',', '|').toUpperCase());
            for (ResourceDto agentResourceDto : epopsAgents) {
                // Each agent found becomes a parent through the suite API; a failed add is only
                // logged.
                boolean success = suiteAPIClient.addGeneralParentRelationship(agentResourceDto, resource);
                if(success) {
                    logger.debug("Added EPOps agent parent to resource: " + resource.getResourceName());
                } else {
                    logger.debug("Did not successfully add EPOps agent parent to resource: " + resource.getResourceName());
                }
            }

            if (resource.getResourceKind().equalsIgnoreCase("cisco_networking_switch")) {
                // For switches, each network_config value of each agent is looked up in the
                // switch's address index, and a hit adds the agent to the connectedTo property of
                // the matching ports.
                for (Map.Entry<Resource, Set<String>> agentAddrs : suiteAPIClient.getPropertyValuesPerResource(epopsAgents, "network_config").entrySet()) {
                    for (String addr : agentAddrs.getValue()) {
                        // Look for external connections to EPOps agents
                        HashMap<String, List<String>> macToPort;
                        if (!externalAddrToPort.containsKey(resource.getResourceKey())) {
                            continue;
                        }
                        macToPort = externalAddrToPort.get(resource.getResourceKey());
                        if (macToPort.containsKey(addr)) {
                            logger.info("Found EPOps agent " + agentAddrs.getKey().getResourceName() + " (" + addr + ") "
                                    + "connected to " + resource.getResourceName() + "'s port(s): " + macToPort.get(addr));
                            addRelationPropertyWithVmCache(resource, macToPort.get(addr), agentAddrs.getKey(), "");
                        }
                    }
                }
            }
        }
    }


    /**
     * gets the MAC addresses of the VMs in the current VM queue, emptying the queue
     * if empty, refresh queue
     *
     * @return MAC addresses per VM, or null if they could not be retrieved
     */
    private Map<Resource, Set<String>> getMacAddressPerVM() {
        // Stays null if anything throws, which makes createVmRelationship skip matching.
        Map<Resource, Set<String>> macAddrPerVM = null;
        try {
            if (vmQueue.isEmpty()) {
                logger.debug("Refreshing Virtual Machine relationships queue...");
                vmQueue = suiteAPIClient.getResources(
                        null,
                        Arrays.asList("VirtualMachine"),
                        null, null, null, null
                );
            }
            logger.debug("Queue: " + vmQueue.size() + " Virtual Machines");
            // resources is the same list object as vmQueue, so removeAll empties the queue once
            // the MAC values are read, and the next call fetches all VMs again.
            List<ResourceDto> resources = vmQueue;
            macAddrPerVM = suiteAPIClient.getPropertyValuesPerResource(resources, "mac_address");
            vmQueue.removeAll(resources);
        } catch (Exception e) {
            logger.error("Failed to retrieve MAC addresses for VMs due to an unexpected exception: " + e.getMessage(), e);
        }
        return macAddrPerVM;
    }

    /**
     * Map external node names and management addresses to {@link Resource}s.
     * Loads all started host systems, inspects their discovery protocol properties and adds created relationship properties.
     *
     * @param resources collection of resources that were discovered and tracked by Cisco networking adapter, and for which we already
     *                  have all the resource ids tracked.
     */
    private void createInstancedPortHostRelationship(Collection<Resource> resources) {

        //map of IP Address to switch resource
        HashMap<String, Resource> ipToResource = new HashMap<>();

        //map of interface to IP Address/system name
        HashMap<String, String> cdpPeerNameToPort;
        HashMap<String, String> lldpPeerNameToPort;

        //map of interface to connected port name
        HashMap<String, String> cdpPortNameToPeerId;
        HashMap<String, String> lldpPortNameToPeerId;

        // Begin Adding the relationship details for each resource
        for (Resource resource : resources) {
            // Each switch is indexed by every management_ip value and, when it has at least one,
            // by its resource name, because host discovery data may give either
            // managementIpAddress or systemName as the peer.
            for (MetricData mgmtIp : resource.getData(MetricKey.parseMetricKey("properties|management_ip"))) {
                ipToResource.put(mgmtIp.getStringValue(), resource);
                ipToResource.put(resource.getResourceName(), resource);
            }
        }

        // Only HostSystem resources in the STARTED state are read.
        List<ResourceDto> hosts = suiteAPIClient.getResources(
                new ArrayList<>(),
                Collections.singletonList("HostSystem"),
                new ArrayList<>(),
                Collections.singletonList(ResourceState.STARTED),
                new ArrayList<>(),
                new ArrayList<>()
        );

        for (ResourceDto host : hosts) {
            // The maps are fresh for each host, so interfaces of different hosts never pair up.
            cdpPeerNameToPort = new HashMap<>();
            lldpPeerNameToPort = new HashMap<>();
            cdpPortNameToPeerId = new HashMap<>();
            lldpPortNameToPeerId = new HashMap<>();
            for (Map.Entry<String, String> entry : suiteAPIClient.getPropertiesForResource(host).entrySet()) {
                String metricName = entry.getKey();

                // Only non-empty discoveryProtocol properties under a net: interface are read.
                // guid is '|net:' plus the text between the first ':' and the first '|'; for
                // example 'net:vmnic0|discoveryProtocol|cdp|portName' gives '|net:vmnic0'.
                if (!(metricName.contains("|" + "discoveryProtocol|") && metricName.contains("net:"))
                        || entry.getValue().isEmpty()) {
                    continue;
                }

                String guid = "|net:" + metricName.substring(metricName.indexOf(":") + 1, metricName.indexOf("|"));

                //check protocol
                boolean isCdp = metricName.contains("cdp") ? true : false;

                //Check peer ids
                if ((metricName.contains("managementIpAddress") || metricName.contains("systemName"))
                        && ipToResource.containsKey(entry.getValue())) {
                    String peerId = entry.getValue();
                    if (isCdp) {
                        cdpPeerNameToPort.put(guid, peerId);
                    } else {
                        lldpPeerNameToPort.put(guid, peerId);
                    }
                } else if (metricName.contains("portName")) {
                    //Check port names
                    String connectedPort = entry.getValue();
                    if (isCdp) {
                        cdpPortNameToPeerId.put(guid, connectedPort);
                    } else {
                        lldpPortNameToPeerId.put(guid, connectedPort);
                    }
                }
            }

            // CDP and LLDP are paired separately, so an interface reported by both protocols can
            // be linked twice.
            addRelationPropertiesForHostInterfaces(host, ipToResource, cdpPeerNameToPort, cdpPortNameToPeerId);
            addRelationPropertiesForHostInterfaces(host, ipToResource, lldpPeerNameToPort, lldpPortNameToPeerId);
        }
    }

    /**
     * For each interface that has both a known peer switch and a port name, adds the host to the
     * connectedTo property of that switch port, using the interface guid. Example: '|net:vmnic0'
     * -> 'sw1' and '|net:vmnic0' -> 'Gi1/0/3' put the host on port Gi1/0/3 of the switch indexed
     * as 'sw1'.
     */
    private void addRelationPropertiesForHostInterfaces(ResourceDto host,
                                                        HashMap<String, Resource> ipToResource,
                                                        HashMap<String, String> peerNameToPort,
                                                        HashMap<String, String> portNameToPeerId) {
        for (Map.Entry<String, String> hostIpAndInterface : peerNameToPort.entrySet()) {
            if (portNameToPeerId.containsKey(hostIpAndInterface.getKey())) {
                // Not null here, since peer ids were stored only after ipToResource.containsKey
                // succeeded.
                Resource hostCiscoSwitch = ipToResource.get(hostIpAndInterface.getValue());
                List<String> portThatHostConnectsTo = Arrays.asList(portNameToPeerId.get(hostIpAndInterface.getKey()));

                logger.info("Found Host System external interface " + hostIpAndInterface.getKey() + " connected to "
                        + hostCiscoSwitch.getResourceName() + "'s port(s): " + portThatHostConnectsTo);

                addRelationPropertyWithVmCache(hostCiscoSwitch, portThatHostConnectsTo, suiteAPIClient.convertResourceDtoToResource(host), hostIpAndInterface.getKey());
            }
        }
    }

    /**
     * Creates connectedTo metric data representing an empty edge
     */
    private MetricData createEmptyRelationProperty(String portName) {
        // Uses the same key format as addRelationPropertyWithVmCache, so the count in
        // defaultPortInstancedRelationships sees both kinds; the empty string stands for a port
        // with no neighbour.
        long now = System.currentTimeMillis();
        MetricKey metricKey = MetricKey.parseMetricKey("relationships|connectedTo|PNET|cisco_networking_port:" + portName);
        metricKey.setProperty(true);
        return new MetricData(metricKey, now, "");
    }

    /**
     * Adds property metric to a network port representing neighboring connections
     * This property follows the vrops standard connectedTo property
     */
    public void addRelationPropertyWithVmCache(Resource resource, List<String> portNames, Resource child, String guid) {
        long now = System.currentTimeMillis();
        // A null list does nothing, and so does an empty one.
        if (portNames == null) {
            return;
        }

        for (String portName : portNames) {
            MetricKey metricKey = MetricKey.parseMetricKey("relationships|connectedTo|PNET|cisco_networking_port:" + portName);
            metricKey.setProperty(true);
            String existingProps = "[";

            // Rebuilds the bracketed list from the last existing datum for this key, with its
            // brackets stripped. Example: existing '[a,b]' plus new key c gives '[a,b' and then
            // '[a,b,c]'; with no datum, '[' becomes '[c]'.
            for (MetricData d : resource.getData(metricKey)) {
                existingProps = "[" + d.getStringValue().replace("[", "").replace("]", "");
            }
            String infoToAdd = LightweightRelationshipUtils.getCustomKey(child, guid);
            // A key that is already present is not appended again, but the property is still
            // rewritten below with the current time.
            if (!existingProps.contains(infoToAdd)) {
                if (!existingProps.equalsIgnoreCase("[")) {
                    existingProps += ",";
                }
                existingProps += infoToAdd;
                // if we detect a vm in our aggregated info, we start keeping track of it in a cache
                if (child.getResourceKind().equalsIgnoreCase("VirtualMachine")) {
                    if (!vmRelationshipCache.containsKey(resource.getResourceKey())) {
                        vmRelationshipCache.put(resource.getResourceKey(), new HashMap<>());
                    }
                    if (!vmRelationshipCache.get(resource.getResourceKey()).containsKey(portName)) {
                        vmRelationshipCache.get(resource.getResourceKey()).put(portName, new HashMap<>());
                    }
                    vmRelationshipCache.get(resource.getResourceKey()).get(portName).put(infoToAdd, false);
                }
            }
            existingProps += "]";
            //Add to resource in memory
            resource.addData(new MetricData(metricKey, now, existingProps));
            // Called once per port name, right after that port's value is added.
            LightweightRelationshipUtils.addConnectedToProperty(resource);
        }
    }
}
