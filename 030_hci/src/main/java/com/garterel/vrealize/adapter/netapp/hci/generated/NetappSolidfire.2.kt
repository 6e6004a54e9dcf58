package com.garterel.vrealize.adapter.netapp.hci.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetappSolidfire : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object Cluster : Resource() {

            // Metric definitions that belong to the cluster resource.
            sealed class Metric : IExUnoMetricDefRef {

                object MvipInterface : Metric() {

                    override val type: String = "mvip_interface"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object MvipNodeId : Metric() {

                    override val type: String = "mvip_node_id"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object MvipVlanTag : Metric() {

                    override val type: String = "mvip_vlan_tag"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object Name : Metric() {

                    override val type: String = "name"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object NonZeroBlocks : Metric() {

                    override val type: String = "non_zero_blocks"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object NormalizedIops : Metric() {

                    override val type: String = "normalized_iops"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object OverallEfficiencyFactor : Metric() {

                    override val type: String = "overall_efficiency_factor"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object PeakActiveSessions : Metric() {

                    override val type: String = "peak_active_sessions"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object PeakIops : Metric() {

                    override val type: String = "peak_iops"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object ProvisionedSpace : Metric() {

                    override val type: String = "provisioned_space"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object ReadLatency : Metric() {

                    override val type: String = "read_latency"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object ReadOperations : Metric() {

                    override val type: String = "read_operations"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object Reads : Metric() {

                    override val type: String = "reads"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object RecentIoSize : Metric() {

                    override val type: String = "recent_io_size"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object RepliaCount : Metric() {

                    override val type: String = "replia_count"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object ServicesExpected : Metric() {

                    override val type: String = "services_expected"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object ServicesRunning : Metric() {

                    override val type: String = "services_running"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object SnapshotNonZeroBlocks : Metric() {

                    override val type: String = "snapshot_non_zero_blocks"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object Svip : Metric() {

                    override val type: String = "svip"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object SvipInterface : Metric() {

                    override val type: String = "svip_interface"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object SvipNodeId : Metric() {

                    override val type: String = "svip_node_id"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object SvipVlanTag : Metric() {

                    override val type: String = "svip_vlan_tag"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object ThinProvisioningFactor : Metric() {

                    override val type: String = "thin_provisioning_factor"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object TotalOps : Metric() {

                    override val type: String = "total_ops"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object UnalignedReads : Metric() {

                    override val type: String = "unaligned_reads"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object UnalignedWrites : Metric() {

                    override val type: String = "unaligned_writes"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object UniqueBlocks : Metric() {

                    override val type: String = "unique_blocks"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object UniqueBlocksUsedSpace : Metric() {

                    override val type: String = "unique_blocks_used_space"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object UniqueId : Metric() {

                    override val type: String = "unique_id"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object UsedMetadataSpace : Metric() {

                    override val type: String = "used_metadata_space"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

                object UsedMetadataSpaceInSnapshots : Metric() {

                    override val type: String = "used_metadata_space_in_snapshots"

                    override val resource: IExUnoResourceDefRef = Resource.Cluster

                }

            }

        }

    }

}
