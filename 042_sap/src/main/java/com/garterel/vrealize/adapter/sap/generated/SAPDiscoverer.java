/*
 * Builds the discovered resource set for an adapter instance from collection results, for either a
 * single host or a comma-separated list of hosts in the host_name setting. getResources reads the
 * connection info and picks a path. Each path gets a result through collectionResultCache, lets
 * the custom logic filter it, converts resources of known kinds into core resources, then lets the
 * custom logic adjust the combined set.
 */
package com.garterel.vrealize.adapter.sap.generated;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.sap.custom.CustomExUnoLogic;
import com.garterel.vrealize.adapter.sap.generated.interfaces.ICustomDiscovererLogic;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;

/**
 * Performs discovery of SAP resources.
 */
public class SAPDiscoverer implements Discoverer {
    // START - Built-in Objects *************************** Do Not Modify ****************************
    private final CollectionResultCache collectionResultCache;
    /**
     * Holds the custom hooks that filter each collection result and adjust the final resource
     * collection.
     */
    private final ICustomDiscovererLogic customDiscovererLogic;
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    private Integer collectionCounter;
    // END - Built-in Objects


    // START - Built-in Methods ********************** Do Not Modify ****************************
    public SAPDiscoverer(AdapterLoggerFactory loggerFactory, CollectionResultCache collectionResultCache, Integer collectionCounter, ICustomDiscovererLogic customDiscovererLogic) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());
        this.collectionResultCache = collectionResultCache;
        this.collectionCounter = collectionCounter;
        this.customDiscovererLogic = customDiscovererLogic;
    }

    public ResourceCollection getResources(DiscoveryParam adapterParam) throws InterruptedException {
        final ResourceCollection resources = new ResourceCollection();

        try {
            final ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, adapterParam.getAdapterInstResource());

            final String hostName = connectionInfo.get("host_name");
            // Any comma makes the setting a host list. A single host or a missing host_name goes
            // to singleHost.
            if(hostName != null && hostName.contains(",")) {
                // Multiple Hosts
                return multipleHosts(adapterParam, connectionInfo);
            } else {
                // Single Host
                return singleHost(adapterParam, connectionInfo);
            }
        } catch (CollectionException e) {
            logger.error("Error running Discovery: " + e.getLocalizedMessage(), e);
            // A CollectionException is logged and yields an empty collection instead of
            // propagating.
            return resources;
        }
    }


    private ResourceCollection singleHost(DiscoveryParam adapterParam, ConnectionInfo connectionInfo) throws CollectionException {
        final ResourceCollection resources = new ResourceCollection();

        final ICollectionResult result = collectionResultCache.getResult(connectionInfo);

        // Filtering runs on the result before conversion, so its changes apply to what
        // addResources sees.
        customDiscovererLogic.filterDiscoveredResources(result, connectionInfo);

        // Add Resources
        addResources(adapterParam, result, resources);

        // Resource Adjustments
        customDiscovererLogic.adjustResourceCollection(resources, adapterParam.getAdapterInstResource());

        return resources;
    }

    private ResourceCollection multipleHosts(DiscoveryParam adapterParam, ConnectionInfo connectionInfo) throws CollectionException {
        final ResourceCollection resources = new ResourceCollection();

        final String hostName = connectionInfo.get("host_name");
        if(hostName != null && hostName.contains(",")) {
            // For example, "a, b" splits into "a" and " b", and each is trimmed before use.
            String[] hosts = hostName.split(",");
            for(String host : hosts) {
                // Set the current host
                connectionInfo.add("host_name", host.trim());

                // Add the custom connection info for this host
                CustomExUnoLogic.getInstance().addCustomConnectionInfo(connectionInfo);

                final ICollectionResult result = collectionResultCache.getResult(connectionInfo);
                customDiscovererLogic.filterDiscoveredResources(result, connectionInfo);

                // Add Resources
                addResources(adapterParam, result, resources);
            }

            // Resource Adjustments
            customDiscovererLogic.adjustResourceCollection(resources, adapterParam.getAdapterInstResource());

            return resources;
        }

        // Only reached when host_name has no comma, which getResources never passes here.
        return null;
    }

    private void addResources(DiscoveryParam adapterParam, ICollectionResult result, ResourceCollection resources) {
        for (IResource exUnoResource : (ArrayList<IResource>) (ArrayList) result.getResources()) {
            // Only resources whose type is in RESOURCE_KINDS are converted, and all others are
            // skipped.
            if(SAPConstants.RESOURCE_KINDS.contains(ExUnoUtils.getType(exUnoResource))) {
                resources.add(ExUnoUtils.exUnoToCoreResource(loggerFactory, adapterParam.getAdapterInstResource(), logger, exUnoResource));
            }
        }
    }

    // END - Built-in Methods
}
