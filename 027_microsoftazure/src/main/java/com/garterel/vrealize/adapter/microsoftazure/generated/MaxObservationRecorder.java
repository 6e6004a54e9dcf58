package com.garterel.vrealize.adapter.microsoftazure.generated;

import com.garterel.exuno.common.DefinitionNotFoundException;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.definition.ICollectionResultDefinition;
import com.garterel.exuno.definition.MetricDefinition;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

////////////////////////////////////////////////////////////////////////////////
//
//  MAXOBSERVATIONRECORDER CLASS
//
//
//  Note: This class will encompass all logic to record the maximum observed
//  metric values of the configured types.
//
//
////////////////////////////////////////////////////////////////////////////////

public class MaxObservationRecorder
{
   /////////////////////////////////////////
   // Members

   private final AdapterLoggerFactory loggerFactory;
   private final Logger logger;
   private final String filePath;


   ////////////////////////////////////////////
   // Constructor
   
   MaxObservationRecorder(AdapterLoggerFactory loggerFactory, int resourceId)
   {
      this.loggerFactory = loggerFactory;
      this.logger = loggerFactory.getLogger(this.getClass());

      // The path depends on resourceId, so each id keeps its own persisted map.
      this.filePath = MicrosoftAzureConstants.getMaxObservedFilePath(resourceId);
   }

   /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
   // Main method for recording the maximum observed metric values
   // Note: This method contains all logic for the maximum observed metric value recording done by the adapter

   public void updateMaxObservedMetrics(final ICollectionResult collectionResult)
   {
      // The order is load, merge, then write. The write runs even when the merge fell back to the
      // loaded map.
      Map<String, Map<String, String>> previousObservations = loadPreviousObservations(filePath);
      Map<String, Map<String, String>> currentObservations  = recordCurrentMaxMetrics(previousObservations, collectionResult);

      writeNewObservations(currentObservations, filePath);
   }  /////////////////////////////////////////////////////////////////////////////////////  END updateMaxObservedMetrics()

   /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
   // Max observed metrics are updated by:
   // 1. Loading previous observations from their persisted file as a Map of <ResourceUniqueId, Map<MetricType, MetricValue>>
   // 2. Iterating through each resource of each type configured
   // 3. For each resource, compare the current value to the previously observed value (when applicable)
   // 4. Store the greater of these values as the new observed max and add that metric to each resource.
   // 5. If resource does not have an existing metric, but we have a previously observed value, add "metric" to map to persist value for next run

