/*
 * Attaches the holder's shared collecting custom metric to each enclosure resource definition it
 * receives, changing that definition in place.
 */
package com.garterel.vrealize.adapter.dellemc.unity

import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal class EnclosureTreatment(private val holder: ManagementPackConfigurationHolder): ((ResourceDefinition) -> Unit) {
    override fun invoke(resourceDefinition: ResourceDefinition) {
        resourceDefinition.withCustomMetrics(holder.COLLECTING_CUSTOM_METRIC)
    }
}
