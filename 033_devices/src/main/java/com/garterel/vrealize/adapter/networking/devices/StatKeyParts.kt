/*
 * Splits a key string on colons and drops trailing empty parts, so "a:b::" gives [a, b].
 */
package com.garterel.vrealize.adapter.networking.devices

internal object StatKeyParts : (String) -> List<String> {
    override fun invoke(latestMetricString: String): List<String> {
        return latestMetricString.split(":".toRegex()).dropLastWhile { it.isEmpty() }
    }
}
