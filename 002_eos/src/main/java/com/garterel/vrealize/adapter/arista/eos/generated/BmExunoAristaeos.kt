/*
 * Declares, as a fixed tree of singleton objects, what one data collector can report: ten resource
 * kinds, the metrics and events of each kind, and the six connection settings it takes. The root
 * object lists resources and parameters, each resource lists its metrics and events and points
 * back to the root through dataCollector, and each metric or event points back to its resource.
 * Nothing is computed beyond building each set once with setOf, so callers only read and walk
 * these sets. Type strings repeat across resources, so a metric is identified by its resource
 * together with its type.
 */
package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * Root of the tree and the only collector value defined here. Every resource and every connection
 * parameter below names this object as its dataCollector, so references run both downward (through
 * resources and connectionInfoParameters) and back upward. Code that follows both directions, for
 * example to serialize or print the whole tree, needs a visited set or a rule to follow only one
 * direction. Otherwise it loops between this object and its resources.
 */
object BmExunoAristaeos : IExUnoDataCollectorDefRef {

    /**
     * Key of the collector as a whole. It is the only dotted string in the file; every resource,
     * metric, event and parameter key below is snake_case. It names the collector itself rather
     * than anything the collector reports, so it never collides with a resource type such as
     * "switch" or a metric type such as "id".
     */
    override val type: String = "bm.exuno.aristaeos"

    /**
     * Ten entries, one for each Resource object declared below. setOf keeps insertion order, so
     * iteration yields EthernetInterface first and VxlanInterface last, with VlanInterface before
     * Vlan. Objects compare by identity, so listing one kind twice would collapse to a single
     * entry. A Resource object left out of this set can still be named in code, but it is no
     * longer found by anyone walking the collector from here.
     */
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

    /**
     * Always empty. The Error sealed class at the end of this object has no subclasses, so this
     * collector has no error descriptors to put here. setOf() with no arguments returns the shared
     * empty set, and the field's type is read-only. Adding an error therefore means declaring an
     * object under Error and listing it here; either step alone leaves it unreachable or
     * uncompilable.
     */
    override val errors: Set<IExUnoErrorDefRef> = setOf(
    )

