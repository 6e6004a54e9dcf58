package com.garterel.vrealize.adapter.microsoft.iis.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object MicrosoftInternetinformationservices : IExUnoDataCollectorDefRef {
    // Resource Definitions

    sealed class Resource : IExUnoResourceDefRef {

        object WebServer : Resource() {

            sealed class Metric : IExUnoMetricDefRef {


                object Active : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "active"
                }
                object BytesRecvSec : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "bytes_recv_sec"
                }
                object BytesSec : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "bytes_sec"
                }
                object BytesSentSec : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "bytes_sent_sec"
                }
                object ConnectionAttemptsSec : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "connection_attempts_sec"
                }
                object CurrentConnections : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "current_connections"
                }
                object FileCacheCount : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "file_cache_count"
                }
                object FileCacheHitRate : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "file_cache_hit_rate"
                }
                object FileCacheHits : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "file_cache_hits"
                }
                object FileCacheMemoryUsage : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "file_cache_memory_usage"
                }
                object FileCacheMisses : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "file_cache_misses"
                }
                object Fqdns : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "fqdns"
                }
                object Handles : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "handles"
                }
                object Hostname : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "hostname"
                }
                object Id : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "id"
                }
                object Installed : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "installed"
                }
                object IoOperationsSec : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "io_operations_sec"
                }
                object IoReadOperationsSec : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "io_read_operations_sec"
                }
                object IoWriteOperationsSec : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "io_write_operations_sec"
                }
                object IpAddresses : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "ip_addresses"
                }
                object Name : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "name"
                }
                object OutputCacheCount : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "output_cache_count"
                }
                object OutputCacheHitRate : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "output_cache_hit_rate"
                }
                object OutputCacheHits : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "output_cache_hits"
                }
                object OutputCacheMemoryUsage : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "output_cache_memory_usage"
                }
                object OutputCacheMisses : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "output_cache_misses"
                }
                object PageFaultsSec : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "page_faults_sec"
                }
                object PerSec : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "per_sec"
                }
                object PrivateBytes : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "private_bytes"
                }
                object PrivateBytesUtilization : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "private_bytes_utilization"
                }
                object PrivateWorkingSet : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "private_working_set"
                }
                object PrivateWorkingSetUtilization : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "private_working_set_utilization"
                }
                object Processes : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "processes"
                }
                object Status : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.WebServer
                    override val type: String
                        get() = "status"
                }
            }
        }
    }
}
