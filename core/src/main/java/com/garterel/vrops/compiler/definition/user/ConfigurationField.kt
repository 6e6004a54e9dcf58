package com.garterel.vrops.compiler.definition.user

import com.garterel.exuno.defref.IConnectionInfoParameterDefRef
import com.integrien.alive.common.adapter3.config.ResourceConfig

/** Computes a field's value from the adapter instance id, the value the user gave, and the adapter instance. */
typealias FieldValueFunction = (Int, String, ResourceConfig) -> String

/** How one connection parameter gets its value: from the adapter instance, computed hidden, or from the properties file. */
sealed class ConfigurationField(val defRef: IConnectionInfoParameterDefRef) {
    /** A field that the user fills in on the adapter instance; a special treatment may set its options and mapping. */
    class Active(defRef: IConnectionInfoParameterDefRef) : ConfigurationField(defRef) {
        var enumOptions: Set<String> = emptySet()
        var enumDefault: String? = null
        /** The name shown for the field, its parameter name when none is set. */
        var label: String? = null
        /** What the field is, shown with it. */
        var description: String? = null
        var defaultValue: String? = null
        var functionThatCalculatesValue: FieldValueFunction? = null
    }

    /** A field that the user never sees: its value is computed. */
    class Hidden(defRef: IConnectionInfoParameterDefRef, val functionThatCalculatesValue: FieldValueFunction) : ConfigurationField(defRef)

    /** A field read from the adapter's properties file, under its own name or, if absent, under [deprecatedName]. */
    class InPropertiesFile(defRef: IConnectionInfoParameterDefRef, var deprecatedName: String? = null) : ConfigurationField(defRef)
}
