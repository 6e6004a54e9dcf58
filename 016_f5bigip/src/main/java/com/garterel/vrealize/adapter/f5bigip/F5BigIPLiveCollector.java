/*
 * Performs one metric collection per getCurrentMetrics call, working on the caller's existing
 * resource collection and returning it updated. Each call builds an event cutoff like discovery
 * does, pulls results for each configured host from the shared CollectionResultCache, records
 * maximum observations, reloads F5BigIPProperties, converts the results to core resources through
 * a long-lived counter metric cache, and invalidates the used cache entry. It then adds license
 * data to the adapter instance resource, marks previously known resources absent from this run as
 * not existing, merges the new resources and increments collectionCounter. That counter also
 * schedules counter-cache purges and forced relationship updates. Events pass through unchanged
 * and relationships are delegated to F5BigIpRelationshipHelper.
 */
package com.garterel.vrealize.adapter.f5bigip;

import com.garterel.exuno.common.ExUnoDate;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.configuration.LastCollectionPropertiesFile;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Date;

public class F5BigIPLiveCollector implements LiveCollector {
    private final AdapterLoggerFactory loggerFactory;
    private final SuiteAPIClient suiteAPIClient;
    private final Logger logger;
    /**
     * Created once per collector and handed to every conversion, so counter values persist across
     * collections until purged.
     */
    private final CounterMetricCache counterMetricCache;
    /**
     * Replaced at the start of every getCurrentMetrics call, as is maxObservationRecorder.
     */
    private LastCollectionPropertiesFile lastCollectionPropertiesFile;
    private final CollectionResultCache collectionResultCache;
    /**
     * Starts at the value given to the constructor and is incremented only at the end of a
     * getCurrentMetrics call that did not throw; below 2 it selects the one-month event window.
     */
    private Integer collectionCounter;
    private MaxObservationRecorder maxObservationRecorder;
    private LicensedObject licensedObject;

    @SuppressWarnings("unused")
    public F5BigIPLiveCollector(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient,
                                CollectionResultCache collectionResultCache, Integer collectionCounter,
                                LicensedObject licensedObject) {
        this.loggerFactory = loggerFactory;
        this.suiteAPIClient = suiteAPIClient;
        this.collectionResultCache = collectionResultCache;
        this.logger = loggerFactory.getLogger(getClass());
        this.collectionCounter = collectionCounter;
        this.counterMetricCache = new CounterMetricCache();
        this.licensedObject = licensedObject;
    }

