/*
 * Builds parent-child links between monitored network devices with a breadth-first walk. The walk
 * starts at the devices whose IPs appear in the adapter instance's management_ip identifier. Each
 * dequeued device's attached-devices metric lists comma-separated IPs, and each IP is matched to a
 * device by its IP metric. The match becomes a child of the current device. A visited set queues
 * each device once, so cycles end, and the collection passed in is changed in place and returned.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.garterel.vrops.compiler.execution.ManagementPackConstants
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException
import com.vmware.tvs.vrealize.adapter.core.data.Resource
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection
import java.net.InetAddress
import java.util.ArrayDeque

object SwitchRelationshipCreator {

    const val MANAGEMENT_IP      = "management_ip"

    fun createParentChildRelationships(adapterInstance: ResourceConfig, monitoredResources: ResourceCollection): ResourceCollection {
        val logger = ManagementPackConstants.adapterLoggerFactory(adapterInstance).getLogger(SwitchRelationshipCreator.javaClass)

        logger.debug("Creating switch-to-switch relationships")
        // Entries that fail to resolve are logged and dropped, so a value whose entries all fail
        // gives an empty list, not null, and the walk below then does nothing.
        val rootIpAddresses = adapterInstance.resourceIdentifiers.find { it.key == MANAGEMENT_IP }?.value
            ?.split(",")?.sorted()
            ?.mapNotNull {
                return@mapNotNull try {
                    InetAddress.getByName(it.trim())
                } catch (e: Exception) {
                    logger.debug(e, e)
                    null
                }
            }

        if (rootIpAddresses == null) {
            logger.warn("Couldn't find root IP address(es). Not creating switch to switch relationships.")
            return monitoredResources
        }

        val devices = monitoredResources.getResourcesOfKind("networking_devices_networking_devices_network_device")
        val visited = LinkedHashSet<Resource>()
        // Roots follow the sorted IP order, and an IP that matches no device is skipped, so the
        // queue can hold fewer roots than were listed.
        val bfsQueue = ArrayDeque<Resource>(rootIpAddresses.mapNotNull { ipAddr ->
            devices.find { DeviceIpAddressState.getDeviceIpAddress(adapterInstance, it) == ipAddr.hostAddress }
        })

        logger.debug("found ${bfsQueue.size} root nodes given.")

        // Marking the roots visited before the loop keeps a root from being queued again when
        // another device lists it.
        visited.addAll(bfsQueue)

        while (bfsQueue.isNotEmpty()) {
            val resource = bfsQueue.poll()

            // A device without this metric has no neighbours and stays a leaf.
            val connectedIpAddresses = try {
                resource.getLatestStringDataValue(attachedDevicesMetricKey)
                    .split(",")
                    .map { it.trim() }
                    .sorted()
            } catch (e: NoMatchingMetricKeyFoundException) {
                emptyList()
            }

            connectedIpAddresses.forEach { ipAddress ->
                val connectedDevice = devices.find {
                    try {
                        it.getLatestStringDataValue(ipMetricKey)
                    } catch (e: NoMatchingMetricKeyFoundException) {
                        null
                    } == ipAddress
                }

                if (connectedDevice == null) {
                    logger.debug("couldn't find connected ip addresses for device ${resource.resourceName}")
                } else {
                    // Skipping a device already among the parents stops a two-way link: if B has A
                    // as a parent and B's metric lists A, A is not made B's child.
                    if (!resource.children.contains(connectedDevice) && !resource.parents.contains(connectedDevice)) {
                        logger.debug("Adding device ${connectedDevice.resourceName} as a child of ${resource.resourceName}")
                        resource.addChild(connectedDevice)
                    }

                    // A device reached from several neighbours is linked to each of them but
                    // walked only once.
                    if (!visited.contains(connectedDevice)) {
                        logger.debug("Adding device ${connectedDevice.resourceName} to queue")
                        visited.add(connectedDevice)
                        bfsQueue.offer(connectedDevice)
                    }
                }
            }
        }

        return monitoredResources
    }
}
