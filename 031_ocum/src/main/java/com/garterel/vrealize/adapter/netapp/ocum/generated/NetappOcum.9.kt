package com.garterel.vrealize.adapter.netapp.ocum.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

@Suppress("ClassName")
object NetappOcum : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {
        object QosPolicyGroup : Resource() {
            override val type: String = "qos_policy_group"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AssociatedObjectCount,
                Metric.ClusterId,
                Metric.EnforceFloor,
                Metric.ExpectedLatency,
                Metric.Id,
                Metric.IsAdaptive,
                Metric.IsShared,
                Metric.ManagedByNslm,
                Metric.MaxThroughput,
                Metric.MinAllocation,
                Metric.MinIopsAllocation,
                Metric.MinThroughput,
                Metric.QosPolicyGroupClass,
                Metric.QosPolicyGroup_2,
                Metric.SvmId
            )
            override val events: Set<IExUnoEventDefRef> = setOf()

            sealed class Metric : IExUnoMetricDefRef {
                object AssociatedObjectCount : Metric() {
                    override val type: String = "associated_object_count"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }
                object ClusterId : Metric() {
                    override val type: String = "cluster_id"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }
                object EnforceFloor : Metric() {
                    override val type: String = "enforce_floor"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }
                object ExpectedLatency : Metric() {
                    override val type: String = "expected_latency"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }
                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }
                object IsAdaptive : Metric() {
                    override val type: String = "is_adaptive"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }
                object IsShared : Metric() {
                    override val type: String = "is_shared"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }
                object ManagedByNslm : Metric() {
                    override val type: String = "managed_by_nslm"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }
                object MaxThroughput : Metric() {
                    override val type: String = "max_throughput"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }
                object MinAllocation : Metric() {
                    override val type: String = "min_allocation"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }
                object MinIopsAllocation : Metric() {
                    override val type: String = "min_iops_allocation"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }
                object MinThroughput : Metric() {
                    override val type: String = "min_throughput"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }
                object QosPolicyGroupClass : Metric() {
                    override val type: String = "qos_policy_group_class"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }
                // Suffixed so the metric does not clash with the enclosing resource object's name
                object QosPolicyGroup_2 : Metric() {
                    override val type: String = "qos_policy_group"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }
                object SvmId : Metric() {
                    override val type: String = "svm_id"
                    override val resource: IExUnoResourceDefRef = QosPolicyGroup
                }
            }

        }
    }

}
