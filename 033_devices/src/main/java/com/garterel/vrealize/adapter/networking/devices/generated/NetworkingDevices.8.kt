package com.garterel.vrealize.adapter.networking.devices.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetworkingDevices : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object NetworkDevice : Resource() {

            sealed class Metric : IExUnoMetricDefRef {

                object ModuleNotPresent: Metric() {
                    override val type = "module_not_present"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object ModuleShutdown: Metric() {
                    override val type = "module_shutdown"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object ModuleUnknown: Metric() {
                    override val type = "module_unknown"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object ModuleUp: Metric() {
                    override val type = "module_up"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object ModuleWarning: Metric() {
                    override val type = "module_warning"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object PowerSupplyCritical: Metric() {
                    override val type = "power_supply_critical"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object PowerSupplyCriticalRatio: Metric() {
                    override val type = "power_supply_critical_ratio"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object PowerSupplyNormal: Metric() {
                    override val type = "power_supply_normal"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object PowerSupplyNormalRatio: Metric() {
                    override val type = "power_supply_normal_ratio"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object PowerSupplyNotFunctioning: Metric() {
                    override val type = "power_supply_not_functioning"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object PowerSupplyNotFunctioningRatio: Metric() {
                    override val type = "power_supply_not_functioning_ratio"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object PowerSupplyNotPresent: Metric() {
                    override val type = "power_supply_not_present"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object PowerSupplyNotPresentRatio: Metric() {
                    override val type = "power_supply_not_present_ratio"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object PowerSupplyShutdown: Metric() {
                    override val type = "power_supply_shutdown"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object PowerSupplyShutdownRatio: Metric() {
                    override val type = "power_supply_shutdown_ratio"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object PowerSupplyWarning: Metric() {
                    override val type = "power_supply_warning"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object PowerSupplyWarningRatio: Metric() {
                    override val type = "power_supply_warning_ratio"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object ProductDescription: Metric() {
                    override val type = "product_description"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object ProductVersion: Metric() {
                    override val type = "product_version"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object SensorNonoperational: Metric() {
                    override val type = "sensor_nonoperational"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object SensorNonoperationalRatio: Metric() {
                    override val type = "sensor_nonoperational_ratio"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object SensorOk: Metric() {
                    override val type = "sensor_ok"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object SensorOkRatio: Metric() {
                    override val type = "sensor_ok_ratio"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object SensorUnavailable: Metric() {
                    override val type = "sensor_unavailable"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object SensorUnavailableRatio: Metric() {
                    override val type = "sensor_unavailable_ratio"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object SerialNumber: Metric() {
                    override val type = "serial_number"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object SystemContact: Metric() {
                    override val type = "system_contact"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object SystemDescription: Metric() {
                    override val type = "system_description"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object SystemLocation: Metric() {
                    override val type = "system_location"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

                object SystemName: Metric() {
                    override val type = "system_name"
                    val resource: IExUnoResourceDefRef = NetworkDevice
                }

            }
        }
    }
}
