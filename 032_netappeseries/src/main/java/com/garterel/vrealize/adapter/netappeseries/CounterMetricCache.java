/*
 * Keeps the last metric stored for each resource and metric type so it can be looked up later, and
 * drops stored metrics whose timestamps are older than a given number of hours.
 */
package com.garterel.vrealize.adapter.netappeseries;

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
    /**
     * Keyed by resource unique id, then "::", then metric type, and each setLastValue replaces the
     * earlier metric for that pair.
     */
    private Map<String, IMetric> lastValues = new HashMap<>();

    public IMetric getLastValue(final IResource resource, final IMetric metric)
    {
        return lastValues.get(resource.getUniqueId() + "::" + metric.getType());
    }

    public void setLastValue(final IResource resource, final IMetric metric)
    {
        lastValues.put(resource.getUniqueId() + "::" + metric.getType(), metric);
    }

    public void purgeOldValues(final Integer hoursMax)
    {
        // Any exception, such as a null hoursMax or timestamp, ends the purge early, and if it
        // happens during the scan, nothing is removed.
        try
        {
            // Keys are gathered first and removed after the scan, because removing from the map
            // while iterating its entry set would throw ConcurrentModificationException.
            Set<String> badKeys = new HashSet<>();

            Calendar timeStamp = Calendar.getInstance();
            // With hoursMax 24 the cutoff lands one day before now, and entries stamped earlier
            // are dropped.
            timeStamp.add(Calendar.HOUR, -1 * hoursMax);
            final Date purgeCutoff = timeStamp.getTime();

            for (Map.Entry<String, IMetric> entry : lastValues.entrySet())
            {
                if (entry.getValue().getTimestamp().before(purgeCutoff))
                {
                    badKeys.add(entry.getKey());
                }
            }

            for (String badKey : badKeys)
            {
                lastValues.remove(badKey);
            }
        }
        catch (Exception e)
        {
            // Purging is best-effort; failures are ignored.
        }
    }
}
