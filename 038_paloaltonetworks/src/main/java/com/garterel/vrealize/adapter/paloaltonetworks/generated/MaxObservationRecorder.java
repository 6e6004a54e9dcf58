/*
 * Keeps, for each collected resource and each metric listed for its type in
 * PaloAltoNetworksConstants.METRICS_TO_OBSERVE, the largest value seen over collection cycles, and
 * adds it to the resource as a "max_observed_" metric. updateMaxObservedMetrics runs one cycle.
 * loadPreviousObservations reads the map serialized in the endpoint's file,
 * recordCurrentMaxMetrics merges it with the current collection result, and writeNewObservations
 * writes the merged map over that file. The map is keyed by resource unique id, then by metric
 * name, and holds each value as the string the metric reported.
 */
package com.garterel.vrealize.adapter.paloaltonetworks.generated;

import com.garterel.paloalto.networks.PaloAltoNetworksDataCollector;
import com.garterel.exuno.common.DefinitionNotFoundException;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.definition.CollectionResultDefinition;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MaxObservationRecorder {

    private final Logger logger;
    /**
     * Resolved once from the endpoint number; every cycle of this instance reads and writes this
     * one file.
     */
    private final String filePath;

    MaxObservationRecorder(AdapterLoggerFactory loggerFactory, int uniqueEndpointName) {

        logger = loggerFactory.getLogger(getClass());
        filePath = PaloAltoNetworksConstants.getMaxObservedFilePath(uniqueEndpointName);

    }

    /**
     * The order is load, merge, write. The written map holds only resources found in this
     * collection result, so a resource absent for one cycle loses its stored maxima. If the merge
     * fails, the loaded map is written back unchanged.
     */
    public void updateMaxObservedMetrics(final ICollectionResult collectionResult) {

        String filePath = this.filePath;
        Map<String, Map<String, String>> previousObservations = loadPreviousObservations(filePath);
        Map<String, Map<String, String>> currentObservations = recordCurrentMaxMetrics(previousObservations, collectionResult);

        writeNewObservations(currentObservations, filePath);

    }

    private Map<String, Map<String, String>> recordCurrentMaxMetrics(Map<String, Map<String, String>> previousObservations,
                                                                     final ICollectionResult collectionResult) {

        Map<String, Map<String, String>> currentObservedValues;

        try {
            currentObservedValues = new HashMap<>();

            // Only resource types that are keys of METRICS_TO_OBSERVE are looked at; each type's
            // list gives the metric names to track.
            for (String resourceType : PaloAltoNetworksConstants.METRICS_TO_OBSERVE.keySet()) {

                ArrayList<IResource> resources = collectionResult.getResourcesOfType(resourceType);

                for (IResource collectedResource : resources) {

                    // A resource of another IResource class makes this cast throw, and the catch
                    // below then drops the whole cycle's merge.
                    ExUnoResource resource = (ExUnoResource) collectedResource;
                    // Each resource gets a fresh inner map before its metrics are handled. A
                    // second resource with the same unique id replaces the first one's entries.
                    logger.debug("Processing max_observed metrics for resource [" + resource.getName() + "]");

                    //add resource to the currentObservedValues object
                    currentObservedValues.put(resource.getUniqueId(), new HashMap<>());


                    for (String metricName : PaloAltoNetworksConstants.METRICS_TO_OBSERVE.get(resourceType)) {

                        String valueToAdd;

                        // When the metric is missing this cycle, a stored maximum is carried
                        // forward and still reported. With nothing stored, the metric is skipped
                        // and no max_observed metric is added.
                        if (!resource.hasMetric(metricName)) {
                            logger.debug("Resource [" + resource.getName() + "] does not have metric type [" + metricName + "]. Not recording observation.");
                            if (previousObservations != null && previousObservations.containsKey(resource.getUniqueId()) &&
                                    previousObservations.get(resource.getUniqueId()).containsKey(metricName)) {
                                currentObservedValues.get(collectedResource.getUniqueId()).put(metricName, previousObservations.get(resource.getUniqueId()).get(metricName));
                                valueToAdd = previousObservations.get(resource.getUniqueId()).get(metricName);
                            } else {
                                continue;
                            }
                        } else if (previousObservations == null || previousObservations.keySet().size() == 0) {
                            // This branch tests whether the whole stored map is empty, not just
                            // this resource's entry, so it applies on the first cycle or after a
                            // failed load.
                            logger.debug("No previous observations - setting max observed value for metric [" + metricName +
                                    "] = [" + resource.getMetricStringValue(metricName) + "].");
                            currentObservedValues.get(resource.getUniqueId()).put(metricName, resource.getMetricStringValue(metricName));
                            valueToAdd = resource.getMetricStringValue(metricName);
                        } else {
                            // previous observations are not null or empty, and this resource has the desired metric type

                            if (!previousObservations.containsKey(resource.getUniqueId()) || !previousObservations.get(resource.getUniqueId()).containsKey(metricName)) {
                                // The resource or this metric is new to the stored map, so its
                                // current value is the first maximum.
                                logger.debug("Setting max observed value for metric [" + metricName + "] = [" + resource.getMetricStringValue(metricName) + "].");
                                currentObservedValues.get(resource.getUniqueId()).put(metricName, resource.getMetricStringValue(metricName));
                                valueToAdd = resource.getMetricStringValue(metricName);
                            } else {
                                //new observations exist, and past observations exist - compare values
                                logger.debug("Comparing observation for metric [" + metricName + "].");
                                // Both strings are parsed as floats, and a tie keeps the stored
                                // string. For example, with "12.5" stored, a current "9" keeps
                                // "12.5" and a current "15" stores "15". A value that does not
                                // parse throws NumberFormatException, which ends the merge in the
                                // catch below.
                                if (Float.parseFloat(resource.getMetricStringValue(metricName)) > Float.parseFloat(previousObservations.get(resource.getUniqueId()).get(metricName))) {
                                    currentObservedValues.get(resource.getUniqueId()).put(metricName, resource.getMetricStringValue(metricName));
                                    valueToAdd = resource.getMetricStringValue(metricName);
                                } else {
                                    currentObservedValues.get(collectedResource.getUniqueId()).put(metricName, previousObservations.get(resource.getUniqueId()).get(metricName));
                                    valueToAdd = previousObservations.get(resource.getUniqueId()).get(metricName);
                                }
                            }
                        }

                        // Every value kept in the map is also put on the resource, whether it is
                        // the new maximum or the carried one.
                        addMaxObservedMetricToResource(resource, metricName, valueToAdd);

                    }
                }
            }

        } catch (Exception e) {
            // Returns the loaded map, so the file keeps the last complete maxima. Any max_observed
            // metrics already added to resources before the failure stay on them.
            logger.debug(e.getMessage(), e);
            currentObservedValues = previousObservations;
        }

        return currentObservedValues;
    }

    /**
     * Copies the source metric's definition, taken from a newly built collector's description,
     * into a metric named "max_observed_" plus the metric name. Its label is prefixed "Maximum
     * Observed " and it keeps the same units. A metric with no definition, or one whose data type
     * is neither float nor integer, adds nothing.
     */
    private void addMaxObservedMetricToResource(ExUnoResource collectedResource, String metricToObserve, String stringValue) {

        CollectionResultDefinition collectionResultDefinition = (new PaloAltoNetworksDataCollector()).describeCollectionResult();
        MetricDefinition definition;

        try {
            definition = collectionResultDefinition.getMetricDefinition(collectedResource.getType(), metricToObserve);
        } catch (NullPointerException | DefinitionNotFoundException e) {
            logger.debug(e.getMessage(), e);
            return;
        }

        ExUnoDataType dataType = definition.getDataType();

        if (dataType.isFloat()) {
            collectedResource.addMetric(new ExUnoMetric("max_observed_" + metricToObserve,
                    "Maximum Observed " +definition.getTypeLabel(),
                    Float.parseFloat(stringValue),
                    definition.getUnits()));
        } else if (dataType.isInteger()) {
            // An integer metric parses the stored string with Integer.parseInt, so a stored "40"
            // for metric "sessions" adds "max_observed_sessions" = 40.
            collectedResource.addMetric(new ExUnoMetric("max_observed_" + metricToObserve,
                    "Maximum Observed " + definition.getTypeLabel(),
                    Integer.parseInt(stringValue),
                    definition.getUnits()));
        }
    }

    /**
     * Returns an empty map when the file is missing, is a directory, or cannot be read as an
     * object. The cast is unchecked because serialization keeps no generic types, so only an
     * object that is not a Map fails here.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Map<String, String>> loadPreviousObservations(String filePath) {
        Map<String, Map<String, String>> previousValues;
        try {
            ObjectInputStream ois;

            ois = null;

            File previousMetricFile = new File(filePath);
            // A directory at the path is treated the same as no file, and the current values
            // become the maxima.
            if (previousMetricFile.exists() && !previousMetricFile.isDirectory()) {
                logger.debug("Found existing cache file.");
                ois = new ObjectInputStream(new FileInputStream(previousMetricFile));
            } else {
                logger.debug("No existing cache file found. Current observations will be the maximum values.");
                return new HashMap<>();
            }

            logger.debug("Attempting to read cache file...");
            previousValues = (Map<String, Map<String, String>>) ois.readObject();
            ois.close();
            logger.debug("Successfully loaded previous observations.");
        } catch (IOException | ClassNotFoundException e) {
            logger.debug(e.getMessage(), e);
            previousValues = new HashMap<>();
        } catch (Exception e) {
            logger.debug(e.getMessage(), e);
            previousValues = new HashMap<>();
        }
        return previousValues;
    }

    /**
     * Any IOException, including a missing parent directory, is only logged, and the cycle still
     * ends normally.
     */
    private void writeNewObservations(Map<String, Map<String, String>> currentObservations, String filePath) {

        try {
            // FileOutputStream truncates an existing file before the new map is written.
            ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(filePath)));
            oos.writeObject(currentObservations);
            oos.close();
            logger.debug("Successfully saved new observations to [" + filePath + "].");
        } catch (FileNotFoundException e) {
            logger.debug(e.getMessage(), e);
        } catch (IOException e) {
            logger.debug(e.getMessage(), e);
        }
    }
}
