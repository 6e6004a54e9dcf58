package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Holds the port channel interface resource and its metric objects, each
// giving a metric type string and the resource it belongs to.

public object BmExunoAristaeos : IExUnoDataCollectorDefRef {
    public sealed class Resource : IExUnoResourceDefRef {








        public object PortChannelInterface : Resource() {

            public sealed class Metric : IExUnoMetricDefRef {
                private constructor() : super()

                public object OutputMulticastPackets : Metric() {
                    public override val type: String = "output_multicast_packets"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object OutputOctets : Metric() {
                    public override val type: String = "output_octets"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object OutputPacketsRate : Metric() {
                    public override val type: String = "output_packets_rate"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object OutputRate : Metric() {
                    public override val type: String = "output_rate"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object OutputUnicastPackets : Metric() {
                    public override val type: String = "output_unicast_packets"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object PhysicalAddress : Metric() {
                    public override val type: String = "physical_address"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object PortMode : Metric() {
                    public override val type: String = "port_mode"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object PortNumber : Metric() {
                    public override val type: String = "port_number"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object PortSecurityEnabled : Metric() {
                    public override val type: String = "port_security_enabled"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object PortStatus : Metric() {
                    public override val type: String = "port_status"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object PrimaryIpv4Addresses : Metric() {
                    public override val type: String = "primary_ipv4_addresses"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object Priority : Metric() {
                    public override val type: String = "priority"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object PrivateVlanMapping : Metric() {
                    public override val type: String = "private_vlan_mapping"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object Protocol : Metric() {
                    public override val type: String = "protocol"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object ReceivePower : Metric() {
                    public override val type: String = "receive_power"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object Role : Metric() {
                    public override val type: String = "role"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object RootPathCost : Metric() {
                    public override val type: String = "root_path_cost"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object SecondaryIpv4Addresses : Metric() {
                    public override val type: String = "secondary_ipv4_addresses"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object SecureStaticAddressAging : Metric() {
                    public override val type: String = "secure_static_address_aging"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object SecurityViolationCount : Metric() {
                    public override val type: String = "security_violation_count"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object SourcePortFilterMode : Metric() {
                    public override val type: String = "source_port_filter_mode"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object State : Metric() {
                    public override val type: String = "state"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object StaticAllowedVlans : Metric() {
                    public override val type: String = "static_allowed_vlans"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object StaticTrunkGroups : Metric() {
                    public override val type: String = "static_trunk_groups"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object SwitchportEnabled : Metric() {
                    public override val type: String = "switchport_enabled"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object SwitchportMode : Metric() {
                    public override val type: String = "switchport_mode"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object Temperature : Metric() {
                    public override val type: String = "temperature"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object TotalInputErrors : Metric() {
                    public override val type: String = "total_input_errors"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object TotalInputPackets : Metric() {
                    public override val type: String = "total_input_packets"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object TotalMacAddresses : Metric() {
                    public override val type: String = "total_mac_addresses"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object TotalOutputErrors : Metric() {
                    public override val type: String = "total_output_errors"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
                public object TotalReceivePower : Metric() {
                    public override val type: String = "total_receive_power"
                    public override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }
            }
        }
    }
}
