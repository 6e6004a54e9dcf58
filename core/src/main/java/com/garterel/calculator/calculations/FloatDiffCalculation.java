package com.garterel.calculator.calculations;

import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.IMetric;

/** The change of a numeric metric since the prior collection, as a float. */
public class FloatDiffCalculation extends Calculation {
    public FloatDiffCalculation(String resourceType, String sourceMetric, String key, String label) {
        super(resourceType, sourceMetric, key, label);
    }

    @Override
    public IMetric calculate(IMetric prior, IMetric current) {
        return new ExUnoMetric(key, label, (float) (current.getDoubleValue() - prior.getDoubleValue()), current.getUnits());
    }
}
