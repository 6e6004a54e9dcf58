package com.garterel.vrealize.adapter.netapp.hci.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetappSolidfire : IExUnoDataCollectorDefRef {

    override val type: String = "netapp.solidfire"

    override val resources: Set<IExUnoResourceDefRef> = setOf(
            Resource.Cluster,
            Resource.StorageContainer,
            Resource.StorageNode,
            Resource.Volume,
            Resource.Vvol
    )

    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
            ConnectionInfoParameter.ConnectionTimeout,
            ConnectionInfoParameter.Host,
            ConnectionInfoParameter.MinimumEventSeverity,
            ConnectionInfoParameter.Password,
            ConnectionInfoParameter.Port,
            ConnectionInfoParameter.SslConfig,
            ConnectionInfoParameter.Username
    )

    sealed class Resource : IExUnoResourceDefRef {

        object Cluster : Resource() {
            override val type: String = "cluster"

            override val dataCollector: IExUnoDataCollectorDefRef = NetappSolidfire

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.ActiveBlockSpace,
                    Metric.ActiveSessions,
                    Metric.ActualIops,
                    Metric.AverageIopsSize,
                    Metric.AverageIops,
                    Metric.CapacityUtilization,
                    Metric.ClientQueueDepth,
                    Metric.CompressionFactor,
                    Metric.CurrentIops,
                    Metric.DeduplicationFactor,
                    Metric.EsxiHostIds,
                    Metric.Latency,
                    Metric.MaxIops,
                    Metric.MaxOverProvisionableSpace,
                    Metric.MaxProvisionedSpace,
                    Metric.MaxUsedMetadataSpace,
                    Metric.MaxUsedSpace,
                    Metric.MvipInterface,
                    Metric.MvipNodeId,
                    Metric.MvipVlanTag,
                    Metric.Mvip,
                    Metric.Name,
                    Metric.NonZeroBlocks,
                    Metric.NormalizedIops,
                    Metric.OverallEfficiencyFactor,
                    Metric.PeakActiveSessions,
                    Metric.PeakIops,
                    Metric.ProvisionedSpace,
                    Metric.ReadLatency,
                    Metric.ReadOperations,
                    Metric.Reads,
                    Metric.RecentIoSize,
                    Metric.RepliaCount,
                    Metric.ServicesExpected,
                    Metric.ServicesRunning,
                    Metric.SnapshotNonZeroBlocks,
                    Metric.SvipInterface,
                    Metric.SvipNodeId,
                    Metric.SvipVlanTag,
                    Metric.Svip,
                    Metric.ThinProvisioningFactor,
                    Metric.TotalOps,
                    Metric.UnalignedReads,
                    Metric.UnalignedWrites,
                    Metric.UniqueBlocksUsedSpace,
                    Metric.UniqueBlocks,
                    Metric.UniqueId,
                    Metric.UsedMetadataSpaceInSnapshots,
                    Metric.UsedMetadataSpace,
                    Metric.UsedSpace,
                    Metric.Uuid,
                    Metric.WriteLatency,
                    Metric.WriteOperations,
                    Metric.Writes,
                    Metric.ZeroBlocks
            )

            override val events: Set<IExUnoEventDefRef> = setOf(
                    Event.CriticalEvent,
                    Event.InfoEvent,
                    Event.SeriousEvent,
                    Event.WarningEvent
            )

            sealed class Metric : IExUnoMetricDefRef {
                override val resource: IExUnoResourceDefRef = NetappSolidfire.Resource.Cluster

                object ActiveBlockSpace : Metric() {
                    override val type: String = "active_block_space"
                }

                object ActiveSessions : Metric() {
                    override val type: String = "active_sessions"
                }

                object ActualIops : Metric() {
                    override val type: String = "actual_iops"
                }

                object AverageIops : Metric() {
                    override val type: String = "average_iops"
                }

                object AverageIopsSize : Metric() {
                    override val type: String = "average_iops_size"
                }

                object CapacityUtilization : Metric() {
                    override val type: String = "capacity_utilization"
                }

                object ClientQueueDepth : Metric() {
                    override val type: String = "client_queue_depth"
                }

                object CompressionFactor : Metric() {
                    override val type: String = "compression_factor"
                }

                object CurrentIops : Metric() {
                    override val type: String = "current_iops"
                }

                object DeduplicationFactor : Metric() {
                    override val type: String = "deduplication_factor"
                }

                object EsxiHostIds : Metric() {
                    override val type: String = "esxi_host_ids"
                }

                object Latency : Metric() {
                    override val type: String = "latency"
                }

                object MaxIops : Metric() {
                    override val type: String = "max_iops"
                }

                object MaxOverProvisionableSpace : Metric() {
                    override val type: String = "max_over_provisionable_space"
                }

                object MaxProvisionedSpace : Metric() {
                    override val type: String = "max_provisioned_space"
                }

                object MaxUsedMetadataSpace : Metric() {
                    override val type: String = "max_used_metadata_space"
                }

                object MaxUsedSpace : Metric() {
                    override val type: String = "max_used_space"
                }

                object Mvip : Metric() {
                    override val type: String = "mvip"
                }

                object MvipInterface : Metric() {
                    override val type: String = "mvip_interface"
                }

                object MvipNodeId : Metric() {
                    override val type: String = "mvip_node_id"
                }

                object MvipVlanTag : Metric() {
                    override val type: String = "mvip_vlan_tag"
                }

                object Name : Metric() {
                    override val type: String = "name"
                }

                object NonZeroBlocks : Metric() {
                    override val type: String = "non_zero_blocks"
                }

                object NormalizedIops : Metric() {
                    override val type: String = "normalized_iops"
                }

                object OverallEfficiencyFactor : Metric() {
                    override val type: String = "overall_efficiency_factor"
                }

                object PeakActiveSessions : Metric() {
                    override val type: String = "peak_active_sessions"
                }

                object PeakIops : Metric() {
                    override val type: String = "peak_iops"
                }

                object ProvisionedSpace : Metric() {
                    override val type: String = "provisioned_space"
                }

                object ReadLatency : Metric() {
                    override val type: String = "read_latency"
                }

                object ReadOperations : Metric() {
                    override val type: String = "read_operations"
                }

                object Reads : Metric() {
                    override val type: String = "reads"
                }

                object RecentIoSize : Metric() {
                    override val type: String = "recent_io_size"
                }

                object RepliaCount : Metric() {
                    override val type: String = "replia_count"
                }

                object ServicesExpected : Metric() {
                    override val type: String = "services_expected"
                }

                object ServicesRunning : Metric() {
                    override val type: String = "services_running"
                }

                object SnapshotNonZeroBlocks : Metric() {
                    override val type: String = "snapshot_non_zero_blocks"
                }

                object Svip : Metric() {
                    override val type: String = "svip"
                }

                object SvipInterface : Metric() {
                    override val type: String = "svip_interface"
                }

                object SvipNodeId : Metric() {
                    override val type: String = "svip_node_id"
                }

                object SvipVlanTag : Metric() {
                    override val type: String = "svip_vlan_tag"
                }

                object ThinProvisioningFactor : Metric() {
                    override val type: String = "thin_provisioning_factor"
                }

                object TotalOps : Metric() {
                    override val type: String = "total_ops"
                }

                object UnalignedReads : Metric() {
                    override val type: String = "unaligned_reads"
                }

                object UnalignedWrites : Metric() {
                    override val type: String = "unaligned_writes"
                }

                object UniqueBlocks : Metric() {
                    override val type: String = "unique_blocks"
                }

                object UniqueBlocksUsedSpace : Metric() {
                    override val type: String = "unique_blocks_used_space"
                }

                object UniqueId : Metric() {
                    override val type: String = "unique_id"
                }

                object UsedMetadataSpace : Metric() {
                    override val type: String = "used_metadata_space"
                }

                object UsedMetadataSpaceInSnapshots : Metric() {
                    override val type: String = "used_metadata_space_in_snapshots"
                }

                object UsedSpace : Metric() {
                    override val type: String = "used_space"
                }

                object Uuid : Metric() {
                    override val type: String = "uuid"
                }

                object WriteLatency : Metric() {
                    override val type: String = "write_latency"
                }

                object WriteOperations : Metric() {
                    override val type: String = "write_operations"
                }

                object Writes : Metric() {
                    override val type: String = "writes"
                }

                object ZeroBlocks : Metric() {
                    override val type: String = "zero_blocks"
                }
            }

            sealed class Event : IExUnoEventDefRef {
                override val resource: IExUnoResourceDefRef = NetappSolidfire.Resource.Cluster

                object CriticalEvent : Event() {
                    override val type: String = "critical_event"
                }

                object InfoEvent : Event() {
                    override val type: String = "info_event"
                }

                object SeriousEvent : Event() {
                    override val type: String = "serious_event"
                }

                object WarningEvent : Event() {
                    override val type: String = "warning_event"
                }
            }
        }
    }

    override val errors: Set<IExUnoErrorDefRef> = setOf()

}
