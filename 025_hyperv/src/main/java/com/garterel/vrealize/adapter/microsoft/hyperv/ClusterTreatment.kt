/*
 * Adjusts a cluster resource definition in place. The object acts as a function over
 * ResourceDefinition: it allows renaming, attaches symptoms, alerts and one custom metric, then
 * adds two usage models, one for CPU and one for memory.
 */
package com.garterel.vrealize.adapter.microsoft.hyperv

import com.garterel.vrealize.adapter.microsoft.hyperv.generated.MicrosoftScvmmdb
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object ClusterTreatment : (ResourceDefinition) -> Unit {

    override fun invoke(clusterDefinition: ResourceDefinition) {

        clusterDefinition.allowResourceKindToBeRenamed()
        clusterDefinition.withCustomSymptoms(*clusterSymptomsAndAlerts)
        // This is the only treatment shown that adds a custom metric alongside the generated ones.
        clusterDefinition.withCustomMetrics(MAXIMUM_PERCENT_CUSTOM_METRIC)

        // The CPU model's capacity is the literal key "maximum_percent" rather than a generated
        // metric type. It therefore depends on a metric with that exact key being known to this
        // definition, so changing the string alone can break the model.
        clusterDefinition.withCapacityDefinitions(
                UsageModel(
                        key = "cluster_cpu_utilization",
                        label = "Cluster CPU Utilization",
                        capacity = "maximum_percent",
                        usage = MicrosoftScvmmdb.Resource.Cluster.Metric.CpuUtilization.type,
                        allocation = true,
                        contention = true
                ),
                UsageModel(
                        key = "cluster_memory_usage",
                        label = "Cluster Memory Usage",
                        capacity = MicrosoftScvmmdb.Resource.Cluster.Metric.TotalMemory.type,
                        usage = MicrosoftScvmmdb.Resource.Cluster.Metric.TotalAllocatedMemory.type,
                        allocation = true,
                        contention = true
                )
        )
    }
}
