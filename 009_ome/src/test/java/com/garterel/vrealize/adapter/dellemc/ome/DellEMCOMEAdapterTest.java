/*
 * Drives the OME adapter through the host Runner, directly and through executor subclasses. Each
 * subclass takes the generated definition from ManagementPackConfigurationHolder and layers on
 * licensing, custom metrics, external relationships, a custom resource, kind-shaping rules or
 * vSphere client operations before createConfiguration. Tests choose an executor by class name
 * through the runner overloads, which all end in the three-argument one with fixed port, severity
 * and username. Two tests write their own device file into a temporary folder and point the
 * JVM-wide stubs.devices property at it, restoring the property in finally. VSphereOme hands the
 * vSphere objects out through a static field, which vSphereCollect clears before each collection.
 */
package com.garterel.vrealize.adapter.dellemc.ome;

import com.garterel.vrealize.adapter.dellemc.ome.generated.DellEMCOMEAdapter;
import com.garterel.exuno.common.ExUnoCategory;
import com.garterel.exuno.definition.MetricDefinition;
import com.garterel.exuno.result.IMetric;
import com.garterel.vrealize.adapter.dellemc.ome.generated.DellemcOme;
import com.garterel.exuno.defref.IExUnoResourceDefRef;
import com.garterel.vrops.compiler.definition.DataProviderDefinition;
import com.garterel.vrops.compiler.definition.ManagementPackDefinition;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.vrops.compiler.definition.resources.CustomResourceDefinition;
import com.garterel.vrops.compiler.execution.configuration.resources.CustomResourceConfiguration.AggregateMetricConfiguration;
import com.garterel.vrops.compiler.execution.configuration.resources.CustomResourceConfiguration.ExistenceCriteria.HasRelationshipChain;
import com.garterel.vrops.compiler.execution.configuration.resources.CustomResourceConfiguration.ExternalKind;
import com.vmware.ops.api.client.Client;
import java.util.UUID;
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.SortType;
import com.garterel.vrops.compiler.definition.resources.CustomMetricCalculation;
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition;
import com.garterel.vrops.compiler.execution.ManagementPackExecutor;
import com.garterel.vrops.compiler.execution.UnlicensedManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric;
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByName;
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipMethod;
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;
import com.garterel.vrops.compiler.execution.configuration.collection.VSphereClientOperation;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.RetrieveOptions;
import com.garterel.vrops.compiler.execution.configuration.user.LicensingConfiguration;
import com.garterel.vrops.compiler.execution.configuration.user.ResourceBasedLicensing;
import com.garterel.vrops.compiler.execution.configuration.user.Suite;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.tvs.vrealize.adapter.core.licensing.ModuleType;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.host.Runner;
import kotlin.Unit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of DellEMCOMEAdapter, driven as the host's runner drives them, against src/test/resources. */
class DellEMCOMEAdapterTest {
    /** 009's definition under a licence, as a licensed management pack (e.g. 002_eos) declares it. */
    public static class LicensedOme extends ManagementPackExecutor {
        @Override
        public IManagementPackConfiguration getManagementPackConfiguration() {
            // Adds a licence key with an application module type, resource-based licensing on the
            // server kind and the advanced suite; the test at 416 expects the host to refuse this
            // executor.
            return new ManagementPackConfigurationHolder().getManagementPackDefinition().withLicensing(new LicensingConfiguration("BM-VREALIZE-DELLEMCOME",
                    ModuleType.APPLICATION, new ResourceBasedLicensing(DellemcOme.Resource.Server.INSTANCE), Suite.ADVANCED)).createConfiguration();
        }
    }

