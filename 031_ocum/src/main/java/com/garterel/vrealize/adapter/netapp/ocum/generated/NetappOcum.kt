package com.garterel.vrealize.adapter.netapp.ocum.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetappOcum : IExUnoDataCollectorDefRef {

    override val type: String = "netapp_ocum"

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

    override val errors: Set<IExUnoErrorDefRef> = setOf(
    )

    sealed class Resource : IExUnoResourceDefRef {

        object Aggregate : Resource() {
            override val type: String = "aggregate"

            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum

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

            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            sealed class Metric : IExUnoMetricDefRef {

                object AvailableData : Metric() {
                    override val type: String = "available_data"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

                object AvailableDataCapacity : Metric() {
                    override val type: String = "available_data_capacity"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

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

                object HaPair : Metric() {
                    override val type: String = "ha_pair"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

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

                object NumberOfHours : Metric() {
                    override val type: String = "number_of_hours"
                    override val resource: IExUnoResourceDefRef = Aggregate
                }

            }
        }

    }
}
