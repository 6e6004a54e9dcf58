package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object OracleDatabase: IExUnoDataCollectorDefRef
{
    sealed class Resource: IExUnoResourceDefRef
    {
        object AsmDisk: Resource()
        {
            override val type = "asm_disk"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                    Metric.CompoundIndex, Metric.CreateDate, Metric.DiskCapacity,
                    Metric.DiskNumber, Metric.FailGroup, Metric.FreeDiskSpace,
                    Metric.GroupNumber, Metric.HeaderStatus, Metric.InstanceId,
                    Metric.Label, Metric.Library, Metric.ModeStatus,
                    Metric.MountDate, Metric.MountStatus, Metric.Name,
                    Metric.Path, Metric.Product, Metric.ReadErrors,
                    Metric.ReadTime, Metric.Read, Metric.Reads,
                    Metric.Redundancy, Metric.State, Metric.UniversalDeviceId,
                    Metric.WriteErrors, Metric.WriteTime, Metric.Write,
                    Metric.Writes)
            override val events = setOf<IExUnoEventDefRef>()

            sealed class Metric private constructor(): IExUnoMetricDefRef
            {
                object CompoundIndex: Metric()
                {
                    override val type = "compound_index"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                /**
                 * The date and time that the disk was created
                 */
                object CreateDate: Metric()
                {
                    override val type = "create_date"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object DiskCapacity: Metric()
                {
                    override val type = "disk_capacity"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object DiskNumber: Metric()
                {
                    override val type = "disk_number"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object FailGroup: Metric()
                {
                    override val type = "fail_group"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object FreeDiskSpace: Metric()
                {
                    override val type = "free_disk_space"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object GroupNumber: Metric()
                {
                    override val type = "group_number"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object HeaderStatus: Metric()
                {
                    override val type = "header_status"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object InstanceId: Metric()
                {
                    override val type = "instance_id"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object Label: Metric()
                {
                    override val type = "label"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object Library: Metric()
                {
                    override val type = "library"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object ModeStatus: Metric()
                {
                    override val type = "mode_status"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object MountDate: Metric()
                {
                    override val type = "mount_date"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object MountStatus: Metric()
                {
                    override val type = "mount_status"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object Name: Metric()
                {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object Path: Metric()
                {
                    override val type = "path"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object Product: Metric()
                {
                    override val type = "product"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object Read: Metric()
                {
                    override val type = "read"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object ReadErrors: Metric()
                {
                    override val type = "read_errors"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object ReadTime: Metric()
                {
                    override val type = "read_time"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object Reads: Metric()
                {
                    override val type = "reads"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object Redundancy: Metric()
                {
                    override val type = "redundancy"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object State: Metric()
                {
                    override val type = "state"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object UniversalDeviceId: Metric()
                {
                    override val type = "universal_device_id"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object Write: Metric()
                {
                    override val type = "write"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object WriteErrors: Metric()
                {
                    override val type = "write_errors"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object WriteTime: Metric()
                {
                    override val type = "write_time"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object Writes: Metric()
                {
                    override val type = "writes"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }
            }
        }

    }
}
