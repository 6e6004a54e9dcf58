package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

@Suppress("RemoveEmptyClassBody")
object BmExunoAristaeos : IExUnoDataCollectorDefRef {

    abstract class Resource : IExUnoResourceDefRef {

        object TunnelInterface : Resource() {
            sealed class Metric  : IExUnoMetricDefRef {

                object IsEdgePort  : Metric()  {
                    override val type = "is_edge_port"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object LastChangeMacAddress  : Metric()  {
                    override val type = "last_change_mac_address"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object LastChangeTime  : Metric()  {
                    override val type = "last_change_time"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object LastChangeVlan  : Metric()  {
                    override val type = "last_change_vlan"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object LastViolationMacAddress  : Metric()  {
                    override val type = "last_violation_mac_address"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object LastViolationTime  : Metric()  {
                    override val type = "last_violation_time"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object LastViolationVlan  : Metric()  {
                    override val type = "last_violation_vlan"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object LineProtocolStatus  : Metric()  {
                    override val type = "line_protocol_status"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object LinkStatus  : Metric()  {
                    override val type = "link_status"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object LinkType  : Metric()  {
                    override val type = "link_type"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object LogAddressesAfterLimit  : Metric()  {
                    override val type = "log_addresses_after_limit"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object MacAddressLearningEnabled  : Metric()  {
                    override val type = "mac_address_learning_enabled"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object MaintenanceAdminState  : Metric()  {
                    override val type = "maintenance_admin_state"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object MaintenanceState  : Metric()  {
                    override val type = "maintenance_state"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object MaximumMacAddresses  : Metric()  {
                    override val type = "maximum_mac_addresses"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object MediaType  : Metric()  {
                    override val type = "media_type"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object Mode  : Metric()  {
                    override val type = "mode"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object Mtu  : Metric()  {
                    override val type = "mtu"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object NarrowBand  : Metric()  {
                    override val type = "narrow_band"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object NativeVlan  : Metric()  {
                    override val type = "native_vlan"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object PathMtuDiscoveryEnabled  : Metric()  {
                    override val type = "path_mtu_discovery_enabled"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object PhysicalAddress  : Metric()  {
                    override val type = "physical_address"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object PortMode  : Metric()  {
                    override val type = "port_mode"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object PortNumber  : Metric()  {
                    override val type = "port_number"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object PortSecurityEnabled  : Metric()  {
                    override val type = "port_security_enabled"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object PortStatus  : Metric()  {
                    override val type = "port_status"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object PrimaryIpv4Addresses  : Metric()  {
                    override val type = "primary_ipv4_addresses"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object Priority  : Metric()  {
                    override val type = "priority"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object PrivateVlanMapping  : Metric()  {
                    override val type = "private_vlan_mapping"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object ReceivePower  : Metric()  {
                    override val type = "receive_power"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object Role  : Metric()  {
                    override val type = "role"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object RootPathCost  : Metric()  {
                    override val type = "root_path_cost"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
                object SecondaryIpv4Addresses  : Metric()  {
                    override val type = "secondary_ipv4_addresses"
                    override val resource: IExUnoResourceDefRef = TunnelInterface
                }
            }
        }
    }

}
