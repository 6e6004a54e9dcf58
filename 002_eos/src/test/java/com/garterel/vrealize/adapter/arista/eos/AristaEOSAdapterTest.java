/*
 * Checks that the host's licensing refuses every job through the Runner. Then it builds the
 * adapter directly, with onConfigure, and calls its tester, discoverer and live collector as the
 * adapter itself would. The Suite API Client is a shared singleton that adapter() resets to the
 * test inventory. collect() registers each discovered resource in that inventory before running
 * metrics, events and relationships in sequence, so collection and relationship lookups see what
 * discovery found. Relationship assertions read the changes the Client recorded during collection.
 */
package com.garterel.vrealize.adapter.arista.eos;

import com.garterel.vrealize.adapter.arista.eos.generated.AristaEOSAdapter;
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
 * The licence check of AristaEOSAdapter, through the host's runner; then its jobs behind the check, made as the adapter
 * makes them, against src/test/resources.
 */
class AristaEOSAdapterTest {
    /**
     * The password is the only part that varies, so one builder serves both the passing and the
     * failing connection test.
     */
    private static ResourceConfig instance(String password) {
        List<ResourceIdentifierConfig> identifiers = List.of(new ResourceIdentifierConfig("host", "eos1", true), new ResourceIdentifierConfig("port", "443", true));
        ResourceConfig instance = new ResourceConfig(new ResourceKey("EOS instance", "aristaeos_adapter_instance", "ARISTAEOS_ADAPTER", identifiers), 7);
        instance.setCredential("username", "admin");
        instance.setCredential("password", password);
        return instance;
    }

    /** The adapter as the host configures it, with the Suite API over the test inventory. */
    private static AristaEOSAdapter adapter(ResourceConfig instance) {
        // Each adapter starts from the test inventory named by stubs.inventory. Without this,
        // resources and recorded changes from an earlier test would still be in the shared Client
        // when takeChanges is read.
        Client.reset(System.getProperty("stubs.inventory"));
        AristaEOSAdapter adapter = new AristaEOSAdapter();
        // onConfigure comes before any tester, discoverer or collector is taken from the adapter.
        adapter.onConfigure(new ResourceStatus(), instance);
        return adapter;
    }

    /** A cycle of the adapter's live collector over the resources that the host registered at discovery. */
    private static ResourceCollection collect(AristaEOSAdapter adapter, ResourceConfig instance) throws Exception {
        ResourceCollection resources = new ResourceCollection();
        // Discovery runs again here, and each resource it returns is registered with the Suite API
        // stub.
        for (Resource found : adapter.getDiscoverer(new ResourceStatus(), instance).getResources(new DiscoveryParam(instance))) {
            Map<String, String> identifiers = new LinkedHashMap<>();
            found.getResourceKey().getIdentifiers().forEach(id -> identifiers.put(id.getKey(), id.getValue()));
            // Registering with name, adapter kind, kind and identifiers lets the collector's
            // inventory lookups find the switch, as the host would have stored it.
            Client.getInstance().addResource(found.getResourceName(), found.getAdapterKind(), found.getResourceKind(), identifiers);
            // Only the key is carried over, so the collector, not discovery, supplies all data,
            // events and children.
            resources.add(new Resource(found.getResourceKey()));
        }
        LiveCollector collector = adapter.getLiveDataCollector(new ResourceStatus(), instance);
        // The three steps are chained: events are added to the collection that metrics returned,
        // and relationships to the one that events returned. That collection is the result.
        resources = collector.getCurrentMetrics(instance, resources);
        return collector.getRelationships(instance, collector.getEvents(instance, resources));
    }

    private static Resource switchOf(ResourceCollection resources) {
        // Taking index 0 throws IndexOutOfBoundsException if collection produced no switch.
        return new ArrayList<>(resources.getResourcesOfKind("arista_eos_bm_exuno_aristaeos_switch")).get(0);
    }

