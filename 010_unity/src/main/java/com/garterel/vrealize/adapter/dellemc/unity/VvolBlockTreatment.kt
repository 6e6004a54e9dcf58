/*
 * Adds space capacity tracking and a space usage alert to the VVol block resource definition,
 * mirroring the pool and VVol file treatments but with VvolBlock metric keys.
 */
package com.garterel.vrealize.adapter.dellemc.unity

import com.garterel.vrealize.adapter.dellemc.unity.generated.DellemcUnity
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator
import com.garterel.vrops.compiler.generation.DescribeEnums

internal class VvolBlockTreatment(private val holder: ManagementPackConfigurationHolder): ((ResourceDefinition) -> Unit) {
    override fun invoke(resourceDefinition: ResourceDefinition) {

        // The holder builds the capacity definition from the VvolBlock total and used space
        // metrics, passed in that order.
        val vvolBlockSpaceCapacity = holder.spaceCapacityMetricDefinition( DellemcUnity.Resource.VvolBlock.Metric.TotalSpace,
                                                                                                DellemcUnity.Resource.VvolBlock.Metric.UsedSpace)

        // The capacity definition is registered before the custom symptom is added, and both calls
        // modify the same resource definition.
        resourceDefinition.withCapacityDefinitions(vvolBlockSpaceCapacity)

        // A critical symptom checks VVol block space usage against a dynamic threshold and
        // triggers when usage is above it; it carries a storage capacity alert whose impact is
        // health.
        resourceDefinition.withCustomSymptoms(
                SymptomDefinition(
                        name = "Dell EMC Unity VVol Block Space Usage",
                        severity = DescribeEnums.Symptoms.Severity.Critical,
                        condition = Condition.MetricCondition(
                                metricKey = DellemcUnity.Resource.VvolBlock.Metric.SpaceUsage,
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
