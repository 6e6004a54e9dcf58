/*
 * Resolves each comma-separated entry, trimmed, to an InetAddress and returns the host names in
 * input order.
 */
package com.garterel.vrealize.adapter.ibm.hmc

import java.net.InetAddress

object HostNameOfIpAddress: (String) -> List<String> {
    override fun invoke(it: String): List<String> {
        // InetAddress.getByName throws UnknownHostException for an entry it cannot resolve, so a
        // single bad entry fails the whole call.
        val addresses = it.split(",").map { InetAddress.getByName(it.trim()) }

        return addresses.map { address -> address.hostName.toString() }
    }
}
