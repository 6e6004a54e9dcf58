package com.garterel.vrealize.adapter.sap.generated;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.sap.SapDataCollector;
import com.garterel.vrealize.adapter.sap.custom.CustomExUnoLogic;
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
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class is SAP General Adapter specific utility methods.  Among other
 * functions, this class offers conversion methods to switch Ex Uno data to vROPs
 * objects.
 */
public class ExUnoUtils
{
    /**
     * This constant is what the adapter uses to convert elapsed milliseconds
     * between ExUno metric timestamps into seconds.
     */
    public static final long MILLISECONDS_PER_SECOND = 1000L;

    /**
     * Retrieves an {@link DataProvider} based on the resource configuration.
     * This method calls {@link ExUnoUtils#getDataProvider(AdapterLoggerFactory,
     * ConnectionInfo)} with the results of {@link ExUnoUtils#getConnectionInfo(AdapterLoggerFactory, ResourceConfig)}.
     *
     * @param loggerFactory Used to construct the {@link DataProvider} with a {@link com.vmware.vrops.logging.AdapterLogger}.
     * @param config        The {@link ResourceConfig} needed to obtain the connection info.
     * @return A valid DataProvider based on the provided resource configuration.
     */
    public static DataProvider getDataProvider(AdapterLoggerFactory loggerFactory, ResourceConfig config)
    {
        // Builds a new connection info on every call, which also reloads the adapter properties.
        return getDataProvider(loggerFactory, getConnectionInfo(loggerFactory, config));
    }

    /**
     * Retrieves an {@link DataProvider} based on the provided connection info.
     *
     * @param loggerFactory Used to construct the {@link DataProvider} with a {@link com.vmware.vrops.logging.AdapterLogger}.
     * @param connectionInfo The {@link ConnectionInfo} wraps the resource identifiers/credentials, used to retrieve Ex Uno data.
     * @return A valid DataProvider based on the connection info provided.
     */
    public static DataProvider getDataProvider(AdapterLoggerFactory loggerFactory, ConnectionInfo connectionInfo)
    {
        // A new collector is created for each provider, so providers built here share no
        // collector.
        SapDataCollector collector = new SapDataCollector();

        // The DataProvider logs through the adapter's logger.
        VRealizeLogger ExUnologger = new VRealizeLogger(loggerFactory.getLogger(DataProvider.class));

        // The data source is left empty.
        return new DataProvider("", collector, connectionInfo, ExUnologger);
    }

