package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Metric definitions nested under the SubInterface resource, each giving a metric type name
// and the resource it belongs to.
object BmExunoAristaeos: IExUnoDataCollectorDefRef {

    abstract class Resource: IExUnoResourceDefRef {

        object SubInterface: Resource() {

            sealed class Metric: IExUnoMetricDefRef {

                object LinkType: Metric() {
                    override val type: String = "link_type"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object LogAddressesAfterLimit: Metric() {
                    override val type: String = "log_addresses_after_limit"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object MacAddressLearningEnabled: Metric() {
                    override val type: String = "mac_address_learning_enabled"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object MaintenanceAdminState: Metric() {
                    override val type: String = "maintenance_admin_state"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object MaintenanceState: Metric() {
                    override val type: String = "maintenance_state"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object MaximumMacAddresses: Metric() {
                    override val type: String = "maximum_mac_addresses"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object MediaType: Metric() {
                    override val type: String = "media_type"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object Mtu: Metric() {
                    override val type: String = "mtu"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object NarrowBand: Metric() {
                    override val type: String = "narrow_band"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object NativeVlan: Metric() {
                    override val type: String = "native_vlan"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object PhysicalAddress: Metric() {
                    override val type: String = "physical_address"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object PortMode: Metric() {
                    override val type: String = "port_mode"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object PortNumber: Metric() {
                    override val type: String = "port_number"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object PortSecurityEnabled: Metric() {
                    override val type: String = "port_security_enabled"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object PortStatus: Metric() {
                    override val type: String = "port_status"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object PrimaryIpv4Addresses: Metric() {
                    override val type: String = "primary_ipv4_addresses"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object Priority: Metric() {
                    override val type: String = "priority"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object PrivateVlanMapping: Metric() {
                    override val type: String = "private_vlan_mapping"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object ReceivePower: Metric() {
                    override val type: String = "receive_power"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object Role: Metric() {
                    override val type: String = "role"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object RootPathCost: Metric() {
                    override val type: String = "root_path_cost"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object SecondaryIpv4Addresses: Metric() {
                    override val type: String = "secondary_ipv4_addresses"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object SecureStaticAddressAging: Metric() {
                    override val type: String = "secure_static_address_aging"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object SecurityViolationCount: Metric() {
                    override val type: String = "security_violation_count"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object SourcePortFilterMode: Metric() {
                    override val type: String = "source_port_filter_mode"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object State: Metric() {
                    override val type: String = "state"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object StaticAllowedVlans: Metric() {
                    override val type: String = "static_allowed_vlans"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object StaticTrunkGroups: Metric() {
                    override val type: String = "static_trunk_groups"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object SwitchportEnabled: Metric() {
                    override val type: String = "switchport_enabled"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object SwitchportMode: Metric() {
                    override val type: String = "switchport_mode"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object Temperature: Metric() {
                    override val type: String = "temperature"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object TotalMacAddresses: Metric() {
                    override val type: String = "total_mac_addresses"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }

                object TotalReceivePower: Metric() {
                    override val type: String = "total_receive_power"
                    override val resource: IExUnoResourceDefRef = SubInterface
                }
            }
        }
    }
}
