/*
 * Builds two metric-file definitions the first time the object is touched. Each is a
 * ResKndMetricFile filled with entries made of an adapter kind, a resource kind, a metric key and
 * a label. The cluster file draws its entries from Cluster's descendant OK-status KPIs and from a
 * fixed set of aggregate metric types. It rewrites each KPI label into a short plural and joins
 * each metric's group array and type into a pipe-separated key. The other file chains three
 * platform metrics per hardware component kind, then a long list of generated per-kind metrics,
 * then a hand-written table of keys and labels for four resource kinds under a second adapter
 * kind. Both files are built once, in declaration order, and every entry is registered in the
 * order it is listed.
 */
package com.garterel.vrealize.adapter.dellemc.compute

import com.garterel.vrealize.adapter.dellemc.compute.generated.BmExunoDellcompute
import com.garterel.vrops.compiler.definition.content.ResKndMetricFile

/**
 * Holds the two definitions as read-only properties. Kotlin runs their initializers once, top to
 * bottom, on first access to the object, so every read of Cluster's metric lists and every builder
 * call happens at that moment and never again. An exception thrown by any builder, or by Cluster,
 * during that pass makes the object's initialization fail. Later accesses then fail as well, so no
 * caller ever sees a half-built file. The order of the two properties matters only for that single
 * pass, because neither one reads the other.
 */
object CustomReskndMetricXmlFiles {
    /**
     * Pairs a metric key with the display label to register for it. The key is written as
     * pipe-separated group segments that end in the metric name. Only the table in DELL_SCOREBOARD
     * builds these rows, and it reads both fields by name. As a data class, two rows with the same
     * key and label compare equal, but nothing here removes duplicates, so a repeated row is
     * registered twice. The same label can appear under several resource kinds, for example "CPU
     * Usage" for both host and virtual machine rows. In that case the resource kind, not the
     * label, tells the rows apart.
     */
    data class MetricKeyLabelUnit(
        val metricKey: String,
        val metricLabel: String
    )

