/*
 * Links monitored network devices and interfaces to vSphere host systems and datastores, and
 * returns the same collection with more resources in it. Datastore resources come from
 * createCiscoInterfaceDatastoreRelationships. They go under the single "Datastores" tag when
 * exactly one exists, and are added to the collection either way. Each host from the Suite API is
 * then matched by the management IPs its discovery-protocol properties report. LLDP is tried first
 * against device IP metrics, and CDP only if LLDP finds nothing. A host with no match causes the
 * management pack version and device vendors to be written to a local properties file.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.garterel.vrops.compiler.execution.ManagementPackConstants
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.data.ResourceCollection
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient
import com.vmware.vim25.ObjectContent

internal class DatastoreRelationshipLogic(private val holder: ManagementPackConfigurationHolder) :
    Function4<SuiteAPIClient, ResourceConfig, ResourceCollection, Map<String, List<ObjectContent>>, ResourceCollection> {
    override fun invoke(
        suiteAPIClient: SuiteAPIClient,
        adapterInstance: ResourceConfig,
        monitoredResources: ResourceCollection,
        vsphereClientResults: Map<String, List<ObjectContent>>
    ): ResourceCollection {
        val logger = ManagementPackConstants.adapterLoggerFactory(adapterInstance)
            .getLogger(holder.javaClass)
        // Host systems come from the Suite API under the VMWARE adapter kind, not from
        // monitoredResources, so each one is converted into a resource before it can be added
        // below.
        val hostSystems =
            suiteAPIClient.getResources(listOf("VMWARE"), listOf("HostSystem"), null, null, null, null)

        val networkDevices = monitoredResources.getResourcesOfKind("networking_devices_networking_devices_network_device")
        val networkInterfaces = monitoredResources.getResourcesOfKind("networking_devices_networking_devices_interface")

        logger.debug("Running custom Relationship logic")

        val datastoresToAdd =
            createCiscoInterfaceDatastoreRelationships(networkInterfaces, vsphereClientResults, suiteAPIClient, logger)

        val datastoreResourceTag =
            monitoredResources.getResourcesOfKind("networking_devices_related_resources_tag")
                .filter { it.resourceName == "Datastores" }
        // When there are zero or several Datastores tags, the tag link is skipped, but the
        // datastores are still added to the collection afterwards.
        if (datastoreResourceTag.size != 1) {
            logger.warn("Cannot add datastore relationships to datastore tag because ${datastoreResourceTag.size} have been found. We expect only one to exist.")
        } else {
            datastoreResourceTag.first().addAllChildren(datastoresToAdd)
        }

        monitoredResources.addAll(datastoresToAdd)

        val hostSystemResourceTags =
            monitoredResources.getResourcesOfKind("networking_devices_related_resources_tag")
                .filter { it.resourceName == "Host Systems" }

        // The tag is kept as a nullable value and only the CDP branch uses it.
        val hostSystemResourceTag = if (hostSystemResourceTags.size != 1) {
            logger.warn("Cannot add host system relationships to host system tag because ${hostSystemResourceTags.size} have been found. We expect only one to exist.")
            null
        } else {
            hostSystemResourceTags.first()
        }

        hostSystems.forEach { hostDto ->
            var hostResource = suiteAPIClient.convertResourceDtoToResource(hostDto)

            val hostProperties = suiteAPIClient.getPropertiesForResource(hostDto)
            // Links based on LLDP data
            val lldpProperties =
                hostProperties.filterKeys { it.endsWith("|discoveryProtocol|lldp|managementIpAddress") }
            val cdpProperties =
                hostProperties.filterKeys { it.endsWith("|discoveryProtocol|cdp|managementIpAddress") }
            val lldpChildrenMatchingIpAddress = lldpProperties.entries.flatMap { property ->
                networkDevices.filter { it.getLatestStringDataValueOrNull(ipMetricKey)?.let { ip -> ip == property.value } ?: false }
            }
            // Any LLDP match ends this host's handling, so its CDP data is ignored and the host is
            // not placed under the Host Systems tag.
            if (lldpChildrenMatchingIpAddress.isNotEmpty()) {
                hostResource.addAllChildren(lldpChildrenMatchingIpAddress)
                monitoredResources.add(hostResource)
                return@forEach
            }

            // Links based on CDP data
            val cdpDevicesChildrenMatchingIpAddress = cdpProperties.entries.flatMap { property ->
                networkDevices.filter { it.getLatestStringDataValueOrNull(ipMetricKey)?.let { ip -> ip == property.value } ?: false }
            }
            val cdpInterfaceChildrenMatchingIpAddress = cdpProperties.entries.flatMap { property ->
                networkInterfaces.filter { it.getLatestStringDataValueOrNull(attachedCdpIpMetricKey)?.split(",")?.contains(property.value) ?: false }
            }
            val cdpChildrenMatchingIpAddress =
                cdpDevicesChildrenMatchingIpAddress + cdpInterfaceChildrenMatchingIpAddress
            if (cdpChildrenMatchingIpAddress.isNotEmpty()) {
                hostResource.addAllChildren(cdpChildrenMatchingIpAddress)
                monitoredResources.add(hostResource)
                hostSystemResourceTag?.addChild(hostResource)
                return@forEach
            }

            // No relationship found: store the management pack version and the device vendors in a local properties file
            val localPropertiesFile = VendorPropertiesFile(adapterInstance, holder.MANAGEMENT_PACK_VERSION)
            localPropertiesFile.storeMpVersion()
            // Save the vendors of the devices
            networkDevices.forEach { device -> localPropertiesFile.storeDeviceVendors(device) }
            localPropertiesFile.write()
        }

        return monitoredResources
    }
}
