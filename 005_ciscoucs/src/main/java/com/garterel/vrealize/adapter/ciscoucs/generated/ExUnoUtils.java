package com.garterel.vrealize.adapter.ciscoucs.generated;

import com.garterel.cisco.ucs.CiscoUcsDataCollector;
import com.garterel.exuno.DataProvider;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IRelationship;
import com.garterel.exuno.result.IResource;
import com.garterel.exuno.result.IResourceEvent;
import com.garterel.vrealize.adapter.ciscoucs.custom.CustomCollapseLogic;
import com.garterel.vrealize.adapter.ciscoucs.custom.CustomExUnoLogic;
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

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Provides various utility functions to be used along with the Ex. Uno module
 *
 */
public class ExUnoUtils
{
    public static final long MILLISECONDS_PER_SECOND = 1000L;

    /**
     * Public static method to initialize and return a DataProvider
     * @param loggerFactory The logger factory used to create loggers for the DataProvider
     * @param resourceConfig The resource config for the adapter instance
     * @return The provided DataProvider
     */
    public static DataProvider getDataProvider(AdapterLoggerFactory loggerFactory, ResourceConfig resourceConfig)
    {
        return ExUnoUtils.getDataProvider(loggerFactory, getConnectionInfo(loggerFactory, resourceConfig));
    }

    /**
     * Public static method to initialize and return a DataProvider
     * @param loggerFactory The logger factory used to create loggers for the DataProvider
     * @param connectionInfo The connection info to be used to fetch data from the data provider
     * @return The provided DataProvider
     */
    public static DataProvider getDataProvider(AdapterLoggerFactory loggerFactory, ConnectionInfo connectionInfo)
    {
        //Create a DataProvider with a Cisco UCS module and the given connection info
    	CiscoUcsDataCollector module = new CiscoUcsDataCollector();
    	VRealizeLogger logger = new VRealizeLogger(loggerFactory.getLogger(DataProvider.class));
        return new DataProvider("", module, connectionInfo, logger);
    }

    /**
     * Converts Ex. Uno collection results to core resources, turning off and collapsing resources as configured
     *
     * @param resourceConfig
     * @param logger
     * @param exUnoResults
     * @param metricCache
     * @return
     */
    public static ResourceCollection exUnoToCore(
            AdapterLoggerFactory adapterLoggerFactory,
            ResourceConfig resourceConfig,
            Logger logger,
            ICollectionResult exUnoResults,
            CounterMetricCache metricCache)
    {
        //Objects to return to the main adapter instance
        ResourceCollection coreResources = new ResourceCollection();

        Map<String, List<IMetric>> generatedMetrics = CiscoUCSConstants.getGeneratedMetrics(exUnoResults);

        // Retrieve and set events collection ceiling
        // This is to ensure that the adapter does not collect more than a certain number of events to prevent any memory issues
        int eventSoFar = 0;
        int eventCeiling = Integer.MAX_VALUE;
        try
        {
            eventCeiling = CiscoUCSProperties.getInstance().getEventCeiling();
        }
        catch (IllegalArgumentException e)
        {
            logger.info("No properties file found using default values.");
        }

        for (IResource resource : exUnoResults.getResources())
        {
            String type = getType(resource);

            //Skip resources of unknown kinds and resources that are turned off or collapsed
            if (!CiscoUCSConstants.RESOURCE_KINDS.contains(type)
                    || turnOffResource(resourceConfig, resource, exUnoResults)
                    || collapseResource(resourceConfig, resource, exUnoResults))
            {
                logger.trace("Encountered a type, [" + getType(resource) + "] that is not in the resource kinds list: [" + CiscoUCSConstants.RESOURCE_KINDS + "]. This resource is likely instanced.");
                continue;
            }

            Resource coreResource = ExUnoUtils.exUnoToCoreResource(adapterLoggerFactory, resourceConfig, logger, resource);
            switch (type)
            {
                default:
                    //Resources without metrics are added with a no data status
                    if (resource.getNonKeys().size() == 0)
                    {
                        coreResource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_NO_DATA_RECEIVING,
                                "No metrics for this " + coreResource.getResourceKind() + " were found.");
                        coreResource.addAllEvents(trimEvents(logger, resource, eventSoFar, eventCeiling));
                        eventSoFar += coreResource.getEvents().size();
                        coreResources.add(coreResource);
                        continue;
                    }
            }

            if (generatedMetrics.containsKey(resource.getType()))
            {
                ((ExUnoResource) resource).addMetrics((Collection) generatedMetrics.get(resource.getType()));
            }

            //Convert the exuno resource we pulled metrics off of to a core resource
            coreResource = exUnoToCoreResourceWithMetrics(adapterLoggerFactory, resourceConfig, logger, resource, metricCache, eventCeiling, eventSoFar);

            //Add the number of events that we have collected so far to the total
            eventSoFar += coreResource.getEvents().size();

            coreResources.add(coreResource);

        }

