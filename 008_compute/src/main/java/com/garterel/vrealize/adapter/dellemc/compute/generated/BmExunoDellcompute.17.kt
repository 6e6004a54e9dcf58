package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Generated definitions for the rack server resource with its metric and event definitions,
// each declared as a singleton that supplies its type name and owning resource.
object BmExunoDellcompute : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {
        object RackServer : Resource() {
            sealed class Metric : IExUnoMetricDefRef {
                object TemperatureProbeRelativesInHealthyState : Metric() { override val type = "temperature_probe_relatives_in_healthy_state"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object TemperatureProbes : Metric() { override val type = "temperature_probes"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object TotalMemoryDeviceSize : Metric() { override val type = "total_memory_device_size"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object TotalPhysicalDiskAvailableRaid : Metric() { override val type = "total_physical_disk_available_raid"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object TotalPhysicalDiskCapacity : Metric() { override val type = "total_physical_disk_capacity"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object TotalPhysicalDiskUsedRaid : Metric() { override val type = "total_physical_disk_used_raid"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object TotalPowerSupply : Metric() { override val type = "total_power_supply"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object TotalProcessorCores : Metric() { override val type = "total_processor_cores"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object TotalServerPower : Metric() { override val type = "total_server_power"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object Version : Metric() { override val type = "version"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object VoltageProbeRelativesInHealthyState : Metric() { override val type = "voltage_probe_relatives_in_healthy_state"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object VoltageProbes : Metric() { override val type = "voltage_probes"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object SystemBatteryRelativesInHealthyState : Metric() { override val type = "system_battery_relatives_in_healthy_state"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
            }

            sealed class Event : IExUnoEventDefRef {
                object AmperageProbeStatusCritical : Event() { override val type = "amperage_probe_status_critical"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object AmperageProbeStatusInfo : Event() { override val type = "amperage_probe_status_info"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object AmperageProbeStatusWarning : Event() { override val type = "amperage_probe_status_warning"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object CoolingDeviceStatusCritical : Event() { override val type = "cooling_device_status_critical"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object CoolingDeviceStatusInfo : Event() { override val type = "cooling_device_status_info"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object IntrusionProbeReadingCritical : Event() { override val type = "intrusion_probe_reading_critical"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object IntrusionProbeReadingInfo : Event() { override val type = "intrusion_probe_reading_info"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object IntrusionProbeReadingWarning : Event() { override val type = "intrusion_probe_reading_warning"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object IntrusionProbeStatusCritical : Event() { override val type = "intrusion_probe_status_critical"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object IntrusionProbeStatusInfo : Event() { override val type = "intrusion_probe_status_info"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object IntrusionProbeStatusWarning : Event() { override val type = "intrusion_probe_status_warning"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object MemoryDeviceStatusCritical : Event() { override val type = "memory_device_status_critical"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object MemoryDeviceStatusInfo : Event() { override val type = "memory_device_status_info"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object MemoryDeviceStatusWarning : Event() { override val type = "memory_device_status_warning"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object PhysicalDiskStateCritical : Event() { override val type = "physical_disk_state_critical"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object PhysicalDiskStateInfo : Event() { override val type = "physical_disk_state_info"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
                object PhysicalDiskStateWarning : Event() { override val type = "physical_disk_state_warning"; override val resource: IExUnoResourceDefRef = Resource.RackServer }
            }
        }
    }
}
