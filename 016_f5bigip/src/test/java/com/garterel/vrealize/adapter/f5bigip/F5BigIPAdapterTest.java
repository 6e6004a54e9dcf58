/*
 * Checks the load balancer adapter in two layers. Through the host's Runner, a missing licence
 * refuses the connection test, discovery and collection alike. The other tests build the adapter
 * directly, configure it with a hand-made instance resource, and call the tester, discoverer and
 * live collector that it returns. Before each adapter is configured, the Suite API client is reset
 * to the inventory named by a system property. The collect helper adds discovered resources to
 * that inventory before collecting, as the host does between discovery and collection.
 */
package com.garterel.vrealize.adapter.f5bigip;

import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.DiscoveryParam;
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
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The licence check of F5BigIPAdapter, through the host's runner; then its jobs behind the check, made as the
 * adapter makes them, against src/test/resources.
 */
class F5BigIPAdapterTest {
    private static final String ADAPTER = F5BigIPAdapter.class.getName();
    private static final String DEVICES = System.getProperty("stubs.devices");

    /**
     * A null licenseType leaves license_type out of the map entirely, and the licence-type test
     * relies on that case.
     */
    private static Map<String, String> settings(String host, String licenseType, String password) {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", host);
        if (licenseType != null)
            settings.put("license_type", licenseType);
        settings.put("credential.username", "admin");
        settings.put("credential.password", password);
        return settings;
    }

    /**
     * Settings without the credential. prefix become identifiers in insertion order, each marked
     * true. Prefixed settings become credentials under the name after the 11-character prefix, so
     * credential.password is set as password.
     */
    private static ResourceConfig instance(Map<String, String> settings) {
        List<ResourceIdentifierConfig> identifiers = new ArrayList<>();
        settings.forEach((key, value) -> { if (!key.startsWith("credential.")) identifiers.add(new ResourceIdentifierConfig(key, value, true)); });
        ResourceConfig instance = new ResourceConfig(new ResourceKey("F5 instance", "F5BigIpAdapterInstance", "F5BigIpAdapter", identifiers), 7);
        settings.forEach((key, value) -> { if (key.startsWith("credential.")) instance.setCredential(key.substring(11), value); });
        return instance;
    }

    /** The adapter as the host configures it, with the Suite API over the test inventory. */
    private static F5BigIPAdapter adapter(ResourceConfig instance) {
        // The shared client is reset to the test inventory before the adapter is built, so the
        // onConfigure call below is made against that inventory.
        Client.reset(System.getProperty("stubs.inventory"));
        F5BigIPAdapter adapter = new F5BigIPAdapter();
        // A new ResourceStatus is passed, and no test reads it afterwards.
        adapter.onConfigure(new ResourceStatus(), instance);
        return adapter;
    }

    /**
     * The tester signals a failed check by throwing TestException, so returning normally means the
     * connection test passed.
     */
    private static void test(String host, String licenseType) throws TestException {
        ResourceConfig instance = instance(settings(host, licenseType, "f5-secret"));
        adapter(instance).getTester(null, instance).test(new TestParam(new AdapterConfig(instance)));
    }

    /**
     * Names come out in the iteration order of the resources.
     */
    private static List<String> names(Iterable<Resource> resources) {
        List<String> names = new ArrayList<>();
        resources.forEach(r -> names.add(r.getResourceName()));
        return names;
    }

    /**
     * Copied into a list so that tests can pick resources of a kind by position.
     */
    private static List<Resource> ofKind(ResourceCollection resources, String kind) {
        return new ArrayList<>(resources.getResourcesOfKind(kind));
    }

    /**
     * Parses the pipe-separated key and returns the latest string value, which for numbers looks
     * like "12.0".
     */
    private static String value(Resource resource, String key) throws Exception {
        return resource.getLatestStringDataValue(MetricKey.parseMetricKey(key));
    }

