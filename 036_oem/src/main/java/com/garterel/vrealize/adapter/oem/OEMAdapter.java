package com.garterel.vrealize.adapter.oem;

import com.garterel.vrealize.adapter.oem.Configuration.GlobalProperties;
import com.garterel.vrealize.adapter.oem.Configuration.InstanceProperties;
import com.garterel.vrealize.adapter.oem.DataProviders.DBConnectionFactory;
import com.garterel.vrealize.adapter.oem.DataProviders.OemProvider;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricDataCache;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.describe.AdapterDescribe;
import com.vmware.tvs.vrealize.adapter.core.UnlicensedAdapter;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.extensions.configurationfile.Column;
import com.vmware.tvs.vrealize.adapter.core.extensions.configurationfile.ConfigurationDocument;
import com.vmware.tvs.vrealize.adapter.core.extensions.configurationfile.DocumentStructure;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

/**
 * The implementation of the base adapter class required to integrate with the vRealize Operations Framework.
 **/
public class OEMAdapter extends UnlicensedAdapter {

    private final Logger logger;
    private GlobalProperties globalProperties = null;
    private final DBConnectionFactory connectionFactory;
    private ConfigurationDocument configurationDocument = null;
    private OEMCollector oemCollector = null;

    /**
     * Default constructor.
     */
    public OEMAdapter() {
        this(null, null);
    }

    /**
     * Overloaded constructor.
     * @param adapterKind The adapter kind.
     * @param instanceId The ID of the adapter instance; when set, the attribute group configuration document is created.
     */
    public OEMAdapter(String adapterKind, Integer instanceId) {
        super(adapterKind, instanceId);
        logger = adapterLoggerFactory.getLogger(OEMAdapter.class);
        logger.debug("Entering OEMAdapter Constructor");
        connectionFactory = new DBConnectionFactory(adapterLoggerFactory);
        globalProperties = new GlobalProperties(adapterLoggerFactory);
        this.metricDataCache = new MetricDataCache(this, globalProperties.getMaxQueryWindow(), globalProperties.getMinQueryWindow());
        if(null != instanceId) {
            DocumentStructure documentStructure = new DocumentStructure();
            documentStructure.addIdentifier("ResourceKind", Column.Type.String);
            documentStructure.addIdentifier("AttributeGroup", Column.Type.String);
            documentStructure.addConfiguration("Enabled?", Column.Type.Boolean);
            configurationDocument = new ConfigurationDocument(adapterLoggerFactory, documentStructure);
        }
        logger.debug("Exiting OEMAdapter Constructor");
    }

    /**
     * Gets an AdapterDescribe object containing the describe data
     * @return The imported describe data
     */
    @Override
    public AdapterDescribe onDescribe() {
        AdapterDescribe adapterDescribe = AdapterDescribe.make(OEMConstants.DESCRIBE_XML);
        if (null != adapterDescribe) {
            InstanceProperties.addDynamicAdapterDescribeProperties(adapterDescribe);
        }
        return adapterDescribe;
    }

    /**
     * Gets the directory containing the adapter configuration files.
     *
     * @return The name of the configuration file directory.
     **/
    @Override
    protected String getAdapterDirectory() {
        return "oem_adapter3";
    }

    /**
     * Gets a boolean of whether or not the adapter requires rediscovery to properly discover the resources.
     *
     * @param resourceConfig The ResourceConfig object for the view adapter instance.
     * @param resourceList   The list of discovered resources to which collection should be compared to determine
     *                       whether rediscovery is needed.
     * @return True if rediscovery is needed, false otherwise.
     */
    @Override
    protected boolean needRediscovery(ResourceConfig resourceConfig, Collection<ResourceConfig> resourceList) {
        return false;
    }

    /**
     * Gets whether the data collected so far should be sent before the collection finishes.
     *
     * @param currentRecord The current record count.
     * @return True once the record count exceeds 50000.
     */
    @Override
    public boolean isPartialDataReadyToSend(int currentRecord) {
        return currentRecord > 50000;
    }

