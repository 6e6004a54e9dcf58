/*
 * Returns "v2c" when a credential field is keyed community_string, and "v3" otherwise, which
 * includes a credential with no fields.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.integrien.alive.common.adapter3.config.ResourceConfig

internal object SnmpVersionValue : (Int, String, ResourceConfig) -> String
{
    override fun invoke(index: Int, name: String, adapterInstanceConfig: ResourceConfig): String
    {
        val options = adapterInstanceConfig.resourceCredential.credenialFields.map { it.key }
        return if (options.contains("community_string")) { "v2c" } else { "v3" }
    }
}
