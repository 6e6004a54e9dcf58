package com.garterel.vrealize.adapter.emcvmax;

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

import java.io.File;
import java.util.Collection;

/**
 * EMCVMAXAdapter is the implementation of an adapter for vROps that handles
 * publishing monitored data to vROps.
 */
public class EMCVMAXAdapter extends UnlicensedAdapter {
	// Declarations
	private final Logger logger = getAdapterLoggerFactory().getLogger(EMCVMAXAdapter.class);
	private final CollectionResultCache collectionResultCache = new CollectionResultCache(this.adapterLoggerFactory);
	private final CollectionCounter collectionCounter;
	
	private ResourceConfig adapterInstance;
	private SuiteAPIClient suiteAPIClient;

	/**
	 * Creates a new instance with default maxWaitTimeToStartPushingInMillis
	 */
	public EMCVMAXAdapter() {
		this(null, null);
	}

	/**
	 * Creates a new instance with maxWaitTimeToStartPushingInMillis.
	 * 
	 * @param filename
	 *            The filename overriding the default name lookup.
	 * @param maxWaitTimeToStartPushingInMillis
	 *            The amount of time within which PushThread must have started,
	 *            in milliseconds
	 */
	public EMCVMAXAdapter(final String filename, final Integer maxWaitTimeToStartPushingInMillis) {
		super(filename, maxWaitTimeToStartPushingInMillis);
					
		this.collectionCounter = new CollectionCounter(this.adapterLoggerFactory);
	}

	@Override
	protected String getAdapterDirectory() {
		return "emcvmax_adapter3";
	}

	/**
	 * Stores the adapter instance and initializes the Suite API client.
	 */
	@Override
	public void configure(ResourceStatus resourceStatus, final ResourceConfig resourceConfig) {
		this.adapterInstance = resourceConfig;

		// Initialize Clients
		this.suiteAPIClient = new SuiteAPIClient(this.adapterLoggerFactory,
				SuiteAPICredential.getSuiteApiAdapterCredential(getAdapterConfig()));
	}

	/**
	 * Deletes the max observed file of this adapter instance after the
	 * instance has been discarded.
	 * {@inheritDoc}
	 * 
	 * @see UnlicensedAdapter#onDiscard()
	 */
	@Override
	public void onDiscard() {
		super.onDiscard();
        
	    if (adapterInstance != null && adapterInstance.getResourceId() != null) {
	        // Verify if the file exists and then delete it
	        String filePath = EMCVMAXConstants.getMaxObservedFilePath(adapterInstance.getResourceId());
	        
	        try {
	            File file = new File(filePath);
	            
	            if (file.exists()) {
    	            boolean isDeleted = file.delete();
    	            
    	            if (isDeleted) {
    	                logger.debug("Successfully deleted file [" + filePath + "].");
    	            } else {
    	                logger.debug("Unable to delete file [" + filePath + "].");
    	            }
	            }
	        } catch (Exception ex) {
	            logger.debug("Unable to delete file [" + filePath + "].");
	        }
        }
	}

	/**
	 * Creates the connection tester.
	 */
	@Override
	public Tester getTester(ResourceStatus resourceStatus, final ResourceConfig resourceConfig) {
		return new EMCVMAXTester(this.adapterLoggerFactory);
	}

	/**
	 * Creates the resource discoverer.
	 */
	@Override
	public Discoverer getDiscoverer(ResourceStatus resourceStatus, final ResourceConfig resourceConfig) {
		return new EMCVMAXDiscoverer(this.adapterLoggerFactory, this.collectionResultCache, this.collectionCounter);
	}

	/**
	 * Historical collection is not supported by EMC VMAX.
	 */
	@Override
	public HistoricalCollector getHistoricalDataCollector(ResourceStatus resourceStatus,
			final ResourceConfig resourceConfig) {
		return null;
	}

	/**
	 * Creates the live data collector.
	 */
	@Override
	public LiveCollector getLiveDataCollector(ResourceStatus resourceStatus, final ResourceConfig resourceConfig) {
		return new EMCVMAXLiveCollector(this.adapterLoggerFactory, this.suiteAPIClient, this.collectionResultCache,
				this.collectionCounter);
	}

	@Override
	public boolean getAutoDiscoveryEnabled(ResourceStatus adapterInstStatus, ResourceConfig adapterInstProps) {		
		IdentifierCredentialProperties credentialProperties = new IdentifierCredentialProperties(adapterLoggerFactory,
				adapterInstProps);

		return credentialProperties.getBooleanIdentifier("support_autodiscovery", true);
	}

	/**
	 * Rediscovery is never needed.
	 * {@inheritDoc}
	 * 
	 * @see UnlicensedAdapter#needRediscovery(ResourceConfig,
	 *      Collection<ResourceConfig>)
	 */
	@Override
	protected boolean needRediscovery(ResourceConfig resourceConfig, Collection<ResourceConfig> newManagedResList) {
		return false;
	}

	/**
	 * Resource renaming is not allowed in the EMC VMAX adapter.
	 * 
	 * @return boolean
	 */
	@Override
	public boolean isResourceRenameAllowed() {
		return false;
	}
}
