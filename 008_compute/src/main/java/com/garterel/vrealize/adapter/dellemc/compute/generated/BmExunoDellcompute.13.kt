package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoDellcompute : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object ProcessorDevice : Resource() {
            override val type = "processor_device"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            override val metrics = setOf<IExUnoMetricDefRef>(
                Brand,
                ChassisIndex,
                CoresEnabled,
                Cores,
                CurrentSpeed,
                Index,
                Manufacturer,
                ServerServiceTag,
                StatusState,
                Status,
                Threads,
                Version,
                Voltage
            )
            override val events = emptySet<IExUnoEventDefRef>()

            sealed class Metric : IExUnoMetricDefRef {

                object Brand : Metric() {
                    override val type = "brand"
                    val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object ChassisIndex : Metric() {
                    override val type = "chassis_index"
                    val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object CoresEnabled : Metric() {
                    override val type = "cores_enabled"
                    val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object Cores : Metric() {
                    override val type = "cores"
                    val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object CurrentSpeed : Metric() {
                    override val type = "current_speed"
                    val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object Index : Metric() {
                    override val type = "index"
                    val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object Manufacturer : Metric() {
                    override val type = "manufacturer"
                    val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object ServerServiceTag : Metric() {
                    override val type = "server_service_tag"
                    val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object Status : Metric() {
                    override val type = "status"
                    val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object StatusState : Metric() {
                    override val type = "status_state"
                    val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object Threads : Metric() {
                    override val type = "threads"
                    val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object Version : Metric() {
                    override val type = "version"
                    val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object Voltage : Metric() {
                    override val type = "voltage"
                    val resource: IExUnoResourceDefRef = ProcessorDevice
                }

            }

        }

        object RackPowerSupply : Resource() {
            override val type = "rack_power_supply"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            override val metrics = setOf<IExUnoMetricDefRef>(
                ChassisIndex,
                Index,
                InputVoltage,
                OutputPower,
                PowerUnitIndexReference,
                RatedInputPower,
                SensorState,
                ServerServiceTag,
                StateSettingsUnique,
                Status
            )
            override val events = emptySet<IExUnoEventDefRef>()

            sealed class Metric : IExUnoMetricDefRef {

                object ChassisIndex : Metric() {
                    override val type = "chassis_index"
                    val resource: IExUnoResourceDefRef = RackPowerSupply
                }

                object Index : Metric() {
                    override val type = "index"
                    val resource: IExUnoResourceDefRef = RackPowerSupply
                }

                object InputVoltage : Metric() {
                    override val type = "input_voltage"
                    val resource: IExUnoResourceDefRef = RackPowerSupply
                }

                object OutputPower : Metric() {
                    override val type = "output_power"
                    val resource: IExUnoResourceDefRef = RackPowerSupply
                }

                object PowerUnitIndexReference : Metric() {
                    override val type = "power_unit_index_reference"
                    val resource: IExUnoResourceDefRef = RackPowerSupply
                }

                object RatedInputPower : Metric() {
                    override val type = "rated_input_power"
                    val resource: IExUnoResourceDefRef = RackPowerSupply
                }

                object SensorState : Metric() {
                    override val type = "sensor_state"
                    val resource: IExUnoResourceDefRef = RackPowerSupply
                }

                object ServerServiceTag : Metric() {
                    override val type = "server_service_tag"
                    val resource: IExUnoResourceDefRef = RackPowerSupply
                }

                object StateSettingsUnique : Metric() {
                    override val type = "state_settings_unique"
                    val resource: IExUnoResourceDefRef = RackPowerSupply
                }

                object Status : Metric() {
                    override val type = "status"
                    val resource: IExUnoResourceDefRef = RackPowerSupply
                }

            }

        }

        object RackServer : Resource() {
            override val type: String = "rack_server"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            override val metrics: Set<IExUnoMetricDefRef> = emptySet()
            override val events: Set<IExUnoEventDefRef> = emptySet()
        }

    }

}
