package com.garterel.vrealize.adapter.scom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.microsoft.scom.TimestampWindows;
import com.garterel.vrealize.adapter.scom.ExUno.CounterCache.MetricCache;
import com.garterel.vrealize.adapter.scom.ExUno.ExUnoUtils;
import com.garterel.vrealize.adapter.scom.ExUno.RelationshipCreation.SimpleRelationshipCreator;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceCollectionCreator;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.EventCreation.SimpleNotificationExternalEventCreator;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.SimpleResourceCreator;
import com.integrien.alive.common.adapter3.DiscoveryResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.util.CommonConstants;
import com.integrien.alive.common.util.Pair;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.configuration.LastCollectionPropertiesFile;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.data.TagResource;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.tvs.vrealize.adapter.core.extensions.throttling.RelationshipThrottler;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/**
 * The collector that will be used to extract metrics from SCOM and return
 * them.
 * 
 */
public class SCOMCollector implements LiveCollector, HistoricalCollector {

    /** The factory which will be used to initialize new loggers. */
    private final AdapterLoggerFactory loggerFactory;

    /** To get basic client details. */
    private final SuiteAPIClient suiteAPIClient;

    /** The logger for SCOM Collector. */
    private final Logger logger;

    /** The MetricCache to keep track of historical values. */
    private final MetricCache metricCache;

    /** The SuperDuperMetrics to create DerivedMetrics. */
    private final SuperDuperMetrics superDuperMetrics;

    /** The shared cache that will be used as the collection source. */
    private final CollectionResultCache collectionResultCache;

    /** To keep track of maximum observed metrics. */
    private MaxObservationRecorder maxObservationRecorder;

    /**
     * The adapter instance configuration in vROps that is provided for in a
     * collection.
     */
    private ResourceConfig adapterInstance;

    /** Used to ensure we don't attempt to add relationships for more than the max configured relationships. */
    private RelationshipThrottler relationshipThrottler;

    /** Properties file of the last collection. */
    private LastCollectionPropertiesFile lastCollectionPropertiesFile;

    /** The counter recording the number of collects. */
    private Integer collectionCounter;

    /** The configurable properties of the adapter. */
    private SCOMProperties properties;

    /** The metric key used to determine the availability of a resource. */
    private final MetricKey availabilityKey = MetricKey.parseMetricKey("Status|Availability");

    /** The metric key used to determine the state of a resource. */
    private final MetricKey stateKey = MetricKey.parseMetricKey("state");

    /** The metric key of the requested resource detail, removed from collected resources. */
    private final MetricKey resourceRequestedKey = MetricKey.parseMetricKey("Details|Resource Requested");
    
    /** The metric key used to determine if a resource is under maintenance mode or not. */
    private final MetricKey underMaintenanceKey = MetricKey.parseMetricKey("Status|Under Maintenance");
    /** The metric key used to determine the start of a maintenance cycle. */
    private final MetricKey maintenanceStartKey = MetricKey.parseMetricKey("Status|Maintenance Start Time");
    /** The metric key used to determine the end of a maintenance cycle. */
    private final MetricKey maintenanceEndKey = MetricKey.parseMetricKey("Status|Maintenance End Time");
    
    /** Contains all resources currently in maintenance mode. */
    private List<ResourceKey> resourcesInMaintenance;

    /** Key of the tag resource grouping the VMs related to SCOM computers. */
    private ResourceKey filterVMsKey;

