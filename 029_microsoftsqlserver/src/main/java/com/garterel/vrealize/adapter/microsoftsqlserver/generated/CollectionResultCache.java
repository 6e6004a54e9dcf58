/*
 * Keeps one collection result per instance key so the data provider is asked only on a miss. A
 * miss collects with adjusted connection info, lets the custom logic adjust the result and stores
 * it; a fatal error falls back to the custom logic's result or throws. Entries leave only through
 * invalidateCache or a failed collection.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IError;
import com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces.ICustomCollectionResultCacheLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The CollectionResultCache keeps the last collection result of each instance (its identifiers' values), so that
 * discovery and the collection phases of a cycle collect once.
 */
public class CollectionResultCache {
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    /**
     * Keyed by getInstanceKey; wrapped by Collections.synchronizedMap so single calls from several
     * threads do not corrupt it.
     */
    private final Map<String, ICollectionResult> cachedResult;
    private final ICustomCollectionResultCacheLogic customCollectionResultCacheLogic;

    CollectionResultCache(AdapterLoggerFactory loggerFactory, ICustomCollectionResultCacheLogic customCollectionResultCacheLogic) {
        this.loggerFactory = loggerFactory;
        this.customCollectionResultCacheLogic = customCollectionResultCacheLogic;
        this.logger = loggerFactory.getLogger(this.getClass());
        this.cachedResult = Collections.synchronizedMap(new HashMap<>());
    }

    public ICollectionResult getResult(final ConnectionInfo connectionInfo, ResourceConfig resourceConfig) throws CollectionException {
        final String instanceKey = getInstanceKey(connectionInfo);

        ICollectionResult collectionResult = cachedResult.get(instanceKey);
        // A hit may hold a fallback result as well as a collected one; both are returned without
        // collecting.
        if (collectionResult != null) {
            return collectionResult;
        }

        // the adjusted connection info (with the event cutoff) is only used for the collection itself
        ConnectionInfo adjustedConnectionInfo = customCollectionResultCacheLogic.adjustConnectionInfo(connectionInfo, resourceConfig);
        DataProvider dataSource = ExUnoUtils.getDataProvider(loggerFactory, adjustedConnectionInfo);
        collectionResult = dataSource.collect();

        // Only the first fatal error counts; non-fatal errors leave the result cacheable.
        IError fatalError = collectionResult.getErrors().stream().filter(IError::isFatal).findFirst().orElse(null);
        if (fatalError == null) {
            // Given the original connection info, not the adjusted one, and run before the put so
            // later hits see the adjusted result.
            customCollectionResultCacheLogic.adjustCollectionResult(collectionResult, connectionInfo);
            cachedResult.put(instanceKey, collectionResult);
            return collectionResult;
        }

        // The int argument is the resource id from the config; a non-null fallback is cached
        // exactly like a collected result.
        ICollectionResult fallbackResult = customCollectionResultCacheLogic.exceptionHandlingLogic(connectionInfo, resourceConfig.getResourceId());
        if (fallbackResult != null) {
            cachedResult.put(instanceKey, fallbackResult);
            return fallbackResult;
        }

        // Clears the key so the next call collects again, then reports the fatal error's message
        // both in the log and in the exception.
        cachedResult.remove(instanceKey);
        logger.error("Error performing collection: " + fatalError.getMessage());
        throw new CollectionException(fatalError.getMessage());
    }

    public void invalidateCache(ResourceConfig resourceConfig) {
        invalidateCache(ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig));
    }

    public void invalidateCache(ConnectionInfo connectionInfo) {
        cachedResult.remove(getInstanceKey(connectionInfo));
    }

    private String getInstanceKey(ConnectionInfo connectionInfo) {
        StringBuilder key = new StringBuilder();

        for (String identifier : MicrosoftSQLServerConstants.IDENTIFIERS) {
            if (connectionInfo.has(identifier)) {
                key.append(connectionInfo.get(identifier));
            }
            // The separator is added even for a missing identifier, keeping positions apart: with
            // two identifiers, values a and b give a_b_, while only b gives _b_.
            key.append("_");
        }

        return key.toString();
    }
}