    @Override
    public ResourceCollection getCurrentMetrics(ResourceConfig resourceConfig, ResourceCollection testResourceCollection) throws CollectionException, InterruptedException {
        // Re-add every tag resource in the existing collection as a TagResource
        for (Resource resource: testResourceCollection) {
            // Tag resources are re-added as TagResource objects under the same key so they keep
            // their tag form in the collection that is returned.
            if (F5BigIPConstants.TAG_RESOURCE_KINDS.contains(resource.getResourceKind())) {
                // Update the test resource list to contain any new tag resources
                testResourceCollection.addReplace(new TagResource(resource.getResourceKey()));
            }
        }

        ResourceCollection resources = new ResourceCollection();

        // Set up observation recorder
        this.maxObservationRecorder = new MaxObservationRecorder(this.loggerFactory, resourceConfig.getResourceId());

        // Set up properties file
        lastCollectionPropertiesFile = new LastCollectionPropertiesFile(
                this.loggerFactory,
                System.currentTimeMillis(),
                resourceConfig.getResourceId(),
                F5BigIPConstants.WORK_DIRECTORY_PATH);

        // Same interval test as discovery, but the interval here is used without a null check; 10
        // minutes means the file is written once 600000 ms have passed since the recorded time.
        if (lastCollectionPropertiesFile.getLastCollectionTimeInMillis() +
                (resourceConfig.getInterval() * 60 * 1000) < System.currentTimeMillis()) {
            lastCollectionPropertiesFile.write();
        }

        // Build the connection info used to get the results from the cache
        ConnectionInfo conn = ExUnoUtils.getConnectionInfo(this.loggerFactory, resourceConfig);

        // The cutoff is added to the connection before any lookup, so it is part of every cache
        // request made for this call.
        if (collectionCounter < 2) {
            logger.debug("First collection - collecting events from the past month.");
            conn.add("event_cutoff_time", ExUnoDate.Time.ONE_MONTH_AGO.getTimestamp());
        }
        else {
            conn.add("event_cutoff_time", ExUnoDate.getTimestamp(new Date(lastCollectionPropertiesFile.getLastCollectionTimeInMillis())));
        }

        String hosts = conn.get("host");

        // For a comma-separated host list each host is fetched, recorded, converted and appended
        // to resources, then its own cache entry is invalidated using the connection that
        // currently holds that single host.
        if (hosts != null && hosts.contains(",")) {
            for(String host: hosts.split(",")) {
                conn.remove("host");
                conn.add("host", host.trim());
                ICollectionResult result = collectionResultCache.getResult(conn);

                maxObservationRecorder.updateMaxObservedMetrics(result);

                // Reload the adapter properties
                F5BigIPProperties.reload(loggerFactory);

                // Convert the result into a core resource collection
                resources.addAll(ExUnoUtils.exUnoToCore(this.loggerFactory, resourceConfig, this.logger, result, this.counterMetricCache));

                collectionResultCache.invalidateCache(conn);
            }
        }
        else {
            // With one host, resources is replaced outright by the converted result, and the cache
            // is invalidated by resource configuration instead of by connection.
            ICollectionResult result = collectionResultCache.getResult(conn);

            // Reload the adapter properties
            F5BigIPProperties.reload(loggerFactory);

            maxObservationRecorder.updateMaxObservedMetrics(result);

            // Convert the result into a core resource collection
            resources = ExUnoUtils.exUnoToCore(this.loggerFactory, resourceConfig, this.logger, result, this.counterMetricCache);
            // Invalidate the cache now that we have used the results
            collectionResultCache.invalidateCache(resourceConfig);
        }

        // Any failure while locating the adapter instance resource or adding license data becomes
        // a CollectionException, which skips the marking, merging and counter increment below.
        try {
            // Get the resource's first object.  Does not create a new one if not found
            Resource resource = testResourceCollection.get(resourceConfig.getResourceKey());

            // If that doesn't exist, create a new one
            if(resource == null) {
                // Created when missing so the license metrics and events have a resource to attach
                // to.
                resource = new Resource(resourceConfig.getResourceKey());
                testResourceCollection.add(resource);
            }

            // Add the big ip data
            F5BigIpLicenseTypeHelper.setBigIpTypeData(this.logger, resource, resources, this.licensedObject);
        } catch (Exception e) {
            logger.error("Unable to collect metrics: " + e.getMessage());
            logger.debug(e.getMessage(), e);
            throw new CollectionException(e.getMessage());
        }

        // Mark previously found resources that were not collected this time as no longer existing
        for (Resource resource : testResourceCollection) {
            // The adapter instance and tag kinds are never marked; any other resource whose key
            // was not produced in this call, across all hosts, is flagged as no longer existing.
            if (!resource.getResourceKind().equalsIgnoreCase("F5BigIpAdapterInstance") &&
                    !F5BigIPConstants.TAG_RESOURCE_KINDS.contains(resource.getResourceKind()) &&
                    !resources.contains(resource.getResourceKey())) {
                resource.setNotExisting();
            }
        }

        // Purge old counter values every tenth collection
        if (this.collectionCounter % 10 == 0) {
            // Runs when the counter is 0, 10, 20 and so on, checked before this call's increment;
            // the argument passed is 96.
            this.counterMetricCache.purgeOldValues(24 * 4);

        }

        testResourceCollection.addAll(resources);

        // Incremented last, so a call that throws leaves the counter, and therefore the event
        // window and schedules, unchanged.
        this.collectionCounter++;
        return testResourceCollection;
    }

    @Override
    public ResourceCollection getEvents(ResourceConfig adapterConfig, ResourceCollection existingResources) throws CollectionException, InterruptedException {
        // No separate event collection happens here; the existing resources are returned as given.
        return existingResources;
    }

    @Override
    public ResourceCollection getRelationships(ResourceConfig resourceConfig, ResourceCollection resources) throws CollectionException, InterruptedException {
        // A new helper is created per call using the shared Suite API client.
        return new F5BigIpRelationshipHelper(this.loggerFactory, this.suiteAPIClient).getRelationships(resourceConfig, resources);
    }

    /**
     * Returns true when the counter is 2, 12, 22 and so on, so the result depends on whether it is
     * called before or after getCurrentMetrics increments the counter.
     */
    @Override
    public boolean shouldForceUpdateRelationships() {
        // Force the update once every ten collections
        return (this.collectionCounter % 10) == 2;
    }
}
