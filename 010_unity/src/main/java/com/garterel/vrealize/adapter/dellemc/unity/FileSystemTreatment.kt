/*
 * Configures the file system resource definition when invoked: it adds one space capacity model,
 * built by the shared holder from the total and used space metrics, and then four custom symptoms,
 * each wired to an alert. The class is a plain function object, so whatever applies treatments to
 * resource definitions calls invoke with a definition, and each call repeats both additions on the
 * definition it receives.
 */
package com.garterel.vrealize.adapter.dellemc.unity

import com.garterel.vrealize.adapter.dellemc.unity.generated.DellemcUnity
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition.MetricCondition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.State.Impact.Key
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity

/**
 * Holds only the configuration holder, which supplies the capacity model; implementing
 * (ResourceDefinition) -> Unit lets an instance be passed wherever such a callback is expected.
 */
internal class FileSystemTreatment(private val holder: ManagementPackConfigurationHolder)
    : (ResourceDefinition) -> Unit {
    override fun invoke(rd: ResourceDefinition) {
        // Built as an array so that it can be spread into the vararg below; the holder receives
        // TotalSpace first and UsedSpace second.
        val fileSystemCapacityModels = arrayOf(
                holder.spaceCapacityMetricDefinition(
                        DellemcUnity.Resource.FileSystem.Metric.TotalSpace,
                        DellemcUnity.Resource.FileSystem.Metric.UsedSpace
                )
        )

        // The spread operator passes each array element as its own vararg argument, so more
        // capacity models only need adding to the array.
        rd.withCapacityDefinitions(*fileSystemCapacityModels)

        // Four symptoms cover client read time and client write time, each separately for SPA and
        // SPB. Every one uses Immediate severity and a dynamic-threshold condition with the Above
        // operator, and withAlert attaches a Storage/Performance alert with a health impact. A new
        // metric follows the same block shape with its own display name and metric constant.
        rd.withCustomSymptoms(
                SymptomDefinition(
                        "Dell EMC Unity File System SPA Average Client Read Time",
                        Severity.Immediate,
                        MetricCondition(
                                DellemcUnity.Resource.FileSystem.Metric.SpaAverageClientReadTime,
                                TypeAndOperator.DynamicThreshold(DynamicThresholdMetricOrSuperMetric.Above),
                                ""
                        )
                ).withAlert(
                        alertType = AlertType.Storage,
                        alertSubType = AlertSubType.Performance,
                        alertImpact = Key.Health
                ),
                SymptomDefinition(
                        "Dell EMC Unity File System SPB Average Client Read Time",
                        Severity.Immediate,
                        MetricCondition(
                                DellemcUnity.Resource.FileSystem.Metric.SpbAverageClientReadTime,
                                TypeAndOperator.DynamicThreshold(DynamicThresholdMetricOrSuperMetric.Above),
                                ""
                        )
                ).withAlert(
                        alertType = AlertType.Storage,
                        alertSubType = AlertSubType.Performance,
                        alertImpact = Key.Health
                ),
                SymptomDefinition(
                        "Dell EMC Unity File System SPA Average Client Write Time",
                        Severity.Immediate,
                        MetricCondition(
                                DellemcUnity.Resource.FileSystem.Metric.SpaAverageClientWriteTime,
                                TypeAndOperator.DynamicThreshold(DynamicThresholdMetricOrSuperMetric.Above),
                                ""
                        )
                ).withAlert(
                        alertType = AlertType.Storage,
                        alertSubType = AlertSubType.Performance,
                        alertImpact = Key.Health
                ),
                SymptomDefinition(
                        "Dell EMC Unity File System SPB Average Client Write Time",
                        Severity.Immediate,
                        MetricCondition(
                                DellemcUnity.Resource.FileSystem.Metric.SpbAverageClientWriteTime,
                                TypeAndOperator.DynamicThreshold(DynamicThresholdMetricOrSuperMetric.Above),
                                ""
                        )
                ).withAlert(
                        alertType = AlertType.Storage,
                        alertSubType = AlertSubType.Performance,
                        alertImpact = Key.Health
                )
        )
    }
}
