// Stand-in for the vROps adapter SDK: one timestamped numeric or string value of a metric or property.
package com.integrien.alive.common.adapter3;

public class MetricData {
    private final MetricKey metricKey;
    private long timestamp;
    private final double value;
    private final String stringValue;

    public MetricData(MetricKey metricKey, long timestamp, double value) {
        this.metricKey = metricKey;
        this.timestamp = timestamp;
        this.value = value;
        this.stringValue = null;
    }

    public MetricData(MetricKey metricKey, long timestamp, String value) {
        this.metricKey = metricKey;
        this.timestamp = timestamp;
        this.value = Double.NaN;
        this.stringValue = value;
    }

    public MetricKey getMetricKey() {
        return metricKey;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public double getValue() {
        return value;
    }

    /** The value of a string metric or property; null for a numeric one. */
    public String getStringValue() {
        return stringValue;
    }

    @Override
    public String toString() {
        return metricKey + " = " + (stringValue != null ? stringValue : String.valueOf(value));
    }
}
