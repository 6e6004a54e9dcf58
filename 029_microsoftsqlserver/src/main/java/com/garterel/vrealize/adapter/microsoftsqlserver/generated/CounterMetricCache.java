/*
 * Remembers the last metric stored for each pair of resource unique id and metric type,
 * overwriting on each set, while purgeOldValues drops entries whose timestamp is older than the
 * given number of hours.
 */
package com.garterel.vrealize.adapter.microsoftsqlserver.generated;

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

    public IMetric getLastValue(IResource resource, IMetric metric)
    {
        return lastValues.get(resource.getUniqueId() + "::" + metric.getType());
    }

    public void setLastValue(IResource resource, IMetric metric)
    {
        lastValues.put(resource.getUniqueId() + "::" + metric.getType(),metric);
    }

    public void purgeOldValues(Integer hours)
    {
        try
        {
            Set<String> itemsToRemove = new HashSet<String>();
            Calendar cal = Calendar.getInstance();
            // With hours 24 at noon, values stamped before noon the day before are removed; a null
            // hours fails on unboxing and the catch leaves the map as it was.
            cal.add(Calendar.HOUR, -1 * hours);
            Date limitDate = cal.getTime();
            for (Map.Entry<String, IMetric> entry : lastValues.entrySet()) {
                IMetric value = entry.getValue();
                if (value.getTimestamp().before(limitDate))
                {
                    itemsToRemove.add(entry.getKey());
                }
            }

            // Removing after the scan keeps the entry set unchanged while it is iterated.
            for (String key : itemsToRemove)
            {
                lastValues.remove(key);
            }
        }
        catch(Exception ex) {}
    }
}
