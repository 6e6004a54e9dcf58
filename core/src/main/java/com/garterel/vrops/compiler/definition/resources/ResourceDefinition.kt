package com.garterel.vrops.compiler.definition.resources

import com.garterel.exuno.defref.IExUnoMetricDefRef
import com.garterel.exuno.defref.IExUnoResourceDefRef
import com.garterel.exuno.definition.IntegerParameterDefinition
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.exuno.definition.RelationshipDefinition
import com.garterel.vrops.compiler.definition.alerting.AlertDefinition
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationship
import com.garterel.vrops.compiler.execution.configuration.resources.EventConfiguration
import com.garterel.vrops.compiler.execution.configuration.resources.MetricConfiguration
import com.integrien.alive.common.adapter3.Logger
import com.integrien.alive.common.adapter3.config.ResourceConfig
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.CacheFileWriterScheme
import com.vmware.tvs.vrealize.adapter.core.extensions.resourcelimiter.SortType

/**
 * What the management pack adds to one resource kind of a data provider, beyond what the collector reports.
 * The executor makes one per resource reference, with the collector's definition of each metric, and hands it to the
 * special treatment declared for it.
 *
 * Signature: `ResourceDefinition(resource, metricDefinition = { MetricDefinition(it.type, it.type) })`.
 */
