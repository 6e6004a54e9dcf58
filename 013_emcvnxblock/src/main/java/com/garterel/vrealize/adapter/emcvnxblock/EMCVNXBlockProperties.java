package com.garterel.vrealize.adapter.emcvnxblock;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * Singleton object to reflect a properties object.
 * This will be used throughout a collection and be reloaded at each collection.
 */
public class EMCVNXBlockProperties
{

    private final int eventCeiling;
    private final int counterWait;
    private static Logger logger = null;
    private static EMCVNXBlockProperties INSTANCE = null;


    /**
     * Returns the singleton object
     * 
     * @return
     */
    public static EMCVNXBlockProperties getInstance()
    {
        return INSTANCE;
    }


    /**
     * Reloads a new instance of this object
     * 
     * @param loggerFactory
     */
    public static synchronized void reload( AdapterLoggerFactory loggerFactory )
    {
        INSTANCE = new EMCVNXBlockProperties( loggerFactory );
    }


    /**
     * Generic private constructor.  We need to parse the properties file and reference that at all times during a collection
     * 
     * @param loggerFactory
     */
    private EMCVNXBlockProperties( AdapterLoggerFactory loggerFactory )
    {
        if ( logger == null )
        {
            logger = loggerFactory.getLogger( EMCVNXBlockProperties.class );
        }

        PropertiesConfiguration config = new PropertiesConfiguration();
        config.setFileName( EMCVNXBlockConstants.CONF_DIRECTORY + "emcvnxblock.properties" );

        try
        {
            logger.debug( "Loading properties from " + config.getFileName() );
            config.load();

            this.counterWait = this.setCounterWaitTime( config );
            this.eventCeiling = this.tryParseInt( config, "maximum_number_of_events_to_return_per_collection" );
        }
        catch ( ConfigurationException e )
        {
            throw new IllegalArgumentException( "Encountered a ConfigurationException when attempting to load properties from file <" + config.getFileName() + ">.", e );
        }
    }


    /**
     * Gets the counter wait time, defaulting to 30
     * 
     * @param config
     * @return
     */
    private int setCounterWaitTime( PropertiesConfiguration config )
    {
        return tryParseIntWithDefault( config, "counter_wait", 30 );
    }


    /**
     * Generic long parser that will return the minimum possible value on failure.
     * 
     * @param config
     * @param proName
     * @return
     */
    private long tryParseLong( PropertiesConfiguration config, String proName )
    {
        try
        {
            return Long.parseLong( config.getString( proName, "" + Long.MIN_VALUE ) );
        }
        catch( Exception e )
        {
            return Long.MIN_VALUE;
        }
    }


    /**
     * Generic integer parser that will return the max possible integer value
     * 
     * @param config
     * @param proName
     * @return
     */
    private int tryParseInt( PropertiesConfiguration config, String proName )
    {
        return this.tryParseIntWithDefault( config, proName, Integer.MAX_VALUE );
    }


    /**
     * Generic integer parser with the ability to provide a custom default
     * 
     * @param config
     * @param proName
     * @param defaultVal
     * @return
     */
    private int tryParseIntWithDefault( PropertiesConfiguration config, String proName, int defaultVal )
    {
        try
        {
            return Integer.parseInt( config.getString( proName, "" + defaultVal ) );
        }
        catch( Exception e )
        {
            return defaultVal;
        }
    }


    /**
     * Getter for the maximum allowed events to collect per collection
     * 
     * @return
     */
    public int getEventCeiling()
    {
        return this.eventCeiling;
    }


    /**
     * Getter for the counter wait time
     * 
     * @return
     */
    public int getCounterWait()
    {
        return this.counterWait;
    }

}
