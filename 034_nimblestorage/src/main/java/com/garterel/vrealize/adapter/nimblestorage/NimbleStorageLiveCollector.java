package com.garterel.vrealize.adapter.nimblestorage;

import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of the LiveCollector interface for NimbleStorage collection.
 * Generic capabilities are provided as a part of the vR Adapter Framework {@link com.vmware.tvs.vrealize.adapter.core},
 * so you just need provide the implementation of {@link LiveCollector#getCurrentMetrics(ResourceConfig, ResourceCollection)}
 *
 * A {@link com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection} is made up of
 * {@link com.vmware.tvs.vrealize.adapter.core.data.Resource}s, which are representations of elements in the targeting system.
 *
 * A {@link com.vmware.tvs.vrealize.adapter.core.data.Resource} is made up of:
 *      Relationships - The logical tree structure placement of a Resource
 *      Attributes - Meta information about the Resource (state, lifecycle, etc)
 *      Metrics - Any metric information about the Resource
 */
public class NimbleStorageLiveCollector implements LiveCollector {
    //region Private Members

    private AdapterLoggerFactory loggerFactory;
    private Logger logger;
    private CounterMetricCache counterMetricCache;
    private int collectionNumber;
    private long lastEventTimestamp;
    private Integer instanceId;
    private final SuiteAPIClient suiteAPIClient;

    //endregion

    //region Constructor
    public NimbleStorageLiveCollector(AdapterLoggerFactory loggerFactory, Integer instanceId, SuiteAPIClient suiteAPIClient) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());
        this.counterMetricCache = new CounterMetricCache();
        this.collectionNumber = 0;
        this.lastEventTimestamp = 0;
        this.instanceId = instanceId;
        this.suiteAPIClient = suiteAPIClient;
    }
    //endregion

    //region Overridden Methods

    //region getCurrentMetrics

    /**
     * Collects the current data of the NimbleStorage system.
     *
     * The Exuno result is converted to a ResourceCollection for use in a Resource Kind agnostic format.
     *
     * @param inputResource The adapter instance (target system) being collected
     * @param latestCollection The most recent collection result received for this resource
     * @return a ResourceCollection with the collected values for this adapter instance
     * @throws CollectionException
     * @throws InterruptedException
     */
    @Override
    public ResourceCollection getCurrentMetrics(ResourceConfig inputResource, ResourceCollection latestCollection) throws CollectionException, InterruptedException {
        ICollectionResult result = ExUnoUtils.getDataProvider(loggerFactory, inputResource, "Collection").collect();

        IdentifierCredentialProperties adapterInstanceSettings = new IdentifierCredentialProperties(loggerFactory, inputResource);

        boolean shouldCollectUsers = adapterInstanceSettings.getBooleanIdentifier("enable_users", false);
        if (!shouldCollectUsers) {
            result = ExUnoUtils.removeResourcesOfType(logger, result, "nimble_user");
        }

        int numberOfEventsToCollect = adapterInstanceSettings.getIntIdentifier("number_events", 10000);
        if (numberOfEventsToCollect < 0) {
            numberOfEventsToCollect = 10000;
        }

        ResourceCollection newCollection = ExUnoUtils.exUnoToCore(logger, result, counterMetricCache, numberOfEventsToCollect, instanceId);

        addCalculatedMetrics(newCollection);

        for (Resource oldResource : latestCollection) {
            if (!oldResource.getResourceKind().equalsIgnoreCase("nimblestorage_adapter_instance") &&
                    !oldResource.getResourceKind().equalsIgnoreCase("nimble_tag") &&
                    !oldResource.getResourceKind().equalsIgnoreCase("nimble_volume_tag") &&
                    !newCollection.contains(oldResource.getResourceKey())) {
                // If a resource from the old collection wasn't included in the new collection, mark it as not existing
                oldResource.setNotExisting();
            }
        }
        if (collectionNumber % 10 == 0) {
            counterMetricCache.purgeOldValues(96);
        }
        latestCollection.addAll(newCollection);
        logger.debug("Last collected alert timestamp after collection " + collectionNumber + " is " + lastEventTimestamp);
        collectionNumber++;
        return latestCollection;
    }
    //endregion

    //region Calculate Metrics
    private void addCalculatedMetrics(ResourceCollection latestCollection) {
        for (Resource resource : latestCollection.getResources()) {
            if (resource.getResourceKind().equals("nimble_group")) {
                addCacheHitToGroup(resource);
                addReadLatencyToGroup(resource);
                addWriteLatencyToGroup(resource);
            }
        }
    }

    private void addCacheHitToGroup(Resource resource) {
        double numberOfReads, numberOfSequentialReads, numberOfNonSequentialReadHits;
        try {
            numberOfReads = resource.getLatestDataValue(MetricKey.parseMetricKey("disk_io|reads"));
            numberOfSequentialReads = resource.getLatestDataValue(MetricKey.parseMetricKey("disk_io|sequential_reads"));
            numberOfNonSequentialReadHits = resource.getLatestDataValue(MetricKey.parseMetricKey("disk_io|non_sequential_read_hits"));
        } catch (NoMatchingMetricKeyFoundException e) {
            logger.debug("Unable to calculate Cache Hit Ratio to group <" + resource.getResourceName() + "> because it is missing a required metric: " + e.getKeyNotFound());
            return;
        }
        if (numberOfReads - numberOfSequentialReads == 0) {
            return;
        }
        double cacheHit = ((numberOfNonSequentialReadHits) / (numberOfReads - numberOfSequentialReads)) * 100;

        logger.debug("Adding calculated cache_hit to group <" + resource.getResourceName() + ">: <" + cacheHit + ">");
        MetricData result = new MetricData(MetricKey.parseMetricKey("disk_io|cache_hit"), System.currentTimeMillis(), cacheHit);
        resource.addData(result);
    }

    private void addReadLatencyToGroup(Resource resource) {
        double numberOfReads, totalReadTime;
        try {
            numberOfReads = resource.getLatestDataValue(MetricKey.parseMetricKey("disk_io|reads"));
            totalReadTime = resource.getLatestDataValue(MetricKey.parseMetricKey("latency|read_time"));
        } catch (NoMatchingMetricKeyFoundException e) {
            logger.debug("Unable to calculate Read Latency to group <" + resource.getResourceName() + "> because it is missing a required metric: " + e.getKeyNotFound());
            return;
        }
        if (numberOfReads == 0) {
            return;
        }
        double readLatency = (totalReadTime / 1000) / numberOfReads;
        logger.debug("Adding calculated read_latency to group <" + resource.getResourceName() + ">: <" + readLatency + " milliseconds>");
        MetricData result = new MetricData(MetricKey.parseMetricKey("latency|read_latency"), System.currentTimeMillis(), readLatency);
        resource.addData(result);
    }

    private void addWriteLatencyToGroup(Resource resource) {
        double numberOfWrites, totalWriteTime;
        try {
            numberOfWrites = resource.getLatestDataValue(MetricKey.parseMetricKey("disk_io|writes"));
            totalWriteTime = resource.getLatestDataValue(MetricKey.parseMetricKey("latency|write_time"));
        } catch (NoMatchingMetricKeyFoundException e) {
            logger.debug("Unable to calculate Write Latency to group <" + resource.getResourceName() + "> because it is missing a required metric: " + e.getKeyNotFound());
            return;
        }
        if (numberOfWrites == 0) {
            return;
        }
        double writeLatency = (totalWriteTime / 1000) / numberOfWrites;
        logger.debug("Adding calculated write_latency to group <" + resource.getResourceName() + ">: <" + writeLatency + " milliseconds>");
        MetricData result = new MetricData(MetricKey.parseMetricKey("latency|write_latency"), System.currentTimeMillis(), writeLatency);
        resource.addData(result);
    }
    //endregion

    //region getEvents

    @Override
    public ResourceCollection getEvents(ResourceConfig adapterInstanceResource, ResourceCollection latestCollection) throws CollectionException, InterruptedException {
        return latestCollection;
    }

    //endregion

    //region getRelationships

    /**
     * Used to define the adapter model - how the different Resources are defined and related to one another.
     *
     * @param adapterInstanceResource The adapter instance being collected
     * @param latestCollection The most recent collection result received for this resource
     * @return a ResourceCollection with the relationship set for this adapter instance
     */
    @Override
    public ResourceCollection getRelationships(ResourceConfig adapterInstanceResource, ResourceCollection latestCollection) throws CollectionException, InterruptedException {
        logger.debug("Entering getRelationships");

        //region Creating relationships between Datastores, EP Ops and Volumes
        Collection<Resource> volumeResources = latestCollection.getResourcesOfKind("nimble_volume");
        List<ResourceDto> datastoreCollection = suiteAPIClient.getResources(
                Arrays.asList("VMWARE"),
                Arrays.asList("Datastore"),
                null,
                null,
                null,
                null
        );
        for (Resource volume : volumeResources) {
            String serialKey = NimbleStorageConstants.GROUP_MAPPING.get("volume::serial_number");
            MetricKey key = MetricKey.parseMetricKey(serialKey + "|serial_number");

            String volumeSerialNumber = volume.getData(key).iterator().next().getStringValue();
            boolean foundDatastore = false;
            for (ResourceDto datastore : datastoreCollection) {
                if (foundDatastore) {
                    break;
                }
                for (ResourceIdentifier identifier : datastore.getResourceKey().getResourceIdentifiers()) {
                    if (identifier.getValue().contains(volumeSerialNumber)) {
                        if (!suiteAPIClient.addGeneralParentRelationship(datastore, volume)) {
                            logger.warn("Unable to make relationship between volume <" + volume.getResourceName() + "> and datastore <" + datastore.getResourceKey().getName() + ">");
                        } else {
                            logger.debug("Made relationship between volume <" + volume.getResourceName() + "> and datastore <" + datastore.getResourceKey().getName() + ">");
                        }
                        foundDatastore = true;
                        break;
                    }
                }
            }

            // EP Ops resources are looked up again for every volume
            List<ResourceDto> epopsCollection = suiteAPIClient.getResources(
                    Arrays.asList("EP Ops Adapter"),
                    NimbleStorageConstants.EPOPS_RESOURCE_KINDS,
                    null,
                    null,
                    null,
                    null
            );
            boolean foundEPOPS = false;
            for (ResourceDto epops : epopsCollection) {
                if (foundEPOPS) {
                    break;
                }
                for (Map.Entry<String, String> identifier : suiteAPIClient.getPropertiesForResource(epops).entrySet()) {
                    if (identifier.getKey().contains(volumeSerialNumber)) {
                        if (!suiteAPIClient.addGeneralParentRelationship(epops, volume)) {
                            logger.warn("Unable to make relationship between volume <" + volume.getResourceName() + "> and EP OPs <" + epops.getResourceKey().getName() + ">");
                        } else {
                            logger.debug("Made relationship between volume <" + volume.getResourceName() + "> and EP OPs <" + epops.getResourceKey().getName() + ">");
                        }
                        foundEPOPS = true;
                        break;
                    }
                }
            }
        }
        //endregion

        logger.debug("Creating SDMs");
        SuperDuperMetrics superDuperMetrics = new SuperDuperMetrics(loggerFactory, suiteAPIClient);
        superDuperMetrics.read(NimbleStorageConstants.SCRIPTS_DIRECTORY_PATH);
        try {
            superDuperMetrics.run(latestCollection, true);
        } catch (InterruptedException e) {
            logger.error("Failed to create tags");
            logger.debug(e.getMessage(), e);
            throw e;
        }

        logger.debug("Done creating SDMs");

        // One tag parent per resource kind, keyed by the exact resource kind key
        //start make tag parents
        HashMap<String, Resource> tagParents = new HashMap<String, Resource>();
        tagParents.put("nimble_group", new Resource(new ResourceKey("Nimble Groups", "nimble_tag", "NIMBLESTORAGE_ADAPTER")));
        tagParents.put("nimble_volume_collection", new Resource(new ResourceKey("Nimble Volume Collections", "nimble_tag", "NIMBLESTORAGE_ADAPTER")));

        for(Resource current : latestCollection) {
            Resource parent = tagParents.get(current.getResourceKind());
            if(parent != null) {
                parent.addChild(current);
            }
        }

        //add the parents to the resources
        for (Resource parent : tagParents.values()) {
            if(parent.hasChildren()) {
                parent.setOverridesAutoDiscovery(true);
                latestCollection.addReplace(parent);
            }
        }

        //end make tag parents

        logger.debug("Leaving getRelationships");
        return latestCollection;
    }
    //endregion

    //region shouldForceUpdateRelationships
    @Override
    public boolean shouldForceUpdateRelationships() {
        return collectionNumber % 10 == 2;
    }
    //endregion

    //endregion
}
