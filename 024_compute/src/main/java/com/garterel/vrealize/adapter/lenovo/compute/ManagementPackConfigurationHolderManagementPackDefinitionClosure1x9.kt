package com.garterel.vrealize.adapter.lenovo.compute

import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object ManagementPackConfigurationHolderManagementPackDefinitionClosure1x9 : (ResourceDefinition) -> Unit {
    override fun invoke(resourceDefinition: ResourceDefinition)
    {
        resourceDefinition.withUserConfigurableRetrieval(false)
    }
}
