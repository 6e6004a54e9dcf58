/*
 * Extends the pool resource definition with a space capacity definition built from total and used
 * space, and with one critical symptom on space usage that raises a storage capacity alert
 * affecting health.
 */
package com.garterel.vrealize.adapter.dellemc.unity

import com.garterel.vrealize.adapter.dellemc.unity.generated.DellemcUnity
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator
import com.garterel.vrops.compiler.generation.DescribeEnums

internal class PoolTreatment(private val holder: ManagementPackConfigurationHolder): ((ResourceDefinition) -> Unit) {
    override fun invoke(resourceDefinition: ResourceDefinition) {

        // The holder builds the capacity definition from the metric pair, with total space first
        // and used space second, the same order used by the VVol treatments.
        val poolSpaceCapacity = holder.spaceCapacityMetricDefinition(DellemcUnity.Resource.Pool.Metric.TotalSpace, DellemcUnity.Resource.Pool.Metric.UsedSpace)

        resourceDefinition.withCapacityDefinitions(poolSpaceCapacity)

        // The symptom fires when space usage rises above its dynamic threshold rather than a fixed
        // number, and withAlert attaches the alert to it.
        resourceDefinition.withCustomSymptoms(
            SymptomDefinition(
                name = "Dell EMC Unity Pool Space Usage",
                severity = DescribeEnums.Symptoms.Severity.Critical,
                condition = Condition.MetricCondition(
                    metricKey = DellemcUnity.Resource.Pool.Metric.SpaceUsage,
                    typeAndOperator = TypeAndOperator.DynamicThreshold(DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric.Above),
                    value = ""
                )
            ).withAlert(
                alertType = DescribeEnums.AlertDefinition.AlertType.Storage,
                alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Capacity,
                alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health
            )
        )
    }
}
