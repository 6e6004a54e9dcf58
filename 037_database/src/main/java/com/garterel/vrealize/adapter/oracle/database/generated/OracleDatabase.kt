/*
 * Declares, as nested singleton objects, a fixed catalogue for the collector keyed
 * oracle_database: the collector root, twelve resource kinds, each kind's metrics, nineteen
 * connection parameters and twelve error kinds. No object here holds measured values or does any
 * work. Each one carries a string key and references to its neighbours. Links run both ways: the
 * root's three sets point down to resources, parameters and errors, and each of those points back
 * through dataCollector. Each resource's metrics set points down to its nested Metric objects, and
 * each of those points back through resource. Set membership is by object identity, and every set
 * iterates in the order its entries are listed.
 */
package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoErrorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * Singleton root of the catalogue. Its three stored sets are built once, when the object is first
 * initialized. Every resource, parameter and error declared below names this same instance as its
 * dataCollector, so code can walk from any node up to the root and back down again.
 */
object OracleDatabase : IExUnoDataCollectorDefRef {
    /**
     * Root key. The keys below are not unique across the file: "size" is used by metrics of four
     * resources and "instance_id" by metrics of four resources and by one error. A key string
     * alone therefore does not pick out one object; its owner does.
     */
    override val type: String = "oracle_database"
    /**
     * Lists all twelve Resource objects declared below. A Resource object missing from this set
     * would still compile and still point back here, but iterating resources would never reach it.
     * A new resource therefore needs both its object and an entry in this list.
     */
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
    /**
     * Holds the nineteen parameter objects from ConnectionInfoParameter. Each object carries only
     * a name and the back-reference. No parameter value is stored anywhere in this file.
     */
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
    /**
     * Holds the twelve error kinds. Each one is only a key string plus the back-reference, with no
     * message, code or severity attached.
     */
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

    /**
     * Sealed base for every resource kind, so all of its subclasses are declared here. Any
     * exhaustive when over Resource must gain a branch when a resource object is added. Each
     * subclass supplies four values: its key, the owning collector, its metric set and its event
     * set.
     */
    sealed class Resource : IExUnoResourceDefRef {
        // Resource keyed archive_log. Every object in its nested Metric class points back to this
        // object, so adding or renaming a metric means keeping both that back-reference and the
        // entry in metrics in step.
        object ArchiveLog : Resource() {
            override val type: String = "archive_log"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
            /**
             * Ten entries, one per nested Metric object. The declared type Set<IExUnoMetricDefRef>
             * sets the element type of setOf here, so a Metric from another resource would also
             * compile in this list. Only the listing keeps it to ArchiveLog metrics.
             */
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
            /**
             * The explicit type argument yields an empty Set of event refs. Every resource in this
             * file declares an empty event set, whichever of emptySet, setOf() or an empty copy it
             * uses.
             */
            override val events: Set<IExUnoEventDefRef> = emptySet<IExUnoEventDefRef>()

            /**
             * Sealed, so the objects below are the only subtypes. Each is a singleton compared by
             * identity, which keeps ArchiveLog's Name and ControlFile's Name as separate set
             * members even though both carry the key "name".
             */
            sealed class Metric : IExUnoMetricDefRef {
                object BackupCount : Metric() {
                    override val type: String = "backup_count"
                    /**
                     * Resource.ArchiveLog is the enclosing object. Writing the qualified form or
                     * the bare ArchiveLog gives the same reference.
                     */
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

                // The key instance_id is also used by the AsmDisk, EventWaitGroup and Instance
                // metrics and by Error.InstanceId. Those are all distinct objects of distinct
                // types, so a lookup must know which owner it is searching.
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

                // The key "size" recurs in ControlFile, DatabaseFile and RedoLogFile. Each is a
                // separate object tied to its own resource.
                object Size : Metric() {
                    override val type: String = "size"
                    override val resource: IExUnoResourceDefRef = Resource.ArchiveLog
                }

                // The key "status" is also a metric key of DatabaseFile, Instance, RedoLogFile and
                // Tablespace. Telling them apart requires the resource reference.
                object Status : Metric() {
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Resource.ArchiveLog
                }

                // The key thread_number appears again in RedoLogFile's metrics as a separate
                // object.
                object ThreadNumber : Metric() {
                    override val type: String = "thread_number"
                    override val resource: IExUnoResourceDefRef = Resource.ArchiveLog
                }
            }
        }

        // Resource keyed asm_disk. The types of type and events are inferred from their
        // initializers rather than written out. This compiles because String and
        // Set<IExUnoEventDefRef> match the overridden declarations.
        object AsmDisk: Resource() {
            override val type = "asm_disk"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
            /**
             * The entries are packed three per line but there is still exactly one per nested
             * object. This list, not the declaration order below, sets iteration order. For
             * example, ReadErrors and ReadTime come before Read here, while Read is declared first
             * below.
             */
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
            /**
             * An empty set typed by its explicit type argument. Without that argument, setOf()
             * would have no element type to infer here, since the property has no declared type.
             */
            override val events = setOf<IExUnoEventDefRef>()

