/*
 * Turns one ExUno collection result into the adapter's core ResourceCollection, and builds the
 * DataProvider and ConnectionInfo used to collect it. getDataProvider gets identifiers,
 * credentials and properties-file settings from getConnectionInfo, then wraps a data collector
 * loaded by class name. exUnoToCore passes each resource through exUnoToCoreResourceKey for
 * identity, exUnoToCoreMetrics and constructMetricData for values, and trimEvents for events, all
 * under one event ceiling for the whole call. It then links parents and children from the
 * relationships, which must come after every resource is added because links are found by looking
 * keys up in the collection. Counter metrics become per-second rates using the CounterMetricCache
 * passed in, which holds each counter's previous sample.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.IDataCollector;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.CustomExUnoLogic;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.config.ResourceIdentifierConfig;
import com.integrien.alive.common.adapter3.events.EventConstants.AlertCriticalityEnum;
import com.integrien.alive.common.adapter3.events.EventFactory;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.integrien.alive.common.util.CommonConstants;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.helpers.VRealizeLogger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Class to generate different ResourceCollections/Lists from different vR objects
 */
@SuppressWarnings("Duplicates")
public class ExUnoUtils {
    /**
     * Divides a millisecond timestamp difference into seconds when constructMetricData turns a
     * counter into a per-second rate.
     */
    public static final long MILLISECONDS_PER_SECOND = 1000;

    public static enum MatchType { CONTAINS, ENDS_WITH, STARTS_WITH, EQUALS }

    /**
     * Replacement rule read by constructMetricData. Rules are found through
     * CONDITIONAL_REPLACEMENT_METRICS, keyed by raw ExUno resource type and then metric type. A
     * rule applies when the metric's string value equals ifValueIs, ignoring case, and the value
     * sent on becomes changeItTo.
     */
    public static class ConditionalReplacementMetric {
        private final String kind;
        private final String metric;
        private final String ifValueIs;
        private final String changeItTo;

        public ConditionalReplacementMetric(String kind, String metric, String ifValueIs, String changeItTo) {
            this.kind = kind;
            this.metric = metric;
            this.ifValueIs = ifValueIs;
            this.changeItTo = changeItTo;
        }
    }

