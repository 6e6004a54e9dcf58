package com.garterel.vrealize.adapter.emcvnxblock;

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
import com.vmware.tvs.vrealize.adapter.core.helpers.VRealizeLogger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class ExUnoUtils {
	/**
	 * Divisor used to convert the millisecond gap between counter samples into seconds.
	 */
	public static final long MILLISECONDS_PER_SECOND = 1000l;
	/**
	 * An extra relationship that is used in the adapter to pair resources with external objects.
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

		public ExternalRelationship(String kind, String metric, boolean kindIsParent, String externalKind, String externalPropertyKey, boolean isVMRelationship, boolean isEpOpsRelationship, String ipMetric, boolean ipMetricIsKey, String nameMetric, boolean nameMetricIsKey) {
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
		}
	}

	/**
	 *
	 *	Used to store relevant data for each metric that conditionally, depending on the value found, should be replaced.
	 *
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
	 * Creates the Ex Uno DataProvider that will be used to gather the adapter's resource and metrics
	 */
	public static DataProvider getDataProvider (AdapterLoggerFactory adapterLoggerFactory, ResourceConfig resourceConfig) {

		ConnectionInfo connectionInfo = getConnectionInfo(adapterLoggerFactory, resourceConfig);
		IDataCollector iDataCollector = instantiate("com.garterel.emc.vnxblock.EmcVnxBlockDataCollector");
		VRealizeLogger logger = new VRealizeLogger(adapterLoggerFactory.getLogger(DataProvider.class));

		// The collector class is loaded by name at runtime, so it must be on the classpath.
		return new DataProvider("", iDataCollector, connectionInfo, logger);
	}

	/**
	 * Takes the CollectionResult (from Ex Uno) and converts it into a native Aria Operation ResourceCollection
	 */
	public static ResourceCollection exUnoToCore(Logger logger, ICollectionResult collectionResult, CounterMetricCache counterMetricCache) {

		final ResourceCollection rc = new ResourceCollection();
		int eventCount = 0;
		final Map<String, Collection<IMetric>> generatedMetrics = EMCVNXBlockConstants.getGeneratedMetrics();
		// Without a properties file the ceiling is effectively unlimited.
		int eventCeiling = Integer.MAX_VALUE;
		try {
			EMCVNXBlockProperties gvarImplProps = EMCVNXBlockProperties.getInstance();
			eventCeiling = gvarImplProps.getEventCeiling();
		} catch (IllegalArgumentException e) {
			logger.info("No properties file found using default values.");
		}
		for (IResource resource : collectionResult.getResources()) {

			// Verify that the one of the types allowed by the adapter was encountered
			if (!EMCVNXBlockConstants.RESOURCE_KINDS.contains(resource.getType())) {
				logger.debug("Encountered a type, <" + resource.getType() + "> that is not in the resource kinds list: <" + EMCVNXBlockConstants.RESOURCE_KINDS + ">");

				continue;
			}

			// Generated metrics are added to the Ex Uno resource itself before conversion, so they
			// count toward the empty-metrics check below. The cast requires the resource to be an
			// ExUnoResource.
			if (generatedMetrics.containsKey(resource.getType())) {
				ExUnoResource exUnoResource = (ExUnoResource) resource;
				exUnoResource.addMetrics(generatedMetrics.get(resource.getType()));
			}

			Resource coreResource = exUnoToCoreResource(logger, resource);
			// Resources without metrics are marked as receiving no data and carry no events.
			if (resource.getMetrics().size() == 0) {
				coreResource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING,
						"No metrics for this "+coreResource.getResourceKind()+" were found.");
				rc.add(coreResource);
			} else {
				Resource resourceWithMetrics = exUnoToCoreResourceWithMetrics(logger, resource, counterMetricCache, eventCeiling, eventCount);
				// The running total includes only events actually kept after trimming, so later
				// resources see the remaining room under the ceiling.
				eventCount += resourceWithMetrics.getEvents().size();
				rc.add(resourceWithMetrics);
			}
		}

		// Relationships are resolved only after every resource has been added, so that rc.get can
		// find both ends.
		for (IRelationship relationship : collectionResult.getRelationships()) {
			IResource resourceOfKindChild = null;
			IResource resourceOfKindParent = null;

			if (relationship.getResourceOneRole() == IRelationship.Role.CHILD) {
				resourceOfKindChild = collectionResult.getResourceById(relationship.getResourceOneId());
				resourceOfKindParent = collectionResult.getResourceById(relationship.getResourceTwoId());
			} else if (relationship.getResourceOneRole() == IRelationship.Role.PARENT) {
				resourceOfKindParent = collectionResult.getResourceById(relationship.getResourceOneId());
				resourceOfKindChild = collectionResult.getResourceById(relationship.getResourceTwoId());
			} else if (relationship.getResourceOneRole() == IRelationship.Role.COMPANION) {
				// A companion relationship leaves both ends null, so the filter below skips it.
				logger.debug("Found 'Companion' Relationship from Ex Uno; ignoring for Aria Operations");
			}

			// The following scenarios are filtered out:
			// 1. Either the Child or Parent are null
			// 2. The child is a resource identified in the list of EXCLUDED_RESOURCE_KINDS
			if (resourceOfKindChild != null && resourceOfKindParent != null && !EMCVNXBlockConstants.EXCLUDED_RESOURCE_KINDS.contains(resourceOfKindChild.getType())) {
				Resource childResource = rc.get(exUnoToCoreResourceKey(logger, resourceOfKindChild));
				Resource parentResource = rc.get(exUnoToCoreResourceKey(logger, resourceOfKindParent));

				// With no parent resource there is nothing to attach the child or its metrics to.
				if (parentResource == null) {
					continue;
				}

				// If the child was not found within the CollectionResult, then add the metrics to the parent resource
				if (childResource == null) {
					parentResource.addAllData(exUnoToCoreInstanceMetrics(logger, resourceOfKindChild, counterMetricCache));
				} else {
					parentResource.addChild(childResource);
				}
			}
		}

		return rc;

	}

	/**
	 * Takes an Ex Uno resource and converts it to an Aria Operations's Resource object
	 */
	public static Resource exUnoToCoreResource(Logger logger, IResource resource) {
		ResourceKey resourceKey = exUnoToCoreResourceKey(logger, resource);
		return new Resource(resourceKey);
	}

	/**
	 * Builds out an Aria Operations's ResourceKey object from and Ex Uno Resource object
	 */
	public static ResourceKey exUnoToCoreResourceKey(Logger logger, IResource resource) {
		Collection<ResourceIdentifierConfig> resourceIdentifierConfigs = new ArrayList<>();

		for (IMetric resourceKey : resource.getKeys()) {
			// Every Ex Uno key becomes an identifying identifier. exUnoToCore rebuilds keys from
			// the same resource to look up entries in the ResourceCollection, so changing this
			// mapping affects those lookups as well.
			ResourceIdentifierConfig resourceIdentifierConfig = new ResourceIdentifierConfig(resourceKey.getType(), resourceKey.getStringValue(), true);
			resourceIdentifierConfigs.add(resourceIdentifierConfig);
		}

		final ResourceKey resourceKey = new ResourceKey(resource.getName(),
				resource.getType(),
				"EMCVNXBLOCK_ADAPTER",
				resourceIdentifierConfigs);

		return resourceKey;
	}


	/**
	 * Generates the Aria Operations's Resource object - with attached metrics -from and Ex Uno Resource object
	 */
	public static Resource exUnoToCoreResourceWithMetrics(Logger logger, IResource resource, CounterMetricCache counterMetricCache, int eventCeiling, int eventCount) {
		Resource coreResource = exUnoToCoreResource(logger, resource);

		coreResource.addAllData(exUnoToCoreMetrics(logger, resource, counterMetricCache));
		coreResource.addAllEvents(trimEvents(logger, resource, eventCount, eventCeiling));

		return coreResource;
	}

	/**
	 * Generates the Aria Operations's Events from an Ex Uno Resource object
	 */
	private static Collection<ExternalEvent> exUnoToCoreEvents(Logger logger, IResource resource) {
		Collection<ExternalEvent> coreEvents = new ArrayList<>();

		for (IResourceEvent resourceEvent : resource.getEvents()) {
			long millis = resourceEvent.getTimestamp().getTime();
			String eventTitle = resourceEvent.getTitle();
			// The message text is "title: message". Each event is sent as a notification whose
			// criticality comes from the Ex Uno severity.
			String message = eventTitle + ": " + resourceEvent.getMessage();
			EventConstants.AlertCriticalityEnum alertCriticalityEnum = mapExUnoCriticality(resourceEvent.getSeverity().toInt());

			ExternalEvent externalEvent = EventFactory.createNotificationEvent(millis, message, false);
			externalEvent.setCriticality(alertCriticalityEnum);
			coreEvents.add(externalEvent);
		}

		return coreEvents;
	}
	/**
	 * Takes the Ex Uno severity value and maps it to an AlertCriticalityEnum
	 */
	private static EventConstants.AlertCriticalityEnum mapExUnoCriticality(int exUnoEventSeverityValue) {
		// Severity ranges are: up to 20 (including negative values) is info, 21–40 is warning,
		// 41–80 is critical, 81–100 is immediate, and anything above 100 is none.
		if (exUnoEventSeverityValue <= 20) {
			return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;
		} else if (exUnoEventSeverityValue <= 40) {
			return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;
		} else if (exUnoEventSeverityValue <= 80) {
			return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;
		} else if (exUnoEventSeverityValue <= 100) {
			return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE;
		} else
			return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_NONE;
	}
	/**
	 * Generates the Aria Operations's MetricData object from an Ex Uno Resource object
	 */
	public static Collection<MetricData> exUnoToCoreMetrics(Logger logger, IResource resource, CounterMetricCache counterMetricCache) {
		Collection<MetricData> coreMetrics = new ArrayList<>();
		String exUnoMetricType;
		String formattedCoreMetricKey;
		String formattedGroup;

		for (IMetric metric : resource.getMetrics()) {
			formattedGroup = getMetricGroup(logger, resource, metric);

			// Key metrics always go under "configuration", whatever group the mapping or tags
			// give.
			if (metric.isKey()) {
				formattedGroup = "configuration";
			}

			exUnoMetricType = metric.getType();
			formattedCoreMetricKey = formattedGroup + "|" + exUnoMetricType;

			if (formattedGroup.isEmpty()) {
				formattedCoreMetricKey = exUnoMetricType;
			}

			MetricData coreMetric = constructMetricData(logger, formattedCoreMetricKey, resource, metric, counterMetricCache, formattedGroup);

			if (coreMetric != null) {
				coreMetrics.add(coreMetric);
			}
		}

		return coreMetrics;
	}

	/**
	 * Generates an Aria Operations's MetricData object for an Ex Uno-retrieved metric that is attached to a parent object
	 * When an Ex Uno resource is looped through to generate an Aria Operations Resource and no child resource exists,
	 * the Ex Uno metric should be created as an instance metric on its Parent instead
	 */
	public static Collection<MetricData> exUnoToCoreInstanceMetrics(Logger logger, IResource resource, CounterMetricCache counterMetricCache) {
		Collection<MetricData> coreInstanceMetrics = new ArrayList<>();
		String resourceKindKey;
		String formattedGroup;
		String metricType;
		String instanceId;
		String coreInstanceKey;

		resourceKindKey = resource.getType();
		instanceId = resource.getName();

		// Instance keys take the form kind:name|group|metric, for example
		// "Disk:d0|Performance|reads", or kind:name|metric when there is no group. Only non-key
		// metrics are included.
		String instanceIdPrefix = resourceKindKey +
				":" +
				instanceId +
				"|";

		for (IMetric metric : resource.getNonKeys()) {
			formattedGroup = getMetricGroup(logger, resource, metric);
			metricType = metric.getType();
			coreInstanceKey = instanceIdPrefix + formattedGroup + "|" + metricType;

			if (formattedGroup.isEmpty()) {
				coreInstanceKey = instanceIdPrefix + metricType;
			}

			MetricData coreInstanceMetric = constructMetricData(logger, coreInstanceKey, resource, metric, counterMetricCache, formattedGroup);

			if (coreInstanceMetric != null) {
				coreInstanceMetrics.add(coreInstanceMetric);
			}
		}

		return coreInstanceMetrics;
	}

	/**
	 * Gets the Metric Group of the IMetric.
	 *
	 * @param logger Adapter Specific Logger
	 * @param resource IResource
	 * @param metric IMetric
	 * @return The name of the Metric Group.  If there is no valid Metric Group, a blank string is returned.
	 */
	private static String getMetricGroup(Logger logger, IResource resource, IMetric metric) {
		String metricGroup = "";
		String key = resource.getType() + "::" + metric.getType();
		// An explicit GROUP_MAPPING entry for "type::metric" takes precedence over any tag.
		String group = EMCVNXBlockConstants.GROUP_MAPPING.get(key);

		if (group == null) {
			group = "";
		}

		if (!group.isEmpty()) {
			return group;
		}

		// The first tag starting with "mg_" gives the group, for example "mg_Performance" becomes
		// "Performance". With no such tag the result is "", and callers then build the key without
		// a group segment.
		for (String tag : metric.getTags()) {
			if (tag.startsWith("mg_")) {
				metricGroup = tag.replaceFirst("mg_", "");
				break;
			}
		}

		return metricGroup;
	}

	/**
	 * Constructs an Aria Operations's MetricData object given the inputted Metric parameters
	 */
	private static MetricData constructMetricData (Logger logger, String coreMetricKey, IResource resource,
												   IMetric metric, CounterMetricCache counterMetricCache, String metricGroup) {
		long timestampInMilliseconds = metric.getTimestamp().getTime();
		String value = metric.getStringValue();
		ExUnoDataType dataType = metric.getDataType();

		MetricKey metricKey = MetricKey.parseMetricKey(coreMetricKey);

		// Metrics tagged Configuration, and every key metric (which exUnoToCoreMetrics puts in the
		// "configuration" group), are sent as properties rather than as numeric data.
		metricKey.setProperty(metric.hasTag("Configuration") || Arrays.asList(new String[]{"configuration"}).contains(metricGroup));

		// A null value produces no MetricData at all, so the metric is left out of the collection.
		if (value == null) {
			logger.warn("Found null value for metric '" + metricKey + "'");
			return null;
		}

		if (EMCVNXBlockConstants.CONDITIONAL_REPLACEMENT_METRICS.containsKey(resource.getType())) {
			if (EMCVNXBlockConstants.CONDITIONAL_REPLACEMENT_METRICS.get(resource.getType()).containsKey(metric.getType())) {

				// Only the first rule whose ifValueIs matches, ignoring case, is applied. This
				// runs before numeric parsing, so the replacement text is what gets parsed.
				for (ConditionalReplacementMetric crm : EMCVNXBlockConstants.CONDITIONAL_REPLACEMENT_METRICS.get(resource.getType()).get(metric.getType())) {
					if (value.equalsIgnoreCase(crm.ifValueIs)) {
						logger.debug("Conditional metric replacement for metric <" + metric.getTypeLabel() + "> on <" + resource.getTypeLabel() + "> resource.  Returning <" + crm.changeItTo + "> instead of <" + crm.ifValueIs + ">.  Resource ID: <" + resource.getUniqueId() + ">");
						value = crm.changeItTo;
						break;
					}
				}
			}
		}

		try {
			if (dataType == ExUnoDataType.FLOAT || dataType == ExUnoDataType.INTEGER) {
				// Parsing happens before the counter cache is touched, so a non-numeric value
				// leaves the cached baseline unchanged.
				double metricValue = Double.parseDouble(value);

				if (metric.hasTag("Counter") || metric.hasTag("Counter.64") || metric.hasTag("Counter.32")) {
					long rawValue = metric.getLongValue();

					IMetric lastExUnoMetric = counterMetricCache.getLastValue(resource, metric);

					// The cache is updated before the null check so that the first sample, which
					// has nothing to compare against, still becomes the baseline for the next
					// collection.
					counterMetricCache.setLastValue(resource, metric);

					if (lastExUnoMetric == null) {
						return null;
					}

					long lastValue = Long.valueOf(lastExUnoMetric.getLongValue());

					long difference = rawValue - lastValue;

					// If the counter metric happened to roll-over during the current collection period then return
					// null, otherwise the analytics engine will be forced to evaluate what should be a retooling of the
					// counters; given this scenario can only occur upon a rollover, nothing is lost by rejecting this
					// sample
					if (difference < 0) {
						return null;
					}

					// The delta is turned into a per-second rate. For example, 1000 at 0 ms and
					// then 4000 at 60000 ms gives 3000 / 60.0 = 50.
					double duration = (timestampInMilliseconds - lastExUnoMetric.getTimestamp().getTime()) / (double) MILLISECONDS_PER_SECOND;

					metricValue = difference / duration;
				}

				return new MetricData(metricKey, timestampInMilliseconds, metricValue);

			}
		} catch (NumberFormatException e) {
			logger.warn("Found non-numeric value '" + value + "' for numeric metric '" + metricKey + "'", e);
			return null;
		}

		return new MetricData(metricKey, timestampInMilliseconds, value);
	}

	/**
	 * Helper method that uses reflection to get an instance of the inputted class. If the class cannot be found,
	 * instantiated or accessed, a message is printed and null is returned.
	 */
	private static IDataCollector instantiate(String className) {

		IDataCollector cls = null;

		try {
			// On any of the caught failures this returns null, and getDataProvider passes that
			// null into the DataProvider.
			cls = (IDataCollector) Class.forName(className).newInstance();
		} catch (ClassNotFoundException e) {
			System.out.println("Could not find class: " + className);
		} catch (InstantiationException e) {
			System.out.println("Could not instantiate class: " + className);
		} catch (IllegalAccessException e) {
			System.out.println("Could not access class: " + className);
		}

		return cls;

	}

	/**
	 * Extracts the identifiers and credentials from the native Aria Operations's ResourceConfig object and formats
	 * them for usage a ConnectionInfo object for Ex Uno
	 */
	private static ConnectionInfo getConnectionInfo(AdapterLoggerFactory adapterLoggerFactory, ResourceConfig resourceConfig) {
		ConnectionInfo connectionInfo = new ConnectionInfo();

		IdentifierCredentialProperties identifierCredentialProperties = new IdentifierCredentialProperties(adapterLoggerFactory, resourceConfig);

		String identifierValue;
		for (String identifier : EMCVNXBlockConstants.IDENTIFIERS) {
			identifierValue = identifierCredentialProperties.getIdentifier(identifier);

			if (identifierValue != null && !identifierValue.trim().equalsIgnoreCase("")) {
				if (identifier.equalsIgnoreCase("scope")) {
					// Only the first character of the scope value is passed on.
					identifierValue = identifierValue.substring(0, 1);
				} else if (identifier.equalsIgnoreCase("log_time_cutoff")) {
					Calendar cal = Calendar.getInstance();
					// The value is a whole number of hours. It is converted to an absolute
					// timestamp that many hours before now, with a numeric zone offset such as
					// +0000. A non-integer value throws NumberFormatException out of this method.
					int numHours = Integer.parseInt(identifierValue);
					cal.add(Calendar.HOUR, -numHours * 1);
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
					identifierValue = sdf.format(cal.getTime());
				}
				connectionInfo.add(identifier, identifierValue);
			}

			EMCVNXBlockProperties.reload(adapterLoggerFactory);
			identifierValue = Integer.toString(EMCVNXBlockProperties.getInstance().getCounterWait());
			connectionInfo.add("counter_wait" , identifierValue);
		}

		Integer collectionInterval = resourceConfig.getInterval();
		Integer commandTimeout;

		if(collectionInterval == null) {
			commandTimeout = 60;
		}
		else {
			// For example, an interval of 5 gives 600, and an interval of 1 gives 120, which is
			// raised to the floor of 240. With no interval the value is 60.
			commandTimeout = Math.max(collectionInterval * 2 * 60, 240);
		}

		connectionInfo.add("command_timeout", "" + commandTimeout);

		for (String identifier : EMCVNXBlockConstants.CREDENTIALS) {
			// Credentials are added whether or not they have a value.
			connectionInfo.add(identifier, identifierCredentialProperties.getCredential(identifier));
		}

		return connectionInfo;
	}

	/*
	 * Helper method that will cull the number of events associated with a result to prevent the totaling of the results
	 * from exceeding the allowed event ceiling.
	 */
	private static Collection<ExternalEvent> trimEvents(Logger logger, IResource resource, int eventCount, int eventCeiling) {
		if (resource.getEvents().size() == 0) {
			return new ArrayList<>();
		}

		// Maps Ex Uno events to Aria Operations events
		Collection<ExternalEvent> events = exUnoToCoreEvents(logger, resource);

		// Determines how many events must be removed to total the proper amount
		int cutLength = events.size() + eventCount - eventCeiling;

		if (cutLength < 1) {
			return events;
		}

		logger.warn("Event ceiling reached for collection.  Refraining from sending back <" + cutLength + "> events associated with <" + resource.getTypeLabel() + "> resource with name <" + resource.getName() + ">.");

		// Earlier resources already pass the ceiling, so nothing from this one is kept. When
		// eventCount equals the ceiling, cutLength equals events.size() and the loop below removes
		// every event.
		if (eventCount > eventCeiling) {
			return new ArrayList<>();
		}

		Iterator<ExternalEvent> it = events.iterator();

		// Removes events so that the total does not exceed the event ceiling
		for (int counter = 0; it.hasNext() && counter != cutLength; counter++) {
			it.next();
			it.remove();
		}

		return events;
	}

}
