/*
 * Converts one Ex Uno collection of the array into Aria Operations resources, metrics, events and
 * parent-child links, and builds the Ex Uno data provider from the adapter instance's settings.
 * getDataProvider loads the collector class by name and pairs it with a ConnectionInfo made from
 * the instance's identifiers and credentials. exUnoToCore first converts each resource of a known
 * kind with its metrics and events, and only then walks the relationships, so parents and children
 * must already be converted before they are linked or folded together. Counter metrics go through
 * the caller's CounterMetricCache, whose stored samples turn successive raw counts into rates.
 */
package com.garterel.vrealize.adapter.emcvnxfile;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.IDataCollector;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.request.ConnectionInfo;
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
import com.integrien.alive.common.adapter3.events.EventConstants;
import com.integrien.alive.common.adapter3.events.EventFactory;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.helpers.VRealizeLogger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Translates between Ex Uno and Aria Operations: the data provider of the array, its resources, metrics and events.
 */
public class ExUnoUtils {
    /**
     * Divisor that turns a millisecond timestamp difference into seconds for counter rates.
     */
    public static final long MILLISECONDS_PER_SECOND = 1000L;

    /**
     * Creates the Ex Uno DataProvider that will be used to gather the adapter's resources and metrics
     */
    public static DataProvider getDataProvider(AdapterLoggerFactory adapterLoggerFactory, ResourceConfig resourceConfig) {
        // Loaded by reflection; if the class cannot be found or constructed, instantiate returns
        // null and the DataProvider receives that null.
        IDataCollector dataCollector = instantiate("com.garterel.emc.vnxfile.EmcVnxFileDataCollector");
        VRealizeLogger logger = new VRealizeLogger(adapterLoggerFactory.getLogger(DataProvider.class));
        return new DataProvider("", dataCollector, getConnectionInfo(adapterLoggerFactory, resourceConfig), logger);
    }

    /**
     * Takes the CollectionResult (from Ex Uno) and converts it into a native Aria Operations ResourceCollection
     */
    public static ResourceCollection exUnoToCore(Logger logger, ICollectionResult collectionResult, CounterMetricCache counterMetricCache) {
        ResourceCollection resources = new ResourceCollection();
        // Events beyond this ceiling are counted but not attached, across all resources of the
        // collection together.
        int eventCeiling = EMCVNXFileProperties.getInstance().getEventCeiling();
        int eventCount = 0;

        for (IResource resource : collectionResult.getResources()) {
            if (!EMCVNXFileConstants.RESOURCE_KINDS.contains(resource.getType())) {
                logger.debug("Encountered a type, <" + resource.getType() + "> that is not in the resource kinds list");
                continue;
            }
            Resource coreResource = exUnoToCoreResource(logger, resource);
            coreResource.addAllData(exUnoToCoreMetrics(logger, resource, counterMetricCache, ""));
            for (ExternalEvent event : exUnoToCoreEvents(resource)) {
                // eventCount grows for every event, whether kept or not, so after the loop it
                // holds the total. With a ceiling of 100 and 130 events, the first 100 in resource
                // order are attached and the warning below reports 30.
                if (eventCount++ < eventCeiling) {
                    coreResource.addEvent(event);
                }
            }
            resources.add(coreResource);
        }
        if (eventCount > eventCeiling) {
            logger.warn("Event ceiling reached for collection.  Refraining from sending back <" + (eventCount - eventCeiling) + "> events.");
        }

        for (IRelationship relationship : collectionResult.getRelationships()) {
            // Resource one is the child when its role is CHILD; in every other case resource two
            // is taken as the child and resource one as the parent.
            IResource child = collectionResult.getResourceById(relationship.getResourceOneRole() == IRelationship.Role.CHILD ? relationship.getResourceOneId() : relationship.getResourceTwoId());
            IResource parent = collectionResult.getResourceById(relationship.getResourceOneRole() == IRelationship.Role.CHILD ? relationship.getResourceTwoId() : relationship.getResourceOneId());
            // Companion links carry no hierarchy, and a relationship that names an id missing from
            // the result is skipped.
            if (relationship.getResourceOneRole() == IRelationship.Role.COMPANION || child == null || parent == null) {
                continue;
            }
            // The key is rebuilt from the Ex Uno resource, so the lookup finds only resources
            // added in the first loop. A parent of an unlisted kind was never added, and its
            // relationships are dropped.
            Resource coreParent = resources.get(exUnoToCoreResourceKey(parent));
            Resource coreChild = resources.get(exUnoToCoreResourceKey(child));
            if (coreParent == null) {
                continue;
            }
            // A child of a kind the adapter does not know becomes instance metrics of its parent
            if (coreChild == null) {
                // The prefix names the child: a child of type t named n yields keys such as
                // t:n|group|metric on its parent.
                coreParent.addAllData(exUnoToCoreMetrics(logger, child, counterMetricCache, child.getType() + ":" + child.getName() + "|"));
            } else {
                coreParent.addChild(coreChild);
            }
        }
        return resources;
    }

