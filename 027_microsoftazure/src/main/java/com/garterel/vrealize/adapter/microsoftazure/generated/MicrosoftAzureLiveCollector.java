package com.garterel.vrealize.adapter.microsoftazure.generated;

import com.garterel.exuno.common.ExUnoDate;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.microsoftazure.generated.interfaces.ICustomLiveCollectorLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;
import com.vmware.ops.api.model.resource.ResourceState;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.configuration.LastCollectionPropertiesFile;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.tvs.vrealize.adapter.core.extensions.throttling.RelationshipThrottler;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Defines how the adapter live collector is to behave during collection time.
 */
public class MicrosoftAzureLiveCollector implements LiveCollector {

    private final AdapterLoggerFactory loggerFactory;
    private final SuiteAPIClient suiteAPIClient;
    private final Logger logger;

    private final CounterMetricCache counterMetricCache;
    private final SuperDuperMetrics superDuperMetrics;

    private final CollectionResultCache collectionResultCache;
    private Integer collectionCounter;
    private LastCollectionPropertiesFile lastCollectionPropertiesFile;

    private MaxObservationRecorder maxObservationRecorder;

    private final ICustomLiveCollectorLogic customLiveCollectorLogic;
    private RelationshipThrottler relationshipThrottler;

    /**
     * Constructs a new {@link MicrosoftAzureLiveCollector}.
     * 
     * @param loggerFactory                 The logger factory for creating new loggers.
     * @param suiteAPIClient                The client used for performing SUITE API operations.
     * @param collectionResultCache         The cache of collection results.
     * @param collectionCounter             The number of iterations.
     * @param customLiveCollectorLogic      The custom live collector processor.
     * @param relationshipThrottler         The relationship throttler.
     */
    public MicrosoftAzureLiveCollector(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient,
                                       CollectionResultCache collectionResultCache, Integer collectionCounter,
                                       ICustomLiveCollectorLogic customLiveCollectorLogic, RelationshipThrottler relationshipThrottler) {
        this.loggerFactory = loggerFactory;
        this.suiteAPIClient = suiteAPIClient;
        this.collectionResultCache = collectionResultCache;

        this.logger = loggerFactory.getLogger(getClass());

        this.collectionCounter = collectionCounter;
        this.counterMetricCache = new CounterMetricCache();

        this.superDuperMetrics = new SuperDuperMetrics(this.loggerFactory, this.suiteAPIClient);
        this.superDuperMetrics.read(MicrosoftAzureConstants.SCRIPTS_PATH);

        this.customLiveCollectorLogic = customLiveCollectorLogic;
        this.relationshipThrottler = relationshipThrottler;
    }

    /**
     * Gathers metrics for the given {@link ResourceCollection} from the cached collection result.
     *
     * @param resourceConfig     Adapter instance {@link ResourceConfig}.
     * @param resourceCollection {@link ResourceCollection} used to match metric requests to agent resources.
     * @return The given {@link ResourceCollection} with the collected resources added.
     * @throws CollectionException if an error occurs during metrics collection.
     * @throws InterruptedException if the metrics collection is interrupted.
     */
    @Override
    public ResourceCollection getCurrentMetrics(ResourceConfig resourceConfig, ResourceCollection resourceCollection) throws CollectionException, InterruptedException {
        ResourceCollection result = new ResourceCollection();

        maxObservationRecorder = new MaxObservationRecorder(loggerFactory, resourceConfig.getResourceId());

        lastCollectionPropertiesFile = new LastCollectionPropertiesFile(loggerFactory, System.currentTimeMillis(), resourceConfig.getResourceId(), MicrosoftAzureConstants.WORK_DIRECTORY_PATH);
        if(lastCollectionPropertiesFile.getLastCollectionTimeInMillis() + (resourceConfig.getInterval() * 1000*60) < System.currentTimeMillis()) {
            lastCollectionPropertiesFile.write();
        }
        final ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig);
        // Add the cutoff time for events
        if(collectionCounter < 2) {
            logger.debug("First collection - collecting events from the past month.");
            connectionInfo.add("event_cutoff_time", ExUnoDate.Time.ONE_MONTH_AGO.getTimestamp());
        } else {
            connectionInfo.add("event_cutoff_time", ExUnoDate.getTimestamp(new Date(lastCollectionPropertiesFile.getLastCollectionTimeInMillis())));
        }

