/*
 * Drives the generated SVC adapter through a Runner the way the host would, checking
 * test-connection, discovery, collection, relationship changes and the describe output against the
 * test resources. Every test builds a fresh runner with the same host, severity and username, so
 * results differ only by password and by which jobs are called. Collection tests call discover
 * before collect, and one drains the inventory changes in between.
 */
package com.garterel.vrealize.adapter.ibm.svc;

import com.garterel.vrealize.adapter.ibm.svc.generated.IBMSVCAdapter;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of IBMSVCAdapter, driven as the host's runner drives them, against src/test/resources. */
class IBMSVCAdapterTest {
    /**
     * Only the password varies between callers, so a failed connection test can be put down to the
     * password alone; the severity "2 - Warning" is what the event filtering tests rely on.
     */
    private static Runner runner(String password) throws Exception {
        return new Runner(IBMSVCAdapter.class.getName(), "IBMSVC_ADAPTER", "ibmsvc_adapter_instance",
                Map.of("host", "svc1", "event_severity", "2 - Warning", "credential.username", "superuser", "credential.password", password));
    }

    /**
     * Matches on display name and takes the first hit; orElseThrow makes the test fail with
     * NoSuchElementException rather than pass a null along.
     */
    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void testConnectionPassesWithTheClustersCredentialsAndFailsWithAWrongPassword() throws Exception {
        // The same runner settings pass with the expected password, while a second runner with a
        // different password fails and reports why through getTestMessage.
        assertTrue(runner("svc-secret").test());
        Runner wrong = runner("passw0rd");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryNamesTheVirtualDiskKindAsTheCustomLogicLooksItUp() throws Exception {
        // distinct keeps first-seen order, so the assertion also pins the order in which the kinds
        // come out of discovery.
        List<String> kinds = runner("svc-secret").discover().stream().map(ResourceKey::getResourceKind).distinct().collect(Collectors.toList());
        assertEquals(List.of("ibm_svc_bm_exuno_ibmsvc_cluster", "ibm_svc_bm_exuno_ibmsvc_node", "ibm_svc_bm_exuno_ibmsvc_storage_pool",
                "ibm_svc_bm_exuno_ibmsvc_virtual_disk", "ibm_svc_bm_exuno_ibmsvc_snapshot", "thin_provisioned_virtual_disks_tag"), kinds);
    }

    @Test
    void collectionKeepsEventsFromTheChosenSeverityAndTagsOnlyThinProvisionedDisks() throws Exception {
        Runner runner = runner("svc-secret");
        runner.discover();
        CollectResult result = runner.collect();
        // With the chosen severity at Warning, an Info-level message on the cluster is filtered
        // out, leaving exactly one event.
        assertEquals(1, find(result, "SVC-Cluster-1").events.size(), "the info message is below Warning");
        assertEquals(List.of("vdisk-esx-01"), find(result, "Thin Provisioned Virtual Disks").children.stream().map(ResourceKey::getResourceName).collect(Collectors.toList()));
    }

    @Test
    void virtualDisksAreChildrenOfTheirHostsByNameOrNamePrefixAndOfTheDatastoreOfTheirUniqueId() throws Exception {
        Runner runner = runner("svc-secret");
        runner.discover();
        // Drains the changes recorded by discovery, so the takeChanges call after collect sees
        // only what collection itself added.
        runner.getInventory().takeChanges();
        CollectResult result = runner.collect();
        // The expected order is host relationships, then the datastore relationship, then creation
        // of the grouping resource that collects the hosts.
        assertEquals(List.of("added relationship VMWARE/HostSystem 'esx-01.lab.local' -> IBMSVC_ADAPTER/ibm_svc_bm_exuno_ibmsvc_virtual_disk 'vdisk-esx-01'",
                "added relationship VMWARE/HostSystem 'esx-02' -> IBMSVC_ADAPTER/ibm_svc_bm_exuno_ibmsvc_virtual_disk 'vdisk-esx-01'",
                "added relationship VMWARE/Datastore 'ds-svc-01' -> IBMSVC_ADAPTER/ibm_svc_bm_exuno_ibmsvc_virtual_disk 'vdisk-esx-01'",
                "created IBMSVC_ADAPTER/vmware_host_systems_on_ibm_svc 'Host Systems on SVC'"), runner.getInventory().takeChanges());
        assertEquals(List.of("esx-01.lab.local", "esx-02"), find(result, "Host Systems on SVC").children.stream().map(ResourceKey::getResourceName).collect(Collectors.toList()));
    }

    @Test
    void describeCarriesTheNumberedSeverityOptionsCapacityModelsClusterEventTypingTraversalAndMetricFiles() throws Exception {
        // The describe document is checked by substring, so each expected fragment must appear
        // exactly as written, attribute order and quoting included.
        String describe = runner("svc-secret").getAdapter().onDescribe().toString();
        for (String line : List.of("enumValues=\"1 - Critical,2 - Warning,3 - Info\" default=\"2 - Warning\"/>",
                "<CapacityDefinition key=\"vrealize_calculated_thin_provisioned_storage_capacity\" nameKey=\"11\" capacity=\"virtual_capacity\" usage=\"real_used_capacity\"",
                "<Condition type=\"msg_event\" eventType=\"alert\" operator=\"contains\" value=\"alert: \"/>",
                "resourceKind=\"ibm_svc_bm_exuno_ibmsvc_cluster\" type=\"Storage\" subType=\"Availability\">",
                "<TraversalSpecKind name=\"IBM SVC\"", "<ResKndMetricFile name=\"compute_clusters_on_svc\">"))
            assertTrue(describe.contains(line), line);
        // Fields that come from the properties file must not show up as identifier keys in
        // describe.
        assertFalse(describe.contains("key=\"strict_host_key_checking\""), "properties-file fields are not identifiers");
    }
}
