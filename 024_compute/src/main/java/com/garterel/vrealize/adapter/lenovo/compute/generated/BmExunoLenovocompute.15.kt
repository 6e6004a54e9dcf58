package com.garterel.vrealize.adapter.lenovo.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoLenovocompute : IExUnoDataCollectorDefRef {

    abstract class Resource : IExUnoResourceDefRef {
        object FlexSwitch : Resource() {
            sealed class Event : IExUnoEventDefRef {

                object FlexSystemServerEventDebug : Event() {
                    override val type = "flex_system_server_event_debug"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemServerEventFatal : Event() {
                    override val type = "flex_system_server_event_fatal"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemServerEventInfo : Event() {
                    override val type = "flex_system_server_event_info"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemServerEventSerious : Event() {
                    override val type = "flex_system_server_event_serious"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemServerEventWarning : Event() {
                    override val type = "flex_system_server_event_warning"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemSwitchEventCritical : Event() {
                    override val type = "flex_system_switch_event_critical"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemSwitchEventDebug : Event() {
                    override val type = "flex_system_switch_event_debug"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemSwitchEventFatal : Event() {
                    override val type = "flex_system_switch_event_fatal"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemSwitchEventInfo : Event() {
                    override val type = "flex_system_switch_event_info"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemSwitchEventSerious : Event() {
                    override val type = "flex_system_switch_event_serious"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemSwitchEventWarning : Event() {
                    override val type = "flex_system_switch_event_warning"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object MemoryEventCritical : Event() {
                    override val type = "memory_event_critical"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object MemoryEventDebug : Event() {
                    override val type = "memory_event_debug"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object MemoryEventFatal : Event() {
                    override val type = "memory_event_fatal"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object MemoryEventInfo : Event() {
                    override val type = "memory_event_info"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object MemoryEventSerious : Event() {
                    override val type = "memory_event_serious"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object MemoryEventWarning : Event() {
                    override val type = "memory_event_warning"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object PowerEventCritical : Event() {
                    override val type = "power_event_critical"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object PowerEventDebug : Event() {
                    override val type = "power_event_debug"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object PowerEventFatal : Event() {
                    override val type = "power_event_fatal"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object PowerEventInfo : Event() {
                    override val type = "power_event_info"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object PowerEventSerious : Event() {
                    override val type = "power_event_serious"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object PowerEventWarning : Event() {
                    override val type = "power_event_warning"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object ProcessorEventCritical : Event() {
                    override val type = "processor_event_critical"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object ProcessorEventDebug : Event() {
                    override val type = "processor_event_debug"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object ProcessorEventFatal : Event() {
                    override val type = "processor_event_fatal"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object ProcessorEventInfo : Event() {
                    override val type = "processor_event_info"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object ProcessorEventSerious : Event() {
                    override val type = "processor_event_serious"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object ProcessorEventWarning : Event() {
                    override val type = "processor_event_warning"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object RackOrTowerServerEventCritical : Event() {
                    override val type = "rack_or_tower_server_event_critical"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object RackOrTowerServerEventDebug : Event() {
                    override val type = "rack_or_tower_server_event_debug"

                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }
            }
        }
    }
}