    /**
     * Takes an Ex Uno resource and converts it to an Aria Operations Resource object, without data
     */
    public static Resource exUnoToCoreResource(Logger logger, IResource resource) {
        return new Resource(exUnoToCoreResourceKey(resource));
    }

    /**
     * Each Ex Uno key metric becomes an identifier named by its type, carrying its string value
     * and flagged true, under the fixed adapter kind EMCVNXFILE_ADAPTER.
     */
    private static ResourceKey exUnoToCoreResourceKey(IResource resource) {
        Collection<ResourceIdentifierConfig> identifiers = new ArrayList<>();
        for (IMetric key : resource.getKeys()) {
            identifiers.add(new ResourceIdentifierConfig(key.getType(), key.getStringValue(), true));
        }
        return new ResourceKey(resource.getName(), resource.getType(), "EMCVNXFILE_ADAPTER", identifiers);
    }

    /**
     * The resource's metrics under their group (keys under "configuration", as properties), after the prefix
     */
    private static Collection<MetricData> exUnoToCoreMetrics(Logger logger, IResource resource, CounterMetricCache counterMetricCache, String prefix) {
        Collection<MetricData> metrics = new ArrayList<>();
        // With no prefix the resource's own metrics are converted, keys included. With a prefix,
        // which means a child is being folded into its parent, only the child's non-key metrics
        // are taken.
        for (IMetric metric : prefix.isEmpty() ? resource.getMetrics() : resource.getNonKeys()) {
            // Key metrics always go under configuration. Any other metric takes its group from the
            // first tag starting with mg_, with that prefix removed, and has no group if no tag
            // matches.
            String group = metric.isKey() ? "configuration" : "";
            for (String tag : metric.getTags()) {
                if (group.isEmpty() && tag.startsWith("mg_")) {
                    group = tag.replaceFirst("mg_", "");
                }
            }
            // For example, a non-key metric of type size tagged mg_capacity becomes capacity|size,
            // and with the prefix t:n| it becomes t:n|capacity|size.
            MetricKey metricKey = MetricKey.parseMetricKey(prefix + (group.isEmpty() ? "" : group + "|") + metric.getType());
            // Marked as a property when tagged Configuration or grouped under configuration, which
            // covers every key metric.
            metricKey.setProperty(metric.hasTag("Configuration") || group.equals("configuration"));
            MetricData data = constructMetricData(logger, metricKey, resource, metric, counterMetricCache);
            if (data != null) {
                metrics.add(data);
            }
        }
        return metrics;
    }

