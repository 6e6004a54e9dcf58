package com.garterel.vrealize.adapter.solarwinds.npm;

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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility class to translate between Ex Uno and vROps classes.
 *
 */
public class ExUnoUtils {

	public static final long MILLISECONDS_PER_SECOND = 1000L;
	
	/**
	 * Returns a new ExUnoDataProvider in order to interact with Ex Uno.
	 *
	 * @param loggerFactory - used to log messages originated by the Ex Uno api
	 * @return ExUnoDataProvider - the ExUnoDataProvider instance
	 */
	public static DataProvider getDataProvider(AdapterLoggerFactory loggerFactory, ResourceConfig config, ConnectionInfo connectionInfo) {

		IDataCollector dataCollector = instantiate("com.garterel.solarwinds.SolarwindsDataCollector");
		VRealizeLogger logger = new VRealizeLogger(loggerFactory.getLogger(DataProvider.class));
		DataProvider dp = new DataProvider("", dataCollector, connectionInfo, logger);

		return dp;
	}

	/**
	 * Returns a new ExUnoDataProvider in order to interact with Ex Uno.
	 *
	 * @param loggerFactory - used to log messages originated by the Ex Uno api
	 * @return ExUnoDataProvider - the ExUnoDataProvider instance
	 */
	public static DataProvider getDataProvider(AdapterLoggerFactory loggerFactory, ResourceConfig config) {

		return getDataProvider(loggerFactory, config, getConnectionInfo(loggerFactory, config));
	}

