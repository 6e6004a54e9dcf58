package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Declares the PortChannelInterface resource and its metric definitions,
// one object per metric, each giving the metric's type string and the
// resource it belongs to.
object BmExunoAristaeos : IExUnoDataCollectorDefRef {

//region Resources
    abstract class Resource private constructor() : IExUnoResourceDefRef {

        //region PortChannelInterface
        object PortChannelInterface : Resource() {

            //region Metrics
            abstract class Metric private constructor() : IExUnoMetricDefRef {
                override val resource: IExUnoResourceDefRef = PortChannelInterface

                object AgingType : Metric() {
                    override val type: String = "aging_type"
                }
                object AllowedAddresses : Metric() {
                    override val type: String = "allowed_addresses"
                }
                object Bandwidth : Metric() {
                    override val type: String = "bandwidth"
                }
                object BoundaryType : Metric() {
                    override val type: String = "boundary_type"
                }
                object BpduOtherError : Metric() {
                    override val type: String = "bpdu_other_error"
                }
                object BpduRateLimitCount : Metric() {
                    override val type: String = "bpdu_rate_limit_count"
                }
                object BpduReceived : Metric() {
                    override val type: String = "bpdu_received"
                }
                object BpduSent : Metric() {
                    override val type: String = "bpdu_sent"
                }
                object BpduTaggedError : Metric() {
                    override val type: String = "bpdu_tagged_error"
                }
                object BurnedInAddress : Metric() {
                    override val type: String = "burned_in_address"
                }
                object ConfiguredMacAddresses : Metric() {
                    override val type: String = "configured_mac_addresses"
                }
                object Cost : Metric() {
                    override val type: String = "cost"
                }
                object Description : Metric() {
                    override val type: String = "description"
                }
                object DesignatedBridgeAddress : Metric() {
                    override val type: String = "designated_bridge_address"
                }
                object DesignatedBridgePriority : Metric() {
                    override val type: String = "designated_bridge_priority"
                }
                object DesignatedPortNumber : Metric() {
                    override val type: String = "designated_port_number"
                }
                object DesignatedPortPriority : Metric() {
                    override val type: String = "designated_port_priority"
                }
                object DesignatedRootAddress : Metric() {
                    override val type: String = "designated_root_address"
                }
                object DesignatedRootPriority : Metric() {
                    override val type: String = "designated_root_priority"
                }
                object DynamicAllowedVlans : Metric() {
                    override val type: String = "dynamic_allowed_vlans"
                }
                object DynamicTrunkGroups : Metric() {
                    override val type: String = "dynamic_trunk_groups"
                }
                object ExternalRootPathCost : Metric() {
                    override val type: String = "external_root_path_cost"
                }
                object FallbackState : Metric() {
                    override val type: String = "fallback_state"
                }
                object FallbackTimeout : Metric() {
                    override val type: String = "fallback_timeout"
                }
                object ForwardingModel : Metric() {
                    override val type: String = "forwarding_model"
                }
                object GlobalUnicastIpv6Addresses : Metric() {
                    override val type: String = "global_unicast_ipv6_addresses"
                }
                object Id : Metric() {
                    override val type: String = "id"
                }
                object InputBroadcastPackets : Metric() {
                    override val type: String = "input_broadcast_packets"
                }
                object InputDiscards : Metric() {
                    override val type: String = "input_discards"
                }
                object InputMulticastPackets : Metric() {
                    override val type: String = "input_multicast_packets"
                }
                object InputOctets : Metric() {
                    override val type: String = "input_octets"
                }
                object InputPacketsRate : Metric() {
                    override val type: String = "input_packets_rate"
                }
            }
            //endregion Metrics
        }
        //endregion PortChannelInterface
    }
//endregion Resources
}
