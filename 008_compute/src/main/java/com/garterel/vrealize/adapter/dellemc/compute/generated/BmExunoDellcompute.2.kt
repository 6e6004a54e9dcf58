package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoDellcompute : IExUnoDataCollectorDefRef {
    private val type: String

    sealed class Resource : IExUnoResourceDefRef {

        object BladeServer : Resource(){
            override val type = "blade_server"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AmperageProbeRelativesInHealthyState,
                Metric.AmperageProbes,
                Metric.AverageMemoryDeviceSize,
                Metric.AverageMemoryDeviceSpeed,
                Metric.AveragePhysicalDiskAvailableRaid,
                Metric.AveragePhysicalDiskCapacity,
                Metric.AveragePhysicalDiskUsedRaid,
                Metric.AverageProcessorSpeed,
                Metric.AverageProcessorVoltage,
                Metric.AverageServerCurrent,
                Metric.AverageServerPower,
                Metric.AverageTemperatureProbeReading,
                Metric.AverageVirtualDiskCapacity,
                Metric.BladeSlotNumber,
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
                Metric.HighestProcessorSpeed,
                Metric.HighestProcessorVoltage,
                Metric.HighestServerCurrent,
                Metric.HighestServerPower,
                Metric.HighestTemperatureProbeReading,
                Metric.HighestVirtualDiskCapacity,
                Metric.Id,
                Metric.LcdStatus,
                Metric.LowestMemoryDeviceSize,
                Metric.LowestMemoryDeviceSpeed,
                Metric.LowestPhysicalDiskAvailableRaid,
                Metric.LowestPhysicalDiskCapacity,
                Metric.LowestPhysicalDiskUsedRaid,
                Metric.LowestProcessorSpeed,
                Metric.LowestProcessorVoltage,
                Metric.LowestServerCurrent,
                Metric.LowestServerPower,
                Metric.LowestTemperatureProbeReading,
                Metric.LowestVirtualDiskCapacity,
                Metric.MacAddresses,
                Metric.ManagementIp,
                Metric.MemoryDeviceRelativesInHealthyState,
                Metric.MemoryDevices,
                Metric.ModelName,
                Metric.OperatingSystemName,
                Metric.PhysicalDiskRelativesInHealthyState,
                Metric.PhysicalDisks,
                Metric.PowerState,
                Metric.ProcessorDeviceRelativesInHealthyState,
                Metric.ProcessorDevices,
                Metric.RacDescription,
                Metric.RacFirmwareVersion,
                Metric.RacManufacturer,
                Metric.RacName,
                Metric.RacType,
                Metric.RacUrl,
                Metric.RacVersion,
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
                Metric.TotalProcessorCores,
                Metric.TotalServerCurrent,
                Metric.TotalServerPower,
                Metric.TotalVirtualDiskCapacity,
                Metric.Version,
                Metric.VirtualDiskRelativesInHealthyState,
                Metric.VirtualDisks,
                Metric.VoltageProbeRelativesInHealthyState,
                Metric.VoltageProbes
             )
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.AmperageProbeStatusCritical,
                Event.AmperageProbeStatusInfo,
                Event.AmperageProbeStatusWarning,
                Event.BladeServerBiosStatusCritical,
                Event.BladeServerBiosStatusInfo,
                Event.BladeServerBiosStatusWarning,
                Event.BladeServerGlobalStorageStatusCritical,
                Event.BladeServerGlobalStorageStatusInfo,
                Event.BladeServerGlobalStorageStatusWarning,
                Event.BladeServerGlobalSystemStatusCritical,
                Event.BladeServerGlobalSystemStatusInfo,
                Event.BladeServerGlobalSystemStatusWarning,
                Event.BladeServerLcdStatusCritical,
                Event.BladeServerLcdStatusInfo,
                Event.BladeServerLcdStatusWarning,
                Event.BladeServerPowerStateInfo,
                Event.MemoryDeviceStatusCritical,
                Event.MemoryDeviceStatusInfo,
                Event.MemoryDeviceStatusWarning,
                Event.PhysicalDiskStateCritical,
                Event.PhysicalDiskStateInfo,
                Event.PhysicalDiskStateWarning,
                Event.ProcessorDeviceStatusCritical,
                Event.ProcessorDeviceStatusInfo,
                Event.ProcessorDeviceStatusStateInfo,
                Event.ProcessorDeviceStatusWarning,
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
                Event.VirtualDiskComponentStatusCritical,
                Event.VirtualDiskComponentStatusInfo,
                Event.VirtualDiskComponentStatusWarning,
                Event.VirtualDiskStateCritical,
                Event.VirtualDiskStateInfo,
                Event.VirtualDiskStateWarning,
                Event.VoltageProbeStatusCritical,
                Event.VoltageProbeStatusInfo,
                Event.VoltageProbeStatusWarning
             )
            
        
            sealed class Metric : IExUnoMetricDefRef {

                object AmperageProbeRelativesInHealthyState : Metric() {
                    override val type = "amperage_probe_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = BladeServer

                }

                object AmperageProbes : Metric() {
                    override val type = "amperage_probes"
                    override val resource: IExUnoResourceDefRef = BladeServer

                }

                object AverageMemoryDeviceSize : Metric() {
                    override val type = "average_memory_device_size"
                    override val resource: IExUnoResourceDefRef = BladeServer

                }

                object AverageMemoryDeviceSpeed : Metric() {
                    override val type = "average_memory_device_speed"
                    override val resource: IExUnoResourceDefRef = BladeServer

                }

                object AveragePhysicalDiskAvailableRaid : Metric() {
                    override val type = "average_physical_disk_available_raid"
                    override val resource: IExUnoResourceDefRef = BladeServer

                }

                object AveragePhysicalDiskCapacity : Metric() {
                    override val type = "average_physical_disk_capacity"
                    override val resource: IExUnoResourceDefRef = BladeServer

                }

                object AveragePhysicalDiskUsedRaid : Metric() {
                    override val type = "average_physical_disk_used_raid"
                    override val resource: IExUnoResourceDefRef = BladeServer

                }

                object AverageProcessorSpeed : Metric() {
                    override val type = "average_processor_speed"
                    override val resource: IExUnoResourceDefRef = BladeServer

                }

                object AverageProcessorVoltage : Metric() {
                    override val type = "average_processor_voltage"
                    override val resource: IExUnoResourceDefRef = BladeServer

                }

                object AverageServerCurrent : Metric() {
                    override val type = "average_server_current"
                    override val resource: IExUnoResourceDefRef = BladeServer

                }

                object AverageServerPower : Metric() {
                    override val type = "average_server_power"
                    override val resource: IExUnoResourceDefRef = BladeServer

                }

                object AverageTemperatureProbeReading : Metric() {
                    override val type = "average_temperature_probe_reading"
                    override val resource: IExUnoResourceDefRef = BladeServer

                }
            }
        }
    }
}
