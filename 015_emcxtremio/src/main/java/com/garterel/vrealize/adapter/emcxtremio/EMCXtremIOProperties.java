package com.garterel.vrealize.adapter.emcxtremio;

import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * Properties file for determining event collection
 */
public class EMCXtremIOProperties
{

   private static Logger logger = null;

   private static EMCXtremIOProperties INSTANCE = null;

   /**
    * Get singleton instance
    */
   public static EMCXtremIOProperties getInstance()
   {
      return INSTANCE;
   }

   /**
    * Reloads the instance of our ExUno properties. This is set on every collection
    * @param loggerFactory Logger factory to log out with
    */
   public static synchronized void reload(AdapterLoggerFactory loggerFactory)
   {
      INSTANCE = new com.garterel.vrealize.adapter.emcxtremio.EMCXtremIOProperties(loggerFactory);
   }

   /**
    * The maximum number of events returned in one collection.
    */
   private final int eventCeiling;

   /**
    * Interval used to determine whether the adapter should regenerate all relationships or not
    */
   private final int relationshipSyncInterval;

   /**
    * Used to limit amount of resources returned during push collection (Relationship and Resource
    * collection).
    */
   private final int maxRelationshipsPerCollection;

   /**
    * Private constructor loading the properties file
    * @param loggerFactory Logger factory to log out with
    */
   private EMCXtremIOProperties(AdapterLoggerFactory loggerFactory)
   {
      if (logger == null)
      {
         logger = loggerFactory.getLogger(this.getClass());
      }
      // Instantiating a new properties configuration
      PropertiesConfiguration properties = new PropertiesConfiguration();

      // Setting the filename in the configuration directory
      properties.setFileName(
              EMCXtremIOConstants.CONF_DIRECTORY + "emcxtremio.properties");

      try {
         // Loads the properties configuration file
         logger.debug("Loading properties from " + properties.getFileName());
         properties.load();

         this.eventCeiling = tryParseInt(
                 properties, "maximum_number_of_events_to_return_per_collection", Integer.MAX_VALUE
         );

         this.relationshipSyncInterval = tryParseInt(properties, "relationship_sync_interval", 10);

         this.maxRelationshipsPerCollection = tryParseInt(properties, "max_relationships_per_collection", 500);

      } catch (ConfigurationException e) {
         throw new IllegalArgumentException(
                 "Encountered a ConfigurationException when attempting to load properties from file [" +
                         properties.getFileName() + "].", e);
      }

   }

   /**
    * Parses a long from a key in a properties configuration / file
    * @param properties Properties configuration file
    * @param key Key to get the value from
    * @return The parsed long
    */
   private long tryParseLong(PropertiesConfiguration properties, String key)
   {
      try
      {
         return Long.parseLong(properties.getString(key, Long.MIN_VALUE + ""));
      } catch (Exception e) {
         return Long.MIN_VALUE;
      }
   }

   /**
    * ParseInt needs to return something when it fails,
    * this will do that.
    * @param properties Properties configuration file
    * @param key Key to get the value from
    * @param dflt Value returned when the key is missing or not a number
    * @return The parsed int
    */
   private int tryParseInt(PropertiesConfiguration properties, String key, Integer dflt)
   {
      try
      {
         return Integer.parseInt(properties.getString(key, dflt + ""));
      } catch (Exception e) {
         return dflt;
      }
   }

   /**
    * Getter for Event Ceiling
    * @return Event Ceiling
    */
   public int getEventCeiling()
   {
      return this.eventCeiling;
   }

   /**
    * @return The relationship sync interval
    */
   public int getRelationshipSyncInterval()
   {
      return this.relationshipSyncInterval;
   }


   /**
    * @return The max number of resources/relationships returned in one collection
    */
   public int getMaxRelationshipsPerCollection()
   {
      return this.maxRelationshipsPerCollection;
   }

}
