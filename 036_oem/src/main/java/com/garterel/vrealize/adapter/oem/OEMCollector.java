/*
 * Connects the adapter framework's discovery, live, historical, event, relationship and test entry
 * points to a database reached over JDBC, opening a new connection for each call and closing it in
 * a finally block. Every entry point except getEvents builds a fresh OemProvider over that
 * connection, which fills a ResourceCollection with resources, data, incidents or relationships.
 * Live and historical collection first load the resource groups configuration file through
 * readConfigurationFile, whose database refresh happens only on the first such call. State kept
 * across calls is the last live collection time, which starts the next incident window, and a flag
 * that decides whether relationship collection links hosts to virtual machines by MAC address.
 */
package com.garterel.vrealize.adapter.oem;

import com.garterel.vrealize.adapter.oem.Configuration.GlobalProperties;
import com.garterel.vrealize.adapter.oem.Configuration.InstanceProperties;
import com.garterel.vrealize.adapter.oem.DataProviders.DBConnectionFactory;
import com.garterel.vrealize.adapter.oem.DataProviders.OemProvider;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.integrien.alive.common.adapter3.TestParam;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.extensions.configurationfile.ConfigurationDocument;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.superdupermetrics.SuperDuperMetrics;
import com.vmware.tvs.vrealize.adapter.core.test.TestException;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the methods required to interface to the specific data source and monitored infrastructure components.
 */
public class OEMCollector implements Discoverer, LiveCollector, HistoricalCollector, Tester {

    /**
     * Supplies the configuration directory path and reloadProperties, which the collection entry
     * points call before connecting.
     */
    private OEMAdapter base;
    private Logger logger;
    private AdapterLoggerFactory loggerFactory;
    private SuiteAPIClient suiteApiClient;
    private InstanceProperties instanceProperties;
    private GlobalProperties globalProperties;
    /**
     * Creates a new JDBC connection in each entry point; no connection is held between calls.
     */
    private DBConnectionFactory connectionFactory;
    /**
     * Shared document that readConfigurationFile loads from resourceGroups.conf and that
     * getCurrentData and getHistoricData then read, so it must be loaded before those calls.
     */
    private ConfigurationDocument configurationDocument;
    /**
     * Loaded once in the constructor from the scripts directory and run on the collection after
     * relationship and historical collection.
     */
    private SuperDuperMetrics superDuperMetrics;
    /**
     * True only until the first readConfigurationFile call, which pulls attribute groups from the
     * database and rewrites the file; after that the file is only re-read.
     */
    private Boolean refreshAttributeGroupsFromDB;
    /**
     * Decides whether getRelationships links hosts to VMs; set in the constructor, recomputed
     * after each successful relationship collection, and exposed through
     * shouldForceUpdateRelationships.
     */
    private Boolean updateVMRelationships;
    /**
     * Null until the first live collection reaches its timestamp step; afterwards it is the start
     * of the next incident window.
     */
    private Date lastCollectionTimestamp;

    public OEMCollector(OEMAdapter base, AdapterLoggerFactory loggerFactory, SuiteAPIClient suiteApiClient,
                        InstanceProperties instanceProperties, GlobalProperties globalProperties,
                        ConfigurationDocument configurationDocument) {
        this.base = base;
        this.logger = loggerFactory.getLogger(OEMCollector.class);
        this.loggerFactory = loggerFactory;
        this.suiteApiClient = suiteApiClient;
        this.instanceProperties = instanceProperties;
        this.globalProperties = globalProperties;
        this.connectionFactory = new DBConnectionFactory(loggerFactory);
        this.configurationDocument = configurationDocument;
        // Restricted to the globally allowed resource kinds, while discovery and collection use
        // the instance's allowed kinds.
        this.superDuperMetrics = new SuperDuperMetrics(loggerFactory, suiteApiClient,
                this.globalProperties.getAllowedResourceKinds());
        this.refreshAttributeGroupsFromDB = true;
        // With the setting "always" the flag stays true for every relationship collection; with
        // "onFirstCollection" it is true here and turns false after the first successful
        // getRelationships; any other value leaves it false. Case is ignored, so "ALWAYS" also
        // counts.
        this.updateVMRelationships = globalProperties.getUpdateHostToVMRelationships()
                .equalsIgnoreCase("always") ||
                globalProperties.getUpdateHostToVMRelationships()
                        .equalsIgnoreCase("onFirstCollection");
        // The scripts subdirectory name is appended directly to the returned path, with no
        // separator added.
        this.superDuperMetrics.read(this.base.getConfDirectoryPath() + "scripts/");
    }