	/**
	 * Translates from the Ex Uno Collection Result, which contains resources,
	 * metrics, events, and relationships collected from Ex Uno, to an instance
	 * of the vROps ResourceCollection class.
	 * 
	 * @param logger - the logger
	 * @param collection - the Ex Uno result object
	 * @return ResourceCollection of Resource from the Ex Uno collection
	 */
	public static ResourceCollection exUnoToCore(Logger logger, 
			ICollectionResult collection, CounterMetricCache cache, ConnectionInfo connectionInfo) {
		
		boolean collectInterfaceMetrics;
		Map<Resource, Map<String, Double>> nodeToInterfaceMetricMap = new HashMap<>();

		// Interface folding below runs only when either token is listed here. getConnectionInfo
		// lists both by default, and only "Aggregate resource with events" removes both.
		if (connectionInfo.get("excluded_queries").contains("interface_aggregate_info")
				|| connectionInfo.get("excluded_queries").contains("interface_node_alert_info")) {

			collectInterfaceMetrics = false;
		} else {

			collectInterfaceMetrics = true;
		}

		ResourceCollection coreResources = new ResourceCollection();

		for (IResource exUnoResource : collection.getResources()) {

			if (SolarWindsNPMConstants.RESOURCE_KINDS.contains(exUnoResource.getType())) {

				// Only kinds in RESOURCE_KINDS become top-level resources. Other resources can
				// still feed data into their parents through the relationship pass below.
				coreResources.add(exUnoToCoreResourceWithMetrics(logger, exUnoResource, cache));
			}
		}

		for (IRelationship r : collection.getRelationships()) {

			IResource child = null;
			IResource parent = null;

			// Resource one's role fixes the orientation. Companion and any other role leave child
			// and parent null, so the relationship is skipped.
			if (r.getResourceOneRole() == IRelationship.Role.CHILD) {

				child = collection.getResourceById(r.getResourceOneId());
				parent = collection.getResourceById(r.getResourceTwoId());

			} else if (r.getResourceOneRole() == IRelationship.Role.PARENT) {

				parent = collection.getResourceById(r.getResourceOneId());
				child = collection.getResourceById(r.getResourceTwoId());

			} else if (r.getResourceOneRole() == IRelationship.Role.COMPANION) {
				// ignore companion relationships
				logger.debug("Found 'Companion' Relationship from Ex Uno; ignoring for Aria Operations");
			}

			// builds the parent/child relationship in the Core resource
			if (child != null && parent != null) {

				if (!SolarWindsNPMConstants.EXCLUDED_RESOURCE_KINDS.contains(child.getType())) {

					// These lookups succeed only when the key rebuilt from name, type and key
					// metrics matches the one built when the resource was translated above.
					Resource coreChild = coreResources.get(exUnoToCoreResourceKey(logger, child));
					Resource coreParent = coreResources.get(exUnoToCoreResourceKey(logger, parent));

					// A parent that was not translated has nothing to attach to, so the
					// relationship is dropped.
					if(null == coreParent) {
						continue;
					}

					if (coreChild != null) {

						coreParent.addChild(coreChild);

					} else {

						// The child was not translated, so its data is folded into the parent
						// instead of being linked as a child resource.
						if(!collectInterfaceMetrics) {

							// Only interface-under-node pairs whose Status is neither "2.0" nor
							// "4.0" count toward the node totals.
							if (child.getType().equals("interface") && parent.getType().equals("node") && !child.getMetricStringValue("Status").equals("2.0") && !child.getMetricStringValue("Status").equals("4.0")) {

								if(nodeToInterfaceMetricMap.containsKey(coreParent)) {

									// Totals accumulate per node across all of its interfaces. For
									// example, two interfaces with 10 and 5 give 15.
									nodeToInterfaceMetricMap.put(coreParent, addInterfaceValuesToExisting(nodeToInterfaceMetricMap.get(coreParent), child));

								} else {

									nodeToInterfaceMetricMap.put(coreParent, getInterfaceToNodeInstanceMetrics(child));
								}
							}

							// Child metrics keep their identity through the "type:name|" instance
							// prefix added in exUnoToCoreInstanceMetrics.
							coreParent.addAllData(exUnoToCoreInstanceMetrics(logger, child, cache));
						}

						// Events of untranslated children surface only on parents of kind "node".
						if(coreParent.getResourceKind().equals("node")) {

							logger.debug("exUnoToCore: " + child.getType() + " " + child.getName() + " Parent:" + coreParent.getResourceName());
							coreParent.addAllEvents(exUnoToCoreEvents(logger, child));
						}
					}
				}
			}
		}

		// Totals are emitted only after every relationship has been seen, so each node gets one
		// sum per metric.
		if(!collectInterfaceMetrics) {

			for(Map.Entry<Resource, Map<String, Double>> entrySet : nodeToInterfaceMetricMap.entrySet()) {

				Resource resource = entrySet.getKey();

				for(Map.Entry<String, Double> metricSet : entrySet.getValue().entrySet()) {

					// For example, metric "X" becomes "mg_activity|active_interface_total_X".
					String metricKeyString = "mg_activity|active_interface_total_" + metricSet.getKey();

					// The summed values carry collection time, not a source timestamp.
					long time = System.currentTimeMillis();

					MetricKey metricKey = MetricKey.parseMetricKey(metricKeyString);
					// Totals are reported as metrics, never as properties.
					metricKey.setProperty(false);

					Double value = metricSet.getValue();

					if (value == null) {

						logger.warn("Found null value for metric '" + metricKey + "'");
						continue;
					}

					resource.addData(new MetricData(metricKey, time, value));
				}
			}
		}

		return coreResources;
	}

	/**
	 * Translates the IResource to the vROps Resource. Does not populate the
	 * metrics, events, or relationships fields.
	 * 
	 * @param logger - the logger
	 * @param exUnoResource - the source, Ex Uno resource
	 * @return the translated vROps resource
	 */
	public static Resource exUnoToCoreResource(Logger logger, IResource exUnoResource) {

		ResourceKey key = exUnoToCoreResourceKey(logger, exUnoResource);
		Resource resource = new Resource(key);

		return resource;
	}

