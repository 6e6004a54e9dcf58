/*
 * Drives the block adapter's connection test, discovery and collection through the host's Runner,
 * built from a settings map of instance identifiers plus keys under the credential. prefix. Each
 * test builds its own runner, and those that read collected data call discover before collect on
 * the same runner. Helpers find a collected resource by name, flatten its data into a map from
 * metric key to text, and list resource names. One test points the devices system property at a
 * temporary copy that it rewrites between cycles, and the after-each hook puts the first directory
 * back.
 */
package com.garterel.vrealize.adapter.emcvnxblock;

import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.util.CommonConstants;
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

/** The jobs of EMCVNXBlockAdapter, driven as the host's runner drives them, against src/test/resources. */
class EMCVNXBlockAdapterTest {
    /**
     * Read once when the class loads, before any test can change the property, so restoreDevices
     * always has the directory that was set at start.
     */
    private static final String DEVICES = System.getProperty("stubs.devices");

    @AfterEach
    void restoreDevices() {
        // Runs after every test, including tests that never touch the property, so a test that
        // redirects it cannot leak its temporary directory into the next one.
        System.setProperty("stubs.devices", DEVICES);
    }

    /**
     * Only the password varies between tests, and a wrong one drives the failure paths; the
     * LinkedHashMap keeps the settings in the order they are put.
     */
    private static Runner runner(String password) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", "127.0.0.13");
        settings.put("log_time_cutoff", "24");
        settings.put("credential.username", "sysadmin");
        settings.put("credential.password", password);
        return new Runner(EMCVNXBlockAdapter.class.getName(), "EMCVNXBLOCK_ADAPTER", "emc_vnx_block_adapter_instance", settings);
    }

    /**
     * Returns the first result whose resource name matches; orElseThrow fails the test with
     * NoSuchElementException when no resource has that name.
     */
    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    /**
     * Text values are kept as they are and numbers go through String.valueOf, so a double 100
     * reads "100.0"; when two data points share a metric key, the merge function keeps the later
     * one.
     */
    private static Map<String, String> values(CollectResult.ResourceResult result) {
        return result.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    /**
     * Keeps the iteration order of the keys, so list assertions on the result also check the
     * order.
     */
    private static List<String> names(Iterable<ResourceKey> keys) {
        return java.util.stream.StreamSupport.stream(keys.spliterator(), false).map(ResourceKey::getResourceName).collect(Collectors.toList());
    }

    @Test
    void testConnectionPassesWithTheArrayCredentialsAndFailsWithAWrongPassword() throws Exception {
        assertTrue(runner("vnx-secret").test());
        Runner wrong = runner("guess");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryReturnsTheArrayAndItsLuns() throws Exception {
        // The order is part of the check: the array first, then its LUNs.
        assertEquals(List.of("APM00123456789", "LUN_0", "LUN_1"), names(runner("vnx-secret").discover()));
    }

    @Test
    void collectionGroupsMetricsFoldsOtherKindsIntoTheirParentAndCapsEventsSinceTheLogCutoff() throws Exception {
        Runner runner = runner("vnx-secret");
        // Discovery runs first, as the host runs it, so the following collection has discovered
        // resources to fill.
        runner.discover();
        CollectResult result = runner.collect();

        Map<String, String> array = values(find(result, "APM00123456789"));
        assertEquals("APM00123456789", array.get("configuration|serial"), "a key is a configuration property");
        // Metric keys are pipe-separated groups, and a child of an unknown kind shows up as a
        // kind:name prefix on its parent's keys.
        assertEquals("35.5", array.get("storage_processor:SP A|performance|utilization"), "a kind the adapter does not know goes into its parent");
        Map<String, String> lun = values(find(result, "LUN_0"));
        assertEquals("100.0", lun.get("general|max_percent"));
        assertFalse(lun.containsKey("performance|total_reads"), "a counter has no rate before its second value");
        assertEquals(List.of("SP Event: Storage processor B rebooted", "LUN Event: LUN_0 trespassed to SP B"),
                result.getResults().values().stream().flatMap(r -> r.events.stream()).map(e -> e.getMessage()).collect(Collectors.toList()),
                "the event older than log_time_cutoff is not read, and the test home's ceiling is two");
        assertEquals("ALERT_CRITICALITY_LEVEL_CRITICAL", find(result, "APM00123456789").events.get(0).getCriticality().name());
    }

    @Test
    void countersBecomeRatesAndAFailedCollectionTakesTheInstanceDown(@TempDir Path devices) throws Exception {
        // Copies the device file and the definition, so the test can rewrite the device without
        // changing the shared resources directory.
        for (String file : List.of("127.0.0.13.json", "emc.vnxblock.definition.json"))
            Files.copy(Paths.get(DEVICES, file), devices.resolve(file));
        System.setProperty("stubs.devices", devices.toString());
        Path device = devices.resolve("127.0.0.13.json");
        Runner runner = runner("vnx-secret");
        runner.discover();
        runner.collect();
        // The pause puts time between the first cycle and the changed counter value that the
        // second cycle reads.
        Thread.sleep(20);
        // Raising total_reads from 1000 to 1500 gives the counter a second, larger value, so its
        // rate comes out positive; the replace only matches the exact spacing of the JSON text.
        Files.writeString(device, Files.readString(device).replace("\"total_reads\": 1000", "\"total_reads\": 1500"));
        assertTrue(Double.parseDouble(values(find(runner.collect(), "LUN_0")).get("performance|total_reads")) > 0);

        // Replacing the password in the device file makes the runner's credentials wrong for the
        // next cycle.
        Files.writeString(device, Files.readString(device).replace("vnx-secret", "changed"));
        // The failed cycle still returns a result, and the failure is reported as the status of
        // the adapter instance resource.
        CollectResult.ResourceResult instance = find(runner.collect(), "EMCVNXBlockAdapter instance");
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN, instance.status);
        assertEquals("Authentication failed: wrong password", instance.statusMessage);
    }

    @Test
    void relationshipsLinkLunsToDatastoresByUidAndTagTheArrayAndDatastores() throws Exception {
        Runner runner = runner("vnx-secret");
        runner.discover();
        CollectResult result = runner.collect();

        // takeChanges gives the inventory's recorded edits as text lines, and one of them must be
        // the datastore-to-LUN relationship.
        assertTrue(runner.getInventory().takeChanges().contains("added relationship VMWARE/Datastore 'ds-vnx-lun0' -> EMCVNXBLOCK_ADAPTER/logical_unit 'LUN_0'"));
        assertEquals(List.of("ds-vnx-lun0"), names(find(result, "LUN_0").parents));
        // A LUN that no datastore matches gets no parent at all.
        assertTrue(find(result, "LUN_1").parents.isEmpty());
        // The tag resources are looked up by name like any other result, and each must hold
        // exactly the listed children.
        assertEquals(List.of("APM00123456789"), names(find(result, "EMC VNX Block").children));
        assertEquals(List.of("ds-vnx-lun0"), names(find(result, "EMC VNX Block Datastores").children));
        assertEquals(List.of("vSphere World"), names(find(result, "VMware on EMC VNX Block").children));
        assertEquals("380.0", values(find(result, "LUN_0")).get("capacity|free_gb"), "the script of conf/scripts");
    }
}