    /**
     * 009's definition with the executor's other rules on its servers: custom metrics (from this and the previous
     * cycle), external relationships by name and by metric, one-to-many and one-to-one, child and parent of external,
     * and custom live-collector and relationship logic.
     */
    public static class RuledOme extends UnlicensedManagementPackExecutor {
        @Override
        public IManagementPackConfiguration getManagementPackConfiguration() {
            ManagementPackDefinition definition = new ManagementPackConfigurationHolder().getManagementPackDefinition();
            // Takes the server definition of the first data provider; get(0) throws if the
            // definition has no provider.
            ResourceDefinition server = definition.getDataProviderDefinitions().get(0).getResourceTypeToResourceDefinition().get(DellemcOme.Resource.Server.INSTANCE);
            server.withCustomMetrics(new CustomMetricCalculation(new MetricDefinition("power_change", "Power Change").withCategory(ExUnoCategory.PERFORMANCE),
                    (logger, objects) -> {
                        // A server without average_power yields null here, and so never reaches
                        // the cache lookup.
                        IMetric now = objects.getThisResource().getMetric("average_power");
                        // The read-only counter cache gives the value from the previous cycle, so
                        // on the first cycle last is null and no power_change is emitted.
                        IMetric last = now == null ? null : objects.getReadOnlyCounterMetricCache().getLastValue(objects.getThisResource(), now);
                        // Null means no metric. Otherwise the result is now − last + 1: an
                        // unchanged 310.5 gives 310.5 − 310.5 + 1 = 1.0, which the second-cycle
                        // assertion expects.
                        return last == null ? null : now.getDoubleValue() - last.getDoubleValue() + 1;
                    }, configuration -> Unit.INSTANCE), new CustomMetricCalculation(new MetricDefinition("host", "Host"), (logger, objects) -> objects.getThisResource()
                    .getMetricStringValue("hostname").toLowerCase(), configuration -> Unit.INSTANCE));
            // By name, with ONE_TO_MANY, every VirtualMachine whose rack property matches the
            // server's name becomes its parent. By the service-tag metric, with ONE_TO_ONE, the
            // server becomes parent of the first matching VirtualMachine only, so the test expects
            // vm-b but not vm-c under R740-2.
            server.withExternalRelationships(new ExternalRelationshipByName(new RelationshipInfo("VMWARE", "VirtualMachine", "rack", RelationshipInfo.KEY_TYPE.PROPERTY),
                    ExternalRelationshipType.CHILD_OF_EXTERNAL, name -> List.of(name), ExternalRelationshipMethod.ONE_TO_MANY),
                    new ExternalRelationshipByMetric(DellemcOme.Resource.Server.Metric.ServiceTag.INSTANCE, new RelationshipInfo("VMWARE", "VirtualMachine", "asset",
                            RelationshipInfo.KEY_TYPE.PROPERTY), ExternalRelationshipType.PARENT_OF_EXTERNAL, tag -> List.of(tag), ExternalRelationshipMethod.ONE_TO_ONE));
            // A custom resource exists for each end of a server → HostSystem → VirtualMachine
            // chain. Every server reaching it becomes a child (the filter accepts all), and
            // total_power sums their average_power. The test expects 310.5, so R740-2, which has
            // no average_power, adds nothing.
            definition.withCustomResources(new CustomResourceDefinition("VM of servers", "ome_vm_of_servers", "The servers under a VM's hosts", List.of(Set.of(
                    new HasRelationshipChain(DellemcOme.Resource.Server.INSTANCE, new ExternalKind("VMWARE", "HostSystem"), new ExternalKind("VMWARE", "VirtualMachine")))))
                    .withChildren(Set.of(DellemcOme.Resource.Server.INSTANCE), resource -> true)
                    .withAggregateMetrics(new CustomResourceDefinition.AggregateMetricDefinition("total_power", "Total Power", List.of("Aggregates"), ExUnoDataType.FLOAT,
                            ExUnoUnit.UNITLESS, AggregateMetricConfiguration.Operation.Sum, Set.of(DellemcOme.Resource.Server.Metric.AveragePower.INSTANCE), true,
                            ExUnoCategory.UNCATEGORIZED)));
            // The live-collector logic adds Details|seen = 1.0 at timestamp 0 to every disk and
            // returns the same resource set.
            return definition.withCustomLiveCollectorLogic((instance, resources) -> {
                resources.getResourcesOfKind("dell_emc_ome_dellemc_ome_disk").forEach(disk -> disk.addData(new MetricData(MetricKey.parseMetricKey("Details|seen"), 0, 1.0)));
                return resources;
            }).withCustomRelationshipLogic((suiteAPIClient, instance, resources, vSphereObjects) -> {
                // Each disk becomes a child of the VirtualMachine whose asset property holds the
                // fixed value; the test at 466 expects vm-b → Disk 0:1.
                for (Resource disk : resources.getResourcesOfKind("dell_emc_ome_dellemc_ome_disk"))
                    suiteAPIClient.addParentRelationship(disk, "VirtualMachine", "asset", "8YR3");
                return resources;
            }).createConfiguration();
        }
    }

