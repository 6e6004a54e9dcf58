/*
 * Adjusts a cluster shared volume resource definition in place. The object acts as a function over
 * ResourceDefinition: it allows the kind to be renamed, adds symptoms and alerts, then adds one
 * storage usage model.
 */
package com.garterel.vrealize.adapter.microsoft.hyperv

import com.garterel.vrealize.adapter.microsoft.hyperv.generated.MicrosoftScvmmdb
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object ClusterSharedVolumeTreatment : (ResourceDefinition) -> Unit {

    override fun invoke(csvDefinition: ResourceDefinition) {
        csvDefinition.allowResourceKindToBeRenamed()
        // The spread operator passes each element of the array as a separate vararg argument.
        csvDefinition.withCustomSymptoms(*clusterSharedVolumeSymptomsAndAlerts)
        // Capacity comes from the volume's generated total capacity metric, and usage from its
        // used space metric.
        csvDefinition.withCapacityDefinitions(
                UsageModel(
                        key = "cluster_shared_volume_storage_usage",
                        label = "Cluster Shared Volume Storage Usage",
                        capacity = MicrosoftScvmmdb.Resource.ClusterSharedVolume.Metric.TotalCapacity.type,
                        usage = MicrosoftScvmmdb.Resource.ClusterSharedVolume.Metric.UsedSpace.type,
                        allocation = true,
                        contention = true
                )
        )
    }

}
