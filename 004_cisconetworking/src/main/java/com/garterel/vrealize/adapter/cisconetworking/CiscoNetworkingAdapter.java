/*
 * Wires one adapter instance to its tester, discoverer and live collector. It hands each of them
 * the credential key, and the discoverer and live collector also get the same result cache and
 * known-host set, so discovery and live collection share state. configure must run before those
 * getters, since it sets the credential key and Suite API client they pass on. On discard, a
 * per-instance file whose path is built from the resource id is deleted. No historical collector
 * is supplied and rediscovery is never requested.
 */
package com.garterel.vrealize.adapter.cisconetworking;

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
import java.util.HashSet;
import java.util.Set;

public class CiscoNetworkingAdapter extends UnlicensedAdapter {
    private final Logger logger = adapterLoggerFactory.getLogger(CiscoNetworkingAdapter.class);
    /**
     * The discoverer and every live collector receive this same object, so both read collection
     * results through one cache.
     */
    private final CollectionResultCache collectionResultCache;
    private ResourceConfig adapterInstance;
    private SuiteAPIClient suiteAPIClient;
    private String credentialKey;
    /**
     * Discovery fills this with switch management IPs or switch ids; the set object is created
     * once and passed by reference to each discoverer and live collector.
     */
    private Set<String> knownHosts;

    public CiscoNetworkingAdapter() {
        // Delegates with a null name and port, leaving how those are handled to the base class.
        this(null, null);
    }

    public CiscoNetworkingAdapter(String adapterName, Integer port) {
        super(adapterName, port);
        this.collectionResultCache = new CollectionResultCache(adapterLoggerFactory);
        knownHosts = new HashSet<>();
    }

    @Override
    protected String getAdapterDirectory() {
        return "cisconetworking_adapter3";
    }

    @Override
    public void configure(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        // Kept so onDiscard can derive the per-instance file path from this instance's resource
        // id.
        adapterInstance = resourceConfig;
        suiteAPIClient =
                new SuiteAPIClient(adapterLoggerFactory, SuiteAPICredential.getSuiteApiAdapterCredential(this.getAdapterConfig()));
        // The discoverer compares this key against the NX-API credential name to decide how
        // connection settings are shaped.
        this.credentialKey = resourceConfig.getResourceCredential().getCredentialKey();
    }

    @Override
    public void onDiscard() {
        super.onDiscard();
        // Cleanup is skipped when configure never ran or the instance has no id, since no file
        // path can be built.
        if (adapterInstance != null && adapterInstance.getResourceId() != null) {
            String maxObservedFilePath = CiscoNetworkingConstants.getMaxObservedFilePath(adapterInstance.getResourceId());
            try {
                File fileToDelete = new File(maxObservedFilePath);
                if (fileToDelete.exists()) {
                    if (fileToDelete.delete()) {
                        logger.debug("Successfully deleted file [" + maxObservedFilePath + "].");
                    } else {
                        logger.debug("Unable to delete file [" + maxObservedFilePath + "].");
                    }
                }
            } catch (Exception e) {
                // Any failure while deleting is only logged at debug level, so discard still
                // completes.
                logger.debug("Unable to delete file [" + maxObservedFilePath + "].");
            }
        }
    }

    @Override
    public Tester getTester(ResourceStatus resourceStatus, ResourceConfig adapterInstance) {
        // Only the credential key is passed; before configure runs it is still null.
        return new CiscoNetworkingTester(adapterLoggerFactory, this.credentialKey);
    }

    @Override
    public Discoverer getDiscoverer(ResourceStatus resourceStatus, ResourceConfig adapterInstance) {
        return new CiscoNetworkingDiscoverer(adapterLoggerFactory, this.credentialKey,
            this.collectionResultCache, this.knownHosts);
    }

    @Override
    public HistoricalCollector getHistoricalDataCollector(ResourceStatus resourceStatus, ResourceConfig adapterInstance) {
        // Null means this adapter offers no historical collection.
        return null;
    }

    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus resourceStatus, ResourceConfig adapterInstance) {
        // A new relationship builder and collector are made on each call, while the cache and
        // known-host set are the long-lived shared instances.
        CiscoNetworkingExternalRelationshipBuilder relationshipBuilder =
                new CiscoNetworkingExternalRelationshipBuilder(adapterLoggerFactory, this.suiteAPIClient);
        return new CiscoNetworkingLiveCollector(adapterLoggerFactory, suiteAPIClient, collectionResultCache,
                this.credentialKey, relationshipBuilder, this.knownHosts);
    }

    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus resourceStatus, ResourceConfig adapterInstance) {
        IdentifierCredentialProperties properties = new IdentifierCredentialProperties(adapterLoggerFactory, adapterInstance);
        // When the support_autodiscovery identifier is absent, autodiscovery is treated as
        // enabled.
        Boolean autodiscovery = properties.getBooleanIdentifier("support_autodiscovery", true); //default to true
        return autodiscovery;
    }

    @Override
    protected boolean needRediscovery(ResourceConfig adapterInstanceObj, Collection<ResourceConfig> children) {
        // Always false, so the framework is never asked to rediscover based on the current
        // children.
        return false;
    }

    @Override
    public boolean isResourceRenameAllowed() {
        return true;
    }

    @Override
    public int getMaxRelationshipsPerCollection() {
        // Properties are reloaded before each read, so the returned limit reflects the latest
        // stored value.
        CiscoNetworkingProperties.reload(adapterLoggerFactory);
        return CiscoNetworkingProperties.getInstance().getMaxRelationshipsPerCollection();
    }
}
