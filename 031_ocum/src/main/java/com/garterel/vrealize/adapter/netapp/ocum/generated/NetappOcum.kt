/*
 * Declares, as a tree of Kotlin singletons, the fixed catalogue of a data collector with type
 * "netapp_ocum": twelve resource kinds, the metrics of each, twenty-six connection parameters, and
 * no errors or events. The root hands out its resources and parameters as sets, and each resource
 * holds a set of its own metric objects. Every metric points back to its resource, and every
 * resource and parameter points back to the root, so the tree can be walked either way. Nothing
 * changes after initialisation and no call order is needed. A new definition must be both declared
 * and listed in its owner's set.
 */
package com.garterel.vrealize.adapter.netapp.ocum.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * Singleton root of the catalogue, implementing the collector definition interface through a type
 * string and three sets. Being an object, it has exactly one instance and no constructor to call.
 * The nested Resource, ConnectionInfoParameter and Error classes sit inside it, so their objects
 * can name the root simply as NetappOcum.
 */
object NetappOcum : IExUnoDataCollectorDefRef {
    /**
     * Key string of the collector. The nested objects hold a reference to this object rather than
     * a copy of the string, so editing the value here changes only what type returns; their
     * back-references stay correct.
     */
    override val type: String = "netapp_ocum"

    /**
     * All twelve resource objects, one per subclass of Resource declared below; the count matches
     * case by case. setOf keeps insertion order, so iteration follows this alphabetical listing.
     * The entries are singletons without custom equality, so listing one twice would silently
     * leave a single entry. A Resource object left out of this set still names NetappOcum as its
     * collector but cannot be reached from here.
     */
    override val resources: Set<IExUnoResourceDefRef> = setOf(
        Resource.Aggregate,
        Resource.Cluster,
        Resource.Lif,
        Resource.Lun,
        Resource.Namespace,
        Resource.NfsExport,
        Resource.Node,
        Resource.Port,
        Resource.QosPolicyGroup,
        Resource.Qtree,
        Resource.Svm,
        Resource.Volume
    )

