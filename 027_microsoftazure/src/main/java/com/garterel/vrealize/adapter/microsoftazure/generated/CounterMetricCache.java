package com.garterel.vrealize.adapter.microsoftazure.generated;

import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stores and manages values for Azure counter type metrics.
 */
public class CounterMetricCache {

    /**
     * Map to store the last value.
     */
    private Map<String, IMetric> lastValues = new HashMap<String,IMetric>();

    /**
     * Get last value for the combination of resource and metric.
     *
     * @param resource the resource to get last value for
     * @param metric the metric to get last value for
     * @return the last metric value
     */
    public IMetric getLastValue(IResource resource, IMetric metric) {
        return lastValues.get(resource.getUniqueId() + "::" + metric.getType());
    }

    /**
     * Set value for the combination of resource and metric.
     *
     * @param resource the resource to set value for
     * @param metric the metric to set value for
     */
    public void setLastValue(IResource resource, IMetric metric) {
        lastValues.put(resource.getUniqueId() + "::" + metric.getType(), metric);
    }

    /**
     * Remove all values which are older then a specified number of hours.
     *
     * @param maxAgeInHours the max age in hours
     */
    public void purgeOldValues(Integer maxAgeInHours) {
        try {
            Set<String> staleMetrics = new HashSet<String>();

            Calendar purgeThreshold = Calendar.getInstance();
            purgeThreshold.add(Calendar.HOUR, -1 * maxAgeInHours);
            Date olderThan = purgeThreshold.getTime();

            for (Map.Entry<String, IMetric> entry : lastValues.entrySet()) {
                IMetric metric = entry.getValue();

                if (metric.getTimestamp().before(olderThan)) {
                    staleMetrics.add(entry.getKey());
                }
            }

            for (String metricKey : staleMetrics) {
                lastValues.remove(metricKey);
            }

        } catch(Exception ex) {
             /* ignore exceptions */
        }
    }
}
