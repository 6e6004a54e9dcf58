package com.garterel.vrealize.adapter.networking.devices

import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure3x9x1 : (ResourceDefinition) -> Unit
{
    override fun invoke(resourceDefinition: ResourceDefinition)
    {
        with(resourceDefinition)
        {
            withoutAdapterInstanceIdAsIdentifier()
            allowResourceKindToBeRenamed()
        }
    }

}
