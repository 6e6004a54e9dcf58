/*
 * Declares three hooks over ExUno collection. One takes a collection result with its connection
 * info, one returns a result for connection info and a resource id, and one returns connection
 * info built from a resource config.
 */
package com.garterel.vrealize.adapter.pcf.generated.interfaces;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.config.ResourceConfig;

public interface ICustomCollectionResultCacheLogic {
    void adjustCollectionResult(ICollectionResult collectionResult, ConnectionInfo connectionInfo);
    ICollectionResult exceptionHandlingLogic(ConnectionInfo connectionInfo, int resourceId);
    ConnectionInfo adjustConnectionInfo(ConnectionInfo connectionInfo, ResourceConfig resourceConfig);
}
