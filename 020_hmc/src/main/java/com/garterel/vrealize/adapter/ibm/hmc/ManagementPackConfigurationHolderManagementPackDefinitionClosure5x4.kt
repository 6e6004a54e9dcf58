package com.garterel.vrealize.adapter.ibm.hmc

import java.net.InetAddress

object ManagementPackConfigurationHolderManagementPackDefinitionClosure5x4: (String) -> List<String> {
    override fun invoke(it: String): List<String> {
        val address = InetAddress.getByName(it)

        return listOf(address.hostName.toString())
    }
}
