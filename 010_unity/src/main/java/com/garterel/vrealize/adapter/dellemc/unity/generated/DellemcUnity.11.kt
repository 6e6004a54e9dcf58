package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

@Suppress("SpellCheckingInspection", "RemoveEmptyClassBody", "unused")
object DellemcUnity : IExUnoDataCollectorDefRef {
    override val type: String = "dellemc_unity"

    sealed class Resource : IExUnoResourceDefRef {

        object System : Resource() {
            override val type: String = "system"

            sealed class Metric : IExUnoMetricDefRef {

                /**
                 * SPA NFS Read Response Time
                 */
                object SpaNfsReadResponseTime : Metric() {
                    override val type: String = "spa_nfs_read_response_time"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPA Total NFS I/O Request Rate
                 */
                object SpaNfsTotalIoRequestRate : Metric() {
                    override val type: String = "spa_nfs_total_io_request_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPA Total NFS I/O Time
                 */
                object SpaNfsTotalIoTime : Metric() {
                    override val type: String = "spa_nfs_total_io_time"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPA Total NFS Request Rate
                 */
                object SpaNfsTotalRequestRate : Metric() {
                    override val type: String = "spa_nfs_total_request_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPA NFS Write I/O Time
                 */
                object SpaNfsWriteIoTime : Metric() {
                    override val type: String = "spa_nfs_write_io_time"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPA NFS Write Rate
                 */
                object SpaNfsWriteRate : Metric() {
                    override val type: String = "spa_nfs_write_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPA Total Ethernet In
                 */
                object SpaTotalEthernetIn : Metric() {
                    override val type: String = "spa_total_ethernet_in"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPA Total Ethernet Out
                 */
                object SpaTotalEthernetOut : Metric() {
                    override val type: String = "spa_total_ethernet_out"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPA Total iSCSI Data Read Rate
                 */
                object SpaTotalIscsiDataReadRate : Metric() {
                    override val type: String = "spa_total_iscsi_data_read_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPA Total iSCSI Data Write Rate
                 */
                object SpaTotalIscsiDataWriteRate : Metric() {
                    override val type: String = "spa_total_iscsi_data_write_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPA Total iSCSI Read Rate
                 */
                object SpaTotalIscsiReadRate : Metric() {
                    override val type: String = "spa_total_iscsi_read_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPA Total iSCSI Write Rate
                 */
                object SpaTotalIscsiWriteRate : Metric() {
                    override val type: String = "spa_total_iscsi_write_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPB Average Data Read Rate
                 */
                object SpbAverageDataReadRate : Metric() {
                    override val type: String = "spb_average_data_read_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPB Average Data Write Rate
                 */
                object SpbAverageDataWriteRate : Metric() {
                    override val type: String = "spb_average_data_write_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPB Average Ethernet In
                 */
                object SpbAverageEthernetIn : Metric() {
                    override val type: String = "spb_average_ethernet_in"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPB Average Ethernet Out
                 */
                object SpbAverageEthernetOut : Metric() {
                    override val type: String = "spb_average_ethernet_out"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPB Average Individual Request Time
                 */
                object SpbAverageIndividualRequestTime : Metric() {
                    override val type: String = "spb_average_individual_request_time"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPB Average iSCSI Data Read Rate
                 */
                object SpbAverageIscsiDataReadRate : Metric() {
                    override val type: String = "spb_average_iscsi_data_read_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPB Average iSCSI Data Write Rate
                 */
                object SpbAverageIscsiDataWriteRate : Metric() {
                    override val type: String = "spb_average_iscsi_data_write_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPB Average iSCSI Read Rate
                 */
                object SpbAverageIscsiReadRate : Metric() {
                    override val type: String = "spb_average_iscsi_read_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPB Average iSCSI Write Rate
                 */
                object SpbAverageIscsiWriteRate : Metric() {
                    override val type: String = "spb_average_iscsi_write_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPB Average Queue Length
                 */
                object SpbAverageQueueLength : Metric() {
                    override val type: String = "spb_average_queue_length"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPB Average Read Rate
                 */
                object SpbAverageReadRate : Metric() {
                    override val type: String = "spb_average_read_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPB Average Response Time
                 */
                object SpbAverageResponseTime : Metric() {
                    override val type: String = "spb_average_response_time"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPB Average Total Request Rate
                 */
                object SpbAverageTotalRequestRate : Metric() {
                    override val type: String = "spb_average_total_request_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPB Average Write Rate
                 */
                object SpbAverageWriteRate : Metric() {
                    override val type: String = "spb_average_write_rate"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPB Block Cache Dirty Data
                 */
                object SpbBlockCacheDirtyData : Metric() {
                    override val type: String = "spb_block_cache_dirty_data"
                    override val resource: IExUnoResourceDefRef = System
                }

                /**
                 * SPB Block Cache Read Hits
                 */
                object SpbBlockCacheReadHits : Metric() {
                    override val type: String = "spb_block_cache_read_hits"
                    override val resource: IExUnoResourceDefRef = System
                }
            }
        }
    }
}
