package com.garterel.vrealize.adapter.nutanix;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.IDataCollector;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.nutanix.NutanixConnectionInfoDefinition;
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
import java.util.Map;
import java.util.Set;

import static com.integrien.alive.common.adapter3.events.EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;
import static com.integrien.alive.common.adapter3.events.EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE;
import static com.integrien.alive.common.adapter3.events.EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;
import static com.integrien.alive.common.adapter3.events.EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_NONE;
import static com.integrien.alive.common.adapter3.events.EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;

public class ExUnoUtils {
    public static final long MILLISECONDS_PER_SECOND = 1000;

    /**
     * Creates an instance of DataProvider using a ResourceConfig
     */
    public static DataProvider getDataProvider(AdapterLoggerFactory adapterLoggerFactory, ResourceConfig resourceConfig) {
        ConnectionInfo connection_info = getConnectionInfo(adapterLoggerFactory, resourceConfig);
        IDataCollector collector = instantiate("com.garterel.nutanix.NutanixDataCollector");
        VRealizeLogger logger = new VRealizeLogger(adapterLoggerFactory.getLogger(DataProvider.class));

        // The collector may be null when instantiate fails, and it is passed on unchecked.
        return new DataProvider("", collector, connection_info, logger);
    }

    /**
     * Create an instance of DataProvider using a ConnectionInfo object
     * @param adapterLoggerFactory The factory used to create the DataProvider's logger
     * @param connectionInfo The preconstructed ConnectionInfo to use
     */
    public static DataProvider getDataProvider(AdapterLoggerFactory adapterLoggerFactory, ConnectionInfo connectionInfo) {
        IDataCollector collector = instantiate("com.garterel.nutanix.NutanixDataCollector");
        VRealizeLogger logger = new VRealizeLogger(adapterLoggerFactory.getLogger(DataProvider.class));
        return new DataProvider("", collector, connectionInfo, logger);
    }

    /**
     * Transforms an Ex Uno ICollectionResult into a vRealize Operations ResourceCollection.  This also assembles
     * relationships between resources.  Metrics that are generated locally from the Ex Uno Collection Result are
     * added to resources of the matching type before the resources are transformed.
     * @param logger A vROps logger instance
     * @param collection_result The incoming Ex Uno ICollectionResult
     * @param counterMetricCache Cache of previous counter values used to compute rates
     * @return The transformed ResourceCollection to send back to vROps
     */
    public static ResourceCollection exUnoToCore(Logger logger, ICollectionResult collection_result, CounterMetricCache counterMetricCache) {
        ResourceCollection resourceCollection = new ResourceCollection();

        // Generated metrics are computed once from the whole result, before any resource is
        // transformed.
        Map<String, ? extends Collection<IMetric>> locallyGeneratedMetrics = NutanixConstants.getGeneratedMetrics(collection_result);

        int eventsSoFar = 0;
        int eventsCeiling;
        try {
            eventsCeiling = NutanixProperties.getInstance().getEventCeiling();
        } catch (IllegalArgumentException e) {
            logger.info("No properties file found using default values.");
            // A missing properties file removes the limit. size + eventsSoFar - Integer.MAX_VALUE
            // stays negative for any realistic counts, so nothing is trimmed.
            eventsCeiling = Integer.MAX_VALUE;
        }

        for (IResource resource : collection_result.getResources()) {
            // Skip resource kinds the adapter does not know about
            if (!NutanixConstants.RESOURCE_KINDS.contains(resource.getType())) {
                logger.debug("Encountered a type, <" + resource.getType() + "> that is not in the resource kinds list: <" + NutanixConstants.RESOURCE_KINDS + ">");
                continue;
            }

            Resource coreResource = exUnoToCoreResource(logger, resource);

            // The switch has only a default branch. continue here moves to the next resource,
            // while break only leaves the switch.
            switch (coreResource.getResourceKind()) {
                default:
                    // A resource with no non-key metrics is still added with a no-data status.
                    // This keeps it in the collection so the relationship pass below can find it
                    // as parent or child.
                    if (resource.getNonKeys().size() == 0) {
                        coreResource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING, "No metrics for this " + coreResource.getResourceKind() + " were found.");
                        coreResource.addAllEvents(trimEvents(logger, resource, eventsSoFar, eventsCeiling));
                        // Only events actually attached are counted, so the ceiling applies across
                        // all resources in this collection and not per resource.
                        eventsSoFar = eventsSoFar + coreResource.getEvents().size();
                        resourceCollection.add(coreResource);
                        // We don't have any metrics; go to the next resource
                        continue;
                    }

                    // Add the locally generated metrics for this resource type
                    String resourceType = resource.getType();
                    // The generated metrics map is keyed by resource type. Every resource of a
                    // type with generated metrics must be an ExUnoResource for this cast, and the
                    // incoming collection result is modified in place.
                    if (locallyGeneratedMetrics.containsKey(resourceType)) {
                        ((ExUnoResource) resource).addMetrics(locallyGeneratedMetrics.get(resourceType));
                    }

                    // Transform the resource and store it in the collection
                    Resource coreResourceWithMetrics = exUnoToCoreResourceWithMetrics(logger, resource, counterMetricCache, eventsCeiling, eventsSoFar);
                    eventsSoFar = eventsSoFar + coreResourceWithMetrics.getEvents().size();
                    resourceCollection.add(coreResourceWithMetrics);
                    break;
            }
        }

