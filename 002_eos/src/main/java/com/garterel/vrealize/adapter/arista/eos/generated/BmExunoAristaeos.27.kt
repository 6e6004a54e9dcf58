package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoAristaeos : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object VlanInterface : Resource() {

            sealed class Metric : IExUnoMetricDefRef {

                object DesignatedPortNumber : Metric() {
                    override val type: String = "designated_port_number"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object DesignatedPortPriority : Metric() {
                    override val type: String = "designated_port_priority"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object DesignatedRootAddress : Metric() {
                    override val type: String = "designated_root_address"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object DesignatedRootPriority : Metric() {
                    override val type: String = "designated_root_priority"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object DynamicAllowedVlans : Metric() {
                    override val type: String = "dynamic_allowed_vlans"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object DynamicTrunkGroups : Metric() {
                    override val type: String = "dynamic_trunk_groups"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object ExternalRootPathCost : Metric() {
                    override val type: String = "external_root_path_cost"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object ForwardingModel : Metric() {
                    override val type: String = "forwarding_model"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object GlobalUnicastIpv6Addresses : Metric() {
                    override val type: String = "global_unicast_ipv6_addresses"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object InputMulticastOctets : Metric() {
                    override val type: String = "input_multicast_octets"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object InputOctets : Metric() {
                    override val type: String = "input_octets"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object InputRate : Metric() {
                    override val type: String = "input_rate"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object InputUnicastOctets : Metric() {
                    override val type: String = "input_unicast_octets"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object InputUnicastPackets : Metric() {
                    override val type: String = "input_unicast_packets"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object InterfaceStatus : Metric() {
                    override val type: String = "interface_status"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object InternalRootPathCost : Metric() {
                    override val type: String = "internal_root_path_cost"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object IsEdgePort : Metric() {
                    override val type: String = "is_edge_port"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object LastChangeMacAddress : Metric() {
                    override val type: String = "last_change_mac_address"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object LastChangeTime : Metric() {
                    override val type: String = "last_change_time"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object LastChangeVlan : Metric() {
                    override val type: String = "last_change_vlan"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object LastViolationMacAddress : Metric() {
                    override val type: String = "last_violation_mac_address"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object LastViolationTime : Metric() {
                    override val type: String = "last_violation_time"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object LastViolationVlan : Metric() {
                    override val type: String = "last_violation_vlan"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object LineProtocolStatus : Metric() {
                    override val type: String = "line_protocol_status"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object LinkStatus : Metric() {
                    override val type: String = "link_status"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object LinkType : Metric() {
                    override val type: String = "link_type"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object LogAddressesAfterLimit : Metric() {
                    override val type: String = "log_addresses_after_limit"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object MacAddressLearningEnabled : Metric() {
                    override val type: String = "mac_address_learning_enabled"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object MaintenanceAdminState : Metric() {
                    override val type: String = "maintenance_admin_state"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object MaintenanceState : Metric() {
                    override val type: String = "maintenance_state"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
                object MaximumMacAddresses : Metric() {
                    override val type: String = "maximum_mac_addresses"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
            }
        }
    }
}
