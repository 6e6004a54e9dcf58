/*
 * Holds two integer settings in one static instance that reload replaces. Readers get the instance
 * built last, or null before the first reload. If the file cannot be loaded, the constructor
 * throws IllegalArgumentException before INSTANCE is assigned, so the previous instance stays in
 * place. A missing or non-numeric value falls back to its default.
 */
package com.garterel.vrealize.adapter.sap.generated;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

/** The adapter's settings file, <adapter home>/sap_adapter/conf/sap.properties, read again at each reload. */
public class SAPProperties {

    private final int eventCeiling;
    private final int relationshipSyncInterval;
    /**
     * The logger is static and set only by the first construction. Later reloads reuse it.
     */
    private static Logger logger = null;
    private static SAPProperties INSTANCE = null;

    public static SAPProperties getInstance() {
        return INSTANCE;
    }

    public static synchronized void reload(AdapterLoggerFactory loggerFactory) {
        INSTANCE = new SAPProperties(loggerFactory);
    }

    private SAPProperties(AdapterLoggerFactory loggerFactory) {

        if (logger == null) {
            logger = loggerFactory.getLogger(getClass());
        }

        PropertiesConfiguration propertiesConfiguration = new PropertiesConfiguration();
        propertiesConfiguration.setFileName(SAPConstants.CONF_DIRECTORY + SAPConstants.ADAPTER_PROPERTIES_FILE_NAME);

        try{
            logger.debug("Loading properties from " + propertiesConfiguration.getFileName());
            propertiesConfiguration.load();
            // The defaults are Integer.MAX_VALUE for the event ceiling and 10 for the relationship
            // sync interval.
            this.eventCeiling = tryParseInt(propertiesConfiguration, SAPConstants.PROPERTY_EVENT_CEILING, Integer.MAX_VALUE);
            this.relationshipSyncInterval = tryParseInt(propertiesConfiguration, SAPConstants.RELATIONSHIP_SYNC_INTERVAL, 10);
        }
        catch(ConfigurationException e){
            throw new IllegalArgumentException("Encountered a ConfigurationException when attempting to load properties from file [" + propertiesConfiguration.getFileName() + "].", e);
        }
    }

    private int tryParseInt(PropertiesConfiguration properties, String fieldName, Integer defaultValue){
        try{
            // getString returns the default's text when the key is absent, so both absent and
            // unparsable values end at defaultValue. For example, "abc" gives 10 for the sync
            // interval.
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
}
