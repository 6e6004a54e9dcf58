package com.garterel.vrealize.adapter.dellemc.unity

import com.google.common.base.Splitter
import com.integrien.alive.common.adapter3.Logger
import com.vmware.ops.api.model.resource.ResourceDto

/**
 * Calculates the worldwide number of vCenter datastores.
 *
 * @param datastores The datastores to map
 * @param logger Optional parameter for getting log messages
 *
 * @return Map: K => the datastore's disk wwn as an upper case hex string, V => datastore
 */
fun mapDatastoresToWwn(datastores: List<ResourceDto>, logger: Logger?): Map<String, ResourceDto> {
    if (datastores.isEmpty()) {
        return mapOf()
    }

    // Pretty cryptic mapping... For every datastore, set the "key" of the map to the transformation
    // and the "value" of the map to the original datatstore.
    return datastores.mapNotNull { datastore ->
        datastore.resourceKey.resourceIdentifiers.find { it.name == "DataStrorePath" }?.value?.let { raw ->
            logger?.trace("  Raw identifier value: $raw")

            val parts = raw.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
            logger?.trace("    Parts: ${parts.size}")

            if (parts.size < 2) {
                return@let null
            }

            logger?.trace("    Parts >= 2")

            val disk = parts[1].split("|").filter { it.isNotEmpty() }[0]
            logger?.trace("    Disk: $disk")

            val diskSplit = disk.split(".").last()
            logger?.trace("    DiskSplit: $diskSplit")

            if (!diskSplit.matches(Regex("[0-9a-fA-F]+"))) {
                logger?.trace("    Parsed value $diskSplit contains characters that cannot be converted to a hex string")
                return@let null
            }

            val hexDiskSplit = wwnToHex(diskSplit)
            logger?.trace("    HexDiskSplit: $hexDiskSplit")

            val hexDiskSplitUpper = hexDiskSplit.toUpperCase()
            logger?.trace("    HexDiskSplitUpper: $hexDiskSplitUpper")

            return@mapNotNull Pair(hexDiskSplitUpper, datastore)
        }
    }.toMap()
}

private fun wwnToHex(rawHex: String): String {
    val builder = StringBuilder()

    Splitter.fixedLength(2).split(rawHex).forEach { section ->
        builder.append(section).append(":")
    }

    val finalString = builder.toString()
    return if (finalString.length > 1) {
        finalString.substring(0, finalString.length - 1).toLowerCase()
    } else {
        finalString
    }
}
