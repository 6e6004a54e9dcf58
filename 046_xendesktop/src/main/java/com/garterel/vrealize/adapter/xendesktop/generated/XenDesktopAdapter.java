package com.garterel.vrealize.adapter.xendesktop.generated;

import com.garterel.vrealize.adapter.xendesktop.custom.CustomCollectionResultCacheLogic;
import com.garterel.vrealize.adapter.xendesktop.custom.CustomDiscovererLogic;
import com.garterel.vrealize.adapter.xendesktop.custom.CustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.xendesktop.custom.CustomTesterLogic;
import com.garterel.vrealize.adapter.xendesktop.generated.interfaces.ICustomDiscovererLogic;
import com.garterel.vrealize.adapter.xendesktop.generated.interfaces.ICustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.xendesktop.generated.interfaces.ICustomTesterLogic;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.UnlicensedAdapter;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

import java.io.File;
import java.util.Collection;

/**
 * This class is the entry point to the Adapter that implements the logic to Discover and Collect data.
 *
 * This class provides the default methods needed to communicate with the vRealize Ops Java Adapter 3 SDK and client.
 */
public class XenDesktopAdapter extends UnlicensedAdapter {

    /**
     * Logger for this class to help with debugging.
     */
    private final Logger logger = getAdapterLoggerFactory().getLogger(XenDesktopAdapter.class);

    /**
     * Class that has cache on the Collection Results per adapter instance. It is shared by the discoverer and the live collector.
     */
    private CollectionResultCache collectionResultCache;

    /**
     * Custom logic class for {@link #collectionResultCache}. Used to customize
     * when to invalidate its collection results.
     */
    private CustomCollectionResultCacheLogic customCollectionResultCacheLogic;

    /**
     * Reference to the adapter instance set in {@link #configure(ResourceStatus, ResourceConfig)}.
     */
    private ResourceConfig adapterInstance;

    /**
     *  Counter of the collected samples.
     */
    private Integer collectionCounter;

    /**
     * Custom logic class for collection - it can be used for logic that would be used by LiveCollector only and that will not be
     * used by Disvoverer
     */
    private ICustomLiveCollectorLogic customLiveCollectorLogic;

    /**
     * Custom logic class for discovery - it may be used for logic that would be used by Discoverer only and that will not be
     * used by Live Collector.
     */
    private ICustomDiscovererLogic customDiscovererLogic;

    /**
     * Custom logic class to perform additional test-connection steps
     */
    private ICustomTesterLogic customTesterLogic;

    /**
     * Constructor of the Adapter.
     */
    public XenDesktopAdapter() {
        this(null, null);
    }

    /**
     * Constructor of the Adapter.
     * @param adapterName The name given to the Adapter.
     * @param adapterId The adapter Id.
     */
    public XenDesktopAdapter(String adapterName, Integer adapterId) {
        super(adapterName, adapterId);
        this.collectionCounter = 0;
    }

    @Override
    protected String getAdapterDirectory() {
        return "xendesktop_adapter";
    }

    /**
     * This method is called during the startup of the adapter by the adapter runtime. It builds the references to the
     * collaborator classes and reloads the properties.
     */
    @Override
    public void configure(ResourceStatus status, ResourceConfig adapterInstance) {
        this.adapterInstance = adapterInstance;
        //common xendesktop scenarios
        this.customLiveCollectorLogic = new CustomLiveCollectorLogic(suiteAPIClient, adapterLoggerFactory);
        this.customDiscovererLogic = new CustomDiscovererLogic(suiteAPIClient, adapterLoggerFactory);

        //custom xendesktop scenarios
        this.customTesterLogic = new CustomTesterLogic();
        this.customCollectionResultCacheLogic = new CustomCollectionResultCacheLogic(adapterLoggerFactory, suiteAPIClient);
        this.collectionResultCache = new CollectionResultCache(adapterLoggerFactory, customCollectionResultCacheLogic);

        XenDesktopProperties.reload(adapterLoggerFactory);
    }

