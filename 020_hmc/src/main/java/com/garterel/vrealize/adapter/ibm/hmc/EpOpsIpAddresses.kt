/*
 * Splits a comma-separated string into its pieces without trimming them.
 */
package com.garterel.vrealize.adapter.ibm.hmc

object EpOpsIpAddresses: (String) -> List<String> {
    override fun invoke(string: String): List<String> = string.split(",")
}
