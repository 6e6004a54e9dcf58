/*
 * Fetches a collection result per instance key on the first request and serves it to later
 * requests until that key is invalidated. The key is built from the identifier values of the
 * connection info, and invalidation by resource config rebuilds the connection info to reach the
 * same key.
 */
package com.garterel.vrealize.adapter.paloaltonetworks.generated;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IError;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class stores data to prevent redundant collections. It is a map of instance keys (one per firewall host) to
 * the {@link ICollectionResult} of the most recent collection, shared by the discoverer and the live collector.
 */
public class CollectionResultCache {

    private final Logger logger;
    private final AdapterLoggerFactory loggerFactory;
    private final Map<String, ICollectionResult> cachedResult;

    CollectionResultCache(AdapterLoggerFactory loggerFactory) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());
        // Each map call is synchronized, but getResult's lookup and put are separate calls, so two
        // callers that miss at once each collect and the later put replaces the earlier.
        this.cachedResult = Collections.synchronizedMap(new HashMap<>());
    }

    public ICollectionResult getResult(ConnectionInfo connectionInfo, ResourceConfig resourceConfig) throws CollectionException {
        String key = getInstanceKey(connectionInfo);
        ICollectionResult result = cachedResult.get(key);
        if (result == null) {
            result = ExUnoUtils.getDataProvider(loggerFactory, new ConnectionInfo(connectionInfo)).collect();
            // The first fatal error is logged and thrown before the put, so a failed result is
            // never cached and the next call collects again; results with only non-fatal errors
            // are cached.
            for (IError error : result.getErrors()) {
                if (error.getSeverity() == IError.Severity.FATAL) {
                    logger.error("Error performing collection: " + error.getMessage());
                    throw new CollectionException(error.getMessage());
                }
            }
            cachedResult.put(key, result);
        }
        return result;
    }

    /**
     * Resets the stored cache for the provided ResourceConfig.
     */
    public void invalidateCache(ResourceConfig resourceConfig) {
        invalidateCache(ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig));
    }

    public void invalidateCache(ConnectionInfo connectionInfo) {
        cachedResult.remove(getInstanceKey(connectionInfo));
    }

    private String getInstanceKey(ConnectionInfo connectionInfo) {
        StringBuilder sb = new StringBuilder();
        // The separator is appended whether or not the identifier is present, keeping positions
        // apart: with two identifiers, values ab and none give ab__, values a and b give a_b_.
        for (String key : PaloAltoNetworksConstants.IDENTIFIERS) {
            if (connectionInfo.has(key)) {
                sb.append(connectionInfo.get(key));
            }
            sb.append("_");
        }
        return sb.toString();
    }
}
