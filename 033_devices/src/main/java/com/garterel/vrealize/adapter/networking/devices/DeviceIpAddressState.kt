package com.garterel.vrealize.adapter.networking.devices

import com.garterel.vrops.compiler.execution.ManagementPackConstants
import com.integrien.alive.common.adapter3.ResourceKey
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.data.Resource

/*
  Cache of device ips by device and adapter instance. The cached value is used when the ip address
  hasn't been collected in the current run.

  If the device is not currently existing, it gets removed from the cache.
 */
object DeviceIpAddressState {
    private val deviceToIpAddress = mutableMapOf<ResourceKey, MutableMap<ResourceKey, String>>() // ip addresses by device by adapter instance

    fun getDeviceIpAddress(adapterInstance: ResourceConfig, device: Resource): String? {
        val isResourceNotExisting = ResourceNotExistingState.isResourceNotExisting(adapterInstance, device)
        return if(isResourceNotExisting) {
            // A device reported as not existing loses its cached ip and gets null, even if a value
            // was cached.
            deviceToIpAddress[adapterInstance.resourceKey]?.remove(device.resourceKey)
            null
        } else {
            val ipAddress = device.getLatestStringDataValueOrNull(ipMetricKey)
            ipAddress?.let {
                // Each collected ip overwrites the cached one.
                deviceToIpAddress.getOrPut(adapterInstance.resourceKey) { mutableMapOf() }
                        .put(device.resourceConfig.resourceKey, ipAddress)
                ipAddress
            } ?: deviceToIpAddress[adapterInstance.resourceKey]?.get(device.resourceKey).also {
                ManagementPackConstants.adapterLoggerFactory(adapterInstance).getLogger(DeviceIpAddressState::class.java).debug("IP Address not collected for device ${device.resourceKey}, using cached value $it.")
            }
        }
    }
}
