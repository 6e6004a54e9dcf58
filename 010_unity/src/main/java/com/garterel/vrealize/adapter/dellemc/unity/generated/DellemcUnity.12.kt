package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object DellemcUnity : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object System : Resource() {
            // Metric definitions reported for the system resource
            sealed class Metric : IExUnoMetricDefRef {

                object SpbBlockCacheWriteMisses : Metric() {
                    override val type: String = "spb_block_cache_write_misses"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbBlockCacheWriteHits : Metric() {
                    override val type: String = "spb_block_cache_write_hits"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbBlockCacheReadMisses : Metric() {
                    override val type: String = "spb_block_cache_read_misses"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsReadRate : Metric() {
                    override val type: String = "spb_cifs_read_rate"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNetworkIn : Metric() {
                    override val type: String = "spb_network_in"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsAverageReadSize : Metric() {
                    override val type: String = "spb_cifs_average_read_size"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsDataReadRate : Metric() {
                    override val type: String = "spb_cifs_data_read_rate"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsDataWriteRate : Metric() {
                    override val type: String = "spb_cifs_data_write_rate"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsWriteRate : Metric() {
                    override val type: String = "spb_cifs_write_rate"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxDataReadRate : Metric() {
                    override val type: String = "spb_max_data_read_rate"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsOpenFiles : Metric() {
                    override val type: String = "spb_cifs_open_files"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsSharedFolderConnections : Metric() {
                    override val type: String = "spb_cifs_shared_folder_connections"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsTotalIoRequestRate : Metric() {
                    override val type: String = "spb_cifs_total_io_request_rate"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxAverageResponseTime : Metric() {
                    override val type: String = "spb_max_average_response_time"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxTotalRequestRate : Metric() {
                    override val type: String = "spb_max_total_request_rate"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxDataWriteRate : Metric() {
                    override val type: String = "spb_max_data_write_rate"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxAverageIndividualRequestTime : Metric() {
                    override val type: String = "spb_max_average_individual_request_time"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsTotalIoTime : Metric() {
                    override val type: String = "spb_cifs_total_io_time"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsReadIoTime : Metric() {
                    override val type: String = "spb_cifs_read_io_time"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxReadRate : Metric() {
                    override val type: String = "spb_max_read_rate"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxAverageQueueLength : Metric() {
                    override val type: String = "spb_max_average_queue_length"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsReadResponseTime : Metric() {
                    override val type: String = "spb_cifs_read_response_time"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsAverageResponseTime : Metric() {
                    override val type: String = "spb_cifs_average_response_time"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsWriteIoTime : Metric() {
                    override val type: String = "spb_cifs_write_io_time"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsAverageWriteTime : Metric() {
                    override val type: String = "spb_cifs_average_write_time"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsAverageWriteSize : Metric() {
                    override val type: String = "spb_cifs_average_write_size"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxWriteRate : Metric() {
                    override val type: String = "spb_max_write_rate"
                    val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCpuUtilization : Metric() {
                    override val type: String = "spb_cpu_utilization"
                    val resource: IExUnoResourceDefRef = Resource.System
                }
            }
        }
    }
}
