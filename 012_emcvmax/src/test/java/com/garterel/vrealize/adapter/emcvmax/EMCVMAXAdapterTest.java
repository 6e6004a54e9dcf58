/*
 * Drives the VMAX adapter's connection test, discovery and collection through the host Runner
 * against stub files in the stubs.devices directory, one file per host address. The host setting
 * is a comma-separated list, so one runner can cover several arrays. Max-observed values for
 * instance 1 persist in a file between collections. The before-each hook deletes that file so
 * every test starts with no stored maxima, and the after-each hook restores the stubs directory
 * that temp-dir tests redirect. Tests that change device state rewrite a copied stub between
 * collect calls on the same runner.
 */
package com.garterel.vrealize.adapter.emcvmax;

import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of EMCVMAXAdapter, driven as the host's runner drives them, against src/test/resources. */
class EMCVMAXAdapterTest {
    /**
     * Read when the class loads, before any test points the property elsewhere.
     */
    private static final String DEVICES = System.getProperty("stubs.devices");

    @BeforeEach
    void forgetMaxObservations() {
        // File.delete returns false and changes nothing when the file is absent, so a first run
        // needs no existing file.
        new File(EMCVMAXConstants.getMaxObservedFilePath(1)).delete();
    }

    @AfterEach
    void restoreDevices() {
        System.setProperty("stubs.devices", DEVICES);
    }

