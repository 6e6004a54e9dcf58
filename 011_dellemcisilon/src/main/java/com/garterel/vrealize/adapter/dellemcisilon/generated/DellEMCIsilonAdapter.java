package com.garterel.vrealize.adapter.dellemcisilon.generated;

import com.garterel.vrealize.adapter.dellemcisilon.custom.CustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.dellemcisilon.custom.CustomTesterLogic;
import com.garterel.vrealize.adapter.dellemcisilon.generated.interfaces.ICustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.dellemcisilon.generated.interfaces.ICustomTesterLogic;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.UnlicensedAdapter;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

import java.io.File;
import java.util.Collection;

/**
 * The actual EMC Isilon adapter class that is instantiated by
 * vRealize Operations Manager at runtime. This class handles
 * receiving in the main adapter parameters for an adapter instance.
 * The major function of this class is to provide implementations
 * for:
 *  - Adapter Testers (confirming the connectivity of an adapter instance)
 *  - Discoverers (determining the resources that exist in the
 *    target system and their relationships)
 *  - LiveCollectors (collection current values from the target system
 *    and adding those values to the vRealize Operations Data Store)
 *  - Historical Collectors (not supported by this adapter)
 *  - Autodiscovery (Automatically adding adapter instances when resources
 *    are encountered in the environment that the adapter can monitor)
 *  - and all other normal adapter required methods and functions.
 */
public class DellEMCIsilonAdapter extends UnlicensedAdapter {
    private final Logger logger = this.getAdapterLoggerFactory().getLogger(DellEMCIsilonAdapter.class);

    private CollectionResultCache collectionResultCache; // Caches the collection result of each adapter instance.
    private ResourceConfig adapterInstance;
    private Integer collectionCounter = 0;

    // Custom logic reference
    private ICustomLiveCollectorLogic customLiveCollectorLogic;
    private ICustomTesterLogic customTesterLogic;

    public DellEMCIsilonAdapter() {
        this(null, null);
    }

    public DellEMCIsilonAdapter(String adapterKind, Integer adapterId) {
        super(adapterKind, adapterId);
    }

    @Override
    protected String getAdapterDirectory() {
        return "dellemcisilon_adapter3";
    }

    @Override
    public void configure(ResourceStatus resourceStatus,
                          ResourceConfig resourceConfig) {
        this.adapterInstance = resourceConfig;
        this.customLiveCollectorLogic = new CustomLiveCollectorLogic(suiteAPIClient, adapterLoggerFactory);
        this.customTesterLogic = new CustomTesterLogic();
        this.collectionResultCache = new CollectionResultCache(adapterLoggerFactory);

        DellEMCIsilonProperties.reload(adapterLoggerFactory);
    }

    /**
     * determines how many relationships can safely be sent to vROps in a single collection
     */
    @Override
    public int getMaxRelationshipsPerCollection() {
        DellEMCIsilonProperties.reload(this.adapterLoggerFactory);
        return DellEMCIsilonProperties.getInstance().getMaxRelationshipsPerCollection();
    }

    @Override
    public void onDiscard() {
        // Inherit initial behavior
        super.onDiscard();

        if (adapterInstance == null || adapterInstance.getResourceId() == null) {
            return;
        }

        String fileDirectory = DellEMCIsilonConstants.getMaxObservedFilePath(adapterInstance.getResourceId());

        File file = null;
        try
        {
            file = new File(fileDirectory);
            if (file.exists()) {
                boolean status = file.delete();
                if (status) {
                    logger.debug("Successfully deleted file [" + fileDirectory +"].");
                } else {
                    logger.debug("Unable to delete file [" + fileDirectory +"].");
                }
            }
        }
        catch (Exception e)
        {
            logger.debug("Unable to delete file [" + fileDirectory +"].");
        }
    }

    @Override
    public Tester getTester(ResourceStatus resourceStatus,
                            ResourceConfig resourceConfig) {
        return new DellEMCIsilonTester(adapterLoggerFactory, customTesterLogic);
    }

    @Override
    public Discoverer getDiscoverer(ResourceStatus resourceStatus,
                                    ResourceConfig resourceConfig) {
        return new DellEMCIsilonDiscoverer(adapterLoggerFactory, collectionResultCache, collectionCounter);
    }

    @Override
    public HistoricalCollector getHistoricalDataCollector(
            ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        // No support for historical collections
        return null;
    }

    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus resourceStatus,
                                              ResourceConfig resourceConfig) {
        return new DellEMCIsilonLiveCollector(adapterLoggerFactory, suiteAPIClient, collectionResultCache, collectionCounter, customLiveCollectorLogic);
    }

    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus resourceStatus,
                                           ResourceConfig resourceConfig) {
        // Autodiscovery Enabled
        IdentifierCredentialProperties props = new IdentifierCredentialProperties(adapterLoggerFactory, resourceConfig);
        return props.getBooleanIdentifier("support_autodiscovery", true);
    }

    @Override
    protected boolean needRediscovery(final ResourceConfig resourceConfig, final Collection<ResourceConfig> autodiscoveryConfigs)
    {
        // We never want to rediscover - we only want to keep adding newly discovered adapter instances!
        return false;
    }

    @Override
    public boolean isResourceRenameAllowed() {
        return true;
    }
}