    /**
     * Convenience method for converting an Ex Uno {@link ICollectionResult} into a vROPs {@link ResourceCollection}.  This
     * method iterates through the list of Ex Uno resources and relationships and forms
     * a core resource hierarchy.
     *
     * @param loggerFactory        Used for initializing loggers for core objects.
     * @param config               Used to retrieve any identifiers/credentials.
     * @param logger               Used for any logging needed to be done, such as for warnings.
     * @param collectionResult     The Ex Uno result to transform.
     * @param counterMetricCacheUtilities A cache utility useful for converting possible metrics.
     * @return The equivalent vROPs {@link ResourceCollection}.
     */
    public static ResourceCollection exUnoToCore(AdapterLoggerFactory loggerFactory, ResourceConfig config,
                                                 Logger logger, ICollectionResult collectionResult,
                                                 CounterMetricCache counterMetricCacheUtilities)
    {
        ResourceCollection resourceCollection = new ResourceCollection();
        // Running total of events attached across the whole collection. The ceiling applies to
        // this total, not per resource, so resources earlier in the result use the event budget
        // first.
        int numEventsSent = 0;

        // Keyed by the raw Ex Uno type, not the prefixed type returned by getType.
        Map generatedMetricsMap = SAPConstants.getGeneratedMetrics(collectionResult);

        int numEventsToSend;
        // The ceiling is read once per collection. If loading the properties throws
        // IllegalArgumentException, the ceiling becomes Integer.MAX_VALUE.
        try {
            SAPProperties props = SAPProperties.getInstance();
            numEventsToSend = props.getEventCeiling();
        } catch(IllegalArgumentException e) {
            logger.info("No properties file found using default values.");
            numEventsToSend = Integer.MAX_VALUE;
        }

        for (IResource resource : collectionResult.getResources())
        {
            // The filter compares the prefixed type from getType, so a kind must appear here in
            // its prefixed form to match. Skipped resources get no core resource of their own.
            if (!SAPConstants.RESOURCE_KINDS.contains(getType(resource)))
            {
                logger.debug(
                        "Encountered a type, [" + getType(resource) + "] that is not in the resource kinds list: ["
                                + SAPConstants.RESOURCE_KINDS + "]");
                continue;
            }
            Resource coreResource = exUnoToCoreResource(loggerFactory, config, logger, resource);

            // The switch has only a default branch, so every kind takes the same path.
            switch (coreResource.getResourceKind())
            {
                default:
                    // No metrics could be found for this resource, so mark it as not receiving data.
                    if (resource.getNonKeys().size() == 0)
                    {
                        // This check runs before the generated metrics are added below, so a
                        // resource with no non-key metrics of its own lands here even if generated
                        // metrics exist for its type.
                        coreResource.setStatus(
                                CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING,
                                "No metrics for this " + coreResource.getResourceKind() +
                                " were found.");
                        // Events are still attached when there are no metrics, and they count
                        // toward the shared event ceiling.
                        Collection<ExternalEvent> exUnoEvents = trimEvents(logger, resource, numEventsSent, numEventsToSend);
                        coreResource.addAllEvents(exUnoEvents);
                        numEventsSent += coreResource.getEvents().size();
                        resourceCollection.add(coreResource);

                        // We're done with this instance; continue onto the next
                        continue;
                    }

                    // special case that adds the generated metrics to the external resource. This is done for metrics that we
                    // need to generate specifically for the adapter.
                    if (generatedMetricsMap.containsKey(resource.getType()))
                    {
                        // The cast requires the concrete ExUnoResource; any other IResource
                        // implementation throws ClassCastException here. The resource passed in is
                        // changed in place.
                        ExUnoResource exunoresource = (ExUnoResource) resource;
                        exunoresource.addMetrics((Collection) generatedMetricsMap.get(resource.getType()));
                    }

                    // This builds a new core resource from the same key rather than reusing
                    // coreResource, so nothing set on coreResource above carries over.
                    Resource resourceWithMetricsAndEvents = exUnoToCoreResourceWithMetrics(
                            loggerFactory, config, logger, resource, counterMetricCacheUtilities,
                            numEventsToSend, numEventsSent);
                    // Added after the call so the next resource's trim sees the updated total.
                    numEventsSent += resourceWithMetricsAndEvents.getEvents().size();
                    resourceCollection.add(resourceWithMetricsAndEvents);
            }
        }

        // Relationships are handled after all resources so both ends can be looked up in the
        // finished collection.
        for (IRelationship relationship : collectionResult.getRelationships()) {
            IResource childResource = null;
            IResource parentResource = null;
            // Only the first resource's role is checked; the second resource takes the opposite
            // role.
            if (relationship.getResourceOneRole() == IRelationship.Role.CHILD) {
                childResource = collectionResult.getResourceById(relationship.getResourceOneId());
                parentResource = collectionResult.getResourceById(relationship.getResourceTwoId());
            } else if (relationship.getResourceOneRole() == IRelationship.Role.PARENT){
                parentResource = collectionResult.getResourceById(relationship.getResourceOneId());
                childResource = collectionResult.getResourceById(relationship.getResourceTwoId());
            } else if (relationship.getResourceOneRole() == IRelationship.Role.COMPANION) {
                logger.debug("Found 'Companion' Relationship from Ex Uno; ignoring for Aria Operations");
            }
            // Companion and other roles leave both ends null and are skipped here, as is any id
            // for which getResourceById returned null.
            if (childResource != null && parentResource != null) {
                // Excluded kinds are dropped entirely; they are neither linked as children nor
                // folded into the parent's metrics.
                if (SAPConstants.EXCLUDED_RESOURCE_KINDS.contains(getType(childResource))) {
                    continue;
                }
                // The lookup rebuilds the key from the Ex Uno resource. It finds the entry only if
                // exUnoToCoreResourceKey gives an equal key for the same resource as it did in the
                // first loop.
                Resource childCoreResource = resourceCollection.get(exUnoToCoreResourceKey(loggerFactory, config, logger, childResource));
                Resource parentCoreResource = resourceCollection.get(exUnoToCoreResourceKey(loggerFactory, config, logger, parentResource));
                // Skip relationships whose parent is not in the collection
                if (parentCoreResource == null) {
                    continue;
                }
                // A child without its own core resource contributes instanced metrics to the parent
                if (childCoreResource == null) {
                    // This is the path for children filtered out by RESOURCE_KINDS in the first
                    // loop. Their metrics become instanced metrics on the parent, and a child
                    // related to several parents contributes them to each.
                    parentCoreResource.addAllData(exUnoToCoreInstanceMetrics(logger, childResource, counterMetricCacheUtilities));
                } else {
                    parentCoreResource.addChild(childCoreResource);
                }
            }
        }
        return resourceCollection;
    }

