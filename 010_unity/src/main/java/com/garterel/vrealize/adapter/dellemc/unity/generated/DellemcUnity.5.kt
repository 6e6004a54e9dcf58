package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object DellemcUnity : IExUnoDataCollectorDefRef {

    override val type = "dellemc_unity"

    /**
     * Resource definitions for [DellemcUnity]
     */
    sealed class Resource : IExUnoResourceDefRef {

        object Lun : Resource() {

            override val type = "lun"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity

            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.LunAlert,
                Event.LunCritical,
                Event.LunDebug,
                Event.LunEmergency,
                Event.LunError,
                Event.LunInformation,
                Event.LunNotice,
                Event.LunOk,
                Event.LunWarning)

            /**
             * Event definitions for [DellemcUnity.Resource.Lun]
             */
            sealed class Event : IExUnoEventDefRef {

                object LunAlert : Event() {
                    override val type = "lun_alert"
                    override val resource: IExUnoResourceDefRef = Lun
                }
                object LunCritical : Event() {
                    override val type: String = "lun_critical"
                    override val resource: IExUnoResourceDefRef = Lun
                }
                object LunDebug : Event() {
                    override val type: String = "lun_debug"
                    override val resource: IExUnoResourceDefRef = Lun
                }
                object LunEmergency : Event() {
                    override val type: String = "lun_emergency"
                    override val resource: IExUnoResourceDefRef = Lun
                }
                object LunError : Event() {
                    override val type: String = "lun_error"
                    override val resource: IExUnoResourceDefRef = Lun
                }
                object LunInformation : Event() {
                    override val type: String = "lun_information"
                    override val resource: IExUnoResourceDefRef = Lun
                }
                object LunNotice : Event() {
                    override val type: String = "lun_notice"
                    override val resource: IExUnoResourceDefRef = Lun
                }
                object LunOk : Event() {
                    override val type: String = "lun_ok"
                    override val resource: IExUnoResourceDefRef = Lun
                }
                object LunWarning : Event() {
                    override val type: String = "lun_warning"
                    override val resource: IExUnoResourceDefRef = Lun
                }
            }
        }

        object PhysicalDisk : Resource() {

            override val type = "physical_disk"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.Id,
                Metric.Model,
                Metric.NeedsReplacement,
                Metric.PartNumber,
                Metric.RawSize,
                Metric.SerialNumber,
                Metric.SlotNumber,
                Metric.SpaAverageIndividualRequestTime,
                Metric.SpaAverageQueueLength,
                Metric.SpaAverageResponseTime,
                Metric.SpaDataReadRate,
                Metric.SpaDataWriteRate,
                Metric.SpaReadRate,
                Metric.SpaTotalRequestRate,
                Metric.SpaWriteRate,
                Metric.SpbAverageIndividualRequestTime,
                Metric.SpbAverageQueueLength,
                Metric.SpbAverageResponseTime,
                Metric.SpbDataReadRate,
                Metric.SpbDataWriteRate,
                Metric.SpbReadRate,
                Metric.SpbTotalRequestRate,
                Metric.SpbWriteRate,
                Metric.WorldwideNumber)

            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.PhysicalDiskAlert,
                Event.PhysicalDiskCritical,
                Event.PhysicalDiskDebug,
                Event.PhysicalDiskEmergency,
                Event.PhysicalDiskError,
                Event.PhysicalDiskInformation,
                Event.PhysicalDiskNotice,
                Event.PhysicalDiskOk,
                Event.PhysicalDiskWarning)

            /**
             * Event definitions for [DellemcUnity.Resource.PhysicalDisk]
             */
            sealed class Event : IExUnoEventDefRef {

                object PhysicalDiskAlert : Event() {
                    override val type = "physical_disk_alert"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskCritical : Event() {
                    override val type = "physical_disk_critical"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskDebug : Event() {
                    override val type = "physical_disk_debug"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskEmergency : Event() {
                    override val type = "physical_disk_emergency"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskError : Event() {
                    override val type = "physical_disk_error"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskInformation : Event() {
                    override val type = "physical_disk_information"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskNotice : Event() {
                    override val type = "physical_disk_notice"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskOk : Event() {
                    override val type = "physical_disk_ok"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskWarning : Event() {
                    override val type = "physical_disk_warning"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }
            }
        }
    }
}
