package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object OracleDatabase: IExUnoDataCollectorDefRef {
    /** Resource Kinds */
    sealed class Resource: IExUnoResourceDefRef {
        object Instance:
                Resource() {
            /** Metric Attribute Types */
            sealed class Metric: IExUnoMetricDefRef {
                object LeafNodeSplitsRate: Metric() {
                    override val type = "leaf_node_splits_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object LibraryCacheHitRatio: Metric() {
                    override val type = "library_cache_hit_ratio"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object LibraryCacheMissRatio: Metric() {
                    override val type = "library_cache_miss_ratio"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object LogicalReads: Metric() {
                    override val type = "logical_reads"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object LogicalReadsPerTransaction: Metric() {
                    override val type = "logical_reads_per_transaction"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object LogicalReadsPerUserCall: Metric() {
                    override val type = "logical_reads_per_user_call"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object LoginMode: Metric() {
                    override val type = "login_mode"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object Logons: Metric() {
                    override val type = "logons"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object LogonsPerTransaction: Metric() {
                    override val type = "logons_per_transaction"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object LogonsRate: Metric() {
                    override val type = "logons_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object LongTableScans: Metric() {
                    override val type = "long_table_scans"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object LongTableScansPerTransaction: Metric() {
                    override val type = "long_table_scans_per_transaction"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object LongTableScansRate: Metric() {
                    override val type = "long_table_scans_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object Machines: Metric() {
                    override val type = "machines"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object MaxReadTime: Metric() {
                    override val type = "max_read_time"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object MaxWriteTime: Metric() {
                    override val type = "max_write_time"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object MaximumSgaSize: Metric() {
                    override val type = "maximum_sga_size"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object MemorySortsRatio: Metric() {
                    override val type = "memory_sorts_ratio"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object NetworkDataReceivedFromClient: Metric() {
                    override val type = "network_data_received_from_client"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object NetworkDataReceivedFromDblink: Metric() {
                    override val type = "network_data_received_from_dblink"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object NetworkDataSentToClient: Metric() {
                    override val type = "network_data_sent_to_client"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object NetworkDataSentToDblink: Metric() {
                    override val type = "network_data_sent_to_dblink"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object NetworkTrafficVolume: Metric() {
                    override val type = "network_traffic_volume"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object NonwaitingUserSessions: Metric() {
                    override val type = "nonwaiting_user_sessions"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object OpenCursors: Metric() {
                    override val type = "open_cursors"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object OpenCursorsPerTransaction: Metric() {
                    override val type = "open_cursors_per_transaction"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object OpenCursorsRate: Metric() {
                    override val type = "open_cursors_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object OsUsers: Metric() {
                    override val type = "os_users"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object Parallel: Metric() {
                    override val type = "parallel"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object ParallelExecutionDowngraded1To25Percent: Metric() {
                    override val type = "parallel_execution_downgraded_1_to_25_percent"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object ParallelExecutionDowngraded25To50Percent: Metric() {
                    override val type = "parallel_execution_downgraded_25_to_50_percent"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
                object ParallelExecutionDowngraded50To75Percent: Metric() {
                    override val type = "parallel_execution_downgraded_50_to_75_percent"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }
            }
        }
    }
}
