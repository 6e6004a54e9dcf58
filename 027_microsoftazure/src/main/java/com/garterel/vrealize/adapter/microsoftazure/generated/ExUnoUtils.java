/*
 * Turns Azure collection work into core adapter data. It builds DataProviders from the collector
 * class names in MicrosoftAzureConstants.DATA_COLLECTOR_CLASSES, creating the collectors by
 * reflection. It then converts an ICollectionResult into a ResourceCollection: resource keys,
 * metrics and events first, then parent/child links, looked up by keys rebuilt with the same
 * rules. Shared state comes in from the caller: a CounterMetricCache holds the previous counter
 * samples between collections, and a running event total enforces one event ceiling for the whole
 * collection. getConnectionInfo reloads MicrosoftAzureProperties, which exUnoToCore later reads
 * for that ceiling.
 */
package com.garterel.vrealize.adapter.microsoftazure.generated;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.IDataCollector;
import com.garterel.exuno.ISelfDescribingDataCollector;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.definition.ICollectionResultDefinition;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.vrealize.adapter.microsoftazure.custom.CustomExUnoLogic;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.adapter3.events.EventConstants;
import com.integrien.alive.common.adapter3.events.EventFactory;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.helpers.VRealizeLogger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stateless holder of static helpers; nothing is cached here, and any state lives in the arguments
 * passed in.
 */
public class ExUnoUtils {

    /**
     * Creates one DataProvider per entry in DATA_COLLECTOR_CLASSES, all sharing one ConnectionInfo
     * and one logger. The providers come back in the constants' order. Each provider is named by
     * the last dotted segment of its class name. instantiate returns null when a class cannot be
     * loaded, and that null is handed to the DataProvider constructor as it is.
     */
    public static List<DataProvider> getDataProviders(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig){
        List<DataProvider> dataProviders = new ArrayList<>();
        // Builds the connection info once, before the loop; this also reloads the properties file.
        ConnectionInfo connectionInfo = getConnectionInfo(loggerFactory, resourceConfig);
        VRealizeLogger vRealizeLogger = new VRealizeLogger(loggerFactory.getLogger(DataProvider.class));

        for (String dataCollectorClass : MicrosoftAzureConstants.DATA_COLLECTOR_CLASSES) {
            IDataCollector dataCollector = instantiate(dataCollectorClass);
            DataProvider dataProvider = new DataProvider(getCollectorClassNameFromClass(dataCollectorClass), dataCollector, connectionInfo, vRealizeLogger);
            dataProviders.add(dataProvider);
        }

        return dataProviders;
    }

    /**
     * Same as the ResourceConfig overload, but uses the caller's ConnectionInfo as given. No
     * identifier lookup, properties reload or custom connection hook runs here.
     */
    public static List<DataProvider> getDataProviders(AdapterLoggerFactory loggerFactory, ConnectionInfo connectionInfo) {
        List<DataProvider> dataProviders = new ArrayList<>();
        VRealizeLogger vRealizeLogger = new VRealizeLogger(loggerFactory.getLogger(DataProvider.class));

        for (String dataCollectorClass : MicrosoftAzureConstants.DATA_COLLECTOR_CLASSES) {
            IDataCollector dataCollector = instantiate(dataCollectorClass);
            DataProvider dataProvider = new DataProvider(getCollectorClassNameFromClass(dataCollectorClass), dataCollector, connectionInfo, vRealizeLogger);
            dataProviders.add(dataProvider);
        }

        return dataProviders;
    }

    /**
     * Creates a fresh instance of every configured collector only to ask it to describe its result
     * shape. The definitions come back in DATA_COLLECTOR_CLASSES order.
     */
    public static List<ICollectionResultDefinition> getCollectionResultDefinitions() {
        List<ICollectionResultDefinition> collectionResultDefinitions = new ArrayList<>();

        for (String dataCollectorClass : MicrosoftAzureConstants.DATA_COLLECTOR_CLASSES) {
            ISelfDescribingDataCollector selfDescribingDataCollector = instantiateSelfDescribingCollector(dataCollectorClass);
            collectionResultDefinitions.add(selfDescribingDataCollector.describeCollectionResult());
        }

        return collectionResultDefinitions;
    }