    /**
     * Six parameter descriptors, one for each object declared in ConnectionInfoParameter near the
     * end of this object, iterated in this listing order. They carry only names such as "host",
     * "port" and "ssl_config"; no value for any parameter is stored anywhere in this file.
     */
    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
            ConnectionInfoParameter.ConnectionTimeout,
            ConnectionInfoParameter.Host,
            ConnectionInfoParameter.Password,
            ConnectionInfoParameter.Port,
            ConnectionInfoParameter.SslConfig,
            ConnectionInfoParameter.Username
    )

    /**
     * Closed family of the ten resource kinds. Because it is sealed, its subclasses may be
     * declared only in this package and module, and a when over Resource that has a branch for
     * each kind needs no else branch. Adding an eleventh kind turns such a when into a compile
     * error until it gets a branch. Each kind is an object, so there is exactly one instance per
     * kind, and equality between kinds is identity.
     */
    sealed class Resource : IExUnoResourceDefRef {

        // Interface kind with the largest metric set in the file. It holds the 84 type strings
        // that all eight interface kinds share, plus 35 more. Eighteen of those 35 it shares only
        // with PortChannelInterface, six of which VlanInterface also has, and seventeen occur
        // nowhere else. It declares no events.
        object EthernetInterface : Resource() {

            /**
             * Key of this kind. The eight interface kinds all end in "_interface", while "switch"
             * and "vlan" do not. So "vlan_interface" and "vlan" name two different resources, and
             * a prefix match on "vlan" would catch both; only an exact comparison picks one.
             */
            override val type: String = "ethernet_interface"

            /**
             * Back reference to the root, the same value every Resource object here holds. It
             * keeps the round trip EthernetInterface.dataCollector.resources containing
             * EthernetInterface, which a walker moving from a resource up to its collector relies
             * on.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos

            /**
             * Empty set. Among the ten resources only Switch lists events, so asking any interface
             * kind for its events yields nothing. Callers that expect events on an interface will
             * get an empty iteration, not an error.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            /**
             * 119 entries, matching the 119 Metric objects declared below. Each Metric.X written
             * here resolves to the class nested inside this object, not to the same-named object
             * of another resource, even though that class is declared after this set. A metric
             * object declared below but missing from this list stays reachable by name but is
             * invisible to anyone iterating metrics.
             */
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

            /**
             * Metrics owned by EthernetInterface. Its objects are distinct from the same-named
             * ones under other kinds: EthernetInterface.Metric.Mtu and FabricInterface.Metric.Mtu
             * both hold "mtu", yet they are unequal. A set gathered across resources therefore
             * keeps both, and a lookup by type string alone is ambiguous unless the resource is
             * fixed first.
             */
            sealed class Metric : IExUnoMetricDefRef {

                // First of the core metrics. Eight objects in the file carry "access_vlan_id", one
                // under each interface kind, and Switch and Vlan have none. So scanning all
                // resources for this string returns eight hits, not one.
                object AccessVlanId : Metric() {

                    override val type: String = "access_vlan_id"

                    /**
                     * Back reference from metric to owner. For each object in this class it names
                     * EthernetInterface, so metric.resource.metrics contains the metric again. An
                     * object placed here whose resource named another kind would break that round
                     * trip and be listed under one kind while claiming another.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Paired with access_vlan_id. The interface kinds also carry
                // trunking_native_vlan_id and trunking_native_vlan_name, the only other id/name
                // pair among the core strings.
                object AccessVlanName : Metric() {

                    override val type: String = "access_vlan_name"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Declared only under EthernetInterface. A search for "activity" over all ten
                // resources finds exactly this object, and Switch's "active_switching_mode" is a
                // different key that only a contains-match on "activ" would also catch.
                object Activity : Metric() {

                    override val type: String = "activity"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "address_changes". Each of the eight interface kinds holds its own
                // object with this key, so this object's identity, not its string, tells which
                // resource it belongs to.
                object AddressChanges : Metric() {

                    override val type: String = "address_changes"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Only EthernetInterface has "aggregation". PortChannelInterface, the other kind
                // with aggregation-related names, uses lacp_mode and the three lag_fallback_
                // strings instead. Switch's ieee_802_3_link_aggregation_tlv_enabled contains
                // "aggregation" but is neither equal to nor prefixed by it.
                object Aggregation : Metric() {

                    override val type: String = "aggregation"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string, first of the pair aging_time and aging_type. A prefix match on
                // "aging_" over one interface kind returns exactly these two.
                object AgingTime : Metric() {

                    override val type: String = "aging_time"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object AgingType : Metric() {

                    override val type: String = "aging_type"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "allowed_addresses". Three other core strings end in "allowed_vlans"
                // (dynamic_allowed_vlans, static_allowed_vlans, trunk_allowed_vlans), so a suffix
                // match on "allowed_" is not specific to this one.
                object AllowedAddresses : Metric() {

                    override val type: String = "allowed_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Unique to EthernetInterface. None of the other seven interface kinds lists
                // "auto_negotiation_state", so code reading it from a FabricInterface or
                // SubInterface descriptor finds no such metric.
                object AutoNegotiationState : Metric() {

                    override val type: String = "auto_negotiation_state"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object Bandwidth : Metric() {

                    override val type: String = "bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "boundary_type". A suffix match on "_type" over EthernetInterface
                // returns this, aging_type, link_type and media_type.
                object BoundaryType : Metric() {

                    override val type: String = "boundary_type"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // First of five core strings starting "bpdu_": bpdu_other_error,
                // bpdu_rate_limit_count, bpdu_received, bpdu_sent and bpdu_tagged_error. Every
                // interface kind holds all five.
                object BpduOtherError : Metric() {

                    override val type: String = "bpdu_other_error"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object BpduRateLimitCount : Metric() {

                    override val type: String = "bpdu_rate_limit_count"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object BpduReceived : Metric() {

                    override val type: String = "bpdu_received"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object BpduSent : Metric() {

                    override val type: String = "bpdu_sent"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object BpduTaggedError : Metric() {

                    override val type: String = "bpdu_tagged_error"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "burned_in_address". The interface kinds also hold
                // "physical_address", and Switch holds "mac_address"; the three strings share no
                // common suffix.
                object BurnedInAddress : Metric() {

                    override val type: String = "burned_in_address"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // One of nine single-word strings found on EthernetInterface alone: activity,
                // aggregation, collecting, defaulted, distributing, expired, suspended,
                // synchronization and timeout. None of them is declared under PortChannelInterface
                // or any other kind.
                object Collecting : Metric() {

                    override val type: String = "collecting"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string. It ends in "mac_addresses" like maximum_mac_addresses and
                // total_mac_addresses, so an ends-with match on "mac_addresses" over one interface
                // kind returns three objects.
                object ConfiguredMacAddresses : Metric() {

                    override val type: String = "configured_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object Cost : Metric() {

                    override val type: String = "cost"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Held by EthernetInterface only, like collecting and distributing. These names
                // never occur under PortChannelInterface, even though that kind carries the lacp_
                // and lag_fallback_ strings.
                object Defaulted : Metric() {

                    override val type: String = "defaulted"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "description". Switch uses "system_description" and
                // "system_description_tlv_enabled" instead. An ends-with match on "description"
                // across all resources therefore returns the eight interface objects plus
                // system_description.
                object Description : Metric() {

                    override val type: String = "description"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // First of six core strings starting "designated_": bridge_address,
                // bridge_priority, port_number, port_priority, root_address and root_priority.
                object DesignatedBridgeAddress : Metric() {

                    override val type: String = "designated_bridge_address"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object DesignatedBridgePriority : Metric() {

                    override val type: String = "designated_bridge_priority"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object DesignatedPortNumber : Metric() {

                    override val type: String = "designated_port_number"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object DesignatedPortPriority : Metric() {

                    override val type: String = "designated_port_priority"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object DesignatedRootAddress : Metric() {

                    override val type: String = "designated_root_address"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object DesignatedRootPriority : Metric() {

                    override val type: String = "designated_root_priority"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Listed between DesignatedRootPriority and DuplexStatus in the set above.
                // Iterating metrics yields it at that position because setOf keeps the listing
                // order. Reordering the list changes iteration order, not membership.
                object Distributing : Metric() {

                    override val type: String = "distributing"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Unique to EthernetInterface. Its string ends in "_status", and a suffix match on
                // "_status" over this kind returns six metrics: duplex_status, interface_status,
                // lacp_misconfiguration_status, line_protocol_status, link_status and port_status.
                object DuplexStatus : Metric() {

                    override val type: String = "duplex_status"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string, paired with static_allowed_vlans. The two differ only in the
                // dynamic_/static_ prefix, the same split used by dynamic_trunk_groups and
                // static_trunk_groups.
                object DynamicAllowedVlans : Metric() {

                    override val type: String = "dynamic_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object DynamicTrunkGroups : Metric() {

                    override val type: String = "dynamic_trunk_groups"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Not to be confused with aging_time and aging_type, which every interface kind
                // has. "expired" itself is declared only here, under EthernetInterface.
                object Expired : Metric() {

                    override val type: String = "expired"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string, one of three ending in "root_path_cost": external_root_path_cost,
                // internal_root_path_cost and root_path_cost itself. An ends-with match returns
                // all three.
                object ExternalRootPathCost : Metric() {

                    override val type: String = "external_root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "forwarding_model". Switch has
                // show_switch_forwarding_mode_revision_1_execution_time, whose "forwarding_mode"
                // is a different word. A contains-match on "forwarding_mode" would still return
                // this object, because "forwarding_model" contains it.
                object ForwardingModel : Metric() {

                    override val type: String = "forwarding_model"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // The string keeps "ipv6" whole, while Switch's Ieee8021PortVlanIdTlvEnabled
                // becomes "ieee_802_1_port_vlan_id_tlv_enabled" with its digits split off. Every
                // type string in this file is a literal, so no single rule maps object names to
                // strings. Renaming an object leaves its string unchanged, and the reverse also
                // holds.
                object GlobalUnicastIpv6Addresses : Metric() {

                    override val type: String = "global_unicast_ipv6_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Nine objects in the file hold "id": one under each interface kind and one under
                // Vlan. A lookup for "id" must be scoped to one resource to give a single answer.
                object Id : Metric() {

                    override val type: String = "id"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Held by EthernetInterface and PortChannelInterface only. VlanInterface's traffic
                // strings are unicast and multicast octets, never broadcast packets.
                object InputBroadcastPackets : Metric() {

                    override val type: String = "input_broadcast_packets"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Together with output_discards, present on EthernetInterface and
                // PortChannelInterface and on no other kind.
                object InputDiscards : Metric() {

                    override val type: String = "input_discards"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // A packet count kept by EthernetInterface and PortChannelInterface. VlanInterface
                // has "input_multicast_octets" instead, a different string, so the two never match
                // each other by equality.
                object InputMulticastPackets : Metric() {

                    override val type: String = "input_multicast_packets"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // One of six counters shared by exactly three kinds (EthernetInterface,
                // PortChannelInterface and VlanInterface): input_octets, input_rate,
                // input_unicast_packets and their output_ counterparts.
                object InputOctets : Metric() {

                    override val type: String = "input_octets"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Present on EthernetInterface and PortChannelInterface. VlanInterface lists
                // input_rate but not input_packets_rate, so the two are separate keys and not
                // aliases.
                object InputPacketsRate : Metric() {

                    override val type: String = "input_packets_rate"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object InputRate : Metric() {

                    override val type: String = "input_rate"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Shared with PortChannelInterface and VlanInterface. On VlanInterface it sits
                // beside input_unicast_octets, which this kind does not have.
                object InputUnicastPackets : Metric() {

                    override val type: String = "input_unicast_packets"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Appears on EthernetInterface and PortChannelInterface. PortChannelInterface also
                // has member_interfaces, a separate string that EthernetInterface lacks.
                object InterfaceMembership : Metric() {

                    override val type: String = "interface_membership"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "interface_status". Every interface kind carries it, and Switch and
                // Vlan do not, so its presence alone tells an interface descriptor from the other
                // two.
                object InterfaceStatus : Metric() {

                    override val type: String = "interface_status"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object InternalRootPathCost : Metric() {

                    override val type: String = "internal_root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "is_edge_port", the only core string starting "is_"; other flags
                // here end in "_enabled" instead.
                object IsEdgePort : Metric() {

                    override val type: String = "is_edge_port"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Only EthernetInterface has this string. The one other "lacp_" metric on an
                // interface kind is PortChannelInterface's lacp_mode; Switch has lacp_system_id
                // and lacp_system_priority.
                object LacpMisconfigurationStatus : Metric() {

                    override val type: String = "lacp_misconfiguration_status"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Unique to EthernetInterface, while the lag_fallback_ strings belong only to
                // PortChannelInterface. No "lag_" string is declared under both kinds.
                object LagMember : Metric() {

                    override val type: String = "lag_member"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // First of three core strings starting "last_change_" (mac_address, time, vlan),
                // mirrored by three starting "last_violation_".
                object LastChangeMacAddress : Metric() {

                    override val type: String = "last_change_mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object LastChangeTime : Metric() {

                    override val type: String = "last_change_time"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object LastChangeVlan : Metric() {

                    override val type: String = "last_change_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Mirror of last_change_mac_address. The six last_change_ and last_violation_
                // strings all occur on every interface kind.
                object LastViolationMacAddress : Metric() {

                    override val type: String = "last_violation_mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object LastViolationTime : Metric() {

                    override val type: String = "last_violation_time"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object LastViolationVlan : Metric() {

                    override val type: String = "last_violation_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "line_protocol_status". It does not start with "link_", so prefix
                // matches on "link_" leave it out.
                object LineProtocolStatus : Metric() {

                    override val type: String = "line_protocol_status"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // EthernetInterface alone has "link_down". PortChannelInterface has "link_state",
                // and all interface kinds share "link_status" and "link_type". A prefix match on
                // "link_" over this kind yields link_down, link_status and link_type.
                object LinkDown : Metric() {

                    override val type: String = "link_down"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object LinkStatus : Metric() {

                    override val type: String = "link_status"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object LinkType : Metric() {

                    override val type: String = "link_type"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // This and lldp_transmit_enabled are the only "lldp_" strings on any interface
                // kind, and both belong to EthernetInterface alone. Switch has
                // lldp_reinitialization_delay.
                object LldpReceiveEnabled : Metric() {

                    override val type: String = "lldp_receive_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Paired with lldp_receive_enabled; the two differ only in receive/transmit.
                object LldpTransmitEnabled : Metric() {

                    override val type: String = "lldp_transmit_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "log_addresses_after_limit". Unlike the maximum_ and total_ mac
                // strings, it does not contain "mac".
                object LogAddressesAfterLimit : Metric() {

                    override val type: String = "log_addresses_after_limit"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Despite its name, this is not a metric of LoopbackInterface. "loopback_mode" is
                // declared only here, and LoopbackInterface holds the 84 core strings and nothing
                // else.
                object LoopbackMode : Metric() {

                    override val type: String = "loopback_mode"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "mac_address_learning_enabled". Switch's bare "mac_address" is a
                // prefix of it, so a prefix match on "mac_address" across all resources returns
                // the Switch object plus eight objects like this one.
                object MacAddressLearningEnabled : Metric() {

                    override val type: String = "mac_address_learning_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core pair maintenance_admin_state and maintenance_state. A prefix match on
                // "maintenance_" returns both, and an exact match is needed to pick one.
                object MaintenanceAdminState : Metric() {

                    override val type: String = "maintenance_admin_state"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object MaintenanceState : Metric() {

                    override val type: String = "maintenance_state"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "maximum_mac_addresses", the only core string starting "maximum_".
                // Switch's ieee_802_3_maximum_frame_size_tlv_enabled contains "maximum" in the
                // middle.
                object MaximumMacAddresses : Metric() {

                    override val type: String = "maximum_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "media_type", one of four "_type" strings on this kind.
                object MediaType : Metric() {

                    override val type: String = "media_type"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "mtu". TunnelInterface adds "transport_mtu" and
                // "path_mtu_discovery_enabled" beside it; no other kind has those two.
                object Mtu : Metric() {

                    override val type: String = "mtu"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "narrow_band", written with an underscore between the two words in
                // the string.
                object NarrowBand : Metric() {

                    override val type: String = "narrow_band"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "native_vlan". It is distinct from trunking_native_vlan_id and
                // trunking_native_vlan_name, which contain it in the middle, so only an exact
                // match isolates it.
                object NativeVlan : Metric() {

                    override val type: String = "native_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Mirror of input_broadcast_packets, with the same two holders: EthernetInterface
                // and PortChannelInterface.
                object OutputBroadcastPackets : Metric() {

                    override val type: String = "output_broadcast_packets"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object OutputDiscards : Metric() {

                    override val type: String = "output_discards"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object OutputMulticastPackets : Metric() {

                    override val type: String = "output_multicast_packets"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Shared with PortChannelInterface and VlanInterface. VlanInterface further splits
                // octets into unicast and multicast strings, which this kind does not.
                object OutputOctets : Metric() {

                    override val type: String = "output_octets"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object OutputPacketsRate : Metric() {

                    override val type: String = "output_packets_rate"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Output side of input_rate; same three holders.
                object OutputRate : Metric() {

                    override val type: String = "output_rate"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object OutputUnicastPackets : Metric() {

                    override val type: String = "output_unicast_packets"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string on every interface kind. The switch-level address is a different
                // string, "mac_address", held only by Switch.
                object PhysicalAddress : Metric() {

                    override val type: String = "physical_address"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "port_mode". Several other strings end in "_mode" (switchport_mode,
                // violation_mode, and on other kinds lacp_mode and replication_mode), so suffix
                // matching on "_mode" is broad.
                object PortMode : Metric() {

                    override val type: String = "port_mode"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "port_number". It is distinct from designated_port_number, which
                // ends with it, so an ends-with match on "port_number" returns two objects per
                // interface kind.
                object PortNumber : Metric() {

                    override val type: String = "port_number"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "port_security_enabled". Switch's
                // show_port_security_interface_revision_1_execution_time contains "port_security"
                // but is a Switch metric.
                object PortSecurityEnabled : Metric() {

                    override val type: String = "port_security_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object PortStatus : Metric() {

                    override val type: String = "port_status"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Paired with secondary_ipv4_addresses in the core set. As with ipv6, the digit
                // stays attached ("ipv4") instead of being split off as in Switch's "vlan_2_vni"
                // strings.
                object PrimaryIpv4Addresses : Metric() {

                    override val type: String = "primary_ipv4_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "priority". Five other core strings end in "_priority"
                // (designated_bridge_, designated_port_, designated_root_ and so on), and Switch
                // has lacp_system_priority, so only exact equality finds this one.
                object Priority : Metric() {

                    override val type: String = "priority"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "private_vlan_mapping". Switch's vlan_2_vni and vni_2_vlan strings
                // also contain "mapping" but are not interface metrics.
                object PrivateVlanMapping : Metric() {

                    override val type: String = "private_vlan_mapping"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "receive_power", also contained in total_receive_power, so a
                // contains-match returns two objects per interface kind.
                object ReceivePower : Metric() {

                    override val type: String = "receive_power"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "role". It is a single word, like "cost", "mtu", "priority", "state"
                // and "tpid", which every interface kind also holds.
                object Role : Metric() {

                    override val type: String = "role"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object RootPathCost : Metric() {

                    override val type: String = "root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object SecondaryIpv4Addresses : Metric() {

                    override val type: String = "secondary_ipv4_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "secure_static_address_aging". It does not start with "aging_", so a
                // prefix match on "aging_" leaves it out.
                object SecureStaticAddressAging : Metric() {

                    override val type: String = "secure_static_address_aging"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "security_violation_count". It sits beside the last_violation_
                // strings and violation_mode without sharing a prefix with them.
                object SecurityViolationCount : Metric() {

                    override val type: String = "security_violation_count"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "source_port_filter_mode". TunnelInterface's source_address and
                // VxlanInterface's source_interface and source_ip_address share the "source_"
                // prefix, so that prefix is not core-specific.
                object SourcePortFilterMode : Metric() {

                    override val type: String = "source_port_filter_mode"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "state". All eight interface kinds hold it, Switch and Vlan do not,
                // and PortChannelInterface adds fallback_state and link_state, which end with it.
                object State : Metric() {

                    override val type: String = "state"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core pair static_allowed_vlans and static_trunk_groups. A prefix match on
                // "static_" over an interface kind returns exactly these two.
                object StaticAllowedVlans : Metric() {

                    override val type: String = "static_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object StaticTrunkGroups : Metric() {

                    override val type: String = "static_trunk_groups"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Unique to EthernetInterface, listed between StaticTrunkGroups and
                // SwitchportEnabled.
                object Suspended : Metric() {

                    override val type: String = "suspended"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core pair switchport_enabled and switchport_mode. Switch's
                // show_interfaces_switchport_ string contains "switchport" but belongs to Switch.
                object SwitchportEnabled : Metric() {

                    override val type: String = "switchport_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object SwitchportMode : Metric() {

                    override val type: String = "switchport_mode"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Unique to EthernetInterface. No other kind, not even PortChannelInterface,
                // declares "synchronization".
                object Synchronization : Metric() {

                    override val type: String = "synchronization"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "temperature". Switch reports "ambient_temperature" instead, so a
                // query for "temperature" against Switch finds nothing.
                object Temperature : Metric() {

                    override val type: String = "temperature"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Only EthernetInterface has the bare "timeout". PortChannelInterface's
                // "fallback_timeout" and Switch's "encapsulation_timeouts" and
                // discard_packets_due_to_timeout are different strings, which a contains-match
                // would also catch.
                object Timeout : Metric() {

                    override val type: String = "timeout"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // With total_input_packets and total_output_errors, held by EthernetInterface and
                // PortChannelInterface only. No total_output_packets string exists anywhere in the
                // file.
                object TotalInputErrors : Metric() {

                    override val type: String = "total_input_errors"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object TotalInputPackets : Metric() {

                    override val type: String = "total_input_packets"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // A core string, unlike the three total_ counters around it. Every interface kind
                // lists total_mac_addresses and total_receive_power.
                object TotalMacAddresses : Metric() {

                    override val type: String = "total_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object TotalOutputErrors : Metric() {

                    override val type: String = "total_output_errors"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object TotalReceivePower : Metric() {

                    override val type: String = "total_receive_power"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Listed before Tpid in the set above, although "tpid" sorts before "tpid_active".
                // Iteration follows the listing, not the string order. A prefix match on "tpid"
                // returns both.
                object TpidActive : Metric() {

                    override val type: String = "tpid_active"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object Tpid : Metric() {

                    override val type: String = "tpid"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core pair transmit_bias and transmit_power. A prefix match on "transmit_"
                // returns both.
                object TransmitBias : Metric() {

                    override val type: String = "transmit_bias"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                object TransmitPower : Metric() {

                    override val type: String = "transmit_power"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "trunk_allowed_vlans". It starts with "trunk_" while its neighbours
                // start with "trunking_", so a prefix match on "trunk_" returns only this one.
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

                // Core string "update_time". It is distinct from last_change_time and
                // last_violation_time, which also end in "_time".
                object UpdateTime : Metric() {

                    override val type: String = "update_time"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "vendor_serial_number". Switch's "serial_number" is a suffix of it,
                // so an ends-with match on "serial_number" returns nine objects.
                object VendorSerialNumber : Metric() {

                    override val type: String = "vendor_serial_number"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Core string "violation_mode", one of the three core strings (with port_mode and
                // switchport_mode) ending in "_mode".
                object ViolationMode : Metric() {

                    override val type: String = "violation_mode"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

                // Last entry of this class and of the metrics set. All eight interface kinds end
                // both their sets and their Metric classes with "voltage".
                object Voltage : Metric() {

                    override val type: String = "voltage"

                    override val resource: IExUnoResourceDefRef = Resource.EthernetInterface
                }

            }

        }

        // Interface kind whose metric set is exactly the 84-string core and nothing more: the same
        // strings as LoopbackInterface and SubInterface. Its Metric objects are still its own and
        // are unequal to theirs.
        object FabricInterface : Resource() {

            /**
             * Key "fabric_interface". No metric string in the file contains "fabric", so this key
             * cannot be confused with a metric name.
             */
            override val type: String = "fabric_interface"

            /**
             * Same back reference to the root as every other resource. Pointing it elsewhere would
             * leave FabricInterface listed in BmExunoAristaeos.resources while claiming a
             * different collector.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos

            /**
             * setOf() with no arguments gives the same shared empty set used for errors at the
             * top. The nine empty events sets in the file are therefore equal to each other.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            /**
             * 84 entries, one for each Metric object below. Compared with EthernetInterface it
             * lacks all 35 extra strings, among them every input_ and output_ counter, so traffic
             * counters cannot be looked up on this kind.
             */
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

            /**
             * Metric objects for FabricInterface. Each matches a core object of the other
             * interface kinds in name and type string but points its resource at FabricInterface.
             */
            sealed class Metric : IExUnoMetricDefRef {

                // Same string as EthernetInterface.Metric.AccessVlanId, but a separate singleton,
                // so the two are unequal and hash differently.
                object AccessVlanId : Metric() {

                    override val type: String = "access_vlan_id"

                    /**
                     * Names FabricInterface for every object in this class. Besides the enclosing
                     * class, this field is the only thing that tells this object apart from the
                     * seven others carrying "access_vlan_id".
                     */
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

                object BpduOtherError : Metric() {

                    override val type: String = "bpdu_other_error"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object BpduRateLimitCount : Metric() {

                    override val type: String = "bpdu_rate_limit_count"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object BpduReceived : Metric() {

                    override val type: String = "bpdu_received"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object BpduSent : Metric() {

                    override val type: String = "bpdu_sent"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object BpduTaggedError : Metric() {

                    override val type: String = "bpdu_tagged_error"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object BurnedInAddress : Metric() {

                    override val type: String = "burned_in_address"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object ConfiguredMacAddresses : Metric() {

                    override val type: String = "configured_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object Cost : Metric() {

                    override val type: String = "cost"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object Description : Metric() {

                    override val type: String = "description"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object DesignatedBridgeAddress : Metric() {

                    override val type: String = "designated_bridge_address"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object DesignatedBridgePriority : Metric() {

                    override val type: String = "designated_bridge_priority"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object DesignatedPortNumber : Metric() {

                    override val type: String = "designated_port_number"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object DesignatedPortPriority : Metric() {

                    override val type: String = "designated_port_priority"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object DesignatedRootAddress : Metric() {

                    override val type: String = "designated_root_address"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object DesignatedRootPriority : Metric() {

                    override val type: String = "designated_root_priority"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object DynamicAllowedVlans : Metric() {

                    override val type: String = "dynamic_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object DynamicTrunkGroups : Metric() {

                    override val type: String = "dynamic_trunk_groups"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object ExternalRootPathCost : Metric() {

                    override val type: String = "external_root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object ForwardingModel : Metric() {

                    override val type: String = "forwarding_model"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object GlobalUnicastIpv6Addresses : Metric() {

                    override val type: String = "global_unicast_ipv6_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                // One of the nine "id" objects. Inside FabricInterface it resolves to this one,
                // because Metric here means FabricInterface.Metric.
                object Id : Metric() {

                    override val type: String = "id"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object InterfaceStatus : Metric() {

                    override val type: String = "interface_status"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object InternalRootPathCost : Metric() {

                    override val type: String = "internal_root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object IsEdgePort : Metric() {

                    override val type: String = "is_edge_port"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object LastChangeMacAddress : Metric() {

                    override val type: String = "last_change_mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object LastChangeTime : Metric() {

                    override val type: String = "last_change_time"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object LastChangeVlan : Metric() {

                    override val type: String = "last_change_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object LastViolationMacAddress : Metric() {

                    override val type: String = "last_violation_mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object LastViolationTime : Metric() {

                    override val type: String = "last_violation_time"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object LastViolationVlan : Metric() {

                    override val type: String = "last_violation_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object LineProtocolStatus : Metric() {

                    override val type: String = "line_protocol_status"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object LinkStatus : Metric() {

                    override val type: String = "link_status"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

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

                // FabricInterface's "mtu". Without TunnelInterface's transport_mtu beside it, a
                // contains-match on "mtu" here returns only this object.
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

                object TpidActive : Metric() {

                    override val type: String = "tpid_active"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object Tpid : Metric() {

                    override val type: String = "tpid"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object TransmitBias : Metric() {

                    override val type: String = "transmit_bias"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object TransmitPower : Metric() {

                    override val type: String = "transmit_power"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object TrunkAllowedVlans : Metric() {

                    override val type: String = "trunk_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object TrunkingNativeVlanId : Metric() {

                    override val type: String = "trunking_native_vlan_id"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object TrunkingNativeVlanName : Metric() {

                    override val type: String = "trunking_native_vlan_name"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object UpdateTime : Metric() {

                    override val type: String = "update_time"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object VendorSerialNumber : Metric() {

                    override val type: String = "vendor_serial_number"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                object ViolationMode : Metric() {

                    override val type: String = "violation_mode"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

                // Last of 84 objects; this class ends 35 objects shorter than EthernetInterface's.
                object Voltage : Metric() {

                    override val type: String = "voltage"

                    override val resource: IExUnoResourceDefRef = Resource.FabricInterface
                }

            }

        }

        // Another core-only interface kind, with the same 84 strings as FabricInterface and
        // SubInterface. It does not hold "loopback_mode", which belongs to EthernetInterface.
        object LoopbackInterface : Resource() {

            /**
             * Key "loopback_interface". EthernetInterface's "loopback_mode" is a metric, not a
             * resource key, so the two strings meet only in a contains-match on "loopback".
             */
            override val type: String = "loopback_interface"

            /**
             * Back reference to the root. Every resource here names the same object, so the
             * collector can be recovered from any resource without a search.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos

            /**
             * No events. Adding one would need an Event class nested here, as Switch has, because
             * Metric objects do not implement the event interface.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            /**
             * 84 entries. Since LoopbackInterface and FabricInterface list the same strings, code
             * that must tell them apart has to compare the resource objects or their type keys,
             * never the metric names.
             */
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

            /**
             * Objects here carry only type and resource. A metric added for this kind needs both a
             * new object in this class and an entry in the set above to be found by walking the
             * tree.
             */
            sealed class Metric : IExUnoMetricDefRef {

                object AccessVlanId : Metric() {

                    override val type: String = "access_vlan_id"

                    /**
                     * Points at LoopbackInterface. An object nested here that named another kind
                     * would be listed under one kind while claiming another.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object AccessVlanName : Metric() {

                    override val type: String = "access_vlan_name"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object AddressChanges : Metric() {

                    override val type: String = "address_changes"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object AgingTime : Metric() {

                    override val type: String = "aging_time"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object AgingType : Metric() {

                    override val type: String = "aging_type"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object AllowedAddresses : Metric() {

                    override val type: String = "allowed_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object Bandwidth : Metric() {

                    override val type: String = "bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object BoundaryType : Metric() {

                    override val type: String = "boundary_type"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object BpduOtherError : Metric() {

                    override val type: String = "bpdu_other_error"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object BpduRateLimitCount : Metric() {

                    override val type: String = "bpdu_rate_limit_count"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object BpduReceived : Metric() {

                    override val type: String = "bpdu_received"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object BpduSent : Metric() {

                    override val type: String = "bpdu_sent"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object BpduTaggedError : Metric() {

                    override val type: String = "bpdu_tagged_error"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object BurnedInAddress : Metric() {

                    override val type: String = "burned_in_address"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object ConfiguredMacAddresses : Metric() {

                    override val type: String = "configured_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object Cost : Metric() {

                    override val type: String = "cost"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object Description : Metric() {

                    override val type: String = "description"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object DesignatedBridgeAddress : Metric() {

                    override val type: String = "designated_bridge_address"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object DesignatedBridgePriority : Metric() {

                    override val type: String = "designated_bridge_priority"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object DesignatedPortNumber : Metric() {

                    override val type: String = "designated_port_number"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object DesignatedPortPriority : Metric() {

                    override val type: String = "designated_port_priority"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object DesignatedRootAddress : Metric() {

                    override val type: String = "designated_root_address"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object DesignatedRootPriority : Metric() {

                    override val type: String = "designated_root_priority"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object DynamicAllowedVlans : Metric() {

                    override val type: String = "dynamic_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object DynamicTrunkGroups : Metric() {

                    override val type: String = "dynamic_trunk_groups"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object ExternalRootPathCost : Metric() {

                    override val type: String = "external_root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object ForwardingModel : Metric() {

                    override val type: String = "forwarding_model"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object GlobalUnicastIpv6Addresses : Metric() {

                    override val type: String = "global_unicast_ipv6_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                // LoopbackInterface's "id", reachable as Resource.LoopbackInterface.Metric.Id. The
                // unqualified Metric.Id means this object only inside LoopbackInterface.
                object Id : Metric() {

                    override val type: String = "id"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object InterfaceStatus : Metric() {

                    override val type: String = "interface_status"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object InternalRootPathCost : Metric() {

                    override val type: String = "internal_root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object IsEdgePort : Metric() {

                    override val type: String = "is_edge_port"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object LastChangeMacAddress : Metric() {

                    override val type: String = "last_change_mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object LastChangeTime : Metric() {

                    override val type: String = "last_change_time"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object LastChangeVlan : Metric() {

                    override val type: String = "last_change_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object LastViolationMacAddress : Metric() {

                    override val type: String = "last_violation_mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object LastViolationTime : Metric() {

                    override val type: String = "last_violation_time"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object LastViolationVlan : Metric() {

                    override val type: String = "last_violation_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object LineProtocolStatus : Metric() {

                    override val type: String = "line_protocol_status"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object LinkStatus : Metric() {

                    override val type: String = "link_status"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object LinkType : Metric() {

                    override val type: String = "link_type"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object LogAddressesAfterLimit : Metric() {

                    override val type: String = "log_addresses_after_limit"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object MacAddressLearningEnabled : Metric() {

                    override val type: String = "mac_address_learning_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object MaintenanceAdminState : Metric() {

                    override val type: String = "maintenance_admin_state"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object MaintenanceState : Metric() {

                    override val type: String = "maintenance_state"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object MaximumMacAddresses : Metric() {

                    override val type: String = "maximum_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object MediaType : Metric() {

                    override val type: String = "media_type"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object Mtu : Metric() {

                    override val type: String = "mtu"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object NarrowBand : Metric() {

                    override val type: String = "narrow_band"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object NativeVlan : Metric() {

                    override val type: String = "native_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object PhysicalAddress : Metric() {

                    override val type: String = "physical_address"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object PortMode : Metric() {

                    override val type: String = "port_mode"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object PortNumber : Metric() {

                    override val type: String = "port_number"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object PortSecurityEnabled : Metric() {

                    override val type: String = "port_security_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object PortStatus : Metric() {

                    override val type: String = "port_status"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object PrimaryIpv4Addresses : Metric() {

                    override val type: String = "primary_ipv4_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object Priority : Metric() {

                    override val type: String = "priority"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object PrivateVlanMapping : Metric() {

                    override val type: String = "private_vlan_mapping"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object ReceivePower : Metric() {

                    override val type: String = "receive_power"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object Role : Metric() {

                    override val type: String = "role"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object RootPathCost : Metric() {

                    override val type: String = "root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object SecondaryIpv4Addresses : Metric() {

                    override val type: String = "secondary_ipv4_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object SecureStaticAddressAging : Metric() {

                    override val type: String = "secure_static_address_aging"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object SecurityViolationCount : Metric() {

                    override val type: String = "security_violation_count"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object SourcePortFilterMode : Metric() {

                    override val type: String = "source_port_filter_mode"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object State : Metric() {

                    override val type: String = "state"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object StaticAllowedVlans : Metric() {

                    override val type: String = "static_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object StaticTrunkGroups : Metric() {

                    override val type: String = "static_trunk_groups"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object SwitchportEnabled : Metric() {

                    override val type: String = "switchport_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object SwitchportMode : Metric() {

                    override val type: String = "switchport_mode"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object Temperature : Metric() {

                    override val type: String = "temperature"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object TotalMacAddresses : Metric() {

                    override val type: String = "total_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object TotalReceivePower : Metric() {

                    override val type: String = "total_receive_power"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object TpidActive : Metric() {

                    override val type: String = "tpid_active"

                    override val resource: IExUnoResourceDefRef = Resource.LoopbackInterface
                }

                object Tpid : Metric() {

                    override val type: String = "tpid"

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

        // Aggregated interface kind. It holds the core 84 strings, the 18 traffic counters and
        // membership string it shares with EthernetInterface, and nine of its own: fallback_state,
        // fallback_timeout, lacp_mode, the three lag_fallback_ strings, link_state,
        // member_interfaces and protocol.
        object PortChannelInterface : Resource() {

            /**
             * Key "port_channel_interface". Switch's show_port_channel_detailed_ and
             * show_port_channel_summary_ strings also contain "port_channel", so a substring
             * search over every type string would mix this resource key with Switch metric names.
             */
            override val type: String = "port_channel_interface"

            /**
             * Back reference to the root, as on the other nine kinds.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos

            /**
             * Empty. None of the nine strings unique to this kind is an event; all of them are
             * metrics.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            /**
             * 111 entries, one for each Metric object below: 84 core, 18 shared with
             * EthernetInterface and 9 found only here.
             */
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

            /**
             * Metric objects for PortChannelInterface. Those named like EthernetInterface's
             * counters (InputOctets, TotalInputErrors and so on) are separate objects whose
             * resource is this kind.
             */
            sealed class Metric : IExUnoMetricDefRef {

                object AccessVlanId : Metric() {

                    override val type: String = "access_vlan_id"

                    /**
                     * Names PortChannelInterface. This is what separates this "access_vlan_id"
                     * from the seven others when they sit in one collection.
                     */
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

                object AgingType : Metric() {

                    override val type: String = "aging_type"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object AllowedAddresses : Metric() {

                    override val type: String = "allowed_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object Bandwidth : Metric() {

                    override val type: String = "bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object BoundaryType : Metric() {

                    override val type: String = "boundary_type"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object BpduOtherError : Metric() {

                    override val type: String = "bpdu_other_error"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object BpduRateLimitCount : Metric() {

                    override val type: String = "bpdu_rate_limit_count"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object BpduReceived : Metric() {

                    override val type: String = "bpdu_received"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object BpduSent : Metric() {

                    override val type: String = "bpdu_sent"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object BpduTaggedError : Metric() {

                    override val type: String = "bpdu_tagged_error"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object BurnedInAddress : Metric() {

                    override val type: String = "burned_in_address"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object ConfiguredMacAddresses : Metric() {

                    override val type: String = "configured_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object Cost : Metric() {

                    override val type: String = "cost"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object Description : Metric() {

                    override val type: String = "description"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object DesignatedBridgeAddress : Metric() {

                    override val type: String = "designated_bridge_address"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object DesignatedBridgePriority : Metric() {

                    override val type: String = "designated_bridge_priority"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object DesignatedPortNumber : Metric() {

                    override val type: String = "designated_port_number"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object DesignatedPortPriority : Metric() {

                    override val type: String = "designated_port_priority"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object DesignatedRootAddress : Metric() {

                    override val type: String = "designated_root_address"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object DesignatedRootPriority : Metric() {

                    override val type: String = "designated_root_priority"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object DynamicAllowedVlans : Metric() {

                    override val type: String = "dynamic_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object DynamicTrunkGroups : Metric() {

                    override val type: String = "dynamic_trunk_groups"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object ExternalRootPathCost : Metric() {

                    override val type: String = "external_root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                // One of two "fallback_" strings, both only here. The three lag_fallback_ strings
                // contain "fallback" but start with "lag_", so a prefix match on "fallback_"
                // returns just fallback_state and fallback_timeout.
                object FallbackState : Metric() {

                    override val type: String = "fallback_state"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                // Contains "timeout" like EthernetInterface's bare "timeout", but the two are
                // different keys held by different kinds.
                object FallbackTimeout : Metric() {

                    override val type: String = "fallback_timeout"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object ForwardingModel : Metric() {

                    override val type: String = "forwarding_model"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object GlobalUnicastIpv6Addresses : Metric() {

                    override val type: String = "global_unicast_ipv6_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object Id : Metric() {

                    override val type: String = "id"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                // Same string as EthernetInterface's input_broadcast_packets. These two objects
                // are the only holders in the file.
                object InputBroadcastPackets : Metric() {

                    override val type: String = "input_broadcast_packets"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object InputDiscards : Metric() {

                    override val type: String = "input_discards"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object InputMulticastPackets : Metric() {

                    override val type: String = "input_multicast_packets"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object InputOctets : Metric() {

                    override val type: String = "input_octets"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object InputPacketsRate : Metric() {

                    override val type: String = "input_packets_rate"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object InputRate : Metric() {

                    override val type: String = "input_rate"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object InputUnicastPackets : Metric() {

                    override val type: String = "input_unicast_packets"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                // Shared with EthernetInterface. Beside it this kind also has member_interfaces;
                // the two strings are separate keys.
                object InterfaceMembership : Metric() {

                    override val type: String = "interface_membership"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object InterfaceStatus : Metric() {

                    override val type: String = "interface_status"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object InternalRootPathCost : Metric() {

                    override val type: String = "internal_root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object IsEdgePort : Metric() {

                    override val type: String = "is_edge_port"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                // The only "lacp_" string on this kind. EthernetInterface has
                // lacp_misconfiguration_status, and Switch has lacp_system_id and
                // lacp_system_priority.
                object LacpMode : Metric() {

                    override val type: String = "lacp_mode"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                // First of three "lag_fallback_" strings (enabled, mode, type), all unique to this
                // kind. A prefix match on "lag_fallback_" returns exactly three.
                object LagFallbackEnabled : Metric() {

                    override val type: String = "lag_fallback_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                // Ends in "_mode", so it also joins the broad "_mode" suffix group with port_mode,
                // switchport_mode, violation_mode and lacp_mode on this kind.
                object LagFallbackMode : Metric() {

                    override val type: String = "lag_fallback_mode"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                // Ends in "_type", joining aging_type, boundary_type, link_type and media_type in
                // a suffix match on "_type".
                object LagFallbackType : Metric() {

                    override val type: String = "lag_fallback_type"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object LastChangeMacAddress : Metric() {

                    override val type: String = "last_change_mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object LastChangeTime : Metric() {

                    override val type: String = "last_change_time"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object LastChangeVlan : Metric() {

                    override val type: String = "last_change_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object LastViolationMacAddress : Metric() {

                    override val type: String = "last_violation_mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object LastViolationTime : Metric() {

                    override val type: String = "last_violation_time"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object LastViolationVlan : Metric() {

                    override val type: String = "last_violation_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object LineProtocolStatus : Metric() {

                    override val type: String = "line_protocol_status"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                // "link_state" exists only here. It differs from the core "link_status" by its
                // last word, so a prefix match on "link_st" returns both.
                object LinkState : Metric() {

                    override val type: String = "link_state"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object LinkStatus : Metric() {

                    override val type: String = "link_status"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object LinkType : Metric() {

                    override val type: String = "link_type"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object LogAddressesAfterLimit : Metric() {

                    override val type: String = "log_addresses_after_limit"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object MacAddressLearningEnabled : Metric() {

                    override val type: String = "mac_address_learning_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object MaintenanceAdminState : Metric() {

                    override val type: String = "maintenance_admin_state"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object MaintenanceState : Metric() {

                    override val type: String = "maintenance_state"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object MaximumMacAddresses : Metric() {

                    override val type: String = "maximum_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object MediaType : Metric() {

                    override val type: String = "media_type"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                // "member_interfaces" is unique to this kind. Vlan's bare "interfaces" is a suffix
                // of it, so an ends-with match on "interfaces" returns this object and Vlan's.
                object MemberInterfaces : Metric() {

                    override val type: String = "member_interfaces"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object Mtu : Metric() {

                    override val type: String = "mtu"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object NarrowBand : Metric() {

                    override val type: String = "narrow_band"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object NativeVlan : Metric() {

                    override val type: String = "native_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object OutputBroadcastPackets : Metric() {

                    override val type: String = "output_broadcast_packets"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object OutputDiscards : Metric() {

                    override val type: String = "output_discards"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object OutputMulticastPackets : Metric() {

                    override val type: String = "output_multicast_packets"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object OutputOctets : Metric() {

                    override val type: String = "output_octets"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object OutputPacketsRate : Metric() {

                    override val type: String = "output_packets_rate"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object OutputRate : Metric() {

                    override val type: String = "output_rate"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object OutputUnicastPackets : Metric() {

                    override val type: String = "output_unicast_packets"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object PhysicalAddress : Metric() {

                    override val type: String = "physical_address"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object PortMode : Metric() {

                    override val type: String = "port_mode"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object PortNumber : Metric() {

                    override val type: String = "port_number"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object PortSecurityEnabled : Metric() {

                    override val type: String = "port_security_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object PortStatus : Metric() {

                    override val type: String = "port_status"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object PrimaryIpv4Addresses : Metric() {

                    override val type: String = "primary_ipv4_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object Priority : Metric() {

                    override val type: String = "priority"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object PrivateVlanMapping : Metric() {

                    override val type: String = "private_vlan_mapping"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                // Bare "protocol" exists only here. The core "line_protocol_status" contains it,
                // so only exact equality isolates this one.
                object Protocol : Metric() {

                    override val type: String = "protocol"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object ReceivePower : Metric() {

                    override val type: String = "receive_power"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object Role : Metric() {

                    override val type: String = "role"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object RootPathCost : Metric() {

                    override val type: String = "root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object SecondaryIpv4Addresses : Metric() {

                    override val type: String = "secondary_ipv4_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object SecureStaticAddressAging : Metric() {

                    override val type: String = "secure_static_address_aging"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object SecurityViolationCount : Metric() {

                    override val type: String = "security_violation_count"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object SourcePortFilterMode : Metric() {

                    override val type: String = "source_port_filter_mode"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object State : Metric() {

                    override val type: String = "state"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object StaticAllowedVlans : Metric() {

                    override val type: String = "static_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object StaticTrunkGroups : Metric() {

                    override val type: String = "static_trunk_groups"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object SwitchportEnabled : Metric() {

                    override val type: String = "switchport_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object SwitchportMode : Metric() {

                    override val type: String = "switchport_mode"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object Temperature : Metric() {

                    override val type: String = "temperature"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                // Same as EthernetInterface's total_input_errors; these two kinds are its only
                // holders.
                object TotalInputErrors : Metric() {

                    override val type: String = "total_input_errors"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object TotalInputPackets : Metric() {

                    override val type: String = "total_input_packets"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object TotalMacAddresses : Metric() {

                    override val type: String = "total_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object TotalOutputErrors : Metric() {

                    override val type: String = "total_output_errors"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object TotalReceivePower : Metric() {

                    override val type: String = "total_receive_power"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object TpidActive : Metric() {

                    override val type: String = "tpid_active"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object Tpid : Metric() {

                    override val type: String = "tpid"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object TransmitBias : Metric() {

                    override val type: String = "transmit_bias"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object TransmitPower : Metric() {

                    override val type: String = "transmit_power"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object TrunkAllowedVlans : Metric() {

                    override val type: String = "trunk_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object TrunkingNativeVlanId : Metric() {

                    override val type: String = "trunking_native_vlan_id"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object TrunkingNativeVlanName : Metric() {

                    override val type: String = "trunking_native_vlan_name"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object UpdateTime : Metric() {

                    override val type: String = "update_time"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object VendorSerialNumber : Metric() {

                    override val type: String = "vendor_serial_number"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                object ViolationMode : Metric() {

                    override val type: String = "violation_mode"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

                // Last of 111 objects; as on every interface kind, "voltage" closes the class.
                object Voltage : Metric() {

                    override val type: String = "voltage"

                    override val resource: IExUnoResourceDefRef = Resource.PortChannelInterface
                }

            }

        }

        // Third core-only interface kind, with exactly the 84 strings of FabricInterface and
        // LoopbackInterface.
        object SubInterface : Resource() {

            /**
             * Key "sub_interface". It is the only resource key with an underscore between "sub"
             * and "interface", and no metric contains "sub_".
             */
            override val type: String = "sub_interface"

            /**
             * Back reference to the root; it must stay BmExunoAristaeos for the resources set at
             * the top to be consistent with it.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos

            /**
             * Empty events set, equal to every other empty set in the file.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            /**
             * 84 entries, matching the 84 objects below. Whatever holds for a FabricInterface
             * metric lookup by string holds here too, because the strings are the same.
             */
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

            /**
             * Metric objects for SubInterface. Like the other core-only classes, nothing here
             * differs from its siblings except the resource named below.
             */
            sealed class Metric : IExUnoMetricDefRef {

                object AccessVlanId : Metric() {

                    override val type: String = "access_vlan_id"

                    /**
                     * Names SubInterface, the one field that tells this "access_vlan_id" apart
                     * from FabricInterface's and LoopbackInterface's identical-looking objects.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object AccessVlanName : Metric() {

                    override val type: String = "access_vlan_name"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object AddressChanges : Metric() {

                    override val type: String = "address_changes"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object AgingTime : Metric() {

                    override val type: String = "aging_time"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object AgingType : Metric() {

                    override val type: String = "aging_type"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object AllowedAddresses : Metric() {

                    override val type: String = "allowed_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object Bandwidth : Metric() {

                    override val type: String = "bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object BoundaryType : Metric() {

                    override val type: String = "boundary_type"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object BpduOtherError : Metric() {

                    override val type: String = "bpdu_other_error"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object BpduRateLimitCount : Metric() {

                    override val type: String = "bpdu_rate_limit_count"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object BpduReceived : Metric() {

                    override val type: String = "bpdu_received"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object BpduSent : Metric() {

                    override val type: String = "bpdu_sent"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object BpduTaggedError : Metric() {

                    override val type: String = "bpdu_tagged_error"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object BurnedInAddress : Metric() {

                    override val type: String = "burned_in_address"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object ConfiguredMacAddresses : Metric() {

                    override val type: String = "configured_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object Cost : Metric() {

                    override val type: String = "cost"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object Description : Metric() {

                    override val type: String = "description"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object DesignatedBridgeAddress : Metric() {

                    override val type: String = "designated_bridge_address"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object DesignatedBridgePriority : Metric() {

                    override val type: String = "designated_bridge_priority"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object DesignatedPortNumber : Metric() {

                    override val type: String = "designated_port_number"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object DesignatedPortPriority : Metric() {

                    override val type: String = "designated_port_priority"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object DesignatedRootAddress : Metric() {

                    override val type: String = "designated_root_address"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object DesignatedRootPriority : Metric() {

                    override val type: String = "designated_root_priority"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object DynamicAllowedVlans : Metric() {

                    override val type: String = "dynamic_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object DynamicTrunkGroups : Metric() {

                    override val type: String = "dynamic_trunk_groups"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object ExternalRootPathCost : Metric() {

                    override val type: String = "external_root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object ForwardingModel : Metric() {

                    override val type: String = "forwarding_model"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object GlobalUnicastIpv6Addresses : Metric() {

                    override val type: String = "global_unicast_ipv6_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                // SubInterface's "id", one of nine in the file.
                object Id : Metric() {

                    override val type: String = "id"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object InterfaceStatus : Metric() {

                    override val type: String = "interface_status"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object InternalRootPathCost : Metric() {

                    override val type: String = "internal_root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object IsEdgePort : Metric() {

                    override val type: String = "is_edge_port"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object LastChangeMacAddress : Metric() {

                    override val type: String = "last_change_mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object LastChangeTime : Metric() {

                    override val type: String = "last_change_time"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object LastChangeVlan : Metric() {

                    override val type: String = "last_change_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object LastViolationMacAddress : Metric() {

                    override val type: String = "last_violation_mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object LastViolationTime : Metric() {

                    override val type: String = "last_violation_time"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object LastViolationVlan : Metric() {

                    override val type: String = "last_violation_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object LineProtocolStatus : Metric() {

                    override val type: String = "line_protocol_status"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object LinkStatus : Metric() {

                    override val type: String = "link_status"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object LinkType : Metric() {

                    override val type: String = "link_type"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object LogAddressesAfterLimit : Metric() {

                    override val type: String = "log_addresses_after_limit"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object MacAddressLearningEnabled : Metric() {

                    override val type: String = "mac_address_learning_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object MaintenanceAdminState : Metric() {

                    override val type: String = "maintenance_admin_state"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object MaintenanceState : Metric() {

                    override val type: String = "maintenance_state"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object MaximumMacAddresses : Metric() {

                    override val type: String = "maximum_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object MediaType : Metric() {

                    override val type: String = "media_type"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object Mtu : Metric() {

                    override val type: String = "mtu"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object NarrowBand : Metric() {

                    override val type: String = "narrow_band"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object NativeVlan : Metric() {

                    override val type: String = "native_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object PhysicalAddress : Metric() {

                    override val type: String = "physical_address"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object PortMode : Metric() {

                    override val type: String = "port_mode"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object PortNumber : Metric() {

                    override val type: String = "port_number"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object PortSecurityEnabled : Metric() {

                    override val type: String = "port_security_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object PortStatus : Metric() {

                    override val type: String = "port_status"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object PrimaryIpv4Addresses : Metric() {

                    override val type: String = "primary_ipv4_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object Priority : Metric() {

                    override val type: String = "priority"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object PrivateVlanMapping : Metric() {

                    override val type: String = "private_vlan_mapping"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object ReceivePower : Metric() {

                    override val type: String = "receive_power"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object Role : Metric() {

                    override val type: String = "role"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object RootPathCost : Metric() {

                    override val type: String = "root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object SecondaryIpv4Addresses : Metric() {

                    override val type: String = "secondary_ipv4_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object SecureStaticAddressAging : Metric() {

                    override val type: String = "secure_static_address_aging"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object SecurityViolationCount : Metric() {

                    override val type: String = "security_violation_count"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object SourcePortFilterMode : Metric() {

                    override val type: String = "source_port_filter_mode"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object State : Metric() {

                    override val type: String = "state"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object StaticAllowedVlans : Metric() {

                    override val type: String = "static_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object StaticTrunkGroups : Metric() {

                    override val type: String = "static_trunk_groups"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object SwitchportEnabled : Metric() {

                    override val type: String = "switchport_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object SwitchportMode : Metric() {

                    override val type: String = "switchport_mode"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object Temperature : Metric() {

                    override val type: String = "temperature"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object TotalMacAddresses : Metric() {

                    override val type: String = "total_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object TotalReceivePower : Metric() {

                    override val type: String = "total_receive_power"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object TpidActive : Metric() {

                    override val type: String = "tpid_active"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object Tpid : Metric() {

                    override val type: String = "tpid"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object TransmitBias : Metric() {

                    override val type: String = "transmit_bias"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object TransmitPower : Metric() {

                    override val type: String = "transmit_power"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object TrunkAllowedVlans : Metric() {

                    override val type: String = "trunk_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object TrunkingNativeVlanId : Metric() {

                    override val type: String = "trunking_native_vlan_id"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object TrunkingNativeVlanName : Metric() {

                    override val type: String = "trunking_native_vlan_name"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object UpdateTime : Metric() {

                    override val type: String = "update_time"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object VendorSerialNumber : Metric() {

                    override val type: String = "vendor_serial_number"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object ViolationMode : Metric() {

                    override val type: String = "violation_mode"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

                object Voltage : Metric() {

                    override val type: String = "voltage"

                    override val resource: IExUnoResourceDefRef = Resource.SubInterface
                }

            }

        }

        // Device-level resource and the only one with events. Its 103 metrics share no type string
        // with any other resource, so once the resource is known to be Switch, a metric is found
        // by its string alone.
        object Switch : Resource() {

            /**
             * One of two resource keys, with "vlan", that lack the "_interface" suffix.
             */
            override val type: String = "switch"

            /**
             * Back reference to the root. Switch's events also point at Switch, not at the root,
             * so reaching the collector from an event takes two steps.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos

            /**
             * Two entries, one for each object of the Event class declared at the end of this
             * resource. These are the only events in the whole collector.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                    Event.AutomaticShutdownIsDisabled,
                    Event.InsufficientFansDetected
            )

            /**
             * 103 entries, matching the 103 Metric objects below. Twenty-two are
             * show_*_execution_time strings, and the set lists them together, in the order
             * iteration will yield them.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.ActiveSwitchingMode,
                    Metric.AirflowDirection,
                    Metric.AmbientTemperature,
                    Metric.Architecture,
                    Metric.BumPacketsSent,
                    Metric.CeosToolsVersion,
                    Metric.ChassisIdType,
                    Metric.ChassisId,
                    Metric.ConnectedVmMacAddresses,
                    Metric.DataSentToRemoteVteps,
                    Metric.DataTransmittedAfterDecapsulation,
                    Metric.DataTransmittedAfterEncapsulation,
                    Metric.DecapsulationDataFilter,
                    Metric.DecapsulationDataReceived,
                    Metric.DecapsulationPacketFilter,
                    Metric.DecapsulationPacketsFailingSizeCheck,
                    Metric.DecapsulationPacketsReceived,
                    Metric.DiscardPacketsDueToInvalidVxlanHeader,
                    Metric.DiscardPacketsDueToSocketErrorForDecapsulation,
                    Metric.DiscardPacketsDueToTimeout,
                    Metric.DiscardPacketsMissingVlan2VniMappingForEncapsulation,
                    Metric.DiscardPacketsMissingVni2VlanMappingForEncapsulation,
                    Metric.EncapsulationDataReceived,
                    Metric.EncapsulationPacketReadErrors,
                    Metric.EncapsulationPacketSendErrors,
                    Metric.EncapsulationPacketsDiscardedForFailingSizeCheck,
                    Metric.EncapsulationPacketsDiscardedForFailingVlanRangeCheck,
                    Metric.EncapsulationPacketsDiscardedForMissingVlan2VniMapping,
                    Metric.EncapsulationPacketsDiscardedFromMlagPeer,
                    Metric.EncapsulationPacketsDiscardedToEmptyBfdFloodList,
                    Metric.EncapsulationPacketsDiscardedToEmptyFloodList,
                    Metric.EncapsulationPacketsReceived,
                    Metric.EncapsulationTimeouts,
                    Metric.FreeMemory,
                    Metric.HardwareRevision,
                    Metric.HighPriorityDataReceivedForEncapsulation,
                    Metric.HighPriorityEncapsulationSendErrors,
                    Metric.HighPriorityPacketsReceivedForEncapsulation,
                    Metric.Ieee8021PortVlanIdTlvEnabled,
                    Metric.Ieee8021QPacketsReceivedForEncapsulation,
                    Metric.Ieee8023LinkAggregationTlvEnabled,
                    Metric.Ieee8023MaximumFrameSizeTlvEnabled,
                    Metric.IndirectRoutingSupport,
                    Metric.InternalBuildId,
                    Metric.InternalVersion,
                    Metric.InternationalVersion,
                    Metric.IpToMacBindingsSentToPrimaryMlag,
                    Metric.IpToMacBindingsSentToSecondaryMlag,
                    Metric.LacpSystemId,
                    Metric.LacpSystemPriority,
                    Metric.LldpReinitializationDelay,
                    Metric.LowPriorityDataReceivedForEncapsulation,
                    Metric.LowPriorityEncapsulationSendErrors,
                    Metric.LowPriorityPacketsReceivedForEncapsulation,
                    Metric.MacAddress,
                    Metric.MacLearning,
                    Metric.ManagementAddressTlvEnabled,
                    Metric.MessageTransmissionHoldTime,
                    Metric.MessageTransmissionInterval,
                    Metric.Model,
                    Metric.NeighborChassisIds,
                    Metric.PacketsSentAfterDecapsulation,
                    Metric.PacketsSentToRemoteVteps,
                    Metric.PacketsTransmittedAfterEncapsulation,
                    Metric.PhysicalType,
                    Metric.PortDescriptionTlvEnabled,
                    Metric.ResyncInProgress,
                    Metric.ResyncPeriod,
                    Metric.RoutingSupport,
                    Metric.SerialNumber,
                    Metric.ShowEnvironmentCoolingDetailRevision1ExecutionTime,
                    Metric.ShowInterfacesRevision1ExecutionTime,
                    Metric.ShowInterfacesSwitchportRevision1ExecutionTime,
                    Metric.ShowInterfacesTransceiverDetailRevision1ExecutionTime,
                    Metric.ShowInterfacesTrunkRevision1ExecutionTime,
                    Metric.ShowLacpSysIdDetailedRevision1ExecutionTime,
                    Metric.ShowLldpLocalInfoRevision1ExecutionTime,
                    Metric.ShowLldpNeighborsDetailRevision1ExecutionTime,
                    Metric.ShowLldpRevision1ExecutionTime,
                    Metric.ShowMaintenanceInterfaceDetailRevision1ExecutionTime,
                    Metric.ShowPortChannelDetailedRevision1ExecutionTime,
                    Metric.ShowPortChannelSummaryRevision1ExecutionTime,
                    Metric.ShowPortSecurityInterfaceRevision1ExecutionTime,
                    Metric.ShowServiceVxlanStatusRevision1ExecutionTime,
                    Metric.ShowSpanningTreeDetailRevision1ExecutionTime,
                    Metric.ShowSpanningTreeRootDetailRevision1ExecutionTime,
                    Metric.ShowSwitchForwardingModeRevision1ExecutionTime,
                    Metric.ShowVersionDetailRevision1ExecutionTime,
                    Metric.ShowVlanConfiguredPortsRevision1ExecutionTime,
                    Metric.ShowVlanTrunkGroupRevision1ExecutionTime,
                    Metric.ShowVmtracerVmDetailRevision2ExecutionTime,
                    Metric.ShowVxlanCountersSoftwareRevision2ExecutionTime,
                    Metric.ShutdownOnInsufficientFans,
                    Metric.SpanningTreeRootMacAddresses,
                    Metric.SystemCapabilitiesTlvEnabled,
                    Metric.SystemCoolingStatus,
                    Metric.SystemDescriptionTlvEnabled,
                    Metric.SystemDescription,
                    Metric.SystemNameTlvEnabled,
                    Metric.SystemName,
                    Metric.TotalMemory,
                    Metric.Version,
                    Metric.VxlanStatus
            )

            /**
             * Switch metrics. Many object names contain digits, and the literal strings split them
             * off: Revision1 becomes revision_1, Ieee8021 becomes ieee_802_1, Vlan2Vni becomes
             * vlan_2_vni. A new string here should be written out to match its neighbours rather
             * than derived from the object name by a rule.
             */
            sealed class Metric : IExUnoMetricDefRef {

                // "active_switching_mode" is the only string in the file starting "active_".
                // EthernetInterface's "activity" shares just the first five letters.
                object ActiveSwitchingMode : Metric() {

                    override val type: String = "active_switching_mode"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Single Switch string starting "airflow_"; nothing in this file ties it to the
                // two events below.
                object AirflowDirection : Metric() {

                    override val type: String = "airflow_direction"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Switch's temperature key. It differs from the interface kinds' bare
                // "temperature", so the two cannot be matched by equality.
                object AmbientTemperature : Metric() {

                    override val type: String = "ambient_temperature"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object Architecture : Metric() {

                    override val type: String = "architecture"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Ends in "_sent" like packets_sent_to_remote_vteps and data_sent_to_remote_vteps,
                // but those continue past "_sent" and this one does not. An ends-with match on
                // "_sent" returns only this object.
                object BumPacketsSent : Metric() {

                    override val type: String = "bum_packets_sent"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // One of four Switch strings ending in "version": ceos_tools_version,
                // internal_version, international_version and version.
                object CeosToolsVersion : Metric() {

                    override val type: String = "ceos_tools_version"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Listed before ChassisId in the set above. A prefix match on "chassis_id" returns
                // chassis_id and chassis_id_type, while neighbor_chassis_ids does not start with
                // it.
                object ChassisIdType : Metric() {

                    override val type: String = "chassis_id_type"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object ChassisId : Metric() {

                    override val type: String = "chassis_id"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // One of three Switch strings containing "mac_address": mac_address,
                // connected_vm_mac_addresses and spanning_tree_root_mac_addresses.
                object ConnectedVmMacAddresses : Metric() {

                    override val type: String = "connected_vm_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Pairs with packets_sent_to_remote_vteps; the two strings differ only in the
                // data_/packets_ prefix.
                object DataSentToRemoteVteps : Metric() {

                    override val type: String = "data_sent_to_remote_vteps"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Its packet counterpart uses "sent" rather than "transmitted":
                // packets_sent_after_decapsulation. Swapping the data_ prefix for packets_ works
                // for the encapsulation pair but finds nothing here.
                object DataTransmittedAfterDecapsulation : Metric() {

                    override val type: String = "data_transmitted_after_decapsulation"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Pairs with packets_transmitted_after_encapsulation, the one data_/packets_ pair
                // on the transmit side that shares its verb.
                object DataTransmittedAfterEncapsulation : Metric() {

                    override val type: String = "data_transmitted_after_encapsulation"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // First of five strings starting "decapsulation_": data_filter, data_received,
                // packet_filter, packets_failing_size_check and packets_received. "packet_filter"
                // is singular while the others use "packets".
                object DecapsulationDataFilter : Metric() {

                    override val type: String = "decapsulation_data_filter"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object DecapsulationDataReceived : Metric() {

                    override val type: String = "decapsulation_data_received"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // The singular "packet" in "decapsulation_packet_filter" means a prefix match on
                // "decapsulation_packets_" returns only two of the five.
                object DecapsulationPacketFilter : Metric() {

                    override val type: String = "decapsulation_packet_filter"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // The encapsulation counterpart is
                // encapsulation_packets_discarded_for_failing_size_check. The two strings differ
                // by more than a "de" prefix, so swapping prefixes does not pair them.
                object DecapsulationPacketsFailingSizeCheck : Metric() {

                    override val type: String = "decapsulation_packets_failing_size_check"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Paired with encapsulation_packets_received. These two do differ only by the "de"
                // prefix.
                object DecapsulationPacketsReceived : Metric() {

                    override val type: String = "decapsulation_packets_received"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // One of five strings starting "discard_packets_". Three continue with "due_to_"
                // and two with "missing_".
                object DiscardPacketsDueToInvalidVxlanHeader : Metric() {

                    override val type: String = "discard_packets_due_to_invalid_vxlan_header"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Ends in "_for_decapsulation", while the two "missing_" strings end in
                // "_for_encapsulation". An ends-with match on "capsulation" alone returns all
                // three.
                object DiscardPacketsDueToSocketErrorForDecapsulation : Metric() {

                    override val type: String = "discard_packets_due_to_socket_error_for_decapsulation"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // "discard_packets_due_to_timeout" contains "timeout", as do
                // encapsulation_timeouts and EthernetInterface's "timeout"; only exact matching
                // separates them.
                object DiscardPacketsDueToTimeout : Metric() {

                    override val type: String = "discard_packets_due_to_timeout"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Digits split out: Vlan2Vni becomes "vlan_2_vni". Two Switch strings contain
                // "vlan_2_vni" (this one and
                // encapsulation_packets_discarded_for_missing_vlan_2_vni_mapping) and one contains
                // "vni_2_vlan".
                object DiscardPacketsMissingVlan2VniMappingForEncapsulation : Metric() {

                    override val type: String = "discard_packets_missing_vlan_2_vni_mapping_for_encapsulation"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Differs from the object above only in the order "vni_2_vlan". Both end in
                // "_for_encapsulation", so a match on that suffix returns both, and the mapping
                // order is the only difference between them.
                object DiscardPacketsMissingVni2VlanMappingForEncapsulation : Metric() {

                    override val type: String = "discard_packets_missing_vni_2_vlan_mapping_for_encapsulation"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Paired with decapsulation_data_received; these two differ only by the "de"
                // prefix, like the packets_received pair.
                object EncapsulationDataReceived : Metric() {

                    override val type: String = "encapsulation_data_received"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Paired with encapsulation_packet_send_errors. Both use singular "packet", unlike
                // the six "encapsulation_packets_discarded_" strings.
                object EncapsulationPacketReadErrors : Metric() {

                    override val type: String = "encapsulation_packet_read_errors"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object EncapsulationPacketSendErrors : Metric() {

                    override val type: String = "encapsulation_packet_send_errors"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // First of six strings starting "encapsulation_packets_discarded_". The rest of
                // each says "for", "from" or "to", for example "_from_mlag_peer" and
                // "_to_empty_flood_list".
                object EncapsulationPacketsDiscardedForFailingSizeCheck : Metric() {

                    override val type: String = "encapsulation_packets_discarded_for_failing_size_check"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Ends in "_vlan_range_check" while its neighbour ends in "_size_check", so an
                // ends-with match on "_check" returns both, plus
                // decapsulation_packets_failing_size_check.
                object EncapsulationPacketsDiscardedForFailingVlanRangeCheck : Metric() {

                    override val type: String = "encapsulation_packets_discarded_for_failing_vlan_range_check"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object EncapsulationPacketsDiscardedForMissingVlan2VniMapping : Metric() {

                    override val type: String = "encapsulation_packets_discarded_for_missing_vlan_2_vni_mapping"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // The only string in this group using "from"; a match on "_discarded_from_"
                // returns it alone.
                object EncapsulationPacketsDiscardedFromMlagPeer : Metric() {

                    override val type: String = "encapsulation_packets_discarded_from_mlag_peer"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Its string reads "empty_bfd_flood_list", so an ends-with match on
                // "_to_empty_flood_list" returns only the next object, not this one. A match on
                // "_flood_list" returns both.
                object EncapsulationPacketsDiscardedToEmptyBfdFloodList : Metric() {

                    override val type: String = "encapsulation_packets_discarded_to_empty_bfd_flood_list"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object EncapsulationPacketsDiscardedToEmptyFloodList : Metric() {

                    override val type: String = "encapsulation_packets_discarded_to_empty_flood_list"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Paired with decapsulation_packets_received by the "de" prefix.
                object EncapsulationPacketsReceived : Metric() {

                    override val type: String = "encapsulation_packets_received"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Plural "encapsulation_timeouts"; no singular "encapsulation_timeout" exists, so
                // a lookup with the singular finds nothing.
                object EncapsulationTimeouts : Metric() {

                    override val type: String = "encapsulation_timeouts"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Paired with total_memory. Both are Switch-only, and no interface kind reports
                // memory.
                object FreeMemory : Metric() {

                    override val type: String = "free_memory"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Contains "revision" like the 22 show_* strings, but with nothing after it. A
                // match on "_revision_" returns only the show_* ones.
                object HardwareRevision : Metric() {

                    override val type: String = "hardware_revision"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Three high_priority_ strings mirror three low_priority_ strings exactly:
                // data_received_for_encapsulation, encapsulation_send_errors and
                // packets_received_for_encapsulation follow each prefix.
                object HighPriorityDataReceivedForEncapsulation : Metric() {

                    override val type: String = "high_priority_data_received_for_encapsulation"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Mirror of low_priority_encapsulation_send_errors. Both share the "_send_errors"
                // suffix with encapsulation_packet_send_errors.
                object HighPriorityEncapsulationSendErrors : Metric() {

                    override val type: String = "high_priority_encapsulation_send_errors"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object HighPriorityPacketsReceivedForEncapsulation : Metric() {

                    override val type: String = "high_priority_packets_received_for_encapsulation"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // The object name Ieee8021... becomes "ieee_802_1_..." in the string, with the
                // digit run split after 802. It is one of eight Switch strings ending in
                // "_tlv_enabled".
                object Ieee8021PortVlanIdTlvEnabled : Metric() {

                    override val type: String = "ieee_802_1_port_vlan_id_tlv_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Here the letter after the digits is split too:
                // "ieee_802_1_q_packets_received_for_encapsulation". Despite its ieee_ prefix it
                // is not a _tlv_enabled flag, and it ends like the high_ and low_priority packet
                // strings.
                object Ieee8021QPacketsReceivedForEncapsulation : Metric() {

                    override val type: String = "ieee_802_1_q_packets_received_for_encapsulation"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // 8023 becomes "802_3". A prefix match on "ieee_802_3" returns this and the next
                // object, and "ieee_802_1" returns the other two.
                object Ieee8023LinkAggregationTlvEnabled : Metric() {

                    override val type: String = "ieee_802_3_link_aggregation_tlv_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Second of the two "ieee_802_3_" strings, both ending in "_tlv_enabled".
                object Ieee8023MaximumFrameSizeTlvEnabled : Metric() {

                    override val type: String = "ieee_802_3_maximum_frame_size_tlv_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // "routing_support" is a suffix of this string, so an ends-with match on
                // "routing_support" returns this object and RoutingSupport.
                object IndirectRoutingSupport : Metric() {

                    override val type: String = "indirect_routing_support"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Sits next to internal_version but does not end in "version", so a suffix match
                // on "version" skips it.
                object InternalBuildId : Metric() {

                    override val type: String = "internal_build_id"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object InternalVersion : Metric() {

                    override val type: String = "internal_version"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Shares the letters "interna" with internal_build_id and internal_version but not
                // "internal", so a prefix match on "internal_" returns only those two.
                object InternationalVersion : Metric() {

                    override val type: String = "international_version"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Paired with ip_to_mac_bindings_sent_to_secondary_mlag. The two differ only in
                // primary/secondary.
                object IpToMacBindingsSentToPrimaryMlag : Metric() {

                    override val type: String = "ip_to_mac_bindings_sent_to_primary_mlag"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object IpToMacBindingsSentToSecondaryMlag : Metric() {

                    override val type: String = "ip_to_mac_bindings_sent_to_secondary_mlag"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Switch-level lacp_ strings are lacp_system_id and lacp_system_priority. Together
                // with the interface ones, a prefix match on "lacp_" over all resources returns
                // four objects.
                object LacpSystemId : Metric() {

                    override val type: String = "lacp_system_id"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object LacpSystemPriority : Metric() {

                    override val type: String = "lacp_system_priority"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // The only lldp_ string on Switch. The show_lldp_ execution times start with
                // "show_", so a prefix match on "lldp_" over Switch finds this one object.
                object LldpReinitializationDelay : Metric() {

                    override val type: String = "lldp_reinitialization_delay"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Low-priority mirror of high_priority_data_received_for_encapsulation.
                object LowPriorityDataReceivedForEncapsulation : Metric() {

                    override val type: String = "low_priority_data_received_for_encapsulation"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object LowPriorityEncapsulationSendErrors : Metric() {

                    override val type: String = "low_priority_encapsulation_send_errors"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object LowPriorityPacketsReceivedForEncapsulation : Metric() {

                    override val type: String = "low_priority_packets_received_for_encapsulation"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // The bare "mac_address" exists only here. The interface kinds'
                // mac_address_learning_enabled starts with it, so a prefix match on "mac_address"
                // across all resources returns nine objects.
                object MacAddress : Metric() {

                    override val type: String = "mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Switch-level "mac_learning". The interface kinds use
                // "mac_address_learning_enabled", which does not contain "mac_learning".
                object MacLearning : Metric() {

                    override val type: String = "mac_learning"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // One of the eight "_tlv_enabled" strings. The others are the three ieee_802_
                // flags, port_description_, system_capabilities_, system_description_ and
                // system_name_.
                object ManagementAddressTlvEnabled : Metric() {

                    override val type: String = "management_address_tlv_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Paired with message_transmission_interval. A prefix match on
                // "message_transmission_" returns both.
                object MessageTransmissionHoldTime : Metric() {

                    override val type: String = "message_transmission_hold_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object MessageTransmissionInterval : Metric() {

                    override val type: String = "message_transmission_interval"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Bare single-word "model". Switch has three single-word strings: architecture,
                // model and version.
                object Model : Metric() {

                    override val type: String = "model"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Plural and prefixed, so it matches neither chassis_id nor chassis_id_type by
                // equality or prefix.
                object NeighborChassisIds : Metric() {

                    override val type: String = "neighbor_chassis_ids"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Packet side of data_transmitted_after_decapsulation, named with "sent". It
                // matches packets_sent_to_remote_vteps on the prefix "packets_sent_".
                object PacketsSentAfterDecapsulation : Metric() {

                    override val type: String = "packets_sent_after_decapsulation"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Pairs with data_sent_to_remote_vteps; a suffix match on "_to_remote_vteps"
                // returns both.
                object PacketsSentToRemoteVteps : Metric() {

                    override val type: String = "packets_sent_to_remote_vteps"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Packet side of data_transmitted_after_encapsulation. This pair shares its verb,
                // unlike the decapsulation pair.
                object PacketsTransmittedAfterEncapsulation : Metric() {

                    override val type: String = "packets_transmitted_after_encapsulation"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Not related by string to the interface kinds' physical_address. A prefix match
                // on "physical_" across all resources returns this Switch object and eight
                // physical_address objects.
                object PhysicalType : Metric() {

                    override val type: String = "physical_type"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // A _tlv_enabled flag whose prefix "port_description" does not occur as a metric
                // on any interface kind, which use plain "description".
                object PortDescriptionTlvEnabled : Metric() {

                    override val type: String = "port_description_tlv_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Paired with resync_period, the only two "resync_" strings.
                object ResyncInProgress : Metric() {

                    override val type: String = "resync_in_progress"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object ResyncPeriod : Metric() {

                    override val type: String = "resync_period"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Also the suffix of indirect_routing_support, so only exact equality isolates
                // this one.
                object RoutingSupport : Metric() {

                    override val type: String = "routing_support"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Switch holds "serial_number", and the interface kinds hold
                // "vendor_serial_number", which ends with it. An ends-with match on
                // "serial_number" therefore returns nine objects.
                object SerialNumber : Metric() {

                    override val type: String = "serial_number"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // First of the 22 show_*_execution_time strings. Revision1 becomes "revision_1",
                // and the part between "show_" and "_revision_" is the object name split at
                // capitals: environment_cooling_detail.
                object ShowEnvironmentCoolingDetailRevision1ExecutionTime : Metric() {

                    override val type: String = "show_environment_cooling_detail_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // "show_interfaces_" is also the prefix of the switchport, transceiver_detail and
                // trunk variants, so a prefix match on it returns four, and only the exact string
                // picks this one.
                object ShowInterfacesRevision1ExecutionTime : Metric() {

                    override val type: String = "show_interfaces_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Second of the four show_interfaces_ strings; its middle part "switchport"
                // matches the interface kinds' switchport_enabled and switchport_mode only by
                // substring.
                object ShowInterfacesSwitchportRevision1ExecutionTime : Metric() {

                    override val type: String = "show_interfaces_switchport_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // The only show_* string with "transceiver" in it.
                object ShowInterfacesTransceiverDetailRevision1ExecutionTime : Metric() {

                    override val type: String = "show_interfaces_transceiver_detail_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // "show_interfaces_trunk_" is unrelated by string to the core trunk_allowed_vlans;
                // only a contains-match on "trunk" links them.
                object ShowInterfacesTrunkRevision1ExecutionTime : Metric() {

                    override val type: String = "show_interfaces_trunk_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // SysId splits into "sys_id": show_lacp_sys_id_detailed_revision_1_execution_time.
                object ShowLacpSysIdDetailedRevision1ExecutionTime : Metric() {

                    override val type: String = "show_lacp_sys_id_detailed_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // First of three "show_lldp_" strings (local_info, neighbors_detail and the bare
                // one).
                object ShowLldpLocalInfoRevision1ExecutionTime : Metric() {

                    override val type: String = "show_lldp_local_info_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object ShowLldpNeighborsDetailRevision1ExecutionTime : Metric() {

                    override val type: String = "show_lldp_neighbors_detail_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Of the three show_lldp_ strings, this one has nothing between "lldp" and
                // "revision".
                object ShowLldpRevision1ExecutionTime : Metric() {

                    override val type: String = "show_lldp_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // The only show_* string containing "maintenance", echoing the interface kinds'
                // maintenance_ pair only by substring.
                object ShowMaintenanceInterfaceDetailRevision1ExecutionTime : Metric() {

                    override val type: String = "show_maintenance_interface_detail_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Paired with show_port_channel_summary_revision_1_execution_time. A prefix match
                // on "show_port_channel_" returns both.
                object ShowPortChannelDetailedRevision1ExecutionTime : Metric() {

                    override val type: String = "show_port_channel_detailed_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object ShowPortChannelSummaryRevision1ExecutionTime : Metric() {

                    override val type: String = "show_port_channel_summary_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // "show_port_security_interface" contains "port_security" like the core
                // port_security_enabled, but only a contains-match would link them.
                object ShowPortSecurityInterfaceRevision1ExecutionTime : Metric() {

                    override val type: String = "show_port_security_interface_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Contains "vxlan_status", which is the whole string of the VxlanStatus metric
                // below. An ends-with match on "vxlan_status" does not match this one, because it
                // ends in "_execution_time", but a contains-match does.
                object ShowServiceVxlanStatusRevision1ExecutionTime : Metric() {

                    override val type: String = "show_service_vxlan_status_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Paired with show_spanning_tree_root_detail_revision_1_execution_time. A prefix
                // match on "show_spanning_tree_" returns both.
                object ShowSpanningTreeDetailRevision1ExecutionTime : Metric() {

                    override val type: String = "show_spanning_tree_detail_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object ShowSpanningTreeRootDetailRevision1ExecutionTime : Metric() {

                    override val type: String = "show_spanning_tree_root_detail_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // The middle part "switch_forwarding_mode" contains "forwarding_mode", and the
                // core "forwarding_model" contains that too.
                object ShowSwitchForwardingModeRevision1ExecutionTime : Metric() {

                    override val type: String = "show_switch_forwarding_mode_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // "show_version_detail" is the only show_* string containing "version".
                object ShowVersionDetailRevision1ExecutionTime : Metric() {

                    override val type: String = "show_version_detail_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Paired by prefix with show_vlan_trunk_group_revision_1_execution_time. A match
                // on "show_vlan_" returns both.
                object ShowVlanConfiguredPortsRevision1ExecutionTime : Metric() {

                    override val type: String = "show_vlan_configured_ports_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object ShowVlanTrunkGroupRevision1ExecutionTime : Metric() {

                    override val type: String = "show_vlan_trunk_group_revision_1_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // One of two show_* strings with revision_2 instead of revision_1, the other being
                // show_vxlan_counters_software_revision_2_execution_time. The remaining twenty
                // carry revision_1, so a match on "_revision_1_" misses these two.
                object ShowVmtracerVmDetailRevision2ExecutionTime : Metric() {

                    override val type: String = "show_vmtracer_vm_detail_revision_2_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Second revision_2 string, and the last of the 22 show_* strings in listing
                // order.
                object ShowVxlanCountersSoftwareRevision2ExecutionTime : Metric() {

                    override val type: String = "show_vxlan_counters_software_revision_2_execution_time"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Its name echoes the two Switch events below, but nothing in this file ties a
                // metric to an event. Metrics and events sit in separate sets and separate sealed
                // classes.
                object ShutdownOnInsufficientFans : Metric() {

                    override val type: String = "shutdown_on_insufficient_fans"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Ends in "mac_addresses" like connected_vm_mac_addresses. An ends-with match on
                // "_mac_addresses" over Switch returns both.
                object SpanningTreeRootMacAddresses : Metric() {

                    override val type: String = "spanning_tree_root_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // One of the eight _tlv_enabled flags, and the only one starting
                // "system_capabilities".
                object SystemCapabilitiesTlvEnabled : Metric() {

                    override val type: String = "system_capabilities_tlv_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Contains "cooling" like
                // show_environment_cooling_detail_revision_1_execution_time; these are the only
                // two.
                object SystemCoolingStatus : Metric() {

                    override val type: String = "system_cooling_status"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Listed before SystemDescription in the set, the same order used for
                // SystemNameTlvEnabled and SystemName. "system_description" is a prefix of this
                // string, so a prefix match returns both.
                object SystemDescriptionTlvEnabled : Metric() {

                    override val type: String = "system_description_tlv_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object SystemDescription : Metric() {

                    override val type: String = "system_description"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // "system_name" is a prefix of this string too, so only exact equality separates
                // the two system_name keys.
                object SystemNameTlvEnabled : Metric() {

                    override val type: String = "system_name_tlv_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                object SystemName : Metric() {

                    override val type: String = "system_name"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Paired with free_memory; a suffix match on "_memory" returns both.
                object TotalMemory : Metric() {

                    override val type: String = "total_memory"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // The bare "version" string. Three other Switch strings end in "_version".
                object Version : Metric() {

                    override val type: String = "version"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                // Last Switch metric. VxlanInterface's own metrics contain no "status" string
                // beyond the core interface_status, line_protocol_status, link_status and
                // port_status.
                object VxlanStatus : Metric() {

                    override val type: String = "vxlan_status"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

            }

            /**
             * Events of Switch, the only Event class in the file. Like metrics, each event has a
             * type string and a resource back reference, but it implements the event interface, so
             * an event object can never be placed in a metrics set.
             */
            sealed class Event : IExUnoEventDefRef {

                /**
                 * Event key "automatic_shutdown_is_disabled". No metric string equals it, so
                 * Switch events and metrics could share one map keyed by type without collision.
                 */
                object AutomaticShutdownIsDisabled : Event() {

                    override val type: String = "automatic_shutdown_is_disabled"

                    /**
                     * Points at Switch, the resource whose events set lists it.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

                /**
                 * Listed second in Switch.events, and setOf keeps that order.
                 * "insufficient_fans_detected" differs from the metric
                 * shutdown_on_insufficient_fans despite the shared words.
                 */
                object InsufficientFansDetected : Event() {

                    override val type: String = "insufficient_fans_detected"

                    override val resource: IExUnoResourceDefRef = Resource.Switch
                }

            }

        }

        // Core interface kind plus seven strings of its own: destination_address, mode,
        // path_mtu_discovery_enabled, source_address, time_to_live, transport_mtu and
        // type_of_service.
        object TunnelInterface : Resource() {

            /**
             * Key "tunnel_interface". No metric string in the file contains "tunnel".
             */
            override val type: String = "tunnel_interface"

            /**
             * Back reference to the root.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos

            /**
             * Empty events set.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            /**
             * 91 entries, matching the 91 objects below: 84 core plus 7 unique to this kind.
             */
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
                    Metric.Voltage
            )

            /**
             * Metric objects for TunnelInterface. Seven of them have no same-named counterpart
             * anywhere else.
             */
            sealed class Metric : IExUnoMetricDefRef {

                object AccessVlanId : Metric() {

                    override val type: String = "access_vlan_id"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object AccessVlanName : Metric() {

                    override val type: String = "access_vlan_name"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object AddressChanges : Metric() {

                    override val type: String = "address_changes"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object AgingTime : Metric() {

                    override val type: String = "aging_time"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object AgingType : Metric() {

                    override val type: String = "aging_type"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object AllowedAddresses : Metric() {

                    override val type: String = "allowed_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object Bandwidth : Metric() {

                    override val type: String = "bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object BoundaryType : Metric() {

                    override val type: String = "boundary_type"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object BpduOtherError : Metric() {

                    override val type: String = "bpdu_other_error"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object BpduRateLimitCount : Metric() {

                    override val type: String = "bpdu_rate_limit_count"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object BpduReceived : Metric() {

                    override val type: String = "bpdu_received"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object BpduSent : Metric() {

                    override val type: String = "bpdu_sent"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object BpduTaggedError : Metric() {

                    override val type: String = "bpdu_tagged_error"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object BurnedInAddress : Metric() {

                    override val type: String = "burned_in_address"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object ConfiguredMacAddresses : Metric() {

                    override val type: String = "configured_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object Cost : Metric() {

                    override val type: String = "cost"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object Description : Metric() {

                    override val type: String = "description"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object DesignatedBridgeAddress : Metric() {

                    override val type: String = "designated_bridge_address"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object DesignatedBridgePriority : Metric() {

                    override val type: String = "designated_bridge_priority"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object DesignatedPortNumber : Metric() {

                    override val type: String = "designated_port_number"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object DesignatedPortPriority : Metric() {

                    override val type: String = "designated_port_priority"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object DesignatedRootAddress : Metric() {

                    override val type: String = "designated_root_address"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object DesignatedRootPriority : Metric() {

                    override val type: String = "designated_root_priority"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                // The only "destination_" string in the file. Its counterpart on this kind is
                // source_address.
                object DestinationAddress : Metric() {

                    override val type: String = "destination_address"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object DynamicAllowedVlans : Metric() {

                    override val type: String = "dynamic_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object DynamicTrunkGroups : Metric() {

                    override val type: String = "dynamic_trunk_groups"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object ExternalRootPathCost : Metric() {

                    override val type: String = "external_root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object ForwardingModel : Metric() {

                    override val type: String = "forwarding_model"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object GlobalUnicastIpv6Addresses : Metric() {

                    override val type: String = "global_unicast_ipv6_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object Id : Metric() {

                    override val type: String = "id"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object InterfaceStatus : Metric() {

                    override val type: String = "interface_status"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object InternalRootPathCost : Metric() {

                    override val type: String = "internal_root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object IsEdgePort : Metric() {

                    override val type: String = "is_edge_port"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object LastChangeMacAddress : Metric() {

                    override val type: String = "last_change_mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object LastChangeTime : Metric() {

                    override val type: String = "last_change_time"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object LastChangeVlan : Metric() {

                    override val type: String = "last_change_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object LastViolationMacAddress : Metric() {

                    override val type: String = "last_violation_mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object LastViolationTime : Metric() {

                    override val type: String = "last_violation_time"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object LastViolationVlan : Metric() {

                    override val type: String = "last_violation_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object LineProtocolStatus : Metric() {

                    override val type: String = "line_protocol_status"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object LinkStatus : Metric() {

                    override val type: String = "link_status"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object LinkType : Metric() {

                    override val type: String = "link_type"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object LogAddressesAfterLimit : Metric() {

                    override val type: String = "log_addresses_after_limit"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object MacAddressLearningEnabled : Metric() {

                    override val type: String = "mac_address_learning_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object MaintenanceAdminState : Metric() {

                    override val type: String = "maintenance_admin_state"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object MaintenanceState : Metric() {

                    override val type: String = "maintenance_state"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object MaximumMacAddresses : Metric() {

                    override val type: String = "maximum_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object MediaType : Metric() {

                    override val type: String = "media_type"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                // The bare "mode" exists only here. Many strings end in "_mode" (port_mode,
                // switchport_mode, violation_mode, lacp_mode and others), so only an exact match
                // is reliable.
                object Mode : Metric() {

                    override val type: String = "mode"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object Mtu : Metric() {

                    override val type: String = "mtu"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object NarrowBand : Metric() {

                    override val type: String = "narrow_band"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object NativeVlan : Metric() {

                    override val type: String = "native_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                // One of the two extra "mtu" strings on this kind. A contains-match on "mtu" over
                // TunnelInterface returns mtu, path_mtu_discovery_enabled and transport_mtu.
                object PathMtuDiscoveryEnabled : Metric() {

                    override val type: String = "path_mtu_discovery_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object PhysicalAddress : Metric() {

                    override val type: String = "physical_address"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object PortMode : Metric() {

                    override val type: String = "port_mode"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object PortNumber : Metric() {

                    override val type: String = "port_number"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object PortSecurityEnabled : Metric() {

                    override val type: String = "port_security_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object PortStatus : Metric() {

                    override val type: String = "port_status"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object PrimaryIpv4Addresses : Metric() {

                    override val type: String = "primary_ipv4_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object Priority : Metric() {

                    override val type: String = "priority"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object PrivateVlanMapping : Metric() {

                    override val type: String = "private_vlan_mapping"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object ReceivePower : Metric() {

                    override val type: String = "receive_power"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object Role : Metric() {

                    override val type: String = "role"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object RootPathCost : Metric() {

                    override val type: String = "root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object SecondaryIpv4Addresses : Metric() {

                    override val type: String = "secondary_ipv4_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object SecureStaticAddressAging : Metric() {

                    override val type: String = "secure_static_address_aging"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object SecurityViolationCount : Metric() {

                    override val type: String = "security_violation_count"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                // Differs from VxlanInterface's "source_ip_address" and "source_interface". None
                // of the three is shared between the two kinds.
                object SourceAddress : Metric() {

                    override val type: String = "source_address"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object SourcePortFilterMode : Metric() {

                    override val type: String = "source_port_filter_mode"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object State : Metric() {

                    override val type: String = "state"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object StaticAllowedVlans : Metric() {

                    override val type: String = "static_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object StaticTrunkGroups : Metric() {

                    override val type: String = "static_trunk_groups"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object SwitchportEnabled : Metric() {

                    override val type: String = "switchport_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object SwitchportMode : Metric() {

                    override val type: String = "switchport_mode"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object Temperature : Metric() {

                    override val type: String = "temperature"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                // "time_to_live" is unique to this kind. It ends in "_live", so it does not join
                // the "_time" suffix group with update_time and the last_ times.
                object TimeToLive : Metric() {

                    override val type: String = "time_to_live"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TotalMacAddresses : Metric() {

                    override val type: String = "total_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TotalReceivePower : Metric() {

                    override val type: String = "total_receive_power"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TpidActive : Metric() {

                    override val type: String = "tpid_active"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object Tpid : Metric() {

                    override val type: String = "tpid"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TransmitBias : Metric() {

                    override val type: String = "transmit_bias"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TransmitPower : Metric() {

                    override val type: String = "transmit_power"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                // Ends with "mtu" like the core "mtu"; an ends-with match on "mtu" returns both.
                object TransportMtu : Metric() {

                    override val type: String = "transport_mtu"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TrunkAllowedVlans : Metric() {

                    override val type: String = "trunk_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TrunkingNativeVlanId : Metric() {

                    override val type: String = "trunking_native_vlan_id"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TrunkingNativeVlanName : Metric() {

                    override val type: String = "trunking_native_vlan_name"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                // "type_of_service" is the only string that starts with "type_"; the "_type"
                // strings all have it as a suffix.
                object TypeOfService : Metric() {

                    override val type: String = "type_of_service"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object UpdateTime : Metric() {

                    override val type: String = "update_time"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object VendorSerialNumber : Metric() {

                    override val type: String = "vendor_serial_number"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object ViolationMode : Metric() {

                    override val type: String = "violation_mode"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object Voltage : Metric() {

                    override val type: String = "voltage"

                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

            }

        }

        // Core interface kind plus ten traffic strings. Unlike EthernetInterface it splits octets
        // into unicast and multicast, and it lacks packet rates, discards and broadcast counters.
        object VlanInterface : Resource() {

            /**
             * Key "vlan_interface", distinct from "vlan" on the Vlan resource. The two resources
             * share only the "id" metric string.
             */
            override val type: String = "vlan_interface"

            /**
             * Back reference to the root.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos

            /**
             * Empty events set.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            /**
             * 94 entries: 84 core plus input_ and output_ versions of multicast_octets, octets,
             * rate, unicast_octets and unicast_packets.
             */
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

            /**
             * Metric objects for VlanInterface. Its InputOctets and OutputRate objects have the
             * same strings as EthernetInterface's and PortChannelInterface's, but are separate
             * objects.
             */
            sealed class Metric : IExUnoMetricDefRef {

                object AccessVlanId : Metric() {

                    override val type: String = "access_vlan_id"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object AccessVlanName : Metric() {

                    override val type: String = "access_vlan_name"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object AddressChanges : Metric() {

                    override val type: String = "address_changes"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object AgingTime : Metric() {

                    override val type: String = "aging_time"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object AgingType : Metric() {

                    override val type: String = "aging_type"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object AllowedAddresses : Metric() {

                    override val type: String = "allowed_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object Bandwidth : Metric() {

                    override val type: String = "bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object BoundaryType : Metric() {

                    override val type: String = "boundary_type"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object BpduOtherError : Metric() {

                    override val type: String = "bpdu_other_error"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object BpduRateLimitCount : Metric() {

                    override val type: String = "bpdu_rate_limit_count"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object BpduReceived : Metric() {

                    override val type: String = "bpdu_received"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object BpduSent : Metric() {

                    override val type: String = "bpdu_sent"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object BpduTaggedError : Metric() {

                    override val type: String = "bpdu_tagged_error"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object BurnedInAddress : Metric() {

                    override val type: String = "burned_in_address"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object ConfiguredMacAddresses : Metric() {

                    override val type: String = "configured_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object Cost : Metric() {

                    override val type: String = "cost"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object Description : Metric() {

                    override val type: String = "description"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object DesignatedBridgeAddress : Metric() {

                    override val type: String = "designated_bridge_address"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object DesignatedBridgePriority : Metric() {

                    override val type: String = "designated_bridge_priority"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object DesignatedPortNumber : Metric() {

                    override val type: String = "designated_port_number"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object DesignatedPortPriority : Metric() {

                    override val type: String = "designated_port_priority"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object DesignatedRootAddress : Metric() {

                    override val type: String = "designated_root_address"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object DesignatedRootPriority : Metric() {

                    override val type: String = "designated_root_priority"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object DynamicAllowedVlans : Metric() {

                    override val type: String = "dynamic_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object DynamicTrunkGroups : Metric() {

                    override val type: String = "dynamic_trunk_groups"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object ExternalRootPathCost : Metric() {

                    override val type: String = "external_root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object ForwardingModel : Metric() {

                    override val type: String = "forwarding_model"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object GlobalUnicastIpv6Addresses : Metric() {

                    override val type: String = "global_unicast_ipv6_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object Id : Metric() {

                    override val type: String = "id"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                // Only VlanInterface has the *_multicast_octets and *_unicast_octets strings, four
                // in all.
                object InputMulticastOctets : Metric() {

                    override val type: String = "input_multicast_octets"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                // Shared with EthernetInterface and PortChannelInterface. Here it sits beside the
                // unicast and multicast octet strings, whose sum it is not defined to be anywhere
                // in this file.
                object InputOctets : Metric() {

                    override val type: String = "input_octets"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                // input_rate without input_packets_rate. A lookup of the packet rate on this kind
                // finds nothing.
                object InputRate : Metric() {

                    override val type: String = "input_rate"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                // Sits beside input_unicast_packets, which this kind also has; the two differ only
                // in octets versus packets.
                object InputUnicastOctets : Metric() {

                    override val type: String = "input_unicast_octets"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object InputUnicastPackets : Metric() {

                    override val type: String = "input_unicast_packets"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object InterfaceStatus : Metric() {

                    override val type: String = "interface_status"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object InternalRootPathCost : Metric() {

                    override val type: String = "internal_root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object IsEdgePort : Metric() {

                    override val type: String = "is_edge_port"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object LastChangeMacAddress : Metric() {

                    override val type: String = "last_change_mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object LastChangeTime : Metric() {

                    override val type: String = "last_change_time"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object LastChangeVlan : Metric() {

                    override val type: String = "last_change_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object LastViolationMacAddress : Metric() {

                    override val type: String = "last_violation_mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object LastViolationTime : Metric() {

                    override val type: String = "last_violation_time"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object LastViolationVlan : Metric() {

                    override val type: String = "last_violation_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object LineProtocolStatus : Metric() {

                    override val type: String = "line_protocol_status"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object LinkStatus : Metric() {

                    override val type: String = "link_status"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object LinkType : Metric() {

                    override val type: String = "link_type"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object LogAddressesAfterLimit : Metric() {

                    override val type: String = "log_addresses_after_limit"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object MacAddressLearningEnabled : Metric() {

                    override val type: String = "mac_address_learning_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object MaintenanceAdminState : Metric() {

                    override val type: String = "maintenance_admin_state"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object MaintenanceState : Metric() {

                    override val type: String = "maintenance_state"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object MaximumMacAddresses : Metric() {

                    override val type: String = "maximum_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object MediaType : Metric() {

                    override val type: String = "media_type"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object Mtu : Metric() {

                    override val type: String = "mtu"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object NarrowBand : Metric() {

                    override val type: String = "narrow_band"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object NativeVlan : Metric() {

                    override val type: String = "native_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                // Output side of the same four-way split, listed after native_vlan and before
                // output_octets.
                object OutputMulticastOctets : Metric() {

                    override val type: String = "output_multicast_octets"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object OutputOctets : Metric() {

                    override val type: String = "output_octets"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object OutputRate : Metric() {

                    override val type: String = "output_rate"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                // Output mirror of input_unicast_octets; both are unique to this kind.
                object OutputUnicastOctets : Metric() {

                    override val type: String = "output_unicast_octets"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object OutputUnicastPackets : Metric() {

                    override val type: String = "output_unicast_packets"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object PhysicalAddress : Metric() {

                    override val type: String = "physical_address"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object PortMode : Metric() {

                    override val type: String = "port_mode"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object PortNumber : Metric() {

                    override val type: String = "port_number"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object PortSecurityEnabled : Metric() {

                    override val type: String = "port_security_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object PortStatus : Metric() {

                    override val type: String = "port_status"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object PrimaryIpv4Addresses : Metric() {

                    override val type: String = "primary_ipv4_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object Priority : Metric() {

                    override val type: String = "priority"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object PrivateVlanMapping : Metric() {

                    override val type: String = "private_vlan_mapping"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object ReceivePower : Metric() {

                    override val type: String = "receive_power"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object Role : Metric() {

                    override val type: String = "role"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object RootPathCost : Metric() {

                    override val type: String = "root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object SecondaryIpv4Addresses : Metric() {

                    override val type: String = "secondary_ipv4_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object SecureStaticAddressAging : Metric() {

                    override val type: String = "secure_static_address_aging"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object SecurityViolationCount : Metric() {

                    override val type: String = "security_violation_count"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object SourcePortFilterMode : Metric() {

                    override val type: String = "source_port_filter_mode"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object State : Metric() {

                    override val type: String = "state"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object StaticAllowedVlans : Metric() {

                    override val type: String = "static_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object StaticTrunkGroups : Metric() {

                    override val type: String = "static_trunk_groups"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object SwitchportEnabled : Metric() {

                    override val type: String = "switchport_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object SwitchportMode : Metric() {

                    override val type: String = "switchport_mode"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object Temperature : Metric() {

                    override val type: String = "temperature"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object TotalMacAddresses : Metric() {

                    override val type: String = "total_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object TotalReceivePower : Metric() {

                    override val type: String = "total_receive_power"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object TpidActive : Metric() {

                    override val type: String = "tpid_active"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object Tpid : Metric() {

                    override val type: String = "tpid"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object TransmitBias : Metric() {

                    override val type: String = "transmit_bias"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object TransmitPower : Metric() {

                    override val type: String = "transmit_power"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object TrunkAllowedVlans : Metric() {

                    override val type: String = "trunk_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object TrunkingNativeVlanId : Metric() {

                    override val type: String = "trunking_native_vlan_id"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object TrunkingNativeVlanName : Metric() {

                    override val type: String = "trunking_native_vlan_name"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object UpdateTime : Metric() {

                    override val type: String = "update_time"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object VendorSerialNumber : Metric() {

                    override val type: String = "vendor_serial_number"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object ViolationMode : Metric() {

                    override val type: String = "violation_mode"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

                object Voltage : Metric() {

                    override val type: String = "voltage"

                    override val resource: IExUnoResourceDefRef = Resource.VlanInterface
                }

            }

        }

        // Smallest resource: four metrics and no events. Of its strings only "id" appears
        // elsewhere, on every interface kind; "interfaces", "name" and "trunk_groups" occur only
        // here.
        object Vlan : Resource() {

            /**
             * Key "vlan". It is a prefix of "vlan_interface", so a prefix match on "vlan" returns
             * two resources.
             */
            override val type: String = "vlan"

            /**
             * Back reference to the root.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos

            /**
             * Empty events set.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            /**
             * Four entries, one for each Metric object below.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.Id,
                    Metric.Interfaces,
                    Metric.Name,
                    Metric.TrunkGroups
            )

            /**
             * Holds four objects. Its Name object is reachable as Resource.Vlan.Metric.Name, and
             * the nesting keeps it from clashing with any other name in the file.
             */
            sealed class Metric : IExUnoMetricDefRef {

                // Vlan's "id". Together with the eight interface objects it makes nine holders of
                // this string.
                object Id : Metric() {

                    override val type: String = "id"

                    override val resource: IExUnoResourceDefRef = Resource.Vlan
                }

                // "interfaces" alone belongs to Vlan. PortChannelInterface's "member_interfaces"
                // ends with it, so an ends-with match returns both.
                object Interfaces : Metric() {

                    override val type: String = "interfaces"

                    override val resource: IExUnoResourceDefRef = Resource.Vlan
                }

                // The bare "name" exists only here. Other strings end in "_name"
                // (access_vlan_name, trunking_native_vlan_name, system_name), so only exact
                // matching isolates it.
                object Name : Metric() {

                    override val type: String = "name"

                    override val resource: IExUnoResourceDefRef = Resource.Vlan
                }

                // The bare "trunk_groups". The interface kinds have static_trunk_groups and
                // dynamic_trunk_groups, which end with it, so an ends-with match on "trunk_groups"
                // returns seventeen objects.
                object TrunkGroups : Metric() {

                    override val type: String = "trunk_groups"

                    override val resource: IExUnoResourceDefRef = Resource.Vlan
                }

            }

        }

        // Core interface kind plus twelve strings of its own: arp_local_address,
        // arp_reply_relay_mode, controller_client_mode, controller_control_plane,
        // datapath_learning_mode, decapsulation_multicast_group, flood_multicast_group,
        // replication_mode, source_interface, source_ip_address, virtual_vtep_ip_address and
        // vni_in_dotted_notation.
        object VxlanInterface : Resource() {

            /**
             * Key "vxlan_interface". Switch's vxlan_status and several show_ strings contain
             * "vxlan", so only the full key identifies this resource.
             */
            override val type: String = "vxlan_interface"

            /**
             * Back reference to the root.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos

            /**
             * Empty events set.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            /**
             * 96 entries, matching the 96 objects below: 84 core plus 12 unique.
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
             * Metric objects for VxlanInterface. Twelve of them have no counterpart elsewhere in
             * the file.
             */
            sealed class Metric : IExUnoMetricDefRef {

                object AccessVlanId : Metric() {

                    override val type: String = "access_vlan_id"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object AccessVlanName : Metric() {

                    override val type: String = "access_vlan_name"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object AddressChanges : Metric() {

                    override val type: String = "address_changes"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object AgingTime : Metric() {

                    override val type: String = "aging_time"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object AgingType : Metric() {

                    override val type: String = "aging_type"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object AllowedAddresses : Metric() {

                    override val type: String = "allowed_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                // First of two "arp_" strings, both only here.
                object ArpLocalAddress : Metric() {

                    override val type: String = "arp_local_address"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                // Ends in "_mode", one of four such strings unique to this kind with
                // controller_client_mode, datapath_learning_mode and replication_mode.
                object ArpReplyRelayMode : Metric() {

                    override val type: String = "arp_reply_relay_mode"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object Bandwidth : Metric() {

                    override val type: String = "bandwidth"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object BoundaryType : Metric() {

                    override val type: String = "boundary_type"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object BpduOtherError : Metric() {

                    override val type: String = "bpdu_other_error"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object BpduRateLimitCount : Metric() {

                    override val type: String = "bpdu_rate_limit_count"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object BpduReceived : Metric() {

                    override val type: String = "bpdu_received"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object BpduSent : Metric() {

                    override val type: String = "bpdu_sent"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object BpduTaggedError : Metric() {

                    override val type: String = "bpdu_tagged_error"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object BurnedInAddress : Metric() {

                    override val type: String = "burned_in_address"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object ConfiguredMacAddresses : Metric() {

                    override val type: String = "configured_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                // First of two "controller_" strings (client_mode and control_plane), both only
                // here.
                object ControllerClientMode : Metric() {

                    override val type: String = "controller_client_mode"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                // The only string ending in "_plane".
                object ControllerControlPlane : Metric() {

                    override val type: String = "controller_control_plane"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object Cost : Metric() {

                    override val type: String = "cost"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                // Unique to this kind. It is distinct from the core mac_address_learning_enabled
                // and Switch's mac_learning, which also contain "learning".
                object DatapathLearningMode : Metric() {

                    override val type: String = "datapath_learning_mode"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                // Starts with "decapsulation_" like five Switch strings. A prefix match on
                // "decapsulation_" over all resources returns those five and this one.
                object DecapsulationMulticastGroup : Metric() {

                    override val type: String = "decapsulation_multicast_group"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object Description : Metric() {

                    override val type: String = "description"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object DesignatedBridgeAddress : Metric() {

                    override val type: String = "designated_bridge_address"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object DesignatedBridgePriority : Metric() {

                    override val type: String = "designated_bridge_priority"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object DesignatedPortNumber : Metric() {

                    override val type: String = "designated_port_number"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object DesignatedPortPriority : Metric() {

                    override val type: String = "designated_port_priority"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object DesignatedRootAddress : Metric() {

                    override val type: String = "designated_root_address"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object DesignatedRootPriority : Metric() {

                    override val type: String = "designated_root_priority"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object DynamicAllowedVlans : Metric() {

                    override val type: String = "dynamic_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object DynamicTrunkGroups : Metric() {

                    override val type: String = "dynamic_trunk_groups"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object ExternalRootPathCost : Metric() {

                    override val type: String = "external_root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                // Ends in "_multicast_group" like decapsulation_multicast_group; these are the
                // only two such strings.
                object FloodMulticastGroup : Metric() {

                    override val type: String = "flood_multicast_group"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object ForwardingModel : Metric() {

                    override val type: String = "forwarding_model"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object GlobalUnicastIpv6Addresses : Metric() {

                    override val type: String = "global_unicast_ipv6_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object Id : Metric() {

                    override val type: String = "id"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object InterfaceStatus : Metric() {

                    override val type: String = "interface_status"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object InternalRootPathCost : Metric() {

                    override val type: String = "internal_root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object IsEdgePort : Metric() {

                    override val type: String = "is_edge_port"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object LastChangeMacAddress : Metric() {

                    override val type: String = "last_change_mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object LastChangeTime : Metric() {

                    override val type: String = "last_change_time"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object LastChangeVlan : Metric() {

                    override val type: String = "last_change_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object LastViolationMacAddress : Metric() {

                    override val type: String = "last_violation_mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object LastViolationTime : Metric() {

                    override val type: String = "last_violation_time"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object LastViolationVlan : Metric() {

                    override val type: String = "last_violation_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object LineProtocolStatus : Metric() {

                    override val type: String = "line_protocol_status"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object LinkStatus : Metric() {

                    override val type: String = "link_status"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object LinkType : Metric() {

                    override val type: String = "link_type"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object LogAddressesAfterLimit : Metric() {

                    override val type: String = "log_addresses_after_limit"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object MacAddressLearningEnabled : Metric() {

                    override val type: String = "mac_address_learning_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object MaintenanceAdminState : Metric() {

                    override val type: String = "maintenance_admin_state"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object MaintenanceState : Metric() {

                    override val type: String = "maintenance_state"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object MaximumMacAddresses : Metric() {

                    override val type: String = "maximum_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object MediaType : Metric() {

                    override val type: String = "media_type"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object Mtu : Metric() {

                    override val type: String = "mtu"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object NarrowBand : Metric() {

                    override val type: String = "narrow_band"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object NativeVlan : Metric() {

                    override val type: String = "native_vlan"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object PhysicalAddress : Metric() {

                    override val type: String = "physical_address"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object PortMode : Metric() {

                    override val type: String = "port_mode"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object PortNumber : Metric() {

                    override val type: String = "port_number"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object PortSecurityEnabled : Metric() {

                    override val type: String = "port_security_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object PortStatus : Metric() {

                    override val type: String = "port_status"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object PrimaryIpv4Addresses : Metric() {

                    override val type: String = "primary_ipv4_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object Priority : Metric() {

                    override val type: String = "priority"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object PrivateVlanMapping : Metric() {

                    override val type: String = "private_vlan_mapping"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object ReceivePower : Metric() {

                    override val type: String = "receive_power"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                // "replication_mode" is unique to this kind.
                object ReplicationMode : Metric() {

                    override val type: String = "replication_mode"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object Role : Metric() {

                    override val type: String = "role"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object RootPathCost : Metric() {

                    override val type: String = "root_path_cost"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object SecondaryIpv4Addresses : Metric() {

                    override val type: String = "secondary_ipv4_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object SecureStaticAddressAging : Metric() {

                    override val type: String = "secure_static_address_aging"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object SecurityViolationCount : Metric() {

                    override val type: String = "security_violation_count"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                // Unique to VxlanInterface and distinct from TunnelInterface's source_address.
                object SourceInterface : Metric() {

                    override val type: String = "source_interface"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                // Ends in "ip_address" like virtual_vtep_ip_address; both occur only on this kind.
                object SourceIpAddress : Metric() {

                    override val type: String = "source_ip_address"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object SourcePortFilterMode : Metric() {

                    override val type: String = "source_port_filter_mode"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object State : Metric() {

                    override val type: String = "state"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object StaticAllowedVlans : Metric() {

                    override val type: String = "static_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object StaticTrunkGroups : Metric() {

                    override val type: String = "static_trunk_groups"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object SwitchportEnabled : Metric() {

                    override val type: String = "switchport_enabled"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object SwitchportMode : Metric() {

                    override val type: String = "switchport_mode"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object Temperature : Metric() {

                    override val type: String = "temperature"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object TotalMacAddresses : Metric() {

                    override val type: String = "total_mac_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object TotalReceivePower : Metric() {

                    override val type: String = "total_receive_power"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object TpidActive : Metric() {

                    override val type: String = "tpid_active"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object Tpid : Metric() {

                    override val type: String = "tpid"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object TransmitBias : Metric() {

                    override val type: String = "transmit_bias"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object TransmitPower : Metric() {

                    override val type: String = "transmit_power"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object TrunkAllowedVlans : Metric() {

                    override val type: String = "trunk_allowed_vlans"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object TrunkingNativeVlanId : Metric() {

                    override val type: String = "trunking_native_vlan_id"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object TrunkingNativeVlanName : Metric() {

                    override val type: String = "trunking_native_vlan_name"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object UpdateTime : Metric() {

                    override val type: String = "update_time"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object VendorSerialNumber : Metric() {

                    override val type: String = "vendor_serial_number"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object ViolationMode : Metric() {

                    override val type: String = "violation_mode"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                // The only string containing "vtep" outside Switch, whose data_ and
                // packets_sent_to_remote_vteps use the plural.
                object VirtualVtepIpAddress : Metric() {

                    override val type: String = "virtual_vtep_ip_address"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                // The one string containing "dotted", listed just before "voltage", the last
                // entry.
                object VniInDottedNotation : Metric() {

                    override val type: String = "vni_in_dotted_notation"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

                object Voltage : Metric() {

                    override val type: String = "voltage"

                    override val resource: IExUnoResourceDefRef = Resource.VxlanInterface
                }

            }

        }

    }

    /**
     * Closed set of the collector's connection settings. Unlike resources and metrics, each object
     * has a name instead of a type and points straight at the root, so parameters sit beside
     * resources rather than under one.
     */
    sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {

        /**
         * Key "connection_timeout". Only the name is held; no unit or default for it is defined in
         * this file.
         */
        object ConnectionTimeout : ConnectionInfoParameter() {

            override val name: String = "connection_timeout"

            /**
             * Each parameter names BmExunoAristaeos directly, so
             * p.dataCollector.connectionInfoParameters contains p for all six.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos
        }

        /**
         * Key "host", a single word like "port", "password" and "username".
         */
        object Host : ConnectionInfoParameter() {

            override val name: String = "host"

            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos
        }

        /**
         * Names the parameter only; no value is held in this object.
         */
        object Password : ConnectionInfoParameter() {

            override val name: String = "password"

            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos
        }

        /**
         * The bare "port" is unrelated to the port_ metric strings, which live in the resources'
         * metrics sets, not in connectionInfoParameters.
         */
        object Port : ConnectionInfoParameter() {

            override val name: String = "port"

            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos
        }

        /**
         * Key "ssl_config"; the object name SslConfig splits at its capital C.
         */
        object SslConfig : ConnectionInfoParameter() {

            override val name: String = "ssl_config"

            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos
        }

        /**
         * Listed last in connectionInfoParameters, and setOf keeps that order on iteration.
         */
        object Username : ConnectionInfoParameter() {

            override val name: String = "username"

            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos
        }

    }

    /**
     * Sealed class with no body and no subclasses. Being sealed it is abstract and cannot be
     * instantiated, so it yields no values. Its name also hides the standard Error type inside
     * BmExunoAristaeos, where the platform class has to be written as kotlin.Error.
     */
    sealed class Error : IExUnoErrorDefRef

}
