/*
 * Process-wide holder of settings read from a properties file in the configuration directory. Each
 * reload call replaces the instance wholesale. The live collector reloads on every cycle, so edits
 * to the file apply on the next cycle. getInstance returns whatever the last successful reload
 * built, or null before the first one. Only the event ceiling is read.
 */
package com.garterel.vrealize.adapter.citrixnetscaler;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class CitrixNetScalerProperties {
    private final int eventCeiling;

    /**
     * Static and set from the first factory seen, so all later instances log through that one
     * logger.
     */
    private static Logger logger = null;

    private static CitrixNetScalerProperties INSTANCE = null;

    /**
     * Will return null unless reload() is called once
     * @return
     *      The loaded properties, or null
     */
    public static CitrixNetScalerProperties getInstance() {
        return INSTANCE;
    }

    public static synchronized void reload(AdapterLoggerFactory adapterLoggerFactory) {
        // If the constructor throws, the assignment never happens and the previous instance,
        // possibly null, stays in place.
        INSTANCE = new CitrixNetScalerProperties(adapterLoggerFactory);
    }

    private CitrixNetScalerProperties(AdapterLoggerFactory adapterLoggerFactory) {
        if (logger == null)
            logger = adapterLoggerFactory.getLogger(this.getClass());

        PropertiesConfiguration configuration = new PropertiesConfiguration();
        configuration.setFileName(CitrixNetScalerConstants.CONF_DIRECTORY + "citrixnetscaler.properties");

        try {
            logger.debug("Loading properties from " + configuration.getFileName());
            configuration.load();
            this.eventCeiling = tryParseInt(configuration, "maximum_number_of_events_to_return_per_collection");
        }
        catch(ConfigurationException configEx) {
            // A file that cannot be loaded surfaces as an unchecked IllegalArgumentException,
            // which callers that catch only checked exceptions will not intercept.
            throw new IllegalArgumentException("Encountered a " + ConfigurationException.class.getSimpleName() + " when attempting to load properties from file <" + configuration.getFileName() + ">.", configEx);
        }
    }

    private long tryParseLong(PropertiesConfiguration configuration, String propertyKey) {
        try {
            return Long.parseLong(configuration.getString(propertyKey, Long.MIN_VALUE + ""));
        }
        catch(Exception e) {
            return Long.MIN_VALUE;
        }
    }

    private int tryParseInt(PropertiesConfiguration configuration, String propertyKey) {
        try {
            // A missing key returns the default text, which parses to Integer.MAX_VALUE. A present
            // but unparsable value, such as "abc" or "3000000000", lands in the catch and also
            // gives Integer.MAX_VALUE.
            return Integer.parseInt(configuration.getString(propertyKey, Integer.MAX_VALUE + ""));
        }
        catch(Exception e) {
            return Integer.MAX_VALUE;
        }
    }

    public int getEventCeiling() {
        return eventCeiling;
    }
}
