package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoDellcompute : IExUnoDataCollectorDefRef {
    sealed class Resource : IExUnoResourceDefRef {
        object RackServer : Resource() {
            override val type: String = "rack_server"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.AmperageProbeRelativesInHealthyState,
                    Metric.AmperageProbes,
                    Metric.AverageMemoryDeviceSize,
                    Metric.AverageMemoryDeviceSpeed,
                    Metric.AveragePhysicalDiskAvailableRaid,
                    Metric.AveragePhysicalDiskCapacity,
                    Metric.AveragePhysicalDiskUsedRaid,
                    Metric.AveragePowerSupply,
                    Metric.AverageProcessorSpeed,
                    Metric.AverageProcessorVoltage,
                    Metric.AverageServerPower,
                    Metric.AverageTemperatureProbeReading,
                    Metric.AverageVoltageProbeReading,
                    Metric.CoolingDeviceRelativesInHealthyState,
                    Metric.CoolingDevices,
                    Metric.ExpressServiceCode,
                    Metric.FormFactor,
                    Metric.Fqdn,
                    Metric.GlobalStorageStatus,
                    Metric.GlobalSystemStatus,
                    Metric.HighestMemoryDeviceSize,
                    Metric.HighestMemoryDeviceSpeed,
                    Metric.HighestPhysicalDiskAvailableRaid,
                    Metric.HighestPhysicalDiskCapacity,
                    Metric.HighestPhysicalDiskUsedRaid,
                    Metric.HighestPowerSupply,
                    Metric.HighestProcessorSpeed,
                    Metric.HighestProcessorVoltage,
                    Metric.HighestServerPower,
                    Metric.HighestTemperatureProbeReading,
                    Metric.HighestVoltageProbeReading,
                    Metric.Id,
                    Metric.IntrusionProbeRelativesInHealthyState,
                    Metric.IntrusionProbes,
                    Metric.LcdStatus,
                    Metric.LowestMemoryDeviceSize,
                    Metric.LowestMemoryDeviceSpeed,
                    Metric.LowestPhysicalDiskAvailableRaid,
                    Metric.LowestPhysicalDiskCapacity,
                    Metric.LowestPhysicalDiskUsedRaid,
                    Metric.LowestPowerSupply,
                    Metric.LowestProcessorSpeed,
                    Metric.LowestProcessorVoltage,
                    Metric.LowestServerPower,
                    Metric.LowestTemperatureProbeReading,
                    Metric.LowestVoltageProbeReading,
                    Metric.MacAddresses,
                    Metric.ManagementIp,
                    Metric.MemoryDeviceRelativesInHealthyState,
                    Metric.MemoryDevices,
                    Metric.ModelName,
                    Metric.OperatingSystemName,
                    Metric.OsVersion,
                    Metric.PhysicalDiskRelativesInHealthyState,
                    Metric.PhysicalDisks,
                    Metric.PowerState,
                    Metric.PowerUnitRelativesInHealthyState,
                    Metric.PowerUnits,
                    Metric.ProcessorDeviceRelativesInHealthyState,
                    Metric.ProcessorDevices,
                    Metric.RacDescription,
                    Metric.RacFirmwareVersion,
                    Metric.RacManufacturer,
                    Metric.RacName,
                    Metric.RacType,
                    Metric.RacUrl,
                    Metric.RacVersion,
                    Metric.RackPowerSupplyRelativesInHealthyState,
                    Metric.RackSlot,
                    Metric.ServerServiceTag,
                    Metric.StateSettings,
                    Metric.Status,
                    Metric.SystemBatteries,
                    Metric.SystemBatteryRelativesInHealthyState,
                    Metric.TemperatureProbeRelativesInHealthyState,
                    Metric.TemperatureProbes,
                    Metric.TotalMemoryDeviceSize,
                    Metric.TotalPhysicalDiskAvailableRaid,
                    Metric.TotalPhysicalDiskCapacity,
                    Metric.TotalPhysicalDiskUsedRaid,
                    Metric.TotalPowerSupply,
                    Metric.TotalProcessorCores,
                    Metric.TotalServerPower,
                    Metric.Version,
                    Metric.VoltageProbeRelativesInHealthyState,
                    Metric.VoltageProbes
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
                    Event.AmperageProbeStatusCritical,
                    Event.AmperageProbeStatusInfo,
                    Event.AmperageProbeStatusWarning,
                    Event.CoolingDeviceStatusCritical,
                    Event.CoolingDeviceStatusInfo,
                    Event.IntrusionProbeReadingCritical,
                    Event.IntrusionProbeReadingInfo,
                    Event.IntrusionProbeReadingWarning,
                    Event.IntrusionProbeStatusCritical,
                    Event.IntrusionProbeStatusInfo,
                    Event.IntrusionProbeStatusWarning,
                    Event.MemoryDeviceStatusCritical,
                    Event.MemoryDeviceStatusInfo,
                    Event.MemoryDeviceStatusWarning,
                    Event.PhysicalDiskStateCritical,
                    Event.PhysicalDiskStateInfo,
                    Event.PhysicalDiskStateWarning,
                    Event.PowerUnitStatusCritical,
                    Event.PowerUnitStatusInfo,
                    Event.PowerUnitStatusWarning,
                    Event.ProcessorDeviceStatusCritical,
                    Event.ProcessorDeviceStatusInfo,
                    Event.ProcessorDeviceStatusStateInfo,
                    Event.ProcessorDeviceStatusWarning,
                    Event.RackPowerSupplySensorStateCritical,
                    Event.RackPowerSupplySensorStateInfo,
                    Event.RackPowerSupplySensorStateWarning,
                    Event.RackPowerSupplyStateSettingsUniqueCritical,
                    Event.RackPowerSupplyStateSettingsUniqueInfo,
                    Event.RackPowerSupplyStateSettingsUniqueWarning,
                    Event.RackPowerSupplyStatusCritical,
                    Event.RackPowerSupplyStatusInfo,
                    Event.RackPowerSupplyStatusWarning,
                    Event.RackServerBiosStatusCritical,
                    Event.RackServerBiosStatusInfo,
                    Event.RackServerBiosStatusWarning,
                    Event.RackServerGlobalStorageStatusCritical,
                    Event.RackServerGlobalStorageStatusInfo,
                    Event.RackServerGlobalStorageStatusWarning,
                    Event.RackServerGlobalSystemStatusCritical,
                    Event.RackServerGlobalSystemStatusInfo,
                    Event.RackServerGlobalSystemStatusWarning,
                    Event.RackServerLcdStatusCritical,
                    Event.RackServerLcdStatusInfo,
                    Event.RackServerLcdStatusWarning,
                    Event.RackServerPowerStateInfo,
                    Event.SnmpEvent,
                    Event.SystemBatteryReadingCritical,
                    Event.SystemBatteryReadingInfo,
                    Event.SystemBatteryReadingWarning,
                    Event.SystemBatteryStatusCritical,
                    Event.SystemBatteryStatusInfo,
                    Event.SystemBatteryStatusWarning,
                    Event.TemperatureProbeStatusCritical,
                    Event.TemperatureProbeStatusInfo,
                    Event.TemperatureProbeStatusWarning,
                    Event.VoltageProbeStatusCritical,
                    Event.VoltageProbeStatusInfo,
                    Event.VoltageProbeStatusWarning
            )

            sealed class Metric : IExUnoMetricDefRef {
                object AmperageProbeRelativesInHealthyState : Metric() {
                    override val type: String = "amperage_probe_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object AmperageProbes : Metric() {
                    override val type: String = "amperage_probes"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object AverageMemoryDeviceSize : Metric() {
                    override val type: String = "average_memory_device_size"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object AverageMemoryDeviceSpeed : Metric() {
                    override val type: String = "average_memory_device_speed"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object AveragePhysicalDiskAvailableRaid : Metric() {
                    override val type: String = "average_physical_disk_available_raid"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object AveragePhysicalDiskCapacity : Metric() {
                    override val type: String = "average_physical_disk_capacity"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object AveragePhysicalDiskUsedRaid : Metric() {
                    override val type: String = "average_physical_disk_used_raid"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object AveragePowerSupply : Metric() {
                    override val type: String = "average_power_supply"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object AverageProcessorSpeed : Metric() {
                    override val type: String = "average_processor_speed"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object AverageProcessorVoltage : Metric() {
                    override val type: String = "average_processor_voltage"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
            }
        }
    }
}
