package com.garterel.vrealize.adapter.sap.generated;

import com.garterel.vrealize.adapter.sap.custom.CustomDiscovererLogic;
import com.garterel.vrealize.adapter.sap.custom.CustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.sap.custom.CustomTesterLogic;
import com.garterel.vrealize.adapter.sap.custom.OracleDatabaseRelationships;
import com.garterel.vrealize.adapter.sap.generated.interfaces.ICustomDiscovererLogic;
import com.garterel.vrealize.adapter.sap.generated.interfaces.ICustomLiveCollectorLogic;
import com.garterel.vrealize.adapter.sap.generated.interfaces.ICustomTesterLogic;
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

public class SAPAdapter extends Adapter {
    /**
     * Variables to be used by the Adapter
     */
    //initializing the logger
    private final Logger logger = this.getAdapterLoggerFactory().getLogger(SAPAdapter.class);
    private final CollectionResultCache collectionResultCache = new CollectionResultCache(adapterLoggerFactory);
    private ResourceConfig adapterInstance;
    private Integer collectionCounter = 0;
    private ICustomLiveCollectorLogic customLiveCollectorLogic;
    private ICustomDiscovererLogic customDiscovererLogic;
    private ICustomTesterLogic customTesterLogic;
    private IdentifierCredentialProperties identifierCredentialProperties;

    /**
     * Constructor
     */
    public SAPAdapter() {
        this(null, null);
    }

    /**
     * Constructor
     * @param adapterName  The name of the Adapter
     * @param version      The Version of the Adapter
     */
    public SAPAdapter(final String adapterName, final Integer version) {
        super(adapterName, version);
    }

    /**
     * Method for defining the path to the Artifact Directory
     *
     * @return  The path as a String
     */
    @Override
    protected String getAdapterDirectory() {
        return "sap_adapter";
    }

    /**
     * Method for defining the Unique Key used for Licensing
     *
     * @return  The unique Licensing Key as a String
     */
    @NotNull
    @Override
    protected String getLicenseKey() {
            return "BM-VCOPS-SAP";
    }

    /**
     * Method for defining the Multiplier used for Licensing
     *
     * @return  The Multiplier Number for Licensing
     */
    @Override
    protected int getLicensingMultiplier() {
        return 15;
    }

    @NotNull
    @Override
    protected Set<DLFSet> getAllowedDLFs() {
        DLFSet enterprise = DLFSet.ENTERPRISE_v2;
        DLFSet advanced = DLFSet.MODULE_APPLICATIONS_v2;


        Set<DLFSet> matchingDLFs = new HashSet<>();

        matchingDLFs.add(DLFSet.SINGLE_MANAGEMENT_PACK_v2);
        matchingDLFs.add(enterprise);
        matchingDLFs.add(advanced);
        return matchingDLFs;
    }

    /**
     * Method to retrieve the allowable Resource Kinds for this Adapter
     *
     * @return The Set of Resource Kinds as a String Set
     */
    @NotNull
    @Override
    protected Collection<String> getAllowableResourceKinds() {
        return SAPConstants.RESOURCE_KINDS;
    }

    /**
     * Method to retrieve the Solution Name for this Adapter
     *
     * @return The Solution Name as a String
     */
    @NotNull
    @Override
    protected String getSolutionName() {
        return "VMware Aria Operations Management Pack for SAP";
    }

    /**
     * Method to retrieve the Solution Id for this Adapter
     *
     * @return The Solution Id as a String
     */
    @NotNull
    @Override
    protected String getSolutionId() {
        return "SAPAdapter";
    }

    /**
     *
     * @param adapterInstance The Adapter Instance
     */
    @Override
    public void configure(final ResourceStatus adapterInstanceStatus, final ResourceConfig adapterInstance) {
        this.adapterInstance = adapterInstance;
        this.identifierCredentialProperties = new IdentifierCredentialProperties(this.adapterLoggerFactory, adapterInstance);
        this.customLiveCollectorLogic = new CustomLiveCollectorLogic(this.suiteAPIClient, this.adapterLoggerFactory, OracleDatabaseRelationships.parseMode(this.identifierCredentialProperties));
        this.customDiscovererLogic = new CustomDiscovererLogic(this.suiteAPIClient, this.adapterLoggerFactory);
        this.customTesterLogic = new CustomTesterLogic(this.suiteAPIClient, this.adapterLoggerFactory);
        SAPProperties.reload(this.adapterLoggerFactory);
    }

