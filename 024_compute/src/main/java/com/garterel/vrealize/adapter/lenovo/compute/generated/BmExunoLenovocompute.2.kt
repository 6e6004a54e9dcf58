package com.garterel.vrealize.adapter.lenovo.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * Definition references of the Lenovo compute data collector. The chassis event definitions
 * are singleton objects, each with its event type and the resource it belongs to.
 */
object BmExunoLenovocompute : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object Chassis : Resource() {

            sealed class Event : IExUnoEventDefRef {

                object AdapterCardEventCritical : Event() {

                    override val type = "adapter_card_event_critical"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object AdapterCardEventDebug : Event() {

                    override val type = "adapter_card_event_debug"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object AdapterCardEventFatal : Event() {

                    override val type = "adapter_card_event_fatal"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object AdapterCardEventInfo : Event() {

                    override val type = "adapter_card_event_info"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object AdapterCardEventSerious : Event() {

                    override val type = "adapter_card_event_serious"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object AdapterCardEventWarning : Event() {

                    override val type = "adapter_card_event_warning"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object AmbientTemperatureOutOfRange : Event() {

                    override val type = "ambient_temperature_out_of_range"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object AuditEventCritical : Event() {

                    override val type = "audit_event_critical"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object AuditEventDebug : Event() {

                    override val type = "audit_event_debug"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object AuditEventFatal : Event() {

                    override val type = "audit_event_fatal"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object AuditEventInfo : Event() {

                    override val type = "audit_event_info"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object AuditEventSerious : Event() {

                    override val type = "audit_event_serious"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object AuditEventWarning : Event() {

                    override val type = "audit_event_warning"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object CmmBatteryIsFailing : Event() {

                    override val type = "cmm_battery_is_failing"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object CmmFailure : Event() {

                    override val type = "cmm_failure"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object CmmWatchdogTimeout : Event() {

                    override val type = "cmm_watchdog_timeout"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object CoolingEventCritical : Event() {

                    override val type = "cooling_event_critical"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object CoolingEventDebug : Event() {

                    override val type = "cooling_event_debug"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object CoolingEventFatal : Event() {

                    override val type = "cooling_event_fatal"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object CoolingEventInfo : Event() {

                    override val type = "cooling_event_info"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object CoolingEventSerious : Event() {

                    override val type = "cooling_event_serious"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object CoolingEventWarning : Event() {

                    override val type = "cooling_event_warning"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object CyptographicModeDoesNotMatchManagementServer : Event() {

                    override val type = "cyptographic_mode_does_not_match_management_server"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object DisksEventCritical : Event() {

                    override val type = "disks_event_critical"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object DisksEventDebug : Event() {

                    override val type = "disks_event_debug"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object DisksEventFatal : Event() {

                    override val type = "disks_event_fatal"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object DisksEventInfo : Event() {

                    override val type = "disks_event_info"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object DisksEventSerious : Event() {

                    override val type = "disks_event_serious"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object DisksEventWarning : Event() {

                    override val type = "disks_event_warning"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object EventServiceDataCollectionFailed : Event() {

                    override val type = "event_service_data_collection_failed"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                object ExpansionBoardEventCritical : Event() {

                    override val type = "expansion_board_event_critical"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis

                }

                private constructor()

            }

        }

        private constructor()

    }

}
