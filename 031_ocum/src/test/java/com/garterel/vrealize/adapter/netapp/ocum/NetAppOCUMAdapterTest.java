/*
 * Runs the adapter's test, discovery, collection and describe jobs through the host's Runner, then
 * checks what each returns. Every runner starts from one fixed set of connection settings, and a
 * test may override single entries. Discovery runs before collection so that collection has
 * resources to work on. Inventory changes are drained with takeChanges, so each assertion sees
 * only the changes made by the step just before it.
 */
package com.garterel.vrealize.adapter.netapp.ocum;

import com.garterel.vrealize.adapter.netapp.ocum.generated.NetAppOCUMAdapter;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of NetAppOCUMAdapter, driven as the host's runner drives them, against src/test/resources. */
class NetAppOCUMAdapterTest {
    /**
     * Prefix of the resource kinds as the inventory change strings print them: the adapter kind, a
     * slash, then the kind key without its last word. For example, KIND + "lun" is the kind of the
     * LUN resources.
     */
    private static final String KIND = "NETAPPOCUM_ADAPTER/netapp_ocum_bm_exuno_netappocum_";

    /**
     * Starts from host ocum1, port 443, ssl_config Verify and user admin with the given password,
     * then lays the setting pairs over them, so ("ssl_config", "Ignore") replaces Verify. Pairs
     * are read two at a time, so an odd count throws ArrayIndexOutOfBoundsException on the last
     * key.
     */
    private static Runner runner(String password, String... settings) throws Exception {
        // The Map.of defaults are copied into a LinkedHashMap because Map.of is immutable and the
        // override puts below would throw.
        Map<String, String> given = new LinkedHashMap<>(Map.of("host", "ocum1", "port", "443", "ssl_config", "Verify",
                "credential.username", "admin", "credential.password", password));
        for (int i = 0; i < settings.length; i += 2)
            given.put(settings[i], settings[i + 1]);
        return new Runner(NetAppOCUMAdapter.class.getName(), "NETAPPOCUM_ADAPTER", "netappocum_adapter_instance", given);
    }

