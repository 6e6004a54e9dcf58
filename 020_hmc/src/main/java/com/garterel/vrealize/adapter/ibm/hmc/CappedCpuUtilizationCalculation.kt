/*
 * Turns three cumulative cycle counters of a logical partition into one capped utilization
 * percentage, as a function of a Logger and the collection objects. It reads each counter's
 * current metric from the resource, looks up that metric's previous value in the counter cache,
 * and works only on the differences. Any missing metric, cached value or number yields null
 * instead of a partial result.
 */
package com.garterel.vrealize.adapter.ibm.hmc

import com.garterel.vrealize.adapter.ibm.hmc.generated.BmExunoIbmhmc
import com.garterel.vrops.compiler.definition.resources.ReadOnlyCollectionObjects
import com.integrien.alive.common.adapter3.Logger

// Computes capped CPU utilization as a percentage of the entitled cycles since the last collection.
class CappedCpuUtilizationCalculation(private val holder: ManagementPackConfigurationHolder): (Logger, ReadOnlyCollectionObjects) -> Any? {
    override fun invoke(logger: Logger, readOnlyCollectionObjects: ReadOnlyCollectionObjects): Any? {
        // Each lookup's run block returns from invoke itself, so the first missing metric is
        // logged and the rest are skipped.
        val utilizedCappedProcessorCyclesMetric =  readOnlyCollectionObjects.thisResource.getMetric(BmExunoIbmhmc.Resource.LogicalPartition.Metric.UtilizedCappedProcessorCycles.type) ?: run {
            logger.debug("Missing Utilized Capped Processor Cycles. Cannot compute CPU Utilization.")
            return null
        }

        val idleProcessorCyclesMetric = readOnlyCollectionObjects.thisResource.getMetric(BmExunoIbmhmc.Resource.LogicalPartition.Metric.IdleProcessorCycles.type) ?: run {
            logger.debug("Missing Idle Processor Cycles. Cannot compute CPU Utilization.")
            return null
        }

        val entitledProcessorCyclesMetric = readOnlyCollectionObjects.thisResource.getMetric(BmExunoIbmhmc.Resource.LogicalPartition.Metric.EntitledProcessorCycles.type) ?: run {
            logger.debug("Missing Entitled Processor Cycles. Cannot compute CPU Utilization.")
            return null
        }

        // A last value without a number also gives null.
        val lastUsedCapped = readOnlyCollectionObjects.readOnlyCounterMetricCache.getLastValue(readOnlyCollectionObjects.thisResource, utilizedCappedProcessorCyclesMetric)?.numberValue?.toLong() ?: return null
        val lastIdle = readOnlyCollectionObjects.readOnlyCounterMetricCache.getLastValue(readOnlyCollectionObjects.thisResource, idleProcessorCyclesMetric)?.numberValue?.toLong() ?: return null
        val lastTotal = readOnlyCollectionObjects.readOnlyCounterMetricCache.getLastValue(readOnlyCollectionObjects.thisResource, entitledProcessorCyclesMetric)?.numberValue?.toLong() ?: return null


        val currentUsedCapped = utilizedCappedProcessorCyclesMetric.numberValue?.toLong() ?: return null
        val currentIdle = idleProcessorCyclesMetric.numberValue?.toLong() ?: return null
        val currentTotal = entitledProcessorCyclesMetric.numberValue?.toLong() ?: return null

        // Worked example: capped 1000 to 1600 gives 600, idle 100 to 200 gives 100, entitled 2000
        // to 3000 gives 1000.
        val usedCapped = currentUsedCapped - lastUsedCapped
        val idle = currentIdle - lastIdle
        val total = currentTotal - lastTotal

        // A delta below zero means a counter went backwards, so no value is returned and nothing
        // is logged.
        if (usedCapped < 0) return null
        if (idle < 0) return null
        // A zero total would divide by zero, so zero and negative totals are logged with the
        // resource id and skipped.
        if (total <= 0) {
            logger.debug("total [ $total ] was invalid for resource ${readOnlyCollectionObjects.thisResource.uniqueId}.")
            return null
        }

        val used = usedCapped - idle

        // With the example deltas, (600 - 100) / 1000 * 100 gives 50.0.
        return used.toDouble().div(total.toDouble()) * 100
    }
}
