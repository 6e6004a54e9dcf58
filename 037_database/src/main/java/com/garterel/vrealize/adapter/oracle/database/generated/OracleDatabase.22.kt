package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// region Collector DefRef

object OracleDatabase : IExUnoDataCollectorDefRef {
    // region Resource Type Hierarchy

    sealed class Resource : IExUnoResourceDefRef {
        // region Service

        object Service : Resource() {
            override val type: String = "service"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
            // Metrics ---------------------------------------------------------

            override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(
                    Metric.ApplicationWaitTime,
                    Metric.ClusterWaitTime,
                    Metric.ComGarterelOracleDatabaseMultipassWorkAreaExecutions,
                    Metric.ConcurrencyWaitTime,
                    Metric.DatabaseBlockChanges,
                    Metric.Executions,
                    Metric.GcCacheConsistentRealBlocksReceived,
                    Metric.GcCrBlockReceiveTime,
                    Metric.GcCurrentBlockReceiveTime,
                    Metric.GcCurrentBlocksReceived,
                    Metric.LogonsCumulative,
                    Metric.OnepassWorkareaExecutions,
                    Metric.OptimalWorkareaExecutions,
                    Metric.PhysicalReads,
                    Metric.PhysicalWrites,
                    Metric.RedoSize,
                    Metric.ServiceName,
                    Metric.SessionLogicalReads,
                    Metric.SqlExecuteElapsedTime,
                    Metric.UserCalls,
                    Metric.UserCommits,
                    Metric.UserIoWaitTime,
                    Metric.UserRollbacks
                )

            // Events ----------------------------------------------------------

            override val events: Set<IExUnoEventDefRef> = setOf()

            // Metrics ---------------------------------------------------------

            sealed class Metric : IExUnoMetricDefRef {
                object ApplicationWaitTime : Metric() {
                    override val type = "application_wait_time"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object ClusterWaitTime : Metric() {
                    override val type = "cluster_wait_time"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object ComGarterelOracleDatabaseMultipassWorkAreaExecutions : Metric() {
                    override val type = "com.garterel.oracle.database.multipass_work_area_executions"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object ConcurrencyWaitTime : Metric() {
                    override val type = "concurrency_wait_time"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object DatabaseBlockChanges : Metric() {
                    override val type = "database_block_changes"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object Executions : Metric() {
                    override val type = "executions"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object GcCacheConsistentRealBlocksReceived : Metric() {
                    override val type = "gc_cache_consistent_real_blocks_received"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object GcCrBlockReceiveTime : Metric() {
                    override val type = "gc_cr_block_receive_time"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object GcCurrentBlockReceiveTime : Metric() {
                    override val type = "gc_current_block_receive_time"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object GcCurrentBlocksReceived : Metric() {
                    override val type = "gc_current_blocks_received"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object LogonsCumulative : Metric() {
                    override val type = "logons_cumulative"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object OnepassWorkareaExecutions : Metric() {
                    override val type = "onepass_workarea_executions"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object OptimalWorkareaExecutions : Metric() {
                    override val type = "optimal_workarea_executions"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object PhysicalReads : Metric() {
                    override val type = "physical_reads"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object PhysicalWrites : Metric() {
                    override val type = "physical_writes"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object RedoSize : Metric() {
                    override val type = "redo_size"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object ServiceName : Metric() {
                    override val type = "service_name"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object SessionLogicalReads : Metric() {
                    override val type = "session_logical_reads"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object SqlExecuteElapsedTime : Metric() {
                    override val type = "sql_execute_elapsed_time"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object UserCalls : Metric() {
                    override val type = "user_calls"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object UserCommits : Metric() {
                    override val type = "user_commits"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object UserIoWaitTime : Metric() {
                    override val type = "user_io_wait_time"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object UserRollbacks : Metric() {
                    override val type = "user_rollbacks"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

            }
        }

        // endregion
    }

}