    /**
     * The host string is passed through as given, and the tests use it both with and without a
     * space after the comma.
     */
    private static Runner runner(String hosts, String password) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", hosts);
        settings.put("port", "8443");
        settings.put("max_events", "100");
        settings.put("credential.username", "smc");
        settings.put("credential.password", password);
        return new Runner(EMCVMAXAdapter.class.getName(), "EMCVMAX_ADAPTER", "unisphere_for_vmax_connection", settings);
    }

    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    /**
     * Flattens a result's data into a map from metric key to value text. It uses the string value
     * when one is set and the numeric value as text otherwise, so 1500.5 reads "1500.5". A key
     * reported twice keeps the later entry.
     */
    private static Map<String, String> values(CollectResult.ResourceResult result) {
        return result.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    @Test
    void testConnectionChecksEveryHostAndRelabelsTheFailure() throws Exception {
        assertTrue(runner("127.0.0.12", "smc-secret").test());
        assertTrue(runner("127.0.0.12, 127.0.0.13", "smc-secret").test());
        // A single unknown host in the list fails the whole test, and the message names that host.
        Runner unknown = runner("127.0.0.12,127.0.0.99", "smc-secret");
        assertFalse(unknown.test());
        assertEquals("Could not connect to 127.0.0.99: unknown Host", unknown.getTestMessage());
        Runner wrong = runner("127.0.0.12", "guess");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong Password", wrong.getTestMessage());
    }

    @Test
    void discoveryReturnsTheResourcesOfEveryHost() throws Exception {
        List<String> found = runner("127.0.0.12,127.0.0.13", "smc-secret").discover().stream().map(ResourceKey::getResourceName).collect(Collectors.toList());
        // Order is compared: the adapter instance comes first, then each host's resources in the
        // order the hosts are listed.
        assertEquals(List.of("EMCVMAXAdapter instance", "000197900123", "sg-web", "00A1", "mv-esx", "000197900456"), found);
    }

    @Test
    void collectionGroupsMetricsAddsGeneratedOnesAndDeniesAndCapsEvents() throws Exception {
        Runner runner = runner("127.0.0.12", "smc-secret");
        runner.discover();
        CollectResult result = runner.collect();

        Map<String, String> array = values(find(result, "000197900123"));
        assertEquals("1500.5", array.get("Aggregates|total_host_iops"));
        assertEquals("PowerMax_2000", array.get("Properties|model"));
        assertEquals("100.0", array.get("Properties|value_of_100_for_capacity_calculations"), "generated");
        assertEquals(List.of("Array Alert: SRP_1 used capacity above 80%", "Array Alert: Director FA-1D offline"),
                find(result, "000197900123").events.stream().map(e -> e.getMessage()).collect(Collectors.toList()), "the denylisted one left out");
        assertTrue(find(result, "sg-web").events.isEmpty(), "the test home's ceiling is two events");
        // With a single host configured, the PowerMax Arrays group holds only that host's array.
        assertEquals(List.of("000197900123"), find(result, "PowerMax Arrays").children.stream().map(ResourceKey::getResourceName).collect(Collectors.toList()));
        assertEquals(1, find(result, "PowerMax Masking Views").children.size());
    }

    @Test
    void maxObservedMetricsKeepTheHighestValueAcrossCyclesUntilTheInstanceIsDiscarded(@TempDir Path devices) throws Exception {
        // The definition file is copied as well, because the temporary directory stands in for the
        // whole stubs directory for this runner.
        Files.copy(Paths.get(DEVICES, "emc.vmax.definition.json"), devices.resolve("emc.vmax.definition.json"));
        String device = Files.readString(Paths.get(DEVICES, "127.0.0.12.json"));
        Files.writeString(devices.resolve("127.0.0.12.json"), device);
        System.setProperty("stubs.devices", devices.toString());
        Runner runner = runner("127.0.0.12", "smc-secret");
        runner.discover();
        assertEquals("1500.5", values(find(runner.collect(), "000197900123")).get("Aggregates|max_observed_total_host_iops"));
        // Lowers the array's total_host_iops from 1500.5 to 900.0 and raises sg-web's io_rate from
        // 420.0 to 510.0. The next cycle must therefore keep the old array maximum and take the
        // new storage group value.
        Files.writeString(devices.resolve("127.0.0.12.json"), device.replace("1500.5", "900.0").replace("\"io_rate\": 420.0", "\"io_rate\": 510.0"));

        CollectResult result = runner.collect();
        assertEquals("900.0", values(find(result, "000197900123")).get("Aggregates|total_host_iops"));
        assertEquals("1500.5", values(find(result, "000197900123")).get("Aggregates|max_observed_total_host_iops"));
        assertEquals("510.0", values(find(result, "sg-web")).get("Aggregates|max_observed_io_rate"));
        // Discarding the instance must remove its max-observed file.
        runner.getAdapter().onDiscard();
        assertFalse(new File(EMCVMAXConstants.getMaxObservedFilePath(1)).exists());
    }

    @Test
    void aThroughputBeyondTheIntRangeKeepsTheMaximumsRecordedBefore(@TempDir Path devices) throws Exception {
        Files.copy(Paths.get(DEVICES, "emc.vmax.definition.json"), devices.resolve("emc.vmax.definition.json"));
        String device = Files.readString(Paths.get(DEVICES, "127.0.0.12.json"));
        Files.writeString(devices.resolve("127.0.0.12.json"), device);
        System.setProperty("stubs.devices", devices.toString());
        Runner runner = runner("127.0.0.12", "smc-secret");
        runner.discover();
        runner.collect();
        // 3000000000 exceeds Integer.MAX_VALUE (2147483647). The cycle that sees it must not lose
        // the stored total_host_iops maximum of 1500.5, which a later cycle with the lower value
        // 900.0 then checks.
        Files.writeString(devices.resolve("127.0.0.12.json"), device.replace("\"throughput\": 35", "\"throughput\": 3000000000"));
        runner.collect();
        Files.writeString(devices.resolve("127.0.0.12.json"), device.replace("1500.5", "900.0"));

        assertEquals("1500.5", values(find(runner.collect(), "000197900123")).get("Aggregates|max_observed_total_host_iops"));
    }

    @Test
    void aResourceGoneFromTheArrayIsMarkedNotExisting(@TempDir Path devices) throws Exception {
        String device = Files.readString(Paths.get(DEVICES, "127.0.0.12.json"));
        Files.writeString(devices.resolve("127.0.0.12.json"), device);
        System.setProperty("stubs.devices", devices.toString());
        Runner runner = runner("127.0.0.12", "smc-secret");
        runner.discover();
        runner.collect();
        // Renames masking view mv-esx to mv-gone both in its id and in the list that references
        // it. The old key should then be reported as not existing, while volume 00A1 stays.
        Files.writeString(devices.resolve("127.0.0.12.json"), device.replace("\"id\": \"mv-esx\"", "\"id\": \"mv-gone\"").replace("\"mv-esx\", \"symm", "\"mv-gone\", \"symm"));

        CollectResult result = runner.collect();
        assertTrue(result.getResults().values().stream().anyMatch(r -> r.notExisting && r.getKey().getResourceName().equals("mv-esx")));
        assertFalse(find(result, "00A1").notExisting);
    }

    @Test
    void relationshipsLinkVolumesToDatastoresByWwnAndRunTheScripts() throws Exception {
        Runner runner = runner("127.0.0.12,127.0.0.13", "smc-secret");
        runner.discover();
        CollectResult result = runner.collect();
        List<String> changes = runner.getInventory().takeChanges();

        assertTrue(changes.contains("added relationship VMWARE/Datastore 'vmax-ds-01' -> EMCVMAX_ADAPTER/volume '00A1'"));
        assertFalse(changes.stream().anyMatch(c -> c.contains("local-ds")));
        assertEquals("3499.5", values(find(result, "000197900123")).get("Aggregates|iops_headroom"), "the script of conf/scripts");
        // Each array gets its own headroom value, so the script runs once per array across both
        // hosts.
        assertEquals("4200.0", values(find(result, "000197900456")).get("Aggregates|iops_headroom"));
        assertEquals(2, find(result, "PowerMax Arrays").children.size(), "arrays of both hosts");
    }
}
