/*
 * Pairs a vendor type with its recommendation text.
 */
package com.garterel.vrealize.adapter.networking.devices

internal data class VendorRecommendation(val vendor: VendorType, val recommendation: String)
