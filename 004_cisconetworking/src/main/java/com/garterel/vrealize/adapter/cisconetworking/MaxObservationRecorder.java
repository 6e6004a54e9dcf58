/*
 * Tracks the largest value seen for selected metrics of selected resource types across
 * collections, and attaches it to each resource as a max_observed_ metric. Maxima persist between
 * runs as a Java-serialized map in a file derived from the adapter instance id.
 * updateMaxObservedMetrics loads that map, merges it with the current collection result while
 * adding the metrics to the resources, then overwrites the file with the merged map. The map is
 * keyed by resource unique id, then by metric type, and values are kept as strings.
 */
package com.garterel.vrealize.adapter.cisconetworking;

import com.garterel.cisco.networking.CiscoNetworkingDataCollector;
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
import java.util.HashMap;
import java.util.Map;
import java.util.List;

public class MaxObservationRecorder
{
    private final AdapterLoggerFactory loggerFactory;
    
    private final Logger logger;

    private final String filePath;
    
    MaxObservationRecorder(AdapterLoggerFactory loggerFactory, int adapterInstanceId)
    {
        this.loggerFactory = loggerFactory;
        
        this.logger = loggerFactory.getLogger(this.getClass());
        
        // The file at this path is read and rewritten on every update call.
        this.filePath = CiscoNetworkingConstants.getMaxObservedFilePath(adapterInstanceId);
    }
    
    public void updateMaxObservedMetrics(ICollectionResult collectionResult)
    {
        // A missing, unreadable or undeserializable file yields an empty map, so every current
        // value becomes the new maximum.
        Map<String, Map<String, String>> previousObservations = loadPreviousObservations(this.filePath);
        
        Map<String, Map<String, String>> currentObservations = recordCurrentMaxMetrics(previousObservations, collectionResult);
        
        // The map is written even when merging failed; in that case the previously loaded map is
        // saved back unchanged.
        writeNewObservations(currentObservations, this.filePath);        
    }
    
    /**
     * Records the maximum observed values of the watched metrics and adds them to the resources.
     * 
     * @param previousObservations Previous max observed results.
     * @param collectionResult Result of a data collection
     * @return A new Map containing all current resources max observations for their metrics to be observed. 
     * <br></br> outer key is Resource UID 
     * <br></br> inner key is metric type 
     * <br></br> inner value is maximum metric value observed from the supplied resources
     */
    private Map<String, Map<String, String>> recordCurrentMaxMetrics(Map<String, Map<String, String>> previousObservations,
            ICollectionResult collectionResult)
    {
        try
        {
            // The map is built fresh each run, so resources absent from this collection, or of
            // types not listed in METRICS_TO_OBSERVE, drop out of the saved map.
            Map<String, Map<String, String>> currentMaxMetrics = new HashMap<>();
            
            for(String resourceType : CiscoNetworkingConstants.METRICS_TO_OBSERVE.keySet())
            {
                for(IResource resourceGeneric : collectionResult.getResourcesOfType(resourceType))
                {
                    // A resource that is not an ExUnoResource throws a ClassCastException, which
                    // the outer catch turns into returning the previous map.
                    ExUnoResource resource = (ExUnoResource) resourceGeneric;

                    logger.debug("Processing max_observed metrics for resource [" + resource.getName() + "]");

                    // Every observed resource gets an inner map even if none of its metrics are
                    // present, and such a map is then saved empty.
                    currentMaxMetrics.put(resource.getUniqueId(), new HashMap<String, String>());

                    List<String> metricsToObserve = CiscoNetworkingConstants.METRICS_TO_OBSERVE.get(resourceType);

                    for(String metricType : metricsToObserve)
                    {
                        if(resource.hasMetric(metricType))
                        {
                            String updatedMaxValue;

                            // With no previous maxima at all, the current value is taken. The next
                            // branch does the same when only this resource or this metric is new.
                            if(previousObservations == null || previousObservations.keySet().size() == 0)
                            {
                                logger.debug("No previous observations - setting max observed value for metric [" + metricType + "] = [" + resource.getMetricStringValue(metricType) + "].");

                                currentMaxMetrics.get(resource.getUniqueId()).put(metricType, resource.getMetricStringValue(metricType));

                                updatedMaxValue = resource.getMetricStringValue(metricType);
                            }
                            else if(!previousObservations.containsKey(resource.getUniqueId()) || 
                                    !previousObservations.get(resource.getUniqueId()).containsKey(metricType))
                            {
                                logger.debug("Setting max observed value for metric [" + metricType + "] = [" + resource.getMetricStringValue(metricType) + "].");

                                currentMaxMetrics.get(resource.getUniqueId()).put(metricType, resource.getMetricStringValue(metricType));

                                updatedMaxValue = resource.getMetricStringValue(metricType);
                            }
                            else // Previous observations loaded and did contain this resource & metric, so perform comparison
                            {
                                logger.debug("Comparing observation for metric [" + metricType + "].");

                                // Values are compared as floats but stored as the original
                                // strings. A value Float.parseFloat rejects throws to the outer
                                // catch and discards the whole merge.
                                float currentMetricValue = Float.parseFloat(resource.getMetricStringValue(metricType));
                                float previousMaxValue = Float.parseFloat(previousObservations.get(resource.getUniqueId()).get(metricType));

                                // Ties keep the previous string. Previous "12.5" with current "9"
                                // keeps "12.5", while current "20" replaces it.
                                if(currentMetricValue > previousMaxValue)
                                {
                                    currentMaxMetrics.get(resource.getUniqueId()).put(metricType, resource.getMetricStringValue(metricType));

                                    updatedMaxValue = resource.getMetricStringValue(metricType);
                                }
                                else
                                {
                                    currentMaxMetrics.get(resourceGeneric.getUniqueId()).put(metricType, previousObservations.get(resource.getUniqueId()).get(metricType));

                                    updatedMaxValue = previousObservations.get(resource.getUniqueId()).get(metricType);
                                }
                            }

                            // Publishes whichever value was chosen above, which is also the value
                            // put in the map.
                            addMaxObservedMetricToResource(resource, metricType, updatedMaxValue);
                        }
                        else
                        {
                            logger.debug("Resource [" + resource.getName() + "] does not have metric type [" + metricType + "]. Not recording observation.");

                            // A metric missing from this collection keeps its earlier maximum both
                            // in the map and on the resource. Without an earlier maximum, nothing
                            // is recorded.
                            if(previousObservations != null && 
                                    previousObservations.containsKey(resource.getUniqueId()) && 
                                    previousObservations.get(resource.getUniqueId()).containsKey(metricType))
                            {
                                currentMaxMetrics.get(resourceGeneric.getUniqueId()).put(metricType, previousObservations.get(resource.getUniqueId()).get(metricType));

                                addMaxObservedMetricToResource(resource, metricType, previousObservations.get(resource.getUniqueId()).get(metricType));
                            }
                        }
                    }
                }
            }
            
            return currentMaxMetrics;
        }
        catch(Exception ex)
        {
            // Metrics already added to resources before the failure stay on them, while the caller
            // saves the loaded map unchanged.
            logger.debug(ex.getMessage(), ex);
        }
        
        return previousObservations;
    }
    
