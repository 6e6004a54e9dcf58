/*
 * Drives the adapter through the host's Runner, with monitor options passed as key=value strings
 * and a relationship collection time, and checks test, discover and collect against the device
 * files under stubs.devices. Tests that need changed answers copy the device and definition files
 * into a temporary folder, edit the device file and repoint the property until the reset after the
 * test. Metrics, events, parents, children and recorded relationship changes are read back through
 * the find, values and names helpers.
 */
package com.garterel.vrealize.adapter.solarwinds.npm;

import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.host.Runner;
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

/** The jobs of SolarWindsNPMAdapter, driven as the host's runner drives them, against src/test/resources. */
class SolarWindsNPMAdapterTest {
    /**
     * Read at class load so restoreDevices can undo what copyDevices sets.
     */
    private static final String DEVICES = System.getProperty("stubs.devices");

    @AfterEach
    void restoreDevices() {
        System.setProperty("stubs.devices", DEVICES);
    }

    /**
     * Each monitor string is split on "=": the part before the first "=" becomes the key and the
     * part after it, up to any second "=", the value, so "monitor_nodes=Resource" sets
     * monitor_nodes to Resource; a string without "=" throws ArrayIndexOutOfBoundsException. The
     * fixed settings go in after the monitors and win on a clash.
     */
    private static Runner runner(String password, String relationshipTime, String... monitors) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        for (String monitor : monitors)
            settings.put(monitor.split("=")[0], monitor.split("=")[1]);
        settings.put("hostname", "127.0.0.45");
        settings.put("relationship_collection_time", relationshipTime);
        settings.put("credential.username", "npm-reader");
        settings.put("credential.password", password);
        return new Runner(SolarWindsNPMAdapter.class.getName(), "SolarWindsNPMAdapter", "SolarWindsNPMAdapterInstance", settings);
    }

    /**
     * Copies both files the adapter reads and returns the device file for editing.
     */
    private static Path copyDevices(Path devices) throws Exception {
        for (String file : List.of("127.0.0.45.json", "solarwinds.npm.definition.json"))
            Files.copy(Paths.get(DEVICES, file), devices.resolve(file));
        System.setProperty("stubs.devices", devices.toString());
        return devices.resolve("127.0.0.45.json");
    }

    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    private static Map<String, String> values(CollectResult.ResourceResult result) {
        return result.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    /**
     * Keeps the order of the keys, so lists can be compared in order.
     */
    private static List<String> names(List<ResourceKey> keys) {
        return keys.stream().map(ResourceKey::getResourceName).collect(Collectors.toList());
    }

    @Test
    void testConnectionReportsFailedCriticalAndOptionalChecks(@TempDir Path devices) throws Exception {
        // Runs against the original files before the copy, so the edit below does not affect it.
        assertTrue(runner("npm-secret", "Default").test());
        Path device = copyDevices(devices);
        // Marks one optional check as failed in the copy.
        Files.writeString(device, Files.readString(device).replace("\"Orion SWIS API\": true", "\"Orion SWIS API\": false"));
        Runner wrong = runner("guess", "Default");
        assertFalse(wrong.test());
        // The message joins the critical failure and the name of each failed optional check with
        // "; ".
        assertEquals("Authentication failed: wrong password; Orion SWIS API", wrong.getTestMessage());
    }

    @Test
    void discoveryReturnsTheNodesAndOtherKindsButNotInterfaces() throws Exception {
        // No interface is in the list; the nodes come first, then the access point and the VLAN.
        assertEquals(List.of("core-sw-01.lab.local", "db-02.lab.local", "esx-01.lab.local", "ap-lobby", "vlan-10"),
                names(runner("npm-secret", "Default").discover()));
    }

    @Test
    void collectionRollsActiveInterfacesIntoTheNodeAndWordsEventsByTheAlertMaps() throws Exception {
        Runner runner = runner("npm-secret", "Default");
        runner.discover();
        CollectResult result = runner.collect();

        Map<String, String> node = values(find(result, "core-sw-01.lab.local"));
        // Ethernet1/3 alone has 999.0 inbound, more than the 400.0 total, which shows it is left
        // out of the active sum.
        assertEquals("400.0", node.get("mg_activity|active_interface_total_Inbps"), "Ethernet1/3 is down (status 2.0) and left out");
        assertEquals("2000.0", node.get("mg_activity|active_interface_total_InBandwidth"));
        assertEquals("999.0", node.get("interface:Ethernet1/3|mg_traffic|Inbps"), "every interface's own values, under its name");
        // IPAddress must be reported as a property, not as a metric.
        assertTrue(find(result, "core-sw-01.lab.local").data.stream().anyMatch(d -> d.getMetricKey().toString().equals("mg_general|IPAddress") && d.getMetricKey().isProperty()));
        // Each entry is the criticality then the message; a field the notification lacks prints as
        // "null". The last event belongs to an interface but is reported on its node.
        assertEquals(List.of("ALERT_CRITICALITY_LEVEL_WARNING Alert: Node rebooted",
                        "ALERT_CRITICALITY_LEVEL_CRITICAL Alert: User-defined Node - CPU load above 90 percent",
                        "ALERT_CRITICALITY_LEVEL_INFO Notification: null - Configuration backed up",
                        "ALERT_CRITICALITY_LEVEL_CRITICAL Alert: Interface is down"),
                find(result, "core-sw-01.lab.local").events.stream().map(e -> e.getCriticality() + " " + e.getMessage()).collect(Collectors.toList()),
                "the interface's event is moved to its node");
        assertEquals("ALERT_CRITICALITY_LEVEL_IMMEDIATE", find(result, "ap-lobby").events.get(0).getCriticality().name());
    }

    @Test
    void theMonitorOptionsLeaveOutAKindOrOnlyItsEvents() throws Exception {
        // "Off" removes access points from discovery, and "Resource" keeps nodes and interfaces
        // but drops their events.
        Runner runner = runner("npm-secret", "Default", "monitor_wireless_aps=Off", "monitor_nodes=Resource", "monitor_interfaces=Resource");
        assertEquals(List.of("core-sw-01.lab.local", "db-02.lab.local", "esx-01.lab.local", "vlan-10"), names(runner.discover()), "Off: no access points");
        CollectResult result = runner.collect();
        assertEquals(List.of(), find(result, "core-sw-01.lab.local").events, "Resource: the node and its interfaces, without their events");
        // Interface totals still roll up into the node under "Resource".
        assertEquals("400.0", values(find(result, "core-sw-01.lab.local")).get("mg_activity|active_interface_total_Inbps"));
    }

    @Test
    void aNodeGoneFromNpmIsMarkedNotExisting(@TempDir Path devices) throws Exception {
        Path device = copyDevices(devices);
        Runner runner = runner("npm-secret", "Default");
        runner.discover();
        // Renaming NodeID "3" to "9" after discovery makes node 3 disappear from the device file.
        Files.writeString(device, Files.readString(device).replace("\"NodeID\": \"3\"", "\"NodeID\": \"9\""));

        CollectResult result = runner.collect();
        // The missing node is found by its NodeID identifier.
        assertTrue(result.getResults().values().stream().anyMatch(r -> r.notExisting && r.getKey().getIdentifierValue("NodeID").equals("3")));
        assertFalse(find(result, "db-02.lab.local").notExisting);
    }

    @Test
    void relationshipsLinkNodesToVmsAgentsHostsAndInstalledSwitchesAndTagThem() throws Exception {
        Runner runner = runner("npm-secret", "Default");
        runner.discover();
        CollectResult result = runner.collect();
        List<String> changes = runner.getInventory().takeChanges();

        // The VM is matched by the node name up to its first dot, so 'db-02.lab.local' finds
        // 'db-02'.
        assertTrue(changes.contains("added relationship EP Ops Adapter/Linux 'db-02.lab.local' -> SolarWindsNPMAdapter/node 'db-02.lab.local'"), "by IP");
        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'db-02' -> SolarWindsNPMAdapter/node 'db-02.lab.local'"), "by the name before the first dot");
        // The blade is reached through the HostSystem that the node is matched to.
        assertTrue(changes.contains("added relationship CiscoUcsAdapter/bm_ucs_blade 'Blade-3' -> SolarWindsNPMAdapter/node 'esx-01.lab.local'"),
                "the blade of the node's HostSystem");
        // Only the switch kind whose adapter is installed becomes a parent.
        assertEquals(List.of("nexus-core-01"), names(List.copyOf(find(result, "core-sw-01.lab.local").parents)), "Lenovo Network is not installed");
        assertEquals(List.of("esx-01.lab.local"), names(List.copyOf(find(result, "esx-01.lab.local").parents)), "the HostSystem with its IP");
        // The environment group holds six children.
        assertEquals(6, find(result, "SolarWinds NPM Environment").children.size());
        assertEquals(List.of("ap-lobby"), names(List.copyOf(find(result, "SolarWinds Wireless Access Points").children)));
        // cpu_headroom comes from a script under conf/scripts rather than from the device data.
        assertEquals("87.5", values(find(result, "core-sw-01.lab.local")).get("mg_activity|cpu_headroom"), "the script of conf/scripts");
    }

    @Test
    void relationshipsAreMadeOnceADayAtTheRelationshipCollectionTime() throws Exception {
        // "00:00" names a daily time in place of "Default".
        Runner runner = runner("npm-secret", "00:00");
        runner.discover();
        // The first collection relates the host node to its HostSystem.
        assertEquals(1, find(runner.collect(), "esx-01.lab.local").parents.size());
        CollectResult second = runner.collect();
        // A collection right after it makes no relationships, since they wait for the next day's
        // time.
        assertEquals(0, find(second, "esx-01.lab.local").parents.size());
        assertFalse(find(second, "SolarWinds NPM Environment").children.stream().anyMatch(k -> k.getResourceKind().equals("node")),
                "resources already related wait for the next day's time");
    }
}
