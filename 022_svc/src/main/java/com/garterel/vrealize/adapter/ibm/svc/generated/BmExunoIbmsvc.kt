/*
 * Describes what one data collector can report as a fixed tree of singleton objects: the collector
 * at the root, its connection parameters and resource types beneath it, and each resource's
 * metrics and events beneath those. Each leaf holds its string key (name or type) and points back
 * to its parent, so any single reference leads to the collector and its sibling sets. The sets on
 * each level are written out by hand next to the sealed classes that declare their members, and
 * every value is a constant.
 */
package com.garterel.vrealize.adapter.ibm.svc.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/** References to the IBM SVC collector's definitions: the resources, metrics, events and connection parameters that the management pack names. */
object BmExunoIbmsvc : IExUnoDataCollectorDefRef {
    /**
     * String key of the collector itself; every parameter and resource below returns this object
     * as its dataCollector.
     */
    override val type: String = "bm.exuno.ibmsvc"
    /**
     * All seven ConnectionInfoParameter objects; the set is listed by hand, so a new parameter
     * object is left out unless it is also added here.
     */
    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
        ConnectionInfoParameter.CollectVirtualDiskCapacities,
        ConnectionInfoParameter.EventSeverity,
        ConnectionInfoParameter.Host,
        ConnectionInfoParameter.KeyExchangeAlgorithm,
        ConnectionInfoParameter.Password,
        ConnectionInfoParameter.StrictHostKeyChecking,
        ConnectionInfoParameter.Username
    )
    /**
     * No error definitions are declared, so an empty set is returned rather than null.
     */
    override val errors: Set<IExUnoErrorDefRef> = emptySet()
    /**
     * All five resource types, listed by hand like the parameters above.
     */
    override val resources: Set<IExUnoResourceDefRef> = setOf(
        Resource.Cluster,
        Resource.Node,
        Resource.Snapshot,
        Resource.StoragePool,
        Resource.VirtualDisk
    )

    /**
     * Sealed, so every parameter of this collector is one of the seven objects below; each
     * overrides only name, the string key of the connection setting.
     */
    sealed class ConnectionInfoParameter : IConnectionInfoParameterDefRef {
        override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmsvc
        object CollectVirtualDiskCapacities : ConnectionInfoParameter() { override val name: String = "collect_virtual_disk_capacities" }
        object EventSeverity : ConnectionInfoParameter() { override val name: String = "event_severity" }
        object Host : ConnectionInfoParameter() { override val name: String = "host" }
        object KeyExchangeAlgorithm : ConnectionInfoParameter() { override val name: String = "key_exchange_algorithm" }
        object Password : ConnectionInfoParameter() { override val name: String = "password" }
        object StrictHostKeyChecking : ConnectionInfoParameter() { override val name: String = "strict_host_key_checking" }
        object Username : ConnectionInfoParameter() { override val name: String = "username" }
    }

    sealed class Resource : IExUnoResourceDefRef {
        /**
         * Stored once per resource object, pointing every resource type back to the collector that
         * reports it.
         */
        override val dataCollector: IExUnoDataCollectorDefRef = BmExunoIbmsvc

        object Cluster : Resource() {
            override val type: String = "cluster"
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.TotalAllocatedExtentCapacity, Metric.TotalTierCapacity)
            /**
             * Cluster is the only resource here that declares events; the other four return an
             * empty events set.
             */
            override val events: Set<IExUnoEventDefRef> = setOf(Event.Alert, Event.Message)

            /**
             * Each resource declares its own sealed Metric class, with the type string passed to
             * the constructor, so one type string can exist under two resources as separate
             * objects.
             */
            sealed class Metric(override val type: String) : IExUnoMetricDefRef {
                // A getter, not a stored value: Cluster's metrics set can first create these
                // objects while Cluster itself is being initialized, so the back reference is read
                // on each call instead of at construction.
                override val resource: IExUnoResourceDefRef get() = Cluster
                object TotalAllocatedExtentCapacity : Metric("total_allocated_extent_capacity")
                object TotalTierCapacity : Metric("total_tier_capacity")
            }

            sealed class Event(override val type: String) : IExUnoEventDefRef {
                override val resource: IExUnoResourceDefRef get() = Cluster
                object Alert : Event("alert")
                object Message : Event("message")
            }
        }

        object Node : Resource() {
            override val type: String = "node"
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.HardwareType, Metric.IoGroupName, Metric.PanelName, Metric.SiteName, Metric.Status)
            /**
             * Node reports five metrics but no events, so it declares no Event class.
             */
            override val events: Set<IExUnoEventDefRef> = emptySet()

            sealed class Metric(override val type: String) : IExUnoMetricDefRef {
                override val resource: IExUnoResourceDefRef get() = Node
                object HardwareType : Metric("hardware_type")
                object IoGroupName : Metric("io_group_name")
                object PanelName : Metric("panel_name")
                object SiteName : Metric("site_name")
                object Status : Metric("status")
            }
        }

        /**
         * Snapshot has neither metrics nor events, so it declares no nested classes and is known
         * only by its type.
         */
        object Snapshot : Resource() {
            override val type: String = "snapshot"
            override val metrics: Set<IExUnoMetricDefRef> = emptySet()
            override val events: Set<IExUnoEventDefRef> = emptySet()
        }

        object StoragePool : Resource() {
            override val type: String = "storage_pool"
            /**
             * Six metrics, one per object of the Metric class below.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.Capacity, Metric.Overallocation, Metric.RealCapacity, Metric.RealUsedCapacity, Metric.UsedCapacity, Metric.VirtualCapacity)
            override val events: Set<IExUnoEventDefRef> = emptySet()

            sealed class Metric(override val type: String) : IExUnoMetricDefRef {
                override val resource: IExUnoResourceDefRef get() = StoragePool
                object Capacity : Metric("capacity")
                object Overallocation : Metric("overallocation")
                object RealCapacity : Metric("real_capacity")
                object RealUsedCapacity : Metric("real_used_capacity")
                object UsedCapacity : Metric("used_capacity")
                object VirtualCapacity : Metric("virtual_capacity")
            }
        }

        object VirtualDisk : Resource() {
            override val type: String = "virtual_disk"
            /**
             * All fourteen VirtualDisk metrics, the largest set of any resource here.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.AnalysisState, Metric.EstimatedCompressedSize, Metric.EstimatedThinProvisionedSize, Metric.ExpectedCompressedSavings, Metric.ExpectedCompressedSavingsRatio, Metric.ExpectedThinProvisionedSavings, Metric.ExpectedThinProvisionedSavingsRatio, Metric.ExpectedTotalSavingsRatio, Metric.ExpectedTotalSavingsSize, Metric.ParentHostName, Metric.ThinProvisionedCopiesCount, Metric.TotalCapacity, Metric.UniqueId, Metric.UsedCapacity)
            override val events: Set<IExUnoEventDefRef> = emptySet()

            sealed class Metric(override val type: String) : IExUnoMetricDefRef {
                override val resource: IExUnoResourceDefRef get() = VirtualDisk
                object AnalysisState : Metric("analysis_state")
                object EstimatedCompressedSize : Metric("estimated_compressed_size")
                object EstimatedThinProvisionedSize : Metric("estimated_thin_provisioned_size")
                object ExpectedCompressedSavings : Metric("expected_compressed_savings")
                object ExpectedCompressedSavingsRatio : Metric("expected_compressed_savings_ratio")
                object ExpectedThinProvisionedSavings : Metric("expected_thin_provisioned_savings")
                object ExpectedThinProvisionedSavingsRatio : Metric("expected_thin_provisioned_savings_ratio")
                object ExpectedTotalSavingsRatio : Metric("expected_total_savings_ratio")
                object ExpectedTotalSavingsSize : Metric("expected_total_savings_size")
                object ParentHostName : Metric("parent_host_name")
                object ThinProvisionedCopiesCount : Metric("thin_provisioned_copies_count")
                object TotalCapacity : Metric("total_capacity")
                object UniqueId : Metric("unique_id")
                // Same type string, used_capacity, as StoragePool.Metric.UsedCapacity; the two are
                // distinct objects told apart by their resource.
                object UsedCapacity : Metric("used_capacity")
            }
        }
    }
}
