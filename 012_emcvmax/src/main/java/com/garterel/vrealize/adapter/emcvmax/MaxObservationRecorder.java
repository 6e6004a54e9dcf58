/*
 * Keeps a running maximum of selected metrics for each resource across collections and stores it
 * in a file whose path comes from the index given at construction. updateMaxObservedMetrics loads
 * the earlier map from that file, merges the current result into it and writes the merged map
 * back. Along the way each tracked maximum is added to its Ex Uno resource as a "max_observed_"
 * metric, so the result passed in is changed. The stored map is keyed by resource unique id, then
 * by metric type, and holds the values as strings.
 */
package com.garterel.vrealize.adapter.emcvmax;

import com.garterel.emc.vmax.DataCollector;
import com.garterel.exuno.common.DefinitionNotFoundException;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.definition.ICollectionResultDefinition;
import com.garterel.exuno.definition.IMetricDefinition;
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

class MaxObservationRecorder
{

    private final Logger logger;
    /**
     * Path from EMCVMAXConstants for the index passed to the constructor; it is both read and
     * written on each update.
     */
    private final String filePath;

    MaxObservationRecorder(AdapterLoggerFactory loggerFactory, int index)
    {
        this.logger = loggerFactory.getLogger(this.getClass());
        this.filePath = EMCVMAXConstants.getMaxObservedFilePath(index);
    }

    /**
     * Load, merge, then write, in that order. If loading fails, an empty map comes back and the
     * current values become the maxima.
     */
    void updateMaxObservedMetrics(ICollectionResult result)
    {
        Map<String, Map<String, String>> previousMaxMetrics = loadPreviousObservations(this.filePath);
        Map<String, Map<String, String>> maxMetrics = recordCurrentMaxMetrics(previousMaxMetrics, result);
        writeNewObservations(maxMetrics, this.filePath);
    }