    @Override
    public int getMaxRelationshipsPerCollection() {
        XenDesktopProperties.reload(adapterLoggerFactory);

        return XenDesktopProperties.getInstance().getMaxRelationshipsPerCollection();
    }

    /**
     * Handles the onDiscard notification - deletes the max observed metrics file of the adapter instance.
     */
    @Override
    public void onDiscard() {
        super.onDiscard();
        if (adapterInstance == null || adapterInstance.getResourceId() == null) {
            return;
        }
        String maxObservedFilePath = XenDesktopConstants.getMaxObservedFilePath(adapterInstance.getResourceId());

        try {
            File file = new File(maxObservedFilePath);
            if (file.exists()) {
                if (file.delete()) {
                    logger.debug("Successfully deleted file [" + maxObservedFilePath + "].");
                } else {
                    logger.debug("Unable to delete file [" + maxObservedFilePath + "].");
                }
            }
        } catch (Exception ex) {
            logger.debug("Unable to delete file [" + maxObservedFilePath + "].");
        }
    }

    /**
     * Return a Tester which will be used by the Adapter to execute the test connection.
     *
     * This method will be executed after {@link #configure(ResourceStatus, ResourceConfig)}.
     *
     * @param status of this Adapter.
     * @param testConnection instance
     * @return A default tester
     */
	@Override
	public Tester getTester(ResourceStatus status, ResourceConfig testConnection) {
		return new XenDesktopTester(adapterLoggerFactory, customTesterLogic);
    }

    /**
     * Return a discoverer which will be used by the Adapter to execute the discovery(describe) of the endpoint.
     *
     * This method will be executed after {@link #configure(ResourceStatus, ResourceConfig)}.
     *
     * @param status ResourceStatus of the Adapter.
     * @param discovery instance
     * @return A default discoverer
     */
    @Override
    public Discoverer getDiscoverer(ResourceStatus status, ResourceConfig discovery) {
        return new XenDesktopDiscoverer(adapterLoggerFactory, collectionResultCache, collectionCounter, customDiscovererLogic);
    }

    /**
     * Historical collection is not used - {@link #getLiveDataCollector(ResourceStatus, ResourceConfig)} is used instead.
     * @param status ResourceStatus of the Adapter.
     * @param collect instance
     * @return always null
     */
	@Override
	public HistoricalCollector getHistoricalDataCollector(ResourceStatus status, ResourceConfig collect) {
        return null;
    }

    /**
     * Return a LiveCollector which will be used by the Adapter to execute the current data collection.
     *
     * This method will be executed after {@link #configure(ResourceStatus, ResourceConfig)}.
     *
     * @param status of the Adapter.
     * @param collect instance
     * @return a LiveCollector
     */
    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus status, ResourceConfig collect) {
        return new XenDesktopLiveCollector(adapterLoggerFactory, suiteAPIClient, collectionResultCache, collectionCounter, customLiveCollectorLogic);
    }
    
    /**
     * Returns whether or not the auto discovery should start.
     * @param status of this Adapter.
     * @param resourceConfig instance
     * @return autoDiscoveryEnabled - Default value is enabled.
     */
    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus status, ResourceConfig resourceConfig) {
        IdentifierCredentialProperties properties = new IdentifierCredentialProperties(adapterLoggerFactory, resourceConfig);
        return properties.getBooleanIdentifier("support_autodiscovery", true);
    }
    
    /**
     * Never requests a rediscovery.
     */
    @Override
    protected boolean needRediscovery(ResourceConfig adapterInstance, Collection<ResourceConfig> resourcesNotFound) {

        return false;
    }

    /**
     * Returns if a user is allowed to perform rename for each of the existing resources.
     * @return True, renaming is always allowed
     */
    @Override
    public boolean isResourceRenameAllowed() {
        return true;
    }

}
