/*
 * Ignores all three arguments, including the passed-in default, and returns the core truststore
 * path constant converted to a string.
 */
package com.garterel.vrealize.adapter.oracle.database

import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

internal object TruststorePathValue : (Int, String, ResourceConfig) -> String {
    override fun invoke(index: Int, value: String, adapterInstance: ResourceConfig): String {
        return Constants.TRUSTSTORE_PATH.toString()
    }
}
