/*
 * Hands the PCF collaborators to the host: configure builds the collection result cache with the
 * custom cache logic, and that one instance goes to the discoverer and every live collector until
 * the next configure replaces it. The tester gets only the logger factory.
 */
package com.garterel.vrealize.adapter.pcf.generated;

import com.garterel.vrealize.adapter.pcf.custom.CustomCollectionResultCacheLogic;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.UnlicensedAdapter;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

/**
 * The shortest adapter of the generated family that joins the PCF folder's CollectionResultCache and
 * CounterMetricCache: one cache of collection results shared by the tester, discoverer and live collector.
 */
public class PCFAdapter extends UnlicensedAdapter {
    /**
     * Null until configure runs, so a discoverer or live collector requested before then receives
     * null.
     */
    private CollectionResultCache collectionResultCache;

    public PCFAdapter() {
        // Passes a null name and id to super; no constructor here takes them.
        super(null, null);
    }

    @Override
    protected String getAdapterDirectory() {
        return PCFConstants.ADAPTER_FOLDER_NAME;
    }

    @Override
    public void configure(ResourceStatus status, ResourceConfig adapterInstance) {
        collectionResultCache = new CollectionResultCache(adapterLoggerFactory, new CustomCollectionResultCacheLogic());
    }

    @Override
    public Tester getTester(ResourceStatus status, ResourceConfig adapterInstance) {
        return new PCFTester(adapterLoggerFactory);
    }

    @Override
    public Discoverer getDiscoverer(ResourceStatus status, ResourceConfig adapterInstance) {
        return new PCFDiscoverer(adapterLoggerFactory, collectionResultCache);
    }

    @Override
    public HistoricalCollector getHistoricalDataCollector(ResourceStatus status, ResourceConfig adapterInstance) {
        // No historical collector is offered.
        return null;
    }

    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus status, ResourceConfig adapterInstance) {
        // A new live collector per call, so its counter cache and cycle counter start over each
        // time the host asks for one.
        return new PCFLiveCollector(adapterLoggerFactory, collectionResultCache);
    }

    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus status, ResourceConfig adapterInstance) {
        // Always true, whatever the config holds.
        return true;
    }
}
