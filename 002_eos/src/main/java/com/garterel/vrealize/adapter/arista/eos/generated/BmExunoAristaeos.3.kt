package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// The ethernet interface resource of the BmExunoAristaeos object and its metric objects,
// each giving a metric type string and the resource it belongs to.
object BmExunoAristaeos : IExUnoDataCollectorDefRef {
    sealed class Resource : IExUnoResourceDefRef {
        object EthernetInterface : Resource() {
            sealed class Metric : IExUnoMetricDefRef {
                object InputUnicastPackets : Metric() {
                    override val type: String = "input_unicast_packets"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object InterfaceMembership : Metric() {
                    override val type: String = "interface_membership"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object InterfaceStatus : Metric() {
                    override val type: String = "interface_status"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object InternalRootPathCost : Metric() {
                    override val type: String = "internal_root_path_cost"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object IsEdgePort : Metric() {
                    override val type: String = "is_edge_port"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object LacpMisconfigurationStatus : Metric() {
                    override val type: String = "lacp_misconfiguration_status"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object LagMember : Metric() {
                    override val type: String = "lag_member"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object LastChangeMacAddress : Metric() {
                    override val type: String = "last_change_mac_address"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object LastChangeTime : Metric() {
                    override val type: String = "last_change_time"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object LastChangeVlan : Metric() {
                    override val type: String = "last_change_vlan"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object LastViolationMacAddress : Metric() {
                    override val type: String = "last_violation_mac_address"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object LastViolationTime : Metric() {
                    override val type: String = "last_violation_time"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object LastViolationVlan : Metric() {
                    override val type: String = "last_violation_vlan"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object LineProtocolStatus : Metric() {
                    override val type: String = "line_protocol_status"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object LinkDown : Metric() {
                    override val type: String = "link_down"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object LinkStatus : Metric() {
                    override val type: String = "link_status"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object LinkType : Metric() {
                    override val type: String = "link_type"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object LldpReceiveEnabled : Metric() {
                    override val type: String = "lldp_receive_enabled"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object LldpTransmitEnabled : Metric() {
                    override val type: String = "lldp_transmit_enabled"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object LogAddressesAfterLimit : Metric() {
                    override val type: String = "log_addresses_after_limit"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object LoopbackMode : Metric() {
                    override val type: String = "loopback_mode"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object MacAddressLearningEnabled : Metric() {
                    override val type: String = "mac_address_learning_enabled"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object MaintenanceAdminState : Metric() {
                    override val type: String = "maintenance_admin_state"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object MaintenanceState : Metric() {
                    override val type: String = "maintenance_state"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object MaximumMacAddresses : Metric() {
                    override val type: String = "maximum_mac_addresses"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object MediaType : Metric() {
                    override val type: String = "media_type"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object Mtu : Metric() {
                    override val type: String = "mtu"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object NarrowBand : Metric() {
                    override val type: String = "narrow_band"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object NativeVlan : Metric() {
                    override val type: String = "native_vlan"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object OutputBroadcastPackets : Metric() {
                    override val type: String = "output_broadcast_packets"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object OutputDiscards : Metric() {
                    override val type: String = "output_discards"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
                object OutputMulticastPackets : Metric() {
                    override val type: String = "output_multicast_packets"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

            }
        }
    }
}
