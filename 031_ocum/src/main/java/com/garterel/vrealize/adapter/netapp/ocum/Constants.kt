/*
 * Shared string constants for the adapter: VMware adapter and resource kind names, a traversal
 * name, tag names and labels, and two maps translating event severities between naming schemes.
 */
package com.garterel.vrealize.adapter.netapp.ocum

const val VMWARE_ADAPTER_KIND = "VMWARE"

const val DATASTORE_RESOURCE_KIND = "Datastore"
const val VM_RESOURCE_KIND = "VirtualMachine"
const val HOST_SYSTEM_RESOURCE_KIND = "HostSystem"
const val DATACENTER_RESOURCE_KIND = "Datacenter"
const val DATASTORES_TO_NETAPP_TRAVERSAL_NAME = "VMware Datastores to NetApp"

val VM_TAG_NAME = "VMware VMs on NetApp Storage"
val DATASTORE_TAG_NAME = "VMware Datastores on NetApp Storage"
val NETAPP_OCUM_TAG_TYPE = "netapp_ocum_tag"
val NETAPP_OCUM_TAG_LABEL = "NetApp OCUM Tag"
val NETAPPOCUM_ADAPTER = "NETAPPOCUM_ADAPTER"

const val VALUE_100_CUSTOM_METRIC = "metric_key_value_of_100_custom_metric"

/**
 * Lookups are case-sensitive, so "Warning" has no entry here and get returns null.
 */
val vropsEventToExUnoEventSeverity = mapOf(
    "none" to "Debug",
    "info" to "Info",
    "warning" to "Warning",
    "immediate" to "Serious",
    "critical" to "Critical",
    "off" to "Off"
)

/**
 * Exact inverse of the map above, so "immediate" maps to "Serious" and back; add any new level to
 * both.
 */
val exUnoEventSeverityToVropsEvent = mapOf(
    "Debug" to "none",
    "Info" to "info",
    "Warning" to "warning",
    "Serious" to "immediate",
    "Critical" to "critical",
    "Off" to "off"
)
