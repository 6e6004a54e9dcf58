/*
 * Adds a computed "average_utilization" metric to the shared processor pool resource definition.
 * The invoke method registers a CustomMetricCalculation whose lambda reads the current utilized
 * and assigned processor cycle counters and takes their previous values from the counter metric
 * cache. It returns the growth in utilized cycles divided by the growth in assigned cycles, as a
 * percentage. Any missing value or unusable delta returns null, so no value is reported for that
 * collection.
 */
package com.garterel.vrealize.adapter.ibm.hmc

import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrealize.adapter.ibm.hmc.generated.BmExunoIbmhmc
import com.garterel.vrops.compiler.definition.resources.CustomMetricCalculation
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

/**
 * The object is itself a function of ResourceDefinition, so it can be passed wherever such a
 * treatment function is expected.
 */
internal object SharedProcessorPoolTreatment : (ResourceDefinition) -> Unit {

    override fun invoke(resourceDefinition: ResourceDefinition) {
        resourceDefinition.withCustomMetrics(
                CustomMetricCalculation(
                        MetricDefinition("average_utilization", "Average Utilization")
                                .withDescription("Average CPU utilization. Calculated by [Utilized Processor Pool Cycles] / [AssignedProcessor Pool Cycles] * 100")
                                .asFloat()
                                .withCategory(ExUnoCategory.CPU)
                                .withTags("KPI")
                , { logger, readOnlyCollectionObjects ->
                    val utilizedProcessorCyclesMetric = "Utilized Processor Cycles" to readOnlyCollectionObjects.thisResource
                            .getMetric(BmExunoIbmhmc.Resource.SharedProcessorPool.Metric.UtilizedProcessorCycles.type)
                    val assignedProcessorCyclesMetric = "Assigned Processor Cycles" to readOnlyCollectionObjects.thisResource
                            .getMetric(BmExunoIbmhmc.Resource.SharedProcessorPool.Metric.AssignedProcessorCycles.type)

                    val metrics = listOf(assignedProcessorCyclesMetric, utilizedProcessorCyclesMetric)
                    // If either raw metric is absent, the names of the null pairs are joined into
                    // the debug message and the calculation returns null.
                    if (metrics.any { it.second == null }) {
                        logger.debug("Missing the following metrics ${metrics.filter { it.second == null }.joinToString(", ", transform = MetricNameOfPair)}. Cannot compute CPU Utilization.")
                        return@CustomMetricCalculation null
                    }

                    // Counter values from the previous collection
                    val lastUsed = readOnlyCollectionObjects.readOnlyCounterMetricCache.getLastValue(readOnlyCollectionObjects.thisResource, utilizedProcessorCyclesMetric.second)?.numberValue?.toLong()
                            ?: return@CustomMetricCalculation null
                    // The earlier values are looked up with the metric objects fetched above, and
                    // a null from either lookup ends the calculation with null.
                    val lastTotal = readOnlyCollectionObjects.readOnlyCounterMetricCache.getLastValue(readOnlyCollectionObjects.thisResource, assignedProcessorCyclesMetric.second)?.numberValue?.toLong()
                            ?: return@CustomMetricCalculation null

                    // The current values are read again by type and converted to Long, so the
                    // deltas below are computed on whole cycle counts.
                    val currentUsed = readOnlyCollectionObjects.thisResource.getMetric(BmExunoIbmhmc.Resource.SharedProcessorPool.Metric.UtilizedProcessorCycles.type)?.numberValue?.toLong()
                            ?: return@CustomMetricCalculation null
                    val currentTotal = readOnlyCollectionObjects.thisResource.getMetric(BmExunoIbmhmc.Resource.SharedProcessorPool.Metric.AssignedProcessorCycles.type)?.numberValue?.toLong()
                            ?: return@CustomMetricCalculation null

                    // Example: last total 1000 and current total 1500 give total 500; last used
                    // 200 and current used 575 give used 375; the result is 375 / 500 * 100 =
                    // 75.0.
                    val total = currentTotal - lastTotal
                    val used = currentUsed - lastUsed

                    // A zero assigned delta would divide by zero and a negative one would flip the
                    // sign, while a negative used delta would give a negative percentage; all
                    // three cases return null instead.
                    if (total <= 0) return@CustomMetricCalculation null
                    if (used < 0) return@CustomMetricCalculation null

                    (used.toDouble() / total) * 100
                })
        )
    }
}
