/*
 * Builds the adapter the way the host would, from a ResourceConfig made by instance(), and then
 * calls its tester, discoverer, live collector, action handlers and cache logic directly,
 * asserting names, metric values, events, inventory changes and written files. adapter() resets
 * the shared Client before configuring each adapter. collect() registers discovered resources in
 * that Client's inventory, then runs metrics, events and relationships in that order, each stage
 * taking the previous stage's collection. Relationship assertions read the changes the Client
 * recorded through takeChanges, and the query plan test reads files under the conf and work
 * directories, so these tests share state beyond their own objects.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.CustomCollectionResultCacheLogic;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.TestParam;
import com.integrien.alive.common.adapter3.action.ActionParam;
import com.integrien.alive.common.adapter3.action.ActionResult;
import com.integrien.alive.common.adapter3.action.MethodInstance;
import com.integrien.alive.common.adapter3.action.ParameterValue;
import com.integrien.alive.common.adapter3.action.ResourceParameterGroup;
import com.integrien.alive.common.adapter3.config.AdapterConfig;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.ops.api.client.Client;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The licence check of MicrosoftSQLServerAdapter, through the host's runner; then its jobs behind the check, made as
 * the adapter makes them, against the SQL Server stand-in, inventory and vCenter of src/test/resources.
 */
class MicrosoftSQLServerAdapterTest {
    /**
     * Builds the adapter-instance config: each identifier below is added in insertion order with
     * the third argument true, the hosts string is kept verbatim so a list like "sql01, sql02"
     * reaches the adapter with its space, and the config gets id 29.
     */
    private static ResourceConfig instance(String hosts, String password, String... credentials) {
        List<ResourceIdentifierConfig> identifiers = new ArrayList<>();
        Map<String, String> values = new LinkedHashMap<>();
        values.put("host", hosts);
        values.put("instance", "MSSQLSERVER");
        values.put("port", "1433");
        values.put("use_ntlm_v2", "False");
        values.put("exclude_events", "False");
        values.put("exclude_log_based_events", "False");
        values.put("active_query_count", "1");
        values.put("query_count", "2");
        values.put("active_wait_time_count", "1");
        values.put("wait_time_count", "2");
        values.forEach((key, value) -> identifiers.add(new ResourceIdentifierConfig(key, value, true)));
        ResourceConfig instance = new ResourceConfig(new ResourceKey("SQL Server instance", "SqlServerAdapterInstance", "SqlServerAdapter", identifiers), 29);
        instance.setCredential("username", "vrops-reader");
        instance.setCredential("password", password);
        // Extra credentials arrive as name/value pairs read two at a time: ("vsphere_hostname",
        // "vc1", ...) calls setCredential("vsphere_hostname", "vc1"); an odd count throws
        // ArrayIndexOutOfBoundsException on the missing value.
        for (int i = 0; i < credentials.length; i += 2)
            instance.setCredential(credentials[i], credentials[i + 1]);
        return instance;
    }

    /** The adapter as the host configures it, with the Suite API over the test inventory. */
    private static MicrosoftSQLServerAdapter adapter(ResourceConfig instance) {
        // Called before every adapter is built, with the inventory named by the stubs.inventory
        // system property, which Client.getInstance() then serves to the adapter and to collect().
        Client.reset(System.getProperty("stubs.inventory"));
        MicrosoftSQLServerAdapter adapter = new MicrosoftSQLServerAdapter();
        adapter.setAdapterConfig(new AdapterConfig(instance));
        // The adapter config is set before onConfigure, and both happen before any getTester,
        // getDiscoverer or getLiveDataCollector call on the returned adapter.
        adapter.onConfigure(new ResourceStatus(), instance);
        return adapter;
    }

    private static void test(ResourceConfig instance) throws TestException {
        // A failed check surfaces as TestException, whose message the tests compare exactly;
        // success returns normally.
        adapter(instance).getTester(null, instance).test(new TestParam(new AdapterConfig(instance)));
    }

    private static List<String> names(ResourceCollection resources, String kind) {
        // Names come back in the collection's order, so assertEquals against a List checks order
        // as well as content.
        return resources.getResourcesOfKind(kind).stream().map(Resource::getResourceName).collect(Collectors.toList());
    }

