package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoAristaeos : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object VlanInterface : Resource() {
            override val type = "vlan_interface"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.EffectiveMode,
                Metric.HwmacAddress,
                Metric.IfindexStatus,
                Metric.IpAddressFacts,
                Metric.Mode,
                Metric.Proxyarp,
                Metric.VirtualIpAddresses
            )
        }

        object TunnelInterface : Resource() {

            sealed class Metric : IExUnoMetricDefRef {
                object SourcePortFilterMode : Metric() {
                    override val type = "source_port_filter_mode"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object State : Metric() {
                    override val type = "state"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object StaticAllowedVlans : Metric() {
                    override val type = "static_allowed_vlans"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object StaticTrunkGroups : Metric() {
                    override val type = "static_trunk_groups"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object SwitchportEnabled : Metric() {
                    override val type = "switchport_enabled"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object SwitchportMode : Metric() {
                    override val type = "switchport_mode"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object Temperature : Metric() {
                    override val type = "temperature"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TimeToLive : Metric() {
                    override val type = "time_to_live"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TotalMacAddresses : Metric() {
                    override val type = "total_mac_addresses"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TotalReceivePower : Metric() {
                    override val type = "total_receive_power"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object Tpid : Metric() {
                    override val type = "tpid"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TpidActive : Metric() {
                    override val type = "tpid_active"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TransmitBias : Metric() {
                    override val type = "transmit_bias"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TransmitPower : Metric() {
                    override val type = "transmit_power"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TransportMtu : Metric() {
                    override val type = "transport_mtu"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TrunkAllowedVlans : Metric() {
                    override val type = "trunk_allowed_vlans"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TrunkingNativeVlanId : Metric() {
                    override val type = "trunking_native_vlan_id"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TrunkingNativeVlanName : Metric() {
                    override val type = "trunking_native_vlan_name"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object TypeOfService : Metric() {
                    override val type = "type_of_service"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object UpdateTime : Metric() {
                    override val type = "update_time"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object VendorSerialNumber : Metric() {
                    override val type = "vendor_serial_number"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object ViolationMode : Metric() {
                    override val type = "violation_mode"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object Voltage : Metric() {
                    override val type = "voltage"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object SecureStaticAddressAging : Metric() {
                    override val type = "secure_static_address_aging"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object SecurityViolationCount : Metric() {
                    override val type = "security_violation_count"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }

                object SourceAddress : Metric() {
                    override val type = "source_address"
                    override val resource: IExUnoResourceDefRef = Resource.TunnelInterface
                }
            }
        }

        object Vlan : Resource() {
            override val type = "vlan"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.Id,
                Metric.Interfaces,
                Metric.Name,
                Metric.TrunkGroups
            )
            override val events: Set<IExUnoEventDefRef> = emptySet()

            sealed class Metric : IExUnoMetricDefRef {
                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Resource.Vlan
                }

                object Interfaces : Metric() {
                    override val type = "interfaces"
                    override val resource: IExUnoResourceDefRef = Resource.Vlan
                }

                object Name : Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = Resource.Vlan
                }

                object TrunkGroups : Metric() {
                    override val type = "trunk_groups"
                    override val resource: IExUnoResourceDefRef = Resource.Vlan
                }
            }
        }
    }
}
