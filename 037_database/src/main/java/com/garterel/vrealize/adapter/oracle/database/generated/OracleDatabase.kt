package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object OracleDatabase : IExUnoDataCollectorDefRef {
    override val type: String = "oracle_database"
    override val resources: Set<IExUnoResourceDefRef> = setOf(
        Resource.ArchiveLog,
        Resource.AsmDisk,
        Resource.ControlFile,
        Resource.DatabaseFile,
        Resource.Database,
        Resource.EventWaitGroup,
        Resource.Instance,
        Resource.Pdb,
        Resource.Query,
        Resource.RedoLogFile,
        Resource.Service,
        Resource.Tablespace
    )
    override val connectionInfoParameters: Set<IConnectionInfoParameterDefRef> = setOf(
        ConnectionInfoParameter.CollectArchiveLogs,
        ConnectionInfoParameter.CollectEvents,
        ConnectionInfoParameter.CollectFilesystemStats,
        ConnectionInfoParameter.ConnectionPoolSize,
        ConnectionInfoParameter.ConnectionType,
        ConnectionInfoParameter.ExcludedQueries,
        ConnectionInfoParameter.Host,
        ConnectionInfoParameter.OrderQueriesBy,
        ConnectionInfoParameter.Password,
        ConnectionInfoParameter.Port,
        ConnectionInfoParameter.QueryCount,
        ConnectionInfoParameter.QueryHistoryInterval,
        ConnectionInfoParameter.Role,
        ConnectionInfoParameter.SidOrServiceName,
        ConnectionInfoParameter.SslConfig,
        ConnectionInfoParameter.TruststorePassword,
        ConnectionInfoParameter.TruststorePath,
        ConnectionInfoParameter.TruststoreType,
        ConnectionInfoParameter.Username
    )
    override val errors: Set<IExUnoErrorDefRef> = setOf(
        Error.AggregateMetricComputation,
        Error.BasePermissions,
        Error.ConnectionSettings,
        Error.DataTypeValidation,
        Error.InstanceId,
        Error.InstanceRelationship,
        Error.OracleDatabaseVersionCheck,
        Error.QueryExecution,
        Error.RequiredRetrieval,
        Error.ServiceSidCheck,
        Error.SslSettings,
        Error.UserAuthentication
    )

    sealed class Resource : IExUnoResourceDefRef {
        object ArchiveLog : Resource() {
            override val type: String = "archive_log"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.BackupCount,
                Metric.CompletionTime,
                Metric.Deleted,
                Metric.DestinationId,
                Metric.InstanceId,
                Metric.Name,
                Metric.RecordId,
                Metric.Size,
                Metric.Status,
                Metric.ThreadNumber
            )
            override val events: Set<IExUnoEventDefRef> = emptySet<IExUnoEventDefRef>()

            sealed class Metric : IExUnoMetricDefRef {
                object BackupCount : Metric() {
                    override val type: String = "backup_count"
                    override val resource: IExUnoResourceDefRef = Resource.ArchiveLog
                }

                object CompletionTime : Metric() {
                    override val type: String = "completion_time"
                    override val resource: IExUnoResourceDefRef = Resource.ArchiveLog
                }

                object Deleted : Metric() {
                    override val type: String = "deleted"
                    override val resource: IExUnoResourceDefRef = Resource.ArchiveLog
                }

                object DestinationId : Metric() {
                    override val type: String = "destination_id"
                    override val resource: IExUnoResourceDefRef = Resource.ArchiveLog
                }

                object InstanceId : Metric() {
                    override val type: String = "instance_id"
                    override val resource: IExUnoResourceDefRef = Resource.ArchiveLog
                }

                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = Resource.ArchiveLog
                }

                object RecordId : Metric() {
                    override val type: String = "record_id"
                    override val resource: IExUnoResourceDefRef = Resource.ArchiveLog
                }

                object Size : Metric() {
                    override val type: String = "size"
                    override val resource: IExUnoResourceDefRef = Resource.ArchiveLog
                }

                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.ArchiveLog
                }

                object ThreadNumber : Metric() {
                    override val type: String = "thread_number"
                    override val resource: IExUnoResourceDefRef = Resource.ArchiveLog
                }
            }
        }
    }
}
