package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Generated Arista EOS definitions: the fabric interface resource and its metric objects.
// Each metric reports its type name and the resource it belongs to.
object BmExunoAristaeos: IExUnoDataCollectorDefRef {
    sealed class Resource: IExUnoResourceDefRef {
        object FabricInterface: Resource() {
            sealed class Metric: IExUnoMetricDefRef {
                object Id: Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object Description: Metric() {
                    override val type: String = "description"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object LinkStatus: Metric() {
                    override val type: String = "link_status"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object LineProtocolStatus: Metric() {
                    override val type: String = "line_protocol_status"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object BpduReceived: Metric() {
                    override val type: String = "bpdu_received"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object BpduSent: Metric() {
                    override val type: String = "bpdu_sent"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object BpduTaggedError: Metric() {
                    override val type: String = "bpdu_tagged_error"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object BpduOtherError: Metric() {
                    override val type: String = "bpdu_other_error"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object BpduRateLimitCount: Metric() {
                    override val type: String = "bpdu_rate_limit_count"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object IsEdgePort: Metric() {
                    override val type: String = "is_edge_port"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object ForwardingModel: Metric() {
                    override val type: String = "forwarding_model"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object LastChangeTime: Metric() {
                    override val type: String = "last_change_time"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object LastChangeMacAddress: Metric() {
                    override val type: String = "last_change_mac_address"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object LastChangeVlan: Metric() {
                    override val type: String = "last_change_vlan"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object LastViolationTime: Metric() {
                    override val type: String = "last_violation_time"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object LastViolationMacAddress: Metric() {
                    override val type: String = "last_violation_mac_address"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object LastViolationVlan: Metric() {
                    override val type: String = "last_violation_vlan"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object ConfiguredMacAddresses: Metric() {
                    override val type: String = "configured_mac_addresses"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object BurnedInAddress: Metric() {
                    override val type: String = "burned_in_address"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object InternalRootPathCost: Metric() {
                    override val type: String = "internal_root_path_cost"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object ExternalRootPathCost: Metric() {
                    override val type: String = "external_root_path_cost"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object DesignatedBridgePriority: Metric() {
                    override val type: String = "designated_bridge_priority"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object DesignatedPortPriority: Metric() {
                    override val type: String = "designated_port_priority"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object DesignatedBridgeAddress: Metric() {
                    override val type: String = "designated_bridge_address"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object DesignatedRootPriority: Metric() {
                    override val type: String = "designated_root_priority"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object DesignatedRootAddress: Metric() {
                    override val type: String = "designated_root_address"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object DesignatedPortNumber: Metric() {
                    override val type: String = "designated_port_number"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object Cost: Metric() {
                    override val type: String = "cost"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object DynamicAllowedVlans: Metric() {
                    override val type: String = "dynamic_allowed_vlans"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object DynamicTrunkGroups: Metric() {
                    override val type: String = "dynamic_trunk_groups"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object GlobalUnicastIpv6Addresses: Metric() {
                    override val type: String = "global_unicast_ipv6_addresses"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
                object InterfaceStatus: Metric() {
                    override val type: String = "interface_status"
                    override val resource: IExUnoResourceDefRef = FabricInterface
                }
            }
        }
    }
}
