/*
 * Drives HPComputeAdapter's connection test, discovery and collection through the host's Runner,
 * with either iLO or Onboard Administrator settings, and also checks HostNameEvaluator's
 * classification and range expansion directly. Device stubs are read from the folder named by the
 * stubs.devices system property. Tests that need changed stubs copy files into a temporary folder
 * and point the property there, and restoreDevices puts the original folder back after each test
 * so later tests see the shared stubs. The helpers find a resource result by name, flatten its
 * data into metric-key-to-text maps, and sort discovered names so comparisons don't depend on
 * order.
 */
package com.garterel.vrealize.adapter.hpcompute;

import com.garterel.vrealize.adapter.hpcompute.HostNameEvaluator.HostType;
import com.integrien.alive.common.adapter3.CollectResult;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.vrops.host.Runner;
import com.vmware.vrops.logging.AdapterLoggerFactory;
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

/** The jobs of HPComputeAdapter, driven as the host's runner drives them, against src/test/resources. */
class HPComputeAdapterTest {
    /**
     * Read once when the class loads, so it keeps the original stub folder even while a test has
     * redirected the property.
     */
    private static final String DEVICES = System.getProperty("stubs.devices");

    @AfterEach
    void restoreDevices() {
        System.setProperty("stubs.devices", DEVICES);
    }

