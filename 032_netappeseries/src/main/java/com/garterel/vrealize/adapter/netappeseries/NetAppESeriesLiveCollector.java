/*
 * Produces metrics, relationships and tag groupings for the resources of one adapter instance.
 * getCurrentMetrics reads each configured host's result from the shared CollectionResultCache,
 * converts it into core resources and drops the cache entry. Resources that no longer appear are
 * marked not existing, and collectionNumber counts cycles, which drives periodic counter purges
 * and forced relationship updates. getRelationships links resources to VMs, Endpoint Operations
 * agents or other external kinds through the SuiteAPIClient, using the mappings in
 * EXTERNAL_RELATIONSHIP_MAPPING. It then runs the loaded SuperDuperMetrics scripts and attaches
 * array resources to a single tag resource.
 */
package com.garterel.vrealize.adapter.netappeseries;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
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
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class NetAppESeriesLiveCollector implements LiveCollector {

    private final AdapterLoggerFactory loggerFactory;
    private final SuiteAPIClient suiteAPIClient;
    private final Logger logger;
    /**
     * Holds earlier counter values between cycles, which is why it lives as long as the collector.
     * It is trimmed every tenth getCurrentMetrics call.
     */
    private final CounterMetricCache counterMetricCache;
    /**
     * Incremented once per getCurrentMetrics call. It is read both for the purge schedule and by
     * shouldForceUpdateRelationships.
     */
    private int collectionNumber;
    private final SuperDuperMetrics superDuperMetrics;
    private final CollectionResultCache collectionResultCache;

    public NetAppESeriesLiveCollector(AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteAPIClient, CollectionResultCache collectionResultCache) {
        this.loggerFactory = loggerFactory;
        this.suiteAPIClient = suiteAPIClient;
        this.collectionResultCache = collectionResultCache;
        this.logger = loggerFactory.getLogger(this.getClass());
        this.counterMetricCache = new CounterMetricCache();
        this.collectionNumber = 0;

        this.superDuperMetrics = new SuperDuperMetrics(this.loggerFactory, this.suiteAPIClient);
        // The scripts under SCRIPTS_PATH are read only here, so edits to them take effect only
        // when a new collector is created.
        this.superDuperMetrics.read(NetAppESeriesConstants.SCRIPTS_PATH); // Load this once so we don't load the files every cycle.
    }

    @Override
    public ResourceCollection getCurrentMetrics(ResourceConfig adpterInstance, ResourceCollection resources)
            throws CollectionException, InterruptedException {
        // Tag resources are gathered into a separate list first because resources is changed by
        // addReplace, which would disturb the iteration above.
        List<Resource> tagResources = new ArrayList<Resource>();
        for (Resource resource : resources) {
            if (NetAppESeriesConstants.TAG_RESOURCE_KINDS.contains(resource.getResourceKind())) {
                tagResources.add(resource);
            }
        }

        for (Resource resource : tagResources) {
            // Each tag-kind resource is replaced by a new TagResource that carries only its key.
            // getRelationships rebuilds the tag's children later.
            resources.addReplace(new TagResource(resource.getResourceKey()));
        }

        ResourceCollection exUnoResources = new ResourceCollection();
        ConnectionInfo info = ExUnoUtils.getConnectionInfo(this.loggerFactory, adpterInstance);
        String allHosts = info.get("host");
        // Same host splitting as the discoverer: "a, b" is queried as hosts "a" and "b", each with
        // the shared info object holding one host at a time. The cache key must match the one
        // discovery used if a cached result is to be found.
        if (allHosts != null && allHosts.contains(",")) {
            String[] individualHosts = allHosts.split(",");
            for (String host : individualHosts) {
                info.remove("host");
                info.add("host", host.trim());
                ICollectionResult result = collectionResultCache.getResult(info);

                // Reload the properties every cycle so changes are picked up.
                NetAppESeriesProperties.reload(this.loggerFactory);

                // With several hosts, results are accumulated with addAll. The single-host branch
                // below assigns the converted collection directly instead.
                exUnoResources.addAll(ExUnoUtils.exUnoToCore(this.logger, adpterInstance, result, this.counterMetricCache));
                // The entry is dropped right after conversion, so the next cycle asks the cache
                // again instead of reusing this cycle's data.
                collectionResultCache.invalidateCache(info);
            }
        } else {
            ICollectionResult result = collectionResultCache.getResult(adpterInstance);

            // Reload the properties every cycle so changes are picked up.
            NetAppESeriesProperties.reload(this.loggerFactory);

            exUnoResources = ExUnoUtils.exUnoToCore(this.logger, adpterInstance, result, this.counterMetricCache);
            collectionResultCache.invalidateCache(adpterInstance);
        }

        for (Resource resource : resources) {
            // Any resource that doesn't exist should be marked as not existing and should have all
            // of its data tossed.
            if (!resource.getResourceKind().equalsIgnoreCase("netapp_e-series_adapter_instance")
                    && !resource.getResourceKind().equalsIgnoreCase("netappeseries_tag")
                    && !resource.getResourceKind().equalsIgnoreCase("eseries_vm_tag")) {
                // Any other incoming resource whose key is absent from this cycle's converted
                // results is flagged as no longer existing.
                if (!exUnoResources.contains(resource.getResourceKey())) {
                    resource.setNotExisting();
                }
            }
        }

        // Purge old counter metric values every 10th collection
        if (this.collectionNumber % 10 == 0) {
            this.counterMetricCache.purgeOldValues(96);
        }

        collectionNumber++;
        // The converted resources are merged into the caller's collection, so the returned
        // collection holds both the incoming resources and the fresh data.
        resources.addAll(exUnoResources);

        return resources;
    }

    @Override
    public ResourceCollection getEvents(ResourceConfig adpterInstance, ResourceCollection events)
            throws CollectionException, InterruptedException {
        // Events are returned unchanged; this collector adds none.
        return events;
    }

    @Override
    public ResourceCollection getRelationships(ResourceConfig adapterInstance, ResourceCollection resources)
            throws CollectionException, InterruptedException {
        for (Resource resource : resources) {

            // If this kind isn't accounted for, move on
            if (!NetAppESeriesConstants.EXTERNAL_RELATIONSHIP_MAPPING.containsKey(resource.getResourceKind())) {
                continue;
            }

            // A kind can map to several relationship definitions. Each one is handled on its own,
            // and a VM or Endpoint Operations entry ends with continue, so it never reaches the
            // general handling below.
            for (ExUnoUtils.ExternalRelationship externalRelationship : NetAppESeriesConstants.EXTERNAL_RELATIONSHIP_MAPPING.get(resource.getResourceKind())) {
                if (externalRelationship.isVMRelationship || externalRelationship.isEpOpsRelationship) {
                    boolean successByIp = false;
                    boolean successByName = false;

                    // The IP is tried before the name, and the name is tried only when the IP
                    // lookup did not produce a parent with a non-null identifier.
                    if (!externalRelationship.ipMetric.isEmpty()) {
                        // When ipMetricIsKey is set, the IP is read from the resource's
                        // identifiers instead of from its metric data.
                        if (externalRelationship.ipMetricIsKey) {
                            String ipMetric = externalRelationship.ipMetric;
                            if (externalRelationship.ipMetric.contains("|")) {
                                ipMetric = externalRelationship.ipMetric.substring(externalRelationship.ipMetric.lastIndexOf('|') + 1); // if a stat
                                // key is
                                // provided
                                // (ex.
                                // Summary|host)
                                // only get
                                // the "host"
                                // part.
                            }
                            // Identifier keys are compared without regard to case. Only the first
                            // identifier with a matching key and a non-empty value is used,
                            // because both branches break.
                            for (ResourceIdentifierConfig identifier : resource.getResourceConfig().getResourceIdentifiers()) {
                                if (identifier.getKey().equalsIgnoreCase(ipMetric) && identifier.getValue() != null && !identifier.getValue().isEmpty()) {

                                    if (externalRelationship.isVMRelationship) {
                                        // Success means the returned object has a non-null
                                        // identifier; a lookup that returns an empty result counts
                                        // as failure.
                                        successByIp = suiteAPIClient.addVmParentByIp(identifier.getValue(), resource).getIdentifier() != null;
                                        break;
                                    } else {
                                        successByIp = suiteAPIClient.addEpopsAgentParentByIp(identifier.getValue(), resource).getIdentifier() != null;
                                        break;
                                    }
                                }
                            }
                        } else {
                            // Otherwise ipMetric is parsed as a metric key, and the first
                            // non-empty value recorded for it on this resource is used. Later
                            // values are ignored because of the break.
                            for (MetricData metric : (Iterable<MetricData>) (Iterable) resource.getData(MetricKey.parseMetricKey(externalRelationship.ipMetric))) {
                                String ipAddress = metric.getStringValue() + "";
                                if (ipAddress.isEmpty()) {
                                    continue;
                                }

                                if (externalRelationship.isVMRelationship) {
                                    successByIp = suiteAPIClient.addVmParentByIp(ipAddress, resource).getIdentifier() != null;
                                    break;
                                } else {
                                    successByIp = suiteAPIClient.addEpopsAgentParentByIp(ipAddress, resource).getIdentifier() != null;
                                    break;
                                }
                            }
                        }
                    }

                    // Mirrors the IP branch but matches by name. For VMs the name goes in as a
                    // one-element list, while agents take the plain string.
                    if (!successByIp && !externalRelationship.nameMetric.isEmpty()) {
                        if (externalRelationship.nameMetricIsKey) {
                            String nameMetric = externalRelationship.nameMetric;
                            if (externalRelationship.nameMetric.contains("|")) {
                                nameMetric = externalRelationship.nameMetric.substring(externalRelationship.nameMetric.lastIndexOf('|') + 1); // if a
                                // stat key
                                // is
                                // provided
                                // (ex.
                                // Summary|host)
                                // only get
                                // the
                                // "host"
                                // part.
                            }
                            for (ResourceIdentifierConfig identifier : resource.getResourceConfig().getResourceIdentifiers()) {
                                if (identifier.getKey().equalsIgnoreCase(nameMetric) && identifier.getValue() != null && !identifier.getValue().isEmpty()) {

                                    if (externalRelationship.isVMRelationship) {
                                        successByName = suiteAPIClient.addVmParentByNames(Collections.singletonList(identifier.getValue()), resource).getIdentifier() != null;
                                        break;
                                    } else {
                                        successByName = suiteAPIClient.addEpopsAgentParentByName(identifier.getValue(), resource).getIdentifier() != null;
                                        break;
                                    }
                                }
                            }

                        } else {
                            for (MetricData metric : (Iterable<MetricData>) (Iterable) resource.getData(MetricKey.parseMetricKey(externalRelationship.nameMetric))) {
                                String nameValue = metric.getStringValue() + "";
                                if (nameValue.isEmpty()) {
                                    continue;
                                }

                                if (externalRelationship.isVMRelationship) {
                                    successByName = suiteAPIClient.addVmParentByNames(Collections.singletonList(nameValue), resource).getIdentifier() != null;
                                    break;
                                } else {
                                    successByName = suiteAPIClient.addEpopsAgentParentByName(nameValue, resource).getIdentifier() != null;
                                    break;
                                }
                            }
                        }

                    }
                    // Logs both outcomes. Both flags can be false, for example when ipMetric and
                    // nameMetric are both empty.
                    this.logger.debug((externalRelationship.isVMRelationship ? "VM" : "Endpoint Operations") + " relationship between <" + resource.getResourceKind() + "> " +
                            "resource with name <" + resource.getResourceName() + "> - found by IP? <" + successByIp + ">, found by name? <" + successByName + ">.");
                    continue;
                }

                // For other kinds, both a local metric and an external kind are required; a
                // definition missing either is skipped silently.
                if (externalRelationship.metric.isEmpty() || externalRelationship.externalKind.isEmpty()) {
                    continue;
                }

                boolean success = false;
                String logDirection = "";
                String externalValue = "";

                // In this mode every STARTED resource of the external kind is fetched and its
                // identifiers are searched, instead of the external resource being looked up by an
                // exact key.
                if (externalRelationship.isResourceIdentifier) {
                    // it's a resource identifier we need to find
                    List<ResourceDto> matchingAdapterResources = suiteAPIClient.getResources(
                            new ArrayList<>(),
                            Collections.singletonList(externalRelationship.externalKind),
                            new ArrayList<>(),
                            Collections.singletonList(ResourceState.STARTED),
                            new ArrayList<>(),
                            new ArrayList<>()
                            );

                    this.logger.debug("Found " + matchingAdapterResources.size() + " <" + externalRelationship.externalKind + "> resources.");

                    for (ResourceDto adapterResource : matchingAdapterResources) {
                        for (ResourceIdentifier identifier : (List<ResourceIdentifier>) (List) adapterResource.getResourceKey().getResourceIdentifiers()) {
                            // Only the identifier named externalPropertyKey is compared, and the
                            // name match ignores case.
                            if (!identifier.getName().equalsIgnoreCase(externalRelationship.externalPropertyKey)) {
                                continue; // The identifier is the property we are checking to see
                                // if values match. Skip over any identifiers not
                                // equal to the expected key.
                            }

                            Boolean isIdentifierContainedInResultantResource = false;

                            for (MetricData metric : (Iterable<MetricData>) (Iterable) resource.getData(MetricKey.parseMetricKey(externalRelationship.metric))) {
                                String metricVal = metric.getStringValue() + "";
                                // The match is a case-insensitive substring test. For example, an
                                // identifier value "Array-01-ctrlA" matches a metric value
                                // "array-01".
                                if (!metricVal.isEmpty() && identifier.getValue().toLowerCase().contains(metricVal.toLowerCase())) {
                                    this.logger.debug("Found a <" + externalRelationship.externalKind + "> resource where the identifier contains value of " +
                                            "<" + externalRelationship.metric + "> metric: <" + metricVal + ">.");
                                    isIdentifierContainedInResultantResource = true;
                                    break;
                                }
                            }

                            if (isIdentifierContainedInResultantResource) {
                                // This mode supports only the external resource as the parent. A
                                // definition with kindIsParent set stops the whole call with an
                                // exception once a match is found.
                                if (externalRelationship.kindIsParent) {
                                    // Creating a relationship from the external resource to this resource is not supported.
                                    throw new NotImplementedException();
                                }
                                this.suiteAPIClient.addGeneralParentRelationship(adapterResource, resource);
                                // After a relationship is added for one external resource, its
                                // remaining identifiers are skipped. Other external resources are
                                // still checked and may also become parents.
                                break;
                            }
                        }
                    }
                } else {
                    // metric is the external object's key
                    for (MetricData metric : (Iterable<MetricData>) (Iterable) resource.getData(MetricKey.parseMetricKey(externalRelationship.metric))) {
                        externalValue = metric.getStringValue();

                        // If the result matches that of the key provided we should create a relationship
                        if (externalValue != null && !externalValue.isEmpty()) {
                            if (externalRelationship.kindIsParent) {
                                logDirection = "Parent to Child";
                                // The loop does not break, so each non-empty value is tried, and
                                // success and externalValue reflect only the last one.
                                success = this.suiteAPIClient.addChildRelationship(resource, externalRelationship.externalKind, externalRelationship.externalPropertyKey, externalValue);
                            } else {
                                logDirection = "Child to Parent";
                                success = this.suiteAPIClient.addParentRelationship(resource, externalRelationship.externalKind, externalRelationship.externalPropertyKey, externalValue);
                            }
                        }
                    }
                }
                this.logger.debug((success ? "Successfully" : "Unsuccessfully") + " created a " + "<" + logDirection + ">" + " relationship to external kind of type " + externalRelationship.externalKind + " where property <" + externalRelationship.externalPropertyKey + "> has a value of <" + externalValue + ">.");
            }
        }

        // Handle SuperDuperMetrics
        try {
            // The scripts run after the relationships are set up, on the same resources
            // collection. Only an InterruptedException is caught, and it is rethrown after
            // logging.
            this.superDuperMetrics.run(resources, true);
        } catch (InterruptedException e) {
            this.logger.error("Failed to create tags due to an InterruptedException.");
            this.logger.debug(e.getMessage(), e);
            throw e;
        }

        // Create all tag resources
        Map<String, ArrayList<Resource>> tagResources = new HashMap<String, ArrayList<Resource>>();
        // Tags are keyed by the resource kind they group: every resource of kind "array" becomes a
        // child of the one netappeseries_tag resource.
        tagResources.put("array", new ArrayList<Resource>(Arrays.asList(
                new TagResource(new ResourceKey(
                        "NetApp E-Series Storage Arrays",
                        "netappeseries_tag",
                        "NETAPPESERIES_ADAPTER"
                        ))
                )));

        if (tagResources.size() > 0) {
            for (Resource resource : resources) {
                // Kinds that have no entry in the map get null here and are left out of every tag.
                ArrayList<Resource> tagResourcesForType = tagResources.get(resource.getResourceKind());
                if (tagResourcesForType != null) {
                    for (Resource tagResource : tagResourcesForType) {
                        tagResource.addChild(resource);
                    }
                }
            }

            for (ArrayList<Resource> tagResourceList : tagResources.values()) {
                for (Resource tagResource : tagResourceList) {
                    // A tag with no children is not added, so an empty tag is never sent back.
                    if (tagResource.hasChildren()) {
                        tagResource.setOverridesAutoDiscovery(true);
                        resources.addReplace(tagResource);
                    }
                }
            }
        }

        return resources;
    }

    @Override
    public boolean shouldForceUpdateRelationships() {
        // Because collectionNumber is bumped by getCurrentMetrics, this is true once 2, 12, 22 and
        // so on metric cycles have completed, and stays true until the next one.
        return this.collectionNumber % 10 == 2;
    }
}
