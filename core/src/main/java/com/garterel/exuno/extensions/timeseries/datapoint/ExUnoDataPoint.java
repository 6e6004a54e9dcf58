/*
 * Pairs one sample's timestamp with its value, of any type; ExUnoTimeSeriesMetric reads its latest
 * value and time from the last such point.
 */
package com.garterel.exuno.extensions.timeseries.datapoint;

import java.util.Date;

public class ExUnoDataPoint implements IDataPoint {
    private final Date timestamp;
    private final Object value;

    public ExUnoDataPoint(Date timestamp, Object value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    public Date getTimestamp() { return timestamp; }
    public Object getValue() { return value; }
}
