package com.garterel.vrealize.adapter.netapp.ocum.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

@Suppress("ClassName", "SpellCheckingInspection", "unused")
object NetappOcum : IExUnoDataCollectorDefRef {

    override val id = "netapp-ocum"

    sealed class Resource : IExUnoResourceDefRef {

        object Namespace : Resource() {

            override val type = "namespace"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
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
            override val events: Set<IExUnoEventDefRef> = setOf(

            )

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
    }
}
