/*
 * Supplies the collection result cache hooks with behaviour that changes nothing. Results pass
 * through untouched, the exception hook offers no substitute result, and the connection info is
 * rebuilt as a new object from the one given.
 */
package com.garterel.vrealize.adapter.ciscoucs.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.ciscoucs.generated.interfaces.ICustomCollectionResultCacheLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;

public class CustomCollectionResultCacheLogic implements ICustomCollectionResultCacheLogic
{

    @Override
    public void adjustCollectionResult(ICollectionResult collectionResult, ConnectionInfo connectionInfo)
    {
    }

    @Override
    public ICollectionResult exceptionHandlingLogic(ConnectionInfo connectionInfo, int TimesInARow)
    {
        // Returns null for every count of consecutive failures, so no replacement result is ever
        // supplied.
        return null;
    }

    @Override
    public ConnectionInfo adjustConnectionInfo(ConnectionInfo connectionInfo, ResourceConfig adapter)
    {
        // Returns a new ConnectionInfo constructed from the argument rather than the same object;
        // the adapter config is not consulted.
        ConnectionInfo newConnectionInfo = new ConnectionInfo(connectionInfo);

        return newConnectionInfo;
    }
}