        //Link the converted parent and child resources
        Map<String, List<IRelationship>> collapsibleResources = new HashMap<>();
        for (IRelationship relationship : exUnoResults.getRelationships())
        {
            IResource childResource = null;
            IResource parentResource = null;

            if (relationship.getResourceOneRole() == IRelationship.Role.CHILD)
            {
                childResource = exUnoResults.getResourceById(relationship.getResourceOneId());
                parentResource = exUnoResults.getResourceById(relationship.getResourceTwoId());
            }
            else if (relationship.getResourceOneRole() == IRelationship.Role.PARENT)
            {
                parentResource = exUnoResults.getResourceById(relationship.getResourceOneId());
                childResource = exUnoResults.getResourceById(relationship.getResourceTwoId());
            }
            else if (relationship.getResourceOneRole() == IRelationship.Role.COMPANION)
            {
                logger.debug("Found 'Companion' Relationship from Ex Uno; ignoring for Aria Operations");
            }

            //Only create a core relationship if the parent/child resources were not turned off
            if ((childResource != null) && (parentResource != null)
                    && !CiscoUCSConstants.EXCLUDED_RESOURCE_KINDS.contains(getType(childResource))
                    && !turnOffResource(resourceConfig, childResource, exUnoResults))
            {
                Resource coreChildResource = coreResources.get(exUnoToCoreResourceKey(adapterLoggerFactory, resourceConfig, logger, childResource));
                Resource coreParentResource = coreResources.get(exUnoToCoreResourceKey(adapterLoggerFactory, resourceConfig, logger, parentResource));

                //If this is a resource that can be collapsed, keep it in a map to address later
                if (collapseResource(resourceConfig, childResource, exUnoResults))
                {
                    //If it is configured to be rolled up to this parent, add it to the map
                    if (CiscoUCSConstants.COLLAPSIBLE_PARENTS.containsKey(childResource.getType())
                            && CiscoUCSConstants.COLLAPSIBLE_PARENTS.get(childResource.getType()).contains(parentResource.getType()))
                    {
                        if (!collapsibleResources.containsKey(childResource.getUniqueId()))
                        {
                            collapsibleResources.put(childResource.getUniqueId(), new ArrayList<IRelationship>());
                        }
                        collapsibleResources.get(childResource.getUniqueId()).add(relationship);
                    }
                    continue;
                }

                //If the child is an instanced resource kind, flatten metrics onto parent
                if ((coreParentResource != null) && (coreChildResource == null)
                        && CiscoUCSConstants.INSTANCED_RESOURCE_KINDS.contains(getType(childResource)))
                {
                    coreParentResource.addAllData(exUnoToCoreInstanceMetrics(logger, childResource, metricCache));
                }
                else if ((coreParentResource != null) && (coreChildResource != null))
                {
                    coreParentResource.addChild(coreChildResource);
                }
            }
        }

        handleCollapsedMetrics(adapterLoggerFactory, resourceConfig, logger, exUnoResults, metricCache, collapsibleResources, coreResources);

