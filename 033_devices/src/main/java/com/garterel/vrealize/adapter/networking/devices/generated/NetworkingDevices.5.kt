package com.garterel.vrealize.adapter.networking.devices.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

public object NetworkingDevices : IExUnoDataCollectorDefRef {
	override val type = "networking_devices"
	
	public sealed class Resource : IExUnoResourceDefRef {
		public object Interface : Resource() {
			override val type = "interface"
			override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
			override val metrics: Set<IExUnoMetricDefRef> = setOf(
				Metric.Index, 
				Metric.InBroadcastPkts, 
				Metric.InDiscards, 
				Metric.InErrors, 
				Metric.InMulticastPkts, 
				Metric.InOctets, 
				Metric.OutBroadcastPkts, 
				Metric.OutDiscards, 
				Metric.OutErrors, 
				Metric.OutMulticastPkts, 
				Metric.OutOctets, 
				Metric.RxFcBbcreditTransition, 
				Metric.Specific, 
				Metric.Speed, 
				Metric.SystemName, 
				Metric.SystemObjectId, 
				Metric.TxFcBbcredit, 
				Metric.TxFcBbcreditTransition, 
				Metric.Type, 
				Metric.Vsan
			)
			override val events = emptySet<IExUnoEventDefRef>()
			
			public sealed class Metric : IExUnoMetricDefRef {
				