    /**
     * Convert an ExUno {@link IResource} to a core {@link Resource} based off the key.
     *
     * @param loggerFactory Used to construct a core {@link ResourceKey}.
     * @param config        Used to help construct a core {@link ResourceKey}.
     * @param logger        The logger used to construct a core resource.
     * @param exUnoResource The ExUno object to transform.
     * @return The equivalent {@link Resource} based off of the ExUno object.
     */
    public static Resource exUnoToCoreResource(AdapterLoggerFactory loggerFactory, ResourceConfig config,
                                               Logger logger, IResource exUnoResource)
    {
        // Key building is kept separate so the relationship loop can look resources up by key
        // without creating a resource.
        ResourceKey key = exUnoToCoreResourceKey(loggerFactory, config, logger, exUnoResource);
        return new Resource(key);
    }

    /**
     * Convert an Ex Uno {@link IResource} to a core {@link ResourceKey}.  Adapter instances use the
     * configured identifiers; other resources use their key {@link IMetric}s and any custom
     * resource identifiers.
     *
     * @param loggerFactory Used to construct an identifier/credential helper when configuring adapter instance resources.
     * @param config        Used to pass to the identifier/credential helper when configuring adapter instance resources.
     * @param logger        The logger passed along by callers.
     * @param exUnoResource The Ex Uno object to construct a {@link ResourceKey}.
     * @return The equivalent {@link ResourceKey}.
     */
    public static ResourceKey exUnoToCoreResourceKey(AdapterLoggerFactory loggerFactory, ResourceConfig config,
                                                     Logger logger, IResource exUnoResource)
    {
        Collection<ResourceIdentifierConfig> identifiers = new ArrayList<>();
        String adapterInstanceName = exUnoResource.getName();

        switch (ExUnoUtils.getType(exUnoResource))
        {
            case "sap_adapter_instance":
                // The adapter instance takes its configured resource name when a config is given.
                adapterInstanceName = (config != null ? config.getResourceName() : exUnoResource.getName());
                IdentifierCredentialProperties properties =
                        new IdentifierCredentialProperties(loggerFactory, config);

                // Required identifiers are added with the flag true and optional ones with false.
                // The values come from the configuration, not from Ex Uno metrics.
                for (String identifier : SAPConstants.REQUIRED_IDENTIFIERS)
                {
                    identifiers.add(new ResourceIdentifierConfig(identifier,
                            properties.getIdentifier(identifier), true));
                }

                for (String identifier : SAPConstants.OPTIONAL_IDENTIFIERS)
                {
                    identifiers.add(new ResourceIdentifierConfig(identifier,
                            properties.getIdentifier(identifier), false));
                }
                break;

            default:
                // Every key metric becomes an identifier flagged true, except "instance_name" on
                // the instance types listed below. Those types are matched against the raw type,
                // ignoring case.
                for (IMetric metric : exUnoResource.getKeys())
                {
                    if ( ((exUnoResource.getType().equalsIgnoreCase("abap_central_services_instance")) && (Collections.singletonList("instance_name").contains(metric.getType())))
                            || ((exUnoResource.getType().equalsIgnoreCase("abap_instance")) && (Collections.singletonList("instance_name").contains(metric.getType())))
                            || ((exUnoResource.getType().equalsIgnoreCase("dual_stack_instance")) && (Collections.singletonList("instance_name").contains(metric.getType())))
                            || ((exUnoResource.getType().equalsIgnoreCase("enqueue_replication_server_instance")) && (Collections.singletonList("instance_name").contains(metric.getType())))
                            || ((exUnoResource.getType().equalsIgnoreCase("gateway_instance")) && (Collections.singletonList("instance_name").contains(metric.getType())))
                            || ((exUnoResource.getType().equalsIgnoreCase("hdb_instance")) && (Collections.singletonList("instance_name").contains(metric.getType())))
                            || ((exUnoResource.getType().equalsIgnoreCase("java_instance")) && (Collections.singletonList("instance_name").contains(metric.getType())))
                            || ((exUnoResource.getType().equalsIgnoreCase("java_central_services_instance")) && (Collections.singletonList("instance_name").contains(metric.getType())))
                            || ((exUnoResource.getType().equalsIgnoreCase("master_data_server_instance")) && (Collections.singletonList("instance_name").contains(metric.getType())))
                            || ((exUnoResource.getType().equalsIgnoreCase("master_data_import_server_instance")) && (Collections.singletonList("instance_name").contains(metric.getType())))
                            || ((exUnoResource.getType().equalsIgnoreCase("master_data_layout_server_instance")) && (Collections.singletonList("instance_name").contains(metric.getType())))
                            || ((exUnoResource.getType().equalsIgnoreCase("master_data_syndication_server_instance")) && (Collections.singletonList("instance_name").contains(metric.getType())))
                            || ((exUnoResource.getType().equalsIgnoreCase("other_instance")) && (Collections.singletonList("instance_name").contains(metric.getType())))
                            || ((exUnoResource.getType().equalsIgnoreCase("trex_instance")) && (Collections.singletonList("instance_name").contains(metric.getType())))
                            || ((exUnoResource.getType().equalsIgnoreCase("web_dispatcher_instance")) && (Collections.singletonList("instance_name").contains(metric.getType())))) {
                        // Instance names are key metrics, but they are not set on the ResourceIdentifier
                        continue;
                    } else {
                        // Generic case: get the metric for the key and use its string value
                        identifiers.add(new ResourceIdentifierConfig(metric.getType(), metric.getStringValue(), true));
                    }
                }
                // Custom identifiers are looked up by raw type and added only when the resource
                // has that metric. A missing metric is skipped without a log entry.
                if (SAPConstants.CUSTOM_RESOURCE_IDENTIFIERS.containsKey(exUnoResource.getType()))
                {
                    for (String key : SAPConstants.CUSTOM_RESOURCE_IDENTIFIERS.get(exUnoResource.getType()))
                    {
                        if (exUnoResource.hasMetric(key))
                        {
                            IMetric metric = exUnoResource.getMetric(key);
                            identifiers.add(new ResourceIdentifierConfig(metric.getType(), metric.getStringValue(), true));
                        }
                    }
                }
        }

        // Runs for every type, including the adapter instance, and may change the identifiers
        // before the key is built.
        CustomExUnoLogic.getInstance().exUnoToCoreResourceKeyIdentifierLogic(identifiers, config, exUnoResource);

        // The name is the Ex Uno name for all types except the adapter instance. The kind is the
        // prefixed type from getType.
        return new ResourceKey(adapterInstanceName, ExUnoUtils.getType(exUnoResource), "SAPAdapter", identifiers);
    }

