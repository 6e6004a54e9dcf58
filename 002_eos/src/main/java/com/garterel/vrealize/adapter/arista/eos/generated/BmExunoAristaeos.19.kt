package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoAristaeos : IExUnoDataCollectorDefRef  {
    /**
     * [IExUnoResourceDefRef] implementations for the resources that belong to [BmExunoAristaeos].
     */
    sealed class Resource : IExUnoResourceDefRef {
        object Switch : Resource() {
            /**
             * [IExUnoMetricDefRef] implementations for the metrics that belong to [BmExunoAristaeos.Resource.Switch].
             */
            sealed class Metric : IExUnoMetricDefRef {
                object BumPacketsSent : Metric() {
                    override fun getType(): String {
                        return "bum_packets_sent"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object DecapsulationPacketsReceived : Metric() {
                    override fun getType(): String {
                        return "decapsulation_packets_received"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object DecapsulationPacketsFailingSizeCheck : Metric() {
                    override fun getType(): String {
                        return "decapsulation_packets_failing_size_check"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object DataTransmittedAfterDecapsulation : Metric() {
                    override fun getType(): String {
                        return "data_transmitted_after_decapsulation"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object DiscardPacketsDueToInvalidVxlanHeader : Metric() {
                    override fun getType(): String {
                        return "discard_packets_due_to_invalid_vxlan_header"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object DecapsulationPacketFilter : Metric() {
                    override fun getType(): String {
                        return "decapsulation_packet_filter"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object DiscardPacketsDueToSocketErrorForDecapsulation : Metric() {
                    override fun getType(): String {
                        return "discard_packets_due_to_socket_error_for_decapsulation"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object DecapsulationDataReceived : Metric() {
                    override fun getType(): String {
                        return "decapsulation_data_received"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object ChassisId : Metric() {
                    override fun getType(): String {
                        return "chassis_id"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object DecapsulationDataFilter : Metric() {
                    override fun getType(): String {
                        return "decapsulation_data_filter"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object ConnectedVmMacAddresses : Metric() {
                    override fun getType(): String {
                        return "connected_vm_mac_addresses"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object EncapsulationPacketReadErrors : Metric() {
                    override fun getType(): String {
                        return "encapsulation_packet_read_errors"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object DataTransmittedAfterEncapsulation : Metric() {
                    override fun getType(): String {
                        return "data_transmitted_after_encapsulation"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object EncapsulationDataReceived : Metric() {
                    override fun getType(): String {
                        return "encapsulation_data_received"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object EncapsulationPacketsDiscardedForMissingVlan2VniMapping : Metric() {
                    override fun getType(): String {
                        return "encapsulation_packets_discarded_for_missing_vlan_2_vni_mapping"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object Architecture : Metric() {
                    override fun getType(): String {
                        return "architecture"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object CeosToolsVersion : Metric() {
                    override fun getType(): String {
                        return "ceos_tools_version"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object EncapsulationPacketsDiscardedForFailingVlanRangeCheck : Metric() {
                    override fun getType(): String {
                        return "encapsulation_packets_discarded_for_failing_vlan_range_check"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object EncapsulationPacketSendErrors : Metric() {
                    override fun getType(): String {
                        return "encapsulation_packet_send_errors"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object ChassisIdType : Metric() {
                    override fun getType(): String {
                        return "chassis_id_type"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object EncapsulationPacketsDiscardedToEmptyBfdFloodList : Metric() {
                    override fun getType(): String {
                        return "encapsulation_packets_discarded_to_empty_bfd_flood_list"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object DiscardPacketsMissingVni2VlanMappingForEncapsulation : Metric() {
                    override fun getType(): String {
                        return "discard_packets_missing_vni_2_vlan_mapping_for_encapsulation"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object EncapsulationPacketsDiscardedForFailingSizeCheck : Metric() {
                    override fun getType(): String {
                        return "encapsulation_packets_discarded_for_failing_size_check"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object EncapsulationPacketsDiscardedFromMlagPeer : Metric() {
                    override fun getType(): String {
                        return "encapsulation_packets_discarded_from_mlag_peer"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object EncapsulationPacketsDiscardedToEmptyFloodList : Metric() {
                    override fun getType(): String {
                        return "encapsulation_packets_discarded_to_empty_flood_list"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object DataSentToRemoteVteps : Metric() {
                    override fun getType(): String {
                        return "data_sent_to_remote_vteps"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object DiscardPacketsDueToTimeout : Metric() {
                    override fun getType(): String {
                        return "discard_packets_due_to_timeout"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }

                object DiscardPacketsMissingVlan2VniMappingForEncapsulation : Metric() {
                    override fun getType(): String {
                        return "discard_packets_missing_vlan_2_vni_mapping_for_encapsulation"
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return Switch
                    }
                }
            }
        }
    }
}
