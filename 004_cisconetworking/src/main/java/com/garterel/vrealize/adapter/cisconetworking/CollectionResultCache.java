package com.garterel.vrealize.adapter.cisconetworking;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionResultCache 
{
    private final Logger logger;
    private final AdapterLoggerFactory loggerFactory;
    private final Map<String, ICollectionResult> cachedResult;

    CollectionResultCache(AdapterLoggerFactory loggerFactory)
    {
        this.loggerFactory = loggerFactory;
        this.logger = this.loggerFactory.getLogger(this.getClass());
        this.cachedResult = Collections.synchronizedMap(new HashMap<String, ICollectionResult>());
    }

    public ICollectionResult getResult(ConnectionInfo connectionInfo, String credentialKey) throws CollectionException
    {
        String instanceKey = getInstanceKey(connectionInfo, credentialKey);

        ICollectionResult result = this.cachedResult.get(instanceKey);

        if(result != null)
            return result;

        DataProvider dataProvider = ExUnoUtils.getDataProvider(this.loggerFactory, connectionInfo, credentialKey);

        try 
        {
            result = dataProvider.collect();

            this.cachedResult.put(instanceKey, result);

            return result;
        }
        catch (RuntimeException e) 
        {
            this.cachedResult.put(instanceKey, null);

            logger.error("Error performing collection: " + e.getLocalizedMessage(), e);

            return null;
        }
    }

    /**
     * Removes the cached collection result for the given connection.
     *
     * @param connectionInfo Connection whose result is cached
     * @param credentialKey Credential kind of the connection
     */
    public void invalidateCache(final ConnectionInfo connectionInfo, final String credentialKey)
    {
        String instanceKey = getInstanceKey(connectionInfo, credentialKey);

        if(cachedResult.containsKey(instanceKey))
            cachedResult.remove(instanceKey);
    }

    private String getInstanceKey(ConnectionInfo connectionInfo, String credentialKey)
    {
        String key = "";

        List<String> connectionProperties = !credentialKey.equals("CiscoNetworkingCredentialsNxApi") ? CiscoNetworkingConstants.SNMP_IDENTIFIERS : CiscoNetworkingConstants.NXAPI_IDENTIFIERS;

        for(String connectionProperty : connectionProperties)
        {
            if(connectionInfo.has(connectionProperty))
                key += connectionInfo.get(connectionProperty);

            key += "_";
        }

        return key;
    }
    
}
