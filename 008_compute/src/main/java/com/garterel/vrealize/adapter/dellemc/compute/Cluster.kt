/*
 * Defines a cluster resource that groups blade and rack servers and rolls their metrics up to the
 * cluster. Child resource kinds, metric key constants and two arrays of aggregate metric
 * definitions are built as properties of one object. They are then passed into
 * CUSTOM_RESOURCE_DEFINITION: its constructor takes the existence criteria, and builder calls
 * attach the children and the aggregates. Existence is expressed as relationship chains that lead
 * from each server kind through a host system kind to a vSAN cluster kind. Object properties
 * initialize from top to bottom, so every non-const value that CUSTOM_RESOURCE_DEFINITION reads
 * must be declared above it.
 */
package com.garterel.vrealize.adapter.dellemc.compute

import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoDataType
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef
import com.garterel.vrealize.adapter.dellemc.compute.generated.BmExunoDellcompute.Resource
import com.garterel.vrops.compiler.definition.resources.CustomResourceDefinition
import com.garterel.vrops.compiler.definition.resources.CustomResourceDefinition.AggregateMetricDefinition
import com.garterel.vrops.compiler.execution.configuration.resources.CustomResourceConfiguration.AggregateMetricConfiguration
import com.garterel.vrops.compiler.execution.configuration.resources.CustomResourceConfiguration.ExistenceCriteria
import com.garterel.vrops.compiler.execution.configuration.resources.CustomResourceConfiguration.ExternalKind

/**
 * Singleton whose non-const properties are initialized once, on first access to any of them.
 * Reading the const vals below does not trigger that, because the compiler inlines them.
 */
object Cluster {
    /**
     * The prefix and suffix wrap a descendant label to form each OK-status display name. For
     * example, "Memory Device" becomes "Average OK Status of Memory Device Descendants".
     */
    const val OK_STATUS_METRIC_LABEL_PREFIX = "Average OK Status of "
    const val OK_STATUS_METRIC_LABEL_SUFFIX = " Descendants"

    /**
     * Keys for five of the seven aggregates in OTHER_AGGREGATE_METRICS, each passed as the first
     * argument of its definition. The disk available and disk used keys are written inline as
     * literals, so they have no constant here.
     */
    const val TOTAL_DESCENDANT_MEMORY_DEVICE_SIZE = "total_descendant_memory_device_size"
    const val TOTAL_DESCENDANT_PROCESSOR_CORES = "total_descendant_processor_cores"
    const val TOTAL_DESCENDANT_PROCESSOR_DEVICES = "total_descendant_processor_devices"
    const val TOTAL_PHYSICAL_DISK_CAPACITY = "total_physical_disk_capacity"
    const val HIGHEST_TEMPERATURE_PROBE_READING = "highest_temperature_probe_reading"

    /**
     * The two child kinds handed to withChildren together with ClusterChildFilter. Every aggregate
     * below draws only on metrics of these two kinds.
     */
    internal val CHILDREN_OF_CLUSTER_RESOURCE_REFS = setOf<Resource>(
            Resource.BladeServer,
            Resource.RackServer
    )

    /**
     * Computed on first read by calling ChildrenOfClusterResourceKinds, then cached. Kotlin's
     * default lazy mode is synchronized, so the initializer runs at most once even with concurrent
     * readers. CUSTOM_RESOURCE_DEFINITION does not read it, so it is not evaluated while the
     * object initializes.
     */
    internal val CHILDREN_OF_CLUSTER_RESOURCE_KINDS: Collection<String> by lazy(ChildrenOfClusterResourceKinds)

    /**
     * A single-entry group list shared by all nineteen aggregate definitions. It must stay above
     * the OK-status array: the helper reads it while that array is being built, and declared any
     * later it would be read before it is assigned.
     */
    private val AGGREGATE_METRIC_GROUP : List<String> = listOf("Aggregates")

