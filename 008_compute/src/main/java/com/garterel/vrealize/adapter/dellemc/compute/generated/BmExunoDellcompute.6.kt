package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoDellcompute : IExUnoDataCollectorDefRef {

    override val type: String

    sealed class Resource : IExUnoResourceDefRef {

        object BladeServer : Resource() {

            sealed class Event : IExUnoEventDefRef {

                object ProcessorDeviceStatusInfo : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "processor_device_status_info"
                }
                object ProcessorDeviceStatusStateInfo : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "processor_device_status_state_info"
                }
                object ProcessorDeviceStatusWarning : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "processor_device_status_warning"
                }
                object SnmpEvent : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "snmp_event"
                }
                object SystemBatteryReadingCritical : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "system_battery_reading_critical"
                }
                object SystemBatteryReadingInfo : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "system_battery_reading_info"
                }
                object SystemBatteryReadingWarning : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "system_battery_reading_warning"
                }
                object SystemBatteryStatusCritical : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "system_battery_status_critical"
                }
                object SystemBatteryStatusInfo : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "system_battery_status_info"
                }
                object SystemBatteryStatusWarning : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "system_battery_status_warning"
                }
                object TemperatureProbeStatusCritical : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "temperature_probe_status_critical"
                }
                object TemperatureProbeStatusInfo : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "temperature_probe_status_info"
                }
                object TemperatureProbeStatusWarning : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "temperature_probe_status_warning"
                }
                object VirtualDiskComponentStatusCritical : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "virtual_disk_component_status_critical"
                }
                object VirtualDiskComponentStatusInfo : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "virtual_disk_component_status_info"
                }
                object VirtualDiskComponentStatusWarning : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "virtual_disk_component_status_warning"
                }
                object VirtualDiskStateCritical : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "virtual_disk_state_critical"
                }
                object VirtualDiskStateInfo : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "virtual_disk_state_info"
                }
                object VirtualDiskStateWarning : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "virtual_disk_state_warning"
                }
                object VoltageProbeStatusCritical : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "voltage_probe_status_critical"
                }
                object VoltageProbeStatusInfo : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "voltage_probe_status_info"
                }
                object VoltageProbeStatusWarning : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "voltage_probe_status_warning"
                }
            }
        }

        object Chassis : Resource() {

            override val type: String = "chassis"

            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute

            override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(
                Metric.BladeServerServiceTags,
                Metric.BladeServerSlotNames,
                Metric.BladeStatus,
                Metric.ChassisServiceTag,
                Metric.CmcCardTemperature,
                Metric.CmcProcessorTemperature,
                Metric.CmcStatus,
                Metric.CumulativePowerUsage,
                Metric.ExpressServiceCode,
                Metric.FanStatus,
                Metric.FrontPanelTemperature,
                Metric.IKvmStatus,
                Metric.IdlePower,
                Metric.InstantaneousCurrentUsage,
                Metric.InstantaneousPowerUsage,
                Metric.IomStatus,
                Metric.LastMinimumUsageReset,
                Metric.LastPeakUsageReset,
                Metric.LastPowerUsageReset,
                Metric.Location,
                Metric.ManagementIp,
                Metric.MaximumPowerSpecification,
                Metric.MinimumUsage,
                Metric.Model,
                Metric.Name,
                Metric.PeakUsage,
                Metric.PotentialPower,
                Metric.PowerStatus,
                Metric.PowerSupplies,
                Metric.PowerSurplus,
                Metric.RedundancyStatus,
                Metric.Size,
                Metric.Status,
                Metric.SystemId,
                Metric.TemperatureStatus
            )

            override val events: Set<IExUnoEventDefRef> = setOf<Event>(
                Event.ChassisBladeStatusCritical,
                Event.ChassisBladeStatusInfo,
                Event.ChassisBladeStatusWarning,
                Event.ChassisCmcStatusCritical,
                Event.ChassisCmcStatusInfo,
                Event.ChassisCmcStatusWarning,
                Event.ChassisFanStatusCritical,
                Event.ChassisFanStatusInfo,
                Event.ChassisFanStatusWarning,
                Event.ChassisGlobalStatusCritical,
                Event.ChassisGlobalStatusInfo,
                Event.ChassisGlobalStatusWarning,
                Event.ChassisIkvmStatusCritical,
                Event.ChassisIkvmStatusInfo,
                Event.ChassisIkvmStatusWarning,
                Event.ChassisIomStatusCritical,
                Event.ChassisIomStatusInfo,
                Event.ChassisIomStatusWarning,
                Event.ChassisPowerStatusCritical,
                Event.ChassisPowerStatusInfo,
                Event.ChassisPowerStatusWarning,
                Event.ChassisRedundancyStatusCritical,
                Event.ChassisRedundancyStatusInfo,
                Event.ChassisRedundancyStatusWarning,
                Event.ChassisTemperatureStatusCritical,
                Event.ChassisTemperatureStatusInfo,
                Event.ChassisTemperatureStatusWarning
            )
        }
    }
}
