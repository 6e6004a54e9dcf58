package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoDellcompute : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {
        object RackServer : Resource() {
            // Metric definitions of the rack server; each names its type key and its resource.
            sealed class Metric : IExUnoMetricDefRef {
                object AverageServerPower : Resource.RackServer.Metric() {
                    override val type: String = "average_server_power"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object AverageTemperatureProbeReading : Resource.RackServer.Metric() {
                    override val type: String = "average_temperature_probe_reading"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object AverageVoltageProbeReading : Resource.RackServer.Metric() {
                    override val type: String = "average_voltage_probe_reading"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object CoolingDeviceRelativesInHealthyState : Resource.RackServer.Metric() {
                    override val type: String = "cooling_device_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object CoolingDevices : Resource.RackServer.Metric() {
                    override val type: String = "cooling_devices"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object ExpressServiceCode : Resource.RackServer.Metric() {
                    override val type: String = "express_service_code"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object FormFactor : Resource.RackServer.Metric() {
                    override val type: String = "form_factor"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object Fqdn : Resource.RackServer.Metric() {
                    override val type: String = "fqdn"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object GlobalStorageStatus : Resource.RackServer.Metric() {
                    override val type: String = "global_storage_status"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object GlobalSystemStatus : Resource.RackServer.Metric() {
                    override val type: String = "global_system_status"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestMemoryDeviceSize : Resource.RackServer.Metric() {
                    override val type: String = "highest_memory_device_size"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestMemoryDeviceSpeed : Resource.RackServer.Metric() {
                    override val type: String = "highest_memory_device_speed"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestPhysicalDiskAvailableRaid : Resource.RackServer.Metric() {
                    override val type: String = "highest_physical_disk_available_raid"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestPhysicalDiskCapacity : Resource.RackServer.Metric() {
                    override val type: String = "highest_physical_disk_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestPhysicalDiskUsedRaid : Resource.RackServer.Metric() {
                    override val type: String = "highest_physical_disk_used_raid"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestPowerSupply : Resource.RackServer.Metric() {
                    override val type: String = "highest_power_supply"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestProcessorSpeed : Resource.RackServer.Metric() {
                    override val type: String = "highest_processor_speed"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestProcessorVoltage : Resource.RackServer.Metric() {
                    override val type: String = "highest_processor_voltage"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestServerPower : Resource.RackServer.Metric() {
                    override val type: String = "highest_server_power"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestTemperatureProbeReading : Resource.RackServer.Metric() {
                    override val type: String = "highest_temperature_probe_reading"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestVoltageProbeReading : Resource.RackServer.Metric() {
                    override val type: String = "highest_voltage_probe_reading"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object Id : Resource.RackServer.Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object IntrusionProbeRelativesInHealthyState : Resource.RackServer.Metric() {
                    override val type: String = "intrusion_probe_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object IntrusionProbes : Resource.RackServer.Metric() {
                    override val type: String = "intrusion_probes"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object LcdStatus : Resource.RackServer.Metric() {
                    override val type: String = "lcd_status"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object LowestMemoryDeviceSize : Resource.RackServer.Metric() {
                    override val type: String = "lowest_memory_device_size"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object LowestMemoryDeviceSpeed : Resource.RackServer.Metric() {
                    override val type: String = "lowest_memory_device_speed"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object LowestPhysicalDiskAvailableRaid : Resource.RackServer.Metric() {
                    override val type: String = "lowest_physical_disk_available_raid"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object LowestPhysicalDiskCapacity : Resource.RackServer.Metric() {
                    override val type: String = "lowest_physical_disk_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object LowestPhysicalDiskUsedRaid : Resource.RackServer.Metric() {
                    override val type: String = "lowest_physical_disk_used_raid"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object LowestPowerSupply : Resource.RackServer.Metric() {
                    override val type: String = "lowest_power_supply"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }
            }
        }
    }
}
