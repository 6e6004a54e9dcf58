/*
 * Plugs a NetApp E-Series collector into the adapter framework: it hands out a tester, a
 * discoverer and a live collector, and returns null for the historical collector. Each adapter
 * creates one CollectionResultCache and passes it to both the discoverer and the live collector,
 * so a result fetched during discovery can be read back during metric collection. configure has to
 * run before getLiveDataCollector, because the live collector receives the SuiteAPIClient that
 * configure builds.
 */
package com.garterel.vrealize.adapter.netappeseries;

import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.UnlicensedAdapter;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPICredential;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

import java.util.Collection;

public class NetAppESeriesAdapter extends UnlicensedAdapter {

    private final Logger logger = this.getAdapterLoggerFactory().getLogger(NetAppESeriesAdapter.class);

    /**
     * Every discoverer and live collector built by this adapter gets this same instance. A new
     * cache per call would keep them from seeing each other's results.
     */
    private final CollectionResultCache collectionResultCache = new CollectionResultCache(adapterLoggerFactory);
    private ResourceConfig adapterInstance;

    private SuiteAPIClient suiteAPIClient;

    public NetAppESeriesAdapter() {
        this(null, null);
    }

    public NetAppESeriesAdapter(String nativeType, Integer instanceId) {
        super(nativeType, instanceId);
    }

    @Override
    protected String getAdapterDirectory() {
        return "netappeseries_adapter3";
    }

    @Override
    public void configure(ResourceStatus result, ResourceConfig adapterConfig) {
        this.adapterInstance = adapterConfig;
        // The credentials come from getAdapterConfig(), not from the adapterConfig argument. Until
        // this line runs, suiteAPIClient is null, and so is the client handed to any live
        // collector made earlier.
        this.suiteAPIClient = new SuiteAPIClient(this.adapterLoggerFactory, SuiteAPICredential.getSuiteApiAdapterCredential(getAdapterConfig()));
    }

    @Override
    public Tester getTester(ResourceStatus result, ResourceConfig connInfo) {
        return new NetAppESeriesTester(this.adapterLoggerFactory);
    }

    @Override
    public Discoverer getDiscoverer(ResourceStatus result, ResourceConfig conn) {
        return new NetAppESeriesDiscoverer(this.adapterLoggerFactory, collectionResultCache);
    }

    @Override
    public HistoricalCollector getHistoricalDataCollector(ResourceStatus result, ResourceConfig connInfo) {
        return null;
    }

    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus result, ResourceConfig connInfo) {
        // The collector keeps this client reference, so a later configure call does not reach
        // collectors that were already created.
        return new NetAppESeriesLiveCollector(this.adapterLoggerFactory, suiteAPIClient, collectionResultCache);
    }

    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus result, ResourceConfig config)
    {
    	IdentifierCredentialProperties propertyProperty = new IdentifierCredentialProperties(this.adapterLoggerFactory, config);
    	// Looks up the support_autodiscovery identifier of the given config. When it is absent,
    	// the default true turns auto discovery on.
    	return propertyProperty.getBooleanIdentifier("support_autodiscovery", true);
    	
    }
    
    @Override
    protected boolean needRediscovery(ResourceConfig srcInstance, Collection<ResourceConfig> resourceConfigs) {
    	// Returning false means changes in the resource configs never cause a rediscovery through
    	// this check.
    	return false;
	}

	@Override
    public boolean isResourceRenameAllowed() {
        return true;
    }
}
