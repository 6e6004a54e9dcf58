/*
 * Adjusts a virtual hard disk resource definition in place. The object acts as a function over
 * ResourceDefinition: it allows renaming, attaches the disk's symptoms and alerts, then adds one
 * storage usage model.
 */
package com.garterel.vrealize.adapter.microsoft.hyperv

import com.garterel.vrealize.adapter.microsoft.hyperv.generated.MicrosoftScvmmdb
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object VirtualHardDiskTreatment : (ResourceDefinition) -> Unit {

    override fun invoke(vhdDefinition: ResourceDefinition) {
        vhdDefinition.allowResourceKindToBeRenamed()

        vhdDefinition.withCustomSymptoms(*virtualHardDiskSymptomsAndAlerts)
        // Capacity is the disk's generated total capacity metric and usage is its used space
        // metric, with both allocation and contention enabled.
        vhdDefinition.withCapacityDefinitions(
                UsageModel(
                        key = "vhd_storage_usage",
                        label = "Virtual Hard Disk Storage Usage",
                        capacity = MicrosoftScvmmdb.Resource.VirtualHardDisk.Metric.TotalCapacity.type,
                        usage = MicrosoftScvmmdb.Resource.VirtualHardDisk.Metric.UsedSpace.type,
                        allocation = true,
                        contention = true
                )
        )
    }

}
