/*
 * Holds tunables read from microsoftsqlserver.properties in CONF_DIRECTORY as one shared instance
 * that can be swapped. reload reads the file and replaces INSTANCE, and getInstance returns null
 * until the first successful reload. Integer settings fall back to their defaults when absent or
 * unparsable. A file that cannot be loaded makes reload throw IllegalArgumentException and leaves
 * the previous instance in place.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class MicrosoftSQLServerProperties {

	//==================================================================================================================
	// Instance Members
	//------------------------------------------------------------------------------------------------------------------
	private final int eventCeiling;
	private final int relationshipSyncInterval;
	private final int maxRelationshipsPerCollection;
	private final int initialMaxScriptsPerExecution;
	private final int subsequentMaxScriptsPerExecution;
	private final String collection_mode;
	private final String excluded_queries;
	/**
	 * Shared by all instances and taken from the first loggerFactory passed in; factories passed
	 * later are ignored.
	 */
	private static Logger logger = null;

	/**
	 * Replaced as a whole by reload, so code holding an older reference keeps the older values.
	 */
	private static MicrosoftSQLServerProperties INSTANCE = null;
	
	public static MicrosoftSQLServerProperties getInstance() {
	    return INSTANCE;
	}

	//==================================================================================================================
	// Constructors
	//------------------------------------------------------------------------------------------------------------------
	public synchronized static void reload(AdapterLoggerFactory loggerFactory) {
	    // The constructor runs fully before the assignment, so if loading throws, INSTANCE stays
	    // unchanged.
	    INSTANCE = new MicrosoftSQLServerProperties(loggerFactory);
	}
	
	private MicrosoftSQLServerProperties(AdapterLoggerFactory loggerFactory) {
        if (logger == null) {
            logger = loggerFactory.getLogger(getClass());
        }
		PropertiesConfiguration config = new PropertiesConfiguration();

		config.setFileName(MicrosoftSQLServerConstants.CONF_DIRECTORY + "microsoftsqlserver.properties");

		try {
			logger.debug("Loading properties from " + config.getFileName());

			// Load failures arrive as ConfigurationException and are rethrown below as
			// IllegalArgumentException.
			config.load();

			// Defaults apply per key: for example, an absent event ceiling becomes
			// Integer.MAX_VALUE and an absent sync interval becomes 10.
			eventCeiling = tryParseInt(config, "maximum_number_of_events_to_return_per_collection", Integer.MAX_VALUE);
			relationshipSyncInterval = tryParseInt(config, "relationship_sync_interval", 10);
			maxRelationshipsPerCollection = tryParseInt(config, "max_relationships_per_collection", 500);
			initialMaxScriptsPerExecution = tryParseInt(config, "initial_max_scripts_per_execution", 1000000);
			subsequentMaxScriptsPerExecution = tryParseInt(config, "subsequent_max_scripts_per_execution", 100);
			// String settings are taken as written, with no validation.
			collection_mode = config.getString("collection_mode", "normal");
			excluded_queries = config.getString("excluded_queries", "");
		} catch (ConfigurationException ex) {
			throw new IllegalArgumentException("Encountered a ConfigurationException when attempting to load properties from file [" + config.getFileName() + "].", ex);
		}
	}
	
    private long tryParseLong(PropertiesConfiguration config, String key) {
        try {
            // A missing key falls back to the text of Long.MIN_VALUE, which parses back to that
            // value, and any parse error also gives Long.MIN_VALUE.
            return Long.parseLong(config.getString(key, Long.MIN_VALUE + ""));
        }
        catch(Exception e) {
            return Long.MIN_VALUE;
        }
    }

	private int tryParseInt(PropertiesConfiguration config, String key, Integer defaultValue) {
        try {
            // A missing key yields the default's text, which parses back to the default. Values
            // such as "abc", "5.0" or "3000000000" (beyond the int range) throw and also give the
            // default.
            return Integer.parseInt(config.getString(key, defaultValue + ""));
        }
        catch(Exception e) {
            return defaultValue;
        }
    }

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

	public String getcollection_mode() {
		return collection_mode;
	}

	public String getexcluded_queries() {
		return excluded_queries;
	}

}
