package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Port-channel interface resource and its metric definitions; each metric object
// carries its type name and the resource it belongs to.
object BmExunoAristaeos : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {
        object PortChannelInterface : Resource() {
            sealed class Metric : IExUnoMetricDefRef {
                object InputRate : Metric() { override val type = "input_rate"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object InputUnicastPackets : Metric() { override val type = "input_unicast_packets"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object InterfaceMembership : Metric() { override val type = "interface_membership"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object InterfaceStatus : Metric() { override val type = "interface_status"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object InternalRootPathCost : Metric() { override val type = "internal_root_path_cost"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object IsEdgePort : Metric() { override val type = "is_edge_port"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object LacpMode : Metric() { override val type = "lacp_mode"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object LagFallbackEnabled : Metric() { override val type = "lag_fallback_enabled"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object LagFallbackMode : Metric() { override val type = "lag_fallback_mode"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object LagFallbackType : Metric() { override val type = "lag_fallback_type"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object LastChangeMacAddress : Metric() { override val type = "last_change_mac_address"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object LastChangeTime : Metric() { override val type = "last_change_time"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object LastChangeVlan : Metric() { override val type = "last_change_vlan"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object LastViolationMacAddress : Metric() { override val type = "last_violation_mac_address"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object LastViolationTime : Metric() { override val type = "last_violation_time"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object LastViolationVlan : Metric() { override val type = "last_violation_vlan"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object LineProtocolStatus : Metric() { override val type = "line_protocol_status"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object LinkState : Metric() { override val type = "link_state"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object LinkStatus : Metric() { override val type = "link_status"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object LinkType : Metric() { override val type = "link_type"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object LogAddressesAfterLimit : Metric() { override val type = "log_addresses_after_limit"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object MacAddressLearningEnabled : Metric() { override val type = "mac_address_learning_enabled"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object MaintenanceAdminState : Metric() { override val type = "maintenance_admin_state"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object MaintenanceState : Metric() { override val type = "maintenance_state"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object MaximumMacAddresses : Metric() { override val type = "maximum_mac_addresses"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object MediaType : Metric() { override val type = "media_type"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object MemberInterfaces : Metric() { override val type = "member_interfaces"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object Mtu : Metric() { override val type = "mtu"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object NarrowBand : Metric() { override val type = "narrow_band"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object NativeVlan : Metric() { override val type = "native_vlan"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object OutputBroadcastPackets : Metric() { override val type = "output_broadcast_packets"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
                object OutputDiscards : Metric() { override val type = "output_discards"; override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface }
            }
        }
    }
}
