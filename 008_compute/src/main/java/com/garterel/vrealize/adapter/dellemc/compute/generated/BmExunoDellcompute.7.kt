package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoDellcompute
        : IExUnoDataCollectorDefRef {

    override val name: String =  "Dell EMC Compute"
    override val version: String =  "1.0.0"
    override val type: String =  "dellcompute"
    override val description = "The Dell EMC Compute Management Pack provides visibility into your Dell EMC Compute devices. \nFor more information about each installed version, review the release notes."

    abstract class Resource private constructor(

    )
        : IExUnoResourceDefRef {
        override val key: String? = null

        object Chassis : Resource() {
            override val type: String = "chassis"
            override val name = "Chassis"
            override val description = "A chassis is an enclosure unit.  The chassis can hold many blade servers which share resources like fans, power supplies, and management.  Some chassis may provide similar qualities to a traditional rack server because they can function independently of blade servers."
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.BladeServerServiceTags,
                    Metric.BladeServerSlotNames,
                    Metric.BladeStatus,
                    Metric.ChassisServiceTag,
                    Metric.CmcCardTemperature,
                    Metric.CmcProcessorTemperature,
                    Metric.CmcStatus,
                    Metric.CumulativePowerUsage,
                    Metric.ExpressServiceCode,
                    Metric.FanStatus,
                    Metric.FrontPanelTemperature,
                    Metric.IKvmStatus,
                    Metric.IdlePower,
                    Metric.InstantaneousCurrentUsage,
                    Metric.InstantaneousPowerUsage,
                    Metric.IomStatus,
                    Metric.LastMinimumUsageReset,
                    Metric.LastPeakUsageReset,
                    Metric.LastPowerUsageReset,
                    Metric.Location,
                    Metric.ManagementIp,
                    Metric.MaximumPowerSpecification,
                    Metric.MinimumUsage,
                    Metric.Model,
                    Metric.Name,
                    Metric.PeakUsage,
                    Metric.PotentialPower,
                    Metric.PowerStatus,
                    Metric.PowerSupplies,
                    Metric.PowerSurplus,
                    Metric.RedundancyStatus,
                    Metric.Size)
            override val events: Set<IExUnoEventDefRef> = emptySet()

            abstract class Metric private constructor() :
                    IExUnoMetricDefRef {
                object BladeServerServiceTags :
                        Metric() {
                    override val type: String = "blade_server_service_tags"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object BladeServerSlotNames :
                        Metric() {
                    override val type: String = "blade_server_slot_names"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object BladeStatus :
                        Metric() {
                    override val type: String = "blade_status"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisServiceTag :
                        Metric() {
                    override val type: String = "chassis_service_tag"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object CmcCardTemperature :
                        Metric() {
                    override val type: String = "cmc_card_temperature"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object CmcProcessorTemperature :
                        Metric() {
                    override val type: String = "cmc_processor_temperature"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object CmcStatus :
                        Metric() {
                    override val type: String = "cmc_status"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object CumulativePowerUsage :
                        Metric() {
                    override val type: String = "cumulative_power_usage"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ExpressServiceCode :
                        Metric() {
                    override val type: String = "express_service_code"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object FanStatus :
                        Metric() {
                    override val type: String = "fan_status"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object FrontPanelTemperature :
                        Metric() {
                    override val type: String = "front_panel_temperature"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object IKvmStatus :
                        Metric() {
                    override val type: String = "i_kvm_status"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object IdlePower :
                        Metric() {
                    override val type: String = "idle_power"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object InstantaneousCurrentUsage :
                        Metric() {
                    override val type: String = "instantaneous_current_usage"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object InstantaneousPowerUsage :
                        Metric() {
                    override val type: String = "instantaneous_power_usage"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object IomStatus :
                        Metric() {
                    override val type: String = "iom_status"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object LastMinimumUsageReset :
                        Metric() {
                    override val type: String = "last_minimum_usage_reset"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object LastPeakUsageReset :
                        Metric() {
                    override val type: String = "last_peak_usage_reset"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object LastPowerUsageReset :
                        Metric() {
                    override val type: String = "last_power_usage_reset"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object Location :
                        Metric() {
                    override val type: String = "location"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ManagementIp :
                        Metric() {
                    override val type: String = "management_ip"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object MaximumPowerSpecification :
                        Metric() {
                    override val type: String = "maximum_power_specification"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object MinimumUsage :
                        Metric() {
                    override val type: String = "minimum_usage"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object Model :
                        Metric() {
                    override val type: String = "model"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object Name :
                        Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object PeakUsage :
                        Metric() {
                    override val type: String = "peak_usage"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object PotentialPower :
                        Metric() {
                    override val type: String = "potential_power"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object PowerStatus :
                        Metric() {
                    override val type: String = "power_status"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object PowerSupplies :
                        Metric() {
                    override val type: String = "power_supplies"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object PowerSurplus :
                        Metric() {
                    override val type: String = "power_surplus"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object RedundancyStatus :
                        Metric() {
                    override val type: String = "redundancy_status"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object Size :
                        Metric() {
                    override val type: String = "size"
                    override val resource: IExUnoResourceDefRef = Chassis
                }


            }

        }
    }


}
