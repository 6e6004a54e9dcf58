/*
 * Stores each metric under the resource's unique id and the metric type joined by "::". A newer
 * metric for the same pair replaces the older one. purgeOldValues drops entries by the timestamp
 * of the stored metric.
 */
package com.garterel.vrealize.adapter.sap.generated;

import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Remembers the last value of each counter metric per resource.
public class CounterMetricCache {
    private Map<String, IMetric> lastValues = new HashMap<String, IMetric>();

    public IMetric getLastValue(IResource resource, IMetric metric) {
        return this.lastValues.get(resource.getUniqueId() + "::" + metric.getType());
    }

    public void setLastValue(IResource resource, IMetric metric) {
        this.lastValues.put(resource.getUniqueId() + "::" + metric.getType(), metric);
    }

    public void purgeOldValues(Integer numberOfHoursToPurge) {
        try {
            Set<String> keysToDelete = new HashSet<>();

            Calendar cal = Calendar.getInstance();
            // The cutoff is the current time minus the given hours. For example, 96 drops metrics
            // stamped more than four days ago.
            cal.add(Calendar.HOUR, (numberOfHoursToPurge * -1));
            Date targetTimestamp = cal.getTime();

            for (Map.Entry<String, IMetric> metricValue : this.lastValues.entrySet()) {
                if (metricValue.getValue().getTimestamp().before(targetTimestamp)) {
                    keysToDelete.add(metricValue.getKey());
                }
            }

            // Keys are gathered first and removed afterwards. Removing from a HashMap while
            // iterating its entry set throws ConcurrentModificationException.
            for (String key : keysToDelete) {
                this.lastValues.remove(key);
            }
        } catch (Exception ex) {
            // Any exception ends the purge silently. Examples are a null hour count or a metric
            // with no timestamp. If the failure happens during the scan, nothing is removed.
            return;
        }
    }
}
