package com.garterel.vrealize.adapter.netapp.hci.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetappSolidfire : IExUnoDataCollectorDefRef {

    // region: // Resource

    sealed class Resource : IExUnoResourceDefRef {

    // region: // Resource.Vvol

    object Vvol : Resource() {

        sealed class Metric : IExUnoMetricDefRef {
            object Status : Metric() {
                override val type: String = "status"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object StorageContainerId : Metric() {
                override val type: String = "storage_container_id"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object Throttle : Metric() {
                override val type: String = "throttle"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object UnalignedReads : Metric() {
                override val type: String = "unaligned_reads"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object UnalignedWrites : Metric() {
                override val type: String = "unaligned_writes"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object Uuid : Metric() {
                override val type: String = "uuid"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object VmwareContainerId : Metric() {
                override val type: String = "vmware_container_id"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object VmwareGuestOsType : Metric() {
                override val type: String = "vmware_guest_os_type"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object VmwareVmId : Metric() {
                override val type: String = "vmware_vm_id"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object VmwareVvolAllocationType : Metric() {
                override val type: String = "vmware_vvol_allocation_type"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object VmwareVvolName : Metric() {
                override val type: String = "vmware_vvol_name"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object VmwareVvolNamespace : Metric() {
                override val type: String = "vmware_vvol_namespace"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object VmwareVvolProfile : Metric() {
                override val type: String = "vmware_vvol_profile"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object VmwareVvolType : Metric() {
                override val type: String = "vmware_vvol_type"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object VolumeId : Metric() {
                override val type: String = "volume_id"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object VolumeUtilization : Metric() {
                override val type: String = "volume_utilization"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object VvolId : Metric() {
                override val type: String = "vvol_id"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object VvolStatus : Metric() {
                override val type: String = "vvol_status"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object VvolType : Metric() {
                override val type: String = "vvol_type"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object WriteLatency : Metric() {
                override val type: String = "write_latency"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object WriteOperations : Metric() {
                override val type: String = "write_operations"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object Writes : Metric() {
                override val type: String = "writes"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }

            object ZeroBlocks : Metric() {
                override val type: String = "zero_blocks"
                override val resource: IExUnoResourceDefRef = Resource.Vvol
            }


        }
    }
    // endregion
    }
    // endregion


    // region: // ConnectionInfoParameter

    sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {
        override val dataCollector: IExUnoDataCollectorDefRef = NetappSolidfire

        object Host : ConnectionInfoParameter() {
            override val name: String = "host"
        }

        object Password : ConnectionInfoParameter() {
            override val name: String = "password"
        }

        object Port : ConnectionInfoParameter() {
            override val name: String = "port"
        }

        object SslConfig : ConnectionInfoParameter() {
            override val name: String = "ssl_config"
        }

        object Username : ConnectionInfoParameter() {
            override val name: String = "username"
        }


        // region: // DeclaredOnlyConnectionInfoParameters

        // region: // ConnectionTimeout
        object ConnectionTimeout : ConnectionInfoParameter() {
            override val name: String = "connection_timeout"

        }
        // endregion

        // region: // MinimumEventSeverity
        object MinimumEventSeverity : ConnectionInfoParameter() {
            override val name: String = "minimum_event_severity"

        }
        // endregion

        // endregion DeclaredOnlyConnectionInfoParameters

    }
    // endregion

    // region: // Error

    sealed class Error : IExUnoErrorDefRef {

    }
    // endregion

}
