/*
 * Gathers SQL Server metrics, events and relationships for one adapter instance. getCurrentMetrics
 * takes cached collection results for each host named in the connection settings, lets the custom
 * logic adjust them, converts them into core resources and merges those into the caller's
 * collection. getEvents and the end of getRelationships hand off to the same custom logic.
 * getRelationships also links resources to external objects, runs the tag scripts and parents
 * resources under tag resources. collectionCounter ties the calls together: getCurrentMetrics
 * advances it and purges counter values on every tenth value, and shouldForceUpdateRelationships
 * checks it against the configured sync interval.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.CustomExUnoLogic;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces.ICustomLiveCollectorLogic;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Live Collector Implementation for the Microsoft SQL Server Adapter
 */
public class MicrosoftSQLServerLiveCollector implements LiveCollector {
    //==================================================================================================================
    // Instance Members
    //------------------------------------------------------------------------------------------------------------------
    private final AdapterLoggerFactory loggerFactory;
    private final SuiteAPIClient suiteAPIClient;
    private final Logger logger;
    private final CounterMetricCache counterMetricCache;
    private final SuperDuperMetrics superDuperMetrics;
    private final CollectionResultCache collectionResultCache;
    /**
     * Advanced by one at the end of each getCurrentMetrics call; both the purge check there and
     * shouldForceUpdateRelationships take it modulo an interval.
     */
    private Integer collectionCounter;
    /**
     * Replaced at the start of every getCurrentMetrics call and built for that call's resource id;
     * it is fed each collection result.
     */
    private MaxObservationRecorder maxObservationRecorder;
    private final ICustomLiveCollectorLogic customLiveCollectorLogic;
    private ExternalRelationshipCreator externalRelationshipCreator;

    //==================================================================================================================
    // Constructors
    //------------------------------------------------------------------------------------------------------------------
    public MicrosoftSQLServerLiveCollector(final AdapterLoggerFactory loggerFactory,
                                           final SuiteAPIClient suiteAPIClient,
                                           final CollectionResultCache collectionResultCache,
                                           final Integer collectionCounter,
                                           final ICustomLiveCollectorLogic customLiveCollectorLogic) {
        this.loggerFactory = loggerFactory;
        this.suiteAPIClient = suiteAPIClient;
        this.collectionResultCache = collectionResultCache;
        this.logger = this.loggerFactory.getLogger(getClass());
        this.collectionCounter = collectionCounter;
        this.counterMetricCache = new CounterMetricCache();
        // Must run before the next statement, because getInstance() returns null until reload has
        // built the first instance.
        MicrosoftSQLServerProperties.reload(loggerFactory);
        this.superDuperMetrics = new SuperDuperMetrics(this.loggerFactory, this.suiteAPIClient, new HashSet<>(
            MicrosoftSQLServerConstants.RESOURCE_KINDS), MicrosoftSQLServerProperties.getInstance().getInitialMaxScriptsPerExecution());
        // Scripts are loaded once here, and getRelationships runs them on each call. The first run
        // uses the initial per-execution limit passed above.
        this.superDuperMetrics.read(MicrosoftSQLServerConstants.SCRIPTS_PATH);
        this.customLiveCollectorLogic = customLiveCollectorLogic;
        this.externalRelationshipCreator = new ExternalRelationshipCreator(loggerFactory, suiteAPIClient);
    }

    //==================================================================================================================
    // LiveCollector Interface Implementation
    //------------------------------------------------------------------------------------------------------------------
    @Override
    public ResourceCollection getCurrentMetrics(final ResourceConfig resourceConfig, final ResourceCollection resources) throws
        CollectionException,
        InterruptedException {
        // Each resource of a tag kind is added again through addReplace, as a new TagResource with
        // the same key.
        for (Resource resource : resources) {
            if (MicrosoftSQLServerConstants.TAG_RESOURCE_KINDS.contains(resource.getResourceKind())) {
                resources.addReplace(new TagResource(resource.getResourceKey()));
            }
        }

        ResourceCollection coreResources = new ResourceCollection();
        ICollectionResult exUnoCollectionResult;
        maxObservationRecorder = new MaxObservationRecorder(loggerFactory, resourceConfig.getResourceId());

        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig);
        // The host setting may list several servers, for example "db1, db2".
        final String hosts = connectionInfo.get("host");

