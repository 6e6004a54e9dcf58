/*
 * Declares a fixed catalogue for one data collector: its key, the eight resource kinds it reports,
 * the metric keys of each kind, the connection settings it accepts and the error kinds it can
 * name. Every entry is a singleton object that holds a snake_case string key and a back-reference
 * to its owner. Code can therefore walk down through the sets (collector to resources to metrics)
 * and back up through the reference fields (metric to resource to collector). No method computes
 * anything: each value is set once when its object is first initialized and never changes. To add
 * an entry, declare its object and also list it in its owner's set.
 */
package com.garterel.vrealize.adapter.networking.devices.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * Root singleton implementing the collector definition interface. Every Resource,
 * ConnectionInfoParameter and Error object below sets its dataCollector to this object, so
 * comparing that field with NetworkingDevices tells whether a definition belongs to this
 * collector. None of the classes here overrides equals, so that comparison is by object identity.
 */
object NetworkingDevices : IExUnoDataCollectorDefRef {

    /**
     * Collector key. The keys of resources, metrics, parameters and errors below do not carry this
     * prefix, so a child key such as "index" has meaning only together with the chain of owners it
     * sits under.
     */
    override val type: String = "networking_devices"

    /**
     * The eight resource kinds. setOf keeps insertion order, so iteration follows this listing.
     * Membership comes only from this listing: a Resource object declared below but left out here
     * would still exist, yet iterating resources would never reach it. HsrpGroupMember is listed
     * before HsrpGroup, although the key "hsrp_group" sorts before "hsrp_group_member", so
     * iteration order is not the sorted order of the keys.
     */
    override val resources: Set<IExUnoResourceDefRef> = setOf(
        Resource.Chassis,
        Resource.Entity,
        Resource.HsrpGroupMember,
        Resource.HsrpGroup,
        Resource.Interface,
        Resource.L3Interface,
        Resource.NetworkDevice,
        Resource.Vsan
    )

