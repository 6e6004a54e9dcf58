/*
 * Converts the output of an ExUno data collector into the adapter core's resource model.
 * getDataProvider builds a DataProvider from identifiers and credentials read out of the resource
 * config, using a collector class loaded reflectively by name. collect runs that provider, logs
 * its errors and throws on the first fatal one. exUnoToCore converts the result in two passes:
 * first resources with their keys, metrics and events, where events share one ceiling across the
 * whole collection. Then relationships, which either link two converted resources as child and
 * parent or fold an unconverted child's metrics into its parent. Counter metrics become per-second
 * rates, using the value an earlier call stored in the same CounterMetricCache.
 */
package com.garterel.vrealize.adapter.citrixnetscaler;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.IDataCollector;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IError;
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
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.helpers.VRealizeLogger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;

public class ExUnoUtils
{
	/**
	 * Divisor that turns a difference of millisecond timestamps into seconds for counter rates.
	 */
	public static final long MILLISECONDS_PER_SECOND = 1000;

	/**
	 * Passes a null device, so getConnectionInfo adds no "netscaler_ip" entry of its own.
	 */
	public static DataProvider getDataProvider(AdapterLoggerFactory loggerIn, ResourceConfig config)
	{
		return getDataProvider(loggerIn, config, null);
	}

	/**
	 * A non-null, non-empty networkDevice is added to the connection as "netscaler_ip". When the
	 * collector class cannot be loaded, instantiate returns null, and the provider is built with
	 * whatever it returned.
	 */
	public static DataProvider getDataProvider(AdapterLoggerFactory loggerIn, ResourceConfig config, String networkDevice)
	{
		ConnectionInfo connection = getConnectionInfo(loggerIn, config, networkDevice);
		IDataCollector collector = instantiate("com.garterel.citrix.netscaler.DataCollector");
		VRealizeLogger logger = new VRealizeLogger(loggerIn.getLogger(DataProvider.class));
		return new DataProvider("", collector, connection, logger);
	}
	
	/**
	 * Resources whose type is not in RESOURCE_KINDS are not converted in the first pass, but they
	 * can still reach the output through the relationship pass as instance metrics on their
	 * parent. Generated metrics are added to the ExUno resource itself before conversion, so they
	 * count in the empty-metrics check below.
	 */
	public static ResourceCollection exUnoToCore(Logger logger, ICollectionResult exUnoResult, CounterMetricCache cache)
	{
		ResourceCollection coreResult = new ResourceCollection();
		// Inject Generated Metrics
		Map<String, ? extends Collection<IMetric>> generatedMetrics = CitrixNetScalerConstants.getGeneratedMetrics();
		
		//Fill the Pak with resources and metrics from Ex Uno Pak.
		int amountOfEvents = 0;
		// Read from the properties when available; if getInstance throws IllegalArgumentException,
		// the ceiling becomes Integer.MAX_VALUE, which in effect removes the limit.
		int eventCeiling;
		try {
			CitrixNetScalerProperties props = CitrixNetScalerProperties.getInstance();
			eventCeiling = props.getEventCeiling();
		} catch (IllegalArgumentException e) {
			logger.info("No properties file found using default values.");
			eventCeiling = Integer.MAX_VALUE;
		}
		
		//Add resource and metric data to the Pak.
		for(IResource resource : exUnoResult.getResources())
		{
			if(!CitrixNetScalerConstants.RESOURCE_KINDS.contains(resource.getType()))
			{
				logger.debug("Encountered a type, <" + resource.getType() + "> that is not in the resource kinds list: <" + CitrixNetScalerConstants.RESOURCE_KINDS + ">");
				continue;
			}
			
			// The cast requires the collector to return concrete ExUnoResource instances for any
			// type that has generated metrics.
			if (generatedMetrics.containsKey(resource.getType()))
			{
				((ExUnoResource)resource).addMetrics(generatedMetrics.get(resource.getType()));
			}
			
			Resource coreResource = ExUnoUtils.exUnoToCoreResource(logger, resource);
			// A resource with no metrics is still added, but it is marked as receiving no data,
			// and its events are neither converted nor counted toward the ceiling.
			if (resource.getMetrics().size() == 0)
			{
				coreResource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING, "No metrics for this " + coreResource.getResourceKind() + " were found.");
				coreResult.add(coreResource);
				continue;
			}
			// amountOfEvents is the number already accepted from earlier resources. For example,
			// with a ceiling of 100, 95 events so far and 10 on this resource, trimEvents keeps
			// only 5 of them.
			Resource populatedCoreResource = ExUnoUtils.exUnoToCoreResourceWithMetrics(logger, resource, cache, eventCeiling, amountOfEvents);
			amountOfEvents += populatedCoreResource.getEvents().size();
			coreResult.add(populatedCoreResource);
		}
		
