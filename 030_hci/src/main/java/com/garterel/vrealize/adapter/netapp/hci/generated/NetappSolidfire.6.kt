package com.garterel.vrealize.adapter.netapp.hci.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/** NetappSolidfire definition reference */
object NetappSolidfire : IExUnoDataCollectorDefRef {

    // region Resources

    /** Base Resource for all resources in the [NetappSolidfire] definition */
    sealed class Resource : IExUnoResourceDefRef {

        /** [Resource] [Volume] definition reference */
        object Volume : Resource() {

            // region Metrics

            /** Base Metric for all metrics in the [NetappSolidfire].[Volume] definition */
            sealed class Metric : IExUnoMetricDefRef {

                /** [Metric] [Access] definition reference */
                object Access : Metric() {
                    override val type: String = "access"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [AccountId] definition reference */
                object AccountId : Metric() {
                    override val type: String = "account_id"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [ActualIops] definition reference */
                object ActualIops : Metric() {
                    override val type: String = "actual_iops"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [AverageIopsSize] definition reference */
                object AverageIopsSize : Metric() {
                    override val type: String = "average_iops_size"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [BlockSize] definition reference */
                object BlockSize : Metric() {
                    override val type: String = "block_size"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [BurstIopsCredit] definition reference */
                object BurstIopsCredit : Metric() {
                    override val type: String = "burst_iops_credit"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [ClientQueueDepth] definition reference */
                object ClientQueueDepth : Metric() {
                    override val type: String = "client_queue_depth"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [Enable512ByteSectorEmulation] definition reference */
                object Enable512ByteSectorEmulation : Metric() {
                    override val type: String = "enable_512_byte_sector_emulation"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [Iqn] definition reference */
                object Iqn : Metric() {
                    override val type: String = "iqn"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [Latency] definition reference */
                object Latency : Metric() {
                    override val type: String = "latency"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [Name] definition reference */
                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [NonZeroBlocks] definition reference */
                object NonZeroBlocks : Metric() {
                    override val type: String = "non_zero_blocks"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [QosBurstIops] definition reference */
                object QosBurstIops : Metric() {
                    override val type: String = "qos_burst_iops"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [QosBurstTime] definition reference */
                object QosBurstTime : Metric() {
                    override val type: String = "qos_burst_time"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [QosMaxIops] definition reference */
                object QosMaxIops : Metric() {
                    override val type: String = "qos_max_iops"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [QosMinIops] definition reference */
                object QosMinIops : Metric() {
                    override val type: String = "qos_min_iops"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [ReadLatency] definition reference */
                object ReadLatency : Metric() {
                    override val type: String = "read_latency"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [ReadOperations] definition reference */
                object ReadOperations : Metric() {
                    override val type: String = "read_operations"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [Reads] definition reference */
                object Reads : Metric() {
                    override val type: String = "reads"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [ScsiEuiDeviceId] definition reference */
                object ScsiEuiDeviceId : Metric() {
                    override val type: String = "scsi_eui_device_id"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [ScsiNaaDeviceId] definition reference */
                object ScsiNaaDeviceId : Metric() {
                    override val type: String = "scsi_naa_device_id"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [Size] definition reference */
                object Size : Metric() {
                    override val type: String = "size"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [Status] definition reference */
                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [Throttle] definition reference */
                object Throttle : Metric() {
                    override val type: String = "throttle"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [UnalignedReads] definition reference */
                object UnalignedReads : Metric() {
                    override val type: String = "unaligned_reads"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [UnalignedWrites] definition reference */
                object UnalignedWrites : Metric() {
                    override val type: String = "unaligned_writes"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [Uuid] definition reference */
                object Uuid : Metric() {
                    override val type: String = "uuid"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [VolumeId] definition reference */
                object VolumeId : Metric() {
                    override val type: String = "volume_id"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [VolumeUtilization] definition reference */
                object VolumeUtilization : Metric() {
                    override val type: String = "volume_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [WriteLatency] definition reference */
                object WriteLatency : Metric() {
                    override val type: String = "write_latency"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [WriteOperations] definition reference */
                object WriteOperations : Metric() {
                    override val type: String = "write_operations"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [Writes] definition reference */
                object Writes : Metric() {
                    override val type: String = "writes"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }


                /** [Metric] [ZeroBlocks] definition reference */
                object ZeroBlocks : Metric() {
                    override val type: String = "zero_blocks"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
            }

            // endregion Metrics

        }
    }

    // endregion Resources
}
