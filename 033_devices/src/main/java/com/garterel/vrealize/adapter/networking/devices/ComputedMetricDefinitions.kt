/*
 * Pairs each device-level MetricDefinition in portRollups with the text of an expression that
 * computes it from the metrics of the device's interface resources. The expressions are built as
 * strings by the private helpers at the bottom. interfaceSum, interfaceAverage and interfaceMax
 * each wrap a reference to an interface attribute in an aggregation operator, and metricOnSelf
 * points back at a metric of the same resource. Total Packets and both dropped-packet percentages
 * read other entries of this map through metricOnSelf. Their keys must therefore keep matching the
 * TOTAL_* constants.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrops.compiler.definition.resources.ComputedMetricOperator
import com.garterel.vrealize.adapter.networking.devices.generated.NetworkingDevices

/**
 * Resource selector placed as-is inside every interface reference, so all rollups read from
 * resource kind networking_devices_networking_devices_interface at depth 1.
 */
private const val INTERFACE_TYPE = "adapterkind=NETWORKINGDEVICES_ADAPTER, resourcekind=networking_devices_networking_devices_interface, depth=1"

/**
 * These constants serve both as metric keys in portRollups and as metricOnSelf targets, so
 * changing one value changes both the key and the references to it.
 */
const val TOTAL_INCOMING_PACKETS = "total_in_packets"
const val TOTAL_OUTGOING_PACKETS = "total_out_packets"
const val INCOMING_THROUGHPUT_TOTAL = "in_throughput_total"
const val OUT_THROUGHPUT_TOTAL = "out_throughput_total"
const val THROUGHPUT_TOTAL = "throughput_total"
const val INCOMING_THROUGHPUT_MAXIMUM = "in_throughput_maximum"

/**
 * Built with mapOf, so entries iterate in the order written here; each value is the expression
 * text for its key.
 */
