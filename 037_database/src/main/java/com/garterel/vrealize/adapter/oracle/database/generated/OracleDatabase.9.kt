package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Metric definitions nested under Resource.Instance, one object per Oracle database metric,
// each giving its type name and resource.
object OracleDatabase : IExUnoDataCollectorDefRef {

    sealed class Resource: IExUnoResourceDefRef {

        object Instance: Resource() {

            sealed class Metric: IExUnoMetricDefRef {

                object DdlStatementsParallelized: Metric() {
                    override val type: String = "ddl_statements_parallelized"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object DirectReadFullIndexScans: Metric() {
                    override val type: String = "direct_read_full_index_scans"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object DiskSorts: Metric() {
                    override val type: String = "disk_sorts"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object DiskSortsPerTransaction: Metric() {
                    override val type: String = "disk_sorts_per_transaction"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object DiskSortsRate: Metric() {
                    override val type: String = "disk_sorts_rate"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object DmlStatementsParallelized: Metric() {
                    override val type: String = "dml_statements_parallelized"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueDeadlocks: Metric() {
                    override val type: String = "enqueue_deadlocks"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueDeadlocksPerTransaction: Metric() {
                    override val type: String = "enqueue_deadlocks_per_transaction"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueDeadlocksRate: Metric() {
                    override val type: String = "enqueue_deadlocks_rate"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueLocksLimit: Metric() {
                    override val type: String = "enqueue_locks_limit"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueLocksUtilization: Metric() {
                    override val type: String = "enqueue_locks_utilization"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueRequests: Metric() {
                    override val type: String = "enqueue_requests"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueRequestsPerTransaction: Metric() {
                    override val type: String = "enqueue_requests_per_transaction"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueRequestsRate: Metric() {
                    override val type: String = "enqueue_requests_rate"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueTimeouts: Metric() {
                    override val type: String = "enqueue_timeouts"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueTimeoutsPerTransaction: Metric() {
                    override val type: String = "enqueue_timeouts_per_transaction"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueTimeoutsRate: Metric() {
                    override val type: String = "enqueue_timeouts_rate"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueWaits: Metric() {
                    override val type: String = "enqueue_waits"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueWaitsPerTransaction: Metric() {
                    override val type: String = "enqueue_waits_per_transaction"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueWaitsRate: Metric() {
                    override val type: String = "enqueue_waits_rate"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object ExecuteWithoutParseRatio: Metric() {
                    override val type: String = "execute_without_parse_ratio"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object Executions: Metric() {
                    override val type: String = "executions"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object ExecutionsPerTransaction: Metric() {
                    override val type: String = "executions_per_transaction"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object ExecutionsPerUserCall: Metric() {
                    override val type: String = "executions_per_user_call"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object ExecutionsRate: Metric() {
                    override val type: String = "executions_rate"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object FailedParseCount: Metric() {
                    override val type: String = "failed_parse_count"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object FixedSgaSize: Metric() {
                    override val type: String = "fixed_sga_size"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object ForegroundLatchTimeWaited: Metric() {
                    override val type: String = "foreground_latch_time_waited"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object ForegroundTimeWaited: Metric() {
                    override val type: String = "foreground_time_waited"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object FreeSgaMemoryAvailable: Metric() {
                    override val type: String = "free_sga_memory_available"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object FullIndexScans: Metric() {
                    override val type: String = "full_index_scans"
                    override val resource:  IExUnoResourceDefRef = Instance
                }
            }
        }
    }
}