    @Test
    void theHostsLicensingRefusesEveryJob() throws Exception {
        // These settings are valid, but the host holds no licence for this adapter kind, so the
        // refusal comes from licensing and not from the device.
        Map<String, String> settings = new LinkedHashMap<>(Map.of("host", "eos1", "credential.username", "admin", "credential.password", "eos-secret"));
        Runner runner = new Runner(AristaEOSAdapter.class.getName(), "ARISTAEOS_ADAPTER", "aristaeos_adapter_instance", settings);
        assertFalse(runner.test());
        assertTrue(runner.getTestMessage().startsWith("Not licensed: no licence for Arista EOS (AristaEOS) (key BM-VREALIZE-ARISTAEOS, or one of [ADVANCED_v2, MODULE_NETWORKS_v2"),
                runner.getTestMessage());
        // Discovery finds nothing, and collection still reports the instance itself, marked DOWN.
        assertEquals(List.of(), runner.discover());
        // The first result is taken; under refusal it is the instance's own result.
        CollectResult.ResourceResult instance = runner.collect().getResults().values().iterator().next();
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN, instance.status);
    }

    @Test
    void testConnectionPassesWithTheDeviceCredentialsAndFailsWithAWrongPassword() throws Exception {
        ResourceConfig instance = instance("eos-secret");
        // The tester signals success by returning normally and failure by throwing TestException,
        // whose message is asserted below.
        adapter(instance).getTester(new ResourceStatus(), instance).test(new TestParam(new AdapterConfig(instance)));
        ResourceConfig wrong = instance("guess");
        assertEquals("Authentication failed: wrong password", assertThrows(TestException.class,
                () -> adapter(wrong).getTester(new ResourceStatus(), wrong).test(new TestParam(new AdapterConfig(wrong)))).getMessage());
    }

    @Test
    void discoveryFindsTheSwitchAndItsInterfacesAndVlansUnderTheHoldersKinds() throws Exception {
        ResourceConfig instance = instance("eos-secret");
        List<String> kinds = new ArrayList<>();
        // Kinds are recorded in the order the discoverer returns them, and the assertion depends
        // on that order.
        adapter(instance).getDiscoverer(new ResourceStatus(), instance).getResources(new DiscoveryParam(instance)).forEach(r -> kinds.add(r.getResourceKind()));
        assertEquals(List.of("arista_eos_bm_exuno_aristaeos_switch", "arista_eos_bm_exuno_aristaeos_ethernet_interface", "arista_eos_bm_exuno_aristaeos_vlan",
                "arista_eos_bm_exuno_aristaeos_vxlan_interface"), kinds);
    }

    @Test
    void collectionComputesTheMemoryUsageAndRenamesTheSwitchToItsLldpSystemName() throws Exception {
        ResourceConfig instance = instance("eos-secret");
        Resource sw = switchOf(collect(adapter(instance), instance));
        // The switch was registered under the configured host identifier and comes back renamed to
        // its LLDP system name after collection.
        assertEquals("leaf-01.lab.local", sw.getResourceName());
        // Exactly one memory_usage value is expected, computed by the collector rather than read
        // as is.
        assertEquals(List.of(75.0), sw.getData(MetricKey.parseMetricKey("Memory|memory_usage")).stream().map(MetricData::getValue).toList());
        assertEquals(1, sw.getEvents().size());
        assertEquals(3, sw.getChildren().size());
    }

    @Test
    void theSwitchParentsEveryVmOfItsConnectedMacAddresses() throws Exception {
        ResourceConfig instance = instance("eos-secret");
        collect(adapter(instance), instance);
        // takeChanges returns the inventory changes as text lines; only relationship additions are
        // kept for the check.
        List<String> related = Client.getInstance().takeChanges().stream().filter(c -> c.startsWith("added relationship")).toList();
        assertEquals(List.of("added relationship ARISTAEOS_ADAPTER/arista_eos_bm_exuno_aristaeos_switch 'eos1' -> VMWARE/VirtualMachine 'web-01'",
                "added relationship ARISTAEOS_ADAPTER/arista_eos_bm_exuno_aristaeos_switch 'eos1' -> VMWARE/VirtualMachine 'web-02'"), related);
    }

    @Test
    void describeCarriesTheKindsTheMemoryUsageMetricAndTheAristaEosTraversal() throws Exception {
        // The describe is checked as serialized text, so each expected fragment must match
        // attribute order and quoting exactly.
        String describe = adapter(instance("eos-secret")).onDescribe().toString();
        for (String line : List.of("<ResourceKind key=\"arista_eos_bm_exuno_aristaeos_vxlan_interface\"", "<ResourceAttribute key=\"memory_usage\" nameKey=\"13\" unit=\"PERCENT\"",
                "<TraversalSpecKind name=\"Arista EOS\" usedFor=\"AllPurposes\" rootAdapterKind=\"ARISTAEOS_ADAPTER\" rootResourceKind=\"arista_eos_bm_exuno_aristaeos_switch\"",
                "<ResourcePath path=\"ARISTAEOS_ADAPTER::arista_eos_bm_exuno_aristaeos_vlan||child::ARISTAEOS_ADAPTER::arista_eos_bm_exuno_aristaeos_vlan_interface||child\"/>"))
            assertTrue(describe.contains(line), line);
    }
}
