package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoAristaeos : IExUnoDataCollectorDefRef {
    /**
     * The resources of the data collector
     */
    sealed class Resource : IExUnoResourceDefRef {
        public object VlanInterface : Resource() {
            /**
             * The metrics of the resource
             */
            sealed class Metric : IExUnoMetricDefRef {
                public object TpidActive : Metric() {
                    /**
                     * The type of the metric
                     */
                    override val type: String = "tpid_active"

                    /**
                     * The resource of the metric
                     */
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }
                public object TransmitBias : Metric() {
                    /**
                     * The type of the metric
                     */
                    override val type: String = "transmit_bias"

                    /**
                     * The resource of the metric
                     */
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }
                public object TransmitPower : Metric() {
                    /**
                     * The type of the metric
                     */
                    override val type: String = "transmit_power"

                    /**
                     * The resource of the metric
                     */
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }
                public object TrunkAllowedVlans : Metric() {
                    /**
                     * The type of the metric
                     */
                    override val type: String = "trunk_allowed_vlans"

                    /**
                     * The resource of the metric
                     */
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }
                public object TrunkingNativeVlanId : Metric() {
                    /**
                     * The type of the metric
                     */
                    override val type: String = "trunking_native_vlan_id"

                    /**
                     * The resource of the metric
                     */
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }
                public object TrunkingNativeVlanName : Metric() {
                    /**
                     * The type of the metric
                     */
                    override val type: String = "trunking_native_vlan_name"

                    /**
                     * The resource of the metric
                     */
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }
                public object UpdateTime : Metric() {
                    /**
                     * The type of the metric
                     */
                    override val type: String = "update_time"

                    /**
                     * The resource of the metric
                     */
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }
                public object VendorSerialNumber : Metric() {
                    /**
                     * The type of the metric
                     */
                    override val type: String = "vendor_serial_number"

                    /**
                     * The resource of the metric
                     */
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }
                public object ViolationMode : Metric() {
                    /**
                     * The type of the metric
                     */
                    override val type: String = "violation_mode"

                    /**
                     * The resource of the metric
                     */
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }
                public object Voltage : Metric() {
                    /**
                     * The type of the metric
                     */
                    override val type: String = "voltage"

                    /**
                     * The resource of the metric
                     */
                    override val resource: IExUnoResourceDefRef = VlanInterface
                }
            }
        }

        public object VxlanInterface : Resource() {
            /**
             * The type of the resource
             */
            override val type: String = "vxlan_interface"

            /**
             * The data collector of the resource
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos

            /**
             * The metrics of the resource
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AccessVlanId,
                Metric.AccessVlanName,
                Metric.AddressChanges,
                Metric.AgingTime,
                Metric.AgingType,
                Metric.AllowedAddresses,
                Metric.ArpLocalAddress,
                Metric.ArpReplyRelayMode,
                Metric.Bandwidth,
                Metric.BoundaryType,
                Metric.BpduOtherError,
                Metric.BpduRateLimitCount,
                Metric.BpduReceived,
                Metric.BpduSent,
                Metric.BpduTaggedError,
                Metric.BurnedInAddress,
                Metric.ConfiguredMacAddresses,
                Metric.ControllerClientMode,
                Metric.ControllerControlPlane,
                Metric.Cost,
                Metric.DatapathLearningMode,
                Metric.DecapsulationMulticastGroup,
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
                Metric.FloodMulticastGroup,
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
                Metric.ReplicationMode,
                Metric.Role,
                Metric.RootPathCost,
                Metric.SecondaryIpv4Addresses,
                Metric.SecureStaticAddressAging,
                Metric.SecurityViolationCount,
                Metric.SourceInterface,
                Metric.SourceIpAddress,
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
                Metric.VirtualVtepIpAddress,
                Metric.VniInDottedNotation,
                Metric.Voltage
            )

            /**
             * The events of the resource
             */
            override val events: Set<IExUnoEventDefRef> = setOf(

            )

            /**
             * The metrics of the resource
             */
            sealed class Metric : IExUnoMetricDefRef {
                public object AccessVlanId : Metric() {
                    /**
                     * The type of the metric
                     */
                    override val type: String = "access_vlan_id"

                    /**
                     * The resource of the metric
                     */
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }
                public object AccessVlanName : Metric() {
                    /**
                     * The type of the metric
                     */
                    override val type: String = "access_vlan_name"

                    /**
                     * The resource of the metric
                     */
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }
                public object AddressChanges : Metric() {
                    /**
                     * The type of the metric
                     */
                    override val type: String = "address_changes"

                    /**
                     * The resource of the metric
                     */
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }
                public object AgingTime : Metric() {
                    /**
                     * The type of the metric
                     */
                    override val type: String = "aging_time"

                    /**
                     * The resource of the metric
                     */
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }
                public object AgingType : Metric() {
                    /**
                     * The type of the metric
                     */
                    override val type: String = "aging_type"

                    /**
                     * The resource of the metric
                     */
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }
                public object AllowedAddresses : Metric() {
                    /**
                     * The type of the metric
                     */
                    override val type: String = "allowed_addresses"

                    /**
                     * The resource of the metric
                     */
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }
                public object ArpLocalAddress : Metric() {
                    /**
                     * The type of the metric
                     */
                    override val type: String = "arp_local_address"

                    /**
                     * The resource of the metric
                     */
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }
                public object ArpReplyRelayMode : Metric() {
                    /**
                     * The type of the metric
                     */
                    override val type: String = "arp_reply_relay_mode"

                    /**
                     * The resource of the metric
                     */
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }
            }
        }
    }
}
