package com.garterel.vrealize.adapter.networking.devices

private data class VendorRecommendation(val vendor: VendorType, val recommendation: String)
