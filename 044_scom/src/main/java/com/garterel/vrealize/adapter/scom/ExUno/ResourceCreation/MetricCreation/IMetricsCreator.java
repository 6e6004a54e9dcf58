/*
 * Interface for converting a parsed resource into metric data grouped by resource key, where the
 * given IResourceKeyCreator builds the keys used in the returned map.
 */
package com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.MetricCreation;

import com.garterel.exuno.result.IResource;
import com.garterel.vrealize.adapter.scom.ExUno.ResourceKeyCreation.IResourceKeyCreator;
import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.ResourceKey;

import java.util.List;
import java.util.Map;

public interface IMetricsCreator
{
	Map<ResourceKey, List<MetricData>> convert(
			final IResource parsedResource, IResourceKeyCreator resourceKeyCreator);
}