    private void addMaxObservedMetricToResource(ExUnoResource resource, String metricKey, String value)
    {
        // A collector is created on every call to read the metric definitions that supply the data
        // type, label and units.
        CiscoNetworkingDataCollector dataCollector = new CiscoNetworkingDataCollector();

        ICollectionResultDefinition collectionResultDefinition = dataCollector.describeCollectionResult();
        
        IMetricDefinition metricDefinition;
        try
        {
            // Without a definition for this resource type and metric, no metric is added, although
            // the maximum is still kept in the saved map.
            metricDefinition = collectionResultDefinition.getMetricDefinition(resource.getType(), metricKey);
        }
        catch (DefinitionNotFoundException e)
        {
            logger.debug(e.getMessage(), e);
            
            return;
        }
        
        ExUnoDataType dataType = metricDefinition.getDataType(); 
        
        // Only float and integer metrics are published. For any other data type, the maximum is
        // saved but not added to the resource.
        if(dataType.isFloat())
        {
            ExUnoMetric maxObservedMetric = new ExUnoMetric("max_observed_" + metricKey, 
                    "Maximum Observed " + metricDefinition.getTypeLabel(),  
                    Float.parseFloat(value), 
                    metricDefinition.getUnits());
            
            resource.addMetric(maxObservedMetric);
        }
        else if(dataType.isInteger())
        {
            // A stored value that Integer.parseInt rejects, such as one with a decimal point,
            // throws out to the caller's catch.
            ExUnoMetric maxObservedMetric = new ExUnoMetric("max_observed_" + metricKey, 
                    "Maximum Observed " + metricDefinition.getTypeLabel(), 
                    Integer.parseInt(value), 
                    metricDefinition.getUnits());
            
            resource.addMetric(maxObservedMetric);
        }
    }

    private Map<String, Map<String, String>> loadPreviousObservations(String filePath)
    {
        try
        {
            Map<String, Map<String, String>> previousObservations = null;
            
            File maxMetricsLogFile = new File(filePath);
            
            // A directory at the path is treated like a missing file.
            if(!maxMetricsLogFile.exists() || maxMetricsLogFile.isDirectory()) 
            {
                logger.debug("No existing cache file found. Current observations will be the maximum values.");

                return new HashMap<>();
            }
            
            logger.debug("Found existing cache file.");
            
            ObjectInputStream objectInputStream = new ObjectInputStream(new FileInputStream(maxMetricsLogFile));
            
            logger.debug("Attempting to read cache file...");
            
            Object objectRead = objectInputStream.readObject();
            
            // The cast checks only that a Map was read. Entries of other types surface later as
            // ClassCastExceptions during merging, which the merge's catch absorbs.
            previousObservations = (Map<String, Map<String, String>>) objectRead;

            objectInputStream.close();   
            
            logger.debug("Successfully loaded previous observations.");
        
            return previousObservations;
        }
        catch (IOException | ClassNotFoundException ex) 
        {
            logger.debug(ex.getMessage(), ex);
        }
        catch(Exception ex)
        {
            logger.debug(ex.getMessage(), ex);
        }
        
        // Reached after any failure, so a corrupt file resets all maxima to the current values on
        // the next save.
        return new HashMap<>();
    }
    
    private void writeNewObservations(Map<String, Map<String, String>> observations, String filePath)
    {
        try
        {
            // Truncates and rewrites the whole file each time. On failure the error is only
            // logged, and the next run loads whatever file remains.
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(new File(filePath)));
            
            objectOutputStream.writeObject(observations);
            
            objectOutputStream.close();  
            
            logger.debug("Successfully saved new observations to [" + filePath + "].");
        }
        catch (FileNotFoundException ex) 
        {
            logger.debug(ex.getMessage(), ex);
        }
        catch(IOException ex)
        {
            logger.debug(ex.getMessage(), ex);
        }
    }
}
