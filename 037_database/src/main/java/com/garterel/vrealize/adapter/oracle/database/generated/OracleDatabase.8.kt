package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object OracleDatabase : IExUnoDataCollectorDefRef {
    override val dataCollectorId = "com.garterel.oracle.database"

    sealed class Resource : IExUnoResourceDefRef {
        object Instance : Resource() {
            override val type: String = "instance"

            sealed class Metric : IExUnoMetricDefRef {
                object ConsistentReadGetsPerTransaction : Metric() {
                    override val type = "consistent_read_gets_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object ConsistentReadGetsRate : Metric() {
                    override val type = "consistent_read_gets_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object ConsistentReadUndoRecordsApplied : Metric() {
                    override val type = "consistent_read_undo_records_applied"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CpuUsage : Metric() {
                    override val type = "cpu_usage"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CpuUsagePerTransaction : Metric() {
                    override val type = "cpu_usage_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CpuUsageRate : Metric() {
                    override val type = "cpu_usage_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CrBlocksCreated : Metric() {
                    override val type = "cr_blocks_created"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CrBlocksCreatedPerTransaction : Metric() {
                    override val type = "cr_blocks_created_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CrUndoRecordsApplied : Metric() {
                    override val type = "cr_undo_records_applied"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CrUndoRecordsAppliedPerTransaction : Metric() {
                    override val type = "cr_undo_records_applied_per_Transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CurrentLogons : Metric() {
                    override val type = "current_logons"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CurrentOpenCursors : Metric() {
                    override val type = "current_open_cursors"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CurrentOsLoad : Metric() {
                    override val type = "current_os_load"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CursorCacheHitRatio : Metric() {
                    override val type = "cursor_cache_hit_ratio"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DataDefinitionLanguageStatementsParallelized : Metric() {
                    override val type = "data_definition_language_statements_parallelized"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DataManipulationLanguageStatementsParallelized : Metric() {
                    override val type = "data_manipulation_language_statements_parallelized"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DataTransferCacheSize : Metric() {
                    override val type = "data_transfer_cache_size"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DatabaseBlockChanges : Metric() {
                    override val type = "database_block_changes"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DatabaseBlockGets : Metric() {
                    override val type = "database_block_gets"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DatabaseCpuTimeRatio : Metric() {
                    override val type = "database_cpu_time_ratio"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DatabaseStatus : Metric() {
                    override val type = "database_status"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DatabaseTime : Metric() {
                    override val type = "database_time"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DatabaseWaitTimeRatio : Metric() {
                    override val type = "database_wait_time_ratio"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DatabaseWriterCheckpoints : Metric() {
                    override val type = "database_writer_checkpoints"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DbBlockChanges : Metric() {
                    override val type = "db_block_changes"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DbBlockChangesPerTransaction : Metric() {
                    override val type = "db_block_changes_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DbBlockChangesPerUserCall : Metric() {
                    override val type = "db_block_changes_per_user_call"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DbBlockGets : Metric() {
                    override val type = "db_block_gets"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DbBlockGetsPerTransaction : Metric() {
                    override val type = "db_block_gets_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DbBlockGetsPerUserCall : Metric() {
                    override val type = "db_block_gets_per_user_call"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DbwrCheckpoints : Metric() {
                    override val type = "dbwr_checkpoints"
                    override val resource: IExUnoResourceDefRef = Instance
                }
            }
        }
    }
}
