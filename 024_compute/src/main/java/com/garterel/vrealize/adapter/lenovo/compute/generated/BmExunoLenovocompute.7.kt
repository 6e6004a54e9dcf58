package com.garterel.vrealize.adapter.lenovo.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoLenovocompute : IExUnoDataCollectorDefRef  {

    sealed class Resource : IExUnoResourceDefRef {

        object ComputeServer : Resource() {

            // Event definitions raised on a compute server, each with its type string and resource
            sealed class Event : IExUnoEventDefRef {

                object AuditEventInfo : Event() {
                    override val type: String = "audit_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object AuditEventSerious : Event() {
                    override val type: String = "audit_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object AuditEventWarning : Event() {
                    override val type: String = "audit_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object CoolingEventCritical : Event() {
                    override val type: String = "cooling_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object CoolingEventDebug : Event() {
                    override val type: String = "cooling_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object CoolingEventFatal : Event() {
                    override val type: String = "cooling_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object CoolingEventInfo : Event() {
                    override val type: String = "cooling_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object CoolingEventSerious : Event() {
                    override val type: String = "cooling_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object CoolingEventWarning : Event() {
                    override val type: String = "cooling_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object CpuFailedWithIerr : Event() {
                    override val type: String = "cpu_failed_with_ierr"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object DisksEventCritical : Event() {
                    override val type: String = "disks_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object DisksEventDebug : Event() {
                    override val type: String = "disks_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object DisksEventFatal : Event() {
                    override val type: String = "disks_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object DisksEventInfo : Event() {
                    override val type: String = "disks_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object DisksEventSerious : Event() {
                    override val type: String = "disks_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object DisksEventWarning : Event() {
                    override val type: String = "disks_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object ExpansionBoardEventCritical : Event() {
                    override val type: String = "expansion_board_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object ExpansionBoardEventDebug : Event() {
                    override val type: String = "expansion_board_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object ExpansionBoardEventFatal : Event() {
                    override val type: String = "expansion_board_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object ExpansionBoardEventInfo : Event() {
                    override val type: String = "expansion_board_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object ExpansionBoardEventSerious : Event() {
                    override val type: String = "expansion_board_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object ExpansionBoardEventWarning : Event() {
                    override val type: String = "expansion_board_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object FatalBusError : Event() {
                    override val type: String = "fatal_bus_error"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object FirmwareUnrecoverableBootDeviceFailure : Event() {
                    override val type: String = "firmware_unrecoverable_boot_device_failure"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object FlexSystemServerEventCritical : Event() {
                    override val type: String = "flex_system_server_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object FlexSystemServerEventDebug : Event() {
                    override val type: String = "flex_system_server_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object FlexSystemServerEventFatal : Event() {
                    override val type: String = "flex_system_server_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object FlexSystemServerEventInfo : Event() {
                    override val type: String = "flex_system_server_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object FlexSystemServerEventSerious : Event() {
                    override val type: String = "flex_system_server_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object FlexSystemServerEventWarning : Event() {
                    override val type: String = "flex_system_server_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object FlexSystemSwitchEventCritical : Event() {
                    override val type: String = "flex_system_switch_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }
            }
        }
    }
}
