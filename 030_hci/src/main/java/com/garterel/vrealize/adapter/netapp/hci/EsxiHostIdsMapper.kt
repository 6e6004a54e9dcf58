package com.garterel.vrealize.adapter.netapp.hci

/**
 * A transform that
 * maps ESXi Host IDs to VMware Host System UUIDs used for creating
 * an external relationship.
 *
 * Formatted as a comma-separated string.
 */
internal object EsxiHostIdsMapper : (String) -> List<String> {

    override fun invoke(it: String): List<String> {
        return it.split(",")
    }

}
