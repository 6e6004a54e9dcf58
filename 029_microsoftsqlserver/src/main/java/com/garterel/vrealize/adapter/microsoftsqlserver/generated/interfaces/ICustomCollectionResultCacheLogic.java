/*
 * Hooks CollectionResultCache calls on a miss: adjustConnectionInfo before collecting,
 * adjustCollectionResult when no error is fatal, and exceptionHandlingLogic for a fallback, where
 * null makes the cache throw.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated.interfaces;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.config.ResourceConfig;

public interface ICustomCollectionResultCacheLogic {
    void adjustCollectionResult(ICollectionResult collectionResult, ConnectionInfo connectionInfo);

    ICollectionResult exceptionHandlingLogic(ConnectionInfo connectionInfo, int cycleCount);

    ConnectionInfo adjustConnectionInfo(ConnectionInfo connectionInfo, ResourceConfig resourceConfig);
}
