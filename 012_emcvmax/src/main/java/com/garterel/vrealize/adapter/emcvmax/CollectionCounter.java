package com.garterel.vrealize.adapter.emcvmax;

import com.garterel.exuno.request.ConnectionInfo;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class tracks the number of times data has been collected from a
 * given instance.
 *
 */
class CollectionCounter {
    
    /**
     * The counter map needs to have synchronized access.
     */
    private final Map<String, Integer> counterMap;
    
    /**
     * An object for synchronizing updates to counterMap
     */
    private final Object synchronizationObject;
    
    /**
     * Used to log
     */
    private final Logger logger;
    
    /**
     * Constructor
     * @param loggerFactory
     */
    CollectionCounter(AdapterLoggerFactory loggerFactory) {
        logger = loggerFactory.getLogger(getClass());
        counterMap = Collections.synchronizedMap(new HashMap<String, Integer>());
        synchronizationObject = new Object();
    }
    
    /**
     * Adds the provided connectionInfo to the counter map if not already present.
     * (Sets the count to zero.)
     * @param connectionInfo
     */
    void addIfAbsent(ConnectionInfo connectionInfo) {
        String keyValue = getInstanceKey(connectionInfo);
        
        synchronized(synchronizationObject) {
            if (!counterMap.containsKey(keyValue)) {
                counterMap.put(keyValue, 0);
            }
        }
    }
    
    /**
     * Increments the counter for the instance provided.
     * @param connectionInfo
     */
    void increment(ConnectionInfo connectionInfo) {
        String keyValue = getInstanceKey(connectionInfo);
        
        synchronized(synchronizationObject) {
            if (counterMap.containsKey(keyValue)) {
                counterMap.put(keyValue, counterMap.get(keyValue) + 1);
            } else {
                logger.warn("Unable to increment a collection counter for key [" + keyValue + "].");
            }
        }
    }
    
    /**
     * Gets the counter for the instance provided.
     * @param connectionInfo
     * @return
     */
    int getValue(ConnectionInfo connectionInfo) {
        String keyValue = getInstanceKey(connectionInfo);
        
        synchronized(synchronizationObject) {
            if (!counterMap.containsKey(keyValue)) {
                addIfAbsent(connectionInfo);
            }
            
            return counterMap.get(keyValue);
        }
    }
    
    /**
     * Gets the unique identifier based on the identifiers defined in the connectionInfo instance.
     * @param connectionInfo
     * @return
     */
    private String getInstanceKey(ConnectionInfo connectionInfo) {
        String idValue = "";

        for (String idKey : EMCVMAXConstants.IDENTIFIERS) {
            if (connectionInfo.has(idKey)) {
                idValue = idValue + connectionInfo.get(idKey);
            }
            idValue = idValue + "_";
        }
        
        return idValue;
    }
}
