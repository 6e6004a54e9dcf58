package com.garterel.vrealize.adapter.cisco.hyperflex

import com.garterel.vrealize.adapter.cisco.hyperflex.generated.CiscoHyperflex
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.alerting.Condition
import com.garterel.vrops.compiler.execution.configuration.alerting.TypeAndOperator
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.garterel.vrops.compiler.generation.DescribeEnums
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo

internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure2 : (ResourceDefinition) -> Unit {
    override fun invoke(definition: ResourceDefinition) {
        definition.run {
            withExternalRelationships(
                    ExternalRelationshipByMetric(
                            metric = CiscoHyperflex.Resource.Datastore.Metric.Url,
                            target = RelationshipInfo(
                                    adapterKind = "VMWARE",
                                    objectType = "Datastore",
                                    uniqueIdentifier = "summary|path",
                                    identifierType = RelationshipInfo.KEY_TYPE.PROPERTY
                            ),
                            relationship = ExternalRelationshipType.PARENT_OF_EXTERNAL
                    )
                            .withTagResourceParentOfExternalKind(
                                    adapterName = "VMware on Cisco HyperFlex",
                                    adapterKind = "cisco_hyperflex_tag",
                                    resourceKind = "Cisco HyperFlex Tag"
                            )
            )
                    .withCapacityDefinitions(
                            UsageModel(
                                    key = "storage_capacity",
                                    label = "Calculated Storage Capacity",
                                    provisioned = CiscoHyperflex.Resource.Datastore.Metric.TotalDiskSpace,
                                    used = CiscoHyperflex.Resource.Datastore.Metric.UsedDiskSpace
                            )
                    )
                    .withLowDiskSpaceAlert(
                            usedDiskCapacityHealthMetric = CiscoHyperflex.Resource.Datastore.Metric.UsedDiskCapacityPercent
                    )
                    .withCustomSymptoms(
                            SymptomDefinition(
                                    name = "Datastore inaccessible",
                                    severity = DescribeEnums.Symptoms.Severity.Critical,
                                    condition = Condition.MetricCondition(
                                            metricKey = CiscoHyperflex.Resource.Datastore.Metric.Accessible,
                                            operatorAndInput = TypeAndOperator.StringMetric(DescribeEnums.Symptoms.Condition.Operator.StringMetric.Is),
                                            input = "false"
                                    )
                            ).withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Availability, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health)
                    )
        }
    }
}
