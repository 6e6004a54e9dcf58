package com.garterel.vrealize.adapter.microsoft.hyperv

import com.garterel.vrealize.adapter.microsoft.hyperv.generated.MicrosoftScvmmdb
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure6 : (ResourceDefinition) -> Unit {
    override fun invoke(hgDefinition: ResourceDefinition) {
        hgDefinition.allowResourceKindToBeRenamed()
        hgDefinition.withCapacityDefinitions(
                UsageModel(
                        id = "host_group_storage_usage",
                        label = "Host Group Storage Usage",
                        capacityMax = MicrosoftScvmmdb.Resource.HostGroup.Metric.TotalCapacity,
                        demand = MicrosoftScvmmdb.Resource.HostGroup.Metric.TotalUsedSpace,
                        allocation = true,
                        contention = true
                ),
                UsageModel(
                        id = "host_group_memory_usage",
                        label = "Host Group Memory Usage",
                        capacityMax = MicrosoftScvmmdb.Resource.HostGroup.Metric.TotalMemory,
                        demand = MicrosoftScvmmdb.Resource.HostGroup.Metric.TotalAllocatedMemory,
                        allocation = true,
                        contention = true
                )
        )
    }

}
