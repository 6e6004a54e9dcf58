/*
 * Returns the second key part up to its first pipe, e.g. ["a", "sda|read"] gives "sda".
 */
package com.garterel.vrealize.adapter.networking.devices

internal object DiskNameOfStatKeyParts : (List<String>) -> String {
    override fun invoke(stringList: List<String>): String {
        return stringList[1].split("\\|".toRegex()).dropLastWhile { it.isEmpty() }[0]
    }
}
