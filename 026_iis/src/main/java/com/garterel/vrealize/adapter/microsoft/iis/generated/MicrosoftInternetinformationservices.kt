/*
 * Defines, as a fixed tree of singleton objects, which resources, metrics and connection
 * parameters an IIS data collector exposes; nothing here runs logic beyond building constant sets.
 * The root object lists six resource kinds and six connection parameters. Each resource object
 * lists its own nested metric objects and points back to the root through dataCollector, and each
 * metric points back to its resource, so callers can walk down from root to metric or up from
 * metric to root. Every member is a val fixed when its object is first initialized, so the tree
 * never changes at run time.
 */
package com.garterel.vrealize.adapter.microsoft.iis.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * The root descriptor; every other definition is reached through its three sets or through the
 * nested sealed classes. As a Kotlin object it has exactly one instance, and every resource and
 * connection parameter below stores a reference to that same instance, so identity comparison
 * against it works.
 */
object MicrosoftInternetinformationservices : IExUnoDataCollectorDefRef {
    /**
     * The only identifier in the tree that uses a dot as separator; all resource, metric and
     * parameter identifiers below are lower snake case. Nothing here normalises case or
     * separators, so any code matching collectors by this string must use it exactly as written.
     */
    override val type: String = "microsoft.internetinformationservices"

