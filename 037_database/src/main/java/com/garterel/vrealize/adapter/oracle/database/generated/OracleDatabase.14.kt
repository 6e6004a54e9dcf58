package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * A referential type for the OracleDatabase Exuno
 */
object OracleDatabase: IExUnoDataCollectorDefRef {

    /**
     * A referential type for all OracleDatabase Resources
     */
    sealed class Resource: IExUnoResourceDefRef {

        /**
         * A referential type for the Instance Resource
         */
        object Instance: Resource() {

        /**
         * A referential type for all Instance Resource Metrics
         */
        sealed class Metric: IExUnoMetricDefRef {

            /**
             * A referential type for the redo_allocation_hit_ratio Metric
             */
            object RedoAllocationHitRatio: Metric() {

                override val type: String = "redo_allocation_hit_ratio"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the redo_buffers_size Metric
             */
            object RedoBuffersSize: Metric() {

                override val type: String = "redo_buffers_size"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the redo_generated Metric
             */
            object RedoGenerated: Metric() {

                override val type: String = "redo_generated"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the redo_generated_per_transaction Metric
             */
            object RedoGeneratedPerTransaction: Metric() {

                override val type: String = "redo_generated_per_transaction"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the redo_generated_rate Metric
             */
            object RedoGeneratedRate: Metric() {

                override val type: String = "redo_generated_rate"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the redo_writes Metric
             */
            object RedoWrites: Metric() {

                override val type: String = "redo_writes"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the redo_writes_per_transaction Metric
             */
            object RedoWritesPerTransaction: Metric() {

                override val type: String = "redo_writes_per_transaction"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the redo_writes_rate Metric
             */
            object RedoWritesRate: Metric() {

                override val type: String = "redo_writes_rate"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the response_time_per_transaction Metric
             */
            object ResponseTimePerTransaction: Metric() {

                override val type: String = "response_time_per_transaction"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the row_cache_hit_ratio Metric
             */
            object RowCacheHitRatio: Metric() {

                override val type: String = "row_cache_hit_ratio"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the row_cache_miss_ratio Metric
             */
            object RowCacheMissRatio: Metric() {

                override val type: String = "row_cache_miss_ratio"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the rowid_ranges_full_index_scans Metric
             */
            object RowidRangesFullIndexScans: Metric() {

                override val type: String = "rowid_ranges_full_index_scans"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the rows_per_sort Metric
             */
            object RowsPerSort: Metric() {

                override val type: String = "rows_per_sort"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the run_queue Metric
             */
            object RunQueue: Metric() {

                override val type: String = "run_queue"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the session_limit Metric
             */
            object SessionLimit: Metric() {

                override val type: String = "session_limit"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the session_limit_percentage Metric
             */
            object SessionLimitPercentage: Metric() {

                override val type: String = "session_limit_percentage"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the sessions Metric
             */
            object Sessions: Metric() {

                override val type: String = "sessions"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the shared_io_pool_size Metric
             */
            object SharedIoPoolSize: Metric() {

                override val type: String = "shared_io_pool_size"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the shared_pool_free Metric
             */
            object SharedPoolFree: Metric() {

                override val type: String = "shared_pool_free"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the shared_pool_size Metric
             */
            object SharedPoolSize: Metric() {

                override val type: String = "shared_pool_size"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the short_table_scans Metric
             */
            object ShortTableScans: Metric() {

                override val type: String = "short_table_scans"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the shutdown_pending Metric
             */
            object ShutdownPending: Metric() {

                override val type: String = "shutdown_pending"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the single_blocks_read Metric
             */
            object SingleBlocksRead: Metric() {

                override val type: String = "single_blocks_read"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the sniped_user_sessions Metric
             */
            object SnipedUserSessions: Metric() {

                override val type: String = "sniped_user_sessions"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the soft_parse_ratio Metric
             */
            object SoftParseRatio: Metric() {

                override val type: String = "soft_parse_ratio"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the sql_service_response_time Metric
             */
            object SqlServiceResponseTime: Metric() {

                override val type: String = "sql_service_response_time"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the startup_overhead_in_shared_pool Metric
             */
            object StartupOverheadInSharedPool: Metric() {

                override val type: String = "startup_overhead_in_shared_pool"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the startup_time Metric
             */
            object StartupTime: Metric() {

                override val type: String = "startup_time"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the status Metric
             */
            object Status: Metric() {

                override val type: String = "status"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the streams_pool_size Metric
             */
            object StreamsPoolSize: Metric() {

                override val type: String = "streams_pool_size"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the streams_pool_usage Metric
             */
            object StreamsPoolUsage: Metric() {

                override val type: String = "streams_pool_usage"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the table_scans Metric
             */
            object TableScans: Metric() {

                override val type: String = "table_scans"
                override val resource: IExUnoResourceDefRef = Instance

            }

            /**
             * A referential type for the table_scans_per_transaction Metric
             */
            object TableScansPerTransaction: Metric() {

                override val type: String = "table_scans_per_transaction"
                override val resource: IExUnoResourceDefRef = Instance

            }

        }

        }

    }

}
