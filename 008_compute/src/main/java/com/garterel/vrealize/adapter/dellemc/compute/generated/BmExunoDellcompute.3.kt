package com.garterel.vrealize.adapter.dellemc.compute.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object BmExunoDellcompute : IExUnoDataCollectorDefRef {

   sealed class Resource : IExUnoResourceDefRef {

      object BladeServer : Resource() {

         sealed class Metric : IExUnoMetricDefRef {

            object AverageVirtualDiskCapacity : Metric() {
               override val type: String = "average_virtual_disk_capacity"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object BladeSlotNumber : Metric() {
               override val type: String = "blade_slot_number"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object ExpressServiceCode : Metric() {
               override val type: String = "express_service_code"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object FormFactor : Metric() {
               override val type: String = "form_factor"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object Fqdn : Metric() {
               override val type: String = "fqdn"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object GlobalStorageStatus : Metric() {
               override val type: String = "global_storage_status"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object GlobalSystemStatus : Metric() {
               override val type: String = "global_system_status"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object HighestMemoryDeviceSize : Metric() {
               override val type: String = "highest_memory_device_size"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object HighestMemoryDeviceSpeed : Metric() {
               override val type: String = "highest_memory_device_speed"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object HighestPhysicalDiskAvailableRaid : Metric() {
               override val type: String = "highest_physical_disk_available_raid"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object HighestPhysicalDiskCapacity : Metric() {
               override val type: String = "highest_physical_disk_capacity"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object HighestPhysicalDiskUsedRaid : Metric() {
               override val type: String = "highest_physical_disk_used_raid"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object HighestProcessorSpeed : Metric() {
               override val type: String = "highest_processor_speed"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object HighestProcessorVoltage : Metric() {
               override val type: String = "highest_processor_voltage"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object HighestServerCurrent : Metric() {
               override val type: String = "highest_server_current"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object HighestServerPower : Metric() {
               override val type: String = "highest_server_power"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object HighestTemperatureProbeReading : Metric() {
               override val type: String = "highest_temperature_probe_reading"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object HighestVirtualDiskCapacity : Metric() {
               override val type: String = "highest_virtual_disk_capacity"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object Id : Metric() {
               override val type: String = "id"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object LcdStatus : Metric() {
               override val type: String = "lcd_status"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object LowestMemoryDeviceSize : Metric() {
               override val type: String = "lowest_memory_device_size"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object LowestMemoryDeviceSpeed : Metric() {
               override val type: String = "lowest_memory_device_speed"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object LowestPhysicalDiskAvailableRaid : Metric() {
               override val type: String = "lowest_physical_disk_available_raid"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object LowestPhysicalDiskCapacity : Metric() {
               override val type: String = "lowest_physical_disk_capacity"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object LowestPhysicalDiskUsedRaid : Metric() {
               override val type: String = "lowest_physical_disk_used_raid"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object LowestProcessorSpeed : Metric() {
               override val type: String = "lowest_processor_speed"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object LowestProcessorVoltage : Metric() {
               override val type: String = "lowest_processor_voltage"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object LowestServerCurrent : Metric() {
               override val type: String = "lowest_server_current"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object LowestServerPower : Metric() {
               override val type: String = "lowest_server_power"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object LowestTemperatureProbeReading : Metric() {
               override val type: String = "lowest_temperature_probe_reading"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }

            object LowestVirtualDiskCapacity : Metric() {
               override val type: String = "lowest_virtual_disk_capacity"
               val resource: IExUnoResourceDefRef = BmExunoDellcompute.Resource.BladeServer
            }
         }
      }
   }
}
