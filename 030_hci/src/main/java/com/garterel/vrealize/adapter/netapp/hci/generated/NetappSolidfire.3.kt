package com.garterel.vrealize.adapter.netapp.hci.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetappSolidfire : IExUnoDataCollectorDefRef {
    override val type: String get() = "netapp_solidfire"

    sealed class Resource : IExUnoResourceDefRef {

        object Cluster : Resource() {
            override val type: String get() = "cluster"

            sealed class Metric : IExUnoMetricDefRef {

                object UsedSpace : Metric() {
                    override val type: String get() = "used_space"
                    override val resource: IExUnoResourceDefRef get() = Cluster
                }

                object Uuid : Metric() {
                    override val type: String get() = "uuid"
                    override val resource: IExUnoResourceDefRef get() = Cluster
                }

                object WriteLatency : Metric() {
                    override val type: String get() = "write_latency"
                    override val resource: IExUnoResourceDefRef get() = Cluster
                }

                object WriteOperations : Metric() {
                    override val type: String get() = "write_operations"
                    override val resource: IExUnoResourceDefRef get() = Cluster
                }

                object Writes : Metric() {
                    override val type: String get() = "writes"
                    override val resource: IExUnoResourceDefRef get() = Cluster
                }

                object ZeroBlocks : Metric() {
                    override val type: String get() = "zero_blocks"
                    override val resource: IExUnoResourceDefRef get() = Cluster
                }
            }

            sealed class Event : IExUnoEventDefRef {

                object CriticalEvent : Event() {
                    override val type: String get() = "critical_event"
                    override val resource: IExUnoResourceDefRef get() = Cluster
                }

                object InfoEvent : Event() {
                    override val type: String get() = "info_event"
                    override val resource: IExUnoResourceDefRef get() = Cluster
                }

                object SeriousEvent : Event() {
                    override val type: String get() = "serious_event"
                    override val resource: IExUnoResourceDefRef get() = Cluster
                }

                object WarningEvent : Event() {
                    override val type: String get() = "warning_event"
                    override val resource: IExUnoResourceDefRef get() = Cluster
                }
            }
        }

        object StorageContainer : Resource() {
            override val type: String get() = "storage_container"
            override val dataCollector: IExUnoDataCollectorDefRef get() = NetappSolidfire
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AccountId,
                Metric.AvgVvolLatency,
                Metric.AvgVvolReadLatency,
                Metric.AvgVvolSize,
                Metric.AvgVvolWriteLatency,
                Metric.Name,
                Metric.ProtocolEndpointType,
                Metric.Status,
                Metric.StorageContainerId,
                Metric.TotalVvolSize
            )

            override val events: Set<IExUnoEventDefRef> = emptySet()

            sealed class Metric : IExUnoMetricDefRef {

                object AccountId : Metric() {
                    override val type: String get() = "account_id"
                    override val resource: IExUnoResourceDefRef get() = StorageContainer
                }

                object AvgVvolLatency : Metric() {
                    override val type: String get() = "avg_vvol_latency"
                    override val resource: IExUnoResourceDefRef get() = StorageContainer
                }

                object AvgVvolReadLatency : Metric() {
                    override val type: String get() = "avg_vvol_read_latency"
                    override val resource: IExUnoResourceDefRef get() = StorageContainer
                }

                object AvgVvolSize : Metric() {
                    override val type: String get() = "avg_vvol_size"
                    override val resource: IExUnoResourceDefRef get() = StorageContainer
                }

                object AvgVvolWriteLatency : Metric() {
                    override val type: String get() = "avg_vvol_write_latency"
                    override val resource: IExUnoResourceDefRef get() = StorageContainer
                }

                object Name : Metric() {
                    override val type: String get() = "name"
                    override val resource: IExUnoResourceDefRef get() = StorageContainer
                }

                object ProtocolEndpointType : Metric() {
                    override val type: String get() = "protocol_endpoint_type"
                    override val resource: IExUnoResourceDefRef get() = StorageContainer
                }

                object Status : Metric() {
                    override val type: String get() = "status"
                    override val resource: IExUnoResourceDefRef get() = StorageContainer
                }

                object StorageContainerId : Metric() {
                    override val type: String get() = "storage_container_id"
                    override val resource: IExUnoResourceDefRef get() = StorageContainer
                }

                object TotalVvolSize : Metric() {
                    override val type: String get() = "total_vvol_size"
                    override val resource: IExUnoResourceDefRef get() = StorageContainer
                }
            }
        }

        object StorageNode : Resource() {
            override val type: String get() = "storage_node"
            override val dataCollector: IExUnoDataCollectorDefRef get() = NetappSolidfire
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ChassisType,
                Metric.ClusterIn,
                Metric.ClusterInterface,
                Metric.ClusterIpAddress,
                Metric.ClusterOut,
                Metric.CpuModel,
                Metric.CpuUsage,
                Metric.FibreChannelServiceId,
                Metric.FibreChannelTargetPortGroup,
                Metric.ManagementIn,
                Metric.ManagementInterface,
                Metric.ManagementIp,
                Metric.ManagementOut,
                Metric.MasterServiceId,
                Metric.Model,
                Metric.Name,
                Metric.NetworkUtilizationCluster,
                Metric.NetworkUtilizationStorage,
                Metric.NodeId,
                Metric.NodeSlot,
                Metric.PhysicalMemory,
                Metric.PlatformVersion,
                Metric.ReadLatency,
                Metric.ReadOperations,
                Metric.SoftwareVersion,
                Metric.StorageIn,
                Metric.StorageInterface,
                Metric.StorageIp,
                Metric.StorageOut,
                Metric.UsedMemory,
                Metric.Uuid,
                Metric.WriteLatency,
                Metric.WriteOperations
            )

            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.CriticalEvent,
                Event.InfoEvent,
                Event.SeriousEvent,
                Event.WarningEvent
            )
        }
    }
}
