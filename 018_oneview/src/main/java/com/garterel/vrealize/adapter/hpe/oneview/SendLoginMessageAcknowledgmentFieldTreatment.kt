package com.garterel.vrealize.adapter.hpe.oneview

import com.garterel.vrops.compiler.definition.user.ConfigurationField

//Sets the default value of the Active field to False
object SendLoginMessageAcknowledgmentFieldTreatment: (ConfigurationField.Active) -> Unit {
    /**
     * Sets both the plain and the enum default to "False" so the two never disagree.
     */
    override fun invoke(active: ConfigurationField.Active) {
        active.apply {
            defaultValue = "False"
            enumDefault = "False"
        }
    }
}
