package com.garterel.vrealize.adapter.microsoft.iis.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Each metric is a singleton that reports its type string and owning resource.
object MicrosoftInternetinformationservices : IExUnoDataCollectorDefRef {

	abstract class Resource : IExUnoResourceDefRef {

		object ApplicationPool : Resource() {
			sealed class Metric : IExUnoMetricDefRef {

				object AutoStart : Metric() {
					override val type: String = "auto_start"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object ConfigChange : Metric() {
					override val type: String = "config_change"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object DisableOverlappedRecycle : Metric() {
					override val type: String = "disable_overlapped_recycle"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object DisableRecycleOnConfigChange : Metric() {
					override val type: String = "disable_recycle_on_config_change"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object Enable32bitWin64 : Metric() {
					override val type: String = "enable_32bit_win64"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object FailProtectionEnabled : Metric() {
					override val type: String = "fail_protection_enabled"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object FileCacheCount : Metric() {
					override val type: String = "file_cache_count"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object FileCacheHitRate : Metric() {
					override val type: String = "file_cache_hit_rate"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object FileCacheHits : Metric() {
					override val type: String = "file_cache_hits"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object FileCacheMemoryUsage : Metric() {
					override val type: String = "file_cache_memory_usage"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object FileCacheMisses : Metric() {
					override val type: String = "file_cache_misses"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object Handles : Metric() {
					override val type: String = "handles"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object Id : Metric() {
					override val type: String = "id"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object IdentityType : Metric() {
					override val type: String = "identity_type"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object IdleTimeout : Metric() {
					override val type: String = "idle_timeout"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object IdleTimeoutAction : Metric() {
					override val type: String = "idle_timeout_action"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object Installed : Metric() {
					override val type: String = "installed"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object Interval : Metric() {
					override val type: String = "interval"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object IoOperationsSec : Metric() {
					override val type: String = "io_operations_sec"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object IoReadOperationsSec : Metric() {
					override val type: String = "io_read_operations_sec"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object IoWriteOperationsSec : Metric() {
					override val type: String = "io_write_operations_sec"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object IsapiUnhealthy : Metric() {
					override val type: String = "isapi_unhealthy"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object Limit : Metric() {
					override val type: String = "limit"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object LimitInterval : Metric() {
					override val type: String = "limit_interval"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object LoadBalancerCapabilities : Metric() {
					override val type: String = "load_balancer_capabilities"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object LoadUserProfile : Metric() {
					override val type: String = "load_user_profile"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object LogEventPrivateMemory : Metric() {
					override val type: String = "log_event_private_memory"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object LogEventsSchedule : Metric() {
					override val type: String = "log_events_schedule"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object ManageRuntimeVersion : Metric() {
					override val type: String = "manage_runtime_version"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object MaxCrashes : Metric() {
					override val type: String = "max_crashes"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object MaxProcesses : Metric() {
					override val type: String = "max_processes"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object Memory : Metric() {
					override val type: String = "memory"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object Name : Metric() {
					override val type: String = "name"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

				object OnDemand : Metric() {
					override val type: String = "on_demand"
					override val resource: IExUnoResourceDefRef = ApplicationPool
				}

			}

			override val type: String = "iis application pool"
		}

	}
}
