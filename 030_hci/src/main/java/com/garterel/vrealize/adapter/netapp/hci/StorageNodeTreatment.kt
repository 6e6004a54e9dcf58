/*
 * Adds five computed KPI metrics to a storage node resource definition, each one the sum of a pair
 * of collected Performance metrics. The object is itself a function from ResourceDefinition to
 * Unit, so it can be passed wherever such a treatment is expected. Calling it hands
 * withComputedMetrics a map from each metric definition to its expression text.
 */
package com.garterel.vrealize.adapter.netapp.hci

import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

/**
 * Holds no state, so the single shared instance can be applied to any number of definitions.
 */
internal object StorageNodeTreatment : (ResourceDefinition) -> Unit {

    override fun invoke(definition: ResourceDefinition) {
        // Each backslash keeps Kotlin from expanding the dollar sign, so the literal ${this,
        // metric=...} reference reaches the expression and points at this resource's own metric.
        // For example, read_operations 120 plus write_operations 80 gives total_ops 200 operations
        // per second. Only total_ops is a float; the other four are integers.
        definition.withComputedMetrics(
                mapOf(
                        MetricDefinition("total_ops", "Total Operations")
                                .asFloat()
                                .withTags("KPI")
                                .withUnits(ExUnoUnit.OPS_PER_SECOND)
                                .withCategory(ExUnoCategory.PERFORMANCE) to "(\${this, metric=Performance|read_operations} + \${this, metric=Performance|write_operations})",
                        MetricDefinition("latency", "Latency")
                                .asInteger()
                                .withTags("KPI")
                                .withUnits(ExUnoUnit.MICROSECONDS)
                                .withCategory(ExUnoCategory.PERFORMANCE) to "(\${this, metric=Performance|read_latency} + \${this, metric=Performance|write_latency})",
                        MetricDefinition("storage_total_throughput", "Storage Total Throughput")
                                .asInteger()
                                .withTags("KPI")
                                .withUnits(ExUnoUnit.BYTES_PER_SECOND)
                                .withCategory(ExUnoCategory.PERFORMANCE) to "(\${this, metric=Performance|storage_in} + \${this, metric=Performance|storage_out})",
                        MetricDefinition("management_total_throughput", "Management Total Throughput")
                                .asInteger()
                                .withTags("KPI")
                                .withUnits(ExUnoUnit.BYTES_PER_SECOND)
                                .withCategory(ExUnoCategory.PERFORMANCE) to "(\${this, metric=Performance|management_in} + \${this, metric=Performance|management_out})",
                        MetricDefinition("cluster_total_throughput", "Cluster Total Throughput")
                                .asInteger()
                                .withTags("KPI")
                                .withUnits(ExUnoUnit.BYTES_PER_SECOND)
                                .withCategory(ExUnoCategory.PERFORMANCE) to "(\${this, metric=Performance|cluster_in} + \${this, metric=Performance|cluster_out})")
        )
    }
}
