package com.garterel.calculator.calculations;

import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.IMetric;

/**
 * Whether a status metric changed since the prior collection: 1 when its value changed to toValue (any value when
 * null) from fromValue (any other value when null), else 0.
 */
public class StatusChangeCalculation extends Calculation {
    private final String toValue;
    private final String fromValue;

    public StatusChangeCalculation(String resourceType, String sourceMetric, String key, String label, String toValue, String fromValue) {
        super(resourceType, sourceMetric, key, label);
        this.toValue = toValue;
        this.fromValue = fromValue;
    }

    @Override
    public IMetric calculate(IMetric prior, IMetric current) {
        String before = prior.getStringValue();
        String now = current.getStringValue();
        boolean changed = now != null && !now.equalsIgnoreCase(before)
                && (toValue == null || toValue.equalsIgnoreCase(now)) && (fromValue == null || fromValue.equalsIgnoreCase(before));
        return new ExUnoMetric(key, label, changed ? 1 : 0);
    }
}
