/*
 * Declares a fixed catalog of identifiers for one data collector: a singleton that implements the
 * collector definition interface and publishes three sets, one of resource definitions, one of
 * connection parameter definitions and one of error definitions. Each resource is a nested object
 * holding its own snake_case type string, a reference back to the singleton, and metrics and
 * events sets built from its own sealed Metric and Event hierarchies. Each metric and event object
 * in turn points back at its resource, so a caller can walk down from the collector to any
 * definition and climb back up through the resource and dataCollector references. No method does
 * work here: all behaviour is property initialisation, which for a Kotlin object runs the first
 * time that object is touched. The sets are written out by hand, so a new nested object is only
 * published once it is also added to the matching set.
 */
package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * Data collector definition for Dell EMC Unity: its resource types,
 * connection parameters and errors.
 */
object DellemcUnity : IExUnoDataCollectorDefRef {
    /**
     * Collector identifier that each resource, connection parameter and error below reaches
     * through its dataCollector property. Changing this string changes the key that ties all of
     * them to this collector, while their own type and name strings stay as they are.
     */
    override val type: String = "dellemc_unity"
    /**
     * Nine resource objects in alphabetical order of object name. setOf keeps insertion order when
     * iterated and drops duplicates by equality; these objects keep identity equality, so listing
     * one twice would not grow the set. Reading a resource here runs that resource's own property
     * initialisers, including its metrics and events sets, the first time it is touched.
     */
    override val resources: Set<IExUnoResourceDefRef> = setOf(
            Resource.Enclosure,
            Resource.FileSystem,
            Resource.Lun,
            Resource.PhysicalDisk,
            Resource.Pool,
            Resource.System,
            Resource.VirtualDisk,
            Resource.VvolBlock,
            Resource.VvolFile
        )
    /**
     * Sixteen parameter definitions, one for each object in ConnectionInfoParameter below, again
     * alphabetical by object name. Each entry carries only a name and the owning collector, so the
     * values a user enters for these parameters are not part of the definitions.
     */
    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
            ConnectionInfoParameter.CollectEvents,
            ConnectionInfoParameter.CollectMetricsSince,
            ConnectionInfoParameter.EnableFips140,
            ConnectionInfoParameter.Fips140KeyStorePassword,
            ConnectionInfoParameter.Fips140KeyStorePath,
            ConnectionInfoParameter.Fips140TrustStorePassword,
            ConnectionInfoParameter.Fips140TrustStorePath,
            ConnectionInfoParameter.Host,
            ConnectionInfoParameter.MaxConcurrentRequests,
            ConnectionInfoParameter.MinimumEventSeverity,
            ConnectionInfoParameter.Password,
            ConnectionInfoParameter.Port,
            ConnectionInfoParameter.RequestTimeout,
            ConnectionInfoParameter.SslConfig,
            ConnectionInfoParameter.SystemType,
            ConnectionInfoParameter.Username
        )
    /**
     * Eighteen error definitions, one for each object in the nested Error class. Inside this
     * object the simple name Error resolves to that nested sealed class rather than to the
     * standard kotlin.Error alias, which is why these references work unqualified; code outside
     * this object should write DellemcUnity.Error.
     */
    override val errors: Set<IExUnoErrorDefRef> = setOf(
            Error.AggregateMetricComputationFailed,
            Error.AlertsApiRequestFailed,
            Error.CollectSystem,
            Error.Connectivity,
            Error.EventDataInvalid,
            Error.EventDescriptionMissing,
            Error.EventSeverityInvalid,
            Error.Login,
            Error.MetricTimestampMissing,
            Error.PerformanceMetricApiRequestFailed,
            Error.PerformanceMetricParsingFailed,
            Error.PropertyMetricMissing,
            Error.PropertyMetricParsingFailed,
            Error.RelationshipDataInvalid,
            Error.ResourceDataInvalid,
            Error.ResourceTypeApiRequestFailed,
            Error.ResourceTypeParsingFailed,
            Error.SingleResourceRequired
        )
    /**
         * Resource definitions for [DellemcUnity]
         */

    sealed class Resource : IExUnoResourceDefRef {
        // Resource whose metrics and events are declared inside it. Nesting lets short names such
        // as Id, Model and SerialNumber recur under other resources, so outside code must qualify
        // them, for example Resource.Enclosure.Metric.Id versus Resource.PhysicalDisk.Metric.Id,
        // which are different objects.
        object Enclosure : Resource() {
            /**
             * Base of this resource's event type strings: each event below is this string, an
             * underscore and a suffix, so "enclosure" plus "warning" gives "enclosure_warning".
             */
            override val type: String                             = "enclosure"
            /**
             * Points back to the collector whose resources set contains this object, so the two
             * refer to each other; as both are singleton objects, this is the one shared collector
             * instance, not a copy.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
            /**
                         * Metrics defined on the [DellemcUnity.Resource.Enclosure] resource type
                         */

            sealed class Metric : IExUnoMetricDefRef {
                /**
                 * The sealed parent lets the compiler know each Enclosure metric, so a when over
                 * Enclosure.Metric can be exhaustive without an else branch. Declaring an object
                 * here does not add it to the metrics set further down; that list is edited
                 * separately.
                 */
                object AveragePower: Metric() {
                    override val type: String                     = "average_power"
                    /**
                     * Inside the Enclosure object the bare name Enclosure resolves to that
                     * enclosing resource, so this returns the same instance the collector lists in
                     * its resources set.
                     */
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                /**
                 * Metric type strings are the object name in snake case, AverageTemperature
                 * becoming "average_temperature". A metric is identified by this string together
                 * with its resource reference, not by the string alone.
                 */
                object AverageTemperature: Metric() {
                    override val type: String                     = "average_temperature"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                /**
                 * Although it starts with "enclosure", this string is just its object name in
                 * snake case; metric strings, unlike event strings, do not carry the resource type
                 * as a prefix, as "average_power" above shows.
                 */
                object EnclosureType: Metric() {
                    override val type: String                     = "enclosure_type"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                /**
                 * An "id" metric is in every resource's metrics set in this file, from enclosure
                 * to vvol_file, so a lookup has to combine this string with the resource to reach
                 * this particular object.
                 */
                object Id: Metric() {
                    override val type: String                     = "id"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                /**
                 * "model" also appears under physical_disk, system and virtual_disk. Each is a
                 * distinct object with its own resource reference, and identity equality keeps
                 * them apart in sets even though their strings match.
                 */
                object Model: Metric() {
                    override val type: String                     = "model"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                /**
                 * Shared with physical_disk under the same string; only the resource property
                 * separates the two part_number definitions.
                 */
                object PartNumber: Metric() {
                    override val type: String                     = "part_number"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                /**
                 * serial_number recurs under physical_disk and system; here it is bound to the
                 * enclosure resource and listed in this resource's metrics set.
                 */
                object SerialNumber: Metric() {
                    override val type: String                     = "serial_number"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }
            }

            /**
             * Seven entries, one per Enclosure.Metric object, alphabetical by object name like
             * every metrics set in this file. The declared element type is the interface, so
             * callers see IExUnoMetricDefRef and need a type check or a when over Enclosure.Metric
             * to reach a concrete object.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.AveragePower,
                    Metric.AverageTemperature,
                    Metric.EnclosureType,
                    Metric.Id,
                    Metric.Model,
                    Metric.PartNumber,
                    Metric.SerialNumber
                )
            /**
                         * Events defined on the [DellemcUnity.Resource.Enclosure] resource type
                         */

            sealed class Event : IExUnoEventDefRef {
                // Each resource in this file defines the same nine event suffixes: alert,
                // critical, debug, emergency, error, information, notice, ok and warning. The
                // sealed Event parent makes a when over Enclosure.Event exhaustive across these
                // nine objects.
                object EnclosureAlert: Event() {
                    /**
                     * Built as the resource type "enclosure" joined to "alert" with an underscore;
                     * the other eight events follow the same rule, so the string changes if the
                     * resource type does.
                     */
                    override val type: String                     = "enclosure_alert"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object EnclosureCritical: Event() {
                    override val type: String                     = "enclosure_critical"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                // The debug event is defined like the others, with no severity value attached;
                // nothing in these definitions ranks one event above another.
                object EnclosureDebug: Event() {
                    override val type: String                     = "enclosure_debug"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object EnclosureEmergency: Event() {
                    override val type: String                     = "enclosure_emergency"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object EnclosureError: Event() {
                    override val type: String                     = "enclosure_error"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object EnclosureInformation: Event() {
                    override val type: String                     = "enclosure_information"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object EnclosureNotice: Event() {
                    override val type: String                     = "enclosure_notice"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                // The ok event sits between notice and warning because the objects and the events
                // set are alphabetical, not ranked; code must not infer severity from position in
                // the set.
                object EnclosureOk: Event() {
                    override val type: String                     = "enclosure_ok"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }

                object EnclosureWarning: Event() {
                    override val type: String                     = "enclosure_warning"
                    override val resource: IExUnoResourceDefRef   = Enclosure
                }
            }

            /**
             * Nine entries covering the whole Enclosure.Event hierarchy; iteration follows this
             * alphabetical order because setOf preserves insertion order.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                    Event.EnclosureAlert,
                    Event.EnclosureCritical,
                    Event.EnclosureDebug,
                    Event.EnclosureEmergency,
                    Event.EnclosureError,
                    Event.EnclosureInformation,
                    Event.EnclosureNotice,
                    Event.EnclosureOk,
                    Event.EnclosureWarning
                )
        }

        // Resource with the largest metric catalog after system. Its Metric class uses two
        // spellings for the same resource reference, bare FileSystem and qualified
        // Resource.FileSystem, which resolve to this one object.
        object FileSystem : Resource() {
            /**
             * Multi-word resource types use an underscore, so the event strings below become
             * "file_system_alert" and the like, with the underscore kept in the prefix.
             */
            override val type: String                             = "file_system"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
            /**
                         * Metrics defined on the [DellemcUnity.Resource.FileSystem] resource type
                         */

            sealed class Metric : IExUnoMetricDefRef {
                /**
                 * First of the file_system metric objects; a when over FileSystem.Metric must
                 * cover every object declared in this class, whether or not it is listed in the
                 * metrics set.
                 */
                object Id: Metric() {
                    override val type: String                     = "id"
                    override val resource: IExUnoResourceDefRef   = FileSystem
                }

                object Name: Metric() {
                    override val type: String                     = "name"
                    override val resource: IExUnoResourceDefRef   = FileSystem
                }

                object SizeAllocated: Metric() {
                    override val type: String                     = "size_allocated"
                    override val resource: IExUnoResourceDefRef   = FileSystem
                }

                object SizeAllocatedTotal: Metric() {
                    override val type: String                     = "size_allocated_total"
                    override val resource: IExUnoResourceDefRef   = FileSystem
                }

                object SizeConsumed: Metric() {
                    override val type: String                     = "size_consumed"
                    override val resource: IExUnoResourceDefRef   = FileSystem
                }

                object SizeConsumedTotal: Metric() {
                    override val type: String                     = "size_consumed_total"
                    override val resource: IExUnoResourceDefRef   = FileSystem
                }

                object SizeTotal: Metric() {
                    override val type: String                     = "size_total"
                    override val resource: IExUnoResourceDefRef   = FileSystem
                }

                /**
                 * Makes the Metric constructor private. The objects nested in this class body can
                 * still call it, because Kotlin lets nested declarations reach their container's
                 * private members, but no Metric subclass can be declared outside this body.
                 */
                private constructor()
                /**
                 * Objects from here on are not in alphabetical order; the metrics set below lists
                 * them alphabetically, and declaration order inside the sealed class has no effect
                 * on iteration order.
                 */
                object SpaInternalDataReadRate : Metric() {
                    override val type: String = "spa_internal_data_read_rate"
                    // The qualified Resource.FileSystem names the same object as the bare
                    // FileSystem used later in this class; both forms resolve inside Resource.
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                /**
                 * Each spa_ metric in this class has an spb_ counterpart with the same remainder,
                 * for example spa_internal_read_rate and spb_internal_read_rate; each side is a
                 * separate object and a separate set entry.
                 */
                object SpaInternalReadRate : Metric() {
                    override val type: String = "spa_internal_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaInternalWriteRate : Metric() {
                    override val type: String = "spa_internal_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaClientDataWriteRate : Metric() {
                    override val type: String = "spa_client_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                /**
                 * description is defined as a metric like the numeric ones around it; these
                 * definitions carry no value type, so nothing here distinguishes a text metric
                 * from a rate metric.
                 */
                object Description : Metric() {
                    override val type: String = "description"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaAverageClientReadSize : Metric() {
                    override val type: String = "spa_average_client_read_size"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                /**
                 * data_reduction_percent and data_reduction_space_saved also exist under lun,
                 * pool, vvol_block and vvol_file with the same strings, each as a separate object
                 * bound to its own resource.
                 */
                object DataReductionPercent : Metric() {
                    override val type: String = "data_reduction_percent"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaAverageClientWriteSize : Metric() {
                    override val type: String = "spa_average_client_write_size"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                /**
                 * Size, time and rate metrics sit side by side with no unit recorded; the
                 * definition holds only the string and the resource.
                 */
                object SpaAverageClientReadTime : Metric() {
                    override val type: String = "spa_average_client_read_time"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaAverageInternalWriteSize : Metric() {
                    override val type: String = "spa_average_internal_write_size"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaClientReadRate : Metric() {
                    override val type: String = "spa_client_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaClientWriteRate : Metric() {
                    override val type: String = "spa_client_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaInternalDataWriteRate : Metric() {
                    override val type: String = "spa_internal_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object DataReductionSpaceSaved : Metric() {
                    override val type: String = "data_reduction_space_saved"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                /**
                 * free_space, total_space, used_space and space_usage form a group repeated with
                 * identical strings under file_system, lun, pool, vvol_block and vvol_file.
                 */
                object FreeSpace : Metric() {
                    override val type: String = "free_space"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaAverageInternalReadSize : Metric() {
                    override val type: String = "spa_average_internal_read_size"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaClientDataReadRate : Metric() {
                    override val type: String = "spa_client_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaAverageClientWriteTime : Metric() {
                    override val type: String = "spa_average_client_write_time"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpaceUsage : Metric() {
                    override val type: String = "space_usage"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                /**
                 * allocated_space is defined for file_system, lun, vvol_block and vvol_file, while
                 * pool defines preallocated_space and no allocated_space; code copying a metric
                 * list between resources must check each string.
                 */
                object AllocatedSpace : Metric() {
                    override val type: String = "allocated_space"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                /**
                 * The spb_ objects from here to the end of the class are grouped together and
                 * declared alphabetically, unlike the interleaved spa_ objects above.
                 */
                object SpbAverageClientReadSize : Metric() {
                    override val type: String = "spb_average_client_read_size"
                    override val resource: IExUnoResourceDefRef = Resource.FileSystem
                }

                object SpbAverageClientReadTime : Metric() {
                    override val type: String = "spb_average_client_read_time"
                    /**
                     * From here on the bare FileSystem names the enclosing resource object, the
                     * same instance Resource.FileSystem names above.
                     */
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbAverageClientWriteSize : Metric() {
                    override val type: String = "spb_average_client_write_size"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbAverageClientWriteTime : Metric() {
                    override val type: String = "spb_average_client_write_time"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbAverageInternalReadSize : Metric() {
                    override val type: String = "spb_average_internal_read_size"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbAverageInternalWriteSize : Metric() {
                    override val type: String = "spb_average_internal_write_size"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbClientDataReadRate : Metric() {
                    override val type: String = "spb_client_data_read_rate"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbClientDataWriteRate : Metric() {
                    override val type: String = "spb_client_data_write_rate"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                /**
                 * spb_client_read_rate pairs with spa_client_read_rate; lun uses the shorter
                 * spb_read_rate, so the two resources' rate strings are not interchangeable.
                 */
                object SpbClientReadRate : Metric() {
                    override val type: String = "spb_client_read_rate"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbClientWriteRate : Metric() {
                    override val type: String = "spb_client_write_rate"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbInternalDataReadRate : Metric() {
                    override val type: String = "spb_internal_data_read_rate"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbInternalDataWriteRate : Metric() {
                    override val type: String = "spb_internal_data_write_rate"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbInternalReadRate : Metric() {
                    override val type: String = "spb_internal_read_rate"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object SpbInternalWriteRate : Metric() {
                    override val type: String = "spb_internal_write_rate"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object TotalSpace : Metric() {
                    override val type: String = "total_space"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object UsedSpace : Metric() {
                    override val type: String = "used_space"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }
            }

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AllocatedSpace,
                Metric.DataReductionPercent,
                Metric.DataReductionSpaceSaved,
                Metric.Description,
                Metric.FreeSpace,
                Metric.Id,
                Metric.SpaAverageClientReadSize,
                Metric.SpaAverageClientReadTime,
                Metric.SpaAverageClientWriteSize,
                Metric.SpaAverageClientWriteTime,
                Metric.SpaAverageInternalReadSize,
                Metric.SpaAverageInternalWriteSize,
                Metric.SpaClientDataReadRate,
                Metric.SpaClientDataWriteRate,
                Metric.SpaClientReadRate,
                Metric.SpaClientWriteRate,
                Metric.SpaInternalDataReadRate,
                Metric.SpaInternalDataWriteRate,
                Metric.SpaInternalReadRate,
                Metric.SpaInternalWriteRate,
                Metric.SpaceUsage,
                Metric.SpbAverageClientReadSize,
                Metric.SpbAverageClientReadTime,
                Metric.SpbAverageClientWriteSize,
                Metric.SpbAverageClientWriteTime,
                Metric.SpbAverageInternalReadSize,
                Metric.SpbAverageInternalWriteSize,
                Metric.SpbClientDataReadRate,
                Metric.SpbClientDataWriteRate,
                Metric.SpbClientReadRate,
                Metric.SpbClientWriteRate,
                Metric.SpbInternalDataReadRate,
                Metric.SpbInternalDataWriteRate,
                Metric.SpbInternalReadRate,
                Metric.SpbInternalWriteRate,
                Metric.TotalSpace,
                Metric.UsedSpace
            )
            /**
                         * Events defined on the [DellemcUnity.Resource.FileSystem] resource type
                         */

            sealed class Event : IExUnoEventDefRef {
                // Same nine-suffix event scheme as the enclosure, with "file_system" as the
                // prefix, so "file_system" plus "notice" gives "file_system_notice".
                object FileSystemAlert : Event() {
                    override val type: String = "file_system_alert"
                    /**
                     * Bare FileSystem names the enclosing resource, the same object the metrics of
                     * this resource point to.
                     */
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object FileSystemCritical : Event() {
                    override val type: String = "file_system_critical"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object FileSystemDebug : Event() {
                    override val type: String = "file_system_debug"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object FileSystemEmergency : Event() {
                    override val type: String = "file_system_emergency"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object FileSystemError : Event() {
                    override val type: String = "file_system_error"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object FileSystemInformation : Event() {
                    override val type: String = "file_system_information"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object FileSystemNotice : Event() {
                    override val type: String = "file_system_notice"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object FileSystemOk : Event() {
                    override val type: String = "file_system_ok"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }

                object FileSystemWarning : Event() {
                    override val type: String = "file_system_warning"
                    override val resource: IExUnoResourceDefRef = FileSystem
                }
            }

            /**
             * Nine entries covering the whole FileSystem.Event hierarchy, in the alphabetical
             * order every events set in this file uses.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.FileSystemAlert,
                Event.FileSystemCritical,
                Event.FileSystemDebug,
                Event.FileSystemEmergency,
                Event.FileSystemError,
                Event.FileSystemInformation,
                Event.FileSystemNotice,
                Event.FileSystemOk,
                Event.FileSystemWarning
            )
        }

        // Unlike the two resources above, lun builds its metrics and events sets before declaring
        // its Metric and Event classes. Kotlin resolves nested class names wherever they are
        // declared, and each nested object is initialised when these initialisers first read it.
        object Lun : Resource() {
            /**
             * The type is inferred as String from the literal. Event strings below use it as their
             * prefix: "lun" plus "debug" gives "lun_debug".
             */
            override val type: String = "lun"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
            /**
             * The explicit type argument Metric makes the compiler reject any element that is not
             * a Lun.Metric, for example a Pool.Metric object. The resulting Set<Metric> still fits
             * the declared Set<IExUnoMetricDefRef> because Kotlin's read-only Set is covariant in
             * its element type.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(
                    Metric.AllocatedSpace,
                    Metric.DataReductionPercent,
                    Metric.DataReductionSpaceSaved,
                    Metric.Description,
                    Metric.FreeSpace,
                    Metric.Id,
                    Metric.SpaAverageQueueLength,
                    Metric.SpaAverageReadSize,
                    Metric.SpaAverageWriteSize,
                    Metric.SpaDataReadRate,
                    Metric.SpaDataWriteRate,
                    Metric.SpaReadRate,
                    Metric.SpaResponseTime,
                    Metric.SpaTotalRequestRate,
                    Metric.SpaWriteRate,
                    Metric.SpaceUsage,
                    Metric.SpbAverageQueueLength,
                    Metric.SpbAverageReadSize,
                    Metric.SpbAverageWriteSize,
                    Metric.SpbDataReadRate,
                    Metric.SpbDataWriteRate,
                    Metric.SpbReadRate,
                    Metric.SpbResponseTime,
                    Metric.SpbTotalRequestRate,
                    Metric.SpbWriteRate,
                    Metric.TotalSpace,
                    Metric.UsedSpace,
                    Metric.WorldwideNumber
            )
            /**
             * Same compile-time restriction, here to Lun.Event objects; the nine entries match the
             * nine objects declared below.
             */
            override val events: Set<IExUnoEventDefRef> = setOf<Event>(
                    Event.LunAlert,
                    Event.LunCritical,
                    Event.LunDebug,
                    Event.LunEmergency,
                    Event.LunError,
                    Event.LunInformation,
                    Event.LunNotice,
                    Event.LunOk,
                    Event.LunWarning
            )
            /**
             * Lun shares the space and data-reduction group with file_system, but its per-side
             * rate strings differ, for example spa_read_rate here versus spa_client_read_rate
             * there.
             */
            sealed class Metric : IExUnoMetricDefRef {
                // The type is inferred as String from the literal; it overrides the interface
                // property just as an explicit String declaration would.
                object AllocatedSpace : Metric() {
                    override val type = "allocated_space"
                    /**
                     * Qualified Resource.Lun and the bare Lun used by the events below resolve to
                     * the same object.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object DataReductionPercent : Metric() {
                    override val type = "data_reduction_percent"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object DataReductionSpaceSaved : Metric() {
                    override val type = "data_reduction_space_saved"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object Description : Metric() {
                    override val type = "description"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object FreeSpace : Metric() {
                    override val type = "free_space"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                // spa_average_queue_length is defined here and again under physical_disk and
                // system with identical strings; each copy is its own object bound to its own
                // resource.
                object SpaAverageQueueLength : Metric() {
                    override val type = "spa_average_queue_length"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpaceUsage : Metric() {
                    override val type = "space_usage"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpbAverageQueueLength : Metric() {
                    override val type = "spb_average_queue_length"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object TotalSpace : Metric() {
                    override val type = "total_space"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object UsedSpace : Metric() {
                    override val type = "used_space"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpaAverageReadSize : Metric() {
                    override val type = "spa_average_read_size"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpaAverageWriteSize : Metric() {
                    override val type = "spa_average_write_size"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpaDataReadRate : Metric() {
                    override val type = "spa_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpaDataWriteRate : Metric() {
                    override val type = "spa_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpaReadRate : Metric() {
                    override val type = "spa_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                // Lun names this spa_response_time, while physical_disk and system use
                // spa_average_response_time; a lookup by one string will not find the other.
                object SpaResponseTime : Metric() {
                    override val type = "spa_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                // spa_total_request_rate also appears under physical_disk, while system uses
                // spa_average_total_request_rate and spa_max_total_request_rate instead.
                object SpaTotalRequestRate : Metric() {
                    override val type = "spa_total_request_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpaWriteRate : Metric() {
                    override val type = "spa_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpbAverageReadSize : Metric() {
                    override val type = "spb_average_read_size"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpbAverageWriteSize : Metric() {
                    override val type = "spb_average_write_size"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpbDataReadRate : Metric() {
                    override val type = "spb_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpbDataWriteRate : Metric() {
                    override val type = "spb_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpbReadRate : Metric() {
                    override val type = "spb_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                // spb_response_time mirrors spa_response_time above; the pair keeps the same
                // shorter form that lun uses on both sides.
                object SpbResponseTime : Metric() {
                    override val type = "spb_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpbTotalRequestRate : Metric() {
                    override val type = "spb_total_request_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpbWriteRate : Metric() {
                    override val type = "spb_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                // worldwide_number is shared with physical_disk and virtual_disk under the same
                // string.
                object WorldwideNumber : Metric() {
                    override val type = "worldwide_number"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }
            }

            /**
                         * Event definitions for [DellemcUnity.Resource.Lun]
                         */

            sealed class Event : IExUnoEventDefRef {
                /**
                 * The first Lun event omits the explicit String type that the other eight write
                 * out; inference gives String from the literal, so the override is the same.
                 */
                object LunAlert : Event() {
                    override val type = "lun_alert"
                    /**
                     * Bare Lun names the enclosing resource; the events use it while the metrics
                     * above use Resource.Lun, and both give one instance.
                     */
                    override val resource: IExUnoResourceDefRef = Lun
                }

                object LunCritical : Event() {
                    override val type: String = "lun_critical"
                    override val resource: IExUnoResourceDefRef = Lun
                }

                object LunDebug : Event() {
                    override val type: String = "lun_debug"
                    override val resource: IExUnoResourceDefRef = Lun
                }

                object LunEmergency : Event() {
                    override val type: String = "lun_emergency"
                    override val resource: IExUnoResourceDefRef = Lun
                }

                object LunError : Event() {
                    override val type: String = "lun_error"
                    override val resource: IExUnoResourceDefRef = Lun
                }

                object LunInformation : Event() {
                    override val type: String = "lun_information"
                    override val resource: IExUnoResourceDefRef = Lun
                }

                object LunNotice : Event() {
                    override val type: String = "lun_notice"
                    override val resource: IExUnoResourceDefRef = Lun
                }

                object LunOk : Event() {
                    override val type: String = "lun_ok"
                    override val resource: IExUnoResourceDefRef = Lun
                }

                object LunWarning : Event() {
                    override val type: String = "lun_warning"
                    override val resource: IExUnoResourceDefRef = Lun
                }
            }
        }

        // Resource whose metrics and events sets come first, followed by the Event class and then
        // the Metric class; this declaration order has no effect on how the names resolve.
        object PhysicalDisk : Resource() {
            /**
             * Inferred String; it prefixes the event strings, so "physical_disk" plus "error"
             * gives "physical_disk_error".
             */
            override val type = "physical_disk"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
            /**
             * Twenty-four entries, alphabetical, one for each PhysicalDisk.Metric object. Unlike
             * lun's setOf<Metric>, no type argument is given, so the element type is inferred from
             * the entries and the compiler does not limit them to PhysicalDisk.Metric.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.Id,
                Metric.Model,
                Metric.NeedsReplacement,
                Metric.PartNumber,
                Metric.RawSize,
                Metric.SerialNumber,
                Metric.SlotNumber,
                Metric.SpaAverageIndividualRequestTime,
                Metric.SpaAverageQueueLength,
                Metric.SpaAverageResponseTime,
                Metric.SpaDataReadRate,
                Metric.SpaDataWriteRate,
                Metric.SpaReadRate,
                Metric.SpaTotalRequestRate,
                Metric.SpaWriteRate,
                Metric.SpbAverageIndividualRequestTime,
                Metric.SpbAverageQueueLength,
                Metric.SpbAverageResponseTime,
                Metric.SpbDataReadRate,
                Metric.SpbDataWriteRate,
                Metric.SpbReadRate,
                Metric.SpbTotalRequestRate,
                Metric.SpbWriteRate,
                Metric.WorldwideNumber)
            /**
             * Nine entries, one for each PhysicalDisk.Event object, in the same alphabetical order
             * as the other events sets.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.PhysicalDiskAlert,
                Event.PhysicalDiskCritical,
                Event.PhysicalDiskDebug,
                Event.PhysicalDiskEmergency,
                Event.PhysicalDiskError,
                Event.PhysicalDiskInformation,
                Event.PhysicalDiskNotice,
                Event.PhysicalDiskOk,
                Event.PhysicalDiskWarning)
            /**
                         * Event definitions for [DellemcUnity.Resource.PhysicalDisk]
                         */

            sealed class Event : IExUnoEventDefRef {
                // The type is inferred as String; "physical_disk" plus "alert" gives this string,
                // and the eight events after it follow the same rule.
                object PhysicalDiskAlert : Event() {
                    override val type = "physical_disk_alert"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskCritical : Event() {
                    override val type = "physical_disk_critical"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskDebug : Event() {
                    override val type = "physical_disk_debug"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskEmergency : Event() {
                    override val type = "physical_disk_emergency"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskError : Event() {
                    override val type = "physical_disk_error"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskInformation : Event() {
                    override val type = "physical_disk_information"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskNotice : Event() {
                    override val type = "physical_disk_notice"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskOk : Event() {
                    override val type = "physical_disk_ok"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PhysicalDiskWarning : Event() {
                    override val type = "physical_disk_warning"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }
            }

            /**
             * Metric class declared after Event and after the sets that read it; those sets still
             * compile because nested names resolve throughout the enclosing object.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object Model : Metric() {
                    override val type: String = "model"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                /**
                 * needs_replacement and slot_number are defined only on physical_disk in this
                 * file.
                 */
                object NeedsReplacement : Metric() {
                    override val type: String = "needs_replacement"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object PartNumber : Metric() {
                    override val type: String = "part_number"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                /**
                 * raw_size also appears on virtual_disk, whose four metrics, id, model, raw_size
                 * and worldwide_number, are all defined here too under the same strings.
                 */
                object RawSize : Metric() {
                    override val type: String = "raw_size"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object SerialNumber : Metric() {
                    override val type: String = "serial_number"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object SlotNumber : Metric() {
                    override val type: String = "slot_number"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                /**
                 * spa_average_individual_request_time is shared with system, which also defines a
                 * spa_max_ variant; physical_disk has no max metrics.
                 */
                object SpaAverageIndividualRequestTime : Metric() {
                    override val type: String = "spa_average_individual_request_time"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object SpaAverageQueueLength : Metric() {
                    override val type: String = "spa_average_queue_length"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                /**
                 * physical_disk uses spa_average_response_time, matching system, not lun's
                 * spa_response_time.
                 */
                object SpaAverageResponseTime : Metric() {
                    override val type: String = "spa_average_response_time"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object SpaDataReadRate : Metric() {
                    override val type: String = "spa_data_read_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object SpaDataWriteRate : Metric() {
                    override val type: String = "spa_data_write_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object SpaReadRate : Metric() {
                    override val type: String = "spa_read_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object SpaTotalRequestRate : Metric() {
                    override val type: String = "spa_total_request_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object SpaWriteRate : Metric() {
                    override val type: String = "spa_write_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object SpbAverageIndividualRequestTime : Metric() {
                    override val type: String = "spb_average_individual_request_time"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object SpbAverageQueueLength : Metric() {
                    override val type: String = "spb_average_queue_length"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object SpbAverageResponseTime : Metric() {
                    override val type: String = "spb_average_response_time"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object SpbDataReadRate : Metric() {
                    override val type: String = "spb_data_read_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object SpbDataWriteRate : Metric() {
                    override val type: String = "spb_data_write_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object SpbReadRate : Metric() {
                    override val type: String = "spb_read_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object SpbTotalRequestRate : Metric() {
                    override val type: String = "spb_total_request_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object SpbWriteRate : Metric() {
                    override val type: String = "spb_write_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }

                object WorldwideNumber : Metric() {
                    override val type: String = "worldwide_number"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }
            }
        }

        // Resource whose nine metrics are listed in one setOf call spread over three lines; apart
        // from layout it is the same alphabetical list form as the other resources.
        object Pool : Resource() {
            override val type: String = "pool"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
            /**
             * Nine entries, one for each Pool.Metric object. System has its own pool_-prefixed
             * metrics such as pool_used_space; those belong to the system resource and are
             * distinct from used_space here.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.DataReductionPercent, Metric.DataReductionSpaceSaved,
                    Metric.Description, Metric.FreeSpace, Metric.Id, Metric.PreallocatedSpace, Metric.SpaceUsage, Metric.TotalSpace,
                    Metric.UsedSpace
            )
            /**
             * A when over Pool.Metric can be exhaustive across the nine objects below; the class
             * sits between the metrics and events sets, which does not change how either resolves.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object DataReductionPercent : Metric() {
                    override val type: String = "data_reduction_percent"
                    override val resource: IExUnoResourceDefRef = Pool
                }

                object DataReductionSpaceSaved : Metric() {
                    override val type: String = "data_reduction_space_saved"
                    override val resource: IExUnoResourceDefRef = Pool
                }

                object Description : Metric() {
                    override val type: String = "description"
                    override val resource: IExUnoResourceDefRef = Pool
                }

                object FreeSpace : Metric() {
                    override val type: String = "free_space"
                    override val resource: IExUnoResourceDefRef = Pool
                }

                // As under each resource, the id metric here is bound to pool, so Pool.Metric.Id
                // and Lun.Metric.Id are different objects with the same string.
                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Pool
                }

                // pool defines preallocated_space and no allocated_space, unlike file_system, lun,
                // vvol_block and vvol_file; system mirrors this one as pool_preallocated_space.
                object PreallocatedSpace : Metric() {
                    override val type: String = "preallocated_space"
                    override val resource: IExUnoResourceDefRef = Pool
                }

                // space_usage, like total_space and used_space, is defined under five resources
                // with the same string; system mirrors it as pool_space_usage.
                object SpaceUsage : Metric() {
                    override val type: String = "space_usage"
                    override val resource: IExUnoResourceDefRef = Pool
                }

                object TotalSpace : Metric() {
                    override val type: String = "total_space"
                    override val resource: IExUnoResourceDefRef = Pool
                }

                object UsedSpace : Metric() {
                    override val type: String = "used_space"
                    override val resource: IExUnoResourceDefRef = Pool
                }
            }

            /**
             * The line break between Event and .PoolEmergency does not split the reference,
             * because Kotlin continues an expression onto a line that starts with a dot; the set
             * still holds nine alphabetical entries.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(Event.PoolAlert, Event.PoolCritical, Event.PoolDebug, Event
                    .PoolEmergency, Event.PoolError, Event.PoolInformation, Event.PoolNotice, Event.PoolOk, Event.PoolWarning)
            /**
             * Sealed Event class for pool, declared after the events set that reads it.
             */
            sealed class Event : IExUnoEventDefRef {
                // "pool" plus "alert" gives this string; the remaining eight pool events use the
                // same prefix.
                object PoolAlert : Event() {
                    override val type: String = "pool_alert"
                    override val resource: IExUnoResourceDefRef = Pool
                }

                object PoolCritical : Event() {
                    override val type: String = "pool_critical"
                    override val resource: IExUnoResourceDefRef = Pool
                }

                object PoolDebug : Event() {
                    override val type: String = "pool_debug"
                    override val resource: IExUnoResourceDefRef = Pool
                }

                object PoolEmergency : Event() {
                    override val type: String = "pool_emergency"
                    override val resource: IExUnoResourceDefRef = Pool
                }

                object PoolError : Event() {
                    override val type: String = "pool_error"
                    override val resource: IExUnoResourceDefRef = Pool
                }

                object PoolInformation : Event() {
                    override val type: String = "pool_information"
                    override val resource: IExUnoResourceDefRef = Pool
                }

                object PoolNotice : Event() {
                    override val type: String = "pool_notice"
                    override val resource: IExUnoResourceDefRef = Pool
                }

                object PoolOk : Event() {
                    override val type: String = "pool_ok"
                    override val resource: IExUnoResourceDefRef = Pool
                }

                object PoolWarning : Event() {
                    override val type: String = "pool_warning"
                    override val resource: IExUnoResourceDefRef = Pool
                }
            }
        }

        // Inside Resource the simple name System refers to this object and shadows
        // java.lang.System, which is why bare System in some metric objects below resolves to this
        // resource; code in this scope that needs the platform class must write java.lang.System.
        object System : Resource() {
            // Metric definitions reported for the system resource

            sealed class Metric : IExUnoMetricDefRef {
                /**
                 * The first group of System metrics qualifies the resource fully as
                 * DellemcUnity.Resource.System; later groups write Resource.System or bare System,
                 * all naming this same object.
                 */
                object SerialNumber : Metric() {
                    override val type: String = "serial_number"
                    /**
                     * Full qualification resolves the same from any scope, without depending on
                     * what the enclosing declarations shadow.
                     */
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SotwareVersion : Metric() {
                    override val type: String = "sotware_version"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                /**
                 * pool_used_space belongs to the system resource and is a different object from
                 * Pool.Metric.UsedSpace, whose string is used_space.
                 */
                object PoolUsedSpace : Metric() {
                    override val type: String = "pool_used_space"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                /**
                 * The cifs group has fifteen metrics per side, declared here and in the region
                 * blocks below; their order in this class differs from the alphabetical order of
                 * the metrics set.
                 */
                object SpaCifsDataReadRate : Metric() {
                    override val type: String = "spa_cifs_data_read_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaCifsAverageWriteTime : Metric() {
                    override val type: String = "spa_cifs_average_write_time"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaCifsDataWriteRate : Metric() {
                    override val type: String = "spa_cifs_data_write_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaCifsAverageResponseTime : Metric() {
                    override val type: String = "spa_cifs_average_response_time"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                /**
                 * Block cache metrics come five per side: dirty data, read hits, read misses,
                 * write hits and write misses, with spb_ copies declared further down.
                 */
                object SpaBlockCacheDirtyData : Metric() {
                    override val type: String = "spa_block_cache_dirty_data"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaCifsAverageWriteSize : Metric() {
                    override val type: String = "spa_cifs_average_write_size"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaCifsAverageReadSize : Metric() {
                    override val type: String = "spa_cifs_average_read_size"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaBlockCacheReadHits : Metric() {
                    override val type: String = "spa_block_cache_read_hits"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaBlockCacheWriteMisses : Metric() {
                    override val type: String = "spa_block_cache_write_misses"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                /**
                 * The average iscsi metrics come four per side: data read, data write, read and
                 * write rates. A separate total_iscsi group of four uses different strings.
                 */
                object SpaAverageIscsiDataReadRate : Metric() {
                    override val type: String = "spa_average_iscsi_data_read_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageIndividualRequestTime : Metric() {
                    override val type: String = "spa_average_individual_request_time"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageIscsiReadRate : Metric() {
                    override val type: String = "spa_average_iscsi_read_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaBlockCacheReadMisses : Metric() {
                    override val type: String = "spa_block_cache_read_misses"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaBlockCacheWriteHits : Metric() {
                    override val type: String = "spa_block_cache_write_hits"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageIscsiDataWriteRate : Metric() {
                    override val type: String = "spa_average_iscsi_data_write_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                /**
                 * average ethernet in and out are distinct from total_ethernet and network in and
                 * out, giving six strings per side.
                 */
                object SpaAverageEthernetOut : Metric() {
                    override val type: String = "spa_average_ethernet_out"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageDataReadRate : Metric() {
                    override val type: String = "spa_average_data_read_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                /**
                 * spa_average_total_request_rate is the system's form; physical_disk and lun use
                 * spa_total_request_rate, so the strings do not match across resources.
                 */
                object SpaAverageTotalRequestRate : Metric() {
                    override val type: String = "spa_average_total_request_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageEthernetIn : Metric() {
                    override val type: String = "spa_average_ethernet_in"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageDataWriteRate : Metric() {
                    override val type: String = "spa_average_data_write_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageResponseTime : Metric() {
                    override val type: String = "spa_average_response_time"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageReadRate : Metric() {
                    override val type: String = "spa_average_read_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageIscsiWriteRate : Metric() {
                    override val type: String = "spa_average_iscsi_write_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageWriteRate : Metric() {
                    override val type: String = "spa_average_write_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                /**
                 * spa_average_queue_length has a spa_max_average_queue_length companion further
                 * down, which is a separate metric with its own string.
                 */
                object SpaAverageQueueLength : Metric() {
                    override val type: String = "spa_average_queue_length"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                //region Metric: spa_cifs_open_files

                object SpaCifsOpenFiles : Metric() {
                    /**
                     * From this object on, the resource is written Resource.System, the form
                     * relative to the enclosing DellemcUnity scope; it names the same object as
                     * the fully qualified form above.
                     */
                    override val type: String = "spa_cifs_open_files"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_cifs_read_io_time

                object SpaCifsReadIoTime : Metric() {
                    override val type: String = "spa_cifs_read_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_cifs_read_rate

                object SpaCifsReadRate : Metric() {
                    override val type: String = "spa_cifs_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_cifs_read_response_time

                object SpaCifsReadResponseTime : Metric() {
                    override val type: String = "spa_cifs_read_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_cifs_shared_folder_connections

                object SpaCifsSharedFolderConnections : Metric() {
                    override val type: String = "spa_cifs_shared_folder_connections"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_cifs_total_io_request_rate

                object SpaCifsTotalIoRequestRate : Metric() {
                    override val type: String = "spa_cifs_total_io_request_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_cifs_total_io_time

                object SpaCifsTotalIoTime : Metric() {
                    override val type: String = "spa_cifs_total_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_cifs_write_io_time

                object SpaCifsWriteIoTime : Metric() {
                    override val type: String = "spa_cifs_write_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_cifs_write_rate

                object SpaCifsWriteRate : Metric() {
                    override val type: String = "spa_cifs_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_cpu_utilization

                object SpaCpuUtilization : Metric() {
                    /**
                     * spa_cpu_utilization and its spb_ twin are the only CPU metrics in this file.
                     */
                    override val type: String = "spa_cpu_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_max_average_individual_request_time

                object SpaMaxAverageIndividualRequestTime : Metric() {
                    /**
                     * The spa_max_ group has eight members: average individual request time,
                     * average queue length, average response time, data read rate, data write
                     * rate, read rate, total request rate and write rate. Each has an spb_max_
                     * counterpart further down.
                     */
                    override val type: String = "spa_max_average_individual_request_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_max_average_queue_length

                object SpaMaxAverageQueueLength : Metric() {
                    override val type: String = "spa_max_average_queue_length"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_max_average_response_time

                object SpaMaxAverageResponseTime : Metric() {
                    override val type: String = "spa_max_average_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_max_data_read_rate

                object SpaMaxDataReadRate : Metric() {
                    override val type: String = "spa_max_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_max_data_write_rate

                object SpaMaxDataWriteRate : Metric() {
                    override val type: String = "spa_max_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_max_read_rate

                object SpaMaxReadRate : Metric() {
                    override val type: String = "spa_max_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_max_total_request_rate

                object SpaMaxTotalRequestRate : Metric() {
                    override val type: String = "spa_max_total_request_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_max_write_rate

                object SpaMaxWriteRate : Metric() {
                    override val type: String = "spa_max_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_network_in

                object SpaNetworkIn : Metric() {
                    /**
                     * spa_network_in and spa_network_out are separate strings from the ethernet
                     * metrics, though all describe traffic in and out per side.
                     */
                    override val type: String = "spa_network_in"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_network_out

                object SpaNetworkOut : Metric() {
                    override val type: String = "spa_network_out"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_nfs_active_threads

                object SpaNfsActiveThreads : Metric() {
                    /**
                     * The nfs group has fifteen metrics per side, as cifs does, but with different
                     * members: nfs has active_threads and total_request_rate where cifs has
                     * open_files and shared_folder_connections.
                     */
                    override val type: String = "spa_nfs_active_threads"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_nfs_average_read_size

                object SpaNfsAverageReadSize : Metric() {
                    override val type: String = "spa_nfs_average_read_size"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_nfs_average_response_time

                object SpaNfsAverageResponseTime : Metric() {
                    override val type: String = "spa_nfs_average_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_nfs_average_write_size

                object SpaNfsAverageWriteSize : Metric() {
                    override val type: String = "spa_nfs_average_write_size"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_nfs_average_write_time

                object SpaNfsAverageWriteTime : Metric() {
                    override val type: String = "spa_nfs_average_write_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_nfs_data_read_rate

                object SpaNfsDataReadRate : Metric() {
                    override val type: String = "spa_nfs_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_nfs_data_write_rate

                object SpaNfsDataWriteRate : Metric() {
                    override val type: String = "spa_nfs_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_nfs_read_io_time

                object SpaNfsReadIoTime : Metric() {
                    override val type: String = "spa_nfs_read_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion

                                //region Metric: spa_nfs_read_rate

                object SpaNfsReadRate : Metric() {
                    override val type: String = "spa_nfs_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                //endregion


                
                /**
                                 * SPA NFS Read Response Time
                                 */

                object SpaNfsReadResponseTime : Metric() {
                    override val type: String = "spa_nfs_read_response_time"
                    /**
                     * Bare System: within Resource the nested object shadows java.lang.System, so
                     * this names the system resource, the same one Resource.System names.
                     */
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPA Total NFS I/O Request Rate
                                 */

                object SpaNfsTotalIoRequestRate : Metric() {
                    /**
                     * spa_nfs_total_io_request_rate and spa_nfs_total_request_rate, declared next,
                     * are two different strings and two different metrics.
                     */
                    override val type: String = "spa_nfs_total_io_request_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPA Total NFS I/O Time
                                 */

                object SpaNfsTotalIoTime : Metric() {
                    override val type: String = "spa_nfs_total_io_time"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPA Total NFS Request Rate
                                 */

                object SpaNfsTotalRequestRate : Metric() {
                    override val type: String = "spa_nfs_total_request_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPA NFS Write I/O Time
                                 */

                object SpaNfsWriteIoTime : Metric() {
                    override val type: String = "spa_nfs_write_io_time"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPA NFS Write Rate
                                 */

                object SpaNfsWriteRate : Metric() {
                    override val type: String = "spa_nfs_write_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPA Total Ethernet In
                                 */

                object SpaTotalEthernetIn : Metric() {
                    override val type: String = "spa_total_ethernet_in"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPA Total Ethernet Out
                                 */

                object SpaTotalEthernetOut : Metric() {
                    override val type: String = "spa_total_ethernet_out"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPA Total iSCSI Data Read Rate
                                 */

                object SpaTotalIscsiDataReadRate : Metric() {
                    override val type: String = "spa_total_iscsi_data_read_rate"
                    /**
                     * The total_iscsi group of four per side is separate from the average_iscsi
                     * group above, so "spa_total_iscsi_data_read_rate" and
                     * "spa_average_iscsi_data_read_rate" are both published.
                     */
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPA Total iSCSI Data Write Rate
                                 */

                object SpaTotalIscsiDataWriteRate : Metric() {
                    override val type: String = "spa_total_iscsi_data_write_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPA Total iSCSI Read Rate
                                 */

                object SpaTotalIscsiReadRate : Metric() {
                    override val type: String = "spa_total_iscsi_read_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPA Total iSCSI Write Rate
                                 */

                object SpaTotalIscsiWriteRate : Metric() {
                    override val type: String = "spa_total_iscsi_write_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPB Average Data Read Rate
                                 */

                object SpbAverageDataReadRate : Metric() {
                    /**
                     * The spb_ objects from here mirror the spa_ objects above: for each spa_
                     * metric in this class there is an spb_ object whose string differs only in
                     * the prefix.
                     */
                    override val type: String = "spb_average_data_read_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPB Average Data Write Rate
                                 */

                object SpbAverageDataWriteRate : Metric() {
                    override val type: String = "spb_average_data_write_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPB Average Ethernet In
                                 */

                object SpbAverageEthernetIn : Metric() {
                    override val type: String = "spb_average_ethernet_in"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPB Average Ethernet Out
                                 */

                object SpbAverageEthernetOut : Metric() {
                    override val type: String = "spb_average_ethernet_out"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPB Average Individual Request Time
                                 */

                object SpbAverageIndividualRequestTime : Metric() {
                    override val type: String = "spb_average_individual_request_time"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPB Average iSCSI Data Read Rate
                                 */

                object SpbAverageIscsiDataReadRate : Metric() {
                    override val type: String = "spb_average_iscsi_data_read_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPB Average iSCSI Data Write Rate
                                 */

                object SpbAverageIscsiDataWriteRate : Metric() {
                    override val type: String = "spb_average_iscsi_data_write_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPB Average iSCSI Read Rate
                                 */

                object SpbAverageIscsiReadRate : Metric() {
                    override val type: String = "spb_average_iscsi_read_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPB Average iSCSI Write Rate
                                 */

                object SpbAverageIscsiWriteRate : Metric() {
                    override val type: String = "spb_average_iscsi_write_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPB Average Queue Length
                                 */

                object SpbAverageQueueLength : Metric() {
                    override val type: String = "spb_average_queue_length"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPB Average Read Rate
                                 */

                object SpbAverageReadRate : Metric() {
                    override val type: String = "spb_average_read_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPB Average Response Time
                                 */

                object SpbAverageResponseTime : Metric() {
                    override val type: String = "spb_average_response_time"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPB Average Total Request Rate
                                 */

                object SpbAverageTotalRequestRate : Metric() {
                    override val type: String = "spb_average_total_request_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPB Average Write Rate
                                 */

                object SpbAverageWriteRate : Metric() {
                    override val type: String = "spb_average_write_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPB Block Cache Dirty Data
                                 */

                object SpbBlockCacheDirtyData : Metric() {
                    /**
                     * Dirty data opens the spb_ block cache group of five; its read misses, write
                     * hits and write misses follow below in a different order from the spa_ group.
                     */
                    override val type: String = "spb_block_cache_dirty_data"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                                 * SPB Block Cache Read Hits
                                 */

                object SpbBlockCacheReadHits : Metric() {
                    override val type: String = "spb_block_cache_read_hits"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * From here to the end of the class the spb_ objects are not in alphabetical
                 * order; the metrics set lists them alphabetically, so position here has no
                 * effect.
                 */
                object SpbBlockCacheWriteMisses : Metric() {
                    override val type: String = "spb_block_cache_write_misses"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbBlockCacheWriteHits : Metric() {
                    override val type: String = "spb_block_cache_write_hits"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbBlockCacheReadMisses : Metric() {
                    override val type: String = "spb_block_cache_read_misses"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                /**
                 * spb_cifs_read_rate is declared among unrelated spb_ objects; its spa_ twin sits
                 * in the region blocks above.
                 */
                object SpbCifsReadRate : Metric() {
                    override val type: String = "spb_cifs_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNetworkIn : Metric() {
                    override val type: String = "spb_network_in"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsAverageReadSize : Metric() {
                    override val type: String = "spb_cifs_average_read_size"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsDataReadRate : Metric() {
                    override val type: String = "spb_cifs_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsDataWriteRate : Metric() {
                    override val type: String = "spb_cifs_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsWriteRate : Metric() {
                    override val type: String = "spb_cifs_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                /**
                 * spb_max_data_read_rate opens the spb_max_ group, whose eight members are spread
                 * through the following objects rather than kept together.
                 */
                object SpbMaxDataReadRate : Metric() {
                    override val type: String = "spb_max_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsOpenFiles : Metric() {
                    override val type: String = "spb_cifs_open_files"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsSharedFolderConnections : Metric() {
                    override val type: String = "spb_cifs_shared_folder_connections"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsTotalIoRequestRate : Metric() {
                    override val type: String = "spb_cifs_total_io_request_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxAverageResponseTime : Metric() {
                    override val type: String = "spb_max_average_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxTotalRequestRate : Metric() {
                    override val type: String = "spb_max_total_request_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxDataWriteRate : Metric() {
                    override val type: String = "spb_max_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxAverageIndividualRequestTime : Metric() {
                    override val type: String = "spb_max_average_individual_request_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsTotalIoTime : Metric() {
                    override val type: String = "spb_cifs_total_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsReadIoTime : Metric() {
                    override val type: String = "spb_cifs_read_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxReadRate : Metric() {
                    override val type: String = "spb_max_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxAverageQueueLength : Metric() {
                    override val type: String = "spb_max_average_queue_length"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsReadResponseTime : Metric() {
                    override val type: String = "spb_cifs_read_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsAverageResponseTime : Metric() {
                    override val type: String = "spb_cifs_average_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsWriteIoTime : Metric() {
                    override val type: String = "spb_cifs_write_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsAverageWriteTime : Metric() {
                    override val type: String = "spb_cifs_average_write_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsAverageWriteSize : Metric() {
                    override val type: String = "spb_cifs_average_write_size"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxWriteRate : Metric() {
                    override val type: String = "spb_max_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                /**
                 * spb_cpu_utilization is the spb_ twin of spa_cpu_utilization.
                 */
                object SpbCpuUtilization : Metric() {
                    override val type: String = "spb_cpu_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNetworkOut: Metric() {
                    override val type: String = "spb_network_out"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                /**
                 * spb_nfs objects from here are grouped and alphabetical, mirroring the spa_nfs
                 * region blocks.
                 */
                object SpbNfsActiveThreads: Metric() {
                    override val type: String = "spb_nfs_active_threads"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsAverageReadSize: Metric() {
                    override val type: String = "spb_nfs_average_read_size"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsAverageResponseTime: Metric() {
                    override val type: String = "spb_nfs_average_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsAverageWriteSize: Metric() {
                    override val type: String = "spb_nfs_average_write_size"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsAverageWriteTime: Metric() {
                    override val type: String = "spb_nfs_average_write_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsDataReadRate: Metric() {
                    override val type: String = "spb_nfs_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsDataWriteRate: Metric() {
                    override val type: String = "spb_nfs_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsReadIoTime: Metric() {
                    override val type: String = "spb_nfs_read_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsReadRate: Metric() {
                    override val type: String = "spb_nfs_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsReadResponseTime: Metric() {
                    override val type: String = "spb_nfs_read_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsTotalIoRequestRate: Metric() {
                    override val type: String = "spb_nfs_total_io_request_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsTotalIoTime: Metric() {
                    override val type: String = "spb_nfs_total_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsTotalRequestRate: Metric() {
                    override val type: String = "spb_nfs_total_request_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsWriteIoTime: Metric() {
                    override val type: String = "spb_nfs_write_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsWriteRate: Metric() {
                    override val type: String = "spb_nfs_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbTotalEthernetIn: Metric() {
                    override val type: String = "spb_total_ethernet_in"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbTotalEthernetOut: Metric() {
                    override val type: String = "spb_total_ethernet_out"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbTotalIscsiDataReadRate: Metric() {
                    override val type: String = "spb_total_iscsi_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbTotalIscsiDataWriteRate: Metric() {
                    override val type: String = "spb_total_iscsi_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbTotalIscsiReadRate: Metric() {
                    override val type: String = "spb_total_iscsi_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbTotalIscsiWriteRate: Metric() {
                    override val type: String = "spb_total_iscsi_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                /**
                 * system_uuid has no spa_ or spb_ prefix, like the id, name, mac_address, model
                 * and pool_ objects that follow.
                 */
                object SystemUuid: Metric() {
                    override val type: String = "system_uuid"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                /**
                 * id and name infer String from their literals, matching the explicit String
                 * declarations around them.
                 */
                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object Name : Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object MacAddress : Metric() {
                    override val type: String = "mac_address"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object Model : Metric() {
                    override val type: String = "model"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                /**
                 * pool_free_space, pool_preallocated_space, pool_space_usage and pool_total_space,
                 * with pool_used_space near the top, repeat each of pool's five space metric names
                 * with a pool_ prefix: "used_space" under pool becomes "pool_used_space" under
                 * system.
                 */
                object PoolFreeSpace : Metric() {
                    override val type: String = "pool_free_space"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object PoolPreallocatedSpace : Metric() {
                    override val type: String = "pool_preallocated_space"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object PoolSpaceUsage : Metric() {
                    override val type: String = "pool_space_usage"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object PoolTotalSpace : Metric() {
                    override val type: String = "pool_total_space"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }
            }

            /**
             * Declared after the Metric class, unlike most resources. Object property initialisers
             * run top to bottom, but none of these three properties reads another, so the order
             * changes nothing.
             */
            override val type: String = "system"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
            /**
             * Entries are alphabetical by object name: identity and pool_ entries first, then all
             * spa_ entries, all spb_ entries, and SystemUuid last. SotwareVersion sorts before
             * SpaAverageDataReadRate because o comes before p, and SystemUuid comes last because y
             * follows p.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.Id,
                Metric.MacAddress,
                Metric.Model,
                Metric.PoolFreeSpace,
                Metric.PoolPreallocatedSpace,
                Metric.PoolSpaceUsage,
                Metric.PoolTotalSpace,
                Metric.PoolUsedSpace,
                Metric.SerialNumber,
                Metric.SotwareVersion,
                Metric.SpaAverageDataReadRate,
                Metric.SpaAverageDataWriteRate,
                Metric.SpaAverageEthernetIn,
                Metric.SpaAverageEthernetOut,
                Metric.SpaAverageIndividualRequestTime,
                Metric.SpaAverageIscsiDataReadRate,
                Metric.SpaAverageIscsiDataWriteRate,
                Metric.SpaAverageIscsiReadRate,
                Metric.SpaAverageIscsiWriteRate,
                Metric.SpaAverageQueueLength,
                Metric.SpaAverageReadRate,
                Metric.SpaAverageResponseTime,
                Metric.SpaAverageTotalRequestRate,
                Metric.SpaAverageWriteRate,
                Metric.SpaBlockCacheDirtyData,
                Metric.SpaBlockCacheReadHits,
                Metric.SpaBlockCacheReadMisses,
                Metric.SpaBlockCacheWriteHits,
                Metric.SpaBlockCacheWriteMisses,
                Metric.SpaCifsAverageReadSize,
                Metric.SpaCifsAverageResponseTime,
                Metric.SpaCifsAverageWriteSize,
                Metric.SpaCifsAverageWriteTime,
                Metric.SpaCifsDataReadRate,
                Metric.SpaCifsDataWriteRate,
                Metric.SpaCifsOpenFiles,
                Metric.SpaCifsReadIoTime,
                Metric.SpaCifsReadRate,
                Metric.SpaCifsReadResponseTime,
                Metric.SpaCifsSharedFolderConnections,
                Metric.SpaCifsTotalIoRequestRate,
                Metric.SpaCifsTotalIoTime,
                Metric.SpaCifsWriteIoTime,
                Metric.SpaCifsWriteRate,
                Metric.SpaCpuUtilization,
                Metric.SpaMaxAverageIndividualRequestTime,
                Metric.SpaMaxAverageQueueLength,
                Metric.SpaMaxAverageResponseTime,
                Metric.SpaMaxDataReadRate,
                Metric.SpaMaxDataWriteRate,
                Metric.SpaMaxReadRate,
                Metric.SpaMaxTotalRequestRate,
                Metric.SpaMaxWriteRate,
                Metric.SpaNetworkIn,
                Metric.SpaNetworkOut,
                Metric.SpaNfsActiveThreads,
                Metric.SpaNfsAverageReadSize,
                Metric.SpaNfsAverageResponseTime,
                Metric.SpaNfsAverageWriteSize,
                Metric.SpaNfsAverageWriteTime,
                Metric.SpaNfsDataReadRate,
                Metric.SpaNfsDataWriteRate,
                Metric.SpaNfsReadIoTime,
                Metric.SpaNfsReadRate,
                Metric.SpaNfsReadResponseTime,
                Metric.SpaNfsTotalIoRequestRate,
                Metric.SpaNfsTotalIoTime,
                Metric.SpaNfsTotalRequestRate,
                Metric.SpaNfsWriteIoTime,
                Metric.SpaNfsWriteRate,
                Metric.SpaTotalEthernetIn,
                Metric.SpaTotalEthernetOut,
                Metric.SpaTotalIscsiDataReadRate,
                Metric.SpaTotalIscsiDataWriteRate,
                Metric.SpaTotalIscsiReadRate,
                Metric.SpaTotalIscsiWriteRate,
                Metric.SpbAverageDataReadRate,
                Metric.SpbAverageDataWriteRate,
                Metric.SpbAverageEthernetIn,
                Metric.SpbAverageEthernetOut,
                Metric.SpbAverageIndividualRequestTime,
                Metric.SpbAverageIscsiDataReadRate,
                Metric.SpbAverageIscsiDataWriteRate,
                Metric.SpbAverageIscsiReadRate,
                Metric.SpbAverageIscsiWriteRate,
                Metric.SpbAverageQueueLength,
                Metric.SpbAverageReadRate,
                Metric.SpbAverageResponseTime,
                Metric.SpbAverageTotalRequestRate,
                Metric.SpbAverageWriteRate,
                Metric.SpbBlockCacheDirtyData,
                Metric.SpbBlockCacheReadHits,
                Metric.SpbBlockCacheReadMisses,
                Metric.SpbBlockCacheWriteHits,
                Metric.SpbBlockCacheWriteMisses,
                Metric.SpbCifsAverageReadSize,
                Metric.SpbCifsAverageResponseTime,
                Metric.SpbCifsAverageWriteSize,
                Metric.SpbCifsAverageWriteTime,
                Metric.SpbCifsDataReadRate,
                Metric.SpbCifsDataWriteRate,
                Metric.SpbCifsOpenFiles,
                Metric.SpbCifsReadIoTime,
                Metric.SpbCifsReadRate,
                Metric.SpbCifsReadResponseTime,
                Metric.SpbCifsSharedFolderConnections,
                Metric.SpbCifsTotalIoRequestRate,
                Metric.SpbCifsTotalIoTime,
                Metric.SpbCifsWriteIoTime,
                Metric.SpbCifsWriteRate,
                Metric.SpbCpuUtilization,
                Metric.SpbMaxAverageIndividualRequestTime,
                Metric.SpbMaxAverageQueueLength,
                Metric.SpbMaxAverageResponseTime,
                Metric.SpbMaxDataReadRate,
                Metric.SpbMaxDataWriteRate,
                Metric.SpbMaxReadRate,
                Metric.SpbMaxTotalRequestRate,
                Metric.SpbMaxWriteRate,
                Metric.SpbNetworkIn,
                Metric.SpbNetworkOut,
                Metric.SpbNfsActiveThreads,
                Metric.SpbNfsAverageReadSize,
                Metric.SpbNfsAverageResponseTime,
                Metric.SpbNfsAverageWriteSize,
                Metric.SpbNfsAverageWriteTime,
                Metric.SpbNfsDataReadRate,
                Metric.SpbNfsDataWriteRate,
                Metric.SpbNfsReadIoTime,
                Metric.SpbNfsReadRate,
                Metric.SpbNfsReadResponseTime,
                Metric.SpbNfsTotalIoRequestRate,
                Metric.SpbNfsTotalIoTime,
                Metric.SpbNfsTotalRequestRate,
                Metric.SpbNfsWriteIoTime,
                Metric.SpbNfsWriteRate,
                Metric.SpbTotalEthernetIn,
                Metric.SpbTotalEthernetOut,
                Metric.SpbTotalIscsiDataReadRate,
                Metric.SpbTotalIscsiDataWriteRate,
                Metric.SpbTotalIscsiReadRate,
                Metric.SpbTotalIscsiWriteRate,
                Metric.SystemUuid
            )
            /**
             * Nine entries, one for each System.Event object, in the same alphabetical order as
             * the other events sets.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.SystemAlert,
                Event.SystemCritical,
                Event.SystemDebug,
                Event.SystemEmergency,
                Event.SystemError,
                Event.SystemInformation,
                Event.SystemNotice,
                Event.SystemOk,
                Event.SystemWarning
            )
            /**
                         * Event Definitions for the [System] [Resource]
                         */

            sealed class Event : IExUnoEventDefRef {
                // Events qualify the resource as Resource.System rather than the bare form;
                // "system" plus "alert" gives this string.
                object SystemAlert : Event() {
                    override val type = "system_alert"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemCritical : Event() {
                    override val type = "system_critical"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemDebug : Event() {
                    override val type = "system_debug"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemEmergency : Event() {
                    override val type = "system_emergency"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemError : Event() {
                    override val type = "system_error"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemInformation : Event() {
                    override val type = "system_information"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemNotice : Event() {
                    override val type = "system_notice"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemOk : Event() {
                    override val type = "system_ok"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemWarning : Event() {
                    override val type = "system_warning"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }
            }
        }

        // The smallest metric catalog in this file, four metrics, all of which physical_disk also
        // defines under the same strings.
        object VirtualDisk : Resource() {
            override val type = "virtual_disk"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
            /**
             * Four entries, alphabetical, one for each VirtualDisk.Metric object; with no type
             * argument the element type is inferred from the entries.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.Id,
                Metric.Model,
                Metric.RawSize,
                Metric.WorldwideNumber
            )
            /**
             * Nine entries, one for each VirtualDisk.Event object, alphabetical.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.VirtualDiskAlert,
                Event.VirtualDiskCritical,
                Event.VirtualDiskDebug,
                Event.VirtualDiskEmergency,
                Event.VirtualDiskError,
                Event.VirtualDiskInformation,
                Event.VirtualDiskNotice,
                Event.VirtualDiskOk,
                Event.VirtualDiskWarning
            )
            /**
                         * Metric Definitions for the [VirtualDisk] [Resource]
                         */

            sealed class Metric : IExUnoMetricDefRef {
                // The sealed class comes after the sets that read it; the order of nested
                // declarations does not affect resolution.
                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object Model : Metric() {
                    override val type = "model"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object RawSize : Metric() {
                    override val type = "raw_size"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object WorldwideNumber : Metric() {
                    override val type = "worldwide_number"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }
            }

            /**
                         * Event Definitions for the [VirtualDisk] [Resource]
                         */

            sealed class Event : IExUnoEventDefRef {
                /**
                 * "virtual_disk" plus "alert" gives this string; the other eight follow the same
                 * prefix rule.
                 */
                object VirtualDiskAlert : Event() {
                    override val type = "virtual_disk_alert"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object VirtualDiskCritical : Event() {
                    override val type = "virtual_disk_critical"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object VirtualDiskDebug : Event() {
                    override val type = "virtual_disk_debug"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object VirtualDiskEmergency : Event() {
                    override val type = "virtual_disk_emergency"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object VirtualDiskError : Event() {
                    override val type = "virtual_disk_error"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object VirtualDiskInformation : Event() {
                    override val type = "virtual_disk_information"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object VirtualDiskNotice : Event() {
                    override val type = "virtual_disk_notice"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object VirtualDiskOk : Event() {
                    override val type = "virtual_disk_ok"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }

                object VirtualDiskWarning : Event() {
                    override val type = "virtual_disk_warning"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDisk
                }
            }
        }

        // Resource with the same nine space and data-reduction metric strings as vvol_file, each
        // defined here as its own object.
        object VvolBlock : Resource() {
            override val type = "vvol_block"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
            /**
             * setOf<Metric> limits the entries to VvolBlock.Metric at compile time, as lun does;
             * the Set<Metric> fits the declared interface type because read-only Set is covariant.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(
            		Metric.AllocatedSpace,
            		Metric.DataReductionPercent,
            		Metric.DataReductionSpaceSaved,
            		Metric.Description,
            		Metric.FreeSpace,
            		Metric.Id,
            		Metric.SpaceUsage,
            		Metric.TotalSpace,
            		Metric.UsedSpace
            )
            /**
             * Same compile-time restriction, here to VvolBlock.Event, with nine alphabetical
             * entries.
             */
            override val events: Set<IExUnoEventDefRef> = setOf<Event>(
            		Event.VvolBlockAlert,
            		Event.VvolBlockCritical,
            		Event.VvolBlockDebug,
            		Event.VvolBlockEmergency,
            		Event.VvolBlockError,
            		Event.VvolBlockInformation,
            		Event.VvolBlockNotice,
            		Event.VvolBlockOk,
            		Event.VvolBlockWarning
            )
            /**
             * Declared after the sets that read it; a when over VvolBlock.Metric covers the nine
             * objects below.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object AllocatedSpace : Metric() {
                    override val type = "allocated_space"
                    override val resource: IExUnoResourceDefRef = VvolBlock
                }

                object DataReductionPercent : Metric() {
                    override val type = "data_reduction_percent"
                    override val resource: IExUnoResourceDefRef = VvolBlock
                }

                object DataReductionSpaceSaved : Metric() {
                    override val type = "data_reduction_space_saved"
                    override val resource: IExUnoResourceDefRef = VvolBlock
                }

                object Description : Metric() {
                    override val type = "description"
                    override val resource: IExUnoResourceDefRef = VvolBlock
                }

                object FreeSpace : Metric() {
                    override val type = "free_space"
                    override val resource: IExUnoResourceDefRef = VvolBlock
                }

                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = VvolBlock
                }

                object SpaceUsage : Metric() {
                    override val type = "space_usage"
                    override val resource: IExUnoResourceDefRef = VvolBlock
                }

                object TotalSpace : Metric() {
                    override val type = "total_space"
                    override val resource: IExUnoResourceDefRef = VvolBlock
                }

                object UsedSpace : Metric() {
                    override val type = "used_space"
                    override val resource: IExUnoResourceDefRef = VvolBlock
                }
            }

            /**
             * "vvol_block" is the prefix of each event string here, so "vvol_block" plus "alert"
             * gives "vvol_block_alert".
             */
            sealed class Event : IExUnoEventDefRef {
                object VvolBlockAlert : Event() {
                    override val type = "vvol_block_alert"
                    override val resource: IExUnoResourceDefRef = VvolBlock
                }

                object VvolBlockCritical : Event() {
                    override val type = "vvol_block_critical"
                    override val resource: IExUnoResourceDefRef = VvolBlock
                }

                object VvolBlockDebug : Event() {
                    override val type = "vvol_block_debug"
                    override val resource: IExUnoResourceDefRef = VvolBlock
                }

                object VvolBlockEmergency : Event() {
                    override val type = "vvol_block_emergency"
                    override val resource: IExUnoResourceDefRef = VvolBlock
                }

                object VvolBlockError : Event() {
                    override val type = "vvol_block_error"
                    override val resource: IExUnoResourceDefRef = VvolBlock
                }

                object VvolBlockInformation : Event() {
                    override val type = "vvol_block_information"
                    override val resource: IExUnoResourceDefRef = VvolBlock
                }

                object VvolBlockNotice : Event() {
                    override val type = "vvol_block_notice"
                    override val resource: IExUnoResourceDefRef = VvolBlock
                }

                object VvolBlockOk : Event() {
                    override val type = "vvol_block_ok"
                    override val resource: IExUnoResourceDefRef = VvolBlock
                }

                object VvolBlockWarning : Event() {
                    override val type = "vvol_block_warning"
                    override val resource: IExUnoResourceDefRef = VvolBlock
                }
            }
        }

        // Resource whose properties, and those of its nested metrics and events, are written as
        // getters; callers read the same values they would from stored properties.
        object VvolFile : Resource() {
            /**
             * A getter with no backing field: each read evaluates DellemcUnity anew, which yields
             * the same singleton the other resources store.
             */
            override val dataCollector: IExUnoDataCollectorDefRef
                get() = DellemcUnity
            /**
             * The getter returns the same constant on each read; there is no backing field, unlike
             * the stored type of the other resources.
             */
            override val type: String
                get() = "vvol_file"
            /**
             * Nine entries with no type argument, so the element type is inferred from the
             * entries; the list matches vvol_block's metric strings one for one.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AllocatedSpace,
                Metric.DataReductionPercent,
                Metric.DataReductionSpaceSaved,
                Metric.Description,
                Metric.FreeSpace,
                Metric.Id,
                Metric.SpaceUsage,
                Metric.TotalSpace,
                Metric.UsedSpace
            )
            /**
             * Nine entries, one for each VvolFile.Event object, alphabetical.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.VvolFileAlert,
                Event.VvolFileCritical,
                Event.VvolFileDebug,
                Event.VvolFileEmergency,
                Event.VvolFileError,
                Event.VvolFileInformation,
                Event.VvolFileNotice,
                Event.VvolFileOk,
                Event.VvolFileWarning
            )
            /**
             * Each property in these objects is a getter without a backing field; resource
             * evaluates VvolFile on each read, which gives the same singleton.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object AllocatedSpace : Metric() {
                    /**
                     * resource is declared before type in these objects, the reverse of the other
                     * resources; property order does not matter for an override.
                     */
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile
                    override val type: String
                        get() = "allocated_space"
                }

                object DataReductionPercent : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile
                    override val type: String
                        get() = "data_reduction_percent"
                }

                object DataReductionSpaceSaved : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile
                    override val type: String
                        get() = "data_reduction_space_saved"
                }

                object Description : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile
                    override val type: String
                        get() = "description"
                }

                object FreeSpace : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile
                    override val type: String
                        get() = "free_space"
                }

                object Id : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile
                    override val type: String
                        get() = "id"
                }

                object SpaceUsage : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile
                    override val type: String
                        get() = "space_usage"
                }

                object TotalSpace : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile
                    override val type: String
                        get() = "total_space"
                }

                object UsedSpace : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile
                    override val type: String
                        get() = "used_space"
                }
            }

            /**
             * Event getters return the "vvol_file" prefix joined to each suffix, so "vvol_file"
             * plus "alert" gives "vvol_file_alert".
             */
            sealed class Event : IExUnoEventDefRef {
                object VvolFileAlert : Event() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile
                    override val type: String
                        get() = "vvol_file_alert"
                }

                object VvolFileCritical : Event() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile
                    override val type: String
                        get() = "vvol_file_critical"
                }

                object VvolFileDebug : Event() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile
                    override val type: String
                        get() = "vvol_file_debug"
                }

                object VvolFileEmergency : Event() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile
                    override val type: String
                        get() = "vvol_file_emergency"
                }

                object VvolFileError : Event() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile
                    override val type: String
                        get() = "vvol_file_error"
                }

                object VvolFileInformation : Event() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile
                    override val type: String
                        get() = "vvol_file_information"
                }

                object VvolFileNotice : Event() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile
                    override val type: String
                        get() = "vvol_file_notice"
                }

                object VvolFileOk : Event() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile
                    override val type: String
                        get() = "vvol_file_ok"
                }

                object VvolFileWarning : Event() {
                    override val resource: IExUnoResourceDefRef
                        get() = VvolFile
                    override val type: String
                        get() = "vvol_file_warning"
                }
            }
        }
    }

    // Each nested object describes one connection parameter by its name and data collector.

    sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {
        /**
         * Parameters expose name rather than the type property that resources, metrics, events and
         * errors use, so code handling several kinds of definition must read the right property.
         */
        object CollectEvents : ConnectionInfoParameter() {
            override val name = "collect_events"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object CollectMetricsSince : ConnectionInfoParameter() {
            override val name = "collect_metrics_since"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object EnableFips140 : ConnectionInfoParameter() {
            /**
             * Names are the object name in snake case with digits as their own segment, so
             * EnableFips140 becomes "enable_fips_140".
             */
            override val name = "enable_fips_140"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        /**
         * The four fips_140 key and trust store parameters come in path and password pairs; only
         * their names are defined here, with no values or defaults.
         */
        object Fips140KeyStorePassword : ConnectionInfoParameter() {
            override val name = "fips_140_key_store_password"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object Fips140KeyStorePath : ConnectionInfoParameter() {
            override val name = "fips_140_key_store_path"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object Fips140TrustStorePassword : ConnectionInfoParameter() {
            override val name = "fips_140_trust_store_password"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object Fips140TrustStorePath : ConnectionInfoParameter() {
            override val name = "fips_140_trust_store_path"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object Host : ConnectionInfoParameter() {
            override val name = "host"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        /**
         * max_concurrent_requests and request_timeout are defined by name only; this file sets no
         * default, range or unit for them.
         */
        object MaxConcurrentRequests : ConnectionInfoParameter() {
            override val name = "max_concurrent_requests"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        /**
         * minimum_event_severity is a plain name here; nothing in this file ties it to the nine
         * event suffixes defined per resource.
         */
        object MinimumEventSeverity : ConnectionInfoParameter() {
            override val name = "minimum_event_severity"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        /**
         * password and username, like the key store passwords, are only parameter names; the
         * definition carries no value.
         */
        object Password : ConnectionInfoParameter() {
            override val name = "password"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object Port : ConnectionInfoParameter() {
            override val name = "port"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object RequestTimeout : ConnectionInfoParameter() {
            override val name = "request_timeout"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object SslConfig : ConnectionInfoParameter() {
            override val name = "ssl_config"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        /**
         * system_type is a connection parameter name and is separate from the "system" resource
         * type string; no code here links them.
         */
        object SystemType : ConnectionInfoParameter() {
            override val name = "system_type"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object Username : ConnectionInfoParameter() {
            override val name = "username"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
    }

    /**
     * Nested sealed class that shadows kotlin.Error inside DellemcUnity; a when over Error can be
     * exhaustive across its eighteen objects.
     */
    sealed class Error : IExUnoErrorDefRef {
        /**
         * Errors are keyed by type like resources, and each error points at this collector rather
         * than at a resource, so none is tied to a particular resource type.
         */
        object AggregateMetricComputationFailed : Error() {
            override val type: String = "aggregate_metric_computation_failed"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        /**
         * Request failures come as api_request_failed strings for alerts, performance metrics and
         * resource types; only the latter two also have a parsing_failed error.
         */
        object AlertsApiRequestFailed : Error() {
            override val type: String = "alerts_api_request_failed"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object CollectSystem : Error() {
            override val type: String = "collect_system"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object Connectivity : Error() {
            override val type: String = "connectivity"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        /**
         * event_data_invalid, event_description_missing and event_severity_invalid are three
         * separate strings, so a handler matching on type sees them apart.
         */
        object EventDataInvalid : Error() {
            override val type: String = "event_data_invalid"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object EventDescriptionMissing : Error() {
            override val type: String = "event_description_missing"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object EventSeverityInvalid : Error() {
            override val type: String = "event_severity_invalid"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object Login : Error() {
            override val type: String = "login"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object MetricTimestampMissing : Error() {
            override val type: String = "metric_timestamp_missing"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object PerformanceMetricApiRequestFailed : Error() {
            override val type: String = "performance_metric_api_request_failed"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object PerformanceMetricParsingFailed : Error() {
            override val type: String = "performance_metric_parsing_failed"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        /**
         * property_metric_missing and property_metric_parsing_failed form a pair distinct from the
         * performance_metric errors above.
         */
        object PropertyMetricMissing : Error() {
            override val type: String = "property_metric_missing"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object PropertyMetricParsingFailed : Error() {
            override val type: String = "property_metric_parsing_failed"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object RelationshipDataInvalid : Error() {
            override val type: String = "relationship_data_invalid"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object ResourceDataInvalid : Error() {
            override val type: String = "resource_data_invalid"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object ResourceTypeApiRequestFailed : Error() {
            override val type: String = "resource_type_api_request_failed"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object ResourceTypeParsingFailed : Error() {
            override val type: String = "resource_type_parsing_failed"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        /**
         * Last of the eighteen objects; the errors set at the top lists them all in this same
         * alphabetical order.
         */
        object SingleResourceRequired : Error() {
            override val type: String = "single_resource_required"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
    }
}
