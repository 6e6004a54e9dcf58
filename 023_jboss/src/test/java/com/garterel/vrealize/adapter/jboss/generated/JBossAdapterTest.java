/*
 * Checks the JBoss adapter in two ways. Through the host's Runner, licensing refuses both the
 * connection test and discovery. Driven directly after onConfigure, the adapter's tester,
 * discoverer and live collector are exercised against the inventory named by the stubs.inventory
 * system property. Each adapter helper resets the shared Client before configuring, and collect
 * registers discovered resources in that Client before running metrics, then events, then
 * relationships, each step feeding the next. A final test calls
 * JBossTomcatCustomLiveCollector.adjustCollectionResult directly on two hand-built results.
 */
package com.garterel.vrealize.adapter.jboss.generated;

import com.garterel.customlogic.JBossTomcatCustomLiveCollector;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoRelationship;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IRelationship;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.MetricData;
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The licence check of JBossAdapter, through the host's runner; then its jobs behind the check, made as the adapter
 * makes them, the collector running in a JVM of its own, against src/test/resources.
 */
class JBossAdapterTest {
    /**
     * The tests join these two endpoints into one comma-separated jmx_service_url value, both with
     * and without a space after the comma.
     */
    private static final String URL_1 = "service:jmx:remote+http://127.0.0.23:9990";
    private static final String URL_2 = "service:jmx:remote+http://127.0.0.24:9990";

    /**
     * The whole URL list goes into the single jmx_service_url identifier, so one instance covers
     * every listed server; the password varies per test to drive the authentication cases.
     */
    private static ResourceConfig instance(String urls, String password) {
        List<ResourceIdentifierConfig> identifiers = List.of(new ResourceIdentifierConfig("jmx_service_url", urls, true));
        ResourceConfig instance = new ResourceConfig(new ResourceKey("JBoss instance", "jboss_adapter_instance", "JBOSS_ADAPTER", identifiers), 23);
        instance.setCredential("jmx_username", "admin");
        instance.setCredential("jmx_password", password);
        return instance;
    }

    /** The adapter as the host configures it, with the Suite API over the test inventory. */
    private static JBossAdapter adapter(ResourceConfig instance) {
        // Client.getInstance() is shared by every test, so it is reset here, before onConfigure,
        // to the inventory named by stubs.inventory; later takeChanges and findResource calls then
        // see only what this test did after the reset.
        Client.reset(System.getProperty("stubs.inventory"));
        JBossAdapter adapter = new JBossAdapter();
        adapter.onConfigure(new ResourceStatus(), instance);
        return adapter;
    }

    /**
     * Returns normally when the connection test passes and throws TestException with the failure
     * message otherwise; the ResourceStatus given to getTester is null.
     */
    private static void test(String urls, String password) throws TestException {
        ResourceConfig instance = instance(urls, password);
        adapter(instance).getTester(null, instance).test(new TestParam(new AdapterConfig(instance)));
    }

    private static ResourceCollection discover(JBossAdapter adapter, ResourceConfig instance) throws InterruptedException {
        return adapter.getDiscoverer(null, instance).getResources(new DiscoveryParam(instance));
    }

    /** A collection cycle over the discovered resources, created in the inventory as the host creates them. */
    private static ResourceCollection collect(LiveCollector collector, ResourceConfig instance, ResourceCollection discovered) throws Exception {
        ResourceCollection resources = new ResourceCollection();
        for (Resource resource : discovered) {
            Map<String, String> identifiers = new LinkedHashMap<>();
            resource.getResourceKey().getIdentifiers().forEach(id -> identifiers.put(id.getKey(), id.getValue()));
            // The lookup before adding lets collect be called twice with the same discovered list,
            // as the collection test does, without creating the resource a second time.
            if (Client.getInstance().findResource("JBOSS_ADAPTER", resource.getResourceKind(), resource.getResourceName(), identifiers) == null)
                Client.getInstance().addResource(resource.getResourceName(), "JBOSS_ADAPTER", resource.getResourceKind(), identifiers);
            // Built fresh from the resource config so discovery data is not carried into the
            // collector's input.
            resources.add(new Resource(resource.getResourceConfig()));
        }
        resources = collector.getCurrentMetrics(instance, resources);
        return collector.getRelationships(instance, collector.getEvents(instance, resources));
    }

