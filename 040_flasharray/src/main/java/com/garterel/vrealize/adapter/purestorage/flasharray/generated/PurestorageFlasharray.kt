/*
 * Declares, as a tree of singleton objects, the catalogue of what one data collector can report:
 * six resource kinds, the metrics each kind carries, the connection settings the collector
 * accepts, and empty event and error lists. Nothing here fetches or computes data, and every value
 * is a constant string or a set of other objects from the same tree. References run both ways. The
 * root lists its resources and parameters, each resource lists its metrics and names the root as
 * its collector, and each metric names its resource. Code that walks these sets or matches on the
 * sealed types sees only what is listed, so the sets and the nested objects have to be kept in
 * step by hand.
 */
package com.garterel.vrealize.adapter.purestorage.flasharray.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * The root is a Kotlin object, so it has exactly one instance. Every resource and connection
 * parameter below points back at that same instance by identity, which lets code climb from any
 * definition to its collector with a plain reference comparison.
 */
object PurestorageFlasharray : IExUnoDataCollectorDefRef {
    /**
     * This key string is not repeated in any resource, metric or parameter string below. Which
     * collector a definition belongs to is therefore found by following its dataCollector link,
     * not by parsing its own string.
     */
    override val type = "purestorage_flasharray"

    /**
     * Sealed base for the six resource kinds, all declared in this file. Because the hierarchy is
     * sealed, a when over Resource can be exhaustive. Adding a seventh kind means adding its
     * object here, adding it to the root's resources set, and adding a branch to any such
     * exhaustive when.
     */
    sealed class Resource : IExUnoResourceDefRef {
        /**
         * The array-level resource is the widest of the six, with 37 metrics. It is the only kind
         * whose metrics count other resource kinds, such as hosts, host groups, volumes, volume
         * groups and protection groups. It is also the only kind with hostname, id, revision and
         * version entries.
         */
        object Array : Resource() {
            /**
             * The six resource type strings are "array", "host", "host_group", "protection_group",
             * "volume" and "volume_group", all distinct. Within this collector, a resource type
             * string therefore maps to exactly one resource object.
             */
            override val type = "array"

            /**
             * Typed as the collector interface rather than as the concrete object, so callers of
             * this property see only the interface contract. The value is the single root
             * instance, the same one every other resource and parameter in the file refers to.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = PurestorageFlasharray

            /**
             * Unqualified Metric here resolves to Array's own nested Metric class, not to the
             * same-named classes under the other resources, so this set can hold only array
             * metrics. It lists all 37 nested objects. setOf keeps the listed order for iteration,
             * and because objects compare by identity a repeated entry would collapse into one. A
             * nested metric left out of this set still exists as a type but is invisible to
             * anything that walks the set.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.Capacity,
                Metric.DataReductionRatio,
                Metric.DataReduction,
                Metric.HostCount,
                Metric.HostGroupCount,
                Metric.Hostname,
                Metric.Id,
                Metric.Parity,
                Metric.ProtectionGroupCount,
                Metric.ProtectionGroupSnapshotCount,
                Metric.QueueDepth,
                Metric.ReadBandwidth,
                Metric.ReadIops,
                Metric.ReadLatency,
                Metric.Revision,
                Metric.SanReadLatency,
                Metric.SanWriteLatency,
                Metric.SharedSpace,
                Metric.SnapshotSpaceRatio,
                Metric.SnapshotSpace,
                Metric.SystemSpace,
                Metric.ThinProvisioning,
                Metric.TotalBandwidth,
                Metric.TotalIops,
                Metric.TotalProvisionedSpace,
                Metric.TotalReductionRatio,
                Metric.TotalReduction,
                Metric.TotalUsedSpaceRatio,
                Metric.TotalUsedSpace,
                Metric.Version,
                Metric.VolumeCount,
                Metric.VolumeGroupCount,
                Metric.VolumeSnapshotCount,
                Metric.VolumeSpace,
                Metric.WriteBandwidth,
                Metric.WriteIops,
                Metric.WriteLatency
            )
            /**
             * No events are defined for arrays. The empty setOf() gives a read-only empty set, so
             * iterating it does nothing, and nothing can be added through this reference.
             */
            override val events: Set<IExUnoEventDefRef> = setOf()

