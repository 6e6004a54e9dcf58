/*
 * Exercises the adapter's connection test, discovery, collection, relationship and describe jobs
 * through a host Runner, checking results against fixture data in the test resources. Each test
 * builds its own runner from fixed connection settings, and the collection tests discover before
 * they collect. The relationship test drains the inventory's change list once after discovery, so
 * the second drain holds only the relationships added by collection.
 */
package com.garterel.vrealize.adapter.dellemc.unity;

import com.garterel.vrealize.adapter.dellemc.unity.generated.DellEMCUnityAdapter;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of DellEMCUnityAdapter, driven as the host's runner drives them, against src/test/resources. */
class DellEMCUnityAdapterTest {
    /**
     * Only the password varies between runners, so the connection test can compare the configured
     * credentials with a wrong one while host, port and username stay fixed.
     */
    private static Runner runner(String password) throws Exception {
        return new Runner(DellEMCUnityAdapter.class.getName(), "DELLEMCUNITY_ADAPTER", "dellemcunity_adapter_instance",
                Map.of("host", "unity1", "port", "443", "credential.username", "admin", "credential.password", password));
    }

    /**
     * Matches on resource name and takes the first hit; orElseThrow fails the test with
     * NoSuchElementException when no collected resource has that name.
     */
    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void testConnectionPassesWithTheArraysCredentialsAndFailsWithAWrongPassword() throws Exception {
        assertTrue(runner("unity-secret").test());
        Runner wrong = runner("guess");
        // A wrong password must make the test return false and leave this exact authentication
        // message on the runner, not just any failure.
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryNamesKindsAfterTheCollectorsTypeAsTheLunKindConstantDoes() throws Exception {
        // distinct keeps kinds in the order they first appear, so the assertion below checks
        // discovery order as well as the set of kinds; the lun entry comes from the shared
        // constant, so the literal kinds and that constant must agree.
        List<String> kinds = runner("unity-secret").discover().stream().map(ResourceKey::getResourceKind).distinct().collect(Collectors.toList());
        assertEquals(List.of("dell_emc_unity_dellemc_unity_system", "dell_emc_unity_dellemc_unity_pool", ConstantsKt.LUN_RESOURCE_KIND,
                "dell_emc_unity_dellemc_unity_file_system", "dell_emc_unity_dellemc_unity_enclosure", "dell_emc_unity_dellemc_unity_physical_disk"), kinds);
    }

    @Test
    void collectionGivesMetricsEventsChildrenAndTheCollectingMetricOfHardware() throws Exception {
        Runner runner = runner("unity-secret");
        runner.discover();
        CollectResult result = runner.collect();
        CollectResult.ResourceResult lun = find(result, "LUN-VMFS-01");
        assertTrue(lun.data.stream().anyMatch(d -> d.getMetricKey().toString().equals("Details|total_space") && d.getValue() == 2048.0));
        assertEquals(1, lun.events.size());
        // Three children on the pool show that collection links resources as well as filling in
        // their metrics.
        assertEquals(3, find(result, "Pool-Gold").children.size());
        // The collecting flag is checked as the string "true" on the DPE resource and must be
        // absent from the pool, so it is reported only for the hardware kinds.
        assertTrue(find(result, "DPE").data.stream().anyMatch(d -> d.getMetricKey().toString().equals("Details|collecting") && "true".equals(d.getStringValue())));
        assertTrue(find(result, "Pool-Gold").data.stream().noneMatch(d -> d.getMetricKey().toString().equals("Details|collecting")));
    }

    @Test
    void lunsRelateToTheDatastoreOfTheirWwnAndToTheCiscoPortConnectedToIt() throws Exception {
        Runner runner = runner("unity-secret");
        runner.discover();
        // Discovery's changes are taken and discarded here, so the assertion below sees only the
        // relationships recorded during collect.
        runner.getInventory().takeChanges();
        runner.collect();
        assertEquals(List.of("added relationship DELLEMCUNITY_ADAPTER/dell_emc_unity_dellemc_unity_lun 'LUN-VMFS-01' -> CiscoNetworkingAdapter/cisco_networking_port 'fc1/3'",
                "added relationship DELLEMCUNITY_ADAPTER/dell_emc_unity_dellemc_unity_lun 'LUN-VMFS-01' -> VMWARE/Datastore 'datastore-gold'"),
                runner.getInventory().takeChanges());
    }

    @Test
    void describeCarriesTheSeverityOptionsSymptomsCapacityTraversalAndExtension() throws Exception {
        Runner runner = runner("unity-secret");
        // The certificate check is expected to report the single host:port endpoint built from the
        // runner's host and port settings.
        assertEquals(List.of("unity1:443"), runner.checkCertificates());
        String describe = runner.getAdapter().onDescribe().toString();
        // Each fragment must appear verbatim in the describe output; passing the fragment as the
        // assertion message names the one that is missing.
        for (String line : List.of("enumValues=\"1 - Emergency,2 - Alert,3 - Critical,4 - Error,5 - Warning,6 - Notice,7 - Information,8 - Debug,9 - OK\" default=\"5 - Warning\"",
                "<CapacityDefinition key=\"vrealize_calculated_space_usage\"", "resourceKind=\"dell_emc_unity_dellemc_unity_lun\" type=\"Storage\" subType=\"Performance\"",
                "<SymptomDefinition id=\"SymptomDefinition-dell_emc_unity_dellemc_unity_pool-Dell_EMC_Unity_Pool_Space_Usage\"",
                "<TraversalSpecKind name=\"Dell EMC Unity\"", "<TraversalSpecKindExtension name=\"Dell EMC Unity Extension\" extends=\"vSphere Hosts and Clusters\"",
                "<ResKndMetricFile name=\"luncapacity\">"))
            assertTrue(describe.contains(line), line);
    }
}
