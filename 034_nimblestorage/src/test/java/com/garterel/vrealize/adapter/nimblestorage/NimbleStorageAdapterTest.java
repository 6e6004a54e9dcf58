package com.garterel.vrealize.adapter.nimblestorage;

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

/** The jobs of NimbleStorageAdapter, driven as the host's runner drives them, against src/test/resources. */
class NimbleStorageAdapterTest {
    /**
     * Captured once when the class loads, before any test redirects it, so restoreDevices can put
     * the original directory back after each test.
     */
    private static final String DEVICES = System.getProperty("stubs.devices");

    @AfterEach
    void restoreDevices() {
        System.setProperty("stubs.devices", DEVICES);
    }

    /**
     * Each identifier is split on "=", and its first two parts become the setting's name and
     * value. A value containing "=" is cut at that sign, and an identifier without "=" throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Runner runner(String password, String... identifiers) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("hostname", "127.0.0.34");
        for (String identifier : identifiers)
            settings.put(identifier.split("=")[0], identifier.split("=")[1]);
        // The credentials are put after the identifiers, so an identifier naming a credential
        // setting is overwritten here.
        settings.put("credential.community_string", "public");
        settings.put("credential.username", "admin");
        settings.put("credential.password", password);
        return new Runner(NimbleStorageAdapter.class.getName(), "NIMBLESTORAGE_ADAPTER", "nimblestorage_adapter_instance", settings);
    }

    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    private static Map<String, String> values(CollectResult.ResourceResult result) {
        return result.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    /**
     * Each entry is the criticality, a space, then the message, in event order.
     */
    private static List<String> events(CollectResult.ResourceResult result) {
        return result.events.stream().map(e -> e.getCriticality() + " " + e.getMessage()).collect(Collectors.toList());
    }

    @Test
    void testConnectionPassesWithTheDeviceCredentialsAndFailsWithAWrongPassword() throws Exception {
        assertTrue(runner("nimble-secret").test());
        Runner wrong = runner("guess");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryDropsTheUsersUnlessTheyAreEnabled() throws Exception {
        List<String> found = runner("nimble-secret").discover().stream().map(ResourceKey::getResourceKind).collect(Collectors.toList());
        // Kinds are listed in discovery order, with two volumes; nimble_user is absent when
        // enable_users is not set.
        assertEquals(List.of("nimble_group", "nimble_array", "nimble_pool", "nimble_volume", "nimble_volume", "nimble_volume_collection", "nimble_folder"), found);
        assertTrue(runner("nimble-secret", "enable_users=true").discover().stream().anyMatch(k -> k.getResourceKind().equals("nimble_user")));
    }

    @Test
    void collectionGroupsMetricsComputesCacheHitAndLatenciesAndKeepsEventsWithRecommendations() throws Exception {
        Runner runner = runner("nimble-secret");
        runner.discover();
        CollectResult result = runner.collect();

        Map<String, String> group = values(find(result, "nimble-grp"));
        // 600 / (1000 - 200) = 0.75, which is reported as 75.0.
        assertEquals("75.0", group.get("disk_io|cache_hit"), "600 hits of 1000 - 200 non-sequential reads");
        assertEquals("0.04", group.get("latency|read_latency"));
        assertEquals("0.05", group.get("latency|write_latency"));
        assertEquals("10.0", group.get("disk_io|reads_throughput"), "bytes per second as MB per second");
        // serial_number must be flagged as a property rather than a metric.
        assertTrue(find(result, "vol-sql").data.stream().anyMatch(d -> d.getMetricKey().toString().equals("general|serial_number") && d.getMetricKey().isProperty()));
        assertEquals(List.of("ALERT_CRITICALITY_LEVEL_IMMEDIATE Alarm: 14009: Controller B is not ready"), events(find(result, "nimble-grp")));
        assertEquals(List.of("ALERT_CRITICALITY_LEVEL_WARNING Alarm: 10256: Volume vol-sql space usage is above its warning level"), events(find(result, "vol-sql")),
                "an event without recommendation and one older than alert_cancel_hours are left out");
        // Users are not collected either while enable_users is left out.
        assertFalse(result.getResults().values().stream().anyMatch(r -> r.getKey().getResourceKind().equals("nimble_user")));
    }

    @Test
    void collectionHoldsTheEventCeilingAndMarksResourcesGoneFromTheDevice(@TempDir Path devices) throws Exception {
        // The original file is read before the property is redirected, then copied into the
        // temporary directory.
        String device = Files.readString(Paths.get(DEVICES, "127.0.0.34.json"));
        Files.writeString(devices.resolve("127.0.0.34.json"), device);
        System.setProperty("stubs.devices", devices.toString());
        // number_events=1 caps events at one in total across all resources, as the sum below
        // checks.
        Runner runner = runner("nimble-secret", "number_events=1");
        runner.discover();
        // Folder fold1 becomes fold9 after discovery with no collection in between, so the first
        // collection already finds fold1 gone.
        Files.writeString(devices.resolve("127.0.0.34.json"), device.replace("\"fold1\"", "\"fold9\""));

        CollectResult result = runner.collect();
        assertEquals(1, result.getResults().values().stream().mapToLong(r -> r.events.size()).sum());
        // The && short-circuits, so folder_id is only read on resources flagged notExisting.
        assertTrue(result.getResults().values().stream().anyMatch(r -> r.notExisting && r.getKey().getIdentifierValue("folder_id").equals("fold1")));
        assertFalse(find(result, "vol-sql").notExisting);
    }

    @Test
    void relationshipsLinkVolumesToDatastoresAndAgentsBySerialNumberAndTagGroupsAndCollections() throws Exception {
        Runner runner = runner("nimble-secret");
        runner.discover();
        CollectResult result = runner.collect();
        List<String> changes = runner.getInventory().takeChanges();

        assertTrue(changes.contains("added relationship VMWARE/Datastore 'ds-sql' -> NIMBLESTORAGE_ADAPTER/nimble_volume 'vol-sql'"));
        assertTrue(changes.contains("added relationship EP Ops Adapter/Linux 'db-01' -> NIMBLESTORAGE_ADAPTER/nimble_volume 'vol-db'"));
        // Exactly two relationships are added: one to a datastore and one to an agent.
        assertEquals(2, changes.stream().filter(c -> c.startsWith("added relationship")).count());
        assertEquals(List.of("nimble-grp"), find(result, "Nimble Groups").children.stream().map(ResourceKey::getResourceName).collect(Collectors.toList()));
        assertEquals(List.of("sql-protection"), find(result, "Nimble Volume Collections").children.stream().map(ResourceKey::getResourceName).collect(Collectors.toList()));
        assertEquals("25.0", values(find(result, "nimble-grp")).get("capacity|used_percent"), "the script of conf/scripts");
    }
}
