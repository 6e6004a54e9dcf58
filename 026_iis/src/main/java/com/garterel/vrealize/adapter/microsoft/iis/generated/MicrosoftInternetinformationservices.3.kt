package com.garterel.vrealize.adapter.microsoft.iis.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object MicrosoftInternetinformationservices : IExUnoDataCollectorDefRef {

    // region Resources
    sealed class Resource : IExUnoResourceDefRef {

        object ApplicationPool : Resource() {

            // region Metrics
            // Metric definitions of the application pool, each carrying its type string
            // and the resource it belongs to.
            sealed class Metric : IExUnoMetricDefRef {
                // region Applicationpool

                object OrphanActionExe: Metric() {
                    override val type: String = "orphan_action_exe"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object OrphanActionParams: Metric() {
                    override val type: String = "orphan_action_params"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object OutputCacheCount: Metric() {
                    override val type: String = "output_cache_count"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object OutputCacheHitRate: Metric() {
                    override val type: String = "output_cache_hit_rate"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object OutputCacheHits: Metric() {
                    override val type: String = "output_cache_hits"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object OutputCacheMemoryUsage: Metric() {
                    override val type: String = "output_cache_memory_usage"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object OutputCacheMisses: Metric() {
                    override val type: String = "output_cache_misses"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object PageFaultsSec: Metric() {
                    override val type: String = "page_faults_sec"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object PerSec: Metric() {
                    override val type: String = "per_sec"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object PeriodicRestartPrivateMemory: Metric() {
                    override val type: String = "periodic_restart_private_memory"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object PeriodicRestartSchedule: Metric() {
                    override val type: String = "periodic_restart_schedule"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object PingInterval: Metric() {
                    override val type: String = "ping_interval"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object PingResponseTime: Metric() {
                    override val type: String = "ping_response_time"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object PingingEnabled: Metric() {
                    override val type: String = "pinging_enabled"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object PipelineMode: Metric() {
                    override val type: String = "pipeline_mode"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object PrivateBytes: Metric() {
                    override val type: String = "private_bytes"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object PrivateBytesUtilization: Metric() {
                    override val type: String = "private_bytes_utilization"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object PrivateWorkingSet: Metric() {
                    override val type: String = "private_working_set"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object PrivateWorkingSetUtilization: Metric() {
                    override val type: String = "private_working_set_utilization"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object ProcessOrphaningEnabled: Metric() {
                    override val type: String = "process_orphaning_enabled"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object Processes: Metric() {
                    override val type: String = "processes"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object ProcessorAffinityEnabled: Metric() {
                    override val type: String = "processor_affinity_enabled"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object ProcessorAffinityMask32: Metric() {
                    override val type: String = "processor_affinity_mask32"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object ProcessorAffinityMask64: Metric() {
                    override val type: String = "processor_affinity_mask64"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object QueueLength: Metric() {
                    override val type: String = "queue_length"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object RequestLimit: Metric() {
                    override val type: String = "request_limit"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object Requests: Metric() {
                    override val type: String = "requests"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object ShutdownTimeLimit: Metric() {
                    override val type: String = "shutdown_time_limit"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object StartupTimeLimit: Metric() {
                    override val type: String = "startup_time_limit"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object Status: Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object Threads: Metric() {
                    override val type: String = "threads"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object Time: Metric() {
                    override val type: String = "time"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }

                object TimeInterval: Metric() {
                    override val type: String = "time_interval"
                    override val resource: IExUnoResourceDefRef = ApplicationPool
                }
                // endregion Applicationpool

            }
            // endregion
        }
    }
    // endregion Resources
}
