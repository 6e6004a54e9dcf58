package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object OracleDatabase : IExUnoDataCollectorDefRef {
    sealed class Resource : IExUnoResourceDefRef {
        object Instance : Resource(){
            sealed class Metric : IExUnoMetricDefRef {
                object ParallelExecutionDowngraded75To99Percent : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "parallel_execution_downgraded_75_to_99_percent"
                }
                object ParallelExecutionDowngradedToSerial : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "parallel_execution_downgraded_to_serial"
                }
                object ParallelExecutionOperationsNotDowngraded : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "parallel_execution_operations_not_downgraded"
                }
                object ParallelMaxServerUtilization : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "parallel_max_server_utilization"
                }
                /**
                 * The maximum limit for PX servers that have been spawned by any QC since instance startup, or STARTUP (see
                 * parallel_max_servers_start).
                 */
                object ParallelMaxServersLimit : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "parallel_max_servers_limit"
                }
                /**
                 * Number of parsed calls per second
                 * Also: Parse Calls Per Second
                 * System Statistic Name: "parse count (total)"
                 */
                object ParseCount : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "parse_count"
                }
                /**
                 * Number of parsed calls per user transaction
                 * Also: Parses Per User Call, Parses Per Call
                 */
                object ParseCountPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "parse_count_per_transaction"
                }
                /**
                 * Number of parse failures per second
                 * Also: Parse Failures Per Second
                 * System Statistic Name: "parse count (failures)"
                 */
                object ParseFailureCount : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "parse_failure_count"
                }
                /**
                 * Number of parse failures per user transaction
                 * Also: Parse Failures Per Call, Parse Failures Per User Call
                 */
                object ParseFailureCountPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "parse_failure_count_per_transaction"
                }
                object PgaCacheHit : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "pga_cache_hit"
                }
                /**
                 * The amount of application data physically read from disk.
                 */
                object PhysicalApplicationDataRead : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_application_data_read"
                }
                /**
                 * The amount of application data physically written to disk.
                 */
                object PhysicalApplicationDataWritten : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_application_data_written"
                }
                /**
                 * Total number of read requests to the database for the last collection interval
                 */
                object PhysicalApplicationReadIoRequests : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_application_read_io_requests"
                }
                /**
                 * The number of write requests that have been issued by the database instance for the last collection interval.
                 */
                object PhysicalApplicationWriteIoRequests : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_application_write_io_requests"
                }
                /**
                 * Blocks Read per second
                 * Also: Physical Reads Per Sec, Phys Reads/Sec, Blocks/Sec, Phys Blks Read/Sec, Physical Blks Read/Sec, Disk
                 * Blks Read/Sec, Disk Blks Read/Sec, Blks Read/Sec
                 * System Statistic Name: "physical reads"
                 */
                object PhysicalBlocksRead : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_blocks_read"
                }
                object PhysicalBlocksWritten : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_blocks_written"
                }
                /**
                 * The number of bytes read from disk that were not read from buffer cache. The number of actual bytes of data
                 * read by the database instance from non-cached data files. This I/O is the result of either pre-fetching data
                 * while performing sequential scans or reading data for row lookups that have not been previously cached.
                 */
                object PhysicalDataRead : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_data_read"
                }
                /**
                 * The number of bytes written to disk. The number of actual bytes of data written by the DB instance to data
                 * files by the DB writer process. This I/O is the direct result of changes made to the database resulting from
                 * either data insert/update/delete operations or space management operations such as user object drops and
                 * table truncations.
                 */
                object PhysicalDataWritten : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_data_written"
                }
                object PhysicalReadIoRequests : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_read_io_requests"
                }
                /**
                 * Number of physical read I/O requests per second
                 * Also: Physical Read IO Reqs Per Sec
                 */
                object PhysicalReadIoRequestsRate : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_read_io_requests_rate"
                }
                /**
                 * Blocks read per second
                 * Also: Physical Blks Read Per Sec
                 */
                object PhysicalReadRate : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_read_rate"
                }
                object PhysicalReadTotalIoRequests : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_read_total_io_requests"
                }
                /**
                 * Total number of data blocks read from disk
                 */
                object PhysicalReads : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_reads"
                }
                object PhysicalReadsDirect : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_reads_direct"
                }
                /**
                 * Counts the number of blocks that were read from datafiles and bypass the SGA that contain LOB data. LOBs are
                 * treated differently as they may be so large that flushing the buffer cache with their data would not be
                 * useful. It is also possible that the client does not want to read LOB data into the cache to avoid pollution.
                 */
                object PhysicalReadsDirectLobs : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_reads_direct_lobs"
                }
                /**
                 * Ratio of the number of LOB blocks read to the number of user transactions. LOBs are treated differently as
                 * they may be so large that flushing the buffer cache with their data would not be useful. It is also possible
                 * that the client does not want to read LOB data into the cache to avoid pollution.
                 */
                object PhysicalReadsDirectLobsPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_reads_direct_lobs_per_transaction"
                }
                /**
                 * Counts the rate LOB blocks are read from data files per second into process PGA buffers instead of into the
                 * buffer cache. LOBs are treated differently as they may be so large that flushing the buffer cache with their
                 * data would not be useful. It is also possible that the client does not want to read LOB data into the cache
                 * to avoid pollution.
                 */
                object PhysicalReadsDirectLobsRate : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_reads_direct_lobs_rate"
                }
                /**
                 * Ratio of the number of physical reads, in blocks, performed directly into the PGA to the number of user
                 * transactions. Direct reads bypass the SGA.
                 */
                object PhysicalReadsDirectPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_reads_direct_per_transaction"
                }
                /**
                 * Counts the number of blocks per second that were read from datafiles into process PGA buffers instead of into
                 * the buffer cache
                 */
                object PhysicalReadsDirectRate : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_reads_direct_rate"
                }
                /**
                 * Ratio of the number of physical block reads to the number of user transactions. Excludes reads performed
                 * directly into the PGA but includes reads performed into the buffer cache.
                 */
                object PhysicalReadsPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_reads_per_transaction"
                }
            }
        }
    }
}
