/*
 * Checks MicrosoftHyperVAdapter in two ways. Through the host's Runner, licensing refuses every
 * job. Driven directly after onConfigure, the adapter is tested against the inventory named by
 * stubs.inventory. collect re-runs discovery, registers each found resource in the shared Client,
 * then runs a fresh live collector's metrics, events and relationships in that order. Relationship
 * tests read the relationships the collector added from the Client's change list, and describe
 * tests search the generated XML for fragments.
 */
package com.garterel.vrealize.adapter.microsoft.hyperv;

import com.garterel.vrealize.adapter.microsoft.hyperv.generated.MicrosoftHyperVAdapter;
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
 * The licence check of MicrosoftHyperVAdapter, through the host's runner; then its jobs behind the check, made as the adapter
 * makes them, against src/test/resources.
 */
class MicrosoftHyperVAdapterTest {
    private static ResourceConfig instance(String password) {
        // The instance is keyed by both the host and the database name.
        List<ResourceIdentifierConfig> identifiers = List.of(new ResourceIdentifierConfig("host", "scvmm1", true), new ResourceIdentifierConfig("database", "VirtualManagerDB", true));
        ResourceConfig instance = new ResourceConfig(new ResourceKey("Hyper-V instance", "microsoft_hyperv_adapter_instance", "MICROSOFT_HYPERV_ADAPTER", identifiers), 7);
        // The Java escape gives a single backslash, so the user name is domain-qualified.
        instance.setCredential("username", "LAB\\svc-vrops");
        instance.setCredential("password", password);
        return instance;
    }

    /** The adapter as the host configures it, with the Suite API over the test inventory. */
    private static MicrosoftHyperVAdapter adapter(ResourceConfig instance) {
        Client.reset(System.getProperty("stubs.inventory"));
        MicrosoftHyperVAdapter adapter = new MicrosoftHyperVAdapter();
        adapter.onConfigure(new ResourceStatus(), instance);
        return adapter;
    }

    /** A cycle of the adapter's live collector over the resources that the host registered at discovery. */
    private static ResourceCollection collect(MicrosoftHyperVAdapter adapter, ResourceConfig instance) throws Exception {
        // Unlike the JBoss helper, every discovered resource is added without a prior lookup,
        // which is enough because each test calls this once after a fresh reset in adapter().
        ResourceCollection resources = new ResourceCollection();
        for (Resource found : adapter.getDiscoverer(new ResourceStatus(), instance).getResources(new DiscoveryParam(instance))) {
            Map<String, String> identifiers = new LinkedHashMap<>();
            found.getResourceKey().getIdentifiers().forEach(id -> identifiers.put(id.getKey(), id.getValue()));
            Client.getInstance().addResource(found.getResourceName(), found.getAdapterKind(), found.getResourceKind(), identifiers);
            // Rebuilt from the resource key alone so the collector starts with no discovery data.
            resources.add(new Resource(found.getResourceKey()));
        }
        // A new collector per call, so each call is a first cycle with no previous values.
        LiveCollector collector = adapter.getLiveDataCollector(new ResourceStatus(), instance);
        resources = collector.getCurrentMetrics(instance, resources);
        return collector.getRelationships(instance, collector.getEvents(instance, resources));
    }

    private static Resource hostOf(ResourceCollection resources) {
        // Takes the first host that getResourcesOfKind yields and throws IndexOutOfBoundsException
        // if there is none.
        return new ArrayList<>(resources.getResourcesOfKind("microsoft_hyper_v_microsoft_scvmmdb_host")).get(0);
    }

