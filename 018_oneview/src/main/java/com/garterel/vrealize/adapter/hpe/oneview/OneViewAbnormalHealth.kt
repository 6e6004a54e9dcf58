/*
 * Holds the four abnormal health status strings a metric can report, each paired with the symptom
 * severity it should raise.
 */
package com.garterel.vrealize.adapter.hpe.oneview

import com.garterel.vrops.compiler.generation.DescribeEnums

internal object OneViewAbnormalHealth {
    val WARNING = SeverityMapping("Warning", DescribeEnums.Symptoms.Severity.Warning)
    val CRITICAL = SeverityMapping("Critical", DescribeEnums.Symptoms.Severity.Critical)
    /**
     * Error also maps to Critical, so two status strings share one severity.
     */
    val ERROR = SeverityMapping("Error", DescribeEnums.Symptoms.Severity.Critical)
    val UNKNOWN = SeverityMapping("Unknown", DescribeEnums.Symptoms.Severity.Info)
}
