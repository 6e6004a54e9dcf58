/*
 * Turns two successive collection samples into per-second aggregate traffic metrics on parent
 * resources of the types fabric_interconnect, port_channel and io_module. addAggregateMetrics
 * first checks that both results hold resources, then builds a table from parent type to its
 * rollup definitions. addCounterRollups walks each current parent of those types and gathers its
 * ethernet and fiber channel children from the relationships in both results. It hands each pair
 * of child sets to RollupCounterMetric.createExUnoMetric and attaches every non-null metric to the
 * parent. Only the current result is changed; the previous result is only read.
 */
package com.garterel.vrealize.adapter.ciscoucs.custom.helpers;

import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helper class to handle creating ExUnoResource parent aggregate metrics
 */
public class ExUnoAggregator {
    /**
     * Kept so that each RollupCounterMetric built in the list methods can obtain its own logger.
     */
    private final AdapterLoggerFactory adapterLoggerFactory;
    private final Logger logger;

    public ExUnoAggregator(AdapterLoggerFactory adapterLoggerFactory) {
        this.adapterLoggerFactory = adapterLoggerFactory;
        logger = adapterLoggerFactory.getLogger(ResourceAdjuster.class);
    }

    /**
     * Rates need two samples, so a null or empty result on either side ends the call after an info
     * log, and no metric is added.
     */
    public void addAggregateMetrics(ICollectionResult currentResult, ICollectionResult previousResult) {
        if (previousResult == null || previousResult.getResources().size() == 0) {
            logger.info("No previous results.  Cannot calculate aggregate counter metrics.");
            return;
        }

        if (currentResult == null || currentResult.getResources().size() == 0) {
            logger.info("No current results.  Cannot calculate aggregate counter metrics.");
            return;
        }

        // The definition table is rebuilt on every call, so each call works with fresh
        // RollupCounterMetric objects.
        Map<String, List<RollupCounterMetric>> rollupCounterMetricsMap = getRollupMetricsMap();

        addCounterRollups(rollupCounterMetricsMap, currentResult, previousResult);
    }

    /**
     * Child sets are gathered once per parent and shared by every definition in that parent type's
     * list. For example, one fabric interconnect runs four relationship scans, then eight
     * definitions, each picking the ethernet or fiber pair.
     */
    private void addCounterRollups(Map<String, List<RollupCounterMetric>> rollupCounterMetricsMap, ICollectionResult currentResult, ICollectionResult previousResult) {
        for (String resourceType : rollupCounterMetricsMap.keySet()) {
            List<RollupCounterMetric> counterMetricList = rollupCounterMetricsMap.get(resourceType);
            logger.debug("Rolling up metrics from type " + resourceType);

            ArrayList<IResource> currentResourcesOfType = currentResult.getResourcesOfType(resourceType);
            for (IResource resource : currentResourcesOfType) {
                logger.debug("Rolling up metrics for resource " + resource.getName());
                // The cast requires every resource of these types to be an ExUnoResource; any
                // other implementation throws ClassCastException.
                ExUnoResource exUnoResource = (ExUnoResource) resource;

                // Children are looked up separately in each result because the previous result
                // holds its own resource objects carrying the earlier values and timestamps.
                // RollupCounterMetric pairs them by unique id.
                Set<IResource> currentEtherPorts = getChildrenOfKind(resource, currentResult, "ethernet_port");
                Set<IResource> currentFcPorts = getChildrenOfKind(resource, currentResult, "fiber_channel_port");
                Set<IResource> previousEtherPorts = getChildrenOfKind(resource, previousResult, "ethernet_port");
                Set<IResource> previousFcPorts = getChildrenOfKind(resource, previousResult, "fiber_channel_port");

                for (RollupCounterMetric counterMetric : counterMetricList) {
                    ExUnoMetric exUnoMetric = null;
                    // A definition whose child type is neither of these two strings leaves the
                    // metric null and is silently skipped.
                    if (counterMetric.getChildType().equals("ethernet_port")) {
                        exUnoMetric = counterMetric.createExUnoMetric(previousEtherPorts, currentEtherPorts);
                    } else if (counterMetric.getChildType().equals("fiber_channel_port")) {
                        exUnoMetric = counterMetric.createExUnoMetric(previousFcPorts, currentFcPorts);
                    }

                    // Null here means one of the two child sets was empty.
                    if (exUnoMetric != null) {
                        logger.debug("Adding metric " + exUnoMetric.getTypeLabel() + " to resource");
                        exUnoResource.addMetric(exUnoMetric);
                    }
                }
            }
        }
    }

    /**
     * Keys must equal the resource type strings used in the ExUno result. A parent type missing
     * from this table gets no rollups.
     */
    private Map<String, List<RollupCounterMetric>> getRollupMetricsMap() {
        Map<String, List<RollupCounterMetric>> rollupsMap = new HashMap<>();
        rollupsMap.put("fabric_interconnect", getFabricInterconnectRollupList());
        rollupsMap.put("port_channel", getPortChannelRollupList());
        rollupsMap.put("io_module", getIoModuleRollupList());
        return rollupsMap;
    }

