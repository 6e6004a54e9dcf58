package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoAristaeos : IExUnoDataCollectorDefRef {

    abstract class Resource private constructor() : IExUnoResourceDefRef {

        object VxlanInterface : Resource() {

            abstract class Metric private constructor(): IExUnoMetricDefRef {

                object Bandwidth: Metric() {
                    override val type = "bandwidth"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object BoundaryType: Metric() {
                    override val type = "boundary_type"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object BpduOtherError: Metric() {
                    override val type = "bpdu_other_error"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object BpduRateLimitCount: Metric() {
                    override val type = "bpdu_rate_limit_count"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object BpduReceived: Metric() {
                    override val type = "bpdu_received"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object BpduSent: Metric() {
                    override val type = "bpdu_sent"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object BpduTaggedError: Metric() {
                    override val type = "bpdu_tagged_error"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object BurnedInAddress: Metric() {
                    override val type = "burned_in_address"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object ConfiguredMacAddresses: Metric() {
                    override val type = "configured_mac_addresses"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object ControllerClientMode: Metric() {
                    override val type = "controller_client_mode"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object ControllerControlPlane: Metric() {
                    override val type = "controller_control_plane"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object Cost: Metric() {
                    override val type = "cost"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object DatapathLearningMode: Metric() {
                    override val type = "datapath_learning_mode"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object DecapsulationMulticastGroup: Metric() {
                    override val type = "decapsulation_multicast_group"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object Description: Metric() {
                    override val type = "description"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object DesignatedBridgeAddress: Metric() {
                    override val type = "designated_bridge_address"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object DesignatedBridgePriority: Metric() {
                    override val type = "designated_bridge_priority"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object DesignatedPortNumber: Metric() {
                    override val type = "designated_port_number"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object DesignatedPortPriority: Metric() {
                    override val type = "designated_port_priority"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object DesignatedRootAddress: Metric() {
                    override val type = "designated_root_address"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object DesignatedRootPriority: Metric() {
                    override val type = "designated_root_priority"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object DynamicAllowedVlans: Metric() {
                    override val type = "dynamic_allowed_vlans"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object DynamicTrunkGroups: Metric() {
                    override val type = "dynamic_trunk_groups"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object ExternalRootPathCost: Metric() {
                    override val type = "external_root_path_cost"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object FloodMulticastGroup: Metric() {
                    override val type = "flood_multicast_group"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object ForwardingModel: Metric() {
                    override val type = "forwarding_model"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object GlobalUnicastIpv6Addresses: Metric() {
                    override val type = "global_unicast_ipv6_addresses"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object Id: Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object InterfaceStatus: Metric() {
                    override val type = "interface_status"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object InternalRootPathCost: Metric() {
                    override val type = "internal_root_path_cost"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object IsEdgePort: Metric() {
                    override val type = "is_edge_port"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

                object LastChangeMacAddress: Metric() {
                    override val type = "last_change_mac_address"
                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface

                }

            }
        }
    }
}
