/*
 * Keeps a running per-resource maximum of selected metrics across collections and stores it with
 * Java serialization in a file chosen by endpoint. updateMaxObservedMetrics loads the stored map,
 * merges in the current collection's values and writes the merged map back. During the merge each
 * kept maximum is also attached to its resource as an extra metric whose key has the
 * "max_observed_" prefix. The map is keyed by resource unique id, then by metric name, and holds
 * values as strings.
 */
package com.garterel.vrealize.adapter.scom;

import com.garterel.exuno.common.DefinitionNotFoundException;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.definition.CollectionResultDefinition;
import com.garterel.exuno.definition.MetricDefinition;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.microsoft.scom.DataCollector;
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
import java.util.Map;

public class MaxObservationRecorder
{

   private final Logger logger;

   private final String filePath;

   MaxObservationRecorder(AdapterLoggerFactory loggerFactory, int endPoint) {
      this.logger = loggerFactory.getLogger(getClass());
      // The path comes from the endpoint number, so each endpoint keeps its own history file.
      this.filePath = SCOMConstants.getMaxObservedFilePath(endPoint);
   }

   public void updateMaxObservedMetrics(ICollectionResult result)
   {
      // Load, merge, then write: if merging throws, the previous map comes back unchanged and is
      // written again, so stored maximums survive a failed collection.
      Map<String, Map<String, String>> previousObservations = loadPreviousObservations(filePath);
      Map<String, Map<String, String>> maxObservations = recordCurrentMaxMetrics(previousObservations, result);
      writeNewObservations(maxObservations, filePath);
   }

   /**
    * Looks at the observed metrics on each {@link ExUnoResource} and determines
    * which have a higher value than what has been seen in previous collections
    *
    * @param maxObservations The set of previous maximums seen from the collecion results
    * @param result          Contains the metrics for the curren collection
    * @return the new maximums per resource, or the previous maximums on failure
    */
   private Map<String, Map<String, String>> recordCurrentMaxMetrics(
      Map<String, Map<String, String>> maxObservations,
      ICollectionResult result)
   {
      try {
         // Built fresh each run, so resources absent from this collection, and types not listed in
         // METRICS_TO_OBSERVE, are left out of the map that gets written.
         Map<String, Map<String, String>> observedMaxes = new HashMap<String, Map<String, String>>();

         for (String resType : SCOMConstants.METRICS_TO_OBSERVE.keySet()) {

            for (IResource resource : result.getResourcesOfType(resType)) {
               ExUnoResource exUnoResource = (ExUnoResource) resource;

               logger.debug("Processing max_observed metrics for resource [" + exUnoResource.getName() + "]");
               // One inner map per resource id; a second resource with the same id would replace
               // the first one's entries.
               observedMaxes.put(exUnoResource.getUniqueId(), new HashMap());

               //Loop through all metrics that are configured to be observed for this resource type
               for (String metricName : SCOMConstants.METRICS_TO_OBSERVE.get(resType)) {

                  String value;

                  if (exUnoResource.hasMetric(metricName)) {

                     // With no history at all, the current value becomes the maximum. The loader
                     // returns an empty map rather than null, but both cases are handled here.
                     if ((maxObservations == null) || (maxObservations.keySet().size() == 0)) {
                        logger.debug(
                           "No previous observations - setting max observed value for metric [" + metricName + "] = [" + exUnoResource.getMetricStringValue(
                              metricName) + "].");
                        observedMaxes.get(exUnoResource.getUniqueId()).put(metricName, exUnoResource.getMetricStringValue(metricName));
                        value = exUnoResource.getMetricStringValue(metricName);
                     } else if ((maxObservations.containsKey(exUnoResource.getUniqueId())) && (maxObservations.get(
                        exUnoResource.getUniqueId()).containsKey(metricName))) {

                        logger.debug("Comparing observation for metric [" + metricName + "].");
                        // Both sides are parsed as floats for the comparison only; the stored
                        // string is kept as-is. Example: current "12.5" against stored "10" keeps
                        // "12.5"; current "8" keeps "10"; equal values keep the stored string. A
                        // non-numeric value throws, which is caught below and abandons the whole
                        // merge.
                        final float currentValue = Float.parseFloat(exUnoResource.getMetricStringValue(metricName));
                        final float historicalValue = Float.parseFloat(maxObservations.get(exUnoResource.getUniqueId()).get(metricName));

                        if (currentValue > historicalValue) {
                           observedMaxes.get(exUnoResource.getUniqueId()).put(metricName, exUnoResource.getMetricStringValue(metricName));
                           value = exUnoResource.getMetricStringValue(metricName);
                        } else {
                           observedMaxes.get(resource.getUniqueId()).put(metricName, maxObservations.get(exUnoResource.getUniqueId()).get(metricName));
                           value = maxObservations.get(exUnoResource.getUniqueId()).get(metricName);
                        }
                     } else {
                        logger.debug("Setting max observed value for metric [" + metricName + "] = [" + exUnoResource.getMetricStringValue(
                           metricName) + "].");
                        observedMaxes.get(exUnoResource.getUniqueId()).put(metricName, exUnoResource.getMetricStringValue(metricName));
                        value = exUnoResource.getMetricStringValue(metricName);
                     }

                     // The chosen maximum is published on the resource in the same pass.
                     addMaxObservedMetricToResource(exUnoResource, metricName, value);
                  } else {
                     logger.debug("Resource [" + exUnoResource.getName() + "] does not have metric type [" + metricName + "]. Not recording observation.");

                     // The metric is missing from this collection, so any stored maximum is
                     // carried forward and republished instead of being dropped from the file.
                     if ((maxObservations != null) && (maxObservations.containsKey(
                        exUnoResource.getUniqueId())) && (maxObservations.get(exUnoResource.getUniqueId())
                                                                          .containsKey(metricName))) {
                        observedMaxes.get(resource.getUniqueId()).put(metricName, maxObservations.get(exUnoResource.getUniqueId()).get(metricName));

                        addMaxObservedMetricToResource(exUnoResource, metricName, maxObservations.get(exUnoResource.getUniqueId()).get(metricName));
                     }
                  }
               }
            }
         }

         return observedMaxes;
      } catch (Exception ex) {
         // Any exception discards the partly built map. Maximum metrics already added to resources
         // during this pass stay attached.
         logger.debug(ex.getMessage(), ex);
      }

      return maxObservations;
   }

