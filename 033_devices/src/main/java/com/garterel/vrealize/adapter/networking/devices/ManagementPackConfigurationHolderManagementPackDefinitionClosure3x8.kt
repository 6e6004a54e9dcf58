package com.garterel.vrealize.adapter.networking.devices

import com.garterel.vrops.compiler.definition.error.ErrorDefinition

internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure3x8 : (ErrorDefinition) -> Unit
{
    override fun invoke(errorDefinition: ErrorDefinition)
    {
        with(errorDefinition)
        {
            waitCycle =  3
        }
    }
}
