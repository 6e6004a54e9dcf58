/*
 * True when a split key has at least two parts, so index one exists.
 */
package com.garterel.vrealize.adapter.networking.devices

internal object HasDevicePart : (List<String>) -> Boolean {
    override fun invoke(stringList: List<String>): Boolean {
        return stringList.size >= 2
    }
}
