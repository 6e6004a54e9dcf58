/*
 * Describes, as a tree of Kotlin singleton objects, what one data collector declares: its
 * identifier, the errors it can report, the connection settings it takes, and five resource kinds,
 * each with its own metric definitions. Each leaf object carries one snake_case string and a
 * back-reference to its parent. Errors, connection parameters and resources point to
 * CiscoHyperflex, and each metric points to the resource object that encloses it. The parents list
 * their children in the sets at the end of each block, so code can walk from CiscoHyperflex
 * through resources to metrics, or from any metric back up to its collector. Every member is a val
 * holding a string, an object reference or a read-only set. A new definition must be declared as a
 * nested object and also added to the matching set by hand, because nothing here collects them
 * automatically.
 */
package com.garterel.vrealize.adapter.cisco.hyperflex.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * Root of the definition tree. Its three sets at the bottom name the resources, connection
 * parameters and errors, and every child object refers back to this object. None of these objects
 * overrides equals, so set membership and equality checks on them go by identity.
 */
object CiscoHyperflex : IExUnoDataCollectorDefRef {
    /**
     * Collector identifier. Nested definitions carry only short local strings such as "cluster" or
     * "id", so a full identity for any of them can be formed only by following its back-references
     * up to this value.
     */
    override val type = "cisco.hyperflex"

    /**
     * Error kinds the collector declares. Because the class is sealed, a when expression over
     * Error is exhaustive across exactly the six objects below, and adding a seventh makes the
     * compiler flag such expressions. Adding one does not put it into the errors set at the end of
     * CiscoHyperflex.
     */
    sealed class Error : IExUnoErrorDefRef {
        /**
         * Each Error object pairs a snake_case type string with a link to CiscoHyperflex. The six
         * strings are distinct, so within this collector the string alone identifies the error.
         */
        object Connectivity : Error() {
            override val type = "connectivity"
            /**
             * Back-reference to the declaring collector. Every error, parameter and resource
             * object sets it to CiscoHyperflex, which ties a value of any of these kinds back to
             * this tree.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex
        }

        object Login : Error() {
            override val type = "login"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex
        }

        object ClusterNotDefined : Error() {
            override val type = "cluster_not_defined"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex
        }

        object AggregateMetricComputation : Error() {
            override val type = "aggregate_metric_computation"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex
        }

        object MetricPresent : Error() {
            override val type = "metric_present"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex
        }

        object ResourcePresent : Error() {
            override val type = "resource_present"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex
        }
    }

    /**
     * Names of the settings that configure a connection for this collector. Each object stores
     * only a parameter name and its collector link, never a value, so the password entries here
     * hold no secret themselves. Twelve objects are declared, and all twelve appear in
     * connectionInfoParameters.
     */
    sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {
        /**
         * Host and Port are separate parameters. Nothing here joins them into an address or
         * supplies a default port.
         */
        object Host: ConnectionInfoParameter() {
            override val name = "host"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex
        }

        object Port: ConnectionInfoParameter() {
            override val name = "port"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex
        }

        /**
         * Username and Password are two independent names. Whether either one is required is not
         * expressed in these definitions.
         */
        object Username: ConnectionInfoParameter() {
            override val name = "username"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex
        }

        object Password: ConnectionInfoParameter() {
            override val name = "password"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex
        }

        /**
         * Only the name "timeout" is defined. No unit, range or default is attached to it here.
         */
        object Timeout: ConnectionInfoParameter() {
            override val name = "timeout"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex
        }

        /**
         * A single ssl_config name, kept distinct from the five fips_140 parameters that follow.
         */
        object SslConfig: ConnectionInfoParameter() {
            override val name = "ssl_config"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex
        }

        /**
         * Declared as a connection parameter and separate from the VirtualMachine resource
         * definition. The resources set lists VirtualMachine regardless, because no definition in
         * this tree refers to this parameter.
         */
        object CollectVirtualMachines: ConnectionInfoParameter() {
            override val name = "collect_virtual_machines"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex
        }

        /**
         * Starts a group of five parameters that share the fips_140 prefix: one switch, plus a
         * path and a password for each of a key store and a trust store.
         */
        object EnableFips140: ConnectionInfoParameter() {
            override val name = "enable_fips_140"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex
        }

        /**
         * The path and the password of the key store are separate names, with no link between them
         * in these definitions.
         */
        object Fips140KeyStorePath: ConnectionInfoParameter() {
            override val name = "fips_140_key_store_path"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex
        }

        object Fips140KeyStorePassword: ConnectionInfoParameter() {
            override val name = "fips_140_key_store_password"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex
        }

        /**
         * Trust-store counterparts of the two key-store parameters above. The four store
         * parameters differ only in key or trust and in path or password.
         */
        object Fips140TrustStorePath: ConnectionInfoParameter() {
            override val name = "fips_140_trust_store_path"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex
        }

        object Fips140TrustStorePassword: ConnectionInfoParameter() {
            override val name = "fips_140_trust_store_password"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex
        }
    }

