package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoAristaeos : IExUnoDataCollectorDefRef {

    /**
     * The Exuno Resources
     */
    sealed class Resource : IExUnoResourceDefRef {

        /**
         * The Exuno Resource Definition for VlanInterface
         */
        object VlanInterface : Resource() {

            /*
             * This class exposes the metric definitions that belong to the VlanInterface resource.
             */
            sealed class Metric : IExUnoMetricDefRef {

                /**
                 * The metric definition for MediaType.
                 */
                object MediaType : Metric() {
                    override val type = "media_type"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for Mtu.
                 */
                object Mtu : Metric() {
                    override val type = "mtu"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for NarrowBand.
                 */
                object NarrowBand : Metric() {
                    override val type = "narrow_band"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for NativeVlan.
                 */
                object NativeVlan : Metric() {
                    override val type = "native_vlan"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for OutputMulticastOctets.
                 */
                object OutputMulticastOctets : Metric() {
                    override val type = "output_multicast_octets"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for OutputOctets.
                 */
                object OutputOctets : Metric() {
                    override val type = "output_octets"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for OutputRate.
                 */
                object OutputRate : Metric() {
                    override val type = "output_rate"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for OutputUnicastOctets.
                 */
                object OutputUnicastOctets : Metric() {
                    override val type = "output_unicast_octets"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for OutputUnicastPackets.
                 */
                object OutputUnicastPackets : Metric() {
                    override val type = "output_unicast_packets"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for PhysicalAddress.
                 */
                object PhysicalAddress : Metric() {
                    override val type = "physical_address"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for PortMode.
                 */
                object PortMode : Metric() {
                    override val type = "port_mode"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for PortNumber.
                 */
                object PortNumber : Metric() {
                    override val type = "port_number"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for PortSecurityEnabled.
                 */
                object PortSecurityEnabled : Metric() {
                    override val type = "port_security_enabled"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for PortStatus.
                 */
                object PortStatus : Metric() {
                    override val type = "port_status"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for PrimaryIpv4Addresses.
                 */
                object PrimaryIpv4Addresses : Metric() {
                    override val type = "primary_ipv4_addresses"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for Priority.
                 */
                object Priority : Metric() {
                    override val type = "priority"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for PrivateVlanMapping.
                 */
                object PrivateVlanMapping : Metric() {
                    override val type = "private_vlan_mapping"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for ReceivePower.
                 */
                object ReceivePower : Metric() {
                    override val type = "receive_power"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for Role.
                 */
                object Role : Metric() {
                    override val type = "role"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for RootPathCost.
                 */
                object RootPathCost : Metric() {
                    override val type = "root_path_cost"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for SecondaryIpv4Addresses.
                 */
                object SecondaryIpv4Addresses : Metric() {
                    override val type = "secondary_ipv4_addresses"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for SecureStaticAddressAging.
                 */
                object SecureStaticAddressAging : Metric() {
                    override val type = "secure_static_address_aging"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for SecurityViolationCount.
                 */
                object SecurityViolationCount : Metric() {
                    override val type = "security_violation_count"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for SourcePortFilterMode.
                 */
                object SourcePortFilterMode : Metric() {
                    override val type = "source_port_filter_mode"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for State.
                 */
                object State : Metric() {
                    override val type = "state"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for StaticAllowedVlans.
                 */
                object StaticAllowedVlans : Metric() {
                    override val type = "static_allowed_vlans"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for StaticTrunkGroups.
                 */
                object StaticTrunkGroups : Metric() {
                    override val type = "static_trunk_groups"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for SwitchportEnabled.
                 */
                object SwitchportEnabled : Metric() {
                    override val type = "switchport_enabled"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for SwitchportMode.
                 */
                object SwitchportMode : Metric() {
                    override val type = "switchport_mode"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for Temperature.
                 */
                object Temperature : Metric() {
                    override val type = "temperature"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for TotalMacAddresses.
                 */
                object TotalMacAddresses : Metric() {
                    override val type = "total_mac_addresses"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for TotalReceivePower.
                 */
                object TotalReceivePower : Metric() {
                    override val type = "total_receive_power"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }

                /**
                 * The metric definition for Tpid.
                 */
                object Tpid : Metric() {
                    override val type = "tpid"
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }
            }
        }
    }
}
