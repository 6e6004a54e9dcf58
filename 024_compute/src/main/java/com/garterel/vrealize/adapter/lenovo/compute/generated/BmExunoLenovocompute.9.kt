package com.garterel.vrealize.adapter.lenovo.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Resource and event definitions of the Lenovo compute data collector.
object BmExunoLenovocompute : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object ComputeServer : Resource() {
            override val type = "compute_server"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
            override val metrics: Set<IExUnoMetricDefRef> = emptySet()
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.RedundancyLost,
                Event.SensorTransitionedToNonRecoverableState,
                Event.SensorTransitionedToCriticalState,
                Event.SubsystemHasInsufficientMemory,
                Event.RackOrTowerServerEventWarning,
                Event.RackOrTowerServerEventSerious,
                Event.TestEventInfo,
                Event.TestEventDebug,
                Event.TestEventWarning,
                Event.TestEventSerious,
                Event.TestEventCritical,
                Event.TestEventFatal,
                Event.UnknownEventInfo,
                Event.UnknownEventDebug,
                Event.UnknownEventWarning,
                Event.UnknownEventSerious,
                Event.UnknownEventCritical,
                Event.UnknownEventFatal,
                Event.RackswitchSwitchEventInfo,
                Event.RackswitchSwitchEventDebug,
                Event.RackswitchSwitchEventWarning,
                Event.RackswitchSwitchEventSerious,
                Event.RackswitchSwitchEventCritical,
                Event.RackswitchSwitchEventFatal
            )

            sealed class Event : IExUnoEventDefRef {

                object RedundancyLost : Event() {
                    override val type = "redundancy_lost"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object SensorTransitionedToNonRecoverableState : Event() {
                    override val type = "sensor_transitioned_to_non-recoverable_state"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object SensorTransitionedToCriticalState : Event() {
                    override val type = "sensor_transitioned_to_critical_state"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object SubsystemHasInsufficientMemory : Event() {
                    override val type = "subsystem_has_insufficient_memory"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackOrTowerServerEventWarning : Event() {
                    override val type = "rack_or_tower_server_event_warning"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackOrTowerServerEventSerious : Event() {
                    override val type = "rack_or_tower_server_event_serious"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object TestEventInfo : Event() {
                    override val type = "test_event_info"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object TestEventDebug : Event() {
                    override val type = "test_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object TestEventWarning : Event() {
                    override val type = "test_event_warning"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object TestEventSerious : Event() {
                    override val type = "test_event_serious"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object TestEventCritical : Event() {
                    override val type = "test_event_critical"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object TestEventFatal : Event() {
                    override val type = "test_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object UnknownEventInfo : Event() {
                    override val type = "unknown_event_info"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object UnknownEventDebug : Event() {
                    override val type = "unknown_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object UnknownEventWarning : Event() {
                    override val type = "unknown_event_warning"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object UnknownEventSerious : Event() {
                    override val type = "unknown_event_serious"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object UnknownEventCritical : Event() {
                    override val type = "unknown_event_critical"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object UnknownEventFatal : Event() {
                    override val type = "unknown_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackswitchSwitchEventInfo : Event() {
                    override val type = "rackswitch_switch_event_info"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackswitchSwitchEventDebug : Event() {
                    override val type = "rackswitch_switch_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackswitchSwitchEventWarning : Event() {
                    override val type = "rackswitch_switch_event_warning"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackswitchSwitchEventSerious : Event() {
                    override val type = "rackswitch_switch_event_serious"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackswitchSwitchEventCritical : Event() {
                    override val type = "rackswitch_switch_event_critical"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackswitchSwitchEventFatal : Event() {
                    override val type = "rackswitch_switch_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }
            }
        }

        object Fan : Resource() {
            override val type = "fan"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
            override val metrics: Set<IExUnoMetricDefRef> = emptySet()
            override val events: Set<IExUnoEventDefRef> = emptySet()
        }
    }

}
