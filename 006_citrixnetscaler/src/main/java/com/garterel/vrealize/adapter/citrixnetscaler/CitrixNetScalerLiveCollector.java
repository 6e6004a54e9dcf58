/*
 * Live collection in three calls per cycle. getCurrentMetrics pulls data from the primary node or
 * a cached HA node, flags resources missing from that data and counts successful cycles. getEvents
 * passes resources through unchanged. getRelationships links resources to external VMs, agents and
 * other objects, runs tag scripts, and groups appliances and GSLB sites under fixed tag resources.
 * The cycle count drives two schedules: a purge of old counter readings every tenth cycle, and a
 * forced relationship update when the count ends in 2. Appliance IP addresses found here feed the
 * HA set shared with discovery.
 */
package com.garterel.vrealize.adapter.citrixnetscaler;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class CitrixNetScalerLiveCollector implements LiveCollector {
    private AdapterLoggerFactory loggerFactory;
    private final SuiteAPIClient suiteAPIClient;
    private Logger logger;
    /**
     * Lives as long as this collector and is handed to exUnoToCore each cycle, so readings from
     * earlier cycles stay available to the conversion.
     */
    private CounterMetricCache counterMetricCache;
    /**
     * Raised only at the end of a successful getCurrentMetrics; a cycle that throws leaves it
     * unchanged, so both schedules count successful cycles.
     */
    private int collectionNumber;
    private final SuperDuperMetrics superDuperMetrics;
    private final HashSet<String> haIpCache;

    public CitrixNetScalerLiveCollector(AdapterLoggerFactory adapterLoggerFactory, SuiteAPIClient suiteAPIClient, HashSet<String> serviceIpCache) {
        this.loggerFactory = adapterLoggerFactory;
        this.suiteAPIClient = suiteAPIClient;
        this.logger = adapterLoggerFactory.getLogger(this.getClass());
        counterMetricCache = new CounterMetricCache();
        this.collectionNumber = 0;
        superDuperMetrics = new SuperDuperMetrics(loggerFactory, suiteAPIClient);
        // Scripts are read once here and run on every getRelationships call.
        superDuperMetrics.read(CitrixNetScalerConstants.SCRIPTS_PATH);
        this.haIpCache = serviceIpCache;
    }

    @Override
    public ResourceCollection getCurrentMetrics(ResourceConfig resourceConfig, ResourceCollection resourcesToCollect) throws CollectionException, InterruptedException {
        try {
            DataProvider dataProvider = ExUnoUtils.getDataProvider(loggerFactory, resourceConfig);
            ICollectionResult collectionResult;
            try {
                collectionResult = ExUnoUtils.collect(dataProvider, logger);
            }
            catch(CollectionException collectionException) {
                logger.debug("Collection failed on primary node. Attempting to use cached nodes.");
                CollectionHelpers helpers = new CollectionHelpers(loggerFactory, haIpCache);
                // If no cached node works either, the helper's ExUnoException reaches the outer
                // catch and becomes a CollectionException.
                collectionResult = helpers.getCollectionResultFromCache(resourceConfig);
            }

            // Only appliance resources supply HA addresses; each address found is kept even if it
            // is already in the set.
            for (IResource exUnoResource : collectionResult.getResourcesOfType("appliance")) {
                if (exUnoResource.hasMetric("ip_address")) {
                    String ipAddress = exUnoResource.getMetricStringValue("ip_address");
                    logger.debug("Added IP Address " + ipAddress + " as a known HA address.");
                    haIpCache.add(ipAddress);
                }
            }

            // Reload the properties file on every collection
            CitrixNetScalerProperties.reload(loggerFactory);

            // This runs after the properties reload. A reload that fails throws
            // IllegalArgumentException, which the catch below does not handle, so the cycle ends
            // before conversion.
            ResourceCollection newMetrics = ExUnoUtils.exUnoToCore(logger, collectionResult, counterMetricCache);

            // Only resources passed in are checked here, because the new data is merged in after
            // this loop.
            for (Resource existingResource : resourcesToCollect) {
                // The adapter instance and the tag resources never appear in collected data, so
                // they are skipped rather than flagged as missing.
                if (!existingResource.getResourceKind().equalsIgnoreCase("citrixnetscaler_adapter_instance")
                        && !existingResource.getResourceKind().equalsIgnoreCase("netscaler_tag")) {
                    // Only these two kinds are set to data-receiving explicitly when present;
                    // other present kinds keep whatever status they had.
                    if (existingResource.getResourceKind().equals("target_server") || existingResource.getResourceKind().equals("high_availability_system")) {
                        if (newMetrics.contains(existingResource.getResourceKey())) {
                            existingResource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, null);
                        }
                    }
                
                    // Any other kind absent from this cycle's data is flagged as not existing,
                    // including target servers and HA systems.
                    if (!newMetrics.contains(existingResource.getResourceKey())) {
                        existingResource.setNotExisting();
                    }
                }
            }

            // The purge runs when the count is 0, 10, 20 and so on, so it runs on the first
            // successful cycle. It drops readings older than 96 hours.
            if (collectionNumber % 10 == 0)
                counterMetricCache.purgeOldValues(96);

            resourcesToCollect.addAll(newMetrics);

            collectionNumber++;

            return resourcesToCollect;
        }
        catch(ExUnoException exUnoException) {
            // Keeps the original exception as the cause, so the caller sees a CollectionException.
            throw new CollectionException(exUnoException.getLocalizedMessage(), exUnoException);
        }
    }

    @Override
    public ResourceCollection getEvents(ResourceConfig resourceConfig, ResourceCollection resourcesToCollect) throws CollectionException, InterruptedException {
        // No events are produced; the collection is returned untouched.
        return resourcesToCollect;
    }

    /**
     * For each resource whose kind has entries in EXTERNAL_RELATIONSHIP_MAPPING, each entry is
     * handled as a VM link, an agent link, or a link to an external kind by property value,
     * checked in that order. Tag scripts then run over all resources, and appliance and GSLB site
     * resources become children of two fixed tag resources.
     */
    @Override
    public ResourceCollection getRelationships(ResourceConfig resourceConfig, ResourceCollection resourcesToCollect) throws CollectionException, InterruptedException {
        for (Iterator<Resource> iterator = resourcesToCollect.iterator(); iterator.hasNext(); ) {
            Resource resource = iterator.next();

            if (!CitrixNetScalerConstants.EXTERNAL_RELATIONSHIP_MAPPING.containsKey(resource.getResourceKind()))
                continue;

            for (ExUnoUtils.ExternalRelationship externalRelationship : CitrixNetScalerConstants.EXTERNAL_RELATIONSHIP_MAPPING.get(resource.getResourceKind())) {
                // VM links try IP first and fall back to a name only when no IP produced a link.
                if (externalRelationship.isVMRelationship) {
                    boolean linkedByIP = false;
                    boolean linkedByName = false;

                    if (!externalRelationship.ipMetric.isEmpty()) {
                        // With "KEY", every identifier value of the resource is tried, even after
                        // one links. The |= makes linkedByIP true if any one of them returned an
                        // identifier.
                        if (externalRelationship.ipMetric.equals("KEY")) {
                            for (ResourceIdentifierConfig resourceIdentifierConfig : resource.getResourceConfig().getResourceIdentifiers()) {
                                String value = resourceIdentifierConfig.getValue();

                                linkedByIP |= suiteAPIClient.addVmParentByIp(value, resource).getIdentifier() != null;
                            }
                        }
                        else {
                            // Otherwise only the first non-empty value of the named metric is
                            // tried; the break stops after that one attempt whether it linked or
                            // not.
                            Iterator<MetricData> metricDataIterator = resource.getData(MetricKey.parseMetricKey(externalRelationship.ipMetric)).iterator();

                            while (metricDataIterator.hasNext()) {
                                MetricData metricData = metricDataIterator.next();

                                String value = metricData.getStringValue() + "";

                                if (value.isEmpty())
                                    continue;

                                linkedByIP = suiteAPIClient.addVmParentByIp(value, resource).getIdentifier() != null;

                                break;
                            }
                        }
                    }

                    // The name lookup is reached only when linking by IP failed or no IP metric is
                    // configured, and it too stops after the first non-empty value.
                    if (!linkedByIP && !externalRelationship.nameMetric.isEmpty()) {
                        Iterator<MetricData> metricDataIterator = resource.getData(MetricKey.parseMetricKey(externalRelationship.nameMetric)).iterator();

                        while (metricDataIterator.hasNext()) {
                            MetricData metricData = metricDataIterator.next();

                            String value = metricData.getStringValue() + "";

                            if (value.isEmpty())
                                continue;

                            linkedByName = suiteAPIClient.addVmParentByNames(Collections.singletonList(value), resource).getIdentifier() != null;
                            break;
                        }
                    }

                    logger.debug("VM relationship between <" + resource.getResourceKind() + "> resource with name <" + resource.getResourceName() + "> - found by IP? <" + linkedByIP + ">, found by name? <" + linkedByName + ">.");
                }
                else if (externalRelationship.isEpOpsRelationship) {
                    boolean linkedByIP = false;
                    boolean linkedByName = false;

                    if (!externalRelationship.ipMetric.isEmpty()) {
                        if (externalRelationship.ipMetric.equals("KEY")) {
                            for (ResourceIdentifierConfig resourceIdentifierConfig : resource.getResourceConfig().getResourceIdentifiers()) {
                                String value = resourceIdentifierConfig.getValue();

                                linkedByIP |= suiteAPIClient.addEpopsAgentParentByIp(value, resource).getIdentifier() != null;
                            }
                        }
                        else {
                            Iterator<MetricData> metricDataIterator = resource.getData(MetricKey.parseMetricKey(externalRelationship.ipMetric)).iterator();

                            while (metricDataIterator.hasNext()) {
                                MetricData metricData = metricDataIterator.next();

                                String value = metricData.getStringValue() + "";

                                if (value.isEmpty())
                                    continue;

                                linkedByIP = suiteAPIClient.addEpopsAgentParentByIp(value, resource).getIdentifier() != null;

                                break;
                            }
                        }
                    }

                    if (!linkedByIP && !externalRelationship.nameMetric.isEmpty()) {
                        Iterator<MetricData> metricDataIterator = resource.getData(MetricKey.parseMetricKey(externalRelationship.nameMetric)).iterator();

                        while (metricDataIterator.hasNext()) {
                            MetricData metricData = metricDataIterator.next();

                            String value = metricData.getStringValue() + "";

                            if (value.isEmpty())
                                continue;

                            linkedByName = suiteAPIClient.addEpopsAgentParentByName(value, resource).getIdentifier() != null;
                            break;
                        }
                    }

                    logger.debug("Endpoint Operations relationship between <" + resource.getResourceKind() + "> resource with name <" + resource.getResourceName() + "> - found by IP? <" + linkedByIP + ">, found by name? <" + linkedByName + ">.");
                }
                else if (!externalRelationship.metric.isEmpty() && !externalRelationship.externalKind.isEmpty()) {
                    boolean success = false;
                    String relationshipDirection = "";
                    String metricValue = "";

                    Iterator<MetricData> metricDataIterator = resource.getData(MetricKey.parseMetricKey(externalRelationship.metric)).iterator();

                    // Unlike the branches above there is no break, so every non-empty value is
                    // linked. The log line then reports only the last attempt's success and the
                    // last value read, which may be a skipped empty one.
                    while (metricDataIterator.hasNext()) {
                        MetricData metricData = metricDataIterator.next();

                        metricValue = metricData.getStringValue();

                        if (metricValue == null || metricValue.isEmpty())
                            continue;

                        if (externalRelationship.kindIsParent) {
                            success = suiteAPIClient.addChildRelationship(resource, externalRelationship.externalKind, externalRelationship.externalPropertyKey, metricValue);
                            relationshipDirection = "Parent to Child";
                        }
                        else {
                            success = suiteAPIClient.addParentRelationship(resource, externalRelationship.externalKind, externalRelationship.externalPropertyKey, metricValue);
                            relationshipDirection = "Child to Parent";
                        }
                    }

                    logger.debug((success ? "Successfully" : "Unsuccessfully") + " created a <" + relationshipDirection + "> relationship to external kind of type " + externalRelationship.externalKind + " where property <" + externalRelationship.externalPropertyKey + "> has a value of <" + metricValue + ">.");
                }
            }
        }

        try {
            // InterruptedException is logged and rethrown, so an interrupt still ends this call;
            // the tag relationships below are then not built.
            superDuperMetrics.run(resourcesToCollect, true);
        } catch (InterruptedException e) {
            logger.error("Failed to create tags due to an InterruptedException.");
            logger.debug(e.getMessage(), e);
            throw e;
        }

        // Creating the parent-child relationships for downstream resources -> tags
        HashMap<String, ArrayList<Resource>> resourceRelationshipMap = new HashMap<>();
        // Tag resources are built fresh on each call, so their children come only from this call's
        // resources. Their kind is the tag kind that getCurrentMetrics skips.
        resourceRelationshipMap.put("appliance", new ArrayList<>(Arrays.asList(new Resource(new ResourceKey("NetScaler Appliances", "netscaler_tag", "CITRIXNETSCALER_ADAPTER")))));
        resourceRelationshipMap.put("gslb_site", new ArrayList<>(Arrays.asList(new Resource(new ResourceKey("NetScaler GSLB Sites", "netscaler_tag", "CITRIXNETSCALER_ADAPTER")))));

        if (resourceRelationshipMap.size() > 0) {
            for (Iterator<Resource> iterator = resourcesToCollect.iterator(); iterator.hasNext(); ) {
                Resource existingResource = iterator.next();
                // Kinds other than appliance and gslb_site get null and are passed over.
                ArrayList<Resource> parentResources = resourceRelationshipMap.get(existingResource.getResourceKind());

                if (parentResources == null)
                    continue;

                for (Resource parentResource : parentResources) {
                    parentResource.addChild(existingResource);
                }
            }

            for (ArrayList<Resource> resources : resourceRelationshipMap.values()) {
                for (Resource resource : resources) {
                    // A tag that gained no children is not added, so an empty group never appears
                    // in the result.
                    if (resource.hasChildren()) {
                        resource.setOverridesAutoDiscovery(true);
                        resourcesToCollect.addReplace(resource);
                    }
                }
            }
        }

        return resourcesToCollect;
    }

    @Override
    public boolean shouldForceUpdateRelationships() {
        // True when the count is 2, 12, 22 and so on. For example, after two successful
        // getCurrentMetrics cycles the count is 2, so relationships are forced two cycles after
        // each purge.
        return this.collectionNumber % 10 == 2;
    }
}
