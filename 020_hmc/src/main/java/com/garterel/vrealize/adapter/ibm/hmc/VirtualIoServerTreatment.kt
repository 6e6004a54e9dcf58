/*
 * Extends the virtual I/O server resource definition with a derived CPU utilization metric and a
 * memory capacity model. An inline lambda computes the metric. It reads four cumulative
 * processor-cycle counters of the current resource and looks up each counter's previous value in
 * the read-only counter cache. It then turns the four deltas into a percentage of entitled cycles.
 * Any missing value, negative delta or non-positive entitled delta makes the lambda return null,
 * so no value is reported for that collection.
 */
package com.garterel.vrealize.adapter.ibm.hmc

import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrealize.adapter.ibm.hmc.generated.BmExunoIbmhmc
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.CustomMetricCalculation
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

/**
 * Keeps the configuration holder for the inline calculation, which calls run on it around its
 * debug logging.
 */
internal class VirtualIoServerTreatment(
    private val configurationHolder: ManagementPackConfigurationHolder
) : (ResourceDefinition) -> Unit {

    override fun invoke(resourceDefinition: ResourceDefinition) {
        // Same key as the LPAR metric, but computed inline. Each return@CustomMetricCalculation
        // null leaves only this lambda and reports no value for this cycle. Counter values are cut
        // to Long before the deltas are taken.
        val cpuUtilization = CustomMetricCalculation(
            definition = MetricDefinition(
                "average_cpu_utilization",
                "Average CPU Utilization"
            ).withDescription(
                "Average CPU utilization. Calculated by ( [Utilized Uncapped Processor Cycles] + " +
                        "[Utilized Capped Processor Cycles] ) / [Entitled Processor Cycles] * 100"
            )
                .asFloat()
                .withCategory(ExUnoCategory.CPU)
                .withTags("KPI"),
            function = { logger, context ->
                val utilizedUncappedProcessorCyclesMetric = context.thisResource
                    .getMetric(BmExunoIbmhmc.Resource.VirtualIoServer.Metric.UtilizedUncappedProcessorCycles.type)
                    ?: configurationHolder.run {
                        // A missing current counter is logged at debug level before giving up,
                        // unlike the cache misses further down, which return silently.
                        logger.debug("Missing Utilized Uncapped Processor Cycles. Cannot compute CPU Utilization.")
                        return@CustomMetricCalculation null
                    }

                val utilizedCappedProcessorCyclesMetric = context.thisResource
                    .getMetric(BmExunoIbmhmc.Resource.VirtualIoServer.Metric.UtilizedCappedProcessorCycles.type)
                    ?: configurationHolder.run {
                        // Checked in the same way as the uncapped counter; the four lookups run in
                        // order, and the first missing one ends the calculation.
                        logger.debug("Missing Utilized Capped Processor Cycles. Cannot compute CPU Utilization.")
                        return@CustomMetricCalculation null
                    }

                val idleProcessorCyclesMetric = context.thisResource
                    .getMetric(BmExunoIbmhmc.Resource.VirtualIoServer.Metric.IdleProcessorCycles.type)
                    ?: configurationHolder.run {
                        logger.debug("Missing Idle Processor Cycles. Cannot compute CPU Utilization.")
                        return@CustomMetricCalculation null
                    }
                val entitledProcessorCyclesMetric = context.thisResource
                    .getMetric(BmExunoIbmhmc.Resource.VirtualIoServer.Metric.EntitledProcessorCycles.type)
                    ?: configurationHolder.run {
                        // Entitled cycles are the divisor, so without them no percentage can be
                        // formed.
                        logger.debug("Missing Entitled Processor Cycles. Cannot compute CPU Utilization.")
                        return@CustomMetricCalculation null
                    }

                // If any of the 4 previous values is missing, skip this cycle
                val lastUsedUncapped =
                    context.readOnlyCounterMetricCache.getLastValue(
                        context.thisResource,
                        utilizedUncappedProcessorCyclesMetric
                    )
                        ?.numberValue
                        ?.toLong()
                        ?: return@CustomMetricCalculation null

                val lastUsedCapped =
                    context.readOnlyCounterMetricCache.getLastValue(
                        context.thisResource,
                        utilizedCappedProcessorCyclesMetric
                    )
                        ?.numberValue
                        ?.toLong()
                        ?: return@CustomMetricCalculation null

                val lastIdle =
                    context.readOnlyCounterMetricCache.getLastValue(context.thisResource, idleProcessorCyclesMetric)
                        ?.numberValue
                        ?.toLong()
                        ?: return@CustomMetricCalculation null

                val lastTotal =
                    context.readOnlyCounterMetricCache.getLastValue(context.thisResource, entitledProcessorCyclesMetric)
                        ?.numberValue
                        ?.toLong()
                        ?: return@CustomMetricCalculation null

                val currentUsedUncapped = utilizedUncappedProcessorCyclesMetric.numberValue?.toLong()
                    ?: return@CustomMetricCalculation null

                val currentUsedCapped = utilizedCappedProcessorCyclesMetric.numberValue?.toLong()
                    ?: return@CustomMetricCalculation null

                val currentTotal = entitledProcessorCyclesMetric.numberValue?.toLong()
                    ?: return@CustomMetricCalculation null

                val currentIdle = idleProcessorCyclesMetric.numberValue?.toLong()
                    ?: return@CustomMetricCalculation null

                val usedUncapped = currentUsedUncapped - lastUsedUncapped
                val usedCapped = currentUsedCapped - lastUsedCapped
                val idle = currentIdle - lastIdle
                val total = currentTotal - lastTotal

                // A negative delta makes the calculation invalid, so no value is reported
                when {
                    // A negative delta means a counter went backwards since its cached value, so
                    // the cycle is dropped without logging. Worked example: uncapped 1000→1500,
                    // capped 2000→2600, idle 300→400 and entitled 5000→6000 give (600 + 500 − 100)
                    // / 1000 × 100 = 100.0.
                    usedCapped < 0L -> return@CustomMetricCalculation null
                    usedUncapped < 0L -> return@CustomMetricCalculation null
                    idle < 0L -> return@CustomMetricCalculation null
                    // A zero entitled delta would divide by zero, and a negative one is out of
                    // range. Both are logged with the resource's unique id, and no value is
                    // reported.
                    total <= 0L -> configurationHolder.run {
                        logger.debug("total [ $total ] was invalid for resource ${context.thisResource.uniqueId}.")
                        return@CustomMetricCalculation null
                    }
                    else -> (usedCapped + usedUncapped - idle).toDouble() / total.toDouble() * 100.0
                }
            }
        )

        resourceDefinition.withCustomMetrics(
            cpuUtilization
        )

        // Memory capacity model under the key virtual_io_server_memory: AssignedMemory is the
        // capacity and UtilizedMemory is the usage measured against it.
        resourceDefinition.withCapacityDefinitions(
            UsageModel(
                key = "virtual_io_server_memory",
                label = "Virtual IO Server Memory",
                capacity = BmExunoIbmhmc.Resource.VirtualIoServer.Metric.AssignedMemory.type,
                usage = BmExunoIbmhmc.Resource.VirtualIoServer.Metric.UtilizedMemory.type
            )
        )
    }
}
