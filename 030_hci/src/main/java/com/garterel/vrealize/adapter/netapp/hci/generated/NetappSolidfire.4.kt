package com.garterel.vrealize.adapter.netapp.hci.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Definitions for the storage node resource and its metrics; each metric is a
// singleton carrying its type name and owning resource.
object NetappSolidfire : IExUnoDataCollectorDefRef {

    override val type: String = "netapp_solidfire"

    sealed class Resource : IExUnoResourceDefRef {

        object StorageNode : Resource() {

            override val type: String = "storage_node"

            sealed class Metric : IExUnoMetricDefRef {

                object ChassisType : Metric() {
                    override val type: String = "chassis_type"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object ClusterIn : Metric() {
                    override val type: String = "cluster_in"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object ClusterInterface : Metric() {
                    override val type: String = "cluster_interface"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object ClusterIpAddress : Metric() {
                    override val type: String = "cluster_ip_address"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object ClusterOut : Metric() {
                    override val type: String = "cluster_out"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object CpuModel : Metric() {
                    override val type: String = "cpu_model"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object CpuUsage : Metric() {
                    override val type: String = "cpu_usage"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object FibreChannelServiceId : Metric() {
                    override val type: String = "fibre_channel_service_id"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object FibreChannelTargetPortGroup : Metric() {
                    override val type: String = "fibre_channel_target_port_group"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object ManagementIn : Metric() {
                    override val type: String = "management_in"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object ManagementInterface : Metric() {
                    override val type: String = "management_interface"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object ManagementIp : Metric() {
                    override val type: String = "management_ip"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object ManagementOut : Metric() {
                    override val type: String = "management_out"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object MasterServiceId : Metric() {
                    override val type: String = "master_service_id"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object Model : Metric() {
                    override val type: String = "model"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object NetworkUtilizationCluster : Metric() {
                    override val type: String = "network_utilization_cluster"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object NetworkUtilizationStorage : Metric() {
                    override val type: String = "network_utilization_storage"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object NodeId : Metric() {
                    override val type: String = "node_id"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object NodeSlot : Metric() {
                    override val type: String = "node_slot"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object PhysicalMemory : Metric() {
                    override val type: String = "physical_memory"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object PlatformVersion : Metric() {
                    override val type: String = "platform_version"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object ReadLatency : Metric() {
                    override val type: String = "read_latency"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object ReadOperations : Metric() {
                    override val type: String = "read_operations"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object SoftwareVersion : Metric() {
                    override val type: String = "software_version"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object StorageIn : Metric() {
                    override val type: String = "storage_in"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object StorageInterface : Metric() {
                    override val type: String = "storage_interface"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object StorageIp : Metric() {
                    override val type: String = "storage_ip"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object StorageOut : Metric() {
                    override val type: String = "storage_out"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object UsedMemory : Metric() {
                    override val type: String = "used_memory"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object Uuid : Metric() {
                    override val type: String = "uuid"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object WriteLatency : Metric() {
                    override val type: String = "write_latency"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
                object WriteOperations : Metric() {
                    override val type: String = "write_operations"
                    override val resource: IExUnoResourceDefRef = StorageNode
                }
            }
        }
    }
}
