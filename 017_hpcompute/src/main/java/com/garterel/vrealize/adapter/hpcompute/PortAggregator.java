/*
 * Builds interconnect-level network metrics from the interconnect's port resources. For each of a
 * fixed list of 16 port metric names it finds the ports carrying "Network|name", sums each port's
 * last value truncated to a whole number, and emits a total and an average metric. Metric names
 * without data on any port produce nothing, and an empty port list produces an empty result.
 */
package com.garterel.vrealize.adapter.hpcompute;

import com.integrien.alive.common.adapter3.MetricData;
import com.integrien.alive.common.adapter3.MetricKey;
import com.vmware.tvs.vrealize.adapter.core.data.Resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * This class is used to aggregate the metrics on ports for the Interconnect resource.
 */
class PortAggregator
{
	private static final String total     = "total";
	private static final String avg       = "avg";

	static ArrayList<MetricData> createAggregateMetrics(List<Resource> ports)
	{
		ArrayList<String> metricKeys = aggregatePortMetricKeys();

		ArrayList<MetricData> aggregateMetrics = new ArrayList<>();

		if(ports.isEmpty())
		{
			return aggregateMetrics;
		}

		metricKeys.forEach(key ->
		{
		    HashMap<String, Number> aggregates = calculateAggregates(key, ports);

			// Both entries are present together or both absent, because calculateAggregates
			// returns an empty map when no port carries the metric.
			if(aggregates.containsKey(avg))
			{
				aggregateMetrics.add(createAverageMetric(key, aggregates.get(avg).doubleValue()));
			}

			if(aggregates.containsKey(total))
			{
				aggregateMetrics.add(createTotalMetric(key, aggregates.get(total).longValue()));
			}
		});

		return aggregateMetrics;
	}

	private static HashMap<String, Number> calculateAggregates(String metricKey, List<Resource> ports)
	{
		HashMap<String, Number> aggregates = new HashMap<>();
		//metric keys are prepended with Network on port resources
		MetricKey stdMetricKey = MetricKey.parseMetricKey("Network|" + metricKey);
		// Only ports with at least one data point count, so the average divides by ports that
		// report the metric rather than all ports: values 10 and 20 on two of three ports give
		// total 30 and average 15.
		List<Resource> portsWithMetric = ports.stream().filter(p ->
				p.getData(stdMetricKey).iterator().hasNext()).collect(Collectors.toList());

		if(portsWithMetric.isEmpty())
		{
			return aggregates;
		}

		Number sum = getLongSum(stdMetricKey, portsWithMetric);
		aggregates.put(total, sum);
		// The average is taken from the already truncated sum, so port values 2.7 and 3.9 give a
		// total of 5 (2 + 3) and an average of 2.5.
		aggregates.put(avg, sum.doubleValue() / portsWithMetric.size());
		return aggregates;
	}

	private static long getLongSum(MetricKey stdMetricKey, List<Resource> matchingPorts)
	{
		Long sum = 0L;

		for(Resource port : matchingPorts)
		{
			Double value = null;
			// Keeps only the last data item the iteration yields for the key.
			for(MetricData data : port.getData(stdMetricKey))
			{
				value = data.getValue();
			}

			if(value != null)
			{
				sum += value.longValue();
			}
		}
		return sum;
	}

	private static MetricData createAverageMetric(String metricKey, double avgValue)
	{
		// Produces keys such as "Network|avg_tcp_ip_in_octets"; the total uses the same pattern
		// with "total_".
		MetricKey aggregateMetricKey = MetricKey.parseMetricKey("Network|" + avg + "_" + metricKey);
		MetricData metric = new MetricData(aggregateMetricKey, System.currentTimeMillis(), avgValue);

		return metric;
	}

	private static MetricData createTotalMetric(String metricKey, Long totalValue)
	{
		MetricKey aggregateMetricKey = MetricKey.parseMetricKey("Network|" + total + "_" + metricKey);
		MetricData metric = new MetricData(aggregateMetricKey, System.currentTimeMillis(), totalValue.longValue());

		return metric;
	}

	/**
	 * Each name is looked up on ports with the "Network|" prefix and becomes one avg and one total
	 * metric on the interconnect.
	 */
	private static ArrayList<String> aggregatePortMetricKeys()
	{
		ArrayList<String> keys = new ArrayList<>();
		keys.add("tcp_ip_datagram_discards");
		keys.add("tcp_ip_forwarded_datagrams");
		keys.add("tcp_ip_in_datagrams");
		keys.add("tcp_ip_in_discards");
		keys.add("tcp_ip_in_errors");
		keys.add("tcp_ip_in_header_error");
		keys.add("tcp_ip_in_non_unicast_packets");
		keys.add("tcp_ip_in_octets");
		keys.add("tcp_ip_in_unicast_packets");
		keys.add("tcp_ip_in_unknown_protocols");
		keys.add("tcp_ip_out_discards");
		keys.add("tcp_ip_out_errors");
		keys.add("tcp_ip_out_non_unicast_packets");
		keys.add("tcp_ip_out_octets");
		keys.add("tcp_ip_out_queue_length");
		keys.add("tcp_ip_out_unicast_packets");

		return keys;
	}
}
