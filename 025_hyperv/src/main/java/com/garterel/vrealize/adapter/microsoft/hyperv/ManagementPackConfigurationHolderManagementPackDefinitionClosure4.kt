package com.garterel.vrealize.adapter.microsoft.hyperv

import com.garterel.vrealize.adapter.microsoft.hyperv.generated.MicrosoftScvmmdb
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure4 : (ResourceDefinition) -> Unit {

    override fun invoke(csvDefinition: ResourceDefinition) {
        csvDefinition.allowResourceKindToBeRenamed()
        csvDefinition.withCustomSymptoms(*clusterSharedVolumeSymptomsAndAlerts)
        csvDefinition.withCapacityDefinitions(
                UsageModel(
                        id = "cluster_shared_volume_storage_usage",
                        label = "Cluster Shared Volume Storage Usage",
                        capacityMax = MicrosoftScvmmdb.Resource.ClusterSharedVolume.Metric.TotalCapacity,
                        demand = MicrosoftScvmmdb.Resource.ClusterSharedVolume.Metric.UsedSpace,
                        allocation = true,
                        contention = true
                )
        )
    }

}
