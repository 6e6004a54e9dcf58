/*
 * Runs the live cycle over the cached collection result shared with discovery. getCurrentMetrics
 * takes and clears the result, stops on the first fatal error, records max observed values,
 * converts the result with per-collector counter state and flags requested resources that were not
 * collected. getRelationships then adds external relationships and two tag resources and runs
 * SuperDuperMetrics over the lot; events pass through unchanged.
 */
package com.garterel.vrealize.adapter.nutanix;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IError;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * One collection cycle of the Nutanix adapter: the resources of the (cached) collection result with their metrics,
 * events and fault tolerance roll-ups, the max observed values, not existing resources, tags, external relationships
 * and SuperDuperMetrics.
 */
public class NutanixLiveCollector implements LiveCollector {
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    private final SuiteAPIClient suiteAPIClient;
    private final CollectionResultCache collectionResultCache;
    /**
     * Keeps previous counter values between cycles of this collector instance; purged on every
     * tenth getCurrentMetrics call.
     */
    private final CounterMetricCache counterMetricCache;
    private final SuperDuperMetrics superDuperMetrics;
    /**
     * Counts the getCurrentMetrics calls that reach the purge step.
     */
    private int collectionNumber;

    public NutanixLiveCollector(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient, CollectionResultCache collectionResultCache) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());
        this.suiteAPIClient = suiteAPIClient;
        this.collectionResultCache = collectionResultCache;
        this.counterMetricCache = new CounterMetricCache();
        this.superDuperMetrics = new SuperDuperMetrics(loggerFactory, suiteAPIClient);
        this.superDuperMetrics.read(NutanixConstants.SCRIPTS_PATH);
        this.collectionNumber = 0;
    }

    @Override
    public ResourceCollection getCurrentMetrics(ResourceConfig adapterInstance, ResourceCollection requestedResources)
            throws CollectionException, InterruptedException {
        ICollectionResult collectionResult = collectionResultCache.getResult(adapterInstance);
        // Cleared right after the read and before the error check, so a fatal error below does not
        // leave this result cached for the next cycle.
        collectionResultCache.invalidateCache(adapterInstance);
        // Non-fatal errors are logged and skipped; the first fatal error ends the cycle, so errors
        // after it are not logged and no resource is marked not existing.
        for (IError error : collectionResult.getErrors()) {
            if (error.isFatal()) {
                throw new CollectionException(error.getMessage());
            }
            logger.warn("Collection error: " + error.getMessage());
        }

        // Max observed values are updated from the raw result, keyed by the adapter instance's
        // resource id, before conversion.
        new MaxObservationRecorder(loggerFactory, adapterInstance.getResourceId()).updateMaxObservedMetrics(collectionResult);
        ResourceCollection collectedResources = ExUnoUtils.exUnoToCore(logger, collectionResult, counterMetricCache);

        for (Resource resource : requestedResources) {
            // The adapter instance and tag resources are never marked here; any other requested
            // resource whose key is missing from this cycle's converted result is.
            if (!resource.getResourceKind().equals(NutanixConstants.ADAPTER_INSTANCE_RESOURCE_KIND)
                    && !NutanixConstants.TAG_RESOURCE_KINDS.contains(resource.getResourceKind())
                    && !collectedResources.contains(resource.getResourceKey())) {
                logger.debug("Marked as Not Existing: " + resource.getResourceKey());
                resource.setNotExisting();
            }
        }

        // collectionNumber is tested before the increment, so the 1st, 11th, 21st call and so on
        // purge; 24 * 4 passes 96.
        if (collectionNumber % 10 == 0) {
            counterMetricCache.purgeOldValues(24 * 4);
        }
        collectionNumber++;

        requestedResources.addAll(collectedResources);
        return requestedResources;
    }

    @Override
    public ResourceCollection getEvents(ResourceConfig adapterInstance, ResourceCollection resources)
            throws CollectionException, InterruptedException {
        return resources;
    }

    @Override
    public ResourceCollection getRelationships(ResourceConfig adapterInstance, ResourceCollection resources)
            throws CollectionException, InterruptedException {
        // External relationships are created first, so the parents read in the VM loop below
        // include any that this call attached.
        NutanixConstants.EXTERNAL_RELATIONSHIP_DEFINITIONS.createRelationships(loggerFactory, suiteAPIClient, resources);

        // Clusters go under the "Nutanix Clusters" tag, the VMware VMs found for Nutanix VMs under "Nutanix Related VMs"
        TagResource clusters = new TagResource(new ResourceKey("Nutanix Clusters", NutanixConstants.NUTANIX_CONTAINER, NutanixConstants.ADAPTER_KIND));
        TagResource relatedVms = new TagResource(new ResourceKey("Nutanix Related VMs", NutanixConstants.NUTANIX_RELATED_OBJECTS, NutanixConstants.ADAPTER_KIND));
        for (Resource resource : resources.getResourcesOfKind(NutanixConstants.CLUSTER_RESOURCE_KIND)) {
            clusters.addChild(resource);
        }
        List<Resource> vms = new ArrayList<>(resources.getResourcesOfKind(NutanixConstants.VM_RESOURCE_KIND));
        vms.addAll(resources.getResourcesOfKind(NutanixConstants.CVM_RESOURCE_KIND));
        for (Resource vm : vms) {
            for (Resource parent : vm.getParents()) {
                // Parents are gathered from both VM and CVM resources, and only those of kind
                // VirtualMachine go under the related VMs tag.
                if (parent.getResourceKind().equals("VirtualMachine")) {
                    relatedVms.addChild(parent);
                }
            }
        }
        for (TagResource tag : new TagResource[]{clusters, relatedVms}) {
            // A tag with no children is left out, so an empty tag is never added to the
            // collection.
            if (tag.hasChildren()) {
                tag.setOverridesAutoDiscovery(true);
                resources.addReplace(tag);
            }
        }

        // Runs last, over a collection that already holds the external relationships and the tags.
        superDuperMetrics.run(resources, true);
        return resources;
    }

    @Override
    public boolean shouldForceUpdateRelationships() {
        return false;
    }
}
