package com.garterel.vrealize.adapter.netapp.ocum.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetappOcum : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object Cluster : Resource() {

            // Metric definitions that belong to the cluster resource.
            sealed class Metric : IExUnoMetricDefRef {

                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }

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

                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Resource.Cluster
                }
            }
        }
    }
}
