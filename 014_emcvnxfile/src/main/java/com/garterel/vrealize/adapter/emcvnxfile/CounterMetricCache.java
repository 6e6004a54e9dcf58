package com.garterel.vrealize.adapter.emcvnxfile;

import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CounterMetricCache {
	private Map<String, IMetric> lastValues;

	public CounterMetricCache() {
		lastValues = new HashMap<String, IMetric>();
	}

	public IMetric getLastValue(IResource resource, IMetric metric) {
		String key = resource.getUniqueId() + "::" + metric.getType();
		return lastValues.get(key);
	}

	public void setLastValue(IResource resource, IMetric metric) {
		String key = resource.getUniqueId() + "::" + metric.getType();
		lastValues.put(key, metric);
	}

	public void purgeOldValues(Integer retain_duration_hours) {
		// Increase reliability by ignoring any unexpected exceptions from this method.
		try {

			Set<String> keysToRemove = new HashSet<String>();
			Calendar temp = Calendar.getInstance();
			temp.add(Calendar.HOUR, -1 * retain_duration_hours);
			Date purgeDate = temp.getTime();

			for (Map.Entry<String, IMetric> entry : lastValues.entrySet()) {
				IMetric metric = entry.getValue();
				if (metric.getTimestamp().before(purgeDate)) {
					// If this metric is older than the retain time, then it needs to be removed
					keysToRemove.add(entry.getKey());
				}
			}

			for (String key : keysToRemove) {
				lastValues.remove(key);
			}

		} catch (Exception e) {
			// Ignore all unexpected exceptions to ensure reliability.
		}

	}

}
