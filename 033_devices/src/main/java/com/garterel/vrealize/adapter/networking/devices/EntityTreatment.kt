/*
 * Applies the same two steps, in the same order, as ChassisTreatment:
 * collapseMetricsFromResources, then withUserConfigurableRetrieval with false and the
 * ADVANCED_CONFIGURATION selector location.
 */
package com.garterel.vrealize.adapter.networking.devices

import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition.RetrievalSelectorLocation

internal object EntityTreatment : (ResourceDefinition) -> Unit
{
    override fun invoke(resourceDefinition: ResourceDefinition)
    {
        with(resourceDefinition)
        {
            collapseMetricsFromResources()
            withUserConfigurableRetrieval(
                    false,
                    RetrievalSelectorLocation.ADVANCED_CONFIGURATION)
        }
    }
}
