/*
 * Describes, as a fixed tree of Kotlin singleton objects, what one data collector offers: the
 * resource kinds it reports, the metrics and events of each kind, and the connection parameters it
 * takes. BmExunoLenovocompute is the root and lists the six Resource objects. Each Resource names
 * its type string, points back to the root through dataCollector, and gathers its own nested
 * Metric and Event objects into its metrics and events sets. Each of those objects in turn points
 * back to the resource it is nested in, so the tree can be walked in both directions. There are no
 * methods and no mutable state: every member is a val, fixed when its object is first initialised.
 * The same type string recurs under several resources, so a metric or event is pinned down only by
 * its type together with its resource.
 */
package com.garterel.vrealize.adapter.lenovo.compute.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * Root singleton of the catalogue. Every resource and connection parameter below stores this same
 * object as its dataCollector, so comparing by identity against BmExunoLenovocompute is enough to
 * tell whether a definition belongs to this collector. It overrides four interface members:
 * resources, connectionInfoParameters, errors and type.
 */
object BmExunoLenovocompute : IExUnoDataCollectorDefRef {
    /**
     * Lists the six resource kinds in alphabetical order of object name. Kotlin's setOf keeps that
     * order when iterated. It would also collapse a repeated object to one entry, because these
     * objects have no custom equality and compare by identity. A new Resource object can be
     * reached from the root only after it is also added to this set.
     */
    override val resources: Set<IExUnoResourceDefRef> = setOf(
        Resource.Chassis,
        Resource.ComputeServer,
        Resource.Fan,
        Resource.FlexSwitch,
        Resource.PowerModule,
        Resource.Processor
    )
    /**
     * Holds the six parameters defined in ConnectionInfoParameter at the end of the file, in
     * alphabetical order of object name. Each parameter carries only its name string and a link
     * back to the root. Actual values, such as a real host or password, are not held anywhere in
     * this code. Whatever supplies them has to key them by these names, for example
     * "request_timeout" for RequestTimeout.
     */
    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
        ConnectionInfoParameter.Host,
        ConnectionInfoParameter.Password,
        ConnectionInfoParameter.Port,
        ConnectionInfoParameter.RequestTimeout,
        ConnectionInfoParameter.SslConfig,
        ConnectionInfoParameter.Username
    )
    /**
     * The Error class at the bottom of the root object declares no subclasses, so there is no
     * error object to list, and code iterating errors sees zero entries. An error object added
     * there would also have to be added here to be visible through this interface member.
     */
    override val errors: Set<IExUnoErrorDefRef> = emptySet()
    /**
       * Resource definitions
       */

    sealed class Resource : IExUnoResourceDefRef {
        /**
        		 * Chassis
        		 */

        object Chassis : Resource() {
            /**
             * Resource type strings are lowercase, with underscores between words: "chassis" here,
             * and "compute_server", "fan", "flex_switch", "power_module" and "processor" for the
             * other five. The collector itself uses the dotted "bm.exuno.lenovocompute". Sibling
             * resources are told apart by this string, so two resources must not share it.
             */
            override val type: String = "chassis"
            /**
             * Back-link to the root. Every Resource object repeats this assignment, so from any
             * metric or event a caller can climb from resource to dataCollector and reach
             * BmExunoLenovocompute.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
            /**
             * The 13 Chassis metrics, in alphabetical order of object name. The bare name Metric
             * resolves to Chassis.Metric because that nested class is in scope here. The same text
             * inside another resource would resolve to that resource's own Metric, so copying
             * entries between resources silently changes what they point at.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.BaysSupported,
                Metric.DeviceUuid,
                Metric.DisplayName,
                Metric.FansSupported,
                Metric.MachineType,
                Metric.ManagementModulesSupported,
                Metric.ManufacturerId,
                Metric.Model,
                Metric.PartNumber,
                Metric.PowerModulesSupported,
                Metric.SerialNumber,
                Metric.SwitchModulesSupported,
                Metric.SystemHealthState
            )
            /**
             * Chassis events combine two groups. The first is the families shared with other
             * resources, each in six severities: critical, debug, fatal, info, serious and
             * warning. The second is events found only under Chassis: the Cmm, PrimaryCmm and
             * StandbyCmm failures, AmbientTemperatureOutOfRange, EventServiceDataCollectionFailed,
             * FirmwareUpdateFailed, ManagementBusHangDetected and two mismatch events. An object
             * defined in Chassis.Event but missing from this set cannot be reached through events.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.AdapterCardEventCritical,
                Event.AdapterCardEventDebug,
                Event.AdapterCardEventFatal,
                Event.AdapterCardEventInfo,
                Event.AdapterCardEventSerious,
                Event.AdapterCardEventWarning,
                Event.AmbientTemperatureOutOfRange,
                Event.AuditEventCritical,
                Event.AuditEventDebug,
                Event.AuditEventFatal,
                Event.AuditEventInfo,
                Event.AuditEventSerious,
                Event.AuditEventWarning,
                Event.CmmBatteryIsFailing,
                Event.CmmFailure,
                Event.CmmWatchdogTimeout,
                Event.CoolingEventCritical,
                Event.CoolingEventDebug,
                Event.CoolingEventFatal,
                Event.CoolingEventInfo,
                Event.CoolingEventSerious,
                Event.CoolingEventWarning,
                Event.CyptographicModeDoesNotMatchManagementServer,
                Event.DisksEventCritical,
                Event.DisksEventDebug,
                Event.DisksEventFatal,
                Event.DisksEventInfo,
                Event.DisksEventSerious,
                Event.DisksEventWarning,
                Event.EventServiceDataCollectionFailed,
                Event.ExpansionBoardEventCritical,
                Event.ExpansionBoardEventDebug,
                Event.ExpansionBoardEventFatal,
                Event.ExpansionBoardEventInfo,
                Event.ExpansionBoardEventSerious,
                Event.ExpansionBoardEventWarning,
                Event.FirmwareUpdateFailed,
                Event.FlexSystemServerEventCritical,
                Event.FlexSystemServerEventDebug,
                Event.FlexSystemServerEventFatal,
                Event.FlexSystemServerEventInfo,
                Event.FlexSystemServerEventSerious,
                Event.FlexSystemServerEventWarning,
                Event.FlexSystemSwitchEventCritical,
                Event.FlexSystemSwitchEventDebug,
                Event.FlexSystemSwitchEventFatal,
                Event.FlexSystemSwitchEventInfo,
                Event.FlexSystemSwitchEventSerious,
                Event.FlexSystemSwitchEventWarning,
                Event.ManagementBusHangDetected,
                Event.MemoryEventCritical,
                Event.MemoryEventDebug,
                Event.MemoryEventFatal,
                Event.MemoryEventInfo,
                Event.MemoryEventSerious,
                Event.MemoryEventWarning,
                Event.MinimumSslProtocolDoesNotMatchMinimum,
                Event.PowerEventCritical,
                Event.PowerEventDebug,
                Event.PowerEventFatal,
                Event.PowerEventInfo,
                Event.PowerEventSerious,
                Event.PowerEventWarning,
                Event.PrimaryCmmClockFail,
                Event.PrimaryCmmExternalEthernetPortFail,
                Event.PrimaryCmmInternalIoLogicFail,
                Event.ProcessorEventCritical,
                Event.ProcessorEventDebug,
                Event.ProcessorEventFatal,
                Event.ProcessorEventInfo,
                Event.ProcessorEventSerious,
                Event.ProcessorEventWarning,
                Event.RackOrTowerServerEventCritical,
                Event.RackOrTowerServerEventDebug,
                Event.RackOrTowerServerEventFatal,
                Event.RackOrTowerServerEventInfo,
                Event.RackOrTowerServerEventSerious,
                Event.RackOrTowerServerEventWarning,
                Event.RackswitchSwitchEventCritical,
                Event.RackswitchSwitchEventDebug,
                Event.RackswitchSwitchEventFatal,
                Event.RackswitchSwitchEventInfo,
                Event.RackswitchSwitchEventSerious,
                Event.RackswitchSwitchEventWarning,
                Event.StandbyCmmClockFail,
                Event.StandbyCmmExternalEthernetPortFail,
                Event.StandbyCmmInternalEthernetPortFail,
                Event.StandbyCmmInternalIoLogicFail,
                Event.TestEventCritical,
                Event.TestEventDebug,
                Event.TestEventFatal,
                Event.TestEventInfo,
                Event.TestEventSerious,
                Event.TestEventWarning,
                Event.UnknownEventCritical,
                Event.UnknownEventDebug,
                Event.UnknownEventFatal,
                Event.UnknownEventInfo,
                Event.UnknownEventSerious,
                Event.UnknownEventWarning
            )
            /**
             * Sealed, so every Chassis metric is one of the objects declared in this body, and a
             * when over Chassis.Metric can be checked for completeness. Each subclass is a
             * singleton holding two values: a snake_case type key and the Chassis resource it
             * belongs to.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object BaysSupported : Metric() {
                    /**
                     * The type key is the object name split into lowercase words joined by
                     * underscores. For example, BaysSupported becomes "bays_supported" and
                     * ManagementModulesSupported becomes "management_modules_supported". Keeping
                     * that rule makes it easy to find the object for a key seen in data.
                     */
                    override val type: String = "bays_supported"
                    /**
                     * Points back to the enclosing resource. Resource.Chassis, used here, and the
                     * bare Chassis, used by some events below, name the same singleton, so either
                     * spelling gives an identical value.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object DeviceUuid : Metric() {
                    /**
                     * "device_uuid" is also a metric key under ComputeServer, Fan, FlexSwitch,
                     * PowerModule and Processor. Those are six separate objects that are not equal
                     * to one another. Code that wants the device UUID of any resource must match
                     * on the type string, not on one object.
                     */
                    override val type: String = "device_uuid"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object DisplayName : Metric() {
                    /**
                     * Chassis calls its label "display_name". FlexSwitch uses "device_name", and
                     * ComputeServer has "hostname" and "product_name" instead. A caller that wants
                     * a label for any resource therefore has to choose the key per resource.
                     */
                    override val type: String = "display_name"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object FansSupported : Metric() {
                    /**
                     * One of four "..._supported" keys on Chassis; the others cover bays,
                     * management modules, power modules and switch modules. The four are
                     * independent objects and share only the naming pattern.
                     */
                    override val type: String = "fans_supported"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object MachineType : Metric() {
                    /**
                     * Only Chassis defines "machine_type". ComputeServer and FlexSwitch carry a
                     * metric keyed plain "type", which is a different key and never matches this
                     * one.
                     */
                    override val type: String = "machine_type"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object ManagementModulesSupported : Metric() {
                    /**
                     * ManagementModulesSupported gives "management_modules_supported": each
                     * capital letter starts a new lowercase word. The other Chassis keys follow
                     * the same rule.
                     */
                    override val type: String = "management_modules_supported"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object ManufacturerId : Metric() {
                    /**
                     * "manufacturer_id" exists only under Chassis in this catalogue. Looking it up
                     * under any other resource finds nothing.
                     */
                    override val type: String = "manufacturer_id"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object Model : Metric() {
                    /**
                     * "model" is shared with ComputeServer and FlexSwitch. As with device_uuid,
                     * the three objects are distinct and only their type strings match.
                     */
                    override val type: String = "model"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object PartNumber : Metric() {
                    /**
                     * "part_number" is defined only for Chassis. No other resource here has a part
                     * number metric.
                     */
                    override val type: String = "part_number"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object PowerModulesSupported : Metric() {
                    /**
                     * This is a Chassis key. The PowerModule resource is a separate kind listed at
                     * the root, and nothing in either object links this count to the PowerModule
                     * entries.
                     */
                    override val type: String = "power_modules_supported"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object SerialNumber : Metric() {
                    /**
                     * "serial_number" is also defined under ComputeServer and FlexSwitch, but not
                     * under Fan, PowerModule or Processor.
                     */
                    override val type: String = "serial_number"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object SwitchModulesSupported : Metric() {
                    /**
                     * Completes the "..._supported" group with switch modules. The FlexSwitch
                     * resource is not referenced from here.
                     */
                    override val type: String = "switch_modules_supported"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object SystemHealthState : Metric() {
                    /**
                     * Health keys differ by resource: "system_health_state" here; "health_status"
                     * on ComputeServer, Fan and PowerModule; and "health_state" on FlexSwitch. A
                     * caller reading health across resources must use the key each resource
                     * defines.
                     */
                    override val type: String = "system_health_state"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }
            }

            /**
                   * Event definitions
                   */

            sealed class Event : IExUnoEventDefRef {
                /**
                 * Severity is carried only by the suffix of the object name and type string; none
                 * of the event objects here has a separate severity field. Adapter card events
                 * therefore come as six objects, from "adapter_card_event_critical" to
                 * "adapter_card_event_warning", and filtering by severity means matching that
                 * suffix.
                 */
                object AdapterCardEventCritical : Event() {
                    /**
                     * `override val type = "..."` infers String from the literal. It is therefore
                     * equivalent to the explicitly typed `override val type: String` form used
                     * further down in this class.
                     */
                    override val type = "adapter_card_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object AdapterCardEventDebug : Event() {
                    override val type = "adapter_card_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object AdapterCardEventFatal : Event() {
                    override val type = "adapter_card_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object AdapterCardEventInfo : Event() {
                    override val type = "adapter_card_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object AdapterCardEventSerious : Event() {
                    override val type = "adapter_card_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object AdapterCardEventWarning : Event() {
                    override val type = "adapter_card_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                /**
                 * A Chassis-only event with no severity suffix, unlike the family events. A
                 * severity filter that relies on the suffix will not match it, nor the Cmm,
                 * PrimaryCmm and StandbyCmm events.
                 */
                object AmbientTemperatureOutOfRange : Event() {
                    override val type = "ambient_temperature_out_of_range"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                /**
                 * The audit family has the same six-severity layout as the adapter card family. It
                 * appears under Chassis, ComputeServer, Fan and FlexSwitch, with a separate object
                 * per resource.
                 */
                object AuditEventCritical : Event() {
                    override val type = "audit_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object AuditEventDebug : Event() {
                    override val type = "audit_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object AuditEventFatal : Event() {
                    override val type = "audit_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object AuditEventInfo : Event() {
                    override val type = "audit_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object AuditEventSerious : Event() {
                    override val type = "audit_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object AuditEventWarning : Event() {
                    override val type = "audit_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                /**
                 * Besides the PrimaryCmm and StandbyCmm groups, three Cmm events carry no prefix:
                 * battery, failure and watchdog timeout. All three exist only under Chassis.
                 */
                object CmmBatteryIsFailing : Event() {
                    override val type = "cmm_battery_is_failing"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object CmmFailure : Event() {
                    /**
                     * The shortest Cmm key, "cmm_failure". Because matching is on the whole
                     * string, "cmm_failure" does not match any of the prefixed keys such as
                     * "primary_cmm_clock_fail".
                     */
                    override val type = "cmm_failure"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object CmmWatchdogTimeout : Event() {
                    /**
                     * CmmWatchdogTimeout turns into "cmm_watchdog_timeout". "Cmm" counts as one
                     * capitalised word and becomes a single lowercase segment.
                     */
                    override val type = "cmm_watchdog_timeout"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                /**
                 * The cooling family, in six severities. The Fan resource defines its own cooling
                 * events as separate objects with resource Fan, so the two sets do not overlap by
                 * identity.
                 */
                object CoolingEventCritical : Event() {
                    override val type = "cooling_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object CoolingEventDebug : Event() {
                    override val type = "cooling_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object CoolingEventFatal : Event() {
                    override val type = "cooling_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object CoolingEventInfo : Event() {
                    override val type = "cooling_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object CoolingEventSerious : Event() {
                    override val type = "cooling_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object CoolingEventWarning : Event() {
                    override val type = "cooling_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                /**
                 * Chassis-only and without a severity suffix, like
                 * MinimumSslProtocolDoesNotMatchMinimum further down. Its type key is built from
                 * the object name word by word.
                 */
                object CyptographicModeDoesNotMatchManagementServer : Event() {
                    override val type = "cyptographic_mode_does_not_match_management_server"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                /**
                 * The disks family. It is repeated under ComputeServer, Fan and FlexSwitch with
                 * the same six type strings, each bound to its own resource.
                 */
                object DisksEventCritical : Event() {
                    override val type = "disks_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object DisksEventDebug : Event() {
                    override val type = "disks_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object DisksEventFatal : Event() {
                    override val type = "disks_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object DisksEventInfo : Event() {
                    override val type = "disks_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object DisksEventSerious : Event() {
                    override val type = "disks_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                object DisksEventWarning : Event() {
                    override val type = "disks_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                /**
                 * A Chassis-only event with no severity suffix. No other resource lists an event
                 * with this key.
                 */
                object EventServiceDataCollectionFailed : Event() {
                    override val type = "event_service_data_collection_failed"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                /**
                 * The expansion board family. From ExpansionBoardEventDebug onwards, the objects
                 * in this class put the resource override before the type override.
                 */
                object ExpansionBoardEventCritical : Event() {
                    override val type = "expansion_board_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                }

                /**
                 * Making this constructor private means only objects declared inside
                 * Chassis.Event's body can call Event(). This covers the objects above and below,
                 * including those written with the fully qualified supertype
                 * BmExunoLenovocompute.Resource.Chassis.Event().
                 */
                private constructor()
                object ExpansionBoardEventDebug : Event() {
                    // The bare name Chassis resolves to Resource.Chassis because this code sits
                    // inside that object's scope. The value is the same singleton the earlier
                    // entries reach as Resource.Chassis. Declaring resource before type has no
                    // effect, since both are constants.
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "expansion_board_event_debug"
                }

                object ExpansionBoardEventFatal : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "expansion_board_event_fatal"
                }

                object ExpansionBoardEventInfo : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "expansion_board_event_info"
                }

                object ExpansionBoardEventSerious : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "expansion_board_event_serious"
                }

                object ExpansionBoardEventWarning : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "expansion_board_event_warning"
                }

                /**
                 * Chassis-only. ComputeServer has FirmwareUnrecoverableBootDeviceFailure instead;
                 * that is a different key, and neither object refers to the other.
                 */
                object FirmwareUpdateFailed : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "firmware_update_failed"
                }

                /**
                 * The FlexSystemServer family. Chassis, ComputeServer, Fan and FlexSwitch each
                 * define six of these, all with the same type strings.
                 */
                object FlexSystemServerEventCritical : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_server_event_critical"
                }

                object FlexSystemServerEventDebug : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_server_event_debug"
                }

                object FlexSystemServerEventFatal : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_server_event_fatal"
                }

                object FlexSystemServerEventInfo : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_server_event_info"
                }

                object FlexSystemServerEventSerious : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_server_event_serious"
                }

                object FlexSystemServerEventWarning : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_server_event_warning"
                }

                /**
                 * The FlexSystemSwitch family. FlexSystemSwitchEventCritical gives
                 * "flex_system_switch_event_critical", with one segment per capitalised word.
                 */
                object FlexSystemSwitchEventCritical : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_switch_event_critical"
                }

                object FlexSystemSwitchEventDebug : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_switch_event_debug"
                }

                object FlexSystemSwitchEventFatal : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_switch_event_fatal"
                }

                object FlexSystemSwitchEventInfo : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_switch_event_info"
                }

                object FlexSystemSwitchEventSerious : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_switch_event_serious"
                }

                object FlexSystemSwitchEventWarning : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "flex_system_switch_event_warning"
                }

                /**
                 * Chassis-only, with no severity suffix. Like the other one-off events, it is
                 * listed in Chassis.events alongside the family events.
                 */
                object ManagementBusHangDetected : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "management_bus_hang_detected"
                }

                /**
                 * The memory family, in the same six severities as the others. A memory event here
                 * has resource Chassis, not ComputeServer.
                 */
                object MemoryEventCritical : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "memory_event_critical"
                }

                object MemoryEventDebug : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "memory_event_debug"
                }

                object MemoryEventFatal : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "memory_event_fatal"
                }

                object MemoryEventInfo : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "memory_event_info"
                }

                object MemoryEventSerious : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "memory_event_serious"
                }

                object MemoryEventWarning : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "memory_event_warning"
                }

                /**
                 * The second Chassis mismatch event, alongside
                 * CyptographicModeDoesNotMatchManagementServer. Its key is
                 * "minimum_ssl_protocol_does_not_match_minimum", built word by word from the
                 * object name.
                 */
                object MinimumSslProtocolDoesNotMatchMinimum : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "minimum_ssl_protocol_does_not_match_minimum"
                }

                /**
                 * The power family. These events are also defined under ComputeServer, Fan and
                 * FlexSwitch, but PowerModule lists no events at all.
                 */
                object PowerEventCritical : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "power_event_critical"
                }

                object PowerEventDebug : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "power_event_debug"
                }

                object PowerEventFatal : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "power_event_fatal"
                }

                object PowerEventInfo : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "power_event_info"
                }

                object PowerEventSerious : Event() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "power_event_serious"
                }

                /**
                				 * Power Event (warning)
                				 */

                object PowerEventWarning: BmExunoLenovocompute.Resource.Chassis.Event() {
                    /**
                     * The tabs before "=" are alignment only. The supertype written as
                     * BmExunoLenovocompute.Resource.Chassis.Event() names the same sealed class as
                     * the bare Event() used earlier, so all of these objects are subclasses of one
                     * class.
                     */
                    override val type: String				= "power_event_warning"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Primary CMM Clock Fail
                				 */

                object PrimaryCmmClockFail: BmExunoLenovocompute.Resource.Chassis.Event() {
                    /**
                     * The PrimaryCmm group has three events: clock, external Ethernet port and
                     * internal IO logic. The StandbyCmm group has four, adding an internal
                     * Ethernet port event. A standby event therefore need not have a primary
                     * counterpart.
                     */
                    override val type: String				= "primary_cmm_clock_fail"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Primary CMM External Ethernet Port Fail
                				 */

                object PrimaryCmmExternalEthernetPortFail: BmExunoLenovocompute.Resource.Chassis.Event() {
                    /**
                     * PrimaryCmmExternalEthernetPortFail becomes
                     * "primary_cmm_external_ethernet_port_fail". Its StandbyCmm counterpart
                     * differs only in the first word.
                     */
                    override val type: String				= "primary_cmm_external_ethernet_port_fail"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Primary CMM Internal IO Logic Fail
                				 */

                object PrimaryCmmInternalIoLogicFail: BmExunoLenovocompute.Resource.Chassis.Event() {
                    /**
                     * "Io" is treated as a single capitalised word, giving the "io" segment in
                     * "primary_cmm_internal_io_logic_fail".
                     */
                    override val type: String				= "primary_cmm_internal_io_logic_fail"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Processor Event (critical)
                				 */

                object ProcessorEventCritical: BmExunoLenovocompute.Resource.Chassis.Event() {
                    /**
                     * The processor family under Chassis. The Processor resource itself lists no
                     * events, so processor-family events can be reached only through Chassis,
                     * ComputeServer, Fan and FlexSwitch.
                     */
                    override val type: String				= "processor_event_critical"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Processor Event (debug)
                				 */

                object ProcessorEventDebug: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "processor_event_debug"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Processor Event (fatal)
                				 */

                object ProcessorEventFatal: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "processor_event_fatal"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Processor Event (info)
                				 */

                object ProcessorEventInfo: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "processor_event_info"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Processor Event (serious)
                				 */

                object ProcessorEventSerious: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "processor_event_serious"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Processor Event (warning)
                				 */

                object ProcessorEventWarning: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "processor_event_warning"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Rack/Tower Server Event (critical)
                				 */

                object RackOrTowerServerEventCritical: BmExunoLenovocompute.Resource.Chassis.Event() {
                    /**
                     * Each capital letter starts a new segment, so RackOrTowerServerEventCritical
                     * becomes "rack_or_tower_server_event_critical", with "or" as its own segment.
                     */
                    override val type: String				= "rack_or_tower_server_event_critical"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Rack/Tower Server Event (debug)
                				 */

                object RackOrTowerServerEventDebug: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "rack_or_tower_server_event_debug"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Rack/Tower Server Event (fatal)
                				 */

                object RackOrTowerServerEventFatal: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "rack_or_tower_server_event_fatal"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Rack/Tower Server Event (info)
                				 */

                object RackOrTowerServerEventInfo: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "rack_or_tower_server_event_info"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Rack/Tower Server Event (serious)
                				 */

                object RackOrTowerServerEventSerious: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "rack_or_tower_server_event_serious"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Rack/Tower Server Event (warning)
                				 */

                object RackOrTowerServerEventWarning: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "rack_or_tower_server_event_warning"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Rackswitch Switch Event (critical)
                				 */

                object RackswitchSwitchEventCritical: BmExunoLenovocompute.Resource.Chassis.Event() {
                    /**
                     * "Rackswitch" is a single capitalised word, so it becomes "rackswitch" with
                     * no underscore inside. By contrast, FlexSystemSwitch yields
                     * "flex_system_switch".
                     */
                    override val type: String				= "rackswitch_switch_event_critical"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Rackswitch Switch Event (debug)
                				 */

                object RackswitchSwitchEventDebug: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "rackswitch_switch_event_debug"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Rackswitch Switch Event (fatal)
                				 */

                object RackswitchSwitchEventFatal: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "rackswitch_switch_event_fatal"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Rackswitch Switch Event (info)
                				 */

                object RackswitchSwitchEventInfo: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "rackswitch_switch_event_info"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Rackswitch Switch Event (serious)
                				 */

                object RackswitchSwitchEventSerious: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "rackswitch_switch_event_serious"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Rackswitch Switch Event (warning)
                				 */

                object RackswitchSwitchEventWarning: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "rackswitch_switch_event_warning"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Standby CMM Clock Fail
                				 */

                object StandbyCmmClockFail: BmExunoLenovocompute.Resource.Chassis.Event() {
                    /**
                     * The first of the four StandbyCmm events. Like the PrimaryCmm group, these
                     * have no severity suffix and exist only under Chassis.
                     */
                    override val type: String				= "standby_cmm_clock_fail"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Standby CMM External Ethernet Port Fail
                				 */

                object StandbyCmmExternalEthernetPortFail: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "standby_cmm_external_ethernet_port_fail"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Standby CMM Internal Ethernet Port Fail
                				 */

                object StandbyCmmInternalEthernetPortFail: BmExunoLenovocompute.Resource.Chassis.Event() {
                    /**
                     * This event has no PrimaryCmm counterpart. A mapping from primary to standby
                     * events would have nothing to pair it with.
                     */
                    override val type: String				= "standby_cmm_internal_ethernet_port_fail"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Standby CMM Internal IO Logic Fail
                				 */

                object StandbyCmmInternalIoLogicFail: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "standby_cmm_internal_io_logic_fail"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Test Event (critical)
                				 */

                object TestEventCritical: BmExunoLenovocompute.Resource.Chassis.Event() {
                    /**
                     * The test family, in six severities. It is present under every resource that
                     * lists events, which are Chassis, ComputeServer, Fan and FlexSwitch.
                     */
                    override val type: String				= "test_event_critical"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Test Event (debug)
                				 */

                object TestEventDebug: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "test_event_debug"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Test Event (fatal)
                				 */

                object TestEventFatal: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "test_event_fatal"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /**
                				 * Test Event (info)
                				 */

                object TestEventInfo: BmExunoLenovocompute.Resource.Chassis.Event() {
                    override val type: String				= "test_event_info"
                    override val resource: IExUnoResourceDefRef	= BmExunoLenovocompute.Resource.Chassis
                }

                /** Represents a test event with the serious severity. */

                object TestEventSerious: Event() {
                    /**
                     * The objects from here on use the shorter Event() and Resource.Chassis
                     * spellings. They reach the same class and the same singleton as the fully
                     * qualified forms above.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                    override val type: String = "test_event_serious"
                }

                /** Represents a test event with the warning severity. */

                object TestEventWarning: Event() {
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                    override val type: String = "test_event_warning"
                }

                /** Represents a unknown event with the critical severity. */

                object UnknownEventCritical: Event() {
                    /**
                     * The unknown family, six severities. Like every other family, these are plain
                     * objects: a caller wanting a catch-all must look up the type
                     * "unknown_event_*" that matches the severity.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                    override val type: String = "unknown_event_critical"
                }

                /** Represents a unknown event with the debug severity. */

                object UnknownEventDebug: Event() {
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                    override val type: String = "unknown_event_debug"
                }

                /** Represents a unknown event with the fatal severity. */

                object UnknownEventFatal: Event() {
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                    override val type: String = "unknown_event_fatal"
                }

                /** Represents a unknown event with the info severity. */

                object UnknownEventInfo: Event() {
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                    override val type: String = "unknown_event_info"
                }

                /** Represents a unknown event with the serious severity. */

                object UnknownEventSerious: Event() {
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                    override val type: String = "unknown_event_serious"
                }

                /** Represents a unknown event with the warning severity. */

                object UnknownEventWarning: Event() {
                    override val resource: IExUnoResourceDefRef = Resource.Chassis
                    override val type: String = "unknown_event_warning"
                }
            }

        }

        // Because Resource's constructor is private, only objects nested inside Resource can
        // extend it. The six resources declared here are therefore the complete set of possible
        // Resource subclasses.
        private constructor()
        /**
             * Represents a compute server resource.
             */

        object ComputeServer: Resource() {
            // "compute_server" has an underscore because the object name has two capitalised
            // words. "flex_switch" and "power_module" follow the same rule.
            override val type: String = "compute_server"
            // The 22 ComputeServer metrics, listed alphabetically. The bare Metric resolves to
            // ComputeServer.Metric in this scope. Declaration order inside the Metric class
            // differs from this list; iteration follows this list, not the declarations.
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.AccessState, Metric.DeviceUuid,
                Metric.DsaDiagnosticSoftwareVersion, Metric.Fqdn, Metric.HealthStatus, Metric.Hostname,
                Metric.Imm2BackupFirmwareVersion, Metric.Imm2FirmwareVersion, Metric.LxpmDiagnosticSoftwareVersion,
                Metric.LxpmLinuxDriversVersion, Metric.LxpmWindowsDriversVersion, Metric.MacAddresses, Metric.Model,
                Metric.ParentUuid, Metric.PowerStatus, Metric.ProductName, Metric.SerialNumber, Metric.Type,
                Metric.UefiBackupFirmwareBiosVersion, Metric.UefiFirmwareBiosVersion, Metric.XccBackupFirmwareVersion,
                Metric.XccFirmwareVersion)
            // Combines the 14 families shared with other resources, each in six severities, with
            // events found only here: CpuFailedWithIerr, FatalBusError,
            // FirmwareUnrecoverableBootDeviceFailure, MotherboardFailure, NumericSensorGoingHigh
            // and Low, OfflineAccessState, RedundancyLost, the two SensorTransitioned events and
            // SubsystemHasInsufficientMemory. None of the Cmm events from Chassis appears.
            override val events: Set<IExUnoEventDefRef> = setOf(Event.AdapterCardEventCritical, Event.AdapterCardEventDebug,
                Event.AdapterCardEventFatal, Event.AdapterCardEventInfo, Event.AdapterCardEventSerious,
                Event.AdapterCardEventWarning, Event.AuditEventCritical, Event.AuditEventDebug, Event.AuditEventFatal,
                Event.AuditEventInfo, Event.AuditEventSerious, Event.AuditEventWarning, Event.CoolingEventCritical,
                Event.CoolingEventDebug, Event.CoolingEventFatal, Event.CoolingEventInfo, Event.CoolingEventSerious,
                Event.CoolingEventWarning, Event.CpuFailedWithIerr, Event.DisksEventCritical, Event.DisksEventDebug,
                Event.DisksEventFatal, Event.DisksEventInfo, Event.DisksEventSerious, Event.DisksEventWarning,
                Event.ExpansionBoardEventCritical, Event.ExpansionBoardEventDebug, Event.ExpansionBoardEventFatal,
                Event.ExpansionBoardEventInfo, Event.ExpansionBoardEventSerious, Event.ExpansionBoardEventWarning,
                Event.FatalBusError, Event.FirmwareUnrecoverableBootDeviceFailure, Event.FlexSystemServerEventCritical,
                Event.FlexSystemServerEventDebug, Event.FlexSystemServerEventFatal, Event.FlexSystemServerEventInfo,
                Event.FlexSystemServerEventSerious, Event.FlexSystemServerEventWarning, Event.FlexSystemSwitchEventCritical,
                Event.FlexSystemSwitchEventDebug, Event.FlexSystemSwitchEventFatal, Event.FlexSystemSwitchEventInfo,
                Event.FlexSystemSwitchEventSerious, Event.FlexSystemSwitchEventWarning, Event.MemoryEventCritical,
                Event.MemoryEventDebug, Event.MemoryEventFatal, Event.MemoryEventInfo, Event.MemoryEventSerious,
                Event.MemoryEventWarning, Event.MotherboardFailure, Event.NumericSensorGoingHigh,
                Event.NumericSensorGoingLow, Event.OfflineAccessState, Event.PowerEventCritical, Event.PowerEventDebug,
                Event.PowerEventFatal, Event.PowerEventInfo, Event.PowerEventSerious, Event.PowerEventWarning,
                Event.ProcessorEventCritical, Event.ProcessorEventDebug, Event.ProcessorEventFatal,
                Event.ProcessorEventInfo, Event.ProcessorEventSerious, Event.ProcessorEventWarning,
                Event.RackOrTowerServerEventCritical, Event.RackOrTowerServerEventDebug, Event.RackOrTowerServerEventFatal,
                Event.RackOrTowerServerEventInfo, Event.RackOrTowerServerEventSerious, Event.RackOrTowerServerEventWarning,
                Event.RackswitchSwitchEventCritical, Event.RackswitchSwitchEventDebug, Event.RackswitchSwitchEventFatal,
                Event.RackswitchSwitchEventInfo, Event.RackswitchSwitchEventSerious, Event.RackswitchSwitchEventWarning,
                Event.RedundancyLost, Event.SensorTransitionedToCriticalState,
                Event.SensorTransitionedToNonRecoverableState, Event.SubsystemHasInsufficientMemory,
                Event.TestEventCritical, Event.TestEventDebug, Event.TestEventFatal, Event.TestEventInfo,
                Event.TestEventSerious, Event.TestEventWarning, Event.UnknownEventCritical, Event.UnknownEventDebug,
                Event.UnknownEventFatal, Event.UnknownEventInfo, Event.UnknownEventSerious, Event.UnknownEventWarning)
            // Metric objects are declared in roughly the order hostname, health, fqdn and so on,
            // which does not match the alphabetical metrics set. Reordering the declarations has
            // no effect on iteration, which follows the setOf call.
            sealed class Metric : IExUnoMetricDefRef {
                object Hostname : Metric() {
                    /**
                     * "hostname" is one of three name-like keys on this resource, with "fqdn" and
                     * "product_name". Each one is a separate metric.
                     */
                    override val type: String = "hostname"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object HealthStatus : Metric() {
                    /**
                     * Same key as the health metric of Fan and PowerModule, "health_status", but a
                     * different object, because resource is ComputeServer.
                     */
                    override val type: String = "health_status"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object Fqdn : Metric() {
                    /**
                     * "fqdn" is defined only on ComputeServer, alongside "hostname". The two keys
                     * are independent.
                     */
                    override val type: String = "fqdn"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object PowerStatus : Metric() {
                    /**
                     * "power_status" is defined only on ComputeServer. Chassis has no power state
                     * metric of its own, only "power_modules_supported".
                     */
                    override val type: String = "power_status"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AccessState : Metric() {
                    /**
                     * "access_state" is shared with FlexSwitch. The OfflineAccessState event below
                     * is a separate object, and nothing in this code ties the two together.
                     */
                    override val type: String = "access_state"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object MacAddresses : Metric() {
                    /**
                     * The key is plural, "mac_addresses", but it is still a single metric. How
                     * many addresses the value holds, and in what form, is not defined here.
                     */
                    override val type: String = "mac_addresses"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object ProductName : Metric() {
                    /**
                     * "product_name" sits next to "model" and "type" on this resource. Each is
                     * looked up by its own key.
                     */
                    override val type: String = "product_name"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object SerialNumber : Metric() {
                    /**
                     * The same key as the Chassis and FlexSwitch serial number metrics, but bound
                     * to ComputeServer. A match on the string alone cannot tell the three apart.
                     */
                    override val type: String = "serial_number"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object DeviceUuid : Metric() {
                    /**
                     * The sixth "device_uuid" in the catalogue. This resource also has
                     * "parent_uuid", which no other resource defines.
                     */
                    override val type: String = "device_uuid"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object Model : Metric() {
                    /**
                     * "model" appears under three resources. This object answers only for
                     * ComputeServer.
                     */
                    override val type: String = "model"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object Type : Metric() {
                    /**
                     * The metric key is literally "type", the same word as the property that
                     * stores it, so ComputeServer.Metric.Type.type evaluates to "type". FlexSwitch
                     * has a metric with the same key.
                     */
                    override val type: String = "type"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object ParentUuid : Metric() {
                    /**
                     * "parent_uuid" exists only here. This catalogue does not say which resource
                     * kind the parent is.
                     */
                    override val type: String = "parent_uuid"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object Imm2BackupFirmwareVersion : Metric() {
                    /**
                     * Digits stay attached to their word: Imm2BackupFirmwareVersion becomes
                     * "imm2_backup_firmware_version", not "imm_2_...". The plain and backup keys
                     * differ only by the "backup" segment.
                     */
                    override val type: String = "imm2_backup_firmware_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object Imm2FirmwareVersion : Metric() {
                    /**
                     * This is the non-backup counterpart of the key above. The Uefi and Xcc
                     * metrics follow the same plain/backup pairing.
                     */
                    override val type: String = "imm2_firmware_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object UefiFirmwareBiosVersion : Metric() {
                    /**
                     * In this pair the backup key puts "backup" right after "uefi":
                     * "uefi_backup_firmware_bios_version" against "uefi_firmware_bios_version".
                     */
                    override val type: String = "uefi_firmware_bios_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object UefiBackupFirmwareBiosVersion : Metric() {
                    override val type: String = "uefi_backup_firmware_bios_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object XccFirmwareVersion : Metric() {
                    /**
                     * "xcc_firmware_version" and "xcc_backup_firmware_version" form the third
                     * plain/backup pair on this resource, next to the Imm2 and Uefi pairs.
                     */
                    override val type: String = "xcc_firmware_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object XccBackupFirmwareVersion : Metric() {
                    override val type: String = "xcc_backup_firmware_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object LxpmDiagnosticSoftwareVersion : Metric() {
                    /**
                     * The first of three "lxpm_..." keys, alongside the Linux and Windows driver
                     * versions. Each is a separate metric with its own string.
                     */
                    override val type: String = "lxpm_diagnostic_software_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object LxpmLinuxDriversVersion : Metric() {
                    /**
                     * Differs from the Windows key only in the operating system word. Both are
                     * listed in ComputeServer.metrics.
                     */
                    override val type: String = "lxpm_linux_drivers_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object LxpmWindowsDriversVersion : Metric() {
                    /**
                     * This is the last of the three "lxpm_..." keys. Like the other two, its
                     * resource is ComputeServer.
                     */
                    override val type: String = "lxpm_windows_drivers_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object DsaDiagnosticSoftwareVersion : Metric() {
                    /**
                     * "dsa_diagnostic_software_version" sits first in the alphabetical metrics
                     * set, even though it is declared last here.
                     */
                    override val type: String = "dsa_diagnostic_software_version"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }
            }

            // Event definitions raised on a compute server, each with its type string and resource

            sealed class Event : IExUnoEventDefRef {
                /**
                 * This class declares its families out of order; the adapter card group starts
                 * with fatal, for example. The order does not matter, because the events set above
                 * references each object by name and iterates in its own order.
                 */
                object AdapterCardEventFatal : Event() {
                    override val type: String = "adapter_card_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AdapterCardEventInfo : Event() {
                    override val type: String = "adapter_card_event_info"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AdapterCardEventSerious : Event() {
                    override val type: String = "adapter_card_event_serious"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AdapterCardEventCritical : Event() {
                    override val type: String = "adapter_card_event_critical"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AdapterCardEventWarning : Event() {
                    override val type: String = "adapter_card_event_warning"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AdapterCardEventDebug : Event() {
                    override val type: String = "adapter_card_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AuditEventCritical : Event() {
                    override val type: String = "audit_event_critical"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AuditEventFatal : Event() {
                    override val type: String = "audit_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AuditEventDebug : Event() {
                    override val type: String = "audit_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object AuditEventInfo : Event() {
                    override val type: String = "audit_event_info"
                    /**
                     * From here the resource is written as Resource.ComputeServer. The earlier
                     * entries use the bare ComputeServer; both resolve to the same singleton.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object AuditEventSerious : Event() {
                    override val type: String = "audit_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object AuditEventWarning : Event() {
                    override val type: String = "audit_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object CoolingEventCritical : Event() {
                    override val type: String = "cooling_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object CoolingEventDebug : Event() {
                    override val type: String = "cooling_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object CoolingEventFatal : Event() {
                    override val type: String = "cooling_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object CoolingEventInfo : Event() {
                    override val type: String = "cooling_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object CoolingEventSerious : Event() {
                    override val type: String = "cooling_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object CoolingEventWarning : Event() {
                    override val type: String = "cooling_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object CpuFailedWithIerr : Event() {
                    /**
                     * Only ComputeServer defines this event, so a "cpu_failed_with_ierr" key can
                     * be resolved only under the "compute_server" resource type.
                     */
                    override val type: String = "cpu_failed_with_ierr"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object DisksEventCritical : Event() {
                    override val type: String = "disks_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object DisksEventDebug : Event() {
                    override val type: String = "disks_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object DisksEventFatal : Event() {
                    override val type: String = "disks_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object DisksEventInfo : Event() {
                    override val type: String = "disks_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object DisksEventSerious : Event() {
                    override val type: String = "disks_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object DisksEventWarning : Event() {
                    override val type: String = "disks_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object ExpansionBoardEventCritical : Event() {
                    override val type: String = "expansion_board_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object ExpansionBoardEventDebug : Event() {
                    override val type: String = "expansion_board_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object ExpansionBoardEventFatal : Event() {
                    override val type: String = "expansion_board_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object ExpansionBoardEventInfo : Event() {
                    override val type: String = "expansion_board_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object ExpansionBoardEventSerious : Event() {
                    override val type: String = "expansion_board_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object ExpansionBoardEventWarning : Event() {
                    override val type: String = "expansion_board_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object FatalBusError : Event() {
                    /**
                     * Defined only for ComputeServer, with no severity suffix. A filter built on
                     * the six severity suffixes passes over it.
                     */
                    override val type: String = "fatal_bus_error"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object FirmwareUnrecoverableBootDeviceFailure : Event() {
                    /**
                     * This ComputeServer-only event has a different key from Chassis's
                     * "firmware_update_failed". The two are not variants of one event.
                     */
                    override val type: String = "firmware_unrecoverable_boot_device_failure"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object FlexSystemServerEventCritical : Event() {
                    override val type: String = "flex_system_server_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object FlexSystemServerEventDebug : Event() {
                    override val type: String = "flex_system_server_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object FlexSystemServerEventFatal : Event() {
                    override val type: String = "flex_system_server_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object FlexSystemServerEventInfo : Event() {
                    override val type: String = "flex_system_server_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object FlexSystemServerEventSerious : Event() {
                    override val type: String = "flex_system_server_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object FlexSystemServerEventWarning : Event() {
                    override val type: String = "flex_system_server_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                object FlexSystemSwitchEventCritical : Event() {
                    override val type: String = "flex_system_switch_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.ComputeServer
                }

                /**
                 * The RackOrTowerServer family is split. Info, debug, fatal and critical are
                 * declared here, and warning and serious further down; the sealed class accepts
                 * any order.
                 */
                object RackOrTowerServerEventInfo : Event() {
                    override val type: String = "rack_or_tower_server_event_info"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackOrTowerServerEventDebug : Event() {
                    override val type: String = "rack_or_tower_server_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackOrTowerServerEventFatal : Event() {
                    override val type: String = "rack_or_tower_server_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackOrTowerServerEventCritical : Event() {
                    override val type: String = "rack_or_tower_server_event_critical"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object PowerEventInfo : Event() {
                    /**
                     * The power family for ComputeServer. Its six objects sit between the two
                     * halves of the RackOrTowerServer group, which does not affect lookups.
                     */
                    override val type: String = "power_event_info"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object PowerEventDebug : Event() {
                    override val type: String = "power_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object PowerEventFatal : Event() {
                    override val type: String = "power_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object PowerEventCritical : Event() {
                    override val type: String = "power_event_critical"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object PowerEventSerious : Event() {
                    override val type: String = "power_event_serious"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object PowerEventWarning : Event() {
                    override val type: String = "power_event_warning"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object FlexSystemSwitchEventInfo : Event() {
                    /**
                     * The rest of the FlexSystemSwitch family. Its critical member was declared
                     * earlier, right after the FlexSystemServer group.
                     */
                    override val type: String = "flex_system_switch_event_info"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object FlexSystemSwitchEventDebug : Event() {
                    override val type: String = "flex_system_switch_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object FlexSystemSwitchEventFatal : Event() {
                    override val type: String = "flex_system_switch_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object FlexSystemSwitchEventSerious : Event() {
                    override val type: String = "flex_system_switch_event_serious"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object FlexSystemSwitchEventWarning : Event() {
                    override val type: String = "flex_system_switch_event_warning"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object MemoryEventInfo : Event() {
                    override val type: String = "memory_event_info"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object MemoryEventDebug : Event() {
                    override val type: String = "memory_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object MemoryEventFatal : Event() {
                    override val type: String = "memory_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object MemoryEventCritical : Event() {
                    override val type: String = "memory_event_critical"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object MemoryEventSerious : Event() {
                    override val type: String = "memory_event_serious"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object MemoryEventWarning : Event() {
                    override val type: String = "memory_event_warning"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object ProcessorEventInfo : Event() {
                    override val type: String = "processor_event_info"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object ProcessorEventDebug : Event() {
                    override val type: String = "processor_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object ProcessorEventFatal : Event() {
                    override val type: String = "processor_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object ProcessorEventCritical : Event() {
                    override val type: String = "processor_event_critical"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object ProcessorEventSerious : Event() {
                    override val type: String = "processor_event_serious"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object ProcessorEventWarning : Event() {
                    override val type: String = "processor_event_warning"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object MotherboardFailure : Event() {
                    /**
                     * ComputeServer-only, with no severity suffix. Its key, "motherboard_failure",
                     * appears under no other resource.
                     */
                    override val type: String = "motherboard_failure"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object OfflineAccessState : Event() {
                    /**
                     * This event is separate from the AccessState metric. A caller that wants both
                     * must look up each one by its own key.
                     */
                    override val type: String = "offline_access_state"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object NumericSensorGoingHigh : Event() {
                    /**
                     * This event and NumericSensorGoingLow form a pair that differs only in the
                     * last word. Both exist only on ComputeServer.
                     */
                    override val type: String = "numeric_sensor_going_high"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object NumericSensorGoingLow : Event() {
                    override val type: String = "numeric_sensor_going_low"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RedundancyLost : Event() {
                    /**
                     * Inferred String type, like the entries below. Only ComputeServer lists
                     * "redundancy_lost".
                     */
                    override val type = "redundancy_lost"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object SensorTransitionedToNonRecoverableState : Event() {
                    /**
                     * This key breaks the underscore rule: SensorTransitionedToNonRecoverableState
                     * gives "sensor_transitioned_to_non-recoverable_state", with a hyphen between
                     * "non" and "recoverable". Deriving the key from the object name therefore
                     * yields a string that does not match this one.
                     */
                    override val type = "sensor_transitioned_to_non-recoverable_state"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object SensorTransitionedToCriticalState : Event() {
                    /**
                     * This event is the critical-state sibling of the event above. It uses only
                     * underscores: "sensor_transitioned_to_critical_state".
                     */
                    override val type = "sensor_transitioned_to_critical_state"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object SubsystemHasInsufficientMemory : Event() {
                    /**
                     * A ComputeServer-only key with no severity suffix, in the same group as
                     * RedundancyLost and the sensor events.
                     */
                    override val type = "subsystem_has_insufficient_memory"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackOrTowerServerEventWarning : Event() {
                    /**
                     * The warning and serious members of the RackOrTowerServer family, declared
                     * after the one-off events. With the four above, they complete the six
                     * severities.
                     */
                    override val type = "rack_or_tower_server_event_warning"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackOrTowerServerEventSerious : Event() {
                    override val type = "rack_or_tower_server_event_serious"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object TestEventInfo : Event() {
                    /**
                     * The test family for ComputeServer is declared in the order info, debug,
                     * warning, serious, critical, fatal. The order has no effect.
                     */
                    override val type = "test_event_info"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object TestEventDebug : Event() {
                    override val type = "test_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object TestEventWarning : Event() {
                    override val type = "test_event_warning"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object TestEventSerious : Event() {
                    override val type = "test_event_serious"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object TestEventCritical : Event() {
                    override val type = "test_event_critical"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object TestEventFatal : Event() {
                    override val type = "test_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object UnknownEventInfo : Event() {
                    /**
                     * The unknown family follows the same non-alphabetical order as the test
                     * family above. Each object still carries resource ComputeServer.
                     */
                    override val type = "unknown_event_info"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object UnknownEventDebug : Event() {
                    override val type = "unknown_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object UnknownEventWarning : Event() {
                    override val type = "unknown_event_warning"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object UnknownEventSerious : Event() {
                    override val type = "unknown_event_serious"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object UnknownEventCritical : Event() {
                    override val type = "unknown_event_critical"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object UnknownEventFatal : Event() {
                    override val type = "unknown_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackswitchSwitchEventInfo : Event() {
                    /**
                     * The rackswitch family closes this class. Like every event here, its resource
                     * is the bare ComputeServer.
                     */
                    override val type = "rackswitch_switch_event_info"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackswitchSwitchEventDebug : Event() {
                    override val type = "rackswitch_switch_event_debug"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackswitchSwitchEventWarning : Event() {
                    override val type = "rackswitch_switch_event_warning"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackswitchSwitchEventSerious : Event() {
                    override val type = "rackswitch_switch_event_serious"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackswitchSwitchEventCritical : Event() {
                    override val type = "rackswitch_switch_event_critical"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }

                object RackswitchSwitchEventFatal : Event() {
                    override val type = "rackswitch_switch_event_fatal"
                    override val resource: IExUnoResourceDefRef = ComputeServer
                }
            }

            // This back-link is declared after the nested classes. Kotlin allows members in any
            // order, and it holds the same root object as every other resource's dataCollector.
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
        }

        /**
                 * Contains the resource definition for the Fan resource.
                 */

        object Fan : Resource() {
            /**
             * The simplest resource key, "fan". The type is inferred as String from the literal.
             */
            override val type = "fan"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
            /**
             * No explicit type is given, so this set is inferred as Set<Fan.Metric>. That
             * satisfies the interface's Set<IExUnoMetricDefRef> member because a read-only Set of
             * a subtype is a subtype. Fan has five metrics, including both "uuid" and
             * "device_uuid".
             */
            override val metrics = setOf(
                Metric.DeviceUuid,
                Metric.FirmwareVersion,
                Metric.HealthStatus,
                Metric.Index,
                Metric.Uuid
            )
            /**
             * The bare Event resolves to Fan.Event. The set holds only the 14 shared families,
             * each in six severities, and no event unique to Fan.
             */
            override val events = setOf(          Event.AdapterCardEventCritical,
                Event.AdapterCardEventDebug,
                Event.AdapterCardEventFatal,
                Event.AdapterCardEventInfo,
                Event.AdapterCardEventSerious,
                Event.AdapterCardEventWarning,
                Event.AuditEventCritical,
                Event.AuditEventDebug,
                Event.AuditEventFatal,
                Event.AuditEventInfo,
                Event.AuditEventSerious,
                Event.AuditEventWarning,
                Event.CoolingEventCritical,
                Event.CoolingEventDebug,
                Event.CoolingEventFatal,
                Event.CoolingEventInfo,
                Event.CoolingEventSerious,
                Event.CoolingEventWarning,
                Event.DisksEventCritical,
                Event.DisksEventDebug,
                Event.DisksEventFatal,
                Event.DisksEventInfo,
                Event.DisksEventSerious,
                Event.DisksEventWarning,
                Event.ExpansionBoardEventCritical,
                Event.ExpansionBoardEventDebug,
                Event.ExpansionBoardEventFatal,
                Event.ExpansionBoardEventInfo,
                Event.ExpansionBoardEventSerious,
                Event.ExpansionBoardEventWarning,
                Event.FlexSystemServerEventCritical,
                Event.FlexSystemServerEventDebug,
                Event.FlexSystemServerEventFatal,
                Event.FlexSystemServerEventInfo,
                Event.FlexSystemServerEventSerious,
                Event.FlexSystemServerEventWarning,
                Event.FlexSystemSwitchEventCritical,
                Event.FlexSystemSwitchEventDebug,
                Event.FlexSystemSwitchEventFatal,
                Event.FlexSystemSwitchEventInfo,
                Event.FlexSystemSwitchEventSerious,
                Event.FlexSystemSwitchEventWarning,
                Event.MemoryEventCritical,
                Event.MemoryEventDebug,
                Event.MemoryEventFatal,
                Event.MemoryEventInfo,
                Event.MemoryEventSerious,
                Event.MemoryEventWarning,
                Event.PowerEventCritical,
                Event.PowerEventDebug,
                Event.PowerEventFatal,
                Event.PowerEventInfo,
                Event.PowerEventSerious,
                Event.PowerEventWarning,
                Event.ProcessorEventCritical,
                Event.ProcessorEventDebug,
                Event.ProcessorEventFatal,
                Event.ProcessorEventInfo,
                Event.ProcessorEventSerious,
                Event.ProcessorEventWarning,
                Event.RackOrTowerServerEventCritical,
                Event.RackOrTowerServerEventDebug,
                Event.RackOrTowerServerEventFatal,
                Event.RackOrTowerServerEventInfo,
                Event.RackOrTowerServerEventSerious,
                Event.RackOrTowerServerEventWarning,
                Event.RackswitchSwitchEventCritical,
                Event.RackswitchSwitchEventDebug,
                Event.RackswitchSwitchEventFatal,
                Event.RackswitchSwitchEventInfo,
                Event.RackswitchSwitchEventSerious,
                Event.RackswitchSwitchEventWarning,
                Event.TestEventCritical,
                Event.TestEventDebug,
                Event.TestEventFatal,
                Event.TestEventInfo,
                Event.TestEventSerious,
                Event.TestEventWarning,
                Event.UnknownEventCritical,
                Event.UnknownEventDebug,
                Event.UnknownEventFatal,
                Event.UnknownEventInfo,
                Event.UnknownEventSerious,
                Event.UnknownEventWarning
            )
            /**
                         * The class that all metrics for the [Resource] should implement.
                         */

            sealed class Metric : IExUnoMetricDefRef {
                // Inferring the type from Resource.Fan gives the property the narrower type of the
                // Fan object. It still satisfies IExUnoResourceDefRef.
                object DeviceUuid : Metric() {
                    override val type = "device_uuid"
                    override val resource = Resource.Fan
                }

                object FirmwareVersion : Metric() {
                    /**
                     * "firmware_version" is shared with FlexSwitch and PowerModule. ComputeServer
                     * instead uses several named keys, such as "xcc_firmware_version".
                     */
                    override val type = "firmware_version"
                    override val resource = Resource.Fan
                }

                object HealthStatus : Metric() {
                    /**
                     * Same key as ComputeServer and PowerModule health, "health_status", but bound
                     * to Fan.
                     */
                    override val type = "health_status"
                    override val resource = Resource.Fan
                }

                object Index : Metric() {
                    /**
                     * "index" is also defined on PowerModule and Processor. What it counts from is
                     * not defined here.
                     */
                    override val type = "index"
                    override val resource = Resource.Fan
                }

                object Uuid : Metric() {
                    /**
                     * Fan keeps "uuid" and "device_uuid" as two separate metrics, as FlexSwitch
                     * does. They are distinct keys and distinct objects.
                     */
                    override val type = "uuid"
                    override val resource = Resource.Fan
                }
            }

            /**
                         * The class that all events in the [Resource] should implement.
                         */

            sealed class Event : IExUnoEventDefRef {
                /**
                 * Fan events follow the same families and keys as the other resources. Only the
                 * resource value, Resource.Fan, sets them apart.
                 */
                object AdapterCardEventCritical : Event() {
                    override val type = "adapter_card_event_critical"
                    override val resource = Resource.Fan
                }

                object AdapterCardEventDebug : Event() {
                    override val type = "adapter_card_event_debug"
                    override val resource = Resource.Fan
                }

                object AdapterCardEventFatal : Event() {
                    override val type = "adapter_card_event_fatal"
                    override val resource = Resource.Fan
                }

                object AdapterCardEventInfo : Event() {
                    override val type = "adapter_card_event_info"
                    override val resource = Resource.Fan
                }

                object AdapterCardEventSerious : Event() {
                    override val type = "adapter_card_event_serious"
                    override val resource = Resource.Fan
                }

                object AdapterCardEventWarning : Event() {
                    override val type = "adapter_card_event_warning"
                    override val resource = Resource.Fan
                }

                object AuditEventCritical : Event() {
                    override val type = "audit_event_critical"
                    override val resource = Resource.Fan
                }

                object AuditEventDebug : Event() {
                    override val type = "audit_event_debug"
                    override val resource = Resource.Fan
                }

                object AuditEventFatal : Event() {
                    override val type = "audit_event_fatal"
                    override val resource = Resource.Fan
                }

                object AuditEventInfo : Event() {
                    override val type = "audit_event_info"
                    override val resource = Resource.Fan
                }

                object AuditEventSerious : Event() {
                    override val type = "audit_event_serious"
                    override val resource = Resource.Fan
                }

                object AuditEventWarning : Event() {
                    override val type = "audit_event_warning"
                    override val resource = Resource.Fan
                }

                object CoolingEventCritical : Event() {
                    override val type = "cooling_event_critical"
                    override val resource = Resource.Fan
                }

                object CoolingEventDebug : Event() {
                    override val type = "cooling_event_debug"
                    override val resource = Resource.Fan
                }

                /**
                 * This member of the sealed class supplies resource = Fan to every Fan event. The
                 * objects below that set only type inherit it, while those that override it assign
                 * the same singleton.
                 */
                override val resource: IExUnoResourceDefRef = Fan
                /**
                 * Declares only the type. The resource comes from the Event base class, so
                 * Fan.Event.CoolingEventFatal.resource is Fan.
                 */
                object CoolingEventFatal : Event() {
                    override val type = "cooling_event_fatal"
                }
                /**
                 * Like the objects around it, this one relies on the inherited resource. The
                 * objects from CoolingEventFatal to FlexSystemSwitchEventDebug are grouped by
                 * severity, not by family.
                 */
                object DisksEventFatal : Event() {
                    override val type = "disks_event_fatal"
                }
                object ExpansionBoardEventFatal : Event() {
                    override val type = "expansion_board_event_fatal"
                }
                object FlexSystemServerEventFatal : Event() {
                    override val type = "flex_system_server_event_fatal"
                }
                object FlexSystemSwitchEventFatal : Event() {
                    override val type = "flex_system_switch_event_fatal"
                }
                object MemoryEventFatal : Event() {
                    override val type = "memory_event_fatal"
                }
                object CoolingEventSerious : Event() {
                    override val type = "cooling_event_serious"
                }
                object DisksEventSerious : Event() {
                    override val type = "disks_event_serious"
                }
                object ExpansionBoardEventSerious : Event() {
                    override val type = "expansion_board_event_serious"
                }
                object FlexSystemServerEventSerious : Event() {
                    override val type = "flex_system_server_event_serious"
                }
                object FlexSystemSwitchEventSerious : Event() {
                    override val type = "flex_system_switch_event_serious"
                }
                /**
                 * The critical members of several families, grouped together. Cooling's critical
                 * event was declared earlier, with an explicit resource.
                 */
                object DisksEventCritical : Event() {
                    override val type = "disks_event_critical"
                }
                object ExpansionBoardEventCritical : Event() {
                    override val type = "expansion_board_event_critical"
                }
                object FlexSystemServerEventCritical : Event() {
                    override val type = "flex_system_server_event_critical"
                }
                object FlexSystemSwitchEventCritical : Event() {
                    override val type = "flex_system_switch_event_critical"
                }
                object MemoryEventCritical : Event() {
                    override val type = "memory_event_critical"
                }
                /**
                 * The warning group. It holds the cooling, disks, expansion board and two
                 * FlexSystem families.
                 */
                object CoolingEventWarning : Event() {
                    override val type = "cooling_event_warning"
                }
                object DisksEventWarning : Event() {
                    override val type = "disks_event_warning"
                }
                object ExpansionBoardEventWarning : Event() {
                    override val type = "expansion_board_event_warning"
                }
                object FlexSystemServerEventWarning : Event() {
                    override val type = "flex_system_server_event_warning"
                }
                object FlexSystemSwitchEventWarning : Event() {
                    override val type = "flex_system_switch_event_warning"
                }
                /**
                 * The info group, again with type only. Memory's info event follows later, with
                 * its own explicit resource override.
                 */
                object CoolingEventInfo : Event() {
                    override val type = "cooling_event_info"
                }
                object DisksEventInfo : Event() {
                    override val type = "disks_event_info"
                }
                object ExpansionBoardEventInfo : Event() {
                    override val type = "expansion_board_event_info"
                }
                object FlexSystemServerEventInfo : Event() {
                    override val type = "flex_system_server_event_info"
                }
                object FlexSystemSwitchEventInfo : Event() {
                    override val type = "flex_system_switch_event_info"
                }
                /**
                 * The debug group begins with memory. Like the others in this run, it inherits
                 * resource Fan from the base class.
                 */
                object MemoryEventDebug : Event() {
                    override val type = "memory_event_debug"
                }
                object DisksEventDebug : Event() {
                    override val type = "disks_event_debug"
                }
                object ExpansionBoardEventDebug : Event() {
                    override val type = "expansion_board_event_debug"
                }
                object FlexSystemServerEventDebug : Event() {
                    override val type = "flex_system_server_event_debug"
                }
                object FlexSystemSwitchEventDebug : Event() {
                    override val type = "flex_system_switch_event_debug"
                }
                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: memory_event_info
                                 */

                object MemoryEventInfo : Event() {
                    /**
                     * From here on, each object overrides resource again with Resource.Fan. That
                     * is the same value the base class already supplies.
                     */
                    override val type = "memory_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: memory_event_serious
                                 */

                object MemoryEventSerious : Event() {
                    override val type = "memory_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: memory_event_warning
                                 */

                object MemoryEventWarning : Event() {
                    override val type = "memory_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: power_event_critical
                                 */

                object PowerEventCritical : Event() {
                    /**
                     * The power family for Fan. The PowerModule resource defines no events, so
                     * power events can be reached through Fan but not through PowerModule.
                     */
                    override val type = "power_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: power_event_debug
                                 */

                object PowerEventDebug : Event() {
                    override val type = "power_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: power_event_fatal
                                 */

                object PowerEventFatal : Event() {
                    override val type = "power_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: power_event_info
                                 */

                object PowerEventInfo : Event() {
                    override val type = "power_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: power_event_serious
                                 */

                object PowerEventSerious : Event() {
                    override val type = "power_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: power_event_warning
                                 */

                object PowerEventWarning : Event() {
                    override val type = "power_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: processor_event_critical
                                 */

                object ProcessorEventCritical : Event() {
                    /**
                     * The processor family repeated for Fan, with resource Fan. A processor event
                     * therefore does not imply a Processor resource.
                     */
                    override val type = "processor_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: processor_event_debug
                                 */

                object ProcessorEventDebug : Event() {
                    override val type = "processor_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: processor_event_fatal
                                 */

                object ProcessorEventFatal : Event() {
                    override val type = "processor_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: processor_event_info
                                 */

                object ProcessorEventInfo : Event() {
                    override val type = "processor_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: processor_event_serious
                                 */

                object ProcessorEventSerious : Event() {
                    override val type = "processor_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: processor_event_warning
                                 */

                object ProcessorEventWarning : Event() {
                    override val type = "processor_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: rack_or_tower_server_event_critical
                                 */

                object RackOrTowerServerEventCritical : Event() {
                    override val type = "rack_or_tower_server_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: rack_or_tower_server_event_debug
                                 */

                object RackOrTowerServerEventDebug : Event() {
                    override val type = "rack_or_tower_server_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: rack_or_tower_server_event_fatal
                                 */

                object RackOrTowerServerEventFatal : Event() {
                    override val type = "rack_or_tower_server_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: rack_or_tower_server_event_info
                                 */

                object RackOrTowerServerEventInfo : Event() {
                    override val type = "rack_or_tower_server_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: rack_or_tower_server_event_serious
                                 */

                object RackOrTowerServerEventSerious : Event() {
                    override val type = "rack_or_tower_server_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: rack_or_tower_server_event_warning
                                 */

                object RackOrTowerServerEventWarning : Event() {
                    override val type = "rack_or_tower_server_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: rackswitch_switch_event_critical
                                 */

                object RackswitchSwitchEventCritical : Event() {
                    override val type = "rackswitch_switch_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: rackswitch_switch_event_debug
                                 */

                object RackswitchSwitchEventDebug : Event() {
                    override val type = "rackswitch_switch_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: rackswitch_switch_event_fatal
                                 */

                object RackswitchSwitchEventFatal : Event() {
                    override val type = "rackswitch_switch_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: rackswitch_switch_event_info
                                 */

                object RackswitchSwitchEventInfo : Event() {
                    override val type = "rackswitch_switch_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: rackswitch_switch_event_serious
                                 */

                object RackswitchSwitchEventSerious : Event() {
                    override val type = "rackswitch_switch_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: rackswitch_switch_event_warning
                                 */

                object RackswitchSwitchEventWarning : Event() {
                    override val type = "rackswitch_switch_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: test_event_critical
                                 */

                object TestEventCritical : Event() {
                    /**
                     * The test family for Fan, declared in alphabetical severity order, unlike
                     * ComputeServer's test family.
                     */
                    override val type = "test_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: test_event_debug
                                 */

                object TestEventDebug : Event() {
                    override val type = "test_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: test_event_fatal
                                 */

                object TestEventFatal : Event() {
                    override val type = "test_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                /**
                                 * Contains the event definition for the Fan resource.
                                 *
                                 * Identifier: test_event_info
                                 */

                object TestEventInfo : Event() {
                    override val type = "test_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.Fan
                }

                object TestEventSerious : Event() {
                    /**
                     * This uses the bare Fan, which resolves to Resource.Fan inside this object.
                     * The value matches the inherited default.
                     */
                    override val resource: IExUnoResourceDefRef = Fan
                    override val type = "test_event_serious"
                }

                object TestEventWarning : Event() {
                    override val resource: IExUnoResourceDefRef = Fan
                    override val type = "test_event_warning"
                }

                object UnknownEventCritical : Event() {
                    override val resource: IExUnoResourceDefRef = Fan
                    override val type = "unknown_event_critical"
                }

                object UnknownEventDebug : Event() {
                    override val resource: IExUnoResourceDefRef = Fan
                    override val type = "unknown_event_debug"
                }

                object UnknownEventFatal : Event() {
                    override val resource: IExUnoResourceDefRef = Fan
                    override val type = "unknown_event_fatal"
                }

                object UnknownEventInfo : Event() {
                    override val resource: IExUnoResourceDefRef = Fan
                    override val type = "unknown_event_info"
                }

                object UnknownEventSerious : Event() {
                    override val resource: IExUnoResourceDefRef = Fan
                    override val type = "unknown_event_serious"
                }

                object UnknownEventWarning : Event() {
                    override val resource: IExUnoResourceDefRef = Fan
                    override val type = "unknown_event_warning"
                }
            }
        }

        object FlexSwitch : Resource() {
            /**
             * The two words of FlexSwitch give "flex_switch". The type is inferred as String.
             */
            override val type = "flex_switch"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
            /**
             * The explicit type argument setOf<Metric> limits the entries to FlexSwitch.Metric.
             * The trailing comma after the last entry is allowed. Ten metrics are listed,
             * including "device_name", "description" and both uuid keys.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(FlexSwitch.Metric.AccessState,
                FlexSwitch.Metric.Description,
                FlexSwitch.Metric.DeviceName,
                FlexSwitch.Metric.DeviceUuid,
                FlexSwitch.Metric.FirmwareVersion,
                FlexSwitch.Metric.HealthState,
                FlexSwitch.Metric.Model,
                FlexSwitch.Metric.SerialNumber,
                FlexSwitch.Metric.Type,
                FlexSwitch.Metric.Uuid,
            )
            /**
             * setOf<Event> limits the entries to FlexSwitch.Event, each written with the
             * FlexSwitch qualifier. The families are the same 14 used by Fan, each in six
             * severities.
             */
            override val events: Set<IExUnoEventDefRef> = setOf<Event>(FlexSwitch.Event.AdapterCardEventCritical,
                FlexSwitch.Event.AdapterCardEventDebug,
                FlexSwitch.Event.AdapterCardEventFatal,
                FlexSwitch.Event.AdapterCardEventInfo,
                FlexSwitch.Event.AdapterCardEventSerious,
                FlexSwitch.Event.AdapterCardEventWarning,
                FlexSwitch.Event.AuditEventCritical,
                FlexSwitch.Event.AuditEventDebug,
                FlexSwitch.Event.AuditEventFatal,
                FlexSwitch.Event.AuditEventInfo,
                FlexSwitch.Event.AuditEventSerious,
                FlexSwitch.Event.AuditEventWarning,
                FlexSwitch.Event.CoolingEventCritical,
                FlexSwitch.Event.CoolingEventDebug,
                FlexSwitch.Event.CoolingEventFatal,
                FlexSwitch.Event.CoolingEventInfo,
                FlexSwitch.Event.CoolingEventSerious,
                FlexSwitch.Event.CoolingEventWarning,
                FlexSwitch.Event.DisksEventCritical,
                FlexSwitch.Event.DisksEventDebug,
                FlexSwitch.Event.DisksEventFatal,
                FlexSwitch.Event.DisksEventInfo,
                FlexSwitch.Event.DisksEventSerious,
                FlexSwitch.Event.DisksEventWarning,
                FlexSwitch.Event.ExpansionBoardEventCritical,
                FlexSwitch.Event.ExpansionBoardEventDebug,
                FlexSwitch.Event.ExpansionBoardEventFatal,
                FlexSwitch.Event.ExpansionBoardEventInfo,
                FlexSwitch.Event.ExpansionBoardEventSerious,
                FlexSwitch.Event.ExpansionBoardEventWarning,
                FlexSwitch.Event.FlexSystemServerEventCritical,
                FlexSwitch.Event.FlexSystemServerEventDebug,
                FlexSwitch.Event.FlexSystemServerEventFatal,
                FlexSwitch.Event.FlexSystemServerEventInfo,
                FlexSwitch.Event.FlexSystemServerEventSerious,
                FlexSwitch.Event.FlexSystemServerEventWarning,
                FlexSwitch.Event.FlexSystemSwitchEventCritical,
                FlexSwitch.Event.FlexSystemSwitchEventDebug,
                FlexSwitch.Event.FlexSystemSwitchEventFatal,
                FlexSwitch.Event.FlexSystemSwitchEventInfo,
                FlexSwitch.Event.FlexSystemSwitchEventSerious,
                FlexSwitch.Event.FlexSystemSwitchEventWarning,
                FlexSwitch.Event.MemoryEventCritical,
                FlexSwitch.Event.MemoryEventDebug,
                FlexSwitch.Event.MemoryEventFatal,
                FlexSwitch.Event.MemoryEventInfo,
                FlexSwitch.Event.MemoryEventSerious,
                FlexSwitch.Event.MemoryEventWarning,
                FlexSwitch.Event.PowerEventCritical,
                FlexSwitch.Event.PowerEventDebug,
                FlexSwitch.Event.PowerEventFatal,
                FlexSwitch.Event.PowerEventInfo,
                FlexSwitch.Event.PowerEventSerious,
                FlexSwitch.Event.PowerEventWarning,
                FlexSwitch.Event.ProcessorEventCritical,
                FlexSwitch.Event.ProcessorEventDebug,
                FlexSwitch.Event.ProcessorEventFatal,
                FlexSwitch.Event.ProcessorEventInfo,
                FlexSwitch.Event.ProcessorEventSerious,
                FlexSwitch.Event.ProcessorEventWarning,
                FlexSwitch.Event.RackOrTowerServerEventCritical,
                FlexSwitch.Event.RackOrTowerServerEventDebug,
                FlexSwitch.Event.RackOrTowerServerEventFatal,
                FlexSwitch.Event.RackOrTowerServerEventInfo,
                FlexSwitch.Event.RackOrTowerServerEventSerious,
                FlexSwitch.Event.RackOrTowerServerEventWarning,
                FlexSwitch.Event.RackswitchSwitchEventCritical,
                FlexSwitch.Event.RackswitchSwitchEventDebug,
                FlexSwitch.Event.RackswitchSwitchEventFatal,
                FlexSwitch.Event.RackswitchSwitchEventInfo,
                FlexSwitch.Event.RackswitchSwitchEventSerious,
                FlexSwitch.Event.RackswitchSwitchEventWarning,
                FlexSwitch.Event.TestEventCritical,
                FlexSwitch.Event.TestEventDebug,
                FlexSwitch.Event.TestEventFatal,
                FlexSwitch.Event.TestEventInfo,
                FlexSwitch.Event.TestEventSerious,
                FlexSwitch.Event.TestEventWarning,
                FlexSwitch.Event.UnknownEventCritical,
                FlexSwitch.Event.UnknownEventDebug,
                FlexSwitch.Event.UnknownEventFatal,
                FlexSwitch.Event.UnknownEventInfo,
                FlexSwitch.Event.UnknownEventSerious,
                FlexSwitch.Event.UnknownEventWarning,
            )
            /**
             * Here each metric declares resource before type; the order does not matter, since
             * both are constants. Every object in this class names FlexSwitch.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object AccessState : Metric() {
                    /**
                     * Same key as ComputeServer's access state metric, "access_state", but bound
                     * to FlexSwitch.
                     */
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    override val type = "access_state"
                }

                object Description : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    /**
                     * "description" is shared with PowerModule. No other resource defines it.
                     */
                    override val type = "description"
                }

                object DeviceName : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    /**
                     * Only FlexSwitch uses "device_name". Compare Chassis's "display_name".
                     */
                    override val type = "device_name"
                }

                object DeviceUuid : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    override val type = "device_uuid"
                }

                object FirmwareVersion : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    /**
                     * One of three "firmware_version" keys, with Fan and PowerModule.
                     */
                    override val type = "firmware_version"
                }

                object HealthState : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    /**
                     * FlexSwitch is the only resource whose health key is "health_state". The
                     * others use "health_status" or "system_health_state".
                     */
                    override val type = "health_state"
                }

                object Model : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    override val type = "model"
                }

                object SerialNumber : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    override val type = "serial_number"
                }

                object Type : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    /**
                     * The metric key "type" is shared with ComputeServer.
                     * FlexSwitch.Metric.Type.type evaluates to "type", which is not the resource
                     * key "flex_switch".
                     */
                    override val type = "type"
                }

                object Uuid : Metric() {
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                    /**
                     * FlexSwitch carries both "uuid" and "device_uuid", as Fan does.
                     */
                    override val type = "uuid"
                }
            }

            // Event definitions reported for the FlexSwitch resource, one per category and severity.

            sealed class Event : IExUnoEventDefRef {
                /**
                 * The extra spaces before the colon are alignment only; they have no effect on the
                 * supertype.
                 */
                object AdapterCardEventCritical     : Event() {
                    override val type = "adapter_card_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object AdapterCardEventDebug        : Event() {
                    override val type = "adapter_card_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object AdapterCardEventFatal        : Event() {
                    override val type = "adapter_card_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object AdapterCardEventInfo         : Event() {
                    override val type = "adapter_card_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object AdapterCardEventSerious      : Event() {
                    override val type = "adapter_card_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object AdapterCardEventWarning      : Event() {
                    override val type = "adapter_card_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object AuditEventCritical           : Event() {
                    override val type = "audit_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object AuditEventDebug              : Event() {
                    override val type = "audit_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object AuditEventFatal              : Event() {
                    override val type = "audit_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object AuditEventInfo               : Event() {
                    override val type = "audit_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object AuditEventSerious            : Event() {
                    override val type = "audit_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object AuditEventWarning            : Event() {
                    override val type = "audit_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object CoolingEventCritical         : Event() {
                    override val type = "cooling_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object CoolingEventDebug            : Event() {
                    override val type = "cooling_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object CoolingEventFatal            : Event() {
                    override val type = "cooling_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object CoolingEventInfo             : Event() {
                    override val type = "cooling_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object CoolingEventSerious          : Event() {
                    override val type = "cooling_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object CoolingEventWarning          : Event() {
                    override val type = "cooling_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object DisksEventCritical           : Event() {
                    override val type = "disks_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object DisksEventDebug              : Event() {
                    override val type = "disks_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object DisksEventFatal              : Event() {
                    override val type = "disks_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object DisksEventInfo               : Event() {
                    override val type = "disks_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object DisksEventSerious            : Event() {
                    override val type = "disks_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object DisksEventWarning            : Event() {
                    override val type = "disks_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object ExpansionBoardEventCritical  : Event() {
                    override val type = "expansion_board_event_critical"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object ExpansionBoardEventDebug     : Event() {
                    override val type = "expansion_board_event_debug"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object ExpansionBoardEventFatal     : Event() {
                    override val type = "expansion_board_event_fatal"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object ExpansionBoardEventInfo      : Event() {
                    override val type = "expansion_board_event_info"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object ExpansionBoardEventSerious   : Event() {
                    override val type = "expansion_board_event_serious"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object ExpansionBoardEventWarning   : Event() {
                    override val type = "expansion_board_event_warning"
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object FlexSystemServerEventCritical : Event() {
                    override val type = "flex_system_server_event_critical"
                    /**
                     * This entry writes Resource.FlexSwitch, and the entries after it write the
                     * bare FlexSwitch. Both reach the same object.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.FlexSwitch
                }

                object FlexSystemServerEventDebug : Event() {
                    override val type = "flex_system_server_event_debug"
                    /**
                     * From here on the bare FlexSwitch is used. Inside this object's scope it
                     * resolves to Resource.FlexSwitch.
                     */
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemServerEventFatal : Event() {
                    override val type = "flex_system_server_event_fatal"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemServerEventInfo : Event() {
                    override val type = "flex_system_server_event_info"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemServerEventSerious : Event() {
                    override val type = "flex_system_server_event_serious"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemServerEventWarning : Event() {
                    override val type = "flex_system_server_event_warning"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemSwitchEventCritical : Event() {
                    override val type = "flex_system_switch_event_critical"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemSwitchEventDebug : Event() {
                    override val type = "flex_system_switch_event_debug"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemSwitchEventFatal : Event() {
                    override val type = "flex_system_switch_event_fatal"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemSwitchEventInfo : Event() {
                    override val type = "flex_system_switch_event_info"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemSwitchEventSerious : Event() {
                    override val type = "flex_system_switch_event_serious"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object FlexSystemSwitchEventWarning : Event() {
                    override val type = "flex_system_switch_event_warning"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object MemoryEventCritical : Event() {
                    override val type = "memory_event_critical"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object MemoryEventDebug : Event() {
                    override val type = "memory_event_debug"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object MemoryEventFatal : Event() {
                    override val type = "memory_event_fatal"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object MemoryEventInfo : Event() {
                    override val type = "memory_event_info"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object MemoryEventSerious : Event() {
                    override val type = "memory_event_serious"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object MemoryEventWarning : Event() {
                    override val type = "memory_event_warning"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object PowerEventCritical : Event() {
                    override val type = "power_event_critical"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object PowerEventDebug : Event() {
                    override val type = "power_event_debug"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object PowerEventFatal : Event() {
                    override val type = "power_event_fatal"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object PowerEventInfo : Event() {
                    override val type = "power_event_info"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object PowerEventSerious : Event() {
                    override val type = "power_event_serious"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object PowerEventWarning : Event() {
                    override val type = "power_event_warning"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object ProcessorEventCritical : Event() {
                    override val type = "processor_event_critical"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object ProcessorEventDebug : Event() {
                    override val type = "processor_event_debug"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object ProcessorEventFatal : Event() {
                    override val type = "processor_event_fatal"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object ProcessorEventInfo : Event() {
                    override val type = "processor_event_info"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object ProcessorEventSerious : Event() {
                    override val type = "processor_event_serious"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object ProcessorEventWarning : Event() {
                    override val type = "processor_event_warning"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object RackOrTowerServerEventCritical : Event() {
                    override val type = "rack_or_tower_server_event_critical"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object RackOrTowerServerEventDebug : Event() {
                    override val type = "rack_or_tower_server_event_debug"
                    override val resource: IExUnoResourceDefRef = FlexSwitch
                }

                object RackOrTowerServerEventFatal: Event() {
                    override val type: String = "rack_or_tower_server_event_fatal"
                    /**
                     * The fully qualified BmExunoLenovocompute.Resource.FlexSwitch is a third
                     * spelling of the same singleton. The type is also written out explicitly as
                     * String.
                     */
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object RackOrTowerServerEventInfo: Event() {
                    override val type: String = "rack_or_tower_server_event_info"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object RackOrTowerServerEventSerious: Event() {
                    override val type: String = "rack_or_tower_server_event_serious"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object RackOrTowerServerEventWarning: Event() {
                    override val type: String = "rack_or_tower_server_event_warning"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object RackswitchSwitchEventCritical: Event() {
                    override val type: String = "rackswitch_switch_event_critical"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object RackswitchSwitchEventDebug: Event() {
                    override val type: String = "rackswitch_switch_event_debug"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object RackswitchSwitchEventFatal: Event() {
                    override val type: String = "rackswitch_switch_event_fatal"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object RackswitchSwitchEventInfo: Event() {
                    override val type: String = "rackswitch_switch_event_info"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object RackswitchSwitchEventSerious: Event() {
                    override val type: String = "rackswitch_switch_event_serious"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object RackswitchSwitchEventWarning: Event() {
                    override val type: String = "rackswitch_switch_event_warning"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object TestEventCritical: Event() {
                    override val type: String = "test_event_critical"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object TestEventDebug: Event() {
                    override val type: String = "test_event_debug"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object TestEventFatal: Event() {
                    override val type: String = "test_event_fatal"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object TestEventInfo: Event() {
                    override val type: String = "test_event_info"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object TestEventSerious: Event() {
                    override val type: String = "test_event_serious"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object TestEventWarning: Event() {
                    override val type: String = "test_event_warning"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object UnknownEventCritical: Event() {
                    override val type: String = "unknown_event_critical"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object UnknownEventDebug: Event() {
                    override val type: String = "unknown_event_debug"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object UnknownEventFatal: Event() {
                    override val type: String = "unknown_event_fatal"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object UnknownEventInfo: Event() {
                    override val type: String = "unknown_event_info"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object UnknownEventSerious: Event() {
                    override val type: String = "unknown_event_serious"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }

                object UnknownEventWarning: Event() {
                    override val type: String = "unknown_event_warning"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.FlexSwitch
                }
            }
        }

        // Nested Metric comes first here, before type and the sets. Member order inside the object
        // body does not change which values are assigned.
        object PowerModule: Resource() {
            /**
             * Five PowerModule metrics. Three of their keys, "description", "firmware_version" and
             * "index", are shared with other resources.
             */
            sealed class Metric: IExUnoMetricDefRef {
                object Description: Metric() {
                    override val type: String = "description"
                    /**
                     * The fully qualified resource path reaches the same PowerModule singleton
                     * that the bare name would.
                     */
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.PowerModule
                }

                object DeviceUuid: Metric() {
                    override val type: String = "device_uuid"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.PowerModule
                }

                object FirmwareVersion: Metric() {
                    override val type: String = "firmware_version"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.PowerModule
                }

                object HealthStatus: Metric() {
                    override val type: String = "health_status"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.PowerModule
                }

                object Index: Metric() {
                    override val type: String = "index"
                    /**
                     * "index" is shared with Fan and Processor. Only the resource tells the three
                     * apart.
                     */
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.PowerModule
                }
            }

            /**
             * "power_module" comes from the two capitalised words of the object name.
             */
            override val type: String = "power_module"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
            /**
             * The spaces inside the parentheses are layout only. The bare Metric resolves to
             * PowerModule.Metric, and the five entries follow the declaration order above.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf( Metric.Description, Metric.DeviceUuid, Metric.FirmwareVersion, Metric.HealthStatus, Metric.Index )
            /**
             * An empty setOf() gives a set with zero entries. PowerModule has no nested Event
             * class, so there is nothing to list.
             */
            override val events: Set<IExUnoEventDefRef> = setOf( )
        }

        /**
             * Generated from the 'processor' ExUnoResource
             */

        object Processor : Resource() {
            /**
             * "processor" is a one-word key. Processor-family events defined under other resources
             * carry their own resource, not this one.
             */
            override val type: String = "processor"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
            /**
             * Written with full paths, these resolve to the same Processor.Metric objects as the
             * bare Metric would.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                BmExunoLenovocompute.Resource.Processor.Metric.Cores,
                BmExunoLenovocompute.Resource.Processor.Metric.DeviceUuid,
                BmExunoLenovocompute.Resource.Processor.Metric.Family,
                BmExunoLenovocompute.Resource.Processor.Metric.Index,
                BmExunoLenovocompute.Resource.Processor.Metric.Speed
                )
            /**
             * Empty, like PowerModule's events. Processor declares no Event class, so processor
             * events can be reached only through the four resources that define that family.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                )
            /**
             * Five metrics, each bound to Processor through the fully qualified path.
             */
            sealed class Metric : IExUnoMetricDefRef {
                /**
                         * Generated from the 'cores' ExUnoMetric for the 'processor' ExUnoResource
                         */

                object Cores : Metric() {
                    override val type: String = "cores"
                    /**
                     * "cores" is defined only for Processor. No unit or range is given here.
                     */
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.Processor
                }

                /**
                         * Generated from the 'device_uuid' ExUnoMetric for the 'processor' ExUnoResource
                         */

                object DeviceUuid : Metric() {
                    override val type: String = "device_uuid"
                    /**
                     * This is the last of the six "device_uuid" objects. Each resource has its
                     * own, differing only in resource.
                     */
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.Processor
                }

                /**
                         * Generated from the 'family' ExUnoMetric for the 'processor' ExUnoResource
                         */

                object Family : Metric() {
                    /**
                     * "family" exists only on Processor. No value set for it is defined in this
                     * code.
                     */
                    override val type: String = "family"
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.Processor
                }

                /**
                         * Generated from the 'index' ExUnoMetric for the 'processor' ExUnoResource
                         */

                object Index : Metric() {
                    override val type: String = "index"
                    /**
                     * Shares the key "index" with Fan and PowerModule, bound here to Processor.
                     */
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.Processor
                }

                /**
                         * Generated from the 'speed' ExUnoMetric for the 'processor' ExUnoResource
                         */

                object Speed : Metric() {
                    override val type: String = "speed"
                    /**
                     * "speed" has no unit attached in this definition. Consumers must learn the
                     * unit elsewhere.
                     */
                    override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.Processor
                }
            }
        }
    }

    /**
     * The collector's key is the dotted, lowercase form of its object name,
     * "bm.exuno.lenovocompute". This sets it apart from the snake_case resource, metric and event
     * keys.
     */
    override val type: String = "bm.exuno.lenovocompute"
    /**
       * IExUnoConnectionInfoParameters of this ExUnoDataCollector
       */

    sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {
        /**
             * Generated from the 'host' IExUnoConnectionInfoParameter
             */

        object Host : ConnectionInfoParameter() {
            /**
             * Connection parameters are keyed by name, not type. "host" is the key under which the
             * host value must be supplied.
             */
            override val name: String = "host"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
        }

        /**
             * Generated from the 'password' IExUnoConnectionInfoParameter
             */

        object Password : ConnectionInfoParameter() {
            /**
             * Only the parameter name "password" lives here. No value or default is stored in this
             * object.
             */
            override val name: String = "password"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
        }

        /**
             * Generated from the 'port' IExUnoConnectionInfoParameter
             */

        object Port : ConnectionInfoParameter() {
            /**
             * "port" is held as a name only. Its range and default are not defined here.
             */
            override val name: String = "port"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
        }

        /**
             * Generated from the 'request_timeout' IExUnoConnectionInfoParameter
             */

        object RequestTimeout : ConnectionInfoParameter() {
            /**
             * RequestTimeout becomes "request_timeout", following the same underscore rule as the
             * type keys. The unit of the value is not stated.
             */
            override val name: String = "request_timeout"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
        }

        /**
             * Generated from the 'ssl_config' IExUnoConnectionInfoParameter
             */

        object SslConfig : ConnectionInfoParameter() {
            /**
             * "ssl_config" names the parameter. The shape of the value it expects is not defined
             * in this code.
             */
            override val name: String = "ssl_config"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
        }

        /**
             * Generated from the 'username' IExUnoConnectionInfoParameter
             */

        object Username : ConnectionInfoParameter() {
            /**
             * "username" is the last of the six parameters. Like the others, it links back to the
             * root through dataCollector.
             */
            override val name: String = "username"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
        }
    }

    /**
       * ExUnoErrors of this ExUnoDataCollector
       */

    sealed class Error private constructor() : IExUnoErrorDefRef {
    }
}
