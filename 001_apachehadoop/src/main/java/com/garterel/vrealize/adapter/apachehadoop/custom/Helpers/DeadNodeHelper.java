/*
 * Keeps an in-memory map from resource key to the time each node was first recorded as dead, and
 * uses it to decide when a dead node should be reported as no longer existing. isNotExisting
 * records a node on its first call and, on later calls, compares the node's age against the hours
 * given to setDeleteAge. Those hours start at zero, so every tracked node stays existing until a
 * nonzero age is set. removeDeadNode forgets a node, so its clock restarts if it is recorded
 * again. addNodeState writes status and power state data, and addDataNodeToDeadNodeListIfNecessary
 * registers data nodes under a key built from their owning resource and hostname.
 */
package com.garterel.vrealize.adapter.apachehadoop.custom.Helpers;

import com.garterel.vrealize.adapter.apachehadoop.custom.CustomConstantsLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DeadNodeHelper {
    private HashMap<ResourceKey, DeadNode> deadNodes;
    /**
     * Hours a node must stay dead before isNotExisting returns true; 0 disables this.
     */
    private int age;
    private final Logger logger;

    public DeadNodeHelper(final AdapterLoggerFactory adapterLoggerFactory) {
        logger = adapterLoggerFactory.getLogger(getClass());
        age = 0;
        deadNodes = new HashMap<>();
    }

    /**
     * Kinds outside DEAD_NODE_RESOURCE_KINDS are reported as not existing at once, with no grace
     * period.
     */
    public boolean isNotExisting(final Resource resource) {
        if (!CustomConstantsLogic.DEAD_NODE_RESOURCE_KINDS.contains(resource.getResourceKind())) {
            logger.debug("Resource kind " + resource.getResourceKind() + " not part of dead node types");
            return true;
        }

        // The first sighting starts the clock and keeps the resource existing for this cycle.
        if (!deadNodes.containsKey(resource.getResourceKey())) {
            logger.debug("Adding resource " + resource.getResourceKey() + " of kind " + resource.getResourceKind() + " to dead nodes");
            deadNodes.put(resource.getResourceKey(), new DeadNode(System.currentTimeMillis()));
            return false;
        } else {
            logger.debug("Checking resource " + resource.getResourceKey() + " of kind " + resource.getResourceKind() + " if it should be not existing");
            DeadNode node = deadNodes.get(resource.getResourceKey());
            // Example: with age 24, a node recorded 25 hours ago returns true and one recorded 23
            // hours ago returns false.
            return node.shouldSetAsNotExisting(age);
        }
    }

    public boolean isDeadNode(final Resource resource) {
        return deadNodes.containsKey(resource.getResourceKey());
    }

    public void removeDeadNode(Resource resource) {
        logger.debug("Removing dead node: " + resource.getResourceKey());
        deadNodes.remove(resource.getResourceKey());
    }

    public void setDeleteAge(int age) {
        logger.debug("Dead node age set to " + age);
        this.age = age;
    }

    public void addNodeState(final Resource resource, final String nodeStatus) {
        resource.addData("Status|node_status", nodeStatus);
        // Statuses other than the five listed leave this empty, so only node_status is written.
        String powerState = "";
        switch (nodeStatus) {
            case "Online": {
                powerState = "On";
                break;
            }
            case "Standby": {
                powerState = "Standby";
                break;
            }
            case "Decommissioned":
            case "Dead":
            case "Unreachable": {
                powerState = "Off";
                break;
            }
        }

        if (!powerState.isEmpty())
        {
            MetricKey powerStateAttributeKey = MetricKey.parseMetricKey("Status|power_state");
            // Marks power_state as a property rather than a time-series metric.
            powerStateAttributeKey.setProperty(true);
            resource.addData(new MetricData(powerStateAttributeKey, System.currentTimeMillis(), powerState));
        }
    }

    public void addDataNodeToDeadNodeListIfNecessary(final ResourceConfig owningNode, final Resource resource) {
        if (!resource.getResourceKind().equalsIgnoreCase("apache_hadoop_data_node")) {
            return;
        }

        ResourceKey dataNodeResourceKey = createDataNodeResourceKey(owningNode, resource.getResourceName());
        // Returns early so an existing entry keeps its first discovery time.
        if (deadNodes.containsKey(dataNodeResourceKey)) {
            return;
        }

        deadNodes.put(dataNodeResourceKey, new DeadNode(System.currentTimeMillis()));
    }

    private ResourceKey createDataNodeResourceKey(final ResourceConfig owningNodeResourceConfig, final String dataNodeHostname) {
        // The identifiers combine the owning resource id and the hostname, so the same hostname
        // under different owning resources yields keys with different identifiers.
        ResourceIdentifierConfig parentNameIdentifier = new ResourceIdentifierConfig("adapter_instance_id", owningNodeResourceConfig.getResourceId().toString(), true);
        ResourceIdentifierConfig hostnameIdentifier = new ResourceIdentifierConfig("hostname", dataNodeHostname, true);
        List<ResourceIdentifierConfig> identifierConfigs = Arrays.asList(parentNameIdentifier, hostnameIdentifier);

        ResourceKey resourceKey = new ResourceKey(dataNodeHostname, "apache_hadoop_data_node", "APACHEHADOOP_ADAPTER", identifierConfigs);
        return resourceKey;
    }
}
