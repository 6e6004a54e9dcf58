/*
 * Runs the adapter's jobs through the host's Runner against device files read from the directory
 * named by the stubs.devices system property. Tests cover the connection test with one or more
 * comma-separated hosts, discovery across hosts, collection with its added metrics and event
 * ceiling, a resource vanishing between collections, and relationships to datastores. A test that
 * edits a device file first copies it into a temporary directory and points stubs.devices there.
 * The AfterEach hook then sets the property back, so later tests read the original files.
 */
package com.garterel.vrealize.adapter.netappeseries;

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

/** The jobs of NetAppESeriesAdapter, driven as the host's runner drives them, against src/test/resources. */
class NetAppESeriesAdapterTest {
    /**
     * Captured once when the class loads, before any test changes the property, so restoreDevices
     * puts back the original directory after each test.
     */
    private static final String DEVICES = System.getProperty("stubs.devices");

    @AfterEach
    void restoreDevices() {
        System.setProperty("stubs.devices", DEVICES);
    }

    /**
     * Fixes port 8443 over https for user admin. The hosts text is passed as the host setting
     * unchanged, so a comma list names several arrays.
     */
    private static Runner runner(String hosts, String password) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", hosts);
        settings.put("port", "8443");
        settings.put("protocol", "https");
        settings.put("credential.username", "admin");
        settings.put("credential.password", password);
        return new Runner(NetAppESeriesAdapter.class.getName(), "NETAPPESERIES_ADAPTER", "netapp_e-series_adapter_instance", settings);
    }

    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    /**
     * Flattens a resource's data into a map from group|key to text. String values are kept as they
     * are and numbers go through String.valueOf, so 100 becomes "100.0". When a key repeats, the
     * later value wins.
     */
    private static Map<String, String> values(CollectResult.ResourceResult result) {
        return result.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    @Test
    void testConnectionChecksEveryHost() throws Exception {
        assertTrue(runner("127.0.0.32", "eseries-secret").test());
        // A space after the comma is accepted.
        assertTrue(runner("127.0.0.32, 127.0.0.33", "eseries-secret").test());
        Runner unknown = runner("127.0.0.32,127.0.0.39", "eseries-secret");
        assertFalse(unknown.test());
        // One unreachable host fails the whole test, and the message names that host.
        assertEquals("Could not connect to 127.0.0.39: unknown host", unknown.getTestMessage());
        Runner wrong = runner("127.0.0.32", "guess");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryReturnsTheResourcesOfEveryHostKeyedByTheInstance() throws Exception {
        List<ResourceKey> found = runner("127.0.0.32,127.0.0.33", "eseries-secret").discover();
        // The first host's resources come before the second host's, and the first key carries
        // adapter instance id 1.
        assertEquals(List.of("eseries-a", "Controller A", "Drive 0,5", "esx-lun-1", "eseries-b"), found.stream().map(ResourceKey::getResourceName).collect(Collectors.toList()));
        assertEquals("1", found.get(0).getIdentifierValue("adapter_instance_id"));
    }

    @Test
    void collectionAddsSyntheticMetricsAndKeepsRecentEventsUpToTheCeiling() throws Exception {
        Runner runner = runner("127.0.0.32", "eseries-secret");
        runner.discover();
        CollectResult result = runner.collect();

        assertEquals("On", values(find(result, "Controller A")).get("Statistics|simplified_power_state"));
        assertEquals("Off", values(find(result, "Drive 0,5")).get("Statistics|simplified_power_state"));
        assertEquals("100.0", values(find(result, "eseries-a")).get("Capacity|value_of_100_for_capacity_calculations"));
        assertEquals("08.70.00.00", values(find(result, "eseries-a")).get("Properties|firmwareVersion"));
        // The two kept events are listed in this order on the array resource.
        assertEquals(List.of("Array Alert: Drive 0,5 failed", "Array Alert: Volume group near full"),
                find(result, "eseries-a").events.stream().map(e -> e.getMessage()).collect(Collectors.toList()), "the one before the cutoff left out");
        assertTrue(find(result, "Drive 0,5").events.isEmpty(), "the test home's ceiling is two events");
    }

    @Test
    void aResourceGoneFromTheArrayIsMarkedNotExisting(@TempDir Path devices) throws Exception {
        // The original file is read before stubs.devices is redirected; the copy is then written
        // into the temporary directory.
        String device = Files.readString(Paths.get(DEVICES, "127.0.0.32.json"));
        Files.writeString(devices.resolve("127.0.0.32.json"), device);
        System.setProperty("stubs.devices", devices.toString());
        Runner runner = runner("127.0.0.32", "eseries-secret");
        runner.discover();
        runner.collect();
        // Changing drive_id d5 to d6 makes drive d5 disappear from the array between the first and
        // second collection.
        Files.writeString(devices.resolve("127.0.0.32.json"), device.replace("\"drive_id\": \"d5\"", "\"drive_id\": \"d6\""));

        CollectResult result = runner.collect();
        // The resource with drive_id d5 must come back flagged notExisting, while an untouched
        // resource such as the volume must not.
        assertTrue(result.getResults().values().stream().anyMatch(r -> r.notExisting && "d5".equals(r.getKey().getIdentifierValue("drive_id"))));
        assertFalse(find(result, "esx-lun-1").notExisting);
    }

    @Test
    void relationshipsLinkVolumesToDatastoresByWorldWideNameTagArraysAndRunTheScripts() throws Exception {
        Runner runner = runner("127.0.0.32,127.0.0.33", "eseries-secret");
        runner.discover();
        CollectResult result = runner.collect();
        // Changes are read after both discovery and collection with nothing drained before, so
        // they hold what both steps made.
        List<String> changes = runner.getInventory().takeChanges();

        assertTrue(changes.contains("added relationship VMWARE/Datastore 'eseries-ds-01' -> NETAPPESERIES_ADAPTER/volume 'esx-lun-1'"));
        // No change may mention the datastore local-ds.
        assertFalse(changes.stream().anyMatch(c -> c.contains("local-ds")));
        // The tag's children are sorted before comparing, so their collected order does not
        // matter.
        assertEquals(List.of("eseries-a", "eseries-b"), find(result, "NetApp E-Series Storage Arrays").children.stream().map(ResourceKey::getResourceName).sorted().collect(Collectors.toList()));
        assertEquals("1536.0", values(find(result, "esx-lun-1")).get("Capacity|free_gb"), "the script of conf/scripts");
    }
}
