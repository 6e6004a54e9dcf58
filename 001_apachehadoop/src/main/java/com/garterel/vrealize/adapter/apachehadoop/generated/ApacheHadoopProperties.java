/*
 * Holds the adapter's tuning values read from the properties file in the configuration directory.
 * reload replaces the single shared instance with a newly loaded one, and getInstance returns it,
 * so getInstance yields null until reload has run once. Each instance is immutable, so file
 * changes are seen only after the next reload. Values that are missing or not integers fall back
 * to fixed defaults.
 */
package com.garterel.vrealize.adapter.apachehadoop.generated;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class ApacheHadoopProperties {

	//Custom Properties
	private final int eventCeiling;
	private final int relationshipSyncInterval;
	private final int maxRelationshipsPerCollection;
	private final int initialMaxScriptsPerExecution;
	private final int subsequentMaxScriptsPerExecution;

	/**
	 * Created from the first logger factory given and reused by every later instance.
	 */
	private static Logger logger = null;

	private static ApacheHadoopProperties INSTANCE = null;

	public static ApacheHadoopProperties getInstance() {
		return INSTANCE;
	}

	/**
	 * If loading fails, the constructor's IllegalArgumentException propagates before the
	 * assignment, leaving the previous instance in place.
	 */
	public synchronized static void reload(AdapterLoggerFactory loggerFactory) {
		INSTANCE = new ApacheHadoopProperties(loggerFactory);
	}

	private ApacheHadoopProperties(AdapterLoggerFactory loggerFactory) {
		if(logger == null) {
			logger = loggerFactory.getLogger(getClass());
		}
		PropertiesConfiguration propsF = new PropertiesConfiguration();
		propsF.setFileName(ApacheHadoopConstants.CONF_DIRECTORY + ApacheHadoopConstants.ADAPTER_PROPERTIES_FILE_NAME);
		try {
			logger.debug("Loading properties from " + propsF.getFileName());
            propsF.load();
			eventCeiling = tryParseInt(propsF, "maximum_number_of_events_to_return_per_collection", Integer.MAX_VALUE);
			relationshipSyncInterval = tryParseInt(propsF, "relationship_sync_interval",10);
			maxRelationshipsPerCollection = tryParseInt(propsF, "max_relationships_per_collection",500);
			initialMaxScriptsPerExecution = tryParseInt(propsF, "initial_max_scripts_per_execution", 1000000);
			subsequentMaxScriptsPerExecution = tryParseInt(propsF, "subsequent_max_scripts_per_execution", 100);
		} catch (ConfigurationException e) {
			throw new IllegalArgumentException("Encountered a ConfigurationException when attempting to load properties from file [" + propsF.getFileName() + "].", e);
		}
	}

	/**
	 * A missing property yields the default's string form, which parses back to the default. Any
	 * parse failure returns the default, e.g. "ten" for relationship_sync_interval gives 10.
	 */
	private int tryParseInt(PropertiesConfiguration config, String propertyName, Integer def) {
		try {
			return Integer.parseInt(config.getString(propertyName, def+""));
		} catch(Exception e) {
			return def;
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


}
