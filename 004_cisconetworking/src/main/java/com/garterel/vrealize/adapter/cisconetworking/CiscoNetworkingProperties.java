/*
 * Loads the adapter's tuning settings from a properties file in the configuration directory and
 * shares them through one instance. reload builds a new instance and swaps it in, and getInstance
 * returns whatever the last reload stored, so it returns null until reload has run once. Each
 * integer setting falls back to a built-in default when its key is missing or its value doesn't
 * parse. A file that can't be loaded makes construction fail with IllegalArgumentException.
 */
package com.garterel.vrealize.adapter.cisconetworking;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.net.MalformedURLException;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

public class CiscoNetworkingProperties
{
    private final int eventCeiling;
    private final int relationshipSyncInterval;
    private final int maxRelationshipsPerCollection;
    private final int initialMaxScriptsPerExecution;
    private final int subsequentMaxScriptsPerExecution;
    private final String nxapiAuthenticationMethod;

    /**
     * Set only by the first construction, so later reloads keep that first logger even when given
     * a different factory.
     */
    private static Logger logger = null;
    private static CiscoNetworkingProperties INSTANCE = null;

    // Singleton lookup
    public static CiscoNetworkingProperties getInstance()
    {
        return INSTANCE;
    }

    /**
     * Reloads properties. Ensures at most 1 reload is running at a time.
     *
     * @param vropsLoggerFactory Logger
     */
    public static synchronized void reload(AdapterLoggerFactory vropsLoggerFactory)
    {
        // The new instance is fully built before it is assigned, so if loading throws, INSTANCE
        // keeps the previous settings.
        INSTANCE = new CiscoNetworkingProperties(vropsLoggerFactory);
    }

    /**
     * Private constructor to prohibit instantiation so this class can be implemented as a singleton.
     *
     * @param vropsLoggerFactory Logger
     */
    private CiscoNetworkingProperties(AdapterLoggerFactory vropsLoggerFactory)
    {
        if(logger == null)
        {
            logger = vropsLoggerFactory.getLogger(this.getClass());
        }

        final String filename = "cisconetworking.properties";

        Path propertiesFile = Paths.get(CiscoNetworkingConstants.CONF_DIRECTORY, filename);

        logger.debug("Loading properties from " + propertiesFile);

        try
        {
            // PropertiesConfiguration is loaded from a URL, so the path is turned into a file URI
            // first; the catch below wraps both possible failures.
            PropertiesConfiguration properties = new PropertiesConfiguration(propertiesFile.toUri().toURL());

            // If the file sets relationship_sync_interval=abc, parsing throws and that field gets
            // 10; only a value that parses replaces a default.
            this.eventCeiling = tryParseInt(properties, "maximum_number_of_events_to_return_per_collection", Integer.MAX_VALUE);
            this.relationshipSyncInterval = tryParseInt(properties, "relationship_sync_interval", 10);
            this.maxRelationshipsPerCollection = tryParseInt(properties, "max_relationships_per_collection", 100);
            this.initialMaxScriptsPerExecution = tryParseInt(properties, "initial_max_scripts_per_execution", 1000000);
            this.subsequentMaxScriptsPerExecution = tryParseInt(properties, "subsequent_max_scripts_per_execution", 100);
            // Taken as written with no parsing or validation, defaulting to "session".
            this.nxapiAuthenticationMethod = properties.getString("nxapi_authentication_method", "session");

        }
        catch(ConfigurationException | MalformedURLException ex)
        {
            throw new IllegalArgumentException("Encountered an exception when attempting to load properties from file [" + propertiesFile + "].", ex);
        }
    }

    private long tryParseLong(PropertiesConfiguration properties, String key)
    {
        try
        {
            return Long.parseLong(properties.getString(key, String.valueOf(Long.MIN_VALUE)));
        }
        catch(Exception ex)
        {
            return Long.MIN_VALUE;
        }
    }

    /**
     * The default is passed as a string fallback to getString, so a missing key parses back to
     * defaultValue. Any parse error, such as "abc" or "3000000000" (above Integer.MAX_VALUE), also
     * yields defaultValue.
     */
    private int tryParseInt(PropertiesConfiguration properties, String key, Integer defaultValue)
    {
        try
        {
            return Integer.parseInt(properties.getString(key, String.valueOf(defaultValue)));
        }
        catch(Exception ex)
        {
            return defaultValue;
        }
    }

    //region Getters
    public int getEventCeiling()
    {
        return this.eventCeiling;
    }

    public int getMaxRelationshipsPerCollection()
    {
        return maxRelationshipsPerCollection;
    }

    public int getInitialMaxScriptsPerExecution()
    {
        return initialMaxScriptsPerExecution;
    }

    public int getRelationshipSyncInterval()
    {
        return relationshipSyncInterval;
    }

    public int getSubsequentMaxScriptsPerExecution()
    {
        return subsequentMaxScriptsPerExecution;
    }

    /**
     * Package-private, unlike the other getters, so only code in this package reads it.
     */
    String getNxapiAuthenticationMethod()
    {
        return nxapiAuthenticationMethod;
    }
    //endregion
}