    /**
     * Holds all six objects declared under Resource. Kotlin's setOf with several arguments returns
     * an insertion-ordered set, so iteration follows this listing, not the declaration order
     * below: Application is declared before ApplicationPool but comes after it here. A new
     * Resource object stays invisible to anything that walks this set until it is added here too.
     */
    override val resources: Set<IExUnoResourceDefRef> = setOf(
            Resource.ApplicationPool,
            Resource.Application,
            Resource.VirtualDirectory,
            Resource.WebServer,
            Resource.Website,
            Resource.WorkerProcess
    )
    /**
     * Lists every ConnectionInfoParameter object, six in all. Only the parameter names are
     * defined; no value type, default or required flag is attached, so such rules belong to
     * whatever code reads the parameters. A parameter declared below but left out of this set
     * would still compile and keep its back reference, yet iteration from the root would never
     * reach it.
     */
    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
            ConnectionInfoParameter.AccessToken,
            ConnectionInfoParameter.ConnectionTimeout,
            ConnectionInfoParameter.EnableWorkerProcesses,
            ConnectionInfoParameter.Host,
            ConnectionInfoParameter.Port,
            ConnectionInfoParameter.SslConfig
    )
    /**
     * Empty because the Error sealed class has no subclasses. With no arguments, setOf returns
     * Kotlin's shared empty set, so a loop over errors does nothing and a contains check always
     * returns false.
     */
    override val errors: Set<IExUnoErrorDefRef> = setOf(
    )

    /**
     * Sealed, so every resource kind is one of the six objects nested here, and a when over
     * Resource can be exhaustive without an else branch; adding a seventh object makes such when
     * expressions stop compiling until they handle it. The sealed class declares no members
     * itself, so each object must supply type, dataCollector, metrics and events on its own.
     */
    sealed class Resource : IExUnoResourceDefRef {

        // Resource kind with eleven metrics and no events. Going by their type prefixes, its
        // metrics combine its own identifiers and paths with fields of an application pool and a
        // website.
        object Application : Resource() {
            /**
             * Resource type strings are unique across the six objects, so a resource can be looked
             * up by this string alone, unlike metrics.
             */
            override val type = "application"
            /**
             * Back reference to the one root object. All six resources set it to the same value,
             * so resource.dataCollector === MicrosoftInternetinformationservices holds for each of
             * them. Together with the root's resources set this forms a reference cycle that
             * Kotlin settles while initializing the objects.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices

            /**
             * Inside this object the name Metric resolves to the sealed class nested just below,
             * not to another resource's Metric, because Kotlin resolves nested names from the
             * innermost scope outward. The set holds all eleven nested metric objects, so the list
             * and the declarations must be edited together.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.ApplicationPoolId,
                    Metric.ApplicationPoolName,
                    Metric.ApplicationPoolStatus,
                    Metric.EnabledProtocols,
                    Metric.Id,
                    Metric.Location,
                    Metric.Path,
                    Metric.PhysicalPath,
                    Metric.WebsiteId,
                    Metric.WebsiteName,
                    Metric.WebsiteStatus
            )
            /**
             * No events are defined for this resource; each of the six resources returns an empty
             * event set.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            /**
             * Sealed per resource, so Application.Metric.Id and ApplicationPool.Metric.Id are
             * distinct classes and distinct objects even though both carry the type id. A when
             * over this class only needs to cover these eleven metrics. Each object overrides just
             * type and resource, so a metric definition carries no unit, value type or
             * description; those live wherever the values are produced.
             */
            sealed class Metric : IExUnoMetricDefRef {
                // The string application_pool_id is also declared under WorkerProcess. A metric is
                // therefore identified by its resource together with its type string, never by the
                // string alone.
                object ApplicationPoolId : Metric() {
                    override val type = "application_pool_id"
                    /**
                     * Points back to the owning resource object. Every metric nested here uses the
                     * same value, so for each of them metric.resource.metrics contains metric.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.Application
                }

                object ApplicationPoolName : Metric() {
                    override val type = "application_pool_name"
                    override val resource: IExUnoResourceDefRef = Resource.Application
                }

                // Status of the related pool is a metric of the application itself; the pool's own
                // status is the separate ApplicationPool metric typed status, and no code here
                // links the two values.
                object ApplicationPoolStatus : Metric() {
                    override val type = "application_pool_status"
                    override val resource: IExUnoResourceDefRef = Resource.Application
                }

                object EnabledProtocols : Metric() {
                    override val type = "enabled_protocols"
                    override val resource: IExUnoResourceDefRef = Resource.Application
                }

                // The type id is declared by all six resources. Matching metrics by type alone
                // across resources would merge six unrelated values, so lookups must also check
                // the resource.
                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Resource.Application
                }

                object Location : Metric() {
                    override val type = "location"
                    override val resource: IExUnoResourceDefRef = Resource.Application
                }

                object Path : Metric() {
                    override val type = "path"
                    override val resource: IExUnoResourceDefRef = Resource.Application
                }

                object PhysicalPath : Metric() {
                    override val type = "physical_path"
                    override val resource: IExUnoResourceDefRef = Resource.Application
                }

                // website_id, website_name and website_status are declared with identical strings
                // on both Application and VirtualDirectory, while Website itself uses plain id,
                // name and status. Code joining these resources must map the prefixed names to the
                // plain ones explicitly.
                object WebsiteId : Metric() {
                    override val type = "website_id"
                    override val resource: IExUnoResourceDefRef = Resource.Application
                }

                object WebsiteName : Metric() {
                    override val type = "website_name"
                    override val resource: IExUnoResourceDefRef = Resource.Application
                }

                // Last of the eleven Application metrics; every object declared in this class also
                // appears in the metrics set above, so the counts match.
                object WebsiteStatus : Metric() {
                    override val type = "website_status"
                    override val resource: IExUnoResourceDefRef = Resource.Application
                }

            }
        }

        // The largest resource kind, with eighty-one metrics and no events. Many of its metric
        // types, such as the file, output and URI cache counters and the memory, handle and I/O
        // figures, also occur on WebServer and Website. Shared handling code can therefore key on
        // the type string but must still branch on the resource to stay unambiguous.
        object ApplicationPool : Resource() {
            override val type = "application_pool"
            /**
             * Same back reference to the root as the other resources; a copied resource object
             * must keep this pointing at the root.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices

            /**
             * Lists all eighty-one nested metric objects. The order is not plain alphabetical:
             * IdleTimeoutAction comes before IdleTimeout, LimitInterval before Limit and
             * TimeInterval before Time. Because setOf keeps insertion order, any consumer that
             * shows metrics in iteration order shows them in exactly this sequence.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.Action,
                    Metric.Active,
                    Metric.AutoShutdownExe,
                    Metric.AutoShutdownParams,
                    Metric.AutoStart,
                    Metric.ConfigChange,
                    Metric.DisableOverlappedRecycle,
                    Metric.DisableRecycleOnConfigChange,
                    Metric.Enable32bitWin64,
                    Metric.FailProtectionEnabled,
                    Metric.FileCacheCount,
                    Metric.FileCacheHitRate,
                    Metric.FileCacheHits,
                    Metric.FileCacheMemoryUsage,
                    Metric.FileCacheMisses,
                    Metric.Handles,
                    Metric.Id,
                    Metric.IdentityType,
                    Metric.IdleTimeoutAction,
                    Metric.IdleTimeout,
                    Metric.Installed,
                    Metric.Interval,
                    Metric.IoOperationsSec,
                    Metric.IoReadOperationsSec,
                    Metric.IoWriteOperationsSec,
                    Metric.IsapiUnhealthy,
                    Metric.LimitInterval,
                    Metric.Limit,
                    Metric.LoadBalancerCapabilities,
                    Metric.LoadUserProfile,
                    Metric.LogEventPrivateMemory,
                    Metric.LogEventsSchedule,
                    Metric.ManageRuntimeVersion,
                    Metric.MaxCrashes,
                    Metric.MaxProcesses,
                    Metric.Memory,
                    Metric.Name,
                    Metric.OnDemand,
                    Metric.OrphanActionExe,
                    Metric.OrphanActionParams,
                    Metric.OutputCacheCount,
                    Metric.OutputCacheHitRate,
                    Metric.OutputCacheHits,
                    Metric.OutputCacheMemoryUsage,
                    Metric.OutputCacheMisses,
                    Metric.PageFaultsSec,
                    Metric.PerSec,
                    Metric.PeriodicRestartPrivateMemory,
                    Metric.PeriodicRestartSchedule,
                    Metric.PingInterval,
                    Metric.PingResponseTime,
                    Metric.PingingEnabled,
                    Metric.PipelineMode,
                    Metric.PrivateBytesUtilization,
                    Metric.PrivateBytes,
                    Metric.PrivateWorkingSetUtilization,
                    Metric.PrivateWorkingSet,
                    Metric.ProcessOrphaningEnabled,
                    Metric.Processes,
                    Metric.ProcessorAffinityEnabled,
                    Metric.ProcessorAffinityMask32,
                    Metric.ProcessorAffinityMask64,
                    Metric.QueueLength,
                    Metric.RequestLimit,
                    Metric.Requests,
                    Metric.ShutdownTimeLimit,
                    Metric.StartupTimeLimit,
                    Metric.Status,
                    Metric.Threads,
                    Metric.TimeInterval,
                    Metric.Time,
                    Metric.TotalFilesCached,
                    Metric.TotalUrisCached,
                    Metric.Total,
                    Metric.UriCacheCount,
                    Metric.UriCacheHitRate,
                    Metric.UriCacheHits,
                    Metric.UriCacheMisses,
                    Metric.Usage,
                    Metric.Username,
                    Metric.VirtualMemory
            )
            /**
             * Empty event set; this resource defines metrics only.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            /**
             * Nested sealed metric class for the pool. Its eighty-one objects are separate from
             * the same-named objects under WebServer and Website, so a reference like
             * Metric.Requests inside this resource always picks this class's definition.
             */
            sealed class Metric : IExUnoMetricDefRef {
                // Every object in this class follows one pattern: a constant type string and a
                // resource pointing at ApplicationPool. The resource field is typed as the common
                // IExUnoResourceDefRef, so an object copied from another resource that kept the
                // wrong target would still compile; that value has to be checked by eye when
                // objects are added or moved.
                object Action : Metric() {
                    override val type = "action"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object Active : Metric() {
                    override val type = "active"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object AutoShutdownExe : Metric() {
                    override val type = "auto_shutdown_exe"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object AutoShutdownParams : Metric() {
                    override val type = "auto_shutdown_params"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object AutoStart : Metric() {
                    override val type = "auto_start"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object ConfigChange : Metric() {
                    override val type = "config_change"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object DisableOverlappedRecycle : Metric() {
                    override val type = "disable_overlapped_recycle"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object DisableRecycleOnConfigChange : Metric() {
                    override val type = "disable_recycle_on_config_change"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object Enable32bitWin64 : Metric() {
                    override val type = "enable_32bit_win64"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object FailProtectionEnabled : Metric() {
                    override val type = "fail_protection_enabled"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                // The five file cache metrics here recur with the same strings on WebServer and
                // Website, giving three distinct objects per string.
                object FileCacheCount : Metric() {
                    override val type = "file_cache_count"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object FileCacheHitRate : Metric() {
                    override val type = "file_cache_hit_rate"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object FileCacheHits : Metric() {
                    override val type = "file_cache_hits"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object FileCacheMemoryUsage : Metric() {
                    override val type = "file_cache_memory_usage"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object FileCacheMisses : Metric() {
                    override val type = "file_cache_misses"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object Handles : Metric() {
                    override val type = "handles"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                // Same id string as the other five resources; only the resource field
                // distinguishes this object from theirs.
                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object IdentityType : Metric() {
                    override val type = "identity_type"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object IdleTimeoutAction : Metric() {
                    override val type = "idle_timeout_action"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                // idle_timeout is a full prefix of idle_timeout_action, which is declared just
                // above. A lookup that matched type strings by prefix or startsWith would confuse
                // the two, so comparisons must use whole-string equality.
                object IdleTimeout : Metric() {
                    override val type = "idle_timeout"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object Installed : Metric() {
                    override val type = "installed"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object Interval : Metric() {
                    override val type = "interval"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object IoOperationsSec : Metric() {
                    override val type = "io_operations_sec"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object IoReadOperationsSec : Metric() {
                    override val type = "io_read_operations_sec"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object IoWriteOperationsSec : Metric() {
                    override val type = "io_write_operations_sec"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object IsapiUnhealthy : Metric() {
                    override val type = "isapi_unhealthy"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                // limit_interval and the limit metric below follow the same prefix pattern as
                // idle_timeout; both stay separate metrics with separate objects.
                object LimitInterval : Metric() {
                    override val type = "limit_interval"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object Limit : Metric() {
                    override val type = "limit"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object LoadBalancerCapabilities : Metric() {
                    override val type = "load_balancer_capabilities"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object LoadUserProfile : Metric() {
                    override val type = "load_user_profile"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object LogEventPrivateMemory : Metric() {
                    override val type = "log_event_private_memory"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object LogEventsSchedule : Metric() {
                    override val type = "log_events_schedule"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object ManageRuntimeVersion : Metric() {
                    override val type = "manage_runtime_version"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object MaxCrashes : Metric() {
                    override val type = "max_crashes"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object MaxProcesses : Metric() {
                    override val type = "max_processes"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object Memory : Metric() {
                    override val type = "memory"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                // Like id, the string name is declared on several resources: ApplicationPool,
                // WebServer, Website and WorkerProcess. Application and VirtualDirectory only
                // carry prefixed names such as website_name.
                object Name : Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object OnDemand : Metric() {
                    override val type = "on_demand"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object OrphanActionExe : Metric() {
                    override val type = "orphan_action_exe"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object OrphanActionParams : Metric() {
                    override val type = "orphan_action_params"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object OutputCacheCount : Metric() {
                    override val type = "output_cache_count"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object OutputCacheHitRate : Metric() {
                    override val type = "output_cache_hit_rate"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object OutputCacheHits : Metric() {
                    override val type = "output_cache_hits"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object OutputCacheMemoryUsage : Metric() {
                    override val type = "output_cache_memory_usage"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object OutputCacheMisses : Metric() {
                    override val type = "output_cache_misses"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object PageFaultsSec : Metric() {
                    override val type = "page_faults_sec"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                // per_sec names no subject in its type string, unlike io_operations_sec or
                // page_faults_sec, so what it counts is fixed only by the code that fills it. The
                // same bare string is also declared on WebServer and Website.
                object PerSec : Metric() {
                    override val type = "per_sec"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object PeriodicRestartPrivateMemory : Metric() {
                    override val type = "periodic_restart_private_memory"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object PeriodicRestartSchedule : Metric() {
                    override val type = "periodic_restart_schedule"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object PingInterval : Metric() {
                    override val type = "ping_interval"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object PingResponseTime : Metric() {
                    override val type = "ping_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object PingingEnabled : Metric() {
                    override val type = "pinging_enabled"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object PipelineMode : Metric() {
                    override val type = "pipeline_mode"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object PrivateBytesUtilization : Metric() {
                    override val type = "private_bytes_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object PrivateBytes : Metric() {
                    override val type = "private_bytes"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object PrivateWorkingSetUtilization : Metric() {
                    override val type = "private_working_set_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object PrivateWorkingSet : Metric() {
                    override val type = "private_working_set"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object ProcessOrphaningEnabled : Metric() {
                    override val type = "process_orphaning_enabled"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object Processes : Metric() {
                    override val type = "processes"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object ProcessorAffinityEnabled : Metric() {
                    override val type = "processor_affinity_enabled"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                // The type strings processor_affinity_mask32 and processor_affinity_mask64 attach
                // the digits without an underscore, so code building these keys from parts must
                // not insert one.
                object ProcessorAffinityMask32 : Metric() {
                    override val type = "processor_affinity_mask32"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object ProcessorAffinityMask64 : Metric() {
                    override val type = "processor_affinity_mask64"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object QueueLength : Metric() {
                    override val type = "queue_length"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object RequestLimit : Metric() {
                    override val type = "request_limit"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object Requests : Metric() {
                    override val type = "requests"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object ShutdownTimeLimit : Metric() {
                    override val type = "shutdown_time_limit"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object StartupTimeLimit : Metric() {
                    override val type = "startup_time_limit"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                // The plain string status is declared on ApplicationPool, WebServer, Website and
                // WorkerProcess, while Application and VirtualDirectory only carry prefixed
                // variants such as website_status.
                object Status : Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object Threads : Metric() {
                    override val type = "threads"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                // time_interval and time form a further prefix pair, like limit_interval and limit
                // above, and again need exact matching.
                object TimeInterval : Metric() {
                    override val type = "time_interval"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object Time : Metric() {
                    override val type = "time"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object TotalFilesCached : Metric() {
                    override val type = "total_files_cached"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object TotalUrisCached : Metric() {
                    override val type = "total_uris_cached"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                // total is a prefix of both total_files_cached and total_uris_cached declared just
                // above; an exact comparison is the only way to select it.
                object Total : Metric() {
                    override val type = "total"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object UriCacheCount : Metric() {
                    override val type = "uri_cache_count"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object UriCacheHitRate : Metric() {
                    override val type = "uri_cache_hit_rate"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object UriCacheHits : Metric() {
                    override val type = "uri_cache_hits"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object UriCacheMisses : Metric() {
                    override val type = "uri_cache_misses"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                object Usage : Metric() {
                    override val type = "usage"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                // username is declared here and on VirtualDirectory only; the two objects are
                // unrelated classes despite the equal string.
                object Username : Metric() {
                    override val type = "username"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

                // virtual_memory belongs to the pool, whereas WorkerProcess uses
                // virtual_memory_size and peak_virtual_memory_size; the strings differ, so a
                // lookup for one never finds the others.
                object VirtualMemory : Metric() {
                    override val type = "virtual_memory"
                    override val resource: IExUnoResourceDefRef = Resource.ApplicationPool
                }

            }
        }

        // Resource kind with twelve metrics and no events. Besides its own path fields it carries
        // app_id, app_location and app_path for its application, plus the same website_id,
        // website_name and website_status strings that Application uses.
        object VirtualDirectory : Resource() {
            override val type = "virtual_directory"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices

            /**
             * Lists all twelve nested metric objects, each once. Kotlin objects compare by
             * identity, so listing one object twice would not raise an error; setOf would simply
             * keep one copy and the set would still hold twelve elements.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.AppId,
                    Metric.AppLocation,
                    Metric.AppPath,
                    Metric.Id,
                    Metric.Location,
                    Metric.LogonMethod,
                    Metric.Path,
                    Metric.PhysicalPath,
                    Metric.Username,
                    Metric.WebsiteId,
                    Metric.WebsiteName,
                    Metric.WebsiteStatus
            )
            /**
             * Empty, as for every resource in this tree.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            /**
             * Sealed metric class of the virtual directory. Its Id, Location, Path and
             * PhysicalPath objects share type strings with Application metrics of the same names
             * but belong to a different resource.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object AppId : Metric() {
                    override val type = "app_id"
                    /**
                     * The back reference names the outer object explicitly as
                     * Resource.VirtualDirectory, because inside a nested object the word this
                     * refers to the metric object, not the resource.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDirectory
                }

                object AppLocation : Metric() {
                    override val type = "app_location"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDirectory
                }

                object AppPath : Metric() {
                    override val type = "app_path"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDirectory
                }

                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDirectory
                }

                object Location : Metric() {
                    override val type = "location"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDirectory
                }

                // logon_method is declared only on this resource; no other metric set in the tree
                // contains that string.
                object LogonMethod : Metric() {
                    override val type = "logon_method"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDirectory
                }

                object Path : Metric() {
                    override val type = "path"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDirectory
                }

                object PhysicalPath : Metric() {
                    override val type = "physical_path"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDirectory
                }

                object Username : Metric() {
                    override val type = "username"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDirectory
                }

                object WebsiteId : Metric() {
                    override val type = "website_id"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDirectory
                }

                object WebsiteName : Metric() {
                    override val type = "website_name"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDirectory
                }

                object WebsiteStatus : Metric() {
                    override val type = "website_status"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualDirectory
                }

            }
        }

        // Resource kind for the server as a whole, with fifty metrics and no events. It alone
        // declares fqdns, hostname, ip_addresses, supports_sni, system_in_use, system_usage and
        // version, and it shares its traffic, cache, memory and I/O metric strings with Website.
        object WebServer : Resource() {
            override val type = "web_server"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices

            /**
             * Fifty entries, matching the fifty nested objects one for one. As in the other
             * resources, iteration follows this listing order.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.Active,
                    Metric.BytesRecvSec,
                    Metric.BytesSec,
                    Metric.BytesSentSec,
                    Metric.ConnectionAttemptsSec,
                    Metric.CurrentConnections,
                    Metric.FileCacheCount,
                    Metric.FileCacheHitRate,
                    Metric.FileCacheHits,
                    Metric.FileCacheMemoryUsage,
                    Metric.FileCacheMisses,
                    Metric.Fqdns,
                    Metric.Handles,
                    Metric.Hostname,
                    Metric.Id,
                    Metric.Installed,
                    Metric.IoOperationsSec,
                    Metric.IoReadOperationsSec,
                    Metric.IoWriteOperationsSec,
                    Metric.IpAddresses,
                    Metric.Name,
                    Metric.OutputCacheCount,
                    Metric.OutputCacheHitRate,
                    Metric.OutputCacheHits,
                    Metric.OutputCacheMemoryUsage,
                    Metric.OutputCacheMisses,
                    Metric.PageFaultsSec,
                    Metric.PerSec,
                    Metric.PrivateBytesUtilization,
                    Metric.PrivateBytes,
                    Metric.PrivateWorkingSetUtilization,
                    Metric.PrivateWorkingSet,
                    Metric.Processes,
                    Metric.Status,
                    Metric.SupportsSni,
                    Metric.SystemInUse,
                    Metric.SystemUsage,
                    Metric.Threads,
                    Metric.TotalBytesRecv,
                    Metric.TotalBytesSent,
                    Metric.TotalConnectionAttempts,
                    Metric.TotalFilesCached,
                    Metric.TotalUrisCached,
                    Metric.Total,
                    Metric.UriCacheCount,
                    Metric.UriCacheHitRate,
                    Metric.UriCacheHits,
                    Metric.UriCacheMisses,
                    Metric.Usage,
                    Metric.Version
            )
            /**
             * No events are defined for the server either.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            /**
             * Sealed metric class for the server; a when over it must handle all fifty objects to
             * be exhaustive.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object Active : Metric() {
                    override val type = "active"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                // bytes_recv_sec, bytes_sec, bytes_sent_sec and connection_attempts_sec recur with
                // identical strings on Website, where they are separate objects.
                object BytesRecvSec : Metric() {
                    override val type = "bytes_recv_sec"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object BytesSec : Metric() {
                    override val type = "bytes_sec"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object BytesSentSec : Metric() {
                    override val type = "bytes_sent_sec"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object ConnectionAttemptsSec : Metric() {
                    override val type = "connection_attempts_sec"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object CurrentConnections : Metric() {
                    override val type = "current_connections"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object FileCacheCount : Metric() {
                    override val type = "file_cache_count"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object FileCacheHitRate : Metric() {
                    override val type = "file_cache_hit_rate"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object FileCacheHits : Metric() {
                    override val type = "file_cache_hits"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object FileCacheMemoryUsage : Metric() {
                    override val type = "file_cache_memory_usage"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object FileCacheMisses : Metric() {
                    override val type = "file_cache_misses"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                // fqdns and ip_addresses are plural, but a metric definition carries no value
                // type, so whether each holds one value or several is decided by the code that
                // collects it.
                object Fqdns : Metric() {
                    override val type = "fqdns"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object Handles : Metric() {
                    override val type = "handles"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object Hostname : Metric() {
                    override val type = "hostname"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                // installed is declared on ApplicationPool, WebServer and Website; the three
                // objects share only the string.
                object Installed : Metric() {
                    override val type = "installed"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object IoOperationsSec : Metric() {
                    override val type = "io_operations_sec"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object IoReadOperationsSec : Metric() {
                    override val type = "io_read_operations_sec"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object IoWriteOperationsSec : Metric() {
                    override val type = "io_write_operations_sec"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object IpAddresses : Metric() {
                    override val type = "ip_addresses"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object Name : Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object OutputCacheCount : Metric() {
                    override val type = "output_cache_count"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object OutputCacheHitRate : Metric() {
                    override val type = "output_cache_hit_rate"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object OutputCacheHits : Metric() {
                    override val type = "output_cache_hits"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object OutputCacheMemoryUsage : Metric() {
                    override val type = "output_cache_memory_usage"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object OutputCacheMisses : Metric() {
                    override val type = "output_cache_misses"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object PageFaultsSec : Metric() {
                    override val type = "page_faults_sec"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object PerSec : Metric() {
                    override val type = "per_sec"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object PrivateBytesUtilization : Metric() {
                    override val type = "private_bytes_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object PrivateBytes : Metric() {
                    override val type = "private_bytes"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object PrivateWorkingSetUtilization : Metric() {
                    override val type = "private_working_set_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object PrivateWorkingSet : Metric() {
                    override val type = "private_working_set"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object Processes : Metric() {
                    override val type = "processes"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object Status : Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object SupportsSni : Metric() {
                    override val type = "supports_sni"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object SystemInUse : Metric() {
                    override val type = "system_in_use"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object SystemUsage : Metric() {
                    override val type = "system_usage"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object Threads : Metric() {
                    override val type = "threads"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                // total_bytes_recv, total_bytes_sent and total_connection_attempts appear both
                // here and on Website, next to the per-second variants declared earlier in this
                // class.
                object TotalBytesRecv : Metric() {
                    override val type = "total_bytes_recv"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object TotalBytesSent : Metric() {
                    override val type = "total_bytes_sent"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object TotalConnectionAttempts : Metric() {
                    override val type = "total_connection_attempts"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object TotalFilesCached : Metric() {
                    override val type = "total_files_cached"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object TotalUrisCached : Metric() {
                    override val type = "total_uris_cached"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object Total : Metric() {
                    override val type = "total"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object UriCacheCount : Metric() {
                    override val type = "uri_cache_count"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object UriCacheHitRate : Metric() {
                    override val type = "uri_cache_hit_rate"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object UriCacheHits : Metric() {
                    override val type = "uri_cache_hits"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object UriCacheMisses : Metric() {
                    override val type = "uri_cache_misses"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object Usage : Metric() {
                    override val type = "usage"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                // version is the last WebServer metric and is declared nowhere else in the tree.
                object Version : Metric() {
                    override val type = "version"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

            }
        }

        // Resource kind with fifty-three metrics and no events. Only Website declares bindings,
        // key, max_bandwidth, max_connections, max_url_segments, server_auto_start and uptime, and
        // most of its other metrics repeat the WebServer strings.
        object Website : Resource() {
            override val type = "website"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices

            /**
             * Lists all fifty-three nested objects. Adding a metric means adding both an object in
             * the class below and an entry here, or iteration from the resource will miss it.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.Active,
                    Metric.Bindings,
                    Metric.BytesRecvSec,
                    Metric.BytesSec,
                    Metric.BytesSentSec,
                    Metric.ConnectionAttemptsSec,
                    Metric.ConnectionTimeout,
                    Metric.CurrentConnections,
                    Metric.EnabledProtocols,
                    Metric.FileCacheCount,
                    Metric.FileCacheHitRate,
                    Metric.FileCacheHits,
                    Metric.FileCacheMemoryUsage,
                    Metric.FileCacheMisses,
                    Metric.Handles,
                    Metric.Id,
                    Metric.Installed,
                    Metric.IoOperationsSec,
                    Metric.IoReadOperationsSec,
                    Metric.IoWriteOperationsSec,
                    Metric.Key,
                    Metric.MaxBandwidth,
                    Metric.MaxConnections,
                    Metric.MaxUrlSegments,
                    Metric.Name,
                    Metric.OutputCacheCount,
                    Metric.OutputCacheHitRate,
                    Metric.OutputCacheHits,
                    Metric.OutputCacheMemoryUsage,
                    Metric.OutputCacheMisses,
                    Metric.PageFaultsSec,
                    Metric.PerSec,
                    Metric.PhysicalPath,
                    Metric.PrivateBytesUtilization,
                    Metric.PrivateBytes,
                    Metric.PrivateWorkingSetUtilization,
                    Metric.PrivateWorkingSet,
                    Metric.Processes,
                    Metric.ServerAutoStart,
                    Metric.Status,
                    Metric.Threads,
                    Metric.TotalBytesRecv,
                    Metric.TotalBytesSent,
                    Metric.TotalConnectionAttempts,
                    Metric.TotalFilesCached,
                    Metric.TotalUrisCached,
                    Metric.Total,
                    Metric.Uptime,
                    Metric.UriCacheCount,
                    Metric.UriCacheHitRate,
                    Metric.UriCacheHits,
                    Metric.UriCacheMisses,
                    Metric.Usage
            )
            /**
             * Empty set; no website events are defined.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            /**
             * Sealed metric class for websites. Its objects share names such as Active, Status and
             * Total with classes under other resources, but a when over this class sees only these
             * fifty-three.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object Active : Metric() {
                    override val type = "active"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object Bindings : Metric() {
                    override val type = "bindings"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object BytesRecvSec : Metric() {
                    override val type = "bytes_recv_sec"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object BytesSec : Metric() {
                    override val type = "bytes_sec"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object BytesSentSec : Metric() {
                    override val type = "bytes_sent_sec"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object ConnectionAttemptsSec : Metric() {
                    override val type = "connection_attempts_sec"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                // The string connection_timeout is both this metric's type and the name of the
                // ConnectionInfoParameter ConnectionTimeout at the end of the file. They are
                // objects of different interfaces with nothing linking them, so code that handles
                // both must not treat the equal string as the same thing.
                object ConnectionTimeout : Metric() {
                    override val type = "connection_timeout"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object CurrentConnections : Metric() {
                    override val type = "current_connections"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object EnabledProtocols : Metric() {
                    override val type = "enabled_protocols"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object FileCacheCount : Metric() {
                    override val type = "file_cache_count"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object FileCacheHitRate : Metric() {
                    override val type = "file_cache_hit_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object FileCacheHits : Metric() {
                    override val type = "file_cache_hits"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object FileCacheMemoryUsage : Metric() {
                    override val type = "file_cache_memory_usage"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object FileCacheMisses : Metric() {
                    override val type = "file_cache_misses"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object Handles : Metric() {
                    override val type = "handles"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object Installed : Metric() {
                    override val type = "installed"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object IoOperationsSec : Metric() {
                    override val type = "io_operations_sec"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object IoReadOperationsSec : Metric() {
                    override val type = "io_read_operations_sec"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object IoWriteOperationsSec : Metric() {
                    override val type = "io_write_operations_sec"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                // key is declared only on Website; its string shares no prefix with any other
                // metric here.
                object Key : Metric() {
                    override val type = "key"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object MaxBandwidth : Metric() {
                    override val type = "max_bandwidth"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object MaxConnections : Metric() {
                    override val type = "max_connections"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object MaxUrlSegments : Metric() {
                    override val type = "max_url_segments"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object Name : Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object OutputCacheCount : Metric() {
                    override val type = "output_cache_count"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object OutputCacheHitRate : Metric() {
                    override val type = "output_cache_hit_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object OutputCacheHits : Metric() {
                    override val type = "output_cache_hits"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object OutputCacheMemoryUsage : Metric() {
                    override val type = "output_cache_memory_usage"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object OutputCacheMisses : Metric() {
                    override val type = "output_cache_misses"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object PageFaultsSec : Metric() {
                    override val type = "page_faults_sec"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object PerSec : Metric() {
                    override val type = "per_sec"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object PhysicalPath : Metric() {
                    override val type = "physical_path"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object PrivateBytesUtilization : Metric() {
                    override val type = "private_bytes_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object PrivateBytes : Metric() {
                    override val type = "private_bytes"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object PrivateWorkingSetUtilization : Metric() {
                    override val type = "private_working_set_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object PrivateWorkingSet : Metric() {
                    override val type = "private_working_set"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object Processes : Metric() {
                    override val type = "processes"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object ServerAutoStart : Metric() {
                    override val type = "server_auto_start"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object Status : Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object Threads : Metric() {
                    override val type = "threads"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object TotalBytesRecv : Metric() {
                    override val type = "total_bytes_recv"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object TotalBytesSent : Metric() {
                    override val type = "total_bytes_sent"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object TotalConnectionAttempts : Metric() {
                    override val type = "total_connection_attempts"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object TotalFilesCached : Metric() {
                    override val type = "total_files_cached"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object TotalUrisCached : Metric() {
                    override val type = "total_uris_cached"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object Total : Metric() {
                    override val type = "total"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                // uptime is declared only on Website; WorkerProcess records start_time instead,
                // and the two strings are unrelated.
                object Uptime : Metric() {
                    override val type = "uptime"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object UriCacheCount : Metric() {
                    override val type = "uri_cache_count"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object UriCacheHitRate : Metric() {
                    override val type = "uri_cache_hit_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object UriCacheHits : Metric() {
                    override val type = "uri_cache_hits"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object UriCacheMisses : Metric() {
                    override val type = "uri_cache_misses"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object Usage : Metric() {
                    override val type = "usage"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

            }
        }

        // Resource kind with fourteen metrics and no events. Its metrics include the
        // application_pool_id, application_pool_name and application_pool_status strings that
        // Application also carries, plus process identifiers and memory sizes of its own.
        object WorkerProcess : Resource() {
            override val type = "worker_process"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices

            /**
             * All fourteen nested metric objects appear here, so every object declared below is
             * reachable from Resource.WorkerProcess.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.ApplicationPoolId,
                    Metric.ApplicationPoolName,
                    Metric.ApplicationPoolStatus,
                    Metric.Id,
                    Metric.Name,
                    Metric.PeakVirtualMemorySize,
                    Metric.PeakWorkingSet,
                    Metric.PrivateMemorySize,
                    Metric.ProcessGuid,
                    Metric.ProcessId,
                    Metric.StartTime,
                    Metric.Status,
                    Metric.VirtualMemorySize,
                    Metric.WorkingSet
            )
            /**
             * Empty event set, matching the other five resources.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            /**
             * Sealed metric class for worker processes; it repeats the Application pool strings as
             * separate objects with WorkerProcess as their resource.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object ApplicationPoolId : Metric() {
                    override val type = "application_pool_id"
                    override val resource: IExUnoResourceDefRef = Resource.WorkerProcess
                }

                object ApplicationPoolName : Metric() {
                    override val type = "application_pool_name"
                    override val resource: IExUnoResourceDefRef = Resource.WorkerProcess
                }

                object ApplicationPoolStatus : Metric() {
                    override val type = "application_pool_status"
                    override val resource: IExUnoResourceDefRef = Resource.WorkerProcess
                }

                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Resource.WorkerProcess
                }

                object Name : Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = Resource.WorkerProcess
                }

                object PeakVirtualMemorySize : Metric() {
                    override val type = "peak_virtual_memory_size"
                    override val resource: IExUnoResourceDefRef = Resource.WorkerProcess
                }

                object PeakWorkingSet : Metric() {
                    override val type = "peak_working_set"
                    override val resource: IExUnoResourceDefRef = Resource.WorkerProcess
                }

                object PrivateMemorySize : Metric() {
                    override val type = "private_memory_size"
                    override val resource: IExUnoResourceDefRef = Resource.WorkerProcess
                }

                // process_guid and process_id are separate metrics; neither string is a prefix of
                // the other.
                object ProcessGuid : Metric() {
                    override val type = "process_guid"
                    override val resource: IExUnoResourceDefRef = Resource.WorkerProcess
                }

                object ProcessId : Metric() {
                    override val type = "process_id"
                    override val resource: IExUnoResourceDefRef = Resource.WorkerProcess
                }

                object StartTime : Metric() {
                    override val type = "start_time"
                    override val resource: IExUnoResourceDefRef = Resource.WorkerProcess
                }

                object Status : Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = Resource.WorkerProcess
                }

                object VirtualMemorySize : Metric() {
                    override val type = "virtual_memory_size"
                    override val resource: IExUnoResourceDefRef = Resource.WorkerProcess
                }

                // working_set differs from the private_working_set strings used by the pool,
                // server and website, so a lookup for one never returns the other.
                object WorkingSet : Metric() {
                    override val type = "working_set"
                    override val resource: IExUnoResourceDefRef = Resource.WorkerProcess
                }

            }
        }

    }

    /**
     * Has no subclasses, and a sealed class cannot be instantiated directly, so no object of this
     * type exists. That is why the root's errors set is empty; a new error becomes visible only
     * once it is declared here and listed in that set.
     */
    sealed class Error : IExUnoErrorDefRef {
    }

    /**
     * Sealed, so the six objects below are the only connection parameters. They carry a name
     * instead of a type and point back to the root through dataCollector. The names are plain
     * keys: nothing here parses, validates or gives defaults to the values supplied under them.
     */
    sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {
        /**
         * Each parameter object sets only name and dataCollector, so parameter definitions give no
         * hint whether a value is required or secret; that handling belongs to the code that reads
         * connection info.
         */
        object AccessToken : ConnectionInfoParameter() {
            override val name = "access_token"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices
        }

        object ConnectionTimeout : ConnectionInfoParameter() {
            override val name = "connection_timeout"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices
        }

        /**
         * This parameter name shares wording with the WorkerProcess resource, but nothing in this
         * tree links the two; any effect of the parameter on which resources are collected sits in
         * code that reads it.
         */
        object EnableWorkerProcesses : ConnectionInfoParameter() {
            override val name = "enable_worker_processes"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices
        }

        object Host : ConnectionInfoParameter() {
            override val name = "host"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices
        }

        /**
         * Listed apart from host; nothing here joins the two or supplies a default, so a collector
         * needing both must read both names.
         */
        object Port : ConnectionInfoParameter() {
            override val name = "port"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices
        }

        /**
         * Last of the six parameters. Like the others, its dataCollector points at the root, so
         * parameter.dataCollector.connectionInfoParameters contains the parameter.
         */
        object SslConfig : ConnectionInfoParameter() {
            override val name = "ssl_config"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices
        }

    }
}
