/*
 * Applies defaults to any resource definition: it lets the kind be renamed, sets every event
 * type's alert type to Hardware, and leaves metrics out of the management pack unless they
 * qualify.
 */
package com.garterel.vrealize.adapter.lenovo.compute

import com.garterel.lenovo.compute.Constants
import com.garterel.vrops.compiler.definition.resources.ResourceDefinition
import com.garterel.vrops.compiler.generation.DescribeEnums.AlertDefinition.AlertType

internal object EveryResourceTreatment : (ResourceDefinition) -> Unit {

    override fun invoke(resourceDefinition: ResourceDefinition) {
        with (resourceDefinition) {
            allowResourceKindToBeRenamed()
            eventTypeToConfiguration.values.forEach { eventTypeDef -> eventTypeDef.alertType = AlertType.Hardware }
            // A metric stays in the pack if it is a key or has JSON_KEY metadata; only metrics
            // with neither are excluded.
            metricTypeToConfiguration.values
                    .filter { metricTypeDef -> with(metricTypeDef.metricDefinition) { !isKey && getMetadata(Constants.JSON_KEY) == null } }
                    .forEach { metricTypeDef -> metricTypeDef.includeInManagementPack = false }
        }
    }
}
