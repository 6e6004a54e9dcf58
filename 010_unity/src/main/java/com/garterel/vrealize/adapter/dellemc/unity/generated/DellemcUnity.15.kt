package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object DellemcUnity: IExUnoDataCollectorDefRef {
	sealed class Resource : IExUnoResourceDefRef {
		object VvolBlock : Resource() {
			override val type = "vvol_block"
			override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
			override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(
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
			override val events: Set<IExUnoEventDefRef> = setOf<Event>(
					Event.VvolBlockAlert,
					Event.VvolBlockCritical,
					Event.VvolBlockDebug,
					Event.VvolBlockEmergency,
					Event.VvolBlockError,
					Event.VvolBlockInformation,
					Event.VvolBlockNotice,
					Event.VvolBlockOk,
					Event.VvolBlockWarning
			)
			sealed class Metric : IExUnoMetricDefRef {
				object AllocatedSpace : Metric() {
					override val type = "allocated_space"
					override val resource: IExUnoResourceDefRef = VvolBlock
				}
				object DataReductionPercent : Metric() {
					override val type = "data_reduction_percent"
					override val resource: IExUnoResourceDefRef = VvolBlock
				}
				object DataReductionSpaceSaved : Metric() {
					override val type = "data_reduction_space_saved"
					override val resource: IExUnoResourceDefRef = VvolBlock
				}
				object Description : Metric() {
					override val type = "description"
					override val resource: IExUnoResourceDefRef = VvolBlock
				}
				object FreeSpace : Metric() {
					override val type = "free_space"
					override val resource: IExUnoResourceDefRef = VvolBlock
				}
				object Id : Metric() {
					override val type = "id"
					override val resource: IExUnoResourceDefRef = VvolBlock
				}
				object SpaceUsage : Metric() {
					override val type = "space_usage"
					override val resource: IExUnoResourceDefRef = VvolBlock
				}
				object TotalSpace : Metric() {
					override val type = "total_space"
					override val resource: IExUnoResourceDefRef = VvolBlock
				}
				object UsedSpace : Metric() {
					override val type = "used_space"
					override val resource: IExUnoResourceDefRef = VvolBlock
				}
			}
			sealed class Event : IExUnoEventDefRef {
				object VvolBlockAlert : Event() {
					override val type = "vvol_block_alert"
					override val resource: IExUnoResourceDefRef = VvolBlock
				}
				object VvolBlockCritical : Event() {
					override val type = "vvol_block_critical"
					override val resource: IExUnoResourceDefRef = VvolBlock
				}
				object VvolBlockDebug : Event() {
					override val type = "vvol_block_debug"
					override val resource: IExUnoResourceDefRef = VvolBlock
				}
				object VvolBlockEmergency : Event() {
					override val type = "vvol_block_emergency"
					override val resource: IExUnoResourceDefRef = VvolBlock
				}
				object VvolBlockError : Event() {
					override val type = "vvol_block_error"
					override val resource: IExUnoResourceDefRef = VvolBlock
				}
				object VvolBlockInformation : Event() {
					override val type = "vvol_block_information"
					override val resource: IExUnoResourceDefRef = VvolBlock
				}
				object VvolBlockNotice : Event() {
					override val type = "vvol_block_notice"
					override val resource: IExUnoResourceDefRef = VvolBlock
				}
				object VvolBlockOk : Event() {
					override val type = "vvol_block_ok"
					override val resource: IExUnoResourceDefRef = VvolBlock
				}
				object VvolBlockWarning : Event() {
					override val type = "vvol_block_warning"
					override val resource: IExUnoResourceDefRef = VvolBlock
				}
			}
		}
	}

}
