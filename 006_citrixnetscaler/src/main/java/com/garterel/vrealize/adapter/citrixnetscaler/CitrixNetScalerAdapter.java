/*
 * Adapter entry point that hands out a connection tester, a discoverer and a live collector, and
 * offers no historical collector. The single serviceIpCache set made in the constructor goes to
 * both the discoverer and every live collector. Appliance IP addresses seen by either one
 * therefore become fallback nodes for the other's later collections. Auto-discovery comes from the
 * configuration, and a configuration change never triggers rediscovery.
 */
package com.garterel.vrealize.adapter.citrixnetscaler;

import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.UnlicensedAdapter;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

import java.util.Collection;
import java.util.HashSet;

public class CitrixNetScalerAdapter extends UnlicensedAdapter {
    /**
     * Passed by reference, not copied, to each discoverer and live collector built here; they add
     * appliance IP addresses to it and read it when the primary node fails.
     */
    private HashSet<String> serviceIpCache;

    public CitrixNetScalerAdapter() {
        this(null, null);
    }

    public CitrixNetScalerAdapter(String resourceName, Integer resourceId) {
        super(resourceName, resourceId);

        getAdapterLoggerFactory().getLogger(CitrixNetScalerAdapter.class);

        // Created once per adapter, so cached addresses outlive the short-lived discoverer and
        // collector objects handed out below.
        serviceIpCache = new HashSet<>();
    }

    @Override
    protected String getAdapterDirectory() {
        return "citrixnetscaler_adapter3";
    }

    @Override
    public void configure(ResourceStatus resourceStatus, ResourceConfig config) {

    }

    @Override
    public Tester getTester(ResourceStatus resourceStatus, ResourceConfig config) {
        return new CitrixNetScalerTester(adapterLoggerFactory);
    }

    @Override
    public Discoverer getDiscoverer(ResourceStatus resourceStatus, ResourceConfig config) {
        // A new discoverer on each call; only the shared IP set carries state over from earlier
        // discoveries.
        return new CitrixNetScalerDiscoverer(adapterLoggerFactory, serviceIpCache);
    }

    @Override
    public HistoricalCollector getHistoricalDataCollector(ResourceStatus resourceStatus, ResourceConfig config) {
        return null;
    }

    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus resourceStatus, ResourceConfig config) {
        // A new collector starts with an empty counter cache and a collection number of 0, so only
        // serviceIpCache survives across calls to this method.
        return new CitrixNetScalerLiveCollector(adapterLoggerFactory, suiteAPIClient, serviceIpCache);
    }

    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus resourceStatus, ResourceConfig config) {
        // Reads the support_autodiscovery identifier, passing true as the default argument.
        return new IdentifierCredentialProperties(adapterLoggerFactory, config).getBooleanIdentifier("support_autodiscovery", true);
    }

    @Override
    protected boolean needRediscovery(ResourceConfig config, Collection<ResourceConfig> oldConfigs){
        return false;
    }

    @Override
    public boolean isResourceRenameAllowed() {
        return true;
    }
}
