package com.garterel.vrealize.adapter.dellemc.unity

import com.garterel.vrops.compiler.definition.user.ConfigurationField

internal class ManagementPackConfigurationHolderManagementPackDefinitionClosure5(private val holder: ManagementPackConfigurationHolder)
    : (ConfigurationField.Active) -> Unit {
    override fun invoke(field: ConfigurationField.Active) {

        val choices = holder.configurationValues.keys


        with(field) {
            enumOptions = choices
            functionThatCalculatesValue = ManagementPackConfigurationHolderManagementPackDefinitionClosure5x1(holder)
            enumDefault = holder.CONFIGURATION_DEFAULT
        }

    }
}
