/*
 * Turns each cycle into the host's resource collection. getCurrentMetrics takes the shared cached
 * result and derives metrics against the previous cycle's result. It then converts the result to
 * core resources and updates DeadNodeHelper, marking resources not existing once the helper says
 * they have aged out. The prior result, the counter metric cache and the cycle counter live in the
 * instance, so the diffs and the purge schedule depend on one collector serving successive cycles.
 * shouldForceUpdateRelationships depends on getCurrentMetrics only through the counter.
 */
package com.garterel.vrealize.adapter.apachehadoop.generated;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.apachehadoop.custom.CustomConstantsLogic;
import com.garterel.vrealize.adapter.apachehadoop.custom.Helpers.CalculatedMetricsHelper;
import com.garterel.vrealize.adapter.apachehadoop.custom.Helpers.DeadNodeHelper;
import com.garterel.vrealize.adapter.apachehadoop.custom.Helpers.ExternalRelationshipHelper;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

/**
 * Collects the cluster each cycle and joins the custom helpers: the diff and failover metrics against the prior
 * collection, the dead nodes (kept, Dead and powered off, until they are older than the instance's
 * dead_node_delete_age in hours, then not existing) and the VMs that host the nodes.
 */
public class ApacheHadoopLiveCollector implements LiveCollector {
    /**
     * Read from, then removed from, every resource of a dead-node kind, so it drives state
     * tracking only.
     */
    private static final MetricKey NODE_STATUS = MetricKey.parseMetricKey("Status|node_status");

    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    private final CollectionResultCache collectionResultCache;
    /**
     * Holds the last value per resource and metric type across cycles for rate computation; it is
     * purged every tenth cycle.
     */
    private final CounterMetricCache counterMetricCache = new CounterMetricCache();
    private final DeadNodeHelper deadNodeHelper;
    private final ExternalRelationshipHelper externalRelationshipHelper;
    /**
     * Null until the first getCurrentMetrics call, which passes it to calculateMetrics as null.
     */
    private ICollectionResult priorCollectionResult;
    /**
     * Counts successful getCurrentMetrics calls from the value passed in; it sets the purge
     * schedule and forced relationship updates.
     */
    private Integer collectionCounter;

