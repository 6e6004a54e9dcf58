/*
 * Pairs a metric string with a symptom severity; the label defaults to, for example, "Warning
 * health status".
 */
package com.garterel.vrealize.adapter.hpe.oneview

import com.garterel.vrops.compiler.generation.DescribeEnums

internal data class SeverityMapping(
    val metricValue: String,
    val severity: DescribeEnums.Symptoms.Severity,
    val label: String = "$metricValue health status"
)
