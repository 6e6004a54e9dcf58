/*
 * Shared string constants for the OneView adapter: its own key and tag type, the VMware adapter
 * and resource kinds it references, and a resource group name.
 */
package com.garterel.vrealize.adapter.hpe.oneview

// General
const val COMPANY = "HPE"
const val PRODUCT = "OneView"
/**
 * Evaluates to "HPE OneView"; the tag label and group name build on it, so changing it renames
 * both.
 */
const val PRODUCT_LABEL = "$COMPANY $PRODUCT"

const val VCENTER_ADAPTER_KIND = "VMWARE"

const val VMWARE_HOST_RESOURCE_KIND = "HostSystem"
const val VMWARE_VM_RESOURCE_KIND = "VirtualMachine"
const val VMWARE_DATASTORE_RESOURCE_KIND = "Datastore"

const val HPE_ONEVIEW_ADAPTER_KEY = "HPEONEVIEW_ADAPTER"

const val HPE_ONEVIEW_TAG_TYPE = "hpe_oneview_tag"
const val HPE_ONEVIEW_TAG_LABEL = "$PRODUCT_LABEL Tag"

// Resource Groups
const val VMWARE_ON_ONEVIEW = "VMware on $PRODUCT_LABEL"

const val TRAVERSAL_FILENAME = "hpe_oneview_traversal.png"
