package com.garterel.vrealize.adapter.jboss.generated;

import com.garterel.exuno.common.ExUnoDate;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.jboss.generated.interfaces.ICustomCollectionResultCacheLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.configuration.LastCollectionPropertiesFile;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The CollectionResultCache is the class used to manage collection results.
 */
public class CollectionResultCache
{
    private final Logger                                            logger;
    private final ICustomCollectionResultCacheLogic                 customCollectionResultCacheLogic;
    private final AdapterLoggerFactory                              loggerFactory;
    private final Map<String, ICollectionResult>                    cachedResult;
    private final Map<Integer, LastCollectionPropertiesFile>  lastCollectionPropertiesFileMap;

    /**
     * Constructor
     *
     * @param loggerFactory The logger factory of the adapter
     * @param customCollectionResultCacheLogic The Collection Result Adjustment interface from the CustomCollectionResultCacheLogic class for custom handling of the results
     */
    CollectionResultCache(AdapterLoggerFactory loggerFactory, ICustomCollectionResultCacheLogic customCollectionResultCacheLogic)
    {
        this.loggerFactory = loggerFactory;
        this.customCollectionResultCacheLogic = customCollectionResultCacheLogic;
        this.logger = this.loggerFactory.getLogger(this.getClass());
        this.cachedResult = Collections.synchronizedMap(new HashMap<String, ICollectionResult>());
        this.lastCollectionPropertiesFileMap = Collections.synchronizedMap(new HashMap<Integer, LastCollectionPropertiesFile>());
    }

    /**
     * Gets the collection result
     *
     * @param connectionInfo ConnectionInfo to use during collection
     * @param resourceConfig ResourceConfig information for the collection
     * @return The collection result for the ConnectionInfo
     * @throws CollectionException If unable to collect data
     */
    public ICollectionResult getResult(ConnectionInfo connectionInfo, ResourceConfig resourceConfig) throws CollectionException
    {
        String key = getInstanceKey(connectionInfo);

        // A null entry (left by a failed collection) causes a new collection
        ICollectionResult cached = cachedResult.get(key);
        if (cached != null)
        {
            return cached;
        }

        // First collection cycle for this adapter instance?
        boolean firstCollection = !lastCollectionPropertiesFileMap.containsKey(resourceConfig.getResourceId());
        LastCollectionPropertiesFile lastCollectionPropertiesFile = getLastCollectionPropertiesFile(resourceConfig);

        if(firstCollection)
        {
            logger.debug("First collection - collecting events from the past month.");
            connectionInfo.add("event_cutoff_time", ExUnoDate.Time.ONE_MONTH_AGO.getMillisecondsSinceEpoch() + "");
        }
        else
        {
            connectionInfo.add("event_cutoff_time", lastCollectionPropertiesFile.getLastCollectionTimeInMillis() + "");
        }

        try
        {
            ICollectionResult collectionResult = DataProviderUtils.collectionInSeparateProcess(this.loggerFactory, connectionInfo, resourceConfig.getResourceId());

            // Allow custom exceptions and handling of CollectionResults
            this.customCollectionResultCacheLogic.adjustCollectionResult(collectionResult, connectionInfo);
            cachedResult.put(key, collectionResult);

            return collectionResult;
        }
        catch (ExUnoException e)
        {
            // Check to see if custom logic exists to handle result
            ICollectionResult collectionResult = this.customCollectionResultCacheLogic.exceptionHandlingLogic(connectionInfo, resourceConfig.getResourceId());
            if (collectionResult != null)
            {
                cachedResult.put(key, collectionResult);

                return collectionResult;
            }

            cachedResult.put(key, null);
            logger.error("Error performing collection: " + e.getLocalizedMessage(), e);
            throw new CollectionException(e.getLocalizedMessage(), e);
        }
        catch (Exception e)
        {
            cachedResult.put(key, null);
            logger.error("Unhandled Exception caught while performing collection: " + e.getLocalizedMessage(), e);
            throw new CollectionException(e.getLocalizedMessage(), e);
        }
        finally
        {
            // sets the current time as the last collection time for next cycle
            lastCollectionPropertiesFile.setLastCollectionTimeInMillis(System.currentTimeMillis());
        }
    }

    private LastCollectionPropertiesFile getLastCollectionPropertiesFile(ResourceConfig resourceConfig)
    {
        LastCollectionPropertiesFile lastCollectionPropertiesFile;
        if (lastCollectionPropertiesFileMap.containsKey(resourceConfig.getResourceId()))
        {
            lastCollectionPropertiesFile = lastCollectionPropertiesFileMap.get(resourceConfig.getResourceId());
        }
        else
        {
            lastCollectionPropertiesFile = new LastCollectionPropertiesFile(loggerFactory, System.currentTimeMillis(), resourceConfig.getResourceId(), JBossConstants.WORK_DIRECTORY_PATH);
            lastCollectionPropertiesFileMap.put(resourceConfig.getResourceId(), lastCollectionPropertiesFile);
        }

        return lastCollectionPropertiesFile;
    }

    /**
     * Invalidate this collector collectionResult cache, useful for performing test connections or collections
     *
     * @param resourceConfig The ResourceConfig to get the integration config from
     */
    public void invalidateCache(ResourceConfig resourceConfig)
    {
        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig);
        invalidateCache(connectionInfo);
    }

    /**
     * Invalidate this collector collectionResult cache, useful for performing test connections or collections
     *
     * @param connectionInfo ConnectionInfo key from the componentManager (testConnection or collect)
     */
    public void invalidateCache(ConnectionInfo connectionInfo)
    {
        String key = getInstanceKey(connectionInfo);
        if (cachedResult.containsKey(key))
        {
            cachedResult.remove(key);
        }
    }

    private String getInstanceKey(ConnectionInfo connectionInfo)
    {
        String key = "";
        for (String field : JBossConstants.IDENTIFIERS)
        {
            if (connectionInfo.has(field)) {
                key += connectionInfo.get(field);
            }

            key += "_";
        }

        return key;
    }
}