        // Only a value containing a comma takes the per-host path; a single host or a null value
        // goes to the else branch.
        if(hosts != null && hosts.contains(",")) {
            String[] hostArray = hosts.split(",");
            for(String host: hostArray) {
                // The same connectionInfo is reused for every host. For "db1, db2", the trimmed
                // values "db1" and then "db2" are added under host before each fetch, and the
                // custom connection info is applied again on each pass.
                connectionInfo.add("host", host.trim());
                CustomExUnoLogic.getInstance().addCustomConnectionInfo(resourceConfig, connectionInfo);
                exUnoCollectionResult = collectionResultCache.getResult(connectionInfo, resourceConfig);
                maxObservationRecorder.updateMaxObservedMetrics(exUnoCollectionResult);
                MicrosoftSQLServerProperties.reload(loggerFactory);
                exUnoCollectionResult = customLiveCollectorLogic.adjustCollectionResult(connectionInfo, resources, exUnoCollectionResult);
                // Resources converted from each host accumulate in coreResources, so the result
                // holds all hosts together.
                coreResources.addAll(ExUnoUtils.exUnoToCore(loggerFactory, resourceConfig, logger, exUnoCollectionResult, counterMetricCache));
                // Invalidation here is keyed by the per-host connectionInfo, while the single-host
                // branch keys it by resourceConfig.
                collectionResultCache.invalidateCache(connectionInfo);
            }
        }
        else {
            exUnoCollectionResult = collectionResultCache.getResult(connectionInfo, resourceConfig);
            MicrosoftSQLServerProperties.reload(loggerFactory);
            maxObservationRecorder.updateMaxObservedMetrics(exUnoCollectionResult);
            exUnoCollectionResult = customLiveCollectorLogic.adjustCollectionResult(connectionInfo, resources, exUnoCollectionResult);
            // Here the converted resources replace coreResources instead of being appended.
            coreResources = ExUnoUtils.exUnoToCore(loggerFactory, resourceConfig, logger, exUnoCollectionResult, counterMetricCache);
            collectionResultCache.invalidateCache(resourceConfig);
        }

        // Makes sure the collection holds an adapter instance resource before the loop below,
        // which excludes that kind by name.
        addAdapterInstanceResource(resourceConfig, resources);

        for (Resource resource : resources) {
            // Every remaining resource that is neither the adapter instance nor a tag kind goes to
            // the custom logic, together with both the incoming and the freshly converted
            // collections.
            if (!resource.getResourceKind().equalsIgnoreCase("SqlServerAdapterInstance") &&
                !MicrosoftSQLServerConstants.TAG_RESOURCE_KINDS.contains(resource.getResourceKind())) {
                customLiveCollectorLogic.processNotExistingResource(resource, resources, coreResources, resourceConfig);
            }
        }

        // The custom logic may still reshape both collections before they are merged; it also
        // receives this collector.
        customLiveCollectorLogic.adjustResourceCollections(resourceConfig, resources, coreResources, this);

        //Every 10th collection, purge old counter metric values
        if(collectionCounter % 10 == 0) {
            // The argument evaluates to 96 in integer arithmetic.
            counterMetricCache.purgeOldValues(60 * 24 / 15);
        }

