package com.garterel.exuno.common;

/** The group a metric is shown under. */
public enum ExUnoCategory {
    UNCATEGORIZED,
    DETAILS,
    STATUS,
    PERFORMANCE,
    CAPACITY,
    CPU,
    MEMORY,
    DISK,
    NETWORK
}
