/*
 * Exercises the adapter end to end through the host's Runner, which takes a settings map, runs
 * test, discover and collect, and keeps an inventory whose recorded relationship changes the tests
 * read back. Device and vSphere answers come from files named by the stubs.devices and
 * stubs.vcenter system properties. Tests that need altered answers copy those files into a
 * temporary folder, edit them and point the property there, and the reset after each test restores
 * the original paths. Each collecting test calls discover before collect, and the helpers turn a
 * collection into name lookups and maps from metric key to text for the assertions.
 */
package com.garterel.vrealize.adapter.cisconetworking;

import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.events.EventConstants;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.vmware.vrops.host.Runner;
import com.vmware.vrops.logging.AdapterLoggerFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of CiscoNetworkingAdapter, driven as the host's runner drives them, against src/test/resources. */
class CiscoNetworkingAdapterTest {
    /**
     * Read once when the class loads, so the reset after each test can undo any redirect that
     * copyDevices or a test makes.
     */
    private static final String DEVICES = System.getProperty("stubs.devices");
    private static final String VCENTER = System.getProperty("stubs.vcenter");

    /**
     * Runs after every test, so a property changed by one test never reaches the next, whatever
     * order JUnit picks.
     */
    @AfterEach
    void restoreDevices() {
        System.setProperty("stubs.devices", DEVICES);
        System.setProperty("stubs.vcenter", VCENTER);
    }

