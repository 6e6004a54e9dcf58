package com.garterel.vrealize.adapter.netapp.ocum.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetappOcum: IExUnoDataCollectorDefRef {
    sealed class Resource: IExUnoResourceDefRef {
        object Volume: Resource() {
            // Metric definitions of the volume resource, each naming its type and owning resource.
            sealed class Metric: IExUnoMetricDefRef {
                object Status: Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object State: Metric() {
                    override val type = "state"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object ThinProvisioned: Metric() {
                    override val type = "thin_provisioned"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SpaceGuarantee: Metric() {
                    override val type = "space_guarantee"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object ProtectionRole: Metric() {
                    override val type = "protection_role"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapshotAutoDelete: Metric() {
                    override val type = "snapshot_auto_delete"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapshotOverflow: Metric() {
                    override val type = "snapshot_overflow"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapLockType: Metric() {
                    override val type = "snap_lock_type"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapLockExpiryDate: Metric() {
                    override val type = "snap_lock_expiry_date"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object TieringPolicy: Metric() {
                    override val type = "tiering_policy"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object ResourceKey: Metric() {
                    override val type = "resource_key"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object Throughput: Metric() {
                    override val type = "throughput"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object QosPolicyGroupId: Metric() {
                    override val type = "qos_policy_group_id"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SvmId: Metric() {
                    override val type = "svm_id"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object NodeId: Metric() {
                    override val type = "node_id"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object NumberOfHours: Metric() {
                    override val type = "number_of_hours"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object QuotaCommittedCapacity: Metric() {
                    override val type = "quota_committed_capacity"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object QuotaOverCommittedThreshold: Metric() {
                    override val type = "quota_over_committed_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object QuotaOverCommittedCapacity: Metric() {
                    override val type = "quota_over_committed_capacity"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object QuotaNearlyOverCommittedThreshold: Metric() {
                    override val type = "quota_nearly_over_committed_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapshotReserveUsed: Metric() {
                    override val type = "snapshot_reserve_used"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapshotReserveUsedCapacity: Metric() {
                    override val type = "snapshot_reserve_used_capacity"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapshotReserveAvailable: Metric() {
                    override val type = "snapshot_reserve_available"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapshotReserveAvailableCapacity: Metric() {
                    override val type = "snapshot_reserve_available_capacity"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapshotReserveTotalCapacity: Metric() {
                    override val type = "snapshot_reserve_total_capacity"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapshotCopiesReserveFullThreshold: Metric() {
                    override val type = "snapshot_copies_reserve_full_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapshotCopiesCountThreshold: Metric() {
                    override val type = "snapshot_copies_count_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SnapshotCopiesDaysUntilFullThreshold: Metric() {
                    override val type = "snapshot_copies_days_until_full_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SpaceNearlyFullThreshold: Metric() {
                    override val type = "space_nearly_full_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object SpaceFullThreshold: Metric() {
                    override val type = "space_full_threshold"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object TotalNumberOfInodes: Metric() {
                    override val type = "total_number_of_inodes"
                    override val resource: IExUnoResourceDefRef = Volume
                }

                object TotalDataCapacity: Metric() {
                    override val type = "total_data_capacity"
                    override val resource: IExUnoResourceDefRef = Volume
                }
            }
        }
    }
}
