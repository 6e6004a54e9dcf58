/*
 * Runs the SCOM adapter's test-connection, discovery, live and historical collection and describe
 * jobs through the host Runner, against device files in the directory named by the stubs.devices
 * system property. Tests that need different device data copy the definition and device files into
 * a JUnit temporary directory, point stubs.devices there, and rewrite the copy between
 * collections. Several assertions depend on state kept across successive collect calls on one
 * runner: a seeded counter cache, maintenance that starts and then stops, and a resource that
 * disappears. One test edits scom.properties under ADAPTER_HOME and restores it in a finally
 * block.
 */
package com.garterel.vrealize.adapter.scom;

import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.DiscoveryResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.describe.AdapterDescribe;
import com.integrien.alive.common.adapter3.describe.ResourceIdentifierDescribe;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of SCOMAdapter, driven as the host's runner drives them, against the SCOM stand-in of src/test/resources/devices. */
class SCOMAdapterTest {
    /**
     * Captured when the class loads, before any test redirects the property, so it holds the
     * original device directory.
     */
    private static final String DEVICES = System.getProperty("stubs.devices");

    /**
     * Without this reset, a test that pointed stubs.devices at its temporary directory would leave
     * later tests reading a directory that JUnit has already deleted.
     */
    @AfterEach
    void restoreDevices() {
        System.setProperty("stubs.devices", DEVICES);
    }

