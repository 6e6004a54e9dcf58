/*
 * Drives the adapter through the host's Runner with settings for ports, events and name prefixing,
 * and checks its test, discover and collect against the device files under stubs.devices. Tests
 * that change what the device reports copy those files into a temporary folder, rewrite the device
 * file and repoint the property, and the reset after each test restores it. Metrics, events,
 * children and recorded relationship changes are read back through the find and values helpers.
 */
package com.garterel.vrealize.adapter.ciscoucs.generated;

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

/** The jobs of CiscoUCSAdapter, driven as the host's runner drives them, against src/test/resources. */
class CiscoUCSAdapterTest {
    /**
     * Read at class load so restoreDevices can undo what copyDevices sets.
     */
    private static final String DEVICES = System.getProperty("stubs.devices");

    @AfterEach
    void restoreDevices() {
        System.setProperty("stubs.devices", DEVICES);
    }

    /**
     * In these tests enablePorts takes "yes", "no" or "collapse", and prependName "true" or
     * "false"; events are always on, with a cap of 100.
     */
    private static Runner runner(String password, String enablePorts, String prependName) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", "127.0.0.5");
        settings.put("collect_events", "true");
        settings.put("enable_ports", enablePorts);
        settings.put("max_events", "100");
        settings.put("prepend_resource_name", prependName);
        settings.put("ssl", "https");
        settings.put("credential.username", "admin");
        settings.put("credential.password", password);
        return new Runner(CiscoUCSAdapter.class.getName(), "CiscoUcsAdapter", "bm_cisco_ucs", settings);
    }

    /**
     * The default has the right password, ports as resources and names without a prefix.
     */
    private static Runner runner() throws Exception {
        return runner("ucs-secret", "yes", "false");
    }

    /**
     * Returns the first resource with that name; if there is none, orElseThrow fails the test.
     */
    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    /**
     * A string value wins, otherwise String.valueOf of the number, so a numeric 4200.0 reads
     * "4200.0"; on a repeated key the later value wins.
     */
    private static Map<String, String> values(CollectResult.ResourceResult result) {
        return result.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    /**
     * Returns the copied device file so a test can rewrite what the device reports; the definition
     * file is copied alongside it.
     */
    private static Path copyDevices(Path devices) throws Exception {
        Files.copy(Paths.get(DEVICES, "cisco.ucs.definition.json"), devices.resolve("cisco.ucs.definition.json"));
        Files.copy(Paths.get(DEVICES, "127.0.0.5.json"), devices.resolve("127.0.0.5.json"));
        System.setProperty("stubs.devices", devices.toString());
        return devices.resolve("127.0.0.5.json");
    }

    @Test
    void testConnectionPassesWithTheDeviceCredentialsAndFailsWithAWrongPassword() throws Exception {
        assertTrue(runner().test());
        Runner wrong = runner("guess", "yes", "false");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryLeavesOutInstancedKindsAndFiltersPortsAndPrependsTheInstanceName() throws Exception {
        List<String> found = runner().discover().stream().map(ResourceKey::getResourceName).collect(Collectors.toList());
        // Instanced kinds such as the processor unit stay out of discovery and show up as metrics
        // on their owner, as the blade check below shows.
        assertEquals(List.of("UCSM-A", "FI-A", "Eth1/1", "Chassis-1", "Fan-1", "Blade-1"), found);

        // "no" drops Eth1/1, and prepending puts the instance name and a space in front, so
        // "UCSM-A" becomes "CiscoUCSAdapter instance UCSM-A".
        found = runner("ucs-secret", "no", "true").discover().stream().map(ResourceKey::getResourceName).collect(Collectors.toList());
        assertEquals(List.of("CiscoUCSAdapter instance UCSM-A", "CiscoUCSAdapter instance FI-A", "CiscoUCSAdapter instance Chassis-1",
                "CiscoUCSAdapter instance Fan-1", "CiscoUCSAdapter instance Blade-1"), found);
    }

    @Test
    void collectionReportsMetricsInstancedPropertiesServerCountAndEventsWithTheirSeverity() throws Exception {
        Runner runner = runner();
        runner.discover();
        CollectResult result = runner.collect();

        Map<String, String> blade = values(find(result, "Blade-1"));
        assertEquals("uuid-blade-1", blade.get("general|uuid"));
        // An instanced property's key starts with its kind and instance name, here CPU1, and its
        // value is also gathered into general|processor_models.
        assertEquals("Xeon 6248", blade.get("bm_ucs_processor_unit:CPU1|model"));
        assertEquals("Xeon 6248", blade.get("general|processor_models"));
        // The adapter instance counts one server, matching the single blade.
        assertEquals("1.0", values(find(result, "CiscoUCSAdapter instance")).get("system_metrics|totalServers"));
        // The event text is the fault text followed by the severity in brackets.
        assertEquals(List.of("Fault: Memory degraded, Severity [CRITICAL]"),
                find(result, "Blade-1").events.stream().map(e -> e.getMessage()).collect(Collectors.toList()));
        assertTrue(find(result, "Chassis-1").children.stream().anyMatch(k -> k.getResourceName().equals("Blade-1")));
    }

    @Test
    void theDomainThatTheCollectorReportsIsTheAdapterInstance(@TempDir Path devices) throws Exception {
        Path device = copyDevices(devices);
        // A resource of the adapter's own kind, bm_cisco_ucs, is inserted as the first resource
        // and made the parent of the resource with id "um".
        Files.writeString(device, Files.readString(device)
                .replace("\"resources\": [", "\"resources\": [{\"id\": \"inst\", \"type\": \"bm_cisco_ucs\", \"name\": \"UCS Domain\", \"keys\": {\"dn\": \"ucs\"}},")
                .replace("\"relationships\": [", "\"relationships\": [{\"parent\": \"inst\", \"child\": \"um\"},"));
        Runner runner = runner();
        runner.discover();
        // That domain is taken as the adapter instance itself, so the instance's children are
        // UCSM-A alone.
        assertEquals(List.of("UCSM-A"), find(runner.collect(), "CiscoUCSAdapter instance").children.stream().map(ResourceKey::getResourceName)
                .collect(Collectors.toList()));
    }

    @Test
    void countersAreReportedAsRatesFromTheSecondValueAndADecreaseIsDropped(@TempDir Path devices) throws Exception {
        Path device = copyDevices(devices);
        // The original text is kept so the counter can be set back later.
        String state = Files.readString(device);
        Runner runner = runner();
        runner.discover();

        // This is the first reading, so there is no rate yet.
        assertFalse(values(find(runner.collect(), "Eth1/1")).containsKey("received_traffic|receivedBits"), "no rate before a second value");
        // receivedBits rises from 1000 to 900000, so the second collection sees a positive delta
        // and reports a positive rate.
        Files.writeString(device, state.replace("\"receivedBits\": 1000", "\"receivedBits\": 900000"));
        CollectResult second = runner.collect();
        assertTrue(Double.parseDouble(values(find(second, "Eth1/1")).get("received_traffic|receivedBits")) > 0);
        // The interconnect's total is built from its ports' rates, so it turns positive in the
        // same collection.
        assertTrue(Double.parseDouble(values(find(second, "FI-A")).get("aggregate_received_ethernet_port_traffic|totalEthernetReceivedThroughput")) > 0,
                "the fabric interconnect sums its ports' rates");
        // Writing the original back takes the counter from 900000 down to 1000; that negative
        // delta yields no value at all rather than a negative rate.
        Files.writeString(device, state);
        assertFalse(values(find(runner.collect(), "Eth1/1")).containsKey("received_traffic|receivedBits"), "a counter that went back is dropped");
    }

    @Test
    void aRelationshipToAParentThatTheDeviceDoesNotReportLeavesTheCollectionWhole(@TempDir Path devices) throws Exception {
        Path device = copyDevices(devices);
        // Adds a second parent, "chassis-2", that the device file does not define as a resource.
        Files.writeString(device, Files.readString(device).replace("{\"parent\": \"ch\", \"child\": \"fan\"}",
                "{\"parent\": \"ch\", \"child\": \"fan\"}, {\"parent\": \"chassis-2\", \"child\": \"fan\"}"));
        Runner runner = runner();
        runner.discover();

        // The fan's metrics still arrive, so the unknown parent does not stop the collection.
        assertEquals("4200.0", values(find(runner.collect(), "Fan-1")).get("stats|speed"));
    }

    @Test
    void collapsedPortsRollTheirMetricsUpIntoTheirParent() throws Exception {
        // "collapse" keeps ports out of both discovery and collection.
        Runner runner = runner("ucs-secret", "collapse", "false");
        assertFalse(runner.discover().stream().anyMatch(k -> k.getResourceKind().equals("bm_ucs_ethernet_port")));
        CollectResult result = runner.collect();

        // The port's metric sits on its fabric interconnect under a key prefixed with the port's
        // kind and name.
        assertEquals("10.0", values(find(result, "FI-A")).get("bm_ucs_ethernet_port:Eth1/1|general|adminSpeed"));
        assertFalse(result.getResults().values().stream().anyMatch(r -> r.getKey().getResourceKind().equals("bm_ucs_ethernet_port")));
    }

    @Test
    void relationshipsLinkBladesToHostsAndInterconnectsToNexusSwitchesAndTagManagers() throws Exception {
        Runner runner = runner();
        runner.discover();
        CollectResult result = runner.collect();
        List<String> changes = runner.getInventory().takeChanges();

        // Blades point at vSphere hosts, and switches point at fabric interconnects.
        assertTrue(changes.contains("added relationship CiscoUcsAdapter/bm_ucs_blade 'Blade-1' -> VMWARE/HostSystem 'esx-01'"));
        assertTrue(changes.contains("added relationship CiscoNexusAdapter/cisco_nexus_switch 'nexus-01' -> CiscoUcsAdapter/bm_ucs_fabric_interconnect 'FI-A'"));
        // The managers group holds the one manager.
        assertEquals(1, find(result, "Cisco UCS Managers").children.size());
    }
}