	/**
	 * Translates the IResource to a vROps ResourceKey.
	 * 
	 * @param logger - the logger
	 * @param exUnoResource - the source, Ex Uno resource
	 * @return the translated vROps resource key
	 */
	public static ResourceKey exUnoToCoreResourceKey(Logger logger, IResource exUnoResource) {

		Collection<ResourceIdentifierConfig> rics = new ArrayList<ResourceIdentifierConfig>();
		// Every key metric becomes an identifier. Resources with the same name, type and keys
		// therefore map to the same ResourceKey.
		for (IMetric metric : exUnoResource.getKeys()) {
			rics.add(new ResourceIdentifierConfig(metric.getType(), metric.getStringValue(), true));
		}

		String name = exUnoResource.getName();
		String resourceKind = exUnoResource.getType();

		return new ResourceKey(name, resourceKind, "SolarWindsNPMAdapter", rics);
	}

	private static Map<String, Double> addInterfaceValuesToExisting(Map<String, Double> nodeMetrics, IResource interfaceResource) {

		for(String metricString : SolarWindsNPMConstants.INTERFACE_METRIC_VALUES) {

			// Every metric in INTERFACE_METRIC_VALUES is already present, because the map was
			// created by getInterfaceToNodeInstanceMetrics from the same list.
			nodeMetrics.put(metricString, (nodeMetrics.get(metricString) + getMetricDoubleValue(interfaceResource, metricString)));
		}

		return nodeMetrics;
	}

	private static Map<String, Double> getInterfaceToNodeInstanceMetrics(IResource interfaceResource) {

		Map<String, Double> metricValues = new HashMap<>();

		for(String metricString : SolarWindsNPMConstants.INTERFACE_METRIC_VALUES) {

			metricValues.put(metricString, getMetricDoubleValue(interfaceResource, metricString));
		}

		return metricValues;
	}

	/**
	 * A missing or unparsable metric counts as 0, so it leaves a node total unchanged.
	 */
	private static double getMetricDoubleValue(IResource interfaceResource, String metricString) {
		try {
			return interfaceResource.getMetric(metricString).getDoubleValue();
		} catch (NumberFormatException nfe) {
			return new Double(0);
		} catch (NullPointerException npe) {
			return new Double(0);
		}
	}

	/**
	 * Translates from the Ex Uno to the vROps Resource, including metrics and
	 * events.
	 * 
	 * @param logger
	 * @param exUnoResource - the source, Ex Uno resource
	 * @return the translated vROps resource
	 */
	public static Resource exUnoToCoreResourceWithMetrics(Logger logger, IResource exUnoResource, CounterMetricCache cache) {

		Resource resource = exUnoToCoreResource(logger, exUnoResource);

		resource.addAllData(exUnoToCoreMetrics(logger, exUnoResource, cache));
		resource.addAllEvents(exUnoToCoreEvents(logger, exUnoResource));

		return resource;
	}

	/**
	 * Translates events from the Ex Uno to vROps format.
	 * 
	 * @param logger - the logger
	 * @param exUnoResource - the source Ex Uno resource
	 * @return vROps events
	 */
	private static Collection<ExternalEvent> exUnoToCoreEvents(Logger logger, IResource exUnoResource) {

		Collection<ExternalEvent> events = new ArrayList<ExternalEvent>();

		for (IResourceEvent exUnoResourceEvent: exUnoResource.getEvents()) {

			long time = exUnoResourceEvent.getTimestamp().getTime();
			String eventType = exUnoResourceEvent.getTypeLabel();

			String message;

			logger.debug("Found event for: " + exUnoResource.getName() + " " + exUnoResourceEvent.getMessage());

			// For known alert types, the message is used as is when it contains one of the listed
			// substrings. Otherwise the user-defined text is prefixed.
			if(SolarWindsNPMConstants.RESOURCE_ALERT_MESSAGES.containsKey(exUnoResourceEvent.getType())) {

				boolean isAmbiguousMessage = true;

				for(String eventSubstring : SolarWindsNPMConstants.RESOURCE_ALERT_MESSAGES.get(exUnoResourceEvent.getType())) {

					if(exUnoResourceEvent.getMessage().contains(eventSubstring)) {

						isAmbiguousMessage = false;
						break;
					}
				}

				if(isAmbiguousMessage) {

					message = eventType + ": "
							+ SolarWindsNPMConstants.USER_DEFINED_EVENT_MESSAGES.get(exUnoResourceEvent.getType())
							+ " - " + exUnoResourceEvent.getMessage();
				} else {

					message = eventType + ": " + exUnoResourceEvent.getMessage();
				}
			} else {

				// Types without a list of known substrings always get the user-defined prefix.
				message = eventType + ": " + SolarWindsNPMConstants.USER_DEFINED_EVENT_MESSAGES.get(exUnoResourceEvent.getType())
						+ " - " + exUnoResourceEvent.getMessage();
			}

			// The comparison ignores case. Every other type becomes a degradation event with
			// mapped criticality.
			if(exUnoResourceEvent.getType().equalsIgnoreCase("Notification")) {

				events.add(EventFactory.createNotificationEvent(time, message, false));
			} else {

				events.add(EventFactory.createSystemDegradationEvent(time, message,
						mapExUnoCriticality(exUnoResourceEvent.getSeverity().toInt()), false));
			}
		}

		return events;
	}

