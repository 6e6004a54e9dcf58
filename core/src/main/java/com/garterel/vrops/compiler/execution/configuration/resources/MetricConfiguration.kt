package com.garterel.vrops.compiler.execution.configuration.resources

import com.garterel.exuno.definition.MetricDefinition

/** One metric of a resource kind, with its definition; a [hidden] metric is collected but not shown. Signature: `MetricConfiguration(metricDefinition)`. */
class MetricConfiguration(val metricDefinition: MetricDefinition) {
    var hidden = false
}
