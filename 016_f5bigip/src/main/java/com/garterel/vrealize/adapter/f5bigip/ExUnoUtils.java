/*
 * Converts an Ex Uno collection result into Aria Operations resources, metric data, events and
 * parent-child links, and builds the data provider that produces that collection. The
 * ResourceConfig overload of getDataProvider goes through getConnectionInfo to the ConnectionInfo
 * overload, which loads the collector class named in F5BigIPConstants by reflection. exUnoToCore
 * first converts each resource of a listed kind with its non-key metrics and events, then links
 * children to parents among the converted resources. Counter metrics use the caller's
 * CounterMetricCache, which must be kept between collections for rates to appear.
 */
package com.garterel.vrealize.adapter.f5bigip;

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

public class ExUnoUtils {

    /**
     * Divisor that turns a millisecond timestamp difference into seconds for counter rates.
     */
    public static final long MILLISECONDS_PER_SECOND = 1000L;

    /**
     * Return a assembled DataProvider instance using the UDAP config object
     *
     * @param factory   - Logging handler
     * @param config    - UDAP config object
     */
    public static DataProvider getDataProvider(AdapterLoggerFactory factory, ResourceConfig config) {
        return getDataProvider(factory, getConnectionInfo(factory, config));
    }

    /**
     * Return a assembled DataProvider instance using the ExUno connection info object
     *
     * @param factory    - Logging handler
     * @param connection - ExUno connection object
     */
    public static DataProvider getDataProvider(AdapterLoggerFactory factory, ConnectionInfo connection) {
        // When the collector class cannot be loaded or constructed, instantiate returns null and
        // the provider is built with that null.
        IDataCollector dataCollector = instantiate(F5BigIPConstants.DATA_COLLECTOR_CLASS);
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
        // Without a properties instance the ceiling is Integer.MAX_VALUE, so no event is held
        // back.
        int eventCeiling = F5BigIPProperties.getInstance() == null ? Integer.MAX_VALUE : F5BigIPProperties.getInstance().getEventCeiling();
        int eventCount = 0;

        for (IResource r : cr.getResources()) {
            // Only types listed in RESOURCE_KINDS are converted
            if (!F5BigIPConstants.RESOURCE_KINDS.contains(r.getType())) {
                logger.debug("Encountered a type, [" + r.getType() + "] that is not in the resource kinds list: [" + F5BigIPConstants.RESOURCE_KINDS + "]");
                continue;
            }
            Resource resource = exUnoToCoreResource(factory, config, logger, r);
            resource.addAllData(exUnoToCoreMetrics(logger, r, metricSet));
            for (ExternalEvent event : exUnoToCoreEvents(r)) {
                // eventCount counts every event, whether kept or not. With a ceiling of 50 and 70
                // events in total, the first 50 in resource order are attached and the warning
                // reports 20.
                if (eventCount++ < eventCeiling) {
                    resource.addEvent(event);
                }
            }
            resourceCollection.add(resource);
        }
        if (eventCount > eventCeiling) {
            logger.warn("Event ceiling reached for collection.  Refraining from sending back [" + (eventCount - eventCeiling) + "] events.");
        }

        // Only the CHILD and PARENT roles of resource one are handled. Any other role leaves both
        // ends null, and the relationship is skipped.
        for (IRelationship ir : cr.getRelationships()) {
            IResource exUnoChild = null;
            IResource exUnoParent = null;
            if (ir.getResourceOneRole() == IRelationship.Role.CHILD) {
                exUnoChild = cr.getResourceById(ir.getResourceOneId());
                exUnoParent = cr.getResourceById(ir.getResourceTwoId());
            } else if (ir.getResourceOneRole() == IRelationship.Role.PARENT) {
                exUnoParent = cr.getResourceById(ir.getResourceOneId());
                exUnoChild = cr.getResourceById(ir.getResourceTwoId());
            }
            if (exUnoChild != null && exUnoParent != null) {
                // Keys are rebuilt from the Ex Uno resources, so a link is made only when both
                // ends were converted above; a resource of an unlisted kind loses its links.
                Resource child = resourceCollection.get(exUnoToCoreResourceKey(logger, exUnoChild));
                Resource parent = resourceCollection.get(exUnoToCoreResourceKey(logger, exUnoParent));
                if (child != null && parent != null) {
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
        return new Resource(exUnoToCoreResourceKey(logger, resource));
    }

    /**
     * Each Ex Uno key metric becomes an identifier named by its type, carrying its string value
     * and flagged true, under the adapter kind from F5BigIPConstants. The factory and config
     * passed to exUnoToCoreResource play no part in it.
     */
    private static ResourceKey exUnoToCoreResourceKey(Logger logger, IResource resource) {
        Collection<ResourceIdentifierConfig> identifiers = new ArrayList<ResourceIdentifierConfig>();
        for (IMetric metric : resource.getKeys()) {
            identifiers.add(new ResourceIdentifierConfig(metric.getType(), metric.getStringValue(), true));
        }
        return new ResourceKey(resource.getName(), resource.getType(), F5BigIPConstants.ADAPTER_KIND, identifiers);
    }

    private static Collection<ExternalEvent> exUnoToCoreEvents(IResource resource) {
        Collection<ExternalEvent> result = new ArrayList<>();
        for (IResourceEvent event : resource.getEvents()) {
            long timestamp = event.getTimestamp().getTime();
            String message = event.getTypeLabel() + ": " + event.getMessage();

            // Events typed Notification, in any letter case, become notifications with no
            // criticality set here. Every other type becomes a system degradation event with the
            // mapped criticality.
            if (event.getType().equalsIgnoreCase("Notification")) {
                result.add(EventFactory.createNotificationEvent(timestamp, message, false));
            } else {
                result.add(EventFactory.createSystemDegradationEvent(timestamp, message, mapExUnoCriticality(event.getSeverity()), false));
            }
        }
        return result;
    }

    /**
     * SERIOUS maps to immediate and CRITICAL to critical, and any severity other than the four
     * listed gives none.
     */
    private static EventConstants.AlertCriticalityEnum mapExUnoCriticality(IResourceEvent.Severity severity) {
        switch (severity) {
            case INFO:
                return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;
            case WARNING:
                return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;
            case SERIOUS:
                return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE;
            case CRITICAL:
                return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;
            default:
                return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_NONE;
        }
    }

    /**
     * Convert the Ex Uno metrics of a IResource into VROPS MetricData objects, grouped by their "mg_" tag
     *
     * @param logger       - Logger from the adapter
     * @param resource     - IResource from Ex Uno
     */
    public static Collection<MetricData> exUnoToCoreMetrics(Logger logger, IResource resource, CounterMetricCache metricsCache) {
        Collection<MetricData> result = new ArrayList<>();
        // Key metrics are left out here; they are used only to build the resource key.
        for (IMetric metric : resource.getNonKeys()) {
            String groupBy = "";
            // The first tag starting with mg_ becomes the group whole, prefix included. A metric
            // usage tagged mg_cpu gets the key mg_cpu|usage, and an untagged one gets just usage.
            for (String t : metric.getTags()) {
                if (t.startsWith("mg_")) {
                    groupBy = t;
                    break;
                }
            }
            MetricData md = constructMetricData(logger, groupBy.isEmpty() ? metric.getType() : groupBy + "|" + metric.getType(), resource, metric, metricsCache);
            if (md != null) {
                result.add(md);
            }
        }
        return result;
    }

    private static MetricData constructMetricData(Logger logger, String metricKeyFormatter, IResource resource, IMetric metric, CounterMetricCache metricsSet) {
        long timestamp = metric.getTimestamp().getTime();
        String valueString = metric.getStringValue();
        ExUnoDataType dataType = metric.getDataType();

        MetricKey key = MetricKey.parseMetricKey(metricKeyFormatter);
        // Whether the key is a property comes from the metric's own isProperty, not from its group
        // or tags.
        key.setProperty(metric.isProperty());

        // A null value yields no data point, only a warning.
        if (valueString == null) {
            logger.warn("Found null value for metric [" + key + "]");
            return null;
        }

        try {
            // COUNTER is parsed as a number like FLOAT and INTEGER, but the rate below depends on
            // isCounter rather than on the data type.
            if (dataType == ExUnoDataType.FLOAT || dataType == ExUnoDataType.INTEGER || dataType == ExUnoDataType.COUNTER) {
                double value = Double.parseDouble(valueString);
                if (metric.isCounter()) {
                    // Counters are reported as a rate per second against the previous value
                    IMetric prevMetric = metricsSet.getLastValue(resource, metric);
                    // The sample is stored before the checks, so even a rejected sample becomes
                    // the next baseline.
                    metricsSet.setLastValue(resource, metric);
                    if (prevMetric == null) {
                        return null;
                    }
                    long deltaValue = metric.getLongValue() - prevMetric.getLongValue();
                    double deltaTime = (timestamp - prevMetric.getTimestamp().getTime()) / (double) MILLISECONDS_PER_SECOND;
                    // A drop in the count, or a timestamp no later than the previous one, gives no
                    // data point. For example, 5000 and then 5900 thirty seconds later give 900 /
                    // 30 = 30 per second.
                    if (deltaValue < 0 || deltaTime <= 0) {
                        return null;
                    }
                    value = deltaValue / deltaTime;
                }
                return new MetricData(key, timestamp, value);
            }
        } catch (NumberFormatException ex) {
            // A numeric metric whose string does not parse is dropped with a warning instead of
            // failing the whole conversion.
            logger.warn("Found non-numeric value [" + valueString + "] for numeric metric [" + key + "]", ex);
            return null;
        }
        // Data types other than FLOAT, INTEGER and COUNTER are sent as their string value.
        return new MetricData(key, timestamp, valueString);
    }

    private static IDataCollector instantiate(String collectorClass) {
        try {
            // getConstructor needs a public no-argument constructor. Failures are printed to
            // standard output and null is returned.
            return (IDataCollector) Class.forName(collectorClass).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            System.out.println("Could not instantiate class: " + collectorClass);
            return null;
        }
    }

    /**
     * Extract the credentials and identifiers from the adapter `config`, skipping empty values, and assemble a
     * ConnectionInfo for Ex Uno
     *
     * @param config — UDAP `ConfigMaster` config.
     * @return An Ex Uno `ConnectionInfo` instance that can be used to acquire a configured Data Provider.
     */
    public static ConnectionInfo getConnectionInfo(AdapterLoggerFactory factory, ResourceConfig config) {
        ConnectionInfo connection = new ConnectionInfo();
        IdentifierCredentialProperties properties = new IdentifierCredentialProperties(factory, config);

        for (String identifierKey : F5BigIPConstants.IDENTIFIERS) {
            String value = properties.getIdentifier(identifierKey);
            // Identifiers and credentials alike are added only when non-blank, so an unset value
            // leaves no entry in the ConnectionInfo.
            if (value != null && !value.trim().isEmpty()) {
                connection.add(identifierKey, value);
            }
        }
        for (String credentialKey : F5BigIPConstants.CREDENTIALS) {
            String value = properties.getCredential(credentialKey);
            if (value != null && !value.trim().isEmpty()) {
                connection.add(credentialKey, value);
            }
        }
        return connection;
    }
}
