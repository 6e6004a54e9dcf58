/*
 * Interface for turning one metric of a parsed resource into a platform MetricKey, throwing
 * MetricParsingException when that mapping fails.
 */
package com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.MetricCreation;

import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.MetricKey;

public interface IMetricKeyCreator
{
	MetricKey getMetricKey(final IResource resource, final IMetric metric)
			throws MetricParsingException;
}
