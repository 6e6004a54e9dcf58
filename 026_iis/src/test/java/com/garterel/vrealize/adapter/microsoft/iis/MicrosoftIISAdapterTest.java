/*
 * Checks MicrosoftIISAdapter in two ways. Through the host's Runner, licensing refuses every job.
 * Driven directly after onConfigure, the adapter's tester, certificate check, discovery, live
 * collector and describe output are exercised against the inventory named by stubs.inventory.
 * collect registers discovered resources in the shared Client before running metrics, events and
 * relationships in that order. A final test passes enable_worker_processes spellings through
 * ManagementPackJobs, including the value taken from the README's example row, and checks what the
 * collector's connection info holds.
 */
package com.garterel.vrealize.adapter.microsoft.iis;

import com.garterel.vrealize.adapter.microsoft.iis.generated.MicrosoftIISAdapter;
import com.garterel.vrops.compiler.execution.ManagementPackJobs;
import com.garterel.vrops.compiler.definition.resources.CounterMetricCache;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;
import com.integrien.alive.common.adapter3.CheckCertificateParam;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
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
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The licence check of MicrosoftIISAdapter, through the host's runner; then its jobs behind the check, made as the adapter
 * makes them, against src/test/resources.
 */
class MicrosoftIISAdapterTest {
    /**
     * Common prefix of every IIS resource kind; tests append the kind's own suffix.
     */
    private static final String KIND = "microsoft_iis_microsoft_internetinformationservices_";

    private static ResourceConfig instance(String token, String enableWorkerProcesses) {
        // Only host and port are marked true in the third argument; ssl_config, connection_timeout
        // and enable_worker_processes are marked false.
        List<ResourceIdentifierConfig> identifiers = List.of(new ResourceIdentifierConfig("host", "iis1", true),
                new ResourceIdentifierConfig("port", "443", true), new ResourceIdentifierConfig("ssl_config", "Verify", false),
                new ResourceIdentifierConfig("connection_timeout", "30", false), new ResourceIdentifierConfig("enable_worker_processes", enableWorkerProcesses, false));
        ResourceConfig instance = new ResourceConfig(new ResourceKey("IIS instance", "microsoftiis_adapter_instance", "MICROSOFTIIS_ADAPTER", identifiers), 7);
        instance.setCredential("access_token", token);
        return instance;
    }

    /**
     * Correct token with worker processes enabled, which the discovery test needs to find the w3wp
     * process.
     */
    private static ResourceConfig instance() {
        return instance("iis-token", "true");
    }

    /** The adapter as the host configures it, with the Suite API over the test inventory. */
    private static MicrosoftIISAdapter adapter(ResourceConfig instance) {
        Client.reset(System.getProperty("stubs.inventory"));
        MicrosoftIISAdapter adapter = new MicrosoftIISAdapter();
        adapter.onConfigure(new ResourceStatus(), instance);
        return adapter;
    }

    /** A cycle of the adapter's live collector over the resources that the host registered at discovery. */
    private static ResourceCollection collect(MicrosoftIISAdapter adapter, ResourceConfig instance) throws Exception {
        ResourceCollection resources = new ResourceCollection();
        for (Resource found : adapter.getDiscoverer(new ResourceStatus(), instance).getResources(new DiscoveryParam(instance))) {
            Map<String, String> identifiers = new LinkedHashMap<>();
            found.getResourceKey().getIdentifiers().forEach(id -> identifiers.put(id.getKey(), id.getValue()));
            Client.getInstance().addResource(found.getResourceName(), found.getAdapterKind(), found.getResourceKind(), identifiers);
            resources.add(new Resource(found.getResourceKey()));
        }
        // A new collector per call, so no earlier cycle's values are carried over.
        LiveCollector collector = adapter.getLiveDataCollector(new ResourceStatus(), instance);
        resources = collector.getCurrentMetrics(instance, resources);
        return collector.getRelationships(instance, collector.getEvents(instance, resources));
    }

