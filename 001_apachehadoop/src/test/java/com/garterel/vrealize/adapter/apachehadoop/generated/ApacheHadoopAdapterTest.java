/*
 * Runs the adapter's test, discover and collect jobs through the host's Runner, which reads stub
 * devices from the folder named by the stubs.devices system property. Tests that need a device to
 * change between cycles copy its file into a JUnit temp folder, point the property there and
 * rewrite the copy, and the property is restored after each test. A Runner keeps what it
 * discovered and what earlier collect cycles saw, so each test calls discover before collect, and
 * the diff, failover and dead-node checks compare a second cycle against the first one.
 */
package com.garterel.vrealize.adapter.apachehadoop.generated;

import com.garterel.vrealize.adapter.apachehadoop.custom.Helpers.DeadNode;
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

/** The jobs of ApacheHadoopAdapter, driven as the host's runner drives them, against src/test/resources. */
class ApacheHadoopAdapterTest {
    /**
     * Captured once at class load, so it still names the shared resources folder after copyDevice
     * has pointed the property at a temp folder; both the copy source and the restore depend on
     * that.
     */
    private static final String DEVICES = System.getProperty("stubs.devices");

    /**
     * Without this, a later test would read devices from a temp folder that JUnit has already
     * deleted.
     */
    @AfterEach
    void restoreDevices() {
        System.setProperty("stubs.devices", DEVICES);
    }

    private static Runner runner(String password) throws Exception {
        return runner(password, new LinkedHashMap<>());
    }

