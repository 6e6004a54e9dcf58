/*
 * Sets up capacity for the PowerSystem resource. Memory and CPU usage models each measure a
 * utilization metric against a hidden custom metric that always reports 100, so utilization reads
 * as a percentage of a fixed whole.
 */
package com.garterel.vrealize.adapter.ibm.powervc

import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrealize.adapter.ibm.powervc.generated.BmExunoIbmpowervc.Resource.PowerSystem
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.CustomMetricCalculation
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object PowerSystemTreatment : (ResourceDefinition) -> Unit {
    override fun invoke(resourceDefinition: ResourceDefinition) {
        // For example, a CPU utilization reading of 37 against the constant capacity of 100 leaves
        // 63 as headroom; both models name the custom metric only by its key string.
        resourceDefinition.withCapacityDefinitions(
                UsageModel("host_memory", "Host Memory", "metric_key_value_of_100_custom_metric", PowerSystem.Metric.MemoryUtilization.type),
                UsageModel("host_cpu", "Host CPU", "metric_key_value_of_100_custom_metric", PowerSystem.Metric.CpuUtilization.type)
        ).withCustomMetrics(
                // Constant 100 used as the capacity for the usage models above
                CustomMetricCalculation(
                        MetricDefinition("metric_key_value_of_100_custom_metric", "Value of 100 for Capacity Calculations").asFloat().withUnits(ExUnoUnit.PERCENT),
                        { _, _ -> 100.0 },
                        { it.hidden = true }
                )
        )
    }
}
