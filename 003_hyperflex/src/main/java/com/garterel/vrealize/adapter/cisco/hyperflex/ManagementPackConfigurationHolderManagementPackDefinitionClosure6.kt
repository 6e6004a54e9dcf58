package com.garterel.vrealize.adapter.cisco.hyperflex

internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure6 : () -> String
{
    override fun invoke(): String = "true"
}
