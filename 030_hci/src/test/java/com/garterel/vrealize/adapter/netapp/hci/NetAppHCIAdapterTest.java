/*
 * Drives the NetApp HCI adapter only through the host's Runner, built by runner() from host, port
 * and credential settings. Each test makes its own Runner, and tests that collect call discover on
 * it first. find() picks a resource result out of a CollectResult by name. The assertions cover
 * the connection check and certificate import, discovered kinds, metric values and children, added
 * relationships, tag children and fragments of the describe output.
 */
package com.garterel.vrealize.adapter.netapp.hci;

import com.garterel.vrealize.adapter.netapp.hci.generated.NetAppHCIAdapter;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of NetAppHCIAdapter, driven as the host's runner drives them, against src/test/resources. */
class NetAppHCIAdapterTest {
    /**
     * Adapter kind and the shared kind prefix joined by "/", so KIND + "cluster" gives the cluster
     * kind as it appears in relationship change strings.
     */
    private static final String KIND = "NETAPPHCI_ADAPTER/netapp_hci_netapp_solidfire_";

    private static Runner runner(String password) throws Exception {
        // Map.of is copied into a LinkedHashMap so the Runner gets a mutable map; only the
        // password differs between tests.
        Map<String, String> settings = new LinkedHashMap<>(Map.of("host", "hci1", "port", "443",
                "credential.username", "admin", "credential.password", password));
        return new Runner(NetAppHCIAdapter.class.getName(), "NETAPPHCI_ADAPTER", "netapphci_adapter_instance", settings);
    }

    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        // Searches every resource result by resource name and fails the test through orElseThrow
        // when none matches.
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void testConnectionChecksTheCredentialsAndTheCertificateIsImported() throws Exception {
        Runner runner = runner("hci-secret");
        assertTrue(runner.test());
        // checkCertificates is expected to report one endpoint, host and port, as hci1:443.
        assertEquals(List.of("hci1:443"), runner.checkCertificates());
        Runner wrong = runner("guess");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryFindsTheFiveKindsAndTheFiveTags() throws Exception {
        // distinct() keeps first-seen order, so this list also fixes the order in which the ten
        // kinds first appear: five resource kinds, then five tag kinds.
        assertEquals(List.of("netapp_hci_netapp_solidfire_cluster", "netapp_hci_netapp_solidfire_storage_container", "netapp_hci_netapp_solidfire_storage_node",
                "netapp_hci_netapp_solidfire_volume", "netapp_hci_netapp_solidfire_vvol", "netapp_hci_cluster_tag", "netapp_hci_volume_tag",
                "netapp_hci_datastores", "netapp_hci_vms", "netapp_hci_host_systems"),
                runner("hci-secret").discover().stream().map(ResourceKey::getResourceKind).distinct().toList());
    }

    @Test
    void collectionGivesMetricsAndChildren() throws Exception {
        Runner runner = runner("hci-secret");
        runner.discover();
        CollectResult result = runner.collect();
        // Exact double comparison: the read_operations value must be 10.0.
        assertTrue(find(result, "node-1").data.stream().anyMatch(d -> d.getMetricKey().toString().equals("Performance|read_operations") && d.getValue() == 10.0));
        assertEquals(List.of("vvol-web"), find(result, "vvol-container").children.stream().map(ResourceKey::getResourceName).toList());
    }

    @Test
    void volumesByNameAndNaaIdVvolsByVmNameAndClustersOverTheHostsOfTheirEsxiIds() throws Exception {
        Runner runner = runner("hci-secret");
        runner.discover();
        // Changes recorded during discovery are taken and discarded first, so the assertion below
        // sees only what collection added, in that order and nothing more.
        runner.getInventory().takeChanges();
        runner.collect();
        assertEquals(List.of("added relationship " + KIND + "cluster 'hci-cluster' -> VMWARE/HostSystem 'esx-01.lab.local'",
                "added relationship " + KIND + "cluster 'hci-cluster' -> VMWARE/HostSystem 'esx-02.lab.local'",
                "added relationship VMWARE/Datastore 'datastore-01' -> " + KIND + "volume 'datastore-01'",
                "added relationship VMWARE/VirtualMachine 'web-01' -> " + KIND + "vvol 'vvol-web'"), runner.getInventory().takeChanges());
    }

    @Test
    void theVSphereTagsHoldWhatTheClustersResourcesAreRelatedTo() throws Exception {
        Runner runner = runner("hci-secret");
        runner.discover();
        CollectResult result = runner.collect();
        // Map.of has no fixed iteration order, but each tag is checked on its own, with its name
        // as the failure message.
        for (Map.Entry<String, List<String>> tag : Map.of("NetApp HCI Volume-Related Datastores", List.of("datastore-01"),
                "NetApp HCI VVol-Related Virtual Machine", List.of("web-01"),
                "NetApp HCI Compute Node Host Systems", List.of("esx-01.lab.local", "esx-02.lab.local")).entrySet())
            assertEquals(tag.getValue(), find(result, tag.getKey()).children.stream().map(ResourceKey::getResourceName).toList(), tag.getKey());
    }

    @Test
    void describeCarriesComputedMetricsCapacityModelsAndTheTraversalWithItsExtension() throws Exception {
        // The description is checked as text: each fragment below must occur somewhere in its
        // toString output.
        String describe = runner("hci-secret").getAdapter().onDescribe().toString();
        for (String line : List.of("<CapacityDefinition key=\"iops_capacity\" nameKey=\"10\" capacity=\"max_iops\" usage=\"current_iops\"",
                "<CapacityDefinition key=\"qos_max_iops_maximum_capacity\"", "key=\"total_vvol_reads\"", "formula=\"(${this, metric=Performance|reads} + ${this, metric=Performance|writes})\"",
                "<TraversalSpecKind name=\"NetApp HCI and SolidFire\"", "<TraversalSpecKindExtension name=\"NetApp HCI and SolidFire Extension\""))
            assertTrue(describe.contains(line), line);
    }
}
