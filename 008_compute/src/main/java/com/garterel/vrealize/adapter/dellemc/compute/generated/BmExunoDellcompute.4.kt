package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// The blade server resource and its metric definitions, each metric carrying its type name
// and the resource it belongs to.
object BmExunoDellcompute: IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {
        object BladeServer : Resource() {

            sealed class Metric : IExUnoMetricDefRef {
                object ManagementIp : Metric() {
                    override val type = "management_ip"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object ModelName : Metric() {
                    override val type = "model_name"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object ServerServiceTag : Metric() {
                    override val type = "server_service_tag"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object RackSlot : Metric() {
                    override val type = "rack_slot"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object RacType : Metric() {
                    override val type = "rac_type"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object RacDescription : Metric() {
                    override val type = "rac_description"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object RacName : Metric() {
                    override val type = "rac_name"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object RacUrl : Metric() {
                    override val type = "rac_url"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object RacManufacturer : Metric() {
                    override val type = "rac_manufacturer"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object RacFirmwareVersion : Metric() {
                    override val type = "rac_firmware_version"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object RacVersion : Metric() {
                    override val type = "rac_version"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object OperatingSystemName : Metric() {
                    override val type = "operating_system_name"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object MacAddresses : Metric() {
                    override val type = "mac_addresses"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object Status : Metric() {
                    override val type = "status"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object PowerState : Metric() {
                    override val type = "power_state"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object TotalProcessorCores : Metric() {
                    override val type = "total_processor_cores"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object TotalMemoryDeviceSize : Metric() {
                    override val type = "total_memory_device_size"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object TotalServerCurrent : Metric() {
                    override val type = "total_server_current"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object MemoryDevices : Metric() {
                    override val type = "memory_devices"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object MemoryDeviceRelativesInHealthyState : Metric() {
                    override val type = "memory_device_relatives_in_healthy_state"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object PhysicalDisks : Metric() {
                    override val type = "physical_disks"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object PhysicalDiskRelativesInHealthyState : Metric() {
                    override val type = "physical_disk_relatives_in_healthy_state"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object TotalPhysicalDiskAvailableRaid : Metric() {
                    override val type = "total_physical_disk_available_raid"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object TotalPhysicalDiskCapacity : Metric() {
                    override val type = "total_physical_disk_capacity"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object TotalPhysicalDiskUsedRaid : Metric() {
                    override val type = "total_physical_disk_used_raid"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object ProcessorDeviceRelativesInHealthyState : Metric() {
                    override val type = "processor_device_relatives_in_healthy_state"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object ProcessorDevices : Metric() {
                    override val type = "processor_devices"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object SystemBatteries : Metric() {
                    override val type = "system_batteries"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object SystemBatteryRelativesInHealthyState : Metric() {
                    override val type = "system_battery_relatives_in_healthy_state"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object TemperatureProbes : Metric() {
                    override val type = "temperature_probes"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object TemperatureProbeRelativesInHealthyState : Metric() {
                    override val type = "temperature_probe_relatives_in_healthy_state"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object StateSettings : Metric() {
                    override val type = "state_settings"
                    val resource: IExUnoResourceDefRef = Resource.BladeServer
                }
            }
        }
    }

}
