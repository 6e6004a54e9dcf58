package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object DellemcUnity : IExUnoDataCollectorDefRef {
    sealed class Resource : IExUnoResourceDefRef {

        object Pool : Resource() {
            override val type: String = "pool"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity

            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.DataReductionPercent, Metric.DataReductionSpaceSaved,
                    Metric.Description, Metric.FreeSpace, Metric.Id, Metric.PreallocatedSpace, Metric.SpaceUsage, Metric.TotalSpace,
                    Metric.UsedSpace
            )

            sealed class Metric : IExUnoMetricDefRef {
                object DataReductionPercent : Metric() {
                    override val type: String = "data_reduction_percent"

                    override val resource: IExUnoResourceDefRef = Pool
                }

                object DataReductionSpaceSaved : Metric() {
                    override val type: String = "data_reduction_space_saved"

                    override val resource: IExUnoResourceDefRef = Pool
                }

                object Description : Metric() {
                    override val type: String = "description"

                    override val resource: IExUnoResourceDefRef = Pool
                }

                object FreeSpace : Metric() {
                    override val type: String = "free_space"

                    override val resource: IExUnoResourceDefRef = Pool
                }

                object Id : Metric() {
                    override val type: String = "id"

                    override val resource: IExUnoResourceDefRef = Pool
                }

                object PreallocatedSpace : Metric() {
                    override val type: String = "preallocated_space"

                    override val resource: IExUnoResourceDefRef = Pool
                }

                object SpaceUsage : Metric() {
                    override val type: String = "space_usage"

                    override val resource: IExUnoResourceDefRef = Pool
                }

                object TotalSpace : Metric() {
                    override val type: String = "total_space"

                    override val resource: IExUnoResourceDefRef = Pool
                }

                object UsedSpace : Metric() {
                    override val type: String = "used_space"

                    override val resource: IExUnoResourceDefRef = Pool
                }
            }

            override val events: Set<IExUnoEventDefRef> = setOf(Event.PoolAlert, Event.PoolCritical, Event.PoolDebug, Event
                    .PoolEmergency, Event.PoolError, Event.PoolInformation, Event.PoolNotice, Event.PoolOk, Event.PoolWarning)

            sealed class Event : IExUnoEventDefRef {
                object PoolAlert : Event() {
                    override val type: String = "pool_alert"

                    override val resource: IExUnoResourceDefRef = Pool
                }

                object PoolCritical : Event() {
                    override val type: String = "pool_critical"

                    override val resource: IExUnoResourceDefRef = Pool
                }

                object PoolDebug : Event() {
                    override val type: String = "pool_debug"

                    override val resource: IExUnoResourceDefRef = Pool
                }

                object PoolEmergency : Event() {
                    override val type: String = "pool_emergency"

                    override val resource: IExUnoResourceDefRef = Pool
                }

                object PoolError : Event() {
                    override val type: String = "pool_error"

                    override val resource: IExUnoResourceDefRef = Pool
                }

                object PoolInformation : Event() {
                    override val type: String = "pool_information"

                    override val resource: IExUnoResourceDefRef = Pool
                }

                object PoolNotice : Event() {
                    override val type: String = "pool_notice"

                    override val resource: IExUnoResourceDefRef = Pool
                }

                object PoolOk : Event() {
                    override val type: String = "pool_ok"

                    override val resource: IExUnoResourceDefRef = Pool
                }

                object PoolWarning : Event() {
                    override val type: String = "pool_warning"

                    override val resource: IExUnoResourceDefRef = Pool
                }
            }
        }

        object PhysicalDisk : Resource() {
            override val type: String = "physical_disk"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity

            override val metrics: Set<IExUnoMetricDefRef> = setOf()

            override val events: Set<IExUnoEventDefRef> = setOf(Event.PhysicalDiskAlert, Event.PhysicalDiskCritical, Event.PhysicalDiskDebug,
                    Event.PhysicalDiskEmergency, Event.PhysicalDiskError, Event.PhysicalDiskInformation, Event.PhysicalDiskNotice,
                    Event.PhysicalDiskOk, Event.PhysicalDiskWarning)

            sealed class Event : IExUnoEventDefRef {
                object PhysicalDiskAlert : Event() {
                    override val type: String = "physical_disk_alert"

                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskCritical : Event() {
                    override val type: String = "physical_disk_critical"

                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskDebug : Event() {
                    override val type: String = "physical_disk_debug"

                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskEmergency : Event() {
                    override val type: String = "physical_disk_emergency"

                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskError : Event() {
                    override val type: String = "physical_disk_error"

                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskInformation : Event() {
                    override val type: String = "physical_disk_information"

                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskNotice : Event() {
                    override val type: String = "physical_disk_notice"

                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskOk : Event() {
                    override val type: String = "physical_disk_ok"

                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskWarning : Event() {
                    override val type: String = "physical_disk_warning"

                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }
            }
        }
    }
}
