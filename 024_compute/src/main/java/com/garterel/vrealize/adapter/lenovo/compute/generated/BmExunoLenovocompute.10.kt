package com.garterel.vrealize.adapter.lenovo.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoLenovocompute : IExUnoDataCollectorDefRef {

    private val type: String

    /**
     * The base class that all top level resources for the [BmExunoLenovocompute] should implement.
     */
    sealed class Resource : IExUnoResourceDefRef {
        object Fan : Resource() {
            override val type = "fan"

            override val dataCollector = this@BmExunoLenovocompute

            override val metrics = setOf(
                Metric.DeviceUuid,
                Metric.FirmwareVersion,
                Metric.HealthStatus,
                Metric.Index,
                Metric.Uuid
            )

            override val events = setOf(          Event.AdapterCardEventCritical,
                Event.AdapterCardEventDebug,
                Event.AdapterCardEventFatal,
                Event.AdapterCardEventInfo,
                Event.AdapterCardEventSerious,
                Event.AdapterCardEventWarning,
                Event.AuditEventCritical,
                Event.AuditEventDebug,
                Event.AuditEventFatal,
                Event.AuditEventInfo,
                Event.AuditEventSerious,
                Event.AuditEventWarning,
                Event.CoolingEventCritical,
                Event.CoolingEventDebug,
                Event.CoolingEventFatal,
                Event.CoolingEventInfo,
                Event.CoolingEventSerious,
                Event.CoolingEventWarning,
                Event.DisksEventCritical,
                Event.DisksEventDebug,
                Event.DisksEventFatal,
                Event.DisksEventInfo,
                Event.DisksEventSerious,
                Event.DisksEventWarning,
                Event.ExpansionBoardEventCritical,
                Event.ExpansionBoardEventDebug,
                Event.ExpansionBoardEventFatal,
                Event.ExpansionBoardEventInfo,
                Event.ExpansionBoardEventSerious,
                Event.ExpansionBoardEventWarning,
                Event.FlexSystemServerEventCritical,
                Event.FlexSystemServerEventDebug,
                Event.FlexSystemServerEventFatal,
                Event.FlexSystemServerEventInfo,
                Event.FlexSystemServerEventSerious,
                Event.FlexSystemServerEventWarning,
                Event.FlexSystemSwitchEventCritical,
                Event.FlexSystemSwitchEventDebug,
                Event.FlexSystemSwitchEventFatal,
                Event.FlexSystemSwitchEventInfo,
                Event.FlexSystemSwitchEventSerious,
                Event.FlexSystemSwitchEventWarning,
                Event.MemoryEventCritical,
                Event.MemoryEventDebug,
                Event.MemoryEventFatal,
                Event.MemoryEventInfo,
                Event.MemoryEventSerious,
                Event.MemoryEventWarning,
                Event.PowerEventCritical,
                Event.PowerEventDebug,
                Event.PowerEventFatal,
                Event.PowerEventInfo,
                Event.PowerEventSerious,
                Event.PowerEventWarning,
                Event.ProcessorEventCritical,
                Event.ProcessorEventDebug,
                Event.ProcessorEventFatal,
                Event.ProcessorEventInfo,
                Event.ProcessorEventSerious,
                Event.ProcessorEventWarning,
                Event.RackOrTowerServerEventCritical,
                Event.RackOrTowerServerEventDebug,
                Event.RackOrTowerServerEventFatal,
                Event.RackOrTowerServerEventInfo,
                Event.RackOrTowerServerEventSerious,
                Event.RackOrTowerServerEventWarning,
                Event.RackswitchSwitchEventCritical,
                Event.RackswitchSwitchEventDebug,
                Event.RackswitchSwitchEventFatal,
                Event.RackswitchSwitchEventInfo,
                Event.RackswitchSwitchEventSerious,
                Event.RackswitchSwitchEventWarning,
                Event.TestEventCritical,
                Event.TestEventDebug,
                Event.TestEventFatal,
                Event.TestEventInfo,
                Event.TestEventSerious,
                Event.TestEventWarning,
                Event.UnknownEventCritical,
                Event.UnknownEventDebug,
                Event.UnknownEventFatal,
                Event.UnknownEventInfo,
                Event.UnknownEventSerious,
                Event.UnknownEventWarning
            )

            /**
             * The class that all metrics for the [Resource] should implement.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object DeviceUuid : Metric() {
                    override val type = "device_uuid"

                    override val resource = Resource.Fan
                }

                object FirmwareVersion : Metric() {
                    override val type = "firmware_version"

                    override val resource = Resource.Fan
                }

                object HealthStatus : Metric() {
                    override val type = "health_status"

                    override val resource = Resource.Fan
                }

                object Index : Metric() {
                    override val type = "index"

                    override val resource = Resource.Fan
                }

                object Uuid : Metric() {
                    override val type = "uuid"

                    override val resource = Resource.Fan
                }
            }

            /**
             * The class that all events in the [Resource] should implement.
             */
            sealed class Event : IExUnoEventDefRef {
                object AdapterCardEventCritical : Event() {
                    override val type = "adapter_card_event_critical"

                    override val resource = Resource.Fan
                }

                object AdapterCardEventDebug : Event() {
                    override val type = "adapter_card_event_debug"

                    override val resource = Resource.Fan
                }

                object AdapterCardEventFatal : Event() {
                    override val type = "adapter_card_event_fatal"

                    override val resource = Resource.Fan
                }

                object AdapterCardEventInfo : Event() {
                    override val type = "adapter_card_event_info"

                    override val resource = Resource.Fan
                }

                object AdapterCardEventSerious : Event() {
                    override val type = "adapter_card_event_serious"

                    override val resource = Resource.Fan
                }

                object AdapterCardEventWarning : Event() {
                    override val type = "adapter_card_event_warning"

                    override val resource = Resource.Fan
                }

                object AuditEventCritical : Event() {
                    override val type = "audit_event_critical"

                    override val resource = Resource.Fan
                }

                object AuditEventDebug : Event() {
                    override val type = "audit_event_debug"

                    override val resource = Resource.Fan
                }

                object AuditEventFatal : Event() {
                    override val type = "audit_event_fatal"

                    override val resource = Resource.Fan
                }

                object AuditEventInfo : Event() {
                    override val type = "audit_event_info"

                    override val resource = Resource.Fan
                }

                object AuditEventSerious : Event() {
                    override val type = "audit_event_serious"

                    override val resource = Resource.Fan
                }

                object AuditEventWarning : Event() {
                    override val type = "audit_event_warning"

                    override val resource = Resource.Fan
                }

                object CoolingEventCritical : Event() {
                    override val type = "cooling_event_critical"

                    override val resource = Resource.Fan
                }

                object CoolingEventDebug : Event() {
                    override val type = "cooling_event_debug"

                    override val resource = Resource.Fan
                }
            }
        }
    }
}
