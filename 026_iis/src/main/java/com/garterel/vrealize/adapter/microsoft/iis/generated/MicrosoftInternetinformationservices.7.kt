package com.garterel.vrealize.adapter.microsoft.iis.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Website metric definitions, each with its type name and the website resource it belongs to.
object MicrosoftInternetinformationservices : IExUnoDataCollectorDefRef {
    abstract class Resource : IExUnoResourceDefRef {

        object Website : Resource() {
            abstract class Metric : IExUnoMetricDefRef

            object Installed : Metric() {
                override val type: String = "installed"
                override val resource: IExUnoResourceDefRef = Website
            }
            object ServerAutoStart : Metric() {
                override val type: String = "server_auto_start"
                override val resource: IExUnoResourceDefRef = Website
            }
            object Status : Metric() {
                override val type: String = "status"
                override val resource: IExUnoResourceDefRef = Website
            }
            object PrivateBytes : Metric() {
                override val type: String = "private_bytes"
                override val resource: IExUnoResourceDefRef = Website
            }
            object PrivateWorkingSet : Metric() {
                override val type: String = "private_working_set"
                override val resource: IExUnoResourceDefRef = Website
            }
            object Threads : Metric() {
                override val type: String = "threads"
                override val resource: IExUnoResourceDefRef = Website
            }
            object Handles : Metric() {
                override val type: String = "handles"
                override val resource: IExUnoResourceDefRef = Website
            }
            object Key : Metric() {
                override val type: String = "key"
                override val resource: IExUnoResourceDefRef = Website
            }
            object Id : Metric() {
                override val type: String = "id"
                override val resource: IExUnoResourceDefRef = Website
            }
            object Name : Metric() {
                override val type: String = "name"
                override val resource: IExUnoResourceDefRef = Website
            }

            object Total : Metric() {
                override val type: String = "total"
                override val resource: IExUnoResourceDefRef = Website
            }
            object TotalBytesSent : Metric() {
                override val type: String = "total_bytes_sent"
                override val resource: IExUnoResourceDefRef = Website
            }
            object TotalBytesRecv : Metric() {
                override val type: String = "total_bytes_recv"
                override val resource: IExUnoResourceDefRef = Website
            }
            object FileCacheCount : Metric() {
                override val type: String = "file_cache_count"
                override val resource: IExUnoResourceDefRef = Website
            }
            object FileCacheHits : Metric() {
                override val type: String = "file_cache_hits"
                override val resource: IExUnoResourceDefRef = Website
            }
            object FileCacheMisses : Metric() {
                override val type: String = "file_cache_misses"
                override val resource: IExUnoResourceDefRef = Website
            }
            object FileCacheHitRate : Metric() {
                override val type: String = "file_cache_hit_rate"
                override val resource: IExUnoResourceDefRef = Website
            }
            object FileCacheMemoryUsage : Metric() {
                override val type: String = "file_cache_memory_usage"
                override val resource: IExUnoResourceDefRef = Website
            }
            object PrivateBytesUtilization : Metric() {
                override val type: String = "private_bytes_utilization"
                override val resource: IExUnoResourceDefRef = Website
            }
            object PrivateWorkingSetUtilization : Metric() {
                override val type: String = "private_working_set_utilization"
                override val resource: IExUnoResourceDefRef = Website
            }
            object OutputCacheCount : Metric() {
                override val type: String = "output_cache_count"
                override val resource: IExUnoResourceDefRef = Website
            }
            object OutputCacheHits : Metric() {
                override val type: String = "output_cache_hits"
                override val resource: IExUnoResourceDefRef = Website
            }
            object OutputCacheMisses : Metric() {
                override val type: String = "output_cache_misses"
                override val resource: IExUnoResourceDefRef = Website
            }
            object OutputCacheHitRate : Metric() {
                override val type: String = "output_cache_hit_rate"
                override val resource: IExUnoResourceDefRef = Website
            }
            object OutputCacheMemoryUsage : Metric() {
                override val type: String = "output_cache_memory_usage"
                override val resource: IExUnoResourceDefRef = Website
            }
            object Processes : Metric() {
                override val type: String = "processes"
                override val resource: IExUnoResourceDefRef = Website
            }
            object PerSec : Metric() {
                override val type: String = "per_sec"
                override val resource: IExUnoResourceDefRef = Website
            }
            object MaxBandwidth : Metric() {
                override val type: String = "max_bandwidth"
                override val resource: IExUnoResourceDefRef = Website
            }
            object PageFaultsSec : Metric() {
                override val type: String = "page_faults_sec"
                override val resource: IExUnoResourceDefRef = Website
            }
            object PhysicalPath : Metric() {
                override val type: String = "physical_path"
                override val resource: IExUnoResourceDefRef = Website
            }
            object IoOperationsSec : Metric() {
                override val type: String = "io_operations_sec"
                override val resource: IExUnoResourceDefRef = Website
            }
            object IoReadOperationsSec : Metric() {
                override val type: String = "io_read_operations_sec"
                override val resource: IExUnoResourceDefRef = Website
            }
            object IoWriteOperationsSec : Metric() {
                override val type: String = "io_write_operations_sec"
                override val resource: IExUnoResourceDefRef = Website
            }
            object MaxConnections : Metric() {
                override val type: String = "max_connections"
                override val resource: IExUnoResourceDefRef = Website
            }
            object MaxUrlSegments : Metric() {
                override val type: String = "max_url_segments"
                override val resource: IExUnoResourceDefRef = Website
            }
        }
    }
}
