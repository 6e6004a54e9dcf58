package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object OracleDatabase : IExUnoDataCollectorDefRef {

    override val type: String
        get() = "oracle_database"

    abstract class Resource : IExUnoResourceDefRef {

        object Pdb : Resource() {

            override val type: String
                get() = "pdb"

            abstract class Metric : IExUnoMetricDefRef {

                object SnapshotParentContainerId : Metric() {
                    override val type: String
                        get() = "snapshot_parent_container_id"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object SnipedUserSessions : Metric() {
                    override val type: String
                        get() = "sniped_user_sessions"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object TotalParseCount : Metric() {
                    override val type: String
                        get() = "total_parse_count"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object UnblockedUserSessions : Metric() {
                    override val type: String
                        get() = "unblocked_user_sessions"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object UnknownWaitTimeUserSessions : Metric() {
                    override val type: String
                        get() = "unknown_wait_time_user_sessions"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object UsedSpace : Metric() {
                    override val type: String
                        get() = "used_space"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object UserCalls : Metric() {
                    override val type: String
                        get() = "user_calls"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object UserCommits : Metric() {
                    override val type: String
                        get() = "user_commits"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object UserRollbackUndoRecordsApplied : Metric() {
                    override val type: String
                        get() = "user_rollback_undo_records_applied"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object UserRollbacks : Metric() {
                    override val type: String
                        get() = "user_rollbacks"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object UserTypes : Metric() {
                    override val type: String
                        get() = "user_types"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object WaitingUserSessions : Metric() {
                    override val type: String
                        get() = "waiting_user_sessions"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object WriteTime : Metric() {
                    override val type: String
                        get() = "write_time"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object PhysicalWriteIoRequests : Metric() {
                    override val type: String
                        get() = "physical_write_io_requests"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object PhysicalWrites : Metric() {
                    override val type: String
                        get() = "physical_writes"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object PhysicalWritesDirectLobs : Metric() {
                    override val type: String
                        get() = "physical_writes_direct_lobs"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object QueriesParallelized : Metric() {
                    override val type: String
                        get() = "queries_parallelized"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object ReadTime : Metric() {
                    override val type: String
                        get() = "read_time"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object RecoveryStatus : Metric() {
                    override val type: String
                        get() = "recovery_status"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object RecursiveCalls : Metric() {
                    override val type: String
                        get() = "recursive_calls"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object RedoGenerated : Metric() {
                    override val type: String
                        get() = "redo_generated"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object RedoWrites : Metric() {
                    override val type: String
                        get() = "redo_writes"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object Restricted : Metric() {
                    override val type: String
                        get() = "restricted"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object RowIdRangesFullIndexScans : Metric() {
                    override val type: String
                        get() = "row_id_ranges_full_index_scans"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object SessionsCount : Metric() {
                    override val type: String
                        get() = "sessions_count"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object ShortTableScans : Metric() {
                    override val type: String
                        get() = "short_table_scans"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object SingleBlocksRead : Metric() {
                    override val type: String
                        get() = "single_blocks_read"

                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }
            }

        }

        object Query : Resource() {

            override val type: String
                get() = "query"

            override val dataCollector: IExUnoDataCollectorDefRef
                get() = OracleDatabase

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.ApplicationWaitTime,
                    Metric.AverageTime,
                    Metric.BufferGets,
                    Metric.ChildCount,
                    Metric.ConcurrencyWaitTime,
                    Metric.CpuTime,
                    Metric.DirectWrites,
                    Metric.DiskReads,
                    Metric.ElapsedTime,
                    Metric.Executions,
                    Metric.InstanceId,
                    Metric.IoInterconnectData,
                    Metric.LastActiveTime,
                    Metric.LastLoadTime,
                    Metric.Name,
                    Metric.OptimizedPhysicalReadRequests,
                    Metric.ParallelServerExecutions,
                    Metric.ParseCalls,
                    Metric.PhysicalReadData,
                    Metric.PhysicalReadRequests,
                    Metric.PhysicalWriteData,
                    Metric.PhysicalWriteRequests,
                    Metric.Rank,
                    Metric.RowsProcessed,
                    Metric.RuntimeMemoryUsed,
                    Metric.ShareableMemory,
                    Metric.SqlId,
                    Metric.SqlText,
                    Metric.TotalLocks,
                    Metric.TotalPins,
                    Metric.UserIoWaitTime,
                    Metric.UsersExecuting
                )

            override val events: Set<IExUnoEventDefRef> = emptySet()
        }
    }


}
