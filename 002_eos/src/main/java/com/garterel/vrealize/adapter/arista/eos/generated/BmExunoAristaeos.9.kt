package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoAristaeos : IExUnoDataCollectorDefRef {
    sealed class Resource : IExUnoResourceDefRef {
        object LoopbackInterface : Resource() {
            sealed class Metric : IExUnoMetricDefRef {

                object BpduOtherError : Metric() {
                    override val type: String
                        get() = "bpdu_other_error"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object BpduRateLimitCount : Metric() {
                    override val type: String
                        get() = "bpdu_rate_limit_count"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object BpduReceived : Metric() {
                    override val type: String
                        get() = "bpdu_received"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object BpduSent : Metric() {
                    override val type: String
                        get() = "bpdu_sent"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object BpduTaggedError : Metric() {
                    override val type: String
                        get() = "bpdu_tagged_error"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object BurnedInAddress : Metric() {
                    override val type: String
                        get() = "burned_in_address"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object ConfiguredMacAddresses : Metric() {
                    override val type: String
                        get() = "configured_mac_addresses"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object Cost : Metric() {
                    override val type: String
                        get() = "cost"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object Description : Metric() {
                    override val type: String
                        get() = "description"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object DesignatedBridgeAddress : Metric() {
                    override val type: String
                        get() = "designated_bridge_address"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object DesignatedBridgePriority : Metric() {
                    override val type: String
                        get() = "designated_bridge_priority"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object DesignatedPortNumber : Metric() {
                    override val type: String
                        get() = "designated_port_number"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object DesignatedPortPriority : Metric() {
                    override val type: String
                        get() = "designated_port_priority"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object DesignatedRootAddress : Metric() {
                    override val type: String
                        get() = "designated_root_address"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object DesignatedRootPriority : Metric() {
                    override val type: String
                        get() = "designated_root_priority"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object DynamicAllowedVlans : Metric() {
                    override val type: String
                        get() = "dynamic_allowed_vlans"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object DynamicTrunkGroups : Metric() {
                    override val type: String
                        get() = "dynamic_trunk_groups"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object ExternalRootPathCost : Metric() {
                    override val type: String
                        get() = "external_root_path_cost"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object ForwardingModel : Metric() {
                    override val type: String
                        get() = "forwarding_model"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object GlobalUnicastIpv6Addresses : Metric() {
                    override val type: String
                        get() = "global_unicast_ipv6_addresses"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object Id : Metric() {
                    override val type: String
                        get() = "id"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object InterfaceStatus : Metric() {
                    override val type: String
                        get() = "interface_status"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object InternalRootPathCost : Metric() {
                    override val type: String
                        get() = "internal_root_path_cost"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object IsEdgePort : Metric() {
                    override val type: String
                        get() = "is_edge_port"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object LastChangeMacAddress : Metric() {
                    override val type: String
                        get() = "last_change_mac_address"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object LastChangeTime : Metric() {
                    override val type: String
                        get() = "last_change_time"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object LastChangeVlan : Metric() {
                    override val type: String
                        get() = "last_change_vlan"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object LastViolationMacAddress : Metric() {
                    override val type: String
                        get() = "last_violation_mac_address"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object LastViolationTime : Metric() {
                    override val type: String
                        get() = "last_violation_time"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object LastViolationVlan : Metric() {
                    override val type: String
                        get() = "last_violation_vlan"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object LineProtocolStatus : Metric() {
                    override val type: String
                        get() = "line_protocol_status"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }
                object LinkStatus : Metric() {
                    override val type: String
                        get() = "link_status"
                    override val resource: IExUnoResourceDefRef get() = Resource.LoopbackInterface
                }

            }
    }

}
}
