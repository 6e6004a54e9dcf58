/*
 * Adds cluster-level settings to a ResourceDefinition when invoked as a function. It sets one
 * relationship built from the EsxiHostIds metric, four capacity models and one computed throughput
 * metric. The object holds no state, so the same instance can be applied to any number of
 * definitions. All the work happens in one chained call, where each builder call's result receives
 * the next call.
 */
package com.garterel.vrealize.adapter.netapp.hci

import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrealize.adapter.netapp.hci.generated.NetappSolidfire
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipMethod
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipConstants

/**
 * Defines vROps configuration
 * properties specific to the NetApp Solidfire Cluster resource kind.
 */
internal object ClusterTreatment : (ResourceDefinition) -> Unit {

    override fun invoke(definition: ResourceDefinition) {
        // EsxiHostIdsMapper splits the metric value on commas without trimming. So "a,b" yields
        // two ids, "a, b" yields "a" and " b" with a leading space, and an empty value yields one
        // empty string. ONE_TO_MANY matches that multi-element list. In each UsageModel, the Max
        // metric comes before the current or used metric, and new models should keep that order.
        // The \$ escapes stop Kotlin from interpolating the ${...} references, so for reads of 300
        // and writes of 200 the expression gives a total throughput of 500 bytes per second.
        definition.withExternalRelationships(
                ExternalRelationshipByMetric(
                        metric = NetappSolidfire.Resource.Cluster.Metric.EsxiHostIds,
                        relationshipInfo = RelationshipConstants.VMWARE_HOSTSYSTEM_BY_UUID,
                        relationshipType = ExternalRelationshipType.PARENT_OF_EXTERNAL,
                        valueMapper = EsxiHostIdsMapper,
                        method = ExternalRelationshipMethod.ONE_TO_MANY
                )
        ).withCapacityDefinitions(
                UsageModel("iops_capacity",
                        "Calculated IOPS Capacity",
                        NetappSolidfire.Resource.Cluster.Metric.MaxIops.type,
                        NetappSolidfire.Resource.Cluster.Metric.CurrentIops.type
                ),
                UsageModel("used_space_capacity",
                        "Calculated Used Space Capacity",
                        NetappSolidfire.Resource.Cluster.Metric.MaxUsedSpace.type,
                        NetappSolidfire.Resource.Cluster.Metric.UsedSpace.type
                ),
                UsageModel("provisioned_space_capacity",
                        "Calculated Provisioned Space Capacity",
                        NetappSolidfire.Resource.Cluster.Metric.MaxProvisionedSpace.type,
                        NetappSolidfire.Resource.Cluster.Metric.ProvisionedSpace.type
                ),
                UsageModel("metadata_used_space_capacity",
                        "Calculated Metadata Space Capacity",
                        NetappSolidfire.Resource.Cluster.Metric.MaxUsedMetadataSpace.type,
                        NetappSolidfire.Resource.Cluster.Metric.UsedMetadataSpace.type
                )).withComputedMetrics(mapOf(
                MetricDefinition("total_throughput", "Total Throughput")
                        .asFloat()
                        .withTags("KPI")
                        .withUnits(ExUnoUnit.BYTES_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "(\${this, metric=Performance|reads} + \${this, metric=Performance|writes})"
        ))
    }

}
