package com.garterel.vrealize.adapter.dellemc.ome;

import com.garterel.vrealize.adapter.dellemc.ome.generated.DellEMCOMEAdapter;
import com.garterel.vrealize.adapter.dellemc.ome.generated.DellemcOme;
import com.garterel.vrops.compiler.execution.ManagementPackExecutor;
import com.garterel.vrops.compiler.execution.configuration.IManagementPackConfiguration;
import com.garterel.vrops.compiler.execution.configuration.user.LicensingConfiguration;
import com.garterel.vrops.compiler.execution.configuration.user.ResourceBasedLicensing;
import com.garterel.vrops.compiler.execution.configuration.user.Suite;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.tvs.vrealize.adapter.core.licensing.ModuleType;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.Test;

import java.util.LinkedHashMap;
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
            return new ManagementPackConfigurationHolder().getManagementPackDefinition().withLicensing(new LicensingConfiguration("BM-VREALIZE-DELLEMCOME",
                    ModuleType.APPLICATION, new ResourceBasedLicensing(DellemcOme.Resource.Server.INSTANCE), Suite.ADVANCED)).createConfiguration();
        }
    }

    private static Runner runner(String password) throws Exception {
        return runner(DellEMCOMEAdapter.class.getName(), password);
    }

    private static Runner runner(String adapterClass, String password) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", "ome1");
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
        assertTrue(runner("ome-secret").test());
        Runner wrong = runner("guess");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryNamesKindsAfterCompanyProductCollectorAndType() throws Exception {
        List<String> kinds = runner("ome-secret").discover().stream().map(ResourceKey::getResourceKind).distinct().collect(Collectors.toList());
        assertEquals(List.of("dell_emc_ome_dellemc_ome_chassis", "dell_emc_ome_dellemc_ome_server", "dell_emc_ome_dellemc_ome_disk",
                "dell_emc_ome_dellemc_ome_server_power_device", "dell_emc_ome_dellemc_ome_chassis_power_device", "dellemc_ome_tag"), kinds);
    }

    @Test
    void collectionGivesMetricsEventsAboveTheSeverityChildrenTagsAndHostSystemLinks() throws Exception {
        Runner runner = runner("ome-secret");
        runner.discover();
        runner.getInventory().takeChanges();
        CollectResult result = runner.collect();
        CollectResult.ResourceResult server = find(result, "R740-1");
        assertTrue(server.data.stream().anyMatch(d -> d.getMetricKey().toString().equals("Power|average_power") && d.getValue() == 310.5));
        assertEquals(1, server.events.size(), "the INFO event is below the Warning severity");
        assertEquals(2, server.children.size());
        assertEquals(4, find(result, "Dell EMC OME").children.size());
        List<String> changes = runner.getInventory().takeChanges();
        assertTrue(changes.contains("added relationship DELLEMCOME_ADAPTER/dell_emc_ome_dellemc_ome_server 'R740-1' -> VMWARE/HostSystem 'esx-01.lab.local'"), changes.toString());
        assertTrue(changes.contains("added relationship DELLEMCOME_ADAPTER/dell_emc_ome_dellemc_ome_server 'R740-2' -> VMWARE/HostSystem 'esx-02.lab.local'"), changes.toString());
    }

    @Test
    void describeCarriesTheInstanceFieldsKindsCredentialsTraversalsSymptomsAlertsAndTheCertificateTarget() throws Exception {
        Runner runner = runner("ome-secret");
        assertEquals(List.of("ome1:443"), runner.checkCertificates());
        String describe = runner.getAdapter().onDescribe().toString();
        for (String line : List.of("required=\"false\" dispOrder=\"4\" enumValues=\"None,Critical,Warning,Info,Normal,All\" default=\"Warning\"/>",
                "<ResourceAttribute key=\"average_power\"/>", "<ResourceKind key=\"vmware_on_dellemc_ome_tag\"", "<CredentialField key=\"password\"/>",
                "<ResourcePath path=\"DELLEMCOME_ADAPTER::dell_emc_ome_dellemc_ome_chassis||child::DELLEMCOME_ADAPTER::dell_emc_ome_dellemc_ome_server||child",
                "<TraversalSpecKindExtension name=\"Dell EMC OpenManage Enterprise Extension\" extends=\"vSphere Hosts and Clusters\" adapterKind=\"VMWARE\">",
                "<Condition type=\"StringMetric\" key=\"power_state\" operator=\"Is\" value=\"Unknown\"/>", "<SymptomSet ref=\"SymptomDefinition-dell_emc_ome_dellemc_ome_server-"))
            assertTrue(describe.contains(line), line);
        assertFalse(describe.contains("key=\"username\" nameKey"), "credentials are not identifiers");
        assertFalse(describe.contains("max_concurrent_requests"), "properties-file fields are not identifiers");
    }

    @Test
    void metricKeysAreTheTagGroupOrDetailsAndTheTypeWithoutTheIdentifiers() throws Exception {
        Runner runner = runner("ome-secret");
        runner.discover();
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
        assertTrue(runner.getInventory().takeChanges().stream().noneMatch(change -> change.contains("R640-9")));
        runner.collect();
        assertEquals(List.of("added relationship DELLEMCOME_ADAPTER/vmware_on_dellemc_ome_tag 'VMware on OME' -> VMWARE/HostSystem 'esx-01.lab.local'",
                "added relationship DELLEMCOME_ADAPTER/vmware_on_dellemc_ome_tag 'VMware on OME' -> VMWARE/HostSystem 'esx-02.lab.local'"),
                runner.getInventory().takeChanges());
    }

    @Test
    void theLicensedExecutorIsRefusedByTheHostsLicensing() throws Exception {
        Runner runner = runner(LicensedOme.class.getName(), "ome-secret");
        assertFalse(runner.test());
        assertTrue(runner.getTestMessage().startsWith("Not licensed: no licence for Dell EMC OpenManage Enterprise (DellEMCOME) (key BM-VREALIZE-DELLEMCOME"),
                runner.getTestMessage());
        assertTrue(runner.discover().isEmpty());
        CollectResult result = runner.collect();
        assertEquals(1, result.getResults().size());
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN, result.getResults().values().iterator().next().status);
    }
}
