/*
 * Wires the PaloAltoNetworks adapter for the host. configure stores the adapter instance and
 * builds a new collection result cache and custom live collector logic, which the discoverer and
 * each live collector then receive. Until configure runs those fields are null, and each later
 * configure replaces the cache handed to discoverers and collectors created afterwards.
 */
package com.garterel.vrealize.adapter.paloaltonetworks.generated;

import com.garterel.vrealize.adapter.paloaltonetworks.custom.CustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.paloaltonetworks.generated.interfaces.ICustomLiveCollectorLogic;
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
 * The entry point of the PaloAltoNetworks adapter: it creates the generated collaborators and the custom logic, and hands
 * them to the host.
 */
public class PaloAltoNetworksAdapter extends UnlicensedAdapter {

    private CollectionResultCache collectionResultCache;
    private ResourceConfig adapterInstance;
    /**
     * Integer is immutable and nothing here changes this field, so every discoverer and live
     * collector receives 0.
     */
    private Integer collectionCounter;
    private ICustomLiveCollectorLogic customLiveCollectorLogic;

    public PaloAltoNetworksAdapter() {
        this(null, null);
    }

    public PaloAltoNetworksAdapter(String adapterName, Integer adapterId) {
        super(adapterName, adapterId);
        this.collectionCounter = 0;
    }

    @Override
    protected String getAdapterDirectory() {
        return PaloAltoNetworksConstants.ADAPTER_FOLDER_NAME;
    }

    @Override
    public void configure(ResourceStatus status, ResourceConfig adapterInstance) {
        // Kept for onDiscard, which needs its resource id.
        this.adapterInstance = adapterInstance;
        this.customLiveCollectorLogic = new CustomLiveCollectorLogic(suiteAPIClient, adapterLoggerFactory);
        this.collectionResultCache = new CollectionResultCache(adapterLoggerFactory);
        PaloAltoNetworksProperties.reload(adapterLoggerFactory);
    }

    @Override
    public int getMaxRelationshipsPerCollection() {
        // Reloads the properties on every call, then reads the limit from the reloaded instance.
        PaloAltoNetworksProperties.reload(adapterLoggerFactory);
        return PaloAltoNetworksProperties.getInstance().getMaxRelationshipsPerCollection();
    }

    /**
     * Deletes the max observed metrics file of the adapter instance.
     */
    @Override
    public void onDiscard() {
        super.onDiscard();
        // Nothing to delete if configure never ran or the instance has no resource id;
        // super.onDiscard has already run either way.
        if (adapterInstance == null || adapterInstance.getResourceId() == null) {
            return;
        }
        String maxObservedFilePath = PaloAltoNetworksConstants.getMaxObservedFilePath(adapterInstance.getResourceId());
        // Only a successful delete is logged; a missing file or a failed delete passes silently.
        if (new File(maxObservedFilePath).delete()) {
            logger.debug("Successfully deleted file [" + maxObservedFilePath + "].");
        }
    }

    @Override
    public Tester getTester(ResourceStatus status, ResourceConfig testConnection) {
        // A new tester per call, built from the logger factory only, without the cache.
        return new PaloAltoNetworksTester(adapterLoggerFactory);
    }

    @Override
    public Discoverer getDiscoverer(ResourceStatus status, ResourceConfig discovery) {
        // Receives the cache from the latest configure, or null if configure has not run.
        return new PaloAltoNetworksDiscoverer(adapterLoggerFactory, collectionResultCache, collectionCounter);
    }

    @Override
    public HistoricalCollector getHistoricalDataCollector(ResourceStatus status, ResourceConfig collect) {
        // No historical collector is offered.
        return null;
    }

    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus status, ResourceConfig collect) {
        return new PaloAltoNetworksLiveCollector(adapterLoggerFactory, suiteAPIClient, collectionResultCache, collectionCounter, customLiveCollectorLogic);
    }

    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus status, ResourceConfig resourceConfig) {
        return new IdentifierCredentialProperties(adapterLoggerFactory, resourceConfig)
                .getBooleanIdentifier(PaloAltoNetworksConstants.SUPPORT_AUTODISCOVERY, true);
    }

    @Override
    public boolean isResourceRenameAllowed() {
        return true;
    }
}