   private Map<String, Map<String, String>> recordCurrentMaxMetrics(Map<String, Map<String, String>> previousObservations,
                                                                    final ICollectionResult collectionResult)
   {
      try
      {
         Map<String, Map<String, String>> currentObservations = new HashMap<>();

         // Only resource types listed in METRICS_TO_OBSERVE are processed, and only their listed
         // metrics are tracked.
         for (String resourceType: MicrosoftAzureConstants.METRICS_TO_OBSERVE.keySet())
         {
            for (IResource resource : collectionResult.getResourcesOfType(resourceType))
            {
               ExUnoResource exUnoResource = (ExUnoResource) resource;
               logger.debug("Processing max_observed metrics for resource [" + exUnoResource.getName() + "]");

               // Keep track of new observation in temp map. Will write fresh file after all observations have been processed.
               currentObservations.put(exUnoResource.getUniqueId(), new HashMap<String, String>());

               for (String metricType : MicrosoftAzureConstants.METRICS_TO_OBSERVE.get(resourceType))
               {
                  String maxObservedValue;  // Temp string to hold Max Observed Metric value before it is added to the Maximum Observed Map & Resource
                  if (exUnoResource.hasMetric(metricType))
                  {
                     // The loader returns an empty map when there is no file, so this branch
                     // covers a first run. It stores the current value just like the final else
                     // branch.
                     if (previousObservations == null || previousObservations.keySet().size() == 0)
                     {
                        // If no observations have been recorded set max = current
                        logger.debug("No previous observations - setting max observed value for metric [" + metricType + "] = [" + exUnoResource.getMetricStringValue(metricType) + "].");
                        currentObservations.get(exUnoResource.getUniqueId()).put(metricType, exUnoResource.getMetricStringValue(metricType));
                        maxObservedValue = exUnoResource.getMetricStringValue(metricType);
                     }
                     else if (previousObservations.containsKey(exUnoResource.getUniqueId()) &&
                              previousObservations.get(exUnoResource.getUniqueId()).containsKey(metricType))
                     {
                        // If previous observation exists, compare with current and save the larger as the current
                        logger.debug("Comparing observation for metric [" + metricType +  "].");
                        // Values are stored as strings and compared as floats. Only a strictly
                        // greater current value replaces the max, so current "10.0" against
                        // previous "10" keeps "10", while "12.5" replaces it.
                        if (Float.parseFloat(exUnoResource.getMetricStringValue(metricType)) >
                            Float.parseFloat(previousObservations.get(exUnoResource.getUniqueId()).get(metricType)))
                        {
                           currentObservations.get(exUnoResource.getUniqueId()).put(metricType, exUnoResource.getMetricStringValue(metricType));
                           maxObservedValue = exUnoResource.getMetricStringValue(metricType);
                        }
                        else
                        {
                           currentObservations.get(resource.getUniqueId()).put(metricType, previousObservations.get(exUnoResource.getUniqueId()).get(metricType));
                           maxObservedValue = previousObservations.get(exUnoResource.getUniqueId()).get(metricType);
                        }
                     }
                     else
                     {
                        // If no previous observation exists, set current as max to record for next run
                        logger.debug("Setting max observed value for metric [" + metricType + "] = [" + exUnoResource.getMetricStringValue(metricType) + "].");
                        currentObservations.get(exUnoResource.getUniqueId()).put(metricType, exUnoResource.getMetricStringValue(metricType));
                        maxObservedValue = exUnoResource.getMetricStringValue(metricType);
                     }
                     addMaxObservedMetricToResource(exUnoResource, metricType, maxObservedValue);
                  }
                  else  // Resource does not have existing metric but we want to track the prev max observed
                  {
                     logger.debug("Resource [" + exUnoResource.getName() + "] does not have metric type [" + metricType + "]. Not recording observation.");
                     // A metric missing from this collection keeps its previous max, both in the
                     // file and on the resource, so a gap of one run does not reset it. Resources
                     // missing from this collection altogether are dropped, since the map is built
                     // fresh.
                     if (previousObservations != null && previousObservations.containsKey(exUnoResource.getUniqueId()) &&
                         previousObservations.get(exUnoResource.getUniqueId()).containsKey(metricType))
                     {
                        currentObservations.get(resource.getUniqueId()).put(metricType, previousObservations.get(exUnoResource.getUniqueId()).get(metricType));
                        addMaxObservedMetricToResource(exUnoResource, metricType, previousObservations.get(exUnoResource.getUniqueId()).get(metricType));
                     }
                  }
               }
            }
         }
         return currentObservations;
      }
      catch(Exception e)
      {
         // Non-breaking error
         logger.debug(e.getMessage(), e);
         // Any exception, including a NumberFormatException from a non-numeric value, discards the
         // partial map and returns the loaded one, so the file keeps last run's maxima. Max
         // metrics already added to resources in this run stay on them.
         return previousObservations;
      }
   }  /////////////////////////////////////////////////////////////////////////////////////////////////END recordCurrentMaxMetrics()

   //////////////////////////////////////////
   // Add individual Max Observed Metric to Resource

