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
internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure4 : (ResourceDefinition) -> Unit {

    override fun invoke(definition: ResourceDefinition) {
        definition.withExternalRelationships(
                ExternalRelationshipByMetric(
                        attribute = NetappSolidfire.Resource.Cluster.Metric.EsxiHostIds,
                        externalAdapterKind = RelationshipConstants.VMWARE_HOSTSYSTEM_BY_UUID,
                        externalResourceRelationshipType = ExternalRelationshipType.PARENT_OF_EXTERNAL,
                        triggerTransform = EsxiHostIdsMapper,
                        externalRelationshipMethod = ExternalRelationshipMethod.ONE_TO_MANY
                )
        ).withCapacityDefinitions(
                UsageModel("iops_capacity",
                        "Calculated IOPS Capacity",
                        NetappSolidfire.Resource.Cluster.Metric.MaxIops,
                        NetappSolidfire.Resource.Cluster.Metric.CurrentIops
                ),
                UsageModel("used_space_capacity",
                        "Calculated Used Space Capacity",
                        NetappSolidfire.Resource.Cluster.Metric.MaxUsedSpace,
                        NetappSolidfire.Resource.Cluster.Metric.UsedSpace
                ),
                UsageModel("provisioned_space_capacity",
                        "Calculated Provisioned Space Capacity",
                        NetappSolidfire.Resource.Cluster.Metric.MaxProvisionedSpace,
                        NetappSolidfire.Resource.Cluster.Metric.ProvisionedSpace
                ),
                UsageModel("metadata_used_space_capacity",
                        "Calculated Metadata Space Capacity",
                        NetappSolidfire.Resource.Cluster.Metric.MaxUsedMetadataSpace,
                        NetappSolidfire.Resource.Cluster.Metric.UsedMetadataSpace
                )).withComputedMetrics(mapOf(
                MetricDefinition(key = "total_throughput", name = "Total Throughput")
                        .asFloat()
                        .withTag("KPI")
                        .withUnits(ExUnoUnit.BYTES_PER_SECOND)
                        .withCategory(ExUnoCategory.PERFORMANCE) to "(\${this, metric=Performance|reads} + \${this, metric=Performance|writes})"
        ))
    }

}
