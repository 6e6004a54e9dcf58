package com.garterel.vrealize.adapter.ciscoucs.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.ciscoucs.custom.helpers.ExUnoAggregator;
import com.garterel.vrealize.adapter.ciscoucs.custom.helpers.ExternalRelationshipHelper;
import com.garterel.vrealize.adapter.ciscoucs.custom.helpers.PortFilter;
import com.garterel.vrealize.adapter.ciscoucs.custom.helpers.PortProcessor;
import com.garterel.vrealize.adapter.ciscoucs.custom.helpers.ResourceAdjuster;
import com.garterel.vrealize.adapter.ciscoucs.generated.CiscoUCSLiveCollector;
import com.garterel.vrealize.adapter.ciscoucs.generated.interfaces.ICustomLiveCollectorLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.events.EventFactory;
import com.integrien.alive.common.adapter3.events.ExternalEvent;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CustomLiveCollectorLogic implements ICustomLiveCollectorLogic
{
    private final SuiteAPIClient suiteAPIClient;
    private final AdapterLoggerFactory adapterLoggerFactory;
    private final Logger logger;
    private ICollectionResult previousCollectionResult = new ExUnoCollectionResult();

    /**
     * Constructor for CustomLiveCollectorLogic.
     *
     * @param suiteAPIClient        The SuiteAPIClient for the LiveCollector
     * @param adapterLoggerFactory The logging factory
     */
    public CustomLiveCollectorLogic(SuiteAPIClient suiteAPIClient, AdapterLoggerFactory adapterLoggerFactory)
    {
        this.suiteAPIClient = suiteAPIClient;
        this.adapterLoggerFactory = adapterLoggerFactory;
        logger = adapterLoggerFactory.getLogger(getClass());
    }

    /**
     * @param adapterInstance   The instance of the adapter
     * @param resourceCollection The resourceCollection that relationships will be added to
     * @return The ResourceCollection with the added relationships
     */
    @Override
    public ResourceCollection addCustomRelationships(ResourceConfig adapterInstance, ResourceCollection resourceCollection)
    {
        ExternalRelationshipHelper relationshipHelper = new ExternalRelationshipHelper(adapterLoggerFactory, suiteAPIClient);
        relationshipHelper.addAllNexusRelationship(resourceCollection);
        return resourceCollection;
    }

    public static <E> Collection<E> makeCollection(Iterable<E> iter) {
        Collection<E> list = new ArrayList<>();
        for (E item : iter) {
            list.add(item);
        }
        return list;
    }

    /**
     * Rebuilds the events of every resource, appending the severity to each event message.
     * Events of other classes than system degradation, resource down and notification are dropped.
     * <p>
     * See {@link EventFactory}
     *
     * @param resourceCollection The ResourceCollection for the parent Resources
     * @return The ResourceCollection containing the Resources with rebuilt events
     */
    @Override
    public ResourceCollection addCustomEvents(ResourceCollection resourceCollection)
    {
        Iterator allResources = resourceCollection.iterator();

        while (allResources.hasNext()) {
            Resource parentResource = (Resource)allResources.next();
            Collection data = makeCollection(parentResource.getData());
            Collection localData = makeCollection(parentResource.getLocalData());
            Collection events = makeCollection(parentResource.getEvents());

            parentResource.clearAll();

            parentResource.addAllData(data);
            parentResource.addAllLocalData(localData);

            Iterator iterator = events.iterator();

            while(iterator.hasNext()) {
                ExternalEvent ev = (ExternalEvent)iterator.next();
                String customNotificationEventMsg = ev.getNotificationMessage() + ", Severity [" + ev.getCriticality().getName().toUpperCase() + "]";
                ExternalEvent correctedEvent = null;
                switch(ev.getEventClass()) {
                    case 5:
                        correctedEvent = EventFactory.createSystemDegradationEvent(ev.getStartDate(), customNotificationEventMsg, ev.getCriticality(), ev.isManagedExternally());
                        break;
                    case 9:
                        correctedEvent = EventFactory.createResourceDownEvent(ev.getStartDate(), customNotificationEventMsg, ev.isManagedExternally());
                        break;
                    case 11:
                        correctedEvent = EventFactory.createNotificationEvent(ev.getStartDate(), customNotificationEventMsg, ev.isManagedExternally());
                }

                if (correctedEvent != null) {
                    correctedEvent.setCancelDate(ev.getCancelDate());
                    correctedEvent.setUpdateDate(ev.getUpdateDate());
                    correctedEvent.setWatchWaitCycle(ev.getWatchWaitCycle());
                    correctedEvent.setCriticality(ev.getCriticality());
                    parentResource.addEvent(correctedEvent);
                }
            }
        }

        return resourceCollection;
    }

    /**
     * Adds aggregate metrics to the CollectionResult, remembers it for the next collection and filters its ports.
     *
     * @param adapterInstance   The connection info of the adapter instance
     * @param resourceCollection The cached ResourceCollection
     * @param collectionResult   The CollectionResult to adjust
     * @return The adjusted ICollectionResult
     */
    @Override
    public ICollectionResult adjustCollectionResult(ConnectionInfo adapterInstance, ResourceCollection resourceCollection, ICollectionResult collectionResult)
    {
        ExUnoAggregator exUnoAggregator = new ExUnoAggregator(adapterLoggerFactory);
        exUnoAggregator.addAggregateMetrics(collectionResult, previousCollectionResult);
        previousCollectionResult = new ExUnoCollectionResult(collectionResult);
        PortFilter portFilter = new PortFilter(adapterLoggerFactory);
        portFilter.filterPorts(collectionResult, adapterInstance);
        return collectionResult;
    }

    /**
     * Adjusts the new ResourceCollection: adds the instance name, the adapter instance metrics,
     * processes the ports and adds the processor model list to blades.
     *
     * @param adapterInstance              The instance of the adapter
     * @param previousResourceCollection   The ResourceCollection from the previous collection
     * @param newResourceCollection        The ResourceCollection from the current collection
     * @param liveCollector                The instance of the LiveCollector
     * @throws CollectionException If the collection fails
     * @throws InterruptedException If the collection is interrupted
     */
    @Override
    public void adjustResourceCollections(ResourceConfig adapterInstance, ResourceCollection previousResourceCollection, ResourceCollection newResourceCollection, CiscoUCSLiveCollector liveCollector) throws CollectionException, InterruptedException
    {
        ResourceAdjuster resourceAdjuster = new ResourceAdjuster();
        resourceAdjuster.addInstanceName(newResourceCollection, adapterInstance);
        addMetricsToAdapterInstance(adapterInstance, newResourceCollection);
        PortProcessor portProcessor = new PortProcessor(adapterLoggerFactory);
        portProcessor.process(newResourceCollection);
        resourceAdjuster.addProcessorModelListToBlade(newResourceCollection);
    }

    /**
     * Creates a map linking Resource Kinds to TagResources.  This map allows for several TagResources
     * to be added to a Resource that has a Kind that matches the Kind in the Map.
     *
     * @return HashMap that maps Resource Kinds to a List of TagResources
     */
    @Override
    public HashMap<String, List<TagResource>> getKindToTagMap()
    {
        return new HashMap<>();
    }

    /**
     * Handles Resources that are no longer being collected.
     * The Resource is determined if it still exists using the method {@link ResourceCollection#contains(ResourceKey)}.
     *
     * @param resource           The Resource that has stopped reporting.
     * @param resourceCollection The ResourceCollection that used to contain the resource.
     * @param EmptyResourceCollection The current ResourceCollection, if it does not contain the resource
     *                                the resource is set to NOT_EXISTING
     */
    @Override
    public void processNotExistingResource(Resource resource, ResourceCollection resourceCollection, ResourceCollection EmptyResourceCollection)
    {
        if (!EmptyResourceCollection.contains(resource.getResourceKey()))
            resource.setNotExisting();
    }

    private void addMetricsToAdapterInstance(ResourceConfig adapterInstance, ResourceCollection resourceCollection)
    {
        Resource parentResource = new Resource(adapterInstance);

        addTotalServersToAdapterInstance(parentResource, resourceCollection);

        resourceCollection.add(parentResource);
    }

    private void addTotalServersToAdapterInstance(Resource parentResource, ResourceCollection resourceCollection)
    {
        int bladeCount = resourceCollection.getResourcesOfKind("bm_ucs_blade").size();
        int rackCount = resourceCollection.getResourcesOfKind("bm_ucs_rack").size();
        int totalServers = bladeCount + rackCount;
        MetricKey totalServersKey = MetricKey.parseMetricKey("system_metrics|totalServers");
        Date now = new Date();
        parentResource.addData(new MetricData(totalServersKey, now.getTime(), totalServers));
    }
}