   /**
    * Uses {@link MetricDefinition} to add max observed metrics to the {@link ExUnoResource}
    *
    * @param resource   The resources from the collection that are currently being processed
    * @param metricName The name of the metric being recorded
    * @param value      The max observed value
    */
   private void addMaxObservedMetricToResource(ExUnoResource resource, String metricName, String value)
   {
      // A new collector and result definition are built on every call, that is, once per recorded
      // metric.
      DataCollector dataCollector = new DataCollector();
      CollectionResultDefinition definition = dataCollector.describeCollectionResult();

      MetricDefinition metricDefinition = null;
      try {
         // The definition is looked up by the resource's type and the base metric name; if it is
         // missing, or the lookup hits a null, no maximum metric is added.
         metricDefinition = definition.getMetricDefinition(resource.getType(), metricName);
      } catch (NullPointerException | DefinitionNotFoundException e) {
         //Invalid metric types should be ignored
         logger.debug(e.getMessage(), e);
         return;
      }

      // Only float and integer data types produce a metric; any other type is skipped without
      // logging.
      ExUnoDataType dataType = metricDefinition.getDataType();

      if (dataType.isFloat()) {
         // The stored string is parsed to match the base metric's type. For an integer metric, a
         // value such as "3.5" makes Integer.parseInt throw, which propagates to the caller's
         // catch.
         final float floatValue = Float.parseFloat(value);
         final ExUnoMetric metric = new ExUnoMetric(
            "max_observed_" + metricName,
            "Maximum Observed " + metricDefinition.getTypeLabel(),
            floatValue,
            metricDefinition.getUnits());
         resource.addMetric(metric);
      } else if (dataType.isInteger()) {
         final int intValue = Integer.parseInt(value);
         final ExUnoMetric metric = new ExUnoMetric(
            "max_observed_" + metricName,
            "Maximum Observed " + metricDefinition.getTypeLabel(),
            intValue,
            metricDefinition.getUnits());

         resource.addMetric(metric);
      }
   }

   /**
    * Reads the serialized max observed map, keyed by resource identifier and then metric name.
    *
    * @param filePath
    */
   private Map<String, Map<String, String>> loadPreviousObservations(String filePath)
   {
      try {
         Map output = null;
         final File maxObservationFile = new File(filePath);

         // A missing path or a directory yields the empty map returned at the end, so current
         // values become the maximums.
         if (maxObservationFile.exists() && !maxObservationFile.isDirectory()) {
            logger.debug("Found existing cache file.");
            final ObjectInputStream input = new ObjectInputStream(new FileInputStream(maxObservationFile));

            logger.debug("Attempting to read cache file...");
            // The stream holds the whole map written by writeNewObservations, read back as one
            // object.
            output = (Map<String, Map<String, String>>) input.readObject();
            input.close();

            logger.debug("Successfully loaded previous observations.");
            return output;
         } else {
            logger.debug("No existing cache file found. Current observations will be the maximum values.");
         }
      } catch (IOException | ClassNotFoundException e) {
         // Read failures are only logged; the empty map returned below means the next write starts
         // the history over.
         logger.debug(e.getMessage(), e);
      } catch (Exception e) {
         logger.debug(e.getMessage(), e);
      }

      return new HashMap();
   }

   private void writeNewObservations(Map<String, Map<String, String>> observedMaxes, String filePath)
   {
      try {
         // The whole map is rewritten on each call rather than appended.
         final ObjectOutputStream output = new ObjectOutputStream(new FileOutputStream(new File(filePath)));

         output.writeObject(observedMaxes);

         output.close();

         logger.debug("Successfully saved new observations to [" + filePath + "].");
      } catch (FileNotFoundException e) {
         // Write errors are logged and not rethrown, so a failed save does not stop the
         // collection.
         logger.debug(e.getMessage(), e);
      } catch (IOException e) {
         logger.debug(e.getMessage(), e);
      }
   }
}
