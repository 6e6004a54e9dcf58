/*
 * Turns one collection result from the storage-array collector into adapter resources, metrics,
 * events and parent/child links, and builds the DataProvider and ConnectionInfo that produce such
 * results. exUnoToCore first converts every resource of a listed kind, then walks the
 * relationships and looks resources up again by keys rebuilt the same way. Events are capped per
 * collection: a running total passed into trimEvents lets each later resource keep only what fits
 * under the ceiling. A CounterMetricCache supplied by the caller keeps the last sample of each
 * counter metric across collections, so counter metrics can be reported as per-second rates.
 */
package com.garterel.vrealize.adapter.netappeseries;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.common.ExUnoDate;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.netapp.eseries.DataCollector;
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
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class ExUnoUtils
{
    /**
     * Divisor that turns the millisecond gap between two counter samples into seconds.
     */
    public static final long MILLISECONDS_PER_SECOND = 1000l;

    /**
     * getConnectionInfo reloads the properties singleton, so each provider built here sees the
     * current property values.
     */
    public static DataProvider getDataProvider(final AdapterLoggerFactory loggerFactory, final ResourceConfig resourceConfig)
    {
        return getDataProvider(loggerFactory, getConnectionInfo(loggerFactory, resourceConfig));
    }

    /**
     * Each call creates its own DataCollector and logger, so providers share no collector state.
     */
    public static DataProvider getDataProvider(final AdapterLoggerFactory loggerFactory, final ConnectionInfo connectionInfo)
    {
        DataCollector dc = new DataCollector();
        VRealizeLogger vrl = new VRealizeLogger(loggerFactory.getLogger(DataProvider.class));
        DataProvider dp = new DataProvider("", dc, connectionInfo, vrl);

        return dp;
    }

    /**
     * Resources must all be converted before the relationship pass, because that pass finds
     * parents and children only among resources already placed in newResources.
     */
    public static ResourceCollection exUnoToCore(final Logger logger, final ResourceConfig config, final ICollectionResult result, final CounterMetricCache counterMetricCache)
    {
        ResourceCollection newResources = new ResourceCollection();

        // Maps a resource type to extra metrics that are appended to resources of that type before
        // conversion.
        @SuppressWarnings("rawtypes")
        Map generatedMetrics = NetAppESeriesConstants.getGeneratedMetrics(result);

        int totalEvents = 0;
        int eventCeiling;
        // When the properties lookup throws IllegalArgumentException, the ceiling becomes
        // Integer.MAX_VALUE, so in practice no events are trimmed.
        try
        {
            eventCeiling = NetAppESeriesProperties.getInstance().getEventCeiling();
        }
        catch (IllegalArgumentException e)
        {
            logger.info("No properties file found using default values.");
            eventCeiling = Integer.MAX_VALUE;
        }

        for (IResource resource : result.getResources())
        {
            // Unlisted kinds get no Resource of their own. If they appear later as a child, their
            // metrics are folded into the parent.
            if (!NetAppESeriesConstants.RESOURCE_KINDS.contains(resource.getType()))
            {
                logger.debug("Encountered a type, <" + resource.getType() + "> that is not in the resource kinds list: <" + NetAppESeriesConstants.RESOURCE_KINDS + ">");
                continue;
            }

            Resource r = exUnoToCoreResource(logger, config, resource);
            // The switch has only a default branch, so every kind follows the same path.
            switch (r.getResourceKind())
            {
                default:
                {
                	// A resource with no non-key metrics is still added, with its events, but is
                	// marked as receiving no data.
                	if (resource.getNonKeys().size() == 0)
                    {
                        r.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING, "No metrics for this " + r.getResourceKind() + " were found.");
                        Collection<ExternalEvent> trimmedEvents = trimEvents(logger, resource, totalEvents, eventCeiling);
                        r.addAllEvents(trimmedEvents);
                        totalEvents += r.getEvents().size();
                        newResources.add(r);
                    }
                    else
                    {
                        // The cast requires this resource to be an ExUnoResource. The generated
                        // metrics then go through the normal conversion along with the collected
                        // ones.
                        if (generatedMetrics.containsKey(resource.getType()))
                        {
                            ((ExUnoResource)resource).addMetrics((Collection) generatedMetrics.get(resource.getType()));
                        }

                        // totalEvents holds the count before this resource, and the trimmed count
                        // is added afterwards, so the ceiling is applied across resources in
                        // iteration order.
                        Resource tempResource = exUnoToCoreResourceWithMetrics(logger, config, resource, counterMetricCache, eventCeiling, totalEvents);
                        totalEvents += tempResource.getEvents().size();
                        newResources.add(tempResource);
                    }
                }
            }
        }

        for (IRelationship relationship : result.getRelationships())
        {
            IResource parent = null;
            IResource child = null;
            // Only CHILD and PARENT roles fill both ends. COMPANION or any other role leaves them
            // null, and the check below skips the relationship.
            if (relationship.getResourceOneRole() == IRelationship.Role.CHILD)
            {
                child = result.getResourceById(relationship.getResourceOneId());
                parent = result.getResourceById(relationship.getResourceTwoId());
            }
            else if (relationship.getResourceOneRole() == IRelationship.Role.PARENT)
            {
                parent = result.getResourceById(relationship.getResourceOneId());
                child = result.getResourceById(relationship.getResourceTwoId());
            }
            else if (relationship.getResourceOneRole() == IRelationship.Role.COMPANION)
            {
                // Companion relationships are not mapped.
                logger.debug("Found 'Companion' Relationship from Ex Uno; ignoring for Aria Operations");
            }

            if (child == null
                    || parent == null
                    || NetAppESeriesConstants.EXCLUDED_RESOURCE_KINDS.contains(child.getType()))
            {
                // Null relationship, or determined to be unneeded.
                continue;
            }
            else
            {
                // Keys are rebuilt exactly as in the first loop, so a resource converted there is
                // found here. A resource of an unlisted kind gives null.
                Resource childR = newResources.get(exUnoToCoreResourceKey(logger, config, child));

                Resource parentR = newResources.get(exUnoToCoreResourceKey(logger, config, parent));

                // Without a converted parent there is nowhere to attach the child or its metrics,
                // so the relationship is dropped.
                if (parentR == null)
                {
                    continue;
                }

                // Children without their own resource report their metrics on the parent.
                if (childR == null)
                {
                    // Example: a child of type Disk named d1 with metric readOps in group
                    // Performance is added to the parent as Disk:d1|Performance|readOps.
                    parentR.addAllData(exUnoToCoreInstanceMetrics(logger, child, counterMetricCache));
                }
                else
                {
                    parentR.addChild(childR);
                }
            }
        }

        return newResources;
    }

    /**
     * Builds an empty Resource; metrics and events are attached by the callers.
     */
    public static Resource exUnoToCoreResource(final Logger logger, final ResourceConfig config, final IResource resource)
    {
        ResourceKey resourceKey = exUnoToCoreResourceKey(logger, config, resource);
        return new Resource(resourceKey);
    }

    /**
     * Identity is built from every key metric (type mapped to string value) plus the adapter
     * instance id. The same array seen by two adapter instances therefore gives two distinct keys,
     * and the adapter kind is always NETAPPESERIES_ADAPTER.
     */
    public static ResourceKey exUnoToCoreResourceKey(final Logger logger, final ResourceConfig config, final IResource resource)
    {
        Collection<ResourceIdentifierConfig> identifiers = new ArrayList<>();

        for (IMetric metric : resource.getKeys())
        {
            ResourceIdentifierConfig ric = new ResourceIdentifierConfig(metric.getType(), metric.getStringValue(), true);
            identifiers.add(ric);
        }
        identifiers.add(new ResourceIdentifierConfig("adapter_instance_id", config.getResourceId().toString(), true));
        
        return new ResourceKey(resource.getName(), resource.getType(), "NETAPPESERIES_ADAPTER", identifiers);
    }

    /**
     * totalEvents is the number of events already kept in this collection, and it decides how many
     * of this resource's events survive trimming.
     */
    public static Resource exUnoToCoreResourceWithMetrics(final Logger logger, final ResourceConfig config, final IResource resource, final CounterMetricCache counterMetricCache, final int eventCeiling, final int totalEvents)
    {
        Resource r = exUnoToCoreResource(logger, config, resource);
        r.addAllData(exUnoToCoreMetrics(logger, resource, counterMetricCache));
        Collection<ExternalEvent> events = trimEvents(logger, resource, totalEvents, eventCeiling);
        r.addAllEvents(events);
        return r;
    }

    /**
     * Each event becomes a system degradation event. Its text is the type label, a colon and the
     * message, and its time is the event timestamp in milliseconds.
     */
    private static Collection<ExternalEvent> exUnoToCoreEvents(final Logger logger, final IResource resource)
    {
        Collection<ExternalEvent> events = new ArrayList<>();

        for (IResourceEvent e : resource.getEvents())
        {
            final long timeStamp = e.getTimestamp().getTime();
            final String message = e.getTypeLabel();
            final EventConstants.AlertCriticalityEnum severity = mapExUnoCriticality(e.getSeverity().toInt());
            events.add(EventFactory.createSystemDegradationEvent(timeStamp, message + ": " + e.getMessage(), severity, false));
        }

        return events;
    }

    /**
     * The thresholds are tested in order, so a level falls into the first band whose threshold is
     * at or above it. A level above the immediate threshold maps to NONE.
     */
    private static EventConstants.AlertCriticalityEnum mapExUnoCriticality(final int criticalityLevel)
    {
        if (criticalityLevel <= NetAppESeriesConstants.EX_UNO_INFO_THRESHOLD)
        {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;
        }
        else if (criticalityLevel <= NetAppESeriesConstants.EX_UNO_WARNING_THRESHOLD)
        {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;
        }
        else if (criticalityLevel <= NetAppESeriesConstants.EX_UNO_CRITICAL_THRESHOLD)
        {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;
        }
        else if (criticalityLevel <= NetAppESeriesConstants.EX_UNO_IMMEDIATE_THRESHOLD)
        {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE;
        }
        else
        {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_NONE;
        }
    }

    /**
     * Keys take the form group|name, or just the name when no group is found. Example: group
     * Capacity with metric usedGB gives Capacity|usedGB. Metrics that constructMetricData rejects
     * are left out.
     */
    public static Collection<MetricData> exUnoToCoreMetrics(final Logger logger, final IResource resource, final CounterMetricCache counterMetricCache)
    {
        Collection<MetricData> metrics = new ArrayList<>();

        for (IMetric metric : resource.getNonKeys())
        {
            String groupName = getMetricGroup(logger, resource, metric);
            final String metricName = metric.getType();
            String metricKeyName = groupName + "|" + metricName;
            if (groupName.isEmpty())
            {
                metricKeyName = metricName;
            }

            MetricData md = constructMetricData(logger, metricKeyName, resource, metric, counterMetricCache, groupName);

            if (md != null)
            {
                metrics.add(md);
            }
        }

        return metrics;
    }

    /**
     * Used for child resources that have no Resource of their own. The prefix keeps metrics of
     * several such children apart on one parent.
     */
    public static Collection<MetricData> exUnoToCoreInstanceMetrics(final Logger logger, final IResource resource, final CounterMetricCache counterMetricCache)
    {
        // Metric keys are prefixed with "<type>:<name>|" of the instance resource.
        Collection<MetricData> metrics = new ArrayList<>();

        final String resourceType = resource.getType();
        final String resourceName = resource.getName();
        String keyPrefix = resourceType + ":" + resourceName + "|";

        for (IMetric metric : resource.getNonKeys())
        {
            String groupName = getMetricGroup(logger, resource, metric);

            final String metricName = metric.getType();
            String metricKeyName = keyPrefix + groupName + "|" + metricName;
            if (groupName.isEmpty())
            {
                metricKeyName = keyPrefix + metricName;
            }

            MetricData md = constructMetricData(logger, metricKeyName, resource, metric, counterMetricCache, groupName);

            if (md != null)
            {
                metrics.add(md);
            }
        }

        return metrics;
    }

    /**
     * A mapping keyed by resourceType::metricType wins. Otherwise the first tag starting with mg_
     * supplies the group, so the tag mg_Performance gives Performance. Without either, the result
     * is empty.
     */
    private static String getMetricGroup(final Logger logger, final IResource resource, final IMetric metric)
    {
        String groupName = "";

        groupName = NetAppESeriesConstants.GROUP_MAPPING.get(resource.getType() + "::" + metric.getType());
        if (groupName == null)
        {
            groupName = "";
        }

        // A mapped group takes precedence; otherwise the group comes from an "mg_" tag.
        if (!groupName.isEmpty())
        {
            return groupName;
        }

        for (String tag : metric.getTags())
        {
            if (tag.startsWith("mg_"))
            {
                groupName = tag.replaceFirst("mg_", "");
                break;
            }
        }

        return groupName;
    }

    // Cumulative (categorized) metrics are reported as a rate against the
    // previously cached sample.
    private static MetricData constructMetricData(final Logger logger, final String metricKeyName, final IResource resource, final IMetric metric, final CounterMetricCache counterMetricCache, final String groupName)
    {
        // The same timestamp serves as the sample time of the resulting data point and as the end
        // of the rate interval for counters.
        final long timestamp = metric.getTimestamp().getTime();
        String value = metric.getStringValue();
        final ExUnoDataType dataType = metric.getDataType();
        MetricKey metricKey = MetricKey.parseMetricKey(metricKeyName);
        // A metric is marked as a property if the metric says so or if its group is exactly
        // Properties.
        metricKey.setProperty(metric.isProperty() || Arrays.asList("Properties").contains(groupName));

        // A null value is logged and the metric dropped, before any replacement or parsing.
        if (value == null)
        {
            logger.warn("Found null value for metric '" + metricKey + "'");
            return null;
        }

        // Replace configured values with their substitutes.
        if (NetAppESeriesConstants.CONDITIONAL_REPLACEMENT_METRICS.containsKey(resource.getType())
                && NetAppESeriesConstants.CONDITIONAL_REPLACEMENT_METRICS.get(resource.getType()).containsKey(metric.getType()))
        {
            // The first entry whose ifValueIs matches the value case-insensitively wins. Because
            // this runs before parsing, a replacement can turn a textual value into a number.
            for (ConditionalReplacementMetric cm : NetAppESeriesConstants.CONDITIONAL_REPLACEMENT_METRICS.get(resource.getType()).get(metric.getType()))
            {
                if (value.equalsIgnoreCase(cm.ifValueIs))
                {
                    logger.debug("Conditional metric replacement for metric <" + metric.getTypeLabel() + "> on <" + resource.getTypeLabel() + "> resource.  " + "Returning <" + cm.changeItTo + "> instead of <" + cm.ifValueIs
                            + ">.  " + "Resource ID: <" + resource.getUniqueId() + ">");
                    value = cm.changeItTo;
                    break;
                }
            }
        }

        try
        {
            // Only FLOAT and INTEGER values are parsed. Every other data type falls through and is
            // stored as a string value at the end.
            if (dataType == ExUnoDataType.FLOAT || dataType == ExUnoDataType.INTEGER)
            {
                // Parsing happens first, so a non-numeric value is rejected by the catch below,
                // counters included.
                double returnValue = Double.parseDouble(value);
                if (metric.isCounter())
                {
                    // The rate uses getLongValue, not the string value, so a conditional
                    // replacement does not change counter results.
                    final long newValue = metric.getLongValue();
                    // The cache is read and then overwritten with the current sample before any
                    // check. The first sample, or a sample after a drop in value, therefore
                    // returns null but still becomes the base for the next rate.
                    IMetric lastMetric = counterMetricCache.getLastValue(resource, metric);
                    counterMetricCache.setLastValue(resource, metric);
                    if (lastMetric == null)
                    {
                        return null;
                    }
                    long metricDifference = newValue - lastMetric.getLongValue();
                    if (metricDifference < 0)
                    {
                        return null;
                    }
                    // Example: 1000 at t=0 ms and 4000 at t=60000 ms give 3000 / 60 s = 50 per
                    // second. Equal timestamps give a zero divisor, which in double arithmetic
                    // yields Infinity, or NaN when the difference is also zero.
                    final double elapsedSeconds = (timestamp - lastMetric.getTimestamp().getTime()) / (double) MILLISECONDS_PER_SECOND;
                    returnValue = metricDifference / elapsedSeconds;
                }
                return new MetricData(metricKey, timestamp, returnValue);
            }
        }
        catch (NumberFormatException e)
        {
            // A parse failure drops only this metric; the rest of the resource is still converted.
            logger.warn("Found non-numeric value '" + value + "' for numeric metric '" + metricKey + "'", e);
            return null;
        }

        // Non-numeric data types are sent unchanged as string data.
        return new MetricData(metricKey, timestamp, value);
    }

    /**
     * Identifiers are added only when non-blank after trimming. Credentials are added as returned,
     * with no blank check.
     */
    public static ConnectionInfo getConnectionInfo(final AdapterLoggerFactory loggerFactory, final ResourceConfig resourceConfig)
    {
        ConnectionInfo connectionInfo = new ConnectionInfo();

        IdentifierCredentialProperties icp = new IdentifierCredentialProperties(loggerFactory, resourceConfig);
        for (String identifier : NetAppESeriesConstants.IDENTIFIERS)
        {
            String i = icp.getIdentifier(identifier);
            if (i != null && !i.trim().equalsIgnoreCase(""))
            {
                connectionInfo.add(identifier, i);
            }
        }

        for (String credential : NetAppESeriesConstants.CREDENTIALS)
        {
            connectionInfo.add(credential, icp.getCredential(credential));
        }

        // Default IOPS Values
        NetAppESeriesProperties.reload(loggerFactory);

        // The Unknown IOPS default is always added. Each of the other IOPS defaults and the
        // cache-data override below is added only when non-empty.
        connectionInfo.add("IOPS.Unknown.default", NetAppESeriesProperties.getInstance().getIOPS_Unknown_default());

        if (!NetAppESeriesProperties.getInstance().getIOPS_5400_default().isEmpty())
        {
            connectionInfo.add("IOPS.5400.default", NetAppESeriesProperties.getInstance().getIOPS_5400_default());
        }

        if (!NetAppESeriesProperties.getInstance().getIOPS_7200_default().isEmpty())
        {
            connectionInfo.add("IOPS.7200.default", NetAppESeriesProperties.getInstance().getIOPS_7200_default());
        }

        if (!NetAppESeriesProperties.getInstance().getIOPS_10k_default().isEmpty())
        {
            connectionInfo.add("IOPS.10k.default", NetAppESeriesProperties.getInstance().getIOPS_10k_default());
        }

        if (!NetAppESeriesProperties.getInstance().getIOPS_15k_default().isEmpty())
        {
            connectionInfo.add("IOPS.15k.default", NetAppESeriesProperties.getInstance().getIOPS_15k_default());
        }

        if (!NetAppESeriesProperties.getInstance().getIOPS_SSD_default().isEmpty())
        {
            connectionInfo.add("IOPS.SSD.default", NetAppESeriesProperties.getInstance().getIOPS_SSD_default());
        }

        if (!NetAppESeriesProperties.getInstance().getuser_override_accept_cache_data().isEmpty())
        {
            connectionInfo.add("user_override.accept_cache_data", NetAppESeriesProperties.getInstance().getuser_override_accept_cache_data());
        }

        // Dynamic properties are copied into the connection info as they are, after the fixed
        // entries.
        for (Map.Entry<String, String> entry : NetAppESeriesProperties.getInstance().getDynamicProperties1().entrySet())
        {
            connectionInfo.add(entry.getKey(), entry.getValue());
        }

        // The collector is given a cutoff one day before this call.
        connectionInfo.add("event_cutoff_time", ExUnoDate.Time.ONE_DAY_AGO.getTimestamp());

        return connectionInfo;
    }

    /**
     * The excess is the event count plus the running total minus the ceiling. Example: ceiling
     * 100, total 95 and 10 new events give an excess of 5, so the first 5 in iteration order are
     * removed and 5 kept.
     */
    private static Collection<ExternalEvent> trimEvents(final Logger logger, final IResource resource, final int totalEvents, int eventCeiling)
    {
        // Returning early skips building events for a resource that has none.
        if (resource.getEvents().size() == 0)
        {
            return new ArrayList<>();
        }
        Collection<ExternalEvent> events = exUnoToCoreEvents(logger, resource);
        int exceeds = events.size() + totalEvents - eventCeiling;
        if (exceeds < 1)
        {
            // No events removed
            return events;
        }

        logger.warn("Event ceiling reached for collection.  Refraining from sending back <" + exceeds + "> events associated with <" + resource.getTypeLabel() + "> resource with name <" + resource.getName() + ">.");

        // Once the total is already past the ceiling, every event is dropped. When the total
        // equals the ceiling, the loop below removes all of them anyway, because the excess then
        // equals the event count.
        if (totalEvents > eventCeiling)
        {
            return new ArrayList<>();
        }

        int removed = 0;
        Iterator<ExternalEvent> iterator = events.iterator();
        // Removal starts at the front, so the later events in the resource's order are the ones
        // kept.
        while (iterator.hasNext() && removed != exceeds)
        {
            iterator.next();
            iterator.remove();
            removed++;
        }

        return events;
    }

    /**
     * Describes a relationship between a resource kind of this adapter and an
     * external resource kind.
     */
    public static class ExternalRelationship
    {
        /**
         * Every field is public and final and is set once by the constructor; the class only
         * carries values.
         */
        public final String               kind;
        public final String               metric;
        public final boolean               kindIsParent;

        public final String               externalKind;
        public final String               externalPropertyKey;
        public final boolean               isVMRelationship;

        public final boolean               isEpOpsRelationship;

        public final String               ipMetric;
        public final boolean               ipMetricIsKey;

        public final String               nameMetric;
        public final boolean               nameMetricIsKey;

        public final boolean               isResourceIdentifier;

        /**
         * Each argument is copied to its matching field unchanged, with no checks, so null strings
         * are stored as given.
         */
        public ExternalRelationship(final String kind, final String metric, final boolean kindIsParent, final String externalKind, final String externalPropertyKey, final boolean isVMRelationship, final boolean isEpOpsRelationship,
                final String ipMetric, final boolean ipMetricIsKey, final String nameMetric, final boolean nameMetricIsKey, final boolean isResourceIdentifier)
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
     * constructMetricData reads these private fields directly, which the nested class allows.
     */
    public static class ConditionalReplacementMetric
    {
        private final String kind;
        private final String metric;

        /**
         * ifValueIs is compared case-insensitively against the raw metric value, and changeItTo
         * replaces it on a match.
         */
        private final String ifValueIs;
        private final String changeItTo;

        public ConditionalReplacementMetric(final String kind, final String metric, final String ifValueIs, final String changeItTo)
        {
            this.kind = kind;
            this.metric = metric;
            this.ifValueIs = ifValueIs;
            this.changeItTo = changeItTo;
        }
    }
}
