/*
 * Keeps the latest metric for each resource and metric type until a purge drops entries whose
 * timestamps fall behind a cutoff. Both lookup and store build the key from the resource's unique
 * id, "::" and the metric type, so resource "r1" with type "reads" is stored under "r1::reads".
 */
package com.garterel.vrealize.adapter.hpe3par.generated;

import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CounterMetricCache {

    private Map<String,IMetric> lastValues;

    public CounterMetricCache() {
        lastValues = new HashMap<>();
    }

    public IMetric getLastValue(IResource r, IMetric metric) {

        StringBuilder sb = new StringBuilder();
        sb.append(r.getUniqueId());
        sb.append("::");
        sb.append(metric.getType());

        return lastValues.get(sb.toString());
    }

    /**
     * A second call with the same resource and type replaces the stored metric, whatever the
     * timestamps are.
     */
    public void setLastValue(IResource r, IMetric metric) {
        StringBuilder sb = new StringBuilder();
        sb.append(r.getUniqueId());
        sb.append("::");
        sb.append(metric.getType());

        lastValues.put(sb.toString(), metric);
    }

    /**
     * Removes values older than the given number of hours from the cache.
     */
    public void purgeOldValues(Integer hoursToKeepValuesFor) {
        // Any exception, such as a null hour count failing to unbox or a metric without a
        // timestamp, is swallowed; because keys are removed only after the scan, a failure
        // mid-scan removes nothing.
        try {
            Set<String> keysToRemove = new HashSet<>();
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.HOUR, -1 * hoursToKeepValuesFor);
            Date oldestValueToKeep = calendar.getTime();
            for (Map.Entry<String, IMetric> entry : lastValues.entrySet()) {
                // before() is strict, so a value stamped exactly at the cutoff stays; with 24
                // hours at 10:00, a value from 09:59 the day before is removed.
                if (entry.getValue().getTimestamp().before(oldestValueToKeep)) {
                    keysToRemove.add(entry.getKey());
                }
            }

            // Removal waits for this second loop because removing from the map while iterating its
            // entry set would throw ConcurrentModificationException.
            for (String key : keysToRemove) {
                lastValues.remove(key);
            }
        } catch (Exception e) {
            //ignore
        }
    }
}
