/*
 * Turns an active configuration field into a choice list over the keys of holder.systemTypeValues,
 * maps the chosen key to its value, and uses SYSTEM_TYPE_DEFAULT for both defaults.
 */
package com.garterel.vrealize.adapter.dellemc.unity

import com.garterel.vrops.compiler.definition.user.ConfigurationField
import com.integrien.alive.common.adapter3.config.ResourceConfig

internal class SystemTypeFieldTreatment(private val holder: ManagementPackConfigurationHolder)
    : (ConfigurationField.Active) -> Unit {
    override fun invoke(field: ConfigurationField.Active) {

        val choices = holder.systemTypeValues.keys


        with(field) {
            enumOptions = choices
            // Unknown system types fall back to "virtual"
            functionThatCalculatesValue = { _: Int, value: String, _: ResourceConfig ->
                holder.systemTypeValues[value] ?: "virtual"
            }
            // defaultValue and enumDefault get the same constant, so the plain default and the
            // preselected option agree.
            defaultValue = holder.SYSTEM_TYPE_DEFAULT
            enumDefault = holder.SYSTEM_TYPE_DEFAULT
        }

    }
}
