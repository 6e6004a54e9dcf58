/*
 * Holds settings from saphana.properties in the conf directory in one static instance that each
 * reload replaces by reading the file again. getInstance returns null until the first successful
 * reload. Missing or unparseable values fall back to defaults. A load failure throws
 * IllegalArgumentException and leaves the previous instance in place.
 */
package com.garterel.vrealize.adapter.saphana.generated;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class SAPHANAProperties {

    private final int eventCeiling;
    private final int relationshipSyncInterval;
    private final int maxRelationshipsPerCollection;
    /**
     * Set from the first logger factory seen and reused by every later reload.
     */
    private static Logger logger = null;
    private static SAPHANAProperties INSTANCE = null;
    
    public static SAPHANAProperties getInstance() {
        return INSTANCE;
    }
    
    /**
     * Synchronized so that concurrent reloads build one instance at a time; the last reload to
     * finish wins.
     */
    public static synchronized void reload(AdapterLoggerFactory loggerFactory) {
        INSTANCE = new SAPHANAProperties(loggerFactory);
    }

    private SAPHANAProperties(AdapterLoggerFactory loggerFactory) {
        
        if (logger == null) {
            logger = loggerFactory.getLogger(getClass());
        }
        
        PropertiesConfiguration propertiesConfiguration = new PropertiesConfiguration();
        propertiesConfiguration.setFileName(SAPHANAConstants.CONF_DIRECTORY + "saphana.properties");
      
        try{
            
            logger.debug("Loading properties from " + propertiesConfiguration.getFileName());
            propertiesConfiguration.load();
            // Defaults are Integer.MAX_VALUE for the event ceiling, 10 for the sync interval and
            // 500 for relationships per collection.
            this.eventCeiling = tryParseInt(propertiesConfiguration, "maximum_number_of_events_to_return_per_collection", Integer.MAX_VALUE);
            this.relationshipSyncInterval = tryParseInt(propertiesConfiguration, "relationship_sync_interval", 10);
            this.maxRelationshipsPerCollection = tryParseInt(propertiesConfiguration, "max_relationships_per_collection", 500);
        }
        catch(ConfigurationException e){
            throw new IllegalArgumentException("Encountered a ConfigurationException when attempting to load properties from file [" + propertiesConfiguration.getFileName() + "].", e);
        }
    }
    
    @SuppressWarnings("unused")
    private long tryParseLong(PropertiesConfiguration properties, String fieldName){
        try{
            return Long.parseLong(properties.getString(fieldName, Long.MIN_VALUE+""));
        }
        catch(Exception e){
            return Long.MIN_VALUE;
        }
    }
    
    /**
     * Passes the default as a string to getString, so a missing key parses back to the default.
     * Any parse failure, such as "abc", also returns the default.
     */
    private int tryParseInt(PropertiesConfiguration properties, String fieldName, Integer defaultValue){
        try{
            return Integer.parseInt(properties.getString(fieldName, defaultValue+""));
        }
        catch(Exception e){
            return defaultValue;
        }
    }

    public int getEventCeiling(){
        return this.eventCeiling;
    }
    
    public int getRelationshipSyncInterval(){
        return this.relationshipSyncInterval;
    }

    public int getMaxRelationshipsPerCollection(){
        return this.maxRelationshipsPerCollection;
    }
}
