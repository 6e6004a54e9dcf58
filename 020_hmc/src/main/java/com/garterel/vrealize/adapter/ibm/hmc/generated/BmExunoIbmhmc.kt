/*
 * Describes, as a fixed tree of singleton objects, what the data collector of type
 * "bm.exuno.ibmhmc" offers: eleven resource kinds, the metrics of each, six connection parameters
 * and no errors. The top object lists the resource and parameter objects. Each resource points
 * back to the top object through dataCollector and lists its own metric objects, and each metric
 * points back to its resource, so the tree can be walked both down and up. Nothing is computed;
 * every value is a literal, and each set is built once, when its object is first used.
 */
package com.garterel.vrealize.adapter.ibm.hmc.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * A Kotlin object has exactly one instance, and every resource and connection parameter below
 * names this instance as its dataCollector.
 */
object BmExunoIbmhmc : IExUnoDataCollectorDefRef {
    /**
     * The collector's type string; the resource, metric and parameter strings below are plain
     * snake_case names without this prefix.
     */
    override val type: String = "bm.exuno.ibmhmc"
    /**
     * setOf keeps insertion order, so iteration follows this listing, which is alphabetical by
     * object name; the elements are the singleton resource objects themselves.
     */
    override val resources: Set<IExUnoResourceDefRef> = setOf(
        Resource.FiberChannelPort,
        Resource.LogicalPartition,
        Resource.NetworkAdapter,
        Resource.PowerSystem,
        Resource.SharedMemoryPool,
        Resource.SharedProcessorPool,
        Resource.SharedStoragePool,
        Resource.SingleRootIoVirtualizationLogicalPort,
        Resource.StorageAdapter,
        Resource.VirtualEthernetAdapter,
        Resource.VirtualIoServer
    )
    /**
     * Six parameters, also listed alphabetically; each is identified by its name string and points
     * back to this collector.
     */
    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
        ConnectionInfoParameter.EventSeverity,
        ConnectionInfoParameter.Host,
        ConnectionInfoParameter.Password,
        ConnectionInfoParameter.Port,
        ConnectionInfoParameter.SslConfig,
        ConnectionInfoParameter.Username
    )
    /**
     * Empty, matching the Error sealed class below, which has no subclasses and so nothing to
     * list.
     */
    override val errors: Set<IExUnoErrorDefRef> = setOf(
        
    )

    /**
     * Sealed, so every kind is one of the eleven nested objects and a when over Resource can be
     * exhaustive without an else branch.
     */
    sealed class Resource: IExUnoResourceDefRef {
        // Declares no metrics and no events; the empty setOf calls give empty sets, not null, so
        // callers can iterate them directly.
        object FiberChannelPort: Resource() {
            override val type: String = "fiber_channel_port"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmhmc
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
                
            )
        }
        // One of four kinds with metrics of its own; its Metric class is nested inside it, so
        // LogicalPartition.Metric and VirtualIoServer.Metric are different types even where their
        // type strings match.
        object LogicalPartition: Resource() {
            override val type: String = "logical_partition"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmhmc
            /**
             * Lists all six metric objects of this kind; a metric added to the sealed class below
             * but left out of this set would still point here through resource, yet could not be
             * reached from the kind.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AffinityScore,
                Metric.EntitledProcessorCycles,
                Metric.IdleProcessorCycles,
                Metric.IpAddress,
                Metric.UtilizedCappedProcessorCycles,
                Metric.UtilizedUncappedProcessorCycles
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
                
            )

            /**
             * Sealed and nested, so these six objects are the only metrics of a logical partition.
             */
            sealed class Metric: IExUnoMetricDefRef {
                object AffinityScore: Metric() {
                    override val type: String = "affinity_score"
                    /**
                     * Each metric names the kind whose set lists it; that pairing is what lets a
                     * walk go from kind to metric and back again.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.LogicalPartition
                }
                object EntitledProcessorCycles: Metric() {
                    override val type: String = "entitled_processor_cycles"
                    override val resource: IExUnoResourceDefRef = Resource.LogicalPartition
                }
                object IdleProcessorCycles: Metric() {
                    override val type: String = "idle_processor_cycles"
                    override val resource: IExUnoResourceDefRef = Resource.LogicalPartition
                }
                object IpAddress: Metric() {
                    override val type: String = "ip_address"
                    override val resource: IExUnoResourceDefRef = Resource.LogicalPartition
                }
                object UtilizedCappedProcessorCycles: Metric() {
                    override val type: String = "utilized_capped_processor_cycles"
                    override val resource: IExUnoResourceDefRef = Resource.LogicalPartition
                }
                object UtilizedUncappedProcessorCycles: Metric() {
                    override val type: String = "utilized_uncapped_processor_cycles"
                    override val resource: IExUnoResourceDefRef = Resource.LogicalPartition
                }
            }
        }
        // Like the fiber channel port, this kind has a type but empty metric and event sets; the
        // same holds for shared_memory_pool, shared_storage_pool,
        // single_root_io_virtualization_logical_port, storage_adapter and
        // virtual_ethernet_adapter.
        object NetworkAdapter: Resource() {
            override val type: String = "network_adapter"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmhmc
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
                
            )
        }
        // Seven metrics that mix descriptive values such as model and serial_number with memory
        // and processor pool figures, all declared the same way.
        object PowerSystem: Resource() {
            override val type: String = "power_system"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmhmc
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.MachineType,
                Metric.Model,
                Metric.SerialNumber,
                Metric.TotalMemory,
                Metric.TotalProcessorPoolCycles,
                Metric.UsedMemory,
                Metric.UtilizedProcessorPoolCycles
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
                
            )

            sealed class Metric: IExUnoMetricDefRef {
                object MachineType: Metric() {
                    override val type: String = "machine_type"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object Model: Metric() {
                    override val type: String = "model"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object SerialNumber: Metric() {
                    override val type: String = "serial_number"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object TotalMemory: Metric() {
                    override val type: String = "total_memory"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object TotalProcessorPoolCycles: Metric() {
                    override val type: String = "total_processor_pool_cycles"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object UsedMemory: Metric() {
                    override val type: String = "used_memory"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object UtilizedProcessorPoolCycles: Metric() {
                    override val type: String = "utilized_processor_pool_cycles"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
            }
        }
        object SharedMemoryPool: Resource() {
            override val type: String = "shared_memory_pool"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmhmc
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
                
            )
        }
        // Two metrics; utilized_processor_cycles appears only here, while the partition and the
        // server use capped and uncapped variants, and the power system uses
        // utilized_processor_pool_cycles.
        object SharedProcessorPool: Resource() {
            override val type: String = "shared_processor_pool"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmhmc
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AssignedProcessorCycles,
                Metric.UtilizedProcessorCycles
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
                
            )

            sealed class Metric: IExUnoMetricDefRef {
                object AssignedProcessorCycles: Metric() {
                    override val type: String = "assigned_processor_cycles"
                    override val resource: IExUnoResourceDefRef = Resource.SharedProcessorPool
                }
                object UtilizedProcessorCycles: Metric() {
                    override val type: String = "utilized_processor_cycles"
                    override val resource: IExUnoResourceDefRef = Resource.SharedProcessorPool
                }
            }
        }
        object SharedStoragePool: Resource() {
            override val type: String = "shared_storage_pool"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmhmc
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
                
            )
        }
        object SingleRootIoVirtualizationLogicalPort: Resource() {
            override val type: String = "single_root_io_virtualization_logical_port"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmhmc
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
                
            )
        }
        object StorageAdapter: Resource() {
            override val type: String = "storage_adapter"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmhmc
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
                
            )
        }
        object VirtualEthernetAdapter: Resource() {
            override val type: String = "virtual_ethernet_adapter"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmhmc
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
                
            )
        }
        // Shares four metric type strings with the logical partition (entitled, idle, utilized
        // capped and utilized uncapped processor cycles) and adds assigned_memory and
        // utilized_memory; the kind together with the type string tells the shared ones apart.
        object VirtualIoServer: Resource() {
            override val type: String = "virtual_io_server"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmhmc
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AssignedMemory,
                Metric.EntitledProcessorCycles,
                Metric.IdleProcessorCycles,
                Metric.UtilizedCappedProcessorCycles,
                Metric.UtilizedMemory,
                Metric.UtilizedUncappedProcessorCycles
            )
            override val events: Set<IExUnoEventDefRef> = setOf(
                
            )

            sealed class Metric: IExUnoMetricDefRef {
                object AssignedMemory: Metric() {
                    override val type: String = "assigned_memory"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualIoServer
                }
                // Same type string as the partition's EntitledProcessorCycles, but a separate
                // object whose resource points to VirtualIoServer.
                object EntitledProcessorCycles: Metric() {
                    override val type: String = "entitled_processor_cycles"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualIoServer
                }
                object IdleProcessorCycles: Metric() {
                    override val type: String = "idle_processor_cycles"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualIoServer
                }
                object UtilizedCappedProcessorCycles: Metric() {
                    override val type: String = "utilized_capped_processor_cycles"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualIoServer
                }
                // utilized_memory here and used_memory on the power system are different type
                // strings, so the two are not matched as one metric.
                object UtilizedMemory: Metric() {
                    override val type: String = "utilized_memory"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualIoServer
                }
                object UtilizedUncappedProcessorCycles: Metric() {
                    override val type: String = "utilized_uncapped_processor_cycles"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualIoServer
                }
            }
        }
    }

    /**
     * Sealed like Resource, so these six objects are all the parameters there are, and each names
     * this collector as its owner.
     */
    sealed class ConnectionInfoParameter: IConnectionInfoParameterDefRef {
        object EventSeverity: ConnectionInfoParameter() {
            override val name: String = "event_severity"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmhmc
        }
        object Host: ConnectionInfoParameter() {
            override val name: String = "host"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmhmc
        }
        object Password: ConnectionInfoParameter() {
            override val name: String = "password"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmhmc
        }
        object Port: ConnectionInfoParameter() {
            override val name: String = "port"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmhmc
        }
        object SslConfig: ConnectionInfoParameter() {
            override val name: String = "ssl_config"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmhmc
        }
        object Username: ConnectionInfoParameter() {
            override val name: String = "username"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmhmc
        }
    }

    /**
     * No subclasses, so Error has no instances; adding an error means adding an object here and
     * listing it in errors above.
     */
    sealed class Error: IExUnoErrorDefRef {
        
    }
}
