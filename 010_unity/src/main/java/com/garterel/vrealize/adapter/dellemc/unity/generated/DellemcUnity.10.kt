package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * Definition reference for the DellEMC Unity data collector.
 */
object DellemcUnity : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object System : Resource() {

            sealed class Metric : IExUnoMetricDefRef {

                //region Metric: spa_cifs_open_files
                object SpaCifsOpenFiles : Metric() {

                    override val type: String = "spa_cifs_open_files"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_cifs_read_io_time
                object SpaCifsReadIoTime : Metric() {

                    override val type: String = "spa_cifs_read_io_time"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_cifs_read_rate
                object SpaCifsReadRate : Metric() {

                    override val type: String = "spa_cifs_read_rate"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_cifs_read_response_time
                object SpaCifsReadResponseTime : Metric() {

                    override val type: String = "spa_cifs_read_response_time"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_cifs_shared_folder_connections
                object SpaCifsSharedFolderConnections : Metric() {

                    override val type: String = "spa_cifs_shared_folder_connections"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_cifs_total_io_request_rate
                object SpaCifsTotalIoRequestRate : Metric() {

                    override val type: String = "spa_cifs_total_io_request_rate"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_cifs_total_io_time
                object SpaCifsTotalIoTime : Metric() {

                    override val type: String = "spa_cifs_total_io_time"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_cifs_write_io_time
                object SpaCifsWriteIoTime : Metric() {

                    override val type: String = "spa_cifs_write_io_time"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_cifs_write_rate
                object SpaCifsWriteRate : Metric() {

                    override val type: String = "spa_cifs_write_rate"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_cpu_utilization
                object SpaCpuUtilization : Metric() {

                    override val type: String = "spa_cpu_utilization"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_max_average_individual_request_time
                object SpaMaxAverageIndividualRequestTime : Metric() {

                    override val type: String = "spa_max_average_individual_request_time"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_max_average_queue_length
                object SpaMaxAverageQueueLength : Metric() {

                    override val type: String = "spa_max_average_queue_length"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_max_average_response_time
                object SpaMaxAverageResponseTime : Metric() {

                    override val type: String = "spa_max_average_response_time"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_max_data_read_rate
                object SpaMaxDataReadRate : Metric() {

                    override val type: String = "spa_max_data_read_rate"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_max_data_write_rate
                object SpaMaxDataWriteRate : Metric() {

                    override val type: String = "spa_max_data_write_rate"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_max_read_rate
                object SpaMaxReadRate : Metric() {

                    override val type: String = "spa_max_read_rate"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_max_total_request_rate
                object SpaMaxTotalRequestRate : Metric() {

                    override val type: String = "spa_max_total_request_rate"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_max_write_rate
                object SpaMaxWriteRate : Metric() {

                    override val type: String = "spa_max_write_rate"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_network_in
                object SpaNetworkIn : Metric() {

                    override val type: String = "spa_network_in"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_network_out
                object SpaNetworkOut : Metric() {

                    override val type: String = "spa_network_out"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_nfs_active_threads
                object SpaNfsActiveThreads : Metric() {

                    override val type: String = "spa_nfs_active_threads"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_nfs_average_read_size
                object SpaNfsAverageReadSize : Metric() {

                    override val type: String = "spa_nfs_average_read_size"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_nfs_average_response_time
                object SpaNfsAverageResponseTime : Metric() {

                    override val type: String = "spa_nfs_average_response_time"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_nfs_average_write_size
                object SpaNfsAverageWriteSize : Metric() {

                    override val type: String = "spa_nfs_average_write_size"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_nfs_average_write_time
                object SpaNfsAverageWriteTime : Metric() {

                    override val type: String = "spa_nfs_average_write_time"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_nfs_data_read_rate
                object SpaNfsDataReadRate : Metric() {

                    override val type: String = "spa_nfs_data_read_rate"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_nfs_data_write_rate
                object SpaNfsDataWriteRate : Metric() {

                    override val type: String = "spa_nfs_data_write_rate"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_nfs_read_io_time
                object SpaNfsReadIoTime : Metric() {

                    override val type: String = "spa_nfs_read_io_time"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

                //region Metric: spa_nfs_read_rate
                object SpaNfsReadRate : Metric() {

                    override val type: String = "spa_nfs_read_rate"
                    val resource: IExUnoResourceDefRef = Resource.System

                }
                //endregion

            }

        }

    }

}