    /**
     * Sets only the iLO credentials under the "credential." prefix; discoverPorts ("Yes" or "No")
     * decides whether hp_port resources are discovered, and collect_events is on, which the single
     * event expected on dl380-01 relies on.
     */
    private static Runner iLo(String host, String password, String discoverPorts) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", host);
        settings.put("ssl_config", "No");
        settings.put("use_sha256_key_exchange", "No");
        settings.put("discover_ports", discoverPorts);
        settings.put("collect_events", "Yes");
        settings.put("credential.username", "Administrator");
        settings.put("credential.password", password);
        return new Runner(HPComputeAdapter.class.getName(), "HPComputeAdapter", "hp_compute_adapter_instance", settings);
    }

    /**
     * Sets only the oa_ credentials, so the collectors go through the Onboard Administrator rather
     * than iLO; ports are discovered and events are not collected.
     */
    private static Runner onboardAdministrator(String host) throws Exception {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("host", host);
        settings.put("ssl_config", "No");
        settings.put("use_sha256_key_exchange", "No");
        settings.put("discover_ports", "Yes");
        settings.put("collect_events", "No");
        settings.put("credential.oa_username", "oa-admin");
        settings.put("credential.oa_password", "oa-secret");
        return new Runner(HPComputeAdapter.class.getName(), "HPComputeAdapter", "hp_compute_adapter_instance", settings);
    }

    /**
     * Takes the first result with that resource name; orElseThrow fails the test when the resource
     * is missing.
     */
    private static CollectResult.ResourceResult find(CollectResult result, String name) {
        return result.getResults().values().stream().filter(r -> r.getKey().getResourceName().equals(name)).findFirst().orElseThrow();
    }

    /**
     * Text values win over numbers, so numbers appear as Double text such as "4000.0"; when two
     * data points share a key the later one is kept, which is why the uuid count is checked on the
     * raw data.
     */
    private static Map<String, String> values(CollectResult.ResourceResult result) {
        return result.data.stream().collect(Collectors.toMap(d -> d.getMetricKey().toString(),
                d -> d.getStringValue() != null ? d.getStringValue() : String.valueOf(d.getValue()), (a, b) -> b));
    }

    /**
     * Sorted so the comparison ignores discovery order; duplicates are kept, so two hosts each
     * with a "NIC 1" give that name twice.
     */
    private static List<String> names(List<ResourceKey> keys) {
        return keys.stream().map(ResourceKey::getResourceName).sorted().collect(Collectors.toList());
    }

    @Test
    void testConnectionExpandsHostNamesAndRangesIntoTheirHosts(@TempDir Path folder) throws Exception {
        Files.copy(Paths.get(DEVICES, "127.0.0.17.json"), folder.resolve("ilo17.lab.local.json"));
        System.setProperty("stubs.devices", folder.toString());
        assertTrue(iLo("ilo17.lab.local", "ilo-secret", "Yes").test());
        // Restored before the loop because the remaining entries use the shared stubs.
        restoreDevices();

        // Covers each accepted form: a single address, a /30 whose usable hosts are .17 and .18, a
        // short dashed range and a full dashed range.
        for (String hosts : List.of("127.0.0.17", "127.0.0.16/30", "127.0.0.17-18", "127.0.0.17-127.0.0.18"))
            assertTrue(iLo(hosts, "ilo-secret", "Yes").test(), hosts);
        Runner wrong = iLo("127.0.0.17", "guess", "Yes");
        assertFalse(wrong.test());
        assertEquals("Authentication failed: wrong password", wrong.getTestMessage());
        // Entries are comma separated; only "ilo_17!" is reported, because "_" and "!" fall
        // outside the host-name pattern and it classifies as UNKNOWN.
        Runner invalid = iLo("127.0.0.17,ilo_17!", "ilo-secret", "Yes");
        assertFalse(invalid.test());
        assertEquals("The following hosts provided are invalid: ilo_17!", invalid.getTestMessage());
    }

    @Test
    void discoveryGoesThroughILoOrTheOnboardAdministrator() throws Exception {
        // The /30 expands to .17 and .18, so both hosts' resources are listed, including a port
        // under each when port discovery is on.
        assertEquals(List.of("Fan 1", "NIC 1", "NIC 1", "Port 1", "Port 1", "dl360-02", "dl380-01"), names(iLo("127.0.0.16/30", "ilo-secret", "Yes").discover()));
        assertEquals(List.of("Fan 1", "NIC 1", "dl380-01"), names(iLo("127.0.0.17", "ilo-secret", "No").discover()), "no ports unless discovered");
        List<ResourceKey> found = onboardAdministrator("127.0.0.19").discover();
        assertEquals(List.of("VC FlexFabric 1", "X1", "X2", "bl460-01", "c7000-01"), names(found));
        // The blade's uuid metric is promoted to an identifier, so its key carries the UUID value.
        assertEquals("30313436-3631-5A43-3333-000000000191", found.stream().filter(k -> k.getResourceName().equals("bl460-01")).findFirst().orElseThrow()
                .getIdentifierValue("uuid"), "a blade is known by its UUID too");
    }

    @Test
    void collectionAggregatesNicAddressesAndInterconnectPortsAndCountsTheLicence() throws Exception {
        // Discovery comes first so collection has the resources to collect.
        Runner racks = iLo("127.0.0.16/30", "ilo-secret", "Yes");
        racks.discover();
        CollectResult result = racks.collect();
        List<String> nics = result.getResults().values().stream().filter(r -> r.getKey().getResourceKind().equals("hp_network_adapter"))
                .map(r -> values(r).get("general|ip_addresses")).sorted().collect(Collectors.toList());
        // One adapter reports a single IPv4 address; the other joins its IPv4 and IPv6 addresses
        // with a comma.
        assertEquals(List.of("127.0.0.117", "127.0.0.118,fe80::18"), nics);
        // Only hp_blade and hp_rack resources are counted; the two racks found in the /30 give
        // 2.0.
        assertEquals("2.0", values(find(result, "HPComputeAdapter instance")).get("license|blades_and_racks"));
        assertEquals(1, find(result, "dl380-01").events.size());

        Runner enclosure = onboardAdministrator("127.0.0.19");
        enclosure.discover();
        Map<String, String> interconnect = values(find(enclosure.collect(), "VC FlexFabric 1"));
        // The interconnect's totals and averages are built from its ports: 4000 inbound over two
        // ports gives the 2000 average.
        assertEquals("4000.0", interconnect.get("Network|total_tcp_ip_in_octets"));
        assertEquals("2000.0", interconnect.get("Network|avg_tcp_ip_in_octets"));
        assertEquals("500.0", interconnect.get("Network|avg_tcp_ip_out_octets"));
    }

    @Test
    void identifiersMadeForTheKeyStayOutOfTheResourcesData() throws Exception {
        Runner enclosure = onboardAdministrator("127.0.0.19");
        enclosure.discover();
        CollectResult result = enclosure.collect();
        // The promoted uuid stays a single data point rather than being reported again for the
        // key.
        assertEquals(1, find(result, "bl460-01").data.stream().filter(d -> d.getMetricKey().toString().equals("general|uuid")).count());
        // adapter_instance_id is made for the key only and must not show up as a Details metric.
        assertFalse(values(find(result, "VC FlexFabric 1")).containsKey("Details|adapter_instance_id"));

        Runner withoutUuid = onboardAdministrator("127.0.0.21");
        withoutUuid.discover();
        CollectResult.ResourceResult blade = find(withoutUuid.collect(), "bl460-21");
        // The blade stub has no UUID, so the identifier is created with "-" to keep the key
        // complete.
        assertEquals("-", blade.getKey().getIdentifierValue("uuid"), "a blade without a UUID is keyed by a placeholder");
        assertFalse(values(blade).containsKey("Details|uuid"));
    }

    @Test
    void withoutPortDiscoveryPortsAreDroppedAndResourcesGoneAreNotExisting(@TempDir Path folder) throws Exception {
        Files.copy(Paths.get(DEVICES, "hp.compute.definition.json"), folder.resolve("hp.compute.definition.json"));
        Files.copy(Paths.get(DEVICES, "127.0.0.17.json"), folder.resolve("127.0.0.17.json"));
        System.setProperty("stubs.devices", folder.toString());
        Runner runner = iLo("127.0.0.17", "ilo-secret", "No");
        runner.discover();
        // After discovery the fan's id is changed from f1 to f9 in the stub, so the next
        // collection no longer returns the f1 resource.
        Files.writeString(folder.resolve("127.0.0.17.json"), Files.readString(folder.resolve("127.0.0.17.json")).replace("\"f1\"", "\"f9\""));

        CollectResult result = runner.collect();
        // With discover_ports "No" no hp_port result appears at all.
        assertTrue(result.getResults().values().stream().noneMatch(r -> r.getKey().getResourceKind().equals("hp_port")));
        // The fan missing from the collection is reported as not existing, while the rack that is
        // still returned is not.
        assertTrue(result.getResults().values().stream().anyMatch(r -> r.notExisting && "f1".equals(r.getKey().getIdentifierValue("id"))));
        assertFalse(find(result, "dl380-01").notExisting);
    }

    @Test
    void hostsAreFoundByUuidThenHostNameThenIpAndPortsByVmMac() throws Exception {
        Runner racks = iLo("127.0.0.16/30", "ilo-secret", "Yes");
        racks.discover();
        racks.collect();
        // Drains the inventory's recorded changes, so the later takeChanges calls see only what
        // followed.
        List<String> changes = racks.getInventory().takeChanges();
        // Each message names how the match was made: rack dl380-01 by the host's name, dl360-02 by
        // IP, and the VM by its MAC on the port.
        assertTrue(changes.contains("added relationship VMWARE/HostSystem 'esx-17.lab.local' -> HPComputeAdapter/hp_rack 'dl380-01'"), "by host name");
        assertTrue(changes.contains("added relationship VMWARE/HostSystem 'esx-18.lab.local' -> HPComputeAdapter/hp_rack 'dl360-02'"), "by IP");
        assertTrue(changes.contains("added relationship EP Ops Adapter/Linux 'app-18' -> HPComputeAdapter/hp_rack 'dl360-02'"), "by IP");
        assertTrue(changes.stream().anyMatch(c -> c.startsWith("added relationship VMWARE/VirtualMachine 'web-17' -> HPComputeAdapter/hp_port 'Port 1'")), "by MAC");

        Runner enclosure = onboardAdministrator("127.0.0.19");
        enclosure.discover();
        enclosure.collect();
        changes = enclosure.getInventory().takeChanges();
        assertTrue(changes.contains("added relationship VMWARE/HostSystem 'esx-191.lab.local' -> HPComputeAdapter/hp_blade 'bl460-01'"), "by UUID");
        assertTrue(changes.contains("added relationship CiscoNetworkingAdapter/cisco_networking_switch 'nexus-01' -> HPComputeAdapter/hp_interconnect_port 'X1'"));

        ResourceDto host = enclosure.getInventory().getResources().stream().filter(r -> r.getResourceKey().getName().equals("esx-191.lab.local")).findFirst().orElseThrow();
        // Changing the host's UUID property breaks the blade match, so the next collection must
        // remove the relationship and not re-add it by name or IP.
        host.getProperties().put("summary|hostuuid", "another-host");
        enclosure.collect();
        changes = enclosure.getInventory().takeChanges();
        assertTrue(changes.contains("deleted relationship VMWARE/HostSystem 'esx-191.lab.local' -> HPComputeAdapter/hp_blade 'bl460-01'"), "a stale host parent is removed");
        assertTrue(changes.stream().noneMatch(c -> c.startsWith("added relationship VMWARE/HostSystem")));
    }

    @Test
    void hostEntriesAreClassifiedAndRangesExpanded() {
        // The evaluator needs only a logger factory, so it is tested without a runner.
        HostNameEvaluator evaluator = new HostNameEvaluator(new AdapterLoggerFactory());
        assertEquals(HostType.SINGULAR, evaluator.getHostType("127.0.0.17"));
        assertEquals(HostType.HOSTNAME_OR_FQDN, evaluator.getHostType("ilo17.lab.local"));
        assertEquals(HostType.CIDR_RANGE, evaluator.getHostType("127.0.0.16/30"));
        assertEquals(HostType.DASHED_RANGE, evaluator.getHostType("127.0.0.17-18"));
        // 300 is outside an octet's range, and a string of digits and dots is not a host name
        // because that pattern needs at least one letter.
        assertEquals(HostType.UNKNOWN, evaluator.getHostType("127.0.0.300"));
        assertEquals(HostType.UNKNOWN, evaluator.getHostType("ilo_17!"));
        // .19/30 is masked down to .16; dropping network .16 and broadcast .19 leaves .17 and .18.
        assertEquals(List.of("127.0.0.17", "127.0.0.18"), evaluator.generateIndividualsFromCidrRange("127.0.0.19/30"));
        // A /31 has only two addresses, so neither is dropped.
        assertEquals(List.of("127.0.0.20", "127.0.0.21"), evaluator.generateIndividualsFromCidrRange("127.0.0.20/31"));
        // Addresses are compared as 32-bit numbers, so a dashed range can cross into the next
        // third octet.
        assertEquals(List.of("127.0.0.254", "127.0.0.255", "127.0.1.0"), evaluator.generateIndividualsFromDashedRange("127.0.0.254-127.0.1.0"));
        // The short form reuses the first three octets of the start address for the end.
        assertEquals(List.of("127.0.0.17", "127.0.0.18"), evaluator.generateIndividualsFromDashedRange("127.0.0.17-18"));
    }
}
