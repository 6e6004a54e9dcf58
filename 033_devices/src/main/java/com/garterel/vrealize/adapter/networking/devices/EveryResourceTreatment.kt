/*
 * Calls withoutAdapterInstanceIdAsIdentifier and then allowResourceKindToBeRenamed on each
 * ResourceDefinition passed in, with nothing returned.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object EveryResourceTreatment : (ResourceDefinition) -> Unit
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
