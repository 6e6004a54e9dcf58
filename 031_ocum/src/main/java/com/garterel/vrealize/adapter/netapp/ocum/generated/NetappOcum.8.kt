package com.garterel.vrealize.adapter.netapp.ocum.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetappOcum  : IExUnoDataCollectorDefRef {
    sealed class Resource : IExUnoResourceDefRef {
        object Node : Resource() {
            override val type: String = "node"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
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
            override val events: Set<IExUnoEventDefRef> = setOf<IExUnoEventDefRef>(                )

            sealed class Metric: IExUnoMetricDefRef{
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

                object UsedHeadroom : Metric() {
                    override val type: String = "used_headroom"
                    override val resource: IExUnoResourceDefRef = Resource.Node
}

                object Utilization : Metric() {
                    override val type: String = "utilization"
                    override val resource: IExUnoResourceDefRef = Resource.Node
}

            }
        }




        object Port : Resource() {
            override val type: String = "port"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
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
            override val events: Set<IExUnoEventDefRef> = setOf<IExUnoEventDefRef>(                )

            sealed class Metric: IExUnoMetricDefRef{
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


    }

}
