package com.garterel.vrealize.adapter.emcvmax;

import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class is used to cache the last value of a metric along with its timestamp
 *
 */
class CounterMetricCache {
	
	private Map<String,IMetric> lastValues = new HashMap<String,IMetric>();
	
	
	/**
	 * Retrieves the last count for the resource and metric provided
	 * @param resource
	 * @param metric
	 * @return
	 */
	IMetric getLastValue(IResource resource, IMetric metric){
		return lastValues.get(resource.getUniqueId() + "::" + metric.getType());
	}
	
	
	/**
	 * Sets the last count for the resource and metric provided.
	 * @param resource
	 * @param metric
	 */
	void setLastValue(IResource resource, IMetric metric){
		lastValues.put(resource.getUniqueId() + "::" + metric.getType(), metric);
	}
	
	/**
	 * Removes metrics which haven't been updated in the provided number of hours
	 * @param hoursToHold
	 */
	void purgeOldValues(Integer hoursToHold) {
		try {
			Set<String> keysRemove = new HashSet<String>();
			
			
			Calendar purgeTime = Calendar.getInstance();
			purgeTime.add(Calendar.HOUR, (-1 * hoursToHold));
			Date purgeDate = purgeTime.getTime();
			
			//Let's build a collection of values to remove
			for (Map.Entry<String, IMetric> entry : lastValues.entrySet()) {
				if(entry.getValue().getTimestamp().before(purgeDate)){
					keysRemove.add(entry.getKey());
				}
			}
			
			//Now, get rid of them
			for (String key : keysRemove) {
				lastValues.remove(key);
			}
			
		} catch (Exception e) {
			//Purging is best effort; errors are ignored
		}
	}
}
