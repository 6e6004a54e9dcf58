package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object OracleDatabase : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {
        object Pdb : Resource() {

            override val type = "pdb"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase

            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.ActiveUserSessions,
                    Metric.Applications,
                    Metric.AverageIoTime,
                    Metric.AverageReadTime,
                    Metric.AverageWriteTime,
                    Metric.BackgroundCheckpoints,
                    Metric.BackgroundTypes,
                    Metric.BlockSize,
                    Metric.BlockedByUnknownUserSessions,
                    Metric.BlockedUserSessions,
                    Metric.BranchNodeSplits,
                    Metric.CUMULATIVEPHYSICALAPPLICATIONDATAREAD,
                    Metric.CUMULATIVEPHYSICALWRITESDIRECT,
                    Metric.CachedUserSessions,
                    Metric.ConsistentReadBlocksCreated,
                    Metric.ConsistentReadChanges,
                    Metric.ConsistentReadGets,
                    Metric.ConsistentReadUndoRecordsApplied,
                    Metric.ContainerId,
                    Metric.CpuUsage,
                    Metric.DataDefinitionLanguageStatementsParallelized,
                    Metric.DataManipulationLanguageStatementsParallelized,
                    Metric.DatabaseBlockChanges,
                    Metric.DatabaseBlockGets,
                    Metric.DatabaseId,
                    Metric.DatabaseWriterCheckpoints,
                    Metric.DirectReadFullIndexScans,
                    Metric.DiskSorts,
                    Metric.EnqueueDeadlocks,
                    Metric.EnqueueRequests,
                    Metric.EnqueueTimeouts,
                    Metric.EnqueueWaits,
                    Metric.Executions,
                    Metric.FailedParses,
                    Metric.FullIndexScans,
                    Metric.GlobalCacheConsistentReadBlocksReceived,
                    Metric.GlobalCacheCurrentBlocksReceived,
                    Metric.Guid,
                    Metric.HardParseCount,
                    Metric.InactiveUserSessions,
                    Metric.KilledUserSessions,
                    Metric.LeafNodeSplits,
                    Metric.Logons,
                    Metric.LongTableScans,
                    Metric.Machines,
                    Metric.MaxReadTime,
                    Metric.MaxWriteTime,
                    Metric.Name,
                    Metric.NetworkDataReceivedFromClient,
                    Metric.NetworkDataReceivedFromDblink,
                    Metric.NetworkDataSentToClient,
                    Metric.NetworkDataSentToDblink,
                    Metric.NonwaitingUserSessions,
                    Metric.OpenCursors,
                    Metric.OpenMode,
                    Metric.OsClientUsers,
                    Metric.ParallelExecutionDowngraded1To25Percent,
                    Metric.ParallelExecutionDowngraded25To50Percent,
                    Metric.ParallelExecutionDowngraded50To75Percent,
                    Metric.ParallelExecutionDowngraded75To99Percent,
                    Metric.ParallelExecutionDowngradedToSerial,
                    Metric.ParallelExecutionOperationsNotDowngraded,
                    Metric.PhysicalApplicationDataWritten,
                    Metric.PhysicalApplicationReadIoRequests,
                    Metric.PhysicalApplicationWriteIoRequests,
                    Metric.PhysicalBlocksRead,
                    Metric.PhysicalBlocksWritten,
                    Metric.PhysicalDataRead,
                    Metric.PhysicalDataWritten,
                    Metric.PhysicalReadIoRequests,
                    Metric.PhysicalReadsDirectLobs,
                    Metric.PhysicalReadsDirect,
                    Metric.PhysicalReads,
                    Metric.PhysicalWriteIoRequests,
                    Metric.PhysicalWritesDirectLobs,
                    Metric.PhysicalWrites,
                    Metric.QueriesParallelized,
                    Metric.ReadTime,
                    Metric.RecoveryStatus,
                    Metric.RecursiveCalls,
                    Metric.RedoGenerated,
                    Metric.RedoWrites,
                    Metric.Restricted,
                    Metric.RowIdRangesFullIndexScans,
                    Metric.SessionsCount,
                    Metric.ShortTableScans,
                    Metric.SingleBlocksRead,
                    Metric.SnapshotParentContainerId,
                    Metric.SnipedUserSessions,
                    Metric.TotalParseCount,
                    Metric.UnblockedUserSessions,
                    Metric.UnknownWaitTimeUserSessions,
                    Metric.UsedSpace,
                    Metric.UserCalls,
                    Metric.UserCommits,
                    Metric.UserRollbackUndoRecordsApplied,
                    Metric.UserRollbacks,
                    Metric.UserTypes,
                    Metric.WaitingUserSessions,
                    Metric.WriteTime
            )

            override val events = setOf<IExUnoEventDefRef>()

            sealed class Metric : IExUnoMetricDefRef {
                object ActiveUserSessions : Metric() {
                    override val type = "active_user_sessions"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object Applications : Metric() {
                    override val type = "applications"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object AverageIoTime : Metric() {
                    override val type = "average_io_time"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object AverageReadTime : Metric() {
                    override val type = "average_read_time"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object AverageWriteTime : Metric() {
                    override val type = "average_write_time"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object BackgroundCheckpoints : Metric() {
                    override val type = "background_checkpoints"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object BackgroundTypes : Metric() {
                    override val type = "background_types"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object BlockSize : Metric() {
                    override val type = "block_size"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object BlockedByUnknownUserSessions : Metric() {
                    override val type = "blocked_by_unknown_user_sessions"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object BlockedUserSessions : Metric() {
                    override val type = "blocked_user_sessions"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object BranchNodeSplits : Metric() {
                    override val type = "branch_node_splits"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

            }
        }

        object Instance : Resource() {
            sealed class Metric : IExUnoMetricDefRef {
                object UserTransactions : Metric() {
                    override val type = "user_transactions"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object UserTypes : Metric() {
                    override val type = "user_types"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object Version : Metric() {
                    override val type = "version"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object WaitingUserSessions : Metric() {
                    override val type = "waiting_user_sessions"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object WorkloadCaptureAndReplayStatus : Metric() {
                    override val type = "workload_capture_and_replay_status"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object WriteTime : Metric() {
                    override val type = "write_time"
                    override val resource: IExUnoResourceDefRef = Instance
                }

            }
        }

    }
}
