/*
 * Tests drive PCFAdapter through the host Runner against stub state found through the
 * "stubs.devices" system property. They cover three jobs: test connection with right and wrong
 * passwords, discovery of pcf kinds, and collection over three cycles. The three cycles check a
 * plain metric and parent-child link, a counter that yields a rate only once a second value
 * exists, and a resource whose guid changes and so is reported as no longer existing.
 */
package com.garterel.vrealize.adapter.pcf.generated;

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

/** The jobs of PCFAdapter, driven as the host's runner drives them, against src/test/resources. */
class PCFAdapterTest {
    /**
     * Captured at class load so restoreDevices can undo the temporary directory set by the
     * collection test.
     */
    private static final String DEVICES = System.getProperty("stubs.devices");

    @AfterEach
    void restoreDevices() {
        System.setProperty("stubs.devices", DEVICES);
    }

    private static Runner runner(String password) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", "127.0.0.39");
        settings.put("credential.username", "admin");
        settings.put("credential.password", password);
        return new Runner(PCFAdapter.class.getName(), "PCF_ADAPTER", "pcf_adapter_instance", settings);
    }

    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    /**
     * Keeps only metrics with no string value, that is the numeric ones; a duplicate key keeps the
     * last value.
     */
    private static Map<String, Double> numbers(CollectResult.ResourceResult result) {
        return result.data.stream().filter(d -> d.getStringValue() == null)
                .collect(Collectors.toMap(d -> d.getMetricKey().toString(), d -> d.getValue(), (a, b) -> b));
    }

    @Test
    void testConnectionPassesWithTheCredentialsAndFailsWithAWrongPassword() throws Exception {
        assertTrue(runner("pcf-secret").test());
        Runner wrong = runner("guess");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
    }

    @Test
    void discoveryFindsTheResourcesUnderPcfKinds() throws Exception {
        // The two kinds are expected in this order, one resource of each.
        assertEquals(List.of("pcf_foundation", "pcf_app"),
                runner("pcf-secret").discover().stream().map(ResourceKey::getResourceKind).collect(Collectors.toList()));
    }

    @Test
    void collectionGivesCountersAsRatesFromTheSecondValueAndResourcesGoneAreNotExisting(@TempDir Path devices) throws Exception {
        // The stubs are copied into a temporary directory so each cycle's state can be rewritten
        // without touching the test resources.
        Path device = devices.resolve("127.0.0.39.json");
        Files.copy(Paths.get(DEVICES, "pcf.definition.json"), devices.resolve("pcf.definition.json"));
        String state = Files.readString(Paths.get(DEVICES, "127.0.0.39.json"));
        Files.writeString(device, state);
        System.setProperty("stubs.devices", devices.toString());
        Runner runner = runner("pcf-secret");
        runner.discover();

        CollectResult first = runner.collect();
        assertEquals(512.0, numbers(find(first, "orders")).get("Memory|memory_used"));
        // A counter gives no rate until a second reading exists.
        assertFalse(numbers(find(first, "orders")).containsKey("Performance|requests"), "no rate before a second value");
        assertTrue(find(first, "pcf-prod").children.stream().anyMatch(k -> k.getResourceName().equals("orders")));

        // Keeps the two collections apart in time before the counter is raised.
        Thread.sleep(20);
        // requests rises from 1000 to 5000, so the rate must come out above zero.
        Files.writeString(device, state.replace("\"requests\": 1000", "\"requests\": 5000"));
        assertTrue(numbers(find(runner.collect(), "orders")).get("Performance|requests") > 0);

        // With a new guid, the app called "orders" is a different resource, and the one found
        // first by that name is marked notExisting.
        Files.writeString(device, state.replace("\"guid\": \"a-1\"", "\"guid\": \"a-2\""));
        assertTrue(find(runner.collect(), "orders").notExisting);
    }
}
