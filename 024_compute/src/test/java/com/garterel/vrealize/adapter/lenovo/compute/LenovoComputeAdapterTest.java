/*
 * Drives LenovoComputeAdapter only through the host's Runner, configured with an XClarity host,
 * port and credentials. Each test builds its own runner and, where it needs resources, discovers
 * before collecting. Inventory effects are read back from runner.getInventory().takeChanges(), and
 * the describe output is checked for fragments of the generated XML.
 */
package com.garterel.vrealize.adapter.lenovo.compute;

import com.garterel.vrealize.adapter.lenovo.compute.generated.LenovoComputeAdapter;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of LenovoComputeAdapter, driven as the host's runner drives them, against src/test/resources. */
class LenovoComputeAdapterTest {
    /**
     * host lxca1 selects the default dataset; only the password varies, to drive the
     * authentication cases.
     */
    private static Runner runner(String password) throws Exception {
        return new Runner(LenovoComputeAdapter.class.getName(), "LENOVOCOMPUTE_ADAPTER", "lenovocompute_adapter_instance",
                Map.of("host", "lxca1", "port", "443", "credential.username", "USERID", "credential.password", password));
    }

    /**
     * Picks the first collected resource with that name and throws NoSuchElementException if none
     * matches.
     */
    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void testConnectionPassesWithTheXClarityCredentialsAndFailsWithAWrongPassword() throws Exception {
        assertTrue(runner("lxca-secret").test());
        Runner wrong = runner("PASSW0RD");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryFindsTheChassisServersAndFansAndTheInstancesEnvironmentTag() throws Exception {
        // distinct() keeps first-appearance order, so the expected list also fixes the order in
        // which discovery reports the kinds.
        List<String> kinds = runner("lxca-secret").discover().stream().map(ResourceKey::getResourceKind).distinct().collect(Collectors.toList());
        assertEquals(List.of("lenovo_compute_bm_exuno_lenovocompute_chassis", "lenovo_compute_bm_exuno_lenovocompute_compute_server",
                "lenovo_compute_bm_exuno_lenovocompute_fan", "lenovo_compute_environment"), kinds);
    }

    @Test
    void collectionLeavesOutMetricsWithoutAJsonKeyAndKeepsEvents() throws Exception {
        Runner runner = runner("lxca-secret");
        runner.discover();
        // Discovery must run first so collect has resources to report on.
        CollectResult.ResourceResult server = find(runner.collect(), "SN550-1");
        // Exactly these five keys in this order: hostname is absent because it has no JSON key,
        // and every other listed metric is kept.
        assertEquals(List.of("Details|device_uuid", "Details|fqdn", "Details|health_status", "Details|power_status", "Details|uefi_firmware_bios_version"),
                server.data.stream().map(d -> d.getMetricKey().toString()).collect(Collectors.toList()), "hostname has no JSON key");
        assertEquals(1, server.events.size());
    }

    @Test
    void serversAreParentsOfTheirHostsByUuidOrFqdnAndTheTagParentsThoseHosts() throws Exception {
        Runner runner = runner("lxca-secret");
        runner.discover();
        // Discards the changes made by discovery, so the assertion below sees only what the two
        // collections did.
        runner.getInventory().takeChanges();
        runner.collect();
        runner.collect();
        // Two collections produce each relationship and the tag creation exactly once, so the
        // second collection adds nothing new; the tag parents the same two hosts that the servers
        // parent.
        assertEquals(List.of("added relationship LENOVOCOMPUTE_ADAPTER/lenovo_compute_bm_exuno_lenovocompute_compute_server 'SR650-1' -> VMWARE/HostSystem 'esx-07.lab.local'",
                "added relationship LENOVOCOMPUTE_ADAPTER/lenovo_compute_bm_exuno_lenovocompute_compute_server 'SN550-1' -> VMWARE/HostSystem 'esx-01.lab.local'",
                "created LENOVOCOMPUTE_ADAPTER/vmware_host_systems_on_lenovo_compute_tag 'VMware Host Systems on Lenovo Compute'",
                "added relationship LENOVOCOMPUTE_ADAPTER/vmware_host_systems_on_lenovo_compute_tag 'VMware Host Systems on Lenovo Compute' -> VMWARE/HostSystem 'esx-07.lab.local'",
                "added relationship LENOVOCOMPUTE_ADAPTER/vmware_host_systems_on_lenovo_compute_tag 'VMware Host Systems on Lenovo Compute' -> VMWARE/HostSystem 'esx-01.lab.local'"),
                runner.getInventory().takeChanges());
    }

    @Test
    void aServerReportingItsUuidWithDashesIsStillParentOfItsHost() throws Exception {
        // Host lxca2 serves a server whose UUID carries dashes; it must still match
        // esx-07.lab.local, as SR650-1 does under lxca1.
        Runner runner = new Runner(LenovoComputeAdapter.class.getName(), "LENOVOCOMPUTE_ADAPTER", "lenovocompute_adapter_instance",
                Map.of("host", "lxca2", "port", "443", "credential.username", "USERID", "credential.password", "lxca-secret"));
        runner.discover();
        runner.getInventory().takeChanges();
        runner.collect();
        assertTrue(runner.getInventory().takeChanges().contains(
                "added relationship LENOVOCOMPUTE_ADAPTER/lenovo_compute_bm_exuno_lenovocompute_compute_server 'SR650-1' -> VMWARE/HostSystem 'esx-07.lab.local'"));
    }

    @Test
    void describeCarriesFieldDescriptionsHealthSymptomsHardwareEventAlertsTraversalDashboardsAndReports() throws Exception {
        String describe = runner("lxca-secret").getAdapter().onDescribe().toString();
        for (String line : List.of("<Name key=\"3\" name=\"host\" description=\"The Lenovo XClarity Administrator VM.\"/>",
                "<SymptomDefinition id=\"SymptomDefinition-lenovo_compute_bm_exuno_lenovocompute_compute_server-Abnormal_Health_Status\"",
                "<Condition type=\"StringMetric\" key=\"health_status\" operator=\"IsNot\" value=\"Normal\"/>",
                "resourceKind=\"lenovo_compute_bm_exuno_lenovocompute_compute_server\" type=\"Hardware\"",
                "<TraversalSpecKind name=\"Lenovo Compute Environment\"", "<Dashboard name=\"HEALTH_INVESTIGATION\"/>",
                "<Report name=\"KPI Report\"", "<Report name=\"Firmware Report\"", "<Metric key=\"uefi_firmware_bios_version\"/>"))
            assertTrue(describe.contains(line), line);
        // hostname has no JSON key and so is left out of collection and of the describe output
        // alike.
        assertFalse(describe.contains("<ResourceAttribute key=\"hostname\"/>"), "metrics without a JSON key are not in the pack");
    }
}
