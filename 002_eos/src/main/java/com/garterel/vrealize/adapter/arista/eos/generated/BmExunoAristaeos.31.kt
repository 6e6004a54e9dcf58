package com.garterel.vrealize.adapter.arista.eos.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoAristaeos: IExUnoDataCollectorDefRef {
    sealed class Resource : IExUnoResourceDefRef {

        object VxlanInterface : Resource() {

            sealed class Metric() : IExUnoMetricDefRef {

                object LastChangeTime : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "last_change_time"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object LastChangeVlan : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "last_change_vlan"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object LastViolationMacAddress : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "last_violation_mac_address"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object LastViolationTime : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "last_violation_time"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object LastViolationVlan : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "last_violation_vlan"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object LineProtocolStatus : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "line_protocol_status"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object LinkStatus : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "link_status"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object LinkType : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "link_type"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object LogAddressesAfterLimit : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "log_addresses_after_limit"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object MacAddressLearningEnabled : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "mac_address_learning_enabled"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object MaintenanceAdminState : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "maintenance_admin_state"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object MaintenanceState : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "maintenance_state"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object MaximumMacAddresses : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "maximum_mac_addresses"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object MediaType : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "media_type"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object Mtu : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "mtu"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object NarrowBand : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "narrow_band"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object NativeVlan : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "native_vlan"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object PhysicalAddress : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "physical_address"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object PortMode : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "port_mode"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object PortNumber : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "port_number"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object PortSecurityEnabled : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "port_security_enabled"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object PortStatus : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "port_status"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object PrimaryIpv4Addresses : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "primary_ipv4_addresses"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object Priority : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "priority"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object PrivateVlanMapping : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "private_vlan_mapping"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object ReceivePower : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "receive_power"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object ReplicationMode : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "replication_mode"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object Role : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "role"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object RootPathCost : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "root_path_cost"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object SecondaryIpv4Addresses : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "secondary_ipv4_addresses"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object SecureStaticAddressAging : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "secure_static_address_aging"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object SecurityViolationCount : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "security_violation_count"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }

                object SourceInterface : Metric() {
                    override fun getType(): String {
                        return this.type
                    }

                    override fun getResource(): IExUnoResourceDefRef {
                        return this.resource
                    }

                    private val type = "source_interface"
                    private val resource = com.garterel.vrealize.adapter.arista.eos.generated.BmExunoAristaeos.Resource.VxlanInterface
                }
            }

        }

    }

}