    /**
     * Maps each metric key string to its value, taking the string value when present and otherwise
     * the number, e.g. 512.0 becomes "512.0"; a repeated key keeps the last value, and an unknown
     * resource name throws NoSuchElementException.
     */
    private static Map<String, String> values(ResourceCollection resources, String name) {
        Resource resource = resources.getResources().stream().filter(r -> r.getResourceName().equals(name)).findFirst().orElseThrow();
        return resource.getAllData().stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    @Test
    void theHostsLicensingRefusesTheAdapter() throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("jmx_service_url", URL_1);
        settings.put("credential.jmx_username", "admin");
        settings.put("credential.jmx_password", "jmx-secret");
        Runner runner = new Runner(JBossAdapter.class.getName(), "JBOSS_ADAPTER", "jboss_adapter_instance", settings);
        // The Runner reports failure here even with the same credentials that pass when the tester
        // is driven directly below; the message must name the licence key.
        assertFalse(runner.test());
        assertTrue(runner.getTestMessage().contains("BM-VREALIZE-JBOSS-EAP"), runner.getTestMessage());
        assertTrue(runner.discover().isEmpty());
    }

    @Test
    void testConnectionTestsEachJmxUrlInItsOwnProcess() throws Exception {
        test(URL_1, "jmx-secret");
        test(URL_1 + ", " + URL_2, "jmx-secret");
        TestException wrongUrl = assertThrows(TestException.class, () -> test(URL_1 + ", service:jmx:remote+http://127.0.0.99:9990", "jmx-secret"));
        assertTrue(wrongUrl.getMessage().contains("127.0.0.99:9990: unknown host"), wrongUrl.getMessage());
        TestException wrongPassword = assertThrows(TestException.class, () -> test(URL_1, "guess"));
        assertEquals("Authentication failed: wrong JMX Password", wrongPassword.getMessage());
    }

    @Test
    void discoveryFindsServersDatasourcesAndServletsOfEveryUrl() throws Exception {
        ResourceConfig instance = instance(URL_1 + "," + URL_2, "jmx-secret");
        List<String> found = new ArrayList<>();
        discover(adapter(instance), instance).forEach(r -> found.add(r.getResourceKind() + " " + r.getResourceName()));
        // Each server is followed by its own datasource and servlet before the next server, so
        // jboss-01's children come before jboss-02; the remaining two of the six resources are
        // counted but not named.
        assertEquals(List.of("jboss_server jboss-01", "jboss_datasource ExampleDS", "jboss_servlet app/LoginServlet",
                "jboss_server jboss-02"), found.subList(0, 4));
        assertEquals(6, found.size());
    }

    @Test
    void collectionRollsSingletonsIntoTheServerAndReportsCountersSinceTheLastCollection() throws Exception {
        ResourceConfig instance = instance(URL_1, "jmx-secret");
        JBossAdapter adapter = adapter(instance);
        ResourceCollection discovered = discover(adapter, instance);
        LiveCollector collector = adapter.getLiveDataCollector(null, instance);

        Map<String, String> server = values(collect(collector, instance, discovered), "jboss-01");
        assertEquals("512.0", server.get("memory|memory_jvm_usage"));
        assertEquals("4.0", server.get("operating_system|operating_system_available_processors"));
        assertEquals("80.0", server.get("threading|threading_thread_count"));
        // The first cycle has nothing earlier to subtract from, so no since-last value is reported
        // yet.
        assertFalse(server.containsKey("jboss_garbage_collector:G1 Young Generation|Details|collection_count_since_last"));

        // Same collector and same discovered list, so this cycle's counters are differenced
        // against the first; the inventory lookup in collect keeps it from adding the resources
        // again.
        ResourceCollection second = collect(collector, instance, discovered);
        server = values(second, "jboss-01");
        assertEquals("0.0", server.get("jboss_garbage_collector:G1 Young Generation|Details|collection_count_since_last"));
        assertEquals("0.0", server.get("operating_system|operating_system_process_cpu_time_since_last"));
        assertEquals("0.0", values(second, "app/LoginServlet").get("Details|processing_time_since_last"));
        assertEquals("3.0", values(second, "ExampleDS").get("Network|active_connection_count"));
    }

