package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoDellcompute : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {
        object PowerUnit : Resource() {
            override val type: String = "power_unit"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AverageOutputPower,
                Metric.AverageRatedInputPower,
                Metric.ChassisIndex,
                Metric.CountForRedundancy,
                Metric.HighestInputVoltage,
                Metric.HighestOutputPower,
                Metric.HighestRatedInputPower,
                Metric.Index,
                Metric.LowestInputVoltage,
                Metric.LowestOutputPower,
                Metric.LowestRatedInputPower,
                Metric.Name,
                Metric.ServerServiceTag,
                Metric.Status,
                Metric.TotalInputVoltage,
                Metric.TotalOutputPower,
                Metric.TotalRatedInputPower
            )

            override val events: Set<IExUnoEventDefRef> = setOf()

            sealed class Metric : IExUnoMetricDefRef {
                object AverageOutputPower : Metric() {
                    override val type: String = "average_output_power"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object AverageRatedInputPower : Metric() {
                    override val type: String = "average_rated_input_power"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object ChassisIndex : Metric() {
                    override val type: String = "chassis_index"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object CountForRedundancy : Metric() {
                    override val type: String = "count_for_redundancy"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object HighestInputVoltage : Metric() {
                    override val type: String = "highest_input_voltage"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object HighestOutputPower : Metric() {
                    override val type: String = "highest_output_power"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object HighestRatedInputPower : Metric() {
                    override val type: String = "highest_rated_input_power"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object Index : Metric() {
                    override val type: String = "index"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object LowestInputVoltage : Metric() {
                    override val type: String = "lowest_input_voltage"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object LowestOutputPower : Metric() {
                    override val type: String = "lowest_output_power"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object LowestRatedInputPower : Metric() {
                    override val type: String = "lowest_rated_input_power"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object ServerServiceTag : Metric() {
                    override val type: String = "server_service_tag"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object TotalInputVoltage : Metric() {
                    override val type: String = "total_input_voltage"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object TotalOutputPower : Metric() {
                    override val type: String = "total_output_power"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object TotalRatedInputPower : Metric() {
                    override val type: String = "total_rated_input_power"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }
            }
        }
    }
}
