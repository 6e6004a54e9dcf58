/*
 * Declares, as a tree of singleton objects, everything a data collector offers: five resource
 * kinds, the metrics and events each one reports, the connection parameters it takes and an empty
 * error list. The root object holds sets of resources and parameters. Each resource holds sets of
 * its own metric and event objects, and each of those points back to its resource through
 * resource. Resources and parameters point back to the root through dataCollector, so a caller can
 * walk the tree down from the root or up from any leaf. No values are computed at run time except
 * these read-only sets, each built once when its object is first initialized, and every set is
 * written out by hand, so a new metric or event needs both its object and an entry in the owning
 * set.
 */
package com.garterel.vrealize.adapter.netapp.hci.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * Singleton root of the definition and the value that every Resource and ConnectionInfoParameter
 * below returns as dataCollector. Any definition reached from here can therefore be traced back to
 * this one object by reference, with no lookup by string.
 */
object NetappSolidfire : IExUnoDataCollectorDefRef {
    /**
     * Key that names this collector. It is the only key in the file with a dot in it; every
     * resource, metric, event and parameter key below is lower case words joined by underscores.
     */
    override val type: String = "netapp.solidfire"

    /**
     * The five resource objects, listed alphabetically. setOf keeps insertion order when iterated,
     * so callers see them in this order. Each entry is a distinct object, so nothing is dropped as
     * a duplicate. A resource object declared below but left out of this set could not be reached
     * by walking down from the root.
     */
    override val resources: Set<IExUnoResourceDefRef> = setOf(
            Resource.Cluster,
            Resource.StorageContainer,
            Resource.StorageNode,
            Resource.Volume,
            Resource.Vvol
    )

