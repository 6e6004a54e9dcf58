/*
 * Loads adapter settings from a nutanix.properties file in the configuration directory and keeps
 * them in one shared instance. Callers must call reload before getInstance returns anything but
 * null. Each reload builds a complete new instance and only then replaces the old one. The event
 * ceiling and thread pool size fall back to defaults when a key is missing or cannot be parsed.
 */
package com.garterel.vrealize.adapter.nutanix;

import com.garterel.nutanix.NutanixConnectionInfoDefinition;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class NutanixProperties {

	private final int eventCeiling;
	private final int threadPoolSize;

	/**
	 * Created from the first factory passed in and then reused by every later reload.
	 */
	private static Logger logger = null;
	private static NutanixProperties INSTANCE = null;

	public static NutanixProperties getInstance() {
		return INSTANCE;
	}
	
	/**
	 * If loading fails, the constructor throws before the assignment runs, so the previous
	 * INSTANCE stays in place.
	 */
	public static synchronized void reload(AdapterLoggerFactory loggerFactory) {
		INSTANCE = new NutanixProperties(loggerFactory);
	}

	private NutanixProperties(AdapterLoggerFactory loggerFactory) {
		if (logger == null)
			logger = loggerFactory.getLogger(getClass());

		PropertiesConfiguration config = new PropertiesConfiguration();
		config.setFileName(NutanixConstants.CONF_DIRECTORY + "nutanix.properties");
		try {
			logger.debug("Loading properties from " + config.getFileName());
			config.load();
			// A missing or non-numeric value gives Integer.MAX_VALUE, which leaves the event count
			// effectively unlimited.
			eventCeiling = tryParseInt(config, "maximum_number_of_events_to_return_per_collection", Integer.MAX_VALUE);
			threadPoolSize = tryParseInt(config, NutanixConnectionInfoDefinition.Companion.getTHREAD_POOL_SIZE(), NutanixConnectionInfoDefinition.Companion.getDEFAULT_THREAD_POOL_SIZE());
		} catch (ConfigurationException e) {
			// A read failure is rethrown unchecked, so reload propagates it to its caller.
			throw new IllegalArgumentException("Encountered a ConfigurationException when attempting to load properties from file <" + config.getFileName() + ">.", e);
		}
	}

	/**
	 * Long.MIN_VALUE serves as the sentinel for both a missing key and an unparsable value.
	 */
	private long tryParseLong(PropertiesConfiguration config, String key) {
		try {
			return Long.parseLong(config.getString(key, Long.toString(Long.MIN_VALUE)));
		} catch (Exception ex) {
			return Long.MIN_VALUE;
		}
	}
	
	/**
	 * A missing key makes getString return the default as text, so it parses back to the default.
	 * An unparsable value such as "ten" is caught, and the default comes back.
	 */
	private int tryParseInt(PropertiesConfiguration config, String key, int defaultValue) {
		try {			
			String value = config.getString(key, defaultValue + "");
			int val = Integer.parseInt(value);
			return val;
		} catch (Exception ex) {
			return defaultValue;
		}
	}

	public int getEventCeiling() {
		return eventCeiling;
	}
	
	public int getThreadPoolSize() {
		return threadPoolSize;
	}

}