    /**
     * Each argument lets a test break or change one piece, such as the community or the vSphere
     * password, while every other setting stays as in the default instance.
     */
    private static Runner snmp(String host, String community, String vCenterPassword, String discoverPorts) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("credentialKind", "CiscoNetworkingCredentialsSnmpV2");
        settings.put("host", host);
        settings.put("discoverPorts", discoverPorts);
        settings.put("create_vm_relationships", "true");
        settings.put("credential.community_string", community);
        settings.put("credential.vsphere_hostname", "127.0.0.40");
        settings.put("credential.vsphere_username", "administrator@vsphere.local");
        settings.put("credential.vsphere_password", vCenterPassword);
        return new Runner(CiscoNetworkingAdapter.class.getName(), "CiscoNetworkingAdapter", "cisco_networking_adapter_instance", settings);
    }

    /**
     * The default instance, with the device every test starts from, the right credentials and
     * ports discovered.
     */
    private static Runner snmp() throws Exception {
        return snmp("127.0.0.4", "snmp-secret", "vc-secret", "True");
    }

    /**
     * Returns the first resource with that name in the result map's iteration order; orElseThrow
     * makes a missing resource fail the test with NoSuchElementException rather than a null later
     * on.
     */
    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    /**
     * A string value wins, otherwise the number goes through String.valueOf, so a numeric 400.0
     * reads "400.0", which is why expected numbers end in ".0". On a repeated key the later value
     * replaces the earlier one instead of toMap throwing.
     */
    private static Map<String, String> values(CollectResult.ResourceResult result) {
        return result.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    /** A copy of the device files in a folder of its own, which stubs.devices then names. */
    private static Path copyDevices(Path folder, String... hosts) throws Exception {
        // The definition file goes along unchanged, because once stubs.devices names the folder it
        // must hold that file as well as the host files.
        Files.copy(Paths.get(DEVICES, "cisco.networking.definition.json"), folder.resolve("cisco.networking.definition.json"));
        // Each host gets a clone of the default host's file with every occurrence of the default
        // address replaced by the new name, so a second host answers with the same device data
        // under its own name.
        for (String host : hosts)
            Files.writeString(folder.resolve(host + ".json"), Files.readString(Paths.get(DEVICES, "127.0.0.4.json")).replace("127.0.0.4", host));
        // Set only after the files exist; restoreDevices points it back after the test.
        System.setProperty("stubs.devices", folder.toString());
        return folder;
    }

    @Test
    void testConnectionChecksTheSwitchAndTheVCenterCredentials() throws Exception {
        // The first call must pass with both the community and the vSphere login right; each later
        // instance breaks exactly one of them.
        assertTrue(snmp().test());
        Runner wrongCommunity = snmp("127.0.0.4", "public", "vc-secret", "True");
        assertFalse(wrongCommunity.test());
        assertEquals("Authentication failed: wrong Community String", wrongCommunity.getTestMessage());
        Runner wrongVCenter = snmp("127.0.0.4", "snmp-secret", "guess", "True");
        assertFalse(wrongVCenter.test());
        // Only the prefix is compared, so whatever the failure adds after the host and user does
        // not matter.
        assertTrue(wrongVCenter.getTestMessage().startsWith("Unable to log into vCenter host [127.0.0.40] with user [administrator@vsphere.local]"));
    }

    @Test
    void discoveryGoesThroughTheSnmpOrTheNxApiCollector() throws Exception {
        // The list is compared in order: the switch first, then its ports, then the VSAN.
        assertEquals(List.of("nexus-01", "Eth1/1", "Eth1/2", "vsan10"), snmp().discover().stream().map(ResourceKey::getResourceName).collect(Collectors.toList()));

        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("credentialKind", "CiscoNetworkingCredentialsNxApi");
        // The host is given in square brackets and still leads to the one device.
        settings.put("host", "[127.0.0.6]");
        settings.put("discoverPorts", "True");
        settings.put("credential.username", "admin");
        settings.put("credential.password", "nx-secret");
        // The NxApi credential kind, with username and password instead of a community string,
        // sends discovery through the other collector.
        List<ResourceKey> found = new Runner(CiscoNetworkingAdapter.class.getName(), "CiscoNetworkingAdapter", "cisco_networking_adapter_instance", settings).discover();
        assertEquals(List.of("nexus-06", "Ethernet1/1"), found.stream().map(ResourceKey::getResourceName).collect(Collectors.toList()));
        // Resources from this collector carry extra identifiers: the board id on the switch and
        // the MAC address on the port.
        assertEquals("FOC1234X0AB", found.get(0).getIdentifierValue("board_id"), "NX-API switches carry their board id");
        assertEquals("00:2a:6a:00:06:01", found.get(1).getIdentifierValue("mac_addr"), "NX-API ports are known by MAC address");
    }

    @Test
    void collectionRollsPortsUpToSwitchAndVsanAndRatesCounters() throws Exception {
        Runner runner = snmp();
        // Collect works on the resources that discover found, so discover comes first.
        runner.discover();
        CollectResult first = runner.collect();

        Map<String, String> nexus = values(find(first, "nexus-01"));
        // The switch sums its two ports to 400.0 and averages them: 400.0 / 2 ports = 200.0.
        assertEquals("400.0", nexus.get("aggregate_port_traffic|inbound_throughput_total"));
        assertEquals("200.0", nexus.get("aggregate_port_traffic|inbound_throughput_average"));
        assertEquals("100.0", values(find(first, "vsan10")).get("aggregate_port_traffic|inbound_throughput_total"), "the VSAN rolls up its one port");
        assertEquals("T", nexus.get("device_status|collecting"));
        // The port's property shows up on the switch under a key prefixed with the port's kind and
        // name.
        assertEquals("21:00:00:1b:32:a1:b2:c3", nexus.get("cisco_networking_port:Eth1/1|properties|connected_wwpn"), "port properties are pushed up to the switch");
        assertEquals("ON", values(find(first, "Eth1/1")).get("properties|port_power_state"));
        assertEquals("SUSPENDED", values(find(first, "Eth1/2")).get("properties|port_power_state"));
        // Counters become rates only from a second reading, so the first collection has no
        // inpackets value at all.
        assertFalse(values(find(first, "Eth1/1")).containsKey("port_traffic|inpackets"), "a counter has no rate before its second value");
        // The switch carries one event, and Eth1/1 has at least one of its own, whose type and
        // criticality are checked below.
        assertEquals(1, find(first, "nexus-01").events.size());
        ExternalEvent warning = find(first, "Eth1/1").events.get(0);
        assertEquals(EventConstants.EventType.SYSTEM_DEGRADATION, warning.getType(), "an event is no resource-down event");
        assertEquals(EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING, warning.getCriticality());

        // The device file does not change between the two collections, so the counter has not
        // moved and its rate is 0.0.
        assertEquals("0.0", values(find(runner.collect(), "Eth1/1")).get("port_traffic|inpackets"));
    }

    @Test
    void aSwitchThatStopsAnsweringKeepsItsPortsWhileReachableAndLosesThemWhenNot(@TempDir Path folder) throws Exception {
        // Both hosts start from the same copied device data, so both runners discover the same
        // switch and ports.
        copyDevices(folder, "127.0.0.4", "sw-gone.invalid");
        Runner reachable = snmp();
        reachable.discover();
        // Each runner discovers and collects once while its file is there, so it has resources to
        // keep or drop later.
        reachable.collect();
        Runner unreachable = snmp("sw-gone.invalid", "snmp-secret", "vc-secret", "True");
        unreachable.discover();
        unreachable.collect();
        // With both files gone, neither device answers the next collection.
        Files.delete(folder.resolve("127.0.0.4.json"));
        Files.delete(folder.resolve("sw-gone.invalid.json"));

        CollectResult kept = reachable.collect();
        // The switch at the address host stays reachable though its data is gone, so it reports
        // not collecting and keeps its port.
        assertEquals("F", values(find(kept, "nexus-01")).get("device_status|collecting"));
        assertEquals("T", values(find(kept, "nexus-01")).get("device_status|reachable"));
        assertFalse(find(kept, "Eth1/1").notExisting, "the children of a reachable switch are kept alive");

        // The host under the reserved .invalid domain, which never resolves, is reported
        // unreachable and its port is marked not existing.
        CollectResult lost = unreachable.collect();
        assertEquals("F", values(find(lost, "nexus-01")).get("device_status|reachable"));
        assertTrue(find(lost, "Eth1/1").notExisting);
    }

    @Test
    void aPortGoneFromACollectedSwitchIsMarkedNotExisting(@TempDir Path folder) throws Exception {
        copyDevices(folder, "127.0.0.4");
        Runner runner = snmp();
        runner.discover();
        // After discovery the port with index "2" is renumbered to "9" in the file, so the
        // collection misses a port it discovered.
        Files.writeString(folder.resolve("127.0.0.4.json"), Files.readString(folder.resolve("127.0.0.4.json")).replace("\"index\": \"2\"", "\"index\": \"9\""));

        CollectResult result = runner.collect();
        // The missing port is found by its index identifier, since that is what changed.
        assertTrue(result.getResults().values().stream().anyMatch(r -> r.notExisting && "2".equals(r.getKey().getIdentifierValue("index"))));
        // The switch itself still answers and stays existing.
        assertFalse(find(result, "nexus-01").notExisting);
    }

    @Test
    void relationshipsReachVSphereUcsAndEpOpsThroughWwnMacAndIp() throws Exception {
        Runner runner = snmp();
        runner.discover();
        CollectResult result = runner.collect();
        // The recorded changes are text lines of the form "added relationship <adapter>/<kind>
        // '<name>' -> <adapter>/<kind> '<name>'".
        List<String> changes = runner.getInventory().takeChanges();

        // Each line pins both ends and the direction: VMs and hosts point at the port, while the
        // port points at the datastore.
        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'web-01' -> CiscoNetworkingAdapter/cisco_networking_port 'Eth1/1'"), "VM by MAC");
        assertTrue(changes.contains("added relationship VMWARE/HostSystem 'esx-01.lab.local' -> CiscoNetworkingAdapter/cisco_networking_port 'Eth1/2'"), "host by NIC MAC");
        assertTrue(changes.contains("added relationship VMWARE/HostSystem 'esx-01.lab.local' -> CiscoNetworkingAdapter/cisco_networking_port 'Eth1/1'"), "host by HBA WWN");
        assertTrue(changes.contains("added relationship CiscoNetworkingAdapter/cisco_networking_port 'Eth1/1' -> VMWARE/Datastore 'ds-san-01'"), "datastore by the HBA's LUN");
        assertTrue(changes.contains("added relationship CiscoUcsAdapter/bm_ucs_fiber_channel_port 'fc-1/1' -> CiscoNetworkingAdapter/cisco_networking_port 'Eth1/1'"));
        assertTrue(changes.contains("added relationship CiscoUcsAdapter/bm_ucs_fabric_interconnect 'fi-a' -> CiscoNetworkingAdapter/cisco_networking_switch 'nexus-01'"));
        assertTrue(changes.contains("added relationship CiscoNetworkingAdapter/cisco_networking_switch 'nexus-01' -> DELLEMCISILON_ADAPTER/node 'isilon-node-1'"));
        assertTrue(changes.contains("added relationship EP Ops Adapter/Linux 'app-01' -> CiscoNetworkingAdapter/cisco_networking_switch 'nexus-01'"), "EP Ops agent by MAC");
        // The "Switches" group holds the one switch.
        assertEquals(1, find(result, "Switches").children.size());
    }

    @Test
    void aPortKnowsItsSwitchAsItsParent() throws Exception {
        Runner runner = snmp();
        runner.discover();
        // The port's relationships are a string metric on its switch, keyed by the port's name.
        String port = values(find(runner.collect(), "nexus-01")).get("relationships|connectedTo|PNET|Port:Eth1/1");
        assertNotNull(port, "the lightweight relationships of a port are on its parent switch");
        // The value itself is the failure message, so a failed check prints what was found.
        assertTrue(port.contains("|HostFibreChannelHba WWPN:21:00:00:1b:32:a1:b2:c3") && port.contains("|Disk:naa.6000000000000001"), port);

        Map<String, String> settings = new LinkedHashMap<>(Map.of("credentialKind", "CiscoNetworkingCredentialsNxApi", "host", "127.0.0.6",
                "discoverPorts", "False", "credential.username", "admin", "credential.password", "nx-secret"));
        Runner nxApi = new Runner(CiscoNetworkingAdapter.class.getName(), "CiscoNetworkingAdapter", "cisco_networking_adapter_instance", settings);
        nxApi.discover();
        // With discoverPorts False there are no port resources, so the collected switch has no
        // children.
        assertTrue(find(nxApi.collect(), "nexus-06").children.isEmpty(), "ports that were not discovered are no children");
    }

    @Test
    void withPortsCollapsedTheSwitchMatchesHostsByWwnOnlyWhenThePortNodeNameAgrees(@TempDir Path folder) throws Exception {
        // With ports kept out of the inventory, matches that would land on a port land on the
        // switch instead.
        Runner runner = snmp("127.0.0.4", "snmp-secret", "vc-secret", "False");
        runner.discover();
        assertTrue(runner.collect().getResults().values().stream().noneMatch(r -> r.getKey().getResourceKind().equals("cisco_networking_port")));
        List<String> changes = runner.getInventory().takeChanges();
        assertTrue(changes.contains("added relationship VMWARE/HostSystem 'esx-01.lab.local' -> CiscoNetworkingAdapter/cisco_networking_switch 'nexus-01'"));
        assertTrue(changes.contains("added relationship CiscoNetworkingAdapter/cisco_networking_switch 'nexus-01' -> VMWARE/Datastore 'ds-san-01'"));

        // This copy, once edited, feeds a second instance; the first one above read the original
        // files.
        copyDevices(folder, "127.0.0.4");
        // One WWN and one MAC are changed; with them differing, the check below expects no host
        // and no datastore relationship at all.
        Files.writeString(folder.resolve("127.0.0.4.json"), Files.readString(folder.resolve("127.0.0.4.json"))
                .replace("20:00:00:1b:32:a1:b2:c3", "20:00:00:1b:32:a1:b2:ff").replace("00:1b:21:00:00:02", "00:1b:21:00:00:03"));
        Runner other = snmp("127.0.0.4", "snmp-secret", "vc-secret", "False");
        other.discover();
        other.collect();
        assertTrue(other.getInventory().takeChanges().stream().noneMatch(c -> c.contains("HostSystem") || c.contains("Datastore")));
    }

    @Test
    void aHostByWwnThatVropsLacksLeavesTheSwitchItsHostByMac() throws Exception {
        // Points the vSphere answers at a sibling file in which the host found by WWN is not known
        // to vROps; restoreDevices puts stubs.vcenter back.
        System.setProperty("stubs.vcenter", Paths.get(VCENTER).resolveSibling("vcenter-hba-host-not-in-vrops.json").toString());
        Runner runner = snmp("127.0.0.4", "snmp-secret", "vc-secret", "False");
        runner.discover();
        runner.collect();
        // The switch still gets its host through the MAC match.
        assertTrue(runner.getInventory().takeChanges().contains("added relationship VMWARE/HostSystem 'esx-01.lab.local' -> CiscoNetworkingAdapter/cisco_networking_switch 'nexus-01'"));
    }

    @Test
    void hostSpecifiersNamingOneHostAreSingularAndRangesAreNot() {
        HostSpecifierClassifier classifier = new HostSpecifierClassifier(new AdapterLoggerFactory());
        // Surrounding spaces are tolerated, and a bracketed IPv6 literal and a bare short name
        // each name one host.
        for (String singular : List.of("127.0.0.4", " nexus-01.lab.local ", "[::1]", "sw-1"))
            assertTrue(classifier.isSingular(singular), singular);
        // A CIDR block, a full range, a range with a shortened end and a blank string all count as
        // not singular.
        for (String range : List.of("127.0.0.0/30", "127.0.0.1-127.0.0.9", "127.0.0.1-9", " "))
            assertFalse(classifier.isSingular(range), range);
    }
}