    /**
     * Single-collector form of getDataProviders. It builds a new ConnectionInfo, and so reloads
     * properties, on each call.
     */
    public static DataProvider getDataProvider(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, String dataCollectorClass){
        ConnectionInfo connectionInfo = getConnectionInfo(loggerFactory, resourceConfig);
        IDataCollector dataCollector = instantiate(dataCollectorClass);
        VRealizeLogger vRealizeLogger = new VRealizeLogger(loggerFactory.getLogger(DataProvider.class));
        return new DataProvider(getCollectorClassNameFromClass(dataCollectorClass), dataCollector, connectionInfo, vRealizeLogger);
    }

    /**
     * Single-collector form that reuses the supplied ConnectionInfo as given.
     */
    public static DataProvider getDataProvider(AdapterLoggerFactory loggerFactory, ConnectionInfo connectionInfo, String dataCollectorClass) {
        IDataCollector dataCollector = instantiate(dataCollectorClass);
        VRealizeLogger vRealizeLogger = new VRealizeLogger(loggerFactory.getLogger(DataProvider.class));
        return new DataProvider(getCollectorClassNameFromClass(dataCollectorClass), dataCollector, connectionInfo, vRealizeLogger);
    }

    /**
     * Runs in two passes. The first converts every resource whose prefixed type is in
     * RESOURCE_KINDS into a core Resource with its metrics and events. The second pass walks the
     * relationships and links the resources. A child that was not collected as a resource has its
     * metrics folded into its parent instead. The uriCache is read and updated for counter
     * metrics, so the same cache must be passed across collections for rates to appear.
     */
    public static ResourceCollection exUnoToCore(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, Logger logger, ICollectionResult exUnoCollectionResult, CounterMetricCache uriCache) {
        ResourceCollection resourceCollection = new ResourceCollection();
        // Extra metrics per resource type, built from the whole result, to be appended to matching
        // resources before conversion.
        Map<String, List<IMetric>> generatedMetricSet = MicrosoftAzureConstants.getGeneratedMetrics(exUnoCollectionResult);
        // Running count of events kept so far, carried across resources, so the ceiling applies to
        // the entire collection rather than to each resource.
        int totalEventsSoFar = 0;

        int eventCeilingForCluster;
        // If the properties instance cannot be obtained, IllegalArgumentException is caught and
        // the ceiling becomes Integer.MAX_VALUE, which in practice keeps every event.
        try {
            MicrosoftAzureProperties props = MicrosoftAzureProperties.getInstance();
            eventCeilingForCluster = props.getEventCeiling();
        } catch (IllegalArgumentException e) {
            logger.info("No properties file found using default values.");
            eventCeilingForCluster = Integer.MAX_VALUE;
        }

        for(IResource resource : exUnoCollectionResult.getResources()) {
            // Types are compared after getType adds the microsoft_azure_ prefix. Unlisted kinds
            // are skipped here but can still reach a parent as instance metrics in the
            // relationship pass.
            if(!MicrosoftAzureConstants.RESOURCE_KINDS.contains(getType(resource))) {
                logger.debug("Encountered a type, [" + getType(resource) + "] that is not in the resource kinds list: [" + MicrosoftAzureConstants.RESOURCE_KINDS + "]");
                continue;
            }

            Resource coreResource = exUnoToCoreResource(loggerFactory, resourceConfig, logger, resource);
            // The switch has only a default branch, so every kind takes the same path.
            switch (coreResource.getResourceKind()){
                default:
                    // A resource with no non-key metrics is still added, marked as receiving no
                    // data, and still carries its trimmed events.
                    if(resource.getNonKeys().size() == 0) {
                        coreResource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING, "No metrics for this " + coreResource.getResourceKind() + " were found.");
                        coreResource.addAllEvents(trimEvents(logger, resource, totalEventsSoFar, eventCeilingForCluster));
                        totalEventsSoFar += coreResource.getEvents().size();
                        resourceCollection.add(coreResource);
                        continue;
                    }
                    // Generated metrics are added to the source resource itself, through a cast to
                    // ExUnoResource, before its metrics are converted.
                    if(generatedMetricSet.containsKey(resource.getType())){
                        ((ExUnoResource)resource).addMetrics(generatedMetricSet.get(resource.getType()));
                    }
                    // Replaces the bare Resource from above with one rebuilt from scratch that
                    // carries metrics and events. The running event total is then advanced by what
                    // was kept.
                    coreResource = exUnoToCoreResourceWithMetrics(loggerFactory, resourceConfig, logger, resource, uriCache, eventCeilingForCluster, totalEventsSoFar);
                    totalEventsSoFar += coreResource.getEvents().size();
                    resourceCollection.add(coreResource);
            }
        }