    /**
     * Twelve cluster averages, one per component type. Each averages the listed healthy-state
     * metric across the children. Cooling Device, Intrusion Probe, Power Unit and Rack Power
     * Supply come only from rack servers, and Virtual Disk only from blade servers. For example,
     * "Voltage Probe" produces the key average_ok_status_of_voltage_probe_descendants, averaged
     * over both server kinds.
     */
    internal val OK_STATUS_METRICS_FROM_DESCENDANTS = arrayOf(
            createAggregateMetricDefinitionFromOKStatusMetrics(
                    "Amperage Probe", setOf<IExUnoMetricDefRef>(
                    Resource.BladeServer.Metric.AmperageProbeRelativesInHealthyState,
                    Resource.RackServer.Metric.AmperageProbeRelativesInHealthyState
            ))
            ,
            createAggregateMetricDefinitionFromOKStatusMetrics(
                    "Cooling Device", setOf(Resource.RackServer.Metric.CoolingDeviceRelativesInHealthyState))
            ,
            createAggregateMetricDefinitionFromOKStatusMetrics(
                    "Intrusion Probe", setOf(Resource.RackServer.Metric.IntrusionProbeRelativesInHealthyState))
            ,
            createAggregateMetricDefinitionFromOKStatusMetrics(
                    "Memory Device", setOf<IExUnoMetricDefRef>(
                    Resource.BladeServer.Metric.MemoryDeviceRelativesInHealthyState,
                    Resource.RackServer.Metric.MemoryDeviceRelativesInHealthyState
            ))
            ,
            createAggregateMetricDefinitionFromOKStatusMetrics(
                    "Physical Disk", setOf<IExUnoMetricDefRef>(
                    Resource.BladeServer.Metric.PhysicalDiskRelativesInHealthyState,
                    Resource.RackServer.Metric.PhysicalDiskRelativesInHealthyState
            ))
            ,
            createAggregateMetricDefinitionFromOKStatusMetrics(
                    "Power Unit", setOf(Resource.RackServer.Metric.PowerUnitRelativesInHealthyState))
            ,
            createAggregateMetricDefinitionFromOKStatusMetrics(
                    "Processor Device", setOf<IExUnoMetricDefRef>(
                    Resource.BladeServer.Metric.ProcessorDeviceRelativesInHealthyState,
                    Resource.RackServer.Metric.ProcessorDeviceRelativesInHealthyState
            ))
            ,
            createAggregateMetricDefinitionFromOKStatusMetrics(
                    "Rack Power Supply", setOf(Resource.RackServer.Metric.RackPowerSupplyRelativesInHealthyState))
            ,
            createAggregateMetricDefinitionFromOKStatusMetrics(
                    "System Battery", setOf<IExUnoMetricDefRef>(
                    Resource.BladeServer.Metric.SystemBatteryRelativesInHealthyState,
                    Resource.RackServer.Metric.SystemBatteryRelativesInHealthyState
            ))
            ,
            createAggregateMetricDefinitionFromOKStatusMetrics(
                    "Temperature Probe", setOf<IExUnoMetricDefRef>(
                    Resource.BladeServer.Metric.TemperatureProbeRelativesInHealthyState,
                    Resource.RackServer.Metric.TemperatureProbeRelativesInHealthyState
            ))
            ,
            createAggregateMetricDefinitionFromOKStatusMetrics(
                    "Virtual Disk", setOf(Resource.BladeServer.Metric.VirtualDiskRelativesInHealthyState))
            ,
            createAggregateMetricDefinitionFromOKStatusMetrics(
                    "Voltage Probe", setOf<IExUnoMetricDefRef>(
                    Resource.BladeServer.Metric.VoltageProbeRelativesInHealthyState,
                    Resource.RackServer.Metric.VoltageProbeRelativesInHealthyState
            ))
    )

