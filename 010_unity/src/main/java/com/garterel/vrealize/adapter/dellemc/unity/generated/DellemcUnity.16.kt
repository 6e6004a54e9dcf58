package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object DellemcUnity : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {
        object VvolFile : Resource() {
            override val dataCollector: IExUnoDataCollectorDefRef
                get() = DellemcUnity

            override val type: String
                get() = "vvol_file"

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AllocatedSpace,
                Metric.DataReductionPercent,
                Metric.DataReductionSpaceSaved,
                Metric.Description,
                Metric.FreeSpace,
                Metric.Id,
                Metric.SpaceUsage,
                Metric.TotalSpace,
                Metric.UsedSpace
            )

            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.VvolFileAlert,
                Event.VvolFileCritical,
                Event.VvolFileDebug,
                Event.VvolFileEmergency,
                Event.VvolFileError,
                Event.VvolFileInformation,
                Event.VvolFileNotice,
                Event.VvolFileOk,
                Event.VvolFileWarning
            )

            sealed class Metric : IExUnoMetricDefRef {
                object AllocatedSpace : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile

                    override val type: String
                        get() = "allocated_space"
                }

                object DataReductionPercent : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile

                    override val type: String
                        get() = "data_reduction_percent"
                }

                object DataReductionSpaceSaved : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile

                    override val type: String
                        get() = "data_reduction_space_saved"
                }

                object Description : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile

                    override val type: String
                        get() = "description"
                }

                object FreeSpace : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile

                    override val type: String
                        get() = "free_space"
                }

                object Id : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile

                    override val type: String
                        get() = "id"
                }

                object SpaceUsage : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile

                    override val type: String
                        get() = "space_usage"
                }

                object TotalSpace : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile

                    override val type: String
                        get() = "total_space"
                }

                object UsedSpace : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile

                    override val type: String
                        get() = "used_space"
                }
            }

            sealed class Event : IExUnoEventDefRef {
                object VvolFileAlert : Event() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile

                    override val type: String
                        get() = "vvol_file_alert"
                }

                object VvolFileCritical : Event() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile

                    override val type: String
                        get() = "vvol_file_critical"
                }

                object VvolFileDebug : Event() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile

                    override val type: String
                        get() = "vvol_file_debug"
                }

                object VvolFileEmergency : Event() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile

                    override val type: String
                        get() = "vvol_file_emergency"
                }

                object VvolFileError : Event() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile

                    override val type: String
                        get() = "vvol_file_error"
                }

                object VvolFileInformation : Event() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile

                    override val type: String
                        get() = "vvol_file_information"
                }

                object VvolFileNotice : Event() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile

                    override val type: String
                        get() = "vvol_file_notice"
                }

                object VvolFileOk : Event() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile

                    override val type: String
                        get() = "vvol_file_ok"
                }

                object VvolFileWarning : Event() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile

                    override val type: String
                        get() = "vvol_file_warning"
                }
            }
        }
    }
}
