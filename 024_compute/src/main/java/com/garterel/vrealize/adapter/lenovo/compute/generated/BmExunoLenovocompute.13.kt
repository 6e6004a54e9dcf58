package com.garterel.vrealize.adapter.lenovo.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoLenovocompute : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {
        object Fan : Resource() {
            sealed class Event : IExUnoEventDefRef {
                object TestEventSerious : Event() {
                    override val resource: IExUnoResourceDefRef = Fan
                    override val type = "test_event_serious"
                }
                object TestEventWarning : Event() {
                    override val resource: IExUnoResourceDefRef = Fan
                    override val type = "test_event_warning"
                }
                object UnknownEventCritical : Event() {
                    override val resource: IExUnoResourceDefRef = Fan
                    override val type = "unknown_event_critical"
                }
                object UnknownEventDebug : Event() {
                    override val resource: IExUnoResourceDefRef = Fan
                    override val type = "unknown_event_debug"
                }
                object UnknownEventFatal : Event() {
                    override val resource: IExUnoResourceDefRef = Fan
                    override val type = "unknown_event_fatal"
                }
                object UnknownEventInfo : Event() {
                    override val resource: IExUnoResourceDefRef = Fan
                    override val type = "unknown_event_info"
                }
                object UnknownEventSerious : Event() {
                    override val resource: IExUnoResourceDefRef = Fan
                    override val type = "unknown_event_serious"
                }
                object UnknownEventWarning : Event() {
                    override val resource: IExUnoResourceDefRef = Fan
                    override val type = "unknown_event_warning"
                }
            }
        }

        object FlexSwitch : Resource() {
            override val type = "flex_switch"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
            override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(FlexSwitch.Metric.AccessState,
                FlexSwitch.Metric.Description,
                FlexSwitch.Metric.DeviceName,
                FlexSwitch.Metric.DeviceUuid,
                FlexSwitch.Metric.FirmwareVersion,
                FlexSwitch.Metric.HealthState,
                FlexSwitch.Metric.Model,
                FlexSwitch.Metric.SerialNumber,
                FlexSwitch.Metric.Type,
                FlexSwitch.Metric.Uuid,
            )
            override val events: Set<IExUnoEventDefRef> = setOf<Event>(FlexSwitch.Event.AdapterCardEventCritical,
                FlexSwitch.Event.AdapterCardEventDebug,
                FlexSwitch.Event.AdapterCardEventFatal,
                FlexSwitch.Event.AdapterCardEventInfo,
                FlexSwitch.Event.AdapterCardEventSerious,
                FlexSwitch.Event.AdapterCardEventWarning,
                FlexSwitch.Event.AuditEventCritical,
                FlexSwitch.Event.AuditEventDebug,
                FlexSwitch.Event.AuditEventFatal,
                FlexSwitch.Event.AuditEventInfo,
                FlexSwitch.Event.AuditEventSerious,
                FlexSwitch.Event.AuditEventWarning,
                FlexSwitch.Event.CoolingEventCritical,
                FlexSwitch.Event.CoolingEventDebug,
                FlexSwitch.Event.CoolingEventFatal,
                FlexSwitch.Event.CoolingEventInfo,
                FlexSwitch.Event.CoolingEventSerious,
                FlexSwitch.Event.CoolingEventWarning,
                FlexSwitch.Event.DisksEventCritical,
                FlexSwitch.Event.DisksEventDebug,
                FlexSwitch.Event.DisksEventFatal,
                FlexSwitch.Event.DisksEventInfo,
                FlexSwitch.Event.DisksEventSerious,
                FlexSwitch.Event.DisksEventWarning,
                FlexSwitch.Event.ExpansionBoardEventCritical,
                FlexSwitch.Event.ExpansionBoardEventDebug,
                FlexSwitch.Event.ExpansionBoardEventFatal,
                FlexSwitch.Event.ExpansionBoardEventInfo,
                FlexSwitch.Event.ExpansionBoardEventSerious,
                FlexSwitch.Event.ExpansionBoardEventWarning,
                FlexSwitch.Event.FlexSystemServerEventCritical,
                FlexSwitch.Event.FlexSystemServerEventDebug,
                FlexSwitch.Event.FlexSystemServerEventFatal,
                FlexSwitch.Event.FlexSystemServerEventInfo,
                FlexSwitch.Event.FlexSystemServerEventSerious,
                FlexSwitch.Event.FlexSystemServerEventWarning,
                FlexSwitch.Event.FlexSystemSwitchEventCritical,
                FlexSwitch.Event.FlexSystemSwitchEventDebug,
                FlexSwitch.Event.FlexSystemSwitchEventFatal,
                FlexSwitch.Event.FlexSystemSwitchEventInfo,
                FlexSwitch.Event.FlexSystemSwitchEventSerious,
                FlexSwitch.Event.FlexSystemSwitchEventWarning,
                FlexSwitch.Event.MemoryEventCritical,
                FlexSwitch.Event.MemoryEventDebug,
                FlexSwitch.Event.MemoryEventFatal,
                FlexSwitch.Event.MemoryEventInfo,
                FlexSwitch.Event.MemoryEventSerious,
                FlexSwitch.Event.MemoryEventWarning,
                FlexSwitch.Event.PowerEventCritical,
                FlexSwitch.Event.PowerEventDebug,
                FlexSwitch.Event.PowerEventFatal,
                FlexSwitch.Event.PowerEventInfo,
                FlexSwitch.Event.PowerEventSerious,
                FlexSwitch.Event.PowerEventWarning,
                FlexSwitch.Event.ProcessorEventCritical,
                FlexSwitch.Event.ProcessorEventDebug,
                FlexSwitch.Event.ProcessorEventFatal,
                FlexSwitch.Event.ProcessorEventInfo,
                FlexSwitch.Event.ProcessorEventSerious,
                FlexSwitch.Event.ProcessorEventWarning,
                FlexSwitch.Event.RackOrTowerServerEventCritical,
                FlexSwitch.Event.RackOrTowerServerEventDebug,
                FlexSwitch.Event.RackOrTowerServerEventFatal,
                FlexSwitch.Event.RackOrTowerServerEventInfo,
                FlexSwitch.Event.RackOrTowerServerEventSerious,
                FlexSwitch.Event.RackOrTowerServerEventWarning,
                FlexSwitch.Event.RackswitchSwitchEventCritical,
                FlexSwitch.Event.RackswitchSwitchEventDebug,
                FlexSwitch.Event.RackswitchSwitchEventFatal,
                FlexSwitch.Event.RackswitchSwitchEventInfo,
                FlexSwitch.Event.RackswitchSwitchEventSerious,
                FlexSwitch.Event.RackswitchSwitchEventWarning,
                FlexSwitch.Event.TestEventCritical,
                FlexSwitch.Event.TestEventDebug,
                FlexSwitch.Event.TestEventFatal,
                FlexSwitch.Event.TestEventInfo,
                FlexSwitch.Event.TestEventSerious,
                FlexSwitch.Event.TestEventWarning,
                FlexSwitch.Event.UnknownEventCritical,
                FlexSwitch.Event.UnknownEventDebug,
                FlexSwitch.Event.UnknownEventFatal,
                FlexSwitch.Event.UnknownEventInfo,
                FlexSwitch.Event.UnknownEventSerious,
                FlexSwitch.Event.UnknownEventWarning,
            )

            sealed class Metric : IExUnoMetricDefRef {
                object AccessState : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    override val type = "access_state"
                }
                object Description : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    override val type = "description"
                }
                object DeviceName : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    override val type = "device_name"
                }
                object DeviceUuid : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    override val type = "device_uuid"
                }
                object FirmwareVersion : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    override val type = "firmware_version"
                }
                object HealthState : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    override val type = "health_state"
                }
                object Model : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    override val type = "model"
                }
                object SerialNumber : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    override val type = "serial_number"
                }
                object Type : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    override val type = "type"
                }
                object Uuid : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    override val type = "uuid"
                }
            }

            sealed class Event : IExUnoEventDefRef {
            }
        }
    }
}
