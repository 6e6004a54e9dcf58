package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object OracleDatabase : IExUnoDataCollectorDefRef {
    sealed class Resource : IExUnoResourceDefRef {
        object Instance : Resource() {
            override val type: String = "instance"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
            override val metrics: Set<IExUnoMetricDefRef> = setOf<IExUnoMetricDefRef>()
            override val events: Set<IExUnoEventDefRef> = emptySet<IExUnoEventDefRef>()
        }

        object DatabaseFile : OracleDatabase.Resource() {
            override val type: String = "database_file"

            override val dataCollector: IExUnoDataCollectorDefRef
                get() = OracleDatabase

            override val metrics: Set<IExUnoMetricDefRef> =  mutableSetOf(
				Metric.Autoextensible,
				Metric.AverageIoTime,
				Metric.AverageReadTime,
				Metric.AverageWriteTime,
				Metric.ContainerId,
				Metric.FileName,
				Metric.MaxReadTime,
				Metric.MaxSize,
				Metric.MaxWriteTime,
				Metric.PhysicalBlocksRead,
				Metric.PhysicalBlocksWritten,
				Metric.PhysicalReads,
				Metric.PhysicalWrites,
				Metric.ReadTime,
				Metric.SingleBlocksRead,
				Metric.Size,
				Metric.Status,
				Metric.TablespaceName,
				Metric.WriteTime
			).toSet()
            override val events: Set<IExUnoEventDefRef> =  mutableSetOf<IExUnoEventDefRef>().toSet()

            sealed class Metric : IExUnoMetricDefRef {
				object Autoextensible : Metric() {
					override val type: String = "autoextensible"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
				object AverageIoTime : Metric() {
					override val type: String = "average_io_time"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
				object AverageReadTime : Metric() {
					override val type: String = "average_read_time"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
				object AverageWriteTime : Metric() {
					override val type: String = "average_write_time"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
				object ContainerId : Metric() {
					override val type: String = "container_id"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
				object FileName : Metric() {
					override val type: String = "file_name"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
				object MaxReadTime : Metric() {
					override val type: String = "max_read_time"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
				object MaxSize : Metric() {
					override val type: String = "max_size"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
				object MaxWriteTime : Metric() {
					override val type: String = "max_write_time"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
				object PhysicalBlocksRead : Metric() {
					override val type: String = "physical_blocks_read"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
				object PhysicalBlocksWritten : Metric() {
					override val type: String = "physical_blocks_written"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
				object PhysicalReads : Metric() {
					override val type: String = "physical_reads"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
				object PhysicalWrites : Metric() {
					override val type: String = "physical_writes"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
				object ReadTime : Metric() {
					override val type: String = "read_time"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
				object SingleBlocksRead : Metric() {
					override val type: String = "single_blocks_read"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
				object Size : Metric() {
					override val type: String = "size"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
				object Status : Metric() {
					override val type: String = "status"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
				object TablespaceName : Metric() {
					override val type: String = "tablespace_name"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
				object WriteTime : Metric() {
					override val type: String = "write_time"
					override val resource: IExUnoResourceDefRef = DatabaseFile
                }
            }
        }

        object EventWaitGroup : OracleDatabase.Resource() {
            override val type: String = "event_wait_group"

            override val dataCollector: IExUnoDataCollectorDefRef
                get() = OracleDatabase

            override val metrics: Set<IExUnoMetricDefRef> =  mutableSetOf(
				Metric.ForegroundTimeWaited,
				Metric.ForegroundWaits,
				Metric.InstanceId,
				Metric.TimeWaited,
				Metric.TotalWaits,
				Metric.WaitClass
			).toSet()
            override val events: Set<IExUnoEventDefRef> =  mutableSetOf<IExUnoEventDefRef>().toSet()

            sealed class Metric : IExUnoMetricDefRef {
				object ForegroundTimeWaited : Metric() {
					override val type: String = "foreground_time_waited"
					override val resource: IExUnoResourceDefRef = EventWaitGroup
                }
				object ForegroundWaits : Metric() {
					override val type: String = "foreground_waits"
					override val resource: IExUnoResourceDefRef = EventWaitGroup
                }
				object InstanceId : Metric() {
					override val type: String = "instance_id"
					override val resource: IExUnoResourceDefRef = EventWaitGroup
                }
				object TimeWaited : Metric() {
					override val type: String = "time_waited"
					override val resource: IExUnoResourceDefRef = EventWaitGroup
                }
				object TotalWaits : Metric() {
					override val type: String = "total_waits"
					override val resource: IExUnoResourceDefRef = EventWaitGroup
                }
				object WaitClass : Metric() {
					override val type: String = "wait_class"
					override val resource: IExUnoResourceDefRef = EventWaitGroup
                }
            }
        }

    }
}
