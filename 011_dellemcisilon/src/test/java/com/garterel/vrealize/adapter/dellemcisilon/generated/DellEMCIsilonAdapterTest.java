/*
 * Runs the Isilon adapter's connection test, discovery and collection through the host Runner
 * against stub device files named after the host address. The stubs are read from the directory in
 * the stubs.devices system property. Each test builds a fresh Runner with the same cluster
 * settings and varies only the password. Tests that change device state copy the stub into a
 * temporary directory and point the property there. The after-each hook then puts the original
 * directory back, so later tests see the unchanged stubs.
 */
package com.garterel.vrealize.adapter.dellemcisilon.generated;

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

/** The jobs of DellEMCIsilonAdapter, driven as the host's runner drives them, against src/test/resources. */
class DellEMCIsilonAdapterTest {
    /**
     * Read once when the class loads, before any test redirects the property.
     */
    private static final String DEVICES = System.getProperty("stubs.devices");

    @AfterEach
    void restoreDevices() {
        System.setProperty("stubs.devices", DEVICES);
    }

    private static Runner runner(String password) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", "127.0.0.11");
        settings.put("port", "8080");
        settings.put("ssl_config", "verify");
        settings.put("credential.username", "root");
        settings.put("credential.password", password);
        return new Runner(DellEMCIsilonAdapter.class.getName(), "DELLEMCISILON_ADAPTER", "dell_emc_isilon_adapter_instance", settings);
    }

    /**
     * Returns the first resource result whose name matches. If none matches, orElseThrow throws
     * NoSuchElementException, so a missing resource fails the test.
     */
    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void testConnectionPassesWithTheClusterCredentialsAndFailsWithAWrongPassword() throws Exception {
        assertTrue(runner("isilon-secret").test());
        Runner wrong = runner("guess");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryFindsTheClusterResourcesWithTheAdapterInstanceIdentifier() throws Exception {
        List<ResourceKey> found = runner("isilon-secret").discover();
        // The kinds are compared as an ordered list, so discovery must return cluster, node and
        // NFS export in that order.
        assertEquals(List.of("dell_emc_isilon_cluster", "dell_emc_isilon_node", "dell_emc_isilon_nfs"),
                found.stream().map(ResourceKey::getResourceKind).collect(Collectors.toList()));
        assertEquals("1", found.get(0).getIdentifierValue("adapter_instance_id"));
    }

    @Test
    void collectionReportsGroupedValuesEventsResourcesWithoutDataAndResourcesGone(@TempDir Path devices) throws Exception {
        // The stub is copied to a temporary file that the test can rewrite between collections
        // without touching the shared resources.
        Path device = devices.resolve("127.0.0.11.json");
        String state = Files.readString(Paths.get(DEVICES, "127.0.0.11.json"));
        Files.writeString(device, state);
        System.setProperty("stubs.devices", devices.toString());
        Runner runner = runner("isilon-secret");
        runner.discover();
        CollectResult result = runner.collect();

        CollectResult.ResourceResult cluster = find(result, "isilon-01");
        assertTrue(cluster.data.stream().anyMatch(d -> d.getMetricKey().toString().equals("Details|external_ips")));
        assertEquals(List.of("SYSTEM_DEGRADATION Event: Node 2 is offline"),
                cluster.events.stream().map(e -> e.getType() + " " + e.getMessage()).collect(Collectors.toList()));
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING, find(result, "isilon-01-1").status);

        // Changing lnn from 1 to 7 in the stored state means the second collection no longer finds
        // node isilon-01-1.
        Files.writeString(device, state.replace("\"lnn\": \"1\"", "\"lnn\": \"7\""));
        assertTrue(find(runner.collect(), "isilon-01-1").notExisting, "a node gone from the cluster");
    }

    @Test
    void relationshipsMakeDatastoresParentsOfNfsExportsByClusterIpAndPath() throws Exception {
        Runner runner = runner("isilon-secret");
        runner.discover();
        CollectResult result = runner.collect();

        // The parent names are sorted before comparing, so the order in which the parents are
        // reported does not matter.
        assertEquals(List.of("backup-datastore", "nfs-datastore"), find(result, "vmware-export").parents.stream()
                .map(ResourceKey::getResourceName).sorted().collect(Collectors.toList()), "a path without a leading / counts too");
        assertTrue(runner.getInventory().takeChanges().contains(
                "added relationship VMWARE/Datastore 'nfs-datastore' -> DELLEMCISILON_ADAPTER/dell_emc_isilon_nfs 'vmware-export'"));
    }
}