    /**
     * Similar to {@link ExUnoUtils#exUnoToCoreResource(AdapterLoggerFactory, ResourceConfig, Logger, IResource)},
     * but this method takes things one step further by adding metrics/events to this core object.
     *
     * @param loggerFactory     Used to construct a core {@link ResourceKey} via the core resource.
     * @param config            Used to help construct a core {@link ResourceKey}
     * @param logger            The logger used to construct a core resource, and to log errors/warnings.
     * @param exUnoResource     The Ex Uno resource to transform.
     * @param counterMetricCacheUtilities A cache utility needed to convert possible metrics.
     * @param numEventsToSend   The events ceiling; events past this will be truncated.
     * @param numEventsSentSoFar The number of events sent so far; used with the ceiling.
     * @return An equivalent {@link Resource} based off of the ExUno object.
     */
    public static Resource exUnoToCoreResourceWithMetrics(AdapterLoggerFactory loggerFactory, ResourceConfig config, Logger logger,
                                                      IResource exUnoResource, CounterMetricCache counterMetricCacheUtilities,
                                                      int numEventsToSend, int numEventsSentSoFar)
    {
        // Events are trimmed against the count sent before this resource; the caller adds the
        // returned count to its total.
        Resource coreResource = exUnoToCoreResource(loggerFactory, config, logger, exUnoResource);
        Collection<MetricData> metricDataCollection = exUnoToCoreMetrics(logger, exUnoResource, counterMetricCacheUtilities);
        Collection<ExternalEvent> exUnoEvents = trimEvents(logger, exUnoResource, numEventsSentSoFar, numEventsToSend);
        coreResource.addAllData(metricDataCollection);
        coreResource.addAllEvents(exUnoEvents);
        return coreResource;
    }

    /**
     * Converts Ex Uno events to core events.  This method returns a small subset of event information, so a number of fields on the
     *  {@link IResourceEvent} objects are not used.
     *
     * @param logger        The logger used to construct a core resource, and to log errors/warnings.
     * @param exUnoResource The Ex Uno resource to transform.
     * @return The listing of events from the ex uno instance transformed into core events.
     */
    private static Collection<ExternalEvent> exUnoToCoreEvents(Logger logger, IResource exUnoResource)
    {
        Collection<ExternalEvent> eventCollection = new ArrayList<>();

        // Each Ex Uno event yields exactly one core event, with the message "<type label>:
        // <message>", for example "Alert: disk full".
        for (IResourceEvent event : exUnoResource.getEvents())
        {
            long startDate = event.getTimestamp().getTime();
            String eventKind = event.getTypeLabel();
            String message = eventKind + ": " + event.getMessage();

            EventConstants.AlertCriticalityEnum criticality = mapExUnoCriticality(event.getSeverity().toInt());

            // The match ignores case and looks anywhere in the type, so any type containing
            // "notification" becomes a notification event.
            if (event.getType().toLowerCase().contains("notification"))
            {
                // The recommendation goes on a new line, and only when it is non-empty.
                if (!event.getRecommendation().isEmpty())
                {
                    message += "\nRecommendation: " + event.getRecommendation();
                }

                ExternalEvent notificationEvent = EventFactory.createNotificationEvent(startDate,
                        message, false);
                notificationEvent.setCriticality(criticality);
                eventCollection.add(notificationEvent);
            }
            // Everything else is treated like a system degradation event.
            else
            {
                // System degradation events receive their criticality through the factory;
                // notifications have it set afterward.
                ExternalEvent systemDegradationEvent =
                        EventFactory.createSystemDegradationEvent(
                                startDate, message, criticality, false);
                eventCollection.add(systemDegradationEvent);
            }
        }

        return eventCollection;
    }

