package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object OracleDatabase : IExUnoDataCollectorDefRef {
   sealed class Resource : IExUnoResourceDefRef {
       object Database : Resource() {
        override val type = "database"

        override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase

        override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(
                Metric.AverageDatafileReadDuration,
                Metric.Banner,
                Metric.ClusterDatabase,
                Metric.ComGarterelOracleDatabaseMultiplexedArchiveLog,
                Metric.ComGarterelOracleDatabaseMultiplexedOnlineLogFiles,
                Metric.ConnectionProcesses,
                Metric.ContainerId,
                Metric.ControlfileCount,
                Metric.DatabaseId,
                Metric.DatabaseType,
                Metric.ExpiredUndoExtentsSize,
                Metric.FastRecoveryAreaUsage,
                Metric.FastRecoveryArea,
                Metric.FlashbackOn,
                Metric.GlobalName,
                Metric.HostList,
                Metric.Instances,
                Metric.LastRmanBackup,
                Metric.LogMode,
                Metric.LongRunningJobs,
                Metric.OracleManagedFiles,
                Metric.ProcessUsage,
                Metric.SessionUsage,
                Metric.UndoTablespaceSize,
                Metric.UnexpiredUndoExtentsSize
        )

        override val events = setOf<IExUnoEventDefRef>()

        sealed class Metric : IExUnoMetricDefRef {
            object AverageDatafileReadDuration : Metric() {
                override val type = "average_datafile_read_duration"
                override val resource: IExUnoResourceDefRef = Database
            }

            object Banner : Metric() {
                override val type = "banner"
                override val resource: IExUnoResourceDefRef = Database
            }

            object ClusterDatabase : Metric() {
                override val type = "cluster_database"
                override val resource: IExUnoResourceDefRef = Database
            }

            object ComGarterelOracleDatabaseMultiplexedArchiveLog : Metric() {
                override val type = "com.garterel.oracle.database.multiplexed_archive_log"
                override val resource: IExUnoResourceDefRef = Database
            }

            object ComGarterelOracleDatabaseMultiplexedOnlineLogFiles : Metric() {
                override val type = "com.garterel.oracle.database.multiplexed_online_log_files"
                override val resource: IExUnoResourceDefRef = Database
            }

            object ConnectionProcesses : Metric() {
                override val type = "connection_processes"
                override val resource: IExUnoResourceDefRef = Database
            }

            object ContainerId : Metric() {
                override val type = "container_id"
                override val resource: IExUnoResourceDefRef = Database
            }

            object ControlfileCount : Metric() {
                override val type = "controlfile_count"
                override val resource: IExUnoResourceDefRef = Database
            }

            object DatabaseId : Metric() {
                override val type = "database_id"
                override val resource: IExUnoResourceDefRef = Database
            }

            object DatabaseType : Metric() {
                override val type = "database_type"
                override val resource: IExUnoResourceDefRef = Database
            }

            object ExpiredUndoExtentsSize : Metric() {
                override val type = "expired_undo_extents_size"
                override val resource: IExUnoResourceDefRef = Database
            }

            object FastRecoveryArea : Metric() {
                override val type = "fast_recovery_area"
                override val resource: IExUnoResourceDefRef = Database
            }

            object FastRecoveryAreaUsage : Metric() {
                override val type = "fast_recovery_area_usage"
                override val resource: IExUnoResourceDefRef = Database
            }

            object FlashbackOn : Metric() {
                override val type = "flashback_on"
                override val resource: IExUnoResourceDefRef = Database
            }

            object GlobalName : Metric() {
                override val type = "global_name"
                override val resource: IExUnoResourceDefRef = Database
            }

            object HostList : Metric() {
                override val type = "host_list"
                override val resource: IExUnoResourceDefRef = Database
            }

            object Instances : Metric() {
                override val type = "instances"
                override val resource: IExUnoResourceDefRef = Database
            }

            object LastRmanBackup : Metric() {
                override val type = "last_rman_backup"
                override val resource: IExUnoResourceDefRef = Database
            }

            object LogMode : Metric() {
                override val type = "log_mode"
                override val resource: IExUnoResourceDefRef = Database
            }

            object LongRunningJobs : Metric() {
                override val type = "long_running_jobs"
                override val resource: IExUnoResourceDefRef = Database
            }

            object OracleManagedFiles : Metric() {
                override val type = "oracle_managed_files"
                override val resource: IExUnoResourceDefRef = Database
            }

            object ProcessUsage : Metric() {
                override val type = "process_usage"
                override val resource: IExUnoResourceDefRef = Database
            }

            object SessionUsage : Metric() {
                override val type = "session_usage"
                override val resource: IExUnoResourceDefRef = Database
            }

            object UndoTablespaceSize : Metric() {
                override val type = "undo_tablespace_size"
                override val resource: IExUnoResourceDefRef = Database
            }

            object UnexpiredUndoExtentsSize : Metric() {
                override val type = "unexpired_undo_extents_size"
                override val resource: IExUnoResourceDefRef = Database
            }
        }
       }
   }
}
