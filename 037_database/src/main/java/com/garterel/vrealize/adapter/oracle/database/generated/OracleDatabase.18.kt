package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object OracleDatabase : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object Pdb : Resource() {

            sealed class Metric : IExUnoMetricDefRef {

                object Logons : Metric() {
                    override val type = "logons"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object LongTableScans : Metric() {
                    override val type = "long_table_scans"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object Machines : Metric() {
                    override val type = "machines"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object MaxReadTime : Metric() {
                    override val type = "max_read_time"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object MaxWriteTime : Metric() {
                    override val type = "max_write_time"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object Name : Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object NetworkDataReceivedFromClient : Metric() {
                    override val type = "network_data_received_from_client"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object NetworkDataReceivedFromDblink : Metric() {
                    override val type = "network_data_received_from_dblink"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object NetworkDataSentToClient : Metric() {
                    override val type = "network_data_sent_to_client"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object NetworkDataSentToDblink : Metric() {
                    override val type = "network_data_sent_to_dblink"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object NonwaitingUserSessions : Metric() {
                    override val type = "nonwaiting_user_sessions"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object OpenCursors : Metric() {
                    override val type = "open_cursors"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object OpenMode : Metric() {
                    override val type = "open_mode"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object OsClientUsers : Metric() {
                    override val type = "os_client_users"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object ParallelExecutionDowngraded1To25Percent : Metric() {
                    override val type = "parallel_execution_downgraded_1_to_25_percent"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object ParallelExecutionDowngraded25To50Percent : Metric() {
                    override val type = "parallel_execution_downgraded_25_to_50_percent"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object ParallelExecutionDowngraded50To75Percent : Metric() {
                    override val type = "parallel_execution_downgraded_50_to_75_percent"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object ParallelExecutionDowngraded75To99Percent : Metric() {
                    override val type = "parallel_execution_downgraded_75_to_99_percent"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object ParallelExecutionDowngradedToSerial : Metric() {
                    override val type = "parallel_execution_downgraded_to_serial"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object ParallelExecutionOperationsNotDowngraded : Metric() {
                    override val type = "parallel_execution_operations_not_downgraded"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalApplicationDataWritten : Metric() {
                    override val type = "physical_application_data_written"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalApplicationReadIoRequests : Metric() {
                    override val type = "physical_application_read_io_requests"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalApplicationWriteIoRequests : Metric() {
                    override val type = "physical_application_write_io_requests"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalBlocksRead : Metric() {
                    override val type = "physical_blocks_read"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalBlocksWritten : Metric() {
                    override val type = "physical_blocks_written"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalDataRead : Metric() {
                    override val type = "physical_data_read"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalDataWritten : Metric() {
                    override val type = "physical_data_written"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalReadIoRequests : Metric() {
                    override val type = "physical_read_io_requests"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalReads : Metric() {
                    override val type = "physical_reads"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalReadsDirect : Metric() {
                    override val type = "physical_reads_direct"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalReadsDirectLobs : Metric() {
                    override val type = "physical_reads_direct_lobs"
                    override val resource: IExUnoResourceDefRef = Pdb
                }
            }
        }
    }
}
