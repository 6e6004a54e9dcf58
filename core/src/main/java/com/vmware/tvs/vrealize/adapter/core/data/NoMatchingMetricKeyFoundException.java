package com.vmware.tvs.vrealize.adapter.core.data;

import com.integrien.alive.common.adapter3.MetricKey;

/** A resource holds no value for the metric key asked for. */
public class NoMatchingMetricKeyFoundException extends Exception {
    private final MetricKey keyNotFound;

    public NoMatchingMetricKeyFoundException(String message) {
        this(message, null);
    }

    public NoMatchingMetricKeyFoundException(String message, MetricKey keyNotFound) {
        super(message);
        this.keyNotFound = keyNotFound;
    }

    public MetricKey getKeyNotFound() {
        return keyNotFound;
    }
}
