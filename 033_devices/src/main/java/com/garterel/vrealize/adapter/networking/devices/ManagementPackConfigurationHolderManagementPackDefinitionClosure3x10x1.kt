package com.garterel.vrealize.adapter.networking.devices

internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure3x10x1: (String) -> List<String> {

    override fun invoke(it: String): List<String> {
        return listOf()
    }

}
