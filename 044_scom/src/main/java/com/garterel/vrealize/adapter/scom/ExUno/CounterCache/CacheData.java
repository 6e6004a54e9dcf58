package com.garterel.vrealize.adapter.scom.ExUno.CounterCache;

import java.util.Date;

/** A counter's value when it was last read, kept by MetricCache to compute the next reading's rate. */
public class CacheData {
    private final Date timestamp;
    private final long value;

    public CacheData(Date timestamp, long value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    public Date getTimestamp() { return timestamp; }
    public long getValue() { return value; }
}
