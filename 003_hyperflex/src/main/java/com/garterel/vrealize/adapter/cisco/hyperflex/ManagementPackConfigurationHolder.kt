package com.garterel.vrealize.adapter.cisco.hyperflex

import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition.MetricCondition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.State.Impact.Key
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity

private fun ResourceDefinition.withLowDiskSpaceAlert(metricReference: IExUnoMetricDefRef): ResourceDefinition {
    val definitions = arrayOf(
        SymptomDefinition(
            name = "Disk space is low",
            severity = Severity.Critical,
            condition = MetricCondition(
                metricKey = metricReference,
                typeAndOperator = TypeAndOperator.NumericMetricOrProperty(Operator.NumericMetricOrProperty.GreaterThan),
                value = "95"
            )
        ).withAlert(
            alertType = AlertType.Storage,
            alertSubType = AlertSubType.Capacity,
            impactKey = Key.Health
        )
    )

    return withCustomSymptoms(definitions)
}
