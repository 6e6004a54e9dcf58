/*
 * Turns off user-configurable retrieval on whichever resource definition it receives.
 */
package com.garterel.vrealize.adapter.lenovo.compute

import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object ProcessorTreatment : (ResourceDefinition) -> Unit {
    override fun invoke(resourceDefinition: ResourceDefinition)
    {
        resourceDefinition.withUserConfigurableRetrieval(false)
    }
}
