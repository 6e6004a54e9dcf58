/*
 * Tests drive PaloAltoNetworksAdapter through the host Runner, using stub firewall state files
 * found through the "stubs.devices" system property. The tests cover four jobs: test connection
 * across a comma-separated host list, discovery order, collection of properties, events and
 * counter deltas, and relationships to VMs and between high-availability peers. The collection
 * test copies the stubs into a temporary directory and points the property there, so it can
 * rewrite a firewall's state between two collections.
 */
package com.garterel.vrealize.adapter.paloaltonetworks.generated;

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

/** The jobs of PaloAltoNetworksAdapter, driven as the host's runner drives them, against src/test/resources. */
class PaloAltoNetworksAdapterTest {
    /**
     * Read once when the class loads, so restoreDevices can put back the original stub folder
     * after a test redirects it.
     */
    private static final String DEVICES = System.getProperty("stubs.devices");

    @AfterEach
    void restoreDevices() {
        System.setProperty("stubs.devices", DEVICES);
    }

    /**
     * The hosts string is passed as given; the first test shows a space after the comma is
     * accepted.
     */
    private static Runner runner(String hosts, String password) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", hosts);
        settings.put("ssl_config", "verify");
        settings.put("credential.username", "admin");
        settings.put("credential.password", password);
        return new Runner(PaloAltoNetworksAdapter.class.getName(), "PALOALTONETWORKS_ADAPTER", "palo_alto_networks_adapter_instance", settings);
    }

    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        // Takes the first result with that resource name; orElseThrow fails the test when there is
        // none.
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    private static Map<String, String> values(CollectResult.ResourceResult result) {
        // String values win; numeric ones go through String.valueOf(double), which is why a delta
        // of 5 reads "5.0". Duplicate keys keep the last value.
        return result.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    private static List<String> messages(CollectResult.ResourceResult result) {
        return result.events.stream().map(e -> e.getMessage()).collect(Collectors.toList());
    }

    @Test
    void testConnectionTestsEveryFirewallOfTheList() throws Exception {
        // Every listed firewall must pass. One unknown host fails the whole test, and its address
        // appears in the message, as does a wrong password.
        assertTrue(runner("127.0.0.38, 127.0.0.39", "pan-secret").test());
        Runner oneUnknown = runner("127.0.0.38,127.0.0.77", "pan-secret");
        assertFalse(oneUnknown.test());
        assertTrue(oneUnknown.getTestMessage().contains("127.0.0.77"));
        assertFalse(runner("127.0.0.38", "guess").test());
    }

    @Test
    void discoveryFindsTheResourcesOfEveryFirewall() throws Exception {
        // Resources come in host order: the first firewall and its vsys, then the second firewall.
        assertEquals(List.of("pa-fw-a", "vsys1", "pa-fw-b"),
                runner("127.0.0.38,127.0.0.39", "pan-secret").discover().stream().map(ResourceKey::getResourceName).collect(Collectors.toList()));
    }

    @Test
    void collectionAddsTheSerialMovesHardwareEventsToTheFirewallAndCountsSinceTheLastCollection(@TempDir Path devices) throws Exception {
        Path device = devices.resolve("127.0.0.38.json");
        Files.copy(Paths.get(DEVICES, "paloalto.networks.definition.json"), devices.resolve("paloalto.networks.definition.json"));
        String state = Files.readString(Paths.get(DEVICES, "127.0.0.38.json"));
        long now = System.currentTimeMillis();
        // Inserts a threat event, stamped with the current time, at the front of the events array.
        // It therefore appears first among the "Label: message" strings expected below.
        Files.writeString(device, state.replace("\"events\": [", "\"events\": [{\"type\": \"threat_spyware\", \"label\": \"Threat\", \"message\": \"Spyware seen\", \"severity\": \"WARNING\", \"time\": " + now + "}, "));
        System.setProperty("stubs.devices", devices.toString());
        Runner runner = runner("127.0.0.38", "pan-secret");
        runner.discover();

        CollectResult first = runner.collect();
        assertEquals("0071-A", values(find(first, "pa-fw-a")).get("details|serial"));
        assertEquals(List.of("Threat: Spyware seen", "Fan: Fan #1 failed", "Fan: Fan #1 speed low"), messages(find(first, "pa-fw-a")));
        // A since-last-collection count needs a previous value, so the first cycle has none.
        assertFalse(values(find(first, "vsys1")).containsKey("Aggregate Applications|threats_since_last_collection"));

        // Rewritten from the original state, so threats go from 4 to 9 and the inserted event is
        // no longer in the file. The delta is 9 - 4 = 5, and the recent event still appears.
        Files.writeString(device, state.replace("\"threats\": 4", "\"threats\": 9"));
        CollectResult second = runner.collect();
        assertEquals("5.0", values(find(second, "vsys1")).get("Aggregate Applications|threats_since_last_collection"));
        assertTrue(messages(find(second, "pa-fw-a")).contains("Threat: Spyware seen"), "a recent threat event is carried over");
    }

    @Test
    void relationshipsFindVmsByIpv4AndIpv6TagTheFirewallsAndConnectHighAvailabilityPeers() throws Exception {
        Runner runner = runner("127.0.0.38,127.0.0.39", "pan-secret");
        runner.discover();
        CollectResult first = runner.collect();
        // The inventory changes recorded through discovery and the first collection, read after
        // the first cycle.
        List<String> changes = runner.getInventory().takeChanges();

        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'web-01' -> PALOALTONETWORKS_ADAPTER/palo_alto_networks_firewall 'pa-fw-a'"));
        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'db-01' -> PALOALTONETWORKS_ADAPTER/palo_alto_networks_firewall 'pa-fw-b'"));
        assertEquals(2, find(first, "Palo Alto Networks Next Generation Firewalls").children.size());
        // This needs a further collect: the peer port relationship to pa-fw-b is expected only
        // from the second cycle, once the peer is known.
        assertTrue(values(find(runner.collect(), "pa-fw-a")).get("relationships|connectedTo|PNET|Data Link Port:ethernet1/8")
                .startsWith("[{resName=pa-fw-b,resKind=palo_alto_networks_firewall"), "the peer is known from the second cycle");
    }
}
