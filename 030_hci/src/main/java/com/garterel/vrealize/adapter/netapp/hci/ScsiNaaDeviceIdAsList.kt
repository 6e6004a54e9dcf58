package com.garterel.vrealize.adapter.netapp.hci

/** Wraps a single key in a list */
object ScsiNaaDeviceIdAsList : (String) -> List<String> {
    /**
     * The NAA id is used whole as one lookup key, with no splitting.
     */
    override fun invoke(kpi: String): List<String> {
        return listOf(kpi)
    }
}