    /**
     * Map an Ex Uno severity level to a core alert criticality, using the thresholds in
     * {@link SAPConstants}.
     *
     * @param severity The Ex Uno integer metric to map to a core alert.
     * @return The equivalent {@link EventConstants.AlertCriticalityEnum}.
     */
    private static EventConstants.AlertCriticalityEnum mapExUnoCriticality(int severity)
    {
        // Thresholds are checked from lowest to highest, and the first one the severity does not
        // exceed wins. A severity above EX_UNO_CRITICAL_THRESHOLD falls through to NONE.
        if (severity <= SAPConstants.EX_UNO_INFO_THRESHOLD)
        {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;
        }

        if (severity <= SAPConstants.EX_UNO_WARNING_THRESHOLD)
        {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;
        }

        if (severity <= SAPConstants.EX_UNO_SERIOUS_THRESHOLD)
        {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE;
        }

        if (severity <= SAPConstants.EX_UNO_CRITICAL_THRESHOLD)
        {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;
        }

        return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_NONE;
    }

    /**
     * Convert an Ex Uno instance to a core representation of its metrics.
     *
     * @param logger                 The logger used for error/warning handling.
     * @param exUnoResource          The Ex Uno instance whose metrics to translate.
     * @param counterMetricCacheUtilities A cache utility used for counter calculations.
     * @return The list of metric data transformed from the Ex Uno instance.
     */
    public static Collection<MetricData> exUnoToCoreMetrics(Logger logger, IResource exUnoResource,
                                                            CounterMetricCache counterMetricCacheUtilities)
    {
        Collection<MetricData> metricDataCollection = new ArrayList<>();

        // Build each metric's full name from its group and its (possibly mapped) type.
        for (IMetric metric : exUnoResource.getNonKeys())
        {
            String metricGroup = getMetricGroup(logger, exUnoResource, metric);
            String metricType = getMetricType(exUnoResource, metric);
            // For example, group "memory" and type "used" give "memory|used".
            String fullMetricName = metricGroup + "|" + metricType;

            // Metrics without a group are placed at the top level.
            if (metricGroup.isEmpty())
            {
                fullMetricName = metricType;
            }

            MetricData metricData = constructMetricData(logger, fullMetricName, exUnoResource,
                    metric, counterMetricCacheUtilities, metricGroup);
            // Null means the metric was skipped: a null value, a non-numeric value for a numeric
            // type, a first counter sample, or a counter reset.
            if (metricData != null)
            {
                metricDataCollection.add(metricData);
            }
        }

        return metricDataCollection;
    }

    /**
     * Convert an Ex Uno {@link IResource} to a collection of {@link MetricData}s, more or less the same
     * way normal metrics get processed in the {@link ExUnoUtils#exUnoToCoreMetrics(Logger, IResource, CounterMetricCache)}
     * method. However, since these are "instanced" metrics, we need to insert the instance name into the
     * metrics. We also have an instance prefix that you can set to override the type for the instance prefix.
     * Metric groups can be inserted into the path or omitted.
     *
     * @param logger                 The logger used for error/warning handling.
     * @param exUnoInstance          The Ex Uno instance that should be processed as instanced data.
     * @param counterMetricCacheUtilities A cache utility used for counter calculations.
     * @param instancePrefix         The prefix to augment the metrics with. Can be anything, doesn't need to be an actual type.
     * @param includeGroup           If true, will include metric groups in the metric path.
     * @return The list of instanced metric data transformed from the Ex Uno instance.
     */
    public static Collection<MetricData> createInstancedMetricData(Logger logger, IResource exUnoInstance,
                                                                   CounterMetricCache counterMetricCacheUtilities,
                                                                   String instancePrefix, boolean includeGroup)
    {
        Collection<MetricData> metricDataCollection = new ArrayList<>();
        // We are going to add the instance name to the metric path
        String instanceName = exUnoInstance.getName();
        // Add the instance name to the metric path, essentially this makes the metric an "instanced" metric
        String instancedPrefix = instancePrefix + ":" + instanceName;

        for (IMetric metric : exUnoInstance.getNonKeys())
        {
            String metricGroup = getMetricGroup(logger, exUnoInstance, metric);
            String metricType = getMetricType(exUnoInstance, metric);

            String fullMetricName;

            // With group "cpu" and type "load", this gives "<prefix>:<name>|cpu|load"; without the
            // group it gives "<prefix>:<name>|load".
            if (includeGroup) {
                fullMetricName = instancedPrefix + "|" + metricGroup + "|" + metricType;
            } else {
                fullMetricName = instancedPrefix + "|" + metricType;
            }

            MetricData metricData = constructMetricData(logger, fullMetricName, exUnoInstance, metric,
                    counterMetricCacheUtilities, metricGroup);

            if (metricData != null)
            {
                metricDataCollection.add(metricData);
            }
        }

        return metricDataCollection;
    }