    /**
     * 009's definition with the rules that other packs set on their kinds: servers without their service tag, limited to the
     * two of most power (the first active), chassis with their power devices' metrics collapsed in, disks not retrieved
     * by default, server power devices without the instance id; collect errors count at their second cycle in a row, and
     * resources missing from a collection are marked not existing.
     */
    public static class ShapedOme extends UnlicensedManagementPackExecutor {
        @Override
        public IManagementPackConfiguration getManagementPackConfiguration() {
            ManagementPackDefinition definition = new ManagementPackConfigurationHolder().getManagementPackDefinition();
            DataProviderDefinition provider = definition.getDataProviderDefinitions().get(0);
            Map<IExUnoResourceDefRef, ResourceDefinition> kinds = provider.getResourceTypeToResourceDefinition();
            // Drops service_tag from servers and limits them by average_power, highest first: at
            // most 2 kept and the first 1 active. With powers 300, 200 and 100, s1 is active, s2
            // is kept but receives no data, and s3 is left out.
            kinds.get(DellemcOme.Resource.Server.INSTANCE).withoutMetrics(DellemcOme.Resource.Server.Metric.ServiceTag.INSTANCE).withResourceLimiter(List.of(),
                    (instance, scheme, logger) -> new ResourceDefinition.ResourceLimiterDefinition(1, 2, DellemcOme.Resource.Server.Metric.AveragePower.INSTANCE, SortType.DESCENDING));
            // The chassis receives its power devices' metrics, keyed as
            // chassis_power_device:<name>|<metric>, e.g. chassis_power_device:CPSU|health_state.
            kinds.get(DellemcOme.Resource.Chassis.INSTANCE).collapseMetricsFromResources("chassis_power_device");
            // Disks are retrieved only when enabled in the advanced configuration, so discovery
            // returns none by default.
            kinds.get(DellemcOme.Resource.Disk.INSTANCE).withUserConfigurableRetrieval(false, ResourceDefinition.RetrievalSelectorLocation.ADVANCED_CONFIGURATION);
            // Server power devices lose the adapter_instance_id identifier, which servers still
            // carry (tests at 285 and 286).
            kinds.get(DellemcOme.Resource.ServerPowerDevice.INSTANCE).withoutAdapterInstanceIdAsIdentifier();
            provider.withSpecialTreatmentForError(DellemcOme.Error.Collect.INSTANCE, error -> {
                // With a wait cycle of 2, the collect error leaves the first cycle receiving data
                // and marks a resource down only on the second cycle in a row.
                error.setWaitCycle(2);
                return Unit.INSTANCE;
            });
            return definition.withResourceNotExistingLogic((resource, known, collected, instance, suiteAPIClient) -> {
                // Any resource whose key is missing from the collected set is marked not existing;
                // the others are left as they are.
                if (!collected.contains(resource.getResourceKey()))
                    resource.setNotExisting();
                return Unit.INSTANCE;
            }).createConfiguration();
        }
    }

    /** 009's definition with a vSphere client operation (033's) that fetches the hosts' names, and custom relationship logic that keeps what it gets. */
    public static class VSphereOme extends UnlicensedManagementPackExecutor {
        /**
         * Static so the test can read what the relationship logic received; it holds operation
         * names mapped to their fetched objects.
         */
        static Map<String, ? extends List<? extends ObjectContent>> fetched;

        /**
         * Passed as the operation's last argument. With false, a failed fetch is left out and the
         * collection continues; RequiredVSphereOme returns true, so the refusal fails the
         * collection.
         */
        protected boolean failCollectionOnError() {
            return false;
        }

        @Override
        public IManagementPackConfiguration getManagementPackConfiguration() {
            return new ManagementPackConfigurationHolder().getManagementPackDefinition().withVsphereClientOperations(new VSphereClientOperation("hosts",
                    new VSphereClientOperation.Cadence.ExternalRelationshipsCollection(), client -> {
                        try {
                            return client.getHostsWithProperties(new RetrieveOptions(), "name");
                        } catch (Exception e) {
                            // The client call's checked exception is rethrown unchecked, so a
                            // failed login surfaces as a failed operation.
                            throw new IllegalStateException(e);
                        }
                    }, failCollectionOnError())).withCustomRelationshipLogic((suiteAPIClient, instance, resources, vSphereObjects) -> {
                // Keeps the map the relationship logic received; the test at 480 expects an empty
                // map, not null, when the operation fails.
                fetched = vSphereObjects;
                return resources;
            }).createConfiguration();
        }
    }

