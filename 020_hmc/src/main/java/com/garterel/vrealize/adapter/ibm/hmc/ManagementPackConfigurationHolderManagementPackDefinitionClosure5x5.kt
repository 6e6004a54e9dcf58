package com.garterel.vrealize.adapter.ibm.hmc

object ManagementPackConfigurationHolderManagementPackDefinitionClosure5x5: (String) -> List<String> {
    override fun invoke(string: String): List<String> = string.split(",")
}
