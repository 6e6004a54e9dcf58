/*
 * Runs the adapter's jobs through the host's Runner for SNMP devices reached at a management IP,
 * with credentials passed as credential.* settings. Tests check the connection test with a v2c
 * community and with v3 user credentials, and discovery of devices, interfaces and vendor tags.
 * They also check a second collection's reachability, relationships and vendor file, a switch
 * whose address changes between collections, and the describe output.
 */
package com.garterel.vrealize.adapter.networking.devices;

import com.garterel.vrealize.adapter.networking.devices.generated.NetworkingDevicesAdapter;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of NetworkingDevicesAdapter, driven as the host's runner drives them, against src/test/resources. */
class NetworkingDevicesAdapterTest {
    /**
     * Adapter work directory under the ADAPTER_HOME system property; the vendor file written
     * during collection is read from here.
     */
    private static final File WORK = new File(System.getProperty("ADAPTER_HOME"), "networkingdevices_adapter_3/work");

    /**
     * Each credential pair becomes a credential.<name> setting. Pairs are read two at a time, so
     * an odd count throws ArrayIndexOutOfBoundsException. The management IP is the only other
     * setting.
     */
    private static Runner runner(String managementIp, String... credentials) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("management_ip", managementIp);
        for (int i = 0; i < credentials.length; i += 2)
            settings.put("credential." + credentials[i], credentials[i + 1]);
        return new Runner(NetworkingDevicesAdapter.class.getName(), "NETWORKINGDEVICES_ADAPTER", "networkingdevices_adapter_instance", settings);
    }

    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    private static Map<String, String> values(CollectResult.ResourceResult result) {
        return result.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    /**
     * Names are returned in the collection's own order, so comparisons with a list depend on that
     * order.
     */
    private static List<String> names(java.util.Collection<ResourceKey> keys) {
        return keys.stream().map(ResourceKey::getResourceName).collect(Collectors.toList());
    }

    @Test
    void testConnectionTakesTheV2cAndV3CredentialSets() throws Exception {
        assertTrue(runner("127.0.0.33", "community_string", "public-ro").test());
        Runner wrong = runner("127.0.0.33", "community_string", "guess");
        assertFalse(wrong.test());
        assertTrue(wrong.getTestMessage().contains("wrong community_string"), wrong.getTestMessage());
        // The v3 set uses a user, authentication type SHA and an auth password, at a different
        // address than the v2c checks.
        assertTrue(runner("127.0.0.35", "user", "snmpuser", "authentication_type", "SHA", "auth_password", "auth-secret").test());
    }

    @Test
    void discoveryReturnsTheDevicesInterfacesAndVendorTags() throws Exception {
        // Order is devices first, then interfaces, then vendor tags.
        assertEquals(List.of("core-sw-1", "access-sw-2", "Gi1/0/1", "Gi1/0/2", "Cisco", "Dell"), names(runner("127.0.0.33", "community_string", "public-ro").discover()));
    }

    @Test
    void collectionReportsReachabilityRelatesHostsSwitchesAndVendorTagsAndStoresVendors() throws Exception {
        Runner runner = runner("127.0.0.33", "community_string", "public-ro");
        runner.discover();
        runner.collect();
        // Collection runs twice, and only the second result is checked.
        CollectResult result = runner.collect();

        Map<String, String> core = values(find(result, "core-sw-1"));
        assertEquals("true", core.get("Status|reachable"), "127.0.0.33 answers the ping");
        assertEquals("22.0", core.get("Performance|cpu_utilization"));
        assertTrue(names(find(result, "core-sw-1").children).contains("access-sw-2"), "switch to switch from management_ip");
        // One vendor tag holds a single switch. The next line checks the other tag by count alone,
        // so its children's order is not pinned.
        assertEquals(List.of("access-sw-2"), names(find(result, "Dell").children));
        assertEquals(3, find(result, "Cisco").children.size());
        assertEquals(List.of("core-sw-1"), names(find(result, "esx-01.lab.local").children), "by the host's LLDP neighbour");
        // The vendor file holds one address=vendor entry per device.
        String vendors = Files.readString(new File(WORK, "vendors_1.properties").toPath());
        assertTrue(vendors.contains("127.0.0.33=Cisco") && vendors.contains("127.0.0.34=Dell"), vendors);
    }

    @Test
    void aSwitchWhoseAddressChangedIsFoundAtItsNewAddress(@TempDir Path devices) throws Exception {
        // Saved so that the finally block restores the property even when an assertion fails.
        String original = System.getProperty("stubs.devices");
        try {
            Path source = Path.of(original);
            // Only the definition file and a single device state go into the temporary directory,
            // so the runner sees just that one device.
            Files.copy(source.resolve("networking.devices.definition.json"), devices.resolve("networking.devices.definition.json"));
            String state = Files.readString(source.resolve("127.0.0.33.json"));
            Files.writeString(devices.resolve("127.0.0.36.json"), state);
            System.setProperty("stubs.devices", devices.toString());
            Runner runner = runner("127.0.0.36", "community_string", "public-ro");
            runner.discover();
            runner.collect();
            // Rewrites the device's own ip_address from .33 to .36 before the second collection.
            // The switch-to-switch relationship must still be found.
            Files.writeString(devices.resolve("127.0.0.36.json"), state.replace("\"ip_address\": \"127.0.0.33\"", "\"ip_address\": \"127.0.0.36\""));
            assertTrue(names(find(runner.collect(), "core-sw-1").children).contains("access-sw-2"));
        } finally {
            System.setProperty("stubs.devices", original);
        }
    }

    @Test
    void describeHoldsTheAlertsAndTraversals() throws Exception {
        // String.valueOf prints "null" instead of throwing when onDescribe returns null, so the
        // contains checks below then fail as assertions.
        String describe = String.valueOf(runner("127.0.0.33", "community_string", "public-ro").getAdapter().onDescribe());
        assertTrue(describe.contains("Operational Status Down"));
        assertTrue(describe.contains("Cisco Sensor Non-Operational"), "one alert per vendor");
        assertTrue(describe.contains("in_throughput_total"), "the port roll-up computed metrics");
    }
}
