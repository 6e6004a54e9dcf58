/*
 * Loads adapter tuning values from paloaltonetworks.properties in the configuration directory into
 * one shared instance: the event ceiling, the relationship sync interval, the relationship cap,
 * and the initial and subsequent script limits. reload builds a fresh instance and stores it in a
 * static field that getInstance returns, so a reload must happen before the first getInstance.
 * Missing or non-integer values fall back to per-property defaults, while a failure to load the
 * file surfaces as IllegalArgumentException.
 */
package com.garterel.vrealize.adapter.paloaltonetworks.generated;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * Supports the following properties
 *
 * maximum_number_of_events_to_return_per_collection = integer value
 * relationship_sync_interval = integer value
 * max_relationships_per_collection = integer value
 * initial_max_scripts_per_execution = integer value
 * subsequent_max_scripts_per_execution = integer value
 * 
 */
public class PaloAltoNetworksProperties {

    /**
     * Static and set only by the first constructor call, so every later instance shares that
     * logger.
     */
    private static Logger logger = null;

    // Properties go here
    private final int eventCeiling;

    private final int relationshipSyncInterval;
    private final int maxRelationshipsPerCollection;
    private final int initialMaxScriptsPerExecution;
    private final int subsequentMaxScriptsPerExecution;

    /**
     * Stays null until the first successful reload; a failed reload leaves the previous instance
     * in place because the constructor throws before the assignment.
     */
    private static PaloAltoNetworksProperties INSTANCE = null;

    public static PaloAltoNetworksProperties getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that concurrent reloads build and assign one at a time; getInstance is not
     * synchronized and returns whichever instance was assigned last.
     */
    public static synchronized void reload(AdapterLoggerFactory adapterLoggerFactory) {
        INSTANCE = new PaloAltoNetworksProperties(adapterLoggerFactory);
    }

    private PaloAltoNetworksProperties(AdapterLoggerFactory adapterLoggerFactory) {
        if (logger == null) logger = adapterLoggerFactory.getLogger(this.getClass());

        PropertiesConfiguration properties = new PropertiesConfiguration();
        properties.setFileName(PaloAltoNetworksConstants.CONF_DIRECTORY + "paloaltonetworks.properties");

        try {
            logger.debug("Loading properties from " + properties.getFileName());
            properties.load();

            // Property assignments follow

            eventCeiling = tryParseInt(properties, "maximum_number_of_events_to_return_per_collection", Integer.MAX_VALUE);

            // Defaults to 10 when the key is absent or its value is not an integer.
            relationshipSyncInterval = tryParseInt(properties, "relationship_sync_interval", 10);
            // Defaults to 500 under the same rule.
            maxRelationshipsPerCollection = tryParseInt(properties, "max_relationships_per_collection", 500);
            
            // Super duper metrics script limits
            initialMaxScriptsPerExecution = tryParseInt(properties, "initial_max_scripts_per_execution", 1000000);
            // Defaults to 100; the collector switches to this limit after its first script run.
            subsequentMaxScriptsPerExecution = tryParseInt(properties, "subsequent_max_scripts_per_execution", 100);
            
        } catch (ConfigurationException e) {
            // Wrapped as an unchecked exception, so it propagates out of reload to any caller that
            // doesn't catch it.
            throw new IllegalArgumentException("Encountered a ConfigurationException when attempting to load properties from file ["
                                               + properties.getFileName() + "].", e);
        }
    }

    @SuppressWarnings("unused")
    private long tryParseLong(PropertiesConfiguration properties, String propertyName) {
        try {
            return Long.parseLong(properties.getString(propertyName, Long.MIN_VALUE + ""));
        } catch (Exception ex) {}
        
        return Long.MIN_VALUE;
    }

    private int tryParseInt(PropertiesConfiguration properties, String propertyName, Integer defaultValue) {
        try {
            // The default is passed as the string fallback, so a missing key parses to the
            // default. An unparsable value such as "ten" throws NumberFormatException, which is
            // swallowed, and the default is returned; "relationship_sync_interval=ten" gives 10.
            return Integer.parseInt(properties.getString(propertyName, defaultValue + ""));
        } catch (Exception ex) {}
        
        return defaultValue;
    }


    /*
     * Property Getter Methods below here
     */
    
    public int getEventCeiling() {
        return eventCeiling;
    }

    public int getRelationshipSyncInterval() {
        return relationshipSyncInterval;
    }

    public int getMaxRelationshipsPerCollection() {
        return maxRelationshipsPerCollection;
    }
    
    public int getInitialMaxScriptsPerExecution() {
    	return initialMaxScriptsPerExecution;
    }
    
    public int getSubsequentMaxScriptsPerExecution() {
    	return subsequentMaxScriptsPerExecution;
    }
}
