/*
 * Turns an active configuration field into a choice list. Its options are the keys of
 * holder.configurationValues, its default is holder.CONFIGURATION_DEFAULT, and
 * MinimumEventSeverityValue computes its value from the holder.
 */
package com.garterel.vrealize.adapter.dellemc.unity

import com.garterel.vrops.compiler.definition.user.ConfigurationField

internal class MinimumEventSeverityFieldTreatment(private val holder: ManagementPackConfigurationHolder)
    : (ConfigurationField.Active) -> Unit {
    override fun invoke(field: ConfigurationField.Active) {

        val choices = holder.configurationValues.keys


        with(field) {
            enumOptions = choices
            functionThatCalculatesValue = MinimumEventSeverityValue(holder)
            enumDefault = holder.CONFIGURATION_DEFAULT
        }

    }
}
