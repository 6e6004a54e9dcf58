/*
 * Tests drive PureStorageFlashArrayAdapter through the host Runner against the stub array in the
 * test resources, using one fixed host and port. The tests cover test connection with certificate
 * import and a wrong password, and discovery of six resource kinds and five tag kinds. They also
 * cover collected metrics and children, relationships from vSphere VMs and datastores, and the
 * describe output's traversal, extensions, reports and alert.
 */
package com.garterel.vrealize.adapter.purestorage.flasharray;

import com.garterel.vrealize.adapter.purestorage.flasharray.generated.PureStorageFlashArrayAdapter;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of PureStorageFlashArrayAdapter, driven as the host's runner drives them, against src/test/resources. */
class PureStorageFlashArrayAdapterTest {
    /**
     * Common prefix of the six resource kind keys; the suffix names the kind.
     */
    private static final String KIND = "pure_storage_flasharray_purestorage_flasharray_";

    private static Runner runner(String password) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>(Map.of("host", "pure1", "port", "443",
                "credential.username", "pureuser", "credential.password", password));
        return new Runner(PureStorageFlashArrayAdapter.class.getName(), "PURESTORAGEFLASHARRAY_ADAPTER", "purestorageflasharray_adapter_instance", settings);
    }

    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void testConnectionChecksTheCredentialsAndTheCertificateIsImported() throws Exception {
        Runner runner = runner("pure-secret");
        assertTrue(runner.test());
        // One certificate is expected, listed as host:port.
        assertEquals(List.of("pure1:443"), runner.checkCertificates());
        Runner wrong = runner("guess");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryFindsTheSixKindsAndTheFiveTags() throws Exception {
        // distinct keeps the first-seen order, so the six resource kinds must come before the five
        // tag kinds.
        assertEquals(List.of(KIND + "array", KIND + "host", KIND + "host_group", KIND + "protection_group", KIND + "volume", KIND + "volume_group",
                "pure_storage_flasharray_hosts_tag", "pure_storage_flasharray_volumes_tag", "pure_storage_flasharray_host_groups_tag",
                "pure_storage_flasharray_protection_groups_tag", "pure_storage_flasharray_volume_groups_tag"),
                runner("pure-secret").discover().stream().map(ResourceKey::getResourceKind).distinct().toList());
    }

    @Test
    void collectionGivesMetricsPropertiesAndChildren() throws Exception {
        Runner runner = runner("pure-secret");
        runner.discover();
        CollectResult result = runner.collect();
        // Checks the exact value 85.0 on the array's capacity ratio metric.
        assertTrue(find(result, "flasharray-01").data.stream().anyMatch(d -> d.getMetricKey().toString().equals("Capacity|total_used_space_ratio") && d.getValue() == 85.0));
        assertEquals(List.of("ds-vol-01"), find(result, "sql-01").children.stream().map(ResourceKey::getResourceName).toList());
        // The array's first child is the host group, followed by the five tag containers in this
        // order.
        assertEquals(List.of("esx-cluster", "Hosts", "Volumes", "Host Groups", "Protection Groups", "Volume Groups"),
                find(result, "flasharray-01").children.stream().map(ResourceKey::getResourceName).toList());
    }

    @Test
    void volumesAreChildrenOfTheDatastoreOfTheirNaaIdAndHostsOfTheVmOfTheirName() throws Exception {
        Runner runner = runner("pure-secret");
        runner.discover();
        // Drains the changes from discovery, so only those made by the collection are compared
        // below.
        runner.getInventory().takeChanges();
        runner.collect();
        // The VM matches the host by name and the datastore matches the volume by its NAA id; the
        // two changes are expected in this order.
        assertEquals(List.of("added relationship VMWARE/VirtualMachine 'sql-01' -> PURESTORAGEFLASHARRAY_ADAPTER/" + KIND + "host 'sql-01'",
                "added relationship VMWARE/Datastore 'pure-ds-01' -> PURESTORAGEFLASHARRAY_ADAPTER/" + KIND + "volume 'ds-vol-01'"), runner.getInventory().takeChanges());
    }

    @Test
    void describeCarriesTheTraversalTheExtensionsTheReportsAndTheTieredAlert() throws Exception {
        // The describe output is checked as text, so each expected piece must appear verbatim,
        // including indentation and line breaks.
        String describe = runner("pure-secret").getAdapter().onDescribe().toString();
        for (String line : List.of("<TraversalSpecKind name=\"Pure Storage FlashArray\"",
                "extends=\"vSphere Storage\" adapterKind=\"VMWARE\">", "extends=\"vSphere Hosts and Clusters\" adapterKind=\"VMWARE\">",
                "<Report name=\"KPI Report\" orientation=\"landscape\">", "<Report name=\"Capacity Metrics\" orientation=\"portrait\">\n    <ResourceKind key=\"" + KIND + "array\">\n      <Metric key=\"capacity\"/>",
                "<SymptomSet operator=\"or\">", "FlashArray_capacity_usage_is_high_Greater_than_95_"))
            assertTrue(describe.contains(line), line);
        // Fields that come from the properties file must not appear as identifier keys in the
        // describe output.
        assertFalse(describe.contains("key=\"api_version\""), "properties-file fields are not identifiers");
    }
}
