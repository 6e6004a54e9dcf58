/*
 * Tests IBMHMCAdapter in two ways. Through the host Runner every job fails the licence check: the
 * test fails, discovery is empty and the instance is collected as down. The other tests call the
 * adapter's tester, certificate check, discoverer, live collector and describe directly, after
 * onConfigure with a config from instance(). adapter() reloads the shared Client inventory stub on
 * every call. collect() registers the discovered resources in that stub, then runs metrics, events
 * and relationships in that order, so the added relationships can later be read with takeChanges.
 */
package com.garterel.vrealize.adapter.ibm.hmc;

import com.garterel.vrealize.adapter.ibm.hmc.generated.IBMHMCAdapter;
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
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The licence check of IBMHMCAdapter, through the host's runner; then its jobs behind the check, made as the adapter
 * makes them, against src/test/resources.
 */
class IBMHMCAdapterTest {
    /**
     * Host and port are passed true as the third argument, so they form the instance's identity,
     * while ssl_config is passed false. Credentials are set by name.
     */
    private static ResourceConfig instance(String password, String sslConfig) {
        List<ResourceIdentifierConfig> identifiers = List.of(new ResourceIdentifierConfig("host", "hmc1", true),
                new ResourceIdentifierConfig("port", "12443", true), new ResourceIdentifierConfig("ssl_config", sslConfig, false));
        ResourceConfig instance = new ResourceConfig(new ResourceKey("HMC instance", "ibmhmc_adapter_instance", "IBMHMC_ADAPTER", identifiers), 7);
        instance.setCredential("username", "hscroot");
        instance.setCredential("password", password);
        return instance;
    }

    private static ResourceConfig instance() {
        // The defaults are the right password and "Verify", the setting for which
        // onCheckCertificate returns a target.
        return instance("hmc-secret", "Verify");
    }

    /** The adapter as the host configures it, with the Suite API over the test inventory. */
    private static IBMHMCAdapter adapter(ResourceConfig instance) {
        // Reloads the shared Suite API client stub from the file named by stubs.inventory. Each
        // adapter() call does this, so a test's inventory starts from that file.
        Client.reset(System.getProperty("stubs.inventory"));
        IBMHMCAdapter adapter = new IBMHMCAdapter();
        // onConfigure receives the instance config before any job runs, as the host would call it.
        adapter.onConfigure(new ResourceStatus(), instance);
        return adapter;
    }

    /** A cycle of the adapter's live collector over the resources that the host registered at discovery. */
    private static ResourceCollection collect(IBMHMCAdapter adapter, ResourceConfig instance) throws Exception {
        ResourceCollection resources = new ResourceCollection();
        // Discovery runs first. Each found resource is added to the client inventory with its
        // identifiers, so relationship lookups during collection can find it.
        for (Resource found : adapter.getDiscoverer(new ResourceStatus(), instance).getResources(new DiscoveryParam(instance))) {
            Map<String, String> identifiers = new LinkedHashMap<>();
            found.getResourceKey().getIdentifiers().forEach(id -> identifiers.put(id.getKey(), id.getValue()));
            Client.getInstance().addResource(found.getResourceName(), found.getAdapterKind(), found.getResourceKind(), identifiers);
            // Only the key is copied, so the collector starts from resources that carry no data or
            // events.
            resources.add(new Resource(found.getResourceKey()));
        }
        LiveCollector collector = adapter.getLiveDataCollector(new ResourceStatus(), instance);
        // Each step takes the collection the previous step returned, so events see the metrics
        // just collected and relationships see both.
        resources = collector.getCurrentMetrics(instance, resources);
        return collector.getRelationships(instance, collector.getEvents(instance, resources));
    }

    private static Resource named(ResourceCollection resources, String kind, String name) {
        // Every kind shares the prefix ibm_hmc_bm_exuno_ibmhmc_, so callers pass only the suffix.
        // The method throws when no resource of that kind has the name.
        return resources.getResourcesOfKind("ibm_hmc_bm_exuno_ibmhmc_" + kind).stream().filter(r -> r.getResourceName().equals(name)).findFirst().orElseThrow();
    }

    private static List<Double> values(Resource resource, String key) {
        // An empty list means the metric got no value in this cycle.
        return resource.getData(MetricKey.parseMetricKey(key)).stream().map(MetricData::getValue).toList();
    }

