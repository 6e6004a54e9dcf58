/*
 * Loads the adapter's settings from netappeseries.properties in the configuration directory into
 * an immutable snapshot. The snapshot is reached through a static instance that reload replaces
 * wholesale. Fixed fields hold the event ceiling, the per-drive-type IOPS defaults and a user
 * override. All other keys under the IOPS prefix are collected into a map for drive types without
 * a dedicated field. A file that cannot be loaded is reported as an IllegalArgumentException.
 */
package com.garterel.vrealize.adapter.netappeseries;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class NetAppESeriesProperties {

    // *******************************************************
    // Server properties
    // *******************************************************

	private final int eventCeiling;

    private final String IOPS_Unknown_default;
    private final String IOPS_5400_default;
    private final String IOPS_7200_default;
    private final String IOPS_10k_default;
    private final String IOPS_15k_default;
    private final String IOPS_SSD_default;

    private final String user_override_accept_cache_data;

    /**
     * These are exactly the keys that already have a field, so they are kept out of the dynamic
     * map to avoid listing the same value twice.
     */
    private final List<String> dynamicPropertyKeyBlacklist1 = Arrays.asList(
    		"IOPS.Unknown.default",
        	"IOPS.5400.default",
    		"IOPS.7200.default",
    		"IOPS.10k.default",
    		"IOPS.15k.default",
    		"IOPS.SSD.default"
    );
    
    private final Map<String, String> dynamicProperties1;

    // *******************************************************
    // Singleton Accessor
    // *******************************************************

    private static Logger logger = null;
    /**
     * It stays null until reload is first called, so getInstance returns null before the first
     * collection cycle.
     */
    private static NetAppESeriesProperties INSTANCE = null;
    
    public static NetAppESeriesProperties getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that concurrent reloads each build a complete instance. Readers holding the
     * previous instance keep a consistent snapshot, because every field is final.
     */
    public static synchronized void reload(AdapterLoggerFactory loggerFactory) {
    	INSTANCE = new NetAppESeriesProperties(loggerFactory);
    }

    private NetAppESeriesProperties(AdapterLoggerFactory loggerFactory) {
    	// The logger is static and set only once, from whichever factory performs the first
    	// reload.
    	if (logger == null) logger = loggerFactory.getLogger(getClass());

        PropertiesConfiguration config = new PropertiesConfiguration();
        config.setFileName(NetAppESeriesConstants.CONF_DIRECTORY + "netappeseries.properties");

        try {
        	logger.debug("Loading properties from " + config.getFileName());
			config.load();
			
			// A missing or non-numeric value yields Integer.MAX_VALUE, so the ceiling then places
			// no practical limit.
			this.eventCeiling = this.tryParseInt(config, "maximum_number_of_events_to_return_per_collection");

			// Every default is kept as a string. An absent key falls back to the literal shown,
			// for example "80" for 7200 drives.
			this.IOPS_Unknown_default = config.getString("IOPS.Unknown.default", "60");
			this.IOPS_5400_default = config.getString("IOPS.5400.default", "60");
			this.IOPS_7200_default = config.getString("IOPS.7200.default", "80");
			this.IOPS_10k_default = config.getString("IOPS.10k.default", "140");
			this.IOPS_15k_default = config.getString("IOPS.15k.default", "180");
			this.IOPS_SSD_default = config.getString("IOPS.SSD.default", "60000");
        	
			this.user_override_accept_cache_data = config.getString("user_override.accept_cache_data", "");
			
        	// Collect the dynamic IOPS properties that are not in the blacklist.
        	Iterator keyIter = config.getKeys("IOPS");
        	this.dynamicProperties1 = new HashMap<String, String>();
        	
        	while (keyIter.hasNext()) {
        		String key = keyIter.next().toString();
        		if (dynamicPropertyKeyBlacklist1.contains(key)) continue;
        		String val = config.getString(key);
        		if (val != null && !val.isEmpty()) dynamicProperties1.put(key, val);
        	}
			
        } catch (ConfigurationException e) {
            // The ConfigurationException is wrapped, so reload throws, and INSTANCE keeps its
            // previous value because the assignment never happens.
            throw new IllegalArgumentException("Encountered a ConfigurationException when attempting to load properties from file <" + config.getFileName() + ">.", e);
        }
    }

    // *******************************************************
    // Helpers
    // *******************************************************

    private long tryParseLong(PropertiesConfiguration config, String propertyKey) {
        try {
            // The default is MIN_VALUE as text, so a missing key and an unparsable value both end
            // up as Long.MIN_VALUE.
            return Long.parseLong(config.getString(propertyKey, Long.MIN_VALUE + ""));
        } catch (Exception e) {
            return Long.MIN_VALUE;
        }
    }

    private int tryParseInt(PropertiesConfiguration config, String propertyKey) {
        try {
            // Example: the value "abc" makes parseInt throw, and the catch returns
            // Integer.MAX_VALUE, the same as when the key is absent.
            return Integer.parseInt(config.getString(propertyKey, Integer.MAX_VALUE + ""));
        } catch (Exception e) {
            return Integer.MAX_VALUE;
        }
    }

	public int getEventCeiling() {
		return eventCeiling;
	}
	
    public String getIOPS_Unknown_default() {
	    return IOPS_Unknown_default;
    }

    public String getIOPS_5400_default() {
	    return IOPS_5400_default;
    }

    public String getIOPS_7200_default() {
	    return IOPS_7200_default;
    }

    public String getIOPS_10k_default() {
	    return IOPS_10k_default;
    }

    public String getIOPS_15k_default() {
	    return IOPS_15k_default;
    }

    public String getIOPS_SSD_default() {
	    return IOPS_SSD_default;
    }

    public String getuser_override_accept_cache_data() {
	    return user_override_accept_cache_data;
    }

    public Map<String, String> getDynamicProperties1() {
	    // Returns the map itself, not a copy. Entries present hold only non-empty values.
	    return dynamicProperties1;
    }
}
