/*
 * Looks the given value up as a key in the holder's configuration values, falling back to
 * "warning" when it has no entry.
 */
package com.garterel.vrealize.adapter.dellemc.unity

import com.integrien.alive.common.adapter3.config.ResourceConfig

internal class MinimumEventSeverityValue(private val holder: ManagementPackConfigurationHolder): (Int, String, ResourceConfig) -> String {
    override fun invoke(index: Int, value: String, resourceConfig: ResourceConfig): String {
        return holder.configurationValues[value] ?: "warning"
    }
}
