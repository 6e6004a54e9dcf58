/*
 * Runs HPEOneViewAdapter's connection test, certificate check, discovery, collection and describe
 * through the host's Runner against the stubbed appliance oneview1 on port 443. Every test builds
 * its instance with the runner helper, varying only ssl_config and the password. The checks cover
 * the failure message for a wrong password, certificates being checked only when ssl_config is
 * "Verify", the kinds discovered, an enclosure's events and children, relationships to VMware
 * hosts across two collections, and what the describe XML contains and leaves out.
 */
package com.garterel.vrealize.adapter.hpe.oneview;

import com.garterel.vrealize.adapter.hpe.oneview.generated.HPEOneViewAdapter;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of HPEOneViewAdapter, driven as the host's runner drives them, against src/test/resources. */
class HPEOneViewAdapterTest {
    private static Runner runner(String sslConfig, String password) throws Exception {
        // Copied into a LinkedHashMap so the runner gets a mutable map rather than the fixed one
        // from Map.of.
        Map<String, String> settings = new LinkedHashMap<>(Map.of("host", "oneview1", "port", "443", "ssl_config", sslConfig,
                "credential.username", "administrator", "credential.password", password));
        return new Runner(HPEOneViewAdapter.class.getName(), "HPEONEVIEW_ADAPTER", "hpeoneview_adapter_instance", settings);
    }

    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void testConnectionChecksTheCredentialsAndTheCertificateIsImportedOnlyWhenSslConfigIsVerify() throws Exception {
        Runner runner = runner("Verify", "ov-secret");
        assertTrue(runner.test());
        // With "Verify" the appliance's host and port are checked; with "None" nothing is.
        assertEquals(List.of("oneview1:443"), runner.checkCertificates());
        assertEquals(List.of(), runner("None", "ov-secret").checkCertificates());
        Runner wrong = runner("Verify", "guess");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryFindsEnclosuresInterconnectsPortsAndServerHardware() throws Exception {
        // distinct keeps the order of first appearance, so the expected list also fixes the order
        // in which discovery returns kinds.
        assertEquals(List.of("hpe_oneview_hpe_oneview_enclosure", "hpe_oneview_hpe_oneview_interconnect", "hpe_oneview_hpe_oneview_port",
                "hpe_oneview_hpe_oneview_server_hardware"), runner("None", "ov-secret").discover().stream().map(ResourceKey::getResourceKind).distinct().toList());
    }

    @Test
    void collectionGivesMetricsEventsAndChildren() throws Exception {
        Runner runner = runner("None", "ov-secret");
        runner.discover();
        CollectResult result = runner.collect();
        assertTrue(find(result, "Interconnect-1").data.stream().anyMatch(d -> d.getMetricKey().toString().equals("Memory|used_memory") && d.getValue() == 1024.0));
        CollectResult.ResourceResult enclosure = find(result, "Enclosure-1");
        assertEquals(1, enclosure.events.size());
        // The enclosure's children are compared in order: two server hardware bays, then the
        // interconnect.
        assertEquals(List.of("Frame1, bay 1", "Frame1, bay 2", "Interconnect-1"), enclosure.children.stream().map(ResourceKey::getResourceName).toList());
    }

    @Test
    void serverHardwareParentsHostSystemsByLowerCasedUuidOrVirtualUuidAndTheTagParentsThemOnceKnown() throws Exception {
        Runner runner = runner("None", "ov-secret");
        runner.discover();
        // Drops the changes from discovery so the next assertion sees only what the first
        // collection did.
        runner.getInventory().takeChanges();
        runner.collect();
        String server = "added relationship HPEONEVIEW_ADAPTER/hpe_oneview_hpe_oneview_server_hardware ";
        // The first collection parents the hosts to server hardware and creates the tag; the tag
        // only gains relationships once it exists.
        assertEquals(List.of(server + "'Frame1, bay 1' -> VMWARE/HostSystem 'esx-01.lab.local'", server + "'Frame1, bay 2' -> VMWARE/HostSystem 'esx-02.lab.local'",
                "created HPEONEVIEW_ADAPTER/hpe_oneview_tag 'VMware on HPE OneView'"), runner.getInventory().takeChanges());
        runner.collect();
        // The second collection, with the tag now known, adds its relationship to each host and
        // nothing else.
        assertEquals(List.of("added relationship HPEONEVIEW_ADAPTER/hpe_oneview_tag 'VMware on HPE OneView' -> VMWARE/HostSystem 'esx-01.lab.local'",
                "added relationship HPEONEVIEW_ADAPTER/hpe_oneview_tag 'VMware on HPE OneView' -> VMWARE/HostSystem 'esx-02.lab.local'"), runner.getInventory().takeChanges());
    }

    @Test
    void describeCarriesStatusAndDynamicThresholdAlertsTheCapacityModelTraversalsAndDashboards() throws Exception {
        // The describe output is checked as text, so each expected line must match exactly,
        // including attribute order.
        String describe = runner("None", "ov-secret").getAdapter().onDescribe().toString();
        for (String line : List.of("<Condition type=\"StringMetric\" key=\"health_status\" operator=\"Is\" value=\"Error\"/>",
                "<Condition type=\"DynamicThreshold\" key=\"inbound_discards\" operator=\"Above\" value=\"\"/>", "name=\"1 minute load average is high\"/>",
                "<CapacityDefinition key=\"memory_capacity\" nameKey=\"11\" capacity=\"total_memory\" usage=\"used_memory\"",
                "<CredentialField key=\"domain\"/>", "rootResourceKind=\"hpe_oneview_tag\" description=\"VMware on HPE OneView\"/>",
                "<TraversalSpecKindExtension name=\"HPE OneView Extension\" extends=\"vSphere Hosts and Clusters\" adapterKind=\"VMWARE\">",
                "VMWARE::HostFolder||child|recursive|preferred::", "<Dashboard name=\"HEALTH_INVESTIGATION\"/>"))
            assertTrue(describe.contains(line), line);
        // Fields that come from the properties file or are hidden must not be emitted as
        // identifier keys.
        assertFalse(describe.contains("key=\"max_concurrent_requests\""), "properties-file fields are not identifiers");
        assertFalse(describe.contains("key=\"background_task_timeout\""), "hidden fields are not identifiers");
    }
}
