/*
 * Collects current metrics, relationships and tags for the adapter's monitored resources.
 * getCurrentMetrics fetches an ExUno result for each host from the CollectionResultCache, records
 * maximum observations and lets the custom logic adjust the result. It then converts the result
 * with the counter-metric cache and invalidates the cached entry so that the next collection
 * fetches anew. The converted resources are merged into the monitored collection, firewall serial
 * identifiers are copied into a metric, and collectionCounter is incremented for
 * shouldForceUpdateRelationships to read. getRelationships builds external relationships, runs the
 * tag scripts, attaches firewalls to a tag parent and finishes with the custom logic.
 */
package com.garterel.vrealize.adapter.paloaltonetworks.generated;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.paloaltonetworks.generated.interfaces.ICustomLiveCollectorLogic;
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
import com.vmware.tvs.vrealize.adapter.core.helpers.LogFormat;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.stream.StreamSupport;

/**
 * LiveCollector built on ExUno collection results.
 */
public class PaloAltoNetworksLiveCollector implements LiveCollector
{
    private final Logger logger;
    private final AdapterLoggerFactory loggerFactory;
    private final SuiteAPIClient suiteAPIClient;
    private final SuperDuperMetrics superDuperMetrics;
    /**
     * Owned by this collector and kept across calls, so counter-type metrics can be converted
     * using values from earlier collections; it is purged every tenth collection.
     */
    private final CounterMetricCache counterMetricCache;
    private final CollectionResultCache collectionResultCache;
    private final ICustomLiveCollectorLogic customLiveCollectorLogic;

    /**
     * Counts getCurrentMetrics calls from the value passed to the constructor; it drives the
     * counter-metric purge and the relationship sync check.
     */
    private Integer collectionCounter;
    private ExternalRelationshipCreator externalRelationshipCreator;
    /**
     * Replaced at the start of every getCurrentMetrics call, so maximum observations are recorded
     * per call for the adapter instance's resource id.
     */
    private MaxObservationRecorder maxObservationRecorder;

    public PaloAltoNetworksLiveCollector(AdapterLoggerFactory adapterLoggerFactoryParam, SuiteAPIClient suiteAPIClientParam, CollectionResultCache collectionResultCacheParam, Integer collectionCounter, ICustomLiveCollectorLogic customLiveCollectorLogic)
    {
        this.loggerFactory = adapterLoggerFactoryParam;
        this.suiteAPIClient = suiteAPIClientParam;
        this.collectionResultCache = collectionResultCacheParam;

        logger = loggerFactory.getLogger(getClass());

        this.collectionCounter = collectionCounter;
        counterMetricCache = new CounterMetricCache();
        
        // Load the properties for this collector instance
        PaloAltoNetworksProperties.reload(loggerFactory);
        
        // The properties reload just above must come first, because the initial script limit is
        // read from the instance it creates; that limit holds until the first getRelationships run
        // switches to the subsequent limit.
        superDuperMetrics = new SuperDuperMetrics(loggerFactory, suiteAPIClient, new HashSet<String>(PaloAltoNetworksConstants.RESOURCE_KINDS),
                PaloAltoNetworksProperties.getInstance().getInitialMaxScriptsPerExecution());
        
        // The scripts are read once per collector, before any run in getRelationships.
        superDuperMetrics.read(PaloAltoNetworksConstants.SCRIPTS_PATH);
      
        this.customLiveCollectorLogic = customLiveCollectorLogic;

        externalRelationshipCreator = new ExternalRelationshipCreator(loggerFactory, suiteAPIClient);
    }

