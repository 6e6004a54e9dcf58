package com.garterel.vrops.compiler.definition.resources

import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.result.IMetric
import com.garterel.exuno.result.IResource
import com.garterel.vrops.compiler.execution.configuration.resources.MetricConfiguration
import com.integrien.alive.common.adapter3.Logger

/**
 * A metric that the management pack computes at every collection for each resource of a kind, from what the
 * collector reported ([ReadOnlyCollectionObjects]). The [function] returns a number, a string or null (no value
 * this cycle); the metric is keyed and typed by its [definition] like the collector's own, and [specialTreatment] may
 * shape its configuration (e.g. hide it).
 *
 * Signature: `CustomMetricCalculation(definition, function, specialTreatment = {})`.
 */
class CustomMetricCalculation(
    val definition: MetricDefinition,
    val function: (Logger, ReadOnlyCollectionObjects) -> Any?,
    specialTreatment: (MetricConfiguration) -> Unit = {}
) {
    val configuration = MetricConfiguration(definition).also(specialTreatment)
}

/** What a custom metric is computed from: the collected resource, and the values of the previous collection. */
class ReadOnlyCollectionObjects(val thisResource: IResource, val readOnlyCounterMetricCache: ReadOnlyCounterMetricCache)

/** The metrics of the previous collection, per resource and metric type. */
interface ReadOnlyCounterMetricCache {
    /** The value that [metric] (by its type) of [resource] had at the previous collection, or null. */
    fun getLastValue(resource: IResource, metric: IMetric): IMetric?
}

/** Keeps each collection's metrics for the next one, and how many collections in a row each error type was reported. */
class CounterMetricCache : ReadOnlyCounterMetricCache {
    val errorCycles = HashMap<String, Int>()
    private var last = mapOf<String, Map<String, IMetric>>()
    private val current = HashMap<String, Map<String, IMetric>>()

    override fun getLastValue(resource: IResource, metric: IMetric) = last[resource.uniqueId]?.get(metric.type)

    /** Records a resource's metrics of this collection. */
    fun record(resource: IResource) {
        current[resource.uniqueId] = resource.metrics.associateBy { it.type }
    }

    /** Makes this collection's metrics the previous ones. */
    fun endCollection() {
        last = HashMap(current)
        current.clear()
    }
}
