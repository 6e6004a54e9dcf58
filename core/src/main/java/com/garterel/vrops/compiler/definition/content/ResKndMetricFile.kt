package com.garterel.vrops.compiler.definition.content

import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef

/**
 * A named list of metrics (with labels) that dashboards and widgets of the pack read, as the describe's resource-kind
 * metric files hold them: metrics of the pack's kinds, vROps's own badges of them, and metrics of any adapter's kinds.
 *
 * Signature: `ResKndMetricFile(name)`, then `withMetrics(vararg metrics)`, `withMetric(metric, label)`,
 * `withPlatformMetric(resource, metricReference, label)`, `withFullySpecifiedMetric(adapterKind, resourceKind, metricKey, label)`.
 */
class ResKndMetricFile(val name: String) {
    /** One metric of the file: of a kind of the pack ([resource]) or of [adapterKind] and [resourceKind]. */
    class Entry(val resource: IExUnoResourceDefRef?, val adapterKind: String?, val resourceKind: String?, val metricKey: String, val label: String?)

    /** vROps's badges of every resource. */
    enum class PlatformMetric(val key: String) { Health("badge|health"), Risk("badge|risk"), Efficiency("badge|efficiency") }

    val entries = mutableListOf<Entry>()

    fun withMetrics(vararg metrics: IExUnoMetricDefRef) = apply { metrics.forEach { withMetric(it, null) } }

    fun withMetric(metric: IExUnoMetricDefRef, label: String?) = apply { entries += Entry(metric.resource, null, null, metric.type, label) }

    fun withPlatformMetric(resource: IExUnoResourceDefRef, metricReference: PlatformMetric, label: String) =
        apply { entries += Entry(resource, null, null, metricReference.key, label) }

    fun withFullySpecifiedMetric(adapterKind: String, resourceKind: String, metricKey: String, label: String) =
        apply { entries += Entry(null, adapterKind, resourceKind, metricKey, label) }
}
