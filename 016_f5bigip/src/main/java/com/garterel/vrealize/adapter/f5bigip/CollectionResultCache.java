/*
 * Holds one Ex Uno collection result per adapter instance, keyed by the instance's identifier
 * values, so a result collected once can be served to later callers. getResult collects on a miss
 * and stores the result only when it has no errors. invalidateCache removes an entry so that the
 * next getResult collects again. Both methods accept either a ResourceConfig, converted through
 * ExUnoUtils.getConnectionInfo, or a ConnectionInfo directly.
 */
package com.garterel.vrealize.adapter.f5bigip;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IError;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The purpose of the collection result cache is to have a common
 * mechanism for sharing collection results between the discoverer
 * and the collector components of the adapter.
 */
public class CollectionResultCache {

    private final Map<String, ICollectionResult> cachedResult;

    private final Logger logger;
    
    private final AdapterLoggerFactory loggerFactory;

    CollectionResultCache(AdapterLoggerFactory loggerFactory) {

        this.loggerFactory = loggerFactory;
        logger = loggerFactory.getLogger(getClass());
        // The map is wrapped so that each single get, put and remove call is synchronized.
        cachedResult = Collections.synchronizedMap(new HashMap<String, ICollectionResult>());
    }

    public ICollectionResult getResult(ResourceConfig adapterInstance) throws CollectionException {

        ConnectionInfo info = ExUnoUtils.getConnectionInfo(loggerFactory, adapterInstance);
        return getResult(info);
    }
    
    private String formatErrorMessage(String errorTitle, IError error) {
        return errorTitle + " error performing collection:\n" + error;
    }

    public ICollectionResult getResult(ConnectionInfo connectionInfo) throws CollectionException {

        String key = getInstanceKey(connectionInfo);

        ICollectionResult result = cachedResult.get(key);

        // A null entry left by an earlier collection with errors counts as a miss, so that
        // collection is retried on the next call.
        if (result == null) {

            result = ExUnoUtils.getDataProvider(loggerFactory, connectionInfo).collect();

            if (result.hasError()) {
                ArrayList<IError> errors = new ArrayList<IError>(result.getErrors());
                for (IError error : errors) {
                    // A fatal error is logged at the fatal, error and warn levels, a critical one
                    // at error and warn, a standard one at warn, and any other severity not at
                    // all.
                    switch (error.getSeverity()) {
                        case FATAL:
                            // Fatal and Critical fall through to the lower severity logs
                            logger.fatal(formatErrorMessage("Fatal", error));
                        case CRITICAL:
                            logger.error(formatErrorMessage("Critical", error));
                            
                        case STANDARD:
                            logger.warn(formatErrorMessage("Standard", error));
                        default:
                            continue;
                    }
                }

                // The result with errors is still returned to this caller but is not reused by
                // later ones.
                cachedResult.put(key, null);
            } else {
                cachedResult.put(key, result);
            }
        }

        return result;
    }

    public void invalidateCache(ResourceConfig adapterInstance) {
        ConnectionInfo info = ExUnoUtils.getConnectionInfo(loggerFactory, adapterInstance);
        invalidateCache(info);
    }

    public void invalidateCache(ConnectionInfo connectionInfo) {

        final String key = getInstanceKey(connectionInfo);

        if(cachedResult.containsKey(key))
            cachedResult.remove(key);
    }

    /**
     * Each identifier contributes its value, or nothing when absent, followed by an underscore.
     * With values a and b the key is a_b_, and with the second one missing it is a__.
     */
    private String getInstanceKey(ConnectionInfo info) {
        String tempKey = "";

        for(String identifierKey : F5BigIPConstants.IDENTIFIERS) {

            if(info.has(identifierKey)) {
                tempKey += info.get(identifierKey);
            }

            tempKey += "_";
        }

        return tempKey;
    }
}
