package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Holds the blade server resource with its metric and event definitions, each as a singleton object.
object BmExunoDellcompute : IExUnoDataCollectorDefRef {
    /**
     * A hierarchy of the resources of this data collector.
     */
    sealed class Resource : IExUnoResourceDefRef {
        /**
         * Represents the `Blade Server` resource
         */
        object BladeServer : Resource() {
            /**
             * Represents the `Blade Server` metrics
             */
            sealed class Metric : IExUnoMetricDefRef {
                /**
                 * Metric Definition for: `Total Server Power`
                 *
                 * Total Server Power
                 */
                object TotalServerPower : Metric() {
                    override val type: String = "total_server_power"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                 * Metric Definition for: `Total Virtual Disk Capacity`
                 *
                 * Total Virtual Disk Capacity
                 */
                object TotalVirtualDiskCapacity : Metric() {
                    override val type: String = "total_virtual_disk_capacity"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                 * Metric Definition for: `Version`
                 *
                 * Version
                 */
                object Version : Metric() {
                    override val type: String = "version"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                 * Metric Definition for: `Virtual Disk Relatives In Healthy State`
                 *
                 * Virtual Disk Relatives In Healthy State
                 */
                object VirtualDiskRelativesInHealthyState : Metric() {
                    override val type: String = "virtual_disk_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                 * Metric Definition for: `Virtual Disks`
                 *
                 * Virtual Disks
                 */
                object VirtualDisks : Metric() {
                    override val type: String = "virtual_disks"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                 * Metric Definition for: `Voltage Probe Relatives In Healthy State`
                 *
                 * Voltage Probe Relatives In Healthy State
                 */
                object VoltageProbeRelativesInHealthyState : Metric() {
                    override val type: String = "voltage_probe_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                 * Metric Definition for: `Voltage Probes`
                 *
                 * Voltage Probes
                 */
                object VoltageProbes : Metric() {
                    override val type: String = "voltage_probes"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

            }
            /**
             * Represents the `Blade Server` events
             */
            sealed class Event private constructor() : IExUnoEventDefRef {
                /**
                 * Event Definition for: `Amperage Probe Status Critical`
                 *
                 * Amperage Probe Status Critical
                 */
                object AmperageProbeStatusCritical : Event() {
                    override val type: String = "amperage_probe_status_critical"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Amperage Probe Status Info`
                 *
                 * Amperage Probe Status Info
                 */
                object AmperageProbeStatusInfo : Event() {
                    override val type: String = "amperage_probe_status_info"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Amperage Probe Status Warning`
                 *
                 * Amperage Probe Status Warning
                 */
                object AmperageProbeStatusWarning : Event() {
                    override val type: String = "amperage_probe_status_warning"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Blade Server Bios Status Critical`
                 *
                 * Blade Server Bios Status Critical
                 */
                object BladeServerBiosStatusCritical : Event() {
                    override val type: String = "blade_server_bios_status_critical"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Blade Server Bios Status Info`
                 *
                 * Blade Server Bios Status Info
                 */
                object BladeServerBiosStatusInfo : Event() {
                    override val type: String = "blade_server_bios_status_info"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Blade Server Bios Status Warning`
                 *
                 * Blade Server Bios Status Warning
                 */
                object BladeServerBiosStatusWarning : Event() {
                    override val type: String = "blade_server_bios_status_warning"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Blade Server Global Storage Status Critical`
                 *
                 * Blade Server Global Storage Status Critical
                 */
                object BladeServerGlobalStorageStatusCritical : Event() {
                    override val type: String = "blade_server_global_storage_status_critical"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Blade Server Global Storage Status Info`
                 *
                 * Blade Server Global Storage Status Info
                 */
                object BladeServerGlobalStorageStatusInfo : Event() {
                    override val type: String = "blade_server_global_storage_status_info"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Blade Server Global Storage Status Warning`
                 *
                 * Blade Server Global Storage Status Warning
                 */
                object BladeServerGlobalStorageStatusWarning : Event() {
                    override val type: String = "blade_server_global_storage_status_warning"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Blade Server Global System Status Critical`
                 *
                 * Blade Server Global System Status Critical
                 */
                object BladeServerGlobalSystemStatusCritical : Event() {
                    override val type: String = "blade_server_global_system_status_critical"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Blade Server Global System Status Info`
                 *
                 * Blade Server Global System Status Info
                 */
                object BladeServerGlobalSystemStatusInfo : Event() {
                    override val type: String = "blade_server_global_system_status_info"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Blade Server Global System Status Warning`
                 *
                 * Blade Server Global System Status Warning
                 */
                object BladeServerGlobalSystemStatusWarning : Event() {
                    override val type: String = "blade_server_global_system_status_warning"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Blade Server Lcd Status Critical`
                 *
                 * Blade Server Lcd Status Critical
                 */
                object BladeServerLcdStatusCritical : Event() {
                    override val type: String = "blade_server_lcd_status_critical"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Blade Server Lcd Status Info`
                 *
                 * Blade Server Lcd Status Info
                 */
                object BladeServerLcdStatusInfo : Event() {
                    override val type: String = "blade_server_lcd_status_info"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Blade Server Lcd Status Warning`
                 *
                 * Blade Server Lcd Status Warning
                 */
                object BladeServerLcdStatusWarning : Event() {
                    override val type: String = "blade_server_lcd_status_warning"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Blade Server Power State Info`
                 *
                 * Blade Server Power State Info
                 */
                object BladeServerPowerStateInfo : Event() {
                    override val type: String = "blade_server_power_state_info"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Memory Device Status Critical`
                 *
                 * Memory Device Status Critical
                 */
                object MemoryDeviceStatusCritical : Event() {
                    override val type: String = "memory_device_status_critical"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Memory Device Status Info`
                 *
                 * Memory Device Status Info
                 */
                object MemoryDeviceStatusInfo : Event() {
                    override val type: String = "memory_device_status_info"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Memory Device Status Warning`
                 *
                 * Memory Device Status Warning
                 */
                object MemoryDeviceStatusWarning : Event() {
                    override val type: String = "memory_device_status_warning"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Physical Disk State Critical`
                 *
                 * Physical Disk State Critical
                 */
                object PhysicalDiskStateCritical : Event() {
                    override val type: String = "physical_disk_state_critical"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Physical Disk State Info`
                 *
                 * Physical Disk State Info
                 */
                object PhysicalDiskStateInfo : Event() {
                    override val type: String = "physical_disk_state_info"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Physical Disk State Warning`
                 *
                 * Physical Disk State Warning
                 */
                object PhysicalDiskStateWarning : Event() {
                    override val type: String = "physical_disk_state_warning"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
                /**
                 * Event Definition for: `Processor Device Status Critical`
                 *
                 * Processor Device Status Critical
                 */
                object ProcessorDeviceStatusCritical : Event() {
                    override val type: String = "processor_device_status_critical"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

            }

        }
    }
}
