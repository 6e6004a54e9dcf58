/*
 * Defines, as a tree of Kotlin singletons, the fixed catalog for the data collector keyed
 * "bm.exuno.dellcompute": the resource kinds it reports, the metric and event keys of each kind,
 * and the connection parameter names it accepts. The root object lists resources and parameters in
 * read-only sets. Each Resource object holds its own key, a reference back to the root, and sets
 * of its nested Metric and Event objects, and each of those points back to its resource. A caller
 * can therefore walk down through the sets and back up through the resource and dataCollector
 * properties. Every property is a val and nothing is reassigned, so the only work done here is
 * building these constants on first access.
 */
package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * Root of the tree. Code starting from this singleton reaches every resource through resources and
 * every parameter through connectionInfoParameters, and each of those objects points back here
 * through its dataCollector property. As a Kotlin object it has exactly one instance per class
 * loader. Its properties are set once, when the object is first accessed, and none of them can be
 * reassigned afterwards.
 */
object BmExunoDellcompute : IExUnoDataCollectorDefRef {
    /**
     * Collector-level key. It uses dots, unlike the snake_case keys of the resources, metrics,
     * events and parameters below, so code that parses or compares keys cannot assume one style
     * for all levels of the tree.
     */
    override val type: String = "bm.exuno.dellcompute"
    /**
     * Holds the 16 Resource subclasses declared below, one entry each, so every resource kind is
     * reachable from the root. A new Resource object only becomes reachable from here once it is
     * added to this literal too. setOf keeps the listing order when iterated. None of the shown
     * objects overrides equals, so equality is object identity and no two entries can merge, even
     * where keys look alike.
     */
    override val resources: Set<IExUnoResourceDefRef> = setOf(
        Resource.AmperageProbe,
        Resource.BladeServer,
        Resource.ChassisPowerSupply,
        Resource.Chassis,
        Resource.CoolingDevice,
        Resource.IntrusionProbe,
        Resource.MemoryDevice,
        Resource.PhysicalDisk,
        Resource.PowerUnit,
        Resource.ProcessorDevice,
        Resource.RackPowerSupply,
        Resource.RackServer,
        Resource.SystemBattery,
        Resource.TemperatureProbe,
        Resource.VirtualDisk,
        Resource.VoltageProbe
    )
    /**
     * Holds all 21 ConnectionInfoParameter objects declared at the end of the root. They are
     * listed alphabetically by object name, not in declaration order, and iteration follows this
     * listing. A parameter object declared below but left out of this literal would still compile,
     * yet a caller walking from the root would never see it.
     */
    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
        ConnectionInfoParameter.AlertCancelHours,
        ConnectionInfoParameter.AuthPassword,
        ConnectionInfoParameter.AuthenticationType,
        ConnectionInfoParameter.CollectionMode,
        ConnectionInfoParameter.CollectionTimeout,
        ConnectionInfoParameter.CommunityString,
        ConnectionInfoParameter.Context,
        ConnectionInfoParameter.DiscoveryTimeout,
        ConnectionInfoParameter.IncludeSnmpAlerts,
        ConnectionInfoParameter.ManagementIp,
        ConnectionInfoParameter.MaxThreads,
        ConnectionInfoParameter.Model,
        ConnectionInfoParameter.PrivPassword,
        ConnectionInfoParameter.PrivacyType,
        ConnectionInfoParameter.Retries,
        ConnectionInfoParameter.SecurityLevel,
        ConnectionInfoParameter.SnmpPort,
        ConnectionInfoParameter.SnmpVersion,
        ConnectionInfoParameter.SocketTimeoutInterval,
        ConnectionInfoParameter.TimeoutInterval,
        ConnectionInfoParameter.User
    )
    /**
     * Empty because the sealed Error class at the end has no subclasses, so no error definition
     * can exist to put here. The explicit type argument lets emptySet produce exactly the declared
     * element type. Callers get an empty set, not null, when they ask this collector for its
     * errors.
     */
    override val errors: Set<IExUnoErrorDefRef> = emptySet<IExUnoErrorDefRef>()
    /**
         * A hierarchy of the resources of this data collector.
         */

    sealed class Resource : IExUnoResourceDefRef {
        // Definition for the "amperage_probe" resource, the first subclass of the sealed Resource
        // class: 11 metrics and no events. Amperage probe status changes have keys only in the
        // amperage_probe_status_* events declared under BladeServer and RackServer, and those
        // events name the server, not this object, as their resource.
        object AmperageProbe : Resource() {
            override val type: String = "amperage_probe"
            /**
             * Back-reference to the root. It is the same singleton whose resources set contains
             * this object, so going up through dataCollector and down through resources returns to
             * AmperageProbe.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            /**
             * The listing order differs from the declaration order below: PowerSupplyPower is
             * listed before PowerSupply here but declared after it. Only this set's order is
             * visible to a caller that iterates, because setOf keeps insertion order and
             * declaration order inside the sealed class plays no part.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ChassisIndex,
                Metric.Index,
                Metric.Location,
                Metric.PowerSupplyPower,
                Metric.PowerSupply,
                Metric.ProbeCurrent,
                Metric.ServerCurrent,
                Metric.ServerPower,
                Metric.ServerServiceTag,
                Metric.Status,
                Metric.Type
            )
            /**
             * Empty set, not null. No event object in the tree has AmperageProbe as its resource,
             * so a consumer that collects events per resource finds none under this kind.
             */
            override val events: Set<IExUnoEventDefRef> = emptySet<IExUnoEventDefRef>()
            /**
             * Sealed, so every metric of this resource is one of the objects nested here, and a
             * when over AmperageProbe.Metric can be exhaustive without an else branch. Simple
             * names such as Index, Location, Status and Type are reused by the Metric classes of
             * other resources. Code outside this resource therefore has to qualify them, for
             * example AmperageProbe.Metric.Status.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object ChassisIndex : Metric() {
                    /**
                     * The key "chassis_index" is declared again under CoolingDevice,
                     * IntrusionProbe, MemoryDevice and other component resources. Each declaration
                     * is a separate object, so comparing metrics by object keeps them apart even
                     * though their strings match.
                     */
                    override val type: String = "chassis_index"
                    /**
                     * Qualified through Resource. It resolves to the same AmperageProbe singleton
                     * the bare name would. The bare, Resource.-qualified and
                     * BmExunoDellcompute.Resource.-qualified forms used throughout this tree are
                     * interchangeable.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }

                object Index : Metric() {
                    override val type: String = "index"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }

                object Location : Metric() {
                    override val type: String = "location"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }

                object PowerSupply : Metric() {
                    override val type: String = "power_supply"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }

                // Its key begins with the key of PowerSupply, "power_supply". Code that matched
                // metric keys by prefix rather than by whole string would catch both metrics.
                object PowerSupplyPower : Metric() {
                    override val type: String = "power_supply_power"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }

                // probe_current and server_current are two separate keys on this resource. Of the
                // two, only server_current is echoed by the BladeServer aggregates average_,
                // highest_, lowest_ and total_server_current.
                object ProbeCurrent : Metric() {
                    override val type: String = "probe_current"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }

                object ServerCurrent : Metric() {
                    override val type: String = "server_current"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }

                object ServerPower : Metric() {
                    override val type: String = "server_power"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }

                // "server_service_tag" is also a metric key of BladeServer, RackServer and most
                // component resources. Under this resource it is a distinct object bound to
                // AmperageProbe, so it never equals the BladeServer or RackServer metric with the
                // same key.
                object ServerServiceTag : Metric() {
                    override val type: String = "server_service_tag"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }

                // The object is named Type and its property is named type. Inside this object,
                // type means the property. The object itself is reached as Metric.Type from within
                // AmperageProbe, or as AmperageProbe.Metric.Type from outside it.
                object Type : Metric() {
                    override val type: String = "type"
                    override val resource: IExUnoResourceDefRef = Resource.AmperageProbe
                }
            }
        }

        /**
                 * Represents the `Blade Server` resource
                 */

        object BladeServer : Resource() {
            /**
             * The property type is inferred as String, which meets the interface. This form and
             * the explicit String form used by AmperageProbe produce the same property.
             */
            override val type = "blade_server"
            /**
             * Same root singleton that lists BladeServer in its resources set. Going up through
             * this property and back down through resources returns to this object.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            /**
             * Server-level keys of several kinds: identity keys such as id, fqdn and
             * management_ip; seven keys with the rac_ prefix; plural component keys paired with
             * _relatives_in_healthy_state keys; and groups of average_, highest_, lowest_ and
             * total_ keys over component measures. For example, server power appears as
             * average_server_power, highest_server_power, lowest_server_power and
             * total_server_power, four separate metric objects.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AmperageProbeRelativesInHealthyState,
                Metric.AmperageProbes,
                Metric.AverageMemoryDeviceSize,
                Metric.AverageMemoryDeviceSpeed,
                Metric.AveragePhysicalDiskAvailableRaid,
                Metric.AveragePhysicalDiskCapacity,
                Metric.AveragePhysicalDiskUsedRaid,
                Metric.AverageProcessorSpeed,
                Metric.AverageProcessorVoltage,
                Metric.AverageServerCurrent,
                Metric.AverageServerPower,
                Metric.AverageTemperatureProbeReading,
                Metric.AverageVirtualDiskCapacity,
                Metric.BladeSlotNumber,
                Metric.ExpressServiceCode,
                Metric.FormFactor,
                Metric.Fqdn,
                Metric.GlobalStorageStatus,
                Metric.GlobalSystemStatus,
                Metric.HighestMemoryDeviceSize,
                Metric.HighestMemoryDeviceSpeed,
                Metric.HighestPhysicalDiskAvailableRaid,
                Metric.HighestPhysicalDiskCapacity,
                Metric.HighestPhysicalDiskUsedRaid,
                Metric.HighestProcessorSpeed,
                Metric.HighestProcessorVoltage,
                Metric.HighestServerCurrent,
                Metric.HighestServerPower,
                Metric.HighestTemperatureProbeReading,
                Metric.HighestVirtualDiskCapacity,
                Metric.Id,
                Metric.LcdStatus,
                Metric.LowestMemoryDeviceSize,
                Metric.LowestMemoryDeviceSpeed,
                Metric.LowestPhysicalDiskAvailableRaid,
                Metric.LowestPhysicalDiskCapacity,
                Metric.LowestPhysicalDiskUsedRaid,
                Metric.LowestProcessorSpeed,
                Metric.LowestProcessorVoltage,
                Metric.LowestServerCurrent,
                Metric.LowestServerPower,
                Metric.LowestTemperatureProbeReading,
                Metric.LowestVirtualDiskCapacity,
                Metric.MacAddresses,
                Metric.ManagementIp,
                Metric.MemoryDeviceRelativesInHealthyState,
                Metric.MemoryDevices,
                Metric.ModelName,
                Metric.OperatingSystemName,
                Metric.PhysicalDiskRelativesInHealthyState,
                Metric.PhysicalDisks,
                Metric.PowerState,
                Metric.ProcessorDeviceRelativesInHealthyState,
                Metric.ProcessorDevices,
                Metric.RacDescription,
                Metric.RacFirmwareVersion,
                Metric.RacManufacturer,
                Metric.RacName,
                Metric.RacType,
                Metric.RacUrl,
                Metric.RacVersion,
                Metric.RackSlot,
                Metric.ServerServiceTag,
                Metric.StateSettings,
                Metric.Status,
                Metric.SystemBatteries,
                Metric.SystemBatteryRelativesInHealthyState,
                Metric.TemperatureProbeRelativesInHealthyState,
                Metric.TemperatureProbes,
                Metric.TotalMemoryDeviceSize,
                Metric.TotalPhysicalDiskAvailableRaid,
                Metric.TotalPhysicalDiskCapacity,
                Metric.TotalPhysicalDiskUsedRaid,
                Metric.TotalProcessorCores,
                Metric.TotalServerCurrent,
                Metric.TotalServerPower,
                Metric.TotalVirtualDiskCapacity,
                Metric.Version,
                Metric.VirtualDiskRelativesInHealthyState,
                Metric.VirtualDisks,
                Metric.VoltageProbeRelativesInHealthyState,
                Metric.VoltageProbes
             )
            /**
             * Lists the 45 events of BladeServer.Event. Fourteen families come as triples with the
             * suffixes _critical, _info and _warning (42 events). To these are added
             * blade_server_power_state_info, snmp_event and processor_device_status_state_info,
             * giving 45. Several families are named after component kinds, such as memory devices
             * or temperature probes, yet all of them have BladeServer as resource.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.AmperageProbeStatusCritical,
                Event.AmperageProbeStatusInfo,
                Event.AmperageProbeStatusWarning,
                Event.BladeServerBiosStatusCritical,
                Event.BladeServerBiosStatusInfo,
                Event.BladeServerBiosStatusWarning,
                Event.BladeServerGlobalStorageStatusCritical,
                Event.BladeServerGlobalStorageStatusInfo,
                Event.BladeServerGlobalStorageStatusWarning,
                Event.BladeServerGlobalSystemStatusCritical,
                Event.BladeServerGlobalSystemStatusInfo,
                Event.BladeServerGlobalSystemStatusWarning,
                Event.BladeServerLcdStatusCritical,
                Event.BladeServerLcdStatusInfo,
                Event.BladeServerLcdStatusWarning,
                Event.BladeServerPowerStateInfo,
                Event.MemoryDeviceStatusCritical,
                Event.MemoryDeviceStatusInfo,
                Event.MemoryDeviceStatusWarning,
                Event.PhysicalDiskStateCritical,
                Event.PhysicalDiskStateInfo,
                Event.PhysicalDiskStateWarning,
                Event.ProcessorDeviceStatusCritical,
                Event.ProcessorDeviceStatusInfo,
                Event.ProcessorDeviceStatusStateInfo,
                Event.ProcessorDeviceStatusWarning,
                Event.SnmpEvent,
                Event.SystemBatteryReadingCritical,
                Event.SystemBatteryReadingInfo,
                Event.SystemBatteryReadingWarning,
                Event.SystemBatteryStatusCritical,
                Event.SystemBatteryStatusInfo,
                Event.SystemBatteryStatusWarning,
                Event.TemperatureProbeStatusCritical,
                Event.TemperatureProbeStatusInfo,
                Event.TemperatureProbeStatusWarning,
                Event.VirtualDiskComponentStatusCritical,
                Event.VirtualDiskComponentStatusInfo,
                Event.VirtualDiskComponentStatusWarning,
                Event.VirtualDiskStateCritical,
                Event.VirtualDiskStateInfo,
                Event.VirtualDiskStateWarning,
                Event.VoltageProbeStatusCritical,
                Event.VoltageProbeStatusInfo,
                Event.VoltageProbeStatusWarning
             )
            /**
                         * Represents the `Blade Server` metrics
                         */

            sealed class Metric : IExUnoMetricDefRef {
                // Keys ending in _relatives_in_healthy_state pair by name with a plural key for
                // the same component kind, here amperage_probes, declared next. The pairing exists
                // only in the naming; no property in this tree ties the two objects together.
                object AmperageProbeRelativesInHealthyState : Metric() {
                    override val type = "amperage_probe_relatives_in_healthy_state"
                    /**
                     * The bare name BladeServer resolves to the enclosing resource object. Later
                     * entries in this class write BmExunoDellcompute.Resource.BladeServer or
                     * Resource.BladeServer instead, and all three forms name the same singleton.
                     */
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                object AmperageProbes : Metric() {
                    override val type = "amperage_probes"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                // First of the aggregate metrics. Memory device size has average, highest, lowest
                // and total keys, while memory device speed has only average, highest and lowest.
                // A caller that assumes every measure has all four prefixes would look up a
                // total_memory_device_speed key that is never declared.
                object AverageMemoryDeviceSize : Metric() {
                    override val type = "average_memory_device_size"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                object AverageMemoryDeviceSpeed : Metric() {
                    override val type = "average_memory_device_speed"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                // Physical disk measures come in three kinds (available_raid, capacity and
                // used_raid), each with average, highest, lowest and total keys in this class.
                // That makes 3 × 4 = 12 physical disk aggregate keys.
                object AveragePhysicalDiskAvailableRaid : Metric() {
                    override val type = "average_physical_disk_available_raid"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                object AveragePhysicalDiskCapacity : Metric() {
                    override val type = "average_physical_disk_capacity"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                object AveragePhysicalDiskUsedRaid : Metric() {
                    override val type = "average_physical_disk_used_raid"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                // Processor speed and processor voltage each have average, highest and lowest keys
                // but no total. The only processor total in this class is total_processor_cores,
                // which has no average or extreme counterpart.
                object AverageProcessorSpeed : Metric() {
                    override val type = "average_processor_speed"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                object AverageProcessorVoltage : Metric() {
                    override val type = "average_processor_voltage"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                // Server current is one of the measures that tell the two server kinds apart. This
                // class declares average, highest, lowest and total keys for both server current
                // and server power, whereas RackServer keeps only the server power ones.
                object AverageServerCurrent : Metric() {
                    override val type = "average_server_current"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                object AverageServerPower : Metric() {
                    override val type = "average_server_power"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                // Temperature probe readings have average, highest and lowest keys here and no
                // total. The same three keys are declared on RackServer as separate objects.
                object AverageTemperatureProbeReading : Metric() {
                    override val type = "average_temperature_probe_reading"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                // Virtual disk capacity aggregates (average, highest, lowest and total) exist only
                // on the blade server, since RackServer declares no virtual_disk keys at all. From
                // this entry onwards the resource is written fully qualified through
                // BmExunoDellcompute, which still names the enclosing BladeServer singleton.
                object AverageVirtualDiskCapacity : Metric() {
                    override val type: String = "average_virtual_disk_capacity"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                // Key found only on this resource. Both server kinds also declare "rack_slot", so
                // a blade carries both a slot key and a rack slot key.
                object BladeSlotNumber : Metric() {
                    override val type: String = "blade_slot_number"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                // "express_service_code" is declared on BladeServer, RackServer and Chassis as
                // three separate objects, one per resource.
                object ExpressServiceCode : Metric() {
                    override val type: String = "express_service_code"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object FormFactor : Metric() {
                    override val type: String = "form_factor"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object Fqdn : Metric() {
                    override val type: String = "fqdn"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                // BladeServer.Event has the blade_server_global_storage_status_* family, whose
                // keys repeat this metric's wording with a blade_server_ prefix. No property in
                // this tree links the metric to those events.
                object GlobalStorageStatus : Metric() {
                    override val type: String = "global_storage_status"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                // Same relationship as global_storage_status. The
                // blade_server_global_system_status_* events share its wording, but nothing here
                // connects the metric object to them.
                object GlobalSystemStatus : Metric() {
                    override val type: String = "global_system_status"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                // The highest_ group mirrors the average_ group above measure for measure,
                // including virtual disk capacity and server current, which are blade-only. The
                // one exception is total_processor_cores, which has no highest_ counterpart.
                object HighestMemoryDeviceSize : Metric() {
                    override val type: String = "highest_memory_device_size"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object HighestMemoryDeviceSpeed : Metric() {
                    override val type: String = "highest_memory_device_speed"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object HighestPhysicalDiskAvailableRaid : Metric() {
                    override val type: String = "highest_physical_disk_available_raid"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object HighestPhysicalDiskCapacity : Metric() {
                    override val type: String = "highest_physical_disk_capacity"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object HighestPhysicalDiskUsedRaid : Metric() {
                    override val type: String = "highest_physical_disk_used_raid"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object HighestProcessorSpeed : Metric() {
                    override val type: String = "highest_processor_speed"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object HighestProcessorVoltage : Metric() {
                    override val type: String = "highest_processor_voltage"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object HighestServerCurrent : Metric() {
                    override val type: String = "highest_server_current"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object HighestServerPower : Metric() {
                    override val type: String = "highest_server_power"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object HighestTemperatureProbeReading : Metric() {
                    override val type: String = "highest_temperature_probe_reading"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object HighestVirtualDiskCapacity : Metric() {
                    override val type: String = "highest_virtual_disk_capacity"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                // "id" is declared as a metric key on both server resources. The short string
                // alone does not say which resource it belongs to; the resource property does.
                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                // "lcd_status" pairs by wording with the blade_server_lcd_status_* events of this
                // resource. As with the other status keys, the metric and the events are separate
                // objects with no link between them.
                object LcdStatus : Metric() {
                    override val type: String = "lcd_status"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                // The lowest_ group has the same eleven measures as the average_ and highest_
                // groups. So for each of these measures this class offers three views, and a
                // fourth total_ view only where a total key is declared further down.
                object LowestMemoryDeviceSize : Metric() {
                    override val type: String = "lowest_memory_device_size"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object LowestMemoryDeviceSpeed : Metric() {
                    override val type: String = "lowest_memory_device_speed"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object LowestPhysicalDiskAvailableRaid : Metric() {
                    override val type: String = "lowest_physical_disk_available_raid"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object LowestPhysicalDiskCapacity : Metric() {
                    override val type: String = "lowest_physical_disk_capacity"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object LowestPhysicalDiskUsedRaid : Metric() {
                    override val type: String = "lowest_physical_disk_used_raid"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object LowestProcessorSpeed : Metric() {
                    override val type: String = "lowest_processor_speed"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object LowestProcessorVoltage : Metric() {
                    override val type: String = "lowest_processor_voltage"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object LowestServerCurrent : Metric() {
                    override val type: String = "lowest_server_current"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object LowestServerPower : Metric() {
                    override val type: String = "lowest_server_power"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object LowestTemperatureProbeReading : Metric() {
                    override val type: String = "lowest_temperature_probe_reading"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                object LowestVirtualDiskCapacity : Metric() {
                    override val type: String = "lowest_virtual_disk_capacity"
                    override val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
                }

                // Its key equals the name of ConnectionInfoParameter.ManagementIp,
                // "management_ip". The two are objects of different types, a metric and a
                // parameter, and never compare equal.
                object ManagementIp : Metric() {
                    override val type = "management_ip"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                // "model_name" here differs from the Chassis metric key "model". The string
                // "model" is also the name of ConnectionInfoParameter.Model.
                object ModelName : Metric() {
                    override val type = "model_name"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                // From this entry on, the resource is written Resource.BladeServer. The same key
                // is declared on most component resources as separate objects.
                object ServerServiceTag : Metric() {
                    override val type = "server_service_tag"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                // Declared out of alphabetical order, between server_service_tag and the rac_
                // keys. Declaration order has no effect on the metrics set, whose order comes from
                // its own listing.
                object RackSlot : Metric() {
                    override val type = "rack_slot"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                // First of seven rac_ keys: type, description, name, url, manufacturer,
                // firmware_version and version. RackServer declares all seven with identical
                // strings as its own objects.
                object RacType : Metric() {
                    override val type = "rac_type"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object RacDescription : Metric() {
                    override val type = "rac_description"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object RacName : Metric() {
                    override val type = "rac_name"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object RacUrl : Metric() {
                    override val type = "rac_url"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object RacManufacturer : Metric() {
                    override val type = "rac_manufacturer"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object RacFirmwareVersion : Metric() {
                    override val type = "rac_firmware_version"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                // "rac_version" and the plain "version" key further down are separate metrics of
                // this resource. The rac_ prefix is the only thing separating the two strings.
                object RacVersion : Metric() {
                    override val type = "rac_version"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                // The blade server has "operating_system_name" but, unlike RackServer, no
                // "os_version" key.
                object OperatingSystemName : Metric() {
                    override val type = "operating_system_name"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object MacAddresses : Metric() {
                    override val type = "mac_addresses"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                // "status" is declared on nearly every resource in the tree. Under each one it is
                // a distinct object, so only the resource property tells these metrics apart.
                object Status : Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                // "power_state" is also a key of PhysicalDisk and RackServer, each its own object.
                // In BladeServer.Event the power-state family has a single level,
                // blade_server_power_state_info.
                object PowerState : Metric() {
                    override val type = "power_state"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                // The only processor aggregate with a total_ prefix. It counts cores, while the
                // processor average_, highest_ and lowest_ keys cover speed and voltage instead.
                object TotalProcessorCores : Metric() {
                    override val type = "total_processor_cores"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object TotalMemoryDeviceSize : Metric() {
                    override val type = "total_memory_device_size"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                // Fourth member of the server current aggregates, after average_, highest_ and
                // lowest_server_current. Only BladeServer has these keys.
                object TotalServerCurrent : Metric() {
                    override val type = "total_server_current"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                // Paired by name with memory_device_relatives_in_healthy_state, declared next. The
                // MemoryDevice resource keeps its own per-device metric objects, separate from
                // these server-level ones.
                object MemoryDevices : Metric() {
                    override val type = "memory_devices"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object MemoryDeviceRelativesInHealthyState : Metric() {
                    override val type = "memory_device_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object PhysicalDisks : Metric() {
                    override val type = "physical_disks"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object PhysicalDiskRelativesInHealthyState : Metric() {
                    override val type = "physical_disk_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                // Total keys for the three physical disk measures complete the twelve physical
                // disk aggregates of this class. The per-disk keys on PhysicalDisk are worded
                // available_raid_disk_space and used_raid_disk_space instead.
                object TotalPhysicalDiskAvailableRaid : Metric() {
                    override val type = "total_physical_disk_available_raid"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object TotalPhysicalDiskCapacity : Metric() {
                    override val type = "total_physical_disk_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object TotalPhysicalDiskUsedRaid : Metric() {
                    override val type = "total_physical_disk_used_raid"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object ProcessorDeviceRelativesInHealthyState : Metric() {
                    override val type = "processor_device_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                // Plural component key for processors. It pairs with
                // processor_device_relatives_in_healthy_state, declared just before it, by name
                // only.
                object ProcessorDevices : Metric() {
                    override val type = "processor_devices"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                // "system_batteries" pairs by name with system_battery_relatives_in_healthy_state,
                // declared next. The SystemBattery resource itself uses server_battery_ wording
                // for its reading and status keys.
                object SystemBatteries : Metric() {
                    override val type = "system_batteries"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object SystemBatteryRelativesInHealthyState : Metric() {
                    override val type = "system_battery_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object TemperatureProbes : Metric() {
                    override val type = "temperature_probes"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                object TemperatureProbeRelativesInHealthyState : Metric() {
                    override val type = "temperature_probe_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                // "state_settings" is also a key of IntrusionProbe and RackServer. RackPowerSupply
                // instead declares the distinct key "state_settings_unique".
                object StateSettings : Metric() {
                    override val type = "state_settings"
                    override val resource: IExUnoResourceDefRef = Resource.BladeServer
                }

                /**
                                 * Metric Definition for: `Total Server Power`
                                 *
                                 * Total Server Power
                                 */

                object TotalServerPower : Metric() {
                    /**
                     * Fourth of the server power aggregates, after average_server_power,
                     * highest_server_power and lowest_server_power. RackServer declares the same
                     * four keys as its own objects.
                     */
                    override val type: String = "total_server_power"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Metric Definition for: `Total Virtual Disk Capacity`
                                 *
                                 * Total Virtual Disk Capacity
                                 */

                object TotalVirtualDiskCapacity : Metric() {
                    /**
                     * Completes the four virtual disk capacity aggregates. Because RackServer has
                     * no counterpart, code that walks both servers' metrics finds this key only
                     * under BladeServer.
                     */
                    override val type: String = "total_virtual_disk_capacity"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Metric Definition for: `Version`
                                 *
                                 * Version
                                 */

                object Version : Metric() {
                    /**
                     * "version" is also a key of ProcessorDevice and RackServer, each a separate
                     * object. Under this resource it stands apart from "rac_version".
                     */
                    override val type: String = "version"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Metric Definition for: `Virtual Disk Relatives In Healthy State`
                                 *
                                 * Virtual Disk Relatives In Healthy State
                                 */

                object VirtualDiskRelativesInHealthyState : Metric() {
                    override val type: String = "virtual_disk_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Metric Definition for: `Virtual Disks`
                                 *
                                 * Virtual Disks
                                 */

                object VirtualDisks : Metric() {
                    /**
                     * Plural key paired by name with virtual_disk_relatives_in_healthy_state,
                     * declared above. The VirtualDisk resource keeps its own per-disk metric
                     * objects.
                     */
                    override val type: String = "virtual_disks"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Metric Definition for: `Voltage Probe Relatives In Healthy State`
                                 *
                                 * Voltage Probe Relatives In Healthy State
                                 */

                object VoltageProbeRelativesInHealthyState : Metric() {
                    override val type: String = "voltage_probe_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Metric Definition for: `Voltage Probes`
                                 *
                                 * Voltage Probes
                                 */

                object VoltageProbes : Metric() {
                    /**
                     * Last object of BladeServer.Metric. A metric object added to this class is
                     * reachable through the resource only once it is also listed in the metrics
                     * set at the top of BladeServer.
                     */
                    override val type: String = "voltage_probes"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }
            }

            /**
                         * Represents the `Blade Server` events
                         */

            sealed class Event private constructor() : IExUnoEventDefRef {
                /**
                                 * Event Definition for: `Amperage Probe Status Critical`
                                 *
                                 * Amperage Probe Status Critical
                                 */

                object AmperageProbeStatusCritical : Event() {
                    /**
                     * Calls the private constructor of BladeServer.Event, which only classes
                     * nested inside that class may do, so no BladeServer event can be declared
                     * outside this class body. The event is filed under BladeServer even though
                     * its key names amperage probes, because AmperageProbe has no events of its
                     * own.
                     */
                    override val type: String = "amperage_probe_status_critical"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Amperage Probe Status Info`
                                 *
                                 * Amperage Probe Status Info
                                 */

                object AmperageProbeStatusInfo : Event() {
                    override val type: String = "amperage_probe_status_info"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Amperage Probe Status Warning`
                                 *
                                 * Amperage Probe Status Warning
                                 */

                object AmperageProbeStatusWarning : Event() {
                    override val type: String = "amperage_probe_status_warning"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Blade Server Bios Status Critical`
                                 *
                                 * Blade Server Bios Status Critical
                                 */

                object BladeServerBiosStatusCritical : Event() {
                    /**
                     * No key in BladeServer.Metric mentions bios, so this family has events
                     * without any metric object of the same wording. The three levels are three
                     * separate objects with three separate keys.
                     */
                    override val type: String = "blade_server_bios_status_critical"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Blade Server Bios Status Info`
                                 *
                                 * Blade Server Bios Status Info
                                 */

                object BladeServerBiosStatusInfo : Event() {
                    override val type: String = "blade_server_bios_status_info"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Blade Server Bios Status Warning`
                                 *
                                 * Blade Server Bios Status Warning
                                 */

                object BladeServerBiosStatusWarning : Event() {
                    override val type: String = "blade_server_bios_status_warning"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Blade Server Global Storage Status Critical`
                                 *
                                 * Blade Server Global Storage Status Critical
                                 */

                object BladeServerGlobalStorageStatusCritical : Event() {
                    /**
                     * The storage family has the same three levels as the other families. The keys
                     * differ from the metric key global_storage_status only by the blade_server_
                     * prefix and the level suffix.
                     */
                    override val type: String = "blade_server_global_storage_status_critical"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Blade Server Global Storage Status Info`
                                 *
                                 * Blade Server Global Storage Status Info
                                 */

                object BladeServerGlobalStorageStatusInfo : Event() {
                    override val type: String = "blade_server_global_storage_status_info"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Blade Server Global Storage Status Warning`
                                 *
                                 * Blade Server Global Storage Status Warning
                                 */

                object BladeServerGlobalStorageStatusWarning : Event() {
                    override val type: String = "blade_server_global_storage_status_warning"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Blade Server Global System Status Critical`
                                 *
                                 * Blade Server Global System Status Critical
                                 */

                object BladeServerGlobalSystemStatusCritical : Event() {
                    /**
                     * For the global system status key the level is the last underscore segment.
                     * For example, "blade_server_global_system_status_critical" splits into the
                     * metric wording global_system_status and the level critical.
                     */
                    override val type: String = "blade_server_global_system_status_critical"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Blade Server Global System Status Info`
                                 *
                                 * Blade Server Global System Status Info
                                 */

                object BladeServerGlobalSystemStatusInfo : Event() {
                    override val type: String = "blade_server_global_system_status_info"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Blade Server Global System Status Warning`
                                 *
                                 * Blade Server Global System Status Warning
                                 */

                object BladeServerGlobalSystemStatusWarning : Event() {
                    override val type: String = "blade_server_global_system_status_warning"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Blade Server Lcd Status Critical`
                                 *
                                 * Blade Server Lcd Status Critical
                                 */

                object BladeServerLcdStatusCritical : Event() {
                    /**
                     * LCD status follows the same three-level pattern. Its keys begin with the
                     * resource key blade_server, followed by the metric wording lcd_status.
                     */
                    override val type: String = "blade_server_lcd_status_critical"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Blade Server Lcd Status Info`
                                 *
                                 * Blade Server Lcd Status Info
                                 */

                object BladeServerLcdStatusInfo : Event() {
                    override val type: String = "blade_server_lcd_status_info"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Blade Server Lcd Status Warning`
                                 *
                                 * Blade Server Lcd Status Warning
                                 */

                object BladeServerLcdStatusWarning : Event() {
                    override val type: String = "blade_server_lcd_status_warning"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Blade Server Power State Info`
                                 *
                                 * Blade Server Power State Info
                                 */

                object BladeServerPowerStateInfo : Event() {
                    /**
                     * The power-state family has only an info level; this class declares no
                     * critical or warning event for it. The key repeats the metric wording
                     * power_state.
                     */
                    override val type: String = "blade_server_power_state_info"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Memory Device Status Critical`
                                 *
                                 * Memory Device Status Critical
                                 */

                object MemoryDeviceStatusCritical : Event() {
                    /**
                     * Component families such as memory devices keep the component's own wording
                     * with no blade_server_ prefix. RackServer.Event therefore declares the same
                     * memory_device_status_* strings, told apart only by resource.
                     */
                    override val type: String = "memory_device_status_critical"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Memory Device Status Info`
                                 *
                                 * Memory Device Status Info
                                 */

                object MemoryDeviceStatusInfo : Event() {
                    override val type: String = "memory_device_status_info"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Memory Device Status Warning`
                                 *
                                 * Memory Device Status Warning
                                 */

                object MemoryDeviceStatusWarning : Event() {
                    override val type: String = "memory_device_status_warning"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Physical Disk State Critical`
                                 *
                                 * Physical Disk State Critical
                                 */

                object PhysicalDiskStateCritical : Event() {
                    /**
                     * The physical disk family uses the wording "state", which matches the
                     * PhysicalDisk metric key "state" rather than its other keys operational_state
                     * or power_state.
                     */
                    override val type: String = "physical_disk_state_critical"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Physical Disk State Info`
                                 *
                                 * Physical Disk State Info
                                 */

                object PhysicalDiskStateInfo : Event() {
                    override val type: String = "physical_disk_state_info"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Physical Disk State Warning`
                                 *
                                 * Physical Disk State Warning
                                 */

                object PhysicalDiskStateWarning : Event() {
                    override val type: String = "physical_disk_state_warning"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                /**
                                 * Event Definition for: `Processor Device Status Critical`
                                 *
                                 * Processor Device Status Critical
                                 */

                object ProcessorDeviceStatusCritical : Event() {
                    /**
                     * First of four processor events: three status levels plus
                     * processor_device_status_state_info. The same four keys are declared again in
                     * RackServer.Event.
                     */
                    override val type: String = "processor_device_status_critical"
                    override val resource: IExUnoResourceDefRef = BladeServer
                }

                object ProcessorDeviceStatusInfo : Event() {
                    /**
                     * From here on, resource is declared before type. Kotlin initializes them in
                     * declaration order, but both are constants, so the order does not change
                     * either value.
                     */
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "processor_device_status_info"
                }

                object ProcessorDeviceStatusStateInfo : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    /**
                     * Has only an info level. It is a separate key beside the three
                     * processor_device_status levels and is not a fourth level of that family. Its
                     * wording matches the ProcessorDevice metric key "status_state".
                     */
                    override val type = "processor_device_status_state_info"
                }

                object ProcessorDeviceStatusWarning : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "processor_device_status_warning"
                }

                object SnmpEvent : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    /**
                     * The only event key here without a level suffix. RackServer.Event declares
                     * the same key as a separate object, so the two are distinguished only by
                     * their resource.
                     */
                    override val type = "snmp_event"
                }

                object SystemBatteryReadingCritical : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    /**
                     * Battery events come as two families, reading and status. Their keys start
                     * with system_battery, while the SystemBattery metric keys for the same
                     * subjects start with server_battery.
                     */
                    override val type = "system_battery_reading_critical"
                }

                object SystemBatteryReadingInfo : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "system_battery_reading_info"
                }

                object SystemBatteryReadingWarning : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "system_battery_reading_warning"
                }

                object SystemBatteryStatusCritical : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "system_battery_status_critical"
                }

                object SystemBatteryStatusInfo : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "system_battery_status_info"
                }

                object SystemBatteryStatusWarning : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "system_battery_status_warning"
                }

                object TemperatureProbeStatusCritical : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    /**
                     * Temperature probe status events use the same three levels as the other
                     * families. The TemperatureProbe resource declares "status" and "reading"
                     * metrics but no events.
                     */
                    override val type = "temperature_probe_status_critical"
                }

                object TemperatureProbeStatusInfo : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "temperature_probe_status_info"
                }

                object TemperatureProbeStatusWarning : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "temperature_probe_status_warning"
                }

                object VirtualDiskComponentStatusCritical : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    /**
                     * Virtual disk events form two families, component_status and state. They
                     * match by wording the component_status and state metric keys of the
                     * VirtualDisk resource, which declares no events. RackServer.Event has neither
                     * family.
                     */
                    override val type = "virtual_disk_component_status_critical"
                }

                object VirtualDiskComponentStatusInfo : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "virtual_disk_component_status_info"
                }

                object VirtualDiskComponentStatusWarning : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "virtual_disk_component_status_warning"
                }

                object VirtualDiskStateCritical : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "virtual_disk_state_critical"
                }

                object VirtualDiskStateInfo : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "virtual_disk_state_info"
                }

                object VirtualDiskStateWarning : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "virtual_disk_state_warning"
                }

                object VoltageProbeStatusCritical : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    /**
                     * Voltage probe status events close this class. The same three keys appear in
                     * RackServer.Event as separate objects bound to RackServer.
                     */
                    override val type = "voltage_probe_status_critical"
                }

                object VoltageProbeStatusInfo : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "voltage_probe_status_info"
                }

                object VoltageProbeStatusWarning : Event() {
                    override val resource: IExUnoResourceDefRef = BladeServer
                    override val type = "voltage_probe_status_warning"
                }
            }
        }

        // Definition for the "chassis" resource: 35 metrics and 27 events. Unlike the component
        // resources, its keys include neither chassis_index nor server_service_tag; it carries
        // chassis_service_tag instead.
        object Chassis : Resource() {
            override val type: String = "chassis"
            /**
             * Back-reference to the same root singleton that lists Chassis among its resources.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            /**
             * setOf<Metric> fixes the element type to Chassis.Metric, so only this resource's own
             * metric objects compile in this literal, and putting a metric of another resource
             * here is a compile error. The result still fits Set<IExUnoMetricDefRef> because
             * Kotlin's read-only Set is covariant in its element type.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(
                Metric.BladeServerServiceTags,
                Metric.BladeServerSlotNames,
                Metric.BladeStatus,
                Metric.ChassisServiceTag,
                Metric.CmcCardTemperature,
                Metric.CmcProcessorTemperature,
                Metric.CmcStatus,
                Metric.CumulativePowerUsage,
                Metric.ExpressServiceCode,
                Metric.FanStatus,
                Metric.FrontPanelTemperature,
                Metric.IKvmStatus,
                Metric.IdlePower,
                Metric.InstantaneousCurrentUsage,
                Metric.InstantaneousPowerUsage,
                Metric.IomStatus,
                Metric.LastMinimumUsageReset,
                Metric.LastPeakUsageReset,
                Metric.LastPowerUsageReset,
                Metric.Location,
                Metric.ManagementIp,
                Metric.MaximumPowerSpecification,
                Metric.MinimumUsage,
                Metric.Model,
                Metric.Name,
                Metric.PeakUsage,
                Metric.PotentialPower,
                Metric.PowerStatus,
                Metric.PowerSupplies,
                Metric.PowerSurplus,
                Metric.RedundancyStatus,
                Metric.Size,
                Metric.Status,
                Metric.SystemId,
                Metric.TemperatureStatus
            )
            /**
             * The 27 events are nine status subjects (blade, cmc, fan, global, ikvm, iom, power,
             * redundancy and temperature) times three levels. setOf<Event> limits the literal to
             * Chassis events, as the metrics literal does for metrics. The listing is
             * alphabetical, unlike the declaration order below, and iteration follows the listing.
             */
            override val events: Set<IExUnoEventDefRef> = setOf<Event>(
                Event.ChassisBladeStatusCritical,
                Event.ChassisBladeStatusInfo,
                Event.ChassisBladeStatusWarning,
                Event.ChassisCmcStatusCritical,
                Event.ChassisCmcStatusInfo,
                Event.ChassisCmcStatusWarning,
                Event.ChassisFanStatusCritical,
                Event.ChassisFanStatusInfo,
                Event.ChassisFanStatusWarning,
                Event.ChassisGlobalStatusCritical,
                Event.ChassisGlobalStatusInfo,
                Event.ChassisGlobalStatusWarning,
                Event.ChassisIkvmStatusCritical,
                Event.ChassisIkvmStatusInfo,
                Event.ChassisIkvmStatusWarning,
                Event.ChassisIomStatusCritical,
                Event.ChassisIomStatusInfo,
                Event.ChassisIomStatusWarning,
                Event.ChassisPowerStatusCritical,
                Event.ChassisPowerStatusInfo,
                Event.ChassisPowerStatusWarning,
                Event.ChassisRedundancyStatusCritical,
                Event.ChassisRedundancyStatusInfo,
                Event.ChassisRedundancyStatusWarning,
                Event.ChassisTemperatureStatusCritical,
                Event.ChassisTemperatureStatusInfo,
                Event.ChassisTemperatureStatusWarning
            )
            /**
             * Only silences the named inspection for this class at build time; it has no effect at
             * runtime.
             */
            @Suppress("ClassName")
            sealed class Metric : IExUnoMetricDefRef {
                // The line break before Metric() is layout only. The plural key is a single metric
                // of the chassis and does not refer to the BladeServer resource objects.
                object BladeServerServiceTags :
                        Metric() {
                    override val type: String = "blade_server_service_tags"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object BladeServerSlotNames :
                        Metric() {
                    override val type: String = "blade_server_slot_names"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                // "blade_status" pairs by wording with the chassis_blade_status_* events of this
                // resource, which are keyed without the underscore-free form used for ikvm.
                object BladeStatus :
                        Metric() {
                    override val type: String = "blade_status"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisServiceTag :
                        Metric() {
                    override val type: String = "chassis_service_tag"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                // Two CMC temperature keys, card and processor, sit beside front_panel_temperature
                // and temperature_status. Each of these is a separate metric of the chassis.
                object CmcCardTemperature :
                        Metric() {
                    override val type: String = "cmc_card_temperature"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object CmcProcessorTemperature :
                        Metric() {
                    override val type: String = "cmc_processor_temperature"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object CmcStatus :
                        Metric() {
                    override val type: String = "cmc_status"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                // "cumulative_power_usage" belongs to a group of power keys (idle_power,
                // instantaneous_power_usage, maximum_power_specification, minimum_usage,
                // peak_usage, potential_power and power_surplus). They are declared only on
                // Chassis.
                object CumulativePowerUsage :
                        Metric() {
                    override val type: String = "cumulative_power_usage"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ExpressServiceCode :
                        Metric() {
                    override val type: String = "express_service_code"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object FanStatus :
                        Metric() {
                    override val type: String = "fan_status"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object FrontPanelTemperature :
                        Metric() {
                    override val type: String = "front_panel_temperature"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object IKvmStatus :
                        Metric() {
                    /**
                     * The key spells this segment "i_kvm", while the chassis events below spell it
                     * "ikvm", as in chassis_ikvm_status_critical. Code that derives an event key
                     * from this metric key by string rules must handle the two spellings.
                     */
                    override val type: String = "i_kvm_status"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object IdlePower :
                        Metric() {
                    override val type: String = "idle_power"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object InstantaneousCurrentUsage :
                        Metric() {
                    override val type: String = "instantaneous_current_usage"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object InstantaneousPowerUsage :
                        Metric() {
                    override val type: String = "instantaneous_power_usage"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object IomStatus :
                        Metric() {
                    override val type: String = "iom_status"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                // Three reset keys sit beside the usage keys minimum_usage, peak_usage and
                // cumulative_power_usage: last_minimum_usage_reset, last_peak_usage_reset and
                // last_power_usage_reset. Nothing here binds a reset key to its usage key.
                object LastMinimumUsageReset :
                        Metric() {
                    override val type: String = "last_minimum_usage_reset"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object LastPeakUsageReset :
                        Metric() {
                    override val type: String = "last_peak_usage_reset"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object LastPowerUsageReset :
                        Metric() {
                    override val type: String = "last_power_usage_reset"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object Location :
                        Metric() {
                    override val type: String = "location"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ManagementIp :
                        Metric() {
                    /**
                     * Third metric object with the key "management_ip", after those of BladeServer
                     * and RackServer. This one is bound to Chassis.
                     */
                    override val type: String = "management_ip"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object MaximumPowerSpecification :
                        Metric() {
                    override val type: String = "maximum_power_specification"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object MinimumUsage :
                        Metric() {
                    override val type: String = "minimum_usage"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object Model :
                        Metric() {
                    /**
                     * Plain "model", whereas both server kinds use "model_name". The parameter
                     * ConnectionInfoParameter.Model has the same string, but a parameter never
                     * equals a metric.
                     */
                    override val type: String = "model"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object Name :
                        Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object PeakUsage :
                        Metric() {
                    override val type: String = "peak_usage"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object PotentialPower :
                        Metric() {
                    override val type: String = "potential_power"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object PowerStatus :
                        Metric() {
                    override val type: String = "power_status"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                // "power_supplies" is a chassis-level key. The ChassisPowerSupply resource holds
                // the per-supply metrics, and no property here links the two.
                object PowerSupplies :
                        Metric() {
                    override val type: String = "power_supplies"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object PowerSurplus :
                        Metric() {
                    override val type: String = "power_surplus"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                // Pairs by wording with the chassis_redundancy_status_* events. PowerUnit's
                // "count_for_redundancy" is an unrelated key on another resource.
                object RedundancyStatus :
                        Metric() {
                    override val type: String = "redundancy_status"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                // "size" is also a MemoryDevice key, declared there as a separate object.
                object Size :
                        Metric() {
                    override val type: String = "size"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                // The last three objects declare type without an explicit String and are out of
                // alphabetical order. Neither affects the metrics set, which lists them in its own
                // order.
                object TemperatureStatus : Metric() {
                    override val type = "temperature_status"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object Status : Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object SystemId : Metric() {
                    override val type = "system_id"
                    override val resource: IExUnoResourceDefRef = Chassis
                }
            }

            /**
             * As on the Metric class, this only silences an inspection and changes nothing at
             * runtime.
             */
            @Suppress("ClassName")
            sealed class Event : IExUnoEventDefRef {
                /**
                 * The supertype is written Chassis.Event(). Inside Chassis that is the same class
                 * as plain Event(), so the qualification changes nothing. Within each subject the
                 * levels are declared critical, warning, info, while the events set lists them
                 * critical, info, warning.
                 */
                object ChassisBladeStatusCritical : Chassis.Event() {
                    override val type = "chassis_blade_status_critical"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisBladeStatusWarning : Chassis.Event() {
                    override val type = "chassis_blade_status_warning"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisBladeStatusInfo : Chassis.Event() {
                    override val type = "chassis_blade_status_info"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                /**
                 * The ikvm events spell the segment without the underscore that the metric key
                 * i_kvm_status uses. A lookup must use each string exactly as written.
                 */
                object ChassisIkvmStatusCritical : Chassis.Event() {
                    override val type = "chassis_ikvm_status_critical"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisIkvmStatusWarning : Chassis.Event() {
                    override val type = "chassis_ikvm_status_warning"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisIkvmStatusInfo : Chassis.Event() {
                    override val type = "chassis_ikvm_status_info"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                /**
                 * The iom events pair by wording with the "iom_status" metric. Here the spelling
                 * matches the metric key exactly.
                 */
                object ChassisIomStatusCritical : Chassis.Event() {
                    override val type = "chassis_iom_status_critical"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisIomStatusWarning : Chassis.Event() {
                    override val type = "chassis_iom_status_warning"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisIomStatusInfo : Chassis.Event() {
                    override val type = "chassis_iom_status_info"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisFanStatusCritical : Chassis.Event() {
                    override val type = "chassis_fan_status_critical"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisFanStatusWarning : Chassis.Event() {
                    override val type = "chassis_fan_status_warning"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisFanStatusInfo : Chassis.Event() {
                    override val type = "chassis_fan_status_info"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                /**
                 * The power events use the wording "power_status", the same as the Chassis metric
                 * key power_status, and unlike the servers' power_state.
                 */
                object ChassisPowerStatusCritical : Chassis.Event() {
                    override val type = "chassis_power_status_critical"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisPowerStatusWarning : Chassis.Event() {
                    override val type = "chassis_power_status_warning"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisPowerStatusInfo : Chassis.Event() {
                    override val type = "chassis_power_status_info"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisCmcStatusCritical : Chassis.Event() {
                    override val type = "chassis_cmc_status_critical"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisCmcStatusWarning : Chassis.Event() {
                    override val type = "chassis_cmc_status_warning"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisCmcStatusInfo : Chassis.Event() {
                    override val type = "chassis_cmc_status_info"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisTemperatureStatusCritical : Chassis.Event() {
                    override val type = "chassis_temperature_status_critical"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisTemperatureStatusWarning : Chassis.Event() {
                    override val type = "chassis_temperature_status_warning"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisTemperatureStatusInfo : Chassis.Event() {
                    override val type = "chassis_temperature_status_info"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                /**
                 * No Chassis metric key contains "global", so this family has no metric of the
                 * same wording. The chassis metric keys include a plain "status".
                 */
                object ChassisGlobalStatusCritical : Chassis.Event() {
                    override val type = "chassis_global_status_critical"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisGlobalStatusWarning : Chassis.Event() {
                    override val type = "chassis_global_status_warning"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisGlobalStatusInfo : Chassis.Event() {
                    override val type = "chassis_global_status_info"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                /**
                 * Last subject of the chassis events. Its keys pair by wording with the
                 * redundancy_status metric declared above.
                 */
                object ChassisRedundancyStatusCritical : Chassis.Event() {
                    override val type = "chassis_redundancy_status_critical"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisRedundancyStatusWarning : Chassis.Event() {
                    override val type = "chassis_redundancy_status_warning"
                    override val resource: IExUnoResourceDefRef = Chassis
                }

                object ChassisRedundancyStatusInfo : Chassis.Event() {
                    override val type = "chassis_redundancy_status_info"
                    override val resource: IExUnoResourceDefRef = Chassis
                }
            }
        }

        // GENERATED BELOW
                // DO NOT MODIFY BELOW


        object ChassisPowerSupply : Resource() {
            /**
             * Declares dataCollector before type, the reverse of most resources; the two are
             * independent constants, so the order does not matter. The resource has chassis_index
             * and chassis_service_tag keys but no server_service_tag, unlike the other component
             * resources here.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            override val type = "chassis_power_supply"
            /**
             * Eight metrics. Here the electrical keys are plain current, power and voltage.
             * RackPowerSupply instead uses input_voltage, output_power and rated_input_power.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ChassisIndex,
                Metric.ChassisServiceTag,
                Metric.Current,
                Metric.Index,
                Metric.Location,
                Metric.MonitoringCapable,
                Metric.Power,
                Metric.Voltage
            )
            /**
             * setOf() with no arguments takes its element type from the declared property type and
             * yields an empty set, the same result as emptySet(). No event in the tree names
             * ChassisPowerSupply as its resource.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )
            /**
             * Separate from RackPowerSupply.Metric. Both declare chassis_index and index keys as
             * their own objects, but current, power, voltage and monitoring_capable belong only to
             * this resource.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object ChassisIndex : Metric() {
                    /**
                     * resource comes first in each object here. Both properties are constants, so
                     * their order does not change what is stored.
                     */
                    override val resource: IExUnoResourceDefRef = ChassisPowerSupply
                    override val type = "chassis_index"
                }

                object ChassisServiceTag : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerSupply
                    override val type = "chassis_service_tag"
                }

                object Current : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerSupply
                    override val type = "current"
                }

                object Index : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerSupply
                    override val type = "index"
                }

                object Location : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerSupply
                    override val type = "location"
                }

                // "monitoring_capable" is declared only on this resource. No event or aggregate
                // key elsewhere in the tree repeats its wording.
                object MonitoringCapable : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerSupply
                    override val type = "monitoring_capable"
                }

                object Power : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerSupply
                    override val type = "power"
                }

                object Voltage : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerSupply
                    override val type = "voltage"
                }
            }
        }

        object CoolingDevice : Resource() {
            /**
             * Back-reference to the root. As in ChassisPowerSupply, it is declared before type.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            /**
             * Definition for "cooling_device": 9 metrics and no events. Cooling device status
             * events are declared only under RackServer.Event, and BladeServer has no cooling
             * device metrics or events.
             */
            override val type = "cooling_device"
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ChassisIndex,
                Metric.Index,
                Metric.IsTurnedOn,
                Metric.Location,
                Metric.Name,
                Metric.ServerServiceTag,
                Metric.Speed,
                Metric.Status,
                Metric.Type
            )
            /**
             * Empty, like the other component resources. The cooling_device_status_* keys are
             * bound to RackServer instead.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )
            sealed class Metric : IExUnoMetricDefRef {
                object ChassisIndex : Metric() {
                    override val resource: IExUnoResourceDefRef = CoolingDevice
                    override val type = "chassis_index"
                }

                object Index : Metric() {
                    override val resource: IExUnoResourceDefRef = CoolingDevice
                    override val type = "index"
                }

                // "is_turned_on" is declared only on this resource. The other cooling keys (speed,
                // status, type) reuse strings found on other resources.
                object IsTurnedOn : Metric() {
                    override val resource: IExUnoResourceDefRef = CoolingDevice
                    override val type = "is_turned_on"
                }

                object Location : Metric() {
                    override val resource: IExUnoResourceDefRef = CoolingDevice
                    override val type = "location"
                }

                object Name : Metric() {
                    override val resource: IExUnoResourceDefRef = CoolingDevice
                    override val type = "name"
                }

                object ServerServiceTag : Metric() {
                    override val resource: IExUnoResourceDefRef = CoolingDevice
                    override val type = "server_service_tag"
                }

                object Speed : Metric() {
                    override val resource: IExUnoResourceDefRef = CoolingDevice
                    /**
                     * "speed" is also a MemoryDevice key, each declared as its own object. The
                     * server aggregates refer to memory speed as memory_device_speed rather than
                     * to this key.
                     */
                    override val type = "speed"
                }

                object Status : Metric() {
                    override val resource: IExUnoResourceDefRef = CoolingDevice
                    override val type = "status"
                }

                object Type : Metric() {
                    override val resource: IExUnoResourceDefRef = CoolingDevice
                    /**
                     * Same overlap as AmperageProbe.Metric.Type: the object named Type holds a
                     * property named type, so the object must be reached through its qualified
                     * name.
                     */
                    override val type = "type"
                }
            }
        }

        // GENERATED ABOVE

        
        // region Intrusion_Probe Generated


        object IntrusionProbe : Resource() {
            /**
             * Definition for "intrusion_probe": 9 metrics and no events. The
             * intrusion_probe_reading_* and intrusion_probe_status_* events are declared only
             * under RackServer.Event, and BladeServer has no intrusion keys.
             */
            override val type: String = "intrusion_probe"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ChassisIndex,
                Metric.Index,
                Metric.Location,
                Metric.Reading,
                Metric.ServerServiceTag,
                Metric.StateCapabilities,
                Metric.StateSettings,
                Metric.Status,
                Metric.Type
            )
            /**
             * emptySet() takes its element type from the declared property type, so no type
             * argument is needed here.
             */
            override val events: Set<IExUnoEventDefRef> = emptySet()
            sealed class Metric : IExUnoMetricDefRef {
                object ChassisIndex : Metric() {
                    override val type: String = "chassis_index"
                    override val resource: IExUnoResourceDefRef = Resource.IntrusionProbe
                }

                object Index : Metric() {
                    override val type: String = "index"
                    override val resource: IExUnoResourceDefRef = Resource.IntrusionProbe
                }

                object Location : Metric() {
                    override val type: String = "location"
                    override val resource: IExUnoResourceDefRef = Resource.IntrusionProbe
                }

                object Reading : Metric() {
                    /**
                     * This resource has both "reading" and "status" keys, which match by wording
                     * the two intrusion event families under RackServer. TemperatureProbe and
                     * VoltageProbe reuse the key "reading" as their own objects.
                     */
                    override val type: String = "reading"
                    override val resource: IExUnoResourceDefRef = Resource.IntrusionProbe
                }

                object ServerServiceTag : Metric() {
                    override val type: String = "server_service_tag"
                    override val resource: IExUnoResourceDefRef = Resource.IntrusionProbe
                }

                object StateCapabilities : Metric() {
                    /**
                     * IntrusionProbe is the only resource with "state_capabilities". Its
                     * "state_settings" key is shared in wording with BladeServer and RackServer.
                     */
                    override val type: String = "state_capabilities"
                    override val resource: IExUnoResourceDefRef = Resource.IntrusionProbe
                }

                object StateSettings : Metric() {
                    override val type: String = "state_settings"
                    override val resource: IExUnoResourceDefRef = Resource.IntrusionProbe
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.IntrusionProbe
                }

                object Type : Metric() {
                    override val type: String = "type"
                    override val resource: IExUnoResourceDefRef = Resource.IntrusionProbe
                }
            }
        }

        // endregion

                // region Memory_Device Generated


        object MemoryDevice : Resource() {
            /**
             * Definition for "memory_device": 9 metrics and no events. Memory device status events
             * are declared under both server resources, which also carry the memory device count
             * and aggregate keys.
             */
            override val type: String = "memory_device"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ChassisIndex,
                Metric.Index,
                Metric.Location,
                Metric.PartNumber,
                Metric.SerialNumber,
                Metric.ServerServiceTag,
                Metric.Size,
                Metric.Speed,
                Metric.Status
            )
            override val events: Set<IExUnoEventDefRef> = emptySet()
            sealed class Metric : IExUnoMetricDefRef {
                object ChassisIndex : Metric() {
                    override val type: String = "chassis_index"
                    override val resource: IExUnoResourceDefRef = Resource.MemoryDevice
                }

                object Index : Metric() {
                    override val type: String = "index"
                    override val resource: IExUnoResourceDefRef = Resource.MemoryDevice
                }

                object Location : Metric() {
                    override val type: String = "location"
                    override val resource: IExUnoResourceDefRef = Resource.MemoryDevice
                }

                // "part_number" is also a PhysicalDisk key. "serial_number", declared next,
                // appears on both of these resources as well.
                object PartNumber : Metric() {
                    override val type: String = "part_number"
                    override val resource: IExUnoResourceDefRef = Resource.MemoryDevice
                }

                object SerialNumber : Metric() {
                    override val type: String = "serial_number"
                    override val resource: IExUnoResourceDefRef = Resource.MemoryDevice
                }

                object ServerServiceTag : Metric() {
                    override val type: String = "server_service_tag"
                    override val resource: IExUnoResourceDefRef = Resource.MemoryDevice
                }

                object Size : Metric() {
                    /**
                     * "size" is also a Chassis key. The servers' memory aggregates use the wording
                     * memory_device_size rather than this key.
                     */
                    override val type: String = "size"
                    override val resource: IExUnoResourceDefRef = Resource.MemoryDevice
                }

                object Speed : Metric() {
                    override val type: String = "speed"
                    override val resource: IExUnoResourceDefRef = Resource.MemoryDevice
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.MemoryDevice
                }
            }
        }

        // Definition for "physical_disk": 13 metrics and no events. The nested Metric class comes
        // before the metrics set. This is legal because a property initializer may name nested
        // objects regardless of where they are declared.
        object PhysicalDisk : Resource() {
            /**
             * A getter instead of a stored value. Each read evaluates the expression again and
             * returns the same constant string, and no backing field is created.
             */
            override val type: String get() = "physical_disk"
            /**
             * Also a getter, so the root singleton is looked up on each read instead of being
             * stored when PhysicalDisk is initialized. Callers receive the same object either way.
             */
            override val dataCollector: IExUnoDataCollectorDefRef
                get() = BmExunoDellcompute
            /**
             * Every metric here exposes type and resource through getters, so PhysicalDisk is
             * looked up when read rather than captured during metric initialization. Apart from
             * having no backing fields, these objects behave like the stored forms used elsewhere.
             */
            sealed class Metric : IExUnoMetricDefRef {
                /**
                 * "available_raid_disk_space", "capacity" and "used_raid_disk_space" share wording
                 * with the servers' physical disk aggregates. Those aggregate keys shorten the two
                 * raid terms to available_raid and used_raid.
                 */
                object AvailableRaidDiskSpace : Metric() {
                    override val type: String get() = "available_raid_disk_space"
                    override val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object Capacity : Metric() {
                    override val type: String get() = "capacity"
                    override val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                /**
                 * Same key as VirtualDisk.Metric.FullyQualifiedDeviceDescriptor. This object is
                 * separate and bound to PhysicalDisk.
                 */
                object FullyQualifiedDeviceDescriptor : Metric() {
                    override val type: String get() = "fully_qualified_device_descriptor"
                    override val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object MediaType : Metric() {
                    override val type: String get() = "media_type"
                    override val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object Number : Metric() {
                    override val type: String get() = "number"
                    override val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                /**
                 * "operational_state" is also a VirtualDisk key. On this resource it sits beside
                 * "state" and "power_state", three separate state-related keys.
                 */
                object OperationalState : Metric() {
                    override val type: String get() = "operational_state"
                    override val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object PartNumber : Metric() {
                    override val type: String get() = "part_number"
                    override val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object PowerState : Metric() {
                    override val type: String get() = "power_state"
                    override val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                /**
                 * "security_status" is declared only on this resource in the tree.
                 */
                object SecurityStatus : Metric() {
                    override val type: String get() = "security_status"
                    override val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object SerialNumber : Metric() {
                    override val type: String get() = "serial_number"
                    override val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object ServerServiceTag : Metric() {
                    override val type: String get() = "server_service_tag"
                    override val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                /**
                 * Pairs by wording with the physical_disk_state_* events of both servers, not with
                 * operational_state or power_state.
                 */
                object State : Metric() {
                    override val type: String get() = "state"
                    override val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }

                object UsedRaidDiskSpace : Metric() {
                    override val type: String get() = "used_raid_disk_space"
                    override val resource: IExUnoResourceDefRef get() = PhysicalDisk
                }
            }

            /**
             * Listed on one line in alphabetical order, which is also the declaration order of the
             * Metric class above. Each entry is a distinct singleton, so the set holds 13
             * elements.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.AvailableRaidDiskSpace, Metric.Capacity, Metric.FullyQualifiedDeviceDescriptor, Metric.MediaType, Metric.Number, Metric.OperationalState, Metric.PartNumber, Metric.PowerState, Metric.SecurityStatus, Metric.SerialNumber, Metric.ServerServiceTag, Metric.State, Metric.UsedRaidDiskSpace)
            /**
             * Empty set. Physical disk state events belong to the server resources.
             */
            override val events: Set<IExUnoEventDefRef> = emptySet()
        }

        object PowerUnit : Resource() {
            /**
             * Definition for "power_unit": 17 metrics and no events. Power unit status events are
             * declared only under RackServer.Event, and BladeServer has no power unit keys.
             */
            override val type: String = "power_unit"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            /**
             * Three measures with aggregate prefixes: output power, rated input power and input
             * voltage. Output power and rated input power have all four prefixes, while input
             * voltage has highest, lowest and total but no average. So 3 × 4 − 1 = 11 aggregate
             * keys, plus chassis_index, count_for_redundancy, index, name, server_service_tag and
             * status, gives 17.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AverageOutputPower,
                Metric.AverageRatedInputPower,
                Metric.ChassisIndex,
                Metric.CountForRedundancy,
                Metric.HighestInputVoltage,
                Metric.HighestOutputPower,
                Metric.HighestRatedInputPower,
                Metric.Index,
                Metric.LowestInputVoltage,
                Metric.LowestOutputPower,
                Metric.LowestRatedInputPower,
                Metric.Name,
                Metric.ServerServiceTag,
                Metric.Status,
                Metric.TotalInputVoltage,
                Metric.TotalOutputPower,
                Metric.TotalRatedInputPower
            )
            /**
             * setOf() with no elements is an empty set typed by the declared property type.
             */
            override val events: Set<IExUnoEventDefRef> = setOf()
            sealed class Metric : IExUnoMetricDefRef {
                object AverageOutputPower : Metric() {
                    override val type: String = "average_output_power"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object AverageRatedInputPower : Metric() {
                    override val type: String = "average_rated_input_power"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object ChassisIndex : Metric() {
                    override val type: String = "chassis_index"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                // Declared only on this resource. No other key in the tree contains
                // "count_for_redundancy".
                object CountForRedundancy : Metric() {
                    override val type: String = "count_for_redundancy"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                // Input voltage begins at highest_ here because it has no average_ key. The other
                // two measures of this resource start with average_.
                object HighestInputVoltage : Metric() {
                    override val type: String = "highest_input_voltage"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object HighestOutputPower : Metric() {
                    override val type: String = "highest_output_power"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object HighestRatedInputPower : Metric() {
                    override val type: String = "highest_rated_input_power"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object Index : Metric() {
                    override val type: String = "index"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object LowestInputVoltage : Metric() {
                    override val type: String = "lowest_input_voltage"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object LowestOutputPower : Metric() {
                    override val type: String = "lowest_output_power"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object LowestRatedInputPower : Metric() {
                    override val type: String = "lowest_rated_input_power"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object ServerServiceTag : Metric() {
                    override val type: String = "server_service_tag"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                // "total_input_voltage" completes the three input voltage keys. The
                // RackPowerSupply resource has the per-supply key "input_voltage".
                object TotalInputVoltage : Metric() {
                    override val type: String = "total_input_voltage"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object TotalOutputPower : Metric() {
                    override val type: String = "total_output_power"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }

                object TotalRatedInputPower : Metric() {
                    override val type: String = "total_rated_input_power"
                    override val resource: IExUnoResourceDefRef = PowerUnit
                }
            }
        }

        // Definition for "processor_device": 13 metrics and no events. Processor status events are
        // declared under both servers, including the extra status_state_info event.
        object ProcessorDevice : Resource() {
            override val type = "processor_device"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            /**
             * setOf<IExUnoMetricDefRef> makes the inferred property type Set<IExUnoMetricDefRef>,
             * matching the interface. Unlike setOf<Metric> in Chassis, this literal would also
             * accept metric objects of other resources.
             */
            override val metrics = setOf<IExUnoMetricDefRef>(
                Metric.Brand,
                Metric.ChassisIndex,
                Metric.CoresEnabled,
                Metric.Cores,
                Metric.CurrentSpeed,
                Metric.Index,
                Metric.Manufacturer,
                Metric.ServerServiceTag,
                Metric.StatusState,
                Metric.Status,
                Metric.Threads,
                Metric.Version,
                Metric.Voltage
            )
            /**
             * The explicit type argument is what gives the inferred property type
             * Set<IExUnoEventDefRef>. Without it, emptySet could not infer an element type here.
             */
            override val events = emptySet<IExUnoEventDefRef>()
            sealed class Metric : IExUnoMetricDefRef {
                object Brand : Metric() {
                    override val type = "brand"
                    override val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object ChassisIndex : Metric() {
                    override val type = "chassis_index"
                    override val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                // "cores_enabled", "cores" and "threads" are per-processor keys. The servers total
                // only cores, as total_processor_cores.
                object CoresEnabled : Metric() {
                    override val type = "cores_enabled"
                    override val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object Cores : Metric() {
                    override val type = "cores"
                    override val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                // "current_speed" shares wording with the servers' processor_speed aggregates but
                // is a different string.
                object CurrentSpeed : Metric() {
                    override val type = "current_speed"
                    override val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object Index : Metric() {
                    override val type = "index"
                    override val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object Manufacturer : Metric() {
                    override val type = "manufacturer"
                    override val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object ServerServiceTag : Metric() {
                    override val type = "server_service_tag"
                    override val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object Status : Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                // Declared after Status but listed before it in the set above. "status" and
                // "status_state" are separate keys, in line with the processor_device_status_* and
                // processor_device_status_state_info events of the servers.
                object StatusState : Metric() {
                    override val type = "status_state"
                    override val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object Threads : Metric() {
                    override val type = "threads"
                    override val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                object Version : Metric() {
                    override val type = "version"
                    override val resource: IExUnoResourceDefRef = ProcessorDevice
                }

                // "voltage" is also a ChassisPowerSupply key. The servers' processor aggregates
                // use the wording processor_voltage.
                object Voltage : Metric() {
                    override val type = "voltage"
                    override val resource: IExUnoResourceDefRef = ProcessorDevice
                }
            }
        }

        object RackPowerSupply : Resource() {
            /**
             * Definition for "rack_power_supply": 10 metrics and no events. Its sensor_state,
             * state_settings_unique and status keys each have a matching triple of
             * rack_power_supply_* events under RackServer.Event, and BladeServer refers to none of
             * them.
             */
            override val type = "rack_power_supply"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            override val metrics = setOf<IExUnoMetricDefRef>(
                Metric.ChassisIndex,
                Metric.Index,
                Metric.InputVoltage,
                Metric.OutputPower,
                Metric.PowerUnitIndexReference,
                Metric.RatedInputPower,
                Metric.SensorState,
                Metric.ServerServiceTag,
                Metric.StateSettingsUnique,
                Metric.Status
            )
            override val events = emptySet<IExUnoEventDefRef>()
            sealed class Metric : IExUnoMetricDefRef {
                object ChassisIndex : Metric() {
                    override val type = "chassis_index"
                    override val resource: IExUnoResourceDefRef = RackPowerSupply
                }

                object Index : Metric() {
                    override val type = "index"
                    override val resource: IExUnoResourceDefRef = RackPowerSupply
                }

                object InputVoltage : Metric() {
                    override val type = "input_voltage"
                    override val resource: IExUnoResourceDefRef = RackPowerSupply
                }

                object OutputPower : Metric() {
                    override val type = "output_power"
                    override val resource: IExUnoResourceDefRef = RackPowerSupply
                }

                // The key names a power unit index, but nothing in this tree links this metric to
                // the PowerUnit resource or to its "index" metric.
                object PowerUnitIndexReference : Metric() {
                    override val type = "power_unit_index_reference"
                    override val resource: IExUnoResourceDefRef = RackPowerSupply
                }

                // "rated_input_power", "input_voltage" and "output_power" share wording with
                // PowerUnit's aggregates, which add average_, highest_, lowest_ and total_
                // prefixes.
                object RatedInputPower : Metric() {
                    override val type = "rated_input_power"
                    override val resource: IExUnoResourceDefRef = RackPowerSupply
                }

                // Pairs by wording with the rack_power_supply_sensor_state_* events declared under
                // RackServer.
                object SensorState : Metric() {
                    override val type = "sensor_state"
                    override val resource: IExUnoResourceDefRef = RackPowerSupply
                }

                object ServerServiceTag : Metric() {
                    override val type = "server_service_tag"
                    override val resource: IExUnoResourceDefRef = RackPowerSupply
                }

                // Declared only here and pairs with the rack_power_supply_state_settings_unique_*
                // events. The "state_settings" key of other resources is a different string.
                object StateSettingsUnique : Metric() {
                    override val type = "state_settings_unique"
                    override val resource: IExUnoResourceDefRef = RackPowerSupply
                }

                object Status : Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = RackPowerSupply
                }
            }
        }

        /**
                 * Rack server based definition reference
                 */

        object RackServer : Resource() {
            /**
             * Key "rack_server". The resource shares most of its metric keys with BladeServer but
             * has its own Metric and Event objects, so a BladeServer metric never equals the
             * RackServer metric with the same key.
             */
            override val type: String = "rack_server"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            /**
             * Compared with BladeServer, this set adds cooling device, intrusion probe, power unit
             * and rack power supply keys, power_supply and voltage_probe_reading aggregates, and
             * os_version. It drops the server current, virtual disk and blade slot keys.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.AmperageProbeRelativesInHealthyState,
                    Metric.AmperageProbes,
                    Metric.AverageMemoryDeviceSize,
                    Metric.AverageMemoryDeviceSpeed,
                    Metric.AveragePhysicalDiskAvailableRaid,
                    Metric.AveragePhysicalDiskCapacity,
                    Metric.AveragePhysicalDiskUsedRaid,
                    Metric.AveragePowerSupply,
                    Metric.AverageProcessorSpeed,
                    Metric.AverageProcessorVoltage,
                    Metric.AverageServerPower,
                    Metric.AverageTemperatureProbeReading,
                    Metric.AverageVoltageProbeReading,
                    Metric.CoolingDeviceRelativesInHealthyState,
                    Metric.CoolingDevices,
                    Metric.ExpressServiceCode,
                    Metric.FormFactor,
                    Metric.Fqdn,
                    Metric.GlobalStorageStatus,
                    Metric.GlobalSystemStatus,
                    Metric.HighestMemoryDeviceSize,
                    Metric.HighestMemoryDeviceSpeed,
                    Metric.HighestPhysicalDiskAvailableRaid,
                    Metric.HighestPhysicalDiskCapacity,
                    Metric.HighestPhysicalDiskUsedRaid,
                    Metric.HighestPowerSupply,
                    Metric.HighestProcessorSpeed,
                    Metric.HighestProcessorVoltage,
                    Metric.HighestServerPower,
                    Metric.HighestTemperatureProbeReading,
                    Metric.HighestVoltageProbeReading,
                    Metric.Id,
                    Metric.IntrusionProbeRelativesInHealthyState,
                    Metric.IntrusionProbes,
                    Metric.LcdStatus,
                    Metric.LowestMemoryDeviceSize,
                    Metric.LowestMemoryDeviceSpeed,
                    Metric.LowestPhysicalDiskAvailableRaid,
                    Metric.LowestPhysicalDiskCapacity,
                    Metric.LowestPhysicalDiskUsedRaid,
                    Metric.LowestPowerSupply,
                    Metric.LowestProcessorSpeed,
                    Metric.LowestProcessorVoltage,
                    Metric.LowestServerPower,
                    Metric.LowestTemperatureProbeReading,
                    Metric.LowestVoltageProbeReading,
                    Metric.MacAddresses,
                    Metric.ManagementIp,
                    Metric.MemoryDeviceRelativesInHealthyState,
                    Metric.MemoryDevices,
                    Metric.ModelName,
                    Metric.OperatingSystemName,
                    Metric.OsVersion,
                    Metric.PhysicalDiskRelativesInHealthyState,
                    Metric.PhysicalDisks,
                    Metric.PowerState,
                    Metric.PowerUnitRelativesInHealthyState,
                    Metric.PowerUnits,
                    Metric.ProcessorDeviceRelativesInHealthyState,
                    Metric.ProcessorDevices,
                    Metric.RacDescription,
                    Metric.RacFirmwareVersion,
                    Metric.RacManufacturer,
                    Metric.RacName,
                    Metric.RacType,
                    Metric.RacUrl,
                    Metric.RacVersion,
                    Metric.RackPowerSupplyRelativesInHealthyState,
                    Metric.RackSlot,
                    Metric.ServerServiceTag,
                    Metric.StateSettings,
                    Metric.Status,
                    Metric.SystemBatteries,
                    Metric.SystemBatteryRelativesInHealthyState,
                    Metric.TemperatureProbeRelativesInHealthyState,
                    Metric.TemperatureProbes,
                    Metric.TotalMemoryDeviceSize,
                    Metric.TotalPhysicalDiskAvailableRaid,
                    Metric.TotalPhysicalDiskCapacity,
                    Metric.TotalPhysicalDiskUsedRaid,
                    Metric.TotalPowerSupply,
                    Metric.TotalProcessorCores,
                    Metric.TotalServerPower,
                    Metric.Version,
                    Metric.VoltageProbeRelativesInHealthyState,
                    Metric.VoltageProbes
            )
            /**
             * Lists the 59 events of RackServer.Event. Eighteen families are triples (54 events);
             * cooling device status adds two levels, and the power-state info, snmp_event and
             * processor status_state_info events add three more, for 59. Unlike BladeServer, there
             * are no virtual disk events.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                    Event.AmperageProbeStatusCritical,
                    Event.AmperageProbeStatusInfo,
                    Event.AmperageProbeStatusWarning,
                    Event.CoolingDeviceStatusCritical,
                    Event.CoolingDeviceStatusInfo,
                    Event.IntrusionProbeReadingCritical,
                    Event.IntrusionProbeReadingInfo,
                    Event.IntrusionProbeReadingWarning,
                    Event.IntrusionProbeStatusCritical,
                    Event.IntrusionProbeStatusInfo,
                    Event.IntrusionProbeStatusWarning,
                    Event.MemoryDeviceStatusCritical,
                    Event.MemoryDeviceStatusInfo,
                    Event.MemoryDeviceStatusWarning,
                    Event.PhysicalDiskStateCritical,
                    Event.PhysicalDiskStateInfo,
                    Event.PhysicalDiskStateWarning,
                    Event.PowerUnitStatusCritical,
                    Event.PowerUnitStatusInfo,
                    Event.PowerUnitStatusWarning,
                    Event.ProcessorDeviceStatusCritical,
                    Event.ProcessorDeviceStatusInfo,
                    Event.ProcessorDeviceStatusStateInfo,
                    Event.ProcessorDeviceStatusWarning,
                    Event.RackPowerSupplySensorStateCritical,
                    Event.RackPowerSupplySensorStateInfo,
                    Event.RackPowerSupplySensorStateWarning,
                    Event.RackPowerSupplyStateSettingsUniqueCritical,
                    Event.RackPowerSupplyStateSettingsUniqueInfo,
                    Event.RackPowerSupplyStateSettingsUniqueWarning,
                    Event.RackPowerSupplyStatusCritical,
                    Event.RackPowerSupplyStatusInfo,
                    Event.RackPowerSupplyStatusWarning,
                    Event.RackServerBiosStatusCritical,
                    Event.RackServerBiosStatusInfo,
                    Event.RackServerBiosStatusWarning,
                    Event.RackServerGlobalStorageStatusCritical,
                    Event.RackServerGlobalStorageStatusInfo,
                    Event.RackServerGlobalStorageStatusWarning,
                    Event.RackServerGlobalSystemStatusCritical,
                    Event.RackServerGlobalSystemStatusInfo,
                    Event.RackServerGlobalSystemStatusWarning,
                    Event.RackServerLcdStatusCritical,
                    Event.RackServerLcdStatusInfo,
                    Event.RackServerLcdStatusWarning,
                    Event.RackServerPowerStateInfo,
                    Event.SnmpEvent,
                    Event.SystemBatteryReadingCritical,
                    Event.SystemBatteryReadingInfo,
                    Event.SystemBatteryReadingWarning,
                    Event.SystemBatteryStatusCritical,
                    Event.SystemBatteryStatusInfo,
                    Event.SystemBatteryStatusWarning,
                    Event.TemperatureProbeStatusCritical,
                    Event.TemperatureProbeStatusInfo,
                    Event.TemperatureProbeStatusWarning,
                    Event.VoltageProbeStatusCritical,
                    Event.VoltageProbeStatusInfo,
                    Event.VoltageProbeStatusWarning
            )
            // Metric definitions of the rack server; each names its type key and its resource.

            sealed class Metric : IExUnoMetricDefRef {
                // Resource is the bare RackServer name in these first entries. Later entries write
                // Resource.RackServer, which names the same singleton.
                object AmperageProbeRelativesInHealthyState : Metric() {
                    override val type: String = "amperage_probe_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                // Plural key paired by name with amperage_probe_relatives_in_healthy_state. It is
                // the same string as the BladeServer metric but a separate object.
                object AmperageProbes : Metric() {
                    override val type: String = "amperage_probes"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                // As on BladeServer, memory device size has average, highest, lowest and total
                // keys, while memory device speed has only the first three.
                object AverageMemoryDeviceSize : Metric() {
                    override val type: String = "average_memory_device_size"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object AverageMemoryDeviceSpeed : Metric() {
                    override val type: String = "average_memory_device_speed"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                // The twelve physical disk aggregates (three measures times four prefixes) are
                // declared here with the same strings as on BladeServer.
                object AveragePhysicalDiskAvailableRaid : Metric() {
                    override val type: String = "average_physical_disk_available_raid"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object AveragePhysicalDiskCapacity : Metric() {
                    override val type: String = "average_physical_disk_capacity"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object AveragePhysicalDiskUsedRaid : Metric() {
                    override val type: String = "average_physical_disk_used_raid"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                // Power supply aggregates with average, highest, lowest and total keys exist only
                // on RackServer; BladeServer has none.
                object AveragePowerSupply : Metric() {
                    override val type: String = "average_power_supply"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                // Processor speed and voltage again have average, highest and lowest keys only.
                // The processor total is total_processor_cores.
                object AverageProcessorSpeed : Metric() {
                    override val type: String = "average_processor_speed"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object AverageProcessorVoltage : Metric() {
                    override val type: String = "average_processor_voltage"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                // From here the supertype is written Resource.RackServer.Metric(), the same class
                // as the bare Metric() used above and below. The qualification only changes how
                // the name is found, not which class it is.
                object AverageServerPower : Resource.RackServer.Metric() {
                    override val type: String = "average_server_power"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object AverageTemperatureProbeReading : Resource.RackServer.Metric() {
                    override val type: String = "average_temperature_probe_reading"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                // Voltage probe readings have average, highest and lowest keys here and no total.
                // BladeServer has none of these keys.
                object AverageVoltageProbeReading : Resource.RackServer.Metric() {
                    override val type: String = "average_voltage_probe_reading"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                // Cooling device keys appear only on RackServer, which also carries the
                // cooling_device_status_* events.
                object CoolingDeviceRelativesInHealthyState : Resource.RackServer.Metric() {
                    override val type: String = "cooling_device_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object CoolingDevices : Resource.RackServer.Metric() {
                    override val type: String = "cooling_devices"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object ExpressServiceCode : Resource.RackServer.Metric() {
                    override val type: String = "express_service_code"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object FormFactor : Resource.RackServer.Metric() {
                    override val type: String = "form_factor"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object Fqdn : Resource.RackServer.Metric() {
                    override val type: String = "fqdn"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                // "global_storage_status" pairs by wording with the
                // rack_server_global_storage_status_* events, which add the rack_server prefix.
                object GlobalStorageStatus : Resource.RackServer.Metric() {
                    override val type: String = "global_storage_status"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object GlobalSystemStatus : Resource.RackServer.Metric() {
                    override val type: String = "global_system_status"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestMemoryDeviceSize : Resource.RackServer.Metric() {
                    override val type: String = "highest_memory_device_size"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestMemoryDeviceSpeed : Resource.RackServer.Metric() {
                    override val type: String = "highest_memory_device_speed"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestPhysicalDiskAvailableRaid : Resource.RackServer.Metric() {
                    override val type: String = "highest_physical_disk_available_raid"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestPhysicalDiskCapacity : Resource.RackServer.Metric() {
                    override val type: String = "highest_physical_disk_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestPhysicalDiskUsedRaid : Resource.RackServer.Metric() {
                    override val type: String = "highest_physical_disk_used_raid"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                // Rack-only aggregate. It shares the power_supply wording with AveragePowerSupply,
                // LowestPowerSupply and TotalPowerSupply.
                object HighestPowerSupply : Resource.RackServer.Metric() {
                    override val type: String = "highest_power_supply"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestProcessorSpeed : Resource.RackServer.Metric() {
                    override val type: String = "highest_processor_speed"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestProcessorVoltage : Resource.RackServer.Metric() {
                    override val type: String = "highest_processor_voltage"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestServerPower : Resource.RackServer.Metric() {
                    override val type: String = "highest_server_power"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestTemperatureProbeReading : Resource.RackServer.Metric() {
                    override val type: String = "highest_temperature_probe_reading"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object HighestVoltageProbeReading : Resource.RackServer.Metric() {
                    override val type: String = "highest_voltage_probe_reading"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object Id : Resource.RackServer.Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                // Intrusion keys are declared only on this server. They pair with the
                // intrusion_probe_* event families further down.
                object IntrusionProbeRelativesInHealthyState : Resource.RackServer.Metric() {
                    override val type: String = "intrusion_probe_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object IntrusionProbes : Resource.RackServer.Metric() {
                    override val type: String = "intrusion_probes"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                // "lcd_status" pairs with the rack_server_lcd_status_* events. The BladeServer
                // metric with the same key is a different object.
                object LcdStatus : Resource.RackServer.Metric() {
                    override val type: String = "lcd_status"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object LowestMemoryDeviceSize : Resource.RackServer.Metric() {
                    override val type: String = "lowest_memory_device_size"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object LowestMemoryDeviceSpeed : Resource.RackServer.Metric() {
                    override val type: String = "lowest_memory_device_speed"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object LowestPhysicalDiskAvailableRaid : Resource.RackServer.Metric() {
                    override val type: String = "lowest_physical_disk_available_raid"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object LowestPhysicalDiskCapacity : Resource.RackServer.Metric() {
                    override val type: String = "lowest_physical_disk_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object LowestPhysicalDiskUsedRaid : Resource.RackServer.Metric() {
                    override val type: String = "lowest_physical_disk_used_raid"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object LowestPowerSupply : Resource.RackServer.Metric() {
                    override val type: String = "lowest_power_supply"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                // Supertype and resource return to the short forms here, and type is inferred as
                // String.
                object LowestProcessorSpeed : Metric() {
                    override val type = "lowest_processor_speed"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object LowestProcessorVoltage : Metric() {
                    override val type = "lowest_processor_voltage"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object LowestServerPower : Metric() {
                    override val type = "lowest_server_power"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object LowestTemperatureProbeReading : Metric() {
                    override val type = "lowest_temperature_probe_reading"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object LowestVoltageProbeReading : Metric() {
                    override val type = "lowest_voltage_probe_reading"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object MacAddresses : Metric() {
                    override val type = "mac_addresses"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                // Another "management_ip" metric object. The same key is also used by Chassis,
                // BladeServer and the connection parameter ManagementIp.
                object ManagementIp : Metric() {
                    override val type = "management_ip"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object MemoryDeviceRelativesInHealthyState : Metric() {
                    override val type = "memory_device_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object MemoryDevices : Metric() {
                    override val type = "memory_devices"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object ModelName : Metric() {
                    override val type = "model_name"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object OperatingSystemName : Metric() {
                    override val type = "operating_system_name"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                // Rack-only key. BladeServer has operating_system_name but no os_version.
                object OsVersion : Metric() {
                    override val type = "os_version"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object PhysicalDiskRelativesInHealthyState : Metric() {
                    override val type = "physical_disk_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object PhysicalDisks : Metric() {
                    override val type = "physical_disks"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object PowerState : Metric() {
                    override val type = "power_state"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                // Power unit keys appear only on RackServer, alongside the power_unit_status_*
                // events.
                object PowerUnitRelativesInHealthyState : Metric() {
                    override val type = "power_unit_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object PowerUnits : Metric() {
                    override val type = "power_units"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object ProcessorDeviceRelativesInHealthyState : Metric() {
                    /**
                     * The line break before the string is layout only. The key is the same as the
                     * BladeServer processor key but bound to RackServer.
                     */
                    override val type =
                            "processor_device_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object ProcessorDevices : Metric() {
                    override val type = "processor_devices"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object RacDescription : Metric() {
                    override val type = "rac_description"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object RacFirmwareVersion : Metric() {
                    override val type = "rac_firmware_version"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object RacManufacturer : Metric() {
                    override val type = "rac_manufacturer"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object RacName : Metric() {
                    override val type = "rac_name"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                // One of the seven rac_ keys, each identical in string to its BladeServer
                // counterpart.
                object RacType : Metric() {
                    override val type = "rac_type"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object RacUrl : Metric() {
                    override val type = "rac_url"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object RacVersion : Metric() {
                    override val type = "rac_version"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                // Rack power supply keys appear only here. The rack_power_supply_* event families
                // are also declared only on this resource.
                object RackPowerSupplyRelativesInHealthyState : Metric() {
                    override val type =
                            "rack_power_supply_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object RackSlot : Metric() {
                    override val type = "rack_slot"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                // "server_service_tag" on the server itself uses the same string that the
                // component resources use.
                object ServerServiceTag : Metric() {
                    override val type = "server_service_tag"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object StateSettings : Metric() {
                    override val type = "state_settings"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object Status : Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object SystemBatteries : Metric() {
                    override val type = "system_batteries"
                    override val resource: IExUnoResourceDefRef = RackServer
                }

                object TemperatureProbeRelativesInHealthyState : Metric() {
                    override val type = "temperature_probe_relatives_in_healthy_state"
                    /**
                     * From here to the end of this class, the resource is written
                     * Resource.RackServer, the same singleton as the bare RackServer above.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object TemperatureProbes : Metric() {
                    override val type = "temperature_probes"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object TotalMemoryDeviceSize : Metric() {
                    override val type = "total_memory_device_size"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object TotalPhysicalDiskAvailableRaid : Metric() {
                    override val type = "total_physical_disk_available_raid"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object TotalPhysicalDiskCapacity : Metric() {
                    override val type = "total_physical_disk_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object TotalPhysicalDiskUsedRaid : Metric() {
                    override val type = "total_physical_disk_used_raid"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                // Completes the four power supply aggregates. BladeServer has no
                // total_power_supply.
                object TotalPowerSupply : Metric() {
                    override val type = "total_power_supply"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object TotalProcessorCores : Metric() {
                    override val type = "total_processor_cores"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                // Fourth of the server power aggregates. These are the only server-level
                // electrical aggregates on RackServer, since it has no server current keys.
                object TotalServerPower : Metric() {
                    override val type = "total_server_power"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object Version : Metric() {
                    override val type = "version"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object VoltageProbeRelativesInHealthyState : Metric() {
                    override val type = "voltage_probe_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object VoltageProbes : Metric() {
                    override val type = "voltage_probes"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                // Declared last, after VoltageProbes, but listed among the system battery keys in
                // the metrics set. The set order is the one a caller sees when iterating.
                object SystemBatteryRelativesInHealthyState : Metric() {
                    override val type = "system_battery_relatives_in_healthy_state"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }
            }

            /**
             * Unlike BladeServer.Event, this sealed class keeps the default protected constructor.
             * Its direct subclasses are therefore limited only by Kotlin's sealed-class rules, not
             * by a private constructor to this class body.
             */
            sealed class Event : IExUnoEventDefRef {
                object AmperageProbeStatusCritical : Event() {
                    override val type = "amperage_probe_status_critical"
                    /**
                     * These entries store Resource.RackServer in a field. From snmp_event on, the
                     * resource is returned by a getter instead, and both give the same singleton.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object AmperageProbeStatusInfo : Event() {
                    override val type = "amperage_probe_status_info"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object AmperageProbeStatusWarning : Event() {
                    override val type = "amperage_probe_status_warning"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                /**
                 * These events have RackServer as resource although their keys name cooling
                 * devices. The CoolingDevice resource's own events set is empty.
                 */
                object CoolingDeviceStatusCritical : Event() {
                    override val type = "cooling_device_status_critical"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object CoolingDeviceStatusInfo : Event() {
                    override val type = "cooling_device_status_info"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                /**
                 * Intrusion probe events form two triples, reading and status. They match by
                 * wording the intrusion probe metrics "reading" and "status".
                 */
                object IntrusionProbeReadingCritical : Event() {
                    override val type = "intrusion_probe_reading_critical"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object IntrusionProbeReadingInfo : Event() {
                    override val type = "intrusion_probe_reading_info"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object IntrusionProbeReadingWarning : Event() {
                    override val type = "intrusion_probe_reading_warning"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object IntrusionProbeStatusCritical : Event() {
                    override val type = "intrusion_probe_status_critical"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object IntrusionProbeStatusInfo : Event() {
                    override val type = "intrusion_probe_status_info"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object IntrusionProbeStatusWarning : Event() {
                    override val type = "intrusion_probe_status_warning"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                /**
                 * Same strings as the memory_device_status_* events of BladeServer. Only the
                 * resource property tells the two sets of objects apart.
                 */
                object MemoryDeviceStatusCritical : Event() {
                    override val type = "memory_device_status_critical"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object MemoryDeviceStatusInfo : Event() {
                    override val type = "memory_device_status_info"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object MemoryDeviceStatusWarning : Event() {
                    override val type = "memory_device_status_warning"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                /**
                 * "physical_disk_state" events pair by wording with the PhysicalDisk metric
                 * "state", as on BladeServer.
                 */
                object PhysicalDiskStateCritical : Event() {
                    override val type = "physical_disk_state_critical"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object PhysicalDiskStateInfo : Event() {
                    override val type = "physical_disk_state_info"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object PhysicalDiskStateWarning : Event() {
                    override val type = "physical_disk_state_warning"
                    override val resource: IExUnoResourceDefRef = Resource.RackServer
                }

                object SnmpEvent : Event() {
                    /**
                     * Same key as BladeServer.Event.SnmpEvent, with no level suffix.
                     */
                    override val type: String = "snmp_event"
                    /**
                     * First event here whose resource is a getter. RackServer is read on each
                     * access instead of being stored, and the result is the same singleton as the
                     * stored form above.
                     */
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                                // Server BIOS Status Events
                                // ---------------------------

                                /**
                                 * BIOS state has reported an Info Status
                                 */

                object RackServerBiosStatusInfo : Event() {
                    /**
                     * From here on, each family is declared info, warning, critical, while the
                     * events set lists them critical, info, warning. Neither order affects lookups
                     * by object.
                     */
                    override val type: String = "rack_server_bios_status_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * BIOS state has reported a Warning Status
                                 */

                object RackServerBiosStatusWarning : Event() {
                    override val type: String = "rack_server_bios_status_warning"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * BIOS state has reported a Critical Status
                                 */

                object RackServerBiosStatusCritical : Event() {
                    override val type: String = "rack_server_bios_status_critical"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                                // Power Status Events
                                // ---------------------------

                                /**
                                 * Power state has reported an Info Status
                                 */

                object RackServerPowerStateInfo : Event() {
                    /**
                     * The rack power-state family has only an info level, like BladeServer's. Its
                     * key adds the rack_server prefix to the metric wording power_state.
                     */
                    override val type: String = "rack_server_power_state_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                                // Global Storage Status Events
                                // ---------------------------

                                /**
                                 * Rack Storage state has reported an Info Status
                                 */

                object RackServerGlobalStorageStatusInfo : Event() {
                    /**
                     * The storage events pair by wording with the global_storage_status metric.
                     * Only the prefix separates them from the BladeServer family.
                     */
                    override val type: String = "rack_server_global_storage_status_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * Rack Storage state has reported a Warning Status
                                 */

                object RackServerGlobalStorageStatusWarning : Event() {
                    override val type: String = "rack_server_global_storage_status_warning"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * Rack Storage state has reported a Critical Status
                                 */

                object RackServerGlobalStorageStatusCritical : Event() {
                    override val type: String = "rack_server_global_storage_status_critical"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                                // Global System Status Events
                                // ---------------------------

                                /**
                                 * Rack System state has reported an Info Status
                                 */

                object RackServerGlobalSystemStatusInfo : Event() {
                    /**
                     * The rack_server_global_system_status_* keys split into the prefix
                     * rack_server, the metric wording global_system_status and the level.
                     */
                    override val type: String = "rack_server_global_system_status_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * Rack System state has reported a Warning Status
                                 */

                object RackServerGlobalSystemStatusWarning : Event() {
                    override val type: String = "rack_server_global_system_status_warning"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * Rack System state has reported a Critical Status
                                 */

                object RackServerGlobalSystemStatusCritical : Event() {
                    override val type: String = "rack_server_global_system_status_critical"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                                // LCD State Status Events
                                // ---------------------------

                                /**
                                 * LCD state has reported an Info Status
                                 */

                object RackServerLcdStatusInfo : Event() {
                    /**
                     * The LCD events pair with the "lcd_status" metric of this resource.
                     */
                    override val type: String = "rack_server_lcd_status_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * LCD state has reported a Warning Status
                                 */

                object RackServerLcdStatusWarning : Event() {
                    override val type: String = "rack_server_lcd_status_warning"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * LCD state has reported a Critical Status
                                 */

                object RackServerLcdStatusCritical : Event() {
                    override val type: String = "rack_server_lcd_status_critical"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                                // Power Unit Status Events
                                // ---------------------------

                                /**
                                 * Power Unit Status has reported an Info Status
                                 */

                object PowerUnitStatusInfo : Event() {
                    /**
                     * The power unit status events pair by wording with the PowerUnit "status"
                     * metric and with the power_unit keys of this server.
                     */
                    override val type: String = "power_unit_status_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * Power Unit Status has reported a Warning Status
                                 */

                object PowerUnitStatusWarning : Event() {
                    override val type: String = "power_unit_status_warning"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * Power Unit Status has reported a Critical Status
                                 */

                object PowerUnitStatusCritical : Event() {
                    override val type: String = "power_unit_status_critical"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                                // Processor Device Status Events
                                // ---------------------------

                                /**
                                 * Processor Device State has reported an Info Status
                                 */

                object ProcessorDeviceStatusInfo : Event() {
                    /**
                     * These processor status keys are the same strings as BladeServer's. Here they
                     * are declared with getters for resource.
                     */
                    override val type: String = "processor_device_status_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * Processor Device State has reported a Warning Status
                                 */

                object ProcessorDeviceStatusWarning : Event() {
                    override val type: String = "processor_device_status_warning"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * Processor Device State has reported a Critical Status
                                 */

                object ProcessorDeviceStatusCritical : Event() {
                    override val type: String = "processor_device_status_critical"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * Processor Device Status Device State has reported a Status
                                 */

                object ProcessorDeviceStatusStateInfo : Event() {
                    /**
                     * The info-only processor event, paired by wording with ProcessorDevice's
                     * "status_state" key.
                     */
                    override val type: String = "processor_device_status_state_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                                // Rack Power Supply Status Events
                                // ---------------------------

                                /**
                                 * Rack Power Supply has reported an Info Status
                                 */

                object RackPowerSupplyStatusInfo : Event() {
                    /**
                     * First of three rack power supply families, keyed on the RackPowerSupply
                     * metrics status, state_settings_unique and sensor_state.
                     */
                    override val type: String = "rack_power_supply_status_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * Rack Power Supply has reported a Warning Status
                                 */

                object RackPowerSupplyStatusWarning : Event() {
                    override val type: String = "rack_power_supply_status_warning"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * Rack Power Supply has reported a Critical Status
                                 */

                object RackPowerSupplyStatusCritical : Event() {
                    override val type: String = "rack_power_supply_status_critical"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                                // Rack Power Supply State Settings Unique Events
                                // ---------------------------

                                /**
                                 * Rack Power Supply State Settings State has reported an Info Status
                                 */

                object RackPowerSupplyStateSettingsUniqueInfo : Event() {
                    /**
                     * Keys built from the metric wording state_settings_unique plus a level. They
                     * are distinct from any "state_settings" key.
                     */
                    override val type: String = "rack_power_supply_state_settings_unique_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * Rack Power Supply State Settings State has reported a Warning Status
                                 */

                object RackPowerSupplyStateSettingsUniqueWarning : Event() {
                    override val type: String = "rack_power_supply_state_settings_unique_warning"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * Rack Power Supply State Settings State has reported a Critical Status
                                 */

                object RackPowerSupplyStateSettingsUniqueCritical : Event() {
                    override val type: String = "rack_power_supply_state_settings_unique_critical"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                // ---------------------------
                                // Rack Power Supply Sensor State Events
                                // ---------------------------

                                /**
                                 * Rack Power Supply State has reported an Info Status
                                 */

                object RackPowerSupplySensorStateInfo : Event() {
                    /**
                     * Sensor state events pair with RackPowerSupply's "sensor_state" metric.
                     */
                    override val type: String = "rack_power_supply_sensor_state_info"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * Rack Power Supply State has reported a Warning Status
                                 */

                object RackPowerSupplySensorStateWarning : Event() {
                    override val type: String = "rack_power_supply_sensor_state_warning"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                /**
                                 * Rack Power Supply State has reported a Critical Status
                                 */

                object RackPowerSupplySensorStateCritical : Event() {
                    override val type: String = "rack_power_supply_sensor_state_critical"
                    override val resource: IExUnoResourceDefRef
                        get() = RackServer
                }

                object SystemBatteryReadingCritical : Event() {
                    /**
                     * The getter is written on one line and comes before type. Both properties
                     * still return constants.
                     */
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "system_battery_reading_critical"
                }

                object SystemBatteryReadingInfo : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "system_battery_reading_info"
                }

                object SystemBatteryReadingWarning : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "system_battery_reading_warning"
                }

                /**
                 * The battery status events share wording with the SystemBattery key
                 * "server_battery_status", except for the system_/server_ difference.
                 */
                object SystemBatteryStatusCritical : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "system_battery_status_critical"
                }

                object SystemBatteryStatusInfo : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "system_battery_status_info"
                }

                object SystemBatteryStatusWarning : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "system_battery_status_warning"
                }

                /**
                 * Temperature probe status events, with the same strings as BladeServer's but
                 * bound to RackServer.
                 */
                object TemperatureProbeStatusCritical : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "temperature_probe_status_critical"
                }

                object TemperatureProbeStatusInfo : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "temperature_probe_status_info"
                }

                object TemperatureProbeStatusWarning : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "temperature_probe_status_warning"
                }

                /**
                 * Voltage probe status events, the last family of this class. Each level is a
                 * separate object.
                 */
                object VoltageProbeStatusCritical : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "voltage_probe_status_critical"
                }

                object VoltageProbeStatusInfo : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "voltage_probe_status_info"
                }

                object VoltageProbeStatusWarning : Event() {
                    override val resource: IExUnoResourceDefRef get() = RackServer
                    override val type = "voltage_probe_status_warning"
                }
            }
        }

        // Definition for "system_battery": 5 metrics and no events. All its properties are
        // declared after the nested Metric class, with type and dataCollector last. This order
        // does not affect their values, because each is a constant or a set of singletons.
        object SystemBattery : Resource() {
            sealed class Metric : IExUnoMetricDefRef {
                object ChassisIndex : Metric() {
                    /**
                     * A getter, so SystemBattery is read on each access instead of being stored
                     * during metric initialization.
                     */
                    override val resource: IExUnoResourceDefRef get() = SystemBattery
                    override val type = "chassis_index"
                }

                object Index : Metric() {
                    override val resource: IExUnoResourceDefRef get() = SystemBattery
                    override val type = "index"
                }

                /**
                 * The keys server_battery_reading and server_battery_status pair by wording with
                 * the system_battery_reading_* and system_battery_status_* events of both servers.
                 * The metric keys start with server_ and the event keys with system_.
                 */
                object ServerBatteryReading : Metric() {
                    override val resource: IExUnoResourceDefRef get() = SystemBattery
                    override val type = "server_battery_reading"
                }

                object ServerBatteryStatus : Metric() {
                    override val resource: IExUnoResourceDefRef get() = SystemBattery
                    override val type = "server_battery_status"
                }

                object ServerServiceTag : Metric() {
                    override val resource: IExUnoResourceDefRef get() = SystemBattery
                    override val type = "server_service_tag"
                }
            }

            /**
             * Five distinct singletons, so the set has five elements in this order.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.ChassisIndex, Metric.Index, Metric.ServerBatteryReading, Metric.ServerBatteryStatus, Metric.ServerServiceTag)
            override val events: Set<IExUnoEventDefRef> = emptySet()
            override val type = "system_battery"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        // Definition for "temperature_probe": 6 metrics and no events. Temperature probe status
        // events are declared under both servers.
        object TemperatureProbe : Resource() {
            sealed class Metric : IExUnoMetricDefRef {
                object ChassisIndex : Metric() {
                    override val resource: IExUnoResourceDefRef get() = TemperatureProbe
                    override val type = "chassis_index"
                }

                object Index : Metric() {
                    override val resource: IExUnoResourceDefRef get() = TemperatureProbe
                    override val type = "index"
                }

                object Location : Metric() {
                    override val resource: IExUnoResourceDefRef get() = TemperatureProbe
                    override val type = "location"
                }

                /**
                 * The per-probe "reading" key. The servers' average_, highest_ and
                 * lowest_temperature_probe_reading aggregates share its wording.
                 */
                object Reading : Metric() {
                    override val resource: IExUnoResourceDefRef get() = TemperatureProbe
                    override val type = "reading"
                }

                object ServerServiceTag : Metric() {
                    override val resource: IExUnoResourceDefRef get() = TemperatureProbe
                    override val type = "server_service_tag"
                }

                object Status : Metric() {
                    override val resource: IExUnoResourceDefRef get() = TemperatureProbe
                    override val type = "status"
                }
            }

            /**
             * Built after the Metric class, listing its six objects in declaration order.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.ChassisIndex, Metric.Index, Metric.Location, Metric.Reading, Metric.ServerServiceTag, Metric.Status)
            override val events: Set<IExUnoEventDefRef> = emptySet()
            override val type = "temperature_probe"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        // Definition for "virtual_disk": 18 metrics and no events. The
        // virtual_disk_component_status_* and virtual_disk_state_* events belong only to
        // BladeServer.
        object VirtualDisk : Resource() {
            override val type: String = "virtual_disk"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            /**
             * setOf<Metric> limits this literal to VirtualDisk metrics, and covariance of Set lets
             * it serve as Set<IExUnoMetricDefRef>.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(
                Metric.AvailableProtocols,
                Metric.BadBlocksDetected,
                Metric.CachePolicy,
                Metric.Capacity,
                Metric.ComponentStatus,
                Metric.FullyQualifiedDeviceDescriptor,
                Metric.Layout,
                Metric.MediaType,
                Metric.Name,
                Metric.Number,
                Metric.OperationalState,
                Metric.Progress,
                Metric.ReadPolicy,
                Metric.RemainingRedundancy,
                Metric.ServerServiceTag,
                Metric.State,
                Metric.StripeSize,
                Metric.WritePolicy
            )
            override val events: Set<IExUnoEventDefRef> = setOf()
            sealed class Metric : IExUnoMetricDefRef {
                object AvailableProtocols : Metric() {
                    override val type: String = "available_protocols"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object BadBlocksDetected : Metric() {
                    override val type: String = "bad_blocks_detected"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object CachePolicy : Metric() {
                    override val type: String = "cache_policy"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                // "capacity" is also a PhysicalDisk key. The blade aggregates name this one as
                // virtual_disk_capacity.
                object Capacity : Metric() {
                    override val type: String = "capacity"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                // Pairs by wording with BladeServer's virtual_disk_component_status_* events.
                object ComponentStatus : Metric() {
                    override val type: String = "component_status"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object FullyQualifiedDeviceDescriptor : Metric() {
                    override val type: String = "fully_qualified_device_descriptor"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object Layout : Metric() {
                    override val type: String = "layout"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object MediaType : Metric() {
                    override val type: String = "media_type"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object Number : Metric() {
                    override val type: String = "number"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object OperationalState : Metric() {
                    override val type: String = "operational_state"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object Progress : Metric() {
                    override val type: String = "progress"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                // read_policy, write_policy and cache_policy are three separate policy keys
                // declared only on this resource.
                object ReadPolicy : Metric() {
                    override val type: String = "read_policy"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object RemainingRedundancy : Metric() {
                    override val type: String = "remaining_redundancy"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object ServerServiceTag : Metric() {
                    override val type: String = "server_service_tag"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                // Pairs by wording with BladeServer's virtual_disk_state_* events.
                // "operational_state" is a separate key.
                object State : Metric() {
                    override val type: String = "state"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object StripeSize : Metric() {
                    override val type: String = "stripe_size"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object WritePolicy : Metric() {
                    override val type: String = "write_policy"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }
            }
        }

        // Definition for "voltage_probe": 7 metrics and no events. Voltage probe status events are
        // declared under both servers.
        object VoltageProbe : Resource() {
            override val type: String = "voltage_probe"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
            /**
             * setOf<Metric> restricts the literal to VoltageProbe metrics, like the VirtualDisk
             * and Chassis sets.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(
                Metric.ChassisIndex,
                Metric.DiscreteReading,
                Metric.Index,
                Metric.Location,
                Metric.Reading,
                Metric.ServerServiceTag,
                Metric.Status
            )
            override val events: Set<IExUnoEventDefRef> = setOf()
            sealed class Metric : IExUnoMetricDefRef {
                object ChassisIndex : Metric() {
                    override val type: String = "chassis_index"
                    override val resource: IExUnoResourceDefRef = Resource.VoltageProbe
                }

                // Declared only on this resource and separate from "reading". The RackServer
                // reading aggregates share wording with "reading", not with this key.
                object DiscreteReading : Metric() {
                    override val type: String = "discrete_reading"
                    override val resource: IExUnoResourceDefRef = Resource.VoltageProbe
                }

                object Index : Metric() {
                    override val type: String = "index"
                    override val resource: IExUnoResourceDefRef = Resource.VoltageProbe
                }

                object Location : Metric() {
                    override val type: String = "location"
                    override val resource: IExUnoResourceDefRef = Resource.VoltageProbe
                }

                object Reading : Metric() {
                    override val type: String = "reading"
                    override val resource: IExUnoResourceDefRef = Resource.VoltageProbe
                }

                object ServerServiceTag : Metric() {
                    override val type: String = "server_service_tag"
                    override val resource: IExUnoResourceDefRef = Resource.VoltageProbe
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.VoltageProbe
                }
            }
        }
    }

    /**
     * Parameters expose name instead of type and carry only a back-reference to the collector,
     * with no resource. Objects are declared in an order unrelated to the alphabetical listing in
     * connectionInfoParameters. Writing the colon directly after each object name is layout only.
     */
    sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {
        object Model: ConnectionInfoParameter() {
            /**
             * Only the key string is defined here; no value, type or default is attached to a
             * parameter. The string "model" is also the Chassis metric key for model.
             */
            override val name = "model"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object Context: ConnectionInfoParameter() {
            /**
             * Like every parameter object, this holds just the name and the collector reference,
             * so equality between parameters is object identity.
             */
            override val name = "context"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object User: ConnectionInfoParameter() {
            /**
             * Name of the user parameter. It is a different object from any metric, even though
             * several metric keys are also single words.
             */
            override val name = "user"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object ManagementIp: ConnectionInfoParameter() {
            /**
             * Same string as the "management_ip" metric keys of Chassis and both servers, but of a
             * different type, so it never equals them.
             */
            override val name = "management_ip"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object IncludeSnmpAlerts: ConnectionInfoParameter() {
            /**
             * The only parameter whose name mentions snmp alerts. The snmp_event event keys of the
             * servers are separate objects of a different type.
             */
            override val name = "include_snmp_alerts"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object SnmpVersion: ConnectionInfoParameter() {
            override val name = "snmp_version"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object Retries: ConnectionInfoParameter() {
            override val name = "retries"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object CommunityString: ConnectionInfoParameter() {
            /**
             * Declared among the SNMP-named parameters. Here it is only a key string.
             */
            override val name = "community_string"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object SocketTimeoutInterval: ConnectionInfoParameter() {
            override val name = "socket_timeout_interval"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object AlertCancelHours: ConnectionInfoParameter() {
            /**
             * Its name includes a unit in its wording, hours. That unit appears only in the key
             * string; no value is checked here.
             */
            override val name = "alert_cancel_hours"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object AuthenticationType: ConnectionInfoParameter() {
            override val name = "authentication_type"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object SnmpPort: ConnectionInfoParameter() {
            override val name = "snmp_port"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object DiscoveryTimeout: ConnectionInfoParameter() {
            override val name = "discovery_timeout"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object AuthPassword: ConnectionInfoParameter() {
            /**
             * Password-named parameters, this one and priv_password, are key strings only. No
             * value is stored in these objects.
             */
            override val name = "auth_password"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object CollectionTimeout: ConnectionInfoParameter() {
            /**
             * "collection_timeout", "discovery_timeout", "timeout_interval" and
             * "socket_timeout_interval" are four distinct timeout-related names.
             */
            override val name = "collection_timeout"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object SecurityLevel: ConnectionInfoParameter() {
            override val name = "security_level"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object PrivacyType: ConnectionInfoParameter() {
            override val name = "privacy_type"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object TimeoutInterval: ConnectionInfoParameter() {
            override val name = "timeout_interval"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object CollectionMode: ConnectionInfoParameter() {
            override val name = "collection_mode"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object MaxThreads: ConnectionInfoParameter() {
            /**
             * "max_threads" is a plain key string here. Nothing in this tree reads or limits its
             * value.
             */
            override val name = "max_threads"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object PrivPassword: ConnectionInfoParameter() {
            /**
             * Last parameter declared. It is listed between PrivacyType and Model in
             * connectionInfoParameters only because that set is alphabetical.
             */
            override val name = "priv_password"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }
    }

    /**
     * Has no subclasses, so no value of this type can exist. The errors set at the top therefore
     * stays empty.
     */
    sealed class Error : IExUnoErrorDefRef
}
