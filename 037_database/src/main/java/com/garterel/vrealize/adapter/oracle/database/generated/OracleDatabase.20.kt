package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object OracleDatabase : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object Query : Resource() {

            // Each metric object gives its type name and the resource it belongs to.
            sealed class Metric private constructor() : IExUnoMetricDefRef {

                object ElapsedTime : Metric() {
                    override val type: String = "elapsed_time"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object SqlText : Metric() {
                    override val type: String = "sql_text"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object Executions : Metric() {
                    override val type: String = "executions"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object BufferGets : Metric() {
                    override val type: String = "buffer_gets"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object DiskReads : Metric() {
                    override val type: String = "disk_reads"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object ParseCalls : Metric() {
                    override val type: String = "parse_calls"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object RowsProcessed : Metric() {
                    override val type: String = "rows_processed"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object Rank : Metric() {
                    override val type: String = "rank"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object TotalLocks : Metric() {
                    override val type: String = "total_locks"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object TotalPins : Metric() {
                    override val type: String = "total_pins"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object ConcurrencyWaitTime : Metric() {
                    override val type: String = "concurrency_wait_time"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object UserIoWaitTime : Metric() {
                    override val type: String = "user_io_wait_time"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object ApplicationWaitTime : Metric() {
                    override val type: String = "application_wait_time"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object OptimizedPhysicalReadRequests : Metric() {
                    override val type: String = "optimized_physical_read_requests"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object CpuTime : Metric() {
                    override val type: String = "cpu_time"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object AverageTime : Metric() {
                    override val type: String = "average_time"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object DirectWrites : Metric() {
                    override val type: String = "direct_writes"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object PhysicalWriteRequests : Metric() {
                    override val type: String = "physical_write_requests"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object PhysicalWriteData : Metric() {
                    override val type: String = "physical_write_data"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object IoInterconnectData : Metric() {
                    override val type: String = "io_interconnect_data"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object PhysicalReadRequests : Metric() {
                    override val type: String = "physical_read_requests"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object PhysicalReadData : Metric() {
                    override val type: String = "physical_read_data"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object RuntimeMemoryUsed : Metric() {
                    override val type: String = "runtime_memory_used"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object ParallelServerExecutions : Metric() {
                    override val type: String = "parallel_server_executions"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object UsersExecuting : Metric() {
                    override val type: String = "users_executing"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object ShareableMemory : Metric() {
                    override val type: String = "shareable_memory"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object LastActiveTime : Metric() {
                    override val type: String = "last_active_time"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object LastLoadTime : Metric() {
                    override val type: String = "last_load_time"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object ChildCount : Metric() {
                    override val type: String = "child_count"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object SqlId : Metric() {
                    override val type: String = "sql_id"
                    override val resource: IExUnoResourceDefRef = Query
                }

            }
        }
    }
}
