/*
 * Caches ExUno collection results per adapter instance, keyed by the instance's identifier values.
 * Repeated requests for the same connection reuse one collect call until the entry is invalidated.
 * On a miss, getResult collects through a data provider and stores the result. The invalidate
 * methods drop an entry, either by connection info or by a resource config that is first converted
 * to connection info. The backing map is synchronized for each single call.
 */
package com.garterel.vrealize.adapter.sap.generated;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CollectionResultCache {
    private final Logger logger;
    private final AdapterLoggerFactory loggerFactory;
    private final Map<String, ICollectionResult> cachedResult;

    CollectionResultCache(AdapterLoggerFactory loggerFactory) {
        this.loggerFactory = loggerFactory;
        this.logger = this.loggerFactory.getLogger(this.getClass());
        this.cachedResult = Collections.synchronizedMap(new HashMap<>());
    }

    public ICollectionResult getResult(ConnectionInfo connInfo) throws CollectionException {
        ICollectionResult result = null;
        String instanceKey = this.getInstanceKey(connInfo);

        // A stored null reads as a miss. An entry put as null after a failed collect therefore
        // makes the next call collect again.
        if ((result = this.cachedResult.get(instanceKey)) != null) {
            return result;
        }

        DataProvider dataProvider = ExUnoUtils.getDataProvider(this.loggerFactory, connInfo);

        try {
            result = dataProvider.collect();
            this.cachedResult.put(instanceKey, result);
        } catch (ExUnoException exuno) {
            // Null is stored under the key before the failure is rethrown. containsKey then
            // reports the key, so invalidateCache removes it.
            this.cachedResult.put(instanceKey, null);
            this.logger.error("Error performing collection: " + exuno.getLocalizedMessage(), exuno);
            throw new CollectionException(exuno.getLocalizedMessage(), exuno);
        }

        return result;
    }

    public void invalidateCache(ResourceConfig resourceConfig) {
        ConnectionInfo connInfo = ExUnoUtils.getConnectionInfo(this.loggerFactory, resourceConfig);
        this.invalidateCache(connInfo);
    }

    public void invalidateCache(ConnectionInfo connInfo) {
        String instanceKey = this.getInstanceKey(connInfo);

        if (this.cachedResult.containsKey(instanceKey)) {
            this.cachedResult.remove(instanceKey);
        }
    }

    /**
     * Appends each SAPConstants.IDENTIFIERS value in list order, each followed by "_". An absent
     * identifier adds only the separator. With identifiers host and port, host h1 and no port
     * gives "h1__", so each value keeps its position in the key.
     */
    private String getInstanceKey(ConnectionInfo connInfo) {
        String instanceKey = "";

        for (String identifier : SAPConstants.IDENTIFIERS) {
            if (connInfo.has(identifier)) {
                instanceKey += connInfo.get(identifier);
            }

            instanceKey += "_";
        }

        return instanceKey;
    }
}
