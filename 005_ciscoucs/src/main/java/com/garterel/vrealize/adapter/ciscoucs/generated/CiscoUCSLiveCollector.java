/*
 * Runs the live collection cycle for one adapter instance: getCurrentMetrics fetches a collection
 * result through the shared cache, converts it into core resources and merges them into the
 * monitored set. getRelationships links those resources to VMs, Endpoint Operations agents and
 * other external kinds through the Suite API, then runs the script-based metrics and groups
 * resources under tag resources. Custom logic is called at fixed points in both paths and may
 * adjust results, events and relationships. An instance counter, advanced once per completed
 * getCurrentMetrics call, controls the event cutoff, counter cache purging and when relationships
 * are forced to update.
 */
package com.garterel.vrealize.adapter.ciscoucs.generated;

import com.garterel.exuno.common.ExUnoDate;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.ciscoucs.generated.interfaces.ICustomLiveCollectorLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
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
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.tvs.vrealize.adapter.core.extensions.throttling.RelationshipThrottler;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * This class collects metrics and events from a target Adapter Instance.
 */
public class CiscoUCSLiveCollector implements LiveCollector {

    /**
     * Counter metric values and the script runner live as long as the collector, while the
     * recorder and last-collection file below are rebuilt on every getCurrentMetrics call.
     */
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    private final CollectionResultCache collectionResultCache;
    private final SuiteAPIClient suiteAPIClient;
    private final SuperDuperMetrics superDuperMetrics;
    private final ICustomLiveCollectorLogic customLiveCollectorLogic;

    private MaxObservationRecorder maxObservationRecorder;
    /**
     * Only incremented at the end of a successful getCurrentMetrics; a call that throws earlier
     * leaves it unchanged, so the same counter value is seen again next time.
     */
    private Integer collectionCounter;
    /**
     * Kept across collections so counter metrics can be derived from earlier values; old entries
     * are purged every tenth collection.
     */
    private CounterMetricCache counterMetricCache;
    private LastCollectionPropertiesFile lastCollectionPropertiesFile;
    private RelationshipThrottler relationshipThrottler;

    /**
     * The starting counter is supplied by the caller, so a collector can resume the numbering used
     * by earlier instances.
     */
    public CiscoUCSLiveCollector(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient, CollectionResultCache collectionResultCache, Integer collectionCounter, ICustomLiveCollectorLogic customLiveCollectorLogic, RelationshipThrottler relationshipThrottler)
    {
        this.loggerFactory = loggerFactory;
        this.suiteAPIClient = suiteAPIClient;
        this.collectionResultCache = collectionResultCache;
        this.logger = loggerFactory.getLogger(getClass());
        this.collectionCounter = collectionCounter;
        this.counterMetricCache = new CounterMetricCache();
        // Loads the adapter properties before the script runner is built, so they are available
        // from the first collection.
        CiscoUCSProperties.reload(this.loggerFactory);
        // The script runner is limited to this adapter's resource kinds and reads its scripts once
        // here, not per collection.
        this.superDuperMetrics = new SuperDuperMetrics(this.loggerFactory, this.suiteAPIClient,
                new HashSet<String>(CiscoUCSConstants.RESOURCE_KINDS));
        this.superDuperMetrics.read(CiscoUCSConstants.SCRIPTS_PATH);
        this.customLiveCollectorLogic = customLiveCollectorLogic;
        this.relationshipThrottler = relationshipThrottler;
    }

