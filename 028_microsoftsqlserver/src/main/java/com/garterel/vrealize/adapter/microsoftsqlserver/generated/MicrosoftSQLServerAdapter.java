/*
 * Adapter entry point that the framework calls to learn its licensing identity and to obtain its
 * collectors. The licensing identity is the license key, accepted DLF sets, module and a count of
 * SqlServer resources. The collectors are a tester, a discoverer and a live collector; there is no
 * historical collector. configure must run before the factory methods, because it builds the
 * custom logic objects and the shared CollectionResultCache they receive, and it reloads
 * properties. Actions are delegated to one CustomAction created with the adapter, so futures
 * started in onAction are still present when checkActionStatus polls.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated;

import com.garterel.vrealize.adapter.microsoftsqlserver.custom.CustomAction;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.CustomCollectionResultCacheLogic;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.CustomDiscovererLogic;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.CustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.CustomTesterLogic;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces.ICustomAction;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces.ICustomDiscovererLogic;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces.ICustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces.ICustomTesterLogic;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.action.ActionParam;
import com.integrien.alive.common.adapter3.action.ActionResult;
import com.integrien.alive.common.adapter3.action.ActionableAdapterInterface;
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

public class MicrosoftSQLServerAdapter extends Adapter implements ActionableAdapterInterface {
    private final Logger logger = getAdapterLoggerFactory().getLogger(MicrosoftSQLServerAdapter.class);
    private CollectionResultCache collectionResultCache;
    private CustomCollectionResultCacheLogic customCollectionResultCacheLogic;
    private ResourceConfig adapterInstance;
    /**
     * Passed by value into the discoverer and live collector; Integer is immutable, so they cannot
     * change this field.
     */
    private Integer collectionCounter = 0;
    private ICustomLiveCollectorLogic customLiveCollectorLogic;
    private ICustomDiscovererLogic customDiscovererLogic;
    private ICustomTesterLogic customTesterLogic;
    /**
     * Created once per adapter object, so the same instance and its pending futures serve both
     * onAction and checkActionStatus.
     */
    private ICustomAction customAction = new CustomAction(getAdapterLoggerFactory());


    public MicrosoftSQLServerAdapter() {
        this(null, null);
    }

    public MicrosoftSQLServerAdapter(final String suiteApiUrl, final Integer adapterInstId) {
        super(suiteApiUrl, adapterInstId);
    }

    @Override
    protected String getAdapterDirectory() {
        return "sql_server_adapter";
    }

    @NotNull
    @Override
    protected String getLicenseKey() {
        return "BM-VCOPS-SQLSERVER";
    }

    @NotNull
    @Override
    protected Set<DLFSet> getAllowedDLFs() {
        // A license under any one of these three DLF sets is accepted.
        Set<DLFSet> dlfSet = new HashSet<>();
        dlfSet.add(DLFSet.SINGLE_MANAGEMENT_PACK_v2);
        dlfSet.add(DLFSet.ENTERPRISE_v2);
        dlfSet.add(DLFSet.MODULE_DATABASES_v2);

        return dlfSet;
    }

    @NotNull
    @Override
    protected ModuleType getModule() {
        return ModuleType.DATABASE;
    }

    @NotNull
    @Override
    protected Collection<String> getAllowableResourceKinds() {
        return MicrosoftSQLServerConstants.RESOURCE_KINDS;
    }

    @NotNull
    @Override
    protected LicenseComputation getLicenseComputation() {
        // License usage is counted by the number of resources of kind SqlServer.
        return new LicenseComputation.ResourceKindCount("SqlServer");
    }

    @Override
    protected String getSolutionName() {
        return "VMware Aria Operations Management Pack for Microsoft SQL Server";
    }

    @Override
    protected String getSolutionId() {
        return "SqlServerAdapter";
    }

    @Override
    public void configure(final ResourceStatus adapterInstStatus, final ResourceConfig adapterInstance) {
        // Kept so onDiscard can find this instance's resource id later.
        this.adapterInstance = adapterInstance;
        customLiveCollectorLogic = new CustomLiveCollectorLogic(suiteAPIClient, adapterLoggerFactory);
        customDiscovererLogic = new CustomDiscovererLogic(suiteAPIClient, adapterLoggerFactory);
        customTesterLogic = new CustomTesterLogic(suiteAPIClient, adapterLoggerFactory);
        customCollectionResultCacheLogic = new CustomCollectionResultCacheLogic(adapterLoggerFactory, suiteAPIClient);
        // The cache wraps the custom cache logic built just before it, and this one cache object
        // is handed to every discoverer and live collector created afterwards.
        collectionResultCache = new CollectionResultCache(adapterLoggerFactory, customCollectionResultCacheLogic);

        // reload the singleton properties manager
        MicrosoftSQLServerProperties.reload(adapterLoggerFactory);
    }

    @Override
    public int getMaxRelationshipsPerCollection() {
        // Reloads before reading, so the value reflects the properties current at this call.
        MicrosoftSQLServerProperties.reload(adapterLoggerFactory);
        return MicrosoftSQLServerProperties.getInstance().getMaxRelationshipsPerCollection();
    }

    /**
     * Do any cleanup needed when the adapter instance is deleted.
     */
    @Override
    public void onDiscard() {
        super.onDiscard();

        // Skips cleanup when configure never ran or the instance has no resource id.
        if (adapterInstance != null && adapterInstance.getResourceId() != null) {
            final String path = MicrosoftSQLServerConstants.getMaxObservedFilePath(adapterInstance.getResourceId());

            try {
                File file = new File(path);
                // A missing file is ignored, and a failed delete or an exception is only
                // debug-logged, so discarding never fails because of this file.
                if (file.exists()) {
                    if (file.delete()) {
                        logger.debug("Successfully deleted file [" + path + "].");
                    } else {
                        logger.debug("Unable to delete file [" + path + "].");
                    }
                }
            } catch (Exception ex) {
                logger.debug("Unable to delete file [" + path + "].");
            }
        }
    }

    @Override
    public Tester getTester(final ResourceStatus adapterInstStatus, final ResourceConfig adapterInstance) {
        // Uses the tester logic from configure, so configure must already have run.
        return new MicrosoftSQLServerTester(adapterLoggerFactory, customTesterLogic);
    }

    @Override
    public Discoverer getDiscoverer(final ResourceStatus adapterInstStatus, final ResourceConfig adapterInstance) {
        // A new discoverer is built on each call but shares the cache and logic set up in
        // configure.
        return new MicrosoftSQLServerDiscoverer(adapterLoggerFactory, collectionResultCache, collectionCounter, customDiscovererLogic);
    }

    @Override
    public HistoricalCollector getHistoricalDataCollector(final ResourceStatus adapterInstStatus, final ResourceConfig adapterInstance) {
        // no historical data is collected
        return null;
    }

    @Override
    public LiveCollector getLiveDataCollector(final ResourceStatus adapterInstStatus, final ResourceConfig adapterInstance) {
        return new MicrosoftSQLServerLiveCollector(adapterLoggerFactory, suiteAPIClient, collectionResultCache, collectionCounter,
                customLiveCollectorLogic);
    }

    @Override
    public boolean getAutoDiscoveryEnabled(final ResourceStatus adapterInstStatus, final ResourceConfig adapterInstance) {
        // Reads the support_autodiscovery identifier and treats it as true when absent.
        return new IdentifierCredentialProperties(adapterLoggerFactory, adapterInstance).getBooleanIdentifier("support_autodiscovery", true);
    }

    @Override
    protected boolean needRediscovery(final ResourceConfig adapterInstance, final Collection<ResourceConfig> resourceConfigs) {
        // Never requests rediscovery, whatever the resource configs are.
        return false;
    }

    @Override
    public boolean isResourceRenameAllowed() {
        return true;
    }

    @Override
    public ActionResult onAction(final ActionParam actionParam) {
        // The current adapter instance config supplies the connection details CustomAction needs
        // for the query plan retrieval.
        return customAction.onAction(actionParam, getAdapterInstResource());
    }

    @Override
    public ActionResult checkActionStatus(final ActionResult actionResult, final ActionParam actionParam) {
        return customAction.checkActionStatus(actionResult, actionParam);
    }
}