            /**
             * Sealed base for array metrics; each subtype fixes a snake_case type string and the
             * resource it belongs to. The strings repeat across resources: "read_iops", for
             * example, appears under five kinds. A type string is therefore unique only within one
             * resource, and either the metric object itself or the pair of resource and string
             * identifies a metric.
             */
            sealed class Metric : IExUnoMetricDefRef {

                // Capacity is declared only for arrays; none of the other five kinds has a
                // capacity metric.
                object Capacity : Metric() {
                    override val type = "capacity"

                    /**
                     * Points back at the enclosing resource, which closes a cycle: Resource.Array
                     * lists Capacity in its metrics, and Capacity names Resource.Array. Both are
                     * objects initialized on first access, so touching either one pulls in the
                     * other. The two links must agree, or a walk from a metric to its resource and
                     * back will not find the metric.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object DataReduction : Metric() {
                    override val type = "data_reduction"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                // The ratio is its own object with its own string and is not derived from
                // DataReduction above. This file declares names only, and nothing here relates the
                // two values. The same plain-and-ratio split recurs for total reduction, and on
                // some kinds for snapshot space and total used space.
                object DataReductionRatio : Metric() {
                    override val type = "data_reduction_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                // HostCount and HostGroupCount are ordinary metrics of the array, not links.
                // Nothing in these definitions ties either count to the number of Host or
                // HostGroup resources actually collected.
                object HostCount : Metric() {
                    override val type = "host_count"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object HostGroupCount : Metric() {
                    override val type = "host_group_count"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                // The definitions carry no value type or unit: each metric object holds only a
                // string and a resource. An identity entry like this one therefore looks the same
                // as a capacity or latency figure to code that sees only these objects.
                object Hostname : Metric() {
                    override val type = "hostname"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object Id : Metric() {
                    override val type = "id"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object Parity : Metric() {
                    override val type = "parity"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                // ProtectionGroupCount and ProtectionGroupSnapshotCount belong to the array.
                // ProtectionGroup itself has a separate SnapshotCount metric with the string
                // "snapshot_count", which is a different object from this one.
                object ProtectionGroupCount : Metric() {
                    override val type = "protection_group_count"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object ProtectionGroupSnapshotCount : Metric() {
                    override val type = "protection_group_snapshot_count"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                // QueueDepth is declared only on arrays; no host, group or volume kind has a queue
                // depth entry.
                object QueueDepth : Metric() {
                    override val type = "queue_depth"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object ReadBandwidth : Metric() {
                    override val type = "read_bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object ReadIops : Metric() {
                    override val type = "read_iops"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object ReadLatency : Metric() {
                    override val type = "read_latency"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                // Revision and Version (further down) are two distinct array-only metrics with
                // distinct strings. Neither is an alias for the other.
                object Revision : Metric() {
                    override val type = "revision"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                // On all five kinds that carry ReadLatency, the SAN variant is declared alongside
                // it as a separate metric with its own string. The same holds for write latency,
                // so each of those kinds has four latency entries.
                object SanReadLatency : Metric() {
                    override val type = "san_read_latency"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object SanWriteLatency : Metric() {
                    override val type = "san_write_latency"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                // SharedSpace and SystemSpace appear only at array level; no host, group or volume
                // kind declares either string.
                object SharedSpace : Metric() {
                    override val type = "shared_space"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object SnapshotSpace : Metric() {
                    override val type = "snapshot_space"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                // SnapshotSpaceRatio exists only for arrays and volumes. Hosts, host groups and
                // protection groups have SnapshotSpace without a ratio, and volume groups have
                // neither.
                object SnapshotSpaceRatio : Metric() {
                    override val type = "snapshot_space_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object SystemSpace : Metric() {
                    override val type = "system_space"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object ThinProvisioning : Metric() {
                    override val type = "thin_provisioning"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object TotalBandwidth : Metric() {
                    override val type = "total_bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object TotalIops : Metric() {
                    override val type = "total_iops"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                // Arrays use the string "total_provisioned_space", while Host, HostGroup, Volume
                // and VolumeGroup use "provisioned_space". A lookup by string across kinds has to
                // account for both.
                object TotalProvisionedSpace : Metric() {
                    override val type = "total_provisioned_space"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object TotalReduction : Metric() {
                    override val type = "total_reduction"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object TotalReductionRatio : Metric() {
                    override val type = "total_reduction_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object TotalUsedSpace : Metric() {
                    override val type = "total_used_space"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                // TotalUsedSpace and its ratio are declared for arrays, hosts, host groups and
                // volumes. Volume groups instead carry VolumeUsedSpace, and protection groups have
                // no used-space entry.
                object TotalUsedSpaceRatio : Metric() {
                    override val type = "total_used_space_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object Version : Metric() {
                    override val type = "version"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                // VolumeCount, VolumeGroupCount and VolumeSnapshotCount are counts held by the
                // array. The Volume resource keeps its own per-volume SnapshotCount under a
                // different class.
                object VolumeCount : Metric() {
                    override val type = "volume_count"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object VolumeGroupCount : Metric() {
                    override val type = "volume_group_count"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object VolumeSnapshotCount : Metric() {
                    override val type = "volume_snapshot_count"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object VolumeSpace : Metric() {
                    override val type = "volume_space"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object WriteBandwidth : Metric() {
                    override val type = "write_bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object WriteIops : Metric() {
                    override val type = "write_iops"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }

                object WriteLatency : Metric() {
                    override val type = "write_latency"

                    override val resource: IExUnoResourceDefRef = Resource.Array
                }
            }
        }

        /**
         * Host resource. Its type string "host" also appears as the string of the Host_2 metric
         * and as the name of a connection parameter. Those belong to different interfaces and
         * different sets, so a match on the bare string is ambiguous unless the kind is known.
         */
        object Host : Resource() {
            override val type = "host"

