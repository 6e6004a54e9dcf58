/*
 * Collects live data for Cisco networking devices, turns it into adapter resources, and reconciles
 * those resources with the ones already known to the adapter. getCurrentMetrics builds connection
 * details and takes a cached ExUno result. It converts the result, rolls port traffic up to
 * switches and VSANs, and marks vanished resources as not existing. Descendants of a switch that
 * was not collected but still answers a reachability test are kept. getRelationships links
 * resources to VMs, Ep Ops agents and other external kinds through the Suite API client, runs the
 * metric scripts and places switches under a tag. The collection counter and the switch descendant
 * cache are shared between calls, so getCurrentMetrics must run before the state they hold is
 * useful.
 */
package com.garterel.vrealize.adapter.cisconetworking;

import com.garterel.exuno.common.ExUnoDate;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.util.CommonConstants;
import com.integrien.alive.common.util.Pair;
import com.vmware.ops.api.model.resource.ResourceDto;
import com.vmware.ops.api.model.resource.ResourceIdentifier;
import com.vmware.ops.api.model.resource.ResourceState;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.configuration.LastCollectionPropertiesFile;
import com.vmware.tvs.vrealize.adapter.core.data.IdentifierNotFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.tvs.vrealize.adapter.core.helpers.LogFormat;
import com.vmware.vrops.logging.AdapterLoggerFactory;
import com.zaxxer.nuprocess.NuAbstractProcessHandler;
import com.zaxxer.nuprocess.NuProcess;
import com.zaxxer.nuprocess.NuProcessBuilder;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Carries state across collection cycles: counter metric values, the collection count and each
 * switch's last known descendants. One instance must serve successive calls for that state to mean
 * anything.
 */
public class CiscoNetworkingLiveCollector implements LiveCollector
{
    private final AdapterLoggerFactory loggerFactory;
    private final SuiteAPIClient suiteAPIClient;
    private final Logger logger;

    /**
     * Passed to every conversion so counter metrics can be derived from the previous raw values.
     * Old entries are purged every tenth collection.
     */
    private final CounterMetricCache counterMetricCache;
    /**
     * Starts at 0 and is incremented only at the very end of getCurrentMetrics, so a call that
     * throws earlier does not advance it. It selects the event cutoff (values 0 and 1), the purge
     * cycle (multiples of 10) and the relationship sync cycle.
     */
    private int collectionNumber;
    /**
     * Script runner built once with the known resource kinds. It starts with the initial
     * per-execution script limit, and getRelationships switches it to the subsequent limit after
     * the first run.
     */
    private final SuperDuperMetrics superDuperMetrics;
    /**
     * Replaced on every getCurrentMetrics call. It is written first and then read back for the
     * event cutoff time.
     */
    private LastCollectionPropertiesFile lastCollectionPropertiesFile;
    private final CollectionResultCache collectionResultCache;
    /**
     * Recreated for each collection with the resource id, then fed the raw collection result.
     */
    private MaxObservationRecorder maxObservationRecorder;
    private final CiscoNetworkingExternalRelationshipBuilder relationshipBuilder;

    /**
     * Compared against "CiscoNetworkingCredentialsNxApi" to decide whether the host stays under
     * "host" or moves to "management_ip".
     */
    private String credentialKey;
    /**
     * Handed to ExUnoUtils.getConnectionInfo each collection.
     */
    private Set<String> knownHosts;

    /** Map of Switches to the resources we want to treat as descendants of those switches */
    private HashMap<ResourceKey, Set<ResourceKey>> switchRelationshipCache;

    /**
     * All collaborators are injected except the counter cache and script runner, which are created
     * here. The relationship cache starts empty, so no descendants can be kept alive until a
     * switch has been collected once.
     */
    public CiscoNetworkingLiveCollector(
            AdapterLoggerFactory loggerFactory,
            SuiteAPIClient suiteAPIClient,
            CollectionResultCache collectionResultCache,
            String credentialKey,
            CiscoNetworkingExternalRelationshipBuilder relationshipBuilder,
            Set<String> knownHosts)
    {
        this.loggerFactory = loggerFactory;
        this.suiteAPIClient = suiteAPIClient;
        this.collectionResultCache = collectionResultCache;
        this.logger = loggerFactory.getLogger(getClass());
        this.counterMetricCache = new CounterMetricCache();
        this.collectionNumber = 0;
        // The resource kinds are copied into a new HashSet before being handed to the script
        // runner.
        this.superDuperMetrics = new SuperDuperMetrics(
                this.loggerFactory,
                this.suiteAPIClient,
                new HashSet<>(CiscoNetworkingConstants.RESOURCE_KINDS),
                CiscoNetworkingProperties.getInstance().getInitialMaxScriptsPerExecution());
        // Scripts are read once, during construction, from the fixed scripts path. Later runs
        // reuse what was read here.
        this.superDuperMetrics.read(CiscoNetworkingConstants.SCRIPTS_PATH);
        this.relationshipBuilder = relationshipBuilder;
        this.credentialKey = credentialKey;
        this.knownHosts = knownHosts;
        this.switchRelationshipCache = new HashMap<>();
    }

    /**
     * Mutates and returns the passed-in results. Previously known resources get statuses and
     * switch metrics. The newly collected and converted resources are then added to the same
     * collection.
     */
    @Override
    public ResourceCollection getCurrentMetrics(ResourceConfig resource, ResourceCollection results)
            throws CollectionException, InterruptedException
    {
        /* Always write the last collection time. */
        lastCollectionPropertiesFile = new LastCollectionPropertiesFile(loggerFactory, System.currentTimeMillis(), resource.getResourceId(),
                CiscoNetworkingConstants.WORK_DIRECTORY_PATH);
        // Written before any collection work, so the time is recorded even if the remote call
        // below fails.
        lastCollectionPropertiesFile.write();

        // One recorder per collection, keyed by the resource id. It is updated from the raw result
        // before conversion.
        maxObservationRecorder = new MaxObservationRecorder(loggerFactory, resource.getResourceId());
        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, resource, knownHosts);
        // The counter is 0 or 1 for the first two calls, so both of those reach back one month for
        // events.
        if (collectionNumber < 2)
        {
            logger.debug("First collection - collecting events from the past month.");
            // Sets a fixed month-long window so the first collections pick up older events.
            connectionInfo.add("event_cutoff_time", ExUnoDate.Time.ONE_MONTH_AGO.getTimestamp());
        }
        else
        {
            // From the third collection on, the cutoff is taken from the time held by the
            // properties file object written above.
            connectionInfo.add("event_cutoff_time", ExUnoDate.getTimestamp(new Date(lastCollectionPropertiesFile.getLastCollectionTimeInMillis())));
        }
        // Every credential other than NX API expects the host under "management_ip", trimmed of
        // whitespace. The "host" entry is then removed.
        if (!credentialKey.equals("CiscoNetworkingCredentialsNxApi"))
        {
            //Credentials other than NX API pass the host as "management_ip" instead of "host"
            connectionInfo.add("management_ip", connectionInfo.get("host").trim());
            connectionInfo.remove("host");
        }
        else
        {
            // NX API keeps "host" but strips square brackets, so a bracketed IPv6 literal such as
            // "[fe80::1]" becomes "fe80::1".
            connectionInfo.add("host", connectionInfo.get("host").replace("[", "").replace("]", ""));
        }
        // The cache is keyed by the modified connection info and the credential key. The same two
        // values must be passed to invalidateCache further down, or that entry stays cached.
        ICollectionResult collectionResult = this.collectionResultCache.getResult(connectionInfo, credentialKey);

