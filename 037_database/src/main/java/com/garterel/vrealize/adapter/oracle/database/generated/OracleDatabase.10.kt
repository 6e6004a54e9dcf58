package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * Oracle database data collector definitions. Each resource and metric is a
 * singleton that gives its type name; each metric also gives the resource it
 * belongs to.
 */
object OracleDatabase : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {
        object Instance : Resource() {
            override val type: String = "instance"

            sealed class Metric : IExUnoMetricDefRef {
                object FullIndexScansPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "full_index_scans_per_transaction"
                }
                object FullIndexScansRate : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "full_index_scans_rate"
                }
                object GcCrBlocksReceived : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "gc_cr_blocks_received"
                }
                object GcCrBlocksReceivedPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "gc_cr_blocks_received_per_transaction"
                }
                object GcCurrentBlocksReceived : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "gc_current_blocks_received"
                }
                object GcCurrentBlocksReceivedPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "gc_current_blocks_received_per_transaction"
                }
                object GlobalCacheAverageCrGetTime : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "global_cache_average_cr_get_time"
                }
                object GlobalCacheAverageCurrentGetTime : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "global_cache_average_current_get_time"
                }
                object GlobalCacheBlocksCorrupted : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "global_cache_blocks_corrupted"
                }
                object GlobalCacheBlocksLost : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "global_cache_blocks_lost"
                }
                object GlobalCacheConsistentReadBlocksReceived : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "global_cache_consistent_read_blocks_received"
                }
                object GlobalCacheCurrentBlocksReceived : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "global_cache_current_blocks_received"
                }
                object GranuleSize : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "granule_size"
                }
                object HardParseCount : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "hard_parse_count"
                }
                object HardParseCountPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "hard_parse_count_per_transaction"
                }
                object HardParseCountRate : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "hard_parse_count_rate"
                }
                object HostCpuUsage : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "host_cpu_usage"
                }
                object HostCpuUtilization : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "host_cpu_utilization"
                }
                object HostName : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "host_name"
                }
                object InactiveUserSessions : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "inactive_user_sessions"
                }
                object IndexScans : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "index_scans"
                }
                object IndexScansPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "index_scans_per_transaction"
                }
                object InstanceId : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "instance_id"
                }
                object InstanceName : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "instance_name"
                }
                object InstanceRole : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "instance_role"
                }
                object IoRequests : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "io_requests"
                }
                object IoThroughput : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "io_throughput"
                }
                object JavaPoolSize : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "java_pool_size"
                }
                object KilledUserSessions : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "killed_user_sessions"
                }
                object LargePoolSize : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "large_pool_size"
                }
                object LeafNodeSplits : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "leaf_node_splits"
                }
                object LeafNodeSplitsPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "leaf_node_splits_per_transaction"
                }
            }
        }
    }
}
