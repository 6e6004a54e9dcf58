package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object DellemcUnity : IExUnoDataCollectorDefRef {

    /**
     * Resource definitions.
     */
    sealed class Resource : IExUnoResourceDefRef {

        object System : Resource() {
            override val type = "system"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.Id,
                Metric.Name
            )

            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.SystemAlert,
                Event.SystemCritical,
                Event.SystemDebug,
                Event.SystemEmergency,
                Event.SystemError,
                Event.SystemInformation,
                Event.SystemNotice,
                Event.SystemOk,
                Event.SystemWarning
            )

            /**
             * Metric Definitions for the [System] [Resource]
             */
            sealed class Metric : IExUnoMetricDefRef {

                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object Name : Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }
            }

            /**
             * Event Definitions for the [System] [Resource]
             */
            sealed class Event : IExUnoEventDefRef {

                object SystemAlert : Event() {
                    override val type = "system_alert"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemCritical : Event() {
                    override val type = "system_critical"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemDebug : Event() {
                    override val type = "system_debug"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemEmergency : Event() {
                    override val type = "system_emergency"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemError : Event() {
                    override val type = "system_error"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemInformation : Event() {
                    override val type = "system_information"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemNotice : Event() {
                    override val type = "system_notice"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemOk : Event() {
                    override val type = "system_ok"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemWarning : Event() {
                    override val type = "system_warning"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }
            }
        }

        object VirtualDisk : Resource() {
            override val type = "virtual_disk"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.Id,
                Metric.Model,
                Metric.RawSize,
                Metric.WorldwideNumber
            )

            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.VirtualDiskAlert,
                Event.VirtualDiskCritical,
                Event.VirtualDiskDebug,
                Event.VirtualDiskEmergency,
                Event.VirtualDiskError,
                Event.VirtualDiskInformation,
                Event.VirtualDiskNotice,
                Event.VirtualDiskOk,
                Event.VirtualDiskWarning
            )

            /**
             * Metric Definitions for the [VirtualDisk] [Resource]
             */
            sealed class Metric : IExUnoMetricDefRef {

                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object Model : Metric() {
                    override val type = "model"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object RawSize : Metric() {
                    override val type = "raw_size"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object WorldwideNumber : Metric() {
                    override val type = "worldwide_number"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }
            }

            /**
             * Event Definitions for the [VirtualDisk] [Resource]
             */
            sealed class Event : IExUnoEventDefRef {

                object VirtualDiskAlert : Event() {
                    override val type = "virtual_disk_alert"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object VirtualDiskCritical : Event() {
                    override val type = "virtual_disk_critical"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object VirtualDiskDebug : Event() {
                    override val type = "virtual_disk_debug"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object VirtualDiskEmergency : Event() {
                    override val type = "virtual_disk_emergency"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object VirtualDiskError : Event() {
                    override val type = "virtual_disk_error"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object VirtualDiskInformation : Event() {
                    override val type = "virtual_disk_information"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object VirtualDiskNotice : Event() {
                    override val type = "virtual_disk_notice"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object VirtualDiskOk : Event() {
                    override val type = "virtual_disk_ok"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object VirtualDiskWarning : Event() {
                    override val type = "virtual_disk_warning"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }
            }
        }
    }
}
