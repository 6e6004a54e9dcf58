/*
 * Holds adapter settings read from f5bigip.properties in the configuration directory, published as
 * one static instance that reload replaces. The only value kept is the per-collection event
 * ceiling. A missing or unparsable ceiling becomes Integer.MAX_VALUE. getInstance returns null
 * until reload has run once, and a load failure surfaces as an IllegalArgumentException.
 */
package com.garterel.vrealize.adapter.f5bigip;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class F5BigIPProperties {
    private final int eventCeiling;

    /**
     * Static and set from the first logger factory passed in; later reloads keep that logger.
     */
    private static Logger logger = null;
    private static F5BigIPProperties INSTANCE = null;

    public static F5BigIPProperties getInstance() {
        return INSTANCE;
    }

    /**
     * The new instance is fully built before assignment, so a load that throws leaves the previous
     * INSTANCE in place.
     */
    public static synchronized void reload(AdapterLoggerFactory loggerFactory) {
        INSTANCE = new F5BigIPProperties(loggerFactory);
    }

    private F5BigIPProperties(AdapterLoggerFactory loggerFactory) {
        if (logger == null) {
            logger = loggerFactory.getLogger(getClass());
        }

        PropertiesConfiguration config = new PropertiesConfiguration();
        config.setFileName(F5BigIPConstants.CONF_DIRECTORY + "f5bigip.properties");

        try {
            logger.debug("Loading properties from " + config.getFileName());
            config.load();

            this.eventCeiling = tryParseInt(config, "maximum_number_of_events_to_return_per_collection");
        }
        catch (ConfigurationException ex) {
            throw new IllegalArgumentException("Encountered a ConfigurationException when attempting to load properties from file ["
                    + config.getFileName() + "].", ex);
        }
    }

    /**
     * A missing key falls back to the string form of Long.MIN_VALUE, and any parse failure also
     * returns Long.MIN_VALUE.
     */
    private long tryParseLong(PropertiesConfiguration config, String key) {
        try {
            return Long.parseLong(config.getString(key, Long.toString(Long.MIN_VALUE)));
        }
        catch(Exception ex) {}

        return Long.MIN_VALUE;
    }

    /**
     * A missing key yields the default "2147483647", and a value such as "abc" throws
     * NumberFormatException, which is caught, so both cases give Integer.MAX_VALUE.
     */
    private int tryParseInt(PropertiesConfiguration config, String key) {
        try {
            return Integer.parseInt(config.getString(key, Integer.toString(Integer.MAX_VALUE)));
        }
        catch(Exception ex) {}

        return Integer.MAX_VALUE;
    }

    public int getEventCeiling() {
        return this.eventCeiling;
    }
}
