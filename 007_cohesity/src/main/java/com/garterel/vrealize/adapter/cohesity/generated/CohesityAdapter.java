/*
 * Builds the Cohesity adapter's parts for the host. configure stores the adapter instance and
 * creates one custom logic object each for the live collector, discoverer and tester. It also
 * creates a CollectionResultCache around its own custom cache logic and reloads the properties.
 * getTester, getDiscoverer and getLiveDataCollector then create new objects that receive these
 * same instances. Until configure runs, those getters pass null for the cache and the custom
 * logic. No historical collector is provided.
 */
package com.garterel.vrealize.adapter.cohesity.generated;

import com.garterel.vrealize.adapter.cohesity.custom.CustomCollectionResultCacheLogic;
import com.garterel.vrealize.adapter.cohesity.custom.CustomDiscovererLogic;
import com.garterel.vrealize.adapter.cohesity.custom.CustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.cohesity.custom.CustomTesterLogic;
import com.garterel.vrealize.adapter.cohesity.generated.interfaces.ICustomDiscovererLogic;
import com.garterel.vrealize.adapter.cohesity.generated.interfaces.ICustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.cohesity.generated.interfaces.ICustomTesterLogic;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.UnlicensedAdapter;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

import java.io.File;

/**
 * The entry point of the Cohesity adapter: it creates the generated collaborators and the custom logic, and hands
 * them to the host.
 */
public class CohesityAdapter extends UnlicensedAdapter {

    /**
     * Replaced on each configure; the discoverer and live collector created afterwards share it.
     */
    private CollectionResultCache collectionResultCache;
    /**
     * Kept so that onDiscard can build the file path from its resource id; null until configure
     * runs.
     */
    private ResourceConfig adapterInstance;
    /**
     * Given to each new discoverer and collector as its starting count. Integer is immutable, so
     * their increments do not change this field.
     */
    private Integer collectionCounter;
    /**
     * One object per configure call, handed to every live collector created after it, so anything
     * it keeps lasts across cycles.
     */
    private ICustomLiveCollectorLogic customLiveCollectorLogic;
    private ICustomDiscovererLogic customDiscovererLogic;
    private ICustomTesterLogic customTesterLogic;

    public CohesityAdapter() {
        this(null, null);
    }

    public CohesityAdapter(String adapterName, Integer adapterId) {
        super(adapterName, adapterId);
        this.collectionCounter = 0;
    }

    @Override
    protected String getAdapterDirectory() {
        return CohesityConstants.ADAPTER_FOLDER_NAME;
    }

    @Override
    public void configure(ResourceStatus status, ResourceConfig adapterInstance) {
        this.adapterInstance = adapterInstance;
        this.customLiveCollectorLogic = new CustomLiveCollectorLogic(suiteAPIClient, adapterLoggerFactory);
        this.customDiscovererLogic = new CustomDiscovererLogic(suiteAPIClient, adapterLoggerFactory);
        this.customTesterLogic = new CustomTesterLogic(suiteAPIClient, adapterLoggerFactory);
        // The cache gets a separate custom logic object built with the same Suite API client and
        // logger factory.
        this.collectionResultCache = new CollectionResultCache(adapterLoggerFactory,
                new CustomCollectionResultCacheLogic(adapterLoggerFactory, suiteAPIClient));
        CohesityProperties.reload(adapterLoggerFactory);
    }

    @Override
    public int getMaxRelationshipsPerCollection() {
        // Reloaded before each read, so an edited properties file applies without reconfiguring.
        CohesityProperties.reload(adapterLoggerFactory);
        return CohesityProperties.getInstance().getMaxRelationshipsPerCollection();
    }

    /**
     * Deletes the max observed metrics file of the adapter instance.
     */
    @Override
    public void onDiscard() {
        super.onDiscard();
        // Nothing to delete without a configured instance and resource id, because the file path
        // is built from that id.
        if (adapterInstance == null || adapterInstance.getResourceId() == null) {
            return;
        }
        String maxObservedFilePath = CohesityConstants.getMaxObservedFilePath(adapterInstance.getResourceId());
        // delete returns false when the file is absent or cannot be removed, so only an actual
        // deletion is logged.
        if (new File(maxObservedFilePath).delete()) {
            logger.debug("Successfully deleted file [" + maxObservedFilePath + "].");
        }
    }

    @Override
    public Tester getTester(ResourceStatus status, ResourceConfig testConnection) {
        return new CohesityTester(adapterLoggerFactory, customTesterLogic);
    }

    @Override
    public Discoverer getDiscoverer(ResourceStatus status, ResourceConfig discovery) {
        return new CohesityDiscoverer(adapterLoggerFactory, collectionResultCache, collectionCounter, customDiscovererLogic);
    }

    @Override
    public HistoricalCollector getHistoricalDataCollector(ResourceStatus status, ResourceConfig collect) {
        // Returns null, so this adapter offers no historical collection.
        return null;
    }

    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus status, ResourceConfig collect) {
        return new CohesityLiveCollector(adapterLoggerFactory, suiteAPIClient, collectionResultCache, collectionCounter, customLiveCollectorLogic);
    }

    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus status, ResourceConfig resourceConfig) {
        // Reads the SUPPORT_AUTODISCOVERY identifier of the given instance, with true as the
        // fallback.
        return new IdentifierCredentialProperties(adapterLoggerFactory, resourceConfig)
                .getBooleanIdentifier(CohesityConstants.SUPPORT_AUTODISCOVERY, true);
    }

    @Override
    public boolean isResourceRenameAllowed() {
        return true;
    }
}
