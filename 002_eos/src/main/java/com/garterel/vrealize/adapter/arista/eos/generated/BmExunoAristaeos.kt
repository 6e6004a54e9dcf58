package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoAristaeos : IExUnoDataCollectorDefRef {

    override val type: String = "bm.exuno.aristaeos"

    override val resources: Set<IExUnoResourceDefRef> = setOf(
            Resource.EthernetInterface,
            Resource.FabricInterface,
            Resource.LoopbackInterface,
            Resource.PortChannelInterface,
            Resource.SubInterface,
            Resource.Switch,
            Resource.TunnelInterface,
            Resource.VlanInterface,
            Resource.Vlan,
            Resource.VxlanInterface
    )

    override val errors: Set<IExUnoErrorDefRef> = setOf(
    )

    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
            ConnectionInfoParameter.ConnectionTimeout,
            ConnectionInfoParameter.Host,
            ConnectionInfoParameter.Password,
            ConnectionInfoParameter.Port,
            ConnectionInfoParameter.SslConfig,
            ConnectionInfoParameter.Username
    )

    sealed class Resource : IExUnoResourceDefRef {

        object EthernetInterface : Resource() {

            override val type: String = "ethernet_interface"

            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos

            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.AccessVlanId,
                    Metric.AccessVlanName,
                    Metric.Activity,
                    Metric.AddressChanges,
                    Metric.Aggregation,
                    Metric.AgingTime,
                    Metric.AgingType,
                    Metric.AllowedAddresses,
                    Metric.AutoNegotiationState,
                    Metric.Bandwidth,
                    Metric.BoundaryType,
                    Metric.BpduOtherError,
                    Metric.BpduRateLimitCount,
                    Metric.BpduReceived,
                    Metric.BpduSent,
                    Metric.BpduTaggedError,
                    Metric.BurnedInAddress,
                    Metric.Collecting,
                    Metric.ConfiguredMacAddresses,
                    Metric.Cost,
                    Metric.Defaulted,
                    Metric.Description,
                    Metric.DesignatedBridgeAddress,
                    Metric.DesignatedBridgePriority,
                    Metric.DesignatedPortNumber,
                    Metric.DesignatedPortPriority,
                    Metric.DesignatedRootAddress,
                    Metric.DesignatedRootPriority,
                    Metric.Distributing,
                    Metric.DuplexStatus,
                    Metric.DynamicAllowedVlans,
                    Metric.DynamicTrunkGroups,
                    Metric.Expired,
                    Metric.ExternalRootPathCost,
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
                    Metric.LacpMisconfigurationStatus,
                    Metric.LagMember,
                    Metric.LastChangeMacAddress,
                    Metric.LastChangeTime,
                    Metric.LastChangeVlan,
                    Metric.LastViolationMacAddress,
                    Metric.LastViolationTime,
                    Metric.LastViolationVlan,
                    Metric.LineProtocolStatus,
                    Metric.LinkDown,
                    Metric.LinkStatus,
                    Metric.LinkType,
                    Metric.LldpReceiveEnabled,
                    Metric.LldpTransmitEnabled,
                    Metric.LogAddressesAfterLimit,
                    Metric.LoopbackMode,
                    Metric.MacAddressLearningEnabled,
                    Metric.MaintenanceAdminState,
                    Metric.MaintenanceState,
                    Metric.MaximumMacAddresses,
                    Metric.MediaType,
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
                    Metric.Suspended,
                    Metric.SwitchportEnabled,
                    Metric.SwitchportMode,
                    Metric.Synchronization,
                    Metric.Temperature,
                    Metric.Timeout,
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

            sealed class Metric : IExUnoMetricDefRef {

                object AccessVlanId : Metric() {

                    override val type: String = "access_vlan_id"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object AccessVlanName : Metric() {

                    override val type: String = "access_vlan_name"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object Activity : Metric() {

                    override val type: String = "activity"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object AddressChanges : Metric() {

                    override val type: String = "address_changes"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object Aggregation : Metric() {

                    override val type: String = "aggregation"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object AgingTime : Metric() {

                    override val type: String = "aging_time"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object AgingType : Metric() {

                    override val type: String = "aging_type"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object AllowedAddresses : Metric() {

                    override val type: String = "allowed_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object AutoNegotiationState : Metric() {

                    override val type: String = "auto_negotiation_state"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object Bandwidth : Metric() {

                    override val type: String = "bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object BoundaryType : Metric() {

                    override val type: String = "boundary_type"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

            }

        }

    }

}
