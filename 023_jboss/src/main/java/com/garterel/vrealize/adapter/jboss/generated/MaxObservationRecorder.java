/*
 * Keeps a per-resource file cache of the largest value seen for selected metrics, and attaches
 * those maxima to the resources of each collection result as extra metrics. The public update
 * method runs three steps in order: it reads the serialized map from the cache file, merges it
 * with the values in the current result, and writes the merged map back over the file. The map is
 * keyed by resource unique id and then by metric name, and it holds values as strings. Which
 * metrics are tracked for which resource types comes from JBossConstants.METRICS_TO_OBSERVE.
 */
package com.garterel.vrealize.adapter.jboss.generated;

import com.garterel.exuno.common.DefinitionNotFoundException;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.definition.CollectionResultDefinition;
import com.garterel.exuno.definition.MetricDefinition;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.rh.jboss.RhJbossDataCollector;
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
    private final String filePath;

    /**
     * The cache path depends on resourceId, so each instance reads and writes its own file.
     */
    MaxObservationRecorder(AdapterLoggerFactory adapterLoggerFactory, int resourceId) {
        this.logger = adapterLoggerFactory.getLogger(this.getClass());
        this.filePath = JBossConstants.getMaxObservedFilePath(resourceId);
    }

    /**
     * Load never returns null (it falls back to an empty map), so the merge always has a map to
     * compare against. A failed write is only logged, so the next call works from the older file
     * contents.
     */
    public void updateMaxObservedMetrics(ICollectionResult collectionResult) {
        final Map<String, Map<String, String>> observations = loadPreviousObservations(this.filePath);
        final Map<String, Map<String, String>> currentObservations = recordCurrentMaxMetrics(observations, collectionResult);
        writeNewObservations(currentObservations, this.filePath);
    }

    /**
     * Update the local cache file with max observed metrics.
     * @param previousObservations Maps resource identifiers to metric identifiers to maximum observed metric values.
     * @param collectionResult The current ExUno result.
     * @return An updated map of max observed metrics as the current result may contain higher observed metric values
     *      for the given resources.
     */
    private Map<String, Map<String, String>> recordCurrentMaxMetrics(final Map<String, Map<String, String>> previousObservations,
                                                                     final ICollectionResult collectionResult) {
        try {
            // This map is built fresh on each call rather than copied from the previous one.
            // Resources missing from this collection therefore drop out of the cache when it is
            // written back.
            final Map<String, Map<String, String>> currentObservations = new HashMap<>();

            for (String resourceType : JBossConstants.METRICS_TO_OBSERVE.keySet()) {

                for (IResource res : (ArrayList<IResource>) (ArrayList) collectionResult.getResourcesOfType(resourceType)) {
                    ExUnoResource resource = (ExUnoResource) res;

                    this.logger.debug("Processing max_observed metrics for resource [" + resource.getName() + "]");
                    // Each resource starts with an empty inner map, so only metrics handled below
                    // are kept for it.
                    currentObservations.put(resource.getUniqueId(), new HashMap<>());

                    for (String metricTypeName : JBossConstants.METRICS_TO_OBSERVE.get(resourceType)) {

                        String value = null;

                        // When the current result lacks the metric, the cached maximum (if any) is
                        // carried forward and still attached to the resource. With no cached
                        // value, nothing is recorded or attached.
                        if(!resource.hasMetric(metricTypeName)) {
                            this.logger.debug("Resource ["+resource.getName()+"] does not have metric type ["+metricTypeName+"]. Not recording observation.");
                            if (previousObservations != null && previousObservations.containsKey(resource.getUniqueId()) &&
                                    previousObservations.get(resource.getUniqueId()).containsKey(metricTypeName)) {
                                currentObservations.get(res.getUniqueId()).put(metricTypeName, previousObservations.get(resource.getUniqueId()).get(metricTypeName));
                                value = previousObservations.get(resource.getUniqueId()).get(metricTypeName);
                                addMaxObservedMetricToResource(resource, metricTypeName, value);
                            }

                            continue;
                        }

                        // An empty previous map, as after a missing or unreadable cache file,
                        // makes the current value the maximum.
                        if(previousObservations == null || previousObservations.keySet().size() == 0) {
                            this.logger.debug("No previous observations - setting max observed value for metric ["+metricTypeName+"] = ["+resource.getMetricStringValue(metricTypeName)+"].");
                            currentObservations.get(resource.getUniqueId()).put(metricTypeName, resource.getMetricStringValue(metricTypeName));
                            value = resource.getMetricStringValue(metricTypeName);
                        } else {
                            // The cache may hold other resources but not this resource or metric.
                            // In that case, the current value becomes its first maximum.
                            if(!previousObservations.containsKey(resource.getUniqueId()) ||
                                    !previousObservations.get(resource.getUniqueId()).containsKey(metricTypeName)) {
                                this.logger.debug("Setting max observed value for metric ["+metricTypeName+"] = ["+resource.getMetricStringValue(metricTypeName)+"].");
                                currentObservations.get(resource.getUniqueId()).put(metricTypeName, resource.getMetricStringValue(metricTypeName));
                                value = resource.getMetricStringValue(metricTypeName);
                            } else {
                                this.logger.debug("Comparing observation for metric ["+metricTypeName+"].");
                                // Both strings must parse as floats. A parse failure jumps to the
                                // catch below and abandons the whole merge.
                                Float metricValue = Float.parseFloat(resource.getMetricStringValue(metricTypeName));
                                Float cachedValue = Float.parseFloat(previousObservations.get(resource.getUniqueId()).get(metricTypeName));

                                // Example: current "12.5" against cached "10" gives "12.5".
                                // Current "8" against cached "10", or an equal value, keeps the
                                // cached string.
                                value = metricValue > cachedValue ? resource.getMetricStringValue(metricTypeName) : previousObservations.get(resource.getUniqueId()).get(metricTypeName);
                                currentObservations.get(res.getUniqueId()).put(metricTypeName, value);
                            }
                        }
                        addMaxObservedMetricToResource(resource, metricTypeName, value);
                    }
                }
            }

            return currentObservations;
        } catch (Exception e) {
            this.logger.debug(e.getMessage(),e);
            return previousObservations;
        }
    }

    private void addMaxObservedMetricToResource(ExUnoResource resource, String metricTypeName, String value) {
        // A new collector is created on every call just to obtain the result definition, which
        // supplies the data type, label and units for the metric.
        CollectionResultDefinition resultDefinition = (CollectionResultDefinition) new RhJbossDataCollector().describeCollectionResult();
        MetricDefinition metricDefinition;

        try {
            metricDefinition = resultDefinition.getMetricDefinition(resource.getType(), metricTypeName);
        } catch (NullPointerException | DefinitionNotFoundException e) {
            this.logger.debug(e.getMessage(), e);
            return;
        }
        ExUnoDataType dataType = metricDefinition.getDataType();

        // The new metric is named "max_observed_" plus the metric name, e.g.
        // "max_observed_heap_used" for "heap_used". Data types other than float or integer add
        // nothing. For an integer type, a stored value such as "12.5" makes Integer.parseInt
        // throw, which reaches the caller's catch.
        if (dataType.isFloat()) {
            resource.addMetric(new ExUnoMetric("max_observed_"+ metricTypeName, "Maximum Observed " + metricDefinition.getTypeLabel(), Float.parseFloat(value), metricDefinition.getUnits()));
        } else if(dataType.isInteger()) {
            resource.addMetric(new ExUnoMetric("max_observed_"+ metricTypeName, "Maximum Observed " + metricDefinition.getTypeLabel(), Integer.parseInt(value), metricDefinition.getUnits()));
        }
    }

    /**
     * Load previous observation from local cache file.
     * @param cacheFilePath The path to the local cache file.
     * @return Maps resource identifiers to metric identifiers to maximum observed metric values.
     */
    private Map<String, Map<String, String>> loadPreviousObservations(String cacheFilePath) {
        try {
            Map<String, Map<String, String>> map = null;
            final File cacheFile = new File(cacheFilePath);
            // A missing path, or a directory at that path, skips reading and falls through to the
            // empty-map return.
            if (cacheFile.exists() && !cacheFile.isDirectory()) {
                logger.debug("Found existing cache file.");
                final ObjectInputStream inputStream = new ObjectInputStream(new FileInputStream(cacheFile));
                logger.debug("Attempting to read cache file...");
                //noinspection unchecked
                map = (Map<String, Map<String, String>>) inputStream.readObject();
                inputStream.close();
                logger.debug("Successfully loaded previous observations.");
                return map;
            }
            logger.debug("No existing cache file found. Current observations will be the maximum values.");
        } catch (IOException | ClassNotFoundException  e) {
            logger.debug(e.getMessage(),e);
        } catch (Exception e) {
            logger.debug(e.getMessage(),e);
        }
        // Every path that does not read a map successfully ends here, so callers get an empty map
        // rather than null.
        return new HashMap<>();
    }

    /**
     * Write new observations back to the local cache file.
     * @param newObservations Maps resource identifiers to metric identifiers to maximum observed metric values.
     * @param cacheFilePath The path to the local cache file.
     */
    private void writeNewObservations(Map<String, Map<String, String>> newObservations, String cacheFilePath) {
        final ObjectOutputStream outputStream;
        try {
            // FileOutputStream replaces any existing file content, so the cache holds only the
            // latest merged map.
            outputStream = new ObjectOutputStream(new FileOutputStream(new File(cacheFilePath)));
            outputStream.writeObject(newObservations);
            outputStream.close();
            logger.debug("Successfully saved new observations to ["+cacheFilePath+"].");
        } catch (FileNotFoundException e) {
            logger.debug(e.getMessage(), e);
        } catch (IOException e) {
            logger.debug(e.getMessage(), e);
        }
    }
}
