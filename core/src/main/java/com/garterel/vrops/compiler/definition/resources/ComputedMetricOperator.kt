package com.garterel.vrops.compiler.definition.resources

/** How a computed metric's formula aggregates a metric over related resources: `<value>(${...})`. */
enum class ComputedMetricOperator(val value: String) { SUM("sum"), AVG("avg"), MAX("max") }
