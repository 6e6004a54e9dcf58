package com.vmware.tvs.vrealize.adapter.core.data;

/** The resource holds no value of the metric asked for in this cycle. */
public class NoMatchingMetricKeyFoundException extends Exception {
    public NoMatchingMetricKeyFoundException(String message) {
        super(message);
    }
}
