/*
 * Caches one collection result per connection identity, so repeated requests reuse a single
 * collect call until the entry is invalidated. getResult builds a key from identifier fields and
 * returns a cached non-null result if there is one. Otherwise it sets an event cutoff time from a
 * per-resource last-collection file, lets the custom logic adjust the connection info, collects
 * through a DataProvider and caches the outcome. Both maps are synchronized maps shared by all
 * callers of this instance.
 */
package com.garterel.vrealize.adapter.pcf.generated;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.common.ExUnoDate;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.pcf.generated.interfaces.ICustomCollectionResultCacheLogic;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.configuration.LastCollectionPropertiesFile;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CollectionResultCache {
    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    /**
     * Keyed by getInstanceKey. A null value records a failed attempt, but get still returns null
     * for it, so the next call collects again.
     */
    private final Map<String, ICollectionResult> cachedResult;
    /**
     * Holds one last-collection file per resource id, created lazily. Having an entry here is what
     * marks a resource as already collected once.
     */
    private final Map<Integer, LastCollectionPropertiesFile> lastCollectionPropertiesFileMap;
    private final ICustomCollectionResultCacheLogic customCollectionResultCacheLogic;

    CollectionResultCache(AdapterLoggerFactory loggerFactory, ICustomCollectionResultCacheLogic customCollectionResultCacheLogic) {
        this.loggerFactory = loggerFactory;
        this.customCollectionResultCacheLogic = customCollectionResultCacheLogic;
        this.logger = loggerFactory.getLogger(this.getClass());
        this.cachedResult = Collections.synchronizedMap(new HashMap<>());
        this.lastCollectionPropertiesFileMap = Collections.synchronizedMap(new HashMap<>());
    }

    public ICollectionResult getResult(final ConnectionInfo connectionInfo, ResourceConfig resourceConfig) throws CollectionException {
        final String instanceKey = getInstanceKey(connectionInfo);

        ICollectionResult collectionResult = cachedResult.get(instanceKey);
        if (collectionResult != null) {
            return collectionResult;
        }
        /*
        This next section handles the event collection time cutoff.
        On the first collection run, we'll set a 1 month history period.
        On every subsequent collection run, collect events from when the last collection completed.
         */
        boolean isFirstCollection = !lastCollectionPropertiesFileMap.containsKey(resourceConfig.getResourceId());
        // The first-collection flag has to be read before this call, because this call inserts the
        // very entry that the flag tests for.
        LastCollectionPropertiesFile lastCollectionPropertiesFile = getLastCollectionPropertiesFile(resourceConfig);

        if (isFirstCollection) {
            logger.debug("First collection - collecting events from the past month.");
            connectionInfo.add("event_cutoff_time", "" + ExUnoDate.Time.ONE_MONTH_AGO.getMillisecondsSinceEpoch());
        } else {
            // This time was written by the finally block of the previous attempt for this
            // resource.
            connectionInfo.add("event_cutoff_time", "" + lastCollectionPropertiesFile.getLastCollectionTimeInMillis());
        }

        ConnectionInfo buildConnectionInfo = customCollectionResultCacheLogic.adjustConnectionInfo(connectionInfo, resourceConfig);
        DataProvider dataSource = ExUnoUtils.getDataProvider(loggerFactory, buildConnectionInfo);

        try {
            collectionResult = dataSource.collect();

            // The adjustment receives the original connectionInfo, not the adjusted copy that was
            // used for collecting.
            customCollectionResultCacheLogic.adjustCollectionResult(collectionResult, connectionInfo);

            cachedResult.put(instanceKey, collectionResult);
            return collectionResult;
        } catch (ExUnoException e) {
            ICollectionResult fallbackResult = customCollectionResultCacheLogic.exceptionHandlingLogic(connectionInfo, resourceConfig.getResourceId());

            if (fallbackResult != null) {
                cachedResult.put(instanceKey, fallbackResult);
                return fallbackResult;
            }

            // Caching null keeps a record of the failure without blocking a retry.
            cachedResult.put(instanceKey, null);
            logger.error("Error performing collection: " + e.getLocalizedMessage(), e);
            throw new CollectionException(e.getLocalizedMessage(), e);
        } catch (Exception e) {
            cachedResult.put(instanceKey, null);
            logger.error("Unhandled Exception caught while performing collection: " + e.getLocalizedMessage(), e);
            throw new CollectionException(e.getLocalizedMessage(), e);
        } finally {
            // Runs after success and after failure alike, so the next cutoff starts from this
            // attempt even when it threw. A cache hit returns before this point and does not move
            // the time.
            lastCollectionPropertiesFile.setLastCollectionTimeInMillis(System.currentTimeMillis());
        }
    }

    private LastCollectionPropertiesFile getLastCollectionPropertiesFile(ResourceConfig resourceConfig) {
        if (!lastCollectionPropertiesFileMap.containsKey(resourceConfig.getResourceId())) {
            // The timestamp given here is not used as a cutoff: the first collection takes one
            // month ago instead.
            LastCollectionPropertiesFile lastCollectionPropertiesFile = new LastCollectionPropertiesFile(loggerFactory, System.currentTimeMillis(), resourceConfig.getResourceId(), PCFConstants.WORK_DIRECTORY_PATH);
            lastCollectionPropertiesFileMap.put(resourceConfig.getResourceId(), lastCollectionPropertiesFile);
        }
        return lastCollectionPropertiesFileMap.get(resourceConfig.getResourceId());
    }

    public void invalidateCache(ResourceConfig resourceConfig) {
        ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig);
        invalidateCache(connectionInfo);
    }

    public void invalidateCache(ConnectionInfo connectionInfo) {
        String instanceKey = getInstanceKey(connectionInfo);

        if (cachedResult.containsKey(instanceKey)) {
            cachedResult.remove(instanceKey);
        }
    }

    /**
     * Joins each identifier's value followed by "_", and a missing identifier adds only the
     * separator. For example, with two identifiers where only the first is present with value a,
     * the key is a__.
     */
    private String getInstanceKey(ConnectionInfo connectionInfo) {
        String key = "";

        for (String identifier : PCFConstants.IDENTIFIERS) {
            key += connectionInfo.has(identifier) ? connectionInfo.get(identifier) : "";
            key += "_";
        }

        return key;
    }
}