    /**
     * Returns every numeric value recorded under the key, so an assertion on the list also checks
     * that the key was reported exactly once.
     */
    private static List<Double> values(Resource resource, String key) {
        return resource.getData(MetricKey.parseMetricKey(key)).stream().map(MetricData::getValue).toList();
    }

    @Test
    void theHostsLicensingRefusesEveryJob() throws Exception {
        Map<String, String> settings = new LinkedHashMap<>(Map.of("host", "iis1", "port", "443", "ssl_config", "Verify", "credential.access_token", "iis-token"));
        Runner runner = new Runner(MicrosoftIISAdapter.class.getName(), "MICROSOFTIIS_ADAPTER", "microsoftiis_adapter_instance", settings);
        assertFalse(runner.test());
        // Test, discovery and collection are all refused: discovery returns nothing and collection
        // marks the instance resource DOWN instead of failing.
        assertTrue(runner.getTestMessage().startsWith("Not licensed: no licence for Microsoft IIS (MicrosoftIIS) (key BM-VREALIZE-MICROSOFTIIS"), runner.getTestMessage());
        assertEquals(List.of(), runner.discover());
        CollectResult.ResourceResult instance = runner.collect().getResults().values().iterator().next();
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN, instance.status);
    }

    @Test
    void testConnectionPassesWithTheAccessTokenAndFailsWithAnotherOne() throws Exception {
        ResourceConfig instance = instance();
        adapter(instance).getTester(new ResourceStatus(), instance).test(new TestParam(new AdapterConfig(instance)));
        ResourceConfig wrong = instance("guess", "true");
        assertEquals("Authentication failed: wrong access_token", assertThrows(TestException.class,
                () -> adapter(wrong).getTester(new ResourceStatus(), wrong).test(new TestParam(new AdapterConfig(wrong)))).getMessage());
    }

    @Test
    void theCertificateServedAtTheInstancesHostAndPortIsImported() {
        ResourceConfig instance = instance();
        // The target is built as host:port from the instance's identifiers, giving iis1:443.
        assertEquals(List.of("iis1:443"), adapter(instance).onCheckCertificate(new CheckCertificateParam(new AdapterConfig(instance))).getTargets());
    }

    @Test
    void discoveryFindsTheWebServerItsSitesPoolsAndWorkerProcesses() throws Exception {
        ResourceConfig instance = instance();
        List<String> names = new ArrayList<>();
        adapter(instance).getDiscoverer(new ResourceStatus(), instance).getResources(new DiscoveryParam(instance)).forEach(r -> names.add(r.getResourceKind() + " " + r.getResourceName()));
        // Discovery order follows the containment: server, site, its application, that
        // application's virtual directory, then the pool and its worker process.
        assertEquals(List.of(KIND + "web_server IIS-WEB-01", KIND + "website Default Web Site", KIND + "application Default Web Site/shop",
                KIND + "virtual_directory Default Web Site/shop/images", KIND + "application_pool DefaultAppPool", KIND + "worker_process w3wp 4242"), names);
    }

    @Test
    void collectionGivesTheWebServersMetricsChildrenAndTheHiddenConstant() throws Exception {
        ResourceConfig instance = instance();
        Resource server = collect(adapter(instance), instance).getResourcesOfKind(KIND + "web_server").iterator().next();
        assertEquals(List.of(37.5), values(server, "cpu|usage"));
        // The constant 100 is the capacity in the webserver_cpu_utilization model checked in
        // describe, so cpu usage 37.5 reads as a percentage of it.
        assertEquals(List.of(100.0), values(server, "Details|value_of_100_for_capacity_calculations"));
        // Only the website and the application pool are direct children of the server;
        // applications and worker processes hang below them.
        assertEquals(List.of("Default Web Site", "DefaultAppPool"), server.getChildren().stream().map(Resource::getResourceName).toList());
    }

    @Test
    void theWebServerIsChildOfTheVmsOfItsIpsHostNameAndFqdns() throws Exception {
        ResourceConfig instance = instance();
        collect(adapter(instance), instance);
        String server = "added relationship VMWARE/VirtualMachine '";
        // Exactly three VM relationships, in this order, all to the one web server: web-vm-a, a VM
        // named like the server's host name, and one named like an FQDN.
        assertEquals(List.of(server + "web-vm-a' -> MICROSOFTIIS_ADAPTER/" + KIND + "web_server 'IIS-WEB-01'",
                        server + "IIS-WEB-01' -> MICROSOFTIIS_ADAPTER/" + KIND + "web_server 'IIS-WEB-01'",
                        server + "www.lab.local' -> MICROSOFTIIS_ADAPTER/" + KIND + "web_server 'IIS-WEB-01'"),
                Client.getInstance().takeChanges().stream().filter(c -> c.startsWith("added relationship")).toList());
    }

    @Test
    void describeCarriesTheStatusAlertsCapacityModelsAndTraversal() throws Exception {
        String describe = adapter(instance()).onDescribe().toString();
        for (String line : List.of("<CapacityDefinition key=\"webserver_cpu_utilization\"", "capacity=\"value_of_100_for_capacity_calculations\" usage=\"usage\"",
                "<CapacityDefinition key=\"system_memory_utilization\"", "<TraversalSpecKind name=\"Microsoft IIS\"", "<ResourcePath path=\"VMWARE::VirtualMachine||parent\"/>",
                "<Condition type=\"StringMetric\" key=\"application_pool_status\" operator=\"Is\" value=\"Stopped\"/>",
                "<AlertDefinition id=\"AlertDefinition-" + KIND + "worker_process-Worker_Process_is_Starting\"",
                "<AlertDefinition id=\"AlertDefinition-" + KIND + "virtual_directory-Website_is_Stopping\"",
                "<AlertDefinition id=\"AlertDefinition-" + KIND + "web_server-Web_Server_is_Stopped\""))
            assertTrue(describe.contains(line), line);
    }

    /** The value of that setting in the README's example run of 026. */
    private static String readmeExample(String key) throws Exception {
        // The path is resolved against the working directory, one level above the module. The row
        // is the README table line starting with "| 026_iis ", and NoSuchElementException is
        // thrown if it is missing.
        String row = Files.readAllLines(Paths.get("../README.md")).stream().filter(line -> line.startsWith("| 026_iis ")).findFirst().orElseThrow();
        // Splitting on the pipe leaves an empty first piece, so index 5 is the fifth column.
        // Backticks are stripped and the column is split on spaces into key=value tokens. For key
        // enable_worker_processes, the token enable_worker_processes=true yields "true" after
        // dropping the key and "=".
        return Arrays.stream(row.split("\\|")[5].replace("`", "").trim().split(" ")).filter(s -> s.startsWith(key + "=")).findFirst().orElseThrow().substring(key.length() + 1);
    }

    @Test
    void enableWorkerProcessesReachesTheCollectorAsTrueOrFalseAndTheReadmesExampleKeepsThem() throws Exception {
        // "TRUE" and "False" are normalised by case, while "yes" is not treated as true. The
        // README's value must also come out as "true", so its example keeps worker processes
        // enabled.
        for (String[] given : new String[][]{{"TRUE", "true"}, {"yes", "false"}, {"False", "false"}, {readmeExample("enable_worker_processes"), "true"}}) {
            ResourceConfig instance = instance("iis-token", given[0]);
            // adapter() resets the Client on each pass, so every case starts from the same
            // inventory.
            IManagementPackConfiguration configuration = adapter(instance).getManagementPackConfiguration();
            ManagementPackJobs jobs = new ManagementPackJobs(configuration, instance, Client.getInstance(), new Logger("test"), new CounterMetricCache());
            // The first data provider definition's connection info carries the setting as it
            // reaches the collector.
            assertEquals(given[1], jobs.connectionInfo(configuration.getDefinition().getDataProviderDefinitions().get(0)).get("enable_worker_processes"));
        }
    }
}
