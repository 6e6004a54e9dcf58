/*
 * Drives the adapter's test-connection, discovery and collection jobs through the host Runner,
 * built each time from one fixed settings map. The runner reads stubbed device files from the
 * folder named by the stubs.devices system property. Two helpers find a collected resource by name
 * and flatten its data into a metric-key-to-text map, so every assertion compares strings. One
 * test points stubs.devices at a temporary copy, so the original value is captured once at class
 * load and put back after every test.
 */
package com.garterel.vrealize.adapter.nutanix;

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

/** The jobs of NutanixAdapter, driven as the host's runner drives them, against src/test/resources. */
class NutanixAdapterTest {
    /**
     * Read once when the class loads, before any test can change it. System.setProperty rejects a
     * null value, so the build must set this property for restoreDevices to work.
     */
    private static final String DEVICES = System.getProperty("stubs.devices");

    /**
     * Runs after each test so a redirected stub folder does not leak into the next test, whatever
     * order JUnit picks.
     */
    @AfterEach
    void restoreDevices() {
        System.setProperty("stubs.devices", DEVICES);
    }

    /**
     * The password is the only input that varies. Each test gets a fresh runner with the same host
     * settings and either the accepted password or a wrong one.
     */
    private static Runner runner(String password) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", "127.0.0.35");
        settings.put("port", "9440");
        settings.put("promote_disks", "False");
        settings.put("collect_events", "true");
        settings.put("credential.username", "admin");
        settings.put("credential.password", password);
        return new Runner(NutanixAdapter.class.getName(), "NUTANIX_ADAPTER", "nutanix_adapter_instance", settings);
    }

    /**
     * Searches every resource in the result by name. orElseThrow makes a missing resource fail
     * with NoSuchElementException here rather than a null later on.
     */
    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    /**
     * Numeric data goes through String.valueOf(double), so 55 reads as "55.0". String data is
     * taken as is. If a metric key repeats, the merge function keeps the later value instead of
     * throwing.
     */
    private static Map<String, String> values(CollectResult.ResourceResult result) {
        return result.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    @Test
    void testConnectionPassesWithThePrismCredentialsAndFailsWithAWrongPassword() throws Exception {
        assertTrue(runner("prism-secret").test());
        Runner wrong = runner("guess");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong Password", wrong.getTestMessage());
    }

    @Test
    void discoveryLeavesTheFaultToleranceComponentsOut() throws Exception {
        // Names are sorted so the check does not depend on discovery order. The fault-tolerance
        // components are absent from the five expected names.
        List<String> found = runner("prism-secret").discover().stream().map(ResourceKey::getResourceName).sorted().collect(Collectors.toList());
        assertEquals(List.of("NTNX-CVM-01", "app-35", "ctr-01", "ntnx-cluster-01", "ntnx-host-01"), found);
    }

    @Test
    void collectionRollsFaultToleranceIntoTheClusterAndRatesCounters() throws Exception {
        Runner runner = runner("prism-secret");
        runner.discover();
        // This is the first sample of every counter, so no counter has a rate yet.
        CollectResult first = runner.collect();

        Map<String, String> cluster = values(find(first, "ntnx-cluster-01"));
        // Fault-tolerance figures arrive as metrics on the cluster under Fault
        // Tolerance|<component>|..., not as resources of their own.
        assertEquals("1.0", cluster.get("Fault Tolerance|NODE|node_metadata_failures_tolerable"));
        assertEquals("2.0", cluster.get("Fault Tolerance|DISK|disk_extent_groups_failures_tolerable"));
        assertEquals("1200.0", cluster.get("Performance|total_iops"));
        Map<String, String> vm = values(find(first, "app-35"));
        assertEquals("55.0", vm.get("Performance|max_observed_hypervisor_iops"));
        assertFalse(vm.containsKey("controller_num_io"), "a counter has no rate before its second value");
        assertEquals(1, find(first, "app-35").events.size());
        // A second collect gives the counter its second sample. The stub is unchanged, so the
        // difference is zero and the rate is 0.0.
        assertEquals("0.0", values(find(runner.collect(), "app-35")).get("controller_num_io"));
    }

    @Test
    void theMaximumObservedValueStaysAndResourcesGoneAreNotExisting(@TempDir Path folder) throws Exception {
        // The definition and device files are copied to a temporary folder, so the device file can
        // be edited between collects without touching the shared test resources.
        Files.copy(Paths.get(DEVICES, "nutanix.definition.json"), folder.resolve("nutanix.definition.json"));
        String device = Files.readString(Paths.get(DEVICES, "127.0.0.35.json"));
        Files.writeString(folder.resolve("127.0.0.35.json"), device);
        System.setProperty("stubs.devices", folder.toString());
        Runner runner = runner("prism-secret");
        runner.discover();
        runner.collect();
        // Drops the VM's hypervisor_iops from 55.0 to 5.0 and renames the container id, so the
        // next collect sees a lower sample and a container that is no longer reported.
        Files.writeString(folder.resolve("127.0.0.35.json"), device.replace("\"hypervisor_iops\": 55.0", "\"hypervisor_iops\": 5.0")
                .replace("\"0005-ct1\"", "\"0005-ct9\""));

        CollectResult result = runner.collect();
        // Still 55.0 after a sample of 5.0: the maximum is carried across collects, not recomputed
        // from the latest sample alone.
        assertEquals("55.0", values(find(result, "app-35")).get("Performance|max_observed_hypervisor_iops"));
        // The container that vanished is not simply absent: it comes back under its old id,
        // flagged notExisting.
        assertTrue(result.getResults().values().stream().anyMatch(r -> r.notExisting && "0005-ct1".equals(r.getKey().getIdentifierValue("container_uuid"))));
    }

    @Test
    void relationshipsReachVmsEpOpsF5LenovoAndDatastoresAndTagTheClusters() throws Exception {
        Runner runner = runner("prism-secret");
        runner.discover();
        CollectResult result = runner.collect();
        // Each change is a text line of the form added relationship <adapter>/<kind> 'name' ->
        // <adapter>/<kind> 'name', so plain contains checks are enough.
        List<String> changes = runner.getInventory().takeChanges();

        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'app-35' -> NUTANIX_ADAPTER/vm 'app-35'"), "VM by the MAC of its virtual NIC");
        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'NTNX-CVM-01' -> NUTANIX_ADAPTER/cvm 'NTNX-CVM-01'"));
        assertTrue(changes.contains("added relationship EP Ops Adapter/Linux 'app-35' -> NUTANIX_ADAPTER/vm 'app-35'"), "EP Ops agent by IP");
        assertTrue(changes.contains("added relationship F5BigIpAdapter/node 'pool-member-135' -> NUTANIX_ADAPTER/vm 'app-35'"), "F5 node by IP");
        assertTrue(changes.contains("added relationship F5BigIpAdapter/big_ip_system 'bigip-01' -> NUTANIX_ADAPTER/vm 'app-35'"), "F5 by host name");
        assertTrue(changes.contains("added relationship LenovoComputeAdapter/lenovo_compute_device 'xcc-36' -> NUTANIX_ADAPTER/host 'ntnx-host-01'"));
        assertTrue(changes.contains("added relationship VMWARE/Datastore 'ctr-01' -> NUTANIX_ADAPTER/container 'ctr-01'"), "Datastore by name");
        // The grouping resources are checked by their child counts: one cluster, and two related
        // VMs.
        assertEquals(1, find(result, "Nutanix Clusters").children.size());
        assertEquals(2, find(result, "Nutanix Related VMs").children.size());
    }
}
