/*
 * Turns a collector's result into core adapter resources, metrics and events, and builds the
 * connection settings for the data provider. getDataProvider builds a ConnectionInfo from the
 * configured identifiers, credentials and collection mode, loads the collector class by name and
 * wraps both in a DataProvider. exUnoToCore then converts each resource of a known kind, with its
 * metrics and a capped number of events, and applies parent/child relationships afterwards.
 * Counter-tagged metrics become per-second rates through the shared CounterMetricCache, so the
 * same cache must be passed in on every collection; the first sample of each counter produces no
 * value.
 */
package com.garterel.vrealize.adapter.nimblestorage;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.IDataCollector;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoCollectionResult;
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
import com.vmware.tvs.vrealize.adapter.core.helpers.LogFormat;
import com.vmware.tvs.vrealize.adapter.core.helpers.VRealizeLogger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;

public class ExUnoUtils
{
	/**
	 * Divides a millisecond time gap into seconds when a counter delta is turned into a per-second
	 * rate.
	 */
	public static final long MILLISECONDS_PER_SECOND = 1000;

	/**
	 * Create a new DataProvider.
	 * @param adapterLoggerFactory
	 * @param config
	 * @param collectionMode
	 * @return
	 */
	public static DataProvider getDataProvider(
			AdapterLoggerFactory adapterLoggerFactory,
			ResourceConfig config,
			String collectionMode)
	{
		// The settings are built first because the DataProvider constructor takes them together
		// with the collector.
		ConnectionInfo info = getConnectionInfo(adapterLoggerFactory, config, collectionMode);
		// The collector class is resolved by name at run time; instantiate returns null when the
		// class cannot be found, created or accessed.
		IDataCollector dc = instantiate("com.garterel.nimble.storage.DataCollector");
		VRealizeLogger vRealizeLogger = new VRealizeLogger(adapterLoggerFactory.getLogger(DataProvider.class));
		DataProvider dp = new DataProvider("", dc, info, vRealizeLogger);

		return dp;
	}

	/**
	 * Translate the ICollectionResult to a ResourceCollection.
	 *
	 * @param exUnoResult
	 * @return
	 */
	public static ResourceCollection exUnoToCore(
			Logger adapterLogger,
			ICollectionResult exUnoResult,
			CounterMetricCache metricCache,
			int maxEvents,
			Integer alertCancelHours)
	{
		// Resources are converted in one pass and relationships in a second, because relationship
		// handling looks up already converted parents and children in this collection.
		ResourceCollection coreResources = new ResourceCollection();

		for (IResource resource : exUnoResult.getResources())
		{
			// The "nimble_" prefix matches the kind names in RESOURCE_KINDS and the kind that
			// exUnoToCoreResourceKey puts into each key, so later lookups by key find these
			// resources.
			String resourceType = "nimble_" + resource.getType();

			if (NimbleStorageConstants.RESOURCE_KINDS.contains(resourceType))
			{
				Resource coreResource = exUnoToCoreResourceWithMetrics(adapterLogger, resource, metricCache, maxEvents);
				coreResources.add(coreResource);
				// maxEvents is a budget shared by all resources: with 100 allowed and a first
				// resource emitting 30 events, the next may add at most 70, and once it reaches
				// zero or below no further events are produced.
				maxEvents -= coreResource.getEvents().size();
			}
		}

		// Add the collection result relationships to the Core result objects
		for (IRelationship relationship : exUnoResult.getRelationships())
		{
			// The role of resource one decides which end is the child; both stay null for any
			// other role, so the check below skips that relationship.
			IResource child = null;
			IResource parent = null;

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
				// Companion relationships only get logged and contribute nothing to the result.
				adapterLogger.debug("Found 'Companion' Relationship from Ex Uno; ignoring for Aria Operations");
			}

			if (child != null && parent != null)
			{
				String childType = child.getType();

				// This exclusion check uses the raw type without the "nimble_" prefix, unlike the
				// kind check in the first loop.
				if (!NimbleStorageConstants.EXCLUDED_RESOURCE_KINDS.contains(childType))
				{
					// Keys are rebuilt from the ExUno resources, so a lookup returns null for any
					// resource whose kind the first loop skipped.
					Resource coreChild = coreResources.get(exUnoToCoreResourceKey(adapterLogger, child));
					Resource coreParent = coreResources.get(exUnoToCoreResourceKey(adapterLogger, parent));
					// When the parent is absent from the collection the relationship is dropped
					// entirely.
					if (coreParent != null)
					{
						if (coreChild != null)
						{
							// If both child and parent resources are present, then add the
							// appropriate hierarchical relationship. This is preferable to simply adding
							// all metrics from the child resource to the parent resource.
							coreParent.addChild(coreChild);
						}
						else
						{
							// If the parent resource is present but not the child, then move all child
							// metrics to the parent resource (mimicking an inline relationship).
							coreParent.addAllData(exUnoToCoreInstanceMetrics(adapterLogger, child, metricCache));
						}

					}
				}

			}
		}

