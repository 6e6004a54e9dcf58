package com.garterel.vrealize.adapter.networking.devices.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetworkingDevices : IExUnoDataCollectorDefRef {

    public sealed class Resource : IExUnoResourceDefRef {

        public object L3Interface : Resource() {

            public sealed class Metric : IExUnoMetricDefRef {

                public object Ipv4ReceivedPackets : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "ipv4_received_packets"
                }

                public object Ipv4SentData : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "ipv4_sent_data"
                }

                public object Ipv4SentPackets : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "ipv4_sent_packets"
                }

                public object Ipv6BroadcastReceivedPackets : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "ipv6_broadcast_received_packets"
                }

                public object Ipv6BroadcastSentPackets : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "ipv6_broadcast_sent_packets"
                }

                public object Ipv6ForwardsReceived : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "ipv6_forwards_received"
                }

                public object Ipv6ForwardsSent : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "ipv6_forwards_sent"
                }

                public object Ipv6MulticastReceivedData : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "ipv6_multicast_received_data"
                }

                public object Ipv6MulticastReceivedPackets : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "ipv6_multicast_received_packets"
                }

                public object Ipv6MulticastSentData : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "ipv6_multicast_sent_data"
                }

                public object Ipv6MulticastSentPackets : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "ipv6_multicast_sent_packets"
                }

                public object Ipv6PacketsReassembledCorrectly : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "ipv6_packets_reassembled_correctly"
                }

                public object Ipv6PacketsReassemblyFailed : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "ipv6_packets_reassembly_failed"
                }

                public object Ipv6PacketsRequestedForReassembly : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "ipv6_packets_requested_for_reassembly"
                }

                public object Ipv6ReceivedData : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "ipv6_received_data"
                }

                public object Ipv6ReceivedPackets : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "ipv6_received_packets"
                }

                public object Ipv6SentData : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "ipv6_sent_data"
                }

                public object Ipv6SentPackets : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "ipv6_sent_packets"
                }

                public object SystemName : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "system_name"
                }

                public object SystemObjectId : Metric() {
                    override val resource: IExUnoResourceDefRef = L3Interface

                    override val type: String = "system_object_id"
                }
            }
        }

        public object NetworkDevice : Resource() {
            public override val type: String = "network_device"

            public override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices

            public override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AttachedCdpIpAddresses,
                Metric.ConnectedIpAddresses,
                Metric.CpuUtilization,
                Metric.FanCriticalRatio,
                Metric.FanCritical,
                Metric.FanDownRatio,
                Metric.FanDown,
                Metric.FanNormalRatio,
                Metric.FanNormal,
                Metric.FanNotFunctioningRatio,
                Metric.FanNotFunctioning,
                Metric.FanNotPresentRatio,
                Metric.FanNotPresent,
                Metric.FanShutdownRatio,
                Metric.FanShutdown,
                Metric.FanUnknownRatio,
                Metric.FanUnknown,
                Metric.FanUpRatio,
                Metric.FanUp,
                Metric.FanWarningRatio,
                Metric.FanWarning,
                Metric.GlobalStatus,
                Metric.InternalVendor,
                Metric.IpAddress,
                Metric.MemoryFree,
                Metric.MemoryUtilization,
                Metric.ModuleCritical,
                Metric.ModuleDown,
                Metric.ModuleNormal,
                Metric.ModuleNotFunctioning,
                Metric.ModuleNotPresent,
                Metric.ModuleShutdown,
                Metric.ModuleUnknown,
                Metric.ModuleUp,
                Metric.ModuleWarning,
                Metric.PowerSupplyCriticalRatio,
                Metric.PowerSupplyCritical,
                Metric.PowerSupplyNormalRatio,
                Metric.PowerSupplyNormal,
                Metric.PowerSupplyNotFunctioningRatio,
                Metric.PowerSupplyNotFunctioning,
                Metric.PowerSupplyNotPresentRatio,
                Metric.PowerSupplyNotPresent,
                Metric.PowerSupplyShutdownRatio,
                Metric.PowerSupplyShutdown,
                Metric.PowerSupplyWarningRatio,
                Metric.PowerSupplyWarning,
                Metric.ProductDescription,
                Metric.ProductVersion,
                Metric.SensorNonoperationalRatio,
                Metric.SensorNonoperational,
                Metric.SensorOkRatio,
                Metric.SensorOk,
                Metric.SensorUnavailableRatio,
                Metric.SensorUnavailable,
                Metric.SerialNumber,
                Metric.SystemContact,
                Metric.SystemDescription,
                Metric.SystemLocation,
                Metric.SystemName,
                Metric.SystemObjectId,
                Metric.SystemUpTime,
                Metric.TotalFanCount,
                Metric.TotalInterfaceCount,
                Metric.TotalMemoryAvailable,
                Metric.TotalModuleCount,
                Metric.TotalPowerSupplyCount,
                Metric.TotalSensorCount
            )

            public override val events: Set<IExUnoEventDefRef> = emptySet()
        }
    }
}
