/*
 * Plugs this adapter's collection into the adapter framework by handing out its tester, discoverer
 * and live collector, each built on the adapter's logger factory. The discoverer and the live
 * collector receive one result cache that lives as long as this adapter object. Reconfiguring only
 * invalidates that cache, and no historical collector is offered.
 */
package com.garterel.vrealize.adapter.emcvnxfile;

import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.UnlicensedAdapter;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

/**
 * The EMC VNX File Adapter: the class vROps loads.  Its discoverer and live collector share the collection results.
 */
public class EMCVNXFileAdapter extends UnlicensedAdapter {
    /**
     * Created once per adapter object and passed to every discoverer and live collector built
     * below, so all of them work from the same cache.
     */
    private final CollectResultCache collectResultCache = new CollectResultCache(adapterLoggerFactory);

    /**
     * The no-argument form passes a null adapter kind and a null instance id to the base class.
     */
    public EMCVNXFileAdapter() {
        this(null, null);
    }

    public EMCVNXFileAdapter(String adapterKind, Integer instanceId) {
        super(adapterKind, instanceId);
    }

    @Override
    protected String getAdapterDirectory() {
        return EMCVNXFileConstants.ADAPTER_FOLDER_NAME;
    }

    @Override
    public void configure(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        collectResultCache.invalidateCache();
    }

    @Override
    public Tester getTester(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        return new EMCVNXFileTester(adapterLoggerFactory);
    }

    @Override
    public Discoverer getDiscoverer(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        return new EMCVNXFileDiscoverer(adapterLoggerFactory, collectResultCache);
    }

    @Override
    public HistoricalCollector getHistoricalDataCollector(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        // Historical collection is not supported, so null is returned in place of a collector.
        return null;
    }

    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        return new EMCVNXFileLiveCollector(adapterLoggerFactory, suiteAPIClient, collectResultCache);
    }

    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        // Auto-discovery follows the instance's support_autodiscovery identifier, with true passed
        // as the default value.
        return new IdentifierCredentialProperties(adapterLoggerFactory, resourceConfig).getBooleanIdentifier("support_autodiscovery", true);
    }
}
