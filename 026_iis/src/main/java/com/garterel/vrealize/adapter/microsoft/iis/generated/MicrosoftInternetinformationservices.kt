package com.garterel.vrealize.adapter.microsoft.iis.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object MicrosoftInternetinformationservices : IExUnoDataCollectorDefRef {
    override val type: String = "microsoft.internetinformationservices"

    override val resources: Set<IExUnoResourceDefRef> = setOf(
            Resource.ApplicationPool,
            Resource.Application,
            Resource.VirtualDirectory,
            Resource.WebServer,
            Resource.Website,
            Resource.WorkerProcess
    )
    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
            ConnectionInfoParameter.AccessToken,
            ConnectionInfoParameter.ConnectionTimeout,
            ConnectionInfoParameter.EnableWorkerProcesses,
            ConnectionInfoParameter.Host,
            ConnectionInfoParameter.Port,
            ConnectionInfoParameter.SslConfig
    )
    override val errors: Set<IExUnoErrorDefRef> = setOf(
    )

    sealed class Resource : IExUnoResourceDefRef {

        object Application : Resource() {
            override val type = "application"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices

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
            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            sealed class Metric : IExUnoMetricDefRef {
                object ApplicationPoolId : Metric() {
                    override val type = "application_pool_id"
                    override val resource: IExUnoResourceDefRef = Resource.Application
                }

                object ApplicationPoolName : Metric() {
                    override val type = "application_pool_name"
                    override val resource: IExUnoResourceDefRef = Resource.Application
                }

                object ApplicationPoolStatus : Metric() {
                    override val type = "application_pool_status"
                    override val resource: IExUnoResourceDefRef = Resource.Application
                }

                object EnabledProtocols : Metric() {
                    override val type = "enabled_protocols"
                    override val resource: IExUnoResourceDefRef = Resource.Application
                }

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

                object WebsiteId : Metric() {
                    override val type = "website_id"
                    override val resource: IExUnoResourceDefRef = Resource.Application
                }

                object WebsiteName : Metric() {
                    override val type = "website_name"
                    override val resource: IExUnoResourceDefRef = Resource.Application
                }

                object WebsiteStatus : Metric() {
                    override val type = "website_status"
                    override val resource: IExUnoResourceDefRef = Resource.Application
                }


            }
        }
        object ApplicationPool : Resource() {
            override val type = "application_pool"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices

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
            override val events: Set<IExUnoEventDefRef> = setOf(
            )

            sealed class Metric : IExUnoMetricDefRef {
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

            }
        }

    }

}