            /**
             * The private constructor means only classes nested in this body can extend Metric.
             * Its subtypes are therefore exactly the objects that follow.
             */
            sealed class Metric private constructor(): IExUnoMetricDefRef {
                object CompoundIndex: Metric() {
                    override val type = "compound_index"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                /**
                 * The date and time that the disk was created
                 */
                object CreateDate: Metric() {
                    /**
                     * Like every metric object in this file, this one stores no date or other
                     * value, only its key and its owning resource.
                     */
                    override val type = "create_date"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object DiskCapacity: Metric() {
                    override val type = "disk_capacity"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object DiskNumber: Metric() {
                    override val type = "disk_number"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object FailGroup: Metric() {
                    override val type = "fail_group"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object FreeDiskSpace: Metric() {
                    override val type = "free_disk_space"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object GroupNumber: Metric() {
                    override val type = "group_number"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object HeaderStatus: Metric() {
                    override val type = "header_status"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                // A separate object from the other instance_id metrics, reachable only through
                // AsmDisk's set.
                object InstanceId: Metric() {
                    override val type = "instance_id"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object Label: Metric() {
                    override val type = "label"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object Library: Metric() {
                    override val type = "library"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object ModeStatus: Metric() {
                    override val type = "mode_status"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object MountDate: Metric() {
                    override val type = "mount_date"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object MountStatus: Metric() {
                    override val type = "mount_status"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                // Shares the key "name" with the ArchiveLog, ControlFile and Pdb metrics.
                // Identity, not the string, keeps them apart in sets.
                object Name: Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object Path: Metric() {
                    override val type = "path"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object Product: Metric() {
                    override val type = "product"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                // Read, Reads, ReadErrors and ReadTime are four independent keys. Nothing in this
                // file relates one to another.
                object Read: Metric() {
                    override val type = "read"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object ReadErrors: Metric() {
                    override val type = "read_errors"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object ReadTime: Metric() {
                    override val type = "read_time"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object Reads: Metric() {
                    override val type = "reads"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object Redundancy: Metric() {
                    override val type = "redundancy"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object State: Metric() {
                    override val type = "state"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object UniversalDeviceId: Metric() {
                    override val type = "universal_device_id"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                // Write, Writes, WriteErrors and WriteTime mirror the read group as four separate
                // objects, each listed once in the set above.
                object Write: Metric() {
                    override val type = "write"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object WriteErrors: Metric() {
                    override val type = "write_errors"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object WriteTime: Metric() {
                    override val type = "write_time"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }

                object Writes: Metric() {
                    override val type = "writes"
                    override val resource: IExUnoResourceDefRef = AsmDisk
                }
            }
        }

        // The smallest resource, with two metrics whose keys, name and size, are also used by
        // other resources.
        object ControlFile : Resource() {
            override val type: String = "control_file"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
            /**
             * An inline two-entry set. A Metric object left out of it would still exist with its
             * back-reference, but would not be returned by metrics.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.Name, Metric.Size)
            override val events: Set<IExUnoEventDefRef> = emptySet()

            /**
             * Sealed with the default constructor. Its subtypes here are Name and Size only.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object Name : Metric() {
                    override val type: String = "name"
                    override val resource: IExUnoResourceDefRef = ControlFile
                }

                object Size : Metric() {
                    override val type: String = "size"
                    override val resource: IExUnoResourceDefRef = ControlFile
                }
            }
        }

        // The superclass written as OracleDatabase.Resource is the same sealed Resource class that
        // its siblings extend with the short name.
        object DatabaseFile : OracleDatabase.Resource() {
            override val type: String = "database_file"
            /**
             * A getter instead of a stored field, so OracleDatabase is read on every access rather
             * than captured when this object initializes. Callers receive the same root reference
             * either way.
             */
            override val dataCollector: IExUnoDataCollectorDefRef
                get() = OracleDatabase
            /**
             * Builds a mutable set and copies it with toSet. For more than one element, that copy
             * keeps insertion order. The mutable set is discarded, so the result has the same
             * members and order as a plain setOf.
             */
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
            /**
             * toSet on an empty collection returns an empty Set, so this equals the emptySet used
             * elsewhere.
             */
            override val events: Set<IExUnoEventDefRef> =  mutableSetOf<IExUnoEventDefRef>().toSet()

            /**
             * Nineteen objects follow, matching the nineteen entries of the set above one for one.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object Autoextensible : Metric() {
                    override val type: String = "autoextensible"
                    override val resource: IExUnoResourceDefRef = DatabaseFile
                }

                // average_io_time, average_read_time and average_write_time are also keys of
                // Instance and Pdb metrics. Each resource owns its own objects for them.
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

                // container_id recurs in Database, Pdb and Tablespace metrics as separate objects.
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

                // physical_blocks_read and physical_blocks_written are also Instance and Pdb keys,
                // each held by its own object.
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

                // tablespace_name is also a Tablespace metric key. The two objects are unrelated
                // apart from the string.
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

        // Resource keyed database. Its events property type is inferred from
        // setOf<IExUnoEventDefRef>().
        object Database : Resource() {
            override val type = "database"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
            /**
             * setOf<Metric> makes a Set of Database.Metric. It can be assigned to
             * Set<IExUnoMetricDefRef> because Kotlin's read-only Set is covariant. The explicit
             * type argument lets only this resource's Metric objects compile in the list.
             */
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

            /**
             * Sealed base for the twenty-five metric objects listed in the set above.
             */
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

                // The key includes a dotted namespace prefix, unlike the bare snake_case keys
                // around it. The whole dotted string, prefix included, is what type returns.
                object ComGarterelOracleDatabaseMultiplexedArchiveLog : Metric() {
                    override val type = "com.garterel.oracle.database.multiplexed_archive_log"
                    override val resource: IExUnoResourceDefRef = Database
                }

                // A second dotted key with the same prefix as the one above, again returned in
                // full by type.
                object ComGarterelOracleDatabaseMultiplexedOnlineLogFiles : Metric() {
                    override val type = "com.garterel.oracle.database.multiplexed_online_log_files"
                    override val resource: IExUnoResourceDefRef = Database
                }

                object ConnectionProcesses : Metric() {
                    override val type = "connection_processes"
                    override val resource: IExUnoResourceDefRef = Database
                }

                // container_id is also used by DatabaseFile, Pdb and Tablespace metrics.
                object ContainerId : Metric() {
                    override val type = "container_id"
                    override val resource: IExUnoResourceDefRef = Database
                }

                object ControlfileCount : Metric() {
                    override val type = "controlfile_count"
                    override val resource: IExUnoResourceDefRef = Database
                }

                // database_id appears again as a Pdb metric key, in a separate object.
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

                // FastRecoveryArea is declared before FastRecoveryAreaUsage, but the set lists
                // Usage first. Iteration follows the set.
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

                // global_name is also a Tablespace metric key.
                object GlobalName : Metric() {
                    override val type = "global_name"
                    override val resource: IExUnoResourceDefRef = Database
                }

                object HostList : Metric() {
                    override val type = "host_list"
                    override val resource: IExUnoResourceDefRef = Database
                }

                // A metric keyed "instances" on this resource. Nothing in this file ties its value
                // to the Resource.Instance objects.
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

        // Uses the same qualified superclass and getter-based dataCollector pattern as
        // DatabaseFile.
        object EventWaitGroup : OracleDatabase.Resource() {
            override val type: String = "event_wait_group"
            override val dataCollector: IExUnoDataCollectorDefRef
                get() = OracleDatabase
            /**
             * Six entries copied from a mutable set into an insertion-ordered Set by toSet, the
             * same as a plain setOf.
             */
            override val metrics: Set<IExUnoMetricDefRef> =  mutableSetOf(
                Metric.ForegroundTimeWaited,
                Metric.ForegroundWaits,
                Metric.InstanceId,
                Metric.TimeWaited,
                Metric.TotalWaits,
                Metric.WaitClass
            ).toSet()
            /**
             * Evaluates to an empty Set of event refs.
             */
            override val events: Set<IExUnoEventDefRef> =  mutableSetOf<IExUnoEventDefRef>().toSet()

            sealed class Metric : IExUnoMetricDefRef {
                // foreground_time_waited, time_waited and total_waits are also Instance metric
                // keys, held in separate objects there.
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

                // The last of the six metrics, and the only one not also named in Instance's
                // metric list.
                object WaitClass : Metric() {
                    override val type: String = "wait_class"
                    override val resource: IExUnoResourceDefRef = EventWaitGroup
                }
            }
        }

        // The largest resource. Its metric set mixes plain counters with variants named _rate,
        // _per_transaction, _per_user_call, _ratio and _percentage. Each variant is its own object
        // and key, and this file records no formula linking them.
        object Instance : Resource() {
            override val type: String = "instance"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
            /**
             * Typed setOf<Metric>, so only Instance.Metric objects compile here. The entries are
             * grouped several per line, and the line order is the iteration order. For example,
             * ActiveParallelSessions is the first element and WriteTime the last.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(
                Metric.ActiveParallelSessions, Metric.ActiveSerialSessions, Metric.ActiveState, Metric.ActiveUserSessions,
                Metric.Applications, Metric.Archiver, Metric.AverageActiveSessions,
                Metric.AverageIoTime, Metric.AverageReadTime, Metric.AverageSynchronousSingleBlockReadLatency, Metric.AverageWriteTime,
                Metric.BackgroundCheckpointsRate, Metric.BackgroundCheckpoints, Metric.BackgroundCpuUsage, Metric.BackgroundTime,
                Metric.BackgroundTypes,
                Metric.BlockedByUnknownUserSessions, Metric.BlockedUserSessions, Metric.Blocked,
                Metric.BranchNodeSplitsPerTransaction, Metric.BranchNodeSplitsRate, Metric.BranchNodeSplits,
                Metric.BufferCacheHitRatio, Metric.BufferCacheSize,
                Metric.CachedUserSessions,
                Metric.CellPhysicalIoInterconnect,
                Metric.ConsistentReadBlocksCreated, Metric.ConsistentReadChangesPerTransaction, Metric.ConsistentReadChangesRate,
                Metric.ConsistentReadChanges,
                Metric.ConsistentReadGetsPerTransaction, Metric.ConsistentReadGetsRate, Metric.ConsistentReadGets,
                Metric.ConsistentReadUndoRecordsApplied, Metric.CpuUsagePerTransaction, Metric.CpuUsageRate, Metric.CpuUsage,
                Metric.CrBlocksCreatedPerTransaction, Metric.CrBlocksCreated, Metric.CrUndoRecordsAppliedPerTransaction, Metric.CrUndoRecordsApplied,
                Metric.CurrentLogons, Metric.CurrentOpenCursors, Metric.CurrentOsLoad, Metric.CursorCacheHitRatio,
                Metric.DataDefinitionLanguageStatementsParallelized, Metric.DataManipulationLanguageStatementsParallelized,
                Metric.DataTransferCacheSize,
                Metric.DatabaseBlockChanges, Metric.DatabaseBlockGets, Metric.DatabaseCpuTimeRatio, Metric.DatabaseStatus,
                Metric.DatabaseTime, Metric.DatabaseWaitTimeRatio, Metric.DatabaseWriterCheckpoints,
                Metric.DbBlockChangesPerTransaction, Metric.DbBlockChangesPerUserCall, Metric.DbBlockChanges,
                Metric.DbBlockGetsPerTransaction, Metric.DbBlockGetsPerUserCall, Metric.DbBlockGets,
                Metric.DbwrCheckpoints,
                Metric.DdlStatementsParallelized, Metric.DirectReadFullIndexScans,
                Metric.DiskSortsPerTransaction, Metric.DiskSortsRate, Metric.DiskSorts, Metric.DmlStatementsParallelized,
                Metric.EnqueueDeadlocksPerTransaction, Metric.EnqueueDeadlocksRate, Metric.EnqueueDeadlocks,
                Metric.EnqueueLocksLimit, Metric.EnqueueLocksUtilization,
                Metric.EnqueueRequestsPerTransaction, Metric.EnqueueRequestsRate, Metric.EnqueueRequests,
                Metric.EnqueueTimeoutsPerTransaction, Metric.EnqueueTimeoutsRate, Metric.EnqueueTimeouts,
                Metric.EnqueueWaitsPerTransaction, Metric.EnqueueWaitsRate, Metric.EnqueueWaits,
                Metric.ExecuteWithoutParseRatio,
                Metric.ExecutionsPerTransaction, Metric.ExecutionsPerUserCall, Metric.ExecutionsRate, Metric.Executions,
                Metric.FailedParseCount, Metric.FixedSgaSize, Metric.ForegroundLatchTimeWaited, Metric.ForegroundTimeWaited,
                Metric.FreeSgaMemoryAvailable,
                Metric.FullIndexScansPerTransaction, Metric.FullIndexScansRate, Metric.FullIndexScans,
                Metric.GcCrBlocksReceivedPerTransaction, Metric.GcCrBlocksReceived, Metric.GcCurrentBlocksReceivedPerTransaction,
                Metric.GcCurrentBlocksReceived,
                Metric.GlobalCacheAverageCrGetTime, Metric.GlobalCacheAverageCurrentGetTime, Metric.GlobalCacheBlocksCorrupted,
                Metric.GlobalCacheBlocksLost, Metric.GlobalCacheConsistentReadBlocksReceived, Metric.GlobalCacheCurrentBlocksReceived,
                Metric.GranuleSize,
                Metric.HardParseCountPerTransaction, Metric.HardParseCountRate, Metric.HardParseCount,
                Metric.HostCpuUsage, Metric.HostCpuUtilization,
                Metric.HostName, Metric.InactiveUserSessions,
                Metric.IndexScansPerTransaction, Metric.IndexScans, Metric.InstanceId, Metric.InstanceName, Metric.InstanceRole,
                Metric.IoRequests, Metric.IoThroughput,
                Metric.JavaPoolSize,
                Metric.KilledUserSessions,
                Metric.LargePoolSize, Metric.LeafNodeSplitsPerTransaction, Metric.LeafNodeSplitsRate, Metric.LeafNodeSplits,
                Metric.LibraryCacheHitRatio, Metric.LibraryCacheMissRatio,
                Metric.LogicalReadsPerTransaction, Metric.LogicalReadsPerUserCall, Metric.LogicalReads,
                Metric.LoginMode, Metric.LogonsPerTransaction, Metric.LogonsRate, Metric.Logons,
                Metric.LongTableScansPerTransaction, Metric.LongTableScansRate, Metric.LongTableScans,
                Metric.Machines, Metric.MaxReadTime, Metric.MaxWriteTime, Metric.MaximumSgaSize, Metric.MemorySortsRatio,
                Metric.NetworkDataReceivedFromClient, Metric.NetworkDataReceivedFromDblink, Metric.NetworkDataSentToClient,
                Metric.NetworkDataSentToDblink, Metric.NetworkTrafficVolume, Metric.NonwaitingUserSessions,
                Metric.OpenCursorsPerTransaction, Metric.OpenCursorsRate, Metric.OpenCursors,
                Metric.OsUsers,
                Metric.ParallelExecutionDowngraded1To25Percent, Metric.ParallelExecutionDowngraded25To50Percent,
                Metric.ParallelExecutionDowngraded50To75Percent, Metric.ParallelExecutionDowngraded75To99Percent,
                Metric.ParallelExecutionDowngradedToSerial, Metric.ParallelExecutionOperationsNotDowngraded,
                Metric.ParallelMaxServerUtilization, Metric.ParallelMaxServersLimit,
                Metric.Parallel, Metric.ParseCountPerTransaction, Metric.ParseCount,
                Metric.ParseFailureCountPerTransaction, Metric.ParseFailureCount,
                Metric.PgaCacheHit, Metric.PhysicalApplicationDataRead, Metric.PhysicalApplicationDataWritten,
                Metric.PhysicalApplicationReadIoRequests, Metric.PhysicalApplicationWriteIoRequests, Metric.PhysicalBlocksRead,
                Metric.PhysicalBlocksWritten, Metric.PhysicalDataRead, Metric.PhysicalDataWritten,
                Metric.PhysicalReadIoRequestsRate, Metric.PhysicalReadIoRequests, Metric.PhysicalReadRate, Metric.PhysicalReadTotalIoRequests,
                Metric.PhysicalReadsDirectLobsPerTransaction, Metric.PhysicalReadsDirectLobsRate, Metric.PhysicalReadsDirectLobs,
                Metric.PhysicalReadsDirectPerTransaction, Metric.PhysicalReadsDirectRate, Metric.PhysicalReadsDirect,
                Metric.PhysicalReadsPerTransaction, Metric.PhysicalReadsTotalRate, Metric.PhysicalReads,
                Metric.PhysicalWriteIoRequestsRate, Metric.PhysicalWriteIoRequests,
                Metric.PhysicalWriteRate, Metric.PhysicalWriteTotalBytes, Metric.PhysicalWriteTotalIoRequests,
                Metric.PhysicalWritesDirectLobsPerTransaction, Metric.PhysicalWritesDirectLobsRate, Metric.PhysicalWritesDirectLobs,
                Metric.PhysicalWritesDirectPerTransaction, Metric.PhysicalWritesDirectRate, Metric.PhysicalWritesDirect,
                Metric.PhysicalWritesPerTransaction,
                Metric.PhysicalWrites, Metric.PqQcSessions, Metric.PqSlaveSessions,
                Metric.ProcessLimitPercentage, Metric.ProcessLimit, Metric.Processes,
                Metric.PxDowngraded1To25, Metric.PxDowngraded25To50, Metric.PxDowngraded50To75,
                Metric.PxDowngraded75To99, Metric.PxDowngradedToSerial, Metric.PxOperationsNotDowngraded,
                Metric.QueriesParallelizedRate, Metric.QueriesParallelized,
                Metric.ReadTime, Metric.RecursiveCallsPerTransaction, Metric.RecursiveCallsRate, Metric.RecursiveCalls,
                Metric.RedoAllocationHitRatio, Metric.RedoBuffersSize, Metric.RedoGeneratedPerTransaction, Metric.RedoGeneratedRate,
                Metric.RedoGenerated, Metric.RedoWritesPerTransaction, Metric.RedoWritesRate, Metric.RedoWrites,
                Metric.ResponseTimePerTransaction,
                Metric.RowCacheHitRatio, Metric.RowCacheMissRatio, Metric.RowidRangesFullIndexScans, Metric.RowsPerSort, Metric.RunQueue,
                Metric.SessionLimitPercentage, Metric.SessionLimit, Metric.Sessions,
                Metric.SharedIoPoolSize, Metric.SharedPoolFree, Metric.SharedPoolSize, Metric.ShortTableScans,
                Metric.ShutdownPending, Metric.SingleBlocksRead, Metric.SnipedUserSessions,
                Metric.SoftParseRatio, Metric.SqlServiceResponseTime, Metric.StartupOverheadInSharedPool,
                Metric.StartupTime,
                Metric.Status, Metric.StreamsPoolSize, Metric.StreamsPoolUsage,
                Metric.TableScansPerTransaction, Metric.TableScans,
                Metric.TimeWaited, Metric.TotalForegroundLatchTimeouts, Metric.TotalForegroundLatchWaits,
                Metric.TotalForegroundTimeouts, Metric.TotalForegroundWaits,
                Metric.TotalLatchTimeWaited, Metric.TotalLatchTimeouts, Metric.TotalLatchWaits,
                Metric.TotalParseCount, Metric.TotalPgaAllocated, Metric.TotalPgaUsedBySqlWorkareas, Metric.TotalSortsPerUserCall,
                Metric.TotalTableScansPerUserCall,
                Metric.TotalTimeouts, Metric.TotalWaits, Metric.TransactionsPerLogon,
                Metric.UnblockedUserSessions, Metric.UnknownWaitTimeUserSession, Metric.UserCallsPerTransaction, Metric.UserCallsRate,
                Metric.UserCallsRatio, Metric.UserCalls,
                Metric.UserCommitsRate, Metric.UserCommitsRatio, Metric.UserCommits, Metric.UserLimit,
                Metric.UserRollbackUndoRecordsApplied, Metric.UserRollbackUndorecAppliedPerTransaction, Metric.UserRollbackUndorecApplied,
                Metric.UserRollbacksRate, Metric.UserRollbacksRatio, Metric.UserRollbacks, Metric.UserTransactions,
                Metric.UserTypes, Metric.Version,
                Metric.WaitingUserSessions, Metric.WorkloadCaptureAndReplayStatus, Metric.WriteTime
            )
            /**
             * Evaluates to an empty Set of event refs.
             */
            override val events: Set<IExUnoEventDefRef> = emptySet()

            /**
             * The object declarations below do not follow the set's order. Some use
             * Resource.Instance, some the bare Instance, and some property getters; all three
             * forms resolve to this enclosing object.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object ActiveParallelSessions : Metric() {
                    override val type: String = "active_parallel_sessions"
                    /**
                     * This qualified style runs until ConsistentReadGets. From
                     * ConsistentReadGetsPerTransaction on, the bare Instance is used for the same
                     * reference.
                     */
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object ActiveSerialSessions : Metric() {
                    override val type: String = "active_serial_sessions"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object ActiveState : Metric() {
                    override val type: String = "active_state"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object ActiveUserSessions : Metric() {
                    override val type: String = "active_user_sessions"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object Applications : Metric() {
                    override val type: String = "applications"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object Archiver : Metric() {
                    override val type: String = "archiver"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                // average_active_sessions belongs only to Instance. No other resource declares
                // this key.
                object AverageActiveSessions : Metric() {
                    override val type: String = "average_active_sessions"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object AverageIoTime : Metric() {
                    override val type: String = "average_io_time"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object AverageReadTime : Metric() {
                    override val type: String = "average_read_time"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object AverageSynchronousSingleBlockReadLatency : Metric() {
                    override val type: String = "average_synchronous_single_block_read_latency"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object AverageWriteTime : Metric() {
                    override val type: String = "average_write_time"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                // background_checkpoints also exists for Pdb. The _rate variant just below exists
                // only here.
                object BackgroundCheckpoints : Metric() {
                    override val type: String = "background_checkpoints"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object BackgroundCheckpointsRate : Metric() {
                    override val type: String = "background_checkpoints_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object BackgroundCpuUsage : Metric() {
                    override val type: String = "background_cpu_usage"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object BackgroundTime : Metric() {
                    override val type: String = "background_time"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object BackgroundTypes : Metric() {
                    override val type: String = "background_types"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                // Blocked, BlockedUserSessions and BlockedByUnknownUserSessions are three separate
                // keys, and all three are in the set.
                object Blocked : Metric() {
                    override val type: String = "blocked"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object BlockedByUnknownUserSessions : Metric() {
                    override val type: String = "blocked_by_unknown_user_sessions"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object BlockedUserSessions : Metric() {
                    override val type: String = "blocked_user_sessions"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                // branch_node_splits has _per_transaction and _rate siblings here. Pdb declares
                // only the base key.
                object BranchNodeSplits : Metric() {
                    override val type: String = "branch_node_splits"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object BranchNodeSplitsPerTransaction : Metric() {
                    override val type: String = "branch_node_splits_per_transaction"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object BranchNodeSplitsRate : Metric() {
                    override val type: String = "branch_node_splits_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object BufferCacheHitRatio : Metric() {
                    override val type: String = "buffer_cache_hit_ratio"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object BufferCacheSize : Metric() {
                    override val type: String = "buffer_cache_size"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object CachedUserSessions : Metric() {
                    override val type: String = "cached_user_sessions"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object CellPhysicalIoInterconnect : Metric() {
                    override val type: String = "cell_physical_io_interconnect"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                // ConsistentReadBlocksCreated and CrBlocksCreated are two separate objects with
                // two separate keys, and both are listed. Changing one does not touch the other.
                object ConsistentReadBlocksCreated : Metric() {
                    override val type: String = "consistent_read_blocks_created"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object ConsistentReadChanges : Metric() {
                    override val type: String = "consistent_read_changes"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object ConsistentReadChangesPerTransaction : Metric() {
                    override val type: String = "consistent_read_changes_per_transaction"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object ConsistentReadChangesRate : Metric() {
                    override val type: String = "consistent_read_changes_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object ConsistentReadGets : Metric() {
                    override val type: String = "consistent_read_gets"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object ConsistentReadGetsPerTransaction : Metric() {
                    override val type = "consistent_read_gets_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object ConsistentReadGetsRate : Metric() {
                    override val type = "consistent_read_gets_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                // ConsistentReadUndoRecordsApplied and CrUndoRecordsApplied are likewise
                // independent objects, both listed in the set.
                object ConsistentReadUndoRecordsApplied : Metric() {
                    override val type = "consistent_read_undo_records_applied"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                // cpu_usage has _per_transaction and _rate siblings. Pdb declares only cpu_usage,
                // and BackgroundCpuUsage, HostCpuUsage and HostCpuUtilization are further separate
                // keys.
                object CpuUsage : Metric() {
                    override val type = "cpu_usage"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CpuUsagePerTransaction : Metric() {
                    override val type = "cpu_usage_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CpuUsageRate : Metric() {
                    override val type = "cpu_usage_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CrBlocksCreated : Metric() {
                    override val type = "cr_blocks_created"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CrBlocksCreatedPerTransaction : Metric() {
                    override val type = "cr_blocks_created_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CrUndoRecordsApplied : Metric() {
                    override val type = "cr_undo_records_applied"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CrUndoRecordsAppliedPerTransaction : Metric() {
                    override val type = "cr_undo_records_applied_per_Transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CurrentLogons : Metric() {
                    override val type = "current_logons"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CurrentOpenCursors : Metric() {
                    override val type = "current_open_cursors"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CurrentOsLoad : Metric() {
                    override val type = "current_os_load"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object CursorCacheHitRatio : Metric() {
                    override val type = "cursor_cache_hit_ratio"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                // DataDefinitionLanguageStatementsParallelized and DdlStatementsParallelized are
                // separate objects with their own keys, and both appear in the set.
                object DataDefinitionLanguageStatementsParallelized : Metric() {
                    override val type = "data_definition_language_statements_parallelized"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                // DataManipulationLanguageStatementsParallelized and DmlStatementsParallelized are
                // likewise two independent keys.
                object DataManipulationLanguageStatementsParallelized : Metric() {
                    override val type = "data_manipulation_language_statements_parallelized"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DataTransferCacheSize : Metric() {
                    override val type = "data_transfer_cache_size"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                // DatabaseBlockChanges and DbBlockChanges are distinct objects. Only the Db form
                // has _per_transaction and _per_user_call siblings.
                object DatabaseBlockChanges : Metric() {
                    override val type = "database_block_changes"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                // DatabaseBlockGets and DbBlockGets follow the same pattern: two keys, with
                // per-transaction and per-user-call variants only on the Db form.
                object DatabaseBlockGets : Metric() {
                    override val type = "database_block_gets"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DatabaseCpuTimeRatio : Metric() {
                    override val type = "database_cpu_time_ratio"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DatabaseStatus : Metric() {
                    override val type = "database_status"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DatabaseTime : Metric() {
                    override val type = "database_time"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DatabaseWaitTimeRatio : Metric() {
                    override val type = "database_wait_time_ratio"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                // DatabaseWriterCheckpoints and DbwrCheckpoints are two listed keys with no tie
                // between them in this file.
                object DatabaseWriterCheckpoints : Metric() {
                    override val type = "database_writer_checkpoints"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DbBlockChanges : Metric() {
                    override val type = "db_block_changes"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DbBlockChangesPerTransaction : Metric() {
                    override val type = "db_block_changes_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DbBlockChangesPerUserCall : Metric() {
                    override val type = "db_block_changes_per_user_call"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DbBlockGets : Metric() {
                    override val type = "db_block_gets"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DbBlockGetsPerTransaction : Metric() {
                    override val type = "db_block_gets_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DbBlockGetsPerUserCall : Metric() {
                    override val type = "db_block_gets_per_user_call"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object DbwrCheckpoints : Metric() {
                    override val type = "dbwr_checkpoints"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                // The explicit String type on type and the double space before the resource type
                // change nothing. These objects behave like their neighbours.
                object DdlStatementsParallelized: Metric() {
                    override val type: String = "ddl_statements_parallelized"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object DirectReadFullIndexScans: Metric() {
                    override val type: String = "direct_read_full_index_scans"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object DiskSorts: Metric() {
                    override val type: String = "disk_sorts"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object DiskSortsPerTransaction: Metric() {
                    override val type: String = "disk_sorts_per_transaction"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object DiskSortsRate: Metric() {
                    override val type: String = "disk_sorts_rate"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object DmlStatementsParallelized: Metric() {
                    override val type: String = "dml_statements_parallelized"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                // Each enqueue group, whether deadlocks, requests, timeouts or waits, consists of
                // three separate objects: base, _per_transaction and _rate.
                object EnqueueDeadlocks: Metric() {
                    override val type: String = "enqueue_deadlocks"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueDeadlocksPerTransaction: Metric() {
                    override val type: String = "enqueue_deadlocks_per_transaction"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueDeadlocksRate: Metric() {
                    override val type: String = "enqueue_deadlocks_rate"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                // EnqueueLocksLimit and EnqueueLocksUtilization are two more keys without
                // per-transaction or rate forms.
                object EnqueueLocksLimit: Metric() {
                    override val type: String = "enqueue_locks_limit"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueLocksUtilization: Metric() {
                    override val type: String = "enqueue_locks_utilization"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueRequests: Metric() {
                    override val type: String = "enqueue_requests"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueRequestsPerTransaction: Metric() {
                    override val type: String = "enqueue_requests_per_transaction"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueRequestsRate: Metric() {
                    override val type: String = "enqueue_requests_rate"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueTimeouts: Metric() {
                    override val type: String = "enqueue_timeouts"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueTimeoutsPerTransaction: Metric() {
                    override val type: String = "enqueue_timeouts_per_transaction"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueTimeoutsRate: Metric() {
                    override val type: String = "enqueue_timeouts_rate"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueWaits: Metric() {
                    override val type: String = "enqueue_waits"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueWaitsPerTransaction: Metric() {
                    override val type: String = "enqueue_waits_per_transaction"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object EnqueueWaitsRate: Metric() {
                    override val type: String = "enqueue_waits_rate"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object ExecuteWithoutParseRatio: Metric() {
                    override val type: String = "execute_without_parse_ratio"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object Executions: Metric() {
                    override val type: String = "executions"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object ExecutionsPerTransaction: Metric() {
                    override val type: String = "executions_per_transaction"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object ExecutionsPerUserCall: Metric() {
                    override val type: String = "executions_per_user_call"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object ExecutionsRate: Metric() {
                    override val type: String = "executions_rate"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                // failed_parse_count here, parse_failure_count further down, and Pdb's
                // failed_parses are three different key strings held by three objects.
                object FailedParseCount: Metric() {
                    override val type: String = "failed_parse_count"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object FixedSgaSize: Metric() {
                    override val type: String = "fixed_sga_size"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object ForegroundLatchTimeWaited: Metric() {
                    override val type: String = "foreground_latch_time_waited"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object ForegroundTimeWaited: Metric() {
                    override val type: String = "foreground_time_waited"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object FreeSgaMemoryAvailable: Metric() {
                    override val type: String = "free_sga_memory_available"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                object FullIndexScans: Metric() {
                    override val type: String = "full_index_scans"
                    override val resource:  IExUnoResourceDefRef = Instance
                }

                // From here the two properties are written resource first, then type. The order of
                // members in an object body does not change the values.
                object FullIndexScansPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "full_index_scans_per_transaction"
                }

                object FullIndexScansRate : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "full_index_scans_rate"
                }

                // GcCrBlocksReceived and GlobalCacheConsistentReadBlocksReceived are distinct
                // keys, and both are in the set.
                object GcCrBlocksReceived : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "gc_cr_blocks_received"
                }

                object GcCrBlocksReceivedPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "gc_cr_blocks_received_per_transaction"
                }

                // GcCurrentBlocksReceived and GlobalCacheCurrentBlocksReceived are likewise
                // separate objects. Service also declares its own gc_current_blocks_received.
                object GcCurrentBlocksReceived : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "gc_current_blocks_received"
                }

                object GcCurrentBlocksReceivedPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "gc_current_blocks_received_per_transaction"
                }

                object GlobalCacheAverageCrGetTime : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "global_cache_average_cr_get_time"
                }

                object GlobalCacheAverageCurrentGetTime : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "global_cache_average_current_get_time"
                }

                object GlobalCacheBlocksCorrupted : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "global_cache_blocks_corrupted"
                }

                object GlobalCacheBlocksLost : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "global_cache_blocks_lost"
                }

                object GlobalCacheConsistentReadBlocksReceived : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "global_cache_consistent_read_blocks_received"
                }

                object GlobalCacheCurrentBlocksReceived : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "global_cache_current_blocks_received"
                }

                object GranuleSize : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "granule_size"
                }

                // hard_parse_count with _per_transaction and _rate variants. Pdb declares only the
                // base key.
                object HardParseCount : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "hard_parse_count"
                }

                object HardParseCountPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "hard_parse_count_per_transaction"
                }

                object HardParseCountRate : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "hard_parse_count_rate"
                }

                // host_cpu_usage and host_cpu_utilization are two separate keys, both listed.
                object HostCpuUsage : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "host_cpu_usage"
                }

                object HostCpuUtilization : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "host_cpu_utilization"
                }

                object HostName : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "host_name"
                }

                object InactiveUserSessions : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "inactive_user_sessions"
                }

                object IndexScans : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "index_scans"
                }

                object IndexScansPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "index_scans_per_transaction"
                }

                // Another instance_id, distinct from the ArchiveLog, AsmDisk and EventWaitGroup
                // objects of the same key.
                object InstanceId : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "instance_id"
                }

                object InstanceName : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "instance_name"
                }

                object InstanceRole : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "instance_role"
                }

                object IoRequests : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "io_requests"
                }

                object IoThroughput : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "io_throughput"
                }

                object JavaPoolSize : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "java_pool_size"
                }

                object KilledUserSessions : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "killed_user_sessions"
                }

                object LargePoolSize : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "large_pool_size"
                }

                // leaf_node_splits with _per_transaction and _rate siblings. Pdb declares only
                // leaf_node_splits.
                object LeafNodeSplits : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "leaf_node_splits"
                }

                object LeafNodeSplitsPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type: String = "leaf_node_splits_per_transaction"
                }

                // Type-first order and the Resource.Instance qualification resume here. The
                // resulting values are the same as in the block above.
                object LeafNodeSplitsRate: Metric() {
                    override val type = "leaf_node_splits_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object LibraryCacheHitRatio: Metric() {
                    override val type = "library_cache_hit_ratio"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object LibraryCacheMissRatio: Metric() {
                    override val type = "library_cache_miss_ratio"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object LogicalReads: Metric() {
                    override val type = "logical_reads"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object LogicalReadsPerTransaction: Metric() {
                    override val type = "logical_reads_per_transaction"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object LogicalReadsPerUserCall: Metric() {
                    override val type = "logical_reads_per_user_call"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object LoginMode: Metric() {
                    override val type = "login_mode"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                // logons has _per_transaction and _rate forms here. Service uses a separate
                // logons_cumulative key.
                object Logons: Metric() {
                    override val type = "logons"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object LogonsPerTransaction: Metric() {
                    override val type = "logons_per_transaction"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object LogonsRate: Metric() {
                    override val type = "logons_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object LongTableScans: Metric() {
                    override val type = "long_table_scans"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object LongTableScansPerTransaction: Metric() {
                    override val type = "long_table_scans_per_transaction"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object LongTableScansRate: Metric() {
                    override val type = "long_table_scans_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object Machines: Metric() {
                    override val type = "machines"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object MaxReadTime: Metric() {
                    override val type = "max_read_time"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object MaxWriteTime: Metric() {
                    override val type = "max_write_time"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                // maximum_sga_size, fixed_sga_size and free_sga_memory_available are independent
                // keys with no relation encoded here.
                object MaximumSgaSize: Metric() {
                    override val type = "maximum_sga_size"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object MemorySortsRatio: Metric() {
                    override val type = "memory_sorts_ratio"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object NetworkDataReceivedFromClient: Metric() {
                    override val type = "network_data_received_from_client"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object NetworkDataReceivedFromDblink: Metric() {
                    override val type = "network_data_received_from_dblink"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object NetworkDataSentToClient: Metric() {
                    override val type = "network_data_sent_to_client"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object NetworkDataSentToDblink: Metric() {
                    override val type = "network_data_sent_to_dblink"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object NetworkTrafficVolume: Metric() {
                    override val type = "network_traffic_volume"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object NonwaitingUserSessions: Metric() {
                    override val type = "nonwaiting_user_sessions"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object OpenCursors: Metric() {
                    override val type = "open_cursors"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object OpenCursorsPerTransaction: Metric() {
                    override val type = "open_cursors_per_transaction"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object OpenCursorsRate: Metric() {
                    override val type = "open_cursors_rate"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                // os_users is the Instance key. Pdb uses the different key os_client_users.
                object OsUsers: Metric() {
                    override val type = "os_users"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object Parallel: Metric() {
                    override val type = "parallel"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                // The ParallelExecutionDowngraded keys coexist with the shorter PxDowngraded keys
                // declared further down. Both families are listed in the set as separate objects.
                object ParallelExecutionDowngraded1To25Percent: Metric() {
                    override val type = "parallel_execution_downgraded_1_to_25_percent"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object ParallelExecutionDowngraded25To50Percent: Metric() {
                    override val type = "parallel_execution_downgraded_25_to_50_percent"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object ParallelExecutionDowngraded50To75Percent: Metric() {
                    override val type = "parallel_execution_downgraded_50_to_75_percent"
                    override val resource: IExUnoResourceDefRef = Resource.Instance
                }

                object ParallelExecutionDowngraded75To99Percent : Metric() {
                    /**
                     * Getter-only properties with no backing field, so the resource and key are
                     * produced on each read. Every read returns the same Instance object and an
                     * equal string.
                     */
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "parallel_execution_downgraded_75_to_99_percent"
                }

                object ParallelExecutionDowngradedToSerial : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "parallel_execution_downgraded_to_serial"
                }

                object ParallelExecutionOperationsNotDowngraded : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "parallel_execution_operations_not_downgraded"
                }

                object ParallelMaxServerUtilization : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "parallel_max_server_utilization"
                }

                /**
                 * The maximum limit for PX servers that have been spawned by any QC since instance startup, or STARTUP (see
                 * parallel_max_servers_start).
                 */
                object ParallelMaxServersLimit : Metric() {
                    /**
                     * A getter-based object like its neighbours. It pairs with
                     * ParallelMaxServerUtilization only by name.
                     */
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "parallel_max_servers_limit"
                }

                /**
                 * Number of parsed calls per second
                 * Also: Parse Calls Per Second
                 * System Statistic Name: "parse count (total)"
                 */
                object ParseCount : Metric() {
                    /**
                     * parse_count and total_parse_count, declared near the end, are two separate
                     * keys, and both are in the set.
                     */
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "parse_count"
                }

                /**
                 * Number of parsed calls per user transaction
                 * Also: Parses Per User Call, Parses Per Call
                 */
                object ParseCountPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "parse_count_per_transaction"
                }

                /**
                 * Number of parse failures per second
                 * Also: Parse Failures Per Second
                 * System Statistic Name: "parse count (failures)"
                 */
                object ParseFailureCount : Metric() {
                    /**
                     * parse_failure_count is separate from failed_parse_count, declared earlier.
                     * Both are reported.
                     */
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "parse_failure_count"
                }

                /**
                 * Number of parse failures per user transaction
                 * Also: Parse Failures Per Call, Parse Failures Per User Call
                 */
                object ParseFailureCountPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "parse_failure_count_per_transaction"
                }

                object PgaCacheHit : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "pga_cache_hit"
                }

                /**
                 * The amount of application data physically read from disk.
                 */
                object PhysicalApplicationDataRead : Metric() {
                    /**
                     * Pdb has its own physical_application_data_written. No Pdb object uses the
                     * key physical_application_data_read.
                     */
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_application_data_read"
                }

                /**
                 * The amount of application data physically written to disk.
                 */
                object PhysicalApplicationDataWritten : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_application_data_written"
                }

                /**
                 * Total number of read requests to the database for the last collection interval
                 */
                object PhysicalApplicationReadIoRequests : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_application_read_io_requests"
                }

                /**
                 * The number of write requests that have been issued by the database instance for the last collection interval.
                 */
                object PhysicalApplicationWriteIoRequests : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_application_write_io_requests"
                }

                /**
                 * Blocks Read per second
                 * Also: Physical Reads Per Sec, Phys Reads/Sec, Blocks/Sec, Phys Blks Read/Sec, Physical Blks Read/Sec, Disk
                 * Blks Read/Sec, Disk Blks Read/Sec, Blks Read/Sec
                 * System Statistic Name: "physical reads"
                 */
                object PhysicalBlocksRead : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_blocks_read"
                }

                object PhysicalBlocksWritten : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_blocks_written"
                }

                /**
                 * The number of bytes read from disk that were not read from buffer cache. The number of actual bytes of data
                 * read by the database instance from non-cached data files. This I/O is the result of either pre-fetching data
                 * while performing sequential scans or reading data for row lookups that have not been previously cached.
                 */
                object PhysicalDataRead : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_data_read"
                }

                /**
                 * The number of bytes written to disk. The number of actual bytes of data written by the DB instance to data
                 * files by the DB writer process. This I/O is the direct result of changes made to the database resulting from
                 * either data insert/update/delete operations or space management operations such as user object drops and
                 * table truncations.
                 */
                object PhysicalDataWritten : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_data_written"
                }

                // physical_read_io_requests, physical_application_read_io_requests,
                // physical_read_total_io_requests and physical_read_io_requests_rate are four
                // independent keys.
                object PhysicalReadIoRequests : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_read_io_requests"
                }

                /**
                 * Number of physical read I/O requests per second
                 * Also: Physical Read IO Reqs Per Sec
                 */
                object PhysicalReadIoRequestsRate : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_read_io_requests_rate"
                }

                /**
                 * Blocks read per second
                 * Also: Physical Blks Read Per Sec
                 */
                object PhysicalReadRate : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_read_rate"
                }

                object PhysicalReadTotalIoRequests : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_read_total_io_requests"
                }

                /**
                 * Total number of data blocks read from disk
                 */
                object PhysicalReads : Metric() {
                    /**
                     * physical_reads has _per_transaction and _total_rate variants.
                     * physical_blocks_read and physical_read_rate are further separate keys.
                     */
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_reads"
                }

                // physical_reads_direct has _per_transaction and _rate siblings, plus a _lobs
                // family of three.
                object PhysicalReadsDirect : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_reads_direct"
                }

                /**
                 * Counts the number of blocks that were read from datafiles and bypass the SGA that contain LOB data. LOBs are
                 * treated differently as they may be so large that flushing the buffer cache with their data would not be
                 * useful. It is also possible that the client does not want to read LOB data into the cache to avoid pollution.
                 */
                object PhysicalReadsDirectLobs : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_reads_direct_lobs"
                }

                /**
                 * Ratio of the number of LOB blocks read to the number of user transactions. LOBs are treated differently as
                 * they may be so large that flushing the buffer cache with their data would not be useful. It is also possible
                 * that the client does not want to read LOB data into the cache to avoid pollution.
                 */
                object PhysicalReadsDirectLobsPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_reads_direct_lobs_per_transaction"
                }

                /**
                 * Counts the rate LOB blocks are read from data files per second into process PGA buffers instead of into the
                 * buffer cache. LOBs are treated differently as they may be so large that flushing the buffer cache with their
                 * data would not be useful. It is also possible that the client does not want to read LOB data into the cache
                 * to avoid pollution.
                 */
                object PhysicalReadsDirectLobsRate : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_reads_direct_lobs_rate"
                }

                /**
                 * Ratio of the number of physical reads, in blocks, performed directly into the PGA to the number of user
                 * transactions. Direct reads bypass the SGA.
                 */
                object PhysicalReadsDirectPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_reads_direct_per_transaction"
                }

                /**
                 * Counts the number of blocks per second that were read from datafiles into process PGA buffers instead of into
                 * the buffer cache
                 */
                object PhysicalReadsDirectRate : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_reads_direct_rate"
                }

                /**
                 * Ratio of the number of physical block reads to the number of user transactions. Excludes reads performed
                 * directly into the PGA but includes reads performed into the buffer cache.
                 */
                object PhysicalReadsPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Instance
                    override val type: String
                        get() = "physical_reads_per_transaction"
                }

                // The declarations in this stretch are not alphabetical. Objects are referenced by
                // name, so declaration order affects neither the set nor any lookup by reference.
                object ProcessLimit : Metric() {
                    override val type = "process_limit"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWriteIoRequests : Metric() {
                    override val type = "physical_write_io_requests"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object Processes : Metric() {
                    override val type = "processes"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalReadsTotalRate : Metric() {
                    override val type = "physical_reads_total_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                // physical_write_total_bytes and physical_write_total_io_requests are both listed
                // as separate keys.
                object PhysicalWriteTotalBytes : Metric() {
                    override val type = "physical_write_total_bytes"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object ReadTime : Metric() {
                    override val type = "read_time"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                // PxOperationsNotDowngraded stands apart from
                // ParallelExecutionOperationsNotDowngraded. Each has its own key and set entry.
                object PxOperationsNotDowngraded : Metric() {
                    override val type = "px_operations_not_downgraded"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object QueriesParallelized : Metric() {
                    override val type = "queries_parallelized"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object RecursiveCalls : Metric() {
                    override val type = "recursive_calls"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                // pq_qc_sessions and pq_slave_sessions are two keys with no tie encoded here.
                object PqQcSessions : Metric() {
                    override val type = "pq_qc_sessions"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWriteRate : Metric() {
                    override val type = "physical_write_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                // process_limit_percentage sits beside process_limit and processes. This file
                // holds only the three keys, not any calculation between them.
                object ProcessLimitPercentage : Metric() {
                    override val type = "process_limit_percentage"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWritesDirect : Metric() {
                    override val type = "physical_writes_direct"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWritesDirectLobsPerTransaction : Metric() {
                    override val type = "physical_writes_direct_lobs_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                // Declared out of numeric order: 50To75, 75To99 and 25To50 here, 1To25 later. The
                // set lists them by range.
                object PxDowngraded50To75 : Metric() {
                    override val type = "px_downgraded_50_to_75"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PxDowngraded75To99 : Metric() {
                    override val type = "px_downgraded_75_to_99"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PxDowngraded25To50 : Metric() {
                    override val type = "px_downgraded_25_to_50"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWritesDirectLobsRate : Metric() {
                    override val type = "physical_writes_direct_lobs_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWritesDirectPerTransaction : Metric() {
                    override val type = "physical_writes_direct_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PxDowngraded1To25 : Metric() {
                    override val type = "px_downgraded_1_to_25"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWritesDirectRate : Metric() {
                    override val type = "physical_writes_direct_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWriteIoRequestsRate : Metric() {
                    override val type = "physical_write_io_requests_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWritesDirectLobs : Metric() {
                    override val type = "physical_writes_direct_lobs"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PqSlaveSessions : Metric() {
                    override val type = "pq_slave_sessions"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object RecursiveCallsRate : Metric() {
                    override val type = "recursive_calls_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWriteTotalIoRequests : Metric() {
                    override val type = "physical_write_total_io_requests"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWritesPerTransaction : Metric() {
                    override val type = "physical_writes_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object QueriesParallelizedRate : Metric() {
                    override val type = "queries_parallelized_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PxDowngradedToSerial : Metric() {
                    override val type = "px_downgraded_to_serial"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object RecursiveCallsPerTransaction : Metric() {
                    override val type = "recursive_calls_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object PhysicalWrites : Metric() {
                    override val type = "physical_writes"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the redo_allocation_hit_ratio Metric
                 */
                object RedoAllocationHitRatio: Metric() {
                    override val type: String = "redo_allocation_hit_ratio"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the redo_buffers_size Metric
                 */
                object RedoBuffersSize: Metric() {
                    /**
                     * The doc comments in this run only restate the key string. Like every other
                     * metric object, this one holds just its key and its owning Instance.
                     */
                    override val type: String = "redo_buffers_size"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the redo_generated Metric
                 */
                object RedoGenerated: Metric() {
                    override val type: String = "redo_generated"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the redo_generated_per_transaction Metric
                 */
                object RedoGeneratedPerTransaction: Metric() {
                    override val type: String = "redo_generated_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the redo_generated_rate Metric
                 */
                object RedoGeneratedRate: Metric() {
                    override val type: String = "redo_generated_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the redo_writes Metric
                 */
                object RedoWrites: Metric() {
                    override val type: String = "redo_writes"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the redo_writes_per_transaction Metric
                 */
                object RedoWritesPerTransaction: Metric() {
                    override val type: String = "redo_writes_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the redo_writes_rate Metric
                 */
                object RedoWritesRate: Metric() {
                    override val type: String = "redo_writes_rate"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the response_time_per_transaction Metric
                 */
                object ResponseTimePerTransaction: Metric() {
                    override val type: String = "response_time_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the row_cache_hit_ratio Metric
                 */
                object RowCacheHitRatio: Metric() {
                    override val type: String = "row_cache_hit_ratio"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the row_cache_miss_ratio Metric
                 */
                object RowCacheMissRatio: Metric() {
                    override val type: String = "row_cache_miss_ratio"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the rowid_ranges_full_index_scans Metric
                 */
                object RowidRangesFullIndexScans: Metric() {
                    override val type: String = "rowid_ranges_full_index_scans"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the rows_per_sort Metric
                 */
                object RowsPerSort: Metric() {
                    override val type: String = "rows_per_sort"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the run_queue Metric
                 */
                object RunQueue: Metric() {
                    override val type: String = "run_queue"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the session_limit Metric
                 */
                object SessionLimit: Metric() {
                    /**
                     * session_limit, session_limit_percentage and sessions are three keys. Pdb
                     * uses sessions_count instead of sessions.
                     */
                    override val type: String = "session_limit"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the session_limit_percentage Metric
                 */
                object SessionLimitPercentage: Metric() {
                    override val type: String = "session_limit_percentage"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the sessions Metric
                 */
                object Sessions: Metric() {
                    override val type: String = "sessions"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the shared_io_pool_size Metric
                 */
                object SharedIoPoolSize: Metric() {
                    override val type: String = "shared_io_pool_size"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the shared_pool_free Metric
                 */
                object SharedPoolFree: Metric() {
                    override val type: String = "shared_pool_free"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the shared_pool_size Metric
                 */
                object SharedPoolSize: Metric() {
                    override val type: String = "shared_pool_size"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the short_table_scans Metric
                 */
                object ShortTableScans: Metric() {
                    override val type: String = "short_table_scans"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the shutdown_pending Metric
                 */
                object ShutdownPending: Metric() {
                    override val type: String = "shutdown_pending"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the single_blocks_read Metric
                 */
                object SingleBlocksRead: Metric() {
                    /**
                     * single_blocks_read is also a DatabaseFile and a Pdb key, each in a separate
                     * object.
                     */
                    override val type: String = "single_blocks_read"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the sniped_user_sessions Metric
                 */
                object SnipedUserSessions: Metric() {
                    override val type: String = "sniped_user_sessions"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the soft_parse_ratio Metric
                 */
                object SoftParseRatio: Metric() {
                    override val type: String = "soft_parse_ratio"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the sql_service_response_time Metric
                 */
                object SqlServiceResponseTime: Metric() {
                    override val type: String = "sql_service_response_time"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the startup_overhead_in_shared_pool Metric
                 */
                object StartupOverheadInSharedPool: Metric() {
                    override val type: String = "startup_overhead_in_shared_pool"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the startup_time Metric
                 */
                object StartupTime: Metric() {
                    override val type: String = "startup_time"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the status Metric
                 */
                object Status: Metric() {
                    /**
                     * Shares "status" with ArchiveLog, DatabaseFile, RedoLogFile and Tablespace
                     * metrics.
                     */
                    override val type: String = "status"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the streams_pool_size Metric
                 */
                object StreamsPoolSize: Metric() {
                    override val type: String = "streams_pool_size"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the streams_pool_usage Metric
                 */
                object StreamsPoolUsage: Metric() {
                    override val type: String = "streams_pool_usage"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the table_scans Metric
                 */
                object TableScans: Metric() {
                    override val type: String = "table_scans"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                /**
                 * A referential type for the table_scans_per_transaction Metric
                 */
                object TableScansPerTransaction: Metric() {
                    override val type: String = "table_scans_per_transaction"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                // This last block returns to resource-first order without qualification.
                object TimeWaited : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "time_waited"
                }

                object TotalForegroundLatchTimeouts : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_foreground_latch_timeouts"
                }

                object TotalForegroundLatchWaits : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_foreground_latch_waits"
                }

                object TotalForegroundTimeouts : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_foreground_timeouts"
                }

                object TotalForegroundWaits : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_foreground_waits"
                }

                // The latch group, namely total_latch_time_waited, total_latch_timeouts,
                // total_latch_waits and the two foreground latch keys, is five separate objects.
                object TotalLatchTimeWaited : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_latch_time_waited"
                }

                object TotalLatchTimeouts : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_latch_timeouts"
                }

                object TotalLatchWaits : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_latch_waits"
                }

                object TotalParseCount : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_parse_count"
                }

                object TotalPgaAllocated : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_pga_allocated"
                }

                object TotalPgaUsedBySqlWorkareas : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_pga_used_by_sql_workareas"
                }

                object TotalSortsPerUserCall : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_sorts_per_user_call"
                }

                object TotalTableScansPerUserCall : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_table_scans_per_user_call"
                }

                object TotalTimeouts : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_timeouts"
                }

                object TotalWaits : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "total_waits"
                }

                object TransactionsPerLogon : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "transactions_per_logon"
                }

                object UnblockedUserSessions : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "unblocked_user_sessions"
                }

                object UnknownWaitTimeUserSession : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "unknown_wait_time_user_session"
                }

                // user_calls with _per_transaction, _rate and _ratio forms. Pdb and Service each
                // declare only user_calls.
                object UserCalls : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_calls"
                }

                object UserCallsPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_calls_per_transaction"
                }

                object UserCallsRate : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_calls_rate"
                }

                object UserCallsRatio : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_calls_ratio"
                }

                // user_commits and user_rollbacks each have _rate and _ratio variants here. Pdb
                // and Service declare only the base keys.
                object UserCommits : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_commits"
                }

                object UserCommitsRate : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_commits_rate"
                }

                object UserCommitsRatio : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_commits_ratio"
                }

                object UserLimit : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_limit"
                }

                // UserRollbackUndoRecordsApplied and UserRollbackUndorecApplied are two
                // independent keys, and both are listed. Pdb declares only the first.
                object UserRollbackUndoRecordsApplied : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_rollback_undo_records_applied"
                }

                object UserRollbackUndorecApplied : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_rollback_undorec_applied"
                }

                object UserRollbackUndorecAppliedPerTransaction : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_rollback_undorec_applied_per_transaction"
                }

                object UserRollbacks : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_rollbacks"
                }

                object UserRollbacksRate : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_rollbacks_rate"
                }

                object UserRollbacksRatio : Metric() {
                    override val resource: IExUnoResourceDefRef = Instance
                    override val type = "user_rollbacks_ratio"
                }

                // The final objects return to type-first order.
                object UserTransactions : Metric() {
                    override val type = "user_transactions"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object UserTypes : Metric() {
                    override val type = "user_types"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object Version : Metric() {
                    override val type = "version"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object WaitingUserSessions : Metric() {
                    override val type = "waiting_user_sessions"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                object WorkloadCaptureAndReplayStatus : Metric() {
                    override val type = "workload_capture_and_replay_status"
                    override val resource: IExUnoResourceDefRef = Instance
                }

                // The last entry of the Instance set, and a separate object from the write_time
                // keys of DatabaseFile and Pdb.
                object WriteTime : Metric() {
                    override val type = "write_time"
                    override val resource: IExUnoResourceDefRef = Instance
                }
            }
        }

        // Resource keyed pdb. The metric objects below use three spellings of their supertype and
        // resource, all of which resolve to Pdb.Metric and this object.
        object Pdb : Resource() {
            override val type = "pdb"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
            /**
             * No type argument on setOf, so the element type comes from the declared
             * Set<IExUnoMetricDefRef>. Unlike the setOf<Metric> form used by Database, Instance,
             * RedoLogFile and Service, this list would also accept another resource's metric.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ActiveUserSessions,
                Metric.Applications,
                Metric.AverageIoTime,
                Metric.AverageReadTime,
                Metric.AverageWriteTime,
                Metric.BackgroundCheckpoints,
                Metric.BackgroundTypes,
                Metric.BlockSize,
                Metric.BlockedByUnknownUserSessions,
                Metric.BlockedUserSessions,
                Metric.BranchNodeSplits,
                Metric.CUMULATIVEPHYSICALAPPLICATIONDATAREAD,
                Metric.CUMULATIVEPHYSICALWRITESDIRECT,
                Metric.CachedUserSessions,
                Metric.ConsistentReadBlocksCreated,
                Metric.ConsistentReadChanges,
                Metric.ConsistentReadGets,
                Metric.ConsistentReadUndoRecordsApplied,
                Metric.ContainerId,
                Metric.CpuUsage,
                Metric.DataDefinitionLanguageStatementsParallelized,
                Metric.DataManipulationLanguageStatementsParallelized,
                Metric.DatabaseBlockChanges,
                Metric.DatabaseBlockGets,
                Metric.DatabaseId,
                Metric.DatabaseWriterCheckpoints,
                Metric.DirectReadFullIndexScans,
                Metric.DiskSorts,
                Metric.EnqueueDeadlocks,
                Metric.EnqueueRequests,
                Metric.EnqueueTimeouts,
                Metric.EnqueueWaits,
                Metric.Executions,
                Metric.FailedParses,
                Metric.FullIndexScans,
                Metric.GlobalCacheConsistentReadBlocksReceived,
                Metric.GlobalCacheCurrentBlocksReceived,
                Metric.Guid,
                Metric.HardParseCount,
                Metric.InactiveUserSessions,
                Metric.KilledUserSessions,
                Metric.LeafNodeSplits,
                Metric.Logons,
                Metric.LongTableScans,
                Metric.Machines,
                Metric.MaxReadTime,
                Metric.MaxWriteTime,
                Metric.Name,
                Metric.NetworkDataReceivedFromClient,
                Metric.NetworkDataReceivedFromDblink,
                Metric.NetworkDataSentToClient,
                Metric.NetworkDataSentToDblink,
                Metric.NonwaitingUserSessions,
                Metric.OpenCursors,
                Metric.OpenMode,
                Metric.OsClientUsers,
                Metric.ParallelExecutionDowngraded1To25Percent,
                Metric.ParallelExecutionDowngraded25To50Percent,
                Metric.ParallelExecutionDowngraded50To75Percent,
                Metric.ParallelExecutionDowngraded75To99Percent,
                Metric.ParallelExecutionDowngradedToSerial,
                Metric.ParallelExecutionOperationsNotDowngraded,
                Metric.PhysicalApplicationDataWritten,
                Metric.PhysicalApplicationReadIoRequests,
                Metric.PhysicalApplicationWriteIoRequests,
                Metric.PhysicalBlocksRead,
                Metric.PhysicalBlocksWritten,
                Metric.PhysicalDataRead,
                Metric.PhysicalDataWritten,
                Metric.PhysicalReadIoRequests,
                Metric.PhysicalReadsDirectLobs,
                Metric.PhysicalReadsDirect,
                Metric.PhysicalReads,
                Metric.PhysicalWriteIoRequests,
                Metric.PhysicalWritesDirectLobs,
                Metric.PhysicalWrites,
                Metric.QueriesParallelized,
                Metric.ReadTime,
                Metric.RecoveryStatus,
                Metric.RecursiveCalls,
                Metric.RedoGenerated,
                Metric.RedoWrites,
                Metric.Restricted,
                Metric.RowIdRangesFullIndexScans,
                Metric.SessionsCount,
                Metric.ShortTableScans,
                Metric.SingleBlocksRead,
                Metric.SnapshotParentContainerId,
                Metric.SnipedUserSessions,
                Metric.TotalParseCount,
                Metric.UnblockedUserSessions,
                Metric.UnknownWaitTimeUserSessions,
                Metric.UsedSpace,
                Metric.UserCalls,
                Metric.UserCommits,
                Metric.UserRollbackUndoRecordsApplied,
                Metric.UserRollbacks,
                Metric.UserTypes,
                Metric.WaitingUserSessions,
                Metric.WriteTime
            )
            /**
             * An empty set of event refs.
             */
            override val events = setOf<IExUnoEventDefRef>()

            /**
             * Sealed base for Pdb's metrics, declared partly alphabetically. A later block
             * starting at SnapshotParentContainerId restarts the order.
             */
            sealed class Metric : IExUnoMetricDefRef {
                object ActiveUserSessions : Metric() {
                    override val type = "active_user_sessions"
                    /**
                     * The bare Pdb is the enclosing resource object.
                     */
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object Applications : Metric() {
                    override val type = "applications"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object AverageIoTime : Metric() {
                    override val type = "average_io_time"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object AverageReadTime : Metric() {
                    override val type = "average_read_time"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object AverageWriteTime : Metric() {
                    override val type = "average_write_time"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object BackgroundCheckpoints : Metric() {
                    override val type = "background_checkpoints"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object BackgroundTypes : Metric() {
                    override val type = "background_types"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object BlockSize : Metric() {
                    override val type = "block_size"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object BlockedByUnknownUserSessions : Metric() {
                    override val type = "blocked_by_unknown_user_sessions"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object BlockedUserSessions : Metric() {
                    override val type = "blocked_user_sessions"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object BranchNodeSplits : Metric() {
                    override val type = "branch_node_splits"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                // START Metric Definitions
                object CUMULATIVEPHYSICALAPPLICATIONDATAREAD : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    /**
                     * The superclass is spelled with its full package path but is the same
                     * Pdb.Metric as the bare Metric() used elsewhere in this class. The long
                     * resource path is likewise just this Pdb object.
                     */
                    override val type = "CUMULATIVE_PHYSICAL_APPLICATION_DATA_READ"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object CUMULATIVEPHYSICALWRITESDIRECT : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    /**
                     * Another fully qualified object. It is the only write-direct key on Pdb
                     * besides physical_writes_direct_lobs.
                     */
                    override val type = "CUMULATIVE_PHYSICAL_WRITES_DIRECT"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                // The fully qualified spelling continues through LeafNodeSplits. Changing it to
                // the short form would not change behaviour.
                object CachedUserSessions : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "cached_user_sessions"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object ConsistentReadBlocksCreated : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "consistent_read_blocks_created"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object ConsistentReadChanges : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "consistent_read_changes"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object ConsistentReadGets : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "consistent_read_gets"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object ConsistentReadUndoRecordsApplied : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "consistent_read_undo_records_applied"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object ContainerId : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "container_id"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object CpuUsage : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "cpu_usage"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object DataDefinitionLanguageStatementsParallelized : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "data_definition_language_statements_parallelized"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object DataManipulationLanguageStatementsParallelized : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "data_manipulation_language_statements_parallelized"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object DatabaseBlockChanges : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "database_block_changes"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object DatabaseBlockGets : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "database_block_gets"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                // database_id also exists for Database, held by a different object.
                object DatabaseId : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "database_id"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object DatabaseWriterCheckpoints : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "database_writer_checkpoints"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object DirectReadFullIndexScans : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "direct_read_full_index_scans"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object DiskSorts : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "disk_sorts"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object EnqueueDeadlocks : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "enqueue_deadlocks"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object EnqueueRequests : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "enqueue_requests"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object EnqueueTimeouts : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "enqueue_timeouts"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object EnqueueWaits : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "enqueue_waits"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object Executions : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "executions"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                // Pdb's key failed_parses differs from Instance's failed_parse_count and
                // parse_failure_count.
                object FailedParses : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "failed_parses"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object FullIndexScans : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "full_index_scans"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object GlobalCacheConsistentReadBlocksReceived : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "global_cache_consistent_read_blocks_received"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object GlobalCacheCurrentBlocksReceived : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "global_cache_current_blocks_received"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                // guid is declared only for Pdb.
                object Guid : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "guid"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object HardParseCount : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "hard_parse_count"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object InactiveUserSessions : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "inactive_user_sessions"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object KilledUserSessions : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "killed_user_sessions"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                object LeafNodeSplits : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
                    override val type = "leaf_node_splits"
                    override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
                }

                // The short Metric() and Pdb spellings resume here and compile to the same
                // supertype and reference as the qualified ones above.
                object Logons : Metric() {
                    override val type = "logons"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object LongTableScans : Metric() {
                    override val type = "long_table_scans"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object Machines : Metric() {
                    override val type = "machines"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object MaxReadTime : Metric() {
                    override val type = "max_read_time"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object MaxWriteTime : Metric() {
                    override val type = "max_write_time"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                // Shares the key "name" with ArchiveLog, AsmDisk and ControlFile.
                object Name : Metric() {
                    override val type = "name"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object NetworkDataReceivedFromClient : Metric() {
                    override val type = "network_data_received_from_client"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object NetworkDataReceivedFromDblink : Metric() {
                    override val type = "network_data_received_from_dblink"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object NetworkDataSentToClient : Metric() {
                    override val type = "network_data_sent_to_client"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object NetworkDataSentToDblink : Metric() {
                    override val type = "network_data_sent_to_dblink"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object NonwaitingUserSessions : Metric() {
                    override val type = "nonwaiting_user_sessions"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object OpenCursors : Metric() {
                    override val type = "open_cursors"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                // open_mode exists only on Pdb.
                object OpenMode : Metric() {
                    override val type = "open_mode"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                // os_client_users is Pdb's key. Instance uses os_users.
                object OsClientUsers : Metric() {
                    override val type = "os_client_users"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object ParallelExecutionDowngraded1To25Percent : Metric() {
                    override val type = "parallel_execution_downgraded_1_to_25_percent"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object ParallelExecutionDowngraded25To50Percent : Metric() {
                    override val type = "parallel_execution_downgraded_25_to_50_percent"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object ParallelExecutionDowngraded50To75Percent : Metric() {
                    override val type = "parallel_execution_downgraded_50_to_75_percent"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object ParallelExecutionDowngraded75To99Percent : Metric() {
                    override val type = "parallel_execution_downgraded_75_to_99_percent"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object ParallelExecutionDowngradedToSerial : Metric() {
                    override val type = "parallel_execution_downgraded_to_serial"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object ParallelExecutionOperationsNotDowngraded : Metric() {
                    override val type = "parallel_execution_operations_not_downgraded"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                // Pdb has physical_application_data_written, but its read-side entry in the set is
                // the CUMULATIVE object declared earlier.
                object PhysicalApplicationDataWritten : Metric() {
                    override val type = "physical_application_data_written"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalApplicationReadIoRequests : Metric() {
                    override val type = "physical_application_read_io_requests"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalApplicationWriteIoRequests : Metric() {
                    override val type = "physical_application_write_io_requests"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalBlocksRead : Metric() {
                    override val type = "physical_blocks_read"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalBlocksWritten : Metric() {
                    override val type = "physical_blocks_written"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalDataRead : Metric() {
                    override val type = "physical_data_read"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalDataWritten : Metric() {
                    override val type = "physical_data_written"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalReadIoRequests : Metric() {
                    override val type = "physical_read_io_requests"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalReads : Metric() {
                    override val type = "physical_reads"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalReadsDirect : Metric() {
                    override val type = "physical_reads_direct"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                object PhysicalReadsDirectLobs : Metric() {
                    override val type = "physical_reads_direct_lobs"
                    override val resource: IExUnoResourceDefRef = Pdb
                }

                // Getter-only properties from here to the end of the class. Resource.Pdb and the
                // bare Pdb above are the same object.
                object SnapshotParentContainerId : Metric() {
                    override val type: String
                        get() = "snapshot_parent_container_id"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object SnipedUserSessions : Metric() {
                    override val type: String
                        get() = "sniped_user_sessions"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object TotalParseCount : Metric() {
                    override val type: String
                        get() = "total_parse_count"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object UnblockedUserSessions : Metric() {
                    override val type: String
                        get() = "unblocked_user_sessions"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object UnknownWaitTimeUserSessions : Metric() {
                    override val type: String
                        get() = "unknown_wait_time_user_sessions"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                // used_space is also a Tablespace metric key, in a separate object.
                object UsedSpace : Metric() {
                    override val type: String
                        get() = "used_space"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object UserCalls : Metric() {
                    override val type: String
                        get() = "user_calls"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object UserCommits : Metric() {
                    override val type: String
                        get() = "user_commits"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object UserRollbackUndoRecordsApplied : Metric() {
                    override val type: String
                        get() = "user_rollback_undo_records_applied"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object UserRollbacks : Metric() {
                    override val type: String
                        get() = "user_rollbacks"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object UserTypes : Metric() {
                    override val type: String
                        get() = "user_types"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object WaitingUserSessions : Metric() {
                    override val type: String
                        get() = "waiting_user_sessions"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object WriteTime : Metric() {
                    override val type: String
                        get() = "write_time"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                // Declared after WriteTime, although the set lists it among the P entries. Set
                // order is unaffected.
                object PhysicalWriteIoRequests : Metric() {
                    override val type: String
                        get() = "physical_write_io_requests"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object PhysicalWrites : Metric() {
                    override val type: String
                        get() = "physical_writes"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object PhysicalWritesDirectLobs : Metric() {
                    override val type: String
                        get() = "physical_writes_direct_lobs"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object QueriesParallelized : Metric() {
                    override val type: String
                        get() = "queries_parallelized"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object ReadTime : Metric() {
                    override val type: String
                        get() = "read_time"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                // recovery_status and restricted exist only on Pdb.
                object RecoveryStatus : Metric() {
                    override val type: String
                        get() = "recovery_status"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object RecursiveCalls : Metric() {
                    override val type: String
                        get() = "recursive_calls"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object RedoGenerated : Metric() {
                    override val type: String
                        get() = "redo_generated"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object RedoWrites : Metric() {
                    override val type: String
                        get() = "redo_writes"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object Restricted : Metric() {
                    override val type: String
                        get() = "restricted"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                // The key row_id_ranges_full_index_scans differs from Instance's
                // rowid_ranges_full_index_scans. They are two separate strings.
                object RowIdRangesFullIndexScans : Metric() {
                    override val type: String
                        get() = "row_id_ranges_full_index_scans"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                // sessions_count is Pdb's own key, distinct from Instance's sessions.
                object SessionsCount : Metric() {
                    override val type: String
                        get() = "sessions_count"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object ShortTableScans : Metric() {
                    override val type: String
                        get() = "short_table_scans"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }

                object SingleBlocksRead : Metric() {
                    override val type: String
                        get() = "single_blocks_read"
                    override val resource: IExUnoResourceDefRef
                        get() = Resource.Pdb
                }
            }
        }

        // type and dataCollector are getters here, while metrics and events are stored fields
        // built at initialization.
        object Query : Resource() {
            override val type: String
                get() = "query"
            override val dataCollector: IExUnoDataCollectorDefRef
                get() = OracleDatabase
            /**
             * Thirty entries in alphabetical order. The objects below are declared in a different
             * order, and iteration follows this list.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf(
                Metric.ApplicationWaitTime,
                Metric.AverageTime,
                Metric.BufferGets,
                Metric.ChildCount,
                Metric.ConcurrencyWaitTime,
                Metric.CpuTime,
                Metric.DirectWrites,
                Metric.DiskReads,
                Metric.ElapsedTime,
                Metric.Executions,
                Metric.IoInterconnectData,
                Metric.LastActiveTime,
                Metric.LastLoadTime,
                Metric.OptimizedPhysicalReadRequests,
                Metric.ParallelServerExecutions,
                Metric.ParseCalls,
                Metric.PhysicalReadData,
                Metric.PhysicalReadRequests,
                Metric.PhysicalWriteData,
                Metric.PhysicalWriteRequests,
                Metric.Rank,
                Metric.RowsProcessed,
                Metric.RuntimeMemoryUsed,
                Metric.ShareableMemory,
                Metric.SqlId,
                Metric.SqlText,
                Metric.TotalLocks,
                Metric.TotalPins,
                Metric.UserIoWaitTime,
                Metric.UsersExecuting
            )
            override val events: Set<IExUnoEventDefRef> = emptySet()

            // Each metric object gives its type name and the resource it belongs to.
            sealed class Metric private constructor() : IExUnoMetricDefRef {
                // ElapsedTime is declared first, yet it is the ninth element of the set.
                object ElapsedTime : Metric() {
                    override val type: String = "elapsed_time"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object SqlText : Metric() {
                    override val type: String = "sql_text"
                    override val resource: IExUnoResourceDefRef = Query
                }

                // "executions" is also a key of Instance, Pdb and Service, each held by its own
                // object.
                object Executions : Metric() {
                    override val type: String = "executions"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object BufferGets : Metric() {
                    override val type: String = "buffer_gets"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object DiskReads : Metric() {
                    override val type: String = "disk_reads"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object ParseCalls : Metric() {
                    override val type: String = "parse_calls"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object RowsProcessed : Metric() {
                    override val type: String = "rows_processed"
                    override val resource: IExUnoResourceDefRef = Query
                }

                // rank is an ordinary metric key. Nothing in this file computes it or ties it to
                // any parameter.
                object Rank : Metric() {
                    override val type: String = "rank"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object TotalLocks : Metric() {
                    override val type: String = "total_locks"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object TotalPins : Metric() {
                    override val type: String = "total_pins"
                    override val resource: IExUnoResourceDefRef = Query
                }

                // concurrency_wait_time, user_io_wait_time and application_wait_time are also
                // Service keys, held in separate objects.
                object ConcurrencyWaitTime : Metric() {
                    override val type: String = "concurrency_wait_time"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object UserIoWaitTime : Metric() {
                    override val type: String = "user_io_wait_time"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object ApplicationWaitTime : Metric() {
                    override val type: String = "application_wait_time"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object OptimizedPhysicalReadRequests : Metric() {
                    override val type: String = "optimized_physical_read_requests"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object CpuTime : Metric() {
                    override val type: String = "cpu_time"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object AverageTime : Metric() {
                    override val type: String = "average_time"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object DirectWrites : Metric() {
                    override val type: String = "direct_writes"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object PhysicalWriteRequests : Metric() {
                    override val type: String = "physical_write_requests"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object PhysicalWriteData : Metric() {
                    override val type: String = "physical_write_data"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object IoInterconnectData : Metric() {
                    override val type: String = "io_interconnect_data"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object PhysicalReadRequests : Metric() {
                    override val type: String = "physical_read_requests"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object PhysicalReadData : Metric() {
                    override val type: String = "physical_read_data"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object RuntimeMemoryUsed : Metric() {
                    override val type: String = "runtime_memory_used"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object ParallelServerExecutions : Metric() {
                    override val type: String = "parallel_server_executions"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object UsersExecuting : Metric() {
                    override val type: String = "users_executing"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object ShareableMemory : Metric() {
                    override val type: String = "shareable_memory"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object LastActiveTime : Metric() {
                    override val type: String = "last_active_time"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object LastLoadTime : Metric() {
                    override val type: String = "last_load_time"
                    override val resource: IExUnoResourceDefRef = Query
                }

                object ChildCount : Metric() {
                    override val type: String = "child_count"
                    override val resource: IExUnoResourceDefRef = Query
                }

                // sql_id is declared last and is twenty-fifth in the set.
                object SqlId : Metric() {
                    override val type: String = "sql_id"
                    override val resource: IExUnoResourceDefRef = Query
                }
            }
        }

        // Resource keyed redo_log_file. It has seven metrics, the first declared set being
        // ExtendedStatus.
        object RedoLogFile: Resource() {
            override val type = "redo_log_file"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
            /**
             * All seven entries are on one line. Typed setOf<Metric>, so only RedoLogFile.Metric
             * objects compile here.
             */
            override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(Metric.ExtendedStatus, Metric.GroupNumber, Metric.MemberName, Metric.SequenceNumber, Metric.Size, Metric.Status, Metric.ThreadNumber)
            /**
             * The type is inferred from emptySet<IExUnoEventDefRef>().
             */
            override val events = emptySet<IExUnoEventDefRef>()

            sealed class Metric: IExUnoMetricDefRef {
                // extended_status and status are two independent keys on this resource.
                object ExtendedStatus: Metric() {
                    override val type = "extended_status"
                    override val resource: IExUnoResourceDefRef = RedoLogFile
                }

                // group_number is also an AsmDisk key.
                object GroupNumber: Metric() {
                    override val type = "group_number"
                    override val resource: IExUnoResourceDefRef = RedoLogFile
                }

                object MemberName: Metric() {
                    override val type = "member_name"
                    override val resource: IExUnoResourceDefRef = RedoLogFile
                }

                object SequenceNumber: Metric() {
                    override val type = "sequence_number"
                    override val resource: IExUnoResourceDefRef = RedoLogFile
                }

                object Size: Metric() {
                    override val type = "size"
                    override val resource: IExUnoResourceDefRef = RedoLogFile
                }

                object Status: Metric() {
                    override val type = "status"
                    override val resource: IExUnoResourceDefRef = RedoLogFile
                }

                // thread_number is also an ArchiveLog key.
                object ThreadNumber: Metric() {
                    override val type = "thread_number"
                    override val resource: IExUnoResourceDefRef = RedoLogFile
                }
            }
        }

        // region Service
        object Service : Resource() {
            /**
             * Resource keyed service. The region and divider comments are markers only and do not
             * affect compilation.
             */
            override val type: String = "service"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
            // Metrics ---------------------------------------------------------
            override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(
                Metric.ApplicationWaitTime,
                Metric.ClusterWaitTime,
                Metric.ComGarterelOracleDatabaseMultipassWorkAreaExecutions,
                Metric.ConcurrencyWaitTime,
                Metric.DatabaseBlockChanges,
                Metric.Executions,
                Metric.GcCacheConsistentRealBlocksReceived,
                Metric.GcCrBlockReceiveTime,
                Metric.GcCurrentBlockReceiveTime,
                Metric.GcCurrentBlocksReceived,
                Metric.LogonsCumulative,
                Metric.OnepassWorkareaExecutions,
                Metric.OptimalWorkareaExecutions,
                Metric.PhysicalReads,
                Metric.PhysicalWrites,
                Metric.RedoSize,
                Metric.ServiceName,
                Metric.SessionLogicalReads,
                Metric.SqlExecuteElapsedTime,
                Metric.UserCalls,
                Metric.UserCommits,
                Metric.UserIoWaitTime,
                Metric.UserRollbacks
            )
            // Events ----------------------------------------------------------
            override val events: Set<IExUnoEventDefRef> = setOf()

            // Metrics ---------------------------------------------------------
            sealed class Metric : IExUnoMetricDefRef {
                // Each resource reference is wrapped onto a second line. Resource.Service is the
                // enclosing object.
                object ApplicationWaitTime : Metric() {
                    override val type = "application_wait_time"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object ClusterWaitTime : Metric() {
                    override val type = "cluster_wait_time"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                // A dotted key carrying the same namespace prefix as the two Database keys. type
                // returns the full string.
                object ComGarterelOracleDatabaseMultipassWorkAreaExecutions : Metric() {
                    override val type = "com.garterel.oracle.database.multipass_work_area_executions"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object ConcurrencyWaitTime : Metric() {
                    override val type = "concurrency_wait_time"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object DatabaseBlockChanges : Metric() {
                    override val type = "database_block_changes"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                // Separate from the Instance, Pdb and Query objects that also use the key
                // "executions".
                object Executions : Metric() {
                    override val type = "executions"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object GcCacheConsistentRealBlocksReceived : Metric() {
                    override val type = "gc_cache_consistent_real_blocks_received"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object GcCrBlockReceiveTime : Metric() {
                    override val type = "gc_cr_block_receive_time"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object GcCurrentBlockReceiveTime : Metric() {
                    override val type = "gc_current_block_receive_time"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object GcCurrentBlocksReceived : Metric() {
                    override val type = "gc_current_blocks_received"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                // logons_cumulative is Service's key. Instance uses logons and its variants.
                object LogonsCumulative : Metric() {
                    override val type = "logons_cumulative"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                // onepass_workarea_executions and optimal_workarea_executions are two keys. The
                // third workarea key, with the dotted prefix, is spelled with work_area.
                object OnepassWorkareaExecutions : Metric() {
                    override val type = "onepass_workarea_executions"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object OptimalWorkareaExecutions : Metric() {
                    override val type = "optimal_workarea_executions"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object PhysicalReads : Metric() {
                    override val type = "physical_reads"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object PhysicalWrites : Metric() {
                    override val type = "physical_writes"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object RedoSize : Metric() {
                    override val type = "redo_size"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                // service_name is declared only for this resource.
                object ServiceName : Metric() {
                    override val type = "service_name"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object SessionLogicalReads : Metric() {
                    override val type = "session_logical_reads"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object SqlExecuteElapsedTime : Metric() {
                    override val type = "sql_execute_elapsed_time"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object UserCalls : Metric() {
                    override val type = "user_calls"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object UserCommits : Metric() {
                    override val type = "user_commits"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object UserIoWaitTime : Metric() {
                    override val type = "user_io_wait_time"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }

                object UserRollbacks : Metric() {
                    override val type = "user_rollbacks"
                    override val resource: IExUnoResourceDefRef =
                        Resource.Service
                }
            }
        }

        // Resource keyed tablespace, with twelve metrics and no events.
        object Tablespace : Resource() {
            override val type: String = "tablespace"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
            /**
             * The element type comes from the declared Set<IExUnoMetricDefRef>, as in Pdb.
             */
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
                // allocated_capacity_utilization, capacity_utilization, allocated_size,
                // free_allocated_space, free_space, maximum_space and used_space are independent
                // keys. No arithmetic between them is encoded here.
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

                // tablespace_name also keys a DatabaseFile metric.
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

    /**
     * Sealed base for the parameter keys. Unlike resources, metrics and errors, which expose type,
     * its key property is called name.
     */
    sealed class ConnectionInfoParameter: IConnectionInfoParameterDefRef {
        /**
         * The private constructor calling super() means only classes nested in this body can
         * extend ConnectionInfoParameter.
         */
        private constructor(): super()

        /**
         * Each parameter object holds its name and the back-reference to OracleDatabase, and
         * nothing else.
         */
        object CollectArchiveLogs: ConnectionInfoParameter() {
            override val name: String = "collect_archive_logs"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object CollectEvents: ConnectionInfoParameter() {
            override val name: String = "collect_events"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object CollectFilesystemStats: ConnectionInfoParameter() {
            override val name: String = "collect_filesystem_stats"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object ConnectionPoolSize: ConnectionInfoParameter() {
            override val name: String = "connection_pool_size"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object ConnectionType: ConnectionInfoParameter() {
            override val name: String = "connection_type"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        /**
         * excluded_queries, order_queries_by, query_count and query_history_interval are four
         * separate parameter names. This file does not define their formats.
         */
        object ExcludedQueries: ConnectionInfoParameter() {
            override val name: String = "excluded_queries"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object Host: ConnectionInfoParameter() {
            override val name: String = "host"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object OrderQueriesBy: ConnectionInfoParameter() {
            override val name: String = "order_queries_by"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        /**
         * Only the parameter's name is held. The object has no field for a value.
         */
        object Password: ConnectionInfoParameter() {
            override val name: String = "password"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object Port: ConnectionInfoParameter() {
            override val name: String = "port"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object QueryCount: ConnectionInfoParameter() {
            override val name: String = "query_count"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object QueryHistoryInterval: ConnectionInfoParameter() {
            override val name: String = "query_history_interval"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object Role: ConnectionInfoParameter() {
            override val name: String = "role"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object SidOrServiceName: ConnectionInfoParameter() {
            override val name: String = "sid_or_service_name"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        /**
         * ssl_config and the three truststore names are separate parameters, related only by
         * naming.
         */
        object SslConfig: ConnectionInfoParameter() {
            override val name: String = "ssl_config"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object TruststorePassword: ConnectionInfoParameter() {
            override val name: String = "truststore_password"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object TruststorePath: ConnectionInfoParameter() {
            override val name: String = "truststore_path"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object TruststoreType: ConnectionInfoParameter() {
            override val name: String = "truststore_type"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object Username: ConnectionInfoParameter() {
            override val name: String = "username"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
    }

    /**
     * Sealed base for error kinds, each keyed by type and linked back to OracleDatabase.
     */
    sealed class Error: IExUnoErrorDefRef {
        /**
         * The private constructor limits subclasses to the objects nested in this body.
         */
        private constructor(): super()

        object AggregateMetricComputation: Error() {
            override val type: String = "aggregate_metric_computation"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object BasePermissions: Error() {
            override val type: String = "base_permissions"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object ConnectionSettings: Error() {
            override val type: String = "connection_settings"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object DataTypeValidation: Error() {
            override val type: String = "data_type_validation"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        /**
         * Shares the string instance_id with several metric keys, but it is an IExUnoErrorDefRef,
         * not a metric.
         */
        object InstanceId: Error() {
            override val type: String = "instance_id"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object InstanceRelationship: Error() {
            override val type: String = "instance_relationship"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object OracleDatabaseVersionCheck: Error() {
            override val type: String = "oracle_database_version_check"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object QueryExecution: Error() {
            override val type: String = "query_execution"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object RequiredRetrieval: Error() {
            override val type: String = "required_retrieval"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object ServiceSidCheck: Error() {
            override val type: String = "service_sid_check"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        object SslSettings: Error() {
            override val type: String = "ssl_settings"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }

        /**
         * The last of the twelve error kinds, matching the final entry in the root's errors set.
         */
        object UserAuthentication: Error() {
            override val type: String = "user_authentication"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
        }
    }
}
