/*
 * JUnit 5 checks of the core behaviour the adapters depend on. The cases covered are how
 * ResourceCollection merges or replaces a resource with the same identifiers, and how
 * SuiteAPIClient finds parents by IP address, name or property. They also cover how
 * ExternalRelationshipCollection matches a metric key on both sides, and how SuperDuperMetrics
 * evaluates a script expression. Each test that touches vROps builds its SuiteAPIClient over the
 * Client returned by Client.reset(null) and adds the inventory it needs with addResource.
 */
package com.vmware.tvs.vrealize.adapter.core;

import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.ops.api.client.Client;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.ExternalRelationshipCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.vrops.logging.AdapterLoggerFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

/** The rules of core that the adapters' jobs rest on. */
class CoreRulesTest {
    /**
     * Every test resource belongs to TEST_ADAPTER and has one identifier, "id", so kind plus id
     * value decides identity.
     */
    private static Resource resource(String name, String kind, String id) {
        return new Resource(new ResourceKey(name, kind, "TEST_ADAPTER", List.of(new ResourceIdentifierConfig("id", id, true))));
    }

    @Test
    void addingAResourceAgainMergesItWhileAddReplaceReplacesIt() {
        ResourceCollection collection = new ResourceCollection();
        Resource monitored = resource("old name", "switch", "1");
        monitored.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, null);
        collection.add(monitored);
        Resource collected = resource("new name", "switch", "1");
        collected.addData(new MetricData(MetricKey.parseMetricKey("cpu"), 1, 5.0));
        collection.add(collected);

        assertEquals(1, collection.size(), "the same identifiers make the same resource, whatever the name");
        assertEquals(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, collection.get(collected.getResourceKey()).getStatus());
        assertEquals(1, collection.get(collected.getResourceKey()).getData(MetricKey.parseMetricKey("cpu")).size());

        // A fresh resource with the same identifiers replaces the stored one, so the cpu data
        // collected earlier is gone.
        collection.addReplace(resource("new name", "switch", "1"));
        assertTrue(collection.get(collected.getResourceKey()).getData(MetricKey.parseMetricKey("cpu")).isEmpty());
    }

    @Test
    void vmsMatchByAnyOfTheirIpAddressesAndOtherKindsByPropertyValue() {
        Client client = Client.reset(null);
        SuiteAPIClient suiteAPIClient = new SuiteAPIClient(new AdapterLoggerFactory(), client);
        ResourceDto vm = client.addResource("db-01", "VMWARE", "VirtualMachine", Map.of());
        vm.getProperties().put("summary|guest|ipAddress", "127.0.0.5, 127.0.0.6");
        ResourceDto host = client.addResource("esx-01", "VMWARE", "HostSystem", Map.of());
        host.getProperties().put("summary|hostuuid", "ABC-1");
        Resource own = resource("port 1", "port", "p1");

        // The lookup needs the local resource itself to exist in vROps; until port 1 is added, no
        // identifier comes back.
        assertNull(suiteAPIClient.addVmParentByIp("127.0.0.6", own).getIdentifier(), "not in vROps yet");
        client.addResource("port 1", "TEST_ADAPTER", "port", Map.of("id", "p1"));
        // The VM's IP property holds a comma-separated list, and the second address still finds
        // it.
        assertEquals(vm.getIdentifier(), suiteAPIClient.addVmParentByIp("127.0.0.6", own).getIdentifier());
        // An address absent from every VM returns no identifier.
        assertNull(suiteAPIClient.addVmParentByIp("127.0.0.50", own).getIdentifier());
        assertNull(suiteAPIClient.addVmParentByNames(List.of("esx-01"), own).getIdentifier(), "only VMs are VM parents");
        // Property values match ignoring case: "abc-1" finds the host stored as "ABC-1".
        assertTrue(suiteAPIClient.addParentRelationship(own, "HostSystem", "summary|hostuuid", "abc-1"));
        assertFalse(suiteAPIClient.addChildRelationship(own, "HostSystem", "summary|hostuuid", "ABC-2"));
        // Only the two successful lookups created parents, in the order they were made.
        assertEquals(List.of(vm, host), client.getParents(suiteAPIClient.findOwn(own).getIdentifier()));
    }

    @Test
    void anExternalSideKeyedByAMetricIsFoundByItsLatestStat() {
        Client client = Client.reset(null);
        SuiteAPIClient suiteAPIClient = new SuiteAPIClient(new AdapterLoggerFactory(), client);
        ResourceDto array = client.addResource("array-1", "STORAGE_ADAPTER", "array", Map.of());
        array.getStats().put("config|serial", 42.0);
        client.addResource("port 1", "TEST_ADAPTER", "port", Map.of("id", "p1"));
        Resource own = resource("port 1", "port", "p1");
        own.addData(new MetricData(MetricKey.parseMetricKey("serial"), 1, 42.0));
        ResourceCollection local = new ResourceCollection();
        local.add(own);
        ExternalRelationshipCollection relationships = new ExternalRelationshipCollection();
        // The local side reads the port's own metric "serial", and the external side reads the
        // "config|serial" entry of the array's stats.
        relationships.withLocal(new RelationshipInfo("TEST_ADAPTER", "port", "serial", RelationshipInfo.KEY_TYPE.METRIC))
                .childOfExternal(new RelationshipInfo("STORAGE_ADAPTER", "array", "config|serial", RelationshipInfo.KEY_TYPE.METRIC), false);
        relationships.createRelationships(new AdapterLoggerFactory(), suiteAPIClient, local);
        // childOfExternal makes the matched array a parent of the port's vROps resource.
        assertEquals(List.of(array), client.getParents(suiteAPIClient.findOwn(own).getIdentifier()));
    }

    @Test
    void scriptsComputeWithPrecedenceAndSkipResourcesLackingAValue(@TempDir Path scripts) throws Exception {
        // The script file names the resource kind it applies to, the metric it writes and an
        // expression whose braces refer to metric keys.
        Files.writeString(scripts.resolve("load.properties"), "resource_kind=switch\nmetric=load\nexpression=({cpu} + 10) * 2 - {cpu} / 5\n");
        SuperDuperMetrics superDuperMetrics = new SuperDuperMetrics(new AdapterLoggerFactory(), new SuiteAPIClient(new AdapterLoggerFactory(), Client.reset(null)));
        superDuperMetrics.read(scripts.toString());
        Resource withCpu = resource("a", "switch", "1");
        withCpu.addData(new MetricData(MetricKey.parseMetricKey("cpu"), 1, 20.0));
        Resource withoutCpu = resource("b", "switch", "2");
        Resource notANumber = resource("c", "switch", "3");
        notANumber.addData(new MetricData(MetricKey.parseMetricKey("cpu"), 1, Double.NaN));

        // The NaN resource comes first in the list, so the run shows that a resource lacking a
        // usable value does not stop the others from being computed.
        superDuperMetrics.run(List.of(notANumber, withCpu, withoutCpu), false);
        assertEquals(56.0, withCpu.getData(MetricKey.parseMetricKey("load")).iterator().next().getValue());
        // A resource with no cpu data, or with NaN, gets no load value at all.
        assertTrue(withoutCpu.getData(MetricKey.parseMetricKey("load")).isEmpty());
        assertTrue(notANumber.getData(MetricKey.parseMetricKey("load")).isEmpty());
    }
}
