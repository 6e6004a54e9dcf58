package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * This class represents the adapter.
 *
 * It is automatically generated and must not be edited.
 */
object BmExunoAristaeos : IExUnoDataCollectorDefRef {

    /**
     * This class represents a resource of the adapter.
     *
     * It is automatically generated and must not be edited.
     */
    abstract class Resource : IExUnoResourceDefRef {

        /**
         * This class represents the loopback interface resource.
         *
         * It is automatically generated and must not be edited.
         */
        object LoopbackInterface : Resource() {

            /**
             * This class represents a metric of the loopback interface resource.
             *
             * It is automatically generated and must not be edited.
             */
            sealed class Metric : IExUnoMetricDefRef {

                /**
                 * This class represents a metric with key `link_type`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object LinkType : Metric() {
                    override val type: String = "link_type"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `log_addresses_after_limit`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object LogAddressesAfterLimit : Metric() {
                    override val type: String = "log_addresses_after_limit"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `mac_address_learning_enabled`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object MacAddressLearningEnabled : Metric() {
                    override val type: String = "mac_address_learning_enabled"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `maintenance_admin_state`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object MaintenanceAdminState : Metric() {
                    override val type: String = "maintenance_admin_state"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `maintenance_state`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object MaintenanceState : Metric() {
                    override val type: String = "maintenance_state"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `maximum_mac_addresses`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object MaximumMacAddresses : Metric() {
                    override val type: String = "maximum_mac_addresses"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `media_type`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object MediaType : Metric() {
                    override val type: String = "media_type"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `mtu`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object Mtu : Metric() {
                    override val type: String = "mtu"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `narrow_band`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object NarrowBand : Metric() {
                    override val type: String = "narrow_band"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `native_vlan`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object NativeVlan : Metric() {
                    override val type: String = "native_vlan"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `physical_address`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object PhysicalAddress : Metric() {
                    override val type: String = "physical_address"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `port_mode`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object PortMode : Metric() {
                    override val type: String = "port_mode"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `port_number`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object PortNumber : Metric() {
                    override val type: String = "port_number"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `port_security_enabled`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object PortSecurityEnabled : Metric() {
                    override val type: String = "port_security_enabled"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `port_status`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object PortStatus : Metric() {
                    override val type: String = "port_status"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `primary_ipv4_addresses`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object PrimaryIpv4Addresses : Metric() {
                    override val type: String = "primary_ipv4_addresses"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `priority`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object Priority : Metric() {
                    override val type: String = "priority"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `private_vlan_mapping`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object PrivateVlanMapping : Metric() {
                    override val type: String = "private_vlan_mapping"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `receive_power`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object ReceivePower : Metric() {
                    override val type: String = "receive_power"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `role`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object Role : Metric() {
                    override val type: String = "role"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `root_path_cost`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object RootPathCost : Metric() {
                    override val type: String = "root_path_cost"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `secondary_ipv4_addresses`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object SecondaryIpv4Addresses : Metric() {
                    override val type: String = "secondary_ipv4_addresses"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `secure_static_address_aging`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object SecureStaticAddressAging : Metric() {
                    override val type: String = "secure_static_address_aging"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `security_violation_count`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object SecurityViolationCount : Metric() {
                    override val type: String = "security_violation_count"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `source_port_filter_mode`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object SourcePortFilterMode : Metric() {
                    override val type: String = "source_port_filter_mode"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `state`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object State : Metric() {
                    override val type: String = "state"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `static_allowed_vlans`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object StaticAllowedVlans : Metric() {
                    override val type: String = "static_allowed_vlans"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `static_trunk_groups`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object StaticTrunkGroups : Metric() {
                    override val type: String = "static_trunk_groups"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `switchport_enabled`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object SwitchportEnabled : Metric() {
                    override val type: String = "switchport_enabled"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `switchport_mode`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object SwitchportMode : Metric() {
                    override val type: String = "switchport_mode"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `temperature`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object Temperature : Metric() {
                    override val type: String = "temperature"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }

                /**
                 * This class represents a metric with key `total_mac_addresses`.
                 *
                 * It is automatically generated and must not be edited.
                 */
                object TotalMacAddresses : Metric() {
                    override val type: String = "total_mac_addresses"
                    override val resource: IExUnoResourceDefRef = LoopbackInterface
                }
            }
        }
    }
}
