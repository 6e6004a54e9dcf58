package com.garterel.vrealize.adapter.networking.devices.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetworkingDevices : IExUnoDataCollectorDefRef {
   sealed class Resource : IExUnoResourceDefRef {
      object NetworkDevice : Resource() {
         sealed class Metric : IExUnoMetricDefRef {
            object SystemObjectId : Metric() {
               override val type: String = "system_object_id"
               override val resource: IExUnoResourceDefRef = NetworkDevice
            }

            object SystemUpTime : Metric() {
               override val type: String = "system_up_time"
               override val resource: IExUnoResourceDefRef = NetworkDevice
            }

            object TotalFanCount : Metric() {
               override val type: String = "total_fan_count"
               override val resource: IExUnoResourceDefRef = NetworkDevice
            }

            object TotalInterfaceCount : Metric() {
               override val type: String = "total_interface_count"
               override val resource: IExUnoResourceDefRef = NetworkDevice
            }

            object TotalMemoryAvailable : Metric() {
               override val type: String = "total_memory_available"
               override val resource: IExUnoResourceDefRef = NetworkDevice
            }

            object TotalModuleCount : Metric() {
               override val type: String = "total_module_count"
               override val resource: IExUnoResourceDefRef = NetworkDevice
            }

            object TotalPowerSupplyCount : Metric() {
               override val type: String = "total_power_supply_count"
               override val resource: IExUnoResourceDefRef = NetworkDevice
            }

            object TotalSensorCount : Metric() {
               override val type: String = "total_sensor_count"
               override val resource: IExUnoResourceDefRef = NetworkDevice
            }
         }
      }

      object Vsan : Resource() {
         override val type: String = "vsan"
         override val dataCollector: IExUnoDataCollectorDefRef = NetworkingDevices
         override val metrics: Set<IExUnoMetricDefRef> = setOf(
            Metric.AdminState,
            Metric.InOrderDelivery,
            Metric.Index,
            Metric.InternalVendor,
            Metric.InteroperabilityMode,
            Metric.InteroperabilityValue,
            Metric.LoadBalancingType,
            Metric.MediaType,
            Metric.Mtu,
            Metric.Name,
            Metric.NetworkDropLatency,
            Metric.OperationalState,
            Metric.RowStatus,
            Metric.SystemName,
            Metric.SystemObjectId
         )
         override val events: Set<IExUnoEventDefRef> = setOf(
         )

         sealed class Metric : IExUnoMetricDefRef {
            object AdminState : Metric() {
               override val type: String = "admin_state"
               override val resource: IExUnoResourceDefRef = Vsan
            }

            object InOrderDelivery : Metric() {
               override val type: String = "in_order_delivery"
               override val resource: IExUnoResourceDefRef = Vsan
            }

            object Index : Metric() {
               override val type: String = "index"
               override val resource: IExUnoResourceDefRef = Vsan
            }

            object InternalVendor : Metric() {
               override val type: String = "internal_vendor"
               override val resource: IExUnoResourceDefRef = Vsan
            }

            object InteroperabilityMode : Metric() {
               override val type: String = "interoperability_mode"
               override val resource: IExUnoResourceDefRef = Vsan
            }

            object InteroperabilityValue : Metric() {
               override val type: String = "interoperability_value"
               override val resource: IExUnoResourceDefRef = Vsan
            }

            object LoadBalancingType : Metric() {
               override val type: String = "load_balancing_type"
               override val resource: IExUnoResourceDefRef = Vsan
            }

            object MediaType : Metric() {
               override val type: String = "media_type"
               override val resource: IExUnoResourceDefRef = Vsan
            }

            object Mtu : Metric() {
               override val type: String = "mtu"
               override val resource: IExUnoResourceDefRef = Vsan
            }

            object Name : Metric() {
               override val type: String = "name"
               override val resource: IExUnoResourceDefRef = Vsan
            }

            object NetworkDropLatency : Metric() {
               override val type: String = "network_drop_latency"
               override val resource: IExUnoResourceDefRef = Vsan
            }

            object OperationalState : Metric() {
               override val type: String = "operational_state"
               override val resource: IExUnoResourceDefRef = Vsan
            }

            object RowStatus : Metric() {
               override val type: String = "row_status"
               override val resource: IExUnoResourceDefRef = Vsan
            }

            object SystemName : Metric() {
               override val type: String = "system_name"
               override val resource: IExUnoResourceDefRef = Vsan
            }

            object SystemObjectId : Metric() {
               override val type: String = "system_object_id"
               override val resource: IExUnoResourceDefRef = Vsan
            }
         }
      }
   }
}
