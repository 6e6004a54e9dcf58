/*
 * Spreads CHASSIS_SYMPTOMS into custom symptoms on the Chassis resource definition it is
 * registered for.
 */
package com.garterel.vrealize.adapter.dellemc.ome

import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object ChassisTreatment : (ResourceDefinition) -> Unit {
	override fun invoke(definition: ResourceDefinition) {
		definition.withCustomSymptoms(*CHASSIS_SYMPTOMS)
	}
}
