package com.garterel.vrealize.adapter.microsoft.iis.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object MicrosoftInternetinformationservices : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object Website : Resource() {
            override val type = "website"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.Status,
                Metric.Uptime,
                Metric.TotalUrisCached,
                Metric.TotalConnectionAttempts,
                Metric.TotalFilesCached,
                Metric.UriCacheHits,
                Metric.UriCacheHitRate,
                Metric.UriCacheMisses,
                Metric.Usage,
                Metric.UriCacheCount
            )
            override val events: Set<IExUnoEventDefRef> = setOf()

            sealed class Metric : IExUnoMetricDefRef {
                //General Metrics
                object Status : Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = Website
                }

                //Website Core Metrics
                object Uptime : Metric() {
                    override val type = "uptime"
                    override val resource: IExUnoResourceDefRef = Website
                }
                object TotalUrisCached : Metric() {
                    override val type = "total_uris_cached"
                    override val resource: IExUnoResourceDefRef = Website
                }

                //Connection Metrics
                object TotalConnectionAttempts : Metric() {
                    override val type = "total_connection_attempts"
                    override val resource: IExUnoResourceDefRef = Website
                }

                //File Metrics
                object TotalFilesCached : Metric() {
                    override val type = "total_files_cached"
                    override val resource: IExUnoResourceDefRef = Website
                }

                //UriCache Metrics
                object UriCacheHits : Metric() {
                    override val type = "uri_cache_hits"
                    override val resource: IExUnoResourceDefRef = Website
                }
                object UriCacheHitRate : Metric() {
                    override val type = "uri_cache_hit_rate"
                    override val resource: IExUnoResourceDefRef = Website
                }
                object UriCacheMisses : Metric() {
                    override val type = "uri_cache_misses"
                    override val resource: IExUnoResourceDefRef = Website
                }
                object Usage : Metric() {
                    override val type = "usage"
                    override val resource: IExUnoResourceDefRef = Website
                }
                object UriCacheCount : Metric() {
                    override val type = "uri_cache_count"
                    override val resource: IExUnoResourceDefRef = Website
                }
            }
        }

        object WorkerProcess : Resource() {
            override val type = "worker_process"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices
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
            override val events: Set<IExUnoEventDefRef> = setOf()

            sealed class Metric : IExUnoMetricDefRef {
                object ApplicationPoolId : Metric() {
                    override val type = "application_pool_id"
                    override val resource: IExUnoResourceDefRef = WorkerProcess
                }
                object ApplicationPoolName : Metric() {
                    override val type = "application_pool_name"
                    override val resource: IExUnoResourceDefRef = WorkerProcess
                }
                object ApplicationPoolStatus : Metric() {
                    override val type = "application_pool_status"
                    override val resource: IExUnoResourceDefRef = WorkerProcess
                }
                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = WorkerProcess
                }
                object Name : Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = WorkerProcess
                }
                object PeakVirtualMemorySize : Metric() {
                    override val type = "peak_virtual_memory_size"
                    override val resource: IExUnoResourceDefRef = WorkerProcess
                }
                object PeakWorkingSet : Metric() {
                    override val type = "peak_working_set"
                    override val resource: IExUnoResourceDefRef = WorkerProcess
                }
                object PrivateMemorySize : Metric() {
                    override val type = "private_memory_size"
                    override val resource: IExUnoResourceDefRef = WorkerProcess
                }
                object ProcessGuid : Metric() {
                    override val type = "process_guid"
                    override val resource: IExUnoResourceDefRef = WorkerProcess
                }
                object ProcessId : Metric() {
                    override val type = "process_id"
                    override val resource: IExUnoResourceDefRef = WorkerProcess
                }
                object StartTime : Metric() {
                    override val type = "start_time"
                    override val resource: IExUnoResourceDefRef = WorkerProcess
                }
                object Status : Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = WorkerProcess
                }
                object VirtualMemorySize : Metric() {
                    override val type = "virtual_memory_size"
                    override val resource: IExUnoResourceDefRef = WorkerProcess
                }
                object WorkingSet : Metric() {
                    override val type = "working_set"
                    override val resource: IExUnoResourceDefRef = WorkerProcess
                }
            }
        }

    }

    sealed class Event : IExUnoEventDefRef {
    }

    sealed class Error : IExUnoErrorDefRef {
    }

    sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {
        object Host : ConnectionInfoParameter() {
            override val name = "host"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices
        }

        object Port : ConnectionInfoParameter() {
            override val name = "port"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices
        }

        object AccessToken : ConnectionInfoParameter() {
            override val name = "access_token"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices
        }

        object SslConfig : ConnectionInfoParameter() {
            override val name = "ssl_config"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices
        }

        object ConnectionTimeout : ConnectionInfoParameter() {
            override val name = "connection_timeout"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices
        }

        object EnableWorkerProcesses : ConnectionInfoParameter() {
            override val name = "enable_worker_processes"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices
        }

    }
}