    /**
     * Seven more roll-ups: six use Sum, and the temperature one uses Maximum so that the cluster
     * reports its hottest child reading rather than a total. Units and types differ by entry.
     * Memory size is an INTEGER in gibibytes, while disk capacity, available and used are FLOAT
     * values in mebibytes.
     */
    internal val OTHER_AGGREGATE_METRICS = arrayOf(
            AggregateMetricDefinition(
                    TOTAL_DESCENDANT_MEMORY_DEVICE_SIZE,
                    "Total Memory Device Size",
                    AGGREGATE_METRIC_GROUP,
                    ExUnoDataType.INTEGER,
                    ExUnoUnit.GIBIBYTES,
                    AggregateMetricConfiguration.Operation.Sum,
                    setOf<IExUnoMetricDefRef>(
                            Resource.BladeServer.Metric.TotalMemoryDeviceSize,
                            Resource.RackServer.Metric.TotalMemoryDeviceSize),
                    true,
                    ExUnoCategory.MEMORY
            )
            ,
            AggregateMetricDefinition(
                    TOTAL_DESCENDANT_PROCESSOR_CORES,
                    "Total Processor Cores",
                    AGGREGATE_METRIC_GROUP,
                    ExUnoDataType.FLOAT,
                    ExUnoUnit.UNITLESS,
                    AggregateMetricConfiguration.Operation.Sum,
                    setOf<IExUnoMetricDefRef>(
                            Resource.BladeServer.Metric.TotalProcessorCores,
                            Resource.RackServer.Metric.TotalProcessorCores),
                    true,
                    ExUnoCategory.CPU
            )
            ,
            AggregateMetricDefinition(
                    TOTAL_DESCENDANT_PROCESSOR_DEVICES,
                    "Total Processor Devices",
                    AGGREGATE_METRIC_GROUP,
                    ExUnoDataType.INTEGER,
                    ExUnoUnit.UNITLESS,
                    AggregateMetricConfiguration.Operation.Sum,
                    setOf<IExUnoMetricDefRef>(
                            Resource.BladeServer.Metric.ProcessorDevices,
                            Resource.RackServer.Metric.ProcessorDevices),
                    true,
                    ExUnoCategory.CPU
            )
            ,
            AggregateMetricDefinition(
                    HIGHEST_TEMPERATURE_PROBE_READING,
                    "Highest Temperature Probe Reading",
                    AGGREGATE_METRIC_GROUP,
                    ExUnoDataType.FLOAT,
                    ExUnoUnit.CELSIUS,
                    AggregateMetricConfiguration.Operation.Maximum,
                    setOf<IExUnoMetricDefRef>(
                            Resource.BladeServer.Metric.HighestTemperatureProbeReading,
                            Resource.RackServer.Metric.HighestTemperatureProbeReading),
                    true,
                    ExUnoCategory.STATUS
            )
            ,
            AggregateMetricDefinition(
                    TOTAL_PHYSICAL_DISK_CAPACITY,
                    "Total Physical Disk Capacity",
                    AGGREGATE_METRIC_GROUP,
                    ExUnoDataType.FLOAT,
                    ExUnoUnit.MEBIBYTES,
                    AggregateMetricConfiguration.Operation.Sum,
                    setOf<IExUnoMetricDefRef>(
                            Resource.BladeServer.Metric.TotalPhysicalDiskCapacity,
                            Resource.RackServer.Metric.TotalPhysicalDiskCapacity),
                    true,
                    ExUnoCategory.DISK
            )
            ,
            AggregateMetricDefinition(
                    "total_physical_disk_available",
                    "Total Physical Disk Available",
                    AGGREGATE_METRIC_GROUP,
                    ExUnoDataType.FLOAT,
                    ExUnoUnit.MEBIBYTES,
                    AggregateMetricConfiguration.Operation.Sum,
                    setOf<IExUnoMetricDefRef>(
                            Resource.BladeServer.Metric.TotalPhysicalDiskAvailableRaid,
                            Resource.RackServer.Metric.TotalPhysicalDiskAvailableRaid),
                    true,
                    ExUnoCategory.DISK
            )
            ,
            AggregateMetricDefinition(
                    "total_physical_disk_used",
                    "Total Physical Disk Used",
                    AGGREGATE_METRIC_GROUP,
                    ExUnoDataType.FLOAT,
                    ExUnoUnit.MEBIBYTES,
                    AggregateMetricConfiguration.Operation.Sum,
                    setOf<IExUnoMetricDefRef>(
                            Resource.BladeServer.Metric.TotalPhysicalDiskUsedRaid,
                            Resource.RackServer.Metric.TotalPhysicalDiskUsedRaid),
                    true,
                    ExUnoCategory.DISK
            )
    )

