package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Metric definitions of the system resource, each with a fixed type string
// and a reference to the system resource.
object DellemcUnity : IExUnoDataCollectorDefRef {

    abstract class Resource : IExUnoResourceDefRef {
        object System : Resource() {
            sealed class Metric : IExUnoMetricDefRef {
                object SerialNumber : Metric() {
                    override val type: String = "serial_number"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SotwareVersion : Metric() {
                    override val type: String = "sotware_version"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object PoolUsedSpace : Metric() {
                    override val type: String = "pool_used_space"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaCifsDataReadRate : Metric() {
                    override val type: String = "spa_cifs_data_read_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaCifsAverageWriteTime : Metric() {
                    override val type: String = "spa_cifs_average_write_time"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaCifsDataWriteRate : Metric() {
                    override val type: String = "spa_cifs_data_write_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaCifsAverageResponseTime : Metric() {
                    override val type: String = "spa_cifs_average_response_time"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaBlockCacheDirtyData : Metric() {
                    override val type: String = "spa_block_cache_dirty_data"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaCifsAverageWriteSize : Metric() {
                    override val type: String = "spa_cifs_average_write_size"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaCifsAverageReadSize : Metric() {
                    override val type: String = "spa_cifs_average_read_size"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaBlockCacheReadHits : Metric() {
                    override val type: String = "spa_block_cache_read_hits"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaBlockCacheWriteMisses : Metric() {
                    override val type: String = "spa_block_cache_write_misses"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageIscsiDataReadRate : Metric() {
                    override val type: String = "spa_average_iscsi_data_read_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageIndividualRequestTime : Metric() {
                    override val type: String = "spa_average_individual_request_time"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageIscsiReadRate : Metric() {
                    override val type: String = "spa_average_iscsi_read_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaBlockCacheReadMisses : Metric() {
                    override val type: String = "spa_block_cache_read_misses"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaBlockCacheWriteHits : Metric() {
                    override val type: String = "spa_block_cache_write_hits"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageIscsiDataWriteRate : Metric() {
                    override val type: String = "spa_average_iscsi_data_write_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageEthernetOut : Metric() {
                    override val type: String = "spa_average_ethernet_out"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageDataReadRate : Metric() {
                    override val type: String = "spa_average_data_read_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageTotalRequestRate : Metric() {
                    override val type: String = "spa_average_total_request_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageEthernetIn : Metric() {
                    override val type: String = "spa_average_ethernet_in"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageDataWriteRate : Metric() {
                    override val type: String = "spa_average_data_write_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageResponseTime : Metric() {
                    override val type: String = "spa_average_response_time"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageReadRate : Metric() {
                    override val type: String = "spa_average_read_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageIscsiWriteRate : Metric() {
                    override val type: String = "spa_average_iscsi_write_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageWriteRate : Metric() {
                    override val type: String = "spa_average_write_rate"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }

                object SpaAverageQueueLength : Metric() {
                    override val type: String = "spa_average_queue_length"
                    override val resource: IExUnoResourceDefRef =
                        DellemcUnity.Resource.System
                }
            }
        }
    }
}
