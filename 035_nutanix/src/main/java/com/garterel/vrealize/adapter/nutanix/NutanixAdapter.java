/*
 * Builds the Nutanix adapter's collaborators for the host. One collection result cache is made
 * with the adapter and handed to the discoverer and to every live collector, so discovery and
 * collection can share one fetched result. Properties are reloaded on each configure, a new tester
 * is built per call, and no historical collector is offered.
 */
package com.garterel.vrealize.adapter.nutanix;

import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.UnlicensedAdapter;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

import java.util.Collection;

/**
 * The Nutanix adapter: tests, discovers and collects a Nutanix cluster (Prism) through the Nutanix data collector.
 */
public class NutanixAdapter extends UnlicensedAdapter {
    /**
     * Created once in the constructor and never reassigned, so every discoverer and live collector
     * this adapter makes receives the same instance.
     */
    private final CollectionResultCache collectionResultCache;

    public NutanixAdapter() {
        this(null, null);
    }

    public NutanixAdapter(String resourceName, Integer resourceId) {
        super(resourceName, resourceId);
        this.collectionResultCache = new CollectionResultCache(adapterLoggerFactory);
    }

    @Override
    protected String getAdapterDirectory() {
        return NutanixConstants.ADAPTER_FOLDER_NAME;
    }

    @Override
    public void configure(ResourceStatus resourceStatus, ResourceConfig config) {
        NutanixProperties.reload(adapterLoggerFactory);
    }

    @Override
    public Tester getTester(ResourceStatus resourceStatus, ResourceConfig config) {
        return new NutanixTester(adapterLoggerFactory);
    }

    @Override
    public Discoverer getDiscoverer(ResourceStatus resourceStatus, ResourceConfig config) {
        return new NutanixDiscoverer(adapterLoggerFactory, collectionResultCache);
    }

    @Override
    public HistoricalCollector getHistoricalDataCollector(ResourceStatus resourceStatus, ResourceConfig config) {
        return null;
    }

    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus resourceStatus, ResourceConfig config) {
        // Each call builds a new collector, and its counter cache and cycle count live inside it,
        // so they carry over between cycles only while the host reuses one collector.
        return new NutanixLiveCollector(adapterLoggerFactory, suiteAPIClient, collectionResultCache);
    }

    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus resourceStatus, ResourceConfig config) {
        // Reads the SUPPORT_AUTODISCOVERY identifier of this config, with true as the default.
        return new IdentifierCredentialProperties(adapterLoggerFactory, config).getBooleanIdentifier(NutanixConstants.SUPPORT_AUTODISCOVERY, true);
    }

    @Override
    protected boolean needRediscovery(ResourceConfig config, Collection<ResourceConfig> oldConfigs) {
        // Returns false whatever the old configs hold, so a config change never asks for
        // rediscovery here.
        return false;
    }

    @Override
    public boolean isResourceRenameAllowed() {
        return true;
    }
}
