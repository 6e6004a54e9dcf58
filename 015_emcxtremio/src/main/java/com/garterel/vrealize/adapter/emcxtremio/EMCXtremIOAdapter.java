/*
 * Implements an adapter for the monitoring platform that hands out a new discoverer, live
 * collector and tester on each request, and reports that historical collection is not supported.
 * configure must run before getLiveDataCollector: it stores the instance config, builds the Suite
 * API client from the adapter credential, reloads the properties and builds the relationship
 * throttler from them. Discovery and live collection are given the same CollectionResultCache, so
 * both read collection results through one shared object. onDiscard removes the per-resource max
 * observed value file once the instance config is known.
 */
package com.garterel.vrealize.adapter.emcxtremio;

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
import com.vmware.tvs.vrealize.adapter.core.extensions.throttling.RelationshipThrottler;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

import java.io.File;
import java.util.Collection;

public class EMCXtremIOAdapter extends UnlicensedAdapter {

    /**
     * Built while the instance is constructed, from the factory that the superclass returns.
     */
    private final Logger logger = getAdapterLoggerFactory().getLogger(EMCXtremIOAdapter.class);

    /**
     * One cache for each adapter instance, passed to every discoverer and live collector this
     * adapter creates.
     */
    private final CollectionResultCache collectionResultCache = new CollectionResultCache(adapterLoggerFactory);

    /**
     * Stays null until configure runs; onDiscard checks for that before using it.
     */
    private ResourceConfig adapterInstance;

    private SuiteAPIClient suiteAPIClient;

    /**
     * Boxed and immutable, so each discoverer or collector receives the value current at creation
     * time.
     */
    private Integer collectionCounter = 0;

    private RelationshipThrottler relationshipThrottler;

    public EMCXtremIOAdapter() {
        // Hands null key and version to the two-argument constructor, which passes them unchanged
        // to the superclass.
        this(null, null);
    }

    public EMCXtremIOAdapter(String alternateAdapterKey, Integer alternateAdapterVersion) {
        super(alternateAdapterKey, alternateAdapterVersion);
    }

    @Override
    protected String getAdapterDirectory() {
        return "emcxtremio_adapter3";
    }

    @Override
    public void configure(ResourceStatus status, ResourceConfig adapterInstance) {

        this.adapterInstance = adapterInstance;
        // The credential comes from the adapter-level config, not from the instance config passed
        // in.
        this.suiteAPIClient = new SuiteAPIClient(
                adapterLoggerFactory,
                SuiteAPICredential.getSuiteApiAdapterCredential(getAdapterConfig())
        );
        // Must run before the next statement, which reads the maximum relationships per collection
        // from the freshly loaded properties.
        EMCXtremIOProperties.reload(adapterLoggerFactory);

        this.relationshipThrottler = new RelationshipThrottler(adapterLoggerFactory, true, EMCXtremIOProperties.getInstance().getMaxRelationshipsPerCollection());
    }

    @Override
    public void onDiscard() {
        super.onDiscard();

        // Discard can happen before configure or with an instance that has no resource id; there
        // is then no file path to derive.
        if (adapterInstance == null || adapterInstance.getResourceId() == null) {
            return;
        }

        // Each adapter instance has its own file, keyed by its resource id.
        String maxObservedFilePath = EMCXtremIOConstants.getMaxObservedFilePath(adapterInstance.getResourceId());
        try {

            // delete stored max observed value file
            File f = new File(maxObservedFilePath);
            // A missing file is not treated as an error; a failed delete is only logged at debug
            // level and discard still completes.
            if (f.exists()) {
                if (f.delete()) {
                    logger.debug("Successfully deleted file [" + maxObservedFilePath + "].");
                } else {
                    logger.debug("Unable to delete file [" + maxObservedFilePath + "].");
                }
            }

        } catch (Exception e) {
            // Any exception while checking or deleting is swallowed after logging, so discard
            // never fails on file handling.
            logger.debug("Unable to delete file [" + maxObservedFilePath + "].");
        }
    }

    @Override
    public Tester getTester(ResourceStatus status, ResourceConfig adapterInstance) {
        return new EMCXtremIOTester(adapterLoggerFactory);
    }

    @Override
    public Discoverer getDiscoverer(ResourceStatus status, ResourceConfig adapterInstance) {
        return new EMCXtremIODiscoverer(
                adapterLoggerFactory,
                collectionResultCache, collectionCounter
        );
    }

    @Override
    public HistoricalCollector getHistoricalDataCollector(ResourceStatus status, ResourceConfig adapterInstance) {
        // Historical calls not currently supported
        return null;
    }

    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus status, ResourceConfig adapterInstance) {
        // The Suite API client passed here is null if configure has not yet run.
        return new EMCXtremIOLiveCollector(
                adapterLoggerFactory,
                suiteAPIClient,
                collectionResultCache,
                collectionCounter
        );
    }

    /**
     * Auto-discovery follows the "support_autodiscovery" identifier and is enabled when it is not set.
     */
    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus status, ResourceConfig adapterInstance) {
        // A missing identifier yields the default true.
        return new IdentifierCredentialProperties(adapterLoggerFactory, adapterInstance)
            .getBooleanIdentifier("support_autodiscovery", true);
    }

    /**
     * Rediscovery is never required.
     */
    @Override
    protected boolean needRediscovery(ResourceConfig prevConfig, Collection<ResourceConfig> newConfig) {
        return false;
    }

    @Override
    public boolean isResourceRenameAllowed() {
        return true;
    }
}
