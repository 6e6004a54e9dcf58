package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// The Ethernet interface resource and the metric definitions that belong to it.
object BmExunoAristaeos : IExUnoDataCollectorDefRef {
    abstract class Resource : IExUnoResourceDefRef {
        object EthernetInterface : Resource() {
            abstract class Metric : IExUnoMetricDefRef {
                object OutputOctets : Metric() {
                    override val type: String =
                            "output_octets"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object OutputPacketsRate : Metric() {
                    override val type: String =
                            "output_packets_rate"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object OutputRate : Metric() {
                    override val type: String =
                            "output_rate"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object OutputUnicastPackets : Metric() {
                    override val type: String =
                            "output_unicast_packets"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object PhysicalAddress : Metric() {
                    override val type: String =
                            "physical_address"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object PortMode : Metric() {
                    override val type: String =
                            "port_mode"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object PortNumber : Metric() {
                    override val type: String =
                            "port_number"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object PortSecurityEnabled : Metric() {
                    override val type: String =
                            "port_security_enabled"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object PortStatus : Metric() {
                    override val type: String =
                            "port_status"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object PrimaryIpv4Addresses : Metric() {
                    override val type: String =
                            "primary_ipv4_addresses"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object Priority : Metric() {
                    override val type: String =
                            "priority"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object PrivateVlanMapping : Metric() {
                    override val type: String =
                            "private_vlan_mapping"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object ReceivePower : Metric() {
                    override val type: String =
                            "receive_power"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object Role : Metric() {
                    override val type: String =
                            "role"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object RootPathCost : Metric() {
                    override val type: String =
                            "root_path_cost"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object SecondaryIpv4Addresses : Metric() {
                    override val type: String =
                            "secondary_ipv4_addresses"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object SecureStaticAddressAging : Metric() {
                    override val type: String =
                            "secure_static_address_aging"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object SecurityViolationCount : Metric() {
                    override val type: String =
                            "security_violation_count"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object SourcePortFilterMode : Metric() {
                    override val type: String =
                            "source_port_filter_mode"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object State : Metric() {
                    override val type: String =
                            "state"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object StaticAllowedVlans : Metric() {
                    override val type: String =
                            "static_allowed_vlans"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object StaticTrunkGroups : Metric() {
                    override val type: String =
                            "static_trunk_groups"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object Suspended : Metric() {
                    override val type: String =
                            "suspended"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object SwitchportEnabled : Metric() {
                    override val type: String =
                            "switchport_enabled"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object SwitchportMode : Metric() {
                    override val type: String =
                            "switchport_mode"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object Synchronization : Metric() {
                    override val type: String =
                            "synchronization"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object Temperature : Metric() {
                    override val type: String =
                            "temperature"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object Timeout : Metric() {
                    override val type: String =
                            "timeout"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object TotalInputErrors : Metric() {
                    override val type: String =
                            "total_input_errors"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object TotalInputPackets : Metric() {
                    override val type: String =
                            "total_input_packets"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object TotalMacAddresses : Metric() {
                    override val type: String =
                            "total_mac_addresses"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object TotalOutputErrors : Metric() {
                    override val type: String =
                            "total_output_errors"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }

                object TotalReceivePower : Metric() {
                    override val type: String =
                            "total_receive_power"

                    override val resource: IExUnoResourceDefRef =
                            Resource.EthernetInterface
                }
            }
        }
    }
}