        return coreResources;
    }

    public static boolean objectIsCollapsed(ResourceConfig config, String type)
    {
        Boolean result = CustomCollapseLogic.getInstance().isCollapsed(config, type);
        return CiscoUCSProperties.getInstance().isCollapsed(type)
                || (result != null && result);
    }

    public static boolean objectIsTurnedOff(ResourceConfig config, String type)
    {
        Boolean result = CustomCollapseLogic.getInstance().isTurnedOff(config, type);
        return CiscoUCSProperties.getInstance().isTurnedOff(type)
                || (result != null && result);
    }

    /** a resource shall not be turned off if it has any ancestor configured not to be turned off */
    private static boolean turnOffResource(ResourceConfig config, IResource resource, ICollectionResult exUnoResults)
    {
        // check if resource is turned off
        if (objectIsTurnedOff(config, getType(resource)))
            return true;

        if (CiscoUCSConstants.TOP_LEVEL_RESOURCES.contains(resource.getType()))
            return false;

        // check if all parents are turned off
        for (IRelationship parentRelationship : getAllParentRelationships(resource, exUnoResults))
        {
            IResource parent = getParentFromRelationship(parentRelationship, exUnoResults);
            if (!turnOffResource(config, parent, exUnoResults) )
                return false;
        }

        return true;
    }

    /** a resource shall not be collapsed if it has any ancestor configured not to be collapsed */
    private static boolean collapseResource(ResourceConfig config, IResource resource, ICollectionResult exUnoResults)
    {
        // check if resource is collapsed
        if (objectIsCollapsed(config, getType(resource)))
            return true;

        if (CiscoUCSConstants.TOP_LEVEL_RESOURCES.contains(resource.getType()))
            return false;

        // check if all parents are collapsed
        for (IRelationship parentRelationship : getAllParentRelationships(resource, exUnoResults))
        {
            IResource parent = getParentFromRelationship(parentRelationship, exUnoResults);
            if (!collapseResource(config, parent, exUnoResults) )
                return false;
        }

        return true;
    }

    /** true if the resource is top level or at least one chain of its ancestors is turned on */
    public static boolean hasTurnedOnAncestors(ResourceConfig config, IResource resource, ICollectionResult exUnoResults)
    {
        // top level resources is a trivial case
        if (topLevel(resource))
            return true;

        // get all parents of the resource
        Set<IResource> parents = getParents(resource, exUnoResults);

        // no parents found = no need to roll up
        if (parents.size() == 0)
            return false;

        // test parents and recurse up the hierarchy
        for (IResource parent : parents)
        {
            // as long as one parent chain is turned on, the resource is eligible
            // for incorporation into a roll up tree
            if (!objectIsTurnedOff(config, getType(parent)))
                return true;
            else if ( hasTurnedOnAncestors(config, parent, exUnoResults) )
                return true;
        }

        return false;
    }

    /** true if resource is top level */
    private static boolean topLevel(IResource resource)
    {
        return CiscoUCSConstants.TOP_LEVEL_RESOURCES.contains(resource.getType());
    }

    private static Set<IResource> getParents(IResource resource, ICollectionResult result)
    {
        Set<IResource> parents = new HashSet<>();
        IResource relParent = null;

        for (IRelationship relationship : result.getRelationships(resource.getUniqueId()))
        {
            relParent = null;

            // find the parent in the relationship
            if (relationship.getResourceOneId().equals(resource.getUniqueId())
                    && relationship.getResourceOneRole() == IRelationship.Role.CHILD)
            {
                relParent = result.getResourceById(relationship.getResourceTwoId());
            }
            else if (relationship.getResourceTwoId().equals(resource.getUniqueId())
                    && relationship.getResourceTwoRole() == IRelationship.Role.CHILD)
            {
                relParent = result.getResourceById(relationship.getResourceOneId());
            }

            // add parent to the set
            if (relParent != null)
            {
                parents.add(relParent);
            }
        }

        return parents;
    }

    private static void handleCollapsedMetrics(AdapterLoggerFactory adapterLoggerFactory, ResourceConfig resourceConfig, Logger logger,
            ICollectionResult exUnoResults, CounterMetricCache metricCache, Map<String, List<IRelationship>> collapsibleResources,
            ResourceCollection coreResources)
    {
        // iterate over all collapsible resources
        for (String uniqueId : collapsibleResources.keySet())
        {
            // skip resources without a turned on ancestor chain
            if ( !hasTurnedOnAncestors(resourceConfig, exUnoResults.getResourceById(uniqueId), exUnoResults) )
                continue;

            IResource childResource = null;
            IResource parentResource = null;

            childResource = exUnoResults.getResourceById(uniqueId);

            // Get the relationship which details the relationship to the desired parent
            IRelationship relationshipToRollUp = getRelationshipToRollUp(
                    collapsibleResources.get(uniqueId), uniqueId, childResource.getType(), exUnoResults, logger);

            if (relationshipToRollUp == null)
            {
                continue;
            }

            if (relationshipToRollUp.getResourceOneRole() == IRelationship.Role.CHILD)
            {
                parentResource = exUnoResults.getResourceById(relationshipToRollUp.getResourceTwoId());
            }
            else if (relationshipToRollUp.getResourceOneRole() == IRelationship.Role.PARENT)
            {
                parentResource = exUnoResults.getResourceById(relationshipToRollUp.getResourceOneId());
            }

            //Only create a core relationship if the collapsible resource was not turned off
            if ((childResource != null) && (parentResource != null)
                    && !CiscoUCSConstants.EXCLUDED_RESOURCE_KINDS.contains(getType(childResource))
                    && !objectIsTurnedOff(resourceConfig, getType(childResource)))
            {
                // roll the collapsed resource's metrics and events up to an uncollapsed ancestor
                addCollapsedRelationship(
                        adapterLoggerFactory,
                        logger,
                        coreResources,
                        resourceConfig,
                        childResource,
                        parentResource,
                        exUnoResults,
                        metricCache,
                        "", //no base path
                        getAllParentRelationships(parentResource, exUnoResults),
                        exUnoToCoreEvents(logger, childResource));
            }
        }
    }

    /** recursive method operating up the ancestor-chain of a collapsible resource until a valid uncollapsed ancestor has been found */
    private static void addCollapsedRelationship(
            AdapterLoggerFactory adapterLoggerFactory,
            Logger logger,
            ResourceCollection coreResources,
            ResourceConfig resourceConfig,
            IResource childResource,
            IResource parentResource,
            ICollectionResult exUnoResults,
            CounterMetricCache metricCache,
            String basePath,
            List<IRelationship> listOfRelationships,
            Collection<ExternalEvent> events)
    {
        Resource coreResource = null;

        //Look up the parent among the converted core resources
        coreResource = coreResources.get(exUnoToCoreResourceKey(adapterLoggerFactory, resourceConfig, logger, parentResource));

        if (coreResource == null)
        {
            // get the next parent relationship
            IRelationship relationship
                = getRelationshipToRollUp( listOfRelationships, parentResource.getUniqueId(), parentResource.getType(), exUnoResults, logger);

            // break up the recursive chain if no valid relationship was found
            IResource ancestorResource = getParentFromRelationship(relationship, exUnoResults);
            if (ancestorResource == null)
            {
                logger.warn("No valid ancestor to collapse resource" + childResource.getType() + " " + childResource.getName());
                return;
            }

            // add parent object to the path
            String newPath;
            String parentIdString = getType(parentResource) + ":" + parentResource.getName();
            if (basePath.equals(""))
            {
                newPath = parentIdString;
            }
            else
            {
                newPath = parentIdString + "|" + basePath;
            }

            addCollapsedRelationship(adapterLoggerFactory, logger, coreResources, resourceConfig, childResource,
                    ancestorResource, exUnoResults, metricCache, newPath, getAllParentRelationships(ancestorResource, exUnoResults), events);
        }
        else
        {
            //Add the collapsed resource's metrics under the accumulated path
            coreResource.addAllData(exUnoToCoreCollapsedMetrics(logger, childResource, metricCache, basePath));
            //Attach the collapsed resource's events
            coreResource.addAllEvents(events);
        }
    }

    /** from a input result, return all parent relationships from a resource */
    private static List<IRelationship> getAllParentRelationships(IResource resource, ICollectionResult result)
    {
        List<IRelationship> parentRelationships = new ArrayList<>();

        // iterate over all relationships & add the ones pointing at parents
        for (IRelationship relationship : result.getRelationships(resource.getUniqueId()))
        {
            IResource parent = getParentFromRelationship(relationship, result);

            // add the parents relationship
            if (parent != null && !parent.getUniqueId().equals(resource.getUniqueId()))
            {
                parentRelationships.add(relationship);
            }
        }

        return parentRelationships;
    }

    private static IResource getParentFromRelationship(IRelationship relationship, ICollectionResult result)
    {
        if (relationship == null || result == null)
        {
            return null;
        }

        if (relationship.getResourceOneRole() == IRelationship.Role.CHILD)
        {
            return result.getResourceById(relationship.getResourceTwoId());
        }
        else if (relationship.getResourceOneRole() == IRelationship.Role.PARENT)
        {
            return result.getResourceById(relationship.getResourceOneId());
        }
        else
        {
            return null;
        }
    }

    /**
     * Finds the appropriate list of parents to roll up into based off of the collapse inheritance map in cisco ucs constants
     *
     * @param parentRelationshipList The list of relationships to search
     * @param childUniqueId The unique identifier of the child resource
     * @param type The type of the child resource
     * @param exUnoResults The results which may be used to source the parent resources from
     *
     * @return The relationship in which to resume iterating from
     */
    private static IRelationship getRelationshipToRollUp(List<IRelationship> parentRelationshipList, String childUniqueId,
            String type, ICollectionResult exUnoResults, Logger logger)
    {
        List<String> parentList = CiscoUCSConstants.COLLAPSIBLE_PARENTS.get(type);

        //If there are no relationships for this child id, immediately stop and return null
        if (parentRelationshipList == null)
        {
            logger.error("No relationships for child " + childUniqueId);
            return null;
        }

        //Build up a list of relationships which match the type
        List<IRelationship> matchingParentRelationships = new ArrayList<>();

        for (int index = 0; index < parentList.size(); index++)
        {
            //For each desired parent type
            for (IRelationship relationship : parentRelationshipList)
            {
                IResource parentResource = null;

                //Retrieve the specific relationship and see if the parent is the same as the desired parent type
                if (relationship.getResourceOneRole() == IRelationship.Role.CHILD)
                {
                    parentResource = exUnoResults.getResourceById(relationship.getResourceTwoId());
                }
                else if (relationship.getResourceOneRole() == IRelationship.Role.PARENT)
                {
                    parentResource = exUnoResults.getResourceById(relationship.getResourceOneId());
                }

                //If it is, add it to the list
                if (parentResource.getType().equals(parentList.get(index)))
                {
                    matchingParentRelationships.add(relationship);
                }
            }

            //If there was only one relationship in this hierarchy list, complete and return
            if (matchingParentRelationships.size() == 1)
            {
                return matchingParentRelationships.get(0);
            }
            //If there is more than one in the hierarchy, there is ambiguity and we cannot use it
            else if (matchingParentRelationships.size() > 1)
            {
                logger.warn("Cannot collapse resource " + childUniqueId + " due to multiple parentage (" + matchingParentRelationships.size() + ")."
                        + "  Discarding.");
                return null;
            }
            //Otherwise, continue along the hierarchy until we find the first parents in the desired list or reach the end of the hierarchy
        }

        //We have reached the end of the hierarchy and cannot collapse this resource
        logger.warn("Could not find valid parent to collapse resource " + childUniqueId + ".  Discarding.");
        return null;
    }

    /**
     * Public static method to convert an exUnoResource to a core resource
     * @param adapterLoggerFactory The logger factory used to create loggers for the DataProvider
     * @param resource The source resource
     * @return The converted resource
     */
    public static Resource exUnoToCoreResource(AdapterLoggerFactory adapterLoggerFactory, ResourceConfig resourceConfig, Logger logger, IResource resource)
    {
        ResourceKey resourceKey = exUnoToCoreResourceKey(adapterLoggerFactory, resourceConfig, logger, resource);
        return new Resource(resourceKey);
    }

    /**
     * Public static method to convert an exUnoResource's resource key to a core resource key
     * @param adapterLoggerFactory The logger factory used to create loggers for the DataProvider
     * @param resource The source resource
     * @return The converted resource key
     */
    public static ResourceKey exUnoToCoreResourceKey(AdapterLoggerFactory adapterLoggerFactory, ResourceConfig resourceConfig, Logger logger,  IResource resource)
    {
        //Create an empty resource identifier list
        Collection<ResourceIdentifierConfig> resourceIdentifiers = new ArrayList<>();
        String name = resource.getName();

        switch (getType(resource))
        {
            case "bm_cisco_ucs":
                //Set the resource name
                name = resourceConfig != null ? resourceConfig.getResourceName() : resource.getName();

                //Override the resource identifiers with the host and credential identifiers
                IdentifierCredentialProperties identifierCredentialProperties = new IdentifierCredentialProperties(adapterLoggerFactory, resourceConfig);
                for (String key : CiscoUCSConstants.REQUIRED_IDENTIFIERS)
                {
                    resourceIdentifiers.add(new ResourceIdentifierConfig(key, identifierCredentialProperties.getIdentifier(key), true));
                }
                for (String key : CiscoUCSConstants.OPTIONAL_IDENTIFIERS)
                {
                    resourceIdentifiers.add(new ResourceIdentifierConfig(key, identifierCredentialProperties.getIdentifier(key), false));
                }
                break;
            default:
                //Add all the ex. uno resource keys as resource identifiers
                for (IMetric metric : resource.getKeys())
                {
                    resourceIdentifiers.add(new ResourceIdentifierConfig(metric.getType(), metric.getStringValue(), true));
                }

                //Retrieve any custom provided identifiers by the implementor from the generated constants class
                if (CiscoUCSConstants.CUSTOM_RESOURCE_IDENTIFIERS.containsKey(resource.getType()))
                {
                    //Loop through each of the custom provided identifiers and add them to the identifier list
                    for (String identifierName : CiscoUCSConstants.CUSTOM_RESOURCE_IDENTIFIERS.get(resource.getType()))
                    {
                        if (resource.hasMetric(identifierName))
                        {
                            IMetric identifierMetric = resource.getMetric(identifierName);
                            resourceIdentifiers.add(new ResourceIdentifierConfig(identifierMetric.getType(), identifierMetric.getStringValue(), true));
                        }
                    }
                }
        }

        CustomExUnoLogic.getInstance().exUnoToCoreResourceKeyIdentifierLogic(resourceIdentifiers, resourceConfig, resource);

        //Create and return the resource key
        return new ResourceKey(name, getType(resource),"CiscoUcsAdapter", resourceIdentifiers);
    }

    /**
     * Public static method to convert an exUnoResource with all of its metrics and metadata to a core resource
     *
     * @param adapterLoggerFactory The logger factory used to create loggers for the DataProvider
     * @param resource The source resource
     * @param metricCache The metric cache to fetch and store previous counter metric values from
     * @param eventSoFar Number of events collected so far
     * @return The converted resource
     */
    public static Resource exUnoToCoreResourceWithMetrics(AdapterLoggerFactory adapterLoggerFactory, ResourceConfig resourceConfig,
            Logger logger, IResource resource, CounterMetricCache metricCache, int eventCeiling, int eventSoFar)
    {
        //Create a new converted resource with the same name key as the source ex. uno resource
        Resource coreResource = exUnoToCoreResource(adapterLoggerFactory, resourceConfig, logger, resource);

        //Convert the metrics and metadata
        coreResource.addAllData(exUnoToCoreMetrics(logger, resource, metricCache));

        coreResource.addAllEvents(trimEvents(logger, resource, eventSoFar, eventCeiling));

        return coreResource;
    }

    private static Collection<ExternalEvent> exUnoToCoreEvents(Logger logger, IResource resource)
    {
        Collection<ExternalEvent> eventsData = new ArrayList<>();

        for (IResourceEvent event : resource.getEvents())
        {
            long timestamp = event.getTimestamp().getTime();
            String alertName = event.getTypeLabel();
            String alertInfo = alertName + ": " + event.getMessage();

            //Convert criticality to Aria
            EventConstants.AlertCriticalityEnum alertCriticality = mapExUnoCriticality(event.getSeverity().toInt());

            try
            {
                //Notification event
                if (event.getType().toLowerCase().contains("notification"))
                {
                    if (!event.getRecommendation().isEmpty())
                    {
                        alertInfo += "\n" + "Recommendation: " + event.getRecommendation();
                    }
                    ExternalEvent newEvent = EventFactory.createNotificationEvent(timestamp, alertInfo, false);
                    //Set the criticality
                    newEvent.setCriticality(alertCriticality);
                    eventsData.add(newEvent);
                }
                //Health Event
                else
                {
                    ExternalEvent newEvent = EventFactory.createResourceDownEvent(timestamp, alertInfo, false);
                    //Set the criticality
                    newEvent.setCriticality(alertCriticality);
                    eventsData.add(newEvent);
                }
            }
            catch (IllegalArgumentException e)
            {
                logger.info("Event " + event.getType() + " with message " + event.getMessage() + " and timestamp " + event.getTimestamp().toString()
                        + " is not acceptable: " + e.getMessage());
            }
        }

        return eventsData;
    }

    private static EventConstants.AlertCriticalityEnum mapExUnoCriticality(int exUnoCriticality)
    {
        if (exUnoCriticality <= CiscoUCSConstants.EX_UNO_INFO_THRESHOLD)
        {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_INFO;
        }
        else if (exUnoCriticality <= CiscoUCSConstants.EX_UNO_WARNING_THRESHOLD)
        {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_WARNING;
        }
        else if (exUnoCriticality <= CiscoUCSConstants.EX_UNO_SERIOUS_THRESHOLD)
        {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_IMMEDIATE;
        }
        else if (exUnoCriticality <= CiscoUCSConstants.EX_UNO_CRITICAL_THRESHOLD)
        {
            return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_CRITICAL;
        }
        return EventConstants.AlertCriticalityEnum.ALERT_CRITICALITY_LEVEL_NONE;
    }

    /**
     * Converts all the metrics of an ex. uno resource to core metrics
     * @param resource The source resource
     * @return The collection of converted metrics
     */
    public static Collection<MetricData> exUnoToCoreMetrics(Logger logger, IResource resource, CounterMetricCache cache)
    {
        //Create the collection of metrics data
        Collection<MetricData> metricsData = new ArrayList<>();

        //For all the metrics in the resource
        for (IMetric metric : resource.getNonKeys())
        {
            String metricGroup = getMetricGroup(logger, resource, metric);
            if (metricGroup == "" || metricGroup == null)
            {
                logger.trace("Could not create metric " + metric.getType()
                + " for resource of type " + resource.getType() + " because it is not defined by the product.");
                continue;
            }

            String adapterMetricType = getMetricType(resource, metric);

            String metricKeyString = metricGroup + "|" + adapterMetricType;
            if (metricGroup.isEmpty())
            {
                metricKeyString = adapterMetricType;
            }

            //Create a MetricData object directly with the string metrics
            MetricData data =
                    constructMetricData(logger, metricKeyString, resource, metric,
                            cache, metricGroup);
            //If it was not discarded, add it to the collection
            if (data != null)
            {
                metricsData.add(data);
            }
        }

        return metricsData;
    }

    public static Collection<MetricData> createInstancedMetricData(Logger logger,
            IResource resource, CounterMetricCache metricCache, String resourceGroupName, boolean retainGroups)
    {
        //Create the collection of metrics data
        Collection<MetricData> metricsData = new ArrayList<>();

        //For all the metrics in the resource
        String resourceName = resource.getName();
        resourceGroupName = resourceGroupName + ":" + resourceName;
        for (IMetric metric : resource.getNonKeys())
        {
            String metricGroup = getMetricGroup(logger, resource, metric);
            if (retainGroups && (metricGroup == "" || metricGroup == null))
            {
                logger.trace("Could not create metric " + metric.getType()
                + " for resource of type " + resource.getType() + " because it is not defined by the product.");
                continue;
            }

            String adapterMetricType = getMetricType(resource, metric);

            String metricKeyString;
            if (retainGroups)
            {
                //Include the group part of the key to preserve it when rolling up instanced resources to parents
                metricKeyString = resourceGroupName + "|" + metricGroup + "|" + adapterMetricType;
            }
            else
            {
                metricKeyString = resourceGroupName + "|" + adapterMetricType;
            }

            //Create a MetricData object directly with the string metrics
            MetricData data =
                    constructMetricData(logger, metricKeyString, resource, metric,
                            metricCache, metricGroup);
            //If it was not discarded, add it to the collection
            if (data != null)
            {
                metricsData.add(data);
            }
        }

        return metricsData;
    }

    public static Collection<MetricData> exUnoToCoreInstanceMetrics(Logger logger, IResource resource, CounterMetricCache cache)
    {
        return createInstancedMetricData(logger, resource, cache,
                CiscoUCSConstants.INSTANCE_GROUP_MAPPING.containsKey(resource.getType()) ? 
                        CiscoUCSConstants.INSTANCE_GROUP_MAPPING.get(resource.getType()) : getType(resource),
                        CiscoUCSConstants.RETAIN_INSTANCED_GROUPS_MAP.containsKey(resource.getType()) ? 
                                CiscoUCSConstants.RETAIN_INSTANCED_GROUPS_MAP.get(resource.getType()) : false);
    }

    public static Collection<MetricData> exUnoToCoreCollapsedMetrics(Logger logger, IResource resource, CounterMetricCache cache, String path)
    {
        return createInstancedMetricData(logger, resource, cache,
                path.equals("") ? getType(resource) : (path + "|" + getType(resource)),
                        true);
    }

    private static String getMetricGroup(Logger logger, IResource resource, IMetric metric)
    {
        String metricGroup = "";
        metricGroup = CiscoUCSConstants.GROUP_MAPPING.get(resource.getType() + "::" + metric.getType());
        if (metricGroup == null)
        {
            metricGroup = "";
        }
        if (!metricGroup.isEmpty())
        {
            return metricGroup;
        }
        for (String tag : metric.getTags())
        {
            if (tag.startsWith("mg_"))
            {
                metricGroup = tag.replaceFirst("mg_", "");
                break;
            }
        }
        return metricGroup;
    }

    private static String getMetricType(IResource resource, IMetric metric)
    {
        String metricType = metric.getType();

        String typeMappingKey = resource.getType() + "::" + metric.getType();
        if (CiscoUCSConstants.TYPE_MAPPING.containsKey(typeMappingKey))
        {
            metricType = CiscoUCSConstants.TYPE_MAPPING.get(typeMappingKey);
        }

        return metricType;
    }

    private static boolean overridePropertyMetric(String exUnoType, String resourceType)
    {
        if (CiscoUCSConstants.PROPERTIES_MAPPING.containsKey(resourceType))
        {
            return CiscoUCSConstants.PROPERTIES_MAPPING.get(resourceType).contains(exUnoType);
        }

        return false;
    }

    /**
     * A convenience method to construct a metric data object and perform special handling during this process
     *
     * @param logger The logger to use to log trace/errors which occur during the construction process
     * @param metricKeyString The metric key string
     * @param resource The resource to create the metric data from
     * @param metric The specific metric to create from
     * @return The newly create metric data object
     */
    private static MetricData constructMetricData(Logger logger, String metricKeyString,
            IResource resource, IMetric metric, CounterMetricCache metricCache, String metricGroup)
    {
        //Retrieve the raw primitive metric values to construct the metric data
        long timestamp = metric.getTimestamp().getTime();
        String rawMetricValue = metric.getStringValue();
        ExUnoDataType dataType = metric.getDataType();

        //Create the metric key
        MetricKey metricKey = MetricKey.parseMetricKey(metricKeyString);
        metricKey.setProperty(overridePropertyMetric(metric.getType(), resource.getType()) ? true : metric.isProperty());

        //If the value from the module is null, there is no use in completing the rest of this method
        if (rawMetricValue == null)
        {
            logger.warn("Found null value for metric [" + metricKey + "]");
            return null;
        }

        //Do implementor specified conditional metric replacements
        if (CiscoUCSConstants.CONDITIONAL_REPLACEMENT_METRICS.containsKey(resource.getType())
                && CiscoUCSConstants.CONDITIONAL_REPLACEMENT_METRICS.get(resource.getType()).containsKey(metric.getType())
        )
        {
            for (ConditionalReplacementMetric conditionalMetric : CiscoUCSConstants.CONDITIONAL_REPLACEMENT_METRICS.get(resource.getType()).get(metric.getType()))
            {
                if (rawMetricValue.equalsIgnoreCase(conditionalMetric.ifValueIs))
                {
                    logger.debug("Conditional metric replacement for metric [" + metric.getTypeLabel()
                            + "] on [" + resource.getTypeLabel() + "] resource.  Returning [" + conditionalMetric.changeItTo
                            + "] instead of [" + conditionalMetric.ifValueIs + "].  Resource ID: [" + resource.getUniqueId() + "]");
                    //If it matched the desired value, replace it with our new string value
                    rawMetricValue = conditionalMetric.changeItTo;
                    break;
                }
            }
        }

        //Parse as a double and only populate the double portion of the metric data object
        try
        {
            if (dataType == ExUnoDataType.FLOAT || dataType == ExUnoDataType.INTEGER || dataType == ExUnoDataType.COUNTER)
            {
                //Create the metric data from the available timestamp long and the parsed double value
                double doubleValue;

                logger.trace("Metric " +  metric.getType() + " has exact number value: " + metric.getNumberValue());

                if (metric.isCounter())
                {
                    IMetric previousValue = metricCache.getLastValue(resource, metric);
                    metricCache.setLastValue(resource, metric);

                    //If we did not exist in the metric cache, stop and don't report the counter yet
                    if (previousValue == null)
                    {
                        return null;
                    }

                    BigInteger currentVal;
                    BigInteger previousVal;
                    try
                    {
                        //extractCounterValue may throw CounterNumberTypeException if the counter's value is not a BigInteger
                        currentVal = extractCounterValue(logger, metric);
                        previousVal = extractCounterValue(logger, previousValue);
                    }
                    catch (CounterNumberTypeException ex)
                    {
                        logger.error(ex.getMessage());
                        return null;
                    }

                    BigInteger difference = currentVal.subtract(previousVal);

                    //If there was a decrease in value, return null to discard processing of this value
                    if (difference.compareTo(BigInteger.ZERO) < 0)
                    {
                        return null;
                    }

                    long previousTimestamp = previousValue.getTimestamp().getTime();
                    double seconds = (timestamp - previousTimestamp) / 1000.0;

                    double rate = difference.doubleValue() / seconds;
                    double doubleRate = rate;

                    doubleValue = doubleRate;
                    logger.trace("Counter metric " +  metric.getType() + " set to double value: " + doubleValue);
                }
                else
                {
                    doubleValue = Double.parseDouble(rawMetricValue);
                    logger.trace("Non-counter metric " +  metric.getType() + " set to double value: " + doubleValue);
                }

                return new MetricData(metricKey, timestamp, doubleValue);
            }
            else
            {
                return new MetricData(metricKey, timestamp, rawMetricValue);
            }
        }
        catch (NumberFormatException e)
        {
            //Report the non-numeric value and discard the metric
            logger.warn("Found non-numeric value [" + rawMetricValue + "] for numeric metric [" + metricKey + "]", e);
        }

        return null;
    }

    /**
     * A conversion method to grab the Aria Ops type for the adapter from an ex. uno resource
     * @param resource The source resource
     * @return The adapter resource kind
     */
    public static String getType(IResource resource)
    {
        //Grab the type from the source resource
        String type = resource.getType();

        //Prefix all ex. uno types but the adapter instance's with the prefix 'bm_ucs_'
        return type.startsWith("bm_ucs") || type.equals(CiscoUCSConstants.ADAPTER_INSTANCE_RESOURCE_KIND) ? type : "bm_ucs_" + type;
    }

    /**
     * A conversion method to grab the connection info from the host and credential properties
     * @param adapterLoggerFactory The logger factory used to create loggers for the DataProvider
     * @return The ConnectionInfo to be given to the DataProvider with all of the host/credential properties populated
     */
    public static ConnectionInfo getConnectionInfo(AdapterLoggerFactory adapterLoggerFactory, ResourceConfig resourceConfig)
    {
        //Create the connection info to be used
        ConnectionInfo connectionInfo = new ConnectionInfo();

        //Populate all the direct entries which are mapping to host/credential properties
        IdentifierCredentialProperties identifierCredentialProperties = new IdentifierCredentialProperties(adapterLoggerFactory, resourceConfig);

        //Loop through all the identifiers specified to populate the connection info
        for (String key : CiscoUCSConstants.IDENTIFIERS)
        {
            String value = identifierCredentialProperties.getIdentifier(key);
            //Only add a non-empty key/value pair
            if (value != null && !value.trim().equalsIgnoreCase(""))
            {
                //Trim host property only
                if (key.equals("host"))
                {
                    value = value.trim();
                }

                //Force these values to be lower case, as they are booleans
                if (key.equals("collect_events") || key.equals("discover_unreachable_ucsm"))
                {
                    value = value.toLowerCase();
                }

                connectionInfo.add(key, value);
            }
        }

        //Loop through all the credentials specified to populate the connection info
        for (String key : CiscoUCSConstants.CREDENTIALS)
        {
            String value = identifierCredentialProperties.getCredential(key);
            //Only add a non-empty key/value pair
            if (value != null && !value.trim().equalsIgnoreCase(""))
            {
                connectionInfo.add(key, value);
            }
        }

        CiscoUCSProperties.reload(adapterLoggerFactory);

        CustomExUnoLogic.getInstance().addCustomConnectionInfo(connectionInfo);
        return connectionInfo;
    }

    public static Set<String> getConnectionInfoKeys()
    {
        Set<String> requiredKeys = new HashSet<>();
        requiredKeys.addAll(CiscoUCSConstants.IDENTIFIERS);
        requiredKeys.addAll(CiscoUCSConstants.CREDENTIALS);
        return requiredKeys;
    }

    private static class CounterNumberTypeException extends Exception
    {
        CounterNumberTypeException(String message)
        {
            super(message);
        }
    }

    /**
     * Extracts counter number value, and ensures it's of type BigInteger
     *
     * @throws CounterNumberTypeException if the number value is not a BigInteger
     */
    private static BigInteger extractCounterValue(Logger logger, IMetric metric) throws CounterNumberTypeException
    {
        logger.trace("Extracting expected BigInteger value of counter metric [" + metric.getType() + "]");
        Number number = metric.getNumberValue();
        if (number instanceof BigInteger)
        {
            logger.trace("Counter metric is a BigInteger as expected");
            return (BigInteger) number;
        }
        else
        {
            throw new CounterNumberTypeException(
                    "Counter metric with type [" + metric.getType() + "] should be a BigInteger! "
                            + "The Cisco UCS data provider is expected to return all counters as BigInteger. "
                            + "Please contact VMware support if you see this message.");
        }
    }

    /**
     * Ensures no more than the eventCeiling is ever reached by trimming down events
     * on a resource and refraining from collecting events once the event ceiling has been passed
     *
     * @param resource Resource to collect events from
     * @param eventsSoFar Total number of events collected so far
     * @param eventCeiling The events ceiling
     * @return List of events that are still under our ceiling
     */
    private static Collection<ExternalEvent> trimEvents(Logger logger, IResource resource, int eventsSoFar, int eventCeiling)
    {
        if (resource.getEvents().size() == 0)
        {
            return new ArrayList<>();
        }

        Collection<ExternalEvent> eventsData = exUnoToCoreEvents(logger, resource);
        int eventOverage = eventsData.size() + eventsSoFar - eventCeiling;

        if (eventOverage < 1)
        {
            //We have no overage just return these events
            return eventsData;
        }

        logger.warn("Event ceiling reached for collection.  Refraining from sending back [" + eventOverage + "] events associated with ["
                + resource.getTypeLabel() + "] resource with name [" + resource.getName() + "].");

        //The ceiling has already been passed, so return no events
        if (eventsSoFar > eventCeiling)
        {
            return new ArrayList<>();
        }

        //We have an overage we must remove
        //Remove the overage from the start of the collection
        Iterator<ExternalEvent> eventItr = eventsData.iterator();
        int overageCounter = 0;
        while (eventItr.hasNext() && overageCounter != eventOverage)
        {
            eventItr.next();
            eventItr.remove();
            ++overageCounter;
        }

        return eventsData;
    }

    /**
     * ExternalRelationship definition for Cisco UCS adapter
     *
     */
    public static class ExternalRelationship
    {
        // The resource kind which contains the metric used to define the relationship
        public final String kind;
        // The metric used to define the relationship
        public final String metric;
        // If the kind should be the parent, set this to true, otherwise if the kind should be the child, set this to false
        public final boolean kindIsParent;
        // The external resource kind which contains the external resource to be related to
        public final String externalKind;
        // The property key on the external resource which will be used to connect to the resource
        public final String externalPropertyKey;
        // True if the external resource to be linked to is a VM resource
        public final boolean isVMRelationship;
        // True if this makes use of the edgeplatform naming convention
        public final boolean isEpOpsRelationship;
        // The metric key on the kind which will be used to connect to the resource (IP)
        public final String ipMetric;
        // If true, then the ipMetric is a key on the connected resource
        public final boolean ipMetricIsKey;
        // The metric holding the name of the connected resource
        public final String nameMetric;
        // If true, then nameMetric is a key to the resource
        public final boolean nameMetricIsKey;
        // If true, the ip and name metrics are resource identifiers
        public final boolean isResourceIdentifier;

        public ExternalRelationship(String kind, String metric, boolean kindIsParent,
                String externalKind, String externalPropertyKey, boolean isVMRelationship,
                boolean isEpOpsRelationship, String ipMetric, boolean ipMetricIsKey,
                String nameMetric, boolean nameMetricIsKey, boolean isResourceIdentifier)
        {
            super();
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

    public static class ConditionalReplacementMetric
    {
        private final String kind;
        private final String metric;
        private final String ifValueIs;
        private final String changeItTo;

        /**
         * A conditional metric replacement which will be made
         * @param kind The kind of resource the metric in question belongs to
         * @param metric The metric in question
         * @param ifValueIs The string to check for and if it matches the metric value the replacement will make
         * @param changeItTo The string to make sure the metric value is equal to, even if it already is
         */
        public ConditionalReplacementMetric(String kind, String metric, String ifValueIs, String changeItTo)
        {
            super();
            this.kind = kind;
            this.metric = metric;
            this.ifValueIs = ifValueIs;
            this.changeItTo = changeItTo;
        }
    }
}
