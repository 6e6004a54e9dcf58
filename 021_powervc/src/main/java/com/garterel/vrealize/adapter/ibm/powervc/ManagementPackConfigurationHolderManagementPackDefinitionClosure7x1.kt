package com.garterel.vrealize.adapter.ibm.powervc

internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure7x1 : (String) -> List<String> {
    override fun invoke(string: String): List<String> = listOf(string.toLowerCase())
}
