package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object OracleDatabase: IExUnoDataCollectorDefRef {
   override val type: String = "OracleDatabase"

    abstract class Resource : IExUnoResourceDefRef {

      object Instance: Resource() {
         override val type: String = "instance"

         override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase

         override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(
               Metric.ActiveParallelSessions, Metric.ActiveSerialSessions, Metric.ActiveState, Metric.ActiveUserSessions,
               Metric.Applications, Metric.Archiver, Metric.AverageActiveSessions,
               Metric.AverageIoTime, Metric.AverageReadTime, Metric.AverageSynchronousSingleBlockReadLatency, Metric.AverageWriteTime,
               Metric.BackgroundCheckpointsRate, Metric.BackgroundCheckpoints, Metric.BackgroundCpuUsage, Metric.BackgroundTime,
               Metric.BackgroundTypes,
               Metric.BlockedByUnknownUserSessions, Metric.BlockedUserSessions, Metric.Blocked,
               Metric.BranchNodeSplitsPerTransaction, Metric.BranchNodeSplitsRate, Metric.BranchNodeSplits,
               Metric.BufferCacheHitRatio, Metric.BufferCacheSize,
               Metric.CachedUserSessions,
               Metric.CellPhysicalIoInterconnect,
               Metric.ConsistentReadBlocksCreated, Metric.ConsistentReadChangesPerTransaction, Metric.ConsistentReadChangesRate,
               Metric.ConsistentReadChanges,
               Metric.ConsistentReadGetsPerTransaction, Metric.ConsistentReadGetsRate, Metric.ConsistentReadGets,
               Metric.ConsistentReadUndoRecordsApplied, Metric.CpuUsagePerTransaction, Metric.CpuUsageRate, Metric.CpuUsage,
               Metric.CrBlocksCreatedPerTransaction, Metric.CrBlocksCreated, Metric.CrUndoRecordsAppliedPerTransaction, Metric.CrUndoRecordsApplied,
               Metric.CurrentLogons, Metric.CurrentOpenCursors, Metric.CurrentOsLoad, Metric.CursorCacheHitRatio,
               Metric.DataDefinitionLanguageStatementsParallelized, Metric.DataManipulationLanguageStatementsParallelized,
               Metric.DataTransferCacheSize,
               Metric.DatabaseBlockChanges, Metric.DatabaseBlockGets, Metric.DatabaseCpuTimeRatio, Metric.DatabaseStatus,
               Metric.DatabaseTime, Metric.DatabaseWaitTimeRatio, Metric.DatabaseWriterCheckpoints,
               Metric.DbBlockChangesPerTransaction, Metric.DbBlockChangesPerUserCall, Metric.DbBlockChanges,
               Metric.DbBlockGetsPerTransaction, Metric.DbBlockGetsPerUserCall, Metric.DbBlockGets,
               Metric.DbwrCheckpoints,
               Metric.DdlStatementsParallelized, Metric.DirectReadFullIndexScans,
               Metric.DiskSortsPerTransaction, Metric.DiskSortsRate, Metric.DiskSorts, Metric.DmlStatementsParallelized,
               Metric.EnqueueDeadlocksPerTransaction, Metric.EnqueueDeadlocksRate, Metric.EnqueueDeadlocks,
               Metric.EnqueueLocksLimit, Metric.EnqueueLocksUtilization,
               Metric.EnqueueRequestsPerTransaction, Metric.EnqueueRequestsRate, Metric.EnqueueRequests,
               Metric.EnqueueTimeoutsPerTransaction, Metric.EnqueueTimeoutsRate, Metric.EnqueueTimeouts,
               Metric.EnqueueWaitsPerTransaction, Metric.EnqueueWaitsRate, Metric.EnqueueWaits,
               Metric.ExecuteWithoutParseRatio,
               Metric.ExecutionsPerTransaction, Metric.ExecutionsPerUserCall, Metric.ExecutionsRate, Metric.Executions,
               Metric.FailedParseCount, Metric.FixedSgaSize, Metric.ForegroundLatchTimeWaited, Metric.ForegroundTimeWaited,
               Metric.FreeSgaMemoryAvailable,
               Metric.FullIndexScansPerTransaction, Metric.FullIndexScansRate, Metric.FullIndexScans,
               Metric.GcCrBlocksReceivedPerTransaction, Metric.GcCrBlocksReceived, Metric.GcCurrentBlocksReceivedPerTransaction,
               Metric.GcCurrentBlocksReceived,
               Metric.GlobalCacheAverageCrGetTime, Metric.GlobalCacheAverageCurrentGetTime, Metric.GlobalCacheBlocksCorrupted,
               Metric.GlobalCacheBlocksLost, Metric.GlobalCacheConsistentReadBlocksReceived, Metric.GlobalCacheCurrentBlocksReceived,
               Metric.GranuleSize,
               Metric.HardParseCountPerTransaction, Metric.HardParseCountRate, Metric.HardParseCount,
               Metric.HostCpuUsage, Metric.HostCpuUtilization,
               Metric.HostName, Metric.InactiveUserSessions,
               Metric.IndexScansPerTransaction, Metric.IndexScans, Metric.InstanceId, Metric.InstanceName, Metric.InstanceRole,
               Metric.IoRequests, Metric.IoThroughput,
               Metric.JavaPoolSize,
               Metric.KilledUserSessions,
               Metric.LargePoolSize, Metric.LeafNodeSplitsPerTransaction, Metric.LeafNodeSplitsRate, Metric.LeafNodeSplits,
               Metric.LibraryCacheHitRatio, Metric.LibraryCacheMissRatio,
               Metric.LogicalReadsPerTransaction, Metric.LogicalReadsPerUserCall, Metric.LogicalReads,
               Metric.LoginMode, Metric.LogonsPerTransaction, Metric.LogonsRate, Metric.Logons,
               Metric.LongTableScansPerTransaction, Metric.LongTableScansRate, Metric.LongTableScans,
               Metric.Machines, Metric.MaxReadTime, Metric.MaxWriteTime, Metric.MaximumSgaSize, Metric.MemorySortsRatio,
               Metric.NetworkDataReceivedFromClient, Metric.NetworkDataReceivedFromDblink, Metric.NetworkDataSentToClient,
               Metric.NetworkDataSentToDblink, Metric.NetworkTrafficVolume, Metric.NonwaitingUserSessions,
               Metric.OpenCursorsPerTransaction, Metric.OpenCursorsRate, Metric.OpenCursors,
               Metric.OsUsers,
               Metric.ParallelExecutionDowngraded1To25Percent, Metric.ParallelExecutionDowngraded25To50Percent,
               Metric.ParallelExecutionDowngraded50To75Percent, Metric.ParallelExecutionDowngraded75To99Percent,
               Metric.ParallelExecutionDowngradedToSerial, Metric.ParallelExecutionOperationsNotDowngraded,
               Metric.ParallelMaxServerUtilization, Metric.ParallelMaxServersLimit,
               Metric.Parallel, Metric.ParseCountPerTransaction, Metric.ParseCount,
               Metric.ParseFailureCountPerTransaction, Metric.ParseFailureCount,
               Metric.PgaCacheHit, Metric.PhysicalApplicationDataRead, Metric.PhysicalApplicationDataWritten,
               Metric.PhysicalApplicationReadIoRequests, Metric.PhysicalApplicationWriteIoRequests, Metric.PhysicalBlocksRead,
               Metric.PhysicalBlocksWritten, Metric.PhysicalDataRead, Metric.PhysicalDataWritten,
               Metric.PhysicalReadIoRequestsRate, Metric.PhysicalReadIoRequests, Metric.PhysicalReadRate, Metric.PhysicalReadTotalIoRequests,
               Metric.PhysicalReadsDirectLobsPerTransaction, Metric.PhysicalReadsDirectLobsRate, Metric.PhysicalReadsDirectLobs,
               Metric.PhysicalReadsDirectPerTransaction, Metric.PhysicalReadsDirectRate, Metric.PhysicalReadsDirect,
               Metric.PhysicalReadsPerTransaction, Metric.PhysicalReadsTotalRate, Metric.PhysicalReads,
               Metric.PhysicalWriteIoRequestsRate, Metric.PhysicalWriteIoRequests,
               Metric.PhysicalWriteRate, Metric.PhysicalWriteTotalBytes, Metric.PhysicalWriteTotalIoRequests,
               Metric.PhysicalWritesDirectLobsPerTransaction, Metric.PhysicalWritesDirectLobsRate, Metric.PhysicalWritesDirectLobs,
               Metric.PhysicalWritesDirectPerTransaction, Metric.PhysicalWritesDirectRate, Metric.PhysicalWritesDirect,
               Metric.PhysicalWritesPerTransaction,
               Metric.PhysicalWrites, Metric.PqQcSessions, Metric.PqSlaveSessions,
               Metric.ProcessLimitPercentage, Metric.ProcessLimit, Metric.Processes,
               Metric.PxDowngraded1To25, Metric.PxDowngraded25To50, Metric.PxDowngraded50To75,
               Metric.PxDowngraded75To99, Metric.PxDowngradedToSerial, Metric.PxOperationsNotDowngraded,
               Metric.QueriesParallelizedRate, Metric.QueriesParallelized,
               Metric.ReadTime, Metric.RecursiveCallsPerTransaction, Metric.RecursiveCallsRate, Metric.RecursiveCalls,
               Metric.RedoAllocationHitRatio, Metric.RedoBuffersSize, Metric.RedoGeneratedPerTransaction, Metric.RedoGeneratedRate,
               Metric.RedoGenerated, Metric.RedoWritesPerTransaction, Metric.RedoWritesRate, Metric.RedoWrites,
               Metric.ResponseTimePerTransaction,
               Metric.RowCacheHitRatio, Metric.RowCacheMissRatio, Metric.RowidRangesFullIndexScans, Metric.RowsPerSort, Metric.RunQueue,
               Metric.SessionLimitPercentage, Metric.SessionLimit, Metric.Sessions,
               Metric.SharedIoPoolSize, Metric.SharedPoolFree, Metric.SharedPoolSize, Metric.ShortTableScans,
               Metric.ShutdownPending, Metric.SingleBlocksRead, Metric.SnipedUserSessions,
               Metric.SoftParseRatio, Metric.SqlServiceResponseTime, Metric.StartupOverheadInSharedPool,
               Metric.StartupTime,
               Metric.Status, Metric.StreamsPoolSize, Metric.StreamsPoolUsage,
               Metric.TableScansPerTransaction, Metric.TableScans,
               Metric.TimeWaited, Metric.TotalForegroundLatchTimeouts, Metric.TotalForegroundLatchWaits,
               Metric.TotalForegroundTimeouts, Metric.TotalForegroundWaits,
               Metric.TotalLatchTimeWaited, Metric.TotalLatchTimeouts, Metric.TotalLatchWaits,
               Metric.TotalParseCount, Metric.TotalPgaAllocated, Metric.TotalPgaUsedBySqlWorkareas, Metric.TotalSortsPerUserCall,
               Metric.TotalTableScansPerUserCall,
               Metric.TotalTimeouts, Metric.TotalWaits, Metric.TransactionsPerLogon,
               Metric.UnblockedUserSessions, Metric.UnknownWaitTimeUserSession, Metric.UserCallsPerTransaction, Metric.UserCallsRate,
               Metric.UserCallsRatio, Metric.UserCalls,
               Metric.UserCommitsRate, Metric.UserCommitsRatio, Metric.UserCommits, Metric.UserLimit,
               Metric.UserRollbackUndoRecordsApplied, Metric.UserRollbackUndorecAppliedPerTransaction, Metric.UserRollbackUndorecApplied,
               Metric.UserRollbacksRate, Metric.UserRollbacksRatio, Metric.UserRollbacks, Metric.UserTransactions,
               Metric.UserTypes, Metric.Version,
               Metric.WaitingUserSessions, Metric.WorkloadCaptureAndReplayStatus, Metric.WriteTime
            )


         override val events: Set<IExUnoEventDefRef> = emptySet()


      }
   }
}
