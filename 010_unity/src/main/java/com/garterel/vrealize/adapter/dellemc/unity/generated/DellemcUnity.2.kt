package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object DellemcUnity : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object FileSystem : Resource() {

            override val type: String = "file_system"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AllocatedSpace,
                Metric.DataReductionPercent,
                Metric.DataReductionSpaceSaved,
                Metric.Description,
                Metric.FreeSpace,
                Metric.Id,
                Metric.SpaAverageClientReadSize,
                Metric.SpaAverageClientReadTime,
                Metric.SpaAverageClientWriteSize,
                Metric.SpaAverageClientWriteTime,
                Metric.SpaAverageInternalReadSize,
                Metric.SpaAverageInternalWriteSize,
                Metric.SpaClientDataReadRate,
                Metric.SpaClientDataWriteRate,
                Metric.SpaClientReadRate,
                Metric.SpaClientWriteRate,
                Metric.SpaInternalDataReadRate,
                Metric.SpaInternalDataWriteRate,
                Metric.SpaInternalReadRate,
                Metric.SpaInternalWriteRate,
                Metric.SpaceUsage,
                Metric.SpbAverageClientReadSize,
                Metric.SpbAverageClientReadTime,
                Metric.SpbAverageClientWriteSize,
                Metric.SpbAverageClientWriteTime,
                Metric.SpbAverageInternalReadSize,
                Metric.SpbAverageInternalWriteSize,
                Metric.SpbClientDataReadRate,
                Metric.SpbClientDataWriteRate,
                Metric.SpbClientReadRate,
                Metric.SpbClientWriteRate,
                Metric.SpbInternalDataReadRate,
                Metric.SpbInternalDataWriteRate,
                Metric.SpbInternalReadRate,
                Metric.SpbInternalWriteRate,
                Metric.TotalSpace,
                Metric.UsedSpace
            )

            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.FileSystemAlert,
                Event.FileSystemCritical,
                Event.FileSystemDebug,
                Event.FileSystemEmergency,
                Event.FileSystemError,
                Event.FileSystemInformation,
                Event.FileSystemNotice,
                Event.FileSystemOk,
                Event.FileSystemWarning
            )

            sealed class Metric : IExUnoMetricDefRef {
                private constructor()

                object SpaInternalDataReadRate : Metric() {
                    override val type: String = "spa_internal_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaInternalReadRate : Metric() {
                    override val type: String = "spa_internal_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaInternalWriteRate : Metric() {
                    override val type: String = "spa_internal_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaClientDataWriteRate : Metric() {
                    override val type: String = "spa_client_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object Description : Metric() {
                    override val type: String = "description"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaAverageClientReadSize : Metric() {
                    override val type: String = "spa_average_client_read_size"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object DataReductionPercent : Metric() {
                    override val type: String = "data_reduction_percent"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaAverageClientWriteSize : Metric() {
                    override val type: String = "spa_average_client_write_size"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaAverageClientReadTime : Metric() {
                    override val type: String = "spa_average_client_read_time"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaAverageInternalWriteSize : Metric() {
                    override val type: String = "spa_average_internal_write_size"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaClientReadRate : Metric() {
                    override val type: String = "spa_client_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaClientWriteRate : Metric() {
                    override val type: String = "spa_client_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaInternalDataWriteRate : Metric() {
                    override val type: String = "spa_internal_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object DataReductionSpaceSaved : Metric() {
                    override val type: String = "data_reduction_space_saved"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object FreeSpace : Metric() {
                    override val type: String = "free_space"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaAverageInternalReadSize : Metric() {
                    override val type: String = "spa_average_internal_read_size"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaClientDataReadRate : Metric() {
                    override val type: String = "spa_client_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaAverageClientWriteTime : Metric() {
                    override val type: String = "spa_average_client_write_time"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaceUsage : Metric() {
                    override val type: String = "space_usage"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object AllocatedSpace : Metric() {
                    override val type: String = "allocated_space"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpbAverageClientReadSize : Metric() {
                    override val type: String = "spb_average_client_read_size"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }
            }
        }
    }
}