    /** A collection cycle over the discovered resources, created in the inventory as the host creates them. */
    private static ResourceCollection collect(LiveCollector collector, ResourceConfig instance, ResourceCollection discovered) throws Exception {
        ResourceCollection resources = new ResourceCollection();
        for (Resource resource : discovered) {
            Map<String, String> identifiers = new LinkedHashMap<>();
            resource.getResourceKey().getIdentifiers().forEach(id -> identifiers.put(id.getKey(), id.getValue()));
            // A resource is added to the inventory only when findResource matches nothing by
            // adapter kind, kind, name and identifiers, so a second collect over the same
            // discovered set adds nothing.
            if (Client.getInstance().findResource("SqlServerAdapter", resource.getResourceKind(), resource.getResourceName(), identifiers) == null)
                Client.getInstance().addResource(resource.getResourceName(), "SqlServerAdapter", resource.getResourceKind(), identifiers);
            // A new Resource is made from each config, so the collector sees no data left from
            // discovery or an earlier cycle.
            resources.add(new Resource(resource.getResourceConfig()));
        }
        // Metrics first, then events on the metric result, then relationships on the event result:
        // each stage receives the collection the previous one returned.
        resources = collector.getCurrentMetrics(instance, resources);
        return collector.getRelationships(instance, collector.getEvents(instance, resources));
    }

    private static Resource named(ResourceCollection resources, String name) {
        // Takes the first resource with that exact name; orElseThrow fails the test with
        // NoSuchElementException when there is none.
        return resources.getResources().stream().filter(r -> r.getResourceName().equals(name)).findFirst().orElseThrow();
    }

    private static Map<String, String> values(Resource resource) {
        // Maps each metric key to its string value, or to String.valueOf of the numeric value when
        // there is none, so a numeric 2.0 reads as "2.0"; on duplicate keys the later entry wins.
        return resource.getAllData().stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    @Test
    void theHostsLicensingRefusesTheAdapter() throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", "sql01");
        settings.put("credential.username", "vrops-reader");
        settings.put("credential.password", "sql-secret");
        // Runner takes credentials as settings prefixed with "credential."; the check must fail
        // with a message naming the licence key asserted below, and discovery must then return
        // nothing.
        Runner runner = new Runner(MicrosoftSQLServerAdapter.class.getName(), "SqlServerAdapter", "SqlServerAdapterInstance", settings);
        assertFalse(runner.test());
        assertTrue(runner.getTestMessage().contains("BM-VCOPS-SQLSERVER"), runner.getTestMessage());
        assertTrue(runner.discover().isEmpty());
    }

    @Test
    void testConnectionTestsEachHostAndTheOptionalVCenterLogin() throws Exception {
        // A single host and a comma list with a space both pass; a wrong password and an unknown
        // second host each fail, the latter naming that host, sql09.
        test(instance("sql01", "sql-secret"));
        test(instance("sql01, sql02", "sql-secret"));
        assertEquals("Authentication failed: wrong Password", assertThrows(TestException.class, () -> test(instance("sql01", "guess"))).getMessage());
        assertEquals("Could not connect to sql09: unknown Host", assertThrows(TestException.class, () -> test(instance("sql01,sql09", "sql-secret"))).getMessage());
        // vSphere credentials are optional extras: with them the check also logs in, and a wrong
        // password and an unknown host name each fail with their own message.
        test(instance("sql01", "sql-secret", "vsphere_hostname", "vc1", "vsphere_username", "administrator@vsphere.local", "vsphere_password", "vc-secret"));
        assertEquals("Unable to log into vCenter target vc1 system with user administrator@vsphere.local", assertThrows(TestException.class, () -> test(instance("sql01",
                "sql-secret", "vsphere_hostname", "vc1", "vsphere_username", "administrator@vsphere.local", "vsphere_password", "guess"))).getMessage());
        assertEquals("vCenter hostname vc9 system not found", assertThrows(TestException.class, () -> test(instance("sql01",
                "sql-secret", "vsphere_hostname", "vc9", "vsphere_username", "administrator@vsphere.local", "vsphere_password", "vc-secret"))).getMessage());
    }