    @Test
    void theHostsLicensingRefusesEveryJob() throws Exception {
        Map<String, String> settings = new LinkedHashMap<>(Map.of("host", "scvmm1", "credential.username", "LAB\\svc-vrops", "credential.password", "hv-secret"));
        Runner runner = new Runner(MicrosoftHyperVAdapter.class.getName(), "MICROSOFT_HYPERV_ADAPTER", "microsoft_hyperv_adapter_instance", settings);
        assertFalse(runner.test());
        // Test, discovery and collection are all refused: discovery returns nothing and collection
        // marks the instance resource DOWN instead of failing.
        assertTrue(runner.getTestMessage().startsWith("Not licensed: no licence for Microsoft Hyper-V (MicrosoftHyper-V) (key BM-VREALIZE-HYPERV"), runner.getTestMessage());
        assertEquals(List.of(), runner.discover());
        CollectResult.ResourceResult instance = runner.collect().getResults().values().iterator().next();
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN, instance.status);
    }

    @Test
    void testConnectionPassesWithTheDatabaseCredentialsAndFailsWithAWrongPassword() throws Exception {
        ResourceConfig instance = instance("hv-secret");
        adapter(instance).getTester(new ResourceStatus(), instance).test(new TestParam(new AdapterConfig(instance)));
        ResourceConfig wrong = instance("guess");
        // A wrong password surfaces as a TestException whose message states the cause.
        assertEquals("Authentication failed: wrong password", assertThrows(TestException.class,
                () -> adapter(wrong).getTester(new ResourceStatus(), wrong).test(new TestParam(new AdapterConfig(wrong)))).getMessage());
    }

    @Test
    void discoveryFindsClustersHostsAndVms() throws Exception {
        ResourceConfig instance = instance("hv-secret");
        List<String> names = new ArrayList<>();
        adapter(instance).getDiscoverer(new ResourceStatus(), instance).getResources(new DiscoveryParam(instance)).forEach(r -> names.add(r.getResourceKind() + " " + r.getResourceName()));
        // Discovery order is cluster, then hosts, then VMs; one host is named by short name and
        // the other by FQDN, which the relationship test relies on.
        assertEquals(List.of("microsoft_hyper_v_microsoft_scvmmdb_cluster HV-Cluster-1", "microsoft_hyper_v_microsoft_scvmmdb_host HV-Host-01",
                "microsoft_hyper_v_microsoft_scvmmdb_host hv-host-02.lab.local", "microsoft_hyper_v_microsoft_scvmmdb_virtual_machine sql-01"), names);
    }

    @Test
    void collectionGivesTheHostsMetricsAndTheHiddenMaximumPercent() throws Exception {
        ResourceConfig instance = instance("hv-secret");
        Resource host = hostOf(collect(adapter(instance), instance));
        // maximum_percent is always 100 and serves as the capacity in the host_cpu_utilization
        // model checked in describe, so cpu_utilization 35 reads as 35 percent of capacity.
        assertEquals(List.of(35.0), host.getData(MetricKey.parseMetricKey("CPU|cpu_utilization")).stream().map(MetricData::getValue).toList());
        assertEquals(List.of(100.0), host.getData(MetricKey.parseMetricKey("Details|maximum_percent")).stream().map(MetricData::getValue).toList());
        // Only the VM is a direct child of the host after the relationships step.
        assertEquals(List.of("sql-01"), host.getChildren().stream().map(Resource::getResourceName).toList());
    }

    @Test
    void hostsParentHpeUcsAndDellComputeByHostnamePhysicalMachineIdAndFqdnInAnyCase() throws Exception {
        ResourceConfig instance = instance("hv-secret");
        collect(adapter(instance), instance);
        String host = "added relationship MICROSOFT_HYPERV_ADAPTER/microsoft_hyper_v_microsoft_scvmmdb_host ";
        // Exactly three relationships, in this order: HV-Host-01 is matched to an HPE rack and a
        // UCS blade, and hv-host-02.lab.local is matched to a Dell rack server.
        assertEquals(List.of(host + "'HV-Host-01' -> HPComputeAdapter/hp_rack 'rack-dl380-1'", host + "'HV-Host-01' -> CiscoUcsAdapter/bm_ucs_blade 'blade-3'",
                host + "'hv-host-02.lab.local' -> DELL_EMC_COMPUTE_ADAPTER/dell_emc_compute_bm_exuno_dellcompute_rack_server 'r640-2'"),
                Client.getInstance().takeChanges().stream().filter(c -> c.startsWith("added relationship")).toList());
    }

    @Test
    void describeCarriesSymptomsAlertsCapacityModelsAndFourTraversals() throws Exception {
        String describe = adapter(instance("hv-secret")).onDescribe().toString();
        for (String line : List.of("<CapacityDefinition key=\"host_cpu_utilization\" nameKey=\"23\" capacity=\"maximum_percent\" usage=\"cpu_utilization\" allocation=\"true\" contention=\"true\"/>",
                "<CapacityDefinition key=\"vm_size_usage\"", "<TraversalSpecKind name=\"Microsoft Hyper-V Clusters\"", "<TraversalSpecKind name=\"Microsoft Hyper-V on UCS\"",
                "<TraversalSpecKind name=\"Microsoft Hyper-V on HPE\"", "<TraversalSpecKind name=\"Microsoft Hyper-V on Dell\"", "<SymptomDefinition id=\"SymptomDefinition-microsoft_hyper_v_microsoft_scvmmdb_host-",
                "<AlertDefinition id=\"AlertDefinition-microsoft_hyper_v_microsoft_scvmmdb_virtual_machine-"))
            assertTrue(describe.contains(line), line);
    }
}
