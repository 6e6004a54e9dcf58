package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object DellemcUnity : IExUnoDataCollectorDefRef {

    override val type: String
    sealed class Resource : IExUnoResourceDefRef {

        object Lun : Resource() {

            override val type: String
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
            override val metrics: Set<IExUnoMetricDefRef>
            override val events: Set<IExUnoEventDefRef>

            sealed class Metric : IExUnoMetricDefRef {

                object SpaAverageReadSize : Metric() {

                    override val type = "spa_average_read_size"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpaAverageWriteSize : Metric() {

                    override val type = "spa_average_write_size"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpaDataReadRate : Metric() {

                    override val type = "spa_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpaDataWriteRate : Metric() {

                    override val type = "spa_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpaReadRate : Metric() {

                    override val type = "spa_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpaResponseTime : Metric() {

                    override val type = "spa_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpaTotalRequestRate : Metric() {

                    override val type = "spa_total_request_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpaWriteRate : Metric() {

                    override val type = "spa_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpbAverageReadSize : Metric() {

                    override val type = "spb_average_read_size"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpbAverageWriteSize : Metric() {

                    override val type = "spb_average_write_size"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpbDataReadRate : Metric() {

                    override val type = "spb_data_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpbDataWriteRate : Metric() {

                    override val type = "spb_data_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpbReadRate : Metric() {

                    override val type = "spb_read_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpbResponseTime : Metric() {

                    override val type = "spb_response_time"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpbTotalRequestRate : Metric() {

                    override val type = "spb_total_request_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object SpbWriteRate : Metric() {

                    override val type = "spb_write_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }

                object WorldwideNumber : Metric() {

                    override val type = "worldwide_number"
                    override val resource: IExUnoResourceDefRef = Resource.Lun
                }
            }
        }
    }
}
