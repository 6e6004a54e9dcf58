/*
 * Configures an Svm resource definition with a fixed resource key, a capacity model the holder
 * builds from total and used data capacity, and permission to rename its kind.
 */
package com.garterel.vrealize.adapter.netapp.ocum

import com.garterel.vrealize.adapter.netapp.ocum.generated.NetappOcum
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal class SvmTreatment(private val holder : ManagementPackConfigurationHolder) : (ResourceDefinition) -> Unit {
    override fun invoke(resourceDefinition: ResourceDefinition) {
        resourceDefinition.withResourceKey("netapp_ocum_bm_exuno_netappocum_svm")
        // Unlike NodeTreatment, no custom metrics are attached here.
        resourceDefinition
            .withCapacityDefinitions(
                holder.createStorageCapacityUsageModel(
                    NetappOcum.Resource.Svm.Metric.TotalCapacity,
                    NetappOcum.Resource.Svm.Metric.UsedDataCapacity
                )
            )
        resourceDefinition.allowResourceKindToBeRenamed()
    }
}
