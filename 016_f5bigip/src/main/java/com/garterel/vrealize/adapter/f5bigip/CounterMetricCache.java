/*
 * Remembers the latest sample of each counter metric, keyed by resource unique id and metric type
 * joined with ::, so the next sample can be turned into a rate. Samples older than a given number
 * of hours can be purged.
 */
package com.garterel.vrealize.adapter.f5bigip;

import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Class for maintaining the last sampled metric value for counter
 * metrics, keyed by resource and metric type.
 */
public class CounterMetricCache {

    private Map<String, IMetric> lastValues = new HashMap<String,IMetric>();

    public CounterMetricCache() {
    }

    public IMetric getLastValue(final IResource resource, final IMetric metric) {

        String key = resource.getUniqueId() + "::" + metric.getType();
        return lastValues.get(key);
    }

    public void setLastValue(final IResource resource, final IMetric metric) {

        String key = resource.getUniqueId() + "::" + metric.getType();
        lastValues.put(key, metric);
    }

    /**
     * For example, with intervalSize 2 at 10:00, every entry stamped before 08:00 is removed. Any
     * exception, such as a null argument or timestamp, is swallowed.
     */
    public void purgeOldValues(final Integer intervalSize) {

        try {

            Set<String> keysToRemove = new HashSet<String>();

            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.HOUR, -1 * intervalSize);
            Date comparisonDate = cal.getTime();

            for (Map.Entry<String,IMetric> entry : lastValues.entrySet()) {
                if (entry.getValue().getTimestamp().before(comparisonDate)) {
                    keysToRemove.add(entry.getKey());
                }
            }

            // Keys are gathered first and removed in a second pass, because removing from the map
            // while iterating its entry set would fail.
            for (String key : keysToRemove) {
                lastValues.remove(key);
            }

        } catch (Exception e) {
            //Fail silently for purges
        }
    }
}
