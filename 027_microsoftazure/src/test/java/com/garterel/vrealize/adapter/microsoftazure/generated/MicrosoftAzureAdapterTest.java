/*
 * Drives the adapter the way the host does: an adapter-instance ResourceConfig is built from a
 * settings map, a fresh adapter is configured over the stub inventory named by the stubs.inventory
 * system property, and discovery and collection cycles are run against it. The collect helper
 * first registers each discovered resource through the Client singleton. It then calls
 * getCurrentMetrics, getEvents and getRelationships, each on the collection the previous call
 * returned, so inventory state built up in one cycle is seen by the next within a test. The last
 * test exercises ResourceLimiter and QueryHighlighter directly on hand-built query resources
 * instead of through the adapter.
 */
package com.garterel.vrealize.adapter.microsoftazure.generated;

import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.MetricData;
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
import com.vmware.tvs.vrealize.adapter.core.extensions.queryutilities.HighlightingConfig;
import com.vmware.tvs.vrealize.adapter.core.extensions.queryutilities.QueryHighlighter;
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.CacheFileWriterScheme;
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.ResourceLimiter;
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.SortDefinition;
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.SortType;
import com.vmware.vrops.logging.AdapterLoggerFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The licence check and certificate check of MicrosoftAzureAdapter, through the host's runner; then its jobs behind
 * the licence check, made as the adapter makes them, against the subscription and SQL server of src/test/resources.
 */
class MicrosoftAzureAdapterTest {
    /**
     * Passes collect_jdbc as "True", so every instance built through this overload asks for JDBC
     * collection.
     */
    private static Map<String, String> settings(String secret, String sqlUsername) {
        return settings(secret, sqlUsername, "True");
    }

    /**
     * The LinkedHashMap keeps the put order, which instance() preserves for the identifiers. A
     * null sqlUsername leaves out both credential.username and credential.password, which is how
     * the connection test gets its missing-SQL-credentials message. query_top_n 2 and query_max 3
     * match the query counts the collection test asserts.
     */
    private static Map<String, String> settings(String secret, String sqlUsername, String collectJdbc) {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("subscription_id", "sub-0001");
        settings.put("resource_group", "rg-prod");
        settings.put("collect_jdbc", collectJdbc);
        settings.put("is_azure_government", "false");
        settings.put("query_top_n", "2");
        settings.put("query_max", "3");
        settings.put("credential.tenant_id", "tenant-1");
        settings.put("credential.client_id", "app-1");
        settings.put("credential.secret", secret);
        if (sqlUsername != null) {
            settings.put("credential.username", sqlUsername);
            settings.put("credential.password", "sql-secret");
        }
        return settings;
    }

    private static ResourceConfig instance(String secret, String sqlUsername) {
        return instance(settings(secret, sqlUsername));
    }

    private static ResourceConfig instance(Map<String, String> settings) {
        List<ResourceIdentifierConfig> identifiers = new ArrayList<>();
        // Every setting without the "credential." prefix becomes an identifier of the
        // adapter-instance key, built with true as its third argument.
        settings.forEach((key, value) -> { if (!key.startsWith("credential.")) identifiers.add(new ResourceIdentifierConfig(key, value, true)); });
        ResourceConfig instance = new ResourceConfig(new ResourceKey("Azure", "microsoft_azure_adapter_instance", "MICROSOFTAZURE_ADAPTER", identifiers), 27);
        // substring(11) drops the 11-character "credential." prefix, so "credential.secret" is
        // stored as the credential "secret".
        settings.forEach((key, value) -> { if (key.startsWith("credential.")) instance.setCredential(key.substring(11), value); });
        return instance;
    }