    @Override
    public ResourceCollection getCurrentMetrics(ResourceConfig classResourceConfig, ResourceCollection monitoredResources)
            throws CollectionException, InterruptedException
    {
        // Replace tag resources with bare TagResource instances
        monitoredResources.forEach(resource -> {
            // Tag-kind resources are swapped for TagResource instances built from the resource key
            // alone.
            if (PaloAltoNetworksConstants.TAG_RESOURCE_KINDS.contains(resource.getResourceKind())) {
                monitoredResources.addReplace(new TagResource(resource.getResourceKey()));
            }
        });

        ICollectionResult collectionResult;
        ResourceCollection results = new ResourceCollection();
        ConnectionInfo connectionInfo;
        
        this.maxObservationRecorder = new MaxObservationRecorder(loggerFactory, classResourceConfig.getResourceId());
                
        connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, classResourceConfig);
        String hosts = connectionInfo.get("host");
        // Uses the same comma rule as discovery: "fw1, fw2" gives two passes, with hosts "fw1" and
        // "fw2", while a value without a comma takes the single-host branch.
        if (hosts != null && hosts.contains(",")) {
            String[] hostValues = hosts.split(",");
            for (String hostAddress : hostValues) {
                connectionInfo.add("host", hostAddress.trim());

                collectionResult = collectionResultCache.getResult(connectionInfo, classResourceConfig);

                this.maxObservationRecorder.updateMaxObservedMetrics(collectionResult);
                
                // The properties file is re-read on each host pass, so later getInstance calls
                // during this collection see the current file values.
                PaloAltoNetworksProperties.reload(loggerFactory);
                collectionResult = customLiveCollectorLogic.adjustCollectionResult(connectionInfo, monitoredResources, collectionResult);
                
                // Each host's converted resources accumulate in results through addAll, whereas
                // the single-host branch assigns results directly.
                results.addAll(ExUnoUtils.exUnoToCore(loggerFactory, classResourceConfig, logger, collectionResult, counterMetricCache));

                // Dropping this host's cached result after conversion makes the next collection
                // fetch fresh data for it.
                collectionResultCache.invalidateCache(connectionInfo);
            }
        } else {
            collectionResult = collectionResultCache.getResult(connectionInfo, classResourceConfig);

            PaloAltoNetworksProperties.reload(loggerFactory);
            
            maxObservationRecorder.updateMaxObservedMetrics(collectionResult);
            collectionResult = customLiveCollectorLogic.adjustCollectionResult(connectionInfo, monitoredResources, collectionResult);
            
            results = ExUnoUtils.exUnoToCore(loggerFactory, classResourceConfig, logger, collectionResult, counterMetricCache);
            
            // Invalidated after conversion so the next collection fetches fresh data instead of
            // reusing this result.
            collectionResultCache.invalidateCache(classResourceConfig);
        }


        // Make sure the Adapter Instance resource is present in the collection
        addAdapterInstanceResource(classResourceConfig, monitoredResources);

        // Let the custom logic handle every previously monitored resource except the adapter instance and tags
        for (Resource monitoredResource : monitoredResources) {
            // The adapter instance kind is matched case-insensitively and skipped, as are tag
            // kinds, so only the remaining resources reach processNotExistingResource together
            // with this collection's results.
            if (monitoredResource.getResourceKind().equalsIgnoreCase("palo_alto_networks_adapter_instance")) {
                continue;
            }
            if (!PaloAltoNetworksConstants.TAG_RESOURCE_KINDS.contains(monitoredResource.getResourceKind())) {
                customLiveCollectorLogic.processNotExistingResource(monitoredResource, monitoredResources, results, classResourceConfig);
            }
        }

        // Runs when the counter is 0, 10, 20 and so on; the counter is incremented only at the end
        // of this method, so a call that throws earlier leaves it unchanged.
        if (collectionCounter % 10 == 0) {
            counterMetricCache.purgeOldValues(96); // Purge stale counter values
        }

        // New results are merged into monitoredResources, which is the collection returned, so the
        // serial step below also covers firewalls created in this collection.
        monitoredResources.addAllWithoutRelatives(results.getResources());

        // Add serial number identifier as a metric to make it more visible to users
        logger.debug("Adding serial number identifier as a metric to make it more visible to users");
        final String identifierKey = "serial";
        // One key, group "details" with name "serial", is shared by every firewall's serial
        // metric.
        MetricKey metricKey = new MetricKey(true, "details", identifierKey);

        for (Resource resource : monitoredResources.getResourcesOfKind("palo_alto_networks_firewall")) {
            if (logger.isDebugEnabled()) {
                logger.debug("Looking for identifier " + LogFormat.repr(identifierKey) + " on resource " + resource.getResourceKey());
            }

            // Identifiers are matched by exact key, and findAny takes any one of them if several
            // share the key "serial".
            Optional<ResourceIdentifierConfig> optSerial = StreamSupport.stream(resource.getIdentifiers().spliterator(), false)
                    .filter(ident -> ident.getKey().equals(identifierKey))
                    .findAny();

            if (optSerial.isPresent()) {
                String value = optSerial.get().getValue();
                if (logger.isDebugEnabled()) {
                    logger.debug("Found identifier " + LogFormat.repr(identifierKey) + " with value " + LogFormat.repr(value)
                            + " on resource " + resource.getResourceKey() + "; adding to the resource as a property");
                }
                // The serial is stored as string metric data stamped with the current time, so it
                // is added again on every collection.
                resource.addData(new MetricData(metricKey, System.currentTimeMillis(), value));
            } else {
                // A firewall without a serial identifier is only logged, and the loop moves on to
                // the next one.
                logger.warn("Identifier " + LogFormat.repr(identifierKey) + " not found on resource " + resource.getResourceKey());
            }
        }

        //Increase collectionCounter
        collectionCounter++;