    /**
     * Registers cluster KPI and aggregate metrics under the cluster custom resource kind, with
     * labels shortened for a condensed display. Entries are first gathered into a local list and
     * registered only at the end. As a result, the KPI entries, sorted by metric type, always come
     * before the aggregate entries, which keep Cluster's own order. Every entry uses the same
     * adapter kind literal and the resource kind read from Cluster.CUSTOM_RESOURCE_DEFINITION.
     * Because the builder is wrapped in also, the property holds the ResKndMetricFile created on
     * this line, and the entries are added to it as a side effect.
     */
    val CLUSTER_SCOREBOARD = ResKndMetricFile("Cluster_KPIs_with_Condensed_Labels")
        .also { file ->
            val resourceDefinition = Cluster.CUSTOM_RESOURCE_DEFINITION

            /**
             * Each pair holds the label first and the key second, which is the reverse of the
             * argument order of withFullySpecifiedMetric. The final loop reads first as the label
             * and second as metricKey. Swapping the pair order here without changing that loop
             * would register labels as keys. A list is used rather than a map, so insertion order
             * is kept and two entries may share a label or a key without one silently replacing
             * the other.
             */
            val metrics = mutableListOf<Pair<String, String>>()

            /**
             * Keeps only the metrics whose isKPI() is true and orders them by their metricType
             * string, so the order of Cluster's descendant list does not change the output. The
             * label is rewritten in four steps. First, both replace calls strip their phrase
             * wherever it appears, not only at the start or end. Next, the trimmed text is
             * pluralized by checking its last character alone, and then " OK" is appended. The key
             * joins metricGroupArray with "|" and then adds "|" plus metricType. For example,
             * groups ["a","b"] with type "c" give "a|b|c", and an empty group array gives "|c".
             */
            Cluster.OK_STATUS_METRICS_FROM_DESCENDANTS
                .filter { metric -> metric.isKPI() }
                .sortedBy { metric -> metric.metricType }
                .forEach { metric ->
                    metrics += metric.metricLabel
                        .replace("Average OK Status of ", "")
                        .replace(" Descendants", "")
                        .let { pluralizedAndTrimmedLabel ->
                            if(pluralizedAndTrimmedLabel.endsWith('y')) {
                                // A trimmed label that ends in lowercase 'y' loses that letter and
                                // gains "ies". A label such as "Average OK Status of System
                                // Battery Descendants" becomes "System Battery", then "System
                                // Batteries", and finally "System Batteries OK". The check is
                                // case-sensitive, so a label ending in uppercase 'Y' goes to the
                                // other branch instead. An empty trimmed label does not end in
                                // 'y', so it never reaches this substring call with a negative end
                                // index.
                                pluralizedAndTrimmedLabel
                                    .substring(0, pluralizedAndTrimmedLabel.length - 1)
                                    .plus("ies")
                            } else {
                                // Every other trimmed label simply gets "s" appended. For example,
                                // "Average OK Status of Memory Device Descendants" becomes "Memory
                                // Device", then "Memory Devices", and finally "Memory Devices OK".
                                // A label that is entirely stripped away becomes "s", and after
                                // the suffix it reads "s OK".
                                pluralizedAndTrimmedLabel.plus("s")
                            }
                        }
                        .plus(" OK") to (metric.metricGroupArray.joinToString(separator = "|") + '|' + metric.metricType)
                }

            /**
             * Selects aggregate metrics by an exact, case-sensitive match on metricType, not on
             * the label. A type listed here that Cluster.OTHER_AGGREGATE_METRICS does not contain
             * simply adds nothing and raises no error. The order of this set has no effect,
             * because the loop below walks Cluster's list instead. If that list holds two metrics
             * with the same type, both are kept.
             */
            val desiredAggregateMetrics = setOf(
                "total_descendant_memory_device_size",
                "total_descendant_processor_cores",
                "total_descendant_processor_devices",
                "total_physical_disk_capacity",
                "highest_temperature_probe_reading"
            )

            /**
             * Matched aggregate metrics keep their own metricLabel unchanged, unlike the rewritten
             * KPI labels above. Their keys are built the same way, from the group array and the
             * type. They are appended after all KPI pairs, so in the registered file they follow
             * the KPI entries, in the order Cluster lists them.
             */
            Cluster.OTHER_AGGREGATE_METRICS
                .filter { metric ->
                    desiredAggregateMetrics.contains(metric.metricType)
                }
                .forEach { metric ->
                    metrics += metric.metricLabel to (metric.metricGroupArray.joinToString(separator = "|") + '|' + metric.metricType)
                }

            /**
             * Registers each collected pair against the fixed adapter kind literal and the cluster
             * resource kind, passing second as the key and first as the label. Registration
             * happens in list order. For example, with three KPI metrics and two matched
             * aggregates, the file receives five calls, with the KPIs first. If both sources yield
             * nothing, nothing is registered and the file stays as created.
             */
            metrics.forEach { metric ->
                file.withFullySpecifiedMetric(
                        adapterKind = "DELL_EMC_COMPUTE_ADAPTER",
                        resourceKind = resourceDefinition.resourceKind,
                        metricKey = metric.second,
                        label = metric.first
                )
            }
        }

