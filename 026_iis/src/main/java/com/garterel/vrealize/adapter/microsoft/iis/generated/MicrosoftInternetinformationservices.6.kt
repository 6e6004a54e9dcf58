package com.garterel.vrealize.adapter.microsoft.iis.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Definition references of the IIS data collector: the web server metric definitions,
// and the website resource with its metric set and its own metric definitions.
// The collector's type, the web server's resource members and the remaining website
// metrics (FileCacheCount, Name, Uptime, Usage and the others in the set) are declared
// in the other parts of the class.
object MicrosoftInternetinformationservices : IExUnoDataCollectorDefRef
{
    sealed class Resource: IExUnoResourceDefRef
    {
        object WebServer : Resource()
        {
            sealed class Metric : IExUnoMetricDefRef
            {
                object TotalBytesSent : Metric()
                {
                    override val type: String = "total_bytes_sent"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object TotalBytesRecv : Metric()
                {
                    override val type: String = "total_bytes_recv"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object TotalFilesCached : Metric()
                {
                    override val type: String = "total_files_cached"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object TotalConnectionAttempts : Metric()
                {
                    override val type: String = "total_connection_attempts"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object UriCacheHits : Metric()
                {
                    override val type: String = "uri_cache_hits"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object TotalUrisCached : Metric()
                {
                    override val type: String = "total_uris_cached"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object UriCacheMisses : Metric()
                {
                    override val type: String = "uri_cache_misses"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object UriCacheCount : Metric()
                {
                    override val type: String = "uri_cache_count"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object SupportsSni : Metric()
                {
                    override val type: String = "supports_sni"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object UriCacheHitRate : Metric()
                {
                    override val type: String = "uri_cache_hit_rate"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object Version : Metric()
                {
                    override val type: String = "version"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object SystemInUse : Metric()
                {
                    override val type: String = "system_in_use"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object Total : Metric()
                {
                    override val type: String = "total"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object Threads : Metric()
                {
                    override val type: String = "threads"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object Usage : Metric()
                {
                    override val type: String = "usage"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }

                object SystemUsage : Metric()
                {
                    override val type: String = "system_usage"
                    override val resource: IExUnoResourceDefRef = Resource.WebServer
                }
            }
        }

        object Website : Resource()
        {
            override val type: String = "website"

            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftInternetinformationservices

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

            override val events: Set<IExUnoEventDefRef> = setOf()

            sealed class Metric : IExUnoMetricDefRef
            {
                object EnabledProtocols : Metric()
                {
                    override val type: String = "enabled_protocols"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object BytesSentSec : Metric()
                {
                    override val type: String = "bytes_sent_sec"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object ConnectionTimeout : Metric()
                {
                    override val type: String = "connection_timeout"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object Bindings : Metric()
                {
                    override val type: String = "bindings"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object BytesSec : Metric()
                {
                    override val type: String = "bytes_sec"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object BytesRecvSec : Metric()
                {
                    override val type: String = "bytes_recv_sec"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object Active : Metric()
                {
                    override val type: String = "active"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object ConnectionAttemptsSec : Metric()
                {
                    override val type: String = "connection_attempts_sec"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }

                object CurrentConnections : Metric()
                {
                    override val type: String = "current_connections"
                    override val resource: IExUnoResourceDefRef = Resource.Website
                }
            }
        }
    }
}
