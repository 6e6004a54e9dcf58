/*
 * Serves one collection result per distinct set of connection parameters, and runs a new
 * collection through the data provider only when no result is cached for that key. Before
 * collecting, it fills in start and end time window parameters for every object type. The start
 * comes from a configured window length, the previous collection time, or five minutes ago, and
 * the end is the current time. Per-type collection times persist in lastCollectionTimes between
 * calls, so consecutive collections cover adjoining windows. A fatal failure with no resources
 * becomes a CollectionException, and invalidateCache empties the cache so the next getResult
 * collects again.
 */
package com.garterel.vrealize.adapter.scom;

import com.garterel.exuno.common.ExUnoDate;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IError;
import com.garterel.microsoft.scom.TimestampWindows;
import com.garterel.vrealize.adapter.scom.ExUno.ExUnoUtils;
import com.integrien.alive.common.adapter3.AdapterBase;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.config.ResourceConfig;
import com.vmware.tvs.vrealize.adapter.core.collection.CollectionException;
import com.vmware.tvs.vrealize.adapter.core.helpers.LogFormat;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

/**
 * Keeps track of the time that a collection is performed and caches the collection result to later be queried.
 */
public class CollectionResultCache
{
   private final Logger logger;
   private final AdapterLoggerFactory loggerFactory;

   /**
    * Keyed by the string built in getInstanceKey; getResult treats a key mapped to null the same
    * as a missing key and collects again.
    */
   private final Map<String, ICollectionResult> cachedResult;
   /**
    * Per object type, the end time of the last window this cache sent out, used as the next start
    * when no window length is configured; invalidateCache does not clear it.
    */
   private Map<TimestampWindows.ObjectType, Date> lastCollectionTimes = new HashMap<>();

   private final SCOMProperties properties;

   /**
    * Creates a new instance of the Cache that the Resource References can query for PropertyGroups
    * @param adapterInstance The adapterInstance that the cache is being created for
    * @param properties The SCOMProperties file to use for querying
    */
   CollectionResultCache(AdapterLoggerFactory loggerFactory, AdapterBase adapterInstance, SCOMProperties properties)
   {
      this.loggerFactory = loggerFactory;
      this.logger = loggerFactory.getLogger(this.getClass());
      this.cachedResult = Collections.synchronizedMap(new HashMap<String, ICollectionResult>());
      this.properties = properties;
   }

