package com.garterel.vrealize.adapter.networking.devices.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef

// Connection-info parameter definitions: one nested object per networking setting,
// each giving its parameter name and the data collector it belongs to.
object NetworkingDevices : IExUnoDataCollectorDefRef {
    sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {

        object AuthPassword : ConnectionInfoParameter() {
            override val name: String = "auth_password"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object AuthenticationType: ConnectionInfoParameter() {
            override val name: String = "authentication_type"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object CollectionMode: ConnectionInfoParameter() {
            override val name: String = "collection_mode"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object CommunityString : ConnectionInfoParameter() {
            override val name: String = "community_string"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object DiscoveredIps : ConnectionInfoParameter() {
            override val name: String = "discovered_ips"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object DiscoveryDistance : ConnectionInfoParameter() {
            override val name: String = "discovery_distance"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object IpBlacklist : ConnectionInfoParameter() {
            override val name: String = "ip_blacklist"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object ManagementIp : ConnectionInfoParameter() {
            override val name: String = "management_ip"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object MaximumOidsPerRequest : ConnectionInfoParameter() {
            override val name: String = "maximum_oids_per_request"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object MibDiscoveryTimeout : ConnectionInfoParameter() {
            override val name: String = "mib_discovery_timeout"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object PrivPassword : ConnectionInfoParameter() {
            override val name: String = "priv_password"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object PrivacyType : ConnectionInfoParameter() {
            override val name: String = "privacy_type"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object RediscoverVendors : ConnectionInfoParameter() {
            override val name: String = "rediscover_vendors"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object Retries : ConnectionInfoParameter() {
            override val name: String = "retries"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object SecurityLevel : ConnectionInfoParameter() {
            override val name: String = "security_level"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object SnmpPort : ConnectionInfoParameter() {
            override val name: String = "snmp_port"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object SnmpVersion : ConnectionInfoParameter() {
            override val name: String = "snmp_version"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object TimeoutInterval : ConnectionInfoParameter() {
            override val name: String = "timeout_interval"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object User : ConnectionInfoParameter() {
            override val name: String = "user"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object VendorPropertiesPath : ConnectionInfoParameter() {
            override val name: String = "vendor_properties_path"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }
    }
}