        for(IRelationship relationship : exUnoCollectionResult.getRelationships()) {
            IResource parent = null;
            IResource child = null;

            // Role belongs to resource one. For CHILD or PARENT the other id takes the opposite
            // role. Any other role, including COMPANION, leaves both ends null, so the link is
            // skipped.
            if(relationship.getResourceOneRole() == IRelationship.Role.CHILD){
                child = exUnoCollectionResult.getResourceById(relationship.getResourceOneId());
                parent = exUnoCollectionResult.getResourceById(relationship.getResourceTwoId());
            } else if(relationship.getResourceOneRole() == IRelationship.Role.PARENT){
                parent = exUnoCollectionResult.getResourceById(relationship.getResourceOneId());
                child = exUnoCollectionResult.getResourceById(relationship.getResourceTwoId());
            }
            else if(relationship.getResourceOneRole() == IRelationship.Role.COMPANION) {
                logger.debug("Found 'Companion' Relationship from Ex Uno; ignoring for Aria Operations");
            }

            // Links need both ends to resolve and a child kind not in EXCLUDED_RESOURCE_KINDS.
            if(child != null && parent != null && !MicrosoftAzureConstants.EXCLUDED_RESOURCE_KINDS.contains(getType(child))) {
                // Lookups work by rebuilding each key with exUnoToCoreResourceKey. The key must
                // come out identical to the one made in the first pass, or the lookup returns
                // null.
                Resource childResource = resourceCollection.get(exUnoToCoreResourceKey(loggerFactory, resourceConfig, logger, child));
                Resource parentResource = resourceCollection.get(exUnoToCoreResourceKey(loggerFactory, resourceConfig, logger, parent));

                // A parent that was filtered out, for example an unlisted kind, has nowhere to
                // attach anything, so the relationship is dropped.
                if (parentResource == null)
                    continue;

                // The child was not collected as its own resource, so its metrics are flattened
                // onto the parent under an instance name such as kind:childName|metric.
                if(childResource == null){
                    parentResource.addAllData(exUnoToCoreInstanceMetrics(logger, child, uriCache));
                }
                else {
                    parentResource.addChild(childResource);
                }

            }
        }

