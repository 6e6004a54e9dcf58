/*
 * Reports a resource with no metrics. It builds a one-entry map that pairs the key from the given
 * key creator with an empty metric list. A null resource is logged as an error and produces an
 * empty map instead.
 */
package com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.MetricCreation;

import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceKeyCreation.IResourceKeyCreator;
import com.integrien.alive.common.adapter3.Logger;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;
import com.vmware.vrops.logging.AdapterLoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each resource key to an empty metric list
 */
public class NoMetricsCreator implements IMetricsCreator
{
	protected final Logger logger;

	public NoMetricsCreator(final AdapterLoggerFactory loggerFactory)
	{
		this.logger = loggerFactory.getLogger(NoMetricsCreator.class);
	}

	protected static final String NULL_IRESOURCE_MESSAGE = "Unable to parse metrics from null IResource.";

	@Override
	public Map<ResourceKey, List<MetricData>> convert(
			final IResource parsedResource, final IResourceKeyCreator resourceKeyCreator)
	{
		if(parsedResource == null)
		{
			logger.error(NULL_IRESOURCE_MESSAGE);
			// The method returns an empty map rather than null, so callers can iterate over the
			// result without a check, and the key creator is never called.
			return new HashMap<>(0);
		}
		final Map<ResourceKey, List<MetricData>> metricDataMap= new HashMap<>();
		final List<MetricData> metricDataList = new ArrayList<>();
		// The list stays empty but is mutable. The key creator must not be null on this path, or
		// the call throws a NullPointerException.
		metricDataMap.put(resourceKeyCreator.createKey(parsedResource), metricDataList);

		return metricDataMap;
	}
}
