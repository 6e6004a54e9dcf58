package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoDellcompute : IExUnoDataCollectorDefRef {

    // Resource definitions, each with its own metric definitions
    sealed class Resource : IExUnoResourceDefRef {

        object VirtualDisk : Resource() {
            override val type: String = "virtual_disk"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(
                Metric.AvailableProtocols,
                Metric.BadBlocksDetected,
                Metric.CachePolicy,
                Metric.Capacity,
                Metric.ComponentStatus,
                Metric.FullyQualifiedDeviceDescriptor,
                Metric.Layout,
                Metric.MediaType,
                Metric.Name,
                Metric.Number,
                Metric.OperationalState,
                Metric.Progress,
                Metric.ReadPolicy,
                Metric.RemainingRedundancy,
                Metric.ServerServiceTag,
                Metric.State,
                Metric.StripeSize,
                Metric.WritePolicy
            )
            override val events: Set<IExUnoEventDefRef> = setOf()

            sealed class Metric : IExUnoMetricDefRef {

                object AvailableProtocols : Metric() {
                    override val type: String = "available_protocols"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object BadBlocksDetected : Metric() {
                    override val type: String = "bad_blocks_detected"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object CachePolicy : Metric() {
                    override val type: String = "cache_policy"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object Capacity : Metric() {
                    override val type: String = "capacity"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object ComponentStatus : Metric() {
                    override val type: String = "component_status"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object FullyQualifiedDeviceDescriptor : Metric() {
                    override val type: String = "fully_qualified_device_descriptor"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object Layout : Metric() {
                    override val type: String = "layout"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object MediaType : Metric() {
                    override val type: String = "media_type"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object Number : Metric() {
                    override val type: String = "number"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object OperationalState : Metric() {
                    override val type: String = "operational_state"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object Progress : Metric() {
                    override val type: String = "progress"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object ReadPolicy : Metric() {
                    override val type: String = "read_policy"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object RemainingRedundancy : Metric() {
                    override val type: String = "remaining_redundancy"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object ServerServiceTag : Metric() {
                    override val type: String = "server_service_tag"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object State : Metric() {
                    override val type: String = "state"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object StripeSize : Metric() {
                    override val type: String = "stripe_size"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object WritePolicy : Metric() {
                    override val type: String = "write_policy"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }
            }
        }

        object VoltageProbe : Resource() {
            override val type: String = "voltage_probe"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(
                Metric.ChassisIndex,
                Metric.DiscreteReading,
                Metric.Index,
                Metric.Location,
                Metric.Reading,
                Metric.ServerServiceTag,
                Metric.Status
            )
            override val events: Set<IExUnoEventDefRef> = setOf()

            sealed class Metric : IExUnoMetricDefRef {

                object ChassisIndex : Metric() {
                    override val type: String = "chassis_index"
                    override val resource: IExUnoResourceDefRef = Resource.VoltageProbe
                }

                object DiscreteReading : Metric() {
                    override val type: String = "discrete_reading"
                    override val resource: IExUnoResourceDefRef = Resource.VoltageProbe
                }

                object Index : Metric() {
                    override val type: String = "index"
                    override val resource: IExUnoResourceDefRef = Resource.VoltageProbe
                }

                object Location : Metric() {
                    override val type: String = "location"
                    override val resource: IExUnoResourceDefRef = Resource.VoltageProbe
                }

                object Reading : Metric() {
                    override val type: String = "reading"
                    override val resource: IExUnoResourceDefRef = Resource.VoltageProbe
                }

                object ServerServiceTag : Metric() {
                    override val type: String = "server_service_tag"
                    override val resource: IExUnoResourceDefRef = Resource.VoltageProbe
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.VoltageProbe
                }
            }
        }
    }
}
