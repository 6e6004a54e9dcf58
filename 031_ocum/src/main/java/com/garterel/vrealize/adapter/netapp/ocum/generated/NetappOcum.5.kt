package com.garterel.vrealize.adapter.netapp.ocum.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

public object NetappOcum : IExUnoDataCollectorDefRef {

    public sealed class Resource : IExUnoResourceDefRef {

        public object Lun : Resource() {
            override val type: String = "lun"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.AggregateId, Metric.AvailableCapacity, Metric.CapacityUtilization, Metric.ClusterId, Metric.FullPaths, Metric.Id, Metric.Iops, Metric.Latency, Metric.Name, Metric.NodeId, Metric.NumberOfHours, Metric.QosPolicyGroupId, Metric.Status, Metric.SvmId, Metric.Throughput, Metric.TotalCapacity, Metric.UsedCapacity, Metric.VolumeId, Metric.Wwn)
            override val events: Set<IExUnoEventDefRef> = emptySet()

            public sealed class Metric : IExUnoMetricDefRef {

                public object AggregateId : Metric() {
                    override val type: String = "aggregate_id"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                public object AvailableCapacity : Metric() {
                    override val type: String = "available_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                public object CapacityUtilization : Metric() {
                    override val type: String = "capacity_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                public object ClusterId : Metric() {
                    override val type: String = "cluster_id"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                public object FullPaths : Metric() {
                    override val type: String = "full_paths"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                public object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                public object Iops : Metric() {
                    override val type: String = "iops"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                public object Latency : Metric() {
                    override val type: String = "latency"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                public object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                public object NodeId : Metric() {
                    override val type: String = "node_id"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                public object NumberOfHours : Metric() {
                    override val type: String = "number_of_hours"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                public object QosPolicyGroupId : Metric() {
                    override val type: String = "qos_policy_group_id"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                public object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                public object SvmId : Metric() {
                    override val type: String = "svm_id"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                public object Throughput : Metric() {
                    override val type: String = "throughput"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                public object TotalCapacity : Metric() {
                    override val type: String = "total_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                public object UsedCapacity : Metric() {
                    override val type: String = "used_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                public object VolumeId : Metric() {
                    override val type: String = "volume_id"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                public object Wwn : Metric() {
                    override val type: String = "wwn"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }
            }
        }
    }
}
