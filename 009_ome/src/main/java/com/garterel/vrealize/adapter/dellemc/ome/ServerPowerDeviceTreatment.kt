package com.garterel.vrealize.adapter.dellemc.ome

import com.garterel.vrops.compiler.definition.resources.ResourceDefinition

/**
 * Applied to the server power device kind. The spread passes each element of the symptom array as
 * its own argument.
 */
internal object ServerPowerDeviceTreatment : (ResourceDefinition) -> Unit {
	override fun invoke(definition: ResourceDefinition) {
		definition.withCustomSymptoms(*SERVER_POWER_DEVICE_SYMPTOMS)
	}
}
