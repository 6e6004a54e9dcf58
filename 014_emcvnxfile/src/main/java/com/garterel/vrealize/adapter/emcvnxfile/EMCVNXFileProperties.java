/*
 * Loads adapter settings from emcvnxfile.properties in EMCVNXFileConstants.CONF_DIRECTORY into a
 * static instance, which is replaced each time reload runs. getInstance returns null until reload
 * has been called at least once. Only the event ceiling is read, and a missing or non-numeric
 * value falls back to Integer.MAX_VALUE. A file that cannot be loaded becomes an
 * IllegalArgumentException that names the file path.
 */
package com.garterel.vrealize.adapter.emcvnxfile;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class EMCVNXFileProperties {

    private final int eventCeiling;

    /**
     * Created by the first instance and shared by all later ones.
     */
    private static Logger logger = null;

    /**
     * Reload builds a new object and replaces this reference; it never changes an existing
     * instance in place.
     */
    private static EMCVNXFileProperties INSTANCE = null;

    public static EMCVNXFileProperties getInstance() {
        return INSTANCE;
    }

    public static synchronized void reload(AdapterLoggerFactory loggerFactory) {
        INSTANCE = new EMCVNXFileProperties(loggerFactory);
    }

    private EMCVNXFileProperties(AdapterLoggerFactory loggerFactory) {
        if (logger == null) {
            logger = loggerFactory.getLogger(getClass());
        }

        PropertiesConfiguration configuration = new PropertiesConfiguration();
        configuration.setFileName(EMCVNXFileConstants.CONF_DIRECTORY + "emcvnxfile.properties");

        try {
            logger.debug("Loading properties from " + configuration.getFileName());

            configuration.load();

            this.eventCeiling = this.tryParseInt(configuration, "maximum_number_of_events_to_return_per_collection");
        } catch (ConfigurationException ex) {
            throw new IllegalArgumentException("Encountered a ConfigurationException when attempting to load properties from file <" + configuration.getFileName() + ">.", ex);
        }
    }

    /**
     * A missing or unparsable value yields Long.MIN_VALUE, because the default string parses back
     * to that same number.
     */
    private long tryParseLong(PropertiesConfiguration configuration, String propertyName) {
        try {
            return Long.parseLong(configuration.getString(propertyName, Long.MIN_VALUE + ""));
        } catch (Exception exception) {
            return Long.MIN_VALUE;
        }
    }

    private int tryParseInt(PropertiesConfiguration configuration, String propertyName) {
        try {
            // A missing key gets the default string, which parses back to Integer.MAX_VALUE. A
            // value such as "abc" throws NumberFormatException, which is caught and yields the
            // same fallback.
            return Integer.parseInt(configuration.getString(propertyName, Integer.MAX_VALUE + ""));
        } catch (Exception exception) {
            return Integer.MAX_VALUE;
        }
    }

    public int getEventCeiling() {
        return eventCeiling;
    }
}
