/*
 * Wires the adapter instance to its collaborators. configure stores the instance's config and
 * builds the custom test, discovery and live-collection logic plus one collection result cache.
 * Each get method then wraps these in a new tester, discoverer or live collector on every call,
 * and the discoverer and live collector are handed the same cache object until the next configure
 * replaces it. configure has to run before those getters, since until then the logic and cache
 * fields are null. Discarding the instance removes its max observed file.
 */
package com.garterel.vrealize.adapter.hpe3par.generated;

import com.garterel.vrealize.adapter.hpe3par.custom.CustomCollectionResultCacheLogic;
import com.garterel.vrealize.adapter.hpe3par.custom.CustomDiscovererLogic;
import com.garterel.vrealize.adapter.hpe3par.custom.CustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.hpe3par.custom.CustomTesterLogic;
import com.garterel.vrealize.adapter.hpe3par.generated.interfaces.ICustomDiscovererLogic;
import com.garterel.vrealize.adapter.hpe3par.generated.interfaces.ICustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.hpe3par.generated.interfaces.ICustomTesterLogic;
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
 * The entry point of the HPE3PAR adapter: it creates the generated collaborators and the custom logic, and hands
 * them to the host.
 */
public class HPE3PARAdapter extends UnlicensedAdapter {

    private CollectionResultCache collectionResultCache;
    private ResourceConfig adapterInstance;
    /**
     * Starts at 0 and is never changed here; as an Integer it reaches each collector by value, so
     * any change a collector makes does not come back to this field.
     */
    private Integer collectionCounter;
    private ICustomLiveCollectorLogic customLiveCollectorLogic;
    private ICustomDiscovererLogic customDiscovererLogic;
    private ICustomTesterLogic customTesterLogic;

    /**
     * Passes a null name and a null id to the superclass.
     */
    public HPE3PARAdapter() {
        this(null, null);
    }

    public HPE3PARAdapter(String adapterName, Integer adapterId) {
        super(adapterName, adapterId);
        this.collectionCounter = 0;
    }

    @Override
    protected String getAdapterDirectory() {
        return HPE3PARConstants.ADAPTER_FOLDER_NAME;
    }

    @Override
    public void configure(ResourceStatus status, ResourceConfig adapterInstance) {
        this.adapterInstance = adapterInstance;
        this.customLiveCollectorLogic = new CustomLiveCollectorLogic(suiteAPIClient, adapterLoggerFactory);
        this.customDiscovererLogic = new CustomDiscovererLogic();
        this.customTesterLogic = new CustomTesterLogic();
        this.collectionResultCache = new CollectionResultCache(adapterLoggerFactory, new CustomCollectionResultCacheLogic());
        // Properties are reloaded after the collaborators are built;
        // getMaxRelationshipsPerCollection reloads them again on every call before it reads the
        // limit.
        HPE3PARProperties.reload(adapterLoggerFactory);
    }

    @Override
    public int getMaxRelationshipsPerCollection() {
        HPE3PARProperties.reload(adapterLoggerFactory);
        return HPE3PARProperties.getInstance().getMaxRelationshipsPerCollection();
    }

    /**
     * Deletes the max observed metrics file of the adapter instance.
     */
    @Override
    public void onDiscard() {
        super.onDiscard();
        // Without a configured instance or a resource id there is no file name to build, so
        // nothing is deleted; super.onDiscard has already run in either case.
        if (adapterInstance == null || adapterInstance.getResourceId() == null) {
            return;
        }
        String maxObservedFilePath = HPE3PARConstants.getMaxObservedFilePath(adapterInstance.getResourceId());
        // File.delete returns false for a missing file or a failed delete, and both pass silently;
        // only an actual delete is logged.
        if (new File(maxObservedFilePath).delete()) {
            logger.debug("Successfully deleted file [" + maxObservedFilePath + "].");
        }
    }

    @Override
    public Tester getTester(ResourceStatus status, ResourceConfig testConnection) {
        return new HPE3PARTester(adapterLoggerFactory, customTesterLogic);
    }

    @Override
    public Discoverer getDiscoverer(ResourceStatus status, ResourceConfig discovery) {
        return new HPE3PARDiscoverer(adapterLoggerFactory, collectionResultCache, collectionCounter, customDiscovererLogic);
    }

    @Override
    public HistoricalCollector getHistoricalDataCollector(ResourceStatus status, ResourceConfig collect) {
        // No historical collector is offered; the host receives null.
        return null;
    }

    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus status, ResourceConfig collect) {
        return new HPE3PARLiveCollector(adapterLoggerFactory, suiteAPIClient, collectionResultCache, collectionCounter, customLiveCollectorLogic);
    }

    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus status, ResourceConfig resourceConfig) {
        // Reads the autodiscovery identifier from the config passed in, with true as the default
        // value.
        return new IdentifierCredentialProperties(adapterLoggerFactory, resourceConfig)
                .getBooleanIdentifier(HPE3PARConstants.SUPPORT_AUTODISCOVERY, true);
    }

    @Override
    public boolean isResourceRenameAllowed() {
        return true;
    }
}