    /**
     * Constructor arguments are child type, child counter metric, parent metric key and parent
     * metric category. Port channels and IO modules reuse the same child metrics under different
     * keys and categories.
     */
    private List<RollupCounterMetric> getFabricInterconnectRollupList() {
        List<RollupCounterMetric> metricList = new ArrayList<>();
        metricList.add(new RollupCounterMetric(adapterLoggerFactory, "ethernet_port", "receivedBits", "totalEthernetReceivedThroughput", "received_ethernet_port_traffic"));
        metricList.add(new RollupCounterMetric(adapterLoggerFactory, "ethernet_port", "sentBits", "totalEthernetSentThroughput", "sent_ethernet_port_traffic"));
        metricList.add(new RollupCounterMetric(adapterLoggerFactory, "ethernet_port", "receivedPackets", "totalEthernetReceivedPackets", "received_ethernet_port_traffic"));
        metricList.add(new RollupCounterMetric(adapterLoggerFactory, "ethernet_port", "sentPackets", "totalEthernetSentPackets", "sent_ethernet_port_traffic"));
        metricList.add(new RollupCounterMetric(adapterLoggerFactory, "fiber_channel_port", "bitsRx", "totalFiberReceivedBits", "received_fiber_channel_traffic"));
        metricList.add(new RollupCounterMetric(adapterLoggerFactory, "fiber_channel_port", "bitsTx", "totalFiberSentBits", "sent_fiber_channel_traffic"));
        metricList.add(new RollupCounterMetric(adapterLoggerFactory, "fiber_channel_port", "packetsRx", "totalFiberReceivedPackets", "received_fiber_channel_traffic"));
        metricList.add(new RollupCounterMetric(adapterLoggerFactory, "fiber_channel_port", "packetsTx", "totalFiberSentPackets", "sent_fiber_channel_traffic"));
        return metricList;
    }

    private List<RollupCounterMetric> getPortChannelRollupList() {
        List<RollupCounterMetric> metricList = new ArrayList<>();
        metricList.add(new RollupCounterMetric(adapterLoggerFactory, "ethernet_port", "receivedBits", "totalEtherReceivedBits", "received_ethernet_traffic"));
        metricList.add(new RollupCounterMetric(adapterLoggerFactory, "ethernet_port", "sentBits", "totalEtherSentBits", "sent_ethernet_traffic"));
        metricList.add(new RollupCounterMetric(adapterLoggerFactory, "ethernet_port", "receivedPackets", "totalEtherReceivedPackets", "received_ethernet_traffic"));
        metricList.add(new RollupCounterMetric(adapterLoggerFactory, "ethernet_port", "sentPackets", "totalEtherSentPackets", "sent_ethernet_traffic"));
        metricList.add(new RollupCounterMetric(adapterLoggerFactory, "fiber_channel_port", "bitsRx", "totalFiberReceivedBits", "received_fiber_traffic"));
        metricList.add(new RollupCounterMetric(adapterLoggerFactory, "fiber_channel_port", "bitsTx", "totalFiberSentBits", "sent_fiber_traffic"));
        metricList.add(new RollupCounterMetric(adapterLoggerFactory, "fiber_channel_port", "packetsRx", "totalFiberReceivedPackets", "received_fiber_traffic"));
        metricList.add(new RollupCounterMetric(adapterLoggerFactory, "fiber_channel_port", "packetsTx", "totalFiberSentPackets", "sent_fiber_traffic"));
        return metricList;
    }

    /**
     * IO modules roll up only ethernet bit counters; fiber channel children of an IO module are
     * gathered but never used.
     */
    private List<RollupCounterMetric> getIoModuleRollupList() {
        List<RollupCounterMetric> metricList = new ArrayList<>();
        metricList.add(new RollupCounterMetric(adapterLoggerFactory, "ethernet_port", "receivedBits", "totalReceivedThroughput", "equipment_io_card_received_throughput"));
        metricList.add(new RollupCounterMetric(adapterLoggerFactory, "ethernet_port", "sentBits", "totalSentThroughput", "equipment_io_card_sent_throughput"));
        return metricList;
    }

    /**
     * Only direct relationships of the parent are scanned, and both ends are tested because the
     * parent may sit on either side. A child reached through several relationships is stored once.
     * The parent itself would only be included if its own type equalled childKind.
     */
    private Set<IResource> getChildrenOfKind(IResource parentResource, ICollectionResult collectionResult, String childKind) {
        Set<IResource> children = new HashSet<>();
        List<IRelationship> relationships = collectionResult.getRelationships(parentResource.getUniqueId());

        for (IRelationship relation : relationships) {
            IResource child1 = collectionResult.getResourceById(relation.getResourceOneId());
            IResource child2 = collectionResult.getResourceById(relation.getResourceTwoId());

            if (child1.getType().equals(childKind)) {
                children.add(child1);
            }

            if (child2.getType().equals(childKind)) {
                children.add(child2);
            }
        }

        return children;
    }
}
