package com.garterel.vrops.compiler.definition.resources

import com.garterel.exuno.defref.IExUnoResourceDefRef
import com.garterel.vrops.compiler.definition.alerting.SymptomDefinition
import com.garterel.vrops.compiler.execution.configuration.relationships.ExternalRelationship

/**
 * What the management pack adds to one resource kind of a data provider, beyond what the collector reports.
 * The executor makes one per resource reference and hands it to the special treatment declared for it.
 */
class ResourceDefinition(val resource: IExUnoResourceDefRef) {
    val externalRelationships = mutableListOf<ExternalRelationship>()
    val customSymptoms = mutableListOf<SymptomDefinition>()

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
