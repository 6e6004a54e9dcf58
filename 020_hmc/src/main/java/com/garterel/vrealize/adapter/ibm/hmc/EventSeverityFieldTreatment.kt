/*
 * Numbers each enum option of an active configuration field, defaults to the first option
 * containing "warn" in any case, and stores the text after the dash as the value.
 */
package com.garterel.vrealize.adapter.ibm.hmc

import com.garterel.vrops.compiler.definition.user.ConfigurationField
import com.integrien.alive.common.adapter3.config.ResourceConfig

internal object EventSeverityFieldTreatment : (ConfigurationField.Active) -> Unit {
    override fun invoke(config: ConfigurationField.Active) {
        config.enumOptions = config.enumOptions
                .mapIndexed { i, option -> "${i + 1} - $option" }
                .toSet()
        // first throws if no option contains "warn".
        config.enumDefault = config.enumOptions.first { option -> option.contains("warn", true) }
        // Options read "<n> - <option>"; the value is the text after the dash
        config.functionThatCalculatesValue = { _: Int, field: String, _: ResourceConfig -> field.split("-")[1].trim() }
    }
}
