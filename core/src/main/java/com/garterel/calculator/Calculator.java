package com.garterel.calculator;

import com.garterel.calculator.calculations.Calculation;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;

import java.util.List;

/**
 * Computes metrics from two successive collections of the same target: each calculation compares a resource's
 * metric in the prior collection with its value now, and the results are added to the current resources.
 */
public class Calculator {
    private final List<Calculation> calculations;

    public Calculator(List<Calculation> calculations) {
        this.calculations = calculations;
    }

    /** Adds to each resource of the current collection what its calculations give against the same resource before. */
    public void addCalculationResultsToExUnoCollection(ICollectionResult priorCollectionResult, ICollectionResult currentCollectionResult) {
        for (Calculation calculation : calculations)
            for (IResource current : currentCollectionResult.getResourcesOfType(calculation.getResourceType())) {
                IResource prior = priorCollectionResult.getResourceById(current.getUniqueId());
                if (prior == null || !prior.hasMetric(calculation.getSourceMetric()) || !current.hasMetric(calculation.getSourceMetric()))
                    continue;
                IMetric result = calculation.calculate(prior.getMetric(calculation.getSourceMetric()), current.getMetric(calculation.getSourceMetric()));
                if (result != null)
                    ((ExUnoResource) current).addMetric(result);
            }
    }
}
