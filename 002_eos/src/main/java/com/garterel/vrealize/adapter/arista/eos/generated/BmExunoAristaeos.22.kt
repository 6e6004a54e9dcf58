package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoAristaeos : IExUnoDataCollectorDefRef {

    /************************************************
     ********************* Resources ****************
     ************************************************/
    sealed class Resource : IExUnoResourceDefRef {

        /** Switch Switch */
        object Switch : Resource() {
            override val type = "switch"

            /************************************************
             ********************** Metrics *****************
             ************************************************/
            sealed class Metric : IExUnoMetricDefRef {
                override val resource: IExUnoResourceDefRef = Resource.Switch
                /** ShutdownOnInsufficientFans */
                object ShutdownOnInsufficientFans : Metric() { override val type = "shutdown_on_insufficient_fans" }
                /** SpanningTreeRootMacAddresses */
                object SpanningTreeRootMacAddresses : Metric() { override val type = "spanning_tree_root_mac_addresses" }
                /** SystemCapabilitiesTlvEnabled */
                object SystemCapabilitiesTlvEnabled : Metric() { override val type = "system_capabilities_tlv_enabled" }
                /** SystemCoolingStatus */
                object SystemCoolingStatus : Metric() { override val type = "system_cooling_status" }
                /** SystemDescription */
                object SystemDescription : Metric() { override val type = "system_description" }
                /** SystemDescriptionTlvEnabled */
                object SystemDescriptionTlvEnabled : Metric() { override val type = "system_description_tlv_enabled" }
                /** SystemName */
                object SystemName : Metric() { override val type = "system_name" }
                /** SystemNameTlvEnabled */
                object SystemNameTlvEnabled : Metric() { override val type = "system_name_tlv_enabled" }
                /** TotalMemory */
                object TotalMemory : Metric() { override val type = "total_memory" }
                /** Version */
                object Version : Metric() { override val type = "version" }
                /** VxlanStatus */
                object VxlanStatus : Metric() { override val type = "vxlan_status" }
                /** ShowVlanConfiguredPortsRevision1ExecutionTime */
                object ShowVlanConfiguredPortsRevision1ExecutionTime : Metric() { override val type = "show_vlan_configured_ports_revision_1_execution_time" }
                /** ShowVlanTrunkGroupRevision1ExecutionTime */
                object ShowVlanTrunkGroupRevision1ExecutionTime : Metric() { override val type = "show_vlan_trunk_group_revision_1_execution_time" }
                /** ShowVmtracerVmDetailRevision2ExecutionTime */
                object ShowVmtracerVmDetailRevision2ExecutionTime : Metric() { override val type = "show_vmtracer_vm_detail_revision_2_execution_time" }
                /** ShowVxlanCountersSoftwareRevision2ExecutionTime */
                object ShowVxlanCountersSoftwareRevision2ExecutionTime : Metric() { override val type = "show_vxlan_counters_software_revision_2_execution_time" }
            }

            /** EventDefinitions for Resource Switch */
            sealed class Event private constructor() : IExUnoEventDefRef {
                override val resource: IExUnoResourceDefRef = Resource.Switch
                /** AutomaticShutdownIsDisabled */
                @Suppress("unused")
                object AutomaticShutdownIsDisabled : Event() { override val type = "automatic_shutdown_is_disabled" }
                /** InsufficientFansDetected Insufficient Fans Detected */
                @Suppress("unused")
                object InsufficientFansDetected : Event() { override val type = "insufficient_fans_detected" }
            }
        }

        /** TunnelInterface TunnelInterface */
        object TunnelInterface : Resource() {
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos
            override val type = "tunnel_interface"

            /************************************************
             ********************** Metrics *****************
             ************************************************/
            sealed class Metric private constructor() : IExUnoMetricDefRef {
                override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
            }
            override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(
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
                Metric.DestinationAddress,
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
                Metric.Mode,
                Metric.Mtu,
                Metric.NarrowBand,
                Metric.NativeVlan,
                Metric.PathMtuDiscoveryEnabled,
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
                Metric.SourceAddress,
                Metric.SourcePortFilterMode,
                Metric.State,
                Metric.StaticAllowedVlans,
                Metric.StaticTrunkGroups,
                Metric.SwitchportEnabled,
                Metric.SwitchportMode,
                Metric.Temperature,
                Metric.TimeToLive,
                Metric.TotalMacAddresses,
                Metric.TotalReceivePower,
                Metric.TpidActive,
                Metric.Tpid,
                Metric.TransmitBias,
                Metric.TransmitPower,
                Metric.TransportMtu,
                Metric.TrunkAllowedVlans,
                Metric.TrunkingNativeVlanId,
                Metric.TrunkingNativeVlanName,
                Metric.TypeOfService,
                Metric.UpdateTime,
                Metric.VendorSerialNumber,
                Metric.ViolationMode,
                Metric.Voltage)
            /************************************************
             ********************* Events *******************
             ************************************************/
            /** No Event defined */
            override val events = emptySet<IExUnoEventDefRef>()
        }
    }

    override val type = "aristaeos"



}
