package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoDellcompute : IExUnoDataCollectorDefRef {
    sealed class Resource : IExUnoResourceDefRef {
        object RackServer : Resource() {
            sealed class Event : IExUnoEventDefRef {
                object SystemBatteryReadingCritical : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "system_battery_reading_critical"
                }
                object SystemBatteryReadingInfo : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "system_battery_reading_info"
                }
                object SystemBatteryReadingWarning : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "system_battery_reading_warning"
                }
                object SystemBatteryStatusCritical : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "system_battery_status_critical"
                }
                object SystemBatteryStatusInfo : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "system_battery_status_info"
                }
                object SystemBatteryStatusWarning : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "system_battery_status_warning"
                }
                object TemperatureProbeStatusCritical : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "temperature_probe_status_critical"
                }
                object TemperatureProbeStatusInfo : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "temperature_probe_status_info"
                }
                object TemperatureProbeStatusWarning : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "temperature_probe_status_warning"
                }
                object VoltageProbeStatusCritical : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "voltage_probe_status_critical"
                }
                object VoltageProbeStatusInfo : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "voltage_probe_status_info"
                }
                object VoltageProbeStatusWarning : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "voltage_probe_status_warning"
                }
            }
        }
        object SystemBattery : Resource() {
            sealed class Metric : IExUnoMetricDefRef {
                object ChassisIndex : Metric() {
                    override val resource: IExUnoResourceDefRef get() = SystemBattery
                    override val type = "chassis_index"
                }
                object Index : Metric() {
                    override val resource: IExUnoResourceDefRef get() = SystemBattery
                    override val type = "index"
                }
                object ServerBatteryReading : Metric() {
                    override val resource: IExUnoResourceDefRef get() = SystemBattery
                    override val type = "server_battery_reading"
                }
                object ServerBatteryStatus : Metric() {
                    override val resource: IExUnoResourceDefRef get() = SystemBattery
                    override val type = "server_battery_status"
                }
                object ServerServiceTag : Metric() {
                    override val resource: IExUnoResourceDefRef get() = SystemBattery
                    override val type = "server_service_tag"
                }
            }
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.ChassisIndex, Metric.Index, Metric.ServerBatteryReading, Metric.ServerBatteryStatus, Metric.ServerServiceTag)
            override val events: Set<IExUnoEventDefRef> = emptySet()
            override val type = "system_battery"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }
        object TemperatureProbe : Resource() {
            sealed class Metric : IExUnoMetricDefRef {
                object ChassisIndex : Metric() {
                    override val resource: IExUnoResourceDefRef get() = TemperatureProbe
                    override val type = "chassis_index"
                }
                object Index : Metric() {
                    override val resource: IExUnoResourceDefRef get() = TemperatureProbe
                    override val type = "index"
                }
                object Location : Metric() {
                    override val resource: IExUnoResourceDefRef get() = TemperatureProbe
                    override val type = "location"
                }
                object Reading : Metric() {
                    override val resource: IExUnoResourceDefRef get() = TemperatureProbe
                    override val type = "reading"
                }
                object ServerServiceTag : Metric() {
                    override val resource: IExUnoResourceDefRef get() = TemperatureProbe
                    override val type = "server_service_tag"
                }
                object Status : Metric() {
                    override val resource: IExUnoResourceDefRef get() = TemperatureProbe
                    override val type = "status"
                }
            }
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.ChassisIndex, Metric.Index, Metric.Location, Metric.Reading, Metric.ServerServiceTag, Metric.Status)
            override val events: Set<IExUnoEventDefRef> = emptySet()
            override val type = "temperature_probe"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }
    }
}
