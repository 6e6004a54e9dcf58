package com.garterel.vrops.compiler.execution.configuration

import com.garterel.exuno.defref.IExUnoResourceDefRef
import com.garterel.vrops.compiler.definition.ManagementPackDefinition

/** A management pack definition made ready to run: what the executor of an adapter works from. */
interface IManagementPackConfiguration {
    val definition: ManagementPackDefinition

    /** The vROps resource kind key of a resource reference. */
    fun resourceKind(resource: IExUnoResourceDefRef): String
}
