package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoAristaeos : IExUnoDataCollectorDefRef {
	/** For internal use only */
	internal val bmcModelGuid: String = "e35e0528-a5e1-4cfa-9a0c-1317854c863d"
	override val type: String = "arista_eos"
	override val displayName: String = "Arista EOS"
	override val globalizationKey: String = "TBA"
	override val versionMajor: Int = 0
	override val versionMinor: Int = 0
	override val versionPatch: Int = 0
	
	abstract class Resource : IExUnoResourceDefRef {
		object FabricInterface : Resource(){
			override val displayName: String = "Fabric Interface"
			override val type: String = "fabric_interface"
			override val shortDescription: String = "An open standards-based fabric interface, also known as a virtual Ethernet interface or endpoint, is one end of a wired connection to a network switch, router, or another type of data communications equipment. In networking, a physical interface known as a Network Interface Controller interfaces the host server (physical or vm) to a network for purposes of moving data.\n\nSome Ethernet adapters are multi-part cards containing multiple NIC ports on a single circuit board, though a blade server or motherboard can have an array of several single-port cards on the same bus. Usually, Ethernet network drivers are written to control the adapters to fit into a system; more generic protocols can interface with hardware network interface adapters and provide services without needing a specific hardware driver."
			override val defaultGrouping: Array<String> = arrayOf("Port Number")
			sealed class Metric : IExUnoMetricDefRef{
				object LinkType : Metric() {
					override val type: String = "link_type"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object LogAddressesAfterLimit : Metric() {
					override val type: String = "log_addresses_after_limit"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object MacAddressLearningEnabled : Metric() {
					override val type: String = "mac_address_learning_enabled"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object MaintenanceAdminState : Metric() {
					override val type: String = "maintenance_admin_state"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object MaintenanceState : Metric() {
					override val type: String = "maintenance_state"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object MaximumMacAddresses : Metric() {
					override val type: String = "maximum_mac_addresses"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object MediaType : Metric() {
					override val type: String = "media_type"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object Mtu : Metric() {
					override val type: String = "mtu"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object NarrowBand : Metric() {
					override val type: String = "narrow_band"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object NativeVlan : Metric() {
					override val type: String = "native_vlan"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object PhysicalAddress : Metric() {
					override val type: String = "physical_address"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object PortMode : Metric() {
					override val type: String = "port_mode"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object PortNumber : Metric() {
					override val type: String = "port_number"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object PortSecurityEnabled : Metric() {
					override val type: String = "port_security_enabled"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object PortStatus : Metric() {
					override val type: String = "port_status"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object PrimaryIpv4Addresses : Metric() {
					override val type: String = "primary_ipv4_addresses"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object Priority : Metric() {
					override val type: String = "priority"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object PrivateVlanMapping : Metric() {
					override val type: String = "private_vlan_mapping"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object ReceivePower : Metric() {
					override val type: String = "receive_power"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object Role : Metric() {
					override val type: String = "role"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object RootPathCost : Metric() {
					override val type: String = "root_path_cost"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object SecondaryIpv4Addresses : Metric() {
					override val type: String = "secondary_ipv4_addresses"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object SecureStaticAddressAging : Metric() {
					override val type: String = "secure_static_address_aging"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object SecurityViolationCount : Metric() {
					override val type: String = "security_violation_count"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object SourcePortFilterMode : Metric() {
					override val type: String = "source_port_filter_mode"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object State : Metric() {
					override val type: String = "state"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object StaticAllowedVlans : Metric() {
					override val type: String = "static_allowed_vlans"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object StaticTrunkGroups : Metric() {
					override val type: String = "static_trunk_groups"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object SwitchportEnabled : Metric() {
					override val type: String = "switchport_enabled"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object SwitchportMode : Metric() {
					override val type: String = "switchport_mode"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object Temperature : Metric() {
					override val type: String = "temperature"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object TotalMacAddresses : Metric() {
					override val type: String = "total_mac_addresses"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
				object TotalReceivePower : Metric() {
					override val type: String = "total_receive_power"
					override val resource: IExUnoResourceDefRef = Resource.FabricInterface
				}
			}
		}

	}
}
