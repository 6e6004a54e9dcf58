package com.garterel.vrealize.adapter.lenovo.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Event definitions for the chassis resource: each event object supplies its type
// string and the chassis resource it belongs to.
object BmExunoLenovocompute : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object Chassis: Resource() {

            sealed class Event : IExUnoEventDefRef {

                object ExpansionBoardEventDebug : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "expansion_board_event_debug"
                }

                object ExpansionBoardEventFatal : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "expansion_board_event_fatal"
                }

                object ExpansionBoardEventInfo : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "expansion_board_event_info"
                }

                object ExpansionBoardEventSerious : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "expansion_board_event_serious"
                }

                object ExpansionBoardEventWarning : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "expansion_board_event_warning"
                }

                object FirmwareUpdateFailed : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "firmware_update_failed"
                }

                object FlexSystemServerEventCritical : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_server_event_critical"
                }

                object FlexSystemServerEventDebug : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_server_event_debug"
                }

                object FlexSystemServerEventFatal : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_server_event_fatal"
                }

                object FlexSystemServerEventInfo : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_server_event_info"
                }

                object FlexSystemServerEventSerious : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_server_event_serious"
                }

                object FlexSystemServerEventWarning : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_server_event_warning"
                }

                object FlexSystemSwitchEventCritical : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_switch_event_critical"
                }

                object FlexSystemSwitchEventDebug : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_switch_event_debug"
                }

                object FlexSystemSwitchEventFatal : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_switch_event_fatal"
                }

                object FlexSystemSwitchEventInfo : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_switch_event_info"
                }

                object FlexSystemSwitchEventSerious : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_switch_event_serious"
                }

                object FlexSystemSwitchEventWarning : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_switch_event_warning"
                }

                object ManagementBusHangDetected : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "management_bus_hang_detected"
                }

                object MemoryEventCritical : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "memory_event_critical"
                }

                object MemoryEventDebug : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "memory_event_debug"
                }

                object MemoryEventFatal : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "memory_event_fatal"
                }

                object MemoryEventInfo : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "memory_event_info"
                }

                object MemoryEventSerious : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "memory_event_serious"
                }

                object MemoryEventWarning : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "memory_event_warning"
                }

                object MinimumSslProtocolDoesNotMatchMinimum : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "minimum_ssl_protocol_does_not_match_minimum"
                }

                object PowerEventCritical : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "power_event_critical"
                }

                object PowerEventDebug : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "power_event_debug"
                }

                object PowerEventFatal : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "power_event_fatal"
                }

                object PowerEventInfo : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "power_event_info"
                }

                object PowerEventSerious : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "power_event_serious"
                }
            }
        }
    }
}
