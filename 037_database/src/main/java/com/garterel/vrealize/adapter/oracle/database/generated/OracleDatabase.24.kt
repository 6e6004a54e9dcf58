package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef

object OracleDatabase: IExUnoDataCollectorDefRef {
    override val type: String
    init {
        type = "oracle_database"
    }
    sealed class ConnectionInfoParameter: IConnectionInfoParameterDefRef {
        private constructor(): super()
        object CollectArchiveLogs: ConnectionInfoParameter() {
            override val name: String = "collect_archive_logs"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object CollectEvents: ConnectionInfoParameter() {
            override val name: String = "collect_events"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object CollectFilesystemStats: ConnectionInfoParameter() {
            override val name: String = "collect_filesystem_stats"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object ConnectionPoolSize: ConnectionInfoParameter() {
            override val name: String = "connection_pool_size"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object ConnectionType: ConnectionInfoParameter() {
            override val name: String = "connection_type"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object ExcludedQueries: ConnectionInfoParameter() {
            override val name: String = "excluded_queries"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object Host: ConnectionInfoParameter() {
            override val name: String = "host"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object OrderQueriesBy: ConnectionInfoParameter() {
            override val name: String = "order_queries_by"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object Password: ConnectionInfoParameter() {
            override val name: String = "password"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object Port: ConnectionInfoParameter() {
            override val name: String = "port"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object QueryCount: ConnectionInfoParameter() {
            override val name: String = "query_count"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object QueryHistoryInterval: ConnectionInfoParameter() {
            override val name: String = "query_history_interval"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object Role: ConnectionInfoParameter() {
            override val name: String = "role"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object SidOrServiceName: ConnectionInfoParameter() {
            override val name: String = "sid_or_service_name"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object SslConfig: ConnectionInfoParameter() {
            override val name: String = "ssl_config"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object TruststorePassword: ConnectionInfoParameter() {
            override val name: String = "truststore_password"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object TruststorePath: ConnectionInfoParameter() {
            override val name: String = "truststore_path"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object TruststoreType: ConnectionInfoParameter() {
            override val name: String = "truststore_type"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object Username: ConnectionInfoParameter() {
            override val name: String = "username"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
    }

    sealed class Error: IExUnoErrorDefRef {
        private constructor(): super()
        object AggregateMetricComputation: Error() {
            override val type: String = "aggregate_metric_computation"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object BasePermissions: Error() {
            override val type: String = "base_permissions"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object ConnectionSettings: Error() {
            override val type: String = "connection_settings"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object DataTypeValidation: Error() {
            override val type: String = "data_type_validation"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object InstanceId: Error() {
            override val type: String = "instance_id"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object InstanceRelationship: Error() {
            override val type: String = "instance_relationship"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object OracleDatabaseVersionCheck: Error() {
            override val type: String = "oracle_database_version_check"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object QueryExecution: Error() {
            override val type: String = "query_execution"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object RequiredRetrieval: Error() {
            override val type: String = "required_retrieval"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object ServiceSidCheck: Error() {
            override val type: String = "service_sid_check"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object SslSettings: Error() {
            override val type: String = "ssl_settings"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
        object UserAuthentication: Error() {
            override val type: String = "user_authentication"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
    }
}