    @Test
    void theHostsLicensingRefusesEveryJob() throws Exception {
        // The runner goes through the host's licensing, unlike the adapter built directly by the
        // helpers below.
        Runner runner = new Runner(ADAPTER, "F5BigIpAdapter", "F5BigIpAdapterInstance", settings("127.0.0.50", "Physical", "f5-secret"));
        assertFalse(runner.test());
        assertTrue(runner.getTestMessage().startsWith("Not licensed: no licence for VMware Aria Operations Management Pack for F5 BIG-IP"));
        assertTrue(runner.getTestMessage().contains("BM-VCOPS-F5-BIG-IP-PHY"));
        // Discovery returns an empty list instead of failing.
        assertEquals(List.of(), runner.discover());
        CollectResult result = runner.collect();
        // Collection still reports the adapter instance, DOWN with the licence message and without
        // data, and records no relationship changes.
        assertEquals(1, result.getResults().size(), "the adapter instance only");
        CollectResult.ResourceResult instance = result.getResults().values().iterator().next();
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN, instance.status);
        assertTrue(instance.statusMessage.startsWith("Not licensed"));
        assertTrue(instance.data.isEmpty());
        assertEquals(List.of(), runner.getInventory().takeChanges().stream().filter(c -> c.contains("relationship")).collect(Collectors.toList()));
    }

    @Test
    void testConnectionPassesWithTheDeviceCredentialsAndFailsWithAWrongPassword() throws Exception {
        test("127.0.0.50", "Physical");
        ResourceConfig wrong = instance(settings("127.0.0.50", "Physical", "guess"));
        // A wrong password surfaces as a TestException carrying the device's authentication
        // message.
        TestException e = assertThrows(TestException.class, () -> adapter(wrong).getTester(null, wrong).test(new TestParam(new AdapterConfig(wrong))));
        assertEquals("Authentication failed: wrong Password", e.getMessage());
    }

    @Test
    void testConnectionHoldsTheLicenceTypeToTheDevice(@TempDir Path devices) throws Exception {
        // Each licence-type case gives its own message; passing null here leaves license_type out
        // of the settings.
        assertEquals("Adapter Instance Configuration requires 'Physical' or 'Virtual' license type to be specified.",
                assertThrows(TestException.class, () -> test("127.0.0.50", null)).getMessage());
        assertEquals("Detected a physical device, however 'Virtual' license type is selected in Adapter Instance Configuration.",
                assertThrows(TestException.class, () -> test("127.0.0.50", "Virtual")).getMessage());
        // The second host is accepted with the Virtual type.
        test("127.0.0.51", "Virtual");
        // A device file holding only an empty JSON object leaves nothing from which to tell
        // whether the device is physical or virtual.
        Files.writeString(devices.resolve("127.0.0.52.json"), "{}");
        System.setProperty("stubs.devices", devices.toString());
        try {
            assertTrue(assertThrows(TestException.class, () -> test("127.0.0.52", "Virtual")).getMessage()
                    .startsWith("Unable to determine if the target is a physical device or a virtual device."));
        } finally {
            System.setProperty("stubs.devices", DEVICES);
        }
    }

    @Test
    void discoveryReturnsTheResourcesOfTheAdaptersKindsOfEveryHost() throws Exception {
        // The host setting takes a comma-separated list, and discovery covers every host in it;
        // the second host's device comes after all resources of the first.
        ResourceConfig instance = instance(settings("127.0.0.50, 127.0.0.51", "Physical", "f5-secret"));
        ResourceCollection found = adapter(instance).getDiscoverer(null, instance).getResources(new DiscoveryParam(instance));
        assertEquals(List.of("bigip-a.example.com", "web-01 - 127.0.0.21", "app-02.example.com - 127.0.0.99", "bigip-a", "vs-web", "bigip-b.example.com"),
                names(found));
    }

    /** A cycle of the live collector that the adapter keeps, over the resources that the host created at discovery. */
    private static ResourceCollection collect(F5BigIPAdapter adapter, LiveCollector collector, ResourceConfig instance) throws Exception {
        // A resource is added to the inventory only when findResource does not already know it, so
        // a repeated cycle does not add it twice. The collector then gets new resources built from
        // the keys alone.
        ResourceCollection resources = new ResourceCollection();
        for (Resource found : adapter.getDiscoverer(null, instance).getResources(new DiscoveryParam(instance))) {
            Map<String, String> identifiers = new LinkedHashMap<>();
            found.getResourceKey().getIdentifiers().forEach(id -> identifiers.put(id.getKey(), id.getValue()));
            if (Client.getInstance().findResource(found.getAdapterKind(), found.getResourceKind(), found.getResourceName(), identifiers) == null)
                Client.getInstance().addResource(found.getResourceName(), found.getAdapterKind(), found.getResourceKind(), identifiers);
            resources.add(new Resource(found.getResourceKey()));
        }
        // Metrics, then events, then relationships, each step taking the collection returned by
        // the step before.
        resources = collector.getCurrentMetrics(instance, resources);
        return collector.getRelationships(instance, collector.getEvents(instance, resources));
    }

    @Test
    void collectionConvertsEveryHostWithEventsMaxObservedAndLicenceCounts() throws Exception {
        ResourceConfig instance = instance(settings("127.0.0.50, 127.0.0.51", "Physical", "f5-secret"));
        F5BigIPAdapter adapter = adapter(instance);
        LiveCollector collector = adapter.getLiveDataCollector(null, instance);
        ResourceCollection resources = collect(adapter, collector, instance);

        // The device is looked up again by its key in the returned collection, so the test reads
        // the collected copy.
        Resource deviceA = resources.get(ofKind(resources, "device").get(0).getResourceKey());
        assertEquals("C123", value(deviceA, "mg_general|platformId"));
        // Events print as type, criticality, the word "at" with the timestamp, and the message, in
        // the order they were added.
        assertEquals(List.of("SYSTEM_DEGRADATION ALERT_CRITICALITY_LEVEL_CRITICAL at 1000: Alert: Fan 1 failed",
                "SYSTEM_DEGRADATION ALERT_CRITICALITY_LEVEL_WARNING at 4102444800000: Alert: Disk almost full"),
                deviceA.getEvents().stream().map(Object::toString).collect(Collectors.toList()));
        assertEquals("bigip-b.example.com", ofKind(resources, "device").get(1).getResourceName());
        Resource node = ofKind(resources, "node").get(0);
        assertEquals("12.0", value(node, "mg_statistics|current_connections"));
        // After a single cycle the maximum equals the current value of 12; its key sits at the top
        // level rather than under mg_statistics.
        assertEquals("12.0", value(node, "max_observed_current_connections"));
        Resource instanceResource = resources.get(instance.getResourceKey());
        // The licence counts land on the adapter instance resource: 1 physical and 0 virtual.
        assertEquals("1.0", value(instanceResource, "license|physical_license_count"));
        assertEquals("0.0", value(instanceResource, "license|virtual_license_count"));
        // The virtual server's children include the node found among the node resources.
        assertTrue(resources.get(ofKind(resources, "virtual_server").get(0).getResourceKey()).getChildren().contains(node));
    }

    @Test
    void relationshipsLinkVmsByHostnameOrIpKvmByChassisNutanixByHostnameAndTheWorld() throws Exception {
        ResourceConfig instance = instance(settings("127.0.0.50, 127.0.0.51", "Physical", "f5-secret"));
        F5BigIPAdapter adapter = adapter(instance);
        ResourceCollection resources = collect(adapter, adapter.getLiveDataCollector(null, instance), instance);
        // The changes are taken from the shared client that the adapter was configured with.
        List<String> changes = Client.getInstance().takeChanges();

        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'bigip-a' -> F5BigIpAdapter/device 'bigip-a.example.com'"), changes.toString());
        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'web-01' -> F5BigIpAdapter/node 'web-01 - 127.0.0.21'"));
        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'app-02' -> F5BigIpAdapter/node 'app-02.example.com - 127.0.0.99'"), "by hostname without a VM of its IP");
        List<Resource> devices = ofKind(resources, "device");
        // The first device gets two parents in this order, and the second device gets one.
        assertEquals(List.of("bigip-a", "kvm-bigip"), names(devices.get(0).getParents()));
        assertEquals(List.of("bigip-b"), names(devices.get(1).getParents()));
        assertEquals(List.of("bigip-a"), names(ofKind(resources, "big_ip_world").get(0).getChildren()));
        assertEquals("960.0", value(ofKind(resources, "virtual_server").get(0), "mg_statistics|connection_headroom"));
    }
}