    /**
     * Discovers the resources of the allowed resource kinds.
     *
     * @param discoveryParam A DiscoveryParam object describing the discovery.
     * @return A collection of resources that are to be created by the Adapter.
     */
    @Override
    public ResourceCollection getResources(DiscoveryParam discoveryParam) {
        logger.debug("Entering onDiscover");
        Connection connection = null;
        // Starts as an empty collection so that a failed query still leaves a value to return.
        ResourceCollection resources = new ResourceCollection();
        try {
            long collectStart = System.currentTimeMillis();
            // Reloads adapter properties so the connection below uses the current instance
            // settings.
            base.reloadProperties();
            logger.debug("Getting connection");
            connection = connectionFactory.getConnection(instanceProperties.getJdbcURL(), instanceProperties.getUsername(),
                    instanceProperties.getPassword(), globalProperties.getSchema());

            OemProvider oemProvider = new OemProvider(loggerFactory, connection, globalProperties);
            logger.debug("Getting initial resource collection");
            // The empty collection is replaced only if this call returns; an SQLException from the
            // connection or the query leaves it empty.
            resources = oemProvider.getResources(instanceProperties.getAllowedResourceKinds(),
                    instanceProperties.isTimezoneColumnPresent(), instanceProperties.getFixedTimeZone(),
                    instanceProperties.getGroupsForCollection());

        } catch (SQLException e) {
            // Discovery only logs SQL errors, so the framework receives an empty collection
            // instead of an exception.
            logger.error(e.getLocalizedMessage(), e);
        } finally {
            // Closing runs on success and failure alike; a close failure is only logged so it
            // cannot replace the method's result.
            if (null != connection) {
                try {
                    connection.close();
                } catch (SQLException e) {
                    logger.error("Unable to close the connection." + e.getMessage());
                }
            }
        }
        logger.debug("Exiting onDiscover");
        return resources;
    }

    /**
     * Gets called at user-defined intervals and performs the live data collection for the resources in the collection param.
     *
     * @param resourceConfig A ResourceConfig object that defines the adapter collection configuration.
     * @param collection     A collection of resources against which the metric collection is performed.
     * @return A collection of resources that include metric data.
     * @throws CollectionException Thrown if the collection fails.
     */
    @Override
    public ResourceCollection getCurrentMetrics(ResourceConfig resourceConfig, ResourceCollection collection) throws CollectionException {
        logger.debug("Entering live collect");
        Connection connection = null;
        try {
            long collectStart = System.currentTimeMillis();
            base.reloadProperties();
            logger.debug("Getting connection");
            connection = connectionFactory.getConnection(instanceProperties.getJdbcURL(), instanceProperties.getUsername(),
                    instanceProperties.getPassword(), globalProperties.getSchema());
            OemProvider oemProvider = new OemProvider(loggerFactory, connection, globalProperties);
            logger.debug("Reading configuration file");
            // Must run before getCurrentData, which reads attribute groups from the
            // configurationDocument that this step loads.
            readConfigurationFile(oemProvider);

            // Fills the passed collection in place; the data, static and MAC steps that follow all
            // work on the same collection object.
            oemProvider.getResources(collection, instanceProperties.getAllowedResourceKinds(),
                    instanceProperties.isTimezoneColumnPresent(), instanceProperties.getFixedTimeZone(),
                    instanceProperties.getGroupsForCollection());
            oemProvider.getCurrentData(collection, configurationDocument);
            oemProvider.getStaticData(collection, instanceProperties.isLifecycleMPSupported(),
                    instanceProperties.isLegacyMode());
            oemProvider.addMacAddressesForOEMHostsToResourceCollection(collection, instanceProperties.isLegacyMode());

            // The first collection has no stored time, so its window starts two intervals back;
            // with a 5-minute interval that is 10 minutes before now. Later collections start at
            // the time the previous one recorded.
            Date previousCollectionTimestamp = this.lastCollectionTimestamp == null? twoIntervalsAgo(resourceConfig) : this.lastCollectionTimestamp;
            logger.info("Last collection time: <"+ previousCollectionTimestamp+">");
            // The time is recorded before incidents are fetched, so a failure in the incident
            // query still moves the next window forward; a failure before this line keeps the old
            // time.
            this.lastCollectionTimestamp = new Date(System.currentTimeMillis());

            // Incidents are fetched only when the per-collection limit is positive and the
            // instance has incident collection enabled; a limit of zero turns them off.
            if (globalProperties.getMaxEventsPerCollection() > 0 && instanceProperties.shouldCollectIncidents()) {
                logger.debug("Adding Events to resource collection");
                oemProvider.addIncidentsToResourceCollection(collection,
                        previousCollectionTimestamp, instanceProperties.getUiHostname());
            }
        } catch (SQLException e) {
            // Both catch blocks log and wrap the failure in CollectionException, so the framework
            // sees one exception type; the SQL case differs only by its message prefix.
            String message = "SQL Exception: " + e.getLocalizedMessage();
            logger.error(message, e);
            throw new CollectionException(message, e);
        } catch (Exception e) {
            String message = "Exception: " + e.getLocalizedMessage();
            logger.error(message, e);
            throw new CollectionException(message, e);
        } finally {
            if (null != connection) {
                try {
                    connection.close();
                } catch (SQLException e) {
                    logger.error("Unable to close the connection." + e.getMessage());
                }
            }
            logger.debug("Exiting live collect");
        }

        return collection;
    }