	/**
	 * Helper function to map the ExUno criticality to the Aria Ops
	 * criticality.
	 */
	private static EventConstants.AlertCriticalityEnum mapExUnoCriticality(int severity) {

		// Thresholds are checked in order and the first one at or above the severity wins.
		// Severities above the immediate threshold map to NONE.
		if (severity <= SolarWindsNPMConstants.EX_UNO_INFO_THRESHOLD) {

			return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;

		} else if (severity <= SolarWindsNPMConstants.EX_UNO_WARNING_THRESHOLD) {

			return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;

		} else if (severity <= SolarWindsNPMConstants.EX_UNO_CRITICAL_THRESHOLD) {

			return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;

		} else if (severity <= SolarWindsNPMConstants.EX_UNO_IMMEDIATE_THRESHOLD) {

			return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE;
		}

		return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_NONE;
	}

	/**
	 * Translates metrics from the Ex Uno resource to vRops format.
	 * 
	 * @param logger - the logger
	 * @param exUnoResource - the source Ex Uno resource
	 * @return vROps metric data
	 */
	public static Collection<MetricData> exUnoToCoreMetrics(Logger logger, IResource exUnoResource, CounterMetricCache cache) {

		Collection<MetricData> metrics = new ArrayList<MetricData>();

		for (IMetric metric: exUnoResource.getNonKeys()) {

			String metricGroup = getMetricGroup(logger, exUnoResource, metric);
			String metricName = metric.getType();
			String metricKeyString = metricGroup + "|" + metricName;

			// An empty group yields the bare metric name, with no leading "|".
			if (metricGroup.isEmpty()) {

				metricKeyString = metricName;
			}

			MetricData data = constructMetricData(logger, metricKeyString, exUnoResource, metric, cache);

			if (data != null) {

				metrics.add(data);
			}
		}

		return metrics;
	}

	/**
	 * Translates metrics from the Ex Uno resource to vRops format, for instanced view.
	 *
	 * @param logger - the logger
	 * @param exUnoResource - the source Ex Uno resource
	 * @return vROps metric data
	 */
	public static Collection<MetricData> exUnoToCoreInstanceMetrics(Logger logger, IResource exUnoResource, CounterMetricCache cache) {

		Collection<MetricData> metrics = new ArrayList<MetricData>();

		String resourceType = exUnoResource.getType();
		String resourceName = exUnoResource.getName();
		// For example, an interface "eth0" with metric "InBps" in group "mg_traffic" gives
		// "interface:eth0|mg_traffic|InBps".
		String instancePrefix = resourceType + ":" + resourceName + "|";

		for (IMetric metric : exUnoResource.getNonKeys()) {

			String metricGroup = getMetricGroup(logger, exUnoResource, metric);
			String metricName = metric.getType();
			String metricKeyString = instancePrefix + metricGroup + "|" + metricName;

			if (metricGroup.isEmpty()) {

				metricKeyString = instancePrefix + metricName;
			}

			MetricData data = constructMetricData(logger, metricKeyString, exUnoResource, metric, cache);

			if (data != null) {

				metrics.add(data);
			}
		}

		return metrics;
	}

