package com.garterel.vrops.compiler.execution.configuration.resources

import com.garterel.exuno.definition.MetricDefinition

/** One metric of a resource kind, with its definition. Signature: `MetricConfiguration(metricDefinition)`. */
class MetricConfiguration(val metricDefinition: MetricDefinition)
