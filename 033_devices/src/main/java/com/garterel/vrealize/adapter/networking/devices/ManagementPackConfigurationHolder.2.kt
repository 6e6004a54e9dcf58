package com.garterel.vrealize.adapter.networking.devices

import com.integrien.alive.common.adapter3.MetricKey

/**
 * Contains static and runtime Management Pack specific configurations.
 */

const val NETWORK_INTERFACE_RESOURCE_KIND = "networking_devices_networking_devices_interface"
const val NETWORK_DEVICE_RESOURCE_KIND = "networking_devices_networking_devices_network_device"
const val HSRP_GROUP_RESOURCE_KIND = "networking_devices_networking_devices_hsrp_group"
const val VENDOR_TAG_RESOURCE_KIND = "networking_devices_vendor_tag"

const val ipMetricKeyString = "Network|ip_address"
val ipMetricKey: MetricKey = MetricKey.parseMetricKey(ipMetricKeyString)

val attachedCdpIpMetricKey: MetricKey = MetricKey.parseMetricKey("Network|attached_cdp_ip_addresses")
val attachedDevicesMetricKey: MetricKey = MetricKey.parseMetricKey("Network|connected_ip_addresses")

const val NETWORKING_DEVICES_ADAPTER_KIND = "NETWORKINGDEVICES_ADAPTER"

const val VMWARE_ADAPTER_KIND = "VMWARE"
const val HOST_SYSTEM_RESOURCE_KIND = "HostSystem"
const val VIRTUAL_MACHINE_RESOURCE_KIND = "VirtualMachine"

const val NETWORKINGDEVICES_ADAPTER_INSTANCE: String = "networkingdevices_adapter_instance"

/**
 * The maximum number of missed collections a Resource can have before being marked Not Existing.
 */
const val MAX_COLLECTIONS_NOT_EXISTING = 3

/**
 * The name of the adapter folder for this mp
 */
const val ADAPTER_FOLDER_NAME = "networkingdevices_adapter_3"
