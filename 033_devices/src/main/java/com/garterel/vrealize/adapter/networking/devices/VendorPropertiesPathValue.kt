/*
 * Returns the filePath of a VendorPropertiesFile built from the config and the holder's
 * MANAGEMENT_PACK_VERSION, the same way RediscoverVendorsValue builds it; index and name are
 * ignored.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.integrien.alive.common.adapter3.config.ResourceConfig

internal class VendorPropertiesPathValue(private val holder: ManagementPackConfigurationHolder) : (Int, String, ResourceConfig) -> String
{
    override fun invoke(index: Int, name: String, adapterInstanceResourceConfig: ResourceConfig): String
    {
        val props = VendorPropertiesFile(adapterInstanceResourceConfig, holder.MANAGEMENT_PACK_VERSION)
        return props.filePath
    }
}
