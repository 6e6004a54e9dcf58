package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoDellcompute : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        // region Intrusion_Probe Generated

        object IntrusionProbe : Resource() {
            override val type: String = "intrusion_probe"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ChassisIndex,
                Metric.Index,
                Metric.Location,
                Metric.Reading,
                Metric.ServerServiceTag,
                Metric.StateCapabilities,
                Metric.StateSettings,
                Metric.Status,
                Metric.Type
            )

            override val events: Set<IExUnoEventDefRef> = emptySet()

            sealed class Metric : IExUnoMetricDefRef {

                object ChassisIndex : Metric() {
                    override val type: String = "chassis_index"
                    override val resource: IExUnoResourceDefRef = Resource.IntrusionProbe
                }

                object Index : Metric() {
                    override val type: String = "index"
                    override val resource: IExUnoResourceDefRef = Resource.IntrusionProbe
                }

                object Location : Metric() {
                    override val type: String = "location"
                    override val resource: IExUnoResourceDefRef = Resource.IntrusionProbe
                }

                object Reading : Metric() {
                    override val type: String = "reading"
                    override val resource: IExUnoResourceDefRef = Resource.IntrusionProbe
                }

                object ServerServiceTag : Metric() {
                    override val type: String = "server_service_tag"
                    override val resource: IExUnoResourceDefRef = Resource.IntrusionProbe
                }

                object StateCapabilities : Metric() {
                    override val type: String = "state_capabilities"
                    override val resource: IExUnoResourceDefRef = Resource.IntrusionProbe
                }

                object StateSettings : Metric() {
                    override val type: String = "state_settings"
                    override val resource: IExUnoResourceDefRef = Resource.IntrusionProbe
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.IntrusionProbe
                }

                object Type : Metric() {
                    override val type: String = "type"
                    override val resource: IExUnoResourceDefRef = Resource.IntrusionProbe
                }

            }
        }

        // endregion

        // region Memory_Device Generated

        object MemoryDevice : Resource() {
            override val type: String = "memory_device"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ChassisIndex,
                Metric.Index,
                Metric.Location,
                Metric.PartNumber,
                Metric.SerialNumber,
                Metric.ServerServiceTag,
                Metric.Size,
                Metric.Speed,
                Metric.Status
            )

            override val events: Set<IExUnoEventDefRef> = emptySet()

            sealed class Metric : IExUnoMetricDefRef {

                object ChassisIndex : Metric() {
                    override val type: String = "chassis_index"
                    override val resource: IExUnoResourceDefRef = Resource.MemoryDevice
                }

                object Index : Metric() {
                    override val type: String = "index"
                    override val resource: IExUnoResourceDefRef = Resource.MemoryDevice
                }

                object Location : Metric() {
                    override val type: String = "location"
                    override val resource: IExUnoResourceDefRef = Resource.MemoryDevice
                }

                object PartNumber : Metric() {
                    override val type: String = "part_number"
                    override val resource: IExUnoResourceDefRef = Resource.MemoryDevice
                }

                object SerialNumber : Metric() {
                    override val type: String = "serial_number"
                    override val resource: IExUnoResourceDefRef = Resource.MemoryDevice
                }

                object ServerServiceTag : Metric() {
                    override val type: String = "server_service_tag"
                    override val resource: IExUnoResourceDefRef = Resource.MemoryDevice
                }

                object Size : Metric() {
                    override val type: String = "size"
                    override val resource: IExUnoResourceDefRef = Resource.MemoryDevice
                }

                object Speed : Metric() {
                    override val type: String = "speed"
                    override val resource: IExUnoResourceDefRef = Resource.MemoryDevice
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.MemoryDevice
                }

            }
        }

        // endregion
    }
}
