package com.garterel.vrops.compiler.execution

import com.garterel.vrops.compiler.execution.configuration.ManagementPackConfiguration
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.vrops.logging.AdapterLoggerFactory

/** What the management pack's own logic (custom metrics, relationships, live-collector logic) asks of the running adapter. */
object ManagementPackConstants {
    /** The logger factory of the adapter instance's log. */
    @JvmStatic
    fun adapterLoggerFactory(adapterInstance: ResourceConfig) = AdapterLoggerFactory()

    /** The adapter kind of the management pack configured last. */
    @JvmStatic
    fun adapterKindString(): String = ManagementPackConfiguration.current().definition.adapterKind
}
