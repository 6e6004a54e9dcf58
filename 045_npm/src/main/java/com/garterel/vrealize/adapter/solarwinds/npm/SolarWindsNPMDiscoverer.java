/*
 * Discovers resources by having an ExUno data provider, built for the adapter instance being
 * discovered, run a collection. Each collected resource whose type appears in
 * SolarWindsNPMConstants.RESOURCE_KINDS is then converted into a core resource and added to the
 * returned collection. The logger factory given to the constructor is kept so that a provider can
 * be built on each call.
 */
package com.garterel.vrealize.adapter.solarwinds.npm;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;

/**
 * Discoverer class for the SolarWinds NPM Adapter
 *
 */
public class SolarWindsNPMDiscoverer implements Discoverer {

    //=========================================  Variables  =================================================
    private AdapterLoggerFactory loggerFactory;
    private Logger logger;

    //=========================================  Constructor  ===============================================
    /**
     * Constructor
     */
    public SolarWindsNPMDiscoverer(AdapterLoggerFactory loggerFactory) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(this.getClass());
    }

    //============================================ Public Methods  ===============================================
    @Override
    public ResourceCollection getResources(DiscoveryParam discoveryParam) throws InterruptedException {
        ResourceCollection coreResources = new ResourceCollection();

        try {
            // Builds a new provider and runs a full collect on every discovery call. The cast
            // needs the returned list to be an ArrayList at run time.
            ArrayList<IResource> exUnoResources = (ArrayList<IResource>) ExUnoUtils.getDataProvider(loggerFactory, discoveryParam.getAdapterInstResource()).collect().getResources();

            for (IResource exUnoResource : exUnoResources) {
                // Types outside RESOURCE_KINDS, such as "interface" and the tag kinds, are
                // skipped, not converted.
                if (SolarWindsNPMConstants.RESOURCE_KINDS.contains(exUnoResource.getType())) {
                    coreResources.add(ExUnoUtils.exUnoToCoreResource(logger, exUnoResource));
                }
            }

        } catch (ExUnoException e) {
            // Only ExUnoException is caught here. The method then returns whatever was added so
            // far, which is empty if collect itself failed.
            logger.error("Error running Discovery: " + e.getLocalizedMessage(), e);
        }

        return coreResources;
    }
}