    /**
     * The host setting may be a comma list, with or without spaces, as the connection test passes
     * both forms; the user value carries a domain prefix, hence the escaped backslash.
     */
    private static Runner runner(String host, String password) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", host);
        settings.put("database_name", "OperationsManager");
        settings.put("instance", "1433");
        settings.put("ssl_config", "none");
        settings.put("max_events", "100");
        settings.put("credential.user", "LAB\\scom-reader");
        settings.put("credential.password", password);
        return new Runner(SCOMAdapter.class.getName(), "MS_SCOM_ADAPTER", "MS SCOMAdapter Instance", settings);
    }

    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    /**
     * Returns every value of one metric key in emission order, so a metric sampled twice in the
     * window gives a list of two.
     */
    private static List<Double> values(CollectResult.ResourceResult result, String key) {
        return result.data.stream().filter(d -> d.getMetricKey().toString().equals(key)).map(d -> d.getValue()).collect(Collectors.toList());
    }

    @Test
    void testConnectionTestsEachHostAndFailsOnAWrongOneOrAWrongPassword() throws Exception {
        assertTrue(runner("scom01, scom02", "scom-secret").test());
        // The message names the host that failed, so a good first host does not hide a bad second
        // one.
        Runner wrongHost = runner("scom01,scom03", "scom-secret");
        assertFalse(wrongHost.test());
        assertEquals("Could not connect to scom03: unknown host", wrongHost.getTestMessage());
        Runner wrongPassword = runner("scom01", "guess");
        assertFalse(wrongPassword.test());
        assertEquals("Authentication failed: wrong password", wrongPassword.getTestMessage());
    }

    @Test
    void discoveryReturnsTheRequestedEntities() throws Exception {
        List<String> found = runner("scom01", "scom-secret").discover().stream().map(ResourceKey::getResourceName).collect(Collectors.toList());
        // Discovery order is the expected order: the computer first, then the database engine.
        assertEquals(List.of("web01.lab.local", "MSSQLSERVER"), found);
    }

    @Test
    void collectionGivesStatusAlertsMaintenanceLinksTagsAndVmParents(@TempDir Path devices) throws Exception {
        // The time is taken once so that both rewritten sample times are relative to the same
        // instant.
        long now = System.currentTimeMillis();
        Files.copy(Paths.get(DEVICES, "microsoft.scom.definition.json"), devices.resolve("microsoft.scom.definition.json"));
        // The device file's two fixed timestamps are replaced by times two minutes and one minute
        // before now, so the first live collection finds both samples.
        String device = Files.readString(Paths.get(DEVICES, "scom01.json")).replace("1767261600000", String.valueOf(now - 120_000))
                .replace("1767261900000", String.valueOf(now - 60_000));
        Files.writeString(devices.resolve("scom01.json"), device);
        // From here on the device reads use the rewritten copy, and later writes to that copy
        // change what the next collect sees.
        System.setProperty("stubs.devices", devices.toString());
        Runner runner = runner("scom01", "scom-secret");
        runner.discover();
        CollectResult first = runner.collect();

        CollectResult.ResourceResult computer = find(first, "web01.lab.local");
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, computer.status);
        assertEquals(List.of(21.5, 23.0), values(computer, "GeneralMetrics|PercentCPUTotal"), "the samples of the window");
        // Worked number: 60000 bytes over 60 s gives 1000 bytes per second; the first reading also
        // seeds the cache for later rates.
        assertEquals(List.of(1000.0), values(computer, "Network|Bytes Sent Per Second"), "the first reading seeds the cache: 60000 bytes in 60 s");
        assertTrue(computer.children.contains(find(first, "MSSQLSERVER").getKey()));
        // Tags appear as resources named by the tag value, with the tagged resources as children;
        // the VM web01 is matched through the computer's Details|IP Addresses metric.
        assertTrue(find(first, "Servers").children.contains(computer.getKey()), "category tag");
        assertTrue(find(first, "web01").children.contains(computer.getKey()), "VM by Details|IP Addresses");

        CollectResult.ResourceResult engine = find(first, "MSSQLSERVER");
        // The engine is reported down, and its events arrive in order: the notification first,
        // then the down alert.
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN, engine.status);
        assertEquals(List.of("SQL Server Service Stopped: The SQL Server service MSSQLSERVER stopped", "Resource Unavailable"),
                engine.events.stream().map(e -> e.getMessage()).collect(Collectors.toList()), "notification and down alert");
        assertEquals(DiscoveryResult.StateChangeEnum.START_MAINTENANCE, engine.stateChange);
        // stateEnd is the end of maintenance in epoch milliseconds, compared here with an ISO
        // instant parsed the same way.
        assertEquals(Instant.parse("2026-01-01T12:00:00Z").toEpochMilli(), engine.stateEnd);

        // With under_maintenance set to false in the copy, the next collect on the same runner
        // reports STOP_MAINTENANCE, so the maintenance state is compared across collections.
        Files.writeString(devices.resolve("scom01.json"), device.replace("\"under_maintenance\": \"true\"", "\"under_maintenance\": \"false\""));
        assertEquals(DiscoveryResult.StateChangeEnum.STOP_MAINTENANCE, find(runner.collect(), "MSSQLSERVER").stateChange);

        // The (?s) flag lets .*? span lines; the pattern cuts the entry with id E2, from its
        // leading comma through its closing time field and brackets, after which MSSQLSERVER comes
        // back notExisting.
        Files.writeString(devices.resolve("scom01.json"), device.replaceAll("(?s),\\s*\\{\"id\": \"E2\".*?\"time\": \\d+}]}", ""));
        assertTrue(find(runner.collect(), "MSSQLSERVER").notExisting);
    }

    @Test
    void aReconfiguredInstanceDiscoversWhatTheTargetHoldsNow(@TempDir Path devices) throws Exception {
        Files.copy(Paths.get(DEVICES, "microsoft.scom.definition.json"), devices.resolve("microsoft.scom.definition.json"));
        String device = Files.readString(Paths.get(DEVICES, "scom01.json"));
        Files.writeString(devices.resolve("scom01.json"), device);
        System.setProperty("stubs.devices", devices.toString());
        Runner runner = runner("scom01", "scom-secret");
        // onConfigure is called directly with a fresh ResourceStatus and the instance's own
        // resource, before the first discovery.
        runner.getAdapter().onConfigure(new ResourceStatus(), runner.getAdapter().getAdapterInstResource());
        runner.discover();
        runner.collect();

        // Same cut of entry E2 as above; the rediscovery then returns only the computer, showing
        // that discovery follows the current device data rather than earlier results.
        Files.writeString(devices.resolve("scom01.json"), device.replaceAll("(?s),\\s*\\{\"id\": \"E2\".*?\"time\": \\d+}]}", ""));
        assertEquals(List.of("web01.lab.local"), runner.discover().stream().map(ResourceKey::getResourceName).collect(Collectors.toList()));
    }

    @Test
    void computersRelatedToVmsByIpAreAddedRelationshipsInTheInventory() throws Exception {
        Runner runner = runner("scom01", "scom-secret");
        runner.discover();
        runner.collect();
        // The change list is checked both for the added relationship and for the absence of the
        // same relationship as a deleted line.
        List<String> changes = runner.getInventory().takeChanges();
        String relationship = "relationship VMWARE/VirtualMachine 'web01' -> MS_SCOM_ADAPTER/Microsoft.Windows.Computer 'web01.lab.local'";
        assertTrue(changes.contains("added " + relationship));
        assertFalse(changes.contains("deleted " + relationship), "the other IP definition (net:4000|ip_address) matches no VM and keeps it");
    }

    @Test
    void historicalCollectionReadsTheSamplesOfTheWindow() throws Exception {
        Runner runner = runner("scom01", "scom-secret");
        runner.discover();
        // The window is two hours given in epoch milliseconds; here the device file's timestamps
        // are not rewritten, so the window is what brings its samples into range.
        CollectResult result = runner.collectHistorical(Instant.parse("2026-01-01T09:00:00Z").toEpochMilli(), Instant.parse("2026-01-01T11:00:00Z").toEpochMilli());
        CollectResult.ResourceResult computer = find(result, "web01.lab.local");
        assertEquals(List.of(21.5, 23.0), values(computer, "GeneralMetrics|PercentCPUTotal"));
        // The rate is 60000 bytes over 300 s, giving 200 per second, against 1000 per second over
        // 60 s in the live collection.
        assertEquals(List.of(200.0), values(computer, "Network|Bytes Sent Per Second"), "60000 bytes in 300 s");
    }

    @Test
    void describeKeepsOnlyTheFullNameWithNameBasedIdentification() throws Exception {
        // The properties file under ADAPTER_HOME is edited in place and restored in finally, even
        // when an assertion fails.
        Path properties = Paths.get(System.getProperty("ADAPTER_HOME"), "msscom_adapter3", "conf", "scom.properties");
        String original = Files.readString(properties);
        try {
            Files.writeString(properties, original.replace("nameBasedIdentification=false", "nameBasedIdentification=true"));
            // onDescribe is called on the adapter without running a job; with name-based
            // identification on, the computer kind keeps a single identifier.
            AdapterDescribe describe = runner("scom01", "scom-secret").getAdapter().onDescribe();
            List<ResourceIdentifierDescribe> computer = describe.getResourceKinds().stream()
                    .filter(kind -> kind.getKey().equals("Microsoft.Windows.Computer")).findFirst().orElseThrow().getResourceIdentifiers();
            assertEquals(List.of("FullName"), computer.stream().map(ResourceIdentifierDescribe::getKey).collect(Collectors.toList()));
            // The one identifier left, FullName, has identType 1.
            assertEquals(1, computer.get(0).get("identType"));
        } finally {
            Files.writeString(properties, original);
        }
    }
}