        //reload properties
        CiscoNetworkingProperties.reload(loggerFactory);

        // Max observations are taken from the raw result, before any conversion or rollup.
        this.maxObservationRecorder.updateMaxObservedMetrics(collectionResult);

        // Converts the ExUno result into core resources. The counter cache lets counter metrics be
        // computed against earlier values.
        ResourceCollection collectionResources = ExUnoUtils.exUnoToCore(loggerFactory, resource, logger, collectionResult, counterMetricCache);

        //Roll up the port metrics to the switches and VSANs in the same collection
        addPortRollupMetricsToResource(collectionResources, "cisco_networking_switch");
        // Rollups run before ports may be removed below, so switch and VSAN aggregates include
        // port traffic even when port discovery is off.
        addPortRollupMetricsToResource(collectionResources, "cisco_networking_vsan");

        /* Invalidate the cache as early as possible. */
        this.collectionResultCache.invalidateCache(connectionInfo, credentialKey);

        // Four fixed tag resources of kind cisco_networking_switch_relatives_tag are guaranteed to
        // be present in results. They are created only when absent, so repeated collections do not
        // duplicate them.
        ResourceKey relativesVmKey = new ResourceKey("Switch Related VMs", "cisco_networking_switch_relatives_tag",
                "CiscoNetworkingAdapter");
        ResourceKey relativesHostKey = new ResourceKey("Switch Related Host Systems", "cisco_networking_switch_relatives_tag",
                "CiscoNetworkingAdapter");
        ResourceKey relativesEpOpsKey = new ResourceKey("Switch Related Ep Ops", "cisco_networking_switch_relatives_tag",
                "CiscoNetworkingAdapter");

        ResourceKey relativesFabricKey = new ResourceKey("Switch Related Fabric Interconnects",
                "cisco_networking_switch_relatives_tag", "CiscoNetworkingAdapter");

        // These four keys are the only tag resources this method adds to results.
        List<ResourceKey> tagKeys = Arrays.asList(relativesVmKey, relativesHostKey, relativesEpOpsKey, relativesFabricKey);

        for (ResourceKey tagKey : tagKeys)
        {
            // The containment check by key keeps an existing tag resource, and its relationships,
            // in place.
            if (!results.contains(tagKey))
            {
                results.add(new Resource(tagKey));
            }
        }

        // Non-switch resources are set aside and handled only after every switch has been
        // examined. Their status depends on the complete keep-alive set built in the first pass.
        Collection<Resource> otherResources = new ArrayList<>();
        // Gathers the cached descendants of switches that were not collected but still answered a
        // reachability test.
        Set<ResourceKey> keepAliveResources = new HashSet<>();

        // First pass over the previously known resources: switches get status metrics, and other
        // kinds are deferred.
        for (Resource res : results)
        {
            String resourceKindKey = res.getResourceKind();
            ResourceKey resourceKey = res.getResourceKey();

            // The adapter instance resource is never given a status here and is never marked not
            // existing.
            if (resourceKindKey.equalsIgnoreCase("cisco_networking_adapter_instance"))
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("Skipping adapter instance resource " + resourceKey);
                }

