/*
 * Exercises the management-server adapter through the host's Runner: the connection test,
 * discovery, collection with generated and maximum-observed metrics, event filtering, marking of
 * resources that are gone, and relationship syncing. The max-observed file is deleted before each
 * test so that no peak carries over from an earlier one. The devices system property is restored
 * after each test, because some tests point it at a temporary copy that they rewrite between
 * cycles. Extra runner settings are passed as name-value pairs after the password.
 */
package com.garterel.vrealize.adapter.emcxtremio;

import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of EMCXtremIOAdapter, driven as the host's runner drives them, against src/test/resources. */
class EMCXtremIOAdapterTest {
    /**
     * Read once at class load, before any test redirects the property, so the after-each hook can
     * restore it.
     */
    private static final String DEVICES = System.getProperty("stubs.devices");

    @BeforeEach
    void forgetMaxObservations() {
        // Every test starts with no recorded maxima; File.delete just returns false when the file
        // is absent.
        new File(EMCXtremIOConstants.getMaxObservedFilePath(1)).delete();
    }

    @AfterEach
    void restoreDevices() {
        System.setProperty("stubs.devices", DEVICES);
    }

    /**
     * more holds alternating keys and values, such as "collect_events", "False", so its length
     * must be even. A pair can replace a default put above, but not the credentials, which are put
     * after the loop.
     */
    private static Runner runner(String password, String... more) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", "127.0.0.15");
        settings.put("port", "443");
        settings.put("protocol", "HTTPS");
        settings.put("minimum_event_severity", "info");
        for (int i = 0; i < more.length; i += 2)
            settings.put(more[i], more[i + 1]);
        settings.put("credential.username", "xmsadmin");
        settings.put("credential.password", password);
        return new Runner(EMCXtremIOAdapter.class.getName(), "EMCXTREMIO_ADAPTER", "xtremio_management_server", settings);
    }

    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    private static Map<String, String> values(CollectResult.ResourceResult result) {
        return result.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    /**
     * Sums the event counts of every resource in the result.
     */
    private static int events(CollectResult result) {
        return result.getResults().values().stream().mapToInt(r -> r.events.size()).sum();
    }

    @Test
    void testConnectionPassesWithTheDeviceCredentialsAndRelabelsAFailure() throws Exception {
        assertTrue(runner("xio-secret").test());
        Runner wrong = runner("guess");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong Password", wrong.getTestMessage());
    }

    @Test
    void discoveryReturnsTheManagementServerAndTheClusterResources() throws Exception {
        List<String> found = runner("xio-secret").discover().stream().map(ResourceKey::getResourceName).collect(Collectors.toList());
        assertEquals(List.of("EMCXtremIOAdapter instance", "xio-cluster-1", "X1", "vol-esx-01"), found);
    }

    @Test
    void collectionGroupsMetricsAddsGeneratedAndMaxObservedOnesAndCapsEvents(@TempDir Path devices) throws Exception {
        // Only the definition is copied as is; the device text is kept in a variable so a changed
        // variant of it can be written later.
        Files.copy(Paths.get(DEVICES, "emc.xtremio.definition.json"), devices.resolve("emc.xtremio.definition.json"));
        String device = Files.readString(Paths.get(DEVICES, "127.0.0.15.json"));
        Files.writeString(devices.resolve("127.0.0.15.json"), device);
        System.setProperty("stubs.devices", devices.toString());
        Runner runner = runner("xio-secret");
        runner.discover();
        CollectResult result = runner.collect();

        Map<String, String> server = values(find(result, "EMCXtremIOAdapter instance"));
        assertEquals("100.0", server.get("Status|value_of_100_for_capacity_calculations"));
        assertEquals("6.3.0", server.get("Details|sw_version"));
        assertEquals("514f0c5e3ca00011", values(find(result, "vol-esx-01")).get("Details|naa_name"));
        assertEquals(1, events(result), "the test home's ceiling is one event");
        // The cluster's iops drops from 5300 to 4100; the replace only matches if the bw key
        // follows the iops value exactly as written.
        Files.writeString(devices.resolve("127.0.0.15.json"), device.replace("\"iops\": 5300.0, \"bw\"", "\"iops\": 4100.0, \"bw\""));

        Map<String, String> cluster = values(find(runner.collect(), "xio-cluster-1"));
        // The current value follows the device file, while max_observed_iops keeps the 5300 peak
        // of the first cycle.
        assertEquals("4100.0", cluster.get("Disk|iops"));
        assertEquals("5300.0", cluster.get("Disk|max_observed_iops"));
    }

    @Test
    void eventsFollowTheMinimumSeverityAndCollectEvents() throws Exception {
        // The severity setting is given here in upper case, while the default put by runner is
        // "info".
        Runner critical = runner("xio-secret", "minimum_event_severity", "CRITICAL");
        critical.discover();
        CollectResult result = critical.collect();
        assertEquals(1, find(result, "vol-esx-01").events.size());
        assertTrue(find(result, "xio-cluster-1").events.isEmpty(), "a warning is below critical");
        // collect_events set to False leaves every resource of the collection without events.
        Runner off = runner("xio-secret", "collect_events", "False");
        off.discover();
        assertEquals(0, events(off.collect()));
    }

    @Test
    void aResourceGoneFromTheClusterIsMarkedNotExisting(@TempDir Path devices) throws Exception {
        String device = Files.readString(Paths.get(DEVICES, "127.0.0.15.json"));
        Files.writeString(devices.resolve("127.0.0.15.json"), device);
        System.setProperty("stubs.devices", devices.toString());
        Runner runner = runner("xio-secret");
        runner.discover();
        runner.collect();
        // Changing brick_id from 1 to 2 makes the resource seen in the first cycle absent from the
        // second.
        Files.writeString(devices.resolve("127.0.0.15.json"), device.replace("\"brick_id\": \"1\"", "\"brick_id\": \"2\""));

        CollectResult result = runner.collect();
        // The vanished resource is found by its brick_id identifier rather than by name, and it is
        // flagged notExisting while the volume is not.
        assertTrue(result.getResults().values().stream().anyMatch(r -> r.notExisting && "1".equals(r.getKey().getIdentifierValue("brick_id"))));
        assertFalse(find(result, "vol-esx-01").notExisting);
    }

    @Test
    void relationshipsLinkVolumesToDatastoresTagTheServerAndAreForcedPerSyncInterval() throws Exception {
        Runner runner = runner("xio-secret");
        runner.discover();
        CollectResult result = runner.collect();
        List<String> changes = runner.getInventory().takeChanges();

        assertTrue(changes.contains("added relationship VMWARE/Datastore 'xio-ds-01' -> EMCXTREMIO_ADAPTER/volume 'vol-esx-01'"));
        // The local datastore gets no relationship change.
        assertFalse(changes.stream().anyMatch(c -> c.contains("local-ds")));
        assertEquals(List.of("xio-cluster-1"), find(result, "EMCXtremIOAdapter instance").children.stream().map(ResourceKey::getResourceName).collect(Collectors.toList()));
        assertEquals(List.of("EMCXtremIOAdapter instance"), find(result, "XtremIO").children.stream().map(ResourceKey::getResourceName).collect(Collectors.toList()));
        assertEquals("15.0", values(find(result, "vol-esx-01")).get("Disk|ios_per_mb"), "the script of conf/scripts");
        // The list starts with the first cycle's flag, and the loop adds the flags of cycles two
        // to four, so index i belongs to cycle i plus one.
        List<Boolean> forced = new ArrayList<>(List.of(find(result, "vol-esx-01").relationshipsForced));
        for (int cycle = 2; cycle <= 4; cycle++)
            forced.add(find(runner.collect(), "vol-esx-01").relationshipsForced);
        assertEquals(List.of(false, true, true, false), forced, "the second cycle, then every third (relationship_sync_interval)");
    }
}
