package com.garterel.vrealize.adapter.netapp.ocum.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object NetappOcum : IExUnoDataCollectorDefRef {

    sealed class Resource : IExUnoResourceDefRef {

        /**
         * NFS export resource and the metrics collected for it.
         */
        object NfsExport : Resource() {
            override val type: String = "nfs_export"
            override val dataCollector: IExUnoDataCollectorDefRef = NetappOcum
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.AccessProtocols,
                Metric.ClientMatch,
                Metric.ClusterFqdn,
                Metric.ClusterId,
                Metric.ExportPolicy,
                Metric.JunctionPathActive,
                Metric.JunctionPath,
                Metric.QtreeId,
                Metric.ReadOnlyAccess,
                Metric.ReadWriteAccess,
                Metric.RuleIndex,
                Metric.SecurityStyle,
                Metric.Status,
                Metric.SvmId,
                Metric.UnixPermission,
                Metric.VolumeId,
                Metric.VolumeState
            )
            override val events: Set<IExUnoEventDefRef> = setOf()

            sealed class Metric : IExUnoMetricDefRef {

                object AccessProtocols : Metric() {
                    override val type: String = "access_protocols"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object ClientMatch : Metric() {
                    override val type: String = "client_match"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object ClusterFqdn : Metric() {
                    override val type: String = "cluster_fqdn"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object ClusterId : Metric() {
                    override val type: String = "cluster_id"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object ExportPolicy : Metric() {
                    override val type: String = "export_policy"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object JunctionPath : Metric() {
                    override val type: String = "junction_path"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object JunctionPathActive : Metric() {
                    override val type: String = "junction_path_active"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object QtreeId : Metric() {
                    override val type: String = "qtree_id"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object ReadOnlyAccess : Metric() {
                    override val type: String = "read_only_access"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object ReadWriteAccess : Metric() {
                    override val type: String = "read_write_access"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object RuleIndex : Metric() {
                    override val type: String = "rule_index"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object SecurityStyle : Metric() {
                    override val type: String = "security_style"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object SvmId : Metric() {
                    override val type: String = "svm_id"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object UnixPermission : Metric() {
                    override val type: String = "unix_permission"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object VolumeId : Metric() {
                    override val type: String = "volume_id"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }

                object VolumeState : Metric() {
                    override val type: String = "volume_state"
                    override val resource: IExUnoResourceDefRef = NfsExport
                }
            }
        }
    }
}