val portRollups = mapOf(
        MetricDefinition("in_throughput_capacity", "Incoming Throughput Capacity").apply {
            withCategory(ExUnoCategory.PERFORMANCE)
            asFloat()
            // Capacity is the summed interface Speed, reported in megabits per second, while the
            // throughput metrics below use bytes per second; the outgoing capacity entry uses the
            // same Speed sum, so both capacities come out equal.
            withUnits(ExUnoUnit.MEGABITS_PER_SECOND)
            withDescription("Maximum theoretical incoming throughput of this resource.")
        } to interfaceSum(
                NetworkingDevices.Resource.Interface.Metric.Speed),
        MetricDefinition(INCOMING_THROUGHPUT_TOTAL, "Incoming Throughput Total").apply {
            withCategory(ExUnoCategory.PERFORMANCE)
            asFloat()
            withUnits(ExUnoUnit.BYTES_PER_SECOND)
            withDescription("Total incoming throughput for this resource.")
            withTags("KPI")
        } to interfaceSum(
                NetworkingDevices.Resource.Interface.Metric.InThroughput),
        MetricDefinition("in_throughput_average", "Incoming Throughput Average").apply {
            withCategory(ExUnoCategory.PERFORMANCE)
            asFloat()
            withUnits(ExUnoUnit.BYTES_PER_SECOND)
            withDescription("Average incoming throughput for this resource.")
            // Average takes the AVG of per-interface InThroughput: interfaces at 100 and 300 give
            // 200, whereas the total above gives 400.
            withTags("KPI")
        } to interfaceAverage(
                NetworkingDevices.Resource.Interface.Metric.InThroughput),
        MetricDefinition("in_throughput_maximum", "Incoming Throughput Maximum").apply {
            withCategory(ExUnoCategory.PERFORMANCE)
            asFloat()
            withUnits(ExUnoUnit.BYTES_PER_SECOND)
            // The key is written as a literal here; it equals INCOMING_THROUGHPUT_MAXIMUM, and the
            // result is the largest single-interface value, not a device total.
            withDescription("Maximum incoming throughput of an interface on this resource.")
        } to interfaceMax(
                NetworkingDevices.Resource.Interface.Metric.InThroughput),

        MetricDefinition("out_throughput_capacity", "Outgoing Throughput Capacity").apply {
            withCategory(ExUnoCategory.PERFORMANCE)
            asFloat()
            withUnits(ExUnoUnit.MEGABITS_PER_SECOND)
            withDescription("Maximum theoretical outgoing throughput for this resource.")
        } to interfaceSum(
                NetworkingDevices.Resource.Interface.Metric.Speed),
        MetricDefinition(OUT_THROUGHPUT_TOTAL, "Outgoing Throughput Total").apply {
            withCategory(ExUnoCategory.PERFORMANCE)
            asFloat()
            withUnits(ExUnoUnit.BYTES_PER_SECOND)
            withDescription("Total outgoing throughput for this resource.")
            withTags("KPI")
        } to interfaceSum(
                NetworkingDevices.Resource.Interface.Metric.OutThroughput),
        MetricDefinition("out_throughput_average", "Outgoing Throughput Average").apply {
            withCategory(ExUnoCategory.PERFORMANCE)
            asFloat()
            withUnits(ExUnoUnit.BYTES_PER_SECOND)
            withDescription("Average outgoing throughput for this resource.")
            withTags("KPI")
        } to interfaceAverage(
                NetworkingDevices.Resource.Interface.Metric.OutThroughput),
        MetricDefinition("out_throughput_maximum", "Outgoing Throughput Maximum").apply {
            withCategory(ExUnoCategory.PERFORMANCE)
            asFloat()
            withUnits(ExUnoUnit.BYTES_PER_SECOND)
            withDescription("Maximum outgoing throughput of an interface on this resource.")
        } to interfaceMax(
                NetworkingDevices.Resource.Interface.Metric.OutThroughput),

        MetricDefinition(THROUGHPUT_TOTAL, "Throughput Total").apply {
            withCategory(ExUnoCategory.PERFORMANCE)
            asFloat()
            withUnits(ExUnoUnit.BYTES_PER_SECOND)
            // Two separate interface sums are joined with a literal " + ", so inbound 100 and 200
            // plus outbound 50 gives 300 + 50 = 350.
            withDescription("Total throughput for this resource.")
            withTags("KPI")
        } to "${interfaceSum(NetworkingDevices.Resource.Interface.Metric.InThroughput)} + " +
            interfaceSum(
                    NetworkingDevices.Resource.Interface.Metric.OutThroughput),
        MetricDefinition("total_throughput_capacity", "Throughput Total Capacity").apply {
            withCategory(ExUnoCategory.PERFORMANCE)
            asFloat()
            // The sum of Speed is doubled to count both directions of each port: two 1000 Mbps
            // ports give 2000 * 2 = 4000.
            withUnits(ExUnoUnit.MEGABITS_PER_SECOND)
            withDescription("Maximum " +
                        "theoretical throughput of this " +
                "resource. This is calculated assuming all ports are full duplex.")
        } to
                "${interfaceSum(
                        NetworkingDevices.Resource.Interface.Metric.Speed)} * 2",
        MetricDefinition(TOTAL_INCOMING_PACKETS, "Total Incoming Packets").apply {
            withCategory(ExUnoCategory.PERFORMANCE)
            asFloat()
            withUnits(ExUnoUnit.PACKETS_PER_SECOND)
            // Adds three separate sums, multicast, unicast and broadcast, so a packet kind left
            // out of that list is not counted.
            withDescription("Total packets sent to this resource.")
            withTags("KPI")
        } to
                "${interfaceSum(NetworkingDevices.Resource.Interface.Metric.InMulticast)} + " +
                interfaceSum(NetworkingDevices.Resource.Interface.Metric.InUnicast) + " + " +
                interfaceSum(
                        NetworkingDevices.Resource.Interface.Metric.InBroadcast),
        MetricDefinition(TOTAL_OUTGOING_PACKETS, "Total Outgoing Packets").apply {
            withCategory(ExUnoCategory.PERFORMANCE)
            asFloat()
            withUnits(ExUnoUnit.PACKETS_PER_SECOND)
            // Mirrors the incoming total with the Out* interface metrics; the leading space only
            // pads the expression text.
            withDescription("Total packets sent from this resource.")
            withTags("KPI")
        } to
                " " + interfaceSum(NetworkingDevices.Resource.Interface.Metric.OutMulticast) + " + " +
                interfaceSum(NetworkingDevices.Resource.Interface.Metric.OutUnicast) + " + " +
                interfaceSum(NetworkingDevices.Resource.Interface.Metric.OutBroadcast),
        MetricDefinition("total_packets", "Total Packets").apply {
            withCategory(ExUnoCategory.PERFORMANCE)
            asFloat()
            withUnits(ExUnoUnit.PACKETS_PER_SECOND)
            withDescription("Total packets sent to and from this resource.")
            // Reuses the two computed totals through metricOnSelf instead of repeating six
            // interface sums, so 40 outgoing plus 60 incoming gives 100.
            withTags("KPI")
        } to "${metricOnSelf(TOTAL_OUTGOING_PACKETS)} + ${metricOnSelf(
                TOTAL_INCOMING_PACKETS)}",
        MetricDefinition("out_dropped_packets", "Outgoing Dropped Packets").apply {
            withCategory(ExUnoCategory.PERFORMANCE)
            asFloat()
            withUnits(ExUnoUnit.PERCENT)
            // Percentage equals summed OutDiscards times 100 divided by the computed outgoing
            // total: 5 discards against 200 packets gives 500 / 200 = 2.5.
            withDescription("Percentage of outbound dropped packets.")
            withTags("KPI")
        } to
                "${interfaceSum(NetworkingDevices.Resource.Interface.Metric.OutDiscards)} * " +
                "100 / ${metricOnSelf(
                        TOTAL_OUTGOING_PACKETS)}",
        MetricDefinition("in_dropped_packets", "Incoming Dropped Packets").apply {
            withCategory(ExUnoCategory.PERFORMANCE)
            asFloat()
            withUnits(ExUnoUnit.PERCENT)
            withDescription("Percentage of inbound dropped packets.")
            // Same shape as the outbound percentage, using InDiscards over the computed incoming
            // total, so it depends on the TOTAL_INCOMING_PACKETS entry.
            withTags("KPI")
        } to
                "${interfaceSum(
                        NetworkingDevices.Resource.Interface.Metric.InDiscards)} * " +
                "100 / ${metricOnSelf(
                        TOTAL_INCOMING_PACKETS)}"
)

