/*
 * Keeps the latest metric for each pair of resource unique id and metric type, keyed as the two
 * joined with "::". A later setLastValue for the same pair replaces the earlier one.
 * purgeOldValues drops entries whose timestamp is older than a given number of hours before now.
 */
package com.garterel.vrealize.adapter.citrixnetscaler;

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
        lastValues = new HashMap<>();
    }

    public IMetric getLastValue(IResource resource, IMetric metric) {
        // Returns null for a pair never stored or already purged.
        return lastValues.get(resource.getUniqueId() + "::" + metric.getType());
    }

    public void setLastValue(IResource resource, IMetric metric) {
        lastValues.put(resource.getUniqueId() + "::" + metric.getType(), metric);
    }

    public void purgeOldValues(Integer hoursToKeep) {
        // Any failure while purging is ignored
        try {
            // Keys are gathered first and removed afterwards, because removing entries while
            // iterating entrySet would throw ConcurrentModificationException.
            Set<String> keysToDelete = new HashSet<>();
            Calendar calendar = Calendar.getInstance();
            // For 96 hours the cutoff is four days before now. Since before() is strict, an entry
            // stamped exactly at the cutoff is kept.
            calendar.add(Calendar.HOUR, -1 * hoursToKeep);
            Date dateToKeepFrom = calendar.getTime();
            for (Map.Entry<String, IMetric> metricEntry : lastValues.entrySet()) {
                if (metricEntry.getValue().getTimestamp().before(dateToKeepFrom)) {
                    keysToDelete.add(metricEntry.getKey());
                }
            }
            for (String key : keysToDelete) {
                this.lastValues.remove(key);
            }
        } catch (Exception e) {}
    }
}
