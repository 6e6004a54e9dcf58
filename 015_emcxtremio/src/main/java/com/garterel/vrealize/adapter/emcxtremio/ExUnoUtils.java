package com.garterel.vrealize.adapter.emcxtremio;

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
import com.vmware.tvs.vrealize.adapter.core.helpers.LogFormat;
import com.vmware.tvs.vrealize.adapter.core.helpers.VRealizeLogger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExUnoUtils {

    /**
     * Divisor turning millisecond timestamp differences into seconds for counter rates.
     */
    public static final long MILLISECONDS_PER_SECOND = 1000L;

    /**
     * Return a assembled DataProvider instance using the UDAP config object
     *
     * @param factory   - Logging handler
     * @param config    - UDAP config object
     */
    public static DataProvider getDataProvider(AdapterLoggerFactory factory, ResourceConfig config) {
        ConnectionInfo connection = ExUnoUtils.getConnectionInfo(factory, config);
        IDataCollector dataCollector = instantiate("com.garterel.emc.xtremio.EmcXtremioDataCollector");
        return new DataProvider("", dataCollector, connection, new VRealizeLogger(factory.getLogger(DataProvider.class)));
    }

    /**
     * Return a assembled DataProvider instance using the ExUno connection info object
     *
     * @param factory    - Logging handler
     * @param connection - ExUno connection object
     */
    public static DataProvider getDataProvider(AdapterLoggerFactory factory, ConnectionInfo connection) {
        IDataCollector dataCollector = instantiate("com.garterel.emc.xtremio.EmcXtremioDataCollector");
        return new DataProvider("", dataCollector, connection, new VRealizeLogger(factory.getLogger(DataProvider.class)));
    }

    /**
     * Transform from Ex Uno collection result data into VROPS ResourceCollection POJO
     *
     * @param factory    - Logger factory, also used to read the adapter identifiers
     * @param config     - UDAP config used for building resource keys
     * @param logger     - Used for any debug messaging if needed
     * @param cr         - Collection result instance from Ex Uno
     * @param metricSet  - State of 'previous' metrics used for counter Metric calculations
     */
    public static ResourceCollection exUnoToCore(AdapterLoggerFactory factory, ResourceConfig config, Logger logger, ICollectionResult cr, CounterMetricCache metricSet) {
        ResourceCollection resourceCollection = new ResourceCollection();
        Map<String, List<IMetric>> generatedMetricsMap = EMCXtremIOConstants.getGeneratedMetrics(cr);
        int eventCount = 0;

        int eventCeiling;
        try {
            EMCXtremIOProperties props = EMCXtremIOProperties.getInstance();
            eventCeiling = props.getEventCeiling();
        } catch (IllegalArgumentException e) {
            logger.info("No properties file found using default values.");
            // With no properties file, the ceiling is effectively unlimited and trimEvents never
            // drops events.
            eventCeiling = Integer.MAX_VALUE;
        }

        // Resources
        for (IResource r : cr.getResources()) {
            // Only types listed in RESOURCE_KINDS are converted
            if (!EMCXtremIOConstants.RESOURCE_KINDS.contains(r.getType())) {
                logger.debug("Encountered a type, ["
                        + r.getType() + "] that is not in the resource kinds list: [" + EMCXtremIOConstants.RESOURCE_KINDS + "]");
                continue;
            }
            Resource createdResource = exUnoToCoreResource(factory, config, logger, r);
            switch(createdResource.getResourceKind()) {
                    default:
                        // Resources without non-key metrics are still reported, with a no-data
                        // status and their events, but with no metric data.
                        if (r.getNonKeys().size() == 0) {
                            createdResource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING, "No metrics for this " + createdResource.getResourceKind() + " were found.");
                            // eventCount is a running total across all resources, so the ceiling
                            // applies to the whole collection. Resources earlier in
                            // cr.getResources() keep their events first.
                            Collection<ExternalEvent> events = trimEvents(logger, r, eventCount, eventCeiling);
                            createdResource.addAllEvents(events);
                            eventCount += createdResource.getEvents().size();
                            resourceCollection.add(createdResource);
                        } else {
                            // Generated metrics are only appended when the resource already has
                            // non-key metrics. The cast requires the concrete ExUnoResource type.
                            if (generatedMetricsMap.containsKey(r.getType())) {
                                ((ExUnoResource) r).addMetrics(generatedMetricsMap.get(r.getType()));
                            }
                            Resource convertedResource = exUnoToCoreResourceWithMetrics(factory, config, logger, r, metricSet, eventCeiling, eventCount);
                            eventCount += convertedResource.getEvents().size();
                            resourceCollection.add(convertedResource);
                        }
            }
        }

        // Relationships are resolved only after every resource has been added, because parent and
        // child are looked up in resourceCollection by a rebuilt ResourceKey. The lookup only
        // matches when that key is built the same way as in the resource loop.
        for (IRelationship ir : cr.getRelationships()) {
            IResource exUnoChild = null;
            IResource exUnoParent = null;
            if (ir.getResourceOneRole() == IRelationship.Role.CHILD) {
                exUnoChild = cr.getResourceById(ir.getResourceOneId());
                exUnoParent = cr.getResourceById(ir.getResourceTwoId());
            } else if (ir.getResourceOneRole() == IRelationship.Role.PARENT) {
                exUnoParent = cr.getResourceById(ir.getResourceOneId());
                exUnoChild = cr.getResourceById(ir.getResourceTwoId());
            } else if (ir.getResourceOneRole() == IRelationship.Role.COMPANION) {
                logger.debug("Found 'Companion' Relationship from Ex Uno; ignoring for Aria Operations");
            }
            // If either Ex Uno type is null (or if parent is null) then ignore this Relationship
            if (exUnoChild != null && exUnoParent != null) {
                // Excluded child kinds are dropped before any lookup, so they become neither
                // children nor instance metrics.
                if (EMCXtremIOConstants.EXCLUDED_RESOURCE_KINDS.contains(exUnoChild.getType())) {
                    continue;
                }
                Resource child = resourceCollection.get(exUnoToCoreResourceKey(factory, config, logger, exUnoChild));
                Resource parent = resourceCollection.get(exUnoToCoreResourceKey(factory, config, logger, exUnoParent));
                // Without a collected parent there is nothing to attach to, so the relationship is
                // skipped.
                if (parent == null) {
                    continue;
                }
                // A child whose kind was filtered out above is not in the collection. Its metrics
                // are folded into the parent under a "type:name|" prefix instead of a child link.
                if (child == null) {
                    // Child is not a collected resource, so its metrics become instance metrics of the parent
                    parent.addAllData(exUnoToCoreInstanceMetrics(logger, exUnoChild, metricSet));
                } else {
                    parent.addChild(child);
                }
            }
        }
        return resourceCollection;
    }

    /**
     * Convert the given Ex Uno IResource into a VROPS Resource
     *
     * @param logger       - Logger from the adapter
     * @param resource     - IResource from Ex Uno
     */
    public static Resource exUnoToCoreResource(AdapterLoggerFactory factory, ResourceConfig config, Logger logger, IResource resource) {
        ResourceKey resourceKey = exUnoToCoreResourceKey(factory,config,logger,resource);
        // Converted Resource
        return new Resource(resourceKey);
    }

    /**
     * Convert the given Ex Uno IResource into the VROPS ResourceKey for a Resource
     *
     * @param factory      - Logger factory, also used to read the adapter identifiers
     * @param config       - UDAP config used for the management server name and identifiers
     * @param logger       - Logger from the adapter
     * @param resource     - IResource from Ex Uno
     */
    public static ResourceKey exUnoToCoreResourceKey(AdapterLoggerFactory factory, ResourceConfig config, Logger logger, IResource resource) {
        // Fetch Name (Key 0)
        String name = resource.getName();
        // Resource Id Keys (All Keys)
        Collection<ResourceIdentifierConfig> identifiers = new ArrayList<ResourceIdentifierConfig>();
        switch (resource.getType()) {
            // The management server takes its name from the adapter config when one is given. It
            // takes its identifiers from the adapter's identifier properties rather than from the
            // Ex Uno keys. Required identifiers are passed true and optional ones false.
            case "xtremio_management_server":
                IdentifierCredentialProperties properties = null;

                // Set Key 0
                name = (config != null) ? config.getResourceName() : resource.getName();
                properties = new IdentifierCredentialProperties(factory, config);

                for (String identifierDefinition : EMCXtremIOConstants.REQUIRED_IDENTIFIERS) {
                    String identifierTwo = properties.getIdentifier(identifierDefinition);

                    ResourceIdentifierConfig identifier = new ResourceIdentifierConfig(identifierDefinition, identifierTwo, true);
                    identifiers.add(identifier);
                }
                for (String identifierDefinition : EMCXtremIOConstants.OPTIONAL_IDENTIFIERS) {
                    String identifierTwo = properties.getIdentifier(identifierDefinition);

                    ResourceIdentifierConfig identifier = new ResourceIdentifierConfig(identifierDefinition, identifierTwo, false);
                    identifiers.add(identifier);
                }
                break;

            default:
                // Iterate Keys
                for (IMetric metric : resource.getKeys()) {
                    ResourceIdentifierConfig rid = new ResourceIdentifierConfig(metric.getType(), metric.getStringValue(), true);
                    identifiers.add(rid);
                }
                break;
        }
        // The resource type is used unchanged as the resource kind under the fixed adapter kind.
        ResourceKey resourceKey = new ResourceKey(name, resource.getType(), "EMCXTREMIO_ADAPTER", identifiers);

        return resourceKey;
    }

    /**
     * Convert the given Ex Uno IResource into a VROPS Resource
     *
     * @param factory         - Logger factory, also used to read the adapter identifiers
     * @param config          - UDAP config used for building resource keys
     * @param logger          - Logger from the adapter
     * @param resource        - IResource from Ex Uno
     */
    public static Resource exUnoToCoreResourceWithMetrics (AdapterLoggerFactory factory, ResourceConfig config, Logger logger, IResource resource, CounterMetricCache metricSet, int eventCeiling, int eventCount) {
        Resource resourceWithMetrics = exUnoToCoreResource(factory, config, logger, resource);

        // Metrics
        resourceWithMetrics.addAllData(exUnoToCoreMetrics(logger, resource, metricSet));
        // The events are trimmed against the total passed in. The caller adds the kept count to
        // its running total afterwards.
        resourceWithMetrics.addAllEvents(trimEvents(logger, resource, eventCount, eventCeiling));
        return resourceWithMetrics;
    }


    private static Collection<ExternalEvent> exUnoToCoreEvents(Logger logger, IResource resource) {
        Collection<ExternalEvent> result = new ArrayList<>();
        for (IResourceEvent event : resource.getEvents()) {
            long timestamp = event.getTimestamp().getTime();
            String message = event.getTypeLabel() + ": " + event.getMessage();

            if (event.getType().equalsIgnoreCase("Notification")) {
                result.add(EventFactory.createNotificationEvent(timestamp, message, false));
            } else {
                result.add(EventFactory.createSystemDegradationEvent(timestamp, message, mapExUnoCriticality(event.getSeverity().toInt()), false));
            }
        }
        return result;
    }

    private static EventConstants.AlertCriticalityEnum mapExUnoCriticality(int severity) {
        // Thresholds are tested in ascending order and the first match wins, so they must stay
        // ordered from INFO up to CRITICAL. Severities above the critical threshold map to NONE.
        if (severity <= EMCXtremIOConstants.EX_UNO_INFO_THRESHOLD) {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;
        } else if (severity <= EMCXtremIOConstants.EX_UNO_WARNING_THRESHOLD) {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;
        } else if (severity <= EMCXtremIOConstants.EX_UNO_SERIOUS_THRESHOLD) {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE;
        } else if (severity <= EMCXtremIOConstants.EX_UNO_CRITICAL_THRESHOLD) {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;
        } else {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_NONE;
        }
    }

    /**
     * Convert the Ex Uno metrics of a IResource into VROPS MetricData objects
     *
     * @param logger       - Logger from the adapter
     * @param resource     - IResource from Ex Uno
     */
    public static Collection<MetricData> exUnoToCoreMetrics(Logger logger, IResource resource, CounterMetricCache metricsCache) {
        Collection<MetricData> result = new ArrayList<>();
        // Metrics
        for (IMetric metric : resource.getNonKeys()) {
            // Determine the group, regardless of that group, leave the metric names alone to support normal filtering in VROPS
            String groupBy = getMetricGroup(logger, resource, metric);
            String metricType = metric.getType();
            // For example, group "Capacity" and metric "used" give "Capacity|used". An empty group
            // leaves the bare metric type, with no leading separator.
            String metricFormatted = groupBy + "|" + metricType;
            if (groupBy.isEmpty()) {
                metricFormatted = metricType;
            }

            // Construct the MetricData Jazz for VROPS
            MetricData md = constructMetricData(logger, metricFormatted, resource, metric, metricsCache, groupBy);
            if (md != null) {
                result.add(md);

            }
        }
        return result;
    }

    public static Collection<MetricData> exUnoToCoreInstanceMetrics(Logger logger, IResource resource, CounterMetricCache metricsCache) {
        Collection<MetricData> result = new ArrayList<>();
        // Metrics
        String resourceType = resource.getType();
        String name = resource.getName();
        // For example, resource type "volume" named "vol01" gives "volume:vol01|Capacity|used",
        // which keeps metrics of different child instances apart on the same parent.
        String prefix =  resourceType + ":" + name + "|";
        for (IMetric metric : resource.getNonKeys()) {

            // Determine the group, regardless of that group, leave the metric names alone to support normal filtering in VROPS
            String groupBy = getMetricGroup(logger, resource, metric);
            String metricType = metric.getType();
            String formattedMetric = prefix + groupBy + "|" +  metricType;
            if (groupBy.isEmpty()) {
                formattedMetric = prefix + metricType;
            }
            // Construct the MetricData Jazz for VROPS
            MetricData md = constructMetricData(logger, formattedMetric, resource, metric, metricsCache, groupBy);
            if (md != null) {
                result.add(md);

            }

        }
        return result;
    }
    
    private static String getMetricGroup(Logger logger, IResource resource, IMetric metric) {
        String group = "";
        // A GROUP_MAPPING entry for "resourceType::metricType" takes precedence over tags.
        String possibleGroup = EMCXtremIOConstants.GROUP_MAPPING.get(resource.getType() + "::" + metric.getType());
        if (possibleGroup != null) {
            group = possibleGroup;
        }

        if (!group.isEmpty()) {
            return group;
        }

        // If the groupBy is provided via tag
         for (String t : metric.getTags()) {
            if (t.startsWith("mg_")) {
                group = t.replaceFirst("mg_", "");
                break;
            }
        }

        return group;
    }

    /**
     * Will build MetricData from the IResource and IMetric
     *
     * @param logger      - Logger from the adapter
     * @param resource    - IResource containing the particular IMetric for name and other useful info
     * @param metric      - IMetric to create a MetricData
     * @param metricsSet  - Previous set of CounterMetrics, used to calculate the rate of the metric
     */
    private static MetricData constructMetricData(Logger logger, String metricKeyFormatter, IResource resource, IMetric metric, CounterMetricCache metricsSet, String metricKeyGroup) {
        long timestamp = metric.getTimestamp().getTime();
        String valueString = metric.getStringValue();
        ExUnoDataType dataType = metric.getDataType();

        // The key is parsed before the null check so the warning can name it.
        MetricKey key = MetricKey.parseMetricKey(metricKeyFormatter);
        key.setProperty(metric.isProperty());

        if (valueString == null) {
            logger.warn("Found null value for metric [" + key + "]");
            return null;
        }

        // Conditional replacement of certain metric values configured per resource type and metric type
        if (EMCXtremIOConstants.CONDITIONAL_REPLACEMENT_METRICS.containsKey(resource.getType())) {
            if (EMCXtremIOConstants.CONDITIONAL_REPLACEMENT_METRICS.get(resource.getType()).containsKey(metric.getType())) {
                for (ConditionalReplacementMetric conditionalReplacementMetric : EMCXtremIOConstants.CONDITIONAL_REPLACEMENT_METRICS.get(resource.getType()).get(metric.getType())) {
                    // Matching is case-insensitive and only the first matching rule applies. It
                    // runs before numeric parsing, so a replacement decides whether the value
                    // parses.
                    if (valueString.equalsIgnoreCase(conditionalReplacementMetric.ifValueIs)) {
                        logger.debug("Conditional metric replacement for metric [" + metric.getTypeLabel() + "] on [" + resource.getTypeLabel() + "] resource.  Returning [" + conditionalReplacementMetric.changeItTo + "] instead of [" + conditionalReplacementMetric.ifValueIs + "].  Resource ID: [" + resource.getUniqueId() + "]");
                        valueString = conditionalReplacementMetric.changeItTo;
                        break;
                    }
                }
            }
        }

        try {
            // Only these three data types are sent as numbers. Every other type falls through and
            // is sent as the raw string.
            if (dataType==ExUnoDataType.FLOAT || dataType ==ExUnoDataType.INTEGER || dataType ==ExUnoDataType.COUNTER) {
                double value = Double.parseDouble(valueString);
                if (metric.isCounter()) {
                    // Counters are reported as a rate per second against the previous value
                    long newValue = metric.getLongValue();
                    IMetric prevMetric = metricsSet.getLastValue(resource, metric);

                    // Remember this value for the next collection
                    metricsSet.setLastValue(resource, metric);

                    // No previous value yet, so no rate can be computed
                    if (prevMetric == null) {
                        return null;
                    }

                    // The cache is updated before either early return, so the first sighting of a
                    // counter only primes the cache and yields no data point. After a negative
                    // delta the new, lower value is already stored, so the next collection
                    // computes a rate from it again.
                    long deltaValue = newValue - prevMetric.getLongValue();
                    // Just in case of some errant negative counter sent from XIO
                    if (deltaValue < 0) {
                        return null;
                    }
                    // Rate per second from two samples. For example, previous 1000 at 0 ms and
                    // current 4000 at 300000 ms gives 3000 / 300 s = 10 per second. The rate uses
                    // getLongValue, so a conditional replacement of the string value does not
                    // change it.
                    double deltaTime = (timestamp - prevMetric.getTimestamp().getTime()) / (double) MILLISECONDS_PER_SECOND;
                    value = (double) (deltaValue) / (double) (deltaTime);
                }
                return new MetricData(key, timestamp, value);
            }

        } catch (NumberFormatException ex) {
            logger.warn("Found non-numeric value [" + valueString + "] for numeric metric [" + key + "]", ex);
            return null;
        }
        return new MetricData(key, timestamp, valueString);
    }

    private static IDataCollector instantiate(String collectorClass) {
        IDataCollector collector = null;
        try {
            // The class needs an accessible no-argument constructor. On any of the three caught
            // failures a message goes to standard output and null is returned. A
            // ClassCastException is not caught.
            Class<?> c = Class.forName(collectorClass);
            collector = (IDataCollector) c.newInstance();
        } catch (ClassNotFoundException e) {
            System.out.println("Could not find class: " + collectorClass);
        } catch (InstantiationException e) {
            System.out.println("Could not instantiate class: " + collectorClass);
        } catch (IllegalAccessException e) {
            System.out.println("Could not access class: " + collectorClass);
        }
        return collector;
    }

    /**
     * Extract the credentials and identifiers from the adapter `config`, skipping empty values, and assemble a
     * ConnectionInfo for Ex Uno
     *
     * @param config — UDAP `ConfigMaster` config.
     * @return An Ex Uno `ConnectionInfo` instance that can be used to acquire a configured Data Provider.
     */
    public static ConnectionInfo getConnectionInfo(AdapterLoggerFactory factory, ResourceConfig config) {
        Logger logger = factory.getLogger(ExUnoUtils.class);
        ConnectionInfo connection = new ConnectionInfo();

        // Add Credentials and Identifiers to ExUno connection
        IdentifierCredentialProperties properties = new IdentifierCredentialProperties(factory, config);

        for (String identifierKey : EMCXtremIOConstants.IDENTIFIERS) {
            String value = properties.getIdentifier(identifierKey);
            // Null and whitespace-only values are left out of the connection entirely.
            if (value != null && !value.trim().equalsIgnoreCase("")) {
                logger.debug("Adding identifier " + LogFormat.repr(identifierKey) + " to connection info with a value of " + LogFormat.repr(value));
                // Used for forcing lowercase for Events:Collect_events property
                if (identifierKey.equals("collect_events")) {
                    value = value.toLowerCase();
                }

                connection.add(identifierKey, value);
            }
        }
        for (String credentialKey : EMCXtremIOConstants.CREDENTIALS) {
            String value = properties.getCredential(credentialKey);
            if (value != null && !value.trim().equalsIgnoreCase("")) {
                connection.add(credentialKey, value);
            }
        }

        // Runs after the loops so the protocol identifier is lowercased whatever the user typed.
        lowerCaseProtocol(connection);

        // Properties are reloaded each time connection info is built.
        EMCXtremIOProperties.reload(factory);

        return connection;
    }

    /**
     * Makes sure that the protocol is set to all lowercase
     *
     * @param connection - Ex Uno Connection info object
     */
    private static void lowerCaseProtocol(ConnectionInfo connection) {
        String protocol = connection.get("protocol");
        if (protocol != null) {
            // Writes the lowercased value back under the same key. A missing protocol is left
            // absent.
            connection.add("protocol", protocol.toLowerCase());
        }
    }

    private static Collection<ExternalEvent> trimEvents(Logger logger, IResource resource, int eventCount, int eventCeiling) {
        // Events
        if (resource.getEvents().size() == 0) {
            // Returns a fresh empty list, so callers can add to the result.
            return new ArrayList<>();
        }
        Collection<ExternalEvent> events = exUnoToCoreEvents(logger, resource);
        // Overshoot if all of this resource's events were kept. For example, with a ceiling of
        // 100, 95 already accepted and 8 new events, this is 3: three are dropped and five kept.
        // Zero or less means everything fits.
        int numberOfEventsToRemove = events.size() + eventCount - eventCeiling;

        // If we are good on event count, return the full collection
        if (numberOfEventsToRemove < 1) {
            return events;
        }

        logger.warn("Event ceiling reached for collection.  Refraining from sending back [" + (numberOfEventsToRemove) + "] events associated with [" + resource.getTypeLabel() + "] resource with name [" + resource.getName() + "].");

        // Ceiling was already exceeded before this resource, so drop all of its events
        if (eventCount > eventCeiling) {
            return new ArrayList<>();
        }

        // Drop events from the front until enough have been removed
        Iterator<ExternalEvent> eventIterator = events.iterator();
        int removedEvents = 0;
        while (eventIterator.hasNext() && removedEvents != numberOfEventsToRemove) {
            eventIterator.next();
            eventIterator.remove();
            removedEvents++;
        }
        return events;
    }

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

        /**
         * Some info about an external relationship
         *
         * @param kind                     - The resource kind of this side of the relationship
         * @param metric                   - The metric key that holds the information about this relationship
         * @param kindIsParent             - Whether the 'kind' resource is the parent
         * @param externalKind             - The external resource kind to relate to
         * @param externalPropertyKey      - The property on the external kind that will match the metric information
         * @param isVMRelationship         - Is this the VM relationship?
         * @param isEpOpsRelationship      - Is the external resource of the 'endpointoperations' adapter?
         * @param ipMetric                 - The IP metric to pull off of the kind to relate
         * @param ipMetricIsKey            - Whether the IP metric is a key rather than a metric
         * @param nameMetric               - The name metric to pull off of the kind to relate
         * @param nameMetricIsKey          - Whether the name metric is a key rather than a metric
         */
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

}
