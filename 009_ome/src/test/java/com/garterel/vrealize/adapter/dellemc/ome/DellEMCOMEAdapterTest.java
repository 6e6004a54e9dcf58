package com.garterel.vrealize.adapter.dellemc.ome;

import com.garterel.vrealize.adapter.dellemc.ome.generated.DellEMCOMEAdapter;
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
    private static Runner runner(String password) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", "ome1");
        settings.put("port", "443");
        settings.put("event_severity", "Warning");
        settings.put("credential.username", "admin");
        settings.put("credential.password", password);
        return new Runner(DellEMCOMEAdapter.class.getName(), "DELLEMCOME_ADAPTER", "dellemcome_adapter_instance", settings);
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
        assertEquals(3, find(result, "Dell EMC OME").children.size());
        List<String> changes = runner.getInventory().takeChanges();
        assertTrue(changes.contains("added relationship DELLEMCOME_ADAPTER/dell_emc_ome_dellemc_ome_server 'R740-1' -> VMWARE/HostSystem 'esx-01.lab.local'"), changes.toString());
        assertTrue(changes.contains("added relationship DELLEMCOME_ADAPTER/dell_emc_ome_dellemc_ome_server 'R740-2' -> VMWARE/HostSystem 'esx-02.lab.local'"), changes.toString());
    }
}