    /**
     * Gets called when the adapter instance is configured.
     *
     * @param resourceStatus A ResourceStatus object for the adapter instance.
     * @param resourceConfig A ResourceConfig object for the adapter instance.
     */
    @Override
    public void configure(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        logger.debug("Entering onConfigure");
        Connection connection = null;
        try {
            // force rebuild of global properties and check for timezone
            globalProperties = null;
            this.reloadProperties();
            InstanceProperties instanceProperties = new InstanceProperties(adapterLoggerFactory, resourceConfig, globalProperties);

            logger.debug("Getting connection");
            try {
                connection = connectionFactory.getConnection(instanceProperties.getJdbcURL(), instanceProperties.getUsername(),
                        instanceProperties.getPassword(), globalProperties.getSchema());

                OemProvider oemProvider = new OemProvider(adapterLoggerFactory, connection, globalProperties);
                logger.debug("Checking for timezone column");
                Boolean timezoneColumnIsPresent = instanceProperties.isTimezoneColumnPresent();
                if(null == timezoneColumnIsPresent) {
                    timezoneColumnIsPresent = oemProvider.checkForTimezoneColumn();
                    instanceProperties.setTimezoneColumnIsPresent(timezoneColumnIsPresent);
                    if (null == (timezoneColumnIsPresent = instanceProperties.isTimezoneColumnPresent())) {
                        logger.error("Problem determining if the timezone column is present");
                    }
                } else if(!instanceProperties.isTimezoneColumnPresent() && !instanceProperties.hasValidTimezone()){
                    logger.error("Trying to collect from a schema without a timezone column, and no valid timezone was provided. Using UTC.");
                }
                instanceProperties.setLegacyModeEnabled(oemProvider.isLegacyMode());
                logger.info("Legacy mode enabled: " + instanceProperties.isLegacyMode());
            } catch (SQLException e) {
                logger.error(e.getMessage(), e);
            }
            oemCollector = new OEMCollector(this, adapterLoggerFactory, suiteAPIClient, instanceProperties, globalProperties,
                    configurationDocument);
        } catch (Exception e) {
            logger.error(e.getLocalizedMessage(), e);
        } finally {
            if (null != connection) {
                try {
                    connection.close();
                } catch (SQLException e) {
                    logger.error(e.getMessage(), e);
                }
            }
        }
        logger.debug("Exiting onConfigure");
    }

    /**
     * Gets a Tester, the class that handles the testing.
     *
     * @param resourceStatus A ResourceStatus object for your adapter instance.
     * @param resourceConfig A ResourceConfig object for your adapter instance.
     * @return A Tester object.
     */
    @Override
    public Tester getTester(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        return oemCollector;
    }

    /**
     * Gets a Discoverer, the class that handles the discovery.
     *
     * @param resourceStatus A ResourceStatus object for your adapter instance.
     * @param resourceConfig A ResourceConfig object for your adapter instance.
     * @return A Discoverer object.
     */
    @Override
    public Discoverer getDiscoverer(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        return oemCollector;
    }

    /**
     * Gets a HistoricalCollector, the class that handles the historical collections.
     *
     * @param resourceStatus A ResourceStatus object for your adapter instance.
     * @param resourceConfig A ResourceConfig object for your adapter instance.
     * @return A HistoricalCollector, the class that handles the historical collections.
     */
    @Override
    public HistoricalCollector getHistoricalDataCollector(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        return oemCollector;
    }

    /**
     * Gets a LiveCollector, the class that handles the collections.
     *
     * @param resourceStatus A ResourceStatus object for your adapter instance.
     * @param resourceConfig A ResourceConfig object for your adapter instance.
     * @return A LiveCollector, the class that handles the collection.
     */
    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        return oemCollector;
    }

    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus resourceStatus, ResourceConfig resourceConfig){
        return new InstanceProperties(adapterLoggerFactory, resourceConfig, globalProperties).isAutoDiscoverySupported();
    }

    /**
     * Reloads the global properties and rebuilds the metric data cache when their timestamp has changed.
     */
    public void reloadProperties() {
        logger.debug("Entering reloadProperties");
        if (null == globalProperties) {
            globalProperties = new GlobalProperties(adapterLoggerFactory);
        }
        if (globalProperties.timestampChanged()) {
            logger.info("Loading properties and building metric data cache");
            globalProperties.load();
            this.metricDataCache = new MetricDataCache(this, globalProperties.getMaxQueryWindow(), globalProperties.getMinQueryWindow());
        }
        logger.debug("Exiting reloadProperties");
    }
}
