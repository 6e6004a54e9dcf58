package com.garterel.vrealize.adapter.networking.devices.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef

// Error types reported by this data collector, each with its type name and data collector.
object NetworkingDevices : IExUnoDataCollectorDefRef {

    sealed class Error private constructor() : IExUnoErrorDefRef {

        object ResultCombiner : Error() {
            override val type: String = "result_combiner"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object RequiredNodeData : Error() {
            override val type: String = "required_node_data"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object ResourceCreation : Error() {
            override val type: String = "resource_creation"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object ResourceCollection : Error() {
            override val type: String = "resource_collection"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object DiscoveryRowContainsData : Error() {
            override val type: String = "discovery_row_contains_data"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object DiscoveryAddressSupported : Error() {
            override val type: String = "discovery_address_supported"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object HostValidation : Error() {
            override val type: String = "host_validation"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object CredentialValidation : Error() {
            override val type: String = "credential_validation"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object SecurityLevelValidation : Error() {
            override val type: String = "security_level_validation"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object BlacklistValidation : Error() {
            override val type: String = "blacklist_validation"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object EncryptionValidation : Error() {
            override val type: String = "encryption_validation"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object PasswordLength : Error() {
            override val type: String = "password_length"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object EventIndexParsing : Error() {
            override val type: String = "event_index_parsing"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object DeviceTableTimeoutV2c : Error() {
            override val type: String = "device_table_timeout_v2c"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object DeviceTableTimeoutV3 : Error() {
            override val type: String = "device_table_timeout_v3"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object DeviceRowRetrieval : Error() {
            override val type: String = "device_row_retrieval"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }

        object MetricCalculation : Error() {
            override val type: String = "metric_calculation"
            override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
        }
    }
}
