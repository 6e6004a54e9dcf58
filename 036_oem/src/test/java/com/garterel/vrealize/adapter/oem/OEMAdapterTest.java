/*
 * Runs the adapter's test, discovery, collection, historical collection and describe jobs through
 * the host Runner, against an in-memory H2 database in Oracle mode. H2 fills that database from
 * the repository SQL script when a connection opens. DB_CLOSE_DELAY=-1 keeps the in-memory
 * database alive between connections, so every test using URL shares one database. A test that has
 * to alter data therefore uses a differently named database. The last test exercises the
 * attribute-group configuration document directly, without a runner.
 */
package com.garterel.vrealize.adapter.oem;

import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.describe.AdapterDescribe;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.tvs.vrealize.adapter.core.extensions.configurationfile.Column;
import com.vmware.tvs.vrealize.adapter.core.extensions.configurationfile.ConfigurationDocument;
import com.vmware.tvs.vrealize.adapter.core.extensions.configurationfile.DocumentStructure;
import com.vmware.vrops.host.Runner;
import com.vmware.vrops.logging.AdapterLoggerFactory;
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

/** The jobs of OEMAdapter, driven as the host's runner drives them, against the OEM repository of oem-repository.sql on H2. */
class OEMAdapterTest {
    /**
     * The script path is made absolute so RUNSCRIPT finds it whatever the working directory.
     * NON_KEYWORDS=VALUE lets the script use VALUE as a plain identifier.
     */
    private static final String URL = "jdbc:standin:h2:mem:oem;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM '"
            + Paths.get("src/test/resources/oem-repository.sql").toAbsolutePath() + "'";

    private static Runner runner(String password) throws Exception {
        return runner(URL, password);
    }