    /** The adapter as the host configures it, with the Suite API over the test inventory. */
    private static MicrosoftAzureAdapter adapter(ResourceConfig instance) {
        // Client.reset is called before the adapter is created, and Client.getInstance() in
        // collect and the relationship test works on the client reset here.
        Client.reset(System.getProperty("stubs.inventory"));
        MicrosoftAzureAdapter adapter = new MicrosoftAzureAdapter();
        adapter.onConfigure(new ResourceStatus(), instance);
        return adapter;
    }

    /**
     * Null is passed as the first argument here, as for every getter the tests call on the
     * adapter.
     */
    private static ResourceCollection discover(MicrosoftAzureAdapter adapter, ResourceConfig instance) throws InterruptedException {
        return adapter.getDiscoverer(null, instance).getResources(new DiscoveryParam(instance));
    }

    /** A collection cycle over the discovered resources, created in the inventory as the host creates them. */
    private static ResourceCollection collect(LiveCollector collector, ResourceConfig instance, ResourceCollection discovered) throws Exception {
        // The cycle works on new Resource objects built only from each resource's config. A second
        // call over a collected collection therefore starts from resources without the earlier
        // cycle's data or events.
        ResourceCollection resources = new ResourceCollection();
        for (Resource resource : discovered) {
            Map<String, String> identifiers = new LinkedHashMap<>();
            resource.getResourceKey().getIdentifiers().forEach(id -> identifiers.put(id.getKey(), id.getValue()));
            // Looks the resource up by adapter kind, kind, name and identifiers, and adds it only
            // when absent. Calling collect twice over the same resources registers each only once.
            if (Client.getInstance().findResource("MICROSOFTAZURE_ADAPTER", resource.getResourceKind(), resource.getResourceName(), identifiers) == null)
                Client.getInstance().addResource(resource.getResourceName(), "MICROSOFTAZURE_ADAPTER", resource.getResourceKind(), identifiers);
            resources.add(new Resource(resource.getResourceConfig()));
        }
        // The order is fixed: metrics first, then events over their result, then relationships
        // over that.
        resources = collector.getCurrentMetrics(instance, resources);
        return collector.getRelationships(instance, collector.getEvents(instance, resources));
    }

    /**
     * Returns null when no resource of the kind has the name, and the first one when several do,
     * as with the two geodb databases.
     */
    private static Resource find(ResourceCollection resources, String kind, String name) {
        return resources.getResourcesOfKind(kind).stream().filter(r -> r.getResourceName().equals(name)).findFirst().orElse(null);
    }

