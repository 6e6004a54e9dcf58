/*
 * Returns the given default unchanged as the configuration value, ignoring the index and the
 * adapter configuration.
 */
package com.garterel.vrealize.adapter.oracle.database

import com.integrien.alive.common.adapter3.config.ResourceConfig

internal object ExcludedQueriesValue : (Int, String, ResourceConfig) -> String {
    override fun invoke(index: Int, defaultValue: String, adapterInstance: ResourceConfig): String {
        return defaultValue
    }
}
