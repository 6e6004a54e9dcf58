/*
 * Declares top-level compile-time string constants for this package: product labels, VMware
 * adapter and resource kind identifiers, an adapter key, a traversal name and an image file name.
 */
package com.garterel.vrealize.adapter.dellemc.ome

// Company
const val COMPANY : String = "Dell EMC"
const val PRODUCT : String = "OME"
const val PRODUCT_LABEL : String = "Dell EMC OpenManage Enterprise"

const val VCENTER_ADAPTER_KIND : String = "VMWARE"
const val VMWARE_HOST_RESOURCE_KIND : String = "HostSystem"
const val VMWARE_VM_RESOURCE_KIND : String = "VirtualMachine"
const val VMWARE_DATASTORE_RESOURCE_KIND : String = "Datastore"

const val DELL_OME_ADAPTER_KEY : String = "DELLEMCOME_ADAPTER"

const val VMWARE_ON_OME : String = "VMware on Dell EMC OpenManage Enterprise"

/**
 * Holds only a bare file name, with no directory part.
 */
const val TRAVERSAL_FILENAME : String = "dellemc_ome_traversal.png"
