package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * Definitions of the resources, metrics and events of the Dellemc Unity adapter
 */
object DellemcUnity : IExUnoDataCollectorDefRef {

    override val type: String = "Dellemc.Unity.Adapter.MaGIA"

    /*
     * Resource types supported by the Dellemc Unity adapter
     */
    sealed class Resource : IExUnoResourceDefRef {

        object System : Resource() {
            override val type: String = "system"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.Id,
                Metric.MacAddress,
                Metric.Model,
                Metric.PoolFreeSpace,
                Metric.PoolPreallocatedSpace,
                Metric.PoolSpaceUsage,
                Metric.PoolTotalSpace,
                Metric.PoolUsedSpace,
                Metric.SerialNumber,
                Metric.SotwareVersion,
                Metric.SpaAverageDataReadRate,
                Metric.SpaAverageDataWriteRate,
                Metric.SpaAverageEthernetIn,
                Metric.SpaAverageEthernetOut,
                Metric.SpaAverageIndividualRequestTime,
                Metric.SpaAverageIscsiDataReadRate,
                Metric.SpaAverageIscsiDataWriteRate,
                Metric.SpaAverageIscsiReadRate,
                Metric.SpaAverageIscsiWriteRate,
                Metric.SpaAverageQueueLength,
                Metric.SpaAverageReadRate,
                Metric.SpaAverageResponseTime,
                Metric.SpaAverageTotalRequestRate,
                Metric.SpaAverageWriteRate,
                Metric.SpaBlockCacheDirtyData,
                Metric.SpaBlockCacheReadHits,
                Metric.SpaBlockCacheReadMisses,
                Metric.SpaBlockCacheWriteHits,
                Metric.SpaBlockCacheWriteMisses,
                Metric.SpaCifsAverageReadSize,
                Metric.SpaCifsAverageResponseTime,
                Metric.SpaCifsAverageWriteSize,
                Metric.SpaCifsAverageWriteTime,
                Metric.SpaCifsDataReadRate,
                Metric.SpaCifsDataWriteRate,
                Metric.SpaCifsOpenFiles,
                Metric.SpaCifsReadIoTime,
                Metric.SpaCifsReadRate,
                Metric.SpaCifsReadResponseTime,
                Metric.SpaCifsSharedFolderConnections,
                Metric.SpaCifsTotalIoRequestRate,
                Metric.SpaCifsTotalIoTime,
                Metric.SpaCifsWriteIoTime,
                Metric.SpaCifsWriteRate,
                Metric.SpaCpuUtilization,
                Metric.SpaMaxAverageIndividualRequestTime,
                Metric.SpaMaxAverageQueueLength,
                Metric.SpaMaxAverageResponseTime,
                Metric.SpaMaxDataReadRate,
                Metric.SpaMaxDataWriteRate,
                Metric.SpaMaxReadRate,
                Metric.SpaMaxTotalRequestRate,
                Metric.SpaMaxWriteRate,
                Metric.SpaNetworkIn,
                Metric.SpaNetworkOut,
                Metric.SpaNfsActiveThreads,
                Metric.SpaNfsAverageReadSize,
                Metric.SpaNfsAverageResponseTime,
                Metric.SpaNfsAverageWriteSize,
                Metric.SpaNfsAverageWriteTime,
                Metric.SpaNfsDataReadRate,
                Metric.SpaNfsDataWriteRate,
                Metric.SpaNfsReadIoTime,
                Metric.SpaNfsReadRate,
                Metric.SpaNfsReadResponseTime,
                Metric.SpaNfsTotalIoRequestRate,
                Metric.SpaNfsTotalIoTime,
                Metric.SpaNfsTotalRequestRate,
                Metric.SpaNfsWriteIoTime,
                Metric.SpaNfsWriteRate,
                Metric.SpaTotalEthernetIn,
                Metric.SpaTotalEthernetOut,
                Metric.SpaTotalIscsiDataReadRate,
                Metric.SpaTotalIscsiDataWriteRate,
                Metric.SpaTotalIscsiReadRate,
                Metric.SpaTotalIscsiWriteRate,
                Metric.SpbAverageDataReadRate,
                Metric.SpbAverageDataWriteRate,
                Metric.SpbAverageEthernetIn,
                Metric.SpbAverageEthernetOut,
                Metric.SpbAverageIndividualRequestTime,
                Metric.SpbAverageIscsiDataReadRate,
                Metric.SpbAverageIscsiDataWriteRate,
                Metric.SpbAverageIscsiReadRate,
                Metric.SpbAverageIscsiWriteRate,
                Metric.SpbAverageQueueLength,
                Metric.SpbAverageReadRate,
                Metric.SpbAverageResponseTime,
                Metric.SpbAverageTotalRequestRate,
                Metric.SpbAverageWriteRate,
                Metric.SpbBlockCacheDirtyData,
                Metric.SpbBlockCacheReadHits,
                Metric.SpbBlockCacheReadMisses,
                Metric.SpbBlockCacheWriteHits,
                Metric.SpbBlockCacheWriteMisses,
                Metric.SpbCifsAverageReadSize,
                Metric.SpbCifsAverageResponseTime,
                Metric.SpbCifsAverageWriteSize,
                Metric.SpbCifsAverageWriteTime,
                Metric.SpbCifsDataReadRate,
                Metric.SpbCifsDataWriteRate,
                Metric.SpbCifsOpenFiles,
                Metric.SpbCifsReadIoTime,
                Metric.SpbCifsReadRate,
                Metric.SpbCifsReadResponseTime,
                Metric.SpbCifsSharedFolderConnections,
                Metric.SpbCifsTotalIoRequestRate,
                Metric.SpbCifsTotalIoTime,
                Metric.SpbCifsWriteIoTime,
                Metric.SpbCifsWriteRate,
                Metric.SpbCpuUtilization,
                Metric.SpbMaxAverageIndividualRequestTime,
                Metric.SpbMaxAverageQueueLength,
                Metric.SpbMaxAverageResponseTime,
                Metric.SpbMaxDataReadRate,
                Metric.SpbMaxDataWriteRate,
                Metric.SpbMaxReadRate,
                Metric.SpbMaxTotalRequestRate,
                Metric.SpbMaxWriteRate,
                Metric.SpbNetworkIn,
                Metric.SpbNetworkOut,
                Metric.SpbNfsActiveThreads,
                Metric.SpbNfsAverageReadSize,
                Metric.SpbNfsAverageResponseTime,
                Metric.SpbNfsAverageWriteSize,
                Metric.SpbNfsAverageWriteTime,
                Metric.SpbNfsDataReadRate,
                Metric.SpbNfsDataWriteRate,
                Metric.SpbNfsReadIoTime,
                Metric.SpbNfsReadRate,
                Metric.SpbNfsReadResponseTime,
                Metric.SpbNfsTotalIoRequestRate,
                Metric.SpbNfsTotalIoTime,
                Metric.SpbNfsTotalRequestRate,
                Metric.SpbNfsWriteIoTime,
                Metric.SpbNfsWriteRate,
                Metric.SpbTotalEthernetIn,
                Metric.SpbTotalEthernetOut,
                Metric.SpbTotalIscsiDataReadRate,
                Metric.SpbTotalIscsiDataWriteRate,
                Metric.SpbTotalIscsiReadRate,
                Metric.SpbTotalIscsiWriteRate,
                Metric.SystemUuid
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.SystemAlert,
                Event.SystemCritical,
                Event.SystemDebug,
                Event.SystemEmergency,
                Event.SystemError,
                Event.SystemInformation,
                Event.SystemNotice,
                Event.SystemOk,
                Event.SystemWarning
            )

