package com.garterel.vrealize.adapter.oracle.database.generated

import com.garterel.exuno.defref.IExUnoDataCollectorDefRef
import com.garterel.exuno.defref.IExUnoEventDefRef
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

@Suppress("unused")
object OracleDatabase : IExUnoDataCollectorDefRef {

    abstract class Resource private constructor()  : IExUnoResourceDefRef {

        object ControlFile : Resource() {
            override val type: String = "control_file"
            override val dataCollector: IExUnoDataCollectorDefRef = OracleDatabase
            override val metrics: Set<IExUnoMetricDefRef> = setOf(Metric.Name, Metric.Size)
            override val events: Set<IExUnoEventDefRef> = emptySet()

            abstract class Metric private constructor()  : IExUnoMetricDefRef {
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
    }
}
