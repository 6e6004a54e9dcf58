package com.garterel.vrops.compiler.definition.resources

import com.garterel.exuno.defref.IExUnoResourceDefRef
import com.garterel.exuno.definition.MetricDefinition
import com.garterel.vrops.compiler.definition.alerting.AlertDefinition
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.definition.capacity.UsageModel
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationship

/**
 * What the management pack adds to one resource kind of a data provider, beyond what the collector reports.
 * The executor makes one per resource reference and hands it to the special treatment declared for it.
 */
class ResourceDefinition(val resource: IExUnoResourceDefRef) {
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
