/*
 * Supported device vendors, where toString yields the display label.
 */
package com.garterel.vrealize.adapter.networking.devices

enum class VendorType(val label: String) {
    CISCO("Cisco"),
    DELL("Dell");
    override fun toString(): String = label
}
