/*
 * Caches one collection result per connection, keyed by the values of the
 * NetAppESeriesConstants.IDENTIFIERS entries in its ConnectionInfo. getResult returns the stored
 * result if it is non-null. Otherwise it builds a DataProvider through ExUnoUtils, collects, and
 * stores the result. invalidateCache removes the entry, so the next getResult collects afresh. The
 * ResourceConfig overloads turn the config into a ConnectionInfo first and then delegate. The map
 * is wrapped with Collections.synchronizedMap, so each single get, put or remove is synchronized.
 */
package com.garterel.vrealize.adapter.netappeseries;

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

/**
 * <p>
 * The purpose of this class is to pre-cache collection data per adapter
 * instance, keyed by the instance identifiers.
 */
public class CollectionResultCache
{
    private final Logger                                              logger;
    private final AdapterLoggerFactory                                loggerFactory;
    /**
     * Keys come from getInstanceKey, and a value is null after a failed collection.
     */
    private final Map<String, ICollectionResult> cachedResult;

    CollectionResultCache(final AdapterLoggerFactory loggerFactory)
    {
        this.loggerFactory = loggerFactory;
        logger = loggerFactory.getLogger(this.getClass());
        cachedResult = Collections.synchronizedMap(new HashMap<>());
    }

    public ICollectionResult getResult(final ResourceConfig resourceConfig) throws CollectionException
    {
        return getResult(ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig));
    }

    public ICollectionResult getResult(final ConnectionInfo connectionInfo) throws CollectionException
    {
        final String key = getInstanceKey(connectionInfo);
        ICollectionResult result = null;
        // A missing key and a stored null both fall through to a new collection.
        if ((result = cachedResult.get(key)) != null)
        {
            return result;
        }

        DataProvider dp = ExUnoUtils.getDataProvider(loggerFactory, connectionInfo);
        try
        {
            result = dp.collect();
            cachedResult.put(key, result);
            return result;
        }
        catch (ExUnoException e)
        {
            // The key stays present with a null value, so the next getResult collects again
            // instead of returning a cached failure.
            cachedResult.put(key, null);
            logger.error("Error performing collection: " + e.getLocalizedMessage(), e);
            throw new CollectionException(e.getLocalizedMessage(), e);
        }
    }

    public void invalidateCache(final ResourceConfig resourceConfig)
    {
        invalidateCache(ExUnoUtils.getConnectionInfo(loggerFactory, resourceConfig));
    }

    public void invalidateCache(final ConnectionInfo connectionInfo)
    {
        final String key = getInstanceKey(connectionInfo);
        if (cachedResult.containsKey(key))
        {
            cachedResult.remove(key);
        }
    }

    private String getInstanceKey(final ConnectionInfo connectionInfo)
    {
        // Each identifier appends its value if present and then always an underscore, so positions
        // stay fixed: with two identifiers where only the second is set to x, the key is _x_.
        String key = "";
        for (String identifier : NetAppESeriesConstants.IDENTIFIERS)
        {
            if (connectionInfo.has(identifier))
            {
                key += connectionInfo.get(identifier);
            }
            key += "_";
        }

        return key;
    }
}
