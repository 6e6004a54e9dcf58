/*
 * Converts a collection result from the Ex Uno data provider into the core adapter's
 * ResourceCollection, and builds the DataProvider and its ConnectionInfo from a resource's
 * identifiers, credentials and properties. exUnoToCore first walks the result's resources, turning
 * each accepted one into a core Resource keyed by exUnoToCoreResourceKey and attaching its metrics
 * and events. It then walks the relationships and links parents to children, looking them up by
 * those same keys. A running count of sent events is passed through trimEvents so one event
 * ceiling caps the whole collection. A CounterMetricCache shared across calls holds the previous
 * counter readings that constructMetricData turns into per-second rates.
 */
package com.garterel.vrealize.adapter.emcvmax;

import com.garterel.emc.vmax.DataCollector;
import com.garterel.exuno.DataProvider;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.garterel.exuno.result.IResourceEvent;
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
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ExUnoUtils
{

    static final long MILLISECONDS_PER_SECOND = 1000;

    /**
     * Builds the ConnectionInfo from the resource's identifiers, credentials and properties, then
     * hands it to the overload below.
     */
    static DataProvider getDataProvider(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig)
    {
        return getDataProvider(loggerFactory, getConnectionInfo(loggerFactory, resourceConfig));
    }

    static DataProvider getDataProvider(AdapterLoggerFactory loggerFactory, ConnectionInfo connectionInfo)
    {
        // Each call creates a new DataCollector and a logger wrapping the factory's logger for
        // DataProvider, so no collector is shared between providers.
        DataCollector collector = new DataCollector();
        VRealizeLogger loggerImp = new VRealizeLogger(loggerFactory.getLogger(DataProvider.class));
        return new DataProvider("", collector, connectionInfo, loggerImp);
    }

    /**
     * Works in two passes: resources first, so every kept resource is already in
     * resourceCollection when the relationship pass looks parents and children up by key.
     * sentEvents counts events already attached across all resources, so later resources get only
     * what is left under the ceiling.
     */
    static ResourceCollection exUnoToCore(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, Logger logger,
            ICollectionResult exUnoResult, CounterMetricCache counterMetricCache)
    {
        ResourceCollection resourceCollection = new ResourceCollection();
        int sentEvents = 0;
        // Extra metrics per resource type, keyed by type; they are appended to matching Ex Uno
        // resources before conversion.
        Map<String, List<IMetric>> metricMap = EMCVMAXConstants.getGeneratedMetrics();
        int eventCeiling;
        try
        {
            // If reading the ceiling throws IllegalArgumentException, Integer.MAX_VALUE is used,
            // which in practice leaves events untrimmed.
            eventCeiling = EMCVMAXProperties.getInstance()
                    .getEventCeiling();
        }
        catch(IllegalArgumentException e)
        {
            logger.info("No properties file found using default values.");
            eventCeiling = Integer.MAX_VALUE;
        }
        for (IResource resource : exUnoResult.getResources())
        {
            // Skipped resources never enter resourceCollection. In the relationship pass they can
            // still add their metrics to a parent as instance metrics.
            if (!EMCVMAXConstants.RESOURCE_KINDS.contains(resource.getType()))
            {
                logger.debug("Encountered a type, [" + resource.getType() + "] that is not in the resource kinds list: [" + EMCVMAXConstants.RESOURCE_KINDS
                        + "]");
                continue;
            }
            // This first Resource is used only to read the kind and, in the no-metrics case, is
            // the object that gets added. Resources with metrics are rebuilt below.
            Resource coreResource = exUnoToCoreResource(loggerFactory, resourceConfig, resource);

            // The switch has only a default branch, so every accepted kind takes the same path.
            switch(coreResource.getResourceKind())
            {
            default:
                // A resource with no non-key metrics is still added, with status NO_DATA_RECEIVING
                // and its events, and the generated metrics are not appended to it.
                if (resource.getNonKeys()
                        .size() == 0)
                {
                    coreResource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING,
                            "No metrics for this " + coreResource.getResourceKind() + " were found.");
                    coreResource.addAllEvents(trimEvents(logger, resource, sentEvents, eventCeiling));
                    // The count grows by the events actually attached after trimming, so the next
                    // resource sees the correct headroom.
                    sentEvents += coreResource.getEvents().size();
                    resourceCollection.add(coreResource);
                    continue;
                }
                // Appends the generated metrics to the Ex Uno resource itself, through a cast to
                // ExUnoResource, before the conversion below reads its metrics.
                if (metricMap.containsKey(resource.getType()))
                {
                    ((ExUnoResource)resource).addMetrics(metricMap.get(resource.getType()));
                }

                // Builds a new Resource with the same key and its metrics, plus events trimmed
                // against the running count.
                Resource coreResourceWithMetrics = exUnoToCoreResourceWithMetrics(loggerFactory, resourceConfig, logger, resource, counterMetricCache,
                        eventCeiling, sentEvents);
                sentEvents += coreResourceWithMetrics.getEvents()
                        .size();
                resourceCollection.add(coreResourceWithMetrics);
            }
        }

        for (IRelationship relationship : exUnoResult.getRelationships())
        {
            IResource childResourceUno = null;
            IResource parentResourceUno = null;

            // The role of resource one sets the direction. COMPANION, or any other role, leaves
            // both sides null, so the check below skips the relationship.
            if (relationship.getResourceOneRole() == IRelationship.Role.CHILD)
            {
                childResourceUno = exUnoResult.getResourceById(relationship.getResourceOneId());
                parentResourceUno = exUnoResult.getResourceById(relationship.getResourceTwoId());
            }
            else if (relationship.getResourceOneRole() == IRelationship.Role.PARENT)
            {
                parentResourceUno = exUnoResult.getResourceById(relationship.getResourceOneId());
                childResourceUno = exUnoResult.getResourceById(relationship.getResourceTwoId());
            }
            else if (relationship.getResourceOneRole() == IRelationship.Role.COMPANION)
            {
                logger.debug("Found 'Companion' Relationship from Ex Uno; ignoring for Aria Operations");
            }

            // Skips relationships with an unresolved side, or whose child kind is excluded.
            if (childResourceUno == null || parentResourceUno == null || EMCVMAXConstants.EXCLUDED_RESOURCE_KINDS.contains(childResourceUno.getType()))
            {
                continue;
            }

            // Keys are rebuilt with the same method and config used in the first pass, so they
            // match the keys the resources were stored under.
            Resource childResource = resourceCollection.get(exUnoToCoreResourceKey(loggerFactory, resourceConfig, childResourceUno));
            Resource parentResource = resourceCollection.get(exUnoToCoreResourceKey(loggerFactory, resourceConfig, parentResourceUno));

            // A parent not in the collection, such as one whose kind was filtered out, means the
            // relationship is dropped.
            if (parentResource == null)
            {
                continue;
            }

            // A child that was not kept as its own resource has its metrics folded into the
            // parent. Each metric path is prefixed with "childType:childName|", for example
            // "port:P1|Perf|util".
            if (childResource == null)
            {
                parentResource.addAllData(exUnoToCoreInstanceMetrics(logger, childResourceUno, counterMetricCache));
                continue;
            }

            parentResource.addChild(childResource);
        }

        return resourceCollection;
    }

    static Resource exUnoToCoreResource(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, IResource exUnoResource)
    {
        ResourceKey resourceKey = exUnoToCoreResourceKey(loggerFactory, resourceConfig, exUnoResource);
        return new Resource(resourceKey);
    }

    /**
     * The connection kind takes its name from the resource config when one is given, and its
     * identifiers from the configured identifier values. REQUIRED_IDENTIFIERS are marked true and
     * OPTIONAL_IDENTIFIERS false. Every other kind uses each key metric as an identifier, named by
     * the metric type and marked true. The adapter kind is fixed as "EMCVMAX_ADAPTER".
     */
    static ResourceKey exUnoToCoreResourceKey(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, IResource exUnoResource)
    {
        Collection<ResourceIdentifierConfig> resourceIdentifiers = new ArrayList<ResourceIdentifierConfig>();
        String resourceName = exUnoResource.getName();
        switch(exUnoResource.getType())
        {
        case "unisphere_for_vmax_connection":
            resourceName = resourceConfig != null ? resourceConfig.getResourceName() : exUnoResource.getName();
            IdentifierCredentialProperties icp = new IdentifierCredentialProperties(loggerFactory, resourceConfig);

            for (String identifier : EMCVMAXConstants.REQUIRED_IDENTIFIERS)
            {
                resourceIdentifiers.add(new ResourceIdentifierConfig(identifier, icp.getIdentifier(identifier), true));
            }

            for (String identifier : EMCVMAXConstants.OPTIONAL_IDENTIFIERS)
            {
                resourceIdentifiers.add(new ResourceIdentifierConfig(identifier, icp.getIdentifier(identifier), false));
            }
            break;

        default:

            for (IMetric key : exUnoResource.getKeys())
            {
                resourceIdentifiers.add(new ResourceIdentifierConfig(key.getType(), key.getStringValue(), true));
            }
        }
        return new ResourceKey(resourceName, exUnoResource.getType(), "EMCVMAX_ADAPTER", resourceIdentifiers);
    }

    /**
     * Metrics are added before events. Events are limited by the ceiling given the count sent so
     * far; the caller must add the returned resource's event count to its running total.
     */
    static Resource exUnoToCoreResourceWithMetrics(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, Logger logger,
            IResource exUnoResource,
            CounterMetricCache counterMetricCache, int eventCeiling, int sentEvents)
    {
        Resource resource = exUnoToCoreResource(loggerFactory, resourceConfig, exUnoResource);
        resource.addAllData(exUnoToCoreMetrics(logger, exUnoResource, counterMetricCache));
        resource.addAllEvents(trimEvents(logger, exUnoResource, sentEvents, eventCeiling));
        return resource;
    }

    /**
     * Events of type "Notification", matched without regard to case, become notification events.
     * All others become system degradation events with a criticality mapped from their severity.
     * Each message reads "typeLabel: message".
     */
    private static Collection<ExternalEvent> exUnoToCoreEvents(IResource exUnoResource)
    {
        Collection<ExternalEvent> externalEvents = new ArrayList<ExternalEvent>();
        for (IResourceEvent exUnoEvent : exUnoResource.getEvents())
        {
            long timestamp = exUnoEvent.getTimestamp()
                    .getTime();
            String eventMessage = exUnoEvent.getTypeLabel() + ": " + exUnoEvent.getMessage();
            if (exUnoEvent.getType()
                    .equalsIgnoreCase("Notification"))
            {
                externalEvents.add(EventFactory.createNotificationEvent(timestamp, eventMessage, false));
            }
            else
            {
                AlertCriticalityEnum criticality = mapExUnoCriticality(exUnoEvent.getSeverity()
                        .toInt());
                externalEvents.add(EventFactory.createSystemDegradationEvent(timestamp, eventMessage, criticality, false));
            }
        }
        return externalEvents;
    }

    /**
     * The thresholds are tested in order, so a severity gets the first level whose threshold it
     * does not exceed. A severity above the IMMEDIATE threshold maps to NONE.
     */
    private static AlertCriticalityEnum mapExUnoCriticality(int exUnoCriticalityInt)
    {
        AlertCriticalityEnum criticalityEnum;
        if (exUnoCriticalityInt <= EMCVMAXConstants.EX_UNO_INFO_THRESHOLD)
        {
            criticalityEnum = AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;
        }
        else if (exUnoCriticalityInt <= EMCVMAXConstants.EX_UNO_WARNING_THRESHOLD)
        {
            criticalityEnum = AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;
        }
        else if (exUnoCriticalityInt <= EMCVMAXConstants.EX_UNO_CRITICAL_THRESHOLD)
        {
            criticalityEnum = AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;
        }
        else if (exUnoCriticalityInt <= EMCVMAXConstants.EX_UNO_IMMEDIATE_THRESHOLD)
        {
            criticalityEnum = AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE;
        }
        else
        {
            criticalityEnum = AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_NONE;
        }
        return criticalityEnum;
    }

    /**
     * Each non-key metric is named "group|type", or just "type" when no group is found. Metrics
     * for which constructMetricData returns null are left out.
     */
    static Collection<MetricData> exUnoToCoreMetrics(Logger logger, IResource exUnoResource, CounterMetricCache counterMetricCache)
    {
        Collection<MetricData> metrics = new ArrayList<MetricData>();
        for (IMetric exUnoMetric : exUnoResource.getNonKeys())
        {
            String group = getMetricGroup(exUnoResource, exUnoMetric);
            String exUnoType = exUnoMetric.getType();
            String metricType = group + "|" + exUnoType;
            if (group.isEmpty())
            {
                metricType = exUnoType;
            }
            MetricData metricData = constructMetricData(logger, metricType, exUnoResource, exUnoMetric, counterMetricCache, group);
            if (metricData != null)
            {
                metrics.add(metricData);
            }
        }
        return metrics;
    }

    /**
     * Same as exUnoToCoreMetrics, but every path is prefixed with "type:name|" of this resource so
     * a parent can hold its metrics without clashing names.
     */
    static Collection<MetricData> exUnoToCoreInstanceMetrics(Logger logger, IResource exUnoResource, CounterMetricCache counterMetricCache)
    {
        Collection<MetricData> metrics = new ArrayList<MetricData>();
        String childType = exUnoResource.getType();
        String childName = exUnoResource.getName();
        String basePath = childType + ":" + childName + "|";
        for (IMetric exUnoMetric : exUnoResource.getNonKeys())
        {
            String group = getMetricGroup(exUnoResource, exUnoMetric);
            String exUnoType = exUnoMetric.getType();
            String metricType = basePath + group + "|" + exUnoType;
            if (group.isEmpty())
            {
                metricType = basePath + exUnoType;
            }
            MetricData metricData = constructMetricData(logger, metricType, exUnoResource, exUnoMetric, counterMetricCache, group);
            if (metricData != null)
            {
                metrics.add(metricData);
            }
        }
        return metrics;
    }

    /**
     * An explicit GROUP_MAPPING entry for "resourceType::metricType" wins. Otherwise the first tag
     * starting with "mg_" gives the group with that prefix removed, so "mg_Performance" gives
     * "Performance". With neither, the result is an empty string.
     */
    private static String getMetricGroup(IResource r, IMetric metric)
    {
        String group = "";
        String key = r.getType() + "::" + metric.getType();
        String tempGroup = EMCVMAXConstants.GROUP_MAPPING.get(key);
        group = tempGroup != null ? tempGroup : group;
        if (!group.isEmpty())
        {
            return group;
        }
        for (String tag : metric.getTags())
        {
            if (tag.startsWith("mg_"))
            {
                group = tag.replaceFirst("mg_", "");
                break;
            }
        }
        return group;
    }

    /**
     * Returns null, so the metric is left out, for a null value, for the first counter reading,
     * for a counter that went down, and for an unparsable numeric value. A metric is flagged as a
     * property when it has the "Configuration" tag or its group is "Properties".
     */
    private static MetricData constructMetricData(Logger logger, String metricType, IResource exUnoResource, IMetric exUnoMetric,
            CounterMetricCache counterMetricCache, String group)
    {
        long timestamp = exUnoMetric.getTimestamp()
                .getTime();
        String value = exUnoMetric.getStringValue();
        ExUnoDataType valueType = exUnoMetric.getDataType();
        MetricKey metricKey = MetricKey.parseMetricKey(metricType);
        metricKey.setProperty(exUnoMetric.hasTag("Configuration") || Arrays.asList("Properties")
                .contains(group));

        if (value == null)
        {
            logger.warn("Found null value for metric [" + metricKey + "]");
            return null;
        }

        try
        {
            if (exUnoMetric.isCounter())
            {
                double valDouble = exUnoMetric.getDoubleValue();
                long valLong = exUnoMetric.getLongValue();
                IMetric lastMetric = counterMetricCache.getLastValue(exUnoResource, exUnoMetric);
                // The current reading is stored before the checks below, so even a sample that
                // returns null becomes the baseline for the next collection.
                counterMetricCache.setLastValue(exUnoResource, exUnoMetric);
                if (lastMetric == null)
                {
                    return null;
                }

                // A negative difference means the counter went down between readings; that sample
                // is dropped rather than reported as a negative rate.
                long diff = valLong - lastMetric.getLongValue();
                if (diff < 0)
                {
                    return null;
                }
                // Rate per second: readings of 5000 and 5600 taken 60000 ms apart give 600 / 60.0
                // = 10.0.
                double rate = diff / ((timestamp - lastMetric.getTimestamp()
                        .getTime()) / 1000d);
                return new MetricData(metricKey, timestamp, rate);
            }
            else if (valueType == ExUnoDataType.FLOAT || valueType == ExUnoDataType.INTEGER)
            {
                double valDouble = exUnoMetric.getDoubleValue();
                return new MetricData(metricKey, timestamp, valDouble);
            }
        }
        catch(NumberFormatException e)
        {
            logger.warn("Found non-numeric value [" + value + "] for numeric metric [" + metricKey + "]", e);
            return null;
        }

        // Metrics that are neither counters nor numeric are sent as their string value.
        return new MetricData(metricKey, timestamp, value);
    }

    /**
     * Null or blank identifiers and credentials are skipped. Identifier values whose key contains
     * "enable" are lowercased, so "TRUE" becomes "true".
     */
    static ConnectionInfo getConnectionInfo(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig)
    {
        ConnectionInfo connectionInfo = new ConnectionInfo();
        IdentifierCredentialProperties icp = new IdentifierCredentialProperties(loggerFactory, resourceConfig);

        for (String idKey : EMCVMAXConstants.IDENTIFIERS)
        {
            String identifier = icp.getIdentifier(idKey);
            if (identifier != null && !identifier.trim()
                    .equalsIgnoreCase(""))
            {
                if (idKey.contains("enable"))
                {
                    connectionInfo.add(idKey, identifier.toLowerCase());
                }
                else
                {
                    connectionInfo.add(idKey, identifier);
                }
            }
        }

        for (String credKey : EMCVMAXConstants.CREDENTIALS)
        {
            String credential = icp.getCredential(credKey);
            if (credential != null && !credential.trim()
                    .equalsIgnoreCase(""))
            {
                connectionInfo.add(credKey, credential);
            }
        }
        // Reloads the properties before reading them. Later getInstance calls, including the event
        // ceiling read in exUnoToCore, see the reloaded values.
        EMCVMAXProperties.reload(loggerFactory);
        // Each optional property is passed on only when it is non-empty.
        if(!EMCVMAXProperties.getInstance().getrequest_timeout().isEmpty())
        {
            connectionInfo.add("request_timeout", EMCVMAXProperties.getInstance().getrequest_timeout());
        }
        if(!EMCVMAXProperties.getInstance().getmax_thread_count().isEmpty())
        {
            connectionInfo.add("max_thread_count", EMCVMAXProperties.getInstance().getmax_thread_count());
        }

        // Check for the event denylist
        if(!EMCVMAXProperties.getInstance().getcomma_separated_event_denylist().isEmpty())
        {
            connectionInfo.add("comma_separated_event_denylist", EMCVMAXProperties.getInstance().getcomma_separated_event_denylist());
        }

        return connectionInfo;
    }

    /**
     * Drops events from the front of this resource's converted list so the collection total does
     * not pass the ceiling. With ceiling 100, 95 already sent and 8 new events, extraEvents is 3,
     * so the first 3 are removed and 5 are kept.
     */
    private static Collection<ExternalEvent> trimEvents(Logger logger, IResource exUnoResource, int sentEvents, int eventCeiling)
    {
        ArrayList<IResourceEvent> eventsReference = exUnoResource.getEvents();
        // With no events, nothing is converted and an empty list is returned.
        if (eventsReference.size() == 0)
        {
            return new ArrayList<ExternalEvent>();
        }

        Collection<ExternalEvent> events = exUnoToCoreEvents(exUnoResource);
        int extraEvents = events.size() + sentEvents - eventCeiling;
        // Everything fits under the ceiling, so all events are kept.
        if (extraEvents < 1)
        {
            return events;
        }
        logger.warn("Event ceiling reached for collection.  Refraining from sending back [" + extraEvents + "] events associated with ["
                + exUnoResource.getTypeLabel() + "] resource with name [" + exUnoResource.getName() + "].");
        // Already past the ceiling, so nothing is kept. When sentEvents equals the ceiling,
        // extraEvents equals the list size and the loop below removes every event.
        if (sentEvents > eventCeiling)
        {
            return new ArrayList<ExternalEvent>();
        }
        Iterator<ExternalEvent> iterator = events.iterator();
        int i = 0;
        while (iterator.hasNext() && i != extraEvents)
        {
            iterator.next();
            iterator.remove();
            i++;
        }
        return events;
    }

    /**
     * Immutable holder of one relationship's settings; each field is set once by the constructor.
     */
    static class ExternalRelationship
    {
        final String kind;
        final String metric;
        final boolean kindIsParent;
        final String externalKind;
        final String externalPropertyKey;
        final boolean isVMRelationship;
        final boolean isEpOpsRelationship;
        final String ipMetric;
        final boolean ipMetricIsKey;
        final String nameMetric;
        final boolean nameMetricIsKey;
        final boolean isResourceIdentifier;

        ExternalRelationship(String kind, String metric, boolean kindIsParent, String externalKind, String externalPropertyKey,
                boolean isVMRelationship, boolean isEpOpsRelationship, String ipMetric, boolean ipMetricIsKey, String nameMetric,
                boolean nameMetricIsKey, boolean isResourceIdentifier)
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
}