    /**
     * The twenty accepted connection settings. Unlike resources and errors, these objects hold
     * their key in a property called name rather than type, so code that reads keys from both
     * kinds must handle the two interfaces separately. Only the names are declared; no value type,
     * default, range or required flag is attached to any of them.
     */
    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
        ConnectionInfoParameter.AuthPassword,
        ConnectionInfoParameter.AuthenticationType,
        ConnectionInfoParameter.CollectionMode,
        ConnectionInfoParameter.CommunityString,
        ConnectionInfoParameter.DiscoveredIps,
        ConnectionInfoParameter.DiscoveryDistance,
        ConnectionInfoParameter.IpBlacklist,
        ConnectionInfoParameter.ManagementIp,
        ConnectionInfoParameter.MaximumOidsPerRequest,
        ConnectionInfoParameter.MibDiscoveryTimeout,
        ConnectionInfoParameter.PrivPassword,
        ConnectionInfoParameter.PrivacyType,
        ConnectionInfoParameter.RediscoverVendors,
        ConnectionInfoParameter.Retries,
        ConnectionInfoParameter.SecurityLevel,
        ConnectionInfoParameter.SnmpPort,
        ConnectionInfoParameter.SnmpVersion,
        ConnectionInfoParameter.TimeoutInterval,
        ConnectionInfoParameter.User,
        ConnectionInfoParameter.VendorPropertiesPath
    )

    /**
     * The seventeen error kinds this collector can report by key. An error object holds only its
     * key and the collector reference. It carries no message, severity or link to the parameter or
     * resource it concerns, so any such pairing is left to whoever raises it.
     */
    override val errors: Set<IExUnoErrorDefRef> = setOf(
        Error.BlacklistValidation,
        Error.CredentialValidation,
        Error.DeviceRowRetrieval,
        Error.DeviceTableTimeoutV2c,
        Error.DeviceTableTimeoutV3,
        Error.DiscoveryAddressSupported,
        Error.DiscoveryRowContainsData,
        Error.EncryptionValidation,
        Error.EventIndexParsing,
        Error.HostValidation,
        Error.MetricCalculation,
        Error.PasswordLength,
        Error.RequiredNodeData,
        Error.ResourceCollection,
        Error.ResourceCreation,
        Error.ResultCombiner,
        Error.SecurityLevelValidation
    )

    /**
     * Base for resource kinds. Its private constructor can be called only from inside Resource,
     * which includes the objects nested in it, so the eight objects below are the only possible
     * subclasses and no class elsewhere can extend it. Each subclass fills in four members: a key,
     * the owning collector, its metric set and its event set.
     */
    abstract class Resource private constructor(): IExUnoResourceDefRef {

        // Chassis kind: seven metrics, all descriptive identifiers (two tags, serial number,
        // vendor, system name and object id), with no counters or status keys.
        object Chassis: Resource() {

            /**
             * Resource key. The eight resource keys are all different, so within this collector
             * the key alone identifies a resource kind. Metric keys do not have this property,
             * because they repeat across resources.
             */
            override val type: String = "chassis"

            /**
             * Back-reference to the owning collector; together with the collector's resources set
             * it makes the link two-way. The two sides must agree: a resource listed in resources
             * should name NetworkingDevices here, and every resource object in this file does.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices

            /**
             * Unqualified Metric here resolves to Chassis.Metric, the nested class just below,
             * because the innermost scope wins. Each resource declares its own Metric class, so
             * Metric.Index inside Chassis is a different object from Metric.Index inside Entity,
             * even though both carry the key "index".
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AssetTag,
                Metric.Index,
                Metric.InternalVendor,
                Metric.SerialNumber,
                Metric.ServiceTag,
                Metric.SystemName,
                Metric.SystemObjectId
            )

            /**
             * No events are defined for chassis. Every resource in this collector declares an
             * empty events set, so iterating events across all eight resources yields nothing.
             */
            override val events: Set<IExUnoEventDefRef> = emptySet<IExUnoEventDefRef>()

            /**
             * Closed base for chassis metrics: its private constructor limits subclasses to the
             * seven objects nested here, and each of them sets resource to Chassis.
             */
            abstract class Metric private constructor() : IExUnoMetricDefRef {

                // Metric key "asset_tag". A metric object holds only a key and its owning
                // resource; values, units and collection rules are not part of this declaration.
                object AssetTag: Metric() {

                    override val type: String = "asset_tag"

                    /**
                     * Upward link from the metric to its resource. Because it names
                     * Resource.Chassis explicitly, copying this object into another resource's
                     * Metric class without changing this line would leave it pointing at the wrong
                     * owner.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                // The key "index" recurs in six resources: chassis, entity, hsrp group member,
                // interface, l3 interface and vsan. Only HsrpGroup and NetworkDevice lack it. A
                // lookup by this key must therefore be scoped to a resource, as in the pair
                // (Chassis, "index").
                object Index: Metric() {

                    override val type: String = "index"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                // All eight resources declare the key "internal_vendor". It is the only metric key
                // that every resource kind in this collector carries.
                object InternalVendor: Metric() {

                    override val type: String = "internal_vendor"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                // The key "serial_number" is shared with Entity and NetworkDevice, and each of the
                // three owns a separate object for it.
                object SerialNumber: Metric() {

                    override val type: String = "serial_number"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                // The key "service_tag" appears only under chassis; no other resource declares it.
                object ServiceTag: Metric() {

                    override val type: String = "service_tag"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                // The key "system_name" occurs in seven resources, every one except HsrpGroup. It
                // is as widespread as "system_object_id" and second only to "internal_vendor".
                object SystemName: Metric() {

                    override val type: String = "system_name"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                // Last chassis metric. Its key "system_object_id" has the same seven-resource
                // spread as "system_name".
                object SystemObjectId: Metric() {

                    override val type: String = "system_object_id"

                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

            }
        }

        // Entity kind: twenty metrics, the largest descriptive set. It mixes identity keys (names,
        // serial number, three revisions, model, manufacturer) with placement keys named
        // contained_in and parent_relative_position.
        object Entity: Resource() {

            /**
             * Key "entity". Chassis and entity share five metric keys (index, internal_vendor,
             * serial_number, system_name, system_object_id), yet each resolves them to its own
             * objects.
             */
            override val type: String = "entity"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices

            /**
             * The listing follows the declaration order below exactly, so the set iterates in the
             * same order in which the objects are written.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.Alias,
                Metric.AssetId,
                Metric.Class,
                Metric.ContainedIn,
                Metric.Description,
                Metric.FirmwareRevision,
                Metric.HardwareRevision,
                Metric.Index,
                Metric.InternalVendor,
                Metric.IsFieldReplaceableUnit,
                Metric.ManufacturerName,
                Metric.ModelName,
                Metric.Name,
                Metric.ParentRelativePosition,
                Metric.SerialNumber,
                Metric.SoftwareRevision,
                Metric.State,
                Metric.SystemName,
                Metric.SystemObjectId,
                Metric.VendorType
            )

            override val events: Set<IExUnoEventDefRef> = emptySet<IExUnoEventDefRef>()

            /**
             * Each of the twenty objects below sets resource to Entity. A new entity metric needs
             * both an object here and an entry in the metrics set above, because declaring the
             * object alone does not add it to the set.
             */
            abstract class Metric private constructor() : IExUnoMetricDefRef {

                // The key "alias" is shared with Interface, again as two unrelated objects.
                object Alias: Metric() {

                    override val type: String = "alias"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                // Key "asset_id". Chassis uses "asset_tag" instead; the keys differ, so grouping
                // by key keeps them apart.
                object AssetId: Metric() {

                    override val type: String = "asset_id"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                // Only the lowercase class is reserved in Kotlin, so Class is an ordinary
                // identifier and needs no escaping. Its key is the lowercase word "class".
                object Class: Metric() {

                    override val type: String = "class"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                // Key "contained_in". It is a plain string like every other key, and nothing in
                // this declaration types its value as a reference to another entity.
                object ContainedIn: Metric() {

                    override val type: String = "contained_in"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                // Key "description", also used by Interface. NetworkDevice uses
                // "product_description" and "system_description" instead.
                object Description: Metric() {

                    override val type: String = "description"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                // One of three revision keys (firmware, hardware, software). Only the entity kind
                // declares them.
                object FirmwareRevision: Metric() {

                    override val type: String = "firmware_revision"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                object HardwareRevision: Metric() {

                    override val type: String = "hardware_revision"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                object Index: Metric() {

                    override val type: String = "index"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                object InternalVendor: Metric() {

                    override val type: String = "internal_vendor"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                // The only key in this collector that starts with "is_". Metric keys carry no
                // value type, so nothing here marks it as boolean.
                object IsFieldReplaceableUnit: Metric() {

                    override val type: String = "is_field_replaceable_unit"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                // The keys "manufacturer_name" and "model_name" are declared by the entity kind
                // alone.
                object ManufacturerName: Metric() {

                    override val type: String = "manufacturer_name"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                object ModelName: Metric() {

                    override val type: String = "model_name"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                // Key "name", shared with Interface and Vsan. Entity also carries "system_name" as
                // a separate metric, so the two keys must not be merged.
                object Name: Metric() {

                    override val type: String = "name"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                // Key "parent_relative_position", the longest entity key. Like contained_in, it is
                // only a key string.
                object ParentRelativePosition: Metric() {

                    override val type: String = "parent_relative_position"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                object SerialNumber: Metric() {

                    override val type: String = "serial_number"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                object SoftwareRevision: Metric() {

                    override val type: String = "software_revision"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                // Key "state", also declared by HsrpGroupMember. Vsan splits its state into
                // "admin_state" and "operational_state", while Interface uses keys ending in
                // "_status".
                object State: Metric() {

                    override val type: String = "state"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                object SystemName: Metric() {

                    override val type: String = "system_name"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                object SystemObjectId: Metric() {

                    override val type: String = "system_object_id"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

                // Key "vendor_type" is distinct from "internal_vendor", which this same resource
                // also lists; the two are separate metrics.
                object VendorType: Metric() {

                    override val type: String = "vendor_type"

                    override val resource: IExUnoResourceDefRef = Resource.Entity
                }

            }
        }

        // Hsrp group member kind: fourteen metrics. Besides the group's addresses and routers, it
        // holds hello_time, hold_time, preemption_delay and priority, which HsrpGroup does not
        // declare.
        object HsrpGroupMember: Resource() {

            /**
             * Key "hsrp_group_member". It begins with HsrpGroup's key "hsrp_group", so a prefix
             * match on "hsrp_group" would catch both resources.
             */
            override val type: String = "hsrp_group_member"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices

            /**
             * Shares five keys with HsrpGroup (active_router, group_address, group_number,
             * internal_vendor, standby_router). Where HsrpGroup uses "mac_address", this resource
             * uses "group_mac_address".
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ActiveRouter,
                Metric.GroupAddress,
                Metric.GroupMacAddress,
                Metric.GroupNumber,
                Metric.HelloTime,
                Metric.HoldTime,
                Metric.Index,
                Metric.InternalVendor,
                Metric.PreemptionDelay,
                Metric.Priority,
                Metric.StandbyRouter,
                Metric.State,
                Metric.SystemName,
                Metric.SystemObjectId
            )

            override val events: Set<IExUnoEventDefRef> = emptySet<IExUnoEventDefRef>()

            /**
             * Closed base for member metrics. Each of the fourteen objects points back to
             * HsrpGroupMember and never to HsrpGroup, even where its key matches one of
             * HsrpGroup's keys.
             */
            abstract class Metric private constructor() : IExUnoMetricDefRef {

                // HsrpGroupMember.Metric.ActiveRouter and HsrpGroup.Metric.ActiveRouter carry the
                // same "active_router" key but are different objects; the resource field below is
                // what tells them apart.
                object ActiveRouter: Metric() {

                    override val type: String = "active_router"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroupMember
                }

                object GroupAddress: Metric() {

                    override val type: String = "group_address"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroupMember
                }

                // Key "group_mac_address", declared only by the member kind.
                object GroupMacAddress: Metric() {

                    override val type: String = "group_mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroupMember
                }

                object GroupNumber: Metric() {

                    override val type: String = "group_number"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroupMember
                }

                // Key "hello_time". No unit is part of the key or the object, and the same holds
                // for "hold_time" and "preemption_delay" below.
                object HelloTime: Metric() {

                    override val type: String = "hello_time"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroupMember
                }

                object HoldTime: Metric() {

                    override val type: String = "hold_time"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroupMember
                }

                // The member kind has an "index" key, while the group kind it mirrors does not.
                object Index: Metric() {

                    override val type: String = "index"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroupMember
                }

                object InternalVendor: Metric() {

                    override val type: String = "internal_vendor"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroupMember
                }

                object PreemptionDelay: Metric() {

                    override val type: String = "preemption_delay"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroupMember
                }

                // Key "priority", which no other resource in this collector declares.
                object Priority: Metric() {

                    override val type: String = "priority"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroupMember
                }

                object StandbyRouter: Metric() {

                    override val type: String = "standby_router"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroupMember
                }

                // The second owner of the "state" key, alongside Entity.
                object State: Metric() {

                    override val type: String = "state"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroupMember
                }

                object SystemName: Metric() {

                    override val type: String = "system_name"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroupMember
                }

                object SystemObjectId: Metric() {

                    override val type: String = "system_object_id"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroupMember
                }

            }
        }

        // Hsrp group kind: six metrics. Like NetworkDevice, it has no "index" key, and it is the
        // only resource without "system_name" and "system_object_id".
        object HsrpGroup: Resource() {

            override val type: String = "hsrp_group"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices

            /**
             * Listing and declaration agree, so iteration order is the alphabetical order of the
             * object names.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ActiveRouter,
                Metric.GroupAddress,
                Metric.GroupNumber,
                Metric.InternalVendor,
                Metric.MacAddress,
                Metric.StandbyRouter
            )

            override val events: Set<IExUnoEventDefRef> = emptySet<IExUnoEventDefRef>()

            /**
             * Six objects, each owned by HsrpGroup.
             */
            abstract class Metric private constructor() : IExUnoMetricDefRef {

                object ActiveRouter: Metric() {

                    override val type: String = "active_router"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroup
                }

                object GroupAddress: Metric() {

                    override val type: String = "group_address"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroup
                }

                object GroupNumber: Metric() {

                    override val type: String = "group_number"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroup
                }

                object InternalVendor: Metric() {

                    override val type: String = "internal_vendor"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroup
                }

                // Key "mac_address". Interface names its own hardware address "physical_address",
                // so the two are separate keys.
                object MacAddress: Metric() {

                    override val type: String = "mac_address"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroup
                }

                object StandbyRouter: Metric() {

                    override val type: String = "standby_router"

                    override val resource: IExUnoResourceDefRef = Resource.HsrpGroup
                }

            }
        }

        // Interface kind: forty-seven listed metrics, second in size only to NetworkDevice. It
        // covers in_ and out_ traffic counters, status pairs, keys containing fc, and link
        // properties such as speed, mtu and duplex mode.
        object Interface: Resource() {

            /**
             * Key "interface". L3Interface uses "l3_interface", and the two metric sets share only
             * "index", "internal_vendor", "system_name" and "system_object_id".
             */
            override val type: String = "interface"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices

            /**
             * The listing order differs from the declaration order in places: AdminStatusValue
             * comes before AdminStatus here, and the same holds for OperationalStatusValue,
             * RxFcBbcreditTransition and TxFcBbcreditTransition. Because setOf keeps insertion
             * order, iteration follows this listing rather than the order in which the objects are
             * written below.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AdminDuplexMode,
                Metric.AdminStatusValue,
                Metric.AdminStatus,
                Metric.Alias,
                Metric.AttachedCdpIpAddresses,
                Metric.ConnectedWwnn,
                Metric.ConnectedWwpn,
                Metric.ConnectorPresent,
                Metric.DefaultVlanTag,
                Metric.Description,
                Metric.DuplexMode,
                Metric.FcTxWaitCount,
                Metric.InBroadcast,
                Metric.InDiscards,
                Metric.InErrors,
                Metric.InMulticast,
                Metric.InNonUnicast,
                Metric.InThroughput,
                Metric.InUnicast,
                Metric.InUnknownProtocols,
                Metric.Index,
                Metric.InternalVendor,
                Metric.LastChange,
                Metric.Mtu,
                Metric.Name,
                Metric.OperationalStatusValue,
                Metric.OperationalStatus,
                Metric.OutBroadcast,
                Metric.OutDiscards,
                Metric.OutErrors,
                Metric.OutMulticast,
                Metric.OutNonUnicast,
                Metric.OutQueueLen,
                Metric.OutThroughput,
                Metric.OutUnicast,
                Metric.PhysicalAddress,
                Metric.PromiscuousMode,
                Metric.RxFcBbcreditTransition,
                Metric.RxFcBbcredit,
                Metric.Specific,
                Metric.Speed,
                Metric.SystemName,
                Metric.SystemObjectId,
                Metric.TxFcBbcreditTransition,
                Metric.TxFcBbcredit,
                Metric.Type,
                Metric.Vsan
            )

            override val events: Set<IExUnoEventDefRef> = emptySet<IExUnoEventDefRef>()

            /**
             * Closed base for interface metrics; each object here names Resource.Interface as its
             * owner.
             */
            abstract class Metric private constructor() : IExUnoMetricDefRef {

                object AdminDuplexMode: Metric() {

                    override val type: String = "admin_duplex_mode"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                // Two keys cover one setting: "admin_status" and "admin_status_value" are separate
                // metrics, and nothing here ties one to the other.
                object AdminStatus: Metric() {

                    override val type: String = "admin_status"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object AdminStatusValue: Metric() {

                    override val type: String = "admin_status_value"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object Alias: Metric() {

                    override val type: String = "alias"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                // The key "attached_cdp_ip_addresses" also exists on NetworkDevice, as a separate
                // object.
                object AttachedCdpIpAddresses: Metric() {

                    override val type: String = "attached_cdp_ip_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                // The keys "connected_wwnn" and "connected_wwpn" appear only on the interface
                // kind.
                object ConnectedWwnn: Metric() {

                    override val type: String = "connected_wwnn"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object ConnectedWwpn: Metric() {

                    override val type: String = "connected_wwpn"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object ConnectorPresent: Metric() {

                    override val type: String = "connector_present"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object DefaultVlanTag: Metric() {

                    override val type: String = "default_vlan_tag"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object Description: Metric() {

                    override val type: String = "description"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object DuplexMode: Metric() {

                    override val type: String = "duplex_mode"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                // The key "fc_tx_wait_count" puts fc first, while the credit keys below put it in
                // the middle (rx_fc_..., tx_fc_...). Each spelling is its own exact string and
                // must be kept as written.
                object FcTxWaitCount: Metric() {

                    override val type: String = "fc_tx_wait_count"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                // Inbound counters use an in_ prefix and have out_ twins further down.
                // "in_unknown_protocols" has no out_ counterpart, and "out_queue_len" has no in_
                // one.
                object InBroadcast: Metric() {

                    override val type: String = "in_broadcast"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object InBroadcastPkts: Metric() {

                    override val type: String = "in_broadcast_pkts"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object InDiscards: Metric() {

                    override val type: String = "in_discards"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object InErrors: Metric() {

                    override val type: String = "in_errors"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object InMulticast: Metric() {

                    override val type: String = "in_multicast"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object InMulticastPkts: Metric() {

                    override val type: String = "in_multicast_pkts"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object InNonUnicast: Metric() {

                    override val type: String = "in_non_unicast"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object InOctets: Metric() {

                    override val type: String = "in_octets"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                // Key "in_throughput". It and "out_throughput" are metrics of their own, separate
                // from the in_ and out_ counters.
                object InThroughput: Metric() {

                    override val type: String = "in_throughput"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object InUnicast: Metric() {

                    override val type: String = "in_unicast"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object InUnknownProtocols: Metric() {

                    override val type: String = "in_unknown_protocols"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object Index: Metric() {

                    override val type: String = "index"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object InternalVendor: Metric() {

                    override val type: String = "internal_vendor"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                // Key "last_change". No time unit or reference point is declared with it.
                object LastChange: Metric() {

                    override val type: String = "last_change"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                // The key "mtu" is shared with the vsan kind.
                object Mtu: Metric() {

                    override val type: String = "mtu"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object Name: Metric() {

                    override val type: String = "name"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                // Pairs with "operational_status_value" the same way "admin_status" pairs with
                // "admin_status_value".
                object OperationalStatus: Metric() {

                    override val type: String = "operational_status"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object OperationalStatusValue: Metric() {

                    override val type: String = "operational_status_value"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object OutBroadcast: Metric() {

                    override val type: String = "out_broadcast"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object OutBroadcastPkts: Metric() {

                    override val type: String = "out_broadcast_pkts"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object OutDiscards: Metric() {

                    override val type: String = "out_discards"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object OutErrors: Metric() {

                    override val type: String = "out_errors"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object OutMulticast: Metric() {

                    override val type: String = "out_multicast"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object OutMulticastPkts: Metric() {

                    override val type: String = "out_multicast_pkts"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object OutNonUnicast: Metric() {

                    override val type: String = "out_non_unicast"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object OutOctets: Metric() {

                    override val type: String = "out_octets"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object OutQueueLen: Metric() {

                    override val type: String = "out_queue_len"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object OutThroughput: Metric() {

                    override val type: String = "out_throughput"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object OutUnicast: Metric() {

                    override val type: String = "out_unicast"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object PhysicalAddress: Metric() {

                    override val type: String = "physical_address"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object PromiscuousMode: Metric() {

                    override val type: String = "promiscuous_mode"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                // Receive and transmit credit keys each come in two forms, a plain one and a
                // _transition one, giving four keys in all.
                object RxFcBbcredit: Metric() {

                    override val type: String = "rx_fc_bbcredit"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object RxFcBbcreditTransition: Metric() {

                    override val type: String = "rx_fc_bbcredit_transition"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object Specific: Metric() {

                    override val type: String = "specific"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object Speed: Metric() {

                    override val type: String = "speed"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object SystemName: Metric() {

                    override val type: String = "system_name"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object SystemObjectId: Metric() {

                    override val type: String = "system_object_id"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object TxFcBbcredit: Metric() {

                    override val type: String = "tx_fc_bbcredit"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                object TxFcBbcreditTransition: Metric() {

                    override val type: String = "tx_fc_bbcredit_transition"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                // Object Type has the key "type", which is the same string as the name of the
                // property that holds it. This does no harm, since one is a value and the other a
                // member, but a search for "type" will find both.
                object Type: Metric() {

                    override val type: String = "type"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

                // Metric key "vsan" is the same string as the key of Resource.Vsan. This object is
                // a metric owned by Interface, while Resource.Vsan is a resource, so a lookup by
                // this key must know which kind of definition it is looking for.
                object Vsan: Metric() {

                    override val type: String = "vsan"

                    override val resource: IExUnoResourceDefRef = Resource.Interface
                }

            }
        }

        // L3Interface kind: thirty-four metrics. Besides index, vendor, system name and object id,
        // it holds fifteen ipv4_ keys, each mirrored by an ipv6_ key with the same suffix.
        object L3Interface: Resource() {

            override val type: String = "l3_interface"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices

            /**
             * Every ipv4_ key listed here has an ipv6_ twin, fifteen pairs in all, and the two
             * blocks are listed in the same order.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.Index,
                Metric.InternalVendor,
                Metric.Ipv4BroadcastReceivedPackets,
                Metric.Ipv4BroadcastSentPackets,
                Metric.Ipv4ForwardsReceived,
                Metric.Ipv4ForwardsSent,
                Metric.Ipv4MulticastReceivedData,
                Metric.Ipv4MulticastReceivedPackets,
                Metric.Ipv4MulticastSentData,
                Metric.Ipv4MulticastSentPackets,
                Metric.Ipv4PacketsReassembledCorrectly,
                Metric.Ipv4PacketsReassemblyFailed,
                Metric.Ipv4PacketsRequestedForReassembly,
                Metric.Ipv4ReceivedData,
                Metric.Ipv4ReceivedPackets,
                Metric.Ipv4SentData,
                Metric.Ipv4SentPackets,
                Metric.Ipv6BroadcastReceivedPackets,
                Metric.Ipv6BroadcastSentPackets,
                Metric.Ipv6ForwardsReceived,
                Metric.Ipv6ForwardsSent,
                Metric.Ipv6MulticastReceivedData,
                Metric.Ipv6MulticastReceivedPackets,
                Metric.Ipv6MulticastSentData,
                Metric.Ipv6MulticastSentPackets,
                Metric.Ipv6PacketsReassembledCorrectly,
                Metric.Ipv6PacketsReassemblyFailed,
                Metric.Ipv6PacketsRequestedForReassembly,
                Metric.Ipv6ReceivedData,
                Metric.Ipv6ReceivedPackets,
                Metric.Ipv6SentData,
                Metric.Ipv6SentPackets,
                Metric.SystemName,
                Metric.SystemObjectId
            )

            override val events: Set<IExUnoEventDefRef> = emptySet<IExUnoEventDefRef>()

            /**
             * Thirty-four objects, each naming L3Interface as its owner.
             */
            abstract class Metric private constructor() : IExUnoMetricDefRef {

                object Index: Metric() {

                    override val type: String = "index"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object InternalVendor: Metric() {

                    override val type: String = "internal_vendor"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                // For broadcast and multicast, these keys put the traffic kind before the
                // direction (broadcast_received). The plain totals use the direction alone
                // (received_packets).
                object Ipv4BroadcastReceivedPackets: Metric() {

                    override val type: String = "ipv4_broadcast_received_packets"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv4BroadcastSentPackets: Metric() {

                    override val type: String = "ipv4_broadcast_sent_packets"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                // Forward counters use the plural forwards_ and have no _packets or _data suffix.
                object Ipv4ForwardsReceived: Metric() {

                    override val type: String = "ipv4_forwards_received"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv4ForwardsSent: Metric() {

                    override val type: String = "ipv4_forwards_sent"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                // Multicast keys come in _data and _packets forms, while broadcast has only
                // _packets. This gives each address family six broadcast or multicast keys: two
                // broadcast and four multicast.
                object Ipv4MulticastReceivedData: Metric() {

                    override val type: String = "ipv4_multicast_received_data"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv4MulticastReceivedPackets: Metric() {

                    override val type: String = "ipv4_multicast_received_packets"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv4MulticastSentData: Metric() {

                    override val type: String = "ipv4_multicast_sent_data"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv4MulticastSentPackets: Metric() {

                    override val type: String = "ipv4_multicast_sent_packets"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                // Each address family has three reassembly keys: requested, reassembled correctly
                // and failed.
                object Ipv4PacketsReassembledCorrectly: Metric() {

                    override val type: String = "ipv4_packets_reassembled_correctly"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv4PacketsReassemblyFailed: Metric() {

                    override val type: String = "ipv4_packets_reassembly_failed"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv4PacketsRequestedForReassembly: Metric() {

                    override val type: String = "ipv4_packets_requested_for_reassembly"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv4ReceivedData: Metric() {

                    override val type: String = "ipv4_received_data"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv4ReceivedPackets: Metric() {

                    override val type: String = "ipv4_received_packets"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv4SentData: Metric() {

                    override val type: String = "ipv4_sent_data"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv4SentPackets: Metric() {

                    override val type: String = "ipv4_sent_packets"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                // Start of the ipv6_ block, declared in the same order as the ipv4_ block above.
                object Ipv6BroadcastReceivedPackets: Metric() {

                    override val type: String = "ipv6_broadcast_received_packets"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv6BroadcastSentPackets: Metric() {

                    override val type: String = "ipv6_broadcast_sent_packets"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv6ForwardsReceived: Metric() {

                    override val type: String = "ipv6_forwards_received"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv6ForwardsSent: Metric() {

                    override val type: String = "ipv6_forwards_sent"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv6MulticastReceivedData: Metric() {

                    override val type: String = "ipv6_multicast_received_data"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv6MulticastReceivedPackets: Metric() {

                    override val type: String = "ipv6_multicast_received_packets"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv6MulticastSentData: Metric() {

                    override val type: String = "ipv6_multicast_sent_data"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv6MulticastSentPackets: Metric() {

                    override val type: String = "ipv6_multicast_sent_packets"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv6PacketsReassembledCorrectly: Metric() {

                    override val type: String = "ipv6_packets_reassembled_correctly"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv6PacketsReassemblyFailed: Metric() {

                    override val type: String = "ipv6_packets_reassembly_failed"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv6PacketsRequestedForReassembly: Metric() {

                    override val type: String = "ipv6_packets_requested_for_reassembly"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv6ReceivedData: Metric() {

                    override val type: String = "ipv6_received_data"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv6ReceivedPackets: Metric() {

                    override val type: String = "ipv6_received_packets"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv6SentData: Metric() {

                    override val type: String = "ipv6_sent_data"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object Ipv6SentPackets: Metric() {

                    override val type: String = "ipv6_sent_packets"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object SystemName: Metric() {

                    override val type: String = "system_name"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

                object SystemObjectId: Metric() {

                    override val type: String = "system_object_id"

                    override val resource: IExUnoResourceDefRef = Resource.L3Interface
                }

            }
        }

        // Network device kind: sixty-eight metrics, the largest set. Besides identity and system
        // keys, it holds state keys for four component groups (fans, modules, power supplies,
        // sensors), one total_ key for each group, and cpu and memory keys.
        object NetworkDevice: Resource() {

            override val type: String = "network_device"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices

            /**
             * Count and ratio keys: fans have nine states, each with a plain key and a _ratio key
             * (eighteen). Power supplies have six states with both forms (twelve), and sensors
             * three (six). Modules have nine states with plain keys only. In this listing each
             * _ratio entry comes before its plain twin, the reverse of the declaration order
             * below.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AttachedCdpIpAddresses,
                Metric.ConnectedIpAddresses,
                Metric.CpuUtilization,
                Metric.FanCriticalRatio,
                Metric.FanCritical,
                Metric.FanDownRatio,
                Metric.FanDown,
                Metric.FanNormalRatio,
                Metric.FanNormal,
                Metric.FanNotFunctioningRatio,
                Metric.FanNotFunctioning,
                Metric.FanNotPresentRatio,
                Metric.FanNotPresent,
                Metric.FanShutdownRatio,
                Metric.FanShutdown,
                Metric.FanUnknownRatio,
                Metric.FanUnknown,
                Metric.FanUpRatio,
                Metric.FanUp,
                Metric.FanWarningRatio,
                Metric.FanWarning,
                Metric.GlobalStatus,
                Metric.InternalVendor,
                Metric.IpAddress,
                Metric.MemoryFree,
                Metric.MemoryUtilization,
                Metric.ModuleCritical,
                Metric.ModuleDown,
                Metric.ModuleNormal,
                Metric.ModuleNotFunctioning,
                Metric.ModuleNotPresent,
                Metric.ModuleShutdown,
                Metric.ModuleUnknown,
                Metric.ModuleUp,
                Metric.ModuleWarning,
                Metric.PowerSupplyCriticalRatio,
                Metric.PowerSupplyCritical,
                Metric.PowerSupplyNormalRatio,
                Metric.PowerSupplyNormal,
                Metric.PowerSupplyNotFunctioningRatio,
                Metric.PowerSupplyNotFunctioning,
                Metric.PowerSupplyNotPresentRatio,
                Metric.PowerSupplyNotPresent,
                Metric.PowerSupplyShutdownRatio,
                Metric.PowerSupplyShutdown,
                Metric.PowerSupplyWarningRatio,
                Metric.PowerSupplyWarning,
                Metric.ProductDescription,
                Metric.ProductVersion,
                Metric.SensorNonoperationalRatio,
                Metric.SensorNonoperational,
                Metric.SensorOkRatio,
                Metric.SensorOk,
                Metric.SensorUnavailableRatio,
                Metric.SensorUnavailable,
                Metric.SerialNumber,
                Metric.SystemContact,
                Metric.SystemDescription,
                Metric.SystemLocation,
                Metric.SystemName,
                Metric.SystemObjectId,
                Metric.SystemUpTime,
                Metric.TotalFanCount,
                Metric.TotalInterfaceCount,
                Metric.TotalMemoryAvailable,
                Metric.TotalModuleCount,
                Metric.TotalPowerSupplyCount,
                Metric.TotalSensorCount
            )

            override val events: Set<IExUnoEventDefRef> = emptySet<IExUnoEventDefRef>()

            /**
             * Sixty-eight objects, declared with each plain key before its ratio, each owned by
             * NetworkDevice.
             */
            abstract class Metric private constructor() : IExUnoMetricDefRef {

                object AttachedCdpIpAddresses: Metric() {

                    override val type: String = "attached_cdp_ip_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object ConnectedIpAddresses: Metric() {

                    override val type: String = "connected_ip_addresses"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                // Key "cpu_utilization". Together with memory_utilization, it is one of two
                // utilization keys, and neither carries a range or unit.
                object CpuUtilization: Metric() {

                    override val type: String = "cpu_utilization"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                // Fan states are critical, down, normal, not_functioning, not_present, shutdown,
                // unknown, up and warning. Power supplies lack down, up and unknown, and sensors
                // have three states of their own.
                object FanCritical: Metric() {

                    override val type: String = "fan_critical"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                // A ratio key declared as a metric of its own; no formula relates it to
                // fan_critical or total_fan_count in these declarations.
                object FanCriticalRatio: Metric() {

                    override val type: String = "fan_critical_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object FanDown: Metric() {

                    override val type: String = "fan_down"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object FanDownRatio: Metric() {

                    override val type: String = "fan_down_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object FanNormal: Metric() {

                    override val type: String = "fan_normal"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object FanNormalRatio: Metric() {

                    override val type: String = "fan_normal_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object FanNotFunctioning: Metric() {

                    override val type: String = "fan_not_functioning"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object FanNotFunctioningRatio: Metric() {

                    override val type: String = "fan_not_functioning_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object FanNotPresent: Metric() {

                    override val type: String = "fan_not_present"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object FanNotPresentRatio: Metric() {

                    override val type: String = "fan_not_present_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object FanShutdown: Metric() {

                    override val type: String = "fan_shutdown"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object FanShutdownRatio: Metric() {

                    override val type: String = "fan_shutdown_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object FanUnknown: Metric() {

                    override val type: String = "fan_unknown"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object FanUnknownRatio: Metric() {

                    override val type: String = "fan_unknown_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object FanUp: Metric() {

                    override val type: String = "fan_up"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object FanUpRatio: Metric() {

                    override val type: String = "fan_up_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object FanWarning: Metric() {

                    override val type: String = "fan_warning"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object FanWarningRatio: Metric() {

                    override val type: String = "fan_warning_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                // Key "global_status", the only status key on this resource that is not tied to a
                // component group.
                object GlobalStatus: Metric() {

                    override val type: String = "global_status"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object InternalVendor: Metric() {

                    override val type: String = "internal_vendor"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                // Key "ip_address" is singular, while "connected_ip_addresses" and
                // "attached_cdp_ip_addresses" are plural keys on the same resource.
                object IpAddress: Metric() {

                    override val type: String = "ip_address"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                // There are three memory keys: memory_free, memory_utilization and
                // total_memory_available. The last sits among the total_ keys, although it does
                // not end in _count.
                object MemoryFree: Metric() {

                    override val type: String = "memory_free"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object MemoryUtilization: Metric() {

                    override val type: String = "memory_utilization"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                // Module states mirror the nine fan states but have no _ratio variants, so code
                // that expects a ratio for every state must skip modules.
                object ModuleCritical: Metric() {

                    override val type: String = "module_critical"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object ModuleDown: Metric() {

                    override val type: String = "module_down"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object ModuleNormal: Metric() {

                    override val type: String = "module_normal"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object ModuleNotFunctioning: Metric() {

                    override val type: String = "module_not_functioning"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object ModuleNotPresent: Metric() {

                    override val type: String = "module_not_present"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object ModuleShutdown: Metric() {

                    override val type: String = "module_shutdown"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object ModuleUnknown: Metric() {

                    override val type: String = "module_unknown"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object ModuleUp: Metric() {

                    override val type: String = "module_up"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object ModuleWarning: Metric() {

                    override val type: String = "module_warning"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                // Power supply keys begin with power_supply_, which itself contains an underscore.
                // Splitting a key at its first underscore therefore does not yield the component
                // group.
                object PowerSupplyCritical: Metric() {

                    override val type: String = "power_supply_critical"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object PowerSupplyCriticalRatio: Metric() {

                    override val type: String = "power_supply_critical_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object PowerSupplyNormal: Metric() {

                    override val type: String = "power_supply_normal"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object PowerSupplyNormalRatio: Metric() {

                    override val type: String = "power_supply_normal_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object PowerSupplyNotFunctioning: Metric() {

                    override val type: String = "power_supply_not_functioning"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object PowerSupplyNotFunctioningRatio: Metric() {

                    override val type: String = "power_supply_not_functioning_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object PowerSupplyNotPresent: Metric() {

                    override val type: String = "power_supply_not_present"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object PowerSupplyNotPresentRatio: Metric() {

                    override val type: String = "power_supply_not_present_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object PowerSupplyShutdown: Metric() {

                    override val type: String = "power_supply_shutdown"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object PowerSupplyShutdownRatio: Metric() {

                    override val type: String = "power_supply_shutdown_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object PowerSupplyWarning: Metric() {

                    override val type: String = "power_supply_warning"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object PowerSupplyWarningRatio: Metric() {

                    override val type: String = "power_supply_warning_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object ProductDescription: Metric() {

                    override val type: String = "product_description"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object ProductVersion: Metric() {

                    override val type: String = "product_version"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                // Sensor states are nonoperational (written as one word), ok and unavailable. This
                // spelling differs from the not_functioning form used for fans and power supplies.
                object SensorNonoperational: Metric() {

                    override val type: String = "sensor_nonoperational"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object SensorNonoperationalRatio: Metric() {

                    override val type: String = "sensor_nonoperational_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object SensorOk: Metric() {

                    override val type: String = "sensor_ok"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object SensorOkRatio: Metric() {

                    override val type: String = "sensor_ok_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object SensorUnavailable: Metric() {

                    override val type: String = "sensor_unavailable"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object SensorUnavailableRatio: Metric() {

                    override val type: String = "sensor_unavailable_ratio"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object SerialNumber: Metric() {

                    override val type: String = "serial_number"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                // The system_ keys contact, description, location, name, object_id and up_time all
                // belong to this resource. Only name and object_id recur on other resources.
                object SystemContact: Metric() {

                    override val type: String = "system_contact"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object SystemDescription: Metric() {

                    override val type: String = "system_description"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object SystemLocation: Metric() {

                    override val type: String = "system_location"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object SystemName: Metric() {

                    override val type: String = "system_name"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object SystemObjectId: Metric() {

                    override val type: String = "system_object_id"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                // Key "system_up_time". No time unit is declared with it.
                object SystemUpTime: Metric() {

                    override val type: String = "system_up_time"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                // Fans, modules, power supplies and sensors each have one total key.
                // total_interface_count has no per-state keys beside it.
                object TotalFanCount: Metric() {

                    override val type: String = "total_fan_count"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object TotalInterfaceCount: Metric() {

                    override val type: String = "total_interface_count"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object TotalMemoryAvailable: Metric() {

                    override val type: String = "total_memory_available"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object TotalModuleCount: Metric() {

                    override val type: String = "total_module_count"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object TotalPowerSupplyCount: Metric() {

                    override val type: String = "total_power_supply_count"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

                object TotalSensorCount: Metric() {

                    override val type: String = "total_sensor_count"

                    override val resource: IExUnoResourceDefRef = Resource.NetworkDevice
                }

            }
        }

        // Vsan kind: fifteen metrics. They cover admin and operational state, row status,
        // delivery, balancing and interoperability settings, plus the shared index, vendor, name,
        // mtu and system keys.
        object Vsan: Resource() {

            /**
             * Resource key "vsan" is the only resource key in this collector that also occurs as a
             * metric key.
             */
            override val type: String = "vsan"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices

            /**
             * The listing follows the declaration order, so iteration matches the objects as
             * written.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AdminState,
                Metric.InOrderDelivery,
                Metric.Index,
                Metric.InternalVendor,
                Metric.InteroperabilityMode,
                Metric.InteroperabilityValue,
                Metric.LoadBalancingType,
                Metric.MediaType,
                Metric.Mtu,
                Metric.Name,
                Metric.NetworkDropLatency,
                Metric.OperationalState,
                Metric.RowStatus,
                Metric.SystemName,
                Metric.SystemObjectId
            )

            override val events: Set<IExUnoEventDefRef> = emptySet<IExUnoEventDefRef>()

            /**
             * Fifteen objects, each naming Resource.Vsan as its owner.
             */
            abstract class Metric private constructor() : IExUnoMetricDefRef {

                // Key "admin_state". Interface uses "admin_status" for its own admin key, so the
                // two spellings must not be mixed.
                object AdminState: Metric() {

                    override val type: String = "admin_state"

                    override val resource: IExUnoResourceDefRef = Resource.Vsan
                }

                object InOrderDelivery: Metric() {

                    override val type: String = "in_order_delivery"

                    override val resource: IExUnoResourceDefRef = Resource.Vsan
                }

                object Index: Metric() {

                    override val type: String = "index"

                    override val resource: IExUnoResourceDefRef = Resource.Vsan
                }

                object InternalVendor: Metric() {

                    override val type: String = "internal_vendor"

                    override val resource: IExUnoResourceDefRef = Resource.Vsan
                }

                // Like admin_status and admin_status_value on interfaces, "interoperability_mode"
                // and "interoperability_value" are two independent keys.
                object InteroperabilityMode: Metric() {

                    override val type: String = "interoperability_mode"

                    override val resource: IExUnoResourceDefRef = Resource.Vsan
                }

                object InteroperabilityValue: Metric() {

                    override val type: String = "interoperability_value"

                    override val resource: IExUnoResourceDefRef = Resource.Vsan
                }

                object LoadBalancingType: Metric() {

                    override val type: String = "load_balancing_type"

                    override val resource: IExUnoResourceDefRef = Resource.Vsan
                }

                object MediaType: Metric() {

                    override val type: String = "media_type"

                    override val resource: IExUnoResourceDefRef = Resource.Vsan
                }

                object Mtu: Metric() {

                    override val type: String = "mtu"

                    override val resource: IExUnoResourceDefRef = Resource.Vsan
                }

                object Name: Metric() {

                    override val type: String = "name"

                    override val resource: IExUnoResourceDefRef = Resource.Vsan
                }

                // Key "network_drop_latency". No unit is declared with it.
                object NetworkDropLatency: Metric() {

                    override val type: String = "network_drop_latency"

                    override val resource: IExUnoResourceDefRef = Resource.Vsan
                }

                object OperationalState: Metric() {

                    override val type: String = "operational_state"

                    override val resource: IExUnoResourceDefRef = Resource.Vsan
                }

                // Key "row_status", declared only by this resource.
                object RowStatus: Metric() {

                    override val type: String = "row_status"

                    override val resource: IExUnoResourceDefRef = Resource.Vsan
                }

                object SystemName: Metric() {

                    override val type: String = "system_name"

                    override val resource: IExUnoResourceDefRef = Resource.Vsan
                }

                object SystemObjectId: Metric() {

                    override val type: String = "system_object_id"

                    override val resource: IExUnoResourceDefRef = Resource.Vsan
                }

            }
        }

    }

    /**
     * Closed base for connection settings: the private constructor admits only the twenty nested
     * objects. Each supplies a name key and the owning collector. Unlike resources, these objects
     * hold no nested set, so they are leaves of the catalogue.
     */
    abstract class ConnectionInfoParameter private constructor(): IConnectionInfoParameterDefRef {

        /**
         * The settings auth_password and priv_password are two separate password settings; this
         * declaration holds only their names, never their values.
         */
        object AuthPassword: ConnectionInfoParameter() {

            override val name: String = "auth_password"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        /**
         * Pairs by name with privacy_type. Both are name keys only, with no list of allowed
         * values.
         */
        object AuthenticationType: ConnectionInfoParameter() {

            override val name: String = "authentication_type"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        /**
         * Key "collection_mode". No list of modes is declared with it.
         */
        object CollectionMode: ConnectionInfoParameter() {

            override val name: String = "collection_mode"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        /**
         * Key "community_string". It sits in the same flat set as user, the password settings and
         * security_level, with nothing grouping them by snmp_version.
         */
        object CommunityString: ConnectionInfoParameter() {

            override val name: String = "community_string"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        /**
         * The key "discovered_ips" is plural, unlike "management_ip"; nothing here says whether
         * its value is a list.
         */
        object DiscoveredIps: ConnectionInfoParameter() {

            override val name: String = "discovered_ips"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        /**
         * Key "discovery_distance". No unit or maximum is declared with it.
         */
        object DiscoveryDistance: ConnectionInfoParameter() {

            override val name: String = "discovery_distance"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        /**
         * Key "ip_blacklist". The Error object BlacklistValidation shares a word with this key,
         * but neither object references the other.
         */
        object IpBlacklist: ConnectionInfoParameter() {

            override val name: String = "ip_blacklist"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object ManagementIp: ConnectionInfoParameter() {

            override val name: String = "management_ip"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        /**
         * Key "maximum_oids_per_request". No bound or default is attached to it.
         */
        object MaximumOidsPerRequest: ConnectionInfoParameter() {

            override val name: String = "maximum_oids_per_request"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        /**
         * One of two timeout-related keys, along with timeout_interval; the two are distinct
         * settings.
         */
        object MibDiscoveryTimeout: ConnectionInfoParameter() {

            override val name: String = "mib_discovery_timeout"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object PrivPassword: ConnectionInfoParameter() {

            override val name: String = "priv_password"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object PrivacyType: ConnectionInfoParameter() {

            override val name: String = "privacy_type"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object RediscoverVendors: ConnectionInfoParameter() {

            override val name: String = "rediscover_vendors"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        /**
         * Key "retries". No limit or default is declared with it.
         */
        object Retries: ConnectionInfoParameter() {

            override val name: String = "retries"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        /**
         * Key "security_level". The error key security_level_validation repeats it, but the link
         * exists only in the strings.
         */
        object SecurityLevel: ConnectionInfoParameter() {

            override val name: String = "security_level"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        /**
         * Key "snmp_port". No port number or range is attached to it.
         */
        object SnmpPort: ConnectionInfoParameter() {

            override val name: String = "snmp_port"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        /**
         * Key "snmp_version". The error kinds DeviceTableTimeoutV2c and DeviceTableTimeoutV3 carry
         * version names in their keys, and these are the only places where versions appear in this
         * file.
         */
        object SnmpVersion: ConnectionInfoParameter() {

            override val name: String = "snmp_version"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object TimeoutInterval: ConnectionInfoParameter() {

            override val name: String = "timeout_interval"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        /**
         * Key "user". It is a short, common word, so a key search should match whole keys rather
         * than substrings.
         */
        object User: ConnectionInfoParameter() {

            override val name: String = "user"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        /**
         * Key "vendor_properties_path", the only parameter key that ends in _path.
         */
        object VendorPropertiesPath: ConnectionInfoParameter() {

            override val name: String = "vendor_properties_path"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

    }

    /**
     * Closed base for error kinds: only the seventeen nested objects can extend it. Each holds a
     * type key and the collector reference. The keys contain words such as validation, timeout,
     * retrieval or parsing, but no structured category is attached.
     */
    abstract class Error private constructor(): IExUnoErrorDefRef {

        object BlacklistValidation: Error() {

            override val type: String = "blacklist_validation"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        /**
         * One of five validation error kinds (blacklist, credential, encryption, host, security
         * level). Each is its own object, so code can compare objects rather than key strings.
         */
        object CredentialValidation: Error() {

            override val type: String = "credential_validation"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object DeviceRowRetrieval: Error() {

            override val type: String = "device_row_retrieval"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        /**
         * Two error kinds split one condition by version: the Kotlin names end in V2c and V3, and
         * the keys end in _v2c and _v3. Adding a version means declaring a new object and adding
         * it to the errors set.
         */
        object DeviceTableTimeoutV2c: Error() {

            override val type: String = "device_table_timeout_v2c"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object DeviceTableTimeoutV3: Error() {

            override val type: String = "device_table_timeout_v3"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object DiscoveryAddressSupported: Error() {

            override val type: String = "discovery_address_supported"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object DiscoveryRowContainsData: Error() {

            override val type: String = "discovery_row_contains_data"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object EncryptionValidation: Error() {

            override val type: String = "encryption_validation"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object EventIndexParsing: Error() {

            override val type: String = "event_index_parsing"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object HostValidation: Error() {

            override val type: String = "host_validation"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object MetricCalculation: Error() {

            override val type: String = "metric_calculation"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        /**
         * Key "password_length". No length limit is stored with it or with either password
         * setting.
         */
        object PasswordLength: Error() {

            override val type: String = "password_length"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object RequiredNodeData: Error() {

            override val type: String = "required_node_data"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        /**
         * The two resource error kinds, resource_collection and resource_creation, differ only
         * after their shared resource_ prefix.
         */
        object ResourceCollection: Error() {

            override val type: String = "resource_collection"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object ResourceCreation: Error() {

            override val type: String = "resource_creation"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object ResultCombiner: Error() {

            override val type: String = "result_combiner"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object SecurityLevelValidation: Error() {

            override val type: String = "security_level_validation"

            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

    }

}