        // The converted resources are merged into the caller's collection, which is also the
        // returned value.
        resources.addAllWithoutRelatives(coreResources.getResources());
        collectionCounter++;
        return resources;
    }

    @Override
    public ResourceCollection getEvents(final ResourceConfig resourceConfig, final ResourceCollection resources) throws
        CollectionException,
        InterruptedException {
        // Events come wholly from the custom logic.
        return customLiveCollectorLogic.addCustomEvents(resources);
    }

    @Override
    public ResourceCollection getRelationships(final ResourceConfig resourceConfig, final ResourceCollection resources) throws
        CollectionException,
        InterruptedException {
        // Only resources whose kind has an entry in EXTERNAL_RELATIONSHIP_MAPPING are processed,
        // once for each relationship listed for that kind.
        for(Resource currentResource : resources) {
            if(!MicrosoftSQLServerConstants.EXTERNAL_RELATIONSHIP_MAPPING.containsKey(currentResource.getResourceKind())) {
                continue;
            }
            for (ExUnoUtils.ExternalRelationship relationship : MicrosoftSQLServerConstants.EXTERNAL_RELATIONSHIP_MAPPING.get(currentResource.getResourceKind())) {
                try {
                    // Relationships flagged as VM or EpOps use one creator method, and all others
                    // use the other.
                    if (relationship.isVMRelationship || relationship.isEpOpsRelationship) {
                        externalRelationshipCreator.createVmOrEpopsRelationship(currentResource, relationship);
                    } else {
                        externalRelationshipCreator.createNonVmOrEpopsRelationship(currentResource, relationship);
                    }
                } catch (Exception e) {
                    // A failure is logged and the loop moves on, so one failing relationship does
                    // not stop the rest.
                    logger.error("Could not create an external relationship for resource " + currentResource.getResourceKind()
                        + " [" + currentResource.getResourceName() + "] : " + e.getMessage());
                    logger.debug(e.getMessage(), e);
                }
            }
        }
        try {
            // After the first completed run, the per-execution limit drops from the initial value
            // (default 1000000) to the subsequent one (default 100). If run is interrupted, the
            // limit is left unchanged and the interruption is only logged.
            superDuperMetrics.run(resources, true);
            superDuperMetrics.setMaxScriptsPerExecution(MicrosoftSQLServerProperties.getInstance().getSubsequentMaxScriptsPerExecution());
        } catch (InterruptedException e) {
            logger.error("Failed to create tags due to an InterruptedException.");
            logger.debug(e.getMessage(), e);
        }

        // A new SqlServer traversal tag is put into the map from the custom logic on each call,
        // replacing any entry it already had for that kind.
        final HashMap<String, ArrayList<TagResource>> kindToTagMap = customLiveCollectorLogic.getKindToTagMap();
        kindToTagMap.put("SqlServer", new ArrayList<>(Arrays.asList(
            new TagResource(new ResourceKey(
                "SQL Server Instances",
                "sql_server_traversal_tag",
                "SqlServerAdapter")))));

        if(kindToTagMap.size() > 0) {
            // Each resource becomes a child of every tag listed for its kind.
            for (Resource resource : resources) {
                final ArrayList<TagResource> trs = kindToTagMap.get(resource.getResourceKind());
                if (trs != null) {
                    for (Resource tr : trs) {
                        tr.addChild(resource);
                    }
                }
            }
            // Only tags that gained children are added to the collection, flagged to override
            // auto-discovery.
            for (ArrayList<TagResource> trs : kindToTagMap.values()) {
                for (Resource tr : trs) {
                    if (tr.hasChildren()) {
                        tr.setOverridesAutoDiscovery(true);
                        resources.addReplace(tr);
                    }
                }
            }
        }

        // The custom logic gets the final say on the returned relationships.
        return customLiveCollectorLogic.addCustomRelationships(resourceConfig, resources);
    }

    @Override
    public boolean shouldForceUpdateRelationships() {

        int relationshipSyncInterval = 0;
        try {
            // If reading the interval throws IllegalArgumentException, 10 is used instead.
            relationshipSyncInterval = MicrosoftSQLServerProperties.getInstance().getRelationshipSyncInterval();
        } catch (IllegalArgumentException e) {
            logger.info("No properties file found using default values.");
            relationshipSyncInterval = 10;
        }

        // With an interval of 10, updates are forced when the counter is 0, 10, 20 and so on.
        return collectionCounter % relationshipSyncInterval == 0;
    }

    //==================================================================================================================
    // Helper Methods
    //------------------------------------------------------------------------------------------------------------------
    /**
     * Helper method for creating an Adapter Instance resource.
     *
     * @param resourceConfig
     *         - the Adapter Instance's configuration
     * @param resources
     *         - the resources to add the Adapter Instance resource to
     */
    private void addAdapterInstanceResource(final ResourceConfig resourceConfig, final ResourceCollection resources) {
        // A new resource is built from resourceConfig only when no resource of kind
        // SqlServerAdapterInstance exists, so repeated calls never add a second one.
        final Resource adapterInstance = resources.getResourcesOfKind("SqlServerAdapterInstance").stream()
            .findFirst().orElse(null);
        if (adapterInstance == null) {
            resources.add(new Resource(resourceConfig));
        }
    }
}
