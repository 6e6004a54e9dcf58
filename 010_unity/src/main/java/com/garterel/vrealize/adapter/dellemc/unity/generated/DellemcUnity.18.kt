package com.garterel.vrealize.adapter.dellemc.unity.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef

/**
 * The DellemcUnity data collector and the error kinds it reports,
 * each as a nested object that names its error type and its data collector.
 */
data object DellemcUnity : IExUnoDataCollectorDefRef {
    
    sealed class Error : IExUnoErrorDefRef {
        
        object AggregateMetricComputationFailed : Error() {
            override val type: String = "aggregate_metric_computation_failed"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
        
        object AlertsApiRequestFailed : Error() {
            override val type: String = "alerts_api_request_failed"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
        
        object CollectSystem : Error() {
            override val type: String = "collect_system"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
        
        object Connectivity : Error() {
            override val type: String = "connectivity"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
        
        object EventDataInvalid : Error() {
            override val type: String = "event_data_invalid"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
        
        object EventDescriptionMissing : Error() {
            override val type: String = "event_description_missing"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
        
        object EventSeverityInvalid : Error() {
            override val type: String = "event_severity_invalid"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
        
        object Login : Error() {
            override val type: String = "login"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object MetricTimestampMissing : Error() {
            override val type: String = "metric_timestamp_missing"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }

        object PerformanceMetricApiRequestFailed : Error() {
            override val type: String = "performance_metric_api_request_failed"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
        
        object PerformanceMetricParsingFailed : Error() {
            override val type: String = "performance_metric_parsing_failed"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
        
        object PropertyMetricMissing : Error() {
            override val type: String = "property_metric_missing"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
        
        object PropertyMetricParsingFailed : Error() {
            override val type: String = "property_metric_parsing_failed"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
        
        object RelationshipDataInvalid : Error() {
            override val type: String = "relationship_data_invalid"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
        
        object ResourceDataInvalid : Error() {
            override val type: String = "resource_data_invalid"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
        
        object ResourceTypeApiRequestFailed : Error() {
            override val type: String = "resource_type_api_request_failed"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
        
        object ResourceTypeParsingFailed : Error() {
            override val type: String = "resource_type_parsing_failed"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
        
        object SingleResourceRequired : Error() {
            override val type: String = "single_resource_required"
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcUnity
        }
    }
}
