package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object OracleDatabase : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {
        object Instance : Resource() {

            sealed class Metric : IExUnoMetricDefRef {
                object ProcessLimit : Metric() {
                    override val type = "process_limit"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWriteIoRequests : Metric() {
                    override val type = "physical_write_io_requests"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object Processes : Metric() {
                    override val type = "processes"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalReadsTotalRate : Metric() {
                    override val type = "physical_reads_total_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWriteTotalBytes : Metric() {
                    override val type = "physical_write_total_bytes"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object ReadTime : Metric() {
                    override val type = "read_time"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PxOperationsNotDowngraded : Metric() {
                    override val type = "px_operations_not_downgraded"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object QueriesParallelized : Metric() {
                    override val type = "queries_parallelized"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object RecursiveCalls : Metric() {
                    override val type = "recursive_calls"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PqQcSessions : Metric() {
                    override val type = "pq_qc_sessions"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWriteRate : Metric() {
                    override val type = "physical_write_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object ProcessLimitPercentage : Metric() {
                    override val type = "process_limit_percentage"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWritesDirect : Metric() {
                    override val type = "physical_writes_direct"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWritesDirectLobsPerTransaction : Metric() {
                    override val type = "physical_writes_direct_lobs_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PxDowngraded50To75 : Metric() {
                    override val type = "px_downgraded_50_to_75"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PxDowngraded75To99 : Metric() {
                    override val type = "px_downgraded_75_to_99"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PxDowngraded25To50 : Metric() {
                    override val type = "px_downgraded_25_to_50"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWritesDirectLobsRate : Metric() {
                    override val type = "physical_writes_direct_lobs_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWritesDirectPerTransaction : Metric() {
                    override val type = "physical_writes_direct_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PxDowngraded1To25 : Metric() {
                    override val type = "px_downgraded_1_to_25"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWritesDirectRate : Metric() {
                    override val type = "physical_writes_direct_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWriteIoRequestsRate : Metric() {
                    override val type = "physical_write_io_requests_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWritesDirectLobs : Metric() {
                    override val type = "physical_writes_direct_lobs"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PqSlaveSessions : Metric() {
                    override val type = "pq_slave_sessions"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object RecursiveCallsRate : Metric() {
                    override val type = "recursive_calls_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWriteTotalIoRequests : Metric() {
                    override val type = "physical_write_total_io_requests"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWritesPerTransaction : Metric() {
                    override val type = "physical_writes_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object QueriesParallelizedRate : Metric() {
                    override val type = "queries_parallelized_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PxDowngradedToSerial : Metric() {
                    override val type = "px_downgraded_to_serial"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object RecursiveCallsPerTransaction : Metric() {
                    override val type = "recursive_calls_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWrites : Metric() {
                    override val type = "physical_writes"
                    override val resource: IExUnoResourceDefRef = Instance
                }
            }
        }
    }
}