    /**
     * Built as one call chain in three stages. First, 36 withPlatformMetric calls add the
     * Efficiency, Health and Risk platform metrics, each labeled with its own name, for each of 12
     * component resource kinds. Next, withMetrics adds the listed generated metrics for those
     * kinds and for chassis, blade server and rack server. Finally, the trailing also adds
     * hand-keyed metrics under the "VMWARE" adapter kind, using plain key strings that nothing
     * here checks. The nested maps come from mapOf, which keeps insertion order. Entries therefore
     * go in as written: 15 host, 10 datastore, 16 virtual machine and 11 data center metrics, 52
     * in all.
     */
    val DELL_SCOREBOARD = ResKndMetricFile("Dell_Scoreboard")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.AmperageProbe, metricReference = ResKndMetricFile.PlatformMetric.Efficiency, label = "Efficiency")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.AmperageProbe, metricReference = ResKndMetricFile.PlatformMetric.Health, label = "Health")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.AmperageProbe, metricReference = ResKndMetricFile.PlatformMetric.Risk, label = "Risk")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.CoolingDevice, metricReference = ResKndMetricFile.PlatformMetric.Efficiency, label = "Efficiency")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.CoolingDevice, metricReference = ResKndMetricFile.PlatformMetric.Health, label = "Health")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.CoolingDevice, metricReference = ResKndMetricFile.PlatformMetric.Risk, label = "Risk")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.IntrusionProbe, metricReference = ResKndMetricFile.PlatformMetric.Efficiency, label = "Efficiency")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.IntrusionProbe, metricReference = ResKndMetricFile.PlatformMetric.Health, label = "Health")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.IntrusionProbe, metricReference = ResKndMetricFile.PlatformMetric.Risk, label = "Risk")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.MemoryDevice, metricReference = ResKndMetricFile.PlatformMetric.Efficiency, label = "Efficiency")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.MemoryDevice, metricReference = ResKndMetricFile.PlatformMetric.Health, label = "Health")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.MemoryDevice, metricReference = ResKndMetricFile.PlatformMetric.Risk, label = "Risk")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.PhysicalDisk, metricReference = ResKndMetricFile.PlatformMetric.Efficiency, label = "Efficiency")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.PhysicalDisk, metricReference = ResKndMetricFile.PlatformMetric.Health, label = "Health")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.PhysicalDisk, metricReference = ResKndMetricFile.PlatformMetric.Risk, label = "Risk")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.PowerUnit, metricReference = ResKndMetricFile.PlatformMetric.Efficiency, label = "Efficiency")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.PowerUnit, metricReference = ResKndMetricFile.PlatformMetric.Health, label = "Health")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.PowerUnit, metricReference = ResKndMetricFile.PlatformMetric.Risk, label = "Risk")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.ProcessorDevice, metricReference = ResKndMetricFile.PlatformMetric.Efficiency, label = "Efficiency")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.ProcessorDevice, metricReference = ResKndMetricFile.PlatformMetric.Health, label = "Health")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.ProcessorDevice, metricReference = ResKndMetricFile.PlatformMetric.Risk, label = "Risk")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.RackPowerSupply, metricReference = ResKndMetricFile.PlatformMetric.Efficiency, label = "Efficiency")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.RackPowerSupply, metricReference = ResKndMetricFile.PlatformMetric.Health, label = "Health")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.RackPowerSupply, metricReference = ResKndMetricFile.PlatformMetric.Risk, label = "Risk")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.SystemBattery, metricReference = ResKndMetricFile.PlatformMetric.Efficiency, label = "Efficiency")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.SystemBattery, metricReference = ResKndMetricFile.PlatformMetric.Health, label = "Health")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.SystemBattery, metricReference = ResKndMetricFile.PlatformMetric.Risk, label = "Risk")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.TemperatureProbe, metricReference = ResKndMetricFile.PlatformMetric.Efficiency, label = "Efficiency")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.TemperatureProbe, metricReference = ResKndMetricFile.PlatformMetric.Health, label = "Health")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.TemperatureProbe, metricReference = ResKndMetricFile.PlatformMetric.Risk, label = "Risk")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.VirtualDisk, metricReference = ResKndMetricFile.PlatformMetric.Efficiency, label = "Efficiency")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.VirtualDisk, metricReference = ResKndMetricFile.PlatformMetric.Health, label = "Health")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.VirtualDisk, metricReference = ResKndMetricFile.PlatformMetric.Risk, label = "Risk")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.VoltageProbe, metricReference = ResKndMetricFile.PlatformMetric.Efficiency, label = "Efficiency")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.VoltageProbe, metricReference = ResKndMetricFile.PlatformMetric.Health, label = "Health")
        .withPlatformMetric(resource = BmExunoDellcompute.Resource.VoltageProbe, metricReference = ResKndMetricFile.PlatformMetric.Risk, label = "Risk")
        .withMetrics(
                // Chassis
                BmExunoDellcompute.Resource.Chassis.Metric.Model,
                BmExunoDellcompute.Resource.Chassis.Metric.Name,
                BmExunoDellcompute.Resource.Chassis.Metric.Size,
                BmExunoDellcompute.Resource.Chassis.Metric.ManagementIp,
                BmExunoDellcompute.Resource.Chassis.Metric.PowerStatus,
                BmExunoDellcompute.Resource.Chassis.Metric.Status,
                BmExunoDellcompute.Resource.Chassis.Metric.BladeStatus,
                BmExunoDellcompute.Resource.Chassis.Metric.InstantaneousPowerUsage,
                BmExunoDellcompute.Resource.Chassis.Metric.FrontPanelTemperature,
                BmExunoDellcompute.Resource.Chassis.Metric.CmcCardTemperature,
                BmExunoDellcompute.Resource.Chassis.Metric.CmcProcessorTemperature,
                // Blade Server
                BmExunoDellcompute.Resource.BladeServer.Metric.ModelName,
                BmExunoDellcompute.Resource.BladeServer.Metric.OperatingSystemName,
                BmExunoDellcompute.Resource.BladeServer.Metric.FormFactor,
                BmExunoDellcompute.Resource.BladeServer.Metric.ManagementIp,
                BmExunoDellcompute.Resource.BladeServer.Metric.PowerState,
                BmExunoDellcompute.Resource.BladeServer.Metric.GlobalSystemStatus,
                BmExunoDellcompute.Resource.BladeServer.Metric.AverageTemperatureProbeReading,
                BmExunoDellcompute.Resource.BladeServer.Metric.Status,
                // Rack Server
                BmExunoDellcompute.Resource.RackServer.Metric.ModelName,
                BmExunoDellcompute.Resource.RackServer.Metric.OperatingSystemName,
                BmExunoDellcompute.Resource.RackServer.Metric.FormFactor,
                BmExunoDellcompute.Resource.RackServer.Metric.ManagementIp,
                BmExunoDellcompute.Resource.RackServer.Metric.PowerState,
                BmExunoDellcompute.Resource.RackServer.Metric.GlobalSystemStatus,
                BmExunoDellcompute.Resource.RackServer.Metric.HighestTemperatureProbeReading,
                BmExunoDellcompute.Resource.RackServer.Metric.MemoryDeviceRelativesInHealthyState,
                BmExunoDellcompute.Resource.RackServer.Metric.RackPowerSupplyRelativesInHealthyState,
                BmExunoDellcompute.Resource.RackServer.Metric.IntrusionProbeRelativesInHealthyState,
                BmExunoDellcompute.Resource.RackServer.Metric.Status,
                // Amperage Probe
                BmExunoDellcompute.Resource.AmperageProbe.Metric.PowerSupply,
                BmExunoDellcompute.Resource.AmperageProbe.Metric.PowerSupplyPower,
                BmExunoDellcompute.Resource.AmperageProbe.Metric.ProbeCurrent,
                BmExunoDellcompute.Resource.AmperageProbe.Metric.Status,
                BmExunoDellcompute.Resource.AmperageProbe.Metric.ServerCurrent,
                BmExunoDellcompute.Resource.AmperageProbe.Metric.ServerPower,
                BmExunoDellcompute.Resource.AmperageProbe.Metric.Location,
                BmExunoDellcompute.Resource.AmperageProbe.Metric.Type,
                // Cooling Device
                BmExunoDellcompute.Resource.CoolingDevice.Metric.IsTurnedOn,
                BmExunoDellcompute.Resource.CoolingDevice.Metric.Speed,
                BmExunoDellcompute.Resource.CoolingDevice.Metric.Status,
                BmExunoDellcompute.Resource.CoolingDevice.Metric.Type,
                BmExunoDellcompute.Resource.CoolingDevice.Metric.Location,
                BmExunoDellcompute.Resource.CoolingDevice.Metric.Name,
                // Intrusion Probe
                BmExunoDellcompute.Resource.IntrusionProbe.Metric.Reading,
                BmExunoDellcompute.Resource.IntrusionProbe.Metric.StateCapabilities,
                BmExunoDellcompute.Resource.IntrusionProbe.Metric.StateSettings,
                BmExunoDellcompute.Resource.IntrusionProbe.Metric.Status,
                BmExunoDellcompute.Resource.IntrusionProbe.Metric.Location,
                BmExunoDellcompute.Resource.IntrusionProbe.Metric.Type,
                // Memory Device
                BmExunoDellcompute.Resource.MemoryDevice.Metric.Status,
                BmExunoDellcompute.Resource.MemoryDevice.Metric.Size,
                BmExunoDellcompute.Resource.MemoryDevice.Metric.Speed,
                BmExunoDellcompute.Resource.MemoryDevice.Metric.Location,
                BmExunoDellcompute.Resource.MemoryDevice.Metric.PartNumber,
                BmExunoDellcompute.Resource.MemoryDevice.Metric.SerialNumber,
                // Physical Disk
                BmExunoDellcompute.Resource.PhysicalDisk.Metric.Capacity,
                BmExunoDellcompute.Resource.PhysicalDisk.Metric.OperationalState,
                BmExunoDellcompute.Resource.PhysicalDisk.Metric.PowerState,
                BmExunoDellcompute.Resource.PhysicalDisk.Metric.SecurityStatus,
                BmExunoDellcompute.Resource.PhysicalDisk.Metric.State,
                BmExunoDellcompute.Resource.PhysicalDisk.Metric.FullyQualifiedDeviceDescriptor,
                BmExunoDellcompute.Resource.PhysicalDisk.Metric.SerialNumber,
                BmExunoDellcompute.Resource.PhysicalDisk.Metric.PartNumber,
                // Power Unit
                BmExunoDellcompute.Resource.PowerUnit.Metric.AverageOutputPower,
                BmExunoDellcompute.Resource.PowerUnit.Metric.AverageRatedInputPower,
                BmExunoDellcompute.Resource.PowerUnit.Metric.CountForRedundancy,
                BmExunoDellcompute.Resource.PowerUnit.Metric.HighestInputVoltage,
                BmExunoDellcompute.Resource.PowerUnit.Metric.HighestOutputPower,
                BmExunoDellcompute.Resource.PowerUnit.Metric.HighestRatedInputPower,
                BmExunoDellcompute.Resource.PowerUnit.Metric.LowestInputVoltage,
                BmExunoDellcompute.Resource.PowerUnit.Metric.LowestOutputPower,
                BmExunoDellcompute.Resource.PowerUnit.Metric.LowestRatedInputPower,
                BmExunoDellcompute.Resource.PowerUnit.Metric.Status,
                BmExunoDellcompute.Resource.PowerUnit.Metric.TotalInputVoltage,
                BmExunoDellcompute.Resource.PowerUnit.Metric.TotalOutputPower,
                BmExunoDellcompute.Resource.PowerUnit.Metric.TotalRatedInputPower,
                BmExunoDellcompute.Resource.PowerUnit.Metric.Name,
                // Processor Device
                BmExunoDellcompute.Resource.ProcessorDevice.Metric.CoresEnabled,
                BmExunoDellcompute.Resource.ProcessorDevice.Metric.CurrentSpeed,
                BmExunoDellcompute.Resource.ProcessorDevice.Metric.Status,
                BmExunoDellcompute.Resource.ProcessorDevice.Metric.StatusState,
                BmExunoDellcompute.Resource.ProcessorDevice.Metric.Threads,
                BmExunoDellcompute.Resource.ProcessorDevice.Metric.Voltage,
                BmExunoDellcompute.Resource.ProcessorDevice.Metric.Brand,
                BmExunoDellcompute.Resource.ProcessorDevice.Metric.Cores,
                BmExunoDellcompute.Resource.ProcessorDevice.Metric.Manufacturer,
                BmExunoDellcompute.Resource.ProcessorDevice.Metric.Version,
                // Rack Power Supply
                BmExunoDellcompute.Resource.RackPowerSupply.Metric.InputVoltage,
                BmExunoDellcompute.Resource.RackPowerSupply.Metric.OutputPower,
                BmExunoDellcompute.Resource.RackPowerSupply.Metric.SensorState,
                BmExunoDellcompute.Resource.RackPowerSupply.Metric.StateSettingsUnique,
                BmExunoDellcompute.Resource.RackPowerSupply.Metric.Status,
                BmExunoDellcompute.Resource.RackPowerSupply.Metric.RatedInputPower,
                BmExunoDellcompute.Resource.RackPowerSupply.Metric.PowerUnitIndexReference,
                // System Battery
                BmExunoDellcompute.Resource.SystemBattery.Metric.ServerBatteryReading,
                BmExunoDellcompute.Resource.SystemBattery.Metric.ServerBatteryStatus,
                BmExunoDellcompute.Resource.SystemBattery.Metric.ChassisIndex,
                BmExunoDellcompute.Resource.SystemBattery.Metric.Index,
                BmExunoDellcompute.Resource.SystemBattery.Metric.ServerServiceTag,
                // Temperature Probe
                BmExunoDellcompute.Resource.TemperatureProbe.Metric.Reading,
                BmExunoDellcompute.Resource.TemperatureProbe.Metric.Status,
                BmExunoDellcompute.Resource.TemperatureProbe.Metric.Location,
                // Virtual Disk
                BmExunoDellcompute.Resource.VirtualDisk.Metric.BadBlocksDetected,
                BmExunoDellcompute.Resource.VirtualDisk.Metric.CachePolicy,
                BmExunoDellcompute.Resource.VirtualDisk.Metric.ComponentStatus,
                BmExunoDellcompute.Resource.VirtualDisk.Metric.Layout,
                BmExunoDellcompute.Resource.VirtualDisk.Metric.OperationalState,
                BmExunoDellcompute.Resource.VirtualDisk.Metric.Progress,
                BmExunoDellcompute.Resource.VirtualDisk.Metric.ReadPolicy,
                BmExunoDellcompute.Resource.VirtualDisk.Metric.Capacity,
                BmExunoDellcompute.Resource.VirtualDisk.Metric.State,
                BmExunoDellcompute.Resource.VirtualDisk.Metric.WritePolicy,
                BmExunoDellcompute.Resource.VirtualDisk.Metric.AvailableProtocols,
                BmExunoDellcompute.Resource.VirtualDisk.Metric.FullyQualifiedDeviceDescriptor,
                BmExunoDellcompute.Resource.VirtualDisk.Metric.MediaType,
                BmExunoDellcompute.Resource.VirtualDisk.Metric.Name,
                BmExunoDellcompute.Resource.VirtualDisk.Metric.RemainingRedundancy,
                BmExunoDellcompute.Resource.VirtualDisk.Metric.BadBlocksDetected,
                // Voltage Probe
                BmExunoDellcompute.Resource.VoltageProbe.Metric.Reading,
                BmExunoDellcompute.Resource.VoltageProbe.Metric.DiscreteReading,
                BmExunoDellcompute.Resource.VoltageProbe.Metric.Status,
                BmExunoDellcompute.Resource.VoltageProbe.Metric.Location
        )
        .also { file ->
            mapOf(
                    "VMWARE" to mapOf(
                            "HostSystem" to listOf(
                                    MetricKeyLabelUnit("cpu|corecount_provisioned",     "CPU Cores"),
                                    MetricKeyLabelUnit("cpu|usage_average",             "CPU Usage"),
                                    MetricKeyLabelUnit("cpu|ready_summation",           "CPU Ready Summation"),
                                    MetricKeyLabelUnit("cpu|costop_summation",          "CPU Co Stop Summation"),
                                    MetricKeyLabelUnit("cpu|iowait",                    "CPU IO Wait Summation"),
                                    MetricKeyLabelUnit("cpu|swapwait_summation",        "Swap Wait Summation"),
                                    MetricKeyLabelUnit("mem|host_usagePct",             "Memory Usage"),
                                    MetricKeyLabelUnit("mem|vmmemctl_average",          "Memory Balloon"),
                                    MetricKeyLabelUnit("mem|swapout_average",           "Memory Swap"),
                                    MetricKeyLabelUnit("storage|totalReadLatency_average",  "Read - Latency"),
                                    MetricKeyLabelUnit("storage|totalWriteLatency_average", "Write - Latency"),
                                    MetricKeyLabelUnit("storage|numberReadAveraged_average","Read - IOPS"),
                                    MetricKeyLabelUnit("storage|numberWriteAveraged_average","Write - IOPS"),
                                    MetricKeyLabelUnit("storage|read_average",              "Read - Throughput"),
                                    MetricKeyLabelUnit("storage|write_average",             "Write - Throughput")
                            ),
                            "Datastore" to listOf(
                                    MetricKeyLabelUnit("datastore|totalReadLatency_average",        "Read - Latency"),
                                    MetricKeyLabelUnit("datastore|totalWriteLatency_average",       "Write - Latency"),
                                    MetricKeyLabelUnit("datastore|numberReadAveraged_average",      "Read - IOPS"),
                                    MetricKeyLabelUnit("datastore|numberWriteAveraged_average",     "Write - IOPS"),
                                    MetricKeyLabelUnit("datastore|read_average",                    "Read - Throughput"),
                                    MetricKeyLabelUnit("datastore|write_average",                   "Write - Throughput"),
                                    MetricKeyLabelUnit("capacity|usedSpacePct",                     "Used Space Percent"),
                                    MetricKeyLabelUnit("capacity|total_capacity",                   "Total Capacity"),
                                    MetricKeyLabelUnit("capacity|used_space",                       "Used Space"),
                                    MetricKeyLabelUnit("capacity|consumer_provisioned",             "VM Provisioned")
                            ),
                            "VirtualMachine" to listOf(
                                    MetricKeyLabelUnit("cpu|usage_average",         "CPU Usage"),
                                    MetricKeyLabelUnit("cpu|readyPct",              "CPU Ready"),
                                    MetricKeyLabelUnit("cpu|iowaitPct",             "CPU IO Wait"),
                                    MetricKeyLabelUnit("cpu|swapwaitPct",           "CPU Swap Wait"),
                                    MetricKeyLabelUnit("mem|guest_provisioned",     "Total Memory"),
                                    MetricKeyLabelUnit("mem|balloonPct",            "Memory Balloon"),
                                    MetricKeyLabelUnit("mem|swapped_average",       "Memory Swapped"),
                                    MetricKeyLabelUnit("virtualDisk:Aggregate of all instances|totalReadLatency_average",           "Read - Latency"),
                                    MetricKeyLabelUnit("virtualDisk:Aggregate of all instances|totalWriteLatency_average",          "Write - Latency"),
                                    MetricKeyLabelUnit("virtualDisk:Aggregate of all instances|numberReadAveraged_average",         "Read - IOPS"),
                                    MetricKeyLabelUnit("virtualDisk:Aggregate of all instances|numberWriteAveraged_average",        "Write - IOPS"),
                                    MetricKeyLabelUnit("virtualDisk|read_average",                                                  "Read - Throughput"),
                                    MetricKeyLabelUnit("virtualDisk|write_average",                                                 "Write - Throughput"),
                                    MetricKeyLabelUnit("diskspace|snapshot",                                                        "Snapshot Used"),
                                    MetricKeyLabelUnit("diskspace|used",                                                            "VM On Disk Used"),
                                    MetricKeyLabelUnit("diskspace|provisionedSpace",                                                "Provisioned")
                            ),
                            "DataCenter" to listOf(
                                    MetricKeyLabelUnit("datastore|numberReadAveraged_average",  "Read IOPS"),
                                    MetricKeyLabelUnit("datastore|numberWriteAveraged_average", "Write IOPS"),
                                    MetricKeyLabelUnit("datastore|read_average",                "Read Rate"),
                                    MetricKeyLabelUnit("datastore|write_average",               "Write Rate"),
                                    MetricKeyLabelUnit("net|droppedPct",                        "Packets Dropped"),
                                    MetricKeyLabelUnit("net|received_average",                  "Data Received Rate"),
                                    MetricKeyLabelUnit("net|transmitted_average",               "Data Transmit Rate"),
                                    MetricKeyLabelUnit("storage|usage_average",                 "Total Usage"),
                                    MetricKeyLabelUnit("mem|usage_average",                     "Memory Usage"),
                                    MetricKeyLabelUnit("diskspace|total_capacity",              "Total Capacity"),
                                    MetricKeyLabelUnit("diskspace|total_usage",                 "Total Disk Usage")
                            )
                    )
            )
            .forEach { (adapterKind, resourceKindMap) ->
                resourceKindMap.forEach { (resourceKind, metrics) ->
                    metrics.forEach { metric ->
                        file.withFullySpecifiedMetric(
                                adapterKind = adapterKind,
                                resourceKind = resourceKind,
                                metricKey = metric.metricKey,
                                label = metric.metricLabel
                        )
                    }
                }
            }
        }
}
