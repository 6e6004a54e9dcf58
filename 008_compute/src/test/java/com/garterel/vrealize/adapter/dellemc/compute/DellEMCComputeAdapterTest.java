/*
 * Drives the compute adapter end to end through a host Runner. The tests cover the connection test
 * with a matching and a non-matching community string, the order of resource kinds from discovery,
 * and one collection's metrics, events, children and HostSystem relationships matched by name.
 * They also check the cluster resource built over the servers' vSAN cluster, with its aggregate
 * metrics, and substrings of the describe output. Each test builds a fresh Runner through runner,
 * so only the community string changes between setups.
 */
package com.garterel.vrealize.adapter.dellemc.compute;

import com.garterel.vrealize.adapter.dellemc.compute.generated.DellEMCComputeAdapter;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of DellEMCComputeAdapter, driven as the host's runner drives them, against src/test/resources. */
class DellEMCComputeAdapterTest {
    /**
     * Passes the generated adapter's class name with the adapter kind and instance kind keys, plus
     * two fixed settings; Map.of makes the settings immutable and rejects duplicate keys.
     */
    private static Runner runner(String community) throws Exception {
        return new Runner(DellEMCComputeAdapter.class.getName(), "DELL_EMC_COMPUTE_ADAPTER", "dell_emc_compute_adapter_instance",
                Map.of("management_ip", "127.0.0.8", "credential.community_string", community));
    }

    /**
     * The first result whose resource name matches wins; when none matches, orElseThrow raises
     * NoSuchElementException, which fails the calling test.
     */
    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void testConnectionPassesWithTheCommunityStringAndFailsWithAnother() throws Exception {
        // The expected community string passes, while any other value makes test() return false
        // and leaves a message on the runner.
        assertTrue(runner("dell-secret").test());
        Runner wrong = runner("public");
        assertFalse(wrong.test());
        // The message must match exactly, not just start with the text.
        assertEquals("Authentication failed: wrong community_string", wrong.getTestMessage());
    }

    @Test
    void discoveryFindsTheServersChassisAndDevicesAndTheTag() throws Exception {
        // distinct() keeps the order in which each kind first appears, so the list equality fixes
        // that order as well as the set of kinds.
        List<String> kinds = runner("dell-secret").discover().stream().map(ResourceKey::getResourceKind).distinct().collect(Collectors.toList());
        assertEquals(List.of("dell_emc_compute_bm_exuno_dellcompute_chassis", "dell_emc_compute_bm_exuno_dellcompute_blade_server",
                "dell_emc_compute_bm_exuno_dellcompute_rack_server", "dell_emc_compute_bm_exuno_dellcompute_cooling_device",
                "dell_emc_compute_bm_exuno_dellcompute_chassis_power_supply", "dell_emc_poweredge_tag"), kinds);
    }

    @Test
    void collectionGivesMetricsEventsChildrenAndRelatesServersToTheirHostSystemsByName() throws Exception {
        Runner runner = runner("dell-secret");
        runner.discover();
        // Draining the changes recorded by discovery means the later takeChanges holds only what
        // this collection added.
        runner.getInventory().takeChanges();
        CollectResult result = runner.collect();
        CollectResult.ResourceResult blade = find(result, "M640-1");
        // Exact double comparison is sound here because 28.0 is integer-valued.
        assertTrue(blade.data.stream().anyMatch(d -> d.getMetricKey().toString().equals("Details|total_processor_cores") && d.getValue() == 28.0));
        assertEquals(1, blade.events.size());
        assertEquals(2, find(result, "M1000e-1").children.size());
        assertEquals(4, find(result, "Dell EMC PowerEdge").children.size());
        List<String> changes = runner.getInventory().takeChanges();
        assertTrue(changes.contains("added relationship DELL_EMC_COMPUTE_ADAPTER/dell_emc_compute_bm_exuno_dellcompute_blade_server 'M640-1' -> VMWARE/HostSystem 'esx-01.lab.local'"), changes.toString());
        assertTrue(changes.contains("added relationship DELL_EMC_COMPUTE_ADAPTER/dell_emc_compute_bm_exuno_dellcompute_rack_server 'R740-1' -> VMWARE/HostSystem 'esx-02.lab.local'"), changes.toString());
        // The rack server R640-9 must get no relationship at all, since no HostSystem carries the
        // matching name.
        assertTrue(changes.stream().noneMatch(change -> change.contains("R640-9")), "no HostSystem is named esx-09");
    }

    @Test
    void theVsanClusterOfTheServersHostsIsADellEmcClusterWithTheServersAggregates() throws Exception {
        Runner runner = runner("dell-secret");
        runner.discover();
        // Collects without draining changes first, because this test only reads the collect
        // result.
        CollectResult.ResourceResult cluster = find(runner.collect(), "vsan-cluster-a");
        assertEquals("dell_emc_cluster", cluster.getKey().getResourceKind());
        // List equality makes the children's order part of the check: M640-1 before R740-1.
        assertEquals(List.of("M640-1", "R740-1"), cluster.children.stream().map(ResourceKey::getResourceName).collect(Collectors.toList()));
        // toMap throws IllegalStateException on a repeated metric key, and the map equality below
        // also rules out any fifth metric.
        Map<String, Double> aggregates = cluster.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(), MetricData::getValue));
        assertEquals(Map.of("Aggregates|average_ok_status_of_memory_device_descendants", 75.0, "Aggregates|total_descendant_memory_device_size", 896.0,
                "Aggregates|total_descendant_processor_cores", 64.0, "Aggregates|highest_temperature_probe_reading", 45.5), aggregates);
    }

    @Test
    void describeCarriesTheClusterKindTraversalsTheVsphereExtensionAndTheMetricFiles() throws Exception {
        // Describe needs no discovery; the rendered describe text is searched for each expected
        // substring.
        String describe = runner("dell-secret").getAdapter().onDescribe().toString();
        for (String line : List.of("<ResourceKind key=\"dell_emc_cluster\"", "<CredentialField key=\"community_string\"/>",
                "<TraversalSpecKind name=\"Dell EMC Cluster\" usedFor=\"AllPurposes\" rootAdapterKind=\"DELL_EMC_COMPUTE_ADAPTER\" rootResourceKind=\"dell_emc_cluster\"",
                "::VMWARE::HostSystem||child::VirtualAndPhysicalSANAdapter::VirtualSANDCCluster||parent\"/>",
                "<TraversalSpecKindExtension name=\"VMware Hosts on Dell EMC PowerEdge hardware\" extends=\"vSphere Hosts and Clusters\" adapterKind=\"VMWARE\">",
                "resourceKind=\"dell_emc_cluster\" key=\"Aggregates|average_ok_status_of_memory_device_descendants\" label=\"Memory Devices OK\"/>",
                "<ResKndMetricFile name=\"Dell_Scoreboard\">"))
            assertTrue(describe.contains(line), line);
    }
}
