/*
 * Maps each trimmed, comma-separated address to its host name through InetAddress, in input order.
 */
package com.garterel.vrealize.adapter.ibm.hmc

import java.net.InetAddress

object HostNamesOfIpAddresses: (String) -> List<String> {
    override fun invoke(it: String): List<String> {
        // An unresolvable entry makes getByName throw UnknownHostException, so no list is
        // returned.
        val addresses = it.split(",").map { InetAddress.getByName(it.trim()) }

        return addresses.map { address -> address.hostName.toString() }
    }
}
