/*
 * Builds the discovery result. It collects data from a provider in discovery mode, drops user
 * resources unless the enable_users identifier is true, then converts each remaining resource
 * whose "nimble_"-prefixed type appears in RESOURCE_KINDS into a core resource.
 */
package com.garterel.vrealize.adapter.nimblestorage;

import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.IdentifierCredentialProperties;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;

/**
 * Is used to perform discovery task of the adapter.
 *
 */
public class NimbleStorageDiscoverer implements Discoverer
{
    private AdapterLoggerFactory loggerFactory;
    private Logger logger;

    /**
     * The factory is kept because discovery passes it on to ExUnoUtils and
     * IdentifierCredentialProperties.
     */
    public NimbleStorageDiscoverer(AdapterLoggerFactory loggerFactory)
    {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(this.getClass());
    }

    @Override
    public ResourceCollection getResources(DiscoveryParam discoveryParam) throws InterruptedException
    {
        logger.debug("Starting Discovery");
        ResourceCollection discoveryResources = new ResourceCollection();
        ResourceConfig adapterNimbleConfig = discoveryParam.getAdapterInstResource();

        ICollectionResult discoveryData = ExUnoUtils.getDataProvider(loggerFactory, adapterNimbleConfig, NimbleStorageConstants.DISCOVERY_MODE).collect();

        // A missing enable_users value defaults to false, so user resources are removed by
        // default.
        if(!new IdentifierCredentialProperties(loggerFactory, adapterNimbleConfig).getBooleanIdentifier(NimbleStorageConstants.ENABLE_USER_METRICS, false))
        {
            discoveryData = ExUnoUtils.removeResourcesOfType(logger, discoveryData, NimbleStorageConstants.USER_RESOURCE_KIND);
        }

        // The raw double cast assumes getResources returns an ArrayList; any other list type would
        // throw ClassCastException.
        for(IResource resource : (ArrayList<IResource>) (ArrayList) discoveryData.getResources())
        {
            // For example, type "volume" becomes "nimble_volume" and is kept, while "replication"
            // becomes "nimble_replication" and is skipped.
            if(NimbleStorageConstants.RESOURCE_KINDS.contains(NimbleStorageConstants.RESOURCE_KIND_KEY_PREFIX + resource.getType()))
            {
                discoveryResources.add(ExUnoUtils.exUnoToCoreResource(logger, resource));
            }
        }
        logger.debug("Finished Discovery");
        return discoveryResources;
    }
}
