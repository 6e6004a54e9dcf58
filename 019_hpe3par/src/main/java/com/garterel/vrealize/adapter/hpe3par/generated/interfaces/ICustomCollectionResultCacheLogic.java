/*
 * Hooks on the collection result cache: adjusting a cached result for a connection, building a
 * result from a connection and response code, and adjusting connection info from a config.
 */
package com.garterel.vrealize.adapter.hpe3par.generated.interfaces;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.config.ResourceConfig;

public interface ICustomCollectionResultCacheLogic {
	void adjustCollectionResult(ICollectionResult cachedResult, ConnectionInfo connectionInfo);
    ICollectionResult exceptionHandlingLogic(ConnectionInfo connectionInfo, int responseCode);
	ConnectionInfo adjustConnectionInfo(ConnectionInfo connectionInfo, ResourceConfig resourceConfig);
}