    /**
     * Returns the collection unchanged; incidents are added during the live collection.
     *
     * @param resourceConfig A ResourceConfig object that defines the adapter collection configuration.
     * @param collection     A collection of resources.
     * @return The given collection.
     * @throws CollectionException Thrown if the collection fails.
     * @throws InterruptedException Thrown if the collection is interrupted.
     */
    @Override
    public ResourceCollection getEvents(ResourceConfig resourceConfig, ResourceCollection collection) throws CollectionException, InterruptedException {
        return collection;
    }


    /**
     * Gets called at user-defined intervals and collects Relationship data.
     *
     * @param resourceConfig A ResourceConfig object that defines the adapter collection configuration.
     * @param collection     A collection of resources against which the relationship collection is performed.
     * @return A collection of resources that include relationship data.
     * @throws CollectionException Thrown if the collection fails.
     * @throws InterruptedException Thrown if the collection is interrupted.
     */
    @Override
    public ResourceCollection getRelationships(ResourceConfig resourceConfig, ResourceCollection collection) throws CollectionException, InterruptedException {
        // Unlike the collection methods, this path does not call reloadProperties, so it uses the
        // settings last loaded by another entry point.
        Connection connection = null;
        try {
            logger.debug("Getting connection");
            connection = connectionFactory.getConnection(instanceProperties.getJdbcURL(), instanceProperties.getUsername(),
                    instanceProperties.getPassword(), globalProperties.getSchema());
            OemProvider oemProvider = new OemProvider(loggerFactory, connection, globalProperties);
            oemProvider.getResources(collection, instanceProperties.getAllowedResourceKinds(),
                    instanceProperties.isTimezoneColumnPresent(), instanceProperties.getFixedTimeZone(),
                    instanceProperties.getGroupsForCollection());
            // IP addresses, associations minus the black-listed ones, and MAC addresses are added
            // in this order to the same collection.
            oemProvider.addIPAddressesForOEMHostsToResourceCollection(collection, instanceProperties.isLegacyMode());
            oemProvider.addRelationshipsToResourceCollection(collection, instanceProperties.getAssociationBlackList());
            oemProvider.addMacAddressesForOEMHostsToResourceCollection(collection, instanceProperties.isLegacyMode());

            // Runs after the MAC address step; addVmToHostRelationships reads each host's
            // properties|mac_address value from this collection.
            if(updateVMRelationships) {
                addVmToHostRelationships(collection);
            }

            // Maps a resource kind to a grouping resource; each resource of a listed kind becomes
            // a child of its group.
            Map<String, Resource> majorResources = new HashMap<>();
            majorResources.put("oracle_database", new Resource(new ResourceKey("Oracle Databases", "OEM Entity Status", "OEM_ADAPTER")));
            majorResources.put("host", new Resource(new ResourceKey("Oracle Hosts", "OEM Entity Status", "OEM_ADAPTER")));
            majorResources.put("rac_database", new Resource(new ResourceKey("Oracle RAC Databases", "OEM Entity Status", "OEM_ADAPTER")));
            majorResources.put("weblogic_domain", new Resource(new ResourceKey("Oracle WebLogic Domains", "OEM Entity Status", "OEM_ADAPTER")));
            majorResources.put("oracle_oms", new Resource(new ResourceKey("Oracle Enterprise Manager", "OEM Entity Status", "OEM_ADAPTER")));
            majorResources.put("osm_cluster", new Resource(new ResourceKey("Oracle ASM", "OEM Entity Status", "OEM_ADAPTER")));
            majorResources.put("siebel_enterprise", new Resource(new ResourceKey("Oracle Siebel Enterprise", "OEM Entity Status", "OEM_ADAPTER")));

            Iterator<Resource> resources = collection.iterator();
            while (resources.hasNext()) {
                Resource resource = resources.next();
                // Resources whose kind is not in the map get no group.
                Resource majorResource = majorResources.get(resource.getResourceKind());
                if (null != majorResource) {
                    majorResource.addChild(resource);
                }
            }

            // Only groups that received children are added; for example a collection holding two
            // host resources and nothing else yields a single group with two children.
            for (Resource majorResource : majorResources.values()) {
                if (majorResource.hasChildren()) {
                    majorResource.setOverridesAutoDiscovery(true);
                    collection.addReplace(majorResource);
                }
            }
    
            // Receives the flag before it is recomputed, so in onFirstCollection mode the first
            // run gets true and later runs get false.
            superDuperMetrics.run(collection, updateVMRelationships);
            // Reached only after a successful run; if an exception is thrown earlier the flag
            // keeps its value and the next relationship collection tries the VM links again.
            updateVMRelationships = 
                    globalProperties.getUpdateHostToVMRelationships().equalsIgnoreCase("always");
        } catch (SQLException e) {
            String message = "SQL Exception: " + e.getLocalizedMessage();
            logger.error(message, e);
            throw new CollectionException(message, e);
        } catch (Exception e) {
            String message = "Exception: " + e.getLocalizedMessage();
            logger.error(message, e);
            throw new CollectionException(message, e);
        } finally {
            if (null != connection) {
                try {
                    connection.close();
                } catch (SQLException e) {
                    logger.error("Unable to close the connection." + e.getMessage());
                }
            }
        }
        return collection;
    }

