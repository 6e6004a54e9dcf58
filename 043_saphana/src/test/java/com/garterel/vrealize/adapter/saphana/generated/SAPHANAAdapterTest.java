/*
 * Exercises the SAP HANA adapter's test-connection, discovery and collection jobs through the host
 * Runner. Each test builds a fresh runner from the same settings, varying only the host list and
 * the password. The collection tests call discover before collect, then inspect both the
 * CollectResult and the change lines that the runner's inventory recorded. The last test rewrites
 * the adapter's properties file under ADAPTER_HOME and restores it in a finally block, so tests
 * run after it read the original relationship limit.
 */
package com.garterel.vrealize.adapter.saphana.generated;

import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of SAPHANAAdapter, driven as the host's runner drives them, against the HANA stand-in of src/test/resources/devices. */
class SAPHANAAdapterTest {
    /**
     * Builds one adapter instance whose host setting may hold a comma-separated list, as the
     * discovery test passes two hosts with a space after the comma; port, SSL mode and user name
     * are fixed here.
     */
    private static Runner runner(String host, String password) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", host);
        settings.put("port", "30015");
        settings.put("ssl_config", "none");
        settings.put("credential.username", "SYSTEM");
        settings.put("credential.password", password);
        return new Runner(SAPHANAAdapter.class.getName(), "SAPHANA_ADAPTER", "sap_hana_adapter_instance", settings);
    }

    /**
     * Returns the first resource result with the given resource name and throws
     * NoSuchElementException when there is none, so a missing resource fails the test instead of
     * yielding null.
     */
    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void testConnectionListsTheViewsTheUserMayNotReadAndFailsWithAWrongPassword() throws Exception {
        assertTrue(runner("hana01", "hana-secret").test());
        // This host accepts the credentials, but the user may not read one view, so test() fails
        // and the message names the unreadable views in brackets.
        Runner unprivileged = runner("hana03", "hana-secret");
        assertFalse(unprivileged.test());
        assertEquals("The current user is not authorized to access the following views/tables: [SYS.M_HOST_RESOURCE_UTILIZATION]", unprivileged.getTestMessage());
        // A wrong password on the host that passed above also makes test() return false.
        assertFalse(runner("hana01", "guess").test());
    }

    @Test
    void discoveryFindsTheResourcesOfOneHostAndOfSeveral() throws Exception {
        assertEquals(List.of("HDB", "hana01"), runner("hana01", "hana-secret").discover().stream().map(ResourceKey::getResourceName).collect(Collectors.toList()));
        // distinct() removes repeated names before the comparison, so the expectation lists each
        // resource once, in the order first seen.
        assertEquals(List.of("HDB", "hana01", "hana02"),
                runner("hana01, hana02", "hana-secret").discover().stream().map(ResourceKey::getResourceName).distinct().collect(Collectors.toList()));
    }

    @Test
    void collectionGivesGroupedMetricsEventsAndTheHostsVm() throws Exception {
        Runner runner = runner("hana01", "hana-secret");
        runner.discover();
        CollectResult result = runner.collect();
        CollectResult.ResourceResult host = find(result, "hana01");
        // A metric key prints as group and metric joined by '|', so this checks that the active
        // transaction count is grouped under Transactions and equals 12.
        assertTrue(host.data.stream().anyMatch(d -> d.getMetricKey().toString().equals("Transactions|ACTIVE_TRANSACTION_COUNT") && d.getValue() == 12.0));
        assertEquals(List.of("Disk usage: Disk usage of /hana/data is 91%"), host.events.stream().map(e -> e.getMessage()).collect(Collectors.toList()));
        // The database resource is the host's parent: its children include the host's key.
        assertTrue(find(result, "HDB").children.contains(host.getKey()));
        assertTrue(result.getResults().keySet().stream().anyMatch(k -> k.getResourceName().equals("SAP HANA Hosts Virtual Machines")));
        // takeChanges yields the inventory's changes as text lines; this one is the relationship
        // from the host's VM to the host that collection added.
        assertTrue(runner.getInventory().takeChanges().contains("added relationship VMWARE/VirtualMachine 'hana01-vm' -> SAPHANA_ADAPTER/sap_hana_host 'hana01'"));
    }

    @Test
    void collectionSendsNoMoreRelationshipsThanThePropertiesFileAllows() throws Exception {
        // The properties file sits under the directory named by the ADAPTER_HOME system property
        // and is edited in place.
        Path properties = Paths.get(System.getProperty("ADAPTER_HOME"), "saphana_adapter3", "conf", "saphana.properties");
        String original = Files.readString(properties);
        try {
            // replace only takes effect if the file holds exactly this text; otherwise the file is
            // written back unchanged and the limit stays 500.
            Files.writeString(properties, original.replace("max_relationships_per_collection=500", "max_relationships_per_collection=1"));
            Runner runner = runner("hana01, hana02", "hana-secret");
            runner.discover();
            // Sums every child and parent link across all results; with two hosts and a limit of
            // 1, exactly one link may be sent.
            assertEquals(1, runner.collect().getResults().values().stream().mapToInt(r -> r.children.size() + r.parents.size()).sum());
        } finally {
            Files.writeString(properties, original);
        }
    }
}