        for (IRelationship relationship : collection_result.getRelationships()) {
            IResource child = null;
            IResource parent = null;

            if(relationship.getResourceOneRole() == IRelationship.Role.CHILD) {
                child = collection_result.getResourceById(relationship.getResourceOneId());
                parent = collection_result.getResourceById(relationship.getResourceTwoId());
            } else if (relationship.getResourceOneRole() == IRelationship.Role.PARENT) {
                parent = collection_result.getResourceById(relationship.getResourceOneId());
                child = collection_result.getResourceById(relationship.getResourceTwoId());
            } else if (relationship.getResourceOneRole() == IRelationship.Role.COMPANION) {
                logger.debug("Found 'Companion' Relationship from Ex Uno; ignoring for Aria Operations");
            }

            // Companion relationships and unresolvable ids leave one side null and are skipped.
            // Relationships whose parent is missing from the collection are skipped below.
            if(child == null || parent == null) {
                continue;
            } else if (NutanixConstants.EXCLUDED_RESOURCE_KINDS.contains(child.getType())) {
                continue; // Don't do an association for excluded resource kinds
            }

            // Now get the child resource from the collection and add it to its parent
            Resource coreChild = resourceCollection.get(exUnoToCoreResourceKey(logger, child));
            Resource coreParent = resourceCollection.get(exUnoToCoreResourceKey(logger, parent));
            if (coreParent == null) {
                continue;
            }

            // A child that is not in the collection, such as one of a kind outside RESOURCE_KINDS,
            // has its metrics folded into the parent. The keys are prefixed with kind and name.
            if (coreChild == null) {
                // Treat it as an instance metric
                coreParent.addAllData(exUnoToCoreInstanceMetrics(logger, child, counterMetricCache));
            } else {
                coreParent.addChild(coreChild);
            }
        }

