package com.garterel.vrops.compiler.definition.resources

import com.garterel.exuno.common.ExUnoCategory
import com.garterel.exuno.common.ExUnoDataType
import com.garterel.exuno.common.ExUnoUnit
import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef
import com.garterel.vrops.compiler.execution.configuration.resources.CustomResourceConfiguration.AggregateMetricConfiguration
import com.garterel.vrops.compiler.execution.configuration.resources.CustomResourceConfiguration.ExistenceCriteria
import com.vmware.tvs.vrealize.adapter.core.data.Resource

/**
 * A resource kind that the adapter makes itself (kind key [resourceDataIdentifier]): one resource for each external
 * resource that a set of [resourceExistenceCriteria] reaches (every chain of the set reaching it; any set), named after
 * it, parent of the local resources of the [withChildren] kinds that reach it and pass the filter, with aggregate
 * metrics over their values.
 *
 * Signature: `CustomResourceDefinition(resourceName, resourceDataIdentifier, resourceDescription, resourceExistenceCriteria)`.
 */
class CustomResourceDefinition(
    val resourceName: String,
    val resourceDataIdentifier: String,
    val resourceDescription: String,
    val resourceExistenceCriteria: List<Set<ExistenceCriteria.HasRelationshipChain>>
) {
    /** The vROps kind key of the custom resources. */
    val resourceKind get() = resourceDataIdentifier
    var children: Set<IExUnoResourceDefRef> = emptySet()
        private set
    var childFilter: (Resource) -> Boolean = { true }
        private set
    val aggregateMetrics = mutableListOf<AggregateMetricDefinition>()

    /** Signature: `withChildren(children, childFilter = { true })`. */
    fun withChildren(children: Set<IExUnoResourceDefRef>, childFilter: (Resource) -> Boolean = { true }) = apply {
        this.children = children
        this.childFilter = childFilter
    }

    /** Signature: `withAggregateMetrics(vararg aggregateMetrics)`. */
    fun withAggregateMetrics(vararg aggregateMetrics: AggregateMetricDefinition) = apply { this.aggregateMetrics += aggregateMetrics }

    /**
     * A metric of the custom resource (key `<groups joined by |>|<metricType>`): [operation] over the values of
     * [metrics] of its children. Signature: `AggregateMetricDefinition(metricType, metricLabel, metricGroupArray,
     * dataType, unit, operation, metrics, kpi, category)`.
     */
    class AggregateMetricDefinition(
        val metricType: String,
        val metricLabel: String,
        val metricGroupArray: List<String>,
        val dataType: ExUnoDataType,
        val unit: ExUnoUnit,
        val operation: AggregateMetricConfiguration.Operation,
        val metrics: Set<IExUnoMetricDefRef>,
        private val kpi: Boolean,
        val category: ExUnoCategory
    ) {
        fun isKPI() = kpi
    }
}
