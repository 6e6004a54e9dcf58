package com.garterel.vrealize.adapter.netapp.ocum.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetappOcum : IExUnoDataCollectorDefRef {
    sealed class Resource : IExUnoResourceDefRef {

        object Volume : Resource() {
            override val type: String = "volume"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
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
            override val events: Set<IExUnoEventDefRef> = emptySet()

            sealed class Metric : IExUnoMetricDefRef {

                /**
                 * Aggregate id
                 */
                object AggregateId : Metric() {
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

            }
        }
    }

}
