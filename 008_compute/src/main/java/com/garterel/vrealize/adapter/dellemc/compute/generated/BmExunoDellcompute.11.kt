package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// The physical disk resource and its metric definitions, nested inside the Resource class.
object BmExunoDellcompute : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object PhysicalDisk : Resource() {
            override val type: String get() = "physical_disk"

            override val dataCollector: IExUnoDataCollectorDefRef
                get() = BmExunoDellcompute

            sealed class Metric : IExUnoMetricDefRef {
                object AvailableRaidDiskSpace : Metric() {
                    override val type: String get() = "available_raid_disk_space"
                    val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object Capacity : Metric() {
                    override val type: String get() = "capacity"
                    val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object FullyQualifiedDeviceDescriptor : Metric() {
                    override val type: String get() = "fully_qualified_device_descriptor"
                    val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object MediaType : Metric() {
                    override val type: String get() = "media_type"
                    val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object Number : Metric() {
                    override val type: String get() = "number"
                    val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object OperationalState : Metric() {
                    override val type: String get() = "operational_state"
                    val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object PartNumber : Metric() {
                    override val type: String get() = "part_number"
                    val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object PowerState : Metric() {
                    override val type: String get() = "power_state"
                    val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object SecurityStatus : Metric() {
                    override val type: String get() = "security_status"
                    val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object SerialNumber : Metric() {
                    override val type: String get() = "serial_number"
                    val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object ServerServiceTag : Metric() {
                    override val type: String get() = "server_service_tag"
                    val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object State : Metric() {
                    override val type: String get() = "state"
                    val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object UsedRaidDiskSpace : Metric() {
                    override val type: String get() = "used_raid_disk_space"
                    val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

            }
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.AvailableRaidDiskSpace, Metric.Capacity, Metric.FullyQualifiedDeviceDescriptor, Metric.MediaType, Metric.Number, Metric.OperationalState, Metric.PartNumber, Metric.PowerState, Metric.SecurityStatus, Metric.SerialNumber, Metric.ServerServiceTag, Metric.State, Metric.UsedRaidDiskSpace)

            override val events: Set<IExUnoEventDefRef> = emptySet()
        }
    }
}
