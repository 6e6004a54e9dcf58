/*
 * Relabels the active configuration field it is given as "Total Query Limit" and changes nothing
 * else.
 */
package com.garterel.vrealize.adapter.oracle.database

import com.garterel.vrops.compiler.definition.user.ConfigurationField

internal object QueryCountFieldTreatment : (ConfigurationField.Active) -> Unit {
    override fun invoke(configurationField: ConfigurationField.Active) {
        configurationField.label = "Total Query Limit"
    }
}
