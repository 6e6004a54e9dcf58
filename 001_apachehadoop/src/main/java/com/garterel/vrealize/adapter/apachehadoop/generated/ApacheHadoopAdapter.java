/*
 * Builds the Apache Hadoop adapter's parts for the host. configure stores the adapter instance,
 * creates one CollectionResultCache and reloads the properties. Each later getTester,
 * getDiscoverer or getLiveDataCollector call creates a new object from these. The discoverer and
 * the live collector share that cache, so configure must run before either is requested; otherwise
 * they receive a null cache. No historical collector is provided.
 */
package com.garterel.vrealize.adapter.apachehadoop.generated;

import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.UnlicensedAdapter;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

import java.io.File;

/**
 * The entry point of the ApacheHadoop adapter: it creates the generated collaborators, which join the custom helpers, and hands
 * them to the host.
 */
public class ApacheHadoopAdapter extends UnlicensedAdapter {

    /**
     * Replaced on each configure call and shared by every discoverer and live collector created
     * afterwards.
     */
    private CollectionResultCache collectionResultCache;
    /**
     * Kept so onDiscard can derive the file path from the resource id; null until configure runs.
     */
    private ResourceConfig adapterInstance;
    /**
     * Given to each new collector as its starting count. Integer is immutable, so a collector's
     * increments rebind only its own field.
     */
    private Integer collectionCounter;

    public ApacheHadoopAdapter() {
        this(null, null);
    }

    public ApacheHadoopAdapter(String adapterName, Integer adapterId) {
        super(adapterName, adapterId);
        this.collectionCounter = 0;
    }

    @Override
    protected String getAdapterDirectory() {
        return ApacheHadoopConstants.ADAPTER_FOLDER_NAME;
    }

    @Override
    public void configure(ResourceStatus status, ResourceConfig adapterInstance) {
        this.adapterInstance = adapterInstance;
        this.collectionResultCache = new CollectionResultCache(adapterLoggerFactory);
        ApacheHadoopProperties.reload(adapterLoggerFactory);
    }

    @Override
    public int getMaxRelationshipsPerCollection() {
        // Reloads before reading, so edits to the properties file apply without reconfiguring. The
        // value is 500 when the property is absent or not an integer.
        ApacheHadoopProperties.reload(adapterLoggerFactory);
        return ApacheHadoopProperties.getInstance().getMaxRelationshipsPerCollection();
    }

    /**
     * Deletes the max observed metrics file of the adapter instance.
     */
    @Override
    public void onDiscard() {
        super.onDiscard();
        // Returns without deleting when configure never ran or the instance has no resource id,
        // because the path is built from that id.
        if (adapterInstance == null || adapterInstance.getResourceId() == null) {
            return;
        }
        String maxObservedFilePath = ApacheHadoopConstants.getMaxObservedFilePath(adapterInstance.getResourceId());
        // delete returns false when the file is absent or cannot be removed, so only an actual
        // deletion is logged.
        if (new File(maxObservedFilePath).delete()) {
            logger.debug("Successfully deleted file [" + maxObservedFilePath + "].");
        }
    }

    @Override
    public Tester getTester(ResourceStatus status, ResourceConfig testConnection) {
        return new ApacheHadoopTester(adapterLoggerFactory);
    }

    @Override
    public Discoverer getDiscoverer(ResourceStatus status, ResourceConfig discovery) {
        return new ApacheHadoopDiscoverer(adapterLoggerFactory, collectionResultCache, collectionCounter);
    }

    @Override
    public HistoricalCollector getHistoricalDataCollector(ResourceStatus status, ResourceConfig collect) {
        return null;
    }

    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus status, ResourceConfig collect) {
        return new ApacheHadoopLiveCollector(adapterLoggerFactory, suiteAPIClient, collectionResultCache, collectionCounter);
    }

    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus status, ResourceConfig resourceConfig) {
        // Reads the SUPPORT_AUTODISCOVERY identifier of the given instance, with true as the
        // fallback.
        return new IdentifierCredentialProperties(adapterLoggerFactory, resourceConfig)
                .getBooleanIdentifier(ApacheHadoopConstants.SUPPORT_AUTODISCOVERY, true);
    }

    @Override
    public boolean isResourceRenameAllowed() {
        return true;
    }
}
