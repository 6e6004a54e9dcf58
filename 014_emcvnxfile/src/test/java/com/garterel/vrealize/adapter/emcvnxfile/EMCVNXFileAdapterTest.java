/*
 * Checks the file adapter's connection test, discovery and collection through the host's Runner,
 * with the same lookup helpers that flatten results into names and metric maps. The runner
 * settings add collect_epops_relationship as text, which decides whether data movers are related
 * to agents by their IP address metric. Tests that read metrics or relationships call discover and
 * then collect on the same runner.
 */
package com.garterel.vrealize.adapter.emcvnxfile;

import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.Test;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of EMCVNXFileAdapter, driven as the host's runner drives them, against src/test/resources. */
class EMCVNXFileAdapterTest {
    /**
     * collectEpOps goes in as the string the host would store; the tests pass "true" or "false".
     */
    private static Runner runner(String password, String collectEpOps) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", "127.0.0.14");
        settings.put("collect_epops_relationship", collectEpOps);
        settings.put("credential.username", "nasadmin");
        settings.put("credential.password", password);
        return new Runner(EMCVNXFileAdapter.class.getName(), "EMCVNXFILE_ADAPTER", "emc_vnx_file_adapter_instance", settings);
    }

    /**
     * Returns the first result with that resource name; a missing name fails the test through
     * orElseThrow.
     */
    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    /**
     * Numbers are turned to text by String.valueOf, which is why the asserts compare against forms
     * such as "100.0"; duplicate metric keys keep the later value.
     */
    private static Map<String, String> values(CollectResult.ResourceResult result) {
        return result.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    /**
     * The order of the given collection is kept, so the list asserts check order as well as
     * content.
     */
    private static List<String> names(Collection<ResourceKey> keys) {
        return keys.stream().map(ResourceKey::getResourceName).collect(Collectors.toList());
    }

    @Test
    void testConnectionPassesWithTheControlStationCredentialsAndFailsWithAWrongPassword() throws Exception {
        assertTrue(runner("vnx-file-secret", "false").test());
        Runner wrong = runner("guess", "false");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryReturnsTheArrayAndItsStorageKinds() throws Exception {
        // The names line up with the kinds vnx_file, data_mover, pool, disk and file_system, one
        // resource each, in that order.
        assertEquals(List.of("APM00987654321", "server_2", "Pool 0", "d7", "fs_vmware"), names(runner("vnx-file-secret", "false").discover()));
    }

    @Test
    void collectionGivesStorageKindsTheirMaxPercentAndCapsEvents() throws Exception {
        Runner runner = runner("vnx-file-secret", "false");
        runner.discover();
        CollectResult result = runner.collect();

        // Each of the four storage kinds gets max_percent of 100, and the array does not, as the
        // lines after the loop check.
        for (String name : List.of("server_2", "Pool 0", "d7", "fs_vmware"))
            assertEquals("100.0", values(find(result, name)).get("general|max_percent"), name);
        Map<String, String> array = values(find(result, "APM00987654321"));
        assertFalse(array.containsKey("general|max_percent"));
        assertEquals("APM00987654321", array.get("configuration|serial"));
        // A metric of a child interface appears on the data mover under an interface:cge0 prefix.
        assertEquals("180.0", values(find(result, "server_2")).get("interface:cge0|performance|throughput_mbps"));
        assertEquals(List.of("Control Station: NAS service restarted"),
                result.getResults().values().stream().flatMap(r -> r.events.stream()).map(e -> e.getMessage()).collect(Collectors.toList()),
                "the test home's ceiling is one event");
    }

    @Test
    void relationshipsLinkDatastoresByFileSystemAndEpOpsAgentsOnlyWhenAskedAndTagTheArray() throws Exception {
        Runner runner = runner("vnx-file-secret", "false");
        runner.discover();
        CollectResult result = runner.collect();
        // The changes are read once and kept here, because several of the asserts below use them.
        List<String> changes = runner.getInventory().takeChanges();

        // The datastore path is split on "/" and matched element by element, so only a path
        // element equal to fs_vmware makes the link.
        assertEquals(List.of("nfs-vmware"), names(find(result, "fs_vmware").parents), "fs_vmware_old is another file system");
        assertTrue(changes.contains("added relationship VMWARE/Datastore 'nfs-vmware' -> EMCVNXFILE_ADAPTER/file_system 'fs_vmware'"));
        // With collect_epops_relationship false, no change line mentions the agent adapter.
        assertFalse(changes.stream().anyMatch(c -> c.contains("EP Ops")));
        assertEquals(List.of("APM00987654321"), names(find(result, "EMC VNX File").children));
        assertEquals(List.of("nfs-vmware"), names(find(result, "EMC VNX File Datastores").children));
        assertEquals("25.0", values(find(result, "fs_vmware")).get("capacity|used_percent"), "the script of conf/scripts");

        // A second runner with the flag on runs its own discovery and collection, and the agent is
        // related through the data mover's ip_address metric.
        Runner withEpOps = runner("vnx-file-secret", "true");
        withEpOps.discover();
        withEpOps.collect();
        assertTrue(withEpOps.getInventory().takeChanges().contains("added relationship EP Ops Adapter/Linux 'vnx-cs0' -> EMCVNXFILE_ADAPTER/data_mover 'server_2'"));
    }
}
