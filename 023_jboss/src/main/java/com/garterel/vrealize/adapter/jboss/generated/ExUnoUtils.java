/*
 * Converts one ExUno collection result into a core ResourceCollection: resources of known kinds
 * become keyed core resources carrying metrics and events, then ExUno relationships link them
 * parent to child. A child whose kind was not made into a resource has its metrics folded into the
 * parent as instanced metrics instead. Events are capped by a running total across the whole
 * collection, and counter metrics become per-second rates using a CounterMetricCache that holds
 * the previous sample between collections. It also builds the connection info and its key set from
 * the adapter instance's identifiers and credentials.
 */
package com.garterel.vrealize.adapter.jboss.generated;

import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.vrealize.adapter.jboss.custom.CustomExUnoLogic;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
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
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Turns the ExUno results of the JBoss collector into vROps resources, and the adapter instance into its connection info. */
public class ExUnoUtils {
    /**
     * Used to turn a counter's elapsed milliseconds into seconds when computing a rate.
     */
    public static final long MILLISECONDS_PER_SECOND = 1000;

    /**
     * Resources are all converted before relationships are read, because the relationship pass
     * looks both ends up in coreCollection by key. The event total runs across resources in
     * getResources order, so once the ceiling is hit it is the later resources whose events get
     * trimmed.
     */
    public static ResourceCollection exUnoToCore(AdapterLoggerFactory loggerFactory,
                                                 ResourceConfig resourceConfig,
                                                 com.integrien.alive.common.adapter3.Logger logger,
                                                 ICollectionResult exUnoResult,
                                                 CounterMetricCache counterMetricCache) {
        ResourceCollection coreCollection = new ResourceCollection();

        // Metrics computed per resource type; they are attached only to resources of that type
        // which already have non-key metrics.
        Map<String, List<IMetric>> generatedMetrics = JBossConstants.getGeneratedMetrics(exUnoResult);

        // Throttle the number of events sent.
        int totalEvents = 0;
        // A missing properties file shows up as IllegalArgumentException, and then no ceiling
        // applies at all (Integer.MAX_VALUE).
        int eventThreshold;
        try {
            JBossProperties properties = JBossProperties.getInstance();
            eventThreshold = properties.getEventCeiling();
        }
        catch (IllegalArgumentException illegalArgumentException) {
            logger.info("No properties file found using default values.");
            eventThreshold = Integer.MAX_VALUE;
        }
        for (IResource exUnoResource : exUnoResult.getResources()) {
        	// Kinds outside RESOURCE_KINDS are not made resources here, but the relationship pass
        	// can still turn them into instanced metrics on their parent.
        	if (!JBossConstants.RESOURCE_KINDS.contains(getType(exUnoResource))) {
        		logger.trace("Encountered a type, [" + getType(exUnoResource) + "] that is not in the resource kinds list: [" + JBossConstants.RESOURCE_KINDS + "]. This resource is likely instanced.");
        		continue;
        	}

            Resource coreResource = exUnoToCoreResource(loggerFactory, resourceConfig, logger, exUnoResource);
            // The switch has only a default branch, so every kind takes the same path.
            switch (coreResource.getResourceKind()) {
                default:
                    // A resource with no non-key metrics is still added and still carries its
                    // events, but is marked as not receiving data.
                    if (exUnoResource.getNonKeys().size() == 0) {
                        coreResource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING, "No metrics for this " + coreResource.getResourceKind() + " were found.");
                        coreResource.addAllEvents(trimEvents(logger, exUnoResource, totalEvents, eventThreshold));
                        totalEvents += coreResource.getEvents().size();
                        coreCollection.add(coreResource);
                        break;
                    }
                    else {
                        // The generated metrics are added to the ExUno resource itself, so the
                        // conversion below sees them as ordinary non-key metrics.
                        if (generatedMetrics.containsKey(exUnoResource.getType())) {
                            ((ExUnoResource) exUnoResource).addMetrics(generatedMetrics.get(exUnoResource.getType()));
                        }
                        // The running total is passed in so this resource's events are trimmed
                        // against what earlier resources already used.
                        Resource coreResourceWithMetrics = exUnoToCoreResourceWithMetrics(loggerFactory, resourceConfig, logger, exUnoResource, counterMetricCache, eventThreshold, totalEvents);
                        totalEvents += coreResourceWithMetrics.getEvents().size();
                        coreCollection.add(coreResourceWithMetrics);
                        break;
                    }
            }
        }

