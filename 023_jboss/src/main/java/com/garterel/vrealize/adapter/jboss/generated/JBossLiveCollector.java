/*
 * Turns each collection cycle's ExUno results into vROps resource collections, handing
 * JBoss-specific changes to an ICustomLiveCollectorLogic at fixed points. getCurrentMetrics takes
 * a cached result for each configured JMX service URL, records maximum observations, lets the
 * custom logic adjust it, converts it to core resources and merges those into the previous
 * collection. getRelationships builds external relationships, runs the SuperDuperMetrics scripts
 * and links tag resources to their member resources. The counter metric cache and
 * collectionCounter live across calls: getCurrentMetrics advances the counter, and
 * shouldForceUpdateRelationships and the cache purge both read it.
 */
package com.garterel.vrealize.adapter.jboss.generated;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.jboss.custom.CustomExUnoLogic;
import com.garterel.vrealize.adapter.jboss.generated.interfaces.ICustomLiveCollectorLogic;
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
import java.util.Iterator;

/**
 * This class is a vROps requirement and interacts with vROps code to show
 * result data to the user. This class is accessible to the JBoss
 * developers through the ICustomLiveCollectorLogic interface.
 * @see CustomExUnoLogic
 *
 */
public class JBossLiveCollector implements LiveCollector {
    // Instance Fields
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    /**
     * Lives as long as the collector and is handed to every ExUno-to-core conversion, so counter
     * values from earlier cycles stay available until purged.
     */
    private final CounterMetricCache counterMetricCache;
    private final SuperDuperMetrics superDuperMetrics;
    private final CollectionResultCache collectionResultCache;
    /**
     * Raised by one at the end of each getCurrentMetrics call; it sets when the counter cache is
     * purged and when relationships are forced to update.
     */
    private Integer collectionCounter;
    /**
     * Rebuilt at the start of every getCurrentMetrics call for the adapter instance's resource id,
     * so it keeps no state between cycles.
     */
    private MaxObservationRecorder maxObservationRecorder;
    private final ICustomLiveCollectorLogic customLiveCollectorLogic;
    private ExternalRelationshipCreator externalRelationshipCreator;

    /**
     * Properties are reloaded before SuperDuperMetrics is built, so its initial script limit comes
     * from the current properties; the scripts under SCRIPTS_PATH are read once, here.
     */
    public JBossLiveCollector(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient, CollectionResultCache collectionResultCache,
                              final Integer collectionCounter, ICustomLiveCollectorLogic customLiveCollectorLogic) {
        this.loggerFactory = loggerFactory;
        this.collectionResultCache = collectionResultCache;
        this.logger = loggerFactory.getLogger(this.getClass());
        this.collectionCounter = collectionCounter;
        this.counterMetricCache = new CounterMetricCache();
        JBossProperties.reload(loggerFactory);

        superDuperMetrics  = new SuperDuperMetrics(loggerFactory, suiteAPIClient, new HashSet<>(JBossConstants.RESOURCE_KINDS), JBossProperties.getInstance().getInitialMaxScriptsPerExecution());
        superDuperMetrics.read(JBossConstants.SCRIPTS_PATH);
        this.customLiveCollectorLogic = customLiveCollectorLogic;

        externalRelationshipCreator = new ExternalRelationshipCreator(loggerFactory, suiteAPIClient);
    }

    /**
     * Returns the most up-to-date metrics, properties, and relationships for the
     * resources associated with the provided vROps ResourceConfig.
     * @param config The ResourceConfig associated with the adapter instance.
     * @param currentResourceCollection The set of Resources that was pushed to vROps in a previous collection.
     * @return A list of resources that have updated metrics, properties, and relationships for this latest collection.
     */
    @Override
    public ResourceCollection getCurrentMetrics(ResourceConfig config, ResourceCollection currentResourceCollection) throws CollectionException, InterruptedException
    {
        // Each resource of a tag kind is passed to addReplace as a new TagResource built from its
        // key alone, before any new data is merged.
        Iterator resourceIterator = currentResourceCollection.iterator();
        while(resourceIterator.hasNext()) {
            Resource resource = (Resource) resourceIterator.next();
            if(JBossConstants.TAG_RESOURCE_KINDS.contains(resource.getResourceKind())) {
                currentResourceCollection.addReplace(new TagResource(resource.getResourceKey()));
            }
        }

        ResourceCollection coreResourceCollection = new ResourceCollection();
        maxObservationRecorder = new MaxObservationRecorder(loggerFactory, config.getResourceId());
        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, config);
        String serviceUrl = connectionInfo.get("jmx_service_url");

