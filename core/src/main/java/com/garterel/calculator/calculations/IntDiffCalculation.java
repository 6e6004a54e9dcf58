package com.garterel.calculator.calculations;

import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.IMetric;

/** The change of a numeric metric since the prior collection, as an integer. */
public class IntDiffCalculation extends Calculation {
    public IntDiffCalculation(String resourceType, String sourceMetric, String key, String label) {
        super(resourceType, sourceMetric, key, label);
    }

    @Override
    public IMetric calculate(IMetric prior, IMetric current) {
        return new ExUnoMetric(key, label, (int) (current.getLongValue() - prior.getLongValue()));
    }
}
