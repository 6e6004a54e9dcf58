/*
 * Declares the fixed catalogue of a data collector as a tree of singleton objects: the resource
 * kinds it reports, the metrics and event of each resource kind, the connection settings it
 * accepts and the error kinds it can raise. References run both ways. The collector's sets point
 * down to resource, parameter and error objects, and every leaf points back up through
 * dataCollector or resource, so code holding any single definition can reach its owner. All
 * members are constant strings and read-only sets, built when each object is first used, and
 * nothing here holds mutable state or runs logic. Each group is a sealed class, so a when over its
 * subclasses can be checked as exhaustive by the compiler.
 */
package com.garterel.vrealize.adapter.microsoft.hyperv.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

// Definition references for the SCVMM database collector: its resources with their
// metrics and events, its connection parameters and its errors.
object MicrosoftScvmmdb : IExUnoDataCollectorDefRef {
    /**
     * Identifier of the whole collector. It is the only identifier in this tree written with a
     * dot; all the nested identifiers use underscores, so the nested ones cannot be used to derive
     * it.
     */
    override val type = "microsoft.scvmmdb"

    /**
     * Six resource kinds, one entry for each object nested in Resource. setOf keeps insertion
     * order, so iteration yields ClusterSharedVolume before Cluster, as written here and not in
     * declaration order. A resource declared under Resource but left out of this set can still be
     * reached by name, but any walk over this set misses it.
     */
    override val resources: Set<IExUnoResourceDefRef> = setOf(
        Resource.ClusterSharedVolume,
        Resource.Cluster,
        Resource.HostGroup,
        Resource.Host,
        Resource.VirtualHardDisk,
        Resource.VirtualMachine
    )

