/*
 * Drives the NetScaler adapter through the host Runner, the way the host calls it, and checks the
 * connection test, discovery and collection against device fixtures. The fixtures are read from
 * the directory named by the stubs.devices system property. Each runner gets the same three
 * settings, with only the password changing. Tests that change device data copy fixtures into a
 * JUnit temporary directory and point the property there, so the shared fixtures are never edited.
 * Helpers look up a resource result by name and flatten its metric data into a key-to-text map for
 * assertions.
 */
package com.garterel.vrealize.adapter.citrixnetscaler;

import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of CitrixNetScalerAdapter, driven as the host's runner drives them, against src/test/resources. */
class CitrixNetScalerAdapterTest {
    /**
     * Read once when the class loads, before any test rewrites the property, so restoreDevices can
     * put the original fixture directory back.
     */
    private static final String DEVICES = System.getProperty("stubs.devices");

    /**
     * Runs after every test, including tests that never change the property, so a test that
     * redirects stubs.devices cannot leave later tests reading its temporary copies.
     */
    @AfterEach
    void restoreDevices() {
        System.setProperty("stubs.devices", DEVICES);
    }

    /**
     * All runners target the same appliance with the same user; only the password varies, so one
     * test can compare a correct password with a wrong one. The adapter kind passed here reappears
     * as the kind prefix in the relationship strings checked below.
     */
    private static Runner runner(String password) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("netscaler_ip", "127.0.0.10");
        settings.put("credential.username", "nsroot");
        settings.put("credential.password", password);
        return new Runner(CitrixNetScalerAdapter.class.getName(), "CITRIXNETSCALER_ADAPTER", "citrixnetscaler_adapter_instance", settings);
    }

    /**
     * Takes the first result with a matching resource name, in the results map's iteration order;
     * orElseThrow makes a missing resource fail the test instead of yielding null.
     */
    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    /**
     * Keys are the metric key's text form, such as "statistics|res_cpu_usage". String metrics keep
     * their text, and numeric ones go through String.valueOf, which is why expected numbers read
     * "12.5" or in Java's exponent form. If a key repeats, the merge function keeps the later
     * value.
     */
    private static Map<String, String> values(CollectResult.ResourceResult result) {
        return result.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    @Test
    void testConnectionPassesWithTheDeviceCredentialsAndFailsWithAWrongPassword() throws Exception {
        assertTrue(runner("ns-secret").test());
        Runner wrong = runner("guess");
        // A wrong password makes test() return false rather than throw, and the runner keeps the
        // failure text for getTestMessage.
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryReturnsTheDeviceResources() throws Exception {
        List<String> found = runner("ns-secret").discover().stream().map(ResourceKey::getResourceName).collect(Collectors.toList());
        // List equality also fixes the order: the two appliances, then the two target servers,
        // then the virtual server.
        assertEquals(List.of("ns-primary", "ns-secondary", "web-01", "web-02", "vs-web"), found);
    }

    @Test
    void collectionGoesThroughACachedHaNodeWhenThePrimaryFails(@TempDir Path devices) throws Exception {
        // The same device file is copied under a second address, so the HA partner answers with
        // identical data once the primary's file is gone.
        Files.copy(Paths.get(DEVICES, "127.0.0.10.json"), devices.resolve("127.0.0.11.json"));
        Files.copy(Paths.get(DEVICES, "127.0.0.10.json"), devices.resolve("127.0.0.10.json"));
        Files.copy(Paths.get(DEVICES, "citrix.netscaler.definition.json"), devices.resolve("citrix.netscaler.definition.json"));
        System.setProperty("stubs.devices", devices.toString());
        Runner runner = runner("ns-secret");
        // This first discovery runs while the primary still answers; the test expects the HA node
        // to be learned and cached here.
        runner.discover();
        // Deleting the primary's file makes that device stop answering, so everything after this
        // point must go through the cached node.
        Files.delete(devices.resolve("127.0.0.10.json"));

        assertEquals(5, runner.discover().size(), "discovery too goes through the cached node");
        assertEquals("12.5", values(find(runner.collect(), "ns-primary")).get("statistics|res_cpu_usage"));
    }

    @Test
    void collectionGroupsMetricsAddsGeneratedOnesReplacesValuesAndCapsEvents() throws Exception {
        Runner runner = runner("ns-secret");
        runner.discover();
        CollectResult result = runner.collect();

        Map<String, String> appliance = values(find(result, "ns-primary"));
        assertEquals("127.0.0.10", appliance.get("Configuration|ip_address"));
        assertEquals("12.5", appliance.get("statistics|res_cpu_usage"));
        // A generated metric with a constant value, added without any device counterpart.
        assertEquals("100.0", appliance.get("capacity|value_of_100_for_capacity_calculations"));
        assertEquals("4.294967294E9", appliance.get("Configuration|maximum_connections"));
        // A counter yields a rate only after a second sample, so the first collection leaves it
        // out; the second collect at the end of this test adds it.
        assertFalse(appliance.containsKey("statistics|tcp_total_requests"), "a counter has no rate before its second value");
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, find(result, "web-01").status);
        // Events are summed over all resources, and the test home's configured ceiling caps the
        // total at one.
        assertEquals(1, result.getResults().values().stream().mapToInt(r -> r.events.size()).sum(), "the test home's ceiling is one event");
        assertTrue(values(find(runner.collect(), "ns-primary")).containsKey("statistics|tcp_total_requests"));
    }

    @Test
    void aResourceGoneFromTheDeviceIsMarkedNotExisting(@TempDir Path devices) throws Exception {
        String device = Files.readString(Paths.get(DEVICES, "127.0.0.10.json"));
        Files.writeString(devices.resolve("127.0.0.10.json"), device);
        System.setProperty("stubs.devices", devices.toString());
        Runner runner = runner("ns-secret");
        runner.discover();
        // Renaming id ts2 to ts9 and changing its address makes the device report a different
        // resource. The one discovered under the old id and address must come back marked
        // notExisting, while web-01 must not be marked.
        Files.writeString(devices.resolve("127.0.0.10.json"), device.replace("\"id\": \"ts2\"", "\"id\": \"ts9\"").replace("127.0.0.22", "127.0.0.29"));

        CollectResult result = runner.collect();
        assertTrue(result.getResults().values().stream().anyMatch(r -> r.notExisting && r.getKey().getIdentifierValue("ip_address").equals("127.0.0.22")));
        assertFalse(result.getResults().values().stream().anyMatch(r -> r.notExisting && r.getKey().getResourceName().equals("web-01")));
    }

    @Test
    void relationshipsLinkVmsAndAgentsByIpThenByNameAndTagTheAppliances() throws Exception {
        Runner runner = runner("ns-secret");
        runner.discover();
        CollectResult result = runner.collect();
        // The inventory's recorded change lines for this collection, matched below as exact
        // strings.
        List<String> changes = runner.getInventory().takeChanges();

        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'netscaler-vpx-1' -> CITRIXNETSCALER_ADAPTER/appliance 'ns-primary'"));
        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'web-01' -> CITRIXNETSCALER_ADAPTER/target_server 'web-01'"));
        assertTrue(changes.contains("added relationship EP Ops Adapter/Linux 'web-01' -> CITRIXNETSCALER_ADAPTER/target_server 'web-01'"));
        // web-02 is linked by name because no VM carries its IP, showing the fallback after
        // matching by IP.
        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'web-02' -> CITRIXNETSCALER_ADAPTER/target_server 'web-02'"), "by name when no VM has its IP");
        // The appliance tag resource groups both appliances as its children.
        assertEquals(2, find(result, "NetScaler Appliances").children.size());
        // 87.5 is 100 minus the 12.5 CPU usage asserted earlier, as computed by the script kept
        // under conf/scripts.
        assertEquals("87.5", values(find(result, "ns-primary")).get("capacity|cpu_headroom"), "the script of conf/scripts");
    }
}
