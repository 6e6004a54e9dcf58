/*
 * Remembers the last metric seen for each resource and metric type, so counter readings can be
 * compared across collections. Keys join the resource unique id and the metric type with "::", and
 * each set replaces the earlier value. purgeOldValues drops entries whose timestamp is older than
 * the given window. The map is unsynchronized.
 */
package com.garterel.vrealize.adapter.pcf.generated;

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
        this.lastValues = new HashMap<>();
    }

    public IMetric getLastValue(IResource resource, IMetric newValue) {
        return lastValues.get(resource.getUniqueId() + "::" + newValue.getType());
    }

    public void setLastValue(IResource resource, IMetric newValue) {
        lastValues.put(resource.getUniqueId() + "::" + newValue.getType(), newValue);
    }

    //Calling this method will remove all stored values that are more than the given number of hours old.
    public void purgeOldValues(Integer numHoursToRemember) {
        try {
            Set<String> keysToPurge = new HashSet<>();
            Calendar now = Calendar.getInstance();
            // For example, 24 moves the cutoff back 24 hours. A null argument throws on unboxing,
            // the catch swallows it, and nothing is purged.
            now.add(Calendar.HOUR, (numHoursToRemember * -1));

            Date purgeDatePoint = now.getTime();

            for (Map.Entry<String, IMetric> entry : lastValues.entrySet()) {
                IMetric value = entry.getValue();

                // A null timestamp throws here and ends the purge silently.
                if (value.getTimestamp().before(purgeDatePoint)) {
                    keysToPurge.add(entry.getKey());
                }
            }

            // Removal happens after the scan because removing inside the entrySet loop would break
            // that iteration.
            for (String key : keysToPurge) {
                lastValues.remove(key);
            }
        } catch (Exception e) {
            // ignore
        }
    }
}
