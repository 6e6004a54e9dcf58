/*
 * Connects an F5 BIG-IP management pack to the vRealize adapter framework. It reports licensing
 * and solution details, and builds a tester, a discoverer and a live collector when the framework
 * asks. configure stores the resource config, the identifier properties and a new LicensedObject.
 * getLicenseKey, getAutoDiscoveryEnabled and the live collector then read that state. The
 * discoverer and live collector share one CollectionResultCache and each gets the current
 * collectionCounter value. onDiscard deletes a max-observed file kept for each instance, and no
 * historical collector is offered.
 */
package com.garterel.vrealize.adapter.f5bigip;

import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.Adapter;
import com.vmware.tvs.vrealize.adapter.core.LicenseComputation;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient;
import com.vmware.tvs.vrealize.adapter.core.licensing.DLFSet;
import com.vmware.tvs.vrealize.adapter.core.licensing.ModuleType;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class F5BigIPAdapter extends Adapter {
	private final Logger logger;
	
	/**
	 * Created once per adapter and handed to both the discoverer and the live collector, so both
	 * work on the same cached results.
	 */
	private final CollectionResultCache collectionResultCache;
	private ResourceConfig adapterInstance;
	/**
	 * Starts at 0 here and at 1 in the testing constructor, and nothing in this class changes it
	 * later. Each discoverer or collector gets the value held when it is built.
	 */
	private Integer collectionCounter;
	private IdentifierCredentialProperties properties;
	private LicensedObject licensedObject;
	

	public F5BigIPAdapter() {
		// Passes a null name and version up to the superclass constructor.
		this(null, null);
	}
	
	public F5BigIPAdapter(final String name, final Integer version) {
		super(name, version);
		logger = getAdapterLoggerFactory().getLogger(F5BigIPAdapter.class);
		collectionResultCache = new CollectionResultCache(this.getAdapterLoggerFactory());
		collectionCounter = 0;
	}
	
	// !! FOR TESTING ONLY !!
	public F5BigIPAdapter(final Logger logger,
			final ResourceConfig adapterInstance,
			final SuiteAPIClient suiteAPIClient,
			final IdentifierCredentialProperties properties,
			final LicensedObject licensedObject) {
		this.logger = logger;
		// With a null cache, any discoverer or live collector built from this instance also
		// receives null.
		this.collectionResultCache = null;
		this.adapterInstance = adapterInstance;
		this.suiteAPIClient = suiteAPIClient;
		this.collectionCounter = 1;
		this.properties = properties;
		this.licensedObject = licensedObject;
	}

	@Override
	protected String getAdapterDirectory() {
		return "bm_f5_big_ip";
	}

	@NotNull
	@Override
	protected String getLicenseKey() {
		// properties is only set by configure or the testing constructor, so no key is returned
		// before either has run.
		if (properties == null) {
			return null;
		}

		final String licenseType = properties.getIdentifier("license_type");

		// Only the exact value "Physical" gives the physical key. "Virtual", any other value or a
		// missing identifier all fall through to the VE key.
		if ("Physical".equals(licenseType)) {
			return "BM-VCOPS-F5-BIG-IP-PHY";
		}
		return "BM-VCOPS-F5-BIG-IP-VE";
	}

	@NotNull
	@Override
	protected Set<DLFSet> getAllowedDLFs() {
		final Set<DLFSet> resourceKinds = new HashSet<>();
		resourceKinds.add(DLFSet.SINGLE_MANAGEMENT_PACK_v2);
		resourceKinds.add(DLFSet.ADVANCED_v2);
		resourceKinds.add(DLFSet.MODULE_NETWORKS_v2);
		return resourceKinds;
	}

	@NotNull
	@Override
	protected Collection<String> getAllowableResourceKinds() {
		return F5BigIPConstants.RESOURCE_KINDS;
	}

	@NotNull
	@Override
	protected LicenseComputation getLicenseComputation() {
		// License usage is counted by the number of resources of kind "node".
		return new LicenseComputation.ResourceKindCount("node");
	}

	@NotNull
	@Override
	protected ModuleType getModule() {
		return ModuleType.NETWORK;
	}

	enum LicenseType {
		Physical,
		Virtual,
		Dlf
	}

	private LicenseType getLicenseType() {
		if (properties == null) {
			// Without configured properties, default to Physical
			return LicenseType.Physical;
		}

		final String licenseType = properties.getIdentifier("license_type");

		// The identifier must be present, because a switch on a null String throws
		// NullPointerException. Any value other than "Physical" or "Virtual" maps to Dlf.
		switch (licenseType) {
			case "Physical":
				return LicenseType.Physical;
			case "Virtual":
				return LicenseType.Virtual;
			default:
				return LicenseType.Dlf;
		}
	}

	@NotNull
	@Override
	protected String getSolutionName() {
		return "VMware Aria Operations Management Pack for F5 BIG-IP";
	}

	@NotNull
	@Override
	protected String getSolutionId() {
		return "F5BigIpAdapter";
	}

	@Override
	public void configure(ResourceStatus status, final ResourceConfig resourceConfig) {
		// Each call replaces all three fields, so a reconfigure also starts with a fresh
		// LicensedObject.
		adapterInstance = resourceConfig;
		properties = new IdentifierCredentialProperties(adapterLoggerFactory, resourceConfig);
		licensedObject = new LicensedObject();
	}

	@Override
	public void onDiscard() {
		super.onDiscard();
		// The file path is built from the resource id, so without one there is nothing to delete.
		if (adapterInstance == null || adapterInstance.getResourceId() == null) {
			return;
		}
		String fileName = F5BigIPConstants.getMaxObservedFilePath(adapterInstance.getResourceId());

		try {
			final File maxObservedFile = new File(fileName);
			if (maxObservedFile.exists()) {
				// A failed delete returns false instead of throwing. Both outcomes, and any
				// exception caught below, are only logged at debug, so onDiscard never fails
				// because of this file.
				if (maxObservedFile.delete()) {
					logger.debug("Successfully deleted file [" + fileName + "].");
				} else {
					logger.debug("Unable to delete file [" + fileName + "].");
				}
			}
		} catch (Exception e) {
			logger.debug("Unable to delete file [" + fileName + "].");
		}
	}

	@Override
	public Tester getTester(final ResourceStatus resourceStatus, final ResourceConfig resourceConfig) {
		return new F5BigIPTester(adapterLoggerFactory);
	}

	@Override
	public Discoverer getDiscoverer(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
		// The discoverer gets the same cache instance that the live collector uses.
		return new F5BigIPDiscoverer(adapterLoggerFactory, collectionResultCache, collectionCounter);
	}

	@Override
	public HistoricalCollector getHistoricalDataCollector(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
		return null;
	}

	@Override
	public LiveCollector getLiveDataCollector(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
		return new F5BigIPLiveCollector(adapterLoggerFactory, suiteAPIClient, collectionResultCache, collectionCounter, licensedObject);
	}

	@Override
	public boolean getAutoDiscoveryEnabled(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
		// When the identifier is not set, auto-discovery defaults to enabled. properties must
		// already be set by configure or the testing constructor.
		return properties.getBooleanIdentifier("support_autodiscovery", true);
	}

	/**
	 * Rediscovery is never requested when the resource configuration changes.
	 */
	@Override
	protected boolean needRediscovery(ResourceConfig config, Collection<ResourceConfig> updatedConfigList) {
		return false;
	}

	@Override
	public boolean isResourceRenameAllowed() {
		return true;
	}
}