    @Test
    void relationshipsFindTheServersVmByIpThenByNameComputeScriptsAndTagTheServers() throws Exception {
        ResourceConfig instance = instance(URL_1 + "," + URL_2, "jmx-secret");
        JBossAdapter adapter = adapter(instance);
        ResourceCollection resources = collect(adapter.getLiveDataCollector(null, instance), instance, discover(adapter, instance));

        List<String> changes = Client.getInstance().takeChanges();
        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'web-01' -> JBOSS_ADAPTER/jboss_server 'jboss-01'"), changes.toString());
        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'app-02' -> JBOSS_ADAPTER/jboss_server 'jboss-02'"), changes.toString());
        // 25.0 percent used is derived during collection and reported on jboss-01 alongside the
        // raw memory values.
        assertEquals("25.0", values(resources, "jboss-01").get("memory|percent_used"));
        // The tag resource holds both servers as children in discovery order, so one tag groups
        // the servers of every URL.
        Resource tag = resources.getResourcesOfKind("jboss_tag").iterator().next();
        assertEquals(List.of("jboss-01", "jboss-02"), tag.getChildren().stream().map(Resource::getResourceName).collect(Collectors.toList()));
    }

    @Test
    void sinceLastValuesAreTheChangeOfTheSameResourceAndSingletonsGoToTheirOwnParent() {
        ICollectionResult before = result(100, 10);
        ICollectionResult after = result(160, 12);
        ICollectionResult adjusted = JBossTomcatCustomLiveCollector.adjustCollectionResult(after, before,
                Map.of("memory", "server"), Map.of("garbage_collector", List.of("collection_count")));
        assertEquals(60.0, adjusted.getResourceById("gc").getMetric("collection_count_since_last").getDoubleValue());
        assertEquals(12.0, adjusted.getResourceById("srv").getMetric("memory_jvm_usage").getDoubleValue());
        assertFalse(adjusted.getResourceById("other").hasMetric("memory_jvm_usage"));
        assertFalse(after.getResourceById("gc").hasMetric("collection_count_since_last"));
        assertFalse(JBossTomcatCustomLiveCollector.adjustCollectionResult(after, null, Map.of(), Map.of("garbage_collector", List.of("collection_count")))
                .getResourceById("gc").hasMetric("collection_count_since_last"));
    }

    /**
     * Two servers, one garbage collector and one memory singleton. mem is linked to srv as CHILD
     * and srv to gc as PARENT, while "other" has no relationship, so the test can tell which
     * server receives the singleton's metrics.
     */
    private static ICollectionResult result(long collections, double memory) {
        ExUnoCollectionResult result = new ExUnoCollectionResult();
        ExUnoResource server = new ExUnoResource("srv", "server", "Server", "jboss-01");
        ExUnoResource other = new ExUnoResource("other", "server", "Server", "jboss-02");
        ExUnoResource gc = new ExUnoResource("gc", "garbage_collector", "Garbage Collector", "G1");
        gc.addMetric(new ExUnoMetric("collection_count", "Collections", collections));
        ExUnoResource mem = new ExUnoResource("mem", "memory", "Memory", "Memory");
        mem.addMetric(new ExUnoMetric("jvm_usage", "JVM Usage", memory));
        List.of(server, other, gc, mem).forEach(result::addResource);
        result.addRelationship(new ExUnoRelationship("mem", "srv", IRelationship.Role.CHILD));
        result.addRelationship(new ExUnoRelationship("srv", "gc", IRelationship.Role.PARENT));
        return result;
    }
}