    /**
     * Returns the monitored collection itself, updated in place, rather than the freshly converted
     * collection.
     */
    @Override
    public ResourceCollection getCurrentMetrics(ResourceConfig resourceConfig, ResourceCollection monitoredResources) throws CollectionException, InterruptedException {
        // Tag resources are gathered first and replaced in a second loop, so the collection is not
        // modified while it is being iterated.
        List<Resource> tagResources = new ArrayList<>();
        for (Resource resource : monitoredResources) {
            if (CiscoUCSConstants.TAG_RESOURCE_KINDS.contains(resource.getResourceKind())) {
                tagResources.add(resource);
            }
        }

        for (Resource r : tagResources) {
            // Each tag resource is replaced by an empty TagResource with the same key, so children
            // from the previous cycle are dropped and rebuilt in getRelationships.
            monitoredResources.addReplace(new TagResource(r.getResourceKey()));
        }

        ResourceCollection mapToReturn = new ResourceCollection();

        // Both objects are keyed by the adapter instance's resource id, so separate instances keep
        // separate state files.
        maxObservationRecorder = new MaxObservationRecorder(loggerFactory, resourceConfig.getResourceId());
        lastCollectionPropertiesFile = new LastCollectionPropertiesFile(loggerFactory, System.currentTimeMillis(), resourceConfig.getResourceId(), CiscoUCSConstants.WORK_DIRECTORY_PATH);
        // The interval is scaled by 60 * 1000, so an interval of 5 means 300000 ms; the file is
        // only rewritten once more than one interval has passed since the recorded time.
        if (lastCollectionPropertiesFile.getLastCollectionTimeInMillis() + resourceConfig.getInterval() * 60 * 1000 < System.currentTimeMillis()) {
            lastCollectionPropertiesFile.write();
        }

        // Build connection info.
        ConnectionInfo collectionRequest = ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig);
        // Counters 0 and 1 ask for events from the last month; from counter 2 on, the cutoff is
        // the last recorded collection time.
        if (collectionCounter < 2) {
            // Early collections go back in time a month.
            logger.debug("First collection - collecting events from the past month.");
            collectionRequest.add("event_cutoff_time", ExUnoDate.Time.ONE_MONTH_AGO.getTimestamp());
        } else {
            collectionRequest.add("event_cutoff_time", ExUnoDate.getTimestamp(new Date(lastCollectionPropertiesFile.getLastCollectionTimeInMillis())));
        }

        // Fetch the collection result.
        ICollectionResult response = collectionResultCache.getResult(collectionRequest, resourceConfig);

        // Properties are re-read on every collection, so edits to the properties file take effect
        // without restarting the adapter.
        CiscoUCSProperties.reload(loggerFactory);

        // Maximum observed values are recorded from the raw response, before custom logic can
        // change it.
        maxObservationRecorder.updateMaxObservedMetrics(response);

        // Custom logic may replace or edit the response before it is converted.
        response = customLiveCollectorLogic.adjustCollectionResult(collectionRequest, monitoredResources, response);

        // Consume the result.
        mapToReturn = ExUnoUtils.exUnoToCore(loggerFactory, resourceConfig, logger, response, counterMetricCache);

        // The cached result is dropped once it has been consumed, so the next collection fetches
        // fresh data.
        collectionResultCache.invalidateCache(resourceConfig);

        // Process resources that weren't found in the collection result.
        for (Resource resource : monitoredResources) {
            // The adapter instance kind and the tag kinds are skipped, since they are not expected
            // in the collection result; every other monitored resource goes to the custom handler.
            if (!(resource.getResourceKind().equalsIgnoreCase("bm_cisco_ucs") || CiscoUCSConstants.TAG_RESOURCE_KINDS.contains(resource.getResourceKind()))) {
                customLiveCollectorLogic.processNotExistingResource(resource, monitoredResources, mapToReturn);
            }
        }

        // Runs after the missing-resource step, so the custom logic sees the full converted
        // collection, and gets this collector as context.
        customLiveCollectorLogic.adjustResourceCollections(resourceConfig, monitoredResources, mapToReturn, this);

        // Clean up metric counter cache
        if (collectionCounter % 10 == 0) {
            counterMetricCache.purgeOldValues(4 * 24);
        }

