/*
 * Builds alert definitions that watch one metric against three severity tiers. createTieredAlert
 * makes a Warning, an Immediate and a Critical symptom through tieredSymptomBuilder. Each symptom
 * is a greater-than test on the same metric with its own threshold, and all three are wrapped in a
 * single RequireAny.
 */
package com.garterel.vrealize.adapter.purestorage.flasharray

import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.vrops.compiler.definition.alerting.AlertDefinition
import com.garterel.vrops.compiler.definition.alerting.RequireAny
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator
import com.garterel.vrops.compiler.generation.DescribeEnums

object AlertFactory {
    /**
     * waitCycle and cancelCycle default to 1 and are passed straight to AlertDefinition. The label
     * names both the alert and every symptom. Nothing here checks that warningValue,
     * immediateValue and criticalValue rise with severity.
     */
    fun createTieredAlert(label: String, recommendation: String, alertType: DescribeEnums.AlertDefinition.AlertType, alertSubType: DescribeEnums.AlertDefinition.AlertSubType, impact: DescribeEnums.AlertDefinition.State.Impact.Key, waitCycle: Int = 1, cancelCycle: Int = 1, metric: IExUnoMetricDefRef, unit: String, warningValue: String, immediateValue: String, criticalValue: String) =
        AlertDefinition(
            label,
            alertType,
            alertSubType,
            waitCycle,
            cancelCycle,
            impact,
            recommendation,
            RequireAny(tieredSymptomBuilder(label, DescribeEnums.Symptoms.Severity.Warning, metric, unit, warningValue),
            tieredSymptomBuilder(label, DescribeEnums.Symptoms.Severity.Immediate, metric, unit, immediateValue),
            tieredSymptomBuilder(label, DescribeEnums.Symptoms.Severity.Critical, metric, unit, criticalValue))
        )

    /**
     * The symptom name joins label, threshold and unit with no space between the last two, so
     * label "Latency", value "5" and unit "ms" give "Latency (Greater than 5ms)". The value stays
     * a String in the condition.
     */
    private fun tieredSymptomBuilder(label: String, severity: DescribeEnums.Symptoms.Severity, metric: IExUnoMetricDefRef, unit: String, value: String): SymptomDefinition =
            SymptomDefinition(
                "$label (Greater than $value$unit)",
                severity,
                Condition.MetricCondition(
                    metric,
                    TypeAndOperator.NumericMetricOrProperty(DescribeEnums.Symptoms.Condition.Operator.NumericMetricOrProperty.GreaterThan),
                    value
                )
            )
}