   private void addMaxObservedMetricToResource(ExUnoResource resource, String metricType, String maxObservedValue)
   {
      final String MAX_OBSERVED_METRIC_KEY    = "max_observed_";
      final String MAX_OBSERVED_METRIC_DESC   = "Maximum Observed ";

      List<ICollectionResultDefinition> collectionResultDefinitionList = ExUnoUtils.getCollectionResultDefinitions();
      MetricDefinition metricDefinition = null;
      // Look up the metric definition in each collection result definition
      for (ICollectionResultDefinition crd : collectionResultDefinitionList)
      {
         try
         {
            // No break, so every definition list is searched. The last lookup that returns without
            // throwing sets the result, which may be null.
            metricDefinition = (MetricDefinition) crd.getMetricDefinition(resource.getType(), metricType);
         }
         catch (NullPointerException | DefinitionNotFoundException e)
         {
            logger.debug(e.getMessage(), e);
         }
      }

      if (metricDefinition == null)
      {
         logger.debug("Could not find metric definition for max observed metric " + metricType);
         return;
      }

      ExUnoDataType dataType = metricDefinition.getDataType();

      // The key is "max_observed_" plus the metric type, so "cpu" gives "max_observed_cpu". Types
      // that are neither float nor integer get no max metric.
      if (dataType.isFloat())
         resource.addMetric(new ExUnoMetric(MAX_OBSERVED_METRIC_KEY + metricType, MAX_OBSERVED_METRIC_DESC + metricDefinition.getTypeLabel(), Float.parseFloat(maxObservedValue), metricDefinition.getUnits()));
      else if (dataType.isInteger())
         resource.addMetric(new ExUnoMetric(MAX_OBSERVED_METRIC_KEY + metricType, MAX_OBSERVED_METRIC_DESC + metricDefinition.getTypeLabel(), Integer.parseInt(maxObservedValue), metricDefinition.getUnits()));
   }  /////////////////////////////////////////////////////////////////////////////////////////////////END addMaxObservedMetricToResource()

   ////////////////////////////////////////
   // Read file from disk into computable map - format: Map<String, Map<String, String>> = Map<ResourceUniqueId, Map<MetricType, MetricValue>>

   private Map<String, Map<String, String>> loadPreviousObservations(String filePath)
   {
      try
      {
         Map<String, Map<String, String>> previousObservations = null;

         File maxObservationFile = new File(filePath);
         if (maxObservationFile.exists() && !maxObservationFile.isDirectory())
         {
            logger.debug("Found existing cache file.");
            ObjectInputStream inputStream = new ObjectInputStream(new FileInputStream(maxObservationFile));
            logger.debug("Attempting to read cache file...");

            // The cast is unchecked, and the file's contents are returned as read, null included.
            previousObservations = (Map<String, Map<String, String>>) inputStream.readObject();

            inputStream.close();
            logger.debug("Successfully loaded previous observations.");
            return previousObservations;
         }

         logger.debug("No existing cache file found. Current observations will be the maximum values.");
      }
      catch(IOException | ClassNotFoundException e)
      {
         //Non-breaking error
         logger.debug(e.getMessage(), e);
      }
      
      catch(Exception e)
      {
          //Non-breaking error
          logger.debug(e.getMessage(), e);
      }

      // A missing, unreadable or undeserializable file yields an empty map, so every current value
      // becomes the max.
      return new HashMap<>();
   }  /////////////////////////////////////////////////////////////////////////////////////////////////END loadPreviousObservations()

   ////////////////////////////////////////
   // Write file to disk - format: Map<String, Map<String, String>> = Map<ResourceUniqueId, Map<MetricType, MetricValue>>

   private void writeNewObservations(Map<String, Map<String, String>> currentObservations, String filePath)
   {
      try
      {
         // FileOutputStream replaces the whole file, so only what this run returned is kept.
         ObjectOutputStream outputStream = new ObjectOutputStream(new FileOutputStream(new File(filePath)));

         outputStream.writeObject(currentObservations);
         outputStream.close();

         logger.debug("Successfully saved new observations to [" + filePath + "].");
      }
      catch(FileNotFoundException e)
      {
         //Non-breaking error
         logger.debug(e.getMessage(), e);
      }
      catch(IOException e)
      {
         //Non-breaking error
         logger.debug(e.getMessage(), e);
      }
   }  /////////////////////////////////////////////////////////////////////////////////////////////////END writeNewObservations()

}    /////////////////////////////////////////////////////////////////////////////////////////////////////////  END OF CLASS - MaxObservationRecorder