        return resourceCollection;
    }

    /**
     * Transforms an Ex Uno IResource into a core Resource; does not include metrics / events
     * @param logger A vROps logger instance
     * @param resource The incoming Ex Uno resource
     * @return The transformed Resource
     */
    public static Resource exUnoToCoreResource(Logger logger, IResource resource) {

        ResourceKey key = exUnoToCoreResourceKey(logger, resource);

        return new Resource(key);
    }

    /**
     * Builds the core ResourceKey for an Ex Uno resource from its key metrics
     * @param logger A vROps logger instance
     * @param resource The incoming Ex Uno resource
     * @return The transformed ResourceKey
     */
    public static ResourceKey exUnoToCoreResourceKey(Logger logger, IResource resource) {
        Collection<ResourceIdentifierConfig> keyAttributes = new ArrayList<>();

        for (IMetric key : resource.getKeys()) {
            // Each key metric becomes one identifier, named by the metric type and holding its
            // string value, all with the flag set to true.
            keyAttributes.add(new ResourceIdentifierConfig(key.getType(), key.getStringValue(), true));
        }

        // The same adapter kind string is used for every resource built by this class, and the
        // same method is reused for lookups in the relationship pass.
        return new ResourceKey(resource.getName(), resource.getType(), "NUTANIX_ADAPTER", keyAttributes);
    }

    /**
     * Adds all the appropriate metrics and events to a core Resource
     */
    public static Resource exUnoToCoreResourceWithMetrics(Logger logger, IResource resource, CounterMetricCache counterMetricCache, int eventsCeiling, int eventsSoFar) {
        Resource coreResource = exUnoToCoreResource(logger, resource);
        coreResource.addAllData(exUnoToCoreMetrics(logger, resource, counterMetricCache));
        coreResource.addAllEvents(trimEvents(logger, resource, eventsSoFar, eventsCeiling));

        return coreResource;
    }

    /**
     * Transforms all events from an Ex Uno resource into core equivalents
     * @param logger A vROps logger instance
     * @param resource The incoming Ex Uno resource
     * @return The core collection of events associated with the resource
     */
    private static Collection<ExternalEvent> exUnoToCoreEvents(Logger logger, IResource resource) {
        Collection<ExternalEvent> core_events = new ArrayList<>();

        for (IResourceEvent event : resource.getEvents()) {
            long timestamp = event.getTimestamp().getTime();
            String event_label = event.getTypeLabel() + ": " + event.getMessage();

            // Notifications stay notifications; everything else becomes a system degradation event
            // whose criticality is mapped from the Ex Uno severity
            if (event.getType().equalsIgnoreCase("Notification")){
                core_events.add(EventFactory.createNotificationEvent(timestamp, event_label, false));
            } else {
                AlertCriticalityEnum criticality = mapExUnoCriticality(event.getSeverity().toInt());
                core_events.add(EventFactory.createSystemDegradationEvent(timestamp, event_label, criticality, false));
            }
        }

        return core_events;
    }

    /**
     * Provide a conversion from Ex Uno criticality to vROps
     * @return The vROps AlertCriticalityEnum
     */
    private static AlertCriticalityEnum mapExUnoCriticality(int criticality) {
        AlertCriticalityEnum alertCriticality;

        // The thresholds are tested in ascending order, so each level covers values above the
        // previous threshold up to its own. Anything above the immediate threshold maps to NONE.
        if (criticality <= NutanixConstants.EX_UNO_INFO_THRESHOLD){
            alertCriticality = ALERT_CRITICALITY_LEVEL_INFO;
        } else if (criticality <= NutanixConstants.EX_UNO_WARNING_THRESHOLD) {
            alertCriticality = ALERT_CRITICALITY_LEVEL_WARNING;
        } else if (criticality <= NutanixConstants.EX_UNO_CRITICAL_THRESHOLD) {
            alertCriticality = ALERT_CRITICALITY_LEVEL_CRITICAL;
        } else if (criticality <= NutanixConstants.EX_UNO_IMMEDIATE_THRESHOLD) {
            alertCriticality = ALERT_CRITICALITY_LEVEL_IMMEDIATE;
        } else {
            alertCriticality = ALERT_CRITICALITY_LEVEL_NONE;
        }

        return alertCriticality;
    }

    /**
     * Transforms the metrics of an Ex Uno resource into core equivalents
     * @param logger A vROps logger instance
     * @param resource The incoming Ex Uno resource
     * @param counterMetricCache Cache of previous counter values used to compute rates
     * @return The core collection of metrics associated with the resource
     */
    public static Collection<MetricData> exUnoToCoreMetrics(Logger logger, IResource resource, CounterMetricCache counterMetricCache) {
        Collection<MetricData> coreMetrics = new ArrayList<>();

        for (IMetric exUnoCoreMetric : resource.getNonKeys()) {
            String exUnoMetricGroup = getMetricGroup(logger, resource, exUnoCoreMetric);

            String metricTypeLabel = exUnoCoreMetric.getType();
            // With group "Storage" and metric "iops" the key is "Storage|iops". With no group it
            // is just "iops".
            String metricKey = exUnoMetricGroup + "|" + metricTypeLabel;
            if (exUnoMetricGroup.isEmpty()) {
                metricKey = metricTypeLabel;
            }

            MetricData metricData = constructMetricData(logger, metricKey, resource, exUnoCoreMetric, counterMetricCache, exUnoMetricGroup);
            if (metricData != null) {
                coreMetrics.add(metricData);
            }
        }

        return coreMetrics;
    }

    /**
     * Transforms the metrics of an Ex Uno resource into core equivalents in the form of instance metrics
     * @param logger A vROps logger instance
     * @param resource The incoming Ex Uno resource
     * @param counterMetricCache Cache of previous counter values used to compute rates
     * @return The core collection of metrics associated with the resource
     */
    public static Collection<MetricData> exUnoToCoreInstanceMetrics(Logger logger, IResource resource, CounterMetricCache counterMetricCache) {
        Collection<MetricData> coreMetrics = new ArrayList<>();
        String resourceKind = resource.getType();
        String resourceName = resource.getName();
        // Instance metric keys carry the owning resource's kind and name. For example, kind
        // "disk", name "sda", group "Storage" and metric "iops" give "disk:sda|Storage|iops".
        String exUnoResourceIdentifier = resourceKind + ":" + resourceName + "|";

        for (IMetric exUnoCoreMetric : resource.getNonKeys()) {
            String exUnoMetricGroup = getMetricGroup(logger, resource, exUnoCoreMetric);

            String metricTypeLabel = exUnoCoreMetric.getType();
            String metricKey = exUnoResourceIdentifier + exUnoMetricGroup + "|" + metricTypeLabel;
            if (exUnoMetricGroup.isEmpty()) {
                metricKey = exUnoResourceIdentifier + metricTypeLabel;
            }

            // Instance metrics go through the same counter cache, so their rates also need two
            // collections before a value is sent.
            MetricData metricData = constructMetricData(logger, metricKey, resource, exUnoCoreMetric, counterMetricCache, exUnoMetricGroup);
            if (metricData != null) {
                coreMetrics.add(metricData);
            }
        }

        return coreMetrics;
    }

    /**
     * Helper function to determine metric group for conversion
     * @param logger A vROps logger instance
     * @param resource The Ex Uno resource owning the metric
     * @param exUnoCoreMetric The Ex Uno metric
     * @return The metric group, or an empty string if none was found
     */
    private static String getMetricGroup(Logger logger, IResource resource, IMetric exUnoCoreMetric) {
        String exUnoMetricGroup = "";
        // Look up an explicit group mapping for this resource type and metric first
        String groupMapLookup = resource.getType() + "::" + exUnoCoreMetric.getType();
        String postConversionMG = NutanixConstants.GROUP_MAPPING.get(groupMapLookup);

        if (postConversionMG == null) {
            // Default behaviour
            postConversionMG = "";
        }

        if (!postConversionMG.isEmpty()) {
            // A mapped metric group takes precedence over the metric's tags
            exUnoMetricGroup = postConversionMG;
        } else {
            Collection<String> tags = exUnoCoreMetric.getTags();
            String metricGroupTagPrefix = "mg_";
            for (String tag : tags) {
                if (tag.startsWith(metricGroupTagPrefix)) {
                    // The first tag starting with "mg_", in the tag collection's iteration order,
                    // names the group with the prefix removed. For example, "mg_Storage" becomes
                    // "Storage".
                    exUnoMetricGroup = tag.replaceFirst(metricGroupTagPrefix, "");
                    break;
                }
            }
        }

        return exUnoMetricGroup;
    }

    /**
     * Helper to construct metric data
     * @return The metric data, or null if no value should be sent
     */
    private static MetricData constructMetricData(Logger logger, String metricKey, IResource resource, IMetric exUnoCoreMetric, CounterMetricCache counterMetricCache, String exUnoMetricGroup) {
        //exUnoMetricGroup is just the metric group/counter group prefix, i.e. "Storage", "Disk"...

        MetricData metricData = null;
        long timeStamp = exUnoCoreMetric.getTimestamp().getTime();
        String stringValue = exUnoCoreMetric.getStringValue();
        exUnoCoreMetric.getDataType();

        MetricKey metricKeyA = MetricKey.parseMetricKey(metricKey);

        // Check if metric should be a property instead of a metric
        metricKeyA.setProperty(exUnoCoreMetric.hasTag("Configuration") || Arrays.asList("Configuration").contains(exUnoMetricGroup));

        if(stringValue == null) {
            logger.warn("Found null value for metric '" + metricKeyA + "'");
        } else {
            // The replacement happens before numeric parsing. A replacement value for a float or
            // integer metric must itself parse as a double, or the metric is dropped with a
            // warning.
            stringValue = handleConditionalReplacement(resource, exUnoCoreMetric, logger, stringValue);
            try {
                if (exUnoCoreMetric.isCounter()) {
                    exUnoCoreMetric.getDoubleValue(); // Only validates the value; the result is not used
                    // Counters use the metric's own long value rather than stringValue, so a
                    // conditional replacement never changes a counter's rate.
                    long exUnoLongValue = exUnoCoreMetric.getLongValue();
                    IMetric lastMetric = counterMetricCache.getLastValue(resource, exUnoCoreMetric);
                    // The cache is updated before the null and negative checks, so the first
                    // sample and a sample lower than the last one both become the new baseline.
                    // The next collection then yields a rate again.
                    counterMetricCache.setLastValue(resource, exUnoCoreMetric);
                    if (lastMetric == null) {
                        return null;
                    }
                    long diff = exUnoLongValue - lastMetric.getLongValue();
                    if (diff < 0) {
                        // This isn't a valid value, e.g. negative value
                        return null;
                    }
                    long timeStampDifferenceMS = timeStamp - lastMetric.getTimestamp().getTime();
                    double timeStampDifferenceS = (double) timeStampDifferenceMS/MILLISECONDS_PER_SECOND;
                    // Rate per second is the counter delta divided by the elapsed seconds. For
                    // example, a last value of 1000 at 0 ms and a current value of 1600 at 60000
                    // ms give 600 / 60.0 = 10.0.
                    double metricValue = diff / timeStampDifferenceS;

                    metricData = new MetricData(metricKeyA, timeStamp, metricValue);
                } else if (exUnoCoreMetric.isFloat() || exUnoCoreMetric.isInteger()) {
                    double doubleValue = Double.parseDouble(stringValue);
                    metricData = new MetricData(metricKeyA, timeStamp, doubleValue);
                } else {
                    // Default behavior
                    metricData = new MetricData(metricKeyA, timeStamp, stringValue);
                }
            } catch (NumberFormatException e) {
                // A value that fails to parse results in no metric being sent for it, not an
                // exception.
                logger.warn("Found non-numeric value '" + stringValue + "' for numeric metric '" + metricKeyA + "'", e);
            }
        }

        return metricData;
    }

    /**
     * Instantiate a data collector from a string
     */
    private static IDataCollector instantiate(String classBinName) {
        IDataCollector c = null;

        try {
            // The collector is loaded by name at runtime. If the class cannot be found, created or
            // accessed, null is returned after printing to standard output, not to the adapter
            // log.
            c = (IDataCollector) Class.forName(classBinName).newInstance();
        } catch (ClassNotFoundException e) {
            System.out.println("Could not find class: " + classBinName);
        } catch (InstantiationException e) {
            System.out.println("Could not instantiate class: " + classBinName);
        } catch (IllegalAccessException e) {
            System.out.println("Could not access class: " + classBinName);
        }

        return c;
    }

    /**
     * Parse ResourceConfig and return instance of ConnectionInfo
     */
    public static ConnectionInfo getConnectionInfo(AdapterLoggerFactory adapterLoggerFactory, ResourceConfig resourceConfig) {
        ConnectionInfo info = new ConnectionInfo();

        IdentifierCredentialProperties credentialProperties = new IdentifierCredentialProperties(adapterLoggerFactory, resourceConfig);
        for (String propertyName : NutanixConstants.IDENTIFIERS) {
            String propertyValue = credentialProperties.getIdentifier(propertyName);
            // Boolean identifiers are lowercased so that values like "TRUE" reach the connection
            // info as "true".
            if (propertyValue != null && NutanixConstants.BOOLEAN_IDENTIFIERS.contains(propertyName)) {
                propertyValue = propertyValue.toLowerCase();
            }
            // Null, empty and whitespace-only values are not added at all, rather than added as
            // blank strings.
            if(propertyValue != null && !propertyValue.trim().equalsIgnoreCase("")) {
                info.add(propertyName, propertyValue);
            }
        }

        for (String credentialName : NutanixConstants.CREDENTIALS) {
            String credentialValue = credentialProperties.getCredential(credentialName);
            if(credentialValue != null && !credentialValue.trim().equalsIgnoreCase("")) {
                info.add(credentialName, credentialValue);
            }
        }

        Integer interval = resourceConfig.getInterval();
        if (interval != null) {
            // The timeout is a fifth of the interval, converted with integer arithmetic. An
            // interval of 5 gives "60", matching the default below, and an interval of 1 gives
            // "12".
            String timeoutString = Integer.valueOf(interval * 60 / 5).toString();
            info.add("timeout_seconds", timeoutString);
        } else {
            info.add("timeout_seconds", "60");
        }

        // The properties are reloaded here, so later NutanixProperties.getInstance() calls,
        // including the event ceiling in exUnoToCore, read the values loaded at this point.
        NutanixProperties.reload(adapterLoggerFactory);
        info.add(NutanixConnectionInfoDefinition.Companion.getTHREAD_POOL_SIZE(), "" + NutanixProperties.getInstance().getThreadPoolSize());

        return info;
    }

    /**
     * Reduce the number of events if required so they don't exceed the event ceiling.
     */
    private static Collection<ExternalEvent> trimEvents(Logger logger, IResource resource, int eventsSoFar, int eventsCeiling) {
        // An empty event list returns a fresh empty list without converting anything.
        if (resource.getEvents().size() == 0) {
            // No events; nothing to trim
            return new ArrayList<>();
        }

        Collection<ExternalEvent> events = exUnoToCoreEvents(logger, resource);
        // This is how far this resource's events would go past the ceiling for the whole
        // collection. For example, a ceiling of 100, 95 events so far and 10 new events give 5
        // over, so the first 5 in iteration order are removed and 5 are kept.
        int numEventsBeyondCeiling = events.size() + eventsSoFar - eventsCeiling;
        if (numEventsBeyondCeiling < 1) {
            return events;
        }

        logger.warn("Event ceiling reached for collection.  Refraining from sending back <" + numEventsBeyondCeiling + "> events associated with <" + resource.getTypeLabel() + "> resource with name <" + resource.getName() + ">.");
        // Once the ceiling is already exceeded, every event of this resource is dropped. When
        // eventsSoFar equals the ceiling, the loop below removes all of them as well.
        if (eventsSoFar > eventsCeiling) {
            events = new ArrayList<>();
        } else {
            Iterator<ExternalEvent> iterator = events.iterator();
            int numEventsDeleted = 0;
            while (iterator.hasNext() && numEventsDeleted != numEventsBeyondCeiling) {
                iterator.next();
                iterator.remove();
                numEventsDeleted++;
            }
        }

        return events;
    }

    /**
     * Allows for a conditional metric to be replaced with a different value (instead of populating with the actual value).
     * Relies on the {@link NutanixConstants#CONDITIONAL_REPLACEMENT_METRICS}
     * @param resource The {@link IResource} on which the metric is being modified
     * @param exUnoCoreMetric The metric whose value may be replaced
     * @param logger A vROps logger instance
     * @param stringValue The actual value of the metric
     * @return Either the value of the metric itself or the replacement value if a matching rule exists
     */
    private static String handleConditionalReplacement(IResource resource, IMetric exUnoCoreMetric, Logger logger, String stringValue) {
        if (NutanixConstants.CONDITIONAL_REPLACEMENT_METRICS.containsKey(resource.getType())) {
            if (NutanixConstants.CONDITIONAL_REPLACEMENT_METRICS.get(resource.getType()).containsKey(exUnoCoreMetric.getType())) {
                Collection<ConditionalReplacementMetric> possibleConditionalValues = NutanixConstants.CONDITIONAL_REPLACEMENT_METRICS.get(
                        resource.getType()).get(exUnoCoreMetric.getType());
                for (ConditionalReplacementMetric possibleConditionalValue : possibleConditionalValues) {
                    // The value comparison is case-insensitive, and the first matching rule for
                    // the resource type and metric type wins.
                    if (stringValue.equalsIgnoreCase(possibleConditionalValue.ifValueIs)) {
                        logger.debug("Conditional metric replacement for metric <" + exUnoCoreMetric.getTypeLabel() + "> on <" +  resource.getTypeLabel() + "> resource.  Returning <" + possibleConditionalValue.changeItTo + "> instead of <" + possibleConditionalValue.ifValueIs + ">.  Resource ID: <" + resource.getUniqueId() + ">");
                        return possibleConditionalValue.changeItTo;
                    }
                }
            }
        }

        return stringValue;
    }

    /**
     * Holds information about a relationship between a Nutanix resource and a resource of an external system.
     */
    public static class ExternalRelationship {
        /**
         * The resource kind belonging to the Nutanix adapter.
         */
        public final String kind;

        /**
         * The metric whose value identifies the external resource.
         */
        public final String metric;

        /**
         * If true, then the external object will be the parent; otherwise the object will be the child.
         */
        public final boolean kindIsParent;

        /**
         * The kind of the object found in the external system.
         */
        public final String externalKind;

        /**
         * The key in the externally found object that is matched against the value of {@link #metric}.
         */
        public final String externalPropertyKey;

        /**
         * Whether this relationship refers to a virtual machine.
         */
        public final boolean isVMRelationship;

        /**
         * Whether this relationship refers to an Endpoint Operations managed machine.
         */
        public final boolean isEpOpsRelationship;

        /**
         * An IP metric belonging to the external resource kind.  {@link #ipMetricIsKey} indicates whether or not it should
         * be a key or instance metric.
         */
        public final String ipMetric;

        /**
         * See {@link #ipMetric}
         */
        public final boolean ipMetricIsKey;

        /**
         * The name of the metric holding the external object's name.
         */
        public final String nameMetric;

        /**
         * See {@link #nameMetric}
         */
        public final boolean nameMetricIsKey;

        /**
         * If true, then the external resource acts as the resource identifier; otherwise it is created normally
         * either as a parent or as a child.
         */
        public final boolean isResourceIdentifier;

        public ExternalRelationship(String kind, String metric, boolean kindIsParent, String externalKind, String externalPropertyKey,
                             boolean isVMRelationship, boolean isEpOpsRelationship, String ipMetric, boolean ipMetricIsKey,
                             String nameMetric, boolean nameMetricIsKey, boolean isResourceIdentifier) {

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
     * Used for conditionally replacing metric values on resources.
     *
     * Any conditional metric instance is associated with a specific {@link #kind}, {@link #metric} used by the resource, the value
     * {@link #ifValueIs} that should be replaced, and the value {@link #changeItTo} that replaces it.
     */
    public static class ConditionalReplacementMetric {
        /**
         * A {@link IResource#getType()} with which the ifValueIs/changeItTo values are associated.
         */
        private final String kind;

        /**
         * A {@link IMetric#getType()} with which the ifValueIs/changeItTo values are associated.
         */
        private final String metric;

        /**
         * The value of the {@link #metric} that should be replaced with the {@link #changeItTo} value.  Compared using
         * case-insensitive comparison.
         */
        private final String ifValueIs;

        /**
         * The value to replace the incoming metric value with in the case that it matches {@link #ifValueIs}.
         */
        private final String changeItTo;

        public ConditionalReplacementMetric (String kind, String metric, String ifValueIs, String changeItTo) {
            this.kind = kind;
            this.metric = metric;
            this.ifValueIs = ifValueIs;
            this.changeItTo = changeItTo;
        }
    }
}
