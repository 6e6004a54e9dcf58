package com.garterel.vrealize.adapter.cisco.hyperflex

import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.configuration.Constants

/**
 * Yields the computed value only while FIPS mode is enabled, otherwise an empty string.
 */
internal class ValueIfFips140(private val computeValue: () -> String) : (Int, String, ResourceConfig) -> String {
    /**
     * The index, value and adapter instance are ignored. Outside FIPS mode the result is an empty
     * string and computeValue is never called.
     */
    override fun invoke(index: Int, value: String, adapterInstance: ResourceConfig): String
        = if (Constants.FIPS_MODE_ENABLED) computeValue() else ""
}