		//Add relationships now that all our Resources have been converted to Core Version
		for(IRelationship relationship : exUnoResult.getRelationships())
		{
			// Ex Uno doesn't really have direction, instead it references 1 and 2, so we don't know the role of the resources in the relationship
			IResource rResourceOne = null;
			// After this block rResourceOne is always the child and rResourceTwo the parent: a
			// CHILD role keeps the order, and a PARENT role swaps it. COMPANION or any other role
			// leaves both null, so the relationship is skipped below.
			IResource rResourceTwo = null;
			if (relationship.getResourceOneRole() == IRelationship.Role.CHILD) {
				rResourceOne = exUnoResult.getResourceById(relationship.getResourceOneId());
				rResourceTwo = exUnoResult.getResourceById(relationship.getResourceTwoId());
			}
			else if (relationship.getResourceOneRole() == IRelationship.Role.PARENT) {
				rResourceOne = exUnoResult.getResourceById(relationship.getResourceTwoId());
				rResourceTwo = exUnoResult.getResourceById(relationship.getResourceOneId());
			}
			else if (relationship.getResourceOneRole() == IRelationship.Role.COMPANION) {
				// TODO: Handle Companions, Edge case of an edge case
				logger.debug("Found 'Companion' Relationship from Ex Uno; ignoring for Aria Operations");
			}

			// If it is bogus or we are being asked to exclude a relationship, don't process it
			if(rResourceOne == null || rResourceTwo == null
				|| CitrixNetScalerConstants.EXCLUDED_RESOURCE_KINDS.contains(rResourceOne.getType()))
			{
				// Also skipped when the child's type is in EXCLUDED_RESOURCE_KINDS.
				continue;
			}
			
			// Lookup works because exUnoToCoreResourceKey rebuilds a key from the same name, type
			// and key metrics as in the first pass.
			Resource coreResourceOne = coreResult.get(ExUnoUtils.exUnoToCoreResourceKey(logger, rResourceOne));
			Resource coreResourceTwo = coreResult.get(ExUnoUtils.exUnoToCoreResourceKey(logger, rResourceTwo));
			// The parent must be in the output. When only the child is missing, for instance
			// because its kind was filtered out in the first pass, its metrics are merged into the
			// parent under an instance prefix instead of being linked as a child.
			if (coreResourceTwo == null)
			{
				continue;
			}
			else if (coreResourceOne == null)
			{
				// check if coreResourceOne is a metric to add in
				coreResourceTwo.addAllData(ExUnoUtils.exUnoToCoreInstanceMetrics(logger, rResourceOne, cache));
				continue;
			}

			// Both sides were converted, so the child is linked under its parent.
			coreResourceTwo.addChild(coreResourceOne);
		}
		
