package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object OracleDatabase : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        object Tablespace : Resource() {
            override val type: String = "tablespace"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AllocatedCapacityUtilization,
                Metric.AllocatedSize,
                Metric.CapacityUtilization,
                Metric.ContainerId,
                Metric.Contents,
                Metric.FreeAllocatedSpace,
                Metric.FreeSpace,
                Metric.GlobalName,
                Metric.MaximumSpace,
                Metric.Status,
                Metric.TablespaceName,
                Metric.UsedSpace
            )
            override val events: Set<IExUnoEventDefRef> = emptySet()

            sealed class Metric : IExUnoMetricDefRef {

                object AllocatedCapacityUtilization : Metric() {
                    override val type: String = "allocated_capacity_utilization"
                    override val resource: IExUnoResourceDefRef = Tablespace
                }

                object AllocatedSize : Metric() {
                    override val type: String = "allocated_size"
                    override val resource: IExUnoResourceDefRef = Tablespace
                }

                object CapacityUtilization : Metric() {
                    override val type: String = "capacity_utilization"
                    override val resource: IExUnoResourceDefRef = Tablespace
                }

                object ContainerId : Metric() {
                    override val type: String = "container_id"
                    override val resource: IExUnoResourceDefRef = Tablespace
                }

                object Contents : Metric() {
                    override val type: String = "contents"
                    override val resource: IExUnoResourceDefRef = Tablespace
                }

                object FreeAllocatedSpace : Metric() {
                    override val type: String = "free_allocated_space"
                    override val resource: IExUnoResourceDefRef = Tablespace
                }

                object FreeSpace : Metric() {
                    override val type: String = "free_space"
                    override val resource: IExUnoResourceDefRef = Tablespace
                }

                object GlobalName : Metric() {
                    override val type: String = "global_name"
                    override val resource: IExUnoResourceDefRef = Tablespace
                }

                object MaximumSpace : Metric() {
                    override val type: String = "maximum_space"
                    override val resource: IExUnoResourceDefRef = Tablespace
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Tablespace
                }

                object TablespaceName : Metric() {
                    override val type: String = "tablespace_name"
                    override val resource: IExUnoResourceDefRef = Tablespace
                }

                object UsedSpace : Metric() {
                    override val type: String = "used_space"
                    override val resource: IExUnoResourceDefRef = Tablespace
                }
            }
        }
    }
}
