package com.garterel.vrealize.adapter.networking.devices.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Metric definitions that belong to the interface resource.
object NetworkingDevices : IExUnoDataCollectorDefRef {
    sealed class Resource : IExUnoResourceDefRef {

    object Interface : Resource() {
            sealed class Metric : IExUnoMetricDefRef {
                object ConnectedWwpn : Metric() {
                    override val type: String = "connected_wwpn"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object ConnectorPresent : Metric() {
                    override val type: String = "connector_present"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object DefaultVlanTag : Metric() {
                    override val type: String = "default_vlan_tag"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object Description : Metric() {
                    override val type: String = "description"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object DuplexMode : Metric() {
                    override val type: String = "duplex_mode"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object FcTxWaitCount : Metric() {
                    override val type: String = "fc_tx_wait_count"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object InBroadcast : Metric() {
                    override val type: String = "in_broadcast"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object InDiscards : Metric() {
                    override val type: String = "in_discards"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object InErrors : Metric() {
                    override val type: String = "in_errors"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object InMulticast : Metric() {
                    override val type: String = "in_multicast"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object InNonUnicast : Metric() {
                    override val type: String = "in_non_unicast"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object InThroughput : Metric() {
                    override val type: String = "in_throughput"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object InUnicast : Metric() {
                    override val type: String = "in_unicast"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object InUnknownProtocols : Metric() {
                    override val type: String = "in_unknown_protocols"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object Index : Metric() {
                    override val type: String = "index"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object InternalVendor : Metric() {
                    override val type: String = "internal_vendor"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object LastChange : Metric() {
                    override val type: String = "last_change"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object Mtu : Metric() {
                    override val type: String = "mtu"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object Name : Metric() {
                    override val type: String = "name"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object OperationalStatus : Metric() {
                    override val type: String = "operational_status"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object OperationalStatusValue : Metric() {
                    override val type: String = "operational_status_value"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object OutBroadcast : Metric() {
                    override val type: String = "out_broadcast"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object OutDiscards : Metric() {
                    override val type: String = "out_discards"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object OutErrors : Metric() {
                    override val type: String = "out_errors"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object OutMulticast : Metric() {
                    override val type: String = "out_multicast"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object OutNonUnicast : Metric() {
                    override val type: String = "out_non_unicast"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object OutQueueLen : Metric() {
                    override val type: String = "out_queue_len"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object OutThroughput : Metric() {
                    override val type: String = "out_throughput"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object OutUnicast : Metric() {
                    override val type: String = "out_unicast"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object PhysicalAddress : Metric() {
                    override val type: String = "physical_address"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object PromiscuousMode : Metric() {
                    override val type: String = "promiscuous_mode"
                    val resource: IExUnoResourceDefRef = Interface
                }

                object RxFcBbcredit : Metric() {
                    override val type: String = "rx_fc_bbcredit"
                    val resource: IExUnoResourceDefRef = Interface
                }
            }
    }

}

}