    /**
     * Method to clean up when the Adapter Instance is discarded.
     * Deletes the max observed file of the configured Adapter Instance.
     */
    @Override
    public void onDiscard() {
        super.onDiscard();
        if (this.adapterInstance == null || this.adapterInstance.getResourceId() == null) return;

        String filePath = SAPConstants.getMaxObservedFilePath(this.adapterInstance.getResourceId());

        try {
            File file = new File(filePath);
            if (file.exists()) {
                if (file.delete()) {
                    this.logger.debug("Successfully deleted file [" + filePath + "].");
                } else {
                    this.logger.debug("Unable to delete file [" + filePath + "].");
                }
            }
        } catch (Exception e) {
            this.logger.debug("Unable to delete file [" + filePath + "].");
        }
    }

    /**
     * Method that executes the Adapter's Key-Testing Logic and returns the Tester to operate on
     *
     * @return The tester for the Collector Adapter
     */
    @Override
    public Tester getTester(final ResourceStatus adapterInstanceStatus, final ResourceConfig adapterInstance) {
        return new SAPTester(this.adapterLoggerFactory, this.customTesterLogic);
    }

    /**
     * Method that executes the Adapter's Discovery Logic
     *
     * @return The discoverer for the Collector Adapter
     */
    @Override
    public Discoverer getDiscoverer(final ResourceStatus adapterInstanceStatus, final ResourceConfig adapterInstance) {
        return new SAPDiscoverer(this.adapterLoggerFactory, this.collectionResultCache, this.collectionCounter, customDiscovererLogic);
    }

    /**
     * Returns the Adapter's Historical Collection Logic
     */
    @Override
    public HistoricalCollector getHistoricalDataCollector(final ResourceStatus adapterInstanceStatus, final ResourceConfig adapterInstance) {
        return null;
    }

    /**
     * Returns the Adapter's Live Collection Logic
     */
    @Override
    public LiveCollector getLiveDataCollector(final ResourceStatus adapterInstanceStatus, final ResourceConfig adapterInstance) {
        return new SAPLiveCollector(this.adapterLoggerFactory, this.suiteAPIClient, this.collectionResultCache, this.collectionCounter, customLiveCollectorLogic);
    }

    /**
     * Returns whether or not this Adapter should run the discovery logic of AutoDiscovery
     *
     * @return The support_autodiscovery identifier, true if it is not set
     */
    public boolean getAutoDiscoveryEnabled(final ResourceStatus collectorStatus, final ResourceConfig adapterInstance) {
        return this.identifierCredentialProperties.getBooleanIdentifier("support_autodiscovery", true);
    }

    /**
     * Returns whether or not this Adapter should run the discovery logic
     * Or to put it a different way, 'Should a trigger for a rediscovery occur because a change was made to the adapter instance'
     *
     * @return false as we do not want to trigger a rediscovery if the adapter instance changes
     */
    @Override
    protected boolean needRediscovery(final ResourceConfig oldAdapterInstance, final Collection<ResourceConfig> newConfigs) {
        return false;
    }

    /**
     * Returns whether or not a Resource's name may be changed during Live Collection
     *
     * @return true as we allow for a Resource Rename
     */
    @Override
    public boolean isResourceRenameAllowed() {
        return true;
    }

    /**
     * Returns the Adapter's License Computation
     */
    @NotNull
    @Override
    protected LicenseComputation getLicenseComputation(){
        return new LicenseComputation.ResourceKindCount("sap_system");
    }

    @NotNull
    @Override
    protected ModuleType getModule() {
        return ModuleType.APPLICATION;
    }
}
