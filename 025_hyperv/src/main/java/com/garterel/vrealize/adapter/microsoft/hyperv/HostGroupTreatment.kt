/*
 * Adjusts a host group resource definition in place. The object acts as a function over
 * ResourceDefinition: it allows renaming and adds two usage models, one for storage and one for
 * memory, but it attaches no symptoms or custom metrics.
 */
package com.garterel.vrealize.adapter.microsoft.hyperv

import com.garterel.vrealize.adapter.microsoft.hyperv.generated.MicrosoftScvmmdb
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object HostGroupTreatment : (ResourceDefinition) -> Unit {
    override fun invoke(hgDefinition: ResourceDefinition) {
        hgDefinition.allowResourceKindToBeRenamed()
        // Each model pairs a generated host group capacity metric with its matching usage metric:
        // total capacity with total used space, and total memory with total allocated memory. Both
        // models enable allocation and contention.
        hgDefinition.withCapacityDefinitions(
                UsageModel(
                        key = "host_group_storage_usage",
                        label = "Host Group Storage Usage",
                        capacity = MicrosoftScvmmdb.Resource.HostGroup.Metric.TotalCapacity.type,
                        usage = MicrosoftScvmmdb.Resource.HostGroup.Metric.TotalUsedSpace.type,
                        allocation = true,
                        contention = true
                ),
                UsageModel(
                        key = "host_group_memory_usage",
                        label = "Host Group Memory Usage",
                        capacity = MicrosoftScvmmdb.Resource.HostGroup.Metric.TotalMemory.type,
                        usage = MicrosoftScvmmdb.Resource.HostGroup.Metric.TotalAllocatedMemory.type,
                        allocation = true,
                        contention = true
                )
        )
    }

}
