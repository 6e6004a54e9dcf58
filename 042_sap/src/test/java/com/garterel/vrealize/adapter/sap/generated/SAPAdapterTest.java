/*
 * Exercises SAPAdapter end to end through the same calls the host makes: a Runner for the licence
 * check, then a configured adapter's tester, discoverer and live collector. Each chain starts in
 * adapter, which reloads the Client inventory from the stubs.inventory system property and
 * configures a fresh adapter. collect registers the discovered resources in that inventory, then
 * runs metrics, events and relationships in that order, each stage taking the previous stage's
 * output. Tests assert on metric values, event messages, or the relationship changes drained from
 * Client with takeChanges.
 */
package com.garterel.vrealize.adapter.sap.generated;

import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.TestParam;
import com.integrien.alive.common.adapter3.config.AdapterConfig;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.ops.api.client.Client;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The licence check of SAPAdapter, through the host's runner; then its jobs behind the check, made as the adapter
 * makes them, against the SAP stand-in of src/test/resources/devices and the inventory beside it.
 */
class SAPAdapterTest {
    /**
     * Hosts may be a comma-separated list. A null oracleMode leaves out the relationship-mode
     * identifier entirely, so the adapter's own default applies.
     */
    private static ResourceConfig instance(String hosts, String password, String oracleMode) {
        List<ResourceIdentifierConfig> identifiers = new ArrayList<>(List.of(new ResourceIdentifierConfig("host_name", hosts, true),
                new ResourceIdentifierConfig("ssl_config", "none", true)));
        if (oracleMode != null)
            identifiers.add(new ResourceIdentifierConfig("oracle_database_relationship_mode", oracleMode, false));
        ResourceConfig instance = new ResourceConfig(new ResourceKey("SAP instance", "sap_adapter_instance", "SAPAdapter", identifiers), 42);
        instance.setCredential("username", "sapadm");
        instance.setCredential("password", password);
        return instance;
    }

    /** The adapter as the host configures it, with the Suite API over the test inventory. */
    private static SAPAdapter adapter(ResourceConfig instance) {
        // This runs on every adapter call, so a test that collects twice reloads the inventory
        // before the second run.
        Client.reset(System.getProperty("stubs.inventory"));
        SAPAdapter adapter = new SAPAdapter();
        adapter.onConfigure(new ResourceStatus(), instance);
        return adapter;
    }

    private static void test(String hosts, String password) throws TestException {
        ResourceConfig instance = instance(hosts, password, null);
        // Returns normally on success; any failed check surfaces as the TestException.
        adapter(instance).getTester(null, instance).test(new TestParam(new AdapterConfig(instance)));
    }

    private static ResourceCollection discover(SAPAdapter adapter, ResourceConfig instance) throws InterruptedException {
        return adapter.getDiscoverer(null, instance).getResources(new DiscoveryParam(instance));
    }

    /** A collection cycle over the discovered resources and the adapter instance, created in the inventory as the host creates them. */
    private static ResourceCollection collect(LiveCollector collector, ResourceConfig instance, ResourceCollection discovered) throws Exception {
        ResourceCollection resources = new ResourceCollection();
        // The adapter instance goes first so its own metrics, such as the licensed instance count,
        // are collected in the same cycle.
        resources.add(new Resource(instance));
        for (Resource resource : discovered) {
            Map<String, String> identifiers = new LinkedHashMap<>();
            // A LinkedHashMap keeps the identifiers in key order for the inventory lookup.
            resource.getResourceKey().getIdentifiers().forEach(id -> identifiers.put(id.getKey(), id.getValue()));
            // Only missing resources are added, so a resource already in the inventory is not
            // created twice.
            if (Client.getInstance().findResource("SAPAdapter", resource.getResourceKind(), resource.getResourceName(), identifiers) == null)
                Client.getInstance().addResource(resource.getResourceName(), "SAPAdapter", resource.getResourceKind(), identifiers);
            // Each resource is rebuilt from its config alone, so the collector starts without the
            // data discovery attached.
            resources.add(new Resource(resource.getResourceConfig()));
        }
        resources = collector.getCurrentMetrics(instance, resources);
        return collector.getRelationships(instance, collector.getEvents(instance, resources));
    }

