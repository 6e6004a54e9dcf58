package com.garterel.vrealize.adapter.netapp.hci.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

public object NetappSolidfire : IExUnoDataCollectorDefRef {
    override val type: String = "NETAPP_SOLIDFIRE"

    public sealed class Resource : IExUnoResourceDefRef {
        public object Vvol : Resource() {
            override val type: String = "vvol"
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
                    Metric.ParentVvolId,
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
                    Metric.SnapshotId,
                    Metric.Status,
                    Metric.StorageContainerId,
                    Metric.Throttle,
                    Metric.UnalignedReads,
                    Metric.UnalignedWrites,
                    Metric.Uuid,
                    Metric.VmwareContainerId,
                    Metric.VmwareGuestOsType,
                    Metric.VmwareVmId,
                    Metric.VmwareVvolAllocationType,
                    Metric.VmwareVvolName,
                    Metric.VmwareVvolNamespace,
                    Metric.VmwareVvolProfile,
                    Metric.VmwareVvolType,
                    Metric.VolumeId,
                    Metric.VolumeUtilization,
                    Metric.VvolId,
                    Metric.VvolStatus,
                    Metric.VvolType,
                    Metric.WriteLatency,
                    Metric.WriteOperations,
                    Metric.Writes,
                    Metric.ZeroBlocks
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
    
            )

            public sealed class Metric : IExUnoMetricDefRef {
                public object Access : Metric() {
                    override val type: String = "access"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object AccountId : Metric() {
                    override val type: String = "account_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object ActualIops : Metric() {
                    override val type: String = "actual_iops"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object AverageIopsSize : Metric() {
                    override val type: String = "average_iops_size"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object BlockSize : Metric() {
                    override val type: String = "block_size"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object BurstIopsCredit : Metric() {
                    override val type: String = "burst_iops_credit"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object ClientQueueDepth : Metric() {
                    override val type: String = "client_queue_depth"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object Enable512ByteSectorEmulation : Metric() {
                    override val type: String = "enable_512_byte_sector_emulation"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object Iqn : Metric() {
                    override val type: String = "iqn"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object Latency : Metric() {
                    override val type: String = "latency"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object NonZeroBlocks : Metric() {
                    override val type: String = "non_zero_blocks"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object ParentVvolId : Metric() {
                    override val type: String = "parent_vvol_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object QosBurstIops : Metric() {
                    override val type: String = "qos_burst_iops"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object QosBurstTime : Metric() {
                    override val type: String = "qos_burst_time"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object QosMaxIops : Metric() {
                    override val type: String = "qos_max_iops"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object QosMinIops : Metric() {
                    override val type: String = "qos_min_iops"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object ReadLatency : Metric() {
                    override val type: String = "read_latency"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object ReadOperations : Metric() {
                    override val type: String = "read_operations"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object Reads : Metric() {
                    override val type: String = "reads"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object ScsiEuiDeviceId : Metric() {
                    override val type: String = "scsi_eui_device_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object ScsiNaaDeviceId : Metric() {
                    override val type: String = "scsi_naa_device_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object Size : Metric() {
                    override val type: String = "size"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object SnapshotId : Metric() {
                    override val type: String = "snapshot_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object StorageContainerId : Metric() {
                    override val type: String = "storage_container_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object Throttle : Metric() {
                    override val type: String = "throttle"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object UnalignedReads : Metric() {
                    override val type: String = "unaligned_reads"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object UnalignedWrites : Metric() {
                    override val type: String = "unaligned_writes"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object Uuid : Metric() {
                    override val type: String = "uuid"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object VmwareContainerId : Metric() {
                    override val type: String = "vmware_container_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object VmwareGuestOsType : Metric() {
                    override val type: String = "vmware_guest_os_type"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object VmwareVmId : Metric() {
                    override val type: String = "vmware_vm_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object VmwareVvolAllocationType : Metric() {
                    override val type: String = "vmware_vvol_allocation_type"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object VmwareVvolName : Metric() {
                    override val type: String = "vmware_vvol_name"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object VmwareVvolNamespace : Metric() {
                    override val type: String = "vmware_vvol_namespace"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object VmwareVvolProfile : Metric() {
                    override val type: String = "vmware_vvol_profile"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object VmwareVvolType : Metric() {
                    override val type: String = "vmware_vvol_type"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object VolumeId : Metric() {
                    override val type: String = "volume_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object VolumeUtilization : Metric() {
                    override val type: String = "volume_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object VvolId : Metric() {
                    override val type: String = "vvol_id"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object VvolStatus : Metric() {
                    override val type: String = "vvol_status"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object VvolType : Metric() {
                    override val type: String = "vvol_type"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object WriteLatency : Metric() {
                    override val type: String = "write_latency"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object WriteOperations : Metric() {
                    override val type: String = "write_operations"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object Writes : Metric() {
                    override val type: String = "writes"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

                public object ZeroBlocks : Metric() {
                    override val type: String = "zero_blocks"
                    override val resource: IExUnoResourceDefRef = Resource.Vvol
                }

            }
        }

    }
}