    /**
     * Both arrays are spread into one vararg call, which yields nineteen aggregates with the
     * twelve OK-status averages first. The existence criteria hold two sets, each with a single
     * chain: one starting from blade servers and one from rack servers.
     */
    val CUSTOM_RESOURCE_DEFINITION = CustomResourceDefinition(
            resourceName = "Dell EMC Cluster",
            resourceDataIdentifier = "dell_emc_cluster",
            resourceDescription = "Dell EMC Cluster",
            resourceExistenceCriteria = listOf(
                    setOf<ExistenceCriteria.HasRelationshipChain>(
                            this.getExistenceCriteriaFromLocalKindToVsanCluster(
                                    Resource.BladeServer)
                    ),
                    setOf(
                            getExistenceCriteriaFromLocalKindToVsanCluster(
                                    Resource.RackServer)
                    )
            )
    )
    .withChildren(CHILDREN_OF_CLUSTER_RESOURCE_REFS, ClusterChildFilter)
    .withAggregateMetrics(*OK_STATUS_METRICS_FROM_DESCENDANTS, *OTHER_AGGREGATE_METRICS)

    /**
     * Builds a three-hop chain: the given local server kind, then the host system kind, then the
     * vSAN cluster kind. Only the first entry of resourceKinds is used, and first() throws
     * NoSuchElementException if that collection is empty.
     */
    private fun getExistenceCriteriaFromLocalKindToVsanCluster(localResourceRef: IExUnoResourceDefRef) =
            ExistenceCriteria.HasRelationshipChain(
                    localResourceRef,
                    ExternalKind(
                            adapterKindKey = ManagementPackConfigurationHolder.HOST_SYSTEM_BY_NAME_RELATIONSHIP_INFO.adapterKind,
                            resourceKindKey = ManagementPackConfigurationHolder.HOST_SYSTEM_BY_NAME_RELATIONSHIP_INFO.resourceKinds.first()
                    ),
                    ExternalKind("VirtualAndPhysicalSANAdapter", "VirtualSANDCCluster"))


    /**
     * The key is derived by lowercasing the label and replacing only spaces with underscores.
     * "Rack Power Supply" becomes average_ok_status_of_rack_power_supply_descendants. Labels that
     * differ only in case, or only in a space versus an underscore, would yield the same key. The
     * display name wraps the unchanged label in the prefix and suffix constants. Every result is a
     * FLOAT percent in the STATUS category.
     */
    private fun createAggregateMetricDefinitionFromOKStatusMetrics(
            descendantResourceLabel: String,
            metrics: Set<IExUnoMetricDefRef>) =
            AggregateMetricDefinition(
                    "average_ok_status_of_${descendantResourceLabel.toLowerCase().replace(" ", "_")}_descendants",
                    "$OK_STATUS_METRIC_LABEL_PREFIX$descendantResourceLabel$OK_STATUS_METRIC_LABEL_SUFFIX",
                    AGGREGATE_METRIC_GROUP,
                    ExUnoDataType.FLOAT,
                    ExUnoUnit.PERCENT,
                    AggregateMetricConfiguration.Operation.Average,
                    metrics,
                    true,
                    ExUnoCategory.STATUS
            )
}