        // A comma-separated URL list is collected one URL at a time; for example "a:1, b:2"
        // becomes "a:1" and "b:2" after trimming, and their converted resources are added together
        // into coreResourceCollection.
        if (serviceUrl != null && serviceUrl.contains(",")) {
            final String[] serviceUrlArray = serviceUrl.split(",");
            for (String url : serviceUrlArray) {
                connectionInfo.add("jmx_service_url", url.trim());
                // Custom connection fields are applied again after each URL change, so each cache
                // lookup uses a complete connection info.
                CustomExUnoLogic.getInstance().addCustomConnectionInfo(config, connectionInfo);
                final ICollectionResult collectionResult = collectionResultCache.getResult(connectionInfo, config);
                maxObservationRecorder.updateMaxObservedMetrics(collectionResult);
                JBossProperties.reload(loggerFactory);
                final ICollectionResult adjustedCollectionResult = customLiveCollectorLogic.adjustCollectionResult(connectionInfo, currentResourceCollection, collectionResult);
                final ResourceCollection tempCoreResourceCollection = ExUnoUtils.exUnoToCore(loggerFactory, config, logger, adjustedCollectionResult, counterMetricCache);
                coreResourceCollection.addAll(tempCoreResourceCollection);
                // Here the cache entry is invalidated by connection info, once per URL; the
                // single-URL branch invalidates by config instead.
                collectionResultCache.invalidateCache(connectionInfo);
            }
        } else {
            // Used for a single URL and also when no jmx_service_url is present.
            final ICollectionResult collectionResult = collectionResultCache.getResult(connectionInfo, config);
            JBossProperties.reload(loggerFactory);
            maxObservationRecorder.updateMaxObservedMetrics(collectionResult);
            final ICollectionResult adjustedCollectionResult = customLiveCollectorLogic.adjustCollectionResult(connectionInfo, currentResourceCollection, collectionResult);
            coreResourceCollection = ExUnoUtils.exUnoToCore(loggerFactory, config, logger, adjustedCollectionResult, counterMetricCache);
            collectionResultCache.invalidateCache(config);
        }

        // Makes sure the adapter instance resource is present in the collection before the
        // resources are walked.
        addAdapterInstanceResource(config, currentResourceCollection);
        Iterator  currentResourceIterator = currentResourceCollection.iterator();
        while(currentResourceIterator.hasNext()) {
            Resource resource = (Resource)currentResourceIterator.next();

            // Skip adapter instance and tag resources.
            if (resource.getResourceKind().equalsIgnoreCase("jboss_adapter_instance") ||
                    JBossConstants.TAG_RESOURCE_KINDS.contains(resource.getResourceKind()) ||
                    "true_visibility_licensing".equals(resource.getResourceKind())) {
                continue;
            }
            // Each remaining resource from the previous collection is offered to the custom logic
            // with both collections, so it can act on resources the new collection lacks.
            customLiveCollectorLogic.processNotExistingResource(resource, currentResourceCollection, coreResourceCollection, config);
        }

        // The custom logic gets this collector as well as both collections and may reshape either
        // one.
        customLiveCollectorLogic.adjustResourceCollections(config, currentResourceCollection, coreResourceCollection, this);

        // Periodically purge old values from the counterMetricCache.
        if (collectionCounter%10 == 0) {
            counterMetricCache.purgeOldValues(96);
        }