    private static ResourceCollection collectOnce(ResourceConfig instance) throws Exception {
        SAPAdapter adapter = adapter(instance);
        return collect(adapter.getLiveDataCollector(null, instance), instance, discover(adapter, instance));
    }

    private static Resource find(ResourceCollection resources, String kind, String name) {
        // A missing kind or name throws NoSuchElementException and fails the test.
        return resources.getResources().stream().filter(r -> r.getResourceKind().equals(kind) && r.getResourceName().equals(name)).findFirst().orElseThrow();
    }

    private static Map<String, String> values(Resource resource) {
        // Numeric data is rendered with String.valueOf(double), so a count of 2 reads "2.0" and
        // 23.5 reads "23.5". On a duplicate metric key the later value wins.
        return resource.getAllData().stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    private static List<String> events(Resource resource) {
        return resource.getEvents().stream().map(e -> e.getMessage()).collect(Collectors.toList());
    }

    @Test
    void theHostsLicensingRefusesTheAdapter() throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host_name", "sapapp01");
        settings.put("ssl_config", "none");
        settings.put("credential.username", "sapadm");
        settings.put("credential.password", "sap-secret");
        // Settings use the "credential." prefix for the username and password, unlike the
        // identifier entries.
        Runner runner = new Runner(SAPAdapter.class.getName(), "SAPAdapter", "sap_adapter_instance", settings);
        assertFalse(runner.test());
        // The refusal text must name the licence code. Discovery behind a failed check must return
        // nothing.
        assertTrue(runner.getTestMessage().contains("BM-VCOPS-SAP"), runner.getTestMessage());
        assertTrue(runner.discover().isEmpty());
    }

    @Test
    void testConnectionReachesTheHostAndNamesTheWrongField() throws Exception {
        // A reachable host with the right password must not throw.
        test("sapapp01", "sap-secret");
        TestException unknown = assertThrows(TestException.class, () -> test("sapapp09", "sap-secret"));
        assertTrue(unknown.getMessage().contains("sapapp09: unknown host"), unknown.getMessage());
        TestException wrongPassword = assertThrows(TestException.class, () -> test("sapapp01", "guess"));
        // The wrong password is reported with an exact message naming the field.
        assertEquals("Authentication failed: wrong Password", wrongPassword.getMessage());
    }

    @Test
    void discoveryPrefixesInstanceNamesWithTheirHostAndReadsEveryHostOfTheList() throws Exception {
        ResourceConfig one = instance("sapapp01", "sap-secret", null);
        List<String> found = discover(adapter(one), one).getResources().stream()
                .map(r -> r.getResourceKind() + " " + r.getResourceName()).collect(Collectors.toList());
        // Instances are named "host instance", such as "sapapp01 D00", while the system and
        // database keep the bare name PRD, in this discovery order.
        assertEquals(List.of("sap_system PRD", "sap_host sapapp01", "sap_abap_instance sapapp01 D00", "sap_java_instance sapapp01 J01",
                "sap_hdb_instance sapapp01 HDB00", "sap_database PRD"), found);

        // The space after the comma must not break the host list: both hosts are read, giving two
        // hosts and two ABAP instances.
        ResourceConfig both = instance("sapapp01, sapapp02", "sap-secret", null);
        ResourceCollection resources = discover(adapter(both), both);
        assertEquals(2, resources.getResourcesOfKind("sap_host").size());
        assertEquals(2, resources.getResourcesOfKind("sap_abap_instance").size());
    }

