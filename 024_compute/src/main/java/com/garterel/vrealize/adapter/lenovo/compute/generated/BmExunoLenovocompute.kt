package com.garterel.vrealize.adapter.lenovo.compute.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoLenovocompute : IExUnoDataCollectorDefRef {
    override val resources: Set<IExUnoResourceDefRef> = setOf(
        Resource.Chassis,
        Resource.ComputeServer,
        Resource.Fan,
        Resource.FlexSwitch,
        Resource.PowerModule,
        Resource.Processor
    )

    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
        ConnectionInfoParameter.Host,
        ConnectionInfoParameter.Password,
        ConnectionInfoParameter.Port,
        ConnectionInfoParameter.RequestTimeout,
        ConnectionInfoParameter.SslConfig,
        ConnectionInfoParameter.Username
    )

    override val errors: Set<IExUnoErrorDefRef> = emptySet()

    sealed class Resource : IExUnoResourceDefRef {
        object Chassis : Resource() {
            override val type: String = "chassis"

            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.BaysSupported,
                Metric.DeviceUuid,
                Metric.DisplayName,
                Metric.FansSupported,
                Metric.MachineType,
                Metric.ManagementModulesSupported,
                Metric.ManufacturerId,
                Metric.Model,
                Metric.PartNumber,
                Metric.PowerModulesSupported,
                Metric.SerialNumber,
                Metric.SwitchModulesSupported,
                Metric.SystemHealthState
            )

            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.AdapterCardEventCritical,
                Event.AdapterCardEventDebug,
                Event.AdapterCardEventFatal,
                Event.AdapterCardEventInfo,
                Event.AdapterCardEventSerious,
                Event.AdapterCardEventWarning,
                Event.AmbientTemperatureOutOfRange,
                Event.AuditEventCritical,
                Event.AuditEventDebug,
                Event.AuditEventFatal,
                Event.AuditEventInfo,
                Event.AuditEventSerious,
                Event.AuditEventWarning,
                Event.CmmBatteryIsFailing,
                Event.CmmFailure,
                Event.CmmWatchdogTimeout,
                Event.CoolingEventCritical,
                Event.CoolingEventDebug,
                Event.CoolingEventFatal,
                Event.CoolingEventInfo,
                Event.CoolingEventSerious,
                Event.CoolingEventWarning,
                Event.CyptographicModeDoesNotMatchManagementServer,
                Event.DisksEventCritical,
                Event.DisksEventDebug,
                Event.DisksEventFatal,
                Event.DisksEventInfo,
                Event.DisksEventSerious,
                Event.DisksEventWarning,
                Event.EventServiceDataCollectionFailed,
                Event.ExpansionBoardEventCritical,
                Event.ExpansionBoardEventDebug,
                Event.ExpansionBoardEventFatal,
                Event.ExpansionBoardEventInfo,
                Event.ExpansionBoardEventSerious,
                Event.ExpansionBoardEventWarning,
                Event.FirmwareUpdateFailed,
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
                Event.ManagementBusHangDetected,
                Event.MemoryEventCritical,
                Event.MemoryEventDebug,
                Event.MemoryEventFatal,
                Event.MemoryEventInfo,
                Event.MemoryEventSerious,
                Event.MemoryEventWarning,
                Event.MinimumSslProtocolDoesNotMatchMinimum,
                Event.PowerEventCritical,
                Event.PowerEventDebug,
                Event.PowerEventFatal,
                Event.PowerEventInfo,
                Event.PowerEventSerious,
                Event.PowerEventWarning,
                Event.PrimaryCmmClockFail,
                Event.PrimaryCmmExternalEthernetPortFail,
                Event.PrimaryCmmInternalIoLogicFail,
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
                Event.StandbyCmmClockFail,
                Event.StandbyCmmExternalEthernetPortFail,
                Event.StandbyCmmInternalEthernetPortFail,
                Event.StandbyCmmInternalIoLogicFail,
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

            sealed class Metric : IExUnoMetricDefRef {
                object BaysSupported : Metric() {
                    override val type: String = "bays_supported"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object DeviceUuid : Metric() {
                    override val type: String = "device_uuid"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object DisplayName : Metric() {
                    override val type: String = "display_name"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object FansSupported : Metric() {
                    override val type: String = "fans_supported"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object MachineType : Metric() {
                    override val type: String = "machine_type"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object ManagementModulesSupported : Metric() {
                    override val type: String = "management_modules_supported"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object ManufacturerId : Metric() {
                    override val type: String = "manufacturer_id"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object Model : Metric() {
                    override val type: String = "model"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object PartNumber : Metric() {
                    override val type: String = "part_number"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object PowerModulesSupported : Metric() {
                    override val type: String = "power_modules_supported"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object SerialNumber : Metric() {
                    override val type: String = "serial_number"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object SwitchModulesSupported : Metric() {
                    override val type: String = "switch_modules_supported"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object SystemHealthState : Metric() {
                    override val type: String = "system_health_state"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }
            }
        }

    }

    override val type: String = "bm.exuno.lenovocompute"
}
