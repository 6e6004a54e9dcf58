/*
 * Keeps a running maximum of selected metrics for each resource across collection runs and stores
 * it between runs in a file, using Java object serialization. updateMaxObservedMetrics runs three
 * steps in order: load the stored map, merge it with the current collection result, then write the
 * merged map back. The merge step also adds a "max_observed_" metric to each matching resource in
 * the result. The map is keyed by resource unique id, then by metric name, and holds values as
 * strings.
 */
package com.garterel.vrealize.adapter.f5bigip;

import com.garterel.exuno.common.DefinitionNotFoundException;
import com.garterel.exuno.common.ExUnoDataType;
import com.garterel.exuno.definition.CollectionResultDefinition;
import com.garterel.exuno.definition.MetricDefinition;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IResource;
import com.garterel.f5.bigip.DataCollector;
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
	private final AdapterLoggerFactory loggerFactory;
	private final Logger logger;
	
	private final String filePath;
	
	/**
	 * The cache file path comes from instanceHash, so instances with different hashes use separate
	 * files.
	 */
	MaxObservationRecorder(AdapterLoggerFactory loggerFactory, int instanceHash)
	{
		this.loggerFactory = loggerFactory;
		logger = loggerFactory.getLogger(getClass());
		filePath = F5BigIPConstants.getMaxObservedFilePath(instanceHash);
	}
	
	/**
	 * The loader returns an empty map when there is no readable cache. In that case every current
	 * value becomes the maximum. If merging throws, the previous map is written back as it was.
	 */
	public void updateMaxObservedMetrics(ICollectionResult cResult)
	{
		Map<String, Map<String, String>> previousObservedMax = loadPreviousObservations(filePath);
		Map<String, Map<String, String>> currentObservedMax = recordCurrentMaxMetrics(previousObservedMax, cResult);
		writeNewObservations(currentObservedMax, filePath);
	}
	
	
	
	
	/**
	 * The result is a new map, not an update of the old one. A cached resource missing from this
	 * collection result, or not of an observed kind, is therefore dropped from the cache on the
	 * next write.
	 */
	private Map<String, Map<String, String>> recordCurrentMaxMetrics(Map<String, Map<String, String>> previousObservations, ICollectionResult cResult)
	{
		try
		{
			Map<String, Map<String, String>> currentObservedMax = new HashMap<String, Map<String, String>>();
			
			for(String resourceKind : F5BigIPConstants.METRICS_TO_OBSERVE.keySet())
			{
				for(IResource r : cResult.getResourcesOfType(resourceKind))
				{
					ExUnoResource resource = (ExUnoResource) r;
					logger.debug("Processing max_observed metrics for resource [" + resource.getName() + "]");
					// Every matched resource gets an inner map, even if none of its observed
					// metrics end up recorded.
					currentObservedMax.put(resource.getUniqueId(), new HashMap<>());
					
					for(String desiredMetric : F5BigIPConstants.METRICS_TO_OBSERVE.get(resourceKind))
					{
						if(resource.hasMetric(desiredMetric))
						{
							String metricValue;
							if(previousObservations != null && previousObservations.keySet().size() != 0)
							{
								if(previousObservations.containsKey(resource.getUniqueId()) && previousObservations.get(resource.getUniqueId()).containsKey(desiredMetric))
								{
									logger.debug("Comparing observation for metric [" + desiredMetric + "].");
									// Values are compared as floats but stored as the original
									// strings. For example, new "12.5" against previous "10" keeps
									// "12.5", while equal values keep the previous string. A value
									// that is not numeric throws, which sends control to the catch
									// below.
									float newValue = Float.parseFloat(resource.getMetricStringValue(desiredMetric));
									float previousValue = Float.parseFloat(previousObservations.get(resource.getUniqueId()).get(desiredMetric));
									
									if(newValue > previousValue)
									{
										currentObservedMax.get(resource.getUniqueId()).put(desiredMetric, resource.getMetricStringValue(desiredMetric));
										metricValue = resource.getMetricStringValue(desiredMetric);
									}
									else
									{
										currentObservedMax.get(resource.getUniqueId()).put(desiredMetric, previousObservations.get(resource.getUniqueId()).get(desiredMetric));
										metricValue = previousObservations.get(resource.getUniqueId()).get(desiredMetric);
									}
								}
								else // previous observations exist but not for this metric - set it to basically current observation
								{
									logger.debug("Setting max observed value for metric [" + desiredMetric + "] = [" + resource.getMetricStringValue(desiredMetric) + "].");
									currentObservedMax.get(resource.getUniqueId()).put(desiredMetric, resource.getMetricStringValue(desiredMetric));
									metricValue = resource.getMetricStringValue(desiredMetric);
								}
								
							}
							else
							{
								// Default to the current observations - set the max to the current value
								logger.debug("No previous observations - setting max observed value for metric [" + desiredMetric + "] = [" + resource.getMetricStringValue(desiredMetric) + "].");
								currentObservedMax.get(resource.getUniqueId()).put(desiredMetric, resource.getMetricStringValue(desiredMetric));
								metricValue = resource.getMetricStringValue(desiredMetric);
							}
							addMaxObservedMetricToResource(resource, desiredMetric, metricValue);
						}
						else
						{
							// When a metric is absent in this run, the earlier maximum is carried
							// over and still reported, so a gap does not reset it.
							logger.debug("Resource [" + resource.getName() + "] does not have metric type [" + desiredMetric + "]. Not recording observation.");
							if(previousObservations != null && previousObservations.containsKey(resource.getUniqueId()) && previousObservations.get(resource.getUniqueId()).containsKey(desiredMetric))
							{
								currentObservedMax.get(r.getUniqueId()).put(desiredMetric, previousObservations.get(resource.getUniqueId()).get(desiredMetric));
								addMaxObservedMetricToResource(resource, desiredMetric, previousObservations.get(resource.getUniqueId()).get(desiredMetric));
							}
						}
					}
				}
			}
			
			return currentObservedMax;
		}
		catch(Exception e)
		{
			logger.debug(e.getMessage(), e);
			return previousObservations;
		}
		
	}
	
	/**
	 * Looks up the metric's definition for the resource type to copy its label and units. If the
	 * lookup fails, no metric is added. Only float and integer data types produce a metric; other
	 * types are skipped without a message.
	 */
	private void addMaxObservedMetricToResource(ExUnoResource resource, String desiredMetric, String value)
	{
		CollectionResultDefinition def = (CollectionResultDefinition) new DataCollector().describeCollectionResult();
		
		MetricDefinition metricDef;
		try
		{
			metricDef = (MetricDefinition) def.getMetricDefinition(resource.getType(), desiredMetric);
		}
		catch(NullPointerException | DefinitionNotFoundException e)
		{
			logger.debug(e.getMessage(), e);
			return;
		}
		
		ExUnoDataType dataType = metricDef.getDataType();
		if(dataType.isFloat())
		{
			resource.addMetric(new ExUnoMetric("max_observed_" + desiredMetric, "Maximum Observed " + metricDef.getTypeLabel(), Float.parseFloat(value), metricDef.getUnits()));
		}
		else if(dataType.isInteger())
		{
			// Integer metrics are parsed with Integer.parseInt, so the stored string must be a
			// whole number here.
			resource.addMetric(new ExUnoMetric("max_observed_" + desiredMetric, "Maximum Observed " + metricDef.getTypeLabel(), Integer.parseInt(value), metricDef.getUnits()));
		}
	}
	
	@SuppressWarnings("unchecked")
	private Map<String, Map<String, String>> loadPreviousObservations(String cachePath)
	{
		try
		{
			Map<String, Map<String, String>> previousObservations = null;
			File observedMaxCacheFile = new File(cachePath);
			
			if(observedMaxCacheFile.exists() && !observedMaxCacheFile.isDirectory())
			{
				logger.debug("Found existing cache file.");
				ObjectInputStream ois = new ObjectInputStream(new FileInputStream(observedMaxCacheFile));
				
				logger.debug("Attempting to read cache file...");
				// The cast is unchecked: the file's contents are assumed to be the nested string
				// map written by writeNewObservations.
				previousObservations = (Map<String, Map<String, String>>) ois.readObject();
				
				ois.close();
				
				logger.debug("Successfully loaded previous observations.");
				return previousObservations;
			}
			else
			{
				logger.debug("No existing cache file found. Current observations will be the maximum values.");
			}
		}
		catch(IOException | ClassNotFoundException e)
		{
			logger.debug(e.getMessage(), e);
		}
		catch(Exception e)
		{
			logger.debug(e.getMessage(), e);
		}
		return new HashMap<>();
		
	}
	
	/**
	 * Overwrites the cache with the whole map each run. Write failures are only logged, so the
	 * next run reads whatever file was there before.
	 */
	private void writeNewObservations(Map<String, Map<String, String>> currentObservedMax, String cachePath)
	{
		try 
		{
			File cache = new File(cachePath);
			ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(cache));
			oos.writeObject(currentObservedMax);
			oos.close();
			logger.debug("Successfully saved new observations to [" + cachePath + "].");
		}
		catch(FileNotFoundException fne)
		{
			logger.debug(fne.getMessage(), fne);
		}
		catch(IOException ioe)
		{
			logger.debug(ioe.getMessage(), ioe);
		}
	}
	
}