    /**
     * Takes a URL as well, so a test can point at its own database and append extra INIT SQL. The
     * association black list is left empty.
     */
    private static Runner runner(String url, String password) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("URL", url);
        settings.put("RESOURCE_KINDS", "Use oem.properties");
        settings.put("ASSOCIATION_BLACK_LIST", "");
        settings.put("credential.USER", "sysman");
        settings.put("credential.PASSWORD", password);
        return new Runner(OEMAdapter.class.getName(), "OEM_ADAPTER", "OEM_ADAPTER_INSTANCE", settings);
    }

    /**
     * Fails the test with NoSuchElementException when no resource has the name.
     */
    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    /**
     * Numbers are rendered with String.valueOf(double), for example 23.5 as "23.5". If a metric
     * key repeats, the later value wins.
     */
    private static Map<String, String> values(CollectResult.ResourceResult result) {
        return result.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    @Test
    void testConnectionRunsTheTestQueriesAndFailsWithAWrongPassword() throws Exception {
        assertTrue(runner("oem-secret").test());
        Runner wrong = runner("guess");
        assertFalse(wrong.test());
        // Only the start of the message is fixed. The full text is also given as the failure
        // message, to show what came back.
        assertTrue(wrong.getTestMessage().startsWith("Wrong user name or password"), wrong.getTestMessage());
    }

    @Test
    void discoveryReturnsTheTargetsOfTheAllowedTypes() throws Exception {
        List<String> found = runner("oem-secret").discover().stream().map(ResourceKey::getResourceName).collect(Collectors.toList());
        // The list is not sorted, so the host-before-database order of discovery is part of the
        // check.
        assertEquals(List.of("db-host-01.lab.local", "ORCL"), found);
    }

    @Test
    void discoveryKeepsATargetWithoutTimeZoneRegion() throws Exception {
        // Renaming the database gives this test a private copy, so the NULL time zone never
        // reaches the shared one. The escaped \; is how H2's INIT setting chains this UPDATE after
        // RUNSCRIPT.
        String url = URL.replace("mem:oem;", "mem:oem-no-zone;") + "\\;UPDATE SYSMAN.\"MGMT$TARGET\" SET TIMEZONE_REGION = NULL WHERE TARGET_GUID = 'D1'";
        List<String> found = runner(url, "oem-secret").discover().stream().map(ResourceKey::getResourceName).collect(Collectors.toList());
        assertEquals(List.of("db-host-01.lab.local", "ORCL"), found);
    }

    @Test
    void collectionGivesLiveAndStaticDataIncidentsAssociationsVmParentsAndStatusGroups() throws Exception {
        Runner runner = runner("oem-secret");
        runner.discover();
        CollectResult result = runner.collect();

        CollectResult.ResourceResult host = find(result, "db-host-01.lab.local");
        assertEquals("23.5", values(host).get("Load|CPU Utilization (%)"));
        // Instanced groups such as per-filesystem metrics are not collected until enabled in the
        // groups document, so this key is absent.
        assertNull(values(host).get("Filesystems|/u01|Filesystem Space Available (%)"), "instanced groups start disabled");
        assertEquals("Oracle Linux 8.9", values(host).get("Hardware Summary|Operating System"));
        assertEquals("00:50:56:AA:BB:01", values(host).get("properties|mac_address"));
        // The host's only parent checked here is the VM matched by its MAC address.
        assertEquals("db-host-01", host.parents.iterator().next().getResourceName(), "VM found by MAC address");

        CollectResult.ResourceResult database = find(result, "ORCL");
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN, database.status);
        assertEquals("Orcl", values(database).get("Associated Data|SID"));
        // The repository holds more incidents than this. Cleared ones are dropped, leaving exactly
        // one.
        assertEquals(1, database.events.size(), "cleared incidents are left out");
        assertTrue(database.events.get(0).toString().contains("Tablespace USERS is 97% full"));
        // The hosted_by association makes the database a child of the host resource.
        assertTrue(host.children.contains(database.getKey()), "hosted_by association");
        assertTrue(find(result, "Oracle Databases").children.contains(database.getKey()));
        assertTrue(runner.getInventory().takeChanges().contains("added relationship VMWARE/VirtualMachine 'db-host-01' -> OEM_ADAPTER/host 'db-host-01.lab.local'"));
    }

    @Test
    void historicalCollectionReadsTheMetricDetailsOfTheWindow() throws Exception {
        Runner runner = runner("oem-secret");
        runner.discover();
        // The window spans two hours. Exactly the two samples inside it come back, in time order,
        // as 11.0 and 12.0.
        CollectResult result = runner.collectHistorical(Instant.parse("2026-01-01T09:00:00Z").toEpochMilli(), Instant.parse("2026-01-01T11:00:00Z").toEpochMilli());
        List<Double> load = find(result, "db-host-01.lab.local").data.stream()
                .filter(d -> d.getMetricKey().toString().equals("Load|CPU Utilization (%)")).map(d -> d.getValue()).collect(Collectors.toList());
        assertEquals(List.of(11.0, 12.0), load);
    }

    @Test
    void describeIsReadFromDescribeXml() throws Exception {
        AdapterDescribe describe = runner("oem-secret").getAdapter().onDescribe();
        assertEquals(7, describe.getResourceKinds().get(0).getType());
        // The kinds come back in the order the describe file lists them, with the adapter instance
        // first.
        assertEquals(List.of("OEM_ADAPTER_INSTANCE", "OEM Entity Status", "host", "oracle_database"),
                describe.getResourceKinds().stream().map(k -> k.getKey()).collect(Collectors.toList()));
    }

    @Test
    void theAttributeGroupsDocumentKeepsTheUsersChoicesAndAddsNewGroups(@TempDir Path folder) throws Exception {
        Path file = folder.resolve("resourceGroups.conf");
        // A header comment line, then a host|Load row whose Enabled? cell is blank.
        Files.writeString(file, "# ResourceKind | AttributeGroup | Enabled?\nhost | Load |  \n");
        DocumentStructure structure = new DocumentStructure();
        structure.addIdentifier("ResourceKind", Column.Type.String);
        structure.addIdentifier("AttributeGroup", Column.Type.String);
        structure.addConfiguration("Enabled?", Column.Type.Boolean);
        ConfigurationDocument document = new ConfigurationDocument(new AdapterLoggerFactory(), structure);
        document.read(file.toString());
        // Both rows are offered as X. The existing host|Load entry keeps the user's blank, which
        // reads back as false. The new host|Network row takes X, which reads back as true.
        document.addEntry(new String[]{"host", "Load", "X"});
        document.addEntry(new String[]{"host", "Network", "X"});
        // Writing and then reading again checks that the choices survive a round trip through the
        // file.
        document.write(file.toString());
        document.read(file.toString());
        // Entries are looked up by their identifier columns joined with |.
        assertFalse(document.getEntry("host|Load").getBoolean("Enabled?"));
        assertTrue(document.getEntry("host|Network").getBoolean("Enabled?"));
    }
}
