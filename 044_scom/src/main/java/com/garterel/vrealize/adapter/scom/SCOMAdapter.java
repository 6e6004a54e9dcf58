package com.garterel.vrealize.adapter.scom;

import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.ResourceStatus;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.integrien.alive.common.adapter3.describe.AdapterDescribe;
import com.integrien.alive.common.adapter3.describe.ResourceIdentifierDescribe;
import com.integrien.alive.common.adapter3.describe.ResourceKindDescribe;
import com.vmware.tvs.vrealize.adapter.core.UnlicensedAdapter;
import com.vmware.tvs.vrealize.adapter.core.collection.historical.HistoricalCollector;
import com.vmware.tvs.vrealize.adapter.core.collection.live.LiveCollector;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.tvs.vrealize.adapter.core.extensions.throttling.RelationshipThrottler;
import com.vmware.tvs.vrealize.adapter.core.test.Tester;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Defines the vRealize Operations SCOM adapter.
 * 
 */
@SuppressWarnings("rawtypes")
public class SCOMAdapter extends UnlicensedAdapter {

    /** The logger for the adapter. */
    private final Logger logger;

    /** The cache that will hold the result of a SCOM collection. */
    private CollectionResultCache collectionResultCache;

    /** The specific instance of the adapter instance, set during configure. */
    private ResourceConfig adapterInstance;

    /** The counter recording the number of collects. */
    private Integer collectionCounter;
    
    /** Used to ensure we don't attempt to add relationships for more than the max configured relationships. */
    private RelationshipThrottler relationshipThrottler;
    
    private SCOMProperties properties;

    /** The collector that will be used to retrieve metrics. */
    private SCOMCollector collector = null;

    /**
     * Default constructor.
     */
    public SCOMAdapter() {
        this(null, null);
    }

    /**
     * Constructor passing the given values on to the base adapter.
     * 
     * @param installDirectory
     *            the installation directory for the adapter, or null.
     * @param bitDepth
     *            the value handed to the base adapter, or null.
     */
    public SCOMAdapter(String installDirectory, Integer bitDepth) {
        super(installDirectory, bitDepth);
        logger = getAdapterLoggerFactory().getLogger(SCOMAdapter.class);
        collectionCounter = 0;
    }

    /**
     * {@inheritDoc} This method overrides the default onDescribe so that, when
     * name based identification is enabled, only the "FullName" identifier is
     * kept for each resource kind.
     */
    @Override
    public AdapterDescribe onDescribe() {  
        AdapterDescribe desc = super.onDescribe();
        
        // No resourceConfig exists at describe time, so these properties are built without one;
        // configure replaces them with instance-specific ones.
        this.properties = new SCOMProperties(this.adapterLoggerFactory);
        if(properties.useNameBasedIdentification()){
            // The describe lists are untyped, so each is cast through a raw List to iterate it
            // with a typed element.
            for (ResourceKindDescribe resourceKind : (List<ResourceKindDescribe>) (List) desc.getResourceKinds()) {

                List<ResourceIdentifierDescribe> identifiersToKeep = new ArrayList<>();
                for (ResourceIdentifierDescribe identifier : (List<ResourceIdentifierDescribe>) (List) resourceKind.getResourceIdentifiers()) {
                    // The key is matched ignoring case, so "fullname" or "FULLNAME" is kept as
                    // well.
                    if(identifier.getKey().equalsIgnoreCase("FullName")){
                        identifier.setIdentType(1);
                        identifiersToKeep.add(identifier);
                    }
                }
                
                // Fallback to default identifiers if SCOM didn't create a reference name
                if (!identifiersToKeep.isEmpty()) {
                    // This replaces the whole identifier list, so every identifier other than
                    // "FullName" is dropped for this resource kind.
                    resourceKind.setResourceIdentifiers(identifiersToKeep);
                }
            }
        }

        return desc;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getAdapterDirectory() {
        return "msscom_adapter3";
    }

    /**
     * {@inheritDoc} This overridden method of the parent allows the adapter to
     * be reconfigured using a new set of connection properties.
     */
    @Override
    public void configure(ResourceStatus resourceStatus,
            ResourceConfig resourceConfig) {
        
        this.adapterInstance = resourceConfig;
        
        // Retrieve properties so we can create necessary data
        this.properties       = new SCOMProperties(resourceConfig, this.adapterLoggerFactory);
        // A new throttler is created on each configure, so the relationship limit follows the
        // latest configured maximum.
        this.relationshipThrottler = new RelationshipThrottler(adapterLoggerFactory, true, properties.getMaxRelationshipsPerCollection());
        this.collectionResultCache = new CollectionResultCache(adapterLoggerFactory, this, this.properties);
        // Clearing the collector forces the next live or historical request to build a new one
        // from the properties, throttler and cache just created here, rather than reusing one tied
        // to the previous settings.
        this.collector = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDiscard() {
        super.onDiscard();

        // Delete the MaxObservation file when this Adapter instance is discarded
        if (adapterInstance != null && adapterInstance.getResourceId() != null) {
            // The file is only removed when the instance was configured with a resource id; any
            // failure is logged at debug level and never thrown.
            String filePath = SCOMConstants.getMaxObservedFilePath(adapterInstance.getResourceId());
            try {
                File f = new File(filePath);
                if (f.exists()) {
                    if (f.delete()) {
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

    @Override
    public Tester getTester(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        return new SCOMTester(adapterLoggerFactory);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Discoverer getDiscoverer(ResourceStatus resourceStatus,
            ResourceConfig resourceConfig) {
        // Integer is immutable, so the discoverer gets the counter's current value and never sees
        // a later reassignment of this field.
        return new SCOMDiscoverer(adapterLoggerFactory, collectionResultCache, collectionCounter);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HistoricalCollector getHistoricalDataCollector(
            ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        // Historical collection returns the same instance as live collection, so this cast fails
        // unless SCOMCollector also implements HistoricalCollector.
        return (HistoricalCollector) getLiveDataCollector(resourceStatus, resourceConfig);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LiveCollector getLiveDataCollector(ResourceStatus resourceStatus,
            ResourceConfig resourceConfig) {
        if (collector == null) {
            // The collector is built once and then reused, so a different resourceConfig passed
            // later is ignored until configure clears it.
            collector = new SCOMCollector(resourceConfig, adapterLoggerFactory, this.suiteAPIClient, collectionResultCache, collectionCounter, relationshipThrottler, properties);
        }
        return collector;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getAutoDiscoveryEnabled(ResourceStatus resourceStatus, ResourceConfig resourceConfig) {
        IdentifierCredentialProperties props = new IdentifierCredentialProperties(this.adapterLoggerFactory, resourceConfig);

        return props.getBooleanIdentifier("autodiscovery", true);
    }

    @Override
    protected boolean needRediscovery(ResourceConfig resourceConfig, Collection<ResourceConfig> configs) {
        // Rediscovery is never requested, whatever the configs contain.
        return false;
    }

    @Override
    public boolean isResourceRenameAllowed() {
        return true;
    }

}