    /**
     * Constructor.
     * 
     * @param adapterInstance
     *            the adapter instance that is required for any collection.
     * @param loggerFactory
     *            the factory used to create new loggers.
     * @param suiteAPIClient
     *            to call the SuiteAPIClient for basic client information needed
     *            in superDuperMetrics.
     * @param collectionResultCache
     *            the shared cache that will be used for collected results.
     * @param collectionCounter
     *            to track the collection number, used to sometimes control
     *            whether relationships are updated or not.
     * @param relationshipThrottler
     *            so we don't run Relationship-related actions more than the max number of relationships allowed per collection.
     * @param properties
     *            The configurable properties that have been retrieved from a
     *            properties file or set during test connection.
     */
    public SCOMCollector(ResourceConfig adapterInstance, AdapterLoggerFactory loggerFactory,
            SuiteAPIClient suiteAPIClient, CollectionResultCache collectionResultCache,
            Integer collectionCounter, RelationshipThrottler relationshipThrottler, SCOMProperties properties) {
        this.loggerFactory = loggerFactory;
        this.adapterInstance = adapterInstance;
        this.suiteAPIClient = suiteAPIClient;
        this.collectionResultCache = collectionResultCache;
        this.collectionCounter = collectionCounter;
        this.relationshipThrottler = relationshipThrottler;
        this.logger = loggerFactory.getLogger(getClass());
        this.metricCache = new MetricCache();
        this.properties = properties;
        this.properties.reload();

        this.superDuperMetrics = new SuperDuperMetrics(this.loggerFactory, this.suiteAPIClient,
                new HashSet<>(SCOMConstants.ALL_RESOURCE_KINDS));
        this.superDuperMetrics.read(SCOMConstants.SCRIPTS_PATH);

        this.resourcesInMaintenance = new ArrayList<>();
        this.filterVMsKey = new ResourceKey("SCOM - Related VMware VMs", "MSSCOMResources", this.adapterInstance.getAdapterKind());
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public ResourceCollection getCurrentMetrics(ResourceConfig adapterInstance, ResourceCollection previousCollection)
            throws CollectionException, InterruptedException {
        return getHistoricMetricsInternal(adapterInstance, previousCollection, null, null);
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public ResourceCollection getHistoricMetrics(ResourceConfig adapterInstance,
            ResourceCollection previousCollection, long beginTime, long endTime)
                    throws CollectionException, InterruptedException {
        return getHistoricMetricsInternal(adapterInstance, previousCollection, beginTime, endTime);
    }

    /**
     * Internal implementation of both the current and historic metric retrieval
     * implementations.
     * 
     * @param adapterInstance
     *            The adapter instance
     * @param collection
     *            The previous collection so we can update it.
     * @param beginTime
     *            The time of start to collect.
     * @param endTime
     *            The time of end to collect.
     * @return the updated collection with current+historic metrics retrieved
     *         from SCOM for all existing resources.
     */
    private ResourceCollection getHistoricMetricsInternal(ResourceConfig adapterInstance,
            ResourceCollection collection, Long beginTime, Long endTime)
                    throws CollectionException {
        this.maxObservationRecorder = new MaxObservationRecorder(loggerFactory, adapterInstance.getResourceId());

        this.properties.reload();

        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(
            loggerFactory,
            adapterInstance,
            this.properties
        );

        // If historic values present, update the connection to pull metric data
        if (beginTime != null && endTime != null) {
            SimpleDateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

            // Set the timezone to UTC
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            iso8601Format.setCalendar(calendar);

            // Set the start and end limit for each object type using the given
            // times
            for (TimestampWindows.ObjectType objectType : TimestampWindows.ObjectType.values()) {

                for (Pair limitPair : Arrays.asList(new Pair(TimestampWindows.Limit.START, beginTime),
                        new Pair(TimestampWindows.Limit.END, endTime))) {
                    TimestampWindows.Limit limit = (TimestampWindows.Limit) limitPair.getfirst();
                    long delta = (Long) limitPair.getsecond();

                    connectionInfo.add(TimestampWindows.Companion.parameterName(objectType, limit),
                            iso8601Format.format(new Date(delta)));
                }
            }
        }

        ICollectionResult collectionResult = collectionResultCache.getResult(connectionInfo);
        collectionResultCache.invalidateCache(adapterInstance, this.properties);

        // Keep track of maximum observed metrics for each
        // SCOMCounter/ScomTimeSeriesCounter
        this.maxObservationRecorder.updateMaxObservedMetrics(collectionResult);

        ScomKeyCreators scomKeyCreators = new ScomKeyCreators(loggerFactory, connectionInfo.get("host"),
                this.properties.getResourceNamePrefix(), collectionResult);

        scomKeyCreators.setNameBasedIdentification(this.properties.useNameBasedIdentification());

        // Set up the resource creator
        ResourceCollection result = new ResourceCollectionCreator(
                loggerFactory,
                new SimpleResourceCreator(
                        loggerFactory,
                        new TimeSeriesMetricsCreator(
                                loggerFactory,
                                scomKeyCreators,
                                metricCache
                                ),
                        scomKeyCreators,
                        new SimpleNotificationExternalEventCreator(),
                        "SCOM - "),
                new SimpleRelationshipCreator(scomKeyCreators))
            .convert(collectionResult);

        for (Iterator iterator = result.iterator(); iterator.hasNext();) {
            Resource newResource = (Resource) iterator.next();
            try{
                String itemAvailability = newResource.getLatestStringDataValue(availabilityKey);

                // If item is Unavailable, set the status accordingly
                if(itemAvailability.equals("Unavailable")){
                    if(this.properties.shouldGenerateDownAlert()){
                        newResource.setStatusDownWithAlert("Resource Unavailable");
                    }else{
                        newResource.setStatusDown("Resource Unavailable");
                    }
                }else if (itemAvailability.equals("Available")){
                    newResource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_DATA_RECEIVING, "Resource Available");
                }else{
                    newResource.setStatus(CommonConstants.ResourceStatusEnum.RESOURCE_STATUS_UNKNOWN, "Resource Availability Unknown");
                }

                // The availability metric is only used to set the status.
                newResource.removeData(availabilityKey);
            }catch(NoMatchingMetricKeyFoundException e){
                // Do Nothing by default
            }
        }

        // If the resource does not exist in SCOM, set it to NotExisting in vROps. 
        for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
            Resource resource = (Resource) iterator.next();
            if (!resource.getResourceKind().equalsIgnoreCase("MS SCOMAdapter Instance") &&
                    !SCOMConstants.TAG_RESOURCE_KINDS.contains(resource.getResourceKind()) &&
                    !result.contains(resource.getResourceKey())) {
                resource.setNotExisting();
            }
        }
        
        // Handle Maintenance Mode Logic
        for (Iterator iterator = result.iterator(); iterator.hasNext();) {
            Resource res = (Resource) iterator.next();
            try {
                // Retrieve the set of metrics that determines if the object is in or out of maintenance mode.
                String underMaintenance = res.getLatestStringDataValue(underMaintenanceKey);
        
                if (underMaintenance.equals("true")) {
                    SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");
                    Long startTime = format.parse(res.getLatestStringDataValue(maintenanceStartKey)).getTime();
                    Long maintenanceEndTime = format.parse(res.getLatestStringDataValue(maintenanceEndKey)).getTime();
                    res.setState(DiscoveryResult.StateChangeEnum.valueOf("START_MAINTENANCE"), startTime, maintenanceEndTime);
                    if (!resourcesInMaintenance.contains(res.getResourceKey())) {
                        resourcesInMaintenance.add(res.getResourceKey());
                    }
                } else if (resourcesInMaintenance.contains(res.getResourceKey()) && underMaintenance.equals("false")) {
                    res.setState(DiscoveryResult.StateChangeEnum.STOP_MAINTENANCE);
                    resourcesInMaintenance.remove(res.getResourceKey());
                }
            } catch (NoMatchingMetricKeyFoundException e) {
                logger.warn("Unable to find metric required to set the state of a resource determined by maintenance mode: " + e);
            } catch (ParseException pe) {
                logger.warn("Unable to parse date from start/stop maintenance mode metrics: " + pe);
            } catch (Exception e) {
                logger.debug("Unknown exception caught during maintenance mode handling: " + e + e.getCause());
            } finally {
                // Drop the maintenance helper metrics and set the "state" metric's timestamp to the collection end time.
                res.removeData(resourceRequestedKey);
                res.removeData(underMaintenanceKey);
                res.removeData(maintenanceStartKey);
                res.removeData(maintenanceEndKey);
                for (MetricData data : (Iterable<MetricData>) (Iterable) res.getData(stateKey)) {
                    for (TimestampWindows.ObjectType objectType : TimestampWindows.ObjectType.values()) {
                        data.setTimestamp(connectionInfo.getDate(TimestampWindows.Companion.parameterName(objectType, TimestampWindows.Limit.END), new Date()).getTime());
                    }
                }
            }
        }

        // Add category tags to resources
        SCOMCategories.createCategoryResourcesAndRelationships(result);

        if (collectionCounter % 10 == 0) {
            metricCache.purgeOldValues(96);
        }

        // Add results to passed in collection.
        collection.addAll(result);

        collection.add(new TagResource(this.filterVMsKey));

        // Update collection count.
        collectionCounter += 1;
        return collection;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public ResourceCollection getEvents(ResourceConfig adapterInstance,
            ResourceCollection collection) throws CollectionException,
            InterruptedException {
        return collection;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public ResourceCollection getRelationships(ResourceConfig adapterInstance,
            ResourceCollection collection) throws CollectionException,
            InterruptedException {
        
        if(this.properties.shouldCreateExternalRelationships()){
            // Create External Relationships (append to collection)
            SCOMConstants.EXTERNAL_RELATIONSHIP_DEFINITIONS.createRelationships(loggerFactory, suiteAPIClient, collection);
        }

        // Add any VMs that this collection has access to.
        Resource virtualMachines = collection.get(this.filterVMsKey);

        for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
            Resource res = (Resource) iterator.next();
            if (res.getResourceKind().toLowerCase().endsWith("computer")) {
                
                for (Resource vms : (Collection<Resource>) (Collection) res.getAncestorsOfKind("VirtualMachine")) {
                    virtualMachines.addChild(vms);
                }
            }
        }
        collection.add(virtualMachines);

        try {
            this.superDuperMetrics.run(collection, true);
            this.superDuperMetrics.setMaxScriptsPerExecution(this.properties.getSubsequentMaxScriptsPerExecution());
        } catch (InterruptedException ex) {
            logger.error("Failed to create tags due to an InterruptedException.");
            logger.debug(ex.getMessage(), ex);
            throw ex;
        }

        return collection;
    }

    @Override
    public boolean shouldForceUpdateRelationships() {
        final int relationshipSyncInterval;
        try {
            relationshipSyncInterval = this.properties.getRelationshipSyncInterval();
        } catch (IllegalArgumentException e) {
            logger.info("No properties file found using default values.");
            return collectionCounter % 10 == 2;
        }
        return collectionCounter % relationshipSyncInterval == 2;
    }

}
