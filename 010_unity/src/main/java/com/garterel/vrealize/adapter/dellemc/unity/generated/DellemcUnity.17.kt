package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef

object DellemcUnity : IExUnoDataCollectorDefRef {

    // Each nested object describes one connection parameter by its name and data collector.
    sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {

        object CollectEvents : ConnectionInfoParameter() {
            override val name = "collect_events"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object CollectMetricsSince : ConnectionInfoParameter() {
            override val name = "collect_metrics_since"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object EnableFips140 : ConnectionInfoParameter() {
            override val name = "enable_fips_140"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object Fips140KeyStorePassword : ConnectionInfoParameter() {
            override val name = "fips_140_key_store_password"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object Fips140KeyStorePath : ConnectionInfoParameter() {
            override val name = "fips_140_key_store_path"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object Fips140TrustStorePassword : ConnectionInfoParameter() {
            override val name = "fips_140_trust_store_password"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object Fips140TrustStorePath : ConnectionInfoParameter() {
            override val name = "fips_140_trust_store_path"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object Host : ConnectionInfoParameter() {
            override val name = "host"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object MaxConcurrentRequests : ConnectionInfoParameter() {
            override val name = "max_concurrent_requests"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object MinimumEventSeverity : ConnectionInfoParameter() {
            override val name = "minimum_event_severity"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object Password : ConnectionInfoParameter() {
            override val name = "password"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object Port : ConnectionInfoParameter() {
            override val name = "port"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object RequestTimeout : ConnectionInfoParameter() {
            override val name = "request_timeout"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object SslConfig : ConnectionInfoParameter() {
            override val name = "ssl_config"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object SystemType : ConnectionInfoParameter() {
            override val name = "system_type"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object Username : ConnectionInfoParameter() {
            override val name = "username"

            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
    }
}
