package com.garterel.vrealize.adapter.netapp.ocum.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetappOcum : IExUnoDataCollectorDefRef {

    //region data collector

    // type
    override val type: String = "netapp_ocum"

    //endregion

    abstract class Resource : IExUnoResourceDefRef {

        object Aggregate : Resource() {

            abstract class Metric : IExUnoMetricDefRef {

                object OvercommittedCapacity : Metric() {

                    // type
                    override val type: String = "overcommitted_capacity"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object OvercommittedThreshold : Metric() {

                    // type
                    override val type: String = "overcommitted_threshold"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object RaidType : Metric() {

                    // type
                    override val type: String = "raid_type"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object ResourceKey : Metric() {

                    // type
                    override val type: String = "resource_key"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object SnapLockType : Metric() {

                    // type
                    override val type: String = "snap_lock_type"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object SnapshotCopiesReserveFullThreshold : Metric() {

                    // type
                    override val type: String = "snapshot_copies_reserve_full_threshold"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object SnapshotReserveAvailable : Metric() {

                    // type
                    override val type: String = "snapshot_reserve_available"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object SnapshotReserveAvailableCapacity : Metric() {

                    // type
                    override val type: String = "snapshot_reserve_available_capacity"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object SnapshotReserveTotalCapacity : Metric() {

                    // type
                    override val type: String = "snapshot_reserve_total_capacity"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object SnapshotReserveUsed : Metric() {

                    // type
                    override val type: String = "snapshot_reserve_used"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object SnapshotReserveUsedCapacity : Metric() {

                    // type
                    override val type: String = "snapshot_reserve_used_capacity"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object SpaceFullThreshold : Metric() {

                    // type
                    override val type: String = "space_full_threshold"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object SpaceNearlyFullThreshold : Metric() {

                    // type
                    override val type: String = "space_nearly_full_threshold"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object State : Metric() {

                    // type
                    override val type: String = "state"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object Status : Metric() {

                    // type
                    override val type: String = "status"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object Throughput : Metric() {

                    // type
                    override val type: String = "throughput"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object TotalCommitted : Metric() {

                    // type
                    override val type: String = "total_committed"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object TotalDataCapacity : Metric() {

                    // type
                    override val type: String = "total_data_capacity"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object Type : Metric() {

                    // type
                    override val type: String = "type"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object UsedData : Metric() {

                    // type
                    override val type: String = "used_data"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object UsedDataCapacity : Metric() {

                    // type
                    override val type: String = "used_data_capacity"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object UsedHeadroom : Metric() {

                    // type
                    override val type: String = "used_headroom"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

                object Utilization : Metric() {

                    // type
                    override val type: String = "utilization"

                    // resource
                    override val resource: IExUnoResourceDefRef = Resource.Aggregate

                }

            }

        }

        object Cluster : Resource() {

            // dataCollector
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum

            // type
            override val type: String = "cluster"

            // metrics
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

            // events
            override val events: Set<IExUnoEventDefRef> = emptySet()

        }

    }

}