            override val dataCollector: IExUnoDataCollectorDefRef = PurestorageFlasharray

            /**
             * These 23 entries cover all of Host's nested metrics; unqualified Metric resolves to
             * Host.Metric, as it does under Array. Host is the only kind that lists Iqns and Wwns.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.DataReductionRatio,
                Metric.DataReduction,
                Metric.Host_2,
                Metric.Iqns,
                Metric.ProvisionedSpace,
                Metric.ReadBandwidth,
                Metric.ReadIops,
                Metric.ReadLatency,
                Metric.SanReadLatency,
                Metric.SanWriteLatency,
                Metric.SnapshotSpace,
                Metric.ThinProvisioning,
                Metric.TotalBandwidth,
                Metric.TotalIops,
                Metric.TotalReductionRatio,
                Metric.TotalReduction,
                Metric.TotalUsedSpaceRatio,
                Metric.TotalUsedSpace,
                Metric.VolumeSpace,
                Metric.WriteBandwidth,
                Metric.WriteIops,
                Metric.WriteLatency,
                Metric.Wwns
            )
            /**
             * Hosts, like every resource here, define no events; the set is empty and read-only.
             */
            override val events: Set<IExUnoEventDefRef> = setOf()

            /**
             * Sealed base for host metrics. The subtype names mirror those under Array but are
             * different classes. Resource.Host.Metric.ReadIops and Resource.Array.Metric.ReadIops
             * are never equal even though both report "read_iops".
             */
            sealed class Metric : IExUnoMetricDefRef {

