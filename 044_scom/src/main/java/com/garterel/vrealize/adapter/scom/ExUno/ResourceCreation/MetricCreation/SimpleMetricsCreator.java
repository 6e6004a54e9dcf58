/*
 * Converts a parsed resource's non-key metrics into metric data, all filed under one resource key.
 * The public convert gets the key from the supplied key creator and sends each metric to the
 * per-metric convert. That method gets a metric key from the injected creator and builds counter,
 * numeric or string data. Counters become per-second rates through the shared MetricCache, which
 * keeps the previous value and timestamp for each unique id and metric type. As a result, the
 * first sample of a counter produces no data.
 */
package com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.MetricCreation;

import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.scom.ExUno.CounterCache.CacheData;
import com.garterel.vrealize.adapter.scom.ExUno.CounterCache.MetricCache;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceKeyCreation.IResourceKeyCreator;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleMetricsCreator implements IMetricsCreator
{
	protected final Logger logger;
	protected final IMetricKeyCreator metricKeyCreator;
	protected final MetricCache metricCache;

	public SimpleMetricsCreator(final AdapterLoggerFactory loggerFactory, final IMetricKeyCreator metricKeyCreator, final MetricCache metricCache)
	{
		this.logger = loggerFactory.getLogger(SimpleMetricsCreator.class);
		this.metricKeyCreator = metricKeyCreator;
		this.metricCache = metricCache;
	}

	protected static final String NULL_IRESOURCE_MESSAGE = "Unable to parse metrics from null IResource.";

	@Override
	public Map<ResourceKey, List<MetricData>> convert(
			final IResource parsedResource, final IResourceKeyCreator resourceKeyCreator)
	{
		if(parsedResource == null)
		{
			logger.error(NULL_IRESOURCE_MESSAGE);
			// A null resource gives an empty map, and the key creator is never called.
			return new HashMap<>(0);
		}
		final Map<ResourceKey, List<MetricData>> metricDataMap= new HashMap<>();
		final List<MetricData> metricDataList = new ArrayList<>();
		final ResourceKey resourceKey = resourceKeyCreator.createKey(parsedResource);
		// The list goes into the map before it is filled, so a resource whose metrics all fail
		// still appears with an empty list.
		metricDataMap.put(resourceKey, metricDataList);
		logger.trace("Creating Metrics on Resource " + resourceKey);
		for(final IMetric metric : parsedResource.getNonKeys())
		{
			try
			{
				final List<MetricData> converted = convert(parsedResource, metric);
				metricDataList.addAll(converted);
			}
			catch (MetricParsingException e)
			{
				// A failing metric is logged and skipped, and the loop goes on with the rest.
				logger.debug("Caught exception adding metric: " + e.getExceptionMessage(), e);
			}
		}
		return metricDataMap;
	}

	protected static final String INVALID_VALUE_MESSAGE = "Unable to parse metric.";
	protected List<MetricData> convert(final IResource parsedResource, final IMetric metric)
			throws MetricParsingException
	{
		final MetricKey metricKey = metricKeyCreator.getMetricKey(parsedResource, metric);

		final List<MetricData> metricDataList = new ArrayList<>();
		try
		{
			if (metric.isCounter())
			{
				// Counter values are cut to long before the rate is computed.
				final MetricData counterData = getCounterMetricData(parsedResource.getUniqueId(), metricKey,
						metric.getType(), metric.getTimestamp(),
						metric.getNumberValue().longValue());
				// A null result means no rate this round, either because this is the first sample
				// or because the counter went backwards.
				if (counterData != null)
				{
					metricDataList.add(counterData);
				}
			}
			else if (metric.isNumeric())
			{
				// put data into the metricData list
				metricDataList.add(new MetricData(metricKey, metric.getTimestamp().getTime(),
						metric.getNumberValue().doubleValue()));
			}
			else
			{
				// put data into the metricData list
				metricDataList.add(new MetricData(metricKey, metric.getTimestamp().getTime(),
						metric.getStringValue()));

			}
		}
		catch(Exception e)
		{
			// Any failure while reading the value or timestamp surfaces as this exception,
			// carrying only the fixed message.
			throw new MetricParsingException(INVALID_VALUE_MESSAGE);
		}

		return metricDataList;
	}

	protected static final long MILLISECONDS_PER_SECOND = 1000l;
	protected MetricData getCounterMetricData(final String uniqueId,
			final MetricKey metricKey, final String metricType, final Date timestamp,
			final long newValue)
	{
		final CacheData lastData = metricCache.getLastData(uniqueId, metricType);
		if(lastData == null)
		{
			// The first sample only seeds the cache.
			metricCache.setLastValue(uniqueId, metricType, timestamp, newValue);
			return null;
		}

		final Date lastTimeStamp = lastData.getTimestamp();
		final long lastValue = lastData.getValue();
		// update the last value so it can be used later to get the change between samplings
		metricCache.setLastValue(uniqueId, metricType, timestamp, newValue);

		// calc the counter value of the change
		final long diff = newValue - lastValue;
		// For example, last 100 and new 400 give diff 300, while a drop from 400 to 100 gives -300
		// and no data. The cache already holds the new value, so the next sample is measured from
		// it.
		if(diff < 0)
		{
			// if the diff is less than 0 then we went backwards in the counter (the counter was reset), so it is not valid to use the data
			return null;
		}

		// use the timeStampDiff to find the rate
		final double millis = timestamp.getTime() - lastTimeStamp.getTime();
		// For example, timestamps 60000 ms apart give 60 seconds, and 300 divided by 60 is a rate
		// of 5 per second.
		final double seconds = millis / MILLISECONDS_PER_SECOND;
		final double counterRate = diff / seconds;

		return new MetricData(metricKey, timestamp.getTime(), counterRate);
	}
}
