package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object OracleDatabase : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object Instance : Resource() {

            sealed class Metric : IExUnoMetricDefRef {

                object TimeWaited : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "time_waited"
                }

                object TotalForegroundLatchTimeouts : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_foreground_latch_timeouts"
                }

                object TotalForegroundLatchWaits : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_foreground_latch_waits"
                }

                object TotalForegroundTimeouts : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_foreground_timeouts"
                }

                object TotalForegroundWaits : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_foreground_waits"
                }

                object TotalLatchTimeWaited : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_latch_time_waited"
                }

                object TotalLatchTimeouts : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_latch_timeouts"
                }

                object TotalLatchWaits : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_latch_waits"
                }

                object TotalParseCount : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_parse_count"
                }

                object TotalPgaAllocated : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_pga_allocated"
                }

                object TotalPgaUsedBySqlWorkareas : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_pga_used_by_sql_workareas"
                }

                object TotalSortsPerUserCall : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_sorts_per_user_call"
                }

                object TotalTableScansPerUserCall : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_table_scans_per_user_call"
                }

                object TotalTimeouts : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_timeouts"
                }

                object TotalWaits : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_waits"
                }

                object TransactionsPerLogon : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "transactions_per_logon"
                }

                object UnblockedUserSessions : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "unblocked_user_sessions"
                }

                object UnknownWaitTimeUserSession : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "unknown_wait_time_user_session"
                }

                object UserCalls : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_calls"
                }

                object UserCallsPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_calls_per_transaction"
                }

                object UserCallsRate : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_calls_rate"
                }

                object UserCallsRatio : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_calls_ratio"
                }

                object UserCommits : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_commits"
                }

                object UserCommitsRate : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_commits_rate"
                }

                object UserCommitsRatio : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_commits_ratio"
                }

                object UserLimit : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_limit"
                }

                object UserRollbackUndoRecordsApplied : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_rollback_undo_records_applied"
                }

                object UserRollbackUndorecApplied : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_rollback_undorec_applied"
                }

                object UserRollbackUndorecAppliedPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_rollback_undorec_applied_per_transaction"
                }

                object UserRollbacks : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_rollbacks"
                }

                object UserRollbacksRate : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_rollbacks_rate"
                }

                object UserRollbacksRatio : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_rollbacks_ratio"
                }
            }
        }
    }
}
