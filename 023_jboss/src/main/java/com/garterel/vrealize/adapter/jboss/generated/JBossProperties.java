package com.garterel.vrealize.adapter.jboss.generated;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class JBossProperties {

    private final int eventCeiling;
    private final int relationshipSyncInterval;
    private final int maxRelationshipsPerCollection;
    private final int initialMaxScriptsPerExecution;
    private final int subsequentMaxScriptsPerExecution;

    private static Logger logger = null;

    private static JBossProperties INSTANCE = null;

    /**
     * Get instance of JBossProperties
     * @return the instance of JBossProperties
     */
    public static JBossProperties getInstance() {
        return INSTANCE;
    }

    /**
     * This method reloads the adapter instance properties file.
     */
    public static synchronized void reload(AdapterLoggerFactory loggerFactory) {
        INSTANCE = new JBossProperties(loggerFactory);
    }

    private JBossProperties(AdapterLoggerFactory loggerFactory) {
        if(logger == null) {
            logger = loggerFactory.getLogger(this.getClass());
        }

        final PropertiesConfiguration configuration = new PropertiesConfiguration();
        configuration.setFileName(JBossConstants.CONF_DIRECTORY + "jboss.properties");

        try {
            logger.debug("Loading properties from " + configuration.getFileName());

            configuration.load();

            this.eventCeiling = tryParseInt(configuration, "maximum_number_of_events_to_return_per_collection", Integer.MAX_VALUE);
            this.relationshipSyncInterval = tryParseInt(configuration, "relationship_sync_interval", 10);
            this.maxRelationshipsPerCollection = tryParseInt(configuration, "max_relationships_per_collection", 500);
            this.initialMaxScriptsPerExecution = tryParseInt(configuration, "initial_max_scripts_per_execution", 1000000);
            this.subsequentMaxScriptsPerExecution = tryParseInt(configuration, "subsequent_max_scripts_per_execution", 100);
        } catch (ConfigurationException e) {
            throw new IllegalArgumentException(
                    "Encountered a ConfigurationException when attempting to load properties from file ["
                            + configuration.getFileName() + "].", e);
        }
    }

    /**
     * Try to parse the value stored under the given key as a long. If the value is missing or unable to be
     * parsed as a long, Long.MIN_VALUE is returned
     * @param configuration The configuration from which to load the value
     * @param key The key used to load the value
     * @return The parsed value if successful, Long.MIN_VALUE otherwise
     */
    private long tryParseLong(PropertiesConfiguration configuration, String key) {
        try {
            return Long.parseLong(configuration.getString(key, String.valueOf(Long.MIN_VALUE)));
        } catch (Exception e) {
            return Long.MIN_VALUE;
        }
    }

    /**
     * Try to parse the value stored under the given key as an integer. If the value is missing or unable to be
     * parsed as an int, the given defaultValue is returned
     * @param configuration The configuration from which to load the value
     * @param key The key used to load the value
     * @param defaultValue The value to use when the key is missing or not a valid int
     * @return The parsed value if successful, the given defaultValue if not
     */
    private int tryParseInt(PropertiesConfiguration configuration, String key, Integer defaultValue) {
        try {
            return Integer.parseInt(configuration.getString(key, defaultValue + ""));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Returns the maximum number of events to return for each collection.
     * @return The maximum number of events to return for each collection.
     */
    public int getEventCeiling() { return eventCeiling; }

    /**
     * Returns the number of collections to wait before forcing vROps to update its
     * database with the latest relationships.
     * @return The number of collections to wait before forcing vROps to update its
     * database with the latest relationships.
     */
    public int getRelationshipSyncInterval() {
        return relationshipSyncInterval;
    }

    /**
     * Returns the maximum relationships per collection.
     * @return The number of maximum relationships that will be returned in each collection.
     */
    public int getMaxRelationshipsPerCollection() {
        return maxRelationshipsPerCollection;
    }

    /**
     * Returns the initial maximum number of scripts that can be run as resource tags by SuperDuperMetrics.
     * @return The initial maximum number of scripts that can be run as resource tags by SuperDuperMetrics.
     */
    public int getInitialMaxScriptsPerExecution() {
        return initialMaxScriptsPerExecution;
    }

    /**
     * Returns the subsequent maximum number of scripts that can be run as resource tags by SuperDuperMetrics.
     * @return The subsequent maximum number of scripts that can be run as resource tags by SuperDuperMetrics.
     */
    public int getSubsequentMaxScriptsPerExecution() {
        return subsequentMaxScriptsPerExecution;
    }
}
