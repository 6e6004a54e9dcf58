/*
 * Builds the list of discovered resources for one adapter instance. The instance's connection info
 * may name several hosts separated by commas. Each host is queried in turn through the shared
 * CollectionResultCache, which leaves the results cached for the live collector. Only resources
 * whose type is listed in RESOURCE_KINDS are converted into core resources. A CollectionException
 * is logged, and whatever was gathered before it is still returned.
 */
package com.garterel.vrealize.adapter.netappeseries;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;

public class NetAppESeriesDiscoverer implements Discoverer {
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    private final CollectionResultCache collectionResultCache;

    public NetAppESeriesDiscoverer(AdapterLoggerFactory loggerFactory, CollectionResultCache collectionResultCache) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(this.getClass());
        this.collectionResultCache = collectionResultCache;
    }

    @Override
    public ResourceCollection getResources(DiscoveryParam param) throws InterruptedException {
        ResourceCollection resources = new ResourceCollection();
        ResourceConfig adapterConfig = param.getAdapterInstResource();

        try {
            // The connection info is built here only so the host value can be inspected and, in
            // the multi-host branch, rewritten.
            ConnectionInfo info = ExUnoUtils.getConnectionInfo(this.loggerFactory, param.getAdapterInstResource());
            String allHosts = info.get("host");
            if (allHosts != null && allHosts.contains(",")) {
                String[] individualHosts = allHosts.split(",");
                for (String host : individualHosts) {
                    // The same ConnectionInfo object is reused. The host entry is replaced rather
                    // than added to, so each lookup carries exactly one host, and after the loop
                    // it still holds the last one.
                    info.remove("host");
                    info.add("host", host.trim());
                    ICollectionResult result = collectionResultCache.getResult(info); // cache all
                    // the info
                    // for the
                    // live
                    // collector
                    for (IResource resource : (ArrayList<IResource>) (ArrayList) result.getResources()) {
                        // Types outside RESOURCE_KINDS are skipped without conversion, although
                        // they stay in the cached result.
                        if (NetAppESeriesConstants.RESOURCE_KINDS.contains(resource.getType())) {
                            resources.add(ExUnoUtils.exUnoToCoreResource(this.logger, adapterConfig, resource));
                        }
                    }
                }
            } else {
                ICollectionResult result = collectionResultCache.getResult(param.getAdapterInstResource()); // cache all the info for the live collector
                for (IResource resource : (ArrayList<IResource>) (ArrayList) result.getResources()) {
                    if (NetAppESeriesConstants.RESOURCE_KINDS.contains(resource.getType())) {
                        resources.add(ExUnoUtils.exUnoToCoreResource(this.logger, adapterConfig, resource));
                    }
                }
            }
        } catch (CollectionException e) {
            // The error is only logged. Resources added for earlier hosts are still returned, so
            // one failing host can leave discovery partial instead of empty.
            this.logger.error("Error running Discovery: " + e.getLocalizedMessage(), e);
        }

        return resources;
    }
}
