package com.garterel.vrealize.adapter.netapp.hci.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetappSolidfire : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {


        object StorageNode : Resource() {


            sealed class Event : IExUnoEventDefRef {


                object WarningEvent : Event() {
                    override val type: String = "warning_event"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }


                object InfoEvent : Event() {
                    override val type: String = "info_event"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }


                object CriticalEvent : Event() {
                    override val type: String = "critical_event"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }


                object SeriousEvent : Event() {
                    override val type: String = "serious_event"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
            }
        }


        object Volume : Resource() {
            override val type: String = "volume"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappSolidfire
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.Access,
                    Metric.AccountId,
                    Metric.ActualIops,
                    Metric.AverageIopsSize,
                    Metric.BlockSize,
                    Metric.BurstIopsCredit,
                    Metric.ClientQueueDepth,
                    Metric.Enable512ByteSectorEmulation,
                    Metric.Iqn,
                    Metric.Latency,
                    Metric.Name,
                    Metric.NonZeroBlocks,
                    Metric.QosBurstIops,
                    Metric.QosBurstTime,
                    Metric.QosMaxIops,
                    Metric.QosMinIops,
                    Metric.ReadLatency,
                    Metric.ReadOperations,
                    Metric.Reads,
                    Metric.ScsiEuiDeviceId,
                    Metric.ScsiNaaDeviceId,
                    Metric.Size,
                    Metric.Status,
                    Metric.Throttle,
                    Metric.UnalignedReads,
                    Metric.UnalignedWrites,
                    Metric.Uuid,
                    Metric.VolumeId,
                    Metric.VolumeUtilization,
                    Metric.WriteLatency,
                    Metric.WriteOperations,
                    Metric.Writes,
                    Metric.ZeroBlocks)
            override val events: Set<IExUnoEventDefRef> = setOf()
        }
    }
}
