package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

object OracleDatabase: IExUnoDataCollectorDefRef {

	sealed class Resource: IExUnoResourceDefRef {

		object RedoLogFile: Resource() {

			override val type = "redo_log_file"

			override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase

			override val metrics: Set<IExUnoMetricDefRef> = setOf<Metric>(Metric.ExtendedStatus, Metric.GroupNumber, Metric.MemberName, Metric.SequenceNumber, Metric.Size, Metric.Status, Metric.ThreadNumber)

			override val events = emptySet<IExUnoEventDefRef>()

			sealed class Metric: IExUnoMetricDefRef {

				object ExtendedStatus: Metric() {

					override val type = "extended_status"

					override val resource: IExUnoResourceDefRef = RedoLogFile

				}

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

				object ThreadNumber: Metric() {

					override val type = "thread_number"

					override val resource: IExUnoResourceDefRef = RedoLogFile

				}

			}

		}

	}

}
