package com.garterel.vrealize.adapter.hpcompute;

import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.UnlicensedAdapter;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPICredential;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class HPComputeAdapter extends UnlicensedAdapter {
	//////////////////////////////////////
	//         CONSTANTS & FIELDS       //
	//////////////////////////////////////

    private Set<String> vcmHosts = new HashSet<>();

	//////////////////////////////////////
	//              PUBLIC              //
	//////////////////////////////////////

	public HPComputeAdapter() { this(null, null); }
	@SuppressWarnings("WeakerAccess")
	public HPComputeAdapter(String baseName, Integer adapterID) {
		super(baseName, adapterID);
	}

	/**
	 * @return
	 * 		The directory of the adapter sub structure relative to the
	 *         installed file location.
	 */
	@Override
	protected String getAdapterDirectory() { return "hpcompute_adapter3"; }

    @Override
    protected boolean needRediscovery(ResourceConfig resourceConfig,
            Collection<ResourceConfig> changeSet) {
        return false;
    }

	//////////////////////////////////////
	//   TESTER/DISCOVERY/COLLECTORS    //
	//////////////////////////////////////

	/**
	 * No additional configuration from the resource is needed.
	 */
	@Override
	public void configure(ResourceStatus resourceStatus,
			ResourceConfig resourceConfig) {}

	/**
	 * @return the {@link Tester} to be used for this resource
	 */
	@Override
	public Tester getTester(ResourceStatus resourceStatus,
			ResourceConfig resourceConfig) {
		return new HPComputeTester(adapterLoggerFactory);
	}

	/**
	 * @return the {@link Discoverer} to be used for this resource
	 */
	@Override
	public Discoverer getDiscoverer(ResourceStatus resourceStatus,
			ResourceConfig resourceConfig) {
		return new HPComputeDiscoverer(adapterLoggerFactory);
	}

    /**
     * @return no {@link HistoricalCollector} is used for this resource
     */
    @Override
    public HistoricalCollector getHistoricalDataCollector(
            ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        return null;
    }

	/**
	 * @return the {@link LiveCollector} to be used for this resource
	 */
	@Override
	public LiveCollector getLiveDataCollector(ResourceStatus resourceStatus,
			ResourceConfig resourceConfig) {
		return new HPComputeLiveCollector(adapterLoggerFactory, SuiteAPICredential.getSuiteApiAdapterCredential(getAdapterConfig()), vcmHosts);
	}

	/**
	 * @return whether to enable autodiscovery on this resource
	 */
	@Override
	public boolean getAutoDiscoveryEnabled(ResourceStatus resourceStatus,
			ResourceConfig resourceConfig) {
    		IdentifierCredentialProperties props = new IdentifierCredentialProperties(adapterLoggerFactory, resourceConfig);
    		return props.getBooleanIdentifier("support_autodiscovery", true);
	}

    /**
     * Whether existing resources update their names to new displayed resource
     * names.
     * 
     * @return whether a resource name should trigger an update to the existing
     *         resource
     */
    @Override
    public boolean isResourceRenameAllowed() {
        return true;
    }
}
