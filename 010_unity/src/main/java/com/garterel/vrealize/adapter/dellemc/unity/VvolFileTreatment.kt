/*
 * Adds space capacity tracking and a space usage alert to the VVol file resource definition,
 * mirroring the pool and VVol block treatments but with VvolFile metric keys.
 */
package com.garterel.vrealize.adapter.dellemc.unity

import com.garterel.vrealize.adapter.dellemc.unity.generated.DellemcUnity
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator
import com.garterel.vrops.compiler.generation.DescribeEnums

internal class VvolFileTreatment(private val holder: ManagementPackConfigurationHolder): ((ResourceDefinition) -> Unit) {
    override fun invoke(resourceDefinition: ResourceDefinition) {

        // The holder builds the capacity definition from the VvolFile total and used space
        // metrics, passed in that order.
        val vvolFileSpaceCapacity = holder.spaceCapacityMetricDefinition(DellemcUnity.Resource.VvolFile.Metric.TotalSpace,
                                                                                                DellemcUnity.Resource.VvolFile.Metric.UsedSpace)

        // The capacity definition is registered before the custom symptom is added, and both calls
        // modify the same resource definition.
        resourceDefinition.withCapacityDefinitions(vvolFileSpaceCapacity)

        // A critical symptom checks VVol file space usage against a dynamic threshold and triggers
        // when usage is above it; it carries a storage capacity alert whose impact is health.
        resourceDefinition.withCustomSymptoms(
                SymptomDefinition(
                        name = "Dell EMC Unity VVol File Space Usage",
                        severity = DescribeEnums.Symptoms.Severity.Critical,
                        condition = Condition.MetricCondition(
                                metricKey = DellemcUnity.Resource.VvolFile.Metric.SpaceUsage,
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
