/*
 * Fills a value slot that ignores its index, name and config and always returns the string "both".
 */
package com.garterel.vrealize.adapter.networking.devices

import com.integrien.alive.common.adapter3.config.ResourceConfig

internal object CollectionModeValue : (Int, String, ResourceConfig) -> String
{
    override fun invoke(index: Int, name: String, config: ResourceConfig): String
    {
        return "both"
    }
}