    /**
     * Immutable value holder: every field is public and final, so callers read the fields directly
     * and an instance cannot change after construction.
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
        public final MatchType matchType;

        /**
         * @param kind                    The kind of the resource on which this relationship is defined; either a parent or a child of the external resource(s)
         * @param metric                  The unique metric on this resource that can be matched to a unique metric on the external resource(s).
         * @param kindIsParent            If this is true, this relationship is the parent relationship; the external resource is its child.
         *                                Otherwise, this relationship is the child relationship; the external resource is its parent.
         * @param externalKind            The kind of the external resource(s)
         * @param externalPropertyKey     The unique property on the external resource that can be matched to the unique external metric
         * @param isVMRelationship        True if the parent resource is a VM, False if the parent resource is a Host.
         * @param isEpOpsRelationship     True if provided metrics refer to IP and names.
         * @param ipMetric                Ip address metric
         * @param ipMetricIsKey           If this metric is a key
         * @param nameMetric              Name metric
         * @param nameMetricIsKey         If this metric is a key
         * @param isResourceIdentifier    False to just create a metric with the match type mapped. True to match the external resource ID as well
         * @param matchType               The comparison to do with the metrics IP address/name
         */
        public ExternalRelationship(String kind, String metric, boolean kindIsParent, String externalKind, String externalPropertyKey, boolean isVMRelationship, boolean isEpOpsRelationship, String ipMetric, boolean ipMetricIsKey, String nameMetric, boolean nameMetricIsKey, boolean isResourceIdentifier, MatchType matchType) {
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
            this.matchType = matchType;
        }
    }

    /**
     * Builds the ConnectionInfo from the resource config through getConnectionInfo, which also
     * reloads the properties file, then wraps it exactly as the overload below does. If the
     * collector class cannot be created, instantiate returns null and that null is passed into the
     * DataProvider.
     */
    public static DataProvider getDataProvider(final AdapterLoggerFactory logger, final ResourceConfig config) {
        ConnectionInfo connection = getConnectionInfo(logger, config);
        // The collector is loaded by reflection from its fully qualified name, so a wrong name
        // shows up here as a null collector rather than as an exception.
        IDataCollector dataCollector = instantiate("com.garterel" +".microsoft.sqlserver.MicrosoftSqlServerDataCollector");
        // The logger handed to ExUno is named after the DataProvider class, not this class.
        VRealizeLogger exUnoLogger = new VRealizeLogger(logger.getLogger(DataProvider.class));
        DataProvider dataProvider = new DataProvider("", dataCollector, connection, exUnoLogger);
        return dataProvider;
    }

    /**
     * For callers that already hold a ConnectionInfo. It skips getConnectionInfo, so the
     * properties file is not reloaded and the custom connection hook is not run.
     */
    public static DataProvider getDataProvider(final AdapterLoggerFactory logger, final ConnectionInfo connection) {
        IDataCollector dataCollector = instantiate("com.garterel" +".microsoft.sqlserver.MicrosoftSqlServerDataCollector");
        VRealizeLogger exUnoLogger = new VRealizeLogger(logger.getLogger(DataProvider.class));
        DataProvider dataProvider = new DataProvider("", dataCollector, connection, exUnoLogger);
        return dataProvider;
    }

    /**
     * Runs in two passes: resources first, then relationships. eventCount is the running total of
     * events attached so far. Because it grows resource by resource, the order of getResources
     * decides which resources lose events once the ceiling is reached.
     */
    public static ResourceCollection exUnoToCore(final AdapterLoggerFactory factory, final ResourceConfig config, final Logger log, final ICollectionResult exUnoResult, final CounterMetricCache cache) {

        final ResourceCollection coreResources = new ResourceCollection();
        // Extra metrics keyed by raw ExUno type. They are appended to a resource before its
        // metrics are converted, so they go through the same group, type and replacement mapping
        // as collected metrics.
        final Map<String, ? extends Collection<IMetric>> generatedMetrics = MicrosoftSQLServerConstants.getGeneratedMetrics();
        int eventCount = 0;
        int eventCeiling;
        // When the properties singleton throws IllegalArgumentException, the ceiling becomes
        // Integer.MAX_VALUE, so no events are trimmed.
        try {
            MicrosoftSQLServerProperties properties = MicrosoftSQLServerProperties.getInstance();
            eventCeiling = properties.getEventCeiling();
        } catch (java.lang.IllegalArgumentException e) {
            log.info("No properties file found using default values.");
            eventCeiling = Integer.MAX_VALUE;
        }

        // A resource whose mapped kind from getType is not in RESOURCE_KINDS gets no Resource of
        // its own. It can still add data to its parent as instanced metrics in the relationship
        // pass below.
        for (final IResource exUnoResource : exUnoResult.getResources()) {
            if (!MicrosoftSQLServerConstants.RESOURCE_KINDS.contains(getType(exUnoResource))) {
                log.trace("Encountered a type, [" + getType(exUnoResource) + "] that is not in the resource kinds list: [" + MicrosoftSQLServerConstants.RESOURCE_KINDS + "]. This resource is likely instanced.");
                continue;
            }

            Resource coreResource = exUnoToCoreResource(factory, config, log, exUnoResource);
            // The switch has only a default branch, so every kind takes the same path.
            switch (coreResource.getResourceKind()) {
                default: {
                    // A resource with no non-key metrics is still added, marked NO_DATA_RECEIVING,
                    // so that it and its events still appear.
                    if (exUnoResource.getNonKeys().size() == 0) {
                        coreResource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING, "No metrics for this " + coreResource.getResourceKind() + " were found.");
                        // trimEvents is given the count accepted so far. The count then grows by
                        // the number of events actually attached, not the number produced.
                        coreResource.addAllEvents(trimEvents(log, exUnoResource, eventCount, eventCeiling));
                        eventCount += coreResource.getEvents().size();
                        coreResources.add(coreResource);
                        break;
                    } else {
                        // The cast requires every resource in the result to be an ExUnoResource,
                        // since addMetrics is called on that concrete class. A resource of another
                        // IResource class would throw ClassCastException here.
                        if(generatedMetrics.containsKey(exUnoResource.getType())) {
                            ((ExUnoResource) exUnoResource).addMetrics(generatedMetrics.get(exUnoResource.getType()));
                        }
                        // Builds the key, converts the metrics and attaches the trimmed events in
                        // one call. The event count passed in is the total before this resource.
                        Resource coreResourceWithMetrics = exUnoToCoreResourceWithMetrics(factory, config, log, exUnoResource, cache, eventCeiling, eventCount);
                        eventCount += coreResourceWithMetrics.getEvents().size();
                        coreResources.add(coreResourceWithMetrics);
                        break;
                    }
                }
            }
        }

        // The role of resource one decides which id is the parent. A companion relationship, or
        // any other role, leaves both sides null, and the check below skips it.
        for (final IRelationship relationship : exUnoResult.getRelationships()) {
            IResource parentResource = null;
            IResource childResource = null;
            if (relationship.getResourceOneRole() == IRelationship.Role.CHILD) {
                childResource = exUnoResult.getResourceById(relationship.getResourceOneId());
                parentResource = exUnoResult.getResourceById(relationship.getResourceTwoId());
            } else if (relationship.getResourceOneRole() == IRelationship.Role.PARENT) {
                parentResource = exUnoResult.getResourceById(relationship.getResourceOneId());
                childResource = exUnoResult.getResourceById(relationship.getResourceTwoId());
            } else if (relationship.getResourceOneRole() == IRelationship.Role.COMPANION){
                log.debug("Found 'Companion' Relationship from Ex Uno; ignoring for Aria Operations");
            }

            // Also skips relationships whose ids do not resolve to a resource in the result.
            if (childResource == null || parentResource == null) {
                continue;
            } else if (MicrosoftSQLServerConstants.EXCLUDED_RESOURCE_KINDS.contains(getType(childResource))) {
                continue;
            }

            // Check for child and root resources
            Resource coreChild = coreResources.get(exUnoToCoreResourceKey(factory, config, log, childResource));
            // Both keys are rebuilt with exUnoToCoreResourceKey, the same way as in the first
            // pass. A match therefore depends on that method giving an equal key for the same
            // resource each time.
            Resource coreRoot = coreResources.get(exUnoToCoreResourceKey(factory, config, log, parentResource));

            // If the parent was not collected in the first pass, for example because its kind is
            // not in RESOURCE_KINDS, the relationship is dropped.
            if (coreRoot == null) {
                continue;
            } else if (coreChild == null) {
                coreRoot.addAllData(exUnoToCoreInstanceMetrics(log, childResource, cache));
            } else {
                coreRoot.addChild(coreChild);
            }
        }

        return coreResources;
    }

    /**
     * Returns a Resource holding only its key. Metrics, events and status are added by the
     * callers.
     */
    public static Resource exUnoToCoreResource(final AdapterLoggerFactory factory, final ResourceConfig config, final Logger log, final IResource exUnoResource) {
        final ResourceKey coreResourceKey = exUnoToCoreResourceKey(factory, config, log, exUnoResource);
        return new Resource(coreResourceKey);
    }

    /**
     * Builds the identity of a resource. For the adapter-instance kind, the name comes from the
     * config and the identifiers from the configured identifier properties, required ones first
     * and optional ones after. For every other kind, the identifiers are the key metrics, then any
     * custom identifier metrics the resource carries, then adapter_instance_id unless its kind is
     * exempt. The adapter kind is always "SqlServerAdapter".
     */
    public static ResourceKey exUnoToCoreResourceKey(final AdapterLoggerFactory factory, final ResourceConfig config, final Logger log, final IResource exUnoResource) {
        final Collection<ResourceIdentifierConfig> resourceIdentifiers = new ArrayList<>();
        // DEFAULT VALUES
        String resourceName = exUnoResource.getName();
        // Switches on the mapped kind from getType, so "SqlServerAdapterInstance" must be the
        // value getType returns for the adapter instance resource.
        switch (getType(exUnoResource)) {
            case "SqlServerAdapterInstance":
                resourceName = config != null ? config.getResourceName() : exUnoResource.getName();
                IdentifierCredentialProperties properties = new IdentifierCredentialProperties(factory, config);
                for(String key : MicrosoftSQLServerConstants.REQUIRED_IDENTIFIERS)
                {
                    String value = properties.getIdentifier(key);
                    resourceIdentifiers.add(new ResourceIdentifierConfig(key, value, true));
                }
                for(String key : MicrosoftSQLServerConstants.OPTIONAL_IDENTIFIERS)
                {
                    String value = properties.getIdentifier(key);
                    resourceIdentifiers.add(new ResourceIdentifierConfig(key, value, false));
                }
                break;
            default:
                // Requires getKeys to return an ArrayList. Each key metric becomes a required
                // identifier named by its metric type.
                for (IMetric key : (ArrayList<IMetric>)exUnoResource.getKeys()) {
                    resourceIdentifiers.add(new ResourceIdentifierConfig(key.getType(), key.getStringValue(), true));
                }

                // Looked up by raw ExUno type, unlike the switch above. An identifier name listed
                // here that the resource does not carry is skipped without a log.
                if (MicrosoftSQLServerConstants.CUSTOM_RESOURCE_IDENTIFIERS.containsKey(exUnoResource.getType())) {
                    for (String identifierName : MicrosoftSQLServerConstants.CUSTOM_RESOURCE_IDENTIFIERS.get(exUnoResource.getType())) {
                        if (exUnoResource.hasMetric(identifierName)) {
                            IMetric identifierMetric = exUnoResource.getMetric(identifierName);
                            resourceIdentifiers.add(new ResourceIdentifierConfig(identifierMetric.getType(), identifierMetric.getStringValue(), true));
                        }
                    }
                }

                // Unless it's one of the exceptions listed, add the adapter instance id.
                if (!MicrosoftSQLServerConstants.RESOURCES_WITHOUT_GLOBAL_RESOURCE_IDENTIFIER.contains(getType(exUnoResource))){
                    // Needs a non-null config on this path. Adding the adapter instance id gives
                    // the same object, collected by two adapter instances, two different keys.
                    final String adapterInstanceId = config.getResourceId().toString();
                    resourceIdentifiers.add(new ResourceIdentifierConfig("adapter_instance_id", adapterInstanceId, true));
                }
                break;
        }

        // The hook receives the finished list and can change it in place. It runs after every
        // default identifier is added and before the key is built from the list.
        CustomExUnoLogic.getInstance().exUnoToCoreResourceKeyIdentifierLogic(resourceIdentifiers, config, exUnoResource);
        return new ResourceKey(resourceName, getType(exUnoResource), "SqlServerAdapter", resourceIdentifiers);
    }

    /**
     * eventCount is the total accepted before this resource. The caller adds this resource's
     * attached events to its own running count afterwards.
     */
    public static Resource exUnoToCoreResourceWithMetrics(final AdapterLoggerFactory factory, final ResourceConfig config, final Logger log, final IResource exUnoResource, final CounterMetricCache cache, final int eventCeiling, final int eventCount) {
        final Resource coreResource = exUnoToCoreResource(factory, config, log, exUnoResource);
        coreResource.addAllData(exUnoToCoreMetrics(log, exUnoResource, cache));
        Collection<ExternalEvent> uncappedEvents = trimEvents(log, exUnoResource, eventCount, eventCeiling);
        coreResource.addAllEvents(uncappedEvents);

        return coreResource;
    }

    /**
     * Each event's message is "typeLabel: message". For example, label "Blocking" and message "x"
     * give "Blocking: x". Events whose type is in EX_UNO_EVENTS_TO_NOTIFICATION_ALERTS become
     * notification events, with any recommendation appended. All others become system degradation
     * events. Output order follows getEvents.
     */
    private static Collection<ExternalEvent> exUnoToCoreEvents(final Logger log, final IResource exUnoResource) {
        Collection<ExternalEvent> events = new ArrayList<ExternalEvent>();
        for (IResourceEvent event : exUnoResource.getEvents()) {
            // Event metadata
            long timestamp = event.getTimestamp().getTime();
            String trimmedEventMessage = event.getTypeLabel();
            AlertCriticalityEnum criticality = mapExUnoCriticality(event.getSeverity().toInt());

            // Build event message
            String eventMessage = trimmedEventMessage + ": " + event.getMessage();
            // The event type is lowercased before the lookup, so the set must hold lowercase
            // entries to match.
            if(MicrosoftSQLServerConstants.EX_UNO_EVENTS_TO_NOTIFICATION_ALERTS.contains(event.getType().toLowerCase())) {
                String recommendation = event.getRecommendation();
                // Requires getRecommendation to be non-null for notification events. An empty
                // recommendation or the exact text "No Recommendation" leaves the message
                // unchanged.
                if(!recommendation.isEmpty() && !recommendation.equals("No Recommendation")) {
                    eventMessage += "\nRecommendation: " + event.getRecommendation();
                }

                // Build notification event
                ExternalEvent notificationEvent = EventFactory.createNotificationEvent(timestamp, eventMessage, false);
                notificationEvent.setCriticality(criticality);
                events.add(notificationEvent);
            }
            else {
                // Degradation events take the criticality when they are created; notification
                // events have it set after creation.
                ExternalEvent degradationEvent = EventFactory.createSystemDegradationEvent(timestamp, eventMessage, criticality, false);
                events.add(degradationEvent);
            }
        }
        return events;
    }

    /**
     * Checks the thresholds in ascending order, and the first upper bound the severity does not
     * exceed wins. For example, a severity above the warning threshold but at or below the serious
     * threshold maps to IMMEDIATE. Anything above the critical threshold falls through to NONE.
     * This relies on the four thresholds rising in order.
     */
    private static AlertCriticalityEnum mapExUnoCriticality(int severity) {

        if(severity <= MicrosoftSQLServerConstants.EX_UNO_INFO_THRESHOLD) {
            return AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;
        }
        else if (severity <= MicrosoftSQLServerConstants.EX_UNO_WARNING_THRESHOLD) {
            return AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;
        }
        else if (severity <= MicrosoftSQLServerConstants.EX_UNO_SERIOUS_THRESHOLD) {
            return AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE;
        }
        else if (severity <= MicrosoftSQLServerConstants.EX_UNO_CRITICAL_THRESHOLD) {
            return AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;
        }
        return AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_NONE;
    }

    /**
     * Converts each non-key metric to MetricData under a "group|type" key. A metric with no group
     * is logged at trace level and skipped. A null from constructMetricData, meaning a null value,
     * a bad number or a counter with no usable baseline, is dropped.
     */
    public static Collection<MetricData> exUnoToCoreMetrics(final Logger log, final IResource exUnoResource, final CounterMetricCache cache) {
        final Collection<MetricData> metricDataCollection = new ArrayList<>();
        for (final IMetric metric : (ArrayList<IMetric>) exUnoResource.getNonKeys()) {
            final String groupName = getMetricGroup(log, exUnoResource, metric);
            if (groupName != "" && groupName != null) {
                final String metricType = getMetricType(exUnoResource, metric);
                // For example, group "Memory" and metric type "used" give the key "Memory|used".
                String metricKeyStr = groupName + "|" + metricType;
                if (groupName.isEmpty())
                {
                    metricKeyStr = metricType;
                }
                final MetricData md = constructMetricData(log, metricKeyStr, exUnoResource, metric, cache, groupName);
                if (md != null) {
                    metricDataCollection.add(md);
                }
            } else {
                log.trace("Could not create metric " + metric.getType() + " for resource of type " + exUnoResource.getType() + " because it is not defined by the product.");
            }

        }

        return metricDataCollection;
    }

    /**
     * Builds keys prefixed with "groupIdentifier:instanceName". For example, identifier "Files",
     * instance "log1", group "io" and type "reads" give "Files:log1|io|reads" when
     * groupsInMetricKey is true, and "Files:log1|reads" when it is false. When groupsInMetricKey
     * is false, metrics without a group are kept rather than skipped.
     */
    public static Collection<MetricData> createInstancedMetricData(final Logger log, final IResource exUnoResource, final CounterMetricCache cache, final String groupIdentifier, final boolean groupsInMetricKey)
    {
        final Collection<MetricData> metricDataCollection = new ArrayList<>();
        String instancedResourceName = exUnoResource.getName();
        String groupIdentifierWithInstance = groupIdentifier + ":" + instancedResourceName;
        for (final IMetric metric : (ArrayList<IMetric>) exUnoResource.getNonKeys()) {
            final String groupName = getMetricGroup(log, exUnoResource, metric);
            if (groupsInMetricKey && (groupName == "" || groupName == null))
            {
                log.trace("Could not create metric " + metric.getType() + " for resource of type " + exUnoResource.getType() + " because it is not defined by the product.");
            }
            else
            {
                final String metricType = getMetricType(exUnoResource, metric);
                String metricKeyStr;
                if (groupsInMetricKey)
                    metricKeyStr = groupIdentifierWithInstance + "|" + groupName + "|" + metricType;
                else
                    metricKeyStr = groupIdentifierWithInstance + "|" + metricType;

                final MetricData md = constructMetricData(log, metricKeyStr, exUnoResource, metric, cache, groupName);
                if (md != null) {
                    metricDataCollection.add(md);
                }
            }

        }
        return metricDataCollection;
    }

    public static Collection<MetricData> exUnoToCoreInstanceMetrics(final Logger log, final IResource exUnoResource, final CounterMetricCache cache) {
        // The group identifier is taken from INSTANCE_GROUP_MAPPING by raw ExUno type, or else is
        // the mapped kind from getType. Groups stay in the key only when
        // RETAIN_INSTANCED_GROUPS_MAP maps the raw type to true.
        final Collection<MetricData> metricDataCollection = createInstancedMetricData(log, exUnoResource, cache, MicrosoftSQLServerConstants.INSTANCE_GROUP_MAPPING.containsKey(exUnoResource.getType()) ? MicrosoftSQLServerConstants.INSTANCE_GROUP_MAPPING.get(exUnoResource.getType()) : getType(exUnoResource), MicrosoftSQLServerConstants.RETAIN_INSTANCED_GROUPS_MAP.containsKey(exUnoResource.getType()) && MicrosoftSQLServerConstants.RETAIN_INSTANCED_GROUPS_MAP.get(exUnoResource.getType()));
        return metricDataCollection;
    }

    /**
     * An explicit GROUP_MAPPING entry for "resourceType::metricType" wins. Otherwise the first tag
     * starting with "mg_" supplies the group with that prefix removed, so "mg_io" gives "io". With
     * neither, the result is the empty string, never null.
     */
    private static String getMetricGroup(final Logger log, final IResource exUnoResource, final IMetric metric) {
        String groupName = "";
        String mappingKey = exUnoResource.getType() + "::" + metric.getType();
        groupName = MicrosoftSQLServerConstants.GROUP_MAPPING.get(mappingKey);
        if (groupName == null) {
            groupName = "";
        }
        if (!groupName.isEmpty()) {
            return groupName;
        }

        for (String tag : metric.getTags()) {
            if (tag.startsWith("mg_")) {
                groupName = tag.replaceFirst("mg_", "");
                break;
            }
        }
        return groupName;
    }

    /**
     * Renames a metric through TYPE_MAPPING, using the same "resourceType::metricType" key as the
     * group lookup. Without a mapping, the raw metric type is kept.
     */
    private static String getMetricType(IResource exUnoResource, IMetric metric) {

        final String mappingKey = exUnoResource.getType() + "::" + metric.getType();
        if (MicrosoftSQLServerConstants.TYPE_MAPPING.containsKey(mappingKey)) {
            return MicrosoftSQLServerConstants.TYPE_MAPPING.get(mappingKey);
        }
        else
        {
            return metric.getType();
        }
    }

    /**
     * Keyed by raw ExUno resource type. A true result forces the metric to be stored as a
     * property, whatever the metric's own isProperty flag says.
     */
    private static boolean overridePropertyMetric(String metricName, String resourceType){
        if(MicrosoftSQLServerConstants.PROPERTIES_MAPPING.containsKey(resourceType))
        {
            return MicrosoftSQLServerConstants.PROPERTIES_MAPPING.get(resourceType).contains(metricName);
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns null to mean "do not report". In order, it builds the key and property flag, rejects
     * a null value, applies the conditional replacement, then emits numeric data for FLOAT,
     * INTEGER and COUNTER types and string data for all other types.
     */
    private static MetricData constructMetricData(final Logger log, final String key, final IResource exUnoResource, final IMetric metric, final CounterMetricCache cache, final String groupName)
    {
        final long unixTimeStamp = metric.getTimestamp().getTime();
        String value = metric.getStringValue();
        ExUnoDataType dataType = metric.getDataType();
        MetricKey metricKey = MetricKey.parseMetricKey(key);
        final boolean overridePropertyMetric = overridePropertyMetric(metric.getType(), exUnoResource.getType());
        if(overridePropertyMetric){
            metricKey.setProperty(true);
        }
        else{
            metricKey.setProperty(metric.isProperty());
        }

        // A null value is logged with its key and dropped before any replacement or parsing.
        if(value == null)
        {
            log.warn("Found null value for metric [" + metricKey + "]");
            return null;
        }

        // Check if we need to change this particular value for this KPI
        if (MicrosoftSQLServerConstants.CONDITIONAL_REPLACEMENT_METRICS.containsKey(exUnoResource.getType()))
        {
            if (MicrosoftSQLServerConstants.CONDITIONAL_REPLACEMENT_METRICS.get(exUnoResource.getType()).containsKey(metric.getType()))
            {
                // The first rule whose ifValueIs matches, ignoring case, wins. The replaced value
                // then goes on to numeric parsing, so a replacement for a numeric metric must
                // itself parse as a number, or the metric is dropped with a warning.
                for (ConditionalReplacementMetric c : MicrosoftSQLServerConstants.CONDITIONAL_REPLACEMENT_METRICS.get(exUnoResource.getType()).get(metric.getType()))
                {
                    if (value.equalsIgnoreCase(c.ifValueIs))
                    {
                        log.debug("Conditional metric replacement for metric [" + metric.getTypeLabel() + "] on [" + exUnoResource.getTypeLabel() + "] resource.  Returning [" + c.changeItTo + "] instead of [" + c.ifValueIs + "].  Resource ID: [" + exUnoResource.getUniqueId() + "]");
                        value = c.changeItTo;
                        break;
                    }
                }
            }
        }

        try {
            // Only these three data types are parsed. Every other type falls through to string
            // MetricData below, even when its text looks numeric.
            if (dataType == ExUnoDataType.FLOAT || dataType == ExUnoDataType.INTEGER || dataType == ExUnoDataType.COUNTER) {
                // Parsing comes first, so a non-numeric counter is rejected before the cache is
                // read or updated.
                double numericValue = Double.parseDouble(value);
                // The rate path depends on isCounter, which is checked apart from the COUNTER data
                // type. The cache is updated before the checks below, so the first sample only
                // sets a baseline. A drop in value returns null, but the lower value still becomes
                // the next baseline. For example, 1000 at 60000 ms followed by 1600 at 120000 ms
                // gives 600 / (60000 / 1000) = 10 per second.
                if (metric.isCounter()) {
                    // ms holds the counter's current long value, not a time.
                    final long ms = metric.getLongValue();
                    final IMetric lastMetric = cache.getLastValue(exUnoResource, metric);
                    cache.setLastValue(exUnoResource, metric);
                    if (lastMetric == null) {
                        return null;
                    }
                    final long countDifference = ms - lastMetric.getLongValue();
                    if (countDifference < 0) {
                        return null;
                    }
                    final long timeDiff = unixTimeStamp - lastMetric.getTimestamp().getTime();
                    numericValue = (countDifference / (timeDiff / (double) MILLISECONDS_PER_SECOND));
                }
                return new MetricData(metricKey, unixTimeStamp, numericValue);
            }
        } catch (final NumberFormatException nfe) {
            // A value that will not parse is logged with its key and dropped.
            log.warn("Found non-numeric value [" + value + "] for numeric metric [" + metricKey + "]", nfe);
            return null;
        }

        // Non-numeric data types are reported as strings, carrying any conditional replacement
        // made above.
        return new MetricData(metricKey, unixTimeStamp, value);
    }

    // Instantiates the data collector class by name; returns null if it cannot be created
    private static IDataCollector instantiate(String className) {
        IDataCollector dataCollector = null;
        try {
            // The class must have an accessible no-argument constructor. The caught failures are
            // printed to standard output, not to the adapter log.
            dataCollector = (IDataCollector)Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            System.out.println("Could not find class: " + className);
        } catch (InstantiationException e) {
            System.out.println("Could not instantiate class: " + className);
        } catch (IllegalAccessException e) {
            System.out.println("Could not access class: " + className);
        }
        return dataCollector;
    }

    /**
     * EXUNO_TO_CUSTOM_RESOURCE_KINDS overrides the kind by raw type. Otherwise
     * "microsoft_sql_server_" is prepended unless the type already starts with
     * "microsoft_sql_server", so "database" becomes "microsoft_sql_server_database". The prefix
     * test has no trailing underscore, so "microsoft_sql_serverX" stays as it is.
     */
    public static String getType(final IResource exUnoResource) {
        String resourceType = null;

        if (MicrosoftSQLServerConstants.EXUNO_TO_CUSTOM_RESOURCE_KINDS.containsKey(exUnoResource.getType()))
        {
            resourceType = MicrosoftSQLServerConstants.EXUNO_TO_CUSTOM_RESOURCE_KINDS.get(exUnoResource.getType());
        }
        else
        {
            resourceType = exUnoResource.getType().startsWith("microsoft_sql_server") ? exUnoResource.getType() : "microsoft_sql_server" + "_" +exUnoResource.getType();
        }

        return resourceType;
    }

    /**
     * An identifier is added only when it is non-null, not blank and not the text "null" in any
     * case. Only "host" is trimmed. A credential is added when it is non-null and not blank, and
     * is kept untrimmed. Properties-file settings come next, and the custom hook runs last so it
     * sees every entry added here.
     */
    public static ConnectionInfo getConnectionInfo(AdapterLoggerFactory factory, ResourceConfig config) {
        ConnectionInfo connectionInfo = new ConnectionInfo();
        IdentifierCredentialProperties properties = new IdentifierCredentialProperties(factory, config);

        for (String key : MicrosoftSQLServerConstants.IDENTIFIERS) {
            String identifierProp = properties.getIdentifier(key);
            if (identifierProp != null ) {
                if (!identifierProp.trim().equalsIgnoreCase("") && !identifierProp.trim().equalsIgnoreCase("null")) {
                    if (key.equals("host")) {
                        identifierProp = identifierProp.trim();
                    }
                    connectionInfo.add(key, identifierProp);
                }
            }
        }

       for (String key : MicrosoftSQLServerConstants.CREDENTIALS) {
            String credentialProp = properties.getCredential(key);
            if (credentialProp != null ) {
                if (!credentialProp.trim().equalsIgnoreCase("")) {
                    connectionInfo.add(key, credentialProp);
                }
            }
       }

        // Adding properties file settings
        MicrosoftSQLServerProperties.reload(factory);
        if(!MicrosoftSQLServerProperties.getInstance().getcollection_mode().isEmpty()){
            connectionInfo.add("collection_mode", MicrosoftSQLServerProperties.getInstance().getcollection_mode());
        }
        if(!MicrosoftSQLServerProperties.getInstance().getexcluded_queries().isEmpty()){
            connectionInfo.add("excluded_queries", MicrosoftSQLServerProperties.getInstance().getexcluded_queries());
        }

        // Runs after every built-in entry is added, so the hook can read or add to the finished
        // ConnectionInfo.
        CustomExUnoLogic.getInstance().addCustomConnectionInfo(config, connectionInfo);
        return connectionInfo;
    }

    /**
     * Lists the keys getConnectionInfo itself may add; keys added by addCustomConnectionInfo are
     * not included. The HashSet folds a name found in both IDENTIFIERS and CREDENTIALS into one
     * entry.
     */
    public static Set<String> getConnectionInfoKeys(){
        Set<String> keySet = new HashSet<String>();
        keySet.addAll(MicrosoftSQLServerConstants.IDENTIFIERS);
        keySet.addAll(MicrosoftSQLServerConstants.CREDENTIALS);

        // Adding properties file values, even though they aren't technically credentials
        keySet.add("collection_mode");
        keySet.add("excluded_queries");

        return keySet;
    }

    /**
     * eventCount is the number of events accepted so far in this collection. The excess is new
     * events plus eventCount minus eventCeiling, and that many events are removed from the front
     * of the list. For example, with a ceiling of 100, a count of 95 and 8 new events, the excess
     * is 3, the first 3 are removed and 5 are kept, bringing the total to 100.
     */
    private static Collection<ExternalEvent> trimEvents(final Logger log, final IResource exUnoResource, final int eventCount, final int eventCeiling) {
        Collection<ExternalEvent> returnedExternalEvents = new ArrayList<ExternalEvent>();
        // A resource without events returns an empty list and skips conversion.
        if (exUnoResource.getEvents().size() == 0) {
            return returnedExternalEvents;
        }
        returnedExternalEvents = exUnoToCoreEvents(log, exUnoResource);
        int overflowEvents = returnedExternalEvents.size() + eventCount - eventCeiling;

        if (overflowEvents < 1) {
            return returnedExternalEvents;
        }

        log.warn("Event ceiling reached for collection.  Refraining from sending back [" + overflowEvents + "] events "
                + "associated with [" + exUnoResource.getTypeLabel() + "] resource with name [" + exUnoResource.getName() + "].");
        // Once the count already exceeds the ceiling, this resource gets no events at all.
        if (eventCount > eventCeiling) {
            return new ArrayList<ExternalEvent>();
        }

        int i = 0;
        // i counts the removals, and the loop stops once i reaches the excess. Earlier events in
        // iteration order are removed, and later ones are kept.
        for (Iterator<ExternalEvent> it = returnedExternalEvents.iterator(); it.hasNext() && (i != overflowEvents); ++i)  {
            it.next();
            it.remove();
        }
        return returnedExternalEvents;
    }
}