class ResourceDefinition(
    val resource: IExUnoResourceDefRef,
    metricDefinition: (IExUnoMetricDefRef) -> MetricDefinition = { MetricDefinition(it.type, it.type) }
) {
    /** Each metric of the kind, by its type. */
    val metricTypeToConfiguration: Map<String, MetricConfiguration> = resource.metrics.associateTo(LinkedHashMap()) { it.type to MetricConfiguration(metricDefinition(it)) }
    /** Each event of the kind, by its type. */
    val eventTypeToConfiguration: Map<String, EventConfiguration> = resource.events.associateTo(LinkedHashMap()) { it.type to EventConfiguration(it.type) }
    /** Relationships that the collector may report between the kind's resources and others (the describe's). */
    val relationships = mutableListOf<RelationshipDefinition>()
    /** Whether the kind's resources carry the adapter instance's id as an identifier (`adapter_instance_id`). */
    var adapterInstanceIdAsIdentifier = true
        private set
    /** Whether a user may turn off the collection of the kind's resources, with the default and the field's location. */
    var userConfigurableRetrieval: Pair<Boolean, RetrievalSelectorLocation>? = null
        private set
    /** The resource types whose metrics collapse into this kind's resources (see [collapseMetricsFromResources]). */
    val collapsedResourceTypes = mutableSetOf<String>()
    /** Whether this kind's resources' metrics collapse into their parent. */
    var collapsedIntoParent = false
        private set
    var resourceLimiter: ResourceLimiter? = null
        private set
    val externalRelationships = mutableListOf<ExternalRelationship>()
    val customSymptoms = mutableListOf<SymptomDefinition>()
    val customMetrics = mutableListOf<CustomMetricCalculation>()
    val customAlerts = mutableListOf<AlertDefinition>()
    val capacityDefinitions = mutableListOf<UsageModel>()
    val computedMetrics = LinkedHashMap<MetricDefinition, String>()
    /** The kind key in place of the one made of the pack's names, if set. */
    var resourceKey: String? = null
        private set
    var renameable = false
        private set
    /** The kind's label in vROps in place of its type. */
    var resourceLabel: String? = null
        private set

    /** Where a user setting of the kind shows in the adapter instance's configuration. */
    enum class RetrievalSelectorLocation { BASIC_CONFIGURATION, ADVANCED_CONFIGURATION }

    /** A setting of the adapter instance that the kind adds. Signature: `ResourceParameter(parameterDefinition, location)`. */
    class ResourceParameter(val parameterDefinition: IntegerParameterDefinition, val location: RetrievalSelectorLocation)

    /**
     * Of the kind's resources ranked by [sortMetric] in [sortType] order, the first [totalLimit] are kept and the first
     * [activeLimit] of those get their data; the others are kept without data, not receiving.
     * Signature: `ResourceLimiterDefinition(activeLimit, totalLimit, sortMetric, sortType)`.
     */
    class ResourceLimiterDefinition(val activeLimit: Int, val totalLimit: Int, val sortMetric: IExUnoMetricDefRef, val sortType: SortType)

    /** The settings of a resource limiter and the function that gives the limits at every collection. */
    class ResourceLimiter(val parameters: List<ResourceParameter>, val limiter: (ResourceConfig, CacheFileWriterScheme, Logger) -> ResourceLimiterDefinition)

    /** Signature: `withResourceLimiter(parameters, limiter)`. */
    fun withResourceLimiter(parameters: List<ResourceParameter>, limiter: (ResourceConfig, CacheFileWriterScheme, Logger) -> ResourceLimiterDefinition) =
        apply { resourceLimiter = ResourceLimiter(parameters, limiter) }

    /** Leaves metrics out of the pack: neither collected nor described. Signature: `withoutMetrics(vararg metrics)`. */
    fun withoutMetrics(vararg metrics: IExUnoMetricDefRef) = apply { metrics.forEach { metricTypeToConfiguration[it.type]?.includeInManagementPack = false } }

    /** Signature: `withoutAdapterInstanceIdAsIdentifier()`. */
    fun withoutAdapterInstanceIdAsIdentifier() = apply { adapterInstanceIdAsIdentifier = false }

    /**
     * Lets the user turn the kind's collection on or off (the instance's field `retrieve_<type>`, [retrieveByDefault]
     * when unset). Signature: `withUserConfigurableRetrieval(retrieveByDefault, location = BASIC_CONFIGURATION)`.
     */
    fun withUserConfigurableRetrieval(retrieveByDefault: Boolean, location: RetrievalSelectorLocation = RetrievalSelectorLocation.BASIC_CONFIGURATION) =
        apply { userConfigurableRetrieval = retrieveByDefault to location }

    /**
     * The metrics of the child resources of [resourceTypes] go into this kind's resources, as `<type>:<child name>|<metric>`;
     * with no types, this kind's metrics go into its parents. Signature: `collapseMetricsFromResources(vararg resourceTypes)`.
     */
    fun collapseMetricsFromResources(vararg resourceTypes: String) = apply {
        if (resourceTypes.isEmpty()) collapsedIntoParent = true
        collapsedResourceTypes += resourceTypes
    }

    /** Signature: `withResourceLabel(resourceLabel)`. */
    fun withResourceLabel(resourceLabel: String) = apply { this.resourceLabel = resourceLabel }

    /** Super metrics that vROps computes from [computedMetrics]' formulas. Signature: `withComputedMetrics(computedMetrics)`. */
    fun withComputedMetrics(computedMetrics: Map<MetricDefinition, String>) = apply { this.computedMetrics += computedMetrics }

    /** Names the kind [resourceKey] (as an older version of the pack did). Signature: `withResourceKey(resourceKey)`. */
    fun withResourceKey(resourceKey: String) = apply { this.resourceKey = resourceKey }

    /** Lets users rename the kind's resources in vROps. Signature: `allowResourceKindToBeRenamed()`. */
    fun allowResourceKindToBeRenamed() = apply { renameable = true }

    /** Metrics computed at every collection. Signature: `withCustomMetrics(vararg customMetrics)`. */
    fun withCustomMetrics(vararg customMetrics: CustomMetricCalculation) = apply { this.customMetrics += customMetrics }

    /** Signature: `withCustomAlerts(vararg alerts)`. */
    fun withCustomAlerts(vararg alerts: AlertDefinition) = apply { customAlerts += alerts }

    /** Capacity models of the kind, in the describe. Signature: `withCapacityDefinitions(vararg capacityDefinitions)`. */
    fun withCapacityDefinitions(vararg capacityDefinitions: UsageModel) = apply { this.capacityDefinitions += capacityDefinitions }

    /** Signature: `withExternalRelationships(vararg relationships)`. */
    fun withExternalRelationships(vararg relationships: ExternalRelationship): ResourceDefinition {
        externalRelationships += relationships
        return this
    }

    /** Signature: `withCustomSymptoms(vararg symptoms)`; a symptom's alert comes with it. */
    fun withCustomSymptoms(vararg symptoms: SymptomDefinition): ResourceDefinition {
        customSymptoms += symptoms
        return this
    }
}