        // New data is merged into the monitored set without copying relatives; relationships are
        // built separately in getRelationships.
        monitoredResources.addAllWithoutRelatives(mapToReturn.getResources());
        ++collectionCounter;
        return monitoredResources;
    }

    @Override
    public ResourceCollection getEvents(ResourceConfig resourceConfig, ResourceCollection monitoredResources) throws CollectionException, InterruptedException {
        // Events come entirely from the custom logic; the config argument is unused.
        return this.customLiveCollectorLogic.addCustomEvents(monitoredResources);
    }

    @Override
    public ResourceCollection getRelationships(ResourceConfig resourceConfig, ResourceCollection monitoredResources) throws CollectionException, InterruptedException {
        // Only resources whose kind has entries in the external relationship mapping are
        // considered, and each mapping entry for that kind is handled on its own.
        for (Resource resource :  monitoredResources){
            if (CiscoUCSConstants.EXTERNAL_RELATIONSHIP_MAPPING.containsKey(resource.getResourceKind())) {
                for (ExUnoUtils.ExternalRelationship externalRelationship : CiscoUCSConstants.EXTERNAL_RELATIONSHIP_MAPPING.get(resource.getResourceKind())) {

                    // VM and Endpoint Operations links are tried by IP first; a name lookup is
                    // only tried when the IP lookup found no parent.
                    if (externalRelationship.isVMRelationship || externalRelationship.isEpOpsRelationship) {
                        boolean foundByIP = false;
                        boolean foundByName = false;

                        if (!externalRelationship.ipMetric.isEmpty()) {
                            if (externalRelationship.ipMetricIsKey) {
                                // When the IP comes from a resource identifier, only the segment
                                // after the last '|' is used as the identifier key, e.g.
                                // "net|mgmt|ip" gives "ip".
                                String propertyName = externalRelationship.ipMetric.contains("|") ?
                                        externalRelationship.ipMetric.substring(externalRelationship.ipMetric.lastIndexOf('|') + 1) : externalRelationship.ipMetric;
                                for (ResourceIdentifierConfig resourceIdentifierConfig : resource.getResourceConfig().getResourceIdentifiers()) {
                                    // Keys match case-insensitively and only the first identifier
                                    // with a non-empty value is tried.
                                    if (resourceIdentifierConfig.getKey().equalsIgnoreCase(propertyName) && resourceIdentifierConfig.getValue() != null && !resourceIdentifierConfig.getValue().isEmpty()) {
                                        String value = resourceIdentifierConfig.getValue();
                                        foundByIP = createIpRelationship(value, externalRelationship.isVMRelationship, resource);
                                        break;
                                    }
                                }

                            } else {
                                // Only the first non-empty metric value is tried; a failed lookup
                                // still ends the loop through the break below.
                                for (MetricData metricData : resource.getData(MetricKey.parseMetricKey(externalRelationship.ipMetric))) {
                                    String value = "" + metricData.getStringValue();
                                    if (value.isEmpty()) {
                                        continue;
                                    }
                                    foundByIP = createIpRelationship(value, externalRelationship.isVMRelationship, resource);
                                    break;
                                }
                            }
                        }

                        if (!foundByIP && !externalRelationship.nameMetric.isEmpty()) {
                            if (externalRelationship.nameMetricIsKey) {
                                String propertyName = externalRelationship.nameMetric.contains("|") ?
                                        externalRelationship.nameMetric.substring(externalRelationship.nameMetric.lastIndexOf('|') + 1) : externalRelationship.nameMetric;
                                for (ResourceIdentifierConfig resourceIdentifierConfig : resource.getResourceConfig().getResourceIdentifiers()) {
                                    if (resourceIdentifierConfig.getKey().equalsIgnoreCase(propertyName) && resourceIdentifierConfig.getValue() != null && !resourceIdentifierConfig.getValue().isEmpty()) {
                                        // Only the part before the first dot is used as the name,
                                        // e.g. "esx01.corp" becomes "esx01".
                                        String value = resourceIdentifierConfig.getValue().split("\\.")[0];
                                        if (externalRelationship.isVMRelationship) {
                                            // The link counts as found when the returned object
                                            // carries a non-null identifier.
                                            foundByName = suiteAPIClient.addVmParentByNames(Collections.singletonList(value), resource).getIdentifier() != null;
                                        } else {
                                            foundByName = suiteAPIClient.addEpopsAgentParentByName(value, resource).getIdentifier() != null;
                                        }
                                        break;
                                    }
                                }
                            } else {
                                for (MetricData metricData : resource.getData(MetricKey.parseMetricKey(externalRelationship.nameMetric))) {
                                    // A null value becomes empty and is skipped; otherwise the
                                    // name is cut at the first dot as in the identifier case.
                                    String value = metricData.getStringValue() == null ? "" : metricData.getStringValue().split("\\.")[0];
                                    if (value.isEmpty()) {
                                        continue;
                                    }

                                    if (externalRelationship.isVMRelationship) {
                                        foundByName = suiteAPIClient.addVmParentByNames(Collections.singletonList(value), resource).getIdentifier() != null;
                                    } else {
                                        foundByName = suiteAPIClient.addEpopsAgentParentByName(value, resource).getIdentifier() != null;
                                    }
                                    break;
                                }
                            }
                        }

                        logger.debug((externalRelationship.isVMRelationship ? "VM" : "Endpoint Operations") + " relationship between [" + resource.getResourceKind() +
                                "] resource with name [" + resource.getResourceName() + "] - found by IP? [" + foundByIP + "], found by name? [" + foundByName + "].");
                    } else if (!externalRelationship.metric.isEmpty() && !externalRelationship.externalKind.isEmpty()) {
                        boolean created = false;
                        String relationType = externalRelationship.kindIsParent ? "Parent to Child" : "Child to Parent";
                        String valueType = externalRelationship.isResourceIdentifier ? "resource identifier" : "metric";
                        String value = "";
                        if (externalRelationship.isResourceIdentifier) {
                            if (externalRelationship.kindIsParent) {
                                // Matching by resource identifier with the external kind as the
                                // parent is not handled; such entries are skipped with a warning.
                                logger.warn("This type of external relationship is not yet supported in the generator!");
                                continue;
                            }    List<ResourceDto> collectionResources = this.suiteAPIClient.getResources(
                                    new ArrayList<>(), Collections.singletonList(externalRelationship.externalKind),
                                    new ArrayList<>(), Collections.singletonList(ResourceState.STARTED), new ArrayList<>(), new ArrayList<>());
                            // All started resources of the external kind are fetched, so this
                            // costs one Suite API query per resource and mapping entry.
                            logger.debug("Found " + collectionResources.size() + " [" + externalRelationship.externalKind + "] resources.");

                            for (ResourceDto resourceDto : collectionResources) {
                                for (ResourceIdentifier resourceIdentifier : resourceDto.getResourceKey().getResourceIdentifiers()) {
                                    // Only identifiers named by externalPropertyKey are compared,
                                    // case-insensitively.
                                    if (resourceIdentifier.getName().equalsIgnoreCase(externalRelationship.externalPropertyKey)) {
                                        Boolean foundResource = false;
                                        for (MetricData metricData : resource.getData(MetricKey.parseMetricKey(externalRelationship.metric))) {
                                            value = "" + metricData.getStringValue();
                                            // A match is a case-insensitive substring test, e.g.
                                            // metric value "fi-a" matches identifier
                                            // "UCS-FI-A-01".
                                            if (!value.isEmpty() && resourceIdentifier.getValue().toLowerCase().contains(value.toLowerCase())) {
                                                logger.debug("Found a [" + externalRelationship.externalKind + "] resource where the identifier contains value of " +
                                                        "[" + externalRelationship.metric + "] metric: [" + value + "].");
                                                foundResource = true;
                                                break;
                                            }
                                        }

                                        if (foundResource) {
                                            this.suiteAPIClient.addGeneralParentRelationship(resourceDto, resource);
                                            // Stops checking further identifiers of this external
                                            // resource, but the outer loop goes on, so several
                                            // external resources can become parents.
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Every non-empty metric value is tried, so one resource may be linked
                            // to several external resources.
                            for (MetricData data : resource.getData(MetricKey.parseMetricKey(externalRelationship.metric))) {
                                value = data.getStringValue();
                                if (value == null || value.isEmpty()) {
                                    continue;
                                }
                                if (externalRelationship.kindIsParent) {
                                    // created holds the result of the last attempted call only,
                                    // and value the last value read.
                                    created = this.suiteAPIClient.addChildRelationship(resource, externalRelationship.externalKind, externalRelationship.externalPropertyKey, value);
                                } else {
                                    created = this.suiteAPIClient.addParentRelationship(resource, externalRelationship.externalKind, externalRelationship.externalPropertyKey, value);
                                }
                            }
                        }
                        logger.debug((created ? "Successfully" : "Unsuccessfully") + " created a [" + relationType + "] relationship to external kind " +
                                "of type [" + externalRelationship.externalKind + "] where [" + valueType + "] [" + externalRelationship.externalPropertyKey + "] contains " +
                                "a value of [" + value + "].");
                    }
                }
            }
        }
        try {
            // Scripts run after all external relationships are added, over the whole monitored
            // set.
            superDuperMetrics.run(monitoredResources, true);
            // Set after the first run, so only the runs that follow use the configured
            // per-execution script limit.
            superDuperMetrics.setMaxScriptsPerExecution(CiscoUCSProperties.getInstance().getSubsequentMaxScriptsPerExecution());
        } catch (InterruptedException ie) {
            logger.error("Failed to create tags due to an InterruptedException.");
            logger.debug(ie.getMessage(), ie);
            // Rethrown after logging so the caller still sees the interruption.
            throw ie;
        }

        // The three fixed tags below are added to the map from the custom logic and replace any
        // list it held for those kinds.
        HashMap<String, List<TagResource>> kindToTagResourceMap = this.customLiveCollectorLogic.getKindToTagMap();
        kindToTagResourceMap.put("bm_ucs_ucs_manager", Arrays.asList(new TagResource(new ResourceKey("Cisco UCS Managers", "bm_ucs_tag", "CiscoUcsAdapter"))));
        kindToTagResourceMap.put("bm_ucs_ucs_central", Arrays.asList(new TagResource(new ResourceKey("Cisco UCS Central", "bm_ucs_tag", "CiscoUcsAdapter"))));
        kindToTagResourceMap.put("bm_ucs_port_channel", Arrays.asList(new TagResource(new ResourceKey("Port Channels", "bm_ucs_tag_port_channel", "CiscoUcsAdapter"))));

        logger.debug("Creating tag resources.");
        if (kindToTagResourceMap.size() > 0) {
            for (Resource resource : monitoredResources) {
                List<TagResource> tagResources = kindToTagResourceMap.get(resource.getResourceKind());
                if (tagResources != null){
                    for (TagResource tagResource : tagResources) {
                        logger.debug(String.format("adding child resource %s to tag resource %s", resource.getResourceName(), tagResource.getResourceName()));
                        // A resource whose kind maps to several tags becomes a child of each of
                        // them.
                        tagResource.addChild(resource);
                    }
                }
            }

            for (List<TagResource> tagResourceList : kindToTagResourceMap.values()) {
                for (TagResource tagResource : tagResourceList) {
                    // Only tags that gained at least one child are added, so empty groupings never
                    // appear as resources.
                    if (tagResource.hasChildren()) {
                        logger.debug(String.format("Tag resource %s has children, adding to monitored resources", tagResource.getResourceName()));
                        // Marks the tag so its parent-child links from this cycle take precedence
                        // over discovered relationships.
                        tagResource.setOverridesAutoDiscovery(true);
                        monitoredResources.add(tagResource);
                    }
                }
            }
        }

        // The custom logic has the last say over the relationships returned.
        return this.customLiveCollectorLogic.addCustomRelationships(resourceConfig, monitoredResources);
    }

    /**
     * Returns true only when the Suite API call yields a parent with a non-null identifier.
     */
    private boolean createIpRelationship(String ip, boolean isVMRelationship, Resource resource){
        if (isIpv6(ip)) {
            // Brackets around an IPv6 literal are removed before the lookup.
            ip = formatIpAddress(ip);
            // VM lookups have a separate IPv6 call, while Endpoint Operations agents use the same
            // IP call for both address families.
            return isVMRelationship ? suiteAPIClient.addVmParentByIpv6(ip, resource).getIdentifier() != null :
                    suiteAPIClient.addEpopsAgentParentByIp(ip, resource).getIdentifier() != null;
        } else {
            return isVMRelationship ? suiteAPIClient.addVmParentByIp(ip, resource).getIdentifier() != null :
                    suiteAPIClient.addEpopsAgentParentByIp(ip, resource).getIdentifier() != null;
        }
    }

    private String formatIpAddress(String ip) {
        if (isIpv6(ip)) {
            // The pattern removes every '[' and ']', e.g. "[fe80::1]" becomes "fe80::1".
            return ip.replaceAll("\\[|]", "");
        }
        return ip;
    }

    private boolean isIpv6(String ip) {
        try {
            // getByName accepts bracketed IPv6 literals; for a host name it may perform a DNS
            // lookup, and the class of the resolved address decides the result.
            return InetAddress.getByName(ip) instanceof Inet6Address;
        } catch (Exception e) {
            logger.debug("Unable to determine if [" + ip + "] was an IPv6 address.", e);
            // Any failure, such as an unresolvable name, is treated as not IPv6, which sends the
            // value down the IPv4 path.
            return false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldForceUpdateRelationships() {
        // Counter 0 never forces an update; counter 2 always does, even when the interval would
        // not divide it.
        if (collectionCounter < 1) {
            return false;
        } else if (collectionCounter == 2) {
            return true;
        } else {
            int relationshipUpdateInterval = 10;
            try {
                // The interval comes from the properties, falling back to 10 when they cannot be
                // read.
                relationshipUpdateInterval = CiscoUCSProperties.getInstance().getRelationshipSyncInterval();
            } catch (IllegalArgumentException ex) {
                logger.info("No properties file found using default values.");
            }
            // With the default of 10, counters 10, 20, 30 and so on force an update, while 1 and 3
            // do not.
            return collectionCounter % relationshipUpdateInterval == 0;
        }
    }
}
