/*
 * Adds two calculated metrics, an external relationship and a memory capacity model to the power
 * system resource definition it is invoked on. A hidden string property joins machine type, model
 * and serial number, and its value is the key matched against another adapter's power system
 * identifier. The CPU metric compares the current processor pool cycle counters with their
 * previous readings from the counter cache. It reports the used share of the total increase as a
 * percentage, or null whenever an input is missing or the deltas are unusable. Memory capacity is
 * built from the total and used memory metrics.
 */
package com.garterel.vrealize.adapter.ibm.hmc

import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.vrealize.adapter.ibm.hmc.generated.BmExunoIbmhmc
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.definition.resources.CustomMetricCalculation
import com.garterel.vrops.compiler.definition.resources.ReadOnlyCollectionObjects
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipByMetric
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationshipType
import com.garterel.vrops.compiler.execution.configuration.resources.MetricConfiguration
import com.integrien.alive.common.adapter3.Logger
import com.vmware.tvs.vrealize.adapter.core.extensions.relationships.RelationshipInfo

internal class PowerSystemTreatment(private val holder: ManagementPackConfigurationHolder) :
        (ResourceDefinition) -> Unit {

    override fun invoke(res: ResourceDefinition) {
        // The value is type and model run together, then an underscore and the serial: for example
        // 9009, 42A and ABC give 900942A_ABC. The configuration hook hides the property.
        val mtms1 = CustomMetricCalculation(MetricDefinition("mtms_external", "Machine Type, Model, Serial Number")
                .asString()
                .asProperty(),
                { _: Logger, readOnlyObjects: ReadOnlyCollectionObjects ->
                    val machineType = readOnlyObjects.thisResource.getMetric(BmExunoIbmhmc.Resource.PowerSystem.Metric.MachineType.type)
                    val model = readOnlyObjects.thisResource.getMetric(BmExunoIbmhmc.Resource.PowerSystem.Metric.Model.type)
                    val serialNumber = readOnlyObjects.thisResource.getMetric(BmExunoIbmhmc.Resource.PowerSystem.Metric.SerialNumber.type)

                    "${machineType.stringValue}${model.stringValue}_${serialNumber.stringValue}"
                },
                { metricConfiguration: MetricConfiguration -> metricConfiguration.hidden = true })
        val cpuUsageMetric1 = CustomMetricCalculation(MetricDefinition("average_cpu_utilization", "Average CPU Utilization")
                .withDescription("Average CPU utilization. Calculated by [Utilized Processor Pool Cycles] / [Total Processor Pool Cycles] * 100")
                .asFloat()
                .withCategory(ExUnoCategory.CPU)
                .withTags("KPI"),
                cpuUtilization@{ logger: Logger, cacheAccessor: ReadOnlyCollectionObjects ->
                    logger.debug("Calculating CPU utilization for resource ${cacheAccessor.thisResource.uniqueId}")
                    // A missing current counter ends the calculation with null, so nothing is
                    // reported for this metric. Here holder only serves as the receiver of run.
                    val totalPoolCycles = cacheAccessor.thisResource.getMetric(BmExunoIbmhmc.Resource.PowerSystem.Metric.TotalProcessorPoolCycles.type)
                            ?: holder.run {
                                logger.debug("Missing metric Total Processor Pool Cycles. Cannot Calculate CPU Utilization.")
                                return@cpuUtilization null
                            }

                    val utilizedPoolCycles = cacheAccessor.thisResource.getMetric(BmExunoIbmhmc.Resource.PowerSystem.Metric.UtilizedProcessorPoolCycles.type)
                            ?: holder.run {
                                logger.debug("Missing metric Utilized Processor Pool Cycles. Cannot Calculate CPU Utilization.")
                                return@cpuUtilization null
                            }

                    // Without a cached previous reading of a counter the delta cannot be formed,
                    // so null is returned.
                    val lastUsed = cacheAccessor.readOnlyCounterMetricCache.getLastValue(cacheAccessor.thisResource, utilizedPoolCycles)?.numberValue?.toLong() ?: holder.run {
                        logger.debug("couldn't find metric in the counter cache: [${BmExunoIbmhmc.Resource.PowerSystem.Metric.UtilizedProcessorPoolCycles.type}]")
                        return@cpuUtilization null
                    }

                    val lastTotal = cacheAccessor.readOnlyCounterMetricCache.getLastValue(cacheAccessor.thisResource, totalPoolCycles)?.numberValue?.toLong() ?: holder.run {
                        logger.debug("couldn't find metric in the counter cache: [${BmExunoIbmhmc.Resource.PowerSystem.Metric.TotalProcessorPoolCycles.type}]")
                        return@cpuUtilization null
                    }

                    // A counter without a numeric value also yields null.
                    val currentUsed = utilizedPoolCycles.numberValue?.toLong() ?: return@cpuUtilization null
                    val currentTotal = totalPoolCycles.numberValue?.toLong() ?: return@cpuUtilization null

                    // These are deltas since the last reading. For example, previous readings of
                    // 1000 used and 4000 total, now 1600 and 5000, give used 600 and total 1000.
                    val total = currentTotal - lastTotal
                    val used = currentUsed - lastUsed
                    logger.debug("Calculating CPU utilization used / total: [$used] / [$total] for resource ${cacheAccessor.thisResource.uniqueId}")

                    // A total that did not increase would divide by zero or flip the sign, and a
                    // negative used delta means that counter went backwards. Both cases give null
                    // instead of a percentage.
                    if(total <= 0)
                        return@cpuUtilization null
                    if(used < 0)
                        return@cpuUtilization null

                    used.toDouble() / total * 100
                })

        res.withCustomMetrics(mtms1, cpuUsageMetric1)
        // The hidden mtms property is the key: this power system becomes the parent of the other
        // adapter's power system whose id identifier equals that value.
        res.withExternalRelationships(ExternalRelationshipByMetric(object : IExUnoMetricDefRef { override val type = mtms1.definition.type; override val resource = BmExunoIbmhmc.Resource.PowerSystem },
                RelationshipInfo("IBMPOWERVC_ADAPTER", "ibm_powervc_bm_exuno_ibmpowervc_power_system", "id", RelationshipInfo.KEY_TYPE.IDENTIFIER),
                ExternalRelationshipType.PARENT_OF_EXTERNAL))
        // Memory capacity is built from the TotalMemory and UsedMemory metrics.
        res.withCapacityDefinitions(
                UsageModel("power_system_memory", "Power System Memory",
                        BmExunoIbmhmc.Resource.PowerSystem.Metric.TotalMemory.type, BmExunoIbmhmc.Resource.PowerSystem.Metric.UsedMemory.type)
        )
    }
}
