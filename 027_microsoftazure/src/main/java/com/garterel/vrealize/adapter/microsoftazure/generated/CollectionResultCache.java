package com.garterel.vrealize.adapter.microsoftazure.generated;

import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.microsoftazure.custom.CustomExUnoCollector;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Cache for collection results. Supports multiple azure instances.
 */
public class CollectionResultCache {

    /**
     * The logger.
     */
    private final Logger logger;

    /**
     * The logger factory.
     */
    private final AdapterLoggerFactory loggerFactory;

    /**
     * The cached result.
     */
    private final Map<String, ICollectionResult> cachedResult;

    /**
     * The pre-configured ExUnoCollector that must be used.
     */
    private final CustomExUnoCollector customExUnoCollector;

    /**
     * Instantiates a new collection result cache.
     */
    CollectionResultCache(final AdapterLoggerFactory loggerFactory) {
        this.loggerFactory = loggerFactory;
        logger = loggerFactory.getLogger(getClass());
        cachedResult = Collections.synchronizedMap(new HashMap<>());

        customExUnoCollector = new CustomExUnoCollector(loggerFactory);
    }

    /**
     * Provides a CollectionResult; retrieves and caches if necessary.
     *
     * @param resourceConfig Adapter Instance Resource Config object
     * @return the CollectionResult associated with the ResourceConfig
     * @throws CollectionException If an error occurs getting the CollectionResult
     */
    public ICollectionResult getResult(ResourceConfig resourceConfig) throws CollectionException {
        return getResult(ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig), resourceConfig, null);
    }

    /**
     * Provides a CollectionResult; retrieves and caches if necessary.
     *
     * @param connectionInfo ConnectionInfo
     * @return the CollectionResult associated with the ResourceConfig
     * @throws CollectionException If an error occurs getting the CollectionResult
     */
    public ICollectionResult getResult(ConnectionInfo connectionInfo) throws CollectionException {
        return getResult(connectionInfo, null, null);
    }

    /**
     * Provides a CollectionResult; retrieves and caches if necessary.
     *
     * @param connectionInfo ConnectionInfo
     * @return the CollectionResult associated with the ResourceConfig
     * @throws CollectionException If an error occurs getting the CollectionResult
     */
    public ICollectionResult getResult(ConnectionInfo connectionInfo, ResourceConfig resourceConfig, ResourceCollection inventory) throws CollectionException {
        final String uniqueIdentifier = getInstanceKey(connectionInfo);
        ICollectionResult collectionResult = cachedResult.get(uniqueIdentifier);
        if (collectionResult != null) {
            return collectionResult;
        }

        try {
            collectionResult = customExUnoCollector.customCollect(connectionInfo, resourceConfig, inventory);
            cachedResult.put(uniqueIdentifier, collectionResult);
            return collectionResult;
        } catch (ExUnoException e) {
            cachedResult.put(uniqueIdentifier, null);
            logger.error("Error performing collection: " + e.getLocalizedMessage(), e);
            throw new CollectionException(e.getLocalizedMessage(), e);
        }
    }

    /**
     * Invalidate the cache of CollectionResult for the provided ResourceConfig.
     *
     * @param resourceConfig the ResourceConfig to invalidate.
     */
    public void invalidateCache(ResourceConfig resourceConfig) {
        invalidateCache(ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig));
    }

    /**
     * Invalidate the cache of CollectionResult for the provided ResourceConfig.
     *
     * @param connectionInfo ConnectionInfo
     */
    public void invalidateCache(ConnectionInfo connectionInfo) {
        final String uniqueIdentifier = getInstanceKey(connectionInfo);

        if (cachedResult.containsKey(uniqueIdentifier)) {
            cachedResult.remove(uniqueIdentifier);
        }
    }

    /**
     * Get the Unique Instance Key for this ResourceConfig to ensure Resource Config objects don't share Collect Result.
     *
     * @param connectionInfo the connection info
     * @return unique Id key for collect result map
     */
    private String getInstanceKey(ConnectionInfo connectionInfo) {
        String key = "";
        for (String identifier : MicrosoftAzureConstants.IDENTIFIERS) {
            if (connectionInfo.has(identifier)) {
                key += connectionInfo.get(identifier);
            }
            key += "_";
        }
        return key;
    }
}
