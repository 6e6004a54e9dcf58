/*
 * Configures the LUN resource definition when invoked, in three steps on the same definition:
 * external relationships, one space capacity model from the shared holder, and six custom symptoms
 * with alerts. The relationships link a LUN to network-side interface or port resources through
 * its worldwide number. The total and used space metrics feed the capacity model, and six
 * performance metrics feed dynamic-threshold symptoms. The holder is the only state the class
 * keeps, and each invoke call repeats all three additions.
 */
package com.garterel.vrealize.adapter.dellemc.unity

import com.garterel.vrealize.adapter.dellemc.unity.generated.DellemcUnity
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition.MetricCondition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipMethod
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertSubType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.State.Impact.Key
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Condition.Operator.DynamicThresholdMetricOrSuperMetric
import com.garterel.vrops.compiler.generation.DescribeEnums.Symptoms.Severity
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo.KEY_TYPE

/**
 * Like the file system treatment, it is a function object over ResourceDefinition that holds the
 * configuration holder used to build the capacity model.
 */
internal class LunTreatment(private val holder: ManagementPackConfigurationHolder)
    : (ResourceDefinition) -> Unit {

    /**
     * Receives the definition being configured and calls its with* methods, ignoring their
     * results; no per-call state is kept.
     */
    override fun invoke(rd: ResourceDefinition) {
        // Both entries key on the LUN's WorldwideNumber metric and make the LUN the parent of an
        // external resource whose connected_wwpn property matches, one entry per adapter kind. The
        // first passes a transform that produces candidate strings, plus ONE_TO_ONE. For the value
        // "50:0a:09:8A" the candidates are "50:0A:09:8A", "50:0a:09:8a" and "50:0a:09:8A", while
        // an already upper-case value yields the same string twice. The second passes neither a
        // transform nor a method, so the constructor's defaults for those parameters apply, and
        // its property key sits under "properties" rather than "Details".
        val externalRelationships = arrayOf(
                ExternalRelationshipByMetric(
                        DellemcUnity.Resource.Lun.Metric.WorldwideNumber,
                        RelationshipInfo(
                                adapterKind = "NETWORKINGDEVICES_ADAPTER",
                                resourceKind = "networking_Devices_networking_devices_interface",
                                key = "Details|connected_wwpn",
                                keyType = KEY_TYPE.PROPERTY
                        ),
                        ExternalRelationshipType.PARENT_OF_EXTERNAL,
                        // Match the WWN in upper, lower and original case
                        { value: String ->
                            listOf(
                                    value.toUpperCase(),
                                    value.toLowerCase(),
                                    value
                            )
                        },
                        ExternalRelationshipMethod.ONE_TO_ONE
                ),
                ExternalRelationshipByMetric(
                        DellemcUnity.Resource.Lun.Metric.WorldwideNumber,
                        RelationshipInfo(
                                adapterKind = "CiscoNetworkingAdapter",
                                resourceKind = "cisco_networking_port",
                                key = "properties|connected_wwpn",
                                keyType = KEY_TYPE.PROPERTY
                        ),
                        ExternalRelationshipType.PARENT_OF_EXTERNAL
                )
        )
        // Spread so that each relationship becomes its own vararg argument; linking to another
        // adapter kind only needs another array entry.
        rd.withExternalRelationships(*externalRelationships)

        // Same pattern as the file system treatment: the holder gets TotalSpace first and
        // UsedSpace second, and the single model is wrapped in an array for the spread below.
        val lunCapacityModels =
                arrayOf(holder.spaceCapacityMetricDefinition(
                        DellemcUnity.Resource.Lun.Metric.TotalSpace,
                        DellemcUnity.Resource.Lun.Metric.UsedSpace))

        rd.withCapacityDefinitions(*lunCapacityModels)

        // Six symptoms pair SPA and SPB for average queue length, data read rate and data write
        // rate. All share Immediate severity, a dynamic-threshold Above condition and a
        // Storage/Performance alert with a health impact. Only the display name and the metric
        // constant differ from block to block, so a name that does not match its metric would not
        // be caught here.
        rd.withCustomSymptoms(
                SymptomDefinition(
                        "Dell EMC Unity Lun SPA Average Queue Length",
                        Severity.Immediate,
                        MetricCondition(
                                DellemcUnity.Resource.Lun.Metric.SpaAverageQueueLength,
                                TypeAndOperator.DynamicThreshold(DynamicThresholdMetricOrSuperMetric.Above),
                                ""
                        )
                ).withAlert(
                        alertType = AlertType.Storage,
                        alertSubType = AlertSubType.Performance,
                        alertImpact = Key.Health
                ),
                SymptomDefinition(
                        "Dell EMC Unity Lun SPB Average Queue Length",
                        Severity.Immediate,
                        MetricCondition(
                                DellemcUnity.Resource.Lun.Metric.SpbAverageQueueLength,
                                TypeAndOperator.DynamicThreshold(DynamicThresholdMetricOrSuperMetric.Above),
                                ""
                        )
                ).withAlert(
                        alertType = AlertType.Storage,
                        alertSubType = AlertSubType.Performance,
                        alertImpact = Key.Health
                ),
                SymptomDefinition(
                        "Dell EMC Unity Lun SPA Data Read Rate",
                        Severity.Immediate,
                        MetricCondition(
                                DellemcUnity.Resource.Lun.Metric.SpaDataReadRate,
                                TypeAndOperator.DynamicThreshold(DynamicThresholdMetricOrSuperMetric.Above),
                                ""
                        )
                ).withAlert(
                        alertType = AlertType.Storage,
                        alertSubType = AlertSubType.Performance,
                        alertImpact = Key.Health
                ),
                SymptomDefinition(
                        "Dell EMC Unity Lun SPB Data Read Rate",
                        Severity.Immediate,
                        MetricCondition(
                                DellemcUnity.Resource.Lun.Metric.SpbDataReadRate,
                                TypeAndOperator.DynamicThreshold(DynamicThresholdMetricOrSuperMetric.Above),
                                ""
                        )
                ).withAlert(
                        alertType = AlertType.Storage,
                        alertSubType = AlertSubType.Performance,
                        alertImpact = Key.Health
                ),
                SymptomDefinition(
                        "Dell EMC Unity Lun SPA Data Write Rate",
                        Severity.Immediate,
                        MetricCondition(
                                DellemcUnity.Resource.Lun.Metric.SpaDataWriteRate,
                                TypeAndOperator.DynamicThreshold(DynamicThresholdMetricOrSuperMetric.Above),
                                ""
                        )
                ).withAlert(
                        alertType = AlertType.Storage,
                        alertSubType = AlertSubType.Performance,
                        alertImpact = Key.Health
                ),
                SymptomDefinition(
                        "Dell EMC Unity Lun SPB Data Write Rate",
                        Severity.Immediate,
                        MetricCondition(
                                DellemcUnity.Resource.Lun.Metric.SpbDataWriteRate,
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