    @Test
    void collectionMapsGroupsAndTypesAndCountsTheLicensedInstances() throws Exception {
        ResourceCollection resources = collectOnce(instance("sapapp01", "sap-secret", null));
        Map<String, String> d00 = values(find(resources, "sap_abap_instance", "sapapp01 D00"));
        assertEquals("GREEN", d00.get("Instance|Status"));
        assertEquals("23.5", d00.get("OS Collector|cpu_util_total"));
        // Capacity arrives as 100, so it reads "100.0" through values.
        assertEquals("100.0", d00.get("instance_cpu_capacity"));
        assertEquals("63.0", values(find(resources, "sap_host", "sapapp01")).get("ITSAMFileSystem:/usr/sap|used_percent"));
        assertEquals(List.of("Dialog response time: Dialog response time 2100 ms", "Work processes: No free dialog work process"),
                events(find(resources, "sap_abap_instance", "sapapp01 D00")));
        // The count sits under the resource_information group of the adapter instance resource.
        assertEquals("2.0", values(find(resources, "sap_adapter_instance", "SAP instance")).get("resource_information|licensed_instance_count"));
    }

    @Test
    void theEventCeilingOfSapPropertiesDropsTheEventsPastIt() throws Exception {
        // The properties file in the conf directory is rewritten in place. The shipped text is
        // saved first so finally can restore it even when an assertion fails.
        Path properties = Paths.get(SAPConstants.CONF_DIRECTORY, SAPConstants.ADAPTER_PROPERTIES_FILE_NAME);
        String shipped = Files.readString(properties);
        try {
            // With a ceiling of 2, D00 keeps its two events, and J01, collected after it, receives
            // none.
            Files.writeString(properties, SAPConstants.PROPERTY_EVENT_CEILING + "=2\n");
            ResourceCollection resources = collectOnce(instance("sapapp01", "sap-secret", null));
            assertEquals(List.of("Dialog response time: Dialog response time 2100 ms", "Work processes: No free dialog work process"),
                    events(find(resources, "sap_abap_instance", "sapapp01 D00")));
            assertEquals(List.of(), events(find(resources, "sap_java_instance", "sapapp01 J01")));
        } finally {
            Files.writeString(properties, shipped);
        }
    }

    @Test
    void relationshipsFindTheHostsVmByIpSkippingLoopbackThenByNameAndTheHanaHost() throws Exception {
        // Two hosts with the Oracle mode Off: no change may mention OracleDBAdapter.
        collectOnce(instance("sapapp01,sapapp02", "sap-secret", "Off"));
        List<String> changes = Client.getInstance().takeChanges();
        // sapapp01 is matched to a VM whose name differs from the host, sapapp01-vm, while
        // sapapp02 matches a VM named after it. No change may touch loopback-vm.
        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'sapapp01-vm' -> SAPAdapter/sap_host 'sapapp01'"), changes.toString());
        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'sapapp02' -> SAPAdapter/sap_host 'sapapp02'"), changes.toString());
        // The HDB instance is joined to the HANA host of the same host name.
        assertTrue(changes.contains("added relationship SAPHANA_ADAPTER/sap_hana_host 'sapapp01' -> SAPAdapter/sap_hdb_instance 'sapapp01 HDB00'"), changes.toString());
        assertTrue(changes.stream().noneMatch(c -> c.contains("loopback-vm") || c.contains("OracleDBAdapter")), changes.toString());
    }

    @Test
    void theSapDatabaseJoinsTheOracleInstancesOfItsNameOrOfItsNameAndHost() throws Exception {
        collectOnce(instance("sapapp01", "sap-secret", null));
        List<String> byName = Client.getInstance().takeChanges().stream().filter(c -> c.contains("OracleDBAdapter")).collect(Collectors.toList());
        // With no mode identifier, matching by name alone finds two Oracle relationships.
        assertEquals(2, byName.size(), byName.toString());

        collectOnce(instance("sapapp01", "sap-secret", "Name and Hostname"));
        List<String> byNameAndHost = Client.getInstance().takeChanges().stream().filter(c -> c.contains("OracleDBAdapter")).collect(Collectors.toList());
        // "Name and Hostname" narrows the match to the single database instance PRD.
        assertEquals(List.of("added relationship OracleDBAdapter/oracle_database_oracle_database_instance 'PRD' -> SAPAdapter/sap_database 'PRD'"), byNameAndHost);
    }
}