        // The new core resources are merged into the caller's collection without their relatives,
        // and that same collection object is returned.
        currentResourceCollection.addAllWithoutRelatives(coreResourceCollection.getResources());
        collectionCounter++;
        return currentResourceCollection;
    }

    /**
     * Returns the most recent events for the resources associated with the provided vROps ResourceConfig.
     * @param config The ResourceConfig associated with the adapter instance.
     * @param currentResourceCollection The set of Resources that was pushed to vROps in a previous collection.
     * @return A list of the latest events associated with each resource.
     */
    @Override
    public ResourceCollection getEvents(ResourceConfig config, ResourceCollection currentResourceCollection) throws CollectionException, InterruptedException
    {
        // Events come only from the custom logic; the config is not used.
        return customLiveCollectorLogic.addCustomEvents(currentResourceCollection);
    }

    /**
     * Creates external relationships and tag relationships, and allows for custom relationship data.
     */
    @Override
    public ResourceCollection getRelationships(ResourceConfig config, ResourceCollection currentResourceCollection)
            throws CollectionException, InterruptedException {

        // Only resource kinds listed in EXTERNAL_RELATIONSHIP_MAPPING get external relationships;
        // VM and EP Ops relationships go through one creator method and all others through the
        // second.
        final Iterator resourceIterator = currentResourceCollection.iterator();
        while(resourceIterator.hasNext()) {
            Resource resource = (Resource) resourceIterator.next();
            if (!JBossConstants.EXTERNAL_RELATIONSHIP_MAPPING.containsKey(resource.getResourceKind())) continue;

            final Iterator<ExUnoUtils.ExternalRelationship> listIterator = JBossConstants.EXTERNAL_RELATIONSHIP_MAPPING
                    .get(resource.getResourceKind()).iterator();
            while(listIterator.hasNext()) {
                ExUnoUtils.ExternalRelationship externalRelationship = (ExUnoUtils.ExternalRelationship)listIterator.next();
                try {
                    if (externalRelationship.isVMRelationship || externalRelationship.isEpOpsRelationship) {
                        externalRelationshipCreator.createVmOrEpopsRelationship(resource, externalRelationship);
                    } else {
                        externalRelationshipCreator.createNonVmOrEpopsRelationship(resource, externalRelationship);
                    }
                } catch (Exception e) {
                    logger.error("Could not create an external relationship for resource " +
                            resource.getResourceKind()+" ["+resource.getResourceName()+"] : " + e.getMessage());
                    logger.debug(e.getMessage(), e);
                }
            }
        }

        try {
            // After the first run completes, the script limit drops to the subsequent value from
            // the properties; if the run is interrupted, the limit stays unchanged and the
            // interruption is only logged.
            superDuperMetrics.run(currentResourceCollection, true);
            superDuperMetrics.setMaxScriptsPerExecution(JBossProperties.getInstance().getSubsequentMaxScriptsPerExecution());
        } catch (InterruptedException e) {
            logger.error("Failed to create tags due to an InterruptedException.");
            logger.debug(e.getMessage(), e);
        }

        // The jboss_server entry is always set to one new tag resource, replacing any entry the
        // custom logic gave for that kind.
        HashMap<String, ArrayList<Resource>> kindToTagMap = (HashMap) customLiveCollectorLogic.getKindToTagMap();
        kindToTagMap.put("jboss_server",  new ArrayList(Arrays.asList(new TagResource(
                new ResourceKey("JBoss", "jboss_tag", "JBOSS_ADAPTER")))));

        if(kindToTagMap.size() > 0) {
            Iterator mapIterator = currentResourceCollection.iterator();
            while(mapIterator.hasNext()) {
                Resource resource = (Resource)mapIterator.next();
                ArrayList<Resource> tagResourceList = kindToTagMap.get(resource.getResourceKind());
                if(tagResourceList != null) {
                    Iterator tempIterator = tagResourceList.iterator();
                    while(tempIterator.hasNext()) {
                        Resource tagResource = (Resource)tempIterator.next();
                        // Every resource whose kind is mapped becomes a child of each tag resource
                        // listed for that kind.
                        tagResource.addChild(resource);
                    }
                }
            }

            Iterator replaceIterator = kindToTagMap.values().iterator();
            while(replaceIterator.hasNext()) {
                ArrayList<Resource> array = (ArrayList<Resource>)replaceIterator.next();
                Iterator arrIterator = array.iterator();
                while(arrIterator.hasNext()) {
                    Resource res = (Resource)arrIterator.next();
                    // Only tag resources that gained children are written back, and they are
                    // marked to override auto-discovery.
                    if (res.hasChildren()) {
                        res.setOverridesAutoDiscovery(true);
                        currentResourceCollection.addReplace(res);
                    }
                }
            }
        }

        // Custom relationships are applied last, on top of the external and tag relationships
        // built above.
        return customLiveCollectorLogic.addCustomRelationships(config, currentResourceCollection);
    }


    /**
     * Forces a relationship update when the collection counter is a multiple of the configured
     * sync interval; for example an interval of 5 forces it at counter 0, 5, 10. If reading the
     * properties throws IllegalArgumentException, an interval of 10 is used.
     */
    @Override
    public boolean shouldForceUpdateRelationships() {
        final int relationshipSyncInterval;
        try {
            relationshipSyncInterval = JBossProperties.getInstance().getRelationshipSyncInterval();
        } catch (IllegalArgumentException iae) {
            logger.info("No properties file found using default values.");
            return this.collectionCounter % 10 == 0;
        }
        return this.collectionCounter % relationshipSyncInterval == 0;
    }

    private void addAdapterInstanceResource(ResourceConfig config, ResourceCollection currentResourceCollection) {
        // Only the first resource of the adapter instance kind is checked; a new one is built from
        // the config only when none exists.
        Resource resource = (Resource) currentResourceCollection.getResourcesOfKind("jboss_adapter_instance").stream().findFirst().orElse(null);
        if (resource == null) {
            currentResourceCollection.add(new Resource(config));
        }
    }
}