    /**
     * Only resources in the current result get an entry in the new map, so resources missing from
     * this collection are not written back. Any exception, such as a value that will not parse as
     * a float, stops the merge and returns the earlier observations as they were. Max-observed
     * metrics already added to resources by then stay on them.
     */
    private Map<String, Map<String, String>> recordCurrentMaxMetrics(Map<String, Map<String, String>> previousObservations, ICollectionResult result)
    {
        Map<String, Map<String, String>> maxMetrics = new HashMap<>();
        try
        {
            for (String resourceKind : EMCVMAXConstants.METRICS_TO_OBSERVE.keySet())
            {
                for (IResource resource : result.getResourcesOfType(resourceKind))
                {
                    ExUnoResource exUnoResource = ((ExUnoResource)resource);
                    logger.debug("Processing max_observed metrics for resource [" + exUnoResource.getName() + "]");
                    maxMetrics.put(exUnoResource.getUniqueId(), new HashMap<>());

                    for (String metricToRecord : EMCVMAXConstants.METRICS_TO_OBSERVE.get(resourceKind))
                    {
                        String maxObservedStringValue;
                        if (exUnoResource.hasMetric(metricToRecord))
                        {
                            // With no earlier observations at all, the current value is taken as
                            // the maximum.
                            if (previousObservations == null || previousObservations.keySet()
                                    .size() == 0)
                            {
                                logger.debug("No previous observations - setting max observed value for metric [" + metricToRecord + "] = ["
                                        + exUnoResource.getMetricStringValue(metricToRecord) + "].");
                                maxMetrics.get(exUnoResource.getUniqueId())
                                        .put(metricToRecord, exUnoResource.getMetricStringValue(metricToRecord));
                                maxObservedStringValue = exUnoResource.getMetricStringValue(metricToRecord);
                            }
                            else if (previousObservations.containsKey(exUnoResource.getUniqueId())
                                    && previousObservations.get(exUnoResource.getUniqueId())
                                            .containsKey(metricToRecord))
                            {
                                logger.debug("Comparing observation for metric [" + metricToRecord + "].");
                                // Values are compared as floats and the larger one's string is
                                // kept. A current "12.5" against a stored "10" stores "12.5"; a
                                // current "8" keeps "10".
                                if (Float.parseFloat(exUnoResource.getMetricStringValue(metricToRecord)) > Float
                                        .parseFloat(previousObservations.get(exUnoResource.getUniqueId())
                                                .get(metricToRecord)))
                                {
                                    maxMetrics.get(exUnoResource.getUniqueId())
                                            .put(metricToRecord, exUnoResource.getMetricStringValue(metricToRecord));
                                    maxObservedStringValue = exUnoResource.getMetricStringValue(metricToRecord);
                                }
                                else
                                {
                                    maxMetrics.get(exUnoResource.getUniqueId())
                                            .put(metricToRecord, previousObservations.get(exUnoResource.getUniqueId())
                                                    .get(metricToRecord));
                                    maxObservedStringValue = previousObservations.get(exUnoResource.getUniqueId())
                                            .get(metricToRecord);
                                }
                            }
                            else
                            {
                                // Earlier observations exist, but not for this resource and
                                // metric, so the current value starts its maximum.
                                logger.debug("Setting max observed value for metric [" + metricToRecord + "] = ["
                                        + exUnoResource.getMetricStringValue(metricToRecord) + "].");
                                maxMetrics.get(exUnoResource.getUniqueId())
                                        .put(metricToRecord, exUnoResource.getMetricStringValue(metricToRecord));
                                maxObservedStringValue = exUnoResource.getMetricStringValue(metricToRecord);
                            }
                            addMaxObservedMetricToResource(exUnoResource, metricToRecord, maxObservedStringValue);
                        }
                        else
                        {
                            logger.debug("Resource [" + exUnoResource.getName() + "] does not have metric type [" + metricToRecord + "]. Not recording observation.");
                            // The metric is missing in this collection, so any stored maximum is
                            // carried forward and still reported, and is not lost until the
                            // resource itself disappears from a result.
                            if(previousObservations != null && previousObservations.containsKey(exUnoResource.getUniqueId())
                                    && previousObservations.get(exUnoResource.getUniqueId()).containsKey(metricToRecord))
                            {
                                maxMetrics.get(exUnoResource.getUniqueId()).put(metricToRecord, previousObservations.get(exUnoResource.getUniqueId()).get(metricToRecord));
                                addMaxObservedMetricToResource(exUnoResource, metricToRecord,
                                        previousObservations.get(exUnoResource.getUniqueId()).get(metricToRecord));
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.debug(e.getMessage(), e);
            return previousObservations;
        }
        return maxMetrics;
    }

    /**
     * Looks the metric up in a new DataCollector's collection result definition. With no
     * definition, nothing is added. The new metric is named "max_observed_" plus the metric name,
     * is labelled "Maximum Observed" plus the metric's label, and uses the same units. Data types
     * that are neither float nor integer add nothing.
     */
    private void addMaxObservedMetricToResource(ExUnoResource resource, String nameOfMetricToRecord, String maxObservedStringValue)
    {
        DataCollector collector = new DataCollector();
        ICollectionResultDefinition definition = collector.describeCollectionResult();
        IMetricDefinition metricDefinition;
        ExUnoDataType numberType;
        try
        {
            metricDefinition = definition.getMetricDefinition(resource.getType(), nameOfMetricToRecord);
        }
        catch (DefinitionNotFoundException e)
        {
            logger.debug(e.getMessage(), e);
            return;
        }
        numberType = metricDefinition.getDataType();

        if (numberType.isFloat())
        {
            resource.addMetric(new ExUnoMetric("max_observed_" + nameOfMetricToRecord, "Maximum Observed " + metricDefinition.getTypeLabel(),
                    Float.valueOf(Float.parseFloat(maxObservedStringValue)), metricDefinition.getUnits()));
        }
        else if (numberType.isInteger())
        {
            resource.addMetric(new ExUnoMetric("max_observed_" + nameOfMetricToRecord, "Maximum Observed " + metricDefinition.getTypeLabel(),
                    Integer.valueOf(Integer.parseInt(maxObservedStringValue)), metricDefinition.getUnits()));
        }
    }

    /**
     * A missing path, or a path that is a directory, gives an empty map. Any error while opening
     * or reading is logged at debug level and also gives an empty map. The object read is cast to
     * the nested map type without a check.
     */
    private Map<String, Map<String, String>> loadPreviousObservations(String path)
    {
        try
        {
            ObjectInputStream observedValuesFileInputStream = null;
            File observedValuesFile = new File(path);

            if (observedValuesFile.exists() && !observedValuesFile.isDirectory())
            {
                logger.debug("Found existing cache file.");
                observedValuesFileInputStream = new ObjectInputStream(new FileInputStream(observedValuesFile));
                logger.debug("Attempting to read cache file...");
            }
            else
            {
                logger.debug("No existing cache file found. Current observations will be the maximum values.");
                return new HashMap<>();
            }
            Map<String, Map<String, String>> oldMaxObservedMetrics = (Map<String, Map<String, String>>)observedValuesFileInputStream.readObject();
            observedValuesFileInputStream.close();
            logger.debug("Successfully loaded previous observations.");
            return oldMaxObservedMetrics;
        }
        catch (IOException | ClassNotFoundException e)
        {
            logger.debug(e.getMessage(), e);
        }
        catch (Exception e)
        {
            logger.debug(e.getMessage(), e);
        }
        return new HashMap<>();
    }

    /**
     * The file at filePath is overwritten with the whole map. Errors are only logged at debug
     * level and do not reach the caller.
     */
    private void writeNewObservations(Map<String, Map<String, String>> maxMetrics, String filePath)
    {
        try
        {
            ObjectOutputStream observedValuesFileOutputStream = new ObjectOutputStream(new FileOutputStream(new File(filePath)));
            observedValuesFileOutputStream.writeObject(maxMetrics);
            observedValuesFileOutputStream.close();
            logger.debug("Successfully saved new observations to [" + filePath + "].");
        }
        catch (FileNotFoundException e)
        {
            logger.debug(e.getMessage(), e);
        }
        catch (IOException e)
        {
            logger.debug(e.getMessage(), e);
        }
    }
}
