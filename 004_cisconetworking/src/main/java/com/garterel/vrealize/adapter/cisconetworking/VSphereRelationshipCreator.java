/*
 * Links Cisco networking resources to vSphere host systems and datastores through two routes: MAC
 * addresses matched by the vSphere client, and Fibre Channel world wide names taken from each
 * host's storage configuration. For the WWN route, a pass over all vSphere hosts fills three maps
 * (host to node names, port name to host, port name to disks), and disk names are then matched to
 * started Datastore resources through Suite API stats. Matches become Suite API parent/child
 * relationships plus lightweight relation properties on the switch. When no vSphere client could
 * be built, nothing is linked.
 */
package com.garterel.vrealize.adapter.cisconetworking;

import com.google.common.base.Splitter;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceState;
import com.vmware.ops.api.model.stat.Stat;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.vsphere.vSphereClient;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.HostConfigInfo;
import com.vmware.vim25.HostFibreChannelHba;
import com.vmware.vim25.HostHostBusAdapter;
import com.vmware.vim25.HostMultipathInfo;
import com.vmware.vim25.HostMultipathInfoLogicalUnit;
import com.vmware.vim25.HostMultipathInfoPath;
import com.vmware.vim25.HostScsiTopologyInterface;
import com.vmware.vim25.HostScsiTopologyLun;
import com.vmware.vim25.HostScsiTopologyTarget;
import com.vmware.vim25.HostStorageDeviceInfo;
import com.vmware.vim25.InvalidLocaleFaultMsg;
import com.vmware.vim25.InvalidLoginFaultMsg;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.RetrieveOptions;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.ScsiLun;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

import javax.net.ssl.SSLException;

import static com.vmware.tvs.vrealize.adapter.core.helpers.LogFormat.repr;
import static com.vmware.tvs.vrealize.adapter.core.helpers.LogFormat.reprs;

/**
 * Each instance holds one vSphere session, built in the constructor, and reuses it for every call
 * to createVsphereClientRelationships.
 */
public class VSphereRelationshipCreator {
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    private final vSphereClient vSphereClient;
    private final SuiteAPIClient suiteAPIClient;
    /**
     * Selects port-level linking when true and switch-level linking when false.
     */
    private final boolean discoverPorts;

    private final RelationshipUtils relationshipUtils;

    /**
     * Kind used both to query started host systems from the Suite API and as the parent kind for
     * MAC-based relationships.
     */
    private static final String HOST_SYSTEM_RESOURCE_KIND = "HostSystem";