	/**
	 * Helper function to find the metric group for a given metric name.
	 * This allows the metrics to render in groups in vRealize Operations.
	 * 
	 * @param logger - the logger
	 * @param exUnoResource
	 * @param metric
	 * @return the metric group, defaults to a blank string
	 */
	private static String getMetricGroup(Logger logger, IResource exUnoResource, IMetric metric) {

		// An explicit "type::metric" mapping takes precedence. Otherwise the first tag starting
		// with "mg_" is used, and if there is none the group is "".
		String group = SolarWindsNPMConstants.GROUP_MAPPING.get(exUnoResource.getType() + "::" + metric.getType());

		if (group == null) {

			group = "";
		}

		if (group.isEmpty()) {

			for (String str : metric.getTags()) {

				if (str.startsWith("mg_")) {

					group = str;
					break;
				}
			}
		}

		return group;
	}

	/**
	 * Helper function to do some detection on the ex uno metric, and build a vROps
	 * metric object. 
	 *
	 * @param logger - the logger
	 * @param metricKeyString - the vROps friendly metric key string
	 * @param exUnoResource - the parent resource
	 * @param exUnoMetric - the ex uno metric object
	 */
	private static MetricData constructMetricData(Logger logger, String metricKeyString, IResource exUnoResource, IMetric exUnoMetric, CounterMetricCache cache) {

		long timestamp =  exUnoMetric.getTimestamp().getTime();
		String value = exUnoMetric.getStringValue();
		ExUnoDataType dataType = exUnoMetric.getDataType();

		MetricKey metricKey = MetricKey.parseMetricKey(metricKeyString);
		// Metrics tagged "Configuration" are stored as properties.
		metricKey.setProperty(exUnoMetric.hasTag("Configuration"));

		// always do null checks
		if (value == null) {

			logger.warn("Found null value for metric '" + metricKey + "'");
			return null;
		}

		try {
			// if it's a number - do some conversions
			if (exUnoMetric.isCounter()) {

				// convert counter metrics to rates for vROps; rejects non-numeric values
				Double.parseDouble(value);
				// The fraction is dropped, so "12.9" is treated as 12.
				long numericLongValue = new BigDecimal(value).longValue();
				// The previous value must be read before the cache is overwritten on the next
				// line.
				IMetric lastValue = cache.getLastValue(exUnoResource, exUnoMetric);

				// update the cache with the current value
				cache.setLastValue(exUnoResource, exUnoMetric);

				// do nothing if the cache does not have a value
				if (lastValue == null) {

					// The first sample of a counter only seeds the cache and yields no data.
					return null;
				}

				// take the difference between the current value and the last
				// value, and divide by time polled in secs
				long difference = numericLongValue - new BigDecimal(lastValue.getStringValue()).longValue();

				// The cache already holds the new value, so after a decrease the next poll
				// computes a rate from this new baseline.
				if(difference < 0) {

					logger.debug("Counter metric rolled over");
					return null;
				}

				// For example, 1000 rising to 4000 over 60000 ms gives 3000 / 60 = 50 per second.
				double rate = difference / ((timestamp - lastValue.getTimestamp().getTime()) / (double) MILLISECONDS_PER_SECOND);

				return new MetricData(metricKey, timestamp, rate);

			} else if ((dataType == ExUnoDataType.FLOAT) || (dataType == ExUnoDataType.INTEGER)) {

				// all other numbers
				double numericValue = Double.parseDouble(value);
				return new MetricData(metricKey, timestamp, numericValue);
			}

		} catch (NumberFormatException e) {

			logger.warn("Found non-numeric value '" + value + "' for numeric metric '" + metricKey + "'", e);
			return null;
		}

		// Non-numeric data types are kept as string metrics.
		return new MetricData(metricKey, timestamp, value);
	}

