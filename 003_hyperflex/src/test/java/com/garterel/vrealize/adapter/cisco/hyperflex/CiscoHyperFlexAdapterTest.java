/*
 * Drives the adapter's test, discover and collect jobs through the host's Runner, against stub
 * resources. The collect tests check capacity metrics and the cluster-to-node tree. They also read
 * the inventory's recorded changes across two collect cycles: the first cycle adds the adapter's
 * own relationships and creates a tag, and the second links that tag. A final test searches the
 * serialized describe for alerts, symptoms, super metrics, capacity definitions, traversals,
 * extensions and dashboards.
 */
package com.garterel.vrealize.adapter.cisco.hyperflex;

import com.garterel.vrealize.adapter.cisco.hyperflex.generated.CiscoHyperFlexAdapter;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of CiscoHyperFlexAdapter, driven as the host's runner drives them, against src/test/resources. */
class CiscoHyperFlexAdapterTest {
    private static Runner runner(String password) throws Exception {
        // Map.of is immutable, and the copy into a LinkedHashMap gives the Runner a map it can
        // change.
        Map<String, String> settings = new LinkedHashMap<>(Map.of("host", "hx1", "port", "443", "credential.username", "admin", "credential.password", password));
        return new Runner(CiscoHyperFlexAdapter.class.getName(), "CISCOHYPERFLEX_ADAPTER", "ciscohyperflex_adapter_instance", settings);
    }

    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void testConnectionPassesWithTheDeviceCredentialsAndFailsWithAWrongPassword() throws Exception {
        assertTrue(runner("hx-secret").test());
        Runner wrong = runner("guess");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryFindsClustersNodesDatastoresVmsAndDisks() throws Exception {
        // distinct() keeps the first occurrence of each kind, so the expected list follows the
        // order in which each kind first appears in discovery.
        assertEquals(List.of("cisco_hyperflex_cisco_hyperflex_cluster", "cisco_hyperflex_cisco_hyperflex_node", "cisco_hyperflex_cisco_hyperflex_datastore",
                "cisco_hyperflex_cisco_hyperflex_virtual_machine", "cisco_hyperflex_cisco_hyperflex_disk"),
                runner("hx-secret").discover().stream().map(ResourceKey::getResourceKind).distinct().toList());
    }

    @Test
    void collectionGivesTheCapacityMetricsAndTheClusterTree() throws Exception {
        Runner runner = runner("hx-secret");
        runner.discover();
        CollectResult result = runner.collect();
        CollectResult.ResourceResult cluster = find(result, "HX-Cluster-1");
        // The used disk space is compared with == on a double, so the collector must yield exactly
        // 19400.0.
        assertTrue(cluster.data.stream().anyMatch(d -> d.getMetricKey().toString().equals("Capacity|used_disk_space") && d.getValue() == 19400.0));
        assertEquals(List.of("hx-node-1", "hx-node-2"), cluster.children.stream().map(ResourceKey::getResourceName).toList());
        // Children are listed in collection order: a VM, a disk, then a datastore.
        assertEquals(List.of("app-01", "SSD 1", "hx-ds-1"), find(result, "hx-node-1").children.stream().map(ResourceKey::getResourceName).toList());
    }

    @Test
    void datastoresNodesAndVmsParentVSphereAndUcsResourcesAndTheTagParentsTheVSphereOnes() throws Exception {
        Runner runner = runner("hx-secret");
        runner.discover();
        // Drains the changes that discovery recorded, so the next list holds only what the first
        // collect added.
        runner.getInventory().takeChanges();
        runner.collect();
        String own = "added relationship CISCOHYPERFLEX_ADAPTER/cisco_hyperflex_cisco_hyperflex_";
        // The first cycle adds the adapter's own links to datastores, UCS racks and blades, hosts
        // and VMs, and creates the tag last.
        assertEquals(List.of(own + "datastore 'hx-ds-1' -> VMWARE/Datastore 'hx-ds-1'", own + "node 'hx-node-1' -> CiscoUcsAdapter/bm_ucs_rack 'rack-unit-1'",
                own + "node 'hx-node-2' -> CiscoUcsAdapter/bm_ucs_blade 'blade-2'", own + "node 'hx-node-1' -> VMWARE/HostSystem 'esx-01.lab.local'",
                own + "virtual_machine 'app-01' -> VMWARE/VirtualMachine 'app-01'", "created CISCOHYPERFLEX_ADAPTER/cisco_hyperflex_tag 'VMware on Cisco HyperFlex'"),
                runner.getInventory().takeChanges());
        // The tag now exists, so this second cycle adds its links, one for each linked datastore,
        // host and VM.
        runner.collect();
        String tag = "added relationship CISCOHYPERFLEX_ADAPTER/cisco_hyperflex_tag 'VMware on Cisco HyperFlex' -> VMWARE/";
        assertEquals(List.of(tag + "Datastore 'hx-ds-1'", tag + "HostSystem 'esx-01.lab.local'", tag + "VirtualMachine 'app-01'"), runner.getInventory().takeChanges());
    }

    @Test
    void describeCarriesTheLowDiskAlertsTheInaccessibleSymptomSuperMetricsCapacityTraversalsExtensionsAndDashboards() throws Exception {
        // getAdapter gives the adapter instance the Runner built, so its describe is read without
        // running a job.
        String describe = runner("hx-secret").getAdapter().onDescribe().toString();
        for (String line : List.of("resourceKind=\"cisco_hyperflex_cisco_hyperflex_disk\" type=\"Storage\" subType=\"Capacity\"",
                "<Condition type=\"NumericMetricOrProperty\" key=\"used_disk_space_percent\" operator=\"GreaterThan\" value=\"95\"/>",
                "<Condition type=\"StringMetric\" key=\"accessible\" operator=\"Is\" value=\"false\"/>",
                "formula=\"max(${adaptertype=VMWARE, objecttype=HostSystem, metric=cpu|usage_average, depth=2})\"/>",
                "<CapacityDefinition key=\"storage_capacity\" nameKey=\"18\" capacity=\"total_space\" usage=\"used_space\"",
                "<TraversalSpecKind name=\"Cisco HyperFlex on UCS\"", "CISCOHYPERFLEX_ADAPTER::cisco_hyperflex_cisco_hyperflex_node||child::CiscoUcsAdapter::bm_ucs_rack||child::CiscoUcsAdapter::bm_ucs_psu||child",
                "<TraversalSpecKindExtension name=\"VMware on Cisco HyperFlex Extension\" extends=\"VMware on Cisco HyperFlex\" adapterKind=\"CISCOHYPERFLEX_ADAPTER\">",
                "<Dashboard name=\"OVERVIEW\"/>"))
            assertTrue(describe.contains(line), line);
        assertFalse(describe.contains("key=\"enable_fips_140\""), "hidden FIPS fields are not identifiers");
    }
}
