package com.garterel.vrealize.adapter.netapp.ocum.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetappOcum : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object Volume : Resource() {

            sealed class Metric : IExUnoMetricDefRef {

                object UsedData: Metric() {
                    override val type: String = "used_data"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object Type: Metric() {
                    override val type: String = "type"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object UsedDataCapacity: Metric() {
                    override val type: String = "used_data_capacity"
                    override val resource: IExUnoResourceDefRef = Volume
                }

            }
        }
    }

    sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {

        object CollectAggregate: ConnectionInfoParameter() {
            override val name: String = "collect_aggregate"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object Fips140KeyStorePath: ConnectionInfoParameter() {
            override val name: String = "fips_140_key_store_path"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object Fips140TrustStorePath: ConnectionInfoParameter() {
            override val name: String = "fips_140_trust_store_path"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object Fips140KeyStorePassword: ConnectionInfoParameter() {
            override val name: String = "fips_140_key_store_password"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object EventSeverity: ConnectionInfoParameter() {
            override val name: String = "event_severity"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectLun: ConnectionInfoParameter() {
            override val name: String = "collect_lun"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectSvm: ConnectionInfoParameter() {
            override val name: String = "collect_svm"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object Port: ConnectionInfoParameter() {
            override val name: String = "port"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectNode: ConnectionInfoParameter() {
            override val name: String = "collect_node"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object EnableFips140: ConnectionInfoParameter() {
            override val name: String = "enable_fips_140"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object Password: ConnectionInfoParameter() {
            override val name: String = "password"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object MaxResourcesPerRequest: ConnectionInfoParameter() {
            override val name: String = "max_resources_per_request"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectPort: ConnectionInfoParameter() {
            override val name: String = "collect_port"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectNamespace: ConnectionInfoParameter() {
            override val name: String = "collect_namespace"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object Fips140TrustStorePassword: ConnectionInfoParameter() {
            override val name: String = "fips_140_trust_store_password"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object MaxEvents: ConnectionInfoParameter() {
            override val name: String = "max_events"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectLif: ConnectionInfoParameter() {
            override val name: String = "collect_lif"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object RequestTimeout: ConnectionInfoParameter() {
            override val name: String = "request_timeout"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object Username: ConnectionInfoParameter() {
            override val name: String = "username"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectVolume: ConnectionInfoParameter() {
            override val name: String = "collect_volume"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectQtree: ConnectionInfoParameter() {
            override val name: String = "collect_qtree"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object MaxConcurrentRequests: ConnectionInfoParameter() {
            override val name: String = "max_concurrent_requests"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectQosPolicyGroup: ConnectionInfoParameter() {
            override val name: String = "collect_qos_policy_group"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object CollectNfsExport: ConnectionInfoParameter() {
            override val name: String = "collect_nfs_export"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object SslConfig: ConnectionInfoParameter() {
            override val name: String = "ssl_config"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }

        object Host: ConnectionInfoParameter() {
            override val name: String = "host"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
        }
    }

    sealed class Error : IExUnoErrorDefRef
}
