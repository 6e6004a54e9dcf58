/*
 * Returns "true" or "false" from the collection counter and a version check on a
 * VendorPropertiesFile built anew on each call.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.integrien.alive.common.adapter3.config.ResourceConfig

internal class RediscoverVendorsValue(private val holder: ManagementPackConfigurationHolder): (Int, String, ResourceConfig) -> String
{
    override fun invoke(collectionCounter: Int, name: String, adapterInstanceResourceConfig: ResourceConfig): String
    {
        val props = VendorPropertiesFile(adapterInstanceResourceConfig, holder.MANAGEMENT_PACK_VERSION)
        // Counters 2, 12 and 22 give true without calling versionChanged; counter 5 gives true
        // only if versionChanged does.
        val wasChanged = collectionCounter % 10 == 2 || props.versionChanged()
        return if (wasChanged) { "true" } else { "false" }
    }
}
