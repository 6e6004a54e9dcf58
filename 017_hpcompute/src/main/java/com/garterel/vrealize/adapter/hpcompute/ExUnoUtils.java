/*
 * Converts connection settings and collection results between the data-collection library and the
 * adapter's core model. getConnectionInfo builds a ConnectionInfo from the configured identifiers
 * and credentials, expanding host lists into individual hosts. getDataProvider then picks a
 * collector class by reflection, depending on whether an OA username is set. exUnoToCore turns an
 * ICollectionResult into a ResourceCollection in two passes: resources of accepted types first
 * become core resources with metrics and events, then relationships link them or fold an
 * uncollected child's metrics into its parent. Counter metrics depend on a CounterMetricCache that
 * the caller keeps across collections, so rates can be derived from consecutive samples.
 */
package com.garterel.vrealize.adapter.hpcompute;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.IDataCollector;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.hpe.onboardadministrator.common.Constants;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class ExUnoUtils
{
    /**
     * Divisor that turns the millisecond gap between two counter samples into seconds for the
     * per-second rate.
     */
    public static final long MILLISECONDS_PER_SECOND = 1000L;

    /**
     * The collector is chosen only by isOaConnection; if reflection fails, dataCollector is null
     * and is still passed to the DataProvider.
     */
    public static DataProvider getDataProvider(AdapterLoggerFactory loggerFactory, ConnectionInfo connectionInfo)
    {
        IDataCollector dataCollector;

        if (isOaConnection(connectionInfo))
            dataCollector = instantiate("com.garterel.hpe.onboardadministrator.HpeOnboardAdministratorDataCollector");
        else
            dataCollector = instantiate("com.garterel.hp.compute.HpComputeDataCollector");

        // The logger is named after DataProvider rather than this class, so the provider's
        // messages appear under its own category.
        final VRealizeLogger logger = new VRealizeLogger(loggerFactory.getLogger(DataProvider.class));
        final DataProvider dataProvider = new DataProvider("", dataCollector, connectionInfo, logger);
        return dataProvider;
    }

    private static boolean isOaConnection(ConnectionInfo connectionInfo)
    {
        // True only when the OA username key exists, its value is non-null and it is not blank
        // after trimming, so a value of "  " counts as a non-OA connection.
        return connectionInfo.has(Constants.OA_USERNAME) &&
               connectionInfo.get(Constants.OA_USERNAME) != null &&
               !connectionInfo.get(Constants.OA_USERNAME).trim().equals("");
    }

    private static IDataCollector instantiate(String className)
    {
        IDataCollector obj = null;
        try
        {
            // Uses the public no-arg constructor; a loaded class that is not an IDataCollector
            // raises ClassCastException, which is not among the caught exceptions and propagates.
            obj = (IDataCollector)Class.forName(className).newInstance();
        }
        catch (ClassNotFoundException e)
        {
            // Each caught failure is printed to standard output and the method falls through to
            // return null.
            System.out.println("Could not find class: " + className);
        }
        catch (InstantiationException e)
        {
            System.out.println("Could not instantiate class: " + className);
        }
        catch (IllegalAccessException e)
        {
            System.out.println("Could not access class: " + className);
        }
        return obj;
    }

    /**
     * Order matters: identifiers and credentials are copied first, the "host" value is then
     * expanded, "ssl_config" is rewritten, VCM hosts are joined, and finally oa_host is copied
     * from the already expanded host list.
     */
    public static ConnectionInfo getConnectionInfo(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig, Set<String> vcmHosts) throws HostParsingException
    {
        final Logger logger = loggerFactory.getLogger(ExUnoUtils.class);
        final ConnectionInfo connectionInfo = new ConnectionInfo();

        IdentifierCredentialProperties props = new IdentifierCredentialProperties(loggerFactory, resourceConfig);
        // Null or blank identifier values are never added, so a later has() call reports them as
        // absent rather than empty.
        for (String identifierName : HPComputeConstants.IDENTIFIERS)
        {
            String value = props.getIdentifier(identifierName);
            if (value != null && !value.trim().equalsIgnoreCase(""))
            {
                connectionInfo.add(identifierName, value);
            }
        }

        for (String credentialName : HPComputeConstants.CREDENTIALS)
        {
            String value = props.getCredential(credentialName);
            if (value != null && !value.trim().equalsIgnoreCase(""))
            {
                connectionInfo.add(credentialName, value);
            }
        }

        // Reads "host" back out of connectionInfo, so a host identifier must have been copied
        // above; its expanded, sorted CSV is then added under the same key.
        final String hostSet = getHostSetFromConnectionInfoParameter(loggerFactory, connectionInfo.get("host"));
        connectionInfo.add("host", hostSet);
        logger.debug(String.format("Attempting to collect from hosts: %s", connectionInfo.get("host")));

        // Every VCM host is followed by a comma; the trailing one is stripped below, e.g.
        // {"a","b"} builds "a,b," which becomes "a,b".
        final StringBuilder vcmHostString = new StringBuilder();

        for (String string : vcmHosts)
        {
            vcmHostString.append(string);
            vcmHostString.append(",");
        }

        // Expects ssl_config to be present; "Yes" in any letter case maps to "Verify", and every
        // other value maps to "No Verify".
        if (connectionInfo.get("ssl_config").equalsIgnoreCase("Yes"))
            connectionInfo.add("ssl_config", "Verify");
        else
            connectionInfo.add("ssl_config", "No Verify");

        // vcm_host is only added when the set held at least one host, which also keeps substring
        // from being called with -1.
        if (vcmHostString.length() != 0)
        {
            final String temp = vcmHostString.substring(0, vcmHostString.length() - 1);
            logger.debug(String.format("VCM Hosts '%s' added.", temp));
            connectionInfo.add("vcm_host", temp);
        }

        // Evaluated after the host expansion, so oa_host receives the individual-host CSV and not
        // the raw range text.
        if (isOaConnection(connectionInfo) && connectionInfo.has("host"))
        {
            connectionInfo.add("oa_host", connectionInfo.get("host"));
        }

        return connectionInfo;
    }

    /**
     * Takes in a CSV of hosts, networks, and ranges and turns them into a CSV of individual hosts
     * @param loggerFactory
     * @param hostProperty
     * @return A CSV of individual hosts
     * @throws HostParsingException
     */
    public static String getHostSetFromConnectionInfoParameter(AdapterLoggerFactory loggerFactory, String hostProperty) throws HostParsingException
    {
        // Entries are split on commas only and passed to the evaluator untrimmed.
        final Logger logger = loggerFactory.getLogger(ExUnoUtils.class);
        final String[] hosts = hostProperty.split(",");
        final TreeSet<String> hostSet = new TreeSet<>();
        final List<String> invalidHosts = new ArrayList<>();
        final HostNameEvaluator evaluator = new HostNameEvaluator(loggerFactory);

        for (String hostOrVcm : hosts)
        {
            HostNameEvaluator.HostType type = evaluator.getHostType(hostOrVcm);
            logger.debug(String.format("Host or range [%s] is of type [%s]", hostOrVcm, type.name()));

            // Each entry is classified a second time here; the type logged above is only used for
            // the debug message.
            switch (evaluator.getHostType(hostOrVcm))
            {
                case SINGULAR:
                case HOSTNAME_OR_FQDN:
                    // A single host is added as is
                    hostSet.add(hostOrVcm);
                    break;
                // CIDR and dashed ranges are expanded by the evaluator into single addresses, all
                // merged into the same set.
                case CIDR_RANGE:
                    List<String> cidrHosts = evaluator.generateIndividualsFromCidrRange(hostOrVcm);
                    for (String host : cidrHosts)
                    {
                        hostSet.add(host);
                    }
                    break;
                case DASHED_RANGE:
                    List<String> dashedHosts = evaluator.generateIndividualsFromDashedRange(hostOrVcm);
                    for (String host : dashedHosts)
                    {
                        hostSet.add(host);
                    }
                    break;
                // Unknown entries are collected rather than thrown at once, so the exception lists
                // every invalid entry together.
                case UNKNOWN:
                    invalidHosts.add(hostOrVcm);
                    break;
                default:
                    break;
            }

        }

        // A single invalid entry fails the whole call; no partial host list is returned.
        if (!invalidHosts.isEmpty())
            throw new HostParsingException(String.format("The following hosts provided are invalid: %s", String.join(",", invalidHosts)));

        return String.join(",", hostSet);
    }

    /**
     * Relationships are processed only after all accepted resources are in the collection, because
     * lookups by key need both ends to be present already.
     */
    public static ResourceCollection exUnoToCore(Logger logger, ICollectionResult exUnoResult, CounterMetricCache cache, ResourceConfig resourceConfig)
    {
        final ResourceCollection resourceCollection = new ResourceCollection();

        for (IResource resource : exUnoResult.getResources())
        {
            // Resources whose type is not in EX_UNO_TYPES are not added here, but they can still
            // reach a parent as instance metrics in the relationship pass.
            if (HPComputeConstants.EX_UNO_TYPES.contains(resource.getType()))
            {
                final Resource coreResource = exUnoToCoreResourceWithMetrics(logger, resource, cache, resourceConfig);
                resourceCollection.add(coreResource);
            }
        }

        for (IRelationship relationship : exUnoResult.getRelationships())
        {
            IResource parent = null;
            IResource child = null;

            // The role of resource one decides the direction; a COMPANION role, or any other role,
            // leaves both ends null, so the check below skips the relationship.
            if (relationship.getResourceOneRole() == IRelationship.Role.CHILD)
            {
                child = exUnoResult.getResourceById(relationship.getResourceOneId());
                parent = exUnoResult.getResourceById(relationship.getResourceTwoId());
            }
            else if (relationship.getResourceOneRole() == IRelationship.Role.PARENT)
            {
                parent = exUnoResult.getResourceById(relationship.getResourceOneId());
                child = exUnoResult.getResourceById(relationship.getResourceTwoId());
            }
            else if (relationship.getResourceOneRole() == IRelationship.Role.COMPANION)
            {
                logger.debug("Found 'Companion' Relationship from Ex Uno; ignoring for Aria Operations");
            }

            // Children whose type is in EXCLUDED_EX_UNO_TYPES are neither linked nor folded into
            // the parent.
            if (parent != null && child != null && !HPComputeConstants.EXCLUDED_EX_UNO_TYPES.contains(child.getType()))
            {
                // Lookup works by rebuilding the key from the library resource, so it depends on
                // exUnoToCoreResourceKey producing an equal key for the same resource each time.
                Resource childResource = resourceCollection.get(exUnoToCoreResourceKey(child, resourceConfig));
                Resource parentResource = resourceCollection.get(exUnoToCoreResourceKey(parent, resourceConfig));

                // A parent that was not collected drops the relationship entirely, including the
                // child's metrics.
                if (parentResource == null)
                    continue;

                if (childResource == null)
                {
                    // Child is not a collected resource; its metrics go onto the parent as instance metrics
                    parentResource.addAllData(exUnoToCoreInstanceMetrics(logger, child, cache));
                }
                else
                {
                    parentResource.addChild(childResource);
                }
            }
        }
        return resourceCollection;
    }

    /**
     * Builds the identifying key, attaches every non-key metric and converts each library event
     * into an external event.
     */
    public static Resource exUnoToCoreResourceWithMetrics(Logger logger, IResource exUnoResource, CounterMetricCache cache, ResourceConfig resourceConfig)
    {
        Resource coreResource = exUnoToCoreResource(exUnoResource, resourceConfig);
        coreResource.addAllData(exUnoToCoreMetrics(logger, exUnoResource, cache));
        coreResource.addAllEvents(exUnoToCoreEvents(exUnoResource));
        return coreResource;
    }

    /**
     * Identifier set starts from the resource's key metrics and is adjusted per resource type:
     * promotions, placeholders for missing identifiers, renames and, for interconnects, the
     * adapter instance.
     */
    public static ResourceKey exUnoToCoreResourceKey(IResource exUnoResource, ResourceConfig resourceConfig)
    {
        final Collection<ResourceIdentifierConfig> resourceIdentifierConfigs = new ArrayList<>();
        // The additions and removals below operate on the collection returned by getKeys().
        final Collection<IMetric> uniqueMetrics = exUnoResource.getKeys();
        final String resourceType = exUnoResource.getType();

        // Make certain metrics identifiers that aren't by default
        if (HPComputeConstants.METRIC_TO_IDENTIFIER_PROMOMOTIONS.containsKey(resourceType))
        {
            // Listed metrics that the resource actually has are promoted to identifiers; absent
            // ones are skipped.
            for (String metricName : HPComputeConstants.METRIC_TO_IDENTIFIER_PROMOMOTIONS.get(resourceType))
            {
                if (exUnoResource.hasMetric(metricName))
                    uniqueMetrics.add(exUnoResource.getMetric(metricName));
            }
        }

        // Create identifiers where we aren't given one
        if (HPComputeConstants.CREATE_IDENTIFIERS_IF_NOT_PRESENT.containsKey(resourceType))
        {
            for (String metricName : HPComputeConstants.CREATE_IDENTIFIERS_IF_NOT_PRESENT.get(resourceType))
            {
                // A missing identifier metric gets the value "-", so resources of this type always
                // carry that identifier even without data.
                if (!exUnoResource.hasMetric(metricName))
                    uniqueMetrics.add(new ExUnoMetric(metricName, metricName, "-"));
            }
        }

        // Transform an ExUno metric name to a better name for the identifier
        if (HPComputeConstants.TRANSFORM_IDENTIFIERS.containsKey(resourceType))
        {
            Map<String, String> transform = HPComputeConstants.TRANSFORM_IDENTIFIERS.get(resourceType);
            for (String metricName : transform.keySet())
            {
                if (exUnoResource.hasMetric(metricName))
                {
                    // The renamed identifier is added with the original metric's string value
                    // before the old entry is removed.
                    uniqueMetrics.add(new ExUnoMetric(transform.get(metricName), metricName, exUnoResource.getMetricStringValue(metricName)));

                    IMetric remove = null;

                    // Only the first metric whose type equals the original name is removed, so the
                    // old name does not appear beside its renamed copy.
                    for (IMetric metric : uniqueMetrics)
                    {
                        if (metric.getType().equals(metricName))
                        {
                            remove = metric;
                            break;
                        }
                    }

                    if (remove != null)
                        uniqueMetrics.remove(remove);
                }
            }
        }

        // Interconnects and their ports are identified per adapter instance
        if ("interconnect".equals(exUnoResource.getType()) || "interconnect_port".equals(exUnoResource.getType()))
            uniqueMetrics.add(new ExUnoMetric("adapter_instance_id", "Adapter Instance ID", resourceConfig.getResourceId()));

        for (IMetric uniqueId : uniqueMetrics)
        {
            // Every identifier is built from the metric's type and string value, so two resources
            // get equal keys only when all these values match.
            resourceIdentifierConfigs.add(new ResourceIdentifierConfig(uniqueId.getType(), uniqueId.getStringValue(), true));
        }

        // The resource kind is the library type with a fixed prefix, and the adapter kind is a
        // constant.
        return new ResourceKey(exUnoResource.getName(), "hp_" + exUnoResource.getType(),
                "HPComputeAdapter", resourceIdentifierConfigs);
    }

    /**
     * Unlike exUnoToCoreMetrics, key metrics are included, and every name is prefixed with
     * "type:name|" so that several children can share one parent.
     */
    public static Collection<MetricData> exUnoToCoreInstanceMetrics(Logger logger, IResource exUnoResource, CounterMetricCache cache)
    {
        final Collection<MetricData> metricsList       = new ArrayList<>();
        final String                 resourceKind      = exUnoResource.getType();
        final String                 resourceName      = exUnoResource.getName();
        final String                 resourceInstance = resourceKind + ":" + resourceName + "|";

        for (IMetric metric : exUnoResource.getMetrics())
        {
            final String metricGroup = getMetricGroup(exUnoResource, metric);
            final String metricType  = metric.getType();
            // Example: a resource of type fan named Fan 1 with group Status and metric speed gives
            // "fan:Fan 1|Status|speed"; with an empty group it gives "fan:Fan 1|speed".
            String       metricName  = resourceInstance + metricGroup + "|" + metricType;

            if (metricGroup.isEmpty())
                metricName = resourceInstance + metricType;

            final MetricData metricData = constructMetricData(logger, metricName, exUnoResource, metric, cache);
            // Metrics that yield no data, such as a null value, a first counter sample or
            // unparseable numbers, are left out.
            if (metricData != null)
                metricsList.add(metricData);
        }

        return metricsList;
    }

    public static Resource exUnoToCoreResource(IResource exUnoResource, ResourceConfig resourceConfig)
    {
        final ResourceKey coreResourceKey = exUnoToCoreResourceKey(exUnoResource, resourceConfig);
        return new Resource(coreResourceKey);
    }

    public static Collection<MetricData> exUnoToCoreMetrics(Logger logger, IResource exUnoResource, CounterMetricCache cache)
    {
        final Collection<MetricData> metricsList = new ArrayList<>();
        for (IMetric metric : exUnoResource.getMetrics())
        {
            // Key metrics are skipped because they are already carried as identifiers in the
            // resource key.
            if (metric.isKey())
                continue;

            final String metricGroup = getMetricGroup(exUnoResource, metric);
            final String metricType  = metric.getType();

            // The group becomes the leading path segment, e.g. group Power and metric watts give
            // "Power|watts", or just "watts" when the group is empty.
            String metricName = metricGroup + "|" + metricType;
            if (metricGroup.isEmpty())
                metricName = metricType;

            final MetricData metricData = constructMetricData(logger, metricName, exUnoResource, metric, cache);
            if (metricData != null)
                metricsList.add(metricData);
        }
        return metricsList;
    }

    private static Collection<ExternalEvent> exUnoToCoreEvents(IResource resource)
    {
        final Collection<ExternalEvent> events = new ArrayList<>();
        for (IResourceEvent resourceEvent : resource.getEvents())
        {
            // The event's own timestamp in milliseconds is used as its start time, and the text is
            // "typeLabel: message".
            final long   startTime = resourceEvent.getTimestamp().getTime();
            final String eventType = resourceEvent.getTypeLabel();
            final String message   = resourceEvent.getMessage();

            events.add(EventFactory.createSystemDegradationEvent(startTime, eventType + ": " + message,
                    mapExUnoCriticality(resourceEvent.getSeverity()), false));
        }
        return events;
    }

    private static String getMetricGroup(IResource exUnoResource, IMetric exUnoMetric)
    {
        // The explicit mapping, keyed "resourceType::metricType", takes precedence over tags and
        // category.
        String mgName = HPComputeConstants.GROUP_MAPPING.get(exUnoResource.getType() + "::" + exUnoMetric.getType());
        if (mgName == null)
            mgName = "";

        if (!mgName.isEmpty())
            return mgName;

        // Falls back to the first tag starting with "mg_", with that prefix removed, e.g.
        // "mg_Power" gives "Power"; later tags are ignored.
        for (String tag : exUnoMetric.getTags())
        {
            if (tag.startsWith("mg_"))
            {
                mgName = tag.replaceFirst("mg_", "");
                break;
            }
        }

        // When neither a mapping nor a group tag gives a name, the metric's category is used.
        if (mgName.equals(""))
            mgName = exUnoMetric.getCategory();

        return mgName;
    }

    private static MetricData constructMetricData(Logger logger, String metricName, IResource resource, IMetric metric, CounterMetricCache _counterCache)
    {
        final long      timestamp      = metric.getTimestamp().getTime();
        final String    stringValue    = metric.getStringValue();
        final ExUnoDataType metricType = metric.getDataType();

        final MetricKey metricKey = MetricKey.parseMetricKey(metricName);
        // The property flag is set on the key before any return, but it only matters when
        // MetricData is built.
        metricKey.setProperty(metric.isProperty());

        // A null value produces no data point at all, so it neither reaches the string branch nor
        // touches the counter cache.
        if (stringValue == null)
        {
            logger.warn("Found null value for metric '" + metricKey + "'");
            return null;
        }

        try
        {
            // Numeric types go through this branch; every other data type falls through to the
            // string metric at the end.
            if (metricType == ExUnoDataType.FLOAT || metricType == ExUnoDataType.INTEGER || metricType == ExUnoDataType.COUNTER)
            {
                // Parsing first means a non-numeric counter throws before the cache is read or
                // written.
                double value = Double.parseDouble(stringValue);

                if (metric.isCounter())
                {
                    // BigDecimal accepts decimal text, and longValue drops the fraction, e.g.
                    // "12.7" becomes 12.
                    long counterValue = new BigDecimal(stringValue).longValue();
                    IMetric lastValue = _counterCache.getLastValue(resource, metric);

                    // With no earlier sample this one is stored and nothing is reported, so each
                    // counter's first collection yields no data point.
                    if (lastValue == null)
                    {
                        // Return null because a derivation requires 2 data points
                        _counterCache.setLastValue(resource, metric);
                        return null;
                    }

                    long previousValue = lastValue.getLongValue();
                    long previousTime = lastValue.getTimestamp().getTime();
                    // Example: a previous value of 1000 at time 0 and a current value of 1600 at
                    // 60000 ms give 60 seconds and a rate of (1600 - 1000) / 60 = 10 per second.
                    double seconds = (double) (timestamp - previousTime) / MILLISECONDS_PER_SECOND;

                    // Report the counter as a rate per second
                    value = (counterValue - previousValue) / seconds;

                    // Store the current metric for the next iteration
                    _counterCache.setLastValue(resource, metric);
                }

                // Non-counter numeric metrics are reported with their parsed value unchanged.
                return new MetricData(metricKey, timestamp, value);
            }
        }
        catch (NumberFormatException e)
        {
            // A bad number is logged and dropped rather than reported as a string.
            logger.warn("Found non-numeric value '" + stringValue + "' for numeric metric '" + metricKey + "'", e);
            return null;
        }

        // Default: String
        return new MetricData(metricKey, timestamp, stringValue);
    }

    /**
     * INFO and DEBUG both map to info, WARNING maps to warning, SERIOUS and CRITICAL both map to
     * critical, FATAL maps to immediate, and any other value maps to none.
     */
    private static EventConstants.AlertCriticalityEnum mapExUnoCriticality(IResourceEvent.Severity severity)
    {
        switch (severity)
        {
            case INFO:
                return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;
            case DEBUG:
                return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;
            case WARNING:
                return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;
            case SERIOUS:
                return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;
            case CRITICAL:
                return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;
            case FATAL:
                return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE;
            default:
                return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_NONE;
        }
    }
}
