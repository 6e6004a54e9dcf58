/*
 * Runs during live collection. It records the IP metric of each network-device resource in
 * DiscoveredIpAddressesState for this adapter instance, then has SwitchRelationshipCreator build
 * parent-child links, and returns the same collection.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.garterel.vrops.compiler.execution.ManagementPackConstants
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection

internal class DiscoveredDevicesLiveCollectorLogic(private val holder: ManagementPackConfigurationHolder) :
    Function2<ResourceConfig, ResourceCollection, ResourceCollection> {
    override fun invoke(
        adapterInstance: ResourceConfig,
        monitoredResources: ResourceCollection
    ): ResourceCollection {
        val logger = ManagementPackConstants.adapterLoggerFactory(adapterInstance)
            .getLogger(holder.javaClass)

        logger.debug("Running custom live collector logic")

        val networkDevices = monitoredResources.getResourcesOfKind("networking_devices_networking_devices_network_device")

        // Save the IPs of the discovered devices
        val deviceIps =
            networkDevices.mapNotNull { it.getLatestStringDataValueOrNull(ipMetricKey) }.toTypedArray()
        // Devices with no latest IP value are dropped by mapNotNull, so the array may be shorter
        // than the device list or empty.
        DiscoveredIpAddressesState.addAddresses(adapterInstance, *deviceIps)

        // Create parent-child relationships between the monitored resources
        SwitchRelationshipCreator.createParentChildRelationships(adapterInstance, monitoredResources)

        return monitoredResources
    }
}
