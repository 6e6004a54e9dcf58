/*
 * Shared string identifiers for the product label, vCenter adapter and VM kinds, LUN kind, and an
 * operation key.
 */
package com.garterel.vrealize.adapter.dellemc.unity

const val PRODUCT_LABEL = "Dell EMC Unity"
const val VCENTER_ADAPTER_KIND = "VMWARE"
const val VCENTER_VM_RESOURCE_KIND = "VirtualMachine"
const val LUN_RESOURCE_KIND = "dell_emc_unity_dellemc_unity_lun"
const val VSPHERE_CLIENT_OPERATION_KEY = "vsphere-client-operation-key"
