package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Arista EOS switch metric definitions: each metric reports a type name and belongs to the
// switch resource.
object BmExunoAristaeos : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {
        object Switch : Resource() {

            sealed class Metric : IExUnoMetricDefRef {
                object PacketsSentAfterDecapsulation : Metric() {
                    override val type = "packets_sent_after_decapsulation"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object PacketsSentToRemoteVteps : Metric() {
                    override val type = "packets_sent_to_remote_vteps"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object PacketsTransmittedAfterEncapsulation : Metric() {
                    override val type = "packets_transmitted_after_encapsulation"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object PhysicalType : Metric() {
                    override val type = "physical_type"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object PortDescriptionTlvEnabled : Metric() {
                    override val type = "port_description_tlv_enabled"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ResyncInProgress : Metric() {
                    override val type = "resync_in_progress"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ResyncPeriod : Metric() {
                    override val type = "resync_period"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object RoutingSupport : Metric() {
                    override val type = "routing_support"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object SerialNumber : Metric() {
                    override val type = "serial_number"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ShowEnvironmentCoolingDetailRevision1ExecutionTime : Metric() {
                    override val type = "show_environment_cooling_detail_revision_1_execution_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ShowInterfacesRevision1ExecutionTime : Metric() {
                    override val type = "show_interfaces_revision_1_execution_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ShowInterfacesSwitchportRevision1ExecutionTime : Metric() {
                    override val type = "show_interfaces_switchport_revision_1_execution_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ShowInterfacesTransceiverDetailRevision1ExecutionTime : Metric() {
                    override val type =
                            "show_interfaces_transceiver_detail_revision_1_execution_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ShowInterfacesTrunkRevision1ExecutionTime : Metric() {
                    override val type = "show_interfaces_trunk_revision_1_execution_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ShowLacpSysIdDetailedRevision1ExecutionTime : Metric() {
                    override val type = "show_lacp_sys_id_detailed_revision_1_execution_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ShowLldpLocalInfoRevision1ExecutionTime : Metric() {
                    override val type = "show_lldp_local_info_revision_1_execution_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ShowLldpNeighborsDetailRevision1ExecutionTime : Metric() {
                    override val type = "show_lldp_neighbors_detail_revision_1_execution_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ShowLldpRevision1ExecutionTime : Metric() {
                    override val type = "show_lldp_revision_1_execution_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ShowMaintenanceInterfaceDetailRevision1ExecutionTime : Metric() {
                    override val type =
                            "show_maintenance_interface_detail_revision_1_execution_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ShowPortChannelDetailedRevision1ExecutionTime : Metric() {
                    override val type = "show_port_channel_detailed_revision_1_execution_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ShowPortChannelSummaryRevision1ExecutionTime : Metric() {
                    override val type = "show_port_channel_summary_revision_1_execution_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ShowPortSecurityInterfaceRevision1ExecutionTime : Metric() {
                    override val type = "show_port_security_interface_revision_1_execution_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ShowServiceVxlanStatusRevision1ExecutionTime : Metric() {
                    override val type = "show_service_vxlan_status_revision_1_execution_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ShowSpanningTreeDetailRevision1ExecutionTime : Metric() {
                    override val type = "show_spanning_tree_detail_revision_1_execution_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ShowSpanningTreeRootDetailRevision1ExecutionTime : Metric() {
                    override val type =
                            "show_spanning_tree_root_detail_revision_1_execution_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ShowSwitchForwardingModeRevision1ExecutionTime : Metric() {
                    override val type =
                            "show_switch_forwarding_mode_revision_1_execution_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ShowVersionDetailRevision1ExecutionTime : Metric() {
                    override val type = "show_version_detail_revision_1_execution_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

            }

        }

    }


}
