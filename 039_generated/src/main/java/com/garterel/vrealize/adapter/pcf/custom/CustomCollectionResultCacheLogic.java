/*
 * Implements the three cache hooks with no custom work: one body is empty, one returns null for
 * any input, and one builds a new ConnectionInfo from the given one while ignoring the resource
 * config.
 */
package com.garterel.vrealize.adapter.pcf.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.pcf.generated.interfaces.ICustomCollectionResultCacheLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;

/**
 * The collection result cache's custom logic: the folder holds none, so results and connection info pass unchanged.
 */
public class CustomCollectionResultCacheLogic implements ICustomCollectionResultCacheLogic {

    @Override
    public void adjustCollectionResult(ICollectionResult collectionResult, ConnectionInfo connectionInfo) {
    }

    @Override
    public ICollectionResult exceptionHandlingLogic(ConnectionInfo connectionInfo, int resourceId) {
        // Null for every connection info and resource id.
        return null;
    }

    @Override
    public ConnectionInfo adjustConnectionInfo(ConnectionInfo connectionInfo, ResourceConfig resourceConfig) {
        // resourceConfig is not read.
        return new ConnectionInfo(connectionInfo);
    }
}