    @Test
    void discoveryShortensQueryNamesAndKeepsTheFirstQueriesAndWaitTypesWithinTheirCounts() throws Exception {
        ResourceConfig instance = instance("sql01", "sql-secret");
        ResourceCollection found = adapter(instance).getDiscoverer(null, instance).getResources(new DiscoveryParam(instance));
        // instance() sets query_count and wait_time_count to 2, and exactly two queries and two
        // wait types are expected, the long query name cut and ended with "..."; the total 9 = 1
        // server + 2 databases + 2 queries + 2 wait types + 1 job + 1 availability group.
        assertEquals(List.of("SQL01\\MSSQLSERVER"), names(found, "SqlServer"));
        assertEquals(List.of("sales", "tempdb"), names(found, "SqlDatabase"));
        assertEquals(List.of("SELECT o.order_id, o.customer_id, SUM(l.amount) FROM orders o JOIN order_lines l ON l.order_id = o.o...",
                "UPDATE stock SET qty = qty - 1 WHERE item = @p1"), names(found, "SqlQuery"));
        assertEquals(List.of("PAGEIOLATCH_SH", "LCK_M_X"), names(found, "microsoft_sql_server_wait_time"));
        assertEquals(List.of("Nightly backup"), names(found, "microsoft_sql_server_job"));
        assertEquals(List.of("AG1"), names(found, "SqlAvailabilityGroup"));
        assertEquals(9, found.size());
    }

    @Test
    void discoveryOfSeveralHostsShortensQueryNamesToo() throws Exception {
        ResourceConfig instance = instance("sql01, sql02", "sql-secret");
        ResourceCollection found = adapter(instance).getDiscoverer(null, instance).getResources(new DiscoveryParam(instance));
        // The same shortening must hold when the hosts string names two servers.
        assertTrue(names(found, "SqlQuery").contains("SELECT o.order_id, o.customer_id, SUM(l.amount) FROM orders o JOIN order_lines l ON l.order_id = o.o..."),
                names(found, "SqlQuery").toString());
    }

    @Test
    void collectionRollsUpJobStepsCountsQueryExecutionsHighlightsAndLimitsQueriesAndSendsLogEventsAsNotifications() throws Exception {
        ResourceConfig instance = instance("sql01", "sql-secret");
        MicrosoftSQLServerAdapter adapter = adapter(instance);
        ResourceCollection discovered = adapter.getDiscoverer(null, instance).getResources(new DiscoveryParam(instance));
        LiveCollector collector = adapter.getLiveDataCollector(null, instance);
        // One full cycle, through collect, over everything discovery found.
        ResourceCollection first = collect(collector, instance, discovered);

        Resource server = named(first, "SQL01\\MSSQLSERVER");
        assertEquals("12.5", values(server).get("cpu|cpu_usage"));
        assertEquals("00:50:56:AA:00:01", values(server).get("mac_addrs|mac_addr"));
        assertEquals("2.0", values(named(first, "Nightly backup")).get("General|steps"));
        // Events are sorted in reverse, so "Log Based Event..." ('L') precedes "Deadlock..." ('D')
        // whatever order the collector used; only the log-based one is expected to be managed
        // externally.
        assertEquals(List.of("Log Based Event: Login failed for user 'app' (external)", "Deadlock: Transaction was deadlocked"),
                server.getEvents().stream().map(e -> e.getMessage() + (e.isManagedExternally() ? " (external)" : "")).sorted((a, b) -> b.compareTo(a)).collect(Collectors.toList()));

        // Found by prefix because the stored name is the shortened form.
        Resource top = first.getResourcesOfKind("SqlQuery").stream().filter(r -> r.getResourceName().startsWith("SELECT o.")).findFirst().orElseThrow();
        assertTrue(values(top).get("general|query_html").startsWith("<pre><span style=\"color:#0000ff;font-weight:bold\">SELECT</span> o.order_id"));
        assertEquals("500.0", values(top).get("general|total_worker_time"));
        assertEquals("10.0", values(top).get("general|execution_count_counter"));
        // On this first cycle execution_count_counter is present, but execution_delta is expected
        // only from a second cycle.
        assertFalse(values(top).containsKey("general|execution_delta"));
        Resource inactive = named(first, "UPDATE stock SET qty = qty - 1 WHERE item = @p1");
        // instance() sets active_query_count to 1: the other query is expected to stay a resource,
        // in NO_DATA_RECEIVING status with no data, so two SqlQuery resources remain.
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING, inactive.getStatus());
        assertTrue(inactive.getAllData().isEmpty());
        assertEquals(2, first.getResourcesOfKind("SqlQuery").size());

