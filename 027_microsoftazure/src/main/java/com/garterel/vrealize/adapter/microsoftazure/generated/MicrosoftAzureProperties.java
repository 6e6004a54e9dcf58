package com.garterel.vrealize.adapter.microsoftazure.generated;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * An object representing the key/value pairs from the microsoftazure.properties file.
 */
public class MicrosoftAzureProperties {
    private final int eventCeiling;
    private final int relationshipSyncInterval;
    private final int maxRelationshipsPerCollection;

    private static Logger logger = null;

    // singleton member and getter
    private static MicrosoftAzureProperties INSTANCE = null;
    public static MicrosoftAzureProperties getInstance() {
        return INSTANCE;
    }

    // Replaces the singleton with a freshly loaded instance
    public static synchronized void reload(AdapterLoggerFactory loggerFactory) {
        INSTANCE = new MicrosoftAzureProperties(loggerFactory);
    }
    private MicrosoftAzureProperties(AdapterLoggerFactory loggerFactory) {
        if(logger == null) {
            logger = loggerFactory.getLogger(getClass());
        }

        final PropertiesConfiguration pcfg = new PropertiesConfiguration();
        pcfg.setFileName(MicrosoftAzureConstants.CONF_DIRECTORY + "microsoftazure.properties");
        
        try {
            logger.debug("Loading properties from " + pcfg.getFileName());
            pcfg.load();

            eventCeiling = tryParseInt(pcfg, "maximum_number_of_events_to_return_per_collection", Integer.MAX_VALUE);
            relationshipSyncInterval = tryParseInt(pcfg, "relationship_sync_interval", 10);
            maxRelationshipsPerCollection = tryParseInt(pcfg, "max_relationships_per_collection", 500);

        } catch(ConfigurationException ex) {
            throw new IllegalArgumentException("Encountered a ConfigurationException when attempting to load properties from file ["
                    + pcfg.getFileName() + "].", ex);
        }
    }

    private long tryParseLong(PropertiesConfiguration pcfg, String propertyKey) {
        try {
            String propertyValue = pcfg.getString(propertyKey, "" + Long.MIN_VALUE);
            return Long.parseLong(propertyValue);
        }
        catch(Exception ex) {
            return Long.MIN_VALUE;
        }
    }

    private int tryParseInt(PropertiesConfiguration pcfg, String propertyKey, Integer defaultValue) {
        try {
            String propertyValue = pcfg.getString(propertyKey, defaultValue + "");
            return Integer.parseInt(propertyValue);
        }
        catch(Exception ex) {
            return defaultValue;
        }
    }

    /**
     * Gets the maximum number of events to collect during a specific collection interval.
     *
     * @return The event ceiling.
     */
    public int getEventCeiling() {
        return eventCeiling;
    }

    /**
     * Gets the interval that the relationships should be synced in the collector.
     *
     * @return The relationship sync interval.
     */
    public int getRelationshipSyncInterval() {
        return relationshipSyncInterval;
    }

    /**
     * Gets the maximum number of relationships to update or create per collection.
     *
     * @return The maximum number of relationships per collection.
     */
    public int getMaxRelationshipsPerCollection() {
        return maxRelationshipsPerCollection;
    }

}