    /**
     * Convert an Ex Uno instance to instanced metric data, prefixed by its instance group from the
     * instance group mapping, or by its type if it has none.
     *
     * @param logger                 The logger used for error/warning handling.
     * @param exUnoInstance          The Ex Uno instance that should be processed as instanced data.
     * @param counterMetricCacheUtilities A cache utility used for counter calculations.
     * @return The list of instanced metric data transformed from the Ex Uno instance.
     */
    public static Collection<MetricData> exUnoToCoreInstanceMetrics(Logger logger, IResource exUnoInstance,
                                                                    CounterMetricCache counterMetricCacheUtilities)
    {
        // If the given instance type has an instance group mapping, use it, otherwise just use the instance type as is
        String instanceType = SAPConstants.INSTANCE_GROUP_MAPPING.containsKey(exUnoInstance.getType()) ?
                SAPConstants.INSTANCE_GROUP_MAPPING.get(exUnoInstance.getType()) : getType(exUnoInstance);

        // The group mapping is keyed by raw type, while the fallback uses the prefixed type from
        // getType. Groups are always left out of the path here.
        return createInstancedMetricData(logger, exUnoInstance, counterMetricCacheUtilities, instanceType, false);
    }

    /**
     * Retrieve the metric group for a given resource.  The metric group for each resource
     * can be determined using the following cases:
     * <p/>
     * - {@link SAPConstants#GROUP_MAPPING} ->  The resource/metric name combination is
     * mapped to a metric group.
     * - Otherwise, the first metric tag starting with "mg_", without that prefix.
     */
    private static String getMetricGroup(Logger logger, IResource resource, IMetric metric)
    {
        // The mapping takes precedence over tags. Its key is "<raw resource type>::<raw metric
        // type>".
        String metricGroup = "";

        // retrieve the group from the mapping
        metricGroup = SAPConstants.GROUP_MAPPING.get(resource.getType() + "::" + metric.getType());

        //sanity check, just default to an empty string if we did not find anything.
        if (metricGroup == null) {
            metricGroup = "";
        }

        /*
        At this point the metric group is known
         */
        if (!metricGroup.isEmpty())
        {
            return metricGroup;
        }

        /*
        If we still haven't found the metric group, then we are going to need parse the metric tags.
         */
        for (String metricType : metric.getTags())
        {
            // Only the first "mg_" tag is used; for example, "mg_memory" gives "memory". If no tag
            // matches, the group stays empty and the metric goes at the top level.
            if (metricType.startsWith("mg_"))
            {
                metricGroup = metricType.replaceFirst("mg_", "");
                break;
            }
        }

        /*
        We may have found a metric group; if it exists, return this value.
         */
        return metricGroup;
    }

    /**
     * Retrieve the "human-readable" metric type for the given
     * resource object and metric.  {@link SAPConstants#TYPE_MAPPING} can be consulted
     * for determining whether this metric needs to be translated to something else.
     */
    private static String getMetricType(IResource resource, IMetric metric)
    {
        // Uses the same key format as GROUP_MAPPING. Unmapped metrics keep their raw type.
        String key = resource.getType() + "::" + metric.getType();

        String metricType = metric.getType();
        if (SAPConstants.TYPE_MAPPING.containsKey(key))
        {
            metricType = SAPConstants.TYPE_MAPPING.get(key);
        }
        return metricType;
    }