                object DataReduction : Metric() {
                    override val type = "data_reduction"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object DataReductionRatio : Metric() {
                    override val type = "data_reduction_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                // The Kotlin name carries a suffix but the reported string is plain "host". Code
                // that finds metrics by string must use "host", not the object name.
                object Host_2 : Metric() {
                    override val type = "host"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                // Iqns and Wwns further down are declared only for hosts; no other resource kind
                // lists either string.
                object Iqns : Metric() {
                    override val type = "iqns"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object ProvisionedSpace : Metric() {
                    override val type = "provisioned_space"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object ReadBandwidth : Metric() {
                    override val type = "read_bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object ReadIops : Metric() {
                    override val type = "read_iops"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object ReadLatency : Metric() {
                    override val type = "read_latency"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object SanReadLatency : Metric() {
                    override val type = "san_read_latency"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object SanWriteLatency : Metric() {
                    override val type = "san_write_latency"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object SnapshotSpace : Metric() {
                    override val type = "snapshot_space"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object ThinProvisioning : Metric() {
                    override val type = "thin_provisioning"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object TotalBandwidth : Metric() {
                    override val type = "total_bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object TotalIops : Metric() {
                    override val type = "total_iops"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object TotalReduction : Metric() {
                    override val type = "total_reduction"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object TotalReductionRatio : Metric() {
                    override val type = "total_reduction_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object TotalUsedSpace : Metric() {
                    override val type = "total_used_space"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object TotalUsedSpaceRatio : Metric() {
                    override val type = "total_used_space_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object VolumeSpace : Metric() {
                    override val type = "volume_space"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object WriteBandwidth : Metric() {
                    override val type = "write_bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object WriteIops : Metric() {
                    override val type = "write_iops"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object WriteLatency : Metric() {
                    override val type = "write_latency"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }

                object Wwns : Metric() {
                    override val type = "wwns"

                    override val resource: IExUnoResourceDefRef = Resource.Host
                }
            }
        }

        /**
         * HostGroup has 21 metrics, worked out from Host's 23: it drops Host_2, Iqns and Wwns and
         * adds Name. So 23 - 3 + 1 = 21.
         */
        object HostGroup : Resource() {
            override val type = "host_group"

            override val dataCollector: IExUnoDataCollectorDefRef = PurestorageFlasharray

            /**
             * Unqualified Metric again resolves to the nested HostGroup.Metric, so every entry
             * here reports Resource.HostGroup as its resource. All 21 nested objects are listed.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.DataReductionRatio,
                Metric.DataReduction,
                Metric.Name,
                Metric.ProvisionedSpace,
                Metric.ReadBandwidth,
                Metric.ReadIops,
                Metric.ReadLatency,
                Metric.SanReadLatency,
                Metric.SanWriteLatency,
                Metric.SnapshotSpace,
                Metric.ThinProvisioning,
                Metric.TotalBandwidth,
                Metric.TotalIops,
                Metric.TotalReductionRatio,
                Metric.TotalReduction,
                Metric.TotalUsedSpaceRatio,
                Metric.TotalUsedSpace,
                Metric.VolumeSpace,
                Metric.WriteBandwidth,
                Metric.WriteIops,
                Metric.WriteLatency
            )
            override val events: Set<IExUnoEventDefRef> = setOf()

            sealed class Metric : IExUnoMetricDefRef {

                object DataReduction : Metric() {
                    override val type = "data_reduction"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object DataReductionRatio : Metric() {
                    override val type = "data_reduction_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                // Name is declared for HostGroup, ProtectionGroup and VolumeGroup only. Hosts
                // expose their identifier through Host_2's "host" string, arrays through Hostname
                // and Id, and volumes have no name entry at all.
                object Name : Metric() {
                    override val type = "name"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object ProvisionedSpace : Metric() {
                    override val type = "provisioned_space"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object ReadBandwidth : Metric() {
                    override val type = "read_bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object ReadIops : Metric() {
                    override val type = "read_iops"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object ReadLatency : Metric() {
                    override val type = "read_latency"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object SanReadLatency : Metric() {
                    override val type = "san_read_latency"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object SanWriteLatency : Metric() {
                    override val type = "san_write_latency"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object SnapshotSpace : Metric() {
                    override val type = "snapshot_space"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object ThinProvisioning : Metric() {
                    override val type = "thin_provisioning"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object TotalBandwidth : Metric() {
                    override val type = "total_bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object TotalIops : Metric() {
                    override val type = "total_iops"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object TotalReduction : Metric() {
                    override val type = "total_reduction"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object TotalReductionRatio : Metric() {
                    override val type = "total_reduction_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object TotalUsedSpace : Metric() {
                    override val type = "total_used_space"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object TotalUsedSpaceRatio : Metric() {
                    override val type = "total_used_space_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object VolumeSpace : Metric() {
                    override val type = "volume_space"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object WriteBandwidth : Metric() {
                    override val type = "write_bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object WriteIops : Metric() {
                    override val type = "write_iops"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }

                object WriteLatency : Metric() {
                    override val type = "write_latency"

                    override val resource: IExUnoResourceDefRef = Resource.HostGroup
                }
            }
        }

        /**
         * The smallest kind, with 4 metrics. It has no bandwidth, IOPS, latency, reduction or
         * provisioning entries, only a name, snapshot figures and targets.
         */
        object ProtectionGroup : Resource() {
            override val type = "protection_group"

            override val dataCollector: IExUnoDataCollectorDefRef = PurestorageFlasharray

            /**
             * Lists all four nested objects. A walk over protection group metrics yields exactly
             * these four, in this order.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.Name,
                Metric.SnapshotCount,
                Metric.SnapshotSpace,
                Metric.Targets
            )
            override val events: Set<IExUnoEventDefRef> = setOf()

            sealed class Metric : IExUnoMetricDefRef {

                object Name : Metric() {
                    override val type = "name"

                    override val resource: IExUnoResourceDefRef = Resource.ProtectionGroup
                }

                object SnapshotCount : Metric() {
                    override val type = "snapshot_count"

                    override val resource: IExUnoResourceDefRef = Resource.ProtectionGroup
                }

                object SnapshotSpace : Metric() {
                    override val type = "snapshot_space"

                    override val resource: IExUnoResourceDefRef = Resource.ProtectionGroup
                }

                // Targets is declared only for protection groups; no other kind reports a
                // "targets" string.
                object Targets : Metric() {
                    override val type = "targets"

                    override val resource: IExUnoResourceDefRef = Resource.ProtectionGroup
                }
            }
        }

        /**
         * Volume has 26 metrics and is the only kind with CreationTimestamp, NaaId, Serial and
         * SerialNumber. It shares SnapshotCount with ProtectionGroup but no other kind.
         */
        object Volume : Resource() {
            override val type = "volume"

            override val dataCollector: IExUnoDataCollectorDefRef = PurestorageFlasharray

            /**
             * All 26 nested Volume metric objects are listed here. Serial and SerialNumber are
             * both present and count separately toward the 26.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.CreationTimestamp,
                Metric.DataReductionRatio,
                Metric.DataReduction,
                Metric.NaaId,
                Metric.ProvisionedSpace,
                Metric.ReadBandwidth,
                Metric.ReadIops,
                Metric.ReadLatency,
                Metric.SanReadLatency,
                Metric.SanWriteLatency,
                Metric.SerialNumber,
                Metric.Serial,
                Metric.SnapshotCount,
                Metric.SnapshotSpaceRatio,
                Metric.SnapshotSpace,
                Metric.ThinProvisioning,
                Metric.TotalBandwidth,
                Metric.TotalIops,
                Metric.TotalReductionRatio,
                Metric.TotalReduction,
                Metric.TotalUsedSpaceRatio,
                Metric.TotalUsedSpace,
                Metric.VolumeSpace,
                Metric.WriteBandwidth,
                Metric.WriteIops,
                Metric.WriteLatency
            )
            override val events: Set<IExUnoEventDefRef> = setOf()

            sealed class Metric : IExUnoMetricDefRef {

                // CreationTimestamp is carried only by volumes. As with every metric here, no
                // value type or format is recorded for it.
                object CreationTimestamp : Metric() {
                    override val type = "creation_timestamp"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object DataReduction : Metric() {
                    override val type = "data_reduction"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object DataReductionRatio : Metric() {
                    override val type = "data_reduction_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                // NaaId appears only under Volume; no other kind declares a "naa_id" string.
                object NaaId : Metric() {
                    override val type = "naa_id"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object ProvisionedSpace : Metric() {
                    override val type = "provisioned_space"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object ReadBandwidth : Metric() {
                    override val type = "read_bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object ReadIops : Metric() {
                    override val type = "read_iops"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object ReadLatency : Metric() {
                    override val type = "read_latency"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object SanReadLatency : Metric() {
                    override val type = "san_read_latency"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object SanWriteLatency : Metric() {
                    override val type = "san_write_latency"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                // Serial and SerialNumber are two objects with the strings "serial" and
                // "serial_number". They are distinct metrics, and a lookup for one never returns
                // the other.
                object Serial : Metric() {
                    override val type = "serial"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object SerialNumber : Metric() {
                    override val type = "serial_number"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object SnapshotCount : Metric() {
                    override val type = "snapshot_count"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object SnapshotSpace : Metric() {
                    override val type = "snapshot_space"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object SnapshotSpaceRatio : Metric() {
                    override val type = "snapshot_space_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object ThinProvisioning : Metric() {
                    override val type = "thin_provisioning"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object TotalBandwidth : Metric() {
                    override val type = "total_bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object TotalIops : Metric() {
                    override val type = "total_iops"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object TotalReduction : Metric() {
                    override val type = "total_reduction"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object TotalReductionRatio : Metric() {
                    override val type = "total_reduction_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object TotalUsedSpace : Metric() {
                    override val type = "total_used_space"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object TotalUsedSpaceRatio : Metric() {
                    override val type = "total_used_space_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object VolumeSpace : Metric() {
                    override val type = "volume_space"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object WriteBandwidth : Metric() {
                    override val type = "write_bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object WriteIops : Metric() {
                    override val type = "write_iops"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }

                object WriteLatency : Metric() {
                    override val type = "write_latency"

                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
            }
        }

        /**
         * VolumeGroup has 19 metrics. It has no snapshot space and no total used space entries,
         * and it alone carries VolumeUsedSpace.
         */
        object VolumeGroup : Resource() {
            override val type = "volume_group"

            override val dataCollector: IExUnoDataCollectorDefRef = PurestorageFlasharray

            /**
             * Lists all 19 nested VolumeGroup metric objects; unqualified Metric resolves to
             * VolumeGroup.Metric.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.DataReductionRatio,
                Metric.DataReduction,
                Metric.Name,
                Metric.ProvisionedSpace,
                Metric.ReadBandwidth,
                Metric.ReadIops,
                Metric.ReadLatency,
                Metric.SanReadLatency,
                Metric.SanWriteLatency,
                Metric.ThinProvisioning,
                Metric.TotalBandwidth,
                Metric.TotalIops,
                Metric.TotalReductionRatio,
                Metric.TotalReduction,
                Metric.VolumeSpace,
                Metric.VolumeUsedSpace,
                Metric.WriteBandwidth,
                Metric.WriteIops,
                Metric.WriteLatency
            )
            override val events: Set<IExUnoEventDefRef> = setOf()

            sealed class Metric : IExUnoMetricDefRef {

                object DataReduction : Metric() {
                    override val type = "data_reduction"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }

                object DataReductionRatio : Metric() {
                    override val type = "data_reduction_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }

                object Name : Metric() {
                    override val type = "name"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }

                object ProvisionedSpace : Metric() {
                    override val type = "provisioned_space"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }

                object ReadBandwidth : Metric() {
                    override val type = "read_bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }

                object ReadIops : Metric() {
                    override val type = "read_iops"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }

                object ReadLatency : Metric() {
                    override val type = "read_latency"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }

                object SanReadLatency : Metric() {
                    override val type = "san_read_latency"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }

                object SanWriteLatency : Metric() {
                    override val type = "san_write_latency"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }

                object ThinProvisioning : Metric() {
                    override val type = "thin_provisioning"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }

                object TotalBandwidth : Metric() {
                    override val type = "total_bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }

                object TotalIops : Metric() {
                    override val type = "total_iops"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }

                object TotalReduction : Metric() {
                    override val type = "total_reduction"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }

                object TotalReductionRatio : Metric() {
                    override val type = "total_reduction_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }

                object VolumeSpace : Metric() {
                    override val type = "volume_space"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }

                // VolumeUsedSpace is declared only for volume groups. Its string
                // "volume_used_space" differs from the "total_used_space" used by arrays, hosts,
                // host groups and volumes.
                object VolumeUsedSpace : Metric() {
                    override val type = "volume_used_space"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }

                object WriteBandwidth : Metric() {
                    override val type = "write_bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }

                object WriteIops : Metric() {
                    override val type = "write_iops"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }

                object WriteLatency : Metric() {
                    override val type = "write_latency"

                    override val resource: IExUnoResourceDefRef = Resource.VolumeGroup
                }
            }
        }
    }

    /**
     * Sealed base for connection settings. Unlike metrics, these expose a name instead of a type
     * and link only to the collector, not to any resource. Each object holds just the setting's
     * key; no default or value is stored here.
     */
    sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {
        /**
         * ApiVersion and MinimumApiVersion are separate settings with separate keys; nothing in
         * this file relates their values.
         */
        object ApiVersion : ConnectionInfoParameter() {
            override val name = "api_version"

            override val dataCollector: IExUnoDataCollectorDefRef = PurestorageFlasharray
        }

        /**
         * ConnectionTimeout declares only the key "connection_timeout". Its unit and default are
         * not defined in this file.
         */
        object ConnectionTimeout : ConnectionInfoParameter() {
            override val name = "connection_timeout"

            override val dataCollector: IExUnoDataCollectorDefRef = PurestorageFlasharray
        }

        /**
         * The key "host" matches the Host resource type string. The two are different objects
         * implementing different interfaces, so comparing objects, not strings, keeps them apart.
         */
        object Host : ConnectionInfoParameter() {
            override val name = "host"

            override val dataCollector: IExUnoDataCollectorDefRef = PurestorageFlasharray
        }

        /**
         * MaxSimultaneousRequests declares only the key "max_simultaneous_requests"; no limit
         * value lives in this definition.
         */
        object MaxSimultaneousRequests : ConnectionInfoParameter() {
            override val name = "max_simultaneous_requests"

            override val dataCollector: IExUnoDataCollectorDefRef = PurestorageFlasharray
        }

        object MinimumApiVersion : ConnectionInfoParameter() {
            override val name = "minimum_api_version"

            override val dataCollector: IExUnoDataCollectorDefRef = PurestorageFlasharray
        }

        /**
         * Only the key "password" is defined here. No credential value is held by this object.
         */
        object Password : ConnectionInfoParameter() {
            override val name = "password"

            override val dataCollector: IExUnoDataCollectorDefRef = PurestorageFlasharray
        }

        /**
         * Port is a setting separate from Host, so the address and the port number are supplied
         * under two keys.
         */
        object Port : ConnectionInfoParameter() {
            override val name = "port"

            override val dataCollector: IExUnoDataCollectorDefRef = PurestorageFlasharray
        }

        /**
         * SslConfig is a single key, "ssl_config"; how its value is structured is not defined in
         * this file.
         */
        object SslConfig : ConnectionInfoParameter() {
            override val name = "ssl_config"

            override val dataCollector: IExUnoDataCollectorDefRef = PurestorageFlasharray
        }

        object Username : ConnectionInfoParameter() {
            override val name = "username"

            override val dataCollector: IExUnoDataCollectorDefRef = PurestorageFlasharray
        }
    }

    /**
     * Sealed error base with no subtypes. No error object can be listed, which matches the empty
     * errors set at the end of the root.
     */
    sealed class Error : IExUnoErrorDefRef

    /**
     * Lists all six resource objects. The order differs from declaration order, with HostGroup
     * before Host and VolumeGroup before Volume, and setOf keeps this listed order. A resource
     * object left out of this set would still exist but could not be reached by walking from the
     * root.
     */
    override val resources: Set<IExUnoResourceDefRef> = setOf(
        Resource.Array,
        Resource.HostGroup,
        Resource.Host,
        Resource.ProtectionGroup,
        Resource.VolumeGroup,
        Resource.Volume
    )
    /**
     * All nine connection parameter objects are listed. A parameter object not added here would be
     * invisible to code that enumerates the collector's settings.
     */
    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
        ConnectionInfoParameter.ApiVersion,
        ConnectionInfoParameter.ConnectionTimeout,
        ConnectionInfoParameter.Host,
        ConnectionInfoParameter.MaxSimultaneousRequests,
        ConnectionInfoParameter.MinimumApiVersion,
        ConnectionInfoParameter.Password,
        ConnectionInfoParameter.Port,
        ConnectionInfoParameter.SslConfig,
        ConnectionInfoParameter.Username
    )
    /**
     * No errors are defined; the empty set is read-only, and iterating it yields nothing.
     */
    override val errors: Set<IExUnoErrorDefRef> = setOf()
}
