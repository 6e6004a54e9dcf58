/*
 * Keeps a running maximum of selected metrics for each resource across collection cycles, and
 * attaches a "max_observed_" metric for each one to the current resources.
 * updateMaxObservedMetrics loads the map saved by the previous cycle from a per-instance file,
 * merges it with the current collection result, and writes the merged map back with Java
 * serialization. The map is keyed by resource unique id, then by metric name, and its values are
 * kept as strings. Each call runs the steps in a fixed order: load, merge, write.
 */
package com.garterel.vrealize.adapter.saphana.generated;

import com.garterel.exuno.common.DefinitionNotFoundException;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.definition.CollectionResultDefinition;
import com.garterel.exuno.definition.MetricDefinition;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.sap.hana.SapHanaDataCollector;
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

    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    /**
     * Built from the instance id, so each adapter instance reads and writes its own observation
     * file.
     */
    private final String filePath;


    MaxObservationRecorder(final AdapterLoggerFactory loggerFactory, final int instanceId) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(getClass());
        this.filePath = SAPHANAConstants.getMaxObservedFilePath(instanceId);
    }

    /**
     * Updates metrics for resources that have max observed metrics enabled.
     * @param currentObservations - An ICollectionResult with observed metrics.*/
    public void updateMaxObservedMetrics(ICollectionResult currentObservations) {
        // Never null: a missing or unreadable file yields an empty map, so the first cycle takes
        // the current values as the maxima.
        Map<String, Map<String, String>> previousObservations = loadPreviousObservations(filePath);
        Map<String, Map<String, String>> updatedObservations = recordCurrentMaxMetrics(previousObservations, currentObservations);
        // Written even when the merge failed, because recordCurrentMaxMetrics then returns the
        // previous map and the file keeps its old contents.
        writeNewObservations(updatedObservations, filePath);
    }

    /** Returns a {@link Map} of maximum observed metrics. */
    private Map<String, Map<String, String>> recordCurrentMaxMetrics(Map<String, Map<String, String>> previousObservations, ICollectionResult currentObservations) {
        try {
            // Built from scratch each cycle, so only resources present in the current result are
            // saved. A resource absent for one cycle loses its stored maxima.
            Map<String, Map<String, String>> maxObservations = new HashMap<>();

            for(String resourceKind : SAPHANAConstants.METRICS_TO_OBSERVE.keySet()) {
                // Cast through a raw ArrayList. If the result is not an ArrayList, the
                // ClassCastException is caught below and the previous map is returned.
                ArrayList<IResource> resources = (ArrayList<IResource>) (ArrayList) currentObservations.getResourcesOfType(resourceKind);

                for (IResource currentResource : resources) {
                    ExUnoResource currentExUnoResource = (ExUnoResource) currentResource;
                    logger.debug("Processing max_observed metrics for resource [" + currentExUnoResource.getName() + "]");
                    // Every resource of an observed kind gets an entry, even one that has none of
                    // the listed metrics, so an empty inner map can be persisted.
                    maxObservations.put(currentExUnoResource.getUniqueId(), new HashMap<String, String>());

                    for (String metricToObserve : SAPHANAConstants.METRICS_TO_OBSERVE.get(resourceKind)) {
                        String maxValue;
                        if (currentExUnoResource.hasMetric(metricToObserve)) {
                            // An empty previous map is handled the same as null: current values
                            // become the maxima.
                            if (previousObservations != null && previousObservations.keySet().size() != 0) {
                                if (previousObservations.containsKey(currentExUnoResource.getUniqueId()) && previousObservations.get(currentExUnoResource.getUniqueId()).containsKey(metricToObserve)) {
                                    logger.debug("Comparing observation for metric [" + metricToObserve + "].");
                                    // Values are compared as floats but stored as the original
                                    // strings. For example, current "12.5" against stored "9"
                                    // stores "12.5". On a tie the stored string is kept. A
                                    // non-numeric string throws, and the whole cycle falls back to
                                    // the previous map.
                                    if(Float.parseFloat(currentExUnoResource.getMetricStringValue(metricToObserve)) > Float.parseFloat(previousObservations.get(currentExUnoResource.getUniqueId()).get(metricToObserve))) {
                                        maxObservations.get(currentExUnoResource.getUniqueId()).put(metricToObserve, currentExUnoResource.getMetricStringValue(metricToObserve));
                                        maxValue = currentExUnoResource.getMetricStringValue(metricToObserve);
                                    } else {
                                        maxObservations.get(currentResource.getUniqueId()).put(metricToObserve, previousObservations.get(currentExUnoResource.getUniqueId()).get(metricToObserve));
                                        maxValue = previousObservations.get(currentExUnoResource.getUniqueId()).get(metricToObserve);
                                    }
                                } else {
                                    // The resource is new or has not reported this metric before,
                                    // so its current value starts the record.
                                    logger.debug("Setting max observed value for metric [" + metricToObserve + "] = [" + currentExUnoResource.getMetricStringValue(metricToObserve) + "].");
                                    maxObservations.get(currentExUnoResource.getUniqueId()).put(metricToObserve, currentExUnoResource.getMetricStringValue(metricToObserve));
                                    maxValue = currentExUnoResource.getMetricStringValue(metricToObserve);
                                }
                            } else {
                                logger.debug("No previous observations - setting max observed value for metric [" + metricToObserve + "] = [" + currentExUnoResource.getMetricStringValue(metricToObserve) + "].");
                                maxObservations.get(currentExUnoResource.getUniqueId()).put(metricToObserve, currentExUnoResource.getMetricStringValue(metricToObserve));
                                maxValue = currentExUnoResource.getMetricStringValue(metricToObserve);
                            }
                            // Reported each cycle, even when the stored maximum did not change.
                            addMaxObservedMetricToResource(currentExUnoResource, metricToObserve, maxValue);
                        } else {
                            logger.debug("Resource [" + currentExUnoResource.getName() + "] does not have metric type [" + metricToObserve + "]. Not recording observation.");
                            // When this cycle lacks the metric, the stored maximum is carried
                            // forward and still reported, so it is not dropped from the file.
                            if (previousObservations != null && previousObservations.containsKey(currentExUnoResource.getUniqueId()) && previousObservations.get(currentExUnoResource.getUniqueId()).containsKey(metricToObserve)) {
                                maxObservations.get(currentResource.getUniqueId()).put(metricToObserve, previousObservations.get(currentExUnoResource.getUniqueId()).get(metricToObserve));
                                addMaxObservedMetricToResource(currentExUnoResource, metricToObserve, previousObservations.get(currentExUnoResource.getUniqueId()).get(metricToObserve));
                            }
                        }
                    }
                }
            }

            return maxObservations;
        } catch (Exception e) {
            logger.debug(e.getMessage(), e);
            return previousObservations;
        }
    }

    /**Creates a metric based on the metric name provided and adds the metric to
     * the resource.
     * @param exUnoResource - A {@link ExUnoResource} that has type and metrics.
     * @param metricName - A {@link String} containing the metric name.
     * @param metricValue - A {@link String} containing the maximum observed value. */
    private void addMaxObservedMetricToResource(ExUnoResource exUnoResource, String metricName, String metricValue) {
        // A new collector is built on every call to fetch the definition that gives the metric's
        // type, label and units.
        CollectionResultDefinition definition = (CollectionResultDefinition) new SapHanaDataCollector().describeCollectionResult();
        MetricDefinition metricDefinition;
        try {
            // If the resource type or metric has no definition, the method returns and no
            // max_observed metric is added.
            metricDefinition = (MetricDefinition) definition.getMetricDefinition(exUnoResource.getType(), metricName);
        } catch (NullPointerException | DefinitionNotFoundException e) {
            logger.debug(e.getMessage(), e);
            return;
        }
        // The definition's data type chooses how the stored string is parsed.
        ExUnoDataType metricType = metricDefinition.getDataType();

        // Only float and integer metrics produce a max_observed metric. Values of other types are
        // still kept in the file but are not reported.
        if(metricType.isFloat()) {
            exUnoResource.addMetric(new ExUnoMetric("max_observed_" + metricName, "Maximum Observed " + metricDefinition.getTypeLabel(), Float.parseFloat(metricValue), metricDefinition.getUnits()));
        } else if (metricType.isInteger()) {
            // A stored value with a decimal point, such as "7.0", makes parseInt throw. The catch
            // in recordCurrentMaxMetrics handles it.
            exUnoResource.addMetric(new ExUnoMetric("max_observed_" + metricName, "Maximum Observed " + metricDefinition.getTypeLabel(), Integer.parseInt(metricValue), metricDefinition.getUnits()));
        }
    }

    /**
     * Reads the serialized observations from the file at the filePath. Returns an
     * empty Map if the file does not exist or cannot be read.
     * @param filePath - The {@link String} location of the serialized file.
     * @return - A {@link Map} <{@link String}, {@link Map} < {@link String}, {@link String}>> referenced by resource id (<ResourceId> : <MetricName> : <MetricObservation>).
     */
    private Map<String, Map<String,String>> loadPreviousObservations(String filePath) {
        try {
            Map<String, Map<String,String>> previousObservations = null;
            File observationFile = new File(filePath);
            // A directory at the path is treated the same as a missing file.
            if(observationFile.exists() && !observationFile.isDirectory()) {
                logger.debug("Found existing cache file.");
                ObjectInputStream readObject = new ObjectInputStream(new FileInputStream(observationFile));
                logger.debug("Attempting to read cache file...");
                // The cast is unchecked: the file's contents are assumed to be the map written by
                // writeNewObservations.
                previousObservations = (Map<String, Map<String,String>>) readObject.readObject();
                readObject.close();
                logger.debug("Successfully loaded previous observations.");
                return previousObservations;
            } else {
                logger.debug("No existing cache file found. Current observations will be the maximum values.");
            }
        } catch (IOException | ClassNotFoundException e) {
            logger.debug(e.getMessage(), e);
        } catch (Exception e) {
            // Catches anything else thrown while reading, such as a ClassCastException or a
            // corrupt stream, so loading never fails the cycle.
            logger.debug(e.getMessage(), e);
        }
        // Reached when the file is missing or any read error occurs.
        return new HashMap<>();
    }

    /**
     * Serializes the {@link Map} of observations into a file that already exists or
     * it creates a new file if the file does not exist.
     * @param observationsToSerialize - A {@link Map} of {@link String} Metrics
     * that should be serialized into file.
     * @param filePath - The location of where to store the serialized file.
     */
    private void writeNewObservations(Map<String, Map<String, String>> observationsToSerialize, String filePath) {
        try {
            // Creates the file or truncates it. If the parent directory is missing, a
            // FileNotFoundException is thrown here.
            ObjectOutputStream writetoFile = new ObjectOutputStream(new FileOutputStream(new File(filePath)));
            writetoFile.writeObject(observationsToSerialize);
            writetoFile.close();
            logger.debug("Successfully saved new observations to [" + filePath + "].");
        } catch (FileNotFoundException e) {
            // Write failures are only logged, so the next cycle reads the previously saved file.
            logger.debug(e.getMessage(), e);
        } catch (IOException e) {
            logger.debug(e.getMessage(), e);
        }
    }
}
