package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * Compile-time references to the resources and metrics of the Arista EOS data collector.
 */
object BmExunoAristaeos : IExUnoDataCollectorDefRef {

    /**
     * Sealed class containing all resource implementations as references
     */
    sealed class Resource : IExUnoResourceDefRef {

        object EthernetInterface : Resource() {

            /**
             * Sealed class containing the metric references of the ethernet interface resource
             */
            sealed class Metric : IExUnoMetricDefRef {

                object BpduOtherError : Metric() {
                    override val type: String = "bpdu_other_error"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object BpduRateLimitCount : Metric() {
                    override val type: String = "bpdu_rate_limit_count"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object BpduReceived : Metric() {
                    override val type: String = "bpdu_received"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object BpduSent : Metric() {
                    override val type: String = "bpdu_sent"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object BpduTaggedError : Metric() {
                    override val type: String = "bpdu_tagged_error"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object BurnedInAddress : Metric() {
                    override val type: String = "burned_in_address"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object Collecting : Metric() {
                    override val type: String = "collecting"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object ConfiguredMacAddresses : Metric() {
                    override val type: String = "configured_mac_addresses"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object Cost : Metric() {
                    override val type: String = "cost"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object Defaulted : Metric() {
                    override val type: String = "defaulted"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object Description : Metric() {
                    override val type: String = "description"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object DesignatedBridgeAddress : Metric() {
                    override val type: String = "designated_bridge_address"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object DesignatedBridgePriority : Metric() {
                    override val type: String = "designated_bridge_priority"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object DesignatedPortNumber : Metric() {
                    override val type: String = "designated_port_number"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object DesignatedPortPriority : Metric() {
                    override val type: String = "designated_port_priority"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object DesignatedRootAddress : Metric() {
                    override val type: String = "designated_root_address"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object DesignatedRootPriority : Metric() {
                    override val type: String = "designated_root_priority"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object Distributing : Metric() {
                    override val type: String = "distributing"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object DuplexStatus : Metric() {
                    override val type: String = "duplex_status"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object DynamicAllowedVlans : Metric() {
                    override val type: String = "dynamic_allowed_vlans"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object DynamicTrunkGroups : Metric() {
                    override val type: String = "dynamic_trunk_groups"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object Expired : Metric() {
                    override val type: String = "expired"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object ExternalRootPathCost : Metric() {
                    override val type: String = "external_root_path_cost"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object ForwardingModel : Metric() {
                    override val type: String = "forwarding_model"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object GlobalUnicastIpv6Addresses : Metric() {
                    override val type: String = "global_unicast_ipv6_addresses"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object InputBroadcastPackets : Metric() {
                    override val type: String = "input_broadcast_packets"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object InputDiscards : Metric() {
                    override val type: String = "input_discards"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object InputMulticastPackets : Metric() {
                    override val type: String = "input_multicast_packets"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object InputOctets : Metric() {
                    override val type: String = "input_octets"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object InputPacketsRate : Metric() {
                    override val type: String = "input_packets_rate"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object InputRate : Metric() {
                    override val type: String = "input_rate"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

            }

        }

    }

}
