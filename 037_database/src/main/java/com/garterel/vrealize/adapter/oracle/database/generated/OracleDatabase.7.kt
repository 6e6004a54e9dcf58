package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Definitions for the Oracle database data collector: the instance resource and its
// metric definitions, each with a type name and the resource it belongs to.
object OracleDatabase : IExUnoDataCollectorDefRef {
    override val type: String = "oracle_database"

    sealed class Resource : IExUnoResourceDefRef {
        object Instance : Resource() {
            override val type: String = "oracle_db_instance"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
            override val metrics: Set<IExUnoMetricDefRef> = Metric.definitions
            override val events: Set<IExUnoEventDefRef> = OracleDbAlert.definitions

            sealed class Metric : IExUnoMetricDefRef {
                object ActiveParallelSessions : Metric() {
                    override val type: String = "active_parallel_sessions"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object ActiveSerialSessions : Metric() {
                    override val type: String = "active_serial_sessions"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object ActiveState : Metric() {
                    override val type: String = "active_state"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object ActiveUserSessions : Metric() {
                    override val type: String = "active_user_sessions"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object Applications : Metric() {
                    override val type: String = "applications"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object Archiver : Metric() {
                    override val type: String = "archiver"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object AverageActiveSessions : Metric() {
                    override val type: String = "average_active_sessions"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object AverageIoTime : Metric() {
                    override val type: String = "average_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object AverageReadTime : Metric() {
                    override val type: String = "average_read_time"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object AverageSynchronousSingleBlockReadLatency : Metric() {
                    override val type: String = "average_synchronous_single_block_read_latency"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object AverageWriteTime : Metric() {
                    override val type: String = "average_write_time"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object BackgroundCheckpoints : Metric() {
                    override val type: String = "background_checkpoints"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object BackgroundCheckpointsRate : Metric() {
                    override val type: String = "background_checkpoints_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object BackgroundCpuUsage : Metric() {
                    override val type: String = "background_cpu_usage"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object BackgroundTime : Metric() {
                    override val type: String = "background_time"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object BackgroundTypes : Metric() {
                    override val type: String = "background_types"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object Blocked : Metric() {
                    override val type: String = "blocked"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object BlockedByUnknownUserSessions : Metric() {
                    override val type: String = "blocked_by_unknown_user_sessions"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object BlockedUserSessions : Metric() {
                    override val type: String = "blocked_user_sessions"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object BranchNodeSplits : Metric() {
                    override val type: String = "branch_node_splits"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object BranchNodeSplitsPerTransaction : Metric() {
                    override val type: String = "branch_node_splits_per_transaction"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object BranchNodeSplitsRate : Metric() {
                    override val type: String = "branch_node_splits_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object BufferCacheHitRatio : Metric() {
                    override val type: String = "buffer_cache_hit_ratio"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object BufferCacheSize : Metric() {
                    override val type: String = "buffer_cache_size"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object CachedUserSessions : Metric() {
                    override val type: String = "cached_user_sessions"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object CellPhysicalIoInterconnect : Metric() {
                    override val type: String = "cell_physical_io_interconnect"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object ConsistentReadBlocksCreated : Metric() {
                    override val type: String = "consistent_read_blocks_created"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object ConsistentReadChanges : Metric() {
                    override val type: String = "consistent_read_changes"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object ConsistentReadChangesPerTransaction : Metric() {
                    override val type: String = "consistent_read_changes_per_transaction"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object ConsistentReadChangesRate : Metric() {
                    override val type: String = "consistent_read_changes_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object ConsistentReadGets : Metric() {
                    override val type: String = "consistent_read_gets"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

            }
        }
    }
}
