package com.garterel.vrealize.adapter.lenovo.compute.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * ExUno DataCollector class implementation.
 *
 * Use this class to reference the [BmExunoLenovocompute] metrics, events, and topology from your connector code.
 */
object BmExunoLenovocompute : IExUnoDataCollectorDefRef {
  /**
   * ExUnoResources of this ExUnoDataCollector
   */
  sealed class Resource : IExUnoResourceDefRef {

    /**
     * Generated from the 'processor' ExUnoResource
     */
    object Processor : Resource() {
      override val type: String = "processor"
      override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
      override val metrics: Set<IExUnoMetricDefRef> = setOf(
          BmExunoLenovocompute.Resource.Processor.Metric.Cores,
          BmExunoLenovocompute.Resource.Processor.Metric.DeviceUuid,
          BmExunoLenovocompute.Resource.Processor.Metric.Family,
          BmExunoLenovocompute.Resource.Processor.Metric.Index,
          BmExunoLenovocompute.Resource.Processor.Metric.Speed
          )
      override val events: Set<IExUnoEventDefRef> = setOf(
          )

      sealed class Metric : IExUnoMetricDefRef {
        /**
         * Generated from the 'cores' ExUnoMetric for the 'processor' ExUnoResource
         */
        object Cores : Metric() {
          override val type: String = "cores"
          override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.Processor
        }
        /**
         * Generated from the 'device_uuid' ExUnoMetric for the 'processor' ExUnoResource
         */
        object DeviceUuid : Metric() {
          override val type: String = "device_uuid"
          override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.Processor
        }
        /**
         * Generated from the 'family' ExUnoMetric for the 'processor' ExUnoResource
         */
        object Family : Metric() {
          override val type: String = "family"
          override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.Processor
        }
        /**
         * Generated from the 'index' ExUnoMetric for the 'processor' ExUnoResource
         */
        object Index : Metric() {
          override val type: String = "index"
          override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.Processor
        }
        /**
         * Generated from the 'speed' ExUnoMetric for the 'processor' ExUnoResource
         */
        object Speed : Metric() {
          override val type: String = "speed"
          override val resource: IExUnoResourceDefRef = BmExunoLenovocompute.Resource.Processor
        }
      }
    }
  }


  /**
   * IExUnoConnectionInfoParameters of this ExUnoDataCollector
   */
  sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {
    /**
     * Generated from the 'host' IExUnoConnectionInfoParameter
     */
    object Host : ConnectionInfoParameter() {
      override val name: String = "host"
      override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
    }
    /**
     * Generated from the 'password' IExUnoConnectionInfoParameter
     */
    object Password : ConnectionInfoParameter() {
      override val name: String = "password"
      override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
    }
    /**
     * Generated from the 'port' IExUnoConnectionInfoParameter
     */
    object Port : ConnectionInfoParameter() {
      override val name: String = "port"
      override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
    }
    /**
     * Generated from the 'request_timeout' IExUnoConnectionInfoParameter
     */
    object RequestTimeout : ConnectionInfoParameter() {
      override val name: String = "request_timeout"
      override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
    }
    /**
     * Generated from the 'ssl_config' IExUnoConnectionInfoParameter
     */
    object SslConfig : ConnectionInfoParameter() {
      override val name: String = "ssl_config"
      override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
    }
    /**
     * Generated from the 'username' IExUnoConnectionInfoParameter
     */
    object Username : ConnectionInfoParameter() {
      override val name: String = "username"
      override val dataCollector: IExUnoDataCollectorDefRef = BmExunoLenovocompute
    }
  }


  /**
   * ExUnoErrors of this ExUnoDataCollector
   */
  sealed class Error private constructor() : IExUnoErrorDefRef {
  }

}
