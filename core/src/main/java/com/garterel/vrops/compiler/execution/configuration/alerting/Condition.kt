package com.garterel.vrops.compiler.execution.configuration.alerting

import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator

/** What a symptom tests. */
sealed class Condition {
    /**
     * A test of one metric of the resource against [value] (unused by dynamic thresholds).
     *
     * Signature: `MetricCondition(metricKey, typeAndOperator, value)`; [metricKey] is a metric reference, or a
     * metric key of the resource kind as a string.
     */
    class MetricCondition private constructor(
        val metric: IExUnoMetricDefRef?,
        val key: String,
        val typeAndOperator: TypeAndOperator,
        val value: String
    ) : Condition() {
        constructor(metricKey: IExUnoMetricDefRef, typeAndOperator: TypeAndOperator, value: String) :
            this(metricKey, metricKey.type, typeAndOperator, value)

        constructor(metricKey: String, typeAndOperator: TypeAndOperator, value: String) :
            this(null, metricKey, typeAndOperator, value)
    }
}

/** The kind of test and its operator. Signature of each: `(operator)`. */
sealed class TypeAndOperator(val operator: Enum<*>) {
    class StringMetric(operator: Operator.StringMetric) : TypeAndOperator(operator)
    class StringProperty(operator: Operator.StringProperty) : TypeAndOperator(operator)
    class NumericMetricOrProperty(operator: Operator.NumericMetricOrProperty) : TypeAndOperator(operator)
    class DynamicThreshold(operator: Operator.DynamicThresholdMetricOrSuperMetric) : TypeAndOperator(operator)
}
