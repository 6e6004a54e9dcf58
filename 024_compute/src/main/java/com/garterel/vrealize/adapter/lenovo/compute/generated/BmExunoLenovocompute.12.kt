package com.garterel.vrealize.adapter.lenovo.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoLenovocompute : IExUnoDataCollectorDefRef {
    /**
     * Contains the resource definitions for this data collector.
     */
    sealed class Resource : IExUnoResourceDefRef {
        /**
         * Contains the resource definition for the Fan resource.
         */
        object Fan : Resource()  {
            /**
             * Contains the event definitions for the Fan resource.
             */
            sealed class Event : IExUnoEventDefRef {
                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: memory_event_info
                 */
                object MemoryEventInfo : Event() {
                    override val type = "memory_event_info"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: memory_event_serious
                 */
                object MemoryEventSerious : Event() {
                    override val type = "memory_event_serious"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: memory_event_warning
                 */
                object MemoryEventWarning : Event() {
                    override val type = "memory_event_warning"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: power_event_critical
                 */
                object PowerEventCritical : Event() {
                    override val type = "power_event_critical"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: power_event_debug
                 */
                object PowerEventDebug : Event() {
                    override val type = "power_event_debug"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: power_event_fatal
                 */
                object PowerEventFatal : Event() {
                    override val type = "power_event_fatal"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: power_event_info
                 */
                object PowerEventInfo : Event() {
                    override val type = "power_event_info"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: power_event_serious
                 */
                object PowerEventSerious : Event() {
                    override val type = "power_event_serious"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: power_event_warning
                 */
                object PowerEventWarning : Event() {
                    override val type = "power_event_warning"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: processor_event_critical
                 */
                object ProcessorEventCritical : Event() {
                    override val type = "processor_event_critical"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: processor_event_debug
                 */
                object ProcessorEventDebug : Event() {
                    override val type = "processor_event_debug"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: processor_event_fatal
                 */
                object ProcessorEventFatal : Event() {
                    override val type = "processor_event_fatal"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: processor_event_info
                 */
                object ProcessorEventInfo : Event() {
                    override val type = "processor_event_info"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: processor_event_serious
                 */
                object ProcessorEventSerious : Event() {
                    override val type = "processor_event_serious"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: processor_event_warning
                 */
                object ProcessorEventWarning : Event() {
                    override val type = "processor_event_warning"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: rack_or_tower_server_event_critical
                 */
                object RackOrTowerServerEventCritical : Event() {
                    override val type = "rack_or_tower_server_event_critical"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: rack_or_tower_server_event_debug
                 */
                object RackOrTowerServerEventDebug : Event() {
                    override val type = "rack_or_tower_server_event_debug"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: rack_or_tower_server_event_fatal
                 */
                object RackOrTowerServerEventFatal : Event() {
                    override val type = "rack_or_tower_server_event_fatal"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: rack_or_tower_server_event_info
                 */
                object RackOrTowerServerEventInfo : Event() {
                    override val type = "rack_or_tower_server_event_info"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: rack_or_tower_server_event_serious
                 */
                object RackOrTowerServerEventSerious : Event() {
                    override val type = "rack_or_tower_server_event_serious"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: rack_or_tower_server_event_warning
                 */
                object RackOrTowerServerEventWarning : Event() {
                    override val type = "rack_or_tower_server_event_warning"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: rackswitch_switch_event_critical
                 */
                object RackswitchSwitchEventCritical : Event() {
                    override val type = "rackswitch_switch_event_critical"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: rackswitch_switch_event_debug
                 */
                object RackswitchSwitchEventDebug : Event() {
                    override val type = "rackswitch_switch_event_debug"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: rackswitch_switch_event_fatal
                 */
                object RackswitchSwitchEventFatal : Event() {
                    override val type = "rackswitch_switch_event_fatal"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: rackswitch_switch_event_info
                 */
                object RackswitchSwitchEventInfo : Event() {
                    override val type = "rackswitch_switch_event_info"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: rackswitch_switch_event_serious
                 */
                object RackswitchSwitchEventSerious : Event() {
                    override val type = "rackswitch_switch_event_serious"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: rackswitch_switch_event_warning
                 */
                object RackswitchSwitchEventWarning : Event() {
                    override val type = "rackswitch_switch_event_warning"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: test_event_critical
                 */
                object TestEventCritical : Event() {
                    override val type = "test_event_critical"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: test_event_debug
                 */
                object TestEventDebug : Event() {
                    override val type = "test_event_debug"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: test_event_fatal
                 */
                object TestEventFatal : Event() {
                    override val type = "test_event_fatal"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                 * Contains the event definition for the Fan resource.
                 *
                 * Identifier: test_event_info
                 */
                object TestEventInfo : Event() {
                    override val type = "test_event_info"

                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }
            }

        }

    }

}
