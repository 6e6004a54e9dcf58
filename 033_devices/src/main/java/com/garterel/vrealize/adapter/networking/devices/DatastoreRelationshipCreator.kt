/*
 * Links Cisco interface resources to vSphere datastores by joining three maps. The first maps WWPN
 * to interface, using each interface's connected_wwpn metric. The second maps WWPN to disk
 * canonical names, built from the host storage config in the vSphere client results. The third
 * maps disk name to datastore, using Suite API stats. The public function builds these maps in
 * that order and returns an empty list as soon as any stage yields nothing. Per host, disks are
 * found by combining multipath LUN paths keyed by HBA device with the SCSI topology keyed by
 * adapter key, target and LUN number.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.google.common.base.Splitter
import com.integrien.alive.common.adapter3.Logger
import com.integrien.alive.common.adapter3.MetricKey
import com.vmware.ops.api.model.resource.ResourceDto
import com.vmware.ops.api.model.resource.ResourceState
import com.vmware.tvs.vrealize.adapter.core.data.NoMatchingMetricKeyFoundException
import com.vmware.tvs.vrealize.adapter.core.data.Resource
import com.vmware.tvs.vrealize.adapter.core.extensions.suiteapi.SuiteAPIClient
import com.vmware.vim25.HostConfigInfo
import com.vmware.vim25.HostFibreChannelHba
import com.vmware.vim25.HostStorageDeviceInfo
import com.vmware.vim25.ObjectContent

fun createCiscoInterfaceDatastoreRelationships(
   interfaces: Collection<Resource>,
   vsphereClientResults: Map<String, List<ObjectContent>>,
   suiteAPIClient: SuiteAPIClient,
   logger: Logger): List<Resource> {
   logger.debug("Creating Cisco Interface to Datastore relationships")

   // Create a map of WWPNs to Interfaces
   val interfacesByWwpn = interfaces.flatMap { interfaceResource ->
      // Try to get the connected_wwpn metric. If there is no connected_wwpn metric, there is no related datastore.
      try {
         // The metric holds a comma-separated list, so each WWPN becomes its own key paired with
         // this interface. Because toMap keeps the last pair for a repeated key, a WWPN reported
         // by two interfaces ends up mapped only to the later one.
         interfaceResource.getLatestStringDataValue(MetricKey.parseMetricKey("Details|connected_wwpn"))
            .split((","))
            .map { Pair(it, interfaceResource) }
      } catch (e: NoMatchingMetricKeyFoundException) {
         // Return an empty list
         emptyList<Pair<String, Resource>>()
      }
   }.toMap()
   logger.debug("Found ${interfacesByWwpn.size} mappings of WWPN to Interface from the Data Provider.")
   if (logger.isTraceEnabled) {
      logger.trace("Interfaces by WWPN: ${interfacesByWwpn.map { Pair(it.key, it.value.resourceName) }.toMap()}")
   }

   if (interfacesByWwpn.isNullOrEmpty()) {
      return emptyList()
   }

   // Find the Disks related to Interfaces via the vSphere Client operation results
   val vsphereResult = vsphereClientResults["vsphere_client_operation"] ?: return emptyList()
   val wwpnToDisk = mapDiskToWwpn(vsphereResult)
   logger.debug("Found ${wwpnToDisk.size} mappings of WWPN to disks from the vSphere Client.")
   logger.trace("Disk by WWPN: ${wwpnToDisk}")

   if (wwpnToDisk.isNullOrEmpty()) {
      return emptyList()
   }

   // Find related Datastores to Disks
   val diskToDatastore = createDiskToDatastoreMapping(wwpnToDisk.values.flatten().toSet(), suiteAPIClient)
   logger.debug("Found ${diskToDatastore.size} mappings of disk to Datastore via Suite API.")
   if (logger.isTraceEnabled) {
      logger.trace("Datastores by Disk: ${diskToDatastore.map { Pair(it.key, it.value.resourceKey.name) }.toMap()}")
   }

   if (diskToDatastore.isNullOrEmpty()) {
      return emptyList()
   }

   // An interface whose WWPN has no disks is dropped, and disks without a datastore are skipped. A
   // datastore reached through several WWPNs yields a separate converted resource each time.
   return interfacesByWwpn
      .mapNotNull { (wwpn, interfaceResource) ->
         val relatedDisks = wwpnToDisk[wwpn] ?: return@mapNotNull null
         val relatedDatastores = relatedDisks.mapNotNull { diskToDatastore[it] }
         logger.debug("Discovered the following datastores related to interface ${interfaceResource.resourceName}: ${relatedDatastores.map { it.resourceKey.name }}")

         // Create a resource for each datastore with the interface as its child
         relatedDatastores.map {
            val datastoreResource = suiteAPIClient.convertResourceDtoToResource(it)
            datastoreResource.addChild(interfaceResource)
            datastoreResource
         }
      }.flatten()
}

private fun createDiskToDatastoreMapping(knownDisks: Set<String>, suiteAPIClient: SuiteAPIClient): Map<String, ResourceDto> {
   val datastores = suiteAPIClient.getResources(listOf("VMWARE"), listOf("Datastore"), null, listOf(ResourceState.STARTED), null, null)
   if (datastores.size == 0) {
      return emptyMap()
   }

   // For a disk named d the key is "devices:d|number_running_hosts". A datastore that returns a
   // stat under that key is treated as backed by d.
   val statKeys = knownDisks.map { "devices:${it}|number_running_hosts" }
   val datastoreByUuid = datastores.associateBy { it.identifier }
   val resourceStats = suiteAPIClient.getLatestStats(datastoreByUuid.keys.toList(), statKeys.toList())
   // Each returned stat key is reduced to a disk name by the chained helpers and paired with the
   // datastore owning the stat. If two datastores report the same disk, toMap keeps the last.
   return resourceStats.flatMap { stat ->
      stat.stats.statList.asSequence()
         .map(StatKeyName)
         .map(StatKeyParts)
         .filter(HasDevicePart)
         .map(DiskNameOfStatKeyParts)
         .mapNotNull { diskName: String ->
            val datastore = datastoreByUuid[stat.id] ?: return@mapNotNull null
            Pair(diskName, datastore)
         }
         .toList()
   }.toMap()
}

private fun mapDiskToWwpn(hosts: List<ObjectContent>): Map<String, Set<String>> {
   val wwpnToDiskMap = mutableMapOf<String, MutableSet<String>>()
   hosts.forEach { host ->
      val configProp = host.propSet.firstOrNull() ?: return@forEach
      val configInfo = configProp.`val` as HostConfigInfo
      val storageDevice = configInfo.storageDevice
      val hbaToLunIdMap = createHbaToLunIdMap(storageDevice)
      val lunIdToRelatedDisk = createLunIdToRelatedDiskMap(storageDevice)
      storageDevice.hostBusAdapter.forEach { adapter ->
         if (adapter is HostFibreChannelHba) {
            val relatedLunIds = hbaToLunIdMap[adapter.device] ?: return@forEach
            relatedLunIds.forEach { id ->
               val disk = lunIdToRelatedDisk["${adapter.key}:${id}"] ?: return@forEach
               // Converting to colon-separated hex lets the HBA port name match the WWPN strings
               // taken from the interface metric.
               val wwpn = wwnToHex(adapter.portWorldWideName)
               wwpnToDiskMap.getOrPut(wwpn, { mutableSetOf() }).add(disk)
            }
         }
      }
   }
   return wwpnToDiskMap
}

private fun createHbaToLunIdMap(storageDevice: HostStorageDeviceInfo): Map<String, Set<String>> {
   val map: MutableMap<String, MutableSet<String>> = HashMap()
   storageDevice.multipathInfo.lun
      .forEach {lun ->
         lun.path.forEach { path ->
            val name = path.name
            // VMware has this in an awful format "vmhba0:C0:T7:L1", so split by ":"
            val pathParts = name.split(Regex(":")).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Paths with a single segment, or whose last segment does not start with "L", add
            // nothing.
            if (pathParts.size > 1) {
               val vmhba = pathParts[0] // vmhba0
               val lun = pathParts[pathParts.size - 1] // LX
               if (lun.startsWith("L")) {
                  val set = map.getOrPut(vmhba, { mutableSetOf() })
                  // For example, "vmhba0:C0:T7:L1" splits into [vmhba0, C0, T7, L1], and adds
                  // "T7:1" under the key "vmhba0".
                  set.add("${pathParts[pathParts.size - 2]}:${lun.substring(1, lun.length)}")
               }
            }
         }
      }
   return map
}

private fun createLunIdToRelatedDiskMap(storageDevice: HostStorageDeviceInfo): Map<String, String> {
   val scsiLunKeyToDiskName = storageDevice.scsiLun.asSequence()
      .map { Pair(it.key, it.canonicalName) }
      .toMap()
   // Keys are "<adapter key>:T<target>:<lun>". A topology LUN whose scsiLun key has no matching
   // ScsiLun is dropped.
   return storageDevice.scsiTopology.adapter.asSequence()
      .flatMap { adapter -> adapter.target.asSequence().map { Pair(adapter.adapter, it) } }
      .flatMap { (adapterKey, target) -> target.lun.asSequence().map { Pair("${adapterKey}:T${target.target}", it) } }
      .mapNotNull { (prefix, topologyLun) ->
         // HostScsiTopologyLun.scsiLun references a ScsiLun.key
         val relatedDisk = scsiLunKeyToDiskName[topologyLun.scsiLun]
         if (relatedDisk == null) {
            null
         } else {
            Pair("${prefix}:${topologyLun.lun}", relatedDisk)
         }
      }
      .toMap()
}

private fun wwnToHex(deciValue: Long): String {
   val builder = StringBuilder()
   // toHexString drops leading zeros and gives a negative value as 16 digits of two's complement.
   // An odd-length result leaves a one-character last group, so "abc" becomes "ab:c".
   val rawHex = java.lang.Long.toHexString(deciValue)
   Splitter.fixedLength(2).split(rawHex)
      .forEach { builder.append(it).append(":") }
   val finalString = builder.toString()
   // The last character is always the trailing colon added in the loop, so it is cut off here; for
   // example, 0x2001 gives "20:01".
   return if (finalString.length > 1) {
      finalString.substring(0, finalString.length - 1).toLowerCase()
   } else finalString
}
