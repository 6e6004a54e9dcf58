package com.garterel.vrealize.adapter.apachehadoop.generated;

import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class keeps track of the previous values for rate computation. It is necessary to use a cache because at the time of DataProvider::collect there is no knowledge
 * of the previous values of metrics.
 */
public class CounterMetricCache {
    // The key is the resource unique id and the metric type.
    private Map<String, IMetric> lastValues;

    public CounterMetricCache() {
        this.lastValues = new HashMap<>();
    }

    public IMetric getLastValue(IResource resource, IMetric metric) {
        return this.lastValues.get(resource.getUniqueId() + "::" + metric.getType());
    }

    public void setLastValue(IResource resource, IMetric metric) {
        this.lastValues.put(resource.getUniqueId() + "::" + metric.getType(), metric);
    }

    /**
     * Clears the cache of stale values so that it does not grow without bound.
     */
    public void purgeOldValues(Integer staleHours) {
        try {
            Set<String> keysToRemove = new HashSet<>();
            Calendar purgeDate = Calendar.getInstance();

            purgeDate.add(Calendar.HOUR, -1 * (staleHours));

            Date staleDate = purgeDate.getTime();

            for (Map.Entry<String, IMetric> entry : this.lastValues.entrySet()) {
                if (entry.getValue().getTimestamp().before(staleDate)) {
                    keysToRemove.add(entry.getKey());
                }
            }

            for (String key : keysToRemove) {
                this.lastValues.remove(key);
            }
        } catch (Exception ex) {
            // Intentionally blank
        }
    }
}
