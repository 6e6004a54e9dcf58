package com.garterel.exuno.result;

import java.util.ArrayList;
import java.util.List;

/** A resource that a target reports, with its keys, other metrics and events. */
public interface IResource {
    String getUniqueId();

    String getType();

    String getTypeLabel();

    String getName();

    List<IMetric> getKeys();

    List<IMetric> getNonKeys();

    List<IMetric> getMetrics();

    ArrayList<IResourceEvent> getEvents();

    boolean hasMetric(String type);

    /** The metric of that type; null when the resource has none. */
    IMetric getMetric(String type);

    /** The string value of the metric of that type; null when the resource has none. */
    String getMetricStringValue(String type);

    /** The number value of the metric of that type; null when the resource has none or it is no number. */
    default Number getMetricNumberValue(String type) {
        IMetric metric = getMetric(type);
        return metric == null ? null : metric.getNumberValue();
    }

    /** The value of the metric of that type as a boolean; false when the resource has none. */
    default boolean getMetricBooleanValue(String type) {
        return Boolean.parseBoolean(getMetricStringValue(type));
    }
}
