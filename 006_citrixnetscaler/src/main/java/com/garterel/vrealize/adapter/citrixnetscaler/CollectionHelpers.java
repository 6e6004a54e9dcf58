/*
 * Fallback collection that tries each cached HA address in the set's iteration order and returns
 * the first successful result. A failure on one address is logged and the next address is tried.
 * When every address fails, or the set is empty, ExUnoException is thrown.
 */
package com.garterel.vrealize.adapter.citrixnetscaler;

import com.garterel.exuno.DataProvider;
import com.garterel.exuno.common.ExUnoException;
import com.garterel.exuno.result.ICollectionResult;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Set;

public class CollectionHelpers {
    /**
     * The adapter's shared set; this class only reads it.
     */
    Set<String> haIpCache;
    Logger logger;
    AdapterLoggerFactory loggerFactory;

    public CollectionHelpers(AdapterLoggerFactory loggerFactory, Set<String> haIpCache){
        this.haIpCache = haIpCache;
        this.loggerFactory = loggerFactory;
        this.logger = this.loggerFactory.getLogger(this.getClass());
    }

    public ICollectionResult getCollectionResultFromCache(ResourceConfig resourceConfig) throws ExUnoException {
        for (String ip_address: haIpCache) {
            // A separate provider per address, built from the same configuration but aimed at that
            // IP.
            DataProvider dataProvider = ExUnoUtils.getDataProvider(this.loggerFactory, resourceConfig, ip_address);
            try {
                return ExUnoUtils.collect(dataProvider, logger);
            }
            catch (CollectionException collectionException) {
                logger.warn("Could not collect on IP Address " + ip_address + ". Attempting collection on other HA nodes.");
                logger.debug(collectionException.getMessage(), collectionException);
            }
        }

        // Reached when the loop runs out of addresses, including at once when the set holds none.
        throw new ExUnoException("Could not collect from any known HA nodes.");
    }
}
