package com.garterel.vrealize.adapter.netapp.ocum.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetappOcum : IExUnoDataCollectorDefRef {

    /**
     *  ***** RESOURCES *****
     */
    sealed class Resource : IExUnoResourceDefRef {

        object Svm : Resource() {
            override val type: String = "svm"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.AvailableCapacity, Metric.ClusterId, Metric.Id, Metric.Iops, Metric.IpAddresses, Metric.Latency, Metric.Name, Metric.NumberOfHours, Metric.Status, Metric.Throughput, Metric.TotalCapacity, Metric.UsedDataCapacity, Metric.UsedData)
            override val events = emptySet<IExUnoEventDefRef>()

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

        object Qtree : Resource() {
            override val type: String = "qtree"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.ClusterFqdn, Metric.ClusterId, Metric.DiskHardLimit, Metric.DiskSoftLimit, Metric.DiskUsedPercentage, Metric.FilesHardLimit, Metric.FilesSoftLimit, Metric.FilesUsedPercentage, Metric.Id, Metric.Name, Metric.QuotaType, Metric.Status, Metric.SvmId, Metric.UserOrGroup, Metric.VolumeId)
            override val events = emptySet<IExUnoEventDefRef>()

            sealed class Metric : IExUnoMetricDefRef {
                object ClusterFqdn : Metric() {
                    override val type: String = "cluster_fqdn"
                    override val resource: IExUnoResourceDefRef = Qtree
                }
                object ClusterId : Metric() {
                    override val type: String = "cluster_id"
                    override val resource: IExUnoResourceDefRef = Qtree
                }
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
    }
}
