package com.garterel.vrealize.adapter.lenovo.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Lenovo compute data-collector references: the server resource and its event definitions,
// each with a fixed type string and a link to the server resource.
object BmExunoLenovocompute : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object ComputeServer : Resource() {

            sealed class Event : IExUnoEventDefRef {

                object RackOrTowerServerEventInfo : Event() {
                    override val type: String = "rack_or_tower_server_event_info"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackOrTowerServerEventDebug : Event() {
                    override val type: String = "rack_or_tower_server_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackOrTowerServerEventFatal : Event() {
                    override val type: String = "rack_or_tower_server_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackOrTowerServerEventCritical : Event() {
                    override val type: String = "rack_or_tower_server_event_critical"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object PowerEventInfo : Event() {
                    override val type: String = "power_event_info"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object PowerEventDebug : Event() {
                    override val type: String = "power_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object PowerEventFatal : Event() {
                    override val type: String = "power_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object PowerEventCritical : Event() {
                    override val type: String = "power_event_critical"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object PowerEventSerious : Event() {
                    override val type: String = "power_event_serious"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object PowerEventWarning : Event() {
                    override val type: String = "power_event_warning"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object FlexSystemSwitchEventInfo : Event() {
                    override val type: String = "flex_system_switch_event_info"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object FlexSystemSwitchEventDebug : Event() {
                    override val type: String = "flex_system_switch_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object FlexSystemSwitchEventFatal : Event() {
                    override val type: String = "flex_system_switch_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object FlexSystemSwitchEventSerious : Event() {
                    override val type: String = "flex_system_switch_event_serious"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object FlexSystemSwitchEventWarning : Event() {
                    override val type: String = "flex_system_switch_event_warning"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object MemoryEventInfo : Event() {
                    override val type: String = "memory_event_info"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object MemoryEventDebug : Event() {
                    override val type: String = "memory_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object MemoryEventFatal : Event() {
                    override val type: String = "memory_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object MemoryEventCritical : Event() {
                    override val type: String = "memory_event_critical"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object MemoryEventSerious : Event() {
                    override val type: String = "memory_event_serious"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object MemoryEventWarning : Event() {
                    override val type: String = "memory_event_warning"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object ProcessorEventInfo : Event() {
                    override val type: String = "processor_event_info"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object ProcessorEventDebug : Event() {
                    override val type: String = "processor_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object ProcessorEventFatal : Event() {
                    override val type: String = "processor_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object ProcessorEventCritical : Event() {
                    override val type: String = "processor_event_critical"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object ProcessorEventSerious : Event() {
                    override val type: String = "processor_event_serious"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object ProcessorEventWarning : Event() {
                    override val type: String = "processor_event_warning"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object MotherboardFailure : Event() {
                    override val type: String = "motherboard_failure"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object OfflineAccessState : Event() {
                    override val type: String = "offline_access_state"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object NumericSensorGoingHigh : Event() {
                    override val type: String = "numeric_sensor_going_high"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object NumericSensorGoingLow : Event() {
                    override val type: String = "numeric_sensor_going_low"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }
            }
        }
    }

}
