/*
 * Configures a node resource definition, using the injected holder to build its capacity model
 * from total and used capacity and to supply its custom metrics.
 */
package com.garterel.vrealize.adapter.netapp.ocum

import com.garterel.vrealize.adapter.netapp.ocum.generated.NetappOcum
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal class NodeTreatment(private val holder : ManagementPackConfigurationHolder) : (ResourceDefinition) -> Unit {

    override fun invoke(resourceDefinition: ResourceDefinition) {
        // Each invocation assigns the same fixed key, so all node definitions share it.
        resourceDefinition.withResourceKey("netapp_ocum_bm_exuno_netappocum_node")
        resourceDefinition
            .withCapacityDefinitions(
                holder.createStorageCapacityUsageModel(
                    NetappOcum.Resource.Node.Metric.TotalCapacity,
                    NetappOcum.Resource.Node.Metric.UsedCapacity
                )
            )
            .withCustomMetrics(
                holder.maxPercentMetric()
            )
        resourceDefinition.allowResourceKindToBeRenamed()
    }
}
