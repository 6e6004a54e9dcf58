/*
 * Tests IBMPowerVCAdapter in two ways. Through the host Runner every job fails the licence check.
 * The other tests call the adapter's tester, certificate check, discoverer, live collector and
 * describe directly, after onConfigure. instance() adds an event_severity identifier only when one
 * is given, so most tests run with the adapter's default. adapter() reloads the shared client
 * inventory stub, and collect() registers the discovered resources before running metrics, events
 * and relationships in order; the added relationships are then read with takeChanges.
 */
package com.garterel.vrealize.adapter.ibm.powervc;

import com.garterel.vrealize.adapter.ibm.powervc.generated.IBMPowerVCAdapter;
import com.integrien.alive.common.adapter3.CheckCertificateParam;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.TestParam;
import com.integrien.alive.common.adapter3.config.AdapterConfig;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.ops.api.client.Client;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The licence check of IBMPowerVCAdapter, through the host's runner; then its jobs behind the check, made as the adapter
 * makes them, against src/test/resources.
 */
class IBMPowerVCAdapterTest {
    /**
     * A mutable list is used so the optional event_severity identifier can be appended. A null
     * eventSeverity leaves it out, so the adapter's default applies.
     */
    private static ResourceConfig instance(String password, String sslConfig, String eventSeverity) {
        List<ResourceIdentifierConfig> identifiers = new ArrayList<>(List.of(new ResourceIdentifierConfig("host", "pvc1", true),
                new ResourceIdentifierConfig("port", "5000", true), new ResourceIdentifierConfig("ssl_config", sslConfig, false)));
        if (eventSeverity != null)
            identifiers.add(new ResourceIdentifierConfig("event_severity", eventSeverity, false));
        ResourceConfig instance = new ResourceConfig(new ResourceKey("PowerVC instance", "ibmpowervc_adapter_instance", "IBMPOWERVC_ADAPTER", identifiers), 7);
        instance.setCredential("username", "root");
        instance.setCredential("password", password);
        return instance;
    }

    private static ResourceConfig instance() {
        return instance("pvc-secret", "Verify", null);
    }

    /** The adapter as the host configures it, with the Suite API over the test inventory. */
    private static IBMPowerVCAdapter adapter(ResourceConfig instance) {
        // Every call reloads the client stub from the file named by stubs.inventory.
        Client.reset(System.getProperty("stubs.inventory"));
        IBMPowerVCAdapter adapter = new IBMPowerVCAdapter();
        adapter.onConfigure(new ResourceStatus(), instance);
        return adapter;
    }

    /** A cycle of the adapter's live collector over the resources that the host registered at discovery. */
    private static ResourceCollection collect(IBMPowerVCAdapter adapter, ResourceConfig instance) throws Exception {
        ResourceCollection resources = new ResourceCollection();
        // Discovered resources are registered in the client inventory for relationship lookups,
        // and the collector gets copies that carry only the key.
        for (Resource found : adapter.getDiscoverer(new ResourceStatus(), instance).getResources(new DiscoveryParam(instance))) {
            Map<String, String> identifiers = new LinkedHashMap<>();
            found.getResourceKey().getIdentifiers().forEach(id -> identifiers.put(id.getKey(), id.getValue()));
            Client.getInstance().addResource(found.getResourceName(), found.getAdapterKind(), found.getResourceKind(), identifiers);
            resources.add(new Resource(found.getResourceKey()));
        }
        LiveCollector collector = adapter.getLiveDataCollector(new ResourceStatus(), instance);
        // Metrics, events and relationships run in turn, each step taking the result of the
        // previous one.
        resources = collector.getCurrentMetrics(instance, resources);
        return collector.getRelationships(instance, collector.getEvents(instance, resources));
    }

    private static Resource named(ResourceCollection resources, String kind, String name) {
        // Callers pass the kind suffix after ibm_powervc_bm_exuno_ibmpowervc_, and the method
        // throws if no resource matches.
        return resources.getResourcesOfKind("ibm_powervc_bm_exuno_ibmpowervc_" + kind).stream().filter(r -> r.getResourceName().equals(name)).findFirst().orElseThrow();
    }

    private static List<Double> values(Resource resource, String key) {
        return resource.getData(MetricKey.parseMetricKey(key)).stream().map(MetricData::getValue).toList();
    }

