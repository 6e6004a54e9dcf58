/*
 * Discovers Microsoft SQL Server resources for an adapter instance and returns them as core
 * resources. It reads the connection info and fetches the collection result through the shared
 * cache. The custom discoverer logic filters each result before conversion, and the whole
 * collection is adjusted once at the end. Only results whose type is listed in the known resource
 * kinds are converted. A comma-separated host value is handled one host at a time, with every
 * host's resources going into one collection.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.microsoftsqlserver.custom.CustomExUnoLogic;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces.ICustomDiscovererLogic;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

public class MicrosoftSQLServerDiscoverer implements Discoverer {

    //==================================================================================================================
    // Instance Members
    //------------------------------------------------------------------------------------------------------------------
    private final AdapterLoggerFactory loggerFactory;
    /**
     * Logger bound to this class, created from the injected factory in the constructor.
     */
    private final Logger logger;
    /**
     * Shared cache that supplies collection results keyed by connection info and resource config.
     */
    private final CollectionResultCache collectionResultCache;
    private Integer collectionCounter;
    /**
     * Hooks that filter raw results and adjust the final collection.
     */
    private final ICustomDiscovererLogic customDiscovererLogic;

    //==================================================================================================================
    // Constructors
    //------------------------------------------------------------------------------------------------------------------
    public MicrosoftSQLServerDiscoverer(AdapterLoggerFactory loggerFactory,
                                        CollectionResultCache collectionResultCache,
                                        Integer collectionCounter,
                                        ICustomDiscovererLogic customDiscovererLogic) {
        this.loggerFactory = loggerFactory;
        this.logger = this.loggerFactory.getLogger(getClass());
        this.collectionResultCache = collectionResultCache;
        this.collectionCounter = collectionCounter;
        this.customDiscovererLogic = customDiscovererLogic;
    }

    //==================================================================================================================
    // Discoverer Interface Implementation
    //------------------------------------------------------------------------------------------------------------------
    @Override
    public ResourceCollection getResources(DiscoveryParam discoveryParam) throws InterruptedException {
        // Stays empty if any step below throws, so a failed discovery returns an empty collection.
        ResourceCollection resources = new ResourceCollection();

        try {
            final ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, discoveryParam.getAdapterInstResource());
            final String host = connectionInfo.get("host");

            // A comma in the host setting means several servers. For example, "db1, db2" goes to
            // multipleHosts, while "db1" or a missing host goes to singleHost.
            if(host!= null && host.contains(",")) {
                resources = multipleHosts(discoveryParam, connectionInfo);
            }
            else {
               resources = singleHost(discoveryParam);
            }
        }
        catch(CollectionException e) {
            // The exception is logged and not rethrown, so the caller still gets the empty
            // collection.
            logger.error("Error running Discovery: " + e.getLocalizedMessage(), e);
        }

        return resources;
    }

    /**
     * Discovers resources for the single host in the adapter instance's connection settings.
     */
    private ResourceCollection singleHost(final DiscoveryParam discoveryParam) throws CollectionException {
        final ResourceCollection resources = new ResourceCollection();
        final ResourceConfig resourceConfig = discoveryParam.getAdapterInstResource();
        final ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig);
        final ICollectionResult exUnoCollectionResult = collectionResultCache.getResult(connectionInfo, resourceConfig);
        
        // Filtering runs on the raw result before conversion, so anything it removes never becomes
        // a core resource.
        customDiscovererLogic.filterDiscoveredResources(exUnoCollectionResult, connectionInfo, resourceConfig);

        addResources(discoveryParam, exUnoCollectionResult, resources);

        // Adjustment runs after all resources have been added, so it sees the complete collection.
        customDiscovererLogic.adjustResourceCollection(resources, resourceConfig);

        return resources;
    }

    /**
     * Discovers each comma-separated host in turn and gathers the results into one collection. It
     * returns null if there is no host entry.
     */
    private ResourceCollection multipleHosts(final DiscoveryParam discoveryParam, final ConnectionInfo connectionInfo) throws CollectionException {
        final String hosts = connectionInfo.get("host");
        if(hosts == null) {
            return null;
        }

        final ResourceCollection resources = new ResourceCollection();
        // Each part is trimmed before use. For example, "db1, db2" gives "db1" and " db2", which
        // is used as "db2".
        final String[] hostArray = hosts.split(",");

        for(String host: hostArray) {
            // The same connectionInfo object is updated for each host. The custom connection info
            // and the cache lookup below therefore see the current host.
            connectionInfo.add("host", host.trim());
            // Custom connection details are reapplied per host, after the host has changed and
            // before the cache is queried.
            CustomExUnoLogic.getInstance().addCustomConnectionInfo(discoveryParam.getAdapterInstResource(), connectionInfo);

            final ICollectionResult exUnoCollectionResult = collectionResultCache.getResult(connectionInfo, discoveryParam.getAdapterInstResource());
            customDiscovererLogic.filterDiscoveredResources(exUnoCollectionResult, connectionInfo, discoveryParam.getAdapterInstResource());
            addResources(discoveryParam, exUnoCollectionResult, resources);
        }

        // Adjusted once after the loop, not per host, so it covers resources from all hosts
        // together.
        customDiscovererLogic.adjustResourceCollection(resources, discoveryParam.getAdapterInstResource());

        return resources;
    }

    /**
     * Converts each result resource into a core resource and appends it to the given collection.
     */
    private void addResources(final DiscoveryParam discoveryParam, ICollectionResult exUnoCollectionResult, final ResourceCollection resources) {
        for (final IResource exUnoResource : exUnoCollectionResult.getResources()) {
            // Types outside the known resource kinds are skipped without being converted.
            if (MicrosoftSQLServerConstants.RESOURCE_KINDS.contains(ExUnoUtils.getType(exUnoResource))) {
                resources.add(ExUnoUtils.exUnoToCoreResource(loggerFactory, discoveryParam.getAdapterInstResource(), logger, exUnoResource));
            }
        }
    }
}