        // The role of resource one decides direction; a COMPANION relationship, or any other role,
        // leaves both ends null and the relationship is skipped.
        for (IRelationship exUnoRelationship : exUnoResult.getRelationships()) {
            IResource childResource = null;
            IResource parentResource = null;

            if (exUnoRelationship.getResourceOneRole() == IRelationship.Role.CHILD) {
                childResource = exUnoResult.getResourceById(exUnoRelationship.getResourceOneId());
                parentResource = exUnoResult.getResourceById(exUnoRelationship.getResourceTwoId());
            } else if (exUnoRelationship.getResourceOneRole() == IRelationship.Role.PARENT) {
                parentResource = exUnoResult.getResourceById(exUnoRelationship.getResourceOneId());
                childResource = exUnoResult.getResourceById(exUnoRelationship.getResourceTwoId());
            } else if (exUnoRelationship.getResourceOneRole() == IRelationship.Role.COMPANION) {
                logger.debug("Found 'Companion' Relationship from Ex Uno; ignoring for Aria Operations");
            }

            if ((childResource != null) && (parentResource != null)) {
            	// Children of excluded kinds are neither linked nor folded in as instanced
            	// metrics.
            	if (JBossConstants.EXCLUDED_RESOURCE_KINDS.contains(getType(childResource))) {
            		continue;
            	}
            	// Keys are rebuilt from scratch, so lookup works only because
            	// exUnoToCoreResourceKey gives the same key as in the first pass for the same
            	// resource.
            	Resource coreChildResource = coreCollection.get(exUnoToCoreResourceKey(loggerFactory, resourceConfig, logger, childResource));
            	Resource coreParentResource = coreCollection.get(exUnoToCoreResourceKey(loggerFactory, resourceConfig, logger, parentResource));
            	// If the parent was not collected as a resource there is nothing to attach to, so
            	// the relationship is dropped.
            	if (coreParentResource == null) {
                    continue;
                }
            	// A child with no core resource (its kind was filtered out above) contributes its
            	// metrics to the parent under an instance name instead.
            	if(coreChildResource == null ) {
            		coreParentResource.addAllData(exUnoToCoreInstanceMetrics(logger, childResource, counterMetricCache));
            	}
            	else {
            		coreParentResource.addChild(coreChildResource);
            	}
            }
        }

