/*
 * Keeps the latest metric per resource and metric type, keyed by the resource's unique id and the
 * metric type joined with "::", so a counter's new reading can be compared with its last one.
 * purgeOldValues drops entries older than a given number of hours. State lives in a plain HashMap
 * without synchronization.
 */
package com.garterel.vrealize.adapter.cisconetworking;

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

    public CounterMetricCache()
    {
        lastValues = new HashMap<String,IMetric>();
    }

    public IMetric getLastValue(IResource resourceID, IMetric metric)
    {
        return lastValues.get(resourceID.getUniqueId() + "::" + metric.getType());  // resourceID + metricKey
    }

    public void setLastValue(IResource resourceID, IMetric metric)
    {
        // Overwrites any earlier metric under the same key.
        lastValues.put(resourceID.getUniqueId() + "::" + metric.getType(), metric);
    }

    public void purgeOldValues(Integer hours) {
        try {
            Set<String> toRemove = new HashSet<>();
            Calendar xHrsAgo = Calendar.getInstance();
            // With 24 at noon, the cutoff is noon the day before, and only entries strictly
            // earlier are removed. Keys are gathered before removal so the map isn't changed while
            // iterating. Any exception, such as a null timestamp, ends the purge silently with
            // nothing removed.
            xHrsAgo.add(Calendar.HOUR, -1 * hours);
            Date hrsAgoDate = xHrsAgo.getTime();
            for (Map.Entry<String, IMetric> entry : lastValues.entrySet()) {
                if (entry.getValue().getTimestamp().before(hrsAgoDate))
                    toRemove.add(entry.getKey());
            }
            for (String key : toRemove)
                lastValues.remove(key);
        } catch (Exception e) {}
    }

}
