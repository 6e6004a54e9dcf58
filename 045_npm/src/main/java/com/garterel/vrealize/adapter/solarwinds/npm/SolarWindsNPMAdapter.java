/*
 * Builds the components the adapter framework asks for to monitor SolarWinds NPM: a tester, a
 * discoverer and a live collector, each created fresh per call with the inherited logger factory,
 * and the live collector also with the suite API client. No historical collector is offered,
 * configuration does nothing, and rediscovery is never requested. Auto-discovery follows a boolean
 * identifier in the resource config.
 */
package com.garterel.vrealize.adapter.solarwinds.npm;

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
 * SolarWinds NPM adapter
 */
public class SolarWindsNPMAdapter extends UnlicensedAdapter {

	public SolarWindsNPMAdapter() {

		// The no-argument form leaves both the kind key and the instance id null and passes them
		// on to the superclass.
		this(null, null);
	}


	/**
	 * @param adapterKindKey
	 * @param adapterInstanceId
	 */
	public SolarWindsNPMAdapter(String adapterKindKey, Integer adapterInstanceId) {

		super(adapterKindKey, adapterInstanceId);
	}


	@Override
	protected String getAdapterDirectory()
	{
		return "npm_adapter3";
	}


	@Override
	public void configure(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
		// NOOP for now
	}


	@Override
	public Tester getTester(ResourceStatus resourceStatus, ResourceConfig resourceConfig)
	{
		return new SolarWindsNPMTester(adapterLoggerFactory);
	}


	@Override
	public Discoverer getDiscoverer(ResourceStatus resourceStatus, ResourceConfig resourceConfig)
	{
		return new SolarWindsNPMDiscoverer(adapterLoggerFactory);
	}


	@Override
	public HistoricalCollector getHistoricalDataCollector(ResourceStatus resourceStatus, ResourceConfig resourceConfig)
	{
		// Null means no historical collector is offered for any resource.
		return null;
	}


	@Override
	public LiveCollector getLiveDataCollector(ResourceStatus resourceStatus, ResourceConfig resourceConfig)
	{
		return new SolarWindsNPMLiveCollector(adapterLoggerFactory, suiteAPIClient);
	}


	@Override
	public boolean getAutoDiscoveryEnabled(ResourceStatus resourceStatus, ResourceConfig resourceConfig)
	{	
		// autodiscovery is on unless the identifier disables it
		return new IdentifierCredentialProperties(adapterLoggerFactory, resourceConfig).getBooleanIdentifier("support_autodiscovery", true);	
	}


	@Override
	protected boolean needRediscovery(ResourceConfig resourceConfig, Collection<ResourceConfig> existingResourceConfigs)
	{
		// Always false, so the existing resource configs are never compared and never trigger
		// rediscovery.
		return false;
	}


	@Override
	public boolean isResourceRenameAllowed()
	{
		// Renames are allowed for every resource, without consulting its config.
		return true;
	}
}
