/*
 * Runs live collection for the adapter. Each metric cycle takes the cached collection result and
 * converts it to core resources, using a counter cache that persists across cycles, then
 * invalidates the shared result cache. It also stamps a fixed max_percent on some kinds and marks
 * resources missing from the result as not existing. A per-instance cycle counter controls two
 * periodic actions: purging the counter cache, and forcing relationship updates. Relationship
 * collection adds datastore links and optional EP Ops links, runs the scripts loaded at
 * construction, and parents resources under container tag resources chosen by kind.
 */
package com.garterel.vrealize.adapter.emcvnxfile;

import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class EMCVNXFileLiveCollector implements LiveCollector {

    private final AdapterLoggerFactory loggerFactory;
    private final SuiteAPIClient suiteAPIClient;
    private final Logger logger;
    private final CounterMetricCache counterMetricCache;
    private final CollectResultCache collectResultCache;
    private final SuperDuperMetrics superDuperMetrics;
    /**
     * Starts at 0 and goes up by one at the end of each getCurrentMetrics call; both the purge and
     * shouldForceUpdateRelationships read it.
     */
    private int collectionNumber;

    public EMCVNXFileLiveCollector(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient, CollectResultCache collectResultCache) {
        this.loggerFactory = loggerFactory;
        this.suiteAPIClient = suiteAPIClient;
        this.logger = this.loggerFactory.getLogger(this.getClass());
        this.counterMetricCache = new CounterMetricCache();
        this.collectResultCache = collectResultCache;
        this.collectionNumber = 0;
        this.superDuperMetrics = new SuperDuperMetrics(this.loggerFactory, this.suiteAPIClient);
        // The scripts are read once, here, and are run on every getRelationships call.
        this.superDuperMetrics.read(EMCVNXFileConstants.SCRIPTS_PATH);
    }

    @Override
    public ResourceCollection getCurrentMetrics(ResourceConfig resourceInstance, ResourceCollection resources) throws CollectionException, InterruptedException {
        ICollectionResult iCollectionResult = this.collectResultCache.getResult(resourceInstance);
        // The properties file is re-read on every cycle. If it cannot be loaded, the
        // IllegalArgumentException from EMCVNXFileProperties propagates out of this method.
        EMCVNXFileProperties.reload(this.loggerFactory);

        // The counter cache is created once per collector and passed to every conversion, so it
        // carries values from one cycle to the next.
        ResourceCollection metricResources = ExUnoUtils.exUnoToCore(this.logger, iCollectionResult, this.counterMetricCache);

        // The cache is cleared only after the result has been converted, because the conversion
        // above still needs it.
        this.collectResultCache.invalidateCache();

        for (Resource resource : resources) {
            // Kind matching here is case-sensitive. A resource gets the constant 100.0 only if its
            // key is also in this cycle's converted result, and it is timestamped with the current
            // time.
            if ((resource.getResourceKind().equals("disk") ||
                    resource.getResourceKind().equals("pool") ||
                    resource.getResourceKind().equals("file_system") ||
                    resource.getResourceKind().equals("data_mover")) &&
                    metricResources.contains(resource.getResourceKey())) {
                resource.addData(new MetricData(MetricKey.parseMetricKey("general|max_percent"), (new Date()).getTime(), 100.0));
            }
        }

        for (Resource resource : resources) {
            // The adapter instance and vnx_container tag resources never come from the collection
            // result, so they are excluded here; otherwise they would be marked not existing every
            // cycle. These kind comparisons ignore case.
            if (!resource.getResourceKind().equalsIgnoreCase("emc_vnx_file_adapter_instance") && !resource.getResourceKind().equalsIgnoreCase("vnx_container")) {
                if (!metricResources.contains(resource.getResourceKey())) {
                    resource.setNotExisting();
                }
            }
        }

        // The check runs before the increment, so the purge happens on calls 1, 11, 21 and so on,
        // when collectionNumber is 0, 10, 20.
        if (this.collectionNumber % 10 == 0) {
            this.counterMetricCache.purgeOldValues(96);
        }

        // Resources from the result are merged into the incoming collection after the marking
        // pass, and the merged collection is returned.
        resources.addAll(metricResources);
        this.collectionNumber++;

        return resources;
    }

    @Override
    public ResourceCollection getEvents(ResourceConfig resourceInstance, ResourceCollection resources) throws CollectionException, InterruptedException {
        // Events are not collected; the input passes through unchanged.
        return resources;
    }

    @Override
    public ResourceCollection getRelationships(ResourceConfig resourceInstance, ResourceCollection resources) throws CollectionException, InterruptedException {
        EMCVNXFileExternalRelationships externalRelationshipService = new EMCVNXFileExternalRelationships(this.suiteAPIClient, this.logger);
        externalRelationshipService.addDatastoreRelationships(resources);
        boolean collectEPOpsRelationships = false;
        // The key match is case-sensitive and the value match is not. With no matching identifier,
        // EP Ops relationships are skipped.
        for (ResourceIdentifierConfig identifier : resourceInstance.getResourceIdentifiers()) {
            if (identifier.getKey().equals("collect_epops_relationship") &&
                    identifier.getValue().equalsIgnoreCase("true")) {
                collectEPOpsRelationships = true;
            }
        }

        if (collectEPOpsRelationships) {
            externalRelationshipService.addEpOpsRelationships(resources);
        }

        try {
            // An interrupt is logged and then rethrown so that the caller still sees it.
            this.superDuperMetrics.run(resources, true);
        } catch (InterruptedException e) {
            this.logger.error("Failed to create tags due to an InterruptedException.");
            this.logger.debug(e.getMessage(), e);
            throw e;
        }

        TagResource vnxFileArrayTag = new TagResource(new ResourceKey("EMC VNX File", "vnx_container", "EMCVNXFILE_ADAPTER"));
        TagResource vnxDatastoreTag = new TagResource(new ResourceKey("EMC VNX File Datastores", "vnx_container", "EMCVNXFILE_ADAPTER"));
        // Maps a resource kind to the tag resources that should parent resources of that kind. For
        // example, every "Datastore" resource becomes a child of the "EMC VNX File Datastores"
        // tag.
        HashMap<String, ArrayList<Resource>> resourcesToUpdate = new HashMap<String, ArrayList<Resource>>() {{
            put("vnx_file", new ArrayList<Resource>() {{add(vnxFileArrayTag);}});
            put("Datastore", new ArrayList<Resource>() {{add(vnxDatastoreTag);}});
            put("VMWORLD", new ArrayList<Resource>() {{add(new TagResource(new ResourceKey("VMware on EMC VNX File", "vnx_container", "EMCVNXFILE_ADAPTER")));}});
        }};

        if (resourcesToUpdate.size() > 0) {
            for (Resource resource : resources) {
                // Kinds that are not in the map return null and are left untouched.
                ArrayList<Resource> tags = resourcesToUpdate.get(resource.getResourceKind());
                if (tags != null) {
                    for (Resource tag : tags) {
                        tag.addChild(resource);
                    }
                }
            }

            // The VMWORLD tag always gets the vSphere World resource as a child, so it always
            // passes the hasChildren check below.
            resourcesToUpdate.get("VMWORLD").get(0).addChild(new Resource(new ResourceKey("vSphere World", "vSphere World", "VMWARE")));

            for (ArrayList<Resource> resourceList : resourcesToUpdate.values()) {
                for (Resource resource : resourceList) {
                    // Only tags that gained children are added. For example, if no vnx_file
                    // resources are present, the "EMC VNX File" tag is left out, while tags that
                    // are added replace any existing entry with the same key.
                    if (resource.hasChildren()) {
                        resource.setOverridesAutoDiscovery(true);
                        resources.addReplace(resource);
                    }
                }
            }
        }

        return resources;
    }

    @Override
    public boolean shouldForceUpdateRelationships() {
        // True when collectionNumber is 2, 12, 22 and so on, which is after the 2nd, 12th and 22nd
        // metric cycles.
        return this.collectionNumber % 10 == 2;
    }
}
