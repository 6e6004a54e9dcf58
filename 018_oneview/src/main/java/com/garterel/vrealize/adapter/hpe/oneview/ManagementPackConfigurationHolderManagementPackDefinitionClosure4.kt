package com.garterel.vrealize.adapter.hpe.oneview

//Returns the String value of "true"
object ManagementPackConfigurationHolderManagementPackDefinitionClosure4: () -> String {
    override fun invoke() = "true"
}
