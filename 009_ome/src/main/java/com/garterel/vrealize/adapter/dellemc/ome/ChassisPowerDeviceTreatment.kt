/*
 * Adds every entry of CHASSIS_POWER_DEVICE_SYMPTOMS as custom symptoms to the resource definition
 * it receives.
 */
package com.garterel.vrealize.adapter.dellemc.ome

import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

internal object ChassisPowerDeviceTreatment : (ResourceDefinition) -> Unit {
	override fun invoke(definition: ResourceDefinition) {
		definition.withCustomSymptoms(*CHASSIS_POWER_DEVICE_SYMPTOMS)
	}
}