    /**
     * Returns the first collected resource whose name matches exactly. orElseThrow fails the test
     * with NoSuchElementException when none matches, so the name must appear in the collected
     * results, not only in discovery.
     */
    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void testConnectionChecksTheCredentialsAndTheCertificateIsImportedOnlyWhenVerified() throws Exception {
        Runner runner = runner("ocum-secret");
        assertTrue(runner.test());
        // With Verify, checkCertificates lists the host:port whose certificate was imported. With
        // Ignore, the next line shows that the list stays empty.
        assertEquals(List.of("ocum1:443"), runner.checkCertificates());
        assertEquals(List.of(), runner("ocum-secret", "ssl_config", "Ignore").checkCertificates());
        Runner wrong = runner("guess");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryFindsTheKindsUnderTheirOldKeys() throws Exception {
        // Kind keys lose their prefix and are deduplicated in order of first appearance, so the
        // list pins both which kinds discovery emits and the order of their first resources.
        assertEquals(List.of("cluster", "node", "aggregate", "svm", "volume", "lun", "namespace", "port", "lif"),
                runner("ocum-secret").discover().stream().map(key -> key.getResourceKind().replace("netapp_ocum_bm_exuno_netappocum_", "")).distinct().toList());
    }

    @Test
    void collectionGivesMetricsEventsFromTheDefaultSeverityChildrenAndTheNodesConstantHundred() throws Exception {
        Runner runner = runner("ocum-secret");
        runner.discover();
        CollectResult result = runner.collect();
        // The metric key prints as group|key, and == on the double means the collected latency
        // must be exactly 1.5.
        assertTrue(find(result, "ds_nfs01").data.stream().anyMatch(d -> d.getMetricKey().toString().equals("Performance|latency") && d.getValue() == 1.5));
        assertTrue(find(result, "fas-node-01").data.stream().anyMatch(d -> d.getMetricKey().toString().equals("Details|metric_key_value_of_100_custom_metric") && d.getValue() == 100.0));
        assertEquals(List.of("Alert: Cluster aggregate nearly full"), find(result, "fas-cluster").events.stream().map(e -> e.getMessage()).toList(),
                "the default option, 3 - Warning, leaves out the INFO event");
        // The volume's children come in this exact order: the two LUNs, then the namespace.
        assertEquals(List.of("lun_vmfs01", "lun_vmfs02", "ns1"), find(result, "ds_nfs01").children.stream().map(ResourceKey::getResourceName).toList());
    }

    @Test
    void volumesByFullPathLunsByWwnAndTheTagOverTheirDatastores() throws Exception {
        Runner runner = runner("ocum-secret");
        runner.discover();
        // Drains whatever discovery left in the inventory, so the next takeChanges holds only the
        // first collection's changes.
        runner.getInventory().takeChanges();
        runner.collect();
        assertEquals(List.of("added relationship VMWARE/Datastore 'vmfs01' -> " + KIND + "lun 'lun_vmfs01'",
                "added relationship VMWARE/Datastore 'vmfs02' -> " + KIND + "lun 'lun_vmfs02'",
                "added relationship VMWARE/Datastore 'ds_nfs01' -> " + KIND + "volume 'ds_nfs01'",
                "created NETAPPOCUM_ADAPTER/netapp_ocum_tag 'VMware Datastores on NetApp Storage'"), runner.getInventory().takeChanges());
        // The first collection creates the tag resource. Its relationships to the three datastores
        // only appear on this second collection.
        runner.collect();
        assertEquals(List.of("vmfs01", "vmfs02", "ds_nfs01").stream()
                .map(ds -> "added relationship NETAPPOCUM_ADAPTER/netapp_ocum_tag 'VMware Datastores on NetApp Storage' -> VMWARE/Datastore '" + ds + "'").toList(),
                runner.getInventory().takeChanges());
    }

    @Test
    void describeCarriesSeverityOptionsCapacityModelsKpiReportDashboardsAndTraversals() throws Exception {
        // The describe output is searched for exact fragments, so attribute order, spacing and the
        // newline and indent inside the report fragment must all match.
        String describe = runner("ocum-secret").getAdapter().onDescribe().toString();
        for (String line : List.of("enumValues=\"1 - None,2 - Info,3 - Warning,4 - Immediate,5 - Critical,6 - Off\" default=\"3 - Warning\"",
                "<CapacityDefinition key=\"storage_capacity\" nameKey=\"41\" capacity=\"total_data_capacity\" usage=\"used_data_capacity\"",
                "<ResourceAttribute key=\"metric_key_value_of_100_custom_metric\" nameKey=\"33\" unit=\"PERCENT\" dataType=\"FLOAT\" isProperty=\"false\" hidden=\"true\"/>",
                "<Report name=\"KPI Report\" orientation=\"portrait\">\n    <ResourceKind key=\"netapp_ocum_bm_exuno_netappocum_volume\">\n      <Metric key=\"latency\"/>",
                "<Dashboard name=\"OVERVIEW\"/>", "<TraversalSpecKind name=\"NetApp OCUM\"", "rootResourceKind=\"netapp_ocum_tag\"",
                "<TraversalSpecKindExtension name=\"Datastores to NetApp Extension\" extends=\"VMware Datastores to NetApp\" adapterKind=\"NETAPPOCUM_ADAPTER\">"))
            assertTrue(describe.contains(line), line);
    }

    @Test
    void theChosenSeverityOptionMapsBackToTheCollectorsSeverity() throws Exception {
        // Option 2 - Info keeps the cluster's two events and 5 - Critical keeps none. Map.of has
        // no fixed order, but each option gets a fresh runner, so the order does not matter.
        for (Map.Entry<String, Integer> option : Map.of("2 - Info", 2, "5 - Critical", 0).entrySet()) {
            Runner runner = runner("ocum-secret", "event_severity", option.getKey());
            runner.discover();
            assertEquals(option.getValue(), find(runner.collect(), "fas-cluster").events.size(), option.getKey());
        }
    }

    @Test
    void theFipsKeyStorePasswordIsTheOneOfTheHostsStorePassFile() {
        // Needs no runner: a fresh configuration holder is enough to produce the key store
        // password.
        assertEquals("ks-secret", new Fips140KeyStorePasswordValue(new ManagementPackConfigurationHolder()).invoke());
    }
}