                continue;
            }
            else if (CiscoNetworkingConstants.TAG_RESOURCE_KINDS.contains(resourceKindKey))
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("Skipping tag resource " + resourceKey);
                }

                continue;
            }
            else if (!resourceKindKey.equalsIgnoreCase("cisco_networking_switch"))
            {
                // Every kind other than a switch, adapter instance or tag goes to the second pass.
                otherResources.add(res);
                continue;
            }

            // A switch present in this collection is treated as both collected and reachable.
            if (collectionResources.contains(resourceKey))
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("Switch resource " + resourceKey + " was returned in collection");
                }

                /*
                Switch *was* collected, so we can use the previous collection's list of KeepAlive
                resources -- children of this switch, actually -- if we later find out that this
                switch became inaccessible. 
                */
                cacheRelationships(collectionResources.get(resourceKey));
                // Refreshes the cached descendants from the freshly collected switch, since the
                // previous set may be outdated.
                boolean wasCollected = true;
                boolean wasReachable = true;
                // Records T for both collecting and reachable.
                addStatusMetricsToSwitchResource(res, wasCollected, wasReachable);

                continue;
            }

            // From here on the switch is known but absent from this collection.
            logger.debug("Switch resource " + resourceKey
                    + " was not returned in the collection; evaluating whether it is still reachable");
            // This can block for several seconds: about 5 s per resolved address, then up to about
            // 11 s more for the ping fallback.
            boolean reachable = switchResourceIsReachable(res);

            // The text is reused in both the debug log and the status message.
            String state = (reachable) ? "could not be collected but is still reachable" : "was not collected and is not reachable";
            if (logger.isDebugEnabled())
            {
                logger.debug("Switch resource " + res.getResourceKey() + " " + state);
            }

            // The same status is chosen whether or not the switch is reachable. Only the message
            // and the reachable metric differ.
            CommonConstants.ResourceStatusEnum status = CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING;

            /*
            Let's set the resource to 'Data Receiving' in hopes that when other metrics are collected, we can then trigger
            an alert based off that received metric and we can be notified.
            */
            logger.debug("Setting switch status to Data Receiving in order to be able to report metrics "
                    + "to trigger alerts");
            // The status message reads, for example, "Switch was not collected and is not
            // reachable".
            res.setStatus(status, "Switch " + state);

            boolean wasCollected = false;
            // Records F for collecting and the test outcome for reachable.
            addStatusMetricsToSwitchResource(res, wasCollected, reachable);

            /*
            NOTE: Because this process depends on caching to get KeepAlive keys, the switch must have
            the same resource key in subsequent collections in order to get relevant KeepAlives.
            Thus, changing credentials that change the hostname / primary IP address or switches
            changing their hostname will prevent them from getting KeepAlives.
            */
            boolean switchBecameInaccessibleAfterPreviouslyHavingBeenCollected = reachable;
            // Descendants are kept only when the reachability test succeeded. An unreachable
            // switch keeps nothing, so its former children fall through to being marked not
            // existing.
            if (switchBecameInaccessibleAfterPreviouslyHavingBeenCollected)
            {
                // There is no entry if this switch key was never collected by this instance. In
                // that case nothing is kept alive.
                Set<ResourceKey> keepAlives = switchRelationshipCache.get(res.getResourceKey());

                if (keepAlives != null)
                {
                    keepAliveResources.addAll(keepAlives);
                }
            }
        }

        // Second pass: a deferred resource is marked not existing only if it is missing from this
        // collection and no kept switch lists it. For example, a port cached under switch S
        // survives while S is uncollected but reachable. Once S also fails the test, the port is
        // marked not existing.
        for (Resource res : otherResources)
        {
            ResourceKey resourceKey = res.getResourceKey();

            if (logger.isDebugEnabled())
            {
                logger.debug("Potentially setting not existing status for non-switch resource " + resourceKey);
            }

            if (collectionResources.contains(resourceKey))
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("Skipping resource " + resourceKey + " returned in collection");
                }
            }
            else
            {
                if (logger.isDebugEnabled())
                {
                    logger.debug("Resource " + resourceKey + " was not returned in the collection");
                }

                // Membership is by resource key, matching how the cache stores descendants.
                if (keepAliveResources.contains(resourceKey))
                {
                    if (logger.isDebugEnabled())
                    {
                        logger.debug("Skipping resource " + resourceKey + " in keep-alive list");
                    }
                }
                else
                {
                    if (logger.isDebugEnabled())
                    {
                        logger.debug("Setting resource " + res + " status to not existing");
                    }

                    // Applies only to the previously known resource object. A resource collected
                    // under the same key is added afterwards from the collection.
                    res.setNotExisting();
                }
            }
        }

        //Purge old metrics every 10 collections
        if (this.collectionNumber % 10 == 0) {
            // Runs when the counter is 0, 10, 20 and so on, before it is incremented. The purge
            // argument is 8 * 12 = 96.
            this.counterMetricCache.purgeOldValues(8 * 12);
        }

        // The comparison is exact and case-sensitive. Only the value "False" removes ports, and
        // any other value keeps them.
        if(connectionInfo.get("discoverPorts").equals("False"))
        {
            // Runs after the switch rollups have already read the port metrics.
            removePorts(collectionResources);
        }

        // After removal this is empty, so no power state metrics are added.
        Collection<Resource> portResources = collectionResources.getResourcesOfKind("cisco_networking_port");
        //add the calculated properties
        addPortPowerStateMetrics(portResources);

        // Collected resources join results only after the status pass, so the not-existing and
        // status handling above touched previously known objects only.
        results.addAll(collectionResources);

        // The increment happens after every use of the counter in this method, so the next call
        // sees the new value.
        collectionNumber++;
        return results;
    }

    /**
     * Adds nothing; the passed collection is returned unchanged.
     */
    @Override
    public ResourceCollection getEvents(ResourceConfig resource, ResourceCollection results)
            throws CollectionException, InterruptedException
    {
        return results;
    }

    /**
     * Replaces, rather than merges, the stored set for this switch key. A descendant dropped from
     * the latest collection is therefore no longer kept alive. Every descendant is included,
     * whatever its depth or kind.
     */
    private void cacheRelationships(Resource res)
    {
        Set<ResourceKey> relationshipKeys = new HashSet<>();

        for (Resource r : res.getDescendants())
        {
            relationshipKeys.add(r.getResourceKey());
        }

        switchRelationshipCache.put(res.getResourceKey(), relationshipKeys);
    }

    /**
     * Links each resource whose kind has an external mapping to resources outside the adapter.
     * Then it runs the metric scripts, hangs switches under a tag and lets the builder add
     * relationships to monitored resources. The passed collection is changed in place and
     * returned.
     */
    @Override
    public ResourceCollection getRelationships(ResourceConfig resource, ResourceCollection results)
            throws CollectionException, InterruptedException
    {
        // Maps each resource key to addresses and the port names seen at each address. Only
        // switches use it, to record which ports face a related resource.
        HashMap<ResourceKey, HashMap<String, List<String>>> externalAddrPorts = relationshipBuilder.createExternalAddrToPort(results);
        for (Resource res : results)
        {
            // Kinds absent from the mapping are skipped entirely, including the debug log at the
            // end of the loop.
            if (!CiscoNetworkingConstants.EXTERNAL_RELATIONSHIP_MAPPING.containsKey(res.getResourceKind())) {
                //This resource kind doesn't have any external relationships
                continue;
            }
            // An empty default keeps the containsKey checks below valid for resources without port
            // data.
            HashMap<String, List<String>> addrPorts = new HashMap<>();
            if(externalAddrPorts.containsKey(res.getResourceKey()))
            {
                addrPorts = externalAddrPorts.get(res.getResourceKey());
            }

            List<ExUnoUtils.ExternalRelationship> externalRelationshipList =
                CiscoNetworkingConstants.EXTERNAL_RELATIONSHIP_MAPPING.get(res.getResourceKind());

            // Each mapping entry is handled independently. A VM or Ep Ops entry takes the first
            // branch, and any other entry needs both a metric and an external kind.
            for (ExUnoUtils.ExternalRelationship externalRelationship : externalRelationshipList) {
                // Tries an IP match first. A name match is attempted only when no VM or agent was
                // found by IP.
                if (externalRelationship.isVMRelationship || externalRelationship.isEpOpsRelationship) {
                    boolean ipRelationshipResult = false;
                    boolean nameRelationshipResult = false;
                    // The empty default leaves the found flags false if no lookup runs.
                    ResourceDto vmResource = new ResourceDto();
                    // An empty IP metric skips the IP stage, so only the name stage can match.
                    if (!externalRelationship.ipMetric.isEmpty()) {
                        // When the metric is a key, its value comes from the resource's
                        // identifiers, not from collected metric data.
                        if (externalRelationship.ipMetricIsKey) {
                            String externalPropertyName = externalRelationship.ipMetric;
                            // A "block|key" form keeps only the part after the last bar. For
                            // example, "device|mgmt" looks up the identifier "mgmt".
                            if (externalRelationship.ipMetric.contains("|")) {
                                //this will support static keys in the format block|key. The static metrics should just
                                //retrieve the key name since it is the only available identifier.
                                externalPropertyName = externalRelationship.ipMetric
                                    .substring(externalRelationship.ipMetric.lastIndexOf('|') + 1);
                            }
                            // The first identifier whose key matches case-insensitively and has a
                            // non-empty value is used, then the loop stops. A matching key with an
                            // empty value is skipped and the search continues.
                            for (ResourceIdentifierConfig id : res.getResourceConfig().getResourceIdentifiers()) {
                                if (id.getKey().equalsIgnoreCase(externalPropertyName)) {
                                    if (id.getValue() == null || id.getValue().isEmpty()) {
                                        continue;
                                    }
                                    if (externalRelationship.isVMRelationship) {
                                        vmResource = suiteAPIClient.addVmParentByIp(id.getValue(), res);
                                    } else {
                                        vmResource = suiteAPIClient.addEpopsAgentParentByIp(id.getValue(), res);
                                    }

                                    // A lookup counts as successful only when the returned DTO
                                    // carries an identifier.
                                    ipRelationshipResult = (vmResource.getIdentifier() != null);
                                    // Only switches record port relation properties, and only when
                                    // the matched address appears in that switch's address-to-port
                                    // map.
                                    if (res.getResourceKind().equalsIgnoreCase("cisco_networking_switch") && ipRelationshipResult
                                            && addrPorts.containsKey(id.getValue()))
                                    {
                                        Resource connectedResource = suiteAPIClient.convertResourceDtoToResource(vmResource);
                                        logger.info("Found " + externalRelationship.externalKind + " " +
                                                connectedResource.getResourceName() + " connected to " +
                                                res.getResourceName() + "'s port(s): " + addrPorts.get(id.getValue()));
                                        relationshipBuilder.addRelationPropertyWithVmCache(res, addrPorts.get(id.getValue())
                                                , connectedResource, "");
                                    }
                                    break;
                                }
                            }
                        } else {
                            // Only the first non-empty metric value is tried, because the loop
                            // breaks after one lookup whether or not it succeeds.
                            for (MetricData md : res.getData(MetricKey.parseMetricKey(externalRelationship.ipMetric))) {
                                String addr = "" + md.getStringValue();
                                if (addr.isEmpty()) {
                                    continue;
                                }
                                if (externalRelationship.isVMRelationship) {
                                    vmResource = suiteAPIClient.addVmParentByIp(addr, res);
                                } else {
                                    vmResource = suiteAPIClient.addEpopsAgentParentByIp(addr, res);
                                }

                                ipRelationshipResult = (vmResource.getIdentifier() != null);
                                if (res.getResourceKind().equalsIgnoreCase("cisco_networking_switch") && ipRelationshipResult
                                        && addrPorts.containsKey(addr))
                                {
                                    Resource connectedResource = suiteAPIClient.convertResourceDtoToResource(vmResource);
                                    logger.info("Found " + externalRelationship.externalKind + " " +
                                            connectedResource.getResourceName() + " connected to " +
                                            res.getResourceName() + "'s port(s): " + addrPorts.get(addr));
                                    relationshipBuilder.addRelationPropertyWithVmCache(res, addrPorts.get(addr), connectedResource, "");
                                }
                                break;
                            }
                        }
                    }

                    // The name stage runs only after the IP stage failed, and only when a name
                    // metric is configured.
                    if (!ipRelationshipResult && !externalRelationship.nameMetric.isEmpty()) {
                        if (externalRelationship.nameMetricIsKey) {
                            String externalPropertyName = externalRelationship.nameMetric;
                            // Uses the same "block|key" trimming as the IP stage.
                            if (externalRelationship.nameMetric.contains("|")) {
                                //this will support static keys in the format block|key. The static metrics should just
                                //retrieve the key name since it is the only available identifier.
                                externalPropertyName =
                                    externalRelationship.nameMetric.substring(externalRelationship.nameMetric.lastIndexOf('|') + 1);
                            }
                            for (ResourceIdentifierConfig id : res.getResourceConfig().getResourceIdentifiers()) {
                                if (id.getKey().equalsIgnoreCase(externalPropertyName)) {
                                    if (id.getValue() == null || id.getValue().isEmpty()) {
                                        continue;
                                    }
                                    if (externalRelationship.isVMRelationship) {
                                        // The VM lookup by name takes a list, so the single value
                                        // is wrapped in a one-element list.
                                        vmResource = suiteAPIClient.addVmParentByNames(Collections.singletonList(id.getValue()), res);
                                        nameRelationshipResult = (vmResource.getIdentifier() != null);
                                    } else {
                                        vmResource = suiteAPIClient.addEpopsAgentParentByName(id.getValue(), res);
                                        nameRelationshipResult = (vmResource.getIdentifier() != null);
                                    }
                                    // For switches, the port map is looked up with the name value,
                                    // so a property is recorded only if the name itself is a key
                                    // in that map.
                                    if (res.getResourceKind().equalsIgnoreCase("cisco_networking_switch") &&
                                            (ipRelationshipResult || nameRelationshipResult) &&
                                            addrPorts.containsKey(id.getValue()))
                                    {
                                        Resource connectedResource = suiteAPIClient.convertResourceDtoToResource(vmResource);
                                        logger.info("Found " + externalRelationship.externalKind + " " +
                                            connectedResource.getResourceName() + " connected to " +
                                            res.getResourceName() + "'s port(s): " + addrPorts.get(id.getValue()));
                                        relationshipBuilder.addRelationPropertyWithVmCache(res, addrPorts.get(id.getValue())
                                                , connectedResource, "");
                                    }
                                    break;
                                }
                            }
                        } else {
                            // As in the IP stage, only the first non-empty metric value is tried.
                            for (MetricData md : res.getData(MetricKey.parseMetricKey(externalRelationship.nameMetric))) {
                                String name = "" + md.getStringValue();
                                if (name.isEmpty()) {
                                    continue;
                                }
                                if (externalRelationship.isVMRelationship) {
                                    vmResource = suiteAPIClient.addVmParentByNames(Collections.singletonList(name), res);
                                } else {
                                    vmResource = suiteAPIClient.addEpopsAgentParentByName(name, res);
                                }

                                nameRelationshipResult = (vmResource.getIdentifier() != null);
                                if (res.getResourceKind().equalsIgnoreCase("cisco_networking_switch") &&
                                        nameRelationshipResult && addrPorts.containsKey(name))
                                {
                                    Resource connectedResource = suiteAPIClient.convertResourceDtoToResource(vmResource);
                                    logger.info("Found " + externalRelationship.externalKind + " " +
                                            connectedResource.getResourceName() + " connected to " +
                                            res.getResourceName() + "'s port(s): " + addrPorts.get(name));
                                    relationshipBuilder.addRelationPropertyWithVmCache(res, addrPorts.get(name), connectedResource, "");
                                }
                                break;
                            }
                        }
                    }
                    // Logs the outcome of both stages for each VM or Ep Ops mapping entry.
                    logger.debug((externalRelationship.isVMRelationship ? "VM" : "Endpoint Operations") +
                            " relationship between [" + res.getResourceKind() + "] resource with name [" +
                            res.getResourceName() + "] - found by IP? [" + ipRelationshipResult + "], found by name? [" +
                            nameRelationshipResult + "].");
                } else if (!externalRelationship.metric.isEmpty() && !externalRelationship.externalKind.isEmpty()) {
                    // General external kinds: the match is by a property of the external resource,
                    // either a resource identifier or, through the Suite API, a property key.
                    boolean relationshipResult = false;
                    String direction = (externalRelationship.kindIsParent ? "Parent to Child" : "Child to Parent");
                    String resourceIdentifier = (externalRelationship.isResourceIdentifier ? "resource identifier" : "metric");
                    String valueToEvaluate = "";
                    // Identifier matching fetches every STARTED resource of the external kind from
                    // the Suite API on each call.
                    if (externalRelationship.isResourceIdentifier) {
                        // This pulls in every resource of the external kind each time, so it may be slow.
                        if (externalRelationship.kindIsParent){
                            logger.warn("This type of external relationship is not yet supported in the generator!");
                            // Skips this mapping entry, including the final debug log for it.
                            continue;
                        } else {
                            // Only the resource kind and state filters are set; the other filter
                            // lists are empty.
                            List<ResourceDto> potentialResources = this.suiteAPIClient.getResources(
                                    new ArrayList<>(), Collections.singletonList(externalRelationship.externalKind),
                                    new ArrayList<>(), Collections.singletonList(ResourceState.STARTED), new ArrayList<>(),
                                    new ArrayList<>());
                            logger.debug("Found " + potentialResources.size() + " [" + externalRelationship.externalKind + "] resources.");
                            // Each candidate is checked against its identifier named by the
                            // external property key.
                            for (ResourceDto otherResource : potentialResources) {
                                for (ResourceIdentifier id : otherResource.getResourceKey().getResourceIdentifiers()) {
                                    if (id.getName().equalsIgnoreCase(externalRelationship.externalPropertyKey)) {
                                        Boolean shouldAdd = false;
                                        // With metric values, a match is a case-insensitive
                                        // containment either way. For example, "host01" matches an
                                        // identifier "HOST01-mgmt". The first matching metric
                                        // value ends the scan.
                                        if (!externalRelationship.isIdentifier) {
                                            for (MetricData md : res.getData(MetricKey.parseMetricKey(externalRelationship.metric))) {
                                                valueToEvaluate = "" + md.getStringValue();
                                                if (!valueToEvaluate.isEmpty() &&
                                                        (id.getValue().toLowerCase().contains(valueToEvaluate.toLowerCase()) ||
                                                        valueToEvaluate.toLowerCase().contains(id.getValue().toLowerCase()))) {
                                                    logger.debug("Found a [" + externalRelationship.externalKind +
                                                            "] resource where the identifier contains value of [" +
                                                            externalRelationship.metric + "] metric: [" + valueToEvaluate + "].");
                                                    shouldAdd = true;
                                                    break;
                                                }
                                            }
                                        } else {
                                                // With an identifier of this resource, the same
                                                // two-way, case-insensitive containment test is
                                                // applied to its value.
                                                try {
                                                    String identifierValue = res.getIdentifierValue(externalRelationship.metric);
                                                    if (identifierValue.toLowerCase().contains(id.getValue().toLowerCase()) ||
                                                     id.getValue().toLowerCase().contains(identifierValue.toLowerCase())) {
                                                        logger.debug("Found a [" + externalRelationship.externalKind +
                                                        "] resource where the identifier contains value of [" +
                                                        externalRelationship.metric + "] identifier: [" + identifierValue + "].");
                                                        shouldAdd = true;
                                                    }
                                                } catch (IdentifierNotFoundException e){
                                                    logger.debug("Could not find identifier [" + externalRelationship.metric +
                                                    "] on resource [" + res.getResourceName() + "]");
                                                }
                                        }
                                        // A match makes the candidate a parent of this resource.
                                        // The break stops checking that candidate's identifiers,
                                        // but later candidates can still match, so several parents
                                        // are possible.
                                        if (shouldAdd) {
                                            this.suiteAPIClient.addGeneralParentRelationship(otherResource, res);
                                            // Switches record the ports facing this candidate when
                                            // the candidate's identifier value appears in the
                                            // address-to-port map.
                                            if (res.getResourceKind().equalsIgnoreCase("cisco_networking_switch")
                                                    && addrPorts.containsKey(id.getValue()))
                                            {
                                                Resource connectedResource = suiteAPIClient.convertResourceDtoToResource(otherResource);
                                                logger.info("Found " + externalRelationship.externalKind + " " +
                                                connectedResource.getResourceName() + " connected to " +
                                                res.getResourceName() + "'s port(s): " + addrPorts.get(id.getValue()));
                                                relationshipBuilder.addRelationPropertyWithVmCache(res, addrPorts.get(id.getValue())
                                                        , connectedResource, "");
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Collects the resources touched by each successful add, mapped to the
                        // value that produced them, for the switch port properties below.
                        HashMap<Resource, String> affectedResources = new HashMap<>();
                        if (externalRelationship.isIdentifier) {
                                try {
                                // An identifier value goes through the comma-splitting helper like
                                // a metric value.
                                relationshipResult = isExternalRelationshipCreated(res, externalRelationship, relationshipResult, affectedResources,
                                        res.getIdentifierValue(externalRelationship.metric));
                                } catch (IdentifierNotFoundException e){
                                    logger.debug("Could not find identifier [" + externalRelationship.metric +
                                    "] on resource [" + res.getResourceName() + "]");
                                }
                        } else {
                            // Unlike the VM branch, every non-empty metric value is tried. The
                            // success flag is threaded through, so once true it stays true.
                            for(MetricData md : res.getData(MetricKey.parseMetricKey(externalRelationship.metric))) {
                                valueToEvaluate = md.getStringValue();
                                if (valueToEvaluate != null && !valueToEvaluate.isEmpty()) {
                                    relationshipResult = isExternalRelationshipCreated(res, externalRelationship, relationshipResult, affectedResources, valueToEvaluate);
                                }
                            }
                        }
                        // Each touched resource gets a port relation property on a switch. The
                        // port list is looked up with the value that first touched that resource.
                        for (Map.Entry<Resource, String> entry : affectedResources.entrySet()) {
                            if (res.getResourceKind().equalsIgnoreCase("cisco_networking_switch")) {
                                logger.info("Found " + externalRelationship.externalKind + " " +
                                        entry.getKey().getResourceName() + " connected to " +
                                        res.getResourceName() + "'s port(s): " + addrPorts.get(entry.getValue()));
                                relationshipBuilder.addRelationPropertyWithVmCache(res,
                                        addrPorts.get(entry.getValue()), entry.getKey(), "");
                            }
                        }
                    }
                    // Not reached for parent-kind identifier entries, because those continue
                    // earlier.
                    logger.debug((relationshipResult ? "Successfully" : "Unsuccessfully") + " created a [" + direction +
                            "] relationship to external kind of type [" + externalRelationship.externalKind +
                            "] where [" + resourceIdentifier + "] [" + externalRelationship.externalPropertyKey + "] " +
                            "contains a value of [" + valueToEvaluate + "].");
                }
            }
        }

        try {
            // Scripts run after the external relationships above have been added to results.
            superDuperMetrics.run(results, true);
            // Reached only when the run returns normally. An interrupted run leaves the initial
            // script limit in place for the next call.
            superDuperMetrics.setMaxScriptsPerExecution(CiscoNetworkingProperties.getInstance().getSubsequentMaxScriptsPerExecution());
        } catch (InterruptedException ie){
            logger.error("Failed to create tags due to an InterruptedException.");
            logger.debug(ie.getMessage(), ie);
        }

        // Maps a resource kind to the tag resources that its resources become children of.
        HashMap<String, ArrayList<Resource>> ciscoNetworkingTags = new HashMap<>();

        ArrayList<Resource> switchTag = new ArrayList<>();

        /* Every switch resource becomes a child of the Switches tag. */
        switchTag.add(new TagResource(new ResourceKey("Switches", "cisco_networking_tag", "CiscoNetworkingAdapter")));

        // Only switches are tagged, under the single "Switches" tag.
        ciscoNetworkingTags.put("cisco_networking_switch", switchTag);

        // The map holds exactly one entry at this point, so this block runs on every call.
        if (ciscoNetworkingTags.size() > 0)
        {
            // Tags are filled from every resource in results, including resources of the kind
            // added by earlier steps.
            for (Resource res : results)
            {
                ArrayList<Resource> availableTags = ciscoNetworkingTags.get(res.getResourceKind());
                if(availableTags != null)
                {
                    for (Resource tag : availableTags)
                    {
                        tag.addChild(res);
                    }
                }
            }

            for (ArrayList<Resource> tagList : ciscoNetworkingTags.values())
            {
                for (Resource tag : tagList)
                {
                    // A tag with no switch under it is not added, so the tag only exists while at
                    // least one switch is present.
                    if (tag.hasChildren())
                    {
                        // The tag overrides auto discovery and replaces any existing resource with
                        // the same key.
                        tag.setOverridesAutoDiscovery(true);
                        results.addReplace(tag);
                    }
                }
            }
        }

        // Runs last, after tags and external relationships have been added, with
        // credential-derived properties of this adapter resource.
        relationshipBuilder.addRelationshipsToMonitoredResources(results,
                new IdentifierCredentialProperties(loggerFactory, resource));

        return results;
    }

    /**
     * Splits the value on commas and tries each part as a parent or child link, depending on the
     * mapping direction. For example, "vm1,vm2" makes two attempts. Parts are not trimmed. After a
     * successful add, every current child or parent not already recorded is mapped to that part,
     * so earlier parts win. Returns true if the incoming flag was true or any add succeeded.
     */
    private boolean isExternalRelationshipCreated(Resource res, ExUnoUtils.ExternalRelationship externalRelationship, boolean result,
        HashMap<Resource, String> affectedResources, String valueToEvaluate) {
        // Without a comma, the whole value is the only part.
        List<String> valuesFound = Arrays.asList(valueToEvaluate);
        if (valueToEvaluate.contains(",")){
            valuesFound = Arrays.asList(valueToEvaluate.split(","));
        }
        for (String value : valuesFound){
            // When the external kind is the parent, this resource is linked to it as a child;
            // otherwise this resource is linked as a child of the external resource.
            if (externalRelationship.kindIsParent) {
                if (suiteAPIClient.addChildRelationship(
                    res, externalRelationship.externalKind, externalRelationship.externalPropertyKey, value)){
                    // All current children are scanned, not only the one just added. Resources
                    // linked by an earlier part keep their first value.
                    for (Resource ar : res.getChildren()){
                        if (!affectedResources.containsKey(ar)){
                            affectedResources.put(ar, value);
                        }
                    }
                    result = true;
                }
            }
            else {
                if (suiteAPIClient.addParentRelationship(
                    res, externalRelationship.externalKind, externalRelationship.externalPropertyKey, value)){
                    // The same first-value-wins recording applies to parents.
                    for (Resource ar : res.getParents()){
                        if (!affectedResources.containsKey(ar)){
                            affectedResources.put(ar, value);
                        }
                    }
                    result = true;
                }
            }
        }
        return result;
    }

    //Get the sync interval for updating relationships so it can be done less frequently
    @Override
    public boolean shouldForceUpdateRelationships()
    {
        // Uses the configured sync interval, falling back to 10 when the properties raise
        // IllegalArgumentException. With interval 10, the answer is true when the counter is 0,
        // 10, 20 and so on. The counter is advanced by getCurrentMetrics, so the answer depends on
        // how many collections have finished.
        int interval;
        try
        {
            interval = CiscoNetworkingProperties.getInstance().getRelationshipSyncInterval();
        } catch (IllegalArgumentException e)
        {
            logger.info("No properties file found using default values.");
            interval = 10;
        }
        // With interval 1 the answer is true on every call.
        return this.collectionNumber % interval == 0;
    }

    /**
     * Remove all the ports
     * @param results the collection the port resources are removed from
     */
    private void removePorts(ResourceCollection results)
    {
        // Works only on the collection passed in, as produced by conversion.
        Collection<Resource> portResources = results.getResourcesOfKind("cisco_networking_port");

        for (Resource portResource : portResources)
        {
            // Links are removed from both sides before the port is dropped, so no remaining
            // resource still points at the removed port.
            for (Resource parent : portResource.getParents())
            {
                parent.removeChild(portResource);
            }
            for (Resource child : portResource.getChildren())
            {
                child.removeParent(portResource);
            }
            portResource.removeRelationships();
            // Removal happens after the relationship cleanup, once the port is fully detached.
            results.removeResource(portResource);
        }
    }

    /**
     * Calculate the aggregate metrics on a resource based on port traffic metrics
     * @param results the collected resources
     * @param resourceKind the kind of the resources that receive the aggregate metrics
     */
    private void addPortRollupMetricsToResource(ResourceCollection results, String resourceKind)
    {
        // For each resource of the given kind, direct children of kind cisco_networking_port are
        // scanned. Their port_traffic metrics, except bandwidth ones, are grouped by full metric
        // key. A total and an average are then added per key.
        Collection<Resource> switchResources = results.getResourcesOfKind(resourceKind);
        logger.debug(String.format("Rolling up port metrics to %s...", resourceKind));

        for (Resource switchResource : (switchResources))
        {
            // Only direct children are used; ports deeper in the hierarchy are not included.
            Set<Resource> portSiblings = switchResource.getChildren();
            HashMap<String, ArrayList<Double>> metricValues = new HashMap<>();
            int countPorts = 0;
            for (Resource siblingResource : portSiblings)
            {
                if (siblingResource.getResourceKind().equals("cisco_networking_port"))
                {
                    countPorts++;
                    Collection<MetricData> metricData = siblingResource.getData();

                    for (MetricData md : metricData)
                    {
                        // Filtering is by substring of the full metric key string, so any key
                        // containing "port_traffic" qualifies.
                        String metricString = md.getMetricKey().toString();
                        //We only want the port_traffic metrics
                        if (metricString.contains("port_traffic"))
                        {
                            if(metricString.contains("bandwidth"))
                            {
                                //bandwidth traffic metrics are not rolled up
                                continue;
                            }
                            double metricVal = md.getValue();
                            logger.debug("Adding metric " + metricString + ": " + metricVal + " to metric value map.");
                            // Values for the same key from different ports accumulate in one list,
                            // in child iteration order.
                            if (metricValues.containsKey(metricString))//adds to array
                            {
                                metricValues.get(metricString).add(metricVal);
                            }
                            else // Creates array
                            {
                                ArrayList<Double> tempList = new ArrayList<>();  // temporary list
                                tempList.add(metricVal);
                                metricValues.put(metricString, tempList);
                            }
                        }
                    }
                }
            }
            logger.debug("Found " + countPorts + " ports for " + resourceKind + " " + switchResource.getResourceName() + "");

            // Each list holds at least one value because it is created with its first value, so
            // the average never divides by zero. For example, three ports reporting 10, 20 and 30
            // give total 60 and average 20.0.
            for (Map.Entry<String, ArrayList<Double>> metKey : metricValues.entrySet())
            {
                String key = metKey.getKey();
                ArrayList<Double> list = metKey.getValue();
                Double total = 0.0;
                for (double listItem : list){
                    total += listItem;
                }
                Double average = total/list.size();

                // The new keys wrap the full original key. For example, a key K yields
                // "aggregate_K_total" and "aggregate_K_average".
                String totalKey = "aggregate_"+key+"_total";
                String averageKey = "aggregate_"+key+"_average";
                logger.debug("Adding Aggregate metrics [" + totalKey + "]: [" + total + "] and [" + averageKey + "]: [" +
                        average + "] to " + resourceKind + " [" + switchResource.getResourceName() + "].");

                // The aggregates are computed and logged first but not stored for outqlenpackets
                // keys.
                if (key.contains("outqlenpackets")) {
                    //outqlenpackets is not rolled up
                    continue;
                }
                // Both aggregate metrics carry the current time as their timestamp.
                switchResource.addData(new MetricData(MetricKey.parseMetricKey("aggregate_"+key+"_total"),System.currentTimeMillis(),total));
                switchResource.addData(new MetricData(MetricKey.parseMetricKey("aggregate_"+key+"_average"),System.currentTimeMillis(),average));
            }
        }
    }

    /**
     * Derives a port power state property from the first value of the admin status and operational
     * status texts. Admin up with status up gives ON, and admin up with any other status gives
     * OFF. Admin down gives SUSPENDED, and anything else, including a missing metric, adds
     * nothing.
     */
    private void addPortPowerStateMetrics(Collection<Resource> portResources) {
        for (Resource portResource : portResources) {
            Collection<MetricData> status_text_data = portResource.getData(MetricKey.parseMetricKey("port_status|status_text"));
            Collection<MetricData> admin_status_text_data = portResource.getData(MetricKey.parseMetricKey("port_status|admin_status_text"));

            String powerState = "";

            String status_text = "";
            String admin_status_text = "";

            // Reads only the first value, if any. The empty default stands when the metric is
            // absent.
            Iterator i = admin_status_text_data.iterator();
            while(i.hasNext()){
                MetricData md = (MetricData)i.next();
                admin_status_text = md.getStringValue();
                break;
            }

            i = status_text_data.iterator();
            while(i.hasNext()){
                MetricData md = (MetricData)i.next();
                status_text = md.getStringValue();
                break;
            }

            logger.debug("setting power state for status text: " + status_text + " and admin status text: " + admin_status_text + "");

            // Comparisons ignore case, so "Up" and "UP" count as up.
            if (admin_status_text.equalsIgnoreCase("up")){
                if (status_text.equalsIgnoreCase("up")){
                    powerState = "ON";
                } else {
                    powerState = "OFF";
                }
            } else if (admin_status_text.equalsIgnoreCase("down")){
                powerState = "SUSPENDED";
            }
            if(powerState.length() > 0) {
                logger.debug("adding power state: " + powerState + " to port " + portResource.getResourceName() + "");
                // Stored as a property metric rather than a plain metric.
                MetricKey powerStateKey = MetricKey.parseMetricKey("properties|port_power_state");
                powerStateKey.setProperty(true);
                portResource.addData(new MetricData(powerStateKey, System.currentTimeMillis(), powerState));
            } else {
                logger.debug("power state is not defined for port " + portResource.getResourceName() + " " +
                        "with status: " + status_text + " and admin status " + admin_status_text + ".");

            }
        }
    }

    /**
     * Check to see whether the switch is reachable via a generic reachability test, ICMP ping (with necessary permissions),
     * or TCP port 7 Echo Protocol (Java's implementation is implementation-dependent)
     * @param resource The vRealize Ops resource that represents the physical switch in adapter space
     * @return true if and only if at least one of the switch's listed IP addresses is reachable
     */
    private boolean switchResourceIsReachable(Resource resource) {
      // Looks for an identifier with exactly the key "management_ip", compared case-sensitively.
      // It resolves that identifier to every address it names and tries a reachability test on
      // each in turn. Only when all fail does it ping all the addresses together. A missing
      // identifier or an unknown host means unreachable.
      String managementIpKey = "management_ip";
      if (logger.isDebugEnabled()) {
          logger.debug("Looking for identifier with key " + LogFormat.repr(managementIpKey) + " on resource " +
                  resource.getResourceKey());
      }

      // Only the first identifier with that key is used.
      Optional<ResourceIdentifierConfig> discoveredIdentifier = resource.getResourceKey()
          .getIdentifiers().stream()
          .filter(i -> i.getKey().equals(managementIpKey))
          .findFirst();

      if (!discoveredIdentifier.isPresent()) {
          logger.warn("Switch resource " + resource.getResourceKey() + " had no identifier with key " +
              LogFormat.repr(managementIpKey) + "; concluding switch is unreachable");
          return false;
      }

      final String managementIp = discoveredIdentifier.get().getValue();
      if (logger.isDebugEnabled()) {
          logger.debug("Looking up host " + LogFormat.repr(managementIp) + " for reachability test");
      }

      List<InetAddress> addresses;
      try {
          // Resolution can yield several addresses, for example both an IPv4 and an IPv6 address
          // for one host name.
          addresses = Arrays.stream(InetAddress.getAllByName(managementIp))
              .collect(Collectors.toList());
      }
      catch(UnknownHostException e) {
          String msg = "Reachability test yielded unknown host " + LogFormat.repr(managementIp) + "; concluding " +
              "switch is unreachable";
          logger.warn(msg);

          if (logger.isDebugEnabled()) {
              logger.debug(msg, e);
          }

          return false;
      }

      if (logger.isDebugEnabled()) {
          logger.debug("Management IP " + LogFormat.repr(managementIp) + " was resolved to IP addresses " +
              addresses.stream().map(InetAddress::getHostAddress).collect(Collectors.joining(", ")));
          logger.debug("Performing reachability tests on addresses via ICMP ping or TCP port 7 Echo " +
              "Protocol (implementation-dependent, but will probably use Echo Protocol)");
      }

      // Returns on the first reachable address, so the remaining addresses are not tested.
      for (InetAddress address : addresses) {
          boolean result = inetAddressIsReachable(address);

          if (logger.isDebugEnabled()) {
              logger.debug("Generic reachability test " + (result ? "succeeded" : "failed") +
                  " for address " + address.getHostAddress());
          }

          if (result) {
              return true;
          }
      }

      if (logger.isDebugEnabled()) {
          logger.debug("Generic reachability test failed for all addresses; attempting true ICMP ping on " +
              "addresses");
      }
      // The ping fallback runs once over all resolved addresses, including those that already
      // failed the generic test.
      boolean result = inetAddressesArePingable(addresses);

      if (logger.isDebugEnabled()) {
          if (result) {
              logger.debug("Ping succeeded for at least one address!");
          } else {
              logger.debug("Ping failed for all addresses");
          }
      }

      return result;
    }

    private boolean inetAddressIsReachable(InetAddress address) {
        // Each address may take up to 5000 ms, and addresses are tested one after another.
        final int n_ms_timeout = 5000;

        if (logger.isDebugEnabled()) {
            logger.debug("Performing generic reachability test on address " + address.getHostAddress());
        }

        try {
            // An IOException counts as unreachable instead of being thrown to the caller.
            return address.isReachable(n_ms_timeout);
        }
        catch (IOException e) {
            String msg = "IO exception when performing reachability test on address " +
                address.getHostAddress();
            logger.warn(msg);

            if (logger.isDebugEnabled()) {
                logger.debug(msg, e);
            }

            return false;
        }
    }

    /**
     * Starts one ping process per IPv4 or IPv6 address before waiting on any of them, so the pings
     * run concurrently. Returns true if any process exits with code 0.
     */
    private boolean inetAddressesArePingable(List<InetAddress> addresses) {
        // Deadline passed to ping with -w, in seconds.
        final long n_seconds_timeout = 10;

        List<Pair<String, NuProcess>> pingProcesses = new ArrayList<>(addresses.size());

        for (InetAddress address : addresses) {
            String commandName;
            // IPv4 addresses use ping and IPv6 addresses use ping6.
            if (address instanceof Inet4Address) {
                commandName = "ping";
            }
            else if (address instanceof Inet6Address) {
                commandName = "ping6";
            }
            else {
                logger.warn("Address " + address + " was not an IPv4 or IPv6 address; skipping it");
                continue;
            }

            String threadContext = commandName + " " + address.getHostAddress();

            // The command is run from the fixed /bin directory.
            String scriptPath = "/bin/" + commandName;
            // Arguments are -w 10 as the deadline, then "--" to end options, then the address in
            // literal form.
            List<String> processArgs = Arrays.asList(scriptPath, "-w", Long.toString(n_seconds_timeout), "--",
                address.getHostAddress());
            NuProcessBuilder processBuilder = new NuProcessBuilder(processArgs);
            // Each process gets its own handler, so output from different pings is buffered
            // separately.
            processBuilder.setProcessListener(new PingProcessHandler(threadContext));

            if (logger.isDebugEnabled()) {
                logger.debug(formatPingContext(threadContext, "Starting process with arguments " +
                    processBuilder.command().stream()
                        .map(arg -> LogFormat.repr(arg))
                        .collect(Collectors.toList())));
            }

            NuProcess process = processBuilder.start();
            // A process that failed to launch is left out of the wait list and cannot count as a
            // success.
            if (process == null) {
                logger.warn(formatPingContext(threadContext, "Process failed to launch!"));
            }
            else {
                pingProcesses.add(new Pair<>(threadContext, process));
            }
        }

        // One budget of 11 s, the ping deadline plus one second, is shared across all waits.
        long timeoutNanos = TimeUnit.NANOSECONDS.convert(n_seconds_timeout + 1, TimeUnit.SECONDS);
        boolean result = false;
        for (Pair<String, NuProcess> pair : pingProcesses) {
            String threadContext = pair.getfirst();

            NuProcess process = pair.getsecond();

            boolean thisProcessResult = false;
            try {
                logPingDebug(threadContext, "Waiting " + timeoutNanos + " nanoseconds for " +
                    "process to terminate");
                long startWaitingNanos = System.nanoTime();
                int exitCode = process.waitFor(timeoutNanos, TimeUnit.NANOSECONDS);
                long endWaitingNanos = System.nanoTime();
                // The time spent waiting is subtracted from the budget, with a floor of 1 ns. For
                // example, if the first wait took 4 s, later processes share the remaining 7 s. A
                // process already finished then returns at once even on the tiny floor.
                timeoutNanos = Math.max(1, timeoutNanos - (endWaitingNanos - startWaitingNanos));

                // NuProcess reports a timed-out wait as Integer.MIN_VALUE. The process is then
                // destroyed forcibly and counts as a failure.
                if (exitCode == Integer.MIN_VALUE) {
                    logPingDebug(threadContext, "Waiting timed out after " + timeoutNanos + " " +
                        "nanoseconds; killing the process");
                    process.destroy(true);
                }
                else {
                    logPingDebug(threadContext, "Exited with code " + exitCode);
                }

                // Only exit code 0 counts as success; a timeout or any ping error code is a
                // failure.
                thisProcessResult = exitCode == 0;
            }
            catch (InterruptedException e) {
                String message = formatPingContext(threadContext, "Process was interrupted");
                logger.warn(message);
                if (logger.isDebugEnabled()) {
                    logger.debug(message, e);
                }
            }

            logPingDebug(threadContext, "Process finished in " + (thisProcessResult ? "success" : "failure"));

            // Wait on all the other processes, too, to avoid zombies.
            result |= thisProcessResult;
        }
        return result;
    }

    /**
     * Buffers each stream's decoded output and logs whole lines as they arrive, tagged with the
     * command and address. Any trailing partial line is logged on a normal exit.
     */
    private final class PingProcessHandler extends NuAbstractProcessHandler {
        PingProcessHandler(String threadContext) {
            this.threadContext = threadContext;
        }

        @Override
        public void onStdout(ByteBuffer bb, boolean closed) {
            // Shares the line-splitting logic with stderr, each stream with its own buffer.
            logCompleteLines("stdout", stdoutBuffer, bb, closed);
        }

        @Override
        public void onStderr(ByteBuffer bb, boolean closed) {
            logCompleteLines("stderr", stderrBuffer, bb, closed);
        }

        @Override
        public void onExit(int statusCode) {
            if (statusCode == Integer.MIN_VALUE) {
                // The process did not exit normally; the buffered output is not logged.
                return;
            }

            for (Pair<String, StringBuffer> streamNameAndBuffer : Arrays.asList(
                    new Pair<>("stdout", stdoutBuffer),
                    new Pair<>("stderr", stderrBuffer))) {
                String streamName = streamNameAndBuffer.getfirst();
                StringBuffer messageBuffer = streamNameAndBuffer.getsecond();

                if (messageBuffer.length() > 0) {
                    logPingDebug(threadContext, streamName + ": " + messageBuffer);
                }

                // Buffers are cleared even when empty, so a reused handler starts fresh.
                messageBuffer.delete(0, messageBuffer.length());
            }
        }

        /**
         * A closed stream returns early without reading the buffer. When debug logging is off, the
         * buffer is marked fully read, so decoding appends nothing.
         */
        private void logCompleteLines(String streamName, StringBuffer buffer, ByteBuffer bb, boolean closed) {
            if (closed) {
                return;
            }

            if (!logger.isDebugEnabled()) {
                // Ignore everything.
                bb.position(bb.limit());
            }

            // Decoded with the platform default charset, and appended to whatever partial line
            // remains from earlier calls.
            buffer.append(Charset.defaultCharset().decode(bb));

            String lineSeparator = System.lineSeparator();

            int prevIndex = 0;

            int newlineIndex;
            // Logs each complete line. For example, with a line separator of "\n", the text
            // "a\nb\nc" logs "a" and "b" and leaves "c" in the buffer for the next call or for
            // exit.
            while ((newlineIndex = buffer.indexOf(lineSeparator, prevIndex)) != -1)
            {
                logPingDebug(threadContext, streamName + ": " + buffer.substring(prevIndex, newlineIndex));
                prevIndex = newlineIndex + lineSeparator.length();
            }

            // Erase everything that was handled, if anything.
            buffer.delete(0, prevIndex);
        }

        /**
         * Prefix for every log line of this process, as "ping <address>" or "ping6 <address>".
         */
        private final String threadContext;
        /**
         * StringBuffer is synchronized, which suits callbacks that may arrive on NuProcess
         * threads.
         */
        private StringBuffer stdoutBuffer = new StringBuffer();
        private StringBuffer stderrBuffer = new StringBuffer();
    }

    /**
     * Checks the debug level before building the message, so the string concatenation is skipped
     * when debug is off.
     */
    private void logPingDebug(String threadContext, String message) {
        if (logger.isDebugEnabled()) {
            logger.debug(formatPingContext(threadContext, message));
        }
    }

    private String formatPingContext(String threadContext, String message) {
        return threadContext + ": " + message;
    }

    /**
     * Add absolutely vital (a.k.a. INTERESTING!) metrics about a switch; for example, we want to indicate
     * whether the adapter was able to collect new data from it and whether the adapter could reach the
     * switch.
     *
     * @param resource The resource whose metrics need to be updated
     * @param wasCollected Whether the adapter collected new data from the switch
     * @param wasReachable Whether the switch could be reached when the collection was attempted
     */
    private void addStatusMetricsToSwitchResource(Resource resource, boolean wasCollected, boolean wasReachable) {
        // Writes two string metrics under device_status, "collecting" and "reachable", each as "T"
        // or "F". A collected switch gets T and T. An uncollected switch that answered the test
        // gets F and T, and one that did not gets F and F.
        for (Pair<String, Boolean> keyAndValue : Arrays.asList(
            new Pair<>("collecting", wasCollected),
            new Pair<>("reachable", wasReachable)))
        {
            String deviceStatusDescNoun = keyAndValue.getfirst();
            Boolean booleanResult = keyAndValue.getsecond();

            // The key is, for example, "device_status|collecting".
            String metricKey = "device_status|" + deviceStatusDescNoun;
            String metricValue = booleanResult ? "T" : "F";
            if (logger.isDebugEnabled()) {
                logger.debug("Switch was " + (booleanResult ? "" : "not ") + deviceStatusDescNoun +
                    "; adding metric " + LogFormat.repr(metricKey) + " set to " + LogFormat.repr(metricValue));
            }

            resource.addData(metricKey, metricValue);
        }
    }
}