    @Test
    void theHostsLicensingRefusesEveryJob() throws Exception {
        // These settings go through the Runner, whose licence check refuses the adapter.
        Map<String, String> settings = new LinkedHashMap<>(Map.of("host", "hmc1", "port", "12443", "credential.username", "hscroot", "credential.password", "hmc-secret"));
        Runner runner = new Runner(IBMHMCAdapter.class.getName(), "IBMHMC_ADAPTER", "ibmhmc_adapter_instance", settings);
        assertFalse(runner.test());
        // The actual message is passed as the failure text, so any different refusal shows in the
        // report.
        assertTrue(runner.getTestMessage().startsWith("Not licensed: no licence for IBM HMC (IBMHMC) (key BM-VREALIZE-IBMHMC"), runner.getTestMessage());
        assertEquals(List.of(), runner.discover());
        // Takes the first result, the instance, and expects its status to be DOWN.
        CollectResult.ResourceResult instance = runner.collect().getResults().values().iterator().next();
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN, instance.status);
    }

    @Test
    void testConnectionPassesWithTheCredentialsAndFailsWithAWrongPassword() throws Exception {
        ResourceConfig instance = instance();
        // The tester passes by not throwing; a failure arrives as a TestException that carries the
        // reason.
        adapter(instance).getTester(new ResourceStatus(), instance).test(new TestParam(new AdapterConfig(instance)));
        ResourceConfig wrong = instance("guess", "Verify");
        assertEquals("Authentication failed: wrong password", assertThrows(TestException.class,
                () -> adapter(wrong).getTester(new ResourceStatus(), wrong).test(new TestParam(new AdapterConfig(wrong)))).getMessage());
    }

    @Test
    void theCertificateIsImportedOnlyWhenTheSslConfigurationIsVerify() throws Exception {
        ResourceConfig verify = instance();
        // With Verify the target is host:port; with No Verify the list is empty.
        assertEquals(List.of("hmc1:12443"), adapter(verify).onCheckCertificate(new CheckCertificateParam(new AdapterConfig(verify))).getTargets());
        ResourceConfig noVerify = instance("hmc-secret", "No Verify");
        assertEquals(List.of(), adapter(noVerify).onCheckCertificate(new CheckCertificateParam(new AdapterConfig(noVerify))).getTargets());
    }

    @Test
    void discoveryFindsPowerSystemsPartitionsViosAndPools() throws Exception {
        ResourceConfig instance = instance();
        List<String> names = new ArrayList<>();
        adapter(instance).getDiscoverer(new ResourceStatus(), instance).getResources(new DiscoveryParam(instance)).forEach(r -> names.add(r.getResourceKind() + " " + r.getResourceName()));
        String kind = "ibm_hmc_bm_exuno_ibmhmc_";
        // Expected in discovery order: the power system, then the partition, the VIOS and the
        // processor pool.
        assertEquals(List.of(kind + "power_system Server-9080-M9S-SN10ABCDE", kind + "logical_partition hana-lpar1", kind + "virtual_io_server vios1",
                kind + "shared_processor_pool DefaultPool"), names);
    }

    @Test
    void customCpuMetricsComeFromTheCycleCountersSinceTheLastCollectionAndEventsFromTheNumberedSeverity(@TempDir Path devices) throws Exception {
        // Saved so the finally block restores the property even when an assertion fails.
        String original = System.getProperty("stubs.devices");
        try {
            Path source = Path.of(original);
            // The definition file is copied next to the state because the temporary directory
            // stands in for the whole device directory.
            Files.copy(source.resolve("ibm.hmc.definition.json"), devices.resolve("ibm.hmc.definition.json"));
            String state = Files.readString(source.resolve("hmc1.json"));
            Files.writeString(devices.resolve("hmc1.json"), state);
            System.setProperty("stubs.devices", devices.toString());
            ResourceConfig instance = instance();
            IBMHMCAdapter adapter = adapter(instance);
            ResourceCollection first = collect(adapter, instance);
            // The first cycle has no earlier counters, so this metric is absent.
            assertEquals(List.of(), values(named(first, "power_system", "Server-9080-M9S-SN10ABCDE"), "CPU|average_cpu_utilization"), "no previous cycle");
            // With the event severity left at its default, 2 - Warning, only the serviceable event
            // is expected and the INFO one is left out.
            assertEquals(List.of("serviceable_event: Fan 2 failed"), named(first, "power_system", "Server-9080-M9S-SN10ABCDE").getEvents().stream()
                    .map(e -> e.getMessage()).toList(), "the default, 2 - Warning, leaves INFO out");
            // Each pair holds an old counter text and a new number. The key, colon and space are
            // kept, and the number is replaced wherever the old text occurs. Order matters: idle
            // 10 becomes 20 before idle 50 becomes 100, because the pattern for 10 would also
            // match the new 100.
            for (String[] counter : new String[][] {{"\"total_processor_pool_cycles\": 1000", "2000"}, {"\"utilized_processor_pool_cycles\": 400", "1000"},
                    {"\"utilized_capped_processor_cycles\": 100", "200"}, {"\"utilized_uncapped_processor_cycles\": 20", "80"}, {"\"idle_processor_cycles\": 10", "20"},
                    {"\"entitled_processor_cycles\": 200", "400"}, {"\"utilized_capped_processor_cycles\": 300", "600"}, {"\"utilized_uncapped_processor_cycles\": 100", "200"},
                    {"\"idle_processor_cycles\": 50", "100"}, {"\"entitled_processor_cycles\": 500", "1000"}, {"\"assigned_processor_cycles\": 800", "1600"},
                    {"\"utilized_processor_cycles\": 200", "600"}})
                state = state.replace(counter[0], counter[0].substring(0, counter[0].indexOf(':') + 2) + counter[1]);
            // The same adapter then runs a second cycle over the raised counters.
            Files.writeString(devices.resolve("hmc1.json"), state);
            ResourceCollection second = collect(adapter, instance);
            // The expected 60.0 matches the rise in utilized_processor_pool_cycles (600) over the
            // rise in total_processor_pool_cycles (1000), as a percentage.
            assertEquals(List.of(60.0), values(named(second, "power_system", "Server-9080-M9S-SN10ABCDE"), "CPU|average_cpu_utilization"));
            assertEquals(List.of(70.0), values(named(second, "logical_partition", "hana-lpar1"), "CPU|average_cpu_utilization"));
            assertEquals(List.of(50.0), values(named(second, "logical_partition", "hana-lpar1"), "CPU|average_capped_cpu_utilization"));
            assertEquals(List.of(75.0), values(named(second, "virtual_io_server", "vios1"), "CPU|average_cpu_utilization"));
            assertEquals(List.of(50.0), values(named(second, "shared_processor_pool", "DefaultPool"), "CPU|average_utilization"));
        } finally {
            System.setProperty("stubs.devices", original);
        }
    }

    @Test
    void powerSystemsParentPowerVcByMtmsAndPartitionsParentPowerVcSapHanaOracleAndEpOps() throws Exception {
        // collect runs only for its effect here: the relationships it adds are recorded by the
        // client stub.
        ResourceConfig instance = instance();
        collect(adapter(instance), instance);
        // Common prefix for the partition's relationships, in which the partition is the parent.
        String lpar = "added relationship IBMHMC_ADAPTER/ibm_hmc_bm_exuno_ibmhmc_logical_partition 'hana-lpar1' -> ";
        // The filter keeps added relationships whose child lies outside IBMHMC_ADAPTER, and the
        // expected list follows the order in which they were added.
        assertEquals(List.of(lpar + "IBMPOWERVC_ADAPTER/ibm_powervc_bm_exuno_ibmpowervc_virtual_machine 'hana-lpar1 (PowerVC)'", lpar + "SAPHANA_ADAPTER/sap_hana_host 'HDB-host-1'",
                lpar + "OracleDBAdapter/instance 'ORCL1'", lpar + "EP Ops Adapter/AIX 'hana-lpar1 agent'",
                "added relationship IBMHMC_ADAPTER/ibm_hmc_bm_exuno_ibmhmc_power_system 'Server-9080-M9S-SN10ABCDE' -> IBMPOWERVC_ADAPTER/ibm_powervc_bm_exuno_ibmpowervc_power_system '9080M9S_10ABCDE'"),
                Client.getInstance().takeChanges().stream().filter(c -> c.startsWith("added relationship") && !c.contains("' -> IBMHMC_ADAPTER/")).toList());
    }

    @Test
    void aPartitionWithSeveralIpAddressesParentsTheOracleInstanceOfEach(@TempDir Path devices) throws Exception {
        String original = System.getProperty("stubs.devices");
        try {
            Path source = Path.of(original);
            Files.copy(source.resolve("ibm.hmc.definition.json"), devices.resolve("ibm.hmc.definition.json"));
            Files.writeString(devices.resolve("hmc1.json"), Files.readString(source.resolve("hmc1.json"))
                    .replace("\"ip_address\": \"127.0.0.1\"", "\"ip_address\": \"127.0.0.2,127.0.0.1\""));
            System.setProperty("stubs.devices", devices.toString());
            ResourceConfig instance = instance();
            collect(adapter(instance), instance);
            assertTrue(Client.getInstance().takeChanges().contains("added relationship IBMHMC_ADAPTER/ibm_hmc_bm_exuno_ibmhmc_logical_partition 'hana-lpar1' -> OracleDBAdapter/instance 'ORCL1'"));
        } finally {
            System.setProperty("stubs.devices", original);
        }
    }

    @Test
    void describeCarriesTheNumberedSeveritiesAffinityAlertCapacityModelsKpiReportAndTraversal() throws Exception {
        // The onDescribe output is checked as text, and each fragment doubles as the failure
        // message, so the missing one is named.
        String describe = adapter(instance()).onDescribe().toString();
        for (String line : List.of("enumValues=\"1 - Info,2 - Warning,3 - Serious,4 - Critical\" default=\"2 - Warning\"",
                "<CapacityDefinition key=\"power_system_memory\"", "<CapacityDefinition key=\"virtual_io_server_memory\"", "<AlertDefinition id=\"AlertDefinition-ibm_hmc_bm_exuno_ibmhmc_logical_partition-",
                "<Condition type=\"NumericMetricOrProperty\" key=\"affinity_score\" operator=\"LessThan\" value=\"90\"", "<Report name=\"KPI Report\"", "<TraversalSpecKind name=\"IBM HMC\""))
            assertTrue(describe.contains(line), line);
    }
}