				public object InErrors : Metric() {
					override val type = "in_errors"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object Vsan : Metric() {
					override val type = "vsan"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object SystemObjectId : Metric() {
					override val type = "system_object_id"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object OutBroadcastPkts : Metric() {
					override val type = "out_broadcast_pkts"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object RxFcBbcredit : Metric() {
					override val type = "rx_fc_bbcredit"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object Specific : Metric() {
					override val type = "specific"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object Index : Metric() {
					override val type = "index"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object TxFcBbcreditTransition : Metric() {
					override val type = "tx_fc_bbcredit_transition"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object RxFcBbcreditTransition : Metric() {
					override val type = "rx_fc_bbcredit_transition"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object TxFcBbcredit : Metric() {
					override val type = "tx_fc_bbcredit"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object InBroadcastPkts : Metric() {
					override val type = "in_broadcast_pkts"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object InMulticastPkts : Metric() {
					override val type = "in_multicast_pkts"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object OutMulticastPkts : Metric() {
					override val type = "out_multicast_pkts"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object SystemName : Metric() {
					override val type = "system_name"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object OutDiscards : Metric() {
					override val type = "out_discards"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object InOctets : Metric() {
					override val type = "in_octets"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object OutOctets : Metric() {
					override val type = "out_octets"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object InDiscards : Metric() {
					override val type = "in_discards"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object Type : Metric() {
					override val type = "type"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object OutErrors : Metric() {
					override val type = "out_errors"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
				public object Speed : Metric() {
					override val type = "speed"
					override val resource: IExUnoResourceDefRef = Resource.Interface
				}
				
			}
		}
		
		public object L3Interface : Resource() {
			override val type = "l3_interface"
			override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
			override val metrics: Set<IExUnoMetricDefRef> = setOf(
				Metric.Index, 
				Metric.InternalVendor, 
				Metric.Ipv4BroadcastReceivedPackets, 
				Metric.Ipv4BroadcastSentPackets, 
				Metric.Ipv4ForwardsReceived, 
				Metric.Ipv4ForwardsSent, 
				Metric.Ipv4MulticastReceivedData, 
				Metric.Ipv4MulticastReceivedPackets, 
				Metric.Ipv4MulticastSentData, 
				Metric.Ipv4MulticastSentPackets, 
				Metric.Ipv4PacketsReassembledCorrectly, 
				Metric.Ipv4PacketsReassemblyFailed, 
				Metric.Ipv4PacketsRequestedForReassembly, 
				Metric.Ipv4ReceivedData, 
				Metric.Ipv4ReceivedPackets, 
				Metric.Ipv4SentData, 
				Metric.Ipv4SentPackets, 
				Metric.Ipv6BroadcastReceivedPackets, 
				Metric.Ipv6BroadcastSentPackets, 
				Metric.Ipv6ForwardsReceived, 
				Metric.Ipv6ForwardsSent, 
				Metric.Ipv6MulticastReceivedData, 
				Metric.Ipv6MulticastReceivedPackets, 
				Metric.Ipv6MulticastSentData, 
				Metric.Ipv6MulticastSentPackets, 
				Metric.Ipv6PacketsReassembledCorrectly, 
				Metric.Ipv6PacketsReassemblyFailed, 
				Metric.Ipv6PacketsRequestedForReassembly, 
				Metric.Ipv6ReceivedData, 
				Metric.Ipv6ReceivedPackets, 
				Metric.Ipv6SentData, 
				Metric.Ipv6SentPackets, 
				Metric.SystemName, 
				Metric.SystemObjectId
			)
			override val events = emptySet<IExUnoEventDefRef>()
			
			public sealed class Metric : IExUnoMetricDefRef {
				
				
				public object InternalVendor : Metric() {
					override val type = "internal_vendor"
					override val resource: IExUnoResourceDefRef = Resource.L3Interface
				}
				
				public object Ipv4BroadcastReceivedPackets : Metric() {
					override val type = "ipv4_broadcast_received_packets"
					override val resource: IExUnoResourceDefRef = Resource.L3Interface
				}
				
				public object Ipv4MulticastSentPackets : Metric() {
					override val type = "ipv4_multicast_sent_packets"
					override val resource: IExUnoResourceDefRef = Resource.L3Interface
				}
				
				public object Ipv4PacketsReassemblyFailed : Metric() {
					override val type = "ipv4_packets_reassembly_failed"
					override val resource: IExUnoResourceDefRef = Resource.L3Interface
				}
				
				public object Ipv4PacketsReassembledCorrectly : Metric() {
					override val type = "ipv4_packets_reassembled_correctly"
					override val resource: IExUnoResourceDefRef = Resource.L3Interface
				}
				
				public object Index : Metric() {
					override val type = "index"
					override val resource: IExUnoResourceDefRef = Resource.L3Interface
				}
				
				public object Ipv4BroadcastSentPackets : Metric() {
					override val type = "ipv4_broadcast_sent_packets"
					override val resource: IExUnoResourceDefRef = Resource.L3Interface
				}
				
				public object Ipv4ForwardsReceived : Metric() {
					override val type = "ipv4_forwards_received"
					override val resource: IExUnoResourceDefRef = Resource.L3Interface
				}
				
				public object Ipv4ForwardsSent : Metric() {
					override val type = "ipv4_forwards_sent"
					override val resource: IExUnoResourceDefRef = Resource.L3Interface
				}
				
				public object Ipv4MulticastReceivedData : Metric() {
					override val type = "ipv4_multicast_received_data"
					override val resource: IExUnoResourceDefRef = Resource.L3Interface
				}
				
				public object Ipv4MulticastReceivedPackets : Metric() {
					override val type = "ipv4_multicast_received_packets"
					override val resource: IExUnoResourceDefRef = Resource.L3Interface
				}
				
				public object Ipv4MulticastSentData : Metric() {
					override val type = "ipv4_multicast_sent_data"
					override val resource: IExUnoResourceDefRef = Resource.L3Interface
				}
				
				public object Ipv4PacketsRequestedForReassembly : Metric() {
					override val type = "ipv4_packets_requested_for_reassembly"
					override val resource: IExUnoResourceDefRef = Resource.L3Interface
				}
				
				public object Ipv4ReceivedData : Metric() {
					override val type = "ipv4_received_data"
					override val resource: IExUnoResourceDefRef = Resource.L3Interface
				}
				
			}
		}
	}
}
