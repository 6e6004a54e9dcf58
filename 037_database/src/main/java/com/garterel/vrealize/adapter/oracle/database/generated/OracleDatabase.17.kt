package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object OracleDatabase: IExUnoDataCollectorDefRef {

	abstract class Resource: IExUnoResourceDefRef {

		object Pdb : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource() {

			sealed class Metric : IExUnoMetricDefRef

			// START Metric Definitions
            object CUMULATIVEPHYSICALAPPLICATIONDATAREAD : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
            	override val type = "CUMULATIVE_PHYSICAL_APPLICATION_DATA_READ"
				override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
            }

            object CUMULATIVEPHYSICALWRITESDIRECT : com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb.Metric() {
            	override val type = "CUMULATIVE_PHYSICAL_WRITES_DIRECT"
				override val resource: IExUnoResourceDefRef = com.garterel.vrealize.adapter.oracle.database.generated.OracleDatabase.Resource.Pdb
            }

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
		}
	}
}