    /**
     * Kinds of monitored objects. Each Resource object owns its own nested sealed Metric class and
     * a metrics set listing every one of those metrics. It also has an events set, which is empty
     * for all five resources here.
     */
    sealed class Resource : IExUnoResourceDefRef {
        /**
         * Cluster is the resource with the most metrics: 34 metric objects.
         */
        object Cluster : Resource() {
            override val type = "cluster"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex

            /**
             * Metric classes are nested per resource, so Cluster.Metric.Id and Node.Metric.Id are
             * distinct types and objects even though both carry the string "id". A when over
             * Cluster.Metric is exhaustive only across the cluster's own 34 metrics.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object ModelNumber : Metric() {
                    override val type = "model_number"
                    /**
                     * Every cluster metric sets resource to Cluster. That link is what separates a
                     * shared string such as "model_number" from the same string on Node and Disk
                     * metrics, which point to those resources instead.
                     */
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object ProductVersion : Metric() {
                    override val type = "product_version"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                /**
                 * Disk space comes as a used/free pair, both as percentages and as absolute
                 * values, plus a total. All five are independent definitions, and nothing here
                 * computes one from another.
                 */
                object UsedDiskSpacePercent : Metric() {
                    override val type = "used_disk_space_percent"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object FreeDiskSpacePercent : Metric() {
                    override val type = "free_disk_space_percent"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object UsedDiskSpace : Metric() {
                    override val type = "used_disk_space"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object FreeDiskSpace : Metric() {
                    override val type = "free_disk_space"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object TotalDiskSpace : Metric() {
                    override val type = "total_disk_space"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object DataReplicationFactor : Metric() {
                    override val type = "data_replication_factor"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                /**
                 * These savings metrics reappear with identical strings on Node:
                 * compression_savings, dedup_savings, reclaimed_space and total_node_savings.
                 */
                object CompressionSavings : Metric() {
                    override val type = "compression_savings"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object DedupSavings : Metric() {
                    override val type = "dedup_savings"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object CpuCoreCount : Metric() {
                    override val type = "cpu_core_count"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object AllocatedVcpu : Metric() {
                    override val type = "allocated_vcpu"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                /**
                 * The four total_*_disk_space variants (addressable, physical, unique, unique
                 * addressable) are separate metrics. Node repeats the addressable, unique and
                 * unique addressable strings, but not physical.
                 */
                object TotalAddressableDiskSpace : Metric() {
                    override val type = "total_addressable_disk_space"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object TotalPhysicalDiskSpace : Metric() {
                    override val type = "total_physical_disk_space"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object TotalUniqueDiskSpace : Metric() {
                    override val type = "total_unique_disk_space"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object TotalMemory : Metric() {
                    override val type = "total_memory"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                /**
                 * TotalVcpu, AllocatedVcpu and CpuCoreCount are three separate CPU figures. No
                 * relation between them is encoded here.
                 */
                object TotalVcpu : Metric() {
                    override val type = "total_vcpu"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object Uptime : Metric() {
                    override val type = "uptime"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object HealthState : Metric() {
                    override val type = "health_state"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object ReclaimedSpace : Metric() {
                    override val type = "reclaimed_space"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object HyperflexCoreRestApiVersion : Metric() {
                    override val type = "hyperflex_core_rest_api_version"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object TotalNodeSavings : Metric() {
                    override val type = "total_node_savings"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object TotalUniqueAddressableDiskSpace : Metric() {
                    override val type = "total_unique_addressable_disk_space"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                /**
                 * virtual_id and id are two distinct metrics on Cluster. Datastore declares the
                 * same pair, while VirtualMachine, Node and Disk declare only id, so a search by
                 * the string "id" across all resources finds five objects.
                 */
                object VirtualId : Metric() {
                    override val type = "virtual_id"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                /**
                 * The string "state" is shared with Disk.Metric.State. health_state and
                 * status_color are further, separate status metrics on the cluster.
                 */
                object State : Metric() {
                    override val type = "state"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                /**
                 * Five metrics share the vcenter_ prefix: data center id and name, cluster id and
                 * name, and IP address. They are metrics of Cluster, not a resource of their own.
                 */
                object VcenterDataCenterId : Metric() {
                    override val type = "vcenter_data_center_id"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object VcenterDataCenterName : Metric() {
                    override val type = "vcenter_data_center_name"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object VcenterClusterId : Metric() {
                    override val type = "vcenter_cluster_id"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object VcenterClusterName : Metric() {
                    override val type = "vcenter_cluster_name"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object HostCount : Metric() {
                    override val type = "host_count"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object BootTime : Metric() {
                    override val type = "boot_time"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object VcenterIpAddress : Metric() {
                    override val type = "vcenter_ip_address"
                    override val resource: IExUnoResourceDefRef = Cluster
                }

                object StatusColor : Metric() {
                    override val type = "status_color"
                    override val resource: IExUnoResourceDefRef = Cluster
                }
            }

            /**
             * Lists all 34 metric objects declared above, in an order close to alphabetical by
             * object name (FreeDiskSpacePercent comes before FreeDiskSpace). setOf keeps insertion
             * order on iteration, so this is the order that readers of the set see. A metric
             * declared above but left out here would still exist as an object, yet could not be
             * reached through Cluster.metrics.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AllocatedVcpu,
Metric.BootTime,
Metric.CompressionSavings,
Metric.CpuCoreCount,
Metric.DataReplicationFactor,
Metric.DedupSavings,
Metric.FreeDiskSpacePercent,
Metric.FreeDiskSpace,
Metric.HealthState,
Metric.HostCount,
Metric.HyperflexCoreRestApiVersion,
Metric.Id,
Metric.ModelNumber,
Metric.ProductVersion,
Metric.ReclaimedSpace,
Metric.State,
Metric.StatusColor,
Metric.TotalAddressableDiskSpace,
Metric.TotalDiskSpace,
Metric.TotalMemory,
Metric.TotalNodeSavings,
Metric.TotalPhysicalDiskSpace,
Metric.TotalUniqueAddressableDiskSpace,
Metric.TotalUniqueDiskSpace,
Metric.TotalVcpu,
Metric.Uptime,
Metric.UsedDiskSpacePercent,
Metric.UsedDiskSpace,
Metric.VcenterClusterId,
Metric.VcenterClusterName,
Metric.VcenterDataCenterId,
Metric.VcenterDataCenterName,
Metric.VcenterIpAddress,
Metric.VirtualId
            )

            /**
             * No events are defined for the cluster. The declared property type is what lets the
             * argument-less setOf infer its element type.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                )
        }

        /**
         * Virtual machines have 17 metrics. Of their strings, only id is shared with Cluster, and
         * version is shared with Disk.
         */
        object VirtualMachine : Resource() {
            override val type = "virtual_machine"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex

            /**
             * A separate sealed hierarchy for virtual-machine metrics. Each object in it sets
             * resource to VirtualMachine.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object PowerState : Metric() {
                    override val type = "power_state"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }

                object HardwareMemory : Metric() {
                    override val type = "hardware_memory"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }

                object GuestState : Metric() {
                    override val type = "guest_state"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }

                object GuestOperatingSystem : Metric() {
                    override val type = "guest_operating_system"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }

                object GuestOperatingSystemFamily : Metric() {
                    override val type = "guest_operating_system_family"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }

                object GuestIpAddress : Metric() {
                    override val type = "guest_ip_address"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }

                object Version : Metric() {
                    override val type = "version"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }

                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }

                object ConnectionState : Metric() {
                    override val type = "connection_state"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }

                /**
                 * StorageCommitted and StorageUncommitted are the VM's only storage figures.
                 * Unlike Cluster and Datastore, it has no total, used or free disk metrics.
                 */
                object StorageCommitted : Metric() {
                    override val type = "storage_committed"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }

                object StorageUncommitted : Metric() {
                    override val type = "storage_uncommitted"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }

                object Templated : Metric() {
                    override val type = "templated"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }

                object ResourcePool : Metric() {
                    override val type = "resource_pool"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }

                object RuntimeHost : Metric() {
                    override val type = "runtime_host"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }

                object VmPathName : Metric() {
                    override val type = "vm_path_name"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }

                object VmGroup : Metric() {
                    override val type = "vm_group"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }

                /**
                 * The string cpu_count differs from the cluster's cpu_core_count, so the two never
                 * match when compared by type string.
                 */
                object CpuCount : Metric() {
                    override val type = "cpu_count"
                    override val resource: IExUnoResourceDefRef = VirtualMachine
                }
            }

            /**
             * Lists all 17 VM metrics in near-alphabetical order. GuestOperatingSystemFamily comes
             * before GuestOperatingSystem, the same longer-name-first pattern seen in Cluster's
             * list.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ConnectionState,
Metric.CpuCount,
Metric.GuestIpAddress,
Metric.GuestOperatingSystemFamily,
Metric.GuestOperatingSystem,
Metric.GuestState,
Metric.HardwareMemory,
Metric.Id,
Metric.PowerState,
Metric.ResourcePool,
Metric.RuntimeHost,
Metric.StorageCommitted,
Metric.StorageUncommitted,
Metric.Templated,
Metric.Version,
Metric.VmGroup,
Metric.VmPathName
            )

            /**
             * No events are defined for virtual machines. The empty set takes its element type
             * from the declaration.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                )
        }

        /**
         * Datastores have 14 metrics, and each one sets resource to Datastore.
         */
        object Datastore : Resource() {
            override val type = "datastore"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex

            sealed class Metric : IExUnoMetricDefRef {
                object VirtualName : Metric() {
                    override val type = "virtual_name"
                    override val resource: IExUnoResourceDefRef = Datastore
                }

                /**
                 * The free-capacity strings and used_disk_capacity_percent are the same as on
                 * Disk, while the used and total amounts reuse the cluster strings used_disk_space
                 * and total_disk_space. Datastore has no absolute free_disk_space metric.
                 */
                object FreeDiskCapacityPercent : Metric() {
                    override val type = "free_disk_capacity_percent"
                    override val resource: IExUnoResourceDefRef = Datastore
                }

                object FreeDiskCapacity : Metric() {
                    override val type = "free_disk_capacity"
                    override val resource: IExUnoResourceDefRef = Datastore
                }

                object Url : Metric() {
                    override val type = "url"
                    override val resource: IExUnoResourceDefRef = Datastore
                }

                object Accessible : Metric() {
                    override val type = "accessible"
                    override val resource: IExUnoResourceDefRef = Datastore
                }

                object DataBlockSize : Metric() {
                    override val type = "data_block_size"
                    override val resource: IExUnoResourceDefRef = Datastore
                }

                object Mounted : Metric() {
                    override val type = "mounted"
                    override val resource: IExUnoResourceDefRef = Datastore
                }

                /**
                 * The metric string "datastores" differs from the resource type "datastore" only
                 * by a trailing s, so they are two distinct strings.
                 */
                object Datastores : Metric() {
                    override val type = "datastores"
                    override val resource: IExUnoResourceDefRef = Datastore
                }

                /**
                 * uncompressed_used_disk is defined only on Datastore. The compression_savings
                 * metrics sit on Cluster and Node instead.
                 */
                object UncompressedUsedDisk : Metric() {
                    override val type = "uncompressed_used_disk"
                    override val resource: IExUnoResourceDefRef = Datastore
                }

                object VirtualId : Metric() {
                    override val type = "virtual_id"
                    override val resource: IExUnoResourceDefRef = Datastore
                }

                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Datastore
                }

                object UsedDiskCapacityPercent : Metric() {
                    override val type = "used_disk_capacity_percent"
                    override val resource: IExUnoResourceDefRef = Datastore
                }

                object UsedDiskSpace : Metric() {
                    override val type = "used_disk_space"
                    override val resource: IExUnoResourceDefRef = Datastore
                }

                object TotalDiskSpace : Metric() {
                    override val type = "total_disk_space"
                    override val resource: IExUnoResourceDefRef = Datastore
                }
            }

            /**
             * Lists all 14 datastore metrics in near-alphabetical order by object name.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.Accessible,
Metric.DataBlockSize,
Metric.Datastores,
Metric.FreeDiskCapacityPercent,
Metric.FreeDiskCapacity,
Metric.Id,
Metric.Mounted,
Metric.TotalDiskSpace,
Metric.UncompressedUsedDisk,
Metric.Url,
Metric.UsedDiskCapacityPercent,
Metric.UsedDiskSpace,
Metric.VirtualId,
Metric.VirtualName
            )

            /**
             * No events are defined for datastores.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                )
        }

        /**
         * Nodes have 19 metrics. Nine of their strings repeat cluster ones: model_number, id,
         * compression_savings, dedup_savings, reclaimed_space, total_node_savings,
         * total_addressable_disk_space, total_unique_disk_space and
         * total_unique_addressable_disk_space. serial_number is shared with Disk.
         */
        object Node : Resource() {
            override val type = "node"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex

            sealed class Metric : IExUnoMetricDefRef {
                /**
                 * The string "name" appears only on Node. The other resources carry identifying
                 * strings through id, virtual_id or virtual_name.
                 */
                object Name : Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = Node
                }

                object SerialNumber : Metric() {
                    override val type = "serial_number"
                    override val resource: IExUnoResourceDefRef = Node
                }

                object ModelNumber : Metric() {
                    override val type = "model_number"
                    override val resource: IExUnoResourceDefRef = Node
                }

                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Node
                }

                object Appliance : Metric() {
                    override val type = "appliance"
                    override val resource: IExUnoResourceDefRef = Node
                }

                object HostState : Metric() {
                    override val type = "host_state"
                    override val resource: IExUnoResourceDefRef = Node
                }

                object TotalAddressableDiskSpace : Metric() {
                    override val type = "total_addressable_disk_space"
                    override val resource: IExUnoResourceDefRef = Node
                }

                object GatewayAddress : Metric() {
                    override val type = "gateway_address"
                    override val resource: IExUnoResourceDefRef = Node
                }

                /**
                 * ip_address and gateway_address are node metrics. The VM's address uses the
                 * different string guest_ip_address, and the cluster's uses vcenter_ip_address.
                 */
                object IpAddress : Metric() {
                    override val type = "ip_address"
                    override val resource: IExUnoResourceDefRef = Node
                }

                object VmControllerName : Metric() {
                    override val type = "vm_controller_name"
                    override val resource: IExUnoResourceDefRef = Node
                }

                /**
                 * disk_count is a node metric, while disks themselves are the separate Disk
                 * resource. No definition here links a disk to its node.
                 */
                object DiskCount : Metric() {
                    override val type = "disk_count"
                    override val resource: IExUnoResourceDefRef = Node
                }

                object IoVisorVersion : Metric() {
                    override val type = "io_visor_version"
                    override val resource: IExUnoResourceDefRef = Node
                }

                /**
                 * host_state and hypervisor_state are separate strings. Node has no plain "state"
                 * metric, unlike Cluster and Disk.
                 */
                object HypervisorState : Metric() {
                    override val type = "hypervisor_state"
                    override val resource: IExUnoResourceDefRef = Node
                }

                object TotalUniqueAddressableDiskSpace : Metric() {
                    override val type = "total_unique_addressable_disk_space"
                    override val resource: IExUnoResourceDefRef = Node
                }

                object CompressionSavings : Metric() {
                    override val type = "compression_savings"
                    override val resource: IExUnoResourceDefRef = Node
                }

                object DedupSavings : Metric() {
                    override val type = "dedup_savings"
                    override val resource: IExUnoResourceDefRef = Node
                }

                object ReclaimedSpace : Metric() {
                    override val type = "reclaimed_space"
                    override val resource: IExUnoResourceDefRef = Node
                }

                object TotalUniqueDiskSpace : Metric() {
                    override val type = "total_unique_disk_space"
                    override val resource: IExUnoResourceDefRef = Node
                }

                object TotalNodeSavings : Metric() {
                    override val type = "total_node_savings"
                    override val resource: IExUnoResourceDefRef = Node
                }
            }

            /**
             * Lists all 19 node metrics in near-alphabetical order by object name.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.Appliance,
Metric.CompressionSavings,
Metric.DedupSavings,
Metric.DiskCount,
Metric.GatewayAddress,
Metric.HostState,
Metric.HypervisorState,
Metric.Id,
Metric.IoVisorVersion,
Metric.IpAddress,
Metric.ModelNumber,
Metric.Name,
Metric.ReclaimedSpace,
Metric.SerialNumber,
Metric.TotalAddressableDiskSpace,
Metric.TotalNodeSavings,
Metric.TotalUniqueAddressableDiskSpace,
Metric.TotalUniqueDiskSpace,
Metric.VmControllerName
            )

            /**
             * No events are defined for nodes.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                )
        }

        /**
         * Disks have 13 metrics, and each one sets resource to Disk.
         */
        object Disk : Resource() {
            override val type = "disk"
            override val dataCollector: IExUnoDataCollectorDefRef = CiscoHyperflex

            sealed class Metric : IExUnoMetricDefRef {
                object FreeDiskCapacityPercent : Metric() {
                    override val type = "free_disk_capacity_percent"
                    override val resource: IExUnoResourceDefRef = Disk
                }

                /**
                 * slot_number appears only on Disk.
                 */
                object SlotNumber : Metric() {
                    override val type = "slot_number"
                    override val resource: IExUnoResourceDefRef = Disk
                }

                object ModelNumber : Metric() {
                    override val type = "model_number"
                    override val resource: IExUnoResourceDefRef = Disk
                }

                object SerialNumber : Metric() {
                    override val type = "serial_number"
                    override val resource: IExUnoResourceDefRef = Disk
                }

                object UsedDiskCapacityPercent : Metric() {
                    override val type = "used_disk_capacity_percent"
                    override val resource: IExUnoResourceDefRef = Disk
                }

                /**
                 * Disk sizes use total_space and used_space, not the *_disk_space strings of
                 * Cluster and Datastore, so comparing by string across resources would not pair
                 * them.
                 */
                object TotalSpace : Metric() {
                    override val type = "total_space"
                    override val resource: IExUnoResourceDefRef = Disk
                }

                object Id : Metric() {
                    override val type = "id"
                    override val resource: IExUnoResourceDefRef = Disk
                }

                /**
                 * Disk has both state and status as distinct metrics, and state is shared with
                 * Cluster.
                 */
                object State : Metric() {
                    override val type = "state"
                    override val resource: IExUnoResourceDefRef = Disk
                }

                object UsedSpace : Metric() {
                    override val type = "used_space"
                    override val resource: IExUnoResourceDefRef = Disk
                }

                object FreeDiskCapacity : Metric() {
                    override val type = "free_disk_capacity"
                    override val resource: IExUnoResourceDefRef = Disk
                }

                object Status : Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = Disk
                }

                object Vendor : Metric() {
                    override val type = "vendor"
                    override val resource: IExUnoResourceDefRef = Disk
                }

                object Version : Metric() {
                    override val type = "version"
                    override val resource: IExUnoResourceDefRef = Disk
                }
            }

            /**
             * Lists all 13 disk metrics. Across the five resources, the metrics sets together hold
             * 34 + 17 + 14 + 19 + 13 = 97 objects.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.FreeDiskCapacityPercent,
Metric.FreeDiskCapacity,
Metric.Id,
Metric.ModelNumber,
Metric.SerialNumber,
Metric.SlotNumber,
Metric.State,
Metric.Status,
Metric.TotalSpace,
Metric.UsedDiskCapacityPercent,
Metric.UsedSpace,
Metric.Vendor,
Metric.Version
            )

            /**
             * No events are defined for disks.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                )
        }
    }

    /**
     * Lists the five resources alphabetically by object name rather than in declaration order
     * (Cluster, VirtualMachine, Datastore, Node, Disk). Iteration follows this listed order.
     */
    override val resources: Set<IExUnoResourceDefRef> = setOf(
        Resource.Cluster,
Resource.Datastore,
Resource.Disk,
Resource.Node,
Resource.VirtualMachine
    )

    /**
     * Lists all twelve parameter objects alphabetically by object name, so Host sits in the middle
     * rather than first as declared.
     */
    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
        ConnectionInfoParameter.CollectVirtualMachines,
ConnectionInfoParameter.EnableFips140,
ConnectionInfoParameter.Fips140KeyStorePassword,
ConnectionInfoParameter.Fips140KeyStorePath,
ConnectionInfoParameter.Fips140TrustStorePassword,
ConnectionInfoParameter.Fips140TrustStorePath,
ConnectionInfoParameter.Host,
ConnectionInfoParameter.Password,
ConnectionInfoParameter.Port,
ConnectionInfoParameter.SslConfig,
ConnectionInfoParameter.Timeout,
ConnectionInfoParameter.Username
    )

    /**
     * Lists all six error objects alphabetically by object name. Being sealed does not fill this
     * set: a new Error object stays absent until it is listed here explicitly.
     */
    override val errors: Set<IExUnoErrorDefRef> = setOf(
        Error.AggregateMetricComputation,
Error.ClusterNotDefined,
Error.Connectivity,
Error.Login,
Error.MetricPresent,
Error.ResourcePresent
    )
}