        return coreCollection;
    }


    /**
     * Builds a resource holding only its key; callers add metrics, events, status and children
     * afterwards.
     */
    public static Resource exUnoToCoreResource(AdapterLoggerFactory loggerFactory,
                                               ResourceConfig resourceConfig,
                                               com.integrien.alive.common.adapter3.Logger logger,
                                               IResource exUnoResource) {
        // The key alone identifies the resource, so the same ExUno resource always maps to the
        // same core resource.
        ResourceKey coreKey = exUnoToCoreResourceKey(loggerFactory, resourceConfig, logger, exUnoResource);
        Resource coreResource = new Resource(coreKey);

        return coreResource;
    }


    /**
     * For the adapter instance kind, the name comes from the instance configuration and the
     * identifiers are read from its settings, required ones first and then optional ones. For any
     * other kind, every key metric becomes a required identifier, then any custom identifier
     * metrics the resource actually has, then the adapter instance id, which keeps same-named
     * resources of different instances apart.
     */
    public static ResourceKey exUnoToCoreResourceKey(AdapterLoggerFactory loggerFactory,
                                                     ResourceConfig resourceConfig,
                                                     com.integrien.alive.common.adapter3.Logger logger,
                                                     IResource exUnoResource) {
        Collection<ResourceIdentifierConfig> identifierList = new ArrayList<>();
        String resourceName = exUnoResource.getName();

        switch (getType(exUnoResource)) {
            case JBossConstants.ADAPTER_INSTANCE_RESOURCE_KIND:
                // Without a configuration the ExUno name is used, but the identifier lookup below
                // still reads from resourceConfig.
                resourceName = (resourceConfig != null) ? resourceConfig.getResourceName() : exUnoResource.getName();
                IdentifierCredentialProperties identifierCredProps = new IdentifierCredentialProperties(loggerFactory, resourceConfig);
                for (String requiredIdentifier : JBossConstants.REQUIRED_IDENTIFIERS) {
                    identifierList.add(new ResourceIdentifierConfig(requiredIdentifier, identifierCredProps.getIdentifier(requiredIdentifier), true));
                }
                for (String optionalIdentifier : JBossConstants.OPTIONAL_IDENTIFIERS) {
                    identifierList.add(new ResourceIdentifierConfig(optionalIdentifier, identifierCredProps.getIdentifier(optionalIdentifier), false));
                }
                break;
            default:
                for (IMetric keyMetric : exUnoResource.getKeys()) {
                    identifierList.add(new ResourceIdentifierConfig(keyMetric.getType(), keyMetric.getStringValue(), true));
                }

                if (JBossConstants.CUSTOM_RESOURCE_IDENTIFIERS.containsKey(exUnoResource.getType())) {
                    for (String metricType : JBossConstants.CUSTOM_RESOURCE_IDENTIFIERS.get(exUnoResource.getType())) {
                        if (exUnoResource.hasMetric(metricType)) {
                            IMetric exUnoMetric = exUnoResource.getMetric(metricType);
                            identifierList.add(new ResourceIdentifierConfig(exUnoMetric.getType(), exUnoMetric.getStringValue(), true));
                        }
                    }
                }

                // Add adapter instance id to each resource that is not the adapter instance
                identifierList.add(new ResourceIdentifierConfig(JBossConstants.GLOBAL_RESOURCE_IDENTIFIER, resourceConfig.getResourceId().toString(), true));
                break;
        }
        // Runs after either branch and may change the identifier list in place before the key is
        // built.
        CustomExUnoLogic.getInstance().exUnoToCoreResourceKeyIdentifierLogic(identifierList, resourceConfig, exUnoResource);
        // The kind goes through getType, so it always carries the jboss prefix.
        return new ResourceKey(resourceName, getType(exUnoResource), JBossConstants.ADAPTER_KIND, identifierList);
    }

    /**
     * existingEvents is the total already kept for earlier resources; trimming subtracts it from
     * the ceiling before this resource's events are kept.
     */
    public static Resource exUnoToCoreResourceWithMetrics(AdapterLoggerFactory loggerFactory,
                                                          ResourceConfig resourceConfig,
                                                          com.integrien.alive.common.adapter3.Logger logger,
                                                          IResource exUnoResource,
                                                          CounterMetricCache counterMetricCache,
                                                          int eventThreshold,
                                                          int existingEvents) {
        Resource coreResource = exUnoToCoreResource(loggerFactory, resourceConfig, logger, exUnoResource);
        coreResource.addAllData(exUnoToCoreMetrics(logger, exUnoResource, counterMetricCache));
        coreResource.addAllEvents(trimEvents(logger, exUnoResource, existingEvents, eventThreshold));
        return coreResource;
    }


    /**
     * Each message is prefixed with the event's type label. Types listed in
     * EX_UNO_EVENTS_TO_NOTIFICATION_ALERTS, matched in lower case, become notification events with
     * any recommendation appended; all others become system degradation events. Both carry the
     * mapped criticality.
     */
    private static Collection<ExternalEvent> exUnoToCoreEvents(com.integrien.alive.common.adapter3.Logger logger, IResource exUnoResource) {
        Collection<ExternalEvent> coreEvents = new ArrayList<>();
        for (IResourceEvent exUnoEvent : exUnoResource.getEvents()) {
            long timeStampMillis = exUnoEvent.getTimestamp().getTime();
            String typeLabel = exUnoEvent.getTypeLabel();
            String message = typeLabel + ": " + exUnoEvent.getMessage();
            AlertCriticalityEnum coreCriticality = mapExUnoCriticality(exUnoEvent.getSeverity().toInt());

            if (JBossConstants.EX_UNO_EVENTS_TO_NOTIFICATION_ALERTS.contains(exUnoEvent.getType().toLowerCase())) {
                if (!exUnoEvent.getRecommendation().isEmpty()) {
                    message += "\nRecommendation: " + exUnoEvent.getRecommendation();
                }
                ExternalEvent event = EventFactory.createNotificationEvent(timeStampMillis, message, false);
                event.setCriticality(coreCriticality);
                coreEvents.add(event);
            }
            else {
                ExternalEvent event = EventFactory.createSystemDegradationEvent(timeStampMillis, message, coreCriticality, false);
                coreEvents.add(event);
            }
        }

        return coreEvents;
    }

    /**
     * Thresholds are tested from lowest to highest and the first one the number does not exceed
     * wins, so a severity equal to a threshold maps to that threshold's level.
     */
    private static AlertCriticalityEnum mapExUnoCriticality(int severityNumber) {
        if (severityNumber <= JBossConstants.EX_UNO_INFO_THRESHOLD) {
            return AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;
        }
        else if (severityNumber <= JBossConstants.EX_UNO_WARNING_THRESHOLD) {
            return AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;
        }
        else if (severityNumber <= JBossConstants.EX_UNO_SERIOUS_THRESHOLD) {
            return AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE;
        }
        else if (severityNumber <= JBossConstants.EX_UNO_CRITICAL_THRESHOLD) {
            return AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;
        }
        else { // Anything above the critical threshold is undefined
            return AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_NONE;
        }
    }

    /**
     * Each non-key metric is named "group|type" after group and type mapping, and is skipped when
     * it has no group or when constructMetricData returns null.
     */
    public static Collection<MetricData> exUnoToCoreMetrics(com.integrien.alive.common.adapter3.Logger logger,
                                                            IResource exUnoResource,
                                                            CounterMetricCache counterMetricCache) {
        Collection<MetricData> coreMetrics = new ArrayList<>();
        for (IMetric exUnoMetric : exUnoResource.getNonKeys()) {

            String metricGroup = getMetricGroup(logger, exUnoResource, exUnoMetric);
            // Skip metrics with blank or null groups; they are not defined by the product
            if (metricGroup == "" || metricGroup == null) {
                logger.trace("Could not create metric " + exUnoMetric.getType() + " for resource of type " + exUnoResource.getType() +
                        " because it is not defined by the product.");
                continue;
            }
            String metricType = getMetricType(exUnoResource, exUnoMetric);
            // For example, group "Memory" and type "heap_used" give the key "Memory|heap_used".
            String name = metricGroup + "|" + metricType;
            if (metricGroup.isEmpty()) {
                name = metricType;
            }

            // Null here means a missing or non-numeric value, or a counter sample that produced no
            // rate.
            MetricData coreMetric = constructMetricData(logger, name, exUnoResource, exUnoMetric, counterMetricCache, metricGroup);
            if (coreMetric != null) {
                coreMetrics.add(coreMetric);
            }
        }

        return coreMetrics;
    }

    /**
     * Build instanced metrics for a resource.
     *
     * @param instanceGroup name of the group containing the instanced metrics
     * @param retainGroups Flag to determine if metric groups are kept in the metric name; metrics
     *                     without a group are then skipped.
     */
    public static Collection<MetricData> createInstancedMetricData(com.integrien.alive.common.adapter3.Logger logger,
                                                                   IResource exUnoResource,
                                                                   CounterMetricCache counterMetricCache,
                                                                   String instanceGroup,
                                                                   boolean retainGroups) {
        // Names are built as "instanceGroup:instanceName|type", or
        // "instanceGroup:instanceName|group|type" when groups are retained. For example, group
        // "pools", instance "p1", metric group "Memory" and type "used" give "pools:p1|used", or
        // "pools:p1|Memory|used" with retention.
        Collection<MetricData> coreMetrics = new ArrayList<>();
        String instanceName = exUnoResource.getName();

        // The names of instanced metrics should be built with 'instance' being the name of the
        // metric under the instanced group
        String preName = instanceGroup + ":" + instanceName;

        // Without retention, metrics that have no group are still emitted, since the group is not
        // part of their name.
        for (IMetric exUnoMetric : exUnoResource.getNonKeys()) {
            String metricGroup = getMetricGroup(logger, exUnoResource, exUnoMetric);
            // Skip metrics with blank or null groups when we want to retain the group
            // as part of the metric instance path.
            if (retainGroups && (metricGroup == "" || metricGroup == null)) {
                logger.trace("Could not create metric " + exUnoMetric.getType() + " for resource of type " + exUnoResource.getType() +
                        " because it is not defined by the product.");
                continue;
            }

            String metricType = getMetricType(exUnoResource, exUnoMetric);
            String metricName = preName + "|" + metricType;
            // Insert 'metricGroup|' into the name if we're retaininng the groups
            if(retainGroups) {
            	metricName = preName + "|" + metricGroup + "|" + metricType;
            }

            MetricData coreMetric = constructMetricData(logger, metricName, exUnoResource, exUnoMetric, counterMetricCache, metricGroup);
            if (coreMetric != null) {
                coreMetrics.add(coreMetric);
            }
        }

        return coreMetrics;
    }

    /**
     * Builds InstancedMetricData for the specific IResource passed as a parameter
     * This builds the InstancedMetricData off the instance group mapping (or the type) of the IResource
     * and whether or not we want to preserve the group in the InstancedMetricData name.
     */
    public static Collection<MetricData> exUnoToCoreInstanceMetrics(com.integrien.alive.common.adapter3.Logger logger, 
    																IResource exUnoResource, 
    																CounterMetricCache counterMetricCache) {
    	// When no mapping exists, the instance group falls back to the prefixed resource type and
    	// group retention falls back to false.
    	return createInstancedMetricData(logger, 
    			exUnoResource, 
    			counterMetricCache, 
    			JBossConstants.INSTANCE_GROUP_MAPPING.containsKey(exUnoResource.getType()) ? JBossConstants.INSTANCE_GROUP_MAPPING.get(exUnoResource.getType()) : getType(exUnoResource), 
    			JBossConstants.RETAIN_INSTANCED_GROUPS_MAP.containsKey(exUnoResource.getType()) ? JBossConstants.RETAIN_INSTANCED_GROUPS_MAP.get(exUnoResource.getType()) : false);
    }

    /**
     * A mapping keyed "resourceType::metricType" wins. Otherwise the first tag starting with "mg_"
     * supplies the group with that prefix removed, and with neither, the result is the empty
     * string. Null is never returned.
     */
    private static String getMetricGroup(com.integrien.alive.common.adapter3.Logger logger, 
    		IResource exUnoResource, 
    		IMetric exUnoMetric){
    	String metricGroup = "";
    	
        metricGroup = JBossConstants.GROUP_MAPPING.get(exUnoResource.getType() + "::" + exUnoMetric.getType());
        if (metricGroup == null) {
            metricGroup = "";
        }
        if (!metricGroup.isEmpty()) {
            return metricGroup;
        }

        for (String tag : exUnoMetric.getTags()) {
            if (tag.startsWith("mg_")) {
                // replaceFirst takes a regular expression, but "mg_" has no special characters, so
                // this strips only the leading prefix.
                metricGroup = tag.replaceFirst("mg_", "");
                break;
            }
        }
        
    	return metricGroup;
    }
    
    /**
     * Uses the same "resourceType::metricType" key as the group lookup to rename a metric;
     * unmapped metrics keep their raw type.
     */
    private static String getMetricType(IResource exUnoResource, IMetric exUnoMetric) {
    	String metricType;
    	
        String combinedTypes = exUnoResource.getType() + "::" + exUnoMetric.getType();
        if (JBossConstants.TYPE_MAPPING.containsKey(combinedTypes)) {
            metricType = JBossConstants.TYPE_MAPPING.get(combinedTypes);
        } else {
            // As a default just use the type of the metric
            metricType = exUnoMetric.getType();
        }
        
        return metricType;
    }
    
    /**
     * Can only force a metric to be a property (for listed types of that resource type); it never
     * turns a property back into a metric.
     */
    private static boolean overridePropertyMetric(String type, String resourceType){
    	boolean property = false;
    	if (JBossConstants.PROPERTIES_MAPPING.containsKey(resourceType)){
    		property = JBossConstants.PROPERTIES_MAPPING.get(resourceType).contains(type);
    	}
    	
    	return property;
    }

    /**
     * Drops null values, applies any conditional value replacement, then emits numeric types as
     * doubles (counters as per-second rates) and every other type as a string.
     */
    private static MetricData constructMetricData(com.integrien.alive.common.adapter3.Logger logger,
                                                  String metricKeyString,
                                                  IResource exUnoResource,
                                                  IMetric exUnoMetric,
                                                  CounterMetricCache counterMetricCache,
                                                  String metricGroup) {
        long timeStampMillis = exUnoMetric.getTimestamp().getTime();
        String metricValue = exUnoMetric.getStringValue();
        ExUnoDataType exUnoDataType = exUnoMetric.getDataType();

        MetricKey coreKey = MetricKey.parseMetricKey(metricKeyString);

        //Set the property
        coreKey.setProperty(overridePropertyMetric(exUnoMetric.getType(), exUnoResource.getType()) ? true : exUnoMetric.isProperty());

        // Checked before replacement, so a null value can never be replaced.
        if (metricValue == null) {
            logger.warn("Found null value for metric [" + coreKey + "]");
            return null;
        }
        // The value is compared case-insensitively, and only the first matching replacement
        // applies.
        if (JBossConstants.CONDITIONAL_REPLACEMENT_METRICS.containsKey(exUnoResource.getType())) {
        	if (JBossConstants.CONDITIONAL_REPLACEMENT_METRICS.get(exUnoResource.getType()).containsKey(exUnoMetric.getType())) {
        		for (ConditionalReplacementMetric conditionalMetric : JBossConstants.CONDITIONAL_REPLACEMENT_METRICS.get(exUnoResource.getType()).get(exUnoMetric.getType())) {
        			if (metricValue.equalsIgnoreCase(conditionalMetric.ifValueIs)) {
        				logger.debug("Conditional metric replacement for metric [" + exUnoMetric.getTypeLabel() + "] on ["
        		                + exUnoResource.getTypeLabel() + "] resource.  Returning [" + conditionalMetric.changeItTo + "] instead of ["
        		                + conditionalMetric.ifValueIs + "].  Resource ID: [" + exUnoResource.getUniqueId() + "]");
        				metricValue = conditionalMetric.changeItTo;
        				break;
        			}
        		}
        	}
        }

        try {
            // Replaced values are parsed too, so a numeric metric whose replacement is not a
            // number is dropped with a warning below.
            if (exUnoDataType == ExUnoDataType.FLOAT || exUnoDataType == ExUnoDataType.INTEGER || exUnoDataType == ExUnoDataType.COUNTER) {
                double value = Double.parseDouble(metricValue);
                // Example: a previous value of 1000 and a current value of 1600 taken 60000 ms
                // later give 600 / 60 = 10 per second.
                if (exUnoMetric.isCounter()) {
                    long newCounterValue = exUnoMetric.getLongValue();

                    IMetric oldExUnoMetric = counterMetricCache.getLastValue(exUnoResource, exUnoMetric);
                    // The cache is updated before the checks, so the current sample becomes the
                    // next baseline even when this one is skipped.
                    counterMetricCache.setLastValue(exUnoResource, exUnoMetric);
                    if (oldExUnoMetric == null) { // Skip this metric for the first collection
                        return null;
                    }

                    long oldCounterValue = oldExUnoMetric.getLongValue();
                    long counterDiff = (newCounterValue - oldCounterValue);
                    // A counter that went down is taken to have reset, so that sample is dropped
                    // rather than reported as a negative rate.
                    if (counterDiff < 0) { // Discard any data points that could be a counter reset
                        return null;
                    }
                    long deltaMillis = (timeStampMillis - oldExUnoMetric.getTimestamp().getTime());
                    value = counterDiff / ((double) deltaMillis / MILLISECONDS_PER_SECOND);
                }
                return new MetricData(coreKey, timeStampMillis, value);
            }
        }
        catch(NumberFormatException nfe) {
            logger.warn("Found non-numeric value [" + metricValue + "] for numeric metric [" + coreKey + "]", nfe);
            return null;
        }
        // Types other than FLOAT, INTEGER and COUNTER are sent as their string value.
        return new MetricData(coreKey, timeStampMillis, metricValue);
    }


    /**
     * For example, "server" becomes "jboss_server", while "jboss_server" is left as is.
     */
    public static String getType(IResource resource) {
        return (resource.getType().startsWith("jboss")) ? resource.getType() : "jboss_" + resource.getType();
    }

    /**
     * Identifiers are added before credentials; null or blank values are left out. The custom hook
     * runs last and may add more entries.
     */
    public static ConnectionInfo getConnectionInfo(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig) {
        ConnectionInfo connInfo = new ConnectionInfo();

        IdentifierCredentialProperties identifierCredProps = new IdentifierCredentialProperties(loggerFactory, resourceConfig);
        for (String identifier : JBossConstants.IDENTIFIERS) {
            String identifierValue = identifierCredProps.getIdentifier(identifier);
            if (identifierValue != null && !identifierValue.trim().equalsIgnoreCase("")) {
                connInfo.add(identifier, identifierValue);
            }
        }
        for (String credential : JBossConstants.CREDENTIALS) {
            String credentialValue = identifierCredProps.getCredential(credential);
            if (credentialValue != null && !credentialValue.trim().equalsIgnoreCase("")) {
                connInfo.add(credential, credentialValue);
            }
        }

        CustomExUnoLogic.getInstance().addCustomConnectionInfo(resourceConfig, connInfo);

        return connInfo;
    }

    /**
     * Lists every key that getConnectionInfo can take from the instance settings, plus the event
     * cutoff key.
     */
    public static Set<String> getConnectionInfoKeys() {
        Set<String> connectionInfoKeys = new HashSet<>();
        connectionInfoKeys.addAll(JBossConstants.IDENTIFIERS);
        connectionInfoKeys.addAll(JBossConstants.CREDENTIALS);
        // the time from which CollectionResultCache asks for events
        connectionInfoKeys.add("event_cutoff_time");
        return connectionInfoKeys;
    }

    /**
     * The overflow is this resource's events plus the running total minus the ceiling, and that
     * many events are removed from the front. Example: a ceiling of 10, a total of 8 and 5 events
     * give an overflow of 3, so the first 3 are removed and the last 2 are kept.
     */
    private static Collection<ExternalEvent> trimEvents(com.integrien.alive.common.adapter3.Logger logger, IResource exUnoResource, int totalEvents, int eventThreshold){
    	
        //No events, return an empty ArrayList.
        if (exUnoResource.getEvents().size() == 0) {
        	// Returns before conversion, so resources without events cost nothing.
        	return new ArrayList<ExternalEvent>();
        }

        Collection<ExternalEvent> coreEvents = exUnoToCoreEvents(logger, exUnoResource);

        //Number of events dropped.
        int numberOfEventsDropped = coreEvents.size() + totalEvents - eventThreshold;

        //We are good to return all events.
        if (numberOfEventsDropped < 1) {
        	return coreEvents;
        }

        logger.warn("Event ceiling reached for collection.  Refraining from sending back ["
                + numberOfEventsDropped + "] events associated with [" + exUnoResource.getTypeLabel()
                + "] resource with name [" + exUnoResource.getName() + "].");
        
        //To many events, drop all events.
        if(totalEvents > eventThreshold) {
        	// When the total equals the ceiling exactly, this branch is not taken, but the loop
        	// below then removes every event anyway, because the overflow equals the event count.
        	return new ArrayList<ExternalEvent>();
        }
        
        // Events are removed in the order exUnoToCoreEvents produced them, which follows the ExUno
        // event order.
        int iter = 0;
        Iterator<ExternalEvent> itr = coreEvents.iterator();
    	while (itr.hasNext() && iter != numberOfEventsDropped) {
            itr.next();
            itr.remove();
            iter++;
        }
    	return coreEvents;
    }

    /**
     * Immutable settings for one relationship, taking a resource kind and metric to an external
     * kind, with optional IP and name metrics and flags for whether those are keys; each field is
     * set once in the constructor.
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
		public final boolean isResourceIdentifier;

        public ExternalRelationship(String kind, String metric,
                boolean kindIsParent, String externalKind,
                String externalPropertyKey, boolean isVMRelationship,
                boolean isEpOpsRelationship, String ipMetric, boolean ipMetricIsKey, String nameMetric,
                boolean nameMetricIsKey, boolean isResourceIdentifier) {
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
     * Says that when a metric's value equals ifValueIs (ignoring case), changeItTo is sent
     * instead. constructMetricData reads these private fields directly from the enclosing class,
     * and selects entries by resource type and metric type through map keys rather than by kind
     * and metric.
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
}