        return resourceCollection;
    }

    /**
     * Creates an empty core Resource whose identity is the key built from the source resource.
     * Metrics, events and status are added by the caller.
     */
    public static Resource exUnoToCoreResource(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, Logger logger, IResource exUnoResource) {
        ResourceKey coreResourceKey = exUnoToCoreResourceKey(loggerFactory, resourceConfig, logger, exUnoResource);
        return new Resource(coreResourceKey);
    }

    /**
     * Builds the core identity: a cleaned display name, the prefixed type, the adapter kind
     * MICROSOFTAZURE_ADAPTER, and a list of identifiers. The adapter instance takes its
     * identifiers from the adapter configuration. Every other kind takes them from its key
     * metrics, optional custom metrics, and the owning adapter instance's resource id.
     */
    public static ResourceKey exUnoToCoreResourceKey(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, Logger logger, IResource exUnoResource) {
        Collection<ResourceIdentifierConfig> resourceIdentifierConfigs = new ArrayList<>();
        String resourceName;
        StringBuilder names = new StringBuilder();

        // Every control or whitespace character becomes a plain space before the cleanup below.
        for(int index = 0; index < exUnoResource.getName().length(); index++) {
            char nameChar = exUnoResource.getName().charAt(index);
            if(Character.isISOControl(nameChar) || Character.isWhitespace(nameChar))
                nameChar = ' ';
            names.append(nameChar);
        }

        // Trims and collapses runs of spaces. For example, " vm\t\n01 " becomes " vm  01 " in the
        // loop and "vm 01" here.
        resourceName = names.toString().trim().replaceAll("\\s+", " ");

        switch(getType(exUnoResource)) {
            default:
                // Each key metric becomes an identifier named by its metric type, with the flag
                // set to true.
                for(IMetric metric : exUnoResource.getKeys())
                    resourceIdentifierConfigs.add(new ResourceIdentifierConfig(metric.getType(), metric.getStringValue(), true));
                // Kinds listed in CUSTOM_RESOURCE_IDENTIFIERS add the listed metrics that are
                // present as extra identifiers with the flag false. Missing metrics are silently
                // skipped.
                if(MicrosoftAzureConstants.CUSTOM_RESOURCE_IDENTIFIERS.containsKey(exUnoResource.getType()))
                    for(String identifierKey : MicrosoftAzureConstants.CUSTOM_RESOURCE_IDENTIFIERS.get(exUnoResource.getType()))
                        if(exUnoResource.hasMetric(identifierKey))
                            resourceIdentifierConfigs.add(new ResourceIdentifierConfig(exUnoResource.getMetric(identifierKey).getType(), exUnoResource.getMetric(identifierKey).getStringValue(), false));
                // Ties every non-adapter resource to its adapter instance. This branch calls
                // resourceConfig.getResourceId(), so resourceConfig must not be null here.
                resourceIdentifierConfigs.add(new ResourceIdentifierConfig("adapter_instance_id", resourceConfig.getResourceId().toString(), true));
                break;
            case "microsoft_azure_adapter_instance":
                // Only this branch tolerates a null resourceConfig when choosing the name. The
                // display name then falls back to the raw, uncleaned source name.
                resourceName = resourceConfig != null ? resourceConfig.getResourceName() : exUnoResource.getName();
                IdentifierCredentialProperties icp = new IdentifierCredentialProperties(loggerFactory, resourceConfig);
                // Required identifiers are added with flag true and optional ones with flag false.
                // Values are read from the adapter configuration, not from metrics.
                for(String requiredIdentifier : MicrosoftAzureConstants.REQUIRED_IDENTIFIERS)
                    resourceIdentifierConfigs.add(new ResourceIdentifierConfig(requiredIdentifier, icp.getIdentifier(requiredIdentifier), true));
                for(String optionalIdentifier : MicrosoftAzureConstants.OPTIONAL_IDENTIFIERS)
                    resourceIdentifierConfigs.add(new ResourceIdentifierConfig(optionalIdentifier, icp.getIdentifier(optionalIdentifier), false));
                break;
        }

        // The custom hook runs for every kind and may change the identifier list before the key is
        // fixed.
        CustomExUnoLogic.getInstance().exUnoToCoreResourceKeyIdentifierLogic(resourceIdentifierConfigs, resourceConfig, exUnoResource);
        return new ResourceKey(resourceName, getType(exUnoResource), "MICROSOFTAZURE_ADAPTER", resourceIdentifierConfigs);
    }

    /**
     * Builds a new Resource from the key, then adds converted metrics and the events that fit
     * under the ceiling. totalEventsResourcesCollectedSoFar is the count before this resource; the
     * caller adds this resource's kept events afterwards.
     */
    public static Resource exUnoToCoreResourceWithMetrics(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, Logger logger, IResource exUnoResource, CounterMetricCache uriCache, int eventCeilingForCluster, int totalEventsResourcesCollectedSoFar) {
        Resource coreResource = exUnoToCoreResource(loggerFactory, resourceConfig, logger, exUnoResource);
        coreResource.addAllData(exUnoToCoreMetrics(logger, exUnoResource, uriCache));
        coreResource.addAllEvents(trimEvents(logger, exUnoResource, totalEventsResourcesCollectedSoFar, (eventCeilingForCluster)));
        return coreResource;
    }

    /**
     * Converts each source event into a core event stamped with its timestamp in epoch
     * milliseconds. The text is "typeLabel: message". Events whose type contains "notification",
     * in any letter case, become notification events, with a non-empty recommendation appended on
     * a new line. All others become system-degradation events. Both kinds get the severity mapped
     * by mapExUnoCriticality.
     */
    private static Collection<ExternalEvent> exUnoToCoreEvents(Logger logger, IResource exUnoResource) {
        List<ExternalEvent> coreEvents = new ArrayList<>();

        for(IResourceEvent event : exUnoResource.getEvents()) {
            long when = event.getTimestamp().getTime();
            String what = event.getTypeLabel();
            what += ": " + event.getMessage();
            EventConstants.AlertCriticalityEnum severity = mapExUnoCriticality(event.getSeverity().toInt());
            if(event.getType().toLowerCase().contains("notification")) {

                if(!event.getRecommendation().isEmpty()){
                    what += "\nRecommendation: " + event.getRecommendation();
                }

                ExternalEvent notificationEvent = EventFactory.createNotificationEvent(when, what, false);
                notificationEvent.setCriticality(severity);
                coreEvents.add(notificationEvent);
            } else
                coreEvents.add(EventFactory.createSystemDegradationEvent(when, what, severity, false));
        }
        return coreEvents;
    }

    /**
     * The checks run from the lowest threshold upward, and the first threshold the value does not
     * exceed decides the level. A value above EX_UNO_CRITICAL_THRESHOLD maps to NONE, not
     * CRITICAL.
     */
    private static EventConstants.AlertCriticalityEnum mapExUnoCriticality(int severityValue) {

        if(severityValue <= MicrosoftAzureConstants.EX_UNO_INFO_THRESHOLD)
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;
        else if(severityValue <= MicrosoftAzureConstants.EX_UNO_WARNING_THRESHOLD)
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;
        else if(severityValue <= MicrosoftAzureConstants.EX_UNO_SERIOUS_THRESHOLD)
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE;
        else if(severityValue <= MicrosoftAzureConstants.EX_UNO_CRITICAL_THRESHOLD)
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;

        return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_NONE;
    }

    /**
     * Converts each non-key metric into MetricData under the key "group|type", or just "type" when
     * no group is found. Metrics that construct to null are left out: null values, unparsable
     * numbers, and counters without a usable previous sample.
     */
    public static Collection<MetricData> exUnoToCoreMetrics(Logger logger, IResource exUnoResource, CounterMetricCache uriCache) {
        Collection<MetricData> coreMetrics = new ArrayList<>();

        for(IMetric metric : exUnoResource.getNonKeys()) {
            String metricGroup = getMetricGroup(logger, exUnoResource, metric);
            String metricType = getMetricType(exUnoResource, metric);
            String metricKeyName = metricGroup + "|" + metricType;
            // Keeps an empty group from producing a key with a leading separator such as "|type".
            if(metricGroup.isEmpty())
                metricKeyName = metricType;

            MetricData metricData = constructMetricData(logger, metricKeyName, exUnoResource, metric, uriCache, metricGroup);

            if(metricData != null)
                coreMetrics.add(metricData);
        }
        return coreMetrics;
    }

    /**
     * Prefixes every metric key with "instanceType:resourceName". For example, type "disk" and
     * name "d1" give "disk:d1|readOps", or "disk:d1|perf|readOps" with includeGroup. The group is
     * still passed to constructMetricData even when it is left out of the key.
     */
    public static Collection<MetricData> createInstancedMetricData(Logger logger, IResource resource, CounterMetricCache uriCache, String resourceInstanceType, boolean includeGroup){
        Collection<MetricData> toReturn = new ArrayList<>();
        String resourceInstanceName = resource.getName();
        resourceInstanceType += ":" + resourceInstanceName;

        for(IMetric metric : resource.getNonKeys()){
            String metricGroup = getMetricGroup(logger, resource, metric);
            String metricType = getMetricType(resource, metric);
            String metricKeyName = includeGroup ? resourceInstanceType + "|" + metricGroup + "|" + metricType : resourceInstanceType + "|" + metricType;

            MetricData metricData =  constructMetricData(logger, metricKeyName, resource, metric, uriCache, metricGroup);
            if(metricData != null)
                toReturn.add(metricData);
        }

        return toReturn;
    }

    /**
     * The instance prefix comes from INSTANCE_GROUP_MAPPING for the raw type, or else the
     * microsoft_azure_-prefixed type. The group is never part of the key.
     */
    public static Collection<MetricData> exUnoToCoreInstanceMetrics(Logger logger, IResource exUnoInstanceResource, CounterMetricCache uriCache){
        return createInstancedMetricData(logger, exUnoInstanceResource, uriCache, MicrosoftAzureConstants.INSTANCE_GROUP_MAPPING.containsKey(exUnoInstanceResource.getType())
                ? MicrosoftAzureConstants.INSTANCE_GROUP_MAPPING.get(exUnoInstanceResource.getType()) : getType(exUnoInstanceResource), false);
    }

    /**
     * First looks up GROUP_MAPPING with the key "resourceType::metricType", using the raw,
     * unprefixed resource type. An absent or empty mapping falls back to the first metric tag
     * starting with "mg_", minus that prefix; for example, "mg_network" gives "network". With
     * neither, the result is "".
     */
    private static String getMetricGroup(Logger logger, IResource resource, IMetric metric){
        String toReturn = "";
        toReturn = MicrosoftAzureConstants.GROUP_MAPPING.get(resource.getType() + "::" + metric.getType());
        if(toReturn == null)
            toReturn = "";

        if(!toReturn.isEmpty())
            return toReturn;

        // Fall back to the first metric group tag ("mg_" prefix)
        for(String tag : metric.getTags())
            if(tag.startsWith("mg_")) {
                toReturn = tag.replaceFirst("mg_", "");
                break;
            }
        return toReturn;
    }

    /**
     * TYPE_MAPPING renames a metric for one resource type, using the same
     * "resourceType::metricType" key. Without an entry the source metric type is kept.
     */
    private static String getMetricType(IResource resource, IMetric metric){
        String metricType = resource.getType() + "::" + metric.getType();

        if(MicrosoftAzureConstants.TYPE_MAPPING.containsKey(metricType))
            return MicrosoftAzureConstants.TYPE_MAPPING.get(metricType);

        return metric.getType();
    }

    /**
     * Returns null for any metric that should not be sent, and logs why. Numeric types are parsed
     * as double, and counters become a per-second rate. Every other data type is sent as its
     * string value.
     */
    private static MetricData constructMetricData(Logger logger, String metricKeyName, IResource exUnoResource, IMetric metric, CounterMetricCache uriCache, String metricGroup){
        long when = metric.getTimestamp().getTime();
        String value = metric.getStringValue();
        ExUnoDataType dataType = metric.getDataType();
        // The key name is split into its group path here, so the "|" separators built by the
        // callers define the metric tree.
        MetricKey metricKey = MetricKey.parseMetricKey(metricKeyName);
        metricKey.setProperty(metric.isProperty());

        if (value == null) {
            logger.warn("Found null value for metric [" + metricKey + "]");
            return null;
        }

        // Replacement rules are indexed first by raw resource type, then by metric type. The first
        // rule whose ifValueIs matches, ignoring case, wins. This runs before numeric parsing, so
        // a rule can turn a text value into a number.
        if(MicrosoftAzureConstants.CONDITIONAL_REPLACEMENT_METRICS.containsKey(exUnoResource.getType()) && MicrosoftAzureConstants.CONDITIONAL_REPLACEMENT_METRICS.get(exUnoResource.getType()).containsKey(metric.getType())){
            for(ConditionalReplacementMetric conditionalReplacement : MicrosoftAzureConstants.CONDITIONAL_REPLACEMENT_METRICS.get(exUnoResource.getType()).get(metric.getType())){
                if(value.equalsIgnoreCase(conditionalReplacement.ifValueIs)){
                    logger.debug("Conditional metric replacement for metric [" + metric.getTypeLabel() + "] on [" + exUnoResource.getTypeLabel() + "] resource.  Returning [" + conditionalReplacement.changeItTo + "] instead of [" + conditionalReplacement.ifValueIs + "].  Resource ID: [" + exUnoResource.getUniqueId() + "]");
                    value = conditionalReplacement.changeItTo;
                    break;
                }
            }
        }

        try {
            if (dataType == ExUnoDataType.FLOAT || dataType == ExUnoDataType.INTEGER || dataType == ExUnoDataType.COUNTER) {
                // Parsing also validates numeric input. A non-numeric value jumps to the
                // NumberFormatException handler and the metric is dropped.
                double floatValue = Double.parseDouble(value);

                // Counters are reported as a rate. The cache is updated before any early return,
                // so the first sample only seeds the cache, and a drop in value still becomes the
                // new baseline. For example, a previous sample of 1000 at 0 ms and 1600 at 60000
                // ms gives 600 / 60.0 = 10.0 per second.
                if (metric.isCounter()) {
                    long longValue = metric.getLongValue();
                    IMetric lastMetric = uriCache.getLastValue(exUnoResource, metric);
                    uriCache.setLastValue(exUnoResource, metric);

                    if (lastMetric == null)
                        return null;

                    long deltaCount = longValue - lastMetric.getLongValue();
                    // A lower value than last time yields no data point for this collection; the
                    // next one rates from the new baseline.
                    if (deltaCount < 0)
                        return null;

                    double timeDeltaSeconds = (when - lastMetric.getTimestamp().getTime()) / (double) MILLISECONDS_PER_SECOND;
                    floatValue = deltaCount / timeDeltaSeconds;
                }

                return new MetricData(metricKey, when, floatValue);
            } else
                return new MetricData(metricKey, when, value);
        } catch (NumberFormatException e) {
            logger.warn("Found non-numeric value [" + value + "] for numeric metric [" + metricKey + "]", e);
            return null;
        }
    }

    /**
     * Loads the class by name and creates it through its no-argument constructor. A missing class,
     * a failed instantiation or an inaccessible constructor is printed to standard output, and
     * null is returned.
     */
    private static IDataCollector instantiate(String dataCollectorClass) {
        IDataCollector dataCollector = null;
        try {
            dataCollector = (IDataCollector) Class.forName(dataCollectorClass).newInstance();
        } catch (ClassNotFoundException e1) {
            System.out.println("Could not find class: " + dataCollectorClass);
        } catch (InstantiationException e2) {
            System.out.println("Could not instantiate class: " + dataCollectorClass);
        } catch (IllegalAccessException e3) {
            System.out.println("Could not access class: " + dataCollectorClass);
        }
        return dataCollector;
    }

    /**
     * Same reflective creation, cast to the self-describing interface. The same three failures
     * print a message and return null.
     */
    private static ISelfDescribingDataCollector instantiateSelfDescribingCollector(String dataCollectorClass) {
        ISelfDescribingDataCollector selfDescribingDataCollector = null;

        try {
            selfDescribingDataCollector = (ISelfDescribingDataCollector) Class.forName(dataCollectorClass).newInstance();
        } catch (ClassNotFoundException e1) {
            System.out.println("Could not find class: " + dataCollectorClass);
        } catch (InstantiationException e2) {
            System.out.println("Could not instantiate class: " + dataCollectorClass);
        } catch (IllegalAccessException e3) {
            System.out.println("Could not access class: " + dataCollectorClass);
        }
        return selfDescribingDataCollector;
    }

    /**
     * Adds the microsoft_azure_ prefix unless it is already there. For example, "vm" gives
     * "microsoft_azure_vm", and "microsoft_azure_vm" stays unchanged.
     */
    public static String getType(IResource resource){
        return resource.getType().startsWith("microsoft_azure") ? resource.getType() : "microsoft_azure_" + resource.getType();
    }

    /**
     * Copies every configured identifier and credential whose value is non-null and not blank into
     * a new ConnectionInfo. Blank entries are left out rather than sent as empty strings.
     */
    public static ConnectionInfo getConnectionInfo(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig) {
        ConnectionInfo connectionInfo = new ConnectionInfo();
        IdentifierCredentialProperties icp = new IdentifierCredentialProperties(loggerFactory, resourceConfig);

        for (String identifierLabel : MicrosoftAzureConstants.IDENTIFIERS) {
            String identifierValue = icp.getIdentifier(identifierLabel);
            if (identifierValue != null && !identifierValue.trim().equalsIgnoreCase(""))
                connectionInfo.add(identifierLabel, identifierValue);
        }
        for (String credentialLabel : MicrosoftAzureConstants.CREDENTIALS) {
            String credentialValue = icp.getCredential(credentialLabel);
            if (credentialValue != null && !credentialValue.trim().equalsIgnoreCase(""))
                connectionInfo.add(credentialLabel, credentialValue);
        }

        // Reloads the properties so that later getInstance calls, such as the event ceiling read
        // in exUnoToCore, see current values. The custom hook runs last and sees the finished
        // identifiers and credentials.
        MicrosoftAzureProperties.reload(loggerFactory);
        CustomExUnoLogic.getInstance().addCustomConnectionInfo(connectionInfo);

        return connectionInfo;
    }

    /**
     * Keeps a resource's events within what remains of the collection-wide ceiling. When they do
     * not all fit, events are removed from the front of the converted list. For example, with a
     * ceiling of 100, 95 kept so far and 10 new events, the difference is 5, the first 5 are
     * removed and the last 5 are kept.
     */
    private static Collection<ExternalEvent> trimEvents(Logger logger, IResource exUnoResource, int totalEventsResourcesCollectedSoFar, int eventCeilingForCluster) {
        // Returns early so that resources without events skip conversion and never trigger the
        // ceiling warning.
        if(exUnoResource.getEvents().size() == 0)
            return new ArrayList<>();

        Collection<ExternalEvent> exUnoEvents = exUnoToCoreEvents(logger, exUnoResource);
        int eventDifference = exUnoEvents.size() + totalEventsResourcesCollectedSoFar - eventCeilingForCluster;

        if(eventDifference < 1)
            return exUnoEvents;

        logger.warn("Event ceiling reached for collection.  Refraining from sending back [" + eventDifference + "] events associated with [" + exUnoResource.getTypeLabel() + "] resource with name [" + exUnoResource.getName() + "].");
        // Once the ceiling has been passed, nothing more is kept. When the total equals the
        // ceiling exactly, the loop below removes every event instead, with the same empty
        // outcome.
        if(totalEventsResourcesCollectedSoFar > eventCeilingForCluster)
            return new ArrayList<>();

        Iterator<ExternalEvent> externalEventIterator = exUnoEvents.iterator();
        int count = 0;

        while(externalEventIterator.hasNext() && count != eventDifference) {
            externalEventIterator.next();
            externalEventIterator.remove();
            count++;
        }

        return exUnoEvents;
    }

    /**
     * Returns the text after the last dot, so "a.b.Collector" gives "Collector", and a name with
     * no dot is returned whole.
     */
    private static String getCollectorClassNameFromClass(String collectorClass) {
        // split takes a regular expression, where an unescaped dot would match any character.
        String[] collectorPackageParts = collectorClass.split("\\."); //necessary to escape regex character
        String className = collectorPackageParts[collectorPackageParts.length - 1];
        return className;
    }

    /**
     * Immutable value holder; every field is public and final and is set once by the constructor.
     */
    public static class ExternalRelationship {
        public final String kind;
        public final String metric;
        public final boolean kindIsParent;
        public final String externalKind;
        public final String externalPropertyKey;
        public final boolean isVMRelationship;
        public final boolean isEpOpsRelationship;
        public final String ipMetric;
        public final boolean ipMetricIsKey;
        public final String nameMetric;
        public final boolean nameMetricIsKey;
        public final boolean isResourceIdentifier;

        public ExternalRelationship(String kind, String metric, boolean kindIsParent, String externalKind, String externalPropertyKey, boolean isVMRelationship, boolean isEpOpsRelationship, String ipMetric, boolean ipMetricIsKey, String nameMetric, boolean nameMetricIsKey, boolean isResourceIdentifier) {

            this.kind = kind;
            this.metric = metric;
            this.kindIsParent = kindIsParent;
            this.externalKind = externalKind;
            this.externalPropertyKey = externalPropertyKey;
            this.isVMRelationship = isVMRelationship;
            this.isEpOpsRelationship = isEpOpsRelationship;
            this.ipMetric = ipMetric;
            this.ipMetricIsKey = ipMetricIsKey;
            this.nameMetric = nameMetric;
            this.nameMetricIsKey = nameMetricIsKey;
            this.isResourceIdentifier = isResourceIdentifier;
        }
    }

    /**
     * One replacement rule: when a metric's value equals ifValueIs, ignoring case,
     * constructMetricData sends changeItTo instead. Rules are grouped by resource type and metric
     * type in MicrosoftAzureConstants.CONDITIONAL_REPLACEMENT_METRICS. The private fields are
     * readable there because it sits in the same outer class.
     */
    public static class ConditionalReplacementMetric {
        private final String kind;

        private final String metric;

        private final String ifValueIs;

        private final String changeItTo;

        public ConditionalReplacementMetric(final String kind, final String metric, final String ifValueIs, final String changeItTo) {

            this.kind = kind;
            this.metric = metric;
            this.ifValueIs = ifValueIs;
            this.changeItTo = changeItTo;
        }
    }

    /**
     * Divisor turning a timestamp difference in milliseconds into seconds for counter rates.
     */
    public static final long MILLISECONDS_PER_SECOND = 1000L;
}
