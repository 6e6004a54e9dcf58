package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoDellcompute : IExUnoDataCollectorDefRef {
    sealed class Resource : IExUnoResourceDefRef {
        // GENERATED BELOW
        // DO NOT MODIFY BELOW

        object ChassisPowerSupply : Resource() {
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute

            override val type = "chassis_power_supply"

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ChassisIndex,
                Metric.ChassisServiceTag,
                Metric.Current,
                Metric.Index,
                Metric.Location,
                Metric.MonitoringCapable,
                Metric.Power,
                Metric.Voltage
            )

            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            sealed class Metric : IExUnoMetricDefRef {
                object ChassisIndex : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerSupply
                    override val type = "chassis_index"
                }

                object ChassisServiceTag : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerSupply
                    override val type = "chassis_service_tag"
                }

                object Current : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerSupply
                    override val type = "current"
                }

                object Index : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerSupply
                    override val type = "index"
                }

                object Location : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerSupply
                    override val type = "location"
                }

                object MonitoringCapable : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerSupply
                    override val type = "monitoring_capable"
                }

                object Power : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerSupply
                    override val type = "power"
                }

                object Voltage : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerSupply
                    override val type = "voltage"
                }
            }
        }

        object CoolingDevice : Resource() {
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute

            override val type = "cooling_device"

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ChassisIndex,
                Metric.Index,
                Metric.IsTurnedOn,
                Metric.Location,
                Metric.Name,
                Metric.ServerServiceTag,
                Metric.Speed,
                Metric.Status,
                Metric.Type
            )

            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            sealed class Metric : IExUnoMetricDefRef {
                object ChassisIndex : Metric() {
                    override val resource: IExUnoResourceDefRef = CoolingDevice
                    override val type = "chassis_index"
                }

                object Index : Metric() {
                    override val resource: IExUnoResourceDefRef = CoolingDevice
                    override val type = "index"
                }

                object IsTurnedOn : Metric() {
                    override val resource: IExUnoResourceDefRef = CoolingDevice
                    override val type = "is_turned_on"
                }

                object Location : Metric() {
                    override val resource: IExUnoResourceDefRef = CoolingDevice
                    override val type = "location"
                }

                object Name : Metric() {
                    override val resource: IExUnoResourceDefRef = CoolingDevice
                    override val type = "name"
                }

                object ServerServiceTag : Metric() {
                    override val resource: IExUnoResourceDefRef = CoolingDevice
                    override val type = "server_service_tag"
                }

                object Speed : Metric() {
                    override val resource: IExUnoResourceDefRef = CoolingDevice
                    override val type = "speed"
                }

                object Status : Metric() {
                    override val resource: IExUnoResourceDefRef = CoolingDevice
                    override val type = "status"
                }

                object Type : Metric() {
                    override val resource: IExUnoResourceDefRef = CoolingDevice
                    override val type = "type"
                }
            }
        }
        // GENERATED ABOVE
    }
}
