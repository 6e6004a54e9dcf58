/*
 * Runs the database adapter's jobs through the host Runner against stubbed servers chosen by host
 * address. The builder takes optional settings as key/value pairs after the host. A static block
 * sets VCOPS_DATA_VCOPS to a folder beside the stub devices before any runner exists, because the
 * adapter reads its trust store password file from there. The helpers return resource names and
 * ordered metric keys, so tests can check exact order and membership.
 */
package com.garterel.vrealize.adapter.oracle.database;

import com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabaseAdapter;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.util.CommonConstants.ResourceStatusEnum;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.Test;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of OracleDatabaseAdapter, driven as the host's runner drives them, against src/test/resources. */
class OracleDatabaseAdapterTest {
    static {
        // the host's trust store password file (storePass.properties), read for the hidden truststore_password field
        System.setProperty("VCOPS_DATA_VCOPS", System.getProperty("stubs.devices") + "/../vcops");
    }

    /**
     * settings alternates keys and values, and a pair overrides a default. For example,
     * credential.password, guess replaces the default password. An odd count throws
     * ArrayIndexOutOfBoundsException at settings[i + 1].
     */
    private static Runner runner(String host, String... settings) throws Exception {
        Map<String, String> all = new LinkedHashMap<>();
        all.put("host", host);
        all.put("port", "1521");
        all.put("credential.username", "system");
        all.put("credential.password", "oracle-secret");
        for (int i = 0; i < settings.length; i += 2)
            all.put(settings[i], settings[i + 1]);
        return new Runner(OracleDatabaseAdapter.class.getName(), "OracleDBAdapter", "oracledatabase_adapter_instance", all);
    }

    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        // Unlike the other suites, a missing name gives null here, so a test can assert that a
        // resource was left out.
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElse(null);
    }

    private static List<String> names(Collection<ResourceKey> keys) {
        return keys.stream().map(ResourceKey::getResourceName).collect(Collectors.toList());
    }

    /**
     * Keeps the order of data, so a test can compare the exact metric order.
     */
    private static List<String> metricKeys(CollectResult.ResourceResult result) {
        return result.data.stream().map(d -> d.getMetricKey().toString()).collect(Collectors.toList());
    }

    @Test
    void testConnectionChecksTheCredentials() throws Exception {
        assertTrue(runner("127.0.0.37").test());
        Runner wrong = runner("127.0.0.37", "credential.password", "guess");
        assertFalse(wrong.test());
        assertTrue(wrong.getTestMessage().contains("wrong password"), wrong.getTestMessage());
    }

    @Test
    void discoveryReturnsTheDatabaseItsInstanceQueriesDisksAndFiles() throws Exception {
        // Expected in discovery order: database, instance, three queries, ASM disk, data file,
        // then the grouping resource.
        assertEquals(List.of("ORCL", "orcl1", "select * from orders", "update stock set qty = qty - 1", "select count(*) from dual",
                "DATA_0000", "/u01/oradata/ORCL/users01.dbf", "Oracle Database"), names(runner("127.0.0.37").discover()));
    }

    @Test
    void collectionKeepsTheTopQueriesByAverageTime() throws Exception {
        // query_count 2 and active_query_limit 1 split the three queries. The slowest keeps its
        // metrics, the second is returned with no-data status, and the third is not returned at
        // all.
        Runner runner = runner("127.0.0.37", "query_count", "2", "active_query_limit", "1");
        runner.discover();
        CollectResult result = runner.collect();
        CollectResult.ResourceResult top = find(result, "select * from orders");
        assertEquals(List.of("Performance|average_time", "Performance|executions", "Performance|elapsed_time"), metricKeys(top),
                "last_active_time is left out of Query");
        assertEquals(ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING, find(result, "update stock set qty = qty - 1").status);
        assertNull(find(result, "select count(*) from dual"), "outside the total query limit");
        // The ASM disk's first data point is compared through String.valueOf of the double.
        assertEquals("80.0", String.valueOf(find(result, "DATA_0000").data.get(0).getValue()));
    }

    @Test
    void relationshipsPutTheInstanceUnderItsVmAndTagTheVm() throws Exception {
        Runner runner = runner("127.0.0.37");
        runner.discover();
        // Discovery's changes are drained first, so the next take holds only what the first
        // collect added.
        runner.getInventory().takeChanges();
        CollectResult first = runner.collect();
        assertEquals(List.of("ORCL"), names(find(first, "Oracle Database").children));
        List<String> changes = runner.getInventory().takeChanges();
        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'db-vm-01' -> OracleDBAdapter/oracle_database_oracle_database_instance 'orcl1'"), "by host_name: " + changes);
        // The VM tag relationship appears only on the second collect, after the instance-to-VM
        // link exists. That take holds this one change alone.
        runner.collect();
        assertEquals(List.of("added relationship OracleDBAdapter/oracle_database_vms_tag 'Oracle Database Instances on VMware' -> VMWARE/VirtualMachine 'db-vm-01'"),
                runner.getInventory().takeChanges());
    }

    @Test
    void describeHoldsTheAlertsTheAsmComputedMetricAndTheTraversal() throws Exception {
        // The describe model is checked through its string form, by matching XML attribute
        // fragments.
        String describe = String.valueOf(runner("127.0.0.37").getAdapter().onDescribe());
        for (String alert : new String[]{"Archive Logging Disabled", "Large Number of Active Sessions", "Above Normal Query Time",
                "ASM Disk Free Space is Low", "Datafile Not Available"})
            assertTrue(describe.contains("name=\"" + alert + "\""), alert);
        assertTrue(describe.contains("formula=\"${this, metric=Disk|free_disk_space}/${this, metric=Disk|disk_capacity} * 100\""));
        assertTrue(describe.contains("oracle_database_oracle_database_instance||child::VMWARE::VirtualMachine||parent"));
        assertTrue(describe.contains("name=\"Total Query Limit\""));
    }

    @Test
    void hiddenTruststoreFieldsAndQueryOptionsReachTheCollector() throws Exception {
        // This stub host checks the hidden query options. An interval of 30 passes, while 60 fails
        // with a message naming query_history_interval.
        assertTrue(runner("127.0.0.38", "query_history_interval", "30", "excluded_queries", "SYS,DBSNMP").test());
        Runner other = runner("127.0.0.38", "query_history_interval", "60", "excluded_queries", "SYS,DBSNMP");
        assertFalse(other.test());
        assertTrue(other.getTestMessage().contains("wrong query_history_interval"), other.getTestMessage());
    }

    @Test
    void queriesAreRankedByTheChosenMetricAndByAverageTimeOtherwise() throws Exception {
        // With query_count 1 only the top query survives. Ranked by Executions it is the count
        // query; an unknown ranking value such as Rows falls back to average time and keeps the
        // orders query.
        Runner byExecutions = runner("127.0.0.37", "query_count", "1", "order_queries_by", "Executions");
        byExecutions.discover();
        assertNotNull(find(byExecutions.collect(), "select count(*) from dual"));
        Runner unknown = runner("127.0.0.37", "query_count", "1", "order_queries_by", "Rows");
        unknown.discover();
        assertNotNull(find(unknown.collect(), "select * from orders"));
    }

    @Test
    void certificatesAreImportedOnlyWhenSslIsVerified() throws Exception {
        // Verify yields the host:port whose certificate gets imported, and No Verify yields an
        // empty list.
        assertEquals(List.of("127.0.0.37:1521"), runner("127.0.0.37", "ssl_config", "Verify").checkCertificates());
        assertEquals(List.of(), runner("127.0.0.37", "ssl_config", "No Verify").checkCertificates());
    }
}