		return coreResult;
	}
	
	/**
	 * Builds a resource that carries only its key; metrics and events are added by the caller.
	 */
	public static Resource exUnoToCoreResource(Logger logger, IResource resource)
	{
		ResourceKey resourceKey = ExUnoUtils.exUnoToCoreResourceKey(logger, resource);
		// Create the resource
		Resource coreResource = new Resource(resourceKey);
		//return
		return coreResource;
	}
	
	//Used for comparison in a set
	public static ResourceKey exUnoToCoreResourceKey(Logger logger, IResource resource)
	{
		// Each ExUno key metric becomes one identifier, built from its type and string value. The
		// same resource always yields an equal key, which the relationship pass relies on to find
		// converted resources.
		Collection<ResourceIdentifierConfig> resourceIdentifiers = new ArrayList<ResourceIdentifierConfig>();
		for(IMetric keyMetric : resource.getKeys())
		{
			resourceIdentifiers.add(new ResourceIdentifierConfig(keyMetric.getType(), keyMetric.getStringValue(), true));
		}		
		return new ResourceKey(resource.getName(), resource.getType(), "CITRIXNETSCALER_ADAPTER", resourceIdentifiers);
	}
	
	/**
	 * eventsBefore is the count already accepted in this collection; this resource's events are
	 * cut so the running total stays within eventCeiling.
	 */
	public static Resource exUnoToCoreResourceWithMetrics(Logger logger, IResource resource, CounterMetricCache cache, int eventCeiling, int eventsBefore)
	{
		// Get base core resource
		Resource coreResource = ExUnoUtils.exUnoToCoreResource(logger, resource);
		// Add metrics
		coreResource.addAllData(exUnoToCoreMetrics(logger, resource, cache));
		// Add events
		coreResource.addAllEvents(trimEvents(logger, resource, eventsBefore, eventCeiling));
		//return
		return coreResource;
	}

	/**
	 * Each message is built as "typeLabel: message". An event whose type equals "Notification",
	 * ignoring case, becomes a notification event. Every other event becomes a system degradation
	 * event whose criticality is mapped from its integer severity.
	 */
	private static Collection<ExternalEvent> exUnoToCoreEvents(Logger logger, IResource resource)
	{
		// Create event collection
		Collection<ExternalEvent> events = new ArrayList<ExternalEvent>();

		for(IResourceEvent exUnoEvent : resource.getEvents())
		{
			//Timestamp of event
			long time = exUnoEvent.getTimestamp().getTime();

			//Message of Event
            String prefix = exUnoEvent.getTypeLabel();
            String message = prefix + ": " + exUnoEvent.getMessage();

			//Construct Vrops Event Object
			if (exUnoEvent.getType().equalsIgnoreCase("Notification"))
			{
				events.add(EventFactory.createNotificationEvent(time, message, false));
				continue;
			}

            EventConstants.AlertCriticalityEnum level = mapExUnoCriticality(exUnoEvent.getSeverity().toInt());
			events.add(EventFactory.createSystemDegradationEvent(time, message, level, false));
		}
		
		return events;
	}

    /**
     * Thresholds are tested in order, so a value gets the first level whose threshold it does not
     * exceed. A value above EX_UNO_IMMEDIATE_THRESHOLD maps to NONE.
     */
    private static EventConstants.AlertCriticalityEnum mapExUnoCriticality(int exUnoCriticality)
    {
        if (exUnoCriticality <= CitrixNetScalerConstants.EX_UNO_INFO_THRESHOLD)
        {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;
        }

        if (exUnoCriticality <= CitrixNetScalerConstants.EX_UNO_WARNING_THRESHOLD)
        {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;
        }

        if (exUnoCriticality <= CitrixNetScalerConstants.EX_UNO_CRITICAL_THRESHOLD)
        {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;
        }

        if (exUnoCriticality <= CitrixNetScalerConstants.EX_UNO_IMMEDIATE_THRESHOLD)
        {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE;
        }

        return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_NONE;
    }

    /**
     * Only non-key metrics are converted, because key metrics already serve as resource
     * identifiers. Keys take the form "group|type", or just the type when no group is found.
     * Metrics for which constructMetricData returns null are left out.
     */
    public static Collection<MetricData> exUnoToCoreMetrics(Logger logger, IResource resource, CounterMetricCache cache)
    {
        // Create metric collection
        Collection<MetricData> metrics = new ArrayList<MetricData>();

        for(IMetric vropets_metric : resource.getNonKeys())
        {
            String metricGroup = getMetricGroup(logger, resource, vropets_metric);

            String metricType = vropets_metric.getType();

            String key = metricGroup + "|" + metricType;
            if(metricGroup.isEmpty())
            {
                key = metricType;
            }

            // Construct vrops metric
            MetricData metric = constructMetricData(logger, key, resource, vropets_metric, cache);
            if(metric != null)
            {
                metrics.add(metric);
            }
        }

        return metrics;
    }

	/**
	 * Like exUnoToCoreMetrics, but every key is prefixed with "type:name|" of the child resource.
	 * Metrics folded into one parent from several children therefore stay apart: a child of type
	 * "K" named "a1" with metric "m" in group "g" gives the key "K:a1|g|m".
	 */
	public static Collection<MetricData> exUnoToCoreInstanceMetrics(Logger logger, IResource resource, CounterMetricCache cache)
	{
		// Create metric collection
		Collection<MetricData> metrics = new ArrayList<MetricData>();


		String statObjectType = resource.getType();
		String statObjectName = resource.getName();

		//		Potential instance delimiter - includes trailing pipe
		String instanceDelimeter = statObjectType + ":" + statObjectName + "|";

		for(IMetric vropets_metric : resource.getNonKeys())
		{
			String metricGroup = getMetricGroup(logger, resource, vropets_metric);

			String metricType = vropets_metric.getType();
			String key = instanceDelimeter + metricGroup + "|" + metricType;
			if(metricGroup.isEmpty())
			{
				key = instanceDelimeter + metricType;
			}

			// Construct vrops metric
			MetricData metric = constructMetricData(logger, key, resource, vropets_metric, cache);
			if(metric != null)
			{
				metrics.add(metric);
			}
		}
		return metrics;
	}

	/**
	 * The explicit GROUP_MAPPING entry for "resourceType::metricType" wins. Otherwise the first
	 * tag starting with "mg_" gives the group with that prefix removed, and with neither the
	 * result is the empty string, never null.
	 */
	private static String getMetricGroup(Logger logger, IResource resource, IMetric vropets_metric)
	{
		String metricGroup = "";

		//Check explicit key mapping
		String key = resource.getType() + "::" + vropets_metric.getType();
		metricGroup = CitrixNetScalerConstants.GROUP_MAPPING.get(key);
		if(metricGroup == null)
		{
			metricGroup = "";
		}

		//If we already have a metricGroup that's cool, we don't care if there's tags
		if(!metricGroup.isEmpty()) return metricGroup;

		//Check and see if metric has a group
		for (String tag : vropets_metric.getTags())
		{
			if(tag.startsWith("mg_"))
			{
				metricGroup = tag.replaceFirst("mg_", "");
				break;
			}

		}

		return metricGroup;
	}

	/**
	 * Returns null for a null value, for a non-numeric value of a numeric type, and for a
	 * counter's first sample or a counter that went down. Numeric types give a double value, and
	 * all other types give the string value.
	 */
	private static MetricData constructMetricData(Logger logger, String key, IResource resource, IMetric vropets_metric, CounterMetricCache cache)
	{
		// Timestamp of metric
		long time = vropets_metric.getTimestamp().getTime();
		String metricValue = vropets_metric.getStringValue();
		//Assumes string but will be explicitly set
		ExUnoDataType type = vropets_metric.getDataType();

        // The key is parsed before the null check so that the warning can name it.
        MetricKey metricKey = MetricKey.parseMetricKey(key);
        metricKey.setProperty(vropets_metric.isProperty());
		
		if(metricValue == null)
		{
			logger.warn("Found null value for metric '" + metricKey + "'");
			return null;
		}

		// Replacement happens before any numeric parsing. The first rule whose ifValueIs matches,
		// ignoring case, wins, and the rest are not checked.
		if(CitrixNetScalerConstants.CONDITIONAL_REPLACEMENT_METRICS.containsKey(resource.getType())
		&& CitrixNetScalerConstants.CONDITIONAL_REPLACEMENT_METRICS.get(resource.getType()).containsKey(vropets_metric.getType()))
		{
			for (ConditionalReplacementMetric crm : CitrixNetScalerConstants.CONDITIONAL_REPLACEMENT_METRICS.get(resource.getType()).get(vropets_metric.getType()))
			{
				if (metricValue.equalsIgnoreCase(crm.ifValueIs))
				{
					logger.debug("Conditional metric replacement for metric <" + vropets_metric.getTypeLabel() + "> on <" + resource.getTypeLabel() + "> resource.  Returning <" + crm.changeItTo + "> instead of <" + crm.ifValueIs + ">.  Resource ID: <" + resource.getUniqueId() + ">");
					metricValue = crm.changeItTo;
					break;
				}
			}
		}

        try
		{
			// Only FLOAT and INTEGER are parsed; other types fall through to the string MetricData
			// at the end.
			if(type == ExUnoDataType.FLOAT || type == ExUnoDataType.INTEGER)
			{
				double value = Double.parseDouble(metricValue);
				
				//if metric is a counter, store it's value and use it in the next iteration
				if(vropets_metric.isCounter())
				{
					// BigDecimal accepts decimal text and longValue drops the fraction, so
					// "1500.7" gives 1500. The previous value must be read before the current one
					// is stored, otherwise the sample would be compared with itself.
					long counterValue = new BigDecimal(metricValue).longValue();
					
					//Get the last value of this metric
					IMetric lastValue = cache.getLastValue(resource, vropets_metric);
					//Store current metric to Cache
					cache.setLastValue(resource, vropets_metric);
					//If its the first, no cached value and we can't compute the derivative yet
					if(lastValue == null) return null;
					
					// A negative difference means the counter went down, so no rate is emitted for
					// this round; the newly stored value serves as the base next time.
					long derivative = counterValue - lastValue.getLongValue();
					//No chance of derivative with negative value -- means overflow/reset.  recalculate next time around
					if(derivative < 0) return null;
					
					// Example: 1000 cached at time t and 1600 now at t plus 30000 ms give a
					// derivative of 600 over 30 seconds, which is 20 per second.
					double deltaSeconds = (time - lastValue.getTimestamp().getTime()) / ((double)ExUnoUtils.MILLISECONDS_PER_SECOND);
					
					value = derivative / deltaSeconds;
				}
				
				return new MetricData(metricKey, time, value);
			}
		}
		catch(NumberFormatException nfe)
		{
			logger.warn("Found non-numeric value '" + metricValue + "' for numeric metric '" + metricKey + "'", nfe);
			return null;
		}
		
		// Reached for non-numeric data types, which keep the possibly replaced string value.
		return new MetricData(metricKey, time, metricValue);
	}
	
	/**
	 * Describes a link from a resource kind to an external kind. The constructor's parameter names
	 * differ from the fields: childKind goes to kind, parentMetricKey to metric, parentKind to
	 * externalKind, mappingKey to externalPropertyKey, exuno to isEpOpsRelationship, parentIP to
	 * ipMetric and parentName to nameMetric.
	 */
	public static class ExternalRelationship
	{
		public final String kind, metric, externalKind, externalPropertyKey, ipMetric, nameMetric;
		public final boolean kindIsParent, isVMRelationship, isEpOpsRelationship;
		
		public ExternalRelationship(String childKind, String parentMetricKey, 
				boolean kindIsParent, String parentKind, String mappingKey, 
				boolean isVMRelationship, boolean exuno, String parentIP, String parentName)
		{
			this.kind = childKind;
			this.metric = parentMetricKey;
			this.kindIsParent = kindIsParent;
			this.externalKind = parentKind;
			this.externalPropertyKey = mappingKey;
			this.isVMRelationship = isVMRelationship;
			this.isEpOpsRelationship = exuno;
			this.ipMetric = parentIP;
			this.nameMetric = parentName;
		}
	}
	
	/**
	 * Loads the class by name and creates it through its no-argument constructor. The three caught
	 * failures print to standard output and return null, while other exceptions propagate.
	 */
	private static IDataCollector instantiate(String className)
	{
		IDataCollector dc = null;
		try {
			dc = (IDataCollector) Class.forName(className).newInstance();
		} catch (ClassNotFoundException e) {
			System.out.println("Could not find class: " + className);
		} catch (InstantiationException e) {
			System.out.println("Could not instantiate class: " + className);
		} catch (IllegalAccessException e) {
			System.out.println("Could not access class: " + className);
		}
		
		return dc;
	}
	/**
	 * Identifiers that are null or blank after trimming are left out. Every listed credential is
	 * added whatever its value, and the device address is added last.
	 */
	private static ConnectionInfo getConnectionInfo(AdapterLoggerFactory loggerIn, ResourceConfig config, String networkDevice)
	{
		//Create Ex Uno Connection info
		ConnectionInfo connection = new ConnectionInfo();
		
		//Retrieve and set identifiers and credentials
		IdentifierCredentialProperties adapter = new IdentifierCredentialProperties(loggerIn, config);

		for (String identifier : CitrixNetScalerConstants.IDENTIFIERS) 
		{
            String id = adapter.getIdentifier(identifier);
            if (id == null || id.trim().equalsIgnoreCase("")) continue;
			connection.add(identifier, id);
		}

		for (String cred : CitrixNetScalerConstants.CREDENTIALS) 
		{
			connection.add(cred, adapter.getCredential(cred));
		}
		
		if(networkDevice != null && !networkDevice.equals(""))
		{
			connection.add("netscaler_ip", networkDevice);
		}
		
		return connection;
	}
	
	/**
	 * A rule saying that when a metric of a given kind has the value ifValueIs, changeItTo is
	 * reported instead. Its private fields are read directly by constructMetricData, which Java
	 * allows within the enclosing class.
	 */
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
	 * Resources without events return early, before any conversion. excess is how far this
	 * resource would push the running total past the ceiling. If excess is below 1, every event is
	 * kept, and if eventsBefore already exceeds the ceiling, none are kept.
	 */
	private static Collection<ExternalEvent> trimEvents(Logger logger, IResource resource, int eventsBefore, int eventCeiling)
	{
		if (resource.getEvents().size() == 0)
		{
			return new ArrayList<ExternalEvent>();
		}
		Collection<ExternalEvent> events = exUnoToCoreEvents(logger, resource);
		// Number of events over the ceiling
		int excess = events.size() + eventsBefore - eventCeiling;
		if (excess < 1)
		{
			return events;
		}
		logger.warn("Event ceiling reached for collection.  Refraining from sending back <" + excess + "> events associated with <" + resource.getTypeLabel() + "> resource with name <" + resource.getName() + ">.");
		// No room left for any of them if it is greater
		if (eventsBefore > eventCeiling)
		{
			return new ArrayList<ExternalEvent>();
		}
		Iterator<ExternalEvent> iter = events.iterator();
		int i = 0;
		// Removes the first excess events in iteration order and keeps the rest. With eventsBefore
		// equal to the ceiling, excess equals the event count, so all of them are removed.
		while(iter.hasNext() && i != excess)
		{
			iter.next();
			iter.remove();
			i++;
		}
		return events;
	}

	/**
	 * helper method for collections
	 * @param dp data provider
	 * @param log helper for error messages
	 * @throws CollectionException is thrown if there is an unrecoverable error during collection from exuno
	 */
	static ICollectionResult collect(DataProvider dp, Logger log) throws CollectionException
	{
		ICollectionResult result = dp.collect();

		// log errors
		for (IError e : result.getErrors())
		{
			// The cases have no break, so a FATAL error is also logged at error and warn level and
			// a CRITICAL one also at warn. Any other severity logs nothing.
			switch (e.getSeverity())
			{
				case FATAL:
					log.fatal(formatErrorMessage("Fatal", e));
				case CRITICAL:
					log.error(formatErrorMessage("Critical", e));
				case STANDARD:
					log.warn(formatErrorMessage("Standard", e));
				default:
					// ignore informational messages
			}
		}

		// throw exception on fatal errors
		Optional<IError> firstFatal = result.getErrors().stream().filter(IError::isFatal).findFirst();
		// Every error has already been logged at this point; only the message of the first fatal
		// error goes into the exception.
		if (firstFatal.isPresent())
		{
			throw new CollectionException(firstFatal.get().getMessage());
		}

		return result;
	}

	/**
	 * helper for error messages
	 * @param severity label for error
	 * @param e error
	 * @return formatted error message for logging
	 */
	private static String formatErrorMessage(String severity, IError e)
	{
		// The error's own string form follows on a new line after the severity label.
		return severity + " error performing collection:\n" + e;
	}
}
