package com.garterel.vrealize.adapter.jboss.custom;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.vrealize.adapter.jboss.generated.interfaces.ICustomCollectionResultCacheLogic;
import com.integrien.alive.common.adapter3.config.ResourceConfig;

/**
 * This class is used for implementing custom collection result caching logic.
 */
public class CustomCollectionResultCacheLogic implements ICustomCollectionResultCacheLogic {

    /** This method provides the logic for updating the collection result before it is placed in the cache.
     * The result given or its contents can be modified.
     * This is not intended as the spot to perform adjustments from a previous collection result.
     *
     * @param result The most recent collection result
     * @param connectionInfo The connection info used for the collection
     */
    @Override
    public void adjustCollectionResult(ICollectionResult result, ConnectionInfo connectionInfo) {
    }

    /**
     * This method provides a replacement collection result when the collection fails with an exception.
     *
     * @param connectionInfo The connection info used for the collection
     * @param resourceId The resource id of the adapter instance
     * @return Either the whole updated collection result or null if no replacement data was found.
     */
    @Override
    public ICollectionResult exceptionHandlingLogic(ConnectionInfo connectionInfo, int resourceId) {
        return null;
    }

    /**
     * Edits the ConnectionInfo to add any custom connections.
     *
     * @param connectionInfo Connection Info object
     * @param resourceConfig Resource Configuration object
     * @return Updated connection info object
     */
    @Override
    public ConnectionInfo adjustConnectionInfo(ConnectionInfo connectionInfo, ResourceConfig resourceConfig) {
        return null;
    }

}
