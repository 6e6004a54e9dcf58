package com.garterel.vrealize.adapter.netapp.hci

/**
 * A transform that
 * maps VVOL names to VM names used for creating
 * an external relationship.
 *
 * Derived by parsing VVOL name and taking the part before the first period.
 */
internal object VmwareVvolNameMapper : (String) -> List<String> {

    override fun invoke(it: String): List<String> {
        return listOf(it.split(".").first())
    }

}