        // A second cycle with the same collector and discovered set; execution_delta now appears,
        // at 0.0.
        Map<String, String> again = values(named(collect(collector, instance, discovered), top.getResourceName()));
        assertEquals("0.0", again.get("general|execution_delta"));
    }

    @Test
    void relationshipsFindEachServersVmByTheFirstStrategyThatWorksAndTagTheServers() throws Exception {
        // Two SQL hosts plus vSphere credentials, so each matching strategy named in the expected
        // lines below has what it needs.
        ResourceConfig instance = instance("sql01,sql02", "sql-secret",
                "vsphere_hostname", "vc1", "vsphere_username", "administrator@vsphere.local", "vsphere_password", "vc-secret");
        MicrosoftSQLServerAdapter adapter = adapter(instance);
        ResourceCollection discovered = adapter.getDiscoverer(null, instance).getResources(new DiscoveryParam(instance));
        ResourceCollection collected = collect(adapter.getLiveDataCollector(null, instance), instance, discovered);

        List<String> changes = Client.getInstance().takeChanges();
        // containsAll allows other changes and any order; each trailing comment names the strategy
        // expected to produce that pair.
        assertTrue(changes.containsAll(List.of(
                "added relationship VMWARE/VirtualMachine 'sqlvm01' -> SqlServerAdapter/SqlServer 'SQL01\\MSSQLSERVER'", // MAC through the Suite API
                "added relationship VMWARE/VirtualMachine 'sqlvm02' -> SqlServerAdapter/SqlServer 'SQL02\\INST2'", // MAC through vSphere
                "added relationship VMWARE/VirtualMachine 'sqlvm03' -> SqlServerAdapter/SqlServer 'SQL03\\INST3'", // host name
                "added relationship VMWARE/VirtualMachine 'sqlvm04' -> SqlServerAdapter/SqlServer 'SQLCLU\\INST4'", // current cluster owner
                "added relationship VMWARE/VirtualMachine 'sqlvm05' -> SqlServerAdapter/SqlAvailabilityGroup 'AG1'")), changes.toString()); // replica host
        Resource tag = collected.getResources().stream().filter(r -> r.getResourceName().equals("SQL Server Instances")).findFirst().orElseThrow();
        // The tag resource groups the servers; four children are expected.
        assertEquals(4, tag.getChildren().size());
    }

    private static ActionParam queryPlanAction(ResourceConfig instance, String sqlHandle) {
        // All three parameters the action needs, with start offset 0 and end offset -1.
        return new ActionParam(new AdapterConfig(instance), new MethodInstance(List.of(new ResourceParameterGroup(List.of(
                new ParameterValue("sql_handle", sqlHandle), new ParameterValue("statement_start_offset", 0), new ParameterValue("statement_end_offset", -1))))));
    }

    /** The action as the host runs it: started, then its status asked for until it is no longer in progress. */
    private static ActionResult run(MicrosoftSQLServerAdapter adapter, ActionParam param) throws InterruptedException {
        ActionResult result = adapter.onAction(param);
        // Polls at most 200 times, 50 ms apart, about 10 seconds; an action still running after
        // that comes back IN_PROGRESS and fails the COMPLETED assertion.
        for (int i = 0; i < 200 && result.getActionStatus() == ActionResult.ActionStatus.IN_PROGRESS; i++) {
            Thread.sleep(50);
            result = adapter.checkActionStatus(result, param);
        }
        return result;
    }

    @Test
    void theQueryPlanActionRetrievesThePlanInTheBackgroundAndImportsItsPage() throws Exception {
        ResourceConfig instance = instance("sql01", "sql-secret");
        Path page = Path.of(MicrosoftSQLServerConstants.CONF_DIRECTORY, "query_plan.html");
        Path imported = Path.of(MicrosoftSQLServerConstants.WORK_DIRECTORY_PATH, "txtwidget", "query_plan.html");
        // Both files are deleted first, so the reads below can only see what this run wrote.
        Files.deleteIfExists(page);
        Files.deleteIfExists(imported);

        ActionResult result = run(adapter(instance), queryPlanAction(instance, "0x0200AA"));
        assertEquals(ActionResult.ActionStatus.COMPLETED, result.getActionStatus());
        assertEquals(List.of("Completed retrieval of query plan."), result.getInfoMessages());
        assertTrue(Files.readString(page).contains("textContent = \"\\u003CShowPlanXML\\u003E\\u003CStatement Text=\\\"SELECT o.order_id ...\\\" Cost=\\\"0.42\\\"/"),
                Files.readString(page));
        // The imported copy must match the written page character for character.
        assertEquals(Files.readString(page), Files.readString(imported));
    }

    @Test
    void aFailedCheckIsReportedWithoutItsQuery() {
        // Host sql03 lacks the permission; the message reports that and carries no query text.
        assertEquals("The user has no VIEW SERVER STATE permission", assertThrows(TestException.class, () -> test(instance("sql03", "sql-secret"))).getMessage());
    }

    @Test
    void eventsAreCollectedFromThePastDayFirstThenSinceTheLastCollectionAndLogBasedOnesMayBeExcluded() throws Exception {
        ResourceConfig instance = instance("sql01", "sql-secret");
        // null is passed as the second constructor argument; one cacheLogic object gives different
        // cutoffs on successive calls, so it keeps state between them.
        CustomCollectionResultCacheLogic cacheLogic = new CustomCollectionResultCacheLogic(adapter(instance).getAdapterLoggerFactory(), null);
        // First call: 1440 = 24 × 60, one day in minutes; the next call: 5.
        assertEquals("1440", cacheLogic.adjustConnectionInfo(new ConnectionInfo(), instance).get("event_cutoff_time"));
        assertEquals("5", cacheLogic.adjustConnectionInfo(new ConnectionInfo(), instance).get("event_cutoff_time"));

        ResourceConfig excluding = instance("sql01", "sql-secret");
        // removeIf then add leaves exactly one exclude_log_based_events identifier, now "True",
        // rather than two conflicting ones.
        excluding.getResourceIdentifiers().removeIf(id -> id.getKey().equals("exclude_log_based_events"));
        excluding.getResourceIdentifiers().add(new ResourceIdentifierConfig("exclude_log_based_events", "True", true));
        MicrosoftSQLServerAdapter adapter = adapter(excluding);
        ResourceCollection collected = collect(adapter.getLiveDataCollector(null, excluding), excluding,
                adapter.getDiscoverer(null, excluding).getResources(new DiscoveryParam(excluding)));
        // With log-based events excluded, only the deadlock event remains.
        assertEquals(List.of("Deadlock: Transaction was deadlocked"),
                named(collected, "SQL01\\MSSQLSERVER").getEvents().stream().map(ExternalEvent::getMessage).collect(Collectors.toList()));
    }

    @Test
    void withoutVSphereCredentialsAServerKnownOnlyToVSphereByItsMacStaysUnrelated() throws Exception {
        // sql02 alone and no vSphere credentials: the SQL02 link, made through vSphere by MAC in
        // the relationship test above, is expected to be missing, while the host-name and
        // cluster-owner links remain.
        ResourceConfig instance = instance("sql02", "sql-secret");
        MicrosoftSQLServerAdapter adapter = adapter(instance);
        collect(adapter.getLiveDataCollector(null, instance), instance, adapter.getDiscoverer(null, instance).getResources(new DiscoveryParam(instance)));
        // Only relationship additions are kept, and assertEquals then checks their exact order.
        List<String> related = Client.getInstance().takeChanges().stream().filter(c -> c.startsWith("added relationship")).collect(Collectors.toList());
        assertEquals(List.of("added relationship VMWARE/VirtualMachine 'sqlvm03' -> SqlServerAdapter/SqlServer 'SQL03\\INST3'",
                "added relationship VMWARE/VirtualMachine 'sqlvm04' -> SqlServerAdapter/SqlServer 'SQLCLU\\INST4'"), related);
    }

    @Test
    void theQueryPlanActionFailsWithoutItsThreeParametersOrWithoutAPlan() throws Exception {
        ResourceConfig instance = instance("sql01", "sql-secret");
        MicrosoftSQLServerAdapter adapter = adapter(instance);
        // Only sql_handle is given: onAction fails at once, without the polling of run, reporting
        // the query text error.
        ActionResult incomplete = adapter.onAction(new ActionParam(new AdapterConfig(instance), new MethodInstance(List.of(new ResourceParameterGroup(List.of(
                new ParameterValue("sql_handle", "0x0200AA")))))));
        assertEquals(ActionResult.ActionStatus.FAILED, incomplete.getActionStatus());
        assertEquals(List.of("Failed to collect query text."), incomplete.getErrorMessages());

        // An unknown handle starts but finishes FAILED, with nothing after "Returned value of: ".
        ActionResult unknown = run(adapter, queryPlanAction(instance, "0x0200FF"));
        assertEquals(ActionResult.ActionStatus.FAILED, unknown.getActionStatus());
        assertEquals(List.of("Action failed. Returned value of: "), unknown.getErrorMessages());
    }
}
