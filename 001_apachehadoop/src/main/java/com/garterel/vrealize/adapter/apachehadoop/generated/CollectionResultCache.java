package com.garterel.vrealize.adapter.apachehadoop.generated;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.common.ExUnoDate;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IError;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.configuration.LastCollectionPropertiesFile;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This cache stores the successful collection result per instance of the adapter.
 * It also may be provided to other components to leverage if necessary.
 */
public class CollectionResultCache {
    private final Logger logger;
    private final AdapterLoggerFactory loggerFactory;
    private final Map<String, ICollectionResult> cachedResult;
    private final Map<Integer, LastCollectionPropertiesFile> lastCollectionPropertiesFileMap;

    CollectionResultCache(AdapterLoggerFactory adapterLoggerFactory) {
        this.loggerFactory = adapterLoggerFactory;
        this.logger = adapterLoggerFactory.getLogger(getClass());
        this.cachedResult = Collections.synchronizedMap(new HashMap<String, ICollectionResult>());
        this.lastCollectionPropertiesFileMap = Collections.synchronizedMap(new HashMap<Integer, LastCollectionPropertiesFile>());
    }

    /**
     * Either performs a collection or retrieves the cached result.
     * @param connectionInfo the connection information
     * @param resourceConfig the adapter instance
     * @return the collection result
     * @throws CollectionException occurs when the DataProvider returns a fatal error
     */
    public ICollectionResult getResult(ConnectionInfo connectionInfo, ResourceConfig resourceConfig) throws CollectionException {
        String instanceKey = getInstanceKey(connectionInfo);

        // Cache hit
        ICollectionResult collectionResult = cachedResult.get(instanceKey);
        if (null != collectionResult) {
            return collectionResult;
        }

        // True only when no last-collection file has been set up yet for this adapter instance.
        boolean recentlyStarted = !lastCollectionPropertiesFileMap.containsKey(resourceConfig.getResourceId());

        // Set up the connection info with the event cut-off time
        LastCollectionPropertiesFile lastCollectionPropertiesFile = getLastCollectionPropertiesFile(resourceConfig);

        if (recentlyStarted) {
            logger.debug("First collection - collecting events from the past month.");
            connectionInfo.add("event_cutoff_time", "" + ExUnoDate.Time.ONE_MONTH_AGO.getMillisecondsSinceEpoch());
        } else {
            connectionInfo.add("event_cutoff_time", "" + lastCollectionPropertiesFile.getLastCollectionTimeInMillis());
        }

        // Need to actually get a new collection result
        DataProvider dataProvider = ExUnoUtils.getDataProvider(this.loggerFactory, connectionInfo);

        ICollectionResult result;
        try {
            result = dataProvider.collect();
        } catch (Exception e) {
            cachedResult.put(instanceKey, null);

            logger.error("Unhandled Exception caught while performing collection: " + e.getLocalizedMessage(), e);

            throw new CollectionException(e.getLocalizedMessage(), e);
        } finally {
            // Update the cutoff time even if there was an error.
            lastCollectionPropertiesFile.setLastCollectionTimeInMillis(System.currentTimeMillis());
        }

        IError fatalError = null; // Store a failure if one occurs - don't want to fail immediately.
        for (IError error : result.getErrors()) {
            // Handle errors appropriately
            switch (error.getSeverity()) {
                case STANDARD:
                    if (logger.isInfoEnabled()) {
                        logger.info(makeErrorLogMessage(error));
                    }
                    break;
                case CRITICAL:
                    if (logger.isWarningEnabled()) {
                        logger.warn(makeErrorLogMessage(error));
                    }
                    break;
                case FATAL:
                    fatalError = error;
                    break;
            }
        }

        // If there is a fatal error - the collection result should not be cached so the collection continues to occur.
        if (fatalError != null) {
            cachedResult.put(instanceKey, null);

            throw new CollectionException("Fatal error while performing collection:\n" + fatalError);
        }

        // Collection success - cache the result
        this.cachedResult.put(instanceKey, result);

        return result;
    }

    private String makeErrorLogMessage(IError error) {
        StringBuilder errorMessage = new StringBuilder();

        errorMessage.append("Non-fatal error while performing collection:\n");
        errorMessage.append(error);

        return errorMessage.toString();
    }

    private LastCollectionPropertiesFile getLastCollectionPropertiesFile(ResourceConfig resourceConfig) {
        if (!this.lastCollectionPropertiesFileMap.containsKey(resourceConfig.getResourceId())) {
            LastCollectionPropertiesFile lastCollectionPropertiesFile = new LastCollectionPropertiesFile(this.loggerFactory, System.currentTimeMillis(), resourceConfig.getResourceId(), ApacheHadoopConstants.WORK_DIRECTORY_PATH);

            lastCollectionPropertiesFileMap.put(resourceConfig.getResourceId(), lastCollectionPropertiesFile);
        }

        return lastCollectionPropertiesFileMap.get(resourceConfig.getResourceId());
    }

    /**
     * Invalidates the cache for a particular adapter instance.
     *
     * @param resourceConfig the adapter instance
     */
    public void invalidateCache(ResourceConfig resourceConfig) {
        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(this.loggerFactory, resourceConfig);

        invalidateCache(connectionInfo);
    }

    /**
     * Invalidates the cache for a particular instance defined by the ConnectionInfo object.
     *
     * @param connectionInfo the connection information of the instance
     */
    public void invalidateCache(ConnectionInfo connectionInfo) {
        String instanceKey = this.getInstanceKey(connectionInfo);

        // Clear the cache for this particular instance
        this.cachedResult.remove(instanceKey);
    }

    /**
     * Generates a string that uniquely identifies an instance of the adapter.
     *
     * Uniqueness is defined by the set of connection parameters for a particular instance of
     * the adapter.
     *
     * @param connectionInfo the connection information of the instance
     * @return the identifier values joined with "_"
     */
    private String getInstanceKey(ConnectionInfo connectionInfo) {
        String uniqueKey = "";

        for (String identifier : ApacheHadoopConstants.IDENTIFIERS) {
            if (connectionInfo.has(identifier)) {
                uniqueKey += connectionInfo.get(identifier);
            }

            uniqueKey += "_";
        }

        return uniqueKey;
    }
}