    /**
     * Each data point reads as its string value, or else as String.valueOf of its numeric value,
     * so a number comes back as text such as "7.0". The reduce keeps the last point, and the
     * result is null when the key has no data.
     */
    private static String value(Resource resource, String key) {
        return resource.getData(MetricKey.parseMetricKey(key)).stream().map(d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()))
                .reduce((a, b) -> b).orElse(null);
    }

    @Test
    void theHostsLicensingRefusesTheAdapterButTheCertificateCheckAnswersTheUntrustedPems() throws Exception {
        // The host's Runner loads the adapter by class name and takes the settings map as given.
        Runner runner = new Runner(MicrosoftAzureAdapter.class.getName(), "MICROSOFTAZURE_ADAPTER", "microsoft_azure_adapter_instance", settings("azure-secret", "sqladmin"));
        // The licence check fails the test connection, its message names BM-VREALIZE-AZURE, and
        // discovery then returns nothing.
        assertFalse(runner.test());
        assertTrue(runner.getTestMessage().contains("BM-VREALIZE-AZURE"), runner.getTestMessage());
        assertTrue(runner.discover().isEmpty());
        // the trust store of src/test/resources/vcops holds four of the six PEMs of conf/certs
        assertEquals(List.of("msrsarootca", "mseccrootca"), runner.checkCertificates().stream().map(c -> c.substring(0, c.indexOf(' '))).collect(Collectors.toList()));
    }

    @Test
    void testConnectionTestsTheRestApiAndWantsSqlCredentialsWhenJdbcIsCollected() throws Exception {
        ResourceConfig instance = instance("azure-secret", "sqladmin");
        // With the right secret and SQL credentials the tester returns without throwing, which is
        // all that is checked.
        adapter(instance).getTester(null, instance).test(new TestParam(new AdapterConfig(instance)));
        ResourceConfig wrongSecret = instance("guess", "sqladmin");
        // A fresh adapter is configured for each config, so the wrong secret is the only
        // difference from the passing case.
        TestException refused = assertThrows(TestException.class, () -> adapter(wrongSecret).getTester(null, wrongSecret).test(new TestParam(new AdapterConfig(wrongSecret))));
        assertEquals("Authentication failed: wrong Secret", refused.getMessage());
        ResourceConfig noSqlCredentials = instance("azure-secret", null);
        // collect_jdbc is still True here, so the missing username and password are refused.
        TestException noSql = assertThrows(TestException.class, () -> adapter(noSqlCredentials).getTester(null, noSqlCredentials).test(new TestParam(new AdapterConfig(noSqlCredentials))));
        assertEquals("Query Collection is turned on, but SQL Database credentials were not provided", noSql.getMessage());
    }

    @Test
    void discoveryGivesSqlServersTheirJdbcToggleAndDatabaseList() throws Exception {
        ResourceConfig instance = instance("azure-secret", "sqladmin");
        ResourceCollection found = discover(adapter(instance), instance);
        assertEquals(9, found.size());
        Resource server = find(found, "microsoft_azure_sql_server", "sqlsrv01");
        // A SQL server's server_collect_jdbc identifier defaults to inheriting from the instance,
        // and its database_list identifier is empty.
        assertEquals("Inherit From Adapter Instance", server.getIdentifierValue("server_collect_jdbc"));
        assertEquals("", server.getIdentifierValue("database_list"));
        // Only servers get the toggle; a database's key has no server_collect_jdbc identifier.
        assertNull(find(found, "microsoft_azure_sql_database", "salesdb").getResourceKey().getIdentifierValue("server_collect_jdbc"));
    }

    @Test
    void collectionRollsJdbcIntoTheRestResourcesAndLimitsAndHighlightsQueries() throws Exception {
        ResourceConfig instance = instance("azure-secret", "sqladmin");
        MicrosoftAzureAdapter adapter = adapter(instance);
        LiveCollector collector = adapter.getLiveDataCollector(null, instance);
        ResourceCollection first = collect(collector, instance, discover(adapter, instance));
        // After one cycle the third query has no status. The no-data status asserted below only
        // shows on the second cycle, over resources the first cycle registered.
        assertNull(find(first, "microsoft_azure_query", "0x03").getStatus());
        // The first cycle's result is fed back as the discovered set. Query resources that
        // collection produced are registered now, and their metrics are cleared for the new cycle.
        ResourceCollection resources = collect(collector, instance, first);

        Resource server = find(resources, "microsoft_azure_sql_server", "sqlsrv01");
        assertEquals("12.0.2000.8", value(server, "version"));
        Resource salesdb = find(resources, "microsoft_azure_sql_database", "salesdb");
        assertEquals("7.0", value(salesdb, "Connection Capacity|number_of_connections"));
        assertEquals("50.0", value(salesdb, "Workload|dtu_limit"));
        assertEquals("1000.0", value(salesdb, "microsoft_azure_object:orders|row_count"));
        // JDBC collection fails for sqlsrv02, which must yield exactly this one event and no
        // other.
        assertEquals(List.of("Query Collection Failure: Query collection on server [sqlsrv02] has failed."),
                find(resources, "microsoft_azure_sql_server", "sqlsrv02").getEvents().stream().map(e -> e.getMessage()).collect(Collectors.toList()));

        Resource group = resources.getResourcesOfKind("microsoft_azure_geo_replication_group").iterator().next();
        assertEquals("geodb", group.getResourceName());
        // The group is named after its database and has two children, both named geodb.
        assertEquals(List.of("geodb", "geodb"), group.getChildren().stream().map(Resource::getResourceName).collect(Collectors.toList()));
        assertEquals("PRIMARY", value(find(resources, "microsoft_azure_sql_database", "geodb"), "Geo-Replication|role_desc"));

        // 16 per VM, plus the DTU and DWU limits
        Resource subscription = resources.getResourcesOfKind("microsoft_azure_subscription").iterator().next();
        assertEquals("222.0", value(subscription, "Licensing|licensable_resource_count"));
        assertEquals(List.of("rg-prod"), subscription.getChildren().stream().map(Resource::getResourceName).collect(Collectors.toList()));

        // top 2 by average execution time updated, the third kept without data (marked once vROps monitors it), the fourth not returned
        Resource top = find(resources, "microsoft_azure_query", "0x02");
        // The SQL text of the top query is rendered as HTML, with UPDATE wrapped in the keyword
        // style.
        assertTrue(value(top, "General|sql_html").contains("<span style=\"color:#0000ff;font-weight:bold\">UPDATE</span>"), value(top, "General|sql_html"));
        assertNotNull(value(find(resources, "microsoft_azure_query", "0x01"), "General|avg_execution_time"));
        Resource third = find(resources, "microsoft_azure_query", "0x03");
        // The third query stays in the collection marked as receiving no data, with no metrics,
        // while the fourth is absent.
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING, third.getStatus());
        assertTrue(third.getData().isEmpty());
        assertNull(find(resources, "microsoft_azure_query", "0x04"));
    }

    @Test
    void aSqlServersOwnJdbcToggleOverridesTheInstances() throws Exception {
        ResourceConfig instance = instance(settings("azure-secret", "sqladmin", "False"));
        MicrosoftAzureAdapter adapter = adapter(instance);
        ResourceCollection discovered = discover(adapter, instance);
        // The identifier is added after discovery and before collection, with false as its third
        // argument. The server's "True" then overrides the instance's "False" for sqlsrv01 only.
        find(discovered, "microsoft_azure_sql_server", "sqlsrv01").addResourceIdentifier(new ResourceIdentifierConfig("server_collect_jdbc", "True", false));
        ResourceCollection resources = collect(adapter.getLiveDataCollector(null, instance), instance, discovered);
        assertEquals("12.0.2000.8", value(find(resources, "microsoft_azure_sql_server", "sqlsrv01"), "version"));
        // sqlsrv02 has no toggle of its own, so it takes the instance's False, and no JDBC attempt
        // means no failure event.
        assertTrue(find(resources, "microsoft_azure_sql_server", "sqlsrv02").getEvents().isEmpty(), "sqlsrv02 inherits False: no JDBC collection");
    }

    @Test
    void relationshipsLinkTheAzureVmToItsKubernetesNodeByProviderIdAndComputeScripts() throws Exception {
        ResourceConfig instance = instance("azure-secret", "sqladmin");
        MicrosoftAzureAdapter adapter = adapter(instance);
        ResourceCollection resources = collect(adapter.getLiveDataCollector(null, instance), instance, discover(adapter, instance));

        // takeChanges returns the change lines the stub client recorded, as text of the form
        // asserted below.
        List<String> changes = Client.getInstance().takeChanges();
        assertTrue(changes.contains("added relationship MICROSOFTAZURE_ADAPTER/microsoft_azure_virtual_machine 'aks-node-1' -> KUBERNETES_ADAPTER/kubernetes_node 'aks-node-1'"), changes.toString());
        // aks-node-2's provider id names another resource group
        assertFalse(changes.stream().anyMatch(change -> change.contains("'aks-node-2' -> KUBERNETES_ADAPTER")), changes.toString());
        assertEquals("25.0", value(find(resources, "microsoft_azure_sql_database", "salesdb"), "Storage|percent_used"));
    }

    @Test
    void sqlServersMayNotBeRenamed() {
        MicrosoftAzureAdapter adapter = new MicrosoftAzureAdapter();
        // Renaming is refused by resource kind: the server key is refused, the database key
        // allowed.
        assertFalse(adapter.isResourceRenameAllowed(new ResourceKey("sqlsrv01", "microsoft_azure_sql_server", "MICROSOFTAZURE_ADAPTER")));
        assertTrue(adapter.isResourceRenameAllowed(new ResourceKey("salesdb", "microsoft_azure_sql_database", "MICROSOFTAZURE_ADAPTER")));
    }

    /**
     * A null time adds no data point, which lets the second limiter cycle see a query without a
     * current value.
     */
    private static Resource query(ResourceCollection collection, String name, Double time) {
        Resource query = new Resource(new ResourceKey(name, "query", "TEST_ADAPTER"));
        if (time != null)
            query.addData(new MetricData(MetricKey.parseMetricKey("t"), 0, time));
        collection.add(query);
        return query;
    }

    @Test
    void theLimiterFallsBackOnItsCacheAndTheHighlighterEscapesTheSqlItMarksUp(@TempDir Path work) {
        SortDefinition fastestFirst = new SortDefinition("query", "t", SortType.ASCENDING);
        ResourceCollection collected = new ResourceCollection();
        query(collected, "a", 5.0);
        query(collected, "b", 1.0);
        Resource c = query(collected, "c", 3.0);
        // The assertions trace the limiter's ranking: ascending by t orders b 1.0, c 3.0, a 5.0. b
        // stays with its data, c is kept but its data is cleared, and a is removed, leaving 2 in
        // the collection. The cache files go to the temporary directory.
        ResourceLimiter limiter = new ResourceLimiter(new AdapterLoggerFactory(), 1, fastestFirst, 2, new CacheFileWriterScheme(work.toString()));
        limiter.updateResources(collected, collected);
        assertEquals(List.of("c"), limiter.getInactiveResources().stream().map(Resource::getResourceName).collect(Collectors.toList()));
        assertTrue(c.getData().isEmpty());
        assertEquals(List.of("a"), limiter.getUnreturnedResources().stream().map(Resource::getResourceName).collect(Collectors.toList()));
        assertEquals(2, collected.size());

        // the next cycle lacks b's value: the one cached by the last cycle ranks it
        ResourceCollection next = new ResourceCollection();
        query(next, "b", null);
        query(next, "c", 2.0);
        // A new limiter over the same directory reads the cache the first one wrote.
        ResourceLimiter again = new ResourceLimiter(new AdapterLoggerFactory(), 1, fastestFirst, 2, new CacheFileWriterScheme(work.toString()));
        // b has no t now, so the cached 1.0 ranks it ahead of c at 2.0, and c is the inactive one
        // again.
        again.updateResources(next, new ResourceCollection());
        assertEquals(List.of("c"), again.getInactiveResources().stream().map(Resource::getResourceName).collect(Collectors.toList()));

        Resource text = query(new ResourceCollection(), "q", null);
        text.addData("General|sql_text", "select '<b>' from t -- note");
        // The highlighter reads General|sql_text and writes General|sql_html. The quoted literal
        // is escaped to &lt;b&gt;, keywords and the trailing comment get their own styles, and the
        // whole is wrapped in pre.
        QueryHighlighter.highlightQueryTextForResources(new AdapterLoggerFactory(), List.of(text), "General|sql_text", "General|sql_html", new HighlightingConfig());
        assertEquals("<pre><span style=\"color:#0000ff;font-weight:bold\">select</span> <span style=\"color:#a31515\">'&lt;b&gt;'</span> "
                + "<span style=\"color:#0000ff;font-weight:bold\">from</span> t <span style=\"color:#008000;font-style:italic\">-- note</span></pre>",
                value(text, "General|sql_html"));
    }
}
