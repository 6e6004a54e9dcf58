// Stand-in for the vROps adapter SDK: a metric or property key, its groups joined by '|'.
package com.integrien.alive.common.adapter3;

import java.util.Objects;

public class MetricKey {
    private String key;
    private boolean property;

    public MetricKey(String key) {
        this.key = key;
    }

    /** An empty key, to be built with add(). */
    public MetricKey() {
        this.key = "";
    }

    /** A key of the nodes given, joined by '|'. */
    public MetricKey(String[] nodes) {
        this.key = String.join("|", nodes);
    }

    public MetricKey(boolean property, String[] nodes) {
        this(nodes);
        this.property = property;
    }

    /** Appends nodes to the key and returns it. */
    public MetricKey add(String... nodes) {
        for (String node : nodes)
            key = key.isEmpty() ? node : key + "|" + node;
        return this;
    }

    public String[] getNodes() {
        return key.split("\\|");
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