    public static class RequiredVSphereOme extends VSphereOme {
        @Override
        protected boolean failCollectionOnError() {
            return true;
        }
    }

    /** A device file ome2.json beside 009's definition file, with the given servers' power and errors, in a folder that stubs.devices then names. */
    private static void ome2(Path devices, String servers, String errors) throws Exception {
        // Copies the definition file from the folder stubs.devices names now. On a second call in
        // the same test that is this temporary folder itself, and REPLACE_EXISTING allows
        // overwriting.
        Files.copy(Path.of(System.getProperty("stubs.devices"), "dellemc.ome.definition.json"), devices.resolve("dellemc.ome.definition.json"), StandardCopyOption.REPLACE_EXISTING);
        // The fixed resources are a chassis with its power device as child, a disk and a server
        // power device. The servers string is spliced after them, which is why server() starts
        // with a comma; errors goes inside the errors array.
        Files.writeString(devices.resolve("ome2.json"), "{\"credentials\": {\"username\": \"admin\", \"password\": \"ome-secret\"}, \"resources\": ["
                + "{\"id\": \"c1\", \"type\": \"chassis\", \"name\": \"MX\", \"keys\": {\"id\": \"c1\"}, \"metrics\": {\"status\": \"OK\"}},"
                + "{\"id\": \"cp1\", \"type\": \"chassis_power_device\", \"name\": \"CPSU\", \"keys\": {\"id\": \"cp1\"}, \"metrics\": {\"health_state\": \"OK\"}},"
                + "{\"id\": \"d1\", \"type\": \"disk\", \"name\": \"Disk\", \"keys\": {\"id\": \"d1\"}, \"metrics\": {}},"
                + "{\"id\": \"p1\", \"type\": \"server_power_device\", \"name\": \"PSU\", \"keys\": {\"id\": \"p1\"}, \"metrics\": {}}" + servers
                + "], \"relationships\": [{\"parent\": \"c1\", \"child\": \"cp1\"}], \"errors\": [" + errors + "]}");
        // Callers save the previous value and restore it in finally, since the property is
        // JVM-wide.
        System.setProperty("stubs.devices", devices.toString());
    }

    private static String server(String name, double power) {
        // The id, key and name are all the given name, with a fixed service_tag; power is
        // concatenated as a double, so 300 is written as 300.0.
        return ",{\"id\": \"" + name + "\", \"type\": \"server\", \"name\": \"" + name + "\", \"keys\": {\"id\": \"" + name
                + "\"}, \"metrics\": {\"service_tag\": \"T\", \"average_power\": " + power + "}}";
    }

