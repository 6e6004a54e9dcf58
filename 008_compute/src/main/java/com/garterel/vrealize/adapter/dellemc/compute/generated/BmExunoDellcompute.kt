package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// This file is an excerpt: it shows one part of the object BmExunoDellcompute. This part declares
// the collector's type, its resource and connection-parameter sets, its error set, and the
// resource AmperageProbe with its metrics.
// Members from other parts that this code uses:
//   object BladeServer : Resource()
//   object Chassis : Resource()
//   object ChassisPowerSupply : Resource()
//   object CoolingDevice : Resource()
//   object IntrusionProbe : Resource()
//   object MemoryDevice : Resource()
//   object PhysicalDisk : Resource()
//   object PowerUnit : Resource()
//   object ProcessorDevice : Resource()
//   object RackPowerSupply : Resource()
//   object RackServer : Resource()
//   object SystemBattery : Resource()
//   object TemperatureProbe : Resource()
//   object VirtualDisk : Resource()
//   object VoltageProbe : Resource()
//   abstract class ConnectionInfoParameter : IConnectionInfoParameterDefRef
object BmExunoDellcompute : IExUnoDataCollectorDefRef {
    override val type: String = "bm.exuno.dellcompute"
    override val resources: Set<IExUnoResourceDefRef> = setOf(
        Resource.AmperageProbe,
        Resource.BladeServer,
        Resource.ChassisPowerSupply,
        Resource.Chassis,
        Resource.CoolingDevice,
        Resource.IntrusionProbe,
        Resource.MemoryDevice,
        Resource.PhysicalDisk,
        Resource.PowerUnit,
        Resource.ProcessorDevice,
        Resource.RackPowerSupply,
        Resource.RackServer,
        Resource.SystemBattery,
        Resource.TemperatureProbe,
        Resource.VirtualDisk,
        Resource.VoltageProbe
    )
    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
        ConnectionInfoParameter.AlertCancelHours,
        ConnectionInfoParameter.AuthPassword,
        ConnectionInfoParameter.AuthenticationType,
        ConnectionInfoParameter.CollectionMode,
        ConnectionInfoParameter.CollectionTimeout,
        ConnectionInfoParameter.CommunityString,
        ConnectionInfoParameter.Context,
        ConnectionInfoParameter.DiscoveryTimeout,
        ConnectionInfoParameter.IncludeSnmpAlerts,
        ConnectionInfoParameter.ManagementIp,
        ConnectionInfoParameter.MaxThreads,
        ConnectionInfoParameter.Model,
        ConnectionInfoParameter.PrivPassword,
        ConnectionInfoParameter.PrivacyType,
        ConnectionInfoParameter.Retries,
        ConnectionInfoParameter.SecurityLevel,
        ConnectionInfoParameter.SnmpPort,
        ConnectionInfoParameter.SnmpVersion,
        ConnectionInfoParameter.SocketTimeoutInterval,
        ConnectionInfoParameter.TimeoutInterval,
        ConnectionInfoParameter.User
    )
    override val errors: Set<IExUnoErrorDefRef> = emptySet<IExUnoErrorDefRef>()

    sealed class Resource : IExUnoResourceDefRef {
        object AmperageProbe : Resource() {
            override val type: String = "amperage_probe"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ChassisIndex,
                Metric.Index,
                Metric.Location,
                Metric.PowerSupplyPower,
                Metric.PowerSupply,
                Metric.ProbeCurrent,
                Metric.ServerCurrent,
                Metric.ServerPower,
                Metric.ServerServiceTag,
                Metric.Status,
                Metric.Type
            )
            override val events: Set<IExUnoEventDefRef> = emptySet<IExUnoEventDefRef>()

            sealed class Metric : IExUnoMetricDefRef {
                object ChassisIndex : Metric() {
                    override val type: String = "chassis_index"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }
                object Index : Metric() {
                    override val type: String = "index"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }
                object Location : Metric() {
                    override val type: String = "location"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }
                object PowerSupply : Metric() {
                    override val type: String = "power_supply"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }
                object PowerSupplyPower : Metric() {
                    override val type: String = "power_supply_power"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }
                object ProbeCurrent : Metric() {
                    override val type: String = "probe_current"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }
                object ServerCurrent : Metric() {
                    override val type: String = "server_current"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }
                object ServerPower : Metric() {
                    override val type: String = "server_power"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }
                object ServerServiceTag : Metric() {
                    override val type: String = "server_service_tag"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }
                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }
                object Type : Metric() {
                    override val type: String = "type"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }
            }
        }
    }
}
