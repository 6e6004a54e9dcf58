/*
 * Wires an SAP monitoring adapter into the adapter framework. configure reads the adapter
 * instance, builds identifier properties, and creates the custom tester, discoverer and
 * live-collector logic. The getter methods then hand those objects to new SAPTester, SAPDiscoverer
 * and SAPLiveCollector instances. The discoverer and live collector share one
 * CollectionResultCache created with the adapter. Because the getters and getAutoDiscoveryEnabled
 * read fields set in configure, configure has to run first. On discard, the per-resource file
 * named by SAPConstants.getMaxObservedFilePath is removed.
 */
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
import com.vmware.tvs.vrealize.adapter.core.UnlicensedAdapter;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

import java.io.File;
import java.util.Collection;

public class SAPAdapter extends UnlicensedAdapter {
    // START - Built-in Objects *************************** Do Not Modify ****************************
    private final Logger logger = getAdapterLoggerFactory().getLogger(SAPAdapter.class);

    // Adapter Instance Attributes
    private final CollectionResultCache collectionResultCache = new CollectionResultCache(adapterLoggerFactory);
    /**
     * Set by configure and read again in onDiscard to find the resource id whose file is deleted.
     */
    private ResourceConfig adapterInstance;
    /**
     * Never reassigned in this class; since Integer is immutable, each discoverer and live
     * collector receives the value 0 and cannot change this field.
     */
    private Integer collectionCounter = 0;

    // Custom Code References
    private ICustomLiveCollectorLogic customLiveCollectorLogic;
    private ICustomDiscovererLogic customDiscovererLogic;
    private ICustomTesterLogic customTesterLogic;

    // Adapter Configuration
    private IdentifierCredentialProperties identifierCredentialProperties;
    // END - Built-in Objects


    // START - Override Methods ********************** Generated code related to the interface adapters ******************************************
    /** Default Constructor */
    public SAPAdapter() {
        // Passes a null kind and a null id to the superclass.
        this(null, null);
    }

    /** Override Constructor */
    public SAPAdapter(String adapterKind, Integer instanceId) {
        super(adapterKind, instanceId);
    }

    /** Defines the name of the Adapter's root directory. */
    @Override
    protected String getAdapterDirectory() { return "sap_adapter"; }
    // END - Override Methods


    // START - Built-in Methods ********************** Do Not Modify ****************************
    @Override
    public void configure(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        this.adapterInstance = resourceConfig;
        // Built before the live-collector logic because OracleDatabaseRelationships.parseMode
        // reads from these properties on the next line.
        this.identifierCredentialProperties = new IdentifierCredentialProperties(adapterLoggerFactory, adapterInstance);
        this.customLiveCollectorLogic = new CustomLiveCollectorLogic(suiteAPIClient, adapterLoggerFactory, OracleDatabaseRelationships.parseMode(this.identifierCredentialProperties));
        this.customDiscovererLogic = new CustomDiscovererLogic(suiteAPIClient, adapterLoggerFactory);
        this.customTesterLogic = new CustomTesterLogic(suiteAPIClient, adapterLoggerFactory);
        SAPProperties.reload(adapterLoggerFactory);
    }

    @Override
    public void onDiscard() {
        super.onDiscard();
        // Skips cleanup when configure never ran or the instance has no resource id, since the
        // file path is keyed by that id.
        if(adapterInstance != null && adapterInstance.getResourceId() != null) {
            final String filePath = SAPConstants.getMaxObservedFilePath(adapterInstance.getResourceId());
            try {
                File observationFile = new File(filePath);
                // A missing file is not treated as an error; only an existing file is deleted, and
                // success or failure of the delete is logged at debug level.
                if (observationFile.exists()) {
                    if(observationFile.delete()) {
                        logger.debug("Successfully deleted file [" + filePath + "].");
                    } else {
                        logger.debug("Unable to delete file [" + filePath + "].");
                    }
                }
            } catch (Exception e) {
                // Any exception while building or deleting the file is caught and only logged at
                // debug level, so the discard is not interrupted.
                logger.debug("Unable to delete file [" + filePath + "].");
            }
        }
    }
    // END - Built-in Methods


    // START - Required Methods *********************** Should Be Modified **************************
    @Override
    public Tester getTester(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        // customTesterLogic is null until configure has run, so the tester depends on that call
        // order.
        return new SAPTester(adapterLoggerFactory, customTesterLogic);
    }

    @Override
    public Discoverer getDiscoverer(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        // Passes the same cache instance that the live collector receives, so both work on shared
        // collection results.
        return new SAPDiscoverer(adapterLoggerFactory, collectionResultCache, collectionCounter, customDiscovererLogic);
    }

    @Override
    public HistoricalCollector getHistoricalDataCollector(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        // No historical collector is provided; the framework receives null.
        return null;
    }

    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        return new SAPLiveCollector(adapterLoggerFactory, suiteAPIClient, collectionResultCache, collectionCounter, customLiveCollectorLogic);
    }

    /** Return true if auto-discovery is enabled. */
    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        // Reads the support_autodiscovery identifier, passing true as the default; this throws a
        // NullPointerException if configure has not yet set the properties.
        return identifierCredentialProperties.getBooleanIdentifier("support_autodiscovery", true);
    }

    @Override
    protected boolean needRediscovery(ResourceConfig adapterInstance, Collection<ResourceConfig> resources) {
        // Always false, whatever the instance or resource list holds.
        return false;
    }

    @Override
    public boolean isResourceRenameAllowed() {
        // Renaming resources is always allowed for this adapter.
        return true;
    }
    // END - Required Methods
}
