/*
 * A single shared function object that maps any string to an empty list.
 */
package com.garterel.vrealize.adapter.networking.devices

internal object NoValues: (String) -> List<String> {

    /**
     * The argument is never read.
     */
    override fun invoke(it: String): List<String> {
        return listOf()
    }

}
