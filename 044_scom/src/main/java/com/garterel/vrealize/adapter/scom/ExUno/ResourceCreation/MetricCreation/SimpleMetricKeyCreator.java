package com.garterel.vrealize.adapter.scom.ExUno.ResourceCreation.MetricCreation;

import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;
import com.integrien.alive.common.adapter3.MetricKey;

public class SimpleMetricKeyCreator implements IMetricKeyCreator
{
	@Override
	public MetricKey getMetricKey(final IResource resource, final IMetric metric)
			throws MetricParsingException
	{
		final MetricKey metricKey = MetricKey.parseMetricKey(getMetricKeyString(metric));
		metricKey.setProperty(metric.isProperty());

		return metricKey;
	}

	/**
	 * assembles the category and metric name in a format that can be parsed
	 * @param metric the metric to be parsed
	 * @return a formatted metric key string
	 */
	protected String getMetricKeyString(final IMetric metric)
	{
		final String category = metric.getCategory();
		if(category == null)
		{
			return metric.getType();
		}
		return category + "|" + metric.getType();
	}
}
