package com.garterel.vrealize.adapter.nutanix;

import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class will cache historical counter metrics that were used when calculating a value for a monitored object.
 *
 */
public class CounterMetricCache {
	
	/**
	 * The last values of known counters, keyed by resource id and metric type.
	 */
	private Map<String, IMetric> lastValues;
	
	public CounterMetricCache() {
		lastValues = new HashMap<>();
	}
	
	/**
	 * Gets a cached metric from a previous collection.
	 * 
	 * @param resource The resource whose metrics are to be examined.
	 * @param metric The counter metric that was used to calculate the value of an attribute associating with a monitored object.
	 * @return A value that was previously collected.
	 */
	public IMetric getLastValue(IResource resource, IMetric metric){
		return this.lastValues.get(resource.getUniqueId() + "::" + metric.getType());
	}
	
	/**
	 * Caches the metric obtained for the given resource so we can calculate a value
	 * for the next collection operation.
	 * @param resource The resource whose metrics were calculated.
	 * @param metricRead The counter metric value that will be held until the next collection.
	 */
	public void setLastValue(IResource resource, IMetric metricRead){
		this.lastValues.put(resource.getUniqueId() + "::" + metricRead.getType(), metricRead);
	}
	
	/**
	 * Purges all the values that are older than the purge age
	 * @param purgeAgeHours Oldest values number of hours.
	 */
	public void purgeOldValues(Integer purgeAgeHours){

		try{
			// Build a set of entries to remove
			Set<String> entriesToRemove = new HashSet<String>();
			Calendar older = Calendar.getInstance();
			older.add(Calendar.HOUR, purgeAgeHours * -1);
			Date purgeDate = older.getTime();
	
			for(Map.Entry<String, IMetric> keyValue : lastValues.entrySet()){
				Date metricDate = keyValue.getValue().getTimestamp();
				if (metricDate.before(purgeDate)){
					entriesToRemove.add(keyValue.getKey());
				}
			}
			
			// Perform the actual removal
			for (String str : entriesToRemove){
				lastValues.remove(str);
			}
		}
		catch(Exception e) {
			// Eat the exception so we don't bubble up any errors from the cache
		}
	}
}