   /**
    * Gets a cached collection result, collecting a new one if none is cached
    *
    * @param connectionInfo to get set the time window parameters on.
    * @return the cached or newly collected result
    */
   public ICollectionResult getResult(ConnectionInfo connectionInfo) throws CollectionException
   {
      // The key is built before the window parameters are added below, so it reflects only the
      // parameters the caller supplied.
      final String key = getInstanceKey(connectionInfo);
      ICollectionResult result = cachedResult.get(key);

      if (result != null) {
         return result;
      }

      // With the UTC calendar set, instants are written in UTC with a +0000 offset, so noon UTC
      // prints as ...T12:00:00+0000.
      final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
      Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      formatter.setCalendar(c);

      for (TimestampWindows.ObjectType objType : TimestampWindows.ObjectType.values()) {

         logger.debug("Configuring " + objType + " collection time window");

         final String startParam = TimestampWindows.Companion.parameterName(objType, TimestampWindows.Limit.START);
         final String endParam = TimestampWindows.Companion.parameterName(objType, TimestampWindows.Limit.END);

         logger.debug("Checking for presence of parameter " + LogFormat.repr(endParam) + " in connection info");

         Date lastCollection = lastCollectionTimes.get(objType);

         // When the caller already supplied an end time, neither parameter for this type is set
         // here and lastCollectionTimes keeps its previous value; the parse below only checks the
         // format and logs the outcome.
         if (connectionInfo.has(endParam)) {

            final String endTimeStr = connectionInfo.get(endParam);

            logger.debug(
               "Parameter " + LogFormat.repr(endParam) + " was present in connection info with value " + LogFormat.repr(
                  endTimeStr));
            logger.debug("Setting last " + objType + " collection time to end time from connection info");

            try {
               formatter.parse(endTimeStr);
               logger.debug("Last " + objType + " collection time set to end time from connection info");
            } catch (ParseException e) {
               logger.error(
                  "Failed to parse end time " + LogFormat.repr(
                     endTimeStr) + "; did not set last " + objType + " collection time");
            }

         } else {
            logger.debug("Parameter " + LogFormat.repr(endParam) + " was not present in connection info");
            logger.debug("Searching for " + objType + " collection window length in property file");

            // When no end time was supplied, the start is chosen in this order: the configured
            // window length in minutes, then the previous end time for this type, then five
            // minutes ago.
            final Integer collectionWindowLengthMin = this.properties.getCollectionWindowLength(objType);

            if (collectionWindowLengthMin != null) {

               logger.debug(
                  "Found " + objType + " window length property set to " + collectionWindowLengthMin + "; converting to a date");

               // start the window the configured number of minutes before now
               Calendar now = Calendar.getInstance();
               // Example: a length of 15 with the clock at 12:00 gives a start of 11:45,
               // regardless of when the last collection ran.
               now.add(Calendar.MINUTE, -collectionWindowLengthMin);

               Date end5MinAgo = now.getTime();

               logger.debug("Setting last " + objType + " collection time to value from properties file");
               lastCollection = end5MinAgo;
            } else {

               logger.debug(StringUtils.capitalize(objType.toString()) + " window length property was not set");
               logger.debug("Checking for last collection");

               if (lastCollection == null) {
                  logger.debug("No last " + objType + " collection; setting to default of 5 minutes ago");
                  lastCollection = ExUnoDate.Time.FIVE_MINUTES_AGO.getDate();
               } else {
                  logger.debug("Leaving last collection as-is");
               }
            }

            // lastCollection is non-null here on every path through the branch above.
            final String startTimeStr = formatter.format(lastCollection);

            logger.debug(
               "Setting connection info parameter " + LogFormat.repr(startParam) + " to " + LogFormat.repr(startTimeStr));
            connectionInfo.add(startParam, startTimeStr);

            logger.debug("Advancing last " + objType + " collection to current time");
            // The same instant is sent as the end parameter and stored as the next start, so
            // without a configured window the following call's window begins exactly where this
            // one ended.
            final Date now = new Date();
            final String nowStr = formatter.format(now);

            logger.debug("Setting connection info parameter " + LogFormat.repr(endParam) + " to " + LogFormat.repr(nowStr));
            connectionInfo.add(endParam, nowStr);

            logger.debug("Storing new last " + objType + " collection time");
            lastCollectionTimes.put(objType, now);
         }
      }

      // Collection runs with the connection info now holding window parameters for every type; the
      // caller's object keeps these additions after the call.
      result = ExUnoUtils.getDataProvider(loggerFactory, connectionInfo).collect();

      // Only a fatal error with no resources fails the call; a fatal error that comes with
      // resources is cached and returned like any other result.
      if (result.hasFatalError() && result.getResources().isEmpty()) {

         IError fatalError = null;

         for (IError error : result.getErrors()) {
            if (error.isFatal()) {
               fatalError = error;
               break;
            }
         }

         // Stored as null so the next getResult for this key misses the cache and collects again.
         cachedResult.put(key, null);

         if (fatalError == null) {
            final String errMsg = "Error performing collection: Unknown";
            logger.error(errMsg);
            throw new CollectionException(errMsg);
         }

         // The provider's stack trace text becomes the message of a wrapping Exception, which is
         // logged in full only at debug level.
         if (fatalError.hasStackTrace()) {
            Exception ex = new Exception(fatalError.getStackTrace());
            logger.error("Error performing collection: " + fatalError.getMessage());
            logger.debug("Error performing collection: " + fatalError.getMessage(), ex);
            throw new CollectionException(fatalError.getMessage(), ex);
         } else {
            logger.error("Error performing collection: " + fatalError.getMessage());
            throw new CollectionException(fatalError.getMessage());
         }
      }

      //Just cache the result we received.  Only keep the newest List of resources
      cachedResult.put(key, result);

      return result;
   }

   /**
    * Reloads the properties and invalidates all cached collection results
    *
    * @param credentials that were used.
    * @param properties used.
    */
   public void invalidateCache(ResourceConfig credentials, SCOMProperties properties)
   {
      // Reloads the passed properties before all cached results are cleared.
      properties.reload();
      final ConnectionInfo connectionInfo = ExUnoUtils.getConnectionInfo(loggerFactory, credentials, properties);
      invalidateCache(connectionInfo);
   }

   /**
    * Invalidates all cached collection results
    *
    * @param connectionInfo
    */
   public void invalidateCache(ConnectionInfo connectionInfo)
   {
      // Removes all cached results but keeps the per-type collection times, so the next window
      // still starts from the last recorded end time.
      cachedResult.clear();
   }

   private String getInstanceKey(ConnectionInfo connectionInfo)
   {
      String key = "";

      Set<String> keys = new HashSet<>();

      // The name set covers the identifier parameter names plus the start and end names for every
      // object type; a name that appears more than once counts only once.
      keys.addAll(SCOMConstants.IDENTIFIERS.values());
      for (TimestampWindows.ObjectType objType : TimestampWindows.ObjectType.values()) {
         for (TimestampWindows.Limit limit : TimestampWindows.Limit.values()) {
            keys.add(TimestampWindows.Companion.parameterName(objType, limit));
         }
      }

      // Each name adds its value, or nothing if it is absent, followed by an underscore, in
      // HashSet iteration order. Example: with names x, y, z and only x=a and z=c present, the key
      // is "a__c_".
      for (String k : keys) {
         if (connectionInfo.has(k)) {
            key += connectionInfo.get(k);
         }

         key += "_";
      }

      return key;
   }
}
