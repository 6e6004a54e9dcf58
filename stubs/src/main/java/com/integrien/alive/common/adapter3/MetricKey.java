// Stand-in for the vROps adapter SDK: a metric or property key, its groups joined by '|'.
package com.integrien.alive.common.adapter3;

import java.util.Objects;

public class MetricKey {
    private final String key;
    private boolean property;

    public MetricKey(String key) {
        this.key = key;
    }

    public static MetricKey parseMetricKey(String key) {
        return new MetricKey(key);
    }

    /** The whole key, groups and name. */
    public String getMetric() {
        return key;
    }

    /** The name, without the groups. */
    public String getMetricName() {
        return key.substring(key.lastIndexOf('|') + 1);
    }

    public boolean isProperty() {
        return property;
    }

    public void setProperty(boolean property) {
        this.property = property;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MetricKey && ((MetricKey) o).key.equals(key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key);
    }

    @Override
    public String toString() {
        return key;
    }
}
