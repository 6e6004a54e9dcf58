package com.garterel.vrealize.adapter.hpe3par.generated;

import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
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

/** The jobs of HPE3PARAdapter, driven as the host's runner drives them, against src/test/resources. */
class HPE3PARAdapterTest {
    /**
     * Read once when the class loads, before any test changes the property, so restoreDevices
     * always has the original directory to return to.
     */
    private static final String DEVICES = System.getProperty("stubs.devices");

    /**
     * Runs after every test, including failing ones, so a redirected stubs.devices never leaks
     * into the next test.
     */
    @AfterEach
    void restoreDevices() {
        System.setProperty("stubs.devices", DEVICES);
    }

    /**
     * Settings use the runner's flat form, with credential fields prefixed by "credential.", and
     * collectCpgs is passed as the text "true" or "false".
     */
    private static Runner runner(String password, String collectCpgs) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", "127.0.0.19");
        settings.put("ssl_config", "verify");
        settings.put("collect_cpgs", collectCpgs);
        settings.put("credential.username", "3paradm");
        settings.put("credential.password", password);
        return new Runner(HPE3PARAdapter.class.getName(), "HPE3PAR_ADAPTER", "hpe_3par_adapter_instance", settings);
    }

    /**
     * Searches all results by resource name and returns the first match. It throws
     * NoSuchElementException when no resource has that name, which fails the calling test.
     */
    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    /**
     * Flattens a resource's data to metric key text mapped to value. A string value wins;
     * otherwise the number goes through String.valueOf, so 4096 becomes "4096.0". On a repeated
     * key the later entry is kept.
     */
    private static Map<String, String> values(CollectResult.ResourceResult result) {
        return result.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    @Test
    void testConnectionPassesWithTheArrayCredentialsAndFailsWithAWrongPassword() throws Exception {
        // The right password passes, while the wrong one makes test() return false rather than
        // throw, and the reason is read from getTestMessage.
        assertTrue(runner("3par-secret", "true").test());
        Runner wrong = runner("guess", "true");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryFindsTheArrayResourcesUnderTheirKinds() throws Exception {
        // The list is compared in discovery order, from the array first to the virtual volumes
        // last.
        assertEquals(List.of("hpe_3par_array", "hpe_3par_controller_node", "hpe_3par_port", "hpe_3par_cpg", "hpe_3par_virtual_volume"),
                runner("3par-secret", "true").discover().stream().map(ResourceKey::getResourceKind).collect(Collectors.toList()));
    }

    @Test
    void collectionTrimsUnknownLinkStatesAndRaisesNotificationEventsAndDropsCpgsWhenNotCollected() throws Exception {
        // discover runs before collect on the same runner so the collection has discovered
        // resources to work on.
        Runner runner = runner("3par-secret", "true");
        runner.discover();
        CollectResult result = runner.collect();

        // The test expects the plain text Unknown for the link_state of port 0:1:1.
        assertEquals("Unknown", values(find(result, "0:1:1")).get("Status|link_state"));
        assertEquals("4096.0", values(find(result, "vv-datastore-01")).get("Capacity|total_size"));
        // Each event is rendered as its type followed by its message, and exactly one NOTIFICATION
        // event is expected on this volume.
        assertEquals(List.of("NOTIFICATION Degraded: Volume degraded"),
                find(result, "vv-datastore-01").events.stream().map(e -> e.getType() + " " + e.getMessage()).collect(Collectors.toList()));

        // A second runner with collect_cpgs set to false returns its CPG SSD_r6 marked notExisting
        // and carrying no data.
        Runner withoutCpgs = runner("3par-secret", "false");
        withoutCpgs.discover();
        CollectResult collected = withoutCpgs.collect();
        assertTrue(find(collected, "SSD_r6").notExisting, "a discovered CPG is no longer collected");
        assertTrue(find(collected, "SSD_r6").data.isEmpty());
    }

    @Test
    void resourcesGoneFromTheArrayAreNotExistingAndTheArraySummarisesThemTheCycleAfter(@TempDir Path devices) throws Exception {
        // The device state is copied into a temporary directory so it can be edited between cycles
        // without touching the shared test resources.
        Path device = devices.resolve("127.0.0.19.json");
        String state = Files.readString(Paths.get(DEVICES, "127.0.0.19.json"));
        Files.writeString(device, state);
        // Set before the runner is built so the runner reads the copy; restoreDevices undoes it.
        System.setProperty("stubs.devices", devices.toString());
        Runner runner = runner("3par-secret", "true");
        runner.discover();
        runner.collect();

        // Renaming both the name and the position from 0:1:1 to 0:1:2 makes port 0:1:1 vanish from
        // the device's next answer.
        Files.writeString(device, state.replace("\"name\": \"0:1:1\"", "\"name\": \"0:1:2\"").replace("\"position\": \"0:1:1\"", "\"position\": \"0:1:2\""));
        // The first collect after the edit marks 0:1:1 notExisting. The event on array 3par-01
        // that counts such Port resources is expected only in the collect after that.
        assertTrue(find(runner.collect(), "0:1:1").notExisting);
        assertEquals(List.of("1 Port resources set to not existing. "),
                find(runner.collect(), "3par-01").events.stream().map(e -> e.getMessage()).collect(Collectors.toList()));
    }

    @Test
    void relationshipsMakeDatastoresParentsOfTheirVirtualVolumesByWwnAndTagThemAndTheirVms() throws Exception {
        Runner runner = runner("3par-secret", "true");
        runner.discover();
        CollectResult result = runner.collect();

        // takeChanges returns the inventory's recorded changes; in the expected relationship the
        // datastore is the parent and the virtual volume the child.
        assertTrue(runner.getInventory().takeChanges().contains(
                "added relationship VMWARE/Datastore 'datastore-01' -> HPE3PAR_ADAPTER/hpe_3par_virtual_volume 'vv-datastore-01'"));
        // Group resources list their members as children: the backing datastore here, and the
        // datastore's VM in the next assertion.
        assertEquals(List.of("datastore-01"), find(result, "Datastores Backed by HPE 3PAR").children.stream()
                .map(ResourceKey::getResourceName).collect(Collectors.toList()));
        assertEquals(List.of("web-01"), find(result, "VMs Hosted on HPE 3PAR").children.stream()
                .map(ResourceKey::getResourceName).collect(Collectors.toList()), "the VMs of the datastores");
    }
}
