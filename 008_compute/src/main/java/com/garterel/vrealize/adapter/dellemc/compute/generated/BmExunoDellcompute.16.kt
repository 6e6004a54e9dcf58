package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoDellcompute : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {
        object RackServer : Resource() {
            // Each metric definition names its type and points back to the rack server resource.
            sealed class Metric : IExUnoMetricDefRef {
                object LowestProcessorSpeed : Metric() {
                    override val type = "lowest_processor_speed"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object LowestProcessorVoltage : Metric() {
                    override val type = "lowest_processor_voltage"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object LowestServerPower : Metric() {
                    override val type = "lowest_server_power"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object LowestTemperatureProbeReading : Metric() {
                    override val type = "lowest_temperature_probe_reading"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object LowestVoltageProbeReading : Metric() {
                    override val type = "lowest_voltage_probe_reading"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object MacAddresses : Metric() {
                    override val type = "mac_addresses"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object ManagementIp : Metric() {
                    override val type = "management_ip"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object MemoryDeviceRelativesInHealthyState : Metric() {
                    override val type = "memory_device_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object MemoryDevices : Metric() {
                    override val type = "memory_devices"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object ModelName : Metric() {
                    override val type = "model_name"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object OperatingSystemName : Metric() {
                    override val type = "operating_system_name"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object OsVersion : Metric() {
                    override val type = "os_version"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object PhysicalDiskRelativesInHealthyState : Metric() {
                    override val type = "physical_disk_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object PhysicalDisks : Metric() {
                    override val type = "physical_disks"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object PowerState : Metric() {
                    override val type = "power_state"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object PowerUnitRelativesInHealthyState : Metric() {
                    override val type = "power_unit_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object PowerUnits : Metric() {
                    override val type = "power_units"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object ProcessorDeviceRelativesInHealthyState : Metric() {
                    override val type =
                            "processor_device_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object ProcessorDevices : Metric() {
                    override val type = "processor_devices"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object RacDescription : Metric() {
                    override val type = "rac_description"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object RacFirmwareVersion : Metric() {
                    override val type = "rac_firmware_version"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object RacManufacturer : Metric() {
                    override val type = "rac_manufacturer"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object RacName : Metric() {
                    override val type = "rac_name"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object RacType : Metric() {
                    override val type = "rac_type"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object RacUrl : Metric() {
                    override val type = "rac_url"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object RacVersion : Metric() {
                    override val type = "rac_version"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object RackPowerSupplyRelativesInHealthyState : Metric() {
                    override val type =
                            "rack_power_supply_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object RackSlot : Metric() {
                    override val type = "rack_slot"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object ServerServiceTag : Metric() {
                    override val type = "server_service_tag"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object StateSettings : Metric() {
                    override val type = "state_settings"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object Status : Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
                object SystemBatteries : Metric() {
                    override val type = "system_batteries"
                    override val resource: IExUnoResourceDefRef = RackServer
                }
            }
        }
    }
}