    /**
     * All twenty-six objects declared in ConnectionInfoParameter, listed alphabetically by object
     * name. CollectAggregate comes first and Username last, even though Host is declared last, and
     * iteration follows this order rather than declaration order. Each entry only names a
     * parameter; no values, defaults or ranges are held in this set.
     */
    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
        ConnectionInfoParameter.CollectAggregate,
        ConnectionInfoParameter.CollectLif,
        ConnectionInfoParameter.CollectLun,
        ConnectionInfoParameter.CollectNamespace,
        ConnectionInfoParameter.CollectNfsExport,
        ConnectionInfoParameter.CollectNode,
        ConnectionInfoParameter.CollectPort,
        ConnectionInfoParameter.CollectQosPolicyGroup,
        ConnectionInfoParameter.CollectQtree,
        ConnectionInfoParameter.CollectSvm,
        ConnectionInfoParameter.CollectVolume,
        ConnectionInfoParameter.EnableFips140,
        ConnectionInfoParameter.EventSeverity,
        ConnectionInfoParameter.Fips140KeyStorePassword,
        ConnectionInfoParameter.Fips140KeyStorePath,
        ConnectionInfoParameter.Fips140TrustStorePassword,
        ConnectionInfoParameter.Fips140TrustStorePath,
        ConnectionInfoParameter.Host,
        ConnectionInfoParameter.MaxConcurrentRequests,
        ConnectionInfoParameter.MaxEvents,
        ConnectionInfoParameter.MaxResourcesPerRequest,
        ConnectionInfoParameter.Password,
        ConnectionInfoParameter.Port,
        ConnectionInfoParameter.RequestTimeout,
        ConnectionInfoParameter.SslConfig,
        ConnectionInfoParameter.Username
    )

    /**
     * Empty because the sealed Error class at the end declares no subclasses. setOf with no
     * arguments gives an empty set whose element type comes from the declared property type. An
     * error object added later must be listed here as well to be visible through the root.
     */
    override val errors: Set<IExUnoErrorDefRef> = setOf(
    )

    /**
     * Closed family of resource kinds: every subclass is one of the twelve objects declared inside
     * it. A when over a Resource value can therefore be exhaustive without an else branch, and
     * adding a thirteenth object makes such whens stop compiling until they handle it. Each
     * resource object nests its own sealed Metric class, so the bare name Metric inside a resource
     * means that resource's class. Aggregate.Metric.Id and Cluster.Metric.Id are unrelated types.
     */
    sealed class Resource : IExUnoResourceDefRef {
        // Aggregate resource, with forty-one metrics, the second largest set after Volume. Its
        // metric objects refer back to it by the bare name Aggregate in the first half and by
        // Resource.Aggregate from OvercommittedCapacity on; both spellings resolve to this same
        // object.
        object Aggregate : Resource() {
            /**
             * One of twelve resource type strings in this catalogue, all different from each
             * other, so the string alone identifies the resource kind.
             */
            override val type: String = "aggregate"

            /**
             * Back-reference that closes the loop with NetappOcum.resources: the root lists this
             * object and this object names the root. The same pattern holds for every resource
             * below, so code holding only a resource can reach the collector's parameters through
             * this field.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum

            /**
             * Forty-one metric objects, matching the forty-one declared in the nested Metric class
             * one for one. Names are sorted so that a longer name comes before its prefix:
             * AvailableDataCapacity precedes AvailableData, and setOf keeps that order for
             * iteration. A metric declared below but left out here would still return Aggregate
             * from its resource field, yet it would not appear in this set.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AvailableDataCapacity,
                Metric.AvailableData,
                Metric.ClusterId,
                Metric.DailyGrowthRate,
                Metric.DaysToFull,
                Metric.DaysUntilFullThreshold,
                Metric.ExternalCapacityTierSpaceUsed,
                Metric.ExternalCapacityTier,
                Metric.GrowthRateSensitivityThreshold,
                Metric.GrowthRateThreshold,
                Metric.HaPair,
                Metric.Id,
                Metric.Iops,
                Metric.Latency,
                Metric.Name,
                Metric.NearlyOvercommittedThreshold,
                Metric.NodeId,
                Metric.NumberOfHours,
                Metric.OvercommittedCapacity,
                Metric.OvercommittedThreshold,
                Metric.RaidType,
                Metric.ResourceKey,
                Metric.SnapLockType,
                Metric.SnapshotCopiesReserveFullThreshold,
                Metric.SnapshotReserveAvailableCapacity,
                Metric.SnapshotReserveAvailable,
                Metric.SnapshotReserveTotalCapacity,
                Metric.SnapshotReserveUsedCapacity,
                Metric.SnapshotReserveUsed,
                Metric.SpaceFullThreshold,
                Metric.SpaceNearlyFullThreshold,
                Metric.State,
                Metric.Status,
                Metric.Throughput,
                Metric.TotalCommitted,
                Metric.TotalDataCapacity,
                Metric.Type,
                Metric.UsedDataCapacity,
                Metric.UsedData,
                Metric.UsedHeadroom,
                Metric.Utilization
            )

            /**
             * No event definitions exist anywhere in this catalogue, so every resource returns an
             * empty set; the parentheses here hold no elements.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            /**
             * Metrics of the aggregate resource. Within this class no two objects share a type
             * string. Many strings, such as "id", "name" and "latency", recur in other resources,
             * so a metric is told apart only by the pair of its resource and its type string.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object AvailableData : Metric() {
                    /**
                     * The type string is the object name split at each capital letter, lower-cased
                     * and joined with underscores: AvailableData becomes "available_data". The
                     * same rule yields every metric type in this catalogue except the one for
                     * QosPolicyGroup_2.
                     */
                    override val type: String = "available_data"
                    /**
                     * The bare name Aggregate resolves to the enclosing Resource.Aggregate object,
                     * because a nested class can see the classifiers declared around it. The same
                     * object is written Resource.Aggregate further down.
                     */
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                object AvailableDataCapacity : Metric() {
                    override val type: String = "available_data_capacity"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                // Declares only the name of a value. Nothing here links it to the Cluster resource
                // object, so any relation between aggregates and clusters is not expressed in
                // these types.
                object ClusterId : Metric() {
                    override val type: String = "cluster_id"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                object DailyGrowthRate : Metric() {
                    override val type: String = "daily_growth_rate"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                object DaysToFull : Metric() {
                    override val type: String = "days_to_full"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                object DaysUntilFullThreshold : Metric() {
                    override val type: String = "days_until_full_threshold"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                object ExternalCapacityTier : Metric() {
                    override val type: String = "external_capacity_tier"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                object ExternalCapacityTierSpaceUsed : Metric() {
                    override val type: String = "external_capacity_tier_space_used"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                object GrowthRateSensitivityThreshold : Metric() {
                    override val type: String = "growth_rate_sensitivity_threshold"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                object GrowthRateThreshold : Metric() {
                    override val type: String = "growth_rate_threshold"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                // The same "ha_pair" string is defined again under Cluster, as a separate object
                // with a separate resource field; the two objects never compare equal.
                object HaPair : Metric() {
                    override val type: String = "ha_pair"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                // An "id" metric is defined for every resource except NfsExport, each as its own
                // object whose resource field names its owner.
                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                object Iops : Metric() {
                    override val type: String = "iops"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                object Latency : Metric() {
                    override val type: String = "latency"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                object NearlyOvercommittedThreshold : Metric() {
                    override val type: String = "nearly_overcommitted_threshold"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                object NodeId : Metric() {
                    override val type: String = "node_id"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                // The "number_of_hours" metric appears in nine resources; NfsExport,
                // QosPolicyGroup and Qtree do not define it.
                object NumberOfHours : Metric() {
                    override val type: String = "number_of_hours"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                // Overcommitted is one word in this object name, so its type string has no
                // underscore inside it. Compare Volume's QuotaOverCommittedCapacity, whose capital
                // C yields "over_committed".
                object OvercommittedCapacity : Metric() {
                    override val type: String = "overcommitted_capacity"
                    /**
                     * From here to the end of this class the resource is written
                     * Resource.Aggregate. It is the same singleton as the bare Aggregate used
                     * above, so mixing the two styles changes nothing at run time.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                object OvercommittedThreshold : Metric() {
                    override val type: String = "overcommitted_threshold"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                object RaidType : Metric() {
                    override val type: String = "raid_type"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                // The "resource_key" metric is defined only for Aggregate, Cluster and Volume.
                object ResourceKey : Metric() {
                    override val type: String = "resource_key"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                // SnapLockType maps to "snap_lock_type" because Lock starts with a capital. The
                // same type string is defined again under Volume.
                object SnapLockType : Metric() {
                    override val type: String = "snap_lock_type"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                object SnapshotCopiesReserveFullThreshold : Metric() {
                    override val type: String = "snapshot_copies_reserve_full_threshold"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                // Declared before SnapshotReserveAvailableCapacity but listed after it in the
                // metrics set, following the longer-name-first order of that set.
                object SnapshotReserveAvailable : Metric() {
                    override val type: String = "snapshot_reserve_available"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                object SnapshotReserveAvailableCapacity : Metric() {
                    override val type: String = "snapshot_reserve_available_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                object SnapshotReserveTotalCapacity : Metric() {
                    override val type: String = "snapshot_reserve_total_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                object SnapshotReserveUsed : Metric() {
                    override val type: String = "snapshot_reserve_used"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                object SnapshotReserveUsedCapacity : Metric() {
                    override val type: String = "snapshot_reserve_used_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                object SpaceFullThreshold : Metric() {
                    override val type: String = "space_full_threshold"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                object SpaceNearlyFullThreshold : Metric() {
                    override val type: String = "space_nearly_full_threshold"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                // Every resource except QosPolicyGroup defines "status", but only Aggregate,
                // Namespace and Volume also define "state". The two are distinct strings and
                // distinct objects.
                object State : Metric() {
                    override val type: String = "state"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                object Throughput : Metric() {
                    override val type: String = "throughput"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                object TotalCommitted : Metric() {
                    override val type: String = "total_committed"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                object TotalDataCapacity : Metric() {
                    override val type: String = "total_data_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                // The object Type and the property type differ only in case, which Kotlin treats
                // as different names. Inside this object, type is its own property, holding
                // "type".
                object Type : Metric() {
                    override val type: String = "type"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                // Both "used_data" and "used_data_capacity" are defined here, as they are for Svm
                // and Volume. Nothing in these definitions relates the two values.
                object UsedData : Metric() {
                    override val type: String = "used_data"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                object UsedDataCapacity : Metric() {
                    override val type: String = "used_data_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                // Also defined for Node, under the same type string, as a separate object.
                object UsedHeadroom : Metric() {
                    override val type: String = "used_headroom"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }

                object Utilization : Metric() {
                    override val type: String = "utilization"
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate
                }
            }
        }

        // Cluster resource, with thirty-one metrics. It sets dataCollector before type, the
        // reverse of Aggregate. These initialisers do not depend on each other, so their order
        // does not change the values the interface returns.
        object Cluster : Resource() {
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum

            override val type: String = "cluster"

            /**
             * Thirty-one entries, one for each object in Cluster.Metric. The set is alphabetical
             * while the objects below are declared in no sorted order, so iteration follows this
             * list. For instance, Id is declared first but iterates after HaPair.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AggregateTotalCapacity,
                Metric.AggregateUnusedCapacity,
                Metric.AggregateUsedCapacity,
                Metric.AllocatedLunCapacity,
                Metric.AvailableCapacity,
                Metric.CapacityUtilization,
                Metric.HaPair,
                Metric.Id,
                Metric.Iops,
                Metric.Model,
                Metric.Name,
                Metric.NetworkAddress,
                Metric.NodeCount,
                Metric.NumberOfHours,
                Metric.OsVersion,
                Metric.RawCapacity,
                Metric.ResourceKey,
                Metric.Serial,
                Metric.Status,
                Metric.Throughput,
                Metric.TotalCapacity,
                Metric.TotalClusterStorageGridCapacitySpaceUsed,
                Metric.TotalExternalCapacityTierLicensedSpaceUsed,
                Metric.TotalExternalCapacityTierLicensedSpace,
                Metric.UnallocatedLunCapacity,
                Metric.UnconfiguredRawCapacity,
                Metric.UsedCapacity,
                Metric.VolumeProtectionCapacity,
                Metric.VolumeTotalCapacity,
                Metric.VolumeUnusedCapacity,
                Metric.VolumeUsedCapacity)

            /**
             * emptySet gives the same empty result as the setOf() forms used by other resources;
             * the declared property type supplies the element type.
             */
            override val events: Set<IExUnoEventDefRef> = emptySet()

            /**
             * Metrics of the cluster resource, declared in an order that follows neither the set
             * above nor the alphabet, so objects are best found by name rather than position.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                // The four volume_..._capacity and three aggregate_..._capacity metrics here are
                // plain names at the cluster level. None of them refers to the Volume or Aggregate
                // resource objects.
                object VolumeUsedCapacity : Metric() {
                    override val type: String = "volume_used_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object VolumeProtectionCapacity : Metric() {
                    override val type: String = "volume_protection_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object AggregateTotalCapacity : Metric() {
                    override val type: String = "aggregate_total_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object RawCapacity : Metric() {
                    override val type: String = "raw_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object CapacityUtilization : Metric() {
                    override val type: String = "capacity_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object UnallocatedLunCapacity : Metric() {
                    override val type: String = "unallocated_lun_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object OsVersion : Metric() {
                    override val type: String = "os_version"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object NumberOfHours : Metric() {
                    override val type: String = "number_of_hours"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object VolumeUnusedCapacity : Metric() {
                    override val type: String = "volume_unused_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object AvailableCapacity : Metric() {
                    override val type: String = "available_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object VolumeTotalCapacity : Metric() {
                    override val type: String = "volume_total_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object NetworkAddress : Metric() {
                    override val type: String = "network_address"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object HaPair : Metric() {
                    override val type: String = "ha_pair"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                // Longest metric name in Cluster. Its type string follows the capital-letter rule
                // word by word, giving "total_cluster_storage_grid_capacity_space_used".
                object TotalClusterStorageGridCapacitySpaceUsed : Metric() {
                    override val type: String = "total_cluster_storage_grid_capacity_space_used"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object NodeCount : Metric() {
                    override val type: String = "node_count"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object Serial : Metric() {
                    override val type: String = "serial"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                // Listed in the set before TotalExternalCapacityTierLicensedSpace, the same
                // longer-name-first order used elsewhere, although declared before it here too.
                object TotalExternalCapacityTierLicensedSpaceUsed : Metric() {
                    override val type: String = "total_external_capacity_tier_licensed_space_used"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object TotalExternalCapacityTierLicensedSpace : Metric() {
                    override val type: String = "total_external_capacity_tier_licensed_space"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object ResourceKey : Metric() {
                    override val type: String = "resource_key"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object Throughput : Metric() {
                    override val type: String = "throughput"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object AggregateUnusedCapacity : Metric() {
                    override val type: String = "aggregate_unused_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object Model : Metric() {
                    override val type: String = "model"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object AggregateUsedCapacity : Metric() {
                    override val type: String = "aggregate_used_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object UnconfiguredRawCapacity : Metric() {
                    override val type: String = "unconfigured_raw_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object UsedCapacity : Metric() {
                    override val type: String = "used_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object TotalCapacity : Metric() {
                    override val type: String = "total_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object Iops : Metric() {
                    override val type: String = "iops"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                object AllocatedLunCapacity : Metric() {
                    override val type: String = "allocated_lun_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

                // Declared last in this class though listed in the middle of the set. A "name"
                // metric exists for every resource except NfsExport and QosPolicyGroup.
                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }
            }
        }

        // LIF resource, with sixteen metrics. Its events set comes before metrics and its metric
        // set sits on one line; neither choice affects the values returned.
        object Lif : Resource() {
            override val type: String = "lif"

            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum

            /**
             * setOf() with no elements, identical in effect to the emptySet() used elsewhere.
             */
            override val events: Set<IExUnoEventDefRef> = setOf()

            /**
             * Sixteen entries, matching the sixteen objects in Lif.Metric one for one and in the
             * same alphabetical order as their declarations, so iteration and declaration order
             * agree here.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.ClusterId, Metric.CurrentLocation, Metric.CurrentNodeId, Metric.CurrentPortId, Metric.HomeLocation, Metric.Id, Metric.Iops, Metric.IpAddresses, Metric.Latency, Metric.Name, Metric.NumberOfHours, Metric.Role, Metric.Status, Metric.SvmId, Metric.Throughput, Metric.Type)

            /**
             * Metrics of the LIF resource. Each object sets resource before type, a difference of
             * layout only.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object ClusterId : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "cluster_id"
                }

                object CurrentLocation : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "current_location"
                }

                // current_node_id and current_port_id are plain names. They hold no reference to
                // the Node or Port resource objects.
                object CurrentNodeId : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "current_node_id"
                }

                object CurrentPortId : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "current_port_id"
                }

                // A metric separate from current_location; no code here compares the two.
                object HomeLocation : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "home_location"
                }

                object Id : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "id"
                }

                object Iops : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "iops"
                }

                // The same "ip_addresses" type string is also defined for Svm, as a separate
                // object.
                object IpAddresses : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "ip_addresses"
                }

                object Latency : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "latency"
                }

                object Name : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "name"
                }

                object NumberOfHours : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "number_of_hours"
                }

                // A "role" metric is also defined for Port; the two objects are unrelated apart
                // from the string.
                object Role : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "role"
                }

                object Status : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "status"
                }

                object SvmId : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "svm_id"
                }

                object Throughput : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "throughput"
                }

                object Type : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "type"
                }
            }
        }

        // LUN resource, with nineteen metrics, listed on one line in the same alphabetical order
        // as the objects below.
        object Lun : Resource() {
            override val type: String = "lun"

            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum

            /**
             * Nineteen entries, one per object in Lun.Metric. A new LUN metric has to be added to
             * this line as well as declared below.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.AggregateId, Metric.AvailableCapacity, Metric.CapacityUtilization, Metric.ClusterId, Metric.FullPaths, Metric.Id, Metric.Iops, Metric.Latency, Metric.Name, Metric.NodeId, Metric.NumberOfHours, Metric.QosPolicyGroupId, Metric.Status, Metric.SvmId, Metric.Throughput, Metric.TotalCapacity, Metric.UsedCapacity, Metric.VolumeId, Metric.Wwn)

            override val events: Set<IExUnoEventDefRef> = emptySet()

            /**
             * Metrics of the LUN resource, each naming its owner as Resource.Lun, the same object
             * the bare name Lun would give.
             */
            sealed class Metric : IExUnoMetricDefRef {
                // Like node_id, svm_id, volume_id and qos_policy_group_id below, this only names a
                // value. None is typed as a reference to another resource object.
                object AggregateId : Metric() {
                    override val type: String = "aggregate_id"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object AvailableCapacity : Metric() {
                    override val type: String = "available_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object CapacityUtilization : Metric() {
                    override val type: String = "capacity_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object ClusterId : Metric() {
                    override val type: String = "cluster_id"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                // "full_paths" is defined for Lun and Volume only.
                object FullPaths : Metric() {
                    override val type: String = "full_paths"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object Iops : Metric() {
                    override val type: String = "iops"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object Latency : Metric() {
                    override val type: String = "latency"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object NodeId : Metric() {
                    override val type: String = "node_id"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object NumberOfHours : Metric() {
                    override val type: String = "number_of_hours"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                // Also defined for Volume. It holds no reference to the QosPolicyGroup resource
                // object.
                object QosPolicyGroupId : Metric() {
                    override val type: String = "qos_policy_group_id"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SvmId : Metric() {
                    override val type: String = "svm_id"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object Throughput : Metric() {
                    override val type: String = "throughput"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object TotalCapacity : Metric() {
                    override val type: String = "total_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object UsedCapacity : Metric() {
                    override val type: String = "used_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object VolumeId : Metric() {
                    override val type: String = "volume_id"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                // "wwn" is defined for Lun and Port only.
                object Wwn : Metric() {
                    override val type: String = "wwn"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }
            }
        }

        // Namespace resource, with seventeen metrics. Its type property has no written type;
        // Kotlin infers String from the literal, which matches the interface property it
        // overrides.
        object Namespace : Resource() {
            override val type = "namespace"

            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum

            /**
             * Seventeen entries, alphabetical and in the same order as the declarations below.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.AvailableCapacity,
                    Metric.CapacityUtilization,
                    Metric.ClusterId,
                    Metric.Id,
                    Metric.Iops,
                    Metric.Latency,
                    Metric.Name,
                    Metric.NumberOfHours,
                    Metric.Path,
                    Metric.State,
                    Metric.Status,
                    Metric.Subsystem,
                    Metric.SvmId,
                    Metric.Throughput,
                    Metric.TotalCapacity,
                    Metric.UsedCapacity,
                    Metric.VolumeId
            )

            /**
             * The blank line inside setOf holds no element, so this is an empty set like the other
             * resources' events.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(

            )

            /**
             * Every object here infers String for type. The resource field keeps an explicit
             * IExUnoResourceDefRef type, so its static type is the interface rather than the
             * Namespace object type.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object AvailableCapacity : Metric() {
                    override val type = "available_capacity"
                    override val resource: IExUnoResourceDefRef = Namespace
                }

                object CapacityUtilization : Metric() {
                    override val type = "capacity_utilization"
                    override val resource: IExUnoResourceDefRef = Namespace
                }

                object ClusterId : Metric() {
                    override val type = "cluster_id"
                    override val resource: IExUnoResourceDefRef = Namespace
                }

                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Namespace
                }

                object Iops : Metric() {
                    override val type = "iops"
                    override val resource: IExUnoResourceDefRef = Namespace
                }

                object Latency : Metric() {
                    override val type = "latency"
                    override val resource: IExUnoResourceDefRef = Namespace
                }

                object Name : Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = Namespace
                }

                object NumberOfHours : Metric() {
                    override val type = "number_of_hours"
                    override val resource: IExUnoResourceDefRef = Namespace
                }

                // "path" and "subsystem" are defined only for Namespace.
                object Path : Metric() {
                    override val type = "path"
                    override val resource: IExUnoResourceDefRef = Namespace
                }

                object State : Metric() {
                    override val type = "state"
                    override val resource: IExUnoResourceDefRef = Namespace
                }

                object Status : Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = Namespace
                }

                object Subsystem : Metric() {
                    override val type = "subsystem"
                    override val resource: IExUnoResourceDefRef = Namespace
                }

                object SvmId : Metric() {
                    override val type = "svm_id"
                    override val resource: IExUnoResourceDefRef = Namespace
                }

                object Throughput : Metric() {
                    override val type = "throughput"
                    override val resource: IExUnoResourceDefRef = Namespace
                }

                object TotalCapacity : Metric() {
                    override val type = "total_capacity"
                    override val resource: IExUnoResourceDefRef = Namespace
                }

                object UsedCapacity : Metric() {
                    override val type = "used_capacity"
                    override val resource: IExUnoResourceDefRef = Namespace
                }

                object VolumeId : Metric() {
                    override val type = "volume_id"
                    override val resource: IExUnoResourceDefRef = Namespace
                }
            }
        }

        /**

        * NFS export resource and the metrics collected for it.

        */

        object NfsExport : Resource() {
            /**
             * NFS export resource. It is the only resource without an "id" metric, and one of two,
             * with QosPolicyGroup, without "name".
             */
            override val type: String = "nfs_export"

            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum

            /**
             * Seventeen entries matching NfsExport.Metric. JunctionPathActive is listed before
             * JunctionPath, the longer-name-first order used across these sets.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AccessProtocols,
                Metric.ClientMatch,
                Metric.ClusterFqdn,
                Metric.ClusterId,
                Metric.ExportPolicy,
                Metric.JunctionPathActive,
                Metric.JunctionPath,
                Metric.QtreeId,
                Metric.ReadOnlyAccess,
                Metric.ReadWriteAccess,
                Metric.RuleIndex,
                Metric.SecurityStyle,
                Metric.Status,
                Metric.SvmId,
                Metric.UnixPermission,
                Metric.VolumeId,
                Metric.VolumeState
            )

            /**
             * Empty, like every events set in the catalogue.
             */
            override val events: Set<IExUnoEventDefRef> = setOf()

            /**
             * Metrics of the NFS export resource, each naming NfsExport by its bare name.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object AccessProtocols : Metric() {
                    override val type: String = "access_protocols"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object ClientMatch : Metric() {
                    override val type: String = "client_match"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                // "cluster_fqdn" is defined for NfsExport and Qtree only.
                object ClusterFqdn : Metric() {
                    override val type: String = "cluster_fqdn"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object ClusterId : Metric() {
                    override val type: String = "cluster_id"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object ExportPolicy : Metric() {
                    override val type: String = "export_policy"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object JunctionPath : Metric() {
                    override val type: String = "junction_path"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object JunctionPathActive : Metric() {
                    override val type: String = "junction_path_active"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                // Names a value only; it does not reference the Qtree resource object.
                object QtreeId : Metric() {
                    override val type: String = "qtree_id"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object ReadOnlyAccess : Metric() {
                    override val type: String = "read_only_access"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object ReadWriteAccess : Metric() {
                    override val type: String = "read_write_access"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object RuleIndex : Metric() {
                    override val type: String = "rule_index"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object SecurityStyle : Metric() {
                    override val type: String = "security_style"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object SvmId : Metric() {
                    override val type: String = "svm_id"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object UnixPermission : Metric() {
                    override val type: String = "unix_permission"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object VolumeId : Metric() {
                    override val type: String = "volume_id"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                // "volume_state" is its own metric, separate from Volume's "state"; nothing links
                // the two.
                object VolumeState : Metric() {
                    override val type: String = "volume_state"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }
            }
        }

        // Node resource, with fifteen metrics. Its sets use looser indentation, with closing
        // parentheses on the last element line, which has no effect.
        object Node : Resource() {
            override val type: String = "node"

            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum

            /**
             * Fifteen entries matching Node.Metric in declaration order.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AvailableCapacity,
            Metric.CapacityUtilization,
            Metric.ClusterId,
            Metric.FlashCacheReads,
            Metric.Id,
            Metric.Iops,
            Metric.Latency,
            Metric.Name,
            Metric.NumberOfHours,
            Metric.Status,
            Metric.Throughput,
            Metric.TotalCapacity,
            Metric.UsedCapacity,
            Metric.UsedHeadroom,
            Metric.Utilization            )

            /**
             * The explicit type argument types the empty set; only whitespace sits inside the
             * parentheses, so the result is empty.
             */
            override val events: Set<IExUnoEventDefRef> = setOf<IExUnoEventDefRef>(                )

            /**
             * Metrics of the node resource, each naming its owner as Resource.Node.
             */
            sealed class Metric: IExUnoMetricDefRef {
                object AvailableCapacity : Metric() {
                    override val type: String = "available_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Node
                }

                object CapacityUtilization : Metric() {
                    override val type: String = "capacity_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.Node
                }

                object ClusterId : Metric() {
                    override val type: String = "cluster_id"
                    override val resource: IExUnoResourceDefRef = Resource.Node
                }

                // "flash_cache_reads" is defined only for Node.
                object FlashCacheReads : Metric() {
                    override val type: String = "flash_cache_reads"
                    override val resource: IExUnoResourceDefRef = Resource.Node
                }

                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Resource.Node
                }

                object Iops : Metric() {
                    override val type: String = "iops"
                    override val resource: IExUnoResourceDefRef = Resource.Node
                }

                object Latency : Metric() {
                    override val type: String = "latency"
                    override val resource: IExUnoResourceDefRef = Resource.Node
                }

                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Resource.Node
                }

                object NumberOfHours : Metric() {
                    override val type: String = "number_of_hours"
                    override val resource: IExUnoResourceDefRef = Resource.Node
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.Node
                }

                object Throughput : Metric() {
                    override val type: String = "throughput"
                    override val resource: IExUnoResourceDefRef = Resource.Node
                }

                object TotalCapacity : Metric() {
                    override val type: String = "total_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Node
                }

                object UsedCapacity : Metric() {
                    override val type: String = "used_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Node
                }

                // Also defined for Aggregate, as a separate object.
                object UsedHeadroom : Metric() {
                    override val type: String = "used_headroom"
                    override val resource: IExUnoResourceDefRef = Resource.Node
                }

                // "utilization" is defined for Aggregate, Node and Port.
                object Utilization : Metric() {
                    override val type: String = "utilization"
                    override val resource: IExUnoResourceDefRef = Resource.Node
                }
            }
        }

        // Port resource. ConnectionInfoParameter also declares an object named Port, and both are
        // nested inside NetappOcum. Code in the root must therefore qualify them as Resource.Port
        // or ConnectionInfoParameter.Port, as the two sets above do.
        object Port : Resource() {
            /**
             * The string "port" is also the name of ConnectionInfoParameter.Port. One is read
             * through type on a resource and the other through name on a parameter, so they do not
             * clash within either family.
             */
            override val type: String = "port"

            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum

            /**
             * Twelve entries, in declaration order.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ClusterId,
            Metric.Id,
            Metric.Name,
            Metric.NodeId,
            Metric.NumberOfHours,
            Metric.Role,
            Metric.Speed,
            Metric.Status,
            Metric.Throughput,
            Metric.Type,
            Metric.Utilization,
            Metric.Wwn            )

            /**
             * Empty set typed by its explicit argument.
             */
            override val events: Set<IExUnoEventDefRef> = setOf<IExUnoEventDefRef>(                )

            /**
             * Metrics of the port resource, each naming its owner as Resource.Port.
             */
            sealed class Metric: IExUnoMetricDefRef {
                object ClusterId : Metric() {
                    override val type: String = "cluster_id"
                    override val resource: IExUnoResourceDefRef = Resource.Port
                }

                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Resource.Port
                }

                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Resource.Port
                }

                object NodeId : Metric() {
                    override val type: String = "node_id"
                    override val resource: IExUnoResourceDefRef = Resource.Port
                }

                object NumberOfHours : Metric() {
                    override val type: String = "number_of_hours"
                    override val resource: IExUnoResourceDefRef = Resource.Port
                }

                object Role : Metric() {
                    override val type: String = "role"
                    override val resource: IExUnoResourceDefRef = Resource.Port
                }

                // "speed" is defined only for Port.
                object Speed : Metric() {
                    override val type: String = "speed"
                    override val resource: IExUnoResourceDefRef = Resource.Port
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.Port
                }

                object Throughput : Metric() {
                    override val type: String = "throughput"
                    override val resource: IExUnoResourceDefRef = Resource.Port
                }

                object Type : Metric() {
                    override val type: String = "type"
                    override val resource: IExUnoResourceDefRef = Resource.Port
                }

                object Utilization : Metric() {
                    override val type: String = "utilization"
                    override val resource: IExUnoResourceDefRef = Resource.Port
                }

                object Wwn : Metric() {
                    override val type: String = "wwn"
                    override val resource: IExUnoResourceDefRef = Resource.Port
                }
            }
        }

        // QoS policy group resource, with fifteen metrics. It defines none of "name", "status" or
        // "number_of_hours".
        object QosPolicyGroup : Resource() {
            override val type: String = "qos_policy_group"

            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum

            /**
             * Fifteen entries in declaration order, including QosPolicyGroup_2 in its alphabetical
             * place after QosPolicyGroupClass.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AssociatedObjectCount,
                Metric.ClusterId,
                Metric.EnforceFloor,
                Metric.ExpectedLatency,
                Metric.Id,
                Metric.IsAdaptive,
                Metric.IsShared,
                Metric.ManagedByNslm,
                Metric.MaxThroughput,
                Metric.MinAllocation,
                Metric.MinIopsAllocation,
                Metric.MinThroughput,
                Metric.QosPolicyGroupClass,
                Metric.QosPolicyGroup_2,
                Metric.SvmId
            )

            /**
             * Empty, like every events set here.
             */
            override val events: Set<IExUnoEventDefRef> = setOf()

            /**
             * Metrics of the QoS policy group resource.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object AssociatedObjectCount : Metric() {
                    override val type: String = "associated_object_count"
                    /**
                     * The bare name QosPolicyGroup resolves to the resource object here only
                     * because no metric in this class is called QosPolicyGroup.
                     */
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }

                object ClusterId : Metric() {
                    override val type: String = "cluster_id"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }

                object EnforceFloor : Metric() {
                    override val type: String = "enforce_floor"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }

                object ExpectedLatency : Metric() {
                    override val type: String = "expected_latency"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }

                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }

                object IsAdaptive : Metric() {
                    override val type: String = "is_adaptive"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }

                object IsShared : Metric() {
                    override val type: String = "is_shared"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }

                object ManagedByNslm : Metric() {
                    override val type: String = "managed_by_nslm"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }

                object MaxThroughput : Metric() {
                    override val type: String = "max_throughput"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }

                object MinAllocation : Metric() {
                    override val type: String = "min_allocation"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }

                object MinIopsAllocation : Metric() {
                    override val type: String = "min_iops_allocation"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }

                object MinThroughput : Metric() {
                    override val type: String = "min_throughput"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }

                object QosPolicyGroupClass : Metric() {
                    override val type: String = "qos_policy_group_class"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }

                // Named with a _2 suffix because a metric object called QosPolicyGroup inside this
                // class would be found first by the bare name QosPolicyGroup in the sibling
                // objects' resource fields. That name would then denote a metric, which is not an
                // IExUnoResourceDefRef, and those lines would stop compiling.
                object QosPolicyGroup_2 : Metric() {
                    /**
                     * Equals the type string of its own resource, "qos_policy_group". The suffix
                     * from the object name is dropped, the one exception to the capital-letter
                     * naming rule.
                     */
                    override val type: String = "qos_policy_group"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }

                object SvmId : Metric() {
                    override val type: String = "svm_id"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }
            }
        }

        // SVM resource, with thirteen metrics.
        object Svm : Resource() {
            override val type: String = "svm"

            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum

            /**
             * Thirteen entries on one line. UsedDataCapacity is listed before UsedData although it
             * is declared after it.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.AvailableCapacity, Metric.ClusterId, Metric.Id, Metric.Iops, Metric.IpAddresses, Metric.Latency, Metric.Name, Metric.NumberOfHours, Metric.Status, Metric.Throughput, Metric.TotalCapacity, Metric.UsedDataCapacity, Metric.UsedData)

            /**
             * With no written property type, the type argument supplies the element type, giving
             * Set<IExUnoEventDefRef>.
             */
            override val events = emptySet<IExUnoEventDefRef>()

            /**
             * Metrics of the SVM resource, each naming Svm by its bare name.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object AvailableCapacity : Metric() {
                    override val type: String = "available_capacity"
                    override val resource: IExUnoResourceDefRef = Svm
                }

                object ClusterId : Metric() {
                    override val type: String = "cluster_id"
                    override val resource: IExUnoResourceDefRef = Svm
                }

                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Svm
                }

                object Iops : Metric() {
                    override val type: String = "iops"
                    override val resource: IExUnoResourceDefRef = Svm
                }

                object IpAddresses : Metric() {
                    override val type: String = "ip_addresses"
                    override val resource: IExUnoResourceDefRef = Svm
                }

                object Latency : Metric() {
                    override val type: String = "latency"
                    override val resource: IExUnoResourceDefRef = Svm
                }

                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Svm
                }

                object NumberOfHours : Metric() {
                    override val type: String = "number_of_hours"
                    override val resource: IExUnoResourceDefRef = Svm
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Svm
                }

                object Throughput : Metric() {
                    override val type: String = "throughput"
                    override val resource: IExUnoResourceDefRef = Svm
                }

                object TotalCapacity : Metric() {
                    override val type: String = "total_capacity"
                    override val resource: IExUnoResourceDefRef = Svm
                }

                // Paired with used_data_capacity below, as in Aggregate and Volume.
                object UsedData : Metric() {
                    override val type: String = "used_data"
                    override val resource: IExUnoResourceDefRef = Svm
                }

                object UsedDataCapacity : Metric() {
                    override val type: String = "used_data_capacity"
                    override val resource: IExUnoResourceDefRef = Svm
                }
            }
        }

        // Qtree resource, with fifteen metrics.
        object Qtree : Resource() {
            override val type: String = "qtree"

            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum

            /**
             * Fifteen entries, alphabetical and in declaration order.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.ClusterFqdn, Metric.ClusterId, Metric.DiskHardLimit, Metric.DiskSoftLimit, Metric.DiskUsedPercentage, Metric.FilesHardLimit, Metric.FilesSoftLimit, Metric.FilesUsedPercentage, Metric.Id, Metric.Name, Metric.QuotaType, Metric.Status, Metric.SvmId, Metric.UserOrGroup, Metric.VolumeId)

            /**
             * Empty set typed by its explicit argument.
             */
            override val events = emptySet<IExUnoEventDefRef>()

            /**
             * Metrics of the qtree resource.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object ClusterFqdn : Metric() {
                    override val type: String = "cluster_fqdn"
                    override val resource: IExUnoResourceDefRef = Qtree
                }

                object ClusterId : Metric() {
                    override val type: String = "cluster_id"
                    override val resource: IExUnoResourceDefRef = Qtree
                }

                // Disk and files each get a hard limit, soft limit and used percentage metric
                // here. These are six separate names, and no relation between them is computed in
                // this code.
                object DiskHardLimit : Metric() {
                    override val type: String = "disk_hard_limit"
                    override val resource: IExUnoResourceDefRef = Qtree
                }

                object DiskSoftLimit : Metric() {
                    override val type: String = "disk_soft_limit"
                    override val resource: IExUnoResourceDefRef = Qtree
                }

                object DiskUsedPercentage : Metric() {
                    override val type: String = "disk_used_percentage"
                    override val resource: IExUnoResourceDefRef = Qtree
                }

                object FilesHardLimit : Metric() {
                    override val type: String = "files_hard_limit"
                    override val resource: IExUnoResourceDefRef = Qtree
                }

                object FilesSoftLimit : Metric() {
                    override val type: String = "files_soft_limit"
                    override val resource: IExUnoResourceDefRef = Qtree
                }

                object FilesUsedPercentage : Metric() {
                    override val type: String = "files_used_percentage"
                    override val resource: IExUnoResourceDefRef = Qtree
                }

                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Qtree
                }

                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Qtree
                }

                // "quota_type" is defined only for Qtree.
                object QuotaType : Metric() {
                    override val type: String = "quota_type"
                    override val resource: IExUnoResourceDefRef = Qtree
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Qtree
                }

                object SvmId : Metric() {
                    override val type: String = "svm_id"
                    override val resource: IExUnoResourceDefRef = Qtree
                }

                // "user_or_group" is defined only for Qtree.
                object UserOrGroup : Metric() {
                    override val type: String = "user_or_group"
                    override val resource: IExUnoResourceDefRef = Qtree
                }

                object VolumeId : Metric() {
                    override val type: String = "volume_id"
                    override val resource: IExUnoResourceDefRef = Qtree
                }
            }
        }

        // Volume resource, with fifty-nine metrics, the largest set in the catalogue.
        object Volume : Resource() {
            override val type: String = "volume"

            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum

            /**
             * Fifty-nine entries, one for each object in Volume.Metric. The set is alphabetical
             * with longer names first, while the objects below switch to a different order from
             * Status on, so iteration follows this list, not the declarations.
             */
            override val metrics: Set<IExUnoMetricDefRef> =

            setOf(
                Metric.AggregateId,
                Metric.AutoGrow,
                Metric.AvailableDataCapacity,
                Metric.AvailableData,
                Metric.CacheRetentionPriority,
                Metric.CachingPolicy,
                Metric.ClusterId,
                Metric.CompressionSpaceSavings,
                Metric.Compression,
                Metric.DailyGrowthRate,
                Metric.DaysToFull,
                Metric.DaysUntilFullThreshold,
                Metric.DeduplicationSpaceSavings,
                Metric.Deduplication,
                Metric.FullPaths,
                Metric.GrowthRateSensitivityThreshold,
                Metric.GrowthRateThreshold,
                Metric.Id,
                Metric.InodeUtilization,
                Metric.InodesFullThreshold,
                Metric.InodesNearlyFullThreshold,
                Metric.Iops,
                Metric.Latency,
                Metric.Name,
                Metric.NodeId,
                Metric.NumberOfHours,
                Metric.ProtectionRole,
                Metric.QosPolicyGroupId,
                Metric.QuotaCommittedCapacity,
                Metric.QuotaNearlyOverCommittedThreshold,
                Metric.QuotaOverCommittedCapacity,
                Metric.QuotaOverCommittedThreshold,
                Metric.ResourceKey,
                Metric.SnapLockExpiryDate,
                Metric.SnapLockType,
                Metric.SnapshotAutoDelete,
                Metric.SnapshotCopiesCountThreshold,
                Metric.SnapshotCopiesDaysUntilFullThreshold,
                Metric.SnapshotCopiesReserveFullThreshold,
                Metric.SnapshotOverflow,
                Metric.SnapshotReserveAvailableCapacity,
                Metric.SnapshotReserveAvailable,
                Metric.SnapshotReserveTotalCapacity,
                Metric.SnapshotReserveUsedCapacity,
                Metric.SnapshotReserveUsed,
                Metric.SpaceFullThreshold,
                Metric.SpaceGuarantee,
                Metric.SpaceNearlyFullThreshold,
                Metric.State,
                Metric.Status,
                Metric.SvmId,
                Metric.ThinProvisioned,
                Metric.Throughput,
                Metric.TieringPolicy,
                Metric.TotalDataCapacity,
                Metric.TotalNumberOfInodes,
                Metric.Type,
                Metric.UsedDataCapacity,
                Metric.UsedData
            )

            /**
             * Empty, like every events set in the catalogue.
             */
            override val events: Set<IExUnoEventDefRef> = emptySet()

            /**
             * Metrics of the volume resource. Objects up to Name carry short doc comments and an
             * explicit String type. From Status on the type is inferred, and from UsedData on it
             * is written again; all give the same String values.
             */
            sealed class Metric : IExUnoMetricDefRef {
                /**

                * Aggregate id

                */

                object AggregateId : Metric() {
                    /**
                     * Also defined for Lun. Like the other ..._id metrics, it is a name only, not
                     * a link to the Aggregate resource object.
                     */
                    override val type: String = "aggregate_id"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Auto grow

                */

                object AutoGrow : Metric() {
                    override val type: String = "auto_grow"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Available data

                */

                object AvailableData : Metric() {
                    override val type: String = "available_data"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Available data capacity

                */

                object AvailableDataCapacity : Metric() {
                    override val type: String = "available_data_capacity"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Cache retention priority

                */

                object CacheRetentionPriority : Metric() {
                    override val type: String = "cache_retention_priority"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Caching policy name of this volume

                */

                object CachingPolicy : Metric() {
                    override val type: String = "caching_policy"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Cluster id

                */

                object ClusterId : Metric() {
                    override val type: String = "cluster_id"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Compression

                */

                object Compression : Metric() {
                    /**
                     * Listed in the set after CompressionSpaceSavings, following the
                     * longer-name-first order.
                     */
                    override val type: String = "compression"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Compression space savings

                */

                object CompressionSpaceSavings : Metric() {
                    override val type: String = "compression_space_savings"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Daily growth rate

                */

                object DailyGrowthRate : Metric() {
                    override val type: String = "daily_growth_rate"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Days to full

                */

                object DaysToFull : Metric() {
                    override val type: String = "days_to_full"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Days until full threshold

                */

                object DaysUntilFullThreshold : Metric() {
                    override val type: String = "days_until_full_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Deduplication

                */

                object Deduplication : Metric() {
                    /**
                     * Listed in the set after DeduplicationSpaceSavings, following the same order.
                     */
                    override val type: String = "deduplication"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Deduplication space savings

                */

                object DeduplicationSpaceSavings : Metric() {
                    override val type: String = "deduplication_space_savings"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Full paths

                */

                object FullPaths : Metric() {
                    override val type: String = "full_paths"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Growth rate sensitivity threshold

                */

                object GrowthRateSensitivityThreshold : Metric() {
                    override val type: String = "growth_rate_sensitivity_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Growth rate threshold

                */

                object GrowthRateThreshold : Metric() {
                    override val type: String = "growth_rate_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Id

                */

                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Inode utilization

                */

                object InodeUtilization : Metric() {
                    /**
                     * inode_utilization, inodes_full_threshold, inodes_nearly_full_threshold and
                     * total_number_of_inodes are all defined only for Volume.
                     */
                    override val type: String = "inode_utilization"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Inodes full threshold

                */

                object InodesFullThreshold : Metric() {
                    override val type: String = "inodes_full_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Inodes nearly full threshold

                */

                object InodesNearlyFullThreshold : Metric() {
                    override val type: String = "inodes_nearly_full_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * IOPS

                */

                object Iops : Metric() {
                    override val type: String = "iops"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Latency

                */

                object Latency : Metric() {
                    override val type: String = "latency"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                /**

                * Name

                */

                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                // From here the type property has no written type. Kotlin infers String from each
                // literal, which satisfies the overridden String property.
                object Status: Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object State: Metric() {
                    override val type = "state"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object ThinProvisioned: Metric() {
                    override val type = "thin_provisioned"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SpaceGuarantee: Metric() {
                    override val type = "space_guarantee"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object ProtectionRole: Metric() {
                    override val type = "protection_role"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapshotAutoDelete: Metric() {
                    override val type = "snapshot_auto_delete"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapshotOverflow: Metric() {
                    override val type = "snapshot_overflow"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapLockType: Metric() {
                    override val type = "snap_lock_type"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                // "snap_lock_expiry_date" is defined only for Volume.
                object SnapLockExpiryDate: Metric() {
                    override val type = "snap_lock_expiry_date"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object TieringPolicy: Metric() {
                    override val type = "tiering_policy"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object ResourceKey: Metric() {
                    override val type = "resource_key"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object Throughput: Metric() {
                    override val type = "throughput"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object QosPolicyGroupId: Metric() {
                    override val type = "qos_policy_group_id"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SvmId: Metric() {
                    override val type = "svm_id"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object NodeId: Metric() {
                    override val type = "node_id"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object NumberOfHours: Metric() {
                    override val type = "number_of_hours"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object QuotaCommittedCapacity: Metric() {
                    override val type = "quota_committed_capacity"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                // Its capital C splits "over" from "committed", giving
                // "quota_over_committed_threshold". Aggregate's OvercommittedThreshold gives
                // "overcommitted_threshold", so the two spellings are different strings.
                object QuotaOverCommittedThreshold: Metric() {
                    override val type = "quota_over_committed_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object QuotaOverCommittedCapacity: Metric() {
                    override val type = "quota_over_committed_capacity"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object QuotaNearlyOverCommittedThreshold: Metric() {
                    override val type = "quota_nearly_over_committed_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapshotReserveUsed: Metric() {
                    override val type = "snapshot_reserve_used"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapshotReserveUsedCapacity: Metric() {
                    override val type = "snapshot_reserve_used_capacity"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapshotReserveAvailable: Metric() {
                    override val type = "snapshot_reserve_available"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapshotReserveAvailableCapacity: Metric() {
                    override val type = "snapshot_reserve_available_capacity"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapshotReserveTotalCapacity: Metric() {
                    override val type = "snapshot_reserve_total_capacity"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                // Also defined for Aggregate, under the same string.
                object SnapshotCopiesReserveFullThreshold: Metric() {
                    override val type = "snapshot_copies_reserve_full_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                // snapshot_copies_count_threshold and snapshot_copies_days_until_full_threshold
                // are defined only for Volume.
                object SnapshotCopiesCountThreshold: Metric() {
                    override val type = "snapshot_copies_count_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapshotCopiesDaysUntilFullThreshold: Metric() {
                    override val type = "snapshot_copies_days_until_full_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SpaceNearlyFullThreshold: Metric() {
                    override val type = "space_nearly_full_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SpaceFullThreshold: Metric() {
                    override val type = "space_full_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object TotalNumberOfInodes: Metric() {
                    override val type = "total_number_of_inodes"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object TotalDataCapacity: Metric() {
                    override val type = "total_data_capacity"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                // The explicit String type returns for the last three objects; the values are the
                // same as if inferred.
                object UsedData: Metric() {
                    override val type: String = "used_data"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object Type: Metric() {
                    override val type: String = "type"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                // Last object of Volume.Metric and the last metric declared in the catalogue.
                object UsedDataCapacity: Metric() {
                    override val type: String = "used_data_capacity"
                    override val resource: IExUnoResourceDefRef = Volume
                }
            }
        }
    }


    /**

    *  ***** RESOURCES *****

    */

    sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {
        /**
         * Parameter objects, declared in an order different from the alphabetical list in
         * connectionInfoParameters. Unlike resources and metrics, they expose name instead of
         * type. Each holds only that name and the back-reference to NetappOcum; no value, default
         * or validation is attached.
         */
        object CollectAggregate: ConnectionInfoParameter() {
            /**
             * Parameter names follow the same capital-letter rule as metric types:
             * CollectAggregate gives "collect_aggregate".
             */
            override val name: String = "collect_aggregate"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        /**
         * A run of digits becomes its own word: Fips140KeyStorePath gives
         * "fips_140_key_store_path", with an underscore before 140 even though the object name has
         * none.
         */
        object Fips140KeyStorePath: ConnectionInfoParameter() {
            override val name: String = "fips_140_key_store_path"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object Fips140TrustStorePath: ConnectionInfoParameter() {
            override val name: String = "fips_140_trust_store_path"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        /**
         * Declares only the parameter name; no password or other value is stored in this object.
         */
        object Fips140KeyStorePassword: ConnectionInfoParameter() {
            override val name: String = "fips_140_key_store_password"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        /**
         * Declares only the name; no allowed values are listed here.
         */
        object EventSeverity: ConnectionInfoParameter() {
            override val name: String = "event_severity"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectLun: ConnectionInfoParameter() {
            override val name: String = "collect_lun"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectSvm: ConnectionInfoParameter() {
            override val name: String = "collect_svm"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        /**
         * Shares its name string with the Port resource's type; the two objects must be told apart
         * by qualified name.
         */
        object Port: ConnectionInfoParameter() {
            override val name: String = "port"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectNode: ConnectionInfoParameter() {
            override val name: String = "collect_node"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object EnableFips140: ConnectionInfoParameter() {
            override val name: String = "enable_fips_140"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object Password: ConnectionInfoParameter() {
            override val name: String = "password"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        /**
         * Only the name is defined; the value's type, range and default are not set in this code.
         */
        object MaxResourcesPerRequest: ConnectionInfoParameter() {
            override val name: String = "max_resources_per_request"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectPort: ConnectionInfoParameter() {
            override val name: String = "collect_port"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectNamespace: ConnectionInfoParameter() {
            override val name: String = "collect_namespace"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object Fips140TrustStorePassword: ConnectionInfoParameter() {
            override val name: String = "fips_140_trust_store_password"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object MaxEvents: ConnectionInfoParameter() {
            override val name: String = "max_events"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectLif: ConnectionInfoParameter() {
            override val name: String = "collect_lif"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        /**
         * No unit or default is attached to this parameter here.
         */
        object RequestTimeout: ConnectionInfoParameter() {
            override val name: String = "request_timeout"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object Username: ConnectionInfoParameter() {
            override val name: String = "username"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectVolume: ConnectionInfoParameter() {
            override val name: String = "collect_volume"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectQtree: ConnectionInfoParameter() {
            override val name: String = "collect_qtree"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        /**
         * Only the name is defined; no limit value lives in this object.
         */
        object MaxConcurrentRequests: ConnectionInfoParameter() {
            override val name: String = "max_concurrent_requests"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectQosPolicyGroup: ConnectionInfoParameter() {
            override val name: String = "collect_qos_policy_group"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectNfsExport: ConnectionInfoParameter() {
            override val name: String = "collect_nfs_export"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        /**
         * Declares only the parameter name; the form of its value is not described here.
         */
        object SslConfig: ConnectionInfoParameter() {
            override val name: String = "ssl_config"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        /**
         * Declared last, although the alphabetical list in connectionInfoParameters places it
         * among the H entries.
         */
        object Host: ConnectionInfoParameter() {
            override val name: String = "host"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }
    }

    /**
     * Sealed with no subclasses, so NetappOcum.errors stays empty. Inside NetappOcum the bare name
     * Error refers to this class, not to kotlin.Error, so code here that needs the standard one
     * must qualify it.
     */
    sealed class Error : IExUnoErrorDefRef
}
