/*
 * Turns the event severity connection field into a fixed choice of six labels with a default, and
 * attaches a value function that converts the chosen label to the lower-case string the field
 * resolves to.
 */
package com.garterel.vrealize.adapter.dellemc.ome

import com.garterel.vrops.compiler.definition.user.ConfigurationField
import com.integrien.alive.common.adapter3.config.ResourceConfig

import kotlin.collections.setOf

internal object EventSeverityFieldTreatment : (ConfigurationField.Active) -> Unit {
	override fun invoke(eventSeverityField: ConfigurationField.Active) {
		eventSeverityField.apply {
			enumOptions = setOf("None", "Critical", "Warning", "Info", "Normal", "All")
			// Same as the fallback branch below, so the default and any unrecognized label both
			// give "warning".
			enumDefault = "Warning"
			// Maps the selected severity label to its lower-case value, defaulting to "warning"
			functionThatCalculatesValue = { _: Int, value: String, _: ResourceConfig ->
				when(value) {
					"All" -> "all"
					"Normal" -> "normal"
					"Warning" -> "warning"
					"Info" -> "info"
					"Critical" -> "critical"
					"None" -> "none"
					else -> "warning"
				}
			}
		}
	}
}