    /**
     * Connects to vSphere eagerly, so a bad host name or bad login surfaces here as a logged
     * warning and a null client rather than as an exception.
     */
    public VSphereRelationshipCreator(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient,
                                      IdentifierCredentialProperties properties) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());
        this.suiteAPIClient = suiteAPIClient;
        // Must follow the two assignments above, because createVsphereClient and its error logging
        // read loggerFactory and logger.
        this.vSphereClient = createVsphereClient(properties);
        this.discoverPorts = properties.getBooleanIdentifier("discoverPorts");

        this.relationshipUtils = new RelationshipUtils(loggerFactory);
    }

    /**
     * In port mode the MAC route runs before the WWN route on cisco_networking_port resources; in
     * switch mode the WWN route runs first on cisco_networking_switch resources, then the MAC
     * route on the same kind.
     */
    public void createVsphereClientRelationships(ResourceCollection resourcesOfKind) {
        Collection<Resource> resources;

        debug("Attempting to create relationships between Cisco Networking and vSphere resources");

        if (vSphereClient == null) {
            // Credentials were missing or the vSphere client could not be created.
            return;
        }
        if (discoverPorts) {
            debug(() -> "Adapter instance is creating port resources; making relationships between "
                    + repr("cisco_networking_port") + " and " + repr(HOST_SYSTEM_RESOURCE_KIND) + " resources");

            // Fetches the resources of the given kind on its own, so it does not depend on the
            // assignment of resources below.
            createHostRelationshipWithMacToResourceKind(resourcesOfKind, "cisco_networking_port");
            resources = resourcesOfKind.getResourcesOfKind("cisco_networking_port");
            createRelationshipsWithWwns(resources);
        } else {
            debug(() -> "Adapter instance is collapsing port resources; making relationships between "
                    + repr("cisco_networking_switch") + " and " + repr(HOST_SYSTEM_RESOURCE_KIND) + " resources");

            resources = resourcesOfKind.getResourcesOfKind("cisco_networking_switch");
            createInstanceRelationshipsWwns(resources);
            createHostRelationshipWithMacToResourceKind(resourcesOfKind, "cisco_networking_switch");
        }
    }

    /**
     * Returns null whenever a credential is missing or empty, or when client creation throws one
     * of the five caught exceptions; each failure is logged through logSuppressedException rather
     * than rethrown.
     */
    private vSphereClient createVsphereClient(IdentifierCredentialProperties resourceCredentialProperties) {
        String vsphere_host_name = resourceCredentialProperties.getCredential("vsphere_hostname");
        String vsphere_username = resourceCredentialProperties.getCredential("vsphere_username");
        String vsphere_password = resourceCredentialProperties.getCredential("vsphere_password");

        // All three credentials must be present and non-empty; an empty string counts as missing.
        if (vsphere_host_name != null && vsphere_username != null && vsphere_password != null &&
                !vsphere_host_name.isEmpty() && !vsphere_username.isEmpty() && !vsphere_password.isEmpty()) {
            try {
                return new vSphereClient(loggerFactory, vsphere_host_name, vsphere_username, vsphere_password);
            } catch (SSLException e) {
                logSuppressedException(e, () -> "Encountered SSL error when trying to collect from vCenter "
                        + repr(vsphere_host_name));
            } catch (InvalidLocaleFaultMsg invalidLocaleFaultMsg) {
                logSuppressedException(invalidLocaleFaultMsg, () -> "vCenter hostname "
                        + repr(vsphere_host_name) + " not found");
            } catch (InvalidLoginFaultMsg invalidLoginFaultMsg) {
                logSuppressedException(invalidLoginFaultMsg, () -> "Unable to log into vCenter host "
                        + repr(vsphere_host_name) + " with user " + repr(vsphere_username));
            } catch (MalformedURLException e) {
                logSuppressedException(e, () -> "vCenter host " + repr(vsphere_host_name) + " is an invalid url");
            } catch (RuntimeFaultFaultMsg runtimeFaultFaultMsg) {
                logSuppressedException(runtimeFaultFaultMsg, () -> "Error occurred during Switch to Host relationship");
            }

            // Reached only after one of the catch blocks above has logged its failure.
            return null;
        }

        logger.warn("Unable to make relationships with vSphere host system due to missing vSphere Credentials");
        return null;
    }

    /**
     * Port-level WWN matching: a port is linked only when its connected_wwpn names an HBA on a
     * vSphere host and its connected_wwnn is among that same host's node names. Matched ports get
     * the host as parent and the datastores behind that WWPN as children, and their parent
     * switches receive lightweight relation properties.
     */
    private void createRelationshipsWithWwns(Collection<Resource> ports) {
        if (ports.isEmpty()) {
            return;
        }

        // Data about Vsphere
        // hostName -> list(wwnn)
        HashMap<String, Set<String>> hostNameToWwnns = new HashMap<>();

        // wwpn -> hostName
        HashMap<String, String> wwpnToHostName = new HashMap<>();

        // wwpn -> diskName
        HashMap<String, Set<String>> wwpnToDisks = new HashMap<>();

        // If the host retrieval fails, the maps stay empty and every port is later skipped at the
        // host lookup.
        populateVsphereHostMaps(hostNameToWwnns, wwpnToHostName, wwpnToDisks);

        // The returned map is keyed by disk name, not by WWPN.
        Map<String, ResourceDto> diskToDatastore = createWwpnToDatastoreMapping(wwpnToDisks);

        // Data about the desired host system resources in SuiteApi
        List<ResourceDto> hostSystems = suiteAPIClient.getResources(Collections.emptyList(),
                Collections.singletonList(HOST_SYSTEM_RESOURCE_KIND), Collections.emptyList(),
                Collections.singletonList(ResourceState.STARTED), Collections.emptyList(), Collections.emptyList());

        debug(() -> "Retrieved " + hostSystems.size() + " resource(s) with kind " +
                repr(HOST_SYSTEM_RESOURCE_KIND) + " from Suite API");

        MetricKey wwpnKey = MetricKey.parseMetricKey("properties|connected_wwpn");
        MetricKey wwnnKey = MetricKey.parseMetricKey("properties|connected_wwnn");

        for (Resource port : ports) {
            String loggableDescription = "Cisco Networking resource with key " + port.getResourceKey();

            String wwpn = getMetricStringValue(port, loggableDescription, wwpnKey);
            if (wwpn == null) {
                continue;
            }
            // Lowercased so it can match the keys built by wwnToHex, which are lowercase; for
            // example, "20:00:00:11:22:33:44:55" with capital hex letters would otherwise find no
            // host.
            final String wwpnFinal = wwpn.toLowerCase();

            debug(() -> "Looking for a host system associated with World Wide Port Name "
                    + repr(wwpnFinal));
            String hostName = wwpnToHostName.get(wwpnFinal);
            if (hostName == null) {
                debug(() -> "No host system resource found associated with World Wide Port Name "
                        + repr(wwpnFinal) + "; skipping " + loggableDescription);
                continue;
            }
            debug(() -> "Found host system with hostname " + repr(hostName)
                    + " associated with World Wide Port Name " + repr(wwpnFinal));

            String wwnn = getMetricStringValue(port, loggableDescription, wwnnKey);
            if (wwnn == null) {
                continue;
            }
            final String wwnnFinal = wwnn.toLowerCase();

            // A host with no entry yields an empty set, so the port is skipped instead of raising
            // a null pointer error.
            Set<String> hostsWwnns = hostNameToWwnns.getOrDefault(hostName, Collections.emptySet());
            if (!hostsWwnns.contains(wwnnFinal)) {
                debug("World Wide Node Name " + repr(wwnnFinal) + " for " + loggableDescription
                        + " was not in the list of World Wide Node Names " + reprs(hostsWwnns)
                        + " for host system with hostname " + repr(hostName));
                continue;
            }

            // May be null when vSphere knows the host but no started host system of that name
            // exists; the parent link is then skipped, while datastore links below still run.
            ResourceDto destinationDto = getRelatedHostSystemByName(hostSystems, hostName);
            debug(() -> "Making relationship between host system " + destinationDto +
                    " and " + loggableDescription);
            if (destinationDto != null) {
                suiteAPIClient.addGeneralParentRelationship(destinationDto, port);
            }

            // Disks reach this loop only when the WWPN's HBA had a LUN path resolved to a
            // canonical disk name in populateHbaToDiskMapWithWwpnIdentifier.
            for (String disk : wwpnToDisks.getOrDefault(wwpnFinal, Collections.emptySet())) {
                ResourceDto datastoreResource = diskToDatastore.get(disk);
                if (datastoreResource == null) {
                    debug(() -> "No disk found named " + repr(disk));
                    continue;
                }
                debug(() -> "Making relationship between datastore with key "
                        + datastoreResource.getResourceKey() + " and " + loggableDescription);
                suiteAPIClient.addGeneralChildRelationship(port, datastoreResource);

                // Lightweight relations live on the parent switch of the port
                for (Resource parent : port.getParents()) {
                    if (parent.getResourceKind().equals("cisco_networking_switch")) {
                        addLightweightRelationProperty(parent, port.getResourceName(),
                                suiteAPIClient.convertResourceDtoToResource(datastoreResource), "|Disk:" + disk);
                    }
                }
            }

            // Writes a second lightweight property per switch parent, pointing at the host system
            // and tagged with the lowercased WWPN.
            for (Resource parent : port.getParents()) {
                if (destinationDto != null && parent.getResourceKind().equals("cisco_networking_switch")) {
                    addLightweightRelationProperty(parent, port.getResourceName(),
                            suiteAPIClient.convertResourceDtoToResource(destinationDto),
                            "|HostFibreChannelHba WWPN:" + wwpnFinal);
                }
            }
        }
    }

    /**
     * Returns null when the resource has no data for the key; both callers treat null as a reason
     * to skip the port.
     */
    private String getMetricStringValue(Resource resource, String loggableDescription, MetricKey key) {
        String value;

        debug(() -> "Fetching metric with key " + repr(key.toString()) + " for " + loggableDescription);
        try {
            value = resource.getLatestStringDataValue(key);
        } catch (NoMatchingMetricKeyFoundException e) {
            debug(e, () -> "No metric with key " + repr(key.toString())
                    + " found on " + loggableDescription);
            return null;
        }

        debug(() -> "Found value " + repr(value) + " for " + repr(key.toString())
                + " on " + loggableDescription);
        return value;
    }

    /**
     * Switch-level WWN matching: port metrics are read as instance metrics on the switch itself.
     * Each connected WWPN entry maps to a local connection name, and the node-name check passes
     * when the host shares any WWNN with all the WWNNs on the switch, not only the WWNN of the
     * same port.
     */
    private void createInstanceRelationshipsWwns(Collection<Resource> switches) {
        if (switches.isEmpty()) {
            return;
        }

        // Data about Vsphere
        // hostName -> set(wwnn)
        HashMap<String, Set<String>> hostNameToWwnns = new HashMap<>();

        // wwpn -> hostName
        HashMap<String, String> wwpnToHostName = new HashMap<>();

        // wwpn -> diskName
        HashMap<String, Set<String>> wwpnToDisks = new HashMap<>();

        populateVsphereHostMaps(hostNameToWwnns, wwpnToHostName, wwpnToDisks);

        Map<String, ResourceDto> diskToDatastore = createWwpnToDatastoreMapping(wwpnToDisks);

        // Data about the desired host system resources in SuiteApi
        List<ResourceDto> hostSystems = suiteAPIClient.getResources(Collections.emptyList(),
                Collections.singletonList(HOST_SYSTEM_RESOURCE_KIND), Collections.emptyList(),
                Collections.singletonList(ResourceState.STARTED), Collections.emptyList(), Collections.emptyList());

        for (Resource switchResource : switches) {
            String loggableDescription = "Cisco Networking resource with key " + switchResource.getResourceKey();

            // Keys are the WWPN values and values are the local connection names, as used in the
            // loop below.
            Map<String, String> connectedWwpns = relationshipUtils.getInstanceMetrics(
                    switchResource, "cisco_networking_port", "connected_wwpn");

            debug(() -> "Retrieved connected World Wide Port Names " + connectedWwpns
                    + " for " + loggableDescription);

            Map<String, String> connectedWwnns = relationshipUtils.getInstanceMetrics(
                    switchResource, "cisco_networking_port", "connected_wwnn");

            debug(() -> "Retrieved connected World Wide Node Names " + connectedWwnns
                    + " for " + loggableDescription);

            for (Map.Entry<String, String> wwpnEntry : connectedWwpns.entrySet()) {
                String wwpn = wwpnEntry.getKey();
                String localConnName = wwpnEntry.getValue();

                debug(() -> "Processing connected World Wide Port Name " + repr(wwpn)
                        + " and local connection name " + repr(localConnName));

                debug(() -> "Looking for a host system associated with World Wide Port Name "
                        + repr(wwpn));
                // The key is looked up as returned by getInstanceMetrics; it matches only when it
                // already has the lowercase, colon-separated form that wwnToHex produces.
                String hostname = wwpnToHostName.get(wwpn);
                if (hostname == null) {
                    debug(() -> "No host system resource found associated with World Wide Port Name "
                            + repr(wwpn) + "; skipping " + loggableDescription);
                    continue;
                }
                debug(() -> "Found host system with hostname " + repr(hostname)
                        + " associated with World Wide Port Name " + repr(wwpn));

                debug(() -> "Looking for World Wide Node Names associated with host system with hostname "
                        + repr(hostname));
                Set<String> hostWwnns = hostNameToWwnns.get(hostname);
                if (hostWwnns == null) {
                    debug(() -> "No World Wide Node Names associated with host system with hostname "
                            + repr(hostname) + "; skipping " + loggableDescription);
                    continue;
                }
                // Succeeds if even one node name is shared, so a switch whose ports connect to
                // several hosts can pass this check for each of them.
                if (!setsIntersect(hostWwnns, connectedWwnns.keySet())) {
                    debug(() -> "No intersection found between host system with hostname " + repr(hostname)
                            + " World Wide Node Names " + reprs(hostWwnns)
                            + " and port connected World Wide Node Names "
                            + reprs(connectedWwnns.keySet()) + "; skipping " + loggableDescription);
                    continue;
                }

                // Datastore links are added before the host system lookup, so they are made even
                // when no started host system matches below.
                for (String disk : wwpnToDisks.getOrDefault(wwpn, Collections.emptySet())) {
                    ResourceDto datastoreResource = diskToDatastore.get(disk);
                    if (datastoreResource == null) {
                        debug(() -> "No disk found named " + repr(disk));
                        continue;
                    }
                    debug(() -> "Making relationship between datastore with key "
                            + datastoreResource.getResourceKey() + " and " + loggableDescription);
                    suiteAPIClient.addGeneralChildRelationship(switchResource, datastoreResource);

                    // The local connection name identifies the port entry on the switch that
                    // receives the lightweight property.
                    addLightweightRelationProperty(switchResource, localConnName,
                            suiteAPIClient.convertResourceDtoToResource(datastoreResource), "|Disk:" + disk);
                }

                // A missing started host system skips only this WWPN entry; the loop continues
                // with the next one.
                ResourceDto destinationDto = getRelatedHostSystemByName(hostSystems, hostname);
                if (destinationDto == null) {
                    debug(() -> "No started host system resource found with hostname " + repr(hostname)
                            + "; skipping " + loggableDescription);
                    continue;
                }

                debug(() -> "Making relationship between host system " + destinationDto
                        + " and " + loggableDescription);
                suiteAPIClient.addGeneralParentRelationship(destinationDto, switchResource);

                if (switchResource.getResourceKind().equals("cisco_networking_switch")) {
                    addLightweightRelationProperty(switchResource, localConnName,
                            suiteAPIClient.convertResourceDtoToResource(destinationDto),
                            "|HostFibreChannelHba WWPN:" + wwpn);
                }
            }
        }
    }

    /**
     * Builds a disk name to datastore map. It asks the Suite API for the stat
     * "devices:<disk>|number_running_hosts" on every started datastore, and records each datastore
     * that returns such a stat for the disk named in the key.
     */
    private Map<String, ResourceDto> createWwpnToDatastoreMapping(Map<String, Set<String>> wwpnToDisks) {
        Map<String, ResourceDto> diskNameToDatastoreResourceDto = new HashMap<>();

        List<ResourceDto> datastores = suiteAPIClient.getResources(new ArrayList<>(), Collections.singletonList("Datastore"),
                new ArrayList<>(), Collections.singletonList(ResourceState.STARTED), new ArrayList<>(), new ArrayList<>());

        // With no started datastores, returns an empty map without calling the stats API.
        if (datastores.size() == 0) {
            return diskNameToDatastoreResourceDto;
        }

        // Need to map between disks and their names to datastores using devices:<disk storage id>|number_running_hosts
        Set<String> disks = new HashSet<>();
        // Merges the disks of all WWPNs, so each disk is requested once even when several HBAs
        // reach it.
        for (String wwpn : wwpnToDisks.keySet()) {
            disks.addAll(wwpnToDisks.get(wwpn));
        }

        Set<String> statKeys = new HashSet<>();
        for (String disk : disks) {
            statKeys.add("devices:" + disk + "|number_running_hosts");
        }

        // Stats will need to be matched back to its Datastore. Use the Map below to track
        Map<UUID, ResourceDto> datastoreIdToDatastore = new HashMap<>();
        for (ResourceDto datastore : datastores) {
            datastoreIdToDatastore.put(datastore.getIdentifier(), datastore);
        }

        // A single request covers all datastores and all disk stat keys.
        List<Stat.ResourceStats> stats = suiteAPIClient.getLatestStats(new ArrayList<>(datastoreIdToDatastore.keySet()), new ArrayList<>(statKeys));

        for (Stat.ResourceStats resourceStat : stats) {
            for (Stat statItem : resourceStat.getStats().getStatList()) {
                // keyParts[1] holds the disk name followed by |number_running_hosts
                String[] keyParts = statItem.getStatKey().getKey().split(":");
                if (keyParts.length < 2) {
                    continue;
                }
                // For example, the stat key "devices:naa.5000|number_running_hosts" splits on ':'
                // into "devices" and "naa.5000|number_running_hosts", and the part before '|'
                // gives the disk name "naa.5000".
                String diskname = keyParts[1].split("\\|")[0];

                // If several datastores report the same disk, the last one processed wins the map
                // entry.
                if (datastoreIdToDatastore.containsKey(resourceStat.getId())) {
                    diskNameToDatastoreResourceDto.put(diskname, datastoreIdToDatastore.get(resourceStat.getId()));
                }
            }
        }

        debug(() -> "Mapping disks to DatastoreDtos " + diskNameToDatastoreResourceDto);
        return diskNameToDatastoreResourceDto;
    }

    /**
     * Builds a custom key from the target resource plus endMetadata, then records it on
     * fromResource as a "Port" relation whose single identifier is selfIdValue.
     */
    private void addLightweightRelationProperty(Resource fromResource, String selfIdValue,
                                                Resource toResource, String endMetadata) {
        debug(() -> "Creating lightweight relationship between resource with key "
                + fromResource.getResourceKey() + " with local connection name " + repr(selfIdValue)
                + " and resource with key " + toResource.getResourceKey() + " with relative connection name "
                + repr(endMetadata));

        String customMetric = LightweightRelationshipUtils.getCustomKey(toResource, endMetadata);
        LightweightRelationshipUtils.addRelationProperty(fromResource,
                Collections.singletonList(selfIdValue), "Port", customMetric);
    }

    /**
     * Returns null on either vSphere fault; its only caller treats null like an empty list.
     */
    private List<ObjectContent> getHostsWithConfigAndName() {
        try {
            // Only the config and name properties are fetched, which is all addHostToWwnToMaps
            // reads.
            return vSphereClient.getHostsWithProperties(new RetrieveOptions(), new String[]{"config", "name"});
        } catch (RuntimeFaultFaultMsg | InvalidPropertyFaultMsg e) {
            logSuppressedException(e, () -> "Unable to make Switch to Host relationship");
        }
        return null;
    }

    /**
     * Fills the three caller-owned maps in place; they are left untouched when no hosts are
     * returned.
     */
    private void populateVsphereHostMaps(Map<String, Set<String>> hostsToWwnn,
                                         Map<String, String> wwpnToHostName,
                                         Map<String, Set<String>> wwpnToDisks) {
        List<ObjectContent> hosts = getHostsWithConfigAndName();
        if (hosts == null || hosts.isEmpty()) {
            return;
        }

        for (ObjectContent host : hosts) {
            addHostToWwnToMaps(host, hostsToWwnn, wwpnToHostName, wwpnToDisks);
        }

        debug(() -> "Found World Wide Node Names on vSphere: " + hostsToWwnn);
        debug(() -> "Found World Wide Port Names on vSphere: " + wwpnToHostName);
        debug(() -> "Found disks for World Wide Port Names: " + wwpnToDisks);
    }

    /**
     * Linear scan that returns the first host system whose resource key name equals the vSphere
     * hostname, or null when none does.
     */
    private ResourceDto getRelatedHostSystemByName(List<ResourceDto> hostSystemRes, String matchingName) {
        for (ResourceDto hostRes : hostSystemRes) {
            if (hostRes.getResourceKey().getName().equals(matchingName)) {
                return hostRes;
            }
        }
        return null;
    }

    /**
     * Formats a WWN in the same lowercase, colon-separated form as the lookup keys.
     */
    private String wwnToHex(long wwn) {
        // Convert the long to a hex string and add ':' every two characters
        StringBuilder sb = new StringBuilder();
        // Long.toHexString drops leading zeros and prints negative values as their 16-digit
        // unsigned form; for example, 0x2000001122334455 becomes "2000001122334455", which turns
        // into "20:00:00:11:22:33:44:55".
        String hexString = Long.toHexString(wwn);

        // An odd-length string leaves a one-character final group; for example, "abc" becomes
        // "ab:c".
        for (String hexPair : Splitter.fixedLength(2).split(hexString)) {
            sb.append(hexPair).append(":");
        }
        // Remove the last ':'
        String result = sb.toString();
        // Removes the trailing ':'; for a zero WWN, "0:" becomes "0".
        return (result.length() > 1) ? result.substring(0, result.length() - 1).toLowerCase() : result;
    }

    /**
     * Maps each HBA device name to "T<target>:<lun number>" strings taken from multipath path
     * names. For example, the path "vmhba2:C0:T1:L5" adds "T1:5" under "vmhba2".
     */
    private Map<String, Set<String>> createHbaToLunIdMap(HostStorageDeviceInfo storageInfo) {
        Map<String, Set<String>> result = new HashMap<>();

        // List of device paths that contain the host bus adapter Id and the Lun id.
        HostMultipathInfo hostMultipathInfo = storageInfo.getMultipathInfo();
        for (HostMultipathInfoLogicalUnit logicalUnit : hostMultipathInfo.getLun()) {
            for (HostMultipathInfoPath path : logicalUnit.getPath()) {
                String[] deviceParts = path.getName().split(":");
                // Path names without a ':' cannot carry an HBA and LUN, so they are ignored.
                if (deviceParts.length > 1) {
                    String hba = deviceParts[0];
                    String lun = deviceParts[deviceParts.length - 1];

                    // Only the last path part starting with "L" holds the LUN id
                    if (lun.startsWith("L")) {
                        if (!result.containsKey(hba)) {
                            result.put(hba, new HashSet<>());
                        }
                        // Pairs the second-to-last part with the LUN number without its leading
                        // 'L', which is the same suffix format that createLunIdToRelatedDiskMap
                        // builds after the adapter key.
                        result.get(hba).add(deviceParts[deviceParts.length - 2] + ":" + lun.substring(1, lun.length()));
                    }
                }
            }
        }

        return result;
    }

    /**
     * Maps each SCSI LUN key to its canonical disk name; the returned keys are LUN keys, not HBA
     * names.
     */
    private Map<String, String> createHbaToDiskIdMap(HostStorageDeviceInfo storageInfo) {
        Map<String, String> result = new HashMap<>();

        for (ScsiLun lun : storageInfo.getScsiLun()) {
            result.put(lun.getKey(), lun.getCanonicalName());
        }
        return result;
    }

    /**
     * Builds keys of the form "<adapter key>:T<target>:<lun>" mapped to disk names, for example
     * "<key>:T1:5". Topology LUNs whose SCSI LUN key is unknown are left out.
     */
    private Map<String, String> createLunIdToRelatedDiskMap(HostStorageDeviceInfo storageInfo) {
        Map<String, String> result = new HashMap<>();

        // Map from an HBA SCSI Lun id to a canonical disk name (e.g. naa.5000)
        Map<String, String> hbaToDiskId = createHbaToDiskIdMap(storageInfo);

        for (HostScsiTopologyInterface adapter : storageInfo.getScsiTopology().getAdapter()) {
            for (HostScsiTopologyTarget target : adapter.getTarget()) {
                for (HostScsiTopologyLun lun : target.getLun()) {
                    if (hbaToDiskId.containsKey(lun.getScsiLun())) {
                        String diskName = hbaToDiskId.get(lun.getScsiLun());
                        result.put(adapter.getAdapter() + ":T" + target.getTarget() + ":" + lun.getLun(), diskName);
                    }
                }
            }
        }

        return result;
    }

    /**
     * Expects the property value to be a HostConfigInfo. Only Fibre Channel HBAs contribute; other
     * adapter types add no names and no disks.
     */
    private void populateWwpnAndWwnnObjects(DynamicProperty configProp, Set<String> wwpns,
                                            Set<String> wwnns,
                                            Map<String, Set<String>> wwpnToDisks) {
        HostStorageDeviceInfo storageInfo = ((HostConfigInfo) configProp.getVal()).getStorageDevice();

        // Map from an HBA device name to the set of LUN ids on its paths
        Map<String, Set<String>> hbaToLunId = createHbaToLunIdMap(storageInfo);

        // Map from a LUN id to the canonical disk name
        Map<String, String> lunIdToDisk = createLunIdToRelatedDiskMap(storageInfo);

        for (HostHostBusAdapter hba : storageInfo.getHostBusAdapter()) {
            if (hba instanceof HostFibreChannelHba) {
                HostFibreChannelHba fcHba = (HostFibreChannelHba) hba;

                // Both names go through wwnToHex so they match the lowercase keys and values used
                // by the relationship methods.
                wwpns.add(wwnToHex(fcHba.getPortWorldWideName()));
                wwnns.add(wwnToHex(fcHba.getNodeWorldWideName()));

                populateHbaToDiskMapWithWwpnIdentifier(fcHba, wwpnToDisks, hbaToLunId, lunIdToDisk);
            }
        }
    }

    /**
     * Joins the two storage maps for one HBA: its device name (for example "vmhba2") gives
     * "T1:5"-style LUN ids, and its key plus ":" plus each LUN id gives the disk name from
     * lunIdToDisk.
     */
    private void populateHbaToDiskMapWithWwpnIdentifier(HostFibreChannelHba fcHba,
                                                        Map<String, Set<String>> wwpnToDisks,
                                                        Map<String, Set<String>> hbaToLunId,
                                                        Map<String, String> lunIdToDisk) {
        // fcHba.getDevice dictates which Lun ID the host is using, which then dictates
        // which disk
        if (hbaToLunId.containsKey(fcHba.getDevice())) {
            for (String lunId : hbaToLunId.get(fcHba.getDevice())) {
                if (lunIdToDisk.containsKey(fcHba.getKey() + ":" + lunId)) {
                    String disk = lunIdToDisk.get(fcHba.getKey() + ":" + lunId);
                    String wwpn = wwnToHex(fcHba.getPortWorldWideName());
                    // Creates the disk set on first use, so disks from several LUNs and hosts
                    // accumulate under one WWPN.
                    if (!wwpnToDisks.containsKey(wwpn)) {
                        wwpnToDisks.put(wwpn, new HashSet<>());
                    }
                    wwpnToDisks.get(wwpn).add(disk);
                }
            }
        }
    }

    /**
     * Adds one host's names to the shared maps. A WWPN already mapped to another host is
     * overwritten by the later host, and the WWNN set replaces any earlier set for the same
     * hostname.
     */
    private void addHostToWwnToMaps(ObjectContent host, Map<String, Set<String>> hostToWwnns,
                                    Map<String, String> wwpnToHostname,
                                    Map<String, Set<String>> wwpnToDisks) {
        String hostname = null;

        Set<String> wwpns = new HashSet<>();
        HashSet<String> wwnns = new HashSet<>();
        for (DynamicProperty prop : host.getPropSet()) {
            if (prop.getName().equals("config")) {
                // Disks are added to wwpnToDisks here, even if the host turns out to have no name
                // below.
                populateWwpnAndWwnnObjects(prop, wwpns, wwnns, wwpnToDisks);

            } else if (prop.getName().equals("name")) {
                hostname = prop.getVal().toString();
            }
        }
        // Without a name the host cannot be matched to a host system, so its WWPNs and WWNNs are
        // not recorded.
        if (hostname == null) {
            return;
        }

        for (String wwpn : wwpns) {
            wwpnToHostname.put(wwpn, hostname);
        }
        hostToWwnns.put(hostname, wwnns);
    }

    /**
     * MAC route: indexes resources of the given kind by their directly attached MAC addresses and
     * hands the index to the vSphere host lookup.
     */
    private void createHostRelationshipWithMacToResourceKind(ResourceCollection resourceCollection, String kind) {
        Collection<Resource> resources = resourceCollection.getResourcesOfKind(kind);
        Map<String, Resource> resourcesByMac =
                mapMacsToResource(resources, "properties|directly_attached_mac_addresses");

        createResourceHostRelationship(resourcesByMac);
    }

    /**
     * Asks vSphere which hosts own the given MAC addresses, and links each matching resource to
     * the host system of that name.
     */
    private void createResourceHostRelationship(Map<String, Resource> macToResource) {
        if (macToResource.size() < 1) {
            return;
        }

        Map<String, String> nameByMac =
                vSphereClient.getHostNamesThatMatchMacAddress(
                        macToResource.keySet().toArray(new String[macToResource.keySet().size()]));

        // With no hostnames returned, no Suite API queries are made.
        if (nameByMac.size() < 1) {
            return;
        }

        for (Map.Entry<String, String> mac : nameByMac.entrySet()) {
            String macaddress = mac.getKey();
            String hostName = mac.getValue();
            // The returned MAC has to equal, character for character, a MAC string read from the
            // resource metric.
            Resource resource = macToResource.get(macaddress);
            if (resource == null) {
                debug(() -> "Unable to match MAC address " + repr(macaddress)
                        + " for host " + repr(hostName));
                continue;
            }
            debug(() -> "Found matching MAC address " + repr(macaddress)
                    + " for host " + repr(hostName) + " on port resource with key "
                    + resource.getResourceKey());
            createParentRelationships(resource, HOST_SYSTEM_RESOURCE_KIND, hostName);
        }
    }

    /**
     * Adds the relationship only when the Suite API returns exactly one parent by kind and name
     * and exactly one child by kind and name. The child's converted key must also equal the
     * resource's key, which guards against a same-named resource of another adapter.
     */
    private void createParentRelationships(Resource resource, String parentKind, String parentName) {
        List<ResourceDto> parentRes = suiteAPIClient.getResources(null, Collections.singletonList(parentKind),
                Collections.singletonList(parentName), null, null, null);

        if (parentRes.size() != 1) {
            debug(() -> "Could not find exactly one " + repr(parentKind) + " resource with name "
                    + repr(parentName) + ". No relationship to add.");
            return;
        }

        List<ResourceDto> childListRes = suiteAPIClient.getResources(null,
                Collections.singletonList(resource.getResourceKind()),
                Collections.singletonList(resource.getResourceName()), null, null, null);

        if (childListRes.size() != 1) {
            debug(() -> "A single ResourceDto matching the Resource passed in was not returned " +
                    "by the SuiteAPI; resource key is " + resource.getResourceKey());
            return;
        }

        ResourceDto child = childListRes.get(0);
        Resource sdkChild = suiteAPIClient.convertResourceDtoToResource(child);

        if (sdkChild.getResourceKey().toString().equals(resource.getResourceKey().toString())) {
            suiteAPIClient.addParent(child, parentRes.get(0));
            // Records the parent on the in-memory resource as well, alongside the Suite API call
            // above.
            resource.addParent(suiteAPIClient.convertResourceDtoToResource(parentRes.get(0)));
        }
    }

    /**
     * Splits comma-separated MAC values; when several resources report the same MAC, the last one
     * iterated keeps it.
     */
    private Map<String, Resource> mapMacsToResource(Collection<Resource> resources,
                                                    String metricName) {
        Map<String, Resource> result = new HashMap<>();

        for (Resource resource : resources) {
            String macAddress = getMacMetricValue(resource, metricName);
            // A resource with no MAC values yields an empty string and is skipped.
            if (macAddress.isEmpty()) {
                continue;
            }
            String[] macs = macAddress.split(",");
            for (String mac : macs) {
                result.put(mac, resource);
            }
        }

        return result;
    }

    /**
     * Joins every non-empty value of the metric with commas; for example, values "aa" and "bb"
     * give "aa,bb,", trimmed to "aa,bb", while no values give "".
     */
    private String getMacMetricValue(Resource resource, String metricName) {
        StringBuilder sb = new StringBuilder();

        for (MetricData data : resource.getData(MetricKey.parseMetricKey(metricName))) {
            String value = data.getStringValue();
            if (value != null && !value.isEmpty()) {
                sb.append(value).append(",");
            }
        }

        String result = sb.toString();
        return (result.length() > 1) ? result.substring(0, result.length() - 1) : result;
    }

    /**
     * Skips logging when debug is disabled; this overload is for messages that need no deferred
     * building.
     */
    private void debug(String message) {
        if (logger.isDebugEnabled()) {
            logger.debug(message);
        }
    }

    /**
     * The supplier defers string building, including the repr calls, until debug logging is known
     * to be enabled.
     */
    private void debug(Supplier<String> supplier) {
        if (logger.isDebugEnabled()) {
            logger.debug(supplier.get());
        }
    }

    /**
     * Logs the exception with its stack trace at debug level only.
     */
    private void debug(Throwable e, Supplier<String> supplier) {
        if (logger.isDebugEnabled()) {
            logger.debug(supplier.get(), e);
        }
    }

    /**
     * Writes a warning with the message and the exception text, and at debug level also the stack
     * trace; the supplier runs at most once.
     */
    private void logSuppressedException(Throwable e, Supplier<String> messageSupplier) {
        String message = null;

        if (logger.isWarningEnabled()) {
            message = messageSupplier.get();
            logger.warn(message + ": " + e.getMessage());
        }

        if (logger.isDebugEnabled()) {
            if (message == null) {
                message = messageSupplier.get();
            }

            logger.debug(message, e);
        }
    }

    /**
     * Returns true on the first shared element; an empty first set always gives false.
     */
    private <T> boolean setsIntersect(Set<T> first, Set<T> second) {
        for (T item : first) {
            if (second.contains(item)) {
                return true;
            }
        }
        return false;
    }
}
