/*
 * Holds the adapter settings read from emcvmax.properties in the configuration directory as a
 * static instance. reload replaces that instance with a freshly loaded one, and getInstance
 * returns it. getInstance returns null until reload has succeeded once. A load failure makes
 * reload throw IllegalArgumentException and leaves the previous instance in place.
 */
package com.garterel.vrealize.adapter.emcvmax;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * Adapter settings loaded from the emcvmax.properties file
 * in the configuration directory.
 */

class EMCVMAXProperties
{
	private final int eventCeiling;
	private final String request_timeout;
	private final String max_thread_count;
	private final String comma_separated_event_denylist;
	/**
	 * Created on the first construction and reused by every later reload.
	 */
	private static Logger logger = null;
	private static EMCVMAXProperties INSTANCE = null;

	static EMCVMAXProperties getInstance()
	{
		return INSTANCE;
	}	

	/**
	 * Synchronized so that concurrent reloads build and assign instances one at a time.
	 */
	static synchronized void reload(AdapterLoggerFactory loggerFactory)
	{
		INSTANCE = new EMCVMAXProperties(loggerFactory);
	}

	private EMCVMAXProperties(AdapterLoggerFactory loggerFactory)
	{
		if (logger == null)
			logger = loggerFactory.getLogger(this.getClass());

		// Load the properties from the configuration file on disk
		PropertiesConfiguration propConfig = new PropertiesConfiguration();
		propConfig.setFileName(EMCVMAXConstants.CONF_DIRECTORY + "emcvmax.properties");

		try
		{
			logger.debug("Loading properties from " + propConfig.getFileName());
			propConfig.load();
			// A missing key or a non-numeric value yields Integer.MAX_VALUE.
			this.eventCeiling = tryParseInt(propConfig, "maximum_number_of_events_to_return_per_collection");
			// Timeout and thread count are kept as strings, with defaults "15000" and "5".
			this.request_timeout = propConfig.getString("request_timeout", "15000");
			this.max_thread_count = propConfig.getString("max_thread_count", "5");
			// The denylist key takes precedence; if it is absent, comma_separated_event_blacklist
			// is read, and an empty string is used when both are missing.
			this.comma_separated_event_denylist = propConfig.getString("comma_separated_event_denylist", 
																	   propConfig.getString("comma_separated_event_blacklist", ""));
		}
		catch (ConfigurationException e)
		{
			throw new IllegalArgumentException("Encountered a ConfigurationException when attempting to load properties from file [" + propConfig.getFileName() + "].", e);
		}
	}

	private int tryParseInt(PropertiesConfiguration propConfig, String key)
	{
		try
		{
			// An absent key parses the default to Integer.MAX_VALUE; a value such as "abc" throws
			// NumberFormatException and is caught below with the same result.
			return Integer.parseInt(propConfig.getString(key, String.valueOf(Integer.MAX_VALUE)));
		}
		catch(Exception e)
		{
			return Integer.MAX_VALUE;
		}
	}

	int getEventCeiling()
	{
		return eventCeiling;
	}
	
	String getrequest_timeout()
	{
		return this.request_timeout;
	}

	String getmax_thread_count()
	{
		return this.max_thread_count;
	}

	String getcomma_separated_event_denylist()
	{
		return this.comma_separated_event_denylist;
	}
}
