package com.garterel.vrealize.adapter.ibm.svc

import com.garterel.vrops.compiler.definition.user.ConfigurationField

/**
 * Numbers and capitalizes the enum options of the configuration field, picks the "warning" option as the default
 * and sets the function that calculates the configured value.
 */
object EventSeverityFieldTreatment : (ConfigurationField.Active) -> Unit {
    override fun invoke(config: ConfigurationField.Active) {
        // Numbering follows the options' iteration order, so "warning" in second place becomes "2
        // - Warning". EventSeverityValue later strips this prefix again.
        config.enumOptions = config.enumOptions.mapIndexed { index, value -> "${index + 1} - ${value.capitalize()}" }.toSet()
        // Kotlin's first throws NoSuchElementException if no option contains "warning" in any
        // case.
        config.enumDefault = config.enumOptions.first { it.contains("Warning", ignoreCase = true)}
        config.functionThatCalculatesValue = EventSeverityValue
    }
}
