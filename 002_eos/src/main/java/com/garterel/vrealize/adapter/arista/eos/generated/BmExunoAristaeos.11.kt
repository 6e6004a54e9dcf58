package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoAristaeos : IExUnoDataCollectorDefRef  {
    private lateinit var type: String

    sealed class Resource : IExUnoResourceDefRef {
        object LoopbackInterface : Resource() {
            override val type: String = ("loopback_interface");
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos

            sealed class Metric : IExUnoMetricDefRef {
                    object TotalReceivePower : Metric() {
                        override val type: String = "total_receive_power"
                        override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                    }
                    object Tpid : Metric() {
                        override val type: String = "tpid"
                        override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                    }
                    object TpidActive : Metric() {
                        override val type: String = "tpid_active"
                        override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                    }
                    object TransmitBias : Metric() {
                        override val type: String = "transmit_bias"
                        override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                    }
                    object TransmitPower : Metric() {
                        override val type: String = "transmit_power"
                        override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                    }
                    object TrunkAllowedVlans : Metric() {
                        override val type: String = "trunk_allowed_vlans"
                        override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                    }
                    object TrunkingNativeVlanId : Metric() {
                        override val type: String = "trunking_native_vlan_id"
                        override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                    }
                    object TrunkingNativeVlanName : Metric() {
                        override val type: String = "trunking_native_vlan_name"
                        override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                    }
                    object UpdateTime : Metric() {
                        override val type: String = "update_time"
                        override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                    }
                    object VendorSerialNumber : Metric() {
                        override val type: String = "vendor_serial_number"
                        override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                    }
                    object ViolationMode : Metric() {
                        override val type: String = "violation_mode"
                        override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                    }
                    object Voltage : Metric() {
                        override val type: String = "voltage"
                        override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                    }
            }

        }
        object PortChannelInterface : Resource() {
            override val type: String = ("port_channel_interface");
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos

            sealed class Metric : IExUnoMetricDefRef {
                    object AccessVlanId : Metric() {
                        override val type: String = "access_vlan_id"
                        override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                    }
                    object AccessVlanName : Metric() {
                        override val type: String = "access_vlan_name"
                        override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                    }
                    object AddressChanges : Metric() {
                        override val type: String = "address_changes"
                        override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                    }
                    object AgingTime : Metric() {
                        override val type: String = "aging_time"
                        override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                    }
            }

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
                    Metric.FallbackState,
                    Metric.FallbackTimeout,
                    Metric.ForwardingModel,
                    Metric.GlobalUnicastIpv6Addresses,
                    Metric.Id,
                    Metric.InputBroadcastPackets,
                    Metric.InputDiscards,
                    Metric.InputMulticastPackets,
                    Metric.InputOctets,
                    Metric.InputPacketsRate,
                    Metric.InputRate,
                    Metric.InputUnicastPackets,
                    Metric.InterfaceMembership,
                    Metric.InterfaceStatus,
                    Metric.InternalRootPathCost,
                    Metric.IsEdgePort,
                    Metric.LacpMode,
                    Metric.LagFallbackEnabled,
                    Metric.LagFallbackMode,
                    Metric.LagFallbackType,
                    Metric.LastChangeMacAddress,
                    Metric.LastChangeTime,
                    Metric.LastChangeVlan,
                    Metric.LastViolationMacAddress,
                    Metric.LastViolationTime,
                    Metric.LastViolationVlan,
                    Metric.LineProtocolStatus,
                    Metric.LinkState,
                    Metric.LinkStatus,
                    Metric.LinkType,
                    Metric.LogAddressesAfterLimit,
                    Metric.MacAddressLearningEnabled,
                    Metric.MaintenanceAdminState,
                    Metric.MaintenanceState,
                    Metric.MaximumMacAddresses,
                    Metric.MediaType,
                    Metric.MemberInterfaces,
                    Metric.Mtu,
                    Metric.NarrowBand,
                    Metric.NativeVlan,
                    Metric.OutputBroadcastPackets,
                    Metric.OutputDiscards,
                    Metric.OutputMulticastPackets,
                    Metric.OutputOctets,
                    Metric.OutputPacketsRate,
                    Metric.OutputRate,
                    Metric.OutputUnicastPackets,
                    Metric.PhysicalAddress,
                    Metric.PortMode,
                    Metric.PortNumber,
                    Metric.PortSecurityEnabled,
                    Metric.PortStatus,
                    Metric.PrimaryIpv4Addresses,
                    Metric.Priority,
                    Metric.PrivateVlanMapping,
                    Metric.Protocol,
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
                    Metric.TotalInputErrors,
                    Metric.TotalInputPackets,
                    Metric.TotalMacAddresses,
                    Metric.TotalOutputErrors,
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

            override val events: Set<IExUnoEventDefRef> = setOf(
            )
        }
    }

}
