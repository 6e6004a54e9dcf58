package com.vmware.tvs.vrealize.adapter.core.data;

/** A resource holds no value for the metric key asked for. */
public class NoMatchingMetricKeyFoundException extends Exception {
    public NoMatchingMetricKeyFoundException(String message) {
        super(message);
    }
}
