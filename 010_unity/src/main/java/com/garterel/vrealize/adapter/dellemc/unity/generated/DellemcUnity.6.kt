package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object DellemcUnity : IExUnoDataCollectorDefRef {

    override val type: String = "dellemc_unity"

    sealed class Resource : IExUnoResourceDefRef {

        object PhysicalDisk : Resource() {

            override val type: String = "physical_disk"

            sealed class Metric : IExUnoMetricDefRef {

                object Id : Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object Model : Metric() {
                    override val type: String = "model"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object NeedsReplacement : Metric() {
                    override val type: String = "needs_replacement"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object PartNumber : Metric() {
                    override val type: String = "part_number"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object RawSize : Metric() {
                    override val type: String = "raw_size"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object SerialNumber : Metric() {
                    override val type: String = "serial_number"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object SlotNumber : Metric() {
                    override val type: String = "slot_number"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object SpaAverageIndividualRequestTime : Metric() {
                    override val type: String = "spa_average_individual_request_time"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object SpaAverageQueueLength : Metric() {
                    override val type: String = "spa_average_queue_length"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object SpaAverageResponseTime : Metric() {
                    override val type: String = "spa_average_response_time"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object SpaDataReadRate : Metric() {
                    override val type: String = "spa_data_read_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object SpaDataWriteRate : Metric() {
                    override val type: String = "spa_data_write_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object SpaReadRate : Metric() {
                    override val type: String = "spa_read_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object SpaTotalRequestRate : Metric() {
                    override val type: String = "spa_total_request_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object SpaWriteRate : Metric() {
                    override val type: String = "spa_write_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object SpbAverageIndividualRequestTime : Metric() {
                    override val type: String = "spb_average_individual_request_time"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object SpbAverageQueueLength : Metric() {
                    override val type: String = "spb_average_queue_length"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object SpbAverageResponseTime : Metric() {
                    override val type: String = "spb_average_response_time"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object SpbDataReadRate : Metric() {
                    override val type: String = "spb_data_read_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object SpbDataWriteRate : Metric() {
                    override val type: String = "spb_data_write_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object SpbReadRate : Metric() {
                    override val type: String = "spb_read_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object SpbTotalRequestRate : Metric() {
                    override val type: String = "spb_total_request_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object SpbWriteRate : Metric() {
                    override val type: String = "spb_write_rate"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }


                object WorldwideNumber : Metric() {
                    override val type: String = "worldwide_number"
                    override val resource: IExUnoResourceDefRef = PhysicalDisk
                }
            }
        }
    }
}
