/*
 * Wires the SAP HANA adapter's components. configure builds a new collection result cache and
 * reloads the properties. Each discoverer or live collector then receives that cache, so both read
 * the same results for this instance. Testers and collectors are built anew on every call, each
 * with a new custom logic object.
 */
package com.garterel.vrealize.adapter.saphana.generated;

import com.garterel.vrealize.adapter.saphana.custom.CustomDiscovererLogic;
import com.garterel.vrealize.adapter.saphana.custom.CustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.saphana.custom.CustomTesterLogic;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.UnlicensedAdapter;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

/**
 * The SAP HANA adapter that vROps loads: it hands the host's calls to SAPHANATester, SAPHANADiscoverer and
 * SAPHANALiveCollector with their custom logic, over one collection result cache per instance.
 */
public class SAPHANAAdapter extends UnlicensedAdapter {
    /**
     * Null until configure runs. A discoverer or live collector obtained before then receives
     * null.
     */
    private CollectionResultCache collectionResultCache;
    /**
     * Always 0, because the field is final and its boxed value is copied into each collector.
     * Every new collector therefore starts counting from 0.
     */
    private final Integer collectionCounter = 0;

    public SAPHANAAdapter() {
        this(null, null);
    }

    public SAPHANAAdapter(String instanceName, Integer instanceId) {
        super(instanceName, instanceId);
    }

    @Override
    protected String getAdapterDirectory() {
        return SAPHANAConstants.ADAPTER_FOLDER_NAME;
    }

    @Override
    public void configure(ResourceStatus status, ResourceConfig adapterInstance) {
        // Each configure replaces the cache. Collectors made afterwards use the new cache, while
        // earlier ones keep the old one.
        this.collectionResultCache = new CollectionResultCache(adapterLoggerFactory);
        SAPHANAProperties.reload(adapterLoggerFactory);
    }

    @Override
    public int getMaxRelationshipsPerCollection() {
        // reload runs before getInstance on every call, so the value comes from the instance built
        // just now.
        SAPHANAProperties.reload(adapterLoggerFactory);
        return SAPHANAProperties.getInstance().getMaxRelationshipsPerCollection();
    }

    @Override
    public Tester getTester(ResourceStatus status, ResourceConfig adapterInstance) {
        return new SAPHANATester(adapterLoggerFactory, new CustomTesterLogic(suiteAPIClient, adapterLoggerFactory));
    }

    @Override
    public Discoverer getDiscoverer(ResourceStatus status, ResourceConfig adapterInstance) {
        return new SAPHANADiscoverer(adapterLoggerFactory, collectionResultCache, collectionCounter, new CustomDiscovererLogic(suiteAPIClient, adapterLoggerFactory));
    }

    @Override
    public HistoricalCollector getHistoricalDataCollector(ResourceStatus status, ResourceConfig adapterInstance) {
        // Returns null for every request, so this adapter supplies no historical collector.
        return null;
    }

    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus status, ResourceConfig adapterInstance) {
        return new SAPHANALiveCollector(adapterLoggerFactory, suiteAPIClient, collectionResultCache, collectionCounter,
                new CustomLiveCollectorLogic(suiteAPIClient, adapterLoggerFactory));
    }

    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus status, ResourceConfig adapterInstance) {
        // Auto-discovery defaults to true when the SUPPORT_AUTODISCOVERY identifier is not set.
        return new IdentifierCredentialProperties(adapterLoggerFactory, adapterInstance).getBooleanIdentifier(SAPHANAConstants.SUPPORT_AUTODISCOVERY, true);
    }
}