    @Test
    void kindRulesLeaveOutMetricsAndKindsLimitRankedResourcesCollapseChildrenAndSetTheInstanceId(@TempDir Path devices) throws Exception {
        String original = System.getProperty("stubs.devices");
        try {
            // Three servers with powers 300, 200 and 100 give the limiter a ranking; no errors are
            // written.
            ome2(devices, server("s1", 300) + server("s2", 200) + server("s3", 100), "");
            // The host ome2 carries the same name as the device file written above.
            Runner runner = runner(ShapedOme.class.getName(), "ome2", "ome-secret");
            Map<String, ResourceKey> found = runner.discover().stream().collect(Collectors.toMap(ResourceKey::getResourceName, key -> key));
            // Six names in all: the disk is off by default and s3 ranks third, beyond the limit of
            // 2.
            assertEquals(Set.of("MX", "CPSU", "PSU", "s1", "s2", "Dell EMC OME"), found.keySet(), "no disk by default, the third server is beyond the limit");
            assertTrue(found.get("s1").getIdentifiers().stream().anyMatch(id -> id.getKey().equals("adapter_instance_id")));
            assertTrue(found.get("PSU").getIdentifiers().stream().noneMatch(id -> id.getKey().equals("adapter_instance_id")));
            CollectResult result = runner.collect();
            // The only metric left on s1 is average_power, since service_tag was removed from the
            // kind.
            assertEquals(List.of("Power|average_power"), find(result, "s1").data.stream().map(d -> d.getMetricKey().toString()).toList(), "no service tag");
            assertTrue(find(result, "s2").data.isEmpty());
            // s2 is kept by discovery but is beyond the single active slot, so it gets no data.
            assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING, find(result, "s2").status, "beyond the active limit");
            assertTrue(find(result, "MX").data.stream().anyMatch(d -> d.getMetricKey().toString().equals("chassis_power_device:CPSU|health_state")));
        } finally {
            System.setProperty("stubs.devices", original);
        }
    }

    @Test
    void errorsFailTheCollectionFromTheirWaitCycleAndResourcesMissingGoThroughTheNotExistingLogic(@TempDir Path devices) throws Exception {
        String original = System.getProperty("stubs.devices");
        try {
            // A FATAL collect error is present in every cycle until the file is rewritten.
            String lost = "{\"type\": \"collect\", \"severity\": \"FATAL\", \"message\": \"Lost the session\"}";
            ome2(devices, server("s1", 300) + server("s2", 200), lost);
            Runner runner = runner(ShapedOme.class.getName(), "ome2", "ome-secret");
            runner.discover();
            CollectResult first = runner.collect();
            // On the first cycle the wait cycle of 2 has not been reached, so s1 still receives
            // data.
            assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, find(first, "s1").status, "the error's first cycle");
            CollectResult second = runner.collect();
            // On the second consecutive cycle some resource is down with the error's message.
            assertTrue(second.getResults().values().stream().anyMatch(r -> "Lost the session".equals(r.statusMessage)
                    && r.status == CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN), "the second cycle in a row fails");
            // Rewrites the device file with only s1 and no errors; the same runner reads it at its
            // next collection.
            ome2(devices, server("s1", 300), "");
            CollectResult third = runner.collect();
            // s2, known but not collected, goes through the not-existing logic.
            assertTrue(find(third, "s2").notExisting);
            assertFalse(find(third, "s1").notExisting);
        } finally {
            System.setProperty("stubs.devices", original);
        }
    }

    private static Runner runner(String password) throws Exception {
        return runner(DellEMCOMEAdapter.class.getName(), password);
    }

    private static Runner runner(String adapterClass, String password) throws Exception {
        return runner(adapterClass, "ome1", password);
    }

    /**
     * LinkedHashMap keeps insertion order, and event_severity Warning is what filters out the INFO
     * event in the test at 364.
     */
    private static Runner runner(String adapterClass, String host, String password) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", host);
        settings.put("port", "443");
        settings.put("event_severity", "Warning");
        settings.put("credential.username", "admin");
        settings.put("credential.password", password);
        return new Runner(adapterClass, "DELLEMCOME_ADAPTER", "dellemcome_adapter_instance", settings);
    }

    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void testConnectionPassesWithTheDeviceCredentialsAndFailsWithAWrongPassword() throws Exception {
        // The password written into the device credentials passes; a different one fails the test
        // with an exact message.
        assertTrue(runner("ome-secret").test());
        Runner wrong = runner("guess");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryNamesKindsAfterCompanyProductCollectorAndType() throws Exception {
        // distinct() keeps first-seen order, so the kinds' order from discovery is checked too.
        List<String> kinds = runner("ome-secret").discover().stream().map(ResourceKey::getResourceKind).distinct().collect(Collectors.toList());
        assertEquals(List.of("dell_emc_ome_dellemc_ome_chassis", "dell_emc_ome_dellemc_ome_server", "dell_emc_ome_dellemc_ome_disk",
                "dell_emc_ome_dellemc_ome_server_power_device", "dell_emc_ome_dellemc_ome_chassis_power_device", "dellemc_ome_tag"), kinds);
    }

    @Test
    void collectionGivesMetricsEventsAboveTheSeverityChildrenTagsAndHostSystemLinks() throws Exception {
        Runner runner = runner("ome-secret");
        runner.discover();
        // Drains discovery's changes so that the changes taken at 367 come from this collection
        // alone.
        runner.getInventory().takeChanges();
        CollectResult result = runner.collect();
        CollectResult.ResourceResult server = find(result, "R740-1");
        assertTrue(server.data.stream().anyMatch(d -> d.getMetricKey().toString().equals("Power|average_power") && d.getValue() == 310.5));
        assertEquals(1, server.events.size(), "the INFO event is below the Warning severity");
        // R740-1 is expected to have exactly two children.
        assertEquals(2, server.children.size());
        assertEquals(4, find(result, "Dell EMC OME").children.size());
        List<String> changes = runner.getInventory().takeChanges();
        assertTrue(changes.contains("added relationship DELLEMCOME_ADAPTER/dell_emc_ome_dellemc_ome_server 'R740-1' -> VMWARE/HostSystem 'esx-01.lab.local'"), changes.toString());
        assertTrue(changes.contains("added relationship DELLEMCOME_ADAPTER/dell_emc_ome_dellemc_ome_server 'R740-2' -> VMWARE/HostSystem 'esx-02.lab.local'"), changes.toString());
    }

    @Test
    void describeCarriesTheInstanceFieldsKindsCredentialsTraversalsSymptomsAlertsAndTheCertificateTarget() throws Exception {
        Runner runner = runner("ome-secret");
        // The certificate target is host:port built from the runner's settings, ome1 and 443.
        assertEquals(List.of("ome1:443"), runner.checkCertificates());
        String describe = runner.getAdapter().onDescribe().toString();
        for (String line : List.of("required=\"false\" dispOrder=\"4\" enumValues=\"None,Critical,Warning,Info,Normal,All\" default=\"Warning\"/>",
                "<ResourceAttribute key=\"average_power\"/>", "<ResourceKind key=\"vmware_on_dellemc_ome_tag\"", "<CredentialField key=\"password\"/>",
                "<ResourcePath path=\"DELLEMCOME_ADAPTER::dell_emc_ome_dellemc_ome_chassis||child::DELLEMCOME_ADAPTER::dell_emc_ome_dellemc_ome_server||child",
                "<TraversalSpecKindExtension name=\"Dell EMC OpenManage Enterprise Extension\" extends=\"vSphere Hosts and Clusters\" adapterKind=\"VMWARE\">",
                "<Condition type=\"StringMetric\" key=\"power_state\" operator=\"Is\" value=\"Unknown\"/>", "<SymptomSet ref=\"SymptomDefinition-dell_emc_ome_dellemc_ome_server-"))
            assertTrue(describe.contains(line), line);
        // Neither credential fields nor properties-file fields may appear in describe as
        // identifiers.
        assertFalse(describe.contains("key=\"username\" nameKey"), "credentials are not identifiers");
        assertFalse(describe.contains("max_concurrent_requests"), "properties-file fields are not identifiers");
    }

    @Test
    void theVMwareOnOmeExtensionExtendsTheTraversalOfThatName() throws Exception {
        String describe = runner("ome-secret").getAdapter().onDescribe().toString();
        assertTrue(describe.contains("<TraversalSpecKind name=\"VMware on OME\""));
        assertTrue(describe.contains("extends=\"VMware on OME\" adapterKind=\"DELLEMCOME_ADAPTER\">"));
    }

    @Test
    void metricKeysAreTheTagGroupOrDetailsAndTheTypeWithoutTheIdentifiers() throws Exception {
        Runner runner = runner("ome-secret");
        runner.discover();
        // isProperty distinguishes properties (Details) from metrics (Power); toMap would throw on
        // a duplicated key.
        Map<String, Boolean> keys = find(runner.collect(), "R740-1").data.stream()
                .collect(Collectors.toMap(d -> d.getMetricKey().toString(), d -> d.getMetricKey().isProperty()));
        assertEquals(Map.of("Details|hostname", true, "Details|service_tag", true, "Details|status", true, "Power|average_power", false), keys);
    }

    @Test
    void hostSystemsMatchByNameOrServiceTagOnlyAndTheirTagParentsThemOnceItIsInTheInventory() throws Exception {
        Runner runner = runner("ome-secret");
        runner.discover();
        runner.getInventory().takeChanges();
        runner.collect();
        // The first collection must relate nothing to R640-9, which matches no HostSystem by name
        // or service tag.
        assertTrue(runner.getInventory().takeChanges().stream().noneMatch(change -> change.contains("R640-9")));
        runner.collect();
        // Only on the second collection does the tag parent the HostSystems, and the list equality
        // requires exactly these two changes in this order.
        assertEquals(List.of("added relationship DELLEMCOME_ADAPTER/vmware_on_dellemc_ome_tag 'VMware on OME' -> VMWARE/HostSystem 'esx-01.lab.local'",
                "added relationship DELLEMCOME_ADAPTER/vmware_on_dellemc_ome_tag 'VMware on OME' -> VMWARE/HostSystem 'esx-02.lab.local'"),
                runner.getInventory().takeChanges());
    }

    @Test
    void theLicensedExecutorIsRefusedByTheHostsLicensing() throws Exception {
        Runner runner = runner(LicensedOme.class.getName(), "ome-secret");
        // The licensed executor fails the connection test with a message naming its licence key.
        assertFalse(runner.test());
        assertTrue(runner.getTestMessage().startsWith("Not licensed: no licence for Dell EMC OpenManage Enterprise (DellEMCOME) (key BM-VREALIZE-DELLEMCOME"),
                runner.getTestMessage());
        // An unlicensed executor discovers nothing, and its collection returns one result whose
        // status is down.
        assertTrue(runner.discover().isEmpty());
        CollectResult result = runner.collect();
        assertEquals(1, result.getResults().size());
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN, result.getResults().values().iterator().next().status);
    }

    @Test
    void customMetricsAreComputedEveryCycleFromItsValuesAndThePreviousCyclesAndTheCustomLogicRuns() throws Exception {
        Runner runner = runner(RuledOme.class.getName(), "ome-secret");
        runner.discover();
        CollectResult first = runner.collect();
        // Properties are read as strings and metrics as doubles, so both kinds fit one map.
        Map<String, Object> values = find(first, "R740-1").data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getMetricKey().isProperty() ? d.getStringValue() : d.getValue()));
        assertEquals("esx-01.lab.local", values.get("Details|host"));
        assertFalse(values.containsKey("Performance|power_change"), "no previous value at the first cycle");
        // Disk 0:1 carries exactly one seen value, 1.0, added by the live-collector logic.
        assertEquals(List.of(1.0), find(first, "Disk 0:1").data.stream().filter(d -> d.getMetricKey().toString().equals("Details|seen")).map(MetricData::getValue).toList());
        CollectResult second = runner.collect();
        assertTrue(find(second, "R740-1").data.stream().anyMatch(d -> d.getMetricKey().toString().equals("Performance|power_change") && d.getValue() == 1.0));
        // R740-2 has no average_power, so power_change is null and is not emitted.
        assertTrue(find(second, "R740-2").data.stream().noneMatch(d -> d.getMetricKey().toString().equals("Performance|power_change")), "null: no metric");
    }

    @Test
    void aCustomResourceStandsForEachEndOfItsRelationshipChainWithTheLocalResourcesThatReachItAndTheirAggregates() throws Exception {
        Runner runner = runner(RuledOme.class.getName(), "ome-secret");
        runner.discover();
        Client inventory = runner.getInventory();
        // Looks up the VirtualMachine vm-a in the inventory by kind, name and identifier.
        UUID vm = inventory.findResource("VMWARE", "VirtualMachine", "vm-a", Map.of("VMEntityObjectID", "vm-1")).getIdentifier();
        // Links host-11 and host-12 to vm-a, each found by any identifier value; this completes
        // the server → HostSystem → VirtualMachine chain. orElseThrow fails the test if a host is
        // absent.
        for (String host : List.of("host-11", "host-12"))
            inventory.addRelationship(inventory.getResources().stream().filter(dto -> dto.getResourceKey().getResourceIdentifiers().stream()
                    .anyMatch(id -> id.getValue().equals(host))).findFirst().orElseThrow().getIdentifier(), vm);
        CollectResult.ResourceResult custom = find(runner.collect(), "vm-a");
        assertEquals("ome_vm_of_servers", custom.getKey().getResourceKind());
        // Both servers reach vm-a through their hosts and become children of the custom resource.
        assertEquals(Set.of("R740-1", "R740-2"), custom.children.stream().map(ResourceKey::getResourceName).collect(Collectors.toSet()));
        assertEquals(List.of(310.5), custom.data.stream().filter(d -> d.getMetricKey().toString().equals("Aggregates|total_power")).map(MetricData::getValue).toList());
    }

    @Test
    void externalRelationshipsByNameOrMetricRelateEveryMatchOrTheFirstAsParentOrChild() throws Exception {
        Runner runner = runner(RuledOme.class.getName(), "ome-secret");
        runner.discover();
        // Drains discovery's changes so that only this collection's relationships are checked
        // below.
        runner.getInventory().takeChanges();
        runner.collect();
        List<String> changes = runner.getInventory().takeChanges();
        String server = "DELLEMCOME_ADAPTER/dell_emc_ome_dellemc_ome_server ";
        for (String change : List.of("VMWARE/VirtualMachine 'vm-a' -> " + server + "'R740-1'", "VMWARE/VirtualMachine 'vm-b' -> " + server + "'R740-1'",
                server + "'R740-2' -> VMWARE/VirtualMachine 'vm-b'", "VMWARE/VirtualMachine 'vm-b' -> DELLEMCOME_ADAPTER/dell_emc_ome_dellemc_ome_disk 'Disk 0:1'"))
            assertTrue(changes.contains("added relationship " + change), change + " in " + changes);
        // ONE_TO_ONE stops at the first matching VirtualMachine, so vm-c must not be related to
        // R740-2.
        assertFalse(changes.contains("added relationship " + server + "'R740-2' -> VMWARE/VirtualMachine 'vm-c'"), "one-to-one relates the first match only");
    }

    @Test
    void theCustomRelationshipLogicGetsTheObjectsOfTheVSphereOperationsFromTheInstancesVCenterAndNoneOrAFailureWhenItRefuses() throws Exception {
        // With working vCenter credentials the single operation returns both hosts, each with only
        // its name property.
        CollectResult.ResourceResult instance = vSphereCollect(VSphereOme.class, "vc1", "vc-secret").getResults().values().iterator().next();
        assertEquals(Set.of("hosts"), VSphereOme.fetched.keySet());
        assertEquals(List.of(List.of("name"), List.of("name")), VSphereOme.fetched.get("hosts").stream().map(host -> host.getPropSet().stream().map(DynamicProperty::getName).toList()).toList());
        assertEquals(List.of("esx-01.lab.local", "esx-02.lab.local"), VSphereOme.fetched.get("hosts").stream().map(host -> host.getPropSet().get(0).getVal()).toList());
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, instance.status);
        instance = vSphereCollect(VSphereOme.class, "vc1", "guess").getResults().values().iterator().next();
        // A failed operation is left out of the map, and the instance still receives data because
        // failCollectionOnError is false.
        assertEquals(Map.of(), VSphereOme.fetched, "a failed operation is left out");
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, instance.status);
        // Each pair is a bad password or an unknown vCenter host, with the message prefix expected
        // once the operation is required.
        for (String[] refusal : List.of(new String[] {"vc1", "guess", "Unable to log into vCenter host 'vc1' with user 'administrator@vsphere.local': "},
                new String[] {"vc9", "vc-secret", "vCenter hostname 'vc9' not found: "})) {
            CollectResult result = vSphereCollect(RequiredVSphereOme.class, refusal[0], refusal[1]);
            assertTrue(result.getResults().values().stream().anyMatch(r -> r.status == CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN
                    && r.statusMessage.startsWith(refusal[2])), refusal[2]);
        }
    }

    private static CollectResult vSphereCollect(Class<?> adapterClass, String vCenter, String password) throws Exception {
        // Map.of takes up to ten pairs, and these seven are copied into a mutable LinkedHashMap;
        // the vSphere host and credentials sit beside the device ones.
        Map<String, String> settings = new LinkedHashMap<>(Map.of("host", "ome1", "port", "443", "credential.username", "admin", "credential.password", "ome-secret",
                "vsphere_hostname", vCenter, "credential.vsphere_username", "administrator@vsphere.local", "credential.vsphere_password", password));
        Runner runner = new Runner(adapterClass.getName(), "DELLEMCOME_ADAPTER", "dellemcome_adapter_instance", settings);
        runner.discover();
        // Clearing fetched after discovery means the map the test reads was set by this collection
        // only.
        VSphereOme.fetched = null;
        return runner.collect();
    }
}
