/*
 * Declares, as a tree of singleton objects, what the data collector keyed bm.exuno.ibmpowervc
 * exposes: five resource kinds, the metric and event kinds each one carries, sixteen connection
 * parameters and an empty error set. The top object lists the resources and the parameters. Each
 * resource object lists its own nested metric and event objects. Every leaf points back up:
 * metrics and events to their resource, and resources and parameters to the top object, so code
 * holding any node can walk either way. Nothing here runs logic or holds mutable state; each value
 * is a string key or a read-only set of objects. Type strings repeat across resources, so a metric
 * or event is identified by its object, or by its resource and type together, never by the string
 * alone.
 */
package com.garterel.vrealize.adapter.ibm.powervc.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * Root of the tree. It is the object that every resource's dataCollector and every parameter's
 * dataCollector holds, and its three sets are the entry points for walking down to metrics and
 * events.
 */
object BmExunoIbmpowervc : IExUnoDataCollectorDefRef {
    /**
     * Key string for the whole collector. It is the only identifier declared at this level.
     */
    override val type: String = "bm.exuno.ibmpowervc"
    /**
     * Five resource objects, iterated in the listed order because setOf keeps insertion order.
     * Each Resource subclass declared below appears here. A new resource object must also be added
     * to this set, or a walk that starts at the root will not reach it, even though a when over
     * Resource must cover it.
     */
    override val resources: Set<IExUnoResourceDefRef> = setOf(
        Resource.Network,
        Resource.PowerSystem,
        Resource.Storage,
        Resource.VirtualMachine,
        Resource.Volume
    )
    /**
     * Sixteen parameter objects, one for each ConnectionInfoParameter subclass. Listing one twice
     * would not fail, because a set keeps a single copy of a singleton, so a duplicate would go
     * unnoticed.
     */
    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
        ConnectionInfoParameter.CollectNetwork,
        ConnectionInfoParameter.CollectVirtualMachine,
        ConnectionInfoParameter.CollectVolume,
        ConnectionInfoParameter.ConnectionTimeout,
        ConnectionInfoParameter.EnableFips140,
        ConnectionInfoParameter.EventSeverity,
        ConnectionInfoParameter.Fips140KeyStorePassword,
        ConnectionInfoParameter.Fips140KeyStorePath,
        ConnectionInfoParameter.Fips140TrustStorePassword,
        ConnectionInfoParameter.Fips140TrustStorePath,
        ConnectionInfoParameter.Host,
        ConnectionInfoParameter.MaxEvents,
        ConnectionInfoParameter.Password,
        ConnectionInfoParameter.Port,
        ConnectionInfoParameter.SslConfig,
        ConnectionInfoParameter.Username
    )
    /**
     * Empty set, matching the Error sealed class, which has no subclasses. Iterating errors for
     * this collector yields zero entries, not null.
     */
    override val errors: Set<IExUnoErrorDefRef> = setOf(
        
    )

    /**
     * Sealed, so a when over Resource is exhaustive across the five nested objects. Each resource
     * nests its own Metric and Event sealed classes. As a result, Network.Metric.Id and
     * Volume.Metric.Id are separate types and separate objects, even though they share a name and
     * a type string.
     */
    sealed class Resource: IExUnoResourceDefRef {
        // Network resource: eight metrics and four events, all declared inside it.
        object Network: Resource() {
            /**
             * Resource key. The five keys here are network, power_system, storage, virtual_machine
             * and volume, and they differ from each other. Unlike metric keys, each one alone
             * picks out a resource within this collector.
             */
            override val type: String = "network"
            /**
             * Back-reference to the root, the same object whose resources set holds this one. This
             * gives a two-way link between collector and resource.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
            /**
             * Holds each of the eight Network.Metric objects. This set and the declared objects
             * have to be kept in step by hand, since nothing here derives one from the other.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AvailabilityZone,
                Metric.Description,
                Metric.Id,
                Metric.Ipv4AddressRange,
                Metric.Ipv6AddressRange,
                Metric.Mtu,
                Metric.Name,
                Metric.Status
            )
            /**
             * All four event keys start with status_, the same word as the Status metric's key.
             * Build, active, down and error are the only ones listed for networks, while virtual
             * machines list a much longer status_ group.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.StatusActive,
                Event.StatusBuild,
                Event.StatusDown,
                Event.StatusError
            )

            /**
             * Sealed per resource, so a when over Network.Metric covers exactly these eight
             * objects and cannot match a metric of another resource.
             */
            sealed class Metric: IExUnoMetricDefRef {
                object AvailabilityZone: Metric() {
                    /**
                     * Type strings are snake_case forms of the object names, here
                     * availability_zone for AvailabilityZone. The same string appears again under
                     * VirtualMachine as a different object.
                     */
                    override val type: String = "availability_zone"
                    /**
                     * Written as Resource.Network because the code sits inside Network's own
                     * Metric class. It points at the enclosing resource, so
                     * metric.resource.dataCollector reaches the root in two steps.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.Network
                }
                // description is declared on Network and Volume only.
                object Description: Metric() {
                    override val type: String = "description"
                    override val resource: IExUnoResourceDefRef = Resource.Network
                }
                // id is reused under PowerSystem, VirtualMachine and Volume. A lookup by the
                // string "id" alone would match four different objects, so the resource has to be
                // part of the key.
                object Id: Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Resource.Network
                }
                // IPv4 and IPv6 ranges are separate keys, and Network is the only resource that
                // declares range metrics.
                object Ipv4AddressRange: Metric() {
                    override val type: String = "ipv4_address_range"
                    override val resource: IExUnoResourceDefRef = Resource.Network
                }
                object Ipv6AddressRange: Metric() {
                    override val type: String = "ipv6_address_range"
                    override val resource: IExUnoResourceDefRef = Resource.Network
                }
                // mtu is declared on no other resource.
                object Mtu: Metric() {
                    override val type: String = "mtu"
                    override val resource: IExUnoResourceDefRef = Resource.Network
                }
                // name is shared with PowerSystem, VirtualMachine and Volume. Storage has no name
                // metric.
                object Name: Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Resource.Network
                }
                // status key. The Event objects below are named after states under the same word.
                object Status: Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.Network
                }
            }

            /**
             * Sealed like Metric, so each event object belongs to exactly one resource and a when
             * over Network.Event covers all four.
             */
            sealed class Event: IExUnoEventDefRef {
                object StatusActive: Event() {
                    override val type: String = "status_active"
                    override val resource: IExUnoResourceDefRef = Resource.Network
                }
                /**
                 * status_build also exists under VirtualMachine, as a separate object with its own
                 * resource.
                 */
                object StatusBuild: Event() {
                    override val type: String = "status_build"
                    override val resource: IExUnoResourceDefRef = Resource.Network
                }
                object StatusDown: Event() {
                    override val type: String = "status_down"
                    override val resource: IExUnoResourceDefRef = Resource.Network
                }
                /**
                 * status_error also exists under VirtualMachine and Volume. Under Volume it is a
                 * prefix of four longer status_error_ keys.
                 */
                object StatusError: Event() {
                    override val type: String = "status_error"
                    override val resource: IExUnoResourceDefRef = Resource.Network
                }
            }
        }
        // Power system resource: twenty-two metrics and nine events, the largest metric set of the
        // five resources.
        object PowerSystem: Resource() {
            override val type: String = "power_system"
            /**
             * Back-reference to the root, like every other resource's dataCollector.
             */
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
            /**
             * Twenty-two metrics, one for each declared PowerSystem.Metric object. Several come in
             * groups over the same quantity. Memory has free, reserved, total, used and
             * utilization keys. Processor units have reserved, total and used keys.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.CpuUtilization,
                Metric.FreeMemory,
                Metric.Health,
                Metric.Id,
                Metric.IpAddress,
                Metric.MemoryUtilization,
                Metric.Name,
                Metric.ReservedMemory,
                Metric.ReservedProcessorUnits,
                Metric.State,
                Metric.Status,
                Metric.TotalMemory,
                Metric.TotalProcessorUnits,
                Metric.Type,
                Metric.UsedMemory,
                Metric.UsedProcessorUnits,
                Metric.Uuid,
                Metric.VcpuCount,
                Metric.VcpuUsed,
                Metric.Version,
                Metric.VirtualMachineCount,
                Metric.Workload
            )
            /**
             * Nine events: one fault event, six health_ levels and two hypervisor_ events. The
             * fault and health_ keys repeat under VirtualMachine, as separate objects.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.Fault,
                Event.HealthAttention,
                Event.HealthCritical,
                Event.HealthInfo,
                Event.HealthOk,
                Event.HealthUnknown,
                Event.HealthWarning,
                Event.HypervisorDisabled,
                Event.HypervisorDown
            )

            /**
             * Each object's resource is PowerSystem. Id, Name, Status, Health, Type and others
             * share their type strings with metrics of other resources.
             */
            sealed class Metric: IExUnoMetricDefRef {
                object CpuUtilization: Metric() {
                    override val type: String = "cpu_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object FreeMemory: Metric() {
                    override val type: String = "free_memory"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                // health is also declared on VirtualMachine and Volume. Each of those three
                // resources also lists the six health_ events.
                object Health: Metric() {
                    override val type: String = "health"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                // This resource declares both id and uuid. The other resources declare at most id.
                object Id: Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                // ip_address, singular. The same key reappears under Storage, while VirtualMachine
                // uses the plural ip_addresses.
                object IpAddress: Metric() {
                    override val type: String = "ip_address"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object MemoryUtilization: Metric() {
                    override val type: String = "memory_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object Name: Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object ReservedMemory: Metric() {
                    override val type: String = "reserved_memory"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object ReservedProcessorUnits: Metric() {
                    override val type: String = "reserved_processor_units"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                // state and status are two distinct keys on this resource.
                object State: Metric() {
                    override val type: String = "state"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object Status: Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object TotalMemory: Metric() {
                    override val type: String = "total_memory"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object TotalProcessorUnits: Metric() {
                    override val type: String = "total_processor_units"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                // Object named Type inside this Metric class, with the type string "type".
                // Metric.Type means this object, while a bare type inside any object means its
                // overridden String property.
                object Type: Metric() {
                    override val type: String = "type"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object UsedMemory: Metric() {
                    override val type: String = "used_memory"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object UsedProcessorUnits: Metric() {
                    override val type: String = "used_processor_units"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object Uuid: Metric() {
                    override val type: String = "uuid"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                // vcpu_count and vcpu_used here. VirtualMachine names its related key vcpus_used,
                // with an s, so the strings differ between resources.
                object VcpuCount: Metric() {
                    override val type: String = "vcpu_count"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object VcpuUsed: Metric() {
                    override val type: String = "vcpu_used"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object Version: Metric() {
                    override val type: String = "version"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                // virtual_machine_count is a count kept on this resource. Storage has a matching
                // volume_count.
                object VirtualMachineCount: Metric() {
                    override val type: String = "virtual_machine_count"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                // workload is declared on this resource only.
                object Workload: Metric() {
                    override val type: String = "workload"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
            }

            /**
             * Nine objects, declared in the same order as the events set above lists them.
             */
            sealed class Event: IExUnoEventDefRef {
                /**
                 * fault shares its key with VirtualMachine's Fault event. As objects they differ,
                 * because each one's resource field points at its own resource.
                 */
                object Fault: Event() {
                    override val type: String = "fault"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                /**
                 * Six health levels follow in alphabetical order: attention, critical, info, ok,
                 * unknown and warning. Volume and VirtualMachine declare the same six.
                 */
                object HealthAttention: Event() {
                    override val type: String = "health_attention"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object HealthCritical: Event() {
                    override val type: String = "health_critical"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object HealthInfo: Event() {
                    override val type: String = "health_info"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object HealthOk: Event() {
                    override val type: String = "health_ok"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object HealthUnknown: Event() {
                    override val type: String = "health_unknown"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object HealthWarning: Event() {
                    override val type: String = "health_warning"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                /**
                 * hypervisor_disabled and hypervisor_down appear only on this resource.
                 */
                object HypervisorDisabled: Event() {
                    override val type: String = "hypervisor_disabled"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
                object HypervisorDown: Event() {
                    override val type: String = "hypervisor_down"
                    override val resource: IExUnoResourceDefRef = Resource.PowerSystem
                }
            }
        }
        // Storage resource: eleven metrics and no events.
        object Storage: Resource() {
            override val type: String = "storage"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
            /**
             * Eleven metrics, matching the eleven Storage.Metric objects declared below.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AccessState,
                Metric.CompressionSupported,
                Metric.DefaultVolumeType,
                Metric.FreeCapacity,
                Metric.HostDisplayName,
                Metric.Hostname,
                Metric.IpAddress,
                Metric.TotalCapacity,
                Metric.Type,
                Metric.Utilization,
                Metric.VolumeCount
            )
            /**
             * Empty, and Storage declares no Event sealed class. A walk over events for this
             * resource yields nothing. Adding an event means creating that nested class as well as
             * listing the object here.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                
            )

            /**
             * Storage is the only resource without an id, name or status metric. Its identifying
             * keys are hostname, host_display_name and ip_address.
             */
            sealed class Metric: IExUnoMetricDefRef {
                object AccessState: Metric() {
                    override val type: String = "access_state"
                    override val resource: IExUnoResourceDefRef = Resource.Storage
                }
                object CompressionSupported: Metric() {
                    override val type: String = "compression_supported"
                    override val resource: IExUnoResourceDefRef = Resource.Storage
                }
                object DefaultVolumeType: Metric() {
                    override val type: String = "default_volume_type"
                    override val resource: IExUnoResourceDefRef = Resource.Storage
                }
                // free_capacity, total_capacity and utilization form this resource's capacity
                // group.
                object FreeCapacity: Metric() {
                    override val type: String = "free_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Storage
                }
                // host_display_name and hostname are separate keys. Only hostname reappears, under
                // VirtualMachine.
                object HostDisplayName: Metric() {
                    override val type: String = "host_display_name"
                    override val resource: IExUnoResourceDefRef = Resource.Storage
                }
                object Hostname: Metric() {
                    override val type: String = "hostname"
                    override val resource: IExUnoResourceDefRef = Resource.Storage
                }
                object IpAddress: Metric() {
                    override val type: String = "ip_address"
                    override val resource: IExUnoResourceDefRef = Resource.Storage
                }
                object TotalCapacity: Metric() {
                    override val type: String = "total_capacity"
                    override val resource: IExUnoResourceDefRef = Resource.Storage
                }
                // Storage.Metric.Type carries the same type string as the Type metrics of
                // PowerSystem and Volume.
                object Type: Metric() {
                    override val type: String = "type"
                    override val resource: IExUnoResourceDefRef = Resource.Storage
                }
                object Utilization: Metric() {
                    override val type: String = "utilization"
                    override val resource: IExUnoResourceDefRef = Resource.Storage
                }
                // volume_count sits on Storage. The Volume resource below is a separate resource
                // with its own metrics.
                object VolumeCount: Metric() {
                    override val type: String = "volume_count"
                    override val resource: IExUnoResourceDefRef = Resource.Storage
                }
            }
        }
        // Virtual machine resource: twenty-one metrics and twenty-seven events, the largest event
        // set of the five.
        object VirtualMachine: Resource() {
            override val type: String = "virtual_machine"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
            /**
             * Twenty-one metrics. Iteration follows this listing, which is alphabetical by object
             * name.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AvailabilityZone,
                Metric.CpuUtilization,
                Metric.Health,
                Metric.Host,
                Metric.Hostname,
                Metric.Id,
                Metric.ImageId,
                Metric.InstanceName,
                Metric.IpAddresses,
                Metric.MacAddresses,
                Metric.MaximumMemory,
                Metric.MaximumVcpus,
                Metric.MemoryUsed,
                Metric.MemoryUtilization,
                Metric.MinimumMemory,
                Metric.MinimumVcpus,
                Metric.Name,
                Metric.PowerState,
                Metric.Status,
                Metric.TaskState,
                Metric.VcpusUsed
            )
            /**
             * Twenty-seven events. Iteration follows this list, not the declaration order below.
             * Here StatusShelvedOffloaded comes before StatusShelved, while the objects are
             * declared the other way round.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.Fault,
                Event.HealthAttention,
                Event.HealthCritical,
                Event.HealthInfo,
                Event.HealthOk,
                Event.HealthUnknown,
                Event.HealthWarning,
                Event.StateActive,
                Event.StatusBuild,
                Event.StatusDeleted,
                Event.StatusError,
                Event.StatusHardReboot,
                Event.StatusMigrating,
                Event.StatusPassword,
                Event.StatusPaused,
                Event.StatusReboot,
                Event.StatusRebuild,
                Event.StatusRescue,
                Event.StatusResize,
                Event.StatusRevertResize,
                Event.StatusShelvedOffloaded,
                Event.StatusShelved,
                Event.StatusShutoff,
                Event.StatusSoftDeleted,
                Event.StatusSuspended,
                Event.StatusUnknown,
                Event.StatusVerifyResize
            )

            /**
             * Twenty-one objects, each pointing at VirtualMachine.
             */
            sealed class Metric: IExUnoMetricDefRef {
                object AvailabilityZone: Metric() {
                    override val type: String = "availability_zone"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object CpuUtilization: Metric() {
                    override val type: String = "cpu_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object Health: Metric() {
                    override val type: String = "health"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                // host and hostname are two separate keys on this resource.
                object Host: Metric() {
                    override val type: String = "host"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object Hostname: Metric() {
                    override val type: String = "hostname"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object Id: Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                // image_id is declared on this resource only.
                object ImageId: Metric() {
                    override val type: String = "image_id"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object InstanceName: Metric() {
                    override val type: String = "instance_name"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                // ip_addresses and mac_addresses are plural, unlike the singular ip_address of
                // PowerSystem and Storage.
                object IpAddresses: Metric() {
                    override val type: String = "ip_addresses"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object MacAddresses: Metric() {
                    override val type: String = "mac_addresses"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                // Memory and vCPU bounds come in maximum and minimum pairs, alongside the used
                // keys memory_used and vcpus_used.
                object MaximumMemory: Metric() {
                    override val type: String = "maximum_memory"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object MaximumVcpus: Metric() {
                    override val type: String = "maximum_vcpus"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object MemoryUsed: Metric() {
                    override val type: String = "memory_used"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object MemoryUtilization: Metric() {
                    override val type: String = "memory_utilization"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object MinimumMemory: Metric() {
                    override val type: String = "minimum_memory"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object MinimumVcpus: Metric() {
                    override val type: String = "minimum_vcpus"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object Name: Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                // power_state, status and task_state are three separate state keys for one
                // machine.
                object PowerState: Metric() {
                    override val type: String = "power_state"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object Status: Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object TaskState: Metric() {
                    override val type: String = "task_state"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object VcpusUsed: Metric() {
                    override val type: String = "vcpus_used"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
            }

            /**
             * Sealed event class for virtual machines. Seven entries share keys with PowerSystem
             * events, namely fault and the six health levels. The rest are state_ or status_ keys.
             */
            sealed class Event: IExUnoEventDefRef {
                object Fault: Event() {
                    override val type: String = "fault"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object HealthAttention: Event() {
                    override val type: String = "health_attention"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object HealthCritical: Event() {
                    override val type: String = "health_critical"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object HealthInfo: Event() {
                    override val type: String = "health_info"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object HealthOk: Event() {
                    override val type: String = "health_ok"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object HealthUnknown: Event() {
                    override val type: String = "health_unknown"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object HealthWarning: Event() {
                    override val type: String = "health_warning"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object StateActive: Event() {
                    override val type: String = "state_active"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object StatusBuild: Event() {
                    override val type: String = "status_build"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object StatusDeleted: Event() {
                    override val type: String = "status_deleted"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object StatusError: Event() {
                    override val type: String = "status_error"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                /**
                 * status_hard_reboot and status_reboot are separate keys. A match on the shared
                 * status_ prefix would catch both.
                 */
                object StatusHardReboot: Event() {
                    override val type: String = "status_hard_reboot"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object StatusMigrating: Event() {
                    override val type: String = "status_migrating"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object StatusPassword: Event() {
                    override val type: String = "status_password"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object StatusPaused: Event() {
                    override val type: String = "status_paused"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object StatusReboot: Event() {
                    override val type: String = "status_reboot"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object StatusRebuild: Event() {
                    override val type: String = "status_rebuild"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object StatusRescue: Event() {
                    override val type: String = "status_rescue"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object StatusResize: Event() {
                    override val type: String = "status_resize"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object StatusRevertResize: Event() {
                    override val type: String = "status_revert_resize"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                /**
                 * status_shelved is a prefix of status_shelved_offloaded. A startsWith test on the
                 * shorter key would also match the longer one, so keys need whole-string
                 * comparison.
                 */
                object StatusShelved: Event() {
                    override val type: String = "status_shelved"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object StatusShelvedOffloaded: Event() {
                    override val type: String = "status_shelved_offloaded"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object StatusShutoff: Event() {
                    override val type: String = "status_shutoff"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                /**
                 * status_soft_deleted and status_deleted are distinct keys, and neither is a
                 * prefix of the other.
                 */
                object StatusSoftDeleted: Event() {
                    override val type: String = "status_soft_deleted"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object StatusSuspended: Event() {
                    override val type: String = "status_suspended"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object StatusUnknown: Event() {
                    override val type: String = "status_unknown"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
                object StatusVerifyResize: Event() {
                    override val type: String = "status_verify_resize"
                    override val resource: IExUnoResourceDefRef = Resource.VirtualMachine
                }
            }
        }
        // Volume resource: thirteen metrics and twenty-six events.
        object Volume: Resource() {
            override val type: String = "volume"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
            /**
             * Thirteen metrics, one for each Volume.Metric object.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AttachCount,
                Metric.BackendHost,
                Metric.Bootable,
                Metric.Description,
                Metric.Encrypted,
                Metric.Health,
                Metric.Id,
                Metric.MultipleAttachSupported,
                Metric.Name,
                Metric.ReplicationStatus,
                Metric.Size,
                Metric.Status,
                Metric.Type
            )
            /**
             * Twenty-six events: six health levels and twenty status_ keys. Listing order differs
             * from declaration order for StatusError, which is declared before the status_error_
             * objects but listed after them.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(
                Event.HealthAttention,
                Event.HealthCritical,
                Event.HealthInfo,
                Event.HealthOk,
                Event.HealthUnknown,
                Event.HealthWarning,
                Event.StatusAttaching,
                Event.StatusAvailable,
                Event.StatusAwaitingTransfer,
                Event.StatusBackingUp,
                Event.StatusCreating,
                Event.StatusDeleting,
                Event.StatusDetaching,
                Event.StatusDownloading,
                Event.StatusErrorBackingUp,
                Event.StatusErrorDeleting,
                Event.StatusErrorExtending,
                Event.StatusErrorRestoring,
                Event.StatusError,
                Event.StatusExtending,
                Event.StatusInUse,
                Event.StatusMaintenance,
                Event.StatusReserved,
                Event.StatusRestoringBackup,
                Event.StatusRetyping,
                Event.StatusUploading
            )

            /**
             * Each object points at Volume, and several type strings repeat those of other
             * resources.
             */
            sealed class Metric: IExUnoMetricDefRef {
                // attach_count and multiple_attach_supported both describe attachment. bootable
                // and encrypted are the other yes-or-no style keys.
                object AttachCount: Metric() {
                    override val type: String = "attach_count"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object BackendHost: Metric() {
                    override val type: String = "backend_host"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object Bootable: Metric() {
                    override val type: String = "bootable"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object Description: Metric() {
                    override val type: String = "description"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object Encrypted: Metric() {
                    override val type: String = "encrypted"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object Health: Metric() {
                    override val type: String = "health"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object Id: Metric() {
                    override val type: String = "id"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object MultipleAttachSupported: Metric() {
                    override val type: String = "multiple_attach_supported"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object Name: Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                // replication_status is a separate key from status. Only status has matching
                // status_ events.
                object ReplicationStatus: Metric() {
                    override val type: String = "replication_status"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                // size is Volume's only capacity key, while Storage uses free_capacity and
                // total_capacity.
                object Size: Metric() {
                    override val type: String = "size"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object Status: Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object Type: Metric() {
                    override val type: String = "type"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
            }

            /**
             * Volume events. The health_ keys mirror those of PowerSystem and VirtualMachine, but
             * as separate objects.
             */
            sealed class Event: IExUnoEventDefRef {
                object HealthAttention: Event() {
                    override val type: String = "health_attention"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object HealthCritical: Event() {
                    override val type: String = "health_critical"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object HealthInfo: Event() {
                    override val type: String = "health_info"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object HealthOk: Event() {
                    override val type: String = "health_ok"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object HealthUnknown: Event() {
                    override val type: String = "health_unknown"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object HealthWarning: Event() {
                    override val type: String = "health_warning"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                /**
                 * status_attaching and status_detaching are one of several paired in-progress
                 * keys, along with status_backing_up and status_restoring_backup.
                 */
                object StatusAttaching: Event() {
                    override val type: String = "status_attaching"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object StatusAvailable: Event() {
                    override val type: String = "status_available"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object StatusAwaitingTransfer: Event() {
                    override val type: String = "status_awaiting_transfer"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object StatusBackingUp: Event() {
                    override val type: String = "status_backing_up"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object StatusCreating: Event() {
                    override val type: String = "status_creating"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object StatusDeleting: Event() {
                    override val type: String = "status_deleting"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object StatusDetaching: Event() {
                    override val type: String = "status_detaching"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object StatusDownloading: Event() {
                    override val type: String = "status_downloading"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                /**
                 * status_error is a prefix of the four status_error_ keys that follow, so prefix
                 * matching on it would also catch them.
                 */
                object StatusError: Event() {
                    override val type: String = "status_error"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object StatusErrorBackingUp: Event() {
                    override val type: String = "status_error_backing_up"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object StatusErrorDeleting: Event() {
                    override val type: String = "status_error_deleting"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object StatusErrorExtending: Event() {
                    override val type: String = "status_error_extending"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object StatusErrorRestoring: Event() {
                    override val type: String = "status_error_restoring"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object StatusExtending: Event() {
                    override val type: String = "status_extending"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object StatusInUse: Event() {
                    override val type: String = "status_in_use"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object StatusMaintenance: Event() {
                    override val type: String = "status_maintenance"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object StatusReserved: Event() {
                    override val type: String = "status_reserved"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object StatusRestoringBackup: Event() {
                    override val type: String = "status_restoring_backup"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object StatusRetyping: Event() {
                    override val type: String = "status_retyping"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
                object StatusUploading: Event() {
                    override val type: String = "status_uploading"
                    override val resource: IExUnoResourceDefRef = Resource.Volume
                }
            }
        }
    }

    /**
     * Parameters carry a name rather than a type, and a dataCollector back-reference instead of a
     * resource, because they belong to the collector as a whole.
     */
    sealed class ConnectionInfoParameter: IConnectionInfoParameterDefRef {
        /**
         * Three collect_ parameters cover network, virtual_machine and volume. No collect_
         * parameter is declared for power_system or storage.
         */
        object CollectNetwork: ConnectionInfoParameter() {
            override val name: String = "collect_network"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
        }
        object CollectVirtualMachine: ConnectionInfoParameter() {
            override val name: String = "collect_virtual_machine"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
        }
        object CollectVolume: ConnectionInfoParameter() {
            override val name: String = "collect_volume"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
        }
        /**
         * connection_timeout is a plain key. No unit or default is declared with it here.
         */
        object ConnectionTimeout: ConnectionInfoParameter() {
            override val name: String = "connection_timeout"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
        }
        /**
         * Five fips_140 parameters: an enable flag, plus a key store and a trust store, each with
         * a path and a password.
         */
        object EnableFips140: ConnectionInfoParameter() {
            override val name: String = "enable_fips_140"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
        }
        /**
         * event_severity and max_events are the two parameters named after events rather than
         * connection settings.
         */
        object EventSeverity: ConnectionInfoParameter() {
            override val name: String = "event_severity"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
        }
        object Fips140KeyStorePassword: ConnectionInfoParameter() {
            override val name: String = "fips_140_key_store_password"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
        }
        object Fips140KeyStorePath: ConnectionInfoParameter() {
            override val name: String = "fips_140_key_store_path"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
        }
        object Fips140TrustStorePassword: ConnectionInfoParameter() {
            override val name: String = "fips_140_trust_store_password"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
        }
        object Fips140TrustStorePath: ConnectionInfoParameter() {
            override val name: String = "fips_140_trust_store_path"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
        }
        /**
         * host, port, username and password are the plain connection keys. ssl_config is separate
         * from the FIPS store parameters.
         */
        object Host: ConnectionInfoParameter() {
            override val name: String = "host"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
        }
        object MaxEvents: ConnectionInfoParameter() {
            override val name: String = "max_events"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
        }
        object Password: ConnectionInfoParameter() {
            override val name: String = "password"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
        }
        object Port: ConnectionInfoParameter() {
            override val name: String = "port"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
        }
        object SslConfig: ConnectionInfoParameter() {
            override val name: String = "ssl_config"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
        }
        object Username: ConnectionInfoParameter() {
            override val name: String = "username"
            override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmpowervc
        }
    }

    /**
     * Sealed with no subclasses, so no instance of Error can exist and a when over it has no
     * branches to cover. It matches the empty errors set at the top.
     */
    sealed class Error: IExUnoErrorDefRef {
        
    }
}