        // Retrieve ExUno Data
        final ICollectionResult collectionResult = collectionResultCache.getResult(connectionInfo);
        MicrosoftAzureProperties.reload(loggerFactory);

        maxObservationRecorder.updateMaxObservedMetrics(collectionResult);

        final ICollectionResult updatedCollectionResult = customLiveCollectorLogic.adjustCollectionResult(connectionInfo, resourceConfig, resourceCollection, collectionResult);

        // ALIVE result processing
        final ResourceCollection collectedResources = ExUnoUtils.exUnoToCore(loggerFactory, resourceConfig, logger, updatedCollectionResult, counterMetricCache);
        collectionResultCache.invalidateCache(resourceConfig); // Invalidate the cache

        // Cycle through all the resources to check whether they still exist.
        // Adapter instance and tag resources are excluded.
        for(Resource existingResource : resourceCollection) {
            if(!existingResource.getResourceKind().equalsIgnoreCase("microsoft_azure_adapter_instance") &&
               !MicrosoftAzureConstants.TAG_RESOURCE_KINDS.contains(existingResource.getResourceKind())) {
                customLiveCollectorLogic.processNotExistingResource(existingResource, resourceCollection, collectedResources);
            }
        }

        // Custom resource processing
        customLiveCollectorLogic.adjustResourceCollections(resourceConfig, resourceCollection, collectedResources, this);
        if((collectionCounter % 10) == 0) {
            counterMetricCache.purgeOldValues(96);
        }

        // Add all the collected resources to the collection.
        resourceCollection.addAllWithoutRelatives(collectedResources.getResources());