    @Test
    void theHostsLicensingRefusesEveryJob() throws Exception {
        Map<String, String> settings = new LinkedHashMap<>(Map.of("host", "pvc1", "port", "5000", "credential.username", "root", "credential.password", "pvc-secret"));
        // These settings go through the Runner, where the licence check refuses every job.
        Runner runner = new Runner(IBMPowerVCAdapter.class.getName(), "IBMPOWERVC_ADAPTER", "ibmpowervc_adapter_instance", settings);
        assertFalse(runner.test());
        assertTrue(runner.getTestMessage().startsWith("Not licensed: no licence for IBM PowerVC (IBMPowerVC) (key BM-VREALIZE-IBMPOWERVC"), runner.getTestMessage());
        assertEquals(List.of(), runner.discover());
        CollectResult.ResourceResult instance = runner.collect().getResults().values().iterator().next();
        // Takes the first collected result, the instance, and expects it DOWN.
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN, instance.status);
    }

    @Test
    void testConnectionPassesWithTheCredentialsAndFailsWithAWrongPassword() throws Exception {
        ResourceConfig instance = instance();
        // The tester passes by not throwing; a wrong password arrives as a TestException.
        adapter(instance).getTester(new ResourceStatus(), instance).test(new TestParam(new AdapterConfig(instance)));
        ResourceConfig wrong = instance("guess", "Verify", null);
        assertEquals("Authentication failed: wrong password", assertThrows(TestException.class,
                () -> adapter(wrong).getTester(new ResourceStatus(), wrong).test(new TestParam(new AdapterConfig(wrong)))).getMessage());
    }

    @Test
    void theCertificateIsImportedOnlyWhenTheSslConfigurationIsVerify() throws Exception {
        ResourceConfig verify = instance();
        // The targets are compared through toString, so the list renders as [pvc1:5000], or []
        // when no target is returned.
        assertEquals("[pvc1:5000]", adapter(verify).onCheckCertificate(new CheckCertificateParam(new AdapterConfig(verify))).getTargets().toString());
        ResourceConfig noVerify = instance("pvc-secret", "No Verify", null);
        assertEquals("[]", adapter(noVerify).onCheckCertificate(new CheckCertificateParam(new AdapterConfig(noVerify))).getTargets().toString());
    }

    @Test
    void discoveryFindsPowerSystemsVmsStorageVolumesAndNetworks() throws Exception {
        ResourceConfig instance = instance();
        List<String> names = new ArrayList<>();
        adapter(instance).getDiscoverer(new ResourceStatus(), instance).getResources(new DiscoveryParam(instance)).forEach(r -> names.add(r.getResourceKind() + " " + r.getResourceName()));
        String kind = "ibm_powervc_bm_exuno_ibmpowervc_";
        // The names are listed in discovery order.
        assertEquals(List.of(kind + "power_system Server-9080-M9S-SN10ABCDE", kind + "virtual_machine hana-lpar1", kind + "storage v7000-1",
                kind + "volume hana-data", kind + "network VLAN101"), names);
    }

    @Test
    void collectionGivesUsedCapacityTheHiddenHundredAndEventsFromTheNumberedSeverity() throws Exception {
        ResourceConfig instance = instance();
        ResourceCollection resources = collect(adapter(instance), instance);
        // A single cycle is run, so each metric is expected to carry exactly one value.
        assertEquals(List.of(1536.0), values(named(resources, "storage", "v7000-1"), "Disk|used_capacity"));
        Resource vm = named(resources, "virtual_machine", "hana-lpar1");
        // The VM is expected to carry 100 under this Details metric.
        assertEquals(List.of(100.0), values(vm, "Details|metric_key_value_of_100_custom_metric"));
        // The default threshold, 2 - Warning, leaves the INFO event out, so only the ERROR status
        // event remains.
        assertEquals(List.of("status_error: VM hana-lpar1 entered ERROR"), vm.getEvents().stream().map(e -> e.getMessage()).toList(), "the default, 2 - Warning, leaves INFO out");
        // With 1 - Info as the threshold, the INFO event is kept as well, which gives two events.
        ResourceConfig all = instance("pvc-secret", "Verify", "1 - Info");
        assertEquals(2, named(collect(adapter(all), all), "virtual_machine", "hana-lpar1").getEvents().size());
    }

    @Test
    void vmsParentOracleByHostNameSapHanaAndEpOpsByIp() throws Exception {
        ResourceConfig instance = instance();
        collect(adapter(instance), instance);
        String vm = "added relationship IBMPOWERVC_ADAPTER/ibm_powervc_bm_exuno_ibmpowervc_virtual_machine 'hana-lpar1' -> ";
        // The filter keeps added relationships whose child lies outside IBMPOWERVC_ADAPTER,
        // expected in the order Oracle, SAP HANA, EP Ops.
        assertEquals(List.of(vm + "OracleDBAdapter/instance 'ORCL1'", vm + "SAPHANA_ADAPTER/sap_hana_host 'HDB-host-1'", vm + "EP Ops Adapter/AIX 'hana-lpar1 agent'"),
                Client.getInstance().takeChanges().stream().filter(c -> c.startsWith("added relationship") && c.contains("' -> ")).filter(c -> !c.contains("' -> IBMPOWERVC_ADAPTER/")).toList());
    }

    @Test
    void describeCarriesTheNumberedSeveritiesCapacityModelsKpiReportAndTraversal() throws Exception {
        String describe = adapter(instance()).onDescribe().toString();
        // Each fragment doubles as its assertion message, so whichever fragment is missing is
        // named.
        for (String line : List.of("enumValues=\"1 - Info,2 - Warning,3 - Serious,4 - Critical\" default=\"2 - Warning\"",
                "<CapacityDefinition key=\"storage_capacity\"", "<CapacityDefinition key=\"virtual_machine_cpu\"", "<CapacityDefinition key=\"host_memory\"",
                "<Report name=\"KPI Report\"", "<TraversalSpecKind name=\"IBM PowerVC\""))
            assertTrue(describe.contains(line), line);
    }
}
