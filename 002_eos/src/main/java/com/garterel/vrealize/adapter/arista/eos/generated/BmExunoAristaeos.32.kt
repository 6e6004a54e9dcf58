package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoAristaeos: IExUnoDataCollectorDefRef {
    /**
    * This sealed class represents the resources that can potentially be collected by this data collector.
    */
    sealed class Resource: IExUnoResourceDefRef {
        /**
        * A VXLAN interface of an EOS device.
        */
        object VxlanInterface: Resource() {
            override val type: String = "eos_hardware_sensor"

            /**
            * This sealed class represents the metrics that can potentially be collected.
            */
            sealed class Metric: IExUnoMetricDefRef {
                /**
                * The IP address of the vxlan source interface used to establish VTEP peers.
                */
                object SourceIpAddress: Metric() {
                    override val type: String = "source_ip_address"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * The source port filter mode used by the vxlan interface.
                */
                object SourcePortFilterMode: Metric() {
                    override val type: String = "source_port_filter_mode"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * The state of the interface.
                */
                object State: Metric() {
                    override val type: String = "state"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * The statically allowed VLANs.
                */
                object StaticAllowedVlans: Metric() {
                    override val type: String = "static_allowed_vlans"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * The static trunk groups.
                */
                object StaticTrunkGroups: Metric() {
                    override val type: String = "static_trunk_groups"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * Whether the switchport is enabled.
                */
                object SwitchportEnabled: Metric() {
                    override val type: String = "switchport_enabled"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * The switchport mode of the interface.
                */
                object SwitchportMode: Metric() {
                    override val type: String = "switchport_mode"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * The temperature.
                */
                object Temperature: Metric() {
                    override val type: String = "temperature"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * the total number of mac addresses.
                */
                object TotalMacAddresses: Metric() {
                    override val type: String = "total_mac_addresses"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * RX receive power.
                */
                object TotalReceivePower: Metric() {
                    override val type: String = "total_receive_power"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * The TPIDs of the interface.
                */
                object Tpid: Metric() {
                    override val type: String = "tpid"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * The active TPID.
                */
                object TpidActive: Metric() {
                    override val type: String = "tpid_active"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * TX bias current.
                */
                object TransmitBias: Metric() {
                    override val type: String = "transmit_bias"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * TX power current.
                */
                object TransmitPower: Metric() {
                    override val type: String = "transmit_power"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * Set of VLANs enabled for VLAN membership, configured with trunk mode.
                */
                object TrunkAllowedVlans: Metric() {
                    override val type: String = "trunk_allowed_vlans"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * The native (untagged) VLAN id for this interface.
                */
                object TrunkingNativeVlanId: Metric() {
                    override val type: String = "trunking_native_vlan_id"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * The native (untagged) VLAN name for this interface.
                */
                object TrunkingNativeVlanName: Metric() {
                    override val type: String = "trunking_native_vlan_name"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * The update time.
                */
                object UpdateTime: Metric() {
                    override val type: String = "update_time"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * The vendor serial number.
                */
                object VendorSerialNumber: Metric() {
                    override val type: String = "vendor_serial_number"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * The violation-mode when the number of MAC addresses learned from the port have already reached the limit.
                */
                object ViolationMode: Metric() {
                    override val type: String = "violation_mode"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * The virtual VTEP IP address.
                */
                object VirtualVtepIpAddress: Metric() {
                    override val type: String = "virtual_vtep_ip_address"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * Whether the VNI is shown in dotted decimal notation.
                */
                object VniInDottedNotation: Metric() {
                    override val type: String = "vni_in_dotted_notation"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }

                /**
                * Supply voltage
                */
                object Voltage: Metric() {
                    override val type: String = "voltage"
                    override val resource: IExUnoResourceDefRef = VxlanInterface
                }
            }
        }
    }

    /**
    * This sealed class represents the connection info requirements to collect from this data collector.
    */
    sealed class ConnectionInfoParameter: IConnectionInfoParameterDefRef {
        /**
        * Connection timeout.
        */
        object ConnectionTimeout: ConnectionInfoParameter() {
            override val name: String = "connection_timeout"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos
        }

        /**
        * EOS device host name.
        */
        object Host: ConnectionInfoParameter() {
            override val name: String = "host"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos
        }

        /**
        * EOS device password.
        */
        object Password: ConnectionInfoParameter() {
            override val name: String = "password"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos
        }

        /**
        * EOS device port.
        */
        object Port: ConnectionInfoParameter() {
            override val name: String = "port"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos
        }

        /**
        * SSL configuration for the connection to the EOS device.
        */
        object SslConfig: ConnectionInfoParameter() {
            override val name: String = "ssl_config"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos
        }

        /**
        * EOS device username.
        */
        object Username: ConnectionInfoParameter() {
            override val name: String = "username"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoAristaeos
        }
    }

    /**
    * This sealed class represents the errors that can potentially occur during collection.
    */
    sealed class Error: IExUnoErrorDefRef
}
