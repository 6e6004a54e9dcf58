package com.garterel.exuno.common;

/** What a value of a resource is: a metric, a key that identifies the resource, or a property. */
public enum ExUnoMetricClass {
    METRIC,
    KEY,
    PROPERTY
}
