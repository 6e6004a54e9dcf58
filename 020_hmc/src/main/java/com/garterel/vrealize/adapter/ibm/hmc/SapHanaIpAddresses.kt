/*
 * Splits comma-separated text into entries, keeping whitespace and empty entries.
 */
package com.garterel.vrealize.adapter.ibm.hmc

internal object SapHanaIpAddresses : Function1<String, List<String>> {
    override fun invoke(string: String): List<String> = string.split(",")
}
