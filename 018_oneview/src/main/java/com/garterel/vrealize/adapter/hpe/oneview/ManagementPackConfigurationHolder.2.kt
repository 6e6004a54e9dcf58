package com.garterel.vrealize.adapter.hpe.oneview

import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator
import com.garterel.vrops.compiler.generation.DescribeEnums

internal fun ResourceDefinition.withStatusAlerts(metricReference: IExUnoMetricDefRef, vararg severityMappings: SeverityMapping)
        = this.withCustomSymptoms(*severityMappings.map { severityMapping ->
    SymptomDefinition(
        severityMapping.label,
        severityMapping.severity,
        Condition.MetricCondition(
            metricReference,
            TypeAndOperator.StringMetric(DescribeEnums.Symptoms.Condition.Operator.StringMetric.Is),
            severityMapping.metricValue
        )
    ).withAlert(
        alertType = DescribeEnums.AlertDefinition.AlertType.Hardware,
        alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance,
        state = DescribeEnums.AlertDefinition.State.Impact.Key.Health
    )
}.toTypedArray())

internal fun ResourceDefinition.withDynamicThresholdAlerts(vararg metricReferences: IExUnoMetricDefRef)
        = this.withCustomSymptoms(*metricReferences.map { metricReference ->
    SymptomDefinition(
        "${metricReference.typeToLabel()} is high",
        DescribeEnums.Symptoms.Severity.Warning,
        Condition.MetricCondition(
            metricReference,
            TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above),
            ""
        ),
        3,
        3
    ).withAlert(
        alertType = DescribeEnums.AlertDefinition.AlertType.Network,
        alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Performance,
        state = DescribeEnums.AlertDefinition.State.Impact.Key.Health
    )
}.toTypedArray())

private fun IExUnoMetricDefRef.typeToLabel() = this.type.replace('_', ' ').capitalize()
