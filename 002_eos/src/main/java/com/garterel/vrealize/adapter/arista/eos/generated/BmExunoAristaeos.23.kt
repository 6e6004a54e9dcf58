package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Nested resource and metric definitions for the tunnel interface, each metric giving its
// type name and its resource.
object BmExunoAristaeos: IExUnoDataCollectorDefRef {

    sealed class Resource: IExUnoResourceDefRef {
        object TunnelInterface: Resource() {

            sealed class Metric: IExUnoMetricDefRef {
                override val resource: IExUnoResourceDefRef = TunnelInterface

                object InterfaceStatus: Metric() {
                    override val type = "interface_status"
                }

                object Bandwidth: Metric() {
                    override val type = "bandwidth"
                }

                object BurnedInAddress: Metric() {
                    override val type = "burned_in_address"
                }

                object ConfiguredMacAddresses: Metric() {
                    override val type = "configured_mac_addresses"
                }

                object Cost: Metric() {
                    override val type = "cost"
                }

                object DesignatedRootPriority: Metric() {
                    override val type = "designated_root_priority"
                }

                object ExternalRootPathCost: Metric() {
                    override val type = "external_root_path_cost"
                }

                object DesignatedRootAddress: Metric() {
                    override val type = "designated_root_address"
                }

                object InternalRootPathCost: Metric() {
                    override val type = "internal_root_path_cost"
                }

                object DesignatedBridgePriority: Metric() {
                    override val type = "designated_bridge_priority"
                }

                object DesignatedBridgeAddress: Metric() {
                    override val type = "designated_bridge_address"
                }

                object BoundaryType: Metric() {
                    override val type = "boundary_type"
                }

                object DesignatedPortPriority: Metric() {
                    override val type = "designated_port_priority"
                }

                object DesignatedPortNumber: Metric() {
                    override val type = "designated_port_number"
                }

                object BpduSent: Metric() {
                    override val type = "bpdu_sent"
                }

                object BpduReceived: Metric() {
                    override val type = "bpdu_received"
                }

                object BpduTaggedError: Metric() {
                    override val type = "bpdu_tagged_error"
                }

                object BpduOtherError: Metric() {
                    override val type = "bpdu_other_error"
                }

                object BpduRateLimitCount: Metric() {
                    override val type = "bpdu_rate_limit_count"
                }

                object Description: Metric() {
                    override val type = "description"
                }

                object DestinationAddress: Metric() {
                    override val type = "destination_address"
                }

                object ForwardingModel: Metric() {
                    override val type = "forwarding_model"
                }

                object GlobalUnicastIpv6Addresses: Metric() {
                    override val type = "global_unicast_ipv6_addresses"
                }

                object Id: Metric() {
                    override val type = "id"
                }

                object AccessVlanId: Metric() {
                    override val type = "access_vlan_id"
                }

                object AccessVlanName: Metric() {
                    override val type = "access_vlan_name"
                }

                object AddressChanges: Metric() {
                    override val type = "address_changes"
                }

                object AgingTime: Metric() {
                    override val type = "aging_time"
                }

                object AgingType: Metric() {
                    override val type = "aging_type"
                }

                object AllowedAddresses: Metric() {
                    override val type = "allowed_addresses"
                }

                object DynamicAllowedVlans: Metric() {
                    override val type = "dynamic_allowed_vlans"
                }

                object DynamicTrunkGroups: Metric() {
                    override val type = "dynamic_trunk_groups"
                }
            }
        }
    }
}
