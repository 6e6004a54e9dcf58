/*
 * Adds a computed used-capacity metric and a storage capacity model to a resource definition. The
 * object is a function applied to a ResourceDefinition, and both additions share one metric
 * definition.
 */
package com.garterel.vrealize.adapter.ibm.powervc

import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrealize.adapter.ibm.powervc.generated.BmExunoIbmpowervc
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.CustomMetricCalculation
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object StorageTreatment : (ResourceDefinition) -> Unit {
    override fun invoke(resourceDefinition: ResourceDefinition) {
        // One metric instance feeds both the custom calculation and the usage model, so its type
        // links computed values to capacity.
        val usedCapacityMetric = MetricDefinition("used_capacity", "Used Capacity")
                .asFloat()
                .withUnits(ExUnoUnit.GIBIBYTES)
                .withCategory(ExUnoCategory.DISK)

        resourceDefinition.withCustomMetrics(
                CustomMetricCalculation(usedCapacityMetric, UsedCapacityCalculation)
        )

        // Pairs the generated storage total-capacity metric with the computed used-capacity
        // metric.
        resourceDefinition.withCapacityDefinitions(
                UsageModel(
                        "storage_capacity",
                        "Storage Capacity",
                        BmExunoIbmpowervc.Resource.Storage.Metric.TotalCapacity.type,
                        usedCapacityMetric.type
                )
        )
    }
}