    /**
     * The map is written to here, so it must be mutable: a Map.of passed straight in would throw
     * UnsupportedOperationException, which is why callers wrap it in a LinkedHashMap.
     */
    private static Runner runner(String password, Map<String, String> settings) throws Exception {
        settings.put("name_node_host", "127.0.0.101");
        settings.put("resource_manager_host", "127.0.0.101");
        settings.put("credential.username", "hdfs");
        settings.put("credential.password", password);
        return new Runner(ApacheHadoopAdapter.class.getName(), "APACHEHADOOP_ADAPTER", "apache_hadoop_cluster", settings);
    }

    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        // Matches on resource name and takes the first hit; orElseThrow raises
        // NoSuchElementException, so a resource missing from the cycle fails the test instead of
        // returning null.
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    /**
     * Keys are the metric key's string form, such as Status|power_state. A string value wins;
     * otherwise the number goes through String.valueOf, so 600 reads as "600.0". The merge
     * function keeps the last value when a key repeats, where toMap would otherwise throw
     * IllegalStateException.
     */
    private static Map<String, String> values(CollectResult.ResourceResult result) {
        return result.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    /**
     * Files.copy fails if the target already exists, so each test gets a fresh temp folder. Only
     * the copy is rewritten afterwards, and the shared resources stay untouched.
     */
    private static Path copyDevice(Path devices) throws Exception {
        Path device = devices.resolve("127.0.0.101.json");
        Files.copy(Paths.get(DEVICES, "127.0.0.101.json"), device);
        System.setProperty("stubs.devices", devices.toString());
        return device;
    }

    @Test
    void testConnectionPassesWithTheClusterCredentialsAndFailsWithAWrongPassword() throws Exception {
        // test() reports the outcome as a boolean and leaves the reason in getTestMessage.
        assertTrue(runner("hadoop-secret").test());
        Runner wrong = runner("guess");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryFindsTheNodesAndTakesTheClusterAsTheAdapterInstance() throws Exception {
        List<ResourceKey> found = runner("hadoop-secret").discover();
        // Kinds come back in discovery order: the cluster first, then the nodes. The data-node
        // kind appears twice, once for each data node.
        assertEquals(List.of("apache_hadoop_cluster", "apache_hadoop_name_node", "apache_hadoop_data_node", "apache_hadoop_data_node",
                "apache_hadoop_resource_manager", "apache_hadoop_node_manager"), found.stream().map(ResourceKey::getResourceKind).collect(Collectors.toList()));
        // The cluster resource is the adapter instance itself, so it is the first key.
        assertEquals("ApacheHadoopAdapter instance", found.get(0).getResourceName());
    }

    @Test
    void collectionAddsDiffAndFailoverMetricsFromTheCycleBefore(@TempDir Path devices) throws Exception {
        Path device = copyDevice(devices);
        String state = Files.readString(device);
        Runner runner = runner("hadoop-secret");
        runner.discover();
        CollectResult first = runner.collect();
        assertEquals("active", values(find(first, "rm1.lab.local")).get("Status|high_availability_state"));
        assertEquals("On", values(find(first, "dn1.lab.local")).get("Status|power_state"));
        // The first cycle has no earlier value, so no diff metric is produced yet.
        assertFalse(values(find(first, "dn1.lab.local")).containsKey("Disk|reads_diff"));

        // Raises data_read from 1000 to 1600 and turns every standby state into active, so the
        // second cycle sees both a counter change and an HA state change.
        Files.writeString(device, state.replace("\"data_read\": 1000.0", "\"data_read\": 1600.0").replace("\"standby\"", "\"active\""));
        CollectResult second = runner.collect();
        // 1600.0 − 1000.0 = 600.0, the difference between the two cycles for the same data node.
        assertEquals("600.0", values(find(second, "dn1.lab.local")).get("Disk|reads_diff"));
        // The name node's HA state changed between the cycles, which gives 1.0. The resource
        // manager was already active in the first cycle, so it stays at 0.0.
        assertEquals("1.0", values(find(second, "nn1.lab.local")).get("Status|ha_failover_occurred"));
        assertEquals("0.0", values(find(second, "rm1.lab.local")).get("Status|ha_failover_occurred"));
    }

    @Test
    void nodesGoneAreDeadUntilTheyAgeOutWhileOtherResourcesAreNotExistingAtOnce(@TempDir Path devices) throws Exception {
        Path device = copyDevice(devices);
        String state = Files.readString(device);
        Runner runner = runner("hadoop-secret");
        runner.discover();
        runner.collect();

        // Renaming one data node and the name node makes both old names vanish from the device,
        // while new names take their place.
        Files.writeString(device, state.replace("dn2.lab.local", "dn9.lab.local").replace("nn1.lab.local", "nn2.lab.local"));
        CollectResult result = runner.collect();
        CollectResult.ResourceResult dead = find(result, "dn2.lab.local");
        assertFalse(dead.notExisting, "a dead node is kept while dead_node_delete_age (0: for ever) has not passed");
        assertEquals("Dead", values(dead).get("Status|node_status"));
        assertEquals("Off", values(dead).get("Status|power_state"));
        assertTrue(find(result, "nn1.lab.local").notExisting, "a name node is no dead node kind");

        // 2 × 3600 × 1000 = 7,200,000 ms before now, so the node has been dead for two hours.
        long twoHoursAgo = System.currentTimeMillis() - 2 * 3600 * 1000L;
        // Two hours dead passes a limit of 1 but not a limit of 3.
        assertTrue(new DeadNode(twoHoursAgo).shouldSetAsNotExisting(1));
        assertFalse(new DeadNode(twoHoursAgo).shouldSetAsNotExisting(3));
    }

    @Test
    void anOptionalIdentifierOfTheDescribeLeavesOneClusterInstanceHoldingItsMetrics() throws Exception {
        Runner runner = runner("hadoop-secret", new LinkedHashMap<>(Map.of("dead_node_delete_age", "2")));
        runner.discover();
        // Only cluster-kind results are kept, to count how many instances the cycle produced.
        List<CollectResult.ResourceResult> clusters = runner.collect().getResults().values().stream()
                .filter(r -> r.getKey().getResourceKind().equals("apache_hadoop_cluster")).collect(Collectors.toList());
        assertEquals(1, clusters.size(), "dead_node_delete_age is identType 2 in the describe: not part of the instance's uniqueness");
        assertEquals("0.0", values(clusters.get(0)).get("Details|node_managers_lost"));
        // The inventory must also hold one cluster, not a second instance created by the extra
        // setting.
        assertEquals(1, runner.getInventory().getResources().stream()
                .filter(r -> r.getResourceKey().getResourceKindKey().equals("apache_hadoop_cluster")).count());
    }

    @Test
    void relationshipsMakeVmsNamedByTheShortHostnameParentsOfTheNodes() throws Exception {
        Runner runner = runner("hadoop-secret");
        runner.discover();
        CollectResult result = runner.collect();

        // The parent VM carries the node's short hostname, meaning the part before the first dot.
        assertEquals(List.of("dn1"), find(result, "dn1.lab.local").parents.stream().map(ResourceKey::getResourceName).collect(Collectors.toList()));
        assertEquals(List.of("nm1"), find(result, "nm1.lab.local").parents.stream().map(ResourceKey::getResourceName).collect(Collectors.toList()));
        assertEquals(List.of("dn2.lab.local"), find(result, "dn2.lab.local").parents.stream().map(ResourceKey::getResourceName).collect(Collectors.toList()),
                "a VM named by its FQDN is matched by its short hostname");
    }
}
