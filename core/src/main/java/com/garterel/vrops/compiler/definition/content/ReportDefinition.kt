package com.garterel.vrops.compiler.definition.content

import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef
import com.garterel.vrops.compiler.execution.configuration.resources.MetricConfiguration

/**
 * A report of the management pack: per resource kind, the metrics named by [withMetrics] and those that the
 * [withMetricSelector] selects.
 *
 * Signature: `ReportDefinition(name)`, then `withMetrics(vararg metrics)`, `withMetricSelector(selector)`,
 * `withLandscapeOrientation()`.
 */
class ReportDefinition(val name: String) {
    val metrics = mutableListOf<IExUnoMetricDefRef>()
    var metricSelector: (IExUnoResourceDefRef, MetricConfiguration) -> Boolean = { _, _ -> false }
        private set
    var landscape = false
        private set

    fun withMetrics(vararg metrics: IExUnoMetricDefRef) = apply { this.metrics += metrics }

    fun withMetricSelector(selector: (IExUnoResourceDefRef, MetricConfiguration) -> Boolean) = apply { metricSelector = selector }

    fun withLandscapeOrientation() = apply { landscape = true }
}

/** The KPI report: every metric tagged "KPI". A new one at each read, so that one pack's changes stay its own. */
val kpiReportDefinition: ReportDefinition
    get() = ReportDefinition("KPI Report").withMetricSelector { _, metric -> "KPI" in metric.metricDefinition.tags }
