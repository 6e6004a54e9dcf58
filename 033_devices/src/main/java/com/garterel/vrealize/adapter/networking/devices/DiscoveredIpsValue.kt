/*
 * Returns the addresses that DiscoveredIpAddressesState gives for the adapter instance config,
 * joined by commas with no spaces; index and name are ignored.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.integrien.alive.common.adapter3.config.ResourceConfig

internal object DiscoveredIpsValue : (Int, String, ResourceConfig) -> String
{
    override fun invoke(index: Int, name: String, adapterInstanceResourceConfig: ResourceConfig): String =
            DiscoveredIpAddressesState.getAddresses(adapterInstanceResourceConfig).joinToString(",")
}
