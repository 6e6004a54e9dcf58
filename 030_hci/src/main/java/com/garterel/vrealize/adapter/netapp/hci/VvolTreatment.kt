/*
 * Adds vvol settings to a ResourceDefinition when invoked: one relationship to a VM found by name,
 * the QoS capacity model from the shared holder, and the same total_throughput and total_ops
 * expressions that VolumeTreatment defines.
 */
package com.garterel.vrealize.adapter.netapp.hci

import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrealize.adapter.netapp.hci.generated.NetappSolidfire
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipMethod
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipConstants

/**
 * Defines vROps configuration
 * properties specific to the NetApp Solidfire VVOL resource kind.
 *
 * @param holder configuration holder that defines common adapter
 * configuration properties
 */
internal class VvolTreatment(private val holder: ManagementPackConfigurationHolder) : (ResourceDefinition) -> Unit {

    override fun invoke(definition: ResourceDefinition) {
        // VmwareVvolNameMapper keeps the text before the first period, so "web01.vmdk" maps to
        // "web01" and a name with no period maps to itself. Split always returns at least one
        // element, so first() does not throw on an empty name; that name maps to an empty string.
        // The single-element list fits ONE_TO_ONE, and the relationship type is CHILD_OF_EXTERNAL,
        // as it is for volumes. total_ops sums read_operations and write_operations in operations
        // per second.
        definition.withExternalRelationships(
                ExternalRelationshipByMetric(
                        metric = NetappSolidfire.Resource.Vvol.Metric.VmwareVvolName,
                        relationshipInfo = RelationshipConstants.VMWARE_VM_BY_NAME,
                        relationshipType = ExternalRelationshipType.CHILD_OF_EXTERNAL,
                        valueMapper = VmwareVvolNameMapper,
                        method = ExternalRelationshipMethod.ONE_TO_ONE
                )
        ).withCapacityDefinitions(
                holder.QOS_CAPACITY
        ).withComputedMetrics(mapOf(
                MetricDefinition("total_throughput", "Total Throughput")
                        .asFloat()
                        .withTags("KPI")
                        .withUnits(ExUnoUnit.BYTES_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "(\${this, metric=Performance|reads} + \${this, metric=Performance|writes})",
                MetricDefinition("total_ops", "Total Operations")
                        .asFloat()
                        .withTags("KPI")
                        .withUnits(ExUnoUnit.OPS_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "(\${this, metric=Performance|read_operations} + \${this, metric=Performance|write_operations})"
        ))
    }

}