    /**
     * The seven parameter objects, alphabetical by object name, although the objects themselves
     * are declared in a different order further down. Iteration follows this list, not the
     * declaration order. Because each entry is a singleton, listing one twice would still leave
     * seven elements.
     */
    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
            ConnectionInfoParameter.ConnectionTimeout,
            ConnectionInfoParameter.Host,
            ConnectionInfoParameter.MinimumEventSeverity,
            ConnectionInfoParameter.Password,
            ConnectionInfoParameter.Port,
            ConnectionInfoParameter.SslConfig,
            ConnectionInfoParameter.Username
    )

    /**
     * Sealed base of the resource objects, so the set of resource kinds is fixed at compile time.
     * It declares no members of its own, so each subclass fills in type, dataCollector, metrics
     * and events itself. Any exhaustive when over Resource must cover a newly added object.
     */
    sealed class Resource : IExUnoResourceDefRef {
        // In this resource both the metrics and the events get their resource link from their base
        // classes. The other four resources set it in each metric or event object one by one.
        object Cluster : Resource() {
            /**
             * Resource keys are distinct from one another. Many metric keys below, such as name or
             * uuid, repeat across resources and are kept apart only by the resource they point to.
             */
            override val type: String = "cluster"

            /**
             * Back link to the root object. Every resource repeats this line because Resource does
             * not supply it.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = NetappSolidfire

            /**
             * Lists every Metric object declared in this resource, but not in declaration order.
             * For example, AverageIopsSize comes before AverageIops, MvipInterface before Mvip,
             * and UsedMetadataSpaceInSnapshots before UsedMetadataSpace. Iteration yields this
             * list order. A metric object that is declared but not added here is not part of what
             * the resource reports through metrics.
             */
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

            /**
             * The four objects of this resource's Event class, in alphabetical order. StorageNode
             * declares events with the same four keys as separate objects of its own class, so the
             * two resources never share an event instance even though the strings match.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                    Event.CriticalEvent,
                    Event.InfoEvent,
                    Event.SeriousEvent,
                    Event.WarningEvent
            )

            /**
             * Sealed base for this resource's metrics. It sets resource once, so each subclass
             * below only supplies its type string. Kotlin objects compare by identity, so this
             * resource's Name and another resource's Name are different elements even though both
             * carry the key name.
             */
            sealed class Metric : IExUnoMetricDefRef {
                // Inherited by every metric object in this class. Changing this one line moves all
                // of this resource's metrics at once, while the metric objects of the other
                // resources each name their resource themselves.
                override val resource: IExUnoResourceDefRef = NetappSolidfire.Resource.Cluster

                object ActiveBlockSpace : Metric() {
                    /**
                     * Each key is the object name split into lower case words joined by
                     * underscores. For example, ActiveBlockSpace becomes active_block_space.
                     * Nothing in the code derives one from the other; the string is written out,
                     * so keep the pattern when adding objects.
                     */
                    override val type: String = "active_block_space"
                }

                object ActiveSessions : Metric() {
                    override val type: String = "active_sessions"
                }

                object ActualIops : Metric() {
                    override val type: String = "actual_iops"
                }

                object AverageIops : Metric() {
                    /**
                     * This key and average_iops_size on the next object share a prefix but are
                     * separate keys. Both objects appear in the metrics set, in the reverse of
                     * their declaration order.
                     */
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
                    /**
                     * The latency key also exists as separate objects under Volume and Vvol. It is
                     * absent from StorageNode, which has only the read and write latency keys.
                     */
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
                    /**
                     * Declared before its MvipInterface, MvipNodeId and MvipVlanTag siblings, but
                     * listed after them in the metrics set. Only the set order is visible to
                     * anyone who iterates metrics.
                     */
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
                    /**
                     * The key name is declared again under StorageContainer, StorageNode, Volume
                     * and Vvol, each time as its own object with its own resource link.
                     */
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
                    /**
                     * Mirrors Mvip: the svip keys form a group of four parallel to the mvip keys,
                     * with the same interface, node_id and vlan_tag suffixes.
                     */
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
                    /**
                     * The key uuid recurs under StorageNode, Volume and Vvol but not under
                     * StorageContainer.
                     */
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
                    /**
                     * Last metric of this resource. Declaration and set both end with ZeroBlocks,
                     * though the entries in between are ordered differently.
                     */
                    override val type: String = "zero_blocks"
                }
            }

            /**
             * Sealed base for this resource's events. Like Metric above it sets resource once, so
             * a new event needs only an object with a type and an entry in the events set.
             */
            sealed class Event : IExUnoEventDefRef {
                override val resource: IExUnoResourceDefRef = NetappSolidfire.Resource.Cluster

                object CriticalEvent : Event() {
                    /**
                     * Event keys all end in _event. The same four strings are used by
                     * StorageNode's events, which belong to a different sealed class.
                     */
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

        // Resource that has metrics but no events. Its Metric objects refer to it by the simple
        // name StorageContainer, which resolves to this enclosing object.
        object StorageContainer : Resource() {
            override val type: String = "storage_container"

            override val dataCollector: IExUnoDataCollectorDefRef = NetappSolidfire

            /**
             * Ten metric objects, listed in the same alphabetical order in which they are declared
             * below, so declaration and iteration order match here.
             */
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

            /**
             * Read-only and empty, so a caller iterating events gets no elements rather than null.
             * This resource declares no Event class to draw from.
             */
            override val events: Set<IExUnoEventDefRef> = emptySet()

            /**
             * Unlike the Cluster base, this sealed class sets nothing itself, so every object
             * below overrides both type and resource on its own.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object AccountId : Metric() {
                    override val type: String = "account_id"
                    /**
                     * The key account_id also appears under Volume and Vvol, each as a separate
                     * object tied to its own resource.
                     */
                    override val resource: IExUnoResourceDefRef = StorageContainer
                }

                object AvgVvolLatency : Metric() {
                    /**
                     * The four avg_vvol keys are the only latency and size keys this resource has.
                     * It declares none of the plain latency, read_latency or write_latency keys
                     * used elsewhere.
                     */
                    override val type: String = "avg_vvol_latency"
                    override val resource: IExUnoResourceDefRef = StorageContainer
                }

                object AvgVvolReadLatency : Metric() {
                    override val type: String = "avg_vvol_read_latency"
                    override val resource: IExUnoResourceDefRef = StorageContainer
                }

                object AvgVvolSize : Metric() {
                    override val type: String = "avg_vvol_size"
                    override val resource: IExUnoResourceDefRef = StorageContainer
                }

                object AvgVvolWriteLatency : Metric() {
                    override val type: String = "avg_vvol_write_latency"
                    override val resource: IExUnoResourceDefRef = StorageContainer
                }

                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = StorageContainer
                }

                object ProtocolEndpointType : Metric() {
                    override val type: String = "protocol_endpoint_type"
                    override val resource: IExUnoResourceDefRef = StorageContainer
                }

                object Status : Metric() {
                    /**
                     * The key status also belongs to Volume and Vvol. Vvol additionally declares
                     * vvol_status as a distinct key.
                     */
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = StorageContainer
                }

                object StorageContainerId : Metric() {
                    /**
                     * Vvol declares a metric with this same key as a separate object, so the two
                     * are told apart only by their resource.
                     */
                    override val type: String = "storage_container_id"
                    override val resource: IExUnoResourceDefRef = StorageContainer
                }

                object TotalVvolSize : Metric() {
                    override val type: String = "total_vvol_size"
                    override val resource: IExUnoResourceDefRef = StorageContainer
                }
            }
        }

        // Has both metrics and events, like Cluster, but its metric and event objects each name
        // StorageNode as their resource rather than inheriting it from a base class.
        object StorageNode : Resource() {
            override val type: String = "storage_node"

            override val dataCollector: IExUnoDataCollectorDefRef = NetappSolidfire

            /**
             * All entries here are in alphabetical order, matching the declaration order below.
             * Each metric object declared in this resource is listed exactly once.
             */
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

            /**
             * Listed alphabetically, while the Event objects below are declared in the order
             * Warning, Info, Critical, Serious. Iteration follows this list.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                    Event.CriticalEvent,
                    Event.InfoEvent,
                    Event.SeriousEvent,
                    Event.WarningEvent
            )

            /**
             * Sealed base with no members, so each metric object sets its own type and resource.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object ChassisType : Metric() {
                    override val type: String = "chassis_type"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object ClusterIn : Metric() {
                    /**
                     * The cluster, management and storage groups each have in, interface, address
                     * and out keys. The address key in this group ends in ip_address, while in the
                     * other two groups it ends in ip, so lookups must use the exact strings.
                     */
                    override val type: String = "cluster_in"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object ClusterInterface : Metric() {
                    override val type: String = "cluster_interface"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object ClusterIpAddress : Metric() {
                    override val type: String = "cluster_ip_address"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object ClusterOut : Metric() {
                    override val type: String = "cluster_out"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object CpuModel : Metric() {
                    override val type: String = "cpu_model"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object CpuUsage : Metric() {
                    override val type: String = "cpu_usage"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object FibreChannelServiceId : Metric() {
                    override val type: String = "fibre_channel_service_id"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object FibreChannelTargetPortGroup : Metric() {
                    override val type: String = "fibre_channel_target_port_group"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object ManagementIn : Metric() {
                    override val type: String = "management_in"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object ManagementInterface : Metric() {
                    override val type: String = "management_interface"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object ManagementIp : Metric() {
                    override val type: String = "management_ip"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object ManagementOut : Metric() {
                    override val type: String = "management_out"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object MasterServiceId : Metric() {
                    override val type: String = "master_service_id"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object Model : Metric() {
                    override val type: String = "model"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object NetworkUtilizationCluster : Metric() {
                    /**
                     * Paired with network_utilization_storage below. The two keys differ only in
                     * their last word, and both are listed in the metrics set.
                     */
                    override val type: String = "network_utilization_cluster"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object NetworkUtilizationStorage : Metric() {
                    override val type: String = "network_utilization_storage"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object NodeId : Metric() {
                    override val type: String = "node_id"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object NodeSlot : Metric() {
                    override val type: String = "node_slot"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object PhysicalMemory : Metric() {
                    override val type: String = "physical_memory"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object PlatformVersion : Metric() {
                    override val type: String = "platform_version"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object ReadLatency : Metric() {
                    /**
                     * read_latency and write_latency exist under Cluster, StorageNode, Volume and
                     * Vvol, each as a distinct object.
                     */
                    override val type: String = "read_latency"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object ReadOperations : Metric() {
                    override val type: String = "read_operations"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object SoftwareVersion : Metric() {
                    override val type: String = "software_version"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object StorageIn : Metric() {
                    override val type: String = "storage_in"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object StorageInterface : Metric() {
                    override val type: String = "storage_interface"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object StorageIp : Metric() {
                    override val type: String = "storage_ip"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object StorageOut : Metric() {
                    override val type: String = "storage_out"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object UsedMemory : Metric() {
                    override val type: String = "used_memory"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object Uuid : Metric() {
                    override val type: String = "uuid"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object WriteLatency : Metric() {
                    override val type: String = "write_latency"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object WriteOperations : Metric() {
                    override val type: String = "write_operations"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
            }

            /**
             * This resource's own Event base, separate from Cluster's and with no members, so each
             * object sets resource itself. The four type strings are the same as Cluster's.
             */
            sealed class Event : IExUnoEventDefRef {
                object WarningEvent : Event() {
                    /**
                     * Declared first here, although the events set lists it last.
                     */
                    override val type: String = "warning_event"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object InfoEvent : Event() {
                    override val type: String = "info_event"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object CriticalEvent : Event() {
                    override val type: String = "critical_event"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }

                object SeriousEvent : Event() {
                    override val type: String = "serious_event"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
            }
        }

        // Resource with metrics only. Every one of its metric keys is declared again for Vvol,
        // which also adds keys of its own.
        object Volume : Resource() {
            override val type: String = "volume"

            override val dataCollector: IExUnoDataCollectorDefRef = NetappSolidfire

            /**
             * Declaration order and set order are the same here. The closing parenthesis sits on
             * the last entry's line, which does not change the set.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.Access,
                    Metric.AccountId,
                    Metric.ActualIops,
                    Metric.AverageIopsSize,
                    Metric.BlockSize,
                    Metric.BurstIopsCredit,
                    Metric.ClientQueueDepth,
                    Metric.Enable512ByteSectorEmulation,
                    Metric.Iqn,
                    Metric.Latency,
                    Metric.Name,
                    Metric.NonZeroBlocks,
                    Metric.QosBurstIops,
                    Metric.QosBurstTime,
                    Metric.QosMaxIops,
                    Metric.QosMinIops,
                    Metric.ReadLatency,
                    Metric.ReadOperations,
                    Metric.Reads,
                    Metric.ScsiEuiDeviceId,
                    Metric.ScsiNaaDeviceId,
                    Metric.Size,
                    Metric.Status,
                    Metric.Throttle,
                    Metric.UnalignedReads,
                    Metric.UnalignedWrites,
                    Metric.Uuid,
                    Metric.VolumeId,
                    Metric.VolumeUtilization,
                    Metric.WriteLatency,
                    Metric.WriteOperations,
                    Metric.Writes,
                    Metric.ZeroBlocks)

            /**
             * setOf() with no arguments returns the same read-only empty set as emptySet(), so
             * this behaves like StorageContainer's events.
             */
            override val events: Set<IExUnoEventDefRef> = setOf()

            /** Base Metric for all metrics in the [NetappSolidfire].[Volume] definition */

            sealed class Metric : IExUnoMetricDefRef {
                /** [Metric] [Access] definition reference */

                object Access : Metric() {
                    override val type: String = "access"
                    /**
                     * Qualified as Resource.Volume. Both this form and the simple names used by
                     * StorageContainer and StorageNode resolve to the enclosing resource object.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [AccountId] definition reference */

                object AccountId : Metric() {
                    override val type: String = "account_id"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [ActualIops] definition reference */

                object ActualIops : Metric() {
                    override val type: String = "actual_iops"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [AverageIopsSize] definition reference */

                object AverageIopsSize : Metric() {
                    override val type: String = "average_iops_size"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [BlockSize] definition reference */

                object BlockSize : Metric() {
                    override val type: String = "block_size"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [BurstIopsCredit] definition reference */

                object BurstIopsCredit : Metric() {
                    override val type: String = "burst_iops_credit"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [ClientQueueDepth] definition reference */

                object ClientQueueDepth : Metric() {
                    override val type: String = "client_queue_depth"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [Enable512ByteSectorEmulation] definition reference */

                object Enable512ByteSectorEmulation : Metric() {
                    /**
                     * Shows how digits are handled when deriving the key:
                     * Enable512ByteSectorEmulation becomes enable_512_byte_sector_emulation, with
                     * the digit run split off as its own word.
                     */
                    override val type: String = "enable_512_byte_sector_emulation"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [Iqn] definition reference */

                object Iqn : Metric() {
                    override val type: String = "iqn"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [Latency] definition reference */

                object Latency : Metric() {
                    override val type: String = "latency"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [Name] definition reference */

                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [NonZeroBlocks] definition reference */

                object NonZeroBlocks : Metric() {
                    override val type: String = "non_zero_blocks"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [QosBurstIops] definition reference */

                object QosBurstIops : Metric() {
                    /**
                     * The four qos keys here are repeated with identical strings under Vvol.
                     */
                    override val type: String = "qos_burst_iops"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [QosBurstTime] definition reference */

                object QosBurstTime : Metric() {
                    override val type: String = "qos_burst_time"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [QosMaxIops] definition reference */

                object QosMaxIops : Metric() {
                    override val type: String = "qos_max_iops"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [QosMinIops] definition reference */

                object QosMinIops : Metric() {
                    override val type: String = "qos_min_iops"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [ReadLatency] definition reference */

                object ReadLatency : Metric() {
                    override val type: String = "read_latency"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [ReadOperations] definition reference */

                object ReadOperations : Metric() {
                    override val type: String = "read_operations"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [Reads] definition reference */

                object Reads : Metric() {
                    override val type: String = "reads"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [ScsiEuiDeviceId] definition reference */

                object ScsiEuiDeviceId : Metric() {
                    override val type: String = "scsi_eui_device_id"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [ScsiNaaDeviceId] definition reference */

                object ScsiNaaDeviceId : Metric() {
                    override val type: String = "scsi_naa_device_id"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [Size] definition reference */

                object Size : Metric() {
                    override val type: String = "size"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [Status] definition reference */

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [Throttle] definition reference */

                object Throttle : Metric() {
                    override val type: String = "throttle"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [UnalignedReads] definition reference */

                object UnalignedReads : Metric() {
                    override val type: String = "unaligned_reads"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [UnalignedWrites] definition reference */

                object UnalignedWrites : Metric() {
                    override val type: String = "unaligned_writes"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [Uuid] definition reference */

                object Uuid : Metric() {
                    override val type: String = "uuid"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [VolumeId] definition reference */

                object VolumeId : Metric() {
                    /**
                     * volume_id is also declared for Vvol, alongside the vvol_id key that only
                     * Vvol has.
                     */
                    override val type: String = "volume_id"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [VolumeUtilization] definition reference */

                object VolumeUtilization : Metric() {
                    override val type: String = "volume_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [WriteLatency] definition reference */

                object WriteLatency : Metric() {
                    override val type: String = "write_latency"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [WriteOperations] definition reference */

                object WriteOperations : Metric() {
                    override val type: String = "write_operations"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [Writes] definition reference */

                object Writes : Metric() {
                    override val type: String = "writes"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                /** [Metric] [ZeroBlocks] definition reference */

                object ZeroBlocks : Metric() {
                    override val type: String = "zero_blocks"
                    /**
                     * Last of this resource's metrics. The set above ends with the same object.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
            }
        }

        /** [Resource] [Volume] definition reference */

        object Vvol : Resource() {
            /**
             * Key for this resource. It reuses every Volume metric key, but through its own
             * objects, so a Volume metric and a Vvol metric with the same key are never the same
             * element.
             */
            override val type: String = "vvol"

            override val dataCollector: IExUnoDataCollectorDefRef = NetappSolidfire

            /**
             * Every Volume key appears here again, interleaved alphabetically with fourteen keys
             * that Volume lacks, such as parent_vvol_id, snapshot_id, storage_container_id and
             * vvol_id. Declaration order below matches this list.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.Access,
                    Metric.AccountId,
                    Metric.ActualIops,
                    Metric.AverageIopsSize,
                    Metric.BlockSize,
                    Metric.BurstIopsCredit,
                    Metric.ClientQueueDepth,
                    Metric.Enable512ByteSectorEmulation,
                    Metric.Iqn,
                    Metric.Latency,
                    Metric.Name,
                    Metric.NonZeroBlocks,
                    Metric.ParentVvolId,
                    Metric.QosBurstIops,
                    Metric.QosBurstTime,
                    Metric.QosMaxIops,
                    Metric.QosMinIops,
                    Metric.ReadLatency,
                    Metric.ReadOperations,
                    Metric.Reads,
                    Metric.ScsiEuiDeviceId,
                    Metric.ScsiNaaDeviceId,
                    Metric.Size,
                    Metric.SnapshotId,
                    Metric.Status,
                    Metric.StorageContainerId,
                    Metric.Throttle,
                    Metric.UnalignedReads,
                    Metric.UnalignedWrites,
                    Metric.Uuid,
                    Metric.VmwareContainerId,
                    Metric.VmwareGuestOsType,
                    Metric.VmwareVmId,
                    Metric.VmwareVvolAllocationType,
                    Metric.VmwareVvolName,
                    Metric.VmwareVvolNamespace,
                    Metric.VmwareVvolProfile,
                    Metric.VmwareVvolType,
                    Metric.VolumeId,
                    Metric.VolumeUtilization,
                    Metric.VvolId,
                    Metric.VvolStatus,
                    Metric.VvolType,
                    Metric.WriteLatency,
                    Metric.WriteOperations,
                    Metric.Writes,
                    Metric.ZeroBlocks
            )

            /**
             * An empty set, written with a blank line between the parentheses. Like Volume and
             * StorageContainer, this resource reports no events.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(

            )

            /**
             * Sealed base with no members, so each object below overrides type and resource
             * itself.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object Access : Metric() {
                    override val type: String = "access"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object AccountId : Metric() {
                    override val type: String = "account_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object ActualIops : Metric() {
                    override val type: String = "actual_iops"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object AverageIopsSize : Metric() {
                    override val type: String = "average_iops_size"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object BlockSize : Metric() {
                    override val type: String = "block_size"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object BurstIopsCredit : Metric() {
                    override val type: String = "burst_iops_credit"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object ClientQueueDepth : Metric() {
                    override val type: String = "client_queue_depth"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object Enable512ByteSectorEmulation : Metric() {
                    override val type: String = "enable_512_byte_sector_emulation"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object Iqn : Metric() {
                    override val type: String = "iqn"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object Latency : Metric() {
                    override val type: String = "latency"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object NonZeroBlocks : Metric() {
                    override val type: String = "non_zero_blocks"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                // One of the keys found only under this resource. Volume declares nothing matching
                // it.
                object ParentVvolId : Metric() {
                    override val type: String = "parent_vvol_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object QosBurstIops : Metric() {
                    override val type: String = "qos_burst_iops"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object QosBurstTime : Metric() {
                    override val type: String = "qos_burst_time"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object QosMaxIops : Metric() {
                    override val type: String = "qos_max_iops"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object QosMinIops : Metric() {
                    override val type: String = "qos_min_iops"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object ReadLatency : Metric() {
                    override val type: String = "read_latency"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object ReadOperations : Metric() {
                    override val type: String = "read_operations"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object Reads : Metric() {
                    override val type: String = "reads"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object ScsiEuiDeviceId : Metric() {
                    override val type: String = "scsi_eui_device_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object ScsiNaaDeviceId : Metric() {
                    override val type: String = "scsi_naa_device_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object Size : Metric() {
                    override val type: String = "size"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object SnapshotId : Metric() {
                    override val type: String = "snapshot_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object StorageContainerId : Metric() {
                    /**
                     * Same string as StorageContainer's storage_container_id metric, but this
                     * object reports Vvol as its resource.
                     */
                    override val type: String = "storage_container_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object Throttle : Metric() {
                    override val type: String = "throttle"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object UnalignedReads : Metric() {
                    override val type: String = "unaligned_reads"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object UnalignedWrites : Metric() {
                    override val type: String = "unaligned_writes"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object Uuid : Metric() {
                    override val type: String = "uuid"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object VmwareContainerId : Metric() {
                    /**
                     * Starts the run of keys beginning with vmware, all of which exist only under
                     * this resource.
                     */
                    override val type: String = "vmware_container_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object VmwareGuestOsType : Metric() {
                    override val type: String = "vmware_guest_os_type"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object VmwareVmId : Metric() {
                    override val type: String = "vmware_vm_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object VmwareVvolAllocationType : Metric() {
                    override val type: String = "vmware_vvol_allocation_type"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object VmwareVvolName : Metric() {
                    override val type: String = "vmware_vvol_name"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object VmwareVvolNamespace : Metric() {
                    override val type: String = "vmware_vvol_namespace"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object VmwareVvolProfile : Metric() {
                    override val type: String = "vmware_vvol_profile"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object VmwareVvolType : Metric() {
                    override val type: String = "vmware_vvol_type"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object VolumeId : Metric() {
                    override val type: String = "volume_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object VolumeUtilization : Metric() {
                    override val type: String = "volume_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object VvolId : Metric() {
                    override val type: String = "vvol_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object VvolStatus : Metric() {
                    /**
                     * Kept alongside the plain status key that this resource also declares. The
                     * two are separate entries and neither replaces the other.
                     */
                    override val type: String = "vvol_status"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object VvolType : Metric() {
                    /**
                     * Sits next to vmware_vvol_type. Both keys are listed in the metrics set as
                     * distinct entries.
                     */
                    override val type: String = "vvol_type"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object WriteLatency : Metric() {
                    override val type: String = "write_latency"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object WriteOperations : Metric() {
                    override val type: String = "write_operations"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object Writes : Metric() {
                    override val type: String = "writes"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                object ZeroBlocks : Metric() {
                    override val type: String = "zero_blocks"
                    /**
                     * Last metric of this resource, ending both the declaration list and the
                     * metrics set.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }
            }
        }
    }

    /**
     * No error definitions. setOf() with no arguments yields a read-only empty set, so iterating
     * errors produces nothing.
     */
    override val errors: Set<IExUnoErrorDefRef> = setOf()

    /** Base Resource for all resources in the [NetappSolidfire] definition */

    sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {
        // Set once in the base class, so each parameter object only supplies its key. Each
        // Resource object, by contrast, repeats the dataCollector line itself.
        override val dataCollector: IExUnoDataCollectorDefRef = NetappSolidfire

        object Host : ConnectionInfoParameter() {
            /**
             * Parameter keys are exposed through name, whereas resources, metrics and events
             * expose theirs through type.
             */
            override val name: String = "host"
        }

        object Password : ConnectionInfoParameter() {
            override val name: String = "password"
        }

        object Port : ConnectionInfoParameter() {
            override val name: String = "port"
        }

        object SslConfig : ConnectionInfoParameter() {
            override val name: String = "ssl_config"
        }

        object Username : ConnectionInfoParameter() {
            override val name: String = "username"
        }

        object ConnectionTimeout : ConnectionInfoParameter() {
            /**
             * Declared after the other parameters but listed first in connectionInfoParameters,
             * because that set is alphabetical.
             */
            override val name: String = "connection_timeout"
        }

        object MinimumEventSeverity : ConnectionInfoParameter() {
            /**
             * Last one declared. Only its key is defined here; nothing in this file gives its
             * allowed values.
             */
            override val name: String = "minimum_event_severity"
        }
    }

    sealed class Error : IExUnoErrorDefRef {
    }
}

/** NetappSolidfire definition reference */
