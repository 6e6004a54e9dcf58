package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoDellcompute : IExUnoDataCollectorDefRef {
    override val type = "dellcompute"

    @Suppress("ClassName")
    sealed class Resource : IExUnoResourceDefRef {
        object Chassis : Resource() {
            override val type = "chassis"

            @Suppress("ClassName")
            sealed class Metric : IExUnoMetricDefRef {
                object TemperatureStatus : Metric() {
                    override val type = "temperature_status"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object Status : Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object SystemId : Metric() {
                    override val type = "system_id"
                    override val resource: IExUnoResourceDefRef = Chassis
                }
            }

            @Suppress("ClassName")
            sealed class Event : IExUnoEventDefRef {
                object ChassisBladeStatusCritical : Chassis.Event() {
                    override val type = "chassis_blade_status_critical"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisBladeStatusWarning : Chassis.Event() {
                    override val type = "chassis_blade_status_warning"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisBladeStatusInfo : Chassis.Event() {
                    override val type = "chassis_blade_status_info"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisIkvmStatusCritical : Chassis.Event() {
                    override val type = "chassis_ikvm_status_critical"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisIkvmStatusWarning : Chassis.Event() {
                    override val type = "chassis_ikvm_status_warning"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisIkvmStatusInfo : Chassis.Event() {
                    override val type = "chassis_ikvm_status_info"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisIomStatusCritical : Chassis.Event() {
                    override val type = "chassis_iom_status_critical"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisIomStatusWarning : Chassis.Event() {
                    override val type = "chassis_iom_status_warning"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisIomStatusInfo : Chassis.Event() {
                    override val type = "chassis_iom_status_info"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisFanStatusCritical : Chassis.Event() {
                    override val type = "chassis_fan_status_critical"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisFanStatusWarning : Chassis.Event() {
                    override val type = "chassis_fan_status_warning"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisFanStatusInfo : Chassis.Event() {
                    override val type = "chassis_fan_status_info"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisPowerStatusCritical : Chassis.Event() {
                    override val type = "chassis_power_status_critical"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisPowerStatusWarning : Chassis.Event() {
                    override val type = "chassis_power_status_warning"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisPowerStatusInfo : Chassis.Event() {
                    override val type = "chassis_power_status_info"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisCmcStatusCritical : Chassis.Event() {
                    override val type = "chassis_cmc_status_critical"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisCmcStatusWarning : Chassis.Event() {
                    override val type = "chassis_cmc_status_warning"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisCmcStatusInfo : Chassis.Event() {
                    override val type = "chassis_cmc_status_info"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisTemperatureStatusCritical : Chassis.Event() {
                    override val type = "chassis_temperature_status_critical"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisTemperatureStatusWarning : Chassis.Event() {
                    override val type = "chassis_temperature_status_warning"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisTemperatureStatusInfo : Chassis.Event() {
                    override val type = "chassis_temperature_status_info"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisGlobalStatusCritical : Chassis.Event() {
                    override val type = "chassis_global_status_critical"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisGlobalStatusWarning : Chassis.Event() {
                    override val type = "chassis_global_status_warning"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisGlobalStatusInfo : Chassis.Event() {
                    override val type = "chassis_global_status_info"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisRedundancyStatusCritical : Chassis.Event() {
                    override val type = "chassis_redundancy_status_critical"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisRedundancyStatusWarning : Chassis.Event() {
                    override val type = "chassis_redundancy_status_warning"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisRedundancyStatusInfo : Chassis.Event() {
                    override val type = "chassis_redundancy_status_info"
                    override val resource: IExUnoResourceDefRef = Chassis
                }
            }
        }
    }
}
