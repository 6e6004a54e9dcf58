/*
 * Tracks running maxima of selected metrics across collections and writes them back onto the
 * collected resources. updateMaxObservedMetrics loads the previous maxima from a serialized file
 * and compares each resource's current value with its stored one. It adds the higher value as a
 * new max_observed_ metric and rewrites the file with this run's maxima. The file maps a
 * resource's unique id to metric names and their highest values, stored as strings.
 */
package com.garterel.vrealize.adapter.emcxtremio;

import com.garterel.exuno.ISelfDescribingDataCollector;
import com.garterel.exuno.common.DefinitionNotFoundException;
import com.garterel.exuno.definition.IMetricDefinition;
import com.garterel.exuno.request.ConnectionInfo;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.Logger;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps, per adapter instance, the highest value observed of each metric of METRICS_TO_OBSERVE in a file of the
 * conf directory, and adds it to the resources as "max_observed_<metric>".
 */
class MaxObservationRecorder {

    private final AdapterLoggerFactory loggerFactory;
    private final Logger logger;
    private final String filePath;

    MaxObservationRecorder(AdapterLoggerFactory loggerFactory, int index) {
        this.loggerFactory = loggerFactory;
        this.logger = loggerFactory.getLogger(this.getClass());
        // The index chooses the file path through EMCXtremIOConstants, so each index keeps its own
        // file.
        this.filePath = EMCXtremIOConstants.getMaxObservedFilePath(index);
    }

    void updateMaxObservedMetrics(ICollectionResult result) {
        Map<String, Map<String, String>> previous = loadPreviousObservations();
        Map<String, Map<String, String>> maxMetrics = new HashMap<>();
        for (Map.Entry<String, java.util.List<String>> kind : EMCXtremIOConstants.METRICS_TO_OBSERVE.entrySet()) {
            for (IResource resource : result.getResourcesOfType(kind.getKey())) {
                // A resource with no stored observations starts from an empty map, so its current
                // values become the maxima.
                Map<String, String> observed = previous.getOrDefault(resource.getUniqueId(), new HashMap<>());
                Map<String, String> max = new HashMap<>();
                maxMetrics.put(resource.getUniqueId(), max);
                for (String metric : kind.getValue()) {
                    String current = resource.getMetricStringValue(metric);
                    String before = observed.get(metric);
                    try {
                        // Values compare as floats but are stored as the original strings. With a
                        // stored 12.5 and a current 9, 12.5 stays; with no current value the
                        // stored one is kept; with neither, the metric is skipped.
                        String highest = current == null ? before
                                : before == null || Float.parseFloat(current) > Float.parseFloat(before) ? current : before;
                        if (highest == null) {
                            logger.debug("Resource [" + resource.getName() + "] does not have metric type [" + metric + "]. Not recording observation.");
                            continue;
                        }
                        max.put(metric, highest);
                        addMaxObservedMetricToResource((ExUnoResource) resource, metric, highest);
                    } catch (NumberFormatException e) {
                        // A parse failure during the comparison leaves the metric out of the
                        // rewritten file, so its stored maximum is lost. A failure inside
                        // addMaxObservedMetricToResource comes after max.put, so the maximum is
                        // kept.
                        logger.debug("Non-numeric value of [" + metric + "] on [" + resource.getName() + "]: " + e.getMessage());
                    }
                }
            }
        }
        // The file is overwritten with this run's maxima alone, so resources missing from this
        // result drop out of it.
        writeNewObservations(maxMetrics);
    }

    private void addMaxObservedMetricToResource(ExUnoResource resource, String metric, String maxObservedStringValue) {
        IMetricDefinition definition;
        try {
            // The metric definition comes from a fresh data provider built with an empty
            // ConnectionInfo. A collector that is not self-describing, a missing definition or a
            // null along the way makes this metric be skipped.
            ISelfDescribingDataCollector collector = (ISelfDescribingDataCollector) ExUnoUtils.getDataProvider(loggerFactory, new ConnectionInfo()).getCollector();
            definition = collector.describeCollectionResult().getMetricDefinition(resource.getType(), metric);
        } catch (DefinitionNotFoundException | ClassCastException | NullPointerException e) {
            logger.debug(e.getMessage(), e);
            return;
        }
        String label = "Maximum Observed " + definition.getTypeLabel();
        // Only float and integer definitions get the extra metric. Long.parseLong rejects a
        // decimal string, and that NumberFormatException reaches the caller's handler.
        if (definition.getDataType().isFloat()) {
            resource.addMetric(new ExUnoMetric("max_observed_" + metric, label, Float.parseFloat(maxObservedStringValue), definition.getUnits()));
        } else if (definition.getDataType().isInteger()) {
            resource.addMetric(new ExUnoMetric("max_observed_" + metric, label, Long.parseLong(maxObservedStringValue), definition.getUnits()));
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Map<String, String>> loadPreviousObservations() {
        File file = new File(filePath);
        // With no file yet, or with one that cannot be read or cast, an empty map is returned and
        // this run's values become the maxima.
        if (!file.isFile()) {
            logger.debug("No existing cache file found. Current observations will be the maximum values.");
            return new HashMap<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (Map<String, Map<String, String>>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            logger.debug(e.getMessage(), e);
            return new HashMap<>();
        }
    }

    private void writeNewObservations(Map<String, Map<String, String>> maxMetrics) {
        // Write failures are only logged, so the next run reads the older file or none.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(filePath))) {
            out.writeObject(maxMetrics);
            logger.debug("Successfully saved new observations to [" + filePath + "].");
        } catch (IOException e) {
            logger.debug(e.getMessage(), e);
        }
    }
}
