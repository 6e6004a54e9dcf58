/*
 * Runs the adapter through the host's Runner with settings built by runner(). The tests check
 * connection tests, the order of discovered resource kinds, collected metrics and events, parent
 * and child links, and recorded inventory changes. Each test builds its own Runner, and every test
 * that collects calls discover first.
 */
package com.garterel.vrealize.adapter.cohesity.generated;

import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of CohesityAdapter, driven as the host's runner drives them, against src/test/resources. */
class CohesityAdapterTest {

    /**
     * Only the password differs between runners; the host, port, SSL mode and user name are fixed.
     */
    private static Runner runner(String password) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", "127.0.0.7");
        settings.put("port", "443");
        settings.put("ssl_config", "verify");
        settings.put("credential.username", "admin");
        settings.put("credential.password", password);
        return new Runner(CohesityAdapter.class.getName(), "COHESITY_ADAPTER", "cohesity_adapter_instance", settings);
    }

    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        // Returns the first result whose resource name equals the given name; orElseThrow throws
        // NoSuchElementException when there is none, which fails the test.
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    private static List<String> names(java.util.Collection<ResourceKey> keys) {
        return keys.stream().map(ResourceKey::getResourceName).collect(Collectors.toList());
    }

    @Test
    void testConnectionPassesWithTheClusterCredentialsAndFailsWithAWrongPassword() throws Exception {
        // A wrong password must make test() return false and must leave exactly the message
        // checked below.
        assertTrue(runner("cohesity-secret").test());
        Runner wrong = runner("guess");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryFindsTheClusterResourcesUnderTheirKinds() throws Exception {
        List<ResourceKey> found = runner("cohesity-secret").discover();
        // The lists are compared in order, so discovery must return exactly one resource of each
        // kind, in this sequence.
        assertEquals(List.of("cohesity_cluster", "cohesity_remote_cluster", "cohesity_protection_job", "cohesity_protection_source"),
                found.stream().map(ResourceKey::getResourceKind).collect(Collectors.toList()));
    }

    @Test
    void collectionMarksResourcesWithDataAsExistingSwapsRemoteClusterRolesAndTurnsAuditLogsIntoNotifications() throws Exception {
        Runner runner = runner("cohesity-secret");
        runner.discover();
        CollectResult result = runner.collect();

        CollectResult.ResourceResult cluster = find(result, "cohesity-01");
        // Metrics are found by their '|'-joined key text, and their values are compared as exact
        // doubles.
        assertTrue(cluster.data.stream().anyMatch(d -> d.getMetricKey().toString().equals("Status|exists") && d.getValue() == 1.0));
        assertTrue(cluster.data.stream().anyMatch(d -> d.getMetricKey().toString().equals("Details|nodeCount") && d.getValue() == 4.0));
        // The remote cluster must have no exists metric, and its only child must be the local
        // cluster.
        assertFalse(find(result, "cohesity-dr").data.stream().anyMatch(d -> d.getMetricKey().toString().equals("Status|exists")));
        assertEquals(List.of("cohesity-01"), names(find(result, "cohesity-dr").children), "the remote cluster becomes the parent");
        // Events are compared in order as their type and message joined by a space.
        assertEquals(List.of("NOTIFICATION Audit Log: User admin logged in", "SYSTEM_DEGRADATION Alert: Disk 3 failed"),
                cluster.events.stream().map(e -> e.getType() + " " + e.getMessage()).collect(Collectors.toList()));
    }

    @Test
    void relationshipsLinkVmsProtectionJobsTheTagRemoteClustersAndTheAdapterInstance() throws Exception {
        Runner runner = runner("cohesity-secret");
        runner.discover();
        CollectResult result = runner.collect();
        // Changes are taken after collect, so they include the relationships added during this
        // run.
        List<String> changes = runner.getInventory().takeChanges();

        assertEquals(List.of("Gold VMs"), names(find(result, "web-01").children), "only the VM named with its id protects");
        assertEquals(List.of("web-01"), names(find(result, "VMs Protected by Cohesity").children));
        assertTrue(find(result, "Gold VMs").parents.stream().anyMatch(k -> k.getResourceKind().equals("cohesity_adapter_instance")));
        // Each change string names the source kind and name, an arrow, then the target; here the
        // remote cluster links to the cluster resource with the same name.
        assertTrue(changes.contains("added relationship COHESITY_ADAPTER/cohesity_remote_cluster 'cohesity-dr' -> COHESITY_ADAPTER/cohesity_cluster 'cohesity-dr'"));
        assertTrue(changes.contains("added relationship VMWARE/VMwareAdapter Instance 'vc-01' -> COHESITY_ADAPTER/cohesity_protection_source 'vc-01'"));
        // A second collect on the same runner must still not mark web-01 as not existing.
        assertFalse(find(runner.collect(), "web-01").notExisting, "a VM stays the vSphere adapter's");
    }
}
