package com.garterel.vrealize.adapter.lenovo.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Holds the fan resource and its event types, each with a fixed type string and its resource.
@Suppress("UNUSED", "UNCHECKED_CAST")
object BmExunoLenovocompute: IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object Fan : Resource() {

            sealed class Event(override val type: String) : IExUnoEventDefRef {

                override val resource: IExUnoResourceDefRef = Fan

                object CoolingEventFatal: Event("cooling_event_fatal")

                object DisksEventFatal: Event("disks_event_fatal")

                object ExpansionBoardEventFatal: Event("expansion_board_event_fatal")

                object FlexSystemServerEventFatal: Event("flex_system_server_event_fatal")

                object FlexSystemSwitchEventFatal: Event("flex_system_switch_event_fatal")

                object MemoryEventFatal: Event("memory_event_fatal")

                object CoolingEventSerious: Event("cooling_event_serious")

                object DisksEventSerious: Event("disks_event_serious")

                object ExpansionBoardEventSerious: Event("expansion_board_event_serious")

                object FlexSystemServerEventSerious: Event("flex_system_server_event_serious")

                object FlexSystemSwitchEventSerious: Event("flex_system_switch_event_serious")

                object DisksEventCritical: Event("disks_event_critical")

                object ExpansionBoardEventCritical: Event("expansion_board_event_critical")

                object FlexSystemServerEventCritical: Event("flex_system_server_event_critical")

                object FlexSystemSwitchEventCritical: Event("flex_system_switch_event_critical")

                object MemoryEventCritical: Event("memory_event_critical")

                object CoolingEventWarning: Event("cooling_event_warning")

                object DisksEventWarning: Event("disks_event_warning")

                object ExpansionBoardEventWarning: Event("expansion_board_event_warning")

                object FlexSystemServerEventWarning: Event("flex_system_server_event_warning")

                object FlexSystemSwitchEventWarning: Event("flex_system_switch_event_warning")

                object CoolingEventInfo: Event("cooling_event_info")

                object DisksEventInfo: Event("disks_event_info")

                object ExpansionBoardEventInfo: Event("expansion_board_event_info")

                object FlexSystemServerEventInfo: Event("flex_system_server_event_info")

                object FlexSystemSwitchEventInfo: Event("flex_system_switch_event_info")

                object MemoryEventDebug: Event("memory_event_debug")

                object DisksEventDebug: Event("disks_event_debug")

                object ExpansionBoardEventDebug: Event("expansion_board_event_debug")

                object FlexSystemServerEventDebug: Event("flex_system_server_event_debug")

                object FlexSystemSwitchEventDebug: Event("flex_system_switch_event_debug")

            }

        }

    }

}