        return monitoredResources;
    }

    @Override
    public ResourceCollection getEvents(ResourceConfig classResourceConfig, ResourceCollection monitoredResources)
            throws CollectionException, InterruptedException
    {
        // No events are produced; the monitored collection is returned unchanged.
        return monitoredResources;
    }

    @Override
    public ResourceCollection getRelationships(ResourceConfig classResourceConfig, ResourceCollection monitoredResources)
            throws CollectionException, InterruptedException
    {
     // relationship creation
     for (Resource monitoredResource : monitoredResources) {
         // Kinds absent from EXTERNAL_RELATIONSHIP_MAPPING have no external relationships and are
         // skipped.
         if (!PaloAltoNetworksConstants.EXTERNAL_RELATIONSHIP_MAPPING.containsKey(monitoredResource.getResourceKind())) {
             continue;
         }
         for (ExUnoUtils.ExternalRelationship extRel : PaloAltoNetworksConstants.EXTERNAL_RELATIONSHIP_MAPPING.get(monitoredResource.getResourceKind())) {
             try {
                 // VM and EpOps targets take one creation path, and every other target takes the
                 // other.
                 if (extRel.isVMRelationship || extRel.isEpOpsRelationship) {
                     externalRelationshipCreator.createVmOrEpopsRelationship(monitoredResource, extRel);
                 } else {
                     externalRelationshipCreator.createNonVmOrEpopsRelationship(monitoredResource, extRel);
                 }
             } catch (Exception e) {
                 // A failure is logged per relationship, and the loop carries on with the next
                 // relationship and resource.
                 logger.error("Could not create an external relationship for resource " + monitoredResource.getResourceKind() +
                              " [" + monitoredResource.getResourceName() + "] : " + e.getMessage());
                 logger.debug(e.getMessage(), e);
             }
         }
     }

        
        // Tag Creation
        try {
            superDuperMetrics.run(monitoredResources, true);
            
            // After the first run, which used the initial limit set in the constructor (1000000 by
            // default), later runs are capped by the subsequent limit (100 by default); an
            // InterruptedException skips this switch.
            superDuperMetrics.setMaxScriptsPerExecution(PaloAltoNetworksProperties.getInstance().getSubsequentMaxScriptsPerExecution());
        } catch (InterruptedException iex) {
            logger.error("Failed to create tags due to an InterruptedException.");
            logger.debug(iex.getMessage(), iex);
        }
        
        
        // Drop tags on resources
                                
        Map<String, ArrayList<TagResource>> tagResources = new HashMap<>();
        // The map is keyed by resource kind so each monitored resource can look up its tags; here
        // the firewall kind has a single tag parent.
        tagResources.put("palo_alto_networks_firewall", new ArrayList<>(Arrays.asList(new TagResource(new ResourceKey("Palo Alto Networks Next Generation Firewalls", "palo_alto_firewall_tag", "PALOALTONETWORKS_ADAPTER")
                    ))));

        
        if (tagResources.size() > 0) {
            
            // Drop tags
            for (Resource monitoredResource : monitoredResources) {

                // Resources of kinds with no entry get null and are left untagged.
                ArrayList<TagResource> tagsForKind = tagResources.get(monitoredResource.getResourceKind());
                
                if (tagsForKind != null) {
                    for (TagResource tagResource : tagsForKind) {
                        tagResource.addChild(monitoredResource);
                    } 
                }
            }
                        
            // Add the parent resources to the collection
            for (ArrayList<TagResource> tagResourcesByType : tagResources.values()) {
                for (TagResource tagResource : tagResourcesByType) {
                    // Only tags that received at least one child are marked as overriding auto
                    // discovery and added, so no empty tag parent is added.
                    if (tagResource.hasChildren()) {
                        tagResource.setOverridesAutoDiscovery(true);
                        monitoredResources.addReplace(tagResource);
                    }
                }
            }
        }
        
        
        // The custom logic receives the collection after tags are attached, and its return value
        // becomes this method's result.
        return customLiveCollectorLogic.addCustomRelationships(classResourceConfig, monitoredResources);
    }

    @Override
    public boolean shouldForceUpdateRelationships() {
        int relationshipSyncInterval = 0;
        try {
            relationshipSyncInterval = PaloAltoNetworksProperties.getInstance().getRelationshipSyncInterval();    
        } catch (IllegalArgumentException ex) {
            // Fall back to the default interval
            logger.info("No properties file found using default values.");
            // Matches the default for relationship_sync_interval in the properties class.
            relationshipSyncInterval = 10;
        }
        
        // With an interval of 10, a forced update happens when the counter is 0, 10, 20 and so on,
        // in step with the counter-metric purge.
        return collectionCounter % relationshipSyncInterval == 0;
    }

    /**
     *  Adds the Adapter Instance Resource, if it doesn't exist in the ResourceCollection.
     *
     * @param classResourceConfig
     * @param monitoredResources
     */
    private void addAdapterInstanceResource(ResourceConfig classResourceConfig, ResourceCollection monitoredResources) {
        // Only presence is checked: if no resource of the adapter instance kind exists, one built
        // from the instance config is added so the instance is in the returned collection.
        Resource adapterInstanceResource = monitoredResources.getResourcesOfKind("palo_alto_networks_adapter_instance")
                                                             .stream()
                                                             .findFirst()
                                                             .orElse(null);

        if (adapterInstanceResource == null) {
            monitoredResources.add(new Resource(classResourceConfig));
        }
    }
}
