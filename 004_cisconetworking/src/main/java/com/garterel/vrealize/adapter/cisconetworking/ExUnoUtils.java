package com.garterel.vrealize.adapter.cisconetworking;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class ExUnoUtils
{
	public static final long MILLISECONDS_PER_SECOND = 1000;

	/**
	 * Returns the Ex Uno <code>DataProvider</code> to be used for the provided credential kind.
	 * 
	 * @param factory - logger factory
	 * @param connectionInfo - connection information passed to the data provider
	 * @param credentialKind - credential kind deciding between SNMP and NX-API collection
	 * 
	 * @return <code>DataProvider</code> to be used for data collection
	 */
	public static DataProvider getDataProvider
	(
			AdapterLoggerFactory factory,
			ConnectionInfo connectionInfo,
			String credentialKind
	)
	{
		IDataCollector dataCollector;
		if(isSnmpCredentialKind(credentialKind))
		{
			//We're going to collect with SNMP protocol
			dataCollector = instantiate("com.garterel.cisco.networking.CiscoNetworkingDataCollector");
		}
		else
		{
			//We're going to collect through NX-API
			dataCollector = instantiate("com.garterel.cisco.nexusnxapi.CiscoNexusNxApiDataCollector");
		}
		
		Logger trackedLogger = factory.getLogger(DataProvider.class);		
		VRealizeLogger logger = new VRealizeLogger(trackedLogger);
		
		DataProvider dataProvider = new DataProvider("", dataCollector, connectionInfo, logger);
		return dataProvider;
	}

	/**
	 * This reformats the resources received by an
	 * external resource collection, so that they can be passed back to vRealize Ops.
	 * 
	 * @param resourceCollection - A collection of resources received from a collection implementation
	 * 
	 * @return ResourceCollection (CORE)
	 */
	public static ResourceCollection exUnoToCore
	(
			AdapterLoggerFactory factory,
			ResourceConfig resourceConfig,
			Logger logger,
			ICollectionResult resourceCollection,
			CounterMetricCache cache
	)
	{
		ResourceCollection core = new ResourceCollection();

		// Collect all generated metrics
		Map<String, ? extends Collection<IMetric>> generatedMetricsMap =
				CiscoNetworkingConstants.getGeneratedMetrics(resourceCollection);

		int eventCount = 0;
		//Fall back to no event ceiling when the properties are unavailable
		int eventCeiling;
		try 
		{
			eventCeiling = CiscoNetworkingProperties.getInstance().getEventCeiling();
		}
		catch (IllegalArgumentException e) 
		{
			logger.info("No properties file found using default values.");
			eventCeiling = Integer.MAX_VALUE;
		}

		HashMap<String, String> portToIpMap = getPortToIpMap(resourceCollection);
		
		// TODO if there are two pieces of identical data coming back from the adapter, they should be aggregated?  Or maybe overwritten?  Or we can just not worry about it.
		for (IResource resource : resourceCollection.getResources())
		{
			// This has the effect of excluding resource kinds that we don't recognize (from our resources.xml).  
			// If we want to include this resource, add it to resources.xml, and it will get picked up
			if (!CiscoNetworkingConstants.RESOURCE_KINDS.contains(resource.getType()))
			{
				logger.debug("Encountered a type, [" + resource.getType() + "] that is not in the resource kinds list: [" + CiscoNetworkingConstants.RESOURCE_KINDS + "]");
				continue;
			}
			
			Resource resourceCore = exUnoToCoreResource(factory, resourceConfig, logger, resource, portToIpMap);

			// @formatter:off
            switch (resourceCore.getResourceKind())
            {
                default:
                {
                	if ( resource.getNonKeys().size() == 0 )
                	{
                		resourceCore.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING, "No metrics for this " + resourceCore.getResourceKind() + " were found.");
                		resourceCore.addAllEvents(trimEvents(logger, resource, eventCount, eventCeiling));
                		eventCount += resourceCore.getEvents().size();
                		core.add(resourceCore);
                		break;
                	}

            		// Add generated metrics to be translated
            		if (generatedMetricsMap.containsKey(resource.getType()))
            		{
            			((ExUnoResource)resource).addMetrics(generatedMetricsMap.get(resource.getType()));
            		}

					resourceCore = exUnoToCoreResourceWithMetrics(factory, resourceConfig, logger, resource, cache, eventCeiling, eventCount, portToIpMap);
                	eventCount += resourceCore.getEvents().size();
                    core.add(resourceCore);
                    break;
                }
            }
			// @formatter:on
		}

		for (IRelationship relationship : resourceCollection.getRelationships())
		{
			IResource child = null;
			IResource parent = null;
			if (relationship.getResourceOneRole() == IRelationship.Role.CHILD)
			{
				child = resourceCollection.getResourceById(relationship.getResourceOneId());
				parent = resourceCollection.getResourceById(relationship.getResourceTwoId());
			}
			else if (relationship.getResourceOneRole() == IRelationship.Role.PARENT)
			{
				parent = resourceCollection.getResourceById(relationship.getResourceOneId());
				child = resourceCollection.getResourceById(relationship.getResourceTwoId());
			}
			else if (relationship.getResourceOneRole() == IRelationship.Role.COMPANION)
			{
				// Companion relationships are ignored for Aria Operations.
				logger.debug("Found 'Companion' Relationship from Ex Uno; ignoring for Aria Operations");
			}

			if (child == null || parent == null)
				continue;
			
			// Exclude certain children, we don't want to put them in our core collection.
			if ( CiscoNetworkingConstants.EXCLUDED_RESOURCE_KINDS.contains(child.getType()) )
				continue;

			ResourceKey childKey = exUnoToCoreResourceKey(factory, resourceConfig, logger, child, portToIpMap);
			Resource childResource = core.get(childKey);

			ResourceKey parentKey = exUnoToCoreResourceKey(factory, resourceConfig, logger, parent, portToIpMap);
			Resource parentResource = core.get(parentKey);
			/*
			 * This prevents a child resource being added without the parent due to the parent being excluded
			 */
			if ( parentResource == null )
			{
				continue;
			}


			if (childResource == null) 
			{
				// The child resource doesn't exist in the core collection, so add its metrics to the parent
				parentResource.addAllData(exUnoToCoreInstanceMetrics(logger, child, cache));
			}
			else
			{
				parentResource.addChild(childResource);		
			}

			// Push switch port properties up to the parent switch
			if( parent.getType().equalsIgnoreCase("cisco_networking_switch") && 
					child.getType().equalsIgnoreCase("cisco_networking_port")) {
				parentResource.addAllData(exUnoToCorePortInstanceMetrics(logger, child, cache));
			}
		}

		return core;
	}
	/**
	 * Translates the provided <code>IResource</code> to a core <code>Resource</code>.
	 * 
	 * @param resource
	 * 
	 * @return <code>Resource</code>
	 */
	public static Resource exUnoToCoreResource
	(
			AdapterLoggerFactory factory,
			ResourceConfig resourceConfig,
			Logger logger,
			IResource resource,
			HashMap<String, String> portToIpMap
	)
	{
		ResourceKey key = exUnoToCoreResourceKey(factory, resourceConfig, logger, resource, portToIpMap);
		return new Resource(key);
	}

	/**
	 * Builds the core <code>ResourceKey</code> for the provided <code>IResource</code>.
	 * 
	 * @param factory - logger factory
	 * @param resourceConfig - adapter instance resource config
	 * @param resource - resource to build the key for
	 * 
	 * @return <code>ResourceKey</code>
	 */
	@SuppressWarnings("incomplete-switch")
	public static ResourceKey exUnoToCoreResourceKey
	(
			AdapterLoggerFactory factory,
			ResourceConfig resourceConfig,
			Logger logger,
			IResource resource,
			HashMap<String, String> portToIpMap
	)
	{
		Collection<ResourceIdentifierConfig> identifiers = new ArrayList<ResourceIdentifierConfig>();

		// We'll track our name globally, so that we can change it if necessary.
		// For example, the "adapterInstance" resource type has it's name set in the
		// Resource Kind Configuration pane.
		String name = resource.getName(); 
		
		switch(resource.getType())
		{	
			case "cisco_networking_adapter_instance":
				
				//Change the name to what is defined in resourceConfig
				name = resourceConfig != null ? resourceConfig.getResourceName() : resource.getName();
				IdentifierCredentialProperties idcp = new IdentifierCredentialProperties(factory, resourceConfig);
				
				if(isSnmpCredentialKind(resourceConfig))
				{
					for(String identifier : CiscoNetworkingConstants.SNMP_REQUIRED_IDENTIFIERS)
					{
						identifiers.add(new ResourceIdentifierConfig(identifier, idcp.getIdentifier(identifier), true));	
					}
					for(String identifier : CiscoNetworkingConstants.SNMP_OPTIONAL_IDENTIFIERS)
					{
						identifiers.add(new ResourceIdentifierConfig(identifier, idcp.getIdentifier(identifier), false));	
					}
				}
				else
				{
					for(String identifier : CiscoNetworkingConstants.NXAPI_IDENTIFIERS)
					{
						identifiers.add(new ResourceIdentifierConfig(identifier, idcp.getIdentifier(identifier), true));	
					}					
				}
				
				break;
				
			case "cisco_networking_switch":
				//Board id is only added for NX-API collection
				if (!isSnmpCredentialKind(resourceConfig)) 
				{
					identifiers.add(new ResourceIdentifierConfig("board_id", resource.getMetricStringValue("board_id"), true));
				}
				identifiers.add(new ResourceIdentifierConfig("management_ip", resource.getMetricStringValue("management_ip"), true));
				identifiers.add(new ResourceIdentifierConfig("model", "", true));
				identifiers.add(new ResourceIdentifierConfig("system_type", resource.getType(), true));
				identifiers.add(new ResourceIdentifierConfig("index", resource.getMetricStringValue("switch_id"), true));
				break;

			case "cisco_networking_port":
				if(isSnmpCredentialKind(resourceConfig))
				{
					identifiers.add(new ResourceIdentifierConfig("index", resource.getMetricStringValue("index"), true));
				}
				else
				{
					identifiers.add(new ResourceIdentifierConfig("mac_addr", resource.getMetricStringValue("mac_addr"), true));					
				}
				if (portToIpMap.containsKey(resource.getUniqueId())) 
				{
					identifiers.add(new ResourceIdentifierConfig("management_ip", portToIpMap.get(resource.getUniqueId()), true));
				}
				break;

			default:

				for (IMetric ident : resource.getKeys())
				{
					identifiers.add(new ResourceIdentifierConfig(ident.getType(), ident.getStringValue(), true));
				}

				break;
		}

		identifiers = fillEmptyIdentifiers(identifiers, resource.getType());

		return new ResourceKey(name, resource.getType(), "CiscoNetworkingAdapter", identifiers);
	}

	/**
	 * Transforms the <code>IResource</code> to a <code>Resource</code> and populates metrics.
	 * 
	 * @param resource
	 * 
	 * @return <code>CoreResource</code>
	 */
	public static Resource exUnoToCoreResourceWithMetrics
	(
			AdapterLoggerFactory factory,
			ResourceConfig resourceConfig,
			Logger logger,
			IResource resource,
			CounterMetricCache cache,
			int eventCeiling,
			int eventCount,
			HashMap<String, String> portToIpMap
	)
	{
		Resource core = exUnoToCoreResource(factory, resourceConfig, logger, resource, portToIpMap);

		// Add metrics
		core.addAllData(exUnoToCoreMetrics(logger, resource, cache));

		//Add Events
		Collection<ExternalEvent> events = trimEvents(logger, resource, eventCount, eventCeiling);
		core.addAllEvents(events);

		return core;
	}

	/**
	 * Adds an empty identifier for every identifier of the resource type.
	 * 
	 * @param current - identifiers collected so far
	 * @param resourceType - resource type whose identifiers are filled
	 */
	private static Collection<ResourceIdentifierConfig> fillEmptyIdentifiers(Collection<ResourceIdentifierConfig> current, String resourceType)
	{		
		for (String ident : CiscoNetworkingConstants.RESOURCE_IDENTIFIERS.get(resourceType))
		{
			if (current.stream().noneMatch(identifier -> identifier.getKey().equals(ident)))
			{
				current.add(new ResourceIdentifierConfig(ident, "", true));
			}
		}
		
		return current;
	}

	private static Collection<ExternalEvent> exUnoToCoreEvents(IResource resource)
	{
		Collection<ExternalEvent> events = new ArrayList<ExternalEvent>();
		for (IResourceEvent event : resource.getEvents())
		{
			long timestamp = event.getTimestamp().getTime() ;
			String typeLabel = event.getTypeLabel();
			String message = typeLabel + ": " + event.getMessage();
			EventConstants.AlertCriticalityEnum crit = mapExUnoCriticality(event.getSeverity());
			
			ExternalEvent ev = EventFactory.createSystemDegradationEvent(timestamp, message, crit, false);
			
			events.add(ev);
		}

		return events;
	}

	/**
	 * Maps Ex Uno Criticality to Core Criticality.
	 * Their levels are "Debug, Info, Warning, Serious, Critical, Fatal".
	 * Core levels are "None, Info, Warning, Critical, Immediate".
	 * 
	 * @param exUnoCrit
	 * 
	 * @return Core <code>AlertCriticalityEnum</code>
	 */
	private static EventConstants.AlertCriticalityEnum mapExUnoCriticality(IResourceEvent.Severity exUnoCrit)
	{
		switch (exUnoCrit)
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

	/**
	 * Transforms the non-key metrics of the provided {@link IResource} to {@link MetricData}.
	 * 
	 * @param resource
	 * 
	 * @return a <code>Collection<MetricData></code>.
	 */
	public static Collection<MetricData> exUnoToCoreMetrics(Logger logger, IResource resource, CounterMetricCache cache)
	{
		Collection<MetricData> metricDataCollection = new ArrayList<MetricData>();

		for (IMetric metric : resource.getNonKeys())
		{
			String metricGroup = getMetricGroup(logger, resource, metric);
			// Default metric name if it's not in a group
			String key = metric.getType();
			
			// If there is a metric group, prepend it to the metric key
			key = metricGroup + "|" + key;
			if( metricGroup.isEmpty() ) key = metric.getType();


			MetricData metricData = constructMetricData(logger, key, resource, metric, cache, metricGroup);
			if (metricData == null)
				continue;

			metricDataCollection.add(metricData);
		}

		return metricDataCollection;
	}

	private static Collection<MetricData> exUnoToCorePortInstanceMetrics(Logger logger, IResource resource, CounterMetricCache cache)
	{
		Collection<MetricData> metricDataCollection = new ArrayList<MetricData>();
		
		String resourceType = resource.getType();
		String portName = resourceType.equalsIgnoreCase("cisco_networking_port") ? resource.getMetricStringValue("port_name") : resource.getName();
		String prefix = resourceType + ":" + portName + "|";
		
		List<String> portProperties = Arrays.asList(new String[] {"mac_addr", "ip_address", "attached_cdp_ip_addresses", "directly_attached_mac_addresses", 
				"connected_wwnn", "connected_wwpn"});
		// Add the following port properties to the switch instance
		for(String propertyName : portProperties)
		{
			IMetric metric = resource.getMetric(propertyName);
			if(metric == null)
			{
				continue;
			}
			String metricGroup = getMetricGroup(logger, resource, metric);
			// Default metric name if it's not in a group
			String key = metric.getType();
						
			// If there is a metric group, prepend it to the metric key
			key = prefix + metricGroup + "|" + key;
			if( metricGroup.isEmpty() ) key = prefix + metric.getType();

			MetricData metricData = constructMetricData(logger, key, resource, metric, cache, metricGroup);
			if (metricData == null)
				continue;

			metricDataCollection.add(metricData);
		}
		
		return metricDataCollection;
	}
	
	/**
	 * Transforms the provided {@link IResource IResources} to {@link MetricData}
	 * and adds to us a single child instance.
	 * 
	 * @param resource
	 * 
	 * @return a <code>Collection<MetricData></code>.
	 */
	private static Collection<MetricData> exUnoToCoreInstanceMetrics(Logger logger, IResource resource, CounterMetricCache cache)
	{
		Collection<MetricData> metricDataCollection = new ArrayList<MetricData>();
		
		String resourceType = resource.getType();
		String portName = resourceType.equalsIgnoreCase("cisco_networking_port") ? resource.getMetricStringValue("port_name") : resource.getName();
		String prefix = resourceType + ":" + portName + "|";

		for (IMetric metric : resource.getNonKeys())
		{
			String metricGroup = getMetricGroup(logger, resource, metric);
			// Default metric name if it's not in a group
			String key = metric.getType();
			
			// If there is a metric group, prepend it to the metric key
			key = prefix + metricGroup + "|" + key;
			if( metricGroup.isEmpty() ) key = prefix + metric.getType();

			MetricData metricData = constructMetricData(logger, key, resource, metric, cache, metricGroup);
			if (metricData == null)
				continue;

			metricDataCollection.add(metricData);
		}

		return metricDataCollection;
	}

	/**
	 * Gets the metric group for a metric based on the static mapping 
	 * or the metric's tags.
	 * @param logger 
	 * 
	 * @param resource - Resource the metric is associated with.
	 * @param metric - The metric whose group we're looking for.
	 * 
	 * @return The metric group, or an empty string if no group found.
	 */
	private static String getMetricGroup(Logger logger, IResource resource, IMetric metric)
	{
		String defaultGroup = "";
		
		// See if a static group mapping between metric and group is provided.
		String group = CiscoNetworkingConstants.GROUP_MAPPING.get(resource.getType() + "::" + metric.getType());
		if (group == null) group = defaultGroup;
		if (!group.isEmpty())
		{
			return group;
		}
		
		// Get group from the metric tag.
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
	 * @param metricName This should NEVER be null
	 * @param resource
	 * @param metric
	 * @param cache 
	 * @param metricGroup 
	 * 
	 * @return A {@link MetricData} or Null if we should never send this metric value to vROPS.  Possible reasons to return null are: Counter value not large enough, null value, non numeric value for numeric metric
	 */
	private static MetricData constructMetricData(Logger logger, String metricName, IResource resource, IMetric metric, CounterMetricCache cache, String metricGroup)
	{
		long millis = metric.getTimestamp().getTime();
		String value = metric.getStringValue();
		ExUnoDataType dataType = metric.getDataType();
		MetricKey metricKey = MetricKey.parseMetricKey(metricName);
		List<String> propList = Arrays.asList(new String[]{"properties"}); // Show properties in the UI tree and metric selector tree
		metricKey.setProperty(propList.contains(metricGroup));

		/*
		 * Metrics with null values are not sent to Aria Operations,
		 * so the metric/property is not reported at all
		 */
		if (value == null)
		{
			logger.warn("Found null value for metric [" + metricKey + "]");
			return null;
		}

		// Exclude system_uptime
		if ( metricName.contains("system_uptime") )
		{
			return null;
		}

		// Replace some metric values based on certain values
		if (CiscoNetworkingConstants.CONDITIONAL_REPLACEMENT_METRICS.containsKey(resource.getType())
				&& CiscoNetworkingConstants.CONDITIONAL_REPLACEMENT_METRICS.get(resource.getType()).containsKey(metric.getType()))
		{
			for (ConditionalReplacementMetric conditionalReplacement : CiscoNetworkingConstants.CONDITIONAL_REPLACEMENT_METRICS.get(resource.getType()).get(metric.getType()))
			{
				if (value.equalsIgnoreCase(conditionalReplacement.ifValueIs))
				{
					logger.debug("Conditional metric replacement for metric [" + metric.getTypeLabel() + "] on [" + resource.getTypeLabel() + "] resource.  Returning ["
							+ conditionalReplacement.changeItTo + "] instead of [" + conditionalReplacement.ifValueIs + "].  Resource ID: [" + resource.getUniqueId() + "]");
					value = conditionalReplacement.changeItTo;
					break;
				}
			}
		}

		try
		{
			// Check for metrics that will need to be numerical based on their data type,
			// as well as specific metrics.
			// @formatter:off
			if (dataType == ExUnoDataType.FLOAT || dataType == ExUnoDataType.INTEGER || dataType == ExUnoDataType.COUNTER)
			// @formatter:on
			{
				double doubleValue = Double.parseDouble(value);
				// Exclude aggregate traffic metrics
				if(metricName.contains("aggregate") && metricName.contains("traffic"))
				{
					logger.debug("excluding aggregate metric: " + metric.getType() + " for resource: " + resource.getName() + "");
					return null;
				}
				
				if (dataType == ExUnoDataType.COUNTER)
				{
					long longValue = metric.getLongValue();
					IMetric previousMetric = cache.getLastValue(resource, metric);
					cache.setLastValue(resource, metric);
					if (previousMetric == null)
					{
						return null;
					}
					long counterChange = longValue - previousMetric.getLongValue();
					if (counterChange < 0)
					{
						return null;
					}
					long timeChange = millis - previousMetric.getTimestamp().getTime();

					doubleValue = counterChange / (timeChange / (double) MILLISECONDS_PER_SECOND);
				}
				return new MetricData(metricKey, millis, doubleValue);
			}
		}
		catch (NumberFormatException e)
		{
			logger.warn("Found non-numeric value [" + value + "] for numeric metric [" + metricKey + "]", e);
			return null;
		}

		return new MetricData(metricKey, millis, value);
	}

	public static class ConditionalReplacementMetric
	{
		private final String kind, metric, ifValueIs, changeItTo;

		public ConditionalReplacementMetric(String kind, String metric, String ifValueIs, String changeItTo)
		{
			this.kind = kind;
			this.metric = metric;
			this.ifValueIs = ifValueIs;
			this.changeItTo = changeItTo;
		}
	}
	
	/**
	 * Instantiates UNO collector
	 *   
	 * 
	 * @param fullClass
	 * 
	 * @return UNO Data collector
	 */
	private static IDataCollector instantiate(String fullClass )
	{
		IDataCollector dataCollector = null;
		try
		{
			dataCollector = (IDataCollector) Class.forName(fullClass).newInstance();
		}
		catch (ClassNotFoundException e)
		{
			System.out.println("Could not find class: " + fullClass);
		}
		catch (InstantiationException e)
		{
			System.out.println("Could not instantiate class: " + fullClass);
		}
		catch (IllegalAccessException e)
		{
			System.out.println("Could not access class: " + fullClass);
		}
		return dataCollector ;
	}

	public static ConnectionInfo getConnectionInfo(AdapterLoggerFactory factory, ResourceConfig resourceConfig, Set<String> knownHosts)
	{		
		ConnectionInfo nxConnectInfo = null;
		Logger logger = factory.getLogger(ExUnoUtils.class);
		
		if(isSnmpCredentialKind(resourceConfig))
		{
			nxConnectInfo = getSnmpConnectionInfo(factory, resourceConfig);
		}
		else
		{
			nxConnectInfo = getNxApiConnectionInfo(factory, resourceConfig);
		}
		
		logger.debug("Collecting from known hosts: " + String.join(",", knownHosts));
		// Create a new set for the resulting hosts
		Set<String> resultantHosts = new HashSet<>(knownHosts);
		// Take any host specifiers that are singular and add them to the collecting set
		// This ensures that we always collect from a single host if the user asked for it.
		HostSpecifierClassifier classifier = new HostSpecifierClassifier(factory);
		String hosts = nxConnectInfo.get("host", "");
		logger.debug("Parsing user-provided host string " + hosts + " for singular host specifiers");
		for (String hostSpecifier : StringUtils.split(hosts, ','))
		{
			if (classifier.isSingular(hostSpecifier))
			{
				logger.debug("Adding " + hostSpecifier + " as a singular host from which to unconditionally collect");
				resultantHosts.add(hostSpecifier);
			}
		}
		String resultantHostsString = String.join(",", resultantHosts);
		logger.debug("Collecting from hosts: " + resultantHostsString);
		nxConnectInfo.add("host", resultantHostsString);
		
		return nxConnectInfo;	
	}
		
	private static ConnectionInfo getNxApiConnectionInfo(AdapterLoggerFactory factory, ResourceConfig resourceConfig)
	{		
		IdentifierCredentialProperties idcp = new IdentifierCredentialProperties(factory, resourceConfig);
		
		ConnectionInfo nxConnInfo = getSpecificConnectionInfo(CiscoNetworkingConstants.NXAPI_IDENTIFIERS, CiscoNetworkingConstants.NXAPI_CREDENTIALS, idcp);	
	
		nxConnInfo.add("authentication_method", CiscoNetworkingProperties.getInstance().getNxapiAuthenticationMethod());
		
		return nxConnInfo;
	}
	
	private static ConnectionInfo getSnmpConnectionInfo(AdapterLoggerFactory factory, ResourceConfig resourceConfig)
	{
		Logger logger = factory.getLogger("ExUnoUtils.getConnectionInfo");
		IdentifierCredentialProperties idcp = new IdentifierCredentialProperties(factory, resourceConfig);
		
		// Parse connection information from adapter instance resource config
		ConnectionInfo snmpConnInfo = getSpecificConnectionInfo(CiscoNetworkingConstants.SNMP_IDENTIFIERS, CiscoNetworkingConstants.SNMP_CREDENTIALS, idcp);	
		
		// Add missing information required by collector
		String snmpVersion = getSnmpVersion(resourceConfig);
		if(!snmpVersion.isEmpty()) 
		{
			snmpConnInfo.add("snmp_version", snmpVersion);
		}
		else
		{
			logger.info("Could Not Determine SNMP Version.");
		}
		
		if(snmpVersion.equals("v3")) 
		{
			String securitylevel = getSnmpSecurityLevel(snmpConnInfo);
			if(!securitylevel.isEmpty()) 
			{
				snmpConnInfo.add("security_level", securitylevel);
			}
			else
			{
				logger.info("Could Not Determine SNMP Security Level.");
			}
		}

		CiscoNetworkingProperties.reload(factory);

		if(snmpConnInfo.has("port"))
		{
			snmpConnInfo.add("snmp_port", snmpConnInfo.get("port"));
			snmpConnInfo.remove("port");
		}
		
		return snmpConnInfo;
	}
	
	private static ConnectionInfo getSpecificConnectionInfo(List<String> connectionInfoNames , List<String> credentialInfoNames , IdentifierCredentialProperties idcp)
	{
		ConnectionInfo connInfo = new ConnectionInfo();

		// Set the connection specific connection information. (Don't just dump all values)
		for(String identifierName : connectionInfoNames)
		{
			String identifier = idcp.getIdentifier(identifierName);
			if(identifier != null && !identifier.trim().equalsIgnoreCase(""))
			{
				connInfo.add(identifierName, identifier);	
			}
		}
		
		// Set Credentials data Values
		for(String credentialName : credentialInfoNames)
		{
			String credential = idcp.getCredential(credentialName);
			if(credential != null && !credential.trim().equalsIgnoreCase(""))
			{
				connInfo.add(credentialName, credential);
			}
		}
		
		return connInfo;
	}
	
	private static String getSnmpVersion(ResourceConfig resourceConfig) 
	{
		String credentialKey = resourceConfig.getResourceCredential().getCredentialKey();

		String version ="";
		if((credentialKey != null) && !credentialKey.isEmpty()) {
			if(resourceConfig.getResourceCredential().getCredentialKey().toLowerCase().contains("snmpv1"
					.toLowerCase())) 
			{
					version = "v1";
			}
			else if(resourceConfig.getResourceCredential().getCredentialKey().toLowerCase().contains("snmpv2"
					.toLowerCase())) 
			{
					version = "v2c";
			}
			else if(resourceConfig.getResourceCredential().getCredentialKey().toLowerCase().contains("snmpv3"
					.toLowerCase())) 
			{
					version = "v3";
			}
		}
		return version;
	}

	private static String getSnmpSecurityLevel(ConnectionInfo snmpConnInfo) 
	{
		String securitylevel = "";

		if((snmpConnInfo.has("snmp_version") && snmpConnInfo.get("snmp_version").contains("v3")))
		{
			if(snmpConnInfo.has("priv_password")) 
			{
				securitylevel = "auth_priv";
			} 
			else if (snmpConnInfo.has("auth_password"))
			{
				securitylevel = "auth_nopriv";
			} 
			else if (snmpConnInfo.has("user"))
			{
				securitylevel ="noauth_nopriv";
				
			}	
		}
		return securitylevel;	
	}
	
	public static HashMap<String, String> getPortToIpMap(ICollectionResult resourceCollection) 
	{
		HashMap<String, String> map = new HashMap<String, String>();
		
		for (IRelationship relationship : resourceCollection.getRelationships())
		{
			String switchId = "";
			String portId = "";
			if(relationship.getResourceOneRole().equals(IRelationship.Role.PARENT)) 
			{
				switchId = relationship.getResourceOneId();
				portId = relationship.getResourceTwoId();
			}
			else if(relationship.getResourceOneRole().equals(IRelationship.Role.CHILD))
			{
				switchId = relationship.getResourceTwoId();
				portId = relationship.getResourceOneId();
			}
			
			if(!switchId.isEmpty() && !portId.isEmpty()) 
			{
				if(resourceCollection.getResourceById(portId).getType().equals("cisco_networking_port") &&
						resourceCollection.getResourceById(switchId).getType().equals("cisco_networking_switch"))
				{
					map.put(portId, resourceCollection.getResourceById(switchId).getMetricStringValue("management_ip"));
				}
			}
		}
				
		return map;
	}
	
	private static Boolean isSnmpCredentialKind(ResourceConfig resourceConfig)
	{
		return !resourceConfig.getResourceCredential().getCredentialKey().equals("CiscoNetworkingCredentialsNxApi");
	}
	
	private static Boolean isSnmpCredentialKind(String credenetialKind)
	{
		return !credenetialKind.equals("CiscoNetworkingCredentialsNxApi");
	}
	
	private static Collection<ExternalEvent> trimEvents(Logger logger, IResource resource, int eventCount, int eventCeiling)
	{
		//If there are no events then return an empty list without doing the conversion
		if(resource.getEvents().size() == 0)
		{
			return new ArrayList<ExternalEvent>();
		}
		
		Collection<ExternalEvent> events = exUnoToCoreEvents(resource);
		//Determine how many events we're over the limit
		int difference = (events.size() + eventCount) - eventCeiling;
		
		if (difference < 1) // The number of events to be sent to Ops does not exceed our ceiling
			return events;
		
		logger.warn("Event ceiling reached for collection.  Refraining from sending back [" + difference + "] events associated with [" + resource.getTypeLabel() 
							+ "] resource with name [" + resource.getName() + "].");


		//We're at the event limit exit and don't send any more events
		if((eventCount) > eventCeiling)
		{
			return new ArrayList<ExternalEvent>();
		}

		//No matter what only send events up to the limit
		Iterator<ExternalEvent> it = events.iterator();
		int removed = 0;
		while (it.hasNext() && removed != difference)
		{
		    it.next();
		    it.remove();
		    removed++;
		}
		
		return events;
	}
	
	public static class ExternalRelationship
	{
		public final String kind, metric, externalKind, externalPropertyKey, ipMetric, nameMetric;
		public final boolean isIdentifier, kindIsParent, isVMRelationship, isEpOpsRelationship, ipMetricIsKey, nameMetricIsKey, isResourceIdentifier;

		public ExternalRelationship(String kind, String metric, boolean isIdentifier, boolean kindIsParent,
				String externalKind, String externalPropertyKey, boolean isVMRelationship, boolean isEpOpsRelationship,
				String ipMetric, boolean ipMetricIsKey, String nameMetric, boolean nameMetricIsKey, boolean isResourceIdentifier)
		{
			super();
			this.kind = kind;
			this.metric = metric;
			this.isIdentifier = isIdentifier;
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
