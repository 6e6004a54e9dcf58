/*
 * Counts, per adapter instance, how many collections in a row each resource has been missing from,
 * and decides from that count when the resource is treated as not existing. Counts live in a map
 * of maps, keyed first by the adapter instance's resource id and then by resource key. Both levels
 * are ConcurrentHashMaps. updateCurrentState has to run for a collection before
 * isResourceNotExisting can reflect it.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.integrien.alive.common.adapter3.Logger
import com.integrien.alive.common.adapter3.ResourceKey
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.data.Resource
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection
import java.util.concurrent.ConcurrentHashMap

/**
 * Tracks the number of collections that have not collected a given resource.
 * Must be thread-safe.
 */
object ResourceNotExistingState {

    /**
     * Inner maps are created on first update; no code here removes entries from either level.
     */
    private val adapterInstanceToStateMap = ConcurrentHashMap<Int, ConcurrentHashMap<ResourceKey, Int>>()

    /**
     * Updates the number of collections that a resource has been missing from.
     * Should only be called _once_ per collection per resource.
     */
    fun updateCurrentState(logger: Logger,
                           adapterInstance: ResourceConfig,
                           resource: Resource,
                           collectedResources: ResourceCollection) {
        val currentAdapterState: ConcurrentHashMap<ResourceKey, Int> = adapterInstanceToStateMap.getOrPut(adapterInstance.resourceId) { ConcurrentHashMap<ResourceKey, Int>() }
        if (resourceReturnedFromCollection(resource, collectedResources)) {
            // Any collection resets the count, so only consecutive misses add up.
            currentAdapterState[resource.resourceKey] = 0

            logger.debug("Resource ${resource.resourceKey} was collected.")
        } else {
            // For example, if MAX_COLLECTIONS_NOT_EXISTING were 3, the first miss stores 1 and
            // logs 2 more to wait, and the fourth consecutive miss stores 4, which exceeds 3.
            val missCount = currentAdapterState.getOrPut(resource.resourceKey) { 0 } + 1
            currentAdapterState[resource.resourceKey] = missCount

            if (missCount > MAX_COLLECTIONS_NOT_EXISTING) {
                logger.debug(
                        "Resource ${resource.resourceKey} has not been collected for " +
                                "$missCount collections. Marking as Not Existing.")
            } else {
                logger.debug(
                        "Resource ${resource.resourceKey} has not been collected for " +
                                "$missCount collections. Waiting ${MAX_COLLECTIONS_NOT_EXISTING - missCount} " +
                                "more collections before marking as Not Existing."
                )
            }

        }
    }

    /**
     * Returns true if the resource has not been returned for more than [MAX_COLLECTIONS_NOT_EXISTING] collections.
     */
    fun isResourceNotExisting(adapterInstance: ResourceConfig, resource: Resource): Boolean {
        val adapterInstanceState = adapterInstanceToStateMap[adapterInstance.resourceId]
        // An unknown adapter instance or resource reads as zero misses, so it is never reported as
        // not existing.
        val missCount = adapterInstanceState?.get(resource.resourceKey) ?: 0
        return missCount > MAX_COLLECTIONS_NOT_EXISTING
    }

    fun resourceReturnedFromCollection(resource: Resource, collectedResources: ResourceCollection): Boolean {
        // Presence is judged by resource key alone.
        return collectedResources[resource.resourceKey] != null
    }
}
