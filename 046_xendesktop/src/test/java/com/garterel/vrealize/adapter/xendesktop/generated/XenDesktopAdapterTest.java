/*
 * Drives the adapter through the host's Runner in the host's order: a connection test, a
 * discovery, then one or more collection cycles. Each test builds a new runner from the same
 * settings, and only the password changes between them. Results are checked by resource name, and
 * each resource's data is flattened into a map from metric key to value text. One test points the
 * system property stubs.devices at a temporary copy of the device files; the value read at class
 * load is restored after every test.
 */
package com.garterel.vrealize.adapter.xendesktop.generated;

import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.vrops.host.Runner;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The jobs of XenDesktopAdapter, driven as the host's runner drives them, against src/test/resources. */
class XenDesktopAdapterTest {
    /**
     * Read once when the class loads, before any test changes the property, so restoreDevices
     * always has the original directory to put back.
     */
    private static final String DEVICES = System.getProperty("stubs.devices");

    /**
     * JUnit runs this after each test, failing ones included, so a redirected devices directory
     * never carries over into the next test.
     */
    @AfterEach
    void restoreDevices() {
        System.setProperty("stubs.devices", DEVICES);
    }

    /**
     * The settings keep insertion order; the two credential values sit under keys with the
     * credential. prefix, next to the controller address.
     */
    private static Runner runner(String password) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("delivery_controller", "ddc1.lab.local");
        settings.put("credential.odata_username", "citrixadmin");
        settings.put("credential.odata_password", password);
        return new Runner(XenDesktopAdapter.class.getName(), "XenDesktopAdapter", "xen_desktop_adapter", settings);
    }

    /**
     * Scans every result for the first key with that resource name. orElseThrow turns a missing
     * resource into a NoSuchElementException that fails the test, instead of a null that would
     * fail later.
     */
    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    /**
     * A string value is used when set; otherwise the number goes through String.valueOf, so a
     * double 20 reads "20.0", which is why the asserts compare with texts like "20.0". The merge
     * function keeps the later point when a key repeats, where toMap would otherwise throw
     * IllegalStateException.
     */
    private static Map<String, String> values(CollectResult.ResourceResult result) {
        return result.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    @Test
    void testConnectionPassesWithTheOdataCredentialsAndFailsWithAWrongPassword() throws Exception {
        // Same settings with only the password changed: the first runner passes, and the second
        // fails with a message that names the field.
        assertTrue(runner("xd-secret").test());
        Runner wrong = runner("guess");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong Odata Password", wrong.getTestMessage());
    }

    @Test
    void discoveryFindsTheSiteMachinesAndUsersButNoSessions() throws Exception {
        List<String> found = runner("xd-secret").discover().stream().map(ResourceKey::getResourceName).collect(Collectors.toList());
        // assertEquals on lists also compares order, so discovery must return exactly these names
        // in this order. The doubled backslash is a Java escape, so the user name holds a single
        // backslash.
        assertEquals(List.of("Site-A", "DDC1", "DDC2", "Win10 Catalog", "VDA-01", "VDA-02", "LAB\\alice"), found);
    }

    @Test
    void collectionRollsSessionsUpIntoTheirUserAndAddsTheContainerTags() throws Exception {
        Runner runner = runner("xd-secret");
        runner.discover();
        CollectResult result = runner.collect();

        // The user's sessions show up on the user as min, max and avg summaries and as counts per
        // lifecycle state. A state that no session is in still appears, with a count of 0.0.
        Map<String, String> user = values(find(result, "LAB\\alice"));
        assertEquals("20.0", user.get("session_metric_summary|LatencyLastRecorded|min"));
        assertEquals("60.0", user.get("session_metric_summary|RoundtripTime|max"));
        assertEquals("4000.0", user.get("session_metric_summary|LogOnDurationMilliseconds|avg"));
        assertEquals("1.0", user.get("session_count_summary_for_user|LifecycleState|Stub"));
        assertEquals("0.0", user.get("session_count_summary_for_user|LifecycleState|Deleted"));
        // No resource of the session kind is reported, and exactly four Container resources are.
        assertTrue(result.getResults().keySet().stream().noneMatch(k -> k.getResourceKind().equals("xen_desktop_session")));
        assertEquals(4, result.getResults().keySet().stream().filter(k -> k.getResourceKind().equals("Container")).count());
        assertEquals("Collecting", values(find(result, "DDC1")).get("status|status"));
        assertEquals("Machine Failure: VDA-02 failed to register", find(result, "VDA-02").events.get(0).getMessage());
    }

    @Test
    void theTagScriptsFillTheContainersWithTheMachinesVmsTheirHostsAndDatastoresAndTheServerOsMachines() throws Exception {
        Runner runner = runner("xd-secret");
        runner.discover();
        CollectResult result = runner.collect();
        // Maps each container's name to its children's names in result order, so each assert below
        // checks both membership and order.
        Map<String, List<String>> children = result.getResults().values().stream().filter(r -> r.getKey().getResourceKind().equals("Container"))
                .collect(Collectors.toMap(r -> r.getKey().getResourceName(), r -> r.children.stream().map(ResourceKey::getResourceName).collect(Collectors.toList())));
        assertEquals(List.of("vda-01", "vda-02"), children.get("VMware VMs hosting: Citrix XenDesktop Machines"));
        assertEquals(List.of("esx-01.lab.local", "esx-02.lab.local"), children.get("VMware Host Systems hosting: Citrix XenDesktop Machines"));
        assertEquals(List.of("vdi-datastore"), children.get("VMware Datastores hosting: Citrix XenDesktop Machines"));
        assertEquals(List.of("VDA-01"), children.get("XenDesktop Server OS Machines"));
    }

    @Test
    void aVdaThatStaysOffIsDownFromTheSecondCycleWithoutMetrics() throws Exception {
        Runner runner = runner("xd-secret");
        runner.discover();
        // Each collect() call is a new cycle, so these three calls must stay in this order. In the
        // first cycle the powered-off machine still has no status.
        assertNull(find(runner.collect(), "VDA-02").status);
        CollectResult.ResourceResult vda = find(runner.collect(), "VDA-02");
        // From the second cycle on, it is DOWN and carries no data at all, while the powered-on
        // machine still reports its power state.
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DOWN, vda.status);
        assertTrue(vda.data.isEmpty());
        assertEquals("On", values(find(runner.collect(), "VDA-01")).get("resource_information|CurrentPowerState"));
    }

    @Test
    void relationshipsLinkMachinesToVmsAndEpOpsAgentsAndTheSiteToItsSqlDatabase() throws Exception {
        Runner runner = runner("xd-secret");
        runner.discover();
        runner.collect();
        // Reads the inventory changes recorded after one discovery and one collection. Each assert
        // looks for a single relationship line, without regard to order.
        List<String> changes = runner.getInventory().takeChanges();
        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'vda-01' -> XenDesktopAdapter/xen_desktop_vda_machine 'VDA-01'"));
        assertTrue(changes.contains("added relationship EP Ops Adapter/Windows 'vda-01.lab.local' -> XenDesktopAdapter/xen_desktop_vda_machine 'VDA-01'"));
        assertTrue(changes.contains("added relationship VMWARE/VirtualMachine 'ddc1' -> XenDesktopAdapter/xen_desktop_ddc_machine 'DDC1'"));
        assertTrue(changes.contains("added relationship SqlServerAdapter/SqlDatabase 'CitrixSiteA' -> XenDesktopAdapter/xen_desktop_site 'Site-A'"));
    }

    @Test
    void whenTheConfiguredControllerFailsTheCollectionGoesThroughAnotherKnownOne(@TempDir Path devices) throws Exception {
        // Both paths resolve against the original directory, so the copies are made before the
        // property is redirected.
        Files.copy(Paths.get(DEVICES, "ddc1.lab.local.json"), devices.resolve("ddc1.lab.local.json"));
        Files.copy(Paths.get(DEVICES, "ddc2.json"), devices.resolve("ddc2.json"));
        System.setProperty("stubs.devices", devices.toString());
        Runner runner = runner("xd-secret");
        runner.discover();
        // The first cycle runs with both controller files present, so the adapter learns the
        // second controller through the configured one.
        runner.collect();

        // The configured controller's file is deleted only now. The next cycle must therefore
        // reach the second controller, still report its DNS name, and mark the first controller's
        // resource as not existing.
        Files.delete(devices.resolve("ddc1.lab.local.json"));
        CollectResult result = runner.collect();
        assertEquals("ddc2.lab.local", values(find(result, "DDC2")).get("resource_information|DnsName"));
        assertTrue(find(result, "DDC1").notExisting);
    }
}
