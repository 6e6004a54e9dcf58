package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef

object BmExunoDellcompute : IExUnoDataCollectorDefRef {

    sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {

        object Model: ConnectionInfoParameter() {
            override val name = "model"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object Context: ConnectionInfoParameter() {
            override val name = "context"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object User: ConnectionInfoParameter() {
            override val name = "user"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object ManagementIp: ConnectionInfoParameter() {
            override val name = "management_ip"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object IncludeSnmpAlerts: ConnectionInfoParameter() {
            override val name = "include_snmp_alerts"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object SnmpVersion: ConnectionInfoParameter() {
            override val name = "snmp_version"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object Retries: ConnectionInfoParameter() {
            override val name = "retries"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object CommunityString: ConnectionInfoParameter() {
            override val name = "community_string"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object SocketTimeoutInterval: ConnectionInfoParameter() {
            override val name = "socket_timeout_interval"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object AlertCancelHours: ConnectionInfoParameter() {
            override val name = "alert_cancel_hours"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object AuthenticationType: ConnectionInfoParameter() {
            override val name = "authentication_type"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object SnmpPort: ConnectionInfoParameter() {
            override val name = "snmp_port"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object DiscoveryTimeout: ConnectionInfoParameter() {
            override val name = "discovery_timeout"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object AuthPassword: ConnectionInfoParameter() {
            override val name = "auth_password"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object CollectionTimeout: ConnectionInfoParameter() {
            override val name = "collection_timeout"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object SecurityLevel: ConnectionInfoParameter() {
            override val name = "security_level"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object PrivacyType: ConnectionInfoParameter() {
            override val name = "privacy_type"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object TimeoutInterval: ConnectionInfoParameter() {
            override val name = "timeout_interval"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object CollectionMode: ConnectionInfoParameter() {
            override val name = "collection_mode"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object MaxThreads: ConnectionInfoParameter() {
            override val name = "max_threads"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

        object PrivPassword: ConnectionInfoParameter() {
            override val name = "priv_password"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoDellcompute
        }

    }

    sealed class Error : IExUnoErrorDefRef
}
