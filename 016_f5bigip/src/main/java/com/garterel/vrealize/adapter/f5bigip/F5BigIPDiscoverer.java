/*
 * Builds the discovery list for one adapter instance from a cached collection result, keeping only
 * resources whose type is in F5BigIPConstants.RESOURCE_KINDS and converting each to a core
 * resource. getResources first derives connection info from the adapter instance resource and
 * writes the last-collection timestamp file when the collection interval has elapsed. It then sets
 * an event cutoff on the connection: one month back while the counter given at construction is
 * below 2, otherwise the time read from that file. A comma-separated host value is queried one
 * host at a time against the same cache. A CollectionException is logged and whatever was gathered
 * so far is still returned.
 */
package com.garterel.vrealize.adapter.f5bigip;

import com.garterel.exuno.common.ExUnoDate;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.DiscoveryParam;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.configuration.LastCollectionPropertiesFile;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.tvs.vrealize.adapter.core.discovery.Discoverer;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Date;

public class F5BigIPDiscoverer implements Discoverer {
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    private final CollectionResultCache collectionResultCache;
    /**
     * Read only, to pick the event cutoff window; this class never changes it.
     */
    private Integer collectionCounter;

    @SuppressWarnings("unused")
    public F5BigIPDiscoverer(AdapterLoggerFactory loggerFactory, CollectionResultCache collectionResultCache,
                             Integer collectionCounter) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());
        this.collectionResultCache = collectionResultCache;
        this.collectionCounter = collectionCounter;
    }

    @Override
    public ResourceCollection getResources(DiscoveryParam discoveryParam) throws InterruptedException {
        ResourceCollection collection = new ResourceCollection();

        try {
            ConnectionInfo conn = ExUnoUtils.getConnectionInfo(loggerFactory, discoveryParam.getAdapterInstResource());

            LastCollectionPropertiesFile lastCollectionPropertiesFile = new LastCollectionPropertiesFile(
                    this.loggerFactory,
                    System.currentTimeMillis(),
                    discoveryParam.getAdapterInstResource().getResourceId(),
                    F5BigIPConstants.WORK_DIRECTORY_PATH);

            // A null interval always writes the file; otherwise the file is written only when the
            // last recorded time plus the interval in minutes is already past, e.g. interval 5 and
            // last time T write only once the clock exceeds T + 300000 ms.
            if (discoveryParam.getAdapterInstResource().getInterval() == null ||
                    (lastCollectionPropertiesFile.getLastCollectionTimeInMillis() +
                            (discoveryParam.getAdapterInstResource().getInterval() * 60 * 1000) < System.currentTimeMillis())) {
                lastCollectionPropertiesFile.write();
            }

            // The cutoff written here travels with the connection, so it becomes part of the
            // request used for the cache lookup below; the later branch reads the file after the
            // possible write above.
            if (collectionCounter < 2) {
                logger.debug("First collection - collecting events from the past month.");
                conn.add("event_cutoff_time", ExUnoDate.Time.ONE_MONTH_AGO.getTimestamp());
            }
            else {
                conn.add("event_cutoff_time", ExUnoDate.getTimestamp(new Date(lastCollectionPropertiesFile.getLastCollectionTimeInMillis())));
            }

            String hosts = conn.get("host");

            // Each pass replaces the single host entry with one trimmed name, so every cache
            // lookup sees exactly one host; for "a, b" the lookups use "a" then "b", and "b" is
            // left on the connection afterwards.
            if (hosts != null && hosts.contains(",")) {
                for(String host: hosts.split(",")) {
                    conn.remove("host");
                    conn.add("host", host.trim());

                    // Results from every host are appended to the same collection, so resources
                    // from all hosts are returned together.
                    for (IResource resource : collectionResultCache.getResult(conn).getResources()) {
                        if (F5BigIPConstants.RESOURCE_KINDS.contains(resource.getType())) {
                            collection.add(ExUnoUtils.exUnoToCoreResource(loggerFactory, discoveryParam.getAdapterInstResource(),
                                    logger, resource));
                        }
                    }
                }
            }
            else {
                for (IResource resource : collectionResultCache.getResult(conn).getResources()) {
                    if (F5BigIPConstants.RESOURCE_KINDS.contains(resource.getType())) {
                        collection.add(ExUnoUtils.exUnoToCoreResource(loggerFactory, discoveryParam.getAdapterInstResource(),
                                logger, resource));
                    }
                }
            }
        }
        catch (CollectionException ex) {
            // Because the exception is swallowed here, resources already added from earlier hosts
            // are still returned to the caller.
            logger.error("Error running Discovery: " + ex.getLocalizedMessage(), ex);
        }

        return collection;
    }
}
