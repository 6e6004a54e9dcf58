/*
 * Derives used storage capacity from the resource's own total and free capacity metrics when the
 * framework invokes it with the current collection objects.
 */
package com.garterel.vrealize.adapter.ibm.powervc

import com.garterel.vrealize.adapter.ibm.powervc.generated.BmExunoIbmpowervc.Resource.Storage
import com.garterel.vrops.compiler.definition.resources.ReadOnlyCollectionObjects
import com.integrien.alive.common.adapter3.Logger

// Used capacity = total - free; null when either metric is missing
internal object UsedCapacityCalculation : (Logger, ReadOnlyCollectionObjects) -> Any? {
    override fun invoke(logger: Logger, readOnly: ReadOnlyCollectionObjects): Any? {
        val free = readOnly.thisResource.getMetric(Storage.Metric.FreeCapacity.type)
        val total = readOnly.thisResource.getMetric(Storage.Metric.TotalCapacity.type)
        return if (free != null && total != null) {
            // Subtracts as floats, so total 500 and free 120 give 380.
            total.floatValue - free.floatValue
        } else {
            null
        }
    }
}
