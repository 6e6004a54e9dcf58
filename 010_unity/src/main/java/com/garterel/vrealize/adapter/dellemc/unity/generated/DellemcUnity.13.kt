package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Definition references for the Dell EMC Unity collector: the system resource and its SPB and system metrics.
object DellemcUnity : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object System : Resource() {

            // Each metric object names its metric type and the resource it belongs to.
            sealed class Metric : IExUnoMetricDefRef {

                object SpbNetworkOut: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_network_out"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsActiveThreads: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_nfs_active_threads"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsAverageReadSize: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_nfs_average_read_size"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsAverageResponseTime: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_nfs_average_response_time"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsAverageWriteSize: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_nfs_average_write_size"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsAverageWriteTime: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_nfs_average_write_time"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsDataReadRate: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_nfs_data_read_rate"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsDataWriteRate: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_nfs_data_write_rate"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsReadIoTime: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_nfs_read_io_time"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsReadRate: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_nfs_read_rate"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsReadResponseTime: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_nfs_read_response_time"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsTotalIoRequestRate: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_nfs_total_io_request_rate"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsTotalIoTime: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_nfs_total_io_time"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsTotalRequestRate: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_nfs_total_request_rate"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsWriteIoTime: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_nfs_write_io_time"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbNfsWriteRate: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_nfs_write_rate"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbTotalEthernetIn: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_total_ethernet_in"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbTotalEthernetOut: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_total_ethernet_out"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbTotalIscsiDataReadRate: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_total_iscsi_data_read_rate"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbTotalIscsiDataWriteRate: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_total_iscsi_data_write_rate"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbTotalIscsiReadRate: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_total_iscsi_read_rate"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SpbTotalIscsiWriteRate: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "spb_total_iscsi_write_rate"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }

                object SystemUuid: Metric() {
                    override fun getType(): String {
                        return type
                    }

                    fun getResource(): IExUnoResourceDefRef {
                        return resource
                    }

                    private val type: String = "system_uuid"
                    private val resource: IExUnoResourceDefRef = Resource.System
                }
            }
        }
    }
}
