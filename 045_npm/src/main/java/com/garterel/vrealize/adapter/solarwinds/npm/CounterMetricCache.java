package com.garterel.vrealize.adapter.solarwinds.npm;

import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The type Counter metric cache, used to hold counter values for 
 * calculating a rate.
 * 
 */
public class CounterMetricCache {

	private Map<String, IMetric> lastValues = new HashMap<>();
	
	/**
	 * Gets the last value.
	 *
	 * @param resource the resource
	 * @param metric the metric
	 * @return the last value
	 */
	public IMetric getLastValue(IResource resource, IMetric metric) {
		String resourceId = resource.getUniqueId();		
		return lastValues.get(resourceId + "::" + metric.getType());
	}
	
	/**
	 * Sets the last value.
	 *
	 * @param resource the resource
	 * @param metric the metric
	 */
	public void setLastValue(IResource resource, IMetric metric) {
		String resourceId = resource.getUniqueId();		
		lastValues.put(resourceId + "::" + metric.getType(), metric);
	}
	
	public void purgeOldValues(Integer hours) {
		try {
			Set<String> keysToDie = new HashSet<>();
			
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.HOUR, -1 * hours);
			Date purgeTime = cal.getTime();
			
			for (Map.Entry<String, IMetric> entrySet : lastValues.entrySet()) {
				if (entrySet.getValue().getTimestamp().before(purgeTime)) {
					keysToDie.add(entrySet.getKey());
				}
			}
			
			for (String key : keysToDie) {
				lastValues.remove(key);
			}
		} catch (Exception e) {
			
		}		
	}
	
}
