/*
 * Remembers the most recent timestamped value for each resource and metric pair, so a later
 * collection can read the previous sample. Entries live in a map keyed by the two names joined
 * with "::". purgeOldValues drops entries older than a window of hours, which keeps the map from
 * growing without bound.
 */
package com.garterel.vrealize.adapter.scom.ExUno.CounterCache;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MetricCache
{
    //region Fields
    private Map<String, CacheData> lastValues;
    //endregion

    //region Constructor
    public MetricCache()
    {
        lastValues = new HashMap<String, CacheData>();
    }
    //endregion

    //region Access Methods
    public CacheData getLastData(String resourceName, String metricName)
    {
        // Returns null when this pair was never stored or has since been purged.
        String cacheKey = resourceName + "::" + metricName;
        CacheData returnValue = lastValues.get(cacheKey);

        return returnValue;
    }

    public void setLastValue(String resourceName, String metricName, Date dataTimestamp, long value)
    {
        String cacheKey = resourceName + "::" + metricName;
        // put replaces any earlier sample for the same pair, so only the latest one is kept.
        lastValues.put(cacheKey, new CacheData(dataTimestamp, value));
    }
    //endregion

    //region Memory Management
    public void purgeOldValues(Integer numHoursToKeep)
    {
        try
        {
            Set<String> removeKeys = new HashSet<String>();

            Calendar weHaveADate = Calendar.getInstance();
            // For example, numHoursToKeep 24 at noon gives a cutoff of noon the day before, and
            // only entries strictly before that cutoff are removed.
            weHaveADate.add(Calendar.HOUR, (-1) * numHoursToKeep);

            Date lowestDate = weHaveADate.getTime();

            for (Map.Entry<String, CacheData> t : lastValues.entrySet())
            {
                if (t.getValue().getTimestamp().before(lowestDate))
                {
                    removeKeys.add(t.getKey());
                }
            }

            // Keys are removed only after the scan, because removing from the map while iterating
            // its entry set would throw a ConcurrentModificationException.
            for (String removeKey : removeKeys)
            {
                lastValues.remove(removeKey);
            }

        }
        catch (Exception e)
        {
            // purging is best effort; failures are ignored
        }
    }
    //endregion
}
