package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoDellcompute : IExUnoDataCollectorDefRef {
    sealed class Resource : IExUnoResourceDefRef {

        /**
         * Rack server based definition reference
         */
        object RackServer : Resource() {
            sealed class Event : IExUnoEventDefRef {
                object SnmpEvent : Event() {
                    override val type: String = "snmp_event"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                // Server BIOS Status Events
                // ---------------------------

                /**
                 * BIOS state has reported an Info Status
                 */
                object RackServerBiosStatusInfo : Event() {
                    override val type: String = "rack_server_bios_status_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * BIOS state has reported a Warning Status
                 */
                object RackServerBiosStatusWarning : Event() {
                    override val type: String = "rack_server_bios_status_warning"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * BIOS state has reported a Critical Status
                 */
                object RackServerBiosStatusCritical : Event() {
                    override val type: String = "rack_server_bios_status_critical"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                // Power Status Events
                // ---------------------------

                /**
                 * Power state has reported an Info Status
                 */
                object RackServerPowerStateInfo : Event() {
                    override val type: String = "rack_server_power_state_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                // Global Storage Status Events
                // ---------------------------

                /**
                 * Rack Storage state has reported an Info Status
                 */
                object RackServerGlobalStorageStatusInfo : Event() {
                    override val type: String = "rack_server_global_storage_status_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * Rack Storage state has reported a Warning Status
                 */
                object RackServerGlobalStorageStatusWarning : Event() {
                    override val type: String = "rack_server_global_storage_status_warning"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * Rack Storage state has reported a Critical Status
                 */
                object RackServerGlobalStorageStatusCritical : Event() {
                    override val type: String = "rack_server_global_storage_status_critical"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                // Global System Status Events
                // ---------------------------

                /**
                 * Rack System state has reported an Info Status
                 */
                object RackServerGlobalSystemStatusInfo : Event() {
                    override val type: String = "rack_server_global_system_status_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * Rack System state has reported a Warning Status
                 */
                object RackServerGlobalSystemStatusWarning : Event() {
                    override val type: String = "rack_server_global_system_status_warning"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * Rack System state has reported a Critical Status
                 */
                object RackServerGlobalSystemStatusCritical : Event() {
                    override val type: String = "rack_server_global_system_status_critical"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                // LCD State Status Events
                // ---------------------------

                /**
                 * LCD state has reported an Info Status
                 */
                object RackServerLcdStatusInfo : Event() {
                    override val type: String = "rack_server_lcd_status_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * LCD state has reported a Warning Status
                 */
                object RackServerLcdStatusWarning : Event() {
                    override val type: String = "rack_server_lcd_status_warning"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * LCD state has reported a Critical Status
                 */
                object RackServerLcdStatusCritical : Event() {
                    override val type: String = "rack_server_lcd_status_critical"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                // Power Unit Status Events
                // ---------------------------

                /**
                 * Power Unit Status has reported an Info Status
                 */
                object PowerUnitStatusInfo : Event() {
                    override val type: String = "power_unit_status_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * Power Unit Status has reported a Warning Status
                 */
                object PowerUnitStatusWarning : Event() {
                    override val type: String = "power_unit_status_warning"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * Power Unit Status has reported a Critical Status
                 */
                object PowerUnitStatusCritical : Event() {
                    override val type: String = "power_unit_status_critical"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                // Processor Device Status Events
                // ---------------------------

                /**
                 * Processor Device State has reported an Info Status
                 */
                object ProcessorDeviceStatusInfo : Event() {
                    override val type: String = "processor_device_status_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * Processor Device State has reported a Warning Status
                 */
                object ProcessorDeviceStatusWarning : Event() {
                    override val type: String = "processor_device_status_warning"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * Processor Device State has reported a Critical Status
                 */
                object ProcessorDeviceStatusCritical : Event() {
                    override val type: String = "processor_device_status_critical"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * Processor Device Status Device State has reported a Status
                 */
                object ProcessorDeviceStatusStateInfo : Event() {
                    override val type: String = "processor_device_status_state_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                // Rack Power Supply Status Events
                // ---------------------------

                /**
                 * Rack Power Supply has reported an Info Status
                 */
                object RackPowerSupplyStatusInfo : Event() {
                    override val type: String = "rack_power_supply_status_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * Rack Power Supply has reported a Warning Status
                 */
                object RackPowerSupplyStatusWarning : Event() {
                    override val type: String = "rack_power_supply_status_warning"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * Rack Power Supply has reported a Critical Status
                 */
                object RackPowerSupplyStatusCritical : Event() {
                    override val type: String = "rack_power_supply_status_critical"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                // Rack Power Supply State Settings Unique Events
                // ---------------------------

                /**
                 * Rack Power Supply State Settings State has reported an Info Status
                 */
                object RackPowerSupplyStateSettingsUniqueInfo : Event() {
                    override val type: String = "rack_power_supply_state_settings_unique_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * Rack Power Supply State Settings State has reported a Warning Status
                 */
                object RackPowerSupplyStateSettingsUniqueWarning : Event() {
                    override val type: String = "rack_power_supply_state_settings_unique_warning"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * Rack Power Supply State Settings State has reported a Critical Status
                 */
                object RackPowerSupplyStateSettingsUniqueCritical : Event() {
                    override val type: String = "rack_power_supply_state_settings_unique_critical"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                // Rack Power Supply Sensor State Events
                // ---------------------------

                /**
                 * Rack Power Supply State has reported an Info Status
                 */
                object RackPowerSupplySensorStateInfo : Event() {
                    override val type: String = "rack_power_supply_sensor_state_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * Rack Power Supply State has reported a Warning Status
                 */
                object RackPowerSupplySensorStateWarning : Event() {
                    override val type: String = "rack_power_supply_sensor_state_warning"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                 * Rack Power Supply State has reported a Critical Status
                 */
                object RackPowerSupplySensorStateCritical : Event() {
                    override val type: String = "rack_power_supply_sensor_state_critical"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }
            }
        }
    }
}
