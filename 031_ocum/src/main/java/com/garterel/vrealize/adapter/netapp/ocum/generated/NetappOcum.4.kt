package com.garterel.vrealize.adapter.netapp.ocum.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetappOcum : IExUnoDataCollectorDefRef {
    sealed class Resource : IExUnoResourceDefRef {
        object Lif : Resource() {
            override val type: String = "lif"

            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum

            override val events: Set<IExUnoEventDefRef> = setOf()

            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.ClusterId, Metric.CurrentLocation, Metric.CurrentNodeId, Metric.CurrentPortId, Metric.HomeLocation, Metric.Id, Metric.Iops, Metric.IpAddresses, Metric.Latency, Metric.Name, Metric.NumberOfHours, Metric.Role, Metric.Status, Metric.SvmId, Metric.Throughput, Metric.Type)

            abstract class Metric private constructor() : IExUnoMetricDefRef {
                object ClusterId : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "cluster_id"
                }

                object CurrentLocation : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "current_location"
                }

                object CurrentNodeId : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "current_node_id"
                }

                object CurrentPortId : Metric() {
                    override val resource: IExUnoResourceDefRef = Lif
                    override val type: String = "current_port_id"
                }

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
    }
}
