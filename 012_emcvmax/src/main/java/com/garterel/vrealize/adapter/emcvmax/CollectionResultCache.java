package com.garterel.vrealize.adapter.emcvmax;

import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IError;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Used to cache collection results.
 * 
 */
class CollectionResultCache {
	private final Logger logger;

	/**
	 * The loggerFactory
	 */
	private final AdapterLoggerFactory loggerFactory;

	/**
	 * The cached result.
	 */
	private final Map<String, ICollectionResult> cachedResult;

	/**
	 * Constructor
	 * 
	 * @param loggerFactory
	 */
	CollectionResultCache(AdapterLoggerFactory loggerFactory) {
		this.loggerFactory = loggerFactory;
		this.logger = loggerFactory.getLogger(getClass());

		cachedResult = Collections.synchronizedMap(new HashMap<String, ICollectionResult>());
	}

	/**
	 * Retrieves the collection for the provided connectionInfo
	 * 
	 * @param connectionInfo
	 * @return
	 * @throws CollectionException
	 */
	ICollectionResult getResult(ConnectionInfo connectionInfo) throws CollectionException {
		String instanceKey = getInstanceKey(connectionInfo);

		// Get the cached result
		ICollectionResult iCollectionResult = cachedResult.get(instanceKey);

		if (iCollectionResult != null) {
			// Use what has previously been collected
			return iCollectionResult;
		}
		
		// Configure and perform collection
		iCollectionResult = ExUnoUtils.getDataProvider(loggerFactory, connectionInfo).collect();

		// Make sure a fatal error didn't occur
		if (iCollectionResult.hasFatalError()) {
			for (IError iError : (ArrayList<IError>) (ArrayList) iCollectionResult.getErrors()) {
				if (iError.isFatal()) {
					cachedResult.put(instanceKey, null);
					logger.error("Error performing collection: " + iError.getMessage() + System.lineSeparator() +  iError.getStackTrace());
					throw new CollectionException(iError.getMessage() + System.lineSeparator() +  iError.getStackTrace());
				}
			}
		}

		// Cache the result.
		cachedResult.put(instanceKey, iCollectionResult);
		return iCollectionResult;
	}

	/**
	 * Invalidates the result currently cached for the provided instance.
	 * 
	 * @param iResourceConfig
	 */
	void invalidateCache(ResourceConfig iResourceConfig) {
		invalidateCache(ExUnoUtils.getConnectionInfo(loggerFactory, iResourceConfig));
	}

	/**
	 * Invalidates the result currently cached for the provided connectionInfo
	 * instance.
	 * 
	 * @param connectionInfo
	 */
	void invalidateCache(ConnectionInfo connectionInfo) {
		String instanceKey = getInstanceKey(connectionInfo);
		cachedResult.remove(instanceKey);
	}

	/**
	 * Gets the unique identifier for a provided connectionInfo instance based on the identifiers defined by the adapter.
	 * 
	 * @param connectionInfo
	 * @return
	 */
	private String getInstanceKey(ConnectionInfo connectionInfo) {
		String instanceKey = "";

		// Append all of the identifiers together
		for (String id : EMCVMAXConstants.IDENTIFIERS) {
			if (connectionInfo.has(id)) {
				instanceKey = instanceKey + connectionInfo.get(id);
			}
			instanceKey = instanceKey + "_";
		}

		return instanceKey;
	}
}
