package com.garterel.vrealize.adapter.lenovo.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoLenovocompute : IExUnoDataCollectorDefRef {

    override val type: String = "lenovocompute"

    sealed class Resource : IExUnoResourceDefRef {

        object ComputeServer : Resource() {

            override val type: String = "compute_server"

            sealed class Metric : IExUnoMetricDefRef {

                object Hostname : Metric() {

                    override val type: String = "hostname"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object HealthStatus : Metric() {

                    override val type: String = "health_status"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object Fqdn : Metric() {

                    override val type: String = "fqdn"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object PowerStatus : Metric() {

                    override val type: String = "power_status"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AccessState : Metric() {

                    override val type: String = "access_state"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object MacAddresses : Metric() {

                    override val type: String = "mac_addresses"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object ProductName : Metric() {

                    override val type: String = "product_name"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object SerialNumber : Metric() {

                    override val type: String = "serial_number"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object DeviceUuid : Metric() {

                    override val type: String = "device_uuid"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object Model : Metric() {

                    override val type: String = "model"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object Type : Metric() {

                    override val type: String = "type"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object ParentUuid : Metric() {

                    override val type: String = "parent_uuid"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object Imm2BackupFirmwareVersion : Metric() {

                    override val type: String = "imm2_backup_firmware_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object Imm2FirmwareVersion : Metric() {

                    override val type: String = "imm2_firmware_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object UefiFirmwareBiosVersion : Metric() {

                    override val type: String = "uefi_firmware_bios_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object UefiBackupFirmwareBiosVersion : Metric() {

                    override val type: String = "uefi_backup_firmware_bios_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object XccFirmwareVersion : Metric() {

                    override val type: String = "xcc_firmware_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object XccBackupFirmwareVersion : Metric() {

                    override val type: String = "xcc_backup_firmware_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object LxpmDiagnosticSoftwareVersion : Metric() {

                    override val type: String = "lxpm_diagnostic_software_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object LxpmLinuxDriversVersion : Metric() {

                    override val type: String = "lxpm_linux_drivers_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object LxpmWindowsDriversVersion : Metric() {

                    override val type: String = "lxpm_windows_drivers_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object DsaDiagnosticSoftwareVersion : Metric() {

                    override val type: String = "dsa_diagnostic_software_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }
            }

            sealed class Event : IExUnoEventDefRef {

                object AdapterCardEventFatal : Event() {

                    override val type: String = "adapter_card_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AdapterCardEventInfo : Event() {

                    override val type: String = "adapter_card_event_info"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AdapterCardEventSerious : Event() {

                    override val type: String = "adapter_card_event_serious"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AdapterCardEventCritical : Event() {

                    override val type: String = "adapter_card_event_critical"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AdapterCardEventWarning : Event() {

                    override val type: String = "adapter_card_event_warning"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AdapterCardEventDebug : Event() {

                    override val type: String = "adapter_card_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AuditEventCritical : Event() {

                    override val type: String = "audit_event_critical"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AuditEventFatal : Event() {

                    override val type: String = "audit_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AuditEventDebug : Event() {

                    override val type: String = "audit_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

            }
        }
    }
}
