/*
 * Keeps the latest metric for each resource and metric type, under the key "uniqueId::type", and
 * drops entries whose timestamps fall before a cutoff some hours back.
 */
package com.garterel.vrealize.adapter.hpcompute;

import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CounterMetricCache
{
    private Map<String, IMetric> lastValues = new HashMap<String, IMetric>();

    public CounterMetricCache()
    {}

    public IMetric getLastValue(IResource resource, IMetric metric)
    {
        // Returns null when nothing has been stored for this resource and type.
        return lastValues.get(resource.getUniqueId() + "::" + metric.getType());
    }

    public void setLastValue(IResource resource, IMetric metric)
    {
        lastValues.put(resource.getUniqueId() + "::" + metric.getType(), metric);
    }

    public void purgeOldValues(Integer hoursToRetain)
    {
        try
        {
            // Keys are collected first and removed afterwards, because removing from the map while
            // iterating its entry set would throw ConcurrentModificationException.
            final Set<String> tooOldValues = new HashSet<String>();
            final Calendar min = Calendar.getInstance();
            // With hoursToRetain 24, the cutoff is 24 hours ago, and entries stamped earlier are
            // purged.
            min.add(Calendar.HOUR, -1 * hoursToRetain);
            final Date cutoff = min.getTime();

            for (Map.Entry<String, IMetric> entry : lastValues.entrySet())
            {
                if (entry.getValue().getTimestamp().before(cutoff))
                    tooOldValues.add(entry.getKey());
            }

            for (String key : tooOldValues)
            {
                lastValues.remove(key);
            }
        }
        catch (Exception e)
        {
        }
    }
}