            /*
             * Metric types of the system resource
             */
            sealed class Metric : IExUnoMetricDefRef {

                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object MacAddress : Metric() {
                    override val type: String = "mac_address"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object Model : Metric() {
                    override val type: String = "model"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object PoolFreeSpace : Metric() {
                    override val type: String = "pool_free_space"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object PoolPreallocatedSpace : Metric() {
                    override val type: String = "pool_preallocated_space"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object PoolSpaceUsage : Metric() {
                    override val type: String = "pool_space_usage"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object PoolTotalSpace : Metric() {
                    override val type: String = "pool_total_space"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object PoolUsedSpace : Metric() {
                    override val type: String = "pool_used_space"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SerialNumber : Metric() {
                    override val type: String = "serial_number"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SotwareVersion : Metric() {
                    override val type: String = "software_version"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaAverageDataReadRate : Metric() {
                    override val type: String = "spa_avg_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaAverageDataWriteRate : Metric() {
                    override val type: String = "spa_avg_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaAverageEthernetIn : Metric() {
                    override val type: String = "spa_avg_ethernet_in"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaAverageEthernetOut : Metric() {
                    override val type: String = "spa_avg_ethernet_out"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaAverageIndividualRequestTime : Metric() {
                    override val type: String = "spa_avg_indiv_req_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaAverageIscsiDataReadRate : Metric() {
                    override val type: String = "spa_avg_iscsi_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaAverageIscsiDataWriteRate : Metric() {
                    override val type: String = "spa_avg_iscsi_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaAverageIscsiReadRate : Metric() {
                    override val type: String = "spa_avg_iscsi_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaAverageIscsiWriteRate : Metric() {
                    override val type: String = "spa_avg_iscsi_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaAverageQueueLength : Metric() {
                    override val type: String = "spa_avg_queue_length"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaAverageReadRate : Metric() {
                    override val type: String = "spa_avg_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaAverageResponseTime : Metric() {
                    override val type: String = "spa_avg_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaAverageTotalRequestRate : Metric() {
                    override val type: String = "spa_avg_total_rq_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaAverageWriteRate : Metric() {
                    override val type: String = "spa_avg_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaBlockCacheDirtyData : Metric() {
                    override val type: String = "spa_block_cache_dirty_data"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaBlockCacheReadHits : Metric() {
                    override val type: String = "spa_block_cache_read_hit"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaBlockCacheReadMisses : Metric() {
                    override val type: String = "spa_block_cache_read_miss"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaBlockCacheWriteHits : Metric() {
                    override val type: String = "spa_block_cache_write_hit"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaBlockCacheWriteMisses : Metric() {
                    override val type: String = "spa_block_cache_write_miss"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaCifsAverageReadSize : Metric() {
                    override val type: String = "spa_cifs_avg_read_size"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaCifsAverageResponseTime : Metric() {
                    override val type: String = "spa_cifs_avg_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaCifsAverageWriteSize : Metric() {
                    override val type: String = "spa_cifs_avg_write_size"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaCifsAverageWriteTime : Metric() {
                    override val type: String = "spa_cifs_avg_write_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaCifsDataReadRate : Metric() {
                    override val type: String = "spa_cifs_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaCifsDataWriteRate : Metric() {
                    override val type: String = "spa_cifs_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaCifsOpenFiles : Metric() {
                    override val type: String = "spa_cifs_open_files"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaCifsReadIoTime : Metric() {
                    override val type: String = "spa_cifs_read_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaCifsReadRate : Metric() {
                    override val type: String = "spa_cifs_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaCifsReadResponseTime : Metric() {
                    override val type: String = "spa_cifs_read_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaCifsSharedFolderConnections : Metric() {
                    override val type: String = "spa_cifs_shared_folder_conns"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaCifsTotalIoRequestRate : Metric() {
                    override val type: String = "spa_cifs_total_io_req_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaCifsTotalIoTime : Metric() {
                    override val type: String = "spa_cifs_total_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaCifsWriteIoTime : Metric() {
                    override val type: String = "spa_cifs_write_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaCifsWriteRate : Metric() {
                    override val type: String = "spa_cifs_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaCpuUtilization : Metric() {
                    override val type: String = "spa_cpu_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaMaxAverageIndividualRequestTime : Metric() {
                    override val type: String = "spa_max_avg_indiv_req_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaMaxAverageQueueLength : Metric() {
                    override val type: String = "spa_max_avg_queue_length"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaMaxAverageResponseTime : Metric() {
                    override val type: String = "spa_max_avg_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaMaxDataReadRate : Metric() {
                    override val type: String = "spa_max_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaMaxDataWriteRate : Metric() {
                    override val type: String = "spa_max_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaMaxReadRate : Metric() {
                    override val type: String = "spa_max_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaMaxTotalRequestRate : Metric() {
                    override val type: String = "spa_max_total_rq_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaMaxWriteRate : Metric() {
                    override val type: String = "spa_max_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaNetworkIn : Metric() {
                    override val type: String = "spa_network_in"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaNetworkOut : Metric() {
                    override val type: String = "spa_network_out"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaNfsActiveThreads : Metric() {
                    override val type: String = "spa_nfs_active_threads"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaNfsAverageReadSize : Metric() {
                    override val type: String = "spa_nfs_avg_read_size"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaNfsAverageResponseTime : Metric() {
                    override val type: String = "spa_nfs_avg_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaNfsAverageWriteSize : Metric() {
                    override val type: String = "spa_nfs_avg_write_size"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaNfsAverageWriteTime : Metric() {
                    override val type: String = "spa_nfs_avg_write_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaNfsDataReadRate : Metric() {
                    override val type: String = "spa_nfs_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaNfsDataWriteRate : Metric() {
                    override val type: String = "spa_nfs_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaNfsReadIoTime : Metric() {
                    override val type: String = "spa_nfs_read_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaNfsReadRate : Metric() {
                    override val type: String = "spa_nfs_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaNfsReadResponseTime : Metric() {
                    override val type: String = "spa_nfs_read_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaNfsTotalIoRequestRate : Metric() {
                    override val type: String = "spa_nfs_total_io_req_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaNfsTotalIoTime : Metric() {
                    override val type: String = "spa_nfs_total_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaNfsTotalRequestRate : Metric() {
                    override val type: String = "spa_nfs_total_rq_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaNfsWriteIoTime : Metric() {
                    override val type: String = "spa_nfs_write_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaNfsWriteRate : Metric() {
                    override val type: String = "spa_nfs_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaTotalEthernetIn : Metric() {
                    override val type: String = "spa_total_ethernet_in"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaTotalEthernetOut : Metric() {
                    override val type: String = "spa_total_ethernet_out"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaTotalIscsiDataReadRate : Metric() {
                    override val type: String = "spa_total_iscsi_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaTotalIscsiDataWriteRate : Metric() {
                    override val type: String = "spa_total_iscsi_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaTotalIscsiReadRate : Metric() {
                    override val type: String = "spa_total_iscsi_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpaTotalIscsiWriteRate : Metric() {
                    override val type: String = "spa_total_iscsi_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbAverageDataReadRate : Metric() {
                    override val type: String = "spb_avg_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbAverageDataWriteRate : Metric() {
                    override val type: String = "spb_avg_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbAverageEthernetIn : Metric() {
                    override val type: String = "spb_avg_ethernet_in"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbAverageEthernetOut : Metric() {
                    override val type: String = "spb_avg_ethernet_out"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbAverageIndividualRequestTime : Metric() {
                    override val type: String = "spb_avg_indiv_req_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbAverageIscsiDataReadRate : Metric() {
                    override val type: String = "spb_avg_iscsi_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbAverageIscsiDataWriteRate : Metric() {
                    override val type: String = "spb_avg_iscsi_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbAverageIscsiReadRate : Metric() {
                    override val type: String = "spb_avg_iscsi_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbAverageIscsiWriteRate : Metric() {
                    override val type: String = "spb_avg_iscsi_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbAverageQueueLength : Metric() {
                    override val type: String = "spb_avg_queue_length"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbAverageReadRate : Metric() {
                    override val type: String = "spb_avg_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbAverageResponseTime : Metric() {
                    override val type: String = "spb_avg_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbAverageTotalRequestRate : Metric() {
                    override val type: String = "spb_avg_total_rq_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbAverageWriteRate : Metric() {
                    override val type: String = "spb_avg_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbBlockCacheDirtyData : Metric() {
                    override val type: String = "spb_block_cache_dirty_data"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbBlockCacheReadHits : Metric() {
                    override val type: String = "spb_block_cache_read_hit"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbBlockCacheReadMisses : Metric() {
                    override val type: String = "spb_block_cache_read_miss"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbBlockCacheWriteHits : Metric() {
                    override val type: String = "spb_block_cache_write_hit"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbBlockCacheWriteMisses : Metric() {
                    override val type: String = "spb_block_cache_write_miss"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsAverageReadSize : Metric() {
                    override val type: String = "spb_cifs_avg_read_size"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsAverageResponseTime : Metric() {
                    override val type: String = "spb_cifs_avg_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsAverageWriteSize : Metric() {
                    override val type: String = "spb_cifs_avg_write_size"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsAverageWriteTime : Metric() {
                    override val type: String = "spb_cifs_avg_write_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsDataReadRate : Metric() {
                    override val type: String = "spb_cifs_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsDataWriteRate : Metric() {
                    override val type: String = "spb_cifs_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsOpenFiles : Metric() {
                    override val type: String = "spb_cifs_open_files"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsReadIoTime : Metric() {
                    override val type: String = "spb_cifs_read_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsReadRate : Metric() {
                    override val type: String = "spb_cifs_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsReadResponseTime : Metric() {
                    override val type: String = "spb_cifs_read_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsSharedFolderConnections : Metric() {
                    override val type: String = "spb_cifs_shared_folder_conns"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsTotalIoRequestRate : Metric() {
                    override val type: String = "spb_cifs_total_io_req_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsTotalIoTime : Metric() {
                    override val type: String = "spb_cifs_total_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsWriteIoTime : Metric() {
                    override val type: String = "spb_cifs_write_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCifsWriteRate : Metric() {
                    override val type: String = "spb_cifs_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbCpuUtilization : Metric() {
                    override val type: String = "spb_cpu_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxAverageIndividualRequestTime : Metric() {
                    override val type: String = "spb_max_avg_indiv_req_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxAverageQueueLength : Metric() {
                    override val type: String = "spb_max_avg_queue_length"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxAverageResponseTime : Metric() {
                    override val type: String = "spb_max_avg_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxDataReadRate : Metric() {
                    override val type: String = "spb_max_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxDataWriteRate : Metric() {
                    override val type: String = "spb_max_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxReadRate : Metric() {
                    override val type: String = "spb_max_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxTotalRequestRate : Metric() {
                    override val type: String = "spb_max_total_rq_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbMaxWriteRate : Metric() {
                    override val type: String = "spb_max_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNetworkIn : Metric() {
                    override val type: String = "spb_network_in"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNetworkOut : Metric() {
                    override val type: String = "spb_network_out"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsActiveThreads : Metric() {
                    override val type: String = "spb_nfs_active_threads"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsAverageReadSize : Metric() {
                    override val type: String = "spb_nfs_avg_read_size"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsAverageResponseTime : Metric() {
                    override val type: String = "spb_nfs_avg_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsAverageWriteSize : Metric() {
                    override val type: String = "spb_nfs_avg_write_size"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsAverageWriteTime : Metric() {
                    override val type: String = "spb_nfs_avg_write_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsDataReadRate : Metric() {
                    override val type: String = "spb_nfs_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsDataWriteRate : Metric() {
                    override val type: String = "spb_nfs_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsReadIoTime : Metric() {
                    override val type: String = "spb_nfs_read_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsReadRate : Metric() {
                    override val type: String = "spb_nfs_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsReadResponseTime : Metric() {
                    override val type: String = "spb_nfs_read_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsTotalIoRequestRate : Metric() {
                    override val type: String = "spb_nfs_total_io_req_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsTotalIoTime : Metric() {
                    override val type: String = "spb_nfs_total_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsTotalRequestRate : Metric() {
                    override val type: String = "spb_nfs_total_rq_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsWriteIoTime : Metric() {
                    override val type: String = "spb_nfs_write_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsWriteRate : Metric() {
                    override val type: String = "spb_nfs_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbTotalEthernetIn : Metric() {
                    override val type: String = "spb_total_ethernet_in"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbTotalEthernetOut : Metric() {
                    override val type: String = "spb_total_ethernet_out"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbTotalIscsiDataReadRate : Metric() {
                    override val type: String = "spb_total_iscsi_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbTotalIscsiDataWriteRate : Metric() {
                    override val type: String = "spb_total_iscsi_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbTotalIscsiReadRate : Metric() {
                    override val type: String = "spb_total_iscsi_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbTotalIscsiWriteRate : Metric() {
                    override val type: String = "spb_total_iscsi_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemUuid : Metric() {
                    override val type: String = "system_uuid"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }
            }

            /*
             * Event types of the system resource
             */
            sealed class Event : IExUnoEventDefRef {

                object SystemAlert : Event() {
                    override val type: String = "system_alert"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemCritical : Event() {
                    override val type: String = "system_critical"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemDebug : Event() {
                    override val type: String = "system_debug"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemEmergency : Event() {
                    override val type: String = "system_emergency"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemError : Event() {
                    override val type: String = "system_error"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemInformation : Event() {
                    override val type: String = "system_information"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemNotice : Event() {
                    override val type: String = "system_notice"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemOk : Event() {
                    override val type: String = "system_ok"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemWarning : Event() {
                    override val type: String = "system_warning"
                    override val resource: IExUnoResourceDefRef = Resource.System
                }
            }
        }
    }
}
