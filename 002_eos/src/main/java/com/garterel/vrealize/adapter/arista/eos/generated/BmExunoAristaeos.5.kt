package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoAristaeos : IExUnoDataCollectorDefRef {
    sealed class Resource : IExUnoResourceDefRef {
        object EthernetInterface : Resource() {
            sealed class Metric : IExUnoMetricDefRef {
                object Tpid : Metric() {
                    override val type: String = "tpid"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object TpidActive : Metric() {
                    override val type: String = "tpid_active"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object TransmitBias : Metric() {
                    override val type: String = "transmit_bias"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object TransmitPower : Metric() {
                    override val type: String = "transmit_power"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object TrunkAllowedVlans : Metric() {
                    override val type: String = "trunk_allowed_vlans"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object TrunkingNativeVlanId : Metric() {
                    override val type: String = "trunking_native_vlan_id"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object TrunkingNativeVlanName : Metric() {
                    override val type: String = "trunking_native_vlan_name"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object UpdateTime : Metric() {
                    override val type: String = "update_time"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object VendorSerialNumber : Metric() {
                    override val type: String = "vendor_serial_number"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object ViolationMode : Metric() {
                    override val type: String = "violation_mode"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object Voltage : Metric() {
                    override val type: String = "voltage"
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }
            }
        }

        object FabricInterface : Resource() {
            override val type: String = "fabric_interface"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AccessVlanId,
                Metric.AccessVlanName,
                Metric.AddressChanges,
                Metric.AgingTime,
                Metric.AgingType,
                Metric.AllowedAddresses,
                Metric.Bandwidth,
                Metric.BoundaryType,
                Metric.BpduOtherError,
                Metric.BpduRateLimitCount,
                Metric.BpduReceived,
                Metric.BpduSent,
                Metric.BpduTaggedError,
                Metric.BurnedInAddress,
                Metric.ConfiguredMacAddresses,
                Metric.Cost,
                Metric.Description,
                Metric.DesignatedBridgeAddress,
                Metric.DesignatedBridgePriority,
                Metric.DesignatedPortNumber,
                Metric.DesignatedPortPriority,
                Metric.DesignatedRootAddress,
                Metric.DesignatedRootPriority,
                Metric.DynamicAllowedVlans,
                Metric.DynamicTrunkGroups,
                Metric.ExternalRootPathCost,
                Metric.ForwardingModel,
                Metric.GlobalUnicastIpv6Addresses,
                Metric.Id,
                Metric.InterfaceStatus,
                Metric.InternalRootPathCost,
                Metric.IsEdgePort,
                Metric.LastChangeMacAddress,
                Metric.LastChangeTime,
                Metric.LastChangeVlan,
                Metric.LastViolationMacAddress,
                Metric.LastViolationTime,
                Metric.LastViolationVlan,
                Metric.LineProtocolStatus,
                Metric.LinkStatus,
                Metric.LinkType,
                Metric.LogAddressesAfterLimit,
                Metric.MacAddressLearningEnabled,
                Metric.MaintenanceAdminState,
                Metric.MaintenanceState,
                Metric.MaximumMacAddresses,
                Metric.MediaType,
                Metric.Mtu,
                Metric.NarrowBand,
                Metric.NativeVlan,
                Metric.PhysicalAddress,
                Metric.PortMode,
                Metric.PortNumber,
                Metric.PortSecurityEnabled,
                Metric.PortStatus,
                Metric.PrimaryIpv4Addresses,
                Metric.Priority,
                Metric.PrivateVlanMapping,
                Metric.ReceivePower,
                Metric.Role,
                Metric.RootPathCost,
                Metric.SecondaryIpv4Addresses,
                Metric.SecureStaticAddressAging,
                Metric.SecurityViolationCount,
                Metric.SourcePortFilterMode,
                Metric.State,
                Metric.StaticAllowedVlans,
                Metric.StaticTrunkGroups,
                Metric.SwitchportEnabled,
                Metric.SwitchportMode,
                Metric.Temperature,
                Metric.TotalMacAddresses,
                Metric.TotalReceivePower,
                Metric.TpidActive,
                Metric.Tpid,
                Metric.TransmitBias,
                Metric.TransmitPower,
                Metric.TrunkAllowedVlans,
                Metric.TrunkingNativeVlanId,
                Metric.TrunkingNativeVlanName,
                Metric.UpdateTime,
                Metric.VendorSerialNumber,
                Metric.ViolationMode,
                Metric.Voltage
            )
            override val events: Set<IExUnoEventDefRef> = emptySet()

            sealed class Metric : IExUnoMetricDefRef {
                object AccessVlanId : Metric() {
                    override val type: String = "access_vlan_id"
                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object AccessVlanName : Metric() {
                    override val type: String = "access_vlan_name"
                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object AddressChanges : Metric() {
                    override val type: String = "address_changes"
                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object AgingTime : Metric() {
                    override val type: String = "aging_time"
                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object AgingType : Metric() {
                    override val type: String = "aging_type"
                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object AllowedAddresses : Metric() {
                    override val type: String = "allowed_addresses"
                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object Bandwidth : Metric() {
                    override val type: String = "bandwidth"
                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object BoundaryType : Metric() {
                    override val type: String = "boundary_type"
                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }
            }
        }
    }
}