    /**
     * This utility method constructs a {@link MetricData} item from the provided parameters.
     * It also does a lot of the sanity checking all of the metric translation methods performed
     * so this doesn't need to be repeated.
     *
     * @param logger                 The logger used for error/warning handling.
     * @param metricName             The name of the metric.
     * @param resource               The resource owner of the given metric.
     * @param metric                 The metric data information needed to construct the {@link MetricData}.
     * @param counterMetricCache A cache utility used for counter calculations.
     * @return The new {@link MetricData} item.
     */
    private static MetricData constructMetricData(Logger logger, String metricName, IResource resource,
                                                  IMetric metric, CounterMetricCache counterMetricCache,
                                                  String metricGroup)
    {
        long timestamp = metric.getTimestamp().getTime();
        MetricData newMetricData;
        String value = metric.getStringValue();
        ExUnoDataType type = metric.getDataType();
        // The key is built before the null check so the warnings can name it.
        MetricKey key = MetricKey.parseMetricKey(metricName);
        key.setProperty(metric.isProperty());

        // A null value skips the metric rather than sending an empty data point.
        if (value == null)
        {
            logger.warn("Found null value for metric [" + key + "]");
            return null;
        }

        /*
        The value is replaced when the replacement map has an entry for this resource type and
        metric type whose expected value matches the received value.
        */
        // If our metric replacement map does not contain the resource skip to the end
        if (SAPConstants.CONDITIONAL_REPLACEMENT_METRICS.containsKey(resource.getType()))
        {
            // If our metric replacement map contains the resource, check for the metric type
            if (SAPConstants.CONDITIONAL_REPLACEMENT_METRICS.get(resource.getType()).containsKey(metric.getType()))
            {
                // Use the first replacement whose expected value matches
                for (ConditionalReplacementMetric conditionalReplacementMetric : SAPConstants.CONDITIONAL_REPLACEMENT_METRICS.get(resource.getType()).get(metric.getType()))
                {
                    // If our value matches the desired value for a specific metric, we need to replace the desired value with the replacement value
                    if (value.equalsIgnoreCase(conditionalReplacementMetric.ifValueIs))
                    {
                        logger.debug("Conditional metric replacement for metric [" + metric.getTypeLabel() + "] on ["
                                + resource.getTypeLabel() + "] resource.  Returning [" + conditionalReplacementMetric.changeItTo
                                + "] instead of [" + conditionalReplacementMetric.ifValueIs + "].  Resource ID: ["
                                + resource.getUniqueId() + "]");
                        // Matching ignores case and only the first match applies. The new value
                        // still goes through the numeric parsing below, so a replacement for a
                        // numeric metric must parse as a number or the metric is dropped.
                        value = conditionalReplacementMetric.changeItTo;
                        break;
                    }
                }
            }
        }

        try
        {
            // Numeric metrics are sent as numbers; everything else is sent as a string.
            if (type == ExUnoDataType.FLOAT ||
                    type == ExUnoDataType.INTEGER ||
                    type == ExUnoDataType.COUNTER)
            {
                // Parsing comes first, so a non-numeric counter is rejected before the counter
                // cache is read or updated.
                double retrievedValue = Double.parseDouble(value);

                if (metric.isCounter())
                {
                    // The rate uses the long value, not the parsed double.
                    long cumulativeValue = metric.getLongValue();

                    IMetric lastSeenMetric = counterMetricCache.getLastValue(resource, metric);
                    // The cache is updated before the checks below, so both a first sample and a
                    // reset sample become the baseline for the next run.
                    counterMetricCache.setLastValue(resource, metric);

                    //This is the first run of this counter, store its value and return null, next run we will have a delta to use
                    if (lastSeenMetric == null)
                        return null;

                    // Handle counter resets without sending invalid data point
                    if (cumulativeValue - lastSeenMetric.getLongValue() < 0)
                        return null;

                    // Transform counters to rate per second
                    double elapsedTime = (timestamp - lastSeenMetric.getTimestamp().getTime()) / (double) MILLISECONDS_PER_SECOND;
                    // For example, 1,000 at 0 ms and 1,600 at 60,000 ms give 60 s elapsed and a
                    // rate of 10 per second.
                    double counterPerSecondVal = (cumulativeValue - lastSeenMetric.getLongValue()) / elapsedTime;
                    retrievedValue = counterPerSecondVal;
                }

                newMetricData = new MetricData(key, timestamp, retrievedValue);
            }
            else
            {
                // Non-numeric types are sent as the unparsed string.
                newMetricData = new MetricData(key, timestamp, value);
            }

        }
        catch (NumberFormatException e)
        {
            // Only parsing failures in the numeric branch reach here; the metric is skipped.
            logger.warn("Found non-numeric value [" + value + "] for numeric metric [" + key + "]",
                    e);
            return null;
        }
        return newMetricData;
    }

    /**
     * Return the type for the given Ex Uno instance.  Types that already start with 'sap'
     * are returned as is; otherwise they are prefixed with 'sap_'.
     */
    public static String getType(IResource exUnoResource)
    {
        // For example, "abap_instance" becomes "sap_abap_instance", while "sap_adapter_instance"
        // is unchanged. Any type starting with "sap", even without an underscore, is returned as
        // is.
        return (exUnoResource.getType().startsWith("sap") ? exUnoResource.getType() : "sap" + "_" +
                exUnoResource.getType());
    }

