package com.garterel.vrops.compiler.execution.configuration.resources

import com.garterel.exuno.definition.MetricDefinition

/**
 * One metric of a resource kind, with its definition; a [hidden] metric is collected but not shown, one not
 * [includeInManagementPack] is neither collected nor described. Signature: `MetricConfiguration(metricDefinition)`.
 */
class MetricConfiguration(val metricDefinition: MetricDefinition) {
    var hidden = false
    var includeInManagementPack = true

    /** The metric's key in vROps: `<group>|<type>`, the group from its `mg_` tag, "Details" without one. */
    fun metricKeyString() = (metricDefinition.tags.firstOrNull { it.startsWith("mg_") }?.removePrefix("mg_") ?: "Details") + "|" + metricDefinition.type
}