    /**
     * For every host resource and every VirtualMachine resource,
     * use the MAC Address metric to determine if this is a VM on the host or not.
     * @param resourceCollection The collection holding the host resources.
     */
    private void addVmToHostRelationships(ResourceCollection resourceCollection) {
        // Builds a map from lowercase MAC to host so matching against VM MACs ignores case; when
        // two hosts share a MAC, the later one in iteration replaces the earlier.
        Collection<Resource> oemHosts = resourceCollection.getResourcesOfKind("host");

        Map<String, Resource> oemMacAddresses = new HashMap<>();
        for (Resource oemHost : oemHosts) {
            try {
                String oemMac = oemHost.getLatestStringDataValue(MetricKey.parseMetricKey("properties|mac_address"));
                // Hosts whose MAC value is null are left out of the map.
                if(oemMac != null) {
                    oemMacAddresses.put(oemMac.toLowerCase(), oemHost);
                }
            } catch (NoMatchingMetricKeyFoundException e) {
                // A host lacking the MAC metric is skipped with a debug log instead of failing the
                // whole relationship collection.
                logger.debug("Could not make relationship from host " + oemHost.getResourceName()
                        + " to VM because MAC Address could not be found.");
                continue;
            }
        }

        logger.debug("Attempting to create VM relationships for " + oemMacAddresses.size() + " hosts with MAC Addresses.");
        // With no host MACs the method returns before the suite API query, so no VirtualMachine
        // resources are fetched.
        if(oemMacAddresses.size() < 1) { return; }

        // Fetches all VirtualMachine resources through the suite API with every other filter
        // passed as null, then reads each VM's set of mac_address property values.
        List<Resource> vmResources = suiteApiClient.convertResourceDtosToResources(suiteApiClient.getResources(null, Arrays.asList(new String[]{"VirtualMachine"}), null, null, null, null));
        Map<Resource, Set<String>> vmMacAddresses = suiteApiClient.getPropertyValuesPerResource(vmResources, "mac_address");
        for(Resource vmResource : vmMacAddresses.keySet()) {
            for(String vmMac : vmMacAddresses.get(vmResource)) {
                // Example: a host reporting "00:AB" is stored as "00:ab", and a VM listing "00:Ab"
                // matches it. The break stops at the first matching MAC, so each VM becomes parent
                // of at most one host, while one host can get several VM parents.
                if(oemMacAddresses.containsKey(vmMac.toLowerCase())) {
                    Resource oemHost = oemMacAddresses.get(vmMac.toLowerCase());
                    oemHost.addParent(vmResource);
                    logger.debug("Adding VM parent " + vmResource.getResourceName() + " to Host " + oemHost.getResourceName());
                    break;
                }
            }
        }
    }