    /**
     * A metric's value: numbers as numbers, counters as their rate since the previous value
     */
    private static MetricData constructMetricData(Logger logger, MetricKey metricKey, IResource resource, IMetric metric, CounterMetricCache counterMetricCache) {
        long timestamp = metric.getTimestamp().getTime();
        String value = metric.getStringValue();
        // A null value yields no data point, only a warning.
        if (value == null) {
            logger.warn("Found null value for metric '" + metricKey + "'");
            return null;
        }
        try {
            if (metric.getDataType() == ExUnoDataType.FLOAT || metric.getDataType() == ExUnoDataType.INTEGER) {
                double metricValue = metric.getDoubleValue();
                // Any of the three counter tags makes the value a per-second rate instead of the
                // raw count.
                if (metric.hasTag("Counter") || metric.hasTag("Counter.64") || metric.hasTag("Counter.32")) {
                    IMetric last = counterMetricCache.getLastValue(resource, metric);
                    // The current sample is stored before the checks below, so even a dropped
                    // sample becomes the baseline for the next collection.
                    counterMetricCache.setLastValue(resource, metric);
                    // The first sample of a counter has nothing to compare with, and a count lower
                    // than the last one would give a negative rate; neither case yields a data
                    // point this time.
                    if (last == null || metric.getLongValue() < last.getLongValue()) {
                        return null;
                    }
                    double seconds = (timestamp - last.getTimestamp().getTime()) / (double) MILLISECONDS_PER_SECOND;
                    // For example, a last sample of 1000 and a sample of 1600 sixty seconds later
                    // give (1600 - 1000) / 60 = 10 per second.
                    metricValue = (metric.getLongValue() - last.getLongValue()) / seconds;
                }
                return new MetricData(metricKey, timestamp, metricValue);
            }
        } catch (NumberFormatException e) {
            // A numeric metric whose value does not parse is dropped with a warning instead of
            // failing the whole conversion.
            logger.warn("Found non-numeric value '" + value + "' for numeric metric '" + metricKey + "'", e);
            return null;
        }
        // Metrics that are neither FLOAT nor INTEGER are kept as their string value.
        return new MetricData(metricKey, timestamp, value);
    }

    private static Collection<ExternalEvent> exUnoToCoreEvents(IResource resource) {
        Collection<ExternalEvent> events = new ArrayList<>();
        for (IResourceEvent resourceEvent : resource.getEvents()) {
            // Every Ex Uno event becomes a notification whose text joins the title and the
            // message, with its criticality mapped from the numeric severity.
            ExternalEvent event = EventFactory.createNotificationEvent(resourceEvent.getTimestamp().getTime(),
                    resourceEvent.getTitle() + ": " + resourceEvent.getMessage(), false);
            event.setCriticality(mapExUnoCriticality(resourceEvent.getSeverity().toInt()));
            events.add(event);
        }
        return events;
    }

    /**
     * Severity bands: up to 20 is info, 21 to 40 warning, 41 to 80 critical, 81 to 100 immediate,
     * and above 100 none. For example, 50 gives critical and 120 gives none. Negative values fall
     * in the info band.
     */
    private static EventConstants.AlertCriticalityEnum mapExUnoCriticality(int severity) {
        if (severity <= 20) {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;
        } else if (severity <= 40) {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;
        } else if (severity <= 80) {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;
        } else if (severity <= 100) {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE;
        }
        return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_NONE;
    }

    /**
     * Requires a no-argument constructor. Reflective failures are reported on standard output
     * rather than the adapter log, and null is returned.
     */
    private static IDataCollector instantiate(String className) {
        try {
            return (IDataCollector) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            System.out.println("Could not instantiate class: " + className);
            return null;
        }
    }

    /**
     * The adapter instance's identifiers and credentials as the Ex Uno ConnectionInfo
     */
    private static ConnectionInfo getConnectionInfo(AdapterLoggerFactory adapterLoggerFactory, ResourceConfig resourceConfig) {
        ConnectionInfo connectionInfo = new ConnectionInfo();
        IdentifierCredentialProperties properties = new IdentifierCredentialProperties(adapterLoggerFactory, resourceConfig);
        // Only identifiers with a non-blank value are added, so an unset host leaves no entry at
        // all.
        for (String identifier : EMCVNXFileConstants.IDENTIFIERS) {
            String value = properties.getIdentifier(identifier);
            if (value != null && !value.trim().isEmpty()) {
                connectionInfo.add(identifier, value);
            }
        }
        // Credentials are added as returned, without the blank check applied to identifiers.
        for (String credential : EMCVNXFileConstants.CREDENTIALS) {
            connectionInfo.add(credential, properties.getCredential(credential));
        }
        return connectionInfo;
    }
}
