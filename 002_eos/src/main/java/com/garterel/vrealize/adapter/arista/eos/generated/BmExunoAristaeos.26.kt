package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoAristaeos : IExUnoDataCollectorDefRef
{
    override val type: String = "aristaeos"

    sealed class Resource : IExUnoResourceDefRef
    {
        abstract override val type: String

        /**
         * ********************************************************************************
         * Vlan Interface
         * ********************************************************************************
         */
        object VlanInterface : Resource()
        {
            override val type: String = "vlan_interface"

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
                Metric.InputMulticastOctets,
                Metric.InputOctets,
                Metric.InputRate,
                Metric.InputUnicastOctets,
                Metric.InputUnicastPackets,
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
                Metric.OutputMulticastOctets,
                Metric.OutputOctets,
                Metric.OutputRate,
                Metric.OutputUnicastOctets,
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

            sealed class Metric : IExUnoMetricDefRef
            {
                abstract override val type: String

                object AccessVlanId : Metric()
                {
                    override val type: String = "access_vlan_id"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object AccessVlanName : Metric()
                {
                    override val type: String = "access_vlan_name"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object AddressChanges : Metric()
                {
                    override val type: String = "address_changes"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object AgingTime : Metric()
                {
                    override val type: String = "aging_time"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object AgingType : Metric()
                {
                    override val type: String = "aging_type"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object AllowedAddresses : Metric()
                {
                    override val type: String = "allowed_addresses"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object Bandwidth : Metric()
                {
                    override val type: String = "bandwidth"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object BoundaryType : Metric()
                {
                    override val type: String = "boundary_type"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object BpduOtherError : Metric()
                {
                    override val type: String = "bpdu_other_error"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object BpduRateLimitCount : Metric()
                {
                    override val type: String = "bpdu_rate_limit_count"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object BpduReceived : Metric()
                {
                    override val type: String = "bpdu_received"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object BpduSent : Metric()
                {
                    override val type: String = "bpdu_sent"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object BpduTaggedError : Metric()
                {
                    override val type: String = "bpdu_tagged_error"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object BurnedInAddress : Metric()
                {
                    override val type: String = "burned_in_address"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object ConfiguredMacAddresses : Metric()
                {
                    override val type: String = "configured_mac_addresses"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object Cost : Metric()
                {
                    override val type: String = "cost"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object Description : Metric()
                {
                    override val type: String = "description"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object DesignatedBridgeAddress : Metric()
                {
                    override val type: String = "designated_bridge_address"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object DesignatedBridgePriority : Metric()
                {
                    override val type: String = "designated_bridge_priority"
                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }
            }
        }
    }
}
