/*
 * Caches one collection result per monitored instance, keyed by the connection's identifier
 * values, so later requests for the same instance reuse it instead of collecting again. On a miss,
 * getResult lets the custom logic adjust the connection info, collects through a data provider,
 * lets the custom logic adjust the result, and stores it. When collection fails, the custom logic
 * may supply a fallback result to cache. Otherwise the failure is rethrown. invalidateCache drops
 * an entry so the next getResult collects again.
 */
package com.garterel.vrealize.adapter.xendesktop.generated;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.xendesktop.generated.interfaces.ICustomCollectionResultCacheLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class stores data to prevent redundant collections. It is a map of instance
 * keys to {@link ICollectionResult} objects that contain data cached from the most
 * recent overall collection for that instance.
 */
public class CollectionResultCache {

    private final Logger logger;
    private final ICustomCollectionResultCacheLogic customCollectionResultCacheLogic;
    private final AdapterLoggerFactory loggerFactory;

    /**
     * Map of instance keys that are being monitored to their CollectionResult objects.
     */
    private final Map<String, ICollectionResult> cachedResult;

    CollectionResultCache(AdapterLoggerFactory loggerFactory, ICustomCollectionResultCacheLogic customCollectionResultCacheLogic) {
        this.loggerFactory = loggerFactory;
        this.customCollectionResultCacheLogic = customCollectionResultCacheLogic;
        logger = loggerFactory.getLogger(getClass());
        // The synchronized wrapper makes each single get, put or remove thread-safe. The miss
        // check and the later put in getResult are separate calls.
        cachedResult = Collections.synchronizedMap(new HashMap<>());
    }

    public ICollectionResult getResult(ConnectionInfo connectionInfo, ResourceConfig resourceConfig) throws CollectionException {
        String key = getInstanceKey(connectionInfo);
        ICollectionResult result = cachedResult.get(key);
        // A null here means either no entry or a null stored after a failed collection, so both
        // cases trigger a new collection.
        if (result == null) {

            // the adjusted connection info is only used for the collection itself
            ConnectionInfo adjustedConnectionInfo = customCollectionResultCacheLogic.adjustConnectionInfo(connectionInfo, resourceConfig);
            DataProvider provider = ExUnoUtils.getDataProvider(loggerFactory, adjustedConnectionInfo);
            try {
                result = provider.collect();
                // A fatal error is turned into an ExUnoException so that it takes the same
                // fallback path as a thrown provider failure. Only the first error's message is
                // used.
                if (result.hasFatalError()) throw new ExUnoException(result.getErrors().get(0).getMessage());
                // The original connection info is passed here, not the adjusted one used for
                // collecting.
                customCollectionResultCacheLogic.adjustCollectionResult(result, connectionInfo);
                cachedResult.put(key, result);
            } catch (ExUnoException e) {
                // A non-null fallback is cached and returned in place of throwing, so later calls
                // reuse it until the entry is invalidated.
                ICollectionResult collectionResult = customCollectionResultCacheLogic.exceptionHandlingLogic(connectionInfo, resourceConfig.getResourceId());
                if(collectionResult != null) {
                    cachedResult.put(key, collectionResult);
                    return collectionResult;
                }
                // Storing null keeps the key present, but getResult treats it like a miss and
                // retries on the next call.
                cachedResult.put(key, null);
                logger.error("Error performing collection: " + e.getLocalizedMessage(), e);
                throw new CollectionException(e.getLocalizedMessage(), e);
            } catch (Exception e) {
                // Any other failure skips the custom fallback and is always rethrown as a
                // CollectionException.
                cachedResult.put(key, null);
                logger.error("Unhandled Exception caught while performing collection: " + e.getLocalizedMessage(), e);
                throw new CollectionException(e.getLocalizedMessage(), e);
            }
        }
        return result;
    }

    /**
     * Resets the stored cache for the provided ResourceConfig.
     */
    public void invalidateCache(ResourceConfig resourceConfig) {
        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig);
        invalidateCache(connectionInfo);
    }

    public void invalidateCache(ConnectionInfo connectionInfo) {

        // The key is rebuilt for each call. Nothing happens if no entry exists.
        if (cachedResult.containsKey(getInstanceKey(connectionInfo))) {
            cachedResult.remove(getInstanceKey(connectionInfo));
        }
    }

    private String getInstanceKey(ConnectionInfo connectionInfo) {
        StringBuilder sb = new StringBuilder();

        for(String key : XenDesktopConstants.IDENTIFIERS) {
            if(connectionInfo.has(key)) {
                sb.append(connectionInfo.get(key));
            }
            // The separator is appended even when an identifier is absent, so positions stay
            // distinct. For example, with two identifiers and only the second set to "x", the key
            // is "_x_". With only the first set to "x", it is "x__".
            sb.append("_");
        }

        return sb.toString();
    }

}