    public ApacheHadoopLiveCollector(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient,
                                     CollectionResultCache collectionResultCache, Integer collectionCounter) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());
        this.collectionResultCache = collectionResultCache;
        this.collectionCounter = collectionCounter;
        this.deadNodeHelper = new DeadNodeHelper(loggerFactory);
        this.externalRelationshipHelper = new ExternalRelationshipHelper(suiteAPIClient, loggerFactory);
        ApacheHadoopProperties.reload(loggerFactory);
    }

    @Override
    public ResourceCollection getCurrentMetrics(ResourceConfig adapterInstance, ResourceCollection resourceCollection)
            throws CollectionException, InterruptedException {
        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, adapterInstance);
        ICollectionResult exUnoResult = collectionResultCache.getResult(connectionInfo, adapterInstance);
        // Reloaded every cycle so that property file changes reach shouldForceUpdateRelationships.
        ApacheHadoopProperties.reload(loggerFactory);

        CalculatedMetricsHelper.calculateMetrics(priorCollectionResult, exUnoResult);
        // Stored after calculateMetrics so that the next cycle compares against this result.
        priorCollectionResult = exUnoResult;

        ResourceCollection exUnoResultCollection = ExUnoUtils.exUnoToCore(loggerFactory, adapterInstance, logger, exUnoResult, counterMetricCache);
        // Invalidated once converted, so the next getCurrentMetrics or discovery call triggers a
        // fresh collection.
        collectionResultCache.invalidateCache(adapterInstance);

        String deleteAge = connectionInfo.get(ApacheHadoopConstants.DEAD_NODE_DELETE_AGE);
        // A missing setting means 0; otherwise the value is trimmed and parsed, so " 24 " gives 24
        // hours. A non-numeric value throws NumberFormatException out of this method.
        deadNodeHelper.setDeleteAge(deleteAge == null ? 0 : Integer.parseInt(deleteAge.trim()));

        for (Resource resource : exUnoResultCollection.getResourcesOfKind(ApacheHadoopConstants.DATA_NODE_RESOURCE_KIND)) {
            // latestString yields null when a node has no status, and equalsIgnoreCase(null) is
            // false, so such nodes are skipped; "DEAD" matches.
            if ("Dead".equalsIgnoreCase(latestString(resource, NODE_STATUS))) {
                deadNodeHelper.addDataNodeToDeadNodeListIfNecessary(adapterInstance, resource);
            }
        }
        for (Resource resource : exUnoResultCollection) {
            if (!CustomConstantsLogic.DEAD_NODE_RESOURCE_KINDS.contains(resource.getResourceKind())) {
                continue;
            }
            String nodeStatus = latestString(resource, NODE_STATUS);
            resource.removeData(NODE_STATUS);
            // A node with no status value is recorded as Online.
            deadNodeHelper.addNodeState(resource, nodeStatus == null ? "Online" : nodeStatus);
            // A tracked dead node still reporting Dead stays until the helper says it is past the
            // delete age. A tracked node reporting anything else has returned and leaves the dead
            // list.
            if (deadNodeHelper.isDeadNode(resource) && "Dead".equalsIgnoreCase(nodeStatus)) {
                if (deadNodeHelper.isNotExisting(resource)) {
                    resource.setNotExisting();
                }
            } else if (deadNodeHelper.isDeadNode(resource)) {
                deadNodeHelper.removeDeadNode(resource);
            }
        }

        // nodes no longer reported are dead until they age out; everything else is gone at once
        for (Resource resource : resourceCollection) {
            if (resource.getResourceKind().equals(ApacheHadoopConstants.ADAPTER_INSTANCE_RESOURCE_KIND)
                    || ApacheHadoopConstants.TAG_RESOURCE_KINDS.contains(resource.getResourceKind())
                    || exUnoResultCollection.contains(resource.getResourceKey())) {
                continue;
            }
            if (deadNodeHelper.isNotExisting(resource)) {
                resource.setNotExisting();
            } else {
                deadNodeHelper.addNodeState(resource, "Dead");
            }
        }

        // True for counter values 0, 10, 20 and so on, including the first cycle when the counter
        // starts at 0. Entries older than 96 hours are dropped.
        if (collectionCounter % 10 == 0) {
            counterMetricCache.purgeOldValues(96);
        }
        // The counter advances only when everything above succeeds, because an exception skips
        // these lines.
        resourceCollection.addAllWithoutRelatives(exUnoResultCollection.getResources());
        collectionCounter++;
        return resourceCollection;
    }

    /**
     * Returns null instead of throwing when the resource has no data for the key, so callers can
     * compare a missing status like any value.
     */
    private static String latestString(Resource resource, MetricKey key) {
        try {
            return resource.getLatestStringDataValue(key);
        } catch (NoMatchingMetricKeyFoundException e) {
            return null;
        }
    }

    @Override
    public ResourceCollection getEvents(ResourceConfig adapterInstance, ResourceCollection resourceCollection) {
        // No events are added; the collection is returned as received.
        return resourceCollection;
    }

    @Override
    public ResourceCollection getRelationships(ResourceConfig adapterInstance, ResourceCollection resourceCollection) {
        // Uses the helper built with the Suite API client from the constructor to add
        // relationships to the collection.
        externalRelationshipHelper.makeExternalRelationships(resourceCollection);
        return resourceCollection;
    }

    @Override
    public boolean shouldForceUpdateRelationships() {
        // True when the counter is a multiple of the sync interval. With the default interval of
        // 10, counters 0, 10 and 20 force an update.
        return collectionCounter % ApacheHadoopProperties.getInstance().getRelationshipSyncInterval() == 0;
    }
}
