/*
 * Connects a JBoss monitoring solution to the platform's adapter core. Fixed values supply
 * licensing, module and identity data, and `configure` builds the custom logic objects and one
 * shared collection result cache. Each tester, discoverer and live collector is created on request
 * and given those objects, so `configure` must run first or they receive nulls. `onDiscard`
 * deletes a per-resource file, and historical collection is not provided.
 */
package com.garterel.vrealize.adapter.jboss.generated;

import com.garterel.vrealize.adapter.jboss.custom.CustomCollectionResultCacheLogic;
import com.garterel.vrealize.adapter.jboss.custom.CustomDiscovererLogic;
import com.garterel.vrealize.adapter.jboss.custom.CustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.jboss.custom.CustomTesterLogic;
import com.garterel.vrealize.adapter.jboss.generated.interfaces.ICustomDiscovererLogic;
import com.garterel.vrealize.adapter.jboss.generated.interfaces.ICustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.jboss.generated.interfaces.ICustomTesterLogic;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.Adapter;
import com.vmware.tvs.vrealize.adapter.core.LicenseComputation;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.licensing.DLFSet;
import com.vmware.tvs.vrealize.adapter.core.licensing.ModuleType;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

import java.io.File;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class JBossAdapter extends Adapter {
    private final Logger logger = adapterLoggerFactory.getLogger(JBossAdapter.class);
    /**
     * Discoverers and live collectors created after the same `configure` call share this one
     * instance; it stays null until `configure` runs.
     */
    private CollectionResultCache collectionResultCache;
    private CustomCollectionResultCacheLogic customCollectionResultCacheLogic;
    private ResourceConfig adapterInstance;
    
    /**
     * `Integer` is immutable and passed by value, so callees cannot change this field; nothing
     * here changes it, so each discoverer and collector receives 0.
     */
    private Integer collectionCounter = 0;

    private ICustomLiveCollectorLogic      customLiveCollectorLogic;
    private ICustomDiscovererLogic         customDiscovererLogic;
    private ICustomTesterLogic             customTesterLogic;
    

    /**
     * Null name and version are passed to the base constructor, which decides how to treat them.
     */
    public JBossAdapter() {
        this(null, null);
    }

    public JBossAdapter(String solutionName, Integer solutionMajorVersion) {
        super(solutionName, solutionMajorVersion);
    }
    @Override
    protected String getAdapterDirectory() {
        return "jboss_adapter3";
    }

    @NotNull
    @Override
    protected String getLicenseKey() {
        return "BM-VREALIZE-JBOSS-EAP";
    }

    @NotNull
    @SuppressWarnings("deprecation")
    @Override
    protected Set<DLFSet> getAllowedDLFs() {
        // A new set is built on each call, so a caller that changes it does not affect later
        // calls.
        Set<DLFSet> allowedDLFs = new HashSet<>();
        allowedDLFs.add(DLFSet.SINGLE_MANAGEMENT_PACK_v2);
        allowedDLFs.add(DLFSet.ENTERPRISE_v2);
        allowedDLFs.add(DLFSet.MODULE_APPLICATIONS_v2);
        return allowedDLFs;
    }

    @NotNull
    @Override
    protected LicenseComputation getLicenseComputation() {
        // The licensed amount is counted as the number of resources of kind `jboss_server`.
        return new LicenseComputation.ResourceKindCount("jboss_server");
    }

    @NotNull
    @Override
    protected ModuleType getModule() {
        return ModuleType.APPLICATION;
    }

    @NotNull
    @Override
    protected Collection<String> getAllowableResourceKinds() {
        return JBossConstants.RESOURCE_KINDS;
    }

    @NotNull
    @Override
    protected String getSolutionName() {
        return "VMware Aria Operations Management Pack for Red Hat JBoss EAP";
    }

    @NotNull
    @Override
    protected String getSolutionId() {
        return "JBOSS_ADAPTER";
    }

    @Override
    public void configure(final ResourceStatus status, final ResourceConfig adapterConfig) {
        // Kept so `onDiscard` can later find this instance's resource id.
        this.adapterInstance = adapterConfig;

        this.customLiveCollectorLogic = new CustomLiveCollectorLogic();
        this.customDiscovererLogic    = new CustomDiscovererLogic();
        this.customTesterLogic        = new CustomTesterLogic();
        
        this.customCollectionResultCacheLogic = new CustomCollectionResultCacheLogic();
        // A later `configure` replaces this cache, but collectors already created keep a reference
        // to the old one.
        this.collectionResultCache = new CollectionResultCache(adapterLoggerFactory, this.customCollectionResultCacheLogic);

        JBossProperties.reload(adapterLoggerFactory);
    }

    public int getMaxRelationshipsPerCollection() {
        // Properties are reloaded on every call before reading, so the limit returned follows the
        // latest reload, not only the one done in `configure`.
        JBossProperties.reload(adapterLoggerFactory);
        return JBossProperties.getInstance().getMaxRelationshipsPerCollection();
    }

    @Override
    public void onDiscard() {
        super.onDiscard();
        // A discard before `configure`, or on a config without a resource id, does only the base
        // class cleanup.
        if (adapterInstance == null || adapterInstance.getResourceId() == null) {
            return;
        }

        // The file path is derived from the resource id, so each adapter instance removes only its
        // own file.
        String maxObservedFilePath = JBossConstants.getMaxObservedFilePath(adapterInstance.getResourceId());
        try {
            File maxObservedFile = new File(maxObservedFilePath);
            if (maxObservedFile.exists()) {
                // A failed delete or any exception is logged at debug level only, so discarding
                // never fails because of this file.
                if (maxObservedFile.delete()) {
                    logger.debug("Successfully deleted file [" + maxObservedFilePath + "].");
                }
                else {
                    logger.debug("Unable to delete file [" + maxObservedFilePath + "].");
                }
            }
        } catch (Exception e) {
            logger.debug("Unable to delete file [" + maxObservedFilePath + "].");
        }
    }

    @Override
    public Tester getTester(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        return new JBossTester(adapterLoggerFactory, this.customTesterLogic);
    }

    @Override
    public Discoverer getDiscoverer(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        return new JBossDiscoverer(adapterLoggerFactory, collectionResultCache, collectionCounter, this.customDiscovererLogic);
    }

    @Override
    public HistoricalCollector getHistoricalDataCollector(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        // Returning null means this adapter offers no historical data collection.
        return null;
    }

    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        return new JBossLiveCollector(adapterLoggerFactory, suiteAPIClient, collectionResultCache, collectionCounter, this.customLiveCollectorLogic);
    }

    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus status, ResourceConfig adapterInstance) {
        // The parameter hides the field of the same name, so the config passed in is read. A
        // missing `support_autodiscovery` identifier counts as true.
        return new IdentifierCredentialProperties(adapterLoggerFactory, adapterInstance).getBooleanIdentifier("support_autodiscovery", true);
    }

    @Override
    protected boolean needRediscovery(ResourceConfig oldConfig, Collection<ResourceConfig> newInstances) {
        // Config changes never trigger rediscovery here.
        return false;
    }

    @Override
    public boolean isResourceRenameAllowed() {
        // Monitored resources may be renamed.
        return true;
    }
}