        collectionCounter++;
        return resourceCollection;
    }

    /**
     * Adds the custom events to the given {@link ResourceCollection}.
     *
     * @param resourceConfig Adapter instance {@link ResourceConfig}.
     * @param resourceCollection The {@link ResourceCollection} to add events to.
     * @return The {@link ResourceCollection} with the custom events.
     * @throws CollectionException if an error occurs during event collection.
     * @throws InterruptedException if the event collection is interrupted.
     */
    @Override
    public ResourceCollection getEvents(ResourceConfig resourceConfig,
                                        ResourceCollection resourceCollection) throws CollectionException, InterruptedException {
        return customLiveCollectorLogic.addCustomEvents(resourceCollection);
    }


    /**
     * Gathers relationships for the given {@link ResourceCollection}.
     *
     * @param resourceConfig Adapter instance {@link ResourceConfig}.
     * @param resourceCollection {@link ResourceCollection} used to match metric requests to agent resources.
     * @return A {@link ResourceCollection} with relationships assigned.
     * @throws CollectionException if an error occurs during relationship collection.
     * @throws InterruptedException if the relationship collection is interrupted.
     */
    @Override
    public ResourceCollection getRelationships(ResourceConfig resourceConfig,
                                               ResourceCollection resourceCollection) throws CollectionException, InterruptedException {
        // Create external relationships for VMs and agent resources
        for(Resource res : resourceCollection) {
            if(!MicrosoftAzureConstants.EXTERNAL_RELATIONSHIP_MAPPING.containsKey(res.getResourceKind())) {
                continue; // no mapping for this resource kind
            }

            for(ExUnoUtils.ExternalRelationship relationship : MicrosoftAzureConstants.EXTERNAL_RELATIONSHIP_MAPPING.get(res.getResourceKind())) {
                boolean success = false;

                // VM and Endpoint Operations relationships are matched by IP, then by name
                if(relationship.isVMRelationship ||
                   relationship.isEpOpsRelationship) {
                    boolean foundByName = false;

                    // Try matching by IP
                    if(!relationship.ipMetric.isEmpty()) {
                        if(relationship.ipMetricIsKey) {
                            String ipKey = relationship.ipMetric.contains("|") ? relationship.ipMetric.substring(relationship.ipMetric.lastIndexOf('|')+1) : relationship.ipMetric;
                            // IP property is where to find the virtual machine's IP address
                            for(final ResourceIdentifierConfig resIdent : res.getResourceConfig().getResourceIdentifiers()) {
                                if(resIdent.getKey().equalsIgnoreCase(ipKey) &&
                                        (resIdent.getValue() != null && !resIdent.getValue().isEmpty())) {
                                    if(relationship.isVMRelationship) {
                                        success = suiteAPIClient.addVmParentByIp(resIdent.getValue(), res).getIdentifier() != null;
                                        break;
                                    } else {
                                        success = suiteAPIClient.addEpopsAgentParentByIp(resIdent.getValue(), res).getIdentifier() != null;
                                        break;
                                    }
                                }
                            }
                        } else {
                            // IP property is the metric key of the virtual machine's IP address
                            for(final MetricData data : res.getData(MetricKey.parseMetricKey(relationship.ipMetric))) {
                                String ip = "" + data.getStringValue();

                                if(ip.isEmpty()) {
                                    // not a valid IP address
                                    continue;
                                } else if(relationship.isVMRelationship) {
                                    success = suiteAPIClient.addVmParentByIp(ip, res).getIdentifier() != null;
                                    break; // done searching by IP
                                } else {
                                    success = suiteAPIClient.addEpopsAgentParentByIp(ip, res).getIdentifier() != null;
                                    break; // done searching by IP
                                }
                            }
                        }
                    }

                    // Try matching by name
                    if(!success) { // unsuccessfully found by IP
                        if(!relationship.nameMetric.isEmpty()) {
                            if(relationship.nameMetricIsKey) {
                                String nameKey = relationship.nameMetric.contains("|") ? relationship.nameMetric.substring(relationship.nameMetric.lastIndexOf('|')+1) : relationship.nameMetric;
                                // Name property is the key of the virtual machine's name
                                for(final ResourceIdentifierConfig resIdent : res.getResourceConfig().getResourceIdentifiers()) {
                                    if(resIdent.getKey().equalsIgnoreCase(nameKey) &&
                                            (resIdent.getValue() != null && !resIdent.getValue().isEmpty())) {
                                        if(relationship.isVMRelationship) {
                                            foundByName = suiteAPIClient.addVmParentByNames(Collections.singletonList(resIdent.getValue()), res).getIdentifier() != null;
                                            break;
                                        } else {
                                            foundByName = suiteAPIClient.addEpopsAgentParentByName(resIdent.getValue(), res).getIdentifier() != null;
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // Name property is the metric key of the virtual machine's name
                                for(final MetricData data : res.getData(MetricKey.parseMetricKey(relationship.nameMetric))) {
                                    final String vmName = "" + data.getStringValue();

                                    if(vmName.isEmpty()) {
                                        // not a valid VM name
                                        continue;
                                    } else if(relationship.isVMRelationship) {
                                        foundByName = suiteAPIClient.addVmParentByNames(Collections.singletonList(vmName), res).getIdentifier() != null;
                                        break; // done searching by name
                                    } else {
                                        foundByName = suiteAPIClient.addEpopsAgentParentByName(vmName, res).getIdentifier() != null;
                                        break; // done searching by name
                                    }
                                }
                            }
                        }
                    }

                    logger.debug((relationship.isVMRelationship ? "VM" : "Endpoint Operations") + " relationship between [" + res.getResourceKind() + "] resource with name [" + res.getResourceName() + "] "
                            + "- found by IP? [" + success + "], found by name? [" + foundByName + "].");
                    continue;
                }
                // If not either of the above processes, then process the relationship using the resource identifier or metric key matching
                else if(relationship.metric.isEmpty() ||
                        relationship.externalKind.isEmpty()) {
                    continue;
                }
                String parentChildText = (relationship.kindIsParent ? "Parent to Child" : "Child to Parent");
                String matchingMethodText = (relationship.isResourceIdentifier ? "resource identifier" : "metric");
                String metricValue = "";

                // If the value of the metric key is equal to the value of the resource key on the external resources
                if(relationship.isResourceIdentifier) {
                    if(relationship.kindIsParent) {
                        logger.warn("This type of external relationship is not yet supported in the generator!");
                        continue;
                    } else { // Search for parent
                        // For each relationship mapping, get every resource in the related external kind, then check if the resource key contains the value of the metric
                        // value. If it does, then assign a child relationship.
                        List<ResourceDto> externalResources = suiteAPIClient.getResources(
                                new ArrayList<>(),
                                Collections.singletonList(relationship.externalKind), // external resource kind to query
                                new ArrayList<>(),
                                Collections.singletonList(ResourceState.STARTED), // only query started resources
                                new ArrayList<>(),
                                new ArrayList<>()
                        );
                        logger.debug("Found " + externalResources.size() + " [" + relationship.externalKind + "] resources.");

                        for(ResourceDto externalResource : externalResources) {
                            // Cycle through the resource identifiers
                            for(ResourceIdentifier resIdent : externalResource.getResourceKey().getResourceIdentifiers()) {
                                if(!resIdent.getName().equalsIgnoreCase(relationship.externalPropertyKey)) {
                                    continue; // not the resource identifier we're interested in
                                }

                                Boolean createRelationship = false;

                                // Cycle through the metric values in the resource
                                for(final MetricData data : res.getData(MetricKey.parseMetricKey(relationship.metric))) {
                                    metricValue = "" + data.getStringValue();

                                    // The resource key must contain the referenced metric's value for external resource in order to add relationship
                                    if(!metricValue.isEmpty() && resIdent.getValue().toLowerCase().contains(metricValue.toLowerCase())) {
                                        logger.debug("Found a [" + relationship.externalKind + "] resource where the identifier contains value of [" + relationship.metric + "] metric: [" + metricValue + "].");
                                        createRelationship = true;
                                        break;
                                    }
                                }

                                if(createRelationship) {
                                    suiteAPIClient.addGeneralParentRelationship(externalResource, res); // external resource is the parent
                                    break; // done assigning relationships for this kind
                                }
                            }
                        }
                    }
                } else { // Traditional metric key value mapping
                    // Creates a relationship for each non-empty metric value.
                    for(final MetricData data : res.getData(MetricKey.parseMetricKey(relationship.metric))) {
                        metricValue = data.getStringValue();

                        if(metricValue == null || metricValue.isEmpty()) {
                            // not a valid String value
                            continue; // to the next metric data, if applicable
                        } else if(relationship.kindIsParent) {
                            success = suiteAPIClient.addChildRelationship(res, relationship.externalKind, relationship.externalPropertyKey, metricValue);
                        } else {
                            success = suiteAPIClient.addParentRelationship(res, relationship.externalKind, relationship.externalPropertyKey, metricValue);
                        }
                    }
                }

                // Print debug logging
                logger.debug((success ? "Successfully" : "Unsuccessfully") + " created a [" + parentChildText + "] relationship "
                                + "to external kind of type [" + relationship.externalKind + "] where [" + matchingMethodText + "] [" + relationship.externalPropertyKey
                                + "] contains a value of [" + metricValue + "].");
            }
        }

        // Process the metrics on this iteration if needed
        try {
            superDuperMetrics.run(resourceCollection, true);
        } catch(InterruptedException e) {
            logger.error("Failed to create tags due to an InterruptedException.");
            logger.debug(e.getMessage(), e);
            throw e;
        }

        final HashMap<String, ArrayList<Resource>> kindToTagMap = customLiveCollectorLogic.getKindToTagMap();

        // Assign relationships to the Tags that will be returned
        // Custom tagging code - find the appropriate resources and then assign relationships to the tag
        if(kindToTagMap.size() > 0) {
            for(Resource existingResource : resourceCollection) {
                final ArrayList<Resource> tags = kindToTagMap.get(existingResource.getResourceKind());
                if(tags != null) {
                    for(Resource tagResource : tags) {
                        tagResource.addChild(existingResource);
                    }
                }
            }

            // Put the tags that have children on the resource collection
            for(final ArrayList<Resource> tags : kindToTagMap.values()) {
                for(final Resource tag : tags) {
                    if(tag.hasChildren()) {
                        tag.setOverridesAutoDiscovery(true);
                        resourceCollection.addReplace(tag);
                    }
                }
            }
        }
        return customLiveCollectorLogic.addCustomRelationships(resourceCollection);
    }

    public boolean shouldForceUpdateRelationships() {
        int relationshipSyncInterval;

        try {
            relationshipSyncInterval = MicrosoftAzureProperties.getInstance().getRelationshipSyncInterval();
        } catch(IllegalArgumentException ex) {
            logger.info("No properties file found using default values.");
            relationshipSyncInterval = 10;
        }

        return collectionCounter % relationshipSyncInterval == 2;
    }

}
