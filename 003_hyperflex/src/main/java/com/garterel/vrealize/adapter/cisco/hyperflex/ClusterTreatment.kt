/*
 * Adds storage capacity, a low-disk-space alert and computed metrics to the HyperFlex cluster
 * resource definition. It is a function object, so whatever applies resource treatments calls it
 * with a cluster definition. Each call chains on the value returned by the previous one, starting
 * from the definition. The computed metrics are built as a map from each configured
 * MetricDefinition to the expression text that yields its value, covering VM count and host CPU
 * and memory figures.
 */
package com.garterel.vrealize.adapter.cisco.hyperflex

import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrealize.adapter.cisco.hyperflex.generated.CiscoHyperflex
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object ClusterTreatment : (ResourceDefinition) -> Unit {
    /**
     * All configuration goes through the chain below, and the chain's final result is not
     * returned, so nothing else is produced.
     */
    override fun invoke(definition: ResourceDefinition) {
        definition.run {
            // Capacity comes from total disk space and usage from used disk space, under the key
            // "storage_capacity"; Datastore and Disk use the same key.
            withCapacityDefinitions(
                UsageModel(
                    key = "storage_capacity",
                    label = "Calculated Storage Capacity",
                    capacity = CiscoHyperflex.Resource.Cluster.Metric.TotalDiskSpace.type,
                    usage = CiscoHyperflex.Resource.Cluster.Metric.UsedDiskSpace.type
            ))
                .withLowDiskSpaceAlert(
                    metricReference = CiscoHyperflex.Resource.Cluster.Metric.UsedDiskSpacePercent
                )
                .withComputedMetrics(
                    mapOf(
                        MetricDefinition("vm_count", "VM Count").apply {
                            // apply configures the definition and returns it, so the following
                            // "to" pairs the finished definition with its expression. The ${'$'}
                            // in each expression is Kotlin's escape that keeps a literal dollar
                            // sign in the text instead of starting a string template.
                            asInteger()
                            withDescription("Count of VMware VMs being run on the Cisco HyperFlex Cluster.")
                            withCategory(ExUnoCategory.DETAILS)
                        } to
                            "count(${'$'}{adaptertype=VMWARE, objecttype=VirtualMachine, metric=badge|health, depth=3})",
                        MetricDefinition("max_cpu_usage", "Max CPU Usage").apply {
                            // This takes the maximum of the host CPU average, reported as a float
                            // percent, while the VM count above is an integer.
                            asFloat()
                            withUnits(ExUnoUnit.PERCENT)
                            withDescription("Max CPU usage across all ESXi Hosts running on the Cisco UCS HyperFlex Cluster.")
                            withCategory(ExUnoCategory.PERFORMANCE)
                        } to
                            "max(${'$'}{adaptertype=VMWARE, objecttype=HostSystem, metric=cpu|usage_average, depth=2})",
                        MetricDefinition("max_memory_usage", "Max Memory Usage").apply {
                            // This is the same maximum as CPU, but over the host memory usage
                            // average.
                            asFloat()
                            withUnits(ExUnoUnit.PERCENT)
                            withDescription("Max memory usage across all ESXi Hosts running on the Cisco UCS HyperFlex Cluster.")
                            withCategory(ExUnoCategory.PERFORMANCE)
                        } to
                            "max(${'$'}{adaptertype=VMWARE, objecttype=HostSystem, metric=mem|usage_average, depth=2})",
                        MetricDefinition("memory_used_by_all_hosts", "Memory Used by All Hosts").apply {
                            // This sums total_need over hosts, divides by summed host_provisioned
                            // and scales by 100. For example, 48 and 64 give 0.75, then 75
                            // percent. The ratio has no defined value when provisioned memory sums
                            // to zero.
                            asFloat()
                            withUnits(ExUnoUnit.PERCENT)
                            withDescription("Memory used by all ESXi Hosts on the related Cisco HyperFlex cluster.")
                            withCategory(ExUnoCategory.PERFORMANCE)
                        } to
                            "(sum(${'$'}{adaptertype = VMWARE, objecttype = HostSystem, metric = mem|total_need, depth = 2})/sum(${'$'}{adaptertype = VMWARE, objecttype = HostSystem, metric = mem|host_provisioned, depth = 2}))*100",
                        MetricDefinition("total_memory_usage", "Total Memory Usage").apply {
                            // This sums the same mem|total_need as the numerator above, but
                            // without dividing, so the unit is KBS rather than percent.
                            asFloat()
                            withUnits(ExUnoUnit.KBS)
                            withDescription("Total memory usage across all ESXi Hosts running on the Cisco UCS HyperFlex Cluster.")
                            withCategory(ExUnoCategory.PERFORMANCE)
                        } to
                            "sum(${'$'}{adaptertype=VMWARE, objecttype=HostSystem, metric=mem|total_need, depth=2})"
                    )
                )
        }
    }
}