    /**
     * Reports the current flag, which getRelationships may have turned off after the first
     * collection in onFirstCollection mode.
     */
    public boolean shouldForceUpdateRelationships() {
        return updateVMRelationships;
    }

    /**
     * Gets called at user-defined intervals and performs the historical data collection for the resources in the
     * collection param between the start and end dates.
     *
     * @param resourceConfig A ResourceConfig object that defines the adapter collection configuration.
     * @param collection     A collection of resources against which the metric collection is performed.
     * @param startTime      The epoch time indicating the start date for collection.
     * @param endTime        The epoch time indicating the end date for collection.
     * @return A collection of resources that include metric data.
     * @throws CollectionException Thrown if the collection fails.
     */
    @Override
    public ResourceCollection getHistoricMetrics(ResourceConfig resourceConfig, ResourceCollection collection, long startTime, long endTime) throws CollectionException {
        logger.debug("Entering historical collect");
        Connection connection = null;
        try {
            long collectStart = System.currentTimeMillis();
            base.reloadProperties();
            logger.debug("Getting connection");
            connection = connectionFactory.getConnection(instanceProperties.getJdbcURL(), instanceProperties.getUsername(),
                    instanceProperties.getPassword(), globalProperties.getSchema());
            OemProvider oemProvider = new OemProvider(loggerFactory, connection, globalProperties);
            logger.debug("Reading configuration file");
            // Loads the configurationDocument that getHistoricData reads next; if this is the
            // first live or historical call of this collector, it also pulls attribute groups from
            // the database.
            readConfigurationFile(oemProvider);

            oemProvider.getResources(collection, instanceProperties.getAllowedResourceKinds(),
                    instanceProperties.isTimezoneColumnPresent(), instanceProperties.getFixedTimeZone(),
                    instanceProperties.getGroupsForCollection());
            // startTime and endTime are passed through unchanged to the provider.
            oemProvider.getHistoricData(collection, configurationDocument, startTime, endTime);
            // Uses the one-argument run, without the VM relationship flag passed in
            // getRelationships.
            superDuperMetrics.run(collection);
        } catch (SQLException e) {
            String message = "SQL Exception: " + e.getLocalizedMessage();
            logger.error(message, e);
            throw new CollectionException(message, e);
        } catch (Exception e) {
            String message = "Exception: " + e.getLocalizedMessage();
            logger.error(message, e);
            throw new CollectionException(message, e);
        } finally {
            if (null != connection) {
                try {
                    connection.close();
                } catch (SQLException e) {
                    logger.error("Unable to close the connection." + e.getMessage());
                }
            }
            logger.debug("Exiting historical collect");
        }
        return collection;
    }