// Refers to a metric of the resource the expression is evaluated on
private fun metricOnSelf(metric: String, group: String = "Performance") = "\${this, metric=$group|$metric}"

/**
 * The three wrappers differ only in the operator they pass. For example, interfaceSum(Speed)
 * yields the SUM operator's value followed by "( ${adapterkind=..., depth=1,
 * attribute=Performance|" plus Speed's type and "})". The escaped dollar keeps a literal "${" in
 * the text, so the reference is resolved by whatever evaluates the expression rather than by
 * Kotlin.
 */
private fun interfaceSum(
        metric: NetworkingDevices.Resource.Interface.Metric, group: String = "Performance") =
        interfaceRollup(metric, ComputedMetricOperator.SUM, group)

private fun interfaceAverage(
        metric: NetworkingDevices.Resource.Interface.Metric, group: String = "Performance") =
        interfaceRollup(metric, ComputedMetricOperator.AVG, group)

/**
 * Like the other wrappers, group defaults to "Performance". Every call in portRollups relies on
 * that default, so all attribute paths start with "Performance|".
 */
private fun interfaceMax(
        metric: NetworkingDevices.Resource.Interface.Metric, group: String = "Performance") =
        interfaceRollup(metric, ComputedMetricOperator.MAX, group)

// Aggregates a metric over the child interfaces of the resource
private fun interfaceRollup(metric: NetworkingDevices.Resource.Interface.Metric, operator: ComputedMetricOperator,
                            group: String = "Performance") =
        "${operator.value}( \${$INTERFACE_TYPE, attribute=${group}|${metric.type}})"
