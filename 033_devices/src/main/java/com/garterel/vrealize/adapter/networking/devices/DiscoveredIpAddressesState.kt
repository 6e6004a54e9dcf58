/*
 * Tracks discovered addresses for each adapter instance and drops those not reported for several
 * updates in a row. Each address maps to a miss counter. addAddresses resets the counters of the
 * given addresses to zero, then increments every other counter and removes an address once its
 * counter passes the expiry period. getAddresses reads the same shared map, so callers see the
 * state left by the latest addAddresses call.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.garterel.vrops.compiler.execution.ManagementPackConstants
import com.integrien.alive.common.adapter3.config.ResourceConfig
import java.util.concurrent.ConcurrentHashMap

object DiscoveredIpAddressesState {
    private val addressesByAdapterInstance = ConcurrentHashMap<ResourceConfig, MutableMap<String, Int>>() // map of addresses to expiry by adapterInstance. Expiry is incremented each run that an address is not found
    private const val address_expiry_period = 3

    /**
     * Returns the live key view, not a copy. Removing from it deletes the entry, and adding to it
     * is unsupported.
     */
    fun getAddresses(adapterInstance: ResourceConfig): MutableSet<String> {
        return addressesByAdapterInstance.getOrPut(adapterInstance){ mutableMapOf() }.keys
    }

    fun addAddresses(adapterInstance: ResourceConfig, vararg addresses: String): MutableSet<String> {
        val instanceAddresses = addressesByAdapterInstance.getOrPut(adapterInstance){ mutableMapOf() }
        instanceAddresses.putAll(addresses.map { Pair(it, 0) })
        checkForExpiredAddresses(adapterInstance, addresses.toSet())
        return instanceAddresses.keys
    }

    // We must also delete addresses if they don't exist anymore
    private fun checkForExpiredAddresses(adapterInstance: ResourceConfig, addresses: Set<String>) {
        val log = ManagementPackConstants.adapterLoggerFactory(adapterInstance).getLogger(DiscoveredIpAddressesState::class.java)

        // remove updated addresses

        addressesByAdapterInstance[adapterInstance]?.keys?.minus(addresses)?.forEach { address ->
            addressesByAdapterInstance[adapterInstance]?.let {
                // An address missing from four calls in a row counts 1, 2, 3, 4 and is removed on
                // the fourth, since 4 > 3.
                it[address] = it.getOrPut(address) { 0 } + 1

                if(it[address]!! > address_expiry_period) {
                    log.info("Address $address has expired. Will no longer collect from $address until rediscovered.")
                    it.remove(address)
                }
            }
        }
    }
}
