/*
 * Adds health-status alerts, dynamic-threshold alerts and a memory capacity model to the
 * Interconnect resource definition. Each builder call is made on the value the previous call
 * returns, and invoke discards the final result.
 */
package com.garterel.vrealize.adapter.hpe.oneview

import com.garterel.vrealize.adapter.hpe.oneview.generated.HpeOneview
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

//Extension on the Interconnect Resource to add our status and dynamic threshold
//alerts, and our Memory Capacity Usage definition
object InterconnectTreatment: (ResourceDefinition) -> Unit {
    /**
     * Status alerts are built from the Status metric with the WARNING, CRITICAL and UNKNOWN
     * mappings only; the array is spread into the severityMappings vararg.
     */
    override fun invoke(definition: ResourceDefinition) {
        // The capacity model uses the type of TotalMemory as capacity and the type of UsedMemory
        // as usage, rather than the metric references themselves. UsedMemory also appears among
        // the dynamic-threshold metrics, so it feeds both alerting and capacity.
        definition
                .withStatusAlerts(
                        metricReference = HpeOneview.Resource.Interconnect.Metric.Status,
                        severityMappings = *arrayOf(
                                OneViewAbnormalHealth.WARNING,
                                OneViewAbnormalHealth.CRITICAL,
                                OneViewAbnormalHealth.UNKNOWN
                        )
                )
                .withDynamicThresholdAlerts(
                        HpeOneview.Resource.Interconnect.Metric.UsedMemory,
                        HpeOneview.Resource.Interconnect.Metric._1MinuteLoadAverage,
                        HpeOneview.Resource.Interconnect.Metric._5MinuteLoadAverage,
                        HpeOneview.Resource.Interconnect.Metric._15MinuteLoadAverage
                )
                .withCapacityDefinitions(UsageModel(
                        key = "memory_capacity",
                        label = "Calculated Memory Capacity",
                        capacity = HpeOneview.Resource.Interconnect.Metric.TotalMemory.type,
                        usage = HpeOneview.Resource.Interconnect.Metric.UsedMemory.type))
    }
}