    /**
     * This method constructs the {@link ConnectionInfo} instance using the list of identifiers from
     * {@link SAPConstants#IDENTIFIERS} and credentials from {@link SAPConstants#CREDENTIALS}.
     */
    public static ConnectionInfo getConnectionInfo(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig)
    {
        ConnectionInfo connInfo = new ConnectionInfo();
        IdentifierCredentialProperties identifierCredHelper =
                new IdentifierCredentialProperties(loggerFactory, resourceConfig);

        for (String identifier : SAPConstants.IDENTIFIERS)
        {
            String value = identifierCredHelper.getIdentifier(identifier);
            // Null or whitespace-only values are left out of the connection info.
            if (value != null && !value.trim().equalsIgnoreCase(""))
            {
                // Only the host name is trimmed; other identifiers and credentials keep any
                // surrounding whitespace.
                if (identifier.equals("host_name"))
                    value = value.trim();
                connInfo.add(identifier, value);
            }
        }

        for (String credential : SAPConstants.CREDENTIALS)
        {
            String value = identifierCredHelper.getCredential(credential);
            if (value != null && !value.trim().equalsIgnoreCase(""))
            {
                connInfo.add(credential, value);
            }
        }

        // Reload the properties, then let the custom logic add its own connection info.
        SAPProperties.reload(loggerFactory);

        // Runs last so the custom logic sees the identifiers and credentials already added.
        CustomExUnoLogic.getInstance().addCustomConnectionInfo(connInfo);

        return connInfo;
    }

    /**
     * This method casts an Ex Uno resource {@link Collection} of events to the
     * {@link ExternalEvent} equivalent. If the events are above the count of
     * events to send the collection will be truncated and the number of events
     * that were truncated is logged.
     *
     * @param logger The logger used to warn that events are being truncated.
     * @param exUnoResource The resource to retrieve events from
     * @param numEventsSentSoFar Total number of events already sent by the adapter.
     * @param numEventsToSend The maximum number of events to send before truncating.
     * @return The sent events
     */
    private static Collection<ExternalEvent> trimEvents(Logger logger, IResource exUnoResource, int numEventsSentSoFar, int numEventsToSend) {
        Collection<ExternalEvent> events;

        // A resource without events skips conversion and the ceiling warning.
        if(exUnoResource.getEvents().size() == 0) {
            return new ArrayList<ExternalEvent>();
        } else {
            events = exUnoToCoreEvents(logger, exUnoResource);
        }

        // Are we over the number of events?
        int eventSurplus = events.size() + numEventsSentSoFar - numEventsToSend;
        // For example, a ceiling of 10 with 8 already sent and 5 new events gives a surplus of 3:
        // the first 3 are dropped and the last 2 kept.
        if(eventSurplus >= 1) {
            // Log the surplus
            logger.warn("Event ceiling reached for collection.  Refraining from sending back [" + eventSurplus
                    + "] events associated with [" + exUnoResource.getTypeLabel() + "] resource with name [" + exUnoResource.getName() + "].");

            // Have we reached the ceiling already?
            if(numEventsSentSoFar > numEventsToSend) {
                // Don't send any back
                events = new ArrayList<ExternalEvent>();
            } else {
                // Remove the first eventSurplus events from the collection
                int eventsRemoved = 0;
                Iterator<ExternalEvent> iterator = events.iterator();
                // Removal follows the order of the converted list, which is the order the Ex Uno
                // resource returned its events in.
                while (iterator.hasNext() && eventsRemoved != eventSurplus) {
                    iterator.next();
                    iterator.remove();
                    eventsRemoved++;
                }
            }
        }
        return events;
    }

    /**
     * A simple data structure describing a relationship to an external resource.
     */
    public static class ExternalRelationship
    {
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

        /**
         * A plain value holder; every field is final and set only here.
         */
        public ExternalRelationship(String kind, String metric, boolean kindIsParent, String externalKind,
                                    String externalPropertyKey, boolean isVMRelationship, boolean isEpOpsRelationship,
                                    String ipMetric, boolean ipMetricIsKey, String nameMetric, boolean nameMetricIsKey,
                                    boolean isResourceIdentifier)
        {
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
     * This class is used when replacing the value of a metric of a certain type.  A replacement
     * value is injected for a given sap resource and metric type based on the value
     * from its retrieval.
     */
    public static class ConditionalReplacementMetric
    {
        /**
         * This is the sap resource type that this will be applied to.
         */
        private final String kind;

        /**
         * This is the metric type whose value will get replaced.
         */
        private final String metric;

        /**
         * If this metric has this value, we will replace it with
         * the value denoted by {@link ConditionalReplacementMetric#changeItTo}.
         */
        private final String ifValueIs;

        /**
         * If {@link ConditionalReplacementMetric#ifValueIs} matches, then we will use
         * this value instead.
         */
        private final String changeItTo;

        /**
         * The fields are private, but ExUnoUtils reads ifValueIs and changeItTo directly, which
         * Java allows because this class is nested inside it.
         */
        public ConditionalReplacementMetric(String Kind, String Metric, String IfValueIs, String ChangeItTo)
        {
            this.kind = Kind;
            this.metric = Metric;
            this.ifValueIs = IfValueIs;
            this.changeItTo = ChangeItTo;
        }
    }
}