		return coreResources;
	}

	public static Resource exUnoToCoreResource(Logger logger, IResource exUnoResource)
	{
		ResourceKey coreResourceKey = exUnoToCoreResourceKey(logger, exUnoResource);
		Resource coreResource = new Resource(coreResourceKey);
		return coreResource;
	}

	/**
	 * Every key metric of the resource becomes an identifier named by its metric type with its
	 * string value, and the kind gets the same "nimble_" prefix used elsewhere.
	 */
	public static ResourceKey exUnoToCoreResourceKey(Logger logger, IResource exUnoResource)
	{
		Collection<ResourceIdentifierConfig> coreResourceIdentifiers = new ArrayList<>();

		for (IMetric exUnoKey : exUnoResource.getKeys())
		{
			coreResourceIdentifiers.add(new ResourceIdentifierConfig(exUnoKey.getType(),
					exUnoKey.getStringValue(),
					true));
		}

		ResourceKey coreResourceKey = new ResourceKey(exUnoResource.getName(),
				"nimble_" + exUnoResource.getType(),
				"NIMBLESTORAGE_ADAPTER",
				coreResourceIdentifiers );
		return coreResourceKey;
	}

	/**
	 * Create a Core Resource from an ExUno IResource, with events and metrics.
	 * @param logger
	 * @param result
	 * @return
	 */
	public static Resource exUnoToCoreResourceWithMetrics(Logger logger, IResource result, CounterMetricCache metricCache, int maxEvents)
	{
		// Metrics are converted before events; converting metrics also updates the counter cache
		// for this resource.
		Resource resource = exUnoToCoreResource(logger, result);
		resource.addAllData(exUnoToCoreMetrics(logger, result, metricCache));
		resource.addAllEvents(exUnoToCoreEvents(logger, result, maxEvents));
		return resource;

	}

	/**
	 * Builds a new result and leaves the input untouched; resourceType must include the "nimble_"
	 * prefix, because each resource's type is prefixed before the comparison.
	 */
	public static ICollectionResult removeResourcesOfType(Logger logger, ICollectionResult collectionResult, String resourceType)
	{
		ExUnoCollectionResult exUnoCollectionResult = new ExUnoCollectionResult();

		for (IResource resource : collectionResult.getResources())
		{
			if (!("nimble_" + resource.getType()).equals(resourceType))
			{
				// if resource is not of the type to remove, add it to the collection result to return
				exUnoCollectionResult.addResource(resource);
			}
		}

		// A relationship is kept only if neither end is of the removed type, so the returned
		// result never links to a resource it no longer holds.
		for (IRelationship relationship : collectionResult.getRelationships())
		{
			IResource resourceOne = collectionResult.getResourceById(relationship.getResourceOneId());
			IResource resourceTwo = collectionResult.getResourceById(relationship.getResourceTwoId());

			if (!("nimble_" + resourceOne.getType()).equals(resourceType) &&
					!("nimble_" + resourceTwo.getType()).equals(resourceType))
			{
				// if relationship does not belong to either of the resources belonging to the given type, then add it
				// to the collection result to return
				exUnoCollectionResult.addRelationship(relationship);
			}
		}

		return exUnoCollectionResult;
	}

	/**
	 * Translate IResource IEvents to Core ExternalEvent events.
	 * @param logger
	 * @param resource
	 * @return
	 */
	private static Collection<ExternalEvent> exUnoToCoreEvents(Logger logger, IResource resource, int maxEvents)
	{
		Collection<ExternalEvent> coreEvents = new ArrayList<>();
		ArrayList<IResourceEvent> resourceEvents = resource.getEvents();

		// The loop stops at the smaller of maxEvents and the event count, and it counts dropped
		// events too: with a cap of 5 and 8 events, only the first 5 are examined, even if just 2
		// of them are emitted, while the caller deducts only the 2 emitted.
		int numProcessed = 0;
		while (numProcessed < maxEvents
			&& numProcessed < resourceEvents.size())
		{
			IResourceEvent resourceEvent = resourceEvents.get(numProcessed);
			long utcDateTime = resourceEvent.getTimestamp().getTime();

			// The text is built as "type label: message", and this combined string is what the
			// pattern check searches, so a pattern can match either part.
			String message = "";
			message += resourceEvent.getTypeLabel() + ": ";
			message += resourceEvent.getMessage();

			// The numeric severity is bucketed by the threshold constants into an alert
			// criticality.
			EventConstants.AlertCriticalityEnum criticality = mapExUnoCriticality(resourceEvent.getSeverity().toInt());

             // Only events whose text contains one of the known patterns become system degradation
             // events; all others are dropped.
             if (eventHasYmlAlert (message)) {
                 logger.debug("Creating system degradation event from " + exUnoEventRepr(resourceEvent));
                 ExternalEvent event = EventFactory.createSystemDegradationEvent(utcDateTime, message, criticality, false);
                 coreEvents.add(event);
             } else if (logger.isDebugEnabled()) {
                 logger.debug("Dropping unrecognized " + exUnoEventRepr(resourceEvent));
             }

         numProcessed++;
		}

		logger.debug("Added " + coreEvents.size() + " events to resource " + resource.getName());
		return coreEvents;
	}

	private static String exUnoEventRepr(IResourceEvent resourceEvent) {
		return resourceEvent.getSeverity() + " Ex Uno event with type "
				+ LogFormat.repr(resourceEvent.getType()) + " and message "
				+ LogFormat.repr(resourceEvent.getMessage());
	}

	/**
	 * Plain substring test that returns on the first matching pattern; with an empty pattern list
	 * nothing matches and every event is dropped.
	 */
	private static boolean eventHasYmlAlert(String message) {
         for (String eventPattern : NimbleStorageConstants.EVENTS_WITH_RECOMMENDATIONS) {
             if (message.contains(eventPattern))
                 return true;
         }
        return false;
    }

	/**
	 * Convert an ExUno resource event severity to a Core alert criticality.
	 * @param severity
	 * @return
	 */
	private static EventConstants.AlertCriticalityEnum mapExUnoCriticality(int severity)
	{
		// Thresholds are tested in ascending order and the first upper bound not below the
		// severity wins; a severity above the immediate threshold falls through to NONE.
		if (severity <= NimbleStorageConstants.EX_UNO_INFO_THRESHOLD)
		{
			return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;
		}
		else if (severity <= NimbleStorageConstants.EX_UNO_WARNING_THRESHOLD)
		{
			return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;
		}
		else if (severity <= NimbleStorageConstants.EX_UNO_CRITICAL_THRESHOLD)
		{
			return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;
		}
		else if (severity <= NimbleStorageConstants.EX_UNO_IMMEDIATE_THRESHOLD)
		{
			return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE;
		}
		return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_NONE;
	}

	/**
	 * Parse and translate the IMetrics belonging to a collection.
	 * @param logger
	 * @param resource
	 * @return
	 */
	public static Collection<MetricData> exUnoToCoreMetrics(Logger logger, IResource resource, CounterMetricCache metricCache)
	{
		// Only non-key metrics are converted here, since key metrics already serve as resource
		// identifiers.
		Collection<MetricData> coreMetrics = new ArrayList<>();

		for (IMetric metric : resource.getNonKeys())
		{
			String metricGroup = getMetricGroup(logger, resource, metric);
			String statKey = metric.getType();

			// With a mapped group the stat key becomes "group|type", for example "io|read_ops";
			// with no group it is just the metric type.
			statKey = metricGroup + "|" + statKey;

			if (metricGroup.isEmpty()) {
				statKey = metric.getType();
			}

			MetricData coreMetric = constructMetricData(logger, statKey, resource, metric, metricCache);
			// A null result covers a null value, a non-numeric number, a first counter sample or a
			// counter that went down, and such metrics are left out.
			if (coreMetric != null)
			{
				coreMetrics.add(coreMetric);
			}
		}

		return coreMetrics;
	}

	/**
	 * Used when a child resource is folded into its parent. The "type:name|" prefix keeps metrics
	 * of several children apart, e.g. volume "vol1" with ungrouped metric "size" gives
	 * "volume:vol1|size". Unlike exUnoToCoreMetrics, it iterates getMetrics rather than
	 * getNonKeys.
	 */
	public static Collection<MetricData> exUnoToCoreInstanceMetrics(Logger logger, IResource resource, CounterMetricCache metricCache)
	{
		Collection<MetricData> coreMetrics = new ArrayList<>();

		String resourceType = resource.getType();
		String resourceName = resource.getName();

		String prefix = resourceType + ":" + resourceName + "|";

		for (IMetric metric : resource.getMetrics())
		{
			String metricGroup = getMetricGroup(logger, resource, metric);
			String statKey = metric.getType();

			statKey = prefix + metricGroup + "|" + statKey;
			if (metricGroup.isEmpty()) {
				statKey = prefix +  metric.getType();
			}

			MetricData coreMetric = constructMetricData(logger, statKey, resource, metric, metricCache);
			if (coreMetric != null)
			{
				coreMetrics.add(coreMetric);
			}
		}

		return coreMetrics;
	}

	private static String getMetricGroup(Logger logger, IResource resource, IMetric metric)
	{
		String metricGroup = "";
		// The mapping is keyed by the unprefixed resource type, "::" and the metric type; a
		// missing entry yields the empty group.
		metricGroup = NimbleStorageConstants.GROUP_MAPPING.get(resource.getType() + "::" + metric.getType());
		if (metricGroup == null) {
			metricGroup = "";
		}
		return metricGroup;
	}

	/**
	 * Evaluate a metric and construct a new Core MetricData object.
	 * @param logger
	 * @param stat
	 * @param resource
	 * @param metric
	 * @param metricCache
	 * @return
	 */
	private static MetricData constructMetricData(Logger logger, String stat, IResource resource, IMetric metric, CounterMetricCache metricCache)
	{
		long utcDateTime = metric.getTimestamp().getTime();
		String value = metric.getStringValue();
		ExUnoDataType valueType = metric.getDataType();

		MetricKey statKey = MetricKey.parseMetricKey(stat);
		// Metrics tagged "Configuration" are marked as properties rather than plain metrics.
		statKey.setProperty(metric.hasTag("Configuration"));

		if (value == null) {
			logger.warn("Found null value for metric '" + statKey + "'");
			return null;
		}

		try {
			// Only FLOAT and INTEGER values are parsed; every other data type falls through and is
			// reported as a string value below.
			if (valueType == ExUnoDataType.FLOAT || valueType == ExUnoDataType.INTEGER) {
				// Parsing also validates the text, so a non-numeric value ends in the
				// NumberFormatException handler and returns null.
				double numValue = Double.parseDouble(value);

				boolean considerAsCounter = metric.hasTag("Counter") || metric.hasTag("Counter.64") || metric.hasTag("Counter.32");

				// The cached sample is read and then replaced at once, so the next collection
				// compares against this one even when this call returns null. The first sample of
				// a counter returns null.
				if (considerAsCounter && !NimbleStorageConstants.METRICS_TO_EXCLUDE_FROM_COUNTER.contains(metric.getType()))
				{
					// BigDecimal.longValue drops any fractional part, so counters are handled as
					// whole numbers.
					numValue = new BigDecimal(value).longValue();

					IMetric lastValue = metricCache.getLastValue(resource, metric);
					metricCache.setLastValue(resource, metric);

					if (lastValue == null)
					{
						return null;
					}

					long newValue = new BigDecimal(value).longValue();
					long lastValueNumber = Long.valueOf(new BigDecimal(lastValue.getStringValue()).longValue());
					long delta = newValue - lastValueNumber;

					// A lower value than the last sample yields no metric, and the lower value
					// becomes the new baseline for the next delta.
					if (delta < 0){
						return null;
					}

					long difference = metric.getTimestamp().getTime() - lastValue.getTimestamp().getTime();

					// Rate per second: a last value of 1000 and a new value of 4000 taken 60000 ms
					// apart give 3000 / 60 = 50.
					double rate = ((double) delta) / ( ((double) difference) / MILLISECONDS_PER_SECOND );
					numValue = rate;
				}

				// for group type resource metrics reads_throughput, sequential_read_throughput, write_throughput,
				// and sequential_write_throughput need to be converted from B/s to MB/s such that the reported metric
				// value is now in MB/s
				if (resource.getType().equals("group") &&
						(metric.getType().equals("reads_throughput") ||
								metric.getType().equals("sequential_read_throughput") ||
								metric.getType().equals("write_throughput") ||
								metric.getType().equals("sequential_write_throughput")))
				{
					logger.debug("Converting " + numValue + " for metric " + metric.getType() + " of resource " + resource.getName() + " from bytes to mb");
					// Applied after any rate calculation, so a counter throughput is reported in
					// MB per second: 2097152 B/s becomes 2.0.
					numValue = convertBytesToMb(numValue);
					logger.debug("Converted value is " + numValue);
				}

				MetricData coreMetric = new MetricData(statKey, utcDateTime, numValue);
				return coreMetric;

			}
		} catch (NumberFormatException e) {
			// Both Double.parseDouble and the BigDecimal conversions throw NumberFormatException,
			// so any unparsable numeric text ends up here.
			logger.warn("Found non-numeric value '" + value + "' for numeric metric '" + statKey + "'", e);
			return null;
		}

		MetricData coreMetric = new MetricData(statKey, utcDateTime, value);
		return coreMetric;
	}

	/**
	 * Class.newInstance needs an accessible no-argument constructor; each failure is printed to
	 * standard output and null is returned instead of an exception.
	 */
	private static IDataCollector instantiate(String fqcn)
    {

		IDataCollector dc = null;

		try {
			dc = (IDataCollector)Class.forName(fqcn).newInstance();
		} catch (ClassNotFoundException e) {
			System.out.println("Could not find class: " + fqcn);
		} catch (InstantiationException e) {
			System.out.println("Could not instantiate class: " + fqcn);
		} catch (IllegalAccessException e) {
			System.out.println("Could not access class: " + fqcn);
		}
		return dc;
	}

    private static ConnectionInfo getConnectionInfo(
            AdapterLoggerFactory adapterLoggerFactory,
            ResourceConfig config,
            String collectionMode) {

    	Logger logger = adapterLoggerFactory.getLogger(ExUnoUtils.class);
        ConnectionInfo info = new ConnectionInfo();

        IdentifierCredentialProperties credProperties = new IdentifierCredentialProperties(adapterLoggerFactory, config);
        String value = null;
        for (String identifier : NimbleStorageConstants.IDENTIFIERS) {
            value = credProperties.getIdentifier (identifier);
            // Identifiers that are null or blank are left out of the connection settings.
            if (value != null && !value.trim().equalsIgnoreCase (""))
                info.add (identifier, value);
        }

        for (String credential : NimbleStorageConstants.CREDENTIALS) {
            value = credProperties.getCredential (credential);
            // Credentials are added unconditionally, whatever value the properties return.
            info.add (credential, value);
        }

        // snmp_version is fixed to v2c; SNMPv3 options are not configurable
        String snmpVersion = "v2c";
        // The SNMP version is always sent as "v2c".
        info.add("snmp_version", snmpVersion);

		// pass in collection mode information
		boolean isCollectMode = collectionMode.equals("Collection");

		// Events are disabled unless the mode is exactly "Collection"; the comparison is
		// case-sensitive.
		info.add("disable_events", Boolean.toString(!isCollectMode));

		// disable events if collection mode is not enabled
		if (isCollectMode)
		{
			logger.debug("Collection mode enabled; configuring event collection parameters");

			int alertCancelHours = getAlertCancelHours(credProperties, logger);
			// The event window reaches back alertCancelHours from now: with 24,
			// last_event_timestamp is the epoch milliseconds of this moment minus 24 hours.
			Instant startCollectionTimestamp = Instant.now().minus(alertCancelHours, ChronoUnit.HOURS);
			long startCollectionTimestampMillis = startCollectionTimestamp.toEpochMilli();

			if (logger.isDebugEnabled()) {
				logger.debug("Collecting events from up to " + alertCancelHours + " hours ago by setting DP parameter " +
						LogFormat.repr("last_event_timestamp") + " to " + startCollectionTimestampMillis +
						" milliseconds from the epoch (" +
						DateTimeFormatter.ISO_INSTANT.format(startCollectionTimestamp) + ")");
			}

			info.add("last_event_timestamp", Long.toString(startCollectionTimestampMillis));
		} else {
			logger.debug("Collection mode disabled; events will not be collected");
		}


        return info;
    }

	/**
	 * Divides by 1048576 bytes (1024 * 1024).
	 */
	private static double convertBytesToMb(double bytes)
	{
		// 1 MB here is 1024 * 1024 bytes
		return (bytes / (1024 * 1024));
	}

	private static int getAlertCancelHours(IdentifierCredentialProperties credProperties, Logger logger) {
		// Falls back to 24 hours when the identifier is not set; zero is accepted and starts event
		// collection at the current time.
		int alertCancelHours = credProperties.getIntIdentifier("alert_cancel_hours", 24);
		if (logger.isDebugEnabled()) {
			logger.debug("Adapter configuration parameter " + LogFormat.repr("alert_cancel_hours") +
					" was set to " + alertCancelHours);
		}
		// Negative values are replaced by the same default of 24 hours rather than rejected.
		if (alertCancelHours < 0) {
			if (logger.isWarningEnabled()) {
				logger.warn("Adapter configuration parameter " + LogFormat.repr("alert_cancel_hours") +
						" had value of " + alertCancelHours + " which is less than zero; setting to default value " +
						24);
			}
			alertCancelHours = 24;
		}
		return alertCancelHours;
	}

}