    /**
     * Eleven settings, matching the eleven objects in ConnectionInfoParameter one to one. Each
     * setting is identified by its name property, while resources, metrics, events and errors are
     * identified by type.
     */
    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
        ConnectionInfoParameter.ConnectionTimeout,
        ConnectionInfoParameter.Database,
        ConnectionInfoParameter.Host,
        ConnectionInfoParameter.InstanceOrPort,
        ConnectionInfoParameter.JobEventCutoff,
        ConnectionInfoParameter.MaxConnectionPoolSize,
        ConnectionInfoParameter.MaxEvents,
        ConnectionInfoParameter.MaxRetries,
        ConnectionInfoParameter.Password,
        ConnectionInfoParameter.SslConfig,
        ConnectionInfoParameter.Username
    )

    /**
     * Twelve error kinds, one for each object in Error, listed in the same order as they are
     * declared below.
     */
    override val errors: Set<IExUnoErrorDefRef> = setOf(
        Error.DataTypeValidation,
        Error.DatabaseConnection,
        Error.DomainValidation,
        Error.HostValidation,
        Error.PortValidation,
        Error.QueryExecution,
        Error.SqlServerTargetCheck,
        Error.SslCertificateValidation,
        Error.SslSupport,
        Error.UserAuthentication,
        Error.VmmDatabaseCheck,
        Error.VmmSupportedVersion
    )

    /**
     * Connection settings keyed by snake_case names. Because the class is sealed, a when over
     * ConnectionInfoParameter can list all eleven objects and need no else branch.
     */
    sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {

        // The name string is the only key this definition exposes. Renaming the Kotlin object
        // leaves the key unchanged, but editing the string changes the key that every holder of
        // this definition sees.
        object ConnectionTimeout : ConnectionInfoParameter() {
            override val name = "connection_timeout"
            /**
             * Declared with the interface type rather than inferred as MicrosoftScvmmdb, so
             * callers see only IExUnoDataCollectorDefRef members through it. Every parameter
             * object points to the same collector singleton.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        object Database : ConnectionInfoParameter() {
            override val name = "database"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        // Shares its simple name with Resource.Host. The collector's set writes it qualified as
        // ConnectionInfoParameter.Host, and inside Resource the unqualified name Host resolves to
        // the resource instead.
        object Host : ConnectionInfoParameter() {
            override val name = "host"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        object InstanceOrPort : ConnectionInfoParameter() {
            override val name = "instance_or_port"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        object JobEventCutoff : ConnectionInfoParameter() {
            override val name = "job_event_cutoff"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        object MaxConnectionPoolSize : ConnectionInfoParameter() {
            override val name = "max_connection_pool_size"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        object MaxEvents : ConnectionInfoParameter() {
            override val name = "max_events"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        object MaxRetries : ConnectionInfoParameter() {
            override val name = "max_retries"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        object Password : ConnectionInfoParameter() {
            override val name = "password"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        object SslConfig : ConnectionInfoParameter() {
            override val name = "ssl_config"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        // Last of the eleven settings. Neither this class nor connectionInfoParameters is derived
        // from the other, so adding a setting needs both a new object here and an entry in that
        // set.
        object Username : ConnectionInfoParameter() {
            override val name = "username"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
    }

    /**
     * Inside MicrosoftScvmmdb the simple name Error resolves to this nested sealed class and
     * shadows kotlin.Error, so code in this scope that means the standard throwable must write it
     * fully qualified.
     */
    sealed class Error : IExUnoErrorDefRef {

        /**
         * Each error object carries only its type string and its owner. Its superclass chain is
         * this sealed class and Any, so it is a definition and not a Throwable, and it cannot be
         * thrown.
         */
        object DataTypeValidation : Error() {
            override val type = "data_type_validation"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        object DatabaseConnection : Error() {
            override val type = "database_connection"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        object DomainValidation : Error() {
            override val type = "domain_validation"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        object HostValidation : Error() {
            override val type = "host_validation"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        object PortValidation : Error() {
            override val type = "port_validation"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        object QueryExecution : Error() {
            override val type = "query_execution"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        object SqlServerTargetCheck : Error() {
            override val type = "sql_server_target_check"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        object SslCertificateValidation : Error() {
            override val type = "ssl_certificate_validation"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        object SslSupport : Error() {
            override val type = "ssl_support"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        object UserAuthentication : Error() {
            override val type = "user_authentication"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        object VmmDatabaseCheck : Error() {
            override val type = "vmm_database_check"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
        /**
         * Last of the twelve errors. As with parameters, a new error kind needs its object here
         * and its entry in errors.
         */
        object VmmSupportedVersion : Error() {
            override val type = "vmm_supported_version"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
        }
    }

    /**
     * Each resource object bundles its type string, its metric and event sets, and two nested
     * sealed classes named Metric and Event. Every resource reuses those simple names, so an
     * unqualified Metric.Id resolves to the enclosing resource's own Metric. Moving a line into
     * another resource block therefore makes it name a different object, or stops it compiling if
     * that resource has no such metric.
     */
    sealed class Resource : IExUnoResourceDefRef {

        /**
         * Nine metrics and one event. Its type "cluster" is also the start of
         * "cluster_shared_volume", so a prefix match on "cluster" selects ClusterSharedVolume as
         * well.
         */
        object Cluster : Resource() {
            override val type = "cluster"
            /**
             * Together with the collector's resources set this forms a cycle between two
             * singletons, so both sides refer to one shared instance.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
            /**
             * Each of the nine objects in Cluster.Metric appears here exactly once, in declaration
             * order. A metric object left out of this set would still exist and point to Cluster,
             * but any walk over metrics would miss it.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.CpuUtilization,
                Metric.FunctionalMode,
                Metric.HostGroupId,
                Metric.Id,
                Metric.MemoryUtilization,
                Metric.Name,
                Metric.TotalAllocatedMemory,
                Metric.TotalAvailableMemory,
                Metric.TotalMemory
            )
            /**
             * Every resource has exactly one event. Each event type is the resource type followed
             * by "_failed_job", so event types are unique across the collector, unlike metric
             * types.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.ClusterFailedJob
            )

            /**
             * An event points back through resource, not dataCollector, so the collector is
             * reached in two steps, as event.resource.dataCollector.
             */
            sealed class Event : IExUnoEventDefRef {

                object ClusterFailedJob : Event() {
                    override val type = "cluster_failed_job"
                    /**
                     * The unqualified Cluster here resolves to Resource.Cluster, the enclosing
                     * resource object.
                     */
                    override val resource: IExUnoResourceDefRef = Cluster
                }
            }
            /**
             * Metric types are unique within this class but not across resources;
             * "cpu_utilization" also appears under Host and VirtualMachine. Only the pair of
             * resource type and metric type, such as cluster with cpu_utilization, singles out one
             * definition.
             */
            sealed class Metric : IExUnoMetricDefRef {

                object CpuUtilization : Metric() {
                    override val type = "cpu_utilization"
                    override val resource: IExUnoResourceDefRef = Cluster
                }
                object FunctionalMode : Metric() {
                    override val type = "functional_mode"
                    override val resource: IExUnoResourceDefRef = Cluster
                }
                /**
                 * Same type string as Host.Metric.HostGroupId, but a different object with a
                 * different resource back-reference.
                 */
                object HostGroupId : Metric() {
                    override val type = "host_group_id"
                    override val resource: IExUnoResourceDefRef = Cluster
                }
                /**
                 * The type strings "id" and "name" are declared in every one of the six resources,
                 * each time as a separate object.
                 */
                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Cluster
                }
                object MemoryUtilization : Metric() {
                    override val type = "memory_utilization"
                    override val resource: IExUnoResourceDefRef = Cluster
                }
                object Name : Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = Cluster
                }
                /**
                 * total_allocated_memory and total_available_memory are shared with HostGroup
                 * only.
                 */
                object TotalAllocatedMemory : Metric() {
                    override val type = "total_allocated_memory"
                    override val resource: IExUnoResourceDefRef = Cluster
                }
                object TotalAvailableMemory : Metric() {
                    override val type = "total_available_memory"
                    override val resource: IExUnoResourceDefRef = Cluster
                }
                /**
                 * total_memory appears under Cluster, Host and HostGroup.
                 */
                object TotalMemory : Metric() {
                    override val type = "total_memory"
                    override val resource: IExUnoResourceDefRef = Cluster
                }
            }
        }
        /**
         * Eleven metrics and one event. It is declared after Cluster but listed before it in the
         * collector's resources set.
         */
        object ClusterSharedVolume : Resource() {
            override val type = "cluster_shared_volume"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
            /**
             * Each of the eleven objects in ClusterSharedVolume.Metric appears here once, in
             * declaration order.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.CapacityUtilization,
                Metric.FileSystem,
                Metric.FreeSpace,
                Metric.HostIds,
                Metric.Id,
                Metric.MountPoint,
                Metric.Name,
                Metric.ReadRate,
                Metric.TotalCapacity,
                Metric.UsedSpace,
                Metric.WriteRate
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.ClusterSharedVolumeFailedJob
            )

            sealed class Event : IExUnoEventDefRef {

                // Same pattern as the other five events: the resource type cluster_shared_volume
                // followed by _failed_job.
                object ClusterSharedVolumeFailedJob : Event() {
                    override val type = "cluster_shared_volume_failed_job"
                    override val resource: IExUnoResourceDefRef = ClusterSharedVolume
                }
            }
            sealed class Metric : IExUnoMetricDefRef {

                /**
                 * capacity_utilization, free_space, used_space and total_capacity are also
                 * declared for VirtualHardDisk, and total_capacity for HostGroup too, each time as
                 * its own object.
                 */
                object CapacityUtilization : Metric() {
                    override val type = "capacity_utilization"
                    override val resource: IExUnoResourceDefRef = ClusterSharedVolume
                }
                object FileSystem : Metric() {
                    override val type = "file_system"
                    override val resource: IExUnoResourceDefRef = ClusterSharedVolume
                }
                object FreeSpace : Metric() {
                    override val type = "free_space"
                    override val resource: IExUnoResourceDefRef = ClusterSharedVolume
                }
                /**
                 * VirtualHardDisk and VirtualMachine use the singular string host_id instead, so a
                 * lookup by one string does not find the other.
                 */
                object HostIds : Metric() {
                    override val type = "host_ids"
                    override val resource: IExUnoResourceDefRef = ClusterSharedVolume
                }
                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = ClusterSharedVolume
                }
                object MountPoint : Metric() {
                    override val type = "mount_point"
                    override val resource: IExUnoResourceDefRef = ClusterSharedVolume
                }
                object Name : Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = ClusterSharedVolume
                }
                object ReadRate : Metric() {
                    override val type = "read_rate"
                    override val resource: IExUnoResourceDefRef = ClusterSharedVolume
                }
                object TotalCapacity : Metric() {
                    override val type = "total_capacity"
                    override val resource: IExUnoResourceDefRef = ClusterSharedVolume
                }
                object UsedSpace : Metric() {
                    override val type = "used_space"
                    override val resource: IExUnoResourceDefRef = ClusterSharedVolume
                }
                /**
                 * Last of the eleven. read_rate and write_rate are declared only for this
                 * resource.
                 */
                object WriteRate : Metric() {
                    override val type = "write_rate"
                    override val resource: IExUnoResourceDefRef = ClusterSharedVolume
                }
            }
        }
        /**
         * The largest resource, with forty-two metrics and one event. Across all six resources the
         * collector defines 9 + 11 + 42 + 13 + 12 + 22 = 109 metric definitions and six events.
         */
        object Host : Resource() {
            override val type = "host"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
            /**
             * This order differs from the declarations below: OperatingSystemVersion comes before
             * OperatingSystem, and VirtualServerVersionState before VirtualServerVersion. Because
             * setOf keeps insertion order, iteration follows this list.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AllocatedMemory,
                Metric.AvailableMemory,
                Metric.BusSpeed,
                Metric.ClusterId,
                Metric.ClusterName,
                Metric.CoresPerProcessor,
                Metric.CpuReserve,
                Metric.CpuUtilization,
                Metric.DiskReserve,
                Metric.FibreChannelWwnn,
                Metric.HostGroupId,
                Metric.HostGroupName,
                Metric.Id,
                Metric.L2CacheSize,
                Metric.L3CacheSize,
                Metric.LogicalProcessorCount,
                Metric.MaximumMemoryPerVirtualMachine,
                Metric.MemoryReserve,
                Metric.MemoryUtilization,
                Metric.MinimumMemoryPerVirtualMachine,
                Metric.Name,
                Metric.NetworkDataRead,
                Metric.NetworkDataWritten,
                Metric.NetworkReserve,
                Metric.OperatingSystemVersion,
                Metric.OperatingSystem,
                Metric.PhysicalMachineId,
                Metric.PhysicalObjectId,
                Metric.PhysicalProcessorCount,
                Metric.PowerSavings,
                Metric.ProcessorManufacturer,
                Metric.ProcessorModel,
                Metric.ProcessorSpeed,
                Metric.RunningVirtualMachineCount,
                Metric.State,
                Metric.SuggestedMaximumMemoryPerVirtualMachine,
                Metric.TotalMemory,
                Metric.TotalVirtualMachineCount,
                Metric.VirtualServerState,
                Metric.VirtualServerVersionState,
                Metric.VirtualServerVersion,
                Metric.VirtualizationPlatformScheme
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.HostFailedJob
            )

            sealed class Event : IExUnoEventDefRef {

                object HostFailedJob : Event() {
                    override val type = "host_failed_job"
                    override val resource: IExUnoResourceDefRef = Host
                }
            }
            /**
             * Several type strings here match VirtualMachine's: available_memory, cpu_utilization,
             * network_data_read, network_data_written, operating_system and state. Each is
             * declared again as a separate object there.
             */
            sealed class Metric : IExUnoMetricDefRef {

                object AllocatedMemory : Metric() {
                    override val type = "allocated_memory"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object AvailableMemory : Metric() {
                    override val type = "available_memory"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object BusSpeed : Metric() {
                    override val type = "bus_speed"
                    override val resource: IExUnoResourceDefRef = Host
                }
                /**
                 * cluster_id and cluster_name are declared only on Host.
                 */
                object ClusterId : Metric() {
                    override val type = "cluster_id"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object ClusterName : Metric() {
                    override val type = "cluster_name"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object CoresPerProcessor : Metric() {
                    override val type = "cores_per_processor"
                    override val resource: IExUnoResourceDefRef = Host
                }
                /**
                 * cpu_reserve, disk_reserve, memory_reserve and network_reserve occur only under
                 * Host.
                 */
                object CpuReserve : Metric() {
                    override val type = "cpu_reserve"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object CpuUtilization : Metric() {
                    override val type = "cpu_utilization"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object DiskReserve : Metric() {
                    override val type = "disk_reserve"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object FibreChannelWwnn : Metric() {
                    override val type = "fibre_channel_wwnn"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object HostGroupId : Metric() {
                    override val type = "host_group_id"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object HostGroupName : Metric() {
                    override val type = "host_group_name"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object L2CacheSize : Metric() {
                    override val type = "l2_cache_size"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object L3CacheSize : Metric() {
                    override val type = "l3_cache_size"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object LogicalProcessorCount : Metric() {
                    override val type = "logical_processor_count"
                    override val resource: IExUnoResourceDefRef = Host
                }
                /**
                 * One of three type strings ending in _memory_per_virtual_machine, all of them
                 * declared only on Host.
                 */
                object MaximumMemoryPerVirtualMachine : Metric() {
                    override val type = "maximum_memory_per_virtual_machine"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object MemoryReserve : Metric() {
                    override val type = "memory_reserve"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object MemoryUtilization : Metric() {
                    override val type = "memory_utilization"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object MinimumMemoryPerVirtualMachine : Metric() {
                    override val type = "minimum_memory_per_virtual_machine"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object Name : Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object NetworkDataRead : Metric() {
                    override val type = "network_data_read"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object NetworkDataWritten : Metric() {
                    override val type = "network_data_written"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object NetworkReserve : Metric() {
                    override val type = "network_reserve"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object OperatingSystem : Metric() {
                    override val type = "operating_system"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object OperatingSystemVersion : Metric() {
                    override val type = "operating_system_version"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object PhysicalMachineId : Metric() {
                    override val type = "physical_machine_id"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object PhysicalObjectId : Metric() {
                    override val type = "physical_object_id"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object PhysicalProcessorCount : Metric() {
                    override val type = "physical_processor_count"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object PowerSavings : Metric() {
                    override val type = "power_savings"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object ProcessorManufacturer : Metric() {
                    override val type = "processor_manufacturer"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object ProcessorModel : Metric() {
                    override val type = "processor_model"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object ProcessorSpeed : Metric() {
                    override val type = "processor_speed"
                    override val resource: IExUnoResourceDefRef = Host
                }
                /**
                 * running_virtual_machine_count and total_virtual_machine_count belong to Host,
                 * while HostGroup uses virtual_machine_count, so a query for one string will not
                 * match the others.
                 */
                object RunningVirtualMachineCount : Metric() {
                    override val type = "running_virtual_machine_count"
                    override val resource: IExUnoResourceDefRef = Host
                }
                /**
                 * state is also a metric type of VirtualHardDisk and VirtualMachine.
                 * VirtualMachine additionally has status, which is a different string.
                 */
                object State : Metric() {
                    override val type = "state"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object SuggestedMaximumMemoryPerVirtualMachine : Metric() {
                    override val type = "suggested_maximum_memory_per_virtual_machine"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object TotalMemory : Metric() {
                    override val type = "total_memory"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object TotalVirtualMachineCount : Metric() {
                    override val type = "total_virtual_machine_count"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object VirtualServerState : Metric() {
                    override val type = "virtual_server_state"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object VirtualServerVersion : Metric() {
                    override val type = "virtual_server_version"
                    override val resource: IExUnoResourceDefRef = Host
                }
                object VirtualServerVersionState : Metric() {
                    override val type = "virtual_server_version_state"
                    override val resource: IExUnoResourceDefRef = Host
                }
                /**
                 * Last of the forty-two Host metrics. Every object in Host.Metric appears once in
                 * the metrics set above.
                 */
                object VirtualizationPlatformScheme : Metric() {
                    override val type = "virtualization_platform_scheme"
                    override val resource: IExUnoResourceDefRef = Host
                }
            }
        }
        /**
         * Thirteen metrics and one event. parent_id is declared only here.
         */
        object HostGroup : Resource() {
            override val type = "host_group"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
            /**
             * Each of the thirteen objects in HostGroup.Metric is listed once, in declaration
             * order.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ClusterCount,
                Metric.HostCount,
                Metric.Id,
                Metric.Name,
                Metric.ParentId,
                Metric.ProcessorCount,
                Metric.TotalAllocatedMemory,
                Metric.TotalAvailableMemory,
                Metric.TotalCapacity,
                Metric.TotalFreeSpace,
                Metric.TotalMemory,
                Metric.TotalUsedSpace,
                Metric.VirtualMachineCount
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.HostGroupFailedJob
            )

            sealed class Event : IExUnoEventDefRef {

                object HostGroupFailedJob : Event() {
                    override val type = "host_group_failed_job"
                    override val resource: IExUnoResourceDefRef = HostGroup
                }
            }
            sealed class Metric : IExUnoMetricDefRef {

                object ClusterCount : Metric() {
                    override val type = "cluster_count"
                    override val resource: IExUnoResourceDefRef = HostGroup
                }
                object HostCount : Metric() {
                    override val type = "host_count"
                    override val resource: IExUnoResourceDefRef = HostGroup
                }
                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = HostGroup
                }
                object Name : Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = HostGroup
                }
                object ParentId : Metric() {
                    override val type = "parent_id"
                    override val resource: IExUnoResourceDefRef = HostGroup
                }
                /**
                 * processor_count also appears on VirtualMachine. Host instead has
                 * physical_processor_count and logical_processor_count.
                 */
                object ProcessorCount : Metric() {
                    override val type = "processor_count"
                    override val resource: IExUnoResourceDefRef = HostGroup
                }
                object TotalAllocatedMemory : Metric() {
                    override val type = "total_allocated_memory"
                    override val resource: IExUnoResourceDefRef = HostGroup
                }
                object TotalAvailableMemory : Metric() {
                    override val type = "total_available_memory"
                    override val resource: IExUnoResourceDefRef = HostGroup
                }
                object TotalCapacity : Metric() {
                    override val type = "total_capacity"
                    override val resource: IExUnoResourceDefRef = HostGroup
                }
                /**
                 * HostGroup uses total_free_space and total_used_space, while ClusterSharedVolume
                 * and VirtualHardDisk use free_space and used_space. Only total_capacity is
                 * spelled the same in all three.
                 */
                object TotalFreeSpace : Metric() {
                    override val type = "total_free_space"
                    override val resource: IExUnoResourceDefRef = HostGroup
                }
                object TotalMemory : Metric() {
                    override val type = "total_memory"
                    override val resource: IExUnoResourceDefRef = HostGroup
                }
                object TotalUsedSpace : Metric() {
                    override val type = "total_used_space"
                    override val resource: IExUnoResourceDefRef = HostGroup
                }
                object VirtualMachineCount : Metric() {
                    override val type = "virtual_machine_count"
                    override val resource: IExUnoResourceDefRef = HostGroup
                }
            }
        }
        /**
         * Twelve metrics and one event. Several of its type strings coincide with
         * ClusterSharedVolume's storage metrics, so the two can only be told apart by the metric's
         * resource.
         */
        object VirtualHardDisk : Resource() {
            override val type = "virtual_hard_disk"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
            /**
             * Each of the twelve objects in VirtualHardDisk.Metric is listed once, in declaration
             * order.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.CapacityUtilization,
                Metric.Description,
                Metric.FreeSpace,
                Metric.HostId,
                Metric.Id,
                Metric.Location,
                Metric.Name,
                Metric.ParentVirtualHardDriveId,
                Metric.State,
                Metric.TotalCapacity,
                Metric.UsedSpace,
                Metric.VirtualMachineId
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.VirtualHardDiskFailedJob
            )

            sealed class Event : IExUnoEventDefRef {

                object VirtualHardDiskFailedJob : Event() {
                    override val type = "virtual_hard_disk_failed_job"
                    override val resource: IExUnoResourceDefRef = VirtualHardDisk
                }
            }
            sealed class Metric : IExUnoMetricDefRef {

                object CapacityUtilization : Metric() {
                    override val type = "capacity_utilization"
                    override val resource: IExUnoResourceDefRef = VirtualHardDisk
                }
                object Description : Metric() {
                    override val type = "description"
                    override val resource: IExUnoResourceDefRef = VirtualHardDisk
                }
                object FreeSpace : Metric() {
                    override val type = "free_space"
                    override val resource: IExUnoResourceDefRef = VirtualHardDisk
                }
                object HostId : Metric() {
                    override val type = "host_id"
                    override val resource: IExUnoResourceDefRef = VirtualHardDisk
                }
                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = VirtualHardDisk
                }
                object Location : Metric() {
                    override val type = "location"
                    override val resource: IExUnoResourceDefRef = VirtualHardDisk
                }
                object Name : Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = VirtualHardDisk
                }
                object ParentVirtualHardDriveId : Metric() {
                    override val type = "parent_virtual_hard_drive_id"
                    override val resource: IExUnoResourceDefRef = VirtualHardDisk
                }
                object State : Metric() {
                    override val type = "state"
                    override val resource: IExUnoResourceDefRef = VirtualHardDisk
                }
                object TotalCapacity : Metric() {
                    override val type = "total_capacity"
                    override val resource: IExUnoResourceDefRef = VirtualHardDisk
                }
                object UsedSpace : Metric() {
                    override val type = "used_space"
                    override val resource: IExUnoResourceDefRef = VirtualHardDisk
                }
                /**
                 * virtual_machine_id occurs only here. VirtualMachine identifies itself with id
                 * and, separately, object_id.
                 */
                object VirtualMachineId : Metric() {
                    override val type = "virtual_machine_id"
                    override val resource: IExUnoResourceDefRef = VirtualHardDisk
                }
            }
        }
        /**
         * Twenty-two metrics and one event.
         */
        object VirtualMachine : Resource() {
            override val type = "virtual_machine"
            override val dataCollector: IExUnoDataCollectorDefRef = MicrosoftScvmmdb
            /**
             * Follows declaration order except that AvailableMemoryBuffer is listed before
             * AvailableMemory. Iteration over the set follows this list.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AssignedRam,
                Metric.AvailableMemoryBuffer,
                Metric.AvailableMemory,
                Metric.CheckpointLocation,
                Metric.CpuUtilization,
                Metric.DiskIo,
                Metric.HostId,
                Metric.Id,
                Metric.IsHighlyAvailable,
                Metric.Location,
                Metric.MaximumSize,
                Metric.Name,
                Metric.NetworkDataRead,
                Metric.NetworkDataWritten,
                Metric.ObjectId,
                Metric.OperatingSystem,
                Metric.ProcessorCount,
                Metric.State,
                Metric.Status,
                Metric.Tag,
                Metric.TotalSize,
                Metric.VirtualizationSoftwareVersion
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.VirtualMachineFailedJob
            )

            sealed class Event : IExUnoEventDefRef {

                // The sixth failed-job event, one for each resource, which brings the collector to
                // six event definitions in all.
                object VirtualMachineFailedJob : Event() {
                    override val type = "virtual_machine_failed_job"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
            }
            sealed class Metric : IExUnoMetricDefRef {

                object AssignedRam : Metric() {
                    override val type = "assigned_ram"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                object AvailableMemory : Metric() {
                    override val type = "available_memory"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                object AvailableMemoryBuffer : Metric() {
                    override val type = "available_memory_buffer"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                object CheckpointLocation : Metric() {
                    override val type = "checkpoint_location"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                object CpuUtilization : Metric() {
                    override val type = "cpu_utilization"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                object DiskIo : Metric() {
                    override val type = "disk_io"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                /**
                 * host_id is shared with VirtualHardDisk. ClusterSharedVolume uses host_ids
                 * instead.
                 */
                object HostId : Metric() {
                    override val type = "host_id"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                object IsHighlyAvailable : Metric() {
                    override val type = "is_highly_available"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                /**
                 * location is shared with VirtualHardDisk. checkpoint_location is a separate
                 * string that appears only here.
                 */
                object Location : Metric() {
                    override val type = "location"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                object MaximumSize : Metric() {
                    override val type = "maximum_size"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                object Name : Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                object NetworkDataRead : Metric() {
                    override val type = "network_data_read"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                object NetworkDataWritten : Metric() {
                    override val type = "network_data_written"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                object ObjectId : Metric() {
                    override val type = "object_id"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                object OperatingSystem : Metric() {
                    override val type = "operating_system"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                object ProcessorCount : Metric() {
                    override val type = "processor_count"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                object State : Metric() {
                    override val type = "state"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                object Status : Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                object Tag : Metric() {
                    override val type = "tag"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                object TotalSize : Metric() {
                    override val type = "total_size"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
                /**
                 * Last of the twenty-two. As for every resource, a new VirtualMachine metric needs
                 * both its object here and an entry in the metrics set above.
                 */
                object VirtualizationSoftwareVersion : Metric() {
                    override val type = "virtualization_software_version"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
            }
        }
    }
}
