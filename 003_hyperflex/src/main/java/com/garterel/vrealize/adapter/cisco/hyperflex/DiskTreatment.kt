/*
 * Sets up storage capacity for a HyperFlex disk from its total and used space, then adds a
 * low-disk-space alert driven by its used-capacity percent.
 */
package com.garterel.vrealize.adapter.cisco.hyperflex

import com.garterel.vrealize.adapter.cisco.hyperflex.generated.CiscoHyperflex
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object DiskTreatment : (ResourceDefinition) -> Unit {
    override fun invoke(definition: ResourceDefinition) {
        definition.run {
            // The capacity key "storage_capacity" matches the one used for the cluster and
            // datastore definitions.
            withCapacityDefinitions(
                    UsageModel(key = "storage_capacity",
                            label = "Calculated Storage Capacity",
                            capacity = CiscoHyperflex.Resource.Disk.Metric.TotalSpace.type,
                            usage = CiscoHyperflex.Resource.Disk.Metric.UsedSpace.type
                    )).withLowDiskSpaceAlert(metricReference = CiscoHyperflex.Resource.Disk.Metric.UsedDiskCapacityPercent)
        }
    }
}
