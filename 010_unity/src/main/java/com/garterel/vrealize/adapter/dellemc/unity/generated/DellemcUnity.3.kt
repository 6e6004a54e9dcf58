package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Resource, metric and event definitions of the Dell EMC Unity data collector.
object DellemcUnity : IExUnoDataCollectorDefRef {

    override val type: String = "dellemc_unity"

    sealed class Resource : IExUnoResourceDefRef {


        object FileSystem : Resource() {
            override val type: String = "fileSystem"

            sealed class Metric : IExUnoMetricDefRef {

                object SpbAverageClientReadTime : Metric() {
                    override val type: String = "spb_average_client_read_time"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbAverageClientWriteSize : Metric() {
                    override val type: String = "spb_average_client_write_size"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbAverageClientWriteTime : Metric() {
                    override val type: String = "spb_average_client_write_time"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbAverageInternalReadSize : Metric() {
                    override val type: String = "spb_average_internal_read_size"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbAverageInternalWriteSize : Metric() {
                    override val type: String = "spb_average_internal_write_size"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbClientDataReadRate : Metric() {
                    override val type: String = "spb_client_data_read_rate"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbClientDataWriteRate : Metric() {
                    override val type: String = "spb_client_data_write_rate"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbClientReadRate : Metric() {
                    override val type: String = "spb_client_read_rate"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbClientWriteRate : Metric() {
                    override val type: String = "spb_client_write_rate"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbInternalDataReadRate : Metric() {
                    override val type: String = "spb_internal_data_read_rate"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbInternalDataWriteRate : Metric() {
                    override val type: String = "spb_internal_data_write_rate"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbInternalReadRate : Metric() {
                    override val type: String = "spb_internal_read_rate"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbInternalWriteRate : Metric() {
                    override val type: String = "spb_internal_write_rate"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object TotalSpace : Metric() {
                    override val type: String = "total_space"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object UsedSpace : Metric() {
                    override val type: String = "used_space"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }
            }

            sealed class Event : IExUnoEventDefRef {

                object FileSystemAlert : Event() {
                    override val type: String = "file_system_alert"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object FileSystemCritical : Event() {
                    override val type: String = "file_system_critical"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object FileSystemDebug : Event() {
                    override val type: String = "file_system_debug"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object FileSystemEmergency : Event() {
                    override val type: String = "file_system_emergency"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object FileSystemError : Event() {
                    override val type: String = "file_system_error"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object FileSystemInformation : Event() {
                    override val type: String = "file_system_information"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object FileSystemNotice : Event() {
                    override val type: String = "file_system_notice"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object FileSystemOk : Event() {
                    override val type: String = "file_system_ok"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object FileSystemWarning : Event() {
                    override val type: String = "file_system_warning"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

            }
        }

        object Lun : Resource() {
            override val type: String = "lun"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
            override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(
                    Metric.AllocatedSpace,
                    Metric.DataReductionPercent,
                    Metric.DataReductionSpaceSaved,
                    Metric.Description,
                    Metric.FreeSpace,
                    Metric.Id,
                    Metric.SpaAverageQueueLength,
                    Metric.SpaAverageReadSize,
                    Metric.SpaAverageWriteSize,
                    Metric.SpaDataReadRate,
                    Metric.SpaDataWriteRate,
                    Metric.SpaReadRate,
                    Metric.SpaResponseTime,
                    Metric.SpaTotalRequestRate,
                    Metric.SpaWriteRate,
                    Metric.SpaceUsage,
                    Metric.SpbAverageQueueLength,
                    Metric.SpbAverageReadSize,
                    Metric.SpbAverageWriteSize,
                    Metric.SpbDataReadRate,
                    Metric.SpbDataWriteRate,
                    Metric.SpbReadRate,
                    Metric.SpbResponseTime,
                    Metric.SpbTotalRequestRate,
                    Metric.SpbWriteRate,
                    Metric.TotalSpace,
                    Metric.UsedSpace,
                    Metric.WorldwideNumber
            )
            override val events: Set<IExUnoEventDefRef> = setOf<Event>(
                    Event.LunAlert,
                    Event.LunCritical,
                    Event.LunDebug,
                    Event.LunEmergency,
                    Event.LunError,
                    Event.LunInformation,
                    Event.LunNotice,
                    Event.LunOk,
                    Event.LunWarning
            )
        }
    }

}
