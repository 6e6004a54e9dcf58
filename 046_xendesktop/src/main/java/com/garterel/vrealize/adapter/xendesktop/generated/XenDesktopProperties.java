/*
 * Loads adapter tuning settings from a properties file into one immutable snapshot that the rest
 * of the adapter reads through the static getInstance. Each reload reads the file again and
 * publishes a new snapshot, and getInstance returns null until a reload has succeeded once.
 * Integer settings are parsed at load time and fall back to built-in defaults when missing or
 * unparseable. The other settings are kept as raw strings for callers to interpret. A file that
 * cannot be loaded surfaces as an IllegalArgumentException and leaves the previous snapshot in
 * place.
 */
package com.garterel.vrealize.adapter.xendesktop.generated;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class XenDesktopProperties {

	//Custom Properties
	private final int eventCeiling;
	private final int relationshipSyncInterval;
	private final int maxRelationshipsPerCollection;
	private final int initialMaxScriptsPerExecution;
	private final int subsequentMaxScriptsPerExecution;
	//Adapter Specific Properties
	private final String odata_call_thread_pool_size;
	private final String parallelize_odata_calls;
	private final String get_session_latency;
	private final String timeout_for_applications_in_seconds;
	private final String timeout_for_application_instances_in_seconds;
	private final String timeout_for_catalogs_in_seconds;
	private final String timeout_for_connections_in_seconds;
	private final String timeout_for_connection_failure_logs_in_seconds;
	private final String timeout_for_desktop_groups_in_seconds;
	private final String timeout_for_hypervisors_in_seconds;
	private final String timeout_for_load_indexes_in_seconds;
	private final String timeout_for_machine_failure_logs_in_seconds;
	private final String timeout_for_machines_in_seconds;
	private final String timeout_for_sessions_in_seconds;
	private final String timeout_for_users_in_seconds;
	private final String timeout_for_powershell_calls_in_seconds;
	private final String vmware_resource_cache_for_relationships_refresh_interval;

	/**
	 * Shared by all instances and set only on the first construction, so factories passed to later
	 * reload calls are not used for logging.
	 */
	private static Logger logger = null;

	/**
	 * Replaced whole by reload rather than changed in place, so a caller holding an older
	 * reference keeps one consistent set of values.
	 */
	private static XenDesktopProperties INSTANCE = null;

	public static XenDesktopProperties getInstance() {
		return INSTANCE;
	}

	/**
	 * The new object is assigned only after its constructor returns, so a failed load throws
	 * before INSTANCE changes.
	 */
	public synchronized static void reload(AdapterLoggerFactory loggerFactory) {
		INSTANCE = new XenDesktopProperties(loggerFactory);
	}

	private XenDesktopProperties(AdapterLoggerFactory loggerFactory) {
		if(logger == null) {
			logger = loggerFactory.getLogger(getClass());
		}
		PropertiesConfiguration propsF = new PropertiesConfiguration();
		// The file name is the directory constant with the name appended directly, and no
		// separator is inserted between them.
		propsF.setFileName(XenDesktopConstants.CONF_DIRECTORY + "xendesktop.properties");
		try {
			logger.debug("Loading properties from " + propsF.getFileName());
            // If loading fails, a ConfigurationException jumps to the catch before any field is
            // assigned.
            propsF.load();
			// When the key is absent or malformed the ceiling becomes Integer.MAX_VALUE, the
			// largest value an int can hold.
			eventCeiling = tryParseInt(propsF, "maximum_number_of_events_to_return_per_collection", Integer.MAX_VALUE);
			relationshipSyncInterval = tryParseInt(propsF, "relationship_sync_interval",10);
			maxRelationshipsPerCollection = tryParseInt(propsF, "max_relationships_per_collection",500);
			// The defaults of 1000000 and 100 let an unset file allow a far larger first batch
			// than later ones.
			initialMaxScriptsPerExecution = tryParseInt(propsF, "initial_max_scripts_per_execution", 1000000);
			subsequentMaxScriptsPerExecution = tryParseInt(propsF, "subsequent_max_scripts_per_execution", 100);
			// From here on, values are stored as text without validation, so a non-numeric pool
			// size or a flag other than true or false reaches callers unchanged.
			odata_call_thread_pool_size = propsF.getString("odata_call_thread_pool_size", "12");
			parallelize_odata_calls = propsF.getString("parallelize_odata_calls", "true");
			get_session_latency = propsF.getString("get_session_latency", "true");
			// The per-entity timeouts get no numeric default here and are passed on as whatever
			// text the file holds.
			timeout_for_applications_in_seconds = propsF.getString("timeout_for_applications_in_seconds", "");
			timeout_for_application_instances_in_seconds = propsF.getString("timeout_for_application_instances_in_seconds", "");
			timeout_for_catalogs_in_seconds = propsF.getString("timeout_for_catalogs_in_seconds", "");
			timeout_for_connections_in_seconds = propsF.getString("timeout_for_connections_in_seconds", "");
			timeout_for_connection_failure_logs_in_seconds = propsF.getString("timeout_for_connection_failure_logs_in_seconds", "");
			timeout_for_desktop_groups_in_seconds = propsF.getString("timeout_for_desktop_groups_in_seconds", "");
			timeout_for_hypervisors_in_seconds = propsF.getString("timeout_for_hypervisors_in_seconds", "");
			timeout_for_load_indexes_in_seconds = propsF.getString("timeout_for_load_indexes_in_seconds", "");
			timeout_for_machine_failure_logs_in_seconds = propsF.getString("timeout_for_machine_failure_logs_in_seconds", "");
			timeout_for_machines_in_seconds = propsF.getString("timeout_for_machines_in_seconds", "");
			timeout_for_sessions_in_seconds = propsF.getString("timeout_for_sessions_in_seconds", "");
			timeout_for_users_in_seconds = propsF.getString("timeout_for_users_in_seconds", "");
			timeout_for_powershell_calls_in_seconds = propsF.getString("timeout_for_powershell_calls_in_seconds", "");
			vmware_resource_cache_for_relationships_refresh_interval = propsF
					.getString("vmware_resource_cache_for_relationships_refresh_interval", "29");
		} catch (ConfigurationException e) {
			// This path always throws, so each final field is assigned on the only normal exit;
			// the exception carries the file name and the original cause out through reload.
			throw new IllegalArgumentException("Encountered a ConfigurationException when attempting to load properties from file [" + propsF.getFileName() + "].", e);
		}
	}

	@SuppressWarnings("unused")
	private long tryParseLong(PropertiesConfiguration config, String propertyName) {
		try {
			return Long.parseLong(config.getString(propertyName, String.valueOf(Long.MIN_VALUE)));
		} catch(Exception e) {
			return Long.MIN_VALUE;
		}
	}

	/**
	 * The default is turned into text first, so a missing key parses back to def; a non-numeric or
	 * out-of-range value is caught and also returns def. For example, "abc" or "3000000000" for
	 * subsequent_max_scripts_per_execution both yield 100.
	 */
	private int tryParseInt(PropertiesConfiguration config, String propertyName, Integer def) {
		try {
			return Integer.parseInt(config.getString(propertyName, def+""));
		} catch(Exception e) {
			return def;
		}
	}

	/**
	 * These getters return values captured at construction and never read the file again.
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


	public String getodata_call_thread_pool_size() {
		return odata_call_thread_pool_size;
	}

	public String getparallelize_odata_calls() {
		return parallelize_odata_calls;
	}

	public String getget_session_latency() {
		return get_session_latency;
	}

	public String gettimeout_for_applications_in_seconds() {
		return timeout_for_applications_in_seconds;
	}

	public String gettimeout_for_application_instances_in_seconds() {
		return timeout_for_application_instances_in_seconds;
	}

	public String gettimeout_for_catalogs_in_seconds() {
		return timeout_for_catalogs_in_seconds;
	}

	public String gettimeout_for_connections_in_seconds() {
		return timeout_for_connections_in_seconds;
	}

	public String gettimeout_for_connection_failure_logs_in_seconds() {
		return timeout_for_connection_failure_logs_in_seconds;
	}

	public String gettimeout_for_desktop_groups_in_seconds() {
		return timeout_for_desktop_groups_in_seconds;
	}

	public String gettimeout_for_hypervisors_in_seconds() {
		return timeout_for_hypervisors_in_seconds;
	}

	public String gettimeout_for_load_indexes_in_seconds() {
		return timeout_for_load_indexes_in_seconds;
	}

	public String gettimeout_for_machine_failure_logs_in_seconds() {
		return timeout_for_machine_failure_logs_in_seconds;
	}

	public String gettimeout_for_machines_in_seconds() {
		return timeout_for_machines_in_seconds;
	}

	public String gettimeout_for_sessions_in_seconds() {
		return timeout_for_sessions_in_seconds;
	}

	public String gettimeout_for_users_in_seconds() {
		return timeout_for_users_in_seconds;
	}

	public String gettimeout_for_powershell_calls_in_seconds() {
		return timeout_for_powershell_calls_in_seconds;
	}

	public String getvmware_resource_cache_for_relationships_refresh_interval() {
		return vmware_resource_cache_for_relationships_refresh_interval;
	}

}
