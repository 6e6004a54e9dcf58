/*
 * Categories are compared by name alone, so a collector's new ExUnoCategory("CPU") equals the CPU
 * constant and hashes the same.
 */
package com.garterel.exuno.common;

/** The group a metric is shown under: one of the common ones below, or one that a collector names. */
public class ExUnoCategory {
    /**
     * The category a MetricDefinition has until withCategory is called.
     */
    public static final ExUnoCategory UNCATEGORIZED = new ExUnoCategory("UNCATEGORIZED");
    public static final ExUnoCategory DETAILS = new ExUnoCategory("DETAILS");
    public static final ExUnoCategory STATUS = new ExUnoCategory("STATUS");
    public static final ExUnoCategory PERFORMANCE = new ExUnoCategory("PERFORMANCE");
    public static final ExUnoCategory CAPACITY = new ExUnoCategory("CAPACITY");
    public static final ExUnoCategory CPU = new ExUnoCategory("CPU");
    public static final ExUnoCategory MEMORY = new ExUnoCategory("MEMORY");
    public static final ExUnoCategory DISK = new ExUnoCategory("DISK");
    public static final ExUnoCategory NETWORK = new ExUnoCategory("NETWORK");

    private final String name;

    public ExUnoCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        // The comparison is case-sensitive, and the name must not be null for equals or hashCode
        // to work.
        return other instanceof ExUnoCategory && ((ExUnoCategory) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
