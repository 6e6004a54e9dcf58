/*
 * Supplies the host framework with the Nimble Storage tester, discoverer and live collector, and
 * keeps one SuiteAPIClient that all live collectors share. configure stores the resource config
 * and builds that client from adapter-level credentials if none exists. getLiveDataCollector
 * repeats the same lazy creation, so the client exists whichever of the two runs first. Historical
 * collection returns null, rediscovery is never requested, and auto-discovery is read from the
 * resource's "support_autodiscovery" identifier.
 */
package com.garterel.vrealize.adapter.nimblestorage;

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

public class NimbleStorageAdapter extends UnlicensedAdapter {
    private final Logger      logger         = adapterLoggerFactory.getLogger(NimbleStorageAdapter.class);
    private ResourceConfig    adapterInstance;
    /**
     * Null until configure or getLiveDataCollector first runs, then reused for the life of this
     * adapter object.
     */
    private SuiteAPIClient    suiteAPIClient;

    public NimbleStorageAdapter() {
        this(null, null);
    }

    public NimbleStorageAdapter(String instanceId, Integer workId) {
        super(instanceId, workId);
    }

    @Override
    protected String getAdapterDirectory() {
        return "nimblestorage_adapter3";
    }

    /**
     * Configure the adapter with the global parameters.
     */
    public void configure(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        this.adapterInstance = resourceConfig;
        // Keeps an existing client, so repeated configure calls do not rebuild it. Credentials
        // come from getAdapterConfig, not from the resourceConfig argument.
        if(this.suiteAPIClient == null) {
            this.suiteAPIClient =
                    new SuiteAPIClient(adapterLoggerFactory, SuiteAPICredential.getSuiteApiAdapterCredential(this.getAdapterConfig()));
        }
    }

    /**
     * Get the connection tester.
     *
     * @param resourceStatus
     * @param resourceConfig
     * @return
     */
    @Override
    public Tester getTester(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
    	// Builds a new tester on each call and ignores both arguments.
    	return new NimbleStorageTester(adapterLoggerFactory);
    }

    /**
     * Get the device discoverer.
     *
     * @param resourceStatus
     * @param resourceConfig
     * @return
     */
    @Override
    public Discoverer getDiscoverer(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        return new NimbleStorageDiscoverer(adapterLoggerFactory);
    }

    /**
     * Create and configure the live data collector.
     *
     * @param resourceStatus
     * @param resourceConfig
     * @return
     */
    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        // Guards the case where the framework asks for a collector before configure has created
        // the client.
        if(this.suiteAPIClient == null) {
            this.suiteAPIClient =
                    new SuiteAPIClient(adapterLoggerFactory, SuiteAPICredential.getSuiteApiAdapterCredential(this.getAdapterConfig()));
        }
        // Each call returns a new collector, but all of them get the same client instance.
        LiveCollector collector = new NimbleStorageLiveCollector(this.adapterLoggerFactory, this.instanceId, this.suiteAPIClient);
        return collector;
    }

    @Override
    public HistoricalCollector getHistoricalDataCollector(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        return null;
    }

    public boolean getAutoDiscoveryEnabled(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        IdentifierCredentialProperties
                properties = new IdentifierCredentialProperties(this.adapterLoggerFactory, resourceConfig);
        // True is passed as the fallback value, so discovery stays on unless the identifier is set
        // to false.
        return properties.getBooleanIdentifier("support_autodiscovery",
                                               true);
    }

    protected boolean needRediscovery(ResourceConfig resourceConfig,
                                      Collection<ResourceConfig> collection)
    {
        // Returning false means rediscovery is never requested, whatever the collection holds.
        return false;
    }

    @Override
    public boolean isResourceRenameAllowed() {
        return true;
    }
}
