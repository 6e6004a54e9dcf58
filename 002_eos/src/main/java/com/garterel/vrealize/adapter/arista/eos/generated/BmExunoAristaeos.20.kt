package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoAristaeos : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object Switch : Resource() {

            sealed class Metric : IExUnoMetricDefRef {

                object EncapsulationPacketsReceived : Metric() {
                    override val type: String = "encapsulation_packets_received"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object EncapsulationTimeouts : Metric() {
                    override val type: String = "encapsulation_timeouts"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object FreeMemory : Metric() {
                    override val type: String = "free_memory"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object HardwareRevision : Metric() {
                    override val type: String = "hardware_revision"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object HighPriorityDataReceivedForEncapsulation : Metric() {
                    override val type: String = "high_priority_data_received_for_encapsulation"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object HighPriorityEncapsulationSendErrors : Metric() {
                    override val type: String = "high_priority_encapsulation_send_errors"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object HighPriorityPacketsReceivedForEncapsulation : Metric() {
                    override val type: String = "high_priority_packets_received_for_encapsulation"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object Ieee8021PortVlanIdTlvEnabled : Metric() {
                    override val type: String = "ieee_802_1_port_vlan_id_tlv_enabled"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object Ieee8021QPacketsReceivedForEncapsulation : Metric() {
                    override val type: String = "ieee_802_1_q_packets_received_for_encapsulation"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object Ieee8023LinkAggregationTlvEnabled : Metric() {
                    override val type: String = "ieee_802_3_link_aggregation_tlv_enabled"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object Ieee8023MaximumFrameSizeTlvEnabled : Metric() {
                    override val type: String = "ieee_802_3_maximum_frame_size_tlv_enabled"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object IndirectRoutingSupport : Metric() {
                    override val type: String = "indirect_routing_support"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object InternalBuildId : Metric() {
                    override val type: String = "internal_build_id"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object InternalVersion : Metric() {
                    override val type: String = "internal_version"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object InternationalVersion : Metric() {
                    override val type: String = "international_version"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object IpToMacBindingsSentToPrimaryMlag : Metric() {
                    override val type: String = "ip_to_mac_bindings_sent_to_primary_mlag"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object IpToMacBindingsSentToSecondaryMlag : Metric() {
                    override val type: String = "ip_to_mac_bindings_sent_to_secondary_mlag"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object LacpSystemId : Metric() {
                    override val type: String = "lacp_system_id"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object LacpSystemPriority : Metric() {
                    override val type: String = "lacp_system_priority"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object LldpReinitializationDelay : Metric() {
                    override val type: String = "lldp_reinitialization_delay"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object LowPriorityDataReceivedForEncapsulation : Metric() {
                    override val type: String = "low_priority_data_received_for_encapsulation"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object LowPriorityEncapsulationSendErrors : Metric() {
                    override val type: String = "low_priority_encapsulation_send_errors"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object LowPriorityPacketsReceivedForEncapsulation : Metric() {
                    override val type: String = "low_priority_packets_received_for_encapsulation"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object MacAddress : Metric() {
                    override val type: String = "mac_address"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object MacLearning : Metric() {
                    override val type: String = "mac_learning"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object ManagementAddressTlvEnabled : Metric() {
                    override val type: String = "management_address_tlv_enabled"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object MessageTransmissionHoldTime : Metric() {
                    override val type: String = "message_transmission_hold_time"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object MessageTransmissionInterval : Metric() {
                    override val type: String = "message_transmission_interval"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object Model : Metric() {
                    override val type: String = "model"
                    override val resource: IExUnoResourceDefRef = Switch
                }

                object NeighborChassisIds : Metric() {
                    override val type: String = "neighbor_chassis_ids"
                    override val resource: IExUnoResourceDefRef = Switch
                }

            }

        }

    }

}