	/**
	 * Dynamically instantiates the specified Ex Uno plugin
	 *
	 * @param name - the name of the data collector
	 * @return IDataCollector implementation of the target class
	 */
	private static IDataCollector instantiate(String name) {
		IDataCollector dataCollector = null;

		try {

			// The collector is loaded by name at runtime. Any failure below returns null and
			// prints to standard output.
			Class<?> clazz = Class.forName(name);
			dataCollector = (IDataCollector)clazz.newInstance();

		} catch (ClassNotFoundException e) {

			System.out.println("Could not find class: " + name);

		} catch (InstantiationException e) {

			System.out.println("Could not instantiate class: " + name);

		} catch (IllegalAccessException e) {

			System.out.println("Could not access class: " + name);
		}

		return dataCollector;
	}

	/**
	 * "Resource" and "Aggregate resource with events" keep only the mapped entries containing
	 * "alert". "Off" keeps the whole mapping. Any other value excludes nothing.
	 */
	private static String getExcludedQueries(String key, String identifier) {

		String excludedQueries = SolarWindsNPMConstants.RESOURCE_EXCLUSION_MAP.get(key);

		if(identifier.equals("Resource") || identifier.equals("Aggregate resource with events")) {

			String[] excludedEvents = excludedQueries.split(",");
			excludedQueries = "";

			for(String query : excludedEvents) {

				if(query.contains("alert")) {

					// The trailing comma keeps the result valid when it is appended to the running
					// comma-separated list.
					excludedQueries += query + ",";
				}
			}
		} else if(identifier.equals("Off")) {

			excludedQueries += ",";

		} else {

			excludedQueries = "";
		}

		return excludedQueries;
	}

	/**
	 * Translates the adapter properties passed to the Ex Uno
	 * ConnectionInfo instance.
	 * 
	 * @param loggerFactory - used to log messages originated by the Ex Uno api
	 * @param config
	 * @return ConnectionInfo instance containing all adapter properties
	 */
	public static ConnectionInfo getConnectionInfo(AdapterLoggerFactory loggerFactory, ResourceConfig config) {

		ConnectionInfo connectionInfo = new ConnectionInfo();

		IdentifierCredentialProperties props = new IdentifierCredentialProperties(loggerFactory, config);

		VRealizeLogger logger = new VRealizeLogger(loggerFactory.getLogger(ExUnoUtils.class));

		// Both interface queries are excluded unless monitor_interfaces removes them below.
		String excludedQueries = "interface_aggregate_info,interface_node_alert_info,";

		for (String key : SolarWindsNPMConstants.IDENTIFIERS) {

			String value = props.getIdentifier(key);

			// Blank identifiers are neither passed on nor used to compute exclusions.
			if (value == null || value.trim().equalsIgnoreCase("")) {

				continue;
			}

			// Check for exclusions for this key/value pair
			if (SolarWindsNPMConstants.RESOURCE_EXCLUSION_MAP.containsKey(key)) {

				if(key.equals("monitor_interfaces") && value.equalsIgnoreCase("Aggregate resource")) {

					// "Aggregate resource" still excludes interface_node_alert_info, so
					// exUnoToCore keeps folding interfaces into their nodes.
					excludedQueries = excludedQueries.replace("interface_aggregate_info,", "");
					excludedQueries = excludedQueries + getExcludedQueries(key, "Off");

				} else if(key.equals("monitor_interfaces") && value.equalsIgnoreCase("Aggregate resource with events")) {

					excludedQueries = excludedQueries.replace("interface_aggregate_info,", "").replace("interface_node_alert_info,", "");
					excludedQueries = excludedQueries + getExcludedQueries(key, value);

				} else {

					excludedQueries += getExcludedQueries(key, value);
				}

			} else {
				
				// Otherwise, add this key/value pair to the ConnectionInfo map
				connectionInfo.add(key, value);
			}

			logger.debug("Connection info - Identifier: " + key + " value: " + value);
		}

		// This is added after the loop so it reflects every identifier.
		connectionInfo.add("excluded_queries", excludedQueries);
		logger.debug("Excluded queries: " + excludedQueries);

		for (String key : SolarWindsNPMConstants.CREDENTIALS) {

			String value = props.getCredential(key);
			// Credentials are added unconditionally, including null values.
			connectionInfo.add(key, value);
		}
		
		return connectionInfo;
	}
}