    /**
     * Used to test the Adapter instance connection.
     *
     * @param testParam A TestParam object representing the instance connection metadata.
     * @throws TestException Thrown if the test fails.
     */
    @Override
    public void test(TestParam testParam) throws TestException {
        logger.debug("Entering test");
        Connection connection = null;
        try {
            connection = connectionFactory.getConnection(instanceProperties.getJdbcURL(), instanceProperties.getUsername(),
                    instanceProperties.getPassword(), globalProperties.getSchema());

            OemProvider oemProvider = new OemProvider(loggerFactory, connection, globalProperties);
            // The fourth argument is true only when at least one group is configured for
            // collection; an empty returned string means the test queries passed, and anything
            // else becomes the TestException message.
            String errorMessage = oemProvider.runTestQueries(instanceProperties.isLifecycleMPSupported(),
                    instanceProperties.isLegacyMode(), instanceProperties.shouldCollectIncidents(),
                    instanceProperties.getGroupsForCollection().size() > 0);
            if (!errorMessage.isEmpty()) {
                logger.error(errorMessage);
                throw new TestException(errorMessage);
            }

            // The Boolean has three outcomes: null fails with the permissions message, false
            // requires a usable fixed timezone, and true needs nothing more.
            Boolean timezoneColumnIsPresent = oemProvider.checkForTimezoneColumn();
            if (null == timezoneColumnIsPresent) {
                throw new TestException("Test query returned null.  Verify that the database user has required table permissions (See adapter documentation).");
            } else if (!timezoneColumnIsPresent) {
                // Without the column, a null or empty fixed timezone fails first; a non-empty
                // value must then pass hasValidTimezone.
                if (instanceProperties.getFixedTimeZone() == null || instanceProperties.getFixedTimeZone().isEmpty()) {
                    errorMessage = "Timezone column is missing from schema and no timezone value specified in the adapter properties.  Please configure this adapter instance with a valid timezone region.";
                    logger.error(errorMessage);
                    throw new TestException(errorMessage);
                } else if (!instanceProperties.hasValidTimezone()) {
                    throw new TestException("Timezone column is missing, timezone value of " + instanceProperties.getFixedTimeZone() + " is invalid");
                }
            } else {
                logger.debug("Timezone column is present in this schema.");
            }

        } catch (SQLException e) {
            // SQL failures, including those from getConnection, surface as TestException carrying
            // the driver's message.
            throw new TestException(e.getMessage(), e);
        } finally {
            if (null != connection) {
                try {
                    // A close failure here is logged but not rethrown, so a passed test stays
                    // passed.
                    connection.close();
                } catch (SQLException e) {
                    logger.error(e.getMessage(), e);
                }
            }
        }
        logger.debug("Exiting test");
    }

    /**
     * Gets a Date object for the current time minus two update intervals.
     *
     * @param resourceConfig The ResourceConfig object.
     * @return A Date of the current time minus two update intervals
     */
    private Date twoIntervalsAgo(ResourceConfig resourceConfig) {
        // interval is in minutes
        long millis = System.currentTimeMillis() - (resourceConfig.getInterval() * 60 * 1000 * 2);
        // Example: an interval of 15 gives 15 * 60 * 1000 * 2 = 1,800,000 milliseconds, so the
        // result is 30 minutes before now.
        Date previousCollectionTimestamp = new Date(millis);
        logger.debug("Calculated previous collection timestamp for first collection: <" + previousCollectionTimestamp + ">");
        return previousCollectionTimestamp;
    }

    /**
     * Updates attribute groups in the configuration document
     * @param oemProvider The database collection handler
     */
    private void readConfigurationFile(OemProvider oemProvider) {
        logger.debug("Entering readConfigurationFile");
        // The first call merges database attribute groups into the file; because the flag is an
        // instance field, the refresh happens once per collector object.
        if (refreshAttributeGroupsFromDB) {
            Map<String, Set<String>> instancedAttributeGroups = oemProvider.getInstancedAttributeGroupsByResourceKind();
            Map<String, Set<String>> unInstancedAttributeGroups = oemProvider.getUnInstancedAttributeGroupsByResourceKind();

            // The file is read before entries are added, so database groups are added onto the
            // existing file contents rather than replacing them.
            configurationDocument.read(base.getConfDirectoryPath() + "resourceGroups.conf");

            for (String instancedResourceKind : instancedAttributeGroups.keySet()) {
                for (String instancedGroup : instancedAttributeGroups.get(instancedResourceKind)) {
                    // Instanced groups get a blank third column and uninstanced ones get "X", so
                    // the two kinds differ only in that column.
                    configurationDocument.addEntry(new String[]{instancedResourceKind, instancedGroup, " "});
                }
            }
            for (String uninstancedResourceKind : unInstancedAttributeGroups.keySet()) {
                for (String uninstancedGroup : unInstancedAttributeGroups.get(uninstancedResourceKind)) {
                    configurationDocument.addEntry(new String[]{uninstancedResourceKind, uninstancedGroup, "X"});
                }
            }
            // Written back before the flag is cleared; if reading the groups or writing throws,
            // the flag stays true and the next call retries the refresh.
            configurationDocument.write(base.getConfDirectoryPath() + "resourceGroups.conf");
            refreshAttributeGroupsFromDB = false;
        } else {
            // Later calls re-read the file from disk on every collection.
            configurationDocument.read(base.getConfDirectoryPath() + "resourceGroups.conf");
        }
    }
}
