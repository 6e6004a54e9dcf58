/*
 * Declares the fixed catalogue that DellemcOme exposes through IExUnoDataCollectorDefRef as a tree
 * of Kotlin singleton objects. The catalogue holds connection parameter keys, error types, and
 * five resource kinds, each with its metric types. Each leaf object holds one constant string and
 * a reference to its owner, and each owner holds a set of its leaves. The graph can therefore be
 * walked down from DellemcOme through resources to metrics, and up from any metric through
 * resource and then dataCollector. Nothing here computes or changes state after an object is
 * initialized, and a newly declared object shows up when iterating only once it is also added to
 * its owner's set.
 */
package com.garterel.vrealize.adapter.dellemc.ome.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * DellemcOme is both the root container and the collector value itself. Every nested parameter,
 * error and resource returns this same singleton as its dataCollector, so a reference whose
 * dataCollector is identical to DellemcOme belongs to this catalogue.
 */
object DellemcOme : IExUnoDataCollectorDefRef {
    /**
     * Sealed, so a Kotlin when over ConnectionInfoParameter covers exactly the eighteen objects
     * below and needs no else branch. Adding an object breaks each such exhaustive when until it
     * is handled. The new object must also be listed in connectionInfoParameters to appear when
     * that set is iterated.
     */
    sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {
        /**
         * Each parameter object supplies only a key string under name. No value, default, unit or
         * value type is declared here, so reading and interpreting the setting for a key is left
         * to the code holding the connection settings.
         */
        object CollectDisks : ConnectionInfoParameter() {
            /**
             * The back reference lets code that receives only an IConnectionInfoParameterDefRef
             * reach its owning collector without being handed DellemcOme separately.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            /**
             * Keys are lower snake_case forms of the object names, e.g. CollectDisks gives
             * "collect_disks". Renaming the Kotlin object leaves this key unchanged, while editing
             * the string changes the key that any caller comparing names will see.
             */
            override val name: String = "collect_disks"
        }

        /**
         * This key and collect_disks sit beside the Disk and power device resources by name only.
         * Nothing in these declarations makes those resources depend on a parameter, and resources
         * lists all five kinds unconditionally.
         */
        object CollectPowerDevices : ConnectionInfoParameter() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val name: String = "collect_power_devices"
        }

