/*
 * Sets up the HyperFlex datastore definition: a link to the matching VMware datastore, storage
 * capacity, a low-disk-space alert and a custom symptom for inaccessibility. The calls run as one
 * chain, starting from the definition. The VMware link is found by comparing this datastore's Url
 * metric with a property of the other resource.
 */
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

internal object DatastoreTreatment : (ResourceDefinition) -> Unit {
    override fun invoke(definition: ResourceDefinition) {
        // The relationship is matched by value: the datastore's Url metric is compared with the
        // VMware Datastore property summary|path. PARENT_OF_EXTERNAL makes this datastore the
        // parent. The attached tag uses the same name and type that Node and VirtualMachine use.
        definition.run {
            // Capacity pairs total and used disk space, and the alert reads
            // UsedDiskCapacityPercent. The symptom compares the Accessible metric as a string with
            // the Is operator, so only the exact text "false" triggers it. That raises a Critical
            // symptom, whose alert is filed as Storage/Availability with Health impact.
            withExternalRelationships(
                    ExternalRelationshipByMetric(
                            metric = CiscoHyperflex.Resource.Datastore.Metric.Url,
                            relationshipInfo = RelationshipInfo(
                                    adapterKind = "VMWARE",
                                    resourceKind = "Datastore",
                                    key = "summary|path",
                                    keyType = RelationshipInfo.KEY_TYPE.PROPERTY
                            ),
                            relationshipType = ExternalRelationshipType.PARENT_OF_EXTERNAL
                    )
                            .withTagResourceParentOfExternalKind(
                                    tagName = "VMware on Cisco HyperFlex",
                                    resourceTagType = "cisco_hyperflex_tag",
                                    tagTypeDescriptiveLabel = "Cisco HyperFlex Tag"
                            )
            )
                    .withCapacityDefinitions(
                            UsageModel(
                                    key = "storage_capacity",
                                    label = "Calculated Storage Capacity",
                                    capacity = CiscoHyperflex.Resource.Datastore.Metric.TotalDiskSpace.type,
                                    usage = CiscoHyperflex.Resource.Datastore.Metric.UsedDiskSpace.type
                            )
                    )
                    .withLowDiskSpaceAlert(
                            metricReference = CiscoHyperflex.Resource.Datastore.Metric.UsedDiskCapacityPercent
                    )
                    .withCustomSymptoms(
                            SymptomDefinition(
                                    name = "Datastore inaccessible",
                                    severity = DescribeEnums.Symptoms.Severity.Critical,
                                    condition = Condition.MetricCondition(
                                            metricKey = CiscoHyperflex.Resource.Datastore.Metric.Accessible,
                                            typeAndOperator = TypeAndOperator.StringMetric(DescribeEnums.Symptoms.Condition.Operator.StringMetric.Is),
                                            value = "false"
                                    )
                            ).withAlert(alertType = DescribeEnums.AlertDefinition.AlertType.Storage, alertSubType = DescribeEnums.AlertDefinition.AlertSubType.Availability, alertImpact = DescribeEnums.AlertDefinition.State.Impact.Key.Health)
                    )
        }
    }
}
