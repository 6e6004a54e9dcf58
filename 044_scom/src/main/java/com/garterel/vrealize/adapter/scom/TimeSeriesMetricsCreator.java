/*
 * Converts a resource's non-key metrics into metric data grouped under the resource's key,
 * expanding time-series metrics one data point at a time and passing every other metric to the
 * inherited single-value conversion. convert creates the result list, picks a conversion for each
 * metric by its runtime type, and collects what comes back. A metric whose conversion throws
 * MetricParsingException is logged and skipped, so the others are still reported.
 */
package com.garterel.vrealize.adapter.scom;

import com.garterel.exuno.extensions.timeseries.ExUnoTimeSeriesMetric;
import com.garterel.exuno.extensions.timeseries.datapoint.IDataPoint;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.scom.ExUno.CounterCache.MetricCache;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.MetricCreation.IMetricKeyCreator;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.MetricCreation.MetricParsingException;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.MetricCreation.SimpleMetricsCreator;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceKeyCreation.IResourceKeyCreator;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public class TimeSeriesMetricsCreator 
	extends SimpleMetricsCreator
{
	public static final String NULL_IRESOURCE_MESSAGE = "Unable to parse metrics from null IResource.";
	public static final String INVALID_DOUBLE_VALUE_MESSAGE = "Unable to parse metric due to null or invalid double value.";
	public static final long MILLISECONDS_PER_SECOND = 1000;

	
	public TimeSeriesMetricsCreator(AdapterLoggerFactory loggerFactory, IMetricKeyCreator metricKeyCreator, MetricCache counterCache) 
	{
		super(loggerFactory, metricKeyCreator, counterCache);
	}

	
	@Override
	public Map<ResourceKey, List<MetricData>> convert(IResource resource, IResourceKeyCreator resourceKeyCreator)
	{
		if(resource == null)
		{
			logger.error(NULL_IRESOURCE_MESSAGE);
			// A null resource gives an empty map rather than an exception, so callers can iterate
			// the result without a null check.
			return new HashMap<ResourceKey, List<MetricData>>(0);
		}
		
		Map<ResourceKey, List<MetricData>> metricDatas = new HashMap<ResourceKey, List<MetricData>>();
		List<MetricData> builtMetrics = new ArrayList<MetricData>();
		ResourceKey key = resourceKeyCreator.createKey(resource);
		// The list goes into the map before it is filled, so later additions appear through the
		// map, and a resource with no non-key metrics still maps its key to an empty list.
		metricDatas.put(key, builtMetrics);
		logger.trace("Creating Metrics on Resource " + key);

		for(IMetric metric : resource.getNonKeys())
		{
			try
			{				
				if(metric instanceof ExUnoMetric)
				{
					builtMetrics.addAll(convert(resource, metric));
				}

				else if(metric instanceof ExUnoTimeSeriesMetric)
				{
					builtMetrics.addAll(convertTimeSeries(resource, (ExUnoTimeSeriesMetric)metric));
				}
				else
				{
					// Unrecognised metric types still fall back to the inherited conversion
					// instead of being dropped.
					logger.error("Unknown IMetric Implementation, defaulting to IMetric conversion");
					builtMetrics.addAll(convert(resource, metric));
				}
			}
			catch(MetricParsingException e)
			{
				// A failing time series adds nothing, because its points are collected in a
				// separate list that is only merged after convertTimeSeries returns.
				logger.debug("Caught exception adding metric: " + e.getExceptionMessage(), e);
			}
		}
		return metricDatas;
	}


	protected List<MetricData> convertTimeSeries(IResource resource, ExUnoTimeSeriesMetric metric) throws MetricParsingException 
	{
		// One key is computed per series and shared by all of its data points.
		MetricKey key = metricKeyCreator.getMetricKey(resource, metric);
		List<MetricData> metricDatas = new ArrayList<MetricData>();
		for(IDataPoint dataPoint: metric.getDataPoints())
		{
			// The counter check runs first, so a metric that is both counter and numeric is
			// handled as a counter.
			if (metric.isCounter()) 
			{
				// Counter values are truncated to long, so 12.9 becomes 12. A null result from the
				// counter path means the point produces no data.
				MetricData counterData = getCounterMetricData(resource.getUniqueId(), key, metric.getType(), dataPoint.getTimestamp(), ((Number) dataPoint.getValue()).longValue());
				if (counterData != null)
				{
					metricDatas.add(counterData);
				}
			} else if (metric.isNumeric()) {
				metricDatas.add(new MetricData(key, dataPoint.getTimestamp().getTime(), ((Number) dataPoint.getValue()).doubleValue()));
			} else {
				// Values that are neither counter nor numeric are stored as their string form.
				metricDatas.add(new MetricData(key, dataPoint.getTimestamp().getTime(), dataPoint.getValue().toString()));
			}
		}
		
		return metricDatas;
	}
}
