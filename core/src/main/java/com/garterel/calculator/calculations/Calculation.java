package com.garterel.calculator.calculations;

import com.garterel.exuno.result.IMetric;

/** One metric computed from the prior and the current value of a source metric of resources of one type. */
public abstract class Calculation {
    protected final String resourceType;
    protected final String sourceMetric;
    protected final String key;
    protected final String label;

    protected Calculation(String resourceType, String sourceMetric, String key, String label) {
        this.resourceType = resourceType;
        this.sourceMetric = sourceMetric;
        this.key = key;
        this.label = label;
    }

    public String getResourceType() { return resourceType; }

    public String getSourceMetric() { return sourceMetric; }

    /** The metric computed from the two values, or null when there is none. */
    public abstract IMetric calculate(IMetric prior, IMetric current);
}