        object ConnectionTimeout : ConnectionInfoParameter() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val name: String = "connection_timeout"
        }

        /**
         * DeactivatePowerApiCall and DeactivateTemperatureApiCall are two separate keys rather
         * than one shared flag, so each is addressed by its own name string.
         */
        object DeactivatePowerApiCall : ConnectionInfoParameter() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val name: String = "deactivate_power_api_call"
        }

        object DeactivateTemperatureApiCall : ConnectionInfoParameter() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val name: String = "deactivate_temperature_api_call"
        }

        /**
         * EnableFips140 and the four Fips140* objects are grouped by name only. The sealed class
         * gives them no common subtype, so code that treats them together has to name all five.
         */
        object EnableFips140 : ConnectionInfoParameter() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val name: String = "enable_fips_140"
        }

        object EventSeverity : ConnectionInfoParameter() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val name: String = "event_severity"
        }

        object FilterAcknowledgedEvents : ConnectionInfoParameter() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val name: String = "filter_acknowledged_events"
        }

        /**
         * Password-style keys such as this one, Fips140TrustStorePassword and Password are
         * declared exactly like host or port. Nothing in these objects marks them apart from plain
         * keys.
         */
        object Fips140KeyStorePassword : ConnectionInfoParameter() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val name: String = "fips_140_key_store_password"
        }

        object Fips140KeyStorePath : ConnectionInfoParameter() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val name: String = "fips_140_key_store_path"
        }

        object Fips140TrustStorePassword : ConnectionInfoParameter() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val name: String = "fips_140_trust_store_password"
        }

        object Fips140TrustStorePath : ConnectionInfoParameter() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val name: String = "fips_140_trust_store_path"
        }

        /**
         * Host, Port, Username and Password fall at their alphabetical positions among the other
         * keys rather than first. connectionInfoParameters follows the same alphabetical order, so
         * iteration order reflects spelling, not importance.
         */
        object Host : ConnectionInfoParameter() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val name: String = "host"
        }

        /**
         * Like every other key, this declares only the name "max_concurrent_requests". No numeric
         * range or limit is attached to it in this object.
         */
        object MaxConcurrentRequests : ConnectionInfoParameter() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val name: String = "max_concurrent_requests"
        }

        object Password : ConnectionInfoParameter() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val name: String = "password"
        }

        object Port : ConnectionInfoParameter() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val name: String = "port"
        }

        /**
         * SslConfig is one key, separate from the Fips140* store paths and passwords. Nothing here
         * relates its value to those five keys.
         */
        object SslConfig : ConnectionInfoParameter() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val name: String = "ssl_config"
        }

        object Username : ConnectionInfoParameter() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val name: String = "username"
        }
    }

    /**
     * Error objects name failure categories through type rather than name. Each is a singleton
     * compared by reference or by its type string. Being sealed, a when over Error covers all
     * seven objects without an else branch.
     */
    sealed class Error : IExUnoErrorDefRef {
        /**
         * Type strings follow the same snake_case rule as parameter keys, e.g. ApiAccessible gives
         * "api_accessible" and Connectivity gives "connectivity".
         */
        object ApiAccessible : Error() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val type: String = "api_accessible"
        }

        /**
         * Collect and Event are error categories only. Error.Event implements IExUnoErrorDefRef,
         * not IExUnoEventDefRef, so it has no relation to any resource's events set.
         */
        object Collect : Error() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val type: String = "collect"
        }

        object Connectivity : Error() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val type: String = "connectivity"
        }

        object Event : Error() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val type: String = "event"
        }

        /**
         * Login and Logout carry the separate strings "login" and "logout", so they stay distinct
         * in any set or map keyed by type.
         */
        object Login : Error() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val type: String = "login"
        }

        object Logout : Error() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val type: String = "logout"
        }

        /**
         * ResourceTypeCollection holds no reference to any Resource object. The error type alone
         * therefore does not say which of the five resource kinds it concerns.
         */
        object ResourceTypeCollection : Error() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val type: String = "resource_type_collection"
        }
    }

    /**
     * Each resource bundles its type string, owning collector, an events set and a metrics set,
     * and nests its own sealed Metric class. Because of that nesting, Chassis.Metric and
     * Disk.Metric are unrelated types even where members share a name. A Chassis metric cannot be
     * passed where a Disk.Metric is expected.
     */
    sealed class Resource : IExUnoResourceDefRef {
        /**
         * Chassis declares twelve metrics. Eight of their strings also occur under Server, for
         * example "model", "power_state" and "service_tag", but those are separate objects.
         */
        object Chassis : Resource() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            /**
             * setOf() with no arguments returns Kotlin's shared empty set, so iterating Chassis
             * events yields nothing. The empty call keeps the same shape as metrics, so an event
             * can be added as one listed entry.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )
            /**
             * setOf keeps insertion order, so iteration yields CmcStatus first and Status last.
             * The list covers each of the twelve Metric objects below exactly once. A repeated
             * entry would collapse into a single element instead of failing.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.CmcStatus,
                    Metric.ExpressServiceCode,
                    Metric.FanStatus,
                    Metric.Id,
                    Metric.Location,
                    Metric.ManagedState,
                    Metric.ManagementDnsName,
                    Metric.ManagementIp,
                    Metric.Model,
                    Metric.PowerState,
                    Metric.ServiceTag,
                    Metric.Status,
            )
            /**
             * "chassis" is this resource's type string. Metric strings repeat across resources, so
             * a metric is identified by its resource and type together, not by its type string
             * alone.
             */
            override val type: String = "chassis"
            /**
             * Sealed and nested, so only the twelve objects below are Chassis.Metric. A when over
             * Chassis.Metric needs no else branch.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object CmcStatus : Metric() {
                    /**
                     * Metrics point up to their resource rather than to DellemcOme. The collector
                     * is reached in two steps through resource.dataCollector, which is DellemcOme
                     * for all five resources.
                     */
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "cmc_status"
                }

                object ExpressServiceCode : Metric() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "express_service_code"
                }

                object FanStatus : Metric() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "fan_status"
                }

                /**
                 * The string "id" is also used by the Id objects of ChassisPowerDevice, Disk,
                 * Server and ServerPowerDevice. Those five are distinct singletons with identity
                 * equality, so one set holding all of them keeps five elements even though their
                 * type strings match.
                 */
                object Id : Metric() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "id"
                }

                object Location : Metric() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "location"
                }

                object ManagedState : Metric() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "managed_state"
                }

                /**
                 * ManagementDnsName and ManagementIp reappear on Server with identical strings. A
                 * lookup by string alone could match either resource's object.
                 */
                object ManagementDnsName : Metric() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "management_dns_name"
                }

                object ManagementIp : Metric() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "management_ip"
                }

                object Model : Metric() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "model"
                }

                object PowerState : Metric() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "power_state"
                }

                object ServiceTag : Metric() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "service_tag"
                }

                object Status : Metric() {
                    override val resource: IExUnoResourceDefRef = Chassis
                    override val type: String = "status"
                }
            }
        }

        /**
         * ChassisPowerDevice declares eight metrics. Its id, input_voltage and type strings
         * overlap with other resources, so the same rule applies: the pair of resource and type
         * identifies a metric.
         */
        object ChassisPowerDevice : Resource() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            /**
             * Empty for every one of the five resources. No IExUnoEventDefRef implementation is
             * declared anywhere in this catalogue.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
            )
            /**
             * Eight entries, one for each Metric object below, in alphabetical order from Capacity
             * to Type.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.Capacity,
                    Metric.ChassisId,
                    Metric.EnabledState,
                    Metric.HealthState,
                    Metric.Id,
                    Metric.InputVoltage,
                    Metric.PartNumber,
                    Metric.Type,
            )
            /**
             * "chassis_power_device" and "server_power_device" are separate kinds, each with its
             * own Id and InputVoltage objects. Tracing the strings, both resources' InputVoltage
             * objects return "input_voltage".
             */
            override val type: String = "chassis_power_device"
            sealed class Metric : IExUnoMetricDefRef {
                object Capacity : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerDevice
                    override val type: String = "capacity"
                }

                /**
                 * chassis_id is a plain metric string. These declarations do not tie its value to
                 * Chassis.Metric.Id or to the Chassis resource.
                 */
                object ChassisId : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerDevice
                    override val type: String = "chassis_id"
                }

                object EnabledState : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerDevice
                    override val type: String = "enabled_state"
                }

                object HealthState : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerDevice
                    override val type: String = "health_state"
                }

                object Id : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerDevice
                    override val type: String = "id"
                }

                object InputVoltage : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerDevice
                    override val type: String = "input_voltage"
                }

                object PartNumber : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerDevice
                    override val type: String = "part_number"
                }

                /**
                 * Inside this object, type refers to the overridden String property, while Type
                 * names the object. Metric.Type in the metrics set above therefore resolves to
                 * this object, whose string is "type".
                 */
                object Type : Metric() {
                    override val resource: IExUnoResourceDefRef = ChassisPowerDevice
                    override val type: String = "type"
                }
            }
        }

        /**
         * Disk declares twenty metrics, among them server_id. Like chassis_id, that is only a
         * string and carries no reference to the Server resource.
         */
        object Disk : Resource() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val events: Set<IExUnoEventDefRef> = setOf(
            )
            /**
             * Twenty entries, one for each Metric object below, so Disk.metrics.size is 20.
             * Listing an object twice would still give 20.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.BusType,
                    Metric.Channel,
                    Metric.DeviceId,
                    Metric.FreeSpace,
                    Metric.Id,
                    Metric.Location,
                    Metric.MediaType,
                    Metric.ModelNumber,
                    Metric.PredictiveFailureState,
                    Metric.RaidStatus,
                    Metric.RemainingReadWriteEndurance,
                    Metric.SasAddress,
                    Metric.SecurityState,
                    Metric.SerialNumber,
                    Metric.ServerId,
                    Metric.Size,
                    Metric.SlotNumber,
                    Metric.Status,
                    Metric.UsedSpace,
                    Metric.VendorName,
            )
            override val type: String = "disk"
            sealed class Metric : IExUnoMetricDefRef {
                object BusType : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "bus_type"
                }

                object Channel : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "channel"
                }

                object DeviceId : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "device_id"
                }

                /**
                 * FreeSpace, UsedSpace and Size are three independent metric types. No code here
                 * derives one from the other two.
                 */
                object FreeSpace : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "free_space"
                }

                /**
                 * Disk's Id is a different singleton from Chassis.Metric.Id even though both
                 * return "id". A when over Disk.Metric cannot match the Chassis object.
                 */
                object Id : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "id"
                }

                object Location : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "location"
                }

                object MediaType : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "media_type"
                }

                object ModelNumber : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "model_number"
                }

                object PredictiveFailureState : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "predictive_failure_state"
                }

                object RaidStatus : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "raid_status"
                }

                object RemainingReadWriteEndurance : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "remaining_read_write_endurance"
                }

                object SasAddress : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "sas_address"
                }

                object SecurityState : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "security_state"
                }

                object SerialNumber : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "serial_number"
                }

                /**
                 * Same string as ServerPowerDevice.Metric.ServerId, "server_id", but a separate
                 * object of a different sealed type.
                 */
                object ServerId : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "server_id"
                }

                object Size : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "size"
                }

                object SlotNumber : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "slot_number"
                }

                /**
                 * Status returns "status", as do Chassis.Metric.Status and Server.Metric.Status.
                 * Only the owning resource tells the three apart.
                 */
                object Status : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "status"
                }

                object UsedSpace : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "used_space"
                }

                object VendorName : Metric() {
                    override val resource: IExUnoResourceDefRef = Disk
                    override val type: String = "vendor_name"
                }
            }
        }

        /**
         * Server is the largest resource at seventy-one metrics, covering identity fields, status
         * values and aggregated readings. Its Metric class is the one most likely to need an else
         * branch avoided or added in callers' when expressions.
         */
        object Server : Resource() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val events: Set<IExUnoEventDefRef> = setOf(
            )
            /**
             * Seventy-one entries in alphabetical order, one for each Metric object below. That
             * order interleaves the Average, Highest, Lowest and Total families instead of
             * grouping by quantity. For example, AverageInputVoltage is followed by
             * AverageMemoryDeviceSize, not by HighestInputVoltage.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.AverageInputVoltage,
                    Metric.AverageMemoryDeviceSize,
                    Metric.AverageMemoryDeviceSpeed,
                    Metric.AverageOutputPower,
                    Metric.AveragePhysicalDiskAvailableRaid,
                    Metric.AveragePhysicalDiskCapacity,
                    Metric.AveragePhysicalDiskUsedRaid,
                    Metric.AveragePower,
                    Metric.AverageProcessorSpeed,
                    Metric.AverageProcessorVoltage,
                    Metric.AverageTemperature,
                    Metric.AverageVirtualDiskCapacity,
                    Metric.BatteryStatus,
                    Metric.ChassisId,
                    Metric.CpuStatus,
                    Metric.ExpressServiceCode,
                    Metric.HighestInputVoltage,
                    Metric.HighestMemoryDeviceSize,
                    Metric.HighestMemoryDeviceSpeed,
                    Metric.HighestOutputPower,
                    Metric.HighestPhysicalDiskAvailableRaid,
                    Metric.HighestPhysicalDiskCapacity,
                    Metric.HighestPhysicalDiskUsedRaid,
                    Metric.HighestPower,
                    Metric.HighestProcessorSpeed,
                    Metric.HighestProcessorVoltage,
                    Metric.HighestVirtualDiskCapacity,
                    Metric.Hostname,
                    Metric.Id,
                    Metric.InstantaneousTemperature,
                    Metric.IntrusionStatus,
                    Metric.LicensingStatus,
                    Metric.LowestInputVoltage,
                    Metric.LowestMemoryDeviceSize,
                    Metric.LowestMemoryDeviceSpeed,
                    Metric.LowestOutputPower,
                    Metric.LowestPhysicalDiskAvailableRaid,
                    Metric.LowestPhysicalDiskCapacity,
                    Metric.LowestPhysicalDiskUsedRaid,
                    Metric.LowestPower,
                    Metric.LowestProcessorSpeed,
                    Metric.LowestProcessorVoltage,
                    Metric.LowestVirtualDiskCapacity,
                    Metric.MacAddresses,
                    Metric.ManagementDnsName,
                    Metric.ManagementIp,
                    Metric.MemoryStatus,
                    Metric.Model,
                    Metric.OperatingSystem,
                    Metric.PeakTemperature,
                    Metric.PowerDeviceStatus,
                    Metric.PowerState,
                    Metric.RacName,
                    Metric.RacType,
                    Metric.RacUrl,
                    Metric.RacVersion,
                    Metric.ServiceTag,
                    Metric.SlotNumber,
                    Metric.Status,
                    Metric.StorageStatus,
                    Metric.TemperatureStatus,
                    Metric.TotalInputVoltage,
                    Metric.TotalMemoryDeviceSize,
                    Metric.TotalOutputPower,
                    Metric.TotalPhysicalDiskAvailableRaid,
                    Metric.TotalPhysicalDiskCapacity,
                    Metric.TotalPhysicalDiskUsedRaid,
                    Metric.TotalProcessorCores,
                    Metric.TotalVirtualDiskCapacity,
                    Metric.VirtualDiskStatus,
                    Metric.VoltageStatus,
            )
            override val type: String = "server"
            /**
             * Seven quantities have all four Average, Highest, Lowest and Total variants:
             * InputVoltage, MemoryDeviceSize, OutputPower, PhysicalDiskAvailableRaid,
             * PhysicalDiskCapacity, PhysicalDiskUsedRaid and VirtualDiskCapacity.
             * MemoryDeviceSpeed, Power, ProcessorSpeed and ProcessorVoltage lack a Total.
             * TotalProcessorCores stands alone, and temperature uses Average, Instantaneous and
             * Peak.
             */
            sealed class Metric : IExUnoMetricDefRef {
                /**
                 * Each aggregate is declared as its own metric type. No code here derives an
                 * average from the highest and lowest values, or a total from anything else.
                 */
                object AverageInputVoltage : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "average_input_voltage"
                }

                object AverageMemoryDeviceSize : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "average_memory_device_size"
                }

                object AverageMemoryDeviceSpeed : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "average_memory_device_speed"
                }

                object AverageOutputPower : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "average_output_power"
                }

                object AveragePhysicalDiskAvailableRaid : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "average_physical_disk_available_raid"
                }

                object AveragePhysicalDiskCapacity : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "average_physical_disk_capacity"
                }

                object AveragePhysicalDiskUsedRaid : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "average_physical_disk_used_raid"
                }

                object AveragePower : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "average_power"
                }

                object AverageProcessorSpeed : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "average_processor_speed"
                }

                object AverageProcessorVoltage : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "average_processor_voltage"
                }

                object AverageTemperature : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "average_temperature"
                }

                object AverageVirtualDiskCapacity : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "average_virtual_disk_capacity"
                }

                /**
                 * Server carries ten *_status metrics besides plain status: battery, cpu,
                 * intrusion, licensing, memory, power_device, storage, temperature, virtual_disk
                 * and voltage. That makes eleven status strings in all, with no grouping beyond
                 * the name.
                 */
                object BatteryStatus : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "battery_status"
                }

                /**
                 * Same string as ChassisPowerDevice.Metric.ChassisId. As there, nothing in this
                 * object links it to the Chassis resource.
                 */
                object ChassisId : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "chassis_id"
                }

                object CpuStatus : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "cpu_status"
                }

                /**
                 * ExpressServiceCode and ServiceTag also exist under Chassis with identical
                 * strings, as separate objects.
                 */
                object ExpressServiceCode : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "express_service_code"
                }

                object HighestInputVoltage : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "highest_input_voltage"
                }

                object HighestMemoryDeviceSize : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "highest_memory_device_size"
                }

                object HighestMemoryDeviceSpeed : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "highest_memory_device_speed"
                }

                object HighestOutputPower : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "highest_output_power"
                }

                object HighestPhysicalDiskAvailableRaid : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "highest_physical_disk_available_raid"
                }

                object HighestPhysicalDiskCapacity : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "highest_physical_disk_capacity"
                }

                object HighestPhysicalDiskUsedRaid : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "highest_physical_disk_used_raid"
                }

                object HighestPower : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "highest_power"
                }

                object HighestProcessorSpeed : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "highest_processor_speed"
                }

                object HighestProcessorVoltage : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "highest_processor_voltage"
                }

                object HighestVirtualDiskCapacity : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "highest_virtual_disk_capacity"
                }

                /**
                 * Hostname is separate from ManagementDnsName. Both are independent string-named
                 * metrics with no declared relation.
                 */
                object Hostname : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "hostname"
                }

                object Id : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "id"
                }

                /**
                 * InstantaneousTemperature, PeakTemperature and AverageTemperature are three
                 * separate metrics. Unlike the other measured quantities, temperature has no
                 * Highest, Lowest or Total variant here.
                 */
                object InstantaneousTemperature : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "instantaneous_temperature"
                }

                object IntrusionStatus : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "intrusion_status"
                }

                object LicensingStatus : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "licensing_status"
                }

                object LowestInputVoltage : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "lowest_input_voltage"
                }

                object LowestMemoryDeviceSize : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "lowest_memory_device_size"
                }

                object LowestMemoryDeviceSpeed : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "lowest_memory_device_speed"
                }

                object LowestOutputPower : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "lowest_output_power"
                }

                object LowestPhysicalDiskAvailableRaid : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "lowest_physical_disk_available_raid"
                }

                object LowestPhysicalDiskCapacity : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "lowest_physical_disk_capacity"
                }

                object LowestPhysicalDiskUsedRaid : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "lowest_physical_disk_used_raid"
                }

                object LowestPower : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "lowest_power"
                }

                object LowestProcessorSpeed : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "lowest_processor_speed"
                }

                object LowestProcessorVoltage : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "lowest_processor_voltage"
                }

                object LowestVirtualDiskCapacity : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "lowest_virtual_disk_capacity"
                }

                /**
                 * MacAddresses is one metric type despite the plural name. Nothing here declares
                 * whether its value holds one address or several.
                 */
                object MacAddresses : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "mac_addresses"
                }

                object ManagementDnsName : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "management_dns_name"
                }

                object ManagementIp : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "management_ip"
                }

                object MemoryStatus : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "memory_status"
                }

                object Model : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "model"
                }

                object OperatingSystem : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "operating_system"
                }

                object PeakTemperature : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "peak_temperature"
                }

                object PowerDeviceStatus : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "power_device_status"
                }

                object PowerState : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "power_state"
                }

                /**
                 * RacName, RacType, RacUrl and RacVersion share only a name prefix. Each is an
                 * independent metric listed separately in the set above.
                 */
                object RacName : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "rac_name"
                }

                object RacType : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "rac_type"
                }

                object RacUrl : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "rac_url"
                }

                object RacVersion : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "rac_version"
                }

                object ServiceTag : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "service_tag"
                }

                /**
                 * Same string as Disk.Metric.SlotNumber, "slot_number", under a different
                 * resource.
                 */
                object SlotNumber : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "slot_number"
                }

                object Status : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "status"
                }

                object StorageStatus : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "storage_status"
                }

                object TemperatureStatus : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "temperature_status"
                }

                object TotalInputVoltage : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "total_input_voltage"
                }

                object TotalMemoryDeviceSize : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "total_memory_device_size"
                }

                object TotalOutputPower : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "total_output_power"
                }

                object TotalPhysicalDiskAvailableRaid : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "total_physical_disk_available_raid"
                }

                object TotalPhysicalDiskCapacity : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "total_physical_disk_capacity"
                }

                object TotalPhysicalDiskUsedRaid : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "total_physical_disk_used_raid"
                }

                /**
                 * The only Total* metric with no Average, Highest or Lowest counterpart.
                 */
                object TotalProcessorCores : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "total_processor_cores"
                }

                object TotalVirtualDiskCapacity : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "total_virtual_disk_capacity"
                }

                object VirtualDiskStatus : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "virtual_disk_status"
                }

                object VoltageStatus : Metric() {
                    override val resource: IExUnoResourceDefRef = Server
                    override val type: String = "voltage_status"
                }
            }
        }

        /**
         * ServerPowerDevice declares ten metrics. Unlike ChassisPowerDevice, it has output_power,
         * firmware_version and state, and refers to its parent through server_id rather than
         * chassis_id.
         */
        object ServerPowerDevice : Resource() {
            override val dataCollector: IExUnoDataCollectorDefRef = DellemcOme
            override val events: Set<IExUnoEventDefRef> = setOf(
            )
            /**
             * Ten entries, one for each Metric object below, in alphabetical order from
             * FirmwareVersion to State.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.FirmwareVersion,
                    Metric.Id,
                    Metric.InputVoltage,
                    Metric.Location,
                    Metric.Model,
                    Metric.OperationalStatus,
                    Metric.OutputPower,
                    Metric.SerialNumber,
                    Metric.ServerId,
                    Metric.State,
            )
            override val type: String = "server_power_device"
            sealed class Metric : IExUnoMetricDefRef {
                object FirmwareVersion : Metric() {
                    override val resource: IExUnoResourceDefRef = ServerPowerDevice
                    override val type: String = "firmware_version"
                }

                object Id : Metric() {
                    override val resource: IExUnoResourceDefRef = ServerPowerDevice
                    override val type: String = "id"
                }

                object InputVoltage : Metric() {
                    override val resource: IExUnoResourceDefRef = ServerPowerDevice
                    override val type: String = "input_voltage"
                }

                object Location : Metric() {
                    override val resource: IExUnoResourceDefRef = ServerPowerDevice
                    override val type: String = "location"
                }

                object Model : Metric() {
                    override val resource: IExUnoResourceDefRef = ServerPowerDevice
                    override val type: String = "model"
                }

                object OperationalStatus : Metric() {
                    override val resource: IExUnoResourceDefRef = ServerPowerDevice
                    override val type: String = "operational_status"
                }

                object OutputPower : Metric() {
                    override val resource: IExUnoResourceDefRef = ServerPowerDevice
                    override val type: String = "output_power"
                }

                object SerialNumber : Metric() {
                    override val resource: IExUnoResourceDefRef = ServerPowerDevice
                    override val type: String = "serial_number"
                }

                /**
                 * Mirrors Disk.Metric.ServerId: same string, distinct singleton, different sealed
                 * type.
                 */
                object ServerId : Metric() {
                    override val resource: IExUnoResourceDefRef = ServerPowerDevice
                    override val type: String = "server_id"
                }

                /**
                 * State and OperationalStatus are two separate metrics. Neither is derived from
                 * the other in these declarations.
                 */
                object State : Metric() {
                    override val resource: IExUnoResourceDefRef = ServerPowerDevice
                    override val type: String = "state"
                }
            }
        }
    }

    /**
     * Eighteen entries, one for each ConnectionInfoParameter object, all with distinct name
     * strings. Iteration follows this alphabetical listing, so "collect_disks" comes first and
     * "username" last.
     */
    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
            ConnectionInfoParameter.CollectDisks,
            ConnectionInfoParameter.CollectPowerDevices,
            ConnectionInfoParameter.ConnectionTimeout,
            ConnectionInfoParameter.DeactivatePowerApiCall,
            ConnectionInfoParameter.DeactivateTemperatureApiCall,
            ConnectionInfoParameter.EnableFips140,
            ConnectionInfoParameter.EventSeverity,
            ConnectionInfoParameter.FilterAcknowledgedEvents,
            ConnectionInfoParameter.Fips140KeyStorePassword,
            ConnectionInfoParameter.Fips140KeyStorePath,
            ConnectionInfoParameter.Fips140TrustStorePassword,
            ConnectionInfoParameter.Fips140TrustStorePath,
            ConnectionInfoParameter.Host,
            ConnectionInfoParameter.MaxConcurrentRequests,
            ConnectionInfoParameter.Password,
            ConnectionInfoParameter.Port,
            ConnectionInfoParameter.SslConfig,
            ConnectionInfoParameter.Username,
    )
    /**
     * Seven entries, one for each Error object. A new error type must be added here to appear when
     * errors is iterated.
     */
    override val errors: Set<IExUnoErrorDefRef> = setOf(
            Error.ApiAccessible,
            Error.Collect,
            Error.Connectivity,
            Error.Event,
            Error.Login,
            Error.Logout,
            Error.ResourceTypeCollection,
    )
    /**
     * The order differs from declaration order: each power device kind precedes its parent.
     * Iteration yields chassis_power_device, chassis, disk, server_power_device, server, and
     * reordering these lines changes that sequence for any caller that walks the set.
     */
    override val resources: Set<IExUnoResourceDefRef> = setOf(
            Resource.ChassisPowerDevice,
            Resource.Chassis,
            Resource.Disk,
            Resource.ServerPowerDevice,
            Resource.Server,
    )
    /**
     * The collector's own type string. It is dotted, unlike the snake_case strings of its
     * parameters, errors, resources and metrics.
     */
    override val type: String = "dellemc.ome"
}
